package com.bralefen.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils2 {

    /** Decodes the file at 1/sampleSize of its size on each side; null when it is no image. */
    public static Bitmap decodeFileSampled(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(sampleSize, 1);
        return BitmapFactory.decodeFile(path, options);
    }
}
