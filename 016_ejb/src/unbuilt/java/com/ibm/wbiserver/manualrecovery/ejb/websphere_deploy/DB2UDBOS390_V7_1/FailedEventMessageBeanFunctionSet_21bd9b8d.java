/*
 * Runs the persistence operations for the FAILEDEVENTMESSAGE table, whose rows hold a string key
 * MSGID and a byte payload JSERVICEMESSAGE, as JDBC statements. A caller passes execute a function
 * name and an IndexedRecord. The name is looked up in functionHash, which the constructor fills,
 * and a switch sends the call to one method per operation. Each method binds record index 0
 * (MSGID) and index 1 (payload) into a statement taken from the inherited prepareStatement and
 * runs it through executeUpdate or executeQuery. SQLExceptions become ResourceExceptions through
 * createResourceException, and zero affected or found rows become a wrapped NoSuchEntityException.
 * The partial-store methods load updateTemplateList on first use and build their SQL from the
 * changed-field flags of the interaction spec.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * The statement helpers called without qualification below (prepareStatement, executeUpdate,
 * executeQuery, returnPreparedStatement, createResourceException, createCCIRecord) come from
 * WSResourceAdapterBase, since this class defines none of them.
 */
public class FailedEventMessageBeanFunctionSet_21bd9b8d
   extends WSResourceAdapterBase
   implements DataAccessFunctionSet
{

	/**
	 * Function name to switch index for execute. It is filled once in the constructor with 16
	 * entries, numbered 0 to 15.
	 */
	private HashMap functionHash;
	/**
	 * Parameter 1 is MSGID and parameter 2 is the payload, matching record indexes 0 and 1.
	 */
	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";
	private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";
	/**
	 * Parameter 1 is the new payload, 2 is the new MSGID and 3 is the MSGID that selects the row.
	 * Store binds record index 0 to both 2 and 3, so the key column is rewritten with the value it
	 * already has.
	 */
	private static String StoreQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
	/**
	 * Same text as StoreQuery_0. The optimistic variant adds no predicate on old column values.
	 */
	private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
	/**
	 * FOR UPDATE asks the database to take update locks on the selected row when it is read.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE  ";
	/**
	 * WITH RR and WITH RS are DB2 isolation clauses (repeatable read, read stability). KEEP UPDATE
	 * LOCKS keeps the update locks until the unit of work ends.
	 */
	private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE  WITH RR KEEP UPDATE LOCKS";
	private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE  WITH RS KEEP UPDATE LOCKS";
	/**
	 * The inverse-key finder queries repeat the primary-key queries exactly, so both finder
	 * families match on MSGID alone.
	 */
	private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
	private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE  ";
	private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE  WITH RR KEEP UPDATE LOCKS";
	private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE  WITH RS KEEP UPDATE LOCKS";
	/**
	 * Selects only a constant, so the result tells whether a row with that key exists and nothing
	 * else.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
	/**
	 * The locking existence check always uses the RS variant. No plain or RR form of it exists.
	 */
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE  WITH RS KEEP UPDATE LOCKS";
	/**
	 * Update templates for partial stores. The list stays null until the first PartialStore or
	 * PartialStoreUsingOCC call loads it, and only element 0 is ever read.
	 */
	private java.util.List updateTemplateList = null;

	/**
	 * Inserts one row from record index 0 (MSGID) and index 1 (payload).
	 */
	public void Create(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		try {
			// If prepareStatement throws, ps stays null and the finally block skips returning it.
			ps = prepareStatement(conn, CreateQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					// A null key is bound as SQL NULL of type VARCHAR instead of passed to
					// setString. Whether the insert then succeeds depends on the table's
					// constraints.
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			{

				//Container managed field
				if ((byte[])(idxRec.get(1)) != null) {
					ps.setBytes(2, (byte[])(idxRec.get(1)));
				}
				else {
					ps.setNull(2, java.sql.Types.VARBINARY);
				}
			}
			// An insert that reports zero rows is treated like a missing entity, so the caller
			// gets a ResourceException wrapping NoSuchEntityException.
			int rowCount = executeUpdate(conn, ps, CreateQuery_0);
			if (rowCount == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		}
		catch (java.sql.SQLException ex) {
			// SQLExceptions leave this method only as ResourceExceptions. The
			// NoSuchEntityException thrown above is already a ResourceException, so this catch
			// does not wrap it again.
			throw createResourceException(ex, this.getClass());
		}
		finally {
			// The statement goes back on success and on failure. A failure while giving it back is
			// swallowed, so the original exception, if any, is the one that propagates.
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
		}
	}

	/**
	 * Deletes by MSGID. If no row matches, rowCount is 0 and NoSuchEntityException is raised.
	 */
	public void Remove(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		try {
			ps = prepareStatement(conn, RemoveQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			int rowCount = executeUpdate(conn, ps, RemoveQuery_0);
			if (rowCount == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		}
		catch (java.sql.SQLException ex) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
		}
	}

	/**
	 * Writes the whole row, payload and key, for the key in record index 0.
	 */
	public void Store(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		try {
			ps = prepareStatement(conn, StoreQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					// Binding order follows parameter positions, not record order. For the record
					// ["m1", bytes] the statement becomes SET JSERVICEMESSAGE=bytes, MSGID='m1'
					// WHERE MSGID='m1'.
					ps.setString(2, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(2, java.sql.Types.VARCHAR);
				}
			}
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(3, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(3, java.sql.Types.VARCHAR);
				}
			}
			{

				//Container managed field
				if ((byte[])(idxRec.get(1)) != null) {
					// The payload goes to parameter 1 because JSERVICEMESSAGE comes first in the
					// SET clause.
					ps.setBytes(1, (byte[])(idxRec.get(1)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARBINARY);
				}
			}
			int rowCount = executeUpdate(conn, ps, StoreQuery_0);
			// Zero updated rows means no row had that MSGID, which is reported as
			// NoSuchEntityException.
			if (rowCount == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		}
		catch (java.sql.SQLException ex) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
		}
	}

	/**
	 * Binds parameters exactly as Store does and runs StoreOCCQuery_0, which has the same text as
	 * StoreQuery_0, so the SQL sent is the same as Store's.
	 */
	public void StoreUsingOCC(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		try {
			ps = prepareStatement(conn, StoreOCCQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(2, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(2, java.sql.Types.VARCHAR);
				}
			}
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(3, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(3, java.sql.Types.VARCHAR);
				}
			}
			{

				//Container managed field
				if ((byte[])(idxRec.get(1)) != null) {
					ps.setBytes(1, (byte[])(idxRec.get(1)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARBINARY);
				}
			}
			interactionSpec.getOldRecord();
			int rowCount = executeUpdate(conn, ps, StoreOCCQuery_0);
			if (rowCount == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		}
		catch (java.sql.SQLException ex) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
		}
	}

	/**
	 * Looks up one row by MSGID and turns the open result set into a CCI record. A query that
	 * finds no row raises no error here.
	 */
	public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		// Any Throwable in this block, not only SQLException, is caught, so a failed cast of
		// record index 0 is also wrapped as a ResourceException.
		try {
			ps = prepareStatement(conn, FindByPrimaryKeyQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			rs = executeQuery(conn, ps, FindByPrimaryKeyQuery_0);
		}
		catch (Throwable ex) {
			// The statement is returned here only on failure
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
			throw createResourceException(ex, this.getClass());
		}
		// On success the statement is not returned in this method. The still-open result set and
		// the connection both go to createCCIRecord.
		return createCCIRecord(conn, rs);
	}

	/**
	 * Same flow as FindByPrimaryKey, but the query adds FOR UPDATE so the row is read with update
	 * locks.
	 */
	public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		try {
			ps = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			rs = executeQuery(conn, ps, FindByPrimaryKeyForUpdateQuery_0);
		}
		catch (Throwable ex) {
			// The statement is returned here only on failure
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(conn, rs);
	}

	/**
	 * Same flow as FindByPrimaryKey, using the WITH RR KEEP UPDATE LOCKS query.
	 */
	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRR(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		try {
			ps = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRRQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			rs = executeQuery(conn, ps, FindByPrimaryKeyForUpdateWithRRQuery_0);
		}
		catch (Throwable ex) {
			// The statement is returned here only on failure
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(conn, rs);
	}

	/**
	 * Same flow as FindByPrimaryKey, using the WITH RS KEEP UPDATE LOCKS query.
	 */
	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRS(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		try {
			ps = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRSQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			rs = executeQuery(conn, ps, FindByPrimaryKeyForUpdateWithRSQuery_0);
		}
		catch (Throwable ex) {
			// The statement is returned here only on failure
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(conn, rs);
	}

	/**
	 * Finds by the inverse key with the same SQL and the same statement handling as
	 * FindByPrimaryKey. Record index 0 is bound as MSGID.
	 */
	public javax.resource.cci.Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		try {
			ps = prepareStatement(conn, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			rs = executeQuery(conn, ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
		}
		catch (Throwable ex) {
			// The statement is returned here only on failure
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(conn, rs);
	}

	/**
	 * Locking form of the inverse-key finder. Its SQL and flow are those of
	 * FindByPrimaryKey444Update.
	 */
	public javax.resource.cci.Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		try {
			ps = prepareStatement(conn, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			rs = executeQuery(conn, ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
		}
		catch (Throwable ex) {
			// The statement is returned here only on failure
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(conn, rs);
	}

	/**
	 * Inverse-key finder with the WITH RR KEEP UPDATE LOCKS query. Its flow is that of
	 * FindByPrimaryKeyForUpdateWithRR.
	 */
	public javax.resource.cci.Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		try {
			ps = prepareStatement(conn, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			rs = executeQuery(conn, ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
		}
		catch (Throwable ex) {
			// The statement is returned here only on failure
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(conn, rs);
	}

	/**
	 * Inverse-key finder with the WITH RS KEEP UPDATE LOCKS query. Its flow is that of
	 * FindByPrimaryKeyForUpdateWithRS.
	 */
	public javax.resource.cci.Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		try {
			ps = prepareStatement(conn, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
			{

				//Container managed field
				if ((String)(idxRec.get(0)) != null) {
					ps.setString(1, (String)(idxRec.get(0)));
				}
				else {
					ps.setNull(1, java.sql.Types.VARCHAR);
				}
			}
			rs = executeQuery(conn, ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
		}
		catch (Throwable ex) {
			// The statement is returned here only on failure
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			}
			catch(java.sql.SQLException e) {
				// An SQLException while returning the statement is tolerated
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(conn, rs);
	}

/**
 * Each number registered here must equal the case label in execute that calls the matching method.
 * Adding an operation takes a new entry here and a new case there.
 */
public FailedEventMessageBeanFunctionSet_21bd9b8d()
	{
		super();
		// The initial capacity equals the number of entries. HashMap resizes when the load factor
		// is passed, so the capacity affects only when resizing happens.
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

public javax.resource.cci.Record execute(com. ibm.websphere.rsadapter.WSInteractionSpec wsIS, javax.resource.cci.IndexedRecord idxRec, Object conn)
		throws javax.resource.ResourceException
{
	// The function name chosen by the caller's interaction spec is the only thing that selects the
	// operation.
	String functionName = wsIS.getFunctionName();
	javax.resource.cci.Record resultRecord = null;
	// An unknown name makes get return null, and the intValue call on that null throws
	// NullPointerException before any SQL runs.
	int resultIndex = ((Integer) functionHash.get(functionName)).intValue();
	// The cases are numbered 0 to 15. Only finders assign resultRecord, and the write and
	// existence-check cases leave it null.
	switch (resultIndex)
	{
		case 0 :
			Create(idxRec, conn, wsIS);
			break;
		case 1 :
			Remove(idxRec, conn, wsIS);
			break;
		case 2 :
			Store(idxRec, conn, wsIS);
			break;
		case 3 :
			StoreUsingOCC(idxRec, conn, wsIS);
			break;
		case 4 :
			resultRecord = FindByPrimaryKey(idxRec, conn, wsIS);
			break;
		case 5 :
			resultRecord = FindByPrimaryKey444Update(idxRec, conn, wsIS);
			break;
		case 6 :
			resultRecord = FindByPrimaryKeyForUpdateWithRR(idxRec, conn, wsIS);
			break;
		case 7 :
			resultRecord = FindByPrimaryKeyForUpdateWithRS(idxRec, conn, wsIS);
			break;
		case 8 :
			resultRecord = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(idxRec, conn, wsIS);
			break;
		case 9 :
			resultRecord = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(idxRec, conn, wsIS);
			break;
		case 10 :
			resultRecord = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR(idxRec, conn, wsIS);
			break;
		case 11 :
			resultRecord = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS(idxRec, conn, wsIS);
			break;
		case 12 :
			ReadReadChecking(idxRec, conn, wsIS);
			break;
		case 13 :
			ReadReadCheckingForUpdate(idxRec, conn, wsIS);
			break;
		case 14 :
			PartialStore(idxRec, conn, wsIS);
			break;
		case 15 :
			PartialStoreUsingOCC(idxRec, conn, wsIS);
			break;
	}
	// Returns null for Create, Remove, both stores, both existence checks and both partial stores.
	// Finders return whatever createCCIRecord produced.
	return resultRecord;
}

	/**
	 * Runs the existence query. Finding no row raises NoSuchEntityException, and an SQLException
	 * escapes.
	 */
	public void ReadReadChecking(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		{
			try {
				ps = prepareStatement(conn, ReadReadQuery_0);
				{

					//Container managed field
					if ((String)(idxRec.get(0)) != null) {
						ps.setString(1, (String)(idxRec.get(0)));
					}
					else {
						ps.setNull(1, java.sql.Types.VARCHAR);
					}
				}
				// Giving back the statement in finally ends the result set.
				java.sql.ResultSet rs = executeQuery(conn, ps, ReadReadQuery_0);
				// No row means no entity with that MSGID, so the check fails with
				// NoSuchEntityException.
				if (!rs.next()) {
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
			}
			catch (java.sql.SQLException ex) {
				throw createResourceException(ex, this.getClass());
			}
			finally {
				try {
					if (ps != null) {
						returnPreparedStatement(conn, ps);
					}
				}
				catch(java.sql.SQLException e) {
					// An SQLException while returning the statement is tolerated
				}
			}
		}
	}

	/**
	 * Same existence check as ReadReadChecking, but through the RS locking query, so a found row
	 * stays update-locked until the unit of work ends.
	 */
	public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		{
			try {
				ps = prepareStatement(conn, ReadReadForUpdateQuery_0);
				{

					//Container managed field
					if ((String)(idxRec.get(0)) != null) {
						ps.setString(1, (String)(idxRec.get(0)));
					}
					else {
						ps.setNull(1, java.sql.Types.VARCHAR);
					}
				}
				// The result set is not closed here. It is ended when the statement is given back
				// in the finally block.
				java.sql.ResultSet rs = executeQuery(conn, ps, ReadReadForUpdateQuery_0);
				if (!rs.next()) {
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
			}
			catch (java.sql.SQLException ex) {
				throw createResourceException(ex, this.getClass());
			}
			finally {
				try {
					if (ps != null) {
						returnPreparedStatement(conn, ps);
					}
				}
				catch(java.sql.SQLException e) {
					// An SQLException while returning the statement is tolerated
				}
			}
		}
	}

	/**
	 * Fills updateTemplateList from the partial-update helper. The caller checks for null first,
	 * so a later call replaces the list.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
	
	}

	/**
	 * Updates only the columns that the interaction spec flags as changed, using SQL that the
	 * first update template builds.
	 */
	public void PartialStore(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		{
			try {
				// The flags are indexed like the record: flag 0 is MSGID and flag 1 is the
				// payload.
				boolean[] whichOnes = interactionSpec.getChangedFieldsIndexes();
				
				// The templates load on the first partial store, and later calls reuse the list.
				if (updateTemplateList == null) {
					initializeUpdateTemplates();
				}
				
				// The template builds SQL from the flags. If it returns null, nothing is prepared
				// or executed and the method returns without error.
				String updateQuery = ((com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate) (updateTemplateList.get(0))).nativeQuery(whichOnes);
				if(updateQuery != null) {
					ps = prepareStatement(conn, updateQuery);
					// i tracks the next parameter position, so each unflagged column shifts the
					// later bindings down. With flags {false, true} the payload goes to 1 and the
					// key to 2. With {true, true} the payload goes to 1, MSGID to 2 and the key to
					// 3.
					int i = 1;
					// The payload is bound before MSGID. The order must match the column order in
					// the template's SQL, or values land in the wrong columns.
					if (whichOnes[1]) {
						{

							//Container managed field
							if ((byte[])(idxRec.get(1)) != null) {
								ps.setBytes(i, (byte[])(idxRec.get(1)));
							}
							else {
								ps.setNull(i, java.sql.Types.VARBINARY);
							}
						}
						i++;
					}
					if (whichOnes[0]) {
						{

							//Container managed field
							if ((String)(idxRec.get(0)) != null) {
								ps.setString(i, (String)(idxRec.get(0)));
							}
							else {
								ps.setNull(i, java.sql.Types.VARCHAR);
							}
						}
						i++;
					}
					{

						//Container managed Key field
						ps.setString(i, (String)(idxRec.get(0)));
					}
					// Increments past the last bound parameter. The value is not read afterwards.
					i++;
					// The generated SQL text, not a stored query, is handed to executeUpdate, and
					// zero updated rows again means no row had that key.
					int rowCount = executeUpdate(conn, ps, updateQuery);
					if (rowCount == 0) {
						throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
					}
				}
			}
			catch (java.sql.SQLException ex) {
				throw createResourceException(ex, this.getClass());
			}
			finally {
				try {
					if (ps != null) {
						returnPreparedStatement(conn, ps);
					}
				}
				catch(java.sql.SQLException e) {
					// An SQLException while returning the statement is tolerated
				}
			}
		}
	}

	/**
	 * Same steps as PartialStore, down to the template and the binding order. No old-record values
	 * are read or bound, so it sends the same SQL that PartialStore would.
	 */
	public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord idxRec, Object conn, com. ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException
	{
		java.sql.PreparedStatement ps = null;
		{
			try {
				boolean[] whichOnes = interactionSpec.getChangedFieldsIndexes();
				
				if (updateTemplateList == null) {
					initializeUpdateTemplates();
				}
				
				// Uses the same template at index 0 as PartialStore, so the same flags produce the
				// same SQL.
				String updateQuery = ((com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate) (updateTemplateList.get(0))).nativeQuery(whichOnes);
				if(updateQuery != null) {
					ps = prepareStatement(conn, updateQuery);
					// Parameter positions follow the same rule as in PartialStore: payload, then
					// MSGID, then the key, each one only if present.
					int i = 1;
					if (whichOnes[1]) {
						{

							//Container managed field
							if ((byte[])(idxRec.get(1)) != null) {
								ps.setBytes(i, (byte[])(idxRec.get(1)));
							}
							else {
								ps.setNull(i, java.sql.Types.VARBINARY);
							}
						}
						i++;
					}
					if (whichOnes[0]) {
						{

							//Container managed field
							if ((String)(idxRec.get(0)) != null) {
								ps.setString(i, (String)(idxRec.get(0)));
							}
							else {
								ps.setNull(i, java.sql.Types.VARCHAR);
							}
						}
						i++;
					}
					{

						//Container managed Key field
						ps.setString(i, (String)(idxRec.get(0)));
					}
					i++;
					// Zero updated rows is reported as NoSuchEntityException, as in the other
					// writes.
					int rowCount = executeUpdate(conn, ps, updateQuery);
					if (rowCount == 0) {
						throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
					}
				}
			}
			catch (java.sql.SQLException ex) {
				throw createResourceException(ex, this.getClass());
			}
			finally {
				try {
					if (ps != null) {
						returnPreparedStatement(conn, ps);
					}
				}
				catch(java.sql.SQLException e) {
					// An SQLException while returning the statement is tolerated
				}
			}
		}
	}

}
