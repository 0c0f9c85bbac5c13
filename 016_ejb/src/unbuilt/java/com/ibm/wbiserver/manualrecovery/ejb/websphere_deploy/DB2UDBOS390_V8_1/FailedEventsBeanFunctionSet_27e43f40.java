/*
 * Maps named data-access functions for the FAILEDEVENTS table onto JDBC statements: execute looks
 * up the interaction spec's function name in functionHash, and a switch passes the input
 * IndexedRecord, the connection and the spec to the matching method. Write methods bind record
 * fields to the INSERT, UPDATE or DELETE text in the static query strings, run it through the
 * inherited executeUpdate, and turn a zero row count into a NoSuchEntityException. Finder and
 * count methods bind their filter values, run the query through executeQuery and return the
 * ResultSet, wrapped by createCCIRecord, as a Record. Each finder comes in four variants that
 * differ only in the SQL suffix: plain, FOR READ ONLY, and the RR or RS lock clauses. Partial
 * updates take their SQL from a template list loaded on first use and bind only the fields flagged
 * as changed.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.websphere.rsadapter.WSInteractionSpec;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * The class inherits prepareStatement, executeUpdate, executeQuery, returnPreparedStatement,
 * createCCIRecord and createResourceException from the resource adapter base, and every bit of
 * JDBC and error work goes through those helpers. This class supplies only SQL text, parameter
 * binding and dispatch. Each instance holds functionHash, which no shown code changes after the
 * constructor, and updateTemplateList, which is filled on the first partial update. The static
 * query strings are shared by all instances.
 */
