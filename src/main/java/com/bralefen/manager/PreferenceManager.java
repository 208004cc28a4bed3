/*
 * Named accessors for message and live notification switches and a last balance, built on the
 * inherited static helpers, so all values go to the default preferences file from
 * PreferenceManagerLite rather than the cache file. The four switches read true until set false.
 * The balance is stored as a decimal string through setLong and reads 0 when absent or when the
 * file is unavailable.
 */
package com.bralefen.manager;

/**
 * 管理 App 内的偏好设置
 */
public class PreferenceManager extends PreferenceManagerLite {

    private static final String MSG_NOTIFY_SOUND_OPEN = "msg_notify_sound_open";
    private static final String MSG_NOTIFY_VIBRATE_OPEN = "msg_notify_vibrate_open";
    private static final String LIVE_NOTIFY_OPEN = "live_notify_open";
    private static final String LIVE_NOTIFY_NODISTURB_OPEN = "live_notify_nodisturb_open";
    /**
     * Holds a long written as text by setLong; read it through getLong or getLastBalance so the
     * string is parsed.
     */
    private static final String LAST_BALANCE = "last_balance";

    public static void setMsgNotifySoundOpen(boolean open) {
        setBoolean(MSG_NOTIFY_SOUND_OPEN, open);
    }

    public static boolean isMsgNotifySoundOpen() {
        return getBoolean(MSG_NOTIFY_SOUND_OPEN, true);
    }

    public static void setMsgNotifyVibrateOpen(boolean open) {
        setBoolean(MSG_NOTIFY_VIBRATE_OPEN, open);
    }

    public static boolean isMsgNotifyVibrateOpen() {
        return getBoolean(MSG_NOTIFY_VIBRATE_OPEN, true);
    }

    public static void setLiveNotifyOpen(boolean open) {
        setBoolean(LIVE_NOTIFY_OPEN, open);
    }

    public static boolean isLiveNotifyOpen() {
        return getBoolean(LIVE_NOTIFY_OPEN, true);
    }

    public static void setLiveNotifyNoDisturbOpen(boolean open) {
        setBoolean(LIVE_NOTIFY_NODISTURB_OPEN, open);
    }

    public static boolean isLiveNotifyNoDisturbOpen() {
        return getBoolean(LIVE_NOTIFY_NODISTURB_OPEN, true);
    }

    public static void setLastBalance(long balance) {
        setLong(LAST_BALANCE, balance);
    }

    public static long getLastBalance() {
        return getLong(LAST_BALANCE, 0);
    }

}
