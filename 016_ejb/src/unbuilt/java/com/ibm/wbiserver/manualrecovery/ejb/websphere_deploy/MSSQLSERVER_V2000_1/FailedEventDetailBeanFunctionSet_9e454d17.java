/*
 * Runs the SQL Server statements that insert, delete, update, look up and check rows of the
 * FAILEDEVENTDETAIL table. The caller reaches each operation through execute, which turns the
 * interaction spec's function name into a case number using functionHash, filled by the
 * constructor. Each operation prepares a statement through the inherited prepareStatement and
 * binds values from the indexed record by position. It then runs the statement and maps
 * SQLException into a ResourceException. Write and check methods turn "no row" into a wrapped
 * NoSuchEntityException and return the statement in a finally block. Find methods pass the open
 * result set to createCCIRecord and return the statement only when they fail. The optimistic
 * variants add the WRAPPERTYPE value from the spec's old record to the WHERE clause. The partial
 * stores take their SQL from an update template list that the first partial store loads and that
 * later calls then share through a field.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.io.ByteArrayInputStream;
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
 * Maps the FAILEDEVENTDETAIL entity onto SQL Server statements, and calls arrive through execute
 * by function name. Record positions are 0 MSGID, 1 MESSAGE, 2 PARAMETERS, 3 EXCEPTIONDETAIL, 4
 * APPLICATIONNAME, 5 CEITRACECONTROL, 6 EXPIRATIONTIME, 7 WRAPPERTYPE and 8 USERIDENTITY.
 */
