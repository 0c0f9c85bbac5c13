/*
 * Carries out the create, remove, store, find, count and row-check operations on the FAILEDEVENTS
 * table for an entity whose fields travel by position in an IndexedRecord. A caller invokes
 * execute with a function name; the map built in the constructor turns that name into an index,
 * and the switch runs the method of the same name. Each method prepares one SQL string through the
 * inherited prepareStatement, binds record fields as JDBC parameters, using SQL NULL for null
 * fields, and then runs the statement. Updates that touch no row raise a wrapped
 * NoSuchEntityException, and finders pass their open result set to createCCIRecord. The two
 * partial-store methods share one template list, which is loaded on first use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.INFORMIX_V94_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * In the create and store methods, record positions map to columns as follows: 0 MSGID; 1 to 3
 * destination module, component and method; 4 and 5 source module and component; 6
 * RESUBMITDESTINATION; 7 INTERACTIONTYPE; 8 EXCEPTIONDETAILS; 9 SESSIONID; 10 CORRELATIONID; 11
 * DEPLOYMENTTARGET; 12 FAILURETIME as a java.sql.Timestamp; 13 STATUS as an Integer; 14
 * ESQUALIFIED as a Short; 15 EVENTTYPE. Every field not listed with a type is cast to String. A
 * field holding any other type fails its cast with ClassCastException at bind time.
 */
public class FailedEventsBeanFunctionSet_27e43f40 extends WSResourceAdapterBase implements DataAccessFunctionSet  {
    
    //CreateQuery
    //add a new Failed Event to FailedEvents
	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DESTINATION_MODULE_NAME, DESTINATION_COMPONENT_NAME, DESTINATION_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMPONENT_NAME, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    //RemoveQuery
    //remove a Failed Event from FailedEvents by its message id
private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";
    //StoreQuery
    //update the Failed Event in the FailedEvents  that is associated with the Primary Key passed in as a parameter
	private static String StoreQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?";
    /**
     * This is the full store statement with STATUS = ? added to the WHERE clause, so the row is
     * written only while its STATUS still equals the value the caller read earlier. That old value
     * fills the 17th placeholder. If another transaction has changed STATUS in the meantime, no
     * row matches and the update count is 0. StoreUsingOCC turns that 0 into
     * NoSuchEntityException, which is the only sign of a concurrent change this code gives.
     */
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?";
    
    //findAllEventsQuery
    //get all Failed Events from FailedEvents
	private static String findAllEventsQuery_0 = " select "+ 
                                                 " q1.MSGID, "+ 
                                                 " q1.DESTINATION_MODULE_NAME, "+ 
                                                 " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                 " q1.DESTINATION_METHOD_NAME, "+ 
                                                 " q1.SOURCE_MODULE_NAME, "+ 
                                                 " q1.SOURCE_COMPONENT_NAME, "+ 
                                                 " q1.RESUBMITDESTINATION, "+ 
                                                 " q1.INTERACTIONTYPE, "+ 
                                                 " q1.EXCEPTIONDETAILS, "+ 
                                                 " q1.SESSIONID, "+ 
                                                 " q1.CORRELATIONID, "+ 
                                                 " q1.DEPLOYMENTTARGET, "+ 
                                                 " q1.FAILURETIME, "+ 
                                                 " q1.STATUS, "+ 
                                                 " q1.ESQUALIFIED, "+ 
                                                 " q1.EVENTTYPE " + 
                                                 "from FAILEDEVENTS q1";
    /**
     * This is the full-table select from above with FOR UPDATE appended, which asks the database
     * to lock every row it returns for the rest of the caller's transaction. The query has no
     * WHERE clause and no ORDER BY, so rows of every STATUS come back, in whatever order the
     * database chooses.
     */
    private static String findAllEventsForUpdateQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE " + 
                                                           "from FAILEDEVENTS q1 " + 
                                                           "for update ";
	
	//findFailedEventsByExceptionQuery
    //get all Failed Events from FailedEvents by matching against Exception Details
	private static String findFailedEventsByExceptionQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "from FAILEDEVENTS q1 " + 
                                                           "where "+
                                                           " ( q1.EXCEPTIONDETAILS " + 
                                                           "LIKE ?) "+
                                                           " and "+
                                                           " ( q1.STATUS = 1"+ 
                                                           " or "+ 
                                                           " q1.STATUS = 3) ";
    
    /**
     * This is the by-exception select with FOR UPDATE added, so the matching rows are locked for
     * the caller's transaction. The parentheses around the STATUS test matter. Without them AND
     * binds tighter than OR, and the clause would read "(LIKE ? and STATUS = 1) or STATUS = 3".
     * That form would return every status-3 row whatever the pattern.
     */
    private static String findFailedEventsByExceptionForUpdateQuery_0 = " select "+ 
                                                                        " q1.MSGID, "+ 
                                                                        " q1.DESTINATION_MODULE_NAME, "+ 
                                                                        " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                                        " q1.DESTINATION_METHOD_NAME, "+ 
                                                                        " q1.SOURCE_MODULE_NAME, "+ 
                                                                        " q1.SOURCE_COMPONENT_NAME, "+ 
                                                                        " q1.RESUBMITDESTINATION, "+ 
                                                                        " q1.INTERACTIONTYPE, "+ 
                                                                        " q1.EXCEPTIONDETAILS, "+ 
                                                                        " q1.SESSIONID, "+ 
                                                                        " q1.CORRELATIONID, "+ 
                                                                        " q1.DEPLOYMENTTARGET, "+ 
                                                                        " q1.FAILURETIME, "+ 
                                                                        " q1.STATUS, "+ 
                                                                        " q1.ESQUALIFIED, "+ 
                                                                        " q1.EVENTTYPE "+ 
                                                                        "from FAILEDEVENTS q1 " + 
                                                                        "where "+
                                                                        " ( q1.EXCEPTIONDETAILS " + 
                                                                        "LIKE ?) "+
                                                                        " and "+
                                                                        " ( q1.STATUS = 1"+ 
                                                                        " or "+ 
                                                                        " q1.STATUS = 3) "+ 
                                                                        " for update ";
                                                 