public class FailedEventsBeanFunctionSet_27e43f40
	extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase
	implements com.ibm.websphere.rsadapter.DataAccessFunctionSet
{
	/**
	 * Maps each function name to its dispatch code. Keys are case-sensitive and are matched
	 * exactly against WSInteractionSpec.getFunctionName(). The Integer values 0 through 58 are the
	 * case labels in execute, so a new function needs a key here, a case there and a method of its
	 * own.
	 */
	private java.util.HashMap functionHash;
	
	/**
	 * The sixteen markers follow table column order, MSGID first and EVENTTYPE last. Create binds
	 * record index n to marker n+1, so the column list, the marker count and the record layout
	 * must change together.
	 */
	private static java.lang.String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DEST_MODULE_NAME, DEST_COMP_NAME, DEST_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMP_NAME, RESUBDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"; //$NON-NLS-1$
	/**
	 * The single marker is for the MSGID key, and Remove binds record index 0 to it. The WHERE
	 * clause tests equality, so a null key binds SQL NULL and matches no row, which Remove reports
	 * as NoSuchEntityException.
	 */
	private static java.lang.String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?"; //$NON-NLS-1$
	/**
	 * The fifteen SET markers come first and the MSGID key marker comes last. Store therefore
	 * binds record index 0 to marker 16 and indices 1 through 15 to markers 1 through 15; for
	 * example, index 5, SOURCE_COMP_NAME, goes to marker 5.
	 */
	private static java.lang.String StoreQuery_0 = "UPDATE FAILEDEVENTS  SET DEST_MODULE_NAME = ?, DEST_COMP_NAME = ?, DEST_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMP_NAME = ?, RESUBDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?"; //$NON-NLS-1$
	/**
	 * This is StoreQuery_0 plus a seventeenth marker that compares STATUS with its value before
	 * the change. If another writer changed STATUS first, no row matches, the update count is
	 * zero, and StoreUsingOCC raises NoSuchEntityException instead of overwriting that writer's
	 * change.
	 */
	private static java.lang.String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS  SET DEST_MODULE_NAME = ?, DEST_COMP_NAME = ?, DEST_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMP_NAME = ?, RESUBDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?"; //$NON-NLS-1$
	/**
	 * There is no WHERE clause, so rows of every STATUS come back, in no guaranteed order. The
	 * sixteen columns appear in the same order as the fields Create binds, MSGID first, and every
	 * q1 finder below repeats this column list.
	 */
	private static java.lang.String findAllEventsQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1"; //$NON-NLS-1$
	/**
	 * This matches findAllEventsQuery_0 except for the trailing FOR READ ONLY clause. Every finder
	 * family below follows the same pattern: a base query, a copy ending in FOR READ ONLY, and
	 * copies ending in the RR and RS lock clauses.
	 */
	private static java.lang.String findAllEventsForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " FOR READ ONLY "; //$NON-NLS-1$
	/**
	 * The suffix WITH RR USE AND KEEP UPDATE LOCKS asks the database to read at repeatable-read
	 * isolation and to keep update locks on the rows it reads. No marker is added, so the binding
	 * is the same as for the base query.
	 */
	private static java.lang.String findAllEventsForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$
	/**
	 * This returns the same rows as the RR form, but the suffix WITH RS USE AND KEEP UPDATE LOCKS
	 * asks for read-stability isolation instead. The RS strings of every other family end with
	 * this same clause.
	 */
	private static java.lang.String findAllEventsForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$
	/**
	 * The single marker is a LIKE pattern, so the caller must put any % or _ wildcards in the
	 * value itself; a plain string matches only an EXCEPTIONDETAILS value exactly equal to it.
	 * Only rows with STATUS 1 or 3 qualify, and, unlike most families, this one has no ORDER BY.
	 */
	private static java.lang.String findFailedEventsByExceptionQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByExceptionForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByExceptionForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByExceptionForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * SESSIONID is compared by equality rather than LIKE, so no wildcards apply. The descending
	 * ORDER BY returns the newest FAILURETIME first, and the lock-clause variants put their suffix
	 * after it.
	 */
	private static java.lang.String findFailedEventsBySessionIdQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"SESSIONID\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsBySessionIdForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"SESSIONID\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsBySessionIdForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"SESSIONID\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsBySessionIdForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"SESSIONID\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Both bounds are inclusive: the first marker is the earliest FAILURETIME and the second is
	 * the latest. With a start of 10:00 and an end of 09:00 no row can pass both tests, so the
	 * result is empty rather than an error.
	 */
	private static java.lang.String findFailedEventsForTimeStampQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForTimeStampForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForTimeStampForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForTimeStampForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The three LIKE markers are, in order, module, component and method, and all three must
	 * match. A caller who wants any value for one of them must pass a pattern such as %, because a
	 * null binds SQL NULL and LIKE NULL matches no row.
	 */
	private static java.lang.String findFailedEventsForDestinationQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForDestinationForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForDestinationForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForDestinationForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The two LIKE markers are source module and then source component. The STATUS filter and the
	 * newest-first ordering are the same as in the destination family.
	 */
	private static java.lang.String findFailedEventsForSourceQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForSourceForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForSourceForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsForSourceForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Four equality markers on ESQUALIFIED are joined by OR, so up to four values can be searched
	 * in one call. Slots left null match nothing, because equality with NULL is never true. Rows
	 * whose ESQUALIFIED is NULL can only be found through the ESNull family.
	 */
	private static java.lang.String findFailedEventsByESQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByESForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByESForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByESForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * This query uses the T1 alias and unquoted column names, unlike the q1 finders, but it
	 * returns the same sixteen columns in the same order. It has no STATUS filter, so a row is
	 * found whatever its state.
	 */
	private static java.lang.String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?"; //$NON-NLS-1$
	private static java.lang.String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY "; //$NON-NLS-1$
	private static java.lang.String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$
	private static java.lang.String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$
	/**
	 * The thirteen markers come in this order: three LIKE patterns for destination module,
	 * component and method; five EVENTTYPE values; two STATUS values; a DEPLOYMENTTARGET LIKE
	 * pattern; then the inclusive FAILURETIME start and end. Here STATUS is a parameter rather
	 * than the fixed 1 or 3 used by the other families.
	 */
	private static java.lang.String findFailedEventsQueryFiltersQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?) " + " and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?) " + " and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?) " + " and  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) " + " order by  q1.\"FAILURETIME\" desc"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsQueryFiltersForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?) " + " and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?) " + " and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?) " + " and  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsQueryFiltersForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?) " + " and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?) " + " and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?) " + " and  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsQueryFiltersForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?) " + " and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?) " + " and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?) " + " and  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * This query needs no markers. It combines the fixed STATUS 1 or 3 filter with ESQUALIFIED IS
	 * NULL, which covers the rows that the equality markers of findFailedEventsByESQuery_0 can
	 * never match.
	 */
	private static java.lang.String findFailedEventsByESNullQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " and  ( q1.\"ESQUALIFIED\" IS NULL ) " + " order by  q1.\"FAILURETIME\" desc"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByESNullForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " and  ( q1.\"ESQUALIFIED\" IS NULL ) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByESNullForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " and  ( q1.\"ESQUALIFIED\" IS NULL ) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByESNullForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " and  ( q1.\"ESQUALIFIED\" IS NULL ) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * FAILEDEVENTS is joined to FAILEDEVENTBOTYPES on MSGID and filtered on BOTYPE LIKE the single
	 * marker. With no DISTINCT, an event with two matching BOTYPE rows is returned twice. With no
	 * ORDER BY, row order is unspecified. The lock-clause variants of this family append their
	 * suffix directly after the join condition.
	 */
	private static java.lang.String findFailedEventsByTypeQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2" + " where  ( q2.\"BOTYPE\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " and  ( q2.\"MSGID\" =  q1.\"MSGID\") "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByTypeForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2" + " where  ( q2.\"BOTYPE\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByTypeForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2" + " where  ( q2.\"BOTYPE\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findFailedEventsByTypeForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2" + " where  ( q2.\"BOTYPE\" LIKE ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * This returns every row with STATUS 1 or 3, newest FAILURETIME first. Unlike
	 * findAllEventsQuery_0, it both filters on STATUS and sorts.
	 */
	private static java.lang.String findAllFailedEventsQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findAllFailedEventsForUpdateQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY "; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findAllFailedEventsForUpdateWithRRQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	private static java.lang.String findAllFailedEventsForUpdateWithRSQuery_0 = " select " + " q1.\"MSGID\", " + " q1.\"DEST_MODULE_NAME\", " + " q1.\"DEST_COMP_NAME\", " + " q1.\"DEST_METHOD_NAME\", " + " q1.\"SOURCE_MODULE_NAME\", " + " q1.\"SOURCE_COMP_NAME\", " + " q1.\"RESUBDESTINATION\", " + " q1.\"INTERACTIONTYPE\", " + " q1.\"EXCEPTIONDETAILS\", " + " q1.\"SESSIONID\", " + " q1.\"CORRELATIONID\", " + " q1.\"DEPLOYMENTTARGET\", " + " q1.\"FAILURETIME\", " + " q1.\"STATUS\", " + " q1.\"ESQUALIFIED\", " + " q1.\"EVENTTYPE\"" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " + " order by  q1.\"FAILURETIME\" desc" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The result has one row and one column holding the number of rows with STATUS 1 or 3. An
	 * empty table gives a single row containing 0, not an empty result.
	 */
	private static java.lang.String ejbSelectFailedEventNumberQuery_0 = " select " + " count(*)" + " from FAILEDEVENTS q1" + " where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) "; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * This counts the rows that the session-id finder would return, using the same equality and
	 * STATUS filter. It leaves out the ORDER BY, which could not change a count.
	 */
	private static java.lang.String ejbSelectFailedEventCountBySessionIdQuery_0 = " select " + " count(*)" + " from FAILEDEVENTS q1" + " where  ( q1.\"SESSIONID\" = ?) " + " and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) "; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The thirteen markers are the same, in the same order, as in
	 * findFailedEventsQueryFiltersQuery_0; only the ORDER BY is dropped. One input record can
	 * therefore drive both the filtered search and its count.
	 */
	private static java.lang.String ejbSelectFailedEventCountByParameterQuery_0 = " select " + " count(*)" + " from FAILEDEVENTS q1" + " where  ( q1.\"DEST_MODULE_NAME\" LIKE ?) " + " and  ( q1.\"DEST_COMP_NAME\" LIKE ?) " + " and  ( q1.\"DEST_METHOD_NAME\" LIKE ?) " + " and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?) " + " and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?) " + " and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?) " + " and  ( q1.\"FAILURETIME\" >= ?) " + " and  ( q1.\"FAILURETIME\" <= ?) "; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The query selects the constant 1 instead of columns, because only the existence of a row
	 * with this MSGID and this STATUS matters. Both markers use equality, so a null for either one
	 * matches nothing.
	 */
	private static java.lang.String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?"; //$NON-NLS-1$
	/**
	 * This is the existence check with WITH RS USE AND KEEP UPDATE LOCKS appended. There is no RR
	 * form of this check among the query strings.
	 */
	private static java.lang.String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS"; //$NON-NLS-1$
    /**
     * Holds the partial-update templates. It stays null until the first PartialStore or
     * PartialStoreUsingOCC call fills it from FailedEventsBeanPartialUpdateQueryHelper, and both
     * methods read only element 0.
     */
    private java.util.List updateTemplateList=null;

	/**
	  * Default constructor
	  */

	public FailedEventsBeanFunctionSet_27e43f40()
	{
		// Registers 59 names with the consecutive codes 0 through 58. A capacity of 59 rounds up
		// to a 64-bucket table, which with the default 0.75 load factor has a threshold of 48. The
		// table therefore grows once while these entries are added, which affects only speed.
		functionHash = new java.util.HashMap(59);
		// Codes 0 to 3 are the full-row writes: insert, delete, update, and update with the STATUS
		// check.
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		// Codes 4 to 51 come in groups of four per finder, in the order plain, 444Update,
		// ForUpdateWithRR and ForUpdateWithRS; the method each code reaches runs the query string
		// of the same family and suffix.
		functionHash.put("FindAllEvents", new Integer(4));
		// The key says 444Update, and the method it reaches for code 5, FindAllEvents444Update,
		// runs the query string named ForUpdate. A key must equal the function name callers place
		// in the spec, so renaming either side breaks dispatch for that function.
		functionHash.put("FindAllEvents444Update", new Integer(5));
		functionHash.put("FindAllEventsForUpdateWithRR", new Integer(6));
		functionHash.put("FindAllEventsForUpdateWithRS", new Integer(7));
		functionHash.put("FindFailedEventsByException", new Integer(8));
		functionHash.put("FindFailedEventsByException444Update", new Integer(9));
		functionHash.put("FindFailedEventsByExceptionForUpdateWithRR", new Integer(10));
		functionHash.put("FindFailedEventsByExceptionForUpdateWithRS", new Integer(11));
		functionHash.put("FindFailedEventsBySessionId", new Integer(12));
		functionHash.put("FindFailedEventsBySessionId444Update", new Integer(13));
		functionHash.put("FindFailedEventsBySessionIdForUpdateWithRR", new Integer(14));
		functionHash.put("FindFailedEventsBySessionIdForUpdateWithRS", new Integer(15));
		functionHash.put("FindFailedEventsForTimeStamp", new Integer(16));
		functionHash.put("FindFailedEventsForTimeStamp444Update", new Integer(17));
		functionHash.put("FindFailedEventsForTimeStampForUpdateWithRR", new Integer(18));
		functionHash.put("FindFailedEventsForTimeStampForUpdateWithRS", new Integer(19));
		functionHash.put("FindFailedEventsForDestination", new Integer(20));
		functionHash.put("FindFailedEventsForDestination444Update", new Integer(21));
		functionHash.put("FindFailedEventsForDestinationForUpdateWithRR", new Integer(22));
		functionHash.put("FindFailedEventsForDestinationForUpdateWithRS", new Integer(23));
		functionHash.put("FindFailedEventsForSource", new Integer(24));
		functionHash.put("FindFailedEventsForSource444Update", new Integer(25));
		functionHash.put("FindFailedEventsForSourceForUpdateWithRR", new Integer(26));
		functionHash.put("FindFailedEventsForSourceForUpdateWithRS", new Integer(27));
		functionHash.put("FindFailedEventsByES", new Integer(28));
		functionHash.put("FindFailedEventsByES444Update", new Integer(29));
		functionHash.put("FindFailedEventsByESForUpdateWithRR", new Integer(30));
		functionHash.put("FindFailedEventsByESForUpdateWithRS", new Integer(31));
		// Codes 32 to 35 load a row by MSGID; they are the only finders without a STATUS filter
		// apart from the FindAllEvents group.
		functionHash.put("FindByPrimaryKey", new Integer(32));
		functionHash.put("FindByPrimaryKey444Update", new Integer(33));
		functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(34));
		functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(35));
		functionHash.put("FindFailedEventsQueryFilters", new Integer(36));
		functionHash.put("FindFailedEventsQueryFilters444Update", new Integer(37));
		functionHash.put("FindFailedEventsQueryFiltersForUpdateWithRR", new Integer(38));
		functionHash.put("FindFailedEventsQueryFiltersForUpdateWithRS", new Integer(39));
		functionHash.put("FindFailedEventsByESNull", new Integer(40));
		functionHash.put("FindFailedEventsByESNull444Update", new Integer(41));
		functionHash.put("FindFailedEventsByESNullForUpdateWithRR", new Integer(42));
		functionHash.put("FindFailedEventsByESNullForUpdateWithRS", new Integer(43));
		functionHash.put("FindFailedEventsByType", new Integer(44));
		functionHash.put("FindFailedEventsByType444Update", new Integer(45));
		functionHash.put("FindFailedEventsByTypeForUpdateWithRR", new Integer(46));
		functionHash.put("FindFailedEventsByTypeForUpdateWithRS", new Integer(47));
		functionHash.put("FindAllFailedEvents", new Integer(48));
		functionHash.put("FindAllFailedEvents444Update", new Integer(49));
		functionHash.put("FindAllFailedEventsForUpdateWithRR", new Integer(50));
		functionHash.put("FindAllFailedEventsForUpdateWithRS", new Integer(51));
		// Codes 52 to 54 are the count queries; these keys keep their lower-case ejbSelect
		// spelling, and the lookup is case-sensitive.
		functionHash.put("ejbSelectFailedEventNumber", new Integer(52));
		functionHash.put("ejbSelectFailedEventCountBySessionId", new Integer(53));
		functionHash.put("ejbSelectFailedEventCountByParameter", new Integer(54));
		// ReadReadChecking and ReadReadCheckingForUpdate return nothing. For them, as for the
		// write functions, execute leaves output null.
		functionHash.put("ReadReadChecking", new Integer(55));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(56));
		// Codes 57 and 58 reach the partial-update methods, which depend on the spec carrying a
		// changed-field mask.
		functionHash.put("PartialStore", new Integer(57));
		functionHash.put("PartialStoreUsingOCC", new Integer(58));
	}

	/**
	  * Invokes a function on a DataAccessFunctionSet.
	  */

	public Record execute(WSInteractionSpec ixnSpec, IndexedRecord input, Object connection) throws ResourceException {

	// The name comes from the interaction spec and must be one of the keys registered in the
	// constructor.
	String interactionName = ixnSpec.getFunctionName();

	// Output stays null unless a finder or count case assigns it.
	Record output = null;
	// An unregistered name makes functionHash.get return null, and calling intValue on it throws
	// NullPointerException before any case runs. The caller then sees that exception rather than a
	// ResourceException. Every code from 0 to 58 has a case, so there is no default branch.
	switch(((Integer) functionHash.get(interactionName)).intValue())
	{
		// The write and check functions, codes 0 to 3 and 55 to 58, run only for their effect or
		// their exception and leave output null.
		case 0:
		Create(input, connection, ixnSpec);
		break;

		case 1:
		Remove(input, connection, ixnSpec);
		break;

		case 2:
		Store(input, connection, ixnSpec);
		break;

		// Code 3 needs the spec's old record, because StoreUsingOCC reads the previous STATUS from
		// it.
		case 3:
		StoreUsingOCC(input, connection, ixnSpec);
		break;

		// Codes 4 to 54 return a Record built from a ResultSet. Within each family of four codes,
		// the filter is the same and only the SQL suffix changes.
		case 4:
		output = FindAllEvents(input, connection, ixnSpec);
		break;

		case 5:
		output = FindAllEvents444Update(input, connection, ixnSpec);
		break;

		case 6:
		output = FindAllEventsForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 7:
		output = FindAllEventsForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 8:
		output = FindFailedEventsByException(input, connection, ixnSpec);
		break;

		case 9:
		output = FindFailedEventsByException444Update(input, connection, ixnSpec);
		break;

		case 10:
		output = FindFailedEventsByExceptionForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 11:
		output = FindFailedEventsByExceptionForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 12:
		output = FindFailedEventsBySessionId(input, connection, ixnSpec);
		break;

		case 13:
		output = FindFailedEventsBySessionId444Update(input, connection, ixnSpec);
		break;

		case 14:
		output = FindFailedEventsBySessionIdForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 15:
		output = FindFailedEventsBySessionIdForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 16:
		output = FindFailedEventsForTimeStamp(input, connection, ixnSpec);
		break;

		case 17:
		output = FindFailedEventsForTimeStamp444Update(input, connection, ixnSpec);
		break;

		case 18:
		output = FindFailedEventsForTimeStampForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 19:
		output = FindFailedEventsForTimeStampForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 20:
		output = FindFailedEventsForDestination(input, connection, ixnSpec);
		break;

		case 21:
		output = FindFailedEventsForDestination444Update(input, connection, ixnSpec);
		break;

		case 22:
		output = FindFailedEventsForDestinationForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 23:
		output = FindFailedEventsForDestinationForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 24:
		output = FindFailedEventsForSource(input, connection, ixnSpec);
		break;

		case 25:
		output = FindFailedEventsForSource444Update(input, connection, ixnSpec);
		break;

		case 26:
		output = FindFailedEventsForSourceForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 27:
		output = FindFailedEventsForSourceForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 28:
		output = FindFailedEventsByES(input, connection, ixnSpec);
		break;

		case 29:
		output = FindFailedEventsByES444Update(input, connection, ixnSpec);
		break;

		case 30:
		output = FindFailedEventsByESForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 31:
		output = FindFailedEventsByESForUpdateWithRS(input, connection, ixnSpec);
		break;

		// Codes 32 to 35 bind a single key value, and none of the four raises an error when no row
		// matches.
		case 32:
		output = FindByPrimaryKey(input, connection, ixnSpec);
		break;

		case 33:
		output = FindByPrimaryKey444Update(input, connection, ixnSpec);
		break;

		case 34:
		output = FindByPrimaryKeyForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 35:
		output = FindByPrimaryKeyForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 36:
		output = FindFailedEventsQueryFilters(input, connection, ixnSpec);
		break;

		case 37:
		output = FindFailedEventsQueryFilters444Update(input, connection, ixnSpec);
		break;

		case 38:
		output = FindFailedEventsQueryFiltersForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 39:
		output = FindFailedEventsQueryFiltersForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 40:
		output = FindFailedEventsByESNull(input, connection, ixnSpec);
		break;

		case 41:
		output = FindFailedEventsByESNull444Update(input, connection, ixnSpec);
		break;

		case 42:
		output = FindFailedEventsByESNullForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 43:
		output = FindFailedEventsByESNullForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 44:
		output = FindFailedEventsByType(input, connection, ixnSpec);
		break;

		case 45:
		output = FindFailedEventsByType444Update(input, connection, ixnSpec);
		break;

		case 46:
		output = FindFailedEventsByTypeForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 47:
		output = FindFailedEventsByTypeForUpdateWithRS(input, connection, ixnSpec);
		break;

		case 48:
		output = FindAllFailedEvents(input, connection, ixnSpec);
		break;

		case 49:
		output = FindAllFailedEvents444Update(input, connection, ixnSpec);
		break;

		case 50:
		output = FindAllFailedEventsForUpdateWithRR(input, connection, ixnSpec);
		break;

		case 51:
		output = FindAllFailedEventsForUpdateWithRS(input, connection, ixnSpec);
		break;

		// Codes 52 to 54 are the count queries, and their Record wraps a single count(*) row.
		case 52:
		output = ejbSelectFailedEventNumber(input, connection, ixnSpec);
		break;

		case 53:
		output = ejbSelectFailedEventCountBySessionId(input, connection, ixnSpec);
		break;

		case 54:
		output = ejbSelectFailedEventCountByParameter(input, connection, ixnSpec);
		break;

		// The existence checks signal their result only by throwing, so a normal return here means
		// the row was found.
		case 55:
		ReadReadChecking(input, connection, ixnSpec);
		break;

		case 56:
		ReadReadCheckingForUpdate(input, connection, ixnSpec);
		break;

		// Codes 57 and 58 may return without touching the database if the template yields no SQL
		// for the given mask.
		case 57:
		PartialStore(input, connection, ixnSpec);
		break;

		case 58:
		PartialStoreUsingOCC(input, connection, ixnSpec);
		break;

		}
		// The value is null for every function that returns no Record. Exceptions from the called
		// method propagate unchanged.
		return output;
	}

	/**
	 * Inserts one row from a sixteen-field input record. Indices 0 to 11 are Strings: MSGID, then
	 * destination module, component and method, then source module and component,
	 * RESUBDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID and
	 * DEPLOYMENTTARGET. Index 12 is FAILURETIME as a Timestamp, 13 is STATUS as an Integer, 14 is
	 * ESQUALIFIED as a Short and 15 is EVENTTYPE as a String. A field of another type fails its
	 * cast with ClassCastException, which the SQLException handler does not catch.
	 */
	public void Create(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;

	try {
		// Preparing inside try means any SQLException from this point on is wrapped by the catch,
		// and the finally still returns the statement if one was obtained.
		stmt = prepareStatement(conn, CreateQuery_0);

		// Each field is bound with its own typed setter, or with setNull and the type code paired
		// with that setter when the field is null, so a null becomes SQL NULL rather than a failed
		// call. Marker n takes record index n-1.
		java.lang.String genVar1 = (String) argIn.get(0 + 0);
		if (genVar1 != null) stmt.setString(1, genVar1) ; else stmt.setNull(1, 12);

		java.lang.String genVar3 = (String) argIn.get(0 + 1);
		if (genVar3 != null) stmt.setString(2, genVar3) ; else stmt.setNull(2, 12);

		java.lang.String genVar5 = (String) argIn.get(0 + 2);
		if (genVar5 != null) stmt.setString(3, genVar5) ; else stmt.setNull(3, 12);

		java.lang.String genVar7 = (String) argIn.get(0 + 3);
		if (genVar7 != null) stmt.setString(4, genVar7) ; else stmt.setNull(4, 12);

		java.lang.String genVar9 = (String) argIn.get(0 + 4);
		if (genVar9 != null) stmt.setString(5, genVar9) ; else stmt.setNull(5, 12);

		java.lang.String genVar11 = (String) argIn.get(0 + 5);
		if (genVar11 != null) stmt.setString(6, genVar11) ; else stmt.setNull(6, 12);

		java.lang.String genVar13 = (String) argIn.get(0 + 6);
		if (genVar13 != null) stmt.setString(7, genVar13) ; else stmt.setNull(7, 12);

		java.lang.String genVar15 = (String) argIn.get(0 + 7);
		if (genVar15 != null) stmt.setString(8, genVar15) ; else stmt.setNull(8, 12);

		java.lang.String genVar17 = (String) argIn.get(0 + 8);
		if (genVar17 != null) stmt.setString(9, genVar17) ; else stmt.setNull(9, 12);

		java.lang.String genVar19 = (String) argIn.get(0 + 9);
		if (genVar19 != null) stmt.setString(10, genVar19) ; else stmt.setNull(10, 12);

		java.lang.String genVar21 = (String) argIn.get(0 + 10);
		if (genVar21 != null) stmt.setString(11, genVar21) ; else stmt.setNull(11, 12);

		java.lang.String genVar23 = (String) argIn.get(0 + 11);
		if (genVar23 != null) stmt.setString(12, genVar23) ; else stmt.setNull(12, 12);

		// Indices 12, 13 and 14 use setTimestamp, setInt and setShort, each with its own setNull
		// code. A value of the wrong wrapper type, such as an Integer at index 14, fails the cast
		// before anything is sent.
		java.sql.Timestamp genVar25 = (java.sql.Timestamp) argIn.get(0 + 12);
		if (genVar25 != null) stmt.setTimestamp(13, genVar25) ; else stmt.setNull(13, 93);

		java.lang.Integer genVar27 = (java.lang.Integer) argIn.get(0 + 13);
		if (genVar27 != null) stmt.setInt(14, genVar27.intValue()) ; else stmt.setNull(14, 4);

		java.lang.Short genVar29 = (java.lang.Short) argIn.get(0 + 14);
		if (genVar29 != null) stmt.setShort(15, genVar29.shortValue()) ; else stmt.setNull(15, 5);

		java.lang.String genVar31 = (String) argIn.get(0 + 15);
		if (genVar31 != null) stmt.setString(16, genVar31) ; else stmt.setNull(16, 12);


		// executeUpdate receives the SQL text as well as the statement and returns the affected
		// row count.
		int i = executeUpdate(conn, stmt, CreateQuery_0);

		// A zero row count is reported as NoSuchEntityException, wrapped as a ResourceException.
		// It is thrown inside try, but it is not an SQLException, so it passes the catch unchanged
		// and the finally still runs.
		if (i == 0) {
			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
		}

	} catch (SQLException sqlE) {
		// Every SQL failure, whether in prepare, bind or execute, reaches the caller as a
		// ResourceException built by the base class.
		throw createResourceException(sqlE, getClass());
	} finally {
		// The statement goes back to the connection in every outcome. A failure while returning it
		// is ignored so that it cannot hide the original exception or result.
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
	}
	}

	/**
	 * Deletes by the MSGID at record index 0, and the record needs no other fields. Zero deleted
	 * rows, for example a key that was already removed, raises NoSuchEntityException.
	 */
	public void Remove(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;

	try {
		stmt = prepareStatement(conn, RemoveQuery_0);

		java.lang.String genVar1 = (String) argIn.get(0 + 0);
		// The key is the only value bound, so nothing here depends on the types of the other
		// fields.
		if (genVar1 != null) stmt.setString(1, genVar1) ; else stmt.setNull(1, 12);


		int i = executeUpdate(conn, stmt, RemoveQuery_0);

		if (i == 0) {
			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
		}

	} catch (SQLException sqlE) {
		throw createResourceException(sqlE, getClass());
	} finally {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
	}
	}

	/**
	 * Rewrites every non-key column of the row whose MSGID is at record index 0, using the same
	 * sixteen-field layout as Create. Because the key comes last in this SQL, the markers are
	 * shifted by one compared with Create: field n, for n from 1 to 15, binds to marker n.
	 */
	public void Store(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;

	try {
		stmt = prepareStatement(conn, StoreQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		// Index 0 is the key and fills marker 16, the WHERE MSGID test. Binding it first does no
		// harm, because markers are addressed by number, not by the order of the calls.
		if (genVar2 != null) stmt.setString(16, genVar2) ; else stmt.setNull(16, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(1, genVar4) ; else stmt.setNull(1, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(2, genVar6) ; else stmt.setNull(2, 12);

		java.lang.String genVar8 = (String) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setString(3, genVar8) ; else stmt.setNull(3, 12);

		java.lang.String genVar10 = (String) argIn.get(0 + 4);
		if (genVar10 != null) stmt.setString(4, genVar10) ; else stmt.setNull(4, 12);

		java.lang.String genVar12 = (String) argIn.get(0 + 5);
		if (genVar12 != null) stmt.setString(5, genVar12) ; else stmt.setNull(5, 12);

		java.lang.String genVar14 = (String) argIn.get(0 + 6);
		if (genVar14 != null) stmt.setString(6, genVar14) ; else stmt.setNull(6, 12);

		java.lang.String genVar16 = (String) argIn.get(0 + 7);
		if (genVar16 != null) stmt.setString(7, genVar16) ; else stmt.setNull(7, 12);

		java.lang.String genVar18 = (String) argIn.get(0 + 8);
		if (genVar18 != null) stmt.setString(8, genVar18) ; else stmt.setNull(8, 12);

		java.lang.String genVar20 = (String) argIn.get(0 + 9);
		if (genVar20 != null) stmt.setString(9, genVar20) ; else stmt.setNull(9, 12);

		java.lang.String genVar22 = (String) argIn.get(0 + 10);
		if (genVar22 != null) stmt.setString(10, genVar22) ; else stmt.setNull(10, 12);

		java.lang.String genVar24 = (String) argIn.get(0 + 11);
		if (genVar24 != null) stmt.setString(11, genVar24) ; else stmt.setNull(11, 12);

		// FAILURETIME, STATUS and ESQUALIFIED are bound to markers 12, 13 and 14, one lower than
		// their marker numbers in Create.
		java.sql.Timestamp genVar28 = (java.sql.Timestamp) argIn.get(0 + 12);
		if (genVar28 != null) stmt.setTimestamp(12, genVar28) ; else stmt.setNull(12, 93);

		java.lang.Integer genVar30 = (java.lang.Integer) argIn.get(0 + 13);
		if (genVar30 != null) stmt.setInt(13, genVar30.intValue()) ; else stmt.setNull(13, 4);

		java.lang.Short genVar32 = (java.lang.Short) argIn.get(0 + 14);
		if (genVar32 != null) stmt.setShort(14, genVar32.shortValue()) ; else stmt.setNull(14, 5);

		java.lang.String genVar34 = (String) argIn.get(0 + 15);
		if (genVar34 != null) stmt.setString(15, genVar34) ; else stmt.setNull(15, 12);


		int i = executeUpdate(conn, stmt, StoreQuery_0);

		// Zero rows means no row had this MSGID, and that is raised as NoSuchEntityException.
		if (i == 0) {
			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
		}

	} catch (SQLException sqlE) {
		throw createResourceException(sqlE, getClass());
	} finally {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
	}
	}

	/**
	 * Binds exactly as Store, then adds an optimistic check: marker 17 takes STATUS, at index 13,
	 * from ixnSpec.getOldRecord(), the value before this change. The update applies only if the
	 * stored STATUS still equals that old value.
	 */
	public void StoreUsingOCC(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;

	try {
		// The SQL differs from StoreQuery_0 only by the trailing AND STATUS = ? marker, so markers
		// 1 to 16 line up the same way.
		stmt = prepareStatement(conn, StoreOCCQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(16, genVar2) ; else stmt.setNull(16, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(1, genVar4) ; else stmt.setNull(1, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(2, genVar6) ; else stmt.setNull(2, 12);

		java.lang.String genVar8 = (String) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setString(3, genVar8) ; else stmt.setNull(3, 12);

		java.lang.String genVar10 = (String) argIn.get(0 + 4);
		if (genVar10 != null) stmt.setString(4, genVar10) ; else stmt.setNull(4, 12);

		java.lang.String genVar12 = (String) argIn.get(0 + 5);
		if (genVar12 != null) stmt.setString(5, genVar12) ; else stmt.setNull(5, 12);

		java.lang.String genVar14 = (String) argIn.get(0 + 6);
		if (genVar14 != null) stmt.setString(6, genVar14) ; else stmt.setNull(6, 12);

		java.lang.String genVar16 = (String) argIn.get(0 + 7);
		if (genVar16 != null) stmt.setString(7, genVar16) ; else stmt.setNull(7, 12);

		java.lang.String genVar18 = (String) argIn.get(0 + 8);
		if (genVar18 != null) stmt.setString(8, genVar18) ; else stmt.setNull(8, 12);

		java.lang.String genVar20 = (String) argIn.get(0 + 9);
		if (genVar20 != null) stmt.setString(9, genVar20) ; else stmt.setNull(9, 12);

		java.lang.String genVar22 = (String) argIn.get(0 + 10);
		if (genVar22 != null) stmt.setString(10, genVar22) ; else stmt.setNull(10, 12);

		java.lang.String genVar24 = (String) argIn.get(0 + 11);
		if (genVar24 != null) stmt.setString(11, genVar24) ; else stmt.setNull(11, 12);

		java.sql.Timestamp genVar28 = (java.sql.Timestamp) argIn.get(0 + 12);
		if (genVar28 != null) stmt.setTimestamp(12, genVar28) ; else stmt.setNull(12, 93);

		java.lang.Integer genVar30 = (java.lang.Integer) argIn.get(0 + 13);
		if (genVar30 != null) stmt.setInt(13, genVar30.intValue()) ; else stmt.setNull(13, 4);

		java.lang.Short genVar32 = (java.lang.Short) argIn.get(0 + 14);
		if (genVar32 != null) stmt.setShort(14, genVar32.shortValue()) ; else stmt.setNull(14, 5);

		java.lang.String genVar34 = (String) argIn.get(0 + 15);
		if (genVar34 != null) stmt.setString(15, genVar34) ; else stmt.setNull(15, 12);

		// The old record must use the same layout as the input, because index 13 is read as an
		// Integer. For example, with an old STATUS of 1 and a new STATUS of 3, marker 13 gets 3
		// and marker 17 gets 1, and the update succeeds only while the stored row still says 1. A
		// null old STATUS binds SQL NULL, and STATUS = NULL matches no row.
		java.lang.Integer genVar36 = (java.lang.Integer) ixnSpec.getOldRecord().get(0 + 13);
		if (genVar36 != null) stmt.setInt(17, genVar36.intValue()) ; else stmt.setNull(17, 4);


		int i = executeUpdate(conn, stmt, StoreOCCQuery_0);

		// Zero rows covers both a missing MSGID and a STATUS changed by another writer, and this
		// exception does not tell the caller which one happened.
		if (i == 0) {
			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
		}

	} catch (SQLException sqlE) {
		throw createResourceException(sqlE, getClass());
	} finally {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
	}
	}

	/**
	 * Runs the unfiltered query and returns the whole table as a Record; argIn is ignored. The
	 * statement goes back to the connection only on the failure path. On success this method keeps
	 * no reference to it and passes only the ResultSet to createCCIRecord.
	 */
	public javax.resource.cci.Record FindAllEvents(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findAllEventsQuery_0);

		// executeQuery is given the SQL text alongside the prepared statement, as in every finder
		// in this class.
		rset = executeQuery(conn, stmt, findAllEventsQuery_0);


	} catch (Throwable t) {
		// Because the handler catches Throwable, binding errors such as ClassCastException and any
		// runtime error from executeQuery are all returned as a ResourceException after the
		// statement has been handed back.
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	// This line is reached only when the query ran. If createCCIRecord itself throws, the
	// exception propagates without this method returning the statement.
	return  createCCIRecord(conn, rset);
	}

	/**
	 * Returns the same rows as FindAllEvents, using findAllEventsForUpdateQuery_0, whose SQL ends
	 * in FOR READ ONLY; argIn is again ignored.
	 */
	public javax.resource.cci.Record FindAllEvents444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findAllEventsForUpdateQuery_0);

		rset = executeQuery(conn, stmt, findAllEventsForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Runs the unfiltered query with the RR lock clause and otherwise matches FindAllEvents,
	 * including ignoring argIn.
	 */
	public javax.resource.cci.Record FindAllEventsForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findAllEventsForUpdateWithRRQuery_0);

		rset = executeQuery(conn, stmt, findAllEventsForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * The RS-suffixed counterpart of FindAllEventsForUpdateWithRR, with the same unfiltered,
	 * unordered rows.
	 */
	public javax.resource.cci.Record FindAllEventsForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findAllEventsForUpdateWithRSQuery_0);

		rset = executeQuery(conn, stmt, findAllEventsForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Binds record index 0 as the LIKE pattern for EXCEPTIONDETAILS. Passing %timeout% finds every
	 * STATUS 1 or 3 row whose details contain timeout. Passing null binds SQL NULL and returns no
	 * rows.
	 */
	public javax.resource.cci.Record FindFailedEventsByException(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByExceptionQuery_0);

		// The input record needs only index 0, and any further fields are ignored.
		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsByExceptionQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same single pattern at index 0, with the FOR READ ONLY form of the exception query.
	 */
	public javax.resource.cci.Record FindFailedEventsByException444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByExceptionForUpdateQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsByExceptionForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same pattern binding as FindFailedEventsByException, with the RR lock clause
	 * appended to the query.
	 */
	public javax.resource.cci.Record FindFailedEventsByExceptionForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByExceptionForUpdateWithRRQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsByExceptionForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same pattern binding, with the RS lock clause appended to the query.
	 */
	public javax.resource.cci.Record FindFailedEventsByExceptionForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByExceptionForUpdateWithRSQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsByExceptionForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Finds the STATUS 1 or 3 events for the session id at record index 0, newest first. The value
	 * is compared exactly, so a % in it is treated as an ordinary character.
	 */
	public javax.resource.cci.Record FindFailedEventsBySessionId(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsBySessionIdQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsBySessionIdQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same session-id binding, with the FOR READ ONLY form of the query.
	 */
	public javax.resource.cci.Record FindFailedEventsBySessionId444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsBySessionIdForUpdateQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsBySessionIdForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same session-id binding, with the RR lock clause after the ORDER BY.
	 */
	public javax.resource.cci.Record FindFailedEventsBySessionIdForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsBySessionIdForUpdateWithRRQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsBySessionIdForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same session-id binding, with the RS lock clause after the ORDER BY.
	 */
	public javax.resource.cci.Record FindFailedEventsBySessionIdForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsBySessionIdForUpdateWithRSQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsBySessionIdForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Index 0 is the lower FAILURETIME bound and index 1 the upper, both Timestamps. Events
	 * exactly at either bound are included. A null for either bound binds SQL NULL and empties the
	 * result.
	 */
	public javax.resource.cci.Record FindFailedEventsForTimeStamp(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForTimeStampQuery_0);

		// Swapping the two indices swaps the bounds, which gives an empty result whenever the
		// interval is longer than an instant.
		java.sql.Timestamp genVar2 = (java.sql.Timestamp) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setTimestamp(1, genVar2) ; else stmt.setNull(1, 93);

		java.sql.Timestamp genVar4 = (java.sql.Timestamp) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setTimestamp(2, genVar4) ; else stmt.setNull(2, 93);


		rset = executeQuery(conn, stmt, findFailedEventsForTimeStampQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same two Timestamp bounds, with the FOR READ ONLY form of the query.
	 */
	public javax.resource.cci.Record FindFailedEventsForTimeStamp444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForTimeStampForUpdateQuery_0);

		java.sql.Timestamp genVar2 = (java.sql.Timestamp) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setTimestamp(1, genVar2) ; else stmt.setNull(1, 93);

		java.sql.Timestamp genVar4 = (java.sql.Timestamp) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setTimestamp(2, genVar4) ; else stmt.setNull(2, 93);


		rset = executeQuery(conn, stmt, findFailedEventsForTimeStampForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same two bounds, with the RR lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsForTimeStampForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForTimeStampForUpdateWithRRQuery_0);

		java.sql.Timestamp genVar2 = (java.sql.Timestamp) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setTimestamp(1, genVar2) ; else stmt.setNull(1, 93);

		java.sql.Timestamp genVar4 = (java.sql.Timestamp) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setTimestamp(2, genVar4) ; else stmt.setNull(2, 93);


		rset = executeQuery(conn, stmt, findFailedEventsForTimeStampForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same two bounds, with the RS lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsForTimeStampForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForTimeStampForUpdateWithRSQuery_0);

		java.sql.Timestamp genVar2 = (java.sql.Timestamp) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setTimestamp(1, genVar2) ; else stmt.setNull(1, 93);

		java.sql.Timestamp genVar4 = (java.sql.Timestamp) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setTimestamp(2, genVar4) ; else stmt.setNull(2, 93);


		rset = executeQuery(conn, stmt, findFailedEventsForTimeStampForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Record indices 0, 1 and 2 are the module, component and method patterns, in that order.
	 * Swapping them searches the wrong columns without any error.
	 */
	public javax.resource.cci.Record FindFailedEventsForDestination(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForDestinationQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);


		rset = executeQuery(conn, stmt, findFailedEventsForDestinationQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same three patterns, with the FOR READ ONLY form of the destination query.
	 */
	public javax.resource.cci.Record FindFailedEventsForDestination444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForDestinationForUpdateQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);


		rset = executeQuery(conn, stmt, findFailedEventsForDestinationForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same three patterns, with the RR lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsForDestinationForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForDestinationForUpdateWithRRQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);


		rset = executeQuery(conn, stmt, findFailedEventsForDestinationForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same three patterns, with the RS lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsForDestinationForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForDestinationForUpdateWithRSQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);


		rset = executeQuery(conn, stmt, findFailedEventsForDestinationForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Indices 0 and 1 are the source module and source component patterns. Both must match, so
	 * pass % for either one to leave it unrestricted.
	 */
	public javax.resource.cci.Record FindFailedEventsForSource(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForSourceQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);


		rset = executeQuery(conn, stmt, findFailedEventsForSourceQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same two source patterns, with the FOR READ ONLY form of the query.
	 */
	public javax.resource.cci.Record FindFailedEventsForSource444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForSourceForUpdateQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);


		rset = executeQuery(conn, stmt, findFailedEventsForSourceForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same two source patterns, with the RR lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsForSourceForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForSourceForUpdateWithRRQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);


		rset = executeQuery(conn, stmt, findFailedEventsForSourceForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same two source patterns, with the RS lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsForSourceForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsForSourceForUpdateWithRSQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);


		rset = executeQuery(conn, stmt, findFailedEventsForSourceForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Four Short values from indices 0 to 3 are each compared with ESQUALIFIED. To search for a
	 * single value, pass it once and leave the other slots null, or repeat it; a repeated value in
	 * the OR does not duplicate rows.
	 */
	public javax.resource.cci.Record FindFailedEventsByES(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByESQuery_0);

		// The casts require Short wrappers, so an Integer in the record fails here with
		// ClassCastException, which the Throwable handler wraps.
		java.lang.Short genVar2 = (java.lang.Short) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setShort(1, genVar2.shortValue()) ; else stmt.setNull(1, 5);

		java.lang.Short genVar4 = (java.lang.Short) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setShort(2, genVar4.shortValue()) ; else stmt.setNull(2, 5);

		java.lang.Short genVar6 = (java.lang.Short) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setShort(3, genVar6.shortValue()) ; else stmt.setNull(3, 5);

		java.lang.Short genVar8 = (java.lang.Short) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setShort(4, genVar8.shortValue()) ; else stmt.setNull(4, 5);


		rset = executeQuery(conn, stmt, findFailedEventsByESQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same four Short slots, with the FOR READ ONLY form of the query.
	 */
	public javax.resource.cci.Record FindFailedEventsByES444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByESForUpdateQuery_0);

		java.lang.Short genVar2 = (java.lang.Short) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setShort(1, genVar2.shortValue()) ; else stmt.setNull(1, 5);

		java.lang.Short genVar4 = (java.lang.Short) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setShort(2, genVar4.shortValue()) ; else stmt.setNull(2, 5);

		java.lang.Short genVar6 = (java.lang.Short) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setShort(3, genVar6.shortValue()) ; else stmt.setNull(3, 5);

		java.lang.Short genVar8 = (java.lang.Short) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setShort(4, genVar8.shortValue()) ; else stmt.setNull(4, 5);


		rset = executeQuery(conn, stmt, findFailedEventsByESForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same four Short slots, with the RR lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsByESForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByESForUpdateWithRRQuery_0);

		java.lang.Short genVar2 = (java.lang.Short) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setShort(1, genVar2.shortValue()) ; else stmt.setNull(1, 5);

		java.lang.Short genVar4 = (java.lang.Short) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setShort(2, genVar4.shortValue()) ; else stmt.setNull(2, 5);

		java.lang.Short genVar6 = (java.lang.Short) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setShort(3, genVar6.shortValue()) ; else stmt.setNull(3, 5);

		java.lang.Short genVar8 = (java.lang.Short) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setShort(4, genVar8.shortValue()) ; else stmt.setNull(4, 5);


		rset = executeQuery(conn, stmt, findFailedEventsByESForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same four Short slots, with the RS lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsByESForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByESForUpdateWithRSQuery_0);

		java.lang.Short genVar2 = (java.lang.Short) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setShort(1, genVar2.shortValue()) ; else stmt.setNull(1, 5);

		java.lang.Short genVar4 = (java.lang.Short) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setShort(2, genVar4.shortValue()) ; else stmt.setNull(2, 5);

		java.lang.Short genVar6 = (java.lang.Short) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setShort(3, genVar6.shortValue()) ; else stmt.setNull(3, 5);

		java.lang.Short genVar8 = (java.lang.Short) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setShort(4, genVar8.shortValue()) ; else stmt.setNull(4, 5);


		rset = executeQuery(conn, stmt, findFailedEventsByESForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Loads the row for the MSGID at index 0, with no STATUS filter. A missing key is not detected
	 * here: the query simply returns no rows and the ResultSet is passed on as usual, so unlike
	 * the write methods this finder never raises NoSuchEntityException.
	 */
	public javax.resource.cci.Record FindByPrimaryKey(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, FindByPrimaryKeyQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, FindByPrimaryKeyQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same key lookup with FOR READ ONLY appended.
	 */
	public javax.resource.cci.Record FindByPrimaryKey444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, FindByPrimaryKeyForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same key lookup with the RR lock clause.
	 */
	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRRQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, FindByPrimaryKeyForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same key lookup with the RS lock clause.
	 */
	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRSQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, FindByPrimaryKeyForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Binds thirteen fields: indices 0 to 2 are destination patterns, 3 to 7 are event types as
	 * Strings, 8 and 9 are STATUS values as Integers, 10 is the deployment-target pattern, and 11
	 * and 12 are the time bounds. For example, types A and B with indices 5 to 7 null, STATUS 1
	 * and 3, target %, and a wide time range return every STATUS 1 or 3 event of type A or B for
	 * that destination, newest first.
	 */
	public javax.resource.cci.Record FindFailedEventsQueryFilters(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsQueryFiltersQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);

		java.lang.String genVar8 = (String) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setString(4, genVar8) ; else stmt.setNull(4, 12);

		java.lang.String genVar10 = (String) argIn.get(0 + 4);
		if (genVar10 != null) stmt.setString(5, genVar10) ; else stmt.setNull(5, 12);

		java.lang.String genVar12 = (String) argIn.get(0 + 5);
		if (genVar12 != null) stmt.setString(6, genVar12) ; else stmt.setNull(6, 12);

		java.lang.String genVar14 = (String) argIn.get(0 + 6);
		if (genVar14 != null) stmt.setString(7, genVar14) ; else stmt.setNull(7, 12);

		java.lang.String genVar16 = (String) argIn.get(0 + 7);
		if (genVar16 != null) stmt.setString(8, genVar16) ; else stmt.setNull(8, 12);

		// Both STATUS slots take Integers. To filter on a single status, pass it in both slots,
		// because a null slot never matches.
		java.lang.Integer genVar18 = (java.lang.Integer) argIn.get(0 + 8);
		if (genVar18 != null) stmt.setInt(9, genVar18.intValue()) ; else stmt.setNull(9, 4);

		java.lang.Integer genVar20 = (java.lang.Integer) argIn.get(0 + 9);
		if (genVar20 != null) stmt.setInt(10, genVar20.intValue()) ; else stmt.setNull(10, 4);

		java.lang.String genVar22 = (String) argIn.get(0 + 10);
		if (genVar22 != null) stmt.setString(11, genVar22) ; else stmt.setNull(11, 12);

		// The inclusive Timestamp bounds are read from indices 11 and 12. A null bound binds SQL
		// NULL, and then no row passes that comparison.
		java.sql.Timestamp genVar24 = (java.sql.Timestamp) argIn.get(0 + 11);
		if (genVar24 != null) stmt.setTimestamp(12, genVar24) ; else stmt.setNull(12, 93);

		java.sql.Timestamp genVar26 = (java.sql.Timestamp) argIn.get(0 + 12);
		if (genVar26 != null) stmt.setTimestamp(13, genVar26) ; else stmt.setNull(13, 93);


		rset = executeQuery(conn, stmt, findFailedEventsQueryFiltersQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same thirteen-field binding, with the FOR READ ONLY form of the query.
	 */
	public javax.resource.cci.Record FindFailedEventsQueryFilters444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsQueryFiltersForUpdateQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);

		java.lang.String genVar8 = (String) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setString(4, genVar8) ; else stmt.setNull(4, 12);

		java.lang.String genVar10 = (String) argIn.get(0 + 4);
		if (genVar10 != null) stmt.setString(5, genVar10) ; else stmt.setNull(5, 12);

		java.lang.String genVar12 = (String) argIn.get(0 + 5);
		if (genVar12 != null) stmt.setString(6, genVar12) ; else stmt.setNull(6, 12);

		java.lang.String genVar14 = (String) argIn.get(0 + 6);
		if (genVar14 != null) stmt.setString(7, genVar14) ; else stmt.setNull(7, 12);

		java.lang.String genVar16 = (String) argIn.get(0 + 7);
		if (genVar16 != null) stmt.setString(8, genVar16) ; else stmt.setNull(8, 12);

		java.lang.Integer genVar18 = (java.lang.Integer) argIn.get(0 + 8);
		if (genVar18 != null) stmt.setInt(9, genVar18.intValue()) ; else stmt.setNull(9, 4);

		java.lang.Integer genVar20 = (java.lang.Integer) argIn.get(0 + 9);
		if (genVar20 != null) stmt.setInt(10, genVar20.intValue()) ; else stmt.setNull(10, 4);

		java.lang.String genVar22 = (String) argIn.get(0 + 10);
		if (genVar22 != null) stmt.setString(11, genVar22) ; else stmt.setNull(11, 12);

		java.sql.Timestamp genVar24 = (java.sql.Timestamp) argIn.get(0 + 11);
		if (genVar24 != null) stmt.setTimestamp(12, genVar24) ; else stmt.setNull(12, 93);

		java.sql.Timestamp genVar26 = (java.sql.Timestamp) argIn.get(0 + 12);
		if (genVar26 != null) stmt.setTimestamp(13, genVar26) ; else stmt.setNull(13, 93);


		rset = executeQuery(conn, stmt, findFailedEventsQueryFiltersForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same thirteen-field binding, with the RR lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsQueryFiltersForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsQueryFiltersForUpdateWithRRQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);

		java.lang.String genVar8 = (String) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setString(4, genVar8) ; else stmt.setNull(4, 12);

		java.lang.String genVar10 = (String) argIn.get(0 + 4);
		if (genVar10 != null) stmt.setString(5, genVar10) ; else stmt.setNull(5, 12);

		java.lang.String genVar12 = (String) argIn.get(0 + 5);
		if (genVar12 != null) stmt.setString(6, genVar12) ; else stmt.setNull(6, 12);

		java.lang.String genVar14 = (String) argIn.get(0 + 6);
		if (genVar14 != null) stmt.setString(7, genVar14) ; else stmt.setNull(7, 12);

		java.lang.String genVar16 = (String) argIn.get(0 + 7);
		if (genVar16 != null) stmt.setString(8, genVar16) ; else stmt.setNull(8, 12);

		java.lang.Integer genVar18 = (java.lang.Integer) argIn.get(0 + 8);
		if (genVar18 != null) stmt.setInt(9, genVar18.intValue()) ; else stmt.setNull(9, 4);

		java.lang.Integer genVar20 = (java.lang.Integer) argIn.get(0 + 9);
		if (genVar20 != null) stmt.setInt(10, genVar20.intValue()) ; else stmt.setNull(10, 4);

		java.lang.String genVar22 = (String) argIn.get(0 + 10);
		if (genVar22 != null) stmt.setString(11, genVar22) ; else stmt.setNull(11, 12);

		java.sql.Timestamp genVar24 = (java.sql.Timestamp) argIn.get(0 + 11);
		if (genVar24 != null) stmt.setTimestamp(12, genVar24) ; else stmt.setNull(12, 93);

		java.sql.Timestamp genVar26 = (java.sql.Timestamp) argIn.get(0 + 12);
		if (genVar26 != null) stmt.setTimestamp(13, genVar26) ; else stmt.setNull(13, 93);


		rset = executeQuery(conn, stmt, findFailedEventsQueryFiltersForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same thirteen-field binding, with the RS lock clause appended.
	 */
	public javax.resource.cci.Record FindFailedEventsQueryFiltersForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsQueryFiltersForUpdateWithRSQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);

		java.lang.String genVar8 = (String) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setString(4, genVar8) ; else stmt.setNull(4, 12);

		java.lang.String genVar10 = (String) argIn.get(0 + 4);
		if (genVar10 != null) stmt.setString(5, genVar10) ; else stmt.setNull(5, 12);

		java.lang.String genVar12 = (String) argIn.get(0 + 5);
		if (genVar12 != null) stmt.setString(6, genVar12) ; else stmt.setNull(6, 12);

		java.lang.String genVar14 = (String) argIn.get(0 + 6);
		if (genVar14 != null) stmt.setString(7, genVar14) ; else stmt.setNull(7, 12);

		java.lang.String genVar16 = (String) argIn.get(0 + 7);
		if (genVar16 != null) stmt.setString(8, genVar16) ; else stmt.setNull(8, 12);

		java.lang.Integer genVar18 = (java.lang.Integer) argIn.get(0 + 8);
		if (genVar18 != null) stmt.setInt(9, genVar18.intValue()) ; else stmt.setNull(9, 4);

		java.lang.Integer genVar20 = (java.lang.Integer) argIn.get(0 + 9);
		if (genVar20 != null) stmt.setInt(10, genVar20.intValue()) ; else stmt.setNull(10, 4);

		java.lang.String genVar22 = (String) argIn.get(0 + 10);
		if (genVar22 != null) stmt.setString(11, genVar22) ; else stmt.setNull(11, 12);

		java.sql.Timestamp genVar24 = (java.sql.Timestamp) argIn.get(0 + 11);
		if (genVar24 != null) stmt.setTimestamp(12, genVar24) ; else stmt.setNull(12, 93);

		java.sql.Timestamp genVar26 = (java.sql.Timestamp) argIn.get(0 + 12);
		if (genVar26 != null) stmt.setTimestamp(13, genVar26) ; else stmt.setNull(13, 93);


		rset = executeQuery(conn, stmt, findFailedEventsQueryFiltersForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Takes no inputs and returns the STATUS 1 or 3 rows whose ESQUALIFIED is NULL, newest first.
	 */
	public javax.resource.cci.Record FindFailedEventsByESNull(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByESNullQuery_0);


		rset = executeQuery(conn, stmt, findFailedEventsByESNullQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same IS NULL filter, with the FOR READ ONLY form.
	 */
	public javax.resource.cci.Record FindFailedEventsByESNull444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByESNullForUpdateQuery_0);


		rset = executeQuery(conn, stmt, findFailedEventsByESNullForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same IS NULL filter, with the RR lock clause.
	 */
	public javax.resource.cci.Record FindFailedEventsByESNullForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByESNullForUpdateWithRRQuery_0);


		rset = executeQuery(conn, stmt, findFailedEventsByESNullForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same IS NULL filter, with the RS lock clause.
	 */
	public javax.resource.cci.Record FindFailedEventsByESNullForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByESNullForUpdateWithRSQuery_0);


		rset = executeQuery(conn, stmt, findFailedEventsByESNullForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Binds index 0 as the BOTYPE LIKE pattern over the joined FAILEDEVENTBOTYPES rows. An event
	 * appears once for each matching BOTYPE row, so callers that collect results by MSGID may see
	 * repeats.
	 */
	public javax.resource.cci.Record FindFailedEventsByType(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByTypeQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsByTypeQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same joined BOTYPE pattern, with the FOR READ ONLY form.
	 */
	public javax.resource.cci.Record FindFailedEventsByType444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByTypeForUpdateQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsByTypeForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same joined BOTYPE pattern, with the RR lock clause.
	 */
	public javax.resource.cci.Record FindFailedEventsByTypeForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByTypeForUpdateWithRRQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsByTypeForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same joined BOTYPE pattern, with the RS lock clause.
	 */
	public javax.resource.cci.Record FindFailedEventsByTypeForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findFailedEventsByTypeForUpdateWithRSQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, findFailedEventsByTypeForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Takes no inputs and returns every STATUS 1 or 3 row, newest first.
	 */
	public javax.resource.cci.Record FindAllFailedEvents(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findAllFailedEventsQuery_0);


		rset = executeQuery(conn, stmt, findAllFailedEventsQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same STATUS filter and ordering, with the FOR READ ONLY form.
	 */
	public javax.resource.cci.Record FindAllFailedEvents444Update(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findAllFailedEventsForUpdateQuery_0);


		rset = executeQuery(conn, stmt, findAllFailedEventsForUpdateQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same STATUS filter and ordering, with the RR lock clause.
	 */
	public javax.resource.cci.Record FindAllFailedEventsForUpdateWithRR(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findAllFailedEventsForUpdateWithRRQuery_0);


		rset = executeQuery(conn, stmt, findAllFailedEventsForUpdateWithRRQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Uses the same STATUS filter and ordering, with the RS lock clause.
	 */
	public javax.resource.cci.Record FindAllFailedEventsForUpdateWithRS(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, findAllFailedEventsForUpdateWithRSQuery_0);


		rset = executeQuery(conn, stmt, findAllFailedEventsForUpdateWithRSQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Returns the count of STATUS 1 or 3 rows as a Record built from the single-row count result;
	 * argIn is ignored.
	 */
	public javax.resource.cci.Record ejbSelectFailedEventNumber(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, ejbSelectFailedEventNumberQuery_0);


		rset = executeQuery(conn, stmt, ejbSelectFailedEventNumberQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Counts the rows for the session id at index 0. It pairs with FindFailedEventsBySessionId,
	 * which uses the same filter.
	 */
	public javax.resource.cci.Record ejbSelectFailedEventCountBySessionId(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, ejbSelectFailedEventCountBySessionIdQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);


		rset = executeQuery(conn, stmt, ejbSelectFailedEventCountBySessionIdQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Counts rows using the same thirteen-field record as FindFailedEventsQueryFilters, bound the
	 * same way, so a caller can reuse one record for the result page and its total.
	 */
	public javax.resource.cci.Record ejbSelectFailedEventCountByParameter(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
		stmt = prepareStatement(conn, ejbSelectFailedEventCountByParameterQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		java.lang.String genVar4 = (String) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setString(2, genVar4) ; else stmt.setNull(2, 12);

		java.lang.String genVar6 = (String) argIn.get(0 + 2);
		if (genVar6 != null) stmt.setString(3, genVar6) ; else stmt.setNull(3, 12);

		java.lang.String genVar8 = (String) argIn.get(0 + 3);
		if (genVar8 != null) stmt.setString(4, genVar8) ; else stmt.setNull(4, 12);

		java.lang.String genVar10 = (String) argIn.get(0 + 4);
		if (genVar10 != null) stmt.setString(5, genVar10) ; else stmt.setNull(5, 12);

		java.lang.String genVar12 = (String) argIn.get(0 + 5);
		if (genVar12 != null) stmt.setString(6, genVar12) ; else stmt.setNull(6, 12);

		java.lang.String genVar14 = (String) argIn.get(0 + 6);
		if (genVar14 != null) stmt.setString(7, genVar14) ; else stmt.setNull(7, 12);

		java.lang.String genVar16 = (String) argIn.get(0 + 7);
		if (genVar16 != null) stmt.setString(8, genVar16) ; else stmt.setNull(8, 12);

		java.lang.Integer genVar18 = (java.lang.Integer) argIn.get(0 + 8);
		if (genVar18 != null) stmt.setInt(9, genVar18.intValue()) ; else stmt.setNull(9, 4);

		java.lang.Integer genVar20 = (java.lang.Integer) argIn.get(0 + 9);
		if (genVar20 != null) stmt.setInt(10, genVar20.intValue()) ; else stmt.setNull(10, 4);

		java.lang.String genVar22 = (String) argIn.get(0 + 10);
		if (genVar22 != null) stmt.setString(11, genVar22) ; else stmt.setNull(11, 12);

		java.sql.Timestamp genVar24 = (java.sql.Timestamp) argIn.get(0 + 11);
		if (genVar24 != null) stmt.setTimestamp(12, genVar24) ; else stmt.setNull(12, 93);

		java.sql.Timestamp genVar26 = (java.sql.Timestamp) argIn.get(0 + 12);
		if (genVar26 != null) stmt.setTimestamp(13, genVar26) ; else stmt.setNull(13, 93);


		rset = executeQuery(conn, stmt, ejbSelectFailedEventCountByParameterQuery_0);


	} catch (Throwable t) {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
		throw createResourceException(t, this.getClass());
	}

	return  createCCIRecord(conn, rset);
	}

	/**
	 * Runs the existence query for record index 0 (MSGID) and index 1 (STATUS). A missing row raises
	 * NoSuchEntityException, as does an SQL failure.
	 */
	public void ReadReadChecking(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	// Unlike the finders, this method inspects the ResultSet itself and returns nothing. The
	// finally returns the statement after the check, whether or not the row was found.
	java.sql.PreparedStatement stmt = null;

	try {
		stmt = prepareStatement(conn, ReadReadQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		// STATUS is at index 1 here, not at 13 as in the full record, so this method expects a
		// two-field record holding the key and the status.
		java.lang.Integer genVar4 = (java.lang.Integer) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setInt(2, genVar4.intValue()) ; else stmt.setNull(2, 4);


		// A missing row raises NoSuchEntityException.
		ResultSet rs = executeQuery(conn, stmt, ReadReadQuery_0);
		if (!rs.next()) {
			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
		}


	} catch (SQLException sqlE) {
		throw createResourceException(sqlE, getClass());
	} finally {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
	}
	}

	/**
	 * Performs the same existence check as ReadReadChecking, run under the RS lock clause.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
	java.sql.PreparedStatement stmt = null;

	try {
		stmt = prepareStatement(conn, ReadReadForUpdateQuery_0);

		java.lang.String genVar2 = (String) argIn.get(0 + 0);
		if (genVar2 != null) stmt.setString(1, genVar2) ; else stmt.setNull(1, 12);

		// Index 1 is the expected STATUS, as in ReadReadChecking, and it must be an Integer.
		java.lang.Integer genVar4 = (java.lang.Integer) argIn.get(0 + 1);
		if (genVar4 != null) stmt.setInt(2, genVar4.intValue()) ; else stmt.setNull(2, 4);


		// As in ReadReadChecking, a missing row raises NoSuchEntityException.
		ResultSet rs = executeQuery(conn, stmt, ReadReadForUpdateQuery_0);
		if (!rs.next()) {
			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
		}


	} catch (SQLException sqlE) {
		throw createResourceException(sqlE, getClass());
	} finally {
		try {
			if (stmt != null) returnPreparedStatement(conn, stmt);

		} catch (SQLException sqlE) {
			// Ignore
		}
	}
	}
	
    /**
     * Fetches the template list from FailedEventsBeanPartialUpdateQueryHelper. Callers test for
     * null without synchronization, so concurrent first calls may each run this load, and each one
     * assigns the helper's result to the field.
     */
    private void initializeUpdateTemplates() throws ResourceException {
        updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

	/**
	 * Performs a partial update of the enterprise bean table.
	 * Binds only the changed fields of the input IndexedRecord, followed by the key.
	 */

	public void PartialStore(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException  {
    // Writes only the columns flagged in the spec's changed-field mask. The mask is indexed by
    // record field, with 0 being MSGID. Field 0 is never tested, because the key is always bound
    // last as the WHERE value.
    java.sql.PreparedStatement stmt = null;

    int i;

    //get the changedFieldsIndexes.  This is an array key and can be used as is to
    //access the RdbRuntimeUpdateTemplate object to get the native query
    boolean[] changedFieldsIndexes = ixnSpec.getChangedFieldsIndexes();

    // Loads the templates on the first partial update made through this instance.
    if (updateTemplateList == null) {
        initializeUpdateTemplates();
    }

    // Only the first template is used. Its nativeQuery must turn the mask into UPDATE text whose
    // SET markers appear in ascending field order, followed by the key marker, because the binding
    // below assumes exactly that order.
    com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate updateTemp = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0); //from index 0

    String sql = updateTemp.nativeQuery(changedFieldsIndexes);
    try {
        // A null SQL string ends the method without touching the database and without an
        // exception. The return is inside try, so the finally runs, but there is no statement to
        // return.
        if (sql == null) {
            return;
        }
        stmt = prepareStatement(conn, sql);

        //"i" is the current JDBC parameter index; only changed fields are bound

        i = 1;
        // For example, with only fields 2 and 13 changed, field 2 binds to marker 1, field 13 to
        // marker 2 and the key to marker 3, leaving i at 4. The mask needs at least 16 entries,
        // since indices 1 to 15 are read; a shorter mask throws ArrayIndexOutOfBoundsException,
        // which the SQLException handler does not catch.
        if (changedFieldsIndexes[1]) {
            java.lang.String genVar5 = (String) argIn.get(0 + 1);
            if (genVar5 != null) stmt.setString(i, genVar5);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[2]) {
            java.lang.String genVar7 = (String) argIn.get(0 + 2);
            if (genVar7 != null) stmt.setString(i, genVar7);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[3]) {
            java.lang.String genVar9 = (String) argIn.get(0 + 3);
            if (genVar9 != null) stmt.setString(i, genVar9);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[4]) {
            java.lang.String genVar11 = (String) argIn.get(0 + 4);
            if (genVar11 != null) stmt.setString(i, genVar11);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[5]) {
            java.lang.String genVar13 = (String) argIn.get(0 + 5);
            if (genVar13 != null) stmt.setString(i, genVar13);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[6]) {
            java.lang.String genVar15 = (String) argIn.get(0 + 6);
            if (genVar15 != null) stmt.setString(i, genVar15);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[7]) {
            java.lang.String genVar17 = (String) argIn.get(0 + 7);
            if (genVar17 != null) stmt.setString(i, genVar17);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[8]) {
            java.lang.String genVar19 = (String) argIn.get(0 + 8);
            if (genVar19 != null) stmt.setString(i, genVar19);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[9]) {
            java.lang.String genVar21 = (String) argIn.get(0 + 9);
            if (genVar21 != null) stmt.setString(i, genVar21);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[10]) {
            java.lang.String genVar23 = (String) argIn.get(0 + 10);
            if (genVar23 != null) stmt.setString(i, genVar23);
            else stmt.setNull(i, 12);
            i++;
        }
        if (changedFieldsIndexes[11]) {
            java.lang.String genVar25 = (String) argIn.get(0 + 11);
            if (genVar25 != null) stmt.setString(i, genVar25);
            else stmt.setNull(i, 12);
            i++;
        }
        // Fields 12 to 14 use the same setters and null codes as in Create and Store, so a changed
        // field binds exactly as it would in a full store.
        if (changedFieldsIndexes[12]) {
            java.sql.Timestamp genVar27 = (java.sql.Timestamp) argIn.get(0 + 12);
            if (genVar27 != null) stmt.setTimestamp(i, genVar27);
            else stmt.setNull(i, 93);
            i++;
        }
        if (changedFieldsIndexes[13]) {
            java.lang.Integer genVar29 = (java.lang.Integer) argIn.get(0 + 13);
            if (genVar29 != null) stmt.setInt(i, genVar29.intValue());
            else stmt.setNull(i, 4);
            i++;
        }
        if (changedFieldsIndexes[14]) {
            java.lang.Short genVar31 = (java.lang.Short) argIn.get(0 + 14);
            if (genVar31 != null) stmt.setShort(i, genVar31.shortValue());
            else stmt.setNull(i, 5);
            i++;
        }
        if (changedFieldsIndexes[15]) {
            java.lang.String genVar33 = (String) argIn.get(0 + 15);
            if (genVar33 != null) stmt.setString(i, genVar33);
            else stmt.setNull(i, 12);
            i++;
        }
        //the last parameter
        java.lang.String key = (String) argIn.get(0 + 0);
        // The key is bound with setString even when it is null; unlike the other fields, it has no
        // setNull branch.
        stmt.setString(i, key);
        i++;

        int rowsUpdated = executeUpdate(conn, stmt, sql);
        // Zero updated rows means no row has this MSGID, reported as NoSuchEntityException just as
        // in the full Store.
        if (rowsUpdated == 0) {
            throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
        }
    } //end of try
    catch (java.sql.SQLException sqlE) {
        throw createResourceException(sqlE, getClass());
    } finally {
        try {
            if (stmt != null) returnPreparedStatement(conn, stmt);
        } catch (SQLException sqle) {
            //ignoring when return fails
        }
    }
}

	/**
	 * Performs a partial update using optimistic concurrency control.
	 * Binds only the changed fields of the input IndexedRecord, followed by the key
	 * and the previous STATUS value.
	 */

	public void PartialStoreUsingOCC(IndexedRecord argIn, Object conn, WSInteractionSpec ixnSpec) throws ResourceException {
		// Combines PartialStore's masked binding with StoreUsingOCC's check: after the changed
		// fields and the key, one more marker takes the STATUS value from before the change.
		java.sql.PreparedStatement stmt = null;
		int i;

		//get the changedFieldsIndexes.  This is an array key and can be used as is to
		//access the RdbRuntimeUpdateTemplate object to get the native query
		boolean[] changedFieldsIndexes = ixnSpec.getChangedFieldsIndexes();

		// Shares the lazily loaded template list with PartialStore, so whichever partial method
		// runs first loads it.
		if (updateTemplateList == null) {
			initializeUpdateTemplates();
		}

		com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate updateTemp = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0); //from index 0
		// The old record is read before the SQL is known, so a null from getOldRecord fails with
		// NullPointerException even when the mask would produce no SQL.
		IndexedRecord oldRecord = ixnSpec.getOldRecord();
		// Holds the values for the optimistic WHERE clause; STATUS is the only one needed here.
		Object[] oldValues = new Object[1];
		//field 13 (STATUS) is the optimistic concurrency check value
		oldValues[0] = oldRecord.get(13); 

		// nativeOptimisticQuery must produce SQL with an extra STATUS marker after the key marker,
		// to match the two final bindings below.
		String sql = updateTemp.nativeOptimisticQuery(changedFieldsIndexes);
		try {
			if (sql == null) {
				return; 
			}
			stmt = prepareStatement(conn, sql);

			//"i" is the current JDBC parameter index; only changed fields are bound

			i = 1;
			// For example, changing only STATUS from 1 to 3 binds 3 to marker 1, the key to marker
			// 2 and the old value 1 to marker 3. If another writer has already moved STATUS away
			// from 1, no row matches.
			if (changedFieldsIndexes[1]){
				java.lang.String genVar10 = (String) argIn.get(0+1);
				if (genVar10 != null) stmt.setString(i, genVar10) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[2]){
				java.lang.String genVar12 = (String) argIn.get(0+2);
				if (genVar12 != null) stmt.setString(i, genVar12) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[3]){
				java.lang.String genVar14 = (String) argIn.get(0+3);
				if (genVar14 != null) stmt.setString(i, genVar14) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[4]){
				java.lang.String genVar16 = (String) argIn.get(0+4);
				if (genVar16 != null) stmt.setString(i, genVar16) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[5]){
				java.lang.String genVar18 = (String) argIn.get(0+5);
				if (genVar18 != null) stmt.setString(i, genVar18) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[6]){
				java.lang.String genVar20 = (String) argIn.get(0+6);
				if (genVar20 != null) stmt.setString(i, genVar20) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[7]){
				java.lang.String genVar22 = (String) argIn.get(0+7);
				if (genVar22 != null) stmt.setString(i, genVar22) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[8]){
				java.lang.String genVar24 = (String) argIn.get(0+8);
				if (genVar24 != null) stmt.setString(i, genVar24) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[9]){
				java.lang.String genVar26 = (String) argIn.get(0+9);
				if (genVar26 != null) stmt.setString(i, genVar26) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[10]){
				java.lang.String genVar28 = (String) argIn.get(0+10);
				if (genVar28 != null) stmt.setString(i, genVar28) ; else stmt.setNull(i, 12);
				i++;
			}

			if (changedFieldsIndexes[11]){
				java.lang.String genVar30 = (String) argIn.get(0+11);
				if (genVar30 != null) stmt.setString(i, genVar30) ; else stmt.setNull(i, 12);
				i++;
			}

			// Timestamp, Integer and Short fields keep the same setters and null codes as in
			// StoreUsingOCC, so masked and full optimistic updates bind a changed field
			// identically.
			if (changedFieldsIndexes[12]){
				java.sql.Timestamp genVar32 = (java.sql.Timestamp) argIn.get(0+12);
				if (genVar32 != null) stmt.setTimestamp(i, genVar32) ; else stmt.setNull(i, 93);
				i++;
			}

			if (changedFieldsIndexes[13]){
				java.lang.Integer genVar34 = (java.lang.Integer) argIn.get(0+13);
				if (genVar34 != null) stmt.setInt(i, genVar34.intValue()) ; else stmt.setNull(i, 4);
				i++;
			}

			if (changedFieldsIndexes[14]){
				java.lang.Short genVar36 = (java.lang.Short) argIn.get(0+14);
				if (genVar36 != null) stmt.setShort(i, genVar36.shortValue()) ; else stmt.setNull(i, 5);
				i++;
			}

			if (changedFieldsIndexes[15]){
				java.lang.String genVar38 = (String) argIn.get(0+15);
				if (genVar38 != null) stmt.setString(i, genVar38) ; else stmt.setNull(i, 12);
				i++;
			}

			//final parameters:
			java.lang.String genVar44 = (String) argIn.get(0+0);
			// The key goes after all changed fields, and, as in PartialStore, it is bound without
			// a null branch.
			stmt.setString(i, genVar44);
			i++;
			// The old STATUS must be an Integer, the same type StoreUsingOCC reads from index 13
			// of the old record. Any other type fails this cast outside the SQLException handler.
			java.lang.Integer updateCount = (java.lang.Integer) oldValues[0];
			// A null old STATUS binds SQL NULL to its marker, as in StoreUsingOCC.
			if (updateCount != null) {
                stmt.setInt(i, updateCount.intValue());
            } else {
                stmt.setNull(i, 4);
            }
            i++;
	
			int rowsUpdated = executeUpdate(conn, stmt, sql);
			// Zero rows covers both a row that no longer exists and a STATUS changed since the old
			// record was read.
			if (rowsUpdated == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
			}
		} catch (java.sql.SQLException sqlE) {
			throw createResourceException(sqlE, getClass());
		} finally {
			try {
				// This runs in every outcome, including the early return when no SQL is produced;
				// stmt is still null then, so nothing is returned.
				if (stmt != null)
					returnPreparedStatement(conn, stmt);
			} catch (SQLException sqle) {
				//ignoring when return fails
			}
		}
	}
}
