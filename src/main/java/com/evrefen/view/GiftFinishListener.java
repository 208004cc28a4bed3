/*
 * Receives the image path when GiftGlRenderer reaches the animation's last frame.
 */
package com.evrefen.view;

public interface GiftFinishListener {
    void onGiftFinished(String path);
}
