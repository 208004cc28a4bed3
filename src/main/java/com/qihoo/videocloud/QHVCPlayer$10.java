package com.qihoo.videocloud;

/**
 * Runnable that resumes playback on the outer player when it runs.
 */
class QHVCPlayer$10 implements Runnable {
	final /* synthetic */ QHVCPlayer this$0;

	QHVCPlayer$10(QHVCPlayer this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void run() {
		this.this$0.resumePlay();
	}
}
