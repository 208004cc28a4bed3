/*
 * Holds a captured bitmap and its listener so the callback can be posted and run later. Both are
 * fixed at construction, so run delivers the frame captured then.
 */
package com.qihoo.videocloud;

import android.graphics.Bitmap;

/**
 * Runnable that hands the captured bitmap to the snapshot listener's onSuccess.
 */
class QHVCPlayerSnapshotSuccessTask implements Runnable {
	final QHVCPlayer owner;
	final IQHVCPlayerAdvanced.QHVCSnapshotListener snapshotListener;
	final Bitmap bitmap;

	QHVCPlayerSnapshotSuccessTask(QHVCPlayer owner, final IQHVCPlayerAdvanced.QHVCSnapshotListener snapshotListener, final Bitmap bitmap) {
		this.owner = owner;
		this.snapshotListener = snapshotListener;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		// The bitmap is passed on unchanged.
		this.snapshotListener.onSuccess(this.bitmap);
	}
}
