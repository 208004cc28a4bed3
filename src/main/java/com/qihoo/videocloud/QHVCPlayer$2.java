package com.qihoo.videocloud;

import android.graphics.Bitmap;

/**
 * Runnable that hands the captured bitmap to the snapshot listener's onSuccess.
 */
class QHVCPlayer$2 implements Runnable {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ IQHVCPlayerAdvanced.QHVCSnapshotListener val$snapshotListener;
	final /* synthetic */ Bitmap val$bitmap;

	QHVCPlayer$2(QHVCPlayer this$0, final IQHVCPlayerAdvanced.QHVCSnapshotListener val$snapshotListener, final Bitmap val$bitmap) {
		this.this$0 = this$0;
		this.val$snapshotListener = val$snapshotListener;
		this.val$bitmap = val$bitmap;
	}

	@Override
	public void run() {
		this.val$snapshotListener.onSuccess(this.val$bitmap);
	}
}
