/*
 * Runs the SQL for the FAILEDEVENTBOTYPES table through the resource-adapter data access
 * interface. execute looks up the interaction spec's function name in functionHash and calls the
 * matching method with the input record and connection. The write methods bind a full bean record
 * whose positions are 0 MSGID, 1 BOTYPE and 2 ARGUMENT_POSITION, and each turns a zero update
 * count into NoSuchEntityException. The finder and existence-check methods instead read a key
 * record with 0 MSGID and 1 ARGUMENT_POSITION, or only part of it. Finders hand their open result
 * set to createCCIRecord with rows in the order MSGID, BOTYPE, ARGUMENT_POSITION, which is the
 * column order the extractor in this package reads.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate;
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

public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends WSResourceAdapterBase implements DataAccessFunctionSet
{
    /**
     * Maps each function name that execute accepts to its switch case number. It is filled once in
     * the constructor and only read afterwards.
     */
    private HashMap functionHash;
    /**
     * Placeholder order is MSGID, ARGUMENT_POSITION, BOTYPE, which differs from the record order
     * MSGID, BOTYPE, ARGUMENT_POSITION. For that reason Create binds record index 1 to parameter 3
     * and index 2 to parameter 2.
     */
    private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";
    private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
    /**
     * SET writes BOTYPE and MSGID while WHERE matches the key, giving four placeholders: 1 BOTYPE,
     * 2 new MSGID, 3 key MSGID, 4 ARGUMENT_POSITION.
     */
    private static String StoreQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
    /**
     * Selects MSGID, BOTYPE, ARGUMENT_POSITION in that order, which the extractor reads as columns
     * 1, 2 and 3.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
    /**
     * FOR UPDATE makes the database lock the matched row until the transaction ends; the methods
     * whose names end in 444Update run these forms.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE ";
    /**
     * Takes no parameters and returns each distinct BOTYPE value once across the whole table.
     */
    private static String ejbSelectFailedEventBOTypeNamesQuery_0 = " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1";
    /**
     * Matches on MSGID alone, so one message can yield one row per argument position.
     */
    private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";
    private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE ";
    /**
     * Selects a constant, so it only tells whether a row with this key exists and returns no
     * column data.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE ";
    /**
     * Stays null until the first PartialStore or PartialStoreUsingOCC call loads it through
     * initializeUpdateTemplates.
     */
    private List updateTemplateList = null;

    /**
     * Inserts one row from the full bean record. Any value may be null and is then bound as SQL
     * NULL.
     */
    public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        try
        {
            // Each nullable value is bound with setNull when absent. Type code 12 is
            // java.sql.Types.VARCHAR and 4 is java.sql.Types.INTEGER.
            pStmt = prepareStatement(connection, CreateQuery_0);
            String localsetObj0 = (String)inputRecord.get(0);
            if (localsetObj0 != null)
            {
                pStmt.setString(1, localsetObj0);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            String localsetObj1 = (String)inputRecord.get(1);
            if (localsetObj1 != null)
            {
                pStmt.setString(3, localsetObj1);
            }
            else
            {
                pStmt.setNull(3, 12);
            }
            Integer localsetObj2 = (Integer)inputRecord.get(2);
            if (localsetObj2 != null)
            {
                // The Integer is unboxed here; the null check above keeps this from throwing.
                pStmt.setInt(2, localsetObj2);
            }
            else
            {
                pStmt.setNull(2, 4);
            }
            int intOutput = executeUpdate(connection, pStmt, CreateQuery_0);
            // An insert that reports zero rows is raised as NoSuchEntityException wrapped in a
            // ResourceException.
            if (intOutput == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch(SQLException e)
        {
            // Only SQLException is wrapped here. A ClassCastException from a record entry of the
            // wrong type passes through unchanged.
            throw createResourceException(e, getClass());
        }
        finally
        {
            // The statement is handed back on every path, success or failure. An error while
            // returning it is swallowed so that it cannot replace an exception already being
            // thrown.
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
        }
    }

    /**
     * Reads the full bean record, so the key comes from indices 0 and 2 and BOTYPE at index 1 is
     * skipped.
     */
    public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        try
        {
            pStmt = prepareStatement(connection, RemoveQuery_0);
            String localsetObj0 = (String)inputRecord.get(0);
            if (localsetObj0 != null)
            {
                pStmt.setString(1, localsetObj0);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            Integer localsetObj1 = (Integer)inputRecord.get(2);
            if (localsetObj1 != null)
            {
                pStmt.setInt(2, localsetObj1);
            }
            else
            {
                pStmt.setNull(2, 4);
            }
            int intOutput = executeUpdate(connection, pStmt, RemoveQuery_0);
            // Zero deleted rows means no row had this key, and this becomes NoSuchEntityException.
            if (intOutput == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
        }
    }

    /**
     * Binds record values to SQL positions, not in record order: index 1 goes to parameter 1,
     * index 0 goes to parameters 2 and 3, and index 2 goes to parameter 4. Because the written and
     * matched MSGID come from the same value, the row is matched on the MSGID it is being set to.
     */
    public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        try
        {
            pStmt = prepareStatement(connection, StoreQuery_0);
            String localsetObj0 = (String)inputRecord.get(0);
            if (localsetObj0 != null)
            {
                pStmt.setString(2, localsetObj0);
            }
            else
            {
                pStmt.setNull(2, 12);
            }
            String localcomparisonObj0 = (String)inputRecord.get(0);
            if (localcomparisonObj0 != null)
            {
                pStmt.setString(3, localcomparisonObj0);
            }
            else
            {
                pStmt.setNull(3, 12);
            }
            String localsetObj1 = (String)inputRecord.get(1);
            if (localsetObj1 != null)
            {
                pStmt.setString(1, localsetObj1);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            Integer localsetObj2 = (Integer)inputRecord.get(2);
            if (localsetObj2 != null)
            {
                pStmt.setInt(4, localsetObj2);
            }
            else
            {
                pStmt.setNull(4, 4);
            }
            int intOutput = executeUpdate(connection, pStmt, StoreQuery_0);
            if (intOutput == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
        }
    }

    /**
     * Binds parameters exactly as Store does and treats a zero update count the same way.
     */
    public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        try
        {
            pStmt = prepareStatement(connection, StoreOCCQuery_0);
            String localsetObj0 = (String)inputRecord.get(0);
            if (localsetObj0 != null)
            {
                pStmt.setString(2, localsetObj0);
            }
            else
            {
                pStmt.setNull(2, 12);
            }
            String localcomparisonObj0 = (String)inputRecord.get(0);
            if (localcomparisonObj0 != null)
            {
                pStmt.setString(3, localcomparisonObj0);
            }
            else
            {
                pStmt.setNull(3, 12);
            }
            String localsetObj1 = (String)inputRecord.get(1);
            if (localsetObj1 != null)
            {
                pStmt.setString(1, localsetObj1);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            Integer localsetObj2 = (Integer)inputRecord.get(2);
            if (localsetObj2 != null)
            {
                pStmt.setInt(4, localsetObj2);
            }
            else
            {
                pStmt.setNull(4, 4);
            }
            interactionSpec.getOldRecord();
            int intOutput = executeUpdate(connection, pStmt, StoreOCCQuery_0);
            if (intOutput == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
        }
    }

    /**
     * Reads a key record, with index 0 MSGID and index 1 ARGUMENT_POSITION, not the bean record
     * layout used by the write methods.
     */
    public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        ResultSet rs = null;

        try
        {
            pStmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
            String localcomparisonObj0 = (String)inputRecord.get(0);
            if (localcomparisonObj0 != null)
            {
                pStmt.setString(1, localcomparisonObj0);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            Integer localcomparisonObj1 = (Integer)inputRecord.get(1);
            if (localcomparisonObj1 != null)
            {
                pStmt.setInt(2, localcomparisonObj1);
            }
            else
            {
                pStmt.setNull(2, 4);
            }
            // On success the statement is not returned here. The still-open result set is passed
            // on to createCCIRecord, which builds the output records from its rows.
            rs = executeQuery(connection, pStmt, FindByPrimaryKeyQuery_0);
        }
        catch(Throwable e)
        {
            // Any failure, including runtime errors, returns the statement and is rethrown as a
            // ResourceException.
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
            throw createResourceException(e, getClass());
        }

        // Now turn the result set into CCI Record(s)
        return createCCIRecord(connection, rs);
    }

    /**
     * Binds the same way as FindByPrimaryKey but runs the FOR UPDATE query, so the row found stays
     * locked for the rest of the transaction.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        ResultSet rs = null;

        try
        {
            pStmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
            String localcomparisonObj0 = (String)inputRecord.get(0);
            if (localcomparisonObj0 != null)
            {
                pStmt.setString(1, localcomparisonObj0);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            Integer localcomparisonObj1 = (Integer)inputRecord.get(1);
            if (localcomparisonObj1 != null)
            {
                pStmt.setInt(2, localcomparisonObj1);
            }
            else
            {
                pStmt.setNull(2, 4);
            }
            rs = executeQuery(connection, pStmt, FindByPrimaryKeyForUpdateQuery_0);
        }
        catch(Throwable e)
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
            throw createResourceException(e, getClass());
        }

        // Now turn the result set into CCI Record(s)
        return createCCIRecord(connection, rs);
    }

    /**
     * inputRecord is never read, because the query has no parameters.
     */
    public Record ejbSelectFailedEventBOTypeNames(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        ResultSet rs = null;

        try
        {
            pStmt = prepareStatement(connection, ejbSelectFailedEventBOTypeNamesQuery_0);
            rs = executeQuery(connection, pStmt, ejbSelectFailedEventBOTypeNamesQuery_0);
        }
        catch(Throwable e)
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
            throw createResourceException(e, getClass());
        }

        // Now turn the result set into CCI Record(s)
        return createCCIRecord(connection, rs);
    }

    /**
     * Binds only index 0 of the input record as MSGID and ignores any further entries. The result
     * can hold several rows, one per argument position.
     */
    public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        ResultSet rs = null;

        try
        {
            pStmt = prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
            String localcomparisonObj0 = (String)inputRecord.get(0);
            if (localcomparisonObj0 != null)
            {
                pStmt.setString(1, localcomparisonObj0);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            rs = executeQuery(connection, pStmt, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
        }
        catch(Throwable e)
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
            throw createResourceException(e, getClass());
        }

        // Now turn the result set into CCI Record(s)
        return createCCIRecord(connection, rs);
    }

    /**
     * Locking form of the MSGID lookup: every row for that message is locked, not just one.
     */
    public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        ResultSet rs = null;

        try
        {
            pStmt = prepareStatement(connection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
            String localcomparisonObj0 = (String)inputRecord.get(0);
            if (localcomparisonObj0 != null)
            {
                pStmt.setString(1, localcomparisonObj0);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            rs = executeQuery(connection, pStmt, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
        }
        catch(Throwable e)
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
            throw createResourceException(e, getClass());
        }

        // Now turn the result set into CCI Record(s)
        return createCCIRecord(connection, rs);
    }

    /**
     * Numbers registered here must match the case labels in execute. A name added here without a
     * matching case makes execute do nothing and return null.
     */
    public FailedEventBOTypesBeanFunctionSet_4ae096ae()
    {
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
     * Dispatches one interaction: the spec names the function, and the input record and connection
     * are passed through unchanged.
     */
    public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection) throws ResourceException
    {
        // The name must be a key of functionHash. An unknown name makes get return null, and the
        // unboxing in the switch then throws NullPointerException.
        String functionName = interactionSpec.getFunctionName();
        Record outputRecord = null;

        //===========================================================
        // This is where the methods are invoked.
        //===========================================================
        switch (((Integer)functionHash.get(functionName)).intValue())
        {
            case 0:
                Create(inputRecord, connection, interactionSpec);
                break;
            case 1:
                Remove(inputRecord, connection, interactionSpec);
                break;
            case 2:
                Store(inputRecord, connection, interactionSpec);
                break;
            case 3:
                StoreUsingOCC(inputRecord, connection, interactionSpec);
                break;
            case 4:
                outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
                break;
            case 5:
                outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
                break;
            case 6:
                outputRecord = ejbSelectFailedEventBOTypeNames(inputRecord, connection, interactionSpec);
                break;
            case 7:
                outputRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(inputRecord, connection, interactionSpec);
                break;
            case 8:
                outputRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(inputRecord, connection, interactionSpec);
                break;
            case 9:
                ReadReadChecking(inputRecord, connection, interactionSpec);
                break;
            case 10:
                ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
                break;
            case 11:
                PartialStore(inputRecord, connection, interactionSpec);
                break;
        	case 12:
        		PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
        		break;
        }

        // Stays null for the write and check cases; only the finder cases assign a record.
        return outputRecord;
    }

    /**
     * Runs the existence query for one key; a missing row raises NoSuchEntityException. Only
     * SQLException is wrapped; a ClassCastException from the record propagates unchanged.
     */
    public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;

        try
        {
            pStmt = prepareStatement(connection, ReadReadQuery_0);
            String localcomparisonObj0 = (String)inputRecord.get(0);
            if (localcomparisonObj0 != null)
            {
                pStmt.setString(1, localcomparisonObj0);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            Integer localcomparisonObj1 = (Integer)inputRecord.get(1);
            if (localcomparisonObj1 != null)
            {
                pStmt.setInt(2, localcomparisonObj1);
            }
            else
            {
                pStmt.setNull(2, 4);
            }
            // Unlike the finders, this method returns the statement in finally even on success,
            // since only whether a row was found matters here.
            ResultSet rs = executeQuery(connection, pStmt, ReadReadQuery_0);
            if (!rs.next())
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
        }
    }

    /**
     * Runs the same existence test as ReadReadChecking, but the FOR UPDATE query also locks the
     * row when it exists.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;

        try
        {
            pStmt = prepareStatement(connection, ReadReadForUpdateQuery_0);
            String localcomparisonObj0 = (String)inputRecord.get(0);
            if (localcomparisonObj0 != null)
            {
                pStmt.setString(1, localcomparisonObj0);
            }
            else
            {
                pStmt.setNull(1, 12);
            }
            Integer localcomparisonObj1 = (Integer)inputRecord.get(1);
            if (localcomparisonObj1 != null)
            {
                pStmt.setInt(2, localcomparisonObj1);
            }
            else
            {
                pStmt.setNull(2, 4);
            }
            ResultSet rs = executeQuery(connection, pStmt, ReadReadForUpdateQuery_0);
            if (!rs.next())
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
        }
    }

    /**
     * Loads the template list from FailedEventBOTypesBeanPartialUpdateQueryHelper. It is called
     * only from the two partial store methods, and only while the list is still null.
     */
    private void initializeUpdateTemplates () throws ResourceException {

        updateTemplateList = FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();
        
        return;
    }
    
    /**
     * Updates only the columns flagged in changedFields, whose indices follow the bean record
     * layout (0 MSGID, 1 BOTYPE, 2 ARGUMENT_POSITION). The array must be non-null and hold at
     * least two entries.
     */
    public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        RdbRuntimeUpdateTemplate template = null;

        try
        {
            boolean[] changedFields = interactionSpec.getChangedFieldsIndexes();
            //------------------------------------------------------------------------
            // Lazy initialization of the update templates.
            //------------------------------------------------------------------------
            if ( updateTemplateList == null) {
                initializeUpdateTemplates ();
            }

            int k = 0; // update template index
            //------------------------------------------------------------------------
            // Let's get the template and ask for dynamic SQL to be built
            // according to the update template.
            //------------------------------------------------------------------------
            template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(k);
            // A null query means no update was built, so nothing is prepared or executed and the
            // method returns without error.
            String partialQuery = template.nativeQuery(changedFields);
            if (partialQuery != null)
            {
                pStmt = prepareStatement(connection, partialQuery);
                // i is the next placeholder number and grows only for values actually bound, so
                // positions shift with the flags. Only BOTYPE changed gives BOTYPE at 1, key MSGID
                // at 2, ARGUMENT_POSITION at 3. Both changed gives BOTYPE at 1, new MSGID at 2,
                // key MSGID at 3, ARGUMENT_POSITION at 4.
                int i = 1;

                //-------------------------------------------------------------
                // Let's set the fields that should be updated.
                //-------------------------------------------------------------
                if (changedFields[1] ) // is BOTYPE going to be updated?
                {
                    // BOTYPE is bound before MSGID, and this order has to match the SET list in
                    // the SQL the template returns.
                    String localsetObj1 = (String)inputRecord.get(1);
                    if (localsetObj1 != null)
                    {
                        pStmt.setString(i, localsetObj1);
                    }
                    else
                    {
                        pStmt.setNull(i, 12);
                    }
                    i++;
                }


                if (changedFields[0] ) // is MSGID going to be updated?
                {
                    String localsetObj0 = (String)inputRecord.get(0);
                    if (localsetObj0 != null)
                    {
                        pStmt.setString(i, localsetObj0);
                    }
                    else
                    {
                        pStmt.setNull(i, 12);
                    }
                    i++;
                }


                // Key values are bound without a null check. The key MSGID comes from index 0, the
                // same value used for the new MSGID.
                String localcomparisonObj0 = (String)inputRecord.get(0);
                pStmt.setString(i, localcomparisonObj0); // set the key.
                i++;


                Integer localcomparisonObj1 = (Integer)inputRecord.get(2);
                // A null ARGUMENT_POSITION fails here when the Integer is unboxed. The resulting
                // NullPointerException is not wrapped by the SQLException handler.
                pStmt.setInt(i, localcomparisonObj1); // set the key.
                i++;


                int intOutput = executeUpdate(connection, pStmt, partialQuery);
                // Zero updated rows becomes NoSuchEntityException, as in Store.
                if (intOutput == 0)
                {
                    throw createResourceException(new NoSuchEntityException(), getClass());
                }
            }
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
        }
    }

	/**
	 * Follows the same steps and bind order as PartialStore and shares the same lazily loaded
	 * updateTemplateList.
	 */
	public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement pStmt = null;
        RdbRuntimeUpdateTemplate template = null;

        try
        {
            boolean[] changedFields = interactionSpec.getChangedFieldsIndexes();
            //------------------------------------------------------------------------
            // Lazy initialization of the update templates.
            //------------------------------------------------------------------------
            if ( updateTemplateList == null) {
                initializeUpdateTemplates ();
            }

            int k = 0; // update template index
            //------------------------------------------------------------------------
            // Let's get the template and ask for dynamic SQL to be built
            // according to the update template.
            //------------------------------------------------------------------------
            template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(k);
            // Here too, a null query skips the update entirely and raises nothing.
            String partialQuery = template.nativeQuery(changedFields);
            if (partialQuery != null)
            {
                pStmt = prepareStatement(connection, partialQuery);
                int i = 1;

                //-------------------------------------------------------------
                // Let's set the fields that should be updated.
                //-------------------------------------------------------------
                if (changedFields[1] ) // is BOTYPE going to be updated?
                {
                    String localsetObj1 = (String)inputRecord.get(1);
                    if (localsetObj1 != null)
                    {
                        pStmt.setString(i, localsetObj1);
                    }
                    else
                    {
                        pStmt.setNull(i, 12);
                    }
                    i++;
                }


                if (changedFields[0] ) // is MSGID going to be updated?
                {
                    String localsetObj0 = (String)inputRecord.get(0);
                    if (localsetObj0 != null)
                    {
                        pStmt.setString(i, localsetObj0);
                    }
                    else
                    {
                        pStmt.setNull(i, 12);
                    }
                    i++;
                }


                String localcomparisonObj0 = (String)inputRecord.get(0);
                pStmt.setString(i, localcomparisonObj0); // set the key.
                i++;


                // As in PartialStore, the argument position comes from index 2 and is unboxed
                // without a null check.
                Integer localcomparisonObj1 = (Integer)inputRecord.get(2);
                pStmt.setInt(i, localcomparisonObj1); // set the key.
                i++;


                int intOutput = executeUpdate(connection, pStmt, partialQuery);
                if (intOutput == 0)
                {
                    throw createResourceException(new NoSuchEntityException(), getClass());
                }
            }
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (pStmt != null)
                {
                    returnPreparedStatement(connection, pStmt);
                }
            }
            catch(SQLException ex)
            {
            }
        }
    }

}
