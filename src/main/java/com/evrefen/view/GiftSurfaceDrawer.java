/*
 * Draws gift frame bitmaps onto a SurfaceHolder's canvas, scaled by display width over image
 * width, placed against the bottom edge and raised by the gift's portrait start Y as a share of
 * display height.
 */
package com.evrefen.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

import com.bralefen.utils.DisplayUtils;
import com.evrefen.bean.BigGiftBean;

public class GiftSurfaceDrawer {

    private SurfaceHolder holder;
    private int surfaceWidth;
    private int surfaceHeight;
    private Matrix matrix;

    public GiftSurfaceDrawer(SurfaceHolder holder) {
        this.surfaceWidth = DisplayUtils.getWidth();
        this.surfaceHeight = DisplayUtils.getHeight();
        this.matrix = new Matrix();

        this.holder = holder;
    }

    public void drawFrame(Bitmap bm, BigGiftBean.ImageListBean bean) {
        try {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                // Mode SRC with colour 0 replaces every pixel with transparent, wiping the
                // previous frame.
                canvas.drawColor(0, PorterDuff.Mode.SRC);
                float ratio = surfaceWidth / bean.getImageWidth();
                matrix.reset();
                matrix.postScale(ratio, ratio);
                float hh = ((bean.getImageHeight() * ratio));
                float tt = surfaceHeight - hh;
                double dd = surfaceHeight * bean.getGiftPortraitStartY();
                // The top offset is surface height minus scaled image height minus startY ×
                // surface height: 1920, 1200 and 0.1 give 720 − 192 = 528 px.
                matrix.postTranslate(0f, (float) (tt - dd));

                canvas.drawBitmap(bm, matrix, null);
                } finally {
                    // Posting in finally returns the locked canvas to the surface even if drawing
                    // throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }

            if (bm != null) {
                // The bitmap is recycled here, so callers must not use it after drawFrame.
                bm.recycle();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearSurface() {
        try {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawColor(0, PorterDuff.Mode.SRC);
            }

            holder.unlockCanvasAndPost(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
