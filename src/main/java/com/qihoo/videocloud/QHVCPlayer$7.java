package com.qihoo.videocloud;

import com.qihoo.livecloud.tools.ScheduleCallBack;
import com.qihoo.livecloud.tools.ServerAddrs;
import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayer$7 implements ScheduleCallBack {
	final /* synthetic */ QHVCPlayer this$0;

	QHVCPlayer$7(QHVCPlayer this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void scheduleState(final int event, final int extra, final String sid, final ServerAddrs serverAddrs) {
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
			this.this$0.mReturnProto = serverAddrs.getProto();
			this.this$0.mPlayUrl = serverAddrs.getMainAddr();
			this.this$0.mIsHevc = serverAddrs.getIsH265();
			this.this$0.setCurState(2);
			if (this.this$0.mFailedHevcplayback) {
				this.this$0.start();
				return;
			}
			this.this$0.sendMsg(101);
		}
		else if (event == 5) {
			this.this$0.setCurState(-1);
			this.this$0.sendMsg(106, 1001, 10002);
		}
	}
}
