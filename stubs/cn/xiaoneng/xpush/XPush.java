// Stand-in for the customer-service chat SDK's notification helper (cn.xiaoneng XPush, not served): keeps the
// notification settings; no notification is ever raised because no chat service exists here.
package cn.xiaoneng.xpush;

import android.content.Context;

public class XPush {

    private static Class<?> clickActivity;

    private static int iconId;

    private static String titleHead;

    public static void setNotificationClickToActivity(Context context, Class<?> activity) {
        clickActivity = activity;
    }

    public static void setNotificationShowIconId(Context context, int id) {
        iconId = id;
    }

    public static void setNotificationShowTitleHead(Context context, String head) {
        titleHead = head;
    }
}
