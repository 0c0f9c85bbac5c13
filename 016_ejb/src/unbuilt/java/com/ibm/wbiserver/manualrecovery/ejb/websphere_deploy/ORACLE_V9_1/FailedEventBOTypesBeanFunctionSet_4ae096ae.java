/*
 * Maps named persistence functions for rows of FAILEDEVENTBOTYPES onto JDBC statements. Callers
 * invoke execute with a WSInteractionSpec, whose function name is looked up in functionHash. The
 * matching method binds fields of the IndexedRecord to a statement from the inherited
 * prepareStatement, runs it, and hands the statement back through returnPreparedStatement. Writes
 * turn zero affected rows into a ResourceException wrapping NoSuchEntityException, and finders
 * pass the open ResultSet to createCCIRecord. Writes read a record of (MSGID, BOTYPE,
 * ARGUMENT_POSITION) at indexes 0–2, while key lookups read (MSGID, ARGUMENT_POSITION) at 0–1; the
 * two partial stores share a lazily filled list of update templates.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;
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

/**
 * Extends WSResourceAdapterBase, which supplies the unqualified helpers used below
 * (prepareStatement, executeUpdate, executeQuery, returnPreparedStatement, createCCIRecord,
 * createResourceException), and serves DataAccessFunctionSet through execute.
 */
public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends WSResourceAdapterBase
implements DataAccessFunctionSet {

/**
 * Maps each function name to its case number 0–12 in execute; filled once in the constructor and
 * only read afterwards.
 */
private HashMap functionHash;

// Dataio CreateQuery for 'FailedEventBOTypes'
private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";

// Dataio RemoveQuery for 'FailedEventBOTypes'
private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?";

// Dataio StoreQuery for 'FailedEventBOTypes'
private static String StoreQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
/**
 * The OCC store uses the plain update text unchanged, so its WHERE clause holds only the two key
 * columns.
 */
private static String StoreOCCQuery_0 = StoreQuery_0;

// Dataio FindByPrimaryKeyQuery for 'FailedEventBOTypes'
private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";

// Dataio FindByPrimaryKeyForUpdateQuery for 'FailedEventBOTypes'
private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE ";

// Dataio ejbSelectFailedEventBOTypeNamesQuery for 'FailedEventBOTypes'
private static String ejbSelectFailedEventBOTypeNamesQuery_0 = " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1";

// Dataio findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery for 'FailedEventBOTypes'
private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";

// Dataio findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery for 'FailedEventBOTypes'
private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE ";

// Dataio ReadReadQuery for 'FailedEventBOTypes'
private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";

// Dataio ReadReadForUpdateQuery for 'FailedEventBOTypes'
private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE ";


/**
 * Inserts one row. The record holds MSGID, BOTYPE and ARGUMENT_POSITION at indexes 0, 1 and 2, but
 * the INSERT lists MSGID, ARGUMENT_POSITION, BOTYPE, so the indexes map to placeholders 1, 3 and
 * 2; for example ("m1", "T", 2) binds as ("m1", 2, "T").
 */
public void Create( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;

	try {
		preparedStatement = prepareStatement(connection, CreateQuery_0);
		
		// A null field is sent as an SQL NULL of the column's type; the Integer fields need this
		// branch because setInt takes a primitive.
		String arg0 = (String) ir.get(0);
        if(arg0 != null)
		 	preparedStatement.setString(1, arg0);
		else preparedStatement.setNull(1, Types.VARCHAR);
		
		String arg1 = (String) ir.get(1);
        if(arg1 != null)
		 	preparedStatement.setString(3, arg1);
		else preparedStatement.setNull(3, Types.VARCHAR);
		
		Integer arg2 = (Integer) ir.get(2);
        if(arg2 != null)
		   preparedStatement.setInt(2, arg2.intValue());
        else preparedStatement.setNull(2, Types.INTEGER);

		// Zero inserted rows is reported the same way as a missing row, as a ResourceException
		// wrapping NoSuchEntityException.
		int rowcount = executeUpdate(connection, preparedStatement, CreateQuery_0);
		if (rowcount == 0)  throw createResourceException(new NoSuchEntityException(), this.getClass());
	} catch (SQLException sqle) {
		// Only SQLExceptions are wrapped here; the ResourceException from the row check above is
		// not an SQLException, so it passes straight out.
		throw createResourceException(sqle, this.getClass());
	}finally {
		// The statement goes back through returnPreparedStatement whether the update succeeded or
		// not, and an error while returning it is swallowed so it cannot replace the original
		// outcome.
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}
	}
}
/**
 * Deletes by the composite key. It reads the same three-field layout as Create but uses only index
 * 0 (MSGID) and index 2 (ARGUMENT_POSITION); BOTYPE at index 1 is not read.
 */
