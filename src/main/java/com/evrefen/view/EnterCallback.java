/*
 * Called once an EnterView has been hidden at the end of its display.
 */
package com.evrefen.view;

/**
 * 进场完成回调
 */

public interface EnterCallback {
    void onEnterFinished();
}
