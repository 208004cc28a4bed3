/*
 * Receives the result of cancelling a P2P task; onCallback ignores it and does nothing.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.P2PServerHelper;

class QHVCPlayerStopP2PCancelCallback implements P2PServerHelper.CancelTaskCallback {
	final QHVCPlayer owner;

	QHVCPlayerStopP2PCancelCallback(QHVCPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void onCallback(final int result) {
	}
}
