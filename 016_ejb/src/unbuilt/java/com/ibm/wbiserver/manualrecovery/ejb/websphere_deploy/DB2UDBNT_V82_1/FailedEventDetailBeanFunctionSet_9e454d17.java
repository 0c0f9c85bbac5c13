/*
 * Maps a nine-slot record for the FAILEDEVENTDETAIL table onto JDBC statements, one operation per
 * call. execute looks up the function name carried by the interaction spec in functionHash and
 * calls one of sixteen operations: insert, delete, full update, full update checked against an old
 * value, lookups by MSGID with several locking clauses, a row-presence check, and partial updates
 * whose SQL comes from a template. For most operations, slots 0 to 8 hold MSGID, MESSAGE,
 * PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE and
 * USERIDENTITY, and WRAPPERTYPE travels as a Boolean that is stored as short 1 or 0. Each
 * operation prepares a statement through the inherited adapter helpers, binds null values as typed
 * SQL NULLs, and wraps failures in ResourceException; a write that touches no row raises
 * NoSuchEntityException. The partial-update template list is loaded on the first partial store and
 * reused by later calls on the same instance.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Every operation is built from the inherited helpers prepareStatement, executeUpdate,
 * executeQuery, returnPreparedStatement, createResourceException and createCCIRecord, always
 * passing the same opaque connection object it was given.
 */
public class FailedEventDetailBeanFunctionSet_9e454d17 extends WSResourceAdapterBase implements DataAccessFunctionSet{

    /**
     * Maps each operation name to the case number used by the switch in execute; it is filled once
     * in the constructor and only read afterwards.
     */
    private java.util.HashMap functionHash;
    /**
     * The nine placeholders follow record slot order, so Create binds slot n to parameter n+1.
     */
    private static String       CreateQuery_0 =
		"INSERT INTO FAILEDEVENTDETAIL" +
        " (MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY)" +
        " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
    /**
     * The only parameter is the MSGID key taken from slot 0.
     */
    private static String       RemoveQuery_0 =
		"DELETE FROM FAILEDEVENTDETAIL " +
        " WHERE MSGID = ?";
    
    /**
     * Parameters 1 to 8 are the non-key columns in slot order 1 to 8, parameter 9 rewrites MSGID
     * and parameter 10 is the key in the WHERE clause; Store fills both 9 and 10 from slot 0, so
     * the key is written back with its own value.
     */
    private static String       StoreQuery_0 =
		"UPDATE FAILEDEVENTDETAIL " +
        " SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?" +
        ", MSGID = ? WHERE MSGID = ?";
    
    /**
     * Identical to StoreQuery_0 plus an eleventh parameter that requires WRAPPERTYPE to still hold
     * the value read earlier; if the stored value differs, no row matches and the update count is
     * 0.
     */
    private static String       StoreOCCQuery_0 =
		"UPDATE FAILEDEVENTDETAIL " +
        " SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?" +
        ", MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";
    
    /**
     * The select list follows record slot order, which is what createCCIRecord receives in the
     * result set.
     */
    private static String       FindByPrimaryKeyQuery_0 =
		" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY" +
        " FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
    
    /**
     * Same lookup as FindByPrimaryKeyQuery_0 with FOR READ ONLY appended and no lock clause.
     */
    private static String       FindByPrimaryKeyForUpdateQuery_0 =
		" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY" +
        " FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
    
    /**
     * Adds a repeatable-read isolation clause that keeps update locks on the row that is read.
     */
    private static String       FindByPrimaryKeyForUpdateWithRRQuery_0 =
		" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY" +
        " FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    
    /**
     * Adds a read-stability isolation clause that keeps update locks on the row that is read.
     */
    private static String       FindByPrimaryKeyForUpdateWithRSQuery_0 =
		" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY" +
        " FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    
    /**
     * Same text as FindByPrimaryKeyQuery_0: this finder also selects one row by MSGID.
     */
    private static String       findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 =
		" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY" +
        " FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
    
    /**
     * This query and the next two repeat the three locking variants of the primary-key lookup, one
     * for one.
     */
    private static String       findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 =
		" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY" +
        " FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
    
    private static String       findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 =
		" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY" +
        " FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    
    private static String       findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 =
		" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY" +
        " FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    
    /**
     * Selects the constant 1 only when the row with this MSGID still has the given WRAPPERTYPE, so
     * only the presence of a row matters to the caller.
     */
    private static String       ReadReadQuery_0 =
		" SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";
    
    /**
     * Same presence check as ReadReadQuery_0, but it keeps update locks on the matched row under
     * read stability.
     */
    private static String       ReadReadForUpdateQuery_0 =
		" SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    
    /**
     * Stays null until the first PartialStore or PartialStoreUsingOCC call loads it; only element
     * 0 is ever read.
     */
    private List                updateTemplateList = null;
       
