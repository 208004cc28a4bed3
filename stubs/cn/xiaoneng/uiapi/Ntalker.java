// Stand-in for the customer-service chat SDK (cn.xiaoneng Ntalker, not served). It keeps the site id and the logged-in
// visitor; there is no chat service behind it, so opening the chat tells the user that no agent can be reached.
package cn.xiaoneng.uiapi;

import android.content.Context;
import android.widget.Toast;

public class Ntalker {

    private static final Ntalker INSTANCE = new Ntalker();

    private boolean debug;

    private String siteId;

    private String userId;

    private String userName;

    public static Ntalker getBaseInstance() {
        return INSTANCE;
    }

    public int enableDebug(boolean enable) {
        debug = enable;
        return 0;
    }

    public int initSDK(Context context, String siteId, String sdkKey) {
        this.siteId = siteId;
        return 0;
    }

    public int login(String userId, String userName, int userLevel) {
        this.userId = userId;
        this.userName = userName;
        return 0;
    }

    /** Opens the chat with customer service for the logged-in visitor (a guest when none); -1: no agent here. */
    public int startChat(Context context) {
        Toast.makeText(context, "暂时无法连接客服，请稍后再试", Toast.LENGTH_LONG).show();
        return -1;
    }

    public int logout() {
        userId = null;
        userName = null;
        return 0;
    }
}
