/*
 * Click handler for the demo screen: it fills a sample ShareInfo with from 0, a URL, title,
 * description and image URL, then calls the activity's showShareImageDialog.
 */
package com.bralefen.share;

import android.view.View;

class DemoClickListener implements android.view.View.OnClickListener{
	final ShareDemoActivity activity;
	DemoClickListener(ShareDemoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		ShareInfo shareInfo = new ShareInfo();
		shareInfo.url = "http://www.baidu.com";
		shareInfo.title = "title";
		shareInfo.desc = "desc";
		shareInfo.imageUrl = "http://img.starfruit.example/demo.jpg";
		shareInfo.from = 0;
		activity.showShareImageDialog();
	}
}
