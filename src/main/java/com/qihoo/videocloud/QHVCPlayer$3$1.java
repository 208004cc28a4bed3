package com.qihoo.videocloud;

import android.graphics.Bitmap;

/**
 * Hands a snapshot taken from the EGL surface to the snapshot listener.
 */
class QHVCPlayer$3$1 implements Runnable {
	final /* synthetic */ QHVCPlayer$3 this$1;
	final /* synthetic */ Bitmap val$bitmap;

	QHVCPlayer$3$1(QHVCPlayer$3 this$1, final Bitmap val$bitmap) {
		this.this$1 = this$1;
		this.val$bitmap = val$bitmap;
	}

	@Override
	public void run() {
		this.this$1.val$snapshotListener.onSuccess(this.val$bitmap);
	}
}
