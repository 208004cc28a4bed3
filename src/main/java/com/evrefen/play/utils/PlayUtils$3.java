package com.evrefen.play.utils;

import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.network.requesthandler.ModelRequestListenerHandler;
import com.evrefen.play.valentine.bean.ValentineAnchorInfo;

/**
 * Binds ValentineAnchorInfo as the result type for ModelRequestListenerHandler. It adds no
 * behavior.
 */
final class PlayUtils$3 extends ModelRequestListenerHandler<ValentineAnchorInfo> {
    PlayUtils$3(ModelRequestListener modelRequestListener) {
        super(modelRequestListener);
    }
}
