/*
 * Bridges the P2P task callback to a resolution switch: it keeps the target index, listener,
 * switch position and timeout, then starts the switch with the url that the P2P helper returns.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.P2PServerHelper;

class QHVCPlayerSwitchResolutionP2PCallback implements P2PServerHelper.CreateTaskCallback {
	final QHVCPlayer owner;
	final int index;
	final IQHVCPlayerAdvanced.QHVCSwitchResolutionListener listener;
	final int switchPos;
	final long switchTimeoutMillis;

	QHVCPlayerSwitchResolutionP2PCallback(QHVCPlayer owner, final int index, final IQHVCPlayerAdvanced.QHVCSwitchResolutionListener listener, final int switchPos, final long switchTimeoutMillis) {
		this.owner = owner;
		this.index = index;
		this.listener = listener;
		this.switchPos = switchPos;
		this.switchTimeoutMillis = switchTimeoutMillis;
	}

	@Override
	public void onCallback(int code, final String playUrl) {
		this.owner.switchResolutionStart(this.index, this.listener, this.switchPos, this.switchTimeoutMillis, playUrl);
	}
}
