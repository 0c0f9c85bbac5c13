package com.ibm.wbiservers.manualrecovery.db;

/**
 * FailedEventBOTypes for DB2 on z/OS, using upper case table and column names. <br>
 * 
 */
public class FailedEventBOTypesDB2zOS extends FailedEventBOTypes {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
    
    /**
     * Empty Constructor <br>
     * 
     */
    protected FailedEventBOTypesDB2zOS() {
    }

    /**
     * This hides the parent's static method rather than overriding it. Both write the same
     * inherited static tableName, so whichever runs first while it is null fixes the name for
     * both.
     */
    public static String getTableName() {
        if (tableName != null) {
            return tableName;
        }
        tableName = "FAILEDEVENTBOTYPES";
        String schemaName = FailedEventDBHelper.getSchemaName();
        if (schemaName == null || schemaName.trim().length() == 0) {
            return tableName;
        }
        // Check whether we need prepend the schemaName to the table name
        schemaName = schemaName.trim() + "." + tableName;
        if (FailedEventDBHelper.isTableInSchema(schemaName)) {
            tableName = schemaName;
        }
        return tableName;
    }

    /*
     * Table name for FailedEventBOTypes and SQL query definition
     */
    public void init() {
        // The constructor does not call init; it must be called explicitly. It rewrites the shared
        // static SQL, so afterwards every instance uses the upper-case names.
        CREATE = "INSERT into " + getTableName() + " (MSGID,ARGUMENT_POSITION ,BOTYPE) values (?,?,?)";
        RETRIEVE_BOTYPES = "SELECT BOTYPE FROM " + getTableName();
        DELETE = "DELETE FROM " + getTableName() + " WHERE MSGID = ?";
        DELETE_ALL = "DELETE FROM " + getTableName();
    }
}
