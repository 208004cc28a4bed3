package com.bralefen.comm.im;

/**
 * State of the message socket, posted on the default EventBus each time it changes.
 */
public enum ConnectionState {
    Connected,
    Disconnected
}
