/*
 * Runs inserts, deletes, updates, lookups and existence checks on the FAILEDEVENTBOTYPES table as
 * JDBC statements, chosen by function name through a CCI-style execute call. The constructor maps
 * each function name to a case number, and execute switches on the number for the spec's name to
 * pick one method. Each method prepares its SQL with inherited helpers, binds values from the
 * indexed record, runs it, wraps SQLException in ResourceException and hands the statement back.
 * Finders return a Record built from the result set, while writes and checks return nothing. The
 * partial stores get their SQL from an update-template list loaded on first use and kept on the
 * instance.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V9_1.RdbRuntimeUpdateTemplate;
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
 * The helpers prepareStatement, executeQuery, executeUpdate, returnPreparedStatement,
 * createCCIRecord and createResourceException are not defined here, so they come from the
 * WSResourceAdapterBase hierarchy, and each SQL method in this class goes through them.
 */
public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends WSResourceAdapterBase implements DataAccessFunctionSet {

  
  /**
   * Constructor: Creates hash table of functions
   */
  public FailedEventBOTypesBeanFunctionSet_4ae096ae() {
    // The 17 names get the distinct numbers 0 to 16, and each must match a case label in execute,
    // so a new operation needs both a map entry and a case.
    functionHash = new HashMap<String, Integer>(17);
    functionHash.put("Create", new Integer(0));
    functionHash.put("Remove", new Integer(1));
    functionHash.put("Store", new Integer(2));
    functionHash.put("StoreUsingOCC", new Integer(3));
    functionHash.put("FindByPrimaryKey", new Integer(4));
    functionHash.put("FindByPrimaryKey444Update", new Integer(5));
    functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
    functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
    // Case 8 is the only finder that reads nothing from the input record.
    functionHash.put("ejbSelectFailedEventBOTypeNames", new Integer(8));
    functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local", new Integer(9));
    functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update", new Integer(10));
    functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR", new Integer(11));
    functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS", new Integer(12));
    // Cases 13 to 16, like 0 to 3, call methods that return void, so execute returns null for
    // them.
    functionHash.put("ReadReadChecking",  new Integer(13));
    functionHash.put("ReadReadCheckingForUpdate",  new Integer(14));
    functionHash.put("PartialStore", new Integer(15));
    functionHash.put("PartialStoreUsingOCC", new Integer(16));
  }

  /**
   * Main dispatch method for all CCI methods
   * @param spec - InteractionSpec; contains the name of the function to run
   * @param inputRecord - IndexedRecord with input parameters
   * @param conn - connection object
   * @return Record - returned result set or null
   */
  public Record execute(WSInteractionSpec spec, IndexedRecord inputRecord, Object conn) throws ResourceException {

      Record f = null;

        // A name missing from the map makes get return null, and intValue then throws
        // NullPointerException rather than a ResourceException. For example, "FindByPrimaryKey"
        // maps to 4, which runs FindByPrimaryKey and returns its Record.
        switch(((Integer)functionHash.get(spec.getFunctionName())).intValue()) {


        case(0):
                  Create (inputRecord, conn, spec);
                  break;

        case(1):
                  Remove (inputRecord, conn, spec);
                  break;

        case(2):
                  Store (inputRecord, conn, spec);
                  break;

        case(3):
                  StoreUsingOCC (inputRecord, conn, spec);
                  break;

        case(4):
                  f = FindByPrimaryKey (inputRecord, conn, spec);
                  break;

        case(5):
                  f = FindByPrimaryKey444Update (inputRecord, conn, spec);
                  break;

        case(6):
                  f = FindByPrimaryKeyForUpdateWithRR (inputRecord, conn, spec);
                  break;

        case(7):
                  f = FindByPrimaryKeyForUpdateWithRS (inputRecord, conn, spec);
                  break;

        case(8):
                  f = ejbSelectFailedEventBOTypeNames (inputRecord, conn, spec);
                  break;

        case(9):
                  f = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local (inputRecord, conn, spec);
                  break;

        case(10):
                  f = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update (inputRecord, conn, spec);
                  break;

        case(11):
                  f = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR (inputRecord, conn, spec);
                  break;

        case(12):
                  f = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS (inputRecord, conn, spec);
                  break;
        case(13):
                 ReadReadChecking(inputRecord,conn,spec);
                  break;

        case(14):
                 ReadReadCheckingForUpdate(inputRecord,conn,spec);
                  break;
        case(15):
                 PartialStore(inputRecord,conn,spec);
                  break;

        case(16):
                 PartialStoreUsingOCC(inputRecord,conn,spec);
                  break;

        }

        // f is set only by the nine finder cases 4 to 12, so it is null after every write or
        // check.
        return f;
  }





  /**
   * Fields
   */
  private HashMap functionHash;
  /**
   * Full-row records hold MSGID at index 0, BOTYPE at index 1 and ARGUMENT_POSITION at index 2.
   * The INSERT column order puts ARGUMENT_POSITION second, so record and placeholder positions
   * differ.
   */
  private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";
  private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
  /**
   * SET MSGID is bound from the same record index as WHERE MSGID, so the key column is rewritten
   * with its own value. StoreOCCQuery_0 holds the same text, so both store methods send identical
   * SQL.
   */
  private static String StoreQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
  private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";
  /**
   * The WHERE pair MSGID and ARGUMENT_POSITION identifies one row. Finders using this text read
   * the key from record index 0 and index 1.
   */
  private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
  /**
   * This text adds only FOR READ ONLY and no lock clause. It is used by FindByPrimaryKey444Update.
   */
  private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY ";
  /**
   * In DB2, WITH RR (repeatable read) or WITH RS (read stability) plus USE AND KEEP UPDATE LOCKS
   * holds update locks on the rows read until the transaction ends. Other transactions cannot
   * update those rows before this one commits.
   */
  private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  /**
   * Returns one row per different BOTYPE, with all NULL values grouped as one.
   */
  private static String ejbSelectFailedEventBOTypeNamesQuery_0 = " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1";
  /**
   * These four texts filter on MSGID alone, so one message id can return several rows, one per
   * argument position.
   */
  private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";
  private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
  private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  /**
   * SELECT 1 only tests whether the keyed row exists and carries no column data.
   */
  private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";
  private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

  /**
   * Stays null until the first PartialStore or PartialStoreUsingOCC call loads it, and is reused
   * by later calls on the same instance.
   */
  private List updateTemplateList = null;


    /**
     * Inserts one row from a full-row record. If executeUpdate reports zero rows, a
     * NoSuchEntityException is wrapped in a ResourceException. Driver errors, such as a duplicate
     * key, arrive as SQLException and are wrapped as well.
     */
    public void Create( IndexedRecord record,
                        Object conn,
                        WSInteractionSpec spec) throws ResourceException {
      PreparedStatement pstmt = null;
      try {
        pstmt = prepareStatement(conn, CreateQuery_0);
        String msgId = (String) record.get(0);
        // A null value cannot go through setString or setInt, so it is bound with setNull and the
        // type code named in the trailing comment.
        if (msgId != null) pstmt.setString(1, msgId);
        else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
        String botype = (String) record.get(1);
        // BOTYPE is the third INSERT column, so record index 1 fills placeholder 3.
        if (botype != null) pstmt.setString(3, botype);
        else pstmt.setNull(3, 12); //java.sql.Types.VARCHAR
        Integer argumentPosition = (Integer) record.get(2);
        // ARGUMENT_POSITION is the second INSERT column, so record index 2 fills placeholder 2.
        if (argumentPosition != null) pstmt.setInt(2, argumentPosition.intValue());
        else pstmt.setNull(2, 4); //java.sql.Types.INTEGER
        if (executeUpdate (conn, pstmt, CreateQuery_0 ) == 0)
          throw createResourceException( new NoSuchEntityException(), this.getClass());

      } catch (SQLException e) {
        throw createResourceException(e, this.getClass());

      } finally {
        try {
          // Runs after both success and failure. An SQLException from returning the statement is
          // dropped, so it cannot replace the exception already being thrown.
          if (pstmt != null) returnPreparedStatement (conn, pstmt);
        } catch (SQLException e) {
        }
      }
    }



    /**
     * Deletes by key but reads the argument position from index 2, so it expects the full-row
     * layout rather than the two-field key record the finders use. For example, ("m1", "T", 2)
     * deletes row m1/2, and BOTYPE is ignored.
     */
    public void Remove( IndexedRecord record,
                        Object conn,
                        WSInteractionSpec spec) throws ResourceException {
      PreparedStatement pstmt = null;
      try {
        pstmt = prepareStatement(conn, RemoveQuery_0);
        String msgId = (String) record.get(0);
        if (msgId != null) pstmt.setString(1, msgId);
        else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
        Integer argumentPosition = (Integer) record.get(2);
        if (argumentPosition != null) pstmt.setInt(2, argumentPosition.intValue());
        else pstmt.setNull(2, 4); //java.sql.Types.INTEGER
        // A delete that matches no row is reported as NoSuchEntityException.
        if (executeUpdate (conn, pstmt, RemoveQuery_0 ) == 0)
          throw createResourceException( new NoSuchEntityException(), this.getClass());

      } catch (SQLException e) {
        throw createResourceException(e, this.getClass());

      }  finally {
        try {
          if (pstmt != null) returnPreparedStatement (conn, pstmt);
        } catch (SQLException e) {
        }
      }
    }



    /**
     * Updates BOTYPE on the row keyed by MSGID and ARGUMENT_POSITION. For example, record ("m1",
     * "T", 2) binds 1="T", 2="m1", 3="m1", 4=2, giving SET BOTYPE='T', MSGID='m1' WHERE MSGID='m1'
     * AND ARGUMENT_POSITION=2.
     */
    public void Store( IndexedRecord record,
                        Object conn,
                        WSInteractionSpec spec) throws ResourceException {
      PreparedStatement pstmt = null;
      try {
        pstmt = prepareStatement(conn, StoreQuery_0);
        String msgId = (String) record.get(0);
        // Placeholder 2 is the SET MSGID value.
        if (msgId != null) pstmt.setString(2, msgId);
        else pstmt.setNull(2, 12); //java.sql.Types.VARCHAR
        // Index 0 is read a second time for the WHERE clause, so this method cannot change a row's
        // key. A null msgId makes WHERE MSGID = NULL match nothing in SQL, and the zero count
        // below then raises NoSuchEntityException.
        String WhereClause0 = (String) record.get(0);
        if (WhereClause0 != null) pstmt.setString(3, WhereClause0);
        else pstmt.setNull(3, 12); //java.sql.Types.VARCHAR
        String botype = (String) record.get(1);
        // BOTYPE is the first SET column, so record index 1 fills placeholder 1.
        if (botype != null) pstmt.setString(1, botype);
        else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
        Integer argumentPosition = (Integer) record.get(2);
        if (argumentPosition != null) pstmt.setInt(4, argumentPosition.intValue());
        else pstmt.setNull(4, 4); //java.sql.Types.INTEGER
        // Zero updated rows means no row had this key, and this is reported as
        // NoSuchEntityException.
        if (executeUpdate (conn, pstmt, StoreQuery_0 ) == 0)
          throw createResourceException( new NoSuchEntityException(), this.getClass());

      } catch (SQLException e) {
        throw createResourceException(e, this.getClass());

      } finally {
        try {
          if (pstmt != null) returnPreparedStatement (conn, pstmt);
        } catch (SQLException e) {
        }
      }
    }



    /**
     * Binds the same four placeholders from the same record indexes as Store and runs
     * StoreOCCQuery_0.
     */
    public void StoreUsingOCC( IndexedRecord record,
                        Object conn,
                        WSInteractionSpec spec) throws ResourceException {
      PreparedStatement pstmt = null;
      try {
        pstmt = prepareStatement(conn, StoreOCCQuery_0);
        String msgId = (String) record.get(0);
        if (msgId != null) pstmt.setString(2, msgId);
        else pstmt.setNull(2, 12); //java.sql.Types.VARCHAR
        String WhereClause0 = (String) record.get(0);
        if (WhereClause0 != null) pstmt.setString(3, WhereClause0);
        else pstmt.setNull(3, 12); //java.sql.Types.VARCHAR
        String botype = (String) record.get(1);
        if (botype != null) pstmt.setString(1, botype);
        else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
        Integer argumentPosition = (Integer) record.get(2);
        if (argumentPosition != null) pstmt.setInt(4, argumentPosition.intValue());
        else pstmt.setNull(4, 4); //java.sql.Types.INTEGER
        // the old record is read but not compared against
        spec.getOldRecord();
        if (executeUpdate (conn, pstmt, StoreOCCQuery_0 ) == 0)
          throw createResourceException( new NoSuchEntityException(), this.getClass());

      } catch (SQLException e) {
        throw createResourceException(e, this.getClass());

      } finally {
        try {
          if (pstmt != null) returnPreparedStatement (conn, pstmt);
        } catch (SQLException e) {
        }
      }
    }



      /**
       * Looks up one row by key, where record index 0 is msgId and index 1 is argumentPosition. On
       * success the statement is not returned here, because in JDBC closing a statement closes its
       * result set, and rs is still read by createCCIRecord.
       */
      public Record FindByPrimaryKey( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, FindByPrimaryKeyQuery_0);
          String msgId = (String) record.get(0);
          if (msgId != null) pstmt.setString(1, msgId);
          else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
          // Key records put ARGUMENT_POSITION at index 1, unlike the full-row records of Create,
          // Remove and Store, which use index 2.
          Integer argumentPosition = (Integer) record.get(1);
          if (argumentPosition != null) pstmt.setInt(2, argumentPosition.intValue());
          else pstmt.setNull(2, 4); //java.sql.Types.INTEGER
          rs = executeQuery(conn, pstmt, FindByPrimaryKeyQuery_0);
        } catch (Throwable ex) {
          // Because Throwable is caught, runtime errors such as a ClassCastException from a wrong
          // record field type are also wrapped as ResourceException. This failure path is the only
          // place the finder returns the statement.
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        // createCCIRecord runs outside the try, so any exception it throws passes out without this
        // method's wrapping.
        return f;
      }



      /**
       * Same binding and flow as FindByPrimaryKey, but it runs the FOR READ ONLY text without a
       * lock clause.
       */
      public Record FindByPrimaryKey444Update( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);
          String msgId = (String) record.get(0);
          if (msgId != null) pstmt.setString(1, msgId);
          else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
          Integer argumentPosition = (Integer) record.get(1);
          if (argumentPosition != null) pstmt.setInt(2, argumentPosition.intValue());
          else pstmt.setNull(2, 4); //java.sql.Types.INTEGER
          rs = executeQuery(conn, pstmt, FindByPrimaryKeyForUpdateQuery_0);
        } catch (Throwable ex) {
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        return f;
      }


      /**
       * Same binding and flow as FindByPrimaryKey, using the repeatable-read text that keeps
       * update locks on the row until the transaction ends.
       */
      public Record FindByPrimaryKeyForUpdateWithRR( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRRQuery_0);
          String msgId = (String) record.get(0);
          if (msgId != null) pstmt.setString(1, msgId);
          else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
          Integer argumentPosition = (Integer) record.get(1);
          if (argumentPosition != null) pstmt.setInt(2, argumentPosition.intValue());
          else pstmt.setNull(2, 4); //java.sql.Types.INTEGER
          rs = executeQuery(conn, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
        } catch (Throwable ex) {
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        return f;
      }


      /**
       * Same binding and flow as FindByPrimaryKey, using the read-stability text that keeps update
       * locks on the row it returns.
       */
      public Record FindByPrimaryKeyForUpdateWithRS( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRSQuery_0);
          String msgId = (String) record.get(0);
          if (msgId != null) pstmt.setString(1, msgId);
          else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
          Integer argumentPosition = (Integer) record.get(1);
          if (argumentPosition != null) pstmt.setInt(2, argumentPosition.intValue());
          else pstmt.setNull(2, 4); //java.sql.Types.INTEGER
          rs = executeQuery(conn, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
        } catch (Throwable ex) {
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        return f;
      }



      /**
       * Binds no parameters and ignores the record. It returns the distinct BOTYPE values across
       * the whole table.
       */
      public Record ejbSelectFailedEventBOTypeNames( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, ejbSelectFailedEventBOTypeNamesQuery_0);
          rs = executeQuery(conn, pstmt, ejbSelectFailedEventBOTypeNamesQuery_0);
        } catch (Throwable ex) {
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        return f;
      }




      /**
       * Returns every row for one message id, reading only record index 0. For example, if m1 has
       * argument positions 0 and 1, two rows come back.
       */
      public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
          String msgId = (String) record.get(0);
          if (msgId != null) pstmt.setString(1, msgId);
          else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
          rs = executeQuery(conn, pstmt, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
        } catch (Throwable ex) {
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        return f;
      }



      /**
       * Same MSGID lookup, using the FOR READ ONLY text with no lock clause.
       */
      public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
          String msgId = (String) record.get(0);
          if (msgId != null) pstmt.setString(1, msgId);
          else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
          rs = executeQuery(conn, pstmt, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
        } catch (Throwable ex) {
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        return f;
      }


      /**
       * Same MSGID lookup, using the repeatable-read text that keeps update locks on each matched
       * row.
       */
      public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
          String msgId = (String) record.get(0);
          if (msgId != null) pstmt.setString(1, msgId);
          else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
          rs = executeQuery(conn, pstmt, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
        } catch (Throwable ex) {
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        return f;
      }


      /**
       * Same MSGID lookup, using the read-stability text that keeps update locks on each matched
       * row.
       */
      public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS( IndexedRecord record,
                                      Object conn,
                                      WSInteractionSpec spec) throws ResourceException {
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Record f = null;
        try {
          pstmt = prepareStatement(conn, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
          String msgId = (String) record.get(0);
          if (msgId != null) pstmt.setString(1, msgId);
          else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
          rs = executeQuery(conn, pstmt, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
        } catch (Throwable ex) {
          try {
            if (pstmt != null) returnPreparedStatement (conn, pstmt);
          } catch (SQLException e) {

          }
          throw createResourceException(ex, this.getClass());
        }
        // Get the CCI Record from the Result Set

        f = createCCIRecord(conn, rs);

        return f;
      }




    /**
     * Checks that the keyed row exists and returns nothing, so normal completion means the row was
     * found. The record uses the key layout, with argumentPosition at index 1.
     */
    public void ReadReadChecking( IndexedRecord record,
                     Object conn,
                     WSInteractionSpec spec) throws ResourceException {
      PreparedStatement pstmt = null;
      try {
        pstmt = prepareStatement(conn, ReadReadQuery_0);
        String msgId = (String) record.get(0);
        if (msgId != null) pstmt.setString(1, msgId);
        else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
        Integer argumentPosition = (Integer) record.get(1);
        if (argumentPosition != null) pstmt.setInt(2, argumentPosition.intValue());
        else pstmt.setNull(2, 4); //java.sql.Types.INTEGER
        // A missing row raises NoSuchEntityException, and SQL failures surface.
        // The statement is returned in the finally block.
        ResultSet rs = executeQuery(conn, pstmt, ReadReadQuery_0);
        // One call to next is enough, because the query asks only whether a row exists.
        if (!rs.next())
          throw createResourceException( new NoSuchEntityException(), this.getClass());
      } catch (SQLException e) {
        throw createResourceException(e, this.getClass());

      } finally {
        try {
          if (pstmt != null) returnPreparedStatement (conn, pstmt);
        } catch (SQLException e) {
        }
      }
    }


    /**
     * Same key binding and existence test as ReadReadChecking, with the lock-keeping text.
     */
    public void ReadReadCheckingForUpdate( IndexedRecord record,
                     Object conn,
                     WSInteractionSpec spec) throws ResourceException {
      PreparedStatement pstmt = null;
      try {
        pstmt = prepareStatement(conn, ReadReadForUpdateQuery_0);
        String msgId = (String) record.get(0);
        if (msgId != null) pstmt.setString(1, msgId);
        else pstmt.setNull(1, 12); //java.sql.Types.VARCHAR
        Integer argumentPosition = (Integer) record.get(1);
        if (argumentPosition != null) pstmt.setInt(2, argumentPosition.intValue());
        else pstmt.setNull(2, 4); //java.sql.Types.INTEGER
        // As in ReadReadChecking, a missing row raises NoSuchEntityException. The RS clause keeps
        // update locks on a matched row until the transaction ends.
        ResultSet rs = executeQuery(conn, pstmt, ReadReadForUpdateQuery_0);
        if (!rs.next())
          throw createResourceException( new NoSuchEntityException(), this.getClass());
      } catch (SQLException e) {
        throw createResourceException(e, this.getClass());

      } finally {
        try {
          if (pstmt != null) returnPreparedStatement (conn, pstmt);
        } catch (SQLException e) {
        }
      }
    }

//  Partial Update   functions
    private void initializeUpdateTemplates() throws ResourceException {
        // Only element 0 of this list is used by the partial stores.
        updateTemplateList = FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }



    /**
     * Updates only the columns flagged as changed on the row keyed by MSGID and ARGUMENT_POSITION.
     * If the template yields no SQL, the method returns without touching the database.
     */
    public void PartialStore( IndexedRecord record,
                        Object conn,
                        WSInteractionSpec spec) throws ResourceException {

      PreparedStatement pstmt = null;
      try {
        // The flags are indexed like the record, with [0] for MSGID and [1] for BOTYPE. Flag [2]
        // is not read here.
        boolean[] updatedFlds = spec.getChangedFieldsIndexes();
        if (updateTemplateList == null) initializeUpdateTemplates();
        // nativeQuery builds the UPDATE from the flags. A null result skips the statement and the
        // zero-row check.
        String query = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(updatedFlds);
        if(query != null) {
          pstmt = prepareStatement(conn, query);
          int jdbcIdx = 1;
          // jdbcIdx counts placeholders as they are filled. BOTYPE is bound before MSGID, so the
          // template's SET clause must list them in that order.
          if (updatedFlds[1]) {
            String botype = (String) record.get(1);
            if (botype != null) pstmt.setString(jdbcIdx, botype);
            else pstmt.setNull(jdbcIdx, 12); //java.sql.Types.VARCHAR
            jdbcIdx++;
          }
          if (updatedFlds[0]) {
            String msgId = (String) record.get(0);
            if (msgId != null) pstmt.setString(jdbcIdx, msgId);
            else pstmt.setNull(jdbcIdx, 12); //java.sql.Types.VARCHAR
            jdbcIdx++;
          }
          // The WHERE key values are always bound after any SET values. For example, if only
          // BOTYPE changed, the binding is 1=botype, 2=msgId, 3=argumentPosition; if both changed,
          // the key lands at 3 and 4.
          pstmt.setString(jdbcIdx, (String) record.get(0));
          jdbcIdx++;
          // Unlike the other methods, no setNull path exists here. A null at index 2 throws
          // NullPointerException, which the SQLException handler does not catch, so it passes out
          // unwrapped.
          pstmt.setInt(jdbcIdx, ((Integer)record.get(2)).intValue());
          jdbcIdx++;
          // Zero updated rows is reported as NoSuchEntityException.
          if (executeUpdate (conn, pstmt, query ) == 0)
            throw createResourceException( new NoSuchEntityException(), this.getClass());
        }

      } catch (SQLException e) {
        throw createResourceException(e, this.getClass());

      } finally {
        try {
          if (pstmt != null) returnPreparedStatement (conn, pstmt);
        } catch (SQLException e) {
        }
      }
    }


    /**
     * Reads the same flags, builds the same template SQL and binds in the same order as
     * PartialStore. The spec supplies only the changed-field flags.
     */
    public void PartialStoreUsingOCC( IndexedRecord record,
                        Object conn,
                        WSInteractionSpec spec) throws ResourceException {

      PreparedStatement pstmt = null;
      try {
        boolean[] updatedFlds = spec.getChangedFieldsIndexes();
        if (updateTemplateList == null) initializeUpdateTemplates();
        String query = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(updatedFlds);
        if(query != null) {
          pstmt = prepareStatement(conn, query);
          int jdbcIdx = 1;
          // BOTYPE is bound before MSGID and then the WHERE key, matching PartialStore placeholder
          // for placeholder.
          if (updatedFlds[1]) {
            String botype = (String) record.get(1);
            if (botype != null) pstmt.setString(jdbcIdx, botype);
            else pstmt.setNull(jdbcIdx, 12); //java.sql.Types.VARCHAR
            jdbcIdx++;
          }
          if (updatedFlds[0]) {
            String msgId = (String) record.get(0);
            if (msgId != null) pstmt.setString(jdbcIdx, msgId);
            else pstmt.setNull(jdbcIdx, 12); //java.sql.Types.VARCHAR
            jdbcIdx++;
          }
          pstmt.setString(jdbcIdx, (String) record.get(0));
          jdbcIdx++;
          pstmt.setInt(jdbcIdx, ((Integer)record.get(2)).intValue());
          jdbcIdx++;
          // Zero updated rows raises NoSuchEntityException, as in PartialStore.
          if (executeUpdate (conn, pstmt, query ) == 0)
            throw createResourceException( new NoSuchEntityException(), this.getClass());
        }

      } catch (SQLException e) {
        throw createResourceException(e, this.getClass());

      } finally {
        try {
          if (pstmt != null) returnPreparedStatement (conn, pstmt);
        } catch (SQLException e) {
        }
      }
    }


}
