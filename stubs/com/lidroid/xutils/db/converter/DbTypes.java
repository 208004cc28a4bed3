/*
 * Stand-in for the table-mapping library's column-type converters (the library is not served): only the question of
 * which field types can be stored in a column.
 */
package com.lidroid.xutils.db.converter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class DbTypes {
    /** Types SQLite stores directly: numbers and booleans as INTEGER or REAL, text, bytes as BLOB, dates as millis. */
    private static final Set<Class<?>> SUPPORTED = new HashSet<Class<?>>(Arrays.<Class<?>>asList(
            boolean.class, Boolean.class, byte.class, Byte.class, short.class, Short.class, char.class, Character.class,
            int.class, Integer.class, long.class, Long.class, float.class, Float.class, double.class, Double.class,
            String.class, byte[].class, java.util.Date.class, java.sql.Date.class));

    private DbTypes() {
    }

    public static boolean isSupported(Class<?> type) {
        return SUPPORTED.contains(type);
    }
}
