/*
 * Turns the gap between a release time and the current time, both in milliseconds, into a short
 * relative label in Chinese, falling back to an absolute date-time string for gaps of a day or
 * more or for negative gaps.
 */
package com.bralefen.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtilsLite {

    public static String getIntervalTimeStr(long releaseTime, long currentTime) {
        String timeStr = "";
        long difTime = currentTime - releaseTime;
        // Gaps under ten seconds, including zero, read as "刚刚".
        if (difTime / 1000 < 10 && difTime / 1000 >= 0) {
            timeStr = "刚刚";
        } else if (difTime / 1000 < 60 && difTime / 1000 > 0) {
            timeStr = (int) ((difTime % (1000 * 60)) / 1000) + "秒前";
        } else if (difTime / (1000 * 60) < 60 && difTime / (1000 * 60) > 0) {
            timeStr = (int) ((difTime % (1000 * 60 * 60)) / (1000 * 60)) + "分钟前";
        } else if (difTime / (1000 * 60 * 60) < 24 && difTime / (1000 * 60 * 60) > 0) {
            // Whole hours are truncated, e.g. 5,400,000 ms is 1.5 hours and shows as "1小时前".
            timeStr = (int) (difTime / (1000 * 60 * 60)) + "小时前";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            ParsePosition pos = new ParsePosition(0);
            // A zero release time formats the current time instead.
            if (releaseTime == 0) {
                timeStr = sdf.format(new Date(currentTime));
            } else {
                timeStr = sdf.format(new Date(releaseTime));
            }
        }
        return timeStr;
    }
}
