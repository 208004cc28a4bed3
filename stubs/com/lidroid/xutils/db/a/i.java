/*
 * Stand-in for the table-mapping library's transient-field annotation, under the shrunk name the beans use (the
 * library is not served).
 */
package com.lidroid.xutils.db.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bean field that the table mapping leaves out (ColumnUtils.isTransient): it is kept in memory only and has
 * no column (UpgradeInfo's fileMd5, filled lazily from the raw "data").
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface i {
}
