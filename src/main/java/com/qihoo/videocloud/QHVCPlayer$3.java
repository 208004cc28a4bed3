package com.qihoo.videocloud;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.livecloud.view.elgcore.SurfaceTextureEGLSurface;

class QHVCPlayer$3 implements SurfaceTextureEGLSurface.SurfaceTextureSnapshotListener {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ IQHVCPlayerAdvanced.QHVCSnapshotListener val$snapshotListener;

	QHVCPlayer$3(QHVCPlayer this$0, final IQHVCPlayerAdvanced.QHVCSnapshotListener val$snapshotListener) {
		this.this$0 = this$0;
		this.val$snapshotListener = val$snapshotListener;
	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		PlayerLogger.i("QHVCPlayer", "snapshot egl_surface bitmap=" + bitmap);
		long currentTimeMillis = System.currentTimeMillis();
		Matrix transformMatrix;
		// The display's transform is used only when the display is a View. Otherwise
		// getTransformMatrix receives null.
		if (this.this$0.mCurrentDisplay != null && this.this$0.mCurrentDisplay instanceof View) {
			transformMatrix = this.this$0.getTransformMatrix((View)this.this$0.mCurrentDisplay);
		}
		else {
			transformMatrix = this.this$0.getTransformMatrix(null);
		}
		if (transformMatrix != null) {
			// A filtered copy with the matrix applied replaces the bitmap. A null matrix keeps the
			// original.
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transformMatrix, true);
		}
		PlayerLogger.d("QHVCPlayer", "snapshot egl_surface transform bitmap=" + bitmap + ", time=" + (System.currentTimeMillis() - currentTimeMillis));
		PlayerLogger.d("QHVCPlayer", "snapshot egl_surface scale bitmap=" + bitmap + ", time=" + (System.currentTimeMillis() - currentTimeMillis));
		// The listener is reached through postMsg for both success and error, not on this
		// callback's thread.
		this.this$0.postMsg(new QHVCPlayer$3$1(this, bitmap));
	}

	@Override
	public void onError(int errorCode, final String errorMsg) {
		PlayerLogger.i("QHVCPlayer", "snapshot egl_surface err=" + errorCode + ", msg=" + errorMsg);
		this.this$0.postMsg(new QHVCPlayer$3$2(this, errorCode, errorMsg));
	}
}