public void Remove( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;

	try {
		preparedStatement = prepareStatement(connection, RemoveQuery_0);
		
		String arg0 = (String) ir.get(0);
        if(arg0 != null)
		 	preparedStatement.setString(1, arg0);
		else preparedStatement.setNull(1, Types.VARCHAR);
		
		Integer arg2 = (Integer) ir.get(2);
        if(arg2 != null)
		   preparedStatement.setInt(2, arg2.intValue());
        else preparedStatement.setNull(2, Types.INTEGER);

		int rowcount = executeUpdate(connection, preparedStatement, RemoveQuery_0);
		// A delete that matches no row fails with NoSuchEntityException instead of returning
		// quietly.
		if (rowcount == 0)  throw createResourceException(new NoSuchEntityException(), this.getClass());
	} catch (SQLException sqle) {
		throw createResourceException(sqle, this.getClass());
	}finally {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}
	}
}
/**
 * Updates the row matched by MSGID and ARGUMENT_POSITION. Placeholders run SET BOTYPE (1), SET
 * MSGID (2), WHERE MSGID (3), WHERE ARGUMENT_POSITION (4), so index 0 fills both 2 and 3 and MSGID
 * is written back with the value it is matched on. Example: ("m1", "T2", 2) sets BOTYPE to "T2" on
 * row ("m1", 2).
 */
public void Store( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;

	try {
		preparedStatement = prepareStatement(connection, StoreQuery_0);
		
		String arg0 = (String) ir.get(0);
        if(arg0 != null)
		 	preparedStatement.setString(2, arg0);
		else preparedStatement.setNull(2, Types.VARCHAR);
		
		// Second read of index 0 fills the WHERE copy of MSGID.
		String arg0a = (String) ir.get(0);
        if(arg0a != null)
		 	preparedStatement.setString(3, arg0a);
		else preparedStatement.setNull(3, Types.VARCHAR);
		
		String arg1 = (String) ir.get(1);
        if(arg1 != null)
		 	preparedStatement.setString(1, arg1);
		else preparedStatement.setNull(1, Types.VARCHAR);
		
		Integer arg2 = (Integer) ir.get(2);
        if(arg2 != null)
		   preparedStatement.setInt(4, arg2.intValue());
        else preparedStatement.setNull(4, Types.INTEGER);

		int rowcount = executeUpdate(connection, preparedStatement, StoreQuery_0);
		if (rowcount == 0)  throw createResourceException(new NoSuchEntityException(), this.getClass());
	} catch (SQLException sqle) {
		throw createResourceException(sqle, this.getClass());
	}finally {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}
	}
}
/**
 * Binds exactly as Store does, placeholder for placeholder, then runs StoreOCCQuery_0 and applies
 * the same zero-row check.
 */
public void StoreUsingOCC( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;

	try {
		preparedStatement = prepareStatement(connection, StoreOCCQuery_0);
		
		String arg0 = (String) ir.get(0);
        if(arg0 != null)
		 	preparedStatement.setString(2, arg0);
		else preparedStatement.setNull(2, Types.VARCHAR);
		
		String arg0a = (String) ir.get(0);
        if(arg0a != null)
		 	preparedStatement.setString(3, arg0a);
		else preparedStatement.setNull(3, Types.VARCHAR);
		
		String arg1 = (String) ir.get(1);
        if(arg1 != null)
		 	preparedStatement.setString(1, arg1);
		else preparedStatement.setNull(1, Types.VARCHAR);
		
		Integer arg2 = (Integer) ir.get(2);
        if(arg2 != null)
		   preparedStatement.setInt(4, arg2.intValue());
        else preparedStatement.setNull(4, Types.INTEGER);

		spec.getOldRecord();

		int rowcount = executeUpdate(connection, preparedStatement, StoreOCCQuery_0);
		if (rowcount == 0)  throw createResourceException(new NoSuchEntityException(), this.getClass());
	} catch (SQLException sqle) {
		throw createResourceException(sqle, this.getClass());
	}finally {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}
	}
}
/**
 * Looks up one row by key. Unlike the write methods, the record here is key-shaped: index 0 is
 * MSGID and index 1 is ARGUMENT_POSITION. Columns come back in the order MSGID, BOTYPE,
 * ARGUMENT_POSITION.
 */