public class FailedEventDetailBeanFunctionSet_9e454d17 extends WSResourceAdapterBase implements DataAccessFunctionSet {
    /**
     * Nine placeholders follow the record order, so Create binds record slot n at parameter n+1.
     * For example, EXPIRATIONTIME in slot 6 goes to parameter 7 and USERIDENTITY in slot 8 goes to
     * parameter 9.
     */
    private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTDETAIL (MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * The only parameter is MSGID, taken from record slot 0.
     */
    private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTDETAIL  WHERE MSGID = ?";

    /**
     * The SET list puts the eight non-key columns in record order at positions 1 to 8, then MSGID
     * at 9 and the WHERE key at 10. Record slots 1 to 8 therefore bind at their own numbers, and
     * slot 0 binds twice.
     */
    private static String StoreQuery_0 = "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ?";

    /**
     * WRAPPERTYPE in the WHERE clause is the optimistic check column. Its old value binds at
     * position 11, while the new value binds at 7.
     */
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";

    /**
     * The select list follows record positions 0 to 8 as result columns 1 to 9.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";

    /**
     * UPDLOCK,ROWLOCK are SQL Server hints that take an update lock on the matching row and hold
     * it to the end of the transaction. Two such readers therefore cannot both hold the row for a
     * later update.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ?";

    /**
     * This is the same SQL as FindByPrimaryKeyQuery_0, keyed on MSGID.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";

    /**
     * This is the locking form of the query above, with the same columns and the same single MSGID
     * parameter.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ?";

    /**
     * Selects a constant only, so no row values are ever read.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";

    /**
     * This is the locking form of ReadReadQuery_0. Both bind MSGID at 1 and a WRAPPERTYPE short at
     * 2.
     */
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";

    /**
     * Stays null until a partial store calls initializeUpdateTemplates. After that, this instance
     * keeps the loaded list for every later partial store.
     */
    private List updateTemplateList = null;

    /**
     * Maps function names to the case numbers that execute switches on. Only the constructor
     * writes to it, and execute only reads it.
     */
    private HashMap functionHash;

    /**
     * Inserts one row with all nine columns taken from record slots 0 to 8. MSGID is bound like
     * any other string column, so a null key is sent as SQL NULL rather than rejected here.
     */
    public void Create(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        // Declared outside the try so that the finally block can reach it. If prepareStatement
        // throws, it stays null and nothing is handed back.
        PreparedStatement pstmt = null;
        try {
            pstmt = prepareStatement(con, CreateQuery_0);
            String t0 = (String) ir.get(0);
            // 12 is java.sql.Types.VARCHAR, used for every null string column.
            if (t0 != null)
                pstmt.setString(1, t0);
            else
                pstmt.setNull(1, 12);
            // 2004 is java.sql.Types.BLOB. A non-null array is streamed with its full length.
            byte[] t1 = (byte[]) ir.get(1);
            if (t1 != null)
                pstmt.setBinaryStream(2, new ByteArrayInputStream(t1), t1.length);
            else
                pstmt.setNull(2, 2004);
            byte[] t2 = (byte[]) ir.get(2);
            if (t2 != null)
                pstmt.setBinaryStream(3, new ByteArrayInputStream(t2), t2.length);
            else
                pstmt.setNull(3, 2004);
            byte[] t3 = (byte[]) ir.get(3);
            if (t3 != null)
                pstmt.setBinaryStream(4, new ByteArrayInputStream(t3), t3.length);
            else
                pstmt.setNull(4, 2004);
            String t4 = (String) ir.get(4);
            if (t4 != null)
                pstmt.setString(5, t4);
            else
                pstmt.setNull(5, 12);
            String t5 = (String) ir.get(5);
            if (t5 != null)
                pstmt.setString(6, t5);
            else
                pstmt.setNull(6, 12);
            // 93 is java.sql.Types.TIMESTAMP.
            Timestamp t6 = (Timestamp) ir.get(6);
            if (t6 != null)
                pstmt.setTimestamp(7, t6);
            else
                pstmt.setNull(7, 93);
            // A null Boolean throws NullPointerException here, which the SQLException handler does
            // not wrap. true is stored as 1 and false as 0.
            Boolean t7_tmp = (Boolean) ir.get(7);
            boolean t7_primitive = t7_tmp.booleanValue();
            short pt7 = (short) (t7_primitive ? 1 : 0);
            pstmt.setShort(8, pt7);
            String t8 = (String) ir.get(8);
            if (t8 != null)
                pstmt.setString(9, t8);
            else
                pstmt.setNull(9, 12);
            int rc = executeUpdate(con, pstmt, CreateQuery_0);
            // Zero rows affected is reported as a NoSuchEntityException wrapped in a
            // ResourceException.
            if (rc == 0) {
                NoSuchEntityException nsee = new NoSuchEntityException();
                throw createResourceException(nsee, getClass());
            }
        } catch (SQLException t) {
            // Only SQLException is wrapped here. The ResourceException thrown for rc == 0 is not
            // an SQLException, so it passes through this catch unchanged.
            throw createResourceException(t, getClass());
        }
        finally {
            // An error while handing the statement back is dropped, so it cannot replace an
            // exception already in flight.
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
        }
    }

    /**
     * Deletes by MSGID. When no row matches, rc is 0 and NoSuchEntityException is raised.
     */
    public void Remove(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        try {
            pstmt = prepareStatement(con, RemoveQuery_0);
            // With standard SQL null comparison, MSGID = NULL matches no row, so a null key leads
            // to rc 0 and NoSuchEntityException.
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(1, t0);
            else
                pstmt.setNull(1, 12);
            int rc = executeUpdate(con, pstmt, RemoveQuery_0);
            if (rc == 0) {
                NoSuchEntityException nsee = new NoSuchEntityException();
                throw createResourceException(nsee, getClass());
            }
        } catch (SQLException t) {
            throw createResourceException(t, getClass());
        }
        finally {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
        }
    }

    /**
     * Writes all columns, including the key, without comparing old values. A row missing at update
     * time gives NoSuchEntityException.
     */
    public void Store(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        try {
            pstmt = prepareStatement(con, StoreQuery_0);
            // MSGID fills both SET position 9 and WHERE position 10 with the same value, so the
            // key column is rewritten with itself. Because every call names its index, the order
            // of these binding calls does not matter.
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(9, t0);
            else
                pstmt.setNull(9, 12);
            // t10 is named for its parameter position, not its record slot. It reads slot 0 again
            // for the WHERE key.
            String t10 = (String) ir.get(0);
            if (t10 != null)
                pstmt.setString(10, t10);
            else
                pstmt.setNull(10, 12);
            // Slots 1 to 8 bind one position lower than in Create, because MSGID moves from first
            // to ninth in the SET list. EXPIRATIONTIME, for example, binds at 6 here but at 7 in
            // Create.
            byte[] t1 = (byte[]) ir.get(1);
            if (t1 != null)
                pstmt.setBinaryStream(1, new ByteArrayInputStream(t1), t1.length);
            else
                pstmt.setNull(1, 2004);
            byte[] t2 = (byte[]) ir.get(2);
            if (t2 != null)
                pstmt.setBinaryStream(2, new ByteArrayInputStream(t2), t2.length);
            else
                pstmt.setNull(2, 2004);
            byte[] t3 = (byte[]) ir.get(3);
            if (t3 != null)
                pstmt.setBinaryStream(3, new ByteArrayInputStream(t3), t3.length);
            else
                pstmt.setNull(3, 2004);
            String t4 = (String) ir.get(4);
            if (t4 != null)
                pstmt.setString(4, t4);
            else
                pstmt.setNull(4, 12);
            String t5 = (String) ir.get(5);
            if (t5 != null)
                pstmt.setString(5, t5);
            else
                pstmt.setNull(5, 12);
            Timestamp t6 = (Timestamp) ir.get(6);
            if (t6 != null)
                pstmt.setTimestamp(6, t6);
            else
                pstmt.setNull(6, 93);
            // This is the same Boolean-to-short conversion as Create, so a null WRAPPERTYPE fails
            // before the update runs.
            Boolean t7_tmp = (Boolean) ir.get(7);
            boolean t7_primitive = t7_tmp.booleanValue();
            short pt7 = (short) (t7_primitive ? 1 : 0);
            pstmt.setShort(7, pt7);
            String t8 = (String) ir.get(8);
            if (t8 != null)
                pstmt.setString(8, t8);
            else
                pstmt.setNull(8, 12);
            int rc = executeUpdate(con, pstmt, StoreQuery_0);
            if (rc == 0) {
                NoSuchEntityException nsee = new NoSuchEntityException();
                throw createResourceException(nsee, getClass());
            }
        } catch (SQLException t) {
            throw createResourceException(t, getClass());
        }
        finally {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
        }
    }

    /**
     * Binds positions 1 to 10 exactly as Store does and adds position 11 from
     * wspec.getOldRecord(). That record must not be null and must hold a Boolean in slot 7, or a
     * NullPointerException ends the call before executeUpdate.
     */
    public void StoreUsingOCC(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        try {
            pstmt = prepareStatement(con, StoreOCCQuery_0);
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(9, t0);
            else
                pstmt.setNull(9, 12);
            String t10 = (String) ir.get(0);
            if (t10 != null)
                pstmt.setString(10, t10);
            else
                pstmt.setNull(10, 12);
            byte[] t1 = (byte[]) ir.get(1);
            if (t1 != null)
                pstmt.setBinaryStream(1, new ByteArrayInputStream(t1), t1.length);
            else
                pstmt.setNull(1, 2004);
            byte[] t2 = (byte[]) ir.get(2);
            if (t2 != null)
                pstmt.setBinaryStream(2, new ByteArrayInputStream(t2), t2.length);
            else
                pstmt.setNull(2, 2004);
            byte[] t3 = (byte[]) ir.get(3);
            if (t3 != null)
                pstmt.setBinaryStream(3, new ByteArrayInputStream(t3), t3.length);
            else
                pstmt.setNull(3, 2004);
            String t4 = (String) ir.get(4);
            if (t4 != null)
                pstmt.setString(4, t4);
            else
                pstmt.setNull(4, 12);
            String t5 = (String) ir.get(5);
            if (t5 != null)
                pstmt.setString(5, t5);
            else
                pstmt.setNull(5, 12);
            Timestamp t6 = (Timestamp) ir.get(6);
            if (t6 != null)
                pstmt.setTimestamp(6, t6);
            else
                pstmt.setNull(6, 93);
            Boolean t7_tmp = (Boolean) ir.get(7);
            boolean t7_primitive = t7_tmp.booleanValue();
            short pt7 = (short) (t7_primitive ? 1 : 0);
            pstmt.setShort(7, pt7);
            String t8 = (String) ir.get(8);
            if (t8 != null)
                pstmt.setString(8, t8);
            else
                pstmt.setNull(8, 12);
            // Parameter 11 is WRAPPERTYPE from the old record, so the update matches only while
            // the row still holds the value read before. A changed row and a deleted row both give
            // rc == 0 and surface as NoSuchEntityException.
            Boolean t11_tmp = (Boolean) wspec.getOldRecord().get(7);
            // Suppose the row was read with WRAPPERTYPE true and is now being set to false. Then 0
            // binds at 7 and 1 binds at 11, so the update matches only if the row still stores 1.
            boolean t11_primitive = t11_tmp.booleanValue();
            short pt11 = (short) (t11_primitive ? 1 : 0);
            pstmt.setShort(11, pt11);
            int rc = executeUpdate(con, pstmt, StoreOCCQuery_0);
            if (rc == 0) {
                NoSuchEntityException nsee = new NoSuchEntityException();
                throw createResourceException(nsee, getClass());
            }
        } catch (SQLException t) {
            throw createResourceException(t, getClass());
        }
        finally {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
        }
    }

    /**
     * Binds only MSGID from record slot 0. When no row matches, the result set is simply empty and
     * no error is raised here.
     */
    public Record FindByPrimaryKey(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        // Both references sit outside the try so that the catch block can hand the statement back
        // on failure.
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = prepareStatement(con, FindByPrimaryKeyQuery_0);
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(1, t0);
            else
                pstmt.setNull(1, 12);
            rs = executeQuery(con, pstmt, FindByPrimaryKeyQuery_0);
        } catch (Throwable t) {
            // Unlike the write methods, this catch takes any Throwable, such as a
            // ClassCastException from the key cast, and wraps it. The statement is returned only
            // on this failure path.
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
            throw createResourceException(t, getClass());
        }
        // On success the statement is not handed back here. The open result set goes to
        // createCCIRecord, which turns it into the returned Record.
        return createCCIRecord(con, rs);
    }

