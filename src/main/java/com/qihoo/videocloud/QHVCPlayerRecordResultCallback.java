/*
 * Checks a finished recording's file before passing the result on to the owner's record listener,
 * when one is set.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.recorder.hc.QHVCRecorderSDK$RecordResultCallBack;
import com.qihoo.livecloud.utils.PlayerLogger;

import java.io.File;

class QHVCPlayerRecordResultCallback implements QHVCRecorderSDK$RecordResultCallBack {
	final QHVCPlayer owner;
	final File saveFile;

	QHVCPlayerRecordResultCallback(QHVCPlayer owner, final File saveFile) {
		this.owner = owner;
		this.saveFile = saveFile;
	}

	@Override
	public void onRecordSuccess() {
		// A missing file, or one under 10240 bytes, counts as a failure: it is deleted and
		// reported through onRecordFailed with code -1.
		if (!this.saveFile.exists() || this.saveFile.length() < 10240L) {
			PlayerLogger.i("QHVCPlayer", "on record success, but file is empty.");
			this.saveFile.delete();
			this.onRecordFailed(-1);
			return;
		}
		PlayerLogger.i("QHVCPlayer", "on record success. use hw record= " + this.owner.mUseHdRedord);
		if (this.owner.mOnRecordListener != null) {
			this.owner.mOnRecordListener.onRecordSuccess();
		}
	}

	@Override
	public void onRecordFailed(final int errorCode) {
		PlayerLogger.i("QHVCPlayer", "on record failed. use hw record= " + this.owner.mUseHdRedord);
		if (this.owner.mOnRecordListener != null) {
			this.owner.mOnRecordListener.onRecordFailed(errorCode);
		}
	}
}
