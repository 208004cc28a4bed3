package com.evrefen.bean;

/**
 * The room's current PK as the PK info request answers it: {"state":0,"content":{...}}.
 */
public class LivePKBean {

    private PkContentBean content;

    public PkContentBean getContent() {
        return content;
    }
}