    /**
     * Inserts one row built from all nine slots of the input record; the spec argument is not
     * read.
     */
    public void Create(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try {
            // The statement is obtained through the adapter for this connection and must go back
            // through returnPreparedStatement, which the finally block does.
            ps = prepareStatement(conn, CreateQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            // A null key is bound as a typed VARCHAR NULL rather than skipped, because every one
            // of the nine placeholders must have a value before execution.
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}
            
            // MESSAGE
            
            byte[] x1 = (byte[])inputRecord.get(1);
            // Binary columns are streamed from the array with its exact length; a null array
            // becomes a BLOB NULL.
            if (x1 != null)
            {ps.setBinaryStream(2, new java.io.ByteArrayInputStream(x1), x1.length);}
            else
            {ps.setNull(2, java.sql.Types.BLOB);}
            
            // PARAMETERS
            
            byte[] x2 = (byte[])inputRecord.get(2);
            // PARAMETERS follows the same rule as MESSAGE: a null array becomes a BLOB NULL.
            if (x2 != null)
            {ps.setBinaryStream(3, new java.io.ByteArrayInputStream(x2), x2.length);}
            else
            {ps.setNull(3, java.sql.Types.BLOB);}
            
            // EXCEPTIONDETAIL
            
            byte[] x3 = (byte[])inputRecord.get(3);
            // EXCEPTIONDETAIL follows the same rule: a null array becomes a BLOB NULL.
            if (x3 != null)
            {ps.setBinaryStream(4, new java.io.ByteArrayInputStream(x3), x3.length);}
            else
            {ps.setNull(4, java.sql.Types.BLOB);}
            
            // APPLICATIONNAME
            
            java.lang.String x3arg = (java.lang.String)inputRecord.get(4);
            if (x3arg != null)
            {ps.setString(5, x3arg);}
            else
            {ps.setNull(5, java.sql.Types.VARCHAR);}
            
            // CEITRACECONTROL
            
            java.lang.String x4 = (java.lang.String)inputRecord.get(5);
            if (x4 != null)
            {ps.setString(6, x4);}
            else
            {ps.setNull(6, java.sql.Types.VARCHAR);}
            
            // EXPIRATIONTIME
            
            java.sql.Timestamp x5 = (java.sql.Timestamp)inputRecord.get(6);
            // A null expiration time is stored as a TIMESTAMP NULL.
            if (x5 != null)
            {ps.setTimestamp(7, x5);}
            else
            {ps.setNull(7, java.sql.Types.TIMESTAMP);}
            
            // WRAPPERTYPE
            
            boolean x5key = (((Boolean)inputRecord.get(7)).booleanValue());
            // Slot 7 must hold a non-null Boolean: the unboxing on the line above throws
            // NullPointerException on null, which the SQLException handler does not wrap. true is
            // stored as 1 and false as 0.
            ps.setShort(8, x5key ? (short)1 : (short)0);
            
            // USERIDENTITY
            
            java.lang.String x6key = (java.lang.String)inputRecord.get(8);
            if (x6key != null)
            {ps.setString(9, x6key);}
            else
            {ps.setNull(9, java.sql.Types.VARCHAR);}

            // This is an insert (one row).
            //
            int count = executeUpdate(conn, ps, CreateQuery_0);
            // An insert that reports zero rows is turned into a NoSuchEntityException wrapped in
            // ResourceException, so callers see one exception type.
            if (count == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
            } 
        } catch (java.sql.SQLException exp) {
            // Driver errors, such as a duplicate MSGID rejected by the database, are wrapped with
            // this class for context.
            throw createResourceException(exp, getClass());
        } finally {
            // The statement is returned on every path, and a failure while returning it is ignored
            // so it cannot hide the exception already being thrown.
            try {
                if (ps != null) {
                    returnPreparedStatement(conn, ps);
                }
            } catch (java.sql.SQLException ignored) {
            }
        }
    }
    
