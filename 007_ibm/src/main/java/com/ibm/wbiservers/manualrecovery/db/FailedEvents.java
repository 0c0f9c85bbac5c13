package com.ibm.wbiservers.manualrecovery.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.FinderException;

/**
 * Maps one row of the FailedEvents table and also carries the JDBC operations on that table. Each
 * operation takes its own connection from the data source and closes it before returning.
 */
public class FailedEvents {
    public final static String COPYRIGHT = "Copyright Sample Vendor 2004, 2007.";

    String  msgId;
    String  destinationModuleName;
    String  destinationCompName;
    String  destinationMethodName;
    String  sourceModuleName;
    String  sourceCompName;
    String  resubmitDestination;
    String  interactionType;
    String  exceptionDetails;
    String  sessionId;
    String  correlationId;
    String  deploymentTarget;
    Timestamp failureTime;
    int     status;
    short   isESQualified;
    String  eventType;
    /**
     * Must stay declared above the query strings. Static fields initialize in text order, and
     * every query below calls getTableName(), which caches its result in this field. Declared
     * after them, the explicit null initializer would run later and wipe the cached name, so the
     * next call would resolve it again.
     */
    static String   tableName = null;
    /**
     * Each instance fetches the shared data source when it is constructed. The database methods
     * work only from their arguments and this source, and never read or write the event fields of
     * the instance.
     */
    FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();
    static String CREATE = "INSERT into " +       getTableName() + " (MsgId,Destination_Module_Name,Destination_Component_Name" +
                           ",Destination_Method_Name,Source_Module_Name,Source_Component_Name,ResubmitDestination,InteractionType" +
                           ",ExceptionDetails,SessionId, CorrelationId, DeploymentTarget, FailureTime, Status,EsQualified" +
                           ",EventType) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Most queries here count or list only rows with status 1 or 3. RETRIEVE applies no status
     * filter, COUNT_PARAM and RETRIEVE_BY_QUERY take the statuses as parameters, and the lookups
     * by MsgId ignore status.
     */
    static String   COUNT  = "SELECT COUNT(*) FROM " +            getTableName() + " WHERE Status in (1,3)";
    /**
     * Ends in "AND " so that the column fragments can be appended; see getCountParam.
     */
    static String COUNT_PARAM = "SELECT COUNT(*) from " +         getTableName() + " WHERE EventType in (?,?,?,?,?) AND Status in (?,?) AND " +
                                "(FailureTime between ? and ?) AND ";
    static String   COUNT_SESSIONID = "SELECT COUNT(*) FROM " +            getTableName() + " WHERE SessionId = ? AND Status in (1, 3)";
    static String   RETRIEVE_ALL  = "SELECT * FROM " +            getTableName() + " WHERE Status in (1,3) ORDER by FailureTime DESC";
    static String   RETRIEVE = "SELECT * FROM " +            getTableName() + " ORDER by FailureTime DESC";
    static String   RETRIEVE_BY_ID = "SELECT * FROM " +            getTableName() + " WHERE MsgId = ?";
    static String   RETRIEVE_BY_QUERY = "SELECT * FROM " +            getTableName() + " WHERE EventType in (?,?,?,?,?) and Status in (?,?) and " +
                                        "(FailureTime between ? and ?) and ";

    /**
     * One row is produced per matching BOType entry, so an event whose BO types match the pattern
     * more than once appears more than once in the result.
     */
    static String   RETRIEVE_BY_BOTYPE = "SELECT * FROM " + getTableName() +"," +FailedEventBOTypes.getTableName() + " WHERE " +
                                         FailedEventBOTypes.getTableName()+".BOType like ? AND " +
                                         getTableName()+".Status in (1, 3) AND " +
                                         FailedEventBOTypes.getTableName()+".MsgId="+
                                         getTableName()+".MsgId";
    static String RETRIEVE_BY_DEST = "SELECT * FROM " + getTableName() + " WHERE Status in (1, 3) AND ";
    static String RETRIEVE_BY_SOURCE = "SELECT * FROM " + getTableName() + " WHERE Status in (1, 3) AND ";
    /**
     * BETWEEN includes both ends of the range.
     */
    static String RETRIEVE_BY_TIMESTAMP =  "SELECT * FROM " + getTableName() + " WHERE FailureTime between ? and ? " +
                                           "and Status in (1, 3) ORDER by FailureTime DESC";
    /**
     * The value is bound as a LIKE pattern, so callers supply their own wildcards. The same holds
     * for BOType in RETRIEVE_BY_BOTYPE.
     */
    static String RETRIEVE_BY_EXCEPTION = "SELECT * FROM " + getTableName() + " where  ExceptionDetails like ? and Status in (1, 3) " +
                                          "ORDER by FailureTime DESC";
    static String RETRIEVE_BY_SESSION_ID = "SELECT * FROM " + getTableName() + " WHERE  SessionId = ? and Status in (1, 3) " +
                                           "ORDER by FailureTime DESC";
    /**
     * A NULL EsQualified never matches an IN list, so such rows are fetched only by
     * RETRIEVE_BY_ESNULL. To match fewer than four values, the same value can be passed more than
     * once.
     */
    static String RETRIEVE_BY_ES = "SELECT * FROM " + getTableName() + " where  EsQualified in (?, ?, ?, ?) and Status in (1, 3) " +
                                   "order by FailureTime DESC";
    static String RETRIEVE_BY_ESNULL =  "select * from " + getTableName() + " where Status in (1, 3) and EsQualified is null " +
                                        "order by FailureTime DESC";
    static String   RETRIEVE_DEST_MODULE = "SELECT Destination_Module_Name FROM " +  getTableName() + " WHERE  MsgId = ?";
    static String   RETRIEVE_STATUS = "SELECT Status FROM " +  getTableName() + " WHERE  MsgId = ?";
    static String   RETRIEVE_EVENT_TYPE = "SELECT EventType FROM " +  getTableName() + " WHERE  MsgId = ?";
    static String UPDATE_STATUS = "UPDATE " + getTableName() +  " SET Status = ? WHERE MsgId = ?";
    static String UPDATE_ESQUALIFIED = "UPDATE " + getTableName() + " SET EsQualified = ? WHERE MsgId = ?";
    static String UPDATE_DEPLOYMENT_TARGET = "UPDATE " + getTableName() + " SET DeploymentTarget = ? WHERE MsgId = ?";
    static String UPDATE_ALL = "UPDATE " + getTableName() + " SET Destination_Method_Name = ?, Source_Module_Name = ?, " +
                               "Source_Component_Name = ?, InteractionType=?, SessionId = ?, CorrelationId = ? , DeploymentTarget = ? WHERE MsgId = ?";
    static String DELETE = "DELETE FROM " + getTableName() + " WHERE MsgId = ?";
    static String DELETE_ALL = "DELETE FROM " + getTableName();
    static String DELETE_QUERY = "DELETE FROM " + getTableName() + " WHERE (Destination_Module_Name = ? OR Source_Module_Name = ?) AND (DeploymentTarget = ?)";
    //The following are select fragments which also match rows where the given field is null
    static String NULL_DEST_MOD = "(Destination_Module_Name like ? OR Destination_Module_Name is null) ";
    static String NULL_DEST_COMP = "(Destination_Component_Name like ? OR Destination_Component_Name is null) ";
    static String NULL_DEST_METHOD = "(Destination_Method_Name like ? OR Destination_Method_Name is null) ";
    static String NULL_DEPLOY_TARGET = "(DeploymentTarget like ? OR DeploymentTarget is null) ";
    /**
     * In SQL, LIKE '%' is not true for a NULL column, so these plain forms drop rows where the
     * field is null. The builders pick them only for a pattern that is not all wildcards. Every
     * fragment, with or without the null test, has exactly one placeholder, so bind positions stay
     * the same whichever is chosen.
     */
    static String DEST_MOD = "Destination_Module_Name like ? ";
    static String DEST_COMP = "Destination_Component_Name like ? ";
    static String DEST_METHOD = "Destination_Method_Name like ? ";
    static String DEPLOY_TARGET = "DeploymentTarget like ? ";
    static String NULL_SOURCE_MOD = "(Source_Module_Name is null OR Source_Module_Name like ?) ";
    static String NULL_SOURCE_COMP = "(Source_Component_Name is null OR Source_Component_Name like ?) ";
    static String SOURCE_MOD = "Source_Module_Name like ? ";
    static String SOURCE_COMP = "Source_Component_Name like ? ";
    static String ORDER_CLAUSE = "ORDER by FailureTime DESC";
    private final static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    private static final String className = FailedEvents.class.getName();

