package com.qihoo.videocloud;

import com.qihoo.livecloud.recorder.hc.QHVCRecorderSDK$RecordResultCallBack;
import com.qihoo.livecloud.utils.PlayerLogger;

import java.io.File;

/**
 * Checks the saved file before forwarding the result to mOnRecordListener, which may be null.
 */
class QHVCPlayer$13 implements QHVCRecorderSDK$RecordResultCallBack {
	final /* synthetic */ QHVCPlayer this$0;
	final /* synthetic */ File val$saveFile;

	QHVCPlayer$13(QHVCPlayer this$0, final File val$saveFile) {
		this.this$0 = this$0;
		this.val$saveFile = val$saveFile;
	}

	@Override
	public void onRecordSuccess() {
		// A missing file, or one under 10240 bytes (10 KiB), is deleted and reported as a failure
		// with code -1.
		if (!this.val$saveFile.exists() || this.val$saveFile.length() < 10240L) {
			PlayerLogger.i("QHVCPlayer", "on record success, but file is empty.");
			this.val$saveFile.delete();
			this.onRecordFailed(-1);
			return;
		}
		PlayerLogger.i("QHVCPlayer", "on record success. use hw record= " + this.this$0.mUseHdRedord);
		if (this.this$0.mOnRecordListener != null) {
			this.this$0.mOnRecordListener.onRecordSuccess();
		}
	}

	@Override
	public void onRecordFailed(final int i) {
		PlayerLogger.i("QHVCPlayer", "on record failed. use hw record= " + this.this$0.mUseHdRedord);
		if (this.this$0.mOnRecordListener != null) {
			this.this$0.mOnRecordListener.onRecordFailed(i);
		}
	}
}
