/*
 * Runs each persistence operation on FAILEDEVENTBOTYPES rows as its own JDBC statement, chosen by
 * function name. The constructor maps thirteen names to integer codes, and execute switches on the
 * code to call the matching method with the caller's input record and connection. Insert, update
 * and delete methods turn a zero-row result into a wrapped NoSuchEntityException, and existence
 * checks do the same for an empty result. Finders hand their result set to createCCIRecord. Every
 * method borrows a statement through prepareStatement; the write and check methods return it in
 * finally, while finders return it only when they fail. The two partial-store methods share a
 * template list loaded on first use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBAS400_V53_1.RdbRuntimeUpdateTemplate;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet {
	
	/**
	 * Maps each function name to the code that execute switches on; a name added here needs a
	 * matching case there.
	 */
	private HashMap functionHash;
	/**
	 * The column order MSGID, ARGUMENT_POSITION, BOTYPE differs from the input record's order
	 * (MSGID, BOTYPE, ARGUMENT_POSITION), so Create binds input index 1 to parameter 3 and index 2
	 * to parameter 2.
	 */
	private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";
	private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
	/**
	 * Takes four parameters in this order: new BOTYPE, new MSGID, key MSGID, key
	 * ARGUMENT_POSITION; Store and the partial stores bind in this order.
	 */
	private static String StoreQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
	/**
	 * Same text as StoreQuery_0, so StoreUsingOCC matches rows on the two key columns only.
	 */
	private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";	
	/**
	 * The select list order is what the extractor's data columns 1, 2, 3 and key columns 1, 3
	 * depend on.
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
	/**
	 * FOR UPDATE OF BOTYPE locks the selected row for the rest of the transaction.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE  OF BOTYPE";
	/**
	 * Takes no parameters and returns each BOTYPE value once across the whole table.
	 */
	private static String ejbSelectFailedEventBOTypeNamesQuery_0 = " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1";
	/**
	 * Matches on MSGID only, so it returns every row sharing that MSGID, one per argument
	 * position.
	 */
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";
	private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE  OF BOTYPE";
	/**
	 * Selects a constant, so the result only says whether the key exists.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE  OF BOTYPE";
	/**
	 * Stays null until the first partial store loads it.
	 */
	private List updateTemplateList = null;
	
	/**
	 * Expects the input record in bean order: 0 MSGID, 1 BOTYPE, 2 ARGUMENT_POSITION; a null value
	 * is bound as SQL NULL of the column's type.
	 */
	public void Create(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
	    try
	    {
			String _QUERY_STR = CreateQuery_0;
	        st = prepareStatement(con, _QUERY_STR);
                      java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(1,attrib0);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
                  java.lang.String attrib1 = (java.lang.String)input.get(1);
            if (attrib1 != null) 
				st.setString(3,attrib1);
			else 
	            st.setNull(3,java.sql.Types.VARCHAR);
                  java.lang.Integer attrib2 = (java.lang.Integer)input.get(2);
            if (attrib2 != null) 
				st.setInt(2,attrib2.intValue());
			else 
	            st.setNull(2,java.sql.Types.INTEGER);


	        // An insert that reports zero rows is reported as NoSuchEntityException wrapped by
	        // createResourceException. That ResourceException is not an SQLException, so it passes
	        // the catch below.
	        if (executeUpdate(con, st, _QUERY_STR) == 0)
		    {
		        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	        }
		}
		catch (java.sql.SQLException ex)
		{
			throw createResourceException(ex, this.getClass());
		}
	    finally
	    {
	        try
	        {
	            // st is still null if prepareStatement threw. Errors from returning the statement
	            // are swallowed so they do not replace an exception already leaving the try block.
	            if (st != null)
	                returnPreparedStatement(con, st);
	        }
	        catch (java.sql.SQLException ex2)
	        {
	        	//do nothing
	        }
	    }
	}
	
	/**
	 * Uses the same bean layout as Create, so the argument position comes from index 2 and BOTYPE
	 * at index 1 is ignored; deleting zero rows raises NoSuchEntityException.
	 */
	public void Remove(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
	    try
	    {
			String _QUERY_STR = RemoveQuery_0;
	        st = prepareStatement(con, _QUERY_STR);
                      java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(1,attrib0);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
                  java.lang.Integer attrib1 = (java.lang.Integer)input.get(2);
            if (attrib1 != null) 
				st.setInt(2,attrib1.intValue());
			else 
	            st.setNull(2,java.sql.Types.INTEGER);

	        if (executeUpdate(con, st, _QUERY_STR) == 0)
		    {
		        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	        }
		}
		catch (java.sql.SQLException ex)
		{
			throw createResourceException(ex, this.getClass());
		}
	    finally
	    {
	        try
	        {
	            if (st != null)
	                returnPreparedStatement(con, st);
	        }
	        catch (java.sql.SQLException ex2)
	        {
	        	//do nothing
	        }
	    }
	}

	/**
	 * Binds input index 0 twice, as the new MSGID and as the WHERE key. For input {"m1",
	 * "OrderBO", 2} this runs SET BOTYPE='OrderBO', MSGID='m1' WHERE MSGID='m1' AND
	 * ARGUMENT_POSITION=2, so only BOTYPE can change.
	 */
	public void Store(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
	    try
	    {
			String _QUERY_STR = StoreQuery_0;
	        st = prepareStatement(con, _QUERY_STR);
                                java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(2,attrib0);
			else 
	            st.setNull(2,java.sql.Types.VARCHAR);
                java.lang.String attrib1 = (java.lang.String)input.get(0);
            if (attrib1 != null) 
				st.setString(3,attrib1);
			else 
	            st.setNull(3,java.sql.Types.VARCHAR);
                      java.lang.String attrib2 = (java.lang.String)input.get(1);
            if (attrib2 != null) 
				st.setString(1,attrib2);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
                  java.lang.Integer attrib3 = (java.lang.Integer)input.get(2);
            if (attrib3 != null) 
				st.setInt(4,attrib3.intValue());
			else 
	            st.setNull(4,java.sql.Types.INTEGER);

	        if (executeUpdate(con, st, _QUERY_STR) == 0)
		    {
		        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	        }
		}
		catch (java.sql.SQLException ex)
		{
			throw createResourceException(ex, this.getClass());
		}
	    finally
	    {
	        try
	        {
	            if (st != null)
	                returnPreparedStatement(con, st);
	        }
	        catch (java.sql.SQLException ex2)
	        {
	        	//do nothing
	        }
	    }
	}

	/**
	 * Binds exactly as Store does, and its query text is identical, so a zero-row result is the
	 * only failure it detects.
	 */
	public void StoreUsingOCC(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
	    try
	    {
			String _QUERY_STR = StoreOCCQuery_0;
	        st = prepareStatement(con, _QUERY_STR);
                      java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(2,attrib0);
			else 
	            st.setNull(2,java.sql.Types.VARCHAR);
                java.lang.String attrib1 = (java.lang.String)input.get(0);
            if (attrib1 != null) 
				st.setString(3,attrib1);
			else 
	            st.setNull(3,java.sql.Types.VARCHAR);
                      java.lang.String attrib2 = (java.lang.String)input.get(1);
            if (attrib2 != null) 
				st.setString(1,attrib2);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
                  java.lang.Integer attrib3 = (java.lang.Integer)input.get(2);
            if (attrib3 != null) 
				st.setInt(4,attrib3.intValue());
			else 
	            st.setNull(4,java.sql.Types.INTEGER);

            funcset.getOldRecord();

	        if (executeUpdate(con, st, _QUERY_STR) == 0)
		    {
		        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	        }
		}
		catch (java.sql.SQLException ex)
		{
			throw createResourceException(ex, this.getClass());
		}
	    finally
	    {
	        try
	        {
	            if (st != null)
	                returnPreparedStatement(con, st);
	        }
	        catch (java.sql.SQLException ex2)
	        {
	        	//do nothing
	        }
	    }
	}
	
	/**
	 * Expects a key-layout record: 0 MSGID, 1 ARGUMENT_POSITION. This differs from the bean layout
	 * that Remove reads from index 2.
	 */
	public Record FindByPrimaryKey(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet qrs = null;
		try
		{
			String _QUERY_STR = FindByPrimaryKeyQuery_0;
			st = prepareStatement(con, _QUERY_STR);
			java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(1,attrib0);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
	            java.lang.Integer attrib1 = (java.lang.Integer)input.get(1);
            if (attrib1 != null) 
				st.setInt(2,attrib1.intValue());
			else 
	            st.setNull(2,java.sql.Types.INTEGER);
            // On success the statement is not returned here; the open result set goes on to
            // createCCIRecord.
            qrs = executeQuery(con, st, _QUERY_STR);
		}
		catch (Throwable ex)
		{
		    // Catching Throwable also covers ClassCastException from the casts above. The
		    // statement is returned before the wrapped exception is thrown.
		    try
		    {
		        if (st != null)
		            returnPreparedStatement(con, st);
		    }
		    catch (java.sql.SQLException ex2)
		    {
		    	//do nothing
		    }
	        throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(con, qrs);
	}
	
	/**
	 * Same key layout and flow as FindByPrimaryKey, but its query locks the matched row with FOR
	 * UPDATE OF BOTYPE.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet qrs = null;
		try
		{
			String _QUERY_STR = FindByPrimaryKeyForUpdateQuery_0;
			st = prepareStatement(con, _QUERY_STR);
			java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(1,attrib0);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
	            java.lang.Integer attrib1 = (java.lang.Integer)input.get(1);
            if (attrib1 != null) 
				st.setInt(2,attrib1.intValue());
			else 
	            st.setNull(2,java.sql.Types.INTEGER);
            qrs = executeQuery(con, st, _QUERY_STR);
		}
		catch (Throwable ex)
		{
		    try
		    {
		        if (st != null)
		            returnPreparedStatement(con, st);
		    }
		    catch (java.sql.SQLException ex2)
		    {
		    	//do nothing
		    }
	        throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(con, qrs);
	}
	
	/**
	 * The input record is never read, because the query has no parameters.
	 */
	public Record ejbSelectFailedEventBOTypeNames(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet qrs = null;
		try
		{
			String _QUERY_STR = ejbSelectFailedEventBOTypeNamesQuery_0;
			st = prepareStatement(con, _QUERY_STR);
			qrs = executeQuery(con, st, _QUERY_STR);
		}
		catch (Throwable ex)
		{
		    try
		    {
		        if (st != null)
		            returnPreparedStatement(con, st);
		    }
		    catch (java.sql.SQLException ex2)
		    {
		    	//do nothing
		    }
	        throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(con, qrs);
	}
	
	/**
	 * Reads only index 0 (MSGID) and may return several rows, or none.
	 */
	public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet qrs = null;
		try
		{
			String _QUERY_STR = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0;
			st = prepareStatement(con, _QUERY_STR);
			java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(1,attrib0);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
            qrs = executeQuery(con, st, _QUERY_STR);
		}
		catch (Throwable ex)
		{
		    try
		    {
		        if (st != null)
		            returnPreparedStatement(con, st);
		    }
		    catch (java.sql.SQLException ex2)
		    {
		    	//do nothing
		    }
	        throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(con, qrs);
	}
	
	/**
	 * Same as the method above, except its query locks every matched row with FOR UPDATE OF
	 * BOTYPE.
	 */
	public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet qrs = null;
		try
		{
			String _QUERY_STR = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0;
			st = prepareStatement(con, _QUERY_STR);
			java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(1,attrib0);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
            qrs = executeQuery(con, st, _QUERY_STR);
		}
		catch (Throwable ex)
		{
		    try
		    {
		        if (st != null)
		            returnPreparedStatement(con, st);
		    }
		    catch (java.sql.SQLException ex2)
		    {
		    	//do nothing
		    }
	        throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(con, qrs);
	}
	
	//constructor
	public FailedEventBOTypesBeanFunctionSet_4ae096ae()
	{
		// Sized for the thirteen entries put below.
		functionHash = new HashMap(13);
		//hash the function names to their index.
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
	 * The function name must be one of the thirteen keys. For any other name, get returns null and
	 * the Integer unboxing throws NullPointerException before any case runs.
	 */
	public Record execute(final WSInteractionSpec funcset, IndexedRecord input, Object con) throws ResourceException
	{
		String functionName = funcset.getFunctionName(); 
	    // Stays null for writes and existence checks; only cases 4 to 8 set it.
	    Record outputRecord = null;	    
	    switch (((Integer) functionHash.get(functionName)).intValue())
	    {
	       case 0: //Create
	        Create(input, con, funcset);
	        break;
	       case 1: //Remove
	        Remove(input, con, funcset);
	        break;
	       case 2: //Store
	        Store(input, con, funcset);
	        break;
	       case 3: //StoreUsingOCC
	        StoreUsingOCC(input, con, funcset);
	        break;
	       case 4: //FindByPrimaryKey
	        outputRecord = FindByPrimaryKey(input, con, funcset);
	        break;
	       case 5: //FindByPrimaryKey444Update
	        outputRecord = FindByPrimaryKey444Update(input, con, funcset);
	        break;
	       case 6: //ejbSelectFailedEventBOTypeNames
	        outputRecord = ejbSelectFailedEventBOTypeNames(input, con, funcset);
	        break;
	       case 7: //findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local
	        outputRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(input, con, funcset);
	        break;
	       case 8: //findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update
	        outputRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(input, con, funcset);
	        break;
	       case 9: //ReadReadChecking
	       	ReadReadChecking(input, con, funcset);
	        break;
	       case 10: //ReadReadCheckingForUpdate
	       	ReadReadCheckingForUpdate(input, con, funcset);
	        break;
	       case 11: //PartialStore
	       	PartialStore(input, con, funcset);
	        break;
	       case 12: //PartialStoreUsingOCC
	       	PartialStoreUsingOCC(input, con, funcset);
	        break;
	    } 
	    
	    return outputRecord;
	}

	/**
	 * Runs SELECT 1 for the key at indexes 0 and 1. A missing row raises NoSuchEntityException, and
	 * SQL errors reach the caller.
	 */
	public void ReadReadChecking(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
		try
		{
			String _QUERY_STR = ReadReadQuery_0;
			st = prepareStatement(con, _QUERY_STR);
				java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(1,attrib0);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
	        java.lang.Integer attrib1 = (java.lang.Integer)input.get(1);
            if (attrib1 != null) 
				st.setInt(2,attrib1.intValue());
			else 
	            st.setNull(2,java.sql.Types.INTEGER);
            // Only whether a first row exists is checked; no column is read.
            java.sql.ResultSet qrs = executeQuery(con, st, _QUERY_STR);
            if (!qrs.next())
		        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		}
		catch (java.sql.SQLException ex)
		{
	        throw createResourceException(ex, this.getClass());
		}
		finally
		{
		    try
		    {
		        if (st != null)
		            returnPreparedStatement(con, st);
		    }
		    catch (java.sql.SQLException ex2)
		    {
		    	//do nothing
		    }
		}
	}
	
	/**
	 * Same bindings and outcome as ReadReadChecking, but FOR UPDATE OF BOTYPE also locks the row
	 * it finds.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord input, Object con, WSInteractionSpec funcset)
		throws ResourceException
	{
		java.sql.PreparedStatement st = null;
		try
		{
			String _QUERY_STR = ReadReadForUpdateQuery_0;
			st = prepareStatement(con, _QUERY_STR);
				java.lang.String attrib0 = (java.lang.String)input.get(0);
            if (attrib0 != null) 
				st.setString(1,attrib0);
			else 
	            st.setNull(1,java.sql.Types.VARCHAR);
	        java.lang.Integer attrib1 = (java.lang.Integer)input.get(1);
            if (attrib1 != null) 
				st.setInt(2,attrib1.intValue());
			else 
	            st.setNull(2,java.sql.Types.INTEGER);
            java.sql.ResultSet qrs = executeQuery(con, st, _QUERY_STR);
            if (!qrs.next())
		        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		}
		catch (java.sql.SQLException ex)
		{
	        throw createResourceException(ex, this.getClass());
		}
		finally
		{
		    try
		    {
		        if (st != null)
		            returnPreparedStatement(con, st);
		    }
		    catch (java.sql.SQLException ex2)
		    {
		    	//do nothing
		    }
		}
	}
	
    /**
     * Both partial-store methods read only entry 0 of this list.
     */
    private void initializeUpdateTemplates() throws ResourceException 
    {
        updateTemplateList = FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
    
    /**
     * changedFieldIndexes[0] flags MSGID and [1] flags BOTYPE. The template builds the UPDATE from
     * these flags, and parameters follow StoreQuery_0's order: BOTYPE, MSGID, then the two key
     * values.
     */
    public void PartialStore(IndexedRecord input, Object con, WSInteractionSpec funcset)
        throws ResourceException
    {
        java.sql.PreparedStatement st = null;
        int index = 1;
            try {
                boolean[] changedFieldIndexes = funcset.getChangedFieldsIndexes();
                // Loaded on the first call and kept in the field, so later calls reuse the same
                // list.
                if (updateTemplateList == null) initializeUpdateTemplates();
                RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
                String _QUERY_STR = updateTemplate.nativeQuery(changedFieldIndexes);
                // A null query means there is nothing to run. The method then returns without
                // touching the database and without raising NoSuchEntityException.
                if (_QUERY_STR != null) {
                    st = prepareStatement(con, _QUERY_STR);
                    // Each changed field takes the next parameter. With both flags set, BOTYPE is
                    // 1, MSGID is 2 and the keys are 3 and 4; with only BOTYPE set, the keys are 2
                    // and 3.
                    if(changedFieldIndexes[1]) {
                        java.lang.String attrib0 = (java.lang.String)input.get(1);
                        if (attrib0 != null)
                            st.setString(index,attrib0);
                        else 
                            st.setNull(index,java.sql.Types.VARCHAR);
                        index = index +1;
                    }
                    if(changedFieldIndexes[0]) {
                        java.lang.String attrib1 = (java.lang.String)input.get(0);
                        if (attrib1 != null)
                            st.setString(index,attrib1);
                        else 
                            st.setNull(index,java.sql.Types.VARCHAR);
                        index = index +1;
                    }
                    // The key values have no null checks. A null at index 2 fails on unboxing with
                    // NullPointerException, which is not caught by the SQLException handler.
                    st.setString(index,(java.lang.String)input.get(0));
                    index = index +1;
                    st.setInt(index,((Integer)input.get(2)).intValue());
                    index = index +1;

                    // A zero-row update raises NoSuchEntityException, as Store does.
                    if (executeUpdate(con, st, _QUERY_STR) == 0) {
                        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
                    }
                }

            } catch (SQLException ex) {
                throw createResourceException(ex, this.getClass()); 
            }
            finally {
                try 
                { 
                    if (st != null) returnPreparedStatement(con, st);
                } catch (java.sql.SQLException ex2) {
                    // do nothing
                }
            }
    }
    
    /**
     * Uses the same template entry 0 and the same bindings as PartialStore, so it runs the same
     * SQL for the same flags.
     */
    public void PartialStoreUsingOCC(IndexedRecord input, Object con, WSInteractionSpec funcset)
        throws ResourceException
    {
        java.sql.PreparedStatement st = null;
        int index = 1;
            try {
                boolean[] changedFieldIndexes = funcset.getChangedFieldsIndexes();
                if (updateTemplateList == null) initializeUpdateTemplates();
                RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
                String _QUERY_STR = updateTemplate.nativeQuery(changedFieldIndexes);
                if (_QUERY_STR != null) {
                    st = prepareStatement(con, _QUERY_STR);
                    // The flag order and parameter numbering are the same as in PartialStore:
                    // BOTYPE first, then MSGID, then the key values.
                    if(changedFieldIndexes[1]) {
                        java.lang.String attrib0 = (java.lang.String)input.get(1);
                        if (attrib0 != null)
                            st.setString(index,attrib0);
                        else 
                            st.setNull(index,java.sql.Types.VARCHAR);
                        index = index +1;
                    }
                    if(changedFieldIndexes[0]) {
                        java.lang.String attrib1 = (java.lang.String)input.get(0);
                        if (attrib1 != null)
                            st.setString(index,attrib1);
                        else 
                            st.setNull(index,java.sql.Types.VARCHAR);
                        index = index +1;
                    }
                    // As in PartialStore, index 0 must be a String and index 2 a non-null Integer.
                    st.setString(index,(java.lang.String)input.get(0));
                    index = index +1;
                    st.setInt(index,((Integer)input.get(2)).intValue());
                    index = index +1;

                    // A zero-row update becomes NoSuchEntityException; a null query from the
                    // template skips execution entirely.
                    if (executeUpdate(con, st, _QUERY_STR) == 0) {
                        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
                    }
                }

            } catch (SQLException ex) {
                throw createResourceException(ex, this.getClass()); 
            }
            finally {
                try 
                { 
                    if (st != null) returnPreparedStatement(con, st);
                } catch (java.sql.SQLException ex2) {
                    // do nothing
                }
            }
    }
}
