/*
 * Subclass whose init rewrites the parent's lookup and delete SQL to use an upper-case table name
 * and an upper-case MSGID column. The name is resolved through this class's own cache, and
 * FailedEventFactory calls init right after construction.
 */
package com.ibm.wbiservers.manualrecovery.db;

public class FailedEventMessageDB2zOS extends FailedEventMessage {
    static public final String COPYRIGHT =
        "Copyright Example Vendor 2004, 2007.";

    String msgId;
    byte[] jServiceMessage;

    static String tableName = null;
    FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();

    protected FailedEventMessageDB2zOS() {}

    /**
     * Hides the parent's static getTableName and keeps a separate cache in this class's own
     * tableName field, so the parent's resolved name is not reused. Schema qualification follows
     * the parent's rule.
     */
    public static String getTableName() {
        //If already set, then we're all set.
        if (null != FailedEventMessageDB2zOS.tableName)
            return FailedEventMessageDB2zOS.tableName;
        //Set as default, before we check for schema name.
        FailedEventMessageDB2zOS.tableName = "FAILEDEVENTMESSAGE";

        String schemaName = FailedEventDBHelper.getSchemaName();

        //If schemaName wasnt set then no qualifier required.
        if ((null == schemaName) || (0 == schemaName.trim().length()))
            return FailedEventMessageDB2zOS.tableName;

        String nameWithSchema = schemaName.trim() + "." + FailedEventMessageDB2zOS.tableName;
        if (FailedEventDBHelper.isTableInSchema(nameWithSchema))
            FailedEventMessageDB2zOS.tableName = nameWithSchema;

        return FailedEventMessageDB2zOS.tableName;
    }

    public void init() {

        // These are the parent's static fields, so after init every FailedEventMessage instance,
        // base or subclass, runs this text.
        RETRIEVE_BY_ID =
                "SELECT * FROM " + getTableName() + " WHERE MSGID = ?";

        DELETE =
                "DELETE FROM " + getTableName() + " WHERE MSGID = ?";
    }

}
