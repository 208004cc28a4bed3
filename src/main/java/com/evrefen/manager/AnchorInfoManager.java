/*
 * Serves a live room's anchor-side actions for the anchor whose id the manager holds as anchorId:
 * fetching the anchor's profile, closing the anchor's live, muting or kicking a user, and telling
 * whether the signed-in user manages the anchor. Construction at once sends two info requests, one
 * for the anchor and one for the signed-in user, and their nested listeners store the parsed
 * results in anchorInfo and unionInfo. Each request completes asynchronously through a static
 * listener that holds the manager and drops the response once the manager's released flag is set.
 */
package com.evrefen.manager;

import android.content.Context;
import android.os.Handler;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.GsonUtils;
import com.bralefen.utils.ToastUtils;
import com.evrefen.bean.UnionBean;
import com.evrefen.play.user.info.UserInfo;

import org.json.JSONObject;

public class AnchorInfoManager extends BaseManager {
    /**
     * Receives the profile from loadUserInfo; while it is null, the profile is dropped.
     */
    UserInfoListener listener;
    Handler handler;
    UnionBean anchorInfo;
    UnionBean unionInfo;

    public AnchorInfoManager(Context context, String anchorId) {
        super(context, anchorId);
        this.handler = new Handler();
        // Both requests start here, so anchorInfo and unionInfo stay null until their responses
        // come back, and isUnionAnchor returns false in the meantime.
        loadAnchorInfo();
        loadCurrentUserInfo();
    }

    public void loadUserInfo() {
        // Unlike the other requests here, this one sends the anchor id as a POST parameter named
        // uid and parses the reply into a UserInfo model.
        ModelRequest request = new ModelRequest<>(1, HttpConstant.User.GetUserInfo, new AnchorProfileListener(this));
        request.addPostParameter("uid", this.anchorId);
        HttpClient.addRequest(request);
    }

    public void killAnchor() {
        JsonRequest request = new JsonRequest(0, HttpConstant.Manager.KillAnchor, new KillAnchorResultListener(this));
        request.addGetParameter("rid", this.anchorId);
        // Asks for a fixed three-minute span in the minutes parameter.
        request.addGetParameter("minutes", "3");
        HttpClient.addRequest(request);
    }

    /**
     * gag is sent as the type parameter exactly as given, and uid names the targeted user. The
     * signed-in user's id goes along as userid.
     */
    public void operateUser(int gag, String uid) {
        JsonRequest request = new JsonRequest(0, HttpConstant.Manager.Operation, new OperateUserResultListener(this));
        request.addGetParameter("type", "" + gag);
        request.addGetParameter("timeType", "1");
        request.addGetParameter("roomId", this.anchorId);
        request.addGetParameter("targetUid", uid);
        request.addGetParameter("userid", UserUtils.getUserId());
        HttpClient.addRequest(request);
    }

    /**
     * True only when both info records have loaded with data, the signed-in user's union value is
     * non-zero, and it equals the anchor's anchor value. For example, union 7 and anchor 7 give
     * true. Union 0 and anchor 0 give false because of the zero check, and union 7 and anchor 8
     * give false.
     */
    public boolean isUnionAnchor() {
        if (this.anchorInfo == null || this.unionInfo == null || this.anchorInfo.getData() == null || this.unionInfo.getData() == null) {
            return false;
        }
        int unionId = this.unionInfo.getData().getUnion();
        int anchorId = this.anchorInfo.getData().getAnchor();
        if (unionId == 0 || unionId != anchorId) {
            return false;
        }
        return true;
    }

    private void loadAnchorInfo() {
        JsonRequest request = new JsonRequest(0, HttpConstant.Manager.GetInfo, new AnchorUnionInfoListener(this));
        request.addGetParameter("id", this.anchorId);
        HttpClient.addRequest(request);
    }

    private void loadCurrentUserInfo() {
        JsonRequest request = new JsonRequest(0, HttpConstant.Manager.GetInfo, new SelfUnionInfoListener(this));
        request.addGetParameter("id", UserUtils.getUserId());
        HttpClient.addRequest(request);
    }

    public void setListener(UserInfoListener guardianListener) {
        this.listener = guardianListener;
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing the records makes isUnionAnchor return false from here on, since only the
        // constructor requests them.
        this.listener = null;
        this.unionInfo = null;
        this.anchorInfo = null;
    }

    /**
     * The anchor's profile goes to the listener.
     */
    static class AnchorProfileListener extends SimpleModelRequestListener<UserInfo> {
        final AnchorInfoManager owner;

        AnchorProfileListener(AnchorInfoManager owner) {
            this.owner = owner;
        }

        @Override
        public void onResponse(UserInfo userInfo) {
            if (!owner.released && owner.listener != null) {
                owner.listener.onUserInfo(userInfo);
            }
        }
    }

    /**
     * Shows how closing the anchor's live went: the server's message, or a plain success text.
     */
    static class KillAnchorResultListener implements JsonRequestListener {
        final AnchorInfoManager owner;

        KillAnchorResultListener(AnchorInfoManager owner) {
            this.owner = owner;
        }

        @Override
        public void onResponse(JSONObject json) {
            if (owner.released || json == null) {
                return;
            }
            String msg = json.optString("errmsg");
            // optString gives an empty string when errmsg is absent, so a non-zero errno with no
            // message still shows the success text. A non-zero errno with a message shows that
            // message.
            ToastUtils.showToast(owner.context, json.optInt("errno") == 0 || msg.isEmpty() ? "操作成功" : msg);
        }
    }

    /**
     * Shows how a kick or mute went, the way KillAnchorResultListener shows a closed live: the server's message, or a plain
     * success text.
     */
    static class OperateUserResultListener extends KillAnchorResultListener {

        OperateUserResultListener(AnchorInfoManager owner) {
            super(owner);
        }
    }

    /**
     * Keeps the manager record of the room's anchor (see isUnionAnchor).
     */
    static class AnchorUnionInfoListener implements JsonRequestListener {
        final AnchorInfoManager owner;

        AnchorUnionInfoListener(AnchorInfoManager owner) {
            this.owner = owner;
        }

        @Override
        public void onResponse(JSONObject json) {
            // Only an errno of 0 replaces the record; any other reply keeps whatever was stored
            // before.
            if (!owner.released && json != null && json.optInt("errno") == 0) {
                owner.anchorInfo = GsonUtils.fromJson(json.toString(), UnionBean.class);
            }
        }
    }

    /**
     * Keeps the manager record of the signed-in user (see isUnionAnchor).
     */
    static class SelfUnionInfoListener implements JsonRequestListener {
        final AnchorInfoManager owner;

        SelfUnionInfoListener(AnchorInfoManager owner) {
            this.owner = owner;
        }

        @Override
        public void onResponse(JSONObject json) {
            if (!owner.released && json != null && json.optInt("errno") == 0) {
                owner.unionInfo = GsonUtils.fromJson(json.toString(), UnionBean.class);
            }
        }
    }
}
