package com.bralefen.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.bralefen.env.AppEnvLite;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log calls of the app. The message is the parts joined together; a Throwable given as the last
 * part is logged with its stack trace.
 */
public class LivingLog {

    private static final String LOG_DIR = "log";

    public static boolean isDebug() {
        Context context = AppEnvLite.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void d(String tag, Object... parts) {
        Log.d(tag, join(parts), throwableOf(parts));
    }

    public static void i(String tag, Object... parts) {
        Log.i(tag, join(parts), throwableOf(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, join(parts), throwableOf(parts));
    }

    /**
     * Writes one time-stamped line to the file log/&lt;tag&gt;.log in the app's files folder;
     * append false starts the file anew.
     */
    public static void logFile(String tag, String msg, boolean append) {
        Context context = AppEnvLite.getContext();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), LOG_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(new File(dir, tag + ".log"), append)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            Log.e(tag, "logFile failed", e);
        }
    }

    private static String join(Object[] parts) {
        if (parts == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        int end = throwableOf(parts) != null ? parts.length - 1 : parts.length;
        for (int i = 0; i < end; i++) {
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    private static Throwable throwableOf(Object[] parts) {
        if (parts != null && parts.length > 0 && parts[parts.length - 1] instanceof Throwable) {
            return (Throwable) parts[parts.length - 1];
        }
        return null;
    }
}
