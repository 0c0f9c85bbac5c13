/*
 * Runs every database operation for rows of the FAILEDEVENTS table over a JDBC connection, one
 * public method per named function. A caller hands execute a WSInteractionSpec whose function name
 * is looked up in functionHash, which the constructor builds. The matching method binds values
 * from the IndexedRecord by position into one of the fixed SQL strings held in the static fields.
 * The write methods and the two existence checks return nothing and turn a zero update count or an
 * empty result into NoSuchEntityException. The finders and count selects pass their still-open
 * result set to createCCIRecord and return that Record. Partial stores get their SQL from an
 * update template list that is loaded on first use and kept in an instance field.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DERBY_V101_1.RdbRuntimeUpdateTemplate;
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
 * The helpers called in every method (prepareStatement, executeQuery, executeUpdate,
 * returnPreparedStatement, createResourceException, createCCIRecord) come from
 * WSResourceAdapterBase; this class only picks the SQL text and binds the values.
 */
public class FailedEventsBeanFunctionSet_27e43f40 extends WSResourceAdapterBase implements DataAccessFunctionSet {
    /**
     * Maps each function name a WSInteractionSpec may carry to the case number that execute
     * switches on. It is filled once in the constructor with 26 names numbered 0 to 25, and
     * nothing else in this class changes it.
     */
    private HashMap<String, Integer> functionHash;
    /**
     * Sixteen placeholders in table column order. Create binds record index i to placeholder i+1,
     * so index 0 (MSGID) goes to placeholder 1 and index 15 (EVENTTYPE) to placeholder 16.
     */
    private static String CreateQuery = "INSERT INTO FAILEDEVENTS (MSGID, DESTINATION_MODULE_NAME, DESTINATION_COMPONENT_NAME, DESTINATION_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMPONENT_NAME, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes by MSGID alone, the only placeholder, so Remove reads just record index 0.
     */
    private static String RemoveQuery = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";
    /**
     * Sets the fifteen non-key columns and matches on MSGID, so the key is the sixteenth
     * placeholder. Store therefore binds record index i (1 to 15) to placeholder i, and index 0 to
     * placeholder 16.
     */
    private static String StoreQuery = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?";
    /**
     * Same SET list as StoreQuery plus a seventeenth placeholder, STATUS = ?, which StoreUsingOCC
     * fills with the STATUS of the old record. The row is updated only if its STATUS still equals
     * that earlier value.
     */
    private static String StoreOCCQuery = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?";
    /**
     * Selects all sixteen columns of every row with no STATUS filter, unlike most finders below.
     * The column order matches the record indexes used by the write methods.
     */
    private static String findAllEventsQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1";
    /**
     * Same as findAllEventsQuery but ends in FOR UPDATE OF DESTINATION_MODULE_NAME, which asks the
     * database to lock the selected rows for update within the current transaction.
     */
    private static String findAllEventsForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 for update of \"DESTINATION_MODULE_NAME\"";
    /**
     * One LIKE placeholder on EXCEPTIONDETAILS, so the caller passes a pattern and may use % or _
     * wildcards. Only rows with STATUS 1 or 3 qualify, and with no ORDER BY the row order is left
     * to the database.
     */
    private static String findFailedEventsByExceptionQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    /**
     * Locking form of findFailedEventsByExceptionQuery, with the same single LIKE placeholder and
     * the same STATUS filter.
     */
    private static String findFailedEventsByExceptionForUpdateQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  for update of \"DESTINATION_MODULE_NAME\"";
    /**
     * Exact match on SESSIONID, not LIKE, limited to STATUS 1 or 3 and ordered newest FAILURETIME
     * first.
     */
    private static String findFailedEventsBySessionIdQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Inclusive range: placeholder 1 is the lower bound and placeholder 2 the upper bound on
     * FAILURETIME, so a row that failed exactly at either bound is returned. A lower bound later
     * than the upper bound yields no rows.
     */
    private static String findFailedEventsForTimeStampQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Three LIKE placeholders, for module, component and method in that order, and all three must
     * match. A pattern of % accepts any value but still leaves out rows whose column is NULL, and
     * a NULL pattern matches no row.
     */
    private static String findFailedEventsForDestinationQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Two LIKE placeholders, for source module and then source component, with the same STATUS
     * filter and newest-first order as the destination query.
     */
    private static String findFailedEventsForSourceQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Four ESQUALIFIED placeholders joined by OR, so up to four values can be requested at once;
     * repeating one value in all four asks for that value alone. A NULL placeholder adds no match.
     * Rows whose ESQUALIFIED is NULL are selected instead by findFailedEventsByESNullQuery.
     */
    private static String findFailedEventsByESQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Lookup on MSGID, the column every write method matches on, with no STATUS filter, so it
     * finds the row whatever its status.
     */
    private static String FindByPrimaryKeyQuery = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";
    /**
     * Same lookup ending in FOR UPDATE, so the matched row is locked for the rest of the
     * transaction.
     */
    private static String FindByPrimaryKeyForUpdateQuery = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR UPDATE ";
    /**
     * Thirteen placeholders: 1 to 3 are destination LIKE patterns, 4 to 8 are five EVENTTYPE
     * values joined by OR, 9 and 10 are two STATUS values joined by OR, 11 is a DEPLOYMENTTARGET
     * LIKE pattern, and 12 and 13 form an inclusive FAILURETIME range. Unlike the other finders,
     * the STATUS values come from the caller rather than being fixed to 1 or 3.
     */
    private static String findFailedEventsQueryFiltersQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Takes no placeholders. It returns the STATUS 1 or 3 rows whose ESQUALIFIED IS NULL, newest
     * first.
     */
    private static String findFailedEventsByESNullQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc";
    /**
     * Joins FAILEDEVENTBOTYPES on MSGID and filters its BOTYPE with one LIKE placeholder. There is
     * no DISTINCT, so an event with several BOTYPE rows that match the pattern is returned once
     * per matching row.
     */
    private static String findFailedEventsByTypeQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\") ";
    /**
     * Same columns and newest-first order as the other finders, limited only to STATUS 1 or 3 and
     * taking no placeholders.
     */
    private static String findAllFailedEventsQuery = " select  q1.\"MSGID\",  q1.\"DESTINATION_MODULE_NAME\",  q1.\"DESTINATION_COMPONENT_NAME\",  q1.\"DESTINATION_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMPONENT_NAME\",  q1.\"RESUBMITDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"EVENTTYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";
    /**
     * Counts the STATUS 1 or 3 rows. The result set holds one row with a single count column,
     * which is passed to createCCIRecord like the finders' results.
     */
    private static String ejbSelectFailedEventNumberQuery = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    /**
     * Has the same WHERE clause as findFailedEventsBySessionIdQuery, so for a given SESSIONID the
     * count equals the number of rows that finder returns.
     */
    private static String ejbSelectFailedEventCountBySessionIdQuery = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";
    /**
     * WHERE clause identical to findFailedEventsQueryFiltersQuery, with the same thirteen
     * placeholders in the same order. The count therefore equals that finder's row count for the
     * same inputs, and no ORDER BY is needed since only the count is read.
     */
    private static String ejbSelectFailedEventCountByParameterQuery = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"DESTINATION_MODULE_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_COMPONENT_NAME\" LIKE ?)  and  ( q1.\"DESTINATION_METHOD_NAME\" LIKE ?)  and  ( q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ? or  q1.\"EVENTTYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?) ";
    /**
     * Returns a constant 1 for a row that has both the given MSGID and the given STATUS. Only
     * whether any row comes back matters.
     */
    private static String ReadReadQuery = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";
    /**
     * Locking form of ReadReadQuery; FOR UPDATE locks the row it finds.
     */
    private static String ReadReadForUpdateQuery = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR UPDATE ";
    /**
     * Holds the partial-update templates. It stays null until the first PartialStore or
     * PartialStoreUsingOCC call on this instance loads it through initializeUpdateTemplates, and
     * is reused after that. Only the element at index 0 is read.
     */
    private List updateTemplateList = null;
    /**
    * Create query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    */
    public void Create(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Declared outside the try so the finally block can give the statement back. It stays null
        // if prepareStatement fails, and the null check in finally then skips the return.
        PreparedStatement ps = null;
        try{
            // Record layout for Create: indexes 0 to 15 follow the column order of CreateQuery,
            // and each value is cast to its column's Java type. A value of another type throws
            // ClassCastException before any SQL runs; that exception is not an SQLException, so it
            // leaves unwrapped after finally returns the statement.
            ps = prepareStatement(connection, CreateQuery);
            String MSGID = (String) record.get(0);

            // Each column follows the same pattern. A non-null value is bound with the setter for
            // its type, and null is bound with setNull and the matching java.sql.Types code, so
            // the stored column is SQL NULL.
            if (MSGID != null)
            {
                ps.setString( 1, MSGID);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }

            String DESTINATION_MODULE_NAME = (String) record.get(1);

            if (DESTINATION_MODULE_NAME != null)
            {
                ps.setString( 2, DESTINATION_MODULE_NAME);
            }
            else {                 ps.setNull( 2, java.sql.Types.VARCHAR);
            }

            String DESTINATION_COMPONENT_NAME = (String) record.get(2);

            if (DESTINATION_COMPONENT_NAME != null)
            {
                ps.setString( 3, DESTINATION_COMPONENT_NAME);
            }
            else {                 ps.setNull( 3, java.sql.Types.VARCHAR);
            }

            String DESTINATION_METHOD_NAME = (String) record.get(3);

            if (DESTINATION_METHOD_NAME != null)
            {
                ps.setString( 4, DESTINATION_METHOD_NAME);
            }
            else {                 ps.setNull( 4, java.sql.Types.VARCHAR);
            }

            String SOURCE_MODULE_NAME = (String) record.get(4);

            if (SOURCE_MODULE_NAME != null)
            {
                ps.setString( 5, SOURCE_MODULE_NAME);
            }
            else {                 ps.setNull( 5, java.sql.Types.VARCHAR);
            }

            String SOURCE_COMPONENT_NAME = (String) record.get(5);

            if (SOURCE_COMPONENT_NAME != null)
            {
                ps.setString( 6, SOURCE_COMPONENT_NAME);
            }
            else {                 ps.setNull( 6, java.sql.Types.VARCHAR);
            }

            String RESUBMITDESTINATION = (String) record.get(6);

            if (RESUBMITDESTINATION != null)
            {
                ps.setString( 7, RESUBMITDESTINATION);
            }
            else {                 ps.setNull( 7, java.sql.Types.VARCHAR);
            }

            String INTERACTIONTYPE = (String) record.get(7);

            if (INTERACTIONTYPE != null)
            {
                ps.setString( 8, INTERACTIONTYPE);
            }
            else {                 ps.setNull( 8, java.sql.Types.VARCHAR);
            }

            String EXCEPTIONDETAILS = (String) record.get(8);

            if (EXCEPTIONDETAILS != null)
            {
                ps.setString( 9, EXCEPTIONDETAILS);
            }
            else {                 ps.setNull( 9, java.sql.Types.VARCHAR);
            }

            String SESSIONID = (String) record.get(9);

            if (SESSIONID != null)
            {
                ps.setString( 10, SESSIONID);
            }
            else {                 ps.setNull( 10, java.sql.Types.VARCHAR);
            }

            String CORRELATIONID = (String) record.get(10);

            if (CORRELATIONID != null)
            {
                ps.setString( 11, CORRELATIONID);
            }
            else {                 ps.setNull( 11, java.sql.Types.VARCHAR);
            }

            String DEPLOYMENTTARGET = (String) record.get(11);

            if (DEPLOYMENTTARGET != null)
            {
                ps.setString( 12, DEPLOYMENTTARGET);
            }
            else {                 ps.setNull( 12, java.sql.Types.VARCHAR);
            }

            // FAILURETIME is the only TIMESTAMP column. A row stored with a null here is never
            // returned by the time-range queries, because a comparison with NULL is not true.
            Timestamp FAILURETIME = (Timestamp) record.get(12);

            if (FAILURETIME != null)
            {
                ps.setTimestamp( 13, FAILURETIME);
            }
            else {                 ps.setNull( 13, java.sql.Types.TIMESTAMP);
            }

            // STATUS is unboxed with intValue only after the null check, so a null Integer becomes
            // SQL NULL instead of a NullPointerException. A row stored with STATUS NULL does not
            // pass the STATUS 1 or 3 filter used by most finders.
            Integer STATUS = (Integer) record.get(13);

            if (STATUS != null)
            {
                ps.setInt( 14, STATUS.intValue());
            }
            else {                 ps.setNull( 14, java.sql.Types.INTEGER);
            }

            // ESQUALIFIED is read as a Short and bound as SMALLINT. A null here puts the row among
            // those found by FindFailedEventsByESNull, provided its STATUS is 1 or 3, and keeps it
            // out of FindFailedEventsByES.
            Short ESQUALIFIED = (Short) record.get(14);

            if (ESQUALIFIED != null)
            {
                ps.setShort( 15, ESQUALIFIED.shortValue());
            }
            else {                 ps.setNull( 15, java.sql.Types.SMALLINT);
            }

            String EVENTTYPE = (String) record.get(15);

            if (EVENTTYPE != null)
            {
                ps.setString( 16, EVENTTYPE);
            }
            else {                 ps.setNull( 16, java.sql.Types.VARCHAR);
            }

            // An insert that reports zero rows is turned into a NoSuchEntityException wrapped in a
            // ResourceException. Database failures that reach this method as SQLException are
            // wrapped by the catch below.
            int rc = executeUpdate( connection, ps, CreateQuery);
            if (rc == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        
        catch (SQLException ex)
        {
            // createResourceException wraps the SQLException together with this class. The
            // ResourceException it returns is the only checked exception the method signature
            // allows out.
            throw createResourceException(ex, this.getClass());
        }
        finally{ 
           // The statement is given back whether the insert succeeded or threw. An SQLException
           // from giving it back is swallowed, so it cannot replace an exception already on its
           // way out.
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex)
           {
              // squeltch!   
           }
        }

        // Success is signalled only by returning without an exception.
        return;
    }

    /**
    * Remove query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    */
    public void Remove(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Remove needs only MSGID, read from record index 0; the rest of the record is ignored.
        PreparedStatement ps = null;
        try{
            ps = prepareStatement(connection,  RemoveQuery );
         
            String MSGID =  (String)  record.get(0);
            // A null MSGID binds NULL, and MSGID = NULL matches no row. The delete then changes
            // nothing, and the zero-count check below reports NoSuchEntityException.
            if (MSGID != null){
             ps.setString (1,  MSGID);
            }
            else{
                 ps.setNull ( 1, java.sql.Types.VARCHAR);            }

            // Zero deleted rows, whether the key never existed or was already removed, raise
            // NoSuchEntityException wrapped in a ResourceException.
            int rc = executeUpdate( connection, ps,  RemoveQuery);
            if (rc == 0)
            throw createResourceException(new NoSuchEntityException(), this.getClass());
        }

        catch (SQLException ex)
        {
            // SQL failures are wrapped the same way as in Create.
            throw createResourceException(ex, this.getClass());
        }
        finally{ 
           // Same give-back as in Create: it runs on every exit path, and errors from it are
           // dropped.
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex)
           {
              // squeltch!   
           }
        }

        
    }

