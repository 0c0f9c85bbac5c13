/*
 * Maps rows of the FAILEDEVENTDETAIL table, keyed by MSGID, to JDBC statements. execute looks up
 * the interaction's function name in functionHash and dispatches to one of twelve methods: insert,
 * delete, full update, optimistic update, partial update, plain and locking lookups, and existence
 * checks. Full records use one slot layout: 0 MSGID, 1–3 byte arrays for MESSAGE, PARAMETERS and
 * EXCEPTIONDETAIL, 4 APPLICATIONNAME, 5 CEITRACECONTROL, 6 EXPIRATIONTIME, 7 a Boolean stored as
 * WRAPPERTYPE 1 or 0, and 8 USERIDENTITY. Key records carry MSGID in slot 0, and the existence
 * checks take MSGID and the flag in slots 0 and 1. Statements come from prepareStatement and go
 * back through returnPreparedStatement, except in successful finders, which pass their open
 * ResultSet to createCCIRecord. Failures are rewrapped as ResourceException, and a write touching
 * no row, or a check finding none, raises NoSuchEntityException wrapped the same way.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanFunctionSet_9e454d17 extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet {
	/**
	 * Maps each function name accepted by execute to its case number; it is filled only in the
	 * constructor and only read afterwards.
	 */
	private HashMap functionHash;
	/**
	 * Placeholder positions 1–9 follow the column list, so Create binds record slot n at position
	 * n+1, for example slot 6 (EXPIRATIONTIME) at position 7.
	 */
	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTDETAIL (MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTDETAIL  WHERE MSGID = ?";
	/**
	 * The key appears twice: position 9 rewrites MSGID and position 10 selects the row, so Store
	 * binds slot 0 at both and moves slots 1–8 down to positions 1–8.
	 */
	private static String StoreQuery_0 = "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ?";
	/**
	 * Same text as StoreQuery_0 plus an eleventh placeholder comparing WRAPPERTYPE, which
	 * StoreUsingOCC fills from the old record so that a row whose flag has since changed matches
	 * nothing.
	 */
	private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
	/**
	 * FOR UPDATE makes the database lock the selected row until the surrounding transaction ends.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE ";
	/**
	 * Same text as FindByPrimaryKeyQuery_0; this lookup reads the row by the same MSGID key.
	 */
	private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
	private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE ";
	/**
	 * Selects a constant 1 only when a row has both this MSGID and this WRAPPERTYPE, so the caller
	 * needs no column data, only whether next() finds a row.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ? FOR UPDATE ";
	/**
	 * Loaded on first use by initializeUpdateTemplates; null means not loaded yet, and only
	 * element 0 is ever read.
	 */
	private java.util.List updateTemplateList = null;
/**
 * @exception ResourceException
 */
public void Create(javax.resource.cci.IndexedRecord RecordInstanceRec, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException{
	PreparedStatement preparedStatement = null;
	try{
	// The statement is prepared before any slot is read, so an exception from a slot cast still
	// reaches the finally block and the statement is returned.
	preparedStatement = prepareStatement(con, CreateQuery_0);
	byte[] inMemoryArray0 = null;
	byte[] inMemoryArray1 = null;
	byte[] inMemoryArray2 = null;
	String inString0 = null;
	String inString1 = null;
	java.sql.Timestamp inTimestamp0 = null;
	boolean inBoolean0 = false;
	String inString2 = null;
	inString0 = (String) RecordInstanceRec.get(0);
	if (inString0 != null)
		preparedStatement.setString(1,inString0);
	else
		preparedStatement.setNull(1,java.sql.Types.VARCHAR);
	// Byte-array slots are streamed with their exact length; a null slot is bound as a typed SQL
	// NULL rather than as an empty stream.
	inMemoryArray0 = (byte[]) RecordInstanceRec.get(1);
	if (inMemoryArray0 != null)
		preparedStatement.setBinaryStream(2,new java.io.ByteArrayInputStream(inMemoryArray0),inMemoryArray0.length);
	else
		preparedStatement.setNull(2,java.sql.Types.BLOB);
	inMemoryArray1 = (byte[]) RecordInstanceRec.get(2);
	if (inMemoryArray1 != null)
		preparedStatement.setBinaryStream(3,new java.io.ByteArrayInputStream(inMemoryArray1),inMemoryArray1.length);
	else
		preparedStatement.setNull(3,java.sql.Types.BLOB);
	inMemoryArray2 = (byte[]) RecordInstanceRec.get(3);
	if (inMemoryArray2 != null)
		preparedStatement.setBinaryStream(4,new java.io.ByteArrayInputStream(inMemoryArray2),inMemoryArray2.length);
	else
		preparedStatement.setNull(4,java.sql.Types.BLOB);
	inString1 = (String) RecordInstanceRec.get(4);
	if (inString1 != null)
		preparedStatement.setString(5,inString1);
	else
		preparedStatement.setNull(5,java.sql.Types.VARCHAR);
	inString2 = (String) RecordInstanceRec.get(5);
	if (inString2 != null)
		preparedStatement.setString(6,inString2);
	else
		preparedStatement.setNull(6,java.sql.Types.VARCHAR);
	inTimestamp0 = (java.sql.Timestamp) RecordInstanceRec.get(6);
	if (inTimestamp0 != null)
		preparedStatement.setTimestamp(7,inTimestamp0);
	else
		preparedStatement.setNull(7,java.sql.Types.TIMESTAMP);
	// Slot 7 is unboxed directly, so it must hold a non-null Boolean; true is written as 1 and
	// false as 0, so this method never writes NULL to WRAPPERTYPE.
	inBoolean0 = ((boolean) ((Boolean) RecordInstanceRec.get(7)).booleanValue());
	preparedStatement.setShort(8, inBoolean0?(short)1:(short)0);
	inString2 = (String) RecordInstanceRec.get(8);
	if (inString2 != null)
		preparedStatement.setString(9,inString2);
	else
		preparedStatement.setNull(9,java.sql.Types.VARCHAR);
        // rc is the row count from the insert; zero is treated as a missing entity and reported as
        // NoSuchEntityException inside a ResourceException.
        int rc = executeUpdate(con,preparedStatement,CreateQuery_0);
		if (rc == 0)
			throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());

		}catch(java.sql.SQLException ex1){
			throw createResourceException(ex1, this.getClass());
		}
		finally {
			// Any error from returning the statement is swallowed, so it cannot replace an
			// exception already leaving the try block.
			try{
		if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
		} catch (java.sql.SQLException ex2) {
	}}
}
/**
 * @exception ResourceException
 */
public void Remove(javax.resource.cci.IndexedRecord RecordInstancePK, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException{
	PreparedStatement preparedStatement = null;
	try{
	preparedStatement = prepareStatement(con, RemoveQuery_0);
	String inString0 = null;
	inString0 = (String) RecordInstancePK.get(0);
	if (inString0 != null)
		preparedStatement.setString(1,inString0);
	else
		preparedStatement.setNull(1,java.sql.Types.VARCHAR);
        // Deletes by MSGID alone; a key with no row gives rc 0 and a NoSuchEntityException, so
        // removing an already deleted key fails instead of passing silently.
        int rc = executeUpdate(con,preparedStatement,RemoveQuery_0);
		if (rc == 0)
			throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());

		}catch(java.sql.SQLException ex1){
			throw createResourceException(ex1, this.getClass());
		}
		finally {
			try{
		if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
		} catch (java.sql.SQLException ex2) {
	}}
}
/**
 * @exception ResourceException
 */
public void Store(javax.resource.cci.IndexedRecord RecordInstanceRec0, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException{
	PreparedStatement preparedStatement = null;
	try{
	preparedStatement = prepareStatement(con, StoreQuery_0);
	byte[] inMemoryArray0 = null;
	byte[] inMemoryArray1 = null;
	byte[] inMemoryArray2 = null;
	String inString0 = null;
	String inString1 = null;
	java.sql.Timestamp inTimestamp0 = null;
	boolean inBoolean0 = false;
	String inString2 = null;
	// Slot 0 is read twice, for the SET position 9 and the WHERE position 10, so the key is
	// rewritten with its own value. Example: key A gives SET MSGID = A WHERE MSGID = A.
	inString0 = (String) RecordInstanceRec0.get(0);
	if (inString0 != null)
		preparedStatement.setString(9,inString0);
	else
		preparedStatement.setNull(9,java.sql.Types.VARCHAR);
	inString1 = (String) RecordInstanceRec0.get(0);
	if (inString1 != null)
		preparedStatement.setString(10,inString1);
	else
		preparedStatement.setNull(10,java.sql.Types.VARCHAR);
	// From here each slot n in 1–8 goes to position n, one lower than in Create, because MESSAGE
	// rather than MSGID opens the SET list.
	inMemoryArray0 = (byte[]) RecordInstanceRec0.get(1);
	if (inMemoryArray0 != null)
		preparedStatement.setBinaryStream(1,new java.io.ByteArrayInputStream(inMemoryArray0),inMemoryArray0.length);
	else
		preparedStatement.setNull(1,java.sql.Types.BLOB);
	inMemoryArray1 = (byte[]) RecordInstanceRec0.get(2);
	if (inMemoryArray1 != null)
		preparedStatement.setBinaryStream(2,new java.io.ByteArrayInputStream(inMemoryArray1),inMemoryArray1.length);
	else
		preparedStatement.setNull(2,java.sql.Types.BLOB);
	inMemoryArray2 = (byte[]) RecordInstanceRec0.get(3);
	if (inMemoryArray2 != null)
		preparedStatement.setBinaryStream(3,new java.io.ByteArrayInputStream(inMemoryArray2),inMemoryArray2.length);
	else
		preparedStatement.setNull(3,java.sql.Types.BLOB);
	inString1 = (String) RecordInstanceRec0.get(4);
	if (inString1 != null)
		preparedStatement.setString(4,inString1);
	else
		preparedStatement.setNull(4,java.sql.Types.VARCHAR);
	inString2 = (String) RecordInstanceRec0.get(5);
	if (inString2 != null)
		preparedStatement.setString(5,inString2);
	else
		preparedStatement.setNull(5,java.sql.Types.VARCHAR);
	inTimestamp0 = (java.sql.Timestamp) RecordInstanceRec0.get(6);
	if (inTimestamp0 != null)
		preparedStatement.setTimestamp(6,inTimestamp0);
	else
		preparedStatement.setNull(6,java.sql.Types.TIMESTAMP);
	inBoolean0 = ((boolean) ((Boolean) RecordInstanceRec0.get(7)).booleanValue());
	preparedStatement.setShort(7, inBoolean0?(short)1:(short)0);
	inString2 = (String) RecordInstanceRec0.get(8);
	if (inString2 != null)
		preparedStatement.setString(8,inString2);
	else
		preparedStatement.setNull(8,java.sql.Types.VARCHAR);
        // An update that matches no row, for example after another transaction deleted it, returns
        // 0 and becomes NoSuchEntityException.
        int rc = executeUpdate(con,preparedStatement,StoreQuery_0);
		if (rc == 0)
			throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());

		}catch(java.sql.SQLException ex1){
			throw createResourceException(ex1, this.getClass());
		}
		finally {
			try{
		if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
		} catch (java.sql.SQLException ex2) {
	}}
}
/**
 * @exception ResourceException
 */
public void StoreUsingOCC(javax.resource.cci.IndexedRecord RecordInstanceRec0, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException{
	PreparedStatement preparedStatement = null;
	try{
	preparedStatement = prepareStatement(con, StoreOCCQuery_0);
	byte[] inMemoryArray0 = null;
	byte[] inMemoryArray1 = null;
	byte[] inMemoryArray2 = null;
	String inString0 = null;
	String inString1 = null;
	java.sql.Timestamp inTimestamp0 = null;
	boolean inBoolean0 = false;
	String inString2 = null;
	// Positions 1–10 are bound exactly as in Store; only position 11 is extra.
	inString0 = (String) RecordInstanceRec0.get(0);
	if (inString0 != null)
		preparedStatement.setString(9,inString0);
	else
		preparedStatement.setNull(9,java.sql.Types.VARCHAR);
	inString1 = (String) RecordInstanceRec0.get(0);
	if (inString1 != null)
		preparedStatement.setString(10,inString1);
	else
		preparedStatement.setNull(10,java.sql.Types.VARCHAR);
	inMemoryArray0 = (byte[]) RecordInstanceRec0.get(1);
	if (inMemoryArray0 != null)
		preparedStatement.setBinaryStream(1,new java.io.ByteArrayInputStream(inMemoryArray0),inMemoryArray0.length);
	else
		preparedStatement.setNull(1,java.sql.Types.BLOB);
	inMemoryArray1 = (byte[]) RecordInstanceRec0.get(2);
	if (inMemoryArray1 != null)
		preparedStatement.setBinaryStream(2,new java.io.ByteArrayInputStream(inMemoryArray1),inMemoryArray1.length);
	else
		preparedStatement.setNull(2,java.sql.Types.BLOB);
	inMemoryArray2 = (byte[]) RecordInstanceRec0.get(3);
	if (inMemoryArray2 != null)
		preparedStatement.setBinaryStream(3,new java.io.ByteArrayInputStream(inMemoryArray2),inMemoryArray2.length);
	else
		preparedStatement.setNull(3,java.sql.Types.BLOB);
	inString1 = (String) RecordInstanceRec0.get(4);
	if (inString1 != null)
		preparedStatement.setString(4,inString1);
	else
		preparedStatement.setNull(4,java.sql.Types.VARCHAR);
	inString2 = (String) RecordInstanceRec0.get(5);
	if (inString2 != null)
		preparedStatement.setString(5,inString2);
	else
		preparedStatement.setNull(5,java.sql.Types.VARCHAR);
	inTimestamp0 = (java.sql.Timestamp) RecordInstanceRec0.get(6);
	if (inTimestamp0 != null)
		preparedStatement.setTimestamp(6,inTimestamp0);
	else
		preparedStatement.setNull(6,java.sql.Types.TIMESTAMP);
	inBoolean0 = ((boolean) ((Boolean) RecordInstanceRec0.get(7)).booleanValue());
	preparedStatement.setShort(7, inBoolean0?(short)1:(short)0);
	inString2 = (String) RecordInstanceRec0.get(8);
	if (inString2 != null)
		preparedStatement.setString(8,inString2);
	else
		preparedStatement.setNull(8,java.sql.Types.VARCHAR);
	// The old record comes from the interaction spec; its slot 7 gives the WRAPPERTYPE the row is
	// expected to still hold, and like the new value it must be a non-null Boolean.
	IndexedRecord oldData = ispec.getOldRecord();
	Object[] currentData = new Object[1];
	currentData[0] = oldData.get(7);
	inBoolean0 = ((boolean) ((Boolean) currentData[0]).booleanValue());
	preparedStatement.setShort(11, inBoolean0?(short)1:(short)0);
        // rc 0 covers both a missing row and a row whose WRAPPERTYPE no longer equals the old
        // value, and both raise the same exception. Example: old flag true while the stored value
        // is now 0, so WHERE WRAPPERTYPE = 1 matches nothing.
        int rc = executeUpdate(con,preparedStatement,StoreOCCQuery_0);
		if (rc == 0)
			throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());

		}catch(java.sql.SQLException ex1){
			throw createResourceException(ex1, this.getClass());
		}
		finally {
			try{
		if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
		} catch (java.sql.SQLException ex2) {
	}}
}
/**
 * @return javax.resource.cci.Record
 * @exception ResourceException
 */
public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord RecordInstanceRec0, java.lang.Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)throws javax.resource.ResourceException{
ResultSet rs = null;
	PreparedStatement preparedStatement = null;
try{
	preparedStatement = prepareStatement(con, FindByPrimaryKeyQuery_0);
	String inString0 = null;
	inString0 = (String) RecordInstanceRec0.get(0);
	if (inString0 != null)
		preparedStatement.setString(1,inString0);
	else
		preparedStatement.setNull(1,java.sql.Types.VARCHAR);
	// On success the statement is not returned here; the open ResultSet goes to createCCIRecord,
	// which builds the returned Record from it.
	rs = executeQuery(con,preparedStatement,FindByPrimaryKeyQuery_0);
	}catch(Throwable th){
			// Any Throwable, including a cast failure on slot 0, returns the statement and is
			// rewrapped as ResourceException; this method itself never tests whether the result
			// has a row.
			try{
		if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
		} catch (java.sql.SQLException ex) {
	}
	throw createResourceException(th, this.getClass());
}
	// Runs outside the try, so a failure inside createCCIRecord does not pass through the
	// statement return above.
	return createCCIRecord(con,rs);
}
/**
 * @return javax.resource.cci.Record
 * @exception ResourceException
 */
