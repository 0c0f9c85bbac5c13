/*
 * Maps named persistence operations on the FAILEDEVENTMESSAGE table to JDBC statements, one row
 * per message keyed by MSGID with a binary JSERVICEMESSAGE column. A caller passes an interaction
 * spec, an IndexedRecord and a connection to execute, which looks the spec's function name up in
 * functionHash and runs the matching method. Every method reads its values from the record's
 * slots, with slot 0 holding the MSGID string and slot 1 the message bytes, and binds them to a
 * prepared statement from the inherited helpers. Update-style methods treat a zero row count as a
 * missing entity. The partial-store methods build their SQL at run time from a template list
 * loaded on first use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

public class FailedEventMessageBeanFunctionSet_21bd9b8d extends WSResourceAdapterBase implements DataAccessFunctionSet
{
  /**
   * Name-to-number table that execute switches on; it is filled once in the constructor and only
   * read afterwards.
   */
  private java.util.HashMap functionHash;
 
  /**
   * Placeholder 1 takes MSGID from record slot 0 and placeholder 2 takes JSERVICEMESSAGE from slot
   * 1, the order Create binds them in.
   */
  private static String CreateQuery_0 =
    "INSERT INTO FAILEDEVENTMESSAGE (MSGID, JSERVICEMESSAGE) VALUES (?, ?)";

  private static String RemoveQuery_0 =
    "DELETE FROM FAILEDEVENTMESSAGE  WHERE MSGID = ?";

  /**
   * Placeholder 1 is the new JSERVICEMESSAGE, 2 the new MSGID and 3 the MSGID matched in the WHERE
   * clause.
   */
  private static String StoreQuery_0 =
    "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";

  /**
   * The text is identical to StoreQuery_0, so StoreUsingOCC sends exactly the same update as
   * Store.
   */
  private static String StoreOCCQuery_0 =
    "UPDATE FAILEDEVENTMESSAGE  SET JSERVICEMESSAGE = ?, MSGID = ? WHERE MSGID = ?";

  private static String FindByPrimaryKeyQuery_0 =
    " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

  /**
   * FOR UPDATE makes the database lock the selected row until the surrounding transaction ends.
   */
  private static String FindByPrimaryKeyForUpdateQuery_0 =
    " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";

  /**
   * The text matches FindByPrimaryKeyQuery_0; the MSGID bound here comes from a FailedEvents key
   * rather than this table's own key.
   */
  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0 =
    " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

  private static String findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0 =
    " SELECT T1.MSGID, T1.JSERVICEMESSAGE FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";

  /**
   * Selects only a constant because the callers check whether a row exists and never read a
   * column.
   */
  private static String ReadReadQuery_0 =
    " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ?";

  private static String ReadReadForUpdateQuery_0 =
    " SELECT 1 FROM FAILEDEVENTMESSAGE  T1 WHERE T1.MSGID = ? FOR UPDATE ";

  public void Create(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    // Starts as null so the finally block can tell whether prepareStatement succeeded before
    // handing the statement back.
    java.sql.PreparedStatement preparedStatement = null;

    try
    {
      preparedStatement = prepareStatement(connection, CreateQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      // A null MSGID is sent as a typed SQL NULL, because setString cannot carry the column type
      // the driver needs for a null.
      if (param_0 != null)
        preparedStatement.setString(1, param_0);
      else
        preparedStatement.setNull(1, java.sql.Types.VARCHAR);

      byte[] param_1 = (byte[]) inputRow.get(((int) 1));
      if (param_1 != null)
        preparedStatement.setBytes((int) 2, param_1);
      else
        preparedStatement.setNull(2, java.sql.Types.VARBINARY);

      // A successful insert affects one row, so a count of 0 is reported as a missing entity
      // rather than as silent success.
      int rowcount = executeUpdate(connection, preparedStatement, CreateQuery_0);
      if (rowcount == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
    }
    catch (java.sql.SQLException e)
    {
      // Only SQLException is wrapped here; the ResourceException raised for a zero row count is
      // not an SQLException, so it passes through unchanged while finally still runs.
      throw createResourceException(e, getClass());
    }
    finally
    {
      try
      {
        // The statement goes back through returnPreparedStatement on both success and failure
        // paths.
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex)
      {
        // A failure while returning the statement is swallowed so it cannot replace the exception
        // or result already on its way out.
        ;
      }
    }
  }

  public void Remove(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;

    try
    {
      // Deletes by key alone; only slot 0 of the record is read.
      preparedStatement = prepareStatement(connection, RemoveQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(1, param_0);
      else
        preparedStatement.setNull(1, java.sql.Types.VARCHAR);

      int rowcount = executeUpdate(connection, preparedStatement, RemoveQuery_0);
      // A count of 0 means no row had this MSGID, for example when the row was already deleted,
      // and that case becomes NoSuchEntityException.
      if (rowcount == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
    }
    catch (java.sql.SQLException e)
    {
      throw createResourceException(e, getClass());
    }
    finally
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex)
      {
        ;
      }
    }
  }

  public void Store(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;

    try
    {
      // Slot 0 fills placeholder 2, the SET value for MSGID; placeholders are bound out of order,
      // which JDBC allows because each one is addressed by its index.
      preparedStatement = prepareStatement(connection, StoreQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(2, param_0);
      else
        preparedStatement.setNull(2, java.sql.Types.VARCHAR);

      // Slot 0 is read a second time for the WHERE key, so the key cannot change through this
      // path; a record ("m1", bytes) yields SET JSERVICEMESSAGE = bytes, MSGID = 'm1' WHERE MSGID
      // = 'm1'.
      String param_key_0 = (String) inputRow.get(((int) 0));
      if (param_key_0 != null)
        preparedStatement.setString(3, param_key_0);
      else
        preparedStatement.setNull(3, java.sql.Types.VARCHAR);

      // The message bytes fill placeholder 1, and a null array becomes a VARBINARY NULL.
      byte[] param_1 = (byte[]) inputRow.get(((int) 1));
      if (param_1 != null)
        preparedStatement.setBytes(((int) 1), param_1);
      else
        preparedStatement.setNull(((int) 1), java.sql.Types.VARBINARY);

      int rowcount = executeUpdate(connection, preparedStatement, StoreQuery_0);
      // 0 rows updated means the key matched nothing, which is reported as a missing entity.
      if (rowcount == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
    }
    catch (java.sql.SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex)
      {
        ;
      }
    }
  }

  public void StoreUsingOCC(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;

    try
    {
      // Binding follows Store exactly: slot 0 fills placeholders 2 and 3, and slot 1 fills
      // placeholder 1.
      preparedStatement = prepareStatement(connection, StoreOCCQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(2, param_0);
      else
        preparedStatement.setNull(2, java.sql.Types.VARCHAR);

      String param_key_0 = (String) inputRow.get(((int) 0));
      if (param_key_0 != null)
        preparedStatement.setString(3, param_key_0);
      else
        preparedStatement.setNull(3, java.sql.Types.VARCHAR);

      byte[] param_1 = (byte[]) inputRow.get(((int) 1));
      if (param_1 != null)
        preparedStatement.setBytes(((int) 1), param_1);
      else
        preparedStatement.setNull(((int) 1), java.sql.Types.VARBINARY);

      ixnSpec.getOldRecord();
      int rowcount = executeUpdate(connection, preparedStatement, StoreOCCQuery_0);
      if (rowcount == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
    }
    catch (java.sql.SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex)
      {
        ;
      }
    }
  }

  public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;
    javax.resource.cci.Record outputRecord = null;
    java.sql.ResultSet result = null;

    try
    {
      // Only slot 0, the MSGID, is read from the record for this lookup.
      preparedStatement = prepareStatement(connection, FindByPrimaryKeyQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(1, param_0);
      else
        preparedStatement.setNull(1, java.sql.Types.VARCHAR);

      // The result set is kept open and later handed to createCCIRecord, which builds the returned
      // record from it.
      result = executeQuery(connection, preparedStatement, FindByPrimaryKeyQuery_0);
    }
    catch (java.lang.Throwable ex)
    {
      // Throwable is caught, so a ClassCastException from a wrongly typed slot is wrapped as well;
      // the statement is handed back only on this failure path.
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex1)
      {
        ;
      }
      throw createResourceException(ex, getClass());
    }
    // On success the statement is not returned here, because its result set is still in use by
    // createCCIRecord.
    outputRecord = createCCIRecord(connection, result);
    return outputRecord;
  }

  public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;
    javax.resource.cci.Record outputRecord = null;
    java.sql.ResultSet result = null;

    try
    {
      // Binds the same way as FindByPrimaryKey, but the FOR UPDATE query also locks the matched
      // row.
      preparedStatement = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(1, param_0);
      else
        preparedStatement.setNull(1, java.sql.Types.VARCHAR);

      result = executeQuery(connection, preparedStatement, FindByPrimaryKeyForUpdateQuery_0);
    }
    catch (java.lang.Throwable ex)
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex1)
      {
        ;
      }
      throw createResourceException(ex, getClass());
    }
    outputRecord = createCCIRecord(connection, result);
    return outputRecord;
  }

  public javax.resource.cci.Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;
    javax.resource.cci.Record outputRecord = null;
    java.sql.ResultSet result = null;

    try
    {
      // Slot 0 holds the MSGID that the injector copied out of a FailedEvents key.
      preparedStatement = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(1, param_0);
      else
        preparedStatement.setNull(1, java.sql.Types.VARCHAR);

      result = executeQuery(connection, preparedStatement, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalQuery_0);
    }
    catch (java.lang.Throwable ex)
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex1)
      {
        ;
      }
      throw createResourceException(ex, getClass());
    }
    outputRecord = createCCIRecord(connection, result);
    return outputRecord;
  }

  public javax.resource.cci.Record findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;
    javax.resource.cci.Record outputRecord = null;
    java.sql.ResultSet result = null;

    try
    {
      // This is the locking counterpart of the method above and binds the same single key.
      preparedStatement = prepareStatement(connection, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(1, param_0);
      else
        preparedStatement.setNull(1, java.sql.Types.VARCHAR);

      result = executeQuery(connection, preparedStatement, findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateQuery_0);
    }
    catch (java.lang.Throwable ex)
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex1)
      {
        ;
      }
      throw createResourceException(ex, getClass());
    }
    outputRecord = createCCIRecord(connection, result);
    return outputRecord;
  }

  public FailedEventMessageBeanFunctionSet_21bd9b8d()
  {
    // The numbers assigned here must match the case labels in execute; a name added here without a
    // case is silently skipped by the switch.
    functionHash = new java.util.HashMap(12);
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

  public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec, javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection)
    throws javax.resource.ResourceException
  {
    // The function name selects the operation; the record and connection are passed through
    // unchanged to the chosen method.
    String strFunctionName = ixnSpec.getFunctionName();
    javax.resource.cci.Record result = null;
    // A name missing from functionHash makes get return null, and unboxing that null throws
    // NullPointerException instead of a ResourceException.
    switch (((Integer) functionHash.get(strFunctionName)).intValue())
    {
      case 0:
        Create(inputRow, connection, ixnSpec);
        break;
      case 1:
        Remove(inputRow, connection, ixnSpec);
        break;
      case 2:
        Store(inputRow, connection, ixnSpec);
        break;
      case 3:
        StoreUsingOCC(inputRow, connection, ixnSpec);
        break;
      case 4:
        result = FindByPrimaryKey(inputRow, connection, ixnSpec);
        break;
      case 5:
        result = FindByPrimaryKey444Update(inputRow, connection, ixnSpec);
        break;
      case 6:
        result = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(inputRow, connection, ixnSpec);
        break;
      case 7:
        result = findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update(inputRow, connection, ixnSpec);
        break;
      case 8:
        ReadReadChecking(inputRow, connection, ixnSpec);
        break;
      case 9:
        ReadReadCheckingForUpdate(inputRow, connection, ixnSpec);
        break;
      case 10:
        PartialStore(inputRow, connection, ixnSpec);
        break;
      case 11:
        PartialStoreUsingOCC(inputRow, connection, ixnSpec);
        break;


    }


    // Only the four find operations set result, so create, remove, store, read-check and
    // partial-store calls return null.
    return result;
  }

  /**
   * SQL errors raise an exception here, and a missing row raises NoSuchEntityException.
   */
  public void ReadReadChecking(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
    throws javax.resource.ResourceException
  {
    // The result set is never read beyond its first next call; only the fact that a row exists
    // matters here.
    java.sql.PreparedStatement preparedStatement = null;
    java.sql.ResultSet result = null;
    try
    {
      preparedStatement = prepareStatement(connection, ReadReadQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(1, param_0);
      else
        preparedStatement.setNull(1, java.sql.Types.VARCHAR);

      result = executeQuery(connection, preparedStatement, ReadReadQuery_0);
      // next returns false on an empty result, which is the missing-row case.
      if (!result.next())
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
    }
    catch (java.sql.SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex)
      {
        ;
      }
    }
  }

  public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;
    java.sql.ResultSet result = null;
    try
    {
      // The check is the same as ReadReadChecking, but FOR UPDATE also locks the row it finds.
      preparedStatement = prepareStatement(connection, ReadReadForUpdateQuery_0);
      String param_0 = (String) inputRow.get(((int) 0));
      if (param_0 != null)
        preparedStatement.setString(1, param_0);
      else
        preparedStatement.setNull(1, java.sql.Types.VARCHAR);

      result = executeQuery(connection, preparedStatement, ReadReadForUpdateQuery_0);
      if (!result.next())
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
    }
    catch (java.sql.SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex)
      {
        ;
      }
    }
  }
  /**
   * Left null until the first partial store, then loaded once and reused by both partial-store
   * methods.
   */
  private java.util.List updateTemplateList = null;
  private void initializeUpdateTemplates() throws javax.resource.ResourceException
  {
    updateTemplateList = com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanPartialUpdateQueryHelper.getUpdateTemplates();
  }

  public void PartialStore(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;
    try
    {
      // One flag per field, indexed like the record slots: 0 for MSGID and 1 for JSERVICEMESSAGE.
      boolean[] changedFieldsIndexes = ixnSpec.getChangedFieldsIndexes();
      if (updateTemplateList == null)
        initializeUpdateTemplates();
      // Only the first template is used, and it builds the UPDATE text from the changed-field
      // flags.
      String nativeQuery = ( (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedFieldsIndexes);
      // When the template gives no query, nothing is prepared or executed and the method returns
      // without an exception.
      if (nativeQuery != null)
      {

        preparedStatement = prepareStatement(connection, nativeQuery);
        // idx is the next placeholder number and grows only for the fields actually bound, so the
        // positions follow the SQL that was built.
        int idx = 1;

        // The message bytes are bound before MSGID, in the same order as the template's SET
        // fragments; with only field 1 changed, the bytes take placeholder 1 and the key takes 2.
        if (changedFieldsIndexes[1])
        {
          byte[] param_1 = (byte[]) inputRow.get(((int) 1));
          if (param_1 != null)
            preparedStatement.setBytes(idx, param_1);
          else
            preparedStatement.setNull(idx, java.sql.Types.VARBINARY);
          idx++;
        }

        // When both fields are flagged, the bytes go to placeholder 1, the new MSGID to 2 and the
        // key to 3.
        if (changedFieldsIndexes[0])
        {
          String param_0 = (String) inputRow.get(((int) 0));
          if (param_0 != null)
            preparedStatement.setString(idx, param_0);
          else
            preparedStatement.setNull(idx, java.sql.Types.VARCHAR);
          idx++;
        }

        // The key for the WHERE clause always takes the last placeholder and is bound directly
        // from slot 0.
        String param_key_0 = (String) inputRow.get(((int) 0));
        preparedStatement.setString(idx, param_key_0);
        idx++;

        int rowcount = executeUpdate(connection, preparedStatement, nativeQuery);
        // 0 rows updated means no row matched the key, which is reported as a missing entity.
        if (rowcount == 0)
          throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
      }
    }
    catch (java.sql.SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex)
      {
        ;
      }
    }
  }

  public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord inputRow, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ixnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement preparedStatement = null;
    try
    {
      boolean[] changedFieldsIndexes = ixnSpec.getChangedFieldsIndexes();
      if (updateTemplateList == null)
        initializeUpdateTemplates();
      // This method follows PartialStore step for step, including the lazy template load and the
      // use of the first template only.
      String nativeQuery = ( (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedFieldsIndexes);
      if (nativeQuery != null)
      {

        preparedStatement = prepareStatement(connection, nativeQuery);
        int idx = 1;

        // The binding order matches PartialStore: bytes first, then MSGID, then the key, with idx
        // counting only the bound fields.
        if (changedFieldsIndexes[1])
        {
          byte[] param_1 = (byte[]) inputRow.get(((int) 1));
          if (param_1 != null)
            preparedStatement.setBytes(idx, param_1);
          else
            preparedStatement.setNull(idx, java.sql.Types.VARBINARY);
          idx++;
        }

        if (changedFieldsIndexes[0])
        {
          String param_0 = (String) inputRow.get(((int) 0));
          if (param_0 != null)
            preparedStatement.setString(idx, param_0);
          else
            preparedStatement.setNull(idx, java.sql.Types.VARCHAR);
          idx++;
        }

        // The WHERE key is taken from slot 0 and always bound last.
        String param_key_0 = (String) inputRow.get(((int) 0));
        preparedStatement.setString(idx, param_key_0);
        idx++;

        int rowcount = executeUpdate(connection, preparedStatement, nativeQuery);
        if (rowcount == 0)
          throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
      }
    }
    catch (java.sql.SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (preparedStatement != null)
          returnPreparedStatement(connection, preparedStatement);
      }
      catch (java.sql.SQLException ex)
      {
        ;
      }
    }
  }
}
