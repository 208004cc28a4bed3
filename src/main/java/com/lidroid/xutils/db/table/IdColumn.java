/*
 * Column for an entity's id field that adds auto-increment detection and typed id writes.
 * isAutoIncrement is computed once and then cached. setIdValue narrows the long key to int for int
 * or Integer fields, and getFieldValue reports the zero id of an auto-increment column as null.
 */
package com.lidroid.xutils.db.table;

import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;

import java.lang.reflect.Field;
import java.util.HashSet;

public class IdColumn extends Column {
    private boolean idChecked;
    private boolean autoIncrement;

    private final String typeName;
    /**
     * intTypeNames holds int and Integer; longTypeNames adds long and Long to those, so int ids
     * also qualify for auto-increment.
     */
    private static final HashSet<String> intTypeNames;
    private static final HashSet<String> longTypeNames;

    static {
        intTypeNames = new HashSet<String>(2);
        intTypeNames.add(int.class.getName());
        intTypeNames.add(Integer.class.getName());

        longTypeNames = new HashSet<String>(4);
        longTypeNames.addAll(intTypeNames);
        longTypeNames.add(long.class.getName());
        longTypeNames.add(Long.class.getName());
    }

    IdColumn(Class<?> entityType, Field field) {
        super(entityType, field);

        idChecked = false;
        autoIncrement = false;
        typeName = field.getType().getName();
    }

    public boolean isAutoIncrement() {
        if (!idChecked) {
            idChecked = true;
            // True only when the field has no NoAutoIncrement annotation and is of type int,
            // Integer, long or Long. A String id is never auto-increment.
            autoIncrement = field.getAnnotation(NoAutoIncrement.class) == null
                    && longTypeNames.contains(typeName);
        }
        return autoIncrement;
    }

    public void setIdValue(Object entity, long idValue) {
        Number value = idValue;
        // Example: idValue 42L becomes Integer 42 for an int field and stays a boxed Long
        // otherwise. The cast drops high bits beyond the int range.
        if (intTypeNames.contains(typeName)) {
            value = (int) idValue;
        }
        // Uses the setter when Column found one, otherwise writes the field directly after
        // setAccessible. Failures are logged, not thrown.
        if (setMethod != null) {
            try {
                setMethod.invoke(entity, value);
            } catch (Throwable e) {
                LogUtils.e(e.getMessage(), e);
            }
        } else {
            try {
                field.setAccessible(true);
                field.set(entity, value);
            } catch (Throwable e) {
                LogUtils.e(e.getMessage(), e);
            }
        }
    }

    @Override
    public Object getFieldValue(Object entity) {
        Object result = super.getFieldValue(entity);
        if (result != null && isAutoIncrement()) {
            // Both 0 and 0L are checked because boxed equals also compares the type. A zero id
            // then reads as null.
            if (result.equals(0) || result.equals(0L)) {
                return null;
            }
        }
        return result;
    }
}
