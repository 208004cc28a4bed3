package com.evrefen.manager;

import android.content.Context;
import android.os.Handler;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.user.UserUtils;
import com.evrefen.bean.UnionBean;

public class AnchorInfoManager extends BaseManager {
    UserInfoListener listener;
    Handler handler;
    UnionBean anchorInfo;
    UnionBean unionInfo;

    public AnchorInfoManager(Context context, String anchorId) {
        // Both info requests start at construction; isUnionAnchor answers false until both records
        // have been stored.
        super(context, anchorId);
        this.handler = new Handler();
        loadAnchorInfo();
        loadCurrentUserInfo();
    }

    public void loadUserInfo() {
        ModelRequest request = new ModelRequest<>(1, HttpConstant.User.GetUserInfo, new AnchorInfoManager$1(this));
        // Unlike the other requests here, uid goes as a post parameter.
        request.addPostParameter("uid", this.anchorId);
        HttpClient.addRequest(request);
    }

    public void killAnchor() {
        JsonRequest request = new JsonRequest(0, HttpConstant.Manager.KillAnchor, new AnchorInfoManager$2(this));
        request.addGetParameter("rid", this.anchorId);
        // The request always asks for three minutes.
        request.addGetParameter("minutes", "3");
        HttpClient.addRequest(request);
    }

    public void operateUser(int gag, String uid) {
        JsonRequest request = new JsonRequest(0, HttpConstant.Manager.Operation, new AnchorInfoManager$3(this));
        // gag is passed through as the operation type; timeType is always 1, and the operator is
        // the signed-in user.
        request.addGetParameter("type", "" + gag);
        request.addGetParameter("timeType", "1");
        request.addGetParameter("roomId", this.anchorId);
        request.addGetParameter("targetUid", uid);
        request.addGetParameter("userid", UserUtils.getUserId());
        HttpClient.addRequest(request);
    }

    public boolean isUnionAnchor() {
        // True only when both records are loaded, the union id is non-zero and it equals the
        // anchor record's value; e.g. 0 and 0 give false.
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
        JsonRequest request = new JsonRequest(0, HttpConstant.Manager.GetInfo, new AnchorInfoManager$4(this));
        request.addGetParameter("id", this.anchorId);
        HttpClient.addRequest(request);
    }

    private void loadCurrentUserInfo() {
        // Same endpoint as loadAnchorInfo, queried with the signed-in user's id instead of the
        // room's.
        JsonRequest request = new JsonRequest(0, HttpConstant.Manager.GetInfo, new AnchorInfoManager$5(this));
        request.addGetParameter("id", UserUtils.getUserId());
        HttpClient.addRequest(request);
    }

    public void setListener(UserInfoListener guardianListener) {
        this.listener = guardianListener;
    }

    @Override
    public void reset() {
        super.reset();
        this.listener = null;
        this.unionInfo = null;
        this.anchorInfo = null;
    }
}
