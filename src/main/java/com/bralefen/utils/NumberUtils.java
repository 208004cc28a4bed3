package com.bralefen.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    private static final long WAN = 10000L;
    private static final long YI = 100000000L;

    /**
     * A count in short form: under 10000 as it is; from 10000 in 万 and from 100000000 in 亿, with
     * one decimal cut off (not rounded) and a ".0" left out. E.g. 9999 → "9999", 12345 → "1.2万",
     * 120000 → "12万".
     */
    public static String numberFormat(long number) {
        long abs = Math.abs(number);
        if (abs < WAN) {
            return String.valueOf(number);
        }
        long unit = abs < YI ? WAN : YI;
        String suffix = abs < YI ? "万" : "亿";
        BigDecimal value = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString() + suffix;
    }

    /** The text as an int, or def when it is null or not an int. */
    public static int parseInt(String text, int def) {
        if (text == null) {
            return def;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
