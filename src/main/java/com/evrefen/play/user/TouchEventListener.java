/*
 * Receives touch start and end from HorizontalUserListRecyclerView; CANCEL also counts as end.
 */
package com.evrefen.play.user;

public interface TouchEventListener {
    void onTouchDown();

    void onTouchUp();
}
