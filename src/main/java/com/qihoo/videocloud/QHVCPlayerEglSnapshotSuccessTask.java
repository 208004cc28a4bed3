package com.qihoo.videocloud;

import android.graphics.Bitmap;

/**
 * Hands a snapshot taken from the EGL surface to the snapshot listener.
 */
class QHVCPlayerEglSnapshotSuccessTask implements Runnable {
	final QHVCPlayerEglSnapshotListener listener;
	final Bitmap bitmap;

	QHVCPlayerEglSnapshotSuccessTask(QHVCPlayerEglSnapshotListener listener, final Bitmap bitmap) {
		this.listener = listener;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		this.listener.snapshotListener.onSuccess(this.bitmap);
	}
}
