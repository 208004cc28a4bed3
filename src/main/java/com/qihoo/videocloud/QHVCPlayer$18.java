package com.qihoo.videocloud;

class QHVCPlayer$18 implements Runnable {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ int val$reason;

	QHVCPlayer$18(QHVCPlayer this$0, int val$reason) {
		this.this$0 = this$0;
		this.val$reason = val$reason;
	}

	/**
	 * Destroys the resolution manager with the given reason. mResolutionMgr must be non-null.
	 */
	@Override
	public void run() {
		this.this$0.mResolutionMgr.destory(val$reason);
	}
}