    /**
     * Holds one row's values; prepareResult builds these from query results, and nothing in this
     * class writes them back to the table.
     */
    public FailedEvents(String msgId, String destinationModuleName, String destinationCompName, String destinationMethodName,
                        String sourceModuleName, String sourceCompName, String resubmitDestination, String interactionType,
                        String exceptionDetails, String sessionId, String correlationId, String deploymentTarget,
                        Timestamp failureTime, int status, short isESQualified, String eventType){
        this.msgId = msgId;
        this.destinationModuleName = destinationModuleName;
        this.destinationCompName = destinationCompName;
        this.destinationMethodName = destinationMethodName;
        this.sourceModuleName = sourceModuleName;
        this.sourceCompName = sourceCompName;
        this.resubmitDestination = resubmitDestination;
        this.interactionType = interactionType;
        this.exceptionDetails = exceptionDetails;
        this.sessionId = sessionId;
        this.correlationId = correlationId;
        this.deploymentTarget = deploymentTarget;
        this.failureTime = failureTime;
        this.status = status;
        this.isESQualified = isESQualified;
        this.eventType = eventType;
    }

    protected FailedEvents(){}

    /**
     * Persists information about the failed event in the database table.
     *
     * @param msgId             id of the message
     * @param failureTime       time of failure; the current time is used when null
     * @param eventType         Type of this event
     * @param isESQualified     Field for Event Sequencing feature
     * @throws Exception on database error
     */

