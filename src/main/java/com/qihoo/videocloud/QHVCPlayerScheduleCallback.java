/*
 * Turns scheduling results into player state. Event 4 with addresses prepares playback, and event
 * 5 marks the player failed and sends message 106 with 1001 and 10002. Any other event, or event 4
 * with null addresses, is only logged.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.tools.ScheduleCallBack;
import com.qihoo.livecloud.tools.ServerAddrs;
import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayerScheduleCallback implements ScheduleCallBack {
	final QHVCPlayer owner;

	QHVCPlayerScheduleCallback(QHVCPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void scheduleState(final int event, final int extra, final String sid, final ServerAddrs serverAddrs) {
		// Null addresses become the text " null", so toString is never called on null.
		String string;
		if (serverAddrs != null) {
			string = serverAddrs.toString();
		}
		else {
			string = " null";
		}
		PlayerLogger.i("QHVCPlayer", "enent=" + event + " sid=" + sid + " serverAddress: " + string);
		// Event 4 with addresses stores the proto, main URL and H.265 flag. After a failed HEVC
		// playback it starts directly instead of sending message 101.
		if (event == 4 && serverAddrs != null) {
			PlayerLogger.d("QHVCPlayer", serverAddrs.toString());
			this.owner.mReturnProto = serverAddrs.getProto();
			this.owner.mPlayUrl = serverAddrs.getMainAddr();
			this.owner.mIsHevc = serverAddrs.getIsH265();
			this.owner.setCurState(2);
			if (this.owner.mFailedHevcplayback) {
				this.owner.start();
				return;
			}
			this.owner.sendMsg(101);
		}
		else if (event == 5) {
			// State -1 also makes the progress timer cancel itself on its next tick.
			this.owner.setCurState(-1);
			this.owner.sendMsg(106, 1001, 10002);
		}
	}
}
