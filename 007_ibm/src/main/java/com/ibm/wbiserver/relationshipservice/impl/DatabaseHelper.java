/*
 * Static database helpers for the relationship service. Each method that touches the database
 * follows the same steps: resolve a RelnDataSource for the role or relationship, get a
 * SchemaInfoTeller for that data source and relationship, ask the teller for SQL text, a stored
 * procedure call or parameter lists, open a PersistentSession, execute, and convert the returned
 * rows or output parameters. Each method that opens a session releases it in a finally block.
 * Session failures are reported to FFDC and rethrown as RelationshipServiceException. The class
 * keeps no mutable state; only the logger and name constants are shared. Database-specific
 * behaviour is chosen by testing the teller type: Informix shifts parameter positions and reads
 * results through a follow-up select, and SQL Server updates a sequence table for the old id
 * scheme.
 */
package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.persistentservice.CxStoredProcedureParam;
import com.ibm.wbiserver.persistentservice.DbResultSet;
import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixTeller;
import com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides database access methods for Relationship Service.
 *
 */
public class DatabaseHelper implements RelationshipConstants, RelationshipConstants.StoredProcedure {

    /** Copyright notice. */
    public static final String COPYRIGHT
        = "Copyright Example Vendor 2004, 2007.";

    /** Source class name (many logs in this class). */
    private static final String SOURCECLASS
        = DatabaseHelper.class.getName();

    /** The trace and log object. */
    private static final Logger LOGGER = Logger
            .getLogger(SOURCECLASS, "com.ibm.wbiserver."
                    + "relationshipservice.relationshipservicePIIMessages");