	//findFailedEventsBySessionIdQuery
    //get all Failed Event from FailedEvents by matching against SessionID
	private static String findFailedEventsBySessionIdQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "from FAILEDEVENTS q1 "+
                                                           "where "+
                                                           " ( q1.SESSIONID "+ 
                                                           "= ?) "+
                                                           " and "+
                                                           " ( q1.STATUS = 1"+ 
                                                           " or "+ 
                                                           " q1.STATUS = 3) "+ 
                                                           " order by "+ 
                                                           " q1.FAILURETIME "+ 
                                                           "desc";
    //findFailedEventsForTimeStampQuery
    //get all Failed Event from FailedEvents whose failure time lies between two time stamps
	private static String findFailedEventsForTimeStampQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "from FAILEDEVENTS q1 "+
                                                           "where "+
                                                           " ( q1.FAILURETIME "+ 
                                                           ">= ?) "+
                                                           " and "+
                                                           " ( q1.FAILURETIME "+ 
                                                           "<= ?) "+
                                                           " and "+
                                                           " ( q1.STATUS = 1"+ 
                                                           " or "+ 
                                                           " q1.STATUS = 3) "+ 
                                                           " order by "+ 
                                                           " q1.FAILURETIME "+ 
                                                           "desc";
    //findFailedEventsForDestinationQuery
    //get all Failed Event from FailedEvents by matching against Module,Component and Method names
	private static String findFailedEventsForDestinationQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "from FAILEDEVENTS q1 "+
                                                           "where "+
                                                           " ( q1.DESTINATION_MODULE_NAME "+ 
                                                           "LIKE ?) "+
                                                           " and "+
                                                           " ( q1.DESTINATION_COMPONENT_NAME "+ 
                                                           "LIKE ?) "+
                                                           " and "+
                                                           " ( q1.DESTINATION_METHOD_NAME "+ 
                                                           "LIKE ?) "+
                                                           " and "+
                                                           " ( q1.STATUS = 1"+ 
                                                           " or "+ 
                                                           " q1.STATUS = 3) "+ 
                                                           " order by "+ 
                                                           " q1.FAILURETIME "+ 
                                                           "desc";
    //findFailedEventsForSourceQuery
    //get all Failed Event from FailedEvents by matching against Module and Component names
	private static String findFailedEventsForSourceQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "from FAILEDEVENTS q1 "+
                                                           "where "+
                                                           " ( q1.SOURCE_MODULE_NAME "+ 
                                                           "LIKE ?) "+
                                                           " and "+
                                                           " ( q1.SOURCE_COMPONENT_NAME "+ 
                                                           "LIKE ?) "+
                                                           " and "+
                                                           " ( q1.STATUS = 1"+ 
                                                           " or "+ 
                                                           " q1.STATUS = 3) "+ 
                                                           " order by "+ 
                                                           " q1.FAILURETIME "+ 
                                                           "desc";
    //findFailedEventsByESQuery
    //get all Failed Event from FailedEvents by matching against the ESQUALIFIED value
	private static String findFailedEventsByESQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "from FAILEDEVENTS q1 "+
                                                           "where "+
                                                           " ( q1.ESQUALIFIED "+ 
                                                           "= ?"+
                                                           " or "+ 
                                                           " q1.ESQUALIFIED "+ 
                                                           "= ?"+
                                                           " or "+ 
                                                           " q1.ESQUALIFIED "+ 
                                                           "= ?"+
                                                           " or "+ 
                                                           " q1.ESQUALIFIED "+ 
                                                           "= ?) "+
                                                           " and "+
                                                           " ( q1.STATUS = 1"+ 
                                                           " or "+ 
                                                           " q1.STATUS = 3) "+ 
                                                           " order by "+ 
                                                           " q1.FAILURETIME "+ 
                                                           "desc";
    //FindByPrimaryKeyQuery
    //find the Failed Event data associated with the Primary Key passed in as a parameter.
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";
	/**
	 * This is the primary-key select with FOR UPDATE, locking the row it finds. Unlike the q1
	 * finders it has no STATUS filter, so a row is returned whatever its status.
	 * FindByPrimaryKey444Update is the only method that runs it.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR UPDATE ";
    
    //findFailedEventsQueryFilters
    //get all Failed Events from FailedEvents by matching against the supplied filters
	private static String findFailedEventsQueryFiltersQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE from FAILEDEVENTS q1 "+
                                                           "where "+ 
                                                           " ( q1.DESTINATION_MODULE_NAME "+ 
                                                           "LIKE ?) "+ 
                                                           " and "+ 
                                                           " ( q1.DESTINATION_COMPONENT_NAME "+ 
                                                           "LIKE ?) "+ 
                                                           " and "+ 
                                                           " ( q1.DESTINATION_METHOD_NAME "+ 
                                                           "LIKE ?) "+ 
                                                           " and "+ 
                                                           " ( q1.EVENTTYPE "+ 
                                                           "= ?"+ 
                                                           " or "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "= ?"+ 
                                                           " or "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "= ?"+ 
                                                           " or "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "= ?"+ 
                                                           " or "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "= ?) "+ 
                                                           " and "+ 
                                                           " ( q1.STATUS "+ 
                                                           "= ?"+ 
                                                           " or "+ 
                                                           " q1.STATUS "+ 
                                                           "= ?) "+ 
                                                           " and "+ 
                                                           " ( q1.DEPLOYMENTTARGET "+ 
                                                           "LIKE ?) "+ 
                                                           " and "+ 
                                                           " ( q1.FAILURETIME "+ 
                                                           ">= ?) "+ 
                                                           " and "+ 
                                                           " ( q1.FAILURETIME "+ 
                                                           "<= ?) "+ 
                                                           " order by "+ 
                                                           " q1.FAILURETIME "+ 
                                                           "desc";
    //findFailedEventsByESNullQuery
    //get all Failed Event from FailedEvents whose ESQUALIFIED value is null
	private static String findFailedEventsByESNullQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE "+ 
                                                           "from FAILEDEVENTS q1 "+
                                                           "where "+
                                                           " ( q1.STATUS "+ 
                                                           "= 1"+
                                                           " or "+ 
                                                           " q1.STATUS "+ 
                                                           "= 3) "+
                                                           " and "+
                                                           " ( q1.ESQUALIFIED IS NULL ) "+ 
                                                           " order by "+ 
                                                           " q1.FAILURETIME "+ 
                                                           "desc";
    // findFailedEventsByTypeQuery
    //get all Failed Events from FailedEvents that have a business object type matching the parameter
	private static String findFailedEventsByTypeQuery_0 = " select "+ 
                                                           " q1.MSGID, "+ 
                                                           " q1.DESTINATION_MODULE_NAME, "+ 
                                                           " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                           " q1.DESTINATION_METHOD_NAME, "+ 
                                                           " q1.SOURCE_MODULE_NAME, "+ 
                                                           " q1.SOURCE_COMPONENT_NAME, "+ 
                                                           " q1.RESUBMITDESTINATION, "+ 
                                                           " q1.INTERACTIONTYPE, "+ 
                                                           " q1.EXCEPTIONDETAILS, "+ 
                                                           " q1.SESSIONID, "+ 
                                                           " q1.CORRELATIONID, "+ 
                                                           " q1.DEPLOYMENTTARGET, "+ 
                                                           " q1.FAILURETIME, "+ 
                                                           " q1.STATUS, "+ 
                                                           " q1.ESQUALIFIED, "+ 
                                                           " q1.EVENTTYPE "+
                                                           "from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 "+
                                                           "where "+
                                                           " ( q2.BOTYPE "+ 
                                                           "LIKE ?) "+
                                                           " and "+
                                                           " ( q1.STATUS "+ 
                                                           "= 1"+
                                                           " or "+ 
                                                           " q1.STATUS "+ 
                                                           "= 3) "+
                                                           " and "+ 
                                                           " ( q2.MSGID = "+ 
                                                           " q1.MSGID"+ 
                                                           ") ";

    //findAllFailedEventsQuery
    //get all Failed Events from FailedEvents
	private static String findAllFailedEventsQuery_0 = " select "+ 
                                                         " q1.MSGID, "+ 
                                                         " q1.DESTINATION_MODULE_NAME, "+ 
                                                         " q1.DESTINATION_COMPONENT_NAME, "+ 
                                                         " q1.DESTINATION_METHOD_NAME, "+ 
                                                         " q1.SOURCE_MODULE_NAME, "+ 
                                                         " q1.SOURCE_COMPONENT_NAME, "+ 
                                                         " q1.RESUBMITDESTINATION, "+ 
                                                         " q1.INTERACTIONTYPE, "+ 
                                                         " q1.EXCEPTIONDETAILS, "+ 
                                                         " q1.SESSIONID, "+ 
                                                         " q1.CORRELATIONID, "+ 
                                                         " q1.DEPLOYMENTTARGET, "+ 
                                                         " q1.FAILURETIME, "+ 
                                                         " q1.STATUS, "+ 
                                                         " q1.ESQUALIFIED, "+ 
                                                         " q1.EVENTTYPE " +
                                                         "from FAILEDEVENTS q1 "+
                                                         "where "+
                                                         " ( q1.STATUS "+ 
                                                         "= 1"+
                                                         " or "+ 
                                                         " q1.STATUS "+ 
                                                         "= 3) "+  
                                                         " order by "+ 
                                                         " q1.FAILURETIME "+ 
                                                         "desc";
                                                         
    //ejbSelectFailedEventNumberQuery
    //get the number of all Failed Events registered in the FailedEvents table
	private static String ejbSelectFailedEventNumberQuery_0 = " select "+ 
                                                         " count(*) "+ 
                                                         "from FAILEDEVENTS q1 "+
                                                         "where "+
                                                         " ( q1.STATUS "+ 
                                                         "= 1"+
                                                         " or "+ 
                                                         " q1.STATUS "+ 
                                                         "= 3) ";
    
    //ejbSelectFailedEventCountBySessionIdQuery
    //get the number of Failed Events registered in the FailedEvents table that match a passed Session ID
	private static String ejbSelectFailedEventCountBySessionIdQuery_0 = " select "+ 
                                                         " count(*) "+ 
                                                         "from FAILEDEVENTS q1 "+
                                                         "where "+
                                                         " ( q1.SESSIONID "+ 
                                                         "= ?) "+
                                                         " and "+
                                                         " ( q1.STATUS "+ 
                                                         "= 1"+
                                                         " or "+ 
                                                         " q1.STATUS "+ 
                                                         "= 3) ";
    
    //ejbSelectFailedEventCountByParameterQuery
    //get the number of Failed Events in the FailedEvents table that match the supplied filter parameters
	private static String ejbSelectFailedEventCountByParameterQuery_0 = " select "+ 
                                                         " count(*) "+ 
                                                         "from FAILEDEVENTS q1 "+
                                                         "where "+
                                                         " ( q1.DESTINATION_MODULE_NAME "+ 
                                                         "LIKE ?) "+
                                                         " and "+
                                                         " ( q1.DESTINATION_COMPONENT_NAME "+ 
                                                         "LIKE ?) "+
                                                         " and "+
                                                         " ( q1.DESTINATION_METHOD_NAME "+ 
                                                         "LIKE ?) "+
                                                         " and "+
                                                         " ( q1.EVENTTYPE "+ 
                                                         "= ?"+
                                                         " or "+ 
                                                         " q1.EVENTTYPE "+ 
                                                         "= ?"+
                                                         " or "+ 
                                                         " q1.EVENTTYPE "+ 
                                                         "= ?"+
                                                         " or "+ 
                                                         " q1.EVENTTYPE "+ 
                                                         "= ?"+
                                                         " or "+ 
                                                         " q1.EVENTTYPE "+ 
                                                         "= ?) "+
                                                         " and "+ 
                                                         " ( q1.STATUS "+ 
                                                         "= ?"+
                                                         " or "+ 
                                                         " q1.STATUS "+ 
                                                         "= ?) "+
                                                         " and "+ 
                                                         " ( q1.DEPLOYMENTTARGET "+ 
                                                         "LIKE ?) "+
                                                         " and "+
                                                         " ( q1.FAILURETIME "+ 
                                                         ">= ?) "+
                                                         " and "+
                                                         " ( q1.FAILURETIME "+ 
                                                         "<= ?) ";
    
	/**
	 * The query selects the constant 1 only when a row has both the given MSGID and exactly the
	 * given STATUS. ReadReadChecking uses it to test existence and unchanged status without
	 * fetching any columns. A null status is bound as SQL NULL, and STATUS = NULL is never true,
	 * so that case matches no row.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";
	/**
	 * This is the read check with FOR UPDATE, so the row that passes the check is also locked for
	 * the caller's transaction. ReadReadCheckingForUpdate is the method that runs it.
	 */
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR UPDATE ";
    
