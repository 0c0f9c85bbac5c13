/*
 * Runs the SQL for rows of the FAILEDEVENTDETAIL table, keyed by MSGID, for a caller that names
 * the operation through the interaction spec. execute looks that name up in functionHash and calls
 * one method. Each method prepares one of the fixed SQL strings, or for the two partial stores a
 * statement text built from changed-field flags, then binds values from the IndexedRecord by
 * position, runs it through the inherited adapter helpers and hands the statement back. A zero row
 * count or an empty result becomes a NoSuchEntityException wrapped in a ResourceException, while
 * finders return a record built from the open result set. The only mutable state is the
 * update-template list, loaded on first use by the partial stores.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.INFORMIX_V94_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Holds the fixed SQL texts and maps operation names to handler methods. Every handler expects the
 * same record layout: 0 MSGID (String), 1 MESSAGE, 2 PARAMETERS, 3 EXCEPTIONDETAIL (byte arrays),
 * 4 APPLICATIONNAME, 5 CEITRACECONTROL (Strings), 6 EXPIRATIONTIME (Timestamp), 7 WRAPPERTYPE
 * (Boolean), 8 USERIDENTITY (String). The read checks are the exception: they use only positions 0
 * and 1.
 */
public class FailedEventDetailBeanFunctionSet_9e454d17 extends WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet {
//Begin private vars

    private HashMap functionHash;

      /**
       * Placeholders 1 to 9 follow record positions 0 to 8 one-for-one, so Create binds record
       * position i to parameter i + 1.
       */
      private static String CreateQuery_0 =
            "INSERT INTO FAILEDEVENTDETAIL (MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
      private static String RemoveQuery_0 =
            "DELETE FROM FAILEDEVENTDETAIL  WHERE MSGID = ?";
      /**
       * MSGID appears twice, once as the ninth SET value and once as the tenth placeholder in the
       * WHERE clause; Store binds both from record position 0, so the key keeps its value.
       */
      private static String StoreQuery_0 =
            "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ?";
      /**
       * Same as StoreQuery_0 plus an eleventh placeholder on WRAPPERTYPE, so the update only
       * matches a row whose WRAPPERTYPE still equals the value the caller read earlier.
       */
      private static String StoreOCCQuery_0 =
            "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";
      private static String FindByPrimaryKeyQuery_0 =
            " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
      /**
       * Same columns and key match as FindByPrimaryKeyQuery_0, with FOR UPDATE added so the
       * database locks the selected row for the rest of the transaction.
       */
      private static String FindByPrimaryKeyForUpdateQuery_0 =
            " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE ";
      /**
       * Identical text to FindByPrimaryKeyQuery_0; the match is on MSGID, so at most one row per
       * key comes back.
       */
      private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 =
            " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
      private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 =
            " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE ";
      /**
       * Selects a constant rather than columns, because the caller only needs to know whether a
       * row with this MSGID and WRAPPERTYPE still exists.
       */
      private static String ReadReadQuery_0 =
            " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";
      private static String ReadReadForUpdateQuery_0 =
            " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ? FOR UPDATE ";
      /**
       * Partial-update templates; null until the first PartialStore or PartialStoreUsingOCC call
       * loads them through initializeUpdateTemplates, then reused by later calls on this instance.
       */
      private java.util.List updateTemplateList = null;
//End private vars
//Begin standard access intents functionset methods

