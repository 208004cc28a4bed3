package com.bralefen.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.io.File;

public class BitmapUtilsLite {

    /** Saves the bitmap at the path (PNG for a ".png" name, else JPEG at quality 100). */
    public static boolean saveBitmapToDisk(String path, Bitmap bitmap, boolean recycle) {
        return BitmapUtils.writeToFile(bitmap, new File(path), 100, recycle);
    }

    /** Saves the bitmap at the path as JPEG (quality 90), keeping the bitmap. */
    public static boolean storeBitmapToFile(Bitmap bitmap, String path) {
        return BitmapUtils.writeToFile(bitmap, new File(path), 90, false);
    }

    /**
     * The image at the path with a round play button drawn in its middle (a video cover), or null
     * when the file is no image.
     */
    public static Bitmap addPlayButtonFromPath(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        if (result == null) {
            return null;
        }
        Canvas canvas = new Canvas(result);
        float cx = result.getWidth() / 2f;
        float cy = result.getHeight() / 2f;
        float radius = Math.min(result.getWidth(), result.getHeight()) / 8f;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(0x80, 0, 0, 0));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(radius / 12f, 1f));
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        float side = radius * 0.9f;
        Path triangle = new Path();
        triangle.moveTo(cx - side * 0.35f, cy - side / 2f);
        triangle.lineTo(cx - side * 0.35f, cy + side / 2f);
        triangle.lineTo(cx + side * 0.55f, cy);
        triangle.close();
        canvas.drawPath(triangle, paint);
        return result;
    }
}
