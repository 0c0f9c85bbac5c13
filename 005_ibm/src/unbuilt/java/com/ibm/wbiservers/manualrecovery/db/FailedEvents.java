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
 * Database operations for the FailedEvents table.
 */

public class FailedEvents {

    // -------------------------------------------------------------
    // Member Variables
    // -------------------------------------------------------------
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
    /**
     * The sixteen fields follow the column order of the table. prepareResult fills them by column
     * position through the first constructor.
     */
    String      msgId;
    String      destinationModuleName;
    String      destinationCompName;
    String      destinationMethodName;
    String      sourceModuleName;
    String      sourceCompName;
    String      resubmitDestination;
    String      interactionType;
    String      exceptionDetails;
    String      sessionId;
    String      correlationId;
    String      deploymentTarget;
    Timestamp   failureTime;
    int         status;
    short       isESQualified;
    String      eventType;

    /** Name of the FailedEvents table */
    static String tableName = null;

    // Reference to DataSource
    FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();

    // -------------------------------------------------------------
    // Static constants
    // -------------------------------------------------------------
    static String CREATE = "INSERT into "
            + getTableName()
            + " (MsgId,Destination_Module_Name,Destination_Component_Name,"
            + "Destination_Method_Name,Source_Module_Name,Source_Component_Name,"
            + "ResubmitDestination,InteractionType,ExceptionDetails,SessionId, "
            + "CorrelationId, DeploymentTarget, FailureTime, Status,EsQualified,EventType)"
            + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Individual methods
    static String COUNT = "SELECT COUNT(*) FROM " + getTableName() + " WHERE Status in (1,3)";
    /**
     * COUNT_PARAM and RETRIEVE_BY_QUERY end in " AND " and are not complete statements. The
     * builder methods append the four filter clauses, and for retrieval also the ORDER BY.
     * RETRIEVE_BY_DEST and RETRIEVE_BY_SOURCE are completed the same way.
     */
    static String COUNT_PARAM =  "SELECT COUNT(*) from " + getTableName() + " WHERE EventType in (?,?,?,?,?) AND Status in (?,?) AND (FailureTime between ? and ?) AND " ;    
    static String COUNT_SESSIONID = "SELECT COUNT(*) FROM " + getTableName() + " WHERE SessionId = ? AND Status in (1, 3)";
    
    static String RETRIEVE_ALL = "SELECT * FROM " + getTableName() + " WHERE Status in (1,3) ORDER by FailureTime DESC";    
    static String RETRIEVE = "SELECT * FROM " + getTableName() + " ORDER by FailureTime DESC";
    static String RETRIEVE_BY_ID = "SELECT * FROM " + getTableName() + " WHERE MsgId = ?";
    static String RETRIEVE_BY_QUERY = "SELECT * FROM " + getTableName() + " WHERE EventType in (?,?,?,?,?) and Status in (?,?) and (FailureTime between ? and ?) and " ;
    /**
     * SELECT * over this join lists the FailedEvents columns first because that table is named
     * first in FROM. prepareResult reads positions 1 to 16, so changing the FROM order would feed
     * it the BO type columns. MsgId is qualified because both tables have it. An event with
     * several matching BO type rows is returned once per match.
     */
    static String RETRIEVE_BY_BOTYPE = "SELECT * FROM " + getTableName() + "," + FailedEventBOTypes.getTableName()
            + " WHERE " + FailedEventBOTypes.getTableName() 
            + ".BOType like ? AND " + getTableName() + ".Status in (1, 3) AND " + FailedEventBOTypes.getTableName() 
            + ".MsgId=" + getTableName() + ".MsgId";
    static String RETRIEVE_BY_DEST = "SELECT * FROM " + getTableName() + " WHERE Status in (1, 3) AND ";
    static String RETRIEVE_BY_SOURCE = "SELECT * FROM " + getTableName() + " WHERE Status in (1, 3) AND ";
    static String RETRIEVE_BY_TIMESTAMP = "SELECT * FROM " + getTableName() + " WHERE FailureTime between ? and ? and Status in (1, 3) ORDER by FailureTime DESC";
    static String RETRIEVE_BY_EXCEPTION = "SELECT * FROM " + getTableName() + " where  ExceptionDetails like ? and Status in (1, 3) ORDER by FailureTime DESC";
    static String RETRIEVE_BY_SESSION_ID = "SELECT * FROM " + getTableName() + " WHERE  SessionId = ? and Status in (1, 3) ORDER by FailureTime DESC";
    static String RETRIEVE_BY_ES = "SELECT * FROM " + getTableName() + " where  EsQualified in (?, ?, ?, ?) and Status in (1, 3) order by FailureTime DESC";
    static String RETRIEVE_BY_ESNULL = "select * from " + getTableName() + " where Status in (1, 3) and EsQualified is null order by FailureTime DESC";
    static String RETRIEVE_DEST_MODULE = "SELECT Destination_Module_Name FROM " + getTableName() + " WHERE  MsgId = ?";
    static String RETRIEVE_STATUS = "SELECT Status FROM " + getTableName() +  " WHERE  MsgId = ?";
    static String RETRIEVE_EVENT_TYPE = "SELECT EventType FROM " + getTableName() + " WHERE  MsgId = ?";
    
    static String UPDATE_STATUS = "UPDATE " + getTableName() + " SET Status = ? WHERE MsgId = ?";
    static String UPDATE_ESQUALIFIED = "UPDATE " + getTableName() + " SET EsQualified = ? WHERE MsgId = ?";
    static String UPDATE_DEPLOYMENT_TARGET = "UPDATE " + getTableName() + " SET DeploymentTarget = ? WHERE MsgId = ?";
    static String UPDATE_ALL = "UPDATE " + getTableName() + " SET Destination_Method_Name = ?, "
        + "Source_Module_Name = ?, Source_Component_Name = ?, InteractionType=?, "
        + "SessionId = ?, CorrelationId = ? , DeploymentTarget = ? WHERE MsgId = ?";
    static String DELETE = "DELETE FROM " + getTableName() + " WHERE MsgId = ?";
    static String DELETE_ALL = "DELETE FROM " + getTableName();
    static String DELETE_QUERY = "DELETE FROM " + getTableName() 
    	+ " WHERE (Destination_Module_Name = ? OR Source_Module_Name = ?)"
    	+ " AND (DeploymentTarget = ?)";
    
