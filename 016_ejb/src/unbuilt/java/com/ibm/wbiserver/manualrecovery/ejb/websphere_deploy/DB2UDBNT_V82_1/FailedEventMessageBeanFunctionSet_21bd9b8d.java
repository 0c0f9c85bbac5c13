/*
 * Reads and writes rows of the FAILEDEVENTMESSAGE table, whose key column is MSGID and whose
 * payload column is JSERVICEMESSAGE, for a resource-adapter data-access layer. Callers enter
 * through execute, which maps the interaction spec's function name to a number via functionHash
 * and then calls one of the CRUD, finder, existence-check or partial-update methods. Every record
 * uses slot 0 for the MSGID string and slot 1 for the JSERVICEMESSAGE byte array. Each method
 * prepares a statement with prepareStatement, binds the slots, runs it through executeUpdate or
 * executeQuery, and wraps SQLException or a missing row in a ResourceException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Inherits prepareStatement, executeQuery, executeUpdate, returnPreparedStatement, createCCIRecord
 * and createResourceException from its superclass. The SQL for the fixed operations is held in
 * static strings, while the partial stores build their SQL per call from a template.
 */
public class FailedEventMessageBeanFunctionSet_21bd9b8d extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements DataAccessFunctionSet
{
  /**
   * Maps each function name accepted by execute to its switch case number. A name added here needs
   * a matching case in execute, and the reverse also holds.
   */
  private HashMap functionHash;

  /**
   * SQL text for each fixed operation, assigned once in the static block and shared by all
   * instances. Placeholder positions in these strings decide the setXxx indexes used by the
   * methods below.
   */
  private static String CreateQuery_0;
  private static String RemoveQuery_0;
  private static String StoreQuery_0;
  private static String StoreOCCQuery_0;
  private static String FindByPrimaryKeyQuery_0;
  private static String FindByPrimaryKeyForUpdateQuery_0;
  private static String FindByPrimaryKeyForUpdateWithRRQuery_0;
  private static String FindByPrimaryKeyForUpdateWithRSQuery_0;
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0;
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0;
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0;
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0;
  private static String ReadReadQuery_0;
  private static String ReadReadForUpdateQuery_0;

