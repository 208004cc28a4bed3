package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.P2PServerHelper$CreateTaskCallback;

class QHVCPlayer$14 implements P2PServerHelper$CreateTaskCallback {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ int val$index;
	final /* synthetic */ IQHVCPlayerAdvanced.QHVCSwitchResolutionListener val$listener;
	final /* synthetic */ int val$switchPos;
	final /* synthetic */ long val$switchTimeoutMillis;

	QHVCPlayer$14(QHVCPlayer this$0, final int val$index, final IQHVCPlayerAdvanced.QHVCSwitchResolutionListener val$listener, final int val$switchPos, final long val$switchTimeoutMillis) {
		this.this$0 = this$0;
		this.val$index = val$index;
		this.val$listener = val$listener;
		this.val$switchPos = val$switchPos;
		this.val$switchTimeoutMillis = val$switchTimeoutMillis;
	}

	/**
	 * Continues the resolution switch with the URL the P2P task returned. The code is not checked,
	 * so this runs whatever the code is.
	 */
	@Override
	public void onCallback(int code, final String playUrl) {
		this.this$0.switchResolutionStart(this.val$index, this.val$listener, this.val$switchPos, this.val$switchTimeoutMillis, playUrl);
	}
}
