// Stand-in for the customer-service chat SDK (cn.xiaoneng Ntalker, not served). It keeps the site id and the logged-in
// visitor; there is no chat service behind it.
package cn.xiaoneng.uiapi;

import android.content.Context;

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

    public int logout() {
        userId = null;
        userName = null;
        return 0;
    }
}
