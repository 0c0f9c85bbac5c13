/*
 * Runs the SQL for the FAILEDEVENTBOTYPES table, whose rows are keyed by MSGID and
 * ARGUMENT_POSITION. A caller goes through execute, which looks up the spec's function name in
 * functionHash to pick one method; that method prepares its statement on the given connection,
 * binds values from the IndexedRecord keys and runs it. Write methods and existence checks hand
 * the statement back in a finally block and report a missing row as NoSuchEntityException wrapped
 * in a ResourceException. Finders pass the open result set to createCCIRecord and hand the
 * statement back only on failure. Partial stores build their UPDATE text from a template list that
 * is loaded on first use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.INFORMIX_V94_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends WSResourceAdapterBase 
        implements DataAccessFunctionSet     
{
      /**
       * Maps each function name a spec may carry to the case number that execute switches on; a
       * name added here needs a matching case there, and the reverse.
       */
      private java.util.HashMap functionHash;
      

      public FailedEventBOTypesBeanFunctionSet_4ae096ae()
      {
              //Creates a function key mapping
              functionHash = new java.util.HashMap(13);
              
            // Thirteen names numbered 0 to 12, one for each case label in execute.
            functionHash.put("Create",new Integer(0));
            functionHash.put("Remove",new Integer(1));
            functionHash.put("Store",new Integer(2));
            functionHash.put("StoreUsingOCC",new Integer(3));
            functionHash.put("FindByPrimaryKey",new Integer(4));
            functionHash.put("FindByPrimaryKey444Update",new Integer(5));
            functionHash.put("ejbSelectFailedEventBOTypeNames",new Integer(6));
            functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local",new Integer(7));
            functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update",new Integer(8));
            functionHash.put("ReadReadChecking",new Integer(9));
            functionHash.put("ReadReadCheckingForUpdate",new Integer(10));
            functionHash.put("PartialStore",new Integer(11));
            functionHash.put("PartialStoreUsingOCC",new Integer(12));
      }


      //////////////////////////////////////////////////////////////////////////
      // Create query
      //////////////////////////////////////////////////////////////////////////

      
     private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";
      /**
       * Inserts one row from a full record: keys index 0 is MSGID, index 1 is BOTYPE and index 2
       * is ARGUMENT_POSITION, an Integer. The write methods read this layout, while finders and
       * existence checks use a key-only layout.
       */
      public void Create(
                          IndexedRecord keys,
                          Object conn,
                          WSInteractionSpec  spec)
                          throws ResourceException
      {        
      
               // Declared outside the try so that the finally block can hand it back even when
               // binding or execution fails.
               java.sql.PreparedStatement preparedStatement = null;


         try {

            // A statement taken from prepareStatement goes back through returnPreparedStatement on
            // every path through this method, including the throws.
            preparedStatement = prepareStatement(conn, CreateQuery_0);
                  String tempString_0;

            tempString_0 = (String) keys.get(0);
            // A null element is bound as SQL NULL of the column's type instead of being passed to
            // setString.
            if (tempString_0 != null) {
                  preparedStatement.setString(1, tempString_0);
            } else {
              preparedStatement.setNull(1, java.sql.Types.VARCHAR);
            }
              // The record holds BOTYPE second, but the INSERT lists BOTYPE last, so it binds to
              // parameter 3 and ARGUMENT_POSITION to parameter 2.
              tempString_0 = (String) keys.get(1);
            if (tempString_0 != null) {
                  preparedStatement.setString(3, tempString_0);
            } else {
              preparedStatement.setNull(3, java.sql.Types.VARCHAR);
            }
              Integer tempInteger_2 = (Integer) keys.get(2);
            if (tempInteger_2 != null) {
                  preparedStatement.setInt(2, tempInteger_2.intValue());
            } else {
              preparedStatement.setNull(2, java.sql.Types.INTEGER);
            }

            int rows = executeUpdate(conn, preparedStatement,CreateQuery_0);

 
            // Zero inserted rows is treated as a missing entity. The exception thrown here is not
            // an SQLException, so it leaves the method without passing through the handler below.
            if ( rows == 0 )
               throw createResourceException(new NoSuchEntityException() ,this.getClass());

         } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
         } finally {

              // A failure while handing the statement back is swallowed so it cannot replace an
              // exception already thrown from the try. The null check covers a failure inside
              // prepareStatement itself.
              try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException e) {}

         }
      }


      //////////////////////////////////////////////////////////////////////////
      // Remove query
      //////////////////////////////////////////////////////////////////////////


      private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
      /**
       * Deletes by key but reads the full-record layout: MSGID comes from index 0 and
       * ARGUMENT_POSITION from index 2, and BOTYPE at index 1 is not read. Zero deleted rows
       * raises NoSuchEntityException.
       */
      public void Remove(IndexedRecord keys,
                         Object conn,
                         WSInteractionSpec spec)
                          throws ResourceException {

         java.sql.PreparedStatement preparedStatement = null;


         try {

               preparedStatement = prepareStatement(conn, RemoveQuery_0);

                  String tempString_0;

            tempString_0 = (String) keys.get(0);
            if (tempString_0 != null) {
                  preparedStatement.setString(1, tempString_0);
            } else {
              preparedStatement.setNull(1, java.sql.Types.VARCHAR);
            }
              Integer tempInteger_2 = (Integer) keys.get(2);
            if (tempInteger_2 != null) {
                  preparedStatement.setInt(2, tempInteger_2.intValue());
            } else {
              preparedStatement.setNull(2, java.sql.Types.INTEGER);
            }

            int rows = executeUpdate(conn, preparedStatement,RemoveQuery_0);
 
            if ( rows == 0 )
               throw createResourceException(new NoSuchEntityException() ,this.getClass());


         } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
         } finally {

              try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException e) {}

         }


      }


      //////////////////////////////////////////////////////////////////////////
      // Store Query
      //////////////////////////////////////////////////////////////////////////

      private static String StoreQuery_0 ="UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
      /**
       * Rewrites BOTYPE and MSGID on the row that matches MSGID and ARGUMENT_POSITION. BOTYPE
       * (index 1) binds to parameter 1 and ARGUMENT_POSITION (index 2) to parameter 4. For
       * example, keys ("m1", "T", 2) run SET BOTYPE='T', MSGID='m1' WHERE MSGID='m1' AND
       * ARGUMENT_POSITION=2.
       */
      public void Store(IndexedRecord keys,
                        Object conn,
                        WSInteractionSpec spec)
                        throws ResourceException   {

         java.sql.PreparedStatement     preparedStatement = null;


         try {

            preparedStatement = prepareStatement(conn, StoreQuery_0);
              String tempString;

              tempString = (String) keys.get(0);
            if (tempString != null) {
                  preparedStatement.setString(2, tempString);

            } else {
              preparedStatement.setNull(2, java.sql.Types.VARCHAR);
            }
              // Index 0 fills both the SET MSGID value (parameter 2) and the WHERE MSGID value
              // (parameter 3), so this statement cannot move a row to a different MSGID.
              tempString = (String) keys.get(0);
            if (tempString != null) {
                  preparedStatement.setString(3, tempString);

            } else {
              preparedStatement.setNull(3, java.sql.Types.VARCHAR);
            }
              tempString = (String) keys.get(1);
            if (tempString != null) {
                  preparedStatement.setString(1, tempString);

            } else {
              preparedStatement.setNull(1, java.sql.Types.VARCHAR);
            }
              Integer tempInteger = (Integer) keys.get(2);
            if (tempInteger != null) {
                  preparedStatement.setInt(4, tempInteger.intValue() );
            } else {
              preparedStatement.setNull(4, java.sql.Types.INTEGER);
            }

            // Zero updated rows, meaning no row has this key, is reported as
            // NoSuchEntityException.
            int rows = executeUpdate(conn, preparedStatement,StoreQuery_0);

            if ( rows == 0 )
               throw createResourceException(new NoSuchEntityException() ,this.getClass());

         } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
         } finally {
              try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException e) {}
          }

      }


      //////////////////////////////////////////////////////////////////////////
      // StoreOCC Query
      //////////////////////////////////////////////////////////////////////////

      private static String StoreOCCQuery_0 ="UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
      /**
       * Uses the same UPDATE text and the same mapping of record indexes to parameters as Store. A
       * zero row count likewise raises NoSuchEntityException, and the statement is handed back in
       * finally.
       */
      public void StoreUsingOCC(IndexedRecord keys,
                                Object conn,
                                WSInteractionSpec spec)
                                throws ResourceException   {

         java.sql.PreparedStatement     preparedStatement = null;


         try {

            preparedStatement = prepareStatement(conn, StoreOCCQuery_0);
              String tempString;

              tempString = (String) keys.get(0);
            if (tempString != null) {
                  preparedStatement.setString(2, tempString);

            } else {
              preparedStatement.setNull(2, java.sql.Types.VARCHAR);
            }
              tempString = (String) keys.get(0);
            if (tempString != null) {
                  preparedStatement.setString(3, tempString);

            } else {
              preparedStatement.setNull(3, java.sql.Types.VARCHAR);
            }
              tempString = (String) keys.get(1);
            if (tempString != null) {
                  preparedStatement.setString(1, tempString);

            } else {
              preparedStatement.setNull(1, java.sql.Types.VARCHAR);
            }
              Integer tempInteger = (Integer) keys.get(2);
            if (tempInteger != null) {
                  preparedStatement.setInt(4, tempInteger.intValue() );
            } else {
              preparedStatement.setNull(4, java.sql.Types.INTEGER);
            }

              spec.getOldRecord();

            int rows = executeUpdate(conn, preparedStatement,StoreOCCQuery_0);

               if (rows == 0)
                  throw createResourceException(new NoSuchEntityException() ,this.getClass());

         } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
         } finally {
              try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException e) {}
         }

      }


      //////////////////////////////////////////////////////////////////////////
      // FindByPrimaryKey Query
      //////////////////////////////////////////////////////////////////////////

      private static String FindByPrimaryKeyQuery_0 =" SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
      /**
       * Looks up one row from a key-only record: index 0 is MSGID and index 1 is
       * ARGUMENT_POSITION, whereas the write methods keep BOTYPE at index 1. The columns come back
       * in the order MSGID, BOTYPE, ARGUMENT_POSITION, which is the order the extractor reads.
       */
      public Record FindByPrimaryKey(IndexedRecord keys,
                                     Object conn,
                                     WSInteractionSpec spec)
                                     throws ResourceException {

             java.sql.PreparedStatement preparedStatement =  null;
            // Declared outside the try because the result set must outlive the try for
            // createCCIRecord at the end.
            java.sql.ResultSet resultSet = null;

            try {

                  preparedStatement = prepareStatement(conn, FindByPrimaryKeyQuery_0);
                  String tempString_0;

                    tempString_0 = (String) keys.get(0);
                  if (tempString_0 != null) {
                        preparedStatement.setString(1, tempString_0);
                  } else {
                    preparedStatement.setNull(1, java.sql.Types.VARCHAR);
                  }
                    Integer tempInteger_1 = (Integer) keys.get(1);
                  if (tempInteger_1 != null) {
                        preparedStatement.setInt(2, tempInteger_1.intValue());
                  } else {
                    preparedStatement.setNull(2, java.sql.Types.INTEGER);
                  }


                  resultSet = executeQuery(conn, preparedStatement, FindByPrimaryKeyQuery_0);

                 } catch (Throwable e) {

                  // Throwable is caught, so runtime errors also hand back the statement and become
                  // a ResourceException. On success the statement is kept open, because the result
                  // set returned below still depends on it.
                  try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException ee) {}

                      throw createResourceException(e, this.getClass());

               }

               // No row found gives an empty result set here rather than an exception; a missing
               // entity is left for the caller to detect.
               return createCCIRecord(conn, resultSet);
      }

      //////////////////////////////////////////////////////////////////////////
      // FindByPrimaryKeyForUpdate Query
      //////////////////////////////////////////////////////////////////////////

      private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR UPDATE ";

      /**
       * Binds and maps exactly as FindByPrimaryKey does, but the query ends in FOR UPDATE, so the
       * database locks the matched row for the caller's transaction.
       */
      public Record FindByPrimaryKey444Update(IndexedRecord keys,

                                       Object conn,
                                       WSInteractionSpec spec)
                                       throws ResourceException {

                      java.sql.PreparedStatement preparedStatement = null;
                   java.sql.ResultSet resultSet = null;


                  try {

                        preparedStatement = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);
                        String tempString_0;

                          tempString_0 = (String) keys.get(0);
                        if (tempString_0 != null) {
                              preparedStatement.setString(1, tempString_0);
                        } else {
                          preparedStatement.setNull(1, java.sql.Types.VARCHAR);
                        }
                          Integer tempInteger_1 = (Integer) keys.get(1);
                        if (tempInteger_1 != null) {
                              preparedStatement.setInt(2, tempInteger_1.intValue());
                        } else {
                          preparedStatement.setNull(2, java.sql.Types.INTEGER);
                        }


                       resultSet = executeQuery(conn, preparedStatement, FindByPrimaryKeyForUpdateQuery_0) ;

                  } catch (Throwable e) {

                        // As in FindByPrimaryKey, the statement is handed back only when something
                        // fails; the success path leaves it with the result set.
                        try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException ee) {}

                        throw createResourceException(e, this.getClass());


                  }

                  return createCCIRecord(conn, resultSet);
      }//FindByPrimaryKeyForUpdate


      //////////////////////////////////////////////////////////////////////////
      // EjbSelect ejbSelectFailedEventBOTypeNames Query
      //////////////////////////////////////////////////////////////////////////

      private static String ejbSelectFailedEventBOTypeNamesQuery_0 = " select  distinct  q1.BOTYPE from FAILEDEVENTBOTYPES q1";


      /**
       * Binds no parameters and does not read the keys record. The query returns each distinct
       * BOTYPE in the table once, so an empty table yields an empty result rather than an error.
       */
      public Record ejbSelectFailedEventBOTypeNames(IndexedRecord keys,
                                       //Connection
                                       Object conn,
                                       WSInteractionSpec spec)
                                       throws ResourceException {

         java.sql.PreparedStatement preparedStatement = null;
         java.sql.ResultSet resultSet = null;


         try {

                preparedStatement = prepareStatement(conn, ejbSelectFailedEventBOTypeNamesQuery_0);

               resultSet = executeQuery(conn, preparedStatement, ejbSelectFailedEventBOTypeNamesQuery_0);

         } catch (Throwable e) {

              // On any failure, the statement is handed back before the error is rethrown as a
              // ResourceException.
              try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException ee) {}

              throw createResourceException(e, this.getClass());

         }

         return createCCIRecord(conn, resultSet);

    }//EjbSelect ejbSelectFailedEventBOTypeNames

    //////////////////////////////////////////////////////////////////////////
    // Finder findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local Query
    //////////////////////////////////////////////////////////////////////////

    private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 =
                                                                   " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";

    /**
     * Returns every row with the given MSGID, whatever its ARGUMENT_POSITION, and reads only index
     * 0 of keys. No match gives an empty result set, not an exception.
     */
    public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(IndexedRecord keys,
                                                                       Object conn,
                                                                       WSInteractionSpec spec)
                                                                       throws ResourceException {

                java.sql.PreparedStatement preparedStatement = null;
                java.sql.ResultSet resultSet = null;


                try {

                        preparedStatement = prepareStatement(conn, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
                        String tempString_0;

                          tempString_0 = (String) keys.get(0);
                        if (tempString_0 != null) {
                              preparedStatement.setString(1, tempString_0);
                        } else {
                          preparedStatement.setNull(1, java.sql.Types.VARCHAR);
                        }



                       resultSet = executeQuery(conn, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);//execute

                  } catch (Throwable e) {
                       // As with the other finders, the statement is handed back only on failure,
                       // and the open result set goes to createCCIRecord.
                       try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException ee) {}
                        throw createResourceException(e, this.getClass());
                  }

                  return createCCIRecord(conn, resultSet);
    }

      //////////////////////////////////////////////////////////////////////////
      // Finder findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update Query
      //////////////////////////////////////////////////////////////////////////

      private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 =" SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * Same binding and result as the finder above, with FOR UPDATE added so that every row for
     * that MSGID is locked.
     */
    public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(IndexedRecord keys,
                                                                       Object conn,
                                                                       WSInteractionSpec spec)
                                                                       throws ResourceException {

                      java.sql.PreparedStatement preparedStatement = null;
                      java.sql.ResultSet resultSet = null;


                    try {

                          preparedStatement = prepareStatement(conn, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
                          String tempString_0;

                            tempString_0 = (String) keys.get(0);
                          if (tempString_0 != null) {
                                preparedStatement.setString(1, tempString_0);
                          } else {
                            preparedStatement.setNull(1, java.sql.Types.VARCHAR);
                          }



                       resultSet = executeQuery(conn, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);

                    } catch (Throwable e) {
                       try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException ee) {}
                          throw createResourceException(e, this.getClass());
                    }

                    return createCCIRecord(conn, resultSet);
    }//findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update

    //////////////////////////////////////////////////////////////////////////
    // Execute Methods
    //////////////////////////////////////////////////////////////////////////

      public Record execute(WSInteractionSpec spec,
                                           IndexedRecord keys,
                                           Object conn)
                                           throws ResourceException {

         // Stays null for the operations that return nothing, so a record comes back only from the
         // finder and select cases 4 to 8.
         Record returnRecord=null;

         // A function name missing from functionHash makes get return null, and the unboxing then
         // throws NullPointerException before any SQL runs. Each mapped number from 0 to 12 has
         // its own case, so the default case does nothing for them.
         switch (( (Integer) functionHash.get(spec.getFunctionName()) ).intValue()) {
                           case 0 :
                                 Create(keys, conn, spec);
                                 break;
                           case 1 :
                                 Remove(keys, conn, spec);
                                 break;
                           case 2 :
                                 Store(keys, conn, spec);
                                 break;
                           case 3 :
                                 StoreUsingOCC(keys, conn, spec);
                                 break;
                           case 4 :
                                 returnRecord = FindByPrimaryKey(keys, conn, spec);
                                 break;
                           case 5 :
                                 returnRecord = FindByPrimaryKey444Update(keys, conn, spec);
                                 break;
                           case 6 :
                                 returnRecord = ejbSelectFailedEventBOTypeNames(keys, conn, spec);
                                 break;
                           case 7 :
                                 returnRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(keys, conn, spec);
                                 break;
                           case 8 :
                                 returnRecord = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(keys, conn, spec);
                                 break;
                           case 9 :
                                 ReadReadChecking(keys, conn, spec);
                                 break;
                           case 10 :
                                 ReadReadCheckingForUpdate(keys, conn, spec);
                                 break;
                           case 11 :
                                 PartialStore(keys, conn, spec);
                                 break;
                           case 12 :
                                 PartialStoreUsingOCC(keys, conn, spec);
                                 break;
                           default :
                                 break;
         }

         return returnRecord;
      }


      /**
       * Selects the constant 1 because only whether a row exists matters here, not its values.
       */
      private static String ReadReadQuery_0 =" SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
      /**
       * Runs the existence query on the key record. A missing row raises NoSuchEntityException,
       * and an SQLException is turned into a ResourceException.
       */
      public void ReadReadChecking(IndexedRecord keys,
              Object conn,
              WSInteractionSpec spec)
                                           throws ResourceException {

         java.sql.PreparedStatement preparedStatement =  null;

         try {

               // Uses the key-only layout like FindByPrimaryKey: index 0 is MSGID and index 1 is
               // ARGUMENT_POSITION.
               preparedStatement = prepareStatement(conn, ReadReadQuery_0);

                String tempString;

               tempString = (String) keys.get(0);
               if (tempString != null) {
                     preparedStatement.setString(1, tempString);
               } else {
                 preparedStatement.setNull(1, java.sql.Types.VARCHAR);
               }
                 Integer tempInteger = (Integer) keys.get(1);
               if (tempInteger != null) {
                     preparedStatement.setInt(2, tempInteger.intValue());
               } else {
                 preparedStatement.setNull(2, java.sql.Types.INTEGER);
               }

               java.sql.ResultSet resultSet = executeQuery(conn, preparedStatement, ReadReadQuery_0) ;
               // Only the first call to next is checked, so a row that exists passes and an empty
               // result becomes NoSuchEntityException. That exception is not an SQLException, so
               // it skips the handler below while finally still hands back the statement.
               if (!resultSet.next()) {
                  throw createResourceException(new NoSuchEntityException() ,this.getClass());
               }

         } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
         } finally {

              try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException e) {}

         }

      }

      private static String ReadReadForUpdateQuery_0 =" SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?" +" FOR UPDATE ";
      /**
       * Runs the same existence check and binding as ReadReadChecking; the appended FOR UPDATE
       * also locks the row it finds.
       */
      public void ReadReadCheckingForUpdate(IndexedRecord keys,
              Object conn,
              WSInteractionSpec spec)
                                                   throws ResourceException {

         java.sql.PreparedStatement preparedStatement =  null;

         try {

               preparedStatement = prepareStatement(conn, ReadReadForUpdateQuery_0);

                String tempString;

               tempString = (String) keys.get(0);
               if (tempString != null) {
                     preparedStatement.setString(1, tempString);
               } else {
                 preparedStatement.setNull(1, java.sql.Types.VARCHAR);
               }
                 Integer tempInteger = (Integer) keys.get(1);
               if (tempInteger != null) {
                     preparedStatement.setInt(2, tempInteger.intValue());
               } else {
                 preparedStatement.setNull(2, java.sql.Types.INTEGER);
               }

               java.sql.ResultSet resultSet = executeQuery(conn, preparedStatement, ReadReadForUpdateQuery_0) ;
               // An empty result raises NoSuchEntityException here as well, and finally hands back
               // the statement either way.
               if (!resultSet.next()) {
                  throw createResourceException(new NoSuchEntityException() ,this.getClass());
               }

         } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
         } finally {

              try { if (preparedStatement != null) returnPreparedStatement (conn, preparedStatement); } catch (SQLException e) {}

         }
      }

