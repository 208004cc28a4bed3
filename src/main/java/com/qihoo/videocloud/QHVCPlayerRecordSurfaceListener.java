/*
 * Passes the recorder's newly created SurfaceTexture to the owner's SurfaceTextureEGLSurface
 * through setRecordSurface, waiting until that EGL surface exists. The destroy and frame-available
 * callbacks only log.
 */
package com.qihoo.videocloud;

import android.graphics.SurfaceTexture;

import com.qihoo.livecloud.recorder.hc.QHVCRecorderSDK$SurfaceTextureListener;
import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayerRecordSurfaceListener implements QHVCRecorderSDK$SurfaceTextureListener {
	final QHVCPlayer owner;

	QHVCPlayerRecordSurfaceListener(QHVCPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void onSurfaceTextureCreated(final SurfaceTexture surfaceTexture) {
		PlayerLogger.d("QHVCPlayer", "QHVCRecorderSDK onSurfaceTextureCreated");
		// wait until the player's EGL surface exists
		while (this.owner.mSurfaceTextureEGLSurface == null) {
			try {
				// Blocks the calling thread, polling every 50 ms until mSurfaceTextureEGLSurface
				// is set. An interrupt only prints its stack trace and the wait goes on.
				Thread.sleep(50L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		this.owner.mSurfaceTextureEGLSurface.setRecordSurface(surfaceTexture);
	}

	@Override
	public void onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
		PlayerLogger.d("QHVCPlayer", "QHVCRecorderSDK onSurfaceTextureDestroyed ");
	}

	@Override
	public void onFrameAvailable() {
		PlayerLogger.d("QHVCPlayer", "QHVCRecorderSDK onFrameAvailable ");
	}
}
