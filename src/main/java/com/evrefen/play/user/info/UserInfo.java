/*
 * User record whose getUid falls back to the inherited id field when uid is null or empty.
 */
package com.evrefen.play.user.info;

import android.text.TextUtils;

import com.bralefen.user.bean.AnchorMeBean;

public class UserInfo extends AnchorMeBean {
    public String getUid() {
        return TextUtils.isEmpty(uid) ? id : uid;
    }
}
