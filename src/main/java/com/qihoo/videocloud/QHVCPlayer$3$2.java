package com.qihoo.videocloud;

/**
 * Hands a failed EGL-surface snapshot to the snapshot listener.
 */
class QHVCPlayer$3$2 implements Runnable {
	final /* synthetic */ QHVCPlayer$3 this$1;
	final /* synthetic */ int val$errorCode;
	final /* synthetic */ String val$errorMsg;

	QHVCPlayer$3$2(QHVCPlayer$3 this$1, final int val$errorCode, final String val$errorMsg) {
		this.this$1 = this$1;
		this.val$errorCode = val$errorCode;
		this.val$errorMsg = val$errorMsg;
	}

	@Override
	public void run() {
		this.this$1.val$snapshotListener.onError(this.val$errorCode, this.val$errorMsg);
	}
}
