package com.evrefen.play.event;

/**
 * A live-room event posted on the default EventBus; LiveChatManager closes the room for event 1.
 */
public class PlayEvent {
    public int event;

    public PlayEvent(int event) {
        this.event = event;
    }
}
