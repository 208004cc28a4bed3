/*
 * Stand-in for the table-mapping library's table annotation (the library is not served).
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a bean's table; empty means the class's simple name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name() default "";

    /** SQL to run once the table has been created; empty for none. */
    String afterCreate() default "";
}