    /**
     * Execute stored procedure.
     *
     * @param operation Operation type
     * @param participant Participant to be manipulated
     * @param flag Stored procedure flag
     * @return int Stored procedure result
     * @throws RelationshipServiceException See description
     */
    public static final int execute(int operation, Participant participant, int flag)
        throws RelationshipUserException, RelationshipServiceException {

        // Entry trace at FINER. The participant dump and the operation and flag names are built
        // only when FINER is enabled, so the formatting work is skipped in normal runs.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
                    "execute", "operation: {0}, participant: {1}, flag: {2}",
                    new Object[] {RelationshipUtil.dumpSPOperation(operation),
                        participant.dumpValues(),
                        RelationshipUtil.dumpSPFlag(flag)});
        }

        // Collects "name = value" strings, first for the input dump and later for the output dump.
        // It is cleared between the two phases and again before returning, so each dump holds only
        // its own phase.
        ArrayList traceList = new ArrayList();

        // The relationship and role decide everything below: which data source and teller are
        // used, which call statement is produced, and whether the data value or the key attributes
        // fill the trailing parameters.
        Relationship reln = participant.getRelationship();
        Role role = participant.getRole();

        // Get the data source
        RelnDataSource dataSource
            = RelnDataSource.getDataSourceFor(role);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);

        // Get the stored procedure call statement
        String storedProcCall = teller.tellStoredProcCallStmt(reln, role);
        LOGGER.logp(Level.FINEST, SOURCECLASS, "execute",
                storedProcCall);

        // Get the stored procedure parameter list
        List storedProcParams = teller.tellStoredProcFormalParams(reln, role);

        // Set value to input parameters of stored procedure
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINEST, SOURCECLASS, "excute",
                    "Start to prepare parameters for this stored procedure.");
        }

        // For every database except Informix, slot 0 of the formal parameter list is reserved for
        // the result read back after the call, so inputs start at slot 1. For a non-Informix
        // static relationship, operation goes to slot 1, flag to 2, instance id to 3, status to 4,
        // timestamp to 5 and the data value to 6. For Informix, inputs start at slot 0.
        int index = 0;
        // Input parameters start at the second position unless the
        // database is Informix.
        index = (teller instanceof InformixTeller) ? index : (index + 1);
        // Reused as a cursor into storedProcParams. Each get(index++) below takes the next formal
        // parameter, so the order of these blocks must match the parameter order the teller
        // returns.
        CxStoredProcedureParam param = null;

        // OPERATION
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        param.setValue(new Integer(operation));
        traceList.add("operation = "
                + RelationshipUtil.dumpSPOperation(operation));

        // SP FLAG
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        param.setValue(new Integer(flag));
        traceList.add("flag = " + RelationshipUtil.dumpSPFlag(flag));

        // InstanceID
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        // Sends the instance id the participant holds now. After the call this field is
        // overwritten with whatever the procedure returns in the same slot.
        int instanceId = participant.getInstanceId();
        param.setValue(new Integer(instanceId));
        traceList.add("InstanceID = " + instanceId);

        // Status
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        int status = participant.getStatus();
        param.setValue(new Integer(status));
        traceList.add("status = " + status);

        // LStateTimestamp
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        // Sent as the participant holds it. The procedure's output in this slot replaces it on the
        // participant after the call, even when that output is null.
        Timestamp lStateTimestamp = participant.getLStateTimestamp();
        param.setValue(lStateTimestamp);
        traceList.add("lStateTimestamp = " + lStateTimestamp);

        // Optional key information depending on relation type
        if (reln.isStatic()) {
            // A static relationship binds a single data value. Otherwise one parameter is bound
            // per key attribute, in the order role.getKeyAttribute() returns them. The read-back
            // loop further down walks the same list in the same order, so the two loops must stay
            // aligned.
            Object dataValue = participant.getDataValue();
            param = (CxStoredProcedureParam) storedProcParams.get(index++);
            param.setValue(dataValue);
            traceList.add("DATA = " + dataValue);
        } else {
            List attrs = role.getKeyAttribute();
            Iterator it = attrs.iterator();
            while (it.hasNext()) {
                String attrName = ((KeyAttribute)it.next()).getPath();
                Object attrValue = participant.getKeyAttribute(attrName);

                param = (CxStoredProcedureParam) storedProcParams.get(index++);
                param.setValue(attrValue);
                traceList.add(attrName + " = " + attrValue);
            }
        }

        // The joined trace text is built only when logging at this level is enabled.
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINEST, SOURCECLASS, "excute",
                "Dump parameters prepared for this stored procedure: {0}",
                RelationshipUtil.dumpSPTraceList(traceList));
        }

        // Establish database connection and execute the stored procedure
        PersistentSession ps = null;

        // The try covers the connection, pre-processing, the call, post-processing and the
        // Informix follow-up. The session opened here is always released in the finally block,
        // whether the call succeeds or fails.
        try {
            ps = dataSource.getConnection();

            // Preprocess parameters before calling SP.
            teller.preProcessStoredProcParameters(storedProcParams, role);

            // Runs only after every input slot is filled and after the teller's pre-processing
            // step. Post-processing must follow the call and come before any output is read below.
            // The parameter list must really be an ArrayList; otherwise the cast fails and the
            // generic catch wraps the error. The result set is used only on the Informix path.
            DbResultSet rs = ps.executeStoredProcedure(storedProcCall,
                (ArrayList) storedProcParams);

            // Postprocess the parameters to get results back.
            teller.postProcessStoredProcParameters(storedProcParams, role);

            // Informix results are also read back through a follow-up
            // select statement.
            if (teller instanceof InformixTeller) {
                LOGGER.logp(Level.FINEST, SOURCECLASS, "execute",
                            "database type: Cloudscape");
                // Informix path: the teller first moves values from the call's result set into the
                // parameter list. It then builds a select from those parameters and copies that
                // select's first row back into the parameter list, so the fixed-position read-back
                // below finds its outputs there.
                InformixTeller ixTeller = (InformixTeller) teller;
                ixTeller.processStoredProcCallResult(storedProcParams, rs);

                String postCallSelect = ixTeller.getPostCallSelectStmt(reln,
                        role);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "execute",
                        postCallSelect);

                // Execute the postcall select and get results back
                List selectStmtParams =
                        ixTeller.getPostCallSelectStmtParams(storedProcParams);

                // When the teller supplies no parameters for the follow-up select, no query runs.
                // The teller is still called with a null row so it can settle the output slots
                // itself.
                if (null == selectStmtParams) {
                    ixTeller.processPostCallSelectResult(null, storedProcParams);
                } else {
                    // Only the first row of the follow-up select is passed to the teller. Further
                    // rows are ignored.
                    ps.executePreparedQuery(
                            postCallSelect, (ArrayList) selectStmtParams);
                    ixTeller.processPostCallSelectResult(
                            ps.nextElement(), storedProcParams);
                }
            }
        } catch (PersistentSessionException pse) {
            // Session errors are caught first and reported with the operation name and the
            // participant dump. Any other exception from the block, such as a ClassCastException
            // or an error raised by the teller, falls to the generic catch below. In both cases
            // the cause is chained.
            FFDCFilter.processException(pse,
                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                    + ".execute",
                    "256");
            throw new RelationshipServiceException("Fail to execute stored "
                    +  "procedure operation "
                    + RelationshipUtil.dumpSPOperation(operation)
                    + " on participant " + participant.dumpValues(), pse);
        } catch (Exception e) {
            FFDCFilter.processException(e,
                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                    + ".execute",
                    "264");
            LOGGER.logp(Level.FINEST, SOURCECLASS, "execute",
                "encounter.exception");
            throw new RelationshipServiceException("Exception "
                    + e.getLocalizedMessage() + " happend in DatabaseHelper"
                    + ".excute(int, Participant, int)", e);
        } finally {
            // A failure while releasing the session is only reported to FFDC, not rethrown. It
            // therefore never replaces the normal return or an exception already in flight.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                        + ".execute",
                        "270");
            }
        }

        // Retrieve results back from parameter values
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINEST, SOURCECLASS, "excute",
                    "Start to retrieve the output for this stored procedure.");
        }

        // Outputs are always read by fixed position starting at slot 0, whatever the database.
        // Slot 0 must hold the Integer result. Slots 1 and 2 (operation and flag) are skipped.
        // Instance id, status, timestamp and then the data or key values follow in the same layout
        // used for the non-Informix inputs.
        index = 0;

        // result
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        // The value is cast and unboxed directly. A null or non-Integer value here raises a
        // runtime exception that is not wrapped, because this code is outside the try.
        int result = ((Integer)param.getValue()).intValue();
        // The input dump has already been logged, so the list is reused for the output dump.
        traceList.clear();
        traceList.add("result = " + RelationshipUtil.dumpSPResult(result));
        
        // OPERATION
        index++;

        // FLAG
        index++;

        // InstanceID
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        // The instance id is always replaced, so a procedure that assigns a new id hands it back
        // to the caller through the participant.
        instanceId = ((Integer)param.getValue()).intValue();
        participant.setInstanceId(instanceId);
        traceList.add("InstanceID = " + instanceId);

        // Status
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        Object obj = param.getValue();
        // A null status output leaves the participant's status unchanged. The trace then shows the
        // status that was sent in.
        if (obj != null) {
            status = ((Integer)obj).intValue();
            participant.setStatus(status);
        }
        traceList.add("status = " + status);

        // LStateTimestamp
        param = (CxStoredProcedureParam) storedProcParams.get(index++);
        // Unlike status, the timestamp is copied even when the output is null.
        lStateTimestamp = (Timestamp)param.getValue();
        participant.setLStateTimestamp(lStateTimestamp);
        traceList.add("lStateTimestamp = " + lStateTimestamp);

        // Optional key information depending on relation type
        if (reln.isStatic()) {
            // Reads the data value or the key attributes back from the same positions that were
            // filled on input, so any value the procedure changed ends up on the participant.
            param = (CxStoredProcedureParam) storedProcParams.get(index++);
            Object dataValue = param.getValue();
            participant.setDataValue(dataValue);
            traceList.add("DATA = " + dataValue);
        } else {
            List attrs = role.getKeyAttribute();
            Iterator it = attrs.iterator();
            while (it.hasNext()) {
                String attrName = ((KeyAttribute)it.next()).getPath();
                param = (CxStoredProcedureParam) storedProcParams.get(index++);
                participant.setKeyAttribute(attrName, param.getValue());
                traceList.add(attrName + " = " + param.getValue());
            }
        }

        // Result and output dump are logged only at FINEST. The result code is rendered through
        // dumpSPResult, as the operation and flag were on input.
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, SOURCECLASS, "execute",
                    "result: " + RelationshipUtil.dumpSPResult(result));
            LOGGER.logp(Level.FINEST, SOURCECLASS, "execute",
                "Dump results retrieved for this stored procedure: {0}",
                RelationshipUtil.dumpSPTraceList(traceList));
        }

        // Clears the trace list and returns the procedure's result code unchanged. Interpreting
        // the code is left to the caller.
        traceList.clear();
        return result;
    }

    /**
     * Same as the three-argument form with flag 0.
     */
    public final static int execute(int operation, Participant participant)
        throws RelationshipUserException, RelationshipServiceException {
        return DatabaseHelper.execute(operation, participant, 0);
    }

    /**
     * Retrieve instance ids for a relationship role instance.
     *
     * @param participant Participant
     * @return int[] Array of instance ids for all matching relationship role
     *               instances
     * @throws RelationshipServiceException See description
     */
    public final static int[] retrieveIDs(Participant participant, int flag)
        throws RelationshipServiceException {

        // Entry trace at FINER. The participant dump is built only when FINER is enabled.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
        	    "retrieveIDs", "participant: {0}, flag: {1}",
        	    new Object[] {participant.dumpValues(),
                              RelationshipUtil.dumpSPFlag(flag)});
        }

        // The relationship and role choose the data source, the teller and the shape of the bind
        // list.
        Relationship reln = participant.getRelationship();
        Role role = participant.getRole();

        // Get the data source
        RelnDataSource dataSource
            = RelnDataSource.getDataSourceFor(role);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);

        // Get the select statement
        String selectStmt = teller.tellRetrieveIDsStmt(flag, reln, role);
        // The statement text depends on the flag, so callers that pass a different flag, such as
        // retrieveIDsUseDeactive, get a different select from the same code.
        LOGGER.logp(Level.FINEST, SOURCECLASS, "retrieveIDs", selectStmt);

        // Prepare the parameter list
        List params = new ArrayList();

        // Optional key information depending on relation type
        if (reln.isStatic()) {
            // Bind values must match the placeholders of tellRetrieveIDsStmt. A static
            // relationship binds just the data value; otherwise each key attribute is bound in
            // role order.
            Object dataValue = participant.getDataValue();

            params.add(dataValue);
        } else {
            List attrs = role.getKeyAttribute();
            Iterator it = attrs.iterator();
            while (it.hasNext()) {
                String attrName = ((KeyAttribute)it.next()).getPath();
                params.add(participant.getKeyAttribute(attrName));
            }
        }

        // Establish database connection and execute select statement
        PersistentSession ps = null;
        try {
            // The connection is opened only after the statement and bind list are ready, so a
            // failure above never leaves a session to release.
            ps = dataSource.getConnection();
            // params is created as an ArrayList above, so this cast always succeeds.
            ps.executePreparedQuery(selectStmt, (ArrayList) params);

            // Parse result to our own int[]
            List instanceIds = new ArrayList();
            // Drains all rows and reads the instance id from column 0. Some drivers return numeric
            // columns as BigDecimal; intValue drops any fraction, so 42.0 becomes 42. Any other
            // type is cast to Integer.
            while (ps.hasMoreElements())
            {
                List row = ps.nextElement();
                Object obj = row.get(0);
                Integer id = null;

                if ((obj instanceof BigDecimal)) {
                	id = new Integer(((BigDecimal)obj).intValue());
                } else {
                	id = (Integer)obj;
                }

                instanceIds.add(id);
            }
            // Copies the ids into a primitive array in row order. No rows gives an empty array,
            // never null. A null column value would fail when it is unboxed here.
            int[] ids = new int[instanceIds.size()];
            int size = instanceIds.size();
            for (int i = 0; i < size; i++) {
            	ids[i] = ((Integer)instanceIds.get(i)).intValue();
            }

            // Array formatting through idList runs only when FINEST is on.
            if (LOGGER.isLoggable(Level.FINEST)) {
            	LOGGER.logp(Level.FINEST, SOURCECLASS,
            		"retrieveIDs", "instance ids: {0}", idList(ids));
            }

            return ids;
        } catch (PersistentSessionException pse) {
            // Only session errors are wrapped, with the relationship name, role name and
            // participant values in the message. Runtime errors from the conversion above leave
            // the method as thrown, after the finally block releases the session.
            FFDCFilter.processException(pse,
                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                    + ".retrieveIDs",
                    "419");
            throw new RelationshipServiceException("Fail to retrieve instance "
                    + "ids for relationship \""
                    + RelationshipUtil.getFullName(reln) + "\", role \""
                    + RelationshipUtil.getFullName(role) + "\", values: "
                    + participant.dumpValues(), pse);
        } finally {
            // Release failures are reported to FFDC and swallowed, so they never replace the
            // returned array or a pending exception.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                        + ".retrieveIDs",
                        "435");
            }
        }
    }

    /**
     * Same as retrieveIDs with flag 0.
     */
    public final static int[] retrieveIDs(Participant participant)
        throws RelationshipServiceException {
        return DatabaseHelper.retrieveIDs(participant, 0);
    }

    /**
     * Retrieve instance ids for a parent of a relationship role instance.
     *
     * @param participant Participant
     * @return int[] Array of instance ids for all matching parents
     * @throws RelationshipServiceException See description
     */
    public final static int[] retrieveIDsForParent(Participant participant, int flag)
        throws RelationshipServiceException {

        // Entry trace at FINER. The participant dump is built only when FINER is enabled.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
                    "retrieveIDsForParent", "participant: {0}, flag: {1}",
                    new Object[] {participant.dumpValues(),
                                  RelationshipUtil.dumpSPFlag(flag)});
        }

        // The relationship and role choose the data source and teller.
        Relationship reln = participant.getRelationship();
        Role role = participant.getRole();

        // Get the data source
        RelnDataSource dataSource
            = RelnDataSource.getDataSourceFor(role);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);

        // Get the select statement
        PersistentSession ps = null;

        // Unlike retrieveIDs, statement building and bind preparation sit inside the try. Any
        // exception from the teller or from categorizeKeyAttrs is therefore wrapped and reported
        // with the relationship, role and flag.
        try {
            String selectStmt = teller.tellRetrieveIDsForParentStmt(flag, reln, role);
            LOGGER.logp(Level.FINEST, SOURCECLASS,
                    "retrieveIDsForParent", selectStmt);

            // Prepare the parameter list
            List params = new ArrayList();
            // categorizeKeyAttrs fills this list with attribute names, which are read as Strings
            // below. The null third argument means only the first category is collected here.
            List parentAttrs = new ArrayList(1);

            RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, null);
            Iterator it = parentAttrs.iterator();

            // One bind value per collected parent attribute, in the order categorizeKeyAttrs
            // produced them. That order must match the placeholders of
            // tellRetrieveIDsForParentStmt.
            while (it.hasNext()) {
                String attrName = (String)it.next();
                params.add(participant.getKeyAttribute(attrName));
            }

            // Establish database connection and execute select statement
            ps = dataSource.getConnection();
            // The connection is opened after the bind list is built, so a failure in categorizing
            // attributes never leaves a session to release.
            ps.executePreparedQuery(selectStmt, (ArrayList) params);

            // Parse result to our own int[]
            List instanceIds = new ArrayList();
            // Same conversion as retrieveIDs: a BigDecimal in column 0 is truncated to int, any
            // other value is cast to Integer.
            while (ps.hasMoreElements())
            {
                List row = ps.nextElement();

                Object obj = row.get(0);
                Integer id = null;

                if ((obj instanceof BigDecimal)) {
                    id = new Integer(((BigDecimal)obj).intValue());
                } else {
                    id = (Integer)obj;
                }


                instanceIds.add(id);
            }

            // No rows gives an empty array, never null.
            int[] ids = new int[instanceIds.size()];
            int size = instanceIds.size();

            for (int i = 0; i < size; i++) {
                ids[i] = ((Integer)instanceIds.get(i)).intValue();
            }

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, SOURCECLASS,
                        "retrieveIDsForParent", "instance ids: {0}",
                        idList(ids));
            }

            // Returns the parent instance ids in the order the rows were returned.
            return ids;
        } catch (Exception e) {
                // Catches every Exception, so conversion errors are wrapped too. The FFDC report
                // carries the relationship, role and flag for diagnosis.
                Object[] ffdcParams = new Object[] { reln, role, new Integer(flag)};
                FFDCFilter.processException(e,
                        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                        + ".retrieveIDsForParent",
                        "529",
                        ffdcParams);
            throw new RelationshipServiceException("Fail to retrieve instance "
                    + "ids for relationship \""
                    + RelationshipUtil.getFullName(reln) + "\", role \""
                    + RelationshipUtil.getFullName(role) + "\", values: "
                    + participant.dumpValues(), e);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                        + ".retrieveIDsForParent",
                        "545");
            }
        }
    }


    /**
     * Retrieve instance ids for the business object at a given level of the
     * key attribute path.
     *
     * @param participant Participant
     * @param keyLevel level in the key attribute path
     * @param flag How to retrieve the data
     * @return int[] Array of instance ids for all matches
     * @throws RelationshipServiceException See description
     */
    public final static int[] retrieveIDsForBOInPath(Participant participant,
                                              int                 keyLevel,
                                              int                 flag)
        throws RelationshipServiceException {

        // Entry trace at FINER, including the requested path level.
        if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, SOURCECLASS,
                "retrieveIDsForBOInPath",
                "participant: {0}, levelInPath: {1}, flag: {2}",
                new Object[] { participant.dumpValues(),
                               new Integer(keyLevel),
                               RelationshipUtil.dumpSPFlag(flag)});
        }

        // The relationship and role choose the data source and teller.
        Relationship reln = participant.getRelationship();
        Role role         = participant.getRole();

    // Get the data source
    RelnDataSource dataSource
      = RelnDataSource.getDataSourceFor(role);

    // Get the schema information provider for the database
    SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);

    // Get the select statement
    PersistentSession ps = null;

    // Statement building, bind preparation, query and row conversion all run inside the try, so
    // any failure is wrapped with the level in the message.
    try {
            String selectStmt = teller.tellRetrieveIDsForBOInPathStmt(reln,
                                                                      role,
                                                                      flag,
                                                                      keyLevel);
          LOGGER.logp(Level.FINEST, SOURCECLASS, "retrieveIDsForBOInPath",
              selectStmt);

      // Prepare the parameter list
      List params = new ArrayList();

      KeyAttribute[] attrs = (KeyAttribute[])
         role.getKeyAttribute().toArray();

      // An attribute's level is the number of path segments minus one. A path that splits into
      // three segments has level 2, so with keyLevel 2 only such attributes are bound, in role
      // order. Attributes at other levels are left out.
      for (int i = 0; i < attrs.length; i++) {
         String path = attrs[i].getPath();

         // Only key attributes at exactly this level of the path are used.
         if (keyLevel == RelationshipUtil.splitByPathSeparator(path).length - 1) {
            params.add(participant.getKeyAttribute(path));
         }
      }

      // Establish database connection and execute select statement
      ps = dataSource.getConnection();
      // The bind list holds exactly the attributes at the requested level, matching the
      // placeholders of tellRetrieveIDsForBOInPathStmt.
      ps.executePreparedQuery(selectStmt, (ArrayList) params);

      // Parse result to our own int[]
      List instanceIds = new ArrayList();
      // Same id conversion as retrieveIDs: BigDecimal is truncated to int, any other value is cast
      // to Integer.
      while (ps.hasMoreElements())
      {
         List row = ps.nextElement();

         Object obj = row.get(0);
         Integer id = null;

         if ((obj instanceof BigDecimal)) {
             id = new Integer(((BigDecimal)obj).intValue());
           } else {
             id = (Integer)obj;
           }


         instanceIds.add(id);
      }

      int[] ids = new int[instanceIds.size()];
      int size = instanceIds.size();

      for (int i = 0; i < size; i++) {
        ids[i] = ((Integer)instanceIds.get(i)).intValue();
      }

      // Array formatting through idList runs only when FINEST is on.
      if (LOGGER.isLoggable(Level.FINEST)) {
        LOGGER.logp(Level.FINEST, SOURCECLASS, "retrieveIDsForBOInPath",
          "instance ids: {0}", idList(ids));
      }

      // No rows gives an empty array, never null.
      return ids;
    } catch (Exception e) {
              // The FFDC report carries the relationship, role, level and flag.
              Object[] ffdcParams = new Object[] { reln, role,
                                               new Integer(keyLevel),
                         new Integer(flag)};

          FFDCFilter.processException(e,
          "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
          + ".retrieveIDsForBOInPath", "661", ffdcParams);
      throw new RelationshipServiceException("Fail to retrieve instance "
         + "ids for relationship \""
         + RelationshipUtil.getFullName(reln) + "\", role \""
         + RelationshipUtil.getFullName(role) + "\", values: "
         + participant.dumpValues() + ", level:" + keyLevel, e);
    } finally {
      // Release failures are reported to FFDC and swallowed.
      try {
              if (ps != null) {
            ps.release();
            ps = null;
          }
      } catch (PersistentSessionException pse) {
        FFDCFilter.processException(pse,
        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
        + ".retrieveIDsForBOInPath",
        "679");
      }
    }
    }


    /**
     * Same as retrieveIDsForParent with flag 0.
     */
    public final static int[] retrieveIDsForParent(Participant participant)
    throws RelationshipServiceException {
        return DatabaseHelper.retrieveIDsForParent(participant, 0);
    }

    /**
     * Retrieve participants of a relationship role instance.
     *
     * @param instanceId Relationship instance id
     * @param reln Relationship
     * @param role Role
     * @param flag How to retrieve the data
     * @return List List of matching participants of this
     *              relationship role instance
     * @throws RelationshipServiceException See description
     */
    public final static List retrieveParticipants(int instanceId, Relationship reln,
            Role role, int flag) throws RelationshipServiceException,
            RelationshipUserException {

        // Entry trace at FINER.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
                    "retrieveParticipants",
                    "instance id: {0}, relationship: \"{1}\", role: \"{2}\", flag: {3}",
                    new Object[] {String.valueOf(instanceId),
                                  RelationshipUtil.getFullName(reln),
                                  RelationshipUtil.getFullName(role),
                                  RelationshipUtil.dumpSPFlag(flag)});
        }

        // Get the data source
        RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);

        // Get the schema information provider for the database
        SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(
                                                         dataSource,
                                                         reln
                                                         );

        // Get the select statement
        String selectStmt = teller.tellRetrieveParticipantsStmt(flag, reln, role);
        // The statement for one instance comes from the teller and depends on the flag.
        LOGGER.logp(Level.FINEST, SOURCECLASS,
                "retrieveParticipants", selectStmt);

        // Prepare the parameter list
        Integer id = new Integer(instanceId);

        // Establish database connection and execute select statement
        PersistentSession ps = null;

        try {
            ps = dataSource.getConnection();
            // The single instance id is bound as the only parameter.
            ps.executePreparedQuery(selectStmt, id);
            // Parse result rows into participants
            List participants = new ArrayList();
            // Each row becomes a new Participant for the same relationship and role. The teller's
            // postProcessResult must run on the row before readCurrentRow, because it adjusts the
            // raw row into the form the participant reads.
            while(ps.hasMoreElements())
            {
            	List row = ps.nextElement();
                Participant part = new Participant(reln, role);
                // Let the teller prepare the row contents before reading
                teller.postProcessResult(row);
                part.readCurrentRow(row);

                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS,
                        "retrieveParticipants",
                        "retrieved participant: {0}", part.dumpValues());
                }

                participants.add(part);
            }

            // No rows gives an empty list, never null.
            return participants;
        } catch (PersistentSessionException pse) {
            // Only session errors are wrapped. Any other exception leaves the method as thrown,
            // after the finally block releases the session.
            FFDCFilter.processException(pse,
                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                + ".retrieveParticipants",
                "632");
            throw new RelationshipServiceException("Fail to retrieve "
                    + "participants for relationship \""
                    + RelationshipUtil.getFullName(reln) + "\", role \""
                    + RelationshipUtil.getFullName(role) + "\", "
                    + "instance id " + instanceId, pse);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".retrieveParticipants",
                                "648");
            }
        }
    }

    /**
     * Same as the four-argument form with flag 0.
     */
    public final static List<Participant> retrieveParticipants(int instanceId, Relationship reln,
    		Role role) throws RelationshipServiceException,
    		RelationshipUserException {
    	return DatabaseHelper.retrieveParticipants(instanceId, reln, role, 0);
    }

    /**
     * Reads every participant of the role, with no instance filter. The statement comes from
     * tellRetrieveAllParticipantsStmt and has no bind parameters.
     */
    public final static List<Participant> retrieveParticipants(Relationship reln,
    		Role role, int flag)
    		throws RelationshipServiceException,
    		RelationshipUserException {
    	// Entry trace at FINER.
    	if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.logp(Level.FINER, SOURCECLASS, "retrieveParticipants",
    				"relationship: \"{0}\", role: \"{1}\", flag: {2}",
    				new Object[] {RelationshipUtil.getFullName(reln),
                    RelationshipUtil.getFullName(role),
    				RelationshipUtil.dumpSPFlag(flag)});
    	}
    	// Get the data source
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);

    	// Get the schema information provider for the database
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(
				dataSource,
				reln
				);

    	// Get the select statement
		String selectStmt = teller.tellRetrieveAllParticipantsStmt(flag, reln, role);
		// Logs the generated statement.
		LOGGER.logp(Level.FINEST, SOURCECLASS,
				"retrieveParticipants", selectStmt);

    		// Establish database connection and execute select statement
    	PersistentSession ps = null;

    	try {
    		// Opens the session; the query runs with no bind list.
    		ps = dataSource.getConnection();
    		ps.executePreparedQuery(selectStmt);
            // Parse result rows into participants
    		List<Participant> participants = new ArrayList<Participant>();
    		// Same row handling as the instance-filtered form: postProcessResult runs on each row
    		// before readCurrentRow.
    		while(ps.hasMoreElements())
    		{
    			List row = ps.nextElement();
    			Participant part = new Participant(reln, role);
    			// Let the teller prepare the row contents before reading
    			teller.postProcessResult(row);
    			part.readCurrentRow(row);
    			if (LOGGER.isLoggable(Level.FINEST)) {
    				LOGGER.logp(Level.FINEST, SOURCECLASS,
    						"retrieveParticipants",
    						"retrieved participant: {0}", part.dumpValues());
    			}
    			participants.add(part);
    		}
    		// No rows gives an empty list, never null.
    		return participants;
        } catch (PersistentSessionException pse) {
            // Only session errors are wrapped; other exceptions pass through after the session is
            // released.
            FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".retrieveParticipants",
                                "632");
            throw new RelationshipServiceException("Failed to retrieve "
                    + "participants for relationship \""
                    + RelationshipUtil.getFullName(reln) + "\", role \""
                    + RelationshipUtil.getFullName(role), pse);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".retrieveParticipants",
                                "648");
            }
        }
    }


    /**
     * Retrieve participants for the business object at a given level of the
     * key attribute path.
     *
     * @param participant Participant
     * @param levelInPath level in the key attribute path
     * @param flag How to retrieve the data
     * @return List List of matching participants
     * @throws RelationshipServiceException See description
     */
    public final static List retrieveParticipantsForBOInPath(Participant participant,
                                                       int                 levelInPath,
                                                       int                 flag)
        throws RelationshipServiceException {

        // Entry trace at FINER, including the path level.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
                    "retrieveParticipantsForBOInPath",
                    "participant: {0}, levelInPath: {1}, flag: {2}",
                    new Object[] {participant.dumpValues(),
                                  new Integer(levelInPath),
                                  RelationshipUtil.dumpSPFlag(flag)});
        }

        // The relationship and role choose the data source and teller.
        Relationship reln = participant.getRelationship();
        Role role         = participant.getRole();

        // Get the data source
        RelnDataSource dataSource
        = RelnDataSource.getDataSourceFor(role);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);

        // Get the select statement
        PersistentSession ps = null;

        // Everything from statement building to row conversion runs inside the try, so any failure
        // is wrapped with the level in the message.
        try {
            String selectStmt = teller.tellRetrieveParticipantsForBOInPathStmt(reln,
                                                                               role,
                                                                                flag,
                                                                                levelInPath);
            LOGGER.logp(Level.FINEST, SOURCECLASS, "retrieveIDsForBOInPath",
                        selectStmt);

            // Prepare the parameter list
            List params = new ArrayList();

            // Unlike retrieveIDsForBOInPath, every key attribute at the requested level or
            // shallower is bound. With levelInPath 1, paths of one and two segments are bound and
            // a three-segment path is left out, in role order.
            KeyAttribute[] attrs = (KeyAttribute[]) role.getKeyAttribute().toArray();

            for (int i = 0; i < attrs.length; i++) {
                String path = attrs[i].getPath();

                // Key attributes up to this level of the path are used.
                if (levelInPath >= RelationshipUtil.splitByPathSeparator(path).length - 1) {
                      params.add(participant.getKeyAttribute(path));
                    }
            }

            // Establish database connection and execute select statement
                  ps = dataSource.getConnection();
              // The bind list must match the placeholders of
              // tellRetrieveParticipantsForBOInPathStmt.
              ps.executePreparedQuery(selectStmt, params);

            // Parse result rows into participants
            List participants = new ArrayList();
            // Each row becomes a new Participant. The teller's postProcessResult runs before
            // readCurrentRow, as in retrieveParticipants.
            while(ps.hasMoreElements())
            {
              List row = ps.nextElement();

              Participant part = new Participant(reln, role);
              // Let the teller prepare the row contents before reading
              teller.postProcessResult(row);

              part.readCurrentRow(row);

              if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, SOURCECLASS,
                "retrieveParticipantsForBOInPath", "retrieved participant: {0}",
                part.dumpValues());
          }

              participants.add(part);
            }

            // No rows gives an empty list, never null.
            return participants;
        } catch (Exception e) {
            // The FFDC report carries the relationship, role, level and flag.
            Object[] ffdcParams = new Object[] { reln, role, new Integer(levelInPath),
                                                 new Integer(flag)};
            FFDCFilter.processException(e,
                        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                        + ".retrieveParticipantsForBOInPath",
                        "962", ffdcParams);
            throw new RelationshipServiceException("Fail to retrieve instance "
                                               + "ids for relationship \""
                                           + RelationshipUtil.getFullName(reln) + "\", role \""
                                           + RelationshipUtil.getFullName(role) + "\", values: "
                                           + participant.dumpValues() + ", level:" + levelInPath,
                                           e);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            try {
                if (ps != null) {
                        ps.release();
                    ps = null;
                  }
              } catch (PersistentSessionException pse) {
              FFDCFilter.processException(pse,
                          "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                    + ".retrieveParticipantsForBOInPath",
                                    "980");
          }
            }
    }



    /**
     * Get new instance id for a relationship.
     *
     * @param reln Relationship
     * @return int New instance id for this relationship
     * @throws RelationshipServiceException See description
     */
    public final static int getNewId(Relationship reln)
        throws RelationshipServiceException {

        // Entry trace at FINER.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
                    "getNewId", "relationship: \"{0}\"",
                    RelationshipUtil.getFullName(reln));
        }

        // Get the data source
        RelnDataSource dataSource
            = RelnDataSource.getDataSourceFor(reln);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);

        // A teller reporting version "4.3" takes the sequence-table path in getNewIdForOldversion.
        // Every other version gets the id from a stored procedure.
        if (teller.getVersion().equals("4.3")) {
        	return getNewIdForOldversion(dataSource,teller,reln);
        }

        // Get the stored procedure call statement
        String storedProcCall = teller.tellNewIdStoredProcCall(reln);
        // Logs the stored procedure call text.
        LOGGER.logp(Level.FINEST, SOURCECLASS, "getNewId", storedProcCall);

        // Get the stored procedure parameter list
        List storedProcParams = teller.getNewIdStoredProcParams(reln);

        // Establish database connection and execute the stored procedure
        int instanceId;
        // instanceId is assigned only inside the try. Every failure path throws, so the return at
        // the end is reached only after a successful call.
        PersistentSession ps = null;

        try {
            ps = dataSource.getConnection();

            // The result set is read only on the Informix path.
            DbResultSet rs = ps.executeStoredProcedure(storedProcCall,
                (ArrayList) storedProcParams);

            // One result expected
            Integer value = null;
            // Only Informix db can get result by processing rs, otherwise get it from storedProcParams
            if (teller instanceof InformixTeller) {
	            // Informix returns the new id as element 0 of the result set. Other databases
	            // return it in output parameter 0. Either source must hold an Integer; any other
	            // type fails the cast.
	            value = ((Integer) rs.get(0));
            } else {
            	CxStoredProcedureParam param
	                = (CxStoredProcedureParam) storedProcParams.get(0);
        	    value = (Integer) param.getValue();
            }
            // A null id becomes -1. For example, a procedure that returns no value yields -1
            // rather than an exception.
            instanceId = (value != null) ? value.intValue() : -1;

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, SOURCECLASS, "getNewId",
                    "new instance id: {0}", String.valueOf(instanceId));
            }
        } catch (PersistentSessionException pse) {
            // Only session errors are wrapped. A cast failure above passes through after the
            // session is released.
            FFDCFilter.processException(pse,
                        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                        + ".getNewId",
                        "724");
            throw new RelationshipServiceException("Fail to generate new "
                    + "instance id for relationship \""
                    + RelationshipUtil.getFullName(reln) + "\"", pse);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".getNewId",
                                "737");
            }
        }

        // Returns the new id, or -1 when the database returned none.
        return instanceId;
    }

    // Generates a new instance id for schema version 4.3 via the sequence table
    private final static int getNewIdForOldversion(
		RelnDataSource	dataSource,
		SchemaInfoTeller teller,
    	Relationship reln) throws RelationshipServiceException
	{
    	// The statement is fetched before any connection, so its text is available for the FFDC
    	// report if the select fails.
    	String getNewIdStatement = teller.tellGetNewidStatement(reln);

        // Shared by both phases below; it is reset to null after the first release, then
        // reassigned for the second session.
        PersistentSession ps = null;
		// For SQL Server the sequence table row is updated before the
		// latest id is read.
		if (teller instanceof SQLServerTeller) {
			// For SQL Server the sequence row is advanced on its own session, which is released
			// before the select runs on a second session. If the update fails, the method throws
			// and the select never runs.
			String updateSequenceTableStatement = null;
			try {
				ps = dataSource.getConnection();
				updateSequenceTableStatement = ((SQLServerTeller)teller).tellUpdateSequenceStmt(reln);
				ps.executeImmediate(updateSequenceTableStatement);
			} catch (PersistentSessionException pse) {
				// The FFDC report carries the relationship name and the update statement text.
				String relName = RelationshipUtil.getFullName(reln);
				Object[] ffdcParams = new Object[] { relName,
                                                     updateSequenceTableStatement};
				FFDCFilter.processException(pse,
		                                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
		                                    + ".getNewIdForOldversion",
		                                    "763",
		                                    ffdcParams);
				throw new RelationshipServiceException(" Fail to update sequence table "
													+ "for  \"" + relName + "\"", pse);
			} finally {
				// Release failures of the update session are reported and swallowed, so the select
				// phase still runs.
				try {
					if (ps != null) {
						ps.release();
						ps = null;
        	    	}
		        } catch (PersistentSessionException pse) {
		            FFDCFilter.processException(pse,
		            		"com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
		                                    + ".getNewIdForOldversion",
		                                    "776");
				}
			}
		}
	// Establish database connection and execute select statement
		try {
			// A fresh session reads the latest id with no bind parameters.
			ps = dataSource.getConnection();
			ps.executeImmediate(getNewIdStatement);
			// No row returns -1, the same value getNewId uses when the procedure gives no id.
			if( !ps.hasMoreElements()) {
			    return -1;
			}
            // Only column 0 of the first row is used. A BigDecimal is truncated to int, and any
            // other value is cast to Integer.
            Object obj = ps.nextElement().get(0);
            if (obj instanceof BigDecimal) {
                return ((BigDecimal)obj).intValue();
            }
			return ((Integer)obj).intValue();
		} catch (PersistentSessionException pse) {
			// The FFDC report carries the relationship name and the select text.
			String relName = RelationshipUtil.getFullName(reln);
			Object[] ffdcParams = new Object[] { relName,
                                                 getNewIdStatement};
			FFDCFilter.processException(pse,
	                                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
	                                    + ".getNewIdForOldversion",
	                                    "788",
	                                    ffdcParams);
			throw new RelationshipServiceException("Fail to generate new "
												 + "instance id for relationship \""
												 + relName + "\"", pse);
		} finally {
			// Release failures are reported to FFDC and swallowed.
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
	        } catch (PersistentSessionException pse) {
	            FFDCFilter.processException(pse,
	            		"com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
	                                    + ".getNewIdForOldversion",
	                                    "801");
			}
		}
    }

	/**
	 * Delegates to retrieveIDs with flag 1 instead of the default 0. The teller builds a different
	 * select from that flag; key binding and conversion are the same.
	 */
	public static final int[] retrieveIDsUseDeactive(Participant participant)
		throws RelationshipServiceException {
		return DatabaseHelper.retrieveIDs(
				participant, 1
		);
    }

    /**
     * Get row count of a relationship role group table.
     *
     * @param reln Relationship
     * @param role Role
     * @param isPropTable Whether count property data table rows
     * @return int Row count of this table
     * @throws RelationshipServiceException See description
     */
    public final static int getRowCount(Relationship reln, Role role,
        boolean isPropTable) throws RelationshipServiceException {

        // role may be null here; it is then logged as null.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
                    "getRowCount",
                    "relationship: \"{0}\", role: \"{1}\", "
                    + "is property table: {2}",
                    new Object[] {RelationshipUtil.getFullName(reln),
                                  (null == role ? null
                                   : RelationshipUtil.getFullName(role)),
                                  Boolean.valueOf(isPropTable)});
        }

        // Get the data source
        RelnDataSource ds = null;
        // With no role, the data source is resolved from the relationship; otherwise from the
        // role.
        if (null == role) {
            ds = RelnDataSource.getDataSourceFor(reln);
        } else {
            ds = RelnDataSource.getDataSourceFor(role);
        }

        // Get the schema information provider for the database
        SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(ds,
                                                                       reln);

        // Get the select statement
        String selectStmt = null;
        // Three cases. A null role counts the relationship's property table, and isPropTable is
        // ignored. A role with isPropTable true counts that role's property table. Otherwise the
        // role's own table is counted.
        if (null == role) {
            selectStmt = teller.tellCountPropTableRowsStmt(reln);
        } else if (isPropTable) {
            selectStmt = teller.tellCountPropTableRowsStmt(role);
        } else {
            selectStmt = teller.tellCountTableRowsStmt(role);
        }
        // Logs the chosen count statement.
        LOGGER.logp(Level.FINEST, SOURCECLASS, "getRowCount",
                selectStmt);

        // Establish database connection and execute select statement
        PersistentSession ps = null;

        try {
            ps = ds.getConnection();
            // Runs the count with no bind parameters. The first column of the first row is read as
            // the count.
            ps.executeImmediate(selectStmt);

            // One row, one column expected
            Object count = ps.nextElement().get(0);
            // Integer, Long and BigInteger counts are converted with intValue, which keeps only
            // the low 32 bits of larger types; a Long of 5 gives 5. Any other numeric type leaves
            // the count at 0.
            int rowCount = 0;
            if (count instanceof Integer) {
                rowCount = ((Integer)count).intValue();
            } else if (count instanceof Long) {
                rowCount = ((Long)count).intValue();
            } else if (count instanceof BigInteger) {
                rowCount = ((BigInteger)count).intValue();
            }

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, SOURCECLASS, "getRowCount",
                    "row count: " + rowCount);
            }

            // Returns the converted count.
            return rowCount;
        } catch (PersistentSessionException pse) {
        	// The FFDC report carries the statement that failed.
        	Object[] ffdcParams = new Object[] {selectStmt};
            FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".getRowCount",
                                "887", ffdcParams);
            throw new RelationshipServiceException("Fail to get row count "
                    + "for relationship \"" + RelationshipUtil.getFullName(reln)
                    + "\", role \"" +
                    (null == role ? ""
                     : RelationshipUtil.getFullName(role))
                    + "\", property table: " + isPropTable, pse);
        } finally {
            // Unlike most methods here, a release failure is rethrown. An exception thrown from
            // finally replaces both the returned count and any exception already propagating.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".getRowCount",
                                "902");
                throw new RelationshipServiceException(pse);
            }
        }
    }

    /**
     * Fetch participant role id.
     *
     * @param participant Participant
     * @throws RelationshipServiceException See description
     */
    public final static void fetchRoleId(Participant participant)
        throws RelationshipServiceException {
        // Entry trace at FINER; the participant dump is built only when it is enabled.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
                    "fetchRoleId", "participant: " + participant.dumpValues());
        }

        // The relationship and role choose the data source and teller.
        Relationship reln = participant.getRelationship();
        Role role = participant.getRole();

        // Get the data source
        RelnDataSource dataSource
            = RelnDataSource.getDataSourceFor(role);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);

        // Get the select statement
        String selectStmt = teller.tellRetrieveRoleIdStmt(reln, role);
        // Logs the role id select statement.
        LOGGER.logp(Level.FINEST, SOURCECLASS, "fetchRoleId",
                selectStmt);

        // Prepare the parameter list
        List params = new ArrayList();

        // The instance id is the first bind value, followed by the data value for a static
        // relationship or the key attributes in role order. This order must match the placeholders
        // of tellRetrieveRoleIdStmt.
        Integer iid = new Integer(participant.getInstanceId());
        params.add(iid);

        // Optional key information depending on relation type
        if (reln.isStatic()) {
            Object dataValue = participant.getDataValue();

            params.add(dataValue);
        } else {
            List attrs = role.getKeyAttribute();
            Iterator it = attrs.iterator();
            while (it.hasNext()) {
                String attrName = ((KeyAttribute)it.next()).getPath();
                params.add(participant.getKeyAttribute(attrName));
            }
        }

        // Establish database connection and execute select statement
        PersistentSession ps = null;
        try {
            // The connection is opened after the bind list is built.
            ps = dataSource.getConnection();
            ps.executePreparedQuery(selectStmt, (ArrayList) params);

            // Parse result to int
            if (ps.hasMoreElements()) {
                // Only the first row is used. With no rows the participant's role id is left
                // unchanged and no error is raised.
                Object obj = ps.nextElement().get(0);
                int id;

                // A BigDecimal id is truncated to int; any other value is cast to Integer.
                if (obj instanceof BigDecimal) {
                    id = ((BigDecimal)obj).intValue();
                } else {
                    id = ((Integer)obj).intValue();
                }

                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "fetchRoleId",
                        "role id: " + id);
                }

                // Stores the found role id on the participant.
                participant.setRoleId(id);
            }
        } catch (PersistentSessionException pse) {
            // The FFDC report carries the statement and the instance id.
            Object[] ffdcParams = new Object[] { selectStmt, iid};
            FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".fetchRoleId",
                                "959",
                                ffdcParams);
            throw new RelationshipServiceException("Fail to retrieve role id "
                    + "for participant " + participant.dumpValues(), pse);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".fetchRoleId",
                                "971");
            }
        }
    }

    /**
     * Set properties data of a participant.
     *
     * @param part Participant
     * @throws RelationshipServiceException See description
     */
    public final static void setProperties(Participant part)
        throws RelationshipServiceException {

        // Entry trace at FINER.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS,
                    "setProperties(Participant)",
                    "participant: " + part.dumpValues());
        }

        // Instance id and role id are boxed once and reused in every statement below. The role id
        // is whatever the participant holds now, such as one set by fetchRoleId.
        Role role = part.getRole();
        Integer instanceId = new Integer(part.getInstanceId());
        Integer roleId = new Integer(part.getRoleId());
        // Iterates the properties declared on the role, not the values set on the participant.
        List props = role.getProperty();
        Iterator it = props.iterator();

        // Get the data source
        RelnDataSource dataSource
            = RelnDataSource.getDataSourceFor(role);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, part.getRelationship());

        // Loop all the properties
        PersistentSession ps = null;

        // One session serves every property, and it is released once in finally.
        try {
            ps = dataSource.getConnection();

            while (it.hasNext())
            {
                String propName = ((Property)it.next()).getName();
                Object propVal = part.getProperty(propName);

                // Properties with a null value are skipped, so an existing stored value is neither
                // changed nor removed. Removal is done by unsetProperty.
                if (null == propVal) { continue; }

                // Logs the property name before its statements run.
                LOGGER.logp(Level.FINEST, SOURCECLASS, "setProperties(Participant)",
                        propName);

                // Check whether to update data or insert data (0 = select)
                String selectStmt = teller.tellPropertyOperationStmt(
                    role, propName, 0);
                LOGGER.logp(Level.FINEST, SOURCECLASS,
                        "setProperties(Participant)", selectStmt);

                // The select binds instance id, role id and property name in that order.
                List params = new ArrayList(3);
                params.add(instanceId);
                params.add(roleId);
                params.add(propName);

                    ps.executePreparedQuery(selectStmt, (ArrayList) params);
                // Any returned row counts as an existing value. Only the presence of a row is
                // checked, not its contents.
                boolean isSet = ps.hasMoreElements();

                // Update (2) or insert (1) property data
                if (isSet)
                {
                    // The update binds the new value first and then the same three keys, matching
                    // the update statement's placeholder order.
                    String updateStmt = teller.tellPropertyOperationStmt(
                        role, propName, 2);
                    LOGGER.logp(Level.FINEST, SOURCECLASS,
                            "setProperties(Participant)", updateStmt);

                    params.clear();
                    params.add(propVal);
                    params.add(instanceId);
                    params.add(roleId);
                    params.add(propName);

                    ps.executePreparedQuery(updateStmt, (ArrayList) params);
                } else {
                    // The insert binds the three keys first and the value last, the reverse of the
                    // update order.
                    String insertStmt = teller.tellPropertyOperationStmt(
                        role, propName, 1);
                    LOGGER.logp(Level.FINEST, SOURCECLASS,
                            "setProperties(Participant)", insertStmt);

                    params.clear();
                    params.add(instanceId);
                    params.add(roleId);
                    params.add(propName);
                    params.add(propVal);

                    ps.executePreparedQuery(insertStmt, (ArrayList) params);
                }

                // Update timestamp of the participant
                String timestampStmt = teller.tellUpdateTimestampStmt(role);
                // The participant's timestamp is updated by role id after each written property.
                // Three non-null properties therefore cause three timestamp updates.
                LOGGER.logp(Level.FINEST, SOURCECLASS,
                        "setProperties(Participant)", timestampStmt);

                params.clear();
                params.add(roleId);

                ps.executePreparedQuery(timestampStmt, (ArrayList) params);
            }
        } catch (PersistentSessionException pse) {
            // A session error on any property stops the loop. Properties already written are not
            // rolled back by this method.
            FFDCFilter.processException(pse,
                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                    + ".setProperties",
                    "1061");
            throw new RelationshipServiceException("Fail to set properties "
                    + "data for relationship \""
                    + RelationshipUtil.getFullName(part.getRelationship())
                    + "\", role \"" + RelationshipUtil.getFullName(role)
                    + "\", role id: " + roleId, pse);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".setProperties",
                                "1077");
                }
            }
        }
    }

    /**
     * Writes relationship-level properties for one relationship instance. The statements are keyed
     * by instance id and property name only, with no role id, and no timestamp update is issued.
     */
    public final static void setProperties(RelationshipInstance instance)
        throws RelationshipServiceException {

        // The relationship chooses the data source and teller; the instance id is boxed once for
        // every statement.
        Relationship reln = instance.getRelationship();
        Integer instanceId = new Integer(instance.getInstanceId());

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, SOURCECLASS, "setProperties(RelationshipInstance)",
        		"relationship: \"{0}\", instance id: {1}",
        		new Object[] {RelationshipUtil.getFullName(reln),
                              String.valueOf(instanceId)});
        }

        // Iterates the properties declared on the relationship.
        List props = reln.getProperty();
        Iterator it = props.iterator();

        // Get the data source
        RelnDataSource dataSource
            = RelnDataSource.getDataSourceFor(reln);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);

        // Loop all the properties
        PersistentSession ps = null;

        // One session serves every property, and it is released once in finally.
        try {
            ps = dataSource.getConnection();

            while (it.hasNext()) {
                String propName = ((Property)it.next()).getName();
                Object propVal = instance.getProperty(propName);

                // Null property values are skipped and leave any stored value untouched.
                if (null == propVal) { continue; }

                LOGGER.logp(Level.FINEST, SOURCECLASS, "setProperties(RelationshipInstance)",
            		propName);

                // Check whether to update data or insert data (0 = select)
                String selectStmt = teller.tellPropertyOperationStmt(reln, propName, 0);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "setProperties(RelationshipInstance)",
            		selectStmt);

                // The select binds instance id and property name; any returned row means the value
                // exists.
                List params = new ArrayList(2);
                params.add(instanceId);
                params.add(propName);

                ps.executePreparedQuery(selectStmt, (ArrayList) params);
                // Only the presence of a row decides between update and insert.
                boolean isSet = ps.hasMoreElements();

                // Update (2) or insert (1) property data
                if (isSet) {
                    // The update binds the value first, then instance id and name.
                    String updateStmt = teller.tellPropertyOperationStmt(reln, propName, 2);
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "setProperties(RelationshipInstance)",
                        updateStmt);

                    params.clear();
                    params.add(propVal);
                    params.add(instanceId);
                    params.add(propName);

                    ps.executePreparedQuery(updateStmt, (ArrayList) params);
                } else {
                    // The insert binds instance id and name first, then the value.
                    String insertStmt = teller.tellPropertyOperationStmt(reln, propName, 1);
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "setProperties(RelationshipInstance)",
                        insertStmt);

                    params.clear();
                    params.add(instanceId);
                    params.add(propName);
                    params.add(propVal);

                    ps.executePreparedQuery(insertStmt, (ArrayList) params);
                }
            }
        } catch (PersistentSessionException pse) {
            // A session error stops the loop; properties already written stay written.
            FFDCFilter.processException(pse,
                        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                        + ".setProperties",
                        "1163");
            throw new RelationshipServiceException("Fail to set property "
        	    + "data for relationship \""
        	    + RelationshipUtil.getFullName(reln)
        	    + "\", instance id: " + instanceId, pse);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".setProperties",
                                "1177");
                }
            }
        }
    }

    /**
     * Generate the list of integers from the input array.
     *
     * @param ids int[]
     * @return String List of integers inside []
     */
    private static final String idList(int[] ids) {
        // Formats ids for trace output: {3, 7, 9} gives "[3, 7, 9]" and an empty array gives "[]".
        StringBuffer buf = new StringBuffer();
        buf.append("[");
        for (int i = 0; i < ids.length; i++) {
            buf.append(ids[i]);
            // A separator is added after every element except the last.
            if (i < ids.length - 1) {
                buf.append(", ");
            }
        }
        buf.append("]");
        return buf.toString();
    }

    /**
     *  cleanupPropertyData
     * @param reln Relationship
     * @throws RelationshipServiceException
     */

    public final static void cleanupPropertyData(
        Relationship reln
        ) throws RelationshipServiceException {

        // Method name used in the entering and exiting traces.
        final String METHODNAME = "cleanupPropertyData(Relationship reln)";

        // Entry and exit traces run only at FINER. The exit trace is skipped when the method
        // throws.
        if ( LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(SOURCECLASS,METHODNAME,reln);
        }

        RelnDataSource ds = null;

        // Both data source and teller come from the relationship, not from any role.
        ds = RelnDataSource.getDataSourceFor(reln);

        // Get the schema information provider for the database
        SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(ds, reln);

        // Get the cleanup statement
        String cleanupStmt = null;
        PersistentSession ps = null;
        try {
            ps = ds.getConnection();
            int i;
            // The relationship's property data is cleaned first. Then each role whose isManaged()
            // is false gets its own cleanup statement. Managed roles are skipped. All statements
            // run on one session without bind parameters.
            cleanupStmt = teller.tellCleanupRelationshipPropertyDataStmt(reln);
            ps.executeImmediate(cleanupStmt);
            List roleList = reln.getRole();
            // Roles are walked by index in the order reln.getRole() returns them.
            for ( i=0; i<roleList.size(); i++ ) {
                Role role = (Role) roleList.get(i);
                if (!role.isManaged()) {
                    cleanupStmt = teller.tellCleanupRolePropertyDataStmt(role);
                    ps.executeImmediate(cleanupStmt);
                }
            }
        } catch (PersistentSessionException pse) {
            // A failure stops the cleanup; statements already run are not undone here.
            FFDCFilter.processException(pse,
                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                    + ".cleanupPropertyData",
                    "1246");
            throw new RelationshipServiceException("Fail to cleanup property data for relationship \""
                               + RelationshipUtil.getFullName(reln), pse);
        } finally {
            // A release failure is rethrown as RelationshipServiceException. Because it is thrown
            // from finally, it replaces any exception already propagating.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".cleanupPropertyData",
                                "1258");
                throw new RelationshipServiceException(pse);
            }
        }

        // Reached only after a successful cleanup and release.
        if ( LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(SOURCECLASS,METHODNAME);
        }
    }

    /**
     * Set the value of specific a propData of a participant.
     *
     * @param part Participant
     * @param propName
     * @throws RelationshipServiceException See description
     */
    public static void setProperty(Participant part, String propName)
        throws RelationshipServiceException {

        // Writes one named property of a participant, using the same select, update-or-insert and
        // timestamp steps as setProperties(Participant).
        Role role = part.getRole();
        Integer instanceId = new Integer(part.getInstanceId());
        Integer roleId = new Integer(part.getRoleId());
        List props = role.getProperty();
        props.iterator();

        // Get the data source
        RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);

        // Get the schema information provider for the database
        SchemaInfoTeller teller =
            SchemaInfoTeller.getSchemaInfoTeller(dataSource, part.getRelationship());

        PersistentSession ps = null;

        try {
            // The session is opened before the value is checked. A null value returns early, and
            // the finally block still releases the session.
            ps = dataSource.getConnection();

            Object propVal = part.getProperty(propName);
            // A null value writes nothing, and no timestamp update is issued.
            if (null == propVal) { return; }

            // Check whether to update data or insert data (0 = select)
            String selectStmt = teller.tellPropertyOperationStmt(
                role, propName, 0);

            // The select binds instance id, role id and property name; any returned row means the
            // value exists.
            List params = new ArrayList(3);
            params.add(instanceId);
            params.add(roleId);
            params.add(propName);

            ps.executePreparedQuery(selectStmt, (ArrayList) params);
            // Only the presence of a row decides between update and insert.
            boolean isSet = ps.hasMoreElements();

            // Update (2) or insert (1) property data
            if (isSet) {
                // The update binds the value first, then the three keys.
                String updateStmt = teller.tellPropertyOperationStmt(
                                                    role, propName, 2
                                                    );
                params.clear();
                params.add(propVal);
                params.add(instanceId);
                params.add(roleId);
                params.add(propName);

                ps.executePreparedQuery(updateStmt, (ArrayList) params);
            } else {
                // The insert binds the three keys first, then the value.
                String insertStmt = teller.tellPropertyOperationStmt(
                                                    role, propName, 1
                                                    );
                params.clear();
                params.add(instanceId);
                params.add(roleId);
                params.add(propName);
                params.add(propVal);

                ps.executePreparedQuery(insertStmt, (ArrayList) params);
            }

            // Update timestamp of the participant
            String timestampStmt = teller.tellUpdateTimestampStmt(role);
            // The timestamp update is bound by role id only and runs after the write.
            params.clear();
            params.add(roleId);

            ps.executePreparedQuery(timestampStmt, (ArrayList) params);
        } catch (PersistentSessionException pse) {
            // Session errors are wrapped with the relationship name, role name and role id.
            FFDCFilter.processException(pse,
                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                    + ".setProperty",
                    "1687");
            throw new RelationshipServiceException("Fail to set property "
                    + "data for relationship \""
                    + RelationshipUtil.getFullName(part.getRelationship())
                    + "\", role \"" + RelationshipUtil.getFullName(role)
                    + "\", role id: " + roleId, pse);
        } finally {
            // Release failures are reported to FFDC and swallowed.
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse,
                                "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                + ".setProperty",
                                "1704");
                }
            }
        }
    }

    /**
     * unSet the value of specific a propData of a participant.
    * @param part Participant
    * @param propName
     * @throws RelationshipServiceException See description
    */
    public static void unsetProperty(Participant part, String propName)
        throws RelationshipServiceException {

        // Deletes one stored property of a participant and then updates the participant's
        // timestamp.
        Role role = part.getRole();
        int instanceid = part.getInstanceId();
        int roleid = part.getRoleId();

        // Get the data source
        RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);

    // Get the schema information provider for the database
    SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(
                                                     dataSource,
                                                     part.getRelationship()
                                                     );
    // Get the delete statement
    String deleteStmt = teller.tellDeletePropertyStmt(role);
    // Both statements are built before any connection is opened.
    String updateTimestampStmt = teller.tellUpdateTimestampStmt(role);

    Integer id = new Integer(instanceid);
    Integer rid = new Integer(roleid);


    // The delete binds instance id, role id and property name; the timestamp update binds role id
    // only.
    List params = new ArrayList();
    params.add(id);
    params.add(rid);
    params.add(propName);

    List params1 = new ArrayList();
    params1.add(rid);

        PersistentSession ps = null;

        try {
      // The delete runs first and the timestamp update second. The timestamp is updated without
      // checking whether the delete removed any row.
      ps = dataSource.getConnection();
            ps.executePreparedQuery(deleteStmt, (ArrayList) params);
            ps.executePreparedQuery(updateTimestampStmt, (ArrayList) params1);
        } catch ( PersistentSessionException pse ) {
            FFDCFilter.processException(pse,
                    "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                    + ".unsetProperty",
                    "1739");
      // Only the message text is carried into the new exception; the original exception is not
      // chained as its cause.
      throw new RelationshipServiceException(pse.getMessage());
    } finally {
            // A release failure is rethrown, with only its message. Because it is thrown from
            // finally, it replaces any exception already propagating.
            try {
                if (ps != null) {
                    ps.release();
                    ps = null;
                }
      } catch ( PersistentSessionException pse ) {
        FFDCFilter.processException(pse,
        		"com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                      + ".unsetProperty",
                                      "1751");
                throw new RelationshipServiceException(pse.getMessage());
      }
    }
    }

    /**
     * Runs a caller-supplied statement on the role's data source and returns every row as the raw
     * list from nextElement, with no conversion.
     */
    public final static List fetchResultsForRelMgrRoleQuery(Role role, String stmt, List stmtParams)
    throws RelationshipServiceException {

      PersistentSession ps = null;
      List resultList = new ArrayList();

      try {
          // Resolving the data source is inside the try, but only session errors are caught, so
          // other failures pass through.
          RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
          ps = dataSource.getConnection();

          // A null or empty parameter list runs the statement with no bind values; otherwise the
          // list is bound as given.
          if (null == stmtParams || 0 == stmtParams.size()) {
              ps.executePreparedQuery(stmt);
          } else {
              ps.executePreparedQuery(stmt, (ArrayList) stmtParams);
          }

          // Drains every row into the result list. No rows gives an empty list.
          while(ps.hasMoreElements()) {
              resultList.add(ps.nextElement());
          }
      } catch (PersistentSessionException pse) {
          FFDCFilter.processException(pse,
                  "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                  + ".fetchResultsForRelMgrRoleQuery",
                  "1794");
          // Only the localized message is carried into the new exception.
          throw new RelationshipServiceException(pse.getLocalizedMessage());
      } finally {
          try {
              if (ps != null) {
        ps.release();
        ps = null;
      }
          } catch (PersistentSessionException pse) {
            // A release failure is logged through Manager.Ffdc and then rethrown. Because it is
            // thrown from finally, it replaces any exception already propagating.
            Manager.Ffdc.log(pse,
            		null,
                        "com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper"
                                    + ".fetchResultsForRelMgrRoleQuery",
                                    "1829");
        throw new RelationshipServiceException("Fail to perform query for role \""
                               + RelationshipUtil.getFullName(role) + "\"", pse);
      }
      }

      // Returns the rows in query order.
      return resultList;
    }

    /**
     * Runs a caller-supplied statement on the relationship's data source and returns column 0 of
     * every row as an Integer instance id.
     */
    public final static List fetchResultsForRelMgrRelnQuery(Relationship reln, String stmt,
            List stmtParams) throws RelationshipServiceException {
        PersistentSession ps = null;
        RelnDataSource  ds   = null;
        List resultList = new ArrayList();

        try {
            // The data source is resolved inside the try.
            ds = RelnDataSource.getDataSourceFor(reln);

            // Get the schema information provider for the database
            SchemaInfoTeller.getSchemaInfoTeller(ds, reln);

            ps = ds.getConnection();
            // stmtParams is passed straight through, cast to ArrayList, with no check for null or
            // empty as in the role variant.
            ps.executePreparedQuery(stmt, (ArrayList)stmtParams);
            while (ps.hasMoreElements()) {
                List row = ps.nextElement();
                Object obj = row.get(0);
                Integer instanceId;
                // A BigDecimal id is truncated to int; any other value is cast to Integer.
                if ((obj instanceof BigDecimal)) {
                    instanceId = new Integer(((BigDecimal)obj).intValue());
                } else {
                    instanceId = (Integer) obj;
                }
                resultList.add(instanceId);
            }
        } catch (PersistentSessionException pse) {
            // Session errors are reported and wrapped with the relationship name.
            FFDCFilter.processException(pse,
                    "com.ibm.wbiserver.relationshipservice.impl."
                    + "QueryImpl.processRelnQuery", "434");
            throw new RelationshipServiceException("Fail to perform query "
                    + "for relationship \"" + RelationshipUtil.getFullName(reln)
                    + "\"", pse);
        } finally {
            // Any exception from release is reported to FFDC and swallowed.
            if (ps != null) {
                try {
                    ps.release();
                } catch (Exception ex) {
                    FFDCFilter.processException(ex,
                                    "com.ibm.wbiserver.relationshipservice.impl."
                                    + "QueryImpl.processRelnQuery", "446");
                }
            }
        }
        // Returns the ids in query order; an empty list when no rows came back.
        return resultList;
    }

}
