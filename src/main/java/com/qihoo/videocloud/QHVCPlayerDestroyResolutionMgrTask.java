/*
 * Runnable that destroys the owner's resolution manager with the stored reason code when it runs.
 */
package com.qihoo.videocloud;

class QHVCPlayerDestroyResolutionMgrTask implements Runnable {
	final QHVCPlayer owner;
	final int reason;

	QHVCPlayerDestroyResolutionMgrTask(QHVCPlayer owner, int reason) {
		this.owner = owner;
		this.reason = reason;
	}

	@Override
	public void run() {
		this.owner.mResolutionMgr.destory(reason);
	}
}