    //Maps function names to their dispatch index
    private HashMap functionHash;
    //
    //Holds the update templates used by the partial store methods.
    private java.util.List updateTemplateList = null;
    
    /**
     * The constructor builds the name-to-index table that execute uses. Each key must equal the
     * function name carried by the interaction spec, case included. Each index must equal the case
     * label in execute that calls the method of that name. Adding a function takes a new entry
     * here, a new case there and a new method. Reusing an index would send two names to one
     * method.
     */
    public FailedEventsBeanFunctionSet_27e43f40()
    {
        super();
        // Keys are Strings and values are boxed Integers. execute casts each looked-up value to
        // Integer and unboxes it, so storing any other value type would fail there.
        functionHash = new HashMap(26);
        
            // Indexes 0 to 3 are the full-row writes. Their methods return nothing, so execute
            // leaves its result null for them.
            functionHash.put( "Create",   new Integer(0));
            functionHash.put( "Remove",   new Integer(1));
            functionHash.put( "Store",    new Integer(2));
            functionHash.put( "StoreUsingOCC",    new Integer(3));
            
            // Indexes 4 to 21 are finders and counts whose methods build a Record from a result
            // set. Each name ending in 444Update maps to the FOR UPDATE form of the query
            // registered just before it.
            functionHash.put( "FindAllEvents",   new Integer(4));
            functionHash.put( "FindAllEvents444Update",   new Integer(5));
            functionHash.put( "FindFailedEventsByException",   new Integer(6));
            functionHash.put( "FindFailedEventsByException444Update",   new Integer(7));
            functionHash.put( "FindFailedEventsBySessionId",   new Integer(8));
            functionHash.put( "FindFailedEventsForTimeStamp",   new Integer(9));
            functionHash.put( "FindFailedEventsForDestination",   new Integer(10));
            functionHash.put( "FindFailedEventsForSource",   new Integer(11));
            functionHash.put( "FindFailedEventsByES",   new Integer(12));
            functionHash.put( "FindByPrimaryKey",   new Integer(13));
            functionHash.put( "FindByPrimaryKey444Update",   new Integer(14));
            functionHash.put( "FindFailedEventsQueryFilters",   new Integer(15));
            functionHash.put( "FindFailedEventsByESNull",   new Integer(16));
            functionHash.put( "FindFailedEventsByType",   new Integer(17));
            functionHash.put( "FindAllFailedEvents",   new Integer(18));
            functionHash.put( "ejbSelectFailedEventNumber",   new Integer(19));
            functionHash.put( "ejbSelectFailedEventCountBySessionId",   new Integer(20));
            functionHash.put( "ejbSelectFailedEventCountByParameter",   new Integer(21));
            // Indexes 22 and 23 are the row checks, and 24 and 25 write only the changed columns.
            // None of these four returns a record, and failures surface only as exceptions.
            functionHash.put( "ReadReadChecking",   new Integer(22));
            functionHash.put( "ReadReadCheckingForUpdate",   new Integer(23));
            functionHash.put( "PartialStore",   new Integer(24));
            functionHash.put( "PartialStoreUsingOCC",   new Integer(25));
    }
    
    /**
     * Inserts one row from all sixteen record fields, bound in the order of the INSERT column
     * list, so record position n fills placeholder n+1; for example FAILURETIME at position 12 is
     * placeholder 13. A null field is written as SQL NULL of the column's JDBC type rather than
     * skipped, because JDBC requires every placeholder to be set before execution. Only
     * SQLException is wrapped here; a ClassCastException from a wrongly typed field leaves the
     * method unwrapped, though finally still returns the statement.
     */
    public void Create(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        PreparedStatement ps = null;
        
        try
        {
            // The statement comes from the inherited prepareStatement and goes back through
            // returnPreparedStatement in finally, even when binding or executing throws. ps stays
            // null only when preparing itself fails, and the null check in finally covers that
            // case.
            ps = prepareStatement(mcf,CreateQuery_0);
        if (irInput.get(0) != null) {
ps.setString(1,(String)irInput.get(0));}   
    else { ps.setNull(1, Types.VARCHAR); }
        if (irInput.get(1) != null) {
ps.setString(2,(String)irInput.get(1));}   
    else { ps.setNull(2, Types.VARCHAR); }
        if (irInput.get(2) != null) {
ps.setString(3,(String)irInput.get(2));}   
    else { ps.setNull(3, Types.VARCHAR); }
        if (irInput.get(3) != null) {
ps.setString(4,(String)irInput.get(3));}   
    else { ps.setNull(4, Types.VARCHAR); }
        if (irInput.get(4) != null) {
ps.setString(5,(String)irInput.get(4));}   
    else { ps.setNull(5, Types.VARCHAR); }
        if (irInput.get(5) != null) {
ps.setString(6,(String)irInput.get(5));}   
    else { ps.setNull(6, Types.VARCHAR); }
        if (irInput.get(6) != null) {
ps.setString(7,(String)irInput.get(6));}   
    else { ps.setNull(7, Types.VARCHAR); }
        if (irInput.get(7) != null) {
ps.setString(8,(String)irInput.get(7));}   
    else { ps.setNull(8, Types.VARCHAR); }
        if (irInput.get(8) != null) {
ps.setString(9,(String)irInput.get(8));}   
    else { ps.setNull(9, Types.VARCHAR); }
        if (irInput.get(9) != null) {
ps.setString(10,(String)irInput.get(9));}   
    else { ps.setNull(10, Types.VARCHAR); }
        if (irInput.get(10) != null) {
ps.setString(11,(String)irInput.get(10));}   
    else { ps.setNull(11, Types.VARCHAR); }
        if (irInput.get(11) != null) {
ps.setString(12,(String)irInput.get(11));}   
    else { ps.setNull(12, Types.VARCHAR); }
        if (irInput.get(12) != null) {
// Position 12 must hold a java.sql.Timestamp itself. A plain java.util.Date fails this cast.
ps.setTimestamp(13,(Timestamp)irInput.get(12));}   
    else { ps.setNull(13, Types.TIMESTAMP); }
        if (irInput.get(13) != null) {
// The cast unboxes the Integer for setInt. The null test just above is what keeps a null STATUS
// from raising NullPointerException during unboxing, and it sends that case to setNull instead.
ps.setInt(14,(Integer)irInput.get(13));}   
    else { ps.setNull(14, Types.INTEGER); }
        if (irInput.get(14) != null) {
// The same unboxing rule applies here: ESQUALIFIED must be a Short, because even an Integer would
// fail the cast.
ps.setShort(15,(Short)irInput.get(14));}   
    else { ps.setNull(15, Types.SMALLINT); }
        if (irInput.get(15) != null) {
ps.setString(16,(String)irInput.get(15));}   
    else { ps.setNull(16, Types.VARCHAR); }
        // The inherited executeUpdate receives the SQL text as well as the statement. That text
        // must be the same string the statement was prepared from, as it is in each write method
        // here.
        int rowCount = executeUpdate(mcf, ps, CreateQuery_0);
        //if the insert does not affect any rows throw NSEE
        if(rowCount==0){
            throw createResourceException(new NoSuchEntityException(),this.getClass());
        }
}
        catch (SQLException sqlEx)
        {
            // Wrapping keeps ResourceException as the method's only checked exception. The
            // NoSuchEntityException wrapper thrown inside the try is not a SQLException, so this
            // handler does not catch it, and it reaches the caller unchanged.
            throw createResourceException(sqlEx, this.getClass());
        }
        finally
        {
            try
            {
                // An SQLException raised while handing the statement back is swallowed, so it
                // cannot replace the exception already leaving the try block.
                if (ps != null) returnPreparedStatement(mcf, ps);
            }
            catch (SQLException closeEx) {}
        }
    }
    