    /**
     * Binds the key exactly as FindByPrimaryKey does but runs the UPDLOCK,ROWLOCK query, so a
     * matching row stays locked for the rest of the transaction.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(1, t0);
            else
                pstmt.setNull(1, 12);
            rs = executeQuery(con, pstmt, FindByPrimaryKeyForUpdateQuery_0);
        } catch (Throwable t) {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
            throw createResourceException(t, getClass());
        }
        return createCCIRecord(con, rs);
    }

    /**
     * Runs the same SQL text as FindByPrimaryKey with the same single MSGID parameter. Only the
     * function name that leads here through execute differs.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = prepareStatement(con, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(1, t0);
            else
                pstmt.setNull(1, 12);
            rs = executeQuery(con, pstmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
        } catch (Throwable t) {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
            throw createResourceException(t, getClass());
        }
        return createCCIRecord(con, rs);
    }

    /**
     * This is the locking counterpart of the method above. It binds and behaves the same way as
     * FindByPrimaryKey444Update.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = prepareStatement(con, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(1, t0);
            else
                pstmt.setNull(1, 12);
            rs = executeQuery(con, pstmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
        } catch (Throwable t) {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
            throw createResourceException(t, getClass());
        }
        return createCCIRecord(con, rs);
    }

    /**
     * Keys are the function names that execute receives, and each value selects one case in
     * execute.
     */
    public FailedEventDetailBeanFunctionSet_9e454d17() {
        // Twelve names map to the numbers 0 through 11, and each number must have a case in
        // execute. A name added here without a matching case makes execute do nothing and return
        // null.
        this.functionHash = new HashMap<Object, Object>(12);
        this.functionHash.put("Create", new Integer(0));
        this.functionHash.put("Remove", new Integer(1));
        this.functionHash.put("Store", new Integer(2));
        this.functionHash.put("StoreUsingOCC", new Integer(3));
        this.functionHash.put("FindByPrimaryKey", new Integer(4));
        this.functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        this.functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local", new Integer(6));
        this.functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update", new Integer(7));
        this.functionHash.put("ReadReadChecking", new Integer(8));
        this.functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
        this.functionHash.put("PartialStore", new Integer(10));
        this.functionHash.put("PartialStoreUsingOCC", new Integer(11));
    }

