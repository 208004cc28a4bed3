/*
 * Tries one socket join of the anchor's room. While the join returns no positive id, it reposts
 * the owner's retryRunnable through the owner's handler every second.
 */
package com.evrefen.manager;

import android.text.TextUtils;
import android.util.Log;

class RetryJoinRunnable implements Runnable {
	final RoomJoinManager owner;

	RetryJoinRunnable(RoomJoinManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (TextUtils.isEmpty(owner.anchorId) || owner.released) {
			return;
		}

		long id = 0;
		if (ChatManager.getInstance().getConnection() != null) {
			id = ChatManager.getInstance().getConnection().joinRoom(owner.anchorId);
		}
		Log.i(owner.logTag, "retryJoinRun :" + id);
		// A missing connection leaves id at 0, which counts as a failure too.
		if (id <= 0) {
			owner.handler.postDelayed(owner.retryRunnable, 1000);
			return;
		}
		Log.i(owner.logTag, "retryJoinRun :success");
	}
}
