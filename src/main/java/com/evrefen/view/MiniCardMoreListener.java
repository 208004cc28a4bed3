/*
 * Callback for the more-dialog's kick, shut and cancel buttons.
 */
package com.evrefen.view;

public interface MiniCardMoreListener {
    void onKick();

    void onShut();

    void onCancel();
}
