/*
 * Runs the database work for failed-event rows. Each named function maps to one SQL statement on
 * FAILEDEVENTS (one query also joins FAILEDEVENTBOTYPES) and binds its placeholders from an
 * IndexedRecord. Calls enter through execute, which looks the name up in functionHash, filled by
 * the constructor, and calls the matching method. Writes and checks return nothing; reads return
 * the Record that createCCIRecord builds from the result set. Every method prepares through the
 * inherited prepareStatement, runs through executeUpdate or executeQuery, and reports failures,
 * including an update that touches no row, as a ResourceException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Extends WSResourceAdapterBase for its statement, execution and exception helpers, and implements
 * DataAccessFunctionSet through execute. It has two instance fields: functionHash, set once in the
 * constructor, and updateTemplateList, filled on the first partial store.
 */
public class FailedEventsBeanFunctionSet_27e43f40 extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Fixes the record layout used throughout. Positions 0 to 15 hold MSGID, the three destination
     * names, the two source names, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS,
     * SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED and EVENTTYPE,
     * in that order. Create binds them straight to placeholders 1 to 16, so reordering this column
     * list means changing every binder that assumes the same order.
     */
    private static String CreateQuery = "INSERT INTO FAILEDEVENTS (MSGID, DESTINATION_MODULE_NAME, DESTINATION_COMPONENT_NAME, DESTINATION_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMPONENT_NAME, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes by key alone. A null key binds SQL NULL, which under SQL comparison rules equals no
     * row, so the delete counts zero and Remove raises NoSuchEntityException.
     */
    private static String RemoveQuery = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";
    /**
     * MSGID moves to the last placeholder here. Store therefore binds record position 0 to
     * placeholder 16, while positions 1 to 15 keep their numbers; MSGID itself is never rewritten
     * by a full store.
     */
    private static String StoreQuery = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?";
    /**
     * Same as StoreQuery with a seventeenth placeholder that compares STATUS against a value read
     * earlier. STATUS acts as the version column: a row whose STATUS moved on since it was read is
     * left alone, and the update counts zero.
     */
    private static String StoreOCCQuery = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?";
    /**
     * Returns every row regardless of STATUS and has no ORDER BY, so rows come back in whatever
     * order the database yields.
     */
    private static String findAllEventsQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1";
    /**
     * Each ForUpdate query is its plain twin with FOR UPDATE appended, which in Oracle locks the
     * selected rows until the surrounding transaction ends. Being private, these strings are used
     * only by the 444Update methods and ReadReadCheckingForUpdate.
     */
    private static String findAllEventsForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 for update ";
    /**
     * Matches EXCEPTIONDETAILS with LIKE against a caller-supplied pattern, so any wildcards such
     * as % must already be in the bound string; without one, the match is exact. Only STATUS 1 or
     * 3 rows qualify, and there is no ORDER BY.
     */
    private static String findFailedEventsByExceptionQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    private static String findFailedEventsByExceptionForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  for update ";
    /**
     * Exact match on SESSIONID, limited to STATUS 1 or 3, newest FAILURETIME first.
     */
    private static String findFailedEventsBySessionIdQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    private static String findFailedEventsBySessionIdForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Both bounds are inclusive. With a start of 10:00 and an end of 11:00, a row that failed at
     * exactly 11:00 is returned. A null bound makes its comparison unknown, so no row qualifies.
     */
    private static String findFailedEventsForTimeStampQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    private static String findFailedEventsForTimeStampForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Three LIKE filters on destination module, component and method, all of which must match. A
     * caller that wants any value for one of them has to pass a pattern such as %, since a null
     * pattern matches nothing.
     */
    private static String findFailedEventsForDestinationQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    private static String findFailedEventsForDestinationForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Two LIKE filters on source module and component; otherwise shaped like the destination
     * query.
     */
    private static String findFailedEventsForSourceQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    private static String findFailedEventsForSourceForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Accepts up to four ESQUALIFIED values joined by OR. Repeating one value in several slots
     * narrows the set; for example, 1, 1, 1, 1 selects only rows equal to 1. Rows whose
     * ESQUALIFIED is null never match here, because = NULL is never true; the ESNull query selects
     * those.
     */
    private static String findFailedEventsByESQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    private static String findFailedEventsByESForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Looks up by MSGID through an uppercase T1 alias rather than the quoted q1 form of the finder
     * queries, returning all sixteen columns in record order.
     */
    private static String FindByPrimaryKeyQuery = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";
    private static String FindByPrimaryKeyForUpdateQuery = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR UPDATE ";
    /**
     * Takes thirteen placeholders in this order: three destination LIKE patterns, five EVENTTYPE
     * values, two STATUS values, a DEPLOYMENTTARGET pattern, then the lower and upper FAILURETIME
     * bounds. Unlike the other finders, STATUS is not fixed to 1 or 3 but comes from the caller,
     * so passing 1 and 1 returns only STATUS 1 rows.
     */
    private static String findFailedEventsQueryFiltersQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc";
    private static String findFailedEventsQueryFiltersForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Has no placeholders. It selects STATUS 1 or 3 rows whose ESQUALIFIED is null, newest first.
     */
    private static String findFailedEventsByESNullQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc";
    private static String findFailedEventsByESNullForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Joins FAILEDEVENTBOTYPES on MSGID and filters its BOTYPE with LIKE. There is no DISTINCT, so
     * an event with two matching BOTYPE rows appears twice in the result.
     */
    private static String findFailedEventsByTypeQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\") ";
    private static String findFailedEventsByTypeForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  for update ";
    /**
     * Returns every STATUS 1 or 3 row, newest first. Unlike findAllEventsQuery, it filters by
     * status and orders the rows.
     */
    private static String findAllFailedEventsQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    private static String findAllFailedEventsForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Returns a single-row count of STATUS 1 or 3 rows. count(*) yields a row holding 0, not an
     * empty result, when nothing qualifies.
     */
    private static String ejbSelectFailedEventNumberQuery = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    /**
     * Same count limited to one SESSIONID; a null SESSIONID counts 0.
     */
    private static String ejbSelectFailedEventCountBySessionIdQuery = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    /**
     * Uses the same thirteen predicates, in the same placeholder order, as
     * findFailedEventsQueryFiltersQuery, minus the ordering. For identical inputs it therefore
     * counts the rows that the filtered list selects.
     */
    private static String ejbSelectFailedEventCountByParameterQuery = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?) ";
    /**
     * Yields a constant row when a row with the given MSGID still has the given STATUS. Only the
     * presence of a row is tested, never its value.
     */
    private static String ReadReadQuery = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";
    private static String ReadReadForUpdateQuery = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR UPDATE ";

    /**
     * Maps each function name accepted by execute to its switch case. It is filled once in the
     * constructor with 35 entries and afterwards only read.
     */
    private HashMap functionHash;
    /**
     * Inserts one row, binding record positions 0 to 15 to placeholders 1 to 16 in the same order.
     * Each field is cast to the Java type of its column before binding. A record holding, say, an
     * Integer at position 0 fails with ClassCastException, which the SQLException catch below does
     * not wrap.
     */
    public void Create(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            // prepareStatement sits inside the try so that a SQLException while preparing is also
            // turned into a ResourceException. In that case ps stays null and the finally block
            // skips returning it.
            ps = prepareStatement(connectionHandle, CreateQuery);
            
    		// Every field follows this pattern. A non-null value is bound with its typed setter;
    		// null is bound with setNull and the column's JDBC type, here VARCHAR, matching the
    		// type the non-null branch would send.
    		String input_3 = (String)input.get(0);
			if(input_3 != null){
    		    ps.setString(1, input_3);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_5 = (String)input.get(1);
			if(input_5 != null){
    		    ps.setString(2, input_5);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
    		String input_7 = (String)input.get(2);
			if(input_7 != null){
    		    ps.setString(3, input_7);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
    		String input_9 = (String)input.get(3);
			if(input_9 != null){
    		    ps.setString(4, input_9);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
    		String input_11 = (String)input.get(4);
			if(input_11 != null){
    		    ps.setString(5, input_11);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
    		String input_13 = (String)input.get(5);
			if(input_13 != null){
    		    ps.setString(6, input_13);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
    		String input_15 = (String)input.get(6);
			if(input_15 != null){
    		    ps.setString(7, input_15);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
    		String input_17 = (String)input.get(7);
			if(input_17 != null){
    		    ps.setString(8, input_17);
			}else{
				ps.setNull(8, java.sql.Types.VARCHAR);
			}
    		String input_19 = (String)input.get(8);
			if(input_19 != null){
    		    ps.setString(9, input_19);
			}else{
				ps.setNull(9, java.sql.Types.VARCHAR);
			}
    		String input_21 = (String)input.get(9);
			if(input_21 != null){
    		    ps.setString(10, input_21);
			}else{
				ps.setNull(10, java.sql.Types.VARCHAR);
			}
    		String input_23 = (String)input.get(10);
			if(input_23 != null){
    		    ps.setString(11, input_23);
			}else{
				ps.setNull(11, java.sql.Types.VARCHAR);
			}
    		String input_25 = (String)input.get(11);
			if(input_25 != null){
    		    ps.setString(12, input_25);
			}else{
				ps.setNull(12, java.sql.Types.VARCHAR);
			}
    		// FAILURETIME is the only timestamp field. Position 12 must hold a java.sql.Timestamp,
    		// not a plain java.util.Date, or the cast fails.
    		java.sql.Timestamp input_27 = (java.sql.Timestamp)input.get(12);
			if(input_27 != null){
    		    ps.setTimestamp(13, input_27);
			}else{
				ps.setNull(13, java.sql.Types.TIMESTAMP);
			}
    		// STATUS at position 13 is an Integer bound as INTEGER. The same position of the old
    		// record is what the OCC stores compare against.
    		Integer input_29 = (Integer)input.get(13);
			if(input_29 != null){
    		    ps.setInt(14, (int) input_29.intValue());
			}else{
				ps.setNull(14, java.sql.Types.INTEGER);
			}
    		// ESQUALIFIED at position 14 is a Short bound as SMALLINT. The cast rejects an Integer
    		// here even when its value would fit in a short.
    		Short input_31 = (Short)input.get(14);
			if(input_31 != null){
    		    ps.setShort(15, (short) input_31.shortValue());
			}else{
				ps.setNull(15, java.sql.Types.SMALLINT);
			}
    		String input_33 = (String)input.get(15);
			if(input_33 != null){
    		    ps.setString(16, input_33);
			}else{
				ps.setNull(16, java.sql.Types.VARCHAR);
			}

            // executeUpdate returns the affected row count. For this insert, a count of 0 means
            // nothing was written, and that case is reported the same way as a missing entity.
            int rc = executeUpdate(connectionHandle, ps, CreateQuery);
            if (rc == 0) {
                // This ResourceException is thrown inside the try but is not a SQLException. It
                // passes the catch below unchanged, and only the finally block runs before it
                // leaves.
                throw createResourceException( new NoSuchEntityException(), this.getClass());
            }
            return ;
        } catch (SQLException ex) {
			// Any SQLException from preparing, binding or executing is wrapped with this class
			// recorded as the source.
			throw createResourceException( ex, this.getClass());
        } finally {
        	// The statement is returned on every path once it exists. A SQLException while
        	// returning it is dropped, so it cannot replace the exception already leaving the try.
        	try{
        		if(ps != null)
				  returnPreparedStatement(connectionHandle,ps);
				}
     		catch(SQLException ex){};

        }

    }
    /**
     * Deletes the row whose MSGID is at record position 0. A delete that removes nothing raises
     * NoSuchEntityException, including one with a null key, so removing the same key twice fails
     * the second time.
     */
    public void Remove(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(connectionHandle, RemoveQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            // The count is the number of rows deleted, and only zero is treated specially; any
            // positive count returns normally.
            int rc = executeUpdate(connectionHandle, ps, RemoveQuery);
            if (rc == 0) {
                throw createResourceException( new NoSuchEntityException(), this.getClass());
            }
            return ;
        } catch (SQLException ex) {
			throw createResourceException( ex, this.getClass());
        } finally {
        	try{
        		if(ps != null)
				  returnPreparedStatement(connectionHandle,ps);
				}
     		catch(SQLException ex){};

        }

    }
    /**
     * Performs a full update of every non-key column for the MSGID at position 0. Bindings do not
     * follow record order: position 0 goes to placeholder 16 in the WHERE clause, and positions 1
     * to 15 go to placeholders 1 to 15. For example, STATUS at position 13 lands on placeholder
     * 13.
     */
    public void Store(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(connectionHandle, StoreQuery);
            
    		// Binds the key first, into the last placeholder, before the SET values. The order of
    		// setter calls does not matter as long as all sixteen placeholders are filled before
    		// execution.
    		String input_3 = (String)input.get(0);
			if(input_3 != null){
    		    ps.setString(16, input_3);
			}else{
				ps.setNull(16, java.sql.Types.VARCHAR);
			}
    		String input_5 = (String)input.get(1);
			if(input_5 != null){
    		    ps.setString(1, input_5);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_7 = (String)input.get(2);
			if(input_7 != null){
    		    ps.setString(2, input_7);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
    		String input_9 = (String)input.get(3);
			if(input_9 != null){
    		    ps.setString(3, input_9);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
    		String input_11 = (String)input.get(4);
			if(input_11 != null){
    		    ps.setString(4, input_11);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
    		String input_13 = (String)input.get(5);
			if(input_13 != null){
    		    ps.setString(5, input_13);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
    		String input_15 = (String)input.get(6);
			if(input_15 != null){
    		    ps.setString(6, input_15);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
    		String input_17 = (String)input.get(7);
			if(input_17 != null){
    		    ps.setString(7, input_17);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
    		String input_19 = (String)input.get(8);
			if(input_19 != null){
    		    ps.setString(8, input_19);
			}else{
				ps.setNull(8, java.sql.Types.VARCHAR);
			}
    		String input_21 = (String)input.get(9);
			if(input_21 != null){
    		    ps.setString(9, input_21);
			}else{
				ps.setNull(9, java.sql.Types.VARCHAR);
			}
    		String input_23 = (String)input.get(10);
			if(input_23 != null){
    		    ps.setString(10, input_23);
			}else{
				ps.setNull(10, java.sql.Types.VARCHAR);
			}
    		String input_25 = (String)input.get(11);
			if(input_25 != null){
    		    ps.setString(11, input_25);
			}else{
				ps.setNull(11, java.sql.Types.VARCHAR);
			}
    		// FAILURETIME goes to placeholder 12 here, one lower than in Create, because the key
    		// has left the front of the list.
    		java.sql.Timestamp input_27 = (java.sql.Timestamp)input.get(12);
			if(input_27 != null){
    		    ps.setTimestamp(12, input_27);
			}else{
				ps.setNull(12, java.sql.Types.TIMESTAMP);
			}
    		Integer input_29 = (Integer)input.get(13);
			if(input_29 != null){
    		    ps.setInt(13, (int) input_29.intValue());
			}else{
				ps.setNull(13, java.sql.Types.INTEGER);
			}
    		Short input_31 = (Short)input.get(14);
			if(input_31 != null){
    		    ps.setShort(14, (short) input_31.shortValue());
			}else{
				ps.setNull(14, java.sql.Types.SMALLINT);
			}
    		String input_33 = (String)input.get(15);
			if(input_33 != null){
    		    ps.setString(15, input_33);
			}else{
				ps.setNull(15, java.sql.Types.VARCHAR);
			}

            // Zero rows updated means no row with that MSGID exists, and the caller sees
            // NoSuchEntityException.
            int rc = executeUpdate(connectionHandle, ps, StoreQuery);
            if (rc == 0) {
                throw createResourceException( new NoSuchEntityException(), this.getClass());
            }
            return ;
        } catch (SQLException ex) {
			throw createResourceException( ex, this.getClass());
        } finally {
        	try{
        		if(ps != null)
				  returnPreparedStatement(connectionHandle,ps);
				}
     		catch(SQLException ex){};

        }

    }
    /**
     * Performs a full update guarded by the STATUS read earlier. New values are bound exactly as
     * in Store, and placeholder 17 receives STATUS from the old record held by the interaction
     * spec. If another writer changed STATUS in between, the WHERE clause matches nothing. The
     * zero count then surfaces as NoSuchEntityException, the same exception used for a deleted
     * row.
     */
    public void StoreUsingOCC(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(connectionHandle, StoreOCCQuery);
            
    		String input_3 = (String)input.get(0);
			if(input_3 != null){
    		    ps.setString(16, input_3);
			}else{
				ps.setNull(16, java.sql.Types.VARCHAR);
			}
    		String input_5 = (String)input.get(1);
			if(input_5 != null){
    		    ps.setString(1, input_5);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_7 = (String)input.get(2);
			if(input_7 != null){
    		    ps.setString(2, input_7);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
    		String input_9 = (String)input.get(3);
			if(input_9 != null){
    		    ps.setString(3, input_9);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
    		String input_11 = (String)input.get(4);
			if(input_11 != null){
    		    ps.setString(4, input_11);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
    		String input_13 = (String)input.get(5);
			if(input_13 != null){
    		    ps.setString(5, input_13);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
    		String input_15 = (String)input.get(6);
			if(input_15 != null){
    		    ps.setString(6, input_15);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
    		String input_17 = (String)input.get(7);
			if(input_17 != null){
    		    ps.setString(7, input_17);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
    		String input_19 = (String)input.get(8);
			if(input_19 != null){
    		    ps.setString(8, input_19);
			}else{
				ps.setNull(8, java.sql.Types.VARCHAR);
			}
    		String input_21 = (String)input.get(9);
			if(input_21 != null){
    		    ps.setString(9, input_21);
			}else{
				ps.setNull(9, java.sql.Types.VARCHAR);
			}
    		String input_23 = (String)input.get(10);
			if(input_23 != null){
    		    ps.setString(10, input_23);
			}else{
				ps.setNull(10, java.sql.Types.VARCHAR);
			}
    		String input_25 = (String)input.get(11);
			if(input_25 != null){
    		    ps.setString(11, input_25);
			}else{
				ps.setNull(11, java.sql.Types.VARCHAR);
			}
    		java.sql.Timestamp input_27 = (java.sql.Timestamp)input.get(12);
			if(input_27 != null){
    		    ps.setTimestamp(12, input_27);
			}else{
				ps.setNull(12, java.sql.Types.TIMESTAMP);
			}
    		Integer input_29 = (Integer)input.get(13);
			if(input_29 != null){
    		    ps.setInt(13, (int) input_29.intValue());
			}else{
				ps.setNull(13, java.sql.Types.INTEGER);
			}
    		Short input_31 = (Short)input.get(14);
			if(input_31 != null){
    		    ps.setShort(14, (short) input_31.shortValue());
			}else{
				ps.setNull(14, java.sql.Types.SMALLINT);
			}
    		String input_33 = (String)input.get(15);
			if(input_33 != null){
    		    ps.setString(15, input_33);
			}else{
				ps.setNull(15, java.sql.Types.VARCHAR);
			}
    		// The spec must carry the record as it was read. Its position 13 is the old STATUS,
    		// while the new STATUS from input position 13 has already gone to placeholder 13.
    		IndexedRecord oldRec = (IndexedRecord) interactionSpec.getOldRecord();
    		java.lang.Integer OCCtime_0 = (java.lang.Integer) oldRec.get(13);
    		// A null old STATUS binds SQL NULL. STATUS = NULL is never true, so such an update
    		// always counts zero and raises NoSuchEntityException.
    		if (OCCtime_0 != null) {
                ps.setInt(17, (int) OCCtime_0.intValue());
            } else {
                ps.setNull(17, java.sql.Types.INTEGER);
            }

            // A zero count covers both a missing MSGID and a STATUS that no longer equals the old
            // one; both raise NoSuchEntityException.
            int rc = executeUpdate(connectionHandle, ps, StoreOCCQuery);
            if (rc == 0) {
                throw createResourceException( new NoSuchEntityException(), this.getClass());
            }
            return ;
        } catch (SQLException ex) {
			throw createResourceException( ex, this.getClass());
        } finally {
        	try{
        		if(ps != null)
				  returnPreparedStatement(connectionHandle,ps);
				}
     		catch(SQLException ex){};

        }

    }
    /**
     * Runs the unfiltered select and returns its rows as a CCI record built from the result set;
     * the input record is not read. Failures before the result set exists are wrapped, and the
     * statement is returned only on that failure path. On success, ps is not handed back within
     * this method.
     */
    public Record FindAllEvents(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findAllEventsQuery);
            rs= executeQuery(connectionHandle, ps, findAllEventsQuery);
        } catch (Throwable ex) {
            try{
            // ps is null when prepareStatement itself failed, and then there is nothing to return.
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        // Runs outside the try, so whatever createCCIRecord throws while building the output
        // record reaches the caller unwrapped.
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Same as FindAllEvents but uses findAllEventsForUpdateQuery, so every row of FAILEDEVENTS is
     * selected and locked until the transaction ends.
     */
    public Record FindAllEvents444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findAllEventsForUpdateQuery);
            rs= executeQuery(connectionHandle, ps, findAllEventsForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Returns STATUS 1 or 3 rows whose EXCEPTIONDETAILS matches the LIKE pattern at position 0.
     */
    public Record FindFailedEventsByException(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsByExceptionQuery);
            
    		// The pattern is bound as given. %Timeout% finds the text anywhere, while Timeout
    		// alone requires the whole column to equal it.
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsByExceptionQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsByException, taking the same single pattern at position 0.
     */
    public Record FindFailedEventsByException444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsByExceptionForUpdateQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsByExceptionForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Returns the rows of one session with STATUS 1 or 3, newest FAILURETIME first. Position 0 is
     * matched exactly, not as a pattern.
     */
    public Record FindFailedEventsBySessionId(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsBySessionIdQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsBySessionIdQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsBySessionId; the returned rows stay locked until the
     * transaction ends.
     */
    public Record FindFailedEventsBySessionId444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsBySessionIdForUpdateQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsBySessionIdForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Returns STATUS 1 or 3 rows whose FAILURETIME lies between the timestamps at positions 0 and
     * 1, both inclusive, newest first.
     */
    public Record FindFailedEventsForTimeStamp(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsForTimeStampQuery);
            
    		// Position 0 is the lower bound and position 1 the upper. Swapping them, as in 11:00
    		// then 10:00, selects no rows rather than raising an error.
    		java.sql.Timestamp input_3 = (java.sql.Timestamp)input.get(0);
			if(input_3 != null){
    		    ps.setTimestamp(1, input_3);
			}else{
				ps.setNull(1, java.sql.Types.TIMESTAMP);
			}
    		java.sql.Timestamp input_5 = (java.sql.Timestamp)input.get(1);
			if(input_5 != null){
    		    ps.setTimestamp(2, input_5);
			}else{
				ps.setNull(2, java.sql.Types.TIMESTAMP);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsForTimeStampQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsForTimeStamp, with the same inclusive range.
     */
    public Record FindFailedEventsForTimeStamp444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsForTimeStampForUpdateQuery);
            
    		java.sql.Timestamp input_3 = (java.sql.Timestamp)input.get(0);
			if(input_3 != null){
    		    ps.setTimestamp(1, input_3);
			}else{
				ps.setNull(1, java.sql.Types.TIMESTAMP);
			}
    		java.sql.Timestamp input_5 = (java.sql.Timestamp)input.get(1);
			if(input_5 != null){
    		    ps.setTimestamp(2, input_5);
			}else{
				ps.setNull(2, java.sql.Types.TIMESTAMP);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsForTimeStampForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Positions 0, 1 and 2 are LIKE patterns for destination module, component and method, bound
     * to placeholders 1 to 3 in that order.
     */
    public Record FindFailedEventsForDestination(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsForDestinationQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(2, input_3);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
    		String input_5 = (String)input.get(2);
			if(input_5 != null){
    		    ps.setString(3, input_5);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsForDestinationQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsForDestination, binding the same three patterns.
     */
    public Record FindFailedEventsForDestination444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsForDestinationForUpdateQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(2, input_3);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
    		String input_5 = (String)input.get(2);
			if(input_5 != null){
    		    ps.setString(3, input_5);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsForDestinationForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Positions 0 and 1 are LIKE patterns for source module and component; positions beyond 1 are
     * not read.
     */
    public Record FindFailedEventsForSource(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsForSourceQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(2, input_3);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsForSourceQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsForSource.
     */
    public Record FindFailedEventsForSource444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsForSourceForUpdateQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(2, input_3);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsForSourceForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Binds four Short values from positions 0 to 3 as SMALLINT. A null slot binds NULL and
     * matches nothing, so a caller with fewer than four values can fill the spare slots by
     * repeating one it already has.
     */
    public Record FindFailedEventsByES(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsByESQuery);
            
    		Short input_1 = (Short)input.get(0);
			if(input_1 != null){
    		    ps.setShort(1, (short) input_1.shortValue());
			}else{
				ps.setNull(1, java.sql.Types.SMALLINT);
			}
    		Short input_3 = (Short)input.get(1);
			if(input_3 != null){
    		    ps.setShort(2, (short) input_3.shortValue());
			}else{
				ps.setNull(2, java.sql.Types.SMALLINT);
			}
    		Short input_5 = (Short)input.get(2);
			if(input_5 != null){
    		    ps.setShort(3, (short) input_5.shortValue());
			}else{
				ps.setNull(3, java.sql.Types.SMALLINT);
			}
    		Short input_7 = (Short)input.get(3);
			if(input_7 != null){
    		    ps.setShort(4, (short) input_7.shortValue());
			}else{
				ps.setNull(4, java.sql.Types.SMALLINT);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsByESQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsByES, with the same four SMALLINT slots.
     */
    public Record FindFailedEventsByES444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsByESForUpdateQuery);
            
    		Short input_1 = (Short)input.get(0);
			if(input_1 != null){
    		    ps.setShort(1, (short) input_1.shortValue());
			}else{
				ps.setNull(1, java.sql.Types.SMALLINT);
			}
    		Short input_3 = (Short)input.get(1);
			if(input_3 != null){
    		    ps.setShort(2, (short) input_3.shortValue());
			}else{
				ps.setNull(2, java.sql.Types.SMALLINT);
			}
    		Short input_5 = (Short)input.get(2);
			if(input_5 != null){
    		    ps.setShort(3, (short) input_5.shortValue());
			}else{
				ps.setNull(3, java.sql.Types.SMALLINT);
			}
    		Short input_7 = (Short)input.get(3);
			if(input_7 != null){
    		    ps.setShort(4, (short) input_7.shortValue());
			}else{
				ps.setNull(4, java.sql.Types.SMALLINT);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsByESForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Looks up one MSGID from position 0. A key with no row gives an empty result record rather
     * than NoSuchEntityException, which in this class only the updates, the delete and the read
     * checks raise.
     */
    public Record FindByPrimaryKey(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, FindByPrimaryKeyQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, FindByPrimaryKeyQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindByPrimaryKey; it locks the row it finds.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, FindByPrimaryKeyForUpdateQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, FindByPrimaryKeyForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Binds thirteen positions one to one, so record position n goes to placeholder n+1. The types
     * follow the query: eight strings, two Integers, one string, then two Timestamps.
     */
    public Record FindFailedEventsQueryFilters(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsQueryFiltersQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(2, input_3);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
    		String input_5 = (String)input.get(2);
			if(input_5 != null){
    		    ps.setString(3, input_5);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
    		// Positions 3 to 7 fill the five EVENTTYPE slots. As with the ES finder, a null slot
    		// matches nothing and a repeated value narrows the set.
    		String input_7 = (String)input.get(3);
			if(input_7 != null){
    		    ps.setString(4, input_7);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
    		String input_9 = (String)input.get(4);
			if(input_9 != null){
    		    ps.setString(5, input_9);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
    		String input_11 = (String)input.get(5);
			if(input_11 != null){
    		    ps.setString(6, input_11);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
    		String input_13 = (String)input.get(6);
			if(input_13 != null){
    		    ps.setString(7, input_13);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
    		String input_15 = (String)input.get(7);
			if(input_15 != null){
    		    ps.setString(8, input_15);
			}else{
				ps.setNull(8, java.sql.Types.VARCHAR);
			}
    		// Positions 8 and 9 are the two STATUS values, bound as INTEGER. Unlike the other
    		// finders, this one lets the caller choose which statuses qualify.
    		Integer input_17 = (Integer)input.get(8);
			if(input_17 != null){
    		    ps.setInt(9, (int) input_17.intValue());
			}else{
				ps.setNull(9, java.sql.Types.INTEGER);
			}
    		Integer input_19 = (Integer)input.get(9);
			if(input_19 != null){
    		    ps.setInt(10, (int) input_19.intValue());
			}else{
				ps.setNull(10, java.sql.Types.INTEGER);
			}
    		// Position 10 is the DEPLOYMENTTARGET LIKE pattern; % accepts any non-null target.
    		String input_21 = (String)input.get(10);
			if(input_21 != null){
    		    ps.setString(11, input_21);
			}else{
				ps.setNull(11, java.sql.Types.VARCHAR);
			}
    		// Positions 11 and 12 are the inclusive FAILURETIME range. Both are needed, since a
    		// null bound filters out every row.
    		java.sql.Timestamp input_23 = (java.sql.Timestamp)input.get(11);
			if(input_23 != null){
    		    ps.setTimestamp(12, input_23);
			}else{
				ps.setNull(12, java.sql.Types.TIMESTAMP);
			}
    		java.sql.Timestamp input_25 = (java.sql.Timestamp)input.get(12);
			if(input_25 != null){
    		    ps.setTimestamp(13, input_25);
			}else{
				ps.setNull(13, java.sql.Types.TIMESTAMP);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsQueryFiltersQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsQueryFilters, with the same thirteen bindings in the same
     * order.
     */
    public Record FindFailedEventsQueryFilters444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsQueryFiltersForUpdateQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(2, input_3);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
    		String input_5 = (String)input.get(2);
			if(input_5 != null){
    		    ps.setString(3, input_5);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
    		String input_7 = (String)input.get(3);
			if(input_7 != null){
    		    ps.setString(4, input_7);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
    		String input_9 = (String)input.get(4);
			if(input_9 != null){
    		    ps.setString(5, input_9);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
    		String input_11 = (String)input.get(5);
			if(input_11 != null){
    		    ps.setString(6, input_11);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
    		String input_13 = (String)input.get(6);
			if(input_13 != null){
    		    ps.setString(7, input_13);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
    		String input_15 = (String)input.get(7);
			if(input_15 != null){
    		    ps.setString(8, input_15);
			}else{
				ps.setNull(8, java.sql.Types.VARCHAR);
			}
    		Integer input_17 = (Integer)input.get(8);
			if(input_17 != null){
    		    ps.setInt(9, (int) input_17.intValue());
			}else{
				ps.setNull(9, java.sql.Types.INTEGER);
			}
    		Integer input_19 = (Integer)input.get(9);
			if(input_19 != null){
    		    ps.setInt(10, (int) input_19.intValue());
			}else{
				ps.setNull(10, java.sql.Types.INTEGER);
			}
    		String input_21 = (String)input.get(10);
			if(input_21 != null){
    		    ps.setString(11, input_21);
			}else{
				ps.setNull(11, java.sql.Types.VARCHAR);
			}
    		java.sql.Timestamp input_23 = (java.sql.Timestamp)input.get(11);
			if(input_23 != null){
    		    ps.setTimestamp(12, input_23);
			}else{
				ps.setNull(12, java.sql.Types.TIMESTAMP);
			}
    		java.sql.Timestamp input_25 = (java.sql.Timestamp)input.get(12);
			if(input_25 != null){
    		    ps.setTimestamp(13, input_25);
			}else{
				ps.setNull(13, java.sql.Types.TIMESTAMP);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsQueryFiltersForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Takes no input. It returns STATUS 1 or 3 rows with a null ESQUALIFIED, newest first.
     */
    public Record FindFailedEventsByESNull(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsByESNullQuery);
            

            rs= executeQuery(connectionHandle, ps, findFailedEventsByESNullQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsByESNull.
     */
    public Record FindFailedEventsByESNull444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsByESNullForUpdateQuery);
            

            rs= executeQuery(connectionHandle, ps, findFailedEventsByESNullForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Selects events by a LIKE pattern on BOTYPE at position 0 through the join. The same event
     * appears more than once when several of its BOTYPE rows match.
     */
    public Record FindFailedEventsByType(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsByTypeQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsByTypeQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindFailedEventsByType, which locks the selected rows of the join.
     */
    public Record FindFailedEventsByType444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findFailedEventsByTypeForUpdateQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, findFailedEventsByTypeForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Returns every STATUS 1 or 3 row, newest first, without reading the input.
     */
    public Record FindAllFailedEvents(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findAllFailedEventsQuery);
            

            rs= executeQuery(connectionHandle, ps, findAllFailedEventsQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Locking twin of FindAllFailedEvents; every STATUS 1 or 3 row stays locked until the
     * transaction ends.
     */
    public Record FindAllFailedEvents444Update(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, findAllFailedEventsForUpdateQuery);
            

            rs= executeQuery(connectionHandle, ps, findAllFailedEventsForUpdateQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Returns the count(*) row wrapped as a record. There is always exactly one row, holding 0
     * when nothing qualifies.
     */
    public Record ejbSelectFailedEventNumber(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, ejbSelectFailedEventNumberQuery);
            

            rs= executeQuery(connectionHandle, ps, ejbSelectFailedEventNumberQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Counts STATUS 1 or 3 rows of the session at position 0.
     */
    public Record ejbSelectFailedEventCountBySessionId(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, ejbSelectFailedEventCountBySessionIdQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

            rs= executeQuery(connectionHandle, ps, ejbSelectFailedEventCountBySessionIdQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Binds the same thirteen positions, with the same types, as FindFailedEventsQueryFilters. One
     * input record can therefore drive both the count and the list.
     */
    public Record ejbSelectFailedEventCountByParameter(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        Record output = null;
        ResultSet rs = null;


        try {
            ps = prepareStatement(connectionHandle, ejbSelectFailedEventCountByParameterQuery);
            
    		String input_1 = (String)input.get(0);
			if(input_1 != null){
    		    ps.setString(1, input_1);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(2, input_3);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
    		String input_5 = (String)input.get(2);
			if(input_5 != null){
    		    ps.setString(3, input_5);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
    		String input_7 = (String)input.get(3);
			if(input_7 != null){
    		    ps.setString(4, input_7);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
    		String input_9 = (String)input.get(4);
			if(input_9 != null){
    		    ps.setString(5, input_9);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
    		String input_11 = (String)input.get(5);
			if(input_11 != null){
    		    ps.setString(6, input_11);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
    		String input_13 = (String)input.get(6);
			if(input_13 != null){
    		    ps.setString(7, input_13);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
    		String input_15 = (String)input.get(7);
			if(input_15 != null){
    		    ps.setString(8, input_15);
			}else{
				ps.setNull(8, java.sql.Types.VARCHAR);
			}
    		Integer input_17 = (Integer)input.get(8);
			if(input_17 != null){
    		    ps.setInt(9, (int) input_17.intValue());
			}else{
				ps.setNull(9, java.sql.Types.INTEGER);
			}
    		Integer input_19 = (Integer)input.get(9);
			if(input_19 != null){
    		    ps.setInt(10, (int) input_19.intValue());
			}else{
				ps.setNull(10, java.sql.Types.INTEGER);
			}
    		String input_21 = (String)input.get(10);
			if(input_21 != null){
    		    ps.setString(11, input_21);
			}else{
				ps.setNull(11, java.sql.Types.VARCHAR);
			}
    		java.sql.Timestamp input_23 = (java.sql.Timestamp)input.get(11);
			if(input_23 != null){
    		    ps.setTimestamp(12, input_23);
			}else{
				ps.setNull(12, java.sql.Types.TIMESTAMP);
			}
    		java.sql.Timestamp input_25 = (java.sql.Timestamp)input.get(12);
			if(input_25 != null){
    		    ps.setTimestamp(13, input_25);
			}else{
				ps.setNull(13, java.sql.Types.TIMESTAMP);
			}

            rs= executeQuery(connectionHandle, ps, ejbSelectFailedEventCountByParameterQuery);
        } catch (Throwable ex) {
            try{
            if(ps != null)
              returnPreparedStatement(connectionHandle,ps);
            }
            catch(SQLException ex_){};
			throw createResourceException( ex, this.getClass());
        }
        output = createCCIRecord(connectionHandle, rs);

    return output;

    }
    /**
     * Builds the name-to-case table used by execute. Each number from 0 to 34 is assigned once,
     * and each must agree with the case of the same number in the switch in execute.
     */
    public FailedEventsBeanFunctionSet_27e43f40() {
        // HashMap rounds an initial capacity of 35 up to 64 buckets, giving a resize threshold of
        // 48 at the default load factor. The 35 entries therefore fit without a resize.
        functionHash = new HashMap(35);
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindAllEvents", new Integer(4));
        functionHash.put("FindAllEvents444Update", new Integer(5));
        functionHash.put("FindFailedEventsByException", new Integer(6));
        functionHash.put("FindFailedEventsByException444Update", new Integer(7));
        functionHash.put("FindFailedEventsBySessionId", new Integer(8));
        functionHash.put("FindFailedEventsBySessionId444Update", new Integer(9));
        functionHash.put("FindFailedEventsForTimeStamp", new Integer(10));
        functionHash.put("FindFailedEventsForTimeStamp444Update", new Integer(11));
        functionHash.put("FindFailedEventsForDestination", new Integer(12));
        functionHash.put("FindFailedEventsForDestination444Update", new Integer(13));
        functionHash.put("FindFailedEventsForSource", new Integer(14));
        functionHash.put("FindFailedEventsForSource444Update", new Integer(15));
        functionHash.put("FindFailedEventsByES", new Integer(16));
        functionHash.put("FindFailedEventsByES444Update", new Integer(17));
        functionHash.put("FindByPrimaryKey", new Integer(18));
        functionHash.put("FindByPrimaryKey444Update", new Integer(19));
        functionHash.put("FindFailedEventsQueryFilters", new Integer(20));
        functionHash.put("FindFailedEventsQueryFilters444Update", new Integer(21));
        functionHash.put("FindFailedEventsByESNull", new Integer(22));
        functionHash.put("FindFailedEventsByESNull444Update", new Integer(23));
        functionHash.put("FindFailedEventsByType", new Integer(24));
        functionHash.put("FindFailedEventsByType444Update", new Integer(25));
        functionHash.put("FindAllFailedEvents", new Integer(26));
        functionHash.put("FindAllFailedEvents444Update", new Integer(27));
        functionHash.put("ejbSelectFailedEventNumber", new Integer(28));
        functionHash.put("ejbSelectFailedEventCountBySessionId", new Integer(29));
        functionHash.put("ejbSelectFailedEventCountByParameter", new Integer(30));
        // The read checks are reached only by name through this table and, like the writes, return
        // no record.
        functionHash.put("ReadReadChecking", new Integer(31));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(32));
        // The partial stores are dispatched like the full stores but build their SQL at run time
        // from the update templates.
        functionHash.put("PartialStore", new Integer(33));
        functionHash.put("PartialStoreUsingOCC", new Integer(34));
    }




    /**
     * Dispatches on spec.getFunctionName(): the name selects an integer through functionHash, and
     * the switch calls the matching method with the same input, handle and spec. Write and check
     * functions leave output null. Callers therefore receive null for cases 0 to 3 and 31 to 34,
     * and a record for cases 4 to 30.
     */
    public Record execute(WSInteractionSpec spec, IndexedRecord input, Object connectionHandle) throws ResourceException {
        String functionName = spec.getFunctionName();
        Record output = null;
        // An unknown or null function name makes get return null, and unboxing it throws
        // NullPointerException before any statement is prepared.
        switch (((Integer)functionHash.get(functionName)).intValue()) {
            case 0 : Create(input, connectionHandle, spec); break;
            case 1 : Remove(input, connectionHandle, spec); break;
            case 2 : Store(input, connectionHandle, spec); break;
            case 3 : StoreUsingOCC(input, connectionHandle, spec); break;
            case 4 : output = FindAllEvents(input, connectionHandle, spec); break;
            case 5 : output = FindAllEvents444Update(input, connectionHandle, spec); break;
            case 6 : output = FindFailedEventsByException(input, connectionHandle, spec); break;
            case 7 : output = FindFailedEventsByException444Update(input, connectionHandle, spec); break;
            case 8 : output = FindFailedEventsBySessionId(input, connectionHandle, spec); break;
            case 9 : output = FindFailedEventsBySessionId444Update(input, connectionHandle, spec); break;
            case 10 : output = FindFailedEventsForTimeStamp(input, connectionHandle, spec); break;
            case 11 : output = FindFailedEventsForTimeStamp444Update(input, connectionHandle, spec); break;
            case 12 : output = FindFailedEventsForDestination(input, connectionHandle, spec); break;
            case 13 : output = FindFailedEventsForDestination444Update(input, connectionHandle, spec); break;
            case 14 : output = FindFailedEventsForSource(input, connectionHandle, spec); break;
            case 15 : output = FindFailedEventsForSource444Update(input, connectionHandle, spec); break;
            case 16 : output = FindFailedEventsByES(input, connectionHandle, spec); break;
            case 17 : output = FindFailedEventsByES444Update(input, connectionHandle, spec); break;
            case 18 : output = FindByPrimaryKey(input, connectionHandle, spec); break;
            case 19 : output = FindByPrimaryKey444Update(input, connectionHandle, spec); break;
            case 20 : output = FindFailedEventsQueryFilters(input, connectionHandle, spec); break;
            case 21 : output = FindFailedEventsQueryFilters444Update(input, connectionHandle, spec); break;
            case 22 : output = FindFailedEventsByESNull(input, connectionHandle, spec); break;
            case 23 : output = FindFailedEventsByESNull444Update(input, connectionHandle, spec); break;
            case 24 : output = FindFailedEventsByType(input, connectionHandle, spec); break;
            case 25 : output = FindFailedEventsByType444Update(input, connectionHandle, spec); break;
            case 26 : output = FindAllFailedEvents(input, connectionHandle, spec); break;
            case 27 : output = FindAllFailedEvents444Update(input, connectionHandle, spec); break;
            case 28 : output = ejbSelectFailedEventNumber(input, connectionHandle, spec); break;
            case 29 : output = ejbSelectFailedEventCountBySessionId(input, connectionHandle, spec); break;
            case 30 : output = ejbSelectFailedEventCountByParameter(input, connectionHandle, spec); break;
            case 31 : ReadReadChecking(input, connectionHandle, spec); break;
            case 32 : ReadReadCheckingForUpdate(input, connectionHandle, spec); break;
            case 33 : PartialStore(input, connectionHandle, spec); break;
            case 34 : PartialStoreUsingOCC(input, connectionHandle, spec); break;
        }
        return output;
    }

    /**
     * Runs "SELECT 1" for the MSGID in input[0] and the STATUS in input[1]. When no row matches,
     * NoSuchEntityException is raised; SQL errors are reported as well.
     */
    public void ReadReadChecking(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        // Both the missing-row exception and any wrapped SQLException leave through the outer
        // finally, which returns ps.
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(connectionHandle, ReadReadQuery);
            
    		String input_3 = (String)input.get(0);
			if(input_3 != null){
    		    ps.setString(1, input_3);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		// STATUS is bound as INTEGER, the same type the OCC stores compare. A STATUS of 3 read
    		// earlier checks that the row still holds 3.
    		Integer input_5 = (Integer)input.get(1);
			if(input_5 != null){
    		    ps.setInt(2, (int) input_5.intValue());
			}else{
				ps.setNull(2, java.sql.Types.INTEGER);
			}

            // The result set is read and closed, and the finally block hands the statement back.
            ResultSet rs = executeQuery(connectionHandle, ps, ReadReadQuery);
            try {
                if (!rs.next()) {
                    throw createResourceException( new NoSuchEntityException(), this.getClass());
                }
            } finally {
                rs.close();
            }
        } catch (SQLException ex) {
			throw createResourceException( ex, this.getClass());
        } finally {
        	try{
        		if(ps != null)
				  returnPreparedStatement(connectionHandle,ps);
				}
     		catch(SQLException ex){};

        }

    }
    /**
     * Runs the same check as ReadReadChecking through ReadReadForUpdateQuery, so a found row also
     * stays locked until the transaction ends. When the row is missing, the inner finally still
     * closes rs before NoSuchEntityException leaves.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(connectionHandle, ReadReadForUpdateQuery);
            
    		String input_3 = (String)input.get(0);
			if(input_3 != null){
    		    ps.setString(1, input_3);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
    		Integer input_5 = (Integer)input.get(1);
			if(input_5 != null){
    		    ps.setInt(2, (int) input_5.intValue());
			}else{
				ps.setNull(2, java.sql.Types.INTEGER);
			}

            ResultSet rs = executeQuery(connectionHandle, ps, ReadReadForUpdateQuery);
            try {
                if (!rs.next()) {
                    throw createResourceException( new NoSuchEntityException(), this.getClass());
                }
            } finally {
                rs.close();
            }
        } catch (SQLException ex) {
			throw createResourceException( ex, this.getClass());
        } finally {
        	try{
        		if(ps != null)
				  returnPreparedStatement(connectionHandle,ps);
				}
     		catch(SQLException ex){};

        }

    }
    /**
     * Holds the update templates from FailedEventsBeanPartialUpdateQueryHelper. It is null until
     * the first partial store on this instance, then reused by every later one.
     */
    private List updateTemplateList = null;



    /**
     * Fetches the template list from the helper; the partial stores read only element 0 of it.
     */
    private void initializeUpdateTemplates() throws ResourceException {
    	this.updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
    /**
     * Updates only the columns the spec flags as changed. The template turns the flag array into
     * SQL, or into null when there is nothing to write, in which case the method returns without
     * touching the database. Each set flag from 1 to 15 binds its record position to the next free
     * placeholder, and MSGID from position 0 takes the placeholder after them.
     */
    public void PartialStore(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
    		// The array is indexed by record position and read up to index 15, so it must hold at
    		// least sixteen entries. Flag 0, for MSGID, is never consulted here.
    		boolean[] changedFieldsIndexes = interactionSpec.getChangedFieldsIndexes();
    		// Loads the templates on first use only; later calls on this instance reuse the same
    		// list.
    		if(updateTemplateList==null)
    			initializeUpdateTemplates();
    		// Only the first template is used, cast to the Oracle runtime update template type.
    		com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate template = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            String nativeQuery = template.nativeQuery(changedFieldsIndexes);
			// A null query means there is no SQL for this flag set. ps stays null, nothing is
			// executed and no exception is raised.
			if (nativeQuery != null){
	            ps = prepareStatement(connectionHandle, nativeQuery);
            // current tracks the next placeholder, so positions depend on which flags are set.
            // With flags 2 and 13 set, input[2] goes to placeholder 1, input[13] to 2, and MSGID
            // to 3. This lines up only if the template lists the SET columns in ascending record
            // order, as these bindings assume.
            int current = 1;
            if (changedFieldsIndexes[1]) {
			String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(current, input_3);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[2]) {
			String input_5 = (String)input.get(2);
			if(input_5 != null){
    		    ps.setString(current, input_5);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[3]) {
			String input_7 = (String)input.get(3);
			if(input_7 != null){
    		    ps.setString(current, input_7);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[4]) {
			String input_9 = (String)input.get(4);
			if(input_9 != null){
    		    ps.setString(current, input_9);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[5]) {
			String input_11 = (String)input.get(5);
			if(input_11 != null){
    		    ps.setString(current, input_11);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[6]) {
			String input_13 = (String)input.get(6);
			if(input_13 != null){
    		    ps.setString(current, input_13);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[7]) {
			String input_15 = (String)input.get(7);
			if(input_15 != null){
    		    ps.setString(current, input_15);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            // Positions 8 to 11 are strings like the earlier ones; each flag that is false leaves
            // current unchanged, so later fields shift down.
            if (changedFieldsIndexes[8]) {
			String input_17 = (String)input.get(8);
			if(input_17 != null){
    		    ps.setString(current, input_17);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[9]) {
			String input_19 = (String)input.get(9);
			if(input_19 != null){
    		    ps.setString(current, input_19);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[10]) {
			String input_21 = (String)input.get(10);
			if(input_21 != null){
    		    ps.setString(current, input_21);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[11]) {
			String input_23 = (String)input.get(11);
			if(input_23 != null){
    		    ps.setString(current, input_23);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            // From position 12 the types change: Timestamp, then Integer for STATUS, then Short
            // for ESQUALIFIED, each with its own null type, before EVENTTYPE returns to String.
            if (changedFieldsIndexes[12]) {
			java.sql.Timestamp input_25 = (java.sql.Timestamp)input.get(12);
			if(input_25 != null){
    		    ps.setTimestamp(current, input_25);
			}else{
				ps.setNull(current, java.sql.Types.TIMESTAMP);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[13]) {
			Integer input_27 = (Integer)input.get(13);
			if(input_27 != null){
    		    ps.setInt(current, (int) input_27.intValue());
			}else{
				ps.setNull(current, java.sql.Types.INTEGER);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[14]) {
			Short input_29 = (Short)input.get(14);
			if(input_29 != null){
    		    ps.setShort(current, (short) input_29.shortValue());
			}else{
				ps.setNull(current, java.sql.Types.SMALLINT);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[15]) {
			String input_31 = (String)input.get(15);
			if(input_31 != null){
    		    ps.setString(current, input_31);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
			
    		// MSGID always goes last, after however many changed fields were bound. It uses
    		// setString directly rather than the null-or-value branch of the other fields.
    		ps.setString(current, (String)input.get(0));
				    
			     current++;		

            // The update runs with the same SQL string that was prepared. A zero count means no
            // row had that MSGID and is reported as NoSuchEntityException, as in the full store.
            int rc = executeUpdate(connectionHandle, ps, nativeQuery);
            if (rc == 0) {
                throw createResourceException( new NoSuchEntityException(), this.getClass());
            }
			}
            return ;
        } catch (SQLException ex) {
			throw createResourceException( ex, this.getClass());
        } finally {
        	try{
        		if(ps != null)
				  returnPreparedStatement(connectionHandle,ps);
				}
     		catch(SQLException ex){};

        }

    }
    /**
     * Optimistic variant of PartialStore. Parameters are bound in the same order as PartialStore:
     * changed fields, then MSGID, then the old STATUS value as the version check. For example,
     * with flags 1 and 14 set and an old STATUS of 3, the bindings are 1 = input[1], 2 = input[14],
     * 3 = MSGID, 4 = 3. An old STATUS of null binds NULL at 4, as in StoreUsingOCC. A row whose
     * STATUS changed after it was read matches nothing, and that surfaces as NoSuchEntityException.
     */
    public void PartialStoreUsingOCC(IndexedRecord input, Object connectionHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
    		// The same flag array drives both the SQL the template builds and the bindings below,
    		// so both must come from this one call.
    		boolean[] changedFieldsIndexes = interactionSpec.getChangedFieldsIndexes();
    		if(updateTemplateList==null)
    			initializeUpdateTemplates();
    		com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate template = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
    		// The spec must carry the old record; its STATUS at position 13 is captured now and
    		// bound only after the key.
    		IndexedRecord oldRec = (IndexedRecord)interactionSpec.getOldRecord();
    		Object oldVersion[] = new Object[1];
    		oldVersion[0] = oldRec.get(13);
            // nativeOptimisticQuery, not nativeQuery, supplies the SQL with the extra STATUS
            // check, built from the same flags.
            String nativeQuery = template.nativeOptimisticQuery(changedFieldsIndexes);
			// A null query skips the update entirely, so neither the version check nor the
			// zero-count check runs.
			if (nativeQuery != null){
	            ps = prepareStatement(connectionHandle, nativeQuery);
            int current = 1;
            if (changedFieldsIndexes[1]) {
			String input_3 = (String)input.get(1);
			if(input_3 != null){
    		    ps.setString(current, input_3);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[2]) {
			String input_5 = (String)input.get(2);
			if(input_5 != null){
    		    ps.setString(current, input_5);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[3]) {
			String input_7 = (String)input.get(3);
			if(input_7 != null){
    		    ps.setString(current, input_7);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[4]) {
			String input_9 = (String)input.get(4);
			if(input_9 != null){
    		    ps.setString(current, input_9);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[5]) {
			String input_11 = (String)input.get(5);
			if(input_11 != null){
    		    ps.setString(current, input_11);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[6]) {
			String input_13 = (String)input.get(6);
			if(input_13 != null){
    		    ps.setString(current, input_13);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[7]) {
			String input_15 = (String)input.get(7);
			if(input_15 != null){
    		    ps.setString(current, input_15);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[8]) {
			String input_17 = (String)input.get(8);
			if(input_17 != null){
    		    ps.setString(current, input_17);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[9]) {
			String input_19 = (String)input.get(9);
			if(input_19 != null){
    		    ps.setString(current, input_19);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[10]) {
			String input_21 = (String)input.get(10);
			if(input_21 != null){
    		    ps.setString(current, input_21);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[11]) {
			String input_23 = (String)input.get(11);
			if(input_23 != null){
    		    ps.setString(current, input_23);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[12]) {
			java.sql.Timestamp input_25 = (java.sql.Timestamp)input.get(12);
			if(input_25 != null){
    		    ps.setTimestamp(current, input_25);
			}else{
				ps.setNull(current, java.sql.Types.TIMESTAMP);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[13]) {
			Integer input_27 = (Integer)input.get(13);
			if(input_27 != null){
    		    ps.setInt(current, (int) input_27.intValue());
			}else{
				ps.setNull(current, java.sql.Types.INTEGER);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[14]) {
			Short input_29 = (Short)input.get(14);
			if(input_29 != null){
    		    ps.setShort(current, (short) input_29.shortValue());
			}else{
				ps.setNull(current, java.sql.Types.SMALLINT);
			}
			     current++;		
            } 
            if (changedFieldsIndexes[15]) {
			String input_31 = (String)input.get(15);
			if(input_31 != null){
    		    ps.setString(current, input_31);
			}else{
				ps.setNull(current, java.sql.Types.VARCHAR);
			}
			     current++;		
            } 
			
    		// The key takes the placeholder right after the changed fields, leaving current on the
    		// slot for the old STATUS.
    		ps.setString(current, (String)input.get(0));
				    
			     current++;		
			
    		// A null old STATUS binds NULL, as in StoreUsingOCC.
    		java.lang.Integer OCCtime_0 = (java.lang.Integer)oldVersion[0];
    		if (OCCtime_0 != null) {
                ps.setInt(current, (int) OCCtime_0.intValue());
            } else {
                ps.setNull(current, java.sql.Types.INTEGER);
            }
            current++;

            // A missing MSGID and a failed STATUS check give the same zero count here, so callers
            // cannot tell the two apart from the exception.
            int rc = executeUpdate(connectionHandle, ps, nativeQuery);
            if (rc == 0) {
                throw createResourceException( new NoSuchEntityException(), this.getClass());
            } 
			}
            return ;
        } catch (SQLException ex) {
			throw createResourceException( ex, this.getClass());
        } finally {
        	try{
        		if(ps != null)
				  returnPreparedStatement(connectionHandle,ps);
				}
     		catch(SQLException ex){};

        }

    }


}
