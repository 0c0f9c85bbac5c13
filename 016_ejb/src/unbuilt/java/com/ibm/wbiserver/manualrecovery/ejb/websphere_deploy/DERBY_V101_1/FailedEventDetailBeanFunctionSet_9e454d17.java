package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DERBY_V101_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.io.ByteArrayInputStream;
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
 * Runs the JDBC operations for the FAILEDEVENTDETAIL table, chosen by function name. For the write
 * methods the record layout is: 0 message id (String), 1 to 3 byte arrays, 4 application name, 5
 * trace control id, 6 Timestamp, 7 wrapper type (Boolean), 8 user identity. It is the same layout
 * and order as the columns in the SELECT queries.
 */
public class FailedEventDetailBeanFunctionSet_9e454d17 extends WSResourceAdapterBase implements
        DataAccessFunctionSet {

    // maps function names to their dispatch index
    private HashMap functionHash;

    // Generated queries
    private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTDETAIL (MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTDETAIL  WHERE MSGID = ?";

    /**
     * Ten parameters: eight SET columns, then MSGID as the ninth SET value and as the tenth, in
     * the WHERE clause.
     */
    private static String StoreQuery_0 = "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ?";

    /**
     * Eleven parameters: the ten of StoreQuery_0 plus the stored WRAPPERTYPE in the WHERE clause
     * as the eleventh.
     */
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";

    /**
     * The column order here fixes the layout of the returned record. It matches record indexes 0
     * to 8 used by Create and Store.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";

    /**
     * FOR UPDATE also locks the selected row until the transaction ends, for callers that go on to
     * modify it.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * The text is identical to FindByPrimaryKeyQuery_0, so this finder also looks up a single row
     * by MSGID.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";

    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * Returns a constant, matching only a row whose MSGID and WRAPPERTYPE both equal the bound
     * values.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";

    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ? FOR UPDATE ";

    /**
     * Builds the map from function names to dispatch indexes.
     */

    public FailedEventDetailBeanFunctionSet_9e454d17() {
        // A capacity of 12 is rounded up to 16 buckets. With the default 0.75 load factor the
        // threshold is 12, so all twelve entries fit without a resize.
        functionHash = new HashMap(12);
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local", new Integer(6));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update", new Integer(7));
        functionHash.put("ReadReadChecking", new Integer(8));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
        functionHash.put("PartialStore", new Integer(10));
        functionHash.put("PartialStoreUsingOCC", new Integer(11));

    }

    /**
     * This method allows for a "dispatch" off the function name into the methods of this class
     * 
     * @param spec the WSInteraction spec from the cmi.
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * 
     * @see com.ibm.websphere.rsadapter.DataAccessFunctionSet#execute(com.ibm.websphere.rsadapter.WSInteractionSpec, javax.resource.cci.Record, java.lang.Object)
     */
    public Record execute(WSInteractionSpec spec, IndexedRecord record, Object con)
            throws ResourceException {

        String functionName = spec.getFunctionName();
        Record ret = null;
        // do a switch off the Function name, dispatch it to the appropriate method below.
        switch (((Integer) functionHash.get(functionName)).intValue()) {
            case 0:
                Create(record, con, spec);
                break;
            case 1:
                Remove(record, con, spec);
                break;
            case 2:
                Store(record, con, spec);
                break;
            case 3:
                StoreUsingOCC(record, con, spec);
                break;
            case 4:
                ret = FindByPrimaryKey(record, con, spec);
                break;
            case 5:
                ret = FindByPrimaryKey444Update(record, con, spec);
                break;
            case 6:
                ret = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(record, con, spec);
                break;
            case 7:
                ret = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(record, con, spec);
                break;
            case 8:
                ReadReadChecking(record, con, spec);
                break;
            case 9:
                ReadReadCheckingForUpdate(record, con, spec);
                break;
            case 10:
                PartialStore(record, con, spec);
                break;
            case 11:
                PartialStoreUsingOCC(record, con, spec);
                break;
        }
        // Only the four finder cases set ret. Writes and the ReadRead checks return null.
        return ret;
    }

    /**
     * Generated method for the Create function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function Create
     */
    public void Create(IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        // pstmt starts as null so the finally block returns a statement only if preparation
        // succeeded.
        PreparedStatement pstmt = null;

        try {
            // In the insert, parameter n holds record index n-1. For example, the user identity at
            // record 8 binds at 9.
            pstmt = prepareStatement(con, CreateQuery_0);

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(1, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.VARCHAR);
            }

            // Record indexes 1 to 3 must each be a byte array or null. Any other type fails the
            // cast.
            if (((byte[]) record.get(1)) != null) {
                // serialized failed message
                byte[] temp = (byte[]) record.get(1);
                // The length passed is the array length, so exactly these bytes are sent. An empty
                // array stores a zero-length value, while a null array stores SQL NULL.
                pstmt.setBinaryStream(2, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized failed message
                // the record was null so we set it as a NULL.
                pstmt.setNull(2, Types.BLOB);
            }

            if (((byte[]) record.get(2)) != null) {
                // serialized parameters
                byte[] temp = (byte[]) record.get(2);
                pstmt.setBinaryStream(3, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized parameters
                // the record was null so we set it as a NULL.
                pstmt.setNull(3, Types.BLOB);
            }

            if (((byte[]) record.get(3)) != null) {
                // serialized exception details - or null
                byte[] temp = (byte[]) record.get(3);
                pstmt.setBinaryStream(4, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized exception details - or null
                // the record was null so we set it as a NULL.
                pstmt.setNull(4, Types.BLOB);
            }

            if (record.get(4) != null) {
                // application name
                pstmt.setString(5, (String) record.get(4));
            }

            else {
                // application name
                // the record was null so we set it as a NULL.
                pstmt.setNull(5, Types.VARCHAR);
            }

            if (record.get(5) != null) {
                // cei trace control identifier
                pstmt.setString(6, (String) record.get(5));
            }

            else {
                // cei trace control identifier
                // the record was null so we set it as a NULL.
                pstmt.setNull(6, Types.VARCHAR);
            }

            // Record index 6 must be a java.sql.Timestamp or null.
            if (record.get(6) != null) {
                // time that the record expires
                pstmt.setTimestamp(7, (Timestamp) record.get(6));
            }

            else {
                // time that the record expires
                // the record was null so we set it as a NULL.
                pstmt.setNull(7, Types.TIMESTAMP);
            }

            // Wrapper type has no null branch. Record index 7 must be a non-null Boolean, stored
            // as the short 1 for true and 0 for false. A null or non-Boolean fails with a runtime
            // exception that the SQLException handler does not wrap, though the finally block
            // still returns the statement.
            pstmt.setShort(8, ((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0);

            if (record.get(8) != null) {
                // user identity
                pstmt.setString(9, (String) record.get(8));
            }

            else {
                // user identity
                // the record was null so we set it as a NULL.
                pstmt.setNull(9, Types.VARCHAR);
            }

            // Execute the update.
            if (executeUpdate(con, pstmt, CreateQuery_0) == 0) {
                // no row was affected, we throw a NoSuchEntityException
                throw createResourceException(new NoSuchEntityException(), getClass());
            }

        } catch (SQLException e) {
            // Only SQLException is wrapped here. Cast failures on record values propagate as they
            // are.
            throw createResourceException(e, getClass());
        } finally {
            // The statement is returned on every path. A failure while returning it is dropped so
            // it cannot replace the exception already leaving the try block.
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e) {
            } // Ignore exceptions on close
        }
    }

    /**
     * Generated method for the Remove function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function Remove
     */
    public void Remove(IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement pstmt = null;

        try {
            pstmt = prepareStatement(con, RemoveQuery_0);

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(1, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.VARCHAR);
            }

            // Execute the update.
            if (executeUpdate(con, pstmt, RemoveQuery_0) == 0) {
                // no row was affected, we throw a NoSuchEntityException
                throw createResourceException(new NoSuchEntityException(), getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, getClass());
        } finally {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e) {
            } // Ignore exceptions on close
        }
    }

    /**
     * Generated method for the Store function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function Store
     */
    public void Store(IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement pstmt = null;

        try {
            pstmt = prepareStatement(con, StoreQuery_0);

            // MSGID is bound twice from record index 0. Parameter 9 sets the column and parameter
            // 10 selects the row, so the key is written back with the value it is matched on.
            // Binding is by parameter number, so these two can come before parameters 1 to 8.
            if (record.get(0) != null) {
                // message identification
                pstmt.setString(9, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(9, Types.VARCHAR);
            }

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(10, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(10, Types.VARCHAR);
            }

            if (((byte[]) record.get(1)) != null) {
                // serialized failed message
                byte[] temp = (byte[]) record.get(1);
                pstmt.setBinaryStream(1, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized failed message
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.BLOB);
            }

            if (((byte[]) record.get(2)) != null) {
                // serialized parameters
                byte[] temp = (byte[]) record.get(2);
                pstmt.setBinaryStream(2, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized parameters
                // the record was null so we set it as a NULL.
                pstmt.setNull(2, Types.BLOB);
            }

            if (((byte[]) record.get(3)) != null) {
                // serialized exception details - or null
                byte[] temp = (byte[]) record.get(3);
                pstmt.setBinaryStream(3, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized exception details - or null
                // the record was null so we set it as a NULL.
                pstmt.setNull(3, Types.BLOB);
            }

            if (record.get(4) != null) {
                // application name
                pstmt.setString(4, (String) record.get(4));
            }

            else {
                // application name
                // the record was null so we set it as a NULL.
                pstmt.setNull(4, Types.VARCHAR);
            }

            if (record.get(5) != null) {
                // cei trace control identifier
                pstmt.setString(5, (String) record.get(5));
            }

            else {
                // cei trace control identifier
                // the record was null so we set it as a NULL.
                pstmt.setNull(5, Types.VARCHAR);
            }

            if (record.get(6) != null) {
                // time that the record expires
                pstmt.setTimestamp(6, (Timestamp) record.get(6));
            }

            else {
                // time that the record expires
                // the record was null so we set it as a NULL.
                pstmt.setNull(6, Types.TIMESTAMP);
            }

            // Here record index n binds at parameter n for n from 1 to 8, one lower than in
            // Create. For example, the application name at record 4 binds at 5 in Create but at 4
            // here.
            pstmt.setShort(7, ((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0);

            if (record.get(8) != null) {
                // user identity
                pstmt.setString(8, (String) record.get(8));
            }

            else {
                // user identity
                // the record was null so we set it as a NULL.
                pstmt.setNull(8, Types.VARCHAR);
            }

            // Execute the update.
            if (executeUpdate(con, pstmt, StoreQuery_0) == 0) {
                // no row was affected, we throw a NoSuchEntityException
                throw createResourceException(new NoSuchEntityException(), getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, getClass());
        } finally {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e) {
            } // Ignore exceptions on close
        }
    }

    /**
     * Generated method for the StoreUsingOCC function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function StoreUsingOCC
     */
    public void StoreUsingOCC(IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement pstmt = null;

        try {
            pstmt = prepareStatement(con, StoreOCCQuery_0);

            // As in Store, parameters 9 and 10 both take the key from record index 0. Parameter
            // 11, the optimistic value, is bound further down.
            if (record.get(0) != null) {
                // message identification
                pstmt.setString(9, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(9, Types.VARCHAR);
            }

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(10, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(10, Types.VARCHAR);
            }

            if (((byte[]) record.get(1)) != null) {
                // serialized failed message
                byte[] temp = (byte[]) record.get(1);
                pstmt.setBinaryStream(1, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized failed message
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.BLOB);
            }

            if (((byte[]) record.get(2)) != null) {
                // serialized parameters
                byte[] temp = (byte[]) record.get(2);
                pstmt.setBinaryStream(2, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized parameters
                // the record was null so we set it as a NULL.
                pstmt.setNull(2, Types.BLOB);
            }

            if (((byte[]) record.get(3)) != null) {
                // serialized exception details - or null
                byte[] temp = (byte[]) record.get(3);
                pstmt.setBinaryStream(3, new ByteArrayInputStream(temp), temp.length);
            }

            else {
                // serialized exception details - or null
                // the record was null so we set it as a NULL.
                pstmt.setNull(3, Types.BLOB);
            }

            if (record.get(4) != null) {
                // application name
                pstmt.setString(4, (String) record.get(4));
            }

            else {
                // application name
                // the record was null so we set it as a NULL.
                pstmt.setNull(4, Types.VARCHAR);
            }

            if (record.get(5) != null) {
                // cei trace control identifier
                pstmt.setString(5, (String) record.get(5));
            }

            else {
                // cei trace control identifier
                // the record was null so we set it as a NULL.
                pstmt.setNull(5, Types.VARCHAR);
            }

            if (record.get(6) != null) {
                // time that the record expires
                pstmt.setTimestamp(6, (Timestamp) record.get(6));
            }

            else {
                // time that the record expires
                // the record was null so we set it as a NULL.
                pstmt.setNull(6, Types.TIMESTAMP);
            }

            pstmt.setShort(7, ((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0);

            if (record.get(8) != null) {
                // user identity
                pstmt.setString(8, (String) record.get(8));
            }

            else {
                // user identity
                // the record was null so we set it as a NULL.
                pstmt.setNull(8, Types.VARCHAR);
            }

            // the old wrapper type value is used for the optimistic check
            IndexedRecord oldRecord = spec.getOldRecord();

            Object[] previousState = new Object[1];

            previousState[0] = oldRecord.get(7);
            // Parameter 11 holds the wrapper type from the old record, not the new one. A row
            // whose WRAPPERTYPE has changed is therefore not updated. That case gives zero rows
            // and the same NoSuchEntityException as a missing row.
            pstmt.setShort(11, ((Boolean) previousState[0]).booleanValue() ? (short) 1 : (short) 0);

            // Execute the update.
            if (executeUpdate(con, pstmt, StoreOCCQuery_0) == 0) {
                // no row was affected, we throw a NoSuchEntityException
                throw createResourceException(new NoSuchEntityException(), getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, getClass());
        } finally {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e) {
            } // Ignore exceptions on close
        }
    }

    /**
     * Generated method for the FindByPrimaryKey function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function FindByPrimaryKey
     */
    public Record FindByPrimaryKey(IndexedRecord record, Object con, WSInteractionSpec spec)
            throws ResourceException {

        PreparedStatement pstmt = null;
        ResultSet ret = null;
        try {
            pstmt = prepareStatement(con, FindByPrimaryKeyQuery_0);

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(1, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.VARCHAR);
            }

            ret = executeQuery(con, pstmt, FindByPrimaryKeyQuery_0);

        } catch (Throwable e) {
            // Unlike the write methods, this catches any Throwable, including cast failures on the
            // key. It returns the statement before rethrowing as ResourceException. On success the
            // statement is kept because the result set is still open.
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e1) {
            } // Ignore exceptions on close
            throw createResourceException(e, getClass());
        }
        // the result set is still in use, so the statement is not returned here
        return createCCIRecord(con, ret);
    }

    /**
     * Generated method for the FindByPrimaryKey444Update function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function FindByPrimaryKey444Update
     */
    public Record FindByPrimaryKey444Update(IndexedRecord record, Object con, WSInteractionSpec spec)
            throws ResourceException {

        PreparedStatement pstmt = null;
        ResultSet ret = null;
        try {
            pstmt = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(1, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.VARCHAR);
            }

            ret = executeQuery(con, pstmt, FindByPrimaryKeyForUpdateQuery_0);

        } catch (Throwable e) {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e1) {
            } // Ignore exceptions on close
            throw createResourceException(e, getClass());
        }
        // the result set is still in use, so the statement is not returned here
        return createCCIRecord(con, ret);
    }

    /**
     * Generated method for the findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(
            IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement pstmt = null;
        ResultSet ret = null;
        try {
            pstmt = prepareStatement(con, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(1, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.VARCHAR);
            }

            ret = executeQuery(con, pstmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);

        } catch (Throwable e) {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e1) {
            } // Ignore exceptions on close
            throw createResourceException(e, getClass());
        }
        // the result set is still in use, so the statement is not returned here
        return createCCIRecord(con, ret);
    }

    /**
     * Generated method for the findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(
            IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement pstmt = null;
        ResultSet ret = null;
        try {
            pstmt = prepareStatement(con,
                                     findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(1, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.VARCHAR);
            }

            ret = executeQuery(con, pstmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);

        } catch (Throwable e) {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e1) {
            } // Ignore exceptions on close
            throw createResourceException(e, getClass());
        }
        // the result set is still in use, so the statement is not returned here
        return createCCIRecord(con, ret);
    }

    /**
     * Generated method for the ReadRead function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function ReadReadChecking
     */
    public void ReadReadChecking(IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement pstmt = null;

        try {
            pstmt = prepareStatement(con, ReadReadQuery_0);

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(1, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.VARCHAR);
            }

            // In this record, index 1 is the Boolean wrapper type, not the message blob it is in
            // the write methods. It uses the same 1/0 encoding and must not be null.
            pstmt.setShort(2, ((Boolean) record.get(1)).booleanValue() ? (short) 1 : (short) 0);

            // A missing row raises NoSuchEntityException.
            ResultSet rs = executeQuery(con, pstmt, ReadReadQuery_0);
            if (!rs.next()) {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, getClass());
        } finally {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e) {
            } // Ignore exceptions on close
        }
    }

    /**
     * Generated method for the ReadReadForUpdate function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function ReadReadCheckingForUpdate
     */
    public void ReadReadCheckingForUpdate(IndexedRecord record, Object con, WSInteractionSpec spec)
            throws ResourceException {

        PreparedStatement pstmt = null;

        try {
            pstmt = prepareStatement(con, ReadReadForUpdateQuery_0);

            if (record.get(0) != null) {
                // message identification
                pstmt.setString(1, (String) record.get(0));
            }

            else {
                // message identification
                // the record was null so we set it as a NULL.
                pstmt.setNull(1, Types.VARCHAR);
            }

            // Record index 1 is the Boolean wrapper type, encoded as 1 or 0.
            pstmt.setShort(2, ((Boolean) record.get(1)).booleanValue() ? (short) 1 : (short) 0);

            // Same check as ReadReadChecking, but FOR UPDATE also locks any matching row until the
            // transaction ends.
            ResultSet rs = executeQuery(con, pstmt, ReadReadForUpdateQuery_0);
            if (!rs.next()) {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, getClass());
        } finally {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e) {
            } // Ignore exceptions on close
        }
    }

    // the list of RdbRuntimeUpdateTemplate for this bean, loaded lazily.
    private List updateTemplateList = null;

    /**
     * Helper method for PartialStore support. Loads the update templates used in the PartialStore
     * methods.
     */
    private void initializeUpdateTemplates() throws ResourceException {
        // Both PartialStore and PartialStoreUsingOCC read element 0 of this list.
        updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();

    }

    /**
     * Generated method for the PartialStore function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function PartialStore
     */
    public void PartialStore(IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement pstmt = null;
        try {
            // get the interaction specs changedFieldsIndexes array
            boolean[] changedIndexes = spec.getChangedFieldsIndexes();

            // lazily initialize the list of update templates
            if (updateTemplateList == null) {
                // The templates are loaded on the first call of either partial store method and
                // then kept in this object. Only the first entry of the list is used.
                initializeUpdateTemplates();
            }

            // use the changed indexes array to dynamically generate the
            // statement text
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            String sqlNative = template.nativeQuery(changedIndexes);

            // A null statement text means nothing is prepared or executed. The method returns
            // without touching the row, and the finally block sees pstmt as null.
            if (sqlNative != null) {
                // Parameter positions are packed, counting only flagged fields. For example, if
                // only flags 2 and 8 are set, the parameters blob binds at 1, the expiration time
                // at 2 and the WHERE message id at 3.
                int count = 1;
                pstmt = prepareStatement(con, sqlNative);

                // The checks below follow the column order of StoreQuery_0 (MESSAGE, PARAMETERS,
                // EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE,
                // USERIDENTITY, MSGID), not the order of the flag numbers. That order must match
                // the placeholders that template.nativeQuery puts in sqlNative. Flag numbers and
                // record indexes differ: flag 5 is record 4, flag 6 is record 5, flag 8 is record
                // 6, flag 4 is record 7 and flag 7 is record 8.
                if (changedIndexes[1]) {
                    if (((byte[]) record.get(1)) != null) {
                        // serialized failed message
                        byte[] temp = (byte[]) record.get(1);
                        pstmt.setBinaryStream(count, new ByteArrayInputStream(temp), temp.length);
                    }

                    else {
                        // serialized failed message
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.BLOB);
                    }
                    // count moves only after a flagged field is bound, so the next flagged field
                    // takes the next placeholder.
                    count++;
                }

                if (changedIndexes[2]) {
                    if (((byte[]) record.get(2)) != null) {
                        // serialized parameters
                        byte[] temp = (byte[]) record.get(2);
                        pstmt.setBinaryStream(count, new ByteArrayInputStream(temp), temp.length);
                    }

                    else {
                        // serialized parameters
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.BLOB);
                    }
                    count++;
                }

                if (changedIndexes[3]) {
                    if (((byte[]) record.get(3)) != null) {
                        // serialized exception details - or null
                        byte[] temp = (byte[]) record.get(3);
                        pstmt.setBinaryStream(count, new ByteArrayInputStream(temp), temp.length);
                    }

                    else {
                        // serialized exception details - or null
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.BLOB);
                    }
                    count++;
                }

                if (changedIndexes[5]) {
                    if (record.get(4) != null) {
                        // application name
                        pstmt.setString(count, (String) record.get(4));
                    }

                    else {
                        // application name
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.VARCHAR);
                    }
                    count++;
                }

                if (changedIndexes[6]) {
                    if (record.get(5) != null) {
                        // cei trace control identifier
                        pstmt.setString(count, (String) record.get(5));
                    }

                    else {
                        // cei trace control identifier
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.VARCHAR);
                    }
                    count++;
                }

                if (changedIndexes[8]) {
                    if (record.get(6) != null) {
                        // time that the record expires
                        pstmt.setTimestamp(count, (Timestamp) record.get(6));
                    }

                    else {
                        // time that the record expires
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.TIMESTAMP);
                    }
                    count++;
                }

                // Flag 4 is checked after flag 8 because wrapper type follows expiration time in
                // the column order. It needs the same non-null Boolean at record index 7 as in
                // Create.
                if (changedIndexes[4]) {
                    pstmt.setShort(count, ((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0);
                    count++;
                }

                if (changedIndexes[7]) {
                    if (record.get(8) != null) {
                        // user identity
                        pstmt.setString(count, (String) record.get(8));
                    }

                    else {
                        // user identity
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.VARCHAR);
                    }
                    count++;
                }

                // The key is bound in the SET part only when flag 0 is set. It is then the last
                // SET value, just before the WHERE key.
                if (changedIndexes[0]) {
                    if (record.get(0) != null) {
                        // this is the primary key, and we are assuming needs to be updated.
                        pstmt.setString(count, (String) record.get(0));
                    }

                    else {
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.VARCHAR);
                    }
                    count++;
                }

                // message identification for the WHERE clause
                pstmt.setString(count, (String) record.get(0));
                count++;

                // Execute the update.
                if (executeUpdate(con, pstmt, sqlNative) == 0) {
                    // Zero rows means no row with this message id existed.
                    throw createResourceException(new NoSuchEntityException(), getClass());
                }
            } // end if sql != null

        } catch (SQLException e) {
            throw createResourceException(e, getClass());
        } finally {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e) {
            } // Ignore exceptions on close
        }
    }

    /**
     * Generated method for the PartialStoreUsingOCC function
     * 
     * @param record the IndexedRecord we are wrapping
     * @param con the actual (Sql)Connection for native SQL.
     * @param spec the WSInteraction spec from the cmi.
     * @exception ResourceException Public access to the function PartialStoreUsingOCC
     */
    public void PartialStoreUsingOCC(IndexedRecord record, Object con, WSInteractionSpec spec) throws ResourceException {

        PreparedStatement pstmt = null;
        try {
            // get the interaction specs changedFieldsIndexes array
            boolean[] changedIndexes = spec.getChangedFieldsIndexes();

            // lazily initialize the list of update templates
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

            // use the changed indexes array to dynamically generate the
            // statement text
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // The old record supplies the wrapper type that the optimistic condition compares
            // against.
            IndexedRecord oldRecord = spec.getOldRecord();
            // A one-element array holding the old wrapper type, read once and bound after the
            // WHERE key.
            Object[] oldValue = new Object[1];

            // The old record is read before the statement text is built. The old record must
            // therefore be non-null and index 7 a Boolean even when no statement ends up being
            // executed.
            oldValue[0] = oldRecord.get(7);
            String sqlNativeOCC = template.nativeOptimisticQuery(changedIndexes);

            // As in PartialStore, a null statement text skips the update entirely and returns
            // normally.
            if (sqlNativeOCC != null) {
                int count = 1;
                pstmt = prepareStatement(con, sqlNativeOCC);

                if (changedIndexes[1]) {
                    if (((byte[]) record.get(1)) != null) {
                        // serialized failed message
                        byte[] temp = (byte[]) record.get(1);
                        pstmt.setBinaryStream(count, new ByteArrayInputStream(temp), temp.length);
                    }

                    else {
                        // serialized failed message
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.BLOB);
                    }
                    count++;
                }

                if (changedIndexes[2]) {
                    if (((byte[]) record.get(2)) != null) {
                        // serialized parameters
                        byte[] temp = (byte[]) record.get(2);
                        pstmt.setBinaryStream(count, new ByteArrayInputStream(temp), temp.length);
                    }

                    else {
                        // serialized parameters
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.BLOB);
                    }
                    count++;
                }

                if (changedIndexes[3]) {
                    if (((byte[]) record.get(3)) != null) {
                        // serialized exception details - or null
                        byte[] temp = (byte[]) record.get(3);
                        pstmt.setBinaryStream(count, new ByteArrayInputStream(temp), temp.length);
                    }

                    else {
                        // serialized exception details - or null
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.BLOB);
                    }
                    count++;
                }

                if (changedIndexes[5]) {
                    if (record.get(4) != null) {
                        // application name
                        pstmt.setString(count, (String) record.get(4));
                    }

                    else {
                        // application name
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.VARCHAR);
                    }
                    count++;
                }

                if (changedIndexes[6]) {
                    if (record.get(5) != null) {
                        // cei trace control identifier
                        pstmt.setString(count, (String) record.get(5));
                    }

                    else {
                        // cei trace control identifier
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.VARCHAR);
                    }
                    count++;
                }

                if (changedIndexes[8]) {
                    if (record.get(6) != null) {
                        // time that the record expires
                        pstmt.setTimestamp(count, (Timestamp) record.get(6));
                    }

                    else {
                        // time that the record expires
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.TIMESTAMP);
                    }
                    count++;
                }

                // Same flag-4 position rule as in PartialStore: it follows flag 8 and precedes
                // flag 7.
                if (changedIndexes[4]) {
                    pstmt.setShort(count, ((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0);
                    count++;
                }

                if (changedIndexes[7]) {
                    if (record.get(8) != null) {
                        // user identity
                        pstmt.setString(count, (String) record.get(8));
                    }

                    else {
                        // user identity
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.VARCHAR);
                    }
                    count++;
                }

                if (changedIndexes[0]) {
                    if (record.get(0) != null) {
                        // this is the primary key, and we are assuming needs to be updated.
                        pstmt.setString(count, (String) record.get(0));
                    }

                    else {
                        // the record was null so we set it as a NULL.
                        pstmt.setNull(count, Types.VARCHAR);
                    }
                    count++;
                }

                // message identification for the WHERE clause
                pstmt.setString(count, (String) record.get(0));
                count++;

                // The old wrapper type binds last, right after the WHERE message id. With only
                // flags 2 and 8 set it lands at parameter 4. The update then matches only a row
                // whose WRAPPERTYPE still equals the value in the old record.
                pstmt.setShort(count, ((Boolean) oldValue[0]).booleanValue() ? (short) 1 : (short) 0);
                count++;

                // Execute the update.
                if (executeUpdate(con, pstmt, sqlNativeOCC) == 0) {
                    // Zero rows covers both a missing row and a row whose WRAPPERTYPE no longer
                    // equals the old value.
                    throw createResourceException(new NoSuchEntityException(), getClass());
                }

            }

        } catch (SQLException e) {
            throw createResourceException(e, getClass());
        } finally {
            try {
                if (pstmt != null) {
                    returnPreparedStatement(con, pstmt);
                }
            } catch (SQLException e) {
            } // Ignore exceptions on close
        }
    }

}