    // Pieces of SQL for query
    static String NULL_DEST_MOD = "(Destination_Module_Name like ? OR Destination_Module_Name is null) ";
    /**
     * The NULL_ variants are used when a filter is a pure wildcard. LIKE never matches NULL in
     * SQL, so without the "is null" branch a "%" filter would drop rows where that column is null.
     * Each variant keeps exactly one placeholder, so bind positions do not shift whichever form is
     * chosen.
     */
    static String NULL_DEST_COMP = "(Destination_Component_Name like ? OR Destination_Component_Name is null) ";
    static String NULL_DEST_METHOD = "(Destination_Method_Name like ? OR Destination_Method_Name is null) ";
    static String NULL_DEPLOY_TARGET = "(DeploymentTarget like ? OR DeploymentTarget is null) ";
    static String DEST_MOD = "Destination_Module_Name like ? ";
    static String DEST_COMP = "Destination_Component_Name like ? ";
    static String DEST_METHOD = "Destination_Method_Name like ? ";
    static String DEPLOY_TARGET = "DeploymentTarget like ? ";
    static String NULL_SOURCE_MOD = "(Source_Module_Name is null OR Source_Module_Name like ?) ";
    static String NULL_SOURCE_COMP = "(Source_Component_Name is null OR Source_Component_Name like ?) ";
    static String SOURCE_MOD = "Source_Module_Name like ? ";
    static String SOURCE_COMP = "Source_Component_Name like ? ";
    static String ORDER_CLAUSE = "ORDER by FailureTime DESC";

    // Logger reference to use.
    private static final Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    private static final String className = FailedEvents.class.getName();

    // -------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------
    /**
     * Constructor for the FailedEvents table object.
     */
    public FailedEvents(String msgId, String destinationModuleName,
            String destinationCompName, String destinationMethodName,
            String sourceModuleName, String sourceCompName,
            String resubmitDestination, String interactionType,
            String exceptionDetails, String sessionId, 
            String correlationId, 
            String deploymentTarget, Timestamp failureTime, int status, short isESQualified, String eventType) {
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

    /**
     * Constructor FailedEvents
     * 
     * Protected so that it can be used by sub-classes. It takes no action.
     */
    protected FailedEvents() {
    }

    // -------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------
    
    /**
     * Create new record in the table using prepared statement.
     * 
     * @throws Exception
     */
    public void createFailedEvents(String msgId,
            String destinationModuleName, String destinationCompName,
            String destinationMethodName, String sourceModuleName,
            String sourceCompName, String resubmitDestination,
            String interactionType, String exceptionDetails,
            String sessionId, String correlationId, 
            String deploymentTarget, Timestamp failureTime,
            int status, short isESQualified, String eventType) throws Exception {

        logger.entering( className,  "createFailedEvents" );

        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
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
            
            if (failureTime != null) {
                // Copying through getTime() keeps only millisecond precision, so nanos of
                // 123456789 are stored as 123000000. A null failureTime is replaced with the
                // current time, so this method never writes a null FailureTime.
                pstmt.setTimestamp(13, new Timestamp(failureTime.getTime()));
            } else {
                pstmt.setTimestamp(13, new Timestamp(new Date().getTime()));
            }
            
            pstmt.setInt(14, status);
            // EsQualified is always written as a number here, so rows created by this method never
            // match RETRIEVE_BY_ESNULL.
            pstmt.setShort(15, isESQualified);
            pstmt.setString(16, eventType);
            
            pstmt.execute();

        } catch (SQLException ex) {
            throw new Exception(ex);
        } finally {
            closeConnection( pstmt, conn );
        }

        logger.exiting( className,  "createFailedEvents" );
        return;
    }
    
    /**
     * Closes the database connection and statement. 
     * 
     * @param pstmt         A <code>PreparedStatement</code>
     * @param conn          A <code>Connection</code>
     * @throws Exception
     */
    void closeConnection( PreparedStatement pstmt, Connection conn ) throws Exception {
        
        // Closing the statement also closes the ResultSet it produced, which is why the finders do
        // not close their results themselves. prepareResult has already copied every row into the
        // collection before the finally blocks call this method.
        try {
            if ( pstmt != null ) {
                pstmt.close();
            }
        } finally {
            ds.closeConnection( conn );
        }
    }

