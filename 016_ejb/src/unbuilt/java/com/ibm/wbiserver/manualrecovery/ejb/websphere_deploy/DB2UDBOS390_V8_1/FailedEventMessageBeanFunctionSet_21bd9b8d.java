/*
 * Maps rows of the FAILEDEVENTMESSAGE table, keyed by the string MSGID and carrying the binary
 * JSERVICEMESSAGE column, to named data-access functions. Callers go through execute, which looks
 * up the function name from the WSInteractionSpec in functionHash and calls the matching method
 * with the record, connection and spec. Each method prepares its statement through inherited
 * helpers and binds index 0 of the IndexedRecord as the key and index 1 as the message bytes. It
 * then runs the statement and turns SQLExceptions and missing rows into ResourceExceptions.
 * Finders return the result wrapped by createCCIRecord, while writes and existence checks return
 * nothing. The two partial-store methods share a template list that is loaded on first use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;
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
 * All JDBC work goes through inherited helpers: prepareStatement, executeUpdate, executeQuery,
 * returnPreparedStatement, createResourceException and createCCIRecord. The only per-instance
 * state is the name-to-number map and the lazily filled template list.
 */
public class FailedEventMessageBeanFunctionSet_21bd9b8d extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Maps each function name accepted by execute to a case number of its switch; the constructor
     * fills it with sixteen entries and later code only reads it.
     */
    private HashMap functionHash;
    /**
     * Parameter 1 is MSGID and parameter 2 is JSERVICEMESSAGE, matching record indexes 0 and 1 as
     * bound in Create.
     */
    private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";
    private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";
    /**
     * Takes three parameters: the message bytes, the key again for SET MSGID, and the key for
     * WHERE. Store binds them as 1 = index 1, 2 = index 0, 3 = index 0, so the key is rewritten to
     * its own value.
     */
    private static String StoreQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
    /**
     * The SQL text is the same as StoreQuery_0, and StoreUsingOCC binds it the same way, so its
     * WHERE clause matches on the key alone.
     */
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
    /**
     * Every finder query selects MSGID and then JSERVICEMESSAGE under alias T1 and takes the key
     * as its only parameter; the variants differ only in the trailing locking clause.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
    private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * The SQL is the same as FindByPrimaryKeyQuery_0, so for any key this finder and the
     * primary-key finder read the same row.
     */
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Selects the constant 1, so only whether a row exists matters; ReadReadChecking tests this by
     * calling next on the result.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    /**
     * The same existence test with the RS locking clause, used by ReadReadCheckingForUpdate.
     */
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Inserts one row from the record: index 0 (a String) becomes MSGID and index 1 (a byte[])
     * becomes JSERVICEMESSAGE. For example, record ("m1", {1,2}) binds parameter 1 = "m1" and
     * parameter 2 = the two bytes. Other types at those indexes fail the casts with
     * ClassCastException, which the SQLException handler does not catch.
     */
    public void Create(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        // Starts as null so that finally returns a statement only when prepareStatement succeeded.
        PreparedStatement _ps = null;
        try
        {
            _ps = prepareStatement(connection, CreateQuery_0);
            String currentValue = (String)ir.get(0);
            // A null key is bound as SQL NULL with type code 12, java.sql.Types.VARCHAR.
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            byte bytes[] = (byte[])ir.get(1);
            // A null message is bound as SQL NULL with type code -3, java.sql.Types.VARBINARY.
            if(bytes != null)
                _ps.setBytes(2, bytes);
            else
                _ps.setNull(2, -3);
            int _numUpd = executeUpdate(connection, _ps, CreateQuery_0);
            // A zero update count is reported as a NoSuchEntityException wrapped in a
            // ResourceException, the same signal that Remove and the store methods use.
            if(_numUpd == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException _sqlx)
        {
            // SQL failures leave as ResourceExceptions built by the inherited
            // createResourceException, with this class as context.
            throw createResourceException(_sqlx, getClass());
        }
        finally
        {
            // The statement goes back through returnPreparedStatement on every exit path. An
            // SQLException raised while returning it is dropped, so it cannot replace an exception
            // that is already propagating.
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException e) {
            }
        }
    }

    /**
     * Deletes the row whose MSGID equals record index 0; no other index is read. Deleting a key
     * that has no row gives an update count of 0 and so a NoSuchEntityException.
     */
    public void Remove(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        try
        {
            _ps = prepareStatement(connection, RemoveQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            int _numUpd = executeUpdate(connection, _ps, RemoveQuery_0);
            if(_numUpd == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException _sqlx)
        {
            throw createResourceException(_sqlx, getClass());
        }
        finally
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException e) {
            }
        }
    }

    /**
     * Writes every column back for the key in record index 0, with parameters ordered by the SQL
     * rather than the record. For record ("m1", b) it binds 1 = b, 2 = "m1" and 3 = "m1". Because
     * both MSGID parameters come from the same index, this method never changes a row's key.
     */
    public void Store(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        try
        {
            _ps = prepareStatement(connection, StoreQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(2, currentValue);
            else
                _ps.setNull(2, 12);
            // The key is read again for the WHERE parameter; it is the same value already bound to
            // parameter 2.
            currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(3, currentValue);
            else
                _ps.setNull(3, 12);
            byte bytes[] = (byte[])ir.get(1);
            if(bytes != null)
                _ps.setBytes(1, bytes);
            else
                _ps.setNull(1, -3);
            int _numUpd = executeUpdate(connection, _ps, StoreQuery_0);
            // When no row matches, zero rows are updated, and this is reported as
            // NoSuchEntityException.
            if(_numUpd == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException _sqlx)
        {
            throw createResourceException(_sqlx, getClass());
        }
        finally
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException e) {
            }
        }
    }

    /**
     * Binds parameters and handles errors exactly as Store does, but uses StoreOCCQuery_0, whose
     * WHERE clause compares only MSGID.
     */
    public void StoreUsingOCC(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        try
        {
            _ps = prepareStatement(connection, StoreOCCQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(2, currentValue);
            else
                _ps.setNull(2, 12);
            currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(3, currentValue);
            else
                _ps.setNull(3, 12);
            byte bytes[] = (byte[])ir.get(1);
            if(bytes != null)
                _ps.setBytes(1, bytes);
            else
                _ps.setNull(1, -3);
            fun.getOldRecord();
            int _numUpd = executeUpdate(connection, _ps, StoreOCCQuery_0);
            if(_numUpd == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException _sqlx)
        {
            throw createResourceException(_sqlx, getClass());
        }
        finally
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException e) {
            }
        }
    }

    /**
     * Looks up the row for the key in record index 0 and passes the query's result set to
     * createCCIRecord for the return value. No existence check is made here; whatever the query
     * yields is handed on.
     */
    public Record FindByPrimaryKey(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        ResultSet _rst = null;
        try
        {
            _ps = prepareStatement(connection, FindByPrimaryKeyQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            // The result set is kept for the return value rather than read in this method.
            _rst = executeQuery(connection, _ps, FindByPrimaryKeyQuery_0);
        }
        catch(Throwable _e)
        {
            // Because Throwable is caught, casting errors and runtime exceptions are wrapped as
            // well. The statement is returned only on this failure path; on success the method
            // leaves it open together with the result set it passes on.
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException _se) {
            }
            throw createResourceException(_e, getClass());
        }
        return createCCIRecord(connection, _rst);
    }

    /**
     * Performs the same lookup as FindByPrimaryKey but uses FindByPrimaryKeyForUpdateQuery_0,
     * whose SQL appends FOR READ ONLY. Binding, error handling and the return value are the same.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        ResultSet _rst = null;
        try
        {
            _ps = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            _rst = executeQuery(connection, _ps, FindByPrimaryKeyForUpdateQuery_0);
        }
        catch(Throwable _e)
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException _se) {
            }
            throw createResourceException(_e, getClass());
        }
        return createCCIRecord(connection, _rst);
    }

    /**
     * Performs the same lookup using the query that ends in WITH RR USE AND KEEP UPDATE LOCKS, so
     * the database applies that isolation and lock clause to the row it reads.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        ResultSet _rst = null;
        try
        {
            _ps = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            _rst = executeQuery(connection, _ps, FindByPrimaryKeyForUpdateWithRRQuery_0);
        }
        catch(Throwable _e)
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException _se) {
            }
            throw createResourceException(_e, getClass());
        }
        return createCCIRecord(connection, _rst);
    }

    /**
     * Works like the RR variant but uses the WITH RS clause instead.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        ResultSet _rst = null;
        try
        {
            _ps = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            _rst = executeQuery(connection, _ps, FindByPrimaryKeyForUpdateWithRSQuery_0);
        }
        catch(Throwable _e)
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException _se) {
            }
            throw createResourceException(_e, getClass());
        }
        return createCCIRecord(connection, _rst);
    }

    /**
     * This finder is chosen by case 8 in execute; its SQL and binding match FindByPrimaryKey, with
     * the key taken from record index 0.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        ResultSet _rst = null;
        try
        {
            _ps = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            _rst = executeQuery(connection, _ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
        }
        catch(Throwable _e)
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException _se) {
            }
            throw createResourceException(_e, getClass());
        }
        return createCCIRecord(connection, _rst);
    }

    /**
     * The case 9 variant, carrying the FOR READ ONLY clause in parallel with
     * FindByPrimaryKey444Update.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        ResultSet _rst = null;
        try
        {
            _ps = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            _rst = executeQuery(connection, _ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
        }
        catch(Throwable _e)
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException _se) {
            }
            throw createResourceException(_e, getClass());
        }
        return createCCIRecord(connection, _rst);
    }

    /**
     * The case 10 variant, carrying the RR locking clause.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        ResultSet _rst = null;
        try
        {
            _ps = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            _rst = executeQuery(connection, _ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
        }
        catch(Throwable _e)
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException _se) {
            }
            throw createResourceException(_e, getClass());
        }
        return createCCIRecord(connection, _rst);
    }

    /**
     * The case 11 variant, carrying the RS locking clause.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        ResultSet _rst = null;
        try
        {
            _ps = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            _rst = executeQuery(connection, _ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
        }
        catch(Throwable _e)
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException _se) {
            }
            throw createResourceException(_e, getClass());
        }
        return createCCIRecord(connection, _rst);
    }


    /**
     * Registers all sixteen function names with case numbers 0 to 15. execute depends on these
     * numbers matching its switch cases, so a new function needs both a map entry here and a case
     * there.
     */
    public FailedEventMessageBeanFunctionSet_21bd9b8d()
    {
        // With an initial capacity of 16 and the default load factor of 0.75, the map resizes
        // once, at the thirteenth entry; this affects only speed, not lookups.
        functionHash = new HashMap(16);
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
        functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
        functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local", new Integer(8));
        functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update", new Integer(9));
        functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR", new Integer(10));
        functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS", new Integer(11));
        functionHash.put("ReadReadChecking", new Integer(12));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
        functionHash.put("PartialStore", new Integer(14));
        functionHash.put("PartialStoreUsingOCC", new Integer(15));
    }

    /**
     * Dispatches on the spec's function name, and the match is case-sensitive. For example,
     * "Store" maps to 2, so Store runs and null is returned, while "FindByPrimaryKey" maps to 4
     * and its Record is returned. A name missing from the map makes get return null, and the
     * intValue call then throws NullPointerException before any SQL runs.
     */
    public Record execute(WSInteractionSpec fun, IndexedRecord ir, Object connection)
        throws ResourceException
    {
        String methodName = fun.getFunctionName();
        // Stays null for the operations that return nothing, which are cases 0 to 3 and 12 to 15.
        Record returnValue = null;
        switch(((Integer)functionHash.get(methodName)).intValue())
        {
        case 0:
            Create(ir, connection, fun);
            break;

        case 1:
            Remove(ir, connection, fun);
            break;

        case 2:
            Store(ir, connection, fun);
            break;

        case 3:
            StoreUsingOCC(ir, connection, fun);
            break;

        case 4:
            returnValue = FindByPrimaryKey(ir, connection, fun);
            break;

        case 5:
            returnValue = FindByPrimaryKey444Update(ir, connection, fun);
            break;

        case 6:
            returnValue = FindByPrimaryKeyForUpdateWithRR(ir, connection, fun);
            break;

        case 7:
            returnValue = FindByPrimaryKeyForUpdateWithRS(ir, connection, fun);
            break;

        case 8:
            returnValue = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(ir, connection, fun);
            break;

        case 9:
            returnValue = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(ir, connection, fun);
            break;

        case 10:
            returnValue = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR(ir, connection, fun);
            break;

        case 11:
            returnValue = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS(ir, connection, fun);
            break;

        case 12:
            ReadReadChecking(ir, connection, fun);
            break;

        case 13:
            ReadReadCheckingForUpdate(ir, connection, fun);
            break;

        case 14:
            PartialStore(ir, connection, fun);
            break;

        case 15:
            PartialStoreUsingOCC(ir, connection, fun);
            break;

        }
        return returnValue;
    }

    /**
     * Runs SELECT 1 on the key. A missing row raises NoSuchEntityException.
     */
    public void ReadReadChecking(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        try
        {
            _ps = prepareStatement(connection, ReadReadQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            ResultSet _rst = executeQuery(connection, _ps, ReadReadQuery_0);
            // Only whether next returns true matters; the selected constant itself is never read.
            if(!_rst.next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException _sqlx)
        {
            throw createResourceException(_sqlx, getClass());
        }
        finally
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException e) {
            }
        }
    }

    /**
     * Runs the same existence check as ReadReadChecking, but with the query that carries the RS
     * lock clause. A missing row also gives NoSuchEntityException, and SQL errors are wrapped the
     * same way.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        try
        {
            _ps = prepareStatement(connection, ReadReadForUpdateQuery_0);
            String currentValue = (String)ir.get(0);
            if(currentValue != null)
                _ps.setString(1, currentValue);
            else
                _ps.setNull(1, 12);
            ResultSet _rst = executeQuery(connection, _ps, ReadReadForUpdateQuery_0);
            if(!_rst.next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException _sqlx)
        {
            throw createResourceException(_sqlx, getClass());
        }
        finally
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException e) {
            }
        }
    }

    /**
     * Fills the shared updateTemplateList from the helper's getUpdateTemplates. Both partial-store
     * methods call it only while the list is still null, so the helper runs once per instance
     * unless it returns null.
     */
    private void initializeUpdateTemplates()
        throws ResourceException
    {
        updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns marked in the spec's changed-field flags, where flag 0 is MSGID and
     * flag 1 is JSERVICEMESSAGE. The first template in updateTemplateList builds the SQL from
     * those flags. If it returns null, no statement is prepared or run and the method returns
     * normally.
     */
    public void PartialStore(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        try
        {
            // The array needs at least two entries, since flags 0 and 1 are read directly.
            boolean updateFlags[] = fun.getChangedFieldsIndexes();
            int i = 0;
            if(updateTemplateList == null)
                initializeUpdateTemplates();
            // i is always 0 here, so only the first template is ever used.
            RdbRuntimeUpdateTemplate t = (RdbRuntimeUpdateTemplate)updateTemplateList.get(i);
            String _updQuery = t.nativeQuery(updateFlags);
            if(_updQuery != null)
            {
                _ps = prepareStatement(connection, _updQuery);
                // changed columns are bound first, the key for the WHERE clause last
                byte numUpd = 1;
                // For example, flags {false, true} bind the bytes at 1 and the key at 2, while
                // flags {true, true} bind the bytes at 1, the key at 2 and the WHERE key at 3.
                // This numbering must match the placeholders in the SQL the template returns.
                if(updateFlags[1])
                {
                    byte bytes[] = (byte[])ir.get(1);
                    if(bytes != null)
                        _ps.setBytes(numUpd, bytes);
                    else
                        _ps.setNull(numUpd, -3);
                    numUpd++;
                }
                if(updateFlags[0])
                {
                    String currentValue = (String)ir.get(0);
                    if(currentValue != null)
                        _ps.setString(numUpd, currentValue);
                    else
                        _ps.setNull(numUpd, 12);
                    numUpd++;
                }
                String currentValue = (String)ir.get(0);
                _ps.setString(numUpd, currentValue);
                numUpd++;
                int UpdCount = executeUpdate(connection, _ps, _updQuery);
                // Zero rows updated becomes NoSuchEntityException, as in Store.
                if(UpdCount == 0)
                    throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch(SQLException _sqlx)
        {
            throw createResourceException(_sqlx, getClass());
        }
        finally
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException e) {
            }
        }
    }

    /**
     * Follows the same steps as PartialStore: the same first template, the same flag order and the
     * same parameter numbering, with the same outcome on a null query or a zero update count.
     */
    public void PartialStoreUsingOCC(IndexedRecord ir, Object connection, WSInteractionSpec fun)
        throws ResourceException
    {
        PreparedStatement _ps = null;
        try
        {
            // The flags come from the spec on each call, so the SQL text can differ from call to
            // call while the template list stays shared.
            boolean updateFlags[] = fun.getChangedFieldsIndexes();
            int i = 0;
            if(updateTemplateList == null)
                initializeUpdateTemplates();
            RdbRuntimeUpdateTemplate t = (RdbRuntimeUpdateTemplate)updateTemplateList.get(i);
            String _updQuery = t.nativeQuery(updateFlags);
            if(_updQuery != null)
            {
                _ps = prepareStatement(connection, _updQuery);
                // changed columns are bound first, the key for the WHERE clause last
                byte numUpd = 1;
                if(updateFlags[1])
                {
                    byte bytes[] = (byte[])ir.get(1);
                    if(bytes != null)
                        _ps.setBytes(numUpd, bytes);
                    else
                        _ps.setNull(numUpd, -3);
                    numUpd++;
                }
                if(updateFlags[0])
                {
                    String currentValue = (String)ir.get(0);
                    if(currentValue != null)
                        _ps.setString(numUpd, currentValue);
                    else
                        _ps.setNull(numUpd, 12);
                    numUpd++;
                }
                String currentValue = (String)ir.get(0);
                _ps.setString(numUpd, currentValue);
                numUpd++;
                int UpdCount = executeUpdate(connection, _ps, _updQuery);
                if(UpdCount == 0)
                    throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch(SQLException _sqlx)
        {
            throw createResourceException(_sqlx, getClass());
        }
        finally
        {
            try {
                if(_ps != null)
                    returnPreparedStatement(connection, _ps);
            } catch(SQLException e) {
            }
        }
    }

    /**
     * Null until the first PartialStore or PartialStoreUsingOCC call fills it through
     * initializeUpdateTemplates; after that, later partial stores on this instance reuse it.
     */
    private List updateTemplateList;
}
