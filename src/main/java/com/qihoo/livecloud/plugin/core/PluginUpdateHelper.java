/*
 * Installs, switches, loads and removes plugin versions on disk, and tracks in memory which
 * plugins are loaded and which count as bundled with the app. An install attempt fetches a zip to
 * installDir/plugin/version.zip, through the app's download listener or over HTTP. It then copies
 * the zip's .so entries into the version folder and, for type 0, records the version in
 * version.txt. updatePlugin later points version.txt at a downloaded version and deletes the old
 * folder, but refuses once the plugin is loaded. loadPlugin System.loads every library of the
 * recorded version once per process. All paths derive from PluginConfig.getInstallDir, so before
 * PluginConfig.init the lookups report not installed or not found.
 */
package com.qihoo.livecloud.plugin.core;

import android.text.TextUtils;

import com.qihoo.livecloud.plugin.ILiveCloudPlugin;
import com.qihoo.livecloud.plugin.LiveCloudPluginConstant;
import com.qihoo.livecloud.tools.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Keeps the plugins on disk: each downloaded version of a plugin is a folder of native libraries,
 * installDir/plugin/version/, and installDir/plugin/version.txt names the one in use. A "default"
 * plugin is one whose libraries ship inside the app; plugins count as default until told
 * otherwise.
 */
public class PluginUpdateHelper implements LiveCloudPluginConstant {

    private static final String TAG = "LiveCloudPlugin";
    private static final String VERSION_FILE = "version.txt";
    /**
     * Timeouts of the HTTP download in milliseconds: 10 s to connect and 30 s for each read.
     */
    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    private static final int READ_TIMEOUT_MS = 30 * 1000;

    /**
     * Holds a flag per plugin, set by setDefaultPluginInstalled. A plugin with no entry counts as
     * installed. Reads and writes lock this map.
     */
    private static final Map<String, Boolean> sDefaultInstalled = new HashMap<>();
    /**
     * Names the plugins whose libraries were System.loaded in this process. loadPlugin holds this
     * set's lock for its whole check, load and add, so two threads can't load the same plugin at
     * the same time.
     */
    private static final Set<String> sLoaded = new HashSet<>();

    /**
     * Receives download progress for the task type passed to checkInstallOrUpdatePlugin. Over HTTP
     * the value is a percentage from 0 to 100.
     */
    public interface PluginInstallOrUpdateProgressListener {
        void onProgress(String plugin, int type, int progress);
    }

    private PluginUpdateHelper() {
    }

    public static void setDefaultPluginInstalled(String plugin, boolean installed) {
        synchronized (sDefaultInstalled) {
            sDefaultInstalled.put(plugin, installed);
        }
    }

    public static boolean isDefaultPluginInstalled(String plugin) {
        synchronized (sDefaultInstalled) {
            Boolean installed = sDefaultInstalled.get(plugin);
            // The null check comes first, so a plugin never registered gives true instead of
            // failing on unboxing.
            return installed == null || installed;
        }
    }

    /**
     * With a null version: whether a version is in use and its libraries are on disk. With a
     * version: whether that version has been downloaded, in use or not.
     */
    public static boolean isPluginInstalled(String plugin, String version) {
        if (version == null) {
            version = getPluginVersion(plugin);
            if (TextUtils.isEmpty(version)) {
                return false;
            }
        }
        // A version counts as installed only if its folder holds at least one .so file. A missing
        // or empty folder, an empty name, or an unset install dir gives false.
        File dir = versionDir(plugin, version);
        return dir != null && listLibraries(dir).length > 0;
    }

    public static boolean isPluginLoaded(String plugin) {
        synchronized (sLoaded) {
            return sLoaded.contains(plugin);
        }
    }

