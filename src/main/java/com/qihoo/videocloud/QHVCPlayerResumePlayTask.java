/*
 * Defers the owner's resumePlay call to whatever thread runs this.
 */
package com.qihoo.videocloud;

class QHVCPlayerResumePlayTask implements Runnable {
	final QHVCPlayer owner;

	QHVCPlayerResumePlayTask(QHVCPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.resumePlay();
	}
}
