/*
 * Image subscriber that, once a bitmap arrives, places it as a 16dp square icon in a spannable
 * string and posts a task that sets that string as the airplane view's text. The icon replaces one
 * fixed character position near the end of the text, and a failed load leaves the text without an
 * icon.
 */
package com.evrefen.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.bralefen.utils.DisplayUtils;

class AirPlaneIconSubscriber extends BaseBitmapDataSubscriber {
    final AirPlaneView planeView;
    final SpannableString spannable;
    final String text;

    AirPlaneIconSubscriber(AirPlaneView planeView, SpannableString spannable, String text) {
        this.planeView = planeView;
        this.spannable = spannable;
        this.text = text;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(Bitmap.createBitmap(bitmap));
        drawable.setBounds(0, 0, DisplayUtils.dip2px(16.0F), DisplayUtils.dip2px(16.0F));
        // The span covers one character, six from the end: for a 20-character text it covers index
        // 14 up to 15. The text must be at least six characters long, or the start index is
        // negative and setSpan throws.
        spannable.setSpan(new ImageSpan(drawable), text.length() - 6, text.length() - 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // setText is posted through the view's handler, so the text update runs on the handler's
        // thread and not on the thread that delivered the bitmap.
        planeView.handler.post(new AirPlaneSpanRunnable(this));
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
    }
}
