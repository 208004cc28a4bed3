/*
 * Runs the PK invitation flow for an anchor's room. requestPkInfo fetches the current state from
 * the server and handlePkMessage takes pushed chat messages; both store the result in pkContent
 * and act through handlePkState. An invitation aimed at the signed-in user opens a confirm dialog
 * and starts PkCountdownTask on the handler, which ticks down pkContent's end time and relabels
 * the confirm button. Pressing a button or cancelling calls respondToPk, which stops the countdown
 * and sends accept or reject. Start and end states go to the PkStateListener and close the dialog.
 */
package com.evrefen.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.ToastUtils;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.bean.LivePKBean;
import com.evrefen.bean.PkContentBean;
import com.evrefen.bean.PkUserBean;
import com.google.gson.Gson;

import org.json.JSONObject;

public class LivePkManager extends BaseManager {
    Handler handler;
    ConfirmDialog confirmDialog;
    PkContentBean pkContent;
    private PkStateListener pkListener;
    Runnable countdownTask;

    public LivePkManager(Context context, String anchorId) {
        super(context, anchorId);
        this.handler = new Handler();
        this.countdownTask = new PkCountdownTask(this);
        this.confirmDialog = new ConfirmDialog(context);
        // Touches outside do not cancel the dialog, so it closes through its buttons, a cancel,
        // the countdown, a state change or reset. The confirm label set below is what the
        // countdown rewrites with the seconds left.
        this.confirmDialog.setCanceledOnTouchOutside(false);
        this.confirmDialog.setCancelText("不约");
        this.confirmDialog.setConfirmText("约");
        this.confirmDialog.setCancelListener(new PkRejectDialogListener(this));
        this.confirmDialog.setListener(new PkDialogActionListener(this));
    }

    public void setPkListener(PkStateListener pkListener) {
        this.pkListener = pkListener;
    }

    public void requestPkInfo() {
        JsonRequest request = new JsonRequest(0, HttpConstant.LivePk.GET_INFO, new PkInfoListener(this));
        request.addGetParameter("anchorId", this.anchorId);
        HttpClient.addRequest(request);
    }

    public void respondToPk(boolean accepted) {
        // Stopping the countdown first keeps it from relabelling or dismissing the dialog after
        // the answer is sent.
        this.handler.removeCallbacks(this.countdownTask);
        JsonRequest request = new JsonRequest(0, HttpConstant.LivePk.ACCEPT_OR_REJECTPK, new PkAnswerListener(this));
        request.addGetParameter("uid", UserUtils.getUserId());
        request.addGetParameter("select", accepted ? "accept" : "reject");
        HttpClient.addRequest(request);
    }

    public void handlePkMessage(LiveChatBean bean) {
        // bean.pkContentBean must be non-null, since its optype is read before any check. Optypes
        // other than 1 and 4 are ignored.
        switch (bean.pkContentBean.getOptype()) {
            case 1:
                this.pkContent = bean.pkContentBean;
                // For optype 1 the dialog opens only when acceptUid equals the signed-in user's
                // id.
                if (this.pkContent != null && TextUtils.equals(UserUtils.getUserId(), this.pkContent.getAcceptUid())) {
                    showPkInvite(this.pkContent.getNickname(), this.pkContent.getAcceptUid());
                    return;
                }
                return;
            case 4:
                this.pkContent = bean.pkContentBean;
                handlePkState();
                return;
            default:
                return;
        }
    }

    private void showPkInvite(String name, String targetId) {
        // Skipped when the dialog is already showing or has been cleared by reset; the countdown
        // restarts either way.
        if (!(this.confirmDialog == null || this.confirmDialog.isShowing())) {
            this.confirmDialog.setContent(name + "想与你房间内约战10分钟");
            this.confirmDialog.show();
        }
        // Removing before posting keeps a single countdown chain. Otherwise two invites in a row
        // would each post a task, taking two seconds off per second.
        this.handler.removeCallbacks(this.countdownTask);
        this.handler.post(this.countdownTask);
    }

    /**
     * Acts on pkContent.state. State 1 reopens the invite only when the other user's uid is the
     * signed-in user. States 2 and 3 notify the listener of a start or an end and then close the
     * dialog. Other states, or a null pkContent, do nothing.
     */
    final void handlePkState() {
        if (this.pkContent != null) {
            switch (this.pkContent.getState()) {
                case 1:
                    PkUserBean pkUser = this.pkContent.getOtherUser();
                    if (pkUser != null && TextUtils.equals(UserUtils.getUserId(), pkUser.getUid())) {
                        showPkInvite(pkUser.getNickname(), pkUser.getUid());
                        return;
                    }
                    return;
                case 2:
                    if (this.pkListener != null) {
                        this.pkListener.onPkStarted(this.pkContent);
                    }
                    if (this.confirmDialog != null) {
                        this.confirmDialog.dismiss();
                        return;
                    }
                    return;
                case 3:
                    if (this.pkListener != null) {
                        this.pkListener.onPkEnded(this.pkContent);
                    }
                    if (this.confirmDialog != null) {
                        this.confirmDialog.dismiss();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Removing the countdown stops further ticks. The dialog is dismissed before its reference
        // is cleared, so it does not stay on screen.
        this.handler.removeCallbacks(this.countdownTask);
        this.pkListener = null;
        this.pkContent = null;
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
        }
        this.confirmDialog = null;
    }

    static class PkInfoListener implements JsonRequestListener {
        final LivePkManager owner;

        PkInfoListener(LivePkManager livePkManager) {
            this.owner = livePkManager;
        }

        @Override
        public void onResponse(JSONObject response) {
            if (!TextUtils.isEmpty(this.owner.anchorId) && !this.owner.released && response != null) {
                // The whole reply is parsed with Gson, and pkContent is replaced even when content
                // is null, in which case handlePkState does nothing.
                LivePKBean livePKBean = new Gson().fromJson(response.toString(), LivePKBean.class);
                if (livePKBean != null) {
                    this.owner.pkContent = livePKBean.getContent();
                    this.owner.handlePkState();
                }
            }
        }

        @Override
        public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
        }
    }

    static class PkAnswerListener implements JsonRequestListener {
        final LivePkManager owner;

        PkAnswerListener(LivePkManager livePkManager) {
            this.owner = livePkManager;
        }

        @Override
        public void onResponse(JSONObject response) {
            if (!TextUtils.isEmpty(this.owner.anchorId) && !this.owner.released && response != null) {
                // A non-zero state shows the reply's message field; a missing state reads as 0 and
                // shows nothing.
                int state = response.optInt("state");
                if (state != 0) {
                    ToastUtils.showToast(this.owner.context, response.optString("message"));
                }
            }
        }

        @Override
        public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
        }
    }
}
