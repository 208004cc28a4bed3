package com.evrefen.play.valentine;

/**
 * The room's answer to the anchor's valentine state: the frame on the host avatar, and the
 * activity pager that makes room for the valentine entry.
 */
public interface ValentineStateListener {
    void showValentineFrame();

    void hideValentineFrame();

    void pauseActivityPager();

    void resumeActivityPager();
}
