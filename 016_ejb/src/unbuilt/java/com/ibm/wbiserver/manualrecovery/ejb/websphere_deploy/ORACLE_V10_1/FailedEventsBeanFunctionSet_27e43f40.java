/*
 * Runs SQL against the FAILEDEVENTS table, one prepared statement per call, chosen by the function
 * name carried in the interaction spec. execute looks up the index the constructor stored for that
 * name and calls the matching method, which binds the input record's entries to placeholders and
 * runs the statement on the connection it was given. Writes and existence checks return nothing
 * and turn a zero row count or a missing row into NoSuchEntityException. Finders and counts return
 * a record that createCCIRecord builds from the still-open result set. The two partial stores
 * share updateTemplateList, which is loaded on first use, and bind only the flagged columns
 * followed by the key.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Runs the SQL for the FAILEDEVENTS table, one statement per public method. Record index i matches
 * the i-th column of the INSERT: MSGID at 0, the twelve text columns at 1 to 11, FAILURETIME at
 * 12, STATUS at 13, ESQUALIFIED at 14 and EVENTTYPE at 15.
 */
public class FailedEventsBeanFunctionSet_27e43f40 extends WSResourceAdapterBase implements DataAccessFunctionSet{

    /**
     * Built once in the constructor and afterwards only read by execute, so the 35 name-to-index
     * pairs do not change over the object's life.
     */
    private HashMap functionHash;
    /**
     * The column order here fixes the record layout used by Create, the stores and the partial
     * stores. Reordering it means reordering every binding that depends on it.
     */
    private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DESTINATION_MODULE_NAME, DESTINATION_COMPONENT_NAME, DESTINATION_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMPONENT_NAME, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Its one placeholder takes MSGID from record index 0, the same slot every write method in
     * this class reads the key from.
     */
    private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";
    /**
     * The SET list covers every column except MSGID, which is the only key in the WHERE clause, so
     * the key is the last placeholder.
     */
    private static String StoreQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?";
    /**
     * Same as StoreQuery_0 plus STATUS = ? as an optimistic check. The update only succeeds while
     * STATUS still holds the value that was read.
     */
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?";
    /**
     * This has no STATUS filter and no ORDER BY, unlike findAllFailedEventsQuery_0, so it returns
     * every row in no set order.
     */
    private static String findAllEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1";
    /**
     * FOR UPDATE locks the selected rows until the transaction ends. Each ForUpdate string must
     * differ from its plain form only by that suffix, so both return the same columns.
     */
    private static String findAllEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 for update ";
    /**
     * The caller supplies any wildcards in the pattern; "%Timeout%" matches the text anywhere in
     * EXCEPTIONDETAILS. A null pattern matches no row. Like most finders, only rows with STATUS 1
     * or 3 are returned.
     */
    private static String findFailedEventsByExceptionQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    /**
     * Differs from findFailedEventsByExceptionQuery_0 only by the trailing for update, so the same
     * single LIKE pattern is bound and the same rows come back, now locked.
     */
    private static String findFailedEventsByExceptionForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  for update ";
    /**
     * This is an exact match on SESSIONID with the newest FAILURETIME first. A null session id
     * matches no row.
     */
    private static String findFailedEventsBySessionIdQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Same session-id filter and newest-first order as findFailedEventsBySessionIdQuery_0; every
     * row it returns stays locked for the rest of the transaction.
     */
    private static String findFailedEventsBySessionIdForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Both bounds are inclusive. If the start is later than the end, or either bound is null, no
     * row matches.
     */
    private static String findFailedEventsForTimeStampQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Same two inclusive FAILURETIME bounds as the plain form; the lock covers every STATUS 1 or 3
     * row inside the window, so a wide window can lock many rows at once.
     */
    private static String findFailedEventsForTimeStampForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * The three LIKE patterns apply to module, component and method in that order. Passing "%" for
     * one accepts any non-null value in that column.
     */
    private static String findFailedEventsForDestinationQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Same three destination patterns, in module, component, method order, as
     * findFailedEventsForDestinationQuery_0, with every selected row locked.
     */
    private static String findFailedEventsForDestinationForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * Two LIKE patterns, source module then source component, bound from record indexes 0 and 1 by
     * FindFailedEventsForSource. Results are STATUS 1 or 3 rows, newest FAILURETIME first, and a
     * null pattern in either slot makes its LIKE unknown so no row comes back.
     */
    private static String findFailedEventsForSourceQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Locking form of the source query; the two placeholders keep the module-then-component order.
     */
    private static String findFailedEventsForSourceForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * There are four ESQUALIFIED slots. A null slot matches nothing because = NULL is never true,
     * so fewer values can be passed by leaving slots null or repeating a value. Rows whose
     * ESQUALIFIED is null need findFailedEventsByESNullQuery_0.
     */
    private static String findFailedEventsByESQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Same four ESQUALIFIED slots as the plain form. Rows whose ESQUALIFIED is null are neither
     * returned nor locked, because no slot can compare equal to NULL.
     */
    private static String findFailedEventsByESForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * This returns the same columns in the same order as the q1 finders, so every result uses the
     * record index layout of the INSERT.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";
    /**
     * Adds FOR UPDATE to the primary-key lookup, so a matched row cannot be changed by another
     * transaction until this one ends; a key that matches nothing locks nothing.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR UPDATE ";
    /**
     * It has 13 placeholders: 3 destination patterns, 5 EVENTTYPE values, 2 STATUS values, 1
     * DEPLOYMENTTARGET pattern, then the lower and upper FAILURETIME bounds. Unlike the other
     * finders, STATUS comes from the caller rather than being fixed to 1 or 3.
     */
    private static String findFailedEventsQueryFiltersQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Same 13 placeholders in the same order as findFailedEventsQueryFiltersQuery_0, so
     * FindFailedEventsQueryFilters444Update binds them exactly like the plain method. With broad
     * patterns and a wide time range the lock can cover a large share of the table.
     */
    private static String findFailedEventsQueryFiltersForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * This has no placeholders. It returns STATUS 1 or 3 rows whose ESQUALIFIED is null.
     */
    private static String findFailedEventsByESNullQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc";
    /**
     * No placeholders; it locks every STATUS 1 or 3 row whose ESQUALIFIED is null, newest first.
     */
    private static String findFailedEventsByESNullForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * This joins to FAILEDEVENTBOTYPES on MSGID. An event with several matching BOTYPE rows
     * appears once per match, and without ORDER BY the row order is not fixed.
     */
    private static String findFailedEventsByTypeQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\") ";
    /**
     * Its only placeholder is still the BOTYPE pattern, which filters the joined table q2, while
     * every column returned comes from q1.
     */
    private static String findFailedEventsByTypeForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  for update ";
    /**
     * No placeholders, so FindAllFailedEvents binds nothing. Unlike findAllEventsQuery_0, rows
     * with a STATUS other than 1 or 3 are left out and the result is ordered newest FAILURETIME
     * first.
     */
    private static String findAllFailedEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Locking form of the STATUS 1 or 3 listing; every such row stays locked until the transaction
     * ends.
     */
    private static String findAllFailedEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
    /**
     * This counts the same rows findAllFailedEventsQuery_0 returns.
     */
    private static String ejbSelectFailedEventNumberQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    /**
     * One placeholder, the session id. It applies the filter of findFailedEventsBySessionIdQuery_0
     * without ordering, so its count equals the number of rows that finder returns for the same
     * id.
     */
    private static String ejbSelectFailedEventCountBySessionIdQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    /**
     * These are the same predicates and placeholder order as findFailedEventsQueryFiltersQuery_0,
     * without ORDER BY. Both must change together so the count matches the listed rows.
     */
    private static String ejbSelectFailedEventCountByParameterQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?) ";
    /**
     * SELECT 1 returns no data. The statement only checks whether MSGID still has this STATUS, and
     * in the FOR UPDATE form it also locks that row.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";
    /**
     * Differs from ReadReadQuery_0 only by FOR UPDATE; the two placeholders keep the order MSGID
     * then STATUS, and ReadReadCheckingForUpdate binds them from record indexes 0 and 1.
     */
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR UPDATE ";
    /**
     * This stays null until the first partial store loads it through initializeUpdateTemplates.
     */
    private List updateTemplateList = null;

    /*
     * Maps each function name to its index in execute().
     */
    public  FailedEventsBeanFunctionSet_27e43f40(){
        // Calls the WSResourceAdapterBase constructor; Java would insert this call if it were left
        // out, so it changes nothing about the order of the steps below.
        super();
        // An initial capacity of 35 is rounded up to a table of 64 with a threshold of 48 at the
        // default load factor 0.75. The 35 entries below therefore fit without a resize.
        functionHash = new HashMap(35);
        // Indexes run 0 to 34 without gaps. Names ending in 444Update select the FOR UPDATE form
        // of the same query, and each sits one index above its plain form.
        functionHash.put("Create",new Integer(0));
        // Remove has no locking pair; among the names, only the finders from index 4 to 27 come in
        // plain and 444Update pairs.
        functionHash.put("Remove",new Integer(1));
        functionHash.put("Store",new Integer(2));
        // StoreUsingOCC (3) runs the update guarded by the old STATUS, while Store (2) overwrites
        // without that check; execute picks between them only by the name placed in the spec.
        functionHash.put("StoreUsingOCC",new Integer(3));
        // FindAllEvents (4) returns rows of any STATUS, while FindAllFailedEvents (26) keeps only
        // STATUS 1 or 3; the names differ by one word, so a wrong name changes the result set
        // without any error.
        functionHash.put("FindAllEvents",new Integer(4));
        functionHash.put("FindAllEvents444Update",new Integer(5));
        functionHash.put("FindFailedEventsByException",new Integer(6));
        functionHash.put("FindFailedEventsByException444Update",new Integer(7));
        functionHash.put("FindFailedEventsBySessionId",new Integer(8));
        functionHash.put("FindFailedEventsBySessionId444Update",new Integer(9));
        functionHash.put("FindFailedEventsForTimeStamp",new Integer(10));
        functionHash.put("FindFailedEventsForTimeStamp444Update",new Integer(11));
        functionHash.put("FindFailedEventsForDestination",new Integer(12));
        functionHash.put("FindFailedEventsForDestination444Update",new Integer(13));
        functionHash.put("FindFailedEventsForSource",new Integer(14));
        functionHash.put("FindFailedEventsForSource444Update",new Integer(15));
        functionHash.put("FindFailedEventsByES",new Integer(16));
        functionHash.put("FindFailedEventsByES444Update",new Integer(17));
        // FindByPrimaryKey (18) and its locking form (19) both read MSGID from record index 0 and
        // return the full column set in INSERT order.
        functionHash.put("FindByPrimaryKey",new Integer(18));
        functionHash.put("FindByPrimaryKey444Update",new Integer(19));
        functionHash.put("FindFailedEventsQueryFilters",new Integer(20));
        functionHash.put("FindFailedEventsQueryFilters444Update",new Integer(21));
        functionHash.put("FindFailedEventsByESNull",new Integer(22));
        functionHash.put("FindFailedEventsByESNull444Update",new Integer(23));
        functionHash.put("FindFailedEventsByType",new Integer(24));
        functionHash.put("FindFailedEventsByType444Update",new Integer(25));
        functionHash.put("FindAllFailedEvents",new Integer(26));
        functionHash.put("FindAllFailedEvents444Update",new Integer(27));
        // The three ejbSelect names, 28 to 30, run count queries and have no 444Update form, so no
        // count call locks any row.
        functionHash.put("ejbSelectFailedEventNumber",new Integer(28));
        functionHash.put("ejbSelectFailedEventCountBySessionId",new Integer(29));
        functionHash.put("ejbSelectFailedEventCountByParameter",new Integer(30));
        // The existence checks use a ForUpdate suffix, not 444Update, so a name such as
        // ReadReadChecking444Update is not registered and fails the lookup in execute.
        functionHash.put("ReadReadChecking",new Integer(31));
        functionHash.put("ReadReadCheckingForUpdate",new Integer(32));
        // The partial stores take the last two indexes, 33 and 34, and both load
        // updateTemplateList on first use.
        functionHash.put("PartialStore",new Integer(33));
        // PartialStoreUsingOCC holds the highest index, 34; a new entry would take 35 and needs a
        // matching case in the switch in execute, or it would be found but do nothing.
        functionHash.put("PartialStoreUsingOCC",new Integer(34));
    }

    /*
     * Dispatches to the function named in the interaction spec.
     */
    public Record execute(WSInteractionSpec spec, IndexedRecord inputRecord, Object con) throws ResourceException {
        // Holds the index found for the name; the constructor registers only 0 to 34, and each of
        // those has its own case below.
        int whichFunction;
        String functionName;
        // Only cases 4 to 30 assign it a record; every other case leaves the initial null in
        // place.
        Record outputRecord;

        // Taken as is: HashMap matches String keys with equals, so the lookup is case-sensitive
        // and "create" would not find "Create".
        functionName = spec.getFunctionName();
        // The name must be one registered in the constructor. An unregistered name finds no entry,
        // and unboxing the missing value throws NullPointerException before the switch.
        whichFunction = ((Integer)functionHash.get(functionName)).intValue();
        // The explicit null is needed because Java rejects returning a local that the switch may
        // leave unassigned, as cases 0 to 3 and 31 to 34 do.
        outputRecord=null;

        // Each case label must equal the index stored for its name in the constructor. Create,
        // Remove, the stores and the ReadRead checks produce no record, so outputRecord stays null
        // for them.
        switch(whichFunction){
            // Create reports failure only by throwing, so on success this path returns null to the
            // caller of execute.
            case 0: 
                Create(inputRecord,con,spec);
                break;
            case 1: 
                Remove(inputRecord,con,spec);
                break;
            case 2: 
                Store(inputRecord,con,spec);
                break;
            case 3: 
                StoreUsingOCC(inputRecord,con,spec);
                break;
            // The (Record) cast changes nothing, because every finder and count method is already
            // declared to return Record.
            case 4: 
                outputRecord= (Record)FindAllEvents(inputRecord,con,spec);
                break;
            case 5: 
                outputRecord= (Record)FindAllEvents444Update(inputRecord,con,spec);
                break;
            case 6: 
                outputRecord= (Record)FindFailedEventsByException(inputRecord,con,spec);
                break;
            case 7: 
                outputRecord= (Record)FindFailedEventsByException444Update(inputRecord,con,spec);
                break;
            case 8: 
                outputRecord= (Record)FindFailedEventsBySessionId(inputRecord,con,spec);
                break;
            case 9: 
                outputRecord= (Record)FindFailedEventsBySessionId444Update(inputRecord,con,spec);
                break;
            case 10: 
                outputRecord= (Record)FindFailedEventsForTimeStamp(inputRecord,con,spec);
                break;
            case 11: 
                outputRecord= (Record)FindFailedEventsForTimeStamp444Update(inputRecord,con,spec);
                break;
            case 12: 
                outputRecord= (Record)FindFailedEventsForDestination(inputRecord,con,spec);
                break;
            case 13: 
                outputRecord= (Record)FindFailedEventsForDestination444Update(inputRecord,con,spec);
                break;
            case 14: 
                outputRecord= (Record)FindFailedEventsForSource(inputRecord,con,spec);
                break;
            case 15: 
                outputRecord= (Record)FindFailedEventsForSource444Update(inputRecord,con,spec);
                break;
            case 16: 
                outputRecord= (Record)FindFailedEventsByES(inputRecord,con,spec);
                break;
            case 17: 
                outputRecord= (Record)FindFailedEventsByES444Update(inputRecord,con,spec);
                break;
            // FindByPrimaryKey returns a record even when no row has the key; execute passes it on
            // unchanged and makes no empty-result check of its own.
            case 18: 
                outputRecord= (Record)FindByPrimaryKey(inputRecord,con,spec);
                break;
            case 19: 
                outputRecord= (Record)FindByPrimaryKey444Update(inputRecord,con,spec);
                break;
            case 20: 
                outputRecord= (Record)FindFailedEventsQueryFilters(inputRecord,con,spec);
                break;
            case 21: 
                outputRecord= (Record)FindFailedEventsQueryFilters444Update(inputRecord,con,spec);
                break;
            case 22: 
                outputRecord= (Record)FindFailedEventsByESNull(inputRecord,con,spec);
                break;
            case 23: 
                outputRecord= (Record)FindFailedEventsByESNull444Update(inputRecord,con,spec);
                break;
            case 24: 
                outputRecord= (Record)FindFailedEventsByType(inputRecord,con,spec);
                break;
            case 25: 
                outputRecord= (Record)FindFailedEventsByType444Update(inputRecord,con,spec);
                break;
            case 26: 
                outputRecord= (Record)FindAllFailedEvents(inputRecord,con,spec);
                break;
            case 27: 
                outputRecord= (Record)FindAllFailedEvents444Update(inputRecord,con,spec);
                break;
            // The count cases return a record built from a one-row result whose single column is
            // count(*).
            case 28: 
                outputRecord= (Record)ejbSelectFailedEventNumber(inputRecord,con,spec);
                break;
            case 29: 
                outputRecord= (Record)ejbSelectFailedEventCountBySessionId(inputRecord,con,spec);
                break;
            case 30: 
                outputRecord= (Record)ejbSelectFailedEventCountByParameter(inputRecord,con,spec);
                break;
            // ReadReadChecking signals its answer only by returning normally or throwing; nothing
            // is placed in outputRecord.
            case 31: 
                ReadReadChecking(inputRecord,con,spec);
                break;
            case 32: 
                ReadReadCheckingForUpdate(inputRecord,con,spec);
                break;
            // PartialStore can return without running any SQL when the template builds no query;
            // execute still returns null, exactly as after a real update, so the two cases look
            // the same to the caller.
            case 33: 
                PartialStore(inputRecord,con,spec);
                break;
            case 34: 
                PartialStoreUsingOCC(inputRecord,con,spec);
                break;
        }
        // Example: "FindAllFailedEvents" maps to 26 and returns that finder's record, while
        // "Store" maps to 2 and returns null.
        return  outputRecord;
    }

    /**
     * Inserts one row, binding record indexes 0 to 15 to placeholders 1 to 16 in the same order.
     * Entries 0 to 11 and 15 must be String, 12 Timestamp, 13 Integer and 14 Short. An entry of
     * another type throws ClassCastException, which the SQLException handler does not wrap.
     */
    public void Create(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        // Starts null so the finally block can tell whether prepareStatement got as far as giving
        // back a statement.
        PreparedStatement m_pstmt=null;
        String val0;
        String val1;
        String val2;
        String val3;
        String val4;
        String val5;
        String val6;
        String val7;
        String val8;
        String val9;
        String val10;
        String val11;
        // val12 receives EVENTTYPE from index 15, and val23 to val25 receive indexes 12 to 14; the
        // local numbers do not follow the record indexes, so read the get calls rather than the
        // names.
        String val12;
        Timestamp val23;
        Integer val24;
        Short val25;
        try {                 
            // Prepared before any entry is read, so even a ClassCastException during binding
            // leaves a statement for the finally block to hand back.
            m_pstmt=prepareStatement(m_con, CreateQuery_0);
            val0=(String)inputRecord.get(0);
            // A null entry is bound as an SQL NULL of the column's type rather than skipped, so
            // every placeholder is always set.
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            // Indexes 1 to 11 follow one pattern: entry i binds to placeholder i + 1 as VARCHAR,
            // so DESTINATION_MODULE_NAME at index 1 fills placeholder 2 and DEPLOYMENTTARGET at
            // index 11 fills placeholder 12.
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            val2=(String)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setString(3, val2);
            else
                m_pstmt.setNull(3, java.sql.Types.VARCHAR);
            val3=(String)inputRecord.get(3);
            if (val3 != null) 
                m_pstmt.setString(4, val3);
            else
                m_pstmt.setNull(4, java.sql.Types.VARCHAR);
            val4=(String)inputRecord.get(4);
            if (val4 != null) 
                m_pstmt.setString(5, val4);
            else
                m_pstmt.setNull(5, java.sql.Types.VARCHAR);
            val5=(String)inputRecord.get(5);
            if (val5 != null) 
                m_pstmt.setString(6, val5);
            else
                m_pstmt.setNull(6, java.sql.Types.VARCHAR);
            val6=(String)inputRecord.get(6);
            if (val6 != null) 
                m_pstmt.setString(7, val6);
            else
                m_pstmt.setNull(7, java.sql.Types.VARCHAR);
            val7=(String)inputRecord.get(7);
            if (val7 != null) 
                m_pstmt.setString(8, val7);
            else
                m_pstmt.setNull(8, java.sql.Types.VARCHAR);
            val8=(String)inputRecord.get(8);
            if (val8 != null) 
                m_pstmt.setString(9, val8);
            else
                m_pstmt.setNull(9, java.sql.Types.VARCHAR);
            val9=(String)inputRecord.get(9);
            if (val9 != null) 
                m_pstmt.setString(10, val9);
            else
                m_pstmt.setNull(10, java.sql.Types.VARCHAR);
            val10=(String)inputRecord.get(10);
            if (val10 != null) 
                m_pstmt.setString(11, val10);
            else
                m_pstmt.setNull(11, java.sql.Types.VARCHAR);
            val11=(String)inputRecord.get(11);
            if (val11 != null) 
                m_pstmt.setString(12, val11);
            else
                m_pstmt.setNull(12, java.sql.Types.VARCHAR);
            // Index 12 must hold a java.sql.Timestamp; a plain java.util.Date there fails the cast
            // even though Timestamp extends it.
            val23=(Timestamp)inputRecord.get(12);
            if (val23 != null) 
                m_pstmt.setTimestamp(13, val23);
            else
                m_pstmt.setNull(13, java.sql.Types.TIMESTAMP);
            // The Integer is unboxed with intValue only inside the non-null branch, so a missing
            // STATUS binds NULL instead of throwing NullPointerException.
            val24=(Integer)inputRecord.get(13);
            if (val24 != null) 
                m_pstmt.setInt(14, val24.intValue());
            else
                m_pstmt.setNull(14, java.sql.Types.INTEGER);
            // Index 14 must hold a Short; an Integer fails the cast even when its value would fit
            // in a SMALLINT.
            val25=(Short)inputRecord.get(14);
            if (val25 != null) 
                m_pstmt.setShort(15, val25.shortValue());
            else
                m_pstmt.setNull(15, java.sql.Types.SMALLINT);
            // EVENTTYPE is the last column of the INSERT, so index 15 goes to placeholder 16 and
            // all 16 placeholders have been set before execution.
            val12=(String)inputRecord.get(15);
            if (val12 != null) 
                m_pstmt.setString(16, val12);
            else
                m_pstmt.setNull(16, java.sql.Types.VARCHAR);
            // The returned count is compared only with 0 below; any other value is treated as
            // success.
            int i=executeUpdate(m_con, m_pstmt, CreateQuery_0);
            // A count of 0 is reported as NoSuchEntityException wrapped in a ResourceException.
            if (i == 0) {
                // Thrown inside the try, so the finally block still hands the statement back
                // before the exception leaves the method.
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        } catch (SQLException _ex) {
            // Driver errors are rethrown as ResourceException. The statement is still returned by
            // the finally block.
            throw createResourceException(_ex, getClass());
        } finally {
            // An error while returning the statement is ignored so it cannot replace an exception
            // already thrown from the try block.
            try{
                // m_pstmt is null only when prepareStatement itself failed, and then there is
                // nothing to hand back.
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
        }
    }

    /**
     * Deletes the row whose MSGID is record index 0.
     */
    public void Remove(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        try {                 
            // Prepared before the key is read, so a non-String key at index 0 still leaves a
            // statement for finally to return.
            m_pstmt=prepareStatement(m_con, RemoveQuery_0);
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            // Any nonzero count counts as success; there is no check that exactly one row was
            // removed.
            int i=executeUpdate(m_con, m_pstmt, RemoveQuery_0);
            // A count of 0 means no row has this MSGID. A null key binds NULL, which MSGID = ?
            // never matches, so it also ends here.
            if (i == 0) {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        } catch (SQLException _ex) {
            // Any SQLException from preparing, binding or executing is converted here and
            // rethrown, and the finally block then returns the statement.
            throw createResourceException(_ex, getClass());
        } finally {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
        }
    }

    /**
     * Overwrites all 15 non-key columns of the row named by MSGID, using the record layout of
     * Create.
     */
    public void Store(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        String val1;
        String val2;
        String val3;
        String val4;
        String val5;
        String val6;
        String val7;
        String val8;
        String val9;
        String val10;
        String val11;
        String val12;
        Timestamp val23;
        Integer val24;
        Short val25;
        try {                 
            // Placeholders can be set in any order; JDBC only requires each one to be set before
            // execution, which is why the key can be bound first here.
            m_pstmt=prepareStatement(m_con, StoreQuery_0);
            val0=(String)inputRecord.get(0);
            // MSGID is record index 0, but it fills the last placeholder, 16, because it sits in
            // the WHERE clause. Record indexes 1 to 15 fill placeholders 1 to 15, so every other
            // field lands one placeholder lower than in Create. For example, FAILURETIME (index
            // 12) is placeholder 13 in Create and 12 here.
            if (val0 != null) 
                m_pstmt.setString(16, val0);
            else
                m_pstmt.setNull(16, java.sql.Types.VARCHAR);
            // From index 1 on, the record index equals the placeholder number up to 15, so the SET
            // columns bind in the order StoreQuery_0 lists them.
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(1, val1);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val2=(String)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setString(2, val2);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            val3=(String)inputRecord.get(3);
            if (val3 != null) 
                m_pstmt.setString(3, val3);
            else
                m_pstmt.setNull(3, java.sql.Types.VARCHAR);
            val4=(String)inputRecord.get(4);
            if (val4 != null) 
                m_pstmt.setString(4, val4);
            else
                m_pstmt.setNull(4, java.sql.Types.VARCHAR);
            val5=(String)inputRecord.get(5);
            if (val5 != null) 
                m_pstmt.setString(5, val5);
            else
                m_pstmt.setNull(5, java.sql.Types.VARCHAR);
            val6=(String)inputRecord.get(6);
            if (val6 != null) 
                m_pstmt.setString(6, val6);
            else
                m_pstmt.setNull(6, java.sql.Types.VARCHAR);
            val7=(String)inputRecord.get(7);
            if (val7 != null) 
                m_pstmt.setString(7, val7);
            else
                m_pstmt.setNull(7, java.sql.Types.VARCHAR);
            val8=(String)inputRecord.get(8);
            if (val8 != null) 
                m_pstmt.setString(8, val8);
            else
                m_pstmt.setNull(8, java.sql.Types.VARCHAR);
            val9=(String)inputRecord.get(9);
            if (val9 != null) 
                m_pstmt.setString(9, val9);
            else
                m_pstmt.setNull(9, java.sql.Types.VARCHAR);
            val10=(String)inputRecord.get(10);
            if (val10 != null) 
                m_pstmt.setString(10, val10);
            else
                m_pstmt.setNull(10, java.sql.Types.VARCHAR);
            val11=(String)inputRecord.get(11);
            if (val11 != null) 
                m_pstmt.setString(11, val11);
            else
                m_pstmt.setNull(11, java.sql.Types.VARCHAR);
            val23=(Timestamp)inputRecord.get(12);
            if (val23 != null) 
                m_pstmt.setTimestamp(12, val23);
            else
                m_pstmt.setNull(12, java.sql.Types.TIMESTAMP);
            // STATUS is overwritten with whatever the record holds; Store makes no comparison with
            // an earlier value, unlike StoreUsingOCC.
            val24=(Integer)inputRecord.get(13);
            if (val24 != null) 
                m_pstmt.setInt(13, val24.intValue());
            else
                m_pstmt.setNull(13, java.sql.Types.INTEGER);
            val25=(Short)inputRecord.get(14);
            if (val25 != null) 
                m_pstmt.setShort(14, val25.shortValue());
            else
                m_pstmt.setNull(14, java.sql.Types.SMALLINT);
            // EVENTTYPE at index 15 closes the SET list at placeholder 15, right before the key at
            // 16.
            val12=(String)inputRecord.get(15);
            if (val12 != null) 
                m_pstmt.setString(15, val12);
            else
                m_pstmt.setNull(15, java.sql.Types.VARCHAR);
            // The count depends on the MSGID match alone, since StoreQuery_0 filters on nothing
            // else.
            int i=executeUpdate(m_con, m_pstmt, StoreQuery_0);
            // No row with this MSGID gives a count of 0, which is reported as
            // NoSuchEntityException.
            if (i == 0) {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        } catch (SQLException _ex) {
            // Driver errors leave as ResourceException, after the finally block has returned the
            // statement.
            throw createResourceException(_ex, getClass());
        } finally {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
        }
    }

    /**
     * Full update guarded by STATUS. The new values come from inputRecord, and the expected STATUS
     * comes from the interaction spec's old record.
     */
    public void StoreUsingOCC(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        String val1;
        String val2;
        String val3;
        String val4;
        String val5;
        String val6;
        String val7;
        String val8;
        String val9;
        String val10;
        String val11;
        String val12;
        Timestamp val23;
        Integer val24;
        Short val25;
        // Receives STATUS from index 13 of the spec's old record and is bound to placeholder 17,
        // after every value taken from inputRecord.
        Integer oldVal3;

        try {                 
            // StoreOCCQuery_0 has 17 placeholders: the 15 SET values, the MSGID key at 16 and the
            // expected STATUS at 17.
            m_pstmt=prepareStatement(m_con, StoreOCCQuery_0);
            val0=(String)inputRecord.get(0);
            // As in Store, the key MSGID goes to placeholder 16 after the 15 SET values.
            // Placeholder 17 is filled further down from the old record.
            if (val0 != null) 
                m_pstmt.setString(16, val0);
            else
                m_pstmt.setNull(16, java.sql.Types.VARCHAR);
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(1, val1);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val2=(String)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setString(2, val2);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            val3=(String)inputRecord.get(3);
            if (val3 != null) 
                m_pstmt.setString(3, val3);
            else
                m_pstmt.setNull(3, java.sql.Types.VARCHAR);
            val4=(String)inputRecord.get(4);
            if (val4 != null) 
                m_pstmt.setString(4, val4);
            else
                m_pstmt.setNull(4, java.sql.Types.VARCHAR);
            val5=(String)inputRecord.get(5);
            if (val5 != null) 
                m_pstmt.setString(5, val5);
            else
                m_pstmt.setNull(5, java.sql.Types.VARCHAR);
            val6=(String)inputRecord.get(6);
            if (val6 != null) 
                m_pstmt.setString(6, val6);
            else
                m_pstmt.setNull(6, java.sql.Types.VARCHAR);
            val7=(String)inputRecord.get(7);
            if (val7 != null) 
                m_pstmt.setString(7, val7);
            else
                m_pstmt.setNull(7, java.sql.Types.VARCHAR);
            val8=(String)inputRecord.get(8);
            if (val8 != null) 
                m_pstmt.setString(8, val8);
            else
                m_pstmt.setNull(8, java.sql.Types.VARCHAR);
            val9=(String)inputRecord.get(9);
            if (val9 != null) 
                m_pstmt.setString(9, val9);
            else
                m_pstmt.setNull(9, java.sql.Types.VARCHAR);
            val10=(String)inputRecord.get(10);
            if (val10 != null) 
                m_pstmt.setString(10, val10);
            else
                m_pstmt.setNull(10, java.sql.Types.VARCHAR);
            val11=(String)inputRecord.get(11);
            if (val11 != null) 
                m_pstmt.setString(11, val11);
            else
                m_pstmt.setNull(11, java.sql.Types.VARCHAR);
            val23=(Timestamp)inputRecord.get(12);
            if (val23 != null) 
                m_pstmt.setTimestamp(12, val23);
            else
                m_pstmt.setNull(12, java.sql.Types.TIMESTAMP);
            // The new STATUS goes to the SET list at placeholder 13, while the expected old STATUS
            // goes to 17. Example: old 1 and new 3 update the row only if it still holds 1, and
            // leave it holding 3.
            val24=(Integer)inputRecord.get(13);
            if (val24 != null) 
                m_pstmt.setInt(13, val24.intValue());
            else
                m_pstmt.setNull(13, java.sql.Types.INTEGER);
            val25=(Short)inputRecord.get(14);
            if (val25 != null) 
                m_pstmt.setShort(14, val25.shortValue());
            else
                m_pstmt.setNull(14, java.sql.Types.SMALLINT);
            // This is the last value read from inputRecord; the next step reads the old record,
            // and a null getOldRecord() result would throw NullPointerException there, which the
            // SQLException handler does not catch.
            val12=(String)inputRecord.get(15);
            if (val12 != null) 
                m_pstmt.setString(15, val12);
            else
                m_pstmt.setNull(15, java.sql.Types.VARCHAR);
            // Placeholder 17 is the STATUS in the WHERE clause, and it takes the value from the
            // old record, not the new one. If STATUS changed in the table since that read, no row
            // matches, the count is 0 and NoSuchEntityException is raised. An old STATUS of null
            // binds NULL, which STATUS = ? never matches, so that case also updates no row.
            oldVal3=(Integer)spec.getOldRecord().get(13);
            if (oldVal3 != null) 
                m_pstmt.setInt(17, oldVal3.intValue());
            else
                m_pstmt.setNull(17, java.sql.Types.INTEGER);
            // The count is nonzero only if both MSGID and the old STATUS matched a row.
            int i=executeUpdate(m_con, m_pstmt, StoreOCCQuery_0);
            if (i == 0) {
                // This also covers a row whose STATUS changed since it was read, not only a
                // missing row.
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        } catch (SQLException _ex) {
            // Only SQLException is converted here; a ClassCastException from a wrongly typed entry
            // in either record passes through unwrapped, after finally returns the statement.
            throw createResourceException(_ex, getClass());
        } finally {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
        }
    }

    /**
     * Returns every row, with no input values.
     */
    public Record FindAllEvents(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        // Stays null if prepareStatement fails; the catch block uses that to decide whether there
        // is a statement to hand back.
        PreparedStatement m_pstmt=null;
        // Assigned only in the try; the compiler accepts its use after the catch because that
        // block always ends by throwing.
        ResultSet rs;

        try {                 
            // No binding step, because findAllEventsQuery_0 has no placeholders; preparing and
            // executing make up the whole try.
            m_pstmt=prepareStatement(m_con, findAllEventsQuery_0);
            rs=executeQuery(m_con, m_pstmt, findAllEventsQuery_0);
        } catch (Throwable _ex) {
            // Throwable is caught, not only SQLException, so an Error or RuntimeException also
            // hands back the statement before the wrapped exception leaves.
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            // The statement is handed back before the throw because no finally block covers this
            // method.
            throw createResourceException(_ex, getClass());
        } 
        // On success the statement is not handed back here: createCCIRecord receives the live
        // result set, which JDBC closes along with its statement, so the statement has to stay
        // open.
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindAllEvents, so every row in the table stays locked until the
     * transaction ends.
     */
    public Record FindAllEvents444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        ResultSet rs;

        try {                 
            // Locks every row of FAILEDEVENTS, whatever its STATUS, so other transactions that try
            // to update or lock any event wait until this transaction ends.
            m_pstmt=prepareStatement(m_con, findAllEventsForUpdateQuery_0);
            rs=executeQuery(m_con, m_pstmt, findAllEventsForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        // As in the plain form, the statement stays open with the result set passed to
        // createCCIRecord.
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record index 0 is the LIKE pattern for EXCEPTIONDETAILS.
     */
    public Record FindFailedEventsByException(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsByExceptionQuery_0);
            // Index 0 is used as the raw LIKE pattern, so % and _ in it act as wildcards; an
            // underscore meant literally also matches any single character.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            // An empty result set still reaches createCCIRecord; finding no failed event is not an
            // error here.
            rs=executeQuery(m_con, m_pstmt, findFailedEventsByExceptionQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsByException. The matching rows stay locked until the
     * transaction ends.
     */
    public Record FindFailedEventsByException444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsByExceptionForUpdateQuery_0);
            // Bound the same way as the plain form; only the SQL text differs.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsByExceptionForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record index 0 is the session id. Results come newest first.
     */
    public Record FindFailedEventsBySessionId(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsBySessionIdQuery_0);
            // An exact = comparison, so % or _ in the session id are matched literally, unlike in
            // the pattern finders.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            // Rows arrive newest FAILURETIME first, which is the order createCCIRecord receives
            // them in.
            rs=executeQuery(m_con, m_pstmt, findFailedEventsBySessionIdQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsBySessionId.
     */
    public Record FindFailedEventsBySessionId444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsBySessionIdForUpdateQuery_0);
            // Same binding as FindFailedEventsBySessionId; the matched rows stay locked until the
            // transaction ends.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsBySessionIdForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record index 0 is the earliest and index 1 the latest FAILURETIME, both inclusive.
     */
    public Record FindFailedEventsForTimeStamp(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        // val1 is the upper and val0 the lower bound; only the declarations are reversed, and the
        // binding below goes lower bound first.
        Timestamp val1;
        Timestamp val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsForTimeStampQuery_0);
            // Index 0 binds to FAILURETIME >= ?. Example: bounds of 10:00 and 11:00 on the same
            // day return events that failed from 10:00 up to and including 11:00, newest first.
            val0=(Timestamp)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setTimestamp(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.TIMESTAMP);
            // Index 1 binds to FAILURETIME <= ?; both entries must be java.sql.Timestamp, and a
            // wrong type is caught as Throwable and wrapped in ResourceException.
            val1=(Timestamp)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setTimestamp(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.TIMESTAMP);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsForTimeStampQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsForTimeStamp.
     */
    public Record FindFailedEventsForTimeStamp444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        Timestamp val1;
        Timestamp val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsForTimeStampForUpdateQuery_0);
            // Same Timestamp bounds as the plain form, bound to placeholders 1 and 2.
            val0=(Timestamp)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setTimestamp(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.TIMESTAMP);
            val1=(Timestamp)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setTimestamp(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.TIMESTAMP);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsForTimeStampForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record indexes 0 to 2 are the LIKE patterns for destination module, component and method.
     */
    public Record FindFailedEventsForDestination(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val2;
        String val1;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsForDestinationQuery_0);
            // Each pattern filters its own column. Example: "Order%", "%", "%" keeps rows whose
            // module name starts with Order and whose component and method names are not null.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            // Index 2, the method pattern, is the last of the three and fills placeholder 3.
            val2=(String)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setString(3, val2);
            else
                m_pstmt.setNull(3, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsForDestinationQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsForDestination.
     */
    public Record FindFailedEventsForDestination444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val2;
        String val1;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsForDestinationForUpdateQuery_0);
            // Same three patterns and placeholders as FindFailedEventsForDestination.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            val2=(String)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setString(3, val2);
            else
                m_pstmt.setNull(3, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsForDestinationForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record indexes 0 and 1 are the LIKE patterns for source module and component.
     */
    public Record FindFailedEventsForSource(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val1;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsForSourceQuery_0);
            // Index 0 is the source module pattern and index 1 the source component pattern; both
            // go to LIKE, so wildcards in them apply.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsForSourceQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsForSource.
     */
    public Record FindFailedEventsForSource444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val1;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsForSourceForUpdateQuery_0);
            // Same two patterns as FindFailedEventsForSource; the matched rows stay locked.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsForSourceForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record indexes 0 to 3 are Short ESQUALIFIED values, any one of which may match. Null entries
     * match nothing.
     */
    public Record FindFailedEventsByES(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        Short val3;
        Short val2;
        Short val1;
        Short val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsByESQuery_0);
            // Bound with setShort to match a SMALLINT column, so each slot must hold a Short; an
            // Integer fails the cast and is wrapped as ResourceException.
            val0=(Short)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setShort(1, val0.shortValue());
            else
                m_pstmt.setNull(1, java.sql.Types.SMALLINT);
            val1=(Short)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setShort(2, val1.shortValue());
            else
                m_pstmt.setNull(2, java.sql.Types.SMALLINT);
            val2=(Short)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setShort(3, val2.shortValue());
            else
                m_pstmt.setNull(3, java.sql.Types.SMALLINT);
            // Example: entries 1, 2, null, null return rows with ESQUALIFIED 1 or 2, since the
            // null slots add nothing to the OR.
            val3=(Short)inputRecord.get(3);
            if (val3 != null) 
                m_pstmt.setShort(4, val3.shortValue());
            else
                m_pstmt.setNull(4, java.sql.Types.SMALLINT);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsByESQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsByES.
     */
    public Record FindFailedEventsByES444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        Short val3;
        Short val2;
        Short val1;
        Short val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsByESForUpdateQuery_0);
            // Same four Short slots as FindFailedEventsByES; rows with a null ESQUALIFIED are
            // neither returned nor locked.
            val0=(Short)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setShort(1, val0.shortValue());
            else
                m_pstmt.setNull(1, java.sql.Types.SMALLINT);
            val1=(Short)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setShort(2, val1.shortValue());
            else
                m_pstmt.setNull(2, java.sql.Types.SMALLINT);
            val2=(Short)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setShort(3, val2.shortValue());
            else
                m_pstmt.setNull(3, java.sql.Types.SMALLINT);
            val3=(Short)inputRecord.get(3);
            if (val3 != null) 
                m_pstmt.setShort(4, val3.shortValue());
            else
                m_pstmt.setNull(4, java.sql.Types.SMALLINT);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsByESForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record index 0 is the MSGID. A missing key yields a record built from an empty result set;
     * no NoSuchEntityException is raised here.
     */
    public Record FindByPrimaryKey(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, FindByPrimaryKeyQuery_0);
            // A null key binds NULL, which MSGID = ? never matches, so the record comes back empty
            // rather than the call failing.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, FindByPrimaryKeyQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        // The statement stays open with the result set handed to createCCIRecord, as in every
        // finder of this class.
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindByPrimaryKey, locking the one row if it exists.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            // Prepares the FOR UPDATE text; binding and error handling match FindByPrimaryKey.
            m_pstmt=prepareStatement(m_con, FindByPrimaryKeyForUpdateQuery_0);
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, FindByPrimaryKeyForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * The 13 record entries map in order to placeholders 1 to 13. Indexes 0 to 7 and 10 are
     * String, 8 and 9 are Integer STATUS values, and 11 and 12 are the Timestamp bounds.
     */
    public Record FindFailedEventsQueryFilters(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        Integer val9;
        Integer val8;
        String val7;
        String val6;
        String val5;
        String val4;
        String val3;
        String val2;
        String val1;
        String val0;
        Timestamp val12;
        Timestamp val11;
        String val10;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsQueryFiltersQuery_0);
            // Indexes 0 to 2 are the destination LIKE patterns, the same three as in
            // FindFailedEventsForDestination, here at the start of a 13-entry record.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            val2=(String)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setString(3, val2);
            else
                m_pstmt.setNull(3, java.sql.Types.VARCHAR);
            // Indexes 3 to 7 are the five EVENTTYPE values compared with =. Null slots add no
            // match, so at least one must be set for any row to come back.
            val3=(String)inputRecord.get(3);
            if (val3 != null) 
                m_pstmt.setString(4, val3);
            else
                m_pstmt.setNull(4, java.sql.Types.VARCHAR);
            val4=(String)inputRecord.get(4);
            if (val4 != null) 
                m_pstmt.setString(5, val4);
            else
                m_pstmt.setNull(5, java.sql.Types.VARCHAR);
            val5=(String)inputRecord.get(5);
            if (val5 != null) 
                m_pstmt.setString(6, val5);
            else
                m_pstmt.setNull(6, java.sql.Types.VARCHAR);
            val6=(String)inputRecord.get(6);
            if (val6 != null) 
                m_pstmt.setString(7, val6);
            else
                m_pstmt.setNull(7, java.sql.Types.VARCHAR);
            val7=(String)inputRecord.get(7);
            if (val7 != null) 
                m_pstmt.setString(8, val7);
            else
                m_pstmt.setNull(8, java.sql.Types.VARCHAR);
            // Indexes 8 and 9 are the STATUS values. Passing 1 and 3 gives the fixed filter the
            // other finders use, while passing 2 and 2 selects STATUS 2 alone.
            val8=(Integer)inputRecord.get(8);
            if (val8 != null) 
                m_pstmt.setInt(9, val8.intValue());
            else
                m_pstmt.setNull(9, java.sql.Types.INTEGER);
            val9=(Integer)inputRecord.get(9);
            if (val9 != null) 
                m_pstmt.setInt(10, val9.intValue());
            else
                m_pstmt.setNull(10, java.sql.Types.INTEGER);
            // Index 10 is the DEPLOYMENTTARGET LIKE pattern; even "%" leaves out rows whose
            // DEPLOYMENTTARGET is null.
            val10=(String)inputRecord.get(10);
            if (val10 != null) 
                m_pstmt.setString(11, val10);
            else
                m_pstmt.setNull(11, java.sql.Types.VARCHAR);
            // Indexes 11 and 12 are the lower and upper FAILURETIME bounds. A null bound makes its
            // comparison unknown and filters out every row, so both bounds are always needed.
            val11=(Timestamp)inputRecord.get(11);
            if (val11 != null) 
                m_pstmt.setTimestamp(12, val11);
            else
                m_pstmt.setNull(12, java.sql.Types.TIMESTAMP);
            val12=(Timestamp)inputRecord.get(12);
            if (val12 != null) 
                m_pstmt.setTimestamp(13, val12);
            else
                m_pstmt.setNull(13, java.sql.Types.TIMESTAMP);
            // None of the 13 values is checked here; they reach the database exactly as bound.
            rs=executeQuery(m_con, m_pstmt, findFailedEventsQueryFiltersQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsQueryFilters, with the same 13-entry layout.
     */
    public Record FindFailedEventsQueryFilters444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        Integer val9;
        Integer val8;
        String val7;
        String val6;
        String val5;
        String val4;
        String val3;
        String val2;
        String val1;
        String val0;
        Timestamp val12;
        Timestamp val11;
        String val10;
        ResultSet rs;

        try {                 
            // Same 13 bindings as FindFailedEventsQueryFilters, applied to the FOR UPDATE text.
            m_pstmt=prepareStatement(m_con, findFailedEventsQueryFiltersForUpdateQuery_0);
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            val2=(String)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setString(3, val2);
            else
                m_pstmt.setNull(3, java.sql.Types.VARCHAR);
            val3=(String)inputRecord.get(3);
            if (val3 != null) 
                m_pstmt.setString(4, val3);
            else
                m_pstmt.setNull(4, java.sql.Types.VARCHAR);
            val4=(String)inputRecord.get(4);
            if (val4 != null) 
                m_pstmt.setString(5, val4);
            else
                m_pstmt.setNull(5, java.sql.Types.VARCHAR);
            val5=(String)inputRecord.get(5);
            if (val5 != null) 
                m_pstmt.setString(6, val5);
            else
                m_pstmt.setNull(6, java.sql.Types.VARCHAR);
            val6=(String)inputRecord.get(6);
            if (val6 != null) 
                m_pstmt.setString(7, val6);
            else
                m_pstmt.setNull(7, java.sql.Types.VARCHAR);
            val7=(String)inputRecord.get(7);
            if (val7 != null) 
                m_pstmt.setString(8, val7);
            else
                m_pstmt.setNull(8, java.sql.Types.VARCHAR);
            // The STATUS slots sit at indexes 8 and 9, as in the plain form, and are bound with
            // setInt.
            val8=(Integer)inputRecord.get(8);
            if (val8 != null) 
                m_pstmt.setInt(9, val8.intValue());
            else
                m_pstmt.setNull(9, java.sql.Types.INTEGER);
            val9=(Integer)inputRecord.get(9);
            if (val9 != null) 
                m_pstmt.setInt(10, val9.intValue());
            else
                m_pstmt.setNull(10, java.sql.Types.INTEGER);
            val10=(String)inputRecord.get(10);
            if (val10 != null) 
                m_pstmt.setString(11, val10);
            else
                m_pstmt.setNull(11, java.sql.Types.VARCHAR);
            val11=(Timestamp)inputRecord.get(11);
            if (val11 != null) 
                m_pstmt.setTimestamp(12, val11);
            else
                m_pstmt.setNull(12, java.sql.Types.TIMESTAMP);
            val12=(Timestamp)inputRecord.get(12);
            if (val12 != null) 
                m_pstmt.setTimestamp(13, val12);
            else
                m_pstmt.setNull(13, java.sql.Types.TIMESTAMP);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsQueryFiltersForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * No input is read. It returns STATUS 1 or 3 rows with a null ESQUALIFIED, newest first.
     */
    public Record FindFailedEventsByESNull(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        ResultSet rs;

        try {                 
            // Nothing is read from inputRecord, so the contents of the record passed in make no
            // difference here.
            m_pstmt=prepareStatement(m_con, findFailedEventsByESNullQuery_0);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsByESNullQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsByESNull.
     */
    public Record FindFailedEventsByESNull444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        ResultSet rs;

        try {                 
            // Same no-input query with FOR UPDATE; the matched rows stay locked.
            m_pstmt=prepareStatement(m_con, findFailedEventsByESNullForUpdateQuery_0);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsByESNullForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record index 0 is the LIKE pattern for BOTYPE. One event can be returned more than once.
     */
    public Record FindFailedEventsByType(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsByTypeQuery_0);
            // BOTYPE lives in the joined table, so an event whose MSGID has no FAILEDEVENTBOTYPES
            // row never appears, whatever the pattern.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsByTypeQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindFailedEventsByType, locking rows from both joined tables.
     */
    public Record FindFailedEventsByType444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, findFailedEventsByTypeForUpdateQuery_0);
            // Same BOTYPE pattern binding as FindFailedEventsByType.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, findFailedEventsByTypeForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Returns rows with STATUS 1 or 3, newest first, with no input values.
     */
    public Record FindAllFailedEvents(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        ResultSet rs;

        try {                 
            // No binding step, because the query has no placeholders.
            m_pstmt=prepareStatement(m_con, findAllFailedEventsQuery_0);
            rs=executeQuery(m_con, m_pstmt, findAllFailedEventsQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * FOR UPDATE form of FindAllFailedEvents.
     */
    public Record FindAllFailedEvents444Update(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        ResultSet rs;

        try {                 
            // Locks every STATUS 1 or 3 row it returns, newest first.
            m_pstmt=prepareStatement(m_con, findAllFailedEventsForUpdateQuery_0);
            rs=executeQuery(m_con, m_pstmt, findAllFailedEventsForUpdateQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * The returned record holds the single count row for STATUS 1 or 3. An empty table gives a
     * count of 0, not an empty result.
     */
    public Record ejbSelectFailedEventNumber(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, ejbSelectFailedEventNumberQuery_0);
            rs=executeQuery(m_con, m_pstmt, ejbSelectFailedEventNumberQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        // Like the finders, the statement stays open after success because createCCIRecord
        // receives its result set.
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Record index 0 is the session id. A null id counts 0.
     */
    public Record ejbSelectFailedEventCountBySessionId(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        String val0;
        ResultSet rs;

        try {                 
            m_pstmt=prepareStatement(m_con, ejbSelectFailedEventCountBySessionIdQuery_0);
            // Index 0 is the session id compared with =, the same value
            // FindFailedEventsBySessionId takes, so both calls can share one input record.
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            rs=executeQuery(m_con, m_pstmt, ejbSelectFailedEventCountBySessionIdQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Uses the same 13-entry layout as FindFailedEventsQueryFilters, so the same record gives a
     * matching count.
     */
    public Record ejbSelectFailedEventCountByParameter(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        Integer val9;
        Integer val8;
        String val7;
        String val6;
        String val5;
        String val4;
        String val3;
        String val2;
        String val1;
        String val0;
        Timestamp val12;
        Timestamp val11;
        String val10;
        ResultSet rs;

        try {                 
            // Binds the same 13 entries to the same placeholders as FindFailedEventsQueryFilters;
            // only the SQL text differs.
            m_pstmt=prepareStatement(m_con, ejbSelectFailedEventCountByParameterQuery_0);
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val1=(String)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setString(2, val1);
            else
                m_pstmt.setNull(2, java.sql.Types.VARCHAR);
            val2=(String)inputRecord.get(2);
            if (val2 != null) 
                m_pstmt.setString(3, val2);
            else
                m_pstmt.setNull(3, java.sql.Types.VARCHAR);
            val3=(String)inputRecord.get(3);
            if (val3 != null) 
                m_pstmt.setString(4, val3);
            else
                m_pstmt.setNull(4, java.sql.Types.VARCHAR);
            val4=(String)inputRecord.get(4);
            if (val4 != null) 
                m_pstmt.setString(5, val4);
            else
                m_pstmt.setNull(5, java.sql.Types.VARCHAR);
            val5=(String)inputRecord.get(5);
            if (val5 != null) 
                m_pstmt.setString(6, val5);
            else
                m_pstmt.setNull(6, java.sql.Types.VARCHAR);
            val6=(String)inputRecord.get(6);
            if (val6 != null) 
                m_pstmt.setString(7, val6);
            else
                m_pstmt.setNull(7, java.sql.Types.VARCHAR);
            val7=(String)inputRecord.get(7);
            if (val7 != null) 
                m_pstmt.setString(8, val7);
            else
                m_pstmt.setNull(8, java.sql.Types.VARCHAR);
            val8=(Integer)inputRecord.get(8);
            if (val8 != null) 
                m_pstmt.setInt(9, val8.intValue());
            else
                m_pstmt.setNull(9, java.sql.Types.INTEGER);
            val9=(Integer)inputRecord.get(9);
            if (val9 != null) 
                m_pstmt.setInt(10, val9.intValue());
            else
                m_pstmt.setNull(10, java.sql.Types.INTEGER);
            val10=(String)inputRecord.get(10);
            if (val10 != null) 
                m_pstmt.setString(11, val10);
            else
                m_pstmt.setNull(11, java.sql.Types.VARCHAR);
            val11=(Timestamp)inputRecord.get(11);
            if (val11 != null) 
                m_pstmt.setTimestamp(12, val11);
            else
                m_pstmt.setNull(12, java.sql.Types.TIMESTAMP);
            // Index 12 is the upper FAILURETIME bound, the last placeholder of the count query as
            // well.
            val12=(Timestamp)inputRecord.get(12);
            if (val12 != null) 
                m_pstmt.setTimestamp(13, val12);
            else
                m_pstmt.setNull(13, java.sql.Types.TIMESTAMP);
            rs=executeQuery(m_con, m_pstmt, ejbSelectFailedEventCountByParameterQuery_0);
        } catch (Throwable _ex) {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
            throw createResourceException(_ex, getClass());
        } 
        // The returned record holds one row carrying the count for these filters.
        return  createCCIRecord(m_con, rs);
    }

    /**
     * Checks MSGID (index 0) against STATUS (index 1, Integer). Zero matching rows raise
     * NoSuchEntityException; driver errors surface as ResourceException.
     */
    public void ReadReadChecking(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        Integer val1;
        String val0;
        try {                 
            // Example: MSGID "m1" with STATUS 1 passes only while row m1 still holds 1; the same
            // row at STATUS 3 raises NoSuchEntityException.
            m_pstmt=prepareStatement(m_con, ReadReadQuery_0);
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            // STATUS comes from the input record here, not from the spec's old record as in
            // StoreUsingOCC.
            val1=(Integer)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setInt(2, val1.intValue());
            else
                m_pstmt.setNull(2, java.sql.Types.INTEGER);
            // The statement is returned in the finally block, unlike in the finders.
            ResultSet rs = executeQuery(m_con, m_pstmt, ReadReadQuery_0);
            // next() only tells whether a row came back; the constant 1 in that row is not read.
            if (!rs.next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        } catch (SQLException _ex) {
            // An SQLException thrown by next() also ends up here, after the query itself
            // succeeded.
            throw createResourceException(_ex, getClass());
        } finally {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
        }
    }

    /**
     * FOR UPDATE form of ReadReadChecking. A matching row stays locked until the transaction ends.
     * If STATUS has changed, nothing is locked and NoSuchEntityException follows.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord inputRecord,Object m_con, WSInteractionSpec spec) throws ResourceException {
        PreparedStatement m_pstmt=null;
        Integer val1;
        String val0;
        try {                 
            // Same bindings as ReadReadChecking, applied to the FOR UPDATE text.
            m_pstmt=prepareStatement(m_con, ReadReadForUpdateQuery_0);
            val0=(String)inputRecord.get(0);
            if (val0 != null) 
                m_pstmt.setString(1, val0);
            else
                m_pstmt.setNull(1, java.sql.Types.VARCHAR);
            val1=(Integer)inputRecord.get(1);
            if (val1 != null) 
                m_pstmt.setInt(2, val1.intValue());
            else
                m_pstmt.setNull(2, java.sql.Types.INTEGER);
            ResultSet rs = executeQuery(m_con, m_pstmt, ReadReadForUpdateQuery_0);
            // A true result from next() means the row exists with that STATUS and is now locked.
            if (!rs.next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        } catch (SQLException _ex) {
            throw createResourceException(_ex, getClass());
        } finally {
            try{
                if (m_pstmt != null)
                        returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
        }
    }

    /* 
     * Loads the partial update templates on first use.
     */
    private void initializeUpdateTemplates() throws ResourceException {
        // Both partial stores read only position 0 of the list assigned here.
        updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns flagged in the spec's changed-field indexes, using SQL built by the
     * first update template.
     */
    public void PartialStore(IndexedRecord inputRecord, Object m_con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement m_pstmt=null;
        boolean changedFields[] = null;
        String nativeQuery = null;
        String val0;
        String val1;
        String val2;
        String val3;
        String val4;
        String val5;
        String val6;
        String val7;
        String val8;
        String val9;
        String val10;
        String val11;
        Timestamp val12;
        Integer val13;
        Short val14;
        String val15;

        try {
            // changedFields is indexed by record index. It must have at least 16 entries, since
            // indexes 1 to 15 are read below.
            changedFields = spec.getChangedFieldsIndexes();
            // The template list is loaded on the first partial store and kept in the field. Later
            // calls from either partial store reuse it.
            if (updateTemplateList == null){
                initializeUpdateTemplates();
            }

            // use Update template to initialize the native query
            RdbRuntimeUpdateTemplate oneTemplate =  (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
            // nativeQuery builds the plain form with no STATUS guard; PartialStoreUsingOCC calls
            // nativeOptimisticQuery on the same template instead.
            nativeQuery = oneTemplate.nativeQuery(changedFields);

            // A null query means the template built no statement for this set of changed fields.
            // Nothing is then prepared or run, and no exception is raised.
            if(nativeQuery != null) {
                // pidx advances only for changed fields, taken in column order 1 to 15. This order
                // must match the order in which the template writes the SET columns. Example: with
                // only EXCEPTIONDETAILS (8) and STATUS (13) changed, they take placeholders 1 and
                // 2 and MSGID takes 3.
                int pidx = 1; // parameter index

                // Prepared only after a query exists, so on the no-query path m_pstmt stays null
                // and the finally block has nothing to return.
                m_pstmt = prepareStatement(m_con, nativeQuery);

                // Each set flag consumes the next placeholder; a cleared flag leaves its record
                // entry unread, so its value and type do not matter.
                if (changedFields[1]) {//DESTINATION_MODULE_NAME
                    val1 = (String)inputRecord.get(1);
                    if ( val1 != null)
                        m_pstmt.setString(pidx, val1);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[2]) {//DESTINATION_COMPONENT_NAME
                    val2 = (String)inputRecord.get(2);
                    if ( val2 != null)
                        m_pstmt.setString(pidx, val2);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[3]) {//DESTINATION_METHOD_NAME
                    val3 = (String)inputRecord.get(3);
                    if ( val3 != null)
                        m_pstmt.setString(pidx, val3);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[4]) {//SOURCE_MODULE_NAME
                    val4 = (String)inputRecord.get(4);
                    if ( val4 != null)
                        m_pstmt.setString(pidx, val4);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[5]) {//SOURCE_COMPONENT_NAME
                    val5 = (String)inputRecord.get(5);
                    if ( val5 != null)
                        m_pstmt.setString(pidx, val5);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[6]) {//RESUBMITDESTINATION
                    val6 = (String)inputRecord.get(6);
                    if ( val6 != null)
                        m_pstmt.setString(pidx, val6);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[7]) {//INTERACTIONTYPE
                    val7 = (String)inputRecord.get(7);
                    if ( val7 != null)
                        m_pstmt.setString(pidx, val7);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[8]) {//EXCEPTIONDETAILS
                    val8 = (String)inputRecord.get(8);
                    if ( val8 != null)
                        m_pstmt.setString(pidx, val8);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[9]) {//SESSIONID
                    val9 = (String)inputRecord.get(9);
                    if ( val9 != null)
                        m_pstmt.setString(pidx, val9);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[10]) {//CORRELATIONID
                    val10 = (String)inputRecord.get(10);
                    if ( val10 != null)
                        m_pstmt.setString(pidx, val10);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[11]) {//DEPLOYMENTTARGET
                    val11 = (String)inputRecord.get(11);
                    if ( val11 != null)
                        m_pstmt.setString(pidx, val11);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                // FAILURETIME binds with setTimestamp at whatever position pidx has reached; with
                // only flags 8 and 12 set, it takes placeholder 2.
                if (changedFields[12]) {//FAILURETIME
                    val12 = (Timestamp)inputRecord.get(12);
                    if ( val12 != null)
                        m_pstmt.setTimestamp(pidx, val12);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.TIMESTAMP);
                    pidx++;
                }
                // STATUS can be changed here with no check of its earlier value;
                // PartialStoreUsingOCC adds that check.
                if (changedFields[13]) {//STATUS
                    val13 = (Integer)inputRecord.get(13);
                    if ( val13 != null)
                        m_pstmt.setInt(pidx, val13.intValue());
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.INTEGER);
                    pidx++;
                }
                if (changedFields[14]) {//ESQUALIFIED
                    val14 = (Short)inputRecord.get(14);
                    if ( val14 != null)
                        m_pstmt.setShort(pidx, val14.shortValue());
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.SMALLINT);
                    pidx++;
                }
                // EVENTTYPE is the last flag read. With all 15 flags set it takes placeholder 15
                // and the key takes 16, the same layout as Store.
                if (changedFields[15]) {//EVENTTYPE
                    val15 = (String)inputRecord.get(15);
                    if ( val15 != null)
                        m_pstmt.setString(pidx, val15);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                // MSGID (index 0) is never a SET column here. changedFields[0] is never read, and
                // the key always takes the placeholder after the last changed field.
                val0 = (String)inputRecord.get(0);
                m_pstmt.setString(pidx, val0);
                pidx++;

                // A count of 0 means no row has this MSGID and is reported as
                // NoSuchEntityException.
                int updateCount = executeUpdate(m_con, m_pstmt, nativeQuery);
                if ( updateCount == 0)
                    throw createResourceException(new NoSuchEntityException(), getClass());

            }
        } catch (SQLException _ex) {
            // SQLException from preparing, binding or running the built statement is converted
            // here and rethrown after finally returns any prepared statement.
            throw createResourceException(_ex, getClass());
        } finally {
            try{
                if (m_pstmt != null)
                    returnPreparedStatement(m_con, m_pstmt); 
            } catch(SQLException sqE){}
        }
    }

    /**
     * Partial update that also requires STATUS to still equal the value in the spec's old record.
     */
    public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object m_con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement m_pstmt = null;
        boolean changedFields[] = null;
        String nativeQuery = null;
        String val0;
        String val1;
        String val2;
        String val3;
        String val4;
        String val5;
        String val6;
        String val7;
        String val8;
        String val9;
        String val10;
        String val11;
        Timestamp val12;
        Integer val13;
        Short val14;
        String val15;

        try {
            // The same flags drive both the template and the bindings below, so they must be
            // identical for both steps to agree on placeholder positions.
            changedFields = spec.getChangedFieldsIndexes();      
            // Shares the same lazily loaded template list as PartialStore.
            if (updateTemplateList == null) {
                // Loads the shared list only if neither partial store has loaded it yet.
                initializeUpdateTemplates();
            }

            // use Update template to initialize the native query
            RdbRuntimeUpdateTemplate oneTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
            // The old record must use the same index layout as inputRecord, since STATUS is read
            // at index 13.
            IndexedRecord oldValues = (IndexedRecord)spec.getOldRecord();

            // The old STATUS is copied from index 13 of the old record before any binding. It is
            // bound after the key, so the update only hits the row if STATUS still holds the value
            // that was read.
            Object[] oldcmpvalue = new Object[1];// old STATUS value used for the OCC check
            // getOldRecord must not be null: a null old record throws NullPointerException here,
            // before any statement is prepared.
            oldcmpvalue[0]=oldValues.get(13);

            // Unlike PartialStore, this asks the template for the optimistic form, which also
            // filters on the old STATUS.
            nativeQuery = oneTemplate.nativeOptimisticQuery(changedFields);
            // On the null path no statement is prepared or run, so no STATUS comparison takes
            // place and no NoSuchEntityException can be raised.
            if (nativeQuery != null) {
                // The SET values bind in the same record index order as PartialStore; only the
                // tail after the key differs.
                int pidx = 1; // parameter index
                m_pstmt = prepareStatement(m_con, nativeQuery);
                if (changedFields[1]) {//DESTINATION_MODULE_NAME
                    val1 = (String)inputRecord.get(1);
                    if ( val1 != null)
                        m_pstmt.setString(pidx, val1);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[2]) {//DESTINATION_COMPONENT_NAME
                    val2 = (String)inputRecord.get(2);
                    if ( val2 != null)
                        m_pstmt.setString(pidx, val2);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[3]) {//DESTINATION_METHOD_NAME
                    val3 = (String)inputRecord.get(3);
                    if ( val3 != null)
                        m_pstmt.setString(pidx, val3);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[4]) {//SOURCE_MODULE_NAME
                    val4 = (String)inputRecord.get(4);
                    if ( val4 != null)
                        m_pstmt.setString(pidx, val4);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[5]) {//SOURCE_COMPONENT_NAME
                    val5 = (String)inputRecord.get(5);
                    if ( val5 != null)
                        m_pstmt.setString(pidx, val5);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[6]) {//RESUBMITDESTINATION
                    val6 = (String)inputRecord.get(6);
                    if ( val6 != null)
                        m_pstmt.setString(pidx, val6);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[7]) {//INTERACTIONTYPE
                    val7 = (String)inputRecord.get(7);
                    if ( val7 != null)
                        m_pstmt.setString(pidx, val7);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[8]) {//EXCEPTIONDETAILS
                    val8 = (String)inputRecord.get(8);
                    if ( val8 != null)
                        m_pstmt.setString(pidx, val8);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[9]) {//SESSIONID
                    val9 = (String)inputRecord.get(9);
                    if ( val9 != null)
                        m_pstmt.setString(pidx, val9);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[10]) {//CORRELATIONID
                    val10 = (String)inputRecord.get(10);
                    if ( val10 != null)
                        m_pstmt.setString(pidx, val10);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[11]) {//DEPLOYMENTTARGET
                    val11 = (String)inputRecord.get(11);
                    if ( val11 != null)
                        m_pstmt.setString(pidx, val11);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                if (changedFields[12]) {//FAILURETIME
                    val12 = (Timestamp)inputRecord.get(12);
                    if ( val12 != null)
                        m_pstmt.setTimestamp(pidx, val12);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.TIMESTAMP);
                    pidx++;
                }
                // If STATUS itself is flagged, the new value binds here and the old value after
                // the key. Example: only STATUS changed from 1 to 3 gives placeholder 1 = 3, 2 =
                // MSGID, 3 = 1.
                if (changedFields[13]) {//STATUS
                    val13 = (Integer)inputRecord.get(13);
                    if ( val13 != null)
                        m_pstmt.setInt(pidx, val13.intValue());
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.INTEGER);
                    pidx++;
                }
                if (changedFields[14]) {//ESQUALIFIED
                    val14 = (Short)inputRecord.get(14);
                    if ( val14 != null)
                        m_pstmt.setShort(pidx, val14.shortValue());
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.SMALLINT);
                    pidx++;
                }
                if (changedFields[15]) {//EVENTTYPE
                    val15 = (String)inputRecord.get(15);
                    if ( val15 != null)
                        m_pstmt.setString(pidx, val15);
                    else
                        m_pstmt.setNull(pidx, java.sql.Types.VARCHAR);
                    pidx++;
                }
                // The key follows the last changed field, just as in PartialStore.
                val0 = (String)inputRecord.get(0);
                m_pstmt.setString(pidx, val0);
                pidx++;
                // The copied old value is cast back to Integer here; a non-Integer old STATUS
                // throws ClassCastException, which the SQLException handler does not catch.
                val13 = (Integer)oldcmpvalue[0];
                // The old STATUS is bound after the key. An old STATUS of null binds NULL, which
                // STATUS = ? never matches, so that case updates no row.
                if (val13 != null)
                    m_pstmt.setInt(pidx, val13.intValue());
                else
                    m_pstmt.setNull(pidx, java.sql.Types.INTEGER);
                pidx++;

                // A count of 0 covers both a missing row and a STATUS changed since the read.
                int updateCount = executeUpdate(m_con, m_pstmt, nativeQuery);
                if ( updateCount == 0)
                    throw createResourceException(new NoSuchEntityException(), getClass());

            }
        } catch (SQLException _ex) {
            // Converted after finally has returned the statement, if one was prepared.
            throw createResourceException(_ex, getClass());
        } finally {
            try{
                if (m_pstmt != null)
                    returnPreparedStatement(m_con, m_pstmt);
            }catch(SQLException sqE){}
        }
    }

}
