/*
 * Runs the SQL for FAILEDEVENTBOTYPES rows on behalf of resource adapter calls; each row is keyed
 * by MSGID plus ARGUMENT_POSITION and carries a BOTYPE string. execute looks up the spec's
 * function name in functionHash, which the constructor builds once, and dispatches to one method.
 * Each method prepares one of the static SQL strings through prepareStatement, binds values taken
 * from the IndexedRecord, and runs executeUpdate or executeQuery on the given connection. Write
 * methods report a zero row count as NoSuchEntityException wrapped in ResourceException, while
 * finders pass the open ResultSet to createCCIRecord. The partial store methods instead build
 * their SQL from a lazily loaded update template list and the spec's changed-field flags.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Per-instance state is functionHash, filled in the constructor, and updateTemplateList, filled on
 * the first partial store; the SQL texts are static and shared by all instances.
 */
public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements DataAccessFunctionSet {


  /**
   * Maps each function name that execute accepts to its switch case number; the constructor fills
   * it and later code only reads it.
   */
  private HashMap functionHash; 

  /**
   * Placeholders follow the INSERT column list, MSGID then ARGUMENT_POSITION then BOTYPE, not the
   * record's field order.
   */
  private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)" ;
    
  private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?" ;
    
  /**
   * Sets MSGID as well as BOTYPE, but Store binds the same record value to the new MSGID and to
   * the key MSGID, so the key is left as it was.
   */
  private static String StoreQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?" ;
    
  /**
   * Holds the same text as StoreQuery_0, so the WHERE clause tests the two key columns only.
   */
  private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?" ;
    
  private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?" ;
        
  /**
   * Despite the ForUpdate name, this text ends in FOR READ ONLY and has no lock clause; only the
   * RR and RS variants below ask DB2 to keep update locks.
   */
  private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY " ;
    
  /**
   * WITH RR asks DB2 for repeatable-read isolation on this statement, and USE AND KEEP UPDATE
   * LOCKS holds update locks on the rows read.
   */
  private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS" ;
    
  /**
   * WITH RS is DB2 read stability, which keeps update locks on the qualifying rows but is weaker
   * than RR.
   */
  private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS" ;
    
  /**
   * Has no placeholders and returns each distinct BOTYPE once across the whole table, whatever the
   * MSGID.
   */
  private static String ejbSelectFailedEventBOTypeNamesQuery_0 = " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1" ;
    
  /**
   * Matches on MSGID alone, so it can return several rows, one for each ARGUMENT_POSITION stored
   * under that message.
   */
  private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?" ;
        
  private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY " ;
    
  private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS" ;
    
  private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS" ;
    
  /**
   * Selects the constant 1, so it tests only whether a row with this key exists and fetches no
   * column data.
   */
  private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?" ;
        
  /**
   * Performs the same existence test under RS isolation, keeping update locks on the matched row.
   */
  private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS" ;
    
  /**
   * Stays null until the first PartialStore or PartialStoreUsingOCC call loads it through
   * initializeUpdateTemplates.
   */
  private java.util.List updateTemplateList = null; 

  /**
   * Inserts one row from a record laid out as MsgID, BOType, ArgumentPosition. A null entry is
   * bound as SQL NULL of type VARCHAR or INTEGER rather than rejected.
   */
  public void Create(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
     PreparedStatement pstmt=null;
    try{
      pstmt = prepareStatement(conn, this.CreateQuery_0);
      java.lang.String ffv_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( ffv_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, ffv_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      java.lang.String ffv_SQLArgBOType2 = (java.lang.String) recordArg.get(1);
      if ( ffv_SQLArgBOType2 != null) {
        // Record index 1 is BOType, but its column comes third in the INSERT, hence placeholder 3;
        // index 2, the position, then fills placeholder 2.
        pstmt.setString ( 3, ffv_SQLArgBOType2);
      }else{
        pstmt.setNull( 3, java.sql.Types.VARCHAR);
      }

      java.lang.Integer ffv_SQLArgArgumentPosition3 = (java.lang.Integer) recordArg.get(2);
      if ( ffv_SQLArgArgumentPosition3 != null) {
        pstmt.setInt ( 2, ffv_SQLArgArgumentPosition3.intValue());
      }else{
        pstmt.setNull( 2, java.sql.Types.INTEGER);
      }

      int check = executeUpdate(conn, pstmt, this.CreateQuery_0);
      // A zero count means nothing was written. The ResourceException thrown for it is not an
      // SQLException, so the catch below lets it through unchanged.
      if (check == 0) 		
        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
    } catch(SQLException ex) {
      throw createResourceException(ex, this.getClass());
    } finally {
      // An SQLException raised while returning the statement is swallowed, so the caller sees the
      // exception from the try block, if there is one.
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
    }
  }

  /**
   * Deletes by MsgID at record index 0 and ArgumentPosition at index 2. It therefore expects the
   * full three-field record, not the two-entry key record the finders read. Deleting no rows
   * raises NoSuchEntityException.
   */
  public void Remove(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    try{
        pstmt = prepareStatement(conn, this.RemoveQuery_0);
        java.lang.String pk_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
        if ( pk_SQLArgMsgID1 != null) {
          pstmt.setString ( 1, pk_SQLArgMsgID1);
        }else{
          pstmt.setNull( 1, java.sql.Types.VARCHAR);
        }

        java.lang.Integer pk_SQLArgArgumentPosition2 = (java.lang.Integer) recordArg.get(2);
        if ( pk_SQLArgArgumentPosition2 != null) {
          pstmt.setInt ( 2, pk_SQLArgArgumentPosition2.intValue());
        }else{
          pstmt.setNull( 2, java.sql.Types.INTEGER);
        }

        int check = executeUpdate(conn, pstmt, this.RemoveQuery_0);
        if (check == 0) 		
          throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
      } catch(SQLException ex) {
        throw createResourceException(ex, this.getClass());
      } finally {
        try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      }
  }

  /**
   * Updates the row matching the record's key, binding placeholders out of record order: BOType to
   * 1, MsgID to 2 and 3, ArgumentPosition to 4. Example: record ("m1", "T", 2) runs SET
   * BOTYPE='T', MSGID='m1' WHERE MSGID='m1' AND ARGUMENT_POSITION=2.
   */
  public void Store(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    try{
      pstmt = prepareStatement(conn, this.StoreQuery_0);
      java.lang.String ffv_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( ffv_SQLArgMsgID1 != null) {
        pstmt.setString ( 2, ffv_SQLArgMsgID1);
      }else{
        pstmt.setNull( 2, java.sql.Types.VARCHAR);
      }

      // Index 0 is read a second time here to fill the WHERE clause's MSGID.
      java.lang.String pk_SQLArgMsgID2 = (java.lang.String) recordArg.get(0);
      if ( pk_SQLArgMsgID2 != null) {
        pstmt.setString ( 3, pk_SQLArgMsgID2);
      }else{
        pstmt.setNull( 3, java.sql.Types.VARCHAR);
      }

      java.lang.String ffv_SQLArgBOType3 = (java.lang.String) recordArg.get(1);
      if ( ffv_SQLArgBOType3 != null) {
        pstmt.setString ( 1, ffv_SQLArgBOType3);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      // Position comes from index 2, so Store takes the same three-field layout as Create.
      java.lang.Integer pk_SQLArgArgumentPosition4 = (java.lang.Integer) recordArg.get(2);
      if ( pk_SQLArgArgumentPosition4 != null) {
        pstmt.setInt ( 4, pk_SQLArgArgumentPosition4.intValue());
      }else{
        pstmt.setNull( 4, java.sql.Types.INTEGER);
      }

      int check = executeUpdate(conn, pstmt, this.StoreQuery_0);
      if (check == 0) 		
        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
    } catch(SQLException ex) {
      throw createResourceException(ex, this.getClass());
    } finally {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
    }
  }

  /**
   * Binds exactly as Store does, with placeholders 1 to 4 taking BOType, MsgID, MsgID and
   * ArgumentPosition, and runs StoreOCCQuery_0; execute reaches it as case 3.
   */
  public void StoreUsingOCC(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    try{
        pstmt = prepareStatement(conn, this.StoreOCCQuery_0);
        java.lang.String ffv_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
        if ( ffv_SQLArgMsgID1 != null) {
          pstmt.setString ( 2, ffv_SQLArgMsgID1);
        }else{
          pstmt.setNull( 2, java.sql.Types.VARCHAR);
        }

        java.lang.String pk_SQLArgMsgID2 = (java.lang.String) recordArg.get(0);
        if ( pk_SQLArgMsgID2 != null) {
          pstmt.setString ( 3, pk_SQLArgMsgID2);
        }else{
          pstmt.setNull( 3, java.sql.Types.VARCHAR);
        }

        java.lang.String ffv_SQLArgBOType3 = (java.lang.String) recordArg.get(1);
        if ( ffv_SQLArgBOType3 != null) {
          pstmt.setString ( 1, ffv_SQLArgBOType3);
        }else{
          pstmt.setNull( 1, java.sql.Types.VARCHAR);
        }

        java.lang.Integer pk_SQLArgArgumentPosition4 = (java.lang.Integer) recordArg.get(2);
        if ( pk_SQLArgArgumentPosition4 != null) {
          pstmt.setInt ( 4, pk_SQLArgArgumentPosition4.intValue());
        }else{
          pstmt.setNull( 4, java.sql.Types.INTEGER);
        }

        spec.getOldRecord();

        // As in Store, a zero update count is reported as NoSuchEntityException.
        int check = executeUpdate(conn, pstmt, this.StoreOCCQuery_0);
        if (check == 0) 		
          throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
        } catch(SQLException ex) {
          throw createResourceException(ex, this.getClass());
        } finally {
          try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
        }
  }

  /**
   * Looks up one row by a two-entry key record, MsgID at index 0 and ArgumentPosition at index 1,
   * and returns the Record that createCCIRecord builds from the result set. Any Throwable during
   * prepare, bind or execute is rewrapped as ResourceException after the statement is returned.
   */
  public Record FindByPrimaryKey(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.FindByPrimaryKeyQuery_0);
      java.lang.String pk_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( pk_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, pk_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      // Position is read from index 1 here, unlike Remove and Store, which read it from index 2.
      java.lang.Integer pk_SQLArgArgumentPosition2 = (java.lang.Integer) recordArg.get(1);
      if ( pk_SQLArgArgumentPosition2 != null) {
        pstmt.setInt ( 2, pk_SQLArgArgumentPosition2.intValue());
      }else{
        pstmt.setNull( 2, java.sql.Types.INTEGER);
      }

      // On success this method does not return the statement; it stays open with rs, which goes on
      // to createCCIRecord.
      rs = executeQuery(conn, pstmt, this.FindByPrimaryKeyQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Uses the same key layout, binding and error handling as FindByPrimaryKey, but runs
   * FindByPrimaryKeyForUpdateQuery_0; execute reaches it as case 5.
   */
  public Record FindByPrimaryKey444Update(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.FindByPrimaryKeyForUpdateQuery_0);
      java.lang.String pk_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( pk_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, pk_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      java.lang.Integer pk_SQLArgArgumentPosition2 = (java.lang.Integer) recordArg.get(1);
      if ( pk_SQLArgArgumentPosition2 != null) {
        pstmt.setInt ( 2, pk_SQLArgArgumentPosition2.intValue());
      }else{
        pstmt.setNull( 2, java.sql.Types.INTEGER);
      }

      rs = executeQuery(conn, pstmt, this.FindByPrimaryKeyForUpdateQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Performs the key lookup under DB2 RR isolation with update locks kept on the rows read. Key
   * layout and error handling match FindByPrimaryKey.
   */
  public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.FindByPrimaryKeyForUpdateWithRRQuery_0);
      java.lang.String pk_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( pk_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, pk_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      java.lang.Integer pk_SQLArgArgumentPosition2 = (java.lang.Integer) recordArg.get(1);
      if ( pk_SQLArgArgumentPosition2 != null) {
        pstmt.setInt ( 2, pk_SQLArgArgumentPosition2.intValue());
      }else{
        pstmt.setNull( 2, java.sql.Types.INTEGER);
      }

      rs = executeQuery(conn, pstmt, this.FindByPrimaryKeyForUpdateWithRRQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Same as the RR variant, but runs the RS-isolation query text.
   */
  public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.FindByPrimaryKeyForUpdateWithRSQuery_0);
      java.lang.String pk_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( pk_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, pk_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      java.lang.Integer pk_SQLArgArgumentPosition2 = (java.lang.Integer) recordArg.get(1);
      if ( pk_SQLArgArgumentPosition2 != null) {
        pstmt.setInt ( 2, pk_SQLArgArgumentPosition2.intValue());
      }else{
        pstmt.setNull( 2, java.sql.Types.INTEGER);
      }

      rs = executeQuery(conn, pstmt, this.FindByPrimaryKeyForUpdateWithRSQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Never reads recordArg, because its query has no placeholders, so a caller may pass any record,
   * even null.
   */
  public Record ejbSelectFailedEventBOTypeNames(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.ejbSelectFailedEventBOTypeNamesQuery_0);
      rs = executeQuery(conn, pstmt, this.ejbSelectFailedEventBOTypeNamesQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Returns all rows for one MsgID taken from record index 0; the record needs no ArgumentPosition
   * entry.
   */
  public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
      java.lang.String ffv_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( ffv_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, ffv_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      // The result may hold zero, one or many rows; each becomes part of what createCCIRecord
      // builds.
      rs = executeQuery(conn, pstmt, this.findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Finds rows by MsgID with the FOR READ ONLY text; binding and error handling match the plain
   * MsgID finder.
   */
  public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
      java.lang.String ffv_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( ffv_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, ffv_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      rs = executeQuery(conn, pstmt, this.findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Finds rows by MsgID under RR isolation, keeping update locks on every row returned for that
   * message.
   */
  public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
      java.lang.String ffv_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( ffv_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, ffv_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      rs = executeQuery(conn, pstmt, this.findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Finds rows by MsgID under RS isolation, keeping update locks on the rows returned.
   */
  public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    ResultSet rs = null ;
    try {
      pstmt = prepareStatement(conn, this.findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
      java.lang.String ffv_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
      if ( ffv_SQLArgMsgID1 != null) {
        pstmt.setString ( 1, ffv_SQLArgMsgID1);
      }else{
        pstmt.setNull( 1, java.sql.Types.VARCHAR);
      }

      rs = executeQuery(conn, pstmt, this.findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
    } catch (Throwable ex) {
      try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      throw createResourceException(ex, this.getClass());
    } 
    return createCCIRecord(conn, rs);
  }

  /**
   * Registers the 17 names execute accepts, numbered 0 to 16 in the same order as the switch
   * cases. Adding an operation needs both an entry here and a matching case in execute.
   */
  public FailedEventBOTypesBeanFunctionSet_4ae096ae( )
  {
    functionHash = new HashMap(17);
    functionHash.put("Create", new Integer(0));
    functionHash.put("Remove", new Integer(1));
    functionHash.put("Store", new Integer(2));
    functionHash.put("StoreUsingOCC", new Integer(3));
    functionHash.put("FindByPrimaryKey", new Integer(4));
    functionHash.put("FindByPrimaryKey444Update", new Integer(5));
    functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
    functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
    functionHash.put("ejbSelectFailedEventBOTypeNames", new Integer(8));
    functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local", new Integer(9));
    functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update", new Integer(10));
    functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR", new Integer(11));
    functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS", new Integer(12));
    functionHash.put("ReadReadChecking",new Integer(13));
    functionHash.put("ReadReadCheckingForUpdate",new Integer(14));
    functionHash.put("PartialStore", new Integer(15));
    functionHash.put("PartialStoreUsingOCC", new Integer(16));
  }

  /**
   * Dispatches on the spec's function name. Void operations leave output null, so callers get null
   * from them, while finders return the Record their method builds. A name missing from
   * functionHash yields null, and unboxing it throws NullPointerException before any SQL runs.
   */
  public Record execute(WSInteractionSpec spec, IndexedRecord input, Object conn) throws ResourceException
  {

    Record output = null;
    String function = spec.getFunctionName(); 

    // The map value selects the case; input, conn and spec are passed on unchanged to the chosen
    // method.
    switch (((Integer) (functionHash.get(function))).intValue() )
    {
      case 0:  Create(input, conn, spec);
                   return output;
      case 1:   Remove(input, conn, spec);
                   return output;
      case 2:   Store(input, conn, spec);
                   return output;
      case 3:   StoreUsingOCC(input, conn, spec);
                   return output;
      case 4:   output = FindByPrimaryKey(input, conn, spec);
                   return output;
      case 5:   output = FindByPrimaryKey444Update(input, conn, spec);
                   return output;
      case 6:   output = FindByPrimaryKeyForUpdateWithRR(input, conn, spec);
                   return output;
      case 7:   output = FindByPrimaryKeyForUpdateWithRS(input, conn, spec);
                   return output;
      case 8:   output = ejbSelectFailedEventBOTypeNames(input, conn, spec);
                   return output;
      case 9:   output = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(input, conn, spec);
                   return output;
      case 10:   output = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(input, conn, spec);
                   return output;
      case 11:   output = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR(input, conn, spec);
                   return output;
      case 12:   output = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS(input, conn, spec);
                   return output;
      case 13:   ReadReadChecking(input, conn, spec);
                   return output; 
      case 14:   ReadReadCheckingForUpdate(input, conn, spec);
                   return output; 
      case 15:   PartialStore(input, conn, spec);
                   return output;
      case 16:   PartialStoreUsingOCC(input, conn, spec);
                   return output;
    }

    // Reached only for a mapped number that has no case; every value from 0 to 16 stored by the
    // constructor has one.
    return output; 
  }

  /**
   * Runs the key lookup. A missing row raises NoSuchEntityException; SQL errors come back as
   * ResourceException.
   */
  public void ReadReadChecking(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    try{
        pstmt = prepareStatement(conn, this.ReadReadQuery_0);
        java.lang.String pk_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
        if ( pk_SQLArgMsgID1 != null) {
          pstmt.setString ( 1, pk_SQLArgMsgID1);
        }else{
          pstmt.setNull( 1, java.sql.Types.VARCHAR);
        }

        java.lang.Integer pk_SQLArgArgumentPosition2 = (java.lang.Integer) recordArg.get(1);
        if ( pk_SQLArgArgumentPosition2 != null) {
          pstmt.setInt ( 2, pk_SQLArgArgumentPosition2.intValue());
        }else{
          pstmt.setNull( 2, java.sql.Types.INTEGER);
        }

        // The statement is still returned in finally.
        ResultSet rs = executeQuery(conn, pstmt, this.ReadReadQuery_0);
        // A result set with no first row means the key is absent. The ResourceException thrown
        // here is not an SQLException, so the catch below passes it on unchanged.
        if (!rs.next()) {
          throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
        }
      } catch(SQLException ex) {
        throw createResourceException(ex, this.getClass());
      } finally {
        try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      }
  }

  /**
   * Performs the same existence check with the same two-entry key layout as ReadReadChecking, but
   * uses the RS-isolation text, so the matched row stays under update locks. A missing row raises
   * NoSuchEntityException.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    try{
        pstmt = prepareStatement(conn, this.ReadReadForUpdateQuery_0);
        java.lang.String pk_SQLArgMsgID1 = (java.lang.String) recordArg.get(0);
        if ( pk_SQLArgMsgID1 != null) {
          pstmt.setString ( 1, pk_SQLArgMsgID1);
        }else{
          pstmt.setNull( 1, java.sql.Types.VARCHAR);
        }

        java.lang.Integer pk_SQLArgArgumentPosition2 = (java.lang.Integer) recordArg.get(1);
        if ( pk_SQLArgArgumentPosition2 != null) {
          pstmt.setInt ( 2, pk_SQLArgArgumentPosition2.intValue());
        }else{
          pstmt.setNull( 2, java.sql.Types.INTEGER);
        }

        ResultSet rs = executeQuery(conn, pstmt, this.ReadReadForUpdateQuery_0);
        if (!rs.next()) {
          throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
        }
      } catch(SQLException ex) {
        throw createResourceException(ex, this.getClass());
      } finally {
        try { if(pstmt != null) returnPreparedStatement(conn, pstmt);} catch(SQLException sqle) {}
      }
  }

  /**
   * Called from the partial store methods while updateTemplateList is still null; later calls on
   * this instance reuse the loaded list.
   */
  private void initializeUpdateTemplates() throws ResourceException{
        updateTemplateList = FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();
  } 

  /**
   * Updates only the columns the spec flags as changed, cFields[1] for BOType and cFields[0] for
   * MsgID, reading values from a record laid out like Create's. Key values come from index 0 and
   * index 2.
   */
  public void PartialStore(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    int pNo=1;
    try{ 
        // Whenever a query is produced, indexes 0 and 1 of this array are read below, so it must
        // have at least two entries.
        boolean[] cFields = spec.getChangedFieldsIndexes();

        if (updateTemplateList==null){
                initializeUpdateTemplates(); 
        } 
        // get the first update template.
        RdbRuntimeUpdateTemplate rnt = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0); 
        // A null query means the template produced no statement for these flags; nothing is
        // prepared or run and the method returns normally.
        String query = rnt.nativeQuery(cFields); 

                if (query!=null){
                  pstmt = prepareStatement(conn, query);

                  // pNo numbers placeholders in binding order: SET values first (BOType before
                  // MsgID), then the two key values, so the template's SQL must place its
                  // placeholders in that order. Example: if only BOType changed, BOType gets 1,
                  // key MsgID 2 and position 3; if both changed, numbering runs 1 to 4 as in
                  // Store.
                  if (cFields[1]){
                        java.lang.String f21BOType = (java.lang.String) recordArg.get(1);
                        if ( f21BOType != null) {
                          pstmt.setString ( pNo, f21BOType);
                        }else{
                          pstmt.setNull( pNo, java.sql.Types.VARCHAR);
                        }

                        pNo++;
                  }

                  if (cFields[0]){
                        java.lang.String f1MsgID = (java.lang.String) recordArg.get(0);
                        if ( f1MsgID != null) {
                          pstmt.setString ( pNo, f1MsgID);
                        }else{
                          pstmt.setNull( pNo, java.sql.Types.VARCHAR);
                        }

                        pNo++;
                  }

                  // Key entries are bound without null checks: a null position at index 2 throws
                  // NullPointerException from intValue, and that exception passes the SQLException
                  // catch unwrapped.
                  pstmt.setString ( pNo, (java.lang.String) recordArg.get(0));
                  pNo++;

                  pstmt.setInt ( pNo, ((java.lang.Integer) recordArg.get(2)).intValue());
                  pNo++;

                 // A zero count is reported as NoSuchEntityException, as in the full Store.
                 int check = executeUpdate(conn, pstmt, query);
                 if (check == 0)
                   throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
               }
    } catch(SQLException ex) {
        throw createResourceException(ex, this.getClass());
    } finally {
        try { if(pstmt != null) returnPreparedStatement(conn, pstmt); } catch(SQLException sqle) {}
    }
  }

  /**
   * Follows PartialStore step for step, with the same first template, the same flag-driven
   * placeholder order and the same key binding. For identical flags it therefore runs the same SQL
   * with the same parameters.
   */
  public void PartialStoreUsingOCC(IndexedRecord recordArg, Object conn, WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement pstmt=null;
    int pNo=1;
    try{ 
        boolean[] cFields = spec.getChangedFieldsIndexes();

        if (updateTemplateList==null){
                initializeUpdateTemplates(); 
        } 
        // get the first update template.
        RdbRuntimeUpdateTemplate rnt = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0); 
        // A null result here likewise skips the update entirely.
        String query = rnt.nativeQuery(cFields); 

                if (query!=null){
                  pstmt = prepareStatement(conn, query);

                  if (cFields[1]){
                        java.lang.String f21BOType = (java.lang.String) recordArg.get(1);
                        if ( f21BOType != null) {
                          pstmt.setString ( pNo, f21BOType);
                        }else{
                          pstmt.setNull( pNo, java.sql.Types.VARCHAR);
                        }

                        pNo++;
                  }

                if (cFields[0]){
                        java.lang.String f1MsgID = (java.lang.String) recordArg.get(0);
                        if ( f1MsgID != null) {
                          pstmt.setString ( pNo, f1MsgID);
                        }else{
                          pstmt.setNull( pNo, java.sql.Types.VARCHAR);
                        }

                        pNo++;
                  }

                // The key MsgID comes from index 0 again, after any changed values; with both
                // flags set it lands on placeholder 3.
                pstmt.setString ( pNo, (java.lang.String) recordArg.get(0));
                pNo++;

                pstmt.setInt ( pNo, ((java.lang.Integer) recordArg.get(2)).intValue());
                pNo++;

                 // Zero updated rows is reported as NoSuchEntityException, the same as in
                 // PartialStore.
                 int check = executeUpdate(conn, pstmt, query);
                 if (check == 0)
                   throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
               }
    } catch(SQLException ex) {
        throw createResourceException(ex, this.getClass());
    } finally {
        try { if(pstmt != null) returnPreparedStatement(conn, pstmt); } catch(SQLException sqle) {}
    }
  }

    }
