/*
 * Maps one FAILEDEVENTDETAIL row, keyed by MSGID, between a nine-slot IndexedRecord and Oracle
 * SQL. Record slots 0 to 8 hold MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, WRAPPERTYPE,
 * APPLICATIONNAME, CEITRACECONTROL, USERIDENTITY and EXPIRATIONTIME in that order, and the fixed
 * statements list their columns in the same order. The caller's interaction spec names an
 * operation, and execute looks that name up in functionHash to run one of twelve methods: insert,
 * delete, full update, guarded full update, four selects (two with FOR UPDATE), two existence
 * checks and two partial updates built from an update template. The writes and checks turn "no
 * row" into NoSuchEntityException wrapped in ResourceException and hand their statement back
 * through returnPreparedStatement. The selects instead pass their result set to createCCIRecord
 * and keep the statement only on success.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;

/**
 * The statement helpers used throughout (prepareStatement, executeUpdate, executeQuery,
 * returnPreparedStatement, createResourceException and createCCIRecord) are not declared here, so
 * they come from WSResourceAdapterBase or its ancestors. DataAccessFunctionSet is satisfied by
 * execute, which is the single entry point the other public methods are reached through.
 */
public class FailedEventDetailBeanFunctionSet_9e454d17 extends WSResourceAdapterBase implements DataAccessFunctionSet {

//
// Private fields
//
    private java.util.HashMap functionHash;

// Prepared State strings
    private static String CreateQuery_0 = 	
			"INSERT" +
			" INTO FAILEDEVENTDETAIL" +
			" (MSGID," +
			" MESSAGE," +
			" PARAMETERS," +
			" EXCEPTIONDETAIL," +
			" WRAPPERTYPE," +
			" APPLICATIONNAME," +
			" CEITRACECONTROL," +
			" USERIDENTITY," +
			" EXPIRATIONTIME)" +
			" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * One placeholder, bound from record slot 0 by Remove.
     */
    private static String RemoveQuery_0 = 	
			"DELETE" +
			" FROM FAILEDEVENTDETAIL " +
			" WHERE MSGID = ?";
    /**
     * Parameters 1 to 8 set the eight non-key columns from record slots 1 to 8, parameter 9
     * rewrites MSGID and parameter 10 is the WHERE key. Store binds both 9 and 10 from slot 0, so
     * the key column is written back with its own value.
     */
    private static String StoreQuery_0 = 	
			"UPDATE FAILEDEVENTDETAIL " +
			" SET MESSAGE = ?," +
			" PARAMETERS = ?," +
			" EXCEPTIONDETAIL = ?," +
			" WRAPPERTYPE = ?," +
			" APPLICATIONNAME = ?," +
			" CEITRACECONTROL = ?," +
			" USERIDENTITY = ?," +
			" EXPIRATIONTIME = ?," +
			" MSGID = ?" +
			" WHERE MSGID = ?";
    /**
     * Same shape as StoreQuery_0 plus an eleventh parameter that must equal the stored
     * WRAPPERTYPE. StoreUsingOCC fills it from the old record, so if another writer has changed
     * that column the update matches zero rows and StoreUsingOCC raises NoSuchEntityException.
     */
    private static String StoreOCCQuery_0 = 	
			"UPDATE FAILEDEVENTDETAIL " +
			" SET MESSAGE = ?," +
			" PARAMETERS = ?," +
			" EXCEPTIONDETAIL = ?," +
			" WRAPPERTYPE = ?," +
			" APPLICATIONNAME = ?," +
			" CEITRACECONTROL = ?," +
			" USERIDENTITY = ?," +
			" EXPIRATIONTIME = ?," +
			" MSGID = ?" +
			" WHERE MSGID = ?" +
			" AND WRAPPERTYPE = ?";
    /**
     * Selects all nine columns in record slot order, so createCCIRecord sees them in the same
     * positions the write methods use.
     */
    private static String FindByPrimaryKeyQuery_0 = 	
			" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME" +
			" FROM FAILEDEVENTDETAIL " +
			" T1 WHERE T1.MSGID = ?";
    /**
     * FOR UPDATE makes Oracle lock the selected row until the current transaction ends, so other
     * writers wait.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = 	
			" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME" +
			" FROM FAILEDEVENTDETAIL " +
			" T1 WHERE T1.MSGID = ?" +
			" FOR UPDATE ";
    /**
     * The text matches FindByPrimaryKeyQuery_0 exactly: this relationship lookup resolves to a
     * single-row fetch by MSGID.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 = 	
			" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME" +
			" FROM FAILEDEVENTDETAIL " +
			" T1 WHERE T1.MSGID = ?";
    /**
     * The text matches FindByPrimaryKeyForUpdateQuery_0, including the row lock.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 = 	
			" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME" +
			" FROM FAILEDEVENTDETAIL " +
			" T1 WHERE T1.MSGID = ?" +
			" FOR UPDATE ";
    /**
     * Returns a constant 1 when a row exists with both the given MSGID and WRAPPERTYPE. Only
     * whether a row comes back matters to ReadReadChecking, not any column value.
     */
    private static String ReadReadQuery_0 = 	
			" SELECT 1" +
			" FROM FAILEDEVENTDETAIL " +
			" T1 WHERE T1.MSGID = ?" +
			" AND T1.WRAPPERTYPE = ?";
    /**
     * Locking form of ReadReadQuery_0, used by ReadReadCheckingForUpdate.
     */
    private static String ReadReadForUpdateQuery_0 = 	
			" SELECT 1" +
			" FROM FAILEDEVENTDETAIL " +
			" T1 WHERE T1.MSGID = ?" +
			" AND T1.WRAPPERTYPE = ?" +
			" FOR UPDATE ";

//
// Public methods
//

