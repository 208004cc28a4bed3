/*
 * Stand-in for the table-mapping library's database handle (the library is not served): the table descriptions only
 * read the name it was opened with, which keys their cache.
 */
package com.lidroid.xutils;

public class Database {
    private final DaoConfig daoConfig;

    public Database(String dbName) {
        this.daoConfig = new DaoConfig(dbName);
    }

    public DaoConfig getDaoConfig() {
        return daoConfig;
    }

    public static class DaoConfig {
        private final String dbName;

        DaoConfig(String dbName) {
            this.dbName = dbName;
        }

        public String getDbName() {
            return dbName;
        }
    }
}
