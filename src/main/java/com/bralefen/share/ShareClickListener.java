/*
 * Click handler that makes a new ShareDialogManager on each click, calls prepareRandomShare, then
 * shows its share dialog over the activity.
 */
package com.bralefen.share;

import android.view.View;

class ShareClickListener implements android.view.View.OnClickListener{
	final ShareDemoActivity activity;
	ShareClickListener(ShareDemoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		ShareDialogManager shareHelper = new ShareDialogManager();
		shareHelper.prepareRandomShare();
		shareHelper.showShareDialog(activity);
	}
}
