package com.evrefen.play.utils;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonAsyncRequestListener;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.utils.GsonUtils;
import com.bralefen.utils.Utils;
import com.evrefen.play.user.bean.RoomUserListBean;
import com.evrefen.play.user.info.UserInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Builds a room user list with the own user at the front. Results and failures reach the listener
 * through UiThreadHandler.handler, not on the thread that delivered the response.
 */
final class PlayUtils$1 implements JsonAsyncRequestListener {
    final UserInfo selfInfo;
    final String anchorId;
    final ModelRequestListener listener;

    PlayUtils$1(UserInfo selfInfo, String anchorId, ModelRequestListener listener) {
        this.selfInfo = selfInfo;
        this.anchorId = anchorId;
        this.listener = listener;
    }

    @Override
    public void onAsyncResponse(JSONObject jsonObject) {
        // A null response is reported as state -1 with an empty message.
        if (jsonObject == null) {
            onFailure(null, -1, "", null);
            return;
        }

        final RoomUserListBean userListBean = new RoomUserListBean();
        userListBean.state = jsonObject.optInt("state");

        // A non-zero state goes straight to the listener without parsing the body.
        if (userListBean.state != 0) {
            onFailure(null, userListBean.state, "", jsonObject);
        } else {
            final RoomUserListBean roomUserListBean = GsonUtils.fromJson(jsonObject.toString(), RoomUserListBean.class);
            ArrayList<UserInfo> userList = new ArrayList<>();
            if (Utils.isListNotEmpty(roomUserListBean.content)) {
                for (UserInfo userInfo : roomUserListBean.content) {
                    // Skips null entries, the anchor, and the own user. Adding the own user again
                    // below cannot make a duplicate.
                    if (userInfo != null && !TextUtils.equals(userInfo.id, selfInfo.uid) && !TextUtils.equals(userInfo.id, anchorId)) {
                        userList.add(userInfo);
                    }
                }
            }
            // the own user always comes first
            userList.add(0, selfInfo);
            // Replaces the server list with the filtered list.
            roomUserListBean.content = userList;
            UiThreadHandler.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResponse(roomUserListBean);
                }
            });
        }
    }

    /**
     * Empty on purpose. All handling happens in onAsyncResponse.
     */
    @Override
    public void onResponse(JSONObject object) {

    }

    @Override
    public void onFailure(final HttpError error, final int state, final String msg, JSONObject jsonObject) {
        UiThreadHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                // The raw JSON is never passed on. The listener always gets null for it.
                listener.onFailure(error, state, msg, null);
            }
        });
    }
}
