/*
 * Reflection helpers that derive table metadata from entity classes. getTableName and
 * getTableAfterCreate read the Table annotation. getIdColumn finds the id field, searching up the
 * superclass chain. getColumns gathers every other storable field, foreign key and relation across
 * the class and its superclasses. Id columns and column maps are cached in ConcurrentHashMaps
 * keyed by class simple name, and the methods that fill those caches are static synchronized.
 */
package com.lidroid.xutils.db.table;

import android.text.TextUtils;

import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.converter.DbTypes;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class TableUtils {
    private TableUtils() {
    }

    /**
     * Without the annotation, or with an empty name, this falls back to the simple class name with
     * any '.' replaced by '_'; for example, User gives "User".
     */
    public static String getTableName(Class<?> entityType) {
        Table table = entityType.getAnnotation(Table.class);
        if (table == null || TextUtils.isEmpty(table.name())) {
            return entityType.getSimpleName().replace('.', '_');
        }

        return table.name();
    }

    /**
     * Returns the annotation's afterCreate value, or null when the class has no Table annotation.
     */
    public static String getTableAfterCreate(Class<?> entityType){
        Table table = entityType.getAnnotation(Table.class);
        if(table != null ){
            return table.afterCreate();
        }
        return null;
    }

    private static ConcurrentHashMap<String, HashMap<String, Column>> columnCache =
            new ConcurrentHashMap<String, HashMap<String, Column>>();

    /**
     * Built once per simple name. Later calls return the same HashMap instance, so every caller
     * shares it.
     */
    static synchronized HashMap<String, Column> getColumns(Class<?> entityType) {
        HashMap<String, Column> columns;
        if (columnCache.containsKey(entityType.getSimpleName())) {
            columns = columnCache.get(entityType.getSimpleName());
        } else {
            columns = new HashMap<String, Column>();
            // The id field name is resolved first so collectColumns can skip it; the id is kept
            // separately as an IdColumn.
            collectColumns(entityType, getIdFieldName(entityType), columns);
            columnCache.put(entityType.getSimpleName(), columns);
        }
        return columns;
    }

    private static void collectColumns(
            Class<?> entityType,
            String idFieldName,
            HashMap<String, Column> columns) {
        // Recursion stops at Object.
        if (!Object.class.equals(entityType)) {
            try {
                Field[] fields = entityType.getDeclaredFields();
                for (Field field : fields) {
                    // Transient and static fields never become columns.
                    if (ColumnUtils.isTransient(field) || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }

                    // is Support DbTyp
                    if (DbTypes.isSupported(field.getType())) {
                        if (field.getName().equals(idFieldName)) {
                            continue;
                        }
                        Column column = new Column(entityType, field);
                        // Subclass fields are visited before superclass fields, so on a
                        // column-name clash the subclass column is kept.
                        if (!columns.containsKey(column.getColumnName())) {
                            columns.put(column.getColumnName(), column);
                        }
                        continue;
                    }

                    // is ForeignKey
                    if (ColumnUtils.isForeignKey(field)) {
                        ForeignKey foreignKey = new ForeignKey(entityType, field);
                        if (!columns.containsKey(foreignKey.getColumnName())) {
                            columns.put(foreignKey.getColumnName(), foreignKey);
                        }
                        continue;
                    }

                    if (ColumnUtils.isRelation(field)) {
                        Relation column = new Relation(entityType, field);
                        if (!columns.containsKey(column.getColumnName())) {
                            columns.put(column.getColumnName(), column);
                        }
                    }
                }

                if (!Object.class.equals(entityType.getSuperclass())) {
                    collectColumns(entityType.getSuperclass(), idFieldName, columns);
                }
            } catch (Throwable e) {
                LogUtils.e(e.getMessage(), e);
            }
        }
    }

    /**
     * The columns map excludes the id, so an id column name is routed to getIdColumn. An unknown
     * name returns null.
     */
    static Column getColumnByName(Class<?> entityType, String columnName) {
        if (getIdColumnName(entityType).equals(columnName)) {
            return getIdColumn(entityType);
        } else {
            return (Column) getColumns(entityType).get(columnName);
        }
    }

    private final static ConcurrentHashMap<String, IdColumn> idColumnCache =
            new ConcurrentHashMap<String, IdColumn>();

    static synchronized IdColumn getIdColumn(Class<?> entityType) {
        IdColumn idColumn;
        // Reaching Object means no class in the chain had an id field.
        if (Object.class.equals(entityType)) {
            throw new RuntimeException("field 'id' not found");
        } else if (idColumnCache.containsKey(entityType.getSimpleName())) {
            idColumn = idColumnCache.get(entityType.getSimpleName());
        } else {
            Field columnField = null;
            Field idField = null;
            Field[] fields = entityType.getDeclaredFields();
            if (fields != null) {
                for (Field field : fields) {
                    // A field marked @Id wins. Only when no field in this class has @Id is the
                    // first field named "id" or "_id", in declared order, taken.
                    if (field.getAnnotation(Id.class) != null) {
                        columnField = field;
                        break;
                    }
                }
                if (columnField == null) {
                    for (Field field : fields) {
                        if ("id".equals(field.getName()) || "_id".equals(field.getName())) {
                            columnField = field;
                            break;
                        }
                    }
                }
                idField = columnField;
            }

            if (idField == null) {
                // With no id here, the superclass's id column is used. It is not cached under this
                // class's name, so later calls scan this class again.
                idColumn = getIdColumn(entityType.getSuperclass());
            } else {
                idColumn = new IdColumn(entityType, idField);
                idColumnCache.put(entityType.getSimpleName(), idColumn);
            }
        }
        return idColumn;
    }

    private static String getIdFieldName(Class<?> entityType) {
        IdColumn column = getIdColumn(entityType);
        return column == null ? null : column.getField().getName();
    }

    private static String getIdColumnName(Class<?> entityType) {
        IdColumn column = getIdColumn(entityType);
        // Used by getColumnByName to decide whether a requested name refers to the id.
        return column == null ? null : column.getColumnName();
    }
}
