/*
 * Reads and writes the FAILEDEVENTS table for one function set, using an execute method that turns
 * a function name into a case number and calls the matching method. The data flows the same way in
 * every method. A positional IndexedRecord is bound to a prepared statement, and the statement is
 * run through helpers inherited from WSResourceAdapterBase. Write and check methods return the
 * statement before they finish. Finder and count methods instead hand the open result set to
 * createCCIRecord and return that record. Two pieces of instance state are shared: the
 * name-to-number table, built once in the constructor before any execute call, and the update
 * template list, loaded on the first partial store. The partial stores bind only the changed
 * fields, in an order that must match the SQL the template produces.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBAS400_V53_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.util.HashMap;

import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * The helpers called here without a receiver are not declared in this class: prepareStatement,
 * executeQuery, executeUpdate, returnPreparedStatement, createCCIRecord and
 * createResourceException. They therefore come from WSResourceAdapterBase. Every method takes the
 * same three arguments (record, connection, interaction spec), which lets execute forward them
 * unchanged.
 */
public class FailedEventsBeanFunctionSet_27e43f40  extends WSResourceAdapterBase 
   implements DataAccessFunctionSet
{ 

	/**
	 * This maps each function name to the case number execute uses. It is filled once in the
	 * constructor and only read afterwards.
	 */
	private HashMap functionHash;

	/**
	 * The column order of this INSERT defines the record layout that the write methods share.
	 * Field 0 is MSGID. Fields 1 to 11 are the text columns from DESTINATION_MODULE_NAME to
	 * DEPLOYMENTTARGET. Field 12 is FAILURETIME, 13 is STATUS, 14 is ESQUALIFIED and 15 is
	 * EVENTTYPE. Store, StoreUsingOCC and both partial stores read the record with these same
	 * indexes.
	 */
	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DESTINATION_MODULE_NAME, DESTINATION_COMPONENT_NAME, DESTINATION_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMPONENT_NAME, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * The one placeholder is MSGID, taken from field 0. A null key binds SQL NULL, and MSGID =
	 * NULL is never true, so nothing is deleted and Remove reports NoSuchEntityException.
	 */
	private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS " +
		" WHERE MSGID = ?";

	/**
	 * The SET list leaves out MSGID, so a full store never changes the key. Placeholders 1 to 15
	 * follow record fields 1 to 15 in order, and ?16 is the key in the WHERE clause.
	 */
	private static String StoreQuery_0 = "UPDATE FAILEDEVENTS " +
		" SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?," +
		" RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?," +
		" DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ?" +
		" WHERE MSGID = ?";

	/**
	 * STATUS appears twice. ?13 in the SET list receives the new value from the current record.
	 * ?17 in the WHERE clause receives the value from the old record. A row updated by someone
	 * else in between no longer matches, and the update count drops to zero.
	 */
	private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS " +
		" SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?," +
		" RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?," +
		" DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ?" +
		" WHERE MSGID = ? AND STATUS = ?";

	/**
	 * This reads every row whatever its STATUS, with no ORDER BY, so the database decides the row
	 * order.
	 */
	private static String findAllEventsQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1";

	/**
	 * Static initializers run in textual order, so the base query must stay declared above this
	 * line. Otherwise the concatenation reads null and the SQL becomes "null for update of ...".
	 * FOR UPDATE OF asks the database to lock the rows read for the rest of the transaction.
	 */
	private static String findAllEventsForUpdateQuery_0 = findAllEventsQuery_0 + " for update of \"DESTINATION_MODULE_NAME\"";

	/**
	 * Most finders below keep only rows with STATUS 1 or 3. EXCEPTIONDETAILS is matched with LIKE,
	 * so the caller supplies any wildcards. A null pattern matches nothing. There is no ORDER BY.
	 */
	private static String findFailedEventsByExceptionQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?) " +
		" and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

	/**
	 * This is built from the query above and must stay below it, for the same reason as
	 * findAllEventsForUpdateQuery_0.
	 */
	private static String findFailedEventsByExceptionForUpdateQuery_0 = findFailedEventsByExceptionQuery_0 + " for update of \"DESTINATION_MODULE_NAME\"";

	/**
	 * SESSIONID is compared with = rather than LIKE, so the caller must pass the exact session id,
	 * because wildcards are treated as plain characters. Results come newest first by FAILURETIME.
	 */
	private static String findFailedEventsBySessionIdQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"SESSIONID\" = ?) " +
		" and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " +
		" order by  q1.\"FAILURETIME\" desc";

	/**
	 * Both bounds are inclusive. A null bound compares as unknown, so a null start or end returns
	 * no rows.
	 */
	private static String findFailedEventsForTimeStampQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"FAILURETIME\" >= ?) " +
		" and  ( q1.\"FAILURETIME\" <= ?) " +
		" and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " +
		" order by  q1.\"FAILURETIME\" desc";

	/**
	 * Each pattern is applied with LIKE exactly as given. A null pattern matches nothing, so an
	 * unfiltered part needs a match-all pattern.
	 */
	private static String findFailedEventsForDestinationQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?) " +
		" and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?) " +
		" and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?) " +
		" and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " +
		" order by  q1.\"FAILURETIME\" desc";

	/**
	 * Field 0 is matched against SOURCE_MODULE_NAME and field 1 against SOURCE_COMPONENT_NAME,
	 * both with LIKE. A caller who wants to filter on only one of them passes a match-all pattern
	 * such as "%" for the other.
	 */
	private static String findFailedEventsForSourceQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?) " +
		" and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?) " +
		" and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " +
		" order by  q1.\"FAILURETIME\" desc";

	/**
	 * There are four ESQUALIFIED slots. A null slot matches nothing, so fewer values can be passed
	 * by leaving slots null. Rows whose ESQUALIFIED is NULL never match here;
	 * findFailedEventsByESNullQuery_0 returns them.
	 */
	private static String findFailedEventsByESQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?) " +
		" and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " +
		" order by  q1.\"FAILURETIME\" desc";

	/**
	 * The select list has the same sixteen columns in the same order as the finders above.
	 * createCCIRecord therefore sees one column layout, whichever FAILEDEVENTS finder produced the
	 * result set.
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE" +
		" FROM FAILEDEVENTS  T1" +
		" WHERE T1.MSGID = ?";

	/**
	 * This is built from FindByPrimaryKeyQuery_0 and must stay below it.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = FindByPrimaryKeyQuery_0 + " FOR UPDATE  OF DESTINATION_MODULE_NAME";

	/**
	 * Parameter order is: ?1 to ?3 destination patterns, ?4 to ?8 EVENTTYPE values, ?9 and ?10
	 * STATUS values, ?11 DEPLOYMENTTARGET pattern, and ?12 and ?13 the inclusive FAILURETIME
	 * bounds. Unlike the other finders, STATUS comes from the caller instead of being fixed to 1
	 * or 3. A null in any slot matches nothing, so a pattern left open needs a match-all value.
	 */
	private static String findFailedEventsQueryFiltersQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?) " +
		" and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?) " +
		" and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?) " +
		" and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?) " +
		" and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?) " +
		" and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?) " +
		" and  ( q1.\"FAILURETIME\" >= ?) " +
		" and  ( q1.\"FAILURETIME\" <= ?) " +
		" order by  q1.\"FAILURETIME\" desc";

	/**
	 * This query has no placeholders, so FindFailedEventsByESNull binds nothing before executing
	 * it.
	 */
	private static String findFailedEventsByESNullQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " +
		" and  ( q1.\"ESQUALIFIED\" IS NULL ) " +
		" order by  q1.\"FAILURETIME\" desc";

	/**
	 * The join on MSGID has no DISTINCT, so an event with several matching BOTYPE rows comes back
	 * once per match. There is no ORDER BY.
	 */
	private static String findFailedEventsByTypeQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2" +
		" where  ( q2.\"BOTYPE\" LIKE ?) " +
		" and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " +
		" and  ( q2.\"MSGID\" =  q1.\"MSGID\") ";

	/**
	 * This returns the same columns as findAllEventsQuery_0, but keeps only STATUS 1 or 3 and
	 * orders the rows newest first by FAILURETIME.
	 */
	private static String findAllFailedEventsQuery_0 = " select " +
		" q1.\"MSGID\", " +
		" q1.\"DESTINATION_MODULE_NAME\", " +
		" q1.\"DESTINATION_COMPONENT_NAME\", " +
		" q1.\"DESTINATION_METHOD_NAME\", " +
		" q1.\"SOURCE_MODULE_NAME\", " +
		" q1.\"SOURCE_COMPONENT_NAME\", " +
		" q1.\"RESUBMITDESTINATION\", " +
		" q1.\"INTERACTIONTYPE\", " +
		" q1.\"EXCEPTIONDETAILS\", " +
		" q1.\"SESSIONID\", " +
		" q1.\"CORRELATIONID\", " +
		" q1.\"DEPLOYMENTTARGET\", " +
		" q1.\"FAILURETIME\", " +
		" q1.\"STATUS\", " +
		" q1.\"ESQUALIFIED\", " +
		" q1.\"EVENTTYPE\"" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) " +
		" order by  q1.\"FAILURETIME\" desc";

	/**
	 * This uses the same STATUS filter as findAllFailedEventsQuery_0, so the count equals that
	 * finder's row count.
	 */
	private static String ejbSelectFailedEventNumberQuery_0 = " select " +
		" count(*)" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

	/**
	 * This uses the same conditions as findFailedEventsBySessionIdQuery_0, so the count equals
	 * that finder's row count.
	 */
	private static String ejbSelectFailedEventCountBySessionIdQuery_0 = " select " +
		" count(*)" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"SESSIONID\" = ?) " +
		" and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

	/**
	 * This has the same WHERE clause and parameter order as findFailedEventsQueryFiltersQuery_0,
	 * without the ORDER BY. It therefore counts exactly the rows that finder returns for the same
	 * record.
	 */
	private static String ejbSelectFailedEventCountByParameterQuery_0 = " select " +
		" count(*)" +
		" from FAILEDEVENTS q1" +
		" where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?) " +
		" and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?) " +
		" and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?) " +
		" and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?) " +
		" and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?) " +
		" and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?) " +
		" and  ( q1.\"FAILURETIME\" >= ?) " +
		" and  ( q1.\"FAILURETIME\" <= ?) ";

	/**
	 * This selects a constant: only whether a row with this MSGID and STATUS exists matters.
	 */
	private static String ReadReadQuery_0 = " SELECT 1" +
		" FROM FAILEDEVENTS  T1" +
		" WHERE T1.MSGID = ? AND T1.STATUS = ?";

	/**
	 * This is built from ReadReadQuery_0 and must stay below it.
	 */
	private static String ReadReadForUpdateQuery_0 = ReadReadQuery_0 + " FOR UPDATE  OF DESTINATION_MODULE_NAME";

	/**
	 * The 16 record fields bind to the 16 INSERT placeholders in the same order, field i to
	 * ?(i+1). Types are fixed by position: field 12 is a Timestamp, 13 an Integer, 14 a Short, and
	 * the rest are Strings. Any other type fails the cast with ClassCastException, which the
	 * SQLException handler does not wrap.
	 */
	public void Create(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// The statement starts as null so the finally block can tell whether prepareStatement
		// handed one out. If preparing throws, there is nothing to return.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	// One String variable is reused for every text field. Each cast reads a fresh value from
	 	// the record just before it is bound, so a value from an earlier field is never carried
	 	// into a later bind.
	 	String tempWasString = null; 	
		try {
			// Preparing happens inside the try, so a failure here also passes through the
			// SQLException handler and is rethrown as a ResourceException.
			rdbPreparedStatement = prepareStatement(con, CreateQuery_0);
			// Field 0 holds MSGID, the first column of the INSERT list, so it goes to ?1. In Store
			// and StoreUsingOCC the same field goes to the last SET-free position instead.
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				// setNull is given the SQL type (VARCHAR here) because a bare null carries no
				// type, and the driver needs one to send a typed NULL. Each null branch below uses
				// the type of its own column in the same way.
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			// Fields 1 to 11 are plain text columns. Each binds at its record index plus one, so
			// field 1 goes to ?2 and field 11 goes to ?12.
			tempWasString = (String)indexedRecord.get(1);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(2, tempWasString);
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(2);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(3, tempWasString);
			} else {
				rdbPreparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(3);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(4, tempWasString);
			} else {
				rdbPreparedStatement.setNull(4, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(4);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(5, tempWasString);
			} else {
				rdbPreparedStatement.setNull(5, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(5);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(6, tempWasString);
			} else {
				rdbPreparedStatement.setNull(6, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(6);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(7, tempWasString);
			} else {
				rdbPreparedStatement.setNull(7, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(7);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(8, tempWasString);
			} else {
				rdbPreparedStatement.setNull(8, java.sql.Types.VARCHAR);
			}
			// Field 8 fills EXCEPTIONDETAILS. FindFailedEventsByException later matches this
			// column with LIKE, so whatever text is stored here is what those patterns search.
			tempWasString = (String)indexedRecord.get(8);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(9, tempWasString);
			} else {
				rdbPreparedStatement.setNull(9, java.sql.Types.VARCHAR);
			}
			// Field 9 fills SESSIONID, the column that FindFailedEventsBySessionId and the session
			// count compare with = against their single parameter.
			tempWasString = (String)indexedRecord.get(9);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(10, tempWasString);
			} else {
				rdbPreparedStatement.setNull(10, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(10);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(11, tempWasString);
			} else {
				rdbPreparedStatement.setNull(11, java.sql.Types.VARCHAR);
			}
			// Field 11 fills DEPLOYMENTTARGET, which the query-filter finder and its count match
			// with LIKE at their ?11.
			tempWasString = (String)indexedRecord.get(11);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(12, tempWasString);
			} else {
				rdbPreparedStatement.setNull(12, java.sql.Types.VARCHAR);
			}
			// Field 12 must be a java.sql.Timestamp. FAILURETIME feeds the range checks and the
			// descending sort of the finders. A row stored with NULL here fails any >= or <=
			// comparison, so range queries never return it.
			java.sql.Timestamp tempWasTimestamp = (java.sql.Timestamp)indexedRecord.get(12);
			if (tempWasTimestamp != null) {
				rdbPreparedStatement.setTimestamp(13, tempWasTimestamp);
			} else {
				rdbPreparedStatement.setNull(13, java.sql.Types.TIMESTAMP);
			}
			// Field 13 is STATUS as an Integer. Most finders and both counts keep only STATUS 1 or
			// 3. A row inserted with any other status, or with NULL, is therefore reachable only
			// through FindAllEvents, FindByPrimaryKey and the checks that pass an explicit status.
			Integer tempWasInteger = (Integer)indexedRecord.get(13);
			if (tempWasInteger != null) {
				rdbPreparedStatement.setInt(14, tempWasInteger.intValue());
			} else {
				rdbPreparedStatement.setNull(14, java.sql.Types.INTEGER);
			}
			// Field 14 is ESQUALIFIED, bound with setShort. That matches the Short values
			// FindFailedEventsByES binds when it compares this column.
			Short tempWasShort = (Short)indexedRecord.get(14);
			if (tempWasShort != null) {
				rdbPreparedStatement.setShort(15, tempWasShort.shortValue());
			} else {
				rdbPreparedStatement.setNull(15, java.sql.Types.SMALLINT);
			}
			// Field 15 is EVENTTYPE, stored as text. The query-filter finder compares it with =
			// against five String slots, ?4 to ?8.
			tempWasString = (String)indexedRecord.get(15);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(16, tempWasString);
			} else {
				rdbPreparedStatement.setNull(16, java.sql.Types.VARCHAR);
			}
			// rowCount is the number of rows the INSERT reports. The query text is passed along
			// with the statement to the inherited helper.
			int rowCount = executeUpdate(con, rdbPreparedStatement, CreateQuery_0);
			// Zero inserted rows is reported as NoSuchEntityException. Other insert failures, such
			// as an MSGID already present, arrive as SQLException.
			if (rowCount == 0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException sqlException) {
			// Any SQLException from preparing, binding or executing ends here. The method then
			// leaves with the exception that createResourceException builds, while the finally
			// block still returns the statement.
			throw createResourceException(sqlException, this.getClass());
		} finally {
			// Errors while handing the statement back are ignored, so they cannot replace an
			// exception already thrown or fail a completed write.
			try {
				// This null check skips the return when prepareStatement itself failed.
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
		}
	}

	/**
	 * This deletes by MSGID (field 0). If no row matches, NoSuchEntityException is raised.
	 */
	public void Remove(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// Remove follows the same statement lifecycle as Create: prepare, bind, execute, and
		// return the statement in finally.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		try {
			// RemoveQuery_0 has a single placeholder, so only field 0 of the record is read. Any
			// other fields the record holds do not affect the delete.
			rdbPreparedStatement = prepareStatement(con, RemoveQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			// rowCount is the number of rows deleted. Zero means no row had this MSGID, including
			// the case where a null key was bound.
			int rowCount = executeUpdate(con, rdbPreparedStatement, RemoveQuery_0);
			if (rowCount == 0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException sqlException) {
			// Errors from the delete are converted in the same way as in Create. The finally block
			// below runs whether the method succeeds or throws.
			throw createResourceException(sqlException, this.getClass());
		} finally {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
		}
	}

	/**
	 * This writes all fifteen non-key columns of the row whose MSGID is field 0. If no row has
	 * that MSGID, NoSuchEntityException is raised.
	 */
	public void Store(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// Store writes every non-key column whether or not it changed. PartialStore is the variant
		// that writes only changed columns.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		try {
			// Binding order differs from placeholder order. Field 0 is bound first but to ?16, and
			// then fields 1 to 15 fill ?1 to ?15. JDBC allows parameters to be set in any order.
			rdbPreparedStatement = prepareStatement(con, StoreQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				// Field 0 (MSGID) fills the last placeholder, ?16 in the WHERE clause. Every other
				// field therefore binds one position below its record index: field 1 to ?1 through
				// field 15 to ?15.
				rdbPreparedStatement.setString(16, tempWasString);
			} else {
				rdbPreparedStatement.setNull(16, java.sql.Types.VARCHAR);
			}
			// Field 1, DESTINATION_MODULE_NAME, is the first SET column and therefore takes ?1.
			tempWasString = (String)indexedRecord.get(1);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(2);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(2, tempWasString);
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(3);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(3, tempWasString);
			} else {
				rdbPreparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(4);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(4, tempWasString);
			} else {
				rdbPreparedStatement.setNull(4, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(5);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(5, tempWasString);
			} else {
				rdbPreparedStatement.setNull(5, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(6);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(6, tempWasString);
			} else {
				rdbPreparedStatement.setNull(6, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(7);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(7, tempWasString);
			} else {
				rdbPreparedStatement.setNull(7, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(8);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(8, tempWasString);
			} else {
				rdbPreparedStatement.setNull(8, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(9);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(9, tempWasString);
			} else {
				rdbPreparedStatement.setNull(9, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(10);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(10, tempWasString);
			} else {
				rdbPreparedStatement.setNull(10, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(11);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(11, tempWasString);
			} else {
				rdbPreparedStatement.setNull(11, java.sql.Types.VARCHAR);
			}
			// FAILURETIME is field 12 but goes to ?12, not ?13 as in Create, because MSGID was
			// moved to the end.
			java.sql.Timestamp tempWasTimestamp = (java.sql.Timestamp)indexedRecord.get(12);
			if (tempWasTimestamp != null) {
				rdbPreparedStatement.setTimestamp(12, tempWasTimestamp);
			} else {
				rdbPreparedStatement.setNull(12, java.sql.Types.TIMESTAMP);
			}
			// The new STATUS from field 13 is written at ?13. Setting it to a value other than 1
			// or 3 removes the row from the results of most finders.
			Integer tempWasInteger = (Integer)indexedRecord.get(13);
			if (tempWasInteger != null) {
				rdbPreparedStatement.setInt(13, tempWasInteger.intValue());
			} else {
				rdbPreparedStatement.setNull(13, java.sql.Types.INTEGER);
			}
			// ESQUALIFIED (field 14) is written at ?14 as a SMALLINT.
			Short tempWasShort = (Short)indexedRecord.get(14);
			if (tempWasShort != null) {
				rdbPreparedStatement.setShort(14, tempWasShort.shortValue());
			} else {
				rdbPreparedStatement.setNull(14, java.sql.Types.SMALLINT);
			}
			tempWasString = (String)indexedRecord.get(15);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(15, tempWasString);
			} else {
				rdbPreparedStatement.setNull(15, java.sql.Types.VARCHAR);
			}
			// The UPDATE never inserts, so a missing MSGID shows up only as a zero count here.
			int rowCount = executeUpdate(con, rdbPreparedStatement, StoreQuery_0);
			if (rowCount == 0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException sqlException) {
			throw createResourceException(sqlException, this.getClass());
		} finally {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
		}
	}

	/**
	 * This is a full update that succeeds only while STATUS still holds the value from the old
	 * record.
	 */
	public void StoreUsingOCC(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// StoreUsingOCC needs two records. The current record arrives as the argument, and the old
		// one is read from the interaction spec.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		try {
			// The SQL differs from Store only by the extra STATUS condition, so the first sixteen
			// binds match Store position for position.
			rdbPreparedStatement = prepareStatement(con, StoreOCCQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				// This uses the same shift as Store: MSGID goes to ?16 and fields 1 to 15 go to ?1
				// to ?15, leaving ?17 for the old STATUS.
				rdbPreparedStatement.setString(16, tempWasString);
			} else {
				rdbPreparedStatement.setNull(16, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(1);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(2);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(2, tempWasString);
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(3);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(3, tempWasString);
			} else {
				rdbPreparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(4);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(4, tempWasString);
			} else {
				rdbPreparedStatement.setNull(4, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(5);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(5, tempWasString);
			} else {
				rdbPreparedStatement.setNull(5, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(6);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(6, tempWasString);
			} else {
				rdbPreparedStatement.setNull(6, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(7);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(7, tempWasString);
			} else {
				rdbPreparedStatement.setNull(7, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(8);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(8, tempWasString);
			} else {
				rdbPreparedStatement.setNull(8, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(9);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(9, tempWasString);
			} else {
				rdbPreparedStatement.setNull(9, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(10);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(10, tempWasString);
			} else {
				rdbPreparedStatement.setNull(10, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(11);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(11, tempWasString);
			} else {
				rdbPreparedStatement.setNull(11, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp tempWasTimestamp = (java.sql.Timestamp)indexedRecord.get(12);
			if (tempWasTimestamp != null) {
				rdbPreparedStatement.setTimestamp(12, tempWasTimestamp);
			} else {
				rdbPreparedStatement.setNull(12, java.sql.Types.TIMESTAMP);
			}
			Integer tempWasInteger = (Integer)indexedRecord.get(13);
			if (tempWasInteger != null) {
				rdbPreparedStatement.setInt(13, tempWasInteger.intValue());
			} else {
				rdbPreparedStatement.setNull(13, java.sql.Types.INTEGER);
			}
			Short tempWasShort = (Short)indexedRecord.get(14);
			if (tempWasShort != null) {
				rdbPreparedStatement.setShort(14, tempWasShort.shortValue());
			} else {
				rdbPreparedStatement.setNull(14, java.sql.Types.SMALLINT);
			}
			tempWasString = (String)indexedRecord.get(15);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(15, tempWasString);
			} else {
				rdbPreparedStatement.setNull(15, java.sql.Types.VARCHAR);
			}
			// The old record is fetched only after all sixteen current fields are bound, and only
			// its STATUS is read.
			IndexedRecord tempWasIndexedRecord = null;
			tempWasIndexedRecord = ins.getOldRecord();
			// The optimistic check uses STATUS (field 13) from the record as it was first read,
			// bound to ?17 in the WHERE clause. If STATUS changed in between, no row matches and
			// NoSuchEntityException is thrown below. A null old status binds NULL, and an equality
			// with NULL is never true, so the update then affects no rows.
			Integer tempWasInteger2 = (Integer)tempWasIndexedRecord.get(13);
			// Example: if the old record has STATUS 1 and another transaction has since set the
			// row to 2, the WHERE clause becomes MSGID = key AND STATUS = 1. It matches nothing,
			// and the update count is 0.
			if (tempWasInteger2 != null) {
				rdbPreparedStatement.setInt(17, tempWasInteger2.intValue());
			} else {
				rdbPreparedStatement.setNull(17, java.sql.Types.INTEGER);
			}
			// A zero count here covers both a missing MSGID and a changed STATUS, and the code
			// does not tell them apart.
			int rowCount = executeUpdate(con, rdbPreparedStatement, StoreOCCQuery_0);
			if (rowCount == 0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException sqlException) {
			throw createResourceException(sqlException, this.getClass());
		} finally {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
		}
	}

	/**
	 * Finders catch Throwable, so a ClassCastException while binding is also wrapped as a
	 * ResourceException. Writes and checks catch only SQLException.
	 */
	public javax.resource.cci.Record FindAllEvents(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// Finders keep the statement open on success. The result set passed to createCCIRecord is
		// read through it, so it is not returned here.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
		java.sql.ResultSet rdbResultSet = null;
		try {
			// The query has no placeholders, so the statement runs as soon as it is prepared.
			rdbPreparedStatement = prepareStatement(con, findAllEventsQuery_0);
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findAllEventsQuery_0);
		} catch (Throwable throwable) {
			// the statement is only handed back on failure; on success the record reads from its open result set
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			// Rethrowing inside the catch means the return below runs only after executeQuery has
			// produced a result set.
			throw createResourceException(throwable, this.getClass());
		}
		// createCCIRecord is called outside the try. An exception it throws is not caught here,
		// and this method does not return the statement in that case.
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * This returns the same rows as FindAllEvents, read with FOR UPDATE so the database locks
	 * them.
	 */
	public javax.resource.cci.Record FindAllEvents444Update(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// This has the same flow as FindAllEvents. Only the SQL text differs, which adds the FOR
		// UPDATE OF clause.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
		java.sql.ResultSet rdbResultSet = null;
		try {
			// The prepare and the execute use the same FOR UPDATE query constant, so the statement
			// that runs is the locking one.
			rdbPreparedStatement = prepareStatement(con, findAllEventsForUpdateQuery_0);
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findAllEventsForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * Field 0 is the LIKE pattern for EXCEPTIONDETAILS. Example: "%Timeout%" returns every STATUS
	 * 1 or 3 event whose details contain Timeout anywhere.
	 */
	public javax.resource.cci.Record FindFailedEventsByException(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsByExceptionQuery_0);
			// The pattern is cast to String. Any other type raises ClassCastException, which the
			// Throwable handler also wraps.
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsByExceptionQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * This is FindFailedEventsByException with the rows read under FOR UPDATE, so they stay locked
	 * for the rest of the transaction.
	 */
	public javax.resource.cci.Record FindFailedEventsByException444Update(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsByExceptionForUpdateQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsByExceptionForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * Field 0 is the session id and must match exactly. Rows come back newest first, and only rows
	 * with STATUS 1 or 3 are included.
	 */
	public javax.resource.cci.Record FindFailedEventsBySessionId(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsBySessionIdQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsBySessionIdQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * Example: with the start set to the same Timestamp as the end, only events with exactly that
	 * FAILURETIME are returned. With the start after the end, no row can satisfy both comparisons.
	 */
	public javax.resource.cci.Record FindFailedEventsForTimeStamp(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsForTimeStampQuery_0);
			// Field 0 is the lower bound and field 1 the upper bound.
			java.sql.Timestamp tempWasTimestamp = (java.sql.Timestamp)indexedRecord.get(0);
			if (tempWasTimestamp != null) {
				rdbPreparedStatement.setTimestamp(1, tempWasTimestamp);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.TIMESTAMP);
			}
			// The second bound is read from field 1 and bound to ?2, the <= comparison.
			java.sql.Timestamp tempWasTimestamp2 = (java.sql.Timestamp)indexedRecord.get(1);
			if (tempWasTimestamp2 != null) {
				rdbPreparedStatement.setTimestamp(2, tempWasTimestamp2);
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.TIMESTAMP);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsForTimeStampQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * Fields 0, 1 and 2 are the LIKE patterns for destination module, component and method, bound
	 * to ?1 to ?3. Example: "%", "MyComp", "%" selects every event for that one component.
	 */
	public javax.resource.cci.Record FindFailedEventsForDestination(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsForDestinationQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(1);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(2, tempWasString);
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(2);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(3, tempWasString);
			} else {
				rdbPreparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsForDestinationQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * Fields 0 and 1 become the two source patterns. The query has only two placeholders, so a
	 * third field in the record is not bound.
	 */
	public javax.resource.cci.Record FindFailedEventsForSource(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsForSourceQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(1);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(2, tempWasString);
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsForSourceQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * Example: the values 1, 2, null, null return rows whose ESQUALIFIED is 1 or 2. The two null
	 * slots compare as unknown and add nothing to the OR.
	 */
	public javax.resource.cci.Record FindFailedEventsByES(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsByESQuery_0);
			// Each slot must hold a Short. An Integer in the record fails this cast, and the
			// failure leaves as a ResourceException through the Throwable handler.
			Short tempWasShort = (Short)indexedRecord.get(0);
			if (tempWasShort != null) {
				rdbPreparedStatement.setShort(1, tempWasShort.shortValue());
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.SMALLINT);
			}
			Short tempWasShort2 = (Short)indexedRecord.get(1);
			if (tempWasShort2 != null) {
				rdbPreparedStatement.setShort(2, tempWasShort2.shortValue());
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.SMALLINT);
			}
			Short tempWasShort3 = (Short)indexedRecord.get(2);
			if (tempWasShort3 != null) {
				rdbPreparedStatement.setShort(3, tempWasShort3.shortValue());
			} else {
				rdbPreparedStatement.setNull(3, java.sql.Types.SMALLINT);
			}
			Short tempWasShort4 = (Short)indexedRecord.get(3);
			if (tempWasShort4 != null) {
				rdbPreparedStatement.setShort(4, tempWasShort4.shortValue());
			} else {
				rdbPreparedStatement.setNull(4, java.sql.Types.SMALLINT);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsByESQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * No row-count check is made here. An MSGID with no row produces a record over an empty result
	 * set rather than NoSuchEntityException.
	 */
	public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, FindByPrimaryKeyQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, FindByPrimaryKeyQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * This reads the same columns as FindByPrimaryKey, under FOR UPDATE OF
	 * DESTINATION_MODULE_NAME, so the found row stays locked until the transaction ends.
	 */
	public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, FindByPrimaryKeyForUpdateQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * All thirteen fields bind at their index plus one, field i to ?(i+1), with no reordering.
	 * That is unlike Store, which moves the key to the end.
	 */
	public javax.resource.cci.Record FindFailedEventsQueryFilters(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsQueryFiltersQuery_0);
			// Fields 0 to 2 are the destination LIKE patterns. Fields 3 to 7, bound just after
			// them, are the five EVENTTYPE values.
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(1);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(2, tempWasString);
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(2);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(3, tempWasString);
			} else {
				rdbPreparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(3);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(4, tempWasString);
			} else {
				rdbPreparedStatement.setNull(4, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(4);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(5, tempWasString);
			} else {
				rdbPreparedStatement.setNull(5, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(5);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(6, tempWasString);
			} else {
				rdbPreparedStatement.setNull(6, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(6);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(7, tempWasString);
			} else {
				rdbPreparedStatement.setNull(7, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(7);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(8, tempWasString);
			} else {
				rdbPreparedStatement.setNull(8, java.sql.Types.VARCHAR);
			}
			// Fields 8 and 9 are STATUS values bound as Integer, while fields 3 to 7 are EVENTTYPE
			// values bound as String.
			Integer tempWasInteger = (Integer)indexedRecord.get(8);
			// Example: to return only STATUS 1, pass 1 in both slot 8 and slot 9. A null in slot 9
			// would also work, since STATUS = NULL never matches.
			if (tempWasInteger != null) {
				rdbPreparedStatement.setInt(9, tempWasInteger.intValue());
			} else {
				rdbPreparedStatement.setNull(9, java.sql.Types.INTEGER);
			}
			Integer tempWasInteger2 = (Integer)indexedRecord.get(9);
			if (tempWasInteger2 != null) {
				rdbPreparedStatement.setInt(10, tempWasInteger2.intValue());
			} else {
				rdbPreparedStatement.setNull(10, java.sql.Types.INTEGER);
			}
			tempWasString = (String)indexedRecord.get(10);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(11, tempWasString);
			} else {
				rdbPreparedStatement.setNull(11, java.sql.Types.VARCHAR);
			}
			// Fields 11 and 12 are the FAILURETIME bounds, ?12 and ?13, each inclusive.
			java.sql.Timestamp tempWasTimestamp = (java.sql.Timestamp)indexedRecord.get(11);
			if (tempWasTimestamp != null) {
				rdbPreparedStatement.setTimestamp(12, tempWasTimestamp);
			} else {
				rdbPreparedStatement.setNull(12, java.sql.Types.TIMESTAMP);
			}
			java.sql.Timestamp tempWasTimestamp2 = (java.sql.Timestamp)indexedRecord.get(12);
			if (tempWasTimestamp2 != null) {
				rdbPreparedStatement.setTimestamp(13, tempWasTimestamp2);
			} else {
				rdbPreparedStatement.setNull(13, java.sql.Types.TIMESTAMP);
			}
			// The result is ordered newest first by FAILURETIME, as the SQL requires.
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsQueryFiltersQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * This takes no parameters. It returns rows with STATUS 1 or 3 whose ESQUALIFIED is NULL,
	 * which the equality slots in FindFailedEventsByES cannot reach.
	 */
	public javax.resource.cci.Record FindFailedEventsByESNull(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// Nothing is bound. The query's fixed STATUS filter and IS NULL test select the rows on
		// their own.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsByESNullQuery_0);
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsByESNullQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * Field 0 is the BOTYPE pattern, matched in FAILEDEVENTBOTYPES and joined to FAILEDEVENTS on
	 * MSGID. For example, "%Order%" returns each STATUS 1 or 3 event once for every matching
	 * business-object type row it has.
	 */
	public javax.resource.cci.Record FindFailedEventsByType(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findFailedEventsByTypeQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findFailedEventsByTypeQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * This is the unparameterized list of failed events with STATUS 1 or 3.
	 * ejbSelectFailedEventNumber counts the same set.
	 */
	public javax.resource.cci.Record FindAllFailedEvents(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, findAllFailedEventsQuery_0);
			rdbResultSet = executeQuery(con, rdbPreparedStatement, findAllFailedEventsQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * The count query yields a single row holding count(*), which is 0 when nothing matches.
	 */
	public javax.resource.cci.Record ejbSelectFailedEventNumber(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// The record built here holds the single count row rather than event rows. The caller
		// reads the number from it.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, ejbSelectFailedEventNumberQuery_0);
			rdbResultSet = executeQuery(con, rdbPreparedStatement, ejbSelectFailedEventNumberQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * Field 0 is the session id, bound exactly as in FindFailedEventsBySessionId. The count
	 * therefore matches the length of that finder's result.
	 */
	public javax.resource.cci.Record ejbSelectFailedEventCountBySessionId(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, ejbSelectFailedEventCountBySessionIdQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, ejbSelectFailedEventCountBySessionIdQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}

	/**
	 * The thirteen binds copy FindFailedEventsQueryFilters field for field. Both methods must be
	 * changed together, or the count and the list will disagree.
	 */
	public javax.resource.cci.Record ejbSelectFailedEventCountByParameter(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		java.sql.ResultSet rdbResultSet = null;
		try {
			rdbPreparedStatement = prepareStatement(con, ejbSelectFailedEventCountByParameterQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(1);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(2, tempWasString);
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(2);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(3, tempWasString);
			} else {
				rdbPreparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(3);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(4, tempWasString);
			} else {
				rdbPreparedStatement.setNull(4, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(4);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(5, tempWasString);
			} else {
				rdbPreparedStatement.setNull(5, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(5);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(6, tempWasString);
			} else {
				rdbPreparedStatement.setNull(6, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(6);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(7, tempWasString);
			} else {
				rdbPreparedStatement.setNull(7, java.sql.Types.VARCHAR);
			}
			tempWasString = (String)indexedRecord.get(7);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(8, tempWasString);
			} else {
				rdbPreparedStatement.setNull(8, java.sql.Types.VARCHAR);
			}
			Integer tempWasInteger = (Integer)indexedRecord.get(8);
			if (tempWasInteger != null) {
				rdbPreparedStatement.setInt(9, tempWasInteger.intValue());
			} else {
				rdbPreparedStatement.setNull(9, java.sql.Types.INTEGER);
			}
			Integer tempWasInteger2 = (Integer)indexedRecord.get(9);
			if (tempWasInteger2 != null) {
				rdbPreparedStatement.setInt(10, tempWasInteger2.intValue());
			} else {
				rdbPreparedStatement.setNull(10, java.sql.Types.INTEGER);
			}
			tempWasString = (String)indexedRecord.get(10);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(11, tempWasString);
			} else {
				rdbPreparedStatement.setNull(11, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp tempWasTimestamp = (java.sql.Timestamp)indexedRecord.get(11);
			if (tempWasTimestamp != null) {
				rdbPreparedStatement.setTimestamp(12, tempWasTimestamp);
			} else {
				rdbPreparedStatement.setNull(12, java.sql.Types.TIMESTAMP);
			}
			java.sql.Timestamp tempWasTimestamp2 = (java.sql.Timestamp)indexedRecord.get(12);
			if (tempWasTimestamp2 != null) {
				rdbPreparedStatement.setTimestamp(13, tempWasTimestamp2);
			} else {
				rdbPreparedStatement.setNull(13, java.sql.Types.TIMESTAMP);
			}
			rdbResultSet = executeQuery(con, rdbPreparedStatement, ejbSelectFailedEventCountByParameterQuery_0);
		} catch (Throwable throwable) {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
			throw createResourceException(throwable, this.getClass());
		}
		return createCCIRecord(con, rdbResultSet);
		}
	/**
	 * Each name must match what getFunctionName returns, and each number must match a case in
	 * execute. Requested capacity 26 is rounded up to 32, giving a resize threshold of 24 at the
	 * default load factor of 0.75, so the 26 puts cause one resize.
	 */
	public FailedEventsBeanFunctionSet_27e43f40() {
		// The table is filled here and only read afterwards. An instance therefore needs no
		// further setup before execute is called.
		functionHash = new HashMap(26);
		// Numbers 0 to 3 are the full writes. Numbers 4 to 21 return records, 22 and 23 are the
		// existence checks, and 24 and 25 are the partial stores. Each number is used once and has
		// its own case.
		functionHash.put("Create",new Integer(0));
		functionHash.put("Remove",new Integer(1));
		functionHash.put("Store",new Integer(2));
		functionHash.put("StoreUsingOCC",new Integer(3));
		functionHash.put("FindAllEvents",new Integer(4));
		functionHash.put("FindAllEvents444Update",new Integer(5));
		functionHash.put("FindFailedEventsByException",new Integer(6));
		functionHash.put("FindFailedEventsByException444Update",new Integer(7));
		functionHash.put("FindFailedEventsBySessionId",new Integer(8));
		functionHash.put("FindFailedEventsForTimeStamp",new Integer(9));
		functionHash.put("FindFailedEventsForDestination",new Integer(10));
		functionHash.put("FindFailedEventsForSource",new Integer(11));
		functionHash.put("FindFailedEventsByES",new Integer(12));
		functionHash.put("FindByPrimaryKey",new Integer(13));
		functionHash.put("FindByPrimaryKey444Update",new Integer(14));
		functionHash.put("FindFailedEventsQueryFilters",new Integer(15));
		functionHash.put("FindFailedEventsByESNull",new Integer(16));
		functionHash.put("FindFailedEventsByType",new Integer(17));
		functionHash.put("FindAllFailedEvents",new Integer(18));
		functionHash.put("ejbSelectFailedEventNumber",new Integer(19));
		functionHash.put("ejbSelectFailedEventCountBySessionId",new Integer(20));
		functionHash.put("ejbSelectFailedEventCountByParameter",new Integer(21));
		functionHash.put("ReadReadChecking",new Integer(22));
		functionHash.put("ReadReadCheckingForUpdate",new Integer(23));
		functionHash.put("PartialStore",new Integer(24));
		functionHash.put("PartialStoreUsingOCC",new Integer(25));
	}
	
	/**
	 * Write and check operations leave myRecord null, so only the finders and counts return a
	 * record.
	 */
	public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec is, javax.resource.cci.IndexedRecord inputRecord, Object connection) throws javax.resource.ResourceException {
		// myRecord stays null unless a finder or count case assigns it.
		Record myRecord = null;
		// The function name is the only thing that selects the operation. The input record is
		// passed through unchanged and interpreted by the chosen method.
		String functionName = is.getFunctionName();
		// An unknown function name makes get return null, and the unboxing then throws
		// NullPointerException. The default branch is reached only for a mapped number that has no
		// case.
		switch(((Integer)functionHash.get(functionName)).intValue()) {
			// Cases 0 to 3 run writes that report failure only by throwing, so they leave myRecord
			// null.
			case 0:
				Create(inputRecord, connection, is);
				break;
			case 1:
				Remove(inputRecord, connection, is);
				break;
			case 2:
				Store(inputRecord, connection, is);
				break;
			case 3:
				StoreUsingOCC(inputRecord, connection, is);
				break;
			// Cases 4 to 18 are the finders. Their record reads from a result set that is still
			// open, so the caller consumes it through the same connection.
			case 4:
				myRecord = FindAllEvents(inputRecord, connection, is);
				break;
			case 5:
				myRecord = FindAllEvents444Update(inputRecord, connection, is);
				break;
			case 6:
				myRecord = FindFailedEventsByException(inputRecord, connection, is);
				break;
			case 7:
				myRecord = FindFailedEventsByException444Update(inputRecord, connection, is);
				break;
			case 8:
				myRecord = FindFailedEventsBySessionId(inputRecord, connection, is);
				break;
			case 9:
				myRecord = FindFailedEventsForTimeStamp(inputRecord, connection, is);
				break;
			case 10:
				myRecord = FindFailedEventsForDestination(inputRecord, connection, is);
				break;
			case 11:
				myRecord = FindFailedEventsForSource(inputRecord, connection, is);
				break;
			case 12:
				myRecord = FindFailedEventsByES(inputRecord, connection, is);
				break;
			case 13:
				myRecord = FindByPrimaryKey(inputRecord, connection, is);
				break;
			case 14:
				myRecord = FindByPrimaryKey444Update(inputRecord, connection, is);
				break;
			case 15:
				myRecord = FindFailedEventsQueryFilters(inputRecord, connection, is);
				break;
			case 16:
				myRecord = FindFailedEventsByESNull(inputRecord, connection, is);
				break;
			case 17:
				myRecord = FindFailedEventsByType(inputRecord, connection, is);
				break;
			case 18:
				myRecord = FindAllFailedEvents(inputRecord, connection, is);
				break;
			// Cases 19 to 21 return the single-row count records.
			case 19:
				myRecord = ejbSelectFailedEventNumber(inputRecord, connection, is);
				break;
			case 20:
				myRecord = ejbSelectFailedEventCountBySessionId(inputRecord, connection, is);
				break;
			case 21:
				myRecord = ejbSelectFailedEventCountByParameter(inputRecord, connection, is);
				break;
			// Cases 22 to 25 signal failure only by throwing, so they also leave myRecord null.
			case 22:
				ReadReadChecking(inputRecord, connection, is);
				break;
			case 23:
				ReadReadCheckingForUpdate(inputRecord, connection, is);
				break;
			case 24:
				PartialStore(inputRecord, connection, is);
				break;
			case 25:
				PartialStoreUsingOCC(inputRecord, connection, is);
				break;
		// Every number the constructor stores has a case, so this branch is reached only if the
		// table and the switch are changed out of step.
		default:
			//do nothing
		}
		// A successful write or check returns null here. A failed one does not reach this line,
		// because it threw.
		return myRecord;
	}

	/**
	 * A missing row or a different STATUS raises NoSuchEntityException. Because nothing outlives the
	 * call, the statement is handed back in the finally block on
	 * success as well.
	 */
	public void ReadReadChecking(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		// This checks that a row with a given MSGID and STATUS exists. It uses the same two-field
		// record in both the locking and non-locking forms.
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		try {
			rdbPreparedStatement = prepareStatement(con, ReadReadQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			// Field 1 is the expected STATUS as an Integer. A null binds NULL, which never equals
			// anything, so the check then always fails.
			Integer tempWasInteger = (Integer)indexedRecord.get(1);
			if (tempWasInteger != null) {
				rdbPreparedStatement.setInt(2, tempWasInteger.intValue());
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.INTEGER);
			}
			// The result set is local and read only once through next, and the statement is
			// returned in finally.
			java.sql.ResultSet rdbResultSet = executeQuery(con, rdbPreparedStatement, ReadReadQuery_0);
			// Example: for a row with STATUS 3, passing 1 yields no row, and next returns false,
			// just as for a missing MSGID.
			if (!rdbResultSet.next()) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		} catch (java.sql.SQLException sqlException) {
			// SQL failures are converted in the same way as in the writes. A NoSuchEntityException
			// raised above still leads through the finally block.
			throw createResourceException(sqlException, this.getClass());
		} finally {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
		}
	}

	/**
	 * This is the same check as ReadReadChecking with FOR UPDATE appended, so a matching row is
	 * also locked for the rest of the transaction.
	 */
	public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord indexedRecord, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		try {
			// Only the query constant differs from ReadReadChecking, and the binds are the same
			// two fields.
			rdbPreparedStatement = prepareStatement(con, ReadReadForUpdateQuery_0);
			tempWasString = (String)indexedRecord.get(0);
			if (tempWasString != null) {
				rdbPreparedStatement.setString(1, tempWasString);
			} else {
				rdbPreparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer tempWasInteger = (Integer)indexedRecord.get(1);
			if (tempWasInteger != null) {
				rdbPreparedStatement.setInt(2, tempWasInteger.intValue());
			} else {
				rdbPreparedStatement.setNull(2, java.sql.Types.INTEGER);
			}
			java.sql.ResultSet rdbResultSet = executeQuery(con, rdbPreparedStatement, ReadReadForUpdateQuery_0);
			if (!rdbResultSet.next()) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		} catch (java.sql.SQLException sqlException) {
			throw createResourceException(sqlException, this.getClass());
		} finally {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(con, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
		}
	}

   /**
    * This stays null until the first partial store. Only its first entry is used, so the list must
    * not be empty.
    */
   private java.util.List updateTemplateList = null;
	   
   
   /**
    * This replaces the field with whatever list the helper returns. The callers invoke it only
    * while the field is still null, so the list is loaded once per instance.
    */
   private void initializeUpdateTemplates() throws javax.resource.ResourceException {
		updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}
   
	/**
	 * PartialStore writes only the columns flagged as changed. Each flag index equals the record
	 * field index from the INSERT layout.
	 */
	public void PartialStore(javax.resource.cci.IndexedRecord indexedRecord, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		try {
			// The flags come from the interaction spec, not the record. changedIndexes[i] true
			// means record field i is part of this update.
			boolean[] changedIndexes = ins.getChangedFieldsIndexes();

			// Templates are loaded on the first partial store and then reused by every later
			// partial store on this instance.
			if(updateTemplateList == null){
				initializeUpdateTemplates();
			}

			// Both partial stores read entry 0, the single template this class uses, and cast it
			// to RdbRuntimeUpdateTemplate.
			RdbRuntimeUpdateTemplate template1 = 
				(RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

			// The flags are passed to the template, which produces the SQL. The binds below must
			// follow that SQL's placeholder order exactly.
			String identityQuery = 
				template1.nativeQuery(
					changedIndexes);
		
			// A null query means no statement is prepared or run, and the call returns without
			// error and without a row-count check.
			if (identityQuery != null) {
				// The statement is prepared on the generated text, which varies with the flags.
				// Each distinct set of changed columns therefore gives a different SQL string.
				rdbPreparedStatement = prepareStatement(connection, identityQuery);
				// Placeholders are numbered only for fields whose flag is set, in ascending field
				// order, with MSGID bound last. The SQL from the template must list the changed
				// columns in that same order. Example: with flags 2 and 13 set, ?1 is
				// DESTINATION_COMPONENT_NAME, ?2 STATUS and ?3 MSGID.
				int startingIndex = 1;
				// Flag 0 is never checked, because MSGID is the key and is always bound at the end
				// rather than updated. The flag array needs at least 16 entries. A shorter one
				// throws an index exception, which the SQLException handler does not wrap.
				if (changedIndexes[1]) {
					// Each block binds one field and then advances startingIndex. Skipped fields
					// leave no gap in the numbering.
					tempWasString = (String)indexedRecord.get(1);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[2]) {
					tempWasString = (String)indexedRecord.get(2);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[3]) {
					tempWasString = (String)indexedRecord.get(3);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[4]) {
					tempWasString = (String)indexedRecord.get(4);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[5]) {
					tempWasString = (String)indexedRecord.get(5);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[6]) {
					tempWasString = (String)indexedRecord.get(6);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[7]) {
					tempWasString = (String)indexedRecord.get(7);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[8]) {
					tempWasString = (String)indexedRecord.get(8);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[9]) {
					tempWasString = (String)indexedRecord.get(9);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[10]) {
					tempWasString = (String)indexedRecord.get(10);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[11]) {
					tempWasString = (String)indexedRecord.get(11);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				// FAILURETIME keeps its Timestamp type here, just as in the full store, only at a
				// position that depends on how many earlier flags were set.
				if (changedIndexes[12]) {
					java.sql.Timestamp tempWasTimestamp = (java.sql.Timestamp)indexedRecord.get(12);
					if (tempWasTimestamp != null) {
						rdbPreparedStatement.setTimestamp(startingIndex, tempWasTimestamp);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.TIMESTAMP);
					}
					startingIndex++;
				}
				// Example: if only flag 13 is set, the new STATUS binds at ?1 and MSGID at ?2.
				if (changedIndexes[13]) {
					Integer tempWasInteger = (Integer)indexedRecord.get(13);
					if (tempWasInteger != null) {
						rdbPreparedStatement.setInt(startingIndex, tempWasInteger.intValue());
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.INTEGER);
					}
					startingIndex++;
				}
				if (changedIndexes[14]) {
					Short tempWasShort = (Short)indexedRecord.get(14);
					if (tempWasShort != null) {
						rdbPreparedStatement.setShort(startingIndex, tempWasShort.shortValue());
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.SMALLINT);
					}
					startingIndex++;
				}
				if (changedIndexes[15]) {
					tempWasString = (String)indexedRecord.get(15);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				
				// MSGID from field 0 always takes the position after the last changed field. With
				// no flags set except 0, it would be ?1.
				tempWasString = (String)indexedRecord.get(0);
				rdbPreparedStatement.setString(startingIndex, tempWasString);
				startingIndex++;

				// The same generated text is passed to executeUpdate that was used to prepare the
				// statement.
				int rowCount = executeUpdate(
						                 	connection, 
											rdbPreparedStatement, 
											identityQuery);

				// Zero rows means no row has this MSGID, which is reported as in the full Store.
				if (rowCount == 0) {
					throw createResourceException(new javax.ejb.NoSuchEntityException(),	this.getClass());
				}
			}
		} catch (java.sql.SQLException sqlException) {
			// Errors from the helper, the template or the binds that are SQLExceptions leave here
			// as ResourceException. The statement, if one was prepared, is returned in finally.
			throw createResourceException(sqlException, this.getClass());
		} finally {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(connection, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
		}
	}
	/**
	 * This is the optimistic form of PartialStore. The binds are the same, plus the old STATUS at
	 * the very end.
	 */
	public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord indexedRecord, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ins) throws javax.resource.ResourceException {
		java.sql.PreparedStatement rdbPreparedStatement  = null;
	 	String tempWasString = null; 	
		try {
			boolean[] changedIndexes = ins.getChangedFieldsIndexes();

			if(updateTemplateList == null){
				initializeUpdateTemplates();
			}

			// It shares the lazily loaded template list with PartialStore, so whichever partial
			// store runs first loads it for both.
			RdbRuntimeUpdateTemplate template1 = 
				(RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// Only field 13 (STATUS) of the old record is kept, as the value checked after MSGID.
			// It is read before the query is built, so an old record must be present even when no
			// statement ends up running.
			IndexedRecord oldRecord = ins.getOldRecord();
			// Only the STATUS value survives from the old record. A one-element array holds it
			// until the end of the binds.
			Object[] oldData;
			oldData = new Object[1];
			oldData[0] = (Object)oldRecord.get(13);
			// nativeOptimisticQuery is asked for the SQL instead of nativeQuery. Its text must end
			// with the MSGID placeholder followed by the STATUS placeholder, matching the two
			// final binds.
			String identityQuery = 
				template1.nativeOptimisticQuery(
					changedIndexes);
		
			// When no SQL is produced, nothing is prepared or executed. The old STATUS read above
			// is then discarded.
			if (identityQuery != null) {
				rdbPreparedStatement = prepareStatement(connection, identityQuery);
				// Numbering starts at 1 and grows with each changed field, exactly as in
				// PartialStore.
				int startingIndex = 1;
				if (changedIndexes[1]) {
					tempWasString = (String)indexedRecord.get(1);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[2]) {
					tempWasString = (String)indexedRecord.get(2);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[3]) {
					tempWasString = (String)indexedRecord.get(3);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[4]) {
					tempWasString = (String)indexedRecord.get(4);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[5]) {
					tempWasString = (String)indexedRecord.get(5);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[6]) {
					tempWasString = (String)indexedRecord.get(6);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[7]) {
					tempWasString = (String)indexedRecord.get(7);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[8]) {
					tempWasString = (String)indexedRecord.get(8);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[9]) {
					tempWasString = (String)indexedRecord.get(9);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[10]) {
					tempWasString = (String)indexedRecord.get(10);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[11]) {
					tempWasString = (String)indexedRecord.get(11);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				if (changedIndexes[12]) {
					java.sql.Timestamp tempWasTimestamp = (java.sql.Timestamp)indexedRecord.get(12);
					if (tempWasTimestamp != null) {
						rdbPreparedStatement.setTimestamp(startingIndex, tempWasTimestamp);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.TIMESTAMP);
					}
					startingIndex++;
				}
				if (changedIndexes[13]) {
					Integer tempWasInteger = (Integer)indexedRecord.get(13);
					if (tempWasInteger != null) {
						rdbPreparedStatement.setInt(startingIndex, tempWasInteger.intValue());
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.INTEGER);
					}
					startingIndex++;
				}
				if (changedIndexes[14]) {
					Short tempWasShort = (Short)indexedRecord.get(14);
					if (tempWasShort != null) {
						rdbPreparedStatement.setShort(startingIndex, tempWasShort.shortValue());
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.SMALLINT);
					}
					startingIndex++;
				}
				if (changedIndexes[15]) {
					tempWasString = (String)indexedRecord.get(15);
					if (tempWasString != null) {
						rdbPreparedStatement.setString(startingIndex, tempWasString);
					} else {
						rdbPreparedStatement.setNull(startingIndex, java.sql.Types.VARCHAR);
					}
					startingIndex++;
				}
				
				// MSGID goes directly after the changed fields and before the old STATUS.
				tempWasString = (String)indexedRecord.get(0);
				rdbPreparedStatement.setString(startingIndex, tempWasString);
				startingIndex++;

			// As in StoreUsingOCC, a null old status binds NULL. Example: with flags 1 and 13 set,
			// ?1 is DESTINATION_MODULE_NAME, ?2 the new STATUS, ?3 MSGID and ?4 the old STATUS.
			Integer oldStatus = (Integer)oldData[0];
			// The old STATUS is compared, not written. Its position is one past the MSGID bind.
			if (oldStatus != null) {
				rdbPreparedStatement.setInt(startingIndex, oldStatus.intValue());
			} else {
				rdbPreparedStatement.setNull(startingIndex, java.sql.Types.INTEGER);
			}
			startingIndex++;

				// The update runs only after every placeholder, including the old STATUS, has been
				// set.
				int rowCount = executeUpdate(
						                 	connection, 
											rdbPreparedStatement, 
											identityQuery);

				// Zero rows raises the same NoSuchEntityException whichever condition of the
				// optimistic query failed to match.
				if (rowCount == 0) {
					throw createResourceException(new javax.ejb.NoSuchEntityException(),	this.getClass());
				}
			}
		} catch (java.sql.SQLException sqlException) {
			// Failures are converted in the same way as in PartialStore, and the statement is
			// returned in finally.
			throw createResourceException(sqlException, this.getClass());
		} finally {
			try {
				if (rdbPreparedStatement != null)
					returnPreparedStatement(connection, rdbPreparedStatement);
			} catch (java.sql.SQLException sqlException) {
			}
		}
	}

}
