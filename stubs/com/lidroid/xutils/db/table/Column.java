/*
 * Stand-in for the table-mapping library's column (the library is not served): one bean field stored in one column
 * named after the field.
 */
package com.lidroid.xutils.db.table;

import com.lidroid.xutils.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Column {
    protected final Field field;
    /** The bean's public setter for the field ("set" + the field's name), or null when it has none. */
    protected final Method setMethod;
    private TableInfo tableInfo;

    Column(Class<?> entityType, Field field) {
        this.field = field;
        this.setMethod = findSetter(entityType, field);
    }

    private static Method findSetter(Class<?> entityType, Field field) {
        String name = field.getName();
        try {
            return entityType.getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1),
                    field.getType());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public String getColumnName() {
        return field.getName();
    }

    public Field getField() {
        return field;
    }

    public Object getFieldValue(Object entity) {
        try {
            field.setAccessible(true);
            return field.get(entity);
        } catch (Throwable e) {
            LogUtils.e(e.getMessage(), e);
            return null;
        }
    }

    void setTableInfo(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }
}
