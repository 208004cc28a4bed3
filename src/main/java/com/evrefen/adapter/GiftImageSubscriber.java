/*
 * Turns a decoded gift bitmap for one chat row into a 16dp image span and stores it in the
 * adapter's gift span cache under the gift's image URL. It then places the span on the row's
 * spannable text and posts a GiftTextRunnable to the holder's handler, so the text view is given
 * the updated string again.
 */
package com.evrefen.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.bean.LiveChatBean;

import java.lang.ref.SoftReference;

class GiftImageSubscriber extends BaseBitmapDataSubscriber {
  final LiveChatViewHolder holder;
  final LiveChatBean bean;
  final SpannableString string;
  final String text;

  GiftImageSubscriber(LiveChatViewHolder holder, LiveChatBean bean,
      SpannableString spannableString, String text) {
    this.holder = holder;
    this.bean = bean;
    string = spannableString;
    this.text = text;
  }

  @Override protected void onNewResultImpl(Bitmap bitmap) {
    // Draws a copy of the bitmap so the drawable does not hold the instance handed in by the image
    // pipeline.
    BitmapDrawable bitmapDrawable = new BitmapDrawable(Bitmap.createBitmap(bitmap));
    bitmapDrawable.setBounds(0, 0, DisplayUtils.dip2px(16), DisplayUtils.dip2px(16));
    ImageSpan imageSpan = new ImageSpan(bitmapDrawable);
    // The cache is keyed by image URL and holds a SoftReference. If memory pressure clears the
    // reference, bindGift treats it as a miss and loads the bitmap again.
    holder.adapter.giftSpanCache.put(bean.giftInfo.getPng_url(), new SoftReference<>(imageSpan));
    // Covers the same one-character slot that bindGift reserves: the ideographic space just before
    // the trailing ASCII space, at length - 2 up to length - 1.
    string.setSpan(holder.adapter.giftSpanCache.get(bean.giftInfo.getPng_url()).get(), text.length() - 2,
        text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    holder.handler.post(new GiftTextRunnable(this));
  }

  @Override protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

  }
}
