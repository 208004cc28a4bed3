/*
 * Decides whether native libraries must be loaded explicitly. Below LOLLIPOP, init starts a
 * background scan of the APK's lib/<abi>/ entries to learn which .so files ship in the APK. loadSo
 * calls made before the scan ends are queued in mSoToLoad. When the scan finishes, checkSoInApk
 * posts mLoadSoRunnable to the main thread, which loads the queued libraries that are in the APK
 * and not cancelled. cancelLoadSo marks libraries as supplied dynamically so they are skipped. On
 * LOLLIPOP and later there is no scan: each request loads directly, and init runs
 * SoLoadTool.verifyLibrary.
 */
package com.qihoo.livecloud.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qihoo.livecloud.plugin.core.PluginAbiHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LocalSoLoadManager {
    final static String TAG = "LocalSoLoadManager";

    /**
     * Number of attempts to open the APK as a zip before the scan is treated as failed.
     */
    private static int MAX_TRIES = 3;
    /**
     * API level from which the APK scan is skipped and every library is loaded without checks.
     */
    private static int CHECK_SO_IN_APK = Build.VERSION_CODES.LOLLIPOP;

    @SuppressLint("StaticFieldLeak")
    private static LocalSoLoadManager instance;
    /**
     * Scan state: -1 means the scan has not finished, 1 means it succeeded and mSoSetInApk is
     * complete, and 0 means it failed.
     */
    private AtomicInteger mCheckStatus = new AtomicInteger(-1);

    /**
     * Library names found in the APK, stored without the "lib" prefix and ".so" suffix.
     */
    private HashSet<String> mSoSetInApk = new HashSet<String>();
    /**
     * Libraries marked by cancelLoadSo; loading paths skip them.
     */
    private HashSet<String> mSoSetDynamic = new HashSet<String>();
    /**
     * Requests made while the scan is pending. mLoadSoRunnable drains the list after the scan.
     */
    ArrayList<String> mSoToLoad = new ArrayList<>();

    Context mContext;
    private Handler mHanlder;
    final Object mLock = new Object();
    private Runnable mLoadSoRunnable;

    /**
     * Set once the scan ends, whether it succeeded or failed. On newer API levels it is set
     * immediately in init.
     */
    static boolean apkCheckFinish = false;
    public static synchronized boolean isApkCheckFinish() {
        return apkCheckFinish;
    }

    public static synchronized void setApkCheckFinish(boolean apkCheckFinish) {
        LocalSoLoadManager.apkCheckFinish = apkCheckFinish;
    }

    /**
     * The synchronized keyword ensures that only one thread will execute
     * the method at a given time, so only one instance is created.
     *
     * @return Returns the LocalSoLoadManager instance.
     */
    public synchronized static LocalSoLoadManager getInstance() {
        if (instance == null) {
            instance = new LocalSoLoadManager();
        }
        return instance;
    }

    /**
     * Keeps the application context and a main-looper handler only when ctx is non-null.
     */
    public void init(Context ctx) {
        if (ctx != null) {
            mContext = ctx.getApplicationContext();
            mHanlder = new Handler(Looper.getMainLooper());
        }

        mLoadSoRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread after the scan. Holding mLock keeps loadSo and
                // cancelLoadSo from changing the queue while it is drained.
                synchronized (mLock) {
                    if (Build.VERSION.SDK_INT < CHECK_SO_IN_APK) {
                        for (String so : mSoToLoad) {
                            if (isSoInApk(so) && !isSoDynamicLoad(so)) {
                                SDKUtils.loadLibrary(mContext, so);
                                wrietLog("loadSo check:" + so);
                            }
                        }

                        // Cleared after the pass so each queued library is handled once.
                        mSoToLoad.clear();
                    }
                }
            }
        };

        // The zip scan runs on its own thread, so init returns without waiting for it.
        if (Build.VERSION.SDK_INT < CHECK_SO_IN_APK) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    checkSoInApk();
                }
            }).start();
        } else {
            setApkCheckFinish(true);
            SoLoadTool.verifyLibrary(mContext);
        }
    }

    /**
     * After a failed scan (status 0), every library counts as present, so loading falls back to
     * trying everything not cancelled. While the scan is pending, the set is still filling, so
     * this can return false.
     */
    final boolean isSoInApk(String so) {
        if (mCheckStatus.get() == 0) {
            return true;
        }

        synchronized (mLock) {
            return mSoSetInApk.contains(so);
        }
    }

    final boolean isSoDynamicLoad(String so) {
        synchronized (mLock) {
            return mSoSetDynamic.contains(so);
        }
    }

    /**
     * Loads at once, with no queueing. Below LOLLIPOP it applies the same APK and cancel checks as
     * loadSo.
     */
    void loadSoSync(String... libs) {
        if (Build.VERSION.SDK_INT < CHECK_SO_IN_APK ) {
            for (String so : libs) {
                if (isSoInApk(so) && !isSoDynamicLoad(so)) {
                    SDKUtils.loadLibrary(mContext, so);
                    wrietLog("loadSoSync check:" + so);
                } else {
                    wrietLog("loadSoSync not need load so " + so);
                }
            }
        } else {
            for (String so : libs) {
                SDKUtils.loadLibrary(mContext, so);
                wrietLog("loadSoSync no check:" + so);
            }
        }
    }


    /**
     * While the scan is pending, names are queued only if init set the handler and runnable. The
     * status is rechecked under mLock because the scan may finish between the outer check and the
     * lock; in that case the library is loaded synchronously instead of being queued after the
     * drain. mLock is reentrant, so the nested isSoInApk calls are fine.
     */
    public void loadSo(String... libs) {
        if (Build.VERSION.SDK_INT < CHECK_SO_IN_APK) {
            if (mCheckStatus.get() == -1) {
                if (mHanlder != null && mLoadSoRunnable != null) {
                    for (String so : libs) {
                        synchronized (mLock) {
                            if (mCheckStatus.get() != -1) {
                                loadSoSync(so);
                            } else if (!isSoDynamicLoad(so)) {
                                mSoToLoad.add(so);
                            }
                            wrietLog("loadSo save to list: " + so);
                        }
                    }
                }
            } else {
                for (String so : libs) {
                    if (isSoInApk(so) && !isSoDynamicLoad(so)) {
                        SDKUtils.loadLibrary(mContext, so);
                        wrietLog("loadSo check finish:" + so);
                    } else {
                        wrietLog("loadSo not need load so " + so + " isSoInApk " + isSoInApk(so) + " isSoDynamicLoad " + isSoDynamicLoad(so));
                    }
                }
            }
        } else {
            for (String so : libs) {
                SDKUtils.loadLibrary(mContext, so);
                wrietLog("loadSo no check:" + so);
            }
        }
    }

    /**
     * Removes a pending request and records the library as dynamically provided. It has no effect
     * on LOLLIPOP and later.
     */
    public void cancelLoadSo(String... libs) {
        if (Build.VERSION.SDK_INT < CHECK_SO_IN_APK) {
            for (String so : libs) {
                synchronized (mLock) {
                    mSoToLoad.remove(so);
                    mSoSetDynamic.add(so);
                }
                wrietLog("cancelLoadSo: " + so);
            }
        }
    }

    /**
     * Scans the APK, then always marks the check finished and posts the queued loads. Any failure,
     * including a null context or an APK that cannot be opened, sets status 0 and reports the
     * error.
     */
    final void checkSoInApk() {
        ZipFile arch = null;

        //获取本应用程序的ApplicationInfo信息
        try {
            if (mContext == null) {
                throw new IllegalArgumentException("checkSoInApk context is null");
            }

            ApplicationInfo ai = mContext.getApplicationInfo();
            // Retries opening the APK up to MAX_TRIES times. IOExceptions are ignored so the next
            // attempt can run.
            for (int i = 0; i < MAX_TRIES; ++i) {
                try {
                    arch = new ZipFile(new File(ai.sourceDir), ZipFile.OPEN_READ);
                    break;
                } catch(IOException e) {
                }
            }

            if (arch != null) {
                String lib = "lib" + File.separatorChar;
                lib += PluginAbiHelper.getCurrentAbi(mContext);
                lib += File.separatorChar;

                Enumeration<? extends ZipEntry> entries = arch.entries();

                while(entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();

                    String name = entry.getName();
                    if (! TextUtils.isEmpty(name)) {
                        if (name.startsWith(lib)) {
                            // Example: with ABI "armeabi-v7a", the entry
                            // "lib/armeabi-v7a/libfoo.so" becomes "foo".
                            name = name.replace((lib+ "lib"), "").replace(".so", "");

                            if (!TextUtils.isEmpty(name)) {
                                synchronized (mLock) {
                                    mSoSetInApk.add(name);
                                    wrietLog("get so in apk " + name);
                                }
                            }
                        }
                    }
                }

                // Set only after all entries are added, so a status of 1 means the set is
                // complete.
                mCheckStatus.set(1);
            } else {
                wrietLog ("zipFile error ");
                throw new IOException("checkSoInApk read apk failed");
            }
        } catch(Throwable error) {
            mCheckStatus.set(0);
            SoErrorReport.report("checkSoInApk",-1,false,false);

        } finally {
            // Closes the zip whatever the outcome.
            setApkCheckFinish(true);

            if (arch != null) {
                try {
                    arch.close();
                } catch (IOException e) {
                }
            }

            // Removing before posting keeps at most one pending run of the queued loads.
            mHanlder.removeCallbacks(mLoadSoRunnable);
            mHanlder.post(mLoadSoRunnable);
        }
    }

    /**
     * Static shortcut that sends a single library through the singleton's loadSo.
     */
    public static void loadLibrary(String soName) {
        getInstance().loadSo(soName);
    }

    final void wrietLog(String msg) {
        Logger.d(TAG, msg);
    }
}
