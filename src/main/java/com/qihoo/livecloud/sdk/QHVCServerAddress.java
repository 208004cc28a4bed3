/*
 * Holds six server addresses, named schedule, stat, merge, mic, feedback and control. They are set
 * once in the constructor and only read through the getters. The object has no setters, so an
 * instance never changes after construction.
 */
package com.qihoo.livecloud.sdk;

/**
 * The servers the SDK talks to.
 */
public class QHVCServerAddress {

    private final String schedule;
    private final String stat;
    private final String merge;
    private final String mic;
    private final String feedback;
    private final String control;

    public QHVCServerAddress(String schedule, String stat, String merge, String mic, String feedback, String control) {
        this.schedule = schedule;
        this.stat = stat;
        this.merge = merge;
        this.mic = mic;
        this.feedback = feedback;
        this.control = control;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getStat() {
        return stat;
    }

    public String getMerge() {
        return merge;
    }

    public String getMic() {
        return mic;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getControl() {
        return control;
    }

    @Override
    public String toString() {
        // Prints all six addresses quoted, for logs. A null address appears as 'null' within the
        // quotes.
        return "QHVCServerAddress{schedule='" + schedule + "', stat='" + stat + "', merge='" + merge + "', mic='" + mic
                + "', feedback='" + feedback + "', control='" + control + "'}";
    }
}