public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord RecordInstanceRec0, java.lang.Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)throws javax.resource.ResourceException{
ResultSet rs = null;
	PreparedStatement preparedStatement = null;
try{
	// Same flow as FindByPrimaryKey but with the FOR UPDATE text, so the row found stays locked
	// for the rest of the transaction.
	preparedStatement = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);
	String inString0 = null;
	inString0 = (String) RecordInstanceRec0.get(0);
	if (inString0 != null)
		preparedStatement.setString(1,inString0);
	else
		preparedStatement.setNull(1,java.sql.Types.VARCHAR);
	rs = executeQuery(con,preparedStatement,FindByPrimaryKeyForUpdateQuery_0);
	}catch(Throwable th){
			try{
		if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
		} catch (java.sql.SQLException ex) {
	}
	throw createResourceException(th, this.getClass());
}
	return createCCIRecord(con,rs);
}
/**
 * @return javax.resource.cci.Record
 * @exception ResourceException
 */
public javax.resource.cci.Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(javax.resource.cci.IndexedRecord RecordInstanceRec0, java.lang.Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)throws javax.resource.ResourceException{
ResultSet rs = null;
	PreparedStatement preparedStatement = null;
try{
	// Binds MSGID from slot 0 of the key record exactly as FindByPrimaryKey does; only the query
	// constant differs.
	preparedStatement = prepareStatement(con, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
	String inString0 = null;
	inString0 = (String) RecordInstanceRec0.get(0);
	if (inString0 != null)
		preparedStatement.setString(1,inString0);
	else
		preparedStatement.setNull(1,java.sql.Types.VARCHAR);
	rs = executeQuery(con,preparedStatement,findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
	}catch(Throwable th){
			try{
		if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
		} catch (java.sql.SQLException ex) {
	}
	throw createResourceException(th, this.getClass());
}
	return createCCIRecord(con,rs);
}
/**
 * @return javax.resource.cci.Record
 * @exception ResourceException
 */
public javax.resource.cci.Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(javax.resource.cci.IndexedRecord RecordInstanceRec0, java.lang.Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)throws javax.resource.ResourceException{
ResultSet rs = null;
	PreparedStatement preparedStatement = null;
try{
	// Locking variant of the method above, using the FOR UPDATE text; binding and error handling
	// are the same.
	preparedStatement = prepareStatement(con, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
	String inString0 = null;
	inString0 = (String) RecordInstanceRec0.get(0);
	if (inString0 != null)
		preparedStatement.setString(1,inString0);
	else
		preparedStatement.setNull(1,java.sql.Types.VARCHAR);
	rs = executeQuery(con,preparedStatement,findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
	}catch(Throwable th){
			try{
		if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
		} catch (java.sql.SQLException ex) {
	}
	throw createResourceException(th, this.getClass());
}
	return createCCIRecord(con,rs);
}
	
	/**
	 * Registers the twelve function names. The numbers must match the case labels in execute, so a
	 * new function needs both an entry here and a case there.
	 */
	public FailedEventDetailBeanFunctionSet_9e454d17(){
	// Capacity 12 with the default load factor 0.75 gives a 16-bucket table with threshold 12, so
	// the twelve entries fit without a resize.
	functionHash = new HashMap(12);
			functionHash.put("Create",new Integer( 0) );
			functionHash.put("Remove",new Integer( 1) );
			functionHash.put("Store",new Integer( 2) );
			functionHash.put("StoreUsingOCC",new Integer( 3) );
			functionHash.put("FindByPrimaryKey",new Integer( 4) );
			functionHash.put("FindByPrimaryKey444Update",new Integer( 5) );
			functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local",new Integer( 6) );
			functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update",new Integer( 7) );
			// Entries 8–11 dispatch to the existence checks and partial updates defined below.
			functionHash.put("ReadReadChecking",new Integer(8));
			functionHash.put("ReadReadCheckingForUpdate",new Integer(9));
			functionHash.put("PartialStore",new Integer(10));
			functionHash.put("PartialStoreUsingOCC",new Integer(11));
			
	}

	public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec ispec,javax.resource.cci.IndexedRecord inRec,Object connection)throws javax.resource.ResourceException{	
	String functionName = ispec.getFunctionName();
	javax.resource.cci.Record rec = null;
	// A name missing from functionHash yields null, and unboxing it throws NullPointerException
	// before any SQL runs, so getFunctionName must return a registered name exactly, case
	// included.
	switch (((Integer)functionHash.get(functionName)).intValue())
	{
			// Write operations return null; the finder cases return the Record built from their
			// result set.
			case (0):{Create(inRec, connection, ispec); return null;}
			case (1):{Remove(inRec, connection, ispec); return null;}
			case (2):{Store(inRec, connection, ispec); return null;}
			case (3):{StoreUsingOCC(inRec, connection, ispec); return null;}
			case (4):{return FindByPrimaryKey(inRec, connection, ispec);}
			case (5):{return FindByPrimaryKey444Update(inRec, connection, ispec);}
			case (6):{return findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(inRec, connection, ispec);}
			case (7):{return findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(inRec, connection, ispec);}
			case (8):{ReadReadChecking(inRec, connection, ispec); return null;}
			case (9):{ReadReadCheckingForUpdate(inRec, connection, ispec); return null;}
		        case (10):{PartialStore(inRec, connection, ispec); return null;}
		        case (11):{PartialStoreUsingOCC(inRec, connection, ispec); return null;}
		}
	return rec;
}
	
    
 /**
  * Runs SELECT 1 for the key in slot 0 and the WRAPPERTYPE flag in slot 1. A missing row raises
  * NoSuchEntityException. This record uses a two-slot layout, not the full one used for Create
  * and Store.
  */
 public void ReadReadChecking(javax.resource.cci.IndexedRecord RecordInstanceRec0, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException{
 PreparedStatement preparedStatement = null;
 try{
 	preparedStatement = prepareStatement(con, ReadReadQuery_0);
 	String inString0 = null;
    boolean inBoolean0 = false;
     inString0 = (String) RecordInstanceRec0.get(0);
 	if (inString0 != null)
 		preparedStatement.setString(1,inString0);
 	else
 		preparedStatement.setNull(1,java.sql.Types.VARCHAR);
 	// The flag is unboxed, so it must be a non-null Boolean; it is bound as 1 for true and 0 for
 	// false, matching how the writes store WRAPPERTYPE.
 	inBoolean0 = ((boolean) ((Boolean) RecordInstanceRec0.get(1)).booleanValue());
	preparedStatement.setShort(2, inBoolean0?(short)1:(short)0);

 	ResultSet resultSet = executeQuery(con,preparedStatement,ReadReadQuery_0);
 	// Only the first next() matters: any row proves existence, and no row is the failure case.
 	if (!resultSet.next())
 		throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
 	}catch(java.sql.SQLException sex1){
		throw createResourceException(sex1, this.getClass());
		}
finally {
			try{
 	if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
	} catch (java.sql.SQLException ex2) {
		}}
}

 /**
  * Same check as ReadReadChecking but with FOR UPDATE, so on success the matched row is also
  * locked for the rest of the transaction.
  */
 public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord RecordInstanceRec0, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException{
 PreparedStatement preparedStatement = null;
 try{
 	preparedStatement = prepareStatement(con, ReadReadForUpdateQuery_0);
 	String inString0 = null;
    boolean inBoolean0 = false;
     inString0 = (String) RecordInstanceRec0.get(0);
 	if (inString0 != null)
 		preparedStatement.setString(1,inString0);
 	else
 		preparedStatement.setNull(1,java.sql.Types.VARCHAR);
 	inBoolean0 = ((boolean) ((Boolean) RecordInstanceRec0.get(1)).booleanValue());
	preparedStatement.setShort(2, inBoolean0?(short)1:(short)0);

 	ResultSet resultSet = executeQuery(con,preparedStatement,ReadReadForUpdateQuery_0);
 	if (!resultSet.next())
 		throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
	}catch(java.sql.SQLException sex1){
			throw createResourceException(sex1, this.getClass());
		}
finally {
			try{
	if (preparedStatement != null)returnPreparedStatement(con,preparedStatement);
	} catch (java.sql.SQLException ex2) {
	}}
}

 /**
  * Fetches the template list from FailedEventDetailBeanPartialUpdateQueryHelper; both
  * partial-store methods call it while updateTemplateList is null, and later calls reuse the
  * stored list.
  */
 private void initializeUpdateTemplates() throws ResourceException {
 	updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();
 }

 /**
  * Updates only the columns flagged in the spec's changedFields array and binds them to
  * consecutive placeholders of the SQL that the template produces.
  */
 public void PartialStore(javax.resource.cci.IndexedRecord RecordInstanceRec0, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)  throws javax.resource.ResourceException {
 	// offset is the next placeholder position; it starts at 1 and moves on only when a value is
 	// bound.
 	int offset = 1;
 	PreparedStatement preparedStatement = null;
 	try {
 		// When SQL is produced, indices 0 through 8 of changedFields are read, so the array needs
 		// at least nine entries.
 		boolean[] changedFields = ispec.getChangedFieldsIndexes();
 		if(updateTemplateList == null){
 			initializeUpdateTemplates();
 		}

 		com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate tmpl = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
 		// A null SQL string skips the statement entirely: the method returns without error, no row
 		// is written and no row count is checked.
 		String nativeSQL = tmpl.nativeQuery(changedFields);
 		if(nativeSQL != null){
 			preparedStatement = prepareStatement(con,nativeSQL);

		    // Blocks run in a fixed order and each changed field takes the next offset, so
		    // placeholders are numbered in this block order. Example: only flags 1 and 6 set puts
		    // slot 1 at position 1, slot 5 at 2 and the key at 3.
		    if (changedFields[1]) {
		    byte[] inMemoryArray0 = (byte[]) RecordInstanceRec0.get(1);
		   if (inMemoryArray0 != null)
		       preparedStatement.setBinaryStream(offset,new java.io.
		                                                  ByteArrayInputStream(inMemoryArray0),
		                                                                       inMemoryArray0.length);
		   else
		       preparedStatement.setNull(offset, java.sql.Types.BLOB);
		       offset++;
		   }
		   
				    if (changedFields[2]) {
				    byte[] inMemoryArray1 = (byte[]) RecordInstanceRec0.get(2);
				   if (inMemoryArray1 != null)
				       preparedStatement.setBinaryStream(offset,new java.io.
				                                                  ByteArrayInputStream(inMemoryArray1),
				                                                                       inMemoryArray1.length);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.BLOB);
				       offset++;
				   }
				    if (changedFields[3]) {
				    byte[] inMemoryArray2 = (byte[]) RecordInstanceRec0.get(3);
				   if (inMemoryArray2 != null)
				       preparedStatement.setBinaryStream(offset,new java.io.
				                                                  ByteArrayInputStream(inMemoryArray2),
				                                                                       inMemoryArray2.length);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.BLOB);
				       offset++;
				   }
				    // From here the flag index and the slot read differ: flag 5 guards slot 4,
				    // flag 6 slot 5, flag 8 slot 6, flag 4 slot 7 and flag 7 slot 8.
				    if (changedFields[5]) {
				    String inString1 = (String) RecordInstanceRec0.get(4);
				   if (inString1 != null)
				       preparedStatement.setString(offset,inString1);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.VARCHAR);
				       offset++;
				   }
				    if (changedFields[6]) {
				    String inString2 = (String) RecordInstanceRec0.get(5);
				   if (inString2 != null)
				       preparedStatement.setString(offset,inString2);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.VARCHAR);
				       offset++;
				   }
				    if (changedFields[8]) {
				    java.sql.Timestamp inTimestamp0 = (java.sql.Timestamp) RecordInstanceRec0.get(6);
				   if (inTimestamp0 != null)
				       preparedStatement.setTimestamp(offset,inTimestamp0);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.TIMESTAMP);
				       offset++;
				   }
				    // When flag 4 is set, slot 7 must hold a non-null Boolean; it is written as 1
				    // or 0.
				    if (changedFields[4]) {
				    boolean inBoolean0 = ((boolean) ((Boolean) RecordInstanceRec0.get(7)).booleanValue());
				    preparedStatement.setShort(offset, inBoolean0?(short)1:(short)0);
				       offset++;
				   }
				    if (changedFields[7]) {
				    String inString3 = (String) RecordInstanceRec0.get(8);
				   if (inString3 != null)
				       preparedStatement.setString(offset,inString3);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.VARCHAR);
				       offset++;
				   }
			        // When flag 0 is set, the key is also bound as a new column value, just before
			        // the trailing key that selects the row.
			        if (changedFields[0]) {
			        String inString4 = (String) RecordInstanceRec0.get(0);
			   if (inString4 != null)
			       preparedStatement.setString(offset,inString4);
			   else
			       preparedStatement.setNull(offset, java.sql.Types.VARCHAR);
			       offset++;
			   }
		   
		   // Always bound last as the row selector, whatever changed; unlike the other slots it
		   // has no null branch.
		   String inString5 = (String) RecordInstanceRec0.get(0);
		   preparedStatement.setString(offset, inString5);
		   offset++;
		   
		   // Zero rows updated becomes NoSuchEntityException, as in Store.
		   int _rc = executeUpdate(con,preparedStatement,nativeSQL);
		   if (_rc == 0) {
		       throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
		   }
 		}		  
	}catch (java.sql.SQLException ex1) {
		throw createResourceException(ex1, this.getClass());
		}
	finally {
			try {
				if (preparedStatement != null) returnPreparedStatement(con,preparedStatement);
			} catch (java.sql.SQLException ex2) {
			}
	 	 }
}

 /**
  * Same binding order as PartialStore, using the template's optimistic SQL, with one more
  * placeholder after the key that holds the old WRAPPERTYPE value.
  */
 public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord RecordInstanceRec0, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)  throws javax.resource.ResourceException {
 	PreparedStatement preparedStatement = null;
 	int offset = 1;
 	try {
 		boolean[] changedFields = ispec.getChangedFieldsIndexes();
 		if(updateTemplateList == null){
 			initializeUpdateTemplates();
 		}
 		com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate tmpl = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
 		// The old flag is read before the SQL is built, so the old record and its slot 7 must be
 		// present even when no SQL results.
 		IndexedRecord oldData = ispec.getOldRecord();
 		Object[] currentData = new Object[1];
 		currentData[0] = oldData.get(7);
 		// A null SQL string again means nothing is executed and the method returns normally.
 		String nativeSQL = tmpl.nativeOptimisticQuery(changedFields);
 		if(nativeSQL != null){
 		preparedStatement = prepareStatement(con,nativeSQL);
		
		    if (changedFields[1]) {
		    byte[] inMemoryArray0 = (byte[]) RecordInstanceRec0.get(1);
		   if (inMemoryArray0 != null)
		       preparedStatement.setBinaryStream(offset,new java.io.
		                                                  ByteArrayInputStream(inMemoryArray0),
		                                                                       inMemoryArray0.length);
		   else
		       preparedStatement.setNull(offset, java.sql.Types.BLOB);
		       offset++;
		   }
		   
				    if (changedFields[2]) {
				    byte[] inMemoryArray1 = (byte[]) RecordInstanceRec0.get(2);
				   if (inMemoryArray1 != null)
				       preparedStatement.setBinaryStream(offset,new java.io.
				                                                  ByteArrayInputStream(inMemoryArray1),
				                                                                       inMemoryArray1.length);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.BLOB);
				       offset++;
				   }
				    if (changedFields[3]) {
				    byte[] inMemoryArray2 = (byte[]) RecordInstanceRec0.get(3);
				   if (inMemoryArray2 != null)
				       preparedStatement.setBinaryStream(offset,new java.io.
				                                                  ByteArrayInputStream(inMemoryArray2),
				                                                                       inMemoryArray2.length);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.BLOB);
				       offset++;
				   }
				    if (changedFields[5]) {
				    String inString1 = (String) RecordInstanceRec0.get(4);
				   if (inString1 != null)
				       preparedStatement.setString(offset,inString1);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.VARCHAR);
				       offset++;
				   }
				    if (changedFields[6]) {
				    String inString2 = (String) RecordInstanceRec0.get(5);
				   if (inString2 != null)
				       preparedStatement.setString(offset,inString2);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.VARCHAR);
				       offset++;
				   }
				    if (changedFields[8]) {
				    java.sql.Timestamp inTimestamp0 = (java.sql.Timestamp) RecordInstanceRec0.get(6);
				   if (inTimestamp0 != null)
				       preparedStatement.setTimestamp(offset,inTimestamp0);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.TIMESTAMP);
				       offset++;
				   }
				    if (changedFields[4]) {
				    boolean inBoolean0 = ((boolean) ((Boolean) RecordInstanceRec0.get(7)).booleanValue());
				    preparedStatement.setShort(offset, inBoolean0?(short)1:(short)0);
				       offset++;
				   }
				    if (changedFields[7]) {
				    String inString3 = (String) RecordInstanceRec0.get(8);
				   if (inString3 != null)
				       preparedStatement.setString(offset,inString3);
				   else
				       preparedStatement.setNull(offset, java.sql.Types.VARCHAR);
				       offset++;
				   }
			        if (changedFields[0]) {
			        String inString4 = (String) RecordInstanceRec0.get(0);
			   if (inString4 != null)
			       preparedStatement.setString(offset,inString4);
			   else
			       preparedStatement.setNull(offset, java.sql.Types.VARCHAR);
			       offset++;
			   }
		   
		   String inString5 = (String) RecordInstanceRec0.get(0);
		   preparedStatement.setString(offset, inString5);
		   offset++;
		   
		   // The final position holds the old flag as 1 or 0. Example: only flag 1 set puts slot 1
		   // at position 1, the key at 2 and the old flag at 3.
		   preparedStatement.setShort(offset, ((boolean) ((Boolean) currentData[0]).booleanValue())?(short)1:(short)0);
		   offset++;
		   // rc 0 raises NoSuchEntityException whichever condition in the statement's WHERE clause
		   // failed to match.
		   int _rc = executeUpdate(con,preparedStatement,nativeSQL);
		   if (_rc == 0) {
		       throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
 		   }
 		}		  
	}catch (java.sql.SQLException ex1) {
		throw createResourceException(ex1, this.getClass());
		}
	finally {
		  // Runs on every path; in the null-SQL case no statement was prepared and the null check
		  // skips the call.
		  try {
			if (preparedStatement != null) returnPreparedStatement(con,preparedStatement);
		   } catch (java.sql.SQLException ex2) {
		   }
	}
}

}