    /**
     * Deletes by MSGID only, taken from record position 0; all other fields are ignored. A null
     * key is bound as SQL NULL. Because MSGID = NULL matches nothing, that case ends in
     * NoSuchEntityException, just like a key that has no row.
     */
    public void Remove(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        PreparedStatement ps = null;
        
        try
        {
            ps = prepareStatement(mcf,RemoveQuery_0);
        if (irInput.get(0) != null) {
ps.setString(1,(String)irInput.get(0));}   
    else { ps.setNull(1, Types.VARCHAR); }
        int rowCount = executeUpdate(mcf, ps, RemoveQuery_0);
        //if the update does not affect any rows throw NSEE
        if(rowCount==0){
            throw createResourceException(new NoSuchEntityException(),this.getClass());
        }
}
        catch (SQLException sqlEx)
        {
            throw createResourceException(sqlEx, this.getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(mcf, ps);
            }
            catch (SQLException closeEx) {}
        }
    }
    
    /**
     * Rewrites all fifteen non-key columns of the row whose MSGID is at record position 0. The
     * UPDATE lists SET columns first and the key last, so the binding is shifted compared with
     * Create: position 0 fills placeholder 16, and positions 1 to 15 fill placeholders 1 to 15.
     * For example, FAILURETIME is placeholder 12 here but 13 in Create. A null field overwrites
     * its column with NULL, because no column is left out.
     */
    public void Store(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        PreparedStatement ps = null;
        
        try
        {
            ps = prepareStatement(mcf,StoreQuery_0);
        if (irInput.get(0) != null) {
// The key is bound first only in source order. JDBC sets parameters by index, so the order of the
// set calls does not matter, but all sixteen must be set before executeUpdate.
ps.setString(16,(String)irInput.get(0));}   
    else { ps.setNull(16, Types.VARCHAR); }
        if (irInput.get(1) != null) {
ps.setString(1,(String)irInput.get(1));}   
    else { ps.setNull(1, Types.VARCHAR); }
        if (irInput.get(2) != null) {
ps.setString(2,(String)irInput.get(2));}   
    else { ps.setNull(2, Types.VARCHAR); }
        if (irInput.get(3) != null) {
ps.setString(3,(String)irInput.get(3));}   
    else { ps.setNull(3, Types.VARCHAR); }
        if (irInput.get(4) != null) {
ps.setString(4,(String)irInput.get(4));}   
    else { ps.setNull(4, Types.VARCHAR); }
        if (irInput.get(5) != null) {
ps.setString(5,(String)irInput.get(5));}   
    else { ps.setNull(5, Types.VARCHAR); }
        if (irInput.get(6) != null) {
ps.setString(6,(String)irInput.get(6));}   
    else { ps.setNull(6, Types.VARCHAR); }
        if (irInput.get(7) != null) {
ps.setString(7,(String)irInput.get(7));}   
    else { ps.setNull(7, Types.VARCHAR); }
        if (irInput.get(8) != null) {
ps.setString(8,(String)irInput.get(8));}   
    else { ps.setNull(8, Types.VARCHAR); }
        if (irInput.get(9) != null) {
ps.setString(9,(String)irInput.get(9));}   
    else { ps.setNull(9, Types.VARCHAR); }
        if (irInput.get(10) != null) {
ps.setString(10,(String)irInput.get(10));}   
    else { ps.setNull(10, Types.VARCHAR); }
        if (irInput.get(11) != null) {
ps.setString(11,(String)irInput.get(11));}   
    else { ps.setNull(11, Types.VARCHAR); }
        if (irInput.get(12) != null) {
ps.setTimestamp(12,(Timestamp)irInput.get(12));}   
    else { ps.setNull(12, Types.TIMESTAMP); }
        if (irInput.get(13) != null) {
ps.setInt(13,(Integer)irInput.get(13));}   
    else { ps.setNull(13, Types.INTEGER); }
        if (irInput.get(14) != null) {
ps.setShort(14,(Short)irInput.get(14));}   
    else { ps.setNull(14, Types.SMALLINT); }
        if (irInput.get(15) != null) {
ps.setString(15,(String)irInput.get(15));}   
    else { ps.setNull(15, Types.VARCHAR); }
        // A count of 0 means no row has this MSGID, which includes the case of a null key. Nothing
        // was written in that case.
        int rowCount = executeUpdate(mcf, ps, StoreQuery_0);
        //if the update does not affect any rows throw NSEE
        if(rowCount==0){
            throw createResourceException(new NoSuchEntityException(),this.getClass());
        }
}
        catch (SQLException sqlEx)
        {
            throw createResourceException(sqlEx, this.getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(mcf, ps);
            }
            catch (SQLException closeEx) {}
        }
    }
    
    /**
     * Binds placeholders 1 to 16 exactly as Store does. It then takes a 17th value from the
     * interaction spec's old record: position 13, which holds STATUS as it was read. getOldRecord
     * must return a record, because a null there raises NullPointerException. The SQLException
     * handler does not catch that exception, so it leaves the method unwrapped.
     */
    public void StoreUsingOCC(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        PreparedStatement ps = null;
        
        try
        {
            ps = prepareStatement(mcf,StoreOCCQuery_0);
        if (irInput.get(0) != null) {
ps.setString(16,(String)irInput.get(0));}   
    else { ps.setNull(16, Types.VARCHAR); }
        if (irInput.get(1) != null) {
ps.setString(1,(String)irInput.get(1));}   
    else { ps.setNull(1, Types.VARCHAR); }
        if (irInput.get(2) != null) {
ps.setString(2,(String)irInput.get(2));}   
    else { ps.setNull(2, Types.VARCHAR); }
        if (irInput.get(3) != null) {
ps.setString(3,(String)irInput.get(3));}   
    else { ps.setNull(3, Types.VARCHAR); }
        if (irInput.get(4) != null) {
ps.setString(4,(String)irInput.get(4));}   
    else { ps.setNull(4, Types.VARCHAR); }
        if (irInput.get(5) != null) {
ps.setString(5,(String)irInput.get(5));}   
    else { ps.setNull(5, Types.VARCHAR); }
        if (irInput.get(6) != null) {
ps.setString(6,(String)irInput.get(6));}   
    else { ps.setNull(6, Types.VARCHAR); }
        if (irInput.get(7) != null) {
ps.setString(7,(String)irInput.get(7));}   
    else { ps.setNull(7, Types.VARCHAR); }
        if (irInput.get(8) != null) {
ps.setString(8,(String)irInput.get(8));}   
    else { ps.setNull(8, Types.VARCHAR); }
        if (irInput.get(9) != null) {
ps.setString(9,(String)irInput.get(9));}   
    else { ps.setNull(9, Types.VARCHAR); }
        if (irInput.get(10) != null) {
ps.setString(10,(String)irInput.get(10));}   
    else { ps.setNull(10, Types.VARCHAR); }
        if (irInput.get(11) != null) {
ps.setString(11,(String)irInput.get(11));}   
    else { ps.setNull(11, Types.VARCHAR); }
        if (irInput.get(12) != null) {
ps.setTimestamp(12,(Timestamp)irInput.get(12));}   
    else { ps.setNull(12, Types.TIMESTAMP); }
        if (irInput.get(13) != null) {
ps.setInt(13,(Integer)irInput.get(13));}   
    else { ps.setNull(13, Types.INTEGER); }
        if (irInput.get(14) != null) {
ps.setShort(14,(Short)irInput.get(14));}   
    else { ps.setNull(14, Types.SMALLINT); }
        if (irInput.get(15) != null) {
ps.setString(15,(String)irInput.get(15));}   
    else { ps.setNull(15, Types.VARCHAR); }
        // Only STATUS takes part in the comparison. If another transaction changes other columns
        // and leaves STATUS alone, this update still matches and overwrites those columns. A null
        // old status is bound as SQL NULL, and STATUS = NULL is never true, so a row with a null
        // status always ends in NoSuchEntityException here.
        if (ixnSpec.getOldRecord().get(13) != null) {
ps.setInt(17,(Integer)ixnSpec.getOldRecord().get(13));}   
    else { ps.setNull(17, Types.INTEGER); }
        int rowCount = executeUpdate(mcf, ps, StoreOCCQuery_0);
        //if the update does not affect any rows throw NSEE
        if(rowCount==0){
            // A zero count covers two cases the caller cannot tell apart: the row is gone, or its
            // STATUS no longer equals the old value. For example, if the old status was 1 and
            // another transaction has set it to 3, the clause STATUS = 1 matches nothing and the
            // count is 0.
            throw createResourceException(new NoSuchEntityException(),this.getClass());
        }
}
        catch (SQLException sqlEx)
        {
            throw createResourceException(sqlEx, this.getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(mcf, ps);
            }
            catch (SQLException closeEx) {}
        }
    }
    
