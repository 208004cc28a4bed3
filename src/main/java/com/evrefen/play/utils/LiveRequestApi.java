package com.evrefen.play.utils;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.Request.APIBaseRequest;
import com.bralefen.user.UserUtils;
import com.evrefen.R;
import com.evrefen.manager.ChatManager;
import com.evrefen.bean.BaseBean_new;

/**
 * Live-room helpers shared by the lists and the room.
 */
public class LiveRequestApi {

    /**
     * The lover mark is the anchor's place in the couples ranking (0 = none): shown as its rank.
     */
    public static String getLoverMarkText(int loverMark) {
        return loverMark > 0 ? "情侣 No." + loverMark : "";
    }

    /**
     * The top three places get their own colour, the rest share one.
     */
    public static int getLoverMarkBackground(int loverMark) {
        switch (loverMark) {
            case 1:
                return R.drawable.lover_mark_first_bg;
            case 2:
                return R.drawable.lover_mark_second_bg;
            case 3:
                return R.drawable.lover_mark_third_bg;
            default:
                return R.drawable.lover_mark_bg;
        }
    }

    /**
     * Tells the server that the own user entered the anchor's room.
     */
    public static void enterRoom(String anchorId, APIBaseRequest.ResponseSuccessListener<BaseBean_new> listener) {
        APIBaseRequest<BaseBean_new> request = new APIBaseRequest<>(APIBaseRequest.GET, HttpConstant.LiveRoom.ENTER_ROOM, BaseBean_new.class, listener);
        request.addGetParameter("uid", UserUtils.getUserId());
        request.addGetParameter("rid", anchorId);
        HttpClient.addRequest(request);
    }

    /**
     * Gets the message socket ready before a room opens from outside the app's screens (a link).
     */
    public static void prepare() {
        ChatManager.getInstance().init();
    }
}
