/*
 * Shares a Fresco-loaded image for the owning ShareFunctionActivity. A failed request or an
 * unusable bitmap falls back to activity.doShare(). A usable bitmap is capped at 750 pixels wide
 * and passed to ShareManager with the activity's shareInfo fields. The activity serves as context,
 * share listener and error sink.
 */
package com.bralefen.share;

import android.graphics.Bitmap;
import android.util.Log;

import com.alimon.lib.asocial.share.ShareManager;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

class BitmapShareSubscriber extends BaseBitmapDataSubscriber{
	final ShareFunctionActivity activity;
	BitmapShareSubscriber(ShareFunctionActivity activity){
		this.activity = activity;
	}
	@Override
	protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
		// Only unfinished sources are logged; doShare runs whether or not the source has finished.
		if (!dataSource.isFinished()) {
			Log.d("wzt-share", "Not yet finished - this is just another progressive scan.");
		}
		//请求图片失败时直接分享
		activity.doShare();
	}
	@Override
	public void onNewResult(DataSource<CloseableReference<CloseableImage>> dataSource) {
		super.onNewResult(dataSource);
	}
	@Override
	protected void onNewResultImpl(Bitmap bitmap) {
		if(bitmap == null || bitmap.isRecycled()) {
			//bitmap为空或被回收时直接分享
			activity.doShare();
			return;
		}
		Bitmap copy = bitmap;
		//宽度超过750时按比例缩放
		if (copy.getWidth() > 750) {
			copy = Bitmap.createScaledBitmap(copy, 750,
					(int) (copy.getHeight() * 750.0F / copy.getWidth()), true);
		}
		// Errors from share are logged and reported through onError; the WeChat finish below still runs.
		try{
			ShareManager.getInstance().share(activity, activity.shareInfo.url, activity.shareInfo.title, activity.shareInfo.desc, copy, activity.shareInfo.channel, activity, activity.shareInfo.onlyImage);
		}catch(Throwable t) {
			Log.e("wzt-share", "share failed", t);
			activity.onError("分享失败", "分享失败");
		}
		//微信和微信朋友圈的分享，直接finish掉
		if(activity.shareInfo.channel == ShareManager.ShareChannel.WEIXIN || activity.shareInfo.channel == ShareManager.ShareChannel.WEIXIN_CIRCLE){
			activity.finish();
		}
	}
}
