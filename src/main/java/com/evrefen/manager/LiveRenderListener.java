package com.evrefen.manager;

import android.graphics.Rect;

/**
 * Told where the live video is drawn, and when its first frame is on screen.
 */
public interface LiveRenderListener {
    void onRenderRectChanged(Rect rect);

    void onSurfaceReady();
}
