/*
 * Connects the owner's player to the SurfaceTexture of its EGL surface. On creation the texture is
 * wrapped in a Surface, kept in mSurfaceRead and given to JPlayer. On destruction that Surface is
 * released. The first frame posts a first-frame task to the owner. The from tag goes unchanged to
 * each JPlayer.setSurface call.
 */
package com.qihoo.videocloud;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.qihoo.livecloud.play.jni.JPlayer;
import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.livecloud.view.elgcore.SurfaceTextureEGLSurface;

class QHVCPlayerSurfaceTextureListener implements SurfaceTextureEGLSurface.SurfaceTextureListener {
	final QHVCPlayer owner;
	final String from;

	QHVCPlayerSurfaceTextureListener(QHVCPlayer owner, final String from) {
		this.owner = owner;
		this.from = from;
	}

	@Override
	public void onSurfaceTextureCreated(final SurfaceTexture surfaceTexture) {
		this.owner.mSurfaceRead = new Surface(surfaceTexture);
		JPlayer.setSurface(this.from, this.owner.mPlayerId, this.owner.mSurfaceRead);
		PlayerLogger.d("QHVCPlayer", "QHVCPlayer onSurfaceTextureCreated" + surfaceTexture);
		// When a snapshot pause is pending, the flag is cleared and the player seeks to its
		// current position with the true flag. Any failure of that seek is swallowed.
		if (this.owner.mSnapPausing.get()) {
			this.owner.mSnapPausing.set(false);
			try {
				final int currentPosition = this.owner.getCurrentPosition();
				this.owner.seekTo(currentPosition, true);
			} catch (Throwable t) {
			}
		}
	}

	@Override
	public void onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
		if (this.owner.mSurfaceRead != null) {
			this.owner.mSurfaceRead.release();
			this.owner.mSurfaceRead = null;
			boolean useHwDecoding = false;
			this.owner.mPlayerLock.lock();
			try {
				if (this.owner.mPlayerControl != null && this.owner.mPlayerControl.getUseHwDecoder() == 1) {
					useHwDecoding = true;
				}
			} finally {
				this.owner.mPlayerLock.unlock();
			}
			// The native surface is cleared only for software decoding. When getUseHwDecoder()
			// returns 1 it is left set, though mSurfaceRead is still released.
			if (!useHwDecoding) {
				JPlayer.setSurface(this.from, this.owner.mPlayerId, null);
				PlayerLogger.d("QHVCPlayer", "QHVCPlayer onSurfaceTextureDestroyed" + surfaceTexture);
			}
		}
	}

	@Override
	public void onFirstFrameAvailable() {
		// No first-frame task is posted while mSnapSwithSurface is set.
		if (!this.owner.mSnapSwithSurface.get()) {
			PlayerLogger.d("QHVCPlayer", "QHVCPlayer onFirstFrameAvailable");
			this.owner.postMsg(new QHVCPlayerFirstFrameTask(this));
		}
	}
}