    public void Create(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Inserts one row from a full record. A null reference value is bound as SQL NULL of the
        // column's JDBC type, so a missing message or timestamp still produces a complete insert.
        PreparedStatement stmt = null;
        try
        {
            stmt = prepareStatement(conHandle, CreateQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(1, msgId);
             else stmt.setNull(1, java.sql.Types.VARCHAR);
            byte[] message = (byte[]) inputRec.get(1);
            if (message != null) 
                stmt.setBytes(2, message);
             else stmt.setNull(2, java.sql.Types.BINARY);
            byte[] parameters = (byte[]) inputRec.get(2);
            if (parameters != null) 
                stmt.setBytes(3, parameters);
             else stmt.setNull(3, java.sql.Types.BINARY);
            byte[] exceptionDetail = (byte[]) inputRec.get(3);
            if (exceptionDetail != null) 
                stmt.setBytes(4, exceptionDetail);
             else stmt.setNull(4, java.sql.Types.BINARY);
            String applicationName = (String) inputRec.get(4);
            if (applicationName != null) 
                stmt.setString(5, applicationName);
             else stmt.setNull(5, java.sql.Types.VARCHAR);
            String ceiTraceControl = (String) inputRec.get(5);
            if (ceiTraceControl != null) 
                stmt.setString(6, ceiTraceControl);
             else stmt.setNull(6, java.sql.Types.VARCHAR);
            java.sql.Timestamp expirationTime = (java.sql.Timestamp) inputRec.get(6);
            if (expirationTime != null) 
                stmt.setTimestamp(7, expirationTime);
             else stmt.setNull(7, java.sql.Types.TIMESTAMP);
            // WRAPPERTYPE is stored as a short, 1 for true and 0 for false. A null Boolean at
            // position 7 throws NullPointerException, which is not an SQLException; it leaves the
            // method unwrapped after the finally block returns the statement.
            stmt.setShort(8, ((Boolean) inputRec.get(7)).booleanValue() ? (short)1 : (short)0);
            String userIdentity = (String) inputRec.get(8);
            if (userIdentity != null) 
                stmt.setString(9, userIdentity);
             else stmt.setNull(9, java.sql.Types.VARCHAR);

            // An insert that reports zero rows is treated like a missing entity, so the caller
            // always receives a ResourceException rather than a silent no-op.
            int insertCount = executeUpdate(conHandle, stmt, CreateQuery_0);
            if (insertCount == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        catch (SQLException e)
        {
            throw createResourceException(e, this.getClass());
        }
        finally
        {
            // The statement goes back through returnPreparedStatement whether the work succeeded
            // or failed. An SQLException from that return is dropped so it cannot hide the result
            // or the exception already thrown.
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
        }
    }

    public void Remove(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Deletes the row whose MSGID equals record position 0. Only that position is read, so the
        // record may carry just the key.
        PreparedStatement stmt = null;
        try
        {
            stmt = prepareStatement(conHandle, RemoveQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(1, msgId);
             else stmt.setNull(1, java.sql.Types.VARCHAR);

            // Zero deleted rows means no row had this key. For example, a second Remove for the
            // same MSGID finds nothing and throws the wrapped NoSuchEntityException.
            int deleteCount = executeUpdate(conHandle, stmt, RemoveQuery_0);
            if (deleteCount == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        catch (SQLException e)
        {
            throw createResourceException(e, this.getClass());
        }
        finally
        {
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
        }
    }

    public void Store(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Rewrites every non-key column of the row matched by MSGID. There is no version check
        // here; the last writer wins.
        PreparedStatement stmt = null;
        try
        {
            stmt = prepareStatement(conHandle, StoreQuery_0);
            // Parameters 9 and 10 both take record position 0, the SET value for MSGID and the
            // WHERE key, so the key column is written back unchanged.
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(9, msgId);
             else stmt.setNull(9, java.sql.Types.VARCHAR);
            String whereMsgId = (String) inputRec.get(0);
            if (whereMsgId != null) 
                stmt.setString(10, whereMsgId);
             else stmt.setNull(10, java.sql.Types.VARCHAR);
            // Record positions 1 to 8 map to placeholders 1 to 8 here, one lower than in Create,
            // because the SET list starts at MESSAGE rather than MSGID.
            byte[] message = (byte[]) inputRec.get(1);
            if (message != null) 
                stmt.setBytes(1, message);
             else stmt.setNull(1, java.sql.Types.BINARY);
            byte[] parameters = (byte[]) inputRec.get(2);
            if (parameters != null) 
                stmt.setBytes(2, parameters);
             else stmt.setNull(2, java.sql.Types.BINARY);
            byte[] exceptionDetail = (byte[]) inputRec.get(3);
            if (exceptionDetail != null) 
                stmt.setBytes(3, exceptionDetail);
             else stmt.setNull(3, java.sql.Types.BINARY);
            String applicationName = (String) inputRec.get(4);
            if (applicationName != null) 
                stmt.setString(4, applicationName);
             else stmt.setNull(4, java.sql.Types.VARCHAR);
            String ceiTraceControl = (String) inputRec.get(5);
            if (ceiTraceControl != null) 
                stmt.setString(5, ceiTraceControl);
             else stmt.setNull(5, java.sql.Types.VARCHAR);
            java.sql.Timestamp expirationTime = (java.sql.Timestamp) inputRec.get(6);
            if (expirationTime != null) 
                stmt.setTimestamp(6, expirationTime);
             else stmt.setNull(6, java.sql.Types.TIMESTAMP);
            stmt.setShort(7, ((Boolean) inputRec.get(7)).booleanValue() ? (short)1 : (short)0);
            String userIdentity = (String) inputRec.get(8);
            if (userIdentity != null) 
                stmt.setString(8, userIdentity);
             else stmt.setNull(8, java.sql.Types.VARCHAR);

            // Zero updated rows means no row with this MSGID exists, which is reported the same
            // way as in Remove.
            int updateCount = executeUpdate(conHandle, stmt, StoreQuery_0);
            if (updateCount == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        catch (SQLException e)
        {
            throw createResourceException(e, this.getClass());
        }
        finally
        {
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
        }
    }

    public void StoreUsingOCC(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Writes the same values as Store but binds an eleventh parameter from the spec's old
        // record. The update only applies if WRAPPERTYPE is still what the caller saw, and the old
        // record must be present with a Boolean at position 7.
        PreparedStatement stmt = null;
        try
        {
            stmt = prepareStatement(conHandle, StoreOCCQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(9, msgId);
             else stmt.setNull(9, java.sql.Types.VARCHAR);
            String whereMsgId = (String) inputRec.get(0);
            if (whereMsgId != null) 
                stmt.setString(10, whereMsgId);
             else stmt.setNull(10, java.sql.Types.VARCHAR);
            byte[] message = (byte[]) inputRec.get(1);
            if (message != null) 
                stmt.setBytes(1, message);
             else stmt.setNull(1, java.sql.Types.BINARY);
            byte[] parameters = (byte[]) inputRec.get(2);
            if (parameters != null) 
                stmt.setBytes(2, parameters);
             else stmt.setNull(2, java.sql.Types.BINARY);
            byte[] exceptionDetail = (byte[]) inputRec.get(3);
            if (exceptionDetail != null) 
                stmt.setBytes(3, exceptionDetail);
             else stmt.setNull(3, java.sql.Types.BINARY);
            String applicationName = (String) inputRec.get(4);
            if (applicationName != null) 
                stmt.setString(4, applicationName);
             else stmt.setNull(4, java.sql.Types.VARCHAR);
            String ceiTraceControl = (String) inputRec.get(5);
            if (ceiTraceControl != null) 
                stmt.setString(5, ceiTraceControl);
             else stmt.setNull(5, java.sql.Types.VARCHAR);
            java.sql.Timestamp expirationTime = (java.sql.Timestamp) inputRec.get(6);
            if (expirationTime != null) 
                stmt.setTimestamp(6, expirationTime);
             else stmt.setNull(6, java.sql.Types.TIMESTAMP);
            stmt.setShort(7, ((Boolean) inputRec.get(7)).booleanValue() ? (short)1 : (short)0);
            String userIdentity = (String) inputRec.get(8);
            if (userIdentity != null) 
                stmt.setString(8, userIdentity);
             else stmt.setNull(8, java.sql.Types.VARCHAR);
            // old WRAPPERTYPE value for the optimistic check
            stmt.setShort(11, ((Boolean) spec.getOldRecord().get(7)).booleanValue() ? (short)1 : (short)0);

            // Zero updated rows covers two cases: the row was deleted, or its WRAPPERTYPE no
            // longer matches the old value. Both reach the caller as the same wrapped
            // NoSuchEntityException.
            int updateCount = executeUpdate(conHandle, stmt, StoreOCCQuery_0);
            if (updateCount == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        catch (SQLException e)
        {
            throw createResourceException(e, this.getClass());
        }
        finally
        {
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
        }
    }

    public Record FindByPrimaryKey(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Looks up a row by MSGID and returns it as a CCI record. An empty result is not treated
        // as an error here.
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = prepareStatement(conHandle, FindByPrimaryKeyQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(1, msgId);
             else stmt.setNull(1, java.sql.Types.VARCHAR);

            // On success the statement is not returned, because the open result set built from it
            // is handed to createCCIRecord.
            rs = executeQuery(conHandle, stmt, FindByPrimaryKeyQuery_0);
        }
        catch (java.lang.Throwable t)
        {
            // Catching Throwable means any failure, including a ClassCastException from a wrongly
            // typed key, hands the statement back and reaches the caller wrapped in a
            // ResourceException.
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conHandle, rs);
    }

    public Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Same lookup as FindByPrimaryKey, but through the FOR UPDATE query, so the matched row
        // stays locked until the transaction ends.
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = prepareStatement(conHandle, FindByPrimaryKeyForUpdateQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(1, msgId);
             else stmt.setNull(1, java.sql.Types.VARCHAR);

            rs = executeQuery(conHandle, stmt, FindByPrimaryKeyForUpdateQuery_0);
        }
        catch (java.lang.Throwable t)
        {
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conHandle, rs);
    }

    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Runs the same MSGID lookup under this finder's name and follows the same statement and
        // result-set handling as FindByPrimaryKey.
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = prepareStatement(conHandle, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(1, msgId);
             else stmt.setNull(1, java.sql.Types.VARCHAR);

            rs = executeQuery(conHandle, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
        }
        catch (java.lang.Throwable t)
        {
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conHandle, rs);
    }

    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Locking counterpart of the finder above; it uses the FOR UPDATE text and otherwise
        // behaves the same way.
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = prepareStatement(conHandle, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(1, msgId);
             else stmt.setNull(1, java.sql.Types.VARCHAR);

            rs = executeQuery(conHandle, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
        }
        catch (java.lang.Throwable t)
        {
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conHandle, rs);
    }

   public FailedEventDetailBeanFunctionSet_9e454d17()
   {
       // Registers twelve names with case numbers 0 to 11. Each number must match its branch in
       // execute's switch, or a name will run the wrong method.
       functionHash = new HashMap(12);
       functionHash.put("Create" , new Integer(0));
       functionHash.put("Remove" , new Integer(1));
       functionHash.put("Store" , new Integer(2));
       functionHash.put("StoreUsingOCC" , new Integer(3));
       functionHash.put("FindByPrimaryKey" , new Integer(4));
       functionHash.put("FindByPrimaryKey444Update" , new Integer(5));
       functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local" , new Integer(6));
       functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update" , new Integer(7));
       functionHash.put("ReadReadChecking" , new Integer(8));
       functionHash.put("ReadReadCheckingForUpdate" , new Integer(9));
       functionHash.put("PartialStore" , new Integer(10));
       functionHash.put("PartialStoreUsingOCC" , new Integer(11));
   }

   /**
    * Dispatches one operation. The function name in the spec selects the handler, the record
    * supplies the bound values and the handle is passed through to each statement helper.
    */
   public Record execute(WSInteractionSpec spec, IndexedRecord obj ,
         Object handle) throws ResourceException {
      String functionName = spec.getFunctionName();
      // A name missing from functionHash makes get return null, and unboxing it throws
      // NullPointerException before any SQL runs.
      int ordinal = ((Integer) functionHash.get(functionName)).intValue();
      // Only the four finder branches set rc; every write and check branch leaves it null, so
      // callers get null from those operations.
      Record rc = null;
      switch (ordinal) {
      case 0:
         Create(obj , handle, spec);
         break;
      case 1:
         Remove(obj , handle, spec);
         break;
      case 2:
         Store(obj , handle, spec);
         break;
      case 3:
         StoreUsingOCC(obj , handle, spec);
         break;
      case 4:
         rc = FindByPrimaryKey(obj , handle, spec);
         break;
      case 5:
         rc = FindByPrimaryKey444Update(obj , handle, spec);
         break;
      case 6:
         rc = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(obj , handle, spec);
         break;
      case 7:
         rc = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(obj , handle, spec);
         break;
      case 8:
         ReadReadChecking(obj , handle, spec);
         break;
      case 9:
         ReadReadCheckingForUpdate(obj , handle, spec);
         break;
      case 10:
         PartialStore(obj , handle, spec);
         break;
      case 11:
         PartialStoreUsingOCC(obj , handle, spec);
         break;
      }
      return rc;
   }

//End standard access intents functionset methods
//Begin read read access intent functionset methods

    public void ReadReadChecking(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Confirms that the row with this MSGID still has the WRAPPERTYPE the caller read. This
        // record uses a two-field layout: position 0 is the key and position 1 is the Boolean.
        PreparedStatement stmt = null;
        try
        {
            stmt = prepareStatement(conHandle, ReadReadQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(1, msgId);
             else stmt.setNull(1, java.sql.Types.VARCHAR);
            // The Boolean is turned into 1 or 0 to match how the write methods store WRAPPERTYPE.
            // For example, true is compared against a stored 1.
            stmt.setShort(2, ((Boolean) inputRec.get(1)).booleanValue() ? (short)1 : (short)0);

            // A missing row, or one whose WRAPPERTYPE changed, is reported as
            // NoSuchEntityException.
            ResultSet rs = executeQuery(conHandle, stmt, ReadReadQuery_0);
            if (!rs.next())
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        catch (SQLException e)
        {
            throw createResourceException(e, this.getClass());
        }
        finally
        {
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
        }
    }

    public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord inputRec , Object conHandle, WSInteractionSpec spec) throws ResourceException {
        // Same check as ReadReadChecking, but the FOR UPDATE query also locks the row it finds.
        PreparedStatement stmt = null;
        try
        {
            stmt = prepareStatement(conHandle, ReadReadForUpdateQuery_0);
            String msgId = (String) inputRec.get(0);
            if (msgId != null) 
                stmt.setString(1, msgId);
             else stmt.setNull(1, java.sql.Types.VARCHAR);
            // Position 1 holds the expected WRAPPERTYPE, as in ReadReadChecking. A null value
            // there throws NullPointerException rather than a wrapped exception.
            stmt.setShort(2, ((Boolean) inputRec.get(1)).booleanValue() ? (short)1 : (short)0);

            ResultSet rs = executeQuery(conHandle, stmt, ReadReadForUpdateQuery_0);
            // An empty result means the row is gone or its WRAPPERTYPE differs; either case gives
            // NoSuchEntityException.
            if (!rs.next())
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        catch (SQLException e)
        {
            throw createResourceException(e, this.getClass());
        }
        finally
        {
            try
            {
                if ( stmt != null )
                    returnPreparedStatement(conHandle, stmt);
            }
            catch (SQLException ignored)
            {
                // nothing to do
            }
        }
    }
//End read read access intent functionset methods

	private void initializeUpdateTemplates()
	    throws ResourceException
	{
	    // Replaces the list with whatever the helper returns. Both partial stores call this only
	    // while the field is null and then read entry 0.
	    updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper
	        .getUpdateTemplates();
	}

    public void PartialStore(IndexedRecord inputRec, Object conHandle, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement stmt = null;
        try
        {
            // The flag positions do not all match record positions. Flags 1, 2, 3, 0 and 7 guard
            // the fields at those record positions, but flag 5 guards record 4, flag 6 guards
            // record 5, flag 8 guards record 6 and flag 4 guards record 7.
            boolean[] changedIndexes = spec.getChangedFieldsIndexes();
            if (updateTemplateList == null)
                initializeUpdateTemplates();
            RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList
                .get(0);
            // When the template returns null, no statement is prepared or run and the method
            // returns normally.
            String query = updateTemplate
                .nativeQuery(changedIndexes);
            if (query != null)
            {
                stmt = prepareStatement(conHandle, query);
                // JDBC parameters are numbered from 1. numFilled moves forward only for flagged
                // fields, so each value lands in the next free placeholder.
                int numFilled = 1;
                // The flags are checked in the order 1, 2, 3, 5, 6, 8, 4, 7, 0, which must match
                // the order of SET columns in the text that nativeQuery builds. Changing either
                // side shifts every later parameter.
                if (changedIndexes[1])
                {
                    byte[] message = (byte[]) inputRec.get(1);
                    if (message != null) 
                        stmt.setBytes(numFilled, message);
                     else stmt.setNull(numFilled, java.sql.Types.BINARY);
                    numFilled++;
                }
                if (changedIndexes[2])
                {
                    byte[] parameters = (byte[]) inputRec.get(2);
                    if (parameters != null) 
                        stmt.setBytes(numFilled, parameters);
                     else stmt.setNull(numFilled, java.sql.Types.BINARY);
                    numFilled++;
                }
                if (changedIndexes[3])
                {
                    byte[] exceptionDetail = (byte[]) inputRec.get(3);
                    if (exceptionDetail != null) 
                        stmt.setBytes(numFilled, exceptionDetail);
                     else stmt.setNull(numFilled, java.sql.Types.BINARY);
                    numFilled++;
                }
                // Flag 5 guards the APPLICATIONNAME value at record position 4.
                if (changedIndexes[5])
                {
                    String applicationName = (String) inputRec.get(4);
                    if (applicationName != null) 
                        stmt.setString(numFilled, applicationName);
                     else stmt.setNull(numFilled , java.sql.Types.VARCHAR);
                    numFilled++;
                }
                if (changedIndexes[6])
                {
                    String ceiTraceControl = (String) inputRec.get(5);
                    if (ceiTraceControl != null) 
                        stmt.setString(numFilled, ceiTraceControl);
                     else stmt.setNull(numFilled , java.sql.Types.VARCHAR);
                    numFilled++;
                }
                // Flag 8 guards the expiration timestamp at record position 6.
                if (changedIndexes[8])
                {
                    java.sql.Timestamp expirationTime = (java.sql.Timestamp) inputRec.get(6);
                    if (expirationTime != null) 
                        stmt.setTimestamp(numFilled, expirationTime);
                     else stmt.setNull(numFilled , java.sql.Types.TIMESTAMP);
                    numFilled++;
                }
                // Flag 4 guards the Boolean at record position 7, stored as 1 or 0.
                if (changedIndexes[4])
                {
                    stmt.setShort(numFilled, ((Boolean) inputRec.get(7)).booleanValue() ? (short)1 : (short)0);
                    numFilled++;
                }
                if (changedIndexes[7])
                {
                    String userIdentity = (String) inputRec.get(8);
                    if (userIdentity != null) 
                        stmt.setString(numFilled, userIdentity);
                     else stmt.setNull(numFilled , java.sql.Types.VARCHAR);
                    numFilled++;
                }
                // When the key itself is flagged, its value is bound as a SET value before the
                // WHERE key. Worked example: with only flags 1 and 6 set, MESSAGE goes to 1,
                // CEITRACECONTROL to 2 and the key to 3.
                if (changedIndexes[0])
                {
                    String msgId = (String) inputRec.get(0);
                    if (msgId != null) 
                        stmt.setString(numFilled, msgId);
                     else stmt.setNull(numFilled , java.sql.Types.VARCHAR);
                    numFilled++;
                }
                // The WHERE key always takes the parameter after the last SET value.
                stmt.setString(numFilled, (String) inputRec.get(0));
                numFilled++;

                // Zero updated rows means no row with this MSGID exists, reported as
                // NoSuchEntityException.
                int updateCount = executeUpdate(conHandle, stmt, query);
                if (updateCount == 0)
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        }
        catch (SQLException e)
        {
            throw createResourceException(e, this.getClass());
        }
        finally
        {
            try {
                if ( stmt != null ){
                    returnPreparedStatement(conHandle, stmt);
                }
            } catch (SQLException ignored) {
                // nothing to do
            }
        }
    }

    public void PartialStoreUsingOCC(IndexedRecord inputRec, Object conHandle, WSInteractionSpec spec)
        throws ResourceException {
    PreparedStatement stmt = null;
    try
    {
      boolean[] changedIndexes = spec.getChangedFieldsIndexes();
      if (updateTemplateList == null)
        initializeUpdateTemplates();
      RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList
        .get(0);
      // The old record must be present, and its position 7 is read before the template is
      // consulted. A missing old record therefore fails even when no update would run.
      IndexedRecord oldRecord = spec.getOldRecord();
      // old WRAPPERTYPE value for the optimistic check
      Object[] prev = new Object[1];
      prev[0] = oldRecord.get(7);
      // nativeOptimisticQuery is expected to end with an extra WRAPPERTYPE condition after the
      // key. A null return skips all database work, just as in PartialStore.
      String query = updateTemplate
        .nativeOptimisticQuery(changedIndexes);
      if (query != null)
      {
        stmt = prepareStatement(conHandle,
          query);
        int numFilled = 1;
        // The flag-to-record mapping and binding order are the same as in PartialStore and must
        // follow the optimistic query's SET order.
        if (changedIndexes[1])
        {
          byte[] message = (byte[]) inputRec.get(1);
          if (message != null)
            stmt.setBytes(numFilled, message);
          else
            stmt.setNull(numFilled, java.sql.Types.BINARY);
          numFilled++;
        }
        if (changedIndexes[2])
        {
          byte[] parameters = (byte[]) inputRec.get(2);
          if (parameters != null)
            stmt.setBytes(numFilled, parameters);
          else
            stmt.setNull(numFilled, java.sql.Types.BINARY);
          numFilled++;
        }
        if (changedIndexes[3])
        {
          byte[] exceptionDetail = (byte[]) inputRec.get(3);
          if (exceptionDetail != null)
            stmt.setBytes(numFilled, exceptionDetail);
          else
            stmt.setNull(numFilled, java.sql.Types.BINARY);
          numFilled++;
        }
        if (changedIndexes[5])
        {
          String applicationName = (String) inputRec.get(4);
          if (applicationName != null)
            stmt.setString(numFilled, applicationName);
          else
            stmt.setNull(numFilled, java.sql.Types.VARCHAR);
          numFilled++;
        }
        if (changedIndexes[6])
        {
          String ceiTraceControl = (String) inputRec.get(5);
          if (ceiTraceControl != null)
            stmt.setString(numFilled, ceiTraceControl);
          else
            stmt.setNull(numFilled, java.sql.Types.VARCHAR);
          numFilled++;
        }
        if (changedIndexes[8])
        {
          java.sql.Timestamp expirationTime = (java.sql.Timestamp) inputRec.get(6);
          if (expirationTime != null)
            stmt.setTimestamp(numFilled, expirationTime);
          else
            stmt.setNull(numFilled, java.sql.Types.TIMESTAMP);
          numFilled++;
        }
        if (changedIndexes[4])
        {
          stmt.setShort(numFilled, ((Boolean) inputRec.get(7)).booleanValue() ? (short)1 : (short)0);
          numFilled++;
        }
        if (changedIndexes[7])
        {
          String userIdentity = (String) inputRec.get(8);
          if (userIdentity != null)
            stmt.setString(numFilled, userIdentity);
          else
            stmt.setNull(numFilled, java.sql.Types.VARCHAR);
          numFilled++;
        }
        if (changedIndexes[0])
        {
          String msgId = (String) inputRec.get(0);
          if (msgId != null)
            stmt.setString(numFilled, msgId);
          else
            stmt.setNull(numFilled, java.sql.Types.VARCHAR);
          numFilled++;
        }
        // The key and the old WRAPPERTYPE take the last two parameters. Worked example: with only
        // flag 2 set, PARAMETERS goes to 1, the key to 2 and the old WRAPPERTYPE to 3.
        stmt.setString(numFilled, (String) inputRec.get(0));
        numFilled++;
        stmt.setShort(numFilled, ((Boolean) prev[0]).booleanValue() ? (short)1 : (short)0);
        numFilled++;
        // Zero rows means the row is missing or its WRAPPERTYPE changed; both give the same
        // wrapped NoSuchEntityException.
        int updateCount = executeUpdate(conHandle, stmt, query);
        if (updateCount == 0)
          throw createResourceException(new NoSuchEntityException(), this.getClass());
      }
    }
    catch (SQLException e)
    {
      // Only SQLException is wrapped here. A ClassCastException or NullPointerException from the
      // record values passes through unwrapped after the finally block returns the statement.
      throw createResourceException(e, this.getClass());
    }
    finally
    {
      try {
        if ( stmt != null ){
          returnPreparedStatement(conHandle, stmt);
        }
      }
      catch (SQLException ignored) {
        // nothing to do
      }
    }
  }
}
