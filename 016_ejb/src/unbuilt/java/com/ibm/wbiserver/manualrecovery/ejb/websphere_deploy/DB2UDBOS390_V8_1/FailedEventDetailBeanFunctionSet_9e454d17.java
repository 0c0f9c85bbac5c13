/*
 * Carries out the persistence operations for rows of the FAILEDEVENTDETAIL table over JDBC, inside
 * the WebSphere resource adapter framework. execute reads the function name from the interaction
 * spec, looks it up in functionHash and calls the matching method with the input record, the
 * connection object and the spec. Write operations bind the nine column values of an indexed
 * record to a fixed or template-built SQL statement and treat an update count of zero as a missing
 * entity. Finder operations bind only the key, run a query and hand the open result set to
 * createCCIRecord. Statements come from prepareStatement and go back through
 * returnPreparedStatement, both inherited from WSResourceAdapterBase.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;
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
 * Each operation takes the same three arguments (input record, connection object, spec), so
 * execute can dispatch any of them by name; only the finders return a Record.
 */
public class FailedEventDetailBeanFunctionSet_9e454d17 extends WSResourceAdapterBase implements DataAccessFunctionSet{
    
	
	/**
	 * Maps each operation name that execute accepts to the case number in its switch; it is filled
	 * once in the constructor and only read after that.
	 */
	private HashMap functionHash;
    /**
     * The nine placeholders follow column order, so input record index n binds to parameter n+1
     * (MSGID at 1 through USERIDENTITY at 9).
     */
    private static String CreateQuery_0 = 
        "INSERT INTO FAILEDEVENTDETAIL (MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static String RemoveQuery_0 = 
        "DELETE FROM FAILEDEVENTDETAIL  WHERE MSGID = ?";
    /**
     * Ten placeholders: MSGID is both the ninth SET target and the tenth WHERE value, and Store
     * binds the same record value to both, so the key is written back unchanged.
     */
    private static String StoreQuery_0 = 
        "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ?";
    /**
     * Same as StoreQuery_0 plus an eleventh placeholder that matches WRAPPERTYPE against the
     * previously read value, so the update hits no row if that column has since changed.
     */
    private static String StoreOCCQuery_0 = 
        "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";
    private static String FindByPrimaryKeyQuery_0 = 
        " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
    /**
     * Same selection as FindByPrimaryKeyQuery_0 with only FOR READ ONLY added and no isolation
     * clause.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = 
        " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
    /**
     * The DB2 clause WITH RR USE AND KEEP UPDATE LOCKS reads at repeatable-read isolation and
     * keeps update locks on the rows read until the transaction ends.
     */
    private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = 
        " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    /**
     * Read-stability variant of the previous query: WITH RS instead of WITH RR, still keeping
     * update locks.
     */
    private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = 
        " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Same text as FindByPrimaryKeyQuery_0; the four finder queries below repeat the four
     * primary-key queries one for one.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 = 
        " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 = 
        " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = 
        " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = 
        " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Selects a constant 1 for a row whose key and WRAPPERTYPE both match; callers only test
     * whether any row came back.
     */
    private static String ReadReadQuery_0 = 
        " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";
    /**
     * Adds read-stability isolation with update locks, so the matched row stays locked against
     * other writers for the rest of the transaction.
     */
    private static String ReadReadForUpdateQuery_0 = 
        " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Inserts one row from a nine-element record whose element order matches CreateQuery_0's
     * column list.
     */
    public void Create(IndexedRecord inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        try {
		 	stmt = prepareStatement(dbConn, CreateQuery_0);
            
			// Record layout: 0 MSGID, 1 to 3 byte arrays, 4 APPLICATIONNAME, 5 CEITRACECONTROL, 6
			// Timestamp, 7 Boolean WRAPPERTYPE, 8 USERIDENTITY; a value of another type fails the
			// cast with ClassCastException.
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
			byte[] MESSAGE = (byte[])inputRecord.get(1);
			if( MESSAGE != null ) {
				// The bytes are streamed with their exact length; an empty array binds a
				// zero-length value, not SQL NULL.
				stmt.setBinaryStream(2, new ByteArrayInputStream(MESSAGE), MESSAGE.length);
			}
			else {
				// A null array binds SQL NULL with type BLOB, so the driver gets the column type
				// even with no value.
				stmt.setNull(2, Types.BLOB);
			}
			byte[] PARAMETERS = (byte[])inputRecord.get(2);
			if( PARAMETERS != null ) {
				stmt.setBinaryStream(3, new ByteArrayInputStream(PARAMETERS), PARAMETERS.length);
			}
			else {
				stmt.setNull(3, Types.BLOB);
			}
			byte[] EXCEPTIONDETAIL = (byte[])inputRecord.get(3);
			if( EXCEPTIONDETAIL != null ) {
				stmt.setBinaryStream(4, new ByteArrayInputStream(EXCEPTIONDETAIL), EXCEPTIONDETAIL.length);
			}
			else {
				stmt.setNull(4, Types.BLOB);
			}
			String APPLICATIONNAME = (String)inputRecord.get(4);
			if( APPLICATIONNAME != null ) {
				stmt.setString(5, APPLICATIONNAME);
			}
			else {
				stmt.setNull(5, Types.VARCHAR);
			}
			String CEITRACECONTROL = (String)inputRecord.get(5);
			if( CEITRACECONTROL != null ) {
				stmt.setString(6, CEITRACECONTROL);
			}
			else {
				stmt.setNull(6, Types.VARCHAR);
			}
			Timestamp EXPIRATIONTIME = (Timestamp)inputRecord.get(6);
			if( EXPIRATIONTIME != null ) {
				stmt.setTimestamp(7, EXPIRATIONTIME);
			}
			else {
				stmt.setNull(7, Types.TIMESTAMP);
			}
			// WRAPPERTYPE is stored as a short: Boolean.TRUE binds 1 and FALSE binds 0; unlike the
			// other columns there is no null branch, so element 7 must be a non-null Boolean.
			stmt.setShort(8, ((Boolean) inputRecord.get(7)).booleanValue() ? (short)1 : (short)0);
			String USERIDENTITY = (String)inputRecord.get(8);
			if( USERIDENTITY != null ) {
				stmt.setString(9, USERIDENTITY);
			}
			else {
				stmt.setNull(9, Types.VARCHAR);
			}
			// A successful insert reports one row; a count of zero is turned into a
			// ResourceException that wraps NoSuchEntityException.
			if (executeUpdate(dbConn,  stmt, CreateQuery_0) == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
        }
        catch(SQLException up) {
            // Any JDBC failure, such as a duplicate key, reaches the caller only as a
            // ResourceException built by createResourceException.
            throw createResourceException(up, this.getClass());
        }
        finally {
			// The statement goes back to the connection on every path, success or failure; an
			// error while returning it is swallowed so it cannot hide the original exception.
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
		}
    }
    /**
     * Deletes the row whose MSGID equals record element 0; the rest of the record is not read.
     */
    public void Remove(IndexedRecord inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        try {
		 	stmt = prepareStatement(dbConn, RemoveQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
			// Zero rows deleted means no row had that key, reported as NoSuchEntityException
			// inside a ResourceException.
			if (executeUpdate(dbConn,  stmt, RemoveQuery_0) == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
	    }
	    catch(SQLException up) {
	        throw createResourceException(up, this.getClass());
	    }
	    finally {
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
		}
    }
    /**
     * Rewrites every non-key column of the row identified by record element 0, with the same
     * record layout as Create.
     */
    public void Store(IndexedRecord inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        try {
        	stmt = prepareStatement(dbConn, StoreQuery_0);
        
			// Parameter positions here do not follow record indexes for the key: MSGID goes to 9
			// (SET) and 10 (WHERE) because StoreQuery_0 lists it last.
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(9, MSGID);
			}
			else {
				stmt.setNull(9, Types.VARCHAR);
			}
			// Reads element 0 again for the WHERE value, so SET and WHERE get the same key and the
			// update cannot move the row to another key.
			String MSGID_WHERE = (String)inputRecord.get(0);
			if( MSGID_WHERE != null ) {
				stmt.setString(10, MSGID_WHERE);
			}
			else {
				stmt.setNull(10, Types.VARCHAR);
			}
			// For the non-key columns record index n binds to position n; for example
			// EXPIRATIONTIME at index 6 goes to parameter 6.
			byte[] MESSAGE = (byte[])inputRecord.get(1);
			if( MESSAGE != null ) {
				stmt.setBinaryStream(1, new ByteArrayInputStream(MESSAGE), MESSAGE.length);
			}
			else {
				stmt.setNull(1, Types.BLOB);
			}
			byte[] PARAMETERS = (byte[])inputRecord.get(2);
			if( PARAMETERS != null ) {
				stmt.setBinaryStream(2, new ByteArrayInputStream(PARAMETERS), PARAMETERS.length);
			}
			else {
				stmt.setNull(2, Types.BLOB);
			}
			byte[] EXCEPTIONDETAIL = (byte[])inputRecord.get(3);
			if( EXCEPTIONDETAIL != null ) {
				stmt.setBinaryStream(3, new ByteArrayInputStream(EXCEPTIONDETAIL), EXCEPTIONDETAIL.length);
			}
			else {
				stmt.setNull(3, Types.BLOB);
			}
			String APPLICATIONNAME = (String)inputRecord.get(4);
			if( APPLICATIONNAME != null ) {
				stmt.setString(4, APPLICATIONNAME);
			}
			else {
				stmt.setNull(4, Types.VARCHAR);
			}
			String CEITRACECONTROL = (String)inputRecord.get(5);
			if( CEITRACECONTROL != null ) {
				stmt.setString(5, CEITRACECONTROL);
			}
			else {
				stmt.setNull(5, Types.VARCHAR);
			}
			Timestamp EXPIRATIONTIME = (Timestamp)inputRecord.get(6);
			if( EXPIRATIONTIME != null ) {
				stmt.setTimestamp(6, EXPIRATIONTIME);
			}
			else {
				stmt.setNull(6, Types.TIMESTAMP);
			}
			stmt.setShort(7, ((Boolean) inputRecord.get(7)).booleanValue() ? (short)1 : (short)0);
			String USERIDENTITY = (String)inputRecord.get(8);
			if( USERIDENTITY != null ) {
				stmt.setString(8, USERIDENTITY);
			}
			else {
				stmt.setNull(8, Types.VARCHAR);
			}
			// No row matched the key, so the entity is reported as missing rather than silently
			// skipped.
			if (executeUpdate(dbConn,  stmt, StoreQuery_0) == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
        }
        catch(SQLException up) {
            throw createResourceException(up, this.getClass());
        }
        finally {
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
		}
    }
    /**
     * Same binding as Store, plus an optimistic check on WRAPPERTYPE taken from the spec's old
     * record.
     */
    public void StoreUsingOCC(IndexedRecord inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        try {
        	stmt = prepareStatement(dbConn, StoreOCCQuery_0);
        
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(9, MSGID);
			}
			else {
				stmt.setNull(9, Types.VARCHAR);
			}
			String MSGID_WHERE = (String)inputRecord.get(0);
			if( MSGID_WHERE != null ) {
				stmt.setString(10, MSGID_WHERE);
			}
			else {
				stmt.setNull(10, Types.VARCHAR);
			}
			byte[] MESSAGE = (byte[])inputRecord.get(1);
			if( MESSAGE != null ) {
				stmt.setBinaryStream(1, new ByteArrayInputStream(MESSAGE), MESSAGE.length);
			}
			else {
				stmt.setNull(1, Types.BLOB);
			}
			byte[] PARAMETERS = (byte[])inputRecord.get(2);
			if( PARAMETERS != null ) {
				stmt.setBinaryStream(2, new ByteArrayInputStream(PARAMETERS), PARAMETERS.length);
			}
			else {
				stmt.setNull(2, Types.BLOB);
			}
			byte[] EXCEPTIONDETAIL = (byte[])inputRecord.get(3);
			if( EXCEPTIONDETAIL != null ) {
				stmt.setBinaryStream(3, new ByteArrayInputStream(EXCEPTIONDETAIL), EXCEPTIONDETAIL.length);
			}
			else {
				stmt.setNull(3, Types.BLOB);
			}
			String APPLICATIONNAME = (String)inputRecord.get(4);
			if( APPLICATIONNAME != null ) {
				stmt.setString(4, APPLICATIONNAME);
			}
			else {
				stmt.setNull(4, Types.VARCHAR);
			}
			String CEITRACECONTROL = (String)inputRecord.get(5);
			if( CEITRACECONTROL != null ) {
				stmt.setString(5, CEITRACECONTROL);
			}
			else {
				stmt.setNull(5, Types.VARCHAR);
			}
			Timestamp EXPIRATIONTIME = (Timestamp)inputRecord.get(6);
			if( EXPIRATIONTIME != null ) {
				stmt.setTimestamp(6, EXPIRATIONTIME);
			}
			else {
				stmt.setNull(6, Types.TIMESTAMP);
			}
			stmt.setShort(7, ((Boolean) inputRecord.get(7)).booleanValue() ? (short)1 : (short)0);
			String USERIDENTITY = (String)inputRecord.get(8);
			if( USERIDENTITY != null ) {
				stmt.setString(8, USERIDENTITY);
			}
			else {
				stmt.setNull(8, Types.VARCHAR);
			}
			// Parameter 11 is the WRAPPERTYPE value from the record read earlier (old record index
			// 7), not the new value at parameter 7, so a TRUE-to-FALSE change still matches a row
			// that holds 1.
			stmt.setShort(11, ((Boolean)spec.getOldRecord().get(7)).booleanValue() ? (short)1 : (short)0);
			// Zero updated rows covers both a deleted row and a row whose WRAPPERTYPE no longer
			// equals the old value; the two cases end in the same NoSuchEntityException.
			if (executeUpdate(dbConn, stmt, StoreOCCQuery_0) == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
	    }
	    catch(SQLException up) {
	        throw createResourceException(up, this.getClass());
	    }
	    finally {
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
		}
    }
    /**
     * Reads the full row for the key in record element 0 and returns it as a CCI Record.
     */
    public Record FindByPrimaryKey(IndexedRecord  inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        ResultSet resultSet = null;
        try {
            stmt = prepareStatement(dbConn, FindByPrimaryKeyQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
            // The result set stays open here because createCCIRecord reads it after the try block.
            resultSet = executeQuery(dbConn, stmt, FindByPrimaryKeyQuery_0);
            
        }
        catch(Throwable x) {
			// the statement is only returned on failure; on success it stays open for the result set
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
            throw createResourceException(x, this.getClass());
        }
        // Builds the output Record from the open result set; an empty result set is passed on just
        // the same, since this method does not test it for rows.
        return createCCIRecord(dbConn, resultSet);
    }
    /**
     * Same flow as FindByPrimaryKey but runs FindByPrimaryKeyForUpdateQuery_0, the FOR READ ONLY
     * form of the same SELECT.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord  inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        ResultSet resultSet = null;
        try {
            stmt = prepareStatement(dbConn, FindByPrimaryKeyForUpdateQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
            resultSet = executeQuery(dbConn, stmt, FindByPrimaryKeyForUpdateQuery_0);
            
        }
        catch(Throwable x) {
			// the statement is only returned on failure; on success it stays open for the result set
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
            throw createResourceException(x, this.getClass());
        }
        return createCCIRecord(dbConn, resultSet);
    }
    /**
     * Same flow as FindByPrimaryKey with the RR query, so the row read stays under update locks
     * for the rest of the transaction.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord  inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        ResultSet resultSet = null;
        try {
            stmt = prepareStatement(dbConn, FindByPrimaryKeyForUpdateWithRRQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
            resultSet = executeQuery(dbConn, stmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
            
        }
        catch(Throwable x) {
			// the statement is only returned on failure; on success it stays open for the result set
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
            throw createResourceException(x, this.getClass());
        }
        return createCCIRecord(dbConn, resultSet);
    }
    /**
     * Same flow as FindByPrimaryKey with the RS query; it differs from the RR version only in the
     * isolation clause sent to DB2.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord  inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        ResultSet resultSet = null;
        try {
            stmt = prepareStatement(dbConn, FindByPrimaryKeyForUpdateWithRSQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
            resultSet = executeQuery(dbConn, stmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
            
        }
        catch(Throwable x) {
			// the statement is only returned on failure; on success it stays open for the result set
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
            throw createResourceException(x, this.getClass());
        }
        return createCCIRecord(dbConn, resultSet);
    }
    /**
     * Finder keyed on MSGID that runs the same SQL text as FindByPrimaryKey and returns its result
     * set the same way.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(IndexedRecord  inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        ResultSet resultSet = null;
        try {
            stmt = prepareStatement(dbConn, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
            resultSet = executeQuery(dbConn, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
            
        }
        catch(Throwable x) {
			// the statement is only returned on failure; on success it stays open for the result set
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
            throw createResourceException(x, this.getClass());
        }
        return createCCIRecord(dbConn, resultSet);
    }
    /**
     * Finder counterpart of FindByPrimaryKey444Update, with the FOR READ ONLY query and no
     * isolation clause.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(IndexedRecord  inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        ResultSet resultSet = null;
        try {
            stmt = prepareStatement(dbConn, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
            resultSet = executeQuery(dbConn, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
            
        }
        catch(Throwable x) {
			// the statement is only returned on failure; on success it stays open for the result set
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
            throw createResourceException(x, this.getClass());
        }
        return createCCIRecord(dbConn, resultSet);
    }
    /**
     * Finder counterpart of FindByPrimaryKeyForUpdateWithRR, holding update locks under
     * repeatable-read isolation.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord  inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        ResultSet resultSet = null;
        try {
            stmt = prepareStatement(dbConn, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
            resultSet = executeQuery(dbConn, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
            
        }
        catch(Throwable x) {
			// the statement is only returned on failure; on success it stays open for the result set
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
            throw createResourceException(x, this.getClass());
        }
        return createCCIRecord(dbConn, resultSet);
    }
    /**
     * Finder counterpart of FindByPrimaryKeyForUpdateWithRS, holding update locks under
     * read-stability isolation.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord  inputRecord, Object dbConn, WSInteractionSpec spec)
    throws ResourceException {
        PreparedStatement stmt = null;    
        ResultSet resultSet = null;
        try {
            stmt = prepareStatement(dbConn, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
            
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else {
				stmt.setNull(1, Types.VARCHAR);
			}
            resultSet = executeQuery(dbConn, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
            
        }
        catch(Throwable x) {
			// the statement is only returned on failure; on success it stays open for the result set
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
            throw createResourceException(x, this.getClass());
        }
        return createCCIRecord(dbConn, resultSet);
    }
    /**
     * Registers the sixteen operation names that execute can dispatch.
     */
    public FailedEventDetailBeanFunctionSet_9e454d17() {
        super();
        // The starting capacity is 16, matching the sixteen names put below.
        functionHash = new HashMap(8 * 2);
        // Each number must equal the case label in execute that calls the method of the same name;
        // changing one side alone sends the name to the wrong method.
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
        functionHash.put("ReadReadChecking", new Integer(12));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
        functionHash.put("PartialStore", new Integer(14));
        functionHash.put("PartialStoreUsingOCC", new Integer(15));
    }

	/**
	 * Single entry point: the spec's function name chooses the operation and the record and
	 * connection are passed through unchanged.
	 */
	public Record execute(WSInteractionSpec spec, IndexedRecord pasedInputRecord, Object conn) throws ResourceException{
        String functionName = spec.getFunctionName();
        Record outputRecord = null;
        // The name must be one of the sixteen keys; any other name gives null from the map, and
        // the intValue call on it throws NullPointerException before any case runs.
        switch (((Integer)functionHash.get(functionName)).intValue()){
            case 0 :
                Create(pasedInputRecord, conn, spec);
                break;
            case 1 :
                Remove(pasedInputRecord, conn, spec);
                break;
            case 2 :
                Store(pasedInputRecord, conn, spec);
                break;
            case 3 :
                StoreUsingOCC(pasedInputRecord, conn, spec);
                break;
            case 4 :
                outputRecord = FindByPrimaryKey(pasedInputRecord, conn, spec);
                break;
            case 5 :
                outputRecord = FindByPrimaryKey444Update(pasedInputRecord, conn, spec);
                break;
            case 6 :
                outputRecord = FindByPrimaryKeyForUpdateWithRR(pasedInputRecord, conn, spec);
                break;
            case 7 :
                outputRecord = FindByPrimaryKeyForUpdateWithRS(pasedInputRecord, conn, spec);
                break;
            case 8 :
                outputRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(pasedInputRecord, conn, spec);
                break;
            case 9 :
                outputRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(pasedInputRecord, conn, spec);
                break;
            case 10 :
                outputRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR(pasedInputRecord, conn, spec);
                break;
            case 11 :
                outputRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS(pasedInputRecord, conn, spec);
                break;
            case 12 :
                ReadReadChecking(pasedInputRecord, conn, spec);
                break;
            case 13 :
                ReadReadCheckingForUpdate(pasedInputRecord, conn, spec);
                break;
            case 14 :
                PartialStore(pasedInputRecord, conn, spec);
                break;
            case 15 :
                PartialStoreUsingOCC(pasedInputRecord, conn, spec);
                break;
        }
        // Write and check operations leave this null, so only cases 4 to 11 return a non-null
        // Record.
        return outputRecord;
    }
    /**
     * Checks that a row with the given key still has the given WRAPPERTYPE, and throws if none
     * does; nothing is returned on success.
     */
    public void ReadReadChecking(IndexedRecord inputRecord, Object dbConn, WSInteractionSpec spec) throws ResourceException{
		PreparedStatement stmt = null;
        try {
			stmt = prepareStatement(dbConn, ReadReadQuery_0);
        
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else{
				stmt.setNull(1, Types.VARCHAR);
			}
			// This record has a different layout from Create: element 0 is the key and element 1
			// the Boolean WRAPPERTYPE, bound as 1 or 0.
			stmt.setShort(2, ((Boolean) inputRecord.get(1)).booleanValue() ? (short)1 : (short)0);
        	ResultSet resultSet = executeQuery(dbConn, stmt, ReadReadQuery_0);
        	// No matching row means the key is gone or WRAPPERTYPE changed; both are reported as
        	// NoSuchEntityException.
        	if (!resultSet.next()) {
        		throw createResourceException(new NoSuchEntityException(), this.getClass());
        	}
		}
		catch(SQLException up) {
			throw createResourceException(up, this.getClass());
		}
		finally {
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here           
		}		
    }
    /**
     * Same check as ReadReadChecking, but the RS query also keeps update locks on the matched row.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object dbConn, WSInteractionSpec spec) throws ResourceException{
	
		PreparedStatement stmt = null;
        try {
			stmt = prepareStatement(dbConn, ReadReadForUpdateQuery_0);
        
			String MSGID = (String)inputRecord.get(0);
			if( MSGID != null ) {
				stmt.setString(1, MSGID);
			}
			else{
				stmt.setNull(1, Types.VARCHAR);
			}
			stmt.setShort(2, ((Boolean) inputRecord.get(1)).booleanValue() ? (short)1 : (short)0);
        	ResultSet resultSet = executeQuery(dbConn, stmt, ReadReadForUpdateQuery_0);
        	if (!resultSet.next()) {
        		throw createResourceException(new NoSuchEntityException(), this.getClass());
        	}
		}
		catch(SQLException up) {
			throw createResourceException(up, this.getClass());
		}
		finally {
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
		}
    }
    /**
     * Holds the update templates; it is loaded on the first partial store and reused after that.
     */
    private List updateTemplateList = null;
    /**
     * Loads the list from FailedEventDetailBeanPartialUpdateQueryHelper; PartialStore and
     * PartialStoreUsingOCC only read its first element.
     */
    private void initializeUpdateTemplates() throws ResourceException {
            updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
	/**
	 * Updates only the columns flagged in the spec's changed-field array, using SQL text that the
	 * update template builds for those flags.
	 */
	public void PartialStore(IndexedRecord inputRecord, Object dbConn, WSInteractionSpec spec) throws ResourceException{
	
        PreparedStatement stmt = null;    
		
        try {   
			// The flags are indexed by field number, not by record index; the branches below map,
			// for example, flag 5 to record element 4 and flag 4 to element 7.
			boolean[] changedFields = spec.getChangedFieldsIndexes();

			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			// Only the first template is used, and it supplies the statement text for the given
			// flags.
			RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
	
			// The binding order below has to match the order in which the template lists the SET
			// columns, since parameters are bound only by position.
			String nativeQuery = template.nativeQuery(changedFields);
			if (nativeQuery != null) { // no update is issued when the template yields no query
			
				stmt = prepareStatement(dbConn, nativeQuery);
	
				// Position counts placeholders as they are filled; with only flags 1 and 7 set,
				// MESSAGE binds to 1, USERIDENTITY to 2 and the key to 3.
				int position = 1;
				//Generated code for all the input fields - start here. 
				
				if (changedFields[1]) {
					byte[] MESSAGE = (byte[])inputRecord.get(1);
					if( MESSAGE != null ) {
						stmt.setBinaryStream(position, new ByteArrayInputStream(MESSAGE), MESSAGE.length);
					}
					else {
						stmt.setNull(position, Types.BLOB);
					}
					position++;
				}
				if (changedFields[2]) {
					byte[] PARAMETERS = (byte[])inputRecord.get(2);
					if( PARAMETERS != null ) {
						stmt.setBinaryStream(position, new ByteArrayInputStream(PARAMETERS), PARAMETERS.length);
					}
					else {
						stmt.setNull(position, Types.BLOB);
					}
					position++;
				}
				if (changedFields[3]) {
					byte[] EXCEPTIONDETAIL = (byte[])inputRecord.get(3);
					if( EXCEPTIONDETAIL != null ) {
						stmt.setBinaryStream(position, new ByteArrayInputStream(EXCEPTIONDETAIL), EXCEPTIONDETAIL.length);
					}
					else {
						stmt.setNull(position, Types.BLOB);
					}
					position++;
				}
				// Flag 5 selects APPLICATIONNAME, which sits at record element 4.
				if (changedFields[5]) {
					String APPLICATIONNAME = (String)inputRecord.get(4);
					if( APPLICATIONNAME != null ) {
						stmt.setString(position, APPLICATIONNAME);
					}
					else {
						stmt.setNull(position, Types.VARCHAR);
					}
					position++;
				}
				if (changedFields[6]) {
					String CEITRACECONTROL = (String)inputRecord.get(5);
					if( CEITRACECONTROL != null ) {
						stmt.setString(position, CEITRACECONTROL);
					}
					else {
						stmt.setNull(position, Types.VARCHAR);
					}
					position++;
				}
				// Flag 8 selects EXPIRATIONTIME at record element 6; it is bound before
				// WRAPPERTYPE even though its flag number is higher.
				if (changedFields[8]) {
					Timestamp EXPIRATIONTIME = (Timestamp)inputRecord.get(6);
					if( EXPIRATIONTIME != null ) {
						stmt.setTimestamp(position, EXPIRATIONTIME);
					}
					else {
						stmt.setNull(position, Types.TIMESTAMP);
					}
					position++;
				}
				// Flag 4 selects WRAPPERTYPE at record element 7; a set flag needs a non-null
				// Boolean there.
				if (changedFields[4]) {			
					stmt.setShort(position, ((Boolean) inputRecord.get(7)).booleanValue() ? (short)1 : (short)0);
					position++;
				}
				if (changedFields[7]) {
					String USERIDENTITY = (String)inputRecord.get(8);
					if( USERIDENTITY != null ) {
						stmt.setString(position, USERIDENTITY);
					}
					else {
						stmt.setNull(position, Types.VARCHAR);
					}
					position++;
				}
				// Flag 0 puts MSGID into the SET list; it is bound last among the changed fields,
				// just before the WHERE key.
				if (changedFields[0]) {
					String MSGID = (String)inputRecord.get(0);
					if( MSGID != null ) {
						stmt.setString(position, MSGID);
					}
					else {
						stmt.setNull(position, Types.VARCHAR);
					}
					position++;
				}
				//Generated code for all the input fields - ends here. 
				
				//Generated code for primary key field - starts here. 
				String MSGID_WHERE = (String)inputRecord.get(0);
				// The key always goes after every changed value, whichever flags are set, because
				// it feeds the WHERE clause.
				stmt.setString(position, MSGID_WHERE);
				position++;
				//Generated code for primary key field - ends here. 	
				if (executeUpdate(dbConn, stmt, nativeQuery) == 0) {
					// No row matched the key, so the partial update is reported as a missing
					// entity.
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}
        
        }
        catch(SQLException up){
        	throw createResourceException(up, this.getClass());
		}
		finally {
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
		}
    }
	/**
	 * Partial update with an optimistic check: the template's optimistic query adds a WRAPPERTYPE
	 * condition taken from the old record.
	 */
	public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object dbConn, WSInteractionSpec spec) throws ResourceException{
	
        PreparedStatement stmt = null;    
		
        try {   
            boolean[] changedFields = spec.getChangedFieldsIndexes();
            
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
			
            IndexedRecord oldRecord = spec.getOldRecord();
            // Element 7 of the old record is the WRAPPERTYPE value as it was read, which the WHERE
            // clause compares against.
            Object oldWrapperType = oldRecord.get(7);
            // The same changed-field flags choose the SET list, so the binding order below matches
            // PartialStore's.
            String nativeQuery = template.nativeOptimisticQuery(changedFields);
            
			if (nativeQuery != null) { // no update is issued when the template yields no query
			
				stmt = prepareStatement(dbConn, nativeQuery);
				
				int position = 1;						
				//Generated code for all the input fields - start here. 
				if (changedFields[1]) {
					byte[] MESSAGE = (byte[])inputRecord.get(1);
					if( MESSAGE != null ) {
						stmt.setBinaryStream(position, new ByteArrayInputStream(MESSAGE), MESSAGE.length);
					}
					else {
						stmt.setNull(position, Types.BLOB);
					}
					position++;
				}
				if (changedFields[2]) {
					byte[] PARAMETERS = (byte[])inputRecord.get(2);
					if( PARAMETERS != null ) {
						stmt.setBinaryStream(position, new ByteArrayInputStream(PARAMETERS), PARAMETERS.length);
					}
					else {
						stmt.setNull(position, Types.BLOB);
					}
					position++;
				}
				if (changedFields[3]) {
					byte[] EXCEPTIONDETAIL = (byte[])inputRecord.get(3);
					if( EXCEPTIONDETAIL != null ) {
						stmt.setBinaryStream(position, new ByteArrayInputStream(EXCEPTIONDETAIL), EXCEPTIONDETAIL.length);
					}
					else {
						stmt.setNull(position, Types.BLOB);
					}
					position++;
				}
				if (changedFields[5]) {
					String APPLICATIONNAME = (String)inputRecord.get(4);
					if( APPLICATIONNAME != null ) {
						stmt.setString(position, APPLICATIONNAME);
					}
					else {
						stmt.setNull(position, Types.VARCHAR);
					}
					position++;
				}
				if (changedFields[6]) {
					String CEITRACECONTROL = (String)inputRecord.get(5);
					if( CEITRACECONTROL != null ) {
						stmt.setString(position, CEITRACECONTROL);
					}
					else {
						stmt.setNull(position, Types.VARCHAR);
					}
					position++;
				}
				if (changedFields[8]) {
					Timestamp EXPIRATIONTIME = (Timestamp)inputRecord.get(6);
					if( EXPIRATIONTIME != null ) {
						stmt.setTimestamp(position, EXPIRATIONTIME);
					}
					else {
						stmt.setNull(position, Types.TIMESTAMP);
					}
					position++;
				}
				if (changedFields[4]) {			
					stmt.setShort(position, ((Boolean) inputRecord.get(7)).booleanValue() ? (short)1 : (short)0);
					position++;
				}
				if (changedFields[7]) {
					String USERIDENTITY = (String)inputRecord.get(8);
					if( USERIDENTITY != null ) {
						stmt.setString(position, USERIDENTITY);
					}
					else {
						stmt.setNull(position, Types.VARCHAR);
					}
					position++;
				}
				if (changedFields[0]) {
					String MSGID = (String)inputRecord.get(0);
					if( MSGID != null ) {
						stmt.setString(position, MSGID);
					}
					else {
						stmt.setNull(position, Types.VARCHAR);
					}
					position++;
				}
				//Generated code for all the input fields - ends here. 
				
				//Generated code for all the primary key fields where clause - starts here. 
				String MSGID_WHERE = (String)inputRecord.get(0);
				// After the changed values come the key and then the old WRAPPERTYPE; with only
				// flag 2 set, PARAMETERS is 1, the key 2 and the old flag 3.
				stmt.setString(position, MSGID_WHERE);
				position++;
				//Generated code for all the primary key fields where clause - ends here. 	
				//Generated code for adjusting the index for querying the old record - starts here. 
				stmt.setShort(position, ((Boolean)oldWrapperType).booleanValue() ? (short)1 : (short)0);
				position++;
				//Generated code for adjusting the index for querying the old record - ends here. 
				if (executeUpdate(dbConn, stmt, nativeQuery) == 0) {
					// Zero rows means the key is gone or WRAPPERTYPE changed since the read; both
					// cases give NoSuchEntityException.
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}
        
        }
        catch(SQLException up){
        	throw createResourceException(up, this.getClass());
		}
		finally {
			try {
				if (stmt != null) {
					returnPreparedStatement(dbConn, stmt);
				}
			}
			catch (SQLException sqx) {;}//not much we can do here			
		}
    }

}
