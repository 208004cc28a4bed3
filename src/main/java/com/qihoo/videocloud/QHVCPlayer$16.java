package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.P2PServerHelper$CancelTaskCallback;

class QHVCPlayer$16 implements P2PServerHelper$CancelTaskCallback {
	final /* synthetic */ QHVCPlayer this$0;

	QHVCPlayer$16(QHVCPlayer this$0) {
		this.this$0 = this$0;
	}

	/**
	 * The cancel result is ignored and this callback does nothing.
	 */
	@Override
	public void onCallback(final int result) {
	}
}