    /**
     * The single entry point. It passes the same record, connection and spec unchanged to the
     * chosen method, and any ResourceException or runtime exception from that method propagates as
     * it is.
     */
    public Record execute(WSInteractionSpec wspec, IndexedRecord ir, Object con) throws ResourceException {
        String functionName = wspec.getFunctionName();
        Record crec = null;
        // A function name missing from functionHash makes this unboxing throw
        // NullPointerException. The numbers in the map must match these case labels.
        int functionValue = ((Integer)this.functionHash.get(functionName)).intValue();
        // There is no default branch, so a number with no case label falls through and execute
        // returns null without running any SQL.
        switch (functionValue) {
            case 0:
                Create(ir, con, wspec);
                break;
            case 1:
                Remove(ir, con, wspec);
                break;
            case 2:
                Store(ir, con, wspec);
                break;
            case 3:
                StoreUsingOCC(ir, con, wspec);
                break;
            case 4:
                crec = FindByPrimaryKey(ir, con, wspec);
                break;
            case 5:
                crec = FindByPrimaryKey444Update(ir, con, wspec);
                break;
            case 6:
                crec = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(ir, con, wspec);
                break;
            case 7:
                crec = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(ir, con, wspec);
                break;
            case 8:
                ReadReadChecking(ir, con, wspec);
                break;
            case 9:
                ReadReadCheckingForUpdate(ir, con, wspec);
                break;
            case 10:
                PartialStore(ir, con, wspec);
                break;
            case 11:
                PartialStoreUsingOCC(ir, con, wspec);
                break;
        }
        // Only the find functions set crec, so every other function returns null.
        return crec;
    }

