/*
 * Carries out named insert, delete, update, lookup and check operations on the FAILEDEVENTS table
 * over JDBC, using the statement helpers of the resource-adapter base class. execute looks up the
 * spec's function name in functionHash and calls the matching method with the input record,
 * connection and spec. The write and check methods prepare a statement and bind record positions
 * to placeholders. They turn a zero row count or an empty result into NoSuchEntityException, and
 * they give the statement back in a finally block. The finders bind their parameters, run a query
 * and pass the open result set to createCCIRecord. The partial updates share an instance field of
 * update templates, loaded on first use, that turn the spec's changed-field flags into SQL; every
 * other statement is a static string whose placeholders the bind code must match one for one.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

/**
 * Runs each persistence function for the FAILEDEVENTS table by name. Every function binds the
 * positions of an IndexedRecord to JDBC parameters and then runs one of the SQL strings held in
 * this class. Record positions follow the table's column order: 0 MSGID, 1 to 11 strings, 12
 * FAILURETIME as a Timestamp, 13 STATUS as an Integer, 14 ESQUALIFIED as a Short, and 15 TYPE as a
 * string.
 */
public class FailedEventsBeanFunctionSet_27e43f40
  extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase
  implements com.ibm.websphere.rsadapter.DataAccessFunctionSet
{
  /**
   * Maps each function name to the case label used in execute. The two must be changed together: a
   * name with no entry here cannot be dispatched, and a number with no matching case does nothing
   * and returns null.
   */
  private java.util.HashMap functionHash;

/**
 * Inserts one row. Record positions 0 to 15 go to parameters 1 to 16 in the INSERT column list
 * order. A value of the wrong Java type throws ClassCastException, which is not an SQLException
 * and so leaves the method unwrapped.
 */
public void Create(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    // Starts as null so the finally block can tell whether prepareStatement succeeded; if
    // preparing throws, there is no statement to give back and only the exception leaves the
    // method.
    java.sql.PreparedStatement pstmt = null;

    // The try covers preparing, binding and running, so an SQLException from any of these three
    // steps ends up wrapped by the single catch below.
    try
    {
      // The null checks below bind an SQL NULL of the column's JDBC type, so a missing field is
      // stored as NULL rather than failing the bind.
      pstmt = prepareStatement(connection, CreateQuery_0);

      // Position 0 is MSGID, the key that Remove, Store and FindByPrimaryKey later match on. A
      // null key is still bound, as NULL, and the insert then succeeds or fails by the table's own
      // constraints.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      // Positions 1 to 11 are all read as String and bound as VARCHAR, each to the parameter one
      // above its position because MSGID already took parameter 1.
      String idx1 = (String)record.get(1);
      if (idx1 != null)
        pstmt.setString(2, idx1);
      else
        pstmt.setNull(2, java.sql.Types.VARCHAR);

      String idx2 = (String)record.get(2);
      if (idx2 != null)
        pstmt.setString(3, idx2);
      else
        pstmt.setNull(3, java.sql.Types.VARCHAR);

      String idx3 = (String)record.get(3);
      if (idx3 != null)
        pstmt.setString(4, idx3);
      else
        pstmt.setNull(4, java.sql.Types.VARCHAR);

      String idx4 = (String)record.get(4);
      if (idx4 != null)
        pstmt.setString(5, idx4);
      else
        pstmt.setNull(5, java.sql.Types.VARCHAR);

      String idx5 = (String)record.get(5);
      if (idx5 != null)
        pstmt.setString(6, idx5);
      else
        pstmt.setNull(6, java.sql.Types.VARCHAR);

      String idx6 = (String)record.get(6);
      if (idx6 != null)
        pstmt.setString(7, idx6);
      else
        pstmt.setNull(7, java.sql.Types.VARCHAR);

      String idx7 = (String)record.get(7);
      if (idx7 != null)
        pstmt.setString(8, idx7);
      else
        pstmt.setNull(8, java.sql.Types.VARCHAR);

      String idx8 = (String)record.get(8);
      if (idx8 != null)
        pstmt.setString(9, idx8);
      else
        pstmt.setNull(9, java.sql.Types.VARCHAR);

      String idx9 = (String)record.get(9);
      if (idx9 != null)
        pstmt.setString(10, idx9);
      else
        pstmt.setNull(10, java.sql.Types.VARCHAR);

      String idx10 = (String)record.get(10);
      if (idx10 != null)
        pstmt.setString(11, idx10);
      else
        pstmt.setNull(11, java.sql.Types.VARCHAR);

      String idx11 = (String)record.get(11);
      if (idx11 != null)
        pstmt.setString(12, idx11);
      else
        pstmt.setNull(12, java.sql.Types.VARCHAR);

      // FAILURETIME must arrive as java.sql.Timestamp; a java.util.Date or a String in this slot
      // fails the cast before any SQL runs, and that ClassCastException is not wrapped.
      java.sql.Timestamp idx12 = (java.sql.Timestamp)record.get(12);
      if (idx12 != null)
        pstmt.setTimestamp(13, idx12);
      else
        pstmt.setNull(13, java.sql.Types.TIMESTAMP);

      // STATUS is unboxed with intValue only after the null check, so a null Integer never causes
      // a NullPointerException here. The failed-event finders keep only STATUS 1 and 3, so the
      // value stored here decides which finders will see the row.
      Integer idx13 = (Integer)record.get(13);
      if (idx13 != null)
        pstmt.setInt(14, idx13.intValue());
      else
        pstmt.setNull(14, java.sql.Types.INTEGER);

      // ESQUALIFIED travels as Short and is bound as SMALLINT; FindFailedEventsByES uses the same
      // Short type, and a NULL written here puts the row in FindFailedEventsByESNull instead.
      Short idx14 = (Short)record.get(14);
      if (idx14 != null)
        pstmt.setShort(15, idx14.shortValue());
      else
        pstmt.setNull(15, java.sql.Types.SMALLINT);

      // TYPE is the last position and fills parameter 16, the final placeholder of CreateQuery_0,
      // so all 16 placeholders are bound before the statement runs.
      String idx15 = (String)record.get(15);
      if (idx15 != null)
        pstmt.setString(16, idx15);
      else
        pstmt.setNull(16, java.sql.Types.VARCHAR);

      // An INSERT that reports zero rows is reported the same way as a missing row in the update
      // and delete functions.
      int rowCount = executeUpdate(connection, pstmt, CreateQuery_0);

      // The ResourceException built here is not an SQLException, so the catch below lets it pass
      // and only the finally block runs on the way out.
      if (rowCount == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());

    }
    catch (java.sql.SQLException sqlex)
    {
      // Only SQLException is wrapped here. Runtime exceptions pass through, and the finally block
      // still releases the statement.
      throw createResourceException(sqlex, getClass());

    }
    finally
    {
      // Any failure while releasing the statement is swallowed so that it cannot replace an
      // exception already on its way out of the try block.
      try
      {
        // The statement is given back with returnPreparedStatement on the same connection it was
        // prepared on, whether the insert succeeded or threw.
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

    }
  }

/**
 * Deletes by MSGID, the only parameter. If no row has that MSGID, zero rows are deleted and a
 * NoSuchEntityException is raised, wrapped in a ResourceException.
 */
public void Remove(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;

    try
    {
      pstmt = prepareStatement(connection, RemoveQuery_0);

      // A null MSGID binds NULL, and since MSGID = NULL is never true the DELETE removes nothing;
      // the zero count then raises NoSuchEntityException, the same result as an unknown key.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      // The SQL text is passed along with the prepared statement; the same pair appears in every
      // executeUpdate and executeQuery call in this class.
      int rowCount = executeUpdate(connection, pstmt, RemoveQuery_0);

      // Only a count of zero is treated as an error; any positive count returns normally.
      if (rowCount == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());

    }
    catch (java.sql.SQLException sqlex)
    {
      throw createResourceException(sqlex, getClass());

    }
    finally
    {
      try
      {
        // Returning the statement here also runs when the NoSuchEntityException above is thrown,
        // so a missing row never leaves the statement unreturned.
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

    }
  }

/**
 * Updates every non-key column of the row keyed by record position 0. The statement sets 15
 * columns first and puts the key last, so every record position shifts down by one parameter:
 * position 1 goes to parameter 1 and position 15 to parameter 15.
 */
public void Store(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;

    try
    {
      // StoreQuery_0 lists its SET columns in the same order as the record, so each non-key
      // position n is bound to parameter n.
      pstmt = prepareStatement(connection, StoreQuery_0);

      // MSGID binds to parameter 16 because "WHERE MSGID = ?" is the last placeholder in
      // StoreQuery_0. Moving this bind breaks the match between values and columns.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(16, idx0);
      else
        pstmt.setNull(16, java.sql.Types.VARCHAR);

      // Position 1, DEST_MODULE_NAME, is the first SET column and so parameter 1. Likewise
      // position 9, SESSIONID, becomes parameter 9.
      String idx1 = (String)record.get(1);
      if (idx1 != null)
        pstmt.setString(1, idx1);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      String idx2 = (String)record.get(2);
      if (idx2 != null)
        pstmt.setString(2, idx2);
      else
        pstmt.setNull(2, java.sql.Types.VARCHAR);

      String idx3 = (String)record.get(3);
      if (idx3 != null)
        pstmt.setString(3, idx3);
      else
        pstmt.setNull(3, java.sql.Types.VARCHAR);

      String idx4 = (String)record.get(4);
      if (idx4 != null)
        pstmt.setString(4, idx4);
      else
        pstmt.setNull(4, java.sql.Types.VARCHAR);

      String idx5 = (String)record.get(5);
      if (idx5 != null)
        pstmt.setString(5, idx5);
      else
        pstmt.setNull(5, java.sql.Types.VARCHAR);

      String idx6 = (String)record.get(6);
      if (idx6 != null)
        pstmt.setString(6, idx6);
      else
        pstmt.setNull(6, java.sql.Types.VARCHAR);

      String idx7 = (String)record.get(7);
      if (idx7 != null)
        pstmt.setString(7, idx7);
      else
        pstmt.setNull(7, java.sql.Types.VARCHAR);

      String idx8 = (String)record.get(8);
      if (idx8 != null)
        pstmt.setString(8, idx8);
      else
        pstmt.setNull(8, java.sql.Types.VARCHAR);

      String idx9 = (String)record.get(9);
      if (idx9 != null)
        pstmt.setString(9, idx9);
      else
        pstmt.setNull(9, java.sql.Types.VARCHAR);

      String idx10 = (String)record.get(10);
      if (idx10 != null)
        pstmt.setString(10, idx10);
      else
        pstmt.setNull(10, java.sql.Types.VARCHAR);

      String idx11 = (String)record.get(11);
      if (idx11 != null)
        pstmt.setString(11, idx11);
      else
        pstmt.setNull(11, java.sql.Types.VARCHAR);

      // FAILURETIME goes to parameter 12, one lower than in Create, because the key moved from the
      // front of the list to the end.
      java.sql.Timestamp idx12 = (java.sql.Timestamp)record.get(12);
      if (idx12 != null)
        pstmt.setTimestamp(12, idx12);
      else
        pstmt.setNull(12, java.sql.Types.TIMESTAMP);

      // The new STATUS is written as given; nothing here checks that it is 1 or 3, so a row stored
      // with another value drops out of the failed-event finders.
      Integer idx13 = (Integer)record.get(13);
      if (idx13 != null)
        pstmt.setInt(13, idx13.intValue());
      else
        pstmt.setNull(13, java.sql.Types.INTEGER);

      Short idx14 = (Short)record.get(14);
      if (idx14 != null)
        pstmt.setShort(14, idx14.shortValue());
      else
        pstmt.setNull(14, java.sql.Types.SMALLINT);

      String idx15 = (String)record.get(15);
      if (idx15 != null)
        pstmt.setString(15, idx15);
      else
        pstmt.setNull(15, java.sql.Types.VARCHAR);

      // Zero updated rows means no row has this MSGID, and it is raised as NoSuchEntityException.
      int rowCount = executeUpdate(connection, pstmt, StoreQuery_0);

      // As in Remove, only zero is treated as an error, and the exception passes the SQLException
      // catch unchanged.
      if (rowCount == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());

    }
    catch (java.sql.SQLException sqlex)
    {
      // Only SQLException is wrapped; a ClassCastException from a mistyped record field leaves the
      // method as it is, after the finally block gives back the statement.
      throw createResourceException(sqlex, getClass());

    }
    finally
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

    }
  }

/**
 * Same as Store, with one more check. The update applies only if the row's STATUS still equals the
 * STATUS in the old record from spec.getOldRecord(). A concurrent change to STATUS therefore
 * leaves zero rows updated.
 */
public void StoreUsingOCC(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;

    try
    {
      // StoreOCCQuery_0 has 17 placeholders, one more than StoreQuery_0, and all 17 are bound
      // before the execute.
      pstmt = prepareStatement(connection, StoreOCCQuery_0);

      // The key goes last, to parameter 16, just as in Store. The old STATUS follows it as
      // parameter 17.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(16, idx0);
      else
        pstmt.setNull(16, java.sql.Types.VARCHAR);

      String idx1 = (String)record.get(1);
      if (idx1 != null)
        pstmt.setString(1, idx1);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      String idx2 = (String)record.get(2);
      if (idx2 != null)
        pstmt.setString(2, idx2);
      else
        pstmt.setNull(2, java.sql.Types.VARCHAR);

      String idx3 = (String)record.get(3);
      if (idx3 != null)
        pstmt.setString(3, idx3);
      else
        pstmt.setNull(3, java.sql.Types.VARCHAR);

      String idx4 = (String)record.get(4);
      if (idx4 != null)
        pstmt.setString(4, idx4);
      else
        pstmt.setNull(4, java.sql.Types.VARCHAR);

      String idx5 = (String)record.get(5);
      if (idx5 != null)
        pstmt.setString(5, idx5);
      else
        pstmt.setNull(5, java.sql.Types.VARCHAR);

      String idx6 = (String)record.get(6);
      if (idx6 != null)
        pstmt.setString(6, idx6);
      else
        pstmt.setNull(6, java.sql.Types.VARCHAR);

      String idx7 = (String)record.get(7);
      if (idx7 != null)
        pstmt.setString(7, idx7);
      else
        pstmt.setNull(7, java.sql.Types.VARCHAR);

      String idx8 = (String)record.get(8);
      if (idx8 != null)
        pstmt.setString(8, idx8);
      else
        pstmt.setNull(8, java.sql.Types.VARCHAR);

      String idx9 = (String)record.get(9);
      if (idx9 != null)
        pstmt.setString(9, idx9);
      else
        pstmt.setNull(9, java.sql.Types.VARCHAR);

      String idx10 = (String)record.get(10);
      if (idx10 != null)
        pstmt.setString(10, idx10);
      else
        pstmt.setNull(10, java.sql.Types.VARCHAR);

      String idx11 = (String)record.get(11);
      if (idx11 != null)
        pstmt.setString(11, idx11);
      else
        pstmt.setNull(11, java.sql.Types.VARCHAR);

      java.sql.Timestamp idx12 = (java.sql.Timestamp)record.get(12);
      if (idx12 != null)
        pstmt.setTimestamp(12, idx12);
      else
        pstmt.setNull(12, java.sql.Types.TIMESTAMP);

      // Parameter 13 is the new STATUS being written, while parameter 17 below is the old one
      // being checked. Example: old STATUS 1 and new STATUS 3 give SET STATUS = 3 ... WHERE MSGID
      // = ? AND STATUS = 1; if another writer has already set the row to 2, no row matches.
      Integer idx13 = (Integer)record.get(13);
      if (idx13 != null)
        pstmt.setInt(13, idx13.intValue());
      else
        pstmt.setNull(13, java.sql.Types.INTEGER);

      Short idx14 = (Short)record.get(14);
      if (idx14 != null)
        pstmt.setShort(14, idx14.shortValue());
      else
        pstmt.setNull(14, java.sql.Types.SMALLINT);

      String idx15 = (String)record.get(15);
      if (idx15 != null)
        pstmt.setString(15, idx15);
      else
        pstmt.setNull(15, java.sql.Types.VARCHAR);

      // Parameter 17 fills "AND STATUS = ?". If the old STATUS is null it binds NULL, and "STATUS
      // = NULL" is never true in SQL. The update then touches no rows and ends in
      // NoSuchEntityException.
      Integer oldIdx13 = (Integer)spec.getOldRecord().get(13);
      if (oldIdx13 != null)
        pstmt.setInt(17, oldIdx13.intValue());
      else
        pstmt.setNull(17, java.sql.Types.INTEGER);

      // A null old record never reaches this call: getOldRecord().get(13) has already thrown
      // NullPointerException, which the SQLException catch does not wrap.
      int rowCount = executeUpdate(connection, pstmt, StoreOCCQuery_0);

      // Here zero rows covers both cases, a missing MSGID and a changed STATUS, and they cannot be
      // told apart.
      if (rowCount == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());

    }
    catch (java.sql.SQLException sqlex)
    {
      // A database error arrives here as SQLException and is wrapped; a lost STATUS race never
      // does, since it shows up only as a zero count.
      throw createResourceException(sqlex, getClass());

    }
    finally
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

    }
  }

/**
 * Reads every row with no filter. On success the prepared statement stays open here; it and the
 * result set are handed to createCCIRecord together with the connection.
 */
public javax.resource.cci.Record FindAllEvents(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    // rs stays null if executeQuery throws; on success it is the only query result the method
    // passes onward.
    java.sql.ResultSet rs = null;
    
    try
    {
      // No parameters are bound because findAllEventsQuery_0 has no placeholders.
      pstmt = prepareStatement(connection, findAllEventsQuery_0);

      rs = executeQuery(connection, pstmt, findAllEventsQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        // Unlike the write methods, the finders catch Throwable, so a RuntimeException or Error
        // during prepare or query is also wrapped into a ResourceException after the statement is
        // given back.
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    // This call sits outside the try, so an exception from createCCIRecord is not wrapped or
    // handled by this method.
    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Same rows as FindAllEvents, read with FOR UPDATE OF DEST_MODULE_NAME and no isolation clause.
 */
public javax.resource.cci.Record FindAllEvents444Update(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // findAllEventsForUpdateQuery_0 selects the same 16 columns in the same order, so the record
      // built from it lines up with the one from FindAllEvents.
      pstmt = prepareStatement(connection, findAllEventsForUpdateQuery_0);

      // Row locks taken by the FOR UPDATE clause belong to the connection's transaction, so they
      // outlast this method.
      rs = executeQuery(connection, pstmt, findAllEventsForUpdateQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        // On failure the statement is given back before the wrapped exception is thrown; on
        // success it is not given back here.
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Same as FindAllEvents444Update with DB2's "WITH RR KEEP UPDATE LOCKS" clause added, so the
 * statement runs at repeatable read.
 */
public javax.resource.cci.Record FindAllEventsForUpdateWithRR(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // The RR and RS variants differ from each other only in the isolation keyword at the end of
      // the SQL text; the Java code around them is the same.
      pstmt = prepareStatement(connection, findAllEventsForUpdateWithRRQuery_0);

      rs = executeQuery(connection, pstmt, findAllEventsForUpdateWithRRQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Same as FindAllEvents444Update with DB2's "WITH RS KEEP UPDATE LOCKS" clause added, so the
 * statement runs at read stability.
 */
public javax.resource.cci.Record FindAllEventsForUpdateWithRS(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // Which of FindAllEvents, FindAllEvents444Update, FindAllEventsForUpdateWithRR and
      // FindAllEventsForUpdateWithRS runs is chosen by the caller through the function name in
      // execute, not inside this class.
      pstmt = prepareStatement(connection, findAllEventsForUpdateWithRSQuery_0);

      rs = executeQuery(connection, pstmt, findAllEventsForUpdateWithRSQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Matches EXCEPTIONDETAILS with LIKE, so the caller supplies any wildcards. A null pattern binds
 * NULL, and LIKE NULL matches no row. Only rows with STATUS 1 or 3 are returned, and they come
 * back in no set order.
 */
public javax.resource.cci.Record FindFailedEventsByException(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // The query has one placeholder, the LIKE pattern, and fixes the STATUS filter in the SQL
      // text itself.
      pstmt = prepareStatement(connection, findFailedEventsByExceptionQuery_0);

      // The pattern is bound as given, so a value without % or _ matches EXCEPTIONDETAILS only
      // exactly; for example "%Timeout%" matches any text containing Timeout.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, findFailedEventsByExceptionQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Locking form of FindFailedEventsByException: the same filter with FOR UPDATE and no isolation
 * clause.
 */
public javax.resource.cci.Record FindFailedEventsByException444Update(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // Adds only the FOR UPDATE OF clause to the same filter, so the same pattern selects the
      // same rows as FindFailedEventsByException.
      pstmt = prepareStatement(connection, findFailedEventsByExceptionForUpdateQuery_0);

      // Position 0 means the same here as in FindFailedEventsByException, so callers can switch
      // between the two function names without changing the record.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, findFailedEventsByExceptionForUpdateQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Locking form of FindFailedEventsByException using WITH RR KEEP UPDATE LOCKS.
 */
public javax.resource.cci.Record FindFailedEventsByExceptionForUpdateWithRR(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // The record layout for this variant is position 0 only, the same pattern as in the
      // non-locking form.
      pstmt = prepareStatement(connection, findFailedEventsByExceptionForUpdateWithRRQuery_0);

      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, findFailedEventsByExceptionForUpdateWithRRQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Locking form of FindFailedEventsByException using WITH RS KEEP UPDATE LOCKS.
 */
public javax.resource.cci.Record FindFailedEventsByExceptionForUpdateWithRS(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // RS variant of the same query; the bind step and error handling are unchanged from the RR
      // variant.
      pstmt = prepareStatement(connection, findFailedEventsByExceptionForUpdateWithRSQuery_0);

      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, findFailedEventsByExceptionForUpdateWithRSQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Matches SESSIONID exactly and keeps only STATUS 1 or 3, newest FAILURETIME first. A null session
 * id matches no row.
 */
public javax.resource.cci.Record FindFailedEventsBySessionId(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // SESSIONID is compared with =, not LIKE, so % and _ in the value are matched as ordinary
      // characters.
      pstmt = prepareStatement(connection, findFailedEventsBySessionIdQuery_0);

      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, findFailedEventsBySessionIdQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Both bounds are inclusive: position 0 gives FAILURETIME >= and position 1 gives FAILURETIME <=.
 * For example, the same Timestamp in both returns only rows failed at exactly that instant. A null
 * bound matches no row, and a lower bound after the upper returns an empty result.
 */
public javax.resource.cci.Record FindFailedEventsForTimeStamp(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // Placeholder 1 is the lower bound and placeholder 2 the upper; swapping positions 0 and 1
      // in the record gives an empty result rather than an error.
      pstmt = prepareStatement(connection, findFailedEventsForTimeStampQuery_0);

      // Both bounds must be java.sql.Timestamp; any other type fails the cast and is wrapped by
      // the Throwable catch below.
      java.sql.Timestamp idx0 = (java.sql.Timestamp)record.get(0);
      if (idx0 != null)
        pstmt.setTimestamp(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.TIMESTAMP);

      // Example: a lower bound of 10:00:00 and an upper bound of 10:59:59.999 return failures from
      // that hour, newest first; a row at exactly 11:00:00 falls outside.
      java.sql.Timestamp idx1 = (java.sql.Timestamp)record.get(1);
      if (idx1 != null)
        pstmt.setTimestamp(2, idx1);
      else
        pstmt.setNull(2, java.sql.Types.TIMESTAMP);

      rs = executeQuery(connection, pstmt, findFailedEventsForTimeStampQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Positions 0, 1 and 2 are LIKE patterns on the destination module, component and method, all of
 * which must match. Passing "%" for a position matches any non-null value. A null matches nothing,
 * including rows where that column is NULL.
 */
public javax.resource.cci.Record FindFailedEventsForDestination(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      pstmt = prepareStatement(connection, findFailedEventsForDestinationQuery_0);

      // Position 0 is the module pattern, 1 the component and 2 the method, matching the three
      // LIKE placeholders in that order.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      String idx1 = (String)record.get(1);
      if (idx1 != null)
        pstmt.setString(2, idx1);
      else
        pstmt.setNull(2, java.sql.Types.VARCHAR);

      // Example: ("ModA", "%", "%") returns failed events whose module name is exactly ModA and
      // whose component and method names are non-null.
      String idx2 = (String)record.get(2);
      if (idx2 != null)
        pstmt.setString(3, idx2);
      else
        pstmt.setNull(3, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, findFailedEventsForDestinationQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Positions 0 and 1 are LIKE patterns on the source module and component. Null behaves as
 * described for FindFailedEventsForDestination.
 */
public javax.resource.cci.Record FindFailedEventsForSource(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      pstmt = prepareStatement(connection, findFailedEventsForSourceQuery_0);

      // Position 0 is the source module pattern and position 1 the source component pattern;
      // unlike the destination finder there is no method slot.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      String idx1 = (String)record.get(1);
      if (idx1 != null)
        pstmt.setString(2, idx1);
      else
        pstmt.setNull(2, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, findFailedEventsForSourceQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Four SMALLINT slots are ORed against ESQUALIFIED. A null slot binds NULL and never matches, so a
 * caller looking for fewer values can leave the rest null. For example, (2, null, null, null)
 * matches only ESQUALIFIED = 2. Rows whose ESQUALIFIED is NULL are never returned;
 * FindFailedEventsByESNull covers those.
 */
public javax.resource.cci.Record FindFailedEventsByES(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      pstmt = prepareStatement(connection, findFailedEventsByESQuery_0);

      // Each slot must be a Short; an Integer such as 2 instead of (short) 2 fails the cast, and
      // the Throwable catch wraps the ClassCastException.
      Short idx0 = (Short)record.get(0);
      if (idx0 != null)
        pstmt.setShort(1, idx0.shortValue());
      else
        pstmt.setNull(1, java.sql.Types.SMALLINT);

      Short idx1 = (Short)record.get(1);
      if (idx1 != null)
        pstmt.setShort(2, idx1.shortValue());
      else
        pstmt.setNull(2, java.sql.Types.SMALLINT);

      Short idx2 = (Short)record.get(2);
      if (idx2 != null)
        pstmt.setShort(3, idx2.shortValue());
      else
        pstmt.setNull(3, java.sql.Types.SMALLINT);

      // The fourth slot fills the last placeholder, so more than four ESQUALIFIED values take more
      // than one call.
      Short idx3 = (Short)record.get(3);
      if (idx3 != null)
        pstmt.setShort(4, idx3.shortValue());
      else
        pstmt.setNull(4, java.sql.Types.SMALLINT);

      rs = executeQuery(connection, pstmt, findFailedEventsByESQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Looks up one row by MSGID, with no STATUS filter, unlike the failed-event finders.
 */
public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      pstmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);

      // A null key binds NULL, and MSGID = NULL matches no row, so the result set is empty.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, FindByPrimaryKeyQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Locking form of FindByPrimaryKey, using FOR UPDATE OF DEST_MODULE_NAME with no isolation clause.
 */
public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);

      // Position 0 is the key, exactly as in FindByPrimaryKey.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Locking form of FindByPrimaryKey using WITH RR KEEP UPDATE LOCKS.
 */
public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRR(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);

      // Same single key parameter as every FindByPrimaryKey variant; only the SQL string differs.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Locking form of FindByPrimaryKey using WITH RS KEEP UPDATE LOCKS.
 */
public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRS(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);

      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * The parameter layout must match findFailedEventsQueryFiltersQuery_0 position by position.
 * Positions 0 to 2 are destination LIKE patterns and positions 3 to 7 are five TYPE values ORed
 * together. Positions 8 and 9 are two STATUS integers ORed together, position 10 is a
 * DEPLOYMENTTARGET LIKE pattern, and positions 11 and 12 are inclusive FAILURETIME bounds. Unused
 * TYPE or STATUS slots can be null, because a NULL comparison never matches. A null LIKE pattern
 * or a null time bound empties the result.
 */
public javax.resource.cci.Record FindFailedEventsQueryFilters(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      pstmt = prepareStatement(connection, findFailedEventsQueryFiltersQuery_0);

      // Positions 0 to 2 fill the three destination LIKE placeholders, as in
      // FindFailedEventsForDestination.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      String idx1 = (String)record.get(1);
      if (idx1 != null)
        pstmt.setString(2, idx1);
      else
        pstmt.setNull(2, java.sql.Types.VARCHAR);

      String idx2 = (String)record.get(2);
      if (idx2 != null)
        pstmt.setString(3, idx2);
      else
        pstmt.setNull(3, java.sql.Types.VARCHAR);

      // Positions 3 to 7 are TYPE values compared with =, not LIKE. Example: ("A", "B", null,
      // null, null) keeps rows whose TYPE is A or B.
      String idx3 = (String)record.get(3);
      if (idx3 != null)
        pstmt.setString(4, idx3);
      else
        pstmt.setNull(4, java.sql.Types.VARCHAR);

      String idx4 = (String)record.get(4);
      if (idx4 != null)
        pstmt.setString(5, idx4);
      else
        pstmt.setNull(5, java.sql.Types.VARCHAR);

      String idx5 = (String)record.get(5);
      if (idx5 != null)
        pstmt.setString(6, idx5);
      else
        pstmt.setNull(6, java.sql.Types.VARCHAR);

      String idx6 = (String)record.get(6);
      if (idx6 != null)
        pstmt.setString(7, idx6);
      else
        pstmt.setNull(7, java.sql.Types.VARCHAR);

      String idx7 = (String)record.get(7);
      if (idx7 != null)
        pstmt.setString(8, idx7);
      else
        pstmt.setNull(8, java.sql.Types.VARCHAR);

      // STATUS slots are bound as INTEGER because STATUS is read and written as an Integer
      // everywhere in this class.
      Integer idx8 = (Integer)record.get(8);
      if (idx8 != null)
        pstmt.setInt(9, idx8.intValue());
      else
        pstmt.setNull(9, java.sql.Types.INTEGER);

      // Example: STATUS slots (1, 3) give the fixed filter the other finders use, while (2, null)
      // would return only rows with STATUS 2, which those finders never show.
      Integer idx9 = (Integer)record.get(9);
      if (idx9 != null)
        pstmt.setInt(10, idx9.intValue());
      else
        pstmt.setNull(10, java.sql.Types.INTEGER);

      // The DEPLOYMENTTARGET pattern is required like the destination patterns; "%" admits every
      // non-null target.
      String idx10 = (String)record.get(10);
      if (idx10 != null)
        pstmt.setString(11, idx10);
      else
        pstmt.setNull(11, java.sql.Types.VARCHAR);

      // Position 11 is the lower FAILURETIME bound and position 12 the upper, both inclusive as in
      // FindFailedEventsForTimeStamp.
      java.sql.Timestamp idx11 = (java.sql.Timestamp)record.get(11);
      if (idx11 != null)
        pstmt.setTimestamp(12, idx11);
      else
        pstmt.setNull(12, java.sql.Types.TIMESTAMP);

      java.sql.Timestamp idx12 = (java.sql.Timestamp)record.get(12);
      if (idx12 != null)
        pstmt.setTimestamp(13, idx12);
      else
        pstmt.setNull(13, java.sql.Types.TIMESTAMP);

      rs = executeQuery(connection, pstmt, findFailedEventsQueryFiltersQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Takes no parameters. It returns rows with STATUS 1 or 3 whose ESQUALIFIED IS NULL, which
 * FindFailedEventsByES cannot match.
 */
public javax.resource.cci.Record FindFailedEventsByESNull(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // No bind step is needed: the only conditions are the fixed STATUS list and ESQUALIFIED IS
      // NULL, the one SQL test that does match NULL.
      pstmt = prepareStatement(connection, findFailedEventsByESNullQuery_0);

      rs = executeQuery(connection, pstmt, findFailedEventsByESNullQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Joins FAILEDEVENTBOTYPES on MSGID and matches BOTYPE with LIKE. There is no DISTINCT, so an
 * event with several matching BOTYPE rows appears once for each of them.
 */
public javax.resource.cci.Record FindFailedEventsByType(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // The join condition sits in the WHERE clause, so an event with no FAILEDEVENTBOTYPES row is
      // never returned, whatever the pattern.
      pstmt = prepareStatement(connection, findFailedEventsByTypeQuery_0);

      // Position 0 is the BOTYPE pattern; "%" returns every failed event that has at least one
      // non-null BOTYPE row, once per such row.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, findFailedEventsByTypeQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Takes no parameters. It returns every row with STATUS 1 or 3, newest FAILURETIME first.
 */
public javax.resource.cci.Record FindAllFailedEvents(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // Same STATUS filter and ordering as the other failed-event finders, with no further
      // condition.
      pstmt = prepareStatement(connection, findAllFailedEventsQuery_0);

      rs = executeQuery(connection, pstmt, findAllFailedEventsQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Returns a single-row count of events with STATUS 1 or 3. Unlike the row finders, the result set
 * holds count(*) rather than table columns.
 */
public javax.resource.cci.Record ejbSelectFailedEventNumber(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // The SQL has no placeholders, and count(*) returns exactly one row even when nothing
      // matches, in which case the count is 0.
      pstmt = prepareStatement(connection, ejbSelectFailedEventNumberQuery_0);

      rs = executeQuery(connection, pstmt, ejbSelectFailedEventNumberQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Counts events with STATUS 1 or 3 for one SESSIONID. A null id gives a count of 0.
 */
public javax.resource.cci.Record ejbSelectFailedEventCountBySessionId(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // The WHERE clause is the same as in findFailedEventsBySessionIdQuery_0, so for the same id
      // the count equals the number of rows FindFailedEventsBySessionId would return at that
      // moment.
      pstmt = prepareStatement(connection, ejbSelectFailedEventCountBySessionIdQuery_0);

      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      rs = executeQuery(connection, pstmt, ejbSelectFailedEventCountBySessionIdQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

/**
 * Count form of FindFailedEventsQueryFilters. The 13 parameters are laid out identically and
 * follow the same null rules, but there is no ORDER BY.
 */
public javax.resource.cci.Record ejbSelectFailedEventCountByParameter(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    
    try
    {
      // ejbSelectFailedEventCountByParameterQuery_0 repeats the 13 placeholders of the filter
      // query in the same order, so one record can be passed to both functions.
      pstmt = prepareStatement(connection, ejbSelectFailedEventCountByParameterQuery_0);

      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      String idx1 = (String)record.get(1);
      if (idx1 != null)
        pstmt.setString(2, idx1);
      else
        pstmt.setNull(2, java.sql.Types.VARCHAR);

      String idx2 = (String)record.get(2);
      if (idx2 != null)
        pstmt.setString(3, idx2);
      else
        pstmt.setNull(3, java.sql.Types.VARCHAR);

      String idx3 = (String)record.get(3);
      if (idx3 != null)
        pstmt.setString(4, idx3);
      else
        pstmt.setNull(4, java.sql.Types.VARCHAR);

      String idx4 = (String)record.get(4);
      if (idx4 != null)
        pstmt.setString(5, idx4);
      else
        pstmt.setNull(5, java.sql.Types.VARCHAR);

      String idx5 = (String)record.get(5);
      if (idx5 != null)
        pstmt.setString(6, idx5);
      else
        pstmt.setNull(6, java.sql.Types.VARCHAR);

      String idx6 = (String)record.get(6);
      if (idx6 != null)
        pstmt.setString(7, idx6);
      else
        pstmt.setNull(7, java.sql.Types.VARCHAR);

      String idx7 = (String)record.get(7);
      if (idx7 != null)
        pstmt.setString(8, idx7);
      else
        pstmt.setNull(8, java.sql.Types.VARCHAR);

      // The STATUS slots are Integer here too; a Short would fail the cast and be wrapped as a
      // ResourceException.
      Integer idx8 = (Integer)record.get(8);
      if (idx8 != null)
        pstmt.setInt(9, idx8.intValue());
      else
        pstmt.setNull(9, java.sql.Types.INTEGER);

      Integer idx9 = (Integer)record.get(9);
      if (idx9 != null)
        pstmt.setInt(10, idx9.intValue());
      else
        pstmt.setNull(10, java.sql.Types.INTEGER);

      String idx10 = (String)record.get(10);
      if (idx10 != null)
        pstmt.setString(11, idx10);
      else
        pstmt.setNull(11, java.sql.Types.VARCHAR);

      java.sql.Timestamp idx11 = (java.sql.Timestamp)record.get(11);
      if (idx11 != null)
        pstmt.setTimestamp(12, idx11);
      else
        pstmt.setNull(12, java.sql.Types.TIMESTAMP);

      java.sql.Timestamp idx12 = (java.sql.Timestamp)record.get(12);
      if (idx12 != null)
        pstmt.setTimestamp(13, idx12);
      else
        pstmt.setNull(13, java.sql.Types.TIMESTAMP);

      rs = executeQuery(connection, pstmt, ejbSelectFailedEventCountByParameterQuery_0);
    }
    catch (Throwable t)
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

      throw createResourceException(t, getClass());
    }

    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }

  /**
   * Registers all 32 function names. The initial capacity of 32 only sets the starting table size;
   * the map grows past the load factor as a HashMap normally does.
   */
  public FailedEventsBeanFunctionSet_27e43f40()
  {
    // A fresh map is built for each instance, and after construction execute only reads it.
    functionHash = new java.util.HashMap(32);

    // Each Integer value is the case label execute switches on; the numbers run from 0 to 31
    // without gaps, so each case has exactly one name.
    functionHash.put("Create", new Integer(0));

    functionHash.put("Remove", new Integer(1));

    functionHash.put("Store", new Integer(2));

    functionHash.put("StoreUsingOCC", new Integer(3));

    functionHash.put("FindAllEvents", new Integer(4));

    functionHash.put("FindAllEvents444Update", new Integer(5));

    functionHash.put("FindAllEventsForUpdateWithRR", new Integer(6));

    functionHash.put("FindAllEventsForUpdateWithRS", new Integer(7));

    functionHash.put("FindFailedEventsByException", new Integer(8));

    functionHash.put("FindFailedEventsByException444Update", new Integer(9));

    functionHash.put("FindFailedEventsByExceptionForUpdateWithRR", new Integer(10));

    functionHash.put("FindFailedEventsByExceptionForUpdateWithRS", new Integer(11));

    functionHash.put("FindFailedEventsBySessionId", new Integer(12));

    functionHash.put("FindFailedEventsForTimeStamp", new Integer(13));

    functionHash.put("FindFailedEventsForDestination", new Integer(14));

    functionHash.put("FindFailedEventsForSource", new Integer(15));

    functionHash.put("FindFailedEventsByES", new Integer(16));

    functionHash.put("FindByPrimaryKey", new Integer(17));

    functionHash.put("FindByPrimaryKey444Update", new Integer(18));

    functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(19));

    functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(20));

    functionHash.put("FindFailedEventsQueryFilters", new Integer(21));

    functionHash.put("FindFailedEventsByESNull", new Integer(22));

    functionHash.put("FindFailedEventsByType", new Integer(23));

    functionHash.put("FindAllFailedEvents", new Integer(24));

    functionHash.put("ejbSelectFailedEventNumber", new Integer(25));

    functionHash.put("ejbSelectFailedEventCountBySessionId", new Integer(26));

    functionHash.put("ejbSelectFailedEventCountByParameter", new Integer(27));

    // Names 28 to 31 map to the row checks and partial updates declared after execute.
    functionHash.put("ReadReadChecking", new Integer(28));

    functionHash.put("ReadReadCheckingForUpdate", new Integer(29));

    functionHash.put("PartialStore", new Integer(30));

    functionHash.put("PartialStoreUsingOCC", new Integer(31));
  }

  /**
   * Dispatches on spec.getFunctionName(). Only the names registered in the constructor are
   * accepted. Any other name makes get return null, and unboxing it throws NullPointerException
   * before any SQL runs.
   */
  @Override
public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec spec, javax.resource.cci.IndexedRecord inputRecord, Object connection) throws javax.resource.ResourceException
  {
    // Stays null for the write and check functions (cases 0 to 3 and 28 to 31), so those callers
    // get null back.
    javax.resource.cci.Record returnRecord = null;

    // A null function name also fails: HashMap.get(null) finds no entry, because no null key was
    // registered, and unboxing the null throws NullPointerException.
    String functionName = spec.getFunctionName();

    // The lookup and unboxing happen before any method is called, so an unknown name never touches
    // the connection.
    switch (((Integer)functionHash.get(functionName)).intValue())
    {
      // Cases 0 to 3 run the full-row writes; their failures arrive as ResourceException, and on
      // success the caller gets null.
      case 0:  Create(inputRecord, connection, spec); break;
      case 1:  Remove(inputRecord, connection, spec); break;
      case 2:  Store(inputRecord, connection, spec); break;
      case 3:  StoreUsingOCC(inputRecord, connection, spec); break;
      // Each finder and count case stores what its method returned, the record built from that
      // method's open result set.
      case 4:  returnRecord = FindAllEvents(inputRecord, connection, spec); break;
      case 5:  returnRecord = FindAllEvents444Update(inputRecord, connection, spec); break;
      case 6:  returnRecord = FindAllEventsForUpdateWithRR(inputRecord, connection, spec); break;
      case 7:  returnRecord = FindAllEventsForUpdateWithRS(inputRecord, connection, spec); break;
      case 8:  returnRecord = FindFailedEventsByException(inputRecord, connection, spec); break;
      case 9:  returnRecord = FindFailedEventsByException444Update(inputRecord, connection, spec); break;
      case 10:  returnRecord = FindFailedEventsByExceptionForUpdateWithRR(inputRecord, connection, spec); break;
      case 11:  returnRecord = FindFailedEventsByExceptionForUpdateWithRS(inputRecord, connection, spec); break;
      case 12:  returnRecord = FindFailedEventsBySessionId(inputRecord, connection, spec); break;
      case 13:  returnRecord = FindFailedEventsForTimeStamp(inputRecord, connection, spec); break;
      case 14:  returnRecord = FindFailedEventsForDestination(inputRecord, connection, spec); break;
      case 15:  returnRecord = FindFailedEventsForSource(inputRecord, connection, spec); break;
      case 16:  returnRecord = FindFailedEventsByES(inputRecord, connection, spec); break;
      case 17:  returnRecord = FindByPrimaryKey(inputRecord, connection, spec); break;
      case 18:  returnRecord = FindByPrimaryKey444Update(inputRecord, connection, spec); break;
      case 19:  returnRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, spec); break;
      case 20:  returnRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, spec); break;
      case 21:  returnRecord = FindFailedEventsQueryFilters(inputRecord, connection, spec); break;
      case 22:  returnRecord = FindFailedEventsByESNull(inputRecord, connection, spec); break;
      case 23:  returnRecord = FindFailedEventsByType(inputRecord, connection, spec); break;
      case 24:  returnRecord = FindAllFailedEvents(inputRecord, connection, spec); break;
      case 25:  returnRecord = ejbSelectFailedEventNumber(inputRecord, connection, spec); break;
      case 26:  returnRecord = ejbSelectFailedEventCountBySessionId(inputRecord, connection, spec); break;
      case 27:  returnRecord = ejbSelectFailedEventCountByParameter(inputRecord, connection, spec); break;
      // ReadReadChecking throws a wrapped NoSuchEntityException when no row has the given MSGID
      // and STATUS, so a normal return means the row was found.
      case 28:  ReadReadChecking(inputRecord, connection, spec); break;
      case 29:  ReadReadCheckingForUpdate(inputRecord, connection, spec); break;
      // These two read the changed-field flags from spec, and the OCC form also reads the old
      // record from it.
      case 30:  PartialStore(inputRecord, connection, spec); break;
      case 31:  PartialStoreUsingOCC(inputRecord, connection, spec); break;
    }

    return (javax.resource.cci.Record)returnRecord;
  }

/**
 * Runs "SELECT 1" for the MSGID in position 0 and the STATUS in position 1. A missing row raises
 * NoSuchEntityException, and an SQLException reaches the caller wrapped as a ResourceException.
 */
public void ReadReadChecking(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;

    try
    {
      pstmt = prepareStatement(connection, ReadReadQuery_0);

      // Position 0 is MSGID as in the table layout, but position 1 is STATUS, not
      // DEST_MODULE_NAME, because the check reads only these two values.
      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      // STATUS must be an Integer. Example: ("m1", 3) passes only if row m1 exists and its STATUS
      // is currently 3.
      Integer idx1 = (Integer)record.get(1);
      if (idx1 != null)
        pstmt.setInt(2, idx1.intValue());
      else
        pstmt.setNull(2, java.sql.Types.INTEGER);

      // rs is a local variable, and only whether it has a first row is looked at; the SELECT 1
      // column is never read.
      java.sql.ResultSet rs = executeQuery(connection, pstmt, ReadReadQuery_0);
      if (!rs.next()) {
        // This ResourceException is not an SQLException, so it passes the catch below; a row with
        // the right key but another STATUS is reported the same way as a missing key.
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
      }
    }
    catch (java.sql.SQLException sqlex)
    {
      throw createResourceException(sqlex, getClass());

    }
    finally
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

    }
  }

/**
 * Same check as ReadReadChecking, but the query also takes FOR UPDATE with WITH RS KEEP UPDATE
 * LOCKS on the matched row.
 */
public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;

    try
    {
      // ReadReadForUpdateQuery_0 takes the same two parameters as ReadReadQuery_0, so the record
      // layout is the same as for ReadReadChecking.
      pstmt = prepareStatement(connection, ReadReadForUpdateQuery_0);

      String idx0 = (String)record.get(0);
      if (idx0 != null)
        pstmt.setString(1, idx0);
      else
        pstmt.setNull(1, java.sql.Types.VARCHAR);

      Integer idx1 = (Integer)record.get(1);
      if (idx1 != null)
        pstmt.setInt(2, idx1.intValue());
      else
        pstmt.setNull(2, java.sql.Types.INTEGER);

      java.sql.ResultSet rs = executeQuery(connection, pstmt, ReadReadForUpdateQuery_0);
      if (!rs.next()) {
        throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
      }
    }
    catch (java.sql.SQLException sqlex)
    {
      throw createResourceException(sqlex, getClass());

    }
    finally
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)   { }

    }
  }

  /**
   * The INSERT column order here defines record positions 0 to 15 for every function in this
   * class.
   */
  private static String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DEST_MODULE_NAME, DEST_COMP_NAME, DEST_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMP_NAME, RESUBDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, TYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Matches on MSGID alone, without a STATUS condition, so a row with the key is deleted whatever
   * its STATUS.
   */
  private static String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";

  /**
   * MSGID is the last placeholder, number 16. Store binds record position 0 there and every other
   * position to its index.
   */
  private static String StoreQuery_0 = "UPDATE FAILEDEVENTS  SET DEST_MODULE_NAME = ?, DEST_COMP_NAME = ?, DEST_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMP_NAME = ?, RESUBDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, TYPE = ? WHERE MSGID = ?";

  /**
   * Same as StoreQuery_0 with "AND STATUS = ?" added as placeholder 17 for the old STATUS.
   */
  private static String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS  SET DEST_MODULE_NAME = ?, DEST_COMP_NAME = ?, DEST_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMP_NAME = ?, RESUBDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, TYPE = ? WHERE MSGID = ? AND STATUS = ?";

  /**
   * Selects the same 16 columns in the same order as the INSERT, which keeps result-set columns
   * aligned with record positions.
   */
  private static String findAllEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1";

  /**
   * Differs from findAllEventsQuery_0 only in the trailing FOR UPDATE OF clause; the RR and RS
   * strings below add an isolation clause after it.
   */
  private static String findAllEventsForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 for update of \"DEST_MODULE_NAME\" ";

  private static String findAllEventsForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 for update of \"DEST_MODULE_NAME\" WITH RR KEEP UPDATE LOCKS";

  private static String findAllEventsForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 for update of \"DEST_MODULE_NAME\" WITH RS KEEP UPDATE LOCKS";

  /**
   * Every failed-event finder and count keeps only STATUS 1 or 3. The exception is the
   * QueryFilters pair, which takes its two STATUS values as parameters.
   */
  private static String findFailedEventsByExceptionQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

  private static String findFailedEventsByExceptionForUpdateQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  for update of \"DEST_MODULE_NAME\" ";

  private static String findFailedEventsByExceptionForUpdateWithRRQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  for update of \"DEST_MODULE_NAME\" WITH RR KEEP UPDATE LOCKS";

  private static String findFailedEventsByExceptionForUpdateWithRSQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"EXCEPTIONDETAILS\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  for update of \"DEST_MODULE_NAME\" WITH RS KEEP UPDATE LOCKS";

  /**
   * Ordered by FAILURETIME descending, so the most recent failure in the session comes first; rows
   * with equal times come back in no set order.
   */
  private static String findFailedEventsBySessionIdQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

  private static String findFailedEventsForTimeStampQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

  private static String findFailedEventsForDestinationQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

  private static String findFailedEventsForSourceQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"SOURCE_MODULE_NAME\" LIKE ?)  and  ( q1.\"SOURCE_COMP_NAME\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

  /**
   * The four ESQUALIFIED comparisons are ORed inside one bracket and then ANDed with the STATUS
   * bracket, so an ES match alone is not enough.
   */
  private static String findFailedEventsByESQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ? or  q1.\"ESQUALIFIED\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

  /**
   * Uses alias T1 and unquoted names instead of q1 and quoted names; the column list and its order
   * are the same as in the other selects.
   */
  private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.TYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";

  private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.TYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR UPDATE  OF DEST_MODULE_NAME ";

  private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.TYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR UPDATE  OF DEST_MODULE_NAME WITH RR KEEP UPDATE LOCKS";

  private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MSGID, T1.DEST_MODULE_NAME, T1.DEST_COMP_NAME, T1.DEST_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMP_NAME, T1.RESUBDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.TYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? FOR UPDATE  OF DEST_MODULE_NAME WITH RS KEEP UPDATE LOCKS";

  /**
   * 13 placeholders, in the order FindFailedEventsQueryFilters binds them. Adding or reordering a
   * predicate means changing the bind sequence to match.
   */
  private static String findFailedEventsQueryFiltersQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"TYPE\" = ? or  q1.\"TYPE\" = ? or  q1.\"TYPE\" = ? or  q1.\"TYPE\" = ? or  q1.\"TYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?)  order by  q1.\"FAILURETIME\" desc";

  /**
   * IS NULL is used because ESQUALIFIED = NULL would never be true; this is what lets these rows
   * be found at all.
   */
  private static String findFailedEventsByESNullQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q1.\"ESQUALIFIED\" IS NULL )  order by  q1.\"FAILURETIME\" desc";

  /**
   * q2 supplies only the BOTYPE filter; the select list comes from q1 alone, so the result columns
   * match the other finders.
   */
  private static String findFailedEventsByTypeQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.\"BOTYPE\" LIKE ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  and  ( q2.\"MSGID\" =  q1.\"MSGID\") ";

  private static String findAllFailedEventsQuery_0 = " select  q1.\"MSGID\",  q1.\"DEST_MODULE_NAME\",  q1.\"DEST_COMP_NAME\",  q1.\"DEST_METHOD_NAME\",  q1.\"SOURCE_MODULE_NAME\",  q1.\"SOURCE_COMP_NAME\",  q1.\"RESUBDESTINATION\",  q1.\"INTERACTIONTYPE\",  q1.\"EXCEPTIONDETAILS\",  q1.\"SESSIONID\",  q1.\"CORRELATIONID\",  q1.\"DEPLOYMENTTARGET\",  q1.\"FAILURETIME\",  q1.\"STATUS\",  q1.\"ESQUALIFIED\",  q1.\"TYPE\" from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3)  order by  q1.\"FAILURETIME\" desc";

  /**
   * No placeholders; the result is one row with one column.
   */
  private static String ejbSelectFailedEventNumberQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

  private static String ejbSelectFailedEventCountBySessionIdQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"SESSIONID\" = ?)  and  ( q1.\"STATUS\" = 1 or  q1.\"STATUS\" = 3) ";

  /**
   * Its WHERE clause must stay identical to the one in findFailedEventsQueryFiltersQuery_0, or the
   * count will disagree with the rows that query returns for the same record.
   */
  private static String ejbSelectFailedEventCountByParameterQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.\"DEST_MODULE_NAME\" LIKE ?)  and  ( q1.\"DEST_COMP_NAME\" LIKE ?)  and  ( q1.\"DEST_METHOD_NAME\" LIKE ?)  and  ( q1.\"TYPE\" = ? or  q1.\"TYPE\" = ? or  q1.\"TYPE\" = ? or  q1.\"TYPE\" = ? or  q1.\"TYPE\" = ?)  and  ( q1.\"STATUS\" = ? or  q1.\"STATUS\" = ?)  and  ( q1.\"DEPLOYMENTTARGET\" LIKE ?)  and  ( q1.\"FAILURETIME\" >= ?)  and  ( q1.\"FAILURETIME\" <= ?) ";

  /**
   * Selects a constant, so only whether a row comes back matters, never a column value.
   */
  private static String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";

  /**
   * Same test as ReadReadQuery_0 with FOR UPDATE OF DEST_MODULE_NAME and the RS KEEP UPDATE LOCKS
   * clause appended.
   */
  private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ? FOR UPDATE  OF DEST_MODULE_NAME WITH RS KEEP UPDATE LOCKS";

/**
 * Updates only the columns flagged in spec.getChangedFieldsIndexes(). That array must have at
 * least 16 entries. Entry 0, the key, is never checked, and the key is always bound last.
 * Parameters are numbered by counting flagged fields in index order, so the template's SET list
 * must use that same order. For example, with only 3 and 13 flagged, parameter 1 is
 * DEST_METHOD_NAME, 2 is STATUS and 3 is MSGID.
 */
public void PartialStore(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;

    try
    {
      // The same array is passed to the template and drives the binds below, so the SQL text and
      // the bind sequence both follow from it.
      boolean[] changedFieldsIndex = spec.getChangedFieldsIndexes();
      com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate updateTemplate = null;
      String query = null;
      // JDBC parameters are numbered from 1, so the first flagged field gets parameter 1.
      int paramCount = 1;

      // The template list is loaded on first use and then shared with PartialStoreUsingOCC. Entry
      // 0 is the only template either method reads.
      if (updateTemplateList == null)
      {
        initializeUpdateTemplates();
      }
      // An empty list makes get(0) throw IndexOutOfBoundsException, which is not an SQLException
      // and so is not wrapped.
      updateTemplate = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
      // The binds below assume that the template's SQL names the flagged columns in index order
      // and ends with the MSGID condition.
      query = updateTemplate.nativeQuery(changedFieldsIndex);

      // When the template returns no query, no statement is prepared or run and the method returns
      // normally.
      if (query != null)
      {
        // The statement is prepared from text built at run time, so it can differ from call to
        // call as the flags change.
        pstmt = prepareStatement(connection, query);

        // Each block binds only when its flag is set and then moves paramCount on by one; an
        // unflagged field takes no parameter slot.
        if(changedFieldsIndex[1])
        {
          String idx1 = (String)record.get(1);
          if (idx1 != null)
            pstmt.setString(paramCount, idx1);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          // Example: flags set for 1 and 2 give DEST_MODULE_NAME parameter 1 and DEST_COMP_NAME
          // parameter 2; with only 2 set, DEST_COMP_NAME takes parameter 1.
          paramCount++;
        }

        if(changedFieldsIndex[2])
        {
          String idx2 = (String)record.get(2);
          if (idx2 != null)
            pstmt.setString(paramCount, idx2);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[3])
        {
          String idx3 = (String)record.get(3);
          if (idx3 != null)
            pstmt.setString(paramCount, idx3);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[4])
        {
          String idx4 = (String)record.get(4);
          if (idx4 != null)
            pstmt.setString(paramCount, idx4);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[5])
        {
          String idx5 = (String)record.get(5);
          if (idx5 != null)
            pstmt.setString(paramCount, idx5);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[6])
        {
          String idx6 = (String)record.get(6);
          if (idx6 != null)
            pstmt.setString(paramCount, idx6);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[7])
        {
          String idx7 = (String)record.get(7);
          if (idx7 != null)
            pstmt.setString(paramCount, idx7);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[8])
        {
          String idx8 = (String)record.get(8);
          if (idx8 != null)
            pstmt.setString(paramCount, idx8);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[9])
        {
          String idx9 = (String)record.get(9);
          if (idx9 != null)
            pstmt.setString(paramCount, idx9);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[10])
        {
          String idx10 = (String)record.get(10);
          if (idx10 != null)
            pstmt.setString(paramCount, idx10);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[11])
        {
          String idx11 = (String)record.get(11);
          if (idx11 != null)
            pstmt.setString(paramCount, idx11);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[12])
        {
          // Position 12 must be a Timestamp, as in Store; the cast happens only when the flag is
          // set, so an unflagged field of the wrong type causes no error.
          java.sql.Timestamp idx12 = (java.sql.Timestamp)record.get(12);
          if (idx12 != null)
            pstmt.setTimestamp(paramCount, idx12);
          else
            pstmt.setNull(paramCount, java.sql.Types.TIMESTAMP);
          paramCount++;
        }

        if(changedFieldsIndex[13])
        {
          // A flagged STATUS writes the new value; unlike PartialStoreUsingOCC, nothing here
          // compares it with the old one.
          Integer idx13 = (Integer)record.get(13);
          if (idx13 != null)
            pstmt.setInt(paramCount, idx13.intValue());
          else
            pstmt.setNull(paramCount, java.sql.Types.INTEGER);
          paramCount++;
        }

        if(changedFieldsIndex[14])
        {
          Short idx14 = (Short)record.get(14);
          if (idx14 != null)
            pstmt.setShort(paramCount, idx14.shortValue());
          else
            pstmt.setNull(paramCount, java.sql.Types.SMALLINT);
          paramCount++;
        }

        if(changedFieldsIndex[15])
        {
          String idx15 = (String)record.get(15);
          if (idx15 != null)
            pstmt.setString(paramCount, idx15);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        // The key is bound with setString without a null check, and always in the parameter slot
        // right after the last changed field.
        String keyIdx0 = (String)record.get(0);
        // Example: with all of 1 to 15 flagged, paramCount reaches 16 here, the same slot Store
        // uses for the key.
        pstmt.setString(paramCount, keyIdx0);
        paramCount++;

        // The query text built at run time is passed with the statement, just as the fixed strings
        // are in the other write methods.
        int rowCount = executeUpdate(connection, pstmt, query);
        
        // Zero rows means no row has this MSGID, and it is reported as NoSuchEntityException.
        if (rowCount == 0)
          throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
      } // end if query != null
    }
    catch (java.sql.SQLException sqlex)
    {
      // As in Store, only SQLException is wrapped; a ClassCastException from a flagged field, or
      // any runtime exception from the template, passes through unwrapped.
      throw createResourceException(sqlex, getClass());
    }
    finally
    {
      try
      {
        // pstmt stays null when the template returns no query, so the finally block then has
        // nothing to give back.
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)
      {   }
    }
  }

/**
 * Partial update with the same STATUS check as StoreUsingOCC. The changed columns come first, then
 * the key, then the old STATUS.
 */
public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec) throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement pstmt = null;

    try
    {
      boolean[] changedFieldsIndex = spec.getChangedFieldsIndexes();
      com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate updateTemplate = null;
      String query = null;
      int paramCount = 1;

      // Shares the lazy load with PartialStore, so whichever of the two runs first on this
      // instance fills the list for both.
      if (updateTemplateList == null)
      {
        initializeUpdateTemplates();
      }
      updateTemplate = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
      // The old record must be present; a null one throws NullPointerException at the get below,
      // before any statement is prepared.
      javax.resource.cci.IndexedRecord oldRecord = spec.getOldRecord();
      Object[] oldfieldValArray = null;
      
      // The old STATUS is read from position 13 of the old record before the query is built. It is
      // used only for the final bind.
      oldfieldValArray = new Object[1];
      // Position 13 of the old record is kept as Object here and cast to Integer only when it is
      // bound.
      oldfieldValArray[0] = oldRecord.get(13);
      // The optimistic query is chosen from the changed-field flags alone.
      query = updateTemplate.nativeOptimisticQuery(changedFieldsIndex);

      // With no query, the method returns without preparing or running anything.
      if (query != null)
      {
        pstmt = prepareStatement(connection, query);

        // The changed-field binds follow the same order and rules as in PartialStore.
        if(changedFieldsIndex[1])
        {
          String idx1 = (String)record.get(1);
          if (idx1 != null)
            pstmt.setString(paramCount, idx1);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[2])
        {
          String idx2 = (String)record.get(2);
          if (idx2 != null)
            pstmt.setString(paramCount, idx2);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[3])
        {
          String idx3 = (String)record.get(3);
          if (idx3 != null)
            pstmt.setString(paramCount, idx3);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[4])
        {
          String idx4 = (String)record.get(4);
          if (idx4 != null)
            pstmt.setString(paramCount, idx4);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[5])
        {
          String idx5 = (String)record.get(5);
          if (idx5 != null)
            pstmt.setString(paramCount, idx5);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[6])
        {
          String idx6 = (String)record.get(6);
          if (idx6 != null)
            pstmt.setString(paramCount, idx6);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[7])
        {
          String idx7 = (String)record.get(7);
          if (idx7 != null)
            pstmt.setString(paramCount, idx7);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[8])
        {
          String idx8 = (String)record.get(8);
          if (idx8 != null)
            pstmt.setString(paramCount, idx8);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[9])
        {
          String idx9 = (String)record.get(9);
          if (idx9 != null)
            pstmt.setString(paramCount, idx9);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[10])
        {
          String idx10 = (String)record.get(10);
          if (idx10 != null)
            pstmt.setString(paramCount, idx10);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[11])
        {
          String idx11 = (String)record.get(11);
          if (idx11 != null)
            pstmt.setString(paramCount, idx11);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        if(changedFieldsIndex[12])
        {
          java.sql.Timestamp idx12 = (java.sql.Timestamp)record.get(12);
          if (idx12 != null)
            pstmt.setTimestamp(paramCount, idx12);
          else
            pstmt.setNull(paramCount, java.sql.Types.TIMESTAMP);
          paramCount++;
        }

        if(changedFieldsIndex[13])
        {
          // If STATUS itself is flagged, the new value takes its slot here and the old value is
          // still compared at the end. Example: with only 13 flagged, parameter 1 is the new
          // STATUS, 2 is MSGID and 3 is the old STATUS.
          Integer idx13 = (Integer)record.get(13);
          if (idx13 != null)
            pstmt.setInt(paramCount, idx13.intValue());
          else
            pstmt.setNull(paramCount, java.sql.Types.INTEGER);
          paramCount++;
        }

        if(changedFieldsIndex[14])
        {
          Short idx14 = (Short)record.get(14);
          if (idx14 != null)
            pstmt.setShort(paramCount, idx14.shortValue());
          else
            pstmt.setNull(paramCount, java.sql.Types.SMALLINT);
          paramCount++;
        }

        if(changedFieldsIndex[15])
        {
          String idx15 = (String)record.get(15);
          if (idx15 != null)
            pstmt.setString(paramCount, idx15);
          else
            pstmt.setNull(paramCount, java.sql.Types.VARCHAR);
          paramCount++;
        }

        String keyIdx0 = (String)record.get(0);
        // The key takes the slot after the flagged fields and the old STATUS the one after that,
        // so the optimistic query text must end with those two conditions in that order.
        pstmt.setString(paramCount, keyIdx0);
        paramCount++;

        // The old STATUS takes the slot after the key. When it is null, NULL is bound there, as in
        // StoreUsingOCC.
        Integer idx13 = (Integer)oldfieldValArray[0];
        // The cast just above needs an Integer in position 13 of the old record; any other type
        // leaves as an unwrapped ClassCastException.
        if (idx13 != null)
          pstmt.setInt(paramCount, idx13.intValue());
        else
          pstmt.setNull(paramCount, java.sql.Types.INTEGER);
        paramCount++;

        int rowCount = executeUpdate(connection, pstmt, query);
        
        // Zero rows covers both a missing MSGID and a STATUS that no longer matches the old value.
        if (rowCount == 0)
          throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
      } // end if query != null
    }
    catch (java.sql.SQLException sqlex)
    {
      throw createResourceException(sqlex, getClass());
    }
    finally
    {
      try
      {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (java.sql.SQLException sqlex)
      {   }
    }
  }

  /**
   * Fills updateTemplateList from FailedEventsBeanPartialUpdateQueryHelper.
   */
  private void initializeUpdateTemplates() throws javax.resource.ResourceException 
  {
    // The field is assigned whatever the helper returns; if that is null, the next partial update
    // calls this again and then fails at get(0) with a NullPointerException.
    updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
  }

  // Lazily loaded partial-update templates
  private java.util.List updateTemplateList = null;
}
