/*
 * Static entry point for the P2P SDK that forwards nearly every call to the P2PMagager singleton,
 * so all callers share one manager, one P2P core and one task table. Only setLogLevel and
 * getErrorMsg do their own work. getErrorMsg maps the integer codes returned by the other methods
 * to messages.
 */
package com.qihoo.videocloud.p2p;

import android.content.Context;

import com.qihoo.videocloud.p2p.core.IP2PServer;
import com.qihoo.videocloud.p2p.core.P2PLogger;
import com.qihoo.videocloud.p2p.core.P2PMagager;

import java.util.Map;

public class P2PServer implements IP2PServer {

	/**
	 * Log level constants copied from P2PLogger when the class loads; setLogLevel assumes TRACE is
	 * the lowest value and NONE the highest.
	 */
	public static int LOG_LEVEL_TRACE = P2PLogger.LOG_LEVEL_TRACE;
	public static int LOG_LEVEL_DEBUG = P2PLogger.LOG_LEVEL_DEBUG;
	public static int LOG_LEVEL_INFO = P2PLogger.LOG_LEVEL_INFO;
	public static int LOG_LEVEL_WARN = P2PLogger.LOG_LEVEL_WARN;
	public static int LOG_LEVEL_ERROR = P2PLogger.LOG_LEVEL_ERROR;
	public static int LOG_LEVEL_NONE = P2PLogger.LOG_LEVEL_NONE;

	private static int sLogLevel = LOG_LEVEL_NONE;

	/**
	 * 初始化p2p sdk
	 *
	 * @param applicationContext applicationContext
	 * @param cacheDir 缓存文件夹
	 * @param cId cid
	 * @param uId uid
	 */
	public synchronized static int initialize(Context applicationContext, String cacheDir, String cId, String uId, Map<String, Object> params) {
		// Returns 0 if the manager is already initialized, 1000 for an empty cacheDir and -2 when
		// no P2P core could be built; an empty cId throws IllegalArgumentException.
		return P2PMagager.getInstance().initialize(applicationContext, cacheDir, cId, uId, params);
	}

	/**
	 * 注销p2p sdk
	 */
	public synchronized static void destroy() {
		P2PMagager.getInstance().destroy();
	}

	/**
	 * 设置日志级别
	 *
	 * @param level LGO_LEVEL_ ... 范围
	 */
	public static void setLogLevel(int level) {
		// Values outside the TRACE..NONE range are ignored without any error result.
		if (level >= LOG_LEVEL_TRACE && level <= LOG_LEVEL_NONE) {
			P2PLogger.setLogLevel(level);
		}
	}

	/**
	 * 设置缓存大小
	 */
	public static int setCacheSize(int size) {
		return P2PMagager.getInstance().setCacheSize(size);
	}

	/**
	 * 清除所有缓存
	 */
	public static int clearCache() {
		return P2PMagager.getInstance().clearCache();
	}

	/**
	 * 开始解析一个文件
	 *
	 * @param url 视频原始地址
	 */
	public static void createTask(String url, CreateTaskCallback callback) {
		// With forceP2P false, the P2P path is taken only when the manager's one-time random draw
		// selected P2P; otherwise the callback gets code 0 and the original url.
		createTask(url, false, callback);
	}

	public static void createTask(String url, boolean forceP2P, CreateTaskCallback callback) {
		P2PMagager.getInstance().createTask(url, forceP2P, callback);
	}

	/**
	 * 停止解析一个文件
	 *
	 * @param url 视频原始地址
	 */
	public static void cancelTask(String url, CancelTaskCallback callback) {
		P2PMagager.getInstance().cancelTask(url, callback);
	}

	/**
	 * 给正在解析的任务，设置视频时长属性
	 *
	 * @param duration (时长)
	 */
	public static int setVideoDuration(String url, int duration) {
		return P2PMagager.getInstance().setVideoDuration(url, duration);
	}

	/**
	 * 获取任务当前信息
	 *
	 * @param taskInfo (当前任务的状态信息，使用此参数接取信息)
	 */
	public static int getTaskInfo(String url, TaskInfo taskInfo) {
		return P2PMagager.getInstance().getTaskInfo(url, taskInfo);
	}

	/**
	 * Forwards to the current core, or returns 0 when no core exists.
	 */
	public static long getContinuousCacheSizeFromPos(String url, long posSecond) {
		return P2PMagager.getInstance().getContinuousCacheSizeFromPos(url, posSecond);
	}

	/**
	 * 错误码描述
	 */
	public static String getErrorMsg(int error) {
		// Any code not listed, including 0, yields the empty string; codes in the 1000 and 2000
		// ranges share the same messages.
		String msg = "";
		switch(error) {
		case -1:
			msg = "未知错误";
			break;
		case 1000:
		case 2000:
			msg = "无效的参数";
			break;
		case 1002:
		case 2006:
			msg = "模块没有初始化";
			break;
		case 2001:
			msg = "磁盘空间不足";
			break;
		case 2003:
			msg = "创建任务失败";
			break;
		case 2004:
			msg = "找不到任务";
			break;
		case 2007:
			msg = "绑定本地端口失败";
			break;
		case 2008:
			msg = "正在授权中";
			break;
		case 1003:
		case 2005:
			msg = "权限不足，访问被拒绝";
			break;
		case 2009:
			msg = "授权失败";
			break;
		}
		return msg;
	}

	/**
	 * p2p sdk java 库 版本
	 */
	public static String getVersion() {
		return P2PMagager.getInstance().getVersion();
	}

	/**
	 * p2p sdk native 版本
	 */
	public static String getNativeVersion() {
		return P2PMagager.getInstance().getNativeVersion();
	}

	/**
	 * 获取当前正在使用的网络类型
	 */
	public static String getNetworkType() {
		return P2PMagager.getInstance().getNetworkType();
	}
}
