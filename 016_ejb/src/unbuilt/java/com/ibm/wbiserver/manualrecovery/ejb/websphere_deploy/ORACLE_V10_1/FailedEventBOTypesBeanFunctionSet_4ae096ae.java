/*
 * Runs a fixed set of Oracle SQL statements against the FAILEDEVENTBOTYPES table, chosen by the
 * function name on the interaction spec. execute() turns that name into an index through
 * functionHash and calls the matching method with the indexed record and the connection object.
 * Each method prepares its statement with the inherited prepareStatement, binds record values by
 * position, runs it and turns any SQLException into a ResourceException. Write methods report zero
 * affected rows as NoSuchEntityException, and find methods pass the open result set to
 * createCCIRecord. The query strings are shared static state set once in the static block, while
 * the partial-update templates are loaded per instance on first use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Runs the SQL for FAILEDEVENTBOTYPES rows, dispatched by function name from execute(). Bean
 * records hold msgId at index 0, botype at 1 and argument_position at 2; key records hold msgId at
 * 0 and argument_position at 1.
 */
public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends WSResourceAdapterBase implements DataAccessFunctionSet
{

	/**
	 * Maps function names to switch indexes; filled only in the constructor and only read by
	 * execute() afterwards.
	 */
	private HashMap functionHash;
	/**
	 * Each query field is assigned exactly once in the static block, so all instances share the
	 * same SQL text.
	 */
	private static String CreateQuery_0;
	private static String RemoveQuery_0;
	private static String StoreQuery_0;
	private static String StoreOCCQuery_0;
	private static String FindByPrimaryKeyQuery_0;
	private static String FindByPrimaryKeyForUpdateQuery_0;
	private static String ejbSelectFailedEventBOTypeNamesQuery_0;
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0;
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0;
	private static String ReadReadQuery_0;
	private static String ReadReadForUpdateQuery_0;
	/**
	 * Stays null until the first PartialStore or PartialStoreUsingOCC call on this instance; only
	 * element 0 is ever read.
	 */
	private List updateTemplateList = null;

	/**
	 * Inserts one row from a bean record: index 0 goes to MSGID, index 1 to BOTYPE and index 2 to
	 * ARGUMENT_POSITION.
	 */
	public void Create(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		try
		{
			// The statement comes from the inherited prepareStatement and must be handed back
			// through returnPreparedStatement, which the finally block does.
			stmt = (java.sql.PreparedStatement)prepareStatement(con, CreateQuery_0);
			// The cast throws ClassCastException if index 0 holds something other than a String;
			// that exception is not caught by the SQLException handler.
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(1,msgId); 
			} else {
				// A null field is bound as an SQL NULL of the column's JDBC type rather than being
				// skipped, so every placeholder always gets a value.
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			String botype = (String) ir.get(1);
			if (botype != null) {
				// The INSERT lists MSGID, ARGUMENT_POSITION, BOTYPE, so botype binds to parameter
				// 3 and argument_position to parameter 2, not in record order.
				stmt.setString(3,botype); 
			} else {
				stmt.setNull(3,java.sql.Types.VARCHAR);
			}
			Integer argument_position = (Integer) ir.get(2);
			if (argument_position != null) {
				// Unboxes only after the null check, so a null position becomes SQL NULL instead
				// of a NullPointerException.
				stmt.setInt(2, argument_position.intValue()); 
			} else {
				stmt.setNull(2,java.sql.Types.INTEGER);
			}
			// The update count comes back from the inherited executeUpdate, which also receives
			// the query text.
			int ik = executeUpdate(con,stmt, CreateQuery_0);
			// An insert that touches zero rows is reported as NoSuchEntityException.
			if (ik==0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		}
		catch (java.sql.SQLException _e_)
		{
			// Every SQLException from binding or executing leaves as a ResourceException built for
			// this class.
			throw createResourceException(_e_, this.getClass());
		}
		finally
		{
			// Errors from returning the statement are swallowed so they never replace an exception
			// already thrown from the try block.
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}			  
			catch (SQLException _e_)
			{ }
		}
	}

	/**
	 * Deletes the row keyed by msgId and argument_position; it takes a bean record, so botype at
	 * index 1 is present but not read.
	 */
	public void Remove(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		try
		{
			stmt = (java.sql.PreparedStatement)prepareStatement(con, RemoveQuery_0);
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(1,msgId); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			// Index 2 is the bean-record slot for argument_position, unlike the find and
			// read-check methods, which read it from index 1.
			Integer argument_position = (Integer) ir.get(2);
			if (argument_position != null) {
				stmt.setInt(2, argument_position.intValue()); 
			} else {
				stmt.setNull(2,java.sql.Types.INTEGER);
			}
			int ik = executeUpdate(con,stmt, RemoveQuery_0);
			// Zero deleted rows means no row had this key, which surfaces as
			// NoSuchEntityException.
			if (ik==0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		}
		catch (java.sql.SQLException _e_)
		{
			throw createResourceException(_e_, this.getClass());
		}
		finally
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}			  
			catch (SQLException _e_)
			{ }
		}
	}

	/**
	 * Rewrites BOTYPE and MSGID for the row matched by msgId and argument_position; the
	 * placeholder order is BOTYPE, MSGID, MSGID, ARGUMENT_POSITION.
	 */
	public void Store(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		try
		{
			stmt = (java.sql.PreparedStatement)prepareStatement(con, StoreQuery_0);
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				// msgId fills parameter 2, the SET MSGID slot, because parameter 1 is taken by
				// BOTYPE.
				stmt.setString(2,msgId); 
			} else {
				stmt.setNull(2,java.sql.Types.VARCHAR);
			}
			// StoreQuery_0 names MSGID twice: parameter 2 sets it and parameter 3 matches it, both
			// from record index 0, so the key column is rewritten with its own value.
			String msgId1 = (String) ir.get(0);
			if (msgId1 != null) {
				stmt.setString(3,msgId1); 
			} else {
				stmt.setNull(3,java.sql.Types.VARCHAR);
			}
			String botype = (String) ir.get(1);
			if (botype != null) {
				// botype binds to parameter 1, the first placeholder in the SET clause.
				stmt.setString(1,botype); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			Integer argument_position = (Integer) ir.get(2);
			if (argument_position != null) {
				// argument_position is only a match condition in the WHERE clause, bound last as
				// parameter 4.
				stmt.setInt(4, argument_position.intValue()); 
			} else {
				stmt.setNull(4,java.sql.Types.INTEGER);
			}
			int ik = executeUpdate(con,stmt, StoreQuery_0);
			// Zero updated rows means the row for this key is gone.
			if (ik==0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		}
		catch (java.sql.SQLException _e_)
		{
			throw createResourceException(_e_, this.getClass());
		}
		finally
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}			  
			catch (SQLException _e_)
			{ }
		}
	}

	/**
	 * Binds exactly as Store; StoreOCCQuery_0 has the same text as StoreQuery_0.
	 */
	public void StoreUsingOCC(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		try
		{
			stmt = (java.sql.PreparedStatement)prepareStatement(con, StoreOCCQuery_0);
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(2,msgId); 
			} else {
				stmt.setNull(2,java.sql.Types.VARCHAR);
			}
			String msgId1 = (String) ir.get(0);
			if (msgId1 != null) {
				stmt.setString(3,msgId1); 
			} else {
				stmt.setNull(3,java.sql.Types.VARCHAR);
			}
			String botype = (String) ir.get(1);
			if (botype != null) {
				stmt.setString(1,botype); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			Integer argument_position = (Integer) ir.get(2);
			if (argument_position != null) {
				stmt.setInt(4, argument_position.intValue()); 
			} else {
				stmt.setNull(4,java.sql.Types.INTEGER);
			}
			@SuppressWarnings("unused")
			Object updateStoreOCCOccDataHolder = ispec.getOldRecord();
			int ik = executeUpdate(con, stmt, StoreOCCQuery_0);
			if (ik==0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		}
		catch (java.sql.SQLException _e_)
		{
			throw createResourceException(_e_, this.getClass());
		}
		finally
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}			  
			catch (SQLException _e_)
			{ }
		}
	}

	/**
	 * Looks up one row by full key from a key record; the caught Throwable also covers
	 * ClassCastException or NullPointerException while binding, so callers only ever see
	 * ResourceException.
	 */
	@SuppressWarnings("unused")
	public Record FindByPrimaryKey(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs  = null;
		try
		{
			stmt = (java.sql.PreparedStatement)prepareStatement(con, FindByPrimaryKeyQuery_0);
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(1,msgId); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			// Key record layout: argument_position is at index 1 here, not index 2 as in the bean
			// record.
			Integer argument_position = (Integer) ir.get(1);
			if (argument_position != null) {
				stmt.setInt(2, argument_position.intValue()); 
			} else {
				stmt.setNull(2,java.sql.Types.INTEGER);
			}
			// On success rs stays open and its statement is not returned here, since the result
			// set still depends on it.
			rs = executeQuery(con, stmt, FindByPrimaryKeyQuery_0);
		}
		catch (Throwable _e_)
		{
			// The statement is returned here only on failure; on success its result set goes to
			// createCCIRecord, so it is not returned in this method.
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}
			catch (SQLException _e1_)
			{ }
			// The statement is released before wrapping, so a failed lookup does not keep a
			// prepared statement checked out.
			throw createResourceException(_e_, this.getClass());
		}
		// Reached only when the try finished normally, so rs is the result of executeQuery here.
		return createCCIRecord(con, rs);
	}

	/**
	 * Binds exactly as FindByPrimaryKey but runs the FOR UPDATE variant of the same SELECT.
	 */
	@SuppressWarnings("unused")
	public Record FindByPrimaryKey444Update(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs  = null;
		try
		{
			// FOR UPDATE makes Oracle lock the matched row until the transaction ends.
			stmt = (java.sql.PreparedStatement)prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(1,msgId); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			// Index 1 of the key record, as in FindByPrimaryKey.
			Integer argument_position = (Integer) ir.get(1);
			if (argument_position != null) {
				stmt.setInt(2, argument_position.intValue()); 
			} else {
				stmt.setNull(2,java.sql.Types.INTEGER);
			}
			rs = executeQuery(con, stmt, FindByPrimaryKeyForUpdateQuery_0);
		}
		catch (Throwable _e_)
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}
			catch (SQLException _e1_)
			{ }
			throw createResourceException(_e_, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Returns a record built from the distinct BOTYPE values across the whole table; ir is
	 * accepted only to fit the dispatch signature.
	 */
	@SuppressWarnings("unused")
	public Record ejbSelectFailedEventBOTypeNames(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs  = null;
		try
		{
			// Binds no parameters, so ir is not read; the query yields each distinct BOTYPE once.
			stmt = (java.sql.PreparedStatement)prepareStatement(con, ejbSelectFailedEventBOTypeNamesQuery_0);
			rs = executeQuery(con, stmt, ejbSelectFailedEventBOTypeNamesQuery_0);
		}
		catch (Throwable _e_)
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}
			catch (SQLException _e1_)
			{ }
			throw createResourceException(_e_, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Finds every row for one message from the msgId at index 0; an empty result set still yields
	 * whatever createCCIRecord builds from it.
	 */
	@SuppressWarnings("unused")
	public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs  = null;
		try
		{
			// Matches on MSGID alone, so one call can return a row for every argument position of
			// that message.
			stmt = (java.sql.PreparedStatement)prepareStatement(con, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(1,msgId); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			rs = executeQuery(con, stmt, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
		}
		catch (Throwable _e_)
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}
			catch (SQLException _e1_)
			{ }
			throw createResourceException(_e_, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Same binding as the non-locking variant, with FOR UPDATE appended to the query.
	 */
	@SuppressWarnings("unused")
	public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs  = null;
		try
		{
			stmt = (java.sql.PreparedStatement)prepareStatement(con, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
			// Only msgId is bound, so the lock can cover several rows, one per argument position.
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(1,msgId); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			rs = executeQuery(con, stmt, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
		}
		catch (Throwable _e_)
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}
			catch (SQLException _e1_)
			{ }
			throw createResourceException(_e_, this.getClass());
		}
		return createCCIRecord(con, rs);
	}
	/**
	 * Builds the name-to-index table; thirteen names map to indexes 0 to 12.
	 */
	public FailedEventBOTypesBeanFunctionSet_4ae096ae() {
		// Initialises the WSResourceAdapterBase state that prepareStatement, executeUpdate and the
		// other inherited helpers work with.
		super();
		// Maps each interaction function name to its dispatch index in execute()
		functionHash = new HashMap(13);
		// These numbers must equal the case labels in execute(); a mismatch runs the wrong SQL for
		// a function name.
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
	 * Runs the method named by ispec and returns its Record, or null for the write and check
	 * functions.
	 */
	public Record execute(WSInteractionSpec ispec, IndexedRecord ir, Object con) throws ResourceException
	{
		// The name is matched exactly and case-sensitively, because HashMap compares String keys
		// with equals.
		String ExecName = ispec.getFunctionName();
		Record ret = null;
		// A function name missing from functionHash yields null, and the unboxing throws
		// NullPointerException. Cases 0 to 3 and 9 to 12 return null.
		switch (((Integer)functionHash.get(ExecName)).intValue()) 
		{
		// Create, Remove, Store and StoreUsingOCC return nothing, so ret stays null for cases 0 to
		// 3.
		case 0: 
			Create(ir,con, ispec);
			break;
		case 1: 
			Remove(ir,con, ispec);
			break;
		case 2: 
			Store(ir,con, ispec);
			break;
		case 3: 
			StoreUsingOCC(ir,con, ispec);
			break;
		case 4: 
			// Only cases 4 to 8 assign ret; for example, "FindByPrimaryKey" maps to 4 and returns
			// the row record.
			ret = FindByPrimaryKey(ir,con, ispec);
			break;
		case 5: 
			ret = FindByPrimaryKey444Update(ir,con, ispec);
			break;
		case 6: 
			ret = ejbSelectFailedEventBOTypeNames(ir,con, ispec);
			break;
		case 7: 
			ret = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(ir,con, ispec);
			break;
		case 8: 
			ret = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(ir,con, ispec);
			break;
		case 9: 
			ReadReadChecking(ir,con, ispec);
			break;
		case 10: 
			ReadReadCheckingForUpdate(ir,con, ispec);
			break;
		case 11: 
			PartialStore(ir,con, ispec);
			break;
		case 12: 
			PartialStoreUsingOCC(ir,con, ispec);
			break;
		// Every index stored in the constructor has a case, so no key put there reaches default.
		default: 
		}
		return ret;
	}
	/**
	 * Confirms that the row for a key record exists (msgId at index 0, argument_position at index
	 * 1) without returning any data.
	 */
	public void ReadReadChecking(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		try
		{
			stmt = (java.sql.PreparedStatement)prepareStatement(con, ReadReadQuery_0);
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(1,msgId); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			Integer argument_position = (Integer) ir.get(1);
			if (argument_position != null) {
				stmt.setInt(2, argument_position.intValue()); 
			} else {
				stmt.setNull(2,java.sql.Types.INTEGER);
			}
			// No matching row raises NoSuchEntityException.
			java.sql.ResultSet rs = executeQuery(con, stmt, ReadReadQuery_0);
			// Only the first row is tested; SELECT 1 returns no column values worth reading.
			if (!rs.next()) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		}
		catch (java.sql.SQLException _e_)
		{
			throw createResourceException(_e_, this.getClass());
		}
		finally
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}			  
			catch (SQLException _e_)
			{ }
		}
	}

	/**
	 * Same existence check as ReadReadChecking, but the FOR UPDATE query also locks the matched
	 * row when it exists.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord ir, Object con, WSInteractionSpec ispec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		try
		{
			stmt = (java.sql.PreparedStatement)prepareStatement(con, ReadReadForUpdateQuery_0);
			String msgId = (String) ir.get(0);
			if (msgId != null) {
				stmt.setString(1,msgId); 
			} else {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			}
			Integer argument_position = (Integer) ir.get(1);
			if (argument_position != null) {
				stmt.setInt(2, argument_position.intValue()); 
			} else {
				stmt.setNull(2,java.sql.Types.INTEGER);
			}
			java.sql.ResultSet rs = executeQuery(con, stmt, ReadReadForUpdateQuery_0);
			// A missing row is raised here inside try, but as a ResourceException it is not caught
			// by the SQLException handler, and finally still returns the statement.
			if (!rs.next()) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		}
		catch (java.sql.SQLException _e_)
		{
			throw createResourceException(_e_, this.getClass());
		}
		finally
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}			  
			catch (SQLException _e_)
			{ }
		}
	}

	/**
	 * Fetches the shared template list from the partial-update helper; whatever that helper throws
	 * propagates to the caller.
	 */
	private void initializeUpdateTemplates() throws ResourceException
	{
		this.updateTemplateList = com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/**
	 * Updates only the columns flagged in the spec, with SQL text built by the first update
	 * template from the changed-field flags.
	 */
	public void PartialStore(IndexedRecord ir, Object con, WSInteractionSpec spec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		try
		{
			// Flags are indexed by bean-record position (0 msgId, 1 botype), so the array needs at
			// least two elements or an ArrayIndexOutOfBoundsException follows.
			boolean changedFieldsIndexes[] = spec.getChangedFieldsIndexes();
			// The templates are loaded on the first partial store of this instance and reused
			// after that.
			if(updateTemplateList == null)
				initializeUpdateTemplates();
			// Only the first template is used; an empty list would throw
			// IndexOutOfBoundsException.
			RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
			String query = template.nativeQuery(changedFieldsIndexes);
			// When nativeQuery returns null, nothing is executed and no error is raised.
			if(query != null)
			{
				// The statement text differs with each flag combination, so each partial store
				// prepares its own query string.
				stmt = (java.sql.PreparedStatement)prepareStatement(con, query);
				// Bind only the changed columns, followed by the key columns
				int counter = 1;
				// Changed columns bind before the keys, botype ahead of msgId; positional
				// parameters mean this order has to agree with the query nativeQuery returned.
				if(changedFieldsIndexes[1])
				{
					String botype = (String) ir.get(1);
					if (botype != null) {
						stmt.setString(counter,botype); 
					} else {
						stmt.setNull(counter,java.sql.Types.VARCHAR);
					}
					counter++;
				}
				if(changedFieldsIndexes[0])
				{
					String msgId = (String) ir.get(0);
					if (msgId != null) {
						stmt.setString(counter,msgId); 
					} else {
						stmt.setNull(counter,java.sql.Types.VARCHAR);
					}
					counter++;
				}
				// Key values have no null branch; a null argument_position throws
				// NullPointerException. With only botype changed, botype is 1, msgId 2 and
				// argument_position 3; with both changed they run 1 to 4, the layout of
				// StoreQuery_0.
				String msgId = (String) ir.get(0);
				stmt.setString(counter,msgId); 
				counter++;
				Integer argument_position = (Integer) ir.get(2);
				stmt.setInt(counter,argument_position.intValue()); 
				counter++;
				// The generated query is passed to executeUpdate alongside the statement, as with
				// the fixed queries.
				int ik = executeUpdate(con, stmt, query);
				if (ik==0)
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		}
		catch (java.sql.SQLException _e_)
		{
			// Only SQLException is wrapped; runtime exceptions such as the NullPointerException on
			// a null key leave unwrapped.
			throw createResourceException(_e_, this.getClass());
		}
		finally
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}			  
			catch (SQLException _e_)
			{ }
		}
	}

	/**
	 * Binds the same way as PartialStore and uses the same template, so the two must change
	 * together.
	 */
	public void PartialStoreUsingOCC(IndexedRecord ir, Object con, WSInteractionSpec spec) throws ResourceException
	{
		java.sql.PreparedStatement stmt = null;
		try
		{
			// Same flag indexes as in PartialStore: 0 for msgId and 1 for botype.
			boolean changedFieldsIndexes[] = spec.getChangedFieldsIndexes();
			if(updateTemplateList == null)
				initializeUpdateTemplates();
			RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
			// A null query skips execution entirely, exactly as in PartialStore.
			String query = template.nativeQuery(changedFieldsIndexes);
			if(query != null)
			{
				stmt = (java.sql.PreparedStatement)prepareStatement(con, query);
				// Bind only the changed columns, followed by the key columns
				int counter = 1;
				// botype binds before msgId here too, matching PartialStore parameter by
				// parameter.
				if(changedFieldsIndexes[1])
				{
					String botype = (String) ir.get(1);
					if (botype != null) {
						stmt.setString(counter,botype); 
					} else {
						stmt.setNull(counter,java.sql.Types.VARCHAR);
					}
					counter++;
				}
				if(changedFieldsIndexes[0])
				{
					String msgId = (String) ir.get(0);
					if (msgId != null) {
						stmt.setString(counter,msgId); 
					} else {
						stmt.setNull(counter,java.sql.Types.VARCHAR);
					}
					counter++;
				}
				// Key columns always follow the changed ones; with nothing changed but a query
				// returned, msgId is 1 and argument_position 2.
				String msgId = (String) ir.get(0);
				stmt.setString(counter,msgId); 
				counter++;
				Integer argument_position = (Integer) ir.get(2);
				stmt.setInt(counter,argument_position.intValue()); 
				counter++;
				// Zero updated rows raises NoSuchEntityException, the same outcome as in Store.
				int ik = executeUpdate(con, stmt, query);
				if (ik==0)
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		}
		catch (java.sql.SQLException _e_)
		{
			throw createResourceException(_e_, this.getClass());
		}
		finally
		{
			try
			{
				if (stmt != null) {
					returnPreparedStatement(con, stmt);
				}	
			}			  
			catch (SQLException _e_)
			{ }
		}
	}
	static {
		// Selects the three columns in bean-record order (MSGID, BOTYPE, ARGUMENT_POSITION), so
		// the returned record follows the same layout.
		FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
		RemoveQuery_0 = "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
		// Placeholder order here fixes the bindings in Store: 1 BOTYPE, 2 MSGID, 3 WHERE MSGID, 4
		// WHERE ARGUMENT_POSITION.
		StoreQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
		StoreOCCQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
		FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE ";
		// The quoted identifier makes Oracle match the column name exactly as written, in upper
		// case.
		ejbSelectFailedEventBOTypeNamesQuery_0 = " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1";
		findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";
		findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE ";
		ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
		ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE ";
		// Column order MSGID, ARGUMENT_POSITION, BOTYPE determines the parameter numbers bound in
		// Create.
		CreateQuery_0 = "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";
	}
}