    /**
    * Store query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    */
    public void Store(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Store rewrites all fifteen non-key columns of the row matched by MSGID. It takes the
        // same sixteen-value record layout as Create.
        PreparedStatement ps = null;
        try{
            ps = prepareStatement(connection, StoreQuery);
            // The key is first in the record but last in StoreQuery, so it goes to placeholder 16.
            // The values after it keep their record index as placeholder number:
            // DESTINATION_MODULE_NAME at index 1 goes to placeholder 1, and EVENTTYPE at index 15
            // goes to placeholder 15.
            String MSGID = (String) record.get(0);

            if (MSGID != null)
            {
                ps.setString( 16, MSGID);
            }
            else{                 ps.setNull( 16, java.sql.Types.VARCHAR);
            }

            String DESTINATION_MODULE_NAME = (String) record.get(1);

            if (DESTINATION_MODULE_NAME != null)
            {
                ps.setString( 1, DESTINATION_MODULE_NAME);
            }
            else {                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }

            String DESTINATION_COMPONENT_NAME = (String) record.get(2);

            if (DESTINATION_COMPONENT_NAME != null)
            {
                ps.setString( 2, DESTINATION_COMPONENT_NAME);
            }
            else {                 ps.setNull( 2, java.sql.Types.VARCHAR);
            }

            String DESTINATION_METHOD_NAME = (String) record.get(3);

            if (DESTINATION_METHOD_NAME != null)
            {
                ps.setString( 3, DESTINATION_METHOD_NAME);
            }
            else {                 ps.setNull( 3, java.sql.Types.VARCHAR);
            }

            String SOURCE_MODULE_NAME = (String) record.get(4);

            if (SOURCE_MODULE_NAME != null)
            {
                ps.setString( 4, SOURCE_MODULE_NAME);
            }
            else {                 ps.setNull( 4, java.sql.Types.VARCHAR);
            }

            String SOURCE_COMPONENT_NAME = (String) record.get(5);

            if (SOURCE_COMPONENT_NAME != null)
            {
                ps.setString( 5, SOURCE_COMPONENT_NAME);
            }
            else {                 ps.setNull( 5, java.sql.Types.VARCHAR);
            }

            String RESUBMITDESTINATION = (String) record.get(6);

            if (RESUBMITDESTINATION != null)
            {
                ps.setString( 6, RESUBMITDESTINATION);
            }
            else {                 ps.setNull( 6, java.sql.Types.VARCHAR);
            }

            String INTERACTIONTYPE = (String) record.get(7);

            if (INTERACTIONTYPE != null)
            {
                ps.setString( 7, INTERACTIONTYPE);
            }
            else {                 ps.setNull( 7, java.sql.Types.VARCHAR);
            }

            String EXCEPTIONDETAILS = (String) record.get(8);

            if (EXCEPTIONDETAILS != null)
            {
                ps.setString( 8, EXCEPTIONDETAILS);
            }
            else {                 ps.setNull( 8, java.sql.Types.VARCHAR);
            }

            String SESSIONID = (String) record.get(9);

            if (SESSIONID != null)
            {
                ps.setString( 9, SESSIONID);
            }
            else {                 ps.setNull( 9, java.sql.Types.VARCHAR);
            }

            String CORRELATIONID = (String) record.get(10);

            if (CORRELATIONID != null)
            {
                ps.setString( 10, CORRELATIONID);
            }
            else {                 ps.setNull( 10, java.sql.Types.VARCHAR);
            }

            String DEPLOYMENTTARGET = (String) record.get(11);

            if (DEPLOYMENTTARGET != null)
            {
                ps.setString( 11, DEPLOYMENTTARGET);
            }
            else {                 ps.setNull( 11, java.sql.Types.VARCHAR);
            }

            // Every column is written, unlike in PartialStore, so a null in any slot overwrites
            // the stored value with NULL.
            Timestamp FAILURETIME = (Timestamp) record.get(12);

            if (FAILURETIME != null)
            {
                ps.setTimestamp( 12, FAILURETIME);
            }
            else {                 ps.setNull( 12, java.sql.Types.TIMESTAMP);
            }

            Integer STATUS = (Integer) record.get(13);

            if (STATUS != null)
            {
                ps.setInt( 13, STATUS.intValue());
            }
            else {                 ps.setNull( 13, java.sql.Types.INTEGER);
            }

            Short ESQUALIFIED = (Short) record.get(14);

            if (ESQUALIFIED != null)
            {
                ps.setShort( 14, ESQUALIFIED.shortValue());
            }
            else {                 ps.setNull( 14, java.sql.Types.SMALLINT);
            }

            String EVENTTYPE = (String) record.get(15);

            if (EVENTTYPE != null)
            {
                ps.setString( 15, EVENTTYPE);
            }
            else {                 ps.setNull( 15, java.sql.Types.VARCHAR);
            }

            // A zero count means no row has this MSGID and raises NoSuchEntityException. Any
            // non-zero count is taken as success.
            int rc = executeUpdate( connection, ps, StoreQuery);
            if (rc == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        
        catch (SQLException ex)
        {
            // Wrapped as in Create.
            throw createResourceException(ex, this.getClass());
        }
        finally{ 
           // Given back on every path; errors from the give-back are dropped.
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex)
           {
              // squeltch!   
           }
        }

        return;
    }

    /**
    * StoreUsingOCC query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    */
    public void StoreUsingOCC(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Optimistic form of Store. The new values are bound to placeholders 1 to 16 exactly as in
        // Store, and the STATUS from the old record becomes placeholder 17.
        PreparedStatement ps = null;
        try{
            ps = prepareStatement(connection, StoreOCCQuery);
            String MSGID = (String) record.get(0);

            if (MSGID != null)
            {
                ps.setString( 16, MSGID);
            }
            else{                 ps.setNull( 16, java.sql.Types.VARCHAR);
            }

            String DESTINATION_MODULE_NAME = (String) record.get(1);

            if (DESTINATION_MODULE_NAME != null)
            {
                ps.setString( 1, DESTINATION_MODULE_NAME);
            }
            else {                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }

            String DESTINATION_COMPONENT_NAME = (String) record.get(2);

            if (DESTINATION_COMPONENT_NAME != null)
            {
                ps.setString( 2, DESTINATION_COMPONENT_NAME);
            }
            else {                 ps.setNull( 2, java.sql.Types.VARCHAR);
            }

            String DESTINATION_METHOD_NAME = (String) record.get(3);

            if (DESTINATION_METHOD_NAME != null)
            {
                ps.setString( 3, DESTINATION_METHOD_NAME);
            }
            else {                 ps.setNull( 3, java.sql.Types.VARCHAR);
            }

            String SOURCE_MODULE_NAME = (String) record.get(4);

            if (SOURCE_MODULE_NAME != null)
            {
                ps.setString( 4, SOURCE_MODULE_NAME);
            }
            else {                 ps.setNull( 4, java.sql.Types.VARCHAR);
            }

            String SOURCE_COMPONENT_NAME = (String) record.get(5);

            if (SOURCE_COMPONENT_NAME != null)
            {
                ps.setString( 5, SOURCE_COMPONENT_NAME);
            }
            else {                 ps.setNull( 5, java.sql.Types.VARCHAR);
            }

            String RESUBMITDESTINATION = (String) record.get(6);

            if (RESUBMITDESTINATION != null)
            {
                ps.setString( 6, RESUBMITDESTINATION);
            }
            else {                 ps.setNull( 6, java.sql.Types.VARCHAR);
            }

            String INTERACTIONTYPE = (String) record.get(7);

            if (INTERACTIONTYPE != null)
            {
                ps.setString( 7, INTERACTIONTYPE);
            }
            else {                 ps.setNull( 7, java.sql.Types.VARCHAR);
            }

            String EXCEPTIONDETAILS = (String) record.get(8);

            if (EXCEPTIONDETAILS != null)
            {
                ps.setString( 8, EXCEPTIONDETAILS);
            }
            else {                 ps.setNull( 8, java.sql.Types.VARCHAR);
            }

            String SESSIONID = (String) record.get(9);

            if (SESSIONID != null)
            {
                ps.setString( 9, SESSIONID);
            }
            else {                 ps.setNull( 9, java.sql.Types.VARCHAR);
            }

            String CORRELATIONID = (String) record.get(10);

            if (CORRELATIONID != null)
            {
                ps.setString( 10, CORRELATIONID);
            }
            else {                 ps.setNull( 10, java.sql.Types.VARCHAR);
            }

            String DEPLOYMENTTARGET = (String) record.get(11);

            if (DEPLOYMENTTARGET != null)
            {
                ps.setString( 11, DEPLOYMENTTARGET);
            }
            else {                 ps.setNull( 11, java.sql.Types.VARCHAR);
            }

            Timestamp FAILURETIME = (Timestamp) record.get(12);

            if (FAILURETIME != null)
            {
                ps.setTimestamp( 12, FAILURETIME);
            }
            else {                 ps.setNull( 12, java.sql.Types.TIMESTAMP);
            }

            // The new STATUS goes to placeholder 13 in the SET list, while the old STATUS read
            // below goes to placeholder 17 in the WHERE clause. The two may differ, and that is
            // how a status change is written while the earlier value is checked.
            Integer STATUS = (Integer) record.get(13);

            if (STATUS != null)
            {
                ps.setInt( 13, STATUS.intValue());
            }
            else {                 ps.setNull( 13, java.sql.Types.INTEGER);
            }

            Short ESQUALIFIED = (Short) record.get(14);

            if (ESQUALIFIED != null)
            {
                ps.setShort( 14, ESQUALIFIED.shortValue());
            }
            else {                 ps.setNull( 14, java.sql.Types.SMALLINT);
            }

            String EVENTTYPE = (String) record.get(15);

            if (EVENTTYPE != null)
            {
                ps.setString( 15, EVENTTYPE);
            }
            else {                 ps.setNull( 15, java.sql.Types.VARCHAR);
            }

            // Index 13 of the old record is read as the earlier STATUS, so getOldRecord must
            // return a record with the same sixteen-slot layout.
            Integer oldSTATUS = (Integer) interactionSpec.getOldRecord().get(13);
            // A null old STATUS binds NULL, and STATUS = NULL is never true in SQL. The update
            // then matches no row and ends in NoSuchEntityException.
            if (oldSTATUS != null)
            {
                ps.setInt( 17, oldSTATUS.intValue());
            }
            else {                 ps.setNull( 17, java.sql.Types.INTEGER);
            }

            // Example: a row is read with STATUS 1, and another transaction then sets it to 3.
            // This update's WHERE MSGID = ? AND STATUS = 1 matches nothing, rc is 0, and
            // NoSuchEntityException is thrown, the same signal as a missing MSGID.
            int rc = executeUpdate( connection, ps, StoreOCCQuery);
            if (rc == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        
        catch (SQLException ex)
        {
            // Wrapped as in Create.
            throw createResourceException(ex, this.getClass());
        }
        finally{ 
           // Given back on every path; errors from the give-back are dropped.
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex)
           {
              // squeltch!   
           }
        }

        return;
    }

    /**
    * FindAllEvents query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindAllEvents(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Finders declare ps and rs outside the try so the catch can give the statement back and
        // the result set can be used after the try.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            // The record argument is not read, since this query has no placeholders.
            ps = prepareStatement(connection, findAllEventsQuery);
            rs = executeQuery(connection, ps, findAllEventsQuery);

            
        }
        catch(Throwable ex) {
           // the statement is only given back on failure; on success it stays open for the result set
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            // Catching Throwable means any failure, not only SQLException, is passed to
            // createResourceException and leaves as a ResourceException.
            throw createResourceException(ex, this.getClass());
        }
        // createCCIRecord receives the open result set and builds the Record that execute returns.
        // An empty result set is passed on as it is; no NoSuchEntityException is raised here,
        // unlike in the existence checks.
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindAllEvents444Update query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindAllEvents444Update(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Same flow as FindAllEvents, but through the FOR UPDATE query, so the rows read are also
        // locked.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findAllEventsForUpdateQuery);
            // The locks are taken when the query runs and are held according to the transaction of
            // the connection, not released by this method.
            rs = executeQuery(connection, ps, findAllEventsForUpdateQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            // Statement already given back above; the throwable is wrapped as in FindAllEvents.
            throw createResourceException(ex, this.getClass());
        }
        // With no STATUS filter, rows in every status are returned and locked.
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsByException query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsByException(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Reads one value, a LIKE pattern for EXCEPTIONDETAILS, from record index 0.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsByExceptionQuery);

            // The cast needs a String at index 0. Anything else throws ClassCastException, which
            // the catch below turns into a ResourceException after giving the statement back.
            String EXCEPTIONDETAILS = (String) record.get(0);

            // A null pattern binds NULL, and EXCEPTIONDETAILS LIKE NULL is never true, so the
            // result set is empty rather than matching everything.
            if (EXCEPTIONDETAILS != null)
            {
                ps.setString( 1, EXCEPTIONDETAILS);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            // Example: the pattern %Timeout% returns every STATUS 1 or 3 row whose
            // EXCEPTIONDETAILS contains that text, in no guaranteed order.
            rs = executeQuery(connection, ps, findFailedEventsByExceptionQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            // Failure path: the statement is given back first, then the throwable is wrapped.
            throw createResourceException(ex, this.getClass());
        }
        // On success the open result set goes to createCCIRecord.
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsByException444Update query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsByException444Update(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Locking counterpart of FindFailedEventsByException, with the same single pattern at
        // record index 0 and the same STATUS filter; the matching rows are also locked.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsByExceptionForUpdateQuery);

            String EXCEPTIONDETAILS = (String) record.get(0);

            if (EXCEPTIONDETAILS != null)
            {
                ps.setString( 1, EXCEPTIONDETAILS);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            // Only rows that match the pattern and have STATUS 1 or 3 are locked; other rows are
            // not touched.
            rs = executeQuery(connection, ps, findFailedEventsByExceptionForUpdateQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsBySessionId query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsBySessionId(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Takes an exact SESSIONID from record index 0. Because the query uses =, any % or _ in
        // the value is matched literally rather than as a wildcard.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsBySessionIdQuery);

            String SESSIONID = (String) record.get(0);

            // A null session id binds NULL, and SESSIONID = NULL is never true, so rows without a
            // session id cannot be found this way.
            if (SESSIONID != null)
            {
                ps.setString( 1, SESSIONID);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            // Rows come back newest FAILURETIME first.
            rs = executeQuery(connection, ps, findFailedEventsBySessionIdQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsForTimeStamp query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsForTimeStamp(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Record index 0 holds the lower and index 1 the upper FAILURETIME bound, both inclusive.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsForTimeStampQuery);

            // Example: bounds of 10:00:00.000 and 10:59:59.999 on the same day return rows that
            // failed at either of those instants but not one that failed at 11:00:00.000.
            Timestamp FAILURETIME_FROM = (Timestamp) record.get(0);

            // A null bound binds NULL, and a comparison with NULL is never true, so one null bound
            // empties the result. An open-ended search has to pass an actual timestamp for the
            // free end.
            if (FAILURETIME_FROM != null)
            {
                ps.setTimestamp( 1, FAILURETIME_FROM);
            }
            else{                 ps.setNull( 1, java.sql.Types.TIMESTAMP);
            }
            Timestamp FAILURETIME_TO = (Timestamp) record.get(1);

            if (FAILURETIME_TO != null)
            {
                ps.setTimestamp( 2, FAILURETIME_TO);
            }
            else{                 ps.setNull( 2, java.sql.Types.TIMESTAMP);
            }
            // Same STATUS 1 or 3 filter and newest-first order as the other failed-event finders.
            rs = executeQuery(connection, ps, findFailedEventsForTimeStampQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsForDestination query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsForDestination(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Binds three LIKE patterns from record indexes 0, 1 and 2, for destination module,
        // component and method. In the Create layout the same columns sit at indexes 1, 2 and 3.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsForDestinationQuery);

            String DESTINATION_MODULE_NAME = (String) record.get(0);

            // A null pattern binds NULL and empties the result, since LIKE NULL is never true. A
            // pattern of % accepts any non-null value.
            if (DESTINATION_MODULE_NAME != null)
            {
                ps.setString( 1, DESTINATION_MODULE_NAME);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            String DESTINATION_COMPONENT_NAME = (String) record.get(1);

            if (DESTINATION_COMPONENT_NAME != null)
            {
                ps.setString( 2, DESTINATION_COMPONENT_NAME);
            }
            else{                 ps.setNull( 2, java.sql.Types.VARCHAR);
            }
            String DESTINATION_METHOD_NAME = (String) record.get(2);

            if (DESTINATION_METHOD_NAME != null)
            {
                ps.setString( 3, DESTINATION_METHOD_NAME);
            }
            else{                 ps.setNull( 3, java.sql.Types.VARCHAR);
            }
            // Example: the patterns OrderModule, % and % return STATUS 1 or 3 rows for exactly
            // that module with any non-null component and method, newest first.
            rs = executeQuery(connection, ps, findFailedEventsForDestinationQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsForSource query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsForSource(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Binds the source module and component patterns from record indexes 0 and 1 to
        // placeholders 1 and 2.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsForSourceQuery);

            String SOURCE_MODULE_NAME = (String) record.get(0);

            if (SOURCE_MODULE_NAME != null)
            {
                ps.setString( 1, SOURCE_MODULE_NAME);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            String SOURCE_COMPONENT_NAME = (String) record.get(1);

            if (SOURCE_COMPONENT_NAME != null)
            {
                ps.setString( 2, SOURCE_COMPONENT_NAME);
            }
            else{                 ps.setNull( 2, java.sql.Types.VARCHAR);
            }
            // Same null and wildcard rules as FindFailedEventsForDestination.
            rs = executeQuery(connection, ps, findFailedEventsForSourceQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsByES query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsByES(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Reads four Short values from record indexes 0 to 3, one per ESQUALIFIED placeholder. The
        // record must have at least four entries even when fewer values are wanted, because get on
        // a missing index throws.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsByESQuery);

            Short ESQUALIFIED = (Short) record.get(0);

            // A null entry binds NULL to its OR term, which never matches and so adds nothing. For
            // example, the values 2, null, null, null behave like asking for 2 alone.
            if (ESQUALIFIED != null)
            {
                ps.setShort( 1, ESQUALIFIED.shortValue());
            }
            else {                 ps.setNull( 1, java.sql.Types.SMALLINT);
            }
            Short ESQUALIFIED2 = (Short) record.get(1);

            if (ESQUALIFIED2 != null)
            {
                ps.setShort( 2, ESQUALIFIED2.shortValue());
            }
            else {                 ps.setNull( 2, java.sql.Types.SMALLINT);
            }
            Short ESQUALIFIED3 = (Short) record.get(2);

            if (ESQUALIFIED3 != null)
            {
                ps.setShort( 3, ESQUALIFIED3.shortValue());
            }
            else {                 ps.setNull( 3, java.sql.Types.SMALLINT);
            }
            Short ESQUALIFIED4 = (Short) record.get(3);

            if (ESQUALIFIED4 != null)
            {
                ps.setShort( 4, ESQUALIFIED4.shortValue());
            }
            else {                 ps.setNull( 4, java.sql.Types.SMALLINT);
            }
            // Rows with ESQUALIFIED NULL are never returned here, even when all four entries are
            // null, since each OR term is then unknown.
            rs = executeQuery(connection, ps, findFailedEventsByESQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindByPrimaryKey query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindByPrimaryKey(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Looks up one row by MSGID from record index 0, in any STATUS.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, FindByPrimaryKeyQuery);

            String MSGID = (String) record.get(0);

            // A null MSGID binds NULL, so no row matches and an empty result set is passed on.
            if (MSGID != null)
            {
                ps.setString( 1, MSGID);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            rs = executeQuery(connection, ps, FindByPrimaryKeyQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        // A missing key raises no NoSuchEntityException here; createCCIRecord receives the empty
        // result set, unlike ReadReadChecking, which throws.
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindByPrimaryKey444Update query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindByPrimaryKey444Update(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Same key lookup as FindByPrimaryKey but through the FOR UPDATE query, so the row found
        // stays locked within the transaction.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery);

            String MSGID = (String) record.get(0);

            if (MSGID != null)
            {
                ps.setString( 1, MSGID);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            rs = executeQuery(connection, ps, FindByPrimaryKeyForUpdateQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsQueryFilters query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsQueryFilters(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Reads thirteen values from record indexes 0 to 12 and binds index i to placeholder i+1,
        // following the order of findFailedEventsQueryFiltersQuery.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsQueryFiltersQuery);

            String DESTINATION_MODULE_NAME = (String) record.get(0);

            if (DESTINATION_MODULE_NAME != null)
            {
                ps.setString( 1, DESTINATION_MODULE_NAME);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            String DESTINATION_COMPONENT_NAME = (String) record.get(1);

            if (DESTINATION_COMPONENT_NAME != null)
            {
                ps.setString( 2, DESTINATION_COMPONENT_NAME);
            }
            else{                 ps.setNull( 2, java.sql.Types.VARCHAR);
            }
            String DESTINATION_METHOD_NAME = (String) record.get(2);

            if (DESTINATION_METHOD_NAME != null)
            {
                ps.setString( 3, DESTINATION_METHOD_NAME);
            }
            else{                 ps.setNull( 3, java.sql.Types.VARCHAR);
            }
            // Indexes 3 to 7 are five EVENTTYPE values, matched exactly and joined by OR. A caller
            // wanting fewer types can repeat one or leave the rest null, since a null term never
            // matches.
            String EVENTTYPE = (String) record.get(3);

            if (EVENTTYPE != null)
            {
                ps.setString( 4, EVENTTYPE);
            }
            else{                 ps.setNull( 4, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE2 = (String) record.get(4);

            if (EVENTTYPE2 != null)
            {
                ps.setString( 5, EVENTTYPE2);
            }
            else{                 ps.setNull( 5, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE3 = (String) record.get(5);

            if (EVENTTYPE3 != null)
            {
                ps.setString( 6, EVENTTYPE3);
            }
            else{                 ps.setNull( 6, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE4 = (String) record.get(6);

            if (EVENTTYPE4 != null)
            {
                ps.setString( 7, EVENTTYPE4);
            }
            else{                 ps.setNull( 7, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE5 = (String) record.get(7);

            if (EVENTTYPE5 != null)
            {
                ps.setString( 8, EVENTTYPE5);
            }
            else{                 ps.setNull( 8, java.sql.Types.VARCHAR);
            }
            // Indexes 8 and 9 are two STATUS values joined by OR. Any status can be requested
            // here; passing 1 and 3 gives the same status set as the fixed filter of the other
            // finders.
            Integer STATUS = (Integer) record.get(8);

            if (STATUS != null)
            {
                ps.setInt( 9, STATUS.intValue());
            }
            else {                 ps.setNull( 9, java.sql.Types.INTEGER);
            }
            Integer STATUS2 = (Integer) record.get(9);

            if (STATUS2 != null)
            {
                ps.setInt( 10, STATUS2.intValue());
            }
            else {                 ps.setNull( 10, java.sql.Types.INTEGER);
            }
            // DEPLOYMENTTARGET is a LIKE pattern; even a % pattern leaves out rows whose
            // DEPLOYMENTTARGET is NULL.
            String DEPLOYMENTTARGET = (String) record.get(10);

            if (DEPLOYMENTTARGET != null)
            {
                ps.setString( 11, DEPLOYMENTTARGET);
            }
            else{                 ps.setNull( 11, java.sql.Types.VARCHAR);
            }
            // Indexes 11 and 12 are the inclusive FAILURETIME bounds. All filters are joined by
            // AND, so a null LIKE pattern, a null bound, both statuses null or all five event
            // types null each empty the result.
            Timestamp FAILURETIME_FROM = (Timestamp) record.get(11);

            if (FAILURETIME_FROM != null)
            {
                ps.setTimestamp( 12, FAILURETIME_FROM);
            }
            else{                 ps.setNull( 12, java.sql.Types.TIMESTAMP);
            }
            Timestamp FAILURETIME_TO = (Timestamp) record.get(12);

            if (FAILURETIME_TO != null)
            {
                ps.setTimestamp( 13, FAILURETIME_TO);
            }
            else{                 ps.setNull( 13, java.sql.Types.TIMESTAMP);
            }
            // Example: patterns %, %, %, types A, A, A, A, A, statuses 1 and 3, target % and a
            // range covering all failures return every STATUS 1 or 3 row of type A with non-null
            // destination and target columns, newest first.
            rs = executeQuery(connection, ps, findFailedEventsQueryFiltersQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsByESNull query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsByESNull(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Takes no input; the record argument is ignored.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsByESNullQuery);
            // Returns exactly the STATUS 1 or 3 rows that FindFailedEventsByES can never return,
            // namely those with ESQUALIFIED NULL.
            rs = executeQuery(connection, ps, findFailedEventsByESNullQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindFailedEventsByType query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindFailedEventsByType(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Reads a BOTYPE LIKE pattern from record index 0. The match is on the joined
        // FAILEDEVENTBOTYPES rows, not on a column of FAILEDEVENTS.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findFailedEventsByTypeQuery);

            String BOTYPE = (String) record.get(0);

            if (BOTYPE != null)
            {
                ps.setString( 1, BOTYPE);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            // An event with no FAILEDEVENTBOTYPES row is never returned, because the join is an
            // inner join. A null pattern also returns nothing.
            rs = executeQuery(connection, ps, findFailedEventsByTypeQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * FindAllFailedEvents query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record FindAllFailedEvents(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Returns every STATUS 1 or 3 row, newest first; FindAllEvents differs by ignoring STATUS
        // and order.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, findAllFailedEventsQuery);
            rs = executeQuery(connection, ps, findAllFailedEventsQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * ejbSelectFailedEventNumber query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record ejbSelectFailedEventNumber(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Runs the count query with no input. The Record that createCCIRecord builds carries the
        // single count row rather than event rows.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, ejbSelectFailedEventNumberQuery);
            rs = executeQuery(connection, ps, ejbSelectFailedEventNumberQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * ejbSelectFailedEventCountBySessionId query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record ejbSelectFailedEventCountBySessionId(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Counts the rows that FindFailedEventsBySessionId would return for the SESSIONID at
        // record index 0. A null id gives a count of zero, since nothing matches NULL.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, ejbSelectFailedEventCountBySessionIdQuery);

            String SESSIONID = (String) record.get(0);

            if (SESSIONID != null)
            {
                ps.setString( 1, SESSIONID);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            rs = executeQuery(connection, ps, ejbSelectFailedEventCountBySessionIdQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    
    /**
    * ejbSelectFailedEventCountByParameter query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  Record containing the primary record for the results and
    *                 the associative data.
    */
    public Record ejbSelectFailedEventCountByParameter(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Uses the same thirteen-slot record layout as FindFailedEventsQueryFilters, so the same
        // record gives both the rows and their count.
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = prepareStatement(connection, ejbSelectFailedEventCountByParameterQuery);

            String DESTINATION_MODULE_NAME = (String) record.get(0);

            if (DESTINATION_MODULE_NAME != null)
            {
                ps.setString( 1, DESTINATION_MODULE_NAME);
            }
            else{                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }
            String DESTINATION_COMPONENT_NAME = (String) record.get(1);

            if (DESTINATION_COMPONENT_NAME != null)
            {
                ps.setString( 2, DESTINATION_COMPONENT_NAME);
            }
            else{                 ps.setNull( 2, java.sql.Types.VARCHAR);
            }
            String DESTINATION_METHOD_NAME = (String) record.get(2);

            if (DESTINATION_METHOD_NAME != null)
            {
                ps.setString( 3, DESTINATION_METHOD_NAME);
            }
            else{                 ps.setNull( 3, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE = (String) record.get(3);

            if (EVENTTYPE != null)
            {
                ps.setString( 4, EVENTTYPE);
            }
            else{                 ps.setNull( 4, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE2 = (String) record.get(4);

            if (EVENTTYPE2 != null)
            {
                ps.setString( 5, EVENTTYPE2);
            }
            else{                 ps.setNull( 5, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE3 = (String) record.get(5);

            if (EVENTTYPE3 != null)
            {
                ps.setString( 6, EVENTTYPE3);
            }
            else{                 ps.setNull( 6, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE4 = (String) record.get(6);

            if (EVENTTYPE4 != null)
            {
                ps.setString( 7, EVENTTYPE4);
            }
            else{                 ps.setNull( 7, java.sql.Types.VARCHAR);
            }
            String EVENTTYPE5 = (String) record.get(7);

            if (EVENTTYPE5 != null)
            {
                ps.setString( 8, EVENTTYPE5);
            }
            else{                 ps.setNull( 8, java.sql.Types.VARCHAR);
            }
            Integer STATUS = (Integer) record.get(8);

            if (STATUS != null)
            {
                ps.setInt( 9, STATUS.intValue());
            }
            else {                 ps.setNull( 9, java.sql.Types.INTEGER);
            }
            Integer STATUS2 = (Integer) record.get(9);

            if (STATUS2 != null)
            {
                ps.setInt( 10, STATUS2.intValue());
            }
            else {                 ps.setNull( 10, java.sql.Types.INTEGER);
            }
            String DEPLOYMENTTARGET = (String) record.get(10);

            if (DEPLOYMENTTARGET != null)
            {
                ps.setString( 11, DEPLOYMENTTARGET);
            }
            else{                 ps.setNull( 11, java.sql.Types.VARCHAR);
            }
            // As in FindFailedEventsQueryFilters, a null bound or pattern makes the count zero
            // rather than dropping that filter.
            Timestamp FAILURETIME_FROM = (Timestamp) record.get(11);

            if (FAILURETIME_FROM != null)
            {
                ps.setTimestamp( 12, FAILURETIME_FROM);
            }
            else{                 ps.setNull( 12, java.sql.Types.TIMESTAMP);
            }
            Timestamp FAILURETIME_TO = (Timestamp) record.get(12);

            if (FAILURETIME_TO != null)
            {
                ps.setTimestamp( 13, FAILURETIME_TO);
            }
            else{                 ps.setNull( 13, java.sql.Types.TIMESTAMP);
            }
            rs = executeQuery(connection, ps, ejbSelectFailedEventCountByParameterQuery);

            
        }
        catch(Throwable ex) {
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex1)
           {
              // squeltch!   
           }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connection, rs) ;
    }

    /**
     * Builds the name-to-number table that execute switches on. The keys are case-sensitive
     * strings, so a function name must match one of them exactly.
     */
    public FailedEventsBeanFunctionSet_27e43f40() {
        // The numbers 0 to 25 must stay in step with the case labels in execute, so a new function
        // needs both an entry here and a case there.
        functionHash = new HashMap<String, Integer>(26);
        functionHash.put("Create", 0);
        functionHash.put("Remove", 1);
        functionHash.put("Store", 2);
        functionHash.put("StoreUsingOCC", 3);
        functionHash.put("FindAllEvents", 4);
        functionHash.put("FindAllEvents444Update", 5);
        functionHash.put("FindFailedEventsByException", 6);
        functionHash.put("FindFailedEventsByException444Update", 7);
        functionHash.put("FindFailedEventsBySessionId", 8);
        functionHash.put("FindFailedEventsForTimeStamp", 9);
        functionHash.put("FindFailedEventsForDestination", 10);
        functionHash.put("FindFailedEventsForSource", 11);
        functionHash.put("FindFailedEventsByES", 12);
        functionHash.put("FindByPrimaryKey", 13);
        functionHash.put("FindByPrimaryKey444Update", 14);
        functionHash.put("FindFailedEventsQueryFilters", 15);
        functionHash.put("FindFailedEventsByESNull", 16);
        functionHash.put("FindFailedEventsByType", 17);
        functionHash.put("FindAllFailedEvents", 18);
        functionHash.put("ejbSelectFailedEventNumber", 19);
        functionHash.put("ejbSelectFailedEventCountBySessionId", 20);
        functionHash.put("ejbSelectFailedEventCountByParameter", 21);
        // The two existence checks and the two partial stores take numbers 22 to 25, matching
        // their case labels in execute.
        functionHash.put("ReadReadChecking", 22);
        functionHash.put("ReadReadCheckingForUpdate", 23);
        functionHash.put("PartialStore", 24);
        functionHash.put("PartialStoreUsingOCC", 25);
    }

    /**
    * Dispatches to the query method registered under the function name of the InteractionSpec.
    * @param interactionSpec  InteractionSpec naming the function to run.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    * @return Record  the result of a finder or select, otherwise null.
    */
    public Record execute(WSInteractionSpec interactionSpec, IndexedRecord record, Object connection) throws ResourceException {
        // The function name alone chooses the method; record and connection are passed through
        // unchanged.
        String functionName = interactionSpec.getFunctionName();
        // Stays null for the write methods and the existence checks, which return nothing. For
        // finders and counts it receives the Record from createCCIRecord.
        Record result = null;
        // For an unknown name, functionHash.get returns null, and unboxing that Integer for the
        // switch throws NullPointerException before any case runs.
        switch (functionHash.get(functionName)) {
            case 0:
                Create(record, connection, interactionSpec);
                break;
            case 1:
                Remove(record, connection, interactionSpec);
                break;
            case 2:
                Store(record, connection, interactionSpec);
                break;
            case 3:
                StoreUsingOCC(record, connection, interactionSpec);
                break;
            case 4:
                result = FindAllEvents(record, connection, interactionSpec);
                break;
            case 5:
                result = FindAllEvents444Update(record, connection, interactionSpec);
                break;
            case 6:
                result = FindFailedEventsByException(record, connection, interactionSpec);
                break;
            case 7:
                result = FindFailedEventsByException444Update(record, connection, interactionSpec);
                break;
            case 8:
                result = FindFailedEventsBySessionId(record, connection, interactionSpec);
                break;
            case 9:
                result = FindFailedEventsForTimeStamp(record, connection, interactionSpec);
                break;
            case 10:
                result = FindFailedEventsForDestination(record, connection, interactionSpec);
                break;
            case 11:
                result = FindFailedEventsForSource(record, connection, interactionSpec);
                break;
            case 12:
                result = FindFailedEventsByES(record, connection, interactionSpec);
                break;
            case 13:
                result = FindByPrimaryKey(record, connection, interactionSpec);
                break;
            case 14:
                result = FindByPrimaryKey444Update(record, connection, interactionSpec);
                break;
            case 15:
                result = FindFailedEventsQueryFilters(record, connection, interactionSpec);
                break;
            case 16:
                result = FindFailedEventsByESNull(record, connection, interactionSpec);
                break;
            case 17:
                result = FindFailedEventsByType(record, connection, interactionSpec);
                break;
            case 18:
                result = FindAllFailedEvents(record, connection, interactionSpec);
                break;
            case 19:
                result = ejbSelectFailedEventNumber(record, connection, interactionSpec);
                break;
            case 20:
                result = ejbSelectFailedEventCountBySessionId(record, connection, interactionSpec);
                break;
            case 21:
                result = ejbSelectFailedEventCountByParameter(record, connection, interactionSpec);
                break;
            case 22:
                ReadReadChecking(record, connection, interactionSpec);
                break;
            case 23:
                ReadReadCheckingForUpdate(record, connection, interactionSpec);
                break;
            case 24:
                PartialStore(record, connection, interactionSpec);
                break;
            case 25:
                PartialStoreUsingOCC(record, connection, interactionSpec);
                break;
            // Not reached with the table the constructor builds, since each of its numbers has a
            // case; result would stay null.
            default:
                break;
        }
        return result;
    }

    /**
    * ReadReadChecking query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    */
    public void ReadReadChecking(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Runs the existence check for record index 0 (MSGID) and index 1 (STATUS). A missing row
        // raises NoSuchEntityException, and the statement is returned right after.
        PreparedStatement ps = null;
        try{
            ps = prepareStatement(connection, ReadReadQuery);
            // The record read here has MSGID at index 0 and STATUS at index 1, a different layout
            // from the sixteen-slot event record, where STATUS is at index 13.
            String MSGID = (String) record.get(0);

            if (MSGID != null)
            {
                ps.setString( 1, MSGID);
            }
            else {                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }

            Integer STATUS = (Integer) record.get(1);

            // A null STATUS binds NULL, which never matches, so the check fails with
            // NoSuchEntityException.
            if (STATUS != null)
            {
                ps.setInt( 2, STATUS.intValue());
            }
            else {                 ps.setNull( 2, java.sql.Types.INTEGER);
            }

            // Only rs.next is used. The constant column is never read, and one matching row is
            // enough to pass.
            ResultSet rs = executeQuery(connection, ps, ReadReadQuery);
            if (!rs.next())
            {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        }

        catch (SQLException ex)
        {
            // Only SQLException from preparing, binding or reading is wrapped here. The
            // NoSuchEntityException above is already wrapped in a ResourceException and passes
            // straight out, since it is not an SQLException.
            throw createResourceException(ex, this.getClass());
        }
        finally{ 
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex)
           {
              // squeltch!   
           }
        }
    }

    /**
    * ReadReadCheckingForUpdate query execution.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    */
    public void ReadReadCheckingForUpdate(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        // Same record layout and outcome as ReadReadChecking, but through the FOR UPDATE query, so
        // a row that passes the check is also locked.
        PreparedStatement ps = null;
        try{
            ps = prepareStatement(connection, ReadReadForUpdateQuery);
            String MSGID = (String) record.get(0);

            if (MSGID != null)
            {
                ps.setString( 1, MSGID);
            }
            else {                 ps.setNull( 1, java.sql.Types.VARCHAR);
            }

            Integer STATUS = (Integer) record.get(1);

            if (STATUS != null)
            {
                ps.setInt( 2, STATUS.intValue());
            }
            else {                 ps.setNull( 2, java.sql.Types.INTEGER);
            }

            // The statement is given back in the finally block.
            ResultSet rs = executeQuery(connection, ps, ReadReadForUpdateQuery);
            // Example: a row stored with STATUS 3 and checked with STATUS 1 returns no row and
            // raises NoSuchEntityException, even though its MSGID exists.
            if (!rs.next())
            {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        }

        catch (SQLException ex)
        {
            // Wrapped as in ReadReadChecking; the NoSuchEntityException is not caught here.
            throw createResourceException(ex, this.getClass());
        }
        finally{ 
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex)
           {
              // squeltch!   
           }
        }
    }

    /**
     * Loads the partial-update templates from FailedEventsBeanPartialUpdateQueryHelper into
     * updateTemplateList. Both partial stores call it only while the list is still null.
     */
    private void initializeUpdateTemplates() throws ResourceException {
        updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
    * PartialStore query execution; only the changed columns are updated.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    */
    public void PartialStore(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try{
            // changedFields is indexed like the sixteen-slot record: entry i true means record
            // index i changed. When a query is built, entries 1 to 15 are read and entry 0 (MSGID)
            // is not, so the array must have at least 16 entries.
            boolean[] changedFields = interactionSpec.getChangedFieldsIndexes();
            // Loaded on the first partial store; the same list then serves every later call on
            // this instance.
            if (updateTemplateList == null)
                initializeUpdateTemplates();
            // The first template turns the flags into SQL text. A null result means no UPDATE
            // runs, and the method returns without error and without touching the database.
            String query = ((RdbRuntimeUpdateTemplate) updateTemplateList.get(0)).nativeQuery(changedFields);
            if (query != null)
            {
                // Prepared for this particular query text, which varies with the set of changed
                // fields.
                ps = prepareStatement(connection, query);
                // the changed columns are bound in order, followed by the key
                int index = 1;
                // Each flagged column takes the next placeholder and advances index; unflagged
                // columns bind nothing. Example: with only flags 8 and 13 set, EXCEPTIONDETAILS is
                // placeholder 1, STATUS placeholder 2 and MSGID placeholder 3.
                if (changedFields[1])
                {
                    String DESTINATION_MODULE_NAME = (String) record.get(1);
                    if (DESTINATION_MODULE_NAME != null)
                    {
                        ps.setString( index, DESTINATION_MODULE_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[2])
                {
                    String DESTINATION_COMPONENT_NAME = (String) record.get(2);
                    if (DESTINATION_COMPONENT_NAME != null)
                    {
                        ps.setString( index, DESTINATION_COMPONENT_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[3])
                {
                    String DESTINATION_METHOD_NAME = (String) record.get(3);
                    if (DESTINATION_METHOD_NAME != null)
                    {
                        ps.setString( index, DESTINATION_METHOD_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[4])
                {
                    String SOURCE_MODULE_NAME = (String) record.get(4);
                    if (SOURCE_MODULE_NAME != null)
                    {
                        ps.setString( index, SOURCE_MODULE_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[5])
                {
                    String SOURCE_COMPONENT_NAME = (String) record.get(5);
                    if (SOURCE_COMPONENT_NAME != null)
                    {
                        ps.setString( index, SOURCE_COMPONENT_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[6])
                {
                    String RESUBMITDESTINATION = (String) record.get(6);
                    if (RESUBMITDESTINATION != null)
                    {
                        ps.setString( index, RESUBMITDESTINATION);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[7])
                {
                    String INTERACTIONTYPE = (String) record.get(7);
                    if (INTERACTIONTYPE != null)
                    {
                        ps.setString( index, INTERACTIONTYPE);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[8])
                {
                    String EXCEPTIONDETAILS = (String) record.get(8);
                    if (EXCEPTIONDETAILS != null)
                    {
                        ps.setString( index, EXCEPTIONDETAILS);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[9])
                {
                    String SESSIONID = (String) record.get(9);
                    if (SESSIONID != null)
                    {
                        ps.setString( index, SESSIONID);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[10])
                {
                    String CORRELATIONID = (String) record.get(10);
                    if (CORRELATIONID != null)
                    {
                        ps.setString( index, CORRELATIONID);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[11])
                {
                    String DEPLOYMENTTARGET = (String) record.get(11);
                    if (DEPLOYMENTTARGET != null)
                    {
                        ps.setString( index, DEPLOYMENTTARGET);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                // FAILURETIME keeps its TIMESTAMP binding; a flagged null writes NULL, as in
                // Store.
                if (changedFields[12])
                {
                    Timestamp FAILURETIME = (Timestamp) record.get(12);
                    if (FAILURETIME != null)
                    {
                        ps.setTimestamp( index, FAILURETIME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.TIMESTAMP);
                    }
                    index++;
                }
                if (changedFields[13])
                {
                    Integer STATUS = (Integer) record.get(13);
                    if (STATUS != null)
                    {
                        ps.setInt( index, STATUS.intValue());
                    }
                    else {                 ps.setNull( index, java.sql.Types.INTEGER);
                    }
                    index++;
                }
                if (changedFields[14])
                {
                    Short ESQUALIFIED = (Short) record.get(14);
                    if (ESQUALIFIED != null)
                    {
                        ps.setShort( index, ESQUALIFIED.shortValue());
                    }
                    else {                 ps.setNull( index, java.sql.Types.SMALLINT);
                    }
                    index++;
                }
                if (changedFields[15])
                {
                    String EVENTTYPE = (String) record.get(15);
                    if (EVENTTYPE != null)
                    {
                        ps.setString( index, EVENTTYPE);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                // MSGID is bound with setString without the null branch used for the other values,
                // and it lands on the placeholder after the last changed column.
                ps.setString( index, (String) record.get(0));
                index++;

                // A zero count means no row has this MSGID and becomes NoSuchEntityException, as
                // in Store.
                int rc = executeUpdate( connection, ps, query);
                if (rc == 0)
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        }

        catch (SQLException ex)
        {
            // Wrapped as in Store.
            throw createResourceException(ex, this.getClass());
        }
        finally{ 
           // When the template returned null, ps is still null, so the give-back is skipped.
           try
           {
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex)
           {
              // squeltch!   
           }
        }
    }

    /**
    * PartialStoreUsingOCC query execution; only the changed columns are updated,
    * checked against the old STATUS value.
    * @param record  Record containing the input data for the InteractionSpec.
    * @exception ResourceException  If the execution fails.
    */
    public void PartialStoreUsingOCC(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try{
            // Flags follow the same record-index convention as in PartialStore.
            boolean[] changedFields = interactionSpec.getChangedFieldsIndexes();
            if (updateTemplateList == null)
                initializeUpdateTemplates();
            // The same first template serves both partial stores; here its optimistic query is
            // requested instead of nativeQuery.
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // Only index 13, STATUS, is read from the old record, so it must follow the same
            // sixteen-slot layout.
            IndexedRecord oldRecord = interactionSpec.getOldRecord();
            // oldValues holds the one value checked in the WHERE clause. It is captured before the
            // query is built and bound after the key.
            Object[] oldValues = new Object[1];
            oldValues[0] = oldRecord.get(13);
            // The flags decide the query text; the old STATUS is bound after the key.
            String query = template.nativeOptimisticQuery(changedFields);
            if (query != null)
            {
                ps = prepareStatement(connection, query);
                // the changed columns are bound in order, followed by the key and the old STATUS
                int index = 1;
                // Example: with only flag 13 set, the new STATUS is placeholder 1, MSGID
                // placeholder 2 and the old STATUS placeholder 3, so a row whose STATUS changed
                // since it was read is left alone.
                if (changedFields[1])
                {
                    String DESTINATION_MODULE_NAME = (String) record.get(1);
                    if (DESTINATION_MODULE_NAME != null)
                    {
                        ps.setString( index, DESTINATION_MODULE_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[2])
                {
                    String DESTINATION_COMPONENT_NAME = (String) record.get(2);
                    if (DESTINATION_COMPONENT_NAME != null)
                    {
                        ps.setString( index, DESTINATION_COMPONENT_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[3])
                {
                    String DESTINATION_METHOD_NAME = (String) record.get(3);
                    if (DESTINATION_METHOD_NAME != null)
                    {
                        ps.setString( index, DESTINATION_METHOD_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[4])
                {
                    String SOURCE_MODULE_NAME = (String) record.get(4);
                    if (SOURCE_MODULE_NAME != null)
                    {
                        ps.setString( index, SOURCE_MODULE_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[5])
                {
                    String SOURCE_COMPONENT_NAME = (String) record.get(5);
                    if (SOURCE_COMPONENT_NAME != null)
                    {
                        ps.setString( index, SOURCE_COMPONENT_NAME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[6])
                {
                    String RESUBMITDESTINATION = (String) record.get(6);
                    if (RESUBMITDESTINATION != null)
                    {
                        ps.setString( index, RESUBMITDESTINATION);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[7])
                {
                    String INTERACTIONTYPE = (String) record.get(7);
                    if (INTERACTIONTYPE != null)
                    {
                        ps.setString( index, INTERACTIONTYPE);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[8])
                {
                    String EXCEPTIONDETAILS = (String) record.get(8);
                    if (EXCEPTIONDETAILS != null)
                    {
                        ps.setString( index, EXCEPTIONDETAILS);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[9])
                {
                    String SESSIONID = (String) record.get(9);
                    if (SESSIONID != null)
                    {
                        ps.setString( index, SESSIONID);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[10])
                {
                    String CORRELATIONID = (String) record.get(10);
                    if (CORRELATIONID != null)
                    {
                        ps.setString( index, CORRELATIONID);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[11])
                {
                    String DEPLOYMENTTARGET = (String) record.get(11);
                    if (DEPLOYMENTTARGET != null)
                    {
                        ps.setString( index, DEPLOYMENTTARGET);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                if (changedFields[12])
                {
                    Timestamp FAILURETIME = (Timestamp) record.get(12);
                    if (FAILURETIME != null)
                    {
                        ps.setTimestamp( index, FAILURETIME);
                    }
                    else {                 ps.setNull( index, java.sql.Types.TIMESTAMP);
                    }
                    index++;
                }
                if (changedFields[13])
                {
                    Integer STATUS = (Integer) record.get(13);
                    if (STATUS != null)
                    {
                        ps.setInt( index, STATUS.intValue());
                    }
                    else {                 ps.setNull( index, java.sql.Types.INTEGER);
                    }
                    index++;
                }
                if (changedFields[14])
                {
                    Short ESQUALIFIED = (Short) record.get(14);
                    if (ESQUALIFIED != null)
                    {
                        ps.setShort( index, ESQUALIFIED.shortValue());
                    }
                    else {                 ps.setNull( index, java.sql.Types.SMALLINT);
                    }
                    index++;
                }
                if (changedFields[15])
                {
                    String EVENTTYPE = (String) record.get(15);
                    if (EVENTTYPE != null)
                    {
                        ps.setString( index, EVENTTYPE);
                    }
                    else {                 ps.setNull( index, java.sql.Types.VARCHAR);
                    }
                    index++;
                }
                // The key follows the last changed column and sits one position before the old
                // STATUS.
                ps.setString( index, (String) record.get(0));
                index++;

                Integer oldSTATUS = (Integer) oldValues[0];
                // A null old STATUS binds NULL, as in StoreUsingOCC.
                if (oldSTATUS != null)
                {
                    ps.setInt( index, oldSTATUS.intValue());
                }
                else
                {
                    ps.setNull( index, java.sql.Types.INTEGER);
                }
                index++;

                // A zero count covers both a missing MSGID and a STATUS that no longer equals the
                // old value, and the two cases are reported the same way.
                int rc = executeUpdate( connection, ps, query);
                if (rc == 0)
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        }

        catch (SQLException ex)
        {
            // Wrapped as in StoreUsingOCC.
            throw createResourceException(ex, this.getClass());
        }
        finally{ 
           try
           {
              // Skipped when no query was built, since ps is then null.
              if (ps != null)
              returnPreparedStatement (connection, ps);            
           } 
           catch (SQLException ex)
           {
              // squeltch!   
           }
        }
    }
}
