/*
 * Configures QHStatAgent: init sets the app key, initialises the agent, then applies the channel
 * if it is non-empty. The other methods toggle logging and debug mode, set tags, read the channel
 * from manifest meta-data and register lifecycle callbacks. mainPageAbTest is shared state that
 * EventReporter reads on every user event.
 */
package com.evrefen.stats;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo.sdk.report.QHConfig;
import com.qihoo.sdk.report.QHStatAgent;

/**
 * Wrapper for QHStatAgent.
 */
public class StatsManager {
	public static final String LOG_TAG = "Statistics";

	/**
	 * Public and non-final, so assigning a new value changes the tag sent with every later
	 * EventReporter.reportUserEvent call.
	 */
	public static String mainPageAbTest = "main_page_abtest";
	public static void init(Context context, String channel) {
		QHConfig.setAppkey(context,"YOUR_QHSTAT_APP_KEY");
		QHStatAgent.init( context);
		setChannel(context, channel);
	}

	public static void setLoggingEnabled(boolean isActiveEnabled) {
		Log.i(LOG_TAG, "init:setLoggingEnabled:"
				+ String.valueOf(isActiveEnabled));
		QHStatAgent.setLoggingEnabled(isActiveEnabled);

	}

	public static void setDebugMode(Context context, boolean isDebugMode) {
		Log.i(LOG_TAG,
				"init:setDebugMode:" + String.valueOf(isDebugMode));

		QHConfig.setDebugMode(context, isDebugMode);
	}

	public static void setTags(Context context, String tags) {
		QHStatAgent.setTags(context, tags);
	}

	private static void setChannel(Context context, String channel) {
		// TextUtils.isEmpty is true for both null and "", so in either case setChannel is skipped.
		if (!TextUtils.isEmpty(channel)) {
			QHStatAgent.setChannel(context, channel);
		}
	}

	public static String getChannel(Context context) {
		ApplicationInfo appInfo = null;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// A failed package lookup yields an empty string instead of an exception.
		if (appInfo == null) {
			return "";
		}
		return appInfo.metaData.getString("UMENG_CHANNEL");
	}

	public static void registerLifecycle(Application application) {
		// Each call registers a new callbacks object, so calling this twice registers two of them.
		application.registerActivityLifecycleCallbacks(new StatsLifecycleCallbacks());
	}
	public static void enableSurvivalFeedback(Context context){
		QHStatAgent.survivalFeedback(context);
	}

}
