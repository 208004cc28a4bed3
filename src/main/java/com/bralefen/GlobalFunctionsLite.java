package com.bralefen;

import android.content.Context;

import java.io.File;

public class GlobalFunctionsLite {

    /** The app's private files folder; ends in "/". */
    public static String GetAppDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }
}
