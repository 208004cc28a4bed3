package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.P2PServerHelper$CreateTaskCallback;

class QHVCPlayer$4 implements P2PServerHelper$CreateTaskCallback {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ int val$seekTo;

	QHVCPlayer$4(QHVCPlayer this$0, int val$seekTo) {
		this.this$0 = this$0;
		this.val$seekTo = val$seekTo;
	}

	/**
	 * Adopts the URL from the P2P task and replays from the captured seek position, whatever the
	 * code.
	 */
	@Override
	public void onCallback(final int code, final String mPlayUrl) {
		this.this$0.mPlayUrl = mPlayUrl;
		this.this$0.replay(this.val$seekTo);
	}
}
