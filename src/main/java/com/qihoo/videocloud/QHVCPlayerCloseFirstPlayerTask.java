/*
 * Closes a cached first player on whatever thread runs it, holding the owner's player lock so the
 * close cannot overlap other code that takes that lock.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.play.PlayerControl;
import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayerCloseFirstPlayerTask implements Runnable {
	final QHVCPlayer owner;
	final PlayerControl cacheFirstPlayerCtrl;

	QHVCPlayerCloseFirstPlayerTask(QHVCPlayer owner, final PlayerControl cacheFirstPlayerCtrl) {
		this.owner = owner;
		this.cacheFirstPlayerCtrl = cacheFirstPlayerCtrl;
	}

	@Override
	public void run() {
		this.owner.mPlayerLock.lock();
		try {
			// A null control is skipped, but the lock is still taken and is always released in
			// finally.
			if (this.cacheFirstPlayerCtrl != null) {
				PlayerLogger.d("QHVCPlayer", "release switch. first player close: " + String.valueOf(this.cacheFirstPlayerCtrl));
				this.cacheFirstPlayerCtrl.close(0);
			}
		} finally {
			this.owner.mPlayerLock.unlock();
		}
	}
}
