/*
 * Runs named persistence operations on the FAILEDEVENTBOTYPES table as fixed SQL statements.
 * Values are bound from a CCI IndexedRecord, and the statements run through the inherited
 * prepareStatement, executeUpdate and executeQuery helpers. The constructor fills functionHash
 * with seventeen operation names, and execute looks up the WSInteractionSpec's function name and
 * switches on its ID to the matching method. Writes throw a wrapped NoSuchEntityException when no
 * row is affected, while finders hand an open ResultSet to createCCIRecord and return its Record.
 * Partial stores build their UPDATE text at run time from a template list that is loaded on first
 * use and kept in an instance field.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

/**
 *  Class FailedEventBOTypesBeanFunctionSet_4ae096ae
 */


public class FailedEventBOTypesBeanFunctionSet_4ae096ae
	extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase
	implements com.ibm.websphere.rsadapter.DataAccessFunctionSet
{
	
	
	/**
	 *  Hashmap of Function Strings  to  functionIDs.
	 */
	private java.util.HashMap functionHash; 
	
	
	/**
	* The query for the access intent Create
	*/
	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";
	
	/**
	* The query for the access intent Remove
	*/
	private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
	
	/**
	* The query for the access intent Store
	*/
	private static String StoreQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
	
	/**
	* The query for the access intent OCC
	*/
	private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
	
	/**
	* The query for the access intent FindByPrimaryKey
	*/
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
	
	/**
	* The query for the access intent PESSIMISTIC_UPDATE
	*/
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE  OF BOTYPE ";
	
	/**
	* The query for the access intent PESSIMISTIC_UPDATE_WITH_RR
	*/
	private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE  OF BOTYPE WITH RR KEEP UPDATE LOCKS";
	
	/**
	* The query for the access intent PESSIMISTIC_UPDATE_WITH_RS
	*/
	private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE  OF BOTYPE WITH RS KEEP UPDATE LOCKS";
	
	/**
	* The query for the access intent ejbSelectFailedEventBOTypeNames
	*/
	private static String ejbSelectFailedEventBOTypeNamesQuery_0 = " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1";
	
	/**
	* The query for the access intent findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local
	*/
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";
	
	/**
	* The query for the access intent findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalPESSIMISTIC_UPDATE
	*/
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE  OF BOTYPE ";
	
	/**
	* The query for the access intent findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalPESSIMISTIC_UPDATE_WITH_RR
	*/
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE  OF BOTYPE WITH RR KEEP UPDATE LOCKS";
	
	/**
	* The query for the access intent findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalPESSIMISTIC_UPDATE_WITH_RS
	*/
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE  OF BOTYPE WITH RS KEEP UPDATE LOCKS";
	
	/**
	* The query for the access intent ReadReadChecking
	*/
	private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
	
	/**
	* The query for the access intent ReadReadCheckingForUpdate
	*/
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE  OF BOTYPE WITH RS KEEP UPDATE LOCKS";
	
	
	/**
	 * Update List object used for Partial Store
	 */
	private java.util.List updateTemplateList = null; 
	
	
	/**
	 * Access Intent method Create
	 */
	public void Create(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		try {
			// The full record carries MSGID at index 0, BOTYPE at index 1 and ARGUMENT_POSITION at
			// index 2. The INSERT lists its columns as MSGID, ARGUMENT_POSITION, BOTYPE, so below
			// index 1 is bound to parameter 3 and index 2 to parameter 2. Reordering the column
			// list in CreateQuery_0 means changing these parameter numbers with it.
			preparedStatement  = prepareStatement(connection, CreateQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
// A null field goes through setNull with a type code rather than setString, so the column receives
// SQL NULL instead of a bound empty value.
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
			
			java.lang.String temp_2 =  (java.lang.String ) inputRecord.get(1);
			
if (temp_2 != null ){    		preparedStatement.setString(3, temp_2);
}else{
    		preparedStatement.setNull(3, 12);
}
			// A ClassCastException here, from a record field of the wrong type, is not an
			// SQLException. It leaves the method unwrapped, although the finally block still
			// returns the statement.
			java.lang.Integer temp_3 =  (java.lang.Integer ) inputRecord.get(2);
			
// The null check matters most for the Integer: calling intValue on a null ARGUMENT_POSITION would
// throw NullPointerException before the statement ran.
if (temp_3 != null ){    		preparedStatement.setInt(2, temp_3.intValue());
}else{
    		preparedStatement.setNull(2, 4);
}
			    	
			// The SQL text is passed along with the statement to the inherited executeUpdate,
			// which returns the affected row count checked next.
			int rowCount = executeUpdate(connection, preparedStatement, CreateQuery_0);
			    	
			if (rowCount == 0 ){ 
				// This ResourceException is not an SQLException, so the catch below lets it
				// through unchanged. The finally block still runs.
				throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			} 
			  	
		} catch (java.sql.SQLException e) {
			// Any SQLException from preparing, binding or running the statement is wrapped by
			// createResourceException with this class, so callers only ever see ResourceException.
			throw this.createResourceException(e, this.getClass());
		}
		finally {
            	// An error while returning the statement is swallowed so it cannot replace an
            	// exception already leaving the try block.
            	try {
			if (preparedStatement != null  ) {
				returnPreparedStatement(connection, preparedStatement);
			}
		} catch (java.sql.SQLException e) { 
		}
	
	}}
	
	/**
	 * Access Intent method Remove
	 */
	public void Remove(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		try {
			// Only the two key columns are bound: MSGID from index 0 and ARGUMENT_POSITION from
			// index 2 of the same full record layout Create uses. BOTYPE at index 1 is not read.
			preparedStatement  = prepareStatement(connection, RemoveQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_2 =  (java.lang.Integer ) inputRecord.get(2);
			
if (temp_2 != null ){    		preparedStatement.setInt(2, temp_2.intValue());
}else{
    		preparedStatement.setNull(2, 4);
}
			    	
			int rowCount = executeUpdate(connection, preparedStatement, RemoveQuery_0);
			    	
			// A delete that matches nothing, for example a key pair that was already removed, is
			// reported as NoSuchEntityException rather than treated as success.
			if (rowCount == 0 ){ 
				throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			} 
			  	
		} catch (java.sql.SQLException e) {
			throw this.createResourceException(e, this.getClass());
		}
		finally {
            	try {
			if (preparedStatement != null  ) {
				returnPreparedStatement(connection, preparedStatement);
			}
		} catch (java.sql.SQLException e) { 
		}
	
	}}
	
	/**
	 * Access Intent method Store
	 */
	public void Store(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) 
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		try {
			// Parameters follow StoreQuery_0: 1 is the new BOTYPE, 2 is the MSGID to set, 3 is the
			// MSGID in WHERE and 4 is ARGUMENT_POSITION in WHERE. Index 0 feeds both 2 and 3, so
			// MSGID is written back with the value it is matched on and only BOTYPE actually
			// changes.
			preparedStatement  = prepareStatement(connection, StoreQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(2, temp_1);
}else{
    		preparedStatement.setNull(2, 12);
}
			java.lang.String temp_2 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_2 != null ){    		preparedStatement.setString(3, temp_2);
}else{
    		preparedStatement.setNull(3, 12);
}
			java.lang.String temp_3 =  (java.lang.String ) inputRecord.get(1);
			
// BOTYPE from index 1 goes to parameter 1 because the SET clause lists BOTYPE first.
if (temp_3 != null ){    		preparedStatement.setString(1, temp_3);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_4 =  (java.lang.Integer ) inputRecord.get(2);
			
if (temp_4 != null ){    		preparedStatement.setInt(4, temp_4.intValue());
}else{
    		preparedStatement.setNull(4, 4);
}
			    	
			int rowCount = executeUpdate(connection, preparedStatement, StoreQuery_0);
			    	
			// Zero rows updated means no row has this MSGID and ARGUMENT_POSITION pair, for
			// example a pair already deleted. That case is reported as NoSuchEntityException.
			if (rowCount == 0 ){ 
				throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			} 
			  	
		} catch (java.sql.SQLException e) {
			throw this.createResourceException(e, this.getClass());
		}
		finally {
            	try {
			if (preparedStatement != null  ) {
				returnPreparedStatement(connection, preparedStatement);
			}
		} catch (java.sql.SQLException e) { 
		}
	
	}}
	
	/**
	 * Access Intent method StoreUsingOCC
	 */
	public void StoreUsingOCC(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) 
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		try {
			// StoreOCCQuery_0 has the same text as StoreQuery_0, and the bindings below are
			// identical to Store's. The statement and its row-count result therefore match
			// Store's.
			preparedStatement  = prepareStatement(connection, StoreOCCQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(2, temp_1);
}else{
    		preparedStatement.setNull(2, 12);
}
			java.lang.String temp_2 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_2 != null ){    		preparedStatement.setString(3, temp_2);
}else{
    		preparedStatement.setNull(3, 12);
}
			java.lang.String temp_3 =  (java.lang.String ) inputRecord.get(1);
			
if (temp_3 != null ){    		preparedStatement.setString(1, temp_3);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_4 =  (java.lang.Integer ) inputRecord.get(2);
			
if (temp_4 != null ){    		preparedStatement.setInt(4, temp_4.intValue());
}else{
    		preparedStatement.setNull(4, 4);
}
			
			javax.resource.cci.IndexedRecord temp_5 = ispec.getOldRecord();
			    	
			int rowCount = executeUpdate(connection, preparedStatement, StoreOCCQuery_0);
			    	
			if (rowCount == 0 ){ 
				throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			} 
			  	
		} catch (java.sql.SQLException e) {
			throw this.createResourceException(e, this.getClass());
		}
		finally {
            	try {
			if (preparedStatement != null  ) {
				returnPreparedStatement(connection, preparedStatement);
			}
		} catch (java.sql.SQLException e) { 
		}
	
	}}
	
	/**
	 * Access Intent method FindByPrimaryKey
	 */
	public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// The input here is a two-field key record, with MSGID at index 0 and
			// ARGUMENT_POSITION at index 1. The full record Create, Remove and Store read keeps
			// the position at index 2 instead.
			preparedStatement  = prepareStatement(connection, FindByPrimaryKeyQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_2 =  (java.lang.Integer ) inputRecord.get(1);
			
if (temp_2 != null ){    		preparedStatement.setInt(2, temp_2.intValue());
}else{
    		preparedStatement.setNull(2, 4);
}
				
				// On success the result set stays open and is handed to createCCIRecord after the
				// try. This method returns the statement only on the failure path in the catch
				// below.
				resultSet = executeQuery(connection, preparedStatement, FindByPrimaryKeyQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     // Because Throwable is caught, runtime errors are handled too, such as a
		     // ClassCastException when a key field has the wrong type. The statement is returned
		     // before the error is wrapped as a ResourceException.
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			throw this.createResourceException(e, this.getClass());
		}	
	// An empty result set still reaches createCCIRecord. This method raises nothing of its own
	// when the key does not exist.
	return createCCIRecord(connection, resultSet);
	}
	
	/**
	 * Access Intent method FindByPrimaryKey444Update
	 */
	public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// FOR UPDATE OF BOTYPE asks DB2 to lock the matched row for update while it is read.
			// Bindings and error handling are the same as in FindByPrimaryKey.
			preparedStatement  = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_2 =  (java.lang.Integer ) inputRecord.get(1);
			
if (temp_2 != null ){    		preparedStatement.setInt(2, temp_2.intValue());
}else{
    		preparedStatement.setNull(2, 4);
}
				
				resultSet = executeQuery(connection, preparedStatement, FindByPrimaryKeyForUpdateQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			throw this.createResourceException(e, this.getClass());
		}	
	return createCCIRecord(connection, resultSet);
	}
	
	/**
	 * Access Intent method FindByPrimaryKeyForUpdateWithRR
	 */
	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRR(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// Adds DB2's WITH RR KEEP UPDATE LOCKS clause to the locked read, so the row is read
			// at repeatable-read isolation while update locks are held. Bindings are the same as
			// in FindByPrimaryKey.
			preparedStatement  = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_2 =  (java.lang.Integer ) inputRecord.get(1);
			
if (temp_2 != null ){    		preparedStatement.setInt(2, temp_2.intValue());
}else{
    		preparedStatement.setNull(2, 4);
}
				
				resultSet = executeQuery(connection, preparedStatement, FindByPrimaryKeyForUpdateWithRRQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			throw this.createResourceException(e, this.getClass());
		}	
	return createCCIRecord(connection, resultSet);
	}
	
	/**
	 * Access Intent method FindByPrimaryKeyForUpdateWithRS
	 */
	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRS(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// Same as the RR variant but with WITH RS KEEP UPDATE LOCKS, which selects
			// read-stability isolation for the locked read.
			preparedStatement  = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_2 =  (java.lang.Integer ) inputRecord.get(1);
			
if (temp_2 != null ){    		preparedStatement.setInt(2, temp_2.intValue());
}else{
    		preparedStatement.setNull(2, 4);
}
				
				resultSet = executeQuery(connection, preparedStatement, FindByPrimaryKeyForUpdateWithRSQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			throw this.createResourceException(e, this.getClass());
		}	
	return createCCIRecord(connection, resultSet);
	}
	
	/**
	 * Access Intent method ejbSelectFailedEventBOTypeNames
	 */
	public javax.resource.cci.Record ejbSelectFailedEventBOTypeNames(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// No parameters are bound and inputRecord is never read. The query returns each
			// distinct BOTYPE in the whole table, and NULL BOTYPE values collapse to at most one
			// row under DISTINCT.
			preparedStatement  = prepareStatement(connection, ejbSelectFailedEventBOTypeNamesQuery_0);
			
				resultSet = executeQuery(connection, preparedStatement, ejbSelectFailedEventBOTypeNamesQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			// Failures are handled as in the finders: the statement is returned first, then the
			// error is wrapped.
			throw this.createResourceException(e, this.getClass());
		}	
	return createCCIRecord(connection, resultSet);
	}
	
	/**
	 * Access Intent method findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local
	 */
	public javax.resource.cci.Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// Only MSGID is bound, so every row for that message comes back, one per
			// ARGUMENT_POSITION. For example, a message stored with three argument types yields
			// three rows in the record.
			preparedStatement  = prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
