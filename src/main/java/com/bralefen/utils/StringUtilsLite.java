/*
 * Static helpers for text: joining collections, normalizing strings where the literal "null"
 * counts as empty, code-point-aware substrings, styling a range of a TextView, HTML to Spanned
 * conversion, distance and age labels, digit extraction, quote escaping and resource lookup
 * through the context held by AppEnv. The methods share no state and can be called in any order.
 */
package com.bralefen.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.evrefen.env.AppEnv;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * 工具库 封装各种功能性的接口<br>
 */
public class StringUtilsLite {

    /**
     * Uses the device default locale, so number output such as decimal separators follows the
     * user's settings.
     */
    public static String format(String pattern, Object... args) {
        return String.format(Locale.getDefault(), pattern, args);
    }

    /**
     * Joins the elements of the provided collection into a single String,
     * separated by the given separator ("," when the separator is null).
     *
     * @param array The values to join together, may be null.
     * @return The joined String, `null` if null input.
     */

    public static String join(Collection<String> array, String split) {
        // A null collection gives null, while an empty one gives "" below.
        if (array == null) {
            return null;
        }

        int len = array.size();
        if (len == 0) {
            return "";
        }
        if (split == null) {
            split = ",";
        }

        StringBuilder builder = new StringBuilder();
        // Each item is followed by the separator, so the trailing one is removed after the loop;
        // e.g. [a, b] with "-" builds "a-b-" and returns "a-b". A null item is appended as the
        // text "null".
        for (String item : array) {
            builder.append(item).append(split);
        }
        len = builder.length();
        builder.delete(len - split.length(), len);
        return builder.toString();
    }

    /**
     * Wraps the array as a list view; a null array is not checked here.
     */
    public static String join(String[] array, String split) {
        return join(Arrays.asList(array), split);
    }

    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        // Only these three blocks count, so CJK punctuation and other extension blocks return
        // false.
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            ) {
            return true;
        }
        return false;
    }

    /**
     * 如果传入值为为null，返回空字符串
     */
    public static String considerEmpty(String value) {
        // The literal text "null", as a serialized null value would appear, is treated the same as
        // null or empty.
        if (TextUtils.isEmpty(value) || value.equals("null")) {
            return "";
        }
        return value;
    }

    public static boolean isEmptyInJson(String card) {
        return (TextUtils.isEmpty(card) || "null".equals(card));
    }

    /**
     * Indices count code points, so a surrogate pair such as an emoji counts as one character;
     * when offsetting throws, e.g. an index past the code-point count, it retries with plain char
     * indices.
     */
    public static String substring(String content, int startIdx, int endIdx) {
        try {
            return content.substring(content.offsetByCodePoints(0, startIdx),
                    content.offsetByCodePoints(0, endIdx));
        } catch (Exception ex) {
            return content.substring(startIdx, endIdx);
        }
    }

    public static void setTextColorAndSize(Context context, TextView view, String content, int start, int end,
                                           int colorId, boolean setSize, int size) {
        SpannableString span = new SpannableString(content);
        // The size is given in sp and converted to pixels so it follows the user's font scale.
        if (setSize) {
            span.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(context, size)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // colorId is passed straight to ForegroundColorSpan as a color value, not resolved as a
        // resource; the exclusive-inclusive flag lets text inserted at the end of the range take
        // the color.
        span.setSpan(new ForegroundColorSpan(colorId), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(span);
    }

    /**
     * 将html格式字符串解析为Spanned格式字符串
     */
    public static Spanned covertHtmlText(String htmlText) {
        Spanned spnaned = null;
        if (!TextUtils.isEmpty(htmlText)) {
            try {
                spnaned = Html.fromHtml(htmlText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If parsing failed or produced empty text, the raw string is used unstyled, so the
            // result is never null.
            if (TextUtils.isEmpty(spnaned))
                spnaned = new SpannedString(htmlText);
        } else {
            spnaned = new SpannedString("");
        }
        return spnaned;
    }

    public static String getDistanceStr(double distance) {
        // Distances at or below 0.5 are all shown as "0.5km".
        if (distance <= 0.5) {
            return "0.5km";
        } else {
            // ROUND_UP rounds away from zero at one decimal, e.g. 1.21 becomes "1.3km".
            return BigDecimal.valueOf(distance).setScale(1, BigDecimal.ROUND_UP).toPlainString() + "km";
        }
    }

    /**
     * @param birthday yyyy-mm-dd
     */
    public static String computeOlds(String birthday) {
        String result = null;
        if (!TextUtils.isEmpty(birthday)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-mm-dd", Locale.getDefault());
            Date date;
            try {
                date = formatter.parse(birthday);
                Calendar current = Calendar.getInstance();
                int currentYear = current.get(Calendar.YEAR);

                Calendar oldCake = Calendar.getInstance();
                oldCake.setTime(date);
                int oldCakeYear = oldCake.get(Calendar.YEAR);

                // Only the year numbers are subtracted, so month and day do not affect the result;
                // a birthday in a later year is clamped to zero.
                int cha = currentYear - oldCakeYear;
                cha = Math.max(cha, 0);
                // An age of zero gives "", while result stays null for empty input or a parse
                // failure.
                result = cha > 0 ? String.valueOf(cha) : "";
            } catch (ParseException e) {

            }
        }
        return result;
    }

    /**
     * 如字符串"多1ab23la34" 然后把其中的数字提取出来为"1234"
     */
    public static String extractIntFromString(String text) {
        if (TextUtils.isEmpty(text))
            return "";

        char[] charArr = text.toCharArray();
        if (charArr.length == 0)
            return "";

        StringBuilder sb = new StringBuilder();
        for (char c : charArr) {
            // Only ASCII digits are kept; full-width and other Unicode digits are dropped.
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    public static String replaceSingleQuot(String content) {
        if (content != null) {
            // In the regex replacement "\\'" a backslash precedes the quote, so it's becomes
            // it\'s.
            return content.replaceAll("'", "\\\\'");
        }
        return content;
    }

    public static String getString(int id, Object... formatArgs) {
        // Returns "" instead of throwing when the application context has not been set.
        if (null == AppEnv.getContext()) {
            return "";
        }
        return AppEnv.getContext().getString(id, formatArgs);
    }
}
