/*
 * Stand-in for the table-mapping library's foreign-key column (the library is not served): a field holding another
 * table's bean, stored as that bean's id.
 */
package com.lidroid.xutils.db.table;

import java.lang.reflect.Field;

public class ForeignKey extends Column {
    ForeignKey(Class<?> entityType, Field field) {
        super(entityType, field);
    }
}
