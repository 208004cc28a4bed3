/*
 * Loads a room's data over HTTP and joins its chat socket room. joinRoom fires the play-state,
 * share-info and room-check requests, plus the user list once the own user is set, and nested
 * listeners hand their answers to the RoomListener. Every room-check answer, failed or not, leads
 * to scheduleRetry, which runs RetryJoinRunnable until the socket join succeeds. Connection events
 * from EventBus re-check the room after a disconnect. reset unregisters, leaves the room and drops
 * the handler and listener.
 */
package com.evrefen.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bralefen.comm.im.ConnectionState;
import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.HttpTask;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.APIBaseRequest;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.ToastUtils;
import com.evrefen.bean.CheckRoomBean;
import com.evrefen.play.manager.info.PlayState;
import com.evrefen.play.manager.info.ShareInfoBean;
import com.evrefen.play.user.info.UserInfo;
import com.evrefen.play.utils.PlayUtils;
import com.lidroid.xutils.BaseBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取房间各个信息
 */
public class RoomJoinManager extends BaseManager {
	final String logTag = RoomJoinManager.class.getSimpleName();
	/**
	 * Set on the first Disconnected event and never cleared, so every Connected event after it
	 * re-runs checkRoom.
	 */
	private boolean disconnected;
	/**
	 * Bound to the constructing thread's looper; reset sets it to null, after which scheduleRetry
	 * does nothing.
	 */
	volatile Handler handler = new Handler();
	/**
	 * scheduleRetry removes any queued copy before posting it again, and quitRoom removes it
	 * before leaving.
	 */
	public Runnable retryRunnable = new RetryJoinRunnable(this);
	RoomListener listener;
	private UserInfo selfInfo;

	/**
	 * Registers for connection events only if not yet registered, since EventBus rejects a second
	 * registration of the same subscriber.
	 */
	public RoomJoinManager(Context context, String rid) {
		super(context, rid);
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void reset() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		// Leaves the room while handler still exists, so the pending retry can be removed before
		// handler is set to null.
		quitRoom();
		super.reset();
		handler = null;
		listener = null;
	}

	public void fetchPlayState() {
		PlayStateRequestListener callback = new PlayStateRequestListener(this);
		ModelRequest modifyModelRequest = new ModelRequest(0, HttpConstant.PlayUrl.PLAY_STATE_URL,
				callback);
		modifyModelRequest.addGetParameter("uid", anchorId);
		HttpClient.addRequest(modifyModelRequest);
	}

	public HttpTask fetchShareInfo() {
		final ShareInfoCallback callback = new ShareInfoCallback(this);
		ShareInfoRequestListener listener = new ShareInfoRequestListener(this, callback);
		HashMap<String, String> params = new HashMap<>();
		params.put("aid", anchorId);
		// Share info is asked for with the current user's id and token, merged into the URL by
		// formatUrlByMethod.
		params.put("uid", String.valueOf(UserUtils.getUserId()));
		params.put("token", UserUtils.getUserToken());
		String url = HttpUtils.formatUrlByMethod(HttpConstant.Share.ShareInfo, params);
		return HttpClient.addRequest(new ModelRequest(0, url, listener));
	}

	public void reportUserInfo(UserInfo userInfo, String reportText) {
		ReportResultListener callback = new ReportResultListener(this);
		com.evrefen.play.utils.ReportUtils.report(anchorId, userInfo, reportText, callback);
	}

	/**
	 * The own user, put first in the room's user list.
	 */
	public void setUserInfo(UserInfo selfInfo, String anchorId) {
		this.selfInfo = selfInfo;
	}

	/**
	 * Fires independent requests without waiting on each other; results arrive through
	 * callbacks. The user list is asked for once setUserInfo has given the own user.
	 */
	public void joinRoom() {
		fetchPlayState();
		fetchShareInfo();
		checkRoom();
		// Without an earlier setUserInfo, joinRoom skips the user list, and a later setUserInfo
		// does not request it by itself.
		if (selfInfo != null) {
			PlayUtils.getRoomUserList(selfInfo, anchorId, new RoomUserListListener(this));
		}
	}

	private void checkRoom() {
		Log.i(logTag, "CheckRoom ");
		JsonRequest checkRoomRequest = new JsonRequest(0, HttpConstant.SendMsg.CheckRoom,
				new CheckRoomListener(this));
		checkRoomRequest.addGetParameter("rid", anchorId);
		HttpClient.addRequest(checkRoomRequest);
	}

