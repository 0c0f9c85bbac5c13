package com.ibm.wbiserver.commondb.util;

/**
 * Gives the schema of the common database. The schema comes from the server's settings (system
 * property com.ibm.wbiserver.commondb.schema); null when unset, which leaves table names unqualified.
 */
public final class CommonDBHelper {

    public static final String SCHEMA_PROPERTY = "com.ibm.wbiserver.commondb.schema";

    private CommonDBHelper() {
    }

    /**
     * @param session the configuration session of the caller, or null at run time; the schema is the
     *            same for both
     */
    public static String getSchemaName(Object session) {
        String schema = System.getProperty(SCHEMA_PROPERTY);
        if (schema == null || schema.trim().length() == 0) {
            return null;
        }
        return schema.trim();
    }
}
