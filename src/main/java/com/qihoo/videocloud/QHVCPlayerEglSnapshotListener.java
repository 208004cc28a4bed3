/*
 * Handles the outcome of a snapshot taken from the player's EGL surface and hands it back to the
 * owning player through postMsg. On success the bitmap is passed through the owner's display
 * transform before a success task is posted. On failure an error task carries the code and
 * message. Both tasks receive this listener, so they reach the owner and the caller's
 * snapshotListener through its final fields.
 */
package com.qihoo.videocloud;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.livecloud.view.elgcore.SurfaceTextureEGLSurface;

class QHVCPlayerEglSnapshotListener implements SurfaceTextureEGLSurface.SurfaceTextureSnapshotListener {
	final QHVCPlayer owner;
	final IQHVCPlayerAdvanced.QHVCSnapshotListener snapshotListener;

	QHVCPlayerEglSnapshotListener(QHVCPlayer owner, final IQHVCPlayerAdvanced.QHVCSnapshotListener snapshotListener) {
		this.owner = owner;
		this.snapshotListener = snapshotListener;
	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		PlayerLogger.i("QHVCPlayer", "snapshot egl_surface bitmap=" + bitmap);
		long currentTimeMillis = System.currentTimeMillis();
		Matrix transformMatrix;
		// The owner's current display is passed to getTransformMatrix only when it is a View; in
		// every other case the method gets null.
		if (this.owner.mCurrentDisplay != null && this.owner.mCurrentDisplay instanceof View) {
			transformMatrix = this.owner.getTransformMatrix((View)this.owner.mCurrentDisplay);
		}
		else {
			transformMatrix = this.owner.getTransformMatrix(null);
		}
		if (transformMatrix != null) {
			// With a null matrix the bitmap is posted as delivered. Otherwise a new bitmap of the
			// full source size is drawn through the matrix with filtering on.
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transformMatrix, true);
		}
		PlayerLogger.d("QHVCPlayer", "snapshot egl_surface transform bitmap=" + bitmap + ", time=" + (System.currentTimeMillis() - currentTimeMillis));
		PlayerLogger.d("QHVCPlayer", "snapshot egl_surface scale bitmap=" + bitmap + ", time=" + (System.currentTimeMillis() - currentTimeMillis));
		this.owner.postMsg(new QHVCPlayerEglSnapshotSuccessTask(this, bitmap));
	}

	@Override
	public void onError(int errorCode, final String errorMsg) {
		PlayerLogger.i("QHVCPlayer", "snapshot egl_surface err=" + errorCode + ", msg=" + errorMsg);
		this.owner.postMsg(new QHVCPlayerEglSnapshotErrorTask(this, errorCode, errorMsg));
	}
}
