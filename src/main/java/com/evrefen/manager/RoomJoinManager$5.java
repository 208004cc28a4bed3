package com.evrefen.manager;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequestListener;

import org.json.JSONObject;

/**
 * The CheckRoom answer: its room state goes to the listener, then the socket join runs (and retries until it
 * goes out). A failed check still joins, so the room's messages arrive.
 */
class RoomJoinManager$5 implements JsonRequestListener {
    final RoomJoinManager owner;

    RoomJoinManager$5(RoomJoinManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject json) {
        if (owner.released) {
            return;
        }
        if (json != null) {
            owner.handleRoomJson(json);
        }
        owner.scheduleRetry();
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
        owner.scheduleRetry();
    }
}
