/*
 * Signals that one drifting danmu item has finished; each lane implements it to pull the next
 * message.
 */
package com.evrefen.view;

/**
 * 弹幕回调
 */

public interface DriftDanmuCallback {
    void onFinished();
}
