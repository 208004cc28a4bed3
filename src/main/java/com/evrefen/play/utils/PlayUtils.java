package com.evrefen.play.utils;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.user.UserUtils;
import com.evrefen.bean.GuardianListBean;
import com.evrefen.play.gift.Info.SendDryFishResultBean;
import com.evrefen.play.user.bean.RoomUserListBean;
import com.evrefen.play.user.info.UserInfo;
import com.evrefen.play.valentine.bean.ValentineAnchorInfo;
import com.evrefen.play.weekstar.bean.WeekStarGiftResultBean;

/**
 * The room's requests whose answers the PlayUtils$N listeners read. Every result and failure
 * reaches the given listener on the main thread.
 */
public class PlayUtils {

    /**
     * The users in the anchor's room, the own user (selfInfo) first.
     */
    public static void getRoomUserList(UserInfo selfInfo, String anchorId, ModelRequestListener<RoomUserListBean> listener) {
        JsonRequest request = new JsonRequest(JsonRequest.GET, HttpConstant.LiveRoom.USER_LIST, new PlayUtils$1(selfInfo, anchorId, listener));
        request.addGetParameter("uid", anchorId);
        HttpClient.addRequest(request);
    }

    public static void getWeekStarGift(String anchorId, ModelRequestListener<WeekStarGiftResultBean> listener) {
        ModelRequest<WeekStarGiftResultBean> request = new ModelRequest<>(HttpConstant.LiveRoom.WEEK_STAR_GIFT, new PlayUtils$2(listener));
        request.addGetParameter("uid", anchorId);
        HttpClient.addRequest(request);
    }

    public static void getValentineAnchorInfo(String anchorId, ModelRequestListener<ValentineAnchorInfo> listener) {
        ModelRequest<ValentineAnchorInfo> request = new ModelRequest<>(HttpConstant.LiveRoom.VALENTINE_ANCHOR_INFO, new PlayUtils$3(listener));
        request.addGetParameter("uid", anchorId);
        HttpClient.addRequest(request);
    }

    public static void getGuardianList(String anchorId, ModelRequestListener<GuardianListBean> listener) {
        JsonRequest request = new JsonRequest(JsonRequest.GET, HttpConstant.LiveRoom.GUARDIAN_LIST, new PlayUtils$4(listener));
        request.addGetParameter("uid", anchorId);
        HttpClient.addRequest(request);
    }

    /**
     * The own user sends the anchor one dry fish.
     */
    public static void sendDryFish(String anchorId, ModelRequestListener<SendDryFishResultBean> listener) {
        JsonRequest request = new JsonRequest(JsonRequest.POST, HttpConstant.LiveRoom.SEND_DRY_FISH, new PlayUtils$5(listener));
        request.addGetParameter("uid", UserUtils.getUserId());
        request.addGetParameter("token", UserUtils.getUserToken());
        request.addGetParameter("rid", anchorId);
        HttpClient.addRequest(request);
    }
}
