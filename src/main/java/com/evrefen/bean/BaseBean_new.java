package com.evrefen.bean;

import java.io.Serializable;

/**
 * Envelope of the room endpoints: {"state":0,"msg":""}.
 */
public class BaseBean_new implements Serializable {
    public int state;
    public String msg;
}