    /**
     * Reads every row of FAILEDEVENTS whatever its STATUS, with no parameters and no ORDER BY.
     * irInput is never read and row order is left to the database. FindAllFailedEvents differs: it
     * keeps only STATUS 1 or 3 and sorts newest first.
     */
    public Record FindAllEvents(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findAllEventsQuery_0);
            // Any Throwable raised while preparing, binding or executing is wrapped by
            // createResourceException. In that failure case the statement is handed back to mcf
            // here. On success the open result set is passed to createCCIRecord instead.
            queryResults = executeQuery(mcf,preparedStatement , findAllEventsQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            // Throwing from the catch block means the final return runs only when queryResults was
            // set by a successful executeQuery.
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Same as FindAllEvents, but FOR UPDATE asks the database to lock every row returned for the
     * caller's transaction. Because there is no WHERE clause, that covers every row in the table.
     */
    public Record FindAllEvents444Update(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findAllEventsForUpdateQuery_0);
            queryResults = executeQuery(mcf,preparedStatement , findAllEventsForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Position 0 is a LIKE pattern matched against EXCEPTIONDETAILS and passed on unchanged, so
     * any % or _ wildcards are the caller's to add. For example, '%SQLException%' finds details
     * containing that text anywhere, while 'SQLException' alone matches only details equal to it.
     * A null pattern matches no row. Only rows with STATUS 1 or 3 come back, and there is no ORDER
     * BY.
     */
    public Record FindFailedEventsByException(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsByExceptionQuery_0);
        // A non-String at position 0 raises ClassCastException inside the try. Because the catch
        // takes any Throwable, that exception is wrapped as a ResourceException like an SQL
        // failure.
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsByExceptionQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Same pattern and STATUS filter as FindFailedEventsByException. The FOR UPDATE query also
     * asks the database to lock each matching row for the caller's transaction.
     */
    public Record FindFailedEventsByException444Update(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsByExceptionForUpdateQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsByExceptionForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Matches SESSIONID exactly with =, not with LIKE, keeps only STATUS 1 or 3, and returns the
     * newest FAILURETIME first. ejbSelectFailedEventCountBySessionId uses the same WHERE clause.
     * For one session and no changes in between, its count therefore equals the number of rows
     * returned here. A null session id returns no rows.
     */
    public Record FindFailedEventsBySessionId(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsBySessionIdQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsBySessionIdQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Positions 0 and 1 are the lower and upper FAILURETIME bounds, and both are inclusive. For
     * example, bounds of 10:00:00 and 10:59:59 on one day return events at exactly 10:00:00 and at
     * 10:59:59, newest first. If the lower bound is later than the upper, or either bound is null,
     * no row satisfies both comparisons and the record is empty.
     */
    public Record FindFailedEventsForTimeStamp(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsForTimeStampQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setTimestamp(1,(Timestamp)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.TIMESTAMP); }
        if (irInput.get(1) != null) {
preparedStatement.setTimestamp(2,(Timestamp)irInput.get(1));}   
else { preparedStatement.setNull(2, Types.TIMESTAMP); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsForTimeStampQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Positions 0 to 2 are LIKE patterns for destination module, component and method, and all
     * three must match. '%' at a level matches any non-null value. For example, ('OrderModule',
     * '%', '%') returns every failed event aimed at that module, whatever its component and
     * method. A null pattern, or a NULL column, excludes the row.
     */
    public Record FindFailedEventsForDestination(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsForDestinationQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
        if (irInput.get(1) != null) {
preparedStatement.setString(2,(String)irInput.get(1));}   
else { preparedStatement.setNull(2, Types.VARCHAR); }
        if (irInput.get(2) != null) {
preparedStatement.setString(3,(String)irInput.get(2));}   
else { preparedStatement.setNull(3, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsForDestinationQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Positions 0 and 1 are LIKE patterns for source module and component. The source side has no
     * method column, so there are two patterns instead of the three used for destinations. As
     * elsewhere, only rows with STATUS 1 or 3 are returned, newest first, and a null pattern
     * matches nothing.
     */
    public Record FindFailedEventsForSource(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsForSourceQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
        if (irInput.get(1) != null) {
preparedStatement.setString(2,(String)irInput.get(1));}   
else { preparedStatement.setNull(2, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsForSourceQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Positions 0 to 3 are up to four Short values, any of which ESQUALIFIED may equal. Unused
     * slots can be null, because ESQUALIFIED = NULL is never true and adds no rows. For example,
     * (1, null, null, null) behaves like ESQUALIFIED = 1. For the same reason rows whose
     * ESQUALIFIED is null never come back here; FindFailedEventsByESNull returns them.
     */
    public Record FindFailedEventsByES(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsByESQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setShort(1,(Short)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.SMALLINT); }
        if (irInput.get(1) != null) {
preparedStatement.setShort(2,(Short)irInput.get(1));}   
else { preparedStatement.setNull(2, Types.SMALLINT); }
        if (irInput.get(2) != null) {
preparedStatement.setShort(3,(Short)irInput.get(2));}   
else { preparedStatement.setNull(3, Types.SMALLINT); }
        if (irInput.get(3) != null) {
preparedStatement.setShort(4,(Short)irInput.get(3));}   
else { preparedStatement.setNull(4, Types.SMALLINT); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsByESQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Looks a row up by the MSGID at position 0, with no STATUS filter, so rows of any status are
     * found. A key that has no row, or a null key, gives a record built from an empty result set.
     * This method raises no NoSuchEntityException in that case.
     */
    public Record FindByPrimaryKey(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,FindByPrimaryKeyQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , FindByPrimaryKeyQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Same lookup as FindByPrimaryKey, but FOR UPDATE asks the database to lock the row it returns
     * until the caller's transaction ends.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,FindByPrimaryKeyForUpdateQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , FindByPrimaryKeyForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Thirteen positions fill thirteen placeholders in order: 0 to 2 are destination LIKE
     * patterns, 3 to 7 are five EVENTTYPE candidates, 8 and 9 are two Integer STATUS candidates,
     * 10 is a DEPLOYMENTTARGET pattern, and 11 and 12 are the inclusive FAILURETIME range. Each
     * group must match, and null candidates within a group add nothing. For example, types ('A',
     * null, null, null, null), statuses (1, 3), '%' patterns and a wide range return all type-A
     * events with status 1 or 3.
     */
    public Record FindFailedEventsQueryFilters(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsQueryFiltersQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
        if (irInput.get(1) != null) {
preparedStatement.setString(2,(String)irInput.get(1));}   
else { preparedStatement.setNull(2, Types.VARCHAR); }
        if (irInput.get(2) != null) {
preparedStatement.setString(3,(String)irInput.get(2));}   
else { preparedStatement.setNull(3, Types.VARCHAR); }
        if (irInput.get(3) != null) {
preparedStatement.setString(4,(String)irInput.get(3));}   
else { preparedStatement.setNull(4, Types.VARCHAR); }
        if (irInput.get(4) != null) {
preparedStatement.setString(5,(String)irInput.get(4));}   
else { preparedStatement.setNull(5, Types.VARCHAR); }
        if (irInput.get(5) != null) {
preparedStatement.setString(6,(String)irInput.get(5));}   
else { preparedStatement.setNull(6, Types.VARCHAR); }
        if (irInput.get(6) != null) {
preparedStatement.setString(7,(String)irInput.get(6));}   
else { preparedStatement.setNull(7, Types.VARCHAR); }
        if (irInput.get(7) != null) {
preparedStatement.setString(8,(String)irInput.get(7));}   
else { preparedStatement.setNull(8, Types.VARCHAR); }
        if (irInput.get(8) != null) {
// Unlike most finders here, the STATUS values come from the caller rather than being fixed at 1 or
// 3. If both positions 8 and 9 are null, the STATUS group is false for every row and the result is
// empty.
preparedStatement.setInt(9,(Integer)irInput.get(8));}   
else { preparedStatement.setNull(9, Types.INTEGER); }
        if (irInput.get(9) != null) {
preparedStatement.setInt(10,(Integer)irInput.get(9));}   
else { preparedStatement.setNull(10, Types.INTEGER); }
        if (irInput.get(10) != null) {
// A row whose DEPLOYMENTTARGET is NULL fails LIKE even against '%', so such rows never appear
// through this finder.
preparedStatement.setString(11,(String)irInput.get(10));}   
else { preparedStatement.setNull(11, Types.VARCHAR); }
        if (irInput.get(11) != null) {
// Positions 11 and 12 bound FAILURETIME from below and above, both inclusive. A null in either one
// empties the result.
preparedStatement.setTimestamp(12,(Timestamp)irInput.get(11));}   
else { preparedStatement.setNull(12, Types.TIMESTAMP); }
        if (irInput.get(12) != null) {
preparedStatement.setTimestamp(13,(Timestamp)irInput.get(12));}   
else { preparedStatement.setNull(13, Types.TIMESTAMP); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsQueryFiltersQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Takes no parameters and ignores irInput. It returns rows with STATUS 1 or 3 whose
     * ESQUALIFIED IS NULL, newest first. IS NULL is needed because comparing with a bound null, as
     * FindFailedEventsByES does, never matches.
     */
    public Record FindFailedEventsByESNull(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findFailedEventsByESNullQuery_0);
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsByESNullQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    // findFailedEventsByType
    public Record FindFailedEventsByType(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter need only contain the BO Type
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            // Joins FAILEDEVENTS with FAILEDEVENTBOTYPES on MSGID and keeps pairs whose BOTYPE
            // matches the LIKE pattern at position 0. An event with two matching BOTYPE rows
            // appears twice, because the select has no DISTINCT. An event with no BOTYPE row never
            // appears. There is no ORDER BY, so unlike the other filtered finders the rows are not
            // sorted by failure time.
            preparedStatement = prepareStatement(mcf,findFailedEventsByTypeQuery_0);
            if (irInput.get(0) != null) {
            preparedStatement.setString(1,(String)irInput.get(0));}   
            else { preparedStatement.setNull(1, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , findFailedEventsByTypeQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }

    
    /**
     * Returns only rows with STATUS 1 or 3, newest FAILURETIME first; FindAllEvents returns every
     * row unsorted. No parameters are bound, so irInput is ignored. ejbSelectFailedEventNumber
     * counts the same condition, so with no changes in between its count equals the number of rows
     * returned here.
     */
    public Record FindAllFailedEvents(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,findAllFailedEventsQuery_0);
            queryResults = executeQuery(mcf,preparedStatement , findAllFailedEventsQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * count(*) always yields a result set of one row with one column, even when nothing matches,
     * and in that case the value is 0. The number is returned through createCCIRecord like a
     * finder's rows, so the caller reads it from that record. irInput is not read.
     */
    public Record ejbSelectFailedEventNumber(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,ejbSelectFailedEventNumberQuery_0);
            queryResults = executeQuery(mcf,preparedStatement , ejbSelectFailedEventNumberQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Uses the same WHERE clause as FindFailedEventsBySessionId but without ordering, because only
     * the count is returned. A null session id is bound as SQL NULL, matches nothing, and gives a
     * count of 0.
     */
    public Record ejbSelectFailedEventCountBySessionId(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,ejbSelectFailedEventCountBySessionIdQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
            queryResults = executeQuery(mcf,preparedStatement , ejbSelectFailedEventCountBySessionIdQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    /**
     * Uses the same thirteen-position layout and WHERE clause as FindFailedEventsQueryFilters. For
     * equal inputs, and with no changes in between, its count equals the number of rows that
     * finder returns. The bindings must stay in step with that finder's bindings if either query
     * changes.
     */
    public Record ejbSelectFailedEventCountByParameter(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        //the indexed record parameter should only be used to perform the specified query and nothing else
        PreparedStatement preparedStatement = null;
        ResultSet queryResults = null;
        try
        {
            preparedStatement = prepareStatement(mcf,ejbSelectFailedEventCountByParameterQuery_0);
        if (irInput.get(0) != null) {
preparedStatement.setString(1,(String)irInput.get(0));}   
else { preparedStatement.setNull(1, Types.VARCHAR); }
        if (irInput.get(1) != null) {
preparedStatement.setString(2,(String)irInput.get(1));}   
else { preparedStatement.setNull(2, Types.VARCHAR); }
        if (irInput.get(2) != null) {
preparedStatement.setString(3,(String)irInput.get(2));}   
else { preparedStatement.setNull(3, Types.VARCHAR); }
        if (irInput.get(3) != null) {
preparedStatement.setString(4,(String)irInput.get(3));}   
else { preparedStatement.setNull(4, Types.VARCHAR); }
        if (irInput.get(4) != null) {
preparedStatement.setString(5,(String)irInput.get(4));}   
else { preparedStatement.setNull(5, Types.VARCHAR); }
        if (irInput.get(5) != null) {
preparedStatement.setString(6,(String)irInput.get(5));}   
else { preparedStatement.setNull(6, Types.VARCHAR); }
        if (irInput.get(6) != null) {
preparedStatement.setString(7,(String)irInput.get(6));}   
else { preparedStatement.setNull(7, Types.VARCHAR); }
        if (irInput.get(7) != null) {
preparedStatement.setString(8,(String)irInput.get(7));}   
else { preparedStatement.setNull(8, Types.VARCHAR); }
        if (irInput.get(8) != null) {
preparedStatement.setInt(9,(Integer)irInput.get(8));}   
else { preparedStatement.setNull(9, Types.INTEGER); }
        if (irInput.get(9) != null) {
preparedStatement.setInt(10,(Integer)irInput.get(9));}   
else { preparedStatement.setNull(10, Types.INTEGER); }
        if (irInput.get(10) != null) {
preparedStatement.setString(11,(String)irInput.get(10));}   
else { preparedStatement.setNull(11, Types.VARCHAR); }
        if (irInput.get(11) != null) {
preparedStatement.setTimestamp(12,(Timestamp)irInput.get(11));}   
else { preparedStatement.setNull(12, Types.TIMESTAMP); }
        if (irInput.get(12) != null) {
preparedStatement.setTimestamp(13,(Timestamp)irInput.get(12));}   
else { preparedStatement.setNull(13, Types.TIMESTAMP); }
            queryResults = executeQuery(mcf,preparedStatement , ejbSelectFailedEventCountByParameterQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(mcf, preparedStatement);
            }
            catch (SQLException closeE) {}
            throw createResourceException(e, this.getClass());
        }
        
        //if no exception occurred above return a CCI record using the information from the resultset
        return createCCIRecord(mcf, queryResults);
    }
    
    
    
    /**
    * Dispatches to the function named in the interaction spec and returns its
    * record, or null for functions that return nothing.
    */
    public Record execute(WSInteractionSpec ixnSpec, IndexedRecord input, Object con)throws ResourceException
    {
        // The object execute receives as con is the one every method calls mcf and passes to
        // prepareStatement, executeUpdate, executeQuery and returnPreparedStatement. ixnSpec is
        // passed through so that the OCC and partial-store methods can read the old record and the
        // changed-field flags.
        Record result = null;
        
        // The function name is looked up in functionHash. A name with no entry yields null, and
        // calling intValue on it throws NullPointerException before any case runs. The switch has
        // one case for each index from 0 to 25 and no default.
        switch( ((Integer) functionHash.get( ixnSpec.getFunctionName() )).intValue() )
        {
            // Cases 0 to 3 and 22 to 25 call void methods, so result stays null. Their failures
            // reach the caller only as thrown exceptions.
            case 0:
            {
                 Create(input, con, ixnSpec);
                 break;
            }
            
            case 1:
            {
                 Remove(input, con, ixnSpec);
                 break;
            }
            
            case 2:
            {
                 Store(input, con, ixnSpec);
                 break;
            }
            
            case 3:
            {
                 StoreUsingOCC(input, con, ixnSpec);
                 break;
            }
            
            case 4:
            {
                 result=(Record)FindAllEvents(input, con, ixnSpec);
                 break;
            }
            
            case 5:
            {
                 result=(Record)FindAllEvents444Update(input, con, ixnSpec);
                 break;
            }
            
            case 6:
            {
                 result=(Record)FindFailedEventsByException(input, con, ixnSpec);
                 break;
            }
            
            case 7:
            {
                 result=(Record)FindFailedEventsByException444Update(input, con, ixnSpec);
                 break;
            }
            
            case 8:
            {
                 result=(Record)FindFailedEventsBySessionId(input, con, ixnSpec);
                 break;
            }
            
            case 9:
            {
                 result=(Record)FindFailedEventsForTimeStamp(input, con, ixnSpec);
                 break;
            }
            
            case 10:
            {
                 result=(Record)FindFailedEventsForDestination(input, con, ixnSpec);
                 break;
            }
            
            case 11:
            {
                 result=(Record)FindFailedEventsForSource(input, con, ixnSpec);
                 break;
            }
            
            case 12:
            {
                 result=(Record)FindFailedEventsByES(input, con, ixnSpec);
                 break;
            }
            
            case 13:
            {
                 result=(Record)FindByPrimaryKey(input, con, ixnSpec);
                 break;
            }
            
            case 14:
            {
                 result=(Record)FindByPrimaryKey444Update(input, con, ixnSpec);
                 break;
            }
            
            case 15:
            {
                 result=(Record)FindFailedEventsQueryFilters(input, con, ixnSpec);
                 break;
            }
            
            case 16:
            {
                 result=(Record)FindFailedEventsByESNull(input, con, ixnSpec);
                 break;
            }
            case 17:
            {
                 result=(Record)FindFailedEventsByType(input, con, ixnSpec);
                 break;
            }
            case 18:
            {
                 result=(Record)FindAllFailedEvents(input, con, ixnSpec);
                 break;
            }
            
            case 19:
            {
                 result=(Record)ejbSelectFailedEventNumber(input, con, ixnSpec);
                 break;
            }
            
            case 20:
            {
                 result=(Record)ejbSelectFailedEventCountBySessionId(input, con, ixnSpec);
                 break;
            }
            
            case 21:
            {
                 result=(Record)ejbSelectFailedEventCountByParameter(input, con, ixnSpec);
                 break;
            }
            
            case 22:
            {
                 // The read check either returns normally, meaning the row exists with the
                 // expected status, or throws. No record is produced.
                 ReadReadChecking(input, con, ixnSpec);
                 break;
            }
            
            case 23:
            {
                 ReadReadCheckingForUpdate(input, con, ixnSpec);
                 break;
            }
            
            case 24:
            {
                 PartialStore(input, con, ixnSpec);
                 break;
            }
            
            case 25:
            {
                 PartialStoreUsingOCC(input, con, ixnSpec);
                 break;
            }
            
        }
          // result is null for cases 0 to 3 and 22 to 25. For every other case it holds the record
          // built by createCCIRecord.
          return (Record) result;
    }
    
    /**
     * ReadReadChecking
     *
     * Runs the read-read check query on the key and status.
     */
    public void ReadReadChecking(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        PreparedStatement ps = null;
        
        try
        {
            // Uses its own record layout: position 0 is MSGID and position 1 is the expected
            // STATUS as an Integer. In the entity layout STATUS sits at position 13, so callers
            // must build this record differently.
            ps = prepareStatement(mcf,ReadReadQuery_0);
        if (irInput.get(0) != null) {
ps.setString(1,(String)irInput.get(0));}   
    else { ps.setNull(1, Types.VARCHAR); }
        if (irInput.get(1) != null) {
ps.setInt(2,(Integer)irInput.get(1));}   
    else { ps.setNull(2, Types.INTEGER); }
        // A missing row or a changed status raises NoSuchEntityException.
        ResultSet rs = executeQuery(mcf, ps, ReadReadQuery_0);
        // The whole test is whether rs.next() reaches a first row. The selected constant is never
        // read, and a second matching row would make no difference.
        if (!rs.next()) {
            throw createResourceException(new NoSuchEntityException(),this.getClass());
        }
}
        catch (SQLException sqlEx)
        {
            // The NoSuchEntityException wrapper thrown above is not an SQLException, so it passes
            // this handler unchanged. Failures from executeQuery or next are wrapped here.
            throw createResourceException(sqlEx, this.getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(mcf, ps);
            }
            catch (SQLException closeEx) {}
        }
    }
    
    
    /**
     * ReadReadCheckingForUpdate
     *
     * Runs the read-read check query on the key and status, locking the row.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        PreparedStatement ps = null;
        
        try
        {
            // Same layout as ReadReadChecking: position 0 is the key and position 1 is the
            // expected STATUS. Only the SQL differs, because it adds FOR UPDATE.
            ps = prepareStatement(mcf,ReadReadForUpdateQuery_0);
        if (irInput.get(0) != null) {
ps.setString(1,(String)irInput.get(0));}   
    else { ps.setNull(1, Types.VARCHAR); }
        if (irInput.get(1) != null) {
ps.setInt(2,(Integer)irInput.get(1));}   
    else { ps.setNull(2, Types.INTEGER); }
        // As in ReadReadChecking a missing row raises NoSuchEntityException, and FOR UPDATE keeps
        // the matched row locked until the transaction ends.
        ResultSet rs = executeQuery(mcf, ps, ReadReadForUpdateQuery_0);
        // The method succeeds only if the first row exists. The existing comment explains the lock
        // that comes with that row.
        if (!rs.next()) {
            throw createResourceException(new NoSuchEntityException(),this.getClass());
        }
}
        catch (SQLException sqlEx)
        {
            throw createResourceException(sqlEx, this.getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(mcf, ps);
            }
            catch (SQLException closeEx) {}
        }
    }
    
    
    /**
    * Loads the 'UPDATE' templates used to build update SQL statements
    * specific to the attributes changed by the caller of the partial store.
    */
    private void initializeUpdateTemplates ()
        throws ResourceException
    {
        // PartialStore and PartialStoreUsingOCC read only element 0 of this list, cast to
        // RdbRuntimeUpdateTemplate. The list the helper returns must therefore hold at least one
        // element, and that element must be of that type; otherwise the get or the cast fails.
        updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates ();
    }
    
    /**
     * PartialStore
     *
     * Updates only the changed fields of the Failed Event.
     */
    public void PartialStore(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        PreparedStatement ps = null;
        
        try
        {
            // Holds one flag per record position, so the array needs at least 16 entries, since
            // positions up to 15 are tested. Flag 0 is never tested: MSGID is not in the SET list
            // and is always bound for the WHERE clause.
            boolean[] changedFieldsIndexes = ixnSpec.getChangedFieldsIndexes();        RdbRuntimeUpdateTemplate myTemp = null;
            
            //
            //Lazy init the Update Template List.
            //
            if (updateTemplateList == null )
            {
                // The loaded list is kept in the instance field, so later partial stores on this
                // instance reuse it instead of asking the helper again.
                initializeUpdateTemplates ();
            }
            
            myTemp = (RdbRuntimeUpdateTemplate ) updateTemplateList.get(0);
            
            //
            //The query is derived from the fields changed at runtime.
                //
                String myQuery = myTemp.nativeQuery(changedFieldsIndexes);
                // nativeQuery builds the UPDATE text from the flags. When it returns null, nothing
                // is prepared or executed and the method returns normally, so no exception signals
                // that nothing was written.
                if ( myQuery != null)
                {
                    
                    
                    ps = prepareStatement(mcf,myQuery);
                    // ivar is the next placeholder number. Each set flag uses one, in ascending
                    // record position, so the generated SET list must name the changed columns in
                    // that same order. For example, flags set at 3 and 13 bind
                    // DESTINATION_METHOD_NAME to placeholder 1, STATUS to 2, and the key to 3.
                    int ivar = 1;
                    if(changedFieldsIndexes[1]){
                    if (irInput.get(1) != null) {
ps.setString(ivar,(String)irInput.get(1));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[2]){
                    if (irInput.get(2) != null) {
ps.setString(ivar,(String)irInput.get(2));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[3]){
                    if (irInput.get(3) != null) {
ps.setString(ivar,(String)irInput.get(3));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[4]){
                    if (irInput.get(4) != null) {
ps.setString(ivar,(String)irInput.get(4));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[5]){
                    if (irInput.get(5) != null) {
ps.setString(ivar,(String)irInput.get(5));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[6]){
                    if (irInput.get(6) != null) {
ps.setString(ivar,(String)irInput.get(6));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[7]){
                    if (irInput.get(7) != null) {
ps.setString(ivar,(String)irInput.get(7));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[8]){
                    if (irInput.get(8) != null) {
ps.setString(ivar,(String)irInput.get(8));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[9]){
                    if (irInput.get(9) != null) {
ps.setString(ivar,(String)irInput.get(9));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[10]){
                    if (irInput.get(10) != null) {
ps.setString(ivar,(String)irInput.get(10));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[11]){
                    if (irInput.get(11) != null) {
ps.setString(ivar,(String)irInput.get(11));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[12]){
                    if (irInput.get(12) != null) {
// A changed FAILURETIME must be a java.sql.Timestamp, exactly as in Create and Store.
ps.setTimestamp(ivar,(Timestamp)irInput.get(12));}   
else { ps.setNull(ivar, Types.TIMESTAMP); }
ivar++;
}
                    if(changedFieldsIndexes[13]){
                    if (irInput.get(13) != null) {
ps.setInt(ivar,(Integer)irInput.get(13));}   
else { ps.setNull(ivar, Types.INTEGER); }
ivar++;
}
                    if(changedFieldsIndexes[14]){
                    if (irInput.get(14) != null) {
ps.setShort(ivar,(Short)irInput.get(14));}   
else { ps.setNull(ivar, Types.SMALLINT); }
ivar++;
}
                    if(changedFieldsIndexes[15]){
                    if (irInput.get(15) != null) {
ps.setString(ivar,(String)irInput.get(15));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    //The Where clause requires one other piece of information: the value used in the query -- its Key
                    ps.setString(ivar++,(String)irInput.get(0));
                    // The query passed here is the generated text this statement was prepared
                    // from. The key has already been bound last, with setString and no null test,
                    // unlike the changed fields before it.
                    int rowCount = executeUpdate(mcf,ps, myQuery);
                    
                    //if the update does not affect any rows throw NSEE
                    if(rowCount==0){
                        // With no OCC value in the WHERE clause, a zero count here means only that
                        // no row has this MSGID.
                        throw createResourceException(new NoSuchEntityException(),this.getClass());
                    }
                }// end if prepared myQuery != null
}
        catch (SQLException sqlEx)
        {
            // SQLExceptions from preparing, binding or executing the generated query are wrapped
            // here. ClassCastException or NullPointerException from a bad record or flag array
            // passes through unwrapped.
            throw createResourceException(sqlEx, this.getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(mcf, ps);
            }
            catch (SQLException closeEx) {}
        }
    }
    
    /**
     * PartialStoreUsingOCC
     *
     * Updates only the changed fields, checked against the old status value.
     */
    public void PartialStoreUsingOCC(IndexedRecord irInput, Object mcf, WSInteractionSpec ixnSpec)throws ResourceException
    {
        PreparedStatement ps = null ;
        
        try
        {
            // Uses the same flag array, lazy template loading and element 0 as PartialStore. It
            // differs in asking the template for its optimistic SQL and in binding the old STATUS
            // after the key.
            boolean[] changedFieldsIndexes = ixnSpec.getChangedFieldsIndexes();        RdbRuntimeUpdateTemplate myTemp = null;
            
            //
            //Lazy init the Update Template List.
            //
            if(updateTemplateList == null)
            {
                initializeUpdateTemplates ();
            }
            
                myTemp = (RdbRuntimeUpdateTemplate ) updateTemplateList.get(0);
                
        
                // getOldRecord must return a record, because a null here raises
                // NullPointerException before any SQL is built. Position 13 of that record is
                // STATUS as it was read.
                IndexedRecord mOrRecord = ixnSpec.getOldRecord();
        
                // A one-slot array holds the single OCC column, STATUS. Its value is read back as
                // the last binding, after the key.
                Object[] OccValues = new Object[1];
        
                OccValues[0] = mOrRecord.get(13);
                
                // The binding below assumes the optimistic SQL has the changed-column
                // placeholders, then the key placeholder, then one STATUS placeholder. A null
                // result means there is nothing to run, and the method returns without writing and
                // without error.
                String myQuery = myTemp.nativeOptimisticQuery(changedFieldsIndexes);
                if(myQuery != null)
                {
                ps = prepareStatement(mcf,myQuery);
                // Placeholders are numbered as in PartialStore, with one more at the end. For
                // example, if only flag 12 is set, FAILURETIME fills placeholder 1, the key fills
                // 2 and the old STATUS fills 3.
                int ivar = 1;
                
                    if(changedFieldsIndexes[1]){
                    if (irInput.get(1) != null) {
ps.setString(ivar,(String)irInput.get(1));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[2]){
                    if (irInput.get(2) != null) {
ps.setString(ivar,(String)irInput.get(2));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[3]){
                    if (irInput.get(3) != null) {
ps.setString(ivar,(String)irInput.get(3));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[4]){
                    if (irInput.get(4) != null) {
ps.setString(ivar,(String)irInput.get(4));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[5]){
                    if (irInput.get(5) != null) {
ps.setString(ivar,(String)irInput.get(5));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[6]){
                    if (irInput.get(6) != null) {
ps.setString(ivar,(String)irInput.get(6));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[7]){
                    if (irInput.get(7) != null) {
ps.setString(ivar,(String)irInput.get(7));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[8]){
                    if (irInput.get(8) != null) {
ps.setString(ivar,(String)irInput.get(8));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[9]){
                    if (irInput.get(9) != null) {
ps.setString(ivar,(String)irInput.get(9));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[10]){
                    if (irInput.get(10) != null) {
ps.setString(ivar,(String)irInput.get(10));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[11]){
                    if (irInput.get(11) != null) {
ps.setString(ivar,(String)irInput.get(11));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                    if(changedFieldsIndexes[12]){
                    if (irInput.get(12) != null) {
ps.setTimestamp(ivar,(Timestamp)irInput.get(12));}   
else { ps.setNull(ivar, Types.TIMESTAMP); }
ivar++;
}
                    if(changedFieldsIndexes[13]){
                    if (irInput.get(13) != null) {
ps.setInt(ivar,(Integer)irInput.get(13));}   
else { ps.setNull(ivar, Types.INTEGER); }
ivar++;
}
                    if(changedFieldsIndexes[14]){
                    if (irInput.get(14) != null) {
ps.setShort(ivar,(Short)irInput.get(14));}   
else { ps.setNull(ivar, Types.SMALLINT); }
ivar++;
}
                    if(changedFieldsIndexes[15]){
                    if (irInput.get(15) != null) {
ps.setString(ivar,(String)irInput.get(15));}   
else { ps.setNull(ivar, Types.VARCHAR); }
ivar++;
}
                //The Where clause requires at least two more pieces of information: the value used in the query, and the occ values
                ps.setString(ivar++,(String)irInput.get(0));
                
                // When the old status is null, SQL NULL is bound for it, as in StoreUsingOCC.
                if (OccValues[0] != null){
                // The old status is compared with the current STATUS in the WHERE clause. A null
                // old status is bound as SQL NULL, which never equals anything, so that case
                // always gives a zero count.
                ps.setInt(ivar++,(Integer)OccValues[0]);}
                else { ps.setNull(ivar++, Types.INTEGER); }
                
                int rowCount = executeUpdate(mcf, ps, myQuery);
                
                //if the update does not affect any rows throw NSEE
                if(rowCount==0){
                    // As in StoreUsingOCC, a zero count means either the row is gone or its STATUS
                    // no longer equals the old value. Both cases raise the same
                    // NoSuchEntityException.
                    throw createResourceException(new NoSuchEntityException(),this.getClass());
                }}// closes if myQuery is non Null.
                
}
        catch (SQLException sqlEx)
        {
            throw createResourceException(sqlEx, this.getClass());
        }
        finally
        {
            try
            {
                // The statement is handed back even when the generated query was null, because ps
                // is still null then and the check skips the call.
                if (ps != null) returnPreparedStatement(mcf, ps);
            }
            catch (SQLException closeEx) {}
        }
    }
    
}
