/*
 * Turns a message timestamp into a chat label relative to the current time, using the default time
 * zone and string resources for every pattern. getPassTime handles unset timestamps, and
 * formatPassTime tries same day, yesterday, within seven days, same year and older in that order,
 * taking the first match. Each branch reuses formatTimeOfDay for the morning or afternoon clock
 * part, and any exception yields the just-now label.
 */
package com.evrefen.common;

import com.bralefen.utils.LivingLog;
import com.bralefen.utils.StringUtilsLite;
import com.bralefen.utils.TimeUtils;
import com.evrefen.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ChatTimeUtils {
    public static final String LOG_TAG = "ChatUtils";
    /**
     * 10 × 60 × 1000 = 600,000 milliseconds.
     */
    public static final long TEN_MINUTES_MILLIS = 10 * 60 * 1000;

    public static String getPassTime(long now, long timestamp) {
        LivingLog.i(LOG_TAG, "getPasstime:curTimeMillis:" + now + "timestamp:" + timestamp);
        String time;
        // Zero or negative timestamps are shown as just now rather than being formatted as a date.
        if (timestamp <= 0) {
            LivingLog.i(LOG_TAG, "getPasstime:1");
            time = StringUtilsLite.getString(R.string.chat_time_justnow);
        } else {
            LivingLog.i(LOG_TAG, "getPasstime:2");
            time = formatPassTime(now, timestamp);
        }

        return time;
    }

    public static String formatPassTime(long now, long timestamp) {
        LivingLog.i(LOG_TAG, "getPasstime:3");
        String time;

        try {
            Calendar calLast = Calendar.getInstance();
            calLast.setTimeInMillis(now);
            Calendar calTimestamp = Calendar.getInstance();
            calTimestamp.setTimeInMillis(timestamp);

            LivingLog.i(LOG_TAG, "getPasstime:curTimeMillis = " + now);
            LivingLog.i(LOG_TAG, "getPasstime:timestamp = " + timestamp);

            // Order matters: the week check also accepts today and yesterday, so the narrower
            // checks must run first.
            if(isSameDay(calLast, calTimestamp)) { //今天
                time = formatTimeOfDay(calTimestamp);
                LivingLog.i(LOG_TAG, "getPasstime:今天:time:" + time);
            } else if(isYesterday(now, timestamp)) { //昨天
                LivingLog.i(LOG_TAG, "getPasstime:昨天");
                String format = formatTimeOfDay(calTimestamp);
                time = StringUtilsLite.getString(R.string.chat_time_yesterday, format);
            } else if(isWithinLastWeek(now, timestamp)) { //一星期内
                String dayOfWeek = TimeUtils.getDayWeek(calTimestamp);
                LivingLog.i(LOG_TAG, "getPasstime:一星期内:dayOfWeek:" + dayOfWeek);
                String format = formatTimeOfDay(calTimestamp);
                time = dayOfWeek + "  " + format;
            } else {
                if(isSameYear(calLast, calTimestamp)) { //今年
                    LivingLog.i(LOG_TAG, "getPasstime:今年");
                    String format = formatTimeOfDay(calTimestamp);
                    // The time-of-day text is inserted into the resource pattern, and the result
                    // is then used as a SimpleDateFormat pattern for the same timestamp.
                    String dateFromatStr = StringUtilsLite.getString(R.string.chat_time_date_format, format);
                    LivingLog.i(LOG_TAG, "getPasstime:一星期之外:dateFromatStr:" + dateFromatStr);
                    SimpleDateFormat timeFormat = new SimpleDateFormat(dateFromatStr);
                    time = timeFormat.format(calTimestamp.getTime());
                } else { //非今年
                    LivingLog.i(LOG_TAG, "getPasstime:非今年");
                    String dateFromatStr = StringUtilsLite.getString(R.string.sixin_time_date_format);
                    LivingLog.i(LOG_TAG, "getPasstime:一星期之外:dateFromatStr:" + dateFromatStr);
                    SimpleDateFormat timeFormat = new SimpleDateFormat(dateFromatStr);
                    time = timeFormat.format(calTimestamp.getTime());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LivingLog.i(LOG_TAG, "getPasstime:5");
            time = StringUtilsLite.getString(R.string.chat_time_justnow);
        }
        return time;
    }

    private static boolean isSameYear(Calendar calLast, Calendar calTimestamp) {
        return calTimestamp.get(Calendar.YEAR) == calLast.get(Calendar.YEAR);
    }

    private static boolean isWithinLastWeek(long now, long timestamp) {
        Calendar calLast = Calendar.getInstance();
        calLast.setTimeInMillis(now);
        Calendar calTimestamp = Calendar.getInstance();
        calTimestamp.setTimeInMillis(timestamp);

        // Compares full instants, not calendar days: true only when the timestamp is less than
        // seven days before now, so exactly seven days earlier gives diff 0 and false.
        calTimestamp.add(Calendar.DAY_OF_MONTH, 7);
        int diff = calTimestamp.compareTo(calLast);

        return diff > 0;
    }

    private static boolean isYesterday(long now, long timestamp) {
        Calendar calLast = Calendar.getInstance();
        calLast.setTimeInMillis(now);
        Calendar calTimestamp = Calendar.getInstance();
        calTimestamp.setTimeInMillis(timestamp);

        // Shifting the timestamp forward one day and checking it lands on now's date also works
        // across month and year ends, since the last day of a month plus one is the first of the
        // next.
        calTimestamp.add(Calendar.DAY_OF_MONTH, 1);
        return isSameDay(calLast, calTimestamp);
    }

    private static boolean isSameDay(Calendar calLast, Calendar calTimestamp) {
        return calTimestamp.get(Calendar.YEAR) == calLast.get(Calendar.YEAR) &&
                calTimestamp.get(Calendar.MONTH) == calLast.get(Calendar.MONTH) &&
                calTimestamp.get(Calendar.DAY_OF_MONTH) == calLast.get(Calendar.DAY_OF_MONTH);
    }


    private static String formatTimeOfDay(Calendar calTimestamp) {
        int hourOfDay = calTimestamp.get(Calendar.HOUR_OF_DAY);

        LivingLog.i(LOG_TAG, "getPasstime:今天:hourOfDay:" + hourOfDay);

        StringUtilsLite.getString(R.string.chat_time_format_today_forenoon);

        String s;
        // Hours 0–11 pick the forenoon pattern and 12–23 the afternoon one, so 12:05 counts as
        // afternoon.
        if(hourOfDay < 12) {
            s = StringUtilsLite.getString(R.string.chat_time_format_today_forenoon);
        } else {
            s = StringUtilsLite.getString(R.string.chat_time_format_today_afternoon);
        }
        LivingLog.i(LOG_TAG, "getPasstime:今天:formatStr:" + s);
        SimpleDateFormat sd = new SimpleDateFormat(s);
        String format = sd.format(calTimestamp.getTime());
        return format;
    }
}
