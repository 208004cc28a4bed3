/*
 * When the P2P task answers, takes the returned url as the owner's play url and replays from the
 * stored seek position.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.P2PServerHelper;

class QHVCPlayerP2PReplayCallback implements P2PServerHelper.CreateTaskCallback {
	final QHVCPlayer owner;
	final int seekTo;

	QHVCPlayerP2PReplayCallback(QHVCPlayer owner, int seekTo) {
		this.owner = owner;
		this.seekTo = seekTo;
	}

	@Override
	public void onCallback(final int code, final String mPlayUrl) {
		// The code argument is not checked, so the url is used whatever code comes with it.
		this.owner.mPlayUrl = mPlayUrl;
		this.owner.replay(this.seekTo);
	}
}
