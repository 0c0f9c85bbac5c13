/*
 * Reads and writes rows of the FAILEDEVENTS table through a fixed set of SQL strings and one
 * method per database operation. A caller passes execute a WSInteractionSpec, and execute looks up
 * its function name in functionHash to pick a method. That method binds values from an
 * IndexedRecord by position to the placeholders of its query, runs the query on the given
 * connection and, for finders, wraps the result set with createCCIRecord. Writes report a zero row
 * count as NoSuchEntityException and hand the statement back in a finally block, while finders
 * hand it back only when preparing or running fails. Most finders come in four forms that differ
 * only in their trailing lock clause, and the two partial stores build their SQL from a template
 * list loaded once into updateTemplateList.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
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
 * Its only instance fields are functionHash and updateTemplateList. Every method otherwise works
 * from its arguments and the static query strings, using the inherited helpers prepareStatement,
 * executeQuery, executeUpdate, createCCIRecord, returnPreparedStatement and
 * createResourceException.
 */
public class FailedEventsBeanFunctionSet_27e43f40
  extends WSResourceAdapterBase
  implements DataAccessFunctionSet
{
  /**
   * Maps each function name accepted by execute to its switch case. It is filled in the
   * constructor and not changed afterwards.
   */
  private HashMap functionHash;
  /**
   * Placeholder order follows the column list: MSGID is 1, FAILURETIME 13, STATUS 14, ESQUALIFIED
   * 15 and EVENTTYPE 16.
   */
  private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DESTINATION_MODULE_NAME, DESTINATION_COMPONENT_NAME, DESTINATION_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMPONENT_NAME, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  
  /**
   * Its one placeholder is the MSGID from record index 0 in Remove, and the row count it reports
   * is the only result Remove checks.
   */
  private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";
  
  /**
   * MSGID moves to the WHERE clause as placeholder 16, so every other column sits one position
   * lower than in CreateQuery_0.
   */
  private static String StoreQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?";
  
  /**
   * Same as StoreQuery_0 plus STATUS = ? as placeholder 17, the optimistic check against the
   * previously read status.
   */
  private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?";
  
  /**
   * This finder has no STATUS condition. The other finders below keep only STATUS 1 or 3, except
   * the query-filter set, which takes STATUS as parameters.
   */
  private static String findAllEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1";
  
  /**
   * The ForUpdate forms differ from their base query only in the trailing clause. That clause is
   * FOR READ ONLY, or that plus an RR or RS isolation clause that keeps update locks. The columns
   * and parameters are identical, so the same bindings serve all four forms.
   */
  private static String findAllEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 FOR READ ONLY ";
  
  /**
   * DB2 repeatable-read isolation: rows read stay locked, and rows matching the predicate cannot
   * appear, until the transaction ends.
   */
  private static String findAllEventsForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * DB2 read stability: rows returned stay locked until the transaction ends, but new rows
   * matching the predicate can still appear.
   */
  private static String findAllEventsForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * LIKE on EXCEPTIONDETAILS with no ORDER BY, so row order is not defined.
   */
  private static String findFailedEventsByExceptionQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
  
  /**
   * FOR READ ONLY form of the exception query. The LIKE placeholder and the fixed STATUS 1 or 3
   * condition are unchanged, so FindFailedEventsByException444Update binds it exactly as the base
   * method does.
   */
  private static String findFailedEventsByExceptionForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  FOR READ ONLY ";
  
  /**
   * RR form of the exception query. The base query has no ORDER BY, so the lock clause follows the
   * WHERE clause directly.
   */
  private static String findFailedEventsByExceptionForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the exception query. Rows returned stay under update locks, but newly inserted
   * matching rows can still appear on a later read in the same transaction.
   */
  private static String findFailedEventsByExceptionForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Newest FAILURETIME first.
   */
  private static String findFailedEventsBySessionIdQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
  
  /**
   * The read-only clause follows ORDER BY, where DB2's select syntax places it. SESSIONID is still
   * matched with = and bound from record index 0.
   */
  private static String findFailedEventsBySessionIdForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";
  
  /**
   * RR form of the session query. Other transactions cannot add a row for the same SESSIONID until
   * this transaction ends.
   */
  private static String findFailedEventsBySessionIdForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the session query, with the same single binding and ordering.
   */
  private static String findFailedEventsBySessionIdForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Both FAILURETIME comparisons are inclusive.
   */
  private static String findFailedEventsForTimeStampQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
  
  /**
   * FOR READ ONLY form of the time-range query. Both Timestamp placeholders keep their order,
   * lower bound first.
   */
  private static String findFailedEventsForTimeStampForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";
  
  /**
   * RR form of the time-range query, with the same two Timestamp placeholders.
   */
  private static String findFailedEventsForTimeStampForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the time-range query. Rows already returned stay locked, but rows added inside the
   * range later can still match.
   */
  private static String findFailedEventsForTimeStampForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Three LIKE placeholders in module, component, method order.
   */
  private static String findFailedEventsForDestinationQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
  
  /**
   * FOR READ ONLY form of the destination query, with the same three LIKE placeholders.
   */
  private static String findFailedEventsForDestinationForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";
  
  /**
   * RR form of the destination query, bound module, component, then method.
   */
  private static String findFailedEventsForDestinationForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the destination query, bound module, component, then method.
   */
  private static String findFailedEventsForDestinationForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Two LIKE placeholders, source module then source component. Unlike the destination query, it
   * has no method pattern.
   */
  private static String findFailedEventsForSourceQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
  
  /**
   * FOR READ ONLY form of the source query, with the same two LIKE placeholders.
   */
  private static String findFailedEventsForSourceForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";
  
  /**
   * RR form of the source query.
   */
  private static String findFailedEventsForSourceForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the source query.
   */
  private static String findFailedEventsForSourceForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Four equality alternatives on ESQUALIFIED, one placeholder each.
   */
  private static String findFailedEventsByESQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
  
  /**
   * FOR READ ONLY form of the ESQUALIFIED query. The four Short placeholders bind in the same
   * order.
   */
  private static String findFailedEventsByESForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";
  
  /**
   * RR form of the ESQUALIFIED query.
   */
  private static String findFailedEventsByESForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the ESQUALIFIED query.
   */
  private static String findFailedEventsByESForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Uses unquoted T1 aliases instead of the quoted q1 form. The column order is the same as in the
   * other finders, so result records line up.
   */
  private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";
  
  /**
   * It carries no isolation clause, so row locking follows the connection's own isolation level
   * rather than RR or RS.
   */
  private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
  
  /**
   * RR form of the key lookup. Under RR, even a lookup that finds nothing keeps a matching row
   * from appearing before the transaction ends.
   */
  private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the key lookup. The row found stays locked, but RS does not stop another
   * transaction from inserting an absent key meanwhile.
   */
  private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Thirteen placeholders. Their order is the binding order used in FindFailedEventsQueryFilters
   * and in ejbSelectFailedEventCountByParameter.
   */
  private static String findFailedEventsQueryFiltersQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc";
  
  /**
   * FOR READ ONLY form of the combined filter, with all thirteen placeholders in the base order.
   */
  private static String findFailedEventsQueryFiltersForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";
  
  /**
   * RR form of the combined filter. The lock clause comes after ORDER BY.
   */
  private static String findFailedEventsQueryFiltersForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the combined filter, with the same thirteen placeholders.
   */
  private static String findFailedEventsQueryFiltersForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Uses IS NULL, the only way these queries reach rows whose ESQUALIFIED is null.
   */
  private static String findFailedEventsByESNullQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc";
  
  /**
   * FOR READ ONLY form of the ESQUALIFIED IS NULL query. It still has no placeholders.
   */
  private static String findFailedEventsByESNullForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";
  
  /**
   * RR form of the IS NULL query.
   */
  private static String findFailedEventsByESNullForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the IS NULL query.
   */
  private static String findFailedEventsByESNullForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Joins the BOTYPE table on MSGID and selects only q1 columns.
   */
  private static String findFailedEventsByTypeQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\") ";
  
  /**
   * FOR READ ONLY form of the BOTYPE join. The single LIKE placeholder still applies to q2.
   */
  private static String findFailedEventsByTypeForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY ";
  
  /**
   * RR form of the BOTYPE join. Locks cover the rows read from both FAILEDEVENTS and
   * FAILEDEVENTBOTYPES.
   */
  private static String findFailedEventsByTypeForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the BOTYPE join.
   */
  private static String findFailedEventsByTypeForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\")  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Status-restricted counterpart of findAllEventsQuery_0, newest first.
   * ejbSelectFailedEventNumberQuery_0 counts exactly these rows because both use this WHERE
   * clause.
   */
  private static String findAllFailedEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
  
  /**
   * FOR READ ONLY form of the status-restricted full list.
   */
  private static String findAllFailedEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY ";
  
  /**
   * RR form of the status-restricted full list. Every row returned stays locked, and no new row
   * with STATUS 1 or 3 can appear, until the transaction ends.
   */
  private static String findAllFailedEventsForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * RS form of the status-restricted full list.
   */
  private static String findAllFailedEventsForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * count(*) always yields exactly one row, holding zero when nothing matches.
   */
  private static String ejbSelectFailedEventNumberQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
  
  /**
   * One SESSIONID placeholder with the same WHERE clause as findFailedEventsBySessionIdQuery_0, so
   * for the same id the count equals the length of that list.
   */
  private static String ejbSelectFailedEventCountBySessionIdQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
  
  /**
   * Same WHERE clause as findFailedEventsQueryFiltersQuery_0 without the ORDER BY, so the count
   * agrees with that list for the same parameters.
   */
  private static String ejbSelectFailedEventCountByParameterQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?) ";
  
  /**
   * Selects a constant, so the only information it carries is whether a row matches both MSGID and
   * STATUS.
   */
  private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";
  
  /**
   * Only this check form carries a lock clause. It keeps update locks on the matched row under RS.
   */
  private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Holds the partial-update templates. It is null until the first partial store.
   */
  private List updateTemplateList = null;
  
  /**
   * Inserts one row. Record index n binds to placeholder n + 1, in the column order of
   * CreateQuery_0, with index 0 as MSGID.
   */
  public void Create(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    // Declared before the try so the finally block can tell whether prepareStatement produced a
    // statement before a failure.
    PreparedStatement stmt = null;
    try
    {
      // The statement comes from the inherited prepareStatement helper, given the connection and
      // the SQL text. returnPreparedStatement in the finally block is its counterpart.
      stmt = prepareStatement(connection, CreateQuery_0);
      // One reusable slot. Each column's value is read once from the record, tested for null, then
      // bound.
      Object fieldValue = null;
      // Each value is cast to the Java type of its column. A value of another type throws
      // ClassCastException, which this method does not catch, so it leaves unwrapped rather than
      // as a ResourceException.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // MSGID goes to placeholder 1. Index 0 must hold a String or null, and a null key still
        // reaches the INSERT, so any rejection comes from the database and is wrapped by the catch
        // below.
        stmt.setString(1, (String)fieldValue);
      } else {
        // A null value is bound as SQL NULL with java.sql.Types.VARCHAR (12) as its declared type.
        stmt.setNull(1, 12);
      }
      // Indices 1 to 11 are string columns bound the same way, each to the placeholder one above
      // its index. For example, index 1, DESTINATION_MODULE_NAME, binds to placeholder 2.
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setString(4, (String)fieldValue);
      } else {
        stmt.setNull(4, 12);
      }
      // Index 4, SOURCE_MODULE_NAME, binds to placeholder 5. The order must follow the column list
      // in CreateQuery_0 exactly, because JDBC matches parameters by position only.
      fieldValue = keyRecord.get(4);
      if (fieldValue != null) {
        stmt.setString(5, (String)fieldValue);
      } else {
        stmt.setNull(5, 12);
      }
      fieldValue = keyRecord.get(5);
      if (fieldValue != null) {
        stmt.setString(6, (String)fieldValue);
      } else {
        stmt.setNull(6, 12);
      }
      fieldValue = keyRecord.get(6);
      if (fieldValue != null) {
        stmt.setString(7, (String)fieldValue);
      } else {
        stmt.setNull(7, 12);
      }
      fieldValue = keyRecord.get(7);
      if (fieldValue != null) {
        stmt.setString(8, (String)fieldValue);
      } else {
        stmt.setNull(8, 12);
      }
      fieldValue = keyRecord.get(8);
      if (fieldValue != null) {
        stmt.setString(9, (String)fieldValue);
      } else {
        stmt.setNull(9, 12);
      }
      fieldValue = keyRecord.get(9);
      if (fieldValue != null) {
        stmt.setString(10, (String)fieldValue);
      } else {
        stmt.setNull(10, 12);
      }
      // Index 10 is CORRELATIONID and index 11 is DEPLOYMENTTARGET, bound to placeholders 11 and
      // 12.
      fieldValue = keyRecord.get(10);
      if (fieldValue != null) {
        stmt.setString(11, (String)fieldValue);
      } else {
        stmt.setNull(11, 12);
      }
      fieldValue = keyRecord.get(11);
      if (fieldValue != null) {
        stmt.setString(12, (String)fieldValue);
      } else {
        stmt.setNull(12, 12);
      }
      // FAILURETIME is a Timestamp. Null binds with java.sql.Types.TIMESTAMP (93).
      fieldValue = keyRecord.get(12);
      if (fieldValue != null) {
        // The value must be a java.sql.Timestamp. A java.util.Date that is not a Timestamp fails
        // this cast.
        stmt.setTimestamp(13, (Timestamp)fieldValue);
      } else {
        stmt.setNull(13, 93);
      }
      // STATUS is an Integer. Null binds with java.sql.Types.INTEGER (4).
      fieldValue = keyRecord.get(13);
      if (fieldValue != null) {
        // The Integer is unboxed with intValue before binding. Placeholder 14 is STATUS, the
        // column the finders restrict to 1 or 3.
        stmt.setInt(14, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(14, 4);
      }
      // ESQUALIFIED is a Short. Null binds with java.sql.Types.SMALLINT (5).
      fieldValue = keyRecord.get(14);
      if (fieldValue != null) {
        // Only a Short passes this cast. An Integer holding a small value still fails it.
        stmt.setShort(15, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(15, 5);
      }
      fieldValue = keyRecord.get(15);
      if (fieldValue != null) {
        // Index 15, EVENTTYPE, takes the last placeholder, 16, which completes all sixteen
        // bindings before the statement runs.
        stmt.setString(16, (String)fieldValue);
      } else {
        stmt.setNull(16, 12);
      }
      int updateCount = 0;
      // executeUpdate receives the SQL text along with the statement. The row count it returns is
      // the only success signal checked.
      updateCount = executeUpdate(connection, stmt, CreateQuery_0);
      // An insert reporting zero rows is treated the same as a missing entity.
      if (updateCount == 0) {
        // Raised inside the try, so the finally block still returns the statement before the
        // exception propagates.
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      // Driver errors, including any constraint violation on the insert, are rethrown wrapped in a
      // ResourceException.
      throw createResourceException(ex, getClass());
    }
    finally
    {
      // The statement goes back to the connection on every path. A failure while returning it is
      // dropped, so it cannot replace the result or exception of the main statement.
      try
      {
        if (stmt != null) {
          // Runs after a successful insert, a zero count or a thrown error alike, so every path
          // hands the statement back.
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Deletes the row whose MSGID is at record index 0.
   */
  public void Remove(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    // Null until prepareStatement returns, which the finally block relies on.
    PreparedStatement stmt = null;
    try
    {
      // RemoveQuery_0 has only the key placeholder, so this is the one binding needed.
      stmt = prepareStatement(connection, RemoveQuery_0);
      Object fieldValue = null;
      // Only index 0 is read. Any other values in the record are ignored.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Index 0 must be a String. Any other type raises ClassCastException, which is not caught
        // here.
        stmt.setString(1, (String)fieldValue);
      } else {
        // A null key binds SQL NULL. MSGID = NULL matches no row, so a null key always ends in
        // NoSuchEntityException.
        stmt.setNull(1, 12);
      }
      int updateCount = 0;
      // The count of deleted rows decides the outcome, and any count above zero counts as success.
      updateCount = executeUpdate(connection, stmt, RemoveQuery_0);
      // Zero rows deleted means the MSGID was not present.
      if (updateCount == 0) {
        // Raised inside the try, so the statement is still returned in the finally block first.
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (stmt != null) {
          // Any SQLException from returning the statement is dropped by the empty catch that
          // follows.
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Writes every non-key column of one row. Record index 0 (MSGID) binds to the last placeholder,
   * 16, because the key sits in the WHERE clause. Record indices 1 to 15 bind to placeholders 1 to
   * 15 in column order, so FAILURETIME at index 12 goes to placeholder 12.
   */
  public void Store(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try
    {
      // StoreQuery_0 writes all fifteen non-key columns on every call, including unchanged ones.
      // PartialStore is the method that writes only changed columns.
      stmt = prepareStatement(connection, StoreQuery_0);
      Object fieldValue = null;
      // Index 0 is the key. It goes to the WHERE MSGID placeholder, not to the first SET slot.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Placeholder 16 is bound first although it comes last in the SQL. JDBC binds by index, so
        // the order of the set calls does not matter.
        stmt.setString(16, (String)fieldValue);
      } else {
        stmt.setNull(16, 12);
      }
      // From here on, each record index n binds to placeholder n. That is one lower than in
      // Create, because MSGID is absent from the SET list.
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        // Record index 1, DESTINATION_MODULE_NAME, is the first SET column, placeholder 1.
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      fieldValue = keyRecord.get(4);
      if (fieldValue != null) {
        stmt.setString(4, (String)fieldValue);
      } else {
        stmt.setNull(4, 12);
      }
      fieldValue = keyRecord.get(5);
      if (fieldValue != null) {
        stmt.setString(5, (String)fieldValue);
      } else {
        stmt.setNull(5, 12);
      }
      fieldValue = keyRecord.get(6);
      if (fieldValue != null) {
        stmt.setString(6, (String)fieldValue);
      } else {
        stmt.setNull(6, 12);
      }
      fieldValue = keyRecord.get(7);
      if (fieldValue != null) {
        stmt.setString(7, (String)fieldValue);
      } else {
        stmt.setNull(7, 12);
      }
      fieldValue = keyRecord.get(8);
      if (fieldValue != null) {
        stmt.setString(8, (String)fieldValue);
      } else {
        stmt.setNull(8, 12);
      }
      fieldValue = keyRecord.get(9);
      if (fieldValue != null) {
        stmt.setString(9, (String)fieldValue);
      } else {
        stmt.setNull(9, 12);
      }
      // Index 10, CORRELATIONID, binds to placeholder 10.
      fieldValue = keyRecord.get(10);
      if (fieldValue != null) {
        stmt.setString(10, (String)fieldValue);
      } else {
        stmt.setNull(10, 12);
      }
      fieldValue = keyRecord.get(11);
      if (fieldValue != null) {
        stmt.setString(11, (String)fieldValue);
      } else {
        stmt.setNull(11, 12);
      }
      // FAILURETIME, index 12, goes to placeholder 12 here but to 13 in Create.
      fieldValue = keyRecord.get(12);
      if (fieldValue != null) {
        stmt.setTimestamp(12, (Timestamp)fieldValue);
      } else {
        stmt.setNull(12, 93);
      }
      fieldValue = keyRecord.get(13);
      if (fieldValue != null) {
        // STATUS, index 13, is the thirteenth SET value. The finders later select only rows where
        // it is 1 or 3.
        stmt.setInt(13, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(13, 4);
      }
      fieldValue = keyRecord.get(14);
      if (fieldValue != null) {
        // ESQUALIFIED, index 14, binds to placeholder 14, and the value must be a Short.
        stmt.setShort(14, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(14, 5);
      }
      fieldValue = keyRecord.get(15);
      if (fieldValue != null) {
        // EVENTTYPE, index 15, is the last SET value, just before the key in the WHERE clause.
        stmt.setString(15, (String)fieldValue);
      } else {
        stmt.setNull(15, 12);
      }
      int updateCount = 0;
      // Returns how many rows had the bound MSGID and were rewritten.
      updateCount = executeUpdate(connection, stmt, StoreQuery_0);
      // A zero count means no row had this MSGID. It is reported as a NoSuchEntityException
      // wrapped in a ResourceException.
      if (updateCount == 0) {
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (stmt != null) {
          // Runs on every exit path once a statement exists.
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Optimistic form of Store. Placeholders 1 to 16 are bound exactly as in Store. Placeholder 17
   * takes STATUS from the old record, so the UPDATE applies only while STATUS in the table still
   * equals the value that was read.
   */
  public void StoreUsingOCC(IndexedRecord keyRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try
    {
      // StoreOCCQuery_0 has seventeen placeholders: fifteen SET values, the key, and the old
      // STATUS.
      stmt = prepareStatement(connection, StoreOCCQuery_0);
      Object fieldValue = null;
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // The key again takes placeholder 16, between the SET values and the status check.
        stmt.setString(16, (String)fieldValue);
      } else {
        stmt.setNull(16, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        // New values come from keyRecord. Only the status check below reads the old record.
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      fieldValue = keyRecord.get(4);
      if (fieldValue != null) {
        stmt.setString(4, (String)fieldValue);
      } else {
        stmt.setNull(4, 12);
      }
      fieldValue = keyRecord.get(5);
      if (fieldValue != null) {
        stmt.setString(5, (String)fieldValue);
      } else {
        stmt.setNull(5, 12);
      }
      fieldValue = keyRecord.get(6);
      if (fieldValue != null) {
        stmt.setString(6, (String)fieldValue);
      } else {
        stmt.setNull(6, 12);
      }
      fieldValue = keyRecord.get(7);
      if (fieldValue != null) {
        stmt.setString(7, (String)fieldValue);
      } else {
        stmt.setNull(7, 12);
      }
      fieldValue = keyRecord.get(8);
      if (fieldValue != null) {
        stmt.setString(8, (String)fieldValue);
      } else {
        stmt.setNull(8, 12);
      }
      fieldValue = keyRecord.get(9);
      if (fieldValue != null) {
        stmt.setString(9, (String)fieldValue);
      } else {
        stmt.setNull(9, 12);
      }
      fieldValue = keyRecord.get(10);
      if (fieldValue != null) {
        stmt.setString(10, (String)fieldValue);
      } else {
        stmt.setNull(10, 12);
      }
      fieldValue = keyRecord.get(11);
      if (fieldValue != null) {
        stmt.setString(11, (String)fieldValue);
      } else {
        stmt.setNull(11, 12);
      }
      fieldValue = keyRecord.get(12);
      if (fieldValue != null) {
        stmt.setTimestamp(12, (Timestamp)fieldValue);
      } else {
        stmt.setNull(12, 93);
      }
      fieldValue = keyRecord.get(13);
      if (fieldValue != null) {
        // The new STATUS for the SET clause comes from keyRecord, while the check value at
        // placeholder 17 comes from the old record. Example: with old status 1 and new status 3,
        // this binds 3 and placeholder 17 binds 1.
        stmt.setInt(13, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(13, 4);
      }
      fieldValue = keyRecord.get(14);
      if (fieldValue != null) {
        stmt.setShort(14, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(14, 5);
      }
      fieldValue = keyRecord.get(15);
      if (fieldValue != null) {
        stmt.setString(15, (String)fieldValue);
      } else {
        stmt.setNull(15, 12);
      }
      // Index 13 of the old record is STATUS, matching the trailing STATUS = ? in StoreOCCQuery_0.
      // A null old status binds SQL NULL, and STATUS = NULL is never true, so the update then
      // changes no rows.
      fieldValue = spec.getOldRecord().get(13);
      if (fieldValue != null) {
        // An Integer is expected, so the old record must hold STATUS at index 13 in the same type
        // as keyRecord does.
        stmt.setInt(17, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(17, 4);
      }
      int updateCount = 0;
      // A count of one means the key existed and its STATUS had not changed since it was read.
      updateCount = executeUpdate(connection, stmt, StoreOCCQuery_0);
      // Zero rows can mean the MSGID is gone, or that another writer changed STATUS since it was
      // read. Both raise the same NoSuchEntityException, so this exception alone does not tell the
      // two cases apart.
      if (updateCount == 0) {
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (stmt != null) {
          // Runs whether the optimistic update succeeded or not.
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Returns every row of FAILEDEVENTS regardless of STATUS. The query has no ORDER BY, so the
   * order is not defined. keyRecord is not read.
   */
  public Record FindAllEvents(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    // Null until prepareStatement returns. The catch block returns the statement only when it
    // exists.
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findAllEventsQuery_0 has no placeholders and no STATUS filter, so keyRecord plays no part.
      stmt = prepareStatement(connection, findAllEventsQuery_0);
      // Nothing needs binding before execution.
      rs = executeQuery(connection, stmt, findAllEventsQuery_0);
    }
    catch (Throwable ex)
    {
      // Any Throwable from preparing or executing lands here, and the statement is returned before
      // the error is wrapped.
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      // Every failure leaves through here, so createCCIRecord is reached only after executeQuery
      // has returned normally.
      throw createResourceException(ex, getClass());
    }
    // createCCIRecord runs outside the try, so its own failures are not wrapped here. On success
    // this method does not return the statement; the open result set is handed on in the record.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Same rows as FindAllEvents, using the FOR READ ONLY query.
   */
  public Record FindAllEvents444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    // Same steps as FindAllEvents with the FOR READ ONLY query string.
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findAllEventsForUpdateQuery_0 has no placeholders either, so nothing is read from
      // keyRecord.
      stmt = prepareStatement(connection, findAllEventsForUpdateQuery_0);
      rs = executeQuery(connection, stmt, findAllEventsForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException1) {}
      // Wraps the failure after returning the statement, as in FindAllEvents.
      throw createResourceException(ex, getClass());
    }
    // Reached only when executeQuery returned.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FindAllEvents under RR with update locks kept until the transaction ends.
   */
  public Record FindAllEventsForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Prepares the RR query. It still has no placeholders.
      stmt = prepareStatement(connection, findAllEventsForUpdateWithRRQuery_0);
      // Under RR, the rows read here stay locked until the surrounding transaction ends, not just
      // while the result is read.
      rs = executeQuery(connection, stmt, findAllEventsForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      // Failures here include lock conflicts reported by the driver, which arrive wrapped in the
      // same way.
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FindAllEvents under RS with update locks kept on the rows returned.
   */
  public Record FindAllEventsForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Prepares the RS query with no placeholders.
      stmt = prepareStatement(connection, findAllEventsForUpdateWithRSQuery_0);
      // Under RS, the rows returned stay locked, but rows inserted later by others can appear on a
      // later read.
      rs = executeQuery(connection, stmt, findAllEventsForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      // Wrapped as in the other finders.
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Returns rows whose EXCEPTIONDETAILS matches the LIKE pattern at record index 0 and whose
   * STATUS is 1 or 3. The caller supplies any wildcards; a value without % or _ matches only that
   * exact text.
   */
  public Record FindFailedEventsByException(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    // Null until prepared. The catch block tests it before returning the statement.
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Prepared before any value is read, so a bad record value fails after the statement exists
      // and the catch still returns it.
      stmt = prepareStatement(connection, findFailedEventsByExceptionQuery_0);
      
      Object fieldValue = null;
      
      // Index 0 is the only value read, and it must be a String or null.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Example: "%timeout%" matches any EXCEPTIONDETAILS containing that text. Case sensitivity
        // is left to the database.
        stmt.setString(1, (String)fieldValue);
      } else {
        // A null pattern binds SQL NULL. LIKE NULL is never true, so the result is empty.
        stmt.setNull(1, 12);
      }
      // Runs with the single pattern bound. No ORDER BY applies.
      rs = executeQuery(connection, stmt, findFailedEventsByExceptionQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      // Here Throwable also covers a non-String pattern failing the cast, so that too arrives as
      // ResourceException.
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsByException with the same single binding.
   */
  public Record FindFailedEventsByException444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsByExceptionForUpdateQuery_0 ends in FOR READ ONLY, and its binding is
      // identical to FindFailedEventsByException.
      stmt = prepareStatement(connection, findFailedEventsByExceptionForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Same pattern at placeholder 1.
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsByExceptionForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      // Wrapped in the same way as the base finder.
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsByException. Matching rows stay locked until the transaction ends.
   */
  public Record FindFailedEventsByExceptionForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Uses the RR exception query with the same single LIKE binding.
      stmt = prepareStatement(connection, findFailedEventsByExceptionForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // The LIKE pattern decides which rows are read and therefore which stay locked under RR.
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsByExceptionForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Locks taken by the query outlast this call and are released only when the transaction ends.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsByException.
   */
  public Record FindFailedEventsByExceptionForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Uses the RS exception query with the same single LIKE binding.
      stmt = prepareStatement(connection, findFailedEventsByExceptionForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      // Runs under RS, so only the rows returned stay locked.
      rs = executeQuery(connection, stmt, findFailedEventsByExceptionForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Returns rows for one SESSIONID with STATUS 1 or 3, newest FAILURETIME first.
   */
  public Record FindFailedEventsBySessionId(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsBySessionIdQuery_0 has one placeholder.
      stmt = prepareStatement(connection, findFailedEventsBySessionIdQuery_0);
      
      Object fieldValue = null;
      
      // Index 0 is the session id.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Compared with = rather than LIKE, so % or _ in the value is matched literally.
        stmt.setString(1, (String)fieldValue);
      } else {
        // A null session id yields no rows, because SESSIONID = NULL is never true.
        stmt.setNull(1, 12);
      }
      // Rows with equal FAILURETIME have no defined order among themselves.
      rs = executeQuery(connection, stmt, findFailedEventsBySessionIdQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsBySessionId.
   */
  public Record FindFailedEventsBySessionId444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY session query, with the same single binding.
      stmt = prepareStatement(connection, findFailedEventsBySessionIdForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Session id at placeholder 1, matched exactly.
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsBySessionIdForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsBySessionId.
   */
  public Record FindFailedEventsBySessionIdForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR session query. No other transaction can add a row for this session id until this
      // transaction ends.
      stmt = prepareStatement(connection, findFailedEventsBySessionIdForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      // Executes with the session id bound at placeholder 1.
      rs = executeQuery(connection, stmt, findFailedEventsBySessionIdForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsBySessionId.
   */
  public Record FindFailedEventsBySessionIdForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS session query. Returned rows stay locked.
      stmt = prepareStatement(connection, findFailedEventsBySessionIdForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      // Executes with the session id bound at placeholder 1.
      rs = executeQuery(connection, stmt, findFailedEventsBySessionIdForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Returns rows with FAILURETIME between the Timestamps at record indices 0 and 1, both ends
   * inclusive, and STATUS 1 or 3, newest first. If the first bound is later than the second, the
   * result is empty.
   */
  public Record FindFailedEventsForTimeStamp(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsForTimeStampQuery_0 takes two Timestamp placeholders.
      stmt = prepareStatement(connection, findFailedEventsForTimeStampQuery_0);
      
      Object fieldValue = null;
      
      // Index 0 is the lower bound for >=.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Example: with bounds 10:00 and 11:00 on one day, rows failing at exactly 10:00 or 11:00
        // are kept as well as those in between.
        stmt.setTimestamp(1, (Timestamp)fieldValue);
      } else {
        // A null bound makes its comparison unknown. A null at either index therefore returns no
        // rows rather than an open-ended range.
        stmt.setNull(1, 93);
      }
      // Index 1 is the upper bound for <=.
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setTimestamp(2, (Timestamp)fieldValue);
      } else {
        stmt.setNull(2, 93);
      }
      // Runs with both bounds bound. Results come newest first.
      rs = executeQuery(connection, stmt, findFailedEventsForTimeStampQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsForTimeStamp. Bounds are bound in the same order.
   */
  public Record FindFailedEventsForTimeStamp444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY time-range query.
      stmt = prepareStatement(connection, findFailedEventsForTimeStampForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      // Lower bound at placeholder 1, as in the base method.
      if (fieldValue != null) {
        stmt.setTimestamp(1, (Timestamp)fieldValue);
      } else {
        stmt.setNull(1, 93);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setTimestamp(2, (Timestamp)fieldValue);
      } else {
        stmt.setNull(2, 93);
      }
      rs = executeQuery(connection, stmt, findFailedEventsForTimeStampForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsForTimeStamp. Under RR, no new rows can enter the time range until
   * the transaction ends.
   */
  public Record FindFailedEventsForTimeStampForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR time-range query with the same two bindings.
      stmt = prepareStatement(connection, findFailedEventsForTimeStampForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setTimestamp(1, (Timestamp)fieldValue);
      } else {
        stmt.setNull(1, 93);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setTimestamp(2, (Timestamp)fieldValue);
      } else {
        stmt.setNull(2, 93);
      }
      // Runs under RR, so the range stays closed to new rows until the transaction ends.
      rs = executeQuery(connection, stmt, findFailedEventsForTimeStampForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsForTimeStamp.
   */
  public Record FindFailedEventsForTimeStampForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS time-range query with the same two bindings.
      stmt = prepareStatement(connection, findFailedEventsForTimeStampForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setTimestamp(1, (Timestamp)fieldValue);
      } else {
        stmt.setNull(1, 93);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setTimestamp(2, (Timestamp)fieldValue);
      } else {
        stmt.setNull(2, 93);
      }
      // Runs under RS, so only the rows returned stay locked.
      rs = executeQuery(connection, stmt, findFailedEventsForTimeStampForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Filters on the destination module, component and method patterns at indices 0, 1 and 2, all
   * with LIKE, plus STATUS 1 or 3, newest first. Passing "%" for a part matches any non-null value
   * in that column.
   */
  public Record FindFailedEventsForDestination(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsForDestinationQuery_0 takes three LIKE placeholders.
      stmt = prepareStatement(connection, findFailedEventsForDestinationQuery_0);
      
      Object fieldValue = null;
      
      // Index 0 is the module pattern, placeholder 1.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        // A null part matches nothing, even rows whose column is itself null, so every part needs
        // a value.
        stmt.setNull(1, 12);
      }
      // Index 1 is the component pattern, placeholder 2.
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      // Index 2 is the method pattern, placeholder 3.
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      // All three patterns must match, since they are joined by AND. Example: "%", "%", "submit%"
      // keeps rows with any non-null module and component whose method starts with submit.
      rs = executeQuery(connection, stmt, findFailedEventsForDestinationQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsForDestination.
   */
  public Record FindFailedEventsForDestination444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY destination query, with the three patterns in the same order.
      stmt = prepareStatement(connection, findFailedEventsForDestinationForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsForDestinationForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsForDestination.
   */
  public Record FindFailedEventsForDestinationForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR destination query, with the three patterns in the same order.
      stmt = prepareStatement(connection, findFailedEventsForDestinationForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsForDestinationForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsForDestination.
   */
  public Record FindFailedEventsForDestinationForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS destination query, with the three patterns in the same order.
      stmt = prepareStatement(connection, findFailedEventsForDestinationForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsForDestinationForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Filters on the source module and component patterns at indices 0 and 1, plus STATUS 1 or 3,
   * newest first. Wildcards come from the caller.
   */
  public Record FindFailedEventsForSource(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsForSourceQuery_0 takes two LIKE placeholders.
      stmt = prepareStatement(connection, findFailedEventsForSourceQuery_0);
      
      Object fieldValue = null;
      
      // Index 0 is the SOURCE_MODULE_NAME pattern.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        // A null pattern empties the result, as with the destination filter.
        stmt.setNull(1, 12);
      }
      // Index 1 is the SOURCE_COMPONENT_NAME pattern.
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      // Both patterns must match. Results come newest first.
      rs = executeQuery(connection, stmt, findFailedEventsForSourceQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsForSource.
   */
  public Record FindFailedEventsForSource444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY source query, with the two patterns in the same order.
      stmt = prepareStatement(connection, findFailedEventsForSourceForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsForSourceForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsForSource.
   */
  public Record FindFailedEventsForSourceForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR source query, with the two patterns in the same order.
      stmt = prepareStatement(connection, findFailedEventsForSourceForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsForSourceForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsForSource.
   */
  public Record FindFailedEventsForSourceForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS source query, with the two patterns in the same order.
      stmt = prepareStatement(connection, findFailedEventsForSourceForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsForSourceForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Matches ESQUALIFIED against any of the four Short values at indices 0 to 3, plus STATUS 1 or
   * 3, newest first. Fewer values can be given by repeating one. A null slot matches nothing, so
   * rows whose ESQUALIFIED is null are found only through FindFailedEventsByESNull.
   */
  public Record FindFailedEventsByES(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsByESQuery_0 takes four Short placeholders.
      stmt = prepareStatement(connection, findFailedEventsByESQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Values must be Short to match the SMALLINT column. An Integer here fails the cast, and
        // that failure arrives as ResourceException.
        stmt.setShort(1, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(1, 5);
      }
      // Indices 1 to 3 fill the other alternatives in order.
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setShort(2, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(2, 5);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setShort(3, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(3, 5);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setShort(4, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(4, 5);
      }
      // Example: 2, 2, 2, 2 returns the same rows as 2 alone, because the alternatives are joined
      // by OR.
      rs = executeQuery(connection, stmt, findFailedEventsByESQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsByES.
   */
  public Record FindFailedEventsByES444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY ESQUALIFIED query, with the same four Short bindings.
      stmt = prepareStatement(connection, findFailedEventsByESForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setShort(1, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(1, 5);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setShort(2, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(2, 5);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setShort(3, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(3, 5);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setShort(4, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(4, 5);
      }
      rs = executeQuery(connection, stmt, findFailedEventsByESForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsByES.
   */
  public Record FindFailedEventsByESForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR ESQUALIFIED query, with the same four Short bindings.
      stmt = prepareStatement(connection, findFailedEventsByESForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setShort(1, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(1, 5);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setShort(2, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(2, 5);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setShort(3, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(3, 5);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setShort(4, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(4, 5);
      }
      rs = executeQuery(connection, stmt, findFailedEventsByESForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsByES.
   */
  public Record FindFailedEventsByESForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS ESQUALIFIED query, with the same four Short bindings.
      stmt = prepareStatement(connection, findFailedEventsByESForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setShort(1, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(1, 5);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setShort(2, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(2, 5);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setShort(3, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(3, 5);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setShort(4, ((Short)fieldValue).shortValue());
      } else {
        stmt.setNull(4, 5);
      }
      rs = executeQuery(connection, stmt, findFailedEventsByESForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Looks up one row by the MSGID at index 0. An absent key gives an empty result, not an
   * exception.
   */
  public Record FindByPrimaryKey(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FindByPrimaryKeyQuery_0 has one placeholder, the MSGID.
      stmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
      
      Object fieldValue = null;
      
      // Index 0 is the key, and it must be a String or null.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        // A null key matches no row and so gives an empty result.
        stmt.setNull(1, 12);
      }
      // The result set is wrapped whether it holds a row or not. Deciding what an empty result
      // means is left to whoever reads the record.
      rs = executeQuery(connection, stmt, FindByPrimaryKeyQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindByPrimaryKey.
   */
  public Record FindByPrimaryKey444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY key lookup, with the same single binding.
      stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, FindByPrimaryKeyForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindByPrimaryKey. The row stays locked until the transaction ends.
   */
  public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR key lookup, with the same single MSGID binding as FindByPrimaryKey.
      stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindByPrimaryKey.
   */
  public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS key lookup, with the same single MSGID binding.
      stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Combined filter with this record layout: 0 to 2 are the destination module, component and
   * method patterns; 3 to 7 are up to five EVENTTYPE values; 8 and 9 are two STATUS Integers; 10
   * is the DEPLOYMENTTARGET pattern; 11 and 12 form an inclusive FAILURETIME range. Unlike the
   * other failed-event finders, it has no fixed STATUS 1 or 3 condition, so the caller's two
   * values decide. Every group is joined by AND, so a null in any LIKE or range slot empties the
   * result. Unused EVENTTYPE or STATUS slots can repeat a real value.
   */
  public Record FindFailedEventsQueryFilters(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsQueryFiltersQuery_0 takes thirteen placeholders.
      stmt = prepareStatement(connection, findFailedEventsQueryFiltersQuery_0);
      
      Object fieldValue = null;
      
      // Placeholders 1 to 3 take the destination patterns.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      // Indices 3 to 7 are the EVENTTYPE alternatives, bound to placeholders 4 to 8.
      fieldValue = keyRecord.get(3);
      // Example: "A", "B", "B", "B", "B" selects EVENTTYPE A or B, because the five alternatives
      // are joined by OR.
      if (fieldValue != null) {
        stmt.setString(4, (String)fieldValue);
      } else {
        stmt.setNull(4, 12);
      }
      fieldValue = keyRecord.get(4);
      if (fieldValue != null) {
        stmt.setString(5, (String)fieldValue);
      } else {
        stmt.setNull(5, 12);
      }
      fieldValue = keyRecord.get(5);
      if (fieldValue != null) {
        stmt.setString(6, (String)fieldValue);
      } else {
        stmt.setNull(6, 12);
      }
      fieldValue = keyRecord.get(6);
      if (fieldValue != null) {
        stmt.setString(7, (String)fieldValue);
      } else {
        stmt.setNull(7, 12);
      }
      fieldValue = keyRecord.get(7);
      if (fieldValue != null) {
        stmt.setString(8, (String)fieldValue);
      } else {
        stmt.setNull(8, 12);
      }
      // The two STATUS alternatives are Integers, bound with setInt.
      fieldValue = keyRecord.get(8);
      if (fieldValue != null) {
        // Example: 1 and 3 reproduce the fixed STATUS condition of the other failed-event finders,
        // while 1 and 1 keeps only STATUS 1.
        stmt.setInt(9, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(9, 4);
      }
      fieldValue = keyRecord.get(9);
      if (fieldValue != null) {
        stmt.setInt(10, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(10, 4);
      }
      // Index 10 is the DEPLOYMENTTARGET LIKE pattern.
      fieldValue = keyRecord.get(10);
      // "%" keeps every non-null DEPLOYMENTTARGET.
      if (fieldValue != null) {
        stmt.setString(11, (String)fieldValue);
      } else {
        stmt.setNull(11, 12);
      }
      // FAILURETIME bounds, both inclusive, with the earlier bound first.
      fieldValue = keyRecord.get(11);
      if (fieldValue != null) {
        // Index 11 is the lower bound. Example: midnight and 23:59:59 of one day keep every row
        // from that day, as both ends are included.
        stmt.setTimestamp(12, (Timestamp)fieldValue);
      } else {
        stmt.setNull(12, 93);
      }
      fieldValue = keyRecord.get(12);
      if (fieldValue != null) {
        // Index 12 is the upper bound, at placeholder 13.
        stmt.setTimestamp(13, (Timestamp)fieldValue);
      } else {
        stmt.setNull(13, 93);
      }
      // Runs once all thirteen placeholders are set, in the order of the query text.
      rs = executeQuery(connection, stmt, findFailedEventsQueryFiltersQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsQueryFilters with the same thirteen bindings.
   */
  public Record FindFailedEventsQueryFilters444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY combined filter, with the same thirteen bindings.
      stmt = prepareStatement(connection, findFailedEventsQueryFiltersForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setString(4, (String)fieldValue);
      } else {
        stmt.setNull(4, 12);
      }
      fieldValue = keyRecord.get(4);
      if (fieldValue != null) {
        stmt.setString(5, (String)fieldValue);
      } else {
        stmt.setNull(5, 12);
      }
      fieldValue = keyRecord.get(5);
      if (fieldValue != null) {
        stmt.setString(6, (String)fieldValue);
      } else {
        stmt.setNull(6, 12);
      }
      fieldValue = keyRecord.get(6);
      if (fieldValue != null) {
        stmt.setString(7, (String)fieldValue);
      } else {
        stmt.setNull(7, 12);
      }
      fieldValue = keyRecord.get(7);
      if (fieldValue != null) {
        stmt.setString(8, (String)fieldValue);
      } else {
        stmt.setNull(8, 12);
      }
      fieldValue = keyRecord.get(8);
      if (fieldValue != null) {
        stmt.setInt(9, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(9, 4);
      }
      fieldValue = keyRecord.get(9);
      if (fieldValue != null) {
        stmt.setInt(10, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(10, 4);
      }
      fieldValue = keyRecord.get(10);
      if (fieldValue != null) {
        stmt.setString(11, (String)fieldValue);
      } else {
        stmt.setNull(11, 12);
      }
      fieldValue = keyRecord.get(11);
      if (fieldValue != null) {
        stmt.setTimestamp(12, (Timestamp)fieldValue);
      } else {
        stmt.setNull(12, 93);
      }
      fieldValue = keyRecord.get(12);
      if (fieldValue != null) {
        stmt.setTimestamp(13, (Timestamp)fieldValue);
      } else {
        stmt.setNull(13, 93);
      }
      rs = executeQuery(connection, stmt, findFailedEventsQueryFiltersForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsQueryFilters.
   */
  public Record FindFailedEventsQueryFiltersForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR combined filter, with the same thirteen bindings.
      stmt = prepareStatement(connection, findFailedEventsQueryFiltersForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setString(4, (String)fieldValue);
      } else {
        stmt.setNull(4, 12);
      }
      fieldValue = keyRecord.get(4);
      if (fieldValue != null) {
        stmt.setString(5, (String)fieldValue);
      } else {
        stmt.setNull(5, 12);
      }
      fieldValue = keyRecord.get(5);
      if (fieldValue != null) {
        stmt.setString(6, (String)fieldValue);
      } else {
        stmt.setNull(6, 12);
      }
      fieldValue = keyRecord.get(6);
      if (fieldValue != null) {
        stmt.setString(7, (String)fieldValue);
      } else {
        stmt.setNull(7, 12);
      }
      fieldValue = keyRecord.get(7);
      if (fieldValue != null) {
        stmt.setString(8, (String)fieldValue);
      } else {
        stmt.setNull(8, 12);
      }
      fieldValue = keyRecord.get(8);
      if (fieldValue != null) {
        stmt.setInt(9, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(9, 4);
      }
      fieldValue = keyRecord.get(9);
      if (fieldValue != null) {
        stmt.setInt(10, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(10, 4);
      }
      fieldValue = keyRecord.get(10);
      if (fieldValue != null) {
        stmt.setString(11, (String)fieldValue);
      } else {
        stmt.setNull(11, 12);
      }
      fieldValue = keyRecord.get(11);
      if (fieldValue != null) {
        stmt.setTimestamp(12, (Timestamp)fieldValue);
      } else {
        stmt.setNull(12, 93);
      }
      fieldValue = keyRecord.get(12);
      if (fieldValue != null) {
        stmt.setTimestamp(13, (Timestamp)fieldValue);
      } else {
        stmt.setNull(13, 93);
      }
      rs = executeQuery(connection, stmt, findFailedEventsQueryFiltersForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsQueryFilters.
   */
  public Record FindFailedEventsQueryFiltersForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS combined filter, with the same thirteen bindings.
      stmt = prepareStatement(connection, findFailedEventsQueryFiltersForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setString(4, (String)fieldValue);
      } else {
        stmt.setNull(4, 12);
      }
      fieldValue = keyRecord.get(4);
      if (fieldValue != null) {
        stmt.setString(5, (String)fieldValue);
      } else {
        stmt.setNull(5, 12);
      }
      fieldValue = keyRecord.get(5);
      if (fieldValue != null) {
        stmt.setString(6, (String)fieldValue);
      } else {
        stmt.setNull(6, 12);
      }
      fieldValue = keyRecord.get(6);
      if (fieldValue != null) {
        stmt.setString(7, (String)fieldValue);
      } else {
        stmt.setNull(7, 12);
      }
      fieldValue = keyRecord.get(7);
      if (fieldValue != null) {
        stmt.setString(8, (String)fieldValue);
      } else {
        stmt.setNull(8, 12);
      }
      fieldValue = keyRecord.get(8);
      if (fieldValue != null) {
        stmt.setInt(9, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(9, 4);
      }
      fieldValue = keyRecord.get(9);
      if (fieldValue != null) {
        stmt.setInt(10, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(10, 4);
      }
      fieldValue = keyRecord.get(10);
      if (fieldValue != null) {
        stmt.setString(11, (String)fieldValue);
      } else {
        stmt.setNull(11, 12);
      }
      fieldValue = keyRecord.get(11);
      if (fieldValue != null) {
        stmt.setTimestamp(12, (Timestamp)fieldValue);
      } else {
        stmt.setNull(12, 93);
      }
      fieldValue = keyRecord.get(12);
      if (fieldValue != null) {
        stmt.setTimestamp(13, (Timestamp)fieldValue);
      } else {
        stmt.setNull(13, 93);
      }
      rs = executeQuery(connection, stmt, findFailedEventsQueryFiltersForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Returns rows with STATUS 1 or 3 and a null ESQUALIFIED, newest first. The query has no
   * parameters, so keyRecord is not read.
   */
  public Record FindFailedEventsByESNull(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsByESNullQuery_0 has no placeholders, so nothing is bound.
      stmt = prepareStatement(connection, findFailedEventsByESNullQuery_0);
      rs = executeQuery(connection, stmt, findFailedEventsByESNullQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsByESNull.
   */
  public Record FindFailedEventsByESNull444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY IS NULL query, with no bindings.
      stmt = prepareStatement(connection, findFailedEventsByESNullForUpdateQuery_0);
      
      rs = executeQuery(connection, stmt, findFailedEventsByESNullForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsByESNull.
   */
  public Record FindFailedEventsByESNullForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR IS NULL query, with no bindings.
      stmt = prepareStatement(connection, findFailedEventsByESNullForUpdateWithRRQuery_0);
      
      rs = executeQuery(connection, stmt, findFailedEventsByESNullForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsByESNull.
   */
  public Record FindFailedEventsByESNullForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS IS NULL query, with no bindings.
      stmt = prepareStatement(connection, findFailedEventsByESNullForUpdateWithRSQuery_0);
      
      rs = executeQuery(connection, stmt, findFailedEventsByESNullForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Joins FAILEDEVENTBOTYPES on MSGID and keeps rows whose BOTYPE matches the pattern at index 0
   * and whose STATUS is 1 or 3. With no DISTINCT, an event with several matching BOTYPE rows is
   * returned once per match. The query has no ORDER BY.
   */
  public Record FindFailedEventsByType(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findFailedEventsByTypeQuery_0 joins two tables and takes one LIKE placeholder.
      stmt = prepareStatement(connection, findFailedEventsByTypeQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // The pattern applies to FAILEDEVENTBOTYPES.BOTYPE, not to any FAILEDEVENTS column.
        stmt.setString(1, (String)fieldValue);
      } else {
        // A null pattern matches no BOTYPE, so the result is empty.
        stmt.setNull(1, 12);
      }
      // Example: an event with BOTYPE rows X and Y appears twice for the pattern "%".
      rs = executeQuery(connection, stmt, findFailedEventsByTypeQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindFailedEventsByType.
   */
  public Record FindFailedEventsByType444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY BOTYPE join, with the same single binding.
      stmt = prepareStatement(connection, findFailedEventsByTypeForUpdateQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsByTypeForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindFailedEventsByType.
   */
  public Record FindFailedEventsByTypeForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR BOTYPE join, with the same single binding.
      stmt = prepareStatement(connection, findFailedEventsByTypeForUpdateWithRRQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsByTypeForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindFailedEventsByType.
   */
  public Record FindFailedEventsByTypeForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS BOTYPE join, with the same single binding.
      stmt = prepareStatement(connection, findFailedEventsByTypeForUpdateWithRSQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      rs = executeQuery(connection, stmt, findFailedEventsByTypeForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Returns all rows with STATUS 1 or 3, newest first. Unlike FindAllEvents, rows with other
   * STATUS values are left out.
   */
  public Record FindAllFailedEvents(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // findAllFailedEventsQuery_0 has no placeholders.
      stmt = prepareStatement(connection, findAllFailedEventsQuery_0);
      // Runs with nothing bound. Results come newest first.
      rs = executeQuery(connection, stmt, findAllFailedEventsQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * FOR READ ONLY form of FindAllFailedEvents.
   */
  public Record FindAllFailedEvents444Update(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // FOR READ ONLY status-restricted list, with no bindings.
      stmt = prepareStatement(connection, findAllFailedEventsForUpdateQuery_0);
      
      rs = executeQuery(connection, stmt, findAllFailedEventsForUpdateQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RR form of FindAllFailedEvents.
   */
  public Record FindAllFailedEventsForUpdateWithRR(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RR status-restricted list, with no bindings.
      stmt = prepareStatement(connection, findAllFailedEventsForUpdateWithRRQuery_0);
      
      rs = executeQuery(connection, stmt, findAllFailedEventsForUpdateWithRRQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * RS form of FindAllFailedEvents.
   */
  public Record FindAllFailedEventsForUpdateWithRS(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RS status-restricted list, with no bindings.
      stmt = prepareStatement(connection, findAllFailedEventsForUpdateWithRSQuery_0);
      
      rs = executeQuery(connection, stmt, findAllFailedEventsForUpdateWithRSQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Returns a single-row record holding the count(*) of rows with STATUS 1 or 3. There are no
   * parameters.
   */
  public Record ejbSelectFailedEventNumber(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // ejbSelectFailedEventNumberQuery_0 has no placeholders.
      stmt = prepareStatement(connection, ejbSelectFailedEventNumberQuery_0);
      // The single count row is passed to createCCIRecord like any other result set.
      rs = executeQuery(connection, stmt, ejbSelectFailedEventNumberQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // The count sits in the one row of this record.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Counts rows for the SESSIONID at index 0 with STATUS 1 or 3. A null id counts zero.
   */
  public Record ejbSelectFailedEventCountBySessionId(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Counts with the same WHERE clause as the session finder.
      stmt = prepareStatement(connection, ejbSelectFailedEventCountBySessionIdQuery_0);
      
      Object fieldValue = null;
      
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        // Index 0 is the session id, matched exactly.
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      // Returns one row whatever the id.
      rs = executeQuery(connection, stmt, ejbSelectFailedEventCountBySessionIdQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Counts the rows FindFailedEventsQueryFilters would return for the same record. Its bindings
   * and WHERE clause match that method index for index, so a change to one must also go to the
   * other, or the count and the list will differ.
   */
  public Record ejbSelectFailedEventCountByParameter(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // ejbSelectFailedEventCountByParameterQuery_0 takes the same thirteen placeholders as the
      // combined filter.
      stmt = prepareStatement(connection, ejbSelectFailedEventCountByParameterQuery_0);
      
      Object fieldValue = null;
      
      // Indices 0 to 2 are the destination patterns, exactly as in FindFailedEventsQueryFilters.
      fieldValue = keyRecord.get(0);
      if (fieldValue != null) {
        stmt.setString(1, (String)fieldValue);
      } else {
        stmt.setNull(1, 12);
      }
      fieldValue = keyRecord.get(1);
      if (fieldValue != null) {
        stmt.setString(2, (String)fieldValue);
      } else {
        stmt.setNull(2, 12);
      }
      fieldValue = keyRecord.get(2);
      if (fieldValue != null) {
        stmt.setString(3, (String)fieldValue);
      } else {
        stmt.setNull(3, 12);
      }
      fieldValue = keyRecord.get(3);
      if (fieldValue != null) {
        stmt.setString(4, (String)fieldValue);
      } else {
        stmt.setNull(4, 12);
      }
      fieldValue = keyRecord.get(4);
      if (fieldValue != null) {
        stmt.setString(5, (String)fieldValue);
      } else {
        stmt.setNull(5, 12);
      }
      fieldValue = keyRecord.get(5);
      if (fieldValue != null) {
        stmt.setString(6, (String)fieldValue);
      } else {
        stmt.setNull(6, 12);
      }
      fieldValue = keyRecord.get(6);
      if (fieldValue != null) {
        stmt.setString(7, (String)fieldValue);
      } else {
        stmt.setNull(7, 12);
      }
      fieldValue = keyRecord.get(7);
      if (fieldValue != null) {
        stmt.setString(8, (String)fieldValue);
      } else {
        stmt.setNull(8, 12);
      }
      // Indices 8 and 9 are the two STATUS Integers.
      fieldValue = keyRecord.get(8);
      if (fieldValue != null) {
        stmt.setInt(9, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(9, 4);
      }
      fieldValue = keyRecord.get(9);
      if (fieldValue != null) {
        stmt.setInt(10, ((Integer)fieldValue).intValue());
      } else {
        stmt.setNull(10, 4);
      }
      fieldValue = keyRecord.get(10);
      if (fieldValue != null) {
        stmt.setString(11, (String)fieldValue);
      } else {
        stmt.setNull(11, 12);
      }
      fieldValue = keyRecord.get(11);
      if (fieldValue != null) {
        stmt.setTimestamp(12, (Timestamp)fieldValue);
      } else {
        stmt.setNull(12, 93);
      }
      fieldValue = keyRecord.get(12);
      if (fieldValue != null) {
        stmt.setTimestamp(13, (Timestamp)fieldValue);
      } else {
        stmt.setNull(13, 93);
      }
      // Returns one count row, even when nothing matches.
      rs = executeQuery(connection, stmt, ejbSelectFailedEventCountByParameterQuery_0);
    }
    catch (Throwable ex)
    {
      try
      {
        if (stmt != null) {
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException localSQLException) {}
      throw createResourceException(ex, getClass());
    }
    // Reached only after the query ran.
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Builds the name-to-index table used by execute. Each index must match the case that calls the
   * method of the same name. Changing a name or number here without the matching switch case sends
   * the call to the wrong method.
   */
  public FailedEventsBeanFunctionSet_27e43f40()
  {
    // 59 names are registered. HashMap rounds the requested capacity up to 64, whose threshold at
    // the default load factor of 0.75 is 48, so the table grows once while these puts run.
    functionHash = new HashMap(59);
    // Indices start at 0 and follow the switch cases in execute one for one.
    functionHash.put("Create", new Integer(0));
    functionHash.put("Remove", new Integer(1));
    functionHash.put("Store", new Integer(2));
    functionHash.put("StoreUsingOCC", new Integer(3));
    functionHash.put("FindAllEvents", new Integer(4));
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
    // The three count selects take 52 to 54.
    functionHash.put("ejbSelectFailedEventNumber", new Integer(52));
    functionHash.put("ejbSelectFailedEventCountBySessionId", new Integer(53));
    functionHash.put("ejbSelectFailedEventCountByParameter", new Integer(54));
    functionHash.put("ReadReadChecking", new Integer(55));
    functionHash.put("ReadReadCheckingForUpdate", new Integer(56));
    // The partial-store names map to 57 and 58, the last two cases. Both need the spec to supply a
    // changed-field array.
    functionHash.put("PartialStore", new Integer(57));
    functionHash.put("PartialStoreUsingOCC", new Integer(58));
  }
  
  /**
   * Dispatches one call by the interaction spec's function name. Only the finder and select
   * methods produce an output record. Create, Remove, the store methods and the read checks leave
   * it null.
   */
  public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)
    throws ResourceException
  {
    // A null function name reaches HashMap.get as a null key, which HashMap allows, so it also
    // ends in the NullPointerException from unboxing.
    String functionName = interactionSpec.getFunctionName();
    // Stays null for cases that return nothing and for the default branch.
    Record outputRecord = null;
    // An unregistered name has no map entry, so unboxing the null lookup throws
    // NullPointerException before any case runs. The default branch is reached only for an index
    // with no case, and the constructor registers none outside 0 to 58.
    switch (((Integer)functionHash.get(functionName)).intValue())
    {
    // Case numbers are the values the constructor stores. Case 0 is Create.
    case 0:
      Create(inputRecord, connection, interactionSpec);
      break;
    case 1:
      Remove(inputRecord, connection, interactionSpec);
      break;
    case 2:
      Store(inputRecord, connection, interactionSpec);
      break;
    case 3:
      StoreUsingOCC(inputRecord, connection, interactionSpec);
      break;
    // From case 4 onward, each finder's record becomes the result.
    case 4:
      outputRecord = FindAllEvents(inputRecord, connection, interactionSpec);
      break;
    case 5:
      outputRecord = FindAllEvents444Update(inputRecord, connection, interactionSpec);
      break;
    case 6:
      outputRecord = FindAllEventsForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 7:
      outputRecord = FindAllEventsForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 8:
      outputRecord = FindFailedEventsByException(inputRecord, connection, interactionSpec);
      break;
    case 9:
      outputRecord = FindFailedEventsByException444Update(inputRecord, connection, interactionSpec);
      break;
    case 10:
      outputRecord = FindFailedEventsByExceptionForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 11:
      outputRecord = FindFailedEventsByExceptionForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 12:
      outputRecord = FindFailedEventsBySessionId(inputRecord, connection, interactionSpec);
      break;
    case 13:
      outputRecord = FindFailedEventsBySessionId444Update(inputRecord, connection, interactionSpec);
      break;
    case 14:
      outputRecord = FindFailedEventsBySessionIdForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 15:
      outputRecord = FindFailedEventsBySessionIdForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 16:
      outputRecord = FindFailedEventsForTimeStamp(inputRecord, connection, interactionSpec);
      break;
    case 17:
      outputRecord = FindFailedEventsForTimeStamp444Update(inputRecord, connection, interactionSpec);
      break;
    case 18:
      outputRecord = FindFailedEventsForTimeStampForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 19:
      outputRecord = FindFailedEventsForTimeStampForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 20:
      outputRecord = FindFailedEventsForDestination(inputRecord, connection, interactionSpec);
      break;
    case 21:
      outputRecord = FindFailedEventsForDestination444Update(inputRecord, connection, interactionSpec);
      break;
    case 22:
      outputRecord = FindFailedEventsForDestinationForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 23:
      outputRecord = FindFailedEventsForDestinationForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 24:
      outputRecord = FindFailedEventsForSource(inputRecord, connection, interactionSpec);
      break;
    case 25:
      outputRecord = FindFailedEventsForSource444Update(inputRecord, connection, interactionSpec);
      break;
    case 26:
      outputRecord = FindFailedEventsForSourceForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 27:
      outputRecord = FindFailedEventsForSourceForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 28:
      outputRecord = FindFailedEventsByES(inputRecord, connection, interactionSpec);
      break;
    case 29:
      outputRecord = FindFailedEventsByES444Update(inputRecord, connection, interactionSpec);
      break;
    case 30:
      outputRecord = FindFailedEventsByESForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 31:
      outputRecord = FindFailedEventsByESForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 32:
      outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
      break;
    case 33:
      outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
      break;
    case 34:
      outputRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 35:
      outputRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 36:
      outputRecord = FindFailedEventsQueryFilters(inputRecord, connection, interactionSpec);
      break;
    case 37:
      outputRecord = FindFailedEventsQueryFilters444Update(inputRecord, connection, interactionSpec);
      break;
    case 38:
      outputRecord = FindFailedEventsQueryFiltersForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 39:
      outputRecord = FindFailedEventsQueryFiltersForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 40:
      outputRecord = FindFailedEventsByESNull(inputRecord, connection, interactionSpec);
      break;
    case 41:
      outputRecord = FindFailedEventsByESNull444Update(inputRecord, connection, interactionSpec);
      break;
    case 42:
      outputRecord = FindFailedEventsByESNullForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 43:
      outputRecord = FindFailedEventsByESNullForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 44:
      outputRecord = FindFailedEventsByType(inputRecord, connection, interactionSpec);
      break;
    case 45:
      outputRecord = FindFailedEventsByType444Update(inputRecord, connection, interactionSpec);
      break;
    case 46:
      outputRecord = FindFailedEventsByTypeForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 47:
      outputRecord = FindFailedEventsByTypeForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 48:
      outputRecord = FindAllFailedEvents(inputRecord, connection, interactionSpec);
      break;
    case 49:
      outputRecord = FindAllFailedEvents444Update(inputRecord, connection, interactionSpec);
      break;
    case 50:
      outputRecord = FindAllFailedEventsForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 51:
      outputRecord = FindAllFailedEventsForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    // Cases 52 to 54 return count records holding one row each.
    case 52:
      outputRecord = ejbSelectFailedEventNumber(inputRecord, connection, interactionSpec);
      break;
    case 53:
      outputRecord = ejbSelectFailedEventCountBySessionId(inputRecord, connection, interactionSpec);
      break;
    case 54:
      outputRecord = ejbSelectFailedEventCountByParameter(inputRecord, connection, interactionSpec);
      break;
    // Cases 55 to 58 return nothing, so the caller receives null for them.
    case 55:
      ReadReadChecking(inputRecord, connection, interactionSpec);
      break;
    case 56:
      ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
      break;
    case 57:
      PartialStore(inputRecord, connection, interactionSpec);
      break;
    case 58:
      PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
      break;
    // Leaves outputRecord null.
    default:
      break;
    }
    // Null for writes and checks, otherwise the record from the chosen finder.
    return outputRecord;
  }
  
  /**
   * Runs a check query for the MSGID at index 0 and the Integer STATUS at index 1. A missing row
   * raises NoSuchEntityException, as does a failure to prepare or execute.
   */
  public void ReadReadChecking(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    // Null until prepared, which the finally block relies on.
    PreparedStatement stmt = null;
    try
    {
      // ReadReadQuery_0 takes the key and a status.
      stmt = prepareStatement(connection, ReadReadQuery_0);
      
      Object fieldVal = null;
      
      // Index 0 is the MSGID.
      fieldVal = keyRecord.get(0);
      if (fieldVal != null) {
        stmt.setString(1, (String)fieldVal);
      } else {
        stmt.setNull(1, 12);
      }
      // Index 1 is the STATUS to compare, as an Integer.
      fieldVal = keyRecord.get(1);
      if (fieldVal != null) {
        stmt.setInt(2, ((Integer)fieldVal).intValue());
      } else {
        stmt.setNull(2, 4);
      }
      // The statement is returned to the connection in the finally block.
      ResultSet rs = executeQuery(connection, stmt, ReadReadQuery_0);
      // Example: a row with MSGID m and STATUS 3 passes a check for (m, 3) and fails one for (m,
      // 1).
      if (!rs.next()) {
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      // Driver errors are wrapped as they are, not turned into NoSuchEntityException.
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (stmt != null) {
          // Runs on every exit once a statement exists.
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * The same check under RS isolation, with an update lock kept on the matching row until the
   * transaction ends.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord keyRecord, Object connection, WSInteractionSpec arg2)
    throws ResourceException
  {
    // Same steps as ReadReadChecking with the locking query.
    PreparedStatement stmt = null;
    try
    {
      // ReadReadForUpdateQuery_0 has the same two placeholders.
      stmt = prepareStatement(connection, ReadReadForUpdateQuery_0);
      
      Object fieldVal = null;
      
      fieldVal = keyRecord.get(0);
      if (fieldVal != null) {
        stmt.setString(1, (String)fieldVal);
      } else {
        stmt.setNull(1, 12);
      }
      fieldVal = keyRecord.get(1);
      if (fieldVal != null) {
        stmt.setInt(2, ((Integer)fieldVal).intValue());
      } else {
        stmt.setNull(2, 4);
      }
      // The lock on the matched row is taken here and outlives this call.
      ResultSet rs = executeQuery(connection, stmt, ReadReadForUpdateQuery_0);
      // A missing row or a changed status raises the same NoSuchEntityException.
      if (!rs.next()) {
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (stmt != null) {
          // The statement is returned, but the lock stays until the transaction ends.
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Fills the template list from the helper. The partial-store methods call it lazily on first
   * use.
   */
  private void initializeUpdateTemplates()
    throws ResourceException
  {
    // The list's contents are not checked here. The partial stores read only element 0.
    this.updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
  }
  
  /**
   * Updates only the columns flagged in the spec's changed-field array. Placeholders are numbered
   * densely in ascending field index, and MSGID is bound last. Example: if only fields 3 and 13
   * changed, field 3 binds to placeholder 1, field 13 to placeholder 2 and MSGID to placeholder 3.
   */
  public void PartialStore(IndexedRecord keyRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
  {
    // Stays null when the template yields no statement, so the finally block then has nothing to
    // return.
    PreparedStatement stmt = null;
    try
    {
      // The array is indexed by record position and must reach index 15. Index 0 is never tested,
      // because the key is never in the SET list.
      boolean[] modifiedFields = spec.getChangedFieldsIndexes();
      // The template list is loaded on first use and kept for later calls.
      if (this.updateTemplateList == null) {
        // Runs only while the field is still null.
        initializeUpdateTemplates();
      }
      // Only element 0 of the list is used. The cast requires the helper to supply
      // RdbRuntimeUpdateTemplate objects.
      RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)this.updateTemplateList.get(0);
      // The statement text depends on which flags are set, so it is prepared per call rather than
      // kept in a static query string.
      String updateStatement = template.nativeQuery(modifiedFields);
      // A null statement means there is nothing to write. The method then returns without touching
      // the database and without raising.
      if (updateStatement != null)
      {
        // Prepared from the text built for this call's flags.
        stmt = prepareStatement(connection, updateStatement);
        // Running placeholder position, advanced only for flagged fields. The SET columns in the
        // template's statement must therefore appear in the same ascending field order as the
        // checks below.
        int currPlaceHolder = 1;
        // One reusable slot for each changed column.
        Object fieldValue = null;
        // Field 1, DESTINATION_MODULE_NAME, is the first column that can be written. A false flag
        // skips both the binding and the placeholder increment.
        if (modifiedFields[1] == true)
        {
          fieldValue = keyRecord.get(1);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          // Advances only for bound fields, keeping placeholders dense.
          currPlaceHolder++;
        }
        if (modifiedFields[2] == true)
        {
          fieldValue = keyRecord.get(2);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[3] == true)
        {
          fieldValue = keyRecord.get(3);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[4] == true)
        {
          fieldValue = keyRecord.get(4);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[5] == true)
        {
          fieldValue = keyRecord.get(5);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[6] == true)
        {
          fieldValue = keyRecord.get(6);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[7] == true)
        {
          fieldValue = keyRecord.get(7);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[8] == true)
        {
          fieldValue = keyRecord.get(8);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[9] == true)
        {
          fieldValue = keyRecord.get(9);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[10] == true)
        {
          fieldValue = keyRecord.get(10);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[11] == true)
        {
          fieldValue = keyRecord.get(11);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        // FAILURETIME binds as a Timestamp at whatever position the count has reached.
        if (modifiedFields[12] == true)
        {
          fieldValue = keyRecord.get(12);
          if (fieldValue != null) {
            stmt.setTimestamp(currPlaceHolder, (Timestamp)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 93);
          }
          currPlaceHolder++;
        }
        // STATUS binds as an Integer when flagged.
        if (modifiedFields[13] == true)
        {
          fieldValue = keyRecord.get(13);
          if (fieldValue != null) {
            stmt.setInt(currPlaceHolder, ((Integer)fieldValue).intValue());
          } else {
            stmt.setNull(currPlaceHolder, 4);
          }
          currPlaceHolder++;
        }
        // ESQUALIFIED binds as a Short when flagged.
        if (modifiedFields[14] == true)
        {
          fieldValue = keyRecord.get(14);
          if (fieldValue != null) {
            stmt.setShort(currPlaceHolder, ((Short)fieldValue).shortValue());
          } else {
            stmt.setNull(currPlaceHolder, 5);
          }
          currPlaceHolder++;
        }
        // EVENTTYPE, field 15, is the last column that can be written.
        if (modifiedFields[15] == true)
        {
          fieldValue = keyRecord.get(15);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        // The key always binds after every SET value, into the WHERE placeholder.
        fieldValue = keyRecord.get(0);
        
        // Unlike the other values, the key has no null branch and is always bound with setString.
        stmt.setString(currPlaceHolder, (String)fieldValue);
        currPlaceHolder++;
        
        int updateCount = 0;
        // executeUpdate is given this call's statement text, not a static query.
        updateCount = executeUpdate(connection, stmt, updateStatement);
        // As in Store, zero rows updated raises NoSuchEntityException.
        if (updateCount == 0) {
          // Raised inside the try, so the statement is still returned first.
          throw createResourceException(new NoSuchEntityException(), getClass());
        }
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (stmt != null) {
          // Runs on every exit once a statement exists.
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Partial update with an optimistic check on STATUS. Changed fields bind as in PartialStore,
   * then MSGID, then the old STATUS.
   */
  public void PartialStoreUsingOCC(IndexedRecord keyRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try
    {
      // The array must reach index 15, as in PartialStore.
      boolean[] modifiedFields = spec.getChangedFieldsIndexes();
      if (this.updateTemplateList == null) {
        // Shares the same lazily loaded list with PartialStore.
        initializeUpdateTemplates();
      }
      // Element 0 supplies the optimistic statement text as well.
      RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)this.updateTemplateList.get(0);
      
      // The check value comes from the old record held by the spec, not from keyRecord, so it is
      // the status as first read rather than the new one being written.
      IndexedRecord oldRecord = spec.getOldRecord();
      // A one-element array holding the old value. Only index 0 is set and read.
      Object[] oldVals = new Object[1];
      
      // Index 13 of the old record is STATUS, the same column StoreUsingOCC checks.
      oldVals[0] = oldRecord.get(13);
      
      // Optimistic form of the template statement. Its extra STATUS condition must line up with
      // the trailing binding below.
      String updateStatement = template.nativeOptimisticQuery(modifiedFields);
      // The old record is read before this test, so the spec must carry an old record even when
      // nothing will be written.
      if (updateStatement != null)
      {
        // Prepared from the optimistic text for this call's flags.
        stmt = prepareStatement(connection, updateStatement);
        // Counts from 1 as in PartialStore, so changed fields get the same positions there and
        // here.
        int currPlaceHolder = 1;
        Object fieldValue = null;
        // Changed fields bind exactly as in PartialStore.
        if (modifiedFields[1] == true)
        {
          fieldValue = keyRecord.get(1);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[2] == true)
        {
          fieldValue = keyRecord.get(2);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[3] == true)
        {
          fieldValue = keyRecord.get(3);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[4] == true)
        {
          fieldValue = keyRecord.get(4);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[5] == true)
        {
          fieldValue = keyRecord.get(5);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[6] == true)
        {
          fieldValue = keyRecord.get(6);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[7] == true)
        {
          fieldValue = keyRecord.get(7);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[8] == true)
        {
          fieldValue = keyRecord.get(8);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[9] == true)
        {
          fieldValue = keyRecord.get(9);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[10] == true)
        {
          fieldValue = keyRecord.get(10);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[11] == true)
        {
          fieldValue = keyRecord.get(11);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        // FAILURETIME binds as a Timestamp when flagged.
        if (modifiedFields[12] == true)
        {
          fieldValue = keyRecord.get(12);
          if (fieldValue != null) {
            stmt.setTimestamp(currPlaceHolder, (Timestamp)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 93);
          }
          currPlaceHolder++;
        }
        // If STATUS itself changed, its new value binds here, while the old value goes to the
        // trailing check placeholder.
        if (modifiedFields[13] == true)
        {
          fieldValue = keyRecord.get(13);
          if (fieldValue != null) {
            stmt.setInt(currPlaceHolder, ((Integer)fieldValue).intValue());
          } else {
            stmt.setNull(currPlaceHolder, 4);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[14] == true)
        {
          fieldValue = keyRecord.get(14);
          if (fieldValue != null) {
            stmt.setShort(currPlaceHolder, ((Short)fieldValue).shortValue());
          } else {
            stmt.setNull(currPlaceHolder, 5);
          }
          currPlaceHolder++;
        }
        if (modifiedFields[15] == true)
        {
          fieldValue = keyRecord.get(15);
          if (fieldValue != null) {
            stmt.setString(currPlaceHolder, (String)fieldValue);
          } else {
            stmt.setNull(currPlaceHolder, 12);
          }
          currPlaceHolder++;
        }
        // The key follows the last changed field.
        fieldValue = keyRecord.get(0);
        
        // Bound with setString whatever its value, as in PartialStore.
        stmt.setString(currPlaceHolder, (String)fieldValue);
        currPlaceHolder++;
        
        // The old STATUS takes the last placeholder; a null old status binds SQL NULL there, as in
        // StoreUsingOCC. Example: with fields 3 and 13 changed, placeholders 1 and 2 take the
        // fields, 3 takes MSGID and 4 takes the old status.
        fieldValue = oldVals[0];
        // An Integer is expected from the old record.
        if (fieldValue != null)
        {
          stmt.setInt(currPlaceHolder, ((Integer)fieldValue).intValue());
        }
        else
        {
          stmt.setNull(currPlaceHolder, 4);
        }
        currPlaceHolder++;
        int updateCount = 0;
        // Runs the optimistic statement built for this call.
        updateCount = executeUpdate(connection, stmt, updateStatement);
        // Zero rows means either the key is gone or STATUS no longer matches the old value.
        if (updateCount == 0) {
          throw createResourceException(new NoSuchEntityException(), getClass());
        }
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (stmt != null) {
          // Runs on every exit once a statement exists.
          returnPreparedStatement(connection, stmt);
        }
      }
      catch (SQLException ex) {}
    }
  }
}
