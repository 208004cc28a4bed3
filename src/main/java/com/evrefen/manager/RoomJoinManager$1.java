package com.evrefen.manager;

import com.bralefen.network.Request.SimpleModelRequestListener;
import com.evrefen.play.manager.info.PlayState;

/**
 * The room's play state (is the anchor on mic) goes to the room listener.
 */
class RoomJoinManager$1 extends SimpleModelRequestListener<PlayState> {
    final RoomJoinManager owner;

    RoomJoinManager$1(RoomJoinManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(PlayState playState) {
        if (!owner.released && owner.listener != null) {
            owner.listener.onPlayState(playState);
        }
    }
}
