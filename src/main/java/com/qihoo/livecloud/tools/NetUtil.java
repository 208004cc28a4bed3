/*
 * Maps the active network to a short type name for reporting. The Context overload gets the active
 * NetworkInfo from ConnectivityManager and passes it to the NetworkInfo overload. That overload
 * returns "none" unless a network is connected, then switches on the connection type. Mobile
 * connections are refined by radio subtype into a generation.
 */
package com.qihoo.livecloud.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Names the active network the way the SDK reports it: "wifi", "2g", "3g", "4g", "mobile",
 * "ethernet", "none" when nothing is connected and "unknown" when it can't be told.
 */
public class NetUtil {

    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_NONE = "none";
    public static final String NETWORK_UNKNOWN = "unknown";

    private NetUtil() {
    }

    public static String getNetworkTypeName(Context context) {
        // Without a Context the network can't be queried, so the name is "unknown" rather than
        // "none".
        if (context == null) {
            return NETWORK_UNKNOWN;
        }
        NetworkInfo info;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager is treated like no active network, which gives "none".
            info = cm != null ? cm.getActiveNetworkInfo() : null;
        } catch (RuntimeException e) {
            // no permission to read the network state
            return NETWORK_UNKNOWN;
        }
        return getNetworkTypeName(info);
    }

    public static String getNetworkTypeName(NetworkInfo info) {
        // A network that exists but is still connecting also counts as "none".
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            case ConnectivityManager.TYPE_MOBILE:
                // Only mobile connections look at the subtype. Any type other than Wi-Fi, Ethernet
                // or mobile, such as Bluetooth or VPN, gives "unknown".
                return mobileGeneration(info.getSubtype());
            default:
                return NETWORK_UNKNOWN;
        }
    }

    /**
     * Groups telephony radio types into generations: HSPAP gives "3g" and LTE gives "4g". Any
     * subtype not listed, including unknown or newer radios, gives the generic "mobile".
     */
    private static String mobileGeneration(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            default:
                return "mobile";
        }
    }
}
