package com.evrefen.manager;

import android.text.TextUtils;
import android.util.Log;

import com.bralefen.comm.im.ConnectionState;
import com.bralefen.comm.im.packet.Packet;
import com.bralefen.env.AppEnvLite;
import com.bralefen.user.UserUtils;
import com.evrefen.R;
import com.evrefen.msg.MsgConnection;
import com.evrefen.msg.SocketMessages;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.Charset;

/**
 * Owns the long connection to the message server. It logs in with the stored session when there is one, turns
 * every frame it reads into its Socket0000 message and posts it on the default EventBus (the live-room managers
 * subscribe there by message class), posts {@link ConnectionState} changes, and reconnects after a drop.
 */
public class ChatManager implements MsgConnection.Listener {

    private static final String TAG = "ChatManager";

    /**
     * The server setting of the message socket ("host:port"), read before the string resource evrefen_msg_server.
     */
    public static final String SERVER_PROPERTY = "evrefen.msgserver";

    private static final ChatManager INSTANCE = new ChatManager();

    private volatile MsgConnection connection;

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the connection once; later calls do nothing until {@link #destroy()}.
     */
    public synchronized void init() {
        if (connection != null) {
            return;
        }
        String address = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(address)) {
            address = AppEnvLite.getContext().getString(R.string.evrefen_msg_server);
        }
        int colon = address.lastIndexOf(':');
        connection = new MsgConnection(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)), this);
        connection.open();
    }

    /**
     * Null before {@link #init()} and after {@link #destroy()}.
     */
    public MsgConnection getConnection() {
        return connection;
    }

    public void postPacket(Packet packet) {
        MsgConnection c = connection;
        if (c != null) {
            c.send(packet);
        }
    }

    public synchronized void destroy() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    /**
     * Tells the open connection who the user is after a login or logout in the app; logged out, it is a guest again.
     */
    public void onUserChanged() {
        postPacket(loginPacket());
    }

    @Override
    public void onConnected(MsgConnection c) {
        if (UserUtils.isLogin() && !TextUtils.isEmpty(UserUtils.getUserToken())) {
            c.sendNow(loginPacket());
        }
        EventBus.getDefault().post(ConnectionState.Connected);
    }

    /** "uid\ntoken" of the stored session; empty without one. */
    private static Packet loginPacket() {
        String login = UserUtils.isLogin() && !TextUtils.isEmpty(UserUtils.getUserToken())
                ? UserUtils.getUserId() + "\n" + UserUtils.getUserToken() : "";
        return new Packet(Packet.CMD_LOGIN, login.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public void onPacket(Packet packet) {
        Object message = null;
        try {
            message = SocketMessages.parse(packet.getCommand(), packet.getBody());
        } catch (Exception e) {
            Log.w(TAG, "bad message " + packet.getCommand() + ": " + e);
        }
        if (message != null) {
            EventBus.getDefault().post(message);
        }
    }

    @Override
    public void onDisconnected() {
        EventBus.getDefault().post(ConnectionState.Disconnected);
    }
}
