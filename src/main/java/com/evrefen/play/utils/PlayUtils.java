/*
 * Builds and queues the room's HTTP requests for the user list, the week-star gift, the valentine
 * info, the guardian list and sending a dry fish, each keyed by the anchor's id. The week-star and
 * valentine requests use ModelRequest with a typed handler. The other three use JsonRequest with a
 * nested parser that reads the JSON in onAsyncResponse, checks state, builds the bean and posts
 * onResponse or onFailure through UiThreadHandler. The parsers' onResponse bodies are empty, so
 * parsing is the only path that reaches the caller.
 */
package com.evrefen.play.utils;

import android.text.TextUtils;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonAsyncRequestListener;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.network.requesthandler.ModelRequestListenerHandler;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.GsonUtils;
import com.bralefen.utils.Utils;
import com.evrefen.bean.GuardianListBean;
import com.evrefen.play.gift.Info.SendDryFishResultBean;
import com.evrefen.play.user.bean.RoomUserListBean;
import com.evrefen.play.user.info.UserInfo;
import com.evrefen.play.valentine.bean.ValentineAnchorInfo;
import com.evrefen.play.weekstar.bean.WeekStarGiftResultBean;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The room's requests whose answers the listeners nested below read. Every result and failure
 * reaches the given listener on the main thread.
 */
public class PlayUtils {

    /**
     * The users in the anchor's room, the own user (selfInfo) first.
     */
    public static void getRoomUserList(UserInfo selfInfo, String anchorId, ModelRequestListener<RoomUserListBean> listener) {
        // The uid parameter carries the anchor's id. selfInfo and anchorId travel with the parser,
        // which needs them to rebuild the list.
        JsonRequest request = new JsonRequest(JsonRequest.GET, HttpConstant.LiveRoom.USER_LIST, new RoomUserListParser(selfInfo, anchorId, listener));
        request.addGetParameter("uid", anchorId);
        HttpClient.addRequest(request);
    }

    public static void getWeekStarGift(String anchorId, ModelRequestListener<WeekStarGiftResultBean> listener) {
        // The answer is mapped to the bean by WeekStarGiftHandler, not by parsing code in this
        // class.
        ModelRequest<WeekStarGiftResultBean> request = new ModelRequest<>(HttpConstant.LiveRoom.WEEK_STAR_GIFT, new WeekStarGiftHandler(listener));
        request.addGetParameter("uid", anchorId);
        HttpClient.addRequest(request);
    }

    public static void getValentineAnchorInfo(String anchorId, ModelRequestListener<ValentineAnchorInfo> listener) {
        ModelRequest<ValentineAnchorInfo> request = new ModelRequest<>(HttpConstant.LiveRoom.VALENTINE_ANCHOR_INFO, new ValentineAnchorInfoHandler(listener));
        request.addGetParameter("uid", anchorId);
        HttpClient.addRequest(request);
    }

    public static void getGuardianList(String anchorId, ModelRequestListener<GuardianListBean> listener) {
        JsonRequest request = new JsonRequest(JsonRequest.GET, HttpConstant.LiveRoom.GUARDIAN_LIST, new GuardianListParser(listener));
        request.addGetParameter("uid", anchorId);
        HttpClient.addRequest(request);
    }

    /**
     * The own user sends the anchor one dry fish.
     */
    public static void sendDryFish(String anchorId, ModelRequestListener<SendDryFishResultBean> listener) {
        JsonRequest request = new JsonRequest(JsonRequest.POST, HttpConstant.LiveRoom.SEND_DRY_FISH, new DryFishResultParser(listener));
        // The user id, token and room go through addGetParameter although the request is a POST.
        request.addGetParameter("uid", UserUtils.getUserId());
        request.addGetParameter("token", UserUtils.getUserToken());
        request.addGetParameter("rid", anchorId);
        HttpClient.addRequest(request);
    }

    /**
     * Turns the raw user list into the shown one: it drops nulls, the own user and the anchor,
     * then puts selfInfo at index 0.
     */
    static final class RoomUserListParser implements JsonAsyncRequestListener {
        final UserInfo selfInfo;
        final String anchorId;
        final ModelRequestListener listener;

        RoomUserListParser(UserInfo selfInfo, String anchorId, ModelRequestListener listener) {
            this.selfInfo = selfInfo;
            this.anchorId = anchorId;
            this.listener = listener;
        }

