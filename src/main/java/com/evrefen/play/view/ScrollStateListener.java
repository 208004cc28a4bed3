package com.evrefen.play.view;

/**
 * Hears the touch state of a horizontal strip inside the room, so the room pager can stop sliding while the
 * strip is dragged.
 */
public interface ScrollStateListener {
    void setSlideEnabled(boolean enabled);

    void setTouching(boolean touching);
}
