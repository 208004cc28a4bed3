package com.bralefen.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    private static final String WEIBO_STORY_VIDEO_DIR = "weibo_story_video";
    private static final String THUMB_DIR = "thumb";
    private static final String PICTURE_DIR = "picture";

    /**
     * The folder where videos for a Weibo story share are downloaded (in the external cache, so the
     * Weibo app can read them; the internal cache when there is no external storage).
     */
    public static File getWeiBoStoryVideoCache(Context context) {
        return ensureDir(new File(cacheRoot(context), WEIBO_STORY_VIDEO_DIR));
    }

    /** Deletes the downloaded story videos. */
    public static void clearWeiBoStoryVideoCache(Context context) {
        File[] files = getWeiBoStoryVideoCache(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /** The whole file, or null when it cannot be read. */
    public static byte[] file2bytes(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int read;
            while (off < data.length && (read = in.read(data, off, data.length - off)) != -1) {
                off += read;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    /** The folder (made if missing) for scaled-down copies of pictures. */
    public static String getThumbFileFolder(Context context) {
        return ensureDir(new File(cacheRoot(context), THUMB_DIR)).getAbsolutePath();
    }

    /**
     * A new file path for a picture to be taken or cropped (a camera or crop app writes it, so it
     * lies in external storage when there is one). The folder may still have to be made.
     */
    public static String getTakePictureFilePath(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(new File(root, PICTURE_DIR), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** Whether the file's MD5 is the given hex (case ignored). */
    public static boolean checkFileMd5(File file, String md5) {
        String actual = MD5Util.getFileMD5code(file);
        return actual != null && md5 != null && actual.equalsIgnoreCase(md5);
    }

    private static File cacheRoot(Context context) {
        File root = context.getExternalCacheDir();
        return root != null ? root : context.getCacheDir();
    }

    private static File ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
