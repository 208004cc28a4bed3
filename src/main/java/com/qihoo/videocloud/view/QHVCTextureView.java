/*
 * A player is handed the view's SurfaceTexture only while both a player is set and rendering has
 * been switched on by onPlay, and the texture is available. Whichever of onPlay, setPlayer or
 * onSurfaceTextureAvailable completes those conditions last is the one that hands the texture
 * over, so these calls may come in any order. Losing the texture passes null to the player.
 * stopRender clears the flag and the player before telling it, so later texture events reach no
 * player.
 */
package com.qihoo.videocloud.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.qihoo.livecloud.play.callback.ILiveCloudDisplay;
import com.qihoo.videocloud.IQHVCPlayerAdvanced;

/**
 * A TextureView a player draws into. Whenever its SurfaceTexture comes or goes, the player set on
 * it is handed the texture, or null; stopRender lets go of the player.
 */
public class QHVCTextureView extends TextureView implements ILiveCloudDisplay, TextureView.SurfaceTextureListener {

    private IQHVCPlayerAdvanced mPlayer;
    private boolean mRendering;

    public QHVCTextureView(Context context) {
        this(context, null);
    }

    public QHVCTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Called when playback starts; the view shows frames from then until stopRender.
     */
    public void onPlay() {
        mRendering = true;
        if (mPlayer != null && isAvailable()) {
            mPlayer.setSurface("onPlay", getSurfaceTexture());
        }
    }

    public void setPlayer(IQHVCPlayerAdvanced player) {
        mPlayer = player;
        if (player != null && mRendering && isAvailable()) {
            player.setSurface("QHVCTextureView", getSurfaceTexture());
        }
    }

    @Override
    public void stopRender() {
        mRendering = false;
        // The field is cleared before setSurface(null) runs, so the player is already detached
        // from this view when it is told to drop the surface.
        IQHVCPlayerAdvanced player = mPlayer;
        mPlayer = null;
        if (player != null) {
            player.setSurface("stopRender", null);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mPlayer != null && mRendering) {
            mPlayer.setSurface("onSurfaceTextureAvailable", surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mPlayer != null) {
            mPlayer.setSurface("onSurfaceTextureDestroyed", null);
        }
        // Returning true lets TextureView release the SurfaceTexture itself; the player was
        // already given null above, so it no longer holds the texture.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
