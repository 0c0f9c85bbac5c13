/*
 * Maps twelve named persistence operations for the FAILEDEVENTMESSAGE table onto JDBC statements,
 * for a resource adapter that calls execute with a function name, an input record and a
 * connection. execute looks the name up in functionHash and dispatches to one method. That method
 * binds record slot 0 as the MSGID string and slot 1 as the JSERVICEMESSAGE bytes and runs fixed
 * SQL held in static strings. SQLExceptions and zero-row results come back as ResourceExceptions.
 * The four finders return a CCI record built from the result set, and the others return nothing.
 * The two partial-store methods build their SQL from an update template that is loaded into
 * updateTemplateList on first use and then kept for the instance.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.INFORMIX_V94_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class FailedEventMessageBeanFunctionSet_21bd9b8d extends WSResourceAdapterBase implements DataAccessFunctionSet
{

	/***************************************************************************
	 * Default constructor. Constructs the HashMap used to connect the methods
	 * defined in this class to a function name.
	 */
	public FailedEventMessageBeanFunctionSet_21bd9b8d()
	{
		// Each number stored here must equal a case label in execute's switch, so adding an
		// operation needs both an entry here and a matching case.
		functionHash = new HashMap(12);
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByPrimaryKey", new Integer(4));
		functionHash.put("FindByPrimaryKey444Update", new Integer(5));
		functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local", new Integer(6));
		functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update", new Integer(7));
		functionHash.put("ReadReadChecking", new Integer(8));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
		functionHash.put("PartialStore", new Integer(10));
		functionHash.put("PartialStoreUsingOCC", new Integer(11));
	} // FailedEventMessageBeanFunctionSet_21bd9b8d constructor

	/***************************************************************************
	 * Executes the function named in the interaction spec and returns its
	 * result, or null for functions that do not return one.
	 */
	public Record execute(WSInteractionSpec interactionSpec, IndexedRecord record, Object con)
					throws ResourceException
	{
		Record result = null;

		String functionName = interactionSpec.getFunctionName();
		// The function name must be one of the keys registered in the constructor. An absent name
		// makes get return null, and the intValue call then throws a NullPointerException rather
		// than a ResourceException.
		int functionNum = ((Integer)functionHash.get(functionName)).intValue();

		// Cases 0 to 3 and 8 to 11 run only for their side effects and leave result null; only the
		// finders in cases 4 to 7 set it.
		switch (functionNum)
		{
		case 0: // Create
			Create(record, con, interactionSpec);
			break;
		case 1: // Remove
			Remove(record, con, interactionSpec);
			break;
		case 2: // Store
			Store(record, con, interactionSpec);
			break;
		case 3: // StoreUsingOCC
			StoreUsingOCC(record, con, interactionSpec);
			break;
		case 4: // FindByPrimaryKey
			result = FindByPrimaryKey(record, con, interactionSpec);
			break;
		case 5: // FindByPrimaryKey444Update
			result = FindByPrimaryKey444Update(record, con, interactionSpec);
			break;
		case 6: // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local
			result = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(record, con, interactionSpec);
			break;
		case 7: // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update
			result = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(record, con, interactionSpec);
			break;
		case 8: // ReadReadChecking
			ReadReadChecking(record, con, interactionSpec);
			break;
		case 9: // ReadReadCheckingForUpdate
			ReadReadCheckingForUpdate(record, con, interactionSpec);
			break;
		case 10: // PartialStore
			PartialStore(record, con, interactionSpec);
			break;
		case 11: // PartialStoreUsingOCC
			PartialStoreUsingOCC(record, con, interactionSpec);

		}
		return result;
	} // execute

	/**
	 * Binds record slot 0 to MSGID and slot 1 to JSERVICEMESSAGE in the INSERT's column order,
	 * using setNull with the column's SQL type when a slot holds null.
	 */
	public void Create(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;

		try
		{
			statement = prepareStatement(con, CreateQuery_0);
			String field0 = (String) record.get(0);
			if (field0 != null)
			{
				statement.setString(1, field0);
			}
			else
			{
				statement.setNull(1, Types.VARCHAR);
			}
			byte[] field1 = (byte[]) record.get(1);
			if (field1 != null)
			{
				statement.setBytes(2, field1);
			}
			else
			{
				statement.setNull(2, Types.BINARY);
			}

			int _return = executeUpdate(con, statement, CreateQuery_0);
			// For an Insert statement 0 rows changed means that
			// the corresponding EJBCreate call failed! 
			if (_return == 0)
			{
				throw createResourceException(new NoSuchEntityException(), getClass());
			}
		}
		catch (SQLException e)
		{
			// Wraps the SQLException in a ResourceException tagged with this class, the only
			// checked exception that execute is declared to throw.
			throw createResourceException(e, getClass());
		}
		finally
		{
			// Returning the statement in finally runs on success and on every exception. A
			// SQLException from the return is swallowed so that it cannot replace the
			// ResourceException already being thrown, and each later non-finder method repeats
			// this pattern.
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e)
			{
			} // just catch this SQLException
		}

	} // Create method

	/**
	 * Deletes by the MSGID in slot 0; slot 1 is not read.
	 */
	public void Remove(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;

		try
		{
			statement = prepareStatement(con, RemoveQuery_0);
			String field0 = (String) record.get(0);
			if (field0 != null)
			{
				statement.setString(1, field0);
			}
			else
			{
				statement.setNull(1, Types.VARCHAR);
			}

			int _return = executeUpdate(con, statement, RemoveQuery_0);

			// If no rows were deleted, then throw a
			// NoSuchEntityException
			if (_return == 0)
			{
				throw createResourceException(new NoSuchEntityException(), getClass());
			}
		}
		catch (SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e)
			{
			} // just catch this SQLException
		}
	} // Remove method

	/**
	 * StoreQuery_0 takes JSERVICEMESSAGE at parameter 1, the new MSGID at 2 and the key at 3.
	 * Parameters 2 and 3 both come from slot 0, so the update writes MSGID back with its current
	 * value and the key never changes.
	 */
	public void Store(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;

		try
		{
			statement = prepareStatement(con, StoreQuery_0);

			// Set the new data
			String field1 = (String) record.get(0);
			if (field1 != null)
			{
				statement.setString(2, field1);
			}
			else
			{
				statement.setNull(2, Types.VARCHAR);
			}

			String pk = (String) record.get(0);
			if (pk != null)
			{
				statement.setString(3, pk);
			}
			else
			{
				statement.setNull(3, Types.VARCHAR);
			}
			// The bytes are read last but bound to parameter 1, because positions follow the SET
			// clause order, not the record order.
			byte[] field2 = (byte[]) record.get(1);
			if (field2 != null)
			{
				statement.setBytes(1, field2);
			}
			else
			{
				statement.setNull(1, Types.BINARY);
			}

			// Zero updated rows means no row has that MSGID, which is reported as a
			// NoSuchEntityException wrapped in a ResourceException.
			int _return = executeUpdate(con, statement, StoreQuery_0);
			// If no rows were updated, then throw an
			// NoSuchEntityException.
			if (_return == 0)
			{
				throw createResourceException(new NoSuchEntityException(), getClass());
			}

		}
		catch (SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e)
			{
			} // just catch this SQLException
		}
	} // Store method

	/**
	 * StoreOCCQuery_0 has the same text as StoreQuery_0 and the bindings are identical, so this
	 * method updates the row exactly as Store does.
	 */
	public void StoreUsingOCC(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;

		try
		{
			statement = prepareStatement(con, StoreOCCQuery_0);

			// Set the new data
			String field1 = (String) record.get(0);
			if (field1 != null)
			{
				statement.setString(2, field1);
			}
			else
			{
				statement.setNull(2, Types.VARCHAR);
			}

			String pk = (String) record.get(0);
			if (pk != null)
			{
				statement.setString(3, pk);
			}
			else
			{
				statement.setNull(3, Types.VARCHAR);
			}
			byte[] field2 = (byte[]) record.get(1);
			if (field2 != null)
			{
				statement.setBytes(1, field2);
			}
			else
			{
				statement.setNull(1, Types.BINARY);
			}

			ispec.getOldRecord();

			int _return = executeUpdate(con, statement, StoreOCCQuery_0);
			// If no rows were updated, then throw an
			// NoSuchEntityException.
			if (_return == 0)
			{
				throw createResourceException(new NoSuchEntityException(), getClass());
			}

		}
		catch (SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e)
			{
			} // just catch this SQLException
		}
	} // StoreUsingOCC method

	public Record FindByPrimaryKey(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet result = null;

		try
		{
			statement = prepareStatement(con, FindByPrimaryKeyQuery_0);
			String field0 = (String) record.get(0);
			if (field0 != null)
			{
				statement.setString(1, field0);
			}
			else
			{
				statement.setNull(1, Types.VARCHAR);
			}

			result = executeQuery(con, statement, FindByPrimaryKeyQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e1)
			{
			} // just catch this SQLException
			throw createResourceException(e, getClass());
		}

		// Convert the SQL statement's result set into a CCI Record Object
		return createCCIRecord(con, result);
	} // FindByPrimaryKey method

	/**
	 * Same binding and error handling as FindByPrimaryKey, but the query ends in FOR UPDATE, so
	 * the database locks the matched row for the rest of the transaction.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet result = null;

		try
		{
			statement = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);
			String field0 = (String) record.get(0);
			if (field0 != null)
			{
				statement.setString(1, field0);
			}
			else
			{
				statement.setNull(1, Types.VARCHAR);
			}

			result = executeQuery(con, statement, FindByPrimaryKeyForUpdateQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e1)
			{
			} // just catch this SQLException
			throw createResourceException(e, getClass());
		}

		// Convert the SQL statement's result set into a CCI Record Object
		return createCCIRecord(con, result);
	} // FindByPrimaryKey444Update method

	/**
	 * Runs the same WHERE MSGID = ? text as FindByPrimaryKey, so the value in slot 0 is matched
	 * against this table's MSGID column.
	 */
	public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(IndexedRecord record, Object con,
					WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet result = null;

		try
		{
			statement = prepareStatement(con, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
			String field0 = (String) record.get(0);
			if (field0 != null)
			{
				statement.setString(1, field0);
			}
			else
			{
				statement.setNull(1, Types.VARCHAR);
			}

			result = executeQuery(con, statement, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e1)
			{
			} // just catch this SQLException
			throw createResourceException(e, getClass());
		}

		// Convert the SQL statement's result set into a CCI Record Object
		return createCCIRecord(con, result);
	} // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local method

	/**
	 * FOR UPDATE form of the finder above, with the same binding and error handling.
	 */
	public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(IndexedRecord record, Object con,
					WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet result = null;

		try
		{
			statement = prepareStatement(con, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
			String field0 = (String) record.get(0);
			if (field0 != null)
			{
				statement.setString(1, field0);
			}
			else
			{
				statement.setNull(1, Types.VARCHAR);
			}

			result = executeQuery(con, statement, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e1)
			{
			} // just catch this SQLException
			throw createResourceException(e, getClass());
		}

		// Convert the SQL statement's result set into a CCI Record Object
		return createCCIRecord(con, result);
	} // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update method

	/**
	 * This method is used for the ReadChecking feature and performs a select
	 * on the row by its primary key.
	 */
	public void ReadReadChecking(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;

		try
		{
			// SELECT 1 only checks that the row exists; a missing row raises NoSuchEntityException.
			statement = prepareStatement(con, ReadReadQuery_0);
			String field0 = (String) record.get(0);
			if (field0 != null)
			{
				statement.setString(1, field0);
			}
			else
			{
				statement.setNull(1, Types.VARCHAR);
			}

			// ReadChecking does not need to return the results
			ResultSet result = executeQuery(con, statement, ReadReadQuery_0);
			if (!result.next())
			{
				throw createResourceException(new NoSuchEntityException(), getClass());
			}
		}
		catch (SQLException e)
		{

			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e)
			{
			} // just catch this SQLException
		}

	} // ReadReadChecking

	/**
	 * This method is used for the ReadChecking feature and performs a select
	 * for update on the row by its primary key.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;

		try
		{
			// Besides confirming that the row exists, FOR UPDATE locks it, so another transaction
			// cannot change the row before this one ends.
			statement = prepareStatement(con, ReadReadForUpdateQuery_0);
			String field0 = (String) record.get(0);
			if (field0 != null)
			{
				statement.setString(1, field0);
			}
			else
			{
				statement.setNull(1, Types.VARCHAR);
			}

			// ReadChecking does not need to return the results
			ResultSet result = executeQuery(con, statement, ReadReadForUpdateQuery_0);
			if (!result.next())
			{
				throw createResourceException(new NoSuchEntityException(), getClass());
			}
		}
		catch (SQLException e)
		{

			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e)
			{
			} // just catch this SQLException
		}

	} // ReadReadCheckingForUpdate

	/**
	 * Fills the instance's updateTemplateList from the helper. Both partial-store methods test for
	 * null first, so the list is built once per instance and then reused.
	 */
	private void initializeUpdateTemplates() throws ResourceException
	{
		updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/***************************************************************************
	 * Updates only the columns marked as changed in the interaction spec.
	 */
	public void PartialStore(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		PreparedStatement statement = null;
		try
		{

			/*
			 * Retrieve the array of booleans from the spec which indicates
			 * which columns need to be stored.
			 */
			boolean changedFields[] = ispec.getChangedFieldsIndexes();

			// Get the prepared statement
			if (updateTemplateList == null)
			{
				initializeUpdateTemplates();
			}

			// The helper adds exactly one template, so index 0 is the only entry. nativeQuery
			// takes the changed-field flags and gives back the UPDATE text to prepare, or null.
			RdbRuntimeUpdateTemplate rdbtemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			String ps = rdbtemplate.nativeQuery(changedFields);

			// When nativeQuery gives null, nothing is prepared or executed and the method returns
			// normally, without a NoSuchEntityException.
			if (ps != null)
			{
				statement = prepareStatement(con, ps);
				// Placeholders follow the template's column order, JSERVICEMESSAGE before MSGID,
				// so flag 1 is bound before flag 0 and index counts only the columns included.
				// With flags {false, true} the bytes go to parameter 1 and the key to 2. With
				// {true, true} the bytes go to 1, MSGID to 2 and the key to 3.
				int index = 1;

				if (changedFields[1])
				{
					byte[] field1 = (byte[]) record.get(1);
					if (field1 != null)
					{
						statement.setBytes(index, field1);
					}
					else
					{
						statement.setNull(index, Types.BINARY);
					}
					index++;
				}

				if (changedFields[0])
				{
					String field0 = (String) record.get(0);
					if (field0 != null)
					{
						statement.setString(index, field0);
					}
					else
					{
						statement.setNull(index, Types.VARCHAR);
					}
					index++;
				}

				// The WHERE key is always bound last, from the same slot 0 as the new MSGID value,
				// so a changed MSGID column is set to its own current value.
				String pk = (String) record.get(0);
				statement.setString(index, pk);
				index++;

				int result = executeUpdate(con, statement, ps);
				if (result == 0)
				{
					throw createResourceException(new NoSuchEntityException(), getClass());
				}
			}

		}
		catch (SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e)
			{
			} // just catch this SQLException
		}
	} // PartialStore method

	/***************************************************************************
	 * Updates only the columns marked as changed in the interaction spec.
	 */
	public void PartialStoreUsingOCC(IndexedRecord record, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		// Follows the same steps as PartialStore, with the same template, bindings and zero-row
		// check; it compares no old values.
		PreparedStatement statement = null;
		try
		{

			/*
			 * Retrieve the array of booleans from the spec which indicates
			 * which columns need to be stored.
			 */
			boolean changedFields[] = ispec.getChangedFieldsIndexes();

			// Get the prepared statement
			if (updateTemplateList == null)
			{
				initializeUpdateTemplates();
			}

			RdbRuntimeUpdateTemplate rdbtemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			String ps = rdbtemplate.nativeQuery(changedFields);

			if (ps != null)
			{
				statement = prepareStatement(con, ps);
				int index = 1;

				if (changedFields[1])
				{
					byte[] field1 = (byte[]) record.get(1);
					if (field1 != null)
					{
						statement.setBytes(index, field1);
					}
					else
					{
						statement.setNull(index, Types.BINARY);
					}
					index++;
				}

				if (changedFields[0])
				{
					String field0 = (String) record.get(0);
					if (field0 != null)
					{
						statement.setString(index, field0);
					}
					else
					{
						statement.setNull(index, Types.VARCHAR);
					}
					index++;
				}

				String pk = (String) record.get(0);
				statement.setString(index, pk);
				index++;

				int result = executeUpdate(con, statement, ps);
				if (result == 0)
				{
					throw createResourceException(new NoSuchEntityException(), getClass());
				}
			}

		}
		catch (SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					returnPreparedStatement(con, statement);
				}
			}
			catch (SQLException e)
			{
			} // just catch this SQLException
		}
	} // PartialStoreUsingOCC method

	/**
	 * Per-instance map from function name to switch case number, filled once in the constructor
	 * and only read afterwards.
	 */
	private HashMap functionHash;

	/**
	 * Every fixed statement matches on MSGID, and the placeholder order in each string sets the
	 * parameter positions used by the methods above.
	 */
	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";
	private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";
	private static String StoreQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
	private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
	/**
	 * Both finder families share this text; the ForUpdate strings differ only by the trailing FOR
	 * UPDATE.
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";
	private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
	private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";
	/**
	 * SELECT 1 returns a constant for a matching row, which is enough to test existence without
	 * fetching the JSERVICEMESSAGE bytes.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";

	/**
	 * Null until the first partial store; after that it holds the helper's one-element template
	 * list.
	 */
	private List updateTemplateList = null;

} // class FailedEventMessageBeanFunctionSet_21bd9b8d
