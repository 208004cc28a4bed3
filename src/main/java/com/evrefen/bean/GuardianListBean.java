package com.evrefen.bean;

import java.util.List;

/**
 * The room's guardian list: {"state":0,"content":[{"userId","nickname","guardLevel"}, ...]}.
 * data holds the raw text of the "content" array, as the request that reads the list keeps it.
 */
public class GuardianListBean {

    public int state;
    public List<GuardianBean> content;
    public String data;
}
