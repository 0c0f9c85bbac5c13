/*
 * Runs the SQL Server persistence operations for the FAILEDEVENTMESSAGE table, where each row is
 * keyed by MSGID and holds a binary JSERVICEMESSAGE column. The entry point is execute: it looks
 * up the interaction spec's function name in functionHash and dispatches to one method. Each
 * method prepares one statement through the inherited base class, binds values from the input
 * IndexedRecord, runs it and hands the statement back. In that record, slot 0 is the String key
 * and slot 1 is the byte array payload. Writes that touch zero rows become a wrapped
 * NoSuchEntityException, and finders return a Record built from the open result set. The
 * partial-store methods build their SQL at run time from a template list that is loaded lazily
 * from FailedEventMessageBeanPartialUpdateQueryHelper and reused by later calls on the same
 * instance.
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

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Extends the resource adapter base for its statement helpers (prepareStatement, executeUpdate,
 * executeQuery, returnPreparedStatement, createResourceException, createCCIRecord) and implements
 * DataAccessFunctionSet, whose entry point here is execute.
 */
public class FailedEventMessageBeanFunctionSet_21bd9b8d
    extends WSResourceAdapterBase
    implements DataAccessFunctionSet
{

    /**
     * Maps each function name that execute accepts to its switch case, 0 through 11; it is filled
     * once in the constructor and only read afterwards.
     */
    private HashMap functionHash;


    /**
     * The column order, MSGID then JSERVICEMESSAGE, matches record slots 0 and 1 as Create binds
     * them.
     */
    private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";

    private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";

    /**
     * Parameters run SET payload (1), SET key (2), WHERE key (3); Store fills 2 and 3 from the
     * same record slot.
     */
    private static String StoreQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";

    /**
     * Same text as StoreQuery_0, so StoreUsingOCC matches the row on MSGID alone, just as Store
     * does.
     */
    private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";

    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

    /**
     * UPDLOCK and ROWLOCK are SQL Server table hints that take an update lock on just the matched
     * row, held until the transaction ends, so no other writer can change the row in between.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ?";

    /**
     * Same text as FindByPrimaryKeyQuery_0: the inverse-key lookup also filters on MSGID.
     */
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ?";

    /**
     * Selects a constant 1 per matching row, so only whether a row exists matters, not its
     * columns.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ?";



    // update templates that are required for performing partial updates
    private List updateTemplateList = null;

    /**
     * Inserts one row from the record. A null slot binds SQL NULL of the column's type instead of
     * calling the typed setter. An insert count of zero is reported as a wrapped
     * NoSuchEntityException, any SQLException is wrapped as a ResourceException, and the statement
     * is handed back in finally whether or not the insert worked.
     */
    public void Create(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        // ps stays null if prepareStatement throws, which is why the finally block checks it
        // before handing it back.
        PreparedStatement ps = null;

        try {



            ps = (PreparedStatement) prepareStatement(actualConn, CreateQuery_0);


            // A slot that is not a String throws ClassCastException, which the SQLException catch
            // below does not wrap.
            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
            // Slot 1 must hold a byte array; the null branch uses VARBINARY so the NULL matches
            // the binary column type.
            byte[] jServiceMessage = (byte[]) inputRecord.get(1);
            if (jServiceMessage != null) {
                ps.setBytes(2, jServiceMessage);
            } else {
                ps.setNull(2, java.sql.Types.VARBINARY);
            }


            if (executeUpdate(actualConn, ps, CreateQuery_0) == 0)
            {
               throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {

            // An error while handing back the statement is swallowed, so it cannot replace an
            // exception already leaving the try block.
            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);

            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Deletes the row whose MSGID equals record slot 0; if zero rows are deleted, the caller gets
     * a wrapped NoSuchEntityException.
     */
    public void Remove(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;

        try {



            ps = (PreparedStatement) prepareStatement(actualConn, RemoveQuery_0);


            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }


            if (executeUpdate(actualConn, ps, RemoveQuery_0) == 0)
            {
                 throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {

            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);

            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Rewrites both columns of the row found by the key in slot 0, binding the parameters out of
     * order to match StoreQuery_0's placeholders.
     */
    public void Store(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;

        try {



            ps = (PreparedStatement) prepareStatement(actualConn, StoreQuery_0);

            // =======================================================================================
            // Set parameter  at position 2 related to field  with columnName  msgId

            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(2, msgId);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }

            // =======================================================================================

            // =======================================================================================
            // Set parameter  at position 3 related to field  with columnName  msgId

            String msgId_WHERE = (String) inputRecord.get(0);
            // Read again from slot 0, so the WHERE value always equals the SET value for MSGID and
            // a Store cannot change a row's key.
            if (msgId_WHERE != null) {
                ps.setString(3, msgId_WHERE);
            } else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }

            // =======================================================================================

            // =======================================================================================
            // Set parameter  at position 1 related to field  with columnName  jServiceMessage

            byte[] jServiceMessage = (byte[]) inputRecord.get(1);
            if (jServiceMessage != null) {
            ps.setBytes(1, jServiceMessage);
            } else {
                ps.setNull(1, java.sql.Types.VARBINARY);
            }

            // =======================================================================================


            if (executeUpdate(actualConn, ps, StoreQuery_0) == 0)
            {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {

            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);

            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Binds exactly as Store does, and the SQL text is identical, so no column other than MSGID
     * takes part in matching the row.
     */
    public void StoreUsingOCC(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;

        try {



            ps = (PreparedStatement) prepareStatement(actualConn, StoreOCCQuery_0);

            // =======================================================================================
            // Set parameter  at position 2 related to field  with columnName  msgId

            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(2, msgId);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }

            // =======================================================================================

            // =======================================================================================
            // Set parameter  at position 3 related to field  with columnName  msgId

            String msgId_WHERE = (String) inputRecord.get(0);
            if (msgId_WHERE != null) {
                ps.setString(3, msgId_WHERE);
            } else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }

            // =======================================================================================

            // =======================================================================================
            // Set parameter  at position 1 related to field  with columnName  jServiceMessage

            byte[] jServiceMessage = (byte[]) inputRecord.get(1);
            if (jServiceMessage != null) {
            ps.setBytes(1, jServiceMessage);
            } else {
                ps.setNull(1, java.sql.Types.VARBINARY);
            }


            // =======================================================================================

            interactionSpec.getOldRecord();

            if (executeUpdate(actualConn, ps, StoreOCCQuery_0) == 0)
            {
               throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {

            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);

            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Runs the key lookup and returns the Record that createCCIRecord builds from the live result
     * set. Unlike the write methods, it hands the statement back only on failure. The catch takes
     * Throwable, so runtime errors such as a wrong slot type are also wrapped as
     * ResourceException.
     */
    public Record FindByPrimaryKey(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {



            ps = (PreparedStatement) prepareStatement(actualConn, FindByPrimaryKeyQuery_0);


            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(actualConn, ps, FindByPrimaryKeyQuery_0);
        } catch (Throwable t) {
            // the statement stays open on success, as the result set still uses it
            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);
            } catch (SQLException ex) {

            }
            throw createResourceException(t, this.getClass());
        }

        return createCCIRecord(actualConn, rs);
    }

    /**
     * Same flow as FindByPrimaryKey but uses the locking query, so the row it reads stays
     * update-locked for the rest of the transaction.
     */
    public Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {



            ps = (PreparedStatement) prepareStatement(actualConn, FindByPrimaryKeyForUpdateQuery_0);


            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(actualConn, ps, FindByPrimaryKeyForUpdateQuery_0);
        } catch (Throwable t) {
            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);
            } catch (SQLException ex) {

            }
            throw createResourceException(t, this.getClass());
        }

        return createCCIRecord(actualConn, rs);
    }

    /**
     * Looks up by MSGID with the same SQL as FindByPrimaryKey; slot 0 is its only input.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {



            ps = (PreparedStatement) prepareStatement(actualConn, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);


            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(actualConn, ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
        } catch (Throwable t) {
            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);
            } catch (SQLException ex) {

            }
            throw createResourceException(t, this.getClass());
        }

        return createCCIRecord(actualConn, rs);
    }

    /**
     * Locking form of the inverse-key lookup, using the same UPDLOCK and ROWLOCK text as
     * FindByPrimaryKey444Update.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {



            ps = (PreparedStatement) prepareStatement(actualConn, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);


            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(actualConn, ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
        } catch (Throwable t) {
            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);
            } catch (SQLException ex) {

            }
            throw createResourceException(t, this.getClass());
        }

        return createCCIRecord(actualConn, rs);
    }


    /**
     * Registers the twelve function names that execute accepts. The numbers must match its case
     * labels, so adding an operation means changing both places.
     */
    public FailedEventMessageBeanFunctionSet_21bd9b8d()
    {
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
     }

    /**
     * Returns the found Record only for the finder cases 4 to 7; every other case leaves
     * actualRecord null. For example, a spec naming "Remove" maps to 1, runs Remove and returns
     * null.
     */
    public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object actualConn)
  	throws ResourceException
       	{
           int functionSelector;
       	    String functionName = interactionSpec.getFunctionName();
       	    Record actualRecord = null;

           // A name missing from functionHash yields null here, and unboxing that null throws
           // NullPointerException before the switch is reached.
           functionSelector = ((Integer)functionHash.get(functionName)).intValue();
       	    switch (functionSelector)
       	    {
       		  case 0: {
       			    this.Create(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 1: {
       			    this.Remove(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 2: {
       			    this.Store(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 3: {
       			    this.StoreUsingOCC(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 4: {
       			    actualRecord = this.FindByPrimaryKey(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 5: {
       			    actualRecord = this.FindByPrimaryKey444Update(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 6: {
       			    actualRecord = this.findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 7: {
       			    actualRecord = this.findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 8: {
       			    this.ReadReadChecking(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 9: {
       			    this.ReadReadCheckingForUpdate(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 10: {
       			    this.PartialStore(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  case 11: {
       			    this.PartialStoreUsingOCC(inputRecord, actualConn, interactionSpec);
       			    break;
       			}
       		  default: break;
       	     }
       	    return actualRecord;
       	} //execute

    /**
     * Confirms that the keyed row still exists without reading its columns. It returns nothing and
     * signals a missing row only by throwing.
     */
    public void ReadReadChecking(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;

        try {



            ps = (PreparedStatement) prepareStatement(actualConn, ReadReadQuery_0);


            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }


            // A missing row raises NoSuchEntityException, and so does a failing statement.
            ResultSet rs = executeQuery(actualConn, ps, ReadReadQuery_0);
            // next() returning false means zero rows matched. The exception is raised inside the
            // try, so the finally block still hands back the statement.
            if (!rs.next()) {
               throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {

            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);

            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Locking form of ReadReadChecking: besides checking that the row exists, the UPDLOCK hint
     * keeps it update-locked until the transaction ends.
     */
    public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;

        try {



            ps = (PreparedStatement) prepareStatement(actualConn, ReadReadForUpdateQuery_0);


            String msgId = (String) inputRecord.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }


            ResultSet rs = executeQuery(actualConn, ps, ReadReadForUpdateQuery_0);
            if (!rs.next()) {
               throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {

            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);

            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Loads the partial-update template list from the helper; both partial-store methods call this
     * on first use, and later calls reuse the list.
     */
    private void initializeUpdateTemplates() throws ResourceException
    {
        updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Writes only the columns the interaction spec reports as changed. The boolean array is
     * indexed like the record (0 msgId, 1 jServiceMessage). The template turns it into SQL, and
     * the parameters are then bound in the template's column order, followed by the key for the
     * WHERE clause.
     */
    public void PartialStore(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;

        try {

             boolean[] fieldMap = interactionSpec.getChangedFieldsIndexes();

             if(updateTemplateList == null) {
                 initializeUpdateTemplates();
             }

             // The helper builds a list holding a single template, so index 0 is its only entry.
             RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);

             String partialUpdateSQL = updateTemplate.nativeQuery(fieldMap);

             // nothing to update
             if(partialUpdateSQL == null) {
                 // Returns before any statement is prepared, so ps stays null and finally has
                 // nothing to hand back.
                 return;
             }


            ps = (PreparedStatement) prepareStatement(actualConn, partialUpdateSQL);

            // Each bound column advances the index. Example: fieldMap {false, true} binds the
            // payload at 1 and the WHERE key at 2; {true, true} binds the payload at 1, the key at
            // 2 and the WHERE key at 3.
            int paramIndex = 1;

            // JSERVICEMESSAGE comes first in the helper's paramList, so its flag is checked before
            // the key's, even though its record index is higher.
            if(fieldMap[1]) {
                byte[] jServiceMessage = (byte[]) inputRecord.get(1);
                if (jServiceMessage != null) {
                ps.setBytes(paramIndex , jServiceMessage);
                } else {
                    ps.setNull(paramIndex , java.sql.Types.VARBINARY);
                }
                ++paramIndex;
            }

            if(fieldMap[0]) {
                String msgId = (String) inputRecord.get(0);
                if (msgId != null) {
                    ps.setString(paramIndex , msgId);
                 } else {
                    ps.setNull(paramIndex , java.sql.Types.VARCHAR);
                }
                ++paramIndex;
            }

            {
                // Always bound last from record slot 0, whichever flags are set.
                String msgId_WHERE = (String) inputRecord.get(0);
                ps.setString(paramIndex, msgId_WHERE);

                ++paramIndex;
            }


            // A zero count means no row carried this key, which is reported like the full-store
            // case.
            if (executeUpdate(actualConn, ps, partialUpdateSQL) == 0)
            {
               throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {

            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);

            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Same steps as PartialStore, with the same binding order. Its SQL also comes from template 0,
     * whose WHERE part in the helper filters on MSGID only.
     */
    public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object actualConn, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;

        try {

             boolean[] fieldMap = interactionSpec.getChangedFieldsIndexes();

             // Same lazy check as PartialStore; whichever of the two runs first loads the list for
             // both.
             if(updateTemplateList == null) {
                 initializeUpdateTemplates();
             }

             RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);

             String partialUpdateSQL = updateTemplate.nativeQuery(fieldMap);

             // nothing to update
             if(partialUpdateSQL == null) {
                 return;
             }


            ps = (PreparedStatement) prepareStatement(actualConn, partialUpdateSQL);

            int paramIndex = 1;

            if(fieldMap[1]) {
                byte[] jServiceMessage = (byte[]) inputRecord.get(1);
                if (jServiceMessage != null) {
                ps.setBytes(paramIndex , jServiceMessage);
                } else {
                    ps.setNull(paramIndex , java.sql.Types.VARBINARY);
                }
                ++paramIndex;
            }

            if(fieldMap[0]) {
                String msgId = (String) inputRecord.get(0);
                if (msgId != null) {
                    ps.setString(paramIndex , msgId);
                 } else {
                    ps.setNull(paramIndex , java.sql.Types.VARCHAR);
                }
                ++paramIndex;
            }


            {
                String msgId_WHERE = (String) inputRecord.get(0);
                ps.setString(paramIndex, msgId_WHERE);

                ++paramIndex;
            }


            // As in PartialStore, zero rows updated is turned into a wrapped
            // NoSuchEntityException.
            if (executeUpdate(actualConn, ps, partialUpdateSQL) == 0)
            {
               throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {

            try {
                if (ps != null)
                    returnPreparedStatement(actualConn, ps);

            } catch (SQLException ex) {
            }
        }
    }

}
