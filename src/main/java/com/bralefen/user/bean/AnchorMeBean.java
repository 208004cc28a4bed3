package com.bralefen.user.bean;

import com.lidroid.xutils.BaseBean;

/**
 * A user's profile as the server sends it. isAnchor is 1 for an anchor; sex 1 male, 2 female.
 */
public class AnchorMeBean extends BaseBean {
    public String id;
    public String uid;
    public long superUid;
    public String nickname;
    public String head;
    public String headImgSmall;
    public String headImgMid;
    public String headImgBig;
    public int level;
    public int sex;
    public String birthday;
    public String address;
    public String sign;
    public int isAnchor;
    public int nobleId;
    public long exp;
    public long follower;
    /** Dry fish the user holds (the room shows the count on its dry-fish button). */
    public long gift;
}
