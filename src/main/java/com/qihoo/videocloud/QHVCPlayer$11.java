package com.qihoo.videocloud;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.qihoo.livecloud.play.jni.JPlayer;
import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.livecloud.view.elgcore.SurfaceTextureEGLSurface;

class QHVCPlayer$11 implements SurfaceTextureEGLSurface.SurfaceTextureListener {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ String val$from;

	QHVCPlayer$11(QHVCPlayer this$0, final String val$from) {
		this.this$0 = this$0;
		this.val$from = val$from;
	}

	@Override
	public void onSurfaceTextureCreated(final SurfaceTexture surfaceTexture) {
		// The Surface is kept in mSurfaceRead so it can be released when the texture is destroyed.
		this.this$0.mSurfaceRead = new Surface(surfaceTexture);
		JPlayer.setSurface(this.val$from, this.this$0.mPlayerId, this.this$0.mSurfaceRead);
		PlayerLogger.d("QHVCPlayer", "QHVCPlayer onSurfaceTextureCreated" + surfaceTexture);
		// A pending snapshot pause is cleared once, then the player seeks to its current position.
		// Any error from the seek is ignored.
		if (this.this$0.mSnapPausing.get()) {
			this.this$0.mSnapPausing.set(false);
			try {
				final int currentPosition = this.this$0.getCurrentPosition();
				this.this$0.seekTo(currentPosition, true);
			} catch (Throwable t) {
			}
		}
	}

	@Override
	public void onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
		if (this.this$0.mSurfaceRead != null) {
			this.this$0.mSurfaceRead.release();
			this.this$0.mSurfaceRead = null;
			boolean useHwDecoding = false;
			this.this$0.mPlayerLock.lock();
			try {
				// The decoder mode is read under mPlayerLock, and mPlayerControl may be null here.
				if (this.this$0.mPlayerControl != null && this.this$0.mPlayerControl.getUseHwDecoder() == 1) {
					useHwDecoding = true;
				}
			} finally {
				this.this$0.mPlayerLock.unlock();
			}
			// With hardware decoding the native surface is left as it is. Only software decoding
			// clears it to null.
			if (!useHwDecoding) {
				JPlayer.setSurface(this.val$from, this.this$0.mPlayerId, null);
				PlayerLogger.d("QHVCPlayer", "QHVCPlayer onSurfaceTextureDestroyed" + surfaceTexture);
			}
		}
	}

	@Override
	public void onFirstFrameAvailable() {
		// Suppressed while a snapshot surface switch is in progress, so the swap does not report
		// play start.
		if (!this.this$0.mSnapSwithSurface.get()) {
			PlayerLogger.d("QHVCPlayer", "QHVCPlayer onFirstFrameAvailable");
			this.this$0.postMsg(new QHVCPlayer$11$1(this));
		}
	}
}
