/*
 * Stand-in for the table-mapping library's field classification (the library is not served).
 */
package com.lidroid.xutils.db.table;

import com.lidroid.xutils.db.a.i;
import com.lidroid.xutils.db.annotation.Id;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ColumnUtils {
    private ColumnUtils() {
    }

    /** A field marked as kept in memory only. */
    public static boolean isTransient(Field field) {
        return field.getAnnotation(i.class) != null;
    }

    /** A field whose type is a bean with a table of its own. */
    public static boolean isForeignKey(Field field) {
        return isEntity(field.getType());
    }

    /** A List field of beans with a table of their own. */
    public static boolean isRelation(Field field) {
        Type type = field.getGenericType();
        if (!List.class.equals(field.getType()) || !(type instanceof ParameterizedType)) {
            return false;
        }
        Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
        return item instanceof Class && isEntity((Class<?>) item);
    }

    /** A class that declares, or inherits, an id field as TableUtils finds one: @Id, "id" or "_id". */
    private static boolean isEntity(Class<?> type) {
        for (Class<?> c = type; c != null && !Object.class.equals(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String name = field.getName();
                if (field.getAnnotation(Id.class) != null || "id".equals(name) || "_id".equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