    /**
     *
     * The create function set implementation
     *
     * @param ir : The indexedRecord containing the fieldValues to be inserted with Key MSGID;
     * @param connection : The jdbc connection that will be used for the insert operation;
     *
     * @exception ResourceException
     */
     public void Create(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         // The statement is declared outside the try so the finally block can return it even when
         // a cast or bind step throws.
         java.sql.PreparedStatement preparedStatement0 = null;
         try {
             // Slot 0 is MSGID as a String. A null is bound as SQL NULL of type 12, which is
             // java.sql.Types.VARCHAR.
             preparedStatement0 = prepareStatement(connection, CreateQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(1, stateval);
            else
                preparedStatement0.setNull(1, 12);
            // Binary slots 1 to 3 go through setBytes. Nulls are typed -3, which is
            // java.sql.Types.VARBINARY.
            byte[] stateval1 = (byte[])ir.get(1);
            if (stateval1 != null)
                preparedStatement0.setBytes(2, stateval1);
            else
                preparedStatement0.setNull(2, -3);
            byte[] stateval2 = (byte[])ir.get(2);
            if (stateval2 != null)
                preparedStatement0.setBytes(3, stateval2);
            else
                preparedStatement0.setNull(3, -3);
            byte[] stateval3 = (byte[])ir.get(3);
            if (stateval3 != null)
                preparedStatement0.setBytes(4, stateval3);
            else
                preparedStatement0.setNull(4, -3);
            Boolean  stateval4 = (Boolean)ir.get(4);
            // WRAPPERTYPE is stored as a short, with Boolean.TRUE binding 1 and FALSE binding 0.
            // There is no null branch, so slot 4 must hold a non-null Boolean.
            preparedStatement0.setShort(5, stateval4.booleanValue() ? (short)1 : (short)0);
            String stateval5 = (String)ir.get(5);
            if (stateval5 != null)
                preparedStatement0.setString(6, stateval5);
            else
                preparedStatement0.setNull(6, 12);
            String stateval6 = (String)ir.get(6);
            if (stateval6 != null)
                preparedStatement0.setString(7, stateval6);
            else
                preparedStatement0.setNull(7, 12);
            String stateval7 = (String)ir.get(7);
            if (stateval7 != null)
                preparedStatement0.setString(8, stateval7);
            else
                preparedStatement0.setNull(8, 12);
            // EXPIRATIONTIME is a java.sql.Timestamp. A null is typed 93, which is
            // java.sql.Types.TIMESTAMP.
            java.sql.Timestamp stateval8 = (java.sql.Timestamp)ir.get(8);
            if (stateval8 != null)
                preparedStatement0.setTimestamp(9, stateval8);
            else
                preparedStatement0.setNull(9, 93);

             // executeUpdate returns the affected row count, which for this single-row INSERT is 1
             // on success.
             int ret = executeUpdate(connection, preparedStatement0, CreateQuery_0);
             if (ret == 0) {
                 // A count of zero is reported as NoSuchEntityException, wrapped by
                 // createResourceException together with this class.
                 throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
             }
         } catch (java.sql.SQLException ex) {
            // Any JDBC error raised while binding or executing is rethrown as a ResourceException.
            throw createResourceException(ex, this.getClass());
         } finally {
             // A failure to return the statement is swallowed, so it cannot replace an exception
             // already leaving the try block.
             try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException ex) {}
         }

    }

