// Stand-in for the device-fingerprint SDK's entry class (com.ishumei, not served; the code calls it by its shrunk
// name b_2): no fingerprint service exists here, so init makes a random device id once and keeps it in the app's
// own preferences; a() returns it (null before init).
package com.ishumei.g;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class b_2 {

    private static final String PREFS = "device_fingerprint_stand_in";

    private static final String KEY_ID = "device_id";

    private static volatile String deviceId;

    /** Init: reads the kept id, or makes and keeps a new one. */
    public static synchronized void a(Context context, k options) {
        if (deviceId != null) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).commit();
        }
        deviceId = id;
    }

    /** The device id, or null while the SDK is not initialised. */
    public static String a() {
        return deviceId;
    }
}
