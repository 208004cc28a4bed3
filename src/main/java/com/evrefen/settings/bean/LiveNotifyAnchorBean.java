package com.evrefen.settings.bean;

import com.bralefen.user.bean.AnchorMeBean;

/**
 * 通知我的主播
 */
public class LiveNotifyAnchorBean extends AnchorMeBean {
}
