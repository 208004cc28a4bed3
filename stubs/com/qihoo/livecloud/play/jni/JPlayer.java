/*
 * Stand-in for the native player's surface hook (JNI): it keeps the surface each player draws to.
 */
package com.qihoo.livecloud.play.jni;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public class JPlayer {

    private static final Map<Integer, Surface> sSurfaces = new HashMap<>();

    private JPlayer() {
    }

    public static synchronized void setSurface(String from, int playerId, Surface surface) {
        if (surface == null) {
            sSurfaces.remove(playerId);
        } else {
            sSurfaces.put(playerId, surface);
        }
    }
}
