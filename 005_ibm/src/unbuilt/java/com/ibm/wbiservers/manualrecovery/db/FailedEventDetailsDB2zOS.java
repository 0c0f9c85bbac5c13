/*
 * Subclass of FailedEventDetails whose init rebuilds the base class's static SQL strings, using
 * its own private getTableName. FailedEventFactory calls init right after constructing it. Because
 * those strings are static fields of FailedEventDetails, init changes them for every instance of
 * either class.
 */
package com.ibm.wbiservers.manualrecovery.db;

public class FailedEventDetailsDB2zOS extends FailedEventDetails {

    static public final String COPYRIGHT =
        "Copyright Example Vendor 2004, 2007.";

    protected FailedEventDetailsDB2zOS(){}
    /**
     * tableName here is the static field inherited from FailedEventDetails. Subclass
     * initialization first runs the base class's static initialization, which has already filled
     * that field, so this method returns the cached name.
     */
    private static String getTableName() {
        //If already set, then we're all set.
        if (null != FailedEventDetailsDB2zOS.tableName)
            return FailedEventDetailsDB2zOS.tableName;
        //Set as default, before we check for schema name.
        FailedEventDetailsDB2zOS.tableName = "FailedEventDetail";

        String schemaName = FailedEventDBHelper.getSchemaName();

        //If schemaName wasnt set then no qualifier required.
        if ((null == schemaName) || (0 == schemaName.trim().length()))
            return FailedEventDetailsDB2zOS.tableName;

        String nameWithSchema = schemaName.trim() + "." + FailedEventDetailsDB2zOS.tableName;
        if (FailedEventDBHelper.isTableInSchema(nameWithSchema))
            FailedEventDetailsDB2zOS.tableName = nameWithSchema;

        return FailedEventDetailsDB2zOS.tableName;
    }

    /**
     * FailedEventFactory calls this on every object it creates, so the strings are rebuilt on each
     * factory call.
     */
    public void init(){

        CREATE =
                "INSERT into " + getTableName() +
                " (MsgId,Message,Parameters,ExceptionDetail,WrapperType, ApplicationName,CEITraceControl,UserIdentity,ExpirationTime) values (?,?,?,?,?,?,?,?,?)";

        UPDATE_APPNAME =
                "UPDATE " + getTableName() + " SET ApplicationName = ? WHERE MsgId = ? ";

        UPDATE_ALL =
                "UPDATE " + getTableName() + " SET Parameters = ?, WrapperType = ?, ApplicationName = ? WHERE MsgId = ? ";

        DELETE =
                "DELETE FROM " + getTableName() + " WHERE MsgId = ?";

        DELETE_ALL =
                "DELETE FROM " + getTableName();

        RETRIEVE =
                "SELECT * FROM " + getTableName() + " WHERE MsgId = ?";

        RETRIEVE_PARAMETERS =
                "SELECT Parameters FROM " + getTableName() + " WHERE MsgId = ?";

        RETRIEVE_MSG_APPNAME =
                "SELECT Message,ApplicationName FROM " + getTableName() + " WHERE MsgId = ?";

        RETRIEVE_PARAMS_APPNAME =
                "SELECT Parameters,ApplicationName FROM " + getTableName() + " WHERE MsgId = ?";
    }

}
