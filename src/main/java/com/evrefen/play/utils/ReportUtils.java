package com.evrefen.play.utils;

import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.evrefen.play.user.info.UserInfo;
import com.lidroid.xutils.BaseBean;

/**
 * Reports a room's anchor with a free-text reason.
 */
public class ReportUtils {
    /** Report type of a reason written by the user rather than picked from the list. */
    public static final int TYPE_TEXT = -1;

    public static void report(String anchorId, UserInfo userInfo, String reportText, ModelRequestListener<BaseBean> listener) {
        String uid = userInfo == null ? anchorId : userInfo.getUid();
        UserHttpManager.reportUser(uid, TYPE_TEXT, reportText, listener);
    }
}