    public void createFailedEvents(String msgId, String destinationModuleName, String destinationCompName, String destinationMethodName,
                                   String sourceModuleName, String sourceCompName, String resubmitDestination, String interactionType,
                                   String exceptionDetails, String sessionId, String correlationId, String deploymentTarget,
                                   Timestamp failureTime, int status, short isESQualified, String eventType) throws Exception {
        final String methodName = "createFailedEvents";
        logger.entering(className, "createFailedEvents");
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            // Placeholder order matches the column list in CREATE, and prepareResult reads the
            // same sixteen columns back by position.
            pstmt = conn.prepareStatement(CREATE);
            pstmt.setString(1, msgId);
            pstmt.setString(2, destinationModuleName);
            pstmt.setString(3, destinationCompName);
            pstmt.setString(4, destinationMethodName);
            pstmt.setString(5, sourceModuleName);
            pstmt.setString(6, sourceCompName);
            pstmt.setString(7, resubmitDestination);
            pstmt.setString(8, interactionType);
            pstmt.setString(9, exceptionDetails);
            pstmt.setString(10, sessionId);
            pstmt.setString(11, correlationId);
            pstmt.setString(12, deploymentTarget);
            // The timestamp is copied through its millisecond value, so any precision finer than a
            // millisecond is dropped. A null failureTime records the moment of insertion.
            if(failureTime != null) {
                pstmt.setTimestamp(13, new Timestamp(failureTime.getTime()));
            } else {
                pstmt.setTimestamp(13, new Timestamp((new Date()).getTime()));
            }
            pstmt.setInt(14, status);
            pstmt.setShort(15, isESQualified);
            pstmt.setString(16, eventType);

            pstmt.execute();
        } catch (SQLException e) {
            // SQL errors are wrapped in a plain Exception; the finally block closes the statement
            // and connection either way.
            throw new Exception(e);
        } finally{
            closeConnection(pstmt, conn);
        }
        logger.exiting(className, "createFailedEvents");
    }

    /**
     * Closes the prepared statement and connection
     *
     * @param pstmt the prepared statement
     * @param conn  the connection object
     * @throws Exception if there is a problem closing the prepared statement or connection
     */
    void closeConnection(PreparedStatement pstmt, Connection conn) throws Exception{
        // pstmt is null when prepareStatement failed. Closing the statement also closes any
        // ResultSet it produced, which is why the find methods do not close rs themselves.
        try {
            if (pstmt != null)
                pstmt.close();
        } finally {
            ds.closeConnection(conn);
        }
    }

    /**
     * Gets the number of failed events currently held in the table
     *
     * @return count of failed events as long
     * @throws Exception if there is a database error
     */
    public long getFailedEventCount() throws Exception {
        final String methodName = "getFailedEventCount";
        logger.entering(className, "getFailedEventCount");
        long count = 0;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            //prepare statement
            pstmt = conn.prepareStatement(COUNT);
            rs = pstmt.executeQuery();
            // COUNT(*) without GROUP BY always returns exactly one row, so the result of next()
            // needs no check.
            rs.next();
            count = rs.getLong(1);
            logger.exiting(className, "getFailedEventCount", count);
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(pstmt, conn);
        }
        return count;
    }

    /**
     * Gets the number of failed events currently held in the table for the given parameter
     *
     * @return count of failed events as long
     * @throws Exception if there is a database error
     */
    public long getFailedEventCountByParameter(String destModuleName, String destCompName, String destMethodName, String eventType1, String eventType2, String eventType3, String eventType4, int status1, int status2, String deploymentTarget, Timestamp begin, Timestamp end, String eventType5) throws Exception {
        final String methodName = "getFailedEventCountByParameter";
        logger.entering(className, "getFailedEventCountByParameter");
        long count = 0;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            /* Construct a query based on the user input, set its parameters and
               count the number of results it returns. */
            String countParam = getCountParam(destModuleName, destCompName, destMethodName, deploymentTarget);
            pstmt = conn.prepareStatement(countParam);
            setQueryParameters(pstmt, destModuleName, destCompName, destMethodName, eventType1, eventType2, eventType3, eventType4, status1, status2, deploymentTarget, begin, end, eventType5);
            rs = pstmt.executeQuery();
            rs.next();
            count = rs.getLong(1);
            logger.exiting(className, "getFailedEventCountByParameter", count);
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(pstmt, conn);
        }
        return count;
    }

    /**
     * Constructs the query string for retrieving the count
     * based on the input data
     *
     * @param destModuleName     Destination Module
     * @param destCompName       Destination Component
     * @param destMethodName     Destination method
     * @param deploymentTarget   DeploymentTarget
     * @return          The SQL query
     */
    String getCountParam(String destModuleName, String destCompName, String destMethodName, String deploymentTarget){
        final String methodName = "getCountParam";
        logger.entering(className, methodName, new String[]{destModuleName, destCompName, destMethodName, deploymentTarget});
        // COUNT_PARAM ends in "AND " and needs the same four fragments in the same order as
        // getRetrieveQuery, because setQueryParameters binds both. No ORDER clause is added, since
        // a count has no row order.
        StringBuffer retrieveQuery = new StringBuffer(COUNT_PARAM);
        // As in getRetrieveQuery, matches("%*") selects the null-tolerant fragment for "%", "%%"
        // or "", so the count agrees with the rows retrieved. A null argument throws
        // NullPointerException before any SQL is built.
        if (destModuleName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_MOD);
        } else {
            retrieveQuery.append(DEST_MOD);
        }
        retrieveQuery.append(" AND ");

        if (destCompName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_COMP);
        } else {
            retrieveQuery.append(DEST_COMP);
        }
        retrieveQuery.append(" AND ");

        if (destMethodName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_METHOD);
        } else {
            retrieveQuery.append(DEST_METHOD);
        }
        retrieveQuery.append(" AND ");

        if (deploymentTarget.matches("%*")) {
            retrieveQuery.append(NULL_DEPLOY_TARGET);
        } else {
            retrieveQuery.append(DEPLOY_TARGET);
        }
        String retrieveQueryStr = retrieveQuery.toString();
        logger.exiting(className, methodName, retrieveQueryStr);
        return retrieveQueryStr;
    }

    /**
     * Gets the number of failed events currently held in the table for the given session id
     *
     * @return count of failed events as long
     * @throws Exception if there is a database error
     */
    public long getFailedEventCountBySessionId(String sessionId) throws Exception {
        final String methodName = "getFailedEventCountBySessionId";
        logger.entering(className, "getFailedEventCountBySessionId");
        long count = 0;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = conn.prepareStatement(COUNT_SESSIONID);
            pstmt.setString(1, sessionId);
            rs = pstmt.executeQuery();
            rs.next();
            count = rs.getLong(1);
            logger.exiting(className, "getFailedEventCountBySessionId", count);
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(pstmt, conn);
        }
        return count;
    }

    /**
     * Gets all failed events currently held in table
     *
     * @return           The collection of failed events
     * @throws Exception if there is a database error
     */
    public Collection<FailedEvents> findAllFailedEvents(int pageSize) throws Exception {
        final String methodName = "findAllFailedEvents";
        logger.entering(className, "findAllFailedEvents", pageSize);
        ResultSet rs;
        Collection<FailedEvents> failedEventColl;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_ALL);
            // A pageSize of 0 or less leaves the row limit unset, so every matching row is
            // returned; the other find methods follow the same rule.
            if (pageSize > 0) //setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();
            failedEventColl = prepareResult(rs);
            logger.exiting(className, "findAllFailedEvents");
            return failedEventColl;
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(pstmt, conn);
        }
    }

    /**
     * Gets all events currently held in table
     *
     * @return           The collection of failed events
     * @throws Exception if there is a database error
     */
    public Collection<FailedEvents> findAllEvents() throws Exception {
        final String methodName = "findAllEvents";
        logger.entering(className, "findAllEvents");
        ResultSet rs;
        Collection<FailedEvents> failedEventColl;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt =  conn.prepareStatement(RETRIEVE);
            rs = pstmt.executeQuery();
            failedEventColl = prepareResult(rs);
            logger.exiting(className, "findAllEvents");
            return failedEventColl;
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(pstmt, conn);
        }
    }

    /**
     * Gets all events corresponding to the filter attributes specified by the user from
     * our database table. This method is used for finding events by All and all other filter
     * attributes.
     *
     * @param destModuleName BO module Name
     * @param destCompName   BO Component Name
     * @param destMethodName BO Method Name
     * @param eventType1     type of this event
     * @param eventType2     type of this event
     * @param eventType3     type of this event
     * @param eventType4     type of this event
     * @param eventStatus    status of the event
     * @param eventStatus1   status of the event
     * @param deploymentTarget DeploymentTarget
     * @param begin          timestamp for lower range
     * @param end            timestamp for upper value
     * @param eventType5     type of this event
     * @param pageSize       the max no. of rows for this query
     * @return               the collection of failed events
     * @throws Exception  thrown for database errors
     */
    public Collection<FailedEvents> findFailedEventsQueryFilters(String destModuleName,
                                                                        String destCompName, String destMethodName,
                                                                        String eventType1, String eventType2,
                                                                        String eventType3, String eventType4,
                                                                        int eventStatus,
                                                                        int eventStatus1,
                                                                        String deploymentTarget, Timestamp begin,
                                                                        Timestamp end, String eventType5, int pageSize)throws Exception
    {
        final String methodName = "findFailedEventsQueryFilters";
        logger.entering(className,methodName, new Object [] { pageSize });
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;

        try {
            /* Construct a query based on the user input, set its parameters and
               retrieve the matching events. */
            String retrieveQuery = getRetrieveQuery(destModuleName, destCompName, destMethodName, deploymentTarget);
            pstmt = conn.prepareStatement(retrieveQuery);
            setQueryParameters(pstmt, destModuleName, destCompName, destMethodName, eventType1, eventType2, eventType3,
                               eventType4, eventStatus, eventStatus1, deploymentTarget, begin, end, eventType5);
            if (pageSize > 0) //setting the maximum records if page size is specified
                pstmt.setMaxRows(pageSize);

            ResultSet rs = pstmt.executeQuery();

            fs = prepareResult(rs);

            logger.exiting(className, "findFailedEventsQueryFilters");
            return fs;
        }catch(SQLException e){
            throw new Exception(e);
        }finally{
            closeConnection(pstmt, conn);
        }
    }

    /**
     * Gets all events corresponding to the filter attributes specified by the user from
     * our database table. This method is used for finding events by All and all other filter
     * attributes.
     *
     * @param destModuleName BO module Name
     * @param destCompName   BO Component Name
     * @param destMethodName BO Method Name
     * @param eventType1     type of this event
     * @param eventType2     type of this event
     * @param eventType3     type of this event
     * @param eventType4     type of this event
     * @param eventStatus    status of the event
     * @param eventStatus1   status of the event
     * @param deploymentTarget DeploymentTarget
     * @param begin          timestamp for lower range
     * @param end            timestamp for upper value
     * @param eventType5     type of this event
     * @param offset         the row number to start the query.
     * @param  pageSize      the number of rows to get
     * @return               collection of failed events
     * @throws Exception  thrown for database errors
     */
    public Collection<FailedEvents> findFailedEventsQueryFilters(String destModuleName,
                                                                        String destCompName, String destMethodName,
                                                                        String eventType1, String eventType2,
                                                                        String eventType3, String eventType4,
                                                                        int eventStatus, int eventStatus1,
                                                                        String deploymentTarget,
                                                                        Timestamp begin, Timestamp end,
                                                                        String eventType5, int offset, int pageSize)throws Exception
    {
        final String methodName = "findFailedEventsQueryFilters";
        logger.entering(className,methodName, new Object [] { offset, pageSize });
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;

        try
        {
            /* Construct a query based on the user input, set its parameters and
               retrieve the matching events. */
            String retrieveQuery = getRetrieveQuery(destModuleName, destCompName, destMethodName, deploymentTarget);
            // A scrollable result set is needed for rs.absolute below; a forward-only one would
            // reject that call.
            pstmt = conn.prepareStatement(retrieveQuery, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            setQueryParameters(pstmt, destModuleName, destCompName, destMethodName, eventType1, eventType2, eventType3,
                               eventType4, eventStatus, eventStatus1, deploymentTarget, begin, end, eventType5);
            if (pageSize > 0)
                pstmt.setMaxRows(pageSize + offset);  // setting the maximum records if page size is specified
            ResultSet rs = pstmt.executeQuery();
            // absolute(offset) leaves the cursor on row offset, and prepareResult starts with
            // rs.next(), so the first row returned is offset + 1. With the numbers above that is
            // rows 21 to 30. An offset past the last row leaves nothing to read and yields an
            // empty collection.
            if (offset > 0)
                rs.absolute(offset);

            fs = prepareResult(rs);

            logger.exiting(className, "findFailedEventsQueryFilters");
            return fs;
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(pstmt, conn);
        }
    }

    /**
     * Constructs the query string for retrieving query attributes
     * based on the input data
     *
     * @param destModuleName     Destination Module
     * @param destCompName       Destination Component
     * @param destMethodName     Destination method 
     * @param deploymentTarget   DeploymentTarget
     * @return          The SQL query 
     */
    String getRetrieveQuery(String destModuleName, String destCompName, String destMethodName, String deploymentTarget){
        final String methodName = "getRetrieveQuery";
        logger.entering(className, methodName, new String[]{destModuleName, destCompName, destMethodName, deploymentTarget});
        // RETRIEVE_BY_QUERY ends in "and ", so exactly four fragments joined by " AND " must
        // follow, with no trailing AND before the ORDER clause. The order of the fragments fixes
        // bind positions 10 to 13 in setQueryParameters.
        StringBuffer retrieveQuery = new StringBuffer(RETRIEVE_BY_QUERY);
        // matches("%*") is true for any value made only of percent signs, such as "%" or "%%".
        // That value is still bound as the LIKE pattern, and the added "is null" branch keeps rows
        // with no value in the column. A null argument throws NullPointerException.
        if (destModuleName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_MOD);
        } else {
            retrieveQuery.append(DEST_MOD);
        }
        retrieveQuery.append(" AND ");
        if (destCompName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_COMP);
        } else {
            retrieveQuery.append(DEST_COMP);
        }
        retrieveQuery.append(" AND ");
        if (destMethodName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_METHOD);
        } else {
            retrieveQuery.append(DEST_METHOD);
        }
        retrieveQuery.append(" AND ");
        if (deploymentTarget.matches("%*")) {
            retrieveQuery.append(NULL_DEPLOY_TARGET);
        } else {
            retrieveQuery.append(DEPLOY_TARGET);
        }
        retrieveQuery.append(ORDER_CLAUSE);
        String retrieveQueryStr = retrieveQuery.toString();
        logger.exiting(className, methodName, retrieveQueryStr);
        return retrieveQueryStr;
    }

    /**
     * Gets all Failed events for the given destination module, component and method from our
     * database table.
     * <p> Note:  None of the Strings passed in can be null.
     *
     * @param pageSize          pageSize to set the maxRow count
     * @return           Collection of FailedEvents
     * @throws Exception  if there is a database error
     */
    public Collection<FailedEvents> findFailedEventsForDestination(String destModuleName, String destCompName, String destMethodName, int pageSize)throws Exception{
        final String methodName = "findFailedEventsForDestination";
        logger.entering(className, "findFailedEventsForDestination",new Object[]{destModuleName,destCompName,destMethodName,pageSize});
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            String retrieveByDest = getRetrieveByDest(destModuleName,destCompName,destMethodName);
            pstmt = conn.prepareStatement(retrieveByDest);
            pstmt.setString(1, destModuleName);
            pstmt.setString(2, destCompName);
            pstmt.setString(3, destMethodName);
            if (pageSize > 0) //setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();
            fs = prepareResult(rs);
            logger.exiting(className, "findFailedEventsForDestination",fs);
            return fs;
        }catch(SQLException e){
            throw new Exception(e);
        }finally{
            closeConnection(pstmt, conn);
        }
    }

    /**
     * Constructs the String for retrieving the Failed events based on the
     * input Destination parameters.
     *
     * @param destModuleName      The Destination Module
     * @param destCompName        The Destination Component
     * @param destMethodName      The Destination method
     * @return               The SQL query for retrieval
     */
    String getRetrieveByDest(String destModuleName, String destCompName, String destMethodName) {
        final String methodName = "getRetrieveByDest";
        logger.entering(className, methodName, new String[]{destModuleName, destCompName, destMethodName});
        // RETRIEVE_BY_DEST ends in "AND ". The three fragments appended here bind at positions 1
        // to 3 in the order module, component, method, which findFailedEventsForDestination
        // follows when setting them.
        StringBuffer retrieveQuery = new StringBuffer(RETRIEVE_BY_DEST);
        if (destModuleName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_MOD);
        } else {
            retrieveQuery.append(DEST_MOD);
        }
        retrieveQuery.append(" AND ");
        if (destCompName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_COMP);
        } else {
            retrieveQuery.append(DEST_COMP);
        }
        retrieveQuery.append(" AND ");
        if (destMethodName.matches("%*")) {
            retrieveQuery.append(NULL_DEST_METHOD);
        } else {
            retrieveQuery.append(DEST_METHOD);
        }
        retrieveQuery.append(ORDER_CLAUSE);
        String retrieveQueryStr = retrieveQuery.toString();
        logger.exiting(className, methodName, retrieveQueryStr);
        return retrieveQueryStr;
    }

    /**
     * Gets all Failed events for the given source module and component from our
     * database table.
     * <p> Note:  Neither String passed in can be null.
     *
     * @param pageSize          pageSize to set the maxRow count
     * @return collection of FailedEvents
     * @throws Exception thrown for database errors
     */
    public Collection<FailedEvents> findFailedEventsForSource(String sourceModuleName, String sourceCompName, int pageSize)throws Exception{
        final String methodName = "findFailedEventsForSource";
        logger.entering(className,"findFailedEventsForSource",new Object[]{sourceModuleName,sourceCompName,pageSize});
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            String retrieveBySource = getRetrieveBySource(sourceModuleName,sourceCompName);
            pstmt = conn.prepareStatement(retrieveBySource);
            pstmt.setString(1, sourceModuleName);
            pstmt.setString(2, sourceCompName);
            if (pageSize > 0) //setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();
            fs = prepareResult(rs);
            logger.exiting(className,"findFailedEventsForSource",fs);
            return fs;
        }catch(SQLException e){
            throw new Exception(e);
        }finally{
            closeConnection(pstmt, conn);
        }
    }

    /**
     * Constructs the String for retrieving the failed events based on the
     * input Source parameters.
     *
     * @param sourceModuleName      The Source Module
     * @param sourceCompName        The Source Component
     * @return           The SQL query for retrieval
     */
    String getRetrieveBySource(String sourceModuleName, String sourceCompName) {
        final String methodName = "getRetrieveBySource";
        logger.entering(className, methodName, new String[]{sourceModuleName, sourceCompName});
        // Same pattern as getRetrieveByDest, with position 1 the source module and position 2 the
        // source component. The null test comes first in these fragments, but each still has one
        // placeholder.
        StringBuffer retrieveBySource = new StringBuffer(RETRIEVE_BY_SOURCE);
        if (sourceModuleName.matches("%*")) {
            retrieveBySource.append(NULL_SOURCE_MOD);
        } else {
            retrieveBySource.append(SOURCE_MOD);
        }
        retrieveBySource.append(" AND ");
        if (sourceCompName.matches("%*")) {
            retrieveBySource.append(NULL_SOURCE_COMP);
        } else {
            retrieveBySource.append(SOURCE_COMP);
        }
        retrieveBySource.append(ORDER_CLAUSE);
        String retrieveBySourceStr = retrieveBySource.toString();
        logger.exiting(className, methodName, retrieveBySourceStr);
        return retrieveBySourceStr;
    }

    /**
     * Gets all failed events for the given timestamp range (<begin>..<end>)
     * from our database table.
     *
     * @param begin    Timestamp object instance
     * @param end      Timestamp object instance
     * @param pageSize pageSize to set the maxRow count
     * @return         collection of failed events
     * @throws Exception      if there is a database error
     */
    public Collection<FailedEvents> findFailedEventsForTimeStamp(Timestamp begin, Timestamp end, int pageSize) throws Exception {
        final String methodName = "findFailedEventsForTimeStamp";
        logger.entering(className,"findFailedEventsForTimeStamp",new Object[]{begin,end,pageSize});
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_TIMESTAMP);
            pstmt.setTimestamp(1, begin);
            pstmt.setTimestamp(2, end);
            if (pageSize > 0) //setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();
            fs = prepareResult(rs);
            return fs;
   	    }catch(SQLException e){
   	        throw new Exception(e);
   	    }finally{
   		    closeConnection(pstmt, conn);
   	    }
    }

    /**
     * Gets all failed events holding the same exception details from our
     * database table.
     *
     * @param exception   the exception details pattern to match
     * @param pageSize    pageSize to set the maxRow count
     * @return            collection of failed events
     * @throws Exception  if there is a database error
     */
    public Collection<FailedEvents> findFailedEventsByException(String exception, int pageSize)throws Exception{
        final String methodName = "findFailedEventsByException";
        logger.entering(className,"findFailedEventsByException",new Object[]{exception,pageSize});
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_EXCEPTION);
            pstmt.setString(1, exception);
            if (pageSize > 0) //setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();
            fs = prepareResult(rs);
            return fs;
   	    }catch(SQLException e){
   	        throw new Exception(e);
   	    }finally{
   		    closeConnection(pstmt, conn);
   	    }
    }

    /**
     * Gets all failed events for the given ES Attribute from our
     * database table.
     *
     * @param esQualified1     EsQualified value to match
     * @param esQualified2     EsQualified value to match
     * @param esQualified3     EsQualified value to match
     * @param esQualified4     EsQualified value to match
     * @param pageSize    pageSize to set the maxRow count
     * @return            collection of failed events
     * @throws Exception  if there is a database error
     */
    public Collection<FailedEvents> findFailedEventsByES(short esQualified1, short esQualified2, short esQualified3, short esQualified4, int pageSize)throws Exception{
        final String methodName = "findFailedEventsByES";
        logger.entering(className,"findFailedEventsByES",new Object[]{esQualified1,esQualified2,esQualified3,esQualified4,pageSize});
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_ES);
            pstmt.setShort(1, esQualified1);
            pstmt.setShort(2, esQualified2);
            pstmt.setShort(3, esQualified3);
            pstmt.setShort(4, esQualified4);
            if (pageSize > 0) //setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();
            fs = prepareResult(rs);
            logger.exiting(className,"findFailedEventsByES", fs);
            return fs;
   	    }catch(SQLException e){
   	        throw new Exception(e);
   	    }finally{
   		    closeConnection(pstmt, conn);
   	    }
    }

    /**
     * Gets all failed events for the given session id from our
     * database table.
     *
     * @param sessionId     The session id of failed event
     * @param pageSize    The maxRow count
     * @return            collection of failed events
     * @throws Exception  if there is a database error
     */
    public Collection<FailedEvents> findFailedEventsBySessionId(String sessionId, int pageSize)throws Exception{
        final String methodName = "findFailedEventsBySessionId";
        logger.entering(className,"findFailedEventsBySessionId",new Object[]{sessionId,pageSize});
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_SESSION_ID);
            pstmt.setString(1, sessionId);
            if (pageSize > 0) //setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();
            fs = prepareResult(rs);
            logger.exiting(className,"findFailedEventsBySessionId", fs);
            return fs;
   	    }catch(SQLException e){
   	        throw new Exception(e);
   	    }finally{
   		    closeConnection(pstmt, conn);
   	    }
    }

    /** 
     * Gets all failed events for the given EsQualified=Null from our
     * database table.     
     *      
     * @param pageSize    pageSize to set the maxRow count
     * @return            collection of failed events
     * @throws Exception  if there is a database error
     */
    public Collection<FailedEvents> findFailedEventsByESNull(int pageSize)throws Exception{
        final String methodName = "findFailedEventsByESNull";
        logger.entering(className,"findFailedEventsByESNull",pageSize);
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_ESNULL);
            if (pageSize > 0) //setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();            
            fs = prepareResult(rs);
            logger.exiting(className,"findFailedEventsByESNull", fs);
            return fs;
   	    }catch(SQLException e){
   	        throw new Exception(e);
   	    }finally{
   		    closeConnection(pstmt, conn);
   	    }
    }
    
    /** 
     * Gets all failed events for the given BO type from our
     * database table.     
     *      
     * @param boType        The BO Type String
     * @param pageSize    pageSize to set the maxRow count
     * @return            collection of failed events
     * @throws Exception  if there is a database error
     */
    public Collection<FailedEvents> findFailedEventsByType(String boType, int pageSize)throws Exception{
        final String methodName = "findFailedEventsByType";
        logger.entering(className,"findFailedEventsByType", new Object[] {boType, pageSize});
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_BOTYPE);
            pstmt.setString(1, boType);
            if (pageSize > 0) // setting the maximum records if page size is specified
            {
                pstmt.setMaxRows(pageSize);
            }
            rs = pstmt.executeQuery();            
            fs = prepareResult(rs);
            logger.exiting(className,"findFailedEventsByType", fs);
            return fs;
   	    }catch(SQLException e){
   	        throw new Exception(e);
   	    }finally{
   		    closeConnection(pstmt, conn);
   	    }
    }

    /**
     * Gets the failed event corresponding to the unique message uuid
     * from our database table
     *
     * @param msgId         The message Id of the event
     * @return Collection   A collection of FailedEvents
     * @throws Exception    on database error, or FinderException if no event exists
     */
    public Collection<FailedEvents> findById(String msgId) throws Exception {
        final String methodName = "findById";
        logger.entering(className,"findById");
        ResultSet rs;
        Collection<FailedEvents> fs;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_ID);
            pstmt.setString(1, msgId);
            rs = pstmt.executeQuery();
            fs = prepareResult(rs);
            // An empty result raises FinderException. It is not an SQLException, so it passes the
            // catch below unwrapped, and the finally block still closes the statement and
            // connection.
            if (fs.isEmpty()) {
                logger.logp(Level.WARNING, className,"findById", "WBIRecovery.FailedEvent.NotFound", msgId);
                throw new FinderException("Failed event with id " + msgId + " does not exist.");
            } else {
                logger.exiting(className,"findById",fs);
                return fs;
            }
        }catch(SQLException e){
            throw new Exception(e);
        }finally{
            closeConnection(pstmt, conn);
        }
    }

    /**
     * Update the status of the given failed event
     * @throws Exception on database error
     */
    public void updateStatus(String msgId,int status) throws Exception {
        final String methodName = "updateStatus(int)";
        logger.entering(className,"updateStatus(int)", status);
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(UPDATE_STATUS);
            pstmt.setInt(1, status);
            pstmt.setString(2, msgId);
            pstmt.executeUpdate();
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(pstmt, conn);
        }
   	    logger.exiting(className,"updateStatus(int)");
    }
    
    /**
     * Update the ESQualified field of this failed event object
     * @throws Exception on database error
     */
    public void updateESQualified(String msgId, short esQualified) throws Exception {
        final String methodName = "updateESQualified";
        logger.entering(className,"updateESQualified");
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(UPDATE_ESQUALIFIED);
            pstmt.setShort(1, esQualified);
            pstmt.setString(2, msgId);
            pstmt.executeUpdate();
   	    } catch (SQLException e) {   		    
   		    throw new Exception(e);
   	    } finally {
   		    closeConnection(pstmt, conn);
   	    }
    	logger.exiting(className,"updateESQualified");
    }

    /**
     * Update the DeploymentTarget of an already existing failed event object
     * @throws Exception on database error
     */
    public void updateDeploymentTarget(String msgId, String deploymentTarget) throws Exception {
        final String methodName = "updateDeploymentTarget";
        logger.entering(className,"updateDeploymentTarget");
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(UPDATE_DEPLOYMENT_TARGET);
            pstmt.setString(1, deploymentTarget);
            pstmt.setString(2, msgId);
            pstmt.executeUpdate();
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(pstmt, conn);
        }
        logger.exiting(className,"updateDeploymentTarget");
    }
    
    /**
     * Update all the attributes of this failedevent object
     * @throws Exception on database error
     */
    public void updateAll(String msgId, String destMethodName, String srcModuleName, String srcCompName, String interactionType, String sessionId, String correlationId, String deploymentTarget) throws Exception {
        final String methodName = "updateAll";
        logger.entering(className,"updateAll");
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            // Destination module and component, resubmit destination, exception details, failure
            // time, status, EsQualified and event type are left unchanged. An unknown msgId
            // updates no row and raises no error.
            pstmt = conn.prepareStatement(UPDATE_ALL);
            pstmt.setString(1, destMethodName);
            pstmt.setString(2, srcModuleName);
            pstmt.setString(3, srcCompName);
            pstmt.setString(4, interactionType);
            pstmt.setString(5, sessionId);
            pstmt.setString(6, correlationId);
            pstmt.setString(7, deploymentTarget);
            pstmt.setString(8, msgId);
            pstmt.executeUpdate();
   	    } catch (SQLException e) {
   	        throw new Exception(e);
   	    }
        finally{
   		    closeConnection(pstmt, conn);
   	    }
    	logger.exiting(className,"updateAll");
    }

    /**
     * Remove this event and all its corresponding fields of data
     * @throws Exception on database error
     */
    public void remove(String msgId, FailedEventDetails feDetail, FailedEventBOTypes feBOTypes, FailedEventMessage feMessage) throws Exception {
        final String methodName = "remove";
        logger.entering(className,"remove");
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            // Records kept by the message, BO type and detail objects under the same msgId are
            // removed before this row. If one of those calls throws, this row is left in place.
            feMessage.remove(msgId);
            feBOTypes.remove(msgId);
            feDetail.remove(msgId);
            pstmt = conn.prepareStatement(DELETE);
            pstmt.setString(1, msgId);
            int deletedRecords = pstmt.executeUpdate();
            // Deleting nothing is not an error; it is only logged at FINER.
            if (deletedRecords == 0)
                logger.logp(Level.FINER,className,"remove","No records were deleted");
        } catch (SQLException e) {
            throw new Exception(e);
        } finally{
            closeConnection(pstmt, conn);
        }
        logger.exiting(className,"remove");
    }
    /**
     * Get the Destination module for given event.
     */
    public String getDestination_module_name() {
        return destinationModuleName;
    }
    /**
     * Get the Destination Component name for this event.
     */
    public String getDestination_component_name() {
        return destinationCompName;
    }
    /**
     * Get the Destination Method name for this event.
     */
    public String getDestination_method_name() {
        return destinationMethodName;
    }
     /**
     * Get the Source Module name for this event.
     */
    public String getSource_module_name() {
        return sourceModuleName;
    }
     /**
     * Get the Source Component name for this event.
     */
    public String getSource_component_name() {
        return sourceCompName;
    }
    /**
     * Get the resubmit destination for this event.
     */
    public String getResubmitDestination() {
        return resubmitDestination;
    }
    /**
     * Get the interaction type for this event.
     */
    public String getInteractionType() {
        return interactionType;
    }
    /**
     * Get the Failure Time of this event.
     */
    public Timestamp getFailureTime() {
        return failureTime;
    }
    /**
     * Get the session id associated with the failed event
     */
    public String getSessionId(){
    	return sessionId;
    }
    /**
     * Get the status of this event.
     */
    public int getStatus() {
        return status;
    }
    /**
     * Get the deployment target of this event.
     */
    public String getDeploymentTarget() {
        return deploymentTarget;
    }
    /**
     * Get the correlationId of this event.
     */
    public String getCorrelationId() {
        return correlationId;
    }
    /**
     * Get the isEventSequenceQualified of this event.
     */
    public short getEsQualified() {
        return isESQualified;
    }
    /**
     * Get the event type of this event.
     */
    public String getEventType() {
        	return eventType;
    }
    /**
     * Get the Exception details of this event.
     */
    public String getExceptionDetails() {
       return exceptionDetails;
    }
    /**
     * Get the msgId for this event.
     */
    public String getMsgId() {
        return msgId;
    }

    /**
     * Set the query parameters before executing the query.
     * @param pstmt             The PreparedStatement
     * @param begin             Timestamp Lower value
     * @param end               Timestamp upper value
     */
    void setQueryParameters(PreparedStatement pstmt, String destModuleName,
                                   String destCompName, String destMethodName,
                                   String eventType1, String eventType2, String eventType3, String eventType4,
                                   int eventStatus, int eventStatus1, String deploymentTarget, Timestamp begin,
                                   Timestamp end, String eventType5) throws Exception {
        final String methodName = "setQueryParameters";
        logger.entering(className,"setQueryParameters");
        // Indexes follow the placeholder order of COUNT_PARAM and RETRIEVE_BY_QUERY. The five
        // event types fill the first IN list, the two statuses the second, and begin and end the
        // BETWEEN. Then come the four LIKE values, in the order the query builders append their
        // fragments: module, component, method, deployment target. eventType5 is last in the
        // argument list but binds at position 5.
        pstmt.setString(1, eventType1);
        pstmt.setString(2, eventType2);
        pstmt.setString(3, eventType3);
        pstmt.setString(4, eventType4);
        pstmt.setString(5, eventType5);
        pstmt.setInt(6, eventStatus);
        pstmt.setInt(7, eventStatus1);
        pstmt.setTimestamp(8,begin);
        pstmt.setTimestamp(9,end);
        pstmt.setString(10, destModuleName);
        pstmt.setString(11, destCompName);
        pstmt.setString(12, destMethodName);
        pstmt.setString(13, deploymentTarget);
        logger.exiting(className,"setQueryParameters", pstmt);
    }

    /**
     * Prepare the output result collection from the ResultSet
     * @return              collection  of failed events
     * @throws Exception    on database error
     */ 
   Collection<FailedEvents> prepareResult(ResultSet rs) throws Exception {
    	final String methodName = "prepareResult";
    	logger.entering(className,"prepareResult");
        Collection<FailedEvents> failedEventColl = new ArrayList<FailedEvents>();  
        String msgId, destModName, destCompName, destMethodName, sourceModName, sourceCompName, resubmitDest, deploymentTarget, sessionId, correlationId, interactionType,exceptionDetails;
        Timestamp failureTime;
        int status;
        short esQualified;
    	String eventType;
      
        //while the result set has some rows
        while(rs.next()){
            // Columns are read by position, so the table must hold these sixteen columns first and
            // in the same order as the CREATE list. RETRIEVE_BY_BOTYPE lists this table first in
            // its FROM clause, so its SELECT * also puts these columns at positions 1 to 16.
            msgId           = rs.getString(1);
            destModName     = rs.getString(2);
            destCompName    = rs.getString(3);
            destMethodName  = rs.getString(4);
            sourceModName   = rs.getString(5);
            sourceCompName  = rs.getString(6);
            resubmitDest    = rs.getString(7);
            interactionType = rs.getString(8);
            exceptionDetails= rs.getString(9);
            sessionId = rs.getString(10);
            correlationId = rs.getString(11);
            deploymentTarget = rs.getString(12);
            failureTime     = rs.getTimestamp(13);
            // getInt and getShort return 0 for SQL NULL, so a row with a null Status or
            // EsQualified comes back with 0 and cannot be told apart from a stored 0.
            status          = rs.getInt(14);
            esQualified     = rs.getShort(15);
            eventType       = rs.getString(16);
            // create a FailedEvent object
            final FailedEvents failedEvent = new FailedEvents(msgId, destModName, destCompName, destMethodName, sourceModName, 
            		sourceCompName, resubmitDest, interactionType, exceptionDetails, sessionId, correlationId, deploymentTarget, 
            		failureTime, status, esQualified, eventType);
            failedEventColl.add(failedEvent);
        }
        logger.exiting(className,"prepareResult", failedEventColl);
        return failedEventColl;
    }

    /**
     * Get the Destination module for given event.
     *
     * @return              The destination module name
     * @throws Exception    on database error
     */
      public String getDestinationModuleName(String msgId) throws Exception {
         final  String methodName = "getDestinationModuleName";
         logger.entering(className, "getDestinationModuleName", msgId);
         Connection conn = ds.getConnection();
         PreparedStatement pstmt = null;
         try{
             pstmt = conn.prepareStatement(RETRIEVE_DEST_MODULE);
             pstmt.setString(1, msgId);
             ResultSet rs = pstmt.executeQuery();
             // A missing row and a NULL column both give null to the caller.
             if(!rs.next())
                 return null;
             else{
                 String moduleName = rs.getString(1);                
                 return moduleName;
             }
         }catch(SQLException e){
             throw new Exception(e);
         }finally{
        	 closeConnection(pstmt, conn);
         }
     }

    /**
     * Get the status of the given event from the DB.
     *
     * @return          status of the event, or 0 if the event is not found
     * @throws FinderException on any error
     */
    public int getStatusFromDB(String msgId) throws FinderException, Exception {
        final String methodName = "getStatusFromDB";
        logger.entering(className, "getStatusFromDB", msgId);
        int status;
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            conn = ds.getConnection();
            pstmt = conn.prepareStatement(RETRIEVE_STATUS);
            pstmt.setString(1, msgId);
            ResultSet rs = pstmt.executeQuery();
            // A missing row yields 0, so callers see a missing event the same way as a stored
            // status of 0 or a NULL status.
            if(!rs.next())
                return 0;
            else{              
                status = rs.getInt(1);
                return status;
            }
        }catch(SQLException e){
            // Every failure, including one from getConnection, surfaces as a FinderException with
            // the original as its cause, so this method never passes an SQLException to its
            // caller.
            FinderException e1 = new FinderException();
            e1.initCause(e);
            throw e1;
        }catch(Exception e){
            FinderException e1 = new FinderException();
            e1.initCause(e);
            throw e1;
        }finally{
       	 closeConnection(pstmt, conn);
        }
    }
    
    /**
     * Get the eventType from the database.
     * @return the event type, or null if the event is not found
     * @throws Exception on database error
     */
      public String getEventTypeFromDB(String msgId) throws Exception {
        final String methodName = "getDestinationModuleName(conn, String)";
        logger.entering(className, "getDestinationModuleName(conn, String)", msgId);
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try{
              pstmt = conn.prepareStatement(RETRIEVE_EVENT_TYPE);
              pstmt.setString(1, msgId);
              ResultSet rs = pstmt.executeQuery();
              // With no row, control falls through to the null return after the finally block has
              // closed the statement.
              if(rs.next()){
                  String eventType = rs.getString(1);
                  logger.exiting(className, "getDestinationModuleName(conn, String)", eventType);
                  return eventType;
              }
        }catch(SQLException e){
            throw new Exception(e);
        }finally{
            closeConnection(pstmt, conn);
        }
        logger.exiting(className, "getDestinationModuleName(conn, String)");
        return null;
      }

      /**
       * Constructs the formatted table name
       */
      public static String getTableName() {
          // The name is resolved once and then reused for the life of the class. A schema that
          // appears or changes later has no effect here, nor on the static query strings, which
          // captured the value at class load.
          if (tableName != null)
             return tableName;

          //if the tableName has not been initialized yet initialize it now.
          tableName = "FailedEvents";

          // The unqualified name is cached before the schema lookup. If no schema is configured,
          // or the table is not found in it, "FailedEvents" without a prefix is what stays cached.
          String schema = FailedEventDBHelper.getSchemaName();
          if (schema == null || schema.trim().length() == 0)
              return tableName; //don't have a schema name


          // Example: a schema of " APP " gives "APP.FailedEvents", which is used only when
          // isTableInSchema confirms it.
          String intermediateTableName = schema.trim() + "." +  tableName;
          boolean isTableInSchema = FailedEventDBHelper.isTableInSchema(intermediateTableName);
          if (isTableInSchema)
              tableName = intermediateTableName;

          return tableName;
     }
   }
