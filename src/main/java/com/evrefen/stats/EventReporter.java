/*
 * Sends analytics events through QHStatAgent. reportEvent, reportEventWithLabel, reportPageEvent
 * and reportEventKeyValue all end in reportUserEvent, which stamps userId under "__user__" and
 * passes StatsManager.mainPageAbTest and the stored abTestTag; calling setUser and setAbTestTag
 * first makes later events carry those values. The count methods call QHStatAgent directly,
 * without the user field. The remaining methods forward page start, end, pause and resume, logging
 * the page name for start and end.
 */
package com.evrefen.stats;

import android.content.Context;
import android.util.Log;

import com.qihoo.sdk.report.AbTestTag;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.QHStatAgent.DataUploadLevel;
import com.qihoo.sdk.report.QHStatAgent.SamplingPlan;

import java.util.HashMap;

public class EventReporter {
	public static final boolean enabled = true; 
	public static final String SEPARATOR = "_";
	public static String userId = "";
	private static AbTestTag abTestTag;
	public static void reportEvent(Context context, String event) {
		if (context != null) {
			reportUserEvent(context,event, (HashMap<String, String>) null);
		}
	}

	public static void reportEventWithLabel(Context context, String pageName, String event) {
		reportPageEvent(context, pageName, event, (HashMap<String, String>) null);
	}

	public static void reportPageEvent(Context context, String pageName, String event, HashMap<String, String> map) {
		if (context != null && pageName != null && event != null) {
			// For a Context whose class is MainActivity, with pageName "home" and event "tab", the
			// event sent is "MainActivity_home_tab".
			reportUserEvent(context, context.getClass().getSimpleName() + SEPARATOR + pageName + SEPARATOR + event, map);
		}
	}
	public static void reportUserEvent(Context context, String event, HashMap<String,String> map){
		if (context != null) {
			if(map == null){
				map = new HashMap<String,String>();
			}
			// Writes into the caller's map, replacing any "__user__" entry already there.
			map.put("__user__",userId);
			QHStatAgent.onEvent(context, event, map, 1, DataUploadLevel.L5, SamplingPlan.A, StatsManager.mainPageAbTest, abTestTag);
		}
	}

	
	public static void reportEventCount(Context context, String event, HashMap<String, String> map, int value) {
		if (context != null) {
			// With no map the overload without attributes is used; neither branch adds "__user__".
			if (map == null) {
				QHStatAgent.onEvent(context, event, value);
			} else {
				QHStatAgent.onEvent(context, event, map, value);
			}
		}

	}

	public static void reportEventValue(Context context, String event, int value) {
		reportEventCount(context, event, (HashMap<String, String>) null, value);
	}

	public static void reportEventKeyValue( Context context,  String event,  String key, String value){
		// Builds a one-entry map before any check; a null context is only caught inside
		// reportUserEvent.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(key, value);
		reportUserEvent(context,event, map);
	}

	private static void reportPushEvent(Context context, int id, int value) {
		QHStatAgent.onPushEvent(context, String.valueOf(id), value);
	}

	public static void trackPageStart(Context context, String pageName) {
		Log.d("pathTracer start", pageName);
		QHStatAgent.onPageStart(context, pageName);
	}

	public static void trackPageEnd( Context context, String pageName) {
		Log.d("pathTracer end", pageName);
		QHStatAgent.onPageEnd(context, pageName);
	}

	public static void pausePageStats(Context context) {
		QHStatAgent.onPause(context);
	}

	public  static void resumePageStats(Context context) {
		QHStatAgent.onResume(context);
	}
	
	public static void setUser(String user){
		userId = user;
	}
	public static void setAbTestTag(AbTestTag testType){
		abTestTag = testType;
	}
}
