package com.evrefen.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class LivePlayManager$PhoneStatReceiver extends BroadcastReceiver {
    final LivePlayManager manager;

    public LivePlayManager$PhoneStatReceiver(LivePlayManager livePlayManager) {
        this.manager = livePlayManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("action" + intent.getAction());
        try {
            // A null action throws and is swallowed; 32 asks the TelephonyManager for call-state
            // changes, and outgoing-call broadcasts are ignored.
            if (!intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
                ((TelephonyManager) context.getSystemService("phone")).listen(this.manager.phoneStateListener, 32);
            }
        } catch (Exception e) {
        }
    }
}
