/*
 * Table metadata for one entity class in one database, cached in a static map keyed by database
 * name and class simple name. The constructor takes the table name, id column and columns from
 * TableUtils, links each column back to this TableInfo and collects the Relation columns
 * separately. The static methods are synchronized on the class so that lookups and removals on the
 * cache do not interleave. The bound flag is only stored here, for callers to set and read.
 */
package com.lidroid.xutils.db.table;

import android.text.TextUtils;

import com.lidroid.xutils.Database;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TableInfo {

    /**
     * Key example: database "app.db" and class User give "app.db#User". Classes with the same
     * simple name share one entry per database.
     */
    private final static HashMap<String, TableInfo> tableCache = new HashMap<String, TableInfo>();

    public final String tableName;
    public final IdColumn idColumn;
    public final HashMap<String, Column> columns;
    public final HashMap<String, Relation> relations;
    public final Database database;

    private boolean bound;
    
    private TableInfo(Database database, Class<?> entityType) {
        this.database = database;
        this.tableName = TableUtils.getTableName(entityType);
        this.idColumn = TableUtils.getIdColumn(entityType);
        this.columns = TableUtils.getColumns(entityType);
        this.relations = new HashMap<String, Relation>();
        for (Column column : this.columns.values()) {
            // Each column gets a back-reference to this table.
            column.setTableInfo(this);
            if (column instanceof Relation) {
                this.relations.put(column.getColumnName(), (Relation) column);
            }
        }
    }

    /**
     * Built on first request and reused afterwards. removeTableInfo drops the entry so the next
     * call rebuilds it.
     */
    public static synchronized TableInfo getTableInfo(Database database, Class<?> entityType) {
        String tableKey = database.getDaoConfig().getDbName() + "#" + entityType.getSimpleName();
        TableInfo tableInfo = tableCache.get(tableKey);
        if (tableInfo == null) {
            tableInfo = new TableInfo(database, entityType);
            tableCache.put(tableKey, tableInfo);
        }

        return tableInfo;
    }

    public static synchronized void removeTableInfo(Database database, Class<?> entityType){
        String tableKey = database.getDaoConfig().getDbName() + "#" + entityType.getSimpleName();
        tableCache.remove(tableKey);
    }

    /**
     * Scans for the first entry whose tableName matches and whose key starts with this database's
     * prefix. Only that entry is removed, and nothing happens when no entry matches.
     */
    public static synchronized void removeTableInfoByName(Database database, String tableName){
        if(tableCache.size() > 0){
            TableInfo tableInfo = null;
            String tableKey = null;
            Iterator<Map.Entry<String, TableInfo>> iterator = tableCache.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry<String, TableInfo> entry = iterator.next();
                tableInfo = entry.getValue();
                if(tableInfo != null){
                    if(tableInfo.tableName.equals(tableName)){
                        String key = entry.getKey();
                        if(key.startsWith(database.getDaoConfig().getDbName() + "#")){
                            tableKey = key;
                            break;
                        }
                    }
                }
            }

            if(!TextUtils.isEmpty(tableKey)) {
                tableCache.remove(tableKey);
            }
        }
    }

    public boolean isBound(){
        return bound;
    }
    
    public void setBound(boolean bound){
        this.bound = bound;
    }
    
}
