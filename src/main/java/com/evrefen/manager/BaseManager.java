package com.evrefen.manager;

import android.content.Context;

/**
 * Base of the live-room managers: the room's context and anchor id, kept until reset. After
 * reset, released is set and both are cleared, so late callbacks can tell the room is gone.
 */
public class BaseManager {
    protected Context context;
    protected String anchorId;
    protected volatile boolean released;

    public BaseManager(Context context, String anchorId) {
        this.context = context;
        this.anchorId = anchorId;
    }

    public void reset() {
        this.released = true;
        this.context = null;
        this.anchorId = null;
    }
}
