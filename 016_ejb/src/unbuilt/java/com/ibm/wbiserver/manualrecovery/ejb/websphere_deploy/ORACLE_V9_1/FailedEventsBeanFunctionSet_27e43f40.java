/*
 * Runs a fixed set of named SQL operations on the FAILEDEVENTS table, moving values between CCI
 * indexed records and JDBC prepared statements. execute reads the function name from the
 * interaction spec, finds its case number in functionHash, which the constructor fills once, and
 * calls the matching method with the same record, connection and spec. Write methods bind record
 * entries, run an update and raise NoSuchEntityException when no row changed; finders and counts
 * hand their open result set to createCCIRecord. The two partial stores share updateTemplateList,
 * loaded on first use, and build their SQL from the spec's changed-field flags.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;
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
 * Data access for the FAILEDEVENTS table, with one method per named function, all reached through
 * execute. Full entity records use a fixed position layout: 0 MSGID, 1 to 3 destination module,
 * component and method, 4 and 5 source module and component, 6 RESUBMITDESTINATION, 7
 * INTERACTIONTYPE, 8 EXCEPTIONDETAILS, 9 SESSIONID, 10 CORRELATIONID, 11 DEPLOYMENTTARGET, 12
 * FAILURETIME, 13 STATUS, 14 ESQUALIFIED, 15 EVENTTYPE.
 */
