/*
 * Callback with a single signal that something has completed.
 */
package com.evrefen.view;

public interface SimpleCallback {
    void onComplete();
}
