/*
 * Caps a nickname field by a weighted length. Each UTF-16 code unit counts one, plus whatever
 * countChinese on the nickname activity reports for the same text, so the weights depend on that
 * method. An insertion that would pass maxLength is cut to the longest prefix that still fits, or
 * dropped.
 */
package com.evrefen.play.user.infoedit;

import android.text.InputFilter;
import android.text.Spanned;

// Chinese characters count twice toward maxLength.
public class NickNameLengthFilter implements InputFilter {
    final ModifyUserNickNameActivity activity;
    private int maxLength;

    NickNameLengthFilter(ModifyUserNickNameActivity activity, int maxLength) {
        this.activity = activity;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the text the edit keeps counts: the replaced range dstart..dend goes.
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        int destCodeUnitsCount = kept.length();
        int destChineseCount = activity.countChinese(kept);
        int destOperateLength = destCodeUnitsCount + destChineseCount;

        int sourceCodeUnitsCount = source.toString().length();
        int sourceChineseCount = activity.countChinese(source.toString());
        int sourceOperateLength = sourceCodeUnitsCount + sourceChineseCount;

        // Example with maxLength 10: kept text "abcdef" weighs 6, and pasting two characters
        // counted as Chinese weighs 4, a total of 10 that passes unchanged; three such characters
        // weigh 6, a total of 12, and trimming starts.
        if (sourceOperateLength + destOperateLength > maxLength) {
            // When the kept text alone already reaches the limit, no part of the insertion can
            // fit.
            if (destOperateLength >= maxLength) {
                source = "";
            } else {
                int operateLength = 0;
                int curDestCodeUnitsCount = 0;
                int curDestChineseCount = 0;
                // The prefix grows one code unit at a time, and its weight is recomputed from the
                // prefix itself. With kept weight 6 and three double-weight characters, the prefix
                // weighs 2, then 4; the total reaches 10 and the loop ends with two characters
                // kept.
                while (operateLength + destOperateLength < maxLength) {
                    curDestCodeUnitsCount++;
                    curDestChineseCount = activity.countChinese(source.subSequence(0, curDestCodeUnitsCount).toString());
                    operateLength = curDestCodeUnitsCount + curDestChineseCount;
                    // An overshooting step is undone, but operateLength keeps the overshooting
                    // weight, which ends the loop. For example, with kept weight 9 and a first
                    // character weighing 2, the total is 11, so the prefix falls back to 0 and the
                    // input is dropped.
                    if (operateLength + destOperateLength > maxLength) {
                        curDestCodeUnitsCount--;
                    }
                }
                if (curDestCodeUnitsCount == 0) {
                    source = "";
                } else {
                    source = source.subSequence(0, curDestCodeUnitsCount).toString();
                }
            }
        }
        return source;
    }
}
