/*
 * Carries out inserts, deletes, full and partial updates, key lookups, searches and counts on the
 * FAILEDEVENTS table through the statement calls inherited from WSResourceAdapterBase. execute
 * looks up the spec's function name in functionHash, which the constructor fills, and switches on
 * the resulting code to one method per operation. The methods bind IndexedRecord values to markers
 * by position and send typed SQL nulls for missing values. Writes turn a zero row count into
 * NoSuchEntityException, while finders and counts return the Record that createCCIRecord builds
 * from their result set. The searches come in twelve groups of four that differ only in their
 * locking suffix, and the two partial stores take their SQL from update templates that load on
 * first use and are then shared.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V9_1.RdbRuntimeUpdateTemplate;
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
 * Data access for the FAILEDEVENTS table in the DB2 for z/OS SQL dialect. Record positions 0 to 15
 * follow the column order MSGID, DEST_MODULE_NAME, DEST_COMP_NAME, DEST_METHOD_NAME,
 * SOURCE_MODULE_NAME, SOURCE_COMP_NAME, RESUBDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS,
 * SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED and EVENTTYPE.
 * Every select below lists the columns in that same order.
 */
public class FailedEventsBeanFunctionSet_27e43f40 extends WSResourceAdapterBase implements DataAccessFunctionSet {

	/**
	 * Maps function names to the case codes used by execute. It is filled once in the constructor
	 * and only read afterwards.
	 */
	private HashMap functionHash;

	/**
	 * Sixteen markers in record order. Create binds record index i to marker i+1, so FAILURETIME
	 * at index 12 goes to marker 13.
	 */
	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DEST_MODULE_NAME, DEST_COMP_NAME, DEST_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMP_NAME, RESUBDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Only the key is bound. Deleting a key with no row affects zero rows, which Remove reports as
	 * NoSuchEntityException.
	 */
	private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";

	/**
	 * Markers 1 to 15 are the non-key columns in record order, so record index i goes to marker i.
	 * Marker 16 is MSGID in the WHERE clause.
	 */
	private static String StoreQuery_0 = "UPDATE FAILEDEVENTS  SET DEST_MODULE_NAME = ?, DEST_COMP_NAME = ?, DEST_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMP_NAME = ?, RESUBDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?";

	/**
	 * Same as StoreQuery_0 plus a 17th marker comparing STATUS. The write applies only while
	 * STATUS still holds the value read earlier.
	 */
	private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS  SET DEST_MODULE_NAME = ?, DEST_COMP_NAME = ?, DEST_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMP_NAME = ?, RESUBDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?";

	/**
	 * No STATUS filter and no ORDER BY, so rows of every status come back in no defined order.
	 */
	private static String findAllEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1";

	/**
	 * A read-only cursor with no isolation clause, so it runs at the connection's isolation level.
	 * The same suffix marks every other plain ForUpdate query below.
	 */
	private static String findAllEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 FOR READ ONLY ";

	/**
	 * WITH RR USE AND KEEP UPDATE LOCKS reads at repeatable-read isolation and keeps update locks
	 * on the rows read until the unit of work ends.
	 */
	private static String findAllEventsForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * WITH RS (read stability) keeps update locks on the qualifying rows until the unit of work
	 * ends. Unlike RR, it does not stop new rows from later qualifying.
	 */
	private static String findAllEventsForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * The caller supplies the LIKE pattern, wildcards included. Only rows with STATUS 1 or 3
	 * qualify, and there is no ORDER BY, unlike most of the searches below.
	 */
	private static String findFailedEventsByExceptionQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

	/**
	 * Exception search with the read-only cursor suffix after the STATUS condition. It still has
	 * one LIKE marker, so its method binds input index 0 exactly as the plain search does.
	 */
	private static String findFailedEventsByExceptionForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  FOR READ ONLY ";

	/**
	 * Exception search under RR with kept update locks. It has no ORDER BY, so the locked rows
	 * come back in no defined order.
	 */
	private static String findFailedEventsByExceptionForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Exception search under RS with kept update locks. The single marker and the STATUS 1 or 3
	 * literals are unchanged from the plain query.
	 */
	private static String findFailedEventsByExceptionForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Exact match on SESSIONID, restricted to STATUS 1 or 3, newest failure first.
	 */
	private static String findFailedEventsBySessionIdQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

	/**
	 * Session search with the read-only suffix placed after the ORDER BY. Marker 1 is still the
	 * exact SESSIONID, and rows still come newest failure first.
	 */
	private static String findFailedEventsBySessionIdForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";

	/**
	 * Session search under RR with kept update locks. The single marker and the ordering match
	 * findFailedEventsBySessionIdQuery_0, and only the isolation suffix differs.
	 */
	private static String findFailedEventsBySessionIdForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Session search under RS with kept update locks, newest failure first.
	 */
	private static String findFailedEventsBySessionIdForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Both FAILURETIME bounds are inclusive. With the lower bound above the upper one, or with
	 * either bound null, no row matches.
	 */
	private static String findFailedEventsForTimeStampQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

	/**
	 * Time-range search with the read-only suffix. Marker 1 is still the lower FAILURETIME bound
	 * and marker 2 the upper one.
	 */
	private static String findFailedEventsForTimeStampForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";

	/**
	 * Time-range search under RR with kept update locks. Its two markers and their order are
	 * unchanged from the plain time query.
	 */
	private static String findFailedEventsForTimeStampForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Time-range search under RS with kept update locks. Both bounds remain inclusive, so a row
	 * failing exactly at either bound is returned and locked.
	 */
	private static String findFailedEventsForTimeStampForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * All three LIKE patterns must match. '%' leaves a part unrestricted, but it still excludes
	 * rows where that column is NULL.
	 */
	private static String findFailedEventsForDestinationQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

	/**
	 * Destination search with the read-only suffix. Its three LIKE markers keep the module,
	 * component, method order of the plain query.
	 */
	private static String findFailedEventsForDestinationForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";

	/**
	 * Destination search under RR with kept update locks. The three patterns and the newest-first
	 * ordering match the plain query.
	 */
	private static String findFailedEventsForDestinationForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Destination search under RS with kept update locks.
	 */
	private static String findFailedEventsForDestinationForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Same pattern rules as the destination search, applied to SOURCE_MODULE_NAME and
	 * SOURCE_COMP_NAME.
	 */
	private static String findFailedEventsForSourceQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

	/**
	 * Source search with the read-only suffix. It has two LIKE markers, module then component.
	 */
	private static String findFailedEventsForSourceForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";

	/**
	 * Source search under RR with kept update locks. The markers are the same two patterns as the
	 * plain source query.
	 */
	private static String findFailedEventsForSourceForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Source search under RS with kept update locks.
	 */
	private static String findFailedEventsForSourceForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Four ESQUALIFIED values are ORed together. A slot bound to NULL matches no row, so unused
	 * slots can be left null. Rows whose ESQUALIFIED is NULL are found only by the ESNull queries.
	 */
	private static String findFailedEventsByESQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

	/**
	 * ES search with the read-only suffix. Its four SMALLINT equality markers are ORed as in
	 * findFailedEventsByESQuery_0.
	 */
	private static String findFailedEventsByESForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";

	/**
	 * ES search under RR with kept update locks. Slots bound to NULL still match nothing, so fewer
	 * than four values can be searched.
	 */
	private static String findFailedEventsByESForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * ES search under RS with kept update locks.
	 */
	private static String findFailedEventsByESForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Looks up one MSGID with no STATUS filter, so it finds the row whatever its status.
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";

	/**
	 * Key lookup with the read-only suffix. Its T1 alias and unquoted column names refer to the
	 * same columns as the quoted q1 names, because DB2 folds unquoted identifiers to upper case.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY ";

	/**
	 * Key lookup under RR with kept update locks on the row with this MSGID.
	 */
	private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Key lookup under RS with kept update locks. It binds a single marker, the MSGID.
	 */
	private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Thirteen markers: three destination LIKE patterns, five EVENTTYPE values, two STATUS values,
	 * a DEPLOYMENTTARGET pattern, and two inclusive FAILURETIME bounds. Unlike the other
	 * failed-event searches, the STATUS values come from the caller. Equality slots bound to NULL
	 * match nothing.
	 */
	private static String findFailedEventsQueryFiltersQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc";

	/**
	 * Filter search with the read-only suffix. Its thirteen markers keep the order of the plain
	 * filter query, so one input record serves every form.
	 */
	private static String findFailedEventsQueryFiltersForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";

	/**
	 * Filter search under RR with kept update locks. The caller still supplies the two STATUS
	 * values at markers 9 and 10.
	 */
	private static String findFailedEventsQueryFiltersForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Filter search under RS with kept update locks.
	 */
	private static String findFailedEventsQueryFiltersForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * IS NULL needs its own query, because ESQUALIFIED = NULL never matches a row. This query has
	 * no markers.
	 */
	private static String findFailedEventsByESNullQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc";

	/**
	 * ESNull search with the read-only suffix. With no markers, its method runs the query straight
	 * after preparing it.
	 */
	private static String findFailedEventsByESNullForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";

	/**
	 * ESNull search under RR with kept update locks. It binds no markers.
	 */
	private static String findFailedEventsByESNullForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * ESNull search under RS with kept update locks. It binds no markers.
	 */
	private static String findFailedEventsByESNullForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Inner join with FAILEDEVENTBOTYPES on MSGID. There is no DISTINCT, so an event with several
	 * BOTYPE rows matching the pattern comes back once per matching row. There is no ORDER BY.
	 */
	private static String findFailedEventsByTypeQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\") ";

	/**
	 * Join search with the read-only suffix. The one marker is still the BOTYPE pattern, and
	 * duplicates per matching BOTYPE row remain.
	 */
	private static String findFailedEventsByTypeForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY ";

	/**
	 * Join search under RR with kept update locks. The suffix follows the join condition, as in
	 * the plain form.
	 */
	private static String findFailedEventsByTypeForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Join search under RS with kept update locks.
	 */
	private static String findFailedEventsByTypeForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Only rows with STATUS 1 or 3, newest failure first. FindAllEvents is the unfiltered
	 * counterpart.
	 */
	private static String findAllFailedEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

	/**
	 * Search for rows with STATUS 1 or 3 with the read-only suffix after the ORDER BY. It has no
	 * markers.
	 */
	private static String findAllFailedEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";

	/**
	 * Search for rows with STATUS 1 or 3 under RR with kept update locks, newest failure first.
	 */
	private static String findAllFailedEventsForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Search for rows with STATUS 1 or 3 under RS with kept update locks.
	 */
	private static String findAllFailedEventsForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Always one row holding the count of rows with STATUS 1 or 3. There are no markers.
	 */
	private static String ejbSelectFailedEventNumberQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

	/**
	 * Always one row. The count is zero when the session has no rows with STATUS 1 or 3.
	 */
	private static String ejbSelectFailedEventCountBySessionIdQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

