/*
 * A P2P cancel-task callback whose onCallback ignores the result it receives.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.P2PServerHelper;

class QHVCPlayerSwitchCancelP2PCallback implements P2PServerHelper.CancelTaskCallback {
	final QHVCPlayer owner;

	QHVCPlayerSwitchCancelP2PCallback(QHVCPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void onCallback(final int result) {
	}
}
