package com.evrefen.play.utils;

import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.network.requesthandler.ModelRequestListenerHandler;
import com.evrefen.play.weekstar.bean.WeekStarGiftResultBean;

/**
 * Binds WeekStarGiftResultBean as the result type for ModelRequestListenerHandler. It adds no
 * behavior.
 */
final class PlayUtils$2 extends ModelRequestListenerHandler<WeekStarGiftResultBean> {
    PlayUtils$2(ModelRequestListener modelRequestListener) {
        super(modelRequestListener);
    }
}