    /**
     *
     * The remove function set implementation
     *
     * @param ir : The indexedRecord containing the fieldValues to be removed with Key MSGID;
     * @param connection : The database connection that will be used for the remove operation;
     *
     * @exception ResourceException
     */
     public void Remove(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         java.sql.PreparedStatement preparedStatement0 = null;
         try {
             // Only the key is needed, and it goes to the single placeholder from slot 0.
             preparedStatement0 = prepareStatement(connection, RemoveQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(1, stateval);
            else
                preparedStatement0.setNull(1, 12);

             int ret = executeUpdate(connection, preparedStatement0, RemoveQuery_0);
             // Zero rows deleted means no row had this MSGID, which surfaces as
             // NoSuchEntityException.
             if (ret == 0) {
                 throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
             }
         } catch (java.sql.SQLException ex) {
            throw createResourceException(ex, this.getClass());
         } finally {
             try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException ex) {}
         }

    }

    /**
     *
     * The store function set implementation
     *
     * @param ir : The indexedRecord containing the fieldValues to be updated with Key MSGID;
     * @param connection : The database connection that will be used for the update operation;
     *
     * @exception ResourceException
     */
     public void Store(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         java.sql.PreparedStatement preparedStatement0 = null;
         try {
             // The key is bound first, to positions 9 and 10. JDBC binds by index, so the call
             // order does not matter.
             preparedStatement0 = prepareStatement(connection, StoreQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(9, stateval);
            else
                preparedStatement0.setNull(9, 12);
            // Slot 0 is read again for the WHERE key. Because it equals the value bound to
            // parameter 9, the SET never changes MSGID.
            String stateval1 = (String)ir.get(0);
            if (stateval1 != null)
                preparedStatement0.setString(10, stateval1);
            else
                preparedStatement0.setNull(10, 12);
            // Non-key slots shift down by one compared with Create because the key sits at the
            // end. For example, MESSAGE in slot 1 is parameter 1 here but parameter 2 in
            // CreateQuery_0.
            byte[] stateval2 = (byte[])ir.get(1);
            if (stateval2 != null)
                preparedStatement0.setBytes(1, stateval2);
            else
                preparedStatement0.setNull(1, -3);
            byte[] stateval3 = (byte[])ir.get(2);
            if (stateval3 != null)
                preparedStatement0.setBytes(2, stateval3);
            else
                preparedStatement0.setNull(2, -3);
            byte[] stateval4 = (byte[])ir.get(3);
            if (stateval4 != null)
                preparedStatement0.setBytes(3, stateval4);
            else
                preparedStatement0.setNull(3, -3);
            Boolean  stateval5 = (Boolean)ir.get(4);
            // As in Create, slot 4 must be a non-null Boolean and becomes 1 or 0.
            preparedStatement0.setShort(4, stateval5.booleanValue() ? (short)1 : (short)0);
            String stateval6 = (String)ir.get(5);
            if (stateval6 != null)
                preparedStatement0.setString(5, stateval6);
            else
                preparedStatement0.setNull(5, 12);
            String stateval7 = (String)ir.get(6);
            if (stateval7 != null)
                preparedStatement0.setString(6, stateval7);
            else
                preparedStatement0.setNull(6, 12);
            String stateval8 = (String)ir.get(7);
            if (stateval8 != null)
                preparedStatement0.setString(7, stateval8);
            else
                preparedStatement0.setNull(7, 12);
            // EXPIRATIONTIME is parameter 8, the last SET column before the key positions.
            java.sql.Timestamp stateval9 = (java.sql.Timestamp)ir.get(8);
            if (stateval9 != null)
                preparedStatement0.setTimestamp(8, stateval9);
            else
                preparedStatement0.setNull(8, 93);

             int ret = executeUpdate(connection, preparedStatement0, StoreQuery_0);
             // Zero rows updated means the key no longer exists, reported as
             // NoSuchEntityException.
             if (ret == 0) {
                 throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
             }
         } catch (java.sql.SQLException ex) {
            throw createResourceException(ex, this.getClass());
         } finally {
             try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException ex) {}
         }

    }

