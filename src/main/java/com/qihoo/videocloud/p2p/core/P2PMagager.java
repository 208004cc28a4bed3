/*
 * Singleton that decides whether videos go through a P2P core, picks and loads one of two
 * plugin-backed cores by weighted random choice from cloud config, and keeps a per-url task table.
 * initialize reads the config, draws whether to use P2P and registers a network listener that
 * turns upload on or off by network type. createTask lazily builds and initializes the core, adds
 * a counted reference for the url and starts a one-second timer. That timer reports each task's
 * speeds at most once a minute. cancelTask releases references, stops the timer once the table is
 * empty, and destroy tears everything down; the task table is shared with the timer thread under
 * mTaskLock.
 */
package com.qihoo.videocloud.p2p.core;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.qihoo.livecloud.network.NetworkStateMonitor;
import com.qihoo.livecloud.tools.CloudControlManager;
import com.qihoo.livecloud.tools.MD5;
import com.qihoo.livecloud.tools.NetUtil;
import com.qihoo.livecloud.tools.Version;
import com.qihoo.videocloud.p2p.CancelTaskCallback;
import com.qihoo.videocloud.p2p.CreateTaskCallback;
import com.qihoo.videocloud.p2p.TaskInfo;
import com.qihoo.videocloud.p2p.config.CloudControlP2P;
import com.qihoo.videocloud.p2p.core.xingyu.XyP2PCore;
import com.qihoo.videocloud.p2p.core.xingyu.XyP2PPlugin;
import com.qihoo.videocloud.p2p.core.yunfan.YfP2PCore;
import com.qihoo.videocloud.p2p.core.yunfan.YfP2PPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class P2PMagager implements IP2PServer {
	private static final String VERSION = "2.0.6.18072601";
	private static final String TAG = "P2PServer";
	/**
	 * Caps how many ratios are read from p2p_operators.
	 */
	private static final int P2P_MOUDLE_COUNT = 2;
	private static P2PMagager sInst = null;
	private Context mContext;
	IP2PCore mCurrentP2P;
	String mNetworkType;
	/**
	 * -1 until drawn, then 0 (no P2P) or 1 (P2P); drawn at most once, and destroy does not reset
	 * it.
	 */
	private int mRandomUseP2P = -1;
	private CloudControlP2P mCloudControlP2p = null;
	/**
	 * Pushed to the core by the next createTask that reaches it while mParamChanged is set; the
	 * flag starts true so the first such task sends the default.
	 */
	private int mCacheSize = 50;
	private boolean mParamChanged = true;
	private Map<String, Object> mParams = new HashMap<>();
	private String mCacheDir;
	private String mCId;
	private String mUId;
	/**
	 * Core choice from the weighted draw: 0 picks the Yf core, 1 the Xy core, -1 means not drawn
	 * yet; kept across destroy.
	 */
	private int mScheeduleIndex = -1;
	Object mTaskLock = new Object();
	/**
	 * Keyed by the caller's original url; every access goes through mTaskLock because the timer
	 * thread reads it too.
	 */
	Map<String, P2PTaskInfo> mCurrentTaskMap = new HashMap<>();
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;
	private static final long NOTIFY_SPEED_INFO_INTERVAL = 60 * 1000;
	NetworkStateMonitor.NetworkChangeListener mNetworkChangeListener;

	public synchronized static P2PMagager getInstance() {
		if (sInst == null) {
			sInst = new P2PMagager();
		}
		return sInst;
	}

	public synchronized int initialize(Context applicationContext, String cacheDir, String cId, String uId, Map<String, Object> params) {
		P2PLogger.v(TAG, "initialize cacheDir = " + cacheDir);
		Version.check("2.0.3.0");

		// This check runs before the isInit test, so an empty cId throws even on a repeat call.
		if (TextUtils.isEmpty(cId)) {
			throw new IllegalArgumentException("need channel id");
		}
		int nRet = 0;
		// A repeat call after a successful setup returns 0 and ignores the new arguments and
		// params.
		if (isInit()) {
			return nRet;
		}
		if (TextUtils.isEmpty(cacheDir)) {
			P2PLogger.i(TAG, "cacheDir is empty!");
			return 1000;
		}
		if (applicationContext != null) {
			mContext = applicationContext.getApplicationContext();
		}
		mCacheDir = cacheDir;
		if (!TextUtils.isEmpty(cId)) {
			mCId = cId;
		} else {
			mCId = "";
		}

		if (!TextUtils.isEmpty(uId)) {
			mUId = uId;
		} else {
			mUId = "";
		}

		if (params != null) {
			mParams.putAll(params);
		}

		// If the config cannot be parsed, no P2P draw happens and createP2PCore returns null, so
		// initialize reports -2.
		mCloudControlP2p = CloudControlP2P.fromJsonStr(CloudControlManager.getInstance().getConfigJson());
		intRandomUseP2P();

		mNetworkChangeListener = new NetworkStateMonitor.NetworkChangeListener() {
			@Override
			public void onNetworkChange(NetworkInfo info, String nType) {
				P2PLogger.d(TAG, "P2PMagager onNetworkChange type= " + nType);
				mNetworkType = nType;
				// The stored type is updated on every change, but upload is re-evaluated only once
				// the new network is connected.
				if (info.isConnected()) {
					checkNetStatus();
				}
			}
		};
		// Without a context no listener is registered and mNetworkType stays unset.
		if (mContext != null) {
			mNetworkType = NetUtil.getNetworkTypeName(applicationContext);
			NetworkStateMonitor.getInstance().registerNetworkChangeListener(mContext, mNetworkChangeListener);
		}

		// A null core (for example, plugin still downloading) leaves isInit false, so a later
		// initialize call runs the setup again.
		mCurrentP2P = createP2PCore();
		if (mCurrentP2P == null) {
			nRet = -2;
		}
		return nRet;
	}

	/**
	 * The core is destroyed before the timer stops and the table is cleared. The random draw, core
	 * index and cloud config are kept, so a later initialize reuses the earlier choices.
	 */
	public synchronized void destroy() {
		if (mCurrentP2P != null) {
			mCurrentP2P.destroy();
			mCurrentP2P = null;
		}
		unInitTimer();
		synchronized (mTaskLock) {
			mCurrentTaskMap.clear();
		}
		if (mContext != null && mNetworkChangeListener != null) {
			NetworkStateMonitor.getInstance().unRegisterNetworkChangeListener(mContext, mNetworkChangeListener);
		}

	}

	public synchronized boolean isInit() {
		return mCurrentP2P != null;
	}

	public int setCacheSize(int size) {
		// Non-positive sizes are rejected with 1000; valid sizes are only recorded here. For
		// example, setCacheSize(100) sets the flag, and the next createTask calls the core's
		// setCacheSize(100) and clears it.
		if (size <= 0) {
			return 1000;
		}
		if (mCacheSize != size) {
			mCacheSize = size;
			mParamChanged = true;
		}
		return 0;
	}

	public int clearCache() {
		// Builds and initializes a core on demand so the cache can be cleared before any task
		// exists; 1002 when none can be built.
		if (mCurrentP2P == null) {
			mCurrentP2P = createP2PCore();
		}
		if (mCurrentP2P != null) {
			if (!mCurrentP2P.isInit()) {
				mCurrentP2P.initialize(mContext, mCacheDir);
			}
			return mCurrentP2P.clearCache();
		}
		return 1002;
	}

	public void createTask(final String url, final boolean forceP2P, final CreateTaskCallback callback) {
		P2PLogger.v(TAG, "P2PMagager createTask origin url = " + url + " forceP2P  = " + forceP2P);

		// A url that already has a play url recorded is answered at once with code 0, and this
		// caller adds its reference as well.
		String cachePlayUrl = getTaskP2pUrl(url);
		if (!TextUtils.isEmpty(cachePlayUrl)) {
			addP2PTask(url);
			if (callback != null) {
				callback.onCallback(0, cachePlayUrl, "common");
			}
			return;
		}
		// Records the play url in the task entry so a later createTask for the same url is
		// answered from the table; setTaskP2pUrl writes nothing when the url has no entry, so
		// non-P2P results are not kept.
		CreateTaskCallback tmpCallback = new CreateTaskCallback() {
			@Override
			public void onCallback(int nRet, String playUrl, String name) {
				setTaskP2pUrl(url, playUrl);
				if (callback != null) {
					callback.onCallback(nRet, playUrl, name);
				}
			}
		};

		if (TextUtils.isEmpty(url)) {
			P2PLogger.i(TAG, "P2PMagager url is empty, return");
			if (tmpCallback != null) {
				tmpCallback.onCallback(1000, url, "common");
			}
			return;

		}

		try {
			// A draw of 1 wins outright; otherwise forceP2P decides, and the config's use_p2p of 0
			// overrides it.
			boolean canUseP2P = (mRandomUseP2P == 1);
			if (!canUseP2P) {
				canUseP2P = this.isCanUseP2P(forceP2P);
			}

			if (canUseP2P) {
				if (mCurrentP2P == null) {
					mCurrentP2P = createP2PCore();
				}
				if (mCurrentP2P != null) {
					// The reference is added before the core's createTask, so the timer starts
					// with this url already listed.
					addP2PTask(url);
					if (this.getAllTaskCount() > 0) {
						initTimer();
					}
					Util.sessionStart(getSessionId(url), mCId, mUId, mCurrentP2P.getName());
					if (!mCurrentP2P.isInit()) {
						mCurrentP2P.initialize(mContext, mCacheDir);
					}

					if (mParamChanged) {
						mCurrentP2P.setCacheSize(mCacheSize);
						P2PLogger.v(TAG, "P2PMagager p2pCore set param mCacheSize = " + mCacheSize);
						mParamChanged = false;
					}

					// Applies the current upload rule before the core starts the task.
					checkNetStatus();
					mCurrentP2P.createTask(url, tmpCallback);

				} else {
					// No core could be built, so the caller gets -1 with its original url and no
					// reference is added.
					if (tmpCallback != null) {
						tmpCallback.onCallback(-1, url, "common");
					}
				}
			} else {
				// P2P is not used, so the caller gets code 0 and its own url.
				if (tmpCallback != null) {
					tmpCallback.onCallback(0, url, "common");
				}
			}

		} catch (Throwable e) {
			if (tmpCallback != null) {
				tmpCallback.onCallback(-2, url, "common");
			}
		}
	}

	public void cancelTask(final String url, final CancelTaskCallback callback) {
		if (mCurrentP2P != null) {
			// The core task and session stop only when the last reference is released.
			// clearP2PTask also returns true for an unknown url, so the core is still asked to
			// cancel it.
			if (clearP2PTask(url)) {
				Util.sessionStop(getSessionId(url));
				mCurrentP2P.cancelTask(url, callback);
			}

			if (this.getAllTaskCount() == 0) {
				unInitTimer();
			}
		} else {
			if (callback != null) {
				// Without a core the callback receives 1002.
				callback.onCallback(1002, "common");
			}
		}
	}

	public int setVideoDuration(String url, int duraton) {
		if (mCurrentP2P != null) {
			return mCurrentP2P.setVideoDuration(url, duraton);
		}
		return 1002;
	}

	public int getTaskInfo(String url, TaskInfo taskInfo) {
		if (mCurrentP2P != null) {
			return mCurrentP2P.getTaskInfo(url, taskInfo);
		}
		return 1002;
	}

	public long getContinuousCacheSizeFromPos(String url, long posSecond) {
		if (mCurrentP2P != null) {
			return mCurrentP2P.getContinuousCacheSizeFromPos(url, posSecond);
		}
		return 0;
	}

	/**
	 * Example: with p2p_rate 30, rand ranges over 0..99 and draws 0 through 30 select P2P, while
	 * 31 and above do not. Without a config the value stays -1.
	 */
	private void intRandomUseP2P() {
		if (mRandomUseP2P == -1) {
			if (mCloudControlP2p != null) {
				int rand = (int) (Math.random() * 100);
				if (mCloudControlP2p.use_p2p == 0) {
					P2PLogger.i(TAG, "P2PMagager CloudControlP2p use_p2p == 0, return");
					mRandomUseP2P = 0;
				} else if (rand > mCloudControlP2p.p2p_rate) {
					P2PLogger.i(TAG, "P2PMagager rand > CloudControlP2p p2p_rate, return rand = " + rand);
					mRandomUseP2P = 0;
				} else {
					mRandomUseP2P = 1;
				}
			}
		}
	}

	private boolean isCanUseP2P(boolean canUseP2P) {
		if (mCloudControlP2p != null && mCloudControlP2p.use_p2p == 0) {
			canUseP2P = false;
		}

		return canUseP2P;
	}

	private IP2PCore createP2PCore() {
		IP2PCore p2pCore = null;
		if (mCloudControlP2p != null) {
			// Example: p2p_operators "3:1" gives totalRatio 4 and thresholds 75 and 100, so rand
			// 0..74 picks index 0 and 75..99 index 1. A non-numeric entry makes Integer.valueOf
			// throw NumberFormatException; an empty list or zero total leaves the index at -1, so
			// the draw repeats on the next call.
			if (mScheeduleIndex == -1) {
				int rand = (int) (Math.random() * 100);
				String strOperatorList = mCloudControlP2p.p2p_operators;
				if (!TextUtils.isEmpty(strOperatorList)) {
					String[] strRatioArray = strOperatorList.split(":");
					int arrLength = Math.min(strRatioArray.length, P2P_MOUDLE_COUNT);
					int totalRatio = 0;
					for (int i = 0; i < arrLength; i++) {
						totalRatio += Integer.valueOf(strRatioArray[i].trim());
					}
					if (totalRatio > 0) {
						int tmpTotal = 0;
						for (int i = 0; i < arrLength; i++) {
							tmpTotal += Integer.valueOf(strRatioArray[i].trim());
							if (rand < tmpTotal * 100 / totalRatio) {
								mScheeduleIndex = i;
								break;
							}
						}
					}
				}
			}
			P2PLogger.i(TAG, "P2PMagager createP2PCore with index " + mScheeduleIndex);

			if (mScheeduleIndex == 0) {
				YfP2PPlugin yfP2PPlugin = YfP2PPlugin.getInstance();
				boolean isDefaultPluginInstalled = false;
				yfP2PPlugin.setDefaultPluginInstalled(isDefaultPluginInstalled);
				// When the plugin is missing, an install is started and null is returned; a later
				// createTask or clearCache tries again.
				if (!yfP2PPlugin.isPluginInstalled()) {
					yfP2PPlugin.checkInstallPlugin(mContext, null, null);
					P2PLogger.i(TAG, "P2PMagager YfP2PPlugin begin download");
					return p2pCore;
				} else {
					int nRet = yfP2PPlugin.loadPlugin();
					if (nRet != 0) {
						P2PLogger.i(TAG, "P2PMagager YfP2PPlugin loadPlugin faild");
						return p2pCore;
					} else {
						try {
							p2pCore = new YfP2PCore();
						} catch (Throwable e) {
							e.printStackTrace();
							p2pCore = null;
							P2PLogger.i(TAG, "P2PMagager new YfP2PCore faild");
						}
					}
				}

			} else if (mScheeduleIndex == 1) {
				XyP2PPlugin xyP2PPlugin = XyP2PPlugin.getInstance();
				boolean isDefaultPluginInstalled = false;
				xyP2PPlugin.setDefaultPluginInstalled(isDefaultPluginInstalled);
				if (!xyP2PPlugin.isPluginInstalled()) {
					xyP2PPlugin.checkInstallPlugin(mContext, null, null);
					P2PLogger.i(TAG, "P2PMagager XyP2PPlugin begin download");
					return p2pCore;
				} else {
					int nRet = xyP2PPlugin.loadPlugin();
					if (nRet != 0) {
						P2PLogger.i(TAG, "P2PMagager XyP2PPlugin loadPlugin faild");
						return p2pCore;
					} else {
						try {
							p2pCore = new XyP2PCore();
						} catch (Throwable e) {
							e.printStackTrace();
							P2PLogger.i(TAG, "P2PMagager new XyP2PCore faild");
						}
					}
				}

			}

			checkNetStatus();
		}

		return p2pCore;
	}

	public String getVersion() {
		return VERSION;
	}

	public String getNativeVersion() {
		if (mCurrentP2P != null) {
			return mCurrentP2P.getVersion();
		}
		// Reported while no core exists.
		return "0.0.0.0";
	}

	public String getNetworkType() {
		return mNetworkType;
	}

	/**
	 * Creates the timer and its task once; the task runs immediately and then every 1000 ms until
	 * unInitTimer. Because lastReportTime starts at 0, a new task is reported on the first tick
	 * where getTaskInfo returns 0, then at most every 60 s.
	 */
	private synchronized void initTimer() {
		if (mTimer == null) {
			P2PLogger.d(TAG, "initTimer");
			mTimer = new Timer();
		}

		if (mTimerTask == null) {
			mTimerTask = new TimerTask() {
				@Override
				public void run() {
					if (mCurrentP2P != null) {
						// Copies the urls under the lock so the core queries below run without
						// holding it.
						List<String> taskList = getTaskList();
						for (String url : taskList) {
							if (System.currentTimeMillis() - getTaskLastReportTime(url) > NOTIFY_SPEED_INFO_INTERVAL) {
								TaskInfo taskInfo = new TaskInfo();
								int ret = getTaskInfo(url, taskInfo);
								if (ret == 0) {
									Util.notifySpeedInfo(getSessionId(url), mCurrentP2P.getName(), taskInfo.cdnDownSpeed, taskInfo.p2pDownSpeed, url);
									setTaskLastReportTime(url, System.currentTimeMillis());
								} else {
									P2PLogger.v(TAG, "P2PMagager notifySpeedInfo failed,  not get info");
								}
							}
						}
					}
				}
			};

			mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
		}
	}

	/**
	 * Both are cancelled and cleared so initTimer builds a fresh Timer, since a cancelled
	 * java.util.Timer cannot schedule again.
	 */
	private synchronized void unInitTimer() {
		if (mTimer != null) {
			P2PLogger.d(TAG, "unInitTimer");
			mTimer.cancel();
			mTimer = null;
		}
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}

	final void checkNetStatus() {
		// Does nothing until both the config and a core exist.
		if (mCloudControlP2p != null && mCurrentP2P != null) {
			P2PLogger.v(TAG, "P2PMagager checkNetStatus p2p_upload_type = " + mCloudControlP2p.p2p_upload_type);

			// 0: no upload, 1: wifi only, 2: all but wifi, 3: always
			switch (mCloudControlP2p.p2p_upload_type) {
				case 0: {
					mCurrentP2P.enableUpload(false);
					break;
				}
				case 1: {
					if ("wifi".compareToIgnoreCase(mNetworkType) != 0) {
						mCurrentP2P.enableUpload(false);
					} else {
						mCurrentP2P.enableUpload(true);
					}
					break;
				}
				case 2: {
					if ("wifi".compareToIgnoreCase(mNetworkType) != 0) {
						mCurrentP2P.enableUpload(true);
					} else {
						mCurrentP2P.enableUpload(false);
					}

					break;
				}
				case 3: {
					mCurrentP2P.enableUpload(true);
					break;
				}

				default: {
					mCurrentP2P.enableUpload(false);
					break;
				}
			}
		}
	}

	/**
	 * Because the id comes from the url, repeated tasks for the same url share one session id; an
	 * MD5 failure yields the empty string.
	 */
	String getSessionId(String url) {
		String sessionId = "";
		synchronized (mTaskLock) {
			if (mCurrentTaskMap.containsKey(url)) {
				String taskKey = (url + mCurrentTaskMap.get(url).addTasktTime);
			}

		}
		// the session id is derived from the url alone
		try {
			sessionId = MD5.encryptMD5(url);
		} catch (Throwable e) {
		}

		return sessionId;
	}

	private void addP2PTask(String url) {
		synchronized (mTaskLock) {
			if (mCurrentTaskMap.containsKey(url)) {
				// Example: adding the same url twice leaves refCount 2 and keeps the first
				// addTasktTime.
				mCurrentTaskMap.get(url).refCount++;
			} else {
				P2PTaskInfo p2pTaskInfo = new P2PTaskInfo();
				p2pTaskInfo.refCount = 1;
				p2pTaskInfo.addTasktTime = System.currentTimeMillis();
				mCurrentTaskMap.put(url, p2pTaskInfo);
			}
		}
	}

	// return ret true 移除
	private boolean clearP2PTask(String url) {
		synchronized (mTaskLock) {
			// A url with no entry also yields true. Example: refCount 2 is lowered to 1 and
			// returns false; the next call removes the entry and returns true.
			boolean ret = true;
			if (mCurrentTaskMap.containsKey(url)) {
				if (mCurrentTaskMap.get(url).refCount <= 1) {
					mCurrentTaskMap.remove(url);
				} else {
					ret = false;
					mCurrentTaskMap.get(url).refCount--;
				}
			}

			return ret;
		}
	}

	final void setTaskLastReportTime(String url, long time) {
		synchronized (mTaskLock) {
			if (mCurrentTaskMap.containsKey(url)) {
				mCurrentTaskMap.get(url).lastReportTime = time;
			}
		}
	}

	final long getTaskLastReportTime(String url) {
		synchronized (mTaskLock) {
			// A url with no entry reads as 0, which the timer treats as overdue.
			long ret = 0;
			if (mCurrentTaskMap.containsKey(url)) {
				ret = mCurrentTaskMap.get(url).lastReportTime;
			}
			return ret;
		}
	}

	final void setTaskP2pUrl(String url, String playUrl) {
		synchronized (mTaskLock) {
			if (mCurrentTaskMap.containsKey(url)) {
				mCurrentTaskMap.get(url).p2pUrl = playUrl;
			}
		}
	}

	private String getTaskP2pUrl(String url) {
		synchronized (mTaskLock) {
			// Returns "" with no entry. While a task is in flight, p2pUrl is still null, so a
			// second createTask for the url repeats the full path and adds another reference.
			String ret = "";
			if (mCurrentTaskMap.containsKey(url)) {
				ret = mCurrentTaskMap.get(url).p2pUrl;
			}
			return ret;
		}
	}

	private int getAllTaskCount() {
		synchronized (mTaskLock) {
			return mCurrentTaskMap.size();
		}
	}

	final List<String> getTaskList() {
		synchronized (mTaskLock) {
			List<String> keyList = new ArrayList<>();
			Set<Map.Entry<String, P2PTaskInfo>> entrys = mCurrentTaskMap.entrySet();
			for (Map.Entry<String, P2PTaskInfo> entry : entrys) {
				keyList.add(entry.getKey());
			}

			return keyList;
		}
	}

	/**
	 * Per-url record: refCount counts createTask calls not yet cancelled, lastReportTime drives
	 * the timer's 60 s spacing, and p2pUrl is filled by the create callback.
	 */
	class P2PTaskInfo {
		long addTasktTime = 0;
		long lastReportTime = 0;
		int refCount = 0;
		String p2pUrl;
	}
}