    /**
     * Returns the number of failed events with status 1 or 3.
     * 
     * @throws Exception
     */
    public long getFailedEventCount() throws Exception {

        logger.entering( className,  "getFailedEventCount" );

        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            long ret = 0;
            
            pstmt = conn.prepareStatement( COUNT );
            ResultSet rs = pstmt.executeQuery();
            
            // COUNT(*) with no GROUP BY always yields exactly one row, so the result of next() is
            // not checked. The other count methods rely on the same rule.
            rs.next();
            ret = rs.getLong(1);

            logger.exiting( className,  "getFailedEventCount", Long.valueOf(ret) );
            return ret;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );            
        }
    }


    /**
     * Returns the number of failed events matching a Query Filter.
     * 
     * @throws Exception
     */
    public long getFailedEventCountByParameter(String destModName,
			String destCompName, String destMethodName, 
			String eventType1, String eventType2, String eventType3, String eventType4, 
			int status1, int status2, 
			String deployTarget, 
			java.sql.Timestamp startTime, java.sql.Timestamp endTime, String eventType5) throws Exception {

        logger.entering( className,  "getFailedEventCountByParameter" );

        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        
        try {
            long ret = 0;
            
            // The SQL text varies with which filters are pure wildcards, but every variant has 13
            // placeholders, so setQueryParameters always binds the same positions.
            pstmt = conn.prepareStatement( getCountParam( destModName,  destCompName,  destMethodName, deployTarget) );
            setQueryParameters(pstmt, destModName,  destCompName,  destMethodName, eventType1, eventType2, eventType3, eventType4, status1, status2, deployTarget, startTime, endTime, eventType5);
            
            ResultSet rs = pstmt.executeQuery();
            
            rs.next();
            ret = rs.getLong(1);

            logger.exiting( className,  "getFailedEventCountByParameter", Long.valueOf(ret) );
            return ret;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );            
        }
    }

    /**
     * Builds a query string for the database getFailedEventCount requests.
     * 
     * @param destModName 
     * @param destCompName 
     * @param destMethodName 
     * @param deployTarget 
     * @return The query string to be used
     */
    String getCountParam( String destModName, String destCompName,
            String destMethodName, String deployTarget) {

        // As in getRetrieveQuery, "%", "%%" and the empty string all select the null-including
        // clause, so counts match the retrieval query. A null argument throws
        // NullPointerException.
        final String methodName = "getCountParam";
        logger.entering( className,  methodName, new String[] { destModName, destCompName, destMethodName, deployTarget } );

        StringBuffer addlParams = new StringBuffer(COUNT_PARAM);
        
        // Add destination module name
        if (destModName.matches("%*")) {
            addlParams.append(NULL_DEST_MOD);
        } else {
            addlParams.append(DEST_MOD);
        }

        addlParams.append(" AND ");

        // Add destination component name
        if (destCompName.matches("%*")) {
            addlParams.append(NULL_DEST_COMP);
        } else{
            addlParams.append(DEST_COMP);
        }
        
        addlParams.append(" AND ");
        
        // Add destination method name
        if (destMethodName.matches("%*")) {
            addlParams.append(NULL_DEST_METHOD);
        } else{
        	addlParams.append(DEST_METHOD);
        }

        addlParams.append(" AND ");
        
        // Add deployment target
        if (deployTarget.matches("%*")) {
            addlParams.append(NULL_DEPLOY_TARGET);
        } else{
        	addlParams.append(DEPLOY_TARGET);
        }

        String retString = addlParams.toString();
        logger.exiting( className,  methodName, retString );
        return retString;

    }

    /**
     * Returns the number of failed events for a session.
     * 
     * @param sessionId
     * @return Count of Failed Events filtered by status (1, 3) and SessionId
     * @throws Exception
     */
    public long getFailedEventCountBySessionId(String sessionId) throws Exception {

        logger.entering( className,  "getFailedEventCountBySessionId" );
 
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
       
        try {
            long ret = 0;
            
            pstmt = conn.prepareStatement( COUNT_SESSIONID );
            pstmt.setString(1, sessionId);
            
            ResultSet resultSet = pstmt.executeQuery();
            
            resultSet.next();
            ret = resultSet.getLong(1);

            logger.exiting( className,  "getFailedEventCountBySessionId", Long.valueOf(ret) );
            return ret;
            
        } catch (SQLException ex) {
            throw new Exception(ex);

        } finally {
            closeConnection( pstmt, conn );
        }
    }

    // -------------------------------------------------------------
    // Find Methods
    // -------------------------------------------------------------
    /**
     * Returns the records with status 1 or 3 sorted by FailureTime DESC.
     * 
     * @param numResults
     * @return Collection of Failed Events sorted by FailureTime DESC
     * @throws Exception
     */
    public Collection<FailedEvents> findAllFailedEvents(int numResults) throws Exception {

        logger.entering( className,  "findAllFailedEvents", Integer.valueOf(numResults) );
        
        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_ALL); // Get results ordered by FailureTime
            // The limit is applied to rows already sorted by FailureTime DESC, so the newest
            // numResults events are returned. A value of zero or less means no limit.
            if (numResults > 0) {
                pstmt.setMaxRows(numResults); // set desired max rows
            }

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findAllFailedEvents" );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
        } finally {
            closeConnection( pstmt, conn );            
        }
    }
    
    /**
	 * Returns all of the records in the table sorted by FailureTime DESC
	 * 
     * @return Collection of Failed Events sorted by FailureTime DESC
     * @throws Exception
     */
    public Collection<FailedEvents> findAllEvents() throws Exception {

        logger.entering( className,  "findAllEvents" );
        
        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
       
        try {
            // Unlike the other finders, this query has no Status filter and no row limit.
            pstmt = conn.prepareStatement(RETRIEVE); // Get results ordered by FailureTime
            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findAllEvents" );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
	 * Returns all of the records in the table sorted by FailureTime DESC filtered by parameters passed in.
	 * 
     * @return Collection of Failed Events filtered by Query Parameters and sorted by FailureTime DESC
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsQueryFilters(String destinationModuleName, String destinationCompName, String destinationMethodName, 
			String eventType1, String eventType2, String eventType3, String eventType4, 
			int status1, int status2, String deploymentTarget, java.sql.Timestamp startTime, 
			java.sql.Timestamp endTime, String eventType5, int numResults) 
    throws Exception {

        logger.entering( className,  "findFailedEventsQueryFilters", new Object[] { Integer.valueOf(numResults) });

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(getRetrieveQuery(destinationModuleName, destinationCompName, destinationMethodName, deploymentTarget));
            setQueryParameters(pstmt, destinationModuleName, destinationCompName, destinationMethodName, 
					eventType1, eventType2, eventType3, eventType4, status1, status2, deploymentTarget, startTime, endTime, eventType5);
            if (numResults > 0) {
                pstmt.setMaxRows(numResults);
            }
            
            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findFailedEventsQueryFilters" );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
	 * Returns a range of records in the table sorted by FailureTime DESC filtered by parameters passed in.
	 * 
     * @return Collection of Failed Events filtered by Query Parameters and sorted by FailureTime
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsQueryFilters(String destinationModuleName, String destinationCompName, String destinationMethodName, 
			String eventType1, String eventType2, String eventType3, String eventType4, 
			int status1, int status2, String deploymentTarget, java.sql.Timestamp startTime, 
			java.sql.Timestamp endTime, String eventType5, int startIndex, int numOfRows) 
    throws Exception {

        logger.entering( className,  "findFailedEventsQueryFilters", new Object[] { Integer.valueOf(startIndex), Integer.valueOf(numOfRows) });

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            // A scrollable result set is required because absolute() is called on it below; a
            // forward-only result set would reject that call.
            pstmt = conn.prepareStatement(getRetrieveQuery(destinationModuleName, destinationCompName, destinationMethodName, deploymentTarget),
            		ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            setQueryParameters(pstmt, destinationModuleName, destinationCompName, destinationMethodName, 
					eventType1, eventType2, eventType3, eventType4, status1, status2, deploymentTarget, startTime, endTime, eventType5);
            // Rows are counted from 1, and the cap includes the rows that will be skipped. With
            // startIndex 20 and numOfRows 10 the driver returns at most 30 rows and rows 21 to 30
            // are kept. With numOfRows of zero or less there is no cap, and every row after
            // startIndex is returned. A sum above Integer.MAX_VALUE wraps negative, and setMaxRows
            // rejects a negative value with an SQLException.
            if (numOfRows > 0) {
            	//retrieve at most rows from index 0 through (startIndex + numOfRows)
                pstmt.setMaxRows(startIndex + numOfRows);
            }            
            
            ResultSet results = pstmt.executeQuery();
            //set the current row pointer to start at the desired index
            results.absolute(startIndex);
            // absolute(startIndex) leaves the cursor on row startIndex, and prepareResult calls
            // next() before its first read, so the first event returned is row startIndex + 1.
            // absolute(0) places the cursor before the first row, so a startIndex of 0 starts at
            // row 1. A startIndex past the last fetched row leaves the cursor after the end and
            // the collection comes back empty.
            collection = prepareResult(results);

            logger.exiting( className,  "findFailedEventsQueryFilters" );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
     * Builds a query string for the database getFailedEvent request.
     * 
     * @param destModName 
     * @param destCompName 
     * @param destMethodName 
     * @param deployTarget 
     * @return The query string to be used
     */
    String getRetrieveQuery( String destModName, String destCompName,
            String destMethodName, String deployTarget) {

        // Here matches("%*") accepts zero or more percent signs, so "%", "%%" and the empty string
        // all select the null-including clause. With "" that clause matches rows where the column
        // is null or equals ''. A null argument throws NullPointerException.
        final String methodName = "getRetrieveQuery";
        logger.entering( className,  methodName, new String[] { destModName, destCompName, destMethodName, deployTarget } );

        StringBuffer addlParams = new StringBuffer(RETRIEVE_BY_QUERY);
        
        // Add destination module name
        if (destModName.matches("%*")) {
            addlParams.append(NULL_DEST_MOD);
        } else {
            addlParams.append(DEST_MOD);
        }

        addlParams.append(" AND ");

        // Add destination component name
        if (destCompName.matches("%*")) {
            addlParams.append(NULL_DEST_COMP);
        } else{
            addlParams.append(DEST_COMP);
        }
        
        addlParams.append(" AND ");
        
        // Add destination method name
        if (destMethodName.matches("%*")) {
            addlParams.append(NULL_DEST_METHOD);
        } else{
        	addlParams.append(DEST_METHOD);
        }

        addlParams.append(" AND ");
        
        // Add deployment target
        if (deployTarget.matches("%*")) {
            addlParams.append(NULL_DEPLOY_TARGET);
        } else{
        	addlParams.append(DEPLOY_TARGET);
        }

        // ORDER BY must come after the last filter clause. Because it does, the rows cut off by
        // setMaxRows in the callers are the oldest ones.
        addlParams.append(ORDER_CLAUSE);

        String retString = addlParams.toString();
        logger.exiting( className,  methodName, retString );
        return retString;
    }
   
    /**
     * Returns the desired set of records sorted by FailureTime DESC.
     * 
     * @param destModuleName 
     * @param destCompName 
     * @param destMethodName 
     * @param numResults
     * @return Collection of Failed Events filtered by destination module name
     *      and sorted by FailureTime DESC
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsForDestination( String destModuleName,
            String destCompName, String destMethodName, int numResults)
            throws Exception {

        logger.entering( className,  "findFailedEventsForDestination", new Object[] { destModuleName, destCompName, destMethodName, Integer.valueOf(numResults) });

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            // The bind order of module, component and method matches the order in which
            // getRetrieveByDest appends its clauses. The same pairing holds for source module and
            // component in findFailedEventsForSource.
            pstmt = conn.prepareStatement(getRetrieveByDest( destModuleName, destCompName, destMethodName));
            pstmt.setString(1, destModuleName);
            pstmt.setString(2, destCompName);
            pstmt.setString(3, destMethodName);
            if (numResults > 0) {
                pstmt.setMaxRows(numResults);
            }

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findFailedEventsForDestination", collection );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
     * Builds a query string for the database findFailedEventsForDestination request.
     * 
     * @param destModName 
     * @param destCompName 
     * @param destMethodName 
     * @return The query string to be used
     */
    String getRetrieveByDest( String destModName, String destCompName,
            String destMethodName) {

        final String methodName = "getRetrieveByDest";
        logger.entering( className,  methodName, new String[] { destModName, destCompName, destMethodName } );

        StringBuffer addlParams = new StringBuffer(RETRIEVE_BY_DEST);
        
        // Add destination module name
        if (destModName.matches("%*")) {
            addlParams.append(NULL_DEST_MOD);
        } else {
            addlParams.append(DEST_MOD);
        }

        addlParams.append(" AND ");

        // Add destination component name
        if (destCompName.matches("%*")) {
            addlParams.append(NULL_DEST_COMP);
        } else{
            addlParams.append(DEST_COMP);
        }
        
        addlParams.append(" AND ");
        
        // Add destination method name
        if (destMethodName.matches("%*")) {
            addlParams.append(NULL_DEST_METHOD);
        } else{
            addlParams.append(DEST_METHOD);
        }

        addlParams.append(ORDER_CLAUSE);

        String retString = addlParams.toString();
        logger.exiting( className,  methodName, retString );
        return retString;
    }

    /**
     * Returns the desired set of records sorted by FailureTime DESC.
     * 
     * @param sourceModuleName 
     * @param sourceCompName 
     * @param numResults
     * @return Collection of Failed Events filtered by source module name
     *      and sorted by FailureTime DESC
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsForSource(  String sourceModuleName,
            String sourceCompName, int numResults)
            throws Exception {

        logger.entering( className,  "findFailedEventsForSource", new Object[] { sourceModuleName, sourceCompName, Integer.valueOf(numResults) });

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(getRetrieveBySource( sourceModuleName, sourceCompName));
            pstmt.setString(1, sourceModuleName);
            pstmt.setString(2, sourceCompName);

            if (numResults > 0) {
                pstmt.setMaxRows(numResults);
            }

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findFailedEventsForSource", collection );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
     * Builds a query string for the database findFailedEventsForSource request.
     * 
     * @param sourceModuleName 
     * @param sourceCompName 
     * @return The query string to be used
     */
    String getRetrieveBySource( String sourceModuleName, String sourceCompName) {

        final String methodName = "getRetrieveBySource";
        logger.entering( className,  methodName, new String[] { sourceModuleName, sourceCompName } );

        StringBuffer addlParams = new StringBuffer(RETRIEVE_BY_SOURCE);
        
        // Add source module name
        if (sourceModuleName.matches("%*")) {
            addlParams.append(NULL_SOURCE_MOD);
        } else {
            addlParams.append(SOURCE_MOD);
        }

        addlParams.append(" AND ");

        // Add source component name
        if (sourceCompName.matches("%*")) {
            addlParams.append(NULL_SOURCE_COMP);
        } else{
            addlParams.append(SOURCE_COMP);
        }
        
        addlParams.append(ORDER_CLAUSE);

        String retString = addlParams.toString();
        logger.exiting( className,  methodName, retString );
        return retString;
    }

    /**
     * Returns the desired set of records sorted by FailureTime DESC.
     * 
     * @param startTime 
     * @param endTime
     * @param numResults
     * @return Collection of Failed Events in the desired time range
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsForTimeStamp(java.sql.Timestamp startTime,
            java.sql.Timestamp endTime, int numResults)
            throws Exception {

        logger.entering( className,  "findFailedEventsForTimeStamp", new Object[] { startTime, endTime, Integer.valueOf(numResults) });

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_TIMESTAMP);
            // BETWEEN includes both ends. A null start or end makes the comparison unknown, so no
            // rows match.
            pstmt.setTimestamp(1, startTime);// inclusive
            pstmt.setTimestamp(2, endTime);// inclusive

            if (numResults > 0) {
                pstmt.setMaxRows(numResults);
            }

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
     * Returns the desired set of records sorted by FailureTime DESC.
     * 
     * @param exceptionDetails
     * @param numResults
     * @return Collection of Failed Events filtered by exception details
     *      and sorted by FailureTime DESC
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsByException( 
            String exceptionDetails, int numResults)
            throws Exception {
        
        logger.entering( className,  "findFailedEventsByException", new Object[] { exceptionDetails, Integer.valueOf(numResults) });

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_EXCEPTION);
            // The value is bound exactly as given, with no wildcards added. Callers must include
            // "%" themselves to match part of the text.
            pstmt.setString(1, exceptionDetails);
            if (numResults > 0) {
                pstmt.setMaxRows(numResults);
            }

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);
            
            return collection;
        
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
     * Returns the desired set of records sorted by FailureTime DESC.
     *   
     * @param esQualified1
     * @param esQualified2
     * @param esQualified3
     * @param esQualified4
     * @param numResults
     * @return Collection of Failed Events filtered by ES
     *      and sorted by FailureTime DESC
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsByES(
			short esQualified1, short esQualified2, 
			short esQualified3, short esQualified4, int numResults)
            throws Exception {

        logger.entering( className,  "findFailedEventsByES", 
			new Object[] { Short.valueOf(esQualified1), Short.valueOf(esQualified2), 
			Short.valueOf(esQualified3), Short.valueOf(esQualified4), Integer.valueOf(numResults) });

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();

        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            // IN never matches NULL, so events without an EsQualified value are reached only
            // through findFailedEventsByESNull. To filter on fewer than four values, repeat one of
            // them.
            pstmt = conn.prepareStatement(RETRIEVE_BY_ES);
            pstmt.setShort(1, esQualified1);
            pstmt.setShort(2, esQualified2);
            pstmt.setShort(3, esQualified3);
            pstmt.setShort(4, esQualified4);
            
            if (numResults > 0) {
                pstmt.setMaxRows(numResults);
            }

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findFailedEventsByES", collection );
            return collection;
        
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
     * Returns the desired set of records sorted by FailureTime DESC.
     * 
     * @param sessionId
     * @param numResults
     * @return Collection of Failed Events filtered by SessionId and status (1, 3)
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsBySessionId( String sessionId, int numResults)
            throws Exception {
        
    	logger.entering( className,  "findFailedEventsBySessionId", 
    			new Object[] { sessionId, Integer.valueOf(numResults) });
    	
        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
       
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_SESSION_ID);
            pstmt.setString(1, sessionId);
            if (numResults > 0)
                pstmt.setMaxRows(numResults);

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findFailedEventsBySessionId", collection );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
     * @param numResults
     * @return Collection of Failed Events filtered by ESQualified status is Null
     *      and sorted by FailureTime DESC
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsByESNull( int numResults)
            throws Exception {
    	logger.entering( className,  "findFailedEventsByESNull", Integer.valueOf(numResults));

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_ESNULL);
            if (numResults > 0)
                pstmt.setMaxRows(numResults);

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findFailedEventsByESNull", collection );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    /**
     * Returns the desired set of records.
     *  
     * @param boType
     * @param numResults
     * @return Collection of Failed Events filtered by BOType
     * @throws Exception
     */
    public Collection<FailedEvents> findFailedEventsByType( String boType, int numResults)
            throws Exception {

        logger.entering( className,  "findFailedEventsByType", new Object[] { boType, Integer.valueOf(numResults)});

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
   
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_BOTYPE);
            pstmt.setString(1, boType);
            if (numResults > 0)
                pstmt.setMaxRows(numResults);

            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);

            logger.exiting( className,  "findFailedEventsByType", collection );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    // -------------------------------------------------------------
    // findByPrimaryKey
    // -------------------------------------------------------------
    /**
     * Finds the specified FailedEvent. 
     * 
     * @param messageId
     * @return Collection of Failed Events   
     * 
     * @throws FinderException Thrown if the desired FailedEvent is not found
     */
    public Collection<FailedEvents> findById(String messageId) throws Exception {
        
        logger.entering( className,  "findById" );
        
        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
       
        try {
            pstmt = conn.prepareStatement(RETRIEVE_BY_ID);
            pstmt.setString(1, messageId);
            ResultSet results = pstmt.executeQuery();
            collection = prepareResult(results);
            // FinderException is not an SQLException, so it passes the catch below without being
            // wrapped. When MsgId matches more than one row, every matching row is returned.
            if (collection.isEmpty()) {
                logger.logp( Level.WARNING, className, "findById", "WBIRecovery.FailedEvent.NotFound", messageId );
                throw new FinderException("Failed event with id " + messageId
                        + " does not exist.");
            }
            
            logger.exiting( className,  "findById", collection );
            return collection;
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }
    }

    // -------------------------------------------------------------
    // UpdateStatus
    // -------------------------------------------------------------
    /**
     * Updates the status column in the FailedEvents table.
     * 
     * @param messageId
     * @param status
     * @throws Exception
     */
    public void updateStatus(String messageId, int status) throws Exception {

        logger.entering( className,  "updateStatus(int)", Integer.valueOf(status) );

        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
       
        try {
            // The update count is ignored, so an unknown messageId changes nothing and raises no
            // error. The other update methods behave the same way.
            pstmt = conn.prepareStatement(UPDATE_STATUS);
            pstmt.setInt(1, status);
            pstmt.setString(2, messageId);
            pstmt.executeUpdate();
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );  
        }

        logger.exiting( className,  "updateStatus(int)" );
        
        return;
    }
    
    

    
    
    /**
     * Stores a numeric EsQualified for one event. Once this has run, that event no longer matches
     * findFailedEventsByESNull.
     */
    public void updateESQualified(String messageId, short esQualified) throws Exception {

        logger.entering( className,  "updateESQualified" );

        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
      
        try {
            pstmt = conn.prepareStatement(UPDATE_ESQUALIFIED);
            pstmt.setShort(1, esQualified);
            pstmt.setString(2, messageId);
            pstmt.executeUpdate();
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );  
        }

        logger.exiting( className,  "updateESQualified" );
        
        return;
    }
   
    
    /**
     * Sets DeploymentTarget for one event. That column is the last filter in the query builders
     * and the delete key in DELETE_QUERY.
     */
    public void updateDeploymentTarget(String messageId, String deploymentTarget) throws Exception {

        logger.entering( className,  "updateDeploymentTarget" );

        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
      
        try {
            pstmt = conn.prepareStatement(UPDATE_DEPLOYMENT_TARGET);
            
            pstmt.setString(1, deploymentTarget);
            pstmt.setString(2, messageId);
            pstmt.executeUpdate();
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );  
        }

        logger.exiting( className,  "updateDeploymentTarget" );
        
        return;
    }
    
    /**
     * Updates the editable fields of a record in the FailedEvents table.
     * 
     * @param messageId
     * @param method
     * @param sourceModuleName
     * @param sourceCompName
     * @param interactionType
     * @param sessionId
     * @param correlationId
     * @param deploymentTarget
     * @throws Exception
     */
    public void updateAll(String messageId,   
            String method, String sourceModuleName, String sourceCompName, 
            String interactionType, String sessionId, String correlationId, 
            String deploymentTarget
            ) throws Exception {

        logger.entering( className,  "updateAll" );

        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;

        try {
            // Only the seven listed columns change. MsgId is bound last, at position 8, to match
            // the WHERE clause. Destination module and component, resubmit destination, exception
            // details, failure time, status, EsQualified and event type keep their stored values.
            pstmt = conn.prepareStatement(UPDATE_ALL);            
            pstmt.setString(1, method);
            pstmt.setString(2, sourceModuleName);
            pstmt.setString(3, sourceCompName);
            pstmt.setString(4, interactionType);
            pstmt.setString(5, sessionId);
            pstmt.setString(6, correlationId);
            pstmt.setString(7, deploymentTarget);
            pstmt.setString(8, messageId);
            pstmt.executeUpdate();
            
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );   
        }

        logger.exiting( className,  "updateAll" );
        return;
    }

    /**
     * Deletes the related records and then the failed event record using
     * prepared statements, then closes the connection.
     * 
     * @param msgId    String the message Id to be deleted
     * @param fed      FailedEventDetails .
     * @param feb      FailedEventBOTypes 
     * @param fem	   FailedEventMessage         
     * @throws Exception
     */
    public void remove(String msgId,  FailedEventDetails fed, 
					   FailedEventBOTypes   feb, FailedEventMessage fem) 
    throws Exception {

        logger.entering(className, "remove");
   
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
            try {
                // The dependent rows in the message, BO type and details tables are removed before
                // the FailedEvents row itself.
                fem. remove(msgId);
                feb. remove(msgId);
                fed. remove(msgId);

            pstmt = conn.prepareStatement(DELETE);
            pstmt.setString( 1, msgId );
            int result = pstmt.executeUpdate();

            // An msgId with no FailedEvents row is not an error. A delete count of zero is only
            // logged at FINER.
            if (result == 0 ) {
                logger.logp(Level.FINER, className, "remove", "No records were deleted");
            }

        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );
        }

        logger.exiting( className,  "remove" );
        
        return;
    }

    // -------------------------------------------------------------
    // getters
    // -------------------------------------------------------------
    
    /**
     * @return the destination_module_name
     */
    public String getDestination_module_name() {
        return destinationModuleName;
    }

    /**
     * @return the destination_component_name
     */
    public String getDestination_component_name() {
        return destinationCompName;
    }

    /**
     * @return the destination_method_name
     */
    public String getDestination_method_name() {
        return destinationMethodName;
    }
    /**
     * @return the Source_module_name
     */
    public String getSource_module_name() {
        return sourceModuleName;
    }
    /**
     * @return the source_component_name
     */
    public String getSource_component_name() {
        return sourceCompName;
    }
    /**
     * @return the ResubmitDestination
     */
    public String getResubmitDestination() {
        return resubmitDestination;
    }
    /**
     * @return the InteractionType
     */
    public String getInteractionType() {
        return interactionType;
    }
    /**
     * @return the FailureTime
     */
    public Timestamp getFailureTime() {
        return failureTime;
    }
    /**
     * @return the SessionId
     */
    public String getSessionId() {
        return sessionId;
    }
    /**
     * @return the Status
     */
    public int getStatus() {
        return status;
    }
    
    /**
     * @return the DeploymentTarget
     */
    public String getDeploymentTarget() {
        return deploymentTarget;
    }
    
    /**
     * @return the CorrelationId
     */
    public String getCorrelationId() {
        return correlationId;
    }
    
    /**
     * @return the IsESQualified
     */
    public short getEsQualified() {
        return isESQualified;
    }
    
    /**
     * @return the EventType
     */
    public String getEventType() {
        return eventType;
    }
    
    /**
     * @return the exceptionDetails
     */
    public String getExceptionDetails() {

       return exceptionDetails;
    }

    /**
     * @return the MsgId
     */
    public String getMsgId() {

       return msgId;
    }

    /**
     * Set query parameters for the query filter statements.
     * 
     * @param pstmt The prepared statement
     * @param destModuleName
     * @param destCompName
     * @param destMethodName
     * @param eventType1
     * @param eventType2
     * @param eventType3
     * @param eventType4
     * @param status1
     * @param status2
     * @param deploymentTarget
     * @param startTime
     * @param endTime
     * @param eventType5
     */
    void setQueryParameters(PreparedStatement pstmt, String destModuleName,
			String destCompName, String destMethodName,
			String eventType1, String eventType2, String eventType3, String eventType4, 
			int status1, int status2,
			String deploymentTarget, java.sql.Timestamp startTime, java.sql.Timestamp endTime,
			String eventType5)
            throws Exception {

        logger.entering( className,  "setQueryParameters" );
        
        // set query parameters
        pstmt.setString(1, eventType1);
        pstmt.setString(2, eventType2);
        pstmt.setString(3, eventType3);
        pstmt.setString(4, eventType4);
        pstmt.setString(5, eventType5);
        pstmt.setInt(6, status1);
        pstmt.setInt(7, status2);
        pstmt.setTimestamp(8, startTime);// inclusive
        pstmt.setTimestamp(9, endTime);// inclusive
        // Positions 1 to 9 match the fixed prefix of COUNT_PARAM and RETRIEVE_BY_QUERY: five event
        // types, two statuses, then start and end time. Positions 10 to 13 depend on getCountParam
        // and getRetrieveQuery appending the module, component, method and target clauses in that
        // order, each with exactly one placeholder. Reordering either side binds values to the
        // wrong columns without any error.
        pstmt.setString(10, destModuleName);
        pstmt.setString(11, destCompName);
        pstmt.setString(12, destMethodName);
        pstmt.setString(13, deploymentTarget);

        logger.exiting( className,  "setQueryParameters", pstmt );
    }

    /**
     * Extract Failed Event objects from a result set.
     * 
     * @param results Result set from a prepared statement
     * @return Collection of FailedEvent objects
     * @throws Exception
     */
    Collection<FailedEvents> prepareResult(ResultSet results)
            throws Exception {

        logger.entering( className,  "prepareResult" );

        // These initial values are never used in a built object: all sixteen are overwritten for
        // each row first. With no rows the collection is empty, never null.
        String msgId = "";
        String destinationModuleName = "";
        String destinationCompName = "";
        String destinationMethodName = "";
        String sourceModuleName = "";
        String sourceCompName = "";
        String resubmitDestination = "";
        String interactionType = "";
        String exceptionDetails = "";
        String sessionId = "";
        String correlationId = "";
        String deploymentTarget = "";
        Timestamp failureTime = null;
        int status = 0;
        short isESQualified = 0;
        String eventType = "";

        FailedEvents dst = null;

        Collection<FailedEvents> collection = new ArrayList<FailedEvents>();

        // next() moves on from wherever the cursor currently stands. This lets the paged finder
        // skip rows by positioning the cursor before calling this method.
        while (results.next()) 
        {
            // Columns are read by position, so this depends on SELECT * returning the FailedEvents
            // columns in the same order as the CREATE insert list, from MsgId first to EventType
            // sixteenth.
            msgId = results.getString(1);
            destinationModuleName = results.getString(2);
            destinationCompName = results.getString(3);
            destinationMethodName = results.getString(4);
            sourceModuleName = results.getString(5);
            sourceCompName = results.getString(6);
            resubmitDestination = results.getString(7);
            interactionType = results.getString(8);
            exceptionDetails = results.getString(9);
            sessionId = results.getString(10);

            correlationId = results.getString(11);
            deploymentTarget = results.getString(12);

            failureTime = results.getTimestamp(13);

            status = results.getInt(14);

            // JDBC returns 0 from getShort and getInt for SQL NULL. An event with a null
            // EsQualified therefore comes back as 0 and cannot be told apart from a stored 0 here.
            isESQualified = results.getShort(15);
            eventType = results.getString(16);

        
            dst = new FailedEvents(msgId, destinationModuleName,
                    destinationCompName, destinationMethodName,

            		sourceModuleName, sourceCompName, resubmitDestination,

            		interactionType, exceptionDetails, sessionId, 
            		correlationId,

            		deploymentTarget, failureTime, status, isESQualified, eventType);

            collection.add(dst);
        }// while

        logger.exiting( className,  "prepareResult", collection );        
        return collection;
    }

    // -------------------------------------------------------------
    // getDestinationModuleName
    // -------------------------------------------------------------
    /**
     * Finds the desired destination module name.
     * @param messageId
     * @return String the module name, or null if the event is not found
     * @throws Exception
     */
     public String getDestinationModuleName(String messageId) throws Exception { 

        logger.entering( className,  "getDestinationModuleName", messageId );

        String destinationModuleName = null;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;
       
        try {
            pstmt = conn.prepareStatement(RETRIEVE_DEST_MODULE);
            pstmt.setString(1, messageId);
            ResultSet resultSet = pstmt.executeQuery();

            // Stays null both when no row matches and when the stored column is null.
            if (resultSet.next()) {
                destinationModuleName = resultSet.getString(1);
            }
        
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn ); 
        }

        return destinationModuleName;
    }
    
 
    
    /**
     * @param msgId
     * @return int the status, or 0 if the event is not found
     * @throws FinderException
     */
    public int getStatusFromDB(String msgId) 
        throws FinderException, Exception {

       logger.entering( className ,  "getStatusFromDB", msgId );

       // A missing row and a stored status of 0 both return 0.
       int status = 0;
       Connection conn = null;
       PreparedStatement pstmt = null;
       
       try {
            conn = ds.getConnection();
            pstmt = conn.prepareStatement(RETRIEVE_STATUS);
            
            pstmt.setString(1, msgId);
            ResultSet resultSet = pstmt.executeQuery();

            if (resultSet.next()) {
                status = resultSet.getInt(1);
            }
        } catch (SQLException e) {
            // Both catches wrap the cause in a FinderException, so failures inside the try reach
            // callers only as FinderException. The SQLException catch must stay ahead of the
            // Exception catch, or it becomes unreachable and the class does not compile.
            FinderException fe = new FinderException();
            fe.initCause(e);
            throw fe;
        } catch (Exception e) {
            FinderException fe = new FinderException();
            fe.initCause(e);
            throw fe;
        } finally {
            closeConnection( pstmt, conn ); 
        }
        
        return status;
    }
    
    // -------------------------------------------------------------
    // getEventType 

    /**
     * Retrieve the event type of a specific failed event from the database.
     * 
     * @param msgId String the msgId of the failed event
     * @return String the string of event type.
     * @throws Exception
     */
    public String getEventTypeFromDB(String msgId) throws Exception {

        logger.entering( className,  "getDestinationModuleName(conn, String)", msgId );
       
        String eventType = null;
        Connection conn = ds.getConnection();
        PreparedStatement pstmt = null;

        try {
            pstmt = conn.prepareStatement(RETRIEVE_EVENT_TYPE);
            pstmt.setString(1, msgId);
            ResultSet resultSet = pstmt.executeQuery();

            // Returning from inside the try still runs the finally block, so the connection is
            // closed on this path too. When no row matches, null is returned after the try.
            if (resultSet.next()) {
                eventType = resultSet.getString(1);
                logger.exiting( className,  "getDestinationModuleName(conn, String)", eventType );
                return eventType;
            }
        
        } catch (SQLException ex) {
            throw new Exception(ex);
            
        } finally {
            closeConnection( pstmt, conn );  
        }
        
        logger.exiting( className,  "getDestinationModuleName(conn, String)" );
        return eventType;
    }
    
    /**
     * Get the table name to use. If there is a configured schema name, the
     * schema name will be used as a prefix.
     * 
     * @return String Name of the FailedEvents table
     */
    public static String getTableName() {
        // Return the table name if alrady calculated
        if (tableName != null) {
            // The static SQL strings call this method during class initialization, so the name
            // cached on that first call is the one built into every statement, and later schema
            // changes are not seen. tableName must stay declared above those strings: static
            // initializers run in text order, and a "= null" placed after them would discard the
            // cached name.
            return tableName;
        }

        // Here if this is the first time this method has been called
        // Initialize table name to simple value
        tableName = "FailedEvents";

        // Check if there is a configured schema name
        String schemaName = FailedEventDBHelper.getSchemaName();
        // A schema name of only whitespace counts as none, and a usable schema name is trimmed
        // before use.
        if (schemaName == null || schemaName.trim().length() == 0) {
            // Simple case - no schema name so just use tableName
            return tableName;
        }

        // There is a schema name - use it to build the qualified name of the
        // FailedEvents table.
        String schemaQualTabName = schemaName.trim() + "." + tableName;

        // Before we assume that the schema qualified name can be used, see if it
        // works
        if (FailedEventDBHelper.isTableInSchema(schemaQualTabName)) {
            // The qualified name replaces the cached one only when FailedEventDBHelper reports
            // that the table exists under that schema. Otherwise the plain "FailedEvents" set
            // above stays cached and unqualified SQL is used from then on.
            tableName = schemaQualTabName;
        }

        // At this point, the "tableName" varibale is correct and can be
        // returned
        return tableName;
    }
}
