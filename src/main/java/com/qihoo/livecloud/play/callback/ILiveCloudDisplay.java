package com.qihoo.livecloud.play.callback;

/**
 * A view a player draws into.
 */
public interface ILiveCloudDisplay {

    /**
     * Stops drawing the player's frames into this display.
     */
    void stopRender();
}
