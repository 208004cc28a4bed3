package com.qihoo.videocloud;

/**
 * Runnable that takes a snapshot by swapping surfaces, for the listener captured at construction.
 */
class QHVCPlayer$1 implements Runnable {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ IQHVCPlayerAdvanced.QHVCSnapshotListener val$snapshotListener;

	QHVCPlayer$1(QHVCPlayer this$0, final IQHVCPlayerAdvanced.QHVCSnapshotListener val$snapshotListener) {
		this.this$0 = this$0;
		this.val$snapshotListener = val$snapshotListener;
	}

	@Override
	public void run() {
		this.this$0.snapshotWithSwapSurface(this.val$snapshotListener);
	}
}
