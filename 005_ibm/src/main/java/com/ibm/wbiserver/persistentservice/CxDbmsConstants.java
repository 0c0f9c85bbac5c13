/*
 * Shared constants for database handling: integer IDs and product name strings for each supported
 * database, and the names of the instance ID, status and logical-state columns.
 */
package com.ibm.wbiserver.persistentservice;

public interface CxDbmsConstants {
 
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    /** Constants defining the database type IDs */
    public static interface DB_TYPE_ID {
        /**
         * -1 is the value for an unrecognised database. The known IDs run 0 to 6 without gaps, in
         * the same order as the DB_TYPE names below.
         */
        public static final int DB_TYPE_ID_UNKNOWN = -1;
        public static final int DB_TYPE_ID_DB2 = 0;
        public static final int DB_TYPE_ID_ORACLE = 1;
        public static final int DB_TYPE_ID_SQLSERVER = 2;
        public static final int DB_TYPE_ID_INFORMIX = 3;
        public static final int DB_TYPE_ID_CLOUDSCAPE = 4;
        public static final int DB_TYPE_ID_SYBASE = 5;
        public static final int DB_TYPE_ID_CLOUDSCAPE_101 = 6;
    }

    /** Constants defining the database types */
    public static interface DB_TYPE {
        public static final String DB_TYPE_DB2 = "DB2";
        public static final String DB_TYPE_ORACLE = "ORACLE";
        public static final String DB_TYPE_SQLSERVER = "SQL SERVER";
        public static final String DB_TYPE_INFORMIX = "INFORMIX";
        /**
         * These two names are lowercase while the rest are uppercase, so a case-sensitive
         * comparison must use them exactly as written.
         */
        public static final String DB_TYPE_CLOUDSCAPE = "db2j";
        public static final String DB_TYPE_SYBASE = "ADAPTIVE";
        public static final String DB_TYPE_CLOUDSCAPE_101 = "derby";
    }

    /** Constants specifying database table column names */
    public static interface COLUMN_NAME {
        public static final String COL_IID = "INSTANCEID";
        public static final String COL_STATUS = "STATUS";
        public static final String COL_LSTATE = "LOGICAL_STATE";
    }
}