        @Override
        public void onAsyncResponse(JSONObject jsonObject) {
            // A missing body becomes failure state -1 with an empty message.
            if (jsonObject == null) {
                onFailure(null, -1, "", null);
                return;
            }

            final RoomUserListBean userListBean = new RoomUserListBean();
            userListBean.state = jsonObject.optInt("state");

            // A non-zero state is passed on as the failure's state; the other parsers report a
            // fixed errno instead.
            if (userListBean.state != 0) {
                onFailure(null, userListBean.state, "", jsonObject);
            } else {
                final RoomUserListBean roomUserListBean = GsonUtils.fromJson(jsonObject.toString(), RoomUserListBean.class);
                ArrayList<UserInfo> userList = new ArrayList<>();
                if (Utils.isListNotEmpty(roomUserListBean.content)) {
                    for (UserInfo userInfo : roomUserListBean.content) {
                        // Example: content [self, A, anchor, null, B] gives [self, A, B]. selfInfo
                        // must be non-null here, since its uid is read for every entry.
                        if (userInfo != null && !TextUtils.equals(userInfo.id, selfInfo.uid) && !TextUtils.equals(userInfo.id, anchorId)) {
                            userList.add(userInfo);
                        }
                    }
                }
                // the own user always comes first
                userList.add(0, selfInfo);
                // Even an empty or missing content ends as a one-element list holding only
                // selfInfo.
                roomUserListBean.content = userList;
                // Posting moves the delivery to the main thread; the bean is final so the Runnable
                // can capture it.
                UiThreadHandler.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(roomUserListBean);
                    }
                });
            }
        }

        /**
         * All handling is in onAsyncResponse; this callback does nothing.
         */
        @Override
        public void onResponse(JSONObject object) {

        }

        @Override
        public void onFailure(final HttpError error, final int state, final String msg, JSONObject jsonObject) {
            UiThreadHandler.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The JSON is dropped, so the caller always gets a null response object.
                    listener.onFailure(error, state, msg, null);
                }
            });
        }
    }

    /**
     * Binds the shared handler to the week-star bean type and adds no behaviour.
     */
    static final class WeekStarGiftHandler extends ModelRequestListenerHandler<WeekStarGiftResultBean> {
        WeekStarGiftHandler(ModelRequestListener modelRequestListener) {
            super(modelRequestListener);
        }
    }

    /**
     * The same binding for the valentine bean type.
     */
    static final class ValentineAnchorInfoHandler extends ModelRequestListenerHandler<ValentineAnchorInfo> {
        ValentineAnchorInfoHandler(ModelRequestListener modelRequestListener) {
            super(modelRequestListener);
        }
    }

    /**
     * Parses the whole body into GuardianListBean and copies the raw content array, as text, into
     * data.
     */
    static final class GuardianListParser implements JsonAsyncRequestListener {
        final ModelRequestListener listener;

        GuardianListParser(ModelRequestListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAsyncResponse(JSONObject jsonObject) {

            if (jsonObject == null) {
                // A missing or unparsable body fails with errno 2; a non-zero state further down
                // fails with errno 0.
                onFailure(new HttpError("解析失败", 2), 2, "解析失败", null);
                return;
            }

            final GuardianListBean guardianListBean = GsonUtils.fromJson(jsonObject.toString(), GuardianListBean.class);

            if (guardianListBean == null) {
                onFailure(new HttpError("解析失败", 2), 2, "解析失败", null);
                return;
            }

            // data is filled before the state check, but the failure path does not pass the bean
            // on.
            guardianListBean.data = String.valueOf(jsonObject.optJSONArray("content"));

            if (guardianListBean.state != 0) {
                onFailure(new HttpError("未知错误", 0), 0, "未知错误", jsonObject);
            } else {
                if (listener != null) {
                    // The caller gets onAsyncResponse first, on the current thread; onResponse
                    // follows on the main thread.
                    listener.onAsyncResponse(guardianListBean);
                    UiThreadHandler.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(guardianListBean);
                        }
                    });
                }
            }
        }

        @Override
        public void onResponse(JSONObject jsonObject) {

        }

        @Override
        public void onFailure(final HttpError error, final int errno, final String msg, JSONObject jsonObject) {

            // With no listener nothing is posted; the success path guards the same way.
            if (listener == null) {
                return;
            }

            UiThreadHandler.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(error, errno, msg, null);
                }
            });
        }
    }

    /**
     * Requires state 0 and a content object. The parsed bean is handed on only through onResponse.
     */
    static final class DryFishResultParser implements JsonAsyncRequestListener {
        final ModelRequestListener listener;

        DryFishResultParser(ModelRequestListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAsyncResponse(JSONObject jsonObject) {
            if (jsonObject == null) {
                onFailure(new HttpError("解析失败", 2), 2, "解析失败", null);
                return;
            }

            int state = jsonObject.optInt("state");
            if (state != 0) {
                // The server's state is not forwarded: every non-zero state reports errno 0.
                onFailure(new HttpError("未知错误", 0), 0, "未知错误", jsonObject);
                return;
            }

            JSONObject content = jsonObject.optJSONObject("content");
            if (content == null) {
                onFailure(new HttpError("未知错误", 0), 0, "未知错误", jsonObject);
                return;
            }

            // Only the content object is parsed, not the whole body.
            final SendDryFishResultBean resultBean = GsonUtils.fromJson(content.toString(), SendDryFishResultBean.class);
            if (resultBean == null) {
                onFailure(new HttpError("解析失败", 2), 2, "解析失败", null);
                return;
            }
            UiThreadHandler.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResponse(resultBean);
                }
            });
        }

        @Override
        public void onResponse(JSONObject jsonObject) {

        }

        @Override
        public void onFailure(final HttpError error, final int errno, final String msg, JSONObject jsonObject) {
            // The JSON is dropped here too, so the caller gets a null response object.
            UiThreadHandler.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(error, errno, msg, null);
                }
            });
        }
    }
}