public Record FindByPrimaryKey( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;
    ResultSet rs = null;

	try {
		preparedStatement = prepareStatement(connection, FindByPrimaryKeyQuery_0);
		
		String arg0 = (String) ir.get(0);
        if(arg0 != null)
		 	preparedStatement.setString(1, arg0);
		else preparedStatement.setNull(1, Types.VARCHAR);
		
		Integer arg1 = (Integer) ir.get(1);
        if(arg1 != null)
		   preparedStatement.setInt(2, arg1.intValue());
        else preparedStatement.setNull(2, Types.INTEGER);

		rs = executeQuery(connection, preparedStatement, FindByPrimaryKeyQuery_0);
		
	} catch (Throwable t) {
		// Any failure, including a ClassCastException from a record of the wrong shape, returns
		// the statement and is rethrown as a ResourceException.
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}

		throw createResourceException(t, this.getClass());
	}
	// On success the statement is not returned in this method; the open result set is passed to
	// createCCIRecord to build the Record that execute hands back.
	return createCCIRecord(connection, rs);
}
/**
 * Same key binding as FindByPrimaryKey, but the query ends in FOR UPDATE, so the database locks
 * the matched row until the transaction ends.
 */
public Record FindByPrimaryKey444Update( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;
    ResultSet rs = null;

	try {
		preparedStatement = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
		
		String arg0 = (String) ir.get(0);
        if(arg0 != null)
		 	preparedStatement.setString(1, arg0);
		else preparedStatement.setNull(1, Types.VARCHAR);
		
		Integer arg1 = (Integer) ir.get(1);
        if(arg1 != null)
		   preparedStatement.setInt(2, arg1.intValue());
        else preparedStatement.setNull(2, Types.INTEGER);

		rs = executeQuery(connection, preparedStatement, FindByPrimaryKeyForUpdateQuery_0);
		
	} catch (Throwable t) {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}

		throw createResourceException(t, this.getClass());
	}
	return createCCIRecord(connection, rs);
}
/**
 * Returns the distinct BOTYPE values across the whole table, one column per row. No placeholders
 * are bound and the record is not read.
 */
public Record ejbSelectFailedEventBOTypeNames( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;
    ResultSet rs = null;

	try {
		preparedStatement = prepareStatement(connection, ejbSelectFailedEventBOTypeNamesQuery_0);
		rs = executeQuery(connection, preparedStatement, ejbSelectFailedEventBOTypeNamesQuery_0);
		
	} catch (Throwable t) {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}

		throw createResourceException(t, this.getClass());
	}
	return createCCIRecord(connection, rs);
}
/**
 * Finds every row sharing one MSGID, whatever its ARGUMENT_POSITION; only index 0 of the record is
 * read. No row-count check is made here, so zero matches raise no error in this method.
 */
public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;
    ResultSet rs = null;

	try {
		preparedStatement = prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
		
		String arg0 = (String) ir.get(0);
        if(arg0 != null)
		 	preparedStatement.setString(1, arg0);
		else preparedStatement.setNull(1, Types.VARCHAR);

		rs = executeQuery(connection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
		
	} catch (Throwable t) {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}

		throw createResourceException(t, this.getClass());
	}
	return createCCIRecord(connection, rs);
}
/**
 * Locking form of the MSGID lookup: FOR UPDATE locks each matched row.
 */
