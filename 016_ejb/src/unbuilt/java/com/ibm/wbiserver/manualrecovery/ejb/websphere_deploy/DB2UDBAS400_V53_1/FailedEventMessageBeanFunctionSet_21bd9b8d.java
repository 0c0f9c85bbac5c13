/*
 * Maps the persistence operations of the FAILEDEVENTMESSAGE table, keyed by MSGID with a
 * JSERVICEMESSAGE payload, onto JDBC statements. A caller passes execute a WSInteractionSpec, and
 * its function name picks one method through the name-to-int table built in the constructor. Each
 * method reads the message id from record index 0 and, where it writes the payload, the bytes from
 * index 1. It then runs its statement on the supplied connection object through the inherited
 * prepareStatement, executeUpdate, executeQuery and returnPreparedStatement helpers. Writes and
 * existence checks return nothing and turn a zero row count or an empty result into
 * NoSuchEntityException. Finders return a CCI record built from the result set, and partial stores
 * take their UPDATE text from templates made by FailedEventMessageBeanPartialUpdateQueryHelper.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBAS400_V53_1.RdbRuntimeUpdateTemplate;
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

/**
 * Holds no connection of its own: each method receives the connection object and the record on
 * every call. The only state kept between calls is the function table and the template list, which
 * is built when first needed.
 */
public class FailedEventMessageBeanFunctionSet_21bd9b8d extends WSResourceAdapterBase implements DataAccessFunctionSet {

    // This hash table will convert the String function name into an int
    // We can later switch on the int to prevent having to do string compares.
    private HashMap functionHash;

    // SQL queries used by the functions below
    private static String CreateQuery_0= "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";
    /**
     * Deletes by key alone, so record index 1 is not needed.
     */
    private static String RemoveQuery_0= "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";
    /**
     * Parameters run payload first, then the new MSGID, then the old MSGID in the WHERE clause,
     * which is why Store binds the id to parameters 2 and 3 and the payload to 1.
     */
    private static String StoreQuery_0= "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
    /**
     * Same text as StoreQuery_0, so StoreUsingOCC and Store send an identical statement.
     */
    private static String StoreOCCQuery_0= "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
    private static String FindByPrimaryKeyQuery_0= " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    /**
     * Same as FindByPrimaryKeyQuery_0 plus FOR UPDATE, which locks the matched row until the
     * transaction ends.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0= " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";
    /**
     * Same text as FindByPrimaryKeyQuery_0: the inverse-key lookup also matches on MSGID.
     */
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0= " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0= " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";
    /**
     * Selects a constant, so only whether a row comes back matters; the row content is never
     * read.
     */
    private static String ReadReadQuery_0= " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    /**
     * FOR UPDATE form of ReadReadQuery_0, so the existence check also locks the row it finds.
     */
    private static String ReadReadForUpdateQuery_0= " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * Null until the first PartialStore or PartialStoreUsingOCC call fills it from the helper;
     * later calls on this instance reuse the same list.
     */
    private List updateTemplateList = null;
    
    /**
     * Inserts one row from record index 0 (MSGID) and index 1 (JSERVICEMESSAGE). Null values are
     * bound as typed SQL NULLs rather than skipped, so both placeholders of CreateQuery_0 always
     * get a value.
     */
    public void Create( IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
        throws ResourceException  {

        PreparedStatement ps = null;
        int x = 0;

        try {
            ps = prepareStatement(con, CreateQuery_0);

            String msgId = (String)ir.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, 12); //identical to java.sql.Types.VARCHAR
            }
            
            byte[] jServiceMessage = (byte[])ir.get(1);
            if (jServiceMessage != null) {
                ps.setBytes(2, jServiceMessage);
            } else {
                ps.setNull(2, -3); //identical to java.sql.Types.VARBINARY
            }
            
            // A count of 0 means nothing was inserted and is reported as a wrapped
            // NoSuchEntityException; database errors arrive as SQLException and are wrapped by the
            // catch below.
            x = executeUpdate(con, ps, CreateQuery_0);

            if(x == 0){
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException e) {
             throw createResourceException(e, this.getClass());
        } finally {
            // The statement is handed back even when the update or a binding failed; an error from
            // that return is swallowed, so it cannot replace the exception already being thrown.
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (SQLException f) {}
        }
    }

