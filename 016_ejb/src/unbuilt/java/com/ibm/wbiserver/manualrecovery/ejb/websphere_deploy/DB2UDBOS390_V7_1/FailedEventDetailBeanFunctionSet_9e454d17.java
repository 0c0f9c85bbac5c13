/*
 * Maps rows of the FAILEDEVENTDETAIL table to and from indexed records, using prepared SQL
 * statements on a connection the caller passes in. The execute method turns the interaction spec's
 * function name into a number through functionHash and calls one routine for it: an insert, a
 * delete, full or partial updates with or without an optimistic check on WRAPPERTYPE, key lookups
 * that return a record built from the result set, or existence checks. Row records use positions 0
 * to 8 in the column order MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME,
 * CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY, while the existence checks take
 * MSGID and WRAPPERTYPE at positions 0 and 1. SQL failures and zero-row results come back as
 * ResourceException from createResourceException, and both partial updates share a list of update
 * templates that is loaded on first use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * The statement helpers that every routine calls (prepareStatement, executeUpdate, executeQuery,
 * returnPreparedStatement, createCCIRecord, createResourceException) are not defined here and so
 * are inherited through WSResourceAdapterBase; DataAccessFunctionSet is served through execute.
 */
public class FailedEventDetailBeanFunctionSet_9e454d17 extends WSResourceAdapterBase implements DataAccessFunctionSet
{
    /**
     * Maps each function name that execute accepts to the case number of its switch. It is filled
     * once in the constructor and only read after that.
     */
    private HashMap functionHash;
    /**
     * The column list and placeholder order fix the parameter numbers Create uses: placeholder n
     * takes record position n-1, e.g. WRAPPERTYPE at position 7 fills placeholder 8.
     */
    private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTDETAIL (MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes by key alone; Remove binds its single placeholder from record position 0.
     */
    private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTDETAIL  WHERE MSGID = ?";
    /**
     * Placeholders 1 to 8 are the non-key columns in record order, 9 is the new MSGID and 10 is
     * the MSGID in the WHERE clause. Store therefore binds record position 0 twice and moves
     * positions 1 to 8 down by one placeholder compared with Create.
     */
    private static String StoreQuery_0 = "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ?";
    /**
     * Same as StoreQuery_0 with an eleventh placeholder that matches WRAPPERTYPE. StoreUsingOCC
     * fills it from the old record, so the update only hits a row whose WRAPPERTYPE still holds
     * the value that was read earlier.
     */
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";
    /**
     * Selects all nine columns in record order for one MSGID, so the record built from the result
     * set by createCCIRecord keeps the same positions as the input records.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
    /**
     * Adds FOR UPDATE OF WRAPPERTYPE, so the row is selected with the intent to update it.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE  OF WRAPPERTYPE ";
    /**
     * Differs from FindByPrimaryKeyForUpdateQuery_0 only by WITH RR KEEP UPDATE LOCKS, the
     * repeatable-read isolation clause that keeps update locks.
     */
    private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE  OF WRAPPERTYPE WITH RR KEEP UPDATE LOCKS";
    /**
     * Differs from FindByPrimaryKeyForUpdateQuery_0 only by WITH RS KEEP UPDATE LOCKS, the
     * read-stability form of the clause.
     */
    private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE  OF WRAPPERTYPE WITH RS KEEP UPDATE LOCKS";
    /**
     * Same SQL text as FindByPrimaryKeyQuery_0, so this finder also looks rows up by MSGID alone
     * and returns the same columns.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
    /**
     * Same SQL text as FindByPrimaryKeyForUpdateQuery_0.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE  OF WRAPPERTYPE ";
    /**
     * Same SQL text as FindByPrimaryKeyForUpdateWithRRQuery_0.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE  OF WRAPPERTYPE WITH RR KEEP UPDATE LOCKS";
    /**
     * Same SQL text as FindByPrimaryKeyForUpdateWithRSQuery_0.
     */
    private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE  OF WRAPPERTYPE WITH RS KEEP UPDATE LOCKS";
    /**
     * Returns the constant 1 for a row whose MSGID and WRAPPERTYPE both match, so only whether a
     * row exists matters; ReadReadChecking tests that with next().
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";
    /**
     * The locking form of ReadReadQuery_0, always with read-stability update locks; no
     * repeatable-read variant of this check exists here.
     */
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ? FOR UPDATE  OF WRAPPERTYPE WITH RS KEEP UPDATE LOCKS";
    /**
     * Update templates shared by PartialStore and PartialStoreUsingOCC. The field stays null until
     * the first partial store loads it, and only element 0 is ever read.
     */
    private List updateTemplateList = null;

    /**
     * Registers sixteen function names under the numbers 0 to 15. The numbers must match the case
     * labels in execute, so a new routine needs an entry here and a case there.
     */
    public FailedEventDetailBeanFunctionSet_9e454d17()
    {
        super();
        functionHash = new HashMap(16);
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        // Names ending in 444Update select the FOR UPDATE queries, and callers must pass these
        // exact spellings because the map lookup is an exact string match.
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
        functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local", new Integer(8));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update", new Integer(9));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR", new Integer(10));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS", new Integer(11));
        // Numbers 12 and 13 are the existence checks, which read a two-position record rather than
        // the nine-position row record.
        functionHash.put("ReadReadChecking", new Integer(12));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
        // Numbers 14 and 15 are the partial updates, which depend on the changed-field flags and
        // templates rather than on a fixed query string.
        functionHash.put("PartialStore", new Integer(14));
        functionHash.put("PartialStoreUsingOCC", new Integer(15));
    }

    /**
     * Inserts one row from a nine-position record, binding position n to placeholder n+1. Null
     * values become typed SQL NULLs, except WRAPPERTYPE, which must be present as a Boolean. A
     * zero insert count is reported as NoSuchEntityException inside a ResourceException, and the
     * statement is handed back in the finally block whether the insert worked or not.
     */
    public void Create(javax.resource.cci.IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;

        try
        {
            // The statement is prepared inside the try, so if prepareStatement throws, the
            // variable stays null, the catch wraps the SQLException and the finally block has
            // nothing to return.
            thePreparedStatement_ = prepareStatement(theConnection_, CreateQuery_0);

            // gen source for the MSGID field
            {
                // MSGID is the key column; a null here is still bound, as a VARCHAR NULL, and the
                // database decides whether that row can be stored.
                String createObj0 = (String)input_.get(0);
                if (createObj0 != null)
                {
                    thePreparedStatement_.setString(1, createObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // gen source for the MESSAGE field
            {
                byte[] createObj1 = (byte[])input_.get(1);
                if (createObj1 != null)
                {
                    // The byte array is streamed with its exact length, so all of it is sent, e.g.
                    // a 2048-byte message goes as a 2048-byte stream.
                    thePreparedStatement_.setBinaryStream(2, new ByteArrayInputStream(createObj1), createObj1.length);
                }
                else
                {
                    // The null is typed as BLOB to match the streamed binary value used when the
                    // array is present.
                    thePreparedStatement_.setNull(2, Types.BLOB);
                }
            }
            // gen source for the PARAMETERS field
            {
                byte[] createObj2 = (byte[])input_.get(2);
                if (createObj2 != null)
                {
                    thePreparedStatement_.setBinaryStream(3, new ByteArrayInputStream(createObj2), createObj2.length);
                }
                else
                {
                    thePreparedStatement_.setNull(3, Types.BLOB);
                }
            }
            // gen source for the EXCEPTIONDETAIL field
            {
                byte[] createObj3 = (byte[])input_.get(3);
                if (createObj3 != null)
                {
                    thePreparedStatement_.setBinaryStream(4, new ByteArrayInputStream(createObj3), createObj3.length);
                }
                else
                {
                    thePreparedStatement_.setNull(4, Types.BLOB);
                }
            }
            // gen source for the APPLICATIONNAME field
            {
                String createObj4 = (String)input_.get(4);
                if (createObj4 != null)
                {
                    thePreparedStatement_.setString(5, createObj4);
                }
                else
                {
                    thePreparedStatement_.setNull(5, Types.VARCHAR);
                }
            }
            // gen source for the CEITRACECONTROL field
            {
                String createObj5 = (String)input_.get(5);
                if (createObj5 != null)
                {
                    thePreparedStatement_.setString(6, createObj5);
                }
                else
                {
                    thePreparedStatement_.setNull(6, Types.VARCHAR);
                }
            }
            // gen source for the EXPIRATIONTIME field
            {
                // EXPIRATIONTIME travels as a java.sql.Timestamp; a null leaves the column NULL
                // with the TIMESTAMP type.
                Timestamp createObj6 = (Timestamp)input_.get(6);
                if (createObj6 != null)
                {
                    thePreparedStatement_.setTimestamp(7, createObj6);
                }
                else
                {
                    thePreparedStatement_.setNull(7, Types.TIMESTAMP);
                }
            }
            // gen source for the WRAPPERTYPE field
            {
                // WRAPPERTYPE is stored as a small integer: true becomes 1 and false becomes 0.
                // There is no null branch, so position 7 must hold a non-null Boolean.
                boolean createObj7 = ((Boolean)input_.get(7)).booleanValue();
                thePreparedStatement_.setShort(8, (short)(createObj7 ? 1 : 0));
            }
            // gen source for the USERIDENTITY field
            {
                String createObj8 = (String)input_.get(8);
                if (createObj8 != null)
                {
                    thePreparedStatement_.setString(9, createObj8);
                }
                else
                {
                    thePreparedStatement_.setNull(9, Types.VARCHAR);
                }
            }
            int _rc;
            // The SQL text is passed along with the statement, and the returned value is the
            // number of rows affected, which is 1 for a successful single-row insert.
            _rc = executeUpdate(theConnection_, thePreparedStatement_, CreateQuery_0);
            // A count of zero is treated as a missing entity, the same signal that the update and
            // delete routines give.
            if (_rc == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException createObj11)
        {
            // Every SQLException from binding or executing is wrapped with this class as context,
            // and the finally block still runs afterwards.
            throw createResourceException(createObj11, getClass());

        }
        finally
        {
            // An SQLException while returning the statement is dropped, so it cannot replace the
            // result of the insert or the exception already on its way out.
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
        }
    }

    /**
     * Deletes the row whose MSGID equals record position 0. A null key is bound as SQL NULL, which
     * an equality test never matches, so that case ends in NoSuchEntityException.
     */
    public void Remove(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;

        try
        {
            // Only record position 0 is read; the rest of the record may hold anything.
            thePreparedStatement_ = prepareStatement(theConnection_, RemoveQuery_0);

            // gen source for the MSGID field
            {
                String removeObj0 = (String)input_.get(0);
                if (removeObj0 != null)
                {
                    thePreparedStatement_.setString(1, removeObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            int _rc;
            // Zero deleted rows means no row had that key, and it is reported the same way as in
            // the other write routines.
            _rc = executeUpdate(theConnection_, thePreparedStatement_, RemoveQuery_0);
            if (_rc == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException removeObj1)
        {
            // SQL failures are wrapped the same way as in Create; the statement is still returned
            // by the finally block.
            throw createResourceException(removeObj1, getClass());

        }
        finally
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
        }
    }

    /**
     * Rewrites every column of the row found by MSGID. Placeholders are filled in a different
     * order from Create: position 0 fills both 9 and 10, and positions 1 to 8 fill placeholders 1
     * to 8. Zero updated rows raise NoSuchEntityException.
     */
    public void Store(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;

        try
        {
            thePreparedStatement_ = prepareStatement(theConnection_, StoreQuery_0);

            // gen source for the MSGID field
            {
                // Placeholder 9 is the SET value for MSGID; it comes from the same position as the
                // WHERE key, so the key column is written with the value it already has.
                String storeObj0 = (String)input_.get(0);
                if (storeObj0 != null)
                {
                    thePreparedStatement_.setString(9, storeObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(9, Types.VARCHAR);
                }
            }
            // gen source for the MSGID field
            {
                // Placeholder 10 is the WHERE key. A null there is bound as NULL, matches no row
                // and leads to the zero-count exception.
                String storeObj0 = (String)input_.get(0);
                if (storeObj0 != null)
                {
                    thePreparedStatement_.setString(10, storeObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(10, Types.VARCHAR);
                }
            }
            // gen source for the MESSAGE field
            {
                byte[] storeObj1 = (byte[])input_.get(1);
                if (storeObj1 != null)
                {
                    // From here on record position n goes to placeholder n, e.g. APPLICATIONNAME
                    // at position 4 fills the fourth SET placeholder.
                    thePreparedStatement_.setBinaryStream(1, new ByteArrayInputStream(storeObj1), storeObj1.length);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.BLOB);
                }
            }
            // gen source for the PARAMETERS field
            {
                byte[] storeObj2 = (byte[])input_.get(2);
                if (storeObj2 != null)
                {
                    thePreparedStatement_.setBinaryStream(2, new ByteArrayInputStream(storeObj2), storeObj2.length);
                }
                else
                {
                    thePreparedStatement_.setNull(2, Types.BLOB);
                }
            }
            // gen source for the EXCEPTIONDETAIL field
            {
                byte[] storeObj3 = (byte[])input_.get(3);
                if (storeObj3 != null)
                {
                    thePreparedStatement_.setBinaryStream(3, new ByteArrayInputStream(storeObj3), storeObj3.length);
                }
                else
                {
                    thePreparedStatement_.setNull(3, Types.BLOB);
                }
            }
            // gen source for the APPLICATIONNAME field
            {
                String storeObj4 = (String)input_.get(4);
                if (storeObj4 != null)
                {
                    thePreparedStatement_.setString(4, storeObj4);
                }
                else
                {
                    thePreparedStatement_.setNull(4, Types.VARCHAR);
                }
            }
            // gen source for the CEITRACECONTROL field
            {
                String storeObj5 = (String)input_.get(5);
                if (storeObj5 != null)
                {
                    thePreparedStatement_.setString(5, storeObj5);
                }
                else
                {
                    thePreparedStatement_.setNull(5, Types.VARCHAR);
                }
            }
            // gen source for the EXPIRATIONTIME field
            {
                // EXPIRATIONTIME fills placeholder 6 here, where Create used placeholder 7.
                Timestamp storeObj6 = (Timestamp)input_.get(6);
                if (storeObj6 != null)
                {
                    thePreparedStatement_.setTimestamp(6, storeObj6);
                }
                else
                {
                    thePreparedStatement_.setNull(6, Types.TIMESTAMP);
                }
            }
            // gen source for the WRAPPERTYPE field
            {
                // Placeholder 7 is WRAPPERTYPE, encoded 1 for true and 0 for false; position 7
                // must hold a non-null Boolean.
                boolean storeObj7 = ((Boolean)input_.get(7)).booleanValue();
                thePreparedStatement_.setShort(7, (short)(storeObj7 ? 1 : 0));
            }
            // gen source for the USERIDENTITY field
            {
                String storeObj8 = (String)input_.get(8);
                if (storeObj8 != null)
                {
                    thePreparedStatement_.setString(8, storeObj8);
                }
                else
                {
                    thePreparedStatement_.setNull(8, Types.VARCHAR);
                }
            }
            int _rc;
            // The count decides the outcome: 1 when the key matched and 0 when no row has that
            // MSGID.
            _rc = executeUpdate(theConnection_, thePreparedStatement_, StoreQuery_0);
            if (_rc == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException storeObj11)
        {
            throw createResourceException(storeObj11, getClass());

        }
        finally
        {
            try
            {
                // Runs on success, on the zero-count exception and on SQL failure alike, because
                // all of them leave the try block.
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
        }
    }

    /**
     * Does the same full update as Store with one more condition: WRAPPERTYPE must still equal the
     * value in the spec's old record. If that column was changed by another writer, or the key is
     * gone, no row matches and NoSuchEntityException is raised, so the exception alone does not
     * tell the two cases apart.
     */
    public void StoreUsingOCC(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;

        try
        {
            thePreparedStatement_ = prepareStatement(theConnection_, StoreOCCQuery_0);

            // gen source for the MSGID field
            {
                // Placeholders 1 to 10 are bound exactly as in Store before the comparison value
                // is added as placeholder 11.
                String storeOCCObj0 = (String)input_.get(0);
                if (storeOCCObj0 != null)
                {
                    thePreparedStatement_.setString(9, storeOCCObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(9, Types.VARCHAR);
                }
            }
            // gen source for the MSGID field
            {
                String storeOCCObj0 = (String)input_.get(0);
                if (storeOCCObj0 != null)
                {
                    thePreparedStatement_.setString(10, storeOCCObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(10, Types.VARCHAR);
                }
            }
            // gen source for the MESSAGE field
            {
                byte[] storeOCCObj1 = (byte[])input_.get(1);
                if (storeOCCObj1 != null)
                {
                    thePreparedStatement_.setBinaryStream(1, new ByteArrayInputStream(storeOCCObj1), storeOCCObj1.length);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.BLOB);
                }
            }
            // gen source for the PARAMETERS field
            {
                byte[] storeOCCObj2 = (byte[])input_.get(2);
                if (storeOCCObj2 != null)
                {
                    thePreparedStatement_.setBinaryStream(2, new ByteArrayInputStream(storeOCCObj2), storeOCCObj2.length);
                }
                else
                {
                    thePreparedStatement_.setNull(2, Types.BLOB);
                }
            }
            // gen source for the EXCEPTIONDETAIL field
            {
                byte[] storeOCCObj3 = (byte[])input_.get(3);
                if (storeOCCObj3 != null)
                {
                    thePreparedStatement_.setBinaryStream(3, new ByteArrayInputStream(storeOCCObj3), storeOCCObj3.length);
                }
                else
                {
                    thePreparedStatement_.setNull(3, Types.BLOB);
                }
            }
            // gen source for the APPLICATIONNAME field
            {
                String storeOCCObj4 = (String)input_.get(4);
                if (storeOCCObj4 != null)
                {
                    thePreparedStatement_.setString(4, storeOCCObj4);
                }
                else
                {
                    thePreparedStatement_.setNull(4, Types.VARCHAR);
                }
            }
            // gen source for the CEITRACECONTROL field
            {
                String storeOCCObj5 = (String)input_.get(5);
                if (storeOCCObj5 != null)
                {
                    thePreparedStatement_.setString(5, storeOCCObj5);
                }
                else
                {
                    thePreparedStatement_.setNull(5, Types.VARCHAR);
                }
            }
            // gen source for the EXPIRATIONTIME field
            {
                Timestamp storeOCCObj6 = (Timestamp)input_.get(6);
                if (storeOCCObj6 != null)
                {
                    thePreparedStatement_.setTimestamp(6, storeOCCObj6);
                }
                else
                {
                    thePreparedStatement_.setNull(6, Types.TIMESTAMP);
                }
            }
            // gen source for the WRAPPERTYPE field
            {
                boolean storeOCCObj7 = ((Boolean)input_.get(7)).booleanValue();
                thePreparedStatement_.setShort(7, (short)(storeOCCObj7 ? 1 : 0));
            }
            // gen source for the USERIDENTITY field
            {
                String storeOCCObj8 = (String)input_.get(8);
                if (storeOCCObj8 != null)
                {
                    thePreparedStatement_.setString(8, storeOCCObj8);
                }
                else
                {
                    thePreparedStatement_.setNull(8, Types.VARCHAR);
                }
            }
            // The old record has the same nine-position layout as the input, so its position 7 is
            // WRAPPERTYPE as it was first read; spec must supply a non-null old record.
            IndexedRecord oldRecordstoreOCCObj9 = spec.getOldRecord();
            // A one-element array holds the comparison value, since WRAPPERTYPE is the only column
            // checked by this update.
            Object[] originalstoreOCCObj9 = new Object[1];

            // gen source for the WRAPPERTYPE field
            originalstoreOCCObj9[0] = oldRecordstoreOCCObj9.get(7);
            // gen source for the WRAPPERTYPE field
            {
                // Placeholder 11 is encoded like the new value, e.g. an old value of true binds 1,
                // so a row that now holds 0 is left untouched and the count comes back 0.
                boolean storeOCCObj7 = ((Boolean)originalstoreOCCObj9[0]).booleanValue();
                thePreparedStatement_.setShort(11, (short)(storeOCCObj7 ? 1 : 0));
            }
            int _rc;
            // The same query constant goes to executeUpdate as to prepareStatement; a change to
            // one must be made to the other.
            _rc = executeUpdate(theConnection_, thePreparedStatement_, StoreOCCQuery_0);
            // Zero rows covers both a missing key and a WRAPPERTYPE that changed since the old
            // record was read.
            if (_rc == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException storeOCCObj11)
        {
            throw createResourceException(storeOCCObj11, getClass());

        }
        finally
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
        }
    }

    /**
     * Runs the key lookup and turns the result set into the returned record with createCCIRecord.
     * The prepared statement is given back here only on the failure path; on success the result
     * set is passed on and this method does not return the statement.
     */
    public Record FindByPrimaryKey(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;
        ResultSet theResultSet_ = null;

        try
        {
            // Only record position 0 is read; a null key is bound as NULL and so finds no row.
            thePreparedStatement_ = prepareStatement(theConnection_, FindByPrimaryKeyQuery_0);

            // gen source for the MSGID field
            {
                String findByPrimaryKeyObj0 = (String)input_.get(0);
                if (findByPrimaryKeyObj0 != null)
                {
                    thePreparedStatement_.setString(1, findByPrimaryKeyObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // No row check is done here; the result set, empty or not, goes on to createCCIRecord.
            theResultSet_ = executeQuery(theConnection_, thePreparedStatement_, FindByPrimaryKeyQuery_0);
        }
        catch (Throwable findByPrimaryKeyObj1)
        {
            // Catching Throwable means any failure, including a failed cast of position 0 to
            // String, gives the statement back before it is wrapped.
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
            // Unlike the write routines, which wrap only SQLException, any Throwable is wrapped
            // into a ResourceException here.
            throw createResourceException(findByPrimaryKeyObj1, getClass());

        }
        // Reached only after a successful query, with the result set still open when it is handed
        // over.
        return createCCIRecord(theConnection_, theResultSet_);
    }

    /**
     * Same steps as FindByPrimaryKey, but with the FOR UPDATE OF WRAPPERTYPE query; execute
     * reaches it under the name FindByPrimaryKey444Update, case 5.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;
        ResultSet theResultSet_ = null;

        try
        {
            // The locking comes only from the query text; the binding and error handling match the
            // plain lookup.
            thePreparedStatement_ = prepareStatement(theConnection_, FindByPrimaryKeyForUpdateQuery_0);

            // gen source for the MSGID field
            {
                String findByPrimaryKey444UpdateObj0 = (String)input_.get(0);
                if (findByPrimaryKey444UpdateObj0 != null)
                {
                    thePreparedStatement_.setString(1, findByPrimaryKey444UpdateObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // As in every finder, the constant passed to executeQuery must be the one passed to
            // prepareStatement.
            theResultSet_ = executeQuery(theConnection_, thePreparedStatement_, FindByPrimaryKeyForUpdateQuery_0);
        }
        catch (Throwable findByPrimaryKey444UpdateObj1)
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
            // The statement was already returned just above, so only the wrapped exception leaves
            // the method.
            throw createResourceException(findByPrimaryKey444UpdateObj1, getClass());

        }
        return createCCIRecord(theConnection_, theResultSet_);
    }

    /**
     * Key lookup with the repeatable-read form of the locking query, case 6 in execute; otherwise
     * the same as FindByPrimaryKey444Update.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;
        ResultSet theResultSet_ = null;

        try
        {
            thePreparedStatement_ = prepareStatement(theConnection_, FindByPrimaryKeyForUpdateWithRRQuery_0);

            // gen source for the MSGID field
            {
                // The key comes from record position 0, as in every finder here.
                String findByPrimaryKeyForUpdateWithRRObj0 = (String)input_.get(0);
                if (findByPrimaryKeyForUpdateWithRRObj0 != null)
                {
                    thePreparedStatement_.setString(1, findByPrimaryKeyForUpdateWithRRObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // Only the query constant differs from the other finders, and it appears both here and
            // in prepareStatement, so changing one needs the other changed too.
            theResultSet_ = executeQuery(theConnection_, thePreparedStatement_, FindByPrimaryKeyForUpdateWithRRQuery_0);
        }
        catch (Throwable findByPrimaryKeyForUpdateWithRRObj1)
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
            throw createResourceException(findByPrimaryKeyForUpdateWithRRObj1, getClass());

        }
        return createCCIRecord(theConnection_, theResultSet_);
    }

    /**
     * Key lookup with the read-stability form, WITH RS KEEP UPDATE LOCKS, case 7 in execute.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;
        ResultSet theResultSet_ = null;

        try
        {
            thePreparedStatement_ = prepareStatement(theConnection_, FindByPrimaryKeyForUpdateWithRSQuery_0);

            // gen source for the MSGID field
            {
                String findByPrimaryKeyForUpdateWithRSObj0 = (String)input_.get(0);
                if (findByPrimaryKeyForUpdateWithRSObj0 != null)
                {
                    thePreparedStatement_.setString(1, findByPrimaryKeyForUpdateWithRSObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // The result set goes to createCCIRecord as in the other finders; the statement is not
            // returned on this path.
            theResultSet_ = executeQuery(theConnection_, thePreparedStatement_, FindByPrimaryKeyForUpdateWithRSQuery_0);
        }
        catch (Throwable findByPrimaryKeyForUpdateWithRSObj1)
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
            // Failures of any kind are wrapped the same way as in FindByPrimaryKey.
            throw createResourceException(findByPrimaryKeyForUpdateWithRSObj1, getClass());

        }
        return createCCIRecord(theConnection_, theResultSet_);
    }

    /**
     * Finder for case 8; its query text equals FindByPrimaryKeyQuery_0, so it returns the same
     * record for the same MSGID.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec)
            throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;
        ResultSet theResultSet_ = null;

        try
        {
            thePreparedStatement_ = prepareStatement(theConnection_, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);

            // gen source for the MSGID field
            {
                // MSGID from record position 0 is the only input, bound as NULL when missing.
                String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalObj0 = (String)input_.get(0);
                if (findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalObj0 != null)
                {
                    thePreparedStatement_.setString(1, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            theResultSet_ = executeQuery(theConnection_, thePreparedStatement_, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
        }
        catch (Throwable findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalObj1)
        {
            // Same failure handling as the other finders: return the statement, then wrap whatever
            // was thrown.
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
            throw createResourceException(findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalObj1, getClass());

        }
        return createCCIRecord(theConnection_, theResultSet_);
    }

    /**
     * Locking finder for case 9, reached by the name ending in 444Update; its text equals
     * FindByPrimaryKeyForUpdateQuery_0.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(IndexedRecord input_, Object theConnection_,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;
        ResultSet theResultSet_ = null;

        try
        {
            thePreparedStatement_ = prepareStatement(theConnection_, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);

            // gen source for the MSGID field
            {
                String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444UpdateObj0 = (String)input_.get(0);
                if (findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444UpdateObj0 != null)
                {
                    thePreparedStatement_.setString(1, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444UpdateObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // An empty result is not treated as an error here.
            theResultSet_ = executeQuery(theConnection_, thePreparedStatement_, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
        }
        catch (Throwable findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444UpdateObj1)
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
            throw createResourceException(findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444UpdateObj1, getClass());

        }
        return createCCIRecord(theConnection_, theResultSet_);
    }

    /**
     * Finder for case 10: a repeatable-read locking lookup by MSGID with the same text as
     * FindByPrimaryKeyForUpdateWithRRQuery_0.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord input_, Object theConnection_,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;
        ResultSet theResultSet_ = null;

        try
        {
            thePreparedStatement_ = prepareStatement(theConnection_,
                    findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);

            // gen source for the MSGID field
            {
                String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRObj0 = (String)input_.get(0);
                if (findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRObj0 != null)
                {
                    thePreparedStatement_.setString(1, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // The result set is left open and passed on to createCCIRecord below.
            theResultSet_ = executeQuery(theConnection_, thePreparedStatement_, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
        }
        catch (Throwable findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRObj1)
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
            throw createResourceException(findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRObj1, getClass());

        }
        return createCCIRecord(theConnection_, theResultSet_);
    }

    /**
     * Finder for case 11: a read-stability locking lookup by MSGID with the same text as
     * FindByPrimaryKeyForUpdateWithRSQuery_0.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord input_, Object theConnection_,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;
        ResultSet theResultSet_ = null;

        try
        {
            thePreparedStatement_ = prepareStatement(theConnection_,
                    findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);

            // gen source for the MSGID field
            {
                String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSObj0 = (String)input_.get(0);
                if (findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSObj0 != null)
                {
                    thePreparedStatement_.setString(1, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // Binding and execution follow the same pattern as every other finder in this class.
            theResultSet_ = executeQuery(theConnection_, thePreparedStatement_, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
        }
        catch (Throwable findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSObj1)
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
            throw createResourceException(findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSObj1, getClass());

        }
        return createCCIRecord(theConnection_, theResultSet_);
    }

    /**
     * Entry point for every operation. It reads the function name from spec, maps it through
     * functionHash and calls the matching routine with the same record, connection and spec. Only
     * the finders, cases 4 to 11, set output_; writes and checks return null and report failure by
     * throwing ResourceException.
     */
    public Record execute(WSInteractionSpec spec, IndexedRecord input_, Object theConnection_) throws ResourceException
    {
        String functionName_ = spec.getFunctionName();
        // The name must be one registered in the constructor; the lookup is exact and
        // case-sensitive, e.g. "FindByPrimaryKey444Update" maps to 5.
        Integer intKey = (Integer)functionHash.get(functionName_);

        Record output_ = null;

        // Each number registered in the constructor, 0 to 15, has its own case, and there is no
        // default branch.
        switch (intKey.intValue())
        {

        case 0:
            Create(input_, theConnection_, spec);
            break;

        case 1:
            Remove(input_, theConnection_, spec);
            break;

        case 2:
            Store(input_, theConnection_, spec);
            break;

        // Case 3 needs spec to carry the old record that StoreUsingOCC reads for its WRAPPERTYPE
        // check.
        case 3:
            StoreUsingOCC(input_, theConnection_, spec);
            break;

        // Cases 4 to 11 are the only ones whose result becomes the return value.
        case 4:
            output_ = FindByPrimaryKey(input_, theConnection_, spec);
            break;

        case 5:
            output_ = FindByPrimaryKey444Update(input_, theConnection_, spec);
            break;

        case 6:
            output_ = FindByPrimaryKeyForUpdateWithRR(input_, theConnection_, spec);
            break;

        case 7:
            output_ = FindByPrimaryKeyForUpdateWithRS(input_, theConnection_, spec);
            break;

        case 8:
            output_ = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(input_, theConnection_, spec);
            break;

        case 9:
            output_ = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(input_, theConnection_, spec);
            break;

        case 10:
            output_ = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR(input_, theConnection_, spec);
            break;

        case 11:
            output_ = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS(input_, theConnection_, spec);
            break;

        // Cases 12 and 13 take a two-position record, MSGID then the original WRAPPERTYPE, rather
        // than the nine-position row record.
        case 12:
            ReadReadChecking(input_, theConnection_, spec);
            break;

        case 13:
            ReadReadCheckingForUpdate(input_, theConnection_, spec);
            break;

        // Cases 14 and 15 also need spec's changed-field flags, and case 15 its old record.
        case 14:
            PartialStore(input_, theConnection_, spec);
            break;

        case 15:
            PartialStoreUsingOCC(input_, theConnection_, spec);
            break;

        }

        // Null for cases 0 to 3 and 12 to 15; a record for the finders.
        return output_;
    }

    /**
     * Confirms that a row with the given MSGID still has the given WRAPPERTYPE, binding position 0
     * as the key and position 1 as a Boolean encoded 1 or 0. It returns normally when the query
     * yields a row.
     */
    public void ReadReadChecking(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;

        try
        {
            // When no row matches, NoSuchEntityException is raised. SQLExceptions are turned into
            // ResourceException.
            thePreparedStatement_ = prepareStatement(theConnection_, ReadReadQuery_0);

            // gen source for the MSGID field
            {
                String readReadCheckingObj0 = (String)input_.get(0);
                if (readReadCheckingObj0 != null)
                {
                    thePreparedStatement_.setString(1, readReadCheckingObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // gen source for the original WRAPPERTYPE field
            {
                // Position 1 holds the original WRAPPERTYPE here, unlike the row record, where
                // WRAPPERTYPE sits at position 7.
                Object[] originalreadReadCheckingObj1 = new Object[1];
                originalreadReadCheckingObj1[0] = input_.get(1);

                // gen source for the original WRAPPERTYPE field
                {
                    // Must be a non-null Boolean; e.g. false binds 0 and only matches rows whose
                    // WRAPPERTYPE is 0.
                    boolean readReadCheckingObj1 = ((Boolean)originalreadReadCheckingObj1[0]).booleanValue();
                    thePreparedStatement_.setShort(2, (short)(readReadCheckingObj1 ? 1 : 0));
                }
            }
            // Only the first row is looked at; a single match is enough to pass the check.
            ResultSet resultSet = executeQuery(theConnection_, thePreparedStatement_, ReadReadQuery_0);
            // next() returning false means either the key is gone or WRAPPERTYPE changed, and both
            // give the same exception.
            if (!resultSet.next())
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException readReadCheckingObj4)
        {
            throw createResourceException(readReadCheckingObj4, getClass());

        }
        finally
        {
            try
            {
                // Runs on every path, including the NoSuchEntityException one, because that
                // exception is thrown inside the try.
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
        }
    }

    /**
     * Same check as ReadReadChecking, but using ReadReadForUpdateQuery_0, so the matched row is
     * also selected for update with read-stability locks.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;

        try
        {
            // The statement is returned in the finally block straight after the query, and a
            // missing row raises NoSuchEntityException.
            thePreparedStatement_ = prepareStatement(theConnection_, ReadReadForUpdateQuery_0);

            // gen source for the MSGID field
            {
                String readReadCheckingForUpdateObj0 = (String)input_.get(0);
                if (readReadCheckingForUpdateObj0 != null)
                {
                    thePreparedStatement_.setString(1, readReadCheckingForUpdateObj0);
                }
                else
                {
                    thePreparedStatement_.setNull(1, Types.VARCHAR);
                }
            }
            // gen source for the original WRAPPERTYPE field
            {
                Object[] originalreadReadCheckingForUpdateObj1 = new Object[1];
                // Position 1 is the original WRAPPERTYPE, as in ReadReadChecking.
                originalreadReadCheckingForUpdateObj1[0] = input_.get(1);

                // gen source for the original WRAPPERTYPE field
                {
                    // Encoded like every other WRAPPERTYPE binding: true is 1 and false is 0.
                    boolean readReadCheckingForUpdateObj1 = ((Boolean)originalreadReadCheckingForUpdateObj1[0]).booleanValue();
                    thePreparedStatement_.setShort(2, (short)(readReadCheckingForUpdateObj1 ? 1 : 0));
                }
            }
            ResultSet resultSet = executeQuery(theConnection_, thePreparedStatement_, ReadReadForUpdateQuery_0);
            // A missing row means the locking check failed, and it is reported the same way as in
            // the non-locking check.
            if (!resultSet.next())
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException readReadCheckingForUpdateObj4)
        {
            // SQL failures, including any raised while taking the locks, come back wrapped.
            throw createResourceException(readReadCheckingForUpdateObj4, getClass());

        }
        finally
        {
            try
            {
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
        }
    }

    /**
     * Fills updateTemplateList from FailedEventDetailBeanPartialUpdateQueryHelper; the partial
     * stores call this only while the field is still null.
     */
    private void initializeUpdateTemplates() throws ResourceException
    {
        updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns flagged in the spec's changed-field array. The template builds the
     * SQL for that set of flags, then placeholders are bound in a fixed column order, skipping
     * unflagged fields, with the MSGID key always last. If the template yields no query, nothing
     * runs and no exception is raised.
     */
    public void PartialStore(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;

        try
        {
            // The flag array is indexed 0 to 8 and must have at least nine entries. Its order
            // differs from the record order, e.g. flag 4 is WRAPPERTYPE at position 7 and flag 8
            // is EXPIRATIONTIME at position 6.
            boolean[] changedFieldsIndexes_ = spec.getChangedFieldsIndexes();
            // The update templates are loaded on first use.
            if (updateTemplateList == null)
            {
                initializeUpdateTemplates();
            }
            // Only the first template in the list is used.
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
            // The SQL text depends on which flags are set. A null result skips the statement
            // entirely and leaves thePreparedStatement_ null, so the finally block has nothing to
            // return.
            String selectedQuery = template.nativeQuery(changedFieldsIndexes_);
            if ((selectedQuery != null))
            {
                thePreparedStatement_ = prepareStatement(theConnection_, selectedQuery);
                // parmIndex_ counts the placeholders bound so far and only moves on for flagged
                // fields. Example: with only flags 2 and 6 set, PARAMETERS binds 1,
                // CEITRACECONTROL binds 2 and the key binds 3.
                int parmIndex_ = 1;
                {
                    int changedFieldsIndex_ = 1;
                    // Flag 1 is MESSAGE at record position 1; flags 1 to 3 match record positions
                    // one to one.
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the MESSAGE field
                        {
                            byte[] partialStoreObj0 = (byte[])input_.get(1);
                            if (partialStoreObj0 != null)
                            {
                                thePreparedStatement_.setBinaryStream(parmIndex_, new ByteArrayInputStream(partialStoreObj0), partialStoreObj0.length);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.BLOB);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    int changedFieldsIndex_ = 2;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the PARAMETERS field
                        {
                            byte[] partialStoreObj1 = (byte[])input_.get(2);
                            if (partialStoreObj1 != null)
                            {
                                thePreparedStatement_.setBinaryStream(parmIndex_, new ByteArrayInputStream(partialStoreObj1), partialStoreObj1.length);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.BLOB);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    int changedFieldsIndex_ = 3;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the EXCEPTIONDETAIL field
                        {
                            byte[] partialStoreObj2 = (byte[])input_.get(3);
                            if (partialStoreObj2 != null)
                            {
                                thePreparedStatement_.setBinaryStream(parmIndex_, new ByteArrayInputStream(partialStoreObj2), partialStoreObj2.length);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.BLOB);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    // Flag 5 maps to APPLICATIONNAME at record position 4; from here on flag
                    // numbers and record positions differ.
                    int changedFieldsIndex_ = 5;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the APPLICATIONNAME field
                        {
                            String partialStoreObj3 = (String)input_.get(4);
                            if (partialStoreObj3 != null)
                            {
                                thePreparedStatement_.setString(parmIndex_, partialStoreObj3);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.VARCHAR);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    // Flag 6 maps to CEITRACECONTROL at position 5.
                    int changedFieldsIndex_ = 6;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the CEITRACECONTROL field
                        {
                            String partialStoreObj4 = (String)input_.get(5);
                            if (partialStoreObj4 != null)
                            {
                                thePreparedStatement_.setString(parmIndex_, partialStoreObj4);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.VARCHAR);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    // Flag 8 maps to EXPIRATIONTIME at position 6 and is bound before WRAPPERTYPE
                    // even though its flag number is higher.
                    int changedFieldsIndex_ = 8;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the EXPIRATIONTIME field
                        {
                            Timestamp partialStoreObj5 = (Timestamp)input_.get(6);
                            if (partialStoreObj5 != null)
                            {
                                thePreparedStatement_.setTimestamp(parmIndex_, partialStoreObj5);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.TIMESTAMP);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    // Flag 4 maps to WRAPPERTYPE at position 7, encoded 1 or 0. The binding order,
                    // not the flag order, has to match the SET order in the template's query text.
                    int changedFieldsIndex_ = 4;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the WRAPPERTYPE field
                        {
                            boolean partialStoreObj6 = ((Boolean)input_.get(7)).booleanValue();
                            thePreparedStatement_.setShort(parmIndex_, (short)(partialStoreObj6 ? 1 : 0));
                        }
                        ++parmIndex_;
                    }
                }
                {
                    // Flag 7 maps to USERIDENTITY at position 8.
                    int changedFieldsIndex_ = 7;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the USERIDENTITY field
                        {
                            String partialStoreObj7 = (String)input_.get(8);
                            if (partialStoreObj7 != null)
                            {
                                thePreparedStatement_.setString(parmIndex_, partialStoreObj7);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.VARCHAR);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    // Flag 0 is MSGID itself; when it is set, the key column is written in the SET
                    // list as well, just before the WHERE key.
                    int changedFieldsIndex_ = 0;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the MSGID field
                        {
                            String partialStoreObj8 = (String)input_.get(0);
                            if (partialStoreObj8 != null)
                            {
                                thePreparedStatement_.setString(parmIndex_, partialStoreObj8);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.VARCHAR);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                // gen source for the MSGID field
                {
                    // The WHERE key is always bound after every flagged field, from record
                    // position 0, whether flag 0 is set or not.
                    String partialStoreObj9 = (String)input_.get(0);
                    thePreparedStatement_.setString(parmIndex_, partialStoreObj9);
                }
                ++parmIndex_;
                int _rc;
                // A zero count means no row with this MSGID exists.
                _rc = executeUpdate(theConnection_, thePreparedStatement_, selectedQuery);
                if (_rc == 0)
                {
                    throw createResourceException(new NoSuchEntityException(), getClass());
                }
            }
        }
        catch (SQLException partialStoreObj12)
        {
            throw createResourceException(partialStoreObj12, getClass());

        }
        finally
        {
            try
            {
                // Null when the template gave no query, in which case there is nothing to return.
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
        }
    }

    /**
     * A partial update like PartialStore, but with the template's optimistic query, which also
     * compares WRAPPERTYPE with the old record's value. Placeholders follow PartialStore's order,
     * then the MSGID key, then the old WRAPPERTYPE last. A zero count, from a missing key or a
     * changed WRAPPERTYPE, raises NoSuchEntityException.
     */
    public void PartialStoreUsingOCC(IndexedRecord input_, Object theConnection_, WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement thePreparedStatement_ = null;

        try
        {
            // Same nine-flag layout as in PartialStore, e.g. flag 8 is EXPIRATIONTIME.
            boolean[] changedFieldsIndexes_ = spec.getChangedFieldsIndexes();
            // The update templates are loaded on first use.
            if (updateTemplateList == null)
            {
                // Loads the same shared template list as PartialStore if neither has run yet.
                initializeUpdateTemplates();
            }
            RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
            // The old record is read before the query is chosen, so spec must carry one even when
            // the template ends up returning no query.
            IndexedRecord oldRecord = spec.getOldRecord();
            Object[] originalValue = new Object[1];

            // gen source for the WRAPPERTYPE field
            originalValue[0] = oldRecord.get(7);
            // nativeOptimisticQuery gives the text with the extra WRAPPERTYPE condition; a null
            // result skips the update, as in PartialStore.
            String selectedQuery = template.nativeOptimisticQuery(changedFieldsIndexes_);
            if ((selectedQuery != null))
            {
                thePreparedStatement_ = prepareStatement(theConnection_, selectedQuery);
                // Example: with only flag 4 set, the new WRAPPERTYPE binds 1, the key binds 2 and
                // the old WRAPPERTYPE binds 3.
                int parmIndex_ = 1;
                {
                    int changedFieldsIndex_ = 1;
                    // The flagged-field bindings from here to the key repeat PartialStore in the
                    // same order, so both methods must change together if the template's column
                    // order changes.
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the MESSAGE field
                        {
                            byte[] partialStoreUsingOCCObj0 = (byte[])input_.get(1);
                            if (partialStoreUsingOCCObj0 != null)
                            {
                                thePreparedStatement_.setBinaryStream(parmIndex_, new ByteArrayInputStream(partialStoreUsingOCCObj0),
                                                                      partialStoreUsingOCCObj0.length);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.BLOB);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    int changedFieldsIndex_ = 2;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the PARAMETERS field
                        {
                            byte[] partialStoreUsingOCCObj1 = (byte[])input_.get(2);
                            if (partialStoreUsingOCCObj1 != null)
                            {
                                thePreparedStatement_.setBinaryStream(parmIndex_, new ByteArrayInputStream(partialStoreUsingOCCObj1),
                                                                      partialStoreUsingOCCObj1.length);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.BLOB);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    int changedFieldsIndex_ = 3;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the EXCEPTIONDETAIL field
                        {
                            byte[] partialStoreUsingOCCObj2 = (byte[])input_.get(3);
                            if (partialStoreUsingOCCObj2 != null)
                            {
                                thePreparedStatement_.setBinaryStream(parmIndex_, new ByteArrayInputStream(partialStoreUsingOCCObj2),
                                                                      partialStoreUsingOCCObj2.length);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.BLOB);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    int changedFieldsIndex_ = 5;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the APPLICATIONNAME field
                        {
                            String partialStoreUsingOCCObj3 = (String)input_.get(4);
                            if (partialStoreUsingOCCObj3 != null)
                            {
                                thePreparedStatement_.setString(parmIndex_, partialStoreUsingOCCObj3);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.VARCHAR);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    int changedFieldsIndex_ = 6;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the CEITRACECONTROL field
                        {
                            String partialStoreUsingOCCObj4 = (String)input_.get(5);
                            if (partialStoreUsingOCCObj4 != null)
                            {
                                thePreparedStatement_.setString(parmIndex_, partialStoreUsingOCCObj4);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.VARCHAR);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    int changedFieldsIndex_ = 8;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the EXPIRATIONTIME field
                        {
                            Timestamp partialStoreUsingOCCObj5 = (Timestamp)input_.get(6);
                            if (partialStoreUsingOCCObj5 != null)
                            {
                                thePreparedStatement_.setTimestamp(parmIndex_, partialStoreUsingOCCObj5);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.TIMESTAMP);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    // Flag 4 writes the new WRAPPERTYPE; the old value, bound at the end, is
                    // compared with the column's current content.
                    int changedFieldsIndex_ = 4;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the WRAPPERTYPE field
                        {
                            boolean partialStoreUsingOCCObj6 = ((Boolean)input_.get(7)).booleanValue();
                            thePreparedStatement_.setShort(parmIndex_, (short)(partialStoreUsingOCCObj6 ? 1 : 0));
                        }
                        ++parmIndex_;
                    }
                }
                {
                    int changedFieldsIndex_ = 7;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the USERIDENTITY field
                        {
                            String partialStoreUsingOCCObj7 = (String)input_.get(8);
                            if (partialStoreUsingOCCObj7 != null)
                            {
                                thePreparedStatement_.setString(parmIndex_, partialStoreUsingOCCObj7);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.VARCHAR);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                {
                    // When flag 0 is set, MSGID is written in the SET list and then bound again as
                    // the key.
                    int changedFieldsIndex_ = 0;
                    if (changedFieldsIndexes_[changedFieldsIndex_])
                    {
                        // gen source for the MSGID field
                        {
                            String partialStoreUsingOCCObj8 = (String)input_.get(0);
                            if (partialStoreUsingOCCObj8 != null)
                            {
                                thePreparedStatement_.setString(parmIndex_, partialStoreUsingOCCObj8);
                            }
                            else
                            {
                                thePreparedStatement_.setNull(parmIndex_, Types.VARCHAR);
                            }
                        }
                        ++parmIndex_;
                    }
                }
                // gen source for the MSGID field
                {
                    // The key follows all flagged fields and comes before the comparison value.
                    String partialStoreUsingOCCObj9 = (String)input_.get(0);
                    thePreparedStatement_.setString(parmIndex_, partialStoreUsingOCCObj9);
                }
                ++parmIndex_;
                // gen source for the WRAPPERTYPE field
                {
                    // The comparison value comes from the old record's position 7 and is encoded
                    // like the new one, so an unchanged true compares 1 with 1.
                    boolean partialStoreUsingOCCObj10 = ((Boolean)originalValue[0]).booleanValue();
                    thePreparedStatement_.setShort(parmIndex_, (short)(partialStoreUsingOCCObj10 ? 1 : 0));
                }
                ++parmIndex_;
                int _rc;
                _rc = executeUpdate(theConnection_, thePreparedStatement_, selectedQuery);
                // Zero rows covers both a missing key and a WRAPPERTYPE that no longer matches the
                // old record.
                if (_rc == 0)
                {
                    throw createResourceException(new NoSuchEntityException(), getClass());
                }
            }
        }
        catch (SQLException partialStoreUsingOCCObj13)
        {
            throw createResourceException(partialStoreUsingOCCObj13, getClass());

        }
        finally
        {
            try
            {
                // Runs on every outcome; an SQLException from returning the statement is dropped
                // so it does not hide the result of the update.
                if (thePreparedStatement_ != null)
                    returnPreparedStatement(theConnection_, thePreparedStatement_);
            }
            catch (SQLException e)
            {
            }
        }
    }
}