    /**
     *
     * The storeUsingOCC function set implementation
     *
     * @param ir : The indexedRecord containing the fieldValues to be updated with Key MSGID;
     * @param connection : The database connection that will be used for the update operation;
     *
     * @exception ResourceException
     */
     public void StoreUsingOCC(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         java.sql.PreparedStatement preparedStatement0 = null;
         try {
             // Parameters 1 to 10 are bound exactly as in Store. Only the eleventh differs.
             preparedStatement0 = prepareStatement(connection, StoreOCCQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(9, stateval);
            else
                preparedStatement0.setNull(9, 12);
            String stateval1 = (String)ir.get(0);
            if (stateval1 != null)
                preparedStatement0.setString(10, stateval1);
            else
                preparedStatement0.setNull(10, 12);
            byte[] stateval2 = (byte[])ir.get(1);
            if (stateval2 != null)
                preparedStatement0.setBytes(1, stateval2);
            else
                preparedStatement0.setNull(1, -3);
            byte[] stateval3 = (byte[])ir.get(2);
            if (stateval3 != null)
                preparedStatement0.setBytes(2, stateval3);
            else
                preparedStatement0.setNull(2, -3);
            byte[] stateval4 = (byte[])ir.get(3);
            if (stateval4 != null)
                preparedStatement0.setBytes(3, stateval4);
            else
                preparedStatement0.setNull(3, -3);
            Boolean  stateval5 = (Boolean)ir.get(4);
            preparedStatement0.setShort(4, stateval5.booleanValue() ? (short)1 : (short)0);
            String stateval6 = (String)ir.get(5);
            if (stateval6 != null)
                preparedStatement0.setString(5, stateval6);
            else
                preparedStatement0.setNull(5, 12);
            String stateval7 = (String)ir.get(6);
            if (stateval7 != null)
                preparedStatement0.setString(6, stateval7);
            else
                preparedStatement0.setNull(6, 12);
            String stateval8 = (String)ir.get(7);
            if (stateval8 != null)
                preparedStatement0.setString(7, stateval8);
            else
                preparedStatement0.setNull(7, 12);
            java.sql.Timestamp stateval9 = (java.sql.Timestamp)ir.get(8);
            if (stateval9 != null)
                preparedStatement0.setTimestamp(8, stateval9);
            else
                preparedStatement0.setNull(8, 93);
    
                // The spec's old record holds the values as they were read before this change, and
                // its slot 4 supplies the WRAPPERTYPE guard. For example, with old TRUE and new
                // FALSE the statement sets WRAPPERTYPE to 0 where MSGID matches and WRAPPERTYPE is
                // 1.
                IndexedRecord oldIr = ixnSpec.getOldRecord();
                Boolean  oldOccVal = (Boolean)oldIr.get(4);
                // The old record's slot 4 must also be a non-null Boolean.
                preparedStatement0.setShort(11, oldOccVal.booleanValue() ? (short)1 : (short)0);

             int ret = executeUpdate(connection, preparedStatement0, StoreOCCQuery_0);
             // Zero rows here covers both a missing key and a WRAPPERTYPE that differs from the
             // old value. Both raise the same NoSuchEntityException.
             if (ret == 0) {
                 throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
             }
         } catch (java.sql.SQLException ex) {
            throw createResourceException(ex, this.getClass());
         } finally {
             try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException ex) {}
         }

    }

    /**
     *
     * The findByPrimaryKey function set implementation.
     *
     * @param ir : The indexedRecord containing the fieldValues whose primary key get/getNextFields will be used to query the findByPrimaryKey with Key MSGID;
     * @param connection : The database connection that will be used for the findByPrimaryKey operation;
     *
     * @return a record created from the result set of the select statement;
     *
     * @exception ResourceException
     */
     public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         // There is no finally block: on success the statement stays open, because its result set
         // is still being read.
         java.sql.PreparedStatement preparedStatement0 = null;
         java.sql.ResultSet resultSet = null;
    
         try {
             // Only the key slot is read, so the other slots of the input record may hold
             // anything.
             preparedStatement0 = prepareStatement(connection, FindByPrimaryKeyQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(1, stateval);
            else
                preparedStatement0.setNull(1, 12);
    
             // Only this result set reaches createCCIRecord, together with the connection.
             resultSet = executeQuery(connection, preparedStatement0, FindByPrimaryKeyQuery_0);
         } catch (Throwable ex) {
            try {
                 // The statement is returned only on this failure path, and a SQLException raised
                 // while returning it is ignored so the original error is thrown.
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException sqle) {}
            throw createResourceException(ex, this.getClass());
         }
        // No check for an empty result is made here. Whatever createCCIRecord builds from zero or
        // one row is returned to execute.
        return createCCIRecord(connection, resultSet);
     }

 
    /**
     *
     * The findByPrimaryKey function set implementation that locks the selected row for update.
     *
     * @param ir : The indexedRecord containing the fieldValues whose primary key get/getNextFields will be used to query the findByPrimaryKey with Key MSGID;
     * @param connection : The database connection that will be used for the findByPrimaryKey operation;
     *
     * @return a record created from the result set of the select statement;
     *
     * @exception ResourceException
     */
     public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         // The same flow as FindByPrimaryKey, with the FOR UPDATE query.
         java.sql.PreparedStatement preparedStatement0 = null;
         java.sql.ResultSet resultSet = null;
    