/**
 * Stays null until the first partial store fills it, and both partial store methods then reuse it;
 * each reads only element 0.
 */
private List updateTemplateList=null;

 

  /**
   * Fetches the template list from the partial update helper. Both callers invoke it only while
   * the list is still null, so it runs once unless the helper returns null.
   */
  private void initializeUpdateTemplates() throws ResourceException
   {
      updateTemplateList = FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();
   }



 /**
  * Updates only the columns flagged in the spec's changed-field array: flag 0 stands for MSGID and
  * flag 1 for BOTYPE. Element 0 of the template list turns these flags into SQL text. If it
  * returns null, the method returns without preparing a statement or touching the database. The
  * keys record uses the full-record layout of Store.
  */
 public void PartialStore(IndexedRecord keys,
                        Object conn,
                        WSInteractionSpec spec)
                        throws ResourceException
  {
      PreparedStatement prep = null;

      try 
      {

         boolean[]   fieldsIndices = spec.getChangedFieldsIndexes();

         // Running parameter position, starting at 1 and advancing once per bound value. With only
         // flag 1 set, BOTYPE binds at 1, the key MSGID at 2 and ARGUMENT_POSITION at 3; with both
         // flags set they become 1, then MSGID 2, key MSGID 3 and ARGUMENT_POSITION 4.
         int internalIndx = 1;
         
         if (updateTemplateList == null)
            initializeUpdateTemplates();
   
                                      
         String query = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(fieldsIndices);

         if (query == null)
         {


            return;
         } 
              
         prep = prepareStatement(conn, query);
         // BOTYPE is bound before MSGID, the same order as the SET list in StoreQuery_0.
         if ( fieldsIndices[1])
         {
            { String tempString;

              tempString= (String)keys.get(1);
              if (tempString != null)
                  prep.setString(internalIndx, tempString);

              else
                 prep.setNull(internalIndx, java.sql.Types.VARCHAR);

            };
            
            internalIndx++;
               
         }

         // The new MSGID value comes from index 0, the same element later bound as the WHERE key,
         // so here too MSGID is set to the value it is matched on.
         if ( fieldsIndices[0])
         {
            { String tempString;

              tempString= (String)keys.get(0);
              if (tempString != null)
                  prep.setString(internalIndx, tempString);

              else
                 prep.setNull(internalIndx, java.sql.Types.VARCHAR);

            };
            
            internalIndx++;
               
         }

         // Unlike the SET values above, the WHERE values are bound without a null branch. A null
         // at index 2 makes the unboxing for setInt throw NullPointerException, which the
         // SQLException handler does not catch, though finally still hands back the statement.
         prep.setString(internalIndx, (String)keys.get(0));
         internalIndx++;
         prep.setInt(internalIndx, (Integer)keys.get(2));
         internalIndx++;

               
         int ac = executeUpdate(conn, prep,query);

         // A zero row count means no row had this key and is reported as NoSuchEntityException, as
         // in Store.
         if ( ac == 0 )
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }

      } 
      catch (java.sql.SQLException e) 
      {
         throw createResourceException(e, this.getClass());
      } 
      finally 
      {
         // A failure while handing back the statement is ignored so it cannot replace an exception
         // thrown from the try.
         try { if (prep != null) returnPreparedStatement(conn, prep);  } 
         catch (SQLException e) 
         {
         }
      }
   }

 
