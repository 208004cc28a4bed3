/*
 * Passes the app key and the channel from AppEnvLite into an SDK config, and reads a device ID
 * from that SDK lazily into a static cache.
 */
package com.c;

import android.content.Context;

import com.bralefen.env.AppEnvLite;
import com.ishumei.g.b_2;
import com.ishumei.g.k;

/**
 * 获取deviceID
 */
public class DeviceIdProvider {
    public static String deviceId;
    
    public static final String appKey = "YOUR_APP_KEY";

    public static void initSdk(Context context) {
        k config = new k();
        config.d(appKey);
        config.e(AppEnvLite.getChannel());
        b_2.a(context, config);
    }

    public static String fetchDeviceId(Context context){
	    return b_2.a();
    }

	public static String getDeviceId() {
	    // A null result is not cached, so the next call asks the SDK again.
	    if (deviceId == null) {
	        deviceId =  fetchDeviceId(AppEnvLite.getContext());
        }
        return deviceId;
    }
}