    /**
     * Deletes the row whose MSGID equals record index 0.
     */
    public void Remove( IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
        throws ResourceException  {

        PreparedStatement ps = null;

        try {
            ps = prepareStatement(con, RemoveQuery_0);

            String msgId = (String)ir.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, 12);
            }
            
            // Zero deleted rows raises NoSuchEntityException, so a second Remove with an id that
            // is already gone fails instead of passing silently.
            int x = executeUpdate(con, ps, RemoveQuery_0);
            if(x == 0){
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (SQLException f) {
            }
        }
    }

    /**
     * Overwrites both columns of the row keyed by record index 0. That same index feeds both the
     * new MSGID and the WHERE key, so for msgId "A" the statement is SET JSERVICEMESSAGE =
     * payload, MSGID = 'A' WHERE MSGID = 'A', and the key never changes through this method.
     */
    public void Store( IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
          throws ResourceException  {
          PreparedStatement ps = null;

          try {
              ps = prepareStatement(con, StoreQuery_0);

          String msgId = (String)ir.get(0);
          if (msgId != null) {
              ps.setString(2, msgId);
          } else {
              ps.setNull(2, 12); //identical to java.sql.Types.VARCHAR
          }
          String msgIdKey = (String)ir.get(0);
          if (msgIdKey != null) {
              ps.setString(3, msgIdKey);
          } else {
              ps.setNull(3, 12); //identical to java.sql.Types.VARCHAR
          }
          
          // The payload goes to parameter 1 because JSERVICEMESSAGE comes first in the SET list,
          // even though it sits at record index 1.
          byte[] jServiceMessage = (byte[])ir.get(1);
          if (jServiceMessage != null) {
              ps.setBytes(1, jServiceMessage);
          } else {
              ps.setNull(1, -3); //identical to java.sql.Types.VARBINARY
          }

          // A zero count means no row had that MSGID and raises NoSuchEntityException.
          int x = executeUpdate(con, ps, StoreQuery_0);

          if(x == 0){
              throw createResourceException(new NoSuchEntityException(), this.getClass());
          }
      } catch (SQLException e) {
          throw createResourceException(e, this.getClass());
      } finally {
          try {
              if (ps != null) {
                  returnPreparedStatement(con, ps);
              }
          } catch (SQLException f) {}
      }
      
    }
            
    /**
     * Binds exactly as Store does and runs the same statement text, held in StoreOCCQuery_0.
     */
    public void StoreUsingOCC( IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
          throws ResourceException  {
          PreparedStatement ps = null;

          try {
              ps = prepareStatement(con, StoreOCCQuery_0);

          String msgId = (String)ir.get(0);
          if (msgId != null) {
              ps.setString(2, msgId);
          } else {
              ps.setNull(2, 12); //identical to java.sql.Types.VARCHAR
          }
          String msgIdKey = (String)ir.get(0);
          if (msgIdKey != null) {
              ps.setString(3, msgIdKey);
          } else {
              ps.setNull(3, 12); //identical to java.sql.Types.VARCHAR
          }
          
          byte[] jServiceMessage = (byte[])ir.get(1);
          if (jServiceMessage != null) {
              ps.setBytes(1, jServiceMessage);
          } else {
              ps.setNull(1, -3); //identical to java.sql.Types.VARBINARY
          }

          ivWSIS.getOldRecord();
          int x = executeUpdate(con, ps, StoreOCCQuery_0);

          if(x == 0){
              throw createResourceException(new NoSuchEntityException(), this.getClass());
          }
      } catch (SQLException e) {
          throw createResourceException(e, this.getClass());
      } finally {
          try {
              if (ps != null) {
                  returnPreparedStatement(con, ps);
              }
          } catch (SQLException f) {}
      }
      
    }
                 
    /**
     * Looks up the row for record index 0 and returns the record that createCCIRecord builds from
     * the open result set. The statement is handed back here only on failure; on success the
     * result set goes on to createCCIRecord.
     */
    public Record FindByPrimaryKey(IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
         throws ResourceException  {

          PreparedStatement ps = null;
          ResultSet r = null;

          try {
              ps = prepareStatement(con, FindByPrimaryKeyQuery_0);

              String msgId = (String)ir.get(0);
              if (msgId != null) {
                  ps.setString(1, msgId);
              } else {
                  ps.setNull(1, 12);
              }
              

              r = executeQuery(con, ps, FindByPrimaryKeyQuery_0);
          } catch (Throwable e) {
              // Catching Throwable also wraps a ClassCastException from a non-String index 0 into
              // the ResourceException. The write methods catch only SQLException, so there such an
              // error passes up unwrapped.
              try {
                  if (ps != null) {
                      returnPreparedStatement(con, ps);
                  }
              } catch (SQLException f) {}
              throw createResourceException(e, this.getClass());
          }
          // Reached only when the query ran. An empty result set still goes to createCCIRecord, so
          // this method raises no exception for a missing key.
          return createCCIRecord(con, r);
     }

    /**
     * Same as FindByPrimaryKey but runs the FOR UPDATE query, so the matched row stays locked for
     * the rest of the transaction.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
         throws ResourceException  {

          PreparedStatement ps = null;
          ResultSet r = null;

          try {
              ps = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);

              String msgId = (String)ir.get(0);
              if (msgId != null) {
                  ps.setString(1, msgId);
              } else {
                  ps.setNull(1, 12);
              }
              

              r = executeQuery(con, ps, FindByPrimaryKeyForUpdateQuery_0);
          } catch (Throwable e) {
              try {
                  if (ps != null) {
                      returnPreparedStatement(con, ps);
                  }
              } catch (SQLException f) {}
              throw createResourceException(e, this.getClass());
          }
          return createCCIRecord(con, r);
     }
        
    /**
     * Finder for the failed-events relationship: the injector puts the related key's msgId at
     * record index 0, and the matching message row comes back the same way as in FindByPrimaryKey.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
         throws ResourceException  {

          PreparedStatement ps = null;
          ResultSet r = null;

          try {
              ps = prepareStatement(con, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);

              String msgId = (String)ir.get(0);
              if (msgId != null) {
                  ps.setString(1, msgId);
              } else {
                  ps.setNull(1, 12);
              }
              

              r = executeQuery(con, ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
          } catch (Throwable e) {
              try {
                  if (ps != null) {
                      returnPreparedStatement(con, ps);
                  }
              } catch (SQLException f) {}
              throw createResourceException(e, this.getClass());
          }
          return createCCIRecord(con, r);
     }

    /**
     * Locking form of the inverse-key finder, using its FOR UPDATE query.
     */
    public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
         throws ResourceException  {

          PreparedStatement ps = null;
          ResultSet r = null;

          try {
              ps = prepareStatement(con, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);

              String msgId = (String)ir.get(0);
              if (msgId != null) {
                  ps.setString(1, msgId);
              } else {
                  ps.setNull(1, 12);
              }
              

              r = executeQuery(con, ps, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
          } catch (Throwable e) {
              try {
                  if (ps != null) {
                      returnPreparedStatement(con, ps);
                  }
              } catch (SQLException f) {}
              throw createResourceException(e, this.getClass());
          }
          return createCCIRecord(con, r);
     }
    
    /**
     * Registers the twelve function names that execute accepts. Each int here must match a case
     * label in execute's switch; a name added in only one of the two places never reaches its
     * method.
     */
    public  FailedEventMessageBeanFunctionSet_21bd9b8d() {
        // ------------------------------------------------
        // Initialize the function names
        // ------------------------------------------------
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
     * The four finder cases return their record directly. Write, check and partial-store cases
     * break out of the switch and return null, so a caller gets a Record only from a finder.
     */
    public Record execute(WSInteractionSpec ivWSIS, IndexedRecord ir, Object con)
       throws ResourceException {

        // A name missing from functionHash makes get return null, and the unboxing then throws
        // NullPointerException before any method runs.
        switch (((Integer) functionHash.get(ivWSIS.getFunctionName())).intValue()){//Convert the String to an int to make the comparison faster.

            case 0:
                this.Create(ir, con, ivWSIS);
                break;
            case 1:
                this.Remove(ir, con, ivWSIS);
                break;
            case 2:
                this.Store(ir, con, ivWSIS);
                break;
            case 3:
                this.StoreUsingOCC(ir, con, ivWSIS);
                break;
            case 4:
                return this.FindByPrimaryKey(ir, con, ivWSIS);
            case 5:
                return this.FindByPrimaryKey444Update(ir, con, ivWSIS);
            case 6:
                return this.findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(ir, con, ivWSIS);
            case 7:
                return this.findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(ir, con, ivWSIS);
            case 8:
                this.ReadReadChecking(ir, con, ivWSIS);
                break;
            case 9:
                this.ReadReadCheckingForUpdate(ir, con, ivWSIS);
                break;
            case 10:
                this.PartialStore(ir, con, ivWSIS);        
                break;
            case 11:
                this.PartialStoreUsingOCC(ir, con, ivWSIS);        
                break;
            }
        return null;
    }

    /**
     * Runs the query; a missing row raises NoSuchEntityException. The statement is returned in
     * finally.
     */
    public void ReadReadChecking(IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
        throws ResourceException  {

        PreparedStatement ps = null;

        try {
            ps = prepareStatement(con, ReadReadQuery_0);

            String msgId = (String)ir.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, 12);
            }
            
            ResultSet rs = executeQuery(con, ps, ReadReadQuery_0);
            if (!rs.next()) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (SQLException f) {}
        }
    }

    /**
     * Same existence check as ReadReadChecking but with FOR UPDATE, so on success the row is also
     * locked in the current transaction.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord ir, Object con, WSInteractionSpec ivWSIS)
        throws ResourceException  {

        PreparedStatement ps = null;
        String query;
        try {            
            query = ReadReadForUpdateQuery_0;
            ps = prepareStatement(con, query);

            String msgId = (String)ir.get(0);
            if (msgId != null) {
                ps.setString(1, msgId);
            } else {
                ps.setNull(1, 12);
            }
            
            ResultSet rs = executeQuery(con, ps, query);
            if (!rs.next()) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (SQLException f) {}
        }
    }
                
    /**
     * Takes the template list from the helper. It is called only when the list is still null, so
     * the template is made on the first partial store.
     */
    private void initializeUpdateTemplates() throws ResourceException
            {
            updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
            }
    
    /**
     * Updates only the columns flagged in the spec's changed-field array, using UPDATE text from
     * the cached template. Values are bound in a fixed order: payload if flagged, then MSGID if
     * flagged, then the key. For flags {false, true} the payload takes parameter 1 and the key
     * parameter 2; for {true, true} they are payload 1, new MSGID 2, key 3.
     */
    public void PartialStore( IndexedRecord ivCci, Object con, WSInteractionSpec ivWSIS)
          throws ResourceException  {
      PreparedStatement ps = null;
      //the index of the next parameter to bind in the ps
      int index = 1;
        
      try{
            // Flag 1 gates the payload read from record index 1, and flag 0 gates the msgId read
            // from record index 0.
            boolean[] colUpdateNeeded = ivWSIS.getChangedFieldsIndexes();
            if(updateTemplateList == null)
              {//we haven't created the update templates yet
               initializeUpdateTemplates();
              }
            // The helper builds exactly one template, so entry 0 is the only one.
            RdbRuntimeUpdateTemplate rrut0 = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

            String nativeQuery = rrut0.nativeQuery(colUpdateNeeded);
              //If the query is NULL, there was no update done
              //To save time, don't prepare the statement
            if(nativeQuery != null){
               ps = prepareStatement(con, nativeQuery);
               // The payload is checked first because its fragment comes first in the helper's
               // fragment array; swapping these blocks would shift every later parameter index.
               if(colUpdateNeeded[1]) //if Column[1] is to be updated. otherwise the order will get messed up
                {
                 byte[] jServiceMessage = (byte[])ivCci.get(1); //only bind jServiceMessage if it was changed
                 if (jServiceMessage != null) {
                    ps.setBytes(index, jServiceMessage);
                } else {
                    ps.setNull(index, -3); //identical to java.sql.Types.VARBINARY
                }
                index++;
                }
              if(colUpdateNeeded[0]) //if Column[0] is to be updated. otherwise the order will get messed up
                {
                String msgId = (String)ivCci.get(0); //only do msgId if it was set
                if (msgId != null) {
                    ps.setString(index, msgId);
                } else {
                    ps.setNull(index, 12); //identical to java.sql.Types.VARCHAR
                }
                index++;
                }
                // The WHERE key is always bound last, at whatever index the counter has reached,
                // and from the same record index 0 as the new MSGID.
                String msgIdKey = (String)ivCci.get(0);
                    ps.setString(index, msgIdKey);
                    index++;
           
               // Zero rows updated raises NoSuchEntityException. When the template gave no query,
               // this block is skipped and the method returns normally.
               int x = executeUpdate(con, ps, nativeQuery);
               if(x == 0){
                 throw createResourceException(new NoSuchEntityException(), this.getClass());
              }
          }  
      } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
      } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (SQLException f) {}
      }
        
  }

  /**
   * Runs the same steps as PartialStore, with the same template entry and binding order.
   */
  public void PartialStoreUsingOCC( IndexedRecord ivCci, Object con, WSInteractionSpec ivWSIS)
          throws ResourceException  {
      PreparedStatement ps = null;
      //the index of the next parameter to bind in the ps
      int index = 1;
        
      try{
            boolean[] colUpdateNeeded = ivWSIS.getChangedFieldsIndexes();
            if(updateTemplateList == null)
              {//we haven't created the update templates yet
               initializeUpdateTemplates();
              }
            RdbRuntimeUpdateTemplate rrut0 = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

            String nativeQuery = rrut0.nativeQuery(colUpdateNeeded);
              //If the query is NULL, there was no update done
              //To save time, don't prepare the statement
            if(nativeQuery != null){
               ps = prepareStatement(con, nativeQuery);
               if(colUpdateNeeded[1]) //if Column[1] is to be updated. otherwise the order will get messed up
                {
                 byte[] jServiceMessage = (byte[])ivCci.get(1); //only bind jServiceMessage if it was changed
                 if (jServiceMessage != null) {
                    ps.setBytes(index, jServiceMessage);
                } else {
                    ps.setNull(index, -3); //identical to java.sql.Types.VARBINARY
                }
                index++;
                }
              if(colUpdateNeeded[0]) //if Column[0] is to be updated. otherwise the order will get messed up
                {
                String msgId = (String)ivCci.get(0); //only do msgId if it was set
                if (msgId != null) {
                    ps.setString(index, msgId);
                } else {
                    ps.setNull(index, 12); //identical to java.sql.Types.VARCHAR
                }
                index++;
                }
                String msgIdKey = (String)ivCci.get(0);
                    ps.setString(index, msgIdKey);
                    index++;
           
               int x = executeUpdate(con, ps, nativeQuery);
               if(x == 0){
                 throw createResourceException(new NoSuchEntityException(), this.getClass());
              }
          }  
      } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
      } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (SQLException f) {}
      }
        
  }

  }
