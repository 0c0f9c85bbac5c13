/*
 * Fills the SQL strings inherited from FailedEvents with DB2 on z/OS versions, all built around
 * the table name from getTableName. init must run before any of these strings are used, because
 * until then they are unset. getTableName resolves the name once and caches it in the static
 * tableName. Most reads filter on STATUS 1 or 3. Several strings end in "AND " or "and " and are
 * completed by appending the clause fragments built at the end of init.
 */
package com.ibm.wbiservers.manualrecovery.db;

/**
 * This class has the DB2onZOS-specific SQL operations that are different from the base class FailedEvents
 * 
 */
public class FailedEventsDB2zOS extends FailedEvents {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007.";



    /**
     * Every string captures the table name as it is when init runs; the name is cached, so a later
     * schema change never reaches these strings.
     */
    public void init() {
        //Initialize the SQL Strings specific to DB2/z
        //First, the CREATE string has 16 params
        CREATE =
            "INSERT into " + getTableName()
                + " (MSGID,DEST_MODULE_NAME,DEST_COMP_NAME,DEST_METHOD_NAME," + "SOURCE_MODULE_NAME,"
                + "SOURCE_COMP_NAME,RESUBDESTINATION," + "INTERACTIONTYPE,EXCEPTIONDETAILS,SESSIONID, "
                + "CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS,EsQualified,EventType"
                + ") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // The literal status filter (1,3) here and in most reads below is fixed, while COUNT_PARAM
        // and RETRIEVE_BY_QUERY take the statuses as parameters.
        COUNT = "SELECT COUNT(*) FROM " + getTableName() + " WHERE STATUS in (1,3)";
        // Binds 12 values in order: module, component and method patterns, five event types, two
        // statuses, a deployment-target pattern, then the start and end failure times.
        COUNT_PARAM =
            "SELECT COUNT(*) from " + getTableName() + " WHERE DEST_MODULE_NAME like ? AND DEST_COMP_NAME like ? AND "
            + "DEST_METHOD_NAME like ? AND EventType in (?,?,?,?,?) AND STATUS in (?,?) " +
            "AND DEPLOYMENTTARGET like ? AND (FAILURETIME between ? and ?)";


        COUNT_SESSIONID =
            "SELECT COUNT(*) FROM " + getTableName() + " WHERE SESSIONID = ?" + " AND STATUS in (1, 3)";
        RETRIEVE_ALL =
            "SELECT * FROM " + getTableName() + " WHERE STATUS in (1,3)"
                + " ORDER by FAILURETIME DESC";

        RETRIEVE = "SELECT * FROM " + getTableName() + " ORDER by FAILURETIME DESC";

        RETRIEVE_BY_ID = "SELECT * FROM " + getTableName() + " WHERE MSGID = ?";

        // Ends with "and ", so a caller must append at least one further condition after binding
        // the nine leading placeholders.
        RETRIEVE_BY_QUERY =
            "SELECT * FROM " + getTableName() + " WHERE EventType in (?,?,?,?,?) "
                + "and STATUS in (?,?) and (FAILURETIME between ? and ?) and ";

        // Joins the BO-type table on MSGID, so SELECT * returns the columns of both tables.
        RETRIEVE_BY_BOTYPE =
            "SELECT * FROM " + getTableName() + "," + FailedEventBOTypes.getTableName() + " WHERE "
                + FailedEventBOTypes.getTableName() + ".BOType like ? AND " + getTableName() + ".STATUS in (1, 3) " +
                "AND " + FailedEventBOTypes.getTableName() + ".MSGID=" + getTableName() + ".MSGID";

        // Left open with "AND " for a destination fragment such as DEST_MOD or NULL_DEST_MOD to be
        // appended.
        RETRIEVE_BY_DEST = "SELECT * FROM " + getTableName() + " WHERE STATUS in (1, 3) AND ";

        RETRIEVE_BY_SOURCE = "SELECT * FROM " + getTableName() + " WHERE STATUS in (1, 3) AND ";

        RETRIEVE_BY_TIMESTAMP =
            "SELECT * FROM " + getTableName() + " WHERE FAILURETIME "
                + "between ? and ? and STATUS in (1, 3) ORDER by FAILURETIME DESC";

        RETRIEVE_BY_EXCEPTION =
            "SELECT * FROM " + getTableName() + " where  EXCEPTIONDETAILS like ?"
                + " and STATUS in (1, 3) ORDER by FAILURETIME DESC";

        RETRIEVE_BY_SESSION_ID =
            "SELECT * FROM " + getTableName() + " WHERE  SESSIONID = ?"
                + " and STATUS in (1, 3) ORDER by FAILURETIME DESC";

        RETRIEVE_BY_ES =
            "SELECT * FROM " + getTableName() + " where  EsQualified in (?, ?, ?, ?) " +
                "and STATUS in (1, 3) order by FAILURETIME DESC";

        RETRIEVE_BY_ESNULL =
            "select * from " + getTableName() + " where STATUS in (1, 3) and EsQualified is null " +
                "order by FAILURETIME DESC";

        RETRIEVE_DEST_MODULE =
            "SELECT DEST_MODULE_NAME FROM " + getTableName() + " WHERE " + " MSGID = ?";
        RETRIEVE_STATUS =
            "SELECT STATUS FROM " + getTableName() + " WHERE " + " MSGID = ?";

        RETRIEVE_EVENT_TYPE =
            "SELECT EventType FROM " + getTableName() + " WHERE " + " MSGID = ?";

        UPDATE_STATUS = "UPDATE " + getTableName() + " SET STATUS = ? WHERE MSGID = ?";
        UPDATE_ESQUALIFIED = "UPDATE " + getTableName() + " SET EsQualified = ? WHERE MSGID = ?";

        UPDATE_DEPLOYMENT_TARGET = "UPDATE " + getTableName()
            + " SET DEPLOYMENTTARGET = ? WHERE MSGID = ?";

        UPDATE_ALL =
            "UPDATE " + getTableName() + " SET DEST_METHOD_NAME = ?, "
                + "SOURCE_MODULE_NAME = ?, SOURCE_COMP_NAME = ?, INTERACTIONTYPE=?, SESSIONID = ?, CORRELATIONID = ? "
                + ", DEPLOYMENTTARGET = ? WHERE MSGID = ?";

        DELETE = "DELETE FROM " + getTableName() + " WHERE MSGID = ?";
        DELETE_ALL = "DELETE FROM " + getTableName();

        // Build parts of queries
        NULL_DEST_MOD = "(DEST_MODULE_NAME like ? OR DEST_MODULE_NAME is null) ";
        // The NULL_ forms also keep rows whose column is null, which a bare LIKE drops because
        // comparing null yields unknown.
        NULL_DEST_COMP = "(DEST_COMP_NAME like ? OR DEST_COMP_NAME is null) ";
        NULL_DEST_METHOD = "(DEST_METHOD_NAME like ? OR DEST_METHOD_NAME is null) ";
        NULL_DEPLOY_TARGET = "(DEPLOYMENTTARGET like ? OR DEPLOYMENTTARGET is null) ";

        DEST_MOD = "DEST_MODULE_NAME like ? ";
        DEST_COMP = "DEST_COMP_NAME like ? ";
        DEST_METHOD = "DEST_METHOD_NAME like ? ";
        DEPLOY_TARGET = "DEPLOYMENTTARGET like ? ";

        NULL_SOURCE_MOD =
            "(SOURCE_MODULE_NAME is null OR SOURCE_MODULE_NAME like ?) ";
        NULL_SOURCE_COMP =
            "(SOURCE_COMP_NAME is null OR SOURCE_COMP_NAME like ?) ";

        SOURCE_MOD = "SOURCE_MODULE_NAME like ? ";
        SOURCE_COMP = "SOURCE_COMP_NAME like ? ";
    }

    /**
     * Protected, so only subclasses or classes in this package can create an instance.
     */
    protected FailedEventsDB2zOS() {
    }


    /**
     * Use the schema name to fully-qualify the table if it exists else, leave
     * the table as it is. (For DB2-zOS)
     */
    public static String getTableName() {
        // Once set, the static tableName is returned without consulting the schema again.
        if (tableName != null) {
            return tableName;
        }
        // Set before the schema lookup, so a blank schema or a missing qualified table leaves this
        // unqualified name cached.
        tableName = "FAILEDEVENTS";

        String schema = FailedEventDBHelper.getSchemaName();
        // If schema is not spefiied, then we don't need to fully qualify the
        // table name.
        if ((schema == null) || (schema.trim().length() == 0)) {
            return tableName;
        }

        // The schema is trimmed, so a schema of " ABC " gives "ABC.FailedEvents"; this qualified
        // name is spelled in mixed case, unlike the unqualified FAILEDEVENTS.
        String qualifiedName = schema.trim() + ".FailedEvents";

        //if the table doesn't exist in the schema given then the unqualified
        //table name is kept.
        if (FailedEventDBHelper.isTableInSchema(qualifiedName))
            tableName = qualifiedName;

        return tableName;
    }
}