// MSGID is read from index 0, the same slot it holds in both the full record and the key record.
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
				
				resultSet = executeQuery(connection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			throw this.createResourceException(e, this.getClass());
		}	
	return createCCIRecord(connection, resultSet);
	}
	
	/**
	 * Access Intent method findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update
	 */
	public javax.resource.cci.Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// Row-locking form of the MSGID lookup: all rows of the message are read with FOR
			// UPDATE OF BOTYPE.
			preparedStatement  = prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
				
				resultSet = executeQuery(connection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			throw this.createResourceException(e, this.getClass());
		}	
	return createCCIRecord(connection, resultSet);
	}
	
	/**
	 * Access Intent method findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR
	 */
	public javax.resource.cci.Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// MSGID lookup with the WITH RR KEEP UPDATE LOCKS clause, reading every row of the
			// message at repeatable-read isolation.
			preparedStatement  = prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
				
				resultSet = executeQuery(connection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			throw this.createResourceException(e, this.getClass());
		}	
	return createCCIRecord(connection, resultSet);
	}
	
	/**
	 * Access Intent method findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS
	 */
	public javax.resource.cci.Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		java.sql.ResultSet resultSet = null;
		try {
			// MSGID lookup with the WITH RS KEEP UPDATE LOCKS clause, reading every row of the
			// message at read-stability isolation.
			preparedStatement  = prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
				
				resultSet = executeQuery(connection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
			    	
			   	
		} catch (Throwable e) {
		     try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
		     } catch (java.sql.SQLException e1) {	//  One shall ignore any exception here.
   			}
			throw this.createResourceException(e, this.getClass());
		}	
	return createCCIRecord(connection, resultSet);
	}
	
	
	
	
	/**
	 *  Class Constructor.
	 *	 Load the FunctionName to FunctionID HashMap
	 */
	public FailedEventBOTypesBeanFunctionSet_4ae096ae() {
     
		// The initial capacity of 17 matches the seventeen names put below. The IDs 0 to 16 must
		// stay in step with the case labels in execute, since a mismatched ID would dispatch to
		// the wrong method.
		functionHash =  new java.util.HashMap(17);
        
		functionHash.put("Create",  new Integer(0));
		functionHash.put("Remove",  new Integer(1));
		functionHash.put("Store",  new Integer(2));
		functionHash.put("StoreUsingOCC",  new Integer(3));
		functionHash.put("FindByPrimaryKey",  new Integer(4));
		functionHash.put("FindByPrimaryKey444Update",  new Integer(5));
		functionHash.put("FindByPrimaryKeyForUpdateWithRR",  new Integer(6));
		functionHash.put("FindByPrimaryKeyForUpdateWithRS",  new Integer(7));
		functionHash.put("ejbSelectFailedEventBOTypeNames",  new Integer(8));
		functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local",  new Integer(9));
		functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update",  new Integer(10));
		functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR",  new Integer(11));
		functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS",  new Integer(12));
		// IDs 13 and 14 are existence checks that return nothing and signal a missing row only
		// through an exception.
		functionHash.put("ReadReadChecking",  new Integer(13));
		functionHash.put("ReadReadCheckingForUpdate",  new Integer(14));
		// IDs 15 and 16 have no fixed query string in this class. Their SQL comes from the
		// partial-update template at run time.
		functionHash.put("PartialStore",  new Integer(15));
		functionHash.put("PartialStoreUsingOCC",  new Integer(16));
	
	} 

	/**
	 * WSInteractionSpec -> WSInteractionSpec - The interaction specification for this request
	 * Record -> IndexedRecord  - parameter values passed from the invoker
	 * Record output = null
	 */

	public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec ispec, javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection) throws javax.resource.ResourceException {
		// The output stays null for every void operation, so execute returns a Record only for IDs
		// 4 to 12, the finders and the BOTYPE select.
		javax.resource.cci.Record				output = null;
	
	    String  functionName = ispec.getFunctionName();
	    // A function name not in functionHash, including a null name, makes get return null, and
	    // calling intValue on it throws NullPointerException. Names must match the keys exactly,
	    // including case.
	    switch (((Integer)functionHash.get(functionName)).intValue()) {
				case 0:
	  				// Write operations report failure only by throwing. A normal return with null
	  				// output means the row change took effect.
	  				Create(inputRecord, connection, ispec); break;
				case 1:
	  				Remove(inputRecord, connection, ispec); break;
				case 2:
	  				Store(inputRecord, connection, ispec); break;
				case 3:
	  				StoreUsingOCC(inputRecord, connection, ispec); break;
				case 4:
	  				output = FindByPrimaryKey(inputRecord, connection, ispec); break;
				case 5:
	  				output = FindByPrimaryKey444Update(inputRecord, connection, ispec); break;
				case 6:
	  				output = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, ispec); break;
				case 7:
	  				output = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, ispec); break;
				case 8:
	  				output = ejbSelectFailedEventBOTypeNames(inputRecord, connection, ispec); break;
				case 9:
	  				output = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(inputRecord, connection, ispec); break;
				case 10:
	  				output = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(inputRecord, connection, ispec); break;
				case 11:
	  				output = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR(inputRecord, connection, ispec); break;
				case 12:
	  				output = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS(inputRecord, connection, ispec); break;
				case 13:
	  				ReadReadChecking(inputRecord, connection, ispec); break;
				case 14:
	  				ReadReadCheckingForUpdate(inputRecord, connection, ispec); break;
				case 15:
	  				PartialStore(inputRecord, connection, ispec); break;
				case 16:
	  				PartialStoreUsingOCC(inputRecord, connection, ispec); break;
	    }
	    return output;
	} 
	
	/**
	 * Access Intent method ReadReadChecking
	 */
	public void ReadReadChecking(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		
		try {
			// A missing row raises NoSuchEntityException, and an SQLException from running it
			// reaches the caller, wrapped. Unlike the finders, other exceptions are not caught
			// here.
			preparedStatement  = prepareStatement(connection, ReadReadQuery_0);
			// The key layout matches the finders: MSGID at index 0 and ARGUMENT_POSITION at index
			// 1.
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_2 =  (java.lang.Integer ) inputRecord.get(1);
			
if (temp_2 != null ){    		preparedStatement.setInt(2, temp_2.intValue());
}else{
    		preparedStatement.setNull(2, 4);
}
			    	
			// SELECT 1 reads no column data. Only whether next() finds a row decides the outcome.
			java.sql.ResultSet resultSet = executeQuery(connection, preparedStatement, ReadReadQuery_0);
			if (!resultSet.next()) {
				throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
			    	
		} catch (java.sql.SQLException e) {
			throw this.createResourceException(e, this.getClass());
		} 
		finally {
            	// The statement is returned on both the found and the missing-row paths.
            	try {
			if (preparedStatement != null  ) {
				returnPreparedStatement(connection, preparedStatement);
			}
		} catch (java.sql.SQLException e) {}
		
	}
	}
	
	/**
	 * Access Intent method ReadReadCheckingForUpdate
	 */
	public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
	throws javax.resource.ResourceException {
		java.sql.PreparedStatement preparedStatement = null;
		
		try {
			// Runs the same existence test as ReadReadChecking, but the query carries FOR UPDATE
			// OF BOTYPE WITH RS KEEP UPDATE LOCKS, so a found row is also locked for update.
			preparedStatement  = prepareStatement(connection, ReadReadForUpdateQuery_0);
			java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(0);
			
if (temp_1 != null ){    		preparedStatement.setString(1, temp_1);
}else{
    		preparedStatement.setNull(1, 12);
}
			java.lang.Integer temp_2 =  (java.lang.Integer ) inputRecord.get(1);
			
if (temp_2 != null ){    		preparedStatement.setInt(2, temp_2.intValue());
}else{
    		preparedStatement.setNull(2, 4);
}
			    	
			java.sql.ResultSet resultSet = executeQuery(connection, preparedStatement, ReadReadForUpdateQuery_0);
			// No row for the key means NoSuchEntityException. A row that exists only passes the
			// check.
			if (!resultSet.next()) {
				throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
			    	
		} catch (java.sql.SQLException e) {
			throw this.createResourceException(e, this.getClass());
		} 
		finally {
            	try {
			if (preparedStatement != null  ) {
				returnPreparedStatement(connection, preparedStatement);
			}
		} catch (java.sql.SQLException e) {}
		
	}
	}
	 
	
	
	 
	
	 /**
	 * 
	 * Initializing the Update List
	 */
	 
	private void initializeUpdateTemplates() throws javax.resource.ResourceException {
		// Replaces the list wholesale. The partial stores call this only while the field is null,
		// so the helper is asked once per instance unless it returns null, in which case it is
		// asked again on the next partial store.
		updateTemplateList = FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}
	
	/**
	 * Access Intent method PartialStore
	 */
	public void PartialStore(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
        throws javax.resource.ResourceException {
           
		java.sql.PreparedStatement preparedStatement = null;

		try {

		    // The flags are indexed by record position, and entries [0] for MSGID and [1] for
		    // BOTYPE are read below. The array therefore needs at least two entries, or an
		    // ArrayIndexOutOfBoundsException follows.
		    boolean[] changedFieldsIndexes = ispec.getChangedFieldsIndexes();  

		    // The template list is loaded on the first partial store and reused by later partial
		    // stores on this instance.
		    if (updateTemplateList == null) {
			    initializeUpdateTemplates();
		    }
			
		    // Template 0 turns the flags into UPDATE text. A null result is taken to mean there is
		    // nothing to write: no statement is prepared, no SQL runs and no row count is checked.
		    String query = ((com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedFieldsIndexes);

			if (query != null) {
				preparedStatement = this.prepareStatement(connection, query);
				// i is the next parameter position, and each changed column takes one slot. BOTYPE
				// is bound before MSGID, which must match the order of the SET list the template
				// produces, or values would land in the wrong columns.
				int i = 1;
					
				if (changedFieldsIndexes[1]) {
					java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(1);
					
					if (temp_1 != null
     ){     		preparedStatement.setString(i, temp_1);
					}else{ 		preparedStatement.setNull(i, 12);
					} 		i++;
				}
				
				if (changedFieldsIndexes[0]) {
					java.lang.String temp_2 =  (java.lang.String ) inputRecord.get(0);
					
					if (temp_2 != null
     ){     		preparedStatement.setString(i, temp_2);
					}else{ 		preparedStatement.setNull(i, 12);
					} 		i++;
				}
				
				// The WHERE key is always bound last, MSGID from index 0 and then
				// ARGUMENT_POSITION from index 2. If only BOTYPE changed, BOTYPE goes to 1, MSGID
				// to 2 and the position to 3; if both changed, the slots run 1 to 4 as in
				// StoreQuery_0. A null position throws NullPointerException, which the
				// SQLException catch does not handle.
				preparedStatement.setString(i, (java.lang.String ) inputRecord.get(0)); 		i++;			preparedStatement.setInt(i, ((java.lang.Integer) inputRecord.get(2)).intValue()); 		i++;
			    	
				// The generated text is passed as the query string, in the same way the fixed
				// methods pass their constants.
				int rowCount = executeUpdate(connection, preparedStatement, query);
				
				// Zero rows updated means no row has this MSGID and ARGUMENT_POSITION pair, and
				// that case is reported as NoSuchEntityException.
				if (rowCount == 0 ){ 
					throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				} 
			} 
		} catch (java.sql.SQLException e) {
			throw this.createResourceException(e, this.getClass());
		} finally {
			// When the query was null, preparedStatement is still null here and nothing is
			// returned.
			try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
			} catch (java.sql.SQLException e) {}	
		}
	}
	
	/**
	 * Access Intent method PartialStoreUsingOCC
	 */
	public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord  inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec)
        throws javax.resource.ResourceException {
           
		java.sql.PreparedStatement preparedStatement = null;

		try {

		    // Binds and runs exactly as PartialStore does, with the same flag array, the same
		    // template at index 0 and the same key binding at the end.
		    boolean[] changedFieldsIndexes = ispec.getChangedFieldsIndexes();  

		    if (updateTemplateList == null) {
			    initializeUpdateTemplates();
		    }
			
		    // A null query again ends the method with no SQL run and no exception raised.
		    String query = ((com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedFieldsIndexes);

			if (query != null) {
				preparedStatement = this.prepareStatement(connection, query);
				int i = 1;
					
				if (changedFieldsIndexes[1]) {
					java.lang.String temp_1 =  (java.lang.String ) inputRecord.get(1);
					
					if (temp_1 != null
     ){     		preparedStatement.setString(i, temp_1);
					}else{ 		preparedStatement.setNull(i, 12);
					} 		i++;
				}
				
				if (changedFieldsIndexes[0]) {
					java.lang.String temp_2 =  (java.lang.String ) inputRecord.get(0);
					
					if (temp_2 != null
     ){     		preparedStatement.setString(i, temp_2);
					}else{ 		preparedStatement.setNull(i, 12);
					} 		i++;
				}
				
				// As in PartialStore, the key is MSGID from index 0 and ARGUMENT_POSITION from
				// index 2, bound after any changed columns.
				preparedStatement.setString(i, (java.lang.String ) inputRecord.get(0)); 		i++;			preparedStatement.setInt(i, ((java.lang.Integer) inputRecord.get(2)).intValue()); 		i++;
			    	
				int rowCount = executeUpdate(connection, preparedStatement, query);
				
				if (rowCount == 0 ){ 
					// No matching key row is reported as NoSuchEntityException, as in the other
					// writes.
					throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				} 
			} 
		} catch (java.sql.SQLException e) {
			throw this.createResourceException(e, this.getClass());
		} finally {
			try {
				if (preparedStatement != null  ) {
					returnPreparedStatement(connection, preparedStatement);
				}
			} catch (java.sql.SQLException e) {}	
		}
	}
	

}