/**
 * Matches PartialStore step for step: the same template element, the same flag-driven binding, the
 * same early return on a null query and the same zero-row check. The spec is consulted only for
 * its changed-field flags.
 */
public void PartialStoreUsingOCC(IndexedRecord keys,
                        Object conn,
                        WSInteractionSpec spec)
                        throws ResourceException
  {
      PreparedStatement prep = null;

      try 
      {

         // Flag 0 is MSGID and flag 1 is BOTYPE, as in PartialStore; the array must have at least
         // two entries, or the checks below go out of bounds.
         boolean[]   fieldsIndices = spec.getChangedFieldsIndexes();

         int internalIndx = 1;
         
         if (updateTemplateList == null)
            initializeUpdateTemplates();
   
                                      
         String query = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(fieldsIndices);

         if (query == null)
         {


            return;
         } 
              
         prep = prepareStatement(conn, query);
         // BOTYPE binds first when flagged, and MSGID follows when flag 0 is set.
         if ( fieldsIndices[1])
         {
            { String tempString;

              tempString= (String)keys.get(1);
              if (tempString != null)
                  prep.setString(internalIndx, tempString);

              else
                 prep.setNull(internalIndx, java.sql.Types.VARCHAR);

            };
            
            internalIndx++;
               
         }

         if ( fieldsIndices[0])
         {
            { String tempString;

              tempString= (String)keys.get(0);
              if (tempString != null)
                  prep.setString(internalIndx, tempString);

              else
                 prep.setNull(internalIndx, java.sql.Types.VARCHAR);

            };
            
            internalIndx++;
               
         }

         // The WHERE key is bound last: MSGID from index 0 and ARGUMENT_POSITION from index 2, at
         // whatever positions the flags above left.
         prep.setString(internalIndx, (String)keys.get(0));
         internalIndx++;
         prep.setInt(internalIndx, (Integer)keys.get(2));
         internalIndx++;

               
         int ac = executeUpdate(conn, prep,query);

         // Zero updated rows raises NoSuchEntityException inside a ResourceException.
         if ( ac == 0 )
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }

      } 
      catch (java.sql.SQLException e) 
      {
         throw createResourceException(e, this.getClass());
      } 
      finally 
      {
         // As in PartialStore, a close failure is swallowed so it cannot replace an earlier
         // exception.
         try { if (prep != null) returnPreparedStatement(conn, prep);  } 
         catch (SQLException e) 
         {
         }
      }
   }

 

 
}
