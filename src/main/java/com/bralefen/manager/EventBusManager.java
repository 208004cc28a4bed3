package com.bralefen.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * The two event buses of the app: the default bus for app-wide events (payment results …) and
 * a separate bus for user events (login, logout, account state).
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private final EventBus userEventBus = EventBus.builder().build();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public EventBus getDefaultEventBus() {
        return EventBus.getDefault();
    }

    public EventBus getUserEventBus() {
        return userEventBus;
    }
}
