package com.qihoo.videocloud;

import com.qihoo.livecloud.play.PlayerControl;
import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayer$17 implements Runnable {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ PlayerControl val$cacheFirstPlayerCtrl;

	QHVCPlayer$17(QHVCPlayer this$0, final PlayerControl val$cacheFirstPlayerCtrl) {
		this.this$0 = this$0;
		this.val$cacheFirstPlayerCtrl = val$cacheFirstPlayerCtrl;
	}

	@Override
	public void run() {
		// Closes the first player kept during a resolution switch. It holds mPlayerLock so the
		// close cannot overlap other calls made under that lock.
		this.this$0.mPlayerLock.lock();
		try {
			if (this.val$cacheFirstPlayerCtrl != null) {
				PlayerLogger.d("QHVCPlayer", "release switch. first player close: " + String.valueOf(this.val$cacheFirstPlayerCtrl));
				this.val$cacheFirstPlayerCtrl.close(0);
			}
		} finally {
			this.this$0.mPlayerLock.unlock();
		}
	}
}
