/*
 * Moves rows of the DB2 table FAILEDEVENTDETAIL to and from positional CCI records, turning each
 * named function into one JDBC statement. A caller passes execute a WSInteractionSpec. The
 * function name is looked up in functionHash and sent to one method, which prepares a fixed SQL
 * string, binds record fields by position, runs it through the inherited executeUpdate or
 * executeQuery, and hands the statement back with returnPreparedStatement. Entity records share
 * one layout: index 0 MSGID, 1–3 byte arrays, 4 a Boolean WRAPPERTYPE written as 1 or 0, 5–7
 * strings, and 8 a timestamp. The optimistic stores compare the old WRAPPERTYPE taken from
 * spec.getOldRecord(), and the partial stores load the updateTemplateList on first use and share
 * it.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V9_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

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

//------------------------------------------------------------------------------
// Class: FailedEventDetailBeanFunctionSet_9e454d17
//------------------------------------------------------------------------------
public class FailedEventDetailBeanFunctionSet_9e454d17
   extends WSResourceAdapterBase
   implements DataAccessFunctionSet
{
   /** Function name-to-int hashtable */
   private HashMap functionHash;
   
   //---------------------------------------------------------------------------
   //  Functions:
   //---------------------------------------------------------------------------
   // -0-  Create
   // -1-  Remove
   // -2-  Store
   // -3-  StoreUsingOCC
   // -4-  FindByPrimaryKey
   // -5-  FindByPrimaryKey444Update
   // -6-  FindByPrimaryKeyForUpdateWithRR
   // -7-  FindByPrimaryKeyForUpdateWithRS
   // -8-  findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local
   // -9-  findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update
   // -10-  findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR
   // -11-  findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS
   // -12-  ReadReadChecking
   // -13-  ReadReadCheckingForUpdate
   // -14-  PartialStore
   // -15-  PartialStoreUsingOCC
   //---------------------------------------------------------------------------
   
   
   //---------------------------------------------------------------------------
   //  SQL Strings:
   //---------------------------------------------------------------------------
   private static String CreateQuery_0 = 
      "INSERT INTO FAILEDEVENTDETAIL (MSGID, MESSAGE, PARAMETERS, " +
      "EXCEPTIONDETAIL, WRAPPERTYPE, APPLICATIONNAME, " +
      "CEITRACECONTROL, USERIDENTITY, EXPIRATIONTIME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
   
   /**
    * Deletes by MSGID alone, so Remove binds only record field 0, as parameter 1.
    */
   private static String RemoveQuery_0 = 
      "DELETE FROM FAILEDEVENTDETAIL  WHERE MSGID = ?";
   
   /**
    * Parameters 1–8 take record fields 1–8 in order. Parameter 9 sets MSGID and parameter 10
    * matches the row, and Store fills both from field 0, so the key column is rewritten with the
    * value it was matched on.
    */
   private static String StoreQuery_0 = 
      "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, " +
      "EXCEPTIONDETAIL = ?, WRAPPERTYPE = ?, APPLICATIONNAME = ?, " +
      "CEITRACECONTROL = ?, USERIDENTITY = ?, EXPIRATIONTIME = ?, " +
      "MSGID = ? WHERE MSGID = ?";
   
   /**
    * Same as StoreQuery_0 plus an eleventh parameter, which makes WRAPPERTYPE the optimistic check
    * column. The row changes only if WRAPPERTYPE still holds the old value; otherwise zero rows
    * are updated.
    */
   private static String StoreOCCQuery_0 = 
      "UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, " +
      "EXCEPTIONDETAIL = ?, WRAPPERTYPE = ?, APPLICATIONNAME = ?, " +
      "CEITRACECONTROL = ?, USERIDENTITY = ?, EXPIRATIONTIME = ?, " +
      "MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";
   
   /**
    * Reads all nine columns in the same order as the record layout, keyed by MSGID, with no
    * isolation or lock clause.
    */
   private static String FindByPrimaryKeyQuery_0 = 
      " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
   
   /**
    * Adds only FOR READ ONLY to the keyed read, with no isolation or lock clause, so it differs
    * from the plain read only in declaring the cursor read-only.
    */
   private static String FindByPrimaryKeyForUpdateQuery_0 = 
      " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
   
   /**
    * Reads the keyed row at repeatable-read isolation (WITH RR) and asks DB2 to use and keep
    * update locks on what it reads, so other writers of that row wait while those locks are held.
    */
   private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = 
      " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   
   /**
    * Same keyed read as the RR form but at read-stability isolation (WITH RS), again keeping
    * update locks on the rows it returns.
    */
   private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = 
      " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   
   /**
    * Same SQL text as FindByPrimaryKeyQuery_0: this relationship finder also selects the row whose
    * MSGID equals the value the caller binds.
    */
   private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 = 
      " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";
   
   /**
    * Same text as FindByPrimaryKeyForUpdateQuery_0: FOR READ ONLY with no lock clause.
    */
   private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 = 
      " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
   
   /**
    * Same text as FindByPrimaryKeyForUpdateWithRRQuery_0, keeping update locks at repeatable-read
    * isolation.
    */
   private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = 
      " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   
   /**
    * Same text as FindByPrimaryKeyForUpdateWithRSQuery_0, keeping update locks at read-stability
    * isolation.
    */
   private static String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = 
      " SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.WRAPPERTYPE, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.USERIDENTITY, T1.EXPIRATIONTIME FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   
   /**
    * Selects the constant 1 instead of columns because the callers only test whether a row with
    * this MSGID and WRAPPERTYPE exists.
    */
   private static String ReadReadQuery_0 = 
      " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";
   
   /**
    * The same existence test, which also keeps update locks at read stability on the matched row.
    */
   private static String ReadReadForUpdateQuery_0 = 
      " SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   
   /**
    * Holds RdbRuntimeUpdateTemplate objects for the partial stores. It stays null until
    * PartialStore or PartialStoreUsingOCC first needs it, and both read only element 0.
    */
   private List updateTemplateList = null;
   
   //---------------------------------------------------------------------------
   // BEGIN: Methods for executing all the JDBC operations (read and update)
   //     required for this Function.
   //---------------------------------------------------------------------------
   
   
   /**
    * Create
    * @exception  ResourceException
    */
   public void Create(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Binds the nine record fields to the nine INSERT markers in record order, field i to
      // parameter i+1, then runs the insert and checks the row count.
      PreparedStatement stmt = null;
      try
      {
         
         // prepareStatement comes from WSResourceAdapterBase, and the same object must later go
         // back through returnPreparedStatement in finally.
         stmt = prepareStatement(connection, CreateQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         // Null strings, byte arrays and timestamps are bound as SQL NULL typed VARCHAR, VARBINARY
         // or TIMESTAMP, so the driver gets a column type even without a value.
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
         // setBytes 1 
         byte[] b1 = (byte[]) record.get(1);
         // MESSAGE, PARAMETERS and EXCEPTIONDETAIL are raw byte arrays; a ClassCastException is
         // thrown if the record holds another type at indexes 1–3.
         if(b1 != null)
         {
            stmt.setBytes(2, b1);
         }
         else
         {
            {
               stmt.setNull(2, Types.VARBINARY);
            }
         }
         
         // setBytes 2 
         byte[] b2 = (byte[]) record.get(2);
         if(b2 != null)
         {
            stmt.setBytes(3, b2);
         }
         else
         {
            {
               stmt.setNull(3, Types.VARBINARY);
            }
         }
         
         // setBytes 3 
         byte[] b3 = (byte[]) record.get(3);
         if(b3 != null)
         {
            stmt.setBytes(4, b3);
         }
         else
         {
            {
               stmt.setNull(4, Types.VARBINARY);
            }
         }
         
         // setBooleanAsShort 4 
         boolean b4 = ((Boolean)record.get(4)).booleanValue();
         // WRAPPERTYPE has no null branch: the Boolean is unboxed and written as 1 for true and 0
         // for false. A null value throws NullPointerException, which the SQLException catch does
         // not wrap, though finally still returns the statement.
         stmt.setShort(5, b4 ? (short)1 : (short)0);
         
         // setString 5 
         String s5 = (String) record.get(5);
         if(s5 != null)
         {
            stmt.setString(6, s5);
         }
         else
         {
            {
               stmt.setNull(6, Types.VARCHAR);
            }
         }
         
         // setString 6 
         String s6 = (String) record.get(6);
         if(s6 != null)
         {
            stmt.setString(7, s6);
         }
         else
         {
            {
               stmt.setNull(7, Types.VARCHAR);
            }
         }
         
         // setString 7 
         String s7 = (String) record.get(7);
         if(s7 != null)
         {
            stmt.setString(8, s7);
         }
         else
         {
            {
               stmt.setNull(8, Types.VARCHAR);
            }
         }
         
         // setTimestamp 8 
         Timestamp ts8 = (Timestamp) record.get(8);
         // EXPIRATIONTIME is the only timestamp column and takes the last marker, parameter 9.
         if(ts8 != null)
         {
            stmt.setTimestamp(9, ts8);
         }
         else
         {
            {
               stmt.setNull(9, Types.TIMESTAMP);
            }
         }
         
                  
         // executeUpdate returns the driver's count of inserted rows; the query text is passed
         // along with the statement.
         int sts = executeUpdate(connection, stmt, CreateQuery_0);
         // An insert that reports zero rows goes through the same NoSuchEntityException path as
         // Remove and Store, so callers handle one error type.
         if (sts == 0)
         {
            throw createResourceException(
               new NoSuchEntityException(), this.getClass());
         }
      }
      catch(SQLException e)
      {
         // Driver errors become a ResourceException built with this class, matching the signature
         // that execute declares.
         throw createResourceException(e, this.getClass());
      }
      finally
      {
         // The statement is handed back on every path. An SQLException while returning it is
         // swallowed so it cannot replace the exception already in flight.
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
            // ignored
         }
      }
   }
  	
   /**
    * Remove
    * @exception  ResourceException
    */
   public void Remove(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Deletes the row whose MSGID equals record field 0; the other record fields are not read.
      PreparedStatement stmt = null;
      try
      {
         
         stmt = prepareStatement(connection, RemoveQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         // A null MSGID is bound as SQL NULL. Under SQL comparison rules, MSGID = NULL matches no
         // row, so the delete reaches the zero-count branch.
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         // The count of deleted rows decides the outcome: zero means the row was not there.
         int sts = executeUpdate(connection, stmt, RemoveQuery_0);
         // Zero rows removed is reported as NoSuchEntityException wrapped in a ResourceException.
         if (sts == 0)
         {
            throw createResourceException(
               new NoSuchEntityException(), this.getClass());
         }
      }
      catch(SQLException e)
      {
         throw createResourceException(e, this.getClass());
      }
      finally
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
            // ignored
         }
      }
   }
  	
   /**
    * Store
    * @exception  ResourceException
    */
   public void Store(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Rewrites every non-key column of the row found by MSGID, plus MSGID itself, from one full
      // entity record.
      PreparedStatement stmt = null;
      try
      {
         
         // StoreQuery_0 puts MSGID last, so the binding below uses different parameter numbers
         // from Create for the same record fields.
         stmt = prepareStatement(connection, StoreQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         // Parameter 9 is the SET MSGID value and parameter 10 is the WHERE key; both are read
         // from field 0.
         if(s0 != null)
         {
            stmt.setString(9, s0);
         }
         else
         {
            {
               stmt.setNull(9, Types.VARCHAR);
            }
         }
         
         // setString 0 
         String s0a = (String) record.get(0);
         // Field 0 is read a second time for the WHERE clause; any change to the key must be made
         // to both bindings together.
         if(s0a != null)
         {
            stmt.setString(10, s0a);
         }
         else
         {
            {
               stmt.setNull(10, Types.VARCHAR);
            }
         }
         
         // setBytes 1 
         byte[] b1 = (byte[]) record.get(1);
         if(b1 != null)
         {
            // Non-key fields 1–8 go to parameters 1–8, one lower than in Create. For example,
            // APPLICATIONNAME, field 5, is parameter 6 in the insert but parameter 5 here.
            stmt.setBytes(1, b1);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARBINARY);
            }
         }
         
         // setBytes 2 
         byte[] b2 = (byte[]) record.get(2);
         if(b2 != null)
         {
            stmt.setBytes(2, b2);
         }
         else
         {
            {
               stmt.setNull(2, Types.VARBINARY);
            }
         }
         
         // setBytes 3 
         byte[] b3 = (byte[]) record.get(3);
         if(b3 != null)
         {
            stmt.setBytes(3, b3);
         }
         else
         {
            {
               stmt.setNull(3, Types.VARBINARY);
            }
         }
         
         // setBooleanAsShort 4 
         boolean b4 = ((Boolean)record.get(4)).booleanValue();
         // WRAPPERTYPE is written as 1 or 0 at parameter 4; a null Boolean throws before the
         // update runs.
         stmt.setShort(4, b4 ? (short)1 : (short)0);
         
         // setString 5 
         String s5 = (String) record.get(5);
         if(s5 != null)
         {
            stmt.setString(5, s5);
         }
         else
         {
            {
               stmt.setNull(5, Types.VARCHAR);
            }
         }
         
         // setString 6 
         String s6 = (String) record.get(6);
         if(s6 != null)
         {
            stmt.setString(6, s6);
         }
         else
         {
            {
               stmt.setNull(6, Types.VARCHAR);
            }
         }
         
         // setString 7 
         String s7 = (String) record.get(7);
         if(s7 != null)
         {
            stmt.setString(7, s7);
         }
         else
         {
            {
               stmt.setNull(7, Types.VARCHAR);
            }
         }
         
         // setTimestamp 8 
         Timestamp ts8 = (Timestamp) record.get(8);
         if(ts8 != null)
         {
            stmt.setTimestamp(8, ts8);
         }
         else
         {
            {
               stmt.setNull(8, Types.TIMESTAMP);
            }
         }
         
                  
         // Runs the full update and returns how many rows matched MSGID.
         int sts = executeUpdate(connection, stmt, StoreQuery_0);
         // Zero updated rows means no row has this MSGID, reported as NoSuchEntityException.
         if (sts == 0)
         {
            throw createResourceException(
               new NoSuchEntityException(), this.getClass());
         }
      }
      catch(SQLException e)
      {
         throw createResourceException(e, this.getClass());
      }
      finally
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
            // ignored
         }
      }
   }
  	
   /**
    * StoreUsingOCC
    * @exception  ResourceException
    */
   public void StoreUsingOCC(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Performs the same full update as Store, but only if WRAPPERTYPE in the database still
      // equals the value in the old record held by the spec.
      PreparedStatement stmt = null;
      try
      {
         
         // Parameters 1–10 are bound exactly as in Store; only parameter 11 is added.
         stmt = prepareStatement(connection, StoreOCCQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            // SET MSGID at parameter 9 and the WHERE key at parameter 10 both come from field 0 of
            // the new record.
            stmt.setString(9, s0);
         }
         else
         {
            {
               stmt.setNull(9, Types.VARCHAR);
            }
         }
         
         // setString 0 
         String s0a = (String) record.get(0);
         if(s0a != null)
         {
            stmt.setString(10, s0a);
         }
         else
         {
            {
               stmt.setNull(10, Types.VARCHAR);
            }
         }
         
         // setBytes 1 
         byte[] b1 = (byte[]) record.get(1);
         if(b1 != null)
         {
            // Fields 1–8 of the new record fill the SET list at parameters 1–8, exactly as in
            // Store.
            stmt.setBytes(1, b1);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARBINARY);
            }
         }
         
         // setBytes 2 
         byte[] b2 = (byte[]) record.get(2);
         if(b2 != null)
         {
            stmt.setBytes(2, b2);
         }
         else
         {
            {
               stmt.setNull(2, Types.VARBINARY);
            }
         }
         
         // setBytes 3 
         byte[] b3 = (byte[]) record.get(3);
         if(b3 != null)
         {
            stmt.setBytes(3, b3);
         }
         else
         {
            {
               stmt.setNull(3, Types.VARBINARY);
            }
         }
         
         // setBooleanAsShort 4 
         boolean b4 = ((Boolean)record.get(4)).booleanValue();
         stmt.setShort(4, b4 ? (short)1 : (short)0);
         
         // setString 5 
         String s5 = (String) record.get(5);
         if(s5 != null)
         {
            stmt.setString(5, s5);
         }
         else
         {
            {
               stmt.setNull(5, Types.VARCHAR);
            }
         }
         
         // setString 6 
         String s6 = (String) record.get(6);
         if(s6 != null)
         {
            stmt.setString(6, s6);
         }
         else
         {
            {
               stmt.setNull(6, Types.VARCHAR);
            }
         }
         
         // setString 7 
         String s7 = (String) record.get(7);
         if(s7 != null)
         {
            stmt.setString(7, s7);
         }
         else
         {
            {
               stmt.setNull(7, Types.VARCHAR);
            }
         }
         
         // setTimestamp 8 
         Timestamp ts8 = (Timestamp) record.get(8);
         if(ts8 != null)
         {
            stmt.setTimestamp(8, ts8);
         }
         else
         {
            {
               stmt.setNull(8, Types.TIMESTAMP);
            }
         }
         
         // setBooleanAsShort old WRAPPERTYPE 
         boolean b9 = ((Boolean)spec.getOldRecord().get(4)).booleanValue();
         // Parameter 11 takes WRAPPERTYPE from the old record, not the new one. For example, old
         // true and new false bind parameter 4 to 0 and parameter 11 to 1. spec.getOldRecord()
         // must return a record whose field 4 is a non-null Boolean.
         stmt.setShort(11, b9 ? (short)1 : (short)0);
         
                  
         // Runs the guarded update; the extra WHERE condition can only narrow the match compared
         // with Store.
         int sts = executeUpdate(connection, stmt, StoreOCCQuery_0);
         // Zero rows covers both a missing MSGID and a WRAPPERTYPE changed since the old record
         // was read; both surface as NoSuchEntityException, and callers cannot tell them apart
         // here.
         if (sts == 0)
         {
            throw createResourceException(
               new NoSuchEntityException(), this.getClass());
         }
      }
      catch(SQLException e)
      {
         throw createResourceException(e, this.getClass());
      }
      finally
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
            // ignored
         }
      }
   }
  	
   /**
    * FindByPrimaryKey
    * @return     Record
    * @exception  ResourceException
    */
   public Record FindByPrimaryKey(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Binds MSGID from field 0, runs the keyed select and hands the open result set to
      // createCCIRecord, whose Record is returned.
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Object tsRec = null;
      try
      {
         
         // Uses the lock-free keyed read.
         stmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         // A null key is bound as SQL NULL, which under SQL comparison rules matches no row.
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         // On success the statement is not returned here: under JDBC, closing a statement also
         // closes its result set, and rs is still read by createCCIRecord.
         rs = executeQuery(connection, stmt, FindByPrimaryKeyQuery_0);
         
      }
      catch(Throwable e)
      {
         // Catching Throwable also wraps runtime failures, such as a ClassCastException from a
         // non-String key, after first giving the statement back.
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
         } 
         // Any failure before the query result exists ends here as a ResourceException.
         throw createResourceException(e, this.getClass());
      }
         
      // Create the records and return the EIS Record
      
      return(createCCIRecord(connection, rs));      
   }
   
   /**
    * FindByPrimaryKey444Update
    * @return     Record
    * @exception  ResourceException
    */
   public Record FindByPrimaryKey444Update(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Same flow as FindByPrimaryKey; only the SQL differs, adding FOR READ ONLY with no lock
      // clause.
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Object tsRec = null;
      try
      {
         
         // The selected query constant is named ForUpdate, while this method is named 444Update;
         // the two are paired by this call.
         stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         // The open result set goes straight on to createCCIRecord, as in the other finders.
         rs = executeQuery(connection, stmt, FindByPrimaryKeyForUpdateQuery_0);
         
      }
      catch(Throwable e)
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
         } 
         throw createResourceException(e, this.getClass());
      }
         
      // Create the records and return the EIS Record
      
      return(createCCIRecord(connection, rs));      
   }
   
   /**
    * FindByPrimaryKeyForUpdateWithRR
    * @return     Record
    * @exception  ResourceException
    */
   public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Same flow as FindByPrimaryKey, but the query asks for repeatable-read isolation and keeps
      // update locks on the row it reads.
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Object tsRec = null;
      try
      {
         
         // Which lock level is taken depends only on the SQL string chosen here; the binding code
         // is identical across the four key finders.
         stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         // The locks are requested by the query itself when it executes, before any row is turned
         // into a Record.
         rs = executeQuery(connection, stmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
         
      }
      catch(Throwable e)
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
         } 
         throw createResourceException(e, this.getClass());
      }
         
      // Create the records and return the EIS Record
      
      return(createCCIRecord(connection, rs));      
   }
   
   /**
    * FindByPrimaryKeyForUpdateWithRS
    * @return     Record
    * @exception  ResourceException
    */
   public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Same flow as FindByPrimaryKey at read-stability isolation, keeping update locks on the row
      // it returns.
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Object tsRec = null;
      try
      {
         
         // The only difference from the RR method is the WITH RS clause in the chosen SQL.
         stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         // As in the other finders, the statement stays open on success so createCCIRecord can
         // read rs.
         rs = executeQuery(connection, stmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
         
      }
      catch(Throwable e)
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
         } 
         throw createResourceException(e, this.getClass());
      }
         
      // Create the records and return the EIS Record
      
      return(createCCIRecord(connection, rs));      
   }
   
   /**
    * findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local
    * @return     Record
    * @exception  ResourceException
    */
   public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Reads by the MSGID in record field 0, using SQL identical to FindByPrimaryKeyQuery_0, and
      // returns what createCCIRecord builds from the result.
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Object tsRec = null;
      try
      {
         
         // This finder and FindByPrimaryKey share their binding and error handling; they differ
         // only in the query constant they name.
         stmt = prepareStatement(connection, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         // Any number of matching rows is passed on; turning them into a Record is left to
         // createCCIRecord.
         rs = executeQuery(connection, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
         
      }
      catch(Throwable e)
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
         } 
         throw createResourceException(e, this.getClass());
      }
         
      // Create the records and return the EIS Record
      
      return(createCCIRecord(connection, rs));      
   }
   
   /**
    * findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update
    * @return     Record
    * @exception  ResourceException
    */
   public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Same as the relationship finder above, using the FOR READ ONLY text with no lock clause.
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Object tsRec = null;
      try
      {
         
         // The ForUpdate query constant is the one bound to this 444Update method.
         stmt = prepareStatement(connection, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         rs = executeQuery(connection, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
         
      }
      catch(Throwable e)
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
         } 
         throw createResourceException(e, this.getClass());
      }
         
      // Create the records and return the EIS Record
      
      return(createCCIRecord(connection, rs));      
   }
   
   /**
    * findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR
    * @return     Record
    * @exception  ResourceException
    */
   public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Relationship finder that keeps update locks at repeatable-read isolation, binding MSGID
      // from field 0 as the others do.
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Object tsRec = null;
      try
      {
         
         // The query text matches FindByPrimaryKeyForUpdateWithRRQuery_0.
         stmt = prepareStatement(connection, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         rs = executeQuery(connection, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
         
      }
      catch(Throwable e)
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
         } 
         throw createResourceException(e, this.getClass());
      }
         
      // Create the records and return the EIS Record
      
      return(createCCIRecord(connection, rs));      
   }
   
   /**
    * findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS
    * @return     Record
    * @exception  ResourceException
    */
   public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Relationship finder that keeps update locks at read stability; otherwise identical to the
      // RR variant.
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Object tsRec = null;
      try
      {
         
         // The query text matches FindByPrimaryKeyForUpdateWithRSQuery_0.
         stmt = prepareStatement(connection, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
                  
         rs = executeQuery(connection, stmt, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
         
      }
      catch(Throwable e)
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
         } 
         throw createResourceException(e, this.getClass());
      }
         
      // Create the records and return the EIS Record
      
      return(createCCIRecord(connection, rs));      
   }
   
   //---------------------------------------------------------------------------
   // END: JDBC operations
   //---------------------------------------------------------------------------
   
   /**
    * Creates FailedEventDetailBeanFunctionSet_9e454d17
    */
   public FailedEventDetailBeanFunctionSet_9e454d17()
   {
      // Each key must equal a function name that arrives in WSInteractionSpec, and each number
      // must match a case label in execute; adding a function means changing both places.
      functionHash = new HashMap(16);
      // Numbers 0–3 name the write operations that return no Record.
      functionHash.put("Create", new Integer(0));
      functionHash.put("Remove", new Integer(1));
      functionHash.put("Store", new Integer(2));
      functionHash.put("StoreUsingOCC", new Integer(3));
      // Numbers 4–11 name the eight finders, the only functions whose result execute returns.
      functionHash.put("FindByPrimaryKey", new Integer(4));
      functionHash.put("FindByPrimaryKey444Update", new Integer(5));
      functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
      functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
      functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local", new Integer(8));
      functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update", new Integer(9));
      functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR", new Integer(10));
      functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS", new Integer(11));
      // Numbers 12–15 name the two existence checks and the two partial stores, defined after
      // execute.
      functionHash.put("ReadReadChecking", new Integer(12));
      functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
      functionHash.put("PartialStore", new Integer(14));
      functionHash.put("PartialStoreUsingOCC", new Integer(15));
   }
   
   /**
    * Method to execute an operation on a data store based on the parameters
    *  encapsulated by a WSInteractionSpec object and return some resultant data.
    * 
    * @param spec The WSInteractionSpec object containing the function name.
    * @param record The input record.
    * @param con The connection to run the operation on.
    * @return      Resultant data if any, otherwise null. 
    * @exception   ResourceException
    */
   public javax.resource.cci.Record execute(WSInteractionSpec spec, 
                                           javax.resource.cci.IndexedRecord record, 
                                           Object con) throws ResourceException       
   {
      // An unknown function name makes functionHash.get return null, so the Integer unboxing that
      // follows throws NullPointerException rather than a ResourceException.
      String functionName = spec.getFunctionName();
      // Stays null for the void operations, cases 0–3 and 12–15, so only the finders give the
      // caller a Record.
      Record resultRecord = null;

      //**********************************************
      //    switch on the function name using jump table
      //**********************************************
      int switchValue = ((Integer)functionHash.get(functionName)).intValue();
      // The integer from functionHash selects exactly one method, and each case passes record, con
      // and spec through unchanged.
      switch (switchValue)
      {
         //****************************************
         //      Create
         //      
         //      Create new row in datastore
         //****************************************
         case  0: 
            // Create expects the full nine-field entity record in insert order.
            Create(record, con, spec);
            break;
            
         //****************************************
         //      Remove
         //      
         //      Delete a row from the datastore.
         //****************************************
         case  1: 
            // Remove reads only field 0 of the record.
            Remove(record, con, spec);
            break;
            
         //****************************************
         //      Store
         //      
         //      Update the row in the datastore.
         //****************************************
         case  2: 
            // Store rewrites every column of the row with the MSGID in field 0.
            Store(record, con, spec);
            break;
            
         //****************************************
         //      StoreUsingOCC
         //      
         //      Update the row in the datastore using
         //      Optimistic Concurrency Control.
         //****************************************
         case  3: 
            // The spec is passed to every method, but only StoreUsingOCC and the two partial
            // stores read it, for the old record or the change flags.
            StoreUsingOCC(record, con, spec);
            break;
            
         //****************************************
         //      FindByPrimaryKey
         //      
         //      Get a row using a primary key. 
         //      Return an EIS Record.
         //****************************************
         case  4: 
            // The finder's Record becomes the return value of execute.
            resultRecord = FindByPrimaryKey(record, con, spec);
            break;
            
         //****************************************
         //      FindByPrimaryKey444Update
         //      
         //      Get a row using a primary key. 
         //      Return an EIS Record.
         //****************************************
         case  5: 
            // This case and the three after it differ from case 4 only in the lock clause of the
            // query.
            resultRecord = FindByPrimaryKey444Update(record, con, spec);
            break;
            
         //****************************************
         //      FindByPrimaryKeyForUpdateWithRR
         //      
         //      Get a row using a primary key. 
         //      Return an EIS Record.
         //****************************************
         case  6: 
            resultRecord = FindByPrimaryKeyForUpdateWithRR(record, con, spec);
            break;
            
         //****************************************
         //      FindByPrimaryKeyForUpdateWithRS
         //      
         //      Get a row using a primary key. 
         //      Return an EIS Record.
         //****************************************
         case  7: 
            resultRecord = FindByPrimaryKeyForUpdateWithRS(record, con, spec);
            break;
            
         //****************************************
         //      findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local
         //****************************************
         case  8: 
            // The four relationship finders, cases 8–11, use the same SQL texts as cases 4–7.
            resultRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(record, con, spec);
            break;
            
         //****************************************
         //      findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update
         //****************************************
         case  9: 
            resultRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(record, con, spec);
            break;
            
         //****************************************
         //      findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR
         //****************************************
         case  10: 
            resultRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR(record, con, spec);
            break;
            
         //****************************************
         //      findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS
         //****************************************
         case  11: 
            resultRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS(record, con, spec);
            break;
            
         //****************************************
         //      ReadReadChecking
         //      
         //      Perform a read-read-checking on primary key.
         //****************************************
         case  12: 
            // ReadReadChecking expects a two-field record of MSGID and WRAPPERTYPE, not the
            // nine-field entity record.
            ReadReadChecking(record, con, spec);
            break;
            
         //****************************************
         //      ReadReadCheckingForUpdate
         //      
         //      Perform a read-read-checking-for-update on primary key.
         //****************************************
         case  13: 
            // The same check as case 12, also taking update locks at read stability.
            ReadReadCheckingForUpdate(record, con, spec);
            break;
            
         //****************************************
         //      PartialStore (return void)
         //      
         //      UPdate the row in the datastore using change indicators.
         //****************************************
         case  14: 
            // PartialStore needs spec.getChangedFieldsIndexes() to choose which columns to update.
            PartialStore(record, con, spec);
            break;
            
         //****************************************
         //      PartialStoreUsingOCC (return void)
         //      
         //      UPdate the row in the datastore using change indicators.
         //****************************************
         case  15: 
            // PartialStoreUsingOCC needs both the change flags and spec.getOldRecord().
            PartialStoreUsingOCC(record, con, spec);
            break;
            
         // Not reached by any name in functionHash, whose values are exactly 0–15; if it were
         // reached, execute would return null.
         default:
            break;
      }
      
      //****************************************
      //      Return resultant EIS Record
      //****************************************
      return resultRecord;
      
   }
   
   /**
    * Read-read-checking on primary key.
    * @exception  ResourceException
    */
   public void ReadReadChecking(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Checks that a row with the given MSGID and WRAPPERTYPE exists, returning normally if it
      // does.
      PreparedStatement stmt = null;
      try
      {
         
         // This record has a different layout from the entity record: field 0 is MSGID and field 1
         // is WRAPPERTYPE as a Boolean. When no row matches, NoSuchEntityException is raised.
         stmt = prepareStatement(connection, ReadReadQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         // The key binding is the same as in the finders: a null MSGID is bound as SQL NULL.
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
            // setBooleanAsShort 1 
            boolean b1 = ((Boolean)record.get(1)).booleanValue();
            // Field 1 of this record is the expected WRAPPERTYPE, written as 1 or 0; a null
            // Boolean throws before the query runs.
            stmt.setShort(2, b1 ? (short)1 : (short)0);
                  
         // execute query
         ResultSet rs = executeQuery(connection, stmt, ReadReadQuery_0);
         // One call to next is enough, because a single matching row proves the row exists with
         // the expected WRAPPERTYPE; the selected constant itself is never read.
         if (!rs.next())
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch(SQLException e)
      {
         // Database errors are wrapped the same way as in the write methods, and the statement is
         // still returned in finally.
         throw createResourceException(e, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
            // ignored
         }
      }
   }
   
   /**
    * Read-read-checking-for-update on primary key.
    * @exception  ResourceException
    */
   public void ReadReadCheckingForUpdate(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // The same two-field record and existence test as ReadReadChecking, but the query also keeps
      // update locks at read stability on the matched row.
      PreparedStatement stmt = null;
      try
      {
         
         // Differs from ReadReadChecking only in the SQL constant it prepares.
         stmt = prepareStatement(connection, ReadReadForUpdateQuery_0);
         
         // If the string identifier is NULL, then set the value in the
         //    database to NULL.
         
         
         // setString 0 
         String s0 = (String) record.get(0);
         if(s0 != null)
         {
            stmt.setString(1, s0);
         }
         else
         {
            {
               stmt.setNull(1, Types.VARCHAR);
            }
         }
         
            // setBooleanAsShort 1 
            boolean b1 = ((Boolean)record.get(1)).booleanValue();
            // WRAPPERTYPE is again record field 1, bound as parameter 2.
            stmt.setShort(2, b1 ? (short)1 : (short)0);
                  
         // execute query
         ResultSet rs = executeQuery(connection, stmt, ReadReadForUpdateQuery_0);
         // A missing row or a different WRAPPERTYPE both lead to NoSuchEntityException.
         if (!rs.next())
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch(SQLException e)
      {
         throw createResourceException(e, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
            // ignored
         }
      }
   }
   
   /**
    * Fills the shared template list. Both partial stores call this only while the list is still
    * null, so later calls reuse the same list.
    */
   private void initializeUpdateTemplates()
      throws ResourceException
   {
      // Call an included class (FailedEventDetailBeanPartialUpdateQueryHelper)
      //  to create RdbRuntimeUpdateTemplate objects.
      updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();
   }
   
   /**
    * Update the row in the datastore using change indicators.
    * @exception  ResourceException
    */
   public void PartialStore(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Updates only the columns flagged in the spec, using SQL built by the first update
      // template, then binds the key and checks the row count.
      PreparedStatement stmt = null;
      try
      {
         // Obtain an array of change indicators that indicate which CMP fields should be
         //  updated. Only fields marked as changed are included in the update.
         boolean[] changedIndexes = spec.getChangedFieldsIndexes();
         
         // Load the RdbRuntimeUpdateTemplate objects on first use.
         if (updateTemplateList == null)
         {
            // Load the templates only on first use; after that the field holds the list for all
            // later partial stores on this instance.
            initializeUpdateTemplates();
         }
         // Element 0 is the only template read; the index is never changed.
         int updateListIndex = 0;
         RdbRuntimeUpdateTemplate updateTemplate = null;
         
         // Get the update template that has the necessary fields for dynamic update
         updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(updateListIndex);
         // The template builds the SQL from the flags. A null result skips the update entirely, so
         // no statement is prepared and none is returned.
         String nativeQuery = updateTemplate.nativeQuery(changedIndexes);
         if (nativeQuery != null)
         {
            // The flag array must have at least nine entries, because indexes 0–8 are read below.
            stmt = prepareStatement(connection, nativeQuery);
            
            // counter for current parameter location
            int currentParam = 1;
            
            // Binding order must follow the column order the template writes: changed fields 1–8
            // ascending, then MSGID if field 0 is flagged, then the WHERE key. For example, with
            // only flags 2 and 8 set, PARAMETERS is parameter 1, EXPIRATIONTIME parameter 2 and
            // the key parameter 3.
            if (changedIndexes[1])
            {
               // setBytes 1 
               byte[] b1 = (byte[]) record.get(1);
               if(b1 != null)
               {
                  stmt.setBytes(currentParam, b1);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARBINARY);
                  }
               }
               // currentParam advances only when a field is bound, so the placeholders stay
               // contiguous whatever the flags are.
               currentParam++;
            }
            
            
            if (changedIndexes[2])
            {
               // setBytes 2 
               byte[] b2 = (byte[]) record.get(2);
               if(b2 != null)
               {
                  stmt.setBytes(currentParam, b2);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARBINARY);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[3])
            {
               // setBytes 3 
               byte[] b3 = (byte[]) record.get(3);
               if(b3 != null)
               {
                  stmt.setBytes(currentParam, b3);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARBINARY);
                  }
               }
               currentParam++;
            }
            
            
            // A flagged WRAPPERTYPE is written as 1 or 0, and an unflagged one is not read, so a
            // null Boolean there only matters when flag 4 is set.
            if (changedIndexes[4])
            {
               // setBooleanAsShort 4 
               boolean b4 = ((Boolean)record.get(4)).booleanValue();
               stmt.setShort(currentParam, b4 ? (short)1 : (short)0);
               currentParam++;
            }
            
            
            if (changedIndexes[5])
            {
               // setString 5 
               String s5 = (String) record.get(5);
               if(s5 != null)
               {
                  stmt.setString(currentParam, s5);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARCHAR);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[6])
            {
               // setString 6 
               String s6 = (String) record.get(6);
               if(s6 != null)
               {
                  stmt.setString(currentParam, s6);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARCHAR);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[7])
            {
               // setString 7 
               String s7 = (String) record.get(7);
               if(s7 != null)
               {
                  stmt.setString(currentParam, s7);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARCHAR);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[8])
            {
               // setTimestamp 8 
               Timestamp ts8 = (Timestamp) record.get(8);
               if(ts8 != null)
               {
                  stmt.setTimestamp(currentParam, ts8);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.TIMESTAMP);
                  }
               }
               currentParam++;
            }
            
            
            // MSGID is the last changed column, matching its place just before the WHERE key in
            // StoreQuery_0.
            if (changedIndexes[0])
            {
               // setString 9 
               String s9 = (String) record.get(0);
               if(s9 != null)
               {
                  stmt.setString(currentParam, s9);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARCHAR);
                  }
               }
               currentParam++;
            }
            
            
            // setString 10 
            String s10 = (String) record.get(0);
            // The WHERE key is always bound from field 0 whatever the flags are, and unlike the
            // other string fields it has no explicit setNull branch.
            stmt.setString(currentParam, s10);
            currentParam++;
            
            // The native query string, not a constant, is passed with the statement because the
            // SQL varies with the flags.
            int sts = executeUpdate(connection, stmt, nativeQuery);
            // Zero rows means no row with this MSGID, reported as NoSuchEntityException as in
            // Store.
            if (sts == 0)
            {
               throw createResourceException(
                  new NoSuchEntityException(), this.getClass());
            }
         }
      }
      catch(SQLException e)
      {
         throw createResourceException(e, this.getClass());
      }
      finally
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
            // ignored
         }
      }
   }
   
   /**
    * Update the row in the datastore using change indicators.
    * @exception  ResourceException
    */
   public void PartialStoreUsingOCC(IndexedRecord record,
      Object connection,
      WSInteractionSpec spec)
      throws ResourceException
   {
      // Partial update guarded by the old WRAPPERTYPE: flagged columns are written only if the row
      // still holds the value taken from spec.getOldRecord().
      PreparedStatement stmt = null;
      try
      {
         // Obtain an array of change indicators that indicate which CMP fields should be
         //  updated. Only fields marked as changed are included in the update.
         boolean[] changedIndexes = spec.getChangedFieldsIndexes();
         
         // Load the RdbRuntimeUpdateTemplate objects on first use.
         if (updateTemplateList == null)
         {
            // Shares the lazily loaded template list with PartialStore.
            initializeUpdateTemplates();
         }
         // Element 0 is again the only template read.
         int updateListIndex = 0;
         RdbRuntimeUpdateTemplate updateTemplate = null;
         
         // Get the update template that has the necessary fields for dynamic update
         updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(updateListIndex);
         
         // Get the old record.
         IndexedRecord oldRec = spec.getOldRecord();
         
         // Only WRAPPERTYPE, field 4 of the old record, is kept, because it is the one column the
         // optimistic SQL compares; it is read before the query is built, even when no SQL
         // results.
         java.lang.Object [] oldFields = null;
         oldFields = new java.lang.Object[1]; 
         // getObject
         oldFields[0] = oldRec.get(4);
         
         // nativeOptimisticQuery builds the guarded SQL from the same flags; a null result skips
         // the update without error.
         String nativeQuery = updateTemplate.nativeOptimisticQuery(changedIndexes);
         if (nativeQuery != null)
         {
            stmt = prepareStatement(connection, nativeQuery);
            
            // counter for current parameter location
            int currentParam = 1;
            
            // The binding order is the same as in PartialStore, with one more value at the end.
            // For example, with only flag 4 set, the new WRAPPERTYPE is parameter 1, the key
            // parameter 2 and the old WRAPPERTYPE parameter 3.
            if (changedIndexes[1])
            {
               // setBytes 1 
               byte[] b1 = (byte[]) record.get(1);
               if(b1 != null)
               {
                  stmt.setBytes(currentParam, b1);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARBINARY);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[2])
            {
               // setBytes 2 
               byte[] b2 = (byte[]) record.get(2);
               if(b2 != null)
               {
                  stmt.setBytes(currentParam, b2);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARBINARY);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[3])
            {
               // setBytes 3 
               byte[] b3 = (byte[]) record.get(3);
               if(b3 != null)
               {
                  stmt.setBytes(currentParam, b3);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARBINARY);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[4])
            {
               // setBooleanAsShort 4 
               boolean b4 = ((Boolean)record.get(4)).booleanValue();
               stmt.setShort(currentParam, b4 ? (short)1 : (short)0);
               currentParam++;
            }
            
            
            if (changedIndexes[5])
            {
               // setString 5 
               String s5 = (String) record.get(5);
               if(s5 != null)
               {
                  stmt.setString(currentParam, s5);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARCHAR);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[6])
            {
               // setString 6 
               String s6 = (String) record.get(6);
               if(s6 != null)
               {
                  stmt.setString(currentParam, s6);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARCHAR);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[7])
            {
               // setString 7 
               String s7 = (String) record.get(7);
               if(s7 != null)
               {
                  stmt.setString(currentParam, s7);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARCHAR);
                  }
               }
               currentParam++;
            }
            
            
            if (changedIndexes[8])
            {
               // setTimestamp 8 
               Timestamp ts8 = (Timestamp) record.get(8);
               if(ts8 != null)
               {
                  stmt.setTimestamp(currentParam, ts8);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.TIMESTAMP);
                  }
               }
               currentParam++;
            }
            
            
            // MSGID, if flagged, is bound after the other changed columns, as in PartialStore.
            if (changedIndexes[0])
            {
               // setString 9 
               String s9 = (String) record.get(0);
               if(s9 != null)
               {
                  stmt.setString(currentParam, s9);
               }
               else
               {
                  {
                     stmt.setNull(currentParam, Types.VARCHAR);
                  }
               }
               currentParam++;
            }
            
            
            // setString 10 
            String s10 = (String) record.get(0);
            // The WHERE key is bound from field 0 every time, just before the old-value check.
            stmt.setString(currentParam, s10);
            currentParam++;
            
            // setBooleanAsShort 11 
            boolean b11 = ((Boolean)oldFields[0]).booleanValue();
            // The old WRAPPERTYPE goes last and must be a non-null Boolean; for example, old true
            // binds 1 here even if the new record sets it to false.
            stmt.setShort(currentParam, b11 ? (short)1 : (short)0);
            currentParam++;
            
            int sts = executeUpdate(connection, stmt, nativeQuery);
            // Zero rows covers both a missing MSGID and a WRAPPERTYPE changed by another writer
            // since the old record was taken.
            if (sts == 0)
            {
               throw createResourceException(
                  new NoSuchEntityException(), this.getClass());
            }
         }
      }
      catch(SQLException e)
      {
         throw createResourceException(e, this.getClass());
      }
      finally
      {
         try
         {
            if(stmt != null) returnPreparedStatement(connection, stmt);
         }
         catch(SQLException sqle)
         {
            // ignored
         }
      }
   }
  	
}