public class  FailedEventsBeanFunctionSet_27e43f40 extends WSResourceAdapterBase implements DataAccessFunctionSet
{
	/**
	 * Function name to boxed case number. Only the constructor writes it and only execute reads
	 * it, so the mapping is fixed once an instance exists. Adding a function takes three matching
	 * edits: a new constant, a put in the constructor and a case in execute.
	 */
	private HashMap functionHash;
	/**
	 * Case numbers for execute. Each must be unique and match the key registered for it in the
	 * constructor.
	 */
	private final int Create=0;
	/**
	 * Remove, Store and StoreUsingOCC, like Create, give execute no record back. They either
	 * return normally or throw, so a caller learns the outcome from the absence or presence of an
	 * exception.
	 */
	private final int Remove=1;
	private final int Store=2;
	private final int StoreUsingOCC=3;
	/**
	 * From here to 27 the constants come in pairs: an even number for a finder and the next odd
	 * number for its 444Update twin. The twin binds exactly the same record positions and differs
	 * only in its SQL text.
	 */
	private final int FindAllEvents=4;
	private final int FindAllEvents444Update=5;
	private final int FindFailedEventsByException=6;
	private final int FindFailedEventsByException444Update=7;
	private final int FindFailedEventsBySessionId=8;
	private final int FindFailedEventsBySessionId444Update=9;
	private final int FindFailedEventsForTimeStamp=10;
	private final int FindFailedEventsForTimeStamp444Update=11;
	private final int FindFailedEventsForDestination=12;
	private final int FindFailedEventsForDestination444Update=13;
	private final int FindFailedEventsForSource=14;
	private final int FindFailedEventsForSource444Update=15;
	private final int FindFailedEventsByES=16;
	private final int FindFailedEventsByES444Update=17;
	/**
	 * FindByPrimaryKey sits inside the paired range like the other finders, but its SQL uses the
	 * T1 alias form rather than the q1 form. Its case number matters only to the switch in
	 * execute.
	 */
	private final int FindByPrimaryKey=18;
	private final int FindByPrimaryKey444Update=19;
	private final int FindFailedEventsQueryFilters=20;
	private final int FindFailedEventsQueryFilters444Update=21;
	private final int FindFailedEventsByESNull=22;
	private final int FindFailedEventsByESNull444Update=23;
	private final int FindFailedEventsByType=24;
	private final int FindFailedEventsByType444Update=25;
	private final int FindAllFailedEvents=26;
	private final int FindAllFailedEvents444Update=27;
	/**
	 * The three ejbSelect functions run count(*) queries. None of them has a locking twin, and
	 * only the last two take parameters.
	 */
	private final int ejbSelectFailedEventNumber=28;
	private final int ejbSelectFailedEventCountBySessionId=29;
	private final int ejbSelectFailedEventCountByParameter=30;
	/**
	 * The last four functions have no query in the q1 style. The ReadRead pair only checks that a
	 * row with a given MSGID and STATUS exists, and the two partial stores get their UPDATE text
	 * from a template at run time.
	 */
	private final int ReadReadChecking=31;
	private final int ReadReadCheckingForUpdate=32;
	private final int PartialStore=33;
	private final int PartialStoreUsingOCC=34;
	/**
	 * The column order here fixes the bind order in Create: record position n goes to parameter
	 * n+1.
	 */
	private final static String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DESTINATION_MODULE_NAME, DESTINATION_COMPONENT_NAME, DESTINATION_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMPONENT_NAME, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	
	/**
	 * One placeholder, bound from record position 0. A null key binds SQL NULL, and MSGID = NULL
	 * matches no row, so Remove then reports NoSuchEntityException instead of deleting anything.
	 */
	private final static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";
	
	
	/**
	 * MSGID sits in the WHERE clause after the fifteen SET columns, so it is parameter 16.
	 */
	private final static String StoreQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?";
	
	
	/**
	 * Adds the old STATUS as parameter 17.
	 */
	private final static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?";
	
	
	/**
	 * No WHERE and no ORDER BY, so every row comes back in whatever order the database chooses.
	 * The sixteen columns follow the full-record layout, so result column n+1 holds the value for
	 * record position n.
	 */
	private final static String findAllEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1";
	
	
	/**
	 * Identical to findAllEventsQuery_0 apart from the trailing FOR UPDATE. Run inside a
	 * transaction, this locks the whole table's rows until commit or rollback.
	 */
	private final static String findAllEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 for update ";
	
	
	/**
	 * STATUS 1 and 3 are fixed in the SQL text of most finders. FindFailedEventsQueryFilters and
	 * its count take STATUS as parameters instead.
	 */
	private final static String findFailedEventsByExceptionQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
	
	
	/**
	 * Same text as findFailedEventsByExceptionQuery_0 with FOR UPDATE appended, so the single LIKE
	 * placeholder is bound the same way.
	 */
	private final static String findFailedEventsByExceptionForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  for update ";
	
	
	/**
	 * SESSIONID is compared with =, not LIKE, so % or _ in the argument are matched literally
	 * rather than as wildcards.
	 */
	private final static String findFailedEventsBySessionIdQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
	
	
	private final static String findFailedEventsBySessionIdForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
	
	
	/**
	 * Both bounds are inclusive because of >= and <=. With equal bounds, only events whose
	 * FAILURETIME is exactly that instant are returned.
	 */
	private final static String findFailedEventsForTimeStampQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
	
	
	private final static String findFailedEventsForTimeStampForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
	
	
	/**
	 * The three LIKE filters are joined by AND, so each of module, component and method must match
	 * its own pattern. A row whose column is NULL never matches, even with the pattern %, because
	 * NULL LIKE anything is not true.
	 */
	private final static String findFailedEventsForDestinationQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
	
	
	private final static String findFailedEventsForDestinationForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
	
	
	/**
	 * As with the destination query, a NULL SOURCE_MODULE_NAME or SOURCE_COMPONENT_NAME keeps the
	 * row out whatever pattern is passed.
	 */
	private final static String findFailedEventsForSourceQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
	
	
	private final static String findFailedEventsForSourceForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
	
	
	/**
	 * The four ESQUALIFIED placeholders are joined by OR, so one equal value is enough; the STATUS
	 * group is then required on top with AND.
	 */
	private final static String findFailedEventsByESQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
	
	
	private final static String findFailedEventsByESForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
	
	
	/**
	 * The primary-key queries use alias T1 with unquoted names, while the others use q1 with
	 * quoted upper-case names. In Oracle both forms refer to the same columns.
	 */
	private final static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";
	
	
	/**
	 * Same WHERE clause as FindByPrimaryKeyQuery_0; the trailing FOR UPDATE is the only
	 * difference.
	 */
	private final static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR UPDATE ";
	
	
	/**
	 * Thirteen placeholders; the position layout is described at FindFailedEventsQueryFilters.
	 */
	private final static String findFailedEventsQueryFiltersQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc";
	
	
	private final static String findFailedEventsQueryFiltersForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc for update ";
	
	
	/**
	 * IS NULL needs no placeholder, which is why FindFailedEventsByESNull binds nothing and
	 * ignores its input record.
	 */
	private final static String findFailedEventsByESNullQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc";
	
	
	private final static String findFailedEventsByESNullForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc for update ";
	
	
	/**
	 * Implicit join: both tables appear in FROM and are linked by the q2.MSGID = q1.MSGID
	 * condition in WHERE. Only q1 columns are selected, so rows have the same layout as the other
	 * finders.
	 */
	private final static String findFailedEventsByTypeQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\") ";
	
	
	private final static String findFailedEventsByTypeForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  for update ";
	
	
	/**
	 * Same STATUS filter as ejbSelectFailedEventNumberQuery_0, so on the same data that count
	 * equals the number of rows this query returns.
	 */
	private final static String findAllFailedEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
	
	
	private final static String findAllFailedEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc for update ";
	
	
	/**
	 * count(*) without GROUP BY always yields exactly one row, even when no row matches.
	 */
	private final static String ejbSelectFailedEventNumberQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
	
	
	/**
	 * Same WHERE clause as findFailedEventsBySessionIdQuery_0 without its ORDER BY, so the count
	 * equals the length of that finder's result on the same data.
	 */
	private final static String ejbSelectFailedEventCountBySessionIdQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
	
	
	/**
	 * Same WHERE clause as findFailedEventsQueryFiltersQuery_0, without the ORDER BY that a count
	 * does not need.
	 */
	private final static String ejbSelectFailedEventCountByParameterQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?) ";
	
	
	/**
	 * Yields a row only when MSGID and STATUS both match.
	 */
	private final static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";
	
	
	/**
	 * Used only by ReadReadCheckingForUpdate. It binds the same two values in the same order as
	 * ReadReadQuery_0.
	 */
	private final static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR UPDATE ";
	
	
	/**
	 * Inserts one row. Record positions 0 to 15 map to parameters 1 to 16 in the column order of
	 * CreateQuery_0, with MSGID first. Each entry must already have the Java type its setter casts
	 * to: String, except Timestamp at 12, Integer at 13 and Short at 14.
	 */
	public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		// ps stays null until prepareStatement succeeds. The finally block tests it, so a failure
		// in prepareStatement never leads to returning a statement that was not obtained.
		PreparedStatement ps = null;
		// data is reused for each position in turn. It only holds the current entry between the
		// get and the bind that follows it.
		Object data = null;
		try{
			ps = prepareStatement(connection, CreateQuery_0);
			// get reads by position, so the record must hold at least sixteen entries. A shorter
			// record makes get throw before the insert runs.
			data = inputRecord.get(0);
			// Every field follows this pattern: a null record entry is sent as a typed SQL NULL
			// rather than skipped, so each placeholder is always bound.
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setString(3, (String)data);
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			data = inputRecord.get(3);
			if(data!=null)
			{
				ps.setString(4, (String)data);
			}
			else
			{
				ps.setNull(4, Types.VARCHAR);
			}
			data = inputRecord.get(4);
			if(data!=null)
			{
				ps.setString(5, (String)data);
			}
			else
			{
				ps.setNull(5, Types.VARCHAR);
			}
			data = inputRecord.get(5);
			if(data!=null)
			{
				ps.setString(6, (String)data);
			}
			else
			{
				ps.setNull(6, Types.VARCHAR);
			}
			data = inputRecord.get(6);
			if(data!=null)
			{
				ps.setString(7, (String)data);
			}
			else
			{
				ps.setNull(7, Types.VARCHAR);
			}
			data = inputRecord.get(7);
			if(data!=null)
			{
				ps.setString(8, (String)data);
			}
			else
			{
				ps.setNull(8, Types.VARCHAR);
			}
			data = inputRecord.get(8);
			if(data!=null)
			{
				ps.setString(9, (String)data);
			}
			else
			{
				ps.setNull(9, Types.VARCHAR);
			}
			data = inputRecord.get(9);
			if(data!=null)
			{
				ps.setString(10, (String)data);
			}
			else
			{
				ps.setNull(10, Types.VARCHAR);
			}
			data = inputRecord.get(10);
			if(data!=null)
			{
				ps.setString(11, (String)data);
			}
			else
			{
				ps.setNull(11, Types.VARCHAR);
			}
			data = inputRecord.get(11);
			if(data!=null)
			{
				ps.setString(12, (String)data);
			}
			else
			{
				ps.setNull(12, Types.VARCHAR);
			}
			data = inputRecord.get(12);
			if(data!=null)
			{
				// The cast needs a java.sql.Timestamp. A plain java.util.Date in position 12 fails
				// the cast, because Timestamp is the subclass, not the other way round.
				ps.setTimestamp(13, (Timestamp)data);
			}
			else
			{
				ps.setNull(13, Types.TIMESTAMP);
			}
			data = inputRecord.get(13);
			if(data!=null)
			{
				// STATUS must be an Integer. A Short or Long in position 13 fails the cast even
				// though its value would fit.
				ps.setInt(14, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(14, Types.INTEGER);
			}
			data = inputRecord.get(14);
			if(data!=null)
			{
				// ESQUALIFIED is a Short, unlike STATUS, so passing an Integer here fails the
				// cast. The same type rule holds in every method that binds position 14.
				ps.setShort(15, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(15, Types.SMALLINT);
			}
			data = inputRecord.get(15);
			if(data!=null)
			{
				// EVENTTYPE is the last column in CreateQuery_0, so position 15 lands on parameter
				// 16 and every placeholder is now bound.
				ps.setString(16, (String)data);
			}
			else
			{
				ps.setNull(16, Types.VARCHAR);
			}
			// An INSERT that succeeds adds one row, so the zero check below only fires when the
			// database reports no row written.
			int numberOfRowsAffected = executeUpdate(connection, ps, CreateQuery_0);
			// Zero affected rows is raised as NoSuchEntityException, the same way as in the update
			// and delete methods.
			if (numberOfRowsAffected == 0)
			{
			throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		}catch (SQLException s) {
			// Only SQLException is wrapped here. A ClassCastException from a wrongly typed record
			// entry leaves this method unwrapped.
			throw createResourceException(s, this.getClass());
		} finally {
			// Errors while returning the statement are ignored, so they never replace an exception
			// already thrown from the try block.
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
		}
	}
	/**
	 * Deletes by MSGID alone. Zero rows deleted means the entity was already gone, and this is
	 * raised as NoSuchEntityException.
	 */
	public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		Object data = null;
		try{
			// Same single-key binding as FindByPrimaryKey: position 0 is MSGID and the rest of the
			// record, if any, is ignored.
			ps = prepareStatement(connection, RemoveQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			// The delete is by key alone, with no STATUS check, so it removes the row whatever its
			// current STATUS is.
			int numberOfRowsAffected = executeUpdate(connection, ps, RemoveQuery_0);
			if (numberOfRowsAffected == 0)
			{
			throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		}catch (SQLException s) {
			throw createResourceException(s, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
		}
	}
	/**
	 * Full update of all fifteen non-key columns. Record positions 1 to 15 map straight to
	 * parameters 1 to 15 here, one lower than in Create, because MSGID moves from the first
	 * placeholder to the last.
	 */
	public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		Object data = null;
		try{
			// Every non-key column is overwritten, so a null in any position from 1 to 15 stores
			// NULL in that column. To leave columns untouched, PartialStore writes only those
			// whose flag is set.
			ps = prepareStatement(connection, StoreQuery_0);
			// MSGID is the key in the WHERE clause, so it takes the last parameter
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(16, (String)data);
			}
			else
			{
				ps.setNull(16, Types.VARCHAR);
			}
			// Example: FAILURETIME is record position 12 and parameter 12 here, but parameter 13
			// in Create.
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			data = inputRecord.get(3);
			if(data!=null)
			{
				ps.setString(3, (String)data);
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			data = inputRecord.get(4);
			if(data!=null)
			{
				ps.setString(4, (String)data);
			}
			else
			{
				ps.setNull(4, Types.VARCHAR);
			}
			data = inputRecord.get(5);
			if(data!=null)
			{
				ps.setString(5, (String)data);
			}
			else
			{
				ps.setNull(5, Types.VARCHAR);
			}
			data = inputRecord.get(6);
			if(data!=null)
			{
				ps.setString(6, (String)data);
			}
			else
			{
				ps.setNull(6, Types.VARCHAR);
			}
			data = inputRecord.get(7);
			if(data!=null)
			{
				ps.setString(7, (String)data);
			}
			else
			{
				ps.setNull(7, Types.VARCHAR);
			}
			data = inputRecord.get(8);
			if(data!=null)
			{
				ps.setString(8, (String)data);
			}
			else
			{
				ps.setNull(8, Types.VARCHAR);
			}
			data = inputRecord.get(9);
			if(data!=null)
			{
				ps.setString(9, (String)data);
			}
			else
			{
				ps.setNull(9, Types.VARCHAR);
			}
			data = inputRecord.get(10);
			if(data!=null)
			{
				ps.setString(10, (String)data);
			}
			else
			{
				ps.setNull(10, Types.VARCHAR);
			}
			data = inputRecord.get(11);
			if(data!=null)
			{
				ps.setString(11, (String)data);
			}
			else
			{
				ps.setNull(11, Types.VARCHAR);
			}
			data = inputRecord.get(12);
			if(data!=null)
			{
				// FAILURETIME goes to parameter 12 here. Type rules match Create: Timestamp at 12,
				// Integer at 13, Short at 14.
				ps.setTimestamp(12, (Timestamp)data);
			}
			else
			{
				ps.setNull(12, Types.TIMESTAMP);
			}
			data = inputRecord.get(13);
			if(data!=null)
			{
				ps.setInt(13, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(13, Types.INTEGER);
			}
			data = inputRecord.get(14);
			if(data!=null)
			{
				ps.setShort(14, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(14, Types.SMALLINT);
			}
			data = inputRecord.get(15);
			if(data!=null)
			{
				ps.setString(15, (String)data);
			}
			else
			{
				ps.setNull(15, Types.VARCHAR);
			}
			int numberOfRowsAffected = executeUpdate(connection, ps, StoreQuery_0);
			// Zero rows means no row with this MSGID. A missing row is reported as
			// NoSuchEntityException inside a ResourceException.
			if (numberOfRowsAffected == 0)
			{
			throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		}catch (SQLException s) {
			throw createResourceException(s, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
		}
	}
	/**
	 * Like Store, but the WHERE clause also requires STATUS to still equal its old value. An
	 * update made in between by someone else therefore leaves zero rows affected.
	 */
	public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		Object data = null;
		try{
			// Parameters 1 to 16 are bound exactly as in Store, from the same record positions;
			// only parameter 17, the old STATUS, is new.
			ps = prepareStatement(connection, StoreOCCQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(16, (String)data);
			}
			else
			{
				ps.setNull(16, Types.VARCHAR);
			}
			// The new STATUS at record position 13 still goes to SET parameter 13, while the old
			// STATUS from the old record goes to parameter 17.
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			data = inputRecord.get(3);
			if(data!=null)
			{
				ps.setString(3, (String)data);
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			data = inputRecord.get(4);
			if(data!=null)
			{
				ps.setString(4, (String)data);
			}
			else
			{
				ps.setNull(4, Types.VARCHAR);
			}
			data = inputRecord.get(5);
			if(data!=null)
			{
				ps.setString(5, (String)data);
			}
			else
			{
				ps.setNull(5, Types.VARCHAR);
			}
			data = inputRecord.get(6);
			if(data!=null)
			{
				ps.setString(6, (String)data);
			}
			else
			{
				ps.setNull(6, Types.VARCHAR);
			}
			data = inputRecord.get(7);
			if(data!=null)
			{
				ps.setString(7, (String)data);
			}
			else
			{
				ps.setNull(7, Types.VARCHAR);
			}
			data = inputRecord.get(8);
			if(data!=null)
			{
				ps.setString(8, (String)data);
			}
			else
			{
				ps.setNull(8, Types.VARCHAR);
			}
			data = inputRecord.get(9);
			if(data!=null)
			{
				ps.setString(9, (String)data);
			}
			else
			{
				ps.setNull(9, Types.VARCHAR);
			}
			data = inputRecord.get(10);
			if(data!=null)
			{
				ps.setString(10, (String)data);
			}
			else
			{
				ps.setNull(10, Types.VARCHAR);
			}
			data = inputRecord.get(11);
			if(data!=null)
			{
				ps.setString(11, (String)data);
			}
			else
			{
				ps.setNull(11, Types.VARCHAR);
			}
			data = inputRecord.get(12);
			if(data!=null)
			{
				ps.setTimestamp(12, (Timestamp)data);
			}
			else
			{
				ps.setNull(12, Types.TIMESTAMP);
			}
			data = inputRecord.get(13);
			if(data!=null)
			{
				ps.setInt(13, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(13, Types.INTEGER);
			}
			data = inputRecord.get(14);
			if(data!=null)
			{
				ps.setShort(14, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(14, Types.SMALLINT);
			}
			data = inputRecord.get(15);
			if(data!=null)
			{
				ps.setString(15, (String)data);
			}
			else
			{
				ps.setNull(15, Types.VARCHAR);
			}
			// The old record comes from the interaction spec, not from inputRecord. It must be
			// non-null and hold STATUS at position 13 as an Integer.
			IndexedRecord oldRec = interactionSpec.getOldRecord();
	
			// previous STATUS value for the optimistic check
			data = oldRec.get(13);
			// A null old STATUS binds SQL NULL, and STATUS = NULL matches no row, so in that case
			// the update affects nothing and throws below.
			if(data!=null)
			{
				// Bound as int, so the old STATUS must be an Integer, the same type rule as for
				// the new value at parameter 13.
				ps.setInt(17, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(17, Types.INTEGER);
			}
			// Example: the bean read STATUS 1, another transaction then set it to 3; the WHERE
			// clause now finds MSGID but not STATUS = 1, so zero rows change and the method
			// throws.
			int numberOfRowsAffected = executeUpdate(connection, ps, StoreOCCQuery_0);
			// Zero rows covers both a missing MSGID and a STATUS changed since the bean read it.
			if (numberOfRowsAffected == 0)
			{
			throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		}catch (SQLException s) {
			throw createResourceException(s, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
		}
	}
	/**
	 * Returns every row, with no STATUS filter and no ordering, unlike FindAllFailedEvents.
	 */
	public Record FindAllEvents(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		// result is set only if executeQuery returns. When control reaches createCCIRecord it
		// holds the open result set.
		ResultSet result = null;
		Object data = null;
		try{
			// No parameters to bind; the input record is not read at all.
			ps = prepareStatement(connection, findAllEventsQuery_0);
			result = executeQuery(connection, ps, findAllEventsQuery_0);
		} catch (Throwable e1) {
			// The statement is returned only on failure. On success it stays open with the result
			// set handed to createCCIRecord.
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			// The catch takes Throwable, so unchecked exceptions and errors from prepareStatement
			// or executeQuery are also passed to createResourceException.
			throw createResourceException( e1, this.getClass());
		}
		// createCCIRecord runs outside the try, so anything it throws is not wrapped here and the
		// statement is not returned by this method on that path.
		return createCCIRecord(connection, result);
	}
	/**
	 * The 444Update variants run the same SQL with FOR UPDATE, so every selected row stays locked
	 * until the surrounding transaction ends. Here that means every row of the table.
	 */
	public Record FindAllEvents444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			// Binding and error handling are the same as in FindAllEvents; only the SQL constant
			// differs.
			ps = prepareStatement(connection, findAllEventsForUpdateQuery_0);
			result = executeQuery(connection, ps, findAllEventsForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The argument is a LIKE pattern used as given, so the caller supplies any wildcards. A null
	 * pattern binds NULL, which matches no row. Only rows with STATUS 1 or 3 come back, in no set
	 * order.
	 */
	public Record FindFailedEventsByException(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		// In the finders, binding is inside the Throwable catch, so a wrongly typed entry such as
		// a non-String here becomes a ResourceException, unlike in Create, where the
		// ClassCastException escapes.
		try{
			ps = prepareStatement(connection, findFailedEventsByExceptionQuery_0);
			// Example: %Timeout% matches rows whose EXCEPTIONDETAILS contains that text anywhere,
			// while Timeout without wildcards matches only details equal to it.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsByExceptionQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Binds position 0 exactly as FindFailedEventsByException does; only the SQL differs, locking
	 * each returned row until the transaction ends.
	 */
	public Record FindFailedEventsByException444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsByExceptionForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsByExceptionForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Exact SESSIONID match, STATUS 1 or 3 only, newest FAILURETIME first. A null SESSIONID binds
	 * NULL and returns no rows.
	 */
	public Record FindFailedEventsBySessionId(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsBySessionIdQuery_0);
			// The value is bound as VARCHAR text, so SESSIONID must arrive as a String; any other
			// type fails the cast and is wrapped by the catch below.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsBySessionIdQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Same binding as FindFailedEventsBySessionId. The ORDER BY stays ahead of FOR UPDATE in the
	 * SQL text, and rows come back newest first.
	 */
	public Record FindFailedEventsBySessionId444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsBySessionIdForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsBySessionIdForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Position 0 is the lower FAILURETIME bound and position 1 the upper one, both inclusive. A
	 * lower bound later than the upper one, or a null bound, yields an empty result.
	 */
	public Record FindFailedEventsForTimeStamp(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsForTimeStampQuery_0);
			// Example: bounds T1 and T2 with T1 earlier return rows with FAILURETIME from T1
			// through T2, newest first; swapping them returns nothing.
			data = inputRecord.get(0);
			if(data!=null)
			{
				// setTimestamp is called without a Calendar, so the JDBC driver applies the JVM
				// default time zone to this bound.
				ps.setTimestamp(1, (Timestamp)data);
			}
			else
			{
				ps.setNull(1, Types.TIMESTAMP);
			}
			// The upper bound is bound as parameter 2, matching the <= placeholder that follows
			// the >= one in the SQL.
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setTimestamp(2, (Timestamp)data);
			}
			else
			{
				ps.setNull(2, Types.TIMESTAMP);
			}
			result = executeQuery(connection, ps, findFailedEventsForTimeStampQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Same two bounds in the same order as FindFailedEventsForTimeStamp, with the FOR UPDATE
	 * query.
	 */
	public Record FindFailedEventsForTimeStamp444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsForTimeStampForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setTimestamp(1, (Timestamp)data);
			}
			else
			{
				ps.setNull(1, Types.TIMESTAMP);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setTimestamp(2, (Timestamp)data);
			}
			else
			{
				ps.setNull(2, Types.TIMESTAMP);
			}
			result = executeQuery(connection, ps, findFailedEventsForTimeStampForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Three LIKE patterns for destination module, component and method, all of which must match.
	 * To leave one open, the caller passes "%"; a null matches nothing.
	 */
	public Record FindFailedEventsForDestination(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsForDestinationQuery_0);
			// Example: patterns Orders%, % and % return events for any destination module whose
			// name starts with Orders, with any component and method, as long as none of the three
			// columns is NULL.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			// Position 2 is the method pattern and goes to the third placeholder. All three
			// positions are read, so the record needs at least three entries.
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setString(3, (String)data);
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsForDestinationQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Binds positions 0 to 2 exactly as FindFailedEventsForDestination, then runs the locking
	 * query.
	 */
	public Record FindFailedEventsForDestination444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsForDestinationForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setString(3, (String)data);
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsForDestinationForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * LIKE patterns for source module and component, with the same null rule as
	 * FindFailedEventsForDestination.
	 */
	public Record FindFailedEventsForSource(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsForSourceQuery_0);
			// Example: patterns % and Billing% return events from any source module whose
			// component name starts with Billing.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsForSourceQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Same two bindings as FindFailedEventsForSource, with the FOR UPDATE query.
	 */
	public Record FindFailedEventsForSource444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsForSourceForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsForSourceForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Matches ESQUALIFIED against up to four values, passed as Short rather than Integer. Unused
	 * slots may be null, since ESQUALIFIED = NULL is never true. Rows whose ESQUALIFIED is null
	 * are found only by FindFailedEventsByESNull.
	 */
	public Record FindFailedEventsByES(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsByESQuery_0);
			// Example: values 0 and 1 with nulls in slots 2 and 3 return rows whose ESQUALIFIED is
			// 0 or 1.
			data = inputRecord.get(0);
			if(data!=null)
			{
				// The entry must be a Short; an Integer with the same value fails the cast and is
				// wrapped by the catch.
				ps.setShort(1, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(1, Types.SMALLINT);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setShort(2, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(2, Types.SMALLINT);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setShort(3, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(3, Types.SMALLINT);
			}
			data = inputRecord.get(3);
			if(data!=null)
			{
				ps.setShort(4, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(4, Types.SMALLINT);
			}
			// The same four values can appear more than once without harm, since equal
			// alternatives in an OR do not duplicate rows.
			result = executeQuery(connection, ps, findFailedEventsByESQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Same four Short bindings as FindFailedEventsByES, with the FOR UPDATE query.
	 */
	public Record FindFailedEventsByES444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsByESForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setShort(1, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(1, Types.SMALLINT);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setShort(2, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(2, Types.SMALLINT);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setShort(3, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(3, Types.SMALLINT);
			}
			data = inputRecord.get(3);
			if(data!=null)
			{
				ps.setShort(4, ((Short)data).shortValue());
			}
			else
			{
				ps.setNull(4, Types.SMALLINT);
			}
			result = executeQuery(connection, ps, findFailedEventsByESForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Selects by MSGID alone. The columns come back in the same order as the Create parameters.
	 */
	public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, FindByPrimaryKeyQuery_0);
			// A missing MSGID gives an empty result here, not an exception. Only the write methods
			// and the ReadRead checks turn an absent row into NoSuchEntityException.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			// The query uses unquoted T1 column names; the row comes back in the same column order
			// as the q1 finders.
			result = executeQuery(connection, ps, FindByPrimaryKeyQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Same lookup with FOR UPDATE, which locks the matched row until the transaction ends.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		// Binds the key exactly as FindByPrimaryKey does.
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, FindByPrimaryKeyForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Thirteen parameters in WHERE order: positions 0 to 2 are destination LIKE patterns, 3 to 7
	 * five EVENTTYPE values, 8 and 9 two STATUS values as Integer, 10 a DEPLOYMENTTARGET LIKE
	 * pattern, and 11 and 12 an inclusive FAILURETIME range.
	 */
	public Record FindFailedEventsQueryFilters(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsQueryFiltersQuery_0);
			// Example: pass % in positions 0 to 2 and 10, the wanted EVENTTYPE strings in 3 to 7,
			// 1 and 3 in 8 and 9, and a wide FAILURETIME range in 11 and 12 to list every matching
			// event, newest first.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setString(3, (String)data);
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			// Five EVENTTYPE slots. Unused ones can be null, because EVENTTYPE = NULL never
			// matches.
			data = inputRecord.get(3);
			if(data!=null)
			{
				ps.setString(4, (String)data);
			}
			else
			{
				ps.setNull(4, Types.VARCHAR);
			}
			data = inputRecord.get(4);
			if(data!=null)
			{
				ps.setString(5, (String)data);
			}
			else
			{
				ps.setNull(5, Types.VARCHAR);
			}
			data = inputRecord.get(5);
			if(data!=null)
			{
				ps.setString(6, (String)data);
			}
			else
			{
				ps.setNull(6, Types.VARCHAR);
			}
			data = inputRecord.get(6);
			if(data!=null)
			{
				ps.setString(7, (String)data);
			}
			else
			{
				ps.setNull(7, Types.VARCHAR);
			}
			data = inputRecord.get(7);
			if(data!=null)
			{
				ps.setString(8, (String)data);
			}
			else
			{
				ps.setNull(8, Types.VARCHAR);
			}
			// Positions 8 and 9 are the two STATUS values. A null slot matches nothing, so passing
			// 1 and null restricts the result to STATUS 1.
			data = inputRecord.get(8);
			if(data!=null)
			{
				ps.setInt(9, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(9, Types.INTEGER);
			}
			data = inputRecord.get(9);
			if(data!=null)
			{
				ps.setInt(10, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(10, Types.INTEGER);
			}
			// DEPLOYMENTTARGET is matched with LIKE, so a row whose DEPLOYMENTTARGET is NULL is
			// excluded even when the pattern is %.
			data = inputRecord.get(10);
			if(data!=null)
			{
				ps.setString(11, (String)data);
			}
			else
			{
				ps.setNull(11, Types.VARCHAR);
			}
			// Both time bounds are needed. A null bound binds NULL, the comparison is never true,
			// and the result is empty.
			data = inputRecord.get(11);
			if(data!=null)
			{
				ps.setTimestamp(12, (Timestamp)data);
			}
			else
			{
				ps.setNull(12, Types.TIMESTAMP);
			}
			// The upper bound at position 12 is the last parameter, number 13. There is no
			// fourteenth placeholder, so extra record entries are ignored.
			data = inputRecord.get(12);
			if(data!=null)
			{
				ps.setTimestamp(13, (Timestamp)data);
			}
			else
			{
				ps.setNull(13, Types.TIMESTAMP);
			}
			// The caller decides which STATUS values apply through positions 8 and 9; unlike the
			// other finders, no STATUS is fixed in the SQL text.
			result = executeQuery(connection, ps, findFailedEventsQueryFiltersQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The thirteen bindings are identical to FindFailedEventsQueryFilters; the query differs only
	 * by FOR UPDATE.
	 */
	public Record FindFailedEventsQueryFilters444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsQueryFiltersForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setString(3, (String)data);
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			data = inputRecord.get(3);
			if(data!=null)
			{
				ps.setString(4, (String)data);
			}
			else
			{
				ps.setNull(4, Types.VARCHAR);
			}
			data = inputRecord.get(4);
			if(data!=null)
			{
				ps.setString(5, (String)data);
			}
			else
			{
				ps.setNull(5, Types.VARCHAR);
			}
			data = inputRecord.get(5);
			if(data!=null)
			{
				ps.setString(6, (String)data);
			}
			else
			{
				ps.setNull(6, Types.VARCHAR);
			}
			data = inputRecord.get(6);
			if(data!=null)
			{
				ps.setString(7, (String)data);
			}
			else
			{
				ps.setNull(7, Types.VARCHAR);
			}
			data = inputRecord.get(7);
			if(data!=null)
			{
				ps.setString(8, (String)data);
			}
			else
			{
				ps.setNull(8, Types.VARCHAR);
			}
			data = inputRecord.get(8);
			if(data!=null)
			{
				ps.setInt(9, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(9, Types.INTEGER);
			}
			data = inputRecord.get(9);
			if(data!=null)
			{
				ps.setInt(10, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(10, Types.INTEGER);
			}
			data = inputRecord.get(10);
			if(data!=null)
			{
				ps.setString(11, (String)data);
			}
			else
			{
				ps.setNull(11, Types.VARCHAR);
			}
			data = inputRecord.get(11);
			if(data!=null)
			{
				ps.setTimestamp(12, (Timestamp)data);
			}
			else
			{
				ps.setNull(12, Types.TIMESTAMP);
			}
			data = inputRecord.get(12);
			if(data!=null)
			{
				ps.setTimestamp(13, (Timestamp)data);
			}
			else
			{
				ps.setNull(13, Types.TIMESTAMP);
			}
			result = executeQuery(connection, ps, findFailedEventsQueryFiltersForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Takes no parameters. Returns rows with STATUS 1 or 3 whose ESQUALIFIED is null, which
	 * FindFailedEventsByES can never match.
	 */
	public Record FindFailedEventsByESNull(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			// The input record is never read, so an empty record is accepted.
			ps = prepareStatement(connection, findFailedEventsByESNullQuery_0);
			result = executeQuery(connection, ps, findFailedEventsByESNullQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * No parameters, like FindFailedEventsByESNull; this form locks every returned row.
	 */
	public Record FindFailedEventsByESNull444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsByESNullForUpdateQuery_0);
			result = executeQuery(connection, ps, findFailedEventsByESNullForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Joins FAILEDEVENTBOTYPES on MSGID and filters BOTYPE by LIKE. Without DISTINCT, an event
	 * with several matching BOTYPE rows comes back once per match.
	 */
	public Record FindFailedEventsByType(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsByTypeQuery_0);
			// The pattern applies to q2.BOTYPE only. It decides which linked type rows join, not
			// any column of FAILEDEVENTS itself.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsByTypeQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * In Oracle, FOR UPDATE without OF on this join locks the matched rows of both tables.
	 */
	public Record FindFailedEventsByType444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		// Same single LIKE binding as FindFailedEventsByType.
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findFailedEventsByTypeForUpdateQuery_0);
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, findFailedEventsByTypeForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * STATUS 1 or 3 only, newest first. Compare FindAllEvents, which returns every row unordered.
	 */
	public Record FindAllFailedEvents(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			// No parameters; the STATUS filter and ordering are fixed in the SQL.
			ps = prepareStatement(connection, findAllFailedEventsQuery_0);
			result = executeQuery(connection, ps, findAllFailedEventsQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Locking form of FindAllFailedEvents, holding every row with STATUS 1 or 3 until the
	 * transaction ends.
	 */
	public Record FindAllFailedEvents444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, findAllFailedEventsForUpdateQuery_0);
			result = executeQuery(connection, ps, findAllFailedEventsForUpdateQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Returns a one-row record holding count(*) of rows with STATUS 1 or 3. When nothing matches,
	 * the count is 0 rather than an empty result.
	 */
	public Record ejbSelectFailedEventNumber(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			// The result set holds one row with one numeric column and is passed to
			// createCCIRecord like any finder result.
			ps = prepareStatement(connection, ejbSelectFailedEventNumberQuery_0);
			result = executeQuery(connection, ps, ejbSelectFailedEventNumberQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Counts rows for one exact SESSIONID; a null SESSIONID gives 0.
	 */
	public Record ejbSelectFailedEventCountBySessionId(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, ejbSelectFailedEventCountBySessionIdQuery_0);
			// Example: a SESSIONID with two rows at STATUS 1 and one at STATUS 2 counts 2, since
			// STATUS 2 is outside the fixed filter.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			result = executeQuery(connection, ps, ejbSelectFailedEventCountBySessionIdQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Takes the same thirteen positions in the same order as FindFailedEventsQueryFilters, so the
	 * count agrees with that list. Change both together.
	 */
	public Record ejbSelectFailedEventCountByParameter(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet result = null;
		Object data = null;
		try{
			ps = prepareStatement(connection, ejbSelectFailedEventCountByParameterQuery_0);
			// Nulls act as in FindFailedEventsQueryFilters: a null LIKE pattern or time bound
			// makes the count 0, while a null EVENTTYPE or STATUS slot only removes that
			// alternative.
			data = inputRecord.get(0);
			if(data!=null)
			{
				ps.setString(1, (String)data);
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if(data!=null)
			{
				ps.setString(2, (String)data);
			}
			else
			{
				ps.setNull(2, Types.VARCHAR);
			}
			data = inputRecord.get(2);
			if(data!=null)
			{
				ps.setString(3, (String)data);
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			data = inputRecord.get(3);
			if(data!=null)
			{
				ps.setString(4, (String)data);
			}
			else
			{
				ps.setNull(4, Types.VARCHAR);
			}
			data = inputRecord.get(4);
			if(data!=null)
			{
				ps.setString(5, (String)data);
			}
			else
			{
				ps.setNull(5, Types.VARCHAR);
			}
			data = inputRecord.get(5);
			if(data!=null)
			{
				ps.setString(6, (String)data);
			}
			else
			{
				ps.setNull(6, Types.VARCHAR);
			}
			data = inputRecord.get(6);
			if(data!=null)
			{
				ps.setString(7, (String)data);
			}
			else
			{
				ps.setNull(7, Types.VARCHAR);
			}
			data = inputRecord.get(7);
			if(data!=null)
			{
				ps.setString(8, (String)data);
			}
			else
			{
				ps.setNull(8, Types.VARCHAR);
			}
			data = inputRecord.get(8);
			if(data!=null)
			{
				ps.setInt(9, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(9, Types.INTEGER);
			}
			data = inputRecord.get(9);
			if(data!=null)
			{
				ps.setInt(10, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(10, Types.INTEGER);
			}
			data = inputRecord.get(10);
			if(data!=null)
			{
				ps.setString(11, (String)data);
			}
			else
			{
				ps.setNull(11, Types.VARCHAR);
			}
			data = inputRecord.get(11);
			if(data!=null)
			{
				ps.setTimestamp(12, (Timestamp)data);
			}
			else
			{
				ps.setNull(12, Types.TIMESTAMP);
			}
			data = inputRecord.get(12);
			if(data!=null)
			{
				ps.setTimestamp(13, (Timestamp)data);
			}
			else
			{
				ps.setNull(13, Types.TIMESTAMP);
			}
			// The count query has no ORDER BY, so the thirteen parameters map one to one onto the
			// same placeholders as the list query.
			result = executeQuery(connection, ps, ejbSelectFailedEventCountByParameterQuery_0);
		} catch (Throwable e1) {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
			throw createResourceException( e1, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Maps each function name to its case number in execute. Keys must match getFunctionName
	 * exactly, case included, and each constant must be unique, or two names would reach the same
	 * method.
	 */
	public FailedEventsBeanFunctionSet_27e43f40()
	{
		// Sized for the 35 functions, numbered 0 to 34.
		functionHash = new HashMap(35);
		// Each constant is boxed with new Integer. execute casts the looked-up value back to
		// Integer, so the values stored here must stay Integer.
		functionHash.put("Create", new Integer(Create));
		functionHash.put("Remove", new Integer(Remove));
		functionHash.put("Store", new Integer(Store));
		functionHash.put("StoreUsingOCC", new Integer(StoreUsingOCC));
		functionHash.put("FindAllEvents", new Integer(FindAllEvents));
		functionHash.put("FindAllEvents444Update", new Integer(FindAllEvents444Update));
		functionHash.put("FindFailedEventsByException", new Integer(FindFailedEventsByException));
		functionHash.put("FindFailedEventsByException444Update", new Integer(FindFailedEventsByException444Update));
		functionHash.put("FindFailedEventsBySessionId", new Integer(FindFailedEventsBySessionId));
		functionHash.put("FindFailedEventsBySessionId444Update", new Integer(FindFailedEventsBySessionId444Update));
		functionHash.put("FindFailedEventsForTimeStamp", new Integer(FindFailedEventsForTimeStamp));
		functionHash.put("FindFailedEventsForTimeStamp444Update", new Integer(FindFailedEventsForTimeStamp444Update));
		functionHash.put("FindFailedEventsForDestination", new Integer(FindFailedEventsForDestination));
		functionHash.put("FindFailedEventsForDestination444Update", new Integer(FindFailedEventsForDestination444Update));
		functionHash.put("FindFailedEventsForSource", new Integer(FindFailedEventsForSource));
		functionHash.put("FindFailedEventsForSource444Update", new Integer(FindFailedEventsForSource444Update));
		functionHash.put("FindFailedEventsByES", new Integer(FindFailedEventsByES));
		functionHash.put("FindFailedEventsByES444Update", new Integer(FindFailedEventsByES444Update));
		functionHash.put("FindByPrimaryKey", new Integer(FindByPrimaryKey));
		functionHash.put("FindByPrimaryKey444Update", new Integer(FindByPrimaryKey444Update));
		functionHash.put("FindFailedEventsQueryFilters", new Integer(FindFailedEventsQueryFilters));
		functionHash.put("FindFailedEventsQueryFilters444Update", new Integer(FindFailedEventsQueryFilters444Update));
		functionHash.put("FindFailedEventsByESNull", new Integer(FindFailedEventsByESNull));
		functionHash.put("FindFailedEventsByESNull444Update", new Integer(FindFailedEventsByESNull444Update));
		functionHash.put("FindFailedEventsByType", new Integer(FindFailedEventsByType));
		functionHash.put("FindFailedEventsByType444Update", new Integer(FindFailedEventsByType444Update));
		functionHash.put("FindAllFailedEvents", new Integer(FindAllFailedEvents));
		functionHash.put("FindAllFailedEvents444Update", new Integer(FindAllFailedEvents444Update));
		functionHash.put("ejbSelectFailedEventNumber", new Integer(ejbSelectFailedEventNumber));
		functionHash.put("ejbSelectFailedEventCountBySessionId", new Integer(ejbSelectFailedEventCountBySessionId));
		functionHash.put("ejbSelectFailedEventCountByParameter", new Integer(ejbSelectFailedEventCountByParameter));
		functionHash.put("ReadReadChecking", new Integer(ReadReadChecking));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(ReadReadCheckingForUpdate));
		functionHash.put("PartialStore", new Integer(PartialStore));
		// This is the thirty-fifth and last entry, matching the highest constant, 34.
		functionHash.put("PartialStoreUsingOCC", new Integer(PartialStoreUsingOCC));
	}
	/**
	 * Dispatches by function name. Create, Remove, the stores and the ReadRead checks return null;
	 * finders and counts return the record built from their result set.
	 */
	public Record execute(WSInteractionSpec interactionSpec,IndexedRecord input,Object connection) throws ResourceException
	{
		// The function name is read once. The same interactionSpec is then handed to the chosen
		// method, which may read more from it, such as the old record or the changed-field flags.
		String functionName = interactionSpec.getFunctionName();
		Record rec = null;
		// Only names registered in the constructor are accepted. Any other name gives null here,
		// and intValue then throws NullPointerException rather than a ResourceException.
		Integer fnNumberObject = (Integer)functionHash.get(functionName);
		// Unboxing happens before the switch, so an unregistered name fails here and no SQL method
		// is called.
		int fnNumber = fnNumberObject.intValue();
		// Switching on the final int fields compiles because each is initialized with a literal
		// and is therefore a constant expression.
		switch(fnNumber)
		{
			case Create:
				// Create returns nothing, so rec stays null for this case; the same holds for
				// every void method below.
				Create(input,connection,interactionSpec);
				break;
			case Remove:
				Remove(input,connection,interactionSpec);
				break;
			case Store:
				Store(input,connection,interactionSpec);
				break;
			case StoreUsingOCC:
				StoreUsingOCC(input,connection,interactionSpec);
				break;
			case FindAllEvents:
				// Finder results are assigned to rec and returned unchanged, whether empty or not.
				rec = FindAllEvents(input,connection,interactionSpec);
				break;
			case FindAllEvents444Update:
				rec = FindAllEvents444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsByException:
				rec = FindFailedEventsByException(input,connection,interactionSpec);
				break;
			case FindFailedEventsByException444Update:
				rec = FindFailedEventsByException444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsBySessionId:
				rec = FindFailedEventsBySessionId(input,connection,interactionSpec);
				break;
			case FindFailedEventsBySessionId444Update:
				rec = FindFailedEventsBySessionId444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsForTimeStamp:
				rec = FindFailedEventsForTimeStamp(input,connection,interactionSpec);
				break;
			case FindFailedEventsForTimeStamp444Update:
				rec = FindFailedEventsForTimeStamp444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsForDestination:
				rec = FindFailedEventsForDestination(input,connection,interactionSpec);
				break;
			case FindFailedEventsForDestination444Update:
				rec = FindFailedEventsForDestination444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsForSource:
				rec = FindFailedEventsForSource(input,connection,interactionSpec);
				break;
			case FindFailedEventsForSource444Update:
				rec = FindFailedEventsForSource444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsByES:
				rec = FindFailedEventsByES(input,connection,interactionSpec);
				break;
			case FindFailedEventsByES444Update:
				rec = FindFailedEventsByES444Update(input,connection,interactionSpec);
				break;
			case FindByPrimaryKey:
				rec = FindByPrimaryKey(input,connection,interactionSpec);
				break;
			case FindByPrimaryKey444Update:
				rec = FindByPrimaryKey444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsQueryFilters:
				rec = FindFailedEventsQueryFilters(input,connection,interactionSpec);
				break;
			case FindFailedEventsQueryFilters444Update:
				rec = FindFailedEventsQueryFilters444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsByESNull:
				rec = FindFailedEventsByESNull(input,connection,interactionSpec);
				break;
			case FindFailedEventsByESNull444Update:
				rec = FindFailedEventsByESNull444Update(input,connection,interactionSpec);
				break;
			case FindFailedEventsByType:
				rec = FindFailedEventsByType(input,connection,interactionSpec);
				break;
			case FindFailedEventsByType444Update:
				rec = FindFailedEventsByType444Update(input,connection,interactionSpec);
				break;
			case FindAllFailedEvents:
				rec = FindAllFailedEvents(input,connection,interactionSpec);
				break;
			case FindAllFailedEvents444Update:
				rec = FindAllFailedEvents444Update(input,connection,interactionSpec);
				break;
			case ejbSelectFailedEventNumber:
				rec = ejbSelectFailedEventNumber(input,connection,interactionSpec);
				break;
			case ejbSelectFailedEventCountBySessionId:
				rec = ejbSelectFailedEventCountBySessionId(input,connection,interactionSpec);
				break;
			case ejbSelectFailedEventCountByParameter:
				rec = ejbSelectFailedEventCountByParameter(input,connection,interactionSpec);
				break;
			// A failed check surfaces only as an exception; on success execute still returns null.
			case ReadReadChecking:
				ReadReadChecking(input,connection,interactionSpec);
				break;
			case ReadReadCheckingForUpdate:
				ReadReadCheckingForUpdate(input,connection,interactionSpec);
				break;
			// PartialStore may return early without writing when the template gives no query;
			// execute returns null either way.
			case PartialStore:
				PartialStore(input,connection,interactionSpec);
				break;
			case PartialStoreUsingOCC:
				PartialStoreUsingOCC(input,connection,interactionSpec);
				break;
			// Never reached for a registered name, since every constant has its own case.
			default:
		}
		// Callers have to know from the function name whether a null return means a write or a
		// check finished, since both give null.
		return rec;
	}
	
	
	/**
	 * Runs a SELECT 1 that matches only when MSGID and STATUS both equal the given values. Here
	 * STATUS is record position 1, not 13 as in a full record, and it must be an Integer. The
	 * statement is always returned in the finally block.
	 */
	public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		Object data = null;
		try {
			// The input record here has two positions, MSGID at 0 and STATUS at 1, not the
			// sixteen-entry layout of a full record.
			ps = prepareStatement(connection, ReadReadQuery_0);
			data = inputRecord.get(0);
			if (data != null) {
				ps.setString(1, (String) data);
			} else {
				ps.setNull(1, Types.VARCHAR);
			}
			// Example: MSGID and STATUS 1 give a row only if that event exists and still has
			// STATUS 1; STATUS 3 in the table makes the check fail.
			data = inputRecord.get(1);
			if (data != null) {
				ps.setInt(2, ((Integer) data).intValue());
			} else {
				ps.setNull(2, Types.INTEGER);
			}
			// Only SQLException is caught in this method, so a wrongly typed entry's
			// ClassCastException escapes unwrapped, as in Create.
			rs = executeQuery(connection, ps, ReadReadQuery_0);
			// Only the presence of a first row is tested; the selected constant is never read.
			if (!rs.next()) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException e1) {
			throw createResourceException(e1, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
		}
		
	}

	
	/**
	 * Same check with FOR UPDATE, so a matching row stays locked until the transaction ends.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		// Binding and the existence test are the same as in ReadReadChecking; the SQL differs only
		// by FOR UPDATE.
		PreparedStatement ps = null;
		ResultSet rs = null;
		Object data = null;
		try {
			ps = prepareStatement(connection, ReadReadForUpdateQuery_0);
			data = inputRecord.get(0);
			if (data != null) {
				ps.setString(1, (String) data);
			} else {
				ps.setNull(1, Types.VARCHAR);
			}
			data = inputRecord.get(1);
			if (data != null) {
				ps.setInt(2, ((Integer) data).intValue());
			} else {
				ps.setNull(2, Types.INTEGER);
			}
			rs = executeQuery(connection, ps, ReadReadForUpdateQuery_0);
			// On a match, the matching row remains locked until the transaction ends.
			if (!rs.next()) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException e1) {
			throw createResourceException(e1, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
		}
		
	}

	
	/**
	 * Loaded on first use by initializeUpdateTemplates; null means not yet loaded.
	 */
	private List updateTemplateList = null;
	
	/**
	 * Called only while the field is still null, so the helper is asked once per instance as long
	 * as it returns a non-null list.
	 */
	private void initializeUpdateTemplates() throws ResourceException
	{
		// The helper is called statically; the same list is reused by every later partial store on
		// this instance.
		updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}
	
	/**
	 * Updates only the columns flagged in changedFlagArray, using the UPDATE text that the first
	 * update template builds from those flags. Flags are read at record positions 1 to 15, so the
	 * array must hold at least 16 entries. Position 0, MSGID, is never checked because it is
	 * always bound last as the WHERE key.
	 */
	public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		Object data = null;

		try {
			// Flag n belongs to full-record position n, so flag 13 means STATUS changed and flag
			// 12 means FAILURETIME changed.
			boolean[] changedFlagArray = interactionSpec.getChangedFieldsIndexes();
			// Templates are fetched once per instance on first use, then reused by both
			// partial-store methods.
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			// Only the first template is used, so the list must hold at least one entry.
			RdbRuntimeUpdateTemplate tmpl = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// nativeQuery receives the same flags used below for binding, which keeps the
			// placeholders in the text and the values bound in step.
			String query = (String) tmpl.nativeQuery(changedFlagArray);
			// A null query means no statement is prepared and nothing is written. The zero-row
			// NoSuchEntityException below therefore cannot be raised on this path.
			if (query == null) return;
			// The generated text is prepared like the fixed constants, through the inherited
			// prepareStatement.
			ps = prepareStatement(connection, query);
					// only changed fields are bound, in column order
					int index = 1;
					// Worked example: with only flags 8 and 13 set, EXCEPTIONDETAILS goes to
					// parameter 1, STATUS to parameter 2 and MSGID to parameter 3. The SET list of
					// the generated query has to name columns in this same ascending record order,
					// or values land in the wrong columns.
					if (changedFlagArray[1]) {
			// Each block reads a record entry only when its flag is set, so positions whose flag
			// is false may hold anything, even a value of the wrong type, without failing.
			data = inputRecord.get(1);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[2]) {
			data = inputRecord.get(2);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[3]) {
			data = inputRecord.get(3);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[4]) {
			data = inputRecord.get(4);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[5]) {
			data = inputRecord.get(5);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[6]) {
			data = inputRecord.get(6);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[7]) {
			data = inputRecord.get(7);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[8]) {
			data = inputRecord.get(8);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[9]) {
			data = inputRecord.get(9);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[10]) {
			data = inputRecord.get(10);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[11]) {
			data = inputRecord.get(11);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					// FAILURETIME must be a Timestamp here as in Store; the type rules per
					// position are the same as for a full update.
					if (changedFlagArray[12]) {
			data = inputRecord.get(12);
					if(data!=null)
					{		
					ps.setTimestamp(index, (Timestamp)data);
					} 
				 else
					{
					ps.setNull(index, Types.TIMESTAMP);
					}
					index++;
					}
					// The new STATUS goes into the SET list here; PartialStoreUsingOCC
					// additionally binds the old STATUS after MSGID.
					if (changedFlagArray[13]) {
			data = inputRecord.get(13);
					if(data!=null)
					{		
					ps.setInt(index, ((Integer)data).intValue());
					} 
				 else
					{
					ps.setNull(index, Types.INTEGER);
					}
					index++;
					}
					// ESQUALIFIED is a Short, and its flag at position 14 is the second-to-last
					// one checked.
					if (changedFlagArray[14]) {
			data = inputRecord.get(14);
					if(data!=null)
					{		
					ps.setShort(index, ((Short)data).shortValue());
					} 
				 else
					{
					ps.setNull(index, Types.SMALLINT);
					}
					index++;
					}
					if (changedFlagArray[15]) {
			data = inputRecord.get(15);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
			// MSGID takes the first position after the last changed field. With three changed
			// fields it is parameter 4.
			data = inputRecord.get(0);
			// Unlike the other binds, MSGID here has no setNull branch and is passed to setString
			// as it is.
			ps.setString(index, (String)data);
			index++;
			
			// The generated query text, not a fixed constant, is passed to executeUpdate along
			// with the statement.
			int numberOfRowsAffected = executeUpdate(connection, ps, query);
			// Zero rows means no row had this MSGID. It surfaces as a NoSuchEntityException
			// wrapped in a ResourceException.
			if (numberOfRowsAffected == 0)
			{
			throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException s) {
			throw createResourceException(s, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
		} 
	}

	/**
	 * Same as PartialStore, but it uses the optimistic query, which compares the old STATUS after
	 * the MSGID key in the same way as StoreOCCQuery_0.
	 */
	public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
	{
		PreparedStatement ps = null;
		Object data = null;
		
		try {
			// The same flags drive the query text and the bindings, exactly as in PartialStore.
			boolean[] changedFlagArray = interactionSpec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			// This is the same first template PartialStore uses, from the same shared list.
			RdbRuntimeUpdateTemplate tmpl = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// The old record is read before the query is built. A null old record makes get(13)
			// throw NullPointerException, which the SQLException catch does not wrap.
			IndexedRecord oldRecord = interactionSpec.getOldRecord();
			// There is one slot because STATUS, record position 13, is the only column compared
			// against its old value, as in StoreUsingOCC.
			Object[] params = new Object[1];
			

			// The old value comes from the old record on the interaction spec, not from
			// inputRecord, which carries the new STATUS.
			params[0] = oldRecord.get(13);



			// nativeOptimisticQuery is used instead of nativeQuery, so the text carries the extra
			// STATUS condition that the last parameter feeds.
			String query = (String) tmpl.nativeOptimisticQuery(changedFlagArray);
			// Returning here writes nothing, so neither the optimistic check nor the zero-row
			// exception happens on this path.
			if (query == null) return;
			// From here the flag-driven binding is the same as in PartialStore, with one extra
			// parameter at the end.
			ps = prepareStatement(connection, query);
					// Bound in ascending record order, just as in PartialStore. Example: with only
					// flag 13 set, the new STATUS is parameter 1, MSGID is 2 and the old STATUS is
					// 3.
					int index = 1;
					if (changedFlagArray[1]) {
			data = inputRecord.get(1);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[2]) {
			data = inputRecord.get(2);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[3]) {
			data = inputRecord.get(3);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[4]) {
			data = inputRecord.get(4);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[5]) {
			data = inputRecord.get(5);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[6]) {
			data = inputRecord.get(6);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[7]) {
			data = inputRecord.get(7);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[8]) {
			data = inputRecord.get(8);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[9]) {
			data = inputRecord.get(9);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[10]) {
			data = inputRecord.get(10);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[11]) {
			data = inputRecord.get(11);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
					if (changedFlagArray[12]) {
			data = inputRecord.get(12);
					if(data!=null)
					{		
					ps.setTimestamp(index, (Timestamp)data);
					} 
				 else
					{
					ps.setNull(index, Types.TIMESTAMP);
					}
					index++;
					}
					// When flag 13 is set, the new STATUS is bound here and the old STATUS later,
					// so both values appear in one statement.
					if (changedFlagArray[13]) {
			data = inputRecord.get(13);
					if(data!=null)
					{		
					ps.setInt(index, ((Integer)data).intValue());
					} 
				 else
					{
					ps.setNull(index, Types.INTEGER);
					}
					index++;
					}
					if (changedFlagArray[14]) {
			data = inputRecord.get(14);
					if(data!=null)
					{		
					ps.setShort(index, ((Short)data).shortValue());
					} 
				 else
					{
					ps.setNull(index, Types.SMALLINT);
					}
					index++;
					}
					if (changedFlagArray[15]) {
			data = inputRecord.get(15);
					if(data!=null)
					{		
					ps.setString(index, (String)data);
					} 
				 else
					{
					ps.setNull(index, Types.VARCHAR);
					}
					index++;
					}
			// MSGID follows the last changed field, the same place it takes in PartialStore.
			data = inputRecord.get(0);
			ps.setString(index, (String)data);
			index++;
			
			

			// params[0] is the old STATUS read before the query was built.
			data = params[0];

			// a null old STATUS is bound as SQL NULL
			if(data != null){
				// The old STATUS is the last parameter, one after MSGID. Example: with flags 1 and
				// 8 set, they take parameters 1 and 2, MSGID is 3 and the old STATUS is 4.
				ps.setInt(index, ((Integer)data).intValue());
			}
			else
			{
				ps.setNull(index, Types.INTEGER);
			}
			index++;
			
			// If the template's WHERE clause does not end with MSGID then STATUS, these two values
			// land on the wrong placeholders; both the template and this order must agree.
			int numberOfRowsAffected = executeUpdate(connection, ps, query);
			// Zero rows means either the MSGID is gone or STATUS no longer equals the old value,
			// so a concurrent status change surfaces here as NoSuchEntityException. The two cases
			// cannot be told apart at this point.
			if (numberOfRowsAffected == 0)
			{
			throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException s) {
			throw createResourceException(s, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(connection, ps);
			} catch (SQLException e2) {
			}
		} 
	}



}