	/**
	 * Same thirteen markers in the same order as findFailedEventsQueryFiltersQuery_0, so one input
	 * record serves both the count and the search.
	 */
	private static String ejbSelectFailedEventCountByParameterQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?) ";

	/**
	 * Selects a constant. ReadReadChecking reads no column; only whether a row comes back
	 * matters.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";

	/**
	 * RS isolation with kept update locks. Running it locks the row that matches both key and
	 * STATUS until the unit of work ends.
	 */
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";



	/**
	 * Partial update templates. Null until the first PartialStore or PartialStoreUsingOCC call
	 * loads them.
	 */
	private List updateTemplateList = null;

	/**
	 * Inserts one row from record indexes 0 to 15. Null values are bound as typed SQL nulls, and
	 * the statement is handed back in finally on every path.
	 */
	public void Create(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Starts null so the finally block can tell whether prepareStatement returned. When the
		// prepare itself throws, there is no statement to hand back.
		PreparedStatement statement = null;
		// Preparing, binding and executing all run inside this try, so an SQLException raised
		// while a value is bound is wrapped the same way as one raised by the insert.
		try {


			// CreateQuery_0 needs all sixteen markers bound before executeUpdate. Each branch
			// below sets exactly one marker, so no marker is left unset, whatever mix of nulls the
			// record holds.
			statement = prepareStatement(connection, CreateQuery_0);

                        // Record index i goes to marker i+1. Every index holds a String except 12
                        // (Timestamp), 13 (Integer) and 14 (Short). A value of another type throws
                        // ClassCastException, which is not wrapped, since only SQLException is
                        // caught.
                        String __cmp = (String) record.get(0);
                        // The null test chooses between setString and a typed VARCHAR null, so the
                        // driver gets an SQL type even when index 0, the MSGID key, is missing.
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // __cmp is reassigned before each String bind, so a value from an earlier
                        // index never reaches a later marker. Index 1 is DEST_MODULE_NAME, at
                        // marker 2.
                        __cmp = (String) record.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        // Index 2, DEST_COMP_NAME, goes to marker 3.
                        __cmp = (String) record.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
                        // Index 3, DEST_METHOD_NAME, goes to marker 4. It is the third column the
                        // destination search matches with LIKE.
                        __cmp = (String) record.get(3);
                        if(__cmp != null){
                                statement.setString(4, __cmp);                        
                        } else {
                                statement.setNull(4,Types.VARCHAR);
                        }
                        // Index 4, SOURCE_MODULE_NAME, goes to marker 5.
                        __cmp = (String) record.get(4);
                        if(__cmp != null){
                                statement.setString(5, __cmp);                        
                        } else {
                                statement.setNull(5,Types.VARCHAR);
                        }
                        // Index 5, SOURCE_COMP_NAME, goes to marker 6. Together with index 4, it
                        // is what the source search matches.
                        __cmp = (String) record.get(5);
                        if(__cmp != null){
                                statement.setString(6, __cmp);                        
                        } else {
                                statement.setNull(6,Types.VARCHAR);
                        }
                        // Index 6, RESUBDESTINATION, goes to marker 7. No query in this class
                        // filters on it.
                        __cmp = (String) record.get(6);
                        if(__cmp != null){
                                statement.setString(7, __cmp);                        
                        } else {
                                statement.setNull(7,Types.VARCHAR);
                        }
                        // Index 7, INTERACTIONTYPE, goes to marker 8. No query in this class
                        // filters on it.
                        __cmp = (String) record.get(7);
                        if(__cmp != null){
                                statement.setString(8, __cmp);                        
                        } else {
                                statement.setNull(8,Types.VARCHAR);
                        }
                        // Index 8, EXCEPTIONDETAILS, goes to marker 9. This is the column the
                        // exception search matches with LIKE.
                        __cmp = (String) record.get(8);
                        if(__cmp != null){
                                statement.setString(9, __cmp);                        
                        } else {
                                statement.setNull(9,Types.VARCHAR);
                        }
                        // Index 9, SESSIONID, goes to marker 10. The session search and the
                        // session count compare it by equality.
                        __cmp = (String) record.get(9);
                        if(__cmp != null){
                                statement.setString(10, __cmp);                        
                        } else {
                                statement.setNull(10,Types.VARCHAR);
                        }
                        // Index 10, CORRELATIONID, goes to marker 11. No search in this class
                        // filters on it.
                        __cmp = (String) record.get(10);
                        if(__cmp != null){
                                statement.setString(11, __cmp);                        
                        } else {
                                statement.setNull(11,Types.VARCHAR);
                        }
                        // Index 11, DEPLOYMENTTARGET, goes to marker 12. The filter query and the
                        // parameter count match it with LIKE.
                        __cmp = (String) record.get(11);
                        if(__cmp != null){
                                statement.setString(12, __cmp);                        
                        } else {
                                statement.setNull(12,Types.VARCHAR);
                        }
                        // FAILURETIME binds as a Timestamp. A null becomes a typed SQL TIMESTAMP
                        // null rather than being left out.
                        Timestamp __timeStamp = (Timestamp) record.get(12);
                        // A row stored with a null FAILURETIME can never satisfy the >= and <=
                        // bounds of the time and filter searches, so those searches leave it out.
                        if(__timeStamp != null){
                                statement.setTimestamp(13,__timeStamp);                        
                        } else {
                                statement.setNull(13,Types.TIMESTAMP);
                        }
                        // STATUS binds as an Integer. The finders compare it with the literals 1
                        // and 3.
                        Integer __fld = (Integer) record.get(13);
                        // intValue unboxes the Integer for setInt. A row whose STATUS is neither 1
                        // nor 3 is still returned by FindAllEvents, the key lookups, and the
                        // filter query when the caller passes its value.
                        if(__fld != null){
                                statement.setInt(14, __fld.intValue());                        
                        } else {
                                statement.setNull(14,Types.INTEGER);
                        }
                        // ESQUALIFIED is a Short here and in every finder that binds it.
                        Short __sample = (Short) record.get(14);
                        // Marker 15 takes SMALLINT. A null is sent with Types.SMALLINT rather than
                        // left unset, so the row is still inserted, with ESQUALIFIED as SQL NULL.
                        if(__sample != null){
                                statement.setShort(15, __sample.shortValue());                        
                        } else {
                                statement.setNull(15,Types.SMALLINT);
                        }
                        __cmp = (String) record.get(15);
                        // Index 15, EVENTTYPE, is the last marker, 16. The filter query compares
                        // it with up to five exact values.
                        if(__cmp != null){
                                statement.setString(16, __cmp);                        
                        } else {
                                statement.setNull(16,Types.VARCHAR);
                        }


			// An insert reporting zero rows is treated as a missing entity.
			if (executeUpdate(connection, statement,
					CreateQuery_0) == 0) {
				// The exception is raised inside the try, but a ResourceException is not an
				// SQLException, so the catch below does not wrap it again.
				throw createResourceException(new NoSuchEntityException(),
						getClass());
			}
		} catch (SQLException sqlexception) {
			// Driver errors, a duplicate MSGID among them, reach the caller as ResourceException.
			throw createResourceException(sqlexception, getClass());
		} finally {
			// A failure to hand the statement back is ignored, so it cannot replace the outcome or
			// the exception of the insert.
			try {
				// Runs on success, on a zero count and on any exception, so a prepared statement
				// is handed back on every exit from this method.
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception1) {
			}
		}
	}

	/**
	 * Deletes by the MSGID at record index 0. No other index is read.
	 */
	public void Remove(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared, so finally skips the hand-back when prepareStatement throws.
		PreparedStatement statement = null;
		// Only index 0 is read, so a record that holds just the key works as well as a full
		// sixteen-field record.
		try {

			// RemoveQuery_0 matches on MSGID alone, so the row is deleted whatever its STATUS.
			statement = prepareStatement(connection, RemoveQuery_0);

                        // Must be a String. Any other type fails the cast, and because only
                        // SQLException is caught, that error reaches the caller unwrapped.
                        String __cmp = (String) record.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }

			// Zero deleted rows become NoSuchEntityException, and so does a null key, since MSGID
			// = NULL matches nothing.
			if (executeUpdate(connection, statement,
					RemoveQuery_0) == 0) {
				// This ResourceException is not an SQLException, so it leaves through finally
				// without being wrapped again. Removing the same key twice reaches it on the
				// second call.
				throw createResourceException(new NoSuchEntityException(),
						getClass());
			}
		} catch (SQLException sqlexception) {
			// Driver failures from prepare, bind or execute are wrapped here, with getClass()
			// passed along.
			throw createResourceException(sqlexception, getClass());
		} finally {
			// A failure to hand the statement back is swallowed, so the delete's outcome or
			// exception is what the caller sees.
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception1) {
			}
		}
	}

	/**
	 * Updates all fifteen non-key columns of the row with this MSGID. Columns are written as
	 * given, nulls included.
	 */
	public void Store(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared, so finally knows whether there is a statement to hand back.
		PreparedStatement statement = null;
		// Only SQLException is caught. The NoSuchEntityException on a zero count and any
		// ClassCastException from a wrong-typed value leave unchanged.
		try {

			// Example: index 3 (DEST_METHOD_NAME) goes to marker 3, index 12 (FAILURETIME) to
			// marker 12, and the key at index 0 to marker 16.
			statement = prepareStatement(connection, StoreQuery_0);

                        // The key goes last, into the WHERE clause
                        String __cmp = (String) record.get(0);
                        // MSGID is matched and never written, so Store cannot change a row's key.
                        // The key in the record only selects which row receives the other fifteen
                        // values.
                        if(__cmp != null){
                                statement.setString(16, __cmp);                        
                        } else {
                                statement.setNull(16,Types.VARCHAR);
                        }
                        // From here, record index i goes to marker i. Index 1, DEST_MODULE_NAME,
                        // takes marker 1.
                        __cmp = (String) record.get(1);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // Index 2, DEST_COMP_NAME, takes marker 2.
                        __cmp = (String) record.get(2);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        // Index 3, DEST_METHOD_NAME, takes marker 3.
                        __cmp = (String) record.get(3);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(4);
                        if(__cmp != null){
                                statement.setString(4, __cmp);                        
                        } else {
                                statement.setNull(4,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(5);
                        if(__cmp != null){
                                statement.setString(5, __cmp);                        
                        } else {
                                statement.setNull(5,Types.VARCHAR);
                        }
                        // Index 6, RESUBDESTINATION, takes marker 6.
                        __cmp = (String) record.get(6);
                        if(__cmp != null){
                                statement.setString(6, __cmp);                        
                        } else {
                                statement.setNull(6,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(7);
                        if(__cmp != null){
                                statement.setString(7, __cmp);                        
                        } else {
                                statement.setNull(7,Types.VARCHAR);
                        }
                        // Index 8, EXCEPTIONDETAILS, takes marker 8. Because Store writes every
                        // column, a null here clears the stored details.
                        __cmp = (String) record.get(8);
                        if(__cmp != null){
                                statement.setString(8, __cmp);                        
                        } else {
                                statement.setNull(8,Types.VARCHAR);
                        }
                        // Index 9, SESSIONID, takes marker 9. Changing it moves the row to another
                        // session in the session search and session count.
                        __cmp = (String) record.get(9);
                        if(__cmp != null){
                                statement.setString(9, __cmp);                        
                        } else {
                                statement.setNull(9,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(10);
                        if(__cmp != null){
                                statement.setString(10, __cmp);                        
                        } else {
                                statement.setNull(10,Types.VARCHAR);
                        }
                        // Index 11, DEPLOYMENTTARGET, takes marker 11, the last String before the
                        // typed fields.
                        __cmp = (String) record.get(11);
                        if(__cmp != null){
                                statement.setString(11, __cmp);                        
                        } else {
                                statement.setNull(11,Types.VARCHAR);
                        }
                        // FAILURETIME goes to marker 12 here, one lower than in Create, because
                        // the key moved to the end.
                        Timestamp __timeStamp = (Timestamp) record.get(12);
                        if(__timeStamp != null){
                                statement.setTimestamp(12,__timeStamp);                        
                        } else {
                                statement.setNull(12,Types.TIMESTAMP);
                        }
                        // STATUS is written without looking at its stored value. StoreUsingOCC is
                        // the form that adds the old STATUS at marker 17.
                        Integer __fld = (Integer) record.get(13);
                        if(__fld != null){
                                statement.setInt(13, __fld.intValue());                        
                        } else {
                                statement.setNull(13,Types.INTEGER);
                        }
                        // ESQUALIFIED at marker 14 as SMALLINT. A null clears it, after which the
                        // ESNull queries can find the row and the ES queries cannot.
                        Short __sample = (Short) record.get(14);
                        if(__sample != null){
                                statement.setShort(14, __sample.shortValue());                        
                        } else {
                                statement.setNull(14,Types.SMALLINT);
                        }
                        // EVENTTYPE is the last SET value, at marker 15, directly before the key
                        // at marker 16.
                        __cmp = (String) record.get(15);
                        if(__cmp != null){
                                statement.setString(15, __cmp);                        
                        } else {
                                statement.setNull(15,Types.VARCHAR);
                        }

			// Zero updated rows means no row has this key.
			if (executeUpdate(connection, statement,
					StoreQuery_0) == 0) {
				// Created inside the try but not an SQLException, so it passes the catch and
				// leaves after finally hands the statement back. Example: a key deleted earlier by
				// Remove gives a zero count here.
				throw createResourceException(new NoSuchEntityException(),
						getClass());
			}
		} catch (SQLException sqlexception) {
			// The original SQLException is handed to createResourceException together with
			// getClass().
			throw createResourceException(sqlexception, getClass());
		} finally {
			// A failure to hand the statement back is swallowed, so it cannot hide the update's
			// own result.
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception1) {
			}
		}
	}

	/**
	 * Full update of all non-key columns, guarded by STATUS. spec.getOldRecord() must be non-null
	 * and hold the STATUS as previously read at index 13.
	 */
	public void StoreUsingOCC(IndexedRecord record,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared, so finally checks it before handing back.
		PreparedStatement statement = null;
		try {

			// StoreOCCQuery_0 has seventeen markers: fifteen SET values, the key and the old
			// STATUS. Each of the seventeen is set below, whatever values are null.
			statement = prepareStatement(connection, StoreOCCQuery_0);

			// Binding matches Store: the key goes to marker 16 and fields 1 to 15 go to markers 1
			// to 15. The old STATUS follows at marker 17.
			String __cmp = (String) record.get(0);
                        // The key goes to marker 16. It is only matched and never written.
                        if(__cmp != null){
                                statement.setString(16, __cmp);                        
                        } else {
                                statement.setNull(16,Types.VARCHAR);
                        }
                        // Index 1, DEST_MODULE_NAME, takes marker 1, the same as in Store.
                        __cmp = (String) record.get(1);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(2);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        // Index 3, DEST_METHOD_NAME, takes marker 3.
                        __cmp = (String) record.get(3);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(4);
                        if(__cmp != null){
                                statement.setString(4, __cmp);                        
                        } else {
                                statement.setNull(4,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(5);
                        if(__cmp != null){
                                statement.setString(5, __cmp);                        
                        } else {
                                statement.setNull(5,Types.VARCHAR);
                        }
                        // Index 6, RESUBDESTINATION, takes marker 6.
                        __cmp = (String) record.get(6);
                        if(__cmp != null){
                                statement.setString(6, __cmp);                        
                        } else {
                                statement.setNull(6,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(7);
                        if(__cmp != null){
                                statement.setString(7, __cmp);                        
                        } else {
                                statement.setNull(7,Types.VARCHAR);
                        }
                        // Index 8, EXCEPTIONDETAILS, takes marker 8.
                        __cmp = (String) record.get(8);
                        if(__cmp != null){
                                statement.setString(8, __cmp);                        
                        } else {
                                statement.setNull(8,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(9);
                        if(__cmp != null){
                                statement.setString(9, __cmp);                        
                        } else {
                                statement.setNull(9,Types.VARCHAR);
                        }
                        __cmp = (String) record.get(10);
                        if(__cmp != null){
                                statement.setString(10, __cmp);                        
                        } else {
                                statement.setNull(10,Types.VARCHAR);
                        }
                        // Index 11, DEPLOYMENTTARGET, takes marker 11.
                        __cmp = (String) record.get(11);
                        if(__cmp != null){
                                statement.setString(11, __cmp);                        
                        } else {
                                statement.setNull(11,Types.VARCHAR);
                        }
                        // FAILURETIME goes to marker 12, matching Store.
                        Timestamp __timeStamp = (Timestamp) record.get(12);
                        if(__timeStamp != null){
                                statement.setTimestamp(12,__timeStamp);                        
                        } else {
                                statement.setNull(12,Types.TIMESTAMP);
                        }
                        // This is the new STATUS, written by SET at marker 13. It may differ from
                        // the old value compared at marker 17.
                        Integer __fld = (Integer) record.get(13);
                        if(__fld != null){
                                statement.setInt(13, __fld.intValue());                        
                        } else {
                                statement.setNull(13,Types.INTEGER);
                        }
                        // ESQUALIFIED takes marker 14 as SMALLINT, with a typed null when absent.
                        Short __sample = (Short) record.get(14);
                        if(__sample != null){
                                statement.setShort(14, __sample.shortValue());                        
                        } else {
                                statement.setNull(14,Types.SMALLINT);
                        }
                        // EVENTTYPE at marker 15 is the last SET value. The next step reads
                        // spec.getOldRecord(), and if that is null, the NullPointerException is
                        // not wrapped by the SQLException catch.
                        __cmp = (String) record.get(15);
                        if(__cmp != null){
                                statement.setString(15, __cmp);                        
                        } else {
                                statement.setNull(15,Types.VARCHAR);
                        }
                        // The previously read STATUS value for the optimistic check
                        __fld = (Integer) spec.getOldRecord().get(13);
                        // A null old STATUS is bound as SQL NULL, and STATUS = NULL never matches
                        // a row. In that case the update affects zero rows and reports
                        // NoSuchEntityException.
                        if(__fld != null){
                                // Example: the old record holds STATUS 1 and the new record 3.
                                // Marker 13 gets 3 and marker 17 gets 1, so the row changes to 3
                                // only if it still holds 1 when the update runs.
                                statement.setInt(17, __fld.intValue());                        
                        } else {
                                statement.setNull(17,Types.INTEGER);
                        }

			// Zero rows covers both a missing key and a STATUS that changed since it was read.
			// Both give the same exception, so a caller cannot tell them apart here.
			if (executeUpdate(connection, statement,
					StoreOCCQuery_0) == 0) {
				// Thrown inside the try, but not an SQLException, so the catch below does not wrap
				// it again.
				throw createResourceException(new NoSuchEntityException(),
						getClass());
			}
		} catch (SQLException sqlexception) {
			// Only SQLException is wrapped here. A wrong-typed value in either the new or the old
			// record surfaces as ClassCastException after finally runs.
			throw createResourceException(sqlexception, getClass());
		} finally {
			// A failure to hand the statement back is swallowed, so the caller sees the update's
			// own result.
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception1) {
			}
		}
	}

	/**
	 * Returns every row in FAILEDEVENTS whatever its STATUS. inputRecord is not read.
	 */
	public Record FindAllEvents(IndexedRecord inputRecord,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared. The catch tests it, so a failure in prepareStatement itself leaves
		// nothing to hand back.
		PreparedStatement statement = null;
		// Receives the query result that createCCIRecord turns into the returned record. It stays
		// null when either call in the try throws.
		ResultSet resultSet = null;
		// On success the statement is not handed back here. It stays open with the result set
		// passed to createCCIRecord below.
		try {
			// The query has no markers, so the method goes straight from prepare to execute.
			statement = prepareStatement(connection, findAllEventsQuery_0);
			// Neither inputRecord nor spec is consulted, so any record, even an empty one, gives
			// the same query.
			resultSet = executeQuery(connection, statement, findAllEventsQuery_0);
		} catch (Throwable throwable) {
			// The statement is handed back before rethrowing, so a failed prepare or query does
			// not keep it. A failure while handing it back is dropped, which keeps the original
			// cause.
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Catching Throwable means any failure in the try, including runtime errors, reaches
			// the caller as a ResourceException.
			throw createResourceException(throwable, getClass());
		}

		// Runs outside the try, so the catch above does not cover it.
		Record result = createCCIRecord(connection, resultSet);
		// The result can include rows with any STATUS value, including a null one, since the query
		// has no WHERE clause.
		return result;
	}

	/**
	 * Same rows as FindAllEvents through the read-only cursor query, with no isolation clause.
	 */
	public Record FindAllEvents444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared, so the catch only hands back a statement that exists.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form, whose text differs from findAllEventsQuery_0
			// only by the FOR READ ONLY suffix.
			statement = prepareStatement(connection,
					findAllEventsForUpdateQuery_0);
			// There are no markers, so the query runs right after preparing.
			resultSet = executeQuery(connection,
					statement,
					findAllEventsForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// As in FindAllEvents, the statement is handed back before the wrapped exception
			// leaves.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same rows as FindAllEvents, with RR update locks kept on them until the unit of work ends.
	 */
	public Record FindAllEventsForUpdateWithRR(IndexedRecord inputRecord,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared, so a failed prepare leaves nothing for the catch to hand back.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form. The row locks come from executing it below.
			statement = prepareStatement(connection,
					findAllEventsForUpdateWithRRQuery_0);
			// With no WHERE clause, the rows this execution reads and keeps update locks on are
			// the whole FAILEDEVENTS table.
			resultSet = executeQuery(connection,
					statement, findAllEventsForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Errors from both prepare and execute are wrapped here, after the statement is handed
			// back.
			throw createResourceException(throwable, getClass());
		}

		// Reached only when the query ran. The record is built from a result set whose rows remain
		// locked under RR.
		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same rows as FindAllEvents, with RS update locks kept on them until the unit of work ends.
	 */
	public Record FindAllEventsForUpdateWithRS(IndexedRecord inputRecord,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared, as in the other finders.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form, which differs from the RR form only in the isolation keyword.
			statement = prepareStatement(connection,
					findAllEventsForUpdateWithRSQuery_0);
			// Executing this takes update locks on the rows it returns and keeps them until the
			// unit of work ends.
			resultSet = executeQuery(connection,
					statement, findAllEventsForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Throwable is caught, so both driver errors and runtime errors come back as
			// ResourceException.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input index 0 is the LIKE pattern for EXCEPTIONDETAILS, wildcards included. A null pattern
	 * matches nothing, so the result is empty.
	 */
	public Record FindFailedEventsByException(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Stays null if prepareStatement throws, so the catch hands nothing back in that case.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// One LIKE marker. The STATUS 1 or 3 condition is part of the SQL text and not a bound
			// value.
			statement = prepareStatement(connection,
					findFailedEventsByExceptionQuery_0);

                        // Example: '%Timeout%' matches any EXCEPTIONDETAILS containing Timeout. A
                        // pattern without wildcards behaves as an exact match.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }

			// Runs with the pattern bound. The rows come back in no defined order, since this
			// query has no ORDER BY.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByExceptionQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// A ClassCastException from a non-String pattern is also a Throwable, so it is wrapped
			// here like a driver error.
			throw createResourceException(throwable, getClass());
		}

		// Reached only when prepare, bind and execute all succeeded.
		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsByException, through the read-only cursor query.
	 */
	public Record FindFailedEventsByException444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the exception search.
			statement = prepareStatement(connection,findFailedEventsByExceptionForUpdateQuery_0);

                        // The pattern at index 0 goes to the only marker, with a typed VARCHAR
                        // null when absent.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Executes the read-only cursor query with the bound pattern.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByExceptionForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable from the steps above is wrapped after the statement is handed back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsByException, with RR update locks kept on the rows read.
	 */
	public Record FindFailedEventsByExceptionForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the exception search.
			statement = prepareStatement(connection,findFailedEventsByExceptionForUpdateWithRRQuery_0);

                        // Same pattern at index 0. Under RR, the rows read through this pattern
                        // stay locked until the unit of work ends.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// The locks are taken as this query executes.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByExceptionForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// A failure here still hands the statement back before the wrapped exception leaves.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsByException, with RS update locks kept on the rows read.
	 */
	public Record FindFailedEventsByExceptionForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the exception search.
			statement = prepareStatement(connection,findFailedEventsByExceptionForUpdateWithRSQuery_0);

                        // Same single pattern at index 0. A null yields an empty result and
                        // therefore locks no returned rows.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Executes under RS, keeping update locks on the returned rows.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByExceptionForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wraps any Throwable from prepare, bind or execute.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input index 0 is the exact SESSIONID. A null value matches nothing. Results come newest
	 * failure first.
	 */
	public Record FindFailedEventsBySessionId(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// One equality marker for SESSIONID. The STATUS filter and the ordering are fixed in
			// the SQL.
			statement = prepareStatement(connection,findFailedEventsBySessionIdQuery_0);

                        // Exact match, not LIKE, so '%' here matches only a SESSIONID that is
                        // literally '%'.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Rows come back newest FAILURETIME first because of the ORDER BY in the SQL.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsBySessionIdQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// A non-String session id fails the cast inside the try and is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		// Reached only on success. It yields the record for this session's rows with STATUS 1 or
		// 3.
		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsBySessionId, through the read-only cursor query.
	 */
	public Record FindFailedEventsBySessionId444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the session search.
			statement = prepareStatement(connection,findFailedEventsBySessionIdForUpdateQuery_0);

                        // Same exact SESSIONID at index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Executes with the read-only cursor suffix after the ORDER BY.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsBySessionIdForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Failures are wrapped after the statement is handed back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsBySessionId, with RR update locks kept.
	 */
	public Record FindFailedEventsBySessionIdForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the session search.
			statement = prepareStatement(connection,findFailedEventsBySessionIdForUpdateWithRRQuery_0);

                        // Same exact SESSIONID at index 0, with a typed null when absent.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Executing under RR keeps update locks on the rows read until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsBySessionIdForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable from prepare, bind or execute is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsBySessionId, with RS update locks kept.
	 */
	public Record FindFailedEventsBySessionIdForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the session search.
			statement = prepareStatement(connection,findFailedEventsBySessionIdForUpdateWithRSQuery_0);

                        // Same exact SESSIONID at index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Executes under RS and keeps update locks on the qualifying rows.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsBySessionIdForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back, as in the other finders.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input index 0 is the lower FAILURETIME bound and index 1 the upper. Both are inclusive, and
	 * results come newest first.
	 */
	public Record FindFailedEventsForTimeStamp(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Two markers, the lower bound first and the upper bound second. Swapping them gives
			// an empty result rather than an error.
			statement = prepareStatement(connection,findFailedEventsForTimeStampQuery_0);

                        // Must be a Timestamp or null. Any other type fails the cast and surfaces
                        // as ResourceException through the catch below.
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(0))) ;
                        // Example: bounds 10:00 and 11:00 on the same day return rows failing at
                        // 10:00, at 11:00 and between them, newest first.
                        if(__timeStamp != null){
                                statement.setTimestamp(1,__timeStamp);                        
                        } else {
                                statement.setNull(1,Types.TIMESTAMP);
                        }
                        // A null upper bound is bound as SQL NULL, and FAILURETIME <= NULL is
                        // never true, so the result is empty.
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(1))) ;
                        // Marker 2 is the upper bound. Equal bounds select only rows whose
                        // FAILURETIME equals that instant.
                        if(__timeStamp != null){
                                statement.setTimestamp(2,__timeStamp);                        
                        } else {
                                statement.setNull(2,Types.TIMESTAMP);
                        }
			// Runs with both bounds bound, ordered newest FAILURETIME first.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForTimeStampQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Cast failures from a non-Timestamp bound land here too, because Throwable is caught.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForTimeStamp, through the read-only cursor query.
	 */
	public Record FindFailedEventsForTimeStamp444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the time-range search.
			statement = prepareStatement(connection,findFailedEventsForTimeStampForUpdateQuery_0);

                        // Index 0 is the lower bound, as in the plain form.
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(0))) ;
                        if(__timeStamp != null){
                                statement.setTimestamp(1,__timeStamp);                        
                        } else {
                                statement.setNull(1,Types.TIMESTAMP);
                        }
                        // Index 1 is the upper bound, as in the plain form.
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(1))) ;
                        if(__timeStamp != null){
                                statement.setTimestamp(2,__timeStamp);                        
                        } else {
                                statement.setNull(2,Types.TIMESTAMP);
                        }
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForTimeStampForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Failures are wrapped after the statement is handed back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForTimeStamp, with RR update locks kept.
	 */
	public Record FindFailedEventsForTimeStampForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the time-range search.
			statement = prepareStatement(connection,findFailedEventsForTimeStampForUpdateWithRRQuery_0);

                        // Lower bound from index 0, bound to marker 1.
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(0))) ;
                        if(__timeStamp != null){
                                statement.setTimestamp(1,__timeStamp);                        
                        } else {
                                statement.setNull(1,Types.TIMESTAMP);
                        }
                        // Upper bound from index 1, bound to marker 2.
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(1))) ;
                        if(__timeStamp != null){
                                statement.setTimestamp(2,__timeStamp);                        
                        } else {
                                statement.setNull(2,Types.TIMESTAMP);
                        }
			// Under RR, the rows read stay locked until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForTimeStampForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForTimeStamp, with RS update locks kept.
	 */
	public Record FindFailedEventsForTimeStampForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the time-range search.
			statement = prepareStatement(connection,findFailedEventsForTimeStampForUpdateWithRSQuery_0);

                        // Lower bound from index 0. A null gives an empty result and no returned
                        // rows to lock.
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(0))) ;
                        if(__timeStamp != null){
                                statement.setTimestamp(1,__timeStamp);                        
                        } else {
                                statement.setNull(1,Types.TIMESTAMP);
                        }
                        // Upper bound from index 1.
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(1))) ;
                        if(__timeStamp != null){
                                statement.setTimestamp(2,__timeStamp);                        
                        } else {
                                statement.setNull(2,Types.TIMESTAMP);
                        }
			// Executes under RS with kept update locks.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForTimeStampForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input indexes 0, 1 and 2 are LIKE patterns for the destination module, component and method,
	 * in that order. All three must match.
	 */
	public Record FindFailedEventsForDestination(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Three LIKE markers, all ANDed, plus the fixed STATUS filter.
			statement = prepareStatement(connection,findFailedEventsForDestinationQuery_0);

                        // Module pattern to marker 1. Example: 'Order%' matches any destination
                        // module whose name starts with Order.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // Component pattern to marker 2.
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        // Method pattern to marker 3. '%' here lets any non-null method name pass.
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
			// Runs the search, newest FAILURETIME first.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForDestinationQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// A non-String pattern fails its cast inside the try and is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForDestination, through the read-only cursor query.
	 */
	public Record FindFailedEventsForDestination444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the destination search.
			statement = prepareStatement(connection,findFailedEventsForDestinationForUpdateQuery_0);

                        // Module pattern from index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // Component pattern from index 1.
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        // Method pattern from index 2.
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForDestinationForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForDestination, with RR update locks kept.
	 */
	public Record FindFailedEventsForDestinationForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the destination search.
			statement = prepareStatement(connection,findFailedEventsForDestinationForUpdateWithRRQuery_0);

                        // The same three patterns in the same order as the plain form.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
			// Under RR, the rows read stay locked until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForDestinationForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForDestination, with RS update locks kept.
	 */
	public Record FindFailedEventsForDestinationForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the destination search.
			statement = prepareStatement(connection,findFailedEventsForDestinationForUpdateWithRSQuery_0);

                        // The same three patterns in the same order.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
			// Executes under RS with kept update locks.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForDestinationForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input indexes 0 and 1 are LIKE patterns for the source module and component. Both must
	 * match.
	 */
	public Record FindFailedEventsForSource(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Two LIKE markers, module then component, ANDed with the fixed STATUS filter.
			statement = prepareStatement(connection,findFailedEventsForSourceQuery_0);

                        // Source module pattern to marker 1.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // Source component pattern to marker 2. Passing '%' for both returns every
                        // row with STATUS 1 or 3 whose two source columns are non-null.
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
			// Runs the search, newest FAILURETIME first.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForSourceQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Cast failures and driver errors are both wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForSource, through the read-only cursor query.
	 */
	public Record FindFailedEventsForSource444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the source search.
			statement = prepareStatement(connection,findFailedEventsForSourceForUpdateQuery_0);

                        // Module pattern from index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // Component pattern from index 1.
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForSourceForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForSource, with RR update locks kept.
	 */
	public Record FindFailedEventsForSourceForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the source search.
			statement = prepareStatement(connection,findFailedEventsForSourceForUpdateWithRRQuery_0);

                        // The same two patterns as the plain form.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
			// Under RR, the rows read stay locked until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForSourceForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsForSource, with RS update locks kept.
	 */
	public Record FindFailedEventsForSourceForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the source search.
			statement = prepareStatement(connection,findFailedEventsForSourceForUpdateWithRSQuery_0);

                        // The same two patterns as the plain form.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
			// Executes under RS with kept update locks.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsForSourceForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input indexes 0 to 3 are ESQUALIFIED values as Short, ORed together. A null slot matches
	 * nothing. To find rows whose ESQUALIFIED is null, use FindFailedEventsByESNull.
	 */
	public Record FindFailedEventsByES(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Four equality markers, ORed, then the fixed STATUS filter.
			statement = prepareStatement(connection,findFailedEventsByESQuery_0);

                        // Must be a Short. An Integer holding the same number fails this cast and
                        // surfaces as ResourceException.
                        Short __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(0)))) ;
                        if(__sample != null){
                                statement.setShort(1, __sample.shortValue());                        
                        } else {
                                statement.setNull(1,Types.SMALLINT);
                        }
                        // Index 1 to marker 2. Example: to search for two values, fill indexes 0
                        // and 1 and leave 2 and 3 null.
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(1)))) ;
                        if(__sample != null){
                                statement.setShort(2, __sample.shortValue());                        
                        } else {
                                statement.setNull(2,Types.SMALLINT);
                        }
                        // Index 2 to marker 3.
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(2)))) ;
                        if(__sample != null){
                                statement.setShort(3, __sample.shortValue());                        
                        } else {
                                statement.setNull(3,Types.SMALLINT);
                        }
                        // Index 3 to marker 4. If all four slots are null, the OR is never true
                        // and the result is empty.
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(3)))) ;
                        if(__sample != null){
                                statement.setShort(4, __sample.shortValue());                        
                        } else {
                                statement.setNull(4,Types.SMALLINT);
                        }
			// Runs the search, newest FAILURETIME first.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByESQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// A failed Short cast is a Throwable, so it is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsByES, through the read-only cursor query.
	 */
	public Record FindFailedEventsByES444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the ES search.
			statement = prepareStatement(connection,findFailedEventsByESForUpdateQuery_0);

                        // Same four Short slots as the plain form, starting at index 0.
                        Short __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(0)))) ;
                        if(__sample != null){
                                statement.setShort(1, __sample.shortValue());                        
                        } else {
                                statement.setNull(1,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(1)))) ;
                        if(__sample != null){
                                statement.setShort(2, __sample.shortValue());                        
                        } else {
                                statement.setNull(2,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(2)))) ;
                        if(__sample != null){
                                statement.setShort(3, __sample.shortValue());                        
                        } else {
                                statement.setNull(3,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(3)))) ;
                        if(__sample != null){
                                statement.setShort(4, __sample.shortValue());                        
                        } else {
                                statement.setNull(4,Types.SMALLINT);
                        }
			// Executes the read-only cursor query.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByESForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsByES, with RR update locks kept.
	 */
	public Record FindFailedEventsByESForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the ES search.
			statement = prepareStatement(connection,findFailedEventsByESForUpdateWithRRQuery_0);

                        // Same four Short slots, in order.
                        Short __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(0)))) ;
                        if(__sample != null){
                                statement.setShort(1, __sample.shortValue());                        
                        } else {
                                statement.setNull(1,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(1)))) ;
                        if(__sample != null){
                                statement.setShort(2, __sample.shortValue());                        
                        } else {
                                statement.setNull(2,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(2)))) ;
                        if(__sample != null){
                                statement.setShort(3, __sample.shortValue());                        
                        } else {
                                statement.setNull(3,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(3)))) ;
                        if(__sample != null){
                                statement.setShort(4, __sample.shortValue());                        
                        } else {
                                statement.setNull(4,Types.SMALLINT);
                        }
			// Under RR, the rows read stay locked until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByESForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsByES, with RS update locks kept.
	 */
	public Record FindFailedEventsByESForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the ES search.
			statement = prepareStatement(connection,findFailedEventsByESForUpdateWithRSQuery_0);

                        // Same four Short slots, in order.
                        Short __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(0)))) ;
                        if(__sample != null){
                                statement.setShort(1, __sample.shortValue());                        
                        } else {
                                statement.setNull(1,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(1)))) ;
                        if(__sample != null){
                                statement.setShort(2, __sample.shortValue());                        
                        } else {
                                statement.setNull(2,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(2)))) ;
                        if(__sample != null){
                                statement.setShort(3, __sample.shortValue());                        
                        } else {
                                statement.setNull(3,Types.SMALLINT);
                        }
                        __sample = (Short) ((Object) ((Object) ((Object) inputRecord.get(3)))) ;
                        if(__sample != null){
                                statement.setShort(4, __sample.shortValue());                        
                        } else {
                                statement.setNull(4,Types.SMALLINT);
                        }
			// Executes under RS with kept update locks.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByESForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input index 0 is MSGID. The result holds at most the rows with that key, in any status, and
	 * is empty when there is none.
	 */
	public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// One key marker and no STATUS filter, unlike the failed-event searches.
			statement = prepareStatement(connection,FindByPrimaryKeyQuery_0);

                        // A null key binds SQL NULL and gives an empty result, not an exception.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Unlike Remove and Store, a missing key here is not an error. The caller sees it as
			// an empty result.
			resultSet = executeQuery(connection,
					statement, FindByPrimaryKeyQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// A non-String key fails its cast inside the try and is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same key lookup as FindByPrimaryKey, through the read-only cursor query.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the key lookup.
			statement = prepareStatement(connection,FindByPrimaryKeyForUpdateQuery_0);

                        // Key from index 0, as in FindByPrimaryKey.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			resultSet = executeQuery(connection,
					statement,
					FindByPrimaryKeyForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same key lookup as FindByPrimaryKey, with RR update locks kept on the row.
	 */
	public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the key lookup.
			statement = prepareStatement(connection,FindByPrimaryKeyForUpdateWithRRQuery_0);

                        // Key from index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Executing under RR keeps update locks on the row read until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					FindByPrimaryKeyForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same key lookup as FindByPrimaryKey, with RS update locks kept on the row.
	 */
	public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord,
			Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the key lookup.
			statement = prepareStatement(connection,FindByPrimaryKeyForUpdateWithRSQuery_0);

                        // Key from index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Executes under RS and keeps the update lock on the returned row.
			resultSet = executeQuery(connection,
					statement,
					FindByPrimaryKeyForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input index i goes to marker i+1. Indexes 0 to 2 are destination patterns, 3 to 7 are
	 * EVENTTYPE strings, 8 and 9 are STATUS integers, 10 is the DEPLOYMENTTARGET pattern, and 11
	 * and 12 are the inclusive FAILURETIME bounds.
	 */
	public Record FindFailedEventsQueryFilters(IndexedRecord inputRecord,
			Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Thirteen markers. Every one is set below, so none is left unbound.
			statement = prepareStatement(connection,findFailedEventsQueryFiltersQuery_0);

                        // Destination module pattern to marker 1.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // Destination component pattern to marker 2.
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        // Destination method pattern to marker 3.
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
                        // The five EVENTTYPE slots are ORed together. To match two types, set
                        // indexes 3 and 4 and leave 5 to 7 null, since a null slot matches
                        // nothing.
                        __cmp = (String) inputRecord.get(3);
                        if(__cmp != null){
                                statement.setString(4, __cmp);                        
                        } else {
                                statement.setNull(4,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(4);
                        if(__cmp != null){
                                statement.setString(5, __cmp);                        
                        } else {
                                statement.setNull(5,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(5);
                        if(__cmp != null){
                                statement.setString(6, __cmp);                        
                        } else {
                                statement.setNull(6,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(6);
                        if(__cmp != null){
                                statement.setString(7, __cmp);                        
                        } else {
                                statement.setNull(7,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(7);
                        if(__cmp != null){
                                statement.setString(8, __cmp);                        
                        } else {
                                statement.setNull(8,Types.VARCHAR);
                        }
                        // The STATUS slots hold Integer, unlike the String EVENTTYPE slots before
                        // them. To select a single status, pass it twice or leave index 9 null.
                        Integer __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(8))));
                        // Example: indexes 8 and 9 holding 1 and 3 give the same STATUS filter
                        // that the fixed-status searches use.
                        if(__fld != null){
                                statement.setInt(9, __fld.intValue());                        
                        } else {
                                statement.setNull(9,Types.INTEGER);
                        }
                        __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(9))));
                        if(__fld != null){
                                statement.setInt(10, __fld.intValue());                        
                        } else {
                                statement.setNull(10,Types.INTEGER);
                        }
                        // DEPLOYMENTTARGET is a LIKE pattern. '%' accepts every non-null target.
                        __cmp = (String) inputRecord.get(10);
                        // Index 10 goes to marker 11. The pattern is ANDed with every other
                        // condition.
                        if(__cmp != null){
                                statement.setString(11, __cmp);                        
                        } else {
                                statement.setNull(11,Types.VARCHAR);
                        }
                        // Both time bounds are required in practice. A null bound makes the
                        // comparison never true, so the result is empty.
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(11)));
                        // Lower bound from index 11 to marker 12.
                        if(__timeStamp != null){
                                statement.setTimestamp(12,__timeStamp);                        
                        } else {
                                statement.setNull(12,Types.TIMESTAMP);
                        }
                        // Upper bound from index 12 to marker 13, inclusive.
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(12)));
                        if(__timeStamp != null){
                                statement.setTimestamp(13,__timeStamp);                        
                        } else {
                                statement.setNull(13,Types.TIMESTAMP);
                        }
			// Runs the search, newest FAILURETIME first.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsQueryFiltersQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Cast failures in any of the thirteen slots are wrapped here, like driver errors.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsQueryFilters, through the read-only cursor query.
	 */
	public Record FindFailedEventsQueryFilters444Update(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the filter search.
			statement = prepareStatement(connection,findFailedEventsQueryFiltersForUpdateQuery_0);

                        // Slots 0 to 2 are the destination patterns, as in
                        // FindFailedEventsQueryFilters.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
                        // Slots 3 to 7 are the EVENTTYPE values.
                        __cmp = (String) inputRecord.get(3);
                        if(__cmp != null){
                                statement.setString(4, __cmp);                        
                        } else {
                                statement.setNull(4,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(4);
                        if(__cmp != null){
                                statement.setString(5, __cmp);                        
                        } else {
                                statement.setNull(5,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(5);
                        if(__cmp != null){
                                statement.setString(6, __cmp);                        
                        } else {
                                statement.setNull(6,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(6);
                        if(__cmp != null){
                                statement.setString(7, __cmp);                        
                        } else {
                                statement.setNull(7,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(7);
                        if(__cmp != null){
                                statement.setString(8, __cmp);                        
                        } else {
                                statement.setNull(8,Types.VARCHAR);
                        }
                        // Slots 8 and 9 hold the STATUS values as Integer.
                        Integer __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(8))));
                        if(__fld != null){
                                statement.setInt(9, __fld.intValue());                        
                        } else {
                                statement.setNull(9,Types.INTEGER);
                        }
                        __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(9))));
                        if(__fld != null){
                                statement.setInt(10, __fld.intValue());                        
                        } else {
                                statement.setNull(10,Types.INTEGER);
                        }
                        // Slot 10 is the DEPLOYMENTTARGET pattern.
                        __cmp = (String) inputRecord.get(10);
                        if(__cmp != null){
                                statement.setString(11, __cmp);                        
                        } else {
                                statement.setNull(11,Types.VARCHAR);
                        }
                        // Slots 11 and 12 are the inclusive time bounds.
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(11)));
                        if(__timeStamp != null){
                                statement.setTimestamp(12,__timeStamp);                        
                        } else {
                                statement.setNull(12,Types.TIMESTAMP);
                        }
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(12)));
                        if(__timeStamp != null){
                                statement.setTimestamp(13,__timeStamp);                        
                        } else {
                                statement.setNull(13,Types.TIMESTAMP);
                        }
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsQueryFiltersForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsQueryFilters, with RR update locks kept.
	 */
	public Record FindFailedEventsQueryFiltersForUpdateWithRR(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the filter search.
			statement = prepareStatement(connection,findFailedEventsQueryFiltersForUpdateWithRRQuery_0);

                        // Same thirteen slots, in the same order as the plain form.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(3);
                        if(__cmp != null){
                                statement.setString(4, __cmp);                        
                        } else {
                                statement.setNull(4,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(4);
                        if(__cmp != null){
                                statement.setString(5, __cmp);                        
                        } else {
                                statement.setNull(5,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(5);
                        if(__cmp != null){
                                statement.setString(6, __cmp);                        
                        } else {
                                statement.setNull(6,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(6);
                        if(__cmp != null){
                                statement.setString(7, __cmp);                        
                        } else {
                                statement.setNull(7,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(7);
                        if(__cmp != null){
                                statement.setString(8, __cmp);                        
                        } else {
                                statement.setNull(8,Types.VARCHAR);
                        }
                        // STATUS values as Integer at markers 9 and 10.
                        Integer __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(8))));
                        if(__fld != null){
                                statement.setInt(9, __fld.intValue());                        
                        } else {
                                statement.setNull(9,Types.INTEGER);
                        }
                        __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(9))));
                        if(__fld != null){
                                statement.setInt(10, __fld.intValue());                        
                        } else {
                                statement.setNull(10,Types.INTEGER);
                        }
                        __cmp = (String) inputRecord.get(10);
                        if(__cmp != null){
                                statement.setString(11, __cmp);                        
                        } else {
                                statement.setNull(11,Types.VARCHAR);
                        }
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(11)));
                        if(__timeStamp != null){
                                statement.setTimestamp(12,__timeStamp);                        
                        } else {
                                statement.setNull(12,Types.TIMESTAMP);
                        }
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(12)));
                        if(__timeStamp != null){
                                statement.setTimestamp(13,__timeStamp);                        
                        } else {
                                statement.setNull(13,Types.TIMESTAMP);
                        }
			// Under RR, the rows read stay locked until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsQueryFiltersForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same inputs as FindFailedEventsQueryFilters, with RS update locks kept.
	 */
	public Record FindFailedEventsQueryFiltersForUpdateWithRS(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the filter search.
			statement = prepareStatement(connection,findFailedEventsQueryFiltersForUpdateWithRSQuery_0);

                        // Same thirteen slots, in the same order.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(3);
                        if(__cmp != null){
                                statement.setString(4, __cmp);                        
                        } else {
                                statement.setNull(4,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(4);
                        if(__cmp != null){
                                statement.setString(5, __cmp);                        
                        } else {
                                statement.setNull(5,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(5);
                        if(__cmp != null){
                                statement.setString(6, __cmp);                        
                        } else {
                                statement.setNull(6,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(6);
                        if(__cmp != null){
                                statement.setString(7, __cmp);                        
                        } else {
                                statement.setNull(7,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(7);
                        if(__cmp != null){
                                statement.setString(8, __cmp);                        
                        } else {
                                statement.setNull(8,Types.VARCHAR);
                        }
                        // STATUS values as Integer at markers 9 and 10.
                        Integer __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(8))));
                        if(__fld != null){
                                statement.setInt(9, __fld.intValue());                        
                        } else {
                                statement.setNull(9,Types.INTEGER);
                        }
                        __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(9))));
                        if(__fld != null){
                                statement.setInt(10, __fld.intValue());                        
                        } else {
                                statement.setNull(10,Types.INTEGER);
                        }
                        __cmp = (String) inputRecord.get(10);
                        if(__cmp != null){
                                statement.setString(11, __cmp);                        
                        } else {
                                statement.setNull(11,Types.VARCHAR);
                        }
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(11)));
                        if(__timeStamp != null){
                                statement.setTimestamp(12,__timeStamp);                        
                        } else {
                                statement.setNull(12,Types.TIMESTAMP);
                        }
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(12)));
                        if(__timeStamp != null){
                                statement.setTimestamp(13,__timeStamp);                        
                        } else {
                                statement.setNull(13,Types.TIMESTAMP);
                        }
			// Executes under RS with kept update locks.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsQueryFiltersForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Finds rows with STATUS 1 or 3 and a null ESQUALIFIED, newest first. inputRecord is not read.
	 */
	public Record FindFailedEventsByESNull(IndexedRecord inputRecord,
			Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// No markers, so nothing is bound before executing.
			statement = prepareStatement(connection,findFailedEventsByESNullQuery_0);

			// Rows come back newest FAILURETIME first.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByESNullQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable from prepare or execute is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same rows as FindFailedEventsByESNull, through the read-only cursor query.
	 */
	public Record FindFailedEventsByESNull444Update(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the ESNull search.
			statement = prepareStatement(connection,findFailedEventsByESNullForUpdateQuery_0);

			// Executes with no bound values.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByESNullForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same rows as FindFailedEventsByESNull, with RR update locks kept.
	 */
	public Record FindFailedEventsByESNullForUpdateWithRR(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the ESNull search.
			statement = prepareStatement(connection,findFailedEventsByESNullForUpdateWithRRQuery_0);

			// Under RR, the rows read stay locked until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByESNullForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same rows as FindFailedEventsByESNull, with RS update locks kept.
	 */
	public Record FindFailedEventsByESNullForUpdateWithRS(IndexedRecord inputRecord,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the ESNull search.
			statement = prepareStatement(connection,findFailedEventsByESNullForUpdateWithRSQuery_0);

			// Executes under RS with kept update locks.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByESNullForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input index 0 is a LIKE pattern for BOTYPE in FAILEDEVENTBOTYPES. One event can appear more
	 * than once if several of its BOTYPE rows match.
	 */
	public Record FindFailedEventsByType(IndexedRecord inputRecord,
			Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// One LIKE marker for BOTYPE in the joined table. STATUS is still checked on
			// FAILEDEVENTS.
			statement = prepareStatement(connection,findFailedEventsByTypeQuery_0);

                        // Example: a pattern matching two BOTYPE rows of the same event returns
                        // that event twice.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// The join yields no row for an event without a FAILEDEVENTBOTYPES entry, whatever the
			// pattern.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByTypeQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// A non-String pattern fails its cast and is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsByType, through the read-only cursor query.
	 */
	public Record FindFailedEventsByType444Update(IndexedRecord inputRecord,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form of the join search.
			statement = prepareStatement(connection,findFailedEventsByTypeForUpdateQuery_0);

                        // BOTYPE pattern from index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByTypeForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsByType, with RR update locks kept.
	 */
	public Record FindFailedEventsByTypeForUpdateWithRR(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form of the join search.
			statement = prepareStatement(connection,findFailedEventsByTypeForUpdateWithRRQuery_0);

                        // BOTYPE pattern from index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Under RR, the rows read stay locked until the unit of work ends.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByTypeForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same input as FindFailedEventsByType, with RS update locks kept.
	 */
	public Record FindFailedEventsByTypeForUpdateWithRS(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form of the join search.
			statement = prepareStatement(connection,findFailedEventsByTypeForUpdateWithRSQuery_0);

                        // BOTYPE pattern from index 0.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Executes under RS with kept update locks.
			resultSet = executeQuery(connection,
					statement,
					findFailedEventsByTypeForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Rows with STATUS 1 or 3, newest failure first. inputRecord is not read.
	 */
	public Record FindAllFailedEvents(IndexedRecord inputRecord,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// No markers. The STATUS 1 or 3 filter is fixed in the SQL.
			statement = prepareStatement(connection, findAllFailedEventsQuery_0);
			// Rows come back newest FAILURETIME first, unlike FindAllEvents, whose order is not
			// defined.
			resultSet = executeQuery(connection,statement, findAllFailedEventsQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same rows as FindAllFailedEvents, through the read-only cursor query.
	 */
	public Record FindAllFailedEvents444Update(IndexedRecord inputRecord,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the read-only cursor form and executes it with no bound values.
			statement = prepareStatement(connection,findAllFailedEventsForUpdateQuery_0);
			resultSet = executeQuery(connection,
					statement,
					findAllFailedEventsForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same rows as FindAllFailedEvents, with RR update locks kept.
	 */
	public Record FindAllFailedEventsForUpdateWithRR(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RR form. Its execution locks the rows read until the unit of work ends.
			statement = prepareStatement(connection,findAllFailedEventsForUpdateWithRRQuery_0);
			resultSet = executeQuery(connection,
					statement,
					findAllFailedEventsForUpdateWithRRQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Same rows as FindAllFailedEvents, with RS update locks kept.
	 */
	public Record FindAllFailedEventsForUpdateWithRS(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Prepares the RS form, then executes it with no bound values.
			statement = prepareStatement(connection,findAllFailedEventsForUpdateWithRSQuery_0);
			resultSet = executeQuery(connection,
					statement,
					findAllFailedEventsForUpdateWithRSQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Wrapped after the hand-back.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Returns a one-row result holding the count of rows with STATUS 1 or 3. inputRecord is not
	 * read.
	 */
	public Record ejbSelectFailedEventNumber(IndexedRecord inputRecord,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// count(*) with a fixed STATUS filter and no markers, so the result set always has one
			// row.
			statement = prepareStatement(connection,ejbSelectFailedEventNumberQuery_0);
			// The count arrives as that single row, not as the method's return type, so the caller
			// reads it from the record.
			resultSet = executeQuery(connection,
					statement,
					ejbSelectFailedEventNumberQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Input index 0 is the SESSIONID. The result always has one row, and the count is zero when
	 * nothing matches or the id is null.
	 */
	public Record ejbSelectFailedEventCountBySessionId(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// One SESSIONID marker, compared by equality.
			statement = prepareStatement(connection,ejbSelectFailedEventCountBySessionIdQuery_0);

                        // A null session id binds SQL NULL, which matches nothing, so the count is
                        // zero.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
			// Always one row, even for an unknown session.
			resultSet = executeQuery(connection,
					statement,
					ejbSelectFailedEventCountBySessionIdQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Takes the same thirteen inputs, in the same order and of the same types, as
	 * FindFailedEventsQueryFilters, so a count and its search can share one record.
	 */
	public Record ejbSelectFailedEventCountByParameter(IndexedRecord inputRecord, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// The WHERE clause is the filter search's clause without ORDER BY, so the count equals
			// the number of rows that search returns for the same inputs.
			statement = prepareStatement(connection,ejbSelectFailedEventCountByParameterQuery_0);

                        // Destination patterns at indexes 0 to 2 go to markers 1 to 3.
                        String __cmp = (String) inputRecord.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(1);
                        if(__cmp != null){
                                statement.setString(2, __cmp);                        
                        } else {
                                statement.setNull(2,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(2);
                        if(__cmp != null){
                                statement.setString(3, __cmp);                        
                        } else {
                                statement.setNull(3,Types.VARCHAR);
                        }
                        // EVENTTYPE values at indexes 3 to 7 go to markers 4 to 8.
                        __cmp = (String) inputRecord.get(3);
                        if(__cmp != null){
                                statement.setString(4, __cmp);                        
                        } else {
                                statement.setNull(4,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(4);
                        if(__cmp != null){
                                statement.setString(5, __cmp);                        
                        } else {
                                statement.setNull(5,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(5);
                        if(__cmp != null){
                                statement.setString(6, __cmp);                        
                        } else {
                                statement.setNull(6,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(6);
                        if(__cmp != null){
                                statement.setString(7, __cmp);                        
                        } else {
                                statement.setNull(7,Types.VARCHAR);
                        }
                        __cmp = (String) inputRecord.get(7);
                        if(__cmp != null){
                                statement.setString(8, __cmp);                        
                        } else {
                                statement.setNull(8,Types.VARCHAR);
                        }
                        // The STATUS slots are Integer. A String here fails the cast and surfaces
                        // as ResourceException.
                        Integer __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(8))));
                        if(__fld != null){
                                statement.setInt(9, __fld.intValue());                        
                        } else {
                                statement.setNull(9,Types.INTEGER);
                        }
                        __fld = (Integer) ((Object) ((Object) ((Object) inputRecord.get(9))));
                        if(__fld != null){
                                statement.setInt(10, __fld.intValue());                        
                        } else {
                                statement.setNull(10,Types.INTEGER);
                        }
                        // DEPLOYMENTTARGET pattern at index 10, marker 11.
                        __cmp = (String) inputRecord.get(10);
                        if(__cmp != null){
                                statement.setString(11, __cmp);                        
                        } else {
                                statement.setNull(11,Types.VARCHAR);
                        }
                        // Time bounds at indexes 11 and 12 go to markers 12 and 13.
                        Timestamp __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(11)));
                        if(__timeStamp != null){
                                statement.setTimestamp(12,__timeStamp);                        
                        } else {
                                statement.setNull(12,Types.TIMESTAMP);
                        }
                        __timeStamp = (Timestamp) ((Object) ((Object) inputRecord.get(12)));
                        if(__timeStamp != null){
                                statement.setTimestamp(13,__timeStamp);                        
                        } else {
                                statement.setNull(13,Types.TIMESTAMP);
                        }
			// Always one row. The count is zero when nothing matches.
			resultSet = executeQuery(connection,
					statement,
					ejbSelectFailedEventCountByParameterQuery_0);
		} catch (Throwable throwable) {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception) {
			}
			// Any Throwable is wrapped here.
			throw createResourceException(throwable, getClass());
		}

		Record result = createCCIRecord(connection, resultSet);
		return result;
	}

	/**
	 * Registers each operation's function name with the code its case in execute expects. The
	 * codes run from 0 to 58 without gaps, so a new operation needs both an entry here and a
	 * matching case there.
	 */
	public FailedEventsBeanFunctionSet_27e43f40() {
		// 59 is the number of names registered below.
		functionHash = new HashMap(59);
		// Writes come first: codes 0 to 3 are the insert, the delete, the full update and its
		// STATUS-guarded form.
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		// From here, each search takes four consecutive codes, always in the order plain,
		// 444Update, ForUpdateWithRR and ForUpdateWithRS, starting at 4.
		functionHash.put("FindAllEvents", new Integer(4));
		functionHash.put("FindAllEvents444Update", new Integer(5));
		functionHash.put("FindAllEventsForUpdateWithRR", new Integer(6));
		functionHash.put("FindAllEventsForUpdateWithRS", new Integer(7));
		// The exception search group starts at 8. Each group's plain code is a multiple of 4.
		functionHash.put("FindFailedEventsByException", new Integer(8));
		functionHash.put("FindFailedEventsByException444Update",new Integer(9));
		functionHash.put("FindFailedEventsByExceptionForUpdateWithRR",new Integer(10));
		functionHash.put("FindFailedEventsByExceptionForUpdateWithRS",new Integer(11));
		functionHash.put("FindFailedEventsBySessionId", new Integer(12));
		functionHash.put("FindFailedEventsBySessionId444Update",new Integer(13));
		functionHash.put("FindFailedEventsBySessionIdForUpdateWithRR",new Integer(14));
		functionHash.put("FindFailedEventsBySessionIdForUpdateWithRS",new Integer(15));
		functionHash.put("FindFailedEventsForTimeStamp", new Integer(16));
		functionHash.put("FindFailedEventsForTimeStamp444Update",new Integer(17));
		functionHash.put("FindFailedEventsForTimeStampForUpdateWithRR",new Integer(18));
		functionHash.put("FindFailedEventsForTimeStampForUpdateWithRS",new Integer(19));
		functionHash.put("FindFailedEventsForDestination", new Integer(20));
		functionHash.put("FindFailedEventsForDestination444Update",new Integer(21));
		functionHash.put("FindFailedEventsForDestinationForUpdateWithRR",new Integer(22));
		functionHash.put("FindFailedEventsForDestinationForUpdateWithRS",new Integer(23));
		functionHash.put("FindFailedEventsForSource", new Integer(24));
		functionHash.put("FindFailedEventsForSource444Update",new Integer(25));
		functionHash.put("FindFailedEventsForSourceForUpdateWithRR",new Integer(26));
		functionHash.put("FindFailedEventsForSourceForUpdateWithRS",new Integer(27));
		functionHash.put("FindFailedEventsByES", new Integer(28));
		functionHash.put("FindFailedEventsByES444Update", new Integer(29));
		functionHash.put("FindFailedEventsByESForUpdateWithRR",new Integer(30));
		functionHash.put("FindFailedEventsByESForUpdateWithRS",new Integer(31));
		// The key lookups take codes 32 to 35. This put spans two lines but registers one name.
		functionHash
				.put("FindByPrimaryKey", new Integer(32));
		functionHash.put("FindByPrimaryKey444Update", new Integer(33));
		functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(34));
		functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(35));
		// The filter search group takes codes 36 to 39.
		functionHash.put("FindFailedEventsQueryFilters",new Integer(36));
		functionHash.put("FindFailedEventsQueryFilters444Update", new Integer(37));
		functionHash.put("FindFailedEventsQueryFiltersForUpdateWithRR", new Integer(38));
		functionHash.put("FindFailedEventsQueryFiltersForUpdateWithRS", new Integer(39));
		functionHash.put("FindFailedEventsByESNull", new Integer(40));
		functionHash.put("FindFailedEventsByESNull444Update", new Integer(41));
		functionHash.put("FindFailedEventsByESNullForUpdateWithRR", new Integer(42));
		functionHash.put("FindFailedEventsByESNullForUpdateWithRS", new Integer(43));
		functionHash.put("FindFailedEventsByType",new Integer(44));
		functionHash.put("FindFailedEventsByType444Update",new Integer(45));
		functionHash.put("FindFailedEventsByTypeForUpdateWithRR",new Integer(46));
		functionHash.put("FindFailedEventsByTypeForUpdateWithRS",new Integer(47));
		// The last search group takes codes 48 to 51, so twelve groups fill codes 4 to 51.
		functionHash.put("FindAllFailedEvents", new Integer(48));
		functionHash.put("FindAllFailedEvents444Update", new Integer(49));
		functionHash.put("FindAllFailedEventsForUpdateWithRR",new Integer(50));
		functionHash.put("FindAllFailedEventsForUpdateWithRS",new Integer(51));
		// The three counts take codes 52 to 54, directly after the last search group.
		functionHash.put("ejbSelectFailedEventNumber",new Integer(52));
		functionHash.put("ejbSelectFailedEventCountBySessionId",new Integer(53));
		functionHash.put("ejbSelectFailedEventCountByParameter", new Integer(54));
		// Codes 55 to 58 reach the read checks and the partial stores, which, unlike the rest,
		// take their SQL from the update templates or from ReadRead queries.
		functionHash.put("ReadReadChecking", new Integer(55));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(56));
		functionHash.put("PartialStore", new Integer(57));
		functionHash.put("PartialStoreUsingOCC", new Integer(58));
	}

	/**
	 * Dispatches on the spec's function name to the method registered under that name. Writes and
	 * the ReadRead checks leave RetVal null. Finders and counts return the record built from their
	 * result set.
	 */
	public Record execute(WSInteractionSpec Spec, IndexedRecord InputRecord, Object ManagedConnection) throws ResourceException {
		// The function name selects the operation. HashMap compares keys with String.equals, so
		// the name must match in case as well.
		String name = Spec.getFunctionName();

		// Stays null for codes 0 to 3 and 55 to 58, whose methods return nothing.
		Record RetVal = null;
		// The name must be one of the keys registered in the constructor. For any other name the
		// map returns null, and unboxing it throws NullPointerException before any SQL runs.
		switch (((Integer) functionHash.get(name)).intValue()) {
		// Codes 0 to 3 are the full-row writes. Each throws on a zero update count instead of
		// returning a value.
		case 0:
			Create(InputRecord, ManagedConnection, Spec);
			break;

		case 1:
			Remove(InputRecord, ManagedConnection, Spec);
			break;

		case 2:
			Store(InputRecord, ManagedConnection, Spec);
			break;

		case 3:
			StoreUsingOCC(InputRecord, ManagedConnection, Spec);
			break;
		// Codes 4 to 51 form twelve groups of four, and each case stores the finder's record in
		// RetVal.
		case 4:
			RetVal = FindAllEvents(InputRecord, ManagedConnection, Spec);
			break;
		case 5:
			RetVal = FindAllEvents444Update(InputRecord, ManagedConnection,
					Spec);
			break;
		case 6:
			RetVal = FindAllEventsForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 7:
			RetVal = FindAllEventsForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 8:
			RetVal = FindFailedEventsByException(InputRecord,
					ManagedConnection, Spec);
			break;
		case 9:
			RetVal = FindFailedEventsByException444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 10:
			RetVal = FindFailedEventsByExceptionForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 11:
			RetVal = FindFailedEventsByExceptionForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 12:
			RetVal = FindFailedEventsBySessionId(InputRecord,
					ManagedConnection, Spec);
			break;
		case 13:
			RetVal = FindFailedEventsBySessionId444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 14:
			RetVal = FindFailedEventsBySessionIdForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 15:
			RetVal = FindFailedEventsBySessionIdForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 16:
			RetVal = FindFailedEventsForTimeStamp(InputRecord,
					ManagedConnection, Spec);
			break;
		case 17:
			RetVal = FindFailedEventsForTimeStamp444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 18:
			RetVal = FindFailedEventsForTimeStampForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 19:
			RetVal = FindFailedEventsForTimeStampForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 20:
			RetVal = FindFailedEventsForDestination(InputRecord,
					ManagedConnection, Spec);
			break;
		case 21:
			RetVal = FindFailedEventsForDestination444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 22:
			RetVal = FindFailedEventsForDestinationForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 23:
			RetVal = FindFailedEventsForDestinationForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 24:
			RetVal = FindFailedEventsForSource(InputRecord, ManagedConnection,
					Spec);
			break;
		case 25:
			RetVal = FindFailedEventsForSource444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 26:
			RetVal = FindFailedEventsForSourceForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 27:
			RetVal = FindFailedEventsForSourceForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 28:
			RetVal = FindFailedEventsByES(InputRecord, ManagedConnection, Spec);
			break;
		case 29:
			RetVal = FindFailedEventsByES444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 30:
			RetVal = FindFailedEventsByESForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 31:
			RetVal = FindFailedEventsByESForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 32:
			RetVal = FindByPrimaryKey(InputRecord, ManagedConnection,
					Spec);
			break;
		case 33:
			RetVal = FindByPrimaryKey444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 34:
			RetVal = FindByPrimaryKeyForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 35:
			RetVal = FindByPrimaryKeyForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 36:
			RetVal = FindFailedEventsQueryFilters(InputRecord,
					ManagedConnection, Spec);
			break;
		case 37:
			RetVal = FindFailedEventsQueryFilters444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 38:
			RetVal = FindFailedEventsQueryFiltersForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 39:
			RetVal = FindFailedEventsQueryFiltersForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 40:
			RetVal = FindFailedEventsByESNull(InputRecord, ManagedConnection,
					Spec);
			break;
		case 41:
			RetVal = FindFailedEventsByESNull444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 42:
			RetVal = FindFailedEventsByESNullForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 43:
			RetVal = FindFailedEventsByESNullForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 44:
			RetVal = FindFailedEventsByType(InputRecord, ManagedConnection,
					Spec);
			break;
		case 45:
			RetVal = FindFailedEventsByType444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 46:
			RetVal = FindFailedEventsByTypeForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 47:
			RetVal = FindFailedEventsByTypeForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		case 48:
			RetVal = FindAllFailedEvents(InputRecord, ManagedConnection,
					Spec);
			break;
		case 49:
			RetVal = FindAllFailedEvents444Update(InputRecord,
					ManagedConnection, Spec);
			break;
		case 50:
			RetVal = FindAllFailedEventsForUpdateWithRR(InputRecord, ManagedConnection, Spec);
			break;
		case 51:
			RetVal = FindAllFailedEventsForUpdateWithRS(InputRecord, ManagedConnection, Spec);
			break;
		// Codes 52 to 54 are the counts. Each returns a one-row record built from a count(*)
		// result.
		case 52:
			RetVal = ejbSelectFailedEventNumber(InputRecord,
					ManagedConnection, Spec);
			break;
		case 53:
			RetVal = ejbSelectFailedEventCountBySessionId(InputRecord, ManagedConnection, Spec);
			break;
		case 54:
			RetVal = ejbSelectFailedEventCountByParameter(InputRecord, ManagedConnection, Spec);
			break;
		// Codes 55 and 56 return nothing. A missing row shows up as a ResourceException instead.
		case 55:
			ReadReadChecking(InputRecord, ManagedConnection, Spec);
			break;
		case 56:
			ReadReadCheckingForUpdate(InputRecord, ManagedConnection, Spec);
			break;
		// Codes 57 and 58 write only the flagged columns and return nothing.
		case 57:
			PartialStore(InputRecord, ManagedConnection, Spec);
			break;
		case 58:
			PartialStoreUsingOCC(InputRecord, ManagedConnection, Spec);
			break;
		}
		// Null for writes and checks, otherwise the record from the chosen finder or count.
		return RetVal;
	}

	/**
	 * Input index 0 is MSGID and index 1 is STATUS as an Integer; this record is not in the
	 * 16-column layout. When no row matches, NoSuchEntityException is raised; SQL errors are
	 * reported too.
	 */
	public void ReadReadChecking(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared, so finally hands back only a statement that exists.
		PreparedStatement statement = null;
		try {

			// ReadReadQuery_0 has two markers, MSGID then STATUS.
			statement = prepareStatement(connection,ReadReadQuery_0);

                        // A null key binds SQL NULL, matches nothing, and ends in
                        // NoSuchEntityException.
                        String __cmp = (String) record.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // STATUS is read from index 1 here, not from index 13 as in the
                        // full-record methods.
                        Integer __fld = (Integer) record.get(1);
                        // Example: a record holding key k1 and STATUS 1 passes only if row k1
                        // exists with STATUS 1. A stored STATUS of 3 gives no row.
                        if(__fld != null){
                                statement.setInt(2, __fld.intValue());                        
                        } else {
                                statement.setNull(2,Types.INTEGER);
                        }

			// The statement is handed back in finally.
			ResultSet rs = executeQuery(connection, statement,
					ReadReadQuery_0);
			// The NoSuchEntityException raised here is not an SQLException, so the catch below
			// lets it pass.
			if (!rs.next()) {
				throw createResourceException(new NoSuchEntityException(),
						getClass());
			}
		} catch (SQLException sqlexception) {
			// Driver failures from prepare, bind, execute or next are wrapped here.
			throw createResourceException(sqlexception, getClass());
		} finally {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception1) {
			}
		}

	}

	/**
	 * Same inputs as ReadReadChecking. Running it under RS with kept update locks holds the
	 * matching row until the unit of work ends. No match raises NoSuchEntityException.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord record,Object connection, WSInteractionSpec spec) throws ResourceException {
		// Null until prepared, so finally hands back only a statement that exists.
		PreparedStatement statement = null;
		try {

			// Same two markers as ReadReadQuery_0. Only the locking suffix differs.
			statement = prepareStatement(connection,ReadReadForUpdateQuery_0);

                        // Index 0 is the MSGID and goes to marker 1.
                        String __cmp = (String) record.get(0);
                        if(__cmp != null){
                                statement.setString(1, __cmp);                        
                        } else {
                                statement.setNull(1,Types.VARCHAR);
                        }
                        // STATUS is read from index 1, as in ReadReadChecking.
                        Integer __fld = (Integer) record.get(1);
                        if(__fld != null){
                                statement.setInt(2, __fld.intValue());                        
                        } else {
                                statement.setNull(2,Types.INTEGER);
                        }

			// The locks come from running the statement; no matching row raises
			// NoSuchEntityException.
			ResultSet rs = executeQuery(connection, statement,
					ReadReadForUpdateQuery_0);
			// A row whose STATUS has changed gives no result here, so the check fails with
			// NoSuchEntityException rather than locking that row.
			if (!rs.next()) {
				throw createResourceException(new NoSuchEntityException(),
						getClass());
			}
		} catch (SQLException sqlexception) {
			// Driver failures are wrapped here. The no-row case above is already a
			// ResourceException and is not wrapped again.
			throw createResourceException(sqlexception, getClass());
		} finally {
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception1) {
			}
		}
	}

	/**
	 * Fills updateTemplateList from FailedEventsBeanPartialUpdateQueryHelper. The partial store
	 * methods call it while the list is still null.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		// The partial stores read only element 0 of this list, which must be an
		// RdbRuntimeUpdateTemplate, or their cast fails.
		updateTemplateList  = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();

	}

	/**
	 * Updates only the columns flagged in spec.getChangedFieldsIndexes(), using the UPDATE built
	 * by the first update template. The key is bound after the changed fields, and no old values
	 * are compared.
	 */
	public void PartialStore(IndexedRecord record, Object connection,WSInteractionSpec spec) throws ResourceException {
		// Null until prepared. It stays null when no query is built.
		PreparedStatement statement = null;
		// Only SQLException is caught. A failure while fetching the template, such as an empty
		// list at get(0), leaves unwrapped.
		try {

			// changedFields is indexed like the record, 0 to 15, and needs at least 16 entries.
			// Index 0 (MSGID) is never checked, so the key is bound only once, after all changed
			// fields.
			boolean changedFields[] = spec.getChangedFieldsIndexes();
			// Set from the template on each call. Its text depends only on the changed-field
			// flags, not on the values.
			String partialUpdateQuery = null;

			// If the Update Templates have not been initialized,
			// initialize them here.
			if(updateTemplateList == null) {
				// The templates load on the first partial store and are kept for the life of this
				// instance. PartialStore and PartialStoreUsingOCC share the one list.
				initializeUpdateTemplates();
			}

			// Only the first template in the list is used. The optimistic method takes the same
			// entry.
			RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

			//Compute the partial update query
			partialUpdateQuery = template.nativeQuery(changedFields);
			// When nativeQuery returns null, no statement is prepared, nothing is executed and the
			// method returns without error. The finally block then has nothing to hand back.
			if (partialUpdateQuery != null) {
				// Prepared per call, since the SET list varies with the flags. Two calls with the
				// same flags prepare the same text.
				statement = prepareStatement(
						connection, partialUpdateQuery);

				//Query parameter markers start at 1
				int paramCount = 1;

				// Changed fields take consecutive markers in ascending index order, and unchanged
				// ones are skipped. This order has to match the SET list that nativeQuery builds
				// from the same flags. Example: with fields 1, 12 and 14 changed, they take
				// markers 1, 2 and 3, and the key takes marker 4.
				if (changedFields[ 1 ]) {
					// Index 1, DEST_MODULE_NAME, is the first field that can be flagged. When set,
					// it always takes marker 1.
					String __cmp = (String) record.get(1);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					// Each bound field advances paramCount by one, so the next flagged field takes
					// the following marker.
					paramCount++;
				}
				if (changedFields[ 2 ]) {
					// Index 2 takes marker 1 when index 1 is unflagged, or marker 2 when both are
					// flagged.
					String __cmp = (String) record.get(2);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 3 ]) {
					// Index 3, DEST_METHOD_NAME. Its marker is one more than the number of flagged
					// fields among indexes 1 and 2.
					String __cmp = (String) record.get(3);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 4 ]) {
					// Index 4, SOURCE_MODULE_NAME, follows the same rule: one more than the
					// flagged count among indexes 1 to 3.
					String __cmp = (String) record.get(4);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 5 ]) {
					String __cmp = (String) record.get(5);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 6 ]) {
					String __cmp = (String) record.get(6);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 7 ]) {
					String __cmp = (String) record.get(7);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 8 ]) {
					// Index 8, EXCEPTIONDETAILS. A flagged null clears the stored details.
					String __cmp = (String) record.get(8);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 9 ]) {
					String __cmp = (String) record.get(9);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 10 ]) {
					String __cmp = (String) record.get(10);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				if (changedFields[ 11 ]) {
					// Index 11, DEPLOYMENTTARGET. With every field flagged, it takes marker 11 and
					// the key takes marker 16.
					String __cmp = (String) record.get(11);
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}
				// Value types by index are fixed: 12 is Timestamp, 13 is Integer, 14 is Short and
				// every other index is String. A value of another type fails its cast before
				// anything executes, and that ClassCastException is not wrapped, since only
				// SQLException is caught.
				if (changedFields[ 12 ]) {
					// The FAILURETIME value must be a Timestamp or null. A null is written as a
					// typed SQL null rather than skipped, because the flag says the field changed.
					Timestamp __timeStamp = (Timestamp) ((Object) (Timestamp) record.get(12)) ;
                                        // Example: with only index 12 flagged, FAILURETIME takes
                                        // marker 1 and the key takes marker 2.
                                        if(__timeStamp != null){
                                                statement.setTimestamp(paramCount,__timeStamp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.TIMESTAMP);
                                        }
					paramCount++;
				}
				if (changedFields[ 13 ]) {
					// The STATUS value here is the new one being written. The optimistic variant
					// compares against the old value from spec.getOldRecord() instead.
					Integer __fld = (Integer) ((Object) (Integer)  record.get(13)) ;
                                        // Written without comparing the stored value, so whatever
                                        // STATUS the row holds is replaced.
                                        if(__fld != null){
                                                statement.setInt(paramCount, __fld.intValue());                        
                                        } else {
                                                statement.setNull(paramCount,Types.INTEGER);
                                        }
					paramCount++;
				}
				if (changedFields[ 14 ]) {
					Short __sample = (Short) ((Object) (Short) record.get(14)) ;
                                        // A flagged null writes SQL NULL. The ESNull queries can
                                        // then find the row, and the ES queries no longer do.
                                        if(__sample != null){
                                                statement.setShort(paramCount, __sample.shortValue());                        
                                        } else {
                                                statement.setNull(paramCount,Types.SMALLINT);
                                        }
					paramCount++;
				}
				if (changedFields[ 15 ]) {
					String __cmp = (String) record.get(15);
                                        // Index 15, EVENTTYPE, is the last possible SET value.
                                        // With all fifteen fields flagged, it takes marker 15.
                                        if(__cmp != null){
                                                statement.setString(paramCount, __cmp);                        
                                        } else {
                                                statement.setNull(paramCount,Types.VARCHAR);
                                        }
					paramCount++;
				}

				//Populate the WHERE clause params with the primary key field(s).
				statement.setString(paramCount, (String) record.get(0));

				// paramCount now stands one past the key's marker. With fields 5 and 15 flagged,
				// it went 1 and 2 for the fields, 3 for the key, and ends at 4.
				paramCount++;

				// Zero updated rows means no row has this key. It is reported as
				// NoSuchEntityException wrapped in a ResourceException.
				if (executeUpdate(connection,
						statement, partialUpdateQuery) == 0) {
					// Not an SQLException, so the catch below lets it through, and the statement
					// is still handed back in finally.
					throw createResourceException(
							new NoSuchEntityException(), getClass());
				};
			}
		}

		catch (SQLException sqlexception) {
			// Driver errors from prepare, bind or execute are wrapped here.
			throw createResourceException(sqlexception, getClass());
		} finally {
			// When no query was built, statement is still null and nothing is handed back.
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception1) {
			}
		}
	}

	/**
	 * Like PartialStore, but uses the template's optimistic query. After the key it also binds the
	 * STATUS taken from spec.getOldRecord(), so the write applies only while that STATUS is still
	 * stored.
	 */
	public void PartialStoreUsingOCC(IndexedRecord record, Object connection,WSInteractionSpec spec) throws ResourceException {
		PreparedStatement statement = null;
		try {

			// changedFields is indexed like the record, 0 to 15, and needs at least 16 entries.
			// Index 0 is the key and is never checked here, so MSGID is never bound as a SET value
			// and always goes to the WHERE clause.
			boolean changedFields[] = spec.getChangedFieldsIndexes();
		    // Built from the flags alone by nativeOptimisticQuery, so the same flags yield the
		    // same text on each call.
		    String partialUpdateQuery = null;
		    // Given a value only once a query exists, when it starts at 1.
		    int paramCount;

		    // If the Update Templates have not been initialized,
		    // initialize them here.
		    if(updateTemplateList == null) {
		         // The templates load on the first partial store and are kept for the life of this
		         // instance. PartialStore and PartialStoreUsingOCC share the one list.
		         initializeUpdateTemplates();
		    }

		    // Only the first template in the list is used.
		    RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

		    // spec.getOldRecord() must be non-null here. It holds the values as last read, and
		    // index 13 of it is the STATUS that the optimistic WHERE clause compares against.
		    IndexedRecord oldRows = spec.getOldRecord();
		    // Holds the old STATUS before any marker is bound, so it can be placed after the key
		    // once the changed fields are done.
		    Object oldColumnValues[] = new Object[1];



		    // Copies the old value of each column used in the optimistic check. Only one column is
		    // checked: record index 13, STATUS. With i=0 the loop reads tval=13. Checking more
		    // columns means raising both the array size and the loop bound together.
		    for (int i=0, tval=13; i<1; i++, tval++)
		    {
		                   // oldRows.get(13) is the STATUS as last read. A null old record fails
		                   // here with NullPointerException before any statement is prepared.
		                   oldColumnValues[i] = oldRows.get(tval);
		    }

		             //Compute the partial update query
		    partialUpdateQuery = template.nativeOptimisticQuery(changedFields);
		    // When nativeOptimisticQuery returns null, no statement is prepared, nothing is
		    // executed and the method returns without error. The finally block then has nothing to
		    // hand back.
		    if (partialUpdateQuery != null) {
		        // Prepared only after the old STATUS was copied, so a failure while reading the
		        // old record leaves no statement to hand back.
		        statement = prepareStatement(
		                         connection, partialUpdateQuery);

		        //Query parameter markers start at 1
		        paramCount = 1;

		        // Changed fields take consecutive markers in ascending index order, and unchanged
		        // ones are skipped. This order has to match the SET list that
		        // nativeOptimisticQuery builds from the same flags. Example: with only fields 2
		        // and 13 changed, field 2 takes marker 1, field 13 takes marker 2, the key takes
		        // marker 3 and the old STATUS takes marker 4.
		        if (changedFields[ 1 ]) {
		        // As in PartialStore, index 1 always takes marker 1 when flagged.
		        String __cmp = (String) record.get(1);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 2 ]) {
		        // Index 2 takes marker 1 or 2, depending on whether index 1 is flagged.
		        String __cmp = (String) record.get(2);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 3 ]) {
		        // Index 3 takes one more than the number of flagged fields among indexes 1 and 2.
		        String __cmp = (String) record.get(3);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 4 ]) {
		        String __cmp = (String) record.get(4);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 5 ]) {
		        String __cmp = (String) record.get(5);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 6 ]) {
		        String __cmp = (String) record.get(6);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 7 ]) {
		        String __cmp = (String) record.get(7);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 8 ]) {
		        String __cmp = (String) record.get(8);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 9 ]) {
		        String __cmp = (String) record.get(9);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 10 ]) {
		        // Index 10, CORRELATIONID, is written only when flagged, like every other field
		        // here.
		        String __cmp = (String) record.get(10);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 11 ]) {
		        String __cmp = (String) record.get(11);
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 12 ]) {
		        		// The FAILURETIME value must be a Timestamp or null. A null is written as
		        		// a typed SQL null, because the flag says the field changed.
		        		Timestamp __timeStamp = (Timestamp) ((Object) (Timestamp) record.get(12)) ;
                        // Example with indexes 12 and 13 flagged: FAILURETIME takes marker 1,
                        // STATUS marker 2, the key marker 3 and the old STATUS marker 4.
                        if(__timeStamp != null){
                                statement.setTimestamp(paramCount,__timeStamp);                        
                        } else {
                                statement.setNull(paramCount,Types.TIMESTAMP);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 13 ]) {
		        		// The new STATUS being written. The value compared in the WHERE clause is
		        		// the old one copied into oldColumnValues.
		        		Integer __fld = (Integer) ((Object) (Integer) record.get(13)) ;
                        // Example: new STATUS 3 at this marker and old STATUS 1 after the key, so
                        // the row moves to 3 only while it still holds 1.
                        if(__fld != null){
                                statement.setInt(paramCount, __fld.intValue());                        
                        } else {
                                statement.setNull(paramCount,Types.INTEGER);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 14 ]) {
		        		Short __sample = (Short) ((Object) (Short) record.get(14)) ;
                        // A flagged null writes SQL NULL to ESQUALIFIED.
                        if(__sample != null){
                                statement.setShort(paramCount, __sample.shortValue());                        
                        } else {
                                statement.setNull(paramCount,Types.SMALLINT);
                        }
		                paramCount++;
		        }
		        if (changedFields[ 15 ]) {
		        String __cmp = (String) record.get(15);
                        // EVENTTYPE is the last possible SET value before the key.
                        if(__cmp != null){
                                statement.setString(paramCount, __cmp);                        
                        } else {
                                statement.setNull(paramCount,Types.VARCHAR);
                        }
		                paramCount++;
		        }

		                //Populate the WHERE clause params with the primary key field(s).
		        statement.setString(paramCount, (String) record.get(0));

		                paramCount++;





                    // The old STATUS is bound right after the key. A null old value binds SQL
                    // NULL, as in StoreUsingOCC.
                    if(oldColumnValues[0] != null){
                    	 		// The old STATUS always takes the last marker: the number of
                    	 		// changed fields plus 2.
                    	 		Integer __fld = (Integer) ((Object) (Integer) oldColumnValues[0]) ;
                                statement.setInt(paramCount, __fld.intValue());                        
                    } else {
                                statement.setNull(paramCount,Types.INTEGER);
                    }
                    paramCount++;


		                // Zero updated rows means either no row has this key or the stored STATUS
		                // no longer equals the old one. Both cases surface as
		                // NoSuchEntityException wrapped in a ResourceException.
		                if (executeUpdate(connection,
		                                statement, partialUpdateQuery) == 0) {
		                         // Example: a row read with STATUS 1 and since set to 3 by another
		                         // writer matches no row here, so this call fails instead of
		                         // overwriting the newer STATUS.
		                         throw createResourceException(
		                                        new NoSuchEntityException(), getClass());
		                };
		        }
		}

		catch (SQLException sqlexception) {
			// Only SQLException is wrapped. A ClassCastException from a wrong-typed record value
			// propagates unchanged, after the finally block hands the statement back.
			throw createResourceException(sqlexception, getClass());
		} finally {
			// Runs on every exit, including the path where no query was built and statement is
			// still null.
			try {
				if (statement != null) {
					returnPreparedStatement(connection,
							statement);
				}
			} catch (SQLException sqlexception1) {
			}
		}
	}
}
