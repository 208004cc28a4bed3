/*
 * Declares a single no-argument callback, onAction, for implementers to run.
 */
package com.evrefen.view;

public interface ActionListener {
    void onAction();
}
