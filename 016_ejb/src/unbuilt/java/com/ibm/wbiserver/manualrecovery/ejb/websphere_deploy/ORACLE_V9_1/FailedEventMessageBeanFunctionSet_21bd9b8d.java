/*
 * Runs the SQL behind each persistence call for one message row in FAILEDEVENTMESSAGE, keyed by
 * MSGID. The constructor maps twelve function names to case numbers, and execute looks up the
 * spec's function name and calls the matching method with the input record. Every method reads the
 * key as a String from record slot 0 and, where needed, the body as bytes from slot 1, binding a
 * null value as SQL NULL of the column's type. Writes and existence checks hand their statement
 * back in finally, finds hand it back only on failure, and SQL errors surface as
 * ResourceException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;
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
 * Calls prepareStatement, executeQuery, executeUpdate, returnPreparedStatement,
 * createResourceException and createCCIRecord without defining them; they come from the base
 * class.
 */
public class FailedEventMessageBeanFunctionSet_21bd9b8d extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements
      DataAccessFunctionSet {
  /**
   * Maps each function name that execute accepts to its case number; filled once in the
   * constructor and only read afterwards.
   */
  private HashMap functionHash;

  /**
   * Parameter 1 is the key from slot 0 and parameter 2 the body bytes from slot 1.
   */
  private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";

  private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";

  /**
   * SET MSGID and WHERE MSGID both take the slot 0 key, so the key column is written back with the
   * value it already has.
   */
  private static String StoreQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";

  /**
   * Same text as StoreQuery_0, so StoreUsingOCC runs exactly the statement Store runs.
   */
  private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";

  private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE "
      + "FROM FAILEDEVENTMESSAGE  T1 " + "WHERE T1.MSGID = ?";

  /**
   * Appending FOR UPDATE makes the database lock the selected row until the transaction ends.
   */
  private static String FindByPrimaryKeyForUpdateQuery_0 = FindByPrimaryKeyQuery_0
      + " FOR UPDATE ";

  /**
   * Same select as FindByPrimaryKeyQuery_0: the lookup through the related key also matches on
   * MSGID.
   */
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 = " SELECT T1.MSGID, T1.JSERVICEMESSAGE "
      + "FROM FAILEDEVENTMESSAGE  T1 " + "WHERE T1.MSGID = ?";

  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0
      + " FOR UPDATE ";

  /**
   * ReadReadChecking only tests rs.next(), so a constant column is enough to learn whether the row
   * exists.
   */
  private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTMESSAGE  "
      + "T1 " + "WHERE T1.MSGID = ?";

  /**
   * Locking form of the existence check, run by ReadReadCheckingForUpdate.
   */
  private static String ReadReadForUpdateQuery_0 = ReadReadQuery_0
      + " FOR UPDATE ";

  /**
   * Inserts one row from slot 0 (key) and slot 1 (body bytes); an insert that reports zero rows is
   * turned into NoSuchEntityException wrapped in a ResourceException.
   */
  public void Create(IndexedRecord input, Object connection,
      WSInteractionSpec spec) throws ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    try {
      _WSCR_Exceptions_Map_qID = CreateQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        // A slot 0 value that is not a String fails this cast with ClassCastException, which the
        // SQLException catch below does not handle.
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(1, field_i_0);
        } else {
          // A null key is bound as VARCHAR NULL rather than skipped, so both parameters are always
          // set before the statement runs.
          ps.setNull(1, Types.VARCHAR);
        }
      }

      {
        byte[] field_i_1 = (byte[]) input.get(1);

        if (field_i_1 != null) {
          ps.setBytes(2, field_i_1);
        } else {
          ps.setNull(2, Types.VARBINARY);
        }
      }

      int rowCount = executeUpdate(connection, ps, _WSCR_Exceptions_Map_qID);
      if (rowCount == 0) {
        // This ResourceException is not an SQLException, so it passes the catch below unchanged
        // while finally still hands the statement back.
        throw createResourceException(
            new javax.ejb.NoSuchEntityException(), this.getClass());
      }

    } catch (SQLException _WSCR_Exceptions_Map_ex_qID) {
      // Any SQLException from preparing, binding or executing is wrapped, so callers only ever see
      // ResourceException.
      ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _WSCR_Exceptions_Map_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    } finally {
      // The statement goes back even when the update or the wrapping threw; an SQLException from
      // handing it back is swallowed so it cannot replace the exception already in flight.
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
    }
  }

  /**
   * Deletes the row whose MSGID equals slot 0; deleting nothing means the entity was already gone,
   * reported as NoSuchEntityException.
   */
  public void Remove(IndexedRecord input, Object connection,
      WSInteractionSpec spec) throws ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    try {
      _WSCR_Exceptions_Map_qID = RemoveQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(1, field_i_0);
        } else {
          ps.setNull(1, Types.VARCHAR);
        }
      }

      int rowCount = executeUpdate(connection, ps, _WSCR_Exceptions_Map_qID);
      if (rowCount == 0) {
        // no row was deleted
        throw createResourceException(
            new javax.ejb.NoSuchEntityException(), this.getClass());
      }

    } catch (SQLException _WSCR_Exceptions_Map_ex_qID) {
      ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _WSCR_Exceptions_Map_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    } finally {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
    }
  }

  /**
   * Rewrites the body by key, binding out of textual order to fit the statement: 1 is the body
   * bytes, 2 the new MSGID and 3 the WHERE key, with 2 and 3 both taken from slot 0. Example: slot
   * 0 "m1" and slot 1 bytes b give SET JSERVICEMESSAGE = b, MSGID = 'm1' WHERE MSGID = 'm1'.
   */
  public void Store(IndexedRecord input, Object connection,
      WSInteractionSpec spec) throws ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    try {
      _WSCR_Exceptions_Map_qID = StoreQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(2, field_i_0);
        } else {
          ps.setNull(2, Types.VARCHAR);
        }
      }

      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(3, field_i_0);
        } else {
          // A null key puts NULL in the WHERE comparison, which matches no row in SQL, so the
          // update counts zero and NoSuchEntityException follows.
          ps.setNull(3, Types.VARCHAR);
        }
      }

      {
        byte[] field_i_1 = (byte[]) input.get(1);

        if (field_i_1 != null) {
          ps.setBytes(1, field_i_1);
        } else {
          ps.setNull(1, Types.VARBINARY);
        }
      }

      int rowCount = executeUpdate(connection, ps, _WSCR_Exceptions_Map_qID);
      if (rowCount == 0) {
        // no row was updated
        throw createResourceException(
            new javax.ejb.NoSuchEntityException(), this.getClass());
      }

    } catch (SQLException _WSCR_Exceptions_Map_ex_qID) {
      ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _WSCR_Exceptions_Map_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    } finally {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
    }
  }

  /**
   * Binds exactly as Store against identical statement text, so its results and failure cases
   * match Store's.
   */
  public void StoreUsingOCC(IndexedRecord input, Object connection,
      WSInteractionSpec spec) throws ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    try {
      _WSCR_Exceptions_Map_qID = StoreOCCQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(2, field_i_0);
        } else {
          ps.setNull(2, Types.VARCHAR);
        }
      }

      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(3, field_i_0);
        } else {
          ps.setNull(3, Types.VARCHAR);
        }
      }

      {
        byte[] field_i_1 = (byte[]) input.get(1);

        if (field_i_1 != null) {
          ps.setBytes(1, field_i_1);
        } else {
          ps.setNull(1, Types.VARBINARY);
        }
      }

      spec.getOldRecord();

      int rowCount = executeUpdate(connection, ps, _WSCR_Exceptions_Map_qID);
      if (rowCount == 0) {
        // no row was updated
        throw createResourceException(
            new javax.ejb.NoSuchEntityException(), this.getClass());
      }

    } catch (SQLException _WSCR_Exceptions_Map_ex_qID) {
      ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _WSCR_Exceptions_Map_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    } finally {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
    }
  }

  /**
   * Selects MSGID and JSERVICEMESSAGE for the key in slot 0 and turns the result set into a Record
   * through createCCIRecord; an empty result is passed on as it is, with no row check here.
   */
  public Record FindByPrimaryKey(IndexedRecord input, Object connection,
      WSInteractionSpec spec) throws ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Record returnRecord = null;
    try {
      _WSCR_Exceptions_Map_qID = FindByPrimaryKeyQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(1, field_i_0);
        } else {
          ps.setNull(1, Types.VARCHAR);
        }
      }

      rs = executeQuery(connection, ps, _WSCR_Exceptions_Map_qID);
    } catch (Throwable _wscr_ex_qID) {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
      ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _wscr_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    }

    // Reached only when the query ran; on this path the statement is not handed back here, and its
    // result set goes to createCCIRecord.
    returnRecord = createCCIRecord(connection, rs);
    return returnRecord;
  }

  /**
   * Same steps as FindByPrimaryKey but with the FOR UPDATE query, so the found row stays locked
   * for the rest of the transaction.
   */
  public Record FindByPrimaryKey444Update(IndexedRecord input,
      Object connection, WSInteractionSpec spec) throws ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Record returnRecord = null;
    try {
      _WSCR_Exceptions_Map_qID = FindByPrimaryKeyForUpdateQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(1, field_i_0);
        } else {
          ps.setNull(1, Types.VARCHAR);
        }
      }

      rs = executeQuery(connection, ps, _WSCR_Exceptions_Map_qID);
    } catch (Throwable _wscr_ex_qID) {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
      ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _wscr_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    }

    returnRecord = createCCIRecord(connection, rs);
    return returnRecord;
  }

  /**
   * Lookup through a related key's msgId; query and binding equal FindByPrimaryKey's, so it yields
   * the row whose MSGID equals slot 0.
   */
  public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(
      IndexedRecord input, Object connection, WSInteractionSpec spec)
      throws ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Record returnRecord = null;
    try {
      _WSCR_Exceptions_Map_qID = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(1, field_i_0);
        } else {
          ps.setNull(1, Types.VARCHAR);
        }
      }

      rs = executeQuery(connection, ps, _WSCR_Exceptions_Map_qID);
    } catch (Throwable _wscr_ex_qID) {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
      ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _wscr_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    }

    returnRecord = createCCIRecord(connection, rs);
    return returnRecord;
  }

  /**
   * Locking form of the previous lookup, using the FOR UPDATE query.
   */
  public Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(
      IndexedRecord input, Object connection, WSInteractionSpec spec)
      throws ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Record returnRecord = null;
    try {
      _WSCR_Exceptions_Map_qID = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(1, field_i_0);
        } else {
          ps.setNull(1, Types.VARCHAR);
        }
      }

      rs = executeQuery(connection, ps, _WSCR_Exceptions_Map_qID);
    } catch (Throwable _wscr_ex_qID) {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
      ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _wscr_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    }

    returnRecord = createCCIRecord(connection, rs);
    return returnRecord;
  }

  /**
   * Numbers 0 to 11 must match the case labels in execute; adding a function means adding both an
   * entry here and a case there.
   */
  public FailedEventMessageBeanFunctionSet_21bd9b8d() {
    functionHash = new HashMap(12);
    functionHash.put("Create", new Integer(0));
    functionHash.put("Remove", new Integer(1));
    functionHash.put("Store", new Integer(2));
    functionHash.put("StoreUsingOCC", new Integer(3));
    functionHash.put("FindByPrimaryKey", new Integer(4));
    functionHash.put("FindByPrimaryKey444Update", new Integer(5));
    functionHash
        .put(
            "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local",
            new Integer(6));
    functionHash
        .put(
            "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update",
            new Integer(7));
    functionHash.put("ReadReadChecking", new Integer(8));
    functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
    functionHash.put("PartialStore", new Integer(10));
    functionHash.put("PartialStoreUsingOCC", new Integer(11));
  }

  /**
   * Only the four find cases set returnValue, so writes and existence checks return null. A name
   * missing from functionHash makes get return null, and unboxing it throws NullPointerException
   * before any SQL runs.
   */
  public Record execute(WSInteractionSpec ispec, IndexedRecord input,
      Object connection) throws ResourceException {
    Record returnValue = null;
    String functionName = ispec.getFunctionName();
    switch (((Integer) functionHash.get(functionName)).intValue()) {
      case 0:
        Create(input, connection, ispec);
        break;
      case 1:
        Remove(input, connection, ispec);
        break;
      case 2:
        Store(input, connection, ispec);
        break;
      case 3:
        StoreUsingOCC(input, connection, ispec);
        break;
      case 4:
        returnValue = FindByPrimaryKey(input, connection, ispec);
        break;
      case 5:
        returnValue = FindByPrimaryKey444Update(input, connection, ispec);
        break;
      case 6:
        returnValue = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(
            input, connection, ispec);
        break;
      case 7:
        returnValue = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(
            input, connection, ispec);
        break;
      case 8:
        ReadReadChecking(input, connection, ispec);
        break;
      case 9:
        ReadReadCheckingForUpdate(input, connection, ispec);
        break;
      case 10:
        PartialStore(input, connection, ispec);
        break;
      case 11:
        PartialStoreUsingOCC(input, connection, ispec);
        break;
    };
    return returnValue;
  }

  /**
   * SQL failures are reported, and a missing row raises NoSuchEntityException.
   */
  public void ReadReadChecking(IndexedRecord input, Object connection,
      com.ibm.websphere.rsadapter.WSInteractionSpec spec)
      throws javax.resource.ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    try {
      _WSCR_Exceptions_Map_qID = ReadReadQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(1, field_i_0);
        } else {
          ps.setNull(1, Types.VARCHAR);
        }
      }

      // Only existence matters here; no column of the row is read.
      ResultSet rs = executeQuery(connection, ps, _WSCR_Exceptions_Map_qID);
      if (!rs.next()) {
        throw createResourceException(
            new javax.ejb.NoSuchEntityException(), this.getClass());
      }

    } catch (java.sql.SQLException _WSCR_Exceptions_Map_ex_qID) {
      javax.resource.ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _WSCR_Exceptions_Map_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    } finally {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
    }
  }

  /**
   * Same query as ReadReadChecking, but FOR UPDATE also locks the row it finds, and a missing row
   * raises NoSuchEntityException.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord input, Object connection,
      WSInteractionSpec spec) throws javax.resource.ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    try {
      _WSCR_Exceptions_Map_qID = ReadReadForUpdateQuery_0;
      ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
      {
        String field_i_0 = (String) input.get(0);

        if (field_i_0 != null) {
          ps.setString(1, field_i_0);
        } else {
          ps.setNull(1, Types.VARCHAR);
        }
      }

      ResultSet rs = executeQuery(connection, ps, _WSCR_Exceptions_Map_qID);
      if (!rs.next()) {
        throw createResourceException(
            new javax.ejb.NoSuchEntityException(), this.getClass());
      }

    } catch (java.sql.SQLException _WSCR_Exceptions_Map_ex_qID) {
      javax.resource.ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _WSCR_Exceptions_Map_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    } finally {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
    }
  }

  /**
   * Partial-update templates, loaded on first use by PartialStore or PartialStoreUsingOCC and then
   * kept for the life of this instance.
   */
  private List updateTemplateList = null;

  /**
   * Replaces the list with the helper's templates; both callers invoke it only while the field is
   * still null.
   */
  private void initializeUpdateTemplates() throws ResourceException {

    // put the rdb templates in the list
    updateTemplateList = FailedEventMessageBeanPartialUpdateQueryHelper
        .getUpdateTemplates();

  }

  /**
   * Updates only the columns flagged in the spec's changed-field array, taking the statement from
   * template 0 and binding the body (field 1) first if changed, then MSGID (field 0) if changed,
   * then the WHERE key. Example: flags {false, true} bind the body at 1 and the key at 2; flags
   * {true, true} bind the body at 1, the new MSGID at 2 and the key at 3.
   */
  public void PartialStore(IndexedRecord input, Object connection,
      WSInteractionSpec spec) throws javax.resource.ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    try {

      // Indexed by record slot, so when a query is built the array needs at least two entries or
      // changedFields[1] below throws ArrayIndexOutOfBoundsException.
      boolean[] changedFields = spec.getChangedFieldsIndexes();

      // lazy initialize list of update templates
      if (updateTemplateList == null)
        initializeUpdateTemplates();

      // Index 0 is the only template, since the helper adds exactly one.
      String StoreQueryUpdate = ((RdbRuntimeUpdateTemplate) updateTemplateList
          .get(0)).nativeQuery(changedFields);

      _WSCR_Exceptions_Map_qID = StoreQueryUpdate;
      if (StoreQueryUpdate != null) { // a null query means there is nothing to update
        ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
        // build up the list of parms
        int index = 1; // parms start at 1
        // Field 1 is checked before field 0 because the template lists JSERVICEMESSAGE before
        // MSGID, and index has to follow that SET order.
        if (changedFields[1]) {
          byte[] field_i_1 = (byte[]) input.get(1);

          if (field_i_1 != null) {
            ps.setBytes(index, field_i_1);
          } else {
            ps.setNull(index, Types.VARBINARY);
          }
          // we've finished a single Column so increment the index
          index++;
        }

        if (changedFields[0]) {
          String field_i_0 = (String) input.get(0);

          if (field_i_0 != null) {
            ps.setString(index, field_i_0);
          } else {
            ps.setNull(index, Types.VARCHAR);
          }
          // we've finished a single Column so increment the index
          index++;
        }

        {
          // The WHERE key is always bound last, at the index after whichever changed columns were
          // bound.
          String field_i_0 = (String) input.get(0);

          {
            ps.setString(index, field_i_0);
          }
          // we've finished a Where column so increment the index
          index++;
        }

        int rowCount = executeUpdate(connection, ps, _WSCR_Exceptions_Map_qID);
        if (rowCount == 0) {
          // no row was updated
          throw createResourceException(
              new javax.ejb.NoSuchEntityException(), this.getClass());
        }

      } // END OF Test for null

    } catch (java.sql.SQLException _WSCR_Exceptions_Map_ex_qID) {
      javax.resource.ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _WSCR_Exceptions_Map_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    } finally {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }

      } catch (SQLException se) {
      } // we're ignoring this error
    }
  }

  /**
   * Same template, binding order and zero-row rule as PartialStore; only the changed-field flags
   * from the spec shape the statement.
   */
  public void PartialStoreUsingOCC(IndexedRecord input, Object connection,
      WSInteractionSpec spec) throws javax.resource.ResourceException {
    String _WSCR_Exceptions_Map_qID = null;
    PreparedStatement ps = null;
    try {

      boolean[] changedFields = spec.getChangedFieldsIndexes();

      // lazy initialize list of update templates
      if (updateTemplateList == null)
        initializeUpdateTemplates();

      // partial update with OCC also uses template 0, the only one
      String StoreQueryUpdate = ((RdbRuntimeUpdateTemplate) updateTemplateList
          .get(0)).nativeQuery(changedFields);

      _WSCR_Exceptions_Map_qID = StoreQueryUpdate;
      if (StoreQueryUpdate != null) { // a null query means there is nothing to update
        ps = prepareStatement(connection, _WSCR_Exceptions_Map_qID);
        // build up the list of parms
        int index = 1; // parms start at 1
        // Same field 1 then field 0 order as PartialStore, so the parameter positions match the
        // template's SET segments.
        if (changedFields[1]) {
          byte[] field_i_1 = (byte[]) input.get(1);

          if (field_i_1 != null) {
            ps.setBytes(index, field_i_1);
          } else {
            ps.setNull(index, Types.VARBINARY);
          }
          // we've finished a single Column so increment the index
          index++;
        }

        if (changedFields[0]) {
          String field_i_0 = (String) input.get(0);

          if (field_i_0 != null) {
            ps.setString(index, field_i_0);
          } else {
            ps.setNull(index, Types.VARCHAR);
          }
          // we've finished a single Column so increment the index
          index++;
        }

        {
          String field_i_0 = (String) input.get(0);

          {
            ps.setString(index, field_i_0);
          }
          // we've finished a Where column so increment the index
          index++;
        }

        int rowCount = executeUpdate(connection, ps, _WSCR_Exceptions_Map_qID);
        if (rowCount == 0) {
          // no row was updated
          throw createResourceException(
              new javax.ejb.NoSuchEntityException(), this.getClass());
        }

      } // END OF Test for null
    } catch (java.sql.SQLException _WSCR_Exceptions_Map_ex_qID) {
      javax.resource.ResourceException _WSCR_Exceptions_Map_rx_QID = createResourceException(
          _WSCR_Exceptions_Map_ex_qID, this.getClass());
      throw _WSCR_Exceptions_Map_rx_QID;
    } finally {
      try {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      } catch (SQLException se) {
      } // we're ignoring this error
    }

  }
}
