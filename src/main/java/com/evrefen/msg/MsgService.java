/*
 * Unbound Android service that forwards a packet carried in a start intent to the ChatManager
 * singleton, and destroys that manager when the service itself is destroyed.
 */
package com.evrefen.msg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.bralefen.comm.im.packet.Packet;
import com.evrefen.manager.ChatManager;

public class MsgService extends Service {

    public static final String TAG = "MsgService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) { //每次通过startService方式启动Service都会被回调。
        Log.i(TAG, "onStartCommand----" + startId);
        if(intent!=null && intent.hasExtra("key8")){
            if(intent.getSerializableExtra("key8")!=null){
                Packet mPacket = (Packet) intent.getSerializableExtra("key8");
                ChatManager.getInstance().postPacket(mPacket);
            }
        }
        // START_STICKY asks the system to restart the service after it is killed, possibly with a
        // null intent, which the check above allows.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ChatManager.getInstance().destroy();
        super.onDestroy();
    }
}
