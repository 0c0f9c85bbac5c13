/*
 * Runs the SQL behind each persistence operation of the FailedEventBOTypes entity against table
 * FAILEDEVENTBOTYPES. The constructor maps thirteen operation names to ids, and execute reads the
 * name from the interaction spec and dispatches to the matching method. Write methods bind record
 * values into a statement from prepareStatement, turn zero affected rows into
 * NoSuchEntityException and give the statement back in finally; finders give it back only on
 * failure and hand the open result set to createCCIRecord. The two partial-store methods share
 * updateTemplateList, filled on first use. Create, Remove and the store methods read the record as
 * MSGID, BOTYPE, ARGUMENT_POSITION; key lookups read MSGID, ARGUMENT_POSITION.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DERBY_V101_1.RdbRuntimeUpdateTemplate;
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

public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends WSResourceAdapterBase implements DataAccessFunctionSet
{
       
   /**
    * Maps an operation name to an Integer id; it is filled once in the constructor and only read
    * by execute, whose switch uses the ids as case labels.
    */
   private HashMap functionHash;

     
   /**
    * Column order here is MSGID, ARGUMENT_POSITION, BOTYPE, while the input record holds MSGID,
    * BOTYPE, ARGUMENT_POSITION, so Create binds record index 1 to parameter 3 and index 2 to
    * parameter 2.
    */
   private static String CreateQuery_0 =      
   "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)"; 
     

   /**
    * Deletes by the two-part key; BOTYPE plays no part in matching.
    */
   private static String RemoveQuery_0 =      
   "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?"; 
     

   /**
    * Parameters are 1 BOTYPE, 2 new MSGID, 3 key MSGID, 4 key ARGUMENT_POSITION. Store binds both
    * MSGID parameters from record index 0, so the key column is written back with the value it is
    * matched on.
    */
   private static String StoreQuery_0 =      
   "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?"; 
     

   /**
    * The text is the same as StoreQuery_0, so the WHERE clause matches on the key columns alone.
    */
   private static String StoreOCCQuery_0 =      
   "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?"; 
     

   /**
    * Selects MSGID, BOTYPE, ARGUMENT_POSITION in that order, which is the order the extractor's
    * data columns 1, 2, 3 and key columns 1, 3 assume.
    */
   private static String FindByPrimaryKeyQuery_0 =      
   " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?"; 
     

   /**
    * Same lookup as FindByPrimaryKeyQuery_0; FOR UPDATE also takes a row lock on the match for the
    * rest of the transaction.
    */
   private static String FindByPrimaryKeyForUpdateQuery_0 =      
   " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE "; 
     

   /**
    * Takes no parameters; DISTINCT collapses rows that share a BOTYPE, so each type name comes
    * back once.
    */
   private static String ejbSelectFailedEventBOTypeNamesQuery_0 =      
   " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1"; 
     

   /**
    * Matches on MSGID alone, so one call can return a row for every ARGUMENT_POSITION of that
    * message, or no rows at all.
    */
   private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 =      
   " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?"; 
     

   /**
    * Locking form of the MSGID-only lookup, with the same single parameter.
    */
   private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 =      
   " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE "; 
     

   /**
    * Selects a constant rather than columns, since ReadReadChecking only tests that a row exists.
    */
   private static String ReadReadQuery_0 =      
   " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?"; 
     

   /**
    * Locking form of ReadReadQuery_0: the existence test also takes a row lock on the matched row.
    */
   private static String ReadReadForUpdateQuery_0 =      
   " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE "; 
     
   
   
   public void Create (IndexedRecord input,
                       Object   conn,
                       WSInteractionSpec spec)
                throws ResourceException 
   { 
         // Starting at null lets the finally block return a statement only when prepareStatement
         // succeeded. An SQLException thrown while returning it is caught there, so it cannot
         // replace an exception already leaving the try block.
         PreparedStatement ps = null;
							         
         try 
         {
			 ps = prepareStatement(conn, CreateQuery_0);
							     
	    	{
			 String 
       field_0 = (String) input.get(0);
			   // A null value goes through setNull with the column's SQL type, VARCHAR here and
			   // INTEGER for ARGUMENT_POSITION; the same pattern recurs in every method below.
			   if (field_0 != null )
			   {         
			     ps.setString(1, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(1, Types.VARCHAR);         
			   } 		   	 
		    }
							     
	    	{
			 // Record index 1 is BOTYPE, which is the third column in CreateQuery_0.
			 String 
       field_1 = (String) input.get(1);
			   if (field_1 != null )
			   {         
			     ps.setString(3, field_1);
			   }    	     
		       else   
			   {         
			     ps.setNull(3, Types.VARCHAR);         
			   } 		   	 
		    }
							     
	    	{
			 // Record index 2 is ARGUMENT_POSITION, the second column in CreateQuery_0. Example:
			 // record [m1, T, 2] binds parameters (m1, 2, T).
			 Integer 
       field_2 = (Integer) input.get(2);
			   if (field_2 != null )
			   {         
			     ps.setInt(2, field_2.intValue());
			   }    	     
		       else   
			   {         
			     ps.setNull(2, Types.INTEGER);         
			   } 		   	 
		    }
							     
			 // Execute the query.
			 // If no row was affected throw a ResourceException
			if ( executeUpdate(conn, ps, CreateQuery_0) == 0)
			{
				// The cause is a NoSuchEntityException, which createResourceException wraps into
				// the ResourceException the method declares.
				throw (ResourceException)createResourceException (  
				new NoSuchEntityException () ,  getClass()  );
			}								     
         }        
         catch (SQLException ex) 
         { 
             // Any JDBC failure, including a duplicate-key rejection of the insert, leaves as a
             // ResourceException built from the SQLException.
             throw (ResourceException) createResourceException ( ex ,  this .getClass());
         }
		 finally { try { if (ps != null ) { returnPreparedStatement(conn, ps); }} catch (SQLException ex) { } } 
   }
    
   public void Remove (IndexedRecord input,
                       Object   conn,
                       WSInteractionSpec spec)
                    throws ResourceException 
   {
         PreparedStatement ps = null;
							         
         try 
         {
			 ps = prepareStatement(conn, RemoveQuery_0);
							     
	    	{
			 String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(1, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(1, Types.VARCHAR);         
			   } 		   	 
		    }
							     
	    	{
			 // Index 2 holds ARGUMENT_POSITION; index 1, BOTYPE, is skipped because the DELETE
			 // matches on the key alone.
			 Integer 
       field_2 = (Integer) input.get(2);
			   if (field_2 != null )
			   {         
			     ps.setInt(2, field_2.intValue());
			   }    	     
		       else   
			   {         
			     ps.setNull(2, Types.INTEGER);         
			   } 		   	 
		    }
							     
			 // Execute the query.
			 // If no row was affected throw a ResourceException
			if ( executeUpdate(conn, ps, RemoveQuery_0) == 0)
			{        				     
				// Zero deleted rows means no row had this key, which is reported as
				// NoSuchEntityException.
				throw (ResourceException)createResourceException (  
				new NoSuchEntityException () ,  getClass()  );
			}								     
         }
        
         catch (SQLException ex) 
         { 
             throw (ResourceException) createResourceException ( ex ,  this .getClass());               
         }
		 finally { try { if (ps != null ) { returnPreparedStatement(conn, ps); }} catch (SQLException ex) { } }
   }


   public void Store (IndexedRecord input,
                      Object        conn,
                      WSInteractionSpec spec)
                 throws ResourceException 
   {
 	
       PreparedStatement ps = null;
      
       try 
       { 
		 ps = prepareStatement(conn, StoreQuery_0); 
	    							     
       {
        // The constant conditions !false and true always hold, so all four parameters are bound on
        // every call. This block binds record index 0 as the new MSGID, parameter 2.
        if ( !false){ 					   
		String field_0 = (String) input.get(0);
	    if (field_0 != null )
	    { 
	     ps.setString(2, field_0);
	    }  
	    else 
	    { 
	     ps.setNull(2, Types.VARCHAR);
	    }
	   }
	   }
	   
	   
	   {
	
	    if (true){ 
		// Record index 0 again, now as the MSGID of the WHERE clause, parameter 3.
		String field_0 = (String) input.get(0); 		   
		 if (field_0 != null )
		 { 
		  ps.setString(3, field_0);
		 }  
		 else 
		 { 
		  ps.setNull(3, Types.VARCHAR);
		 } 
		} 
	    }
				     
       {
        if ( !false){ 					   
		// Record index 1 is BOTYPE, the first SET parameter.
		String field_0 = (String) input.get(1);
	    if (field_0 != null )
	    { 
	     ps.setString(1, field_0);
	    }  
	    else 
	    { 
	     ps.setNull(1, Types.VARCHAR);
	    }
	   }
	   }
	   
	   
	   {
	
	    if (true){ 
		// Record index 2 is ARGUMENT_POSITION, matched by parameter 4 of the WHERE clause.
		Integer field_0 = (Integer) input.get(2); 		   
		 if (field_0 != null )
		 { 
		  ps.setInt(4, field_0.intValue());
		 }  
		 else 
		 { 
		  ps.setNull(4, Types.INTEGER);
		 } 
		} 
	    }    

		 // Zero updated rows means the key no longer exists, which is reported as
		 // NoSuchEntityException.
		 if ( executeUpdate(conn, ps, StoreQuery_0) == 0)
	  	 {        				     
		  throw (ResourceException)createResourceException (  
		  new NoSuchEntityException () ,  getClass()  );
	  	}   
	}    


      catch (SQLException ex) 
      { 
          throw (ResourceException) createResourceException ( ex ,  this .getClass()); 
      }   
      finally { try { if (ps != null ) { returnPreparedStatement(conn, ps); }} catch (SQLException ex) { } }   
   }


   public void StoreUsingOCC (IndexedRecord input,
                      Object        conn,
                      WSInteractionSpec spec)
                 throws ResourceException         
   { 
 	 
       PreparedStatement ps = null;
      
       try 
       { 
		 // Binds parameters exactly as Store does: index 0 to parameters 2 and 3, index 1 to
		 // parameter 1, index 2 to parameter 4.
		 ps = prepareStatement(conn, StoreOCCQuery_0); 
	    							     
       {
        if ( !false){ 					   
		String field_0 = (String) input.get(0);
	    if (field_0 != null )
	    { 
	     ps.setString(2, field_0);
	    }  
	    else 
	    { 
	     ps.setNull(2, Types.VARCHAR);
	    }
	   }
	   }
	   
	   
	   {
	
	    if (true){ 
		String field_0 = (String) input.get(0); 		   
		 if (field_0 != null )
		 { 
		  ps.setString(3, field_0);
		 }  
		 else 
		 { 
		  ps.setNull(3, Types.VARCHAR);
		 } 
		} 
	    }
				     
       {
        if ( !false){ 					   
		String field_0 = (String) input.get(1);
	    if (field_0 != null )
	    { 
	     ps.setString(1, field_0);
	    }  
	    else 
	    { 
	     ps.setNull(1, Types.VARCHAR);
	    }
	   }
	   }
	   
	   
	   {
	
	    if (true){ 
		Integer field_0 = (Integer) input.get(2); 		   
		 if (field_0 != null )
		 { 
		  ps.setInt(4, field_0.intValue());
		 }  
		 else 
		 { 
		  ps.setNull(4, Types.INTEGER);
		 } 
		} 
	    }    
	 
	spec.getOldRecord(); 


		 if ( executeUpdate(conn, ps, StoreOCCQuery_0) == 0)
	  	 {        				     
		  throw (ResourceException)createResourceException (  
		  new NoSuchEntityException () ,  getClass()  );
	  	}   
	}    


      catch (SQLException ex) 
      { 
          throw (ResourceException) createResourceException ( ex ,  this .getClass()); 
      }   
      finally { try { if (ps != null ) { returnPreparedStatement(conn, ps); }} catch (SQLException ex) { } }   
   }


   public Record FindByPrimaryKey (IndexedRecord input,
                                                   Object        conn,
                                                   WSInteractionSpec spec)
                                            throws ResourceException 
   { 
		// ps is declared outside the try so the catch block can return it when a later step fails.
		PreparedStatement ps = null;  
		ResultSet rs = null;
		          
        try 
	    { 
		   ps = prepareStatement(conn, FindByPrimaryKeyQuery_0); 
					     
	     	{
			 // A key record holds MSGID at index 0 and ARGUMENT_POSITION at index 1, unlike the
			 // three-value record Create reads, where ARGUMENT_POSITION sits at index 2.
			 String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(1, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(1, Types.VARCHAR);         
			   } 		   	 
		    }
							     
	     	{
			 Integer 
       field_1 = (Integer) input.get(1);
			   if (field_1 != null )
			   {         
			     ps.setInt(2, field_1.intValue());
			   }    	     
		       else   
			   {         
			     ps.setNull(2, Types.INTEGER);         
			   } 		   	 
		    }
				       
		   // An empty result is not an error here; it goes on to createCCIRecord like any other.
		   rs = executeQuery(conn, ps, FindByPrimaryKeyQuery_0);
	    } 
        catch (Throwable t) 
        {  
	         // Catching Throwable means a ClassCastException from a wrongly typed record value
	         // also leads to the statement being returned and the error wrapped, not only an
	         // SQLException.
	         try 
	         {  
	             if (ps != null) { returnPreparedStatement(conn, ps); }
	         } 
	         catch (SQLException ex)
	         {
	         }

	         throw ( ResourceException ) createResourceException ( t ,  this .getClass());        
	    }				
	    // On success the statement is not returned in this method; the open result set and the
	    // connection are passed to createCCIRecord.
	    return createCCIRecord(conn, rs); 
   }


   /**
    * Same binding and error handling as FindByPrimaryKey, but runs the FOR UPDATE select so the
    * matched row is locked.
    */
   public Record FindByPrimaryKey444Update (IndexedRecord input,
                                                   Object        conn,
                                                   WSInteractionSpec spec)
                                            throws ResourceException 
   { 
		PreparedStatement ps = null;  
		ResultSet rs = null;
		          
        try 
	    { 
		   ps = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0); 
					     
	     	{
			 String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(1, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(1, Types.VARCHAR);         
			   } 		   	 
		    }
							     
	     	{
			 Integer 
       field_1 = (Integer) input.get(1);
			   if (field_1 != null )
			   {         
			     ps.setInt(2, field_1.intValue());
			   }    	     
		       else   
			   {         
			     ps.setNull(2, Types.INTEGER);         
			   } 		   	 
		    }
					       
		   rs = executeQuery(conn, ps, FindByPrimaryKeyForUpdateQuery_0);
	    } 
        catch (Throwable t) 
        {  
	         try 
	         {  
	             if (ps != null) { returnPreparedStatement(conn, ps); }
	         } 
	         catch (SQLException ex)
	         {
	         }

	         throw ( ResourceException ) createResourceException ( t ,  this .getClass());        
	    }				   
	    return createCCIRecord(conn, rs); 
   }


   /**
    * Has no parameters to bind, so the input record is not read.
    */
   public Record ejbSelectFailedEventBOTypeNames (IndexedRecord input,
                                                   Object        conn,
                                                   WSInteractionSpec spec)
                                            throws ResourceException 
   { 
		PreparedStatement ps = null;  
		ResultSet rs = null;
		          
        try 
	    { 
		   ps = prepareStatement(conn, ejbSelectFailedEventBOTypeNamesQuery_0); 
		   rs = executeQuery(conn, ps, ejbSelectFailedEventBOTypeNamesQuery_0);
	    } 
        catch (Throwable t) 
        {  
	         try 
	         {  
	             if (ps != null) { returnPreparedStatement(conn, ps); }
	         } 
	         catch (SQLException ex)
	         {
	         }

	         throw ( ResourceException ) createResourceException ( t ,  this .getClass());        
	    }				   
		
	    return createCCIRecord(conn, rs); 
   }


   /**
    * Binds only MSGID from record index 0 and returns every row for that message.
    */
   public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local (IndexedRecord input,
                                                   Object        conn,
                                                   WSInteractionSpec spec)
                                            throws ResourceException 
   { 
		PreparedStatement ps = null;  
		ResultSet rs = null;
		          
        try 
	    { 
		   ps = prepareStatement(conn, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0); 
					     
	     	{
			 String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(1, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(1, Types.VARCHAR);         
			   } 		   	 
		    }
				       
		   rs = executeQuery(conn, ps, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
	    } 
        catch (Throwable t) 
        {  
	         try 
	         {  
	             if (ps != null) { returnPreparedStatement(conn, ps); }
	         } 
	         catch (SQLException ex)
	         {
	         }

	         throw ( ResourceException ) createResourceException ( t ,  this .getClass());        
	    }				   
	    return createCCIRecord(conn, rs); 
   }


   /**
    * Locking form of the MSGID-only finder, with identical binding and error handling.
    */
   public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update (IndexedRecord input,
                                                   Object        conn,
                                                   WSInteractionSpec spec)
                                            throws ResourceException 
   { 
		PreparedStatement ps = null;  
		ResultSet rs = null;
		          
        try 
	    { 
		   ps = prepareStatement(conn, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0); 
					     
	     	{
			 String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(1, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(1, Types.VARCHAR);         
			   } 		   	 
		    }
					       
		   rs = executeQuery(conn, ps, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
	    } 
        catch (Throwable t) 
        {  
	         try 
	         {  
	             if (ps != null) { returnPreparedStatement(conn, ps); }
	         } 
	         catch (SQLException ex)
	         {
	         }

	         throw ( ResourceException ) createResourceException ( t ,  this .getClass());        
	    }				   
	    return createCCIRecord(conn, rs); 
   }


   
   
    public FailedEventBOTypesBeanFunctionSet_4ae096ae() 
    { 
	    super();
	    // Initial capacity matches the thirteen names registered below.
	    functionHash = new HashMap(13);
		     
	    // Ids 0 to 12 are the case labels execute switches on, so a name and its case must change
	    // together.
	    functionHash.put ("Create", new Integer(0));
	    functionHash.put ("Remove", new Integer(1));
	    functionHash.put ("Store", new Integer(2));
	    functionHash.put ("StoreUsingOCC", new Integer(3));
	    functionHash.put ("FindByPrimaryKey", new Integer(4));
	    functionHash.put ("FindByPrimaryKey444Update", new Integer(5));
	    functionHash.put ("ejbSelectFailedEventBOTypeNames", new Integer(6));
	    functionHash.put ("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local", new Integer(7));
	    functionHash.put ("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update", new Integer(8));
	    functionHash.put ("ReadReadChecking",new Integer(9));
	    functionHash.put ("ReadReadCheckingForUpdate", new Integer(10));        
	    functionHash.put ("PartialStore",new Integer(11));
	    functionHash.put ("PartialStoreUsingOCC", new Integer(12));


    }
    
    public Record execute  (WSInteractionSpec ispec, IndexedRecord input, Object conn) 
    throws ResourceException                     
    {



       // The function name from the spec alone selects the operation; input, conn and the spec are
       // passed through to the chosen method.
       String funcName = ispec.getFunctionName();

       // Dispatch on the id registered for the function name in the constructor
       Integer id =  (Integer) functionHash.get (funcName);

       Record returnRecord = null;



		// A name that was never registered leaves id null, so id.intValue() throws
		// NullPointerException; callers must use one of the thirteen registered names.
		switch (id.intValue())
		{
        case 1:
		
		Remove(input, conn, ispec);
		break;
							
		case 0:
		Create(input, conn, ispec);
		break;

		case 4:
		returnRecord = FindByPrimaryKey(input, conn, ispec);
		break;

		case 6:
		returnRecord = ejbSelectFailedEventBOTypeNames(input, conn, ispec);
		break;

        case 2:

		Store(input, conn, ispec);
		break;

        case 7:

		returnRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(input, conn, ispec);
		break;

		case 5:
		returnRecord = FindByPrimaryKey444Update(input, conn, ispec);
		break;

		case 8:
		returnRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(input, conn, ispec);
		break;

		case 3:

		StoreUsingOCC(input, conn, ispec);
		break;

		case 10:
		ReadReadCheckingForUpdate(input, conn, ispec);
		break;

		case 9:
		ReadReadChecking(input, conn, ispec);
		break;

		case 11:
		PartialStore(input, conn, ispec);
		break;

		case 12:

		PartialStoreUsingOCC(input, conn, ispec);
		break;

		}

	
	 	// Only the finder cases assign returnRecord, so create, remove, store, existence-check and
	 	// partial-store calls return null.
	 	return returnRecord;
	 			
	}
	
  
     /**
      * Runs the key lookup. A missing row raises NoSuchEntityException.
      */
     public void ReadReadChecking (IndexedRecord input,
                      Object        conn,
                      WSInteractionSpec spec)
                     throws ResourceException    
   {
         PreparedStatement ps = null;
         try 
         {
			 ps = prepareStatement(conn, ReadReadQuery_0);
							     
	    	{
			 String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(1, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(1, Types.VARCHAR);         
			   } 		   	 
		    }
							     
	    	{
			 Integer 
       field_1 = (Integer) input.get(1);
			   if (field_1 != null )
			   {         
			     ps.setInt(2, field_1.intValue());
			   }    	     
		       else   
			   {         
			     ps.setNull(2, Types.INTEGER);         
			   } 		   	 
		    }
									     
			// rs.next() is called once, so the check passes as soon as any row matches the key.
			ResultSet rs = executeQuery(conn, ps, ReadReadQuery_0);
			if (!rs.next())
			{
				throw (ResourceException)createResourceException (
				new NoSuchEntityException () ,  getClass()  );
			}
									     
         }
        
         catch (SQLException ex) 
         { 
             throw (ResourceException) createResourceException ( ex ,  this .getClass());               
         }
		 finally { try { if (ps != null ) { returnPreparedStatement(conn, ps); }} catch (SQLException ex) { } }
   }


     public void ReadReadCheckingForUpdate (IndexedRecord input,
                      Object        conn,
                      WSInteractionSpec spec)
                     throws ResourceException    
   {
         PreparedStatement ps = null;
         try 
         {
			 // Identical to ReadReadChecking except that the FOR UPDATE query also locks the row
			 // it finds.
			 ps = prepareStatement(conn, ReadReadForUpdateQuery_0);
							     
	    	{
			 String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(1, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(1, Types.VARCHAR);         
			   } 		   	 
		    }
							     
	    	{
			 Integer 
       field_1 = (Integer) input.get(1);
			   if (field_1 != null )
			   {         
			     ps.setInt(2, field_1.intValue());
			   }    	     
		       else   
			   {         
			     ps.setNull(2, Types.INTEGER);         
			   } 		   	 
		    }
									     
			ResultSet rs = executeQuery(conn, ps, ReadReadForUpdateQuery_0);
			// As in ReadReadChecking, an empty result raises NoSuchEntityException.
			if (!rs.next())
			{
				throw (ResourceException)createResourceException (
				new NoSuchEntityException () ,  getClass()  );
			}
									     
         }
        
         catch (SQLException ex) 
         { 
             throw (ResourceException) createResourceException ( ex ,  this .getClass());               
         }
		 finally { try { if (ps != null ) { returnPreparedStatement(conn, ps); }} catch (SQLException ex) { } }
   }


		/**
		 * Null until the first partial store, then holds the templates from
		 * FailedEventBOTypesBeanPartialUpdateQueryHelper, shared by PartialStore and
		 * PartialStoreUsingOCC for the life of this object.
		 */
		private List updateTemplateList = null;

        /**
         * Called from both partial-store methods only while updateTemplateList is still null.
         */
        private void initializeUpdateTemplates () throws ResourceException { 
	        updateTemplateList = FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates ();
        }

     public void PartialStore (IndexedRecord input,
                      Object        conn,
                      WSInteractionSpec spec)
                     throws ResourceException    
   {
         PreparedStatement ps = null;
							        
         try 
         {
			// One flag per record index: 0 is MSGID and 1 is BOTYPE; only these two flags are
			// checked below.
			boolean[] fieldsToUpdate = spec.getChangedFieldsIndexes();
			// Loads the templates on first use; later calls reuse the same list.
			if (null == updateTemplateList) {
				initializeUpdateTemplates ();
			}
			// Only the first template is used; it builds the UPDATE text from the changed-field
			// flags.
			String nativeQuery = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(fieldsToUpdate);
			// A null query means nothing is prepared or executed and the method returns without
			// error; ps stays null, so finally does nothing.
			if (null != nativeQuery) {
			ps = prepareStatement(conn, nativeQuery);
			// Bind the changed columns first, then the key columns of the WHERE clause
			int i =1;
				  // i is the next parameter number, so positions shift with the flags. Example:
				  // flags {false, true} bind BOTYPE at 1, then key MSGID at 2 and
				  // ARGUMENT_POSITION at 3; flags {true, true} bind BOTYPE at 1, new MSGID at 2,
				  // key MSGID at 3 and ARGUMENT_POSITION at 4.
				  if (fieldsToUpdate[1]) {
				 {
			String 
       field_1 = (String) input.get(1);
			   if (field_1 != null )
			   {         
			     ps.setString(i, field_1);
			   }    	     
		       else   
			   {         
			     ps.setNull(i, Types.VARCHAR);         
			   } 		   	 
		    }
			i++;
				}
			
						  // The new MSGID follows BOTYPE when both changed, so the template's SET
						  // list has to use the same order.
						  if (fieldsToUpdate[0]) {
				 {
			String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(i, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(i, Types.VARCHAR);         
			   } 		   	 
		    }
			i++;
				}
			
				         {
			// The key values are always bound, from record indexes 0 and 2, with no setNull
			// branch.
			String 
       field_2 = (String) input.get(0);
		    ps.setString(i, field_2);
			i++;
		    }
			
			        {
			Integer 
       field_3 = (Integer) input.get(2);
		    ps.setInt(i, field_3.intValue());
			i++;
		    }
				 
			 // Zero updated rows becomes NoSuchEntityException, as in Store.
			 if (executeUpdate(conn, ps, nativeQuery) == 0)
			 {        				     
				 throw (ResourceException)createResourceException (  
				 new NoSuchEntityException () ,  getClass()  );
			 }
			 
		}
         }
        
         catch (SQLException ex) 
         { 
             throw (ResourceException) createResourceException ( ex ,  this .getClass());               
         }
		 finally { try { if (ps != null ) { returnPreparedStatement(conn, ps); }} catch (SQLException ex) { } }
   }


     /**
      * Uses the same template, flags and binding order as PartialStore.
      */
     public void PartialStoreUsingOCC (IndexedRecord input,
                      Object        conn,
                      WSInteractionSpec spec)
                     throws ResourceException    
   {
         PreparedStatement ps = null;
							        
         try 
         {
			boolean[] fieldsToUpdate = spec.getChangedFieldsIndexes();
			if (null == updateTemplateList) {
				initializeUpdateTemplates ();
			}
			// Reads the same first template as PartialStore, so both methods issue identical SQL
			// for the same flags.
			String nativeQuery = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(fieldsToUpdate);
			if (null != nativeQuery) {
			ps = prepareStatement(conn, nativeQuery);
			// Bind the changed columns first, then the key columns of the WHERE clause
			int i =1;
				  if (fieldsToUpdate[1]) {
				 {
			String 
       field_1 = (String) input.get(1);
			   if (field_1 != null )
			   {         
			     ps.setString(i, field_1);
			   }    	     
		       else   
			   {         
			     ps.setNull(i, Types.VARCHAR);         
			   } 		   	 
		    }
			i++;
				}
			
						  if (fieldsToUpdate[0]) {
				 {
			String 
       field_0 = (String) input.get(0);
			   if (field_0 != null )
			   {         
			     ps.setString(i, field_0);
			   }    	     
		       else   
			   {         
			     ps.setNull(i, Types.VARCHAR);         
			   } 		   	 
		    }
			i++;
				}
			
				         {
			String 
       field_2 = (String) input.get(0);
		    ps.setString(i, field_2);
			i++;
		    }
			
			        {
			Integer 
       field_3 = (Integer) input.get(2);
		    ps.setInt(i, field_3.intValue());
			i++;
		    }
				 
			 if (executeUpdate(conn, ps, nativeQuery) == 0)
			 {        				     
				 throw (ResourceException)createResourceException (  
				 new NoSuchEntityException () ,  getClass()  );
			 }
			 
		}
         }
        
         catch (SQLException ex) 
         { 
             throw (ResourceException) createResourceException ( ex ,  this .getClass());               
         }
		 finally { try { if (ps != null ) { returnPreparedStatement(conn, ps); }} catch (SQLException ex) { } }
   }


}
