/*
 * Fetches a per-bid, per-version cloud config file over HTTP, decrypts it with
 * Stats.decryptConfig, and keeps the text in memory and in shared preferences as URL-safe Base64,
 * so getConfigJson can restore it after a restart. loadConfig must run first: it sets the bid, the
 * preference store and the main-thread handler that later fetches rely on. After every fetch,
 * successful or not, setupUpdateTimer posts initUpdateTimer to the main thread; it reschedules the
 * periodic refresh from the config's common.update_interval, and then a snapshot of the registered
 * callbacks is told the attempt ended. mUpdatingConfig lets only one fetch run at a time.
 */
package com.qihoo.livecloud.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qihoo.livecloud.network.HttpCallBack;
import com.qihoo.livecloud.network.LCHttpGet;
import com.qihoo.livecloud.network.LiveCloudHttpParam;
import com.qihoo.livecloud.utils.PreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class CloudControlManager {
    final static String TAG = "NewCloudControl";

    private static final String SP_NAME = "sp.livecloud.database";
    private static final String KEY_CONFIG = "key.config2";
    private static final int SP_MODE = Context.MODE_PRIVATE;

    /**
     * Default refresh period in milliseconds (5 × 60 × 1000 = 300000). It is used whenever the
     * config yields no update_interval or yields 0.
     */
    private static final int CONFIG_UPATE_INTERVAL_TIME = 5 * 60 * 1000;

    /**
     * Base address for config files. loadConfig and setConfigUrl replace it only with values that
     * start with "http"; any other value keeps the current one.
     */
    private String mUrl = "http://sdk.config.example";
    private String mBid;
    private String mVersion;
    private Context sContext;
    private Handler mHandler;
    private PreferencesUtils preferencesUtils;
    private volatile SharedPreferences sDatabase;
    private static CloudControlManager instance;
    private Set<updateConfigCallback> mCallbacks = new HashSet<>();
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Guards mConfigJson against the network callback writing it while getConfigJson reads it or
     * restores it lazily.
     */
    Object mLockObject = new Object();
    /**
     * True while a fetch is in flight. The compareAndSet in updateConfig drops requests that
     * overlap it, whether they come from the timer or from callers.
     */
    AtomicBoolean mUpdatingConfig = new AtomicBoolean(false);
    /**
     * Decrypted config text. It stays empty until a fetch succeeds or getConfigJson restores it
     * from preferences.
     */
    String mConfigJson;

    public synchronized static CloudControlManager getInstance() {
        if (instance == null)
            instance = new CloudControlManager();
        return instance;
    }

    /**
     * Sets up state and starts a fetch. The preference store and handler are created only on the
     * first call. A later call can change the bid, version or URL for the next request, but if a
     * fetch is already running its updateConfig returns at once.
     */
    public void loadConfig(Context ctx, String url, String bid, String version, updateConfigCallback callback) {
        sContext = ctx;
        mBid = bid;
        mVersion = version;
        addCallback(callback);

        if (preferencesUtils == null) {
            preferencesUtils = new PreferencesUtils(sContext, SP_NAME);
        }

        if (url != null && url.startsWith("http")) {
            mUrl = url;
        }

        if (mHandler == null)
            mHandler = new Handler(Looper.getMainLooper());

        updateConfig();
    }

    public void addCallback(updateConfigCallback callback) {
        synchronized (this) {
            if (callback != null) {
                mCallbacks.add(callback);
            }
        }
    }

    public void removeCallback(updateConfigCallback callback) {
        synchronized (this) {
            if (callback != null) {
                mCallbacks.remove(callback);
            }
        }
    }

    /**
     * Hands out a copy taken under the lock, so a callback can add or remove itself during
     * notification without disturbing the loop.
     */
    final Set<updateConfigCallback> getAllCallback() {
        Set<updateConfigCallback> list = new HashSet<>();
        synchronized (this) {
            list.addAll(mCallbacks);
            return list;
        }
    }

    /**
     * Does nothing while no bid is set (loadConfig not yet called) or while another fetch is
     * running. Otherwise it builds the file address, attaches the common Stats query parameters
     * and starts an asynchronous GET.
     */
    public void updateConfig() {
        if (TextUtils.isEmpty(mBid) || !mUpdatingConfig.compareAndSet(false, true)) {
            return;
        }

        String fullUrl = mUrl;
        if (! mUrl.endsWith("/")) {
            fullUrl += "/";
        }

        // Example: bid "abc" and version "2.1" append "abc_android_2.1.conf" after the base
        // address and a trailing slash.
        fullUrl += mBid + "_android_" + mVersion +  ".conf";

        HashMap map = new HashMap<String, String>();
        map.putAll(Stats.getCommonUrlParam());
        LiveCloudHttpParam param = new LiveCloudHttpParam();
        param.setParameter(map);

        LCHttpGet get = new LCHttpGet(fullUrl, param,  new HttpCallBack() {
            @Override
            public void onProgressAdd(int byteCount) {
            }

            @Override
            public void onSuccess(String result) {
                // Cleared first so that a timer tick arriving during the rest of this callback can
                // start the next fetch.
                mUpdatingConfig.set(false);
                Logger.v(TAG, "raw " + result);
                synchronized (mLockObject) {
                    // An empty or undecryptable response keeps the previous config. Only a
                    // non-empty decrypted result replaces the memory copy and the stored copy.
                    if (!TextUtils.isEmpty(result)) {
                        String config = decryptAES(result);
                        if (!TextUtils.isEmpty(config)) {
                            mConfigJson = config;
                            setString(KEY_CONFIG, URLSafeBase64.encodeToString(mConfigJson));
                        }
                    }
                }

                // Rescheduling runs after the new config is stored, so initUpdateTimer reads the
                // fresh update_interval.
                setupUpdateTimer();

                Set<updateConfigCallback> callbacks = getAllCallback();
                if (callbacks != null) {
                    for (updateConfigCallback callback : callbacks ) {
                        if (callback != null ) {
                            callback.updateConfigFinish();
                        }
                    }
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                // A failure still reschedules and notifies, so the periodic refresh keeps going
                // and listeners hear about every finished attempt.
                mUpdatingConfig.set(false);

                setupUpdateTimer();

                Set<updateConfigCallback> callbacks = getAllCallback();
                if (callbacks != null) {
                    for (updateConfigCallback callback : callbacks ) {
                        if (callback != null ) {
                            callback.updateConfigFinish();
                        }
                    }
                }
            }
        });
        get.get();
    }

    /**
     * Returns the in-memory config, or restores it once from the Base64 copy in preferences. The
     * result is null if no config was ever fetched or stored.
     */
    public String getConfigJson() {
        synchronized (mLockObject) {
            if (TextUtils.isEmpty(mConfigJson)){
                String encryConfig = getString(KEY_CONFIG);
                if (encryConfig != null) {
                    byte[] bytes = URLSafeBase64.decode(encryConfig);
                    if (bytes != null) {
                        try {
                            mConfigJson = new String(bytes, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return mConfigJson;
        }
    }

    /**
     * Lets callers that never ran loadConfig read the stored config: the preference store is
     * created from the given context. No bid or handler is set, so no fetch happens.
     */
    public String getConfigJson(Context context){
        if (preferencesUtils == null) {
            preferencesUtils = new PreferencesUtils(context, SP_NAME);
        }

        return getConfigJson();
    }

    /**
     * Reads update_interval in seconds and converts it to milliseconds; for example, 60 becomes
     * 60000. It then replaces any previous task, so one Timer runs at most one refresh task. Parse
     * errors are swallowed and fall back to the default.
     */
    public void initUpdateTimer() {

        long time = 0;
        String raw = getConfigJson();
        if (!TextUtils.isEmpty(raw)) {

            try {
                JSONObject jsonObject = new JSONObject(raw);
                if (jsonObject != null) {
                    jsonObject = jsonObject.optJSONObject("common");
                    if (jsonObject != null && jsonObject.has("update_interval")) {
                        time = jsonObject.getLong("update_interval");
                        time *= 1000;
                        Logger.v(TAG, "comm json get update_interval " + time );
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // A missing key, a parse failure or an explicit 0 all end up here with the 5-minute
        // default.
        if (time == 0) {
            time = CONFIG_UPATE_INTERVAL_TIME;
        }

        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                updateConfig();
            }
        };

        try {
            // An exception from scheduling is swallowed, for example a negative interval. In that
            // case no periodic refresh exists until the next call.
            mTimer.scheduleAtFixedRate(mTimerTask, time, time);
        } catch (Exception e) {
        }
    }

    /**
     * Stops the periodic refresh. Setting mTimer to null matters because a cancelled Timer cannot
     * schedule again; the next initUpdateTimer builds a new one.
     */
    public void unInitUpdateTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void setConfigUrl(String url) {
        if (url != null && url.startsWith("http")) {
            mUrl = url;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        unInitUpdateTimer();
        super.finalize();
    }

    /**
     * Silently drops the write when the preference store was never created.
     */
    final void setString(String key, String value) {
        if (preferencesUtils != null) {
            preferencesUtils.putString(key, value);
        }
    }

    /**
     * Returns "" instead of reading when no preference store exists yet.
     */
    private String getString(String key) {
        if (preferencesUtils == null) {
            return "";
        }

        return preferencesUtils.getString(key);
    }


    /**
     * 解密
     *
     * @param json 解密字符串
     * @return String:解密字符串
     */
    static String  decryptAES(String json) {
        // Returns "" for null input and for any failure during decryption. onSuccess treats "" as
        // "no new config".
        String jsonResult = "";
        if (json == null) {
            return jsonResult;
        }

        try {
            byte base[] = json.getBytes("UTF-8");
            jsonResult = Stats.decryptConfig(base);
            Logger.v(TAG, "json " + jsonResult);
        } catch(Throwable e) {
            e.printStackTrace();
            Logger.e(TAG, "json " + e.getMessage());
            jsonResult = "";
        }

        return jsonResult;
    }

    /**
     * Posting to the main looper makes every timer change run on one thread. If loadConfig never
     * created mHandler, nothing is rescheduled.
     */
    final void setupUpdateTimer() {
        //加上这行代码可以避免多线程，包括开timer的操作
        if (mHandler != null)
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    initUpdateTimer();
                }
            });
    }

    /**
     * Told each time a cloud config fetch ends, whether it got a new config or failed.
     */
    public interface updateConfigCallback {
        void updateConfigFinish();
    }
}