public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update( IndexedRecord ir, Object connection, WSInteractionSpec spec )
throws ResourceException
{
 	PreparedStatement preparedStatement = null;
    ResultSet rs = null;

	try {
		preparedStatement = prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
		
		String arg0 = (String) ir.get(0);
        if(arg0 != null)
		 	preparedStatement.setString(1, arg0);
		else preparedStatement.setNull(1, Types.VARCHAR);

		rs = executeQuery(connection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
		
	} catch (Throwable t) {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}

		throw createResourceException(t, this.getClass());
	}
	return createCCIRecord(connection, rs);
}

	/**
	 * Registers all thirteen function names with consecutive numbers that match the cases in
	 * execute; a new function needs both an entry here and a case there.
	 */
	public FailedEventBOTypesBeanFunctionSet_4ae096ae() {
		super();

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
	 * Dispatches by function name. A name missing from functionHash makes get return null, and the
	 * intValue call then throws NullPointerException before the switch. Write and check functions
	 * leave r null, so only the five finder cases return a Record.
	 */
	public Record execute(WSInteractionSpec wsis, IndexedRecord ir, Object connection)
	throws ResourceException {
		String functionName = wsis.getFunctionName();
		Record r = null;

		int functionNum = ((Integer)functionHash.get(functionName)).intValue();
			
		switch (functionNum) {
			case 0: // Create
				Create(ir, connection, wsis);
				break;
			case 1: // Remove
				Remove(ir, connection, wsis);
				break;
			case 2: // Store
				Store(ir, connection, wsis);
				break;
			case 3: // StoreUsingOCC
				StoreUsingOCC(ir, connection, wsis);
				break;
			case 4: // FindByPrimaryKey
				r = FindByPrimaryKey(ir, connection, wsis);
				break;
			case 5: // FindByPrimaryKey444Update
				r = FindByPrimaryKey444Update(ir, connection, wsis);
				break;
			case 6: // ejbSelectFailedEventBOTypeNames
				r = ejbSelectFailedEventBOTypeNames(ir, connection, wsis);
				break;
			case 7: // findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local
				r = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(ir, connection, wsis);
				break;
			case 8: // findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update
				r = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(ir, connection, wsis);
				break;
			case 9: // ReadReadChecking
				ReadReadChecking(ir, connection, wsis);
				break;
			case 10: // ReadReadCheckingForUpdate
				ReadReadCheckingForUpdate(ir, connection, wsis);
				break;
			case 11: // PartialStore
				PartialStore(ir, connection, wsis);
				break;
			case 12: // PartialStoreUsingOCC
				PartialStoreUsingOCC(ir, connection, wsis);
				break;

			// Not reached by any registered name, since every number from 0 to 12 has its own
			// case.
			default: break;

		}
		return r;
	}

/**
 * Existence check by key: selects the constant 1 and fails with NoSuchEntityException when no row
 * comes back. Row values are never read; only whether a row exists matters.
 */
public void ReadReadChecking(IndexedRecord ir, Object connection, WSInteractionSpec spec) 
throws ResourceException
{
	PreparedStatement preparedStatement = null;

	try {
		preparedStatement = prepareStatement(connection, ReadReadQuery_0);
		
		String arg0 = (String)ir.get(0);
		if(arg0 != null)
			 preparedStatement.setString(1, arg0);
		else preparedStatement.setNull(1,Types.VARCHAR);
		
		Integer arg1 = (Integer)ir.get(1);
		if(arg1 != null)
			 preparedStatement.setInt(2, arg1.intValue());
		else preparedStatement.setNull(2,Types.INTEGER);

		ResultSet rs = executeQuery(connection, preparedStatement, ReadReadQuery_0);
		if (!rs.next())  throw createResourceException(new NoSuchEntityException(), this.getClass());
	} catch (SQLException sqle) {
		throw createResourceException(sqle, this.getClass());

	} finally {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}
	}
}

/**
 * Same existence check with FOR UPDATE, so a row that is found is also locked.
 */
