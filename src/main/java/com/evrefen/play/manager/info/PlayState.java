/*
 * Plain data bean, extending BaseBean, with getters and setters for host, port, place, sign,
 * status, time and id fields; it has no logic of its own.
 */
package com.evrefen.play.manager.info;

import com.lidroid.xutils.BaseBean;

public class PlayState extends BaseBean {
    private long addrStatus;

    public long getAddrStatus() {
        return addrStatus;
    }

    public void setAddrStatus(long addrStatus) {
        this.addrStatus = addrStatus;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * isAnchor is a long, not a boolean, so callers compare numbers rather than test a flag.
     */
    public long getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(long isAnchor) {
        this.isAnchor = isAnchor;
    }

    /**
     * The mic accessor is named isMic, as for boolean fields.
     */
    public boolean isMic() {
        return mic;
    }

    public void setMic(boolean mic) {
        this.mic = mic;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    /**
     * sex is a long here while PlayInfo keeps it as an int; convert when copying between them.
     */
    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getSuperUid() {
        return superUid;
    }

    public void setSuperUid(long superUid) {
        this.superUid = superUid;
    }

    /**
     * uid and superUid are longs here but Strings in PlayInfo.
     */
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Fields follow the accessors; each has exactly one getter and one setter above.
     */
    private String host;
    private long isAnchor;
    private boolean mic;
    private long overTime;
    private String place;
    private String port;
    private long sex;
    private String sign;
    private long startTime;
    private long superUid;
    private long uid;
}