	void handleRoomJson(JSONObject json) {
		if (listener != null) {
			// Only a JSON object under the room key is parsed; a missing, null or non-object value
			// leaves the listener uncalled. The object's string form is parsed again with Gson
			// into CheckRoomBean.
			if (json.has("room") && json.optJSONObject("room") != null) {
				try {
					Gson gson = new Gson();
					CheckRoomBean checkRoomBean = gson.fromJson(json.getString("room"), CheckRoomBean.class);
					listener.onCheckRoom(checkRoomBean);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Starts the join loop at once on the handler. A queued retry is removed first, so a delayed
	 * attempt is replaced by an immediate one. Nothing happens without an anchor id, after
	 * release, or once reset has cleared the handler.
	 */
	final void scheduleRetry() {
		if (TextUtils.isEmpty(anchorId) || released) {
			return;
		}
		if (null == handler) {
			return;
		}

		handler.removeCallbacks(retryRunnable);
		handler.post(retryRunnable);
	}

	private void quitRoom() {
		// There is nothing to leave without an anchor id or after release.
		if (TextUtils.isEmpty(anchorId) || released) {
			return;
		}
		if (handler != null) {
			// Cancelling the retry first keeps a queued join from running after the leave.
			handler.removeCallbacks(retryRunnable);
		}
		long id = 0;
		if (ChatManager.getInstance().getConnection() != null) {
			id = ChatManager.getInstance().getConnection().leaveRoom(anchorId);
		}
		Log.i(logTag, "quitRoom :" + id);
	}

	/**
	 * EventBus delivers these on the main thread. A Connected event re-checks the room only after
	 * a disconnect has been seen, and the re-check answer then schedules the socket join again.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventAsync(final ConnectionState state) {
		Log.i(logTag, "onEventAsync ConnectionState:" + state.toString());
		switch (state) {
		case Connected:
			if (disconnected) {
				checkRoom();
			}

			break;
		case Disconnected:
			disconnected = true;
			break;
		default:
			break;
		}
	}

	public void setListener(RoomListener listener) {
		this.listener = listener;
	}

	/**
	 * The room's play state (is the anchor on mic) goes to the room listener.
	 */
	static class PlayStateRequestListener extends SimpleModelRequestListener<PlayState> {
		final RoomJoinManager owner;

		PlayStateRequestListener(RoomJoinManager owner) {
			this.owner = owner;
		}

		@Override
		public void onResponse(PlayState playState) {
			// Answers that arrive after release, or while no listener is set, are dropped.
			if (!owner.released && owner.listener != null) {
				owner.listener.onPlayState(playState);
			}
		}
	}

	/**
	 * Hands the loaded share info to the room listener.
	 */
	static class ShareInfoCallback implements APIBaseRequest.ResponseSuccessListener<ShareInfoBean> {
		final RoomJoinManager owner;

		ShareInfoCallback(RoomJoinManager owner) {
			this.owner = owner;
		}

		@Override
		public void onResponse(ShareInfoBean shareInfo) {
			if (!owner.released && owner.listener != null) {
				owner.listener.onShareInfo(shareInfo);
			}
		}
	}

	/**
	 * Reads the share-info answer and passes a successful one to the callback; a failure is logged.
	 */
	static class ShareInfoRequestListener extends SimpleModelRequestListener<ShareInfoBean> {
		final RoomJoinManager owner;
		final ShareInfoCallback callback;

		ShareInfoRequestListener(RoomJoinManager owner, ShareInfoCallback callback) {
			this.owner = owner;
			this.callback = callback;
		}

		@Override
		public void onResponse(ShareInfoBean shareInfo) {
			// Success goes through ShareInfoCallback, which does the released and listener checks.
			callback.onResponse(shareInfo);
		}

		@Override
		public void onFailure(HttpError error, int errno, String errmsg, ShareInfoBean data) {
			Log.i(owner.logTag, "shareInfo failed: " + errno + " " + errmsg);
		}
	}

	/**
	 * Tells the user how the report of the anchor went.
	 */
	static class ReportResultListener extends SimpleModelRequestListener<BaseBean> {
		final RoomJoinManager owner;

		ReportResultListener(RoomJoinManager owner) {
			this.owner = owner;
		}

		@Override
		public void onResponse(BaseBean response) {
			if (!owner.released) {
				ToastUtils.showToast(owner.context, "举报成功");
			}
		}

		@Override
		public void onFailure(HttpError error, int errno, String errmsg, BaseBean data) {
			if (!owner.released) {
				// The server's message is shown when present; otherwise a generic failure text is
				// shown.
				ToastUtils.showToast(owner.context, TextUtils.isEmpty(errmsg) ? "举报失败" : errmsg);
			}
		}
	}

	/**
	 * The CheckRoom answer: its room state goes to the listener, then the socket join runs (and retries until it
	 * goes out). A failed check still joins, so the room's messages arrive.
	 */
	static class CheckRoomListener implements JsonRequestListener {
		final RoomJoinManager owner;

		CheckRoomListener(RoomJoinManager owner) {
			this.owner = owner;
		}

		@Override
		public void onResponse(JSONObject json) {
			// After release the answer is ignored and no join is scheduled.
			if (owner.released) {
				return;
			}
			if (json != null) {
				owner.handleRoomJson(json);
			}
			// Scheduled even when json is null, so the socket join follows every check that got an
			// answer.
			owner.scheduleRetry();
		}

		@Override
		public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
			// There is no released check here, but scheduleRetry itself returns after release.
			owner.scheduleRetry();
		}
	}
}