    /**
     * Confirms that a row with the given MSGID and WRAPPERTYPE exists, without reading any of its
     * values. In this record, slot 0 is the key and slot 1 is a Boolean, which is a different
     * layout from the entity record used by Create.
     */
    public void ReadReadChecking(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        try {
            pstmt = prepareStatement(con, ReadReadQuery_0);
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(1, t0);
            else
                pstmt.setNull(1, 12);
            // Slot 1 here holds a Boolean, not the MESSAGE bytes. true binds as 1 and false as 0,
            // and a null value throws NullPointerException before the query runs.
            Boolean t1_tmp = (Boolean) ir.get(1);
            boolean t1_primitive = t1_tmp.booleanValue();
            short pt1 = (short) (t1_primitive ? 1 : 0);
            pstmt.setShort(2, pt1);
            // A missing row raises NoSuchEntityException.
            ResultSet rs = executeQuery(con, pstmt, ReadReadQuery_0);
            // One row is enough. When the row matches, next() returns true and the selected
            // constant is never read.
            if (!rs.next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        } catch (SQLException t) {
            throw createResourceException(t, getClass());
        }
        finally {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
        }
    }

    /**
     * Binds the same parameters as ReadReadChecking, but the hints also lock the row when it
     * exists.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        try {
            pstmt = prepareStatement(con, ReadReadForUpdateQuery_0);
            String t0 = (String) ir.get(0);
            if (t0 != null)
                pstmt.setString(1, t0);
            else
                pstmt.setNull(1, 12);
            Boolean t1_tmp = (Boolean) ir.get(1);
            boolean t1_primitive = t1_tmp.booleanValue();
            short pt1 = (short) (t1_primitive ? 1 : 0);
            pstmt.setShort(2, pt1);
            ResultSet rs = executeQuery(con, pstmt, ReadReadForUpdateQuery_0);
            if (!rs.next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        } catch (SQLException t) {
            throw createResourceException(t, getClass());
        }
        finally {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
        }
    }

    /**
     * Replaces the field with the list from the helper's static getUpdateTemplates. Both partial
     * stores read index 0, so the list needs at least one entry.
     */
    private void initializeUpdateTemplates() throws ResourceException {
        this.updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns whose changed flag is set, using the SQL that the first update
     * template builds for those flags.
     */
    public void PartialStore(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        try {
            // The code reads flags 0 through 8, so the array must hold at least nine entries. A
            // shorter array throws ArrayIndexOutOfBoundsException, which the SQLException handler
            // does not catch.
            boolean[] changed = wspec.getChangedFieldsIndexes();
            // Templates are loaded on the first partial store and reused afterwards. Only the
            // first entry in the list is used.
            if (this.updateTemplateList == null)
                initializeUpdateTemplates();
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) this.updateTemplateList.get(0);
            // The same flag array drives both this SQL text and the bind sequence below. A
            // template whose SET order differs from that sequence would put values into the wrong
            // columns.
            String nativeQuery = template.nativeQuery(changed);
            // A null query means no statement runs and no error is raised. The finally block then
            // finds pstmt still null.
            if (nativeQuery != null) {
                pstmt = prepareStatement(con, nativeQuery);
                // index is the next placeholder to fill, counted from 1 as JDBC does.
                int index = 1;
                // The index advances only for flags that are set, so the bind order here must
                // equal the order of the SET columns in nativeQuery. The flag slots do not follow
                // record positions: flags 5, 6, 8, 4 and 7 bind record fields 4, 5, 6, 7 and 8.
                // With only flags 1 and 4 set, MESSAGE binds at 1, WRAPPERTYPE at 2 and the key at
                // 3.
                if (changed[1]) {
                    byte[] t1 = (byte[]) ir.get(1);
                    if (t1 != null)
                        pstmt.setBinaryStream(index, new ByteArrayInputStream(t1), t1.length);
                    else
                        pstmt.setNull(index, 2004);
                    index++;
                }
                if (changed[2]) {
                    byte[] t2 = (byte[]) ir.get(2);
                    if (t2 != null)
                        pstmt.setBinaryStream(index, new ByteArrayInputStream(t2), t2.length);
                    else
                        pstmt.setNull(index, 2004);
                    index++;
                }
                if (changed[3]) {
                    byte[] t3 = (byte[]) ir.get(3);
                    if (t3 != null)
                        pstmt.setBinaryStream(index, new ByteArrayInputStream(t3), t3.length);
                    else
                        pstmt.setNull(index, 2004);
                    index++;
                }
                if (changed[5]) {
                    String t4 = (String) ir.get(4);
                    if (t4 != null)
                        pstmt.setString(index, t4);
                    else
                        pstmt.setNull(index, 12);
                    index++;
                }
                if (changed[6]) {
                    String t5 = (String) ir.get(5);
                    if (t5 != null)
                        pstmt.setString(index, t5);
                    else
                        pstmt.setNull(index, 12);
                    index++;
                }
                if (changed[8]) {
                    Timestamp t6 = (Timestamp) ir.get(6);
                    if (t6 != null)
                        pstmt.setTimestamp(index, t6);
                    else
                        pstmt.setNull(index, 93);
                    index++;
                }
                if (changed[4]) {
                    Boolean t7_tmp = (Boolean) ir.get(7);
                    boolean t7_primitive = t7_tmp.booleanValue();
                    short pt7 = (short) (t7_primitive ? 1 : 0);
                    pstmt.setShort(index, pt7);
                    index++;
                }
                if (changed[7]) {
                    String t8 = (String) ir.get(8);
                    if (t8 != null)
                        pstmt.setString(index, t8);
                    else
                        pstmt.setNull(index, 12);
                    index++;
                }
                // Flag 0 puts MSGID itself into the SET list, in addition to the WHERE key bound
                // next. Both values come from record slot 0.
                if (changed[0]) {
                    String t0 = (String) ir.get(0);
                    if (t0 != null)
                        pstmt.setString(index, t0);
                    else
                        pstmt.setNull(index, 12);
                    index++;
                }
                // The WHERE key is always bound last, after any SET values. It takes the record's
                // MSGID with no null check.
                pstmt.setString(index, (String) ir.get(0));
                index++;
                // Suppose flags 1, 8 and 0 are set. Then MESSAGE binds at 1, EXPIRATIONTIME at 2,
                // the SET MSGID at 3 and the WHERE key at 4, so nativeQuery must contain exactly
                // four placeholders.
                int rc = executeUpdate(con, pstmt, nativeQuery);
                // Zero rows, for example when the key no longer exists, ends in
                // NoSuchEntityException. A null nativeQuery never reaches this check.
                if (rc == 0) {
                    NoSuchEntityException nsee = new NoSuchEntityException();
                    throw createResourceException(nsee, getClass());
                }
            }
        } catch (SQLException t) {
            throw createResourceException(t, getClass());
        }
        finally {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
        }
    }

    /**
     * Partial update that also requires WRAPPERTYPE to still hold its old value. The row count
     * check treats a mismatch the same as a missing row.
     */
    public void PartialStoreUsingOCC(IndexedRecord ir, Object con, WSInteractionSpec wspec) throws ResourceException {
        PreparedStatement pstmt = null;
        try {
            // Flags and templates are handled as in PartialStore, and both methods share the same
            // lazily loaded list.
            boolean[] changed = wspec.getChangedFieldsIndexes();
            if (this.updateTemplateList == null)
                initializeUpdateTemplates();
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) this.updateTemplateList.get(0);
            // A null old record fails at the next line with NullPointerException. A null value in
            // slot 7 fails only later, when a query is built and the value is unboxed.
            IndexedRecord oldValuesRecord = wspec.getOldRecord();
            // The one-element array holds the single optimistic check value. Its index 0 feeds the
            // ocvalue_0 binding after the key.
            Object[] oldValues = new Object[1];
            // Slot 7 of the old record is WRAPPERTYPE as it was read earlier. It is the value the
            // optimistic WHERE clause compares against.
            oldValues[0] = oldValuesRecord.get(7);
            // Receives the same flags that nativeQuery receives in PartialStore. Its SQL must end
            // with the key placeholder followed by the WRAPPERTYPE check, in that order.
            String nativeQuery = template.nativeOptimisticQuery(changed);
            if (nativeQuery != null) {
                pstmt = prepareStatement(con, nativeQuery);
                int index = 1;
                // Bind order and flag-to-field mapping are the same as in PartialStore, and the
                // old WRAPPERTYPE is bound after the key. With only flag 2 set, PARAMETERS binds
                // at 1, MSGID at 2 and the old WRAPPERTYPE at 3.
                if (changed[1]) {
                    byte[] t1 = (byte[]) ir.get(1);
                    if (t1 != null)
                        pstmt.setBinaryStream(index, new ByteArrayInputStream(t1), t1.length);
                    else
                        pstmt.setNull(index, 2004);
                    index++;
                }
                if (changed[2]) {
                    byte[] t2 = (byte[]) ir.get(2);
                    if (t2 != null)
                        pstmt.setBinaryStream(index, new ByteArrayInputStream(t2), t2.length);
                    else
                        pstmt.setNull(index, 2004);
                    index++;
                }
                if (changed[3]) {
                    byte[] t3 = (byte[]) ir.get(3);
                    if (t3 != null)
                        pstmt.setBinaryStream(index, new ByteArrayInputStream(t3), t3.length);
                    else
                        pstmt.setNull(index, 2004);
                    index++;
                }
                if (changed[5]) {
                    String t4 = (String) ir.get(4);
                    if (t4 != null)
                        pstmt.setString(index, t4);
                    else
                        pstmt.setNull(index, 12);
                    index++;
                }
                if (changed[6]) {
                    String t5 = (String) ir.get(5);
                    if (t5 != null)
                        pstmt.setString(index, t5);
                    else
                        pstmt.setNull(index, 12);
                    index++;
                }
                if (changed[8]) {
                    Timestamp t6 = (Timestamp) ir.get(6);
                    if (t6 != null)
                        pstmt.setTimestamp(index, t6);
                    else
                        pstmt.setNull(index, 93);
                    index++;
                }
                if (changed[4]) {
                    Boolean t7_tmp = (Boolean) ir.get(7);
                    boolean t7_primitive = t7_tmp.booleanValue();
                    short pt7 = (short) (t7_primitive ? 1 : 0);
                    pstmt.setShort(index, pt7);
                    index++;
                }
                if (changed[7]) {
                    String t8 = (String) ir.get(8);
                    if (t8 != null)
                        pstmt.setString(index, t8);
                    else
                        pstmt.setNull(index, 12);
                    index++;
                }
                if (changed[0]) {
                    String t0 = (String) ir.get(0);
                    if (t0 != null)
                        pstmt.setString(index, t0);
                    else
                        pstmt.setNull(index, 12);
                    index++;
                }
                pstmt.setString(index, (String) ir.get(0));
                index++;
                // The old WRAPPERTYPE passes through int before short, which gives the same 1 or 0
                // encoding as the new value. A stored 1 therefore matches an old value of true.
                Boolean ocvalue_0 = (Boolean) oldValues[0];
                boolean ocpvalue_0 = ocvalue_0.booleanValue();
                int ocivalue_0 = ocpvalue_0 ? 1 : 0;
                short ocsvalue_0 = (short) ocivalue_0;
                pstmt.setShort(index, ocsvalue_0);
                index++;
                int rc = executeUpdate(con, pstmt, nativeQuery);
                if (rc == 0) {
                    NoSuchEntityException nsee = new NoSuchEntityException();
                    throw createResourceException(nsee, getClass());
                }
            }
        } catch (SQLException t) {
            // As in the other methods, only SQLException is wrapped. Runtime exceptions from casts
            // or unboxing leave the method unwrapped, after the finally block has handed the
            // statement back.
            throw createResourceException(t, getClass());
        }
        finally {
            try {
                if (pstmt != null)
                    returnPreparedStatement(con, pstmt);
            }
            catch (SQLException sqe) {}
        }
    }
}
