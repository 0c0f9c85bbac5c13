/*
 * Runs the SQL for one table, FAILEDEVENTMESSAGE, whose rows hold a string key MSGID and a binary
 * JSERVICEMESSAGE column. A caller passes execute an interaction spec naming a function, an
 * IndexedRecord and a connection. execute looks the name up in functionHash and dispatches to one
 * method, which prepares a fixed query, binds record slot 0 as the key and slot 1 as the message
 * bytes, and runs it. Writes turn a zero update count into a NoSuchEntityException, and finders
 * hand the open result set to createCCIRecord. The partial stores instead get their SQL at run
 * time from a template loaded once into updateTemplateList.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DERBY_V101_1.RdbRuntimeUpdateTemplate;

import java.util.HashMap;
import java.util.List;

import javax.resource.ResourceException;

public class FailedEventMessageBeanFunctionSet_21bd9b8d extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet {

	/**
	 * functionHash maps each function name that execute accepts to the integer its switch
	 * dispatches on, and is filled once in the constructor. The queries use positional ? markers,
	 * so each bind call below must match the marker order of its string: in StoreQuery_0 the
	 * message is 1, the new MSGID is 2 and the key MSGID is 3. The ForUpdate variants add FOR
	 * UPDATE, which asks the database to lock the selected row.
	 */
	private HashMap functionHash; 	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)"; 	private static String RemoveQuery_0= "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?"; 	private static String StoreQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?"; 	private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?"; 	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?"; 	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE "; 	private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?"; 	private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE "; 	private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?"; 	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE "; 




	/**
	 * Inserts one row from a record whose slot 0 is the MSGID string and slot 1 is the message
	 * bytes. A null in either slot is bound as SQL NULL of the matching type rather than skipped,
	 * so both markers of the INSERT are always set. A slot of the wrong type fails its cast with a
	 * ClassCastException, which the SQLException catch does not wrap.
	 */
	public void Create(
			javax.resource.cci.IndexedRecord record,Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;

		try {
			preparedStatement = prepareStatement(con, CreateQuery_0);



			String newfield_msgId = (String) record.get(0);
			if (newfield_msgId!=null)
			{
				preparedStatement.setString(1, newfield_msgId);
			}else{
				preparedStatement.setNull(1,java.sql.Types.VARCHAR);
			}


			byte[] inputStream = (byte[])record.get(1);

			if (inputStream!=null){
				java.io.ByteArrayInputStream sm = new java.io.ByteArrayInputStream(inputStream);
				// The stream length is the array length, so the driver reads the whole array; an
				// empty array binds a zero-length value, not NULL.
				preparedStatement.setBinaryStream(2, sm,inputStream.length);
			}else{
				// setNull needs a type code: BLOB for the message column, VARCHAR for the key
				// column.
				preparedStatement.setNull(2,java.sql.Types.BLOB);
			}



			// executeUpdate returns the affected-row count, and an insert that reports 0 rows is
			// surfaced as a missing entity.
			int tempInt = executeUpdate(con, preparedStatement, CreateQuery_0);

			if (tempInt == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}

		} catch (java.sql.SQLException ex) {

			// Every SQLException from preparing, binding or executing is rethrown as a
			// ResourceException, the only checked exception this method declares.
			throw createResourceException(ex, this.getClass());
		} finally {

			// The statement is handed back through returnPreparedStatement on success and on
			// failure alike. An SQLException raised while returning it is dropped, so it cannot
			// replace an exception already in flight.
			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);}

			} catch (java.sql.SQLException ex) {
			}
		}
	}


	/**
	 * Deletes the row whose MSGID equals record slot 0, and reads only that slot. A key that
	 * matches no row gives an update count of 0 and so a NoSuchEntityException, which means
	 * removing the same key twice fails the second time.
	 */
	public void Remove(
			javax.resource.cci.IndexedRecord record,Object con,com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;

		try {
			preparedStatement = prepareStatement(con, RemoveQuery_0);



			String newfield_msgId = (String) record.get(0);
			if (newfield_msgId!=null)
			{
				preparedStatement.setString(1, newfield_msgId);
			}else{
				preparedStatement.setNull(1,java.sql.Types.VARCHAR);
			}



			int tempInt = executeUpdate(con, preparedStatement, RemoveQuery_0);

			if (tempInt == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}

		} catch (java.sql.SQLException ex) {

			throw createResourceException(ex, this.getClass());
		} finally {

			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);}

			} catch (java.sql.SQLException ex) {
			}
		}
	}


	/**
	 * Rewrites both columns of the row keyed by record slot 0. Slot 0 feeds both the new MSGID
	 * (parameter 2) and the WHERE key (parameter 3), so the key column is set to its own value and
	 * this method cannot move a row to a new key. The message is bound last in code but to
	 * parameter 1, because JDBC binds by index, not by call order.
	 */
	public void Store(
			javax.resource.cci.IndexedRecord record,Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;

		try {

			preparedStatement = prepareStatement(con, StoreQuery_0);



			String newfield_msgId = (String) record.get(0);
			if (newfield_msgId!=null)
			{
				preparedStatement.setString(2, newfield_msgId);
			}else{
				preparedStatement.setNull(2,java.sql.Types.VARCHAR);
			}
			String keyField_msgId = (String) record.get(0);
			if (keyField_msgId!=null)
			{
				preparedStatement.setString(3, keyField_msgId);
			}else{
				preparedStatement.setNull(3,java.sql.Types.VARCHAR);
			}

			byte[] inputStream = (byte[])record.get(1);
			if (inputStream!=null){
				java.io.ByteArrayInputStream sm = new java.io.ByteArrayInputStream(inputStream);
				preparedStatement.setBinaryStream(1, sm,inputStream.length);
			}else{
				preparedStatement.setNull(1,java.sql.Types.BLOB);
			}



			int tempInt = executeUpdate(con, preparedStatement, StoreQuery_0);

			// A count of 0 means no row matched the key in slot 0.
			if (tempInt == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}

		} catch (java.sql.SQLException ex) {

			throw createResourceException(ex, this.getClass());
		} finally {

			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);
				}

			} catch (java.sql.SQLException ex) {
			}
		}
	}


	/**
	 * Binds exactly as Store does, using the same layout in StoreOCCQuery_0: message 1, new MSGID
	 * 2, key MSGID 3. The row is matched on MSGID alone, so a zero update count again means only
	 * that the key was not found.
	 */
	public void StoreUsingOCC(
			javax.resource.cci.IndexedRecord record,Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;

		try {

			preparedStatement = prepareStatement(con, StoreOCCQuery_0);



			String newfield_msgId = (String) record.get(0);
			if (newfield_msgId!=null)
			{
				preparedStatement.setString(2, newfield_msgId);
			}else{
				preparedStatement.setNull(2,java.sql.Types.VARCHAR);
			}
			String keyField_msgId = (String) record.get(0);
			if (keyField_msgId!=null)
			{
				preparedStatement.setString(3, keyField_msgId);
			}else{
				preparedStatement.setNull(3,java.sql.Types.VARCHAR);
			}

			byte[] inputStream = (byte[])record.get(1);
			if (inputStream!=null){
				java.io.ByteArrayInputStream sm = new java.io.ByteArrayInputStream(inputStream);
				preparedStatement.setBinaryStream(1, sm,inputStream.length);
			}else{
				preparedStatement.setNull(1,java.sql.Types.BLOB);
			}



			ispec.getOldRecord();

			int tempInt = executeUpdate(con, preparedStatement, StoreOCCQuery_0);

			if (tempInt == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}

		} catch (java.sql.SQLException ex) {

			throw createResourceException(ex, this.getClass());
		} finally {

			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);
				}

			} catch (java.sql.SQLException ex) {
			}
		}
	}


	/**
	 * Selects MSGID and JSERVICEMESSAGE for the key in record slot 0 and returns what
	 * createCCIRecord builds from the result set. On success the statement is not returned here,
	 * because createCCIRecord still reads the result set that depends on it. Only the failure path
	 * returns the statement before rethrowing.
	 */
	public javax.resource.cci.Record FindByPrimaryKey(
			javax.resource.cci.IndexedRecord record,Object con,com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;

		try {

			// Create the statement
			preparedStatement = prepareStatement(con, FindByPrimaryKeyQuery_0);



			String newfield_msgId = (String) record.get(0);
			if (newfield_msgId!=null)
			{
				preparedStatement.setString(1, newfield_msgId);
			}else{
				preparedStatement.setNull(1,java.sql.Types.VARCHAR);
			}



			// Make the remote calls to execute the SQL find
			resultSet = executeQuery(con, preparedStatement, FindByPrimaryKeyQuery_0);

		} catch (Throwable t) {
			//for interaction, propagate all throwables out of the RA

			try {

				// Any Throwable, including a ClassCastException from slot 0, is converted to a
				// ResourceException once the statement has been released.
				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);}

			} catch (java.sql.SQLException e2) {
				//for now, just eat this exception...
			}

			throw createResourceException(t, this.getClass());
		}

		// A key with no row is not treated as an error here: the empty result set is still passed
		// on, and createCCIRecord decides what the caller gets.
		return createCCIRecord(con, resultSet);
	}


	/**
	 * Same flow as FindByPrimaryKey, but runs the FOR UPDATE form, so the matched row is requested
	 * locked for the rest of the transaction. execute reaches it under the name
	 * FindByPrimaryKey444Update.
	 */
	public javax.resource.cci.Record FindByPrimaryKey444Update(
			javax.resource.cci.IndexedRecord record,Object con,com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;

		try {

			// Create the statement
			preparedStatement = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);



			String newfield_msgId = (String) record.get(0);
			if (newfield_msgId!=null)
			{
				preparedStatement.setString(1, newfield_msgId);
			}else{
				preparedStatement.setNull(1,java.sql.Types.VARCHAR);
			}



			// Make the remote calls to execute the SQL find
			resultSet = executeQuery(con, preparedStatement, FindByPrimaryKeyForUpdateQuery_0);

		} catch (Throwable t) {
			//for interaction, propagate all throwables out of the RA

			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);}

			} catch (java.sql.SQLException e2) {
				//for now, just eat this exception...
			}

			throw createResourceException(t, this.getClass());
		}

		return createCCIRecord(con, resultSet);
	}


	/**
	 * Finder used from the inverse side of a relationship. It is keyed by a MSGID in slot 0, which
	 * the injector copies from a FailedEventsKey, and it runs the same SELECT as FindByPrimaryKey.
	 */
	public javax.resource.cci.Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(
			javax.resource.cci.IndexedRecord record,Object con,com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;

		try {

			// Create the statement
			preparedStatement = prepareStatement(con, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);



			String newfield_msgId = (String) record.get(0);
			if (newfield_msgId!=null)
			{
				preparedStatement.setString(1, newfield_msgId);
			}else{
				preparedStatement.setNull(1,java.sql.Types.VARCHAR);
			}



			// Make the remote calls to execute the SQL find
			resultSet = executeQuery(con, preparedStatement, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);

		} catch (Throwable t) {
			//for interaction, propagate all throwables out of the RA

			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);}

			} catch (java.sql.SQLException e2) {
				//for now, just eat this exception...
			}

			throw createResourceException(t, this.getClass());
		}

		return createCCIRecord(con, resultSet);
	}


	/**
	 * Locking form of the inverse-key finder, with the same ownership rule: the statement is
	 * released here only on failure.
	 */
	public javax.resource.cci.Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(
			javax.resource.cci.IndexedRecord record,Object con,com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;

		try {

			// Create the statement
			preparedStatement = prepareStatement(con, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);



			String newfield_msgId = (String) record.get(0);
			if (newfield_msgId!=null)
			{
				preparedStatement.setString(1, newfield_msgId);
			}else{
				preparedStatement.setNull(1,java.sql.Types.VARCHAR);
			}



			// Make the remote calls to execute the SQL find
			resultSet = executeQuery(con, preparedStatement, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);

		} catch (Throwable t) {
			//for interaction, propagate all throwables out of the RA

			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);}

			} catch (java.sql.SQLException e2) {
				//for now, just eat this exception...
			}

			throw createResourceException(t, this.getClass());
		}

		return createCCIRecord(con, resultSet);
	}




	/**
	 * Registers the twelve function names execute accepts, numbered 0 to 11 to match its switch
	 * cases. Adding a function needs both a new entry here and a new case there.
	 */
	public FailedEventMessageBeanFunctionSet_21bd9b8d() {

		functionHash = new HashMap(12);

		functionHash.put("Create"	,		new Integer(0));

		functionHash.put("Remove"	,		new Integer(1));

		functionHash.put("Store"	,		new Integer(2));

		functionHash.put("StoreUsingOCC"	,		new Integer(3));

		functionHash.put("FindByPrimaryKey"	,		new Integer(4));

		functionHash.put("FindByPrimaryKey444Update"	,		new Integer(5));

		functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local"	,		new Integer(6));

		functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update"	,		new Integer(7));

		functionHash.put("ReadReadChecking"	,		new Integer(8));

		functionHash.put("ReadReadCheckingForUpdate"	,		new Integer(9));

		functionHash.put("PartialStore"	,		new Integer(10));

		functionHash.put("PartialStoreUsingOCC"	,		new Integer(11));

	}

	/**
	 * Dispatches on ispec.getFunctionName(). Only the four finders, cases 4 to 7, set
	 * outputRecord; the writes and the read checks return null. A name missing from functionHash
	 * makes get return null, and unboxing that throws a NullPointerException before any SQL runs.
	 */
	public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec ispec,
			javax.resource.cci.IndexedRecord record,Object con) throws javax.resource.ResourceException {

		javax.resource.cci.Record outputRecord = null;

		switch (((Integer) functionHash.get(ispec.getFunctionName())).intValue()) {
		case 0 :	Create((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 1 :	Remove((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 2 :	Store((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 3 :	StoreUsingOCC((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 4 :	outputRecord=FindByPrimaryKey((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 5 :	outputRecord=FindByPrimaryKey444Update((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 6 :	outputRecord=findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 7 :	outputRecord=findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 8 :	ReadReadChecking((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 9 :	ReadReadCheckingForUpdate((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 10 :	PartialStore((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		case 11 :	PartialStoreUsingOCC((javax.resource.cci.IndexedRecord) record,con,ispec);
		break;
		}
		return outputRecord;
	}

	// Read-Read Checking Methods

	public void ReadReadChecking(
			javax.resource.cci.IndexedRecord record,Object con,com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		// An empty result raises NoSuchEntityException, and an SQLException from running the
		// query fails this call.
		java.sql.PreparedStatement preparedStatement = null;

		try {

			// Create the statement
			preparedStatement = prepareStatement(con, ReadReadQuery_0);



			String keyField_msgId = (String) record.get(0);
			if (keyField_msgId!=null)
			{
				preparedStatement.setString(1, keyField_msgId);
			}else{
				preparedStatement.setNull(1,java.sql.Types.VARCHAR);
			}



			// Only the existence of a row matters: the query selects the constant 1, and a false
			// from next() means the key is absent.
			java.sql.ResultSet resultSet = executeQuery(con, preparedStatement, ReadReadQuery_0);
			if (!resultSet.next()) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}

		} catch (java.sql.SQLException ex) {

			throw createResourceException(ex, this.getClass());
		} finally {

			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);}

			} catch (java.sql.SQLException ex) {
			}
		}

	}


	/**
	 * Existence check like ReadReadChecking, but with FOR UPDATE, so a row that is found is also
	 * requested locked. A missing key again raises a NoSuchEntityException wrapped in a
	 * ResourceException.
	 */
	public void ReadReadCheckingForUpdate(
			javax.resource.cci.IndexedRecord record,Object con,com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;

		try {

			// Create the statement
			preparedStatement = prepareStatement(con, ReadReadForUpdateQuery_0);



			String keyField_msgId = (String) record.get(0);
			if (keyField_msgId!=null)
			{
				preparedStatement.setString(1, keyField_msgId);
			}else{
				preparedStatement.setNull(1,java.sql.Types.VARCHAR);
			}



			java.sql.ResultSet resultSet = executeQuery(con, preparedStatement, ReadReadForUpdateQuery_0);
			if (!resultSet.next()) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}

		} catch (java.sql.SQLException ex) {

			throw createResourceException(ex, this.getClass());
		} finally {

			try {

				if (preparedStatement != null) {
					returnPreparedStatement(con,preparedStatement);}

			} catch (java.sql.SQLException ex) {
			}
		}

	}




	//--------------------PartialUpdate------------------------//
	private List updateTemplateList = null;

	/**
	 * Loads the template list from FailedEventMessageBeanPartialUpdateQueryHelper. Both partial
	 * stores call this lazily on first use and keep the list in this instance for later calls.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/**
	 * Updates only the columns whose flags are set in ispec.getChangedFieldsIndexes(), which is
	 * indexed like the record: 0 for MSGID, 1 for the message. The template turns the flags into
	 * SQL, and when it returns null nothing is prepared or executed and the call returns without
	 * error. Parameters take their numbers from a running counter, so they follow the clause order
	 * of the template.
	 */
	public void PartialStore(
			javax.resource.cci.IndexedRecord record,Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;

		try {
			// The code reads positions 0 and 1 of this array, so it needs at least two entries.
			boolean[] changedFieldFlags = ispec.getChangedFieldsIndexes();

			if (updateTemplateList == null)
				initializeUpdateTemplates();

			// Index 0 holds the only template the helper builds.
			RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			String queryStr = updateTemplate.nativeQuery(changedFieldFlags);

			if (queryStr != null) {
				preparedStatement = prepareStatement(con, queryStr);
				// Counter example: with flags {false, true} the message binds to 1 and the key to
				// 2; with {true, true} the message binds to 1, the new MSGID to 2 and the key to
				// 3.
				int updateFieldCount = 1;

				// The message is bound before MSGID because the helper lists the JSERVICEMESSAGE
				// clause first; swapping these two blocks would put each value into the other
				// column.
				if (changedFieldFlags[1]) {



					byte[] inputStream = (byte[])record.get(1);
					if (inputStream!=null){
						java.io.ByteArrayInputStream sm = new java.io.ByteArrayInputStream(inputStream);
						preparedStatement.setBinaryStream(updateFieldCount, sm,inputStream.length);
					}else{
						preparedStatement.setNull(updateFieldCount,java.sql.Types.BLOB);
					}



					updateFieldCount++;
				}

				if (changedFieldFlags[0]) {


					String newfield_msgId = (String) record.get(0);
					if (newfield_msgId!=null)
					{
						preparedStatement.setString(updateFieldCount, newfield_msgId);
					}else{
						preparedStatement.setNull(updateFieldCount,java.sql.Types.VARCHAR);
					}

					updateFieldCount++;
				}


				// The WHERE key always takes the last position and is read again from slot 0, so
				// when MSGID is among the changed fields, the new value and the key are the same
				// string.
				preparedStatement.setString(updateFieldCount, (String) record.get(0));
				updateFieldCount++;

				int tempInt = executeUpdate(con, preparedStatement, queryStr);

				// Zero rows updated means no row had that key.
				if (tempInt == 0) {
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
			}
		} catch (java.sql.SQLException ex) {

			throw createResourceException(ex, this.getClass());
		} finally {

			try {

				if (preparedStatement != null) {
					this.returnPreparedStatement(con,preparedStatement);
				}

			} catch (java.sql.SQLException ex) {
			}
		}
	}


	/**
	 * Binds and runs exactly as PartialStore does, with the same template and the same MSGID-only
	 * WHERE clause.
	 */
	public void PartialStoreUsingOCC(
			javax.resource.cci.IndexedRecord record,Object con, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
			throws javax.resource.ResourceException {

		java.sql.PreparedStatement preparedStatement = null;

		try {
			boolean[] changedFieldFlags = ispec.getChangedFieldsIndexes();

			if (updateTemplateList == null)
				initializeUpdateTemplates();

			RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			String queryStr = updateTemplate.nativeQuery(changedFieldFlags);

			// A null query string skips all SQL, so no row is touched and no NoSuchEntityException
			// can arise.
			if (queryStr != null) {
				preparedStatement = prepareStatement(con, queryStr);
				int updateFieldCount = 1;

				if (changedFieldFlags[1]) {



					byte[] inputStream = (byte[])record.get(1);
					if (inputStream!=null){
						java.io.ByteArrayInputStream sm = new java.io.ByteArrayInputStream(inputStream);
						preparedStatement.setBinaryStream(updateFieldCount, sm,inputStream.length);
					}else{
						preparedStatement.setNull(updateFieldCount,java.sql.Types.BLOB);
					}



					updateFieldCount++;
				}

				if (changedFieldFlags[0]) {


					String newfield_msgId = (String) record.get(0);
					if (newfield_msgId!=null)
					{
						preparedStatement.setString(updateFieldCount, newfield_msgId);
					}else{
						preparedStatement.setNull(updateFieldCount,java.sql.Types.VARCHAR);
					}

					updateFieldCount++;
				}


				// The key index is one past the changed columns, for example 3 when both flags are
				// set.
				preparedStatement.setString(updateFieldCount, (String) record.get(0));
				updateFieldCount++;

				int tempInt = executeUpdate(con, preparedStatement, queryStr);

				if (tempInt == 0) {
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
			}
		} catch (java.sql.SQLException ex) {

			throw createResourceException(ex, this.getClass());
		} finally {

			try {

				if (preparedStatement != null) {
					this.returnPreparedStatement(con,preparedStatement);
				}

			} catch (java.sql.SQLException ex) {
			}
		}
	}

}
