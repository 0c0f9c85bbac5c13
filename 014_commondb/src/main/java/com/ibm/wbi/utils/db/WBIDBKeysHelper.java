package com.ibm.wbi.utils.db;

/**
 * Reads the database type names the server's configuration gives.
 */
public class WBIDBKeysHelper {

    /**
     * @return whether the database type names DB2 for z/OS (DB2zOS or a DB2 ... OS390 name)
     */
    public static boolean isZOS(String dbType) {
        if (dbType == null) {
            return false;
        }
        String type = dbType.toUpperCase();
        return type.contains("ZOS") || type.contains("OS390");
    }
}
