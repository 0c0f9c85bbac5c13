/*
 * Maps named persistence operations on the FAILEDEVENTMESSAGE table to JDBC statements, with MSGID
 * as the key and JSERVICEMESSAGE as a binary column. execute looks up the spec's function name in
 * functionHash and calls the matching method, passing the same record, connection and spec along.
 * Each method reads MSGID from index 0 of the input record and the message bytes from index 1. It
 * binds them into a prepared statement and runs it through the inherited helpers, wrapping SQL
 * failures with createResourceException. Finders return a record built from the result set; the
 * other methods return nothing and report a missing row as a wrapped NoSuchEntityException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V9_1.RdbRuntimeUpdateTemplate;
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
 * prepareStatement, executeUpdate, executeQuery, returnPreparedStatement, createCCIRecord and
 * createResourceException are not defined in this class, so they come from the
 * WSResourceAdapterBase superclass chain.
 */
public class FailedEventMessageBeanFunctionSet_21bd9b8d extends WSResourceAdapterBase implements DataAccessFunctionSet
{



  /**
   * Write statements. Each method binds MSGID with setString and the message with setBytes, and
   * falls back to setNull with VARCHAR or VARBINARY when the record value is null.
   */
  private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)"; 
  private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?"; 
  /**
   * Store and StoreUsingOCC bind index 0 of the record to both the second and third placeholders,
   * so MSGID is set to the value it is matched on. The OCC text is identical to the plain one, so
   * both run the same update.
   */
  private static String StoreQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?"; 
  private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?"; 
  /**
   * Primary-key lookups. The variants differ only in their trailing DB2 clause; the RR and RS
   * forms ask DB2 to keep update locks on what they read.
   */
  private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
  private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
  private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  /**
   * The inverse-key finder queries have the same text as the primary-key ones, so for a given
   * MSGID both finder families select the same row.
   */
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  /**
   * The existence checks select the constant 1 instead of columns, because ReadReadChecking only
   * tests whether any row comes back.
   */
  private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
  private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  /**
   * Update templates for the partial stores. The field stays null until the first PartialStore or
   * PartialStoreUsingOCC call fills it, and this instance reuses the list afterwards.
   */
  private List updateTemplateList = null; 

  /**
   * Maps each function name to the case number that execute switches on; the constructor fills it
   * once.
   */
  private HashMap functionHash;

  

  /**
   * Inserts one row from the record, taking the key from index 0 and the message bytes from index
   * 1. An insert count of zero is reported as a ResourceException wrapping NoSuchEntityException.
   * Any SQLException is wrapped through createResourceException.
   */
  public void Create(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

      PreparedStatement p_stmt = null;

      try

      {

         // If this call throws, p_stmt stays null and the finally block skips returning it.
         p_stmt = prepareStatement(conn,CreateQuery_0); 

	/**
	 * msgId
	 */
         { 
        // A value at index 0 that is not a String throws ClassCastException here. The SQLException
        // handler does not catch it, but the finally block still returns the statement.
        String Create_MSGID = (String)in.get(0);

         if(Create_MSGID != null)
         {
            p_stmt.setString(1,Create_MSGID);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
	/**
	 * JServiceMessage
	 */
         } 
        byte[] Create_JSERVICEMESSAGE = (byte[])in.get(1);

         if(Create_JSERVICEMESSAGE != null)
         {
         p_stmt.setBytes(2,Create_JSERVICEMESSAGE);
         }
         else
         {
            p_stmt.setNull(2, Types.VARBINARY);
         }

         // Zero rows inserted is treated as a missing entity, not as success.
         int updateCount = executeUpdate(conn,p_stmt,CreateQuery_0);

         if (updateCount == 0)

         {

           throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

         }

      }

      catch (SQLException e)

      {

        throw createResourceException(e, this.getClass());

      }

      finally

      {

        // Errors raised while handing back the statement are swallowed. They cannot replace an
        // exception already propagating, and they cannot turn a completed insert into a failure.
        try

        {

          if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

        }

        catch (SQLException e) {}           

      }         

  }

  

  /**
   * Deletes the row whose MSGID equals index 0 of the record. A null key is bound as SQL NULL, and
   * MSGID = NULL matches no row, so that call ends in NoSuchEntityException.
   */
  public void Remove(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

      PreparedStatement p_stmt = null;

      try

      {

         p_stmt = prepareStatement(conn,RemoveQuery_0); 

	/**
	 * msgId
	 */
         { 
        String Remove_MSGID = (String)in.get(0);

         if(Remove_MSGID != null)
         {
            p_stmt.setString(1,Remove_MSGID);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

         // A delete count of zero means no row had that key, which is reported as
         // NoSuchEntityException.
         int updateCount = executeUpdate(conn,p_stmt,RemoveQuery_0);

         if (updateCount == 0)

         {

           throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

         }

      }

      catch (SQLException e)

      {

        throw createResourceException(e, this.getClass());

      }

      finally

      {

        try

        {

          if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

        }

        catch (SQLException e) {}           

      }         

  }

  

  /**
   * Rewrites the message bytes of the row with the record's MSGID. Placeholders are bound out of
   * record order: placeholder 1 gets the bytes from index 1, while 2 and 3 both get index 0. For a
   * record {"m1", b} the statement runs as SET JSERVICEMESSAGE = b, MSGID = 'm1' WHERE MSGID =
   * 'm1', so the key itself stays the same.
   */
  public void Store(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

      PreparedStatement p_stmt = null;

      try

      {

         p_stmt = prepareStatement(conn,StoreQuery_0); 

	/**
	 * msgId
	 */
         { 
        String Store_MSGID_set = (String)in.get(0);

         if(Store_MSGID_set != null)
         {
            p_stmt.setString(2,Store_MSGID_set);
         }
         else
         {
            p_stmt.setNull(2, Types.VARCHAR);
         }

        // Index 0 is read a second time for the WHERE placeholder, giving the same value as the
        // SET placeholder.
        String Store_MSGID_where = (String)in.get(0);

         if(Store_MSGID_where != null)
         {
            p_stmt.setString(3,Store_MSGID_where);
         }
         else
         {
            p_stmt.setNull(3, Types.VARCHAR);
         }
	/**
	 * JServiceMessage
	 */
         } 
        byte[] Store_JSERVICEMESSAGE = (byte[])in.get(1);

         if(Store_JSERVICEMESSAGE != null)
         {
         p_stmt.setBytes(1,Store_JSERVICEMESSAGE);
         }
         else
         {
            p_stmt.setNull(1, Types.VARBINARY);
         }

         int updateCount = executeUpdate(conn,p_stmt,StoreQuery_0);

         // If no row has the key, the update count is zero and the call reports
         // NoSuchEntityException.
         if (updateCount == 0)

         {

           throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

         }

      }

      catch (SQLException e)

      {

        throw createResourceException(e, this.getClass());

      }

      finally

      {

        try

        {

          if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

        }

        catch (SQLException e) {}           

      }         

  }

  

  /**
   * Uses the same placeholder layout and the same zero-count rule as Store, running
   * StoreOCCQuery_0 instead.
   */
  public void StoreUsingOCC(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

      PreparedStatement p_stmt = null;

      try

      {

         p_stmt = prepareStatement(conn,StoreOCCQuery_0); 

	/**
	 * msgId
	 */
         { 
        String StoreOCC_MSGID_set = (String)in.get(0);

         if(StoreOCC_MSGID_set != null)
         {
            p_stmt.setString(2,StoreOCC_MSGID_set);
         }
         else
         {
            p_stmt.setNull(2, Types.VARCHAR);
         }

        String StoreOCC_MSGID_where = (String)in.get(0);

         if(StoreOCC_MSGID_where != null)
         {
            p_stmt.setString(3,StoreOCC_MSGID_where);
         }
         else
         {
            p_stmt.setNull(3, Types.VARCHAR);
         }
	/**
	 * JServiceMessage
	 */
         } 
        byte[] StoreOCC_JSERVICEMESSAGE = (byte[])in.get(1);

         if(StoreOCC_JSERVICEMESSAGE != null)
         {
         p_stmt.setBytes(1,StoreOCC_JSERVICEMESSAGE);
         }
         else
         {
            p_stmt.setNull(1, Types.VARBINARY);
         }

	spec.getOldRecord();

         int updateCount = executeUpdate(conn,p_stmt,StoreOCCQuery_0);

         if (updateCount == 0)

         {

           throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

         }

      }

      catch (SQLException e)

      {

        throw createResourceException(e, this.getClass());

      }

      finally

      {

        try

        {

          if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

        }

        catch (SQLException e) {}           

      }         

  }

  

  /**
   * Runs the lookup and hands the open result set to createCCIRecord, which builds the returned
   * record. The statement is given back to the connection only when something fails. On success it
   * is left alone and its result set is passed on.
   */
  public Record FindByPrimaryKey(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

    PreparedStatement p_stmt = null;

    ResultSet rs = null;


    try

    {

      p_stmt = prepareStatement(conn,FindByPrimaryKeyQuery_0); 

	/**
	 * msgId
	 */
     

         { 
        String FindByPrimaryKey_MSGID_p = (String)in.get(0);

         if(FindByPrimaryKey_MSGID_p != null)
         {
            p_stmt.setString(1,FindByPrimaryKey_MSGID_p);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

      rs = executeQuery(conn,p_stmt,FindByPrimaryKeyQuery_0 );


    }

     catch (Throwable e)

     {	

       // Because the handler catches Throwable, runtime errors such as a ClassCastException from a
       // non-String key are also wrapped, after the statement is given back.
       try

       {

         if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

       }

       catch (SQLException ignored) {}
         throw createResourceException(e, this.getClass()); 

     }

     // Reached only after the query has run. Whether a missing row yields an empty record is
     // decided by createCCIRecord.
     return createCCIRecord(conn,rs);

   } 

   /**
    * Same steps as FindByPrimaryKey, run with FindByPrimaryKeyForUpdateQuery_0. execute reaches
    * this method under the name FindByPrimaryKey444Update.
    */
   public Record FindByPrimaryKey444Update(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

   {

    PreparedStatement p_stmt = null;

    ResultSet rs = null;


    try

    {

      p_stmt = prepareStatement(conn,FindByPrimaryKeyForUpdateQuery_0); 

	/**
	 * msgId
	 */
     

         { 
        String FindByPrimaryKey444Update_MSGID_p = (String)in.get(0);

         if(FindByPrimaryKey444Update_MSGID_p != null)
         {
            p_stmt.setString(1,FindByPrimaryKey444Update_MSGID_p);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

      rs = executeQuery(conn,p_stmt,FindByPrimaryKeyForUpdateQuery_0 );


    }

     catch (Throwable e)

     {	

       try

       {

         if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

       }

       catch (SQLException ignored) {}
         throw createResourceException(e, this.getClass()); 

     }

     return createCCIRecord(conn,rs);

   } 

   /**
    * Same steps as FindByPrimaryKey, but the query ends with the RR clause, asking DB2 to read
    * with repeatable read and keep update locks on the row.
    */
   public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

   {

    PreparedStatement p_stmt = null;

    ResultSet rs = null;


    try

    {

      p_stmt = prepareStatement(conn,FindByPrimaryKeyForUpdateWithRRQuery_0); 

	/**
	 * msgId
	 */
     

         { 
        String FindByPrimaryKeyForUpdateWithRR_MSGID_p = (String)in.get(0);

         if(FindByPrimaryKeyForUpdateWithRR_MSGID_p != null)
         {
            p_stmt.setString(1,FindByPrimaryKeyForUpdateWithRR_MSGID_p);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

      rs = executeQuery(conn,p_stmt,FindByPrimaryKeyForUpdateWithRRQuery_0 );


    }

     catch (Throwable e)

     {	

       try

       {

         if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

       }

       catch (SQLException ignored) {}
         throw createResourceException(e, this.getClass()); 

     }

     return createCCIRecord(conn,rs);

   } 

   /**
    * Same steps as FindByPrimaryKey, but the query ends with the RS clause, asking DB2 to read
    * with read stability and keep update locks on the row.
    */
   public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

   {

    PreparedStatement p_stmt = null;

    ResultSet rs = null;


    try

    {

      p_stmt = prepareStatement(conn,FindByPrimaryKeyForUpdateWithRSQuery_0); 

	/**
	 * msgId
	 */
     

         { 
        String FindByPrimaryKeyForUpdateWithRS_MSGID_p = (String)in.get(0);

         if(FindByPrimaryKeyForUpdateWithRS_MSGID_p != null)
         {
            p_stmt.setString(1,FindByPrimaryKeyForUpdateWithRS_MSGID_p);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

      rs = executeQuery(conn,p_stmt,FindByPrimaryKeyForUpdateWithRSQuery_0 );


    }

     catch (Throwable e)

     {	

       try

       {

         if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

       }

       catch (SQLException ignored) {}
         throw createResourceException(e, this.getClass()); 

     }

     return createCCIRecord(conn,rs);

   } 

   /**
    * Inverse-key finder. Its query text equals FindByPrimaryKeyQuery_0, so it returns the row
    * whose MSGID matches index 0, and it releases the statement only on failure.
    */
   public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

   {

    PreparedStatement p_stmt = null;

    ResultSet rs = null;


    try

    {

      p_stmt = prepareStatement(conn,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0); 

	/**
	 * msgId
	 */
     

         { 
        String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_MSGID_p = (String)in.get(0);

         if(findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_MSGID_p != null)
         {
            p_stmt.setString(1,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_MSGID_p);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

      rs = executeQuery(conn,p_stmt,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 );


    }

     catch (Throwable e)

     {	

       try

       {

         if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

       }

       catch (SQLException ignored) {}
         throw createResourceException(e, this.getClass()); 

     }

     return createCCIRecord(conn,rs);

   } 

   /**
    * Same steps as the inverse-key finder above, using the query that ends in FOR READ ONLY.
    */
   public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

   {

    PreparedStatement p_stmt = null;

    ResultSet rs = null;


    try

    {

      p_stmt = prepareStatement(conn,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0); 

	/**
	 * msgId
	 */
     

         { 
        String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update_MSGID_p = (String)in.get(0);

         if(findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update_MSGID_p != null)
         {
            p_stmt.setString(1,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update_MSGID_p);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

      rs = executeQuery(conn,p_stmt,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 );


    }

     catch (Throwable e)

     {	

       try

       {

         if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

       }

       catch (SQLException ignored) {}
         throw createResourceException(e, this.getClass()); 

     }

     return createCCIRecord(conn,rs);

   } 

   /**
    * Inverse-key finder using the RR locking clause; binding and error handling match
    * FindByPrimaryKeyForUpdateWithRR.
    */
   public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

   {

    PreparedStatement p_stmt = null;

    ResultSet rs = null;


    try

    {

      p_stmt = prepareStatement(conn,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0); 

	/**
	 * msgId
	 */
     

         { 
        String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR_MSGID_p = (String)in.get(0);

         if(findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR_MSGID_p != null)
         {
            p_stmt.setString(1,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR_MSGID_p);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

      rs = executeQuery(conn,p_stmt,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 );


    }

     catch (Throwable e)

     {	

       try

       {

         if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

       }

       catch (SQLException ignored) {}
         throw createResourceException(e, this.getClass()); 

     }

     return createCCIRecord(conn,rs);

   } 

   /**
    * Inverse-key finder using the RS locking clause; binding and error handling match
    * FindByPrimaryKeyForUpdateWithRS.
    */
   public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

   {

    PreparedStatement p_stmt = null;

    ResultSet rs = null;


    try

    {

      p_stmt = prepareStatement(conn,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0); 

	/**
	 * msgId
	 */
     

         { 
        String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS_MSGID_p = (String)in.get(0);

         if(findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS_MSGID_p != null)
         {
            p_stmt.setString(1,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS_MSGID_p);
         }
         else
         {
            p_stmt.setNull(1, Types.VARCHAR);
         }
         }

      rs = executeQuery(conn,p_stmt,findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 );


    }

     catch (Throwable e)

     {	

       try

       {

         if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

       }

       catch (SQLException ignored) {}
         throw createResourceException(e, this.getClass()); 

     }

     return createCCIRecord(conn,rs);

   } 

   /**
    * Builds the name-to-number table for execute. Each of the 16 names must equal the spec's
    * function name exactly, since HashMap lookups are case-sensitive, and each number must agree
    * with its case label in execute.
    */
   public FailedEventMessageBeanFunctionSet_21bd9b8d()

   {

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

   

   /**
    * Looks up spec.getFunctionName() in functionHash and runs the method numbered by the result.
    * Finder cases return their record, while the write, check and partial-store cases leave rc
    * null. A name absent from the map makes get return null, so the unboxing throws
    * NullPointerException before any SQL runs.
    */
   public Record execute(WSInteractionSpec spec, IndexedRecord in, Object conn) throws ResourceException

   {

     String functionName = spec.getFunctionName();

     Record rc = null;

     switch(((Integer)functionHash.get(functionName)).intValue())

     {

       case 0:

        Create(in, conn, spec);

        break;

       case 1:

        Remove(in, conn, spec);

        break;

       case 2:

        Store(in, conn, spec);

        break;

       case 3:

        StoreUsingOCC(in, conn, spec);

        break;

       case 4:

        rc = FindByPrimaryKey(in, conn, spec);

        break;

       case 5:

        rc = FindByPrimaryKey444Update(in, conn, spec);

        break;

       case 6:

        rc = FindByPrimaryKeyForUpdateWithRR(in, conn, spec);

        break;

       case 7:

        rc = FindByPrimaryKeyForUpdateWithRS(in, conn, spec);

        break;

       case 8:

        rc = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(in, conn, spec);

        break;

       case 9:

        rc = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(in, conn, spec);

        break;

       case 10:

        rc = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR(in, conn, spec);

        break;

       case 11:

        rc = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS(in, conn, spec);

        break;

       case 12:

        ReadReadChecking(in, conn, spec);

        break;

       case 13:

        ReadReadCheckingForUpdate(in, conn, spec);

        break;

       case 14:

        PartialStore(in, conn, spec);

        break;

       case 15:

        PartialStoreUsingOCC(in, conn, spec);

        break;

     }

     return rc;

   }

   

   /**
    * Confirms that a row exists for the MSGID at index 0 without reading its columns. On success
    * it returns nothing; if no row comes back it throws a wrapped NoSuchEntityException.
    */
   public void ReadReadChecking(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

      PreparedStatement p_stmt = null;



      try

      {

         p_stmt = prepareStatement(conn,ReadReadQuery_0); 

	/**
	 * msgId
	 */
         {



        String ReadReadChecking_MSGID_p = (String)in.get(0);

         if(ReadReadChecking_MSGID_p != null)

         {

            p_stmt.setString(1,ReadReadChecking_MSGID_p);

         }

         else

         {

            p_stmt.setNull(1, Types.VARCHAR);

         }

         }

         // An empty result raises NoSuchEntityException.
         ResultSet rs = executeQuery(conn,p_stmt,ReadReadQuery_0);

         if (!rs.next())

         {

           throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

         }

      }

      catch (SQLException e)

      {

        throw createResourceException(e, this.getClass());

      }

      finally

      {

        try

        {

          if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

        }

        catch (SQLException e) {}           

      }         

  }



  /**
   * Reached under the name ReadReadCheckingForUpdate. Apart from its query it follows exactly the
   * same steps as ReadReadChecking.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

      PreparedStatement p_stmt = null;



      try

      {

         p_stmt = prepareStatement(conn,ReadReadForUpdateQuery_0); 

	/**
	 * msgId
	 */
         {



        String ReadReadCheckingForUpdate_MSGID_p = (String)in.get(0);

         if(ReadReadCheckingForUpdate_MSGID_p != null)

         {

            p_stmt.setString(1,ReadReadCheckingForUpdate_MSGID_p);

         }

         else

         {

            p_stmt.setNull(1, Types.VARCHAR);

         }

         }

         // This variant adds an RS isolation clause that keeps update locks on the row it reads.
         // An empty result raises NoSuchEntityException here too.
         ResultSet rs = executeQuery(conn,p_stmt,ReadReadForUpdateQuery_0);

         if (!rs.next())

         {

           throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

         }

      }

      catch (SQLException e)

      {

        throw createResourceException(e, this.getClass());

      }

      finally

      {

        try

        {

          if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

        }

        catch (SQLException e) {}           

      }         

  }

  

  /**
   * Fetches the template list from FailedEventMessageBeanPartialUpdateQueryHelper. The
   * partial-store methods call it only while updateTemplateList is still null.
   */
  private void initializeUpdateTemplates() throws ResourceException

  {
    updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();

  }

  

  /**
   * Updates only the fields flagged in the spec's changed-field mask, where mask index 0 is msgId
   * and index 1 is JServiceMessage. The SQL comes from the first update template. If the template
   * gives no query for the mask, the method returns without touching the database and without
   * raising NoSuchEntityException.
   */
  public void PartialStore(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

      PreparedStatement p_stmt = null;

      try

      {

             boolean[] fieldMask = spec.getChangedFieldsIndexes();

         // The template list is loaded on first use and then kept in the field for later calls.
         if (updateTemplateList==null) initializeUpdateTemplates();

             RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

                  

             // The template builds the statement text from the mask, and the binding below follows
             // that order: message bytes first, then the new msgId, then the key.
             String query1 = template.nativeQuery(fieldMask);

             if(query1 == null)

                   return;

             p_stmt = prepareStatement(conn,query1); 

         // count is the next placeholder number and advances only for fields the mask marks as
         // changed. With mask {false, true} the bytes go to placeholder 1 and the key to 2. With
         // {true, true} the bytes take 1, the new MSGID 2 and the key 3.
         int count = 1;



	/**
	 * JServiceMessage
	 */
         if (fieldMask[1])

         { 

           byte[] new_Create_JSERVICEMESSAGE_p = (byte[])in.get(1);

            if (new_Create_JSERVICEMESSAGE_p != null)

            {

              p_stmt.setBytes(count++, new_Create_JSERVICEMESSAGE_p);

            }

            else

            {

              p_stmt.setNull(count++, Types.VARBINARY);

            }

         }

	/**
	 * msgId
	 */
         if (fieldMask[0])

         { 

           String new_Create_MSGID_p = (String)in.get(0);

            if (new_Create_MSGID_p != null)

            {

              p_stmt.setString(count++, new_Create_MSGID_p);

            }

            else

            {

              p_stmt.setNull(count++, Types.VARCHAR);

            }

         }

         // The last placeholder always receives index 0 as the key for the WHERE match, after any
         // changed fields.
         p_stmt.setString(count++,(String)in.get(0)); 

         int updCount = executeUpdate(conn,p_stmt,query1);

         // An update count of zero means no row had that key.
         if (updCount == 0)

         {

           throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

         }

      }

      catch (SQLException e)

      {

        throw createResourceException(e, this.getClass());

      }

      finally

      {

        try

        {

          if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

        }

        catch (SQLException e) {}           

      }         

  }

  /**
   * Uses the same template, mask handling and binding order as PartialStore; only the name execute
   * uses to reach it and its local names differ.
   */
  public void PartialStoreUsingOCC(IndexedRecord in, Object conn, WSInteractionSpec spec) throws ResourceException

  {

      PreparedStatement p_stmt = null;

      try

      {

             boolean[] fieldMask = spec.getChangedFieldsIndexes();

         if (updateTemplateList==null) initializeUpdateTemplates();

             RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

                  

             String query1 = template.nativeQuery(fieldMask);

             // A null query here also ends the call without any update.
             if(query1 == null)

                   return;

             p_stmt = prepareStatement(conn,query1); 

         int count = 1;



	/**
	 * JServiceMessage
	 */
         if (fieldMask[1])

         { 

           byte[] new_StoreOCC_JSERVICEMESSAGE_p = (byte[])in.get(1);

            if (new_StoreOCC_JSERVICEMESSAGE_p != null)

            {

              p_stmt.setBytes(count++, new_StoreOCC_JSERVICEMESSAGE_p);

            }

            else

            {

              p_stmt.setNull(count++, Types.VARBINARY);

            }

         }

	/**
	 * msgId
	 */
         if (fieldMask[0])

         { 

           String new_StoreOCC_MSGID_p = (String)in.get(0);

            if (new_StoreOCC_MSGID_p != null)

            {

              p_stmt.setString(count++, new_StoreOCC_MSGID_p);

            }

            else

            {

              p_stmt.setNull(count++, Types.VARCHAR);

            }

         }

         p_stmt.setString(count++,(String)in.get(0)); 

         int updCount = executeUpdate(conn,p_stmt,query1);

         // As in PartialStore, a zero count from the template query is reported as
         // NoSuchEntityException.
         if (updCount == 0)

         {

           throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

         }

      }

      catch (SQLException e)

      {

        throw createResourceException(e, this.getClass());

      }

      finally

      {

        try

        {

          if (p_stmt!=null) returnPreparedStatement(conn, p_stmt);

        }

        catch (SQLException e) {}           

      }         

  }

}
