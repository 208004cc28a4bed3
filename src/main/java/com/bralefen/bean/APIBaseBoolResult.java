package com.bralefen.bean;

import java.io.Serializable;

/**
 * Answer of an action that only reports whether it worked: {"errno":0,"errmsg":"","data":true}.
 */
public class APIBaseBoolResult implements Serializable {
    public int errno;
    public String errmsg;
    public boolean data;
}
