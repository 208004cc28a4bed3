/*
 * Runnable that snapshots through the owner's swap-surface path and reports the result to the
 * given listener.
 */
package com.qihoo.videocloud;

class QHVCPlayerSwapSurfaceSnapshotTask implements Runnable {
	final QHVCPlayer owner;
	final IQHVCPlayerAdvanced.QHVCSnapshotListener snapshotListener;

	QHVCPlayerSwapSurfaceSnapshotTask(QHVCPlayer owner, final IQHVCPlayerAdvanced.QHVCSnapshotListener snapshotListener) {
		this.owner = owner;
		this.snapshotListener = snapshotListener;
	}

	@Override
	public void run() {
		this.owner.snapshotWithSwapSurface(this.snapshotListener);
	}
}