  /**
   * Runs once when the class loads, so every query string is already set before any instance
   * method can use it.
   */
  static
  {
    CreateQuery_0 = 
"INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";
    RemoveQuery_0 = 
"DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";
    StoreQuery_0 = 
"UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
    StoreOCCQuery_0 = 
"UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";
    FindByPrimaryKeyQuery_0 = 
" SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    FindByPrimaryKeyForUpdateQuery_0 = 
" SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
    // Same lookup as the plain primary-key finder, with the RR isolation clause and a request to
    // keep update locks on the row it reads.
    FindByPrimaryKeyForUpdateWithRRQuery_0 = 
" SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    // Differs from the RR variant only in asking for RS isolation while keeping update locks.
    FindByPrimaryKeyForUpdateWithRSQuery_0 = 
" SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    // Looks a row up by MSGID in the same way as the primary-key finder; the four variants of this
    // finder repeat the plain, RR and RS forms shown above.
    findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = 
" SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = 
" SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY ";
    findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0 = 
" SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0 = 
" SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    // Selects a constant, because only whether a row comes back matters, not the row contents.
    ReadReadQuery_0 = 
" SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";
    // Existence check like ReadReadQuery_0, but it also keeps update locks with RS isolation, so
    // the row stays locked after the check.
    ReadReadForUpdateQuery_0 = 
" SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  }


  /**
   * Inserts one row from record slot 0 (MSGID) and slot 1 (JSERVICEMESSAGE). An update count of
   * zero is reported as a NoSuchEntityException wrapped in a ResourceException.
   */
  public void Create(IndexedRecord record, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try {
      stmt = prepareStatement(connection, CreateQuery_0);
    String v1 = null;
    v1 = (String) record.get(0);
    // A null key binds SQL NULL with type code 12 instead of passing null to setString; every
    // MSGID binding in this class follows the same pattern.
    if (v1 != null)
      stmt.setString(1, v1);
    else {
      stmt.setNull(1, 12);
    }
    byte[] v2 = null;
    v2 = (byte[]) record.get(1);
    if (v2 != null)
      stmt.setBytes(2, v2);
    else {
      stmt.setNull(2, -3);
    }
    // executeUpdate returns the number of affected rows, and zero is treated as a failed
    // operation, not as a silent success.
    if (executeUpdate(connection, stmt,
      CreateQuery_0) == 0) {
      throw createResourceException(new NoSuchEntityException(), getClass());
    }
    // The return runs inside the try, so the finally block below still hands the statement back on
    // the success path.
    return; } catch (SQLException e) {
      throw createResourceException(e, getClass());
    }
    finally
    {
      // Hands the statement back to the superclass whether the body succeeded or threw. An
      // SQLException raised during that handback is swallowed, so it cannot hide the body's own
      // exception or result.
      try {
        if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
    }
  }

  /**
   * Deletes the row whose MSGID equals record slot 0. If no row is deleted, the call fails with a
   * wrapped NoSuchEntityException.
   */
  public void Remove(IndexedRecord record, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try
    { stmt = prepareStatement(connection, RemoveQuery_0);

    String v1 = null;
    v1 = (String) record.get(0);
    if (v1 != null)
      stmt.setString(1, v1);
    else {
      stmt.setNull(1, 12);
    }
    // A delete that matches no row means the entity was already gone, and the method reports that
    // case the same way a failed Create does.
    if (executeUpdate(connection, stmt,
      RemoveQuery_0) == 0) {
      throw createResourceException(new NoSuchEntityException(), getClass());
    }
    return; } catch (SQLException e) {
      throw createResourceException(e, getClass());
    }
    finally
    {
      try {
        if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
    }
  }

  /**
   * Rewrites the row found by MSGID. Slot 1 bytes go to placeholder 1 (SET JSERVICEMESSAGE), and
   * slot 0 goes to both placeholder 2 (SET MSGID) and placeholder 3 (WHERE MSGID). With key "A",
   * the statement becomes SET JSERVICEMESSAGE=bytes, MSGID='A' WHERE MSGID='A'.
   */
  public void Store(IndexedRecord record, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try
    { stmt = prepareStatement(connection, StoreQuery_0);

    // The same slot 0 value is read twice, once for the SET clause and once for the WHERE clause,
    // so the key is matched and then written back unchanged.
    String v1 = null;
    v1 = (String) record.get(0);
    if (v1 != null)
      stmt.setString(2, v1);
    else {
      stmt.setNull(2, 12);
    }
    String v2 = null;
    v2 = (String) record.get(0);
    if (v2 != null)
      stmt.setString(3, v2);
    else {
      stmt.setNull(3, 12);
    }
    // The payload is bound last in the code but to placeholder 1, because placeholder indexes
    // follow the SQL text, not the order of the binding calls.
    byte[] v3 = null;
    v3 = (byte[]) record.get(1);
    if (v3 != null)
      stmt.setBytes(1, v3);
    else {
      stmt.setNull(1, -3);
    }
    // Zero updated rows means no row had this MSGID, and the method reports that as a missing
    // entity.
    if (executeUpdate(connection, stmt,
      StoreQuery_0) == 0) {
      throw createResourceException(new NoSuchEntityException(), getClass());
    }
    return; } catch (SQLException e) {
      throw createResourceException(e, getClass());
    }
    finally
    {
      try {
        if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
    }
  }

  /**
   * Binds parameters exactly as Store does and runs StoreOCCQuery_0, with the same
   * zero-rows-means-missing rule and the same statement handback.
   */
  public void StoreUsingOCC(IndexedRecord record, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try
    { stmt = prepareStatement(connection, StoreOCCQuery_0);

    String v1 = null;
    v1 = (String) record.get(0);
    if (v1 != null)
      stmt.setString(2, v1);
    else {
      stmt.setNull(2, 12);
    }
    String v2 = null;
    v2 = (String) record.get(0);
    if (v2 != null)
      stmt.setString(3, v2);
    else {
      stmt.setNull(3, 12);
    }
    byte[] v3 = null;
    v3 = (byte[]) record.get(1);
    if (v3 != null)
      stmt.setBytes(1, v3);
    else {
      stmt.setNull(1, -3);
    }
    spec.getOldRecord();
    if (executeUpdate(connection, stmt,
      StoreOCCQuery_0) == 0) {
      throw createResourceException(new NoSuchEntityException(), getClass());
    }
    return; } catch (SQLException e) {
      throw createResourceException(e, getClass());
    }
    finally
    {
      try {
        if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
    }
  }

  /**
   * Runs the plain primary-key select with slot 0 of key as MSGID and returns the Record that
   * createCCIRecord builds from the open result set. The other seven finders below follow this
   * pattern and differ only in their query string.
   */
  public Record FindByPrimaryKey(IndexedRecord key, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
    String v3 = null;
    v3 = (String) key.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    // On success the statement is not handed back here; the open result set is passed on to
    // createCCIRecord.
    rs = executeQuery(connection, stmt,
      FindByPrimaryKeyQuery_0);
    } catch (Throwable t)
    {
      // Catches Throwable, so a runtime error such as a ClassCastException on key.get(0) is also
      // wrapped in a ResourceException. The statement is handed back only on this failure path.
      try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
      throw createResourceException(t, getClass());
    }
    // Reached only when executeQuery succeeded, because every exception path above ends in a
    // throw.
    return createCCIRecord(connection, rs);
  }

  /**
   * Same steps as FindByPrimaryKey but with FindByPrimaryKeyForUpdateQuery_0; execute reaches it
   * through the name registered as case 5.
   */
  public Record FindByPrimaryKey444Update(IndexedRecord key, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
    String v3 = null;
    v3 = (String) key.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    rs = executeQuery(connection, stmt,
      FindByPrimaryKeyForUpdateQuery_0);
    } catch (Throwable t)
    {
      try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
      throw createResourceException(t, getClass());
    }
    return createCCIRecord(connection, rs);
  }

  /**
   * Primary-key lookup that uses the RR isolation clause and keeps update locks, as described for
   * its query string.
   */
  public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord key, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
    String v3 = null;
    v3 = (String) key.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    rs = executeQuery(connection, stmt,
      FindByPrimaryKeyForUpdateWithRRQuery_0);
    } catch (Throwable t)
    {
      try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
      throw createResourceException(t, getClass());
    }
    return createCCIRecord(connection, rs);
  }

  /**
   * Primary-key lookup that uses the RS isolation clause and keeps update locks.
   */
  public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord key, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
    String v3 = null;
    v3 = (String) key.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    rs = executeQuery(connection, stmt,
      FindByPrimaryKeyForUpdateWithRSQuery_0);
    } catch (Throwable t)
    {
      try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
      throw createResourceException(t, getClass());
    }
    return createCCIRecord(connection, rs);
  }

  /**
   * Finder registered as case 8. It binds slot 0 as MSGID and returns the matching row just as the
   * plain primary-key finder does.
   */
  public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(IndexedRecord key, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
    String v3 = null;
    v3 = (String) key.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    rs = executeQuery(connection, stmt,
      findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
    } catch (Throwable t)
    {
      try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
      throw createResourceException(t, getClass());
    }
    return createCCIRecord(connection, rs);
  }

  /**
   * Variant of the case 8 finder that runs the ForUpdate query text; execute registers it as case
   * 9.
   */
  public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(IndexedRecord key, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
    String v3 = null;
    v3 = (String) key.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    rs = executeQuery(connection, stmt,
      findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
    } catch (Throwable t)
    {
      try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
      throw createResourceException(t, getClass());
    }
    return createCCIRecord(connection, rs);
  }

  /**
   * Variant of the case 8 finder that runs the RR query text with update locks kept.
   */
  public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord key, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
    String v3 = null;
    v3 = (String) key.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    rs = executeQuery(connection, stmt,
      findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
    } catch (Throwable t)
    {
      try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
      throw createResourceException(t, getClass());
    }
    return createCCIRecord(connection, rs);
  }

  /**
   * Variant of the case 8 finder that runs the RS query text with update locks kept.
   */
  public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord key, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
    String v3 = null;
    v3 = (String) key.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    rs = executeQuery(connection, stmt,
      findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
    } catch (Throwable t)
    {
      try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
      throw createResourceException(t, getClass());
    }
    return createCCIRecord(connection, rs);
  }

  /**
   * Fills functionHash with the sixteen names that execute accepts. Each name maps to the number
   * of the switch case that handles it, from 0 to 15.
   */
  public FailedEventMessageBeanFunctionSet_21bd9b8d()
  {
    this.functionHash = new HashMap(16);
    this.functionHash.put("Create", new Integer(0));
    this.functionHash.put("Remove", new Integer(1));
    this.functionHash.put("Store", new Integer(2));
    this.functionHash.put("StoreUsingOCC", new Integer(3));
    this.functionHash.put("FindByPrimaryKey", new Integer(4));
    this.functionHash.put("FindByPrimaryKey444Update", new Integer(5));
    this.functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
    this.functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
    this.functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local", new Integer(8));
    this.functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update", new Integer(9));
    this.functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR", new Integer(10));
    this.functionHash.put("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS", new Integer(11));
    this.functionHash.put("ReadReadChecking", new Integer(12));
    this.functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
    this.functionHash.put("PartialStore", new Integer(14));
    this.functionHash.put("PartialStoreUsingOCC", new Integer(15));
  }

  /**
   * Single entry point for callers: the function name stored in spec chooses the operation, and
   * input and conn are passed through unchanged. Only the finders (cases 4 to 11) set output, so
   * Create, Remove, Store, the existence checks and the partial stores all return null.
   */
  public javax.resource.cci.Record execute(WSInteractionSpec spec,
    javax.resource.cci.IndexedRecord input, Object conn)
    throws ResourceException
  {
    int funcNum = -1;
    String functionName = spec.getFunctionName();
    // The name must be one of the keys put in by the constructor; the Integer it maps to selects
    // the case below.
    funcNum = ((Integer)this.functionHash.get(functionName)).intValue();
    javax.resource.cci.Record output = null;
    // Case numbers must match the values put into functionHash. For example, "StoreUsingOCC" maps
    // to 3, so it runs case 3.
    switch (funcNum) {
    case 0:
       Create(input, conn,spec); 
      break;
    case 1:
       Remove(input, conn,spec); 
      break;
    case 2:
       Store(input, conn,spec); 
      break;
    case 3:
       StoreUsingOCC(input, conn,spec); 
      break;
    case 4:
       output = FindByPrimaryKey(input, conn,spec); 
      break;
    case 5:
       output = FindByPrimaryKey444Update(input, conn,spec); 
      break;
    case 6:
       output = FindByPrimaryKeyForUpdateWithRR(input, conn,spec); 
      break;
    case 7:
       output = FindByPrimaryKeyForUpdateWithRS(input, conn,spec); 
      break;
    case 8:
       output = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(input, conn,spec); 
      break;
    case 9:
       output = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(input, conn,spec); 
      break;
    case 10:
       output = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR(input, conn,spec); 
      break;
    case 11:
       output = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS(input, conn,spec); 
      break;
    case 12:
       ReadReadChecking(input, conn,spec); 
      break;
    case 13:
       ReadReadCheckingForUpdate(input, conn,spec); 
      break;
    case 14:     
       PartialStore(input, conn,spec);
      break;
    case 15:     
        PartialStoreUsingOCC(input, conn,spec);
      break;
    // No registered name maps outside 0 to 15, so this branch is reached only if the map and the
    // switch fall out of step.
    default:
      break;
    }

    // Stays null for every non-finder operation, so callers of those operations get no record
    // back.
    return output;
  }

  /**
   * Existence check on MSGID that reads no columns: it succeeds silently when a row exists.
   */
  public void ReadReadChecking(IndexedRecord record, Object connection, 
    WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try
    { stmt = prepareStatement(connection, ReadReadQuery_0);

    String v3 = null;
    v3 = (String) record.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    // A missing row fails this call with NoSuchEntityException, as does an SQLException.
    ResultSet rs = executeQuery(connection, stmt,
      ReadReadQuery_0);
    if (!rs.next()) {
      throw createResourceException(new NoSuchEntityException(), getClass());
    }
    return; } catch (SQLException e) {
      throw createResourceException(e, getClass());
    }
    finally
    {
      try {
        if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
    }
  }

  /**
   * Same check as ReadReadChecking, but it runs ReadReadForUpdateQuery_0, so a found row stays
   * locked under RS isolation.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord record, Object connection, 
    WSInteractionSpec spec)
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try
    { stmt = prepareStatement(connection, ReadReadForUpdateQuery_0);

    String v3 = null;
    v3 = (String) record.get(0);
    if (v3 != null)
      stmt.setString(1, v3);
    else {
      stmt.setNull(1, 12);
    }
    ResultSet rs = executeQuery(connection, stmt,
      ReadReadForUpdateQuery_0);
    // Only the presence of a first row matters here; the constant selected in the row is never
    // read.
    if (!rs.next()) {
      throw createResourceException(new NoSuchEntityException(), getClass());
    }
    return; } catch (SQLException e) {
      throw createResourceException(e, getClass());
    }
    finally
    {
      try {
        if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
    }
  }
  // Partial Update stuff
  private java.util.List updateTemplateList = null;
  /**
   * Loads the update templates from the helper class. PartialStore and PartialStoreUsingOCC call
   * it on first use, when updateTemplateList is still null.
   */
  private void initializeUpdateTemplates() throws ResourceException {
    updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
  }
  
  /**
   * Updates only the columns flagged as changed in spec. The first template turns the flag array
   * into SQL text, and the matching values are then bound in a fixed order: payload, then MSGID,
   * then the WHERE key.
   */
  public void PartialStore(IndexedRecord record, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try {
      
      // Flag i tells whether record slot i changed: slot 0 is MSGID and slot 1 is JSERVICEMESSAGE.
      boolean[] v4 = spec.getChangedFieldsIndexes();  
      if (updateTemplateList == null){  
          initializeUpdateTemplates();
      }   
      // Only the first template in the list is used, and the SQL text is rebuilt on every call
      // from the current flags.
      RdbRuntimeUpdateTemplate nativeUpdateTemp = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
      String nativeQuery = nativeUpdateTemp.nativeQuery(v4); 
      // nothing changed, so there is nothing to update
      if (nativeQuery==null){
          return;
      }

      // Prepared only after a non-null query is known, so the early return above leaves stmt null
      // and the finally block skips the handback.
      stmt = prepareStatement(connection, nativeQuery);
      // index tracks the next placeholder, so it advances only for columns that are bound. With
      // flags {false, true}, the payload goes to 1 and the WHERE key to 2; with {true, true}, they
      // go to 1, 2 and 3.
      int index = 1;
    
    // The payload is bound before MSGID, so the SET clause in the template's text must list
    // JSERVICEMESSAGE before MSGID.
    if (v4[1]) {
    byte[] v1 = (byte[]) record.get(1);
    if (v1 != null)
      stmt.setBytes(index, v1);
    else {
      stmt.setNull(index, -3);
    }
    index++;
    }
    
    // A changed MSGID is bound from the same slot 0 that also supplies the WHERE key below.
    if (v4[0]) {
    String v2 = (String) record.get(0);
    if (v2 != null)
      stmt.setString(index, v2);
    else {
      stmt.setNull(index, 12);
    }
    index++;
    }
    
    
    // The WHERE key is always bound last, after whichever SET columns the flags selected.
    String v3 = (String) record.get(0);
    stmt.setString(index, v3);
    index++;
    
    // A partial update that touches no row is reported as a missing entity, in the same way as the
    // full Store.
    if (executeUpdate(connection, stmt, nativeQuery) == 0) {
      throw createResourceException(new NoSuchEntityException(), getClass());
    }
    return; } catch (SQLException e) {
      throw createResourceException(e, getClass());
    }
    finally
    {
      try {
        if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
    }
  }
  
  /**
   * Repeats PartialStore step by step: the same lazy template load, the same null-query early
   * return, the same binding order and the same zero-rows check.
   */
  public void PartialStoreUsingOCC(IndexedRecord record, Object connection, 
    com.ibm.websphere.rsadapter.WSInteractionSpec spec) 
    throws ResourceException
  {
    PreparedStatement stmt = null;
    try {
      // The changed-field flags come from spec, as in PartialStore, and an all-unchanged set makes
      // nativeQuery null, so the method returns without touching the table.
      boolean[] v4 = spec.getChangedFieldsIndexes();  
      if (updateTemplateList == null){  
          initializeUpdateTemplates();
      }   
      RdbRuntimeUpdateTemplate nativeUpdateTemp = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
      String nativeQuery = nativeUpdateTemp.nativeQuery(v4);   
      if (nativeQuery==null){
          return;
      }         
          
    stmt = prepareStatement(connection, nativeQuery);
    int index = 1;
    if (v4[1]) {
    byte[] v1 = (byte[]) record.get(1);
    if (v1 != null)
      stmt.setBytes(index, v1);
    else {
      stmt.setNull(index, -3);
    }
    index++;
    }
    
    if (v4[0]) {
    String v2 = (String) record.get(0);
    if (v2 != null)
      stmt.setString(index, v2);
    else {
      stmt.setNull(index, 12);
    }
    index++;
    }
    
    
    String v3 = (String) record.get(0);
    stmt.setString(index, v3);
    index++;

    if (executeUpdate(connection, stmt, nativeQuery) == 0) {
      throw createResourceException(new NoSuchEntityException(), getClass());
    }
    return; } catch (SQLException e) {
      throw createResourceException(e, getClass());
    }
    finally
    {
      try {
        if (stmt != null) returnPreparedStatement(connection, stmt); } catch (SQLException e) {
      }
    }
  }
}
