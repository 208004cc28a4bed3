package com.bralefen.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /** Width and height of an image file. */
    public static class BitmapWH {
        public int width;
        public int height;
    }

    /** The size of the image at the path, read without decoding it (0 x 0 when it is no image). */
    public static BitmapWH GetBitmapWH(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        BitmapWH wh = new BitmapWH();
        wh.width = Math.max(options.outWidth, 0);
        wh.height = Math.max(options.outHeight, 0);
        return wh;
    }

    /** Writes the bitmap as JPEG at the quality, then recycles it. */
    public static boolean writeAndRecycle(Bitmap bitmap, File file, int quality) {
        return writeToFile(bitmap, file, quality, true);
    }

    /**
     * Writes the bitmap to the file (its folder is made): PNG for a ".png" name, else JPEG at the
     * quality. The bitmap is recycled afterwards when asked.
     *
     * @return true when the file was written
     */
    public static boolean writeToFile(Bitmap bitmap, File file, int quality, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled() || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        boolean ok;
        try (FileOutputStream out = new FileOutputStream(file)) {
            ok = bitmap.compress(format, quality, out);
            out.flush();
        } catch (IOException e) {
            ok = false;
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
        return ok;
    }
}