         try {
             preparedStatement0 = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(1, stateval);
            else
                preparedStatement0.setNull(1, 12);
    
             // Running the query takes Oracle's row lock on the matched row for the rest of the
             // transaction.
             resultSet = executeQuery(connection, preparedStatement0, FindByPrimaryKeyForUpdateQuery_0);
         } catch (Throwable ex) {
            try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException sqle) {}
            // On failure the statement is returned first and the cause is wrapped, as in
            // FindByPrimaryKey.
            throw createResourceException(ex, this.getClass());
         }
        // On success the locked row's result set is turned into the returned record.
        return createCCIRecord(connection, resultSet);
     }

    /**
     *
     * The findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local function set implementation.
     *
     * @param ir : The indexedRecord containing the fieldValues whose foreign key get/getNextFields will be used to query the findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local with Keys [MSGID];
     * @param connection : The database connection that will be used for the findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local operation;
     *
     * @return a record created from the result set of the select statement;
     *
     * @exception ResourceException
     */
     public javax.resource.cci.Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         // The same flow as FindByPrimaryKey. The relationship lookup uses the same MSGID key from
         // slot 0.
         java.sql.PreparedStatement preparedStatement0 = null;
         java.sql.ResultSet resultSet = null;
   
         try {
             preparedStatement0 = prepareStatement(connection, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(1, stateval);
            else
                preparedStatement0.setNull(1, 12);
    
             // The query text differs from FindByPrimaryKeyQuery_0 only in its constant name, and
             // that name is also passed to executeQuery.
             resultSet = executeQuery(connection, preparedStatement0, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
         } catch (Throwable ex) {
            try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException sqle) {}
            // Any Throwable, including a bad cast of slot 0, becomes a ResourceException after the
            // statement is returned.
            throw createResourceException(ex, this.getClass());
         }
        return createCCIRecord(connection, resultSet);
     }

 
    /**
     *
     * The findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local function set implementation that locks the selected row for update.
     *
     * @param ir : The indexedRecord containing the fieldValues whose foreign key get/getNextFields will be used to query the findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local with Keys [MSGID];
     * @param connection : The database connection that will be used for the findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local operation;
     *
     * @return a record created from the result set of the select statement;
     *
     * @exception ResourceException
     */
     public javax.resource.cci.Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         // Locking counterpart of the relationship lookup, with the same binding and error
         // handling.
         java.sql.PreparedStatement preparedStatement0 = null;
         java.sql.ResultSet resultSet = null;
   
         try {
             preparedStatement0 = prepareStatement(connection, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(1, stateval);
            else
                preparedStatement0.setNull(1, 12);
    
             // Executing this takes the FOR UPDATE row lock on the matched row.
             resultSet = executeQuery(connection, preparedStatement0, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
         } catch (Throwable ex) {
            try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException sqle) {}
            throw createResourceException(ex, this.getClass());
         }
        // The result set goes to createCCIRecord while the statement is left unreturned.
        return createCCIRecord(connection, resultSet);
     }

   public FailedEventDetailBeanFunctionSet_9e454d17() {

      // There are twelve entries, one per operation. Each name must equal a function name the spec
      // can return, and each number must match a case in execute's switch.
      functionHash=new java.util.HashMap(12);
      // The write and check operations take codes 0 to 3 and 8 to 11, and the finders take 4 to 7.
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
		 * Execute.
		 * 
		 * This execute method basically uses a hash map to invoke various
		 * functions that are available in this class.
		 * 
		 * @param ixnSpec the ixn spec
		 * @param input the input
		 * @param connection the connection
		 * 
		 * @return the CCI record
		 * 
		 * @throws ResourceException the resource exception
		 */
		public javax.resource.cci.Record execute(WSInteractionSpec ixnSpec, javax.resource.cci.IndexedRecord input, Object connection) throws ResourceException {
       // The function name carried by the spec is the only thing that selects the operation.
       String functioncode = ixnSpec.getFunctionName();
       // Stays null for every code except 4 to 7, so callers of write and check operations get
       // null back.
       javax.resource.cci.Record result = null;
  
       // The name is mapped to its code and unboxed, then switched on. Every code placed in
       // functionHash by the constructor has a case.
       switch(((Integer)functionHash.get(functioncode)).intValue()) {
        case 0:
          // Errors from each operation propagate out of execute unchanged as ResourceException.
          this.Create(input, connection, ixnSpec);
          break;
 
        case 1:
          this.Remove(input, connection, ixnSpec);
          break;
 
        case 2:
          this.Store(input, connection, ixnSpec);
          break;
 
        case 3:
          this.StoreUsingOCC(input, connection, ixnSpec);
          break;
 
        case 4:
          // Only the four finder cases assign result.
          result = this.FindByPrimaryKey(input, connection, ixnSpec);
          break;
 
        case 5:
          result = this.FindByPrimaryKey444Update(input, connection, ixnSpec);
          break;
 
        case 6:
          result = this.findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(input, connection, ixnSpec);
          break;
 
        case 7:
          result = this.findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(input, connection, ixnSpec);
          break;
 
        case 8:
          // The existence checks return nothing, and a missing row shows up only as the exception
          // they throw.
          this.ReadReadChecking(input, connection, ixnSpec);
          break;
 
        case 9:
          this.ReadReadCheckingForUpdate(input, connection, ixnSpec);
          break;
 
         case 10:
             // The partial updates build their SQL from the spec's changed-field flags rather than
             // from a fixed query.
             this.PartialStore(input, connection, ixnSpec);
             break;
          
         case 11:
             this.PartialStoreUsingOCC(input, connection, ixnSpec);
             break;
       }
       return result;
     }
     

    /** 
     *
     * The ReadReadChecking function set implementation
     *
     * @param ir : The indexedRecord containing the fieldValues to be checked;
     * @param connection : The database connection that will be used for the ReadReadChecking operation;
     *
     * @exception ResourceException
     */
     public void ReadReadChecking(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         java.sql.PreparedStatement preparedStatement0 = null;
         try {
             // The check record uses its own layout: slot 0 is MSGID and slot 1 is the WRAPPERTYPE
             // Boolean, unlike slot 4 in the entity record.
             preparedStatement0 = prepareStatement(connection, ReadReadQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(1, stateval);
            else
                preparedStatement0.setNull(1, 12);
            Boolean  stateval1 = (Boolean)ir.get(1);
            // Slot 1 must be a non-null Boolean, and it is bound as 1 or 0 to match the stored
            // short.
            preparedStatement0.setShort(2, stateval1.booleanValue() ? (short)1 : (short)0);
    
             // A key with no matching row raises NoSuchEntityException.
             java.sql.ResultSet resultSet = executeQuery(connection, preparedStatement0, ReadReadQuery_0);
             if (!resultSet.next()) {
                 throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
             }
         } catch (java.sql.SQLException ex) {
            // SQL errors are wrapped as ResourceException. The statement is still returned in the
            // finally block.
            throw createResourceException(ex, this.getClass());
         } finally {
             try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException ex) {}
         }

    }


    /** 
     *
     * The ReadReadCheckingForUpdate function set implementation
     *
     * @param ir : The indexedRecord containing the fieldValues to be checked;
     * @param connection : The database connection that will be used for the ReadReadCheckingForUpdate operation;
     *
     * @exception ResourceException
     */
     public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord ir, Object connection, WSInteractionSpec ixnSpec) throws ResourceException {
         java.sql.PreparedStatement preparedStatement0 = null;
         try {
             // Same two-slot layout as ReadReadChecking: MSGID in slot 0 and the WRAPPERTYPE
             // Boolean in slot 1.
             preparedStatement0 = prepareStatement(connection, ReadReadForUpdateQuery_0);String stateval = (String)ir.get(0);
            if (stateval != null)
                preparedStatement0.setString(1, stateval);
            else
                preparedStatement0.setNull(1, 12);
            Boolean  stateval1 = (Boolean)ir.get(1);
            // The Boolean becomes 1 or 0, so the lock only applies when the stored flag matches.
            preparedStatement0.setShort(2, stateval1.booleanValue() ? (short)1 : (short)0);
    
             // Executing the query takes the row lock from FOR UPDATE; a missing row raises
             // NoSuchEntityException.
             java.sql.ResultSet resultSet = executeQuery(connection, preparedStatement0, ReadReadForUpdateQuery_0);
             if (!resultSet.next()) {
                 throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
             }
         } catch (java.sql.SQLException ex) {
            // A NoSuchEntityException thrown above is already a ResourceException, and only
            // SQLExceptions are wrapped here.
            throw createResourceException(ex, this.getClass());
         } finally {
             try {
                 if (preparedStatement0 != null)
                     returnPreparedStatement(connection, preparedStatement0);
             } catch (java.sql.SQLException ex) {}
         }

    }


    /**
     * Stays null until the first partial update needs it, then keeps the templates for later calls
     * on this instance.
     */
    private List updateTemplateList = null;
    
    private void initializeUpdateTemplates() throws ResourceException {
        // Fills the list from FailedEventDetailBeanPartialUpdateQueryHelper. Only element 0 is
        // used by either partial update.
        updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
    
    /**
     * 
     * The PartialStore function set implementation
     * 
     * @param ir -
     *            The indexedRecord containing the fieldValues to be updated;
     * @param connection -
     *            The database connection that will be used for the Store operation;
     * 
     * @exception ResourceException
     */
    public void PartialStore(IndexedRecord ir, Object connection,
            WSInteractionSpec ixnSpec) throws ResourceException {
        java.sql.PreparedStatement preparedStatement0 = null;

        try {
            // One flag per record slot (0 to 8). A true flag means that column changed and must
            // appear in the generated SET clause.
            boolean[] updtFldIndicators = ixnSpec.getChangedFieldsIndexes();

            // Lazy load: the templates are fetched only once a partial update runs on this
            // instance.
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

            // The template turns the flags into native SQL covering only the flagged columns.
            String nativeQry =
                    ((RdbRuntimeUpdateTemplate) updateTemplateList.get(0))
                            .nativeQuery(updtFldIndicators);

            // A null query skips the update entirely and returns normally, with no statement
            // prepared and no row count check.
            if (nativeQry != null) {
                preparedStatement0 = prepareStatement(connection, nativeQry);
                // Placeholders are numbered by how many columns are actually included, so each
                // bound column advances the counter by one.
                int nextSetIndex = 1;
                
                // Changed columns are bound in slot order 1 to 8, then MSGID, then the key, which
                // must match the placeholder order of nativeQry. For example, with only MESSAGE
                // and EXPIRATIONTIME flagged, MESSAGE is 1, EXPIRATIONTIME is 2 and the WHERE key
                // is 3.
                if (updtFldIndicators[1]) { // TMReference.MESSAGE
					byte[] stateval = (byte[])ir.get(1);
					if (stateval != null)
						preparedStatement0.setBytes(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, -3);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[2]) { // TMReference.PARAMETERS
					byte[] stateval = (byte[])ir.get(2);
					if (stateval != null)
						preparedStatement0.setBytes(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, -3);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[3]) { // TMReference.EXCEPTIONDETAIL
					byte[] stateval = (byte[])ir.get(3);
					if (stateval != null)
						preparedStatement0.setBytes(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, -3);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[4]) { // TMReference.WRAPPERTYPE
					Boolean stateval = (Boolean)ir.get(4);
					// As in the full update, a flagged WRAPPERTYPE must be a non-null Boolean and
					// becomes 1 or 0.
					preparedStatement0.setShort(nextSetIndex, stateval.booleanValue() ? (short)1 : (short)0);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[5]) { // TMReference.APPLICATIONNAME
					String stateval = (String)ir.get(5);
					if (stateval != null)
						preparedStatement0.setString(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 12);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[6]) { // TMReference.CEITRACECONTROL
					String stateval = (String)ir.get(6);
					if (stateval != null)
						preparedStatement0.setString(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 12);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[7]) { // TMReference.USERIDENTITY
					String stateval = (String)ir.get(7);
					if (stateval != null)
						preparedStatement0.setString(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 12);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[8]) { // TMReference.EXPIRATIONTIME
					java.sql.Timestamp stateval = (java.sql.Timestamp)ir.get(8);
					if (stateval != null)
						preparedStatement0.setTimestamp(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 93);
					nextSetIndex++;
				}
				 

				// MSGID is bound as a SET value only when its flag is true, and it always comes
				// after the non-key columns.
				if (updtFldIndicators[0]) { // TMReference.MSGID
					String stateval = (String)ir.get(0);
					if (stateval != null)
						preparedStatement0.setString(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 12);
					nextSetIndex++;
				}
								
				// The WHERE key is always bound, from slot 0, after every SET value.
				preparedStatement0.setString(nextSetIndex, (String)ir.get(0));
				nextSetIndex++;
                              
                // The generated query is also the SQL text passed to executeUpdate.
                int ret = executeUpdate(connection, preparedStatement0, nativeQry);
                // Zero rows updated means the key was not found, raising NoSuchEntityException.
                if (ret == 0) {
                    throw createResourceException(
                            new javax.ejb.NoSuchEntityException(), this
                                    .getClass());
                }
            }
        } catch (java.sql.SQLException ex) {
            // Only SQL errors are wrapped here. A ResourceException from the template helper
            // passes through as it is.
            throw createResourceException(ex, this.getClass());
        } finally {
            try {
                if (preparedStatement0 != null)
                    returnPreparedStatement(connection, preparedStatement0);
            } catch (java.sql.SQLException ex) {
            }
        }
    }

    /**
     * 
     * The PartialStoreUsingOCC function set implementation
     * 
     * @param ir -
     *            The indexedRecord containing the fieldValues to be updated;
     * @param connection -
     *            The database connection that will be used for the Store operation;
     * 
     * @exception ResourceException
     */
    public void PartialStoreUsingOCC(IndexedRecord ir, Object connection,
            WSInteractionSpec ixnSpec) throws ResourceException {
        java.sql.PreparedStatement preparedStatement0 = null;
        
        try {
            // The same changed-field flags as PartialStore, indexed by record slot.
            boolean[] updtFldIndicators = ixnSpec.getChangedFieldsIndexes();

            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

            // Only the first template is used, the same one PartialStore uses.
            RdbRuntimeUpdateTemplate updtTmplt = 
                    (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // The old record from the spec keeps WRAPPERTYPE as it was read, before this update.
            IndexedRecord oldIr = ixnSpec.getOldRecord();
            Object[] occFieldValues = 
                    new Object[1];
            // The old WRAPPERTYPE is captured before the SQL is built. It is bound last, as the
            // optimistic guard.
            occFieldValues[0] = oldIr.get(4);

            // The optimistic form of the template query, which ends with a WRAPPERTYPE condition
            // after the key.
            String nativeQry =
                    updtTmplt.nativeOptimisticQuery(updtFldIndicators);

            // A null query again means nothing is updated and no exception is raised.
            if (nativeQry != null) {
                preparedStatement0 = prepareStatement(connection, nativeQry);
                // Binding follows the same order as PartialStore, with one extra parameter at the
                // end.
                int nextSetIndex = 1;
                
                if (updtFldIndicators[1]) { // TMReference.MESSAGE
					byte[] stateval = (byte[])ir.get(1);
					if (stateval != null)
						preparedStatement0.setBytes(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, -3);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[2]) { // TMReference.PARAMETERS
					byte[] stateval = (byte[])ir.get(2);
					if (stateval != null)
						preparedStatement0.setBytes(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, -3);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[3]) { // TMReference.EXCEPTIONDETAIL
					byte[] stateval = (byte[])ir.get(3);
					if (stateval != null)
						preparedStatement0.setBytes(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, -3);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[4]) { // TMReference.WRAPPERTYPE
					Boolean stateval = (Boolean)ir.get(4);
					preparedStatement0.setShort(nextSetIndex, stateval.booleanValue() ? (short)1 : (short)0);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[5]) { // TMReference.APPLICATIONNAME
					String stateval = (String)ir.get(5);
					if (stateval != null)
						preparedStatement0.setString(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 12);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[6]) { // TMReference.CEITRACECONTROL
					String stateval = (String)ir.get(6);
					if (stateval != null)
						preparedStatement0.setString(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 12);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[7]) { // TMReference.USERIDENTITY
					String stateval = (String)ir.get(7);
					if (stateval != null)
						preparedStatement0.setString(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 12);
					nextSetIndex++;
				}
				 
				if (updtFldIndicators[8]) { // TMReference.EXPIRATIONTIME
					java.sql.Timestamp stateval = (java.sql.Timestamp)ir.get(8);
					if (stateval != null)
						preparedStatement0.setTimestamp(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 93);
					nextSetIndex++;
				}
				 

				// MSGID is added to the SET values only when flagged, just before the key.
				if (updtFldIndicators[0]) { // TMReference.MSGID
					String stateval = (String)ir.get(0);
					if (stateval != null)
						preparedStatement0.setString(nextSetIndex, stateval);
					else
						preparedStatement0.setNull(nextSetIndex, 12);
					nextSetIndex++;
				}
								
				// The WHERE key from slot 0 always follows the SET values.
				preparedStatement0.setString(nextSetIndex, (String)ir.get(0));
				nextSetIndex++;
                
				// The guard value is bound as 1 or 0. For example, with only APPLICATIONNAME
				// flagged, APPLICATIONNAME is 1, the key is 2 and the old WRAPPERTYPE is 3.
				preparedStatement0.setShort(nextSetIndex, ((Boolean) occFieldValues[0]).booleanValue() ? (short)1 : (short)0);
                nextSetIndex++;
                    
                int ret = executeUpdate(connection, preparedStatement0, nativeQry);
                // Zero rows covers both a missing key and a WRAPPERTYPE changed by another writer.
                if (ret == 0) {
                    throw createResourceException(
                            new javax.ejb.NoSuchEntityException(), this
                                    .getClass());
                }
            }
        } catch (java.sql.SQLException ex) {
            // SQL errors become ResourceException, and the finally block below still returns the
            // statement if one was prepared.
            throw createResourceException(ex, this.getClass());
        } finally {
            try {
                if (preparedStatement0 != null)
                    returnPreparedStatement(connection, preparedStatement0);
            } catch (java.sql.SQLException ex) {
            }
        }
    }

}
