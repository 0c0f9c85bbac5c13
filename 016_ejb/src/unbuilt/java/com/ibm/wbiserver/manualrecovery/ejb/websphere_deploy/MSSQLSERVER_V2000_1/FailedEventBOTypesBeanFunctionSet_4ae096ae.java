/*
 * Runs the SQL Server statements behind one persistent entity stored in FAILEDEVENTBOTYPES, keyed
 * by MSGID plus ARGUMENT_POSITION. Callers name a function in the interaction spec, and execute
 * looks that name up in functionHash and dispatches by number to one of thirteen methods. Each
 * method prepares a fixed or template-built statement on the given connection, binds values from
 * the IndexedRecord by position (nulls become typed SQL NULLs), and runs it through the base-class
 * helpers. Writes that change no row, and existence checks that find none, raise a
 * ResourceException wrapping NoSuchEntityException. Finders instead pass their ResultSet to
 * createCCIRecord. Writes and checks return their statement in a finally block, while finders
 * return it only when they fail.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate;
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
 * prepareStatement, executeUpdate, executeQuery, returnPreparedStatement, createCCIRecord and
 * createResourceException are not defined here and come from WSResourceAdapterBase; every method
 * below is built from those helpers.
 */
public class FailedEventBOTypesBeanFunctionSet_4ae096ae
	extends WSResourceAdapterBase
	implements DataAccessFunctionSet
{

	/**
	 * function hash map
	 */
	private HashMap functionHash;
	
	/**
	 * Create
	 */
	private static String CreateQuery_0 =
		"INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";
	/**
	 * Inserts one row. The record holds MSGID at index 0, BOTYPE at 1 and ARGUMENT_POSITION at 2,
	 * while the INSERT lists MSGID, ARGUMENT_POSITION, BOTYPE, so index 1 binds to parameter 3 and
	 * index 2 to parameter 2.
	 */
	public void Create(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		
		try
		{
		
			//prepare the statement
			preparedStatement = prepareStatement(connection, CreateQuery_0);
			//copy the inputRecord into preparedStatement

			String ejb_fCreate_parm3;
	
			ejb_fCreate_parm3 = (String)inputRecord.get(0);
			if (ejb_fCreate_parm3 != null)
			{
				preparedStatement.setString(1, ejb_fCreate_parm3);
			}	
			else
			{
				// Nulls are bound with setNull and the column's SQL type rather than skipped, so
				// all three placeholders are set before the statement runs.
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			
		
			ejb_fCreate_parm3 = (String)inputRecord.get(1);
			if (ejb_fCreate_parm3 != null)
			{
				preparedStatement.setString(3, ejb_fCreate_parm3);
			}	
			else
			{
				preparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
			
		
			Integer ejb_fCreate_parm2;
	
			// The cast expects an Integer at index 2; a value of another type throws
			// ClassCastException, which the SQLException catch below does not wrap.
			ejb_fCreate_parm2 = (Integer)inputRecord.get(2);
			if (ejb_fCreate_parm2 != null)
			{
				preparedStatement.setInt(2, ejb_fCreate_parm2.intValue());
			}	
			else
			{
				preparedStatement.setNull(2, java.sql.Types.INTEGER);
			}
				
	
			// execute the create statement
		
			    
			int numberOfRowsModified = executeUpdate(connection,preparedStatement, CreateQuery_0);
            // An insert reporting zero rows is turned into NoSuchEntityException, the same signal
            // the other writes use.
            if (numberOfRowsModified == 0)
            {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
		
		}
		
		catch (SQLException sqle)
		{
			//wrap the SQLException in a ResourceException
			throw createResourceException(sqle, this.getClass());		
		}
		
		finally
		{		
			// The statement is returned whether the insert succeeded or threw; an SQLException
			// from returning it is swallowed, so it cannot replace an exception already on its way
			// out.
			try
			{
				//close the preparedStatement
				if (null!= preparedStatement) 
				{
					returnPreparedStatement(connection, preparedStatement);
				}
				
			}
			catch (SQLException sqle)
			{}		
		}

	}
	
	/**
	 * Remove
	 */
	private static String RemoveQuery_0 =
		"DELETE FROM FAILEDEVENTBOTYPES "
		+ " WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
	/**
	 * Deletes by the two-column key. MSGID is bound from record index 0 and ARGUMENT_POSITION from
	 * index 2, the same positions Create reads. Zero deleted rows raise NoSuchEntityException.
	 */
	public void Remove(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		
		try
		{
		
			//prepare the statement
			preparedStatement = prepareStatement(connection, RemoveQuery_0);
			//copy the inputRecord into preparedStatement

			String ejb_fRemove_parm3;
	
			ejb_fRemove_parm3 = (String)inputRecord.get(0);
			if (ejb_fRemove_parm3 != null)
			{
				preparedStatement.setString(1, ejb_fRemove_parm3);
			}	
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			
		
			Integer ejb_fRemove_parm2;
	
			// Record index 1 is not read here; only the two key values are bound.
			ejb_fRemove_parm2 = (Integer)inputRecord.get(2);
			if (ejb_fRemove_parm2 != null)
			{
				preparedStatement.setInt(2, ejb_fRemove_parm2.intValue());
			}	
			else
			{
				preparedStatement.setNull(2, java.sql.Types.INTEGER);
			}
				
	
			// execute the remove statement
			    
			int numberOfRowsModified = executeUpdate(connection,preparedStatement, RemoveQuery_0);
            if (numberOfRowsModified == 0)
            {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
		
		}
		
		catch (SQLException sqle)
		{
			//wrap the SQLException in a ResourceException
			throw createResourceException(sqle, this.getClass());		
		}
		
		finally
		{		
			try
			{
				//close the preparedStatement
				if (null!= preparedStatement) 
				{
					returnPreparedStatement(connection, preparedStatement);
				}
				
			}
			catch (SQLException sqle)
			{}
		}

	}
	
	/**
	 * Store
	 */
	private static String StoreQuery_0 =
		"UPDATE FAILEDEVENTBOTYPES "
		+ " SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
	/**
	 * Rewrites BOTYPE and MSGID for the row matching the key, binding out of order: index 0 fills
	 * both the new MSGID (2) and the MSGID filter (3), index 1 fills BOTYPE (1), and index 2 fills
	 * ARGUMENT_POSITION (4). Example: record [m1, TypeA, 2] runs SET BOTYPE='TypeA', MSGID='m1'
	 * WHERE MSGID='m1' AND ARGUMENT_POSITION=2.
	 */
	public void Store(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		
		try
		{
		
			//prepare the statement
			preparedStatement = prepareStatement(connection, StoreQuery_0);
			//copy the inputRecord into preparedStatement

			String ejb_fStore_parm3;
	
			ejb_fStore_parm3 = (String)inputRecord.get(0);
			if (ejb_fStore_parm3 != null)
			{
				preparedStatement.setString(2, ejb_fStore_parm3);
			}
			else
			{
				preparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
		
			// Index 0 is read a second time for the WHERE clause, so the MSGID filter and the
			// MSGID being set come from the same record slot.
			ejb_fStore_parm3 = (String)inputRecord.get(0);
			if (ejb_fStore_parm3 != null)
			{
				preparedStatement.setString(3, ejb_fStore_parm3);
			}
			else
			{
				preparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
		
			ejb_fStore_parm3 = (String)inputRecord.get(1);
			if (ejb_fStore_parm3 != null)
			{
				preparedStatement.setString(1, ejb_fStore_parm3);
			}
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
		
			Integer ejb_fStore_parm2;
	
			ejb_fStore_parm2 = (Integer)inputRecord.get(2);
			if (ejb_fStore_parm2 != null)
			{
				preparedStatement.setInt(4, ejb_fStore_parm2.intValue());
			}
			else
			{
				preparedStatement.setNull(4, java.sql.Types.INTEGER);
			}
				
	
			// execute the store statement
		    
			int numberOfRowsModified = executeUpdate(connection,preparedStatement, StoreQuery_0);
            // Zero updated rows means no row had that key, which is reported as
            // NoSuchEntityException.
            if (numberOfRowsModified == 0)
            {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
		
		}
		
		catch (SQLException sqle)
		{
			//wrap the SQLException in a ResourceException
			throw createResourceException(sqle, this.getClass());
		}
		
		finally
		{		
			try
			{
				//close the preparedStatement
				if (null != preparedStatement) 
				{
					returnPreparedStatement(connection, preparedStatement);
				}
				
			}
			catch (SQLException sqle)
			{}
		}
	}
	
	/**
	 * StoreUsingOCC
	 */
	private static String StoreOCCQuery_0 =
		"UPDATE FAILEDEVENTBOTYPES "
		+ " SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
	/**
	 * Uses the same UPDATE text and the same bindings as Store, so the row to change is found by
	 * MSGID and ARGUMENT_POSITION alone. Zero rows changed raises NoSuchEntityException.
	 */
	public void StoreUsingOCC(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
	  throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		try
		{
		
			//prepare the statement
			preparedStatement =
				prepareStatement(connection, StoreOCCQuery_0);
			//copy the inputRecord into preparedStatement

			String ejb_fStoreOCC_parm3;
	
			ejb_fStoreOCC_parm3 = (String)inputRecord.get(0);
			if (ejb_fStoreOCC_parm3 != null)
			{
				preparedStatement.setString(2, ejb_fStoreOCC_parm3);
			}
			else
			{
				preparedStatement.setNull(2, java.sql.Types.VARCHAR);
			}
		
			ejb_fStoreOCC_parm3 = (String)inputRecord.get(0);
			if (ejb_fStoreOCC_parm3 != null)
			{
				preparedStatement.setString(3, ejb_fStoreOCC_parm3);
			}
			else
			{
				preparedStatement.setNull(3, java.sql.Types.VARCHAR);
			}
		
			ejb_fStoreOCC_parm3 = (String)inputRecord.get(1);
			if (ejb_fStoreOCC_parm3 != null)
			{
				preparedStatement.setString(1, ejb_fStoreOCC_parm3);
			}
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
		
			Integer ejb_fStoreOCC_parm2;
	
			ejb_fStoreOCC_parm2 = (Integer)inputRecord.get(2);
			if (ejb_fStoreOCC_parm2 != null)
			{
				preparedStatement.setInt(4, ejb_fStoreOCC_parm2.intValue());
			}
			else
			{
				preparedStatement.setNull(4, java.sql.Types.INTEGER);
			}
				
            interactionSpec.getOldRecord();
	
			// execute the storeUsingOCC statement
			    
			int numberOfRowsModified = executeUpdate(connection,preparedStatement, StoreOCCQuery_0);
			
            if (numberOfRowsModified == 0)
            {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
		
		}
		
		catch (SQLException sqle)
		{
			//wrap the SQLException in a ResourceException
			throw createResourceException(sqle, this.getClass());
		}
		
		finally
		{		
			try
			{
				//close the preparedStatement
				if (null != preparedStatement) 
				{
					returnPreparedStatement(connection, preparedStatement);
				}
				
			}
			catch (SQLException sqle)
			{}
		}
	}
	
	/**
	 * FindByPrimaryKey
	 */
	private static String FindByPrimaryKeyQuery_0 =
		" SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
	/**
	 * Selects MSGID, BOTYPE and ARGUMENT_POSITION for one key, the column order that the
	 * extractor's data ordinals 1, 2 and 3 read. Here the key record holds MSGID at index 0 and
	 * ARGUMENT_POSITION at index 1, whereas the write methods take ARGUMENT_POSITION from index 2.
	 */
	public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet results = null;
		
		try
		{
		
			//prepare the statement
			preparedStatement =
				prepareStatement(connection, FindByPrimaryKeyQuery_0);
			//copy the inputRecord into preparedStatement

			String ejb_fFindByPrimaryKey_parm3;
	
			ejb_fFindByPrimaryKey_parm3 = (String)inputRecord.get(0);
			if (ejb_fFindByPrimaryKey_parm3 != null)
			{
				preparedStatement.setString(1, ejb_fFindByPrimaryKey_parm3);
			}	
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			
		
			Integer ejb_fFindByPrimaryKey_parm2;
	
			ejb_fFindByPrimaryKey_parm2 = (Integer)inputRecord.get(1);
			if (ejb_fFindByPrimaryKey_parm2 != null)
			{
				preparedStatement.setInt(2, ejb_fFindByPrimaryKey_parm2.intValue());
			}	
			else
			{
				preparedStatement.setNull(2, java.sql.Types.INTEGER);
			}
				
	
			// execute the FindByPrimaryKey statement
			    
			results =
				executeQuery(
					connection,
					preparedStatement, FindByPrimaryKeyQuery_0);
		
		}
		
		catch (Throwable _t)
		{
			// release the statement and wrap the failure in a ResourceException
			
			try
			{
				// Any Throwable is caught, so casts and runtime errors are wrapped too. The
				// statement is returned only on this failure path; on success the ResultSet made
				// from it goes on to createCCIRecord.
				if(null != preparedStatement) returnPreparedStatement(connection, preparedStatement);
			}
			catch(SQLException sqle){}

			throw createResourceException(_t, this.getClass());
			
		}
			
        // This method raises no NoSuchEntityException for a missing key; what an empty ResultSet
        // turns into is left to createCCIRecord.
        return (createCCIRecord(connection, results));
	}

	/**
	 * FindByPrimaryKey444Update
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 =
		" SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
	/**
	 * Same query shape and bindings as FindByPrimaryKey, but the SQL Server hints UPDLOCK and
	 * ROWLOCK place an update lock on the matched row. The database holds that lock until the
	 * transaction ends, so another writer cannot lock the row first.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet results = null;
		
		try
		{
		
			preparedStatement =
				prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);

			String ejb_fFindByPrimaryKey444Update_parm3;
	
			ejb_fFindByPrimaryKey444Update_parm3 = (String)inputRecord.get(0);
			if (ejb_fFindByPrimaryKey444Update_parm3 != null)
			{
				preparedStatement.setString(1, ejb_fFindByPrimaryKey444Update_parm3);
			}	
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			
		
			Integer ejb_fFindByPrimaryKey444Update_parm2;
	
			ejb_fFindByPrimaryKey444Update_parm2 = (Integer)inputRecord.get(1);
			if (ejb_fFindByPrimaryKey444Update_parm2 != null)
			{
				preparedStatement.setInt(2, ejb_fFindByPrimaryKey444Update_parm2.intValue());
			}	
			else
			{
				preparedStatement.setNull(2, java.sql.Types.INTEGER);
			}
				
	
			results =
				executeQuery(
					connection,
					preparedStatement, FindByPrimaryKeyForUpdateQuery_0);
		
		}
		
		catch (Throwable _t)
		{
			// As in the plain finder, the statement is returned here only because the lookup
			// failed.
			try
			{
				//close the preparedStatement
				if(null!= preparedStatement) returnPreparedStatement(connection, preparedStatement);

			}
			catch(SQLException sqle){}

			 // wrap the failure in a ResourceException
			throw createResourceException(_t, this.getClass());
			
		}
			
        return (createCCIRecord(connection, results));
	}

	/**
	 * ejbSelectFailedEventBOTypeNames
	 */
	private static String ejbSelectFailedEventBOTypeNamesQuery_0 =
		" select  distinct  q1.BOTYPE from FAILEDEVENTBOTYPES q1";
	/**
	 * Reads nothing from inputRecord and binds no parameters. It returns each distinct BOTYPE in
	 * the table as a single column; an empty table gives an empty result set.
	 */
	public Record ejbSelectFailedEventBOTypeNames(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet results = null;
		
		try
		{
		
			preparedStatement =
				prepareStatement(connection, ejbSelectFailedEventBOTypeNamesQuery_0);

			// With no placeholders in the query, the prepared statement goes straight to
			// executeQuery.
			results =
				executeQuery(
					connection,
					preparedStatement, ejbSelectFailedEventBOTypeNamesQuery_0);
		
		}
		
		catch (Throwable _t)
		{
			try
			{
				//close the preparedStatement
				if(null!= preparedStatement) returnPreparedStatement(connection, preparedStatement);

			}
			catch(SQLException sqle){}

			 // wrap the failure in a ResourceException
			throw createResourceException(_t, this.getClass());
			
		}
			
        return (createCCIRecord(connection, results));
	}

	/**
	 * findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local
	 */
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 =
		" SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";
	/**
	 * Finds every row for one MSGID, whatever its ARGUMENT_POSITION, so the result may hold
	 * several rows or none. Only record index 0 is read.
	 */
	public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet results = null;
		
		try
		{
		
			preparedStatement =
				prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);

			String ejb_fFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_parm3;
	
			ejb_fFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_parm3 = (String)inputRecord.get(0);
			if (ejb_fFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_parm3 != null)
			{
				preparedStatement.setString(1, ejb_fFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_parm3);
			}	
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
				
	
			// Unlike the primary-key finders, this query filters on MSGID alone, so one record
			// value selects the whole group.
			results =
				executeQuery(
					connection,
					preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
		
		}
		
		catch (Throwable _t)
		{
			try
			{
				//close the preparedStatement
				if(null!= preparedStatement) returnPreparedStatement(connection, preparedStatement);

			}
			catch(SQLException sqle){}

			 // wrap the failure in a ResourceException
			throw createResourceException(_t, this.getClass());
			
		}
			
        return (createCCIRecord(connection, results));
	}

	/**
	 * findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update
	 */
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 =
		" SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ?";
	/**
	 * Locking variant of the MSGID lookup. With UPDLOCK and ROWLOCK, each row the query matches is
	 * locked for update for the rest of the transaction.
	 */
	public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet results = null;
		
		try
		{
		
			preparedStatement =
				prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);

			String ejb_fFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_parm3;
	
			ejb_fFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_parm3 = (String)inputRecord.get(0);
			if (ejb_fFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_parm3 != null)
			{
				preparedStatement.setString(1, ejb_fFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_parm3);
			}	
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
				
	
			results =
				executeQuery(
					connection,
					preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
		
		}
		
		catch (Throwable _t)
		{
			try
			{
				//close the preparedStatement
				if(null!= preparedStatement) returnPreparedStatement(connection, preparedStatement);

			}
			catch(SQLException sqle){}

			 // wrap the failure in a ResourceException
			throw createResourceException(_t, this.getClass());
			
		}
			
        return (createCCIRecord(connection, results));
	}
	
	/**
	 * FailedEventBOTypesBean constructor
	 */
	public FailedEventBOTypesBeanFunctionSet_4ae096ae()
	{
		super();
		// Maps each function name the interaction spec may carry to the case number in execute's
		// switch. Names and numbers here must stay in step with those cases, because nothing else
		// ties them together.
		functionHash = new HashMap(13);
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByPrimaryKey", new Integer(4));
		functionHash.put("FindByPrimaryKey444Update", new Integer(5));
		functionHash.put("ejbSelectFailedEventBOTypeNames", new Integer(6));
		functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local", new Integer(7));
		functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update", new Integer(8));
		functionHash.put("ReadReadChecking", new Integer(9));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(10));
		functionHash.put("PartialStore", new Integer(11));
		functionHash.put("PartialStoreUsingOCC", new Integer(12));
		
	}
	
	/**
	 * execute method
	 */
	public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)
		throws ResourceException
	{
		String fName = interactionSpec.getFunctionName();
		Record outputRecord = null;

		// A function name missing from the map makes get return null, and unboxing it throws
		// NullPointerException before any case runs. Every number stored in the map has a case
		// below.
		switch (((Integer)(functionHash.get(fName))).intValue())
		{
			case 0:
    	                // Create
                      Create(inputRecord, connection, interactionSpec);
                      
                      break;

			case 1:
    	                // Remove
                      Remove(inputRecord, connection, interactionSpec);
                      
                      break;

			case 2:
    	                // Store
                      Store(inputRecord, connection, interactionSpec);
                      
                      break;

			case 3:
    	                // StoreUsingOCC
                      StoreUsingOCC(inputRecord, connection, interactionSpec);
                      
                      break;

			case 4:
    	                // FindByPrimaryKey 
                      outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
                      
                      break;

			case 5:
    	                // FindByPrimaryKey444Update 
                      outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
                      
                      break;

			case 6:
    	                // ejbSelectFailedEventBOTypeNames 
                      outputRecord = ejbSelectFailedEventBOTypeNames(inputRecord, connection, interactionSpec);
                      
                      break;

			case 7:
    	                // findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local 
                      outputRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(inputRecord, connection, interactionSpec);
                      
                      break;

			case 8:
    	                // findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update 
                      outputRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(inputRecord, connection, interactionSpec);
                      
                      break;

			// Cases 9 to 12 call methods that return nothing, so outputRecord stays null for them.
			case 9: {
    				// ReadReadChecking
                    ReadReadChecking(inputRecord, connection, interactionSpec);
    				break;
								}	
	
			case 10: {
    				// ReadReadCheckingForUpdate
                    ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
    				break;
								}	
	
			case 11: {
    				// PartialStore
                    PartialStore(inputRecord, connection, interactionSpec);
    				break;
								}	
	
			case 12: {
    				// PartialStoreUsingOCC
                    PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
    				break;
								}	
	
							
		}
		// Only cases 4 to 8, the finders and the distinct-type select, set outputRecord; writes
		// and existence checks return null.
		return(outputRecord);		
	}

	/**
	 * ReadReadChecking
	 */
	private static String ReadReadQuery_0 =
		" SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
	/**
	 * Runs SELECT 1 for the key; a missing row raises NoSuchEntityException. Unlike the finders,
	 * only SQLException is wrapped here, and a bad cast from the record propagates as is.
	 */
	public void ReadReadChecking(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		
		try
		{
		
			//prepare the statement
			preparedStatement =
				prepareStatement(connection, ReadReadQuery_0);
			//copy the inputRecord into preparedStatement

			String rrc_primaryKeyField0;
	
			rrc_primaryKeyField0 = (String)inputRecord.get(0);
			if (rrc_primaryKeyField0 != null)
			{
				preparedStatement.setString(1, rrc_primaryKeyField0);
			}	
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			
		
			Integer rrc_primaryKeyField1;
	
			// Like the finders, the existence checks take ARGUMENT_POSITION from record index 1,
			// not from index 2 as Create, Remove and Store do.
			rrc_primaryKeyField1 = (Integer)inputRecord.get(1);

			if (rrc_primaryKeyField1 != null)
			{
				preparedStatement.setInt(2, rrc_primaryKeyField1.intValue());
			}	
			else
			{
				preparedStatement.setNull(2, java.sql.Types.INTEGER);
			}
				
			// execute query
			    
				ResultSet results = executeQuery(
					connection,
					preparedStatement, ReadReadQuery_0);
				// next() returning false means the key matched no row, which is what makes a plain
				// SELECT 1 serve as an existence check.
				if (!results.next())
				{
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
		
		}
		
		catch (SQLException sqle)
		{
			// wrap the SQLException in a ResourceException
			throw createResourceException(sqle, this.getClass());		
		}
		
		finally
		{		
			try
			{
				//close the preparedStatement
				if(null != preparedStatement) returnPreparedStatement(connection, preparedStatement);
			}
			catch (SQLException sqle){}
		}

	}

	/**
	 * ReadReadCheckingForUpdate
	 */
	private static String ReadReadForUpdateQuery_0 =
		" SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
	/**
	 * Same existence check as ReadReadChecking, but with UPDLOCK and ROWLOCK, so a row that is
	 * found is also locked for update. A missing row raises a wrapped NoSuchEntityException and
	 * SQLException is wrapped; other exceptions, such as a failed cast, pass through unwrapped.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection , WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		
		try
		{
		
			//prepare the statement
			preparedStatement =
				prepareStatement(connection, ReadReadForUpdateQuery_0);
			//copy the inputRecord into preparedStatement


			String rrcfu_primaryKeyField0;
	
			rrcfu_primaryKeyField0 = (String)inputRecord.get(0);
			if (rrcfu_primaryKeyField0 != null)
			{
				preparedStatement.setString(1, rrcfu_primaryKeyField0);
			}	
			else
			{
				preparedStatement.setNull(1, java.sql.Types.VARCHAR);
			}
			
		
			Integer rrcfu_primaryKeyField1;
	
			// A non-Integer at index 1 throws ClassCastException here, outside the SQLException
			// handling.
			rrcfu_primaryKeyField1 = (Integer)inputRecord.get(1);

			if (rrcfu_primaryKeyField1 != null)
			{
				preparedStatement.setInt(2, rrcfu_primaryKeyField1.intValue());
			}	
			else
			{
				preparedStatement.setNull(2, java.sql.Types.INTEGER);
			}
				
				// execute query
			    
				ResultSet results = executeQuery(
					connection,
					preparedStatement, ReadReadForUpdateQuery_0);
				if (!results.next())
				{
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
		

		}
		
		catch (SQLException sqle)
		{
			// wrap the SQLException in a ResourceException
			throw createResourceException(sqle, this.getClass());		
		}
		
		finally
		{		
			try
			{
				//close the preparedStatement
				if(null != preparedStatement) returnPreparedStatement(connection, preparedStatement);
			}
			catch (SQLException sqle){}
		}

	}

	/**
		* PartialStore
		*/
	private List updateTemplateList = null;
	/**
	 * Loads the partial-update templates from the helper class. Both partial-store methods call it
	 * while updateTemplateList is still null, so the list is fetched on first use and kept. Only
	 * element 0 of the list is ever used.
	 */
	private void initializeUpdateTemplates() throws ResourceException { 
		updateTemplateList =
			FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates(); 
	}
	/**
	 * Updates only the fields flagged in the interaction spec's changed-fields array. The template
	 * builds SQL text from those flags; if it returns null, nothing is prepared or executed and
	 * the method returns normally.
	 */
	public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
			  
	{
		PreparedStatement preparedStatement = null;
		try
		{

			String partialStoreQuery = null;
			// The array must have at least two elements, since indexes 0 and 1 are read below; a
			// shorter array throws ArrayIndexOutOfBoundsException.
			boolean[] fieldsToBeSet = interactionSpec.getChangedFieldsIndexes();

			// Get the native query for the changed fields
			if (null == updateTemplateList)
			{
				initializeUpdateTemplates();
			}
			partialStoreQuery =
				((RdbRuntimeUpdateTemplate) (updateTemplateList.get(0)))
					.nativeQuery(fieldsToBeSet);

			if (partialStoreQuery != null)
			{
				//prepare the statement
				preparedStatement =
					prepareStatement(connection, partialStoreQuery);

				// bind the changed fields first, then the key
				int _p = 1;
				String ejb_fPartialStore_parm3;

				// _p counts JDBC parameter positions, so each changed field that is bound pushes
				// the key parameters one place to the right. Example: flags [true, true] bind
				// index 1 to ?1, index 0 to ?2, MSGID to ?3 and ARGUMENT_POSITION to ?4; flags
				// [false, true] put the key at ?2 and ?3.
				if (fieldsToBeSet[1] == true)
				{
					ejb_fPartialStore_parm3 = (String)inputRecord.get(1);
					if (ejb_fPartialStore_parm3 != null)
					{
						preparedStatement.setString(_p, ejb_fPartialStore_parm3);
					}
					else
					{
						preparedStatement.setNull(_p, java.sql.Types.VARCHAR);
					}
					_p++;
					// increment the parameter
				}

				// Flag 0 is bound from record index 0, the same MSGID value that is bound again as
				// the key below.
				if (fieldsToBeSet[0] == true)
				{
					ejb_fPartialStore_parm3 = (String)inputRecord.get(0);
					if (ejb_fPartialStore_parm3 != null)
					{
						preparedStatement.setString(_p, ejb_fPartialStore_parm3);
					}
					else
					{
						preparedStatement.setNull(_p, java.sql.Types.VARCHAR);
					}
					_p++;
					// increment the parameter
				}

				/* set the key in the where clause */
				preparedStatement.setString(_p, (String)(inputRecord.get(0)));
				_p = _p + 1;
				// The key is bound with no null check. A null at index 2 throws
				// NullPointerException on unboxing; that is not an SQLException, so it leaves this
				// method unwrapped and the finally block still returns the statement.
				preparedStatement.setInt(_p, ((Integer)(inputRecord.get(2))).intValue());
				_p++;

				/* execute the store statement */
				int numberOfRowsModified = executeUpdate(connection,preparedStatement, partialStoreQuery);
				// Zero updated rows means the key matched nothing, which is reported as
				// NoSuchEntityException.
				if (numberOfRowsModified == 0)
				{
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
			}
		}

		catch (SQLException sqle)
		{
			//wrap the SQLException in a ResourceException
			throw createResourceException(sqle, this.getClass());
		}

		finally
		{
			try
			{
				//close the preparedStatement
				if (null != preparedStatement)
					{ returnPreparedStatement(connection, preparedStatement);}
			}

			catch (SQLException sqle){}
		}

	} 
	/**
		* PartialStoreUsingOCC
		*/
	public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
			  
	{
		// Follows PartialStore step for step: same template lookup, same binding order, same key
		// positions (indexes 0 and 2) and the same zero-row check. Nothing beyond the key is added
		// to the bound parameters.
		PreparedStatement preparedStatement = null;
		try
		{

			String partialStoreQuery = null;
			boolean[] fieldsToBeSet = interactionSpec.getChangedFieldsIndexes();

			// Get the native query for the changed fields
			if (null == updateTemplateList)
			{
				initializeUpdateTemplates();
			}
			// The template list is shared with PartialStore, so whichever of the two methods runs
			// first loads it for both.
			partialStoreQuery =
				((RdbRuntimeUpdateTemplate) (updateTemplateList.get(0)))
					.nativeQuery(fieldsToBeSet);

			if (partialStoreQuery != null)
			{
				//prepare the statement
				preparedStatement =
					prepareStatement(connection, partialStoreQuery);

				// bind the changed fields first, then the key
				int _p = 1;
				String ejb_fPartialStoreOCC_parm3;

				// Flag 1 is bound from record index 1 before flag 0, matching PartialStore; the
				// parameter count depends on how many of the two flags are set.
				if (fieldsToBeSet[1] == true)
				{
					ejb_fPartialStoreOCC_parm3 = (String)inputRecord.get(1);
					if (ejb_fPartialStoreOCC_parm3 != null)
					{
						preparedStatement.setString(_p, ejb_fPartialStoreOCC_parm3);
					}
					else
					{
						preparedStatement.setNull(_p, java.sql.Types.VARCHAR);
					}
					_p++;
					// increment the parameter
				}

				if (fieldsToBeSet[0] == true)
				{
					ejb_fPartialStoreOCC_parm3 = (String)inputRecord.get(0);
					if (ejb_fPartialStoreOCC_parm3 != null)
					{
						preparedStatement.setString(_p, ejb_fPartialStoreOCC_parm3);
					}
					else
					{
						preparedStatement.setNull(_p, java.sql.Types.VARCHAR);
					}
					_p++;
					// increment the parameter
				}

				/* set the key in the where clause */
				preparedStatement.setString(_p, (String)(inputRecord.get(0)));
				_p = _p + 1;
				preparedStatement.setInt(_p, ((Integer)(inputRecord.get(2))).intValue());
				_p++;

				/* execute the store statement */
				int numberOfRowsModified = executeUpdate(connection,preparedStatement, partialStoreQuery);
				// As in PartialStore, a null query from the template skips this check entirely,
				// because nothing was executed.
				if (numberOfRowsModified == 0)
				{
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
			}
		}

		catch (SQLException sqle)
		{
			//wrap the SQLException in a ResourceException
			throw createResourceException(sqle, this.getClass());
		}

		finally
		{
			try
			{
				//close the preparedStatement
				if (null != preparedStatement)
					{ returnPreparedStatement(connection, preparedStatement);}
			}

			catch (SQLException sqle){}
		}

	} 
}
