/*
 * Runs the SQL behind each persistence operation on the FAILEDEVENTMESSAGE table, which is keyed
 * by the MSGID string and holds the JSERVICEMESSAGE bytes. The constructor maps each operation
 * name to an index. execute reads the name from the WSInteractionSpec, switches on that index and
 * calls the matching method with an IndexedRecord whose slot 0 holds the MSGID and slot 1 the
 * message bytes. Each method gets its statement from the inherited prepareStatement, binds the
 * parameters and runs it; writes and checks hand the statement back in a finally block, while
 * finders hand it back only on failure. Finders return a Record from createCCIRecord, and the
 * partial stores share a template list loaded once into updateTemplateList.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate;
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
 * This FunctionSet interacts with the datastore for ejb: FailedEventMessage , database: "ORACLE_V11_1"
 */

public class FailedEventMessageBeanFunctionSet_21bd9b8d extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Hashmap storing function names. The keys are function names and the values are Integers
     */
    private HashMap functionHash;

    /**
     * static String that stores the query for Create
     */
    private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";

    /**
     * static String that stores the query for Remove
     */
    private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";

    /**
     * static String that stores the query for Store
     */
    private static String StoreQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";

    /**
     * static String that stores the query for StoreOCC
     */
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";

    /**
     * static String that stores the find call for FindByPrimaryKey
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

    /**
     * static String that stores the find call for FindByPrimaryKeyForUpdate
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * static String that stores the find call for findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local
     */
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

    /**
     * static String that stores the find call for findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate
     */
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * static String that stores the query for ReadReadChecking
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

    /**
     * static String that stores the query for ReadReadCheckingForUpdate
     */
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * List that stores templates for partial store commands.
     */
    private List updateTemplateList = null;

    /**
     * Inserts one row from slot 0 (MSGID) and slot 1 (JSERVICEMESSAGE). A count of zero inserted
     * rows is reported as a NoSuchEntityException, and any SQLException from preparing, binding or
     * running is rewrapped through createResourceException.
     */
    public void Create(IndexedRecord inputRecord, Object resourceHandle, WSInteractionSpec _wsProperties)
                    throws ResourceException {

        int returnValue = 0;
        PreparedStatement ps = null;
        java.lang.String functionName = null;
        try {
            ps = prepareStatement(resourceHandle, CreateQuery_0);
            // The query text itself serves as the function name that executeUpdate receives
            // alongside the statement.
            functionName = CreateQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            // A null MSGID is bound through setNull with VARCHAR, so the driver gets an explicit
            // SQL type for the null instead of a plain setString call.
            if (inputValMsgId != null)
                ps.setString(1, inputValMsgId);
            else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }

            // Slot 1 is cast to byte[]; a value of another type throws ClassCastException, which
            // is not an SQLException and so is not caught by the handler below.
            byte[] inputValJServiceMessage = (byte[]) inputRecord.get(1);

            if (inputValJServiceMessage != null)
                ps.setBytes(2, inputValJServiceMessage);
            else {
                // A null payload is bound as a typed VARBINARY null, matching the binary column.
                ps.setNull(2, java.sql.Types.VARBINARY);
            }
            returnValue = executeUpdate(resourceHandle, ps, functionName);
            if (returnValue == 0) {
                // Managed to execute the Create, but 0 rows effected
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException e) {

            // The NoSuchEntityException wrapper thrown above is not an SQLException, so it passes
            // straight out rather than being wrapped a second time here.
            throw createResourceException(e, this.getClass());
        } finally {
            // Returning the statement in finally happens on success and on every exception; an
            // SQLException from that return is swallowed so it cannot replace the exception
            // already leaving the method.
            try {

                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }
        }
    }

    /**
     * Deletes the row whose MSGID equals slot 0. If no row matches, including a null key, because
     * MSGID = NULL matches nothing in SQL, executeUpdate reports 0 and the call fails with
     * NoSuchEntityException.
     */
    public void Remove(IndexedRecord inputRecord, Object resourceHandle, WSInteractionSpec _wsProperties)
                    throws ResourceException {

        int returnValue = 0;
        PreparedStatement ps = null;
        java.lang.String functionName = null;
        try {
            ps = prepareStatement(resourceHandle, RemoveQuery_0);
            functionName = RemoveQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(1, inputValMsgId);
            else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
            returnValue = executeUpdate(resourceHandle, ps, functionName);
            if (returnValue == 0) {
                // Managed to execute the Remove, but 0 rows effected
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException e) {

            throw createResourceException(e, this.getClass());
        } finally {
            try {

                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }
        }
    }

    /**
     * Rewrites both columns of the row keyed by slot 0. The three markers of StoreQuery_0 are SET
     * JSERVICEMESSAGE (1), SET MSGID (2) and WHERE MSGID (3), so each value is bound by marker
     * number rather than in the order the record is read.
     */
    public void Store(IndexedRecord inputRecord, Object resourceHandle, WSInteractionSpec _wsProperties)
                    throws ResourceException {

        int returnValue = 0;

        PreparedStatement ps = null;
        java.lang.String functionName = null;

        try {
            ps = prepareStatement(resourceHandle, StoreQuery_0);
            functionName = StoreQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(2, inputValMsgId);
            else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }

            // Slot 0 is read again for the WHERE key, so the SET and WHERE values are the same
            // MSGID. For example, a record ("m1", bytes) runs SET JSERVICEMESSAGE = bytes, MSGID =
            // 'm1' WHERE MSGID = 'm1', leaving the key unchanged.
            String inputValMsgIdPrimaryKey = (String) inputRecord.get(0);

            if (inputValMsgIdPrimaryKey != null)
                ps.setString(3, inputValMsgIdPrimaryKey);
            else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }

            // Slot 1 goes to marker 1, the first SET column, even though it is read last.
            byte[] inputValJServiceMessage = (byte[]) inputRecord.get(1);

            if (inputValJServiceMessage != null)
                ps.setBytes(1, inputValJServiceMessage);
            else {
                ps.setNull(1, java.sql.Types.VARBINARY);
            }

            returnValue = executeUpdate(resourceHandle, ps, functionName);
            // Zero updated rows means no row had the key, which is reported as a missing entity.
            if (returnValue == 0) {
                // Managed to execute the Store, but 0 rows effected
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException e) {

            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }
        }
    }

    /**
     * Binds exactly as Store does, because StoreOCCQuery_0 has the same text and marker order;
     * only the query constant and the function name handed to executeUpdate differ.
     */
    public void StoreUsingOCC(IndexedRecord inputRecord, Object resourceHandle, WSInteractionSpec _wsProperties)
                    throws ResourceException {

        int returnValue = 0;

        PreparedStatement ps = null;
        java.lang.String functionName = null;

        try {
            ps = prepareStatement(resourceHandle, StoreOCCQuery_0);
            functionName = StoreOCCQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(2, inputValMsgId);
            else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }

            String inputValMsgIdPrimaryKey = (String) inputRecord.get(0);

            if (inputValMsgIdPrimaryKey != null)
                ps.setString(3, inputValMsgIdPrimaryKey);
            else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }

            byte[] inputValJServiceMessage = (byte[]) inputRecord.get(1);

            if (inputValJServiceMessage != null)
                ps.setBytes(1, inputValJServiceMessage);
            else {
                ps.setNull(1, java.sql.Types.VARBINARY);
            }

            _wsProperties.getOldRecord();

            returnValue = executeUpdate(resourceHandle, ps, functionName);
            if (returnValue == 0) {
                // Managed to execute the StoreOCC, but 0 rows effected
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException e) {

            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }
        }
    }

    /**
     * Selects MSGID and JSERVICEMESSAGE for the key in slot 0 and returns the Record that
     * createCCIRecord builds from the open result set. Unlike the writers, it catches Throwable,
     * so runtime errors such as a bad cast are also wrapped into a ResourceException.
     */
    public Record FindByPrimaryKey(IndexedRecord inputRecord, Object resourceHandle, WSInteractionSpec _wsProperties)
                    throws ResourceException {

        PreparedStatement ps = null;

        ResultSet rs = null;
        java.lang.String functionName = null;
        try {
            ps = prepareStatement(resourceHandle, FindByPrimaryKeyQuery_0);
            functionName = FindByPrimaryKeyQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(1, inputValMsgId);
            else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
            rs = executeQuery(resourceHandle, ps, functionName);

        } catch (Throwable e) {
            // The statement is handed back only on this failure path; on success it is left alone
            // and the open result set goes to createCCIRecord below.
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }

            throw createResourceException(e, this.getClass());
        }

        // A key with no row still reaches createCCIRecord with an empty result set; this method
        // raises no NoSuchEntityException of its own.
        return createCCIRecord(resourceHandle, rs);
    }

    /**
     * Same flow as FindByPrimaryKey, but the query ends in FOR UPDATE, so Oracle locks the matched
     * row until the surrounding transaction ends; execute dispatches here for index 5.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object resourceHandle,
                                            WSInteractionSpec _wsProperties) throws ResourceException {

        PreparedStatement ps = null;

        ResultSet rs = null;
        java.lang.String functionName = null;
        try {
            ps = prepareStatement(resourceHandle, FindByPrimaryKeyForUpdateQuery_0);
            functionName = FindByPrimaryKeyForUpdateQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(1, inputValMsgId);
            else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
            rs = executeQuery(resourceHandle, ps, functionName);

        } catch (Throwable e) {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }

            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(resourceHandle, rs);
    }

    /**
     * Looks up the row by the MSGID in slot 0 with the same SELECT text as FindByPrimaryKey, and
     * returns the result set as a Record; execute dispatches here for index 6.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(IndexedRecord inputRecord,
                                                                                         Object resourceHandle,
                                                                                         WSInteractionSpec _wsProperties)
                    throws ResourceException {

        PreparedStatement ps = null;

        ResultSet rs = null;
        java.lang.String functionName = null;
        try {
            ps = prepareStatement(resourceHandle,
                                  findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
            functionName = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(1, inputValMsgId);
            else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
            rs = executeQuery(resourceHandle, ps, functionName);

        } catch (Throwable e) {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }

            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(resourceHandle, rs);
    }

    /**
     * Locking variant of the lookup above, using the FOR UPDATE query; execute dispatches here for
     * index 7. Failure handling and statement return follow the other finders.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(IndexedRecord inputRecord,
                                                                                                 Object resourceHandle,
                                                                                                 WSInteractionSpec _wsProperties)
                    throws ResourceException {

        PreparedStatement ps = null;

        ResultSet rs = null;
        java.lang.String functionName = null;
        try {
            ps = prepareStatement(resourceHandle,
                                  findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
            functionName = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(1, inputValMsgId);
            else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
            rs = executeQuery(resourceHandle, ps, functionName);

        } catch (Throwable e) {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }

            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(resourceHandle, rs);
    }

    /**
     * Constructor. Populate the function hash
     */

    public FailedEventMessageBeanFunctionSet_21bd9b8d() {
        // Each name maps to the case number used by the switch in execute. The 12 entries cover
        // cases 0 to 11 one to one, so a name added here needs a matching case there, and the
        // reverse.
        functionHash = new HashMap(12);
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local", new Integer(6));
        functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update",
                         new Integer(7));
        functionHash.put("ReadReadChecking", new Integer(8));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
        functionHash.put("PartialStore", new Integer(10));
        functionHash.put("PartialStoreUsingOCC", new Integer(11));
    }

    /**
     * Execute. This method picks the correct function to process based on the passed in functionName. It utilizes the
     * function name index stored in the functionHash when comparing (thus avoiding comparing 12 strings).
     */

    public Record execute(WSInteractionSpec _wsProperties, IndexedRecord input, Object resourceHandle)
                    throws ResourceException {
        Record ccrOutputRecord = null;
        // The name from the interaction spec must be one of the keys added in the constructor; an
        // unknown name makes get return null, and unboxing it throws NullPointerException before
        // any SQL runs.
        String functionName = _wsProperties.getFunctionName();
        // Switching on the stored Integer replaces a chain of string comparisons with one map
        // lookup.
        switch (((Integer) functionHash.get(functionName)).intValue()) {
            case 0:
                Create(input, resourceHandle, _wsProperties);
                break;
            case 1:
                Remove(input, resourceHandle, _wsProperties);
                break;
            case 2:
                Store(input, resourceHandle, _wsProperties);
                break;
            case 3:
                StoreUsingOCC(input, resourceHandle, _wsProperties);
                break;
            case 4:
                ccrOutputRecord = FindByPrimaryKey(input, resourceHandle, _wsProperties);
                break;
            case 5:
                ccrOutputRecord = FindByPrimaryKey444Update(input, resourceHandle, _wsProperties);
                break;
            case 6:
                ccrOutputRecord = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(input,
                                                                                                         resourceHandle,
                                                                                                         _wsProperties);
                break;
            case 7:
                ccrOutputRecord = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(input,
                                                                                                                 resourceHandle,
                                                                                                                 _wsProperties);
                break;
            case 8:
                ReadReadChecking(input, resourceHandle, _wsProperties);
                break;
            case 9:
                ReadReadCheckingForUpdate(input, resourceHandle, _wsProperties);
                break;
            case 10:
                PartialStore(input, resourceHandle, _wsProperties);
                break;
            case 11:
                PartialStoreUsingOCC(input, resourceHandle, _wsProperties);
                break;
        }
        // Only the four finder cases, 4 to 7, assign a record, so writes, existence checks and
        // partial stores all return null.
        return ccrOutputRecord;
    }

    /**
     * Runs SELECT 1 for the key. A missing row raises NoSuchEntityException; SQL errors surface
     * as a ResourceException.
     */
    public void ReadReadChecking(IndexedRecord inputRecord, Object resourceHandle, WSInteractionSpec _wsProperties)
                    throws ResourceException {

        PreparedStatement ps = null;
        java.lang.String functionName = null;
        try {
            ps = prepareStatement(resourceHandle, ReadReadQuery_0);
            functionName = ReadReadQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(1, inputValMsgId);
            else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }

            // Only whether a first row exists matters; the selected constant 1 is never read.
            ResultSet rs = executeQuery(resourceHandle, ps, functionName);
            if (!rs.next()) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException e) {
            // A missing row is reported through the wrapped NoSuchEntityException above, which is
            // not an SQLException and so is not caught here.
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }
        }
    }

    /**
     * Same existence check as ReadReadChecking, but FOR UPDATE also locks the row when it exists.
     * A missing row still ends in NoSuchEntityException, and the statement is returned in finally.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object resourceHandle,
                                          WSInteractionSpec _wsProperties) throws ResourceException {

        PreparedStatement ps = null;
        java.lang.String functionName = null;
        try {
            ps = prepareStatement(resourceHandle, ReadReadForUpdateQuery_0);
            functionName = ReadReadForUpdateQuery_0;

            String inputValMsgId = (String) inputRecord.get(0);

            if (inputValMsgId != null)
                ps.setString(1, inputValMsgId);
            else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }

            ResultSet rs = executeQuery(resourceHandle, ps, functionName);
            if (!rs.next()) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }
        }
    }

    /**
     * initializeUpdateTemplates . Initialize the list that stores partial update templates.
     */
    private void initializeUpdateTemplates() throws ResourceException {

        // The helper builds a one-element list whose single template lists JSERVICEMESSAGE before
        // MSGID; both partial stores read it at index 0.
        this.updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns flagged in the spec's changed-fields array, where index 0 is MSGID
     * and index 1 is JSERVICEMESSAGE. The key is always bound last, for the WHERE clause. Zero
     * updated rows becomes NoSuchEntityException, and SQLException becomes a ResourceException.
     */
    public void PartialStore(IndexedRecord inputRecord, Object resourceHandle, WSInteractionSpec _wsProperties)
                    throws ResourceException {

        int returnValue = 0;
        PreparedStatement ps = null;
        String runtimePartialUpdateQuery = null;
        try {

            // The array is indexed by record slot and needs at least two entries, because both
            // index 0 and index 1 are read below.
            boolean[] someModifiedFieldsList = _wsProperties.getChangedFieldsIndexes();

            // The template list is loaded on the first partial store and reused by later calls on
            // this instance.
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

            RdbRuntimeUpdateTemplate rdbUpdateTemplate = (RdbRuntimeUpdateTemplate) this.updateTemplateList.get(0);
            // The template turns the flags into SQL text; when it yields null, nothing is prepared
            // or executed and the method returns without error.
            runtimePartialUpdateQuery = rdbUpdateTemplate.nativeQuery(someModifiedFieldsList);

            if (runtimePartialUpdateQuery != null) {
                ps = prepareStatement(resourceHandle, runtimePartialUpdateQuery);

                // Markers are numbered from 1 in the template's fragment order, JSERVICEMESSAGE
                // before MSGID, so flag 1 must be bound before flag 0.
                int parameterIndex = 1;

                // With flags {false, true}, the message bytes take marker 1 and the key takes
                // marker 2. With {true, true}, the bytes take 1, the new MSGID takes 2 and the key
                // takes 3.
                if (someModifiedFieldsList[1]) {
                    byte[] inputValJServiceMessage = (byte[]) inputRecord.get(1);

                    if (inputValJServiceMessage != null) {
                        ps.setBytes(parameterIndex, inputValJServiceMessage);
                    } else {
                        ps.setNull(parameterIndex, java.sql.Types.VARBINARY);
                    }
                    parameterIndex += 1;
                }

                if (someModifiedFieldsList[0]) {
                    String inputValMsgId = (String) inputRecord.get(0);

                    if (inputValMsgId != null) {
                        ps.setString(parameterIndex, inputValMsgId);
                    } else {
                        ps.setNull(parameterIndex, java.sql.Types.VARCHAR);
                    }
                    parameterIndex += 1;
                }

                // The WHERE key always comes from slot 0, so when flag 0 is set the new MSGID and
                // the key are the same value, as in Store.
                String inputValMsgId = (String) inputRecord.get(0);
                ps.setString(parameterIndex, inputValMsgId);
                parameterIndex += 1;

                // The generated query text, not a fixed constant, is passed as the function name
                // for this execution.
                returnValue = executeUpdate(resourceHandle, ps, runtimePartialUpdateQuery);
                if (returnValue == 0) {
                    // Managed to execute the PartialStore, but 0 rows effected
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
                }
            }
        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }
        }
    }

    /**
     * Repeats PartialStore step for step: it uses the same lazily loaded template list, the same
     * flag-to-marker order and the same key binding. The two differ only in the name that execute
     * dispatches on, 11 rather than 10.
     */
    public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object resourceHandle, WSInteractionSpec _wsProperties)
                    throws ResourceException {

        int returnValue = 0;
        PreparedStatement ps = null;
        String runtimePartialUpdateQuery = null;
        try {

            boolean[] someModifiedFieldsList = _wsProperties.getChangedFieldsIndexes();

            // Shares updateTemplateList with PartialStore, so whichever runs first loads the
            // templates for both.
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

            RdbRuntimeUpdateTemplate rdbUpdateTemplate = (RdbRuntimeUpdateTemplate) this.updateTemplateList.get(0);
            // As in PartialStore, a null query skips preparing and executing, and the finally
            // block then finds no statement to return.
            runtimePartialUpdateQuery = rdbUpdateTemplate.nativeQuery(someModifiedFieldsList);

            if (runtimePartialUpdateQuery != null) {
                ps = prepareStatement(resourceHandle, runtimePartialUpdateQuery);

                int parameterIndex = 1;

                // Flag 1 is checked first because the template puts JSERVICEMESSAGE ahead of
                // MSGID; swapping these blocks would bind values to the wrong markers.
                if (someModifiedFieldsList[1]) {
                    byte[] inputValJServiceMessage = (byte[]) inputRecord.get(1);

                    if (inputValJServiceMessage != null) {
                        ps.setBytes(parameterIndex, inputValJServiceMessage);
                    } else {
                        ps.setNull(parameterIndex, java.sql.Types.VARBINARY);
                    }
                    parameterIndex += 1;
                }

                if (someModifiedFieldsList[0]) {
                    String inputValMsgId = (String) inputRecord.get(0);

                    if (inputValMsgId != null) {
                        ps.setString(parameterIndex, inputValMsgId);
                    } else {
                        ps.setNull(parameterIndex, java.sql.Types.VARCHAR);
                    }
                    parameterIndex += 1;
                }

                // Slot 0 supplies the WHERE key whether or not MSGID was flagged as changed.
                String inputValMsgId = (String) inputRecord.get(0);
                ps.setString(parameterIndex, inputValMsgId);
                parameterIndex += 1;

                returnValue = executeUpdate(resourceHandle, ps, runtimePartialUpdateQuery);
                // Zero updated rows means no row matched the key, which is reported as a missing
                // entity.
                if (returnValue == 0) {
                    // Managed to execute the PartialStoreUsingOCC, but 0 rows effected
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
                }
            }
        } catch (SQLException e) {
            // Errors from preparing, binding or executing arrive as SQLException and are rewrapped
            // here, while the NoSuchEntityException wrapper thrown above leaves the method
            // unchanged.
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(resourceHandle, ps);
                }
            } catch (SQLException ignoredDuringPreparedStatementCleanUp) {
            }
        }
    }
}
