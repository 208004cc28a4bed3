/*
 * Queued through the owner's postMsg by QHVCPlayerEglSnapshotListener.onError, so the snapshot
 * listener gets the error code and message when that posted task runs.
 */
package com.qihoo.videocloud;

/**
 * Hands a failed EGL-surface snapshot to the snapshot listener.
 */
class QHVCPlayerEglSnapshotErrorTask implements Runnable {
	final QHVCPlayerEglSnapshotListener listener;
	final int errorCode;
	final String errorMsg;

	QHVCPlayerEglSnapshotErrorTask(QHVCPlayerEglSnapshotListener listener, final int errorCode, final String errorMsg) {
		this.listener = listener;
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	@Override
	public void run() {
		// The code and message pass through unchanged.
		this.listener.snapshotListener.onError(this.errorCode, this.errorMsg);
	}
}