public void ReadReadCheckingForUpdate(IndexedRecord ir, Object connection, WSInteractionSpec spec) 
throws ResourceException
{
	PreparedStatement preparedStatement = null;

	try {
		preparedStatement = prepareStatement(connection, ReadReadForUpdateQuery_0);
		
		String arg0 = (String)ir.get(0);
		if(arg0 != null)
			 preparedStatement.setString(1, arg0);
		else preparedStatement.setNull(1,Types.VARCHAR);
		
		Integer arg1 = (Integer)ir.get(1);
		if(arg1 != null)
			 preparedStatement.setInt(2, arg1.intValue());
		else preparedStatement.setNull(2,Types.INTEGER);

		ResultSet rs = executeQuery(connection, preparedStatement, ReadReadForUpdateQuery_0);
		if (!rs.next())  throw createResourceException(new NoSuchEntityException(), this.getClass());
	} catch (SQLException sqle) {
		throw createResourceException(sqle, this.getClass());

	} finally {
		try {
			if (preparedStatement != null)
				returnPreparedStatement(connection, preparedStatement);
		} catch (SQLException sqle) {}
	}
}


	  /**
	   * Update templates for the partial stores; null until the first PartialStore or
	   * PartialStoreUsingOCC call loads it, then reused by both.
	   */
	  private List updateTemplateList = null;
	
	  /**
	   * Fills updateTemplateList from FailedEventBOTypesBeanPartialUpdateQueryHelper; both callers
	   * invoke it only while the list is null.
	   */
	  private void initializeUpdateTemplates() throws ResourceException    
	  {
	     updateTemplateList =  FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();                      
	  }


	/**
	 * Writes only the fields flagged in the spec's changed-field array. The first template turns
	 * the flags into SQL text; a null result means there is nothing to write, and the method
	 * returns without touching the database.
	 */
	public void PartialStore(IndexedRecord ir, Object connection, WSInteractionSpec spec) 
	throws ResourceException
	{			  
		 PreparedStatement pstmt = null;
	  
		 try{
	
			 //Partial Update information is accessed via the WSInteractionSpec
			 boolean[] changedFieldsIndexes = spec.getChangedFieldsIndexes();
	
			 if (updateTemplateList == null){
				initializeUpdateTemplates();
			 }
			
			 RdbRuntimeUpdateTemplate template = null;
			 // bindIndex moves on only after a flagged field is bound, so the two key values
			 // always follow right after however many SET values were bound.
			 int bindIndex = 1;
			 template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
			 String sqlStatement = template.nativeQuery(changedFieldsIndexes);
				
			 //no update is run when the template yields no statement
			 if (sqlStatement != null) {
	
			 	pstmt = prepareStatement(connection, sqlStatement);
  
				// Flag 1 pairs with record index 1 (BOTYPE) and is bound before flag 0 (MSGID),
				// the same SET order as StoreQuery_0.
				if (changedFieldsIndexes[1]) {
					String arg1 = (String) ir.get(1);
			        if(arg1 != null)
				 	 pstmt.setString(bindIndex, arg1);
					else pstmt.setNull(bindIndex, Types.VARCHAR);
					bindIndex++;
				}

				if (changedFieldsIndexes[0]) {
					String arg0 = (String) ir.get(0);
			        if(arg0 != null)
				 	 pstmt.setString(bindIndex, arg0);
					else pstmt.setNull(bindIndex, Types.VARCHAR);
					bindIndex++;
				}

				// set key
				// set in where clause
				pstmt.setString(bindIndex, (String) ir.get(0));
				bindIndex++;
				// ARGUMENT_POSITION comes from index 2 of the full record. With only BOTYPE
				// flagged the key binds land at 2 and 3; with both fields flagged, at 3 and 4.
				// Both key values must be non-null, since index 2 is unboxed directly.
				pstmt.setInt(bindIndex, ((Integer) ir.get(2)).intValue());
				bindIndex++;

				//execute the update
				int rowCount = executeUpdate(connection, pstmt, sqlStatement);
				// A zero count means no row had this key.
				if (rowCount == 0) throw createResourceException(
					new NoSuchEntityException(), this.getClass());
			 }
		
		} catch(SQLException s) {
			throw createResourceException(s, this.getClass());
		}	
		finally    // return PreparedStatement
		{
		    try
		    {
		        if (pstmt != null)
		           returnPreparedStatement(connection, pstmt);
		    }
		    catch (SQLException s)
		    {}
		} //Finally                 
	} 


	/**
	 * Same flow and binding as PartialStore: same first template, same flagged SET values and the
	 * same key-only WHERE binds.
	 */
	public void PartialStoreUsingOCC(IndexedRecord ir, Object connection, WSInteractionSpec spec) 
	throws ResourceException
	{			  
		PreparedStatement pstmt = null;
	  
		 try{
	
			 //Partial Update information is accessed via the WSInteractionSpec
			 boolean[] changedFieldsIndexes = spec.getChangedFieldsIndexes();
	
			 // The shared list is loaded here too, so either partial method may be the first one
			 // called.
			 if (updateTemplateList == null){
				initializeUpdateTemplates();
			 }
			
			 RdbRuntimeUpdateTemplate template = null;
			 int bindIndex = 1;
			 template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
			 String sqlStatement = template.nativeQuery(changedFieldsIndexes);
				
			 //no update is run when the template yields no statement
			 if (sqlStatement != null) {
	
			 	pstmt = prepareStatement(connection, sqlStatement);
  
				if (changedFieldsIndexes[1]) {
					String arg1 = (String) ir.get(1);
			        if(arg1 != null)
				 	 pstmt.setString(bindIndex, arg1);
					else pstmt.setNull(bindIndex, Types.VARCHAR);
					bindIndex++;
				}

				if (changedFieldsIndexes[0]) {
					String arg0 = (String) ir.get(0);
			        if(arg0 != null)
				 	 pstmt.setString(bindIndex, arg0);
					else pstmt.setNull(bindIndex, Types.VARCHAR);
					bindIndex++;
				}

				// set key
				// set in where clause
				pstmt.setString(bindIndex, (String) ir.get(0));
				bindIndex++;
				pstmt.setInt(bindIndex, ((Integer) ir.get(2)).intValue());
				bindIndex++;

				//execute the update
				int rowCount = executeUpdate(connection, pstmt, sqlStatement);
				if (rowCount == 0) throw createResourceException(
					new NoSuchEntityException(), this.getClass());
			 }
		
		} catch(SQLException s) {
			throw createResourceException(s, this.getClass());
		}	
		finally    // return PreparedStatement
		{
		    try
		    {
		        if (pstmt != null)
		           returnPreparedStatement(connection, pstmt);
		    }
		    catch (SQLException s)
		    {}
		} //Finally                 
	} 

}
