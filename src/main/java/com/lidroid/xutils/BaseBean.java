package com.lidroid.xutils;

import java.io.Serializable;

/**
 * Base of the server beans read by ModelRequest: the answer's errno and errmsg, and the raw
 * text of its "data" value (e.g. "true", or the JSON of the object the bean was read from).
 */
public class BaseBean implements Serializable {
    public int errno;
    public String errmsg;
    public String data;
}
