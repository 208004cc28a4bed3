/*
 * A no-argument callback that UserEventDispatcher stores and runs through runCallbacks.
 */
package com.bralefen.user;

public interface ActionCallback {
    public void execute();
}