    /**
     * Loads every library of the version in use; 0 on success.
     */
    public static int loadPlugin(String plugin) {
        synchronized (sLoaded) {
            // A plugin that is already loaded returns success without calling System.load again.
            if (sLoaded.contains(plugin)) {
                return PLUGIN_OK;
            }
            if (!isPluginInstalled(plugin, null)) {
                return PLUGIN_ERR_NOT_INSTALLED;
            }
            try {
                // Libraries load in sorted path order. If one fails, the ones loaded before it
                // stay loaded, but the plugin isn't marked, so a later call runs through the whole
                // list again.
                for (File so : listLibraries(versionDir(plugin, getPluginVersion(plugin)))) {
                    System.load(so.getAbsolutePath());
                }
            } catch (Throwable e) {
                Logger.e(TAG, "(%s) load failed: %s", plugin, String.valueOf(e.getMessage()));
                return PLUGIN_ERR_LOAD;
            }
            sLoaded.add(plugin);
            return PLUGIN_OK;
        }
    }

    /**
     * The version in use, or null when none is installed.
     */
    public static String getPluginVersion(String plugin) {
        File file = versionFile(plugin);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            // The text is trimmed, so a trailing newline or spaces don't change the version. A
            // blank file counts as no version.
            String version = new String(readAll(file), Charset.forName("UTF-8")).trim();
            return version.isEmpty() ? null : version;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Switches to a downloaded version; the version used before is deleted.
     */
    public static int updatePlugin(String plugin, String version) {
        // A loaded plugin's libraries are mapped into the process, so switching its files is
        // refused.
        if (isPluginLoaded(plugin)) {
            return PLUGIN_ERR_LOADED;
        }
        if (!isPluginInstalled(plugin, version)) {
            return PLUGIN_ERR_NOT_INSTALLED;
        }
        String old = getPluginVersion(plugin);
        // The new version is recorded before the old folder is deleted, so if the write fails the
        // old version stays in use and intact. A write failure is reported as PLUGIN_ERR_UNZIP.
        if (!writeVersion(plugin, version)) {
            return PLUGIN_ERR_UNZIP;
        }
        // Choosing the version already in use keeps its folder. Otherwise, with old "1.2" and
        // version "1.3", installDir/plugin/1.2 is deleted.
        if (old != null && !old.equals(version)) {
            deleteRecursive(versionDir(plugin, old));
        }
        return PLUGIN_OK;
    }

    /**
     * Deletes one version, or with a null version the whole plugin.
     */
    public static int removePlugin(String plugin, String version) {
        File pluginDir = pluginDir(plugin);
        if (pluginDir == null || !pluginDir.exists()) {
            return PLUGIN_ERR_NOT_FOUND;
        }
        if (version == null) {
            deleteRecursive(pluginDir);
            return PLUGIN_OK;
        }
        // Removing the version in use also deletes version.txt, so getPluginVersion then returns
        // null and loadPlugin reports not installed.
        if (version.equals(getPluginVersion(plugin))) {
            versionFile(plugin).delete();
        }
        deleteRecursive(versionDir(plugin, version));
        return PLUGIN_OK;
    }

    /**
     * Forgets what a failed install left: the files of that version, or with a null version a
     * version record whose libraries are missing.
     */
    public static void clearPluginConfig(String plugin, String version) {
        // With no version, version.txt is cleared only when the version it names has no libraries
        // on disk, so a working install is left alone.
        if (version == null) {
            if (!isPluginInstalled(plugin, null)) {
                File file = versionFile(plugin);
                if (file != null) {
                    file.delete();
                }
            }
        } else if (!version.equals(getPluginVersion(plugin))) {
            // A named version is deleted only when it isn't the one in use. For example, a failed
            // download of "2.0" while "1.0" is in use removes installDir/plugin/2.0 and keeps 1.0.
            deleteRecursive(versionDir(plugin, version));
        }
    }

    /**
     * One download attempt (attempt counts from 1). Type 0 installs and takes the version into
     * use, any other type only downloads it for updatePlugin. The app's download listener, when
     * given, does the transfer; otherwise the plugin is fetched over HTTP. Returns 0 when it was
     * downloaded, 1 when it was already there, another code on failure.
     */
    public static int checkInstallOrUpdatePlugin(final String plugin, String version, final int type, int attempt,
                                                 ILiveCloudPlugin.PluginDownloadListener listener,
                                                 final PluginInstallOrUpdateProgressListener progressListener) {
        // Type 0 is satisfied by any version already in use; another type only by the exact
        // version asked for. For example, type 0 with "1.0" in use and "2.0" asked returns
        // PLUGIN_ALREADY_INSTALLED without downloading.
        if (type == 0 ? isPluginInstalled(plugin, null) : isPluginInstalled(plugin, version)) {
            return PLUGIN_ALREADY_INSTALLED;
        }
        File dir = versionDir(plugin, version);
        // dir is null when the install dir is unset or the plugin or version name is empty.
        if (dir == null) {
            return PLUGIN_ERR_NOT_FOUND;
        }
        // The archive sits beside the version folders. mkdirs creates the plugin folder on the
        // first install.
        File zip = new File(pluginDir(plugin), version + ".zip");
        zip.getParentFile().mkdirs();
        // The URL path holds the process's ABI, so each device fetches the archive built for the
        // libraries it can load.
        String url = PluginConfig.DOWNLOAD_BASE_URL + PluginAbiHelper.getCurrentAbi(PluginConfig.getAppContext())
                + "/" + plugin + "_" + version + ".zip";
        Logger.i(TAG, "(%s) download attempt %d from %s", plugin, attempt, url);

        // The listener path blocks this thread until the app reports success, failure or cancel.
        int ret = listener != null
                ? downloadByListener(listener, zip, url, plugin, type, progressListener)
                : downloadByHttp(zip, url, plugin, type, progressListener);
        // A partial or failed archive is deleted before returning, so the next attempt starts from
        // an empty file.
        if (ret != PLUGIN_OK) {
            zip.delete();
            return ret;
        }
        // The archive is deleted whether extraction worked or not. A failed extraction also
        // removes the half-filled version folder, so isPluginInstalled won't count stray
        // libraries.
        ret = unzipLibraries(zip, dir);
        zip.delete();
        if (ret != PLUGIN_OK) {
            deleteRecursive(dir);
            return ret;
        }
        // Only type 0 takes the version into use here. Other types leave version.txt for a later
        // updatePlugin.
        if (type == 0 && !writeVersion(plugin, version)) {
            return PLUGIN_ERR_UNZIP;
        }
        return PLUGIN_OK;
    }

    private static int downloadByListener(ILiveCloudPlugin.PluginDownloadListener listener, File zip, String url,
                                          final String plugin, final int type,
                                          final PluginInstallOrUpdateProgressListener progressListener) {
        // The app may call back on another thread. The latch makes this call wait until onSuccess,
        // onFailed or onCancel fires, and the AtomicInteger carries the result across threads.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicInteger result = new AtomicInteger(PLUGIN_ERR_DOWNLOAD);
        // A one-element array lets the anonymous callback change the flag. Its own lock guards the
        // reads and writes made from both threads.
        final boolean[] cancelled = {false};
        listener.onDownload(zip, url, 0, new ILiveCloudPlugin.PluginDownloadCallback() {
            @Override
            public void onProgress(int progress) {
                if (progressListener != null) {
                    progressListener.onProgress(plugin, type, progress);
                }
            }

            @Override
            public void onSuccess() {
                result.set(PLUGIN_OK);
                done.countDown();
            }

            @Override
            public void onFailed() {
                result.set(PLUGIN_ERR_DOWNLOAD);
                done.countDown();
            }

            @Override
            public void onCancel(boolean isCancelled) {
                // The flag records what the app reported, but either way the task ends as
                // PLUGIN_ERR_DOWNLOAD_CANCELLED.
                synchronized (cancelled) {
                    cancelled[0] = isCancelled;
                }
                result.set(PLUGIN_ERR_DOWNLOAD_CANCELLED);
                done.countDown();
            }

            @Override
            public boolean isCancelled() {
                synchronized (cancelled) {
                    return cancelled[0];
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            synchronized (cancelled) {
                cancelled[0] = true;
            }
            Thread.currentThread().interrupt();
            return PLUGIN_ERR_DOWNLOAD_CANCELLED;
        }
        return result.get();
    }

    private static int downloadByHttp(File zip, String url, String plugin, int type,
                                      PluginInstallOrUpdateProgressListener progressListener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            // Any final status other than 200 counts as a download error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return PLUGIN_ERR_DOWNLOAD;
            }
            // getContentLength is -1 when the server sends no length, and then no progress is
            // reported.
            long total = connection.getContentLength();
            InputStream in = new BufferedInputStream(connection.getInputStream());
            OutputStream out = new FileOutputStream(zip);
            try {
                byte[] buffer = new byte[16 * 1024];
                long read = 0;
                int n;
                // The interrupt flag is checked after each read, so an interrupt stops the copy
                // within one 16 KB buffer. The caller deletes the partial file.
                while ((n = in.read(buffer)) > 0) {
                    if (Thread.currentThread().isInterrupted()) {
                        return PLUGIN_ERR_DOWNLOAD_CANCELLED;
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0 && progressListener != null) {
                        // The percentage is computed in long so large files don't overflow. For
                        // example, 4096 of 16384 bytes gives 25.
                        progressListener.onProgress(plugin, type, (int) (read * 100 / total));
                    }
                }
            } finally {
                // The finally closes both streams, even on the cancel return.
                out.close();
                in.close();
            }
            return PLUGIN_OK;
        } catch (IOException e) {
            Logger.e(TAG, "(%s) download failed: %s", plugin, String.valueOf(e.getMessage()));
            return PLUGIN_ERR_DOWNLOAD;
        } finally {
            // The connection is released on every return and on error.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Copies the .so entries of the archive, without their folders, into dir.
     */
    private static int unzipLibraries(File zip, File dir) {
        // Extracted files overwrite same-named files already in dir.
        dir.mkdirs();
        int count = 0;
        try {
            ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
            try {
                ZipEntry entry;
                byte[] buffer = new byte[16 * 1024];
                while ((entry = in.getNextEntry()) != null) {
                    // Only the last path segment is kept, so "lib/arm64-v8a/libfoo.so" becomes
                    // dir/libfoo.so. Two entries with the same file name overwrite each other, and
                    // the later one wins.
                    String name = new File(entry.getName()).getName();
                    if (entry.isDirectory() || !name.endsWith(".so")) {
                        continue;
                    }
                    OutputStream out = new FileOutputStream(new File(dir, name));
                    try {
                        int n;
                        // ZipInputStream.read returns -1 at the end of the current entry, so this
                        // loop copies exactly one entry.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                    count++;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return PLUGIN_ERR_UNZIP;
        }
        // An archive with no .so entry gives PLUGIN_ERR_EMPTY, and the caller then removes the
        // folder created above.
        return count > 0 ? PLUGIN_OK : PLUGIN_ERR_EMPTY;
    }

    private static File pluginDir(String plugin) {
        File installDir = PluginConfig.getInstallDir();
        // Returns null when the install dir is unset or the name is empty. The other path helpers
        // build on this result.
        return installDir == null || TextUtils.isEmpty(plugin) ? null : new File(installDir, plugin);
    }

    private static File versionDir(String plugin, String version) {
        File pluginDir = pluginDir(plugin);
        // The version folder is installDir/plugin/version, or null if either name is empty.
        return pluginDir == null || TextUtils.isEmpty(version) ? null : new File(pluginDir, version);
    }

    private static File versionFile(String plugin) {
        File pluginDir = pluginDir(plugin);
        return pluginDir == null ? null : new File(pluginDir, VERSION_FILE);
    }

    private static boolean writeVersion(String plugin, String version) {
        File file = versionFile(plugin);
        if (file == null) {
            return false;
        }
        // Creates the plugin folder if needed, then overwrites the file with just the version
        // text, with no newline.
        file.getParentFile().mkdirs();
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(version.getBytes(Charset.forName("UTF-8")));
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static File[] listLibraries(File dir) {
        // listFiles returns null for a missing folder or an I/O error, and that yields an empty
        // array.
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return new File[0];
        }
        Set<File> libraries = new HashSet<>();
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".so")) {
                libraries.add(file);
            }
        }
        File[] result = libraries.toArray(new File[0]);
        // File ordering compares path names, so libraries load in a fixed name order, e.g. liba.so
        // before libb.so.
        Arrays.sort(result);
        return result;
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            // The buffer is sized from file.length(). The loop stops once it is full or the stream
            // ends.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return data;
        } finally {
            in.close();
        }
    }

    /**
     * Depth-first: children are deleted before their folder because File.delete fails on a
     * non-empty directory. Delete failures are ignored.
     */
    private static void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
