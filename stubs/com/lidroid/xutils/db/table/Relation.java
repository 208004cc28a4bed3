/*
 * Stand-in for the table-mapping library's relation column (the library is not served): a list field of another
 * table's beans, which TableInfo also indexes in its relations.
 */
package com.lidroid.xutils.db.table;

import java.lang.reflect.Field;

public class Relation extends Column {
    Relation(Class<?> entityType, Field field) {
        super(entityType, field);
    }
}
