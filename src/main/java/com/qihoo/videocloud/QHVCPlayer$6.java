package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.P2PServerHelper$CancelTaskCallback;

class QHVCPlayer$6 implements P2PServerHelper$CancelTaskCallback {
	final /* synthetic */ QHVCPlayer this$0;

	QHVCPlayer$6(QHVCPlayer this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onCallback(final int result) {
	}
}