    /**
     * Deletes the row whose MSGID is in slot 0; no other slot is read.
     */
    public void Remove(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(conn, RemoveQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            int count = executeUpdate(conn, ps, RemoveQuery_0);
            // Deleting a MSGID that has no row affects zero rows and is reported as
            // NoSuchEntityException, not treated as a quiet success.
            if (count == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
            } 
        } catch (java.sql.SQLException exp) {
            // Any SQLException from binding or execution is wrapped in a ResourceException.
            throw createResourceException(exp, getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(conn, ps);
                }
            } catch (java.sql.SQLException ignored) {
            }
        }
    }
    
    /**
     * Rewrites every column of the row whose MSGID is in slot 0.
     */
    public void Store(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(conn, StoreQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            // Parameters are bound out of textual order; JDBC only needs all ten set before
            // execution. Here slot 0 goes to parameter 9, the SET value for MSGID.
            if (x1key != null)
            {ps.setString(9, x1key);}
            else
            {ps.setNull(9, java.sql.Types.VARCHAR);}
            
            // MSGID
            
            java.lang.String x2key = (java.lang.String)inputRecord.get(0);
            // The same slot 0 value fills parameter 10, the WHERE key, so the row is found and
            // updated under the key it already has.
            if (x2key != null)
            {ps.setString(10, x2key);}
            else
            {ps.setNull(10, java.sql.Types.VARCHAR);}
            
            // MESSAGE
            
            byte[] x1 = (byte[])inputRecord.get(1);
            // From here on, slot n binds to parameter n for slots 1 to 8, one lower than in Create
            // because MSGID is no longer first.
            if (x1 != null)
            {ps.setBinaryStream(1, new java.io.ByteArrayInputStream(x1), x1.length);}
            else
            {ps.setNull(1, java.sql.Types.BLOB);}
            
            // PARAMETERS
            
            byte[] x2 = (byte[])inputRecord.get(2);
            if (x2 != null)
            {ps.setBinaryStream(2, new java.io.ByteArrayInputStream(x2), x2.length);}
            else
            {ps.setNull(2, java.sql.Types.BLOB);}
            
            // EXCEPTIONDETAIL
            
            byte[] x3 = (byte[])inputRecord.get(3);
            if (x3 != null)
            {ps.setBinaryStream(3, new java.io.ByteArrayInputStream(x3), x3.length);}
            else
            {ps.setNull(3, java.sql.Types.BLOB);}
            
            // APPLICATIONNAME
            
            java.lang.String x3arg = (java.lang.String)inputRecord.get(4);
            if (x3arg != null)
            {ps.setString(4, x3arg);}
            else
            {ps.setNull(4, java.sql.Types.VARCHAR);}
            
            // CEITRACECONTROL
            
            java.lang.String x4 = (java.lang.String)inputRecord.get(5);
            if (x4 != null)
            {ps.setString(5, x4);}
            else
            {ps.setNull(5, java.sql.Types.VARCHAR);}
            
            // EXPIRATIONTIME
            
            java.sql.Timestamp x5 = (java.sql.Timestamp)inputRecord.get(6);
            if (x5 != null)
            {ps.setTimestamp(6, x5);}
            else
            {ps.setNull(6, java.sql.Types.TIMESTAMP);}
            
            // WRAPPERTYPE
            
            boolean x5key = (((Boolean)inputRecord.get(7)).booleanValue());
            // WRAPPERTYPE goes to parameter 7 as 1 or 0; a null Boolean in slot 7 fails before any
            // execution.
            ps.setShort(7, x5key ? (short)1 : (short)0);
            
            // USERIDENTITY
            
            java.lang.String x6key = (java.lang.String)inputRecord.get(8);
            if (x6key != null)
            {ps.setString(8, x6key);}
            else
            {ps.setNull(8, java.sql.Types.VARCHAR);}

            int count = executeUpdate(conn, ps, StoreQuery_0);
            // Zero updated rows means no row has this MSGID; it is raised as
            // NoSuchEntityException.
            if (count == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
            } 
        } catch (java.sql.SQLException exp) {
            throw createResourceException(exp, getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(conn, ps);
                }
            } catch (java.sql.SQLException ignored) {
            }
        }
    }
    
    /**
     * Same bindings as Store, plus an eleventh parameter from the previously read record that
     * makes the update conditional.
     */
    public void StoreUsingOCC(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try {
            // Uses StoreOCCQuery_0, whose WHERE clause also compares WRAPPERTYPE.
            ps = prepareStatement(conn, StoreOCCQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(9, x1key);}
            else
            {ps.setNull(9, java.sql.Types.VARCHAR);}
            
            // MSGID
            
            java.lang.String x2key = (java.lang.String)inputRecord.get(0);
            if (x2key != null)
            {ps.setString(10, x2key);}
            else
            {ps.setNull(10, java.sql.Types.VARCHAR);}
            
            // MESSAGE
            
            byte[] x1 = (byte[])inputRecord.get(1);
            if (x1 != null)
            {ps.setBinaryStream(1, new java.io.ByteArrayInputStream(x1), x1.length);}
            else
            {ps.setNull(1, java.sql.Types.BLOB);}
            
            // PARAMETERS
            
            byte[] x2 = (byte[])inputRecord.get(2);
            if (x2 != null)
            {ps.setBinaryStream(2, new java.io.ByteArrayInputStream(x2), x2.length);}
            else
            {ps.setNull(2, java.sql.Types.BLOB);}
            
            // EXCEPTIONDETAIL
            
            byte[] x3 = (byte[])inputRecord.get(3);
            if (x3 != null)
            {ps.setBinaryStream(3, new java.io.ByteArrayInputStream(x3), x3.length);}
            else
            {ps.setNull(3, java.sql.Types.BLOB);}
            
            // APPLICATIONNAME
            
            java.lang.String x3arg = (java.lang.String)inputRecord.get(4);
            if (x3arg != null)
            {ps.setString(4, x3arg);}
            else
            {ps.setNull(4, java.sql.Types.VARCHAR);}
            
            // CEITRACECONTROL
            
            java.lang.String x4 = (java.lang.String)inputRecord.get(5);
            if (x4 != null)
            {ps.setString(5, x4);}
            else
            {ps.setNull(5, java.sql.Types.VARCHAR);}
            
            // EXPIRATIONTIME
            
            java.sql.Timestamp x5 = (java.sql.Timestamp)inputRecord.get(6);
            if (x5 != null)
            {ps.setTimestamp(6, x5);}
            else
            {ps.setNull(6, java.sql.Types.TIMESTAMP);}
            
            // WRAPPERTYPE
            
            boolean x5key = (((Boolean)inputRecord.get(7)).booleanValue());
            ps.setShort(7, x5key ? (short)1 : (short)0);
            
            // USERIDENTITY
            
            java.lang.String x6key = (java.lang.String)inputRecord.get(8);
            if (x6key != null)
            {ps.setString(8, x6key);}
            else
            {ps.setNull(8, java.sql.Types.VARCHAR);}

            // The spec carries the record as it was originally read; only its slot 7 is used here.
            IndexedRecord oldRec = (IndexedRecord)spec.getOldRecord();
            
            // WRAPPERTYPE
            
            boolean x11Old = (((Boolean)oldRec.get(7)).booleanValue());
            // Parameter 11 binds the old WRAPPERTYPE. For example, a row read with WRAPPERTYPE
            // true binds 1 here; if another transaction has since stored false (0), the WHERE
            // clause matches nothing.
            ps.setShort(11, x11Old ? (short)1 : (short)0);
            int count = executeUpdate(conn, ps, StoreOCCQuery_0);
            // A zero count here covers both a missing row and a changed WRAPPERTYPE; both surface
            // as NoSuchEntityException.
            if (count == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
            } 
        } catch (java.sql.SQLException exp) {
            throw createResourceException(exp, getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(conn, ps);
                }
            } catch (java.sql.SQLException ignored) {
            }
        }
    }
    
    /**
     * Looks up one row by MSGID and returns it as a CCI Record.
     */
    public Record FindByPrimaryKey(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet         rs = null;
        
        try {
            // Only slot 0 of the input record is read, so the record can carry just the key.
            ps = prepareStatement(conn, FindByPrimaryKeyQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            // The result set stays open past this method; it is consumed by createCCIRecord below.
            rs = executeQuery(conn, ps, FindByPrimaryKeyQuery_0);
        } catch (Throwable exc) {
            try {
            if (ps != null) {
                returnPreparedStatement(conn, ps);
            }
            } catch (SQLException ignored) {
            }
            throw createResourceException(exc, getClass());
        }

        // On success the statement is not returned here; the open result set and the connection go
        // to createCCIRecord, which builds the record that is returned.
        Record ret = createCCIRecord(conn, rs);
        return ret;
    }
    
    /**
     * Same as FindByPrimaryKey but runs the FOR READ ONLY variant of the query.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet         rs = null;
        
        try {
            ps = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            // Any failure up to this point returns the statement and is wrapped, exactly as in
            // FindByPrimaryKey.
            rs = executeQuery(conn, ps, FindByPrimaryKeyForUpdateQuery_0);
        } catch (Throwable exc) {
            try {
            if (ps != null) {
                returnPreparedStatement(conn, ps);
            }
            } catch (SQLException ignored) {
            }
            throw createResourceException(exc, getClass());
        }

        // Record building is delegated to createCCIRecord, as in the other finders.
        Record ret = createCCIRecord(conn, rs);
        return ret;
    }
    
    /**
     * Same lookup with repeatable-read isolation and kept update locks.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet         rs = null;
        
        try {
            ps = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRRQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            // Runs the RR text; error handling and the hand-off of the result set match
            // FindByPrimaryKey.
            rs = executeQuery(conn, ps, FindByPrimaryKeyForUpdateWithRRQuery_0);
        } catch (Throwable exc) {
            try {
            if (ps != null) {
                returnPreparedStatement(conn, ps);
            }
            } catch (SQLException ignored) {
            }
            throw createResourceException(exc, getClass());
        }

        Record ret = createCCIRecord(conn, rs);
        return ret;
    }
    
    /**
     * Same lookup with read-stability isolation and kept update locks.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet         rs = null;
        
        try {
            ps = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRSQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            // Runs the RS text; the rest of the method matches FindByPrimaryKey.
            rs = executeQuery(conn, ps, FindByPrimaryKeyForUpdateWithRSQuery_0);
        } catch (Throwable exc) {
            try {
            if (ps != null) {
                returnPreparedStatement(conn, ps);
            }
            } catch (SQLException ignored) {
            }
            throw createResourceException(exc, getClass());
        }

        Record ret = createCCIRecord(conn, rs);
        return ret;
    }
    
    /**
     * Selects by MSGID exactly as FindByPrimaryKey does, using its own copy of the query text.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet         rs = null;
        
        try {
            ps = prepareStatement(conn, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            // The result set is handed on to createCCIRecord below, as in the primary-key finders.
            rs = executeQuery(conn, ps, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
        } catch (Throwable exc) {
            try {
            if (ps != null) {
                returnPreparedStatement(conn, ps);
            }
            } catch (SQLException ignored) {
            }
            throw createResourceException(exc, getClass());
        }

        Record ret = createCCIRecord(conn, rs);
        return ret;
    }
    
    /**
     * Locking counterpart of the finder above that uses the FOR READ ONLY text.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet         rs = null;
        
        try {
            ps = prepareStatement(conn, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            // The result set goes to createCCIRecord on success; on failure the statement is
            // returned first.
            rs = executeQuery(conn, ps, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
        } catch (Throwable exc) {
            try {
            if (ps != null) {
                returnPreparedStatement(conn, ps);
            }
            } catch (SQLException ignored) {
            }
            throw createResourceException(exc, getClass());
        }

        Record ret = createCCIRecord(conn, rs);
        return ret;
    }
    
    /**
     * Repeatable-read counterpart of the finder above.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet         rs = null;
        
        try {
            ps = prepareStatement(conn, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            // The result set goes to createCCIRecord on success; on failure the statement is
            // returned first.
            rs = executeQuery(conn, ps, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
        } catch (Throwable exc) {
            try {
            if (ps != null) {
                returnPreparedStatement(conn, ps);
            }
            } catch (SQLException ignored) {
            }
            throw createResourceException(exc, getClass());
        }

        Record ret = createCCIRecord(conn, rs);
        return ret;
    }
    
    /**
     * Read-stability counterpart of the finder above.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet         rs = null;
        
        try {
            ps = prepareStatement(conn, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
            
            // MSGID
            
            java.lang.String x1key = (java.lang.String)inputRecord.get(0);
            if (x1key != null)
            {ps.setString(1, x1key);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}

            // The result set goes to createCCIRecord on success; on failure the statement is
            // returned first.
            rs = executeQuery(conn, ps, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
        } catch (Throwable exc) {
            try {
            if (ps != null) {
                returnPreparedStatement(conn, ps);
            }
            } catch (SQLException ignored) {
            }
            throw createResourceException(exc, getClass());
        }

        Record ret = createCCIRecord(conn, rs);
        return ret;
    }
    
    /**
     * Each name here must match the function name the spec carries, and each number must match a
     * case in execute; adding an operation needs both changes.
     */
    public FailedEventDetailBeanFunctionSet_9e454d17() {
        functionHash = new java.util.HashMap(16);
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
        functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local", new Integer(8));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update", new Integer(9));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR", new Integer(10));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS", new Integer(11));
        // The two presence checks read a two-slot record rather than the nine-slot row record.
        functionHash.put("ReadReadChecking", new Integer(12));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
        // The partial stores depend on the changed-field flags and, for the OCC variant, the old
        // record carried by the spec.
        functionHash.put("PartialStore", new Integer(14));
        functionHash.put("PartialStoreUsingOCC", new Integer(15));
    }

    /** Dispatches to the function named by the interaction spec.
      */
    public Record execute(WSInteractionSpec spec, javax.resource.cci.IndexedRecord inputRecord, Object conn) throws ResourceException
    {
        // The function name is the only part of the spec used for dispatch; the operations then
        // read the spec themselves as needed.
        String function = spec.getFunctionName();
        Record ret = null;
        // A name with no entry makes get return null, and unboxing it throws NullPointerException
        // before any case runs.
        switch (((Integer)functionHash.get(function)).intValue()) {
           case 0:
              Create(inputRecord, conn, spec);
              break;
           case 1:
              Remove(inputRecord, conn, spec);
              break;
           case 2:
              Store(inputRecord, conn, spec);
              break;
           case 3:
              StoreUsingOCC(inputRecord, conn, spec);
              break;
           case 4:
              ret = FindByPrimaryKey(inputRecord, conn, spec);
              break;
           case 5:
              ret = FindByPrimaryKey444Update(inputRecord, conn, spec);
              break;
           case 6:
              ret = FindByPrimaryKeyForUpdateWithRR(inputRecord, conn, spec);
              break;
           case 7:
              ret = FindByPrimaryKeyForUpdateWithRS(inputRecord, conn, spec);
              break;
           case 8:
              ret = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(inputRecord, conn, spec);
              break;
           case 9:
              ret = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(inputRecord, conn, spec);
              break;
           case 10:
              ret = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR(inputRecord, conn, spec);
              break;
           case 11:
              ret = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS(inputRecord, conn, spec);
              break;
           case 12:
              ReadReadChecking(inputRecord, conn, spec);
              break;
           case 13:
              ReadReadCheckingForUpdate(inputRecord, conn, spec);
              break;
           case 14:
              PartialStore(inputRecord, conn, spec);
              break;
           case 15:
              PartialStoreUsingOCC(inputRecord, conn, spec);
              break;
           // Not reached by any name the constructor registers, since the registered numbers are
           // exactly 0 to 15.
           default:
              break;
        }
        // Returns null for every write and check operation; only the finder cases set ret.
        return ret;
    }
    
    /**
     * The input here is a two-slot record: MSGID in slot 0 and a Boolean WRAPPERTYPE in slot 1.
     * A missing or changed row raises NoSuchEntityException. Only SQL errors are wrapped; a
     * wrongly typed slot is not caught.
     */
    public void ReadReadChecking(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try {
            // Runs ReadReadQuery_0, which matches on both MSGID and WRAPPERTYPE.
            ps = prepareStatement(conn,  ReadReadQuery_0);
            java.lang.String x12 = (java.lang.String)inputRecord.get(0);
            
            if (x12 != null)
            {ps.setString(1, x12);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}
            
            boolean x13 = ((Boolean)inputRecord.get(1)).booleanValue();
            // The Boolean in slot 1 is compared as 1 or 0, the same encoding the writes use for
            // WRAPPERTYPE.
            ps.setShort(2, x13 ? (short)1 : (short)0);
            ResultSet rs = executeQuery(conn, ps, ReadReadQuery_0);
            // Only the first row is tested; an empty result becomes NoSuchEntityException.
            if (!rs.next()) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
            }
        } catch (java.sql.SQLException exp) {
            throw createResourceException(exp, getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(conn, ps);
                }
            } catch (java.sql.SQLException ignored) {
            }
        }
    }
    
    /**
     * Same check as ReadReadChecking but with the locking query, so the matched row keeps update
     * locks.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try {
            // Uses ReadReadForUpdateQuery_0, the read-stability version of the presence check.
            ps = prepareStatement(conn,  ReadReadForUpdateQuery_0);
            java.lang.String x12 = (java.lang.String)inputRecord.get(0);
            
            if (x12 != null)
            {ps.setString(1, x12);}
            else
            {ps.setNull(1, java.sql.Types.VARCHAR);}
            
            boolean x13 = ((Boolean)inputRecord.get(1)).booleanValue();
            ps.setShort(2, x13 ? (short)1 : (short)0);
            ResultSet rs = executeQuery(conn, ps, ReadReadForUpdateQuery_0);
            // An empty result, whether the row is missing or its WRAPPERTYPE differs, is reported
            // as NoSuchEntityException.
            if (!rs.next()) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
            }
        } catch (java.sql.SQLException exp) {
            throw createResourceException(exp, getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(conn, ps);
                }
            } catch (java.sql.SQLException ignored) {
            }
        }
    }
    
    /**
     * Fetches the template list from the helper class; callers invoke it only while
     * updateTemplateList is still null.
     */
    private void initializeUpdateTemplates() throws ResourceException
    {
        updateTemplateList =
        FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
    
    /**
     * Updates only the columns marked as changed, using SQL text produced by the first update
     * template.
     */
    public void PartialStore(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try {
            // The flag array is indexed by field number, which for several columns differs from
            // the record slot: flag 4 selects slot 7, flag 5 slot 4, flag 6 slot 5, flag 7 slot 8
            // and flag 8 slot 6.
            boolean[] dirtyFlags=spec.getChangedFieldsIndexes();
            // Loading on first use means the helper is consulted once per instance, not on every
            // call.
            if (updateTemplateList==null)
            {
                initializeUpdateTemplates();
            }
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
            // The template builds the UPDATE text from the flags; when it returns null nothing is
            // prepared or executed and the method returns without error.
            String updateStatement = template.nativeQuery(dirtyFlags);
            if (updateStatement!=null)
            {
                ps = prepareStatement(conn, updateStatement);
                // Parameters are numbered densely, with the counter advancing only for changed
                // fields, so their order here must match the order of columns in the template's
                // text.
                int columnCount=1;
                
                // Example: with only flags 1 and 6 set, MESSAGE is parameter 1, CEITRACECONTROL is
                // parameter 2 and the MSGID key is parameter 3.
                if (dirtyFlags[1])
                {
                    
                    // MESSAGE
                    
                    byte[] x5 = (byte[])inputRecord.get(1);
                    if (x5 != null)
                    {ps.setBinaryStream(columnCount, new java.io.ByteArrayInputStream(x5), x5.length);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.BLOB);}
                    columnCount++;
                }
                
                if (dirtyFlags[2])
                {
                    
                    // PARAMETERS
                    
                    byte[] x6 = (byte[])inputRecord.get(2);
                    if (x6 != null)
                    {ps.setBinaryStream(columnCount, new java.io.ByteArrayInputStream(x6), x6.length);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.BLOB);}
                    columnCount++;
                }
                
                if (dirtyFlags[3])
                {
                    
                    // EXCEPTIONDETAIL
                    
                    byte[] x7 = (byte[])inputRecord.get(3);
                    if (x7 != null)
                    {ps.setBinaryStream(columnCount, new java.io.ByteArrayInputStream(x7), x7.length);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.BLOB);}
                    columnCount++;
                }
                
                // Flag 5 governs APPLICATIONNAME in slot 4.
                if (dirtyFlags[5])
                {
                    
                    // APPLICATIONNAME
                    
                    java.lang.String x8 = (java.lang.String)inputRecord.get(4);
                    if (x8 != null)
                    {ps.setString(columnCount, x8);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.VARCHAR);}
                    columnCount++;
                }
                
                if (dirtyFlags[6])
                {
                    
                    // CEITRACECONTROL
                    
                    java.lang.String x9 = (java.lang.String)inputRecord.get(5);
                    if (x9 != null)
                    {ps.setString(columnCount, x9);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.VARCHAR);}
                    columnCount++;
                }
                
                // Flag 8 governs EXPIRATIONTIME in slot 6, and it is bound before WRAPPERTYPE even
                // though flag 4 is checked later.
                if (dirtyFlags[8])
                {
                    
                    // EXPIRATIONTIME
                    
                    java.sql.Timestamp x10 = (java.sql.Timestamp)inputRecord.get(6);
                    if (x10 != null)
                    {ps.setTimestamp(columnCount, x10);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.TIMESTAMP);}
                    columnCount++;
                }
                
                // Flag 4 governs WRAPPERTYPE in slot 7; a null Boolean here throws
                // NullPointerException.
                if (dirtyFlags[4])
                {
                    
                    // WRAPPERTYPE
                    
                    boolean x10arg = (((Boolean)inputRecord.get(7)).booleanValue());
                    ps.setShort(columnCount, x10arg ? (short)1 : (short)0);
                    columnCount++;
                }
                
                if (dirtyFlags[7])
                {
                    
                    // USERIDENTITY
                    
                    java.lang.String x11 = (java.lang.String)inputRecord.get(8);
                    if (x11 != null)
                    {ps.setString(columnCount, x11);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.VARCHAR);}
                    columnCount++;
                }
                
                // A changed MSGID is bound last among the SET values, just before the key.
                if (dirtyFlags[0])
                {
                    
                    // MSGID
                    
                    java.lang.String x12 = (java.lang.String)inputRecord.get(0);
                    if (x12 != null)
                    {ps.setString(columnCount, x12);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.VARCHAR);}
                    columnCount++;
                }
                //set primary key fields
                // MSGID
                ps.setString(columnCount, (String)inputRecord.get(0));
                columnCount++;
                int count = executeUpdate(conn, ps, updateStatement);
                // Zero rows updated means no row has this MSGID; it is raised as
                // NoSuchEntityException.
                if (count == 0) {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
                } 
            } 
        } catch (java.sql.SQLException exp) {
            throw createResourceException(exp, getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(conn, ps);
                }
            } catch (java.sql.SQLException ignored) {
            }
        }
    }
    
    /**
     * Same partial update as PartialStore, but the template's optimistic text adds a WRAPPERTYPE
     * condition taken from the old record.
     */
    public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object conn, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try {
            // Flag indexes follow the same field numbering as in PartialStore.
            boolean[] dirtyFlags=spec.getChangedFieldsIndexes();
            if (updateTemplateList==null)
            {
                initializeUpdateTemplates();
            }
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
            // The old record must be present on the spec; its slot 7 is read even when no
            // statement ends up being executed.
            IndexedRecord oldRecord=(IndexedRecord)spec.getOldRecord();
            // Slot 7 of the old record is kept for the final parameter, so it must be a non-null
            // Boolean.
            Object[] optimisticOldValues={oldRecord.get(7)};
            // nativeOptimisticQuery builds the text from the same flags; a null result means
            // nothing is executed.
            String updateStatement = template.nativeOptimisticQuery(dirtyFlags);
            if (updateStatement!=null)
            {
                ps = prepareStatement(conn, updateStatement);
                // As in PartialStore, the counter advances only for changed fields, so bind order
                // must follow the template's column order.
                int columnCount=1;
                
                if (dirtyFlags[1])
                {
                    
                    // MESSAGE
                    
                    byte[] x5 = (byte[])inputRecord.get(1);
                    if (x5 != null)
                    {ps.setBinaryStream(columnCount, new java.io.ByteArrayInputStream(x5), x5.length);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.BLOB);}
                    columnCount++;
                }
                
                if (dirtyFlags[2])
                {
                    
                    // PARAMETERS
                    
                    byte[] x6 = (byte[])inputRecord.get(2);
                    if (x6 != null)
                    {ps.setBinaryStream(columnCount, new java.io.ByteArrayInputStream(x6), x6.length);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.BLOB);}
                    columnCount++;
                }
                
                if (dirtyFlags[3])
                {
                    
                    // EXCEPTIONDETAIL
                    
                    byte[] x7 = (byte[])inputRecord.get(3);
                    if (x7 != null)
                    {ps.setBinaryStream(columnCount, new java.io.ByteArrayInputStream(x7), x7.length);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.BLOB);}
                    columnCount++;
                }
                
                if (dirtyFlags[5])
                {
                    
                    // APPLICATIONNAME
                    
                    java.lang.String x8 = (java.lang.String)inputRecord.get(4);
                    if (x8 != null)
                    {ps.setString(columnCount, x8);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.VARCHAR);}
                    columnCount++;
                }
                
                if (dirtyFlags[6])
                {
                    
                    // CEITRACECONTROL
                    
                    java.lang.String x9 = (java.lang.String)inputRecord.get(5);
                    if (x9 != null)
                    {ps.setString(columnCount, x9);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.VARCHAR);}
                    columnCount++;
                }
                
                if (dirtyFlags[8])
                {
                    
                    // EXPIRATIONTIME
                    
                    java.sql.Timestamp x10 = (java.sql.Timestamp)inputRecord.get(6);
                    if (x10 != null)
                    {ps.setTimestamp(columnCount, x10);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.TIMESTAMP);}
                    columnCount++;
                }
                
                if (dirtyFlags[4])
                {
                    
                    // WRAPPERTYPE
                    
                    boolean x10arg = (((Boolean)inputRecord.get(7)).booleanValue());
                    ps.setShort(columnCount, x10arg ? (short)1 : (short)0);
                    columnCount++;
                }
                
                if (dirtyFlags[7])
                {
                    
                    // USERIDENTITY
                    
                    java.lang.String x11 = (java.lang.String)inputRecord.get(8);
                    if (x11 != null)
                    {ps.setString(columnCount, x11);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.VARCHAR);}
                    columnCount++;
                }
                
                // A changed MSGID is bound last among the SET values, just before the key and the
                // old WRAPPERTYPE.
                if (dirtyFlags[0])
                {
                    
                    // MSGID
                    
                    java.lang.String x12 = (java.lang.String)inputRecord.get(0);
                    if (x12 != null)
                    {ps.setString(columnCount, x12);}
                    else
                    {ps.setNull(columnCount, java.sql.Types.VARCHAR);}
                    columnCount++;
                }
                //set primary key fields
                // MSGID
                ps.setString(columnCount, (String)inputRecord.get(0));
                columnCount++;
                //set optimistic locking fields
                // WRAPPERTYPE
                ps.setShort(columnCount, ((Boolean)optimisticOldValues[0]).booleanValue() ? (short)1 : (short)0);
                columnCount++;
                int count = executeUpdate(conn, ps, updateStatement);
                // A zero count covers both a missing row and a WRAPPERTYPE changed since the read;
                // both become NoSuchEntityException.
                if (count == 0) {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
                } 
            } 
        } catch (java.sql.SQLException exp) {
            // SQL failures are wrapped; the finally block below still returns any prepared
            // statement.
            throw createResourceException(exp, getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(conn, ps);
                }
            } catch (java.sql.SQLException ignored) {
            }
        }
    }
}
