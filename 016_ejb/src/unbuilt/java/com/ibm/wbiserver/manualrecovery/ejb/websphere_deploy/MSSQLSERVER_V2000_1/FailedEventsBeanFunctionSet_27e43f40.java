/*
 * Runs the SQL behind each FAILEDEVENTS entity operation against SQL Server through JDBC, choosing
 * the operation by the function name carried in the interaction spec. The constructor fills
 * functionHash with name-to-number pairs, and execute switches on that number to call one method,
 * passing on the same record, connection and spec. Write methods bind the IndexedRecord
 * positionally into a prepared statement, run an update and turn a zero row count into
 * NoSuchEntityException. Finders bind their filters, run a query and hand the open result set to
 * createCCIRecord, which builds the returned Record. The two partial-store methods take their SQL
 * from an update template list that is loaded on first use and kept in updateTemplateList.
 * Statements are obtained and given back through the inherited prepareStatement and
 * returnPreparedStatement helpers, and database failures leave as ResourceException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

/**
 * Runs the SQL for the FAILEDEVENTS entity on SQL Server. execute picks a method by the
 * interaction's function name. Each method binds the IndexedRecord by position into a fixed query
 * and wraps SQL failures as ResourceException.
 */
public class FailedEventsBeanFunctionSet_27e43f40 extends
        com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements
        com.ibm.websphere.rsadapter.DataAccessFunctionSet {

    /**
     * Written only in the constructor and read only by execute. Keys are the function names a spec
     * may carry, and values are the case labels of the switch in execute. It is a raw HashMap, so
     * get returns Object and execute casts the value to Integer before switching on it.
     */
    private java.util.HashMap functionHash;

    /**
     * Inserts one row from a sixteen-element record laid out as in CreateQuery_0, with element
     * types String, Timestamp, Integer and Short at the positions cast below. spec is not read
     * here. conn is passed untouched to the inherited statement helpers, which decide how it is
     * used. On success nothing is returned, and execute answers null for this case.
     */
    public void Create(javax.resource.cci.IndexedRecord rec,
            java.lang.Object conn, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        // Starts as null so the finally block can tell whether prepareStatement got as far as
        // returning a statement. If prepareStatement itself fails, there is nothing to give back
        // and the null check skips the return call.
        java.sql.PreparedStatement pS = null;
        try {
            // Record index i binds to parameter i + 1, following the column order of
            // CreateQuery_0. A null value is sent as a typed SQL NULL of that column's JDBC type.
            pS = prepareStatement(conn, CreateQuery_0);
            // Each element is cast before it is tested for null, so a null element passes the cast
            // and is bound as SQL NULL, while a non-null element of the wrong class fails the cast
            // before any SQL runs.
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            java.lang.String l1 = (java.lang.String) rec.get(1);
            if (l1 != null) {
                pS.setString(2, l1);
            } else {
                pS.setNull(2, java.sql.Types.VARCHAR);
            }
            java.lang.String l2 = (java.lang.String) rec.get(2);
            if (l2 != null) {
                pS.setString(3, l2);
            } else {
                pS.setNull(3, java.sql.Types.VARCHAR);
            }
            java.lang.String l3 = (java.lang.String) rec.get(3);
            if (l3 != null) {
                pS.setString(4, l3);
            } else {
                pS.setNull(4, java.sql.Types.VARCHAR);
            }
            java.lang.String l4 = (java.lang.String) rec.get(4);
            if (l4 != null) {
                pS.setString(5, l4);
            } else {
                pS.setNull(5, java.sql.Types.VARCHAR);
            }
            java.lang.String l5 = (java.lang.String) rec.get(5);
            if (l5 != null) {
                pS.setString(6, l5);
            } else {
                pS.setNull(6, java.sql.Types.VARCHAR);
            }
            java.lang.String l6 = (java.lang.String) rec.get(6);
            if (l6 != null) {
                pS.setString(7, l6);
            } else {
                pS.setNull(7, java.sql.Types.VARCHAR);
            }
            java.lang.String l7 = (java.lang.String) rec.get(7);
            if (l7 != null) {
                pS.setString(8, l7);
            } else {
                pS.setNull(8, java.sql.Types.VARCHAR);
            }
            java.lang.String l8 = (java.lang.String) rec.get(8);
            if (l8 != null) {
                pS.setString(9, l8);
            } else {
                pS.setNull(9, java.sql.Types.VARCHAR);
            }
            java.lang.String l9 = (java.lang.String) rec.get(9);
            if (l9 != null) {
                pS.setString(10, l9);
            } else {
                pS.setNull(10, java.sql.Types.VARCHAR);
            }
            java.lang.String l10 = (java.lang.String) rec.get(10);
            if (l10 != null) {
                pS.setString(11, l10);
            } else {
                pS.setNull(11, java.sql.Types.VARCHAR);
            }
            java.lang.String l11 = (java.lang.String) rec.get(11);
            if (l11 != null) {
                pS.setString(12, l11);
            } else {
                pS.setNull(12, java.sql.Types.VARCHAR);
            }
            // FAILURETIME is the one timestamp in the layout. It goes through setTimestamp with
            // its full value, and a null is sent as SQL NULL typed TIMESTAMP so the driver knows
            // the column type.
            java.sql.Timestamp l12 = (java.sql.Timestamp) rec.get(12);
            if (l12 != null) {
                pS.setTimestamp(13, l12);
            } else {
                pS.setNull(13, java.sql.Types.TIMESTAMP);
            }
            // STATUS arrives boxed. The null test must come before intValue, because unboxing a
            // null Integer throws NullPointerException, which this method does not catch and would
            // not wrap.
            java.lang.Integer l13 = (java.lang.Integer) rec.get(13);
            if (l13 != null) {
                pS.setInt(14, l13.intValue());
            } else {
                pS.setNull(14, java.sql.Types.INTEGER);
            }
            // ESQUALIFIED is carried as a Short and bound with setShort, and its null case uses
            // the SMALLINT type code, matching the type used by FindFailedEventsByES when it
            // filters on this column.
            java.lang.Short l14 = (java.lang.Short) rec.get(14);
            if (l14 != null) {
                pS.setShort(15, l14.shortValue());
            } else {
                pS.setNull(15, java.sql.Types.SMALLINT);
            }
            java.lang.String l15 = (java.lang.String) rec.get(15);
            if (l15 != null) {
                pS.setString(16, l15);
            } else {
                pS.setNull(16, java.sql.Types.VARCHAR);
            }
            // The query string is passed along with the statement, so the helper sees both the
            // statement and the SQL it was built from. The returned count is the number of rows
            // the insert affected.
            int updateCount = executeUpdate(conn, pS, CreateQuery_0);
            // A write that touches zero rows is reported as NoSuchEntityException wrapped in a
            // ResourceException. The same check covers Create, Remove, Store and both OCC
            // variants.
            if (updateCount == 0) {
                // The NoSuchEntityException is created here and handed to createResourceException
                // together with this class, so callers receive it wrapped rather than thrown
                // directly.
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlex) {
            // Only SQLException is wrapped here. A ClassCastException from a record element of the
            // wrong type propagates unwrapped, though the finally block still returns the
            // statement.
            throw createResourceException(sqlex, this.getClass());
        } finally {
            // A failure while returning the statement is swallowed so it cannot replace the
            // exception already thrown from the try block.
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
        }
    }

    /**
     * Deletes the row whose MSGID is rec.get(0). Only that element is read, so a longer record
     * such as the sixteen-element layout of Create can be passed unchanged and the rest is
     * ignored. spec is not read. Returns nothing, and execute answers null for this case.
     */
    public void Remove(javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        try {
            // Prepared before any binding, so a failure here leaves pS null and the finally block
            // has nothing to return.
            pS = prepareStatement(conn, RemoveQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            // Removes at most the row with this MSGID. Zero rows deleted, including a null key,
            // ends in NoSuchEntityException.
            int updateCount = executeUpdate(conn, pS, RemoveQuery_0);
            if (updateCount == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlex) {
            // Wraps the driver's SQLException with this class as context. A constraint or lock
            // error from the delete surfaces this way, distinct from the zero-row
            // NoSuchEntityException above it.
            throw createResourceException(sqlex, this.getClass());
        } finally {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
        }
    }

    /**
     * Overwrites all fifteen non-key columns of the row keyed by rec.get(0) with the values in the
     * same sixteen-element record that Create takes. Columns are written whether or not their
     * values changed, and a null element clears that column to SQL NULL. No STATUS comparison is
     * made, so a concurrent change to the row is simply overwritten.
     */
    public void Store(javax.resource.cci.IndexedRecord rec,
            java.lang.Object conn, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        try {
            // The setters below are called in record order, not parameter order. Binding order
            // does not matter to JDBC, only that each placeholder from 1 to 16 receives exactly
            // one value before the update runs.
            pS = prepareStatement(conn, StoreQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                // MSGID (record index 0) binds to parameter 16 because StoreQuery_0 puts "WHERE
                // MSGID = ?" last. Every other field shifts down by one, so record index i binds
                // to parameter i. Reordering the SET list or the WHERE clause means renumbering
                // every setter below.
                pS.setString(16, l0);
            } else {
                pS.setNull(16, java.sql.Types.VARCHAR);
            }
            java.lang.String l1 = (java.lang.String) rec.get(1);
            if (l1 != null) {
                pS.setString(1, l1);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            java.lang.String l2 = (java.lang.String) rec.get(2);
            if (l2 != null) {
                pS.setString(2, l2);
            } else {
                pS.setNull(2, java.sql.Types.VARCHAR);
            }
            java.lang.String l3 = (java.lang.String) rec.get(3);
            if (l3 != null) {
                pS.setString(3, l3);
            } else {
                pS.setNull(3, java.sql.Types.VARCHAR);
            }
            java.lang.String l4 = (java.lang.String) rec.get(4);
            if (l4 != null) {
                pS.setString(4, l4);
            } else {
                pS.setNull(4, java.sql.Types.VARCHAR);
            }
            java.lang.String l5 = (java.lang.String) rec.get(5);
            if (l5 != null) {
                pS.setString(5, l5);
            } else {
                pS.setNull(5, java.sql.Types.VARCHAR);
            }
            java.lang.String l6 = (java.lang.String) rec.get(6);
            if (l6 != null) {
                pS.setString(6, l6);
            } else {
                pS.setNull(6, java.sql.Types.VARCHAR);
            }
            java.lang.String l7 = (java.lang.String) rec.get(7);
            if (l7 != null) {
                pS.setString(7, l7);
            } else {
                pS.setNull(7, java.sql.Types.VARCHAR);
            }
            java.lang.String l8 = (java.lang.String) rec.get(8);
            if (l8 != null) {
                pS.setString(8, l8);
            } else {
                pS.setNull(8, java.sql.Types.VARCHAR);
            }
            java.lang.String l9 = (java.lang.String) rec.get(9);
            if (l9 != null) {
                pS.setString(9, l9);
            } else {
                pS.setNull(9, java.sql.Types.VARCHAR);
            }
            java.lang.String l10 = (java.lang.String) rec.get(10);
            if (l10 != null) {
                pS.setString(10, l10);
            } else {
                pS.setNull(10, java.sql.Types.VARCHAR);
            }
            java.lang.String l11 = (java.lang.String) rec.get(11);
            if (l11 != null) {
                pS.setString(11, l11);
            } else {
                pS.setNull(11, java.sql.Types.VARCHAR);
            }
            // From here on the mapping is the same one-down shift: FAILURETIME at index 12 fills
            // parameter 12, STATUS at 13 fills 13, ESQUALIFIED at 14 fills 14 and EVENTTYPE at 15
            // fills 15, matching the SET list of StoreQuery_0.
            java.sql.Timestamp l12 = (java.sql.Timestamp) rec.get(12);
            if (l12 != null) {
                pS.setTimestamp(12, l12);
            } else {
                pS.setNull(12, java.sql.Types.TIMESTAMP);
            }
            java.lang.Integer l13 = (java.lang.Integer) rec.get(13);
            if (l13 != null) {
                pS.setInt(13, l13.intValue());
            } else {
                pS.setNull(13, java.sql.Types.INTEGER);
            }
            java.lang.Short l14 = (java.lang.Short) rec.get(14);
            if (l14 != null) {
                pS.setShort(14, l14.shortValue());
            } else {
                pS.setNull(14, java.sql.Types.SMALLINT);
            }
            java.lang.String l15 = (java.lang.String) rec.get(15);
            if (l15 != null) {
                pS.setString(15, l15);
            } else {
                pS.setNull(15, java.sql.Types.VARCHAR);
            }
            // Zero rows updated means no row has this MSGID.
            int updateCount = executeUpdate(conn, pS, StoreQuery_0);
            if (updateCount == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlex) {
            // Only SQLException is caught. The NoSuchEntityException path above already threw a
            // ResourceException, and that passes through this handler untouched because it is not
            // an SQLException.
            throw createResourceException(sqlex, this.getClass());
        } finally {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
        }
    }

    /**
     * Writes the same fifteen columns as Store, but only while the row's STATUS still equals the
     * STATUS held in spec.getOldRecord(). It needs two records: rec with the new values and the
     * old record from the spec. Example: the old record holds STATUS 5 and rec holds 7. If the row
     * still has 5, the update matches one row and STATUS becomes 7. If another writer has already
     * set it to 6, zero rows match and a NoSuchEntityException is raised.
     */
    public void StoreUsingOCC(javax.resource.cci.IndexedRecord rec,
            java.lang.Object conn, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        try {
            // The new values are bound in the same order and to the same parameters as in Store.
            // Only parameter 17 is extra.
            pS = prepareStatement(conn, StoreOCCQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                // As in Store, record index 0 (MSGID) fills parameter 16, the key in the WHERE
                // clause, and record index i fills parameter i. Parameter 17 is added further down
                // for the "AND STATUS = ?" check.
                pS.setString(16, l0);
            } else {
                pS.setNull(16, java.sql.Types.VARCHAR);
            }
            java.lang.String l1 = (java.lang.String) rec.get(1);
            if (l1 != null) {
                pS.setString(1, l1);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            java.lang.String l2 = (java.lang.String) rec.get(2);
            if (l2 != null) {
                pS.setString(2, l2);
            } else {
                pS.setNull(2, java.sql.Types.VARCHAR);
            }
            java.lang.String l3 = (java.lang.String) rec.get(3);
            if (l3 != null) {
                pS.setString(3, l3);
            } else {
                pS.setNull(3, java.sql.Types.VARCHAR);
            }
            java.lang.String l4 = (java.lang.String) rec.get(4);
            if (l4 != null) {
                pS.setString(4, l4);
            } else {
                pS.setNull(4, java.sql.Types.VARCHAR);
            }
            java.lang.String l5 = (java.lang.String) rec.get(5);
            if (l5 != null) {
                pS.setString(5, l5);
            } else {
                pS.setNull(5, java.sql.Types.VARCHAR);
            }
            java.lang.String l6 = (java.lang.String) rec.get(6);
            if (l6 != null) {
                pS.setString(6, l6);
            } else {
                pS.setNull(6, java.sql.Types.VARCHAR);
            }
            java.lang.String l7 = (java.lang.String) rec.get(7);
            if (l7 != null) {
                pS.setString(7, l7);
            } else {
                pS.setNull(7, java.sql.Types.VARCHAR);
            }
            java.lang.String l8 = (java.lang.String) rec.get(8);
            if (l8 != null) {
                pS.setString(8, l8);
            } else {
                pS.setNull(8, java.sql.Types.VARCHAR);
            }
            java.lang.String l9 = (java.lang.String) rec.get(9);
            if (l9 != null) {
                pS.setString(9, l9);
            } else {
                pS.setNull(9, java.sql.Types.VARCHAR);
            }
            java.lang.String l10 = (java.lang.String) rec.get(10);
            if (l10 != null) {
                pS.setString(10, l10);
            } else {
                pS.setNull(10, java.sql.Types.VARCHAR);
            }
            java.lang.String l11 = (java.lang.String) rec.get(11);
            if (l11 != null) {
                pS.setString(11, l11);
            } else {
                pS.setNull(11, java.sql.Types.VARCHAR);
            }
            java.sql.Timestamp l12 = (java.sql.Timestamp) rec.get(12);
            if (l12 != null) {
                pS.setTimestamp(12, l12);
            } else {
                pS.setNull(12, java.sql.Types.TIMESTAMP);
            }
            java.lang.Integer l13 = (java.lang.Integer) rec.get(13);
            if (l13 != null) {
                pS.setInt(13, l13.intValue());
            } else {
                pS.setNull(13, java.sql.Types.INTEGER);
            }
            java.lang.Short l14 = (java.lang.Short) rec.get(14);
            if (l14 != null) {
                pS.setShort(14, l14.shortValue());
            } else {
                pS.setNull(14, java.sql.Types.SMALLINT);
            }
            java.lang.String l15 = (java.lang.String) rec.get(15);
            if (l15 != null) {
                pS.setString(15, l15);
            } else {
                pS.setNull(15, java.sql.Types.VARCHAR);
            }
            // Parameter 17 takes STATUS (index 13) from the old record, not the new one. The row
            // is updated only if its STATUS still equals the value read earlier. If another
            // transaction changed it, zero rows match and the call ends in NoSuchEntityException.
            javax.resource.cci.IndexedRecord oldRecord = spec.getOldRecord();
            // Index 13 of the old record is cast to Integer, so the old record must use the same
            // layout and types as rec. A wrongly typed element throws ClassCastException, which is
            // not caught here.
            java.lang.Integer l13_0 = (java.lang.Integer) oldRecord.get(13);
            if (l13_0 != null) {
                pS.setInt(17, l13_0.intValue());
            } else {
                pS.setNull(17, java.sql.Types.INTEGER);
            }
            // Zero rows means either the MSGID is gone or its STATUS changed since it was read.
            int updateCount = executeUpdate(conn, pS, StoreOCCQuery_0);
            if (updateCount == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        } finally {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
        }
    }

    /**
     * Returns every row of FAILEDEVENTS as the record built by createCCIRecord. Neither rec nor
     * spec is read, so any record may be passed. The try block only prepares and runs the query,
     * and building the Record happens after it.
     */
    public javax.resource.cci.Record FindAllEvents(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // Returns every row whatever its STATUS, unlike findAllFailedEventsQuery_0, which
            // keeps only STATUS 1 or 3.
            pS = prepareStatement(conn, findAllEventsQuery_0);
            // The result set is not read here. It stays open and is given to createCCIRecord,
            // which owns reading it from this point.
            rS = executeQuery(conn, pS, findAllEventsQuery_0);
        } catch (java.lang.Throwable t) {
            // Every finder catches Throwable, not only SQLException, so a ClassCastException from
            // a wrongly typed record element also leaves as ResourceException. Before rethrowing
            // it gives the statement back, because the success path never does. A failure inside
            // createCCIRecord happens outside this try and is not handled here.
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            // Wraps whatever was caught, checked or unchecked, in a ResourceException tagged with
            // this class.
            throw createResourceException(t, this.getClass());
        }
        // On success the statement is not returned here, because the result set handed to
        // createCCIRecord is read through it. It is returned only on the failure path above.
        return createCCIRecord(conn, rS);
    }

    /**
     * Same columns and rows as FindAllEvents. The only difference is the UPDLOCK,ROWLOCK hint in
     * its query, so the rows it reads stay update-locked until the surrounding transaction ends.
     * rec and spec are not read.
     */
    public javax.resource.cci.Record FindAllEvents444Update(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // Reads every row of the table, whatever its STATUS, and takes an update lock on each
            // one.
            pS = prepareStatement(conn, findAllEventsForUpdateQuery_0);
            // The locks are taken as the query runs, before createCCIRecord reads a single row, so
            // they are in place even if building the record later fails.
            rS = executeQuery(conn, pS, findAllEventsForUpdateQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Binds rec.get(0) as the LIKE pattern for EXCEPTIONDETAILS and keeps only rows with STATUS 1
     * or 3. Example: the pattern "%timeout%" returns every such row whose details contain
     * "timeout" anywhere, while "timeout" without wildcards matches only details equal to it. The
     * query has no ORDER BY, so rows come back in whatever order the database uses.
     */
    public javax.resource.cci.Record FindFailedEventsByException(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn, findFailedEventsByExceptionQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            rS = executeQuery(conn, pS, findFailedEventsByExceptionQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Same single LIKE parameter and STATUS filter as FindFailedEventsByException, but its query
     * carries the UPDLOCK,ROWLOCK hint, so the rows it reads stay update-locked for the rest of
     * the transaction.
     */
    public javax.resource.cci.Record FindFailedEventsByException444Update(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn,
                findFailedEventsByExceptionForUpdateQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            rS = executeQuery(conn, pS,
                findFailedEventsByExceptionForUpdateQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Finds rows whose SESSIONID equals rec.get(0) exactly, with no wildcards, and whose STATUS is
     * 1 or 3. The matching count is available from ejbSelectFailedEventCountBySessionId, which
     * uses the same two conditions.
     */
    public javax.resource.cci.Record FindFailedEventsBySessionId(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // Results are ordered by FAILURETIME, newest first.
            pS = prepareStatement(conn, findFailedEventsBySessionIdQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            rS = executeQuery(conn, pS, findFailedEventsBySessionIdQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Returns rows with STATUS 1 or 3 whose FAILURETIME lies within the two bounds. Both elements
     * must be java.sql.Timestamp, not java.util.Date, or the cast fails and the Throwable handler
     * wraps the ClassCastException. Example: bounds 10:00:00 and 12:00:00 of one day return rows
     * failing at 10:00:00, 11:30:00 or 12:00:00, with 12:00:00 first.
     */
    public javax.resource.cci.Record FindFailedEventsForTimeStamp(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn, findFailedEventsForTimeStampQuery_0);
            // Index 0 is the lower bound and index 1 the upper bound, both inclusive.
            java.sql.Timestamp l0 = (java.sql.Timestamp) rec.get(0);
            if (l0 != null) {
                pS.setTimestamp(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.TIMESTAMP);
            }
            java.sql.Timestamp l1 = (java.sql.Timestamp) rec.get(1);
            if (l1 != null) {
                pS.setTimestamp(2, l1);
            } else {
                pS.setNull(2, java.sql.Types.TIMESTAMP);
            }
            rS = executeQuery(conn, pS, findFailedEventsForTimeStampQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Filters rows with STATUS 1 or 3 by three LIKE patterns, all of which must match. Example:
     * ("Order%", "%", "%") returns rows whose destination module name starts with Order, with any
     * component and method, newest FAILURETIME first.
     */
    public javax.resource.cci.Record FindFailedEventsForDestination(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn, findFailedEventsForDestinationQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                // Parameters 1 to 3 are LIKE patterns for destination module, component and
                // method, in that order. A caller wanting "any" must pass a wildcard, not null.
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            java.lang.String l1 = (java.lang.String) rec.get(1);
            if (l1 != null) {
                pS.setString(2, l1);
            } else {
                pS.setNull(2, java.sql.Types.VARCHAR);
            }
            java.lang.String l2 = (java.lang.String) rec.get(2);
            if (l2 != null) {
                pS.setString(3, l2);
            } else {
                pS.setNull(3, java.sql.Types.VARCHAR);
            }
            // All three placeholders are bound before the query runs. The count of setters here
            // has to match the three ? markers in findFailedEventsForDestinationQuery_0.
            rS = executeQuery(conn, pS, findFailedEventsForDestinationQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Like FindFailedEventsForDestination but with two patterns, for source module and source
     * component, both of which must match. Example: ("%", "Billing%") keeps rows from any source
     * module whose source component name starts with Billing, newest first, STATUS 1 or 3 only.
     */
    public javax.resource.cci.Record FindFailedEventsForSource(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn, findFailedEventsForSourceQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                // Both patterns are applied with LIKE as passed: parameter 1 to SOURCE_MODULE_NAME
                // and parameter 2 to SOURCE_COMPONENT_NAME.
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            java.lang.String l1 = (java.lang.String) rec.get(1);
            if (l1 != null) {
                pS.setString(2, l1);
            } else {
                pS.setNull(2, java.sql.Types.VARCHAR);
            }
            rS = executeQuery(conn, pS, findFailedEventsForSourceQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Returns rows with STATUS 1 or 3 whose ESQUALIFIED equals any of the four given values,
     * newest first. All four placeholders are always bound. A caller wanting fewer values can
     * repeat one: (2, 2, 2, 4) matches ESQUALIFIED 2 or 4. Elements must be Short. An Integer
     * fails the cast and is wrapped by the Throwable handler.
     */
    public javax.resource.cci.Record FindFailedEventsByES(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn, findFailedEventsByESQuery_0);
            // All four values are shorts, matching the ESQUALIFIED column, and are bound as
            // SMALLINT.
            java.lang.Short l0 = (java.lang.Short) rec.get(0);
            if (l0 != null) {
                pS.setShort(1, l0.shortValue());
            } else {
                pS.setNull(1, java.sql.Types.SMALLINT);
            }
            java.lang.Short l1 = (java.lang.Short) rec.get(1);
            if (l1 != null) {
                pS.setShort(2, l1.shortValue());
            } else {
                pS.setNull(2, java.sql.Types.SMALLINT);
            }
            java.lang.Short l2 = (java.lang.Short) rec.get(2);
            if (l2 != null) {
                pS.setShort(3, l2.shortValue());
            } else {
                pS.setNull(3, java.sql.Types.SMALLINT);
            }
            java.lang.Short l3 = (java.lang.Short) rec.get(3);
            if (l3 != null) {
                pS.setShort(4, l3.shortValue());
            } else {
                pS.setNull(4, java.sql.Types.SMALLINT);
            }
            rS = executeQuery(conn, pS, findFailedEventsByESQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Reads the full sixteen-column row for the MSGID in rec.get(0). Its query has no STATUS
     * condition, so a row is found whatever its status, unlike the failed-event finders. spec is
     * not read.
     */
    public javax.resource.cci.Record FindByPrimaryKey(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // Looks up exactly one MSGID. An empty result set means no such row and is not an
            // error here.
            pS = prepareStatement(conn, FindByPrimaryKeyQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            // MSGID is compared with =, so at most the rows with that exact key come back.
            rS = executeQuery(conn, pS, FindByPrimaryKeyQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Same key and columns as FindByPrimaryKey. The row it reads keeps an update lock, so a
     * following Store or Remove on that key in the same transaction works on a row other writers
     * cannot update in between.
     */
    public javax.resource.cci.Record FindByPrimaryKey444Update(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // The locking variant of FindByPrimaryKey. It holds an update lock on the row until
            // the transaction ends.
            pS = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            rS = executeQuery(conn, pS, FindByPrimaryKeyForUpdateQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Runs the thirteen-filter search. Record index i fills parameter i + 1: 0 to 2 destination
     * patterns, 3 to 7 event types, 8 and 9 statuses, 10 deployment target pattern, 11 and 12 time
     * bounds. Every filter is ANDed and each is always bound, so a caller wanting a filter to
     * match everything must pass a wildcard pattern or a wide time range.
     */
    public javax.resource.cci.Record FindFailedEventsQueryFilters(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn, findFailedEventsQueryFiltersQuery_0);
            // The three destination patterns go to LIKE, so they may carry % and _ wildcards.
            // Example: "%" in all three places puts no limit on the destination.
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            java.lang.String l1 = (java.lang.String) rec.get(1);
            if (l1 != null) {
                pS.setString(2, l1);
            } else {
                pS.setNull(2, java.sql.Types.VARCHAR);
            }
            java.lang.String l2 = (java.lang.String) rec.get(2);
            if (l2 != null) {
                pS.setString(3, l2);
            } else {
                pS.setNull(3, java.sql.Types.VARCHAR);
            }
            // Indexes 3 to 7 are five EVENTTYPE values compared with =, not LIKE. To search for
            // one type, the same value can fill all five slots, for example ("X", "X", "X", "X",
            // "X").
            java.lang.String l3 = (java.lang.String) rec.get(3);
            if (l3 != null) {
                pS.setString(4, l3);
            } else {
                pS.setNull(4, java.sql.Types.VARCHAR);
            }
            java.lang.String l4 = (java.lang.String) rec.get(4);
            if (l4 != null) {
                pS.setString(5, l4);
            } else {
                pS.setNull(5, java.sql.Types.VARCHAR);
            }
            java.lang.String l5 = (java.lang.String) rec.get(5);
            if (l5 != null) {
                pS.setString(6, l5);
            } else {
                pS.setNull(6, java.sql.Types.VARCHAR);
            }
            java.lang.String l6 = (java.lang.String) rec.get(6);
            if (l6 != null) {
                pS.setString(7, l6);
            } else {
                pS.setNull(7, java.sql.Types.VARCHAR);
            }
            java.lang.String l7 = (java.lang.String) rec.get(7);
            if (l7 != null) {
                pS.setString(8, l7);
            } else {
                pS.setNull(8, java.sql.Types.VARCHAR);
            }
            // Record indexes 8 and 9 are the two STATUS values and are bound as integers. Every
            // other filter except the two timestamps is a string.
            java.lang.Integer l8 = (java.lang.Integer) rec.get(8);
            if (l8 != null) {
                pS.setInt(9, l8.intValue());
            } else {
                pS.setNull(9, java.sql.Types.INTEGER);
            }
            java.lang.Integer l9 = (java.lang.Integer) rec.get(9);
            if (l9 != null) {
                pS.setInt(10, l9.intValue());
            } else {
                pS.setNull(10, java.sql.Types.INTEGER);
            }
            // Index 10 is a LIKE pattern for DEPLOYMENTTARGET, bound as parameter 11 after the two
            // integer status values.
            java.lang.String l10 = (java.lang.String) rec.get(10);
            if (l10 != null) {
                pS.setString(11, l10);
            } else {
                pS.setNull(11, java.sql.Types.VARCHAR);
            }
            // Indexes 11 and 12 are the inclusive lower and upper FAILURETIME bounds and must be
            // java.sql.Timestamp. A lower bound later than the upper bound leaves no rows.
            java.sql.Timestamp l11 = (java.sql.Timestamp) rec.get(11);
            if (l11 != null) {
                pS.setTimestamp(12, l11);
            } else {
                pS.setNull(12, java.sql.Types.TIMESTAMP);
            }
            java.sql.Timestamp l12 = (java.sql.Timestamp) rec.get(12);
            if (l12 != null) {
                pS.setTimestamp(13, l12);
            } else {
                pS.setNull(13, java.sql.Types.TIMESTAMP);
            }
            rS = executeQuery(conn, pS, findFailedEventsQueryFiltersQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Returns rows with STATUS 1 or 3 and a null ESQUALIFIED, newest first. Neither rec nor spec
     * is read, so any record may be passed.
     */
    public javax.resource.cci.Record FindFailedEventsByESNull(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // Takes no parameters. It returns the STATUS 1 or 3 rows whose ESQUALIFIED is null.
            pS = prepareStatement(conn, findFailedEventsByESNullQuery_0);
            rS = executeQuery(conn, pS, findFailedEventsByESNullQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Joins FAILEDEVENTS with FAILEDEVENTBOTYPES on MSGID and keeps events with STATUS 1 or 3
     * whose linked BOTYPE matches the pattern in rec.get(0). Example: "%Order%" matches types
     * containing Order anywhere. An event with no row in FAILEDEVENTBOTYPES never appears. The
     * query has no ORDER BY, so result order is left to the database.
     */
    public javax.resource.cci.Record FindFailedEventsByType(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // The pattern is matched against FAILEDEVENTBOTYPES.BOTYPE, not against a column of
            // FAILEDEVENTS.
            pS = prepareStatement(conn, findFailedEventsByTypeQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            rS = executeQuery(conn, pS, findFailedEventsByTypeQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Returns every row with STATUS 1 or 3, newest FAILURETIME first. It is the unfiltered form of
     * the finders above, and ejbSelectFailedEventNumber counts the same rows. rec and spec are not
     * read.
     */
    public javax.resource.cci.Record FindAllFailedEvents(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // Only STATUS 1 or 3, newest FAILURETIME first.
            pS = prepareStatement(conn, findAllFailedEventsQuery_0);
            rS = executeQuery(conn, pS, findAllFailedEventsQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Returns the count of rows with STATUS 1 or 3 as a one-row, one-column record built by
     * createCCIRecord. Reading the number out of that record is left to the caller.
     */
    public javax.resource.cci.Record ejbSelectFailedEventNumber(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            // The query takes no parameters, so rec is not read. The result is a single count row
            // over STATUS 1 or 3.
            pS = prepareStatement(conn, ejbSelectFailedEventNumberQuery_0);
            // count(*) always yields exactly one row, including 0 when no row matches, so an empty
            // table still gives a record with one row.
            rS = executeQuery(conn, pS, ejbSelectFailedEventNumberQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Returns one count row for the SESSIONID in rec.get(0), restricted to STATUS 1 or 3. It
     * applies the same conditions as FindFailedEventsBySessionId, so the count equals the number
     * of rows that finder returns for the same session at the same moment.
     */
    public javax.resource.cci.Record ejbSelectFailedEventCountBySessionId(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn,
                ejbSelectFailedEventCountBySessionIdQuery_0);
            // Counts rows with this SESSIONID whose STATUS is 1 or 3.
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            rS = executeQuery(conn, pS,
                ejbSelectFailedEventCountBySessionIdQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Counts the rows that FindFailedEventsQueryFilters would return for the same thirteen-element
     * record. The result is one row with one count column. The types at each index must match:
     * Strings at 0 to 7 and 10, Integers at 8 and 9, Timestamps at 11 and 12.
     */
    public javax.resource.cci.Record ejbSelectFailedEventCountByParameter(
            javax.resource.cci.IndexedRecord rec, java.lang.Object conn,
            com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        java.sql.ResultSet rS = null;
        try {
            pS = prepareStatement(conn,
                ejbSelectFailedEventCountByParameterQuery_0);
            // Same thirteen-value record layout as FindFailedEventsQueryFilters, so one filter
            // record can drive both the list and the count.
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            java.lang.String l1 = (java.lang.String) rec.get(1);
            if (l1 != null) {
                pS.setString(2, l1);
            } else {
                pS.setNull(2, java.sql.Types.VARCHAR);
            }
            java.lang.String l2 = (java.lang.String) rec.get(2);
            if (l2 != null) {
                pS.setString(3, l2);
            } else {
                pS.setNull(3, java.sql.Types.VARCHAR);
            }
            java.lang.String l3 = (java.lang.String) rec.get(3);
            if (l3 != null) {
                pS.setString(4, l3);
            } else {
                pS.setNull(4, java.sql.Types.VARCHAR);
            }
            java.lang.String l4 = (java.lang.String) rec.get(4);
            if (l4 != null) {
                pS.setString(5, l4);
            } else {
                pS.setNull(5, java.sql.Types.VARCHAR);
            }
            java.lang.String l5 = (java.lang.String) rec.get(5);
            if (l5 != null) {
                pS.setString(6, l5);
            } else {
                pS.setNull(6, java.sql.Types.VARCHAR);
            }
            java.lang.String l6 = (java.lang.String) rec.get(6);
            if (l6 != null) {
                pS.setString(7, l6);
            } else {
                pS.setNull(7, java.sql.Types.VARCHAR);
            }
            java.lang.String l7 = (java.lang.String) rec.get(7);
            if (l7 != null) {
                pS.setString(8, l7);
            } else {
                pS.setNull(8, java.sql.Types.VARCHAR);
            }
            // Indexes 8 and 9 are the two STATUS values. To count one status only, the same value
            // can fill both slots, for example (1, 1).
            java.lang.Integer l8 = (java.lang.Integer) rec.get(8);
            if (l8 != null) {
                pS.setInt(9, l8.intValue());
            } else {
                pS.setNull(9, java.sql.Types.INTEGER);
            }
            java.lang.Integer l9 = (java.lang.Integer) rec.get(9);
            if (l9 != null) {
                pS.setInt(10, l9.intValue());
            } else {
                pS.setNull(10, java.sql.Types.INTEGER);
            }
            java.lang.String l10 = (java.lang.String) rec.get(10);
            if (l10 != null) {
                pS.setString(11, l10);
            } else {
                pS.setNull(11, java.sql.Types.VARCHAR);
            }
            java.sql.Timestamp l11 = (java.sql.Timestamp) rec.get(11);
            if (l11 != null) {
                pS.setTimestamp(12, l11);
            } else {
                pS.setNull(12, java.sql.Types.TIMESTAMP);
            }
            java.sql.Timestamp l12 = (java.sql.Timestamp) rec.get(12);
            if (l12 != null) {
                pS.setTimestamp(13, l12);
            } else {
                pS.setNull(13, java.sql.Types.TIMESTAMP);
            }
            rS = executeQuery(conn, pS,
                ejbSelectFailedEventCountByParameterQuery_0);
        } catch (java.lang.Throwable t) {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
            throw createResourceException(t, this.getClass());
        }
        return createCCIRecord(conn, rS);
    }

    /**
     * Record index i fills parameter i + 1. The column list here fixes the record layout used by
     * every write in this class: 0 MSGID through 11 DEPLOYMENTTARGET as strings, 12 FAILURETIME
     * timestamp, 13 STATUS integer, 14 ESQUALIFIED short, 15 EVENTTYPE string.
     */
    private static java.lang.String CreateQuery_0 = "INSERT INTO FAILEDEVENTS (MSGID, DESTINATION_MODULE_NAME, DESTINATION_COMPONENT_NAME, DESTINATION_METHOD_NAME, SOURCE_MODULE_NAME, SOURCE_COMPONENT_NAME, RESUBMITDESTINATION, INTERACTIONTYPE, EXCEPTIONDETAILS, SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS, ESQUALIFIED, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Deletes by key alone, with no STATUS condition, so a matching row is removed whatever its
     * status.
     */
    private static java.lang.String RemoveQuery_0 = "DELETE FROM FAILEDEVENTS  WHERE MSGID = ?";

    /**
     * Fifteen SET placeholders followed by the key as the sixteenth. Store's setter numbers depend
     * on this exact order of columns.
     */
    private static java.lang.String StoreQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ?";

    /**
     * Same as StoreQuery_0 plus "AND STATUS = ?" as parameter 17, which holds the STATUS value
     * from the old record.
     */
    private static java.lang.String StoreOCCQuery_0 = "UPDATE FAILEDEVENTS  SET DESTINATION_MODULE_NAME = ?, DESTINATION_COMPONENT_NAME = ?, DESTINATION_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMPONENT_NAME = ?, RESUBMITDESTINATION = ?, INTERACTIONTYPE = ?, EXCEPTIONDETAILS = ?, SESSIONID = ?, CORRELATIONID = ?, DEPLOYMENTTARGET = ?, FAILURETIME = ?, STATUS = ?, ESQUALIFIED = ?, EVENTTYPE = ? WHERE MSGID = ? AND STATUS = ?";

    /**
     * Selects the sixteen columns in the same order as the record layout of Create, so result
     * column n + 1 holds the value for record index n. There is no WHERE or ORDER BY, so all rows
     * come back in the database's own order.
     */
    private static java.lang.String findAllEventsQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1";

    /**
     * WITH (UPDLOCK,ROWLOCK) is a SQL Server table hint. It takes row-level update locks on every
     * row read, held until the transaction ends. This is the difference between each *ForUpdate
     * query and its plain counterpart.
     */
    private static java.lang.String findAllEventsForUpdateQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 WITH (UPDLOCK,ROWLOCK)";

    /**
     * EXCEPTIONDETAILS is matched with LIKE against the bound value as given. Any % or _ wildcards
     * must already be in the value the caller passes.
     */
    private static java.lang.String findFailedEventsByExceptionQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.EXCEPTIONDETAILS LIKE ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3) ";

    /**
     * Same filter as findFailedEventsByExceptionQuery_0 with the UPDLOCK,ROWLOCK hint placed after
     * the table alias, as SQL Server's table-hint syntax requires.
     */
    private static java.lang.String findFailedEventsByExceptionForUpdateQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 WITH (UPDLOCK,ROWLOCK) where  ( q1.EXCEPTIONDETAILS LIKE ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3) ";

    /**
     * SESSIONID is compared with =, not LIKE, so the bound value is matched literally, and % or _
     * in it has no wildcard meaning.
     */
    private static java.lang.String findFailedEventsBySessionIdQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.SESSIONID = ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3)  order by  q1.FAILURETIME desc";

    /**
     * Both bounds are inclusive. The lower bound is parameter 1 and the upper bound is parameter
     * 2, so a lower bound later than the upper bound returns no rows.
     */
    private static java.lang.String findFailedEventsForTimeStampQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.FAILURETIME >= ?)  and  ( q1.FAILURETIME <= ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3)  order by  q1.FAILURETIME desc";

    /**
     * Three LIKE conditions, all ANDed, bound in the order module, component, method. Results are
     * sorted newest FAILURETIME first.
     */
    private static java.lang.String findFailedEventsForDestinationQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.DESTINATION_MODULE_NAME LIKE ?)  and  ( q1.DESTINATION_COMPONENT_NAME LIKE ?)  and  ( q1.DESTINATION_METHOD_NAME LIKE ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3)  order by  q1.FAILURETIME desc";

    /**
     * Two LIKE conditions on source module and source component, both required, sorted newest
     * first and limited to STATUS 1 or 3.
     */
    private static java.lang.String findFailedEventsForSourceQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.SOURCE_MODULE_NAME LIKE ?)  and  ( q1.SOURCE_COMPONENT_NAME LIKE ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3)  order by  q1.FAILURETIME desc";

    /**
     * Matches rows whose ESQUALIFIED equals any of four values. Rows with a null ESQUALIFIED are
     * found by findFailedEventsByESNullQuery_0 instead.
     */
    private static java.lang.String findFailedEventsByESQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.ESQUALIFIED = ? or  q1.ESQUALIFIED = ? or  q1.ESQUALIFIED = ? or  q1.ESQUALIFIED = ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3)  order by  q1.FAILURETIME desc";

    /**
     * Primary-key lookup using alias T1, with no STATUS filter and no ordering, since at most one
     * MSGID value is matched.
     */
    private static java.lang.String FindByPrimaryKeyQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ?";

    /**
     * Differs from FindByPrimaryKeyQuery_0 only by the UPDLOCK,ROWLOCK hint, so the selected row
     * stays update-locked until the transaction ends.
     */
    private static java.lang.String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MSGID, T1.DESTINATION_MODULE_NAME, T1.DESTINATION_COMPONENT_NAME, T1.DESTINATION_METHOD_NAME, T1.SOURCE_MODULE_NAME, T1.SOURCE_COMPONENT_NAME, T1.RESUBMITDESTINATION, T1.INTERACTIONTYPE, T1.EXCEPTIONDETAILS, T1.SESSIONID, T1.CORRELATIONID, T1.DEPLOYMENTTARGET, T1.FAILURETIME, T1.STATUS, T1.ESQUALIFIED, T1.EVENTTYPE FROM FAILEDEVENTS  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ?";

    /**
     * Thirteen placeholders in this order: three destination LIKE patterns, five EVENTTYPE values,
     * two STATUS values, one DEPLOYMENTTARGET LIKE pattern, then inclusive lower and upper
     * FAILURETIME bounds. Unlike the other finders, STATUS is taken from the caller here rather
     * than fixed to 1 or 3.
     */
    private static java.lang.String findFailedEventsQueryFiltersQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.DESTINATION_MODULE_NAME LIKE ?)  and  ( q1.DESTINATION_COMPONENT_NAME LIKE ?)  and  ( q1.DESTINATION_METHOD_NAME LIKE ?)  and  ( q1.EVENTTYPE = ? or  q1.EVENTTYPE = ? or  q1.EVENTTYPE = ? or  q1.EVENTTYPE = ? or  q1.EVENTTYPE = ?)  and  ( q1.STATUS = ? or  q1.STATUS = ?)  and  ( q1.DEPLOYMENTTARGET LIKE ?)  and  ( q1.FAILURETIME >= ?)  and  ( q1.FAILURETIME <= ?)  order by  q1.FAILURETIME desc";

    /**
     * Takes no placeholders. IS NULL selects rows with no ESQUALIFIED value, and the finder binds
     * nothing before running it.
     */
    private static java.lang.String findFailedEventsByESNullQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.STATUS = 1 or  q1.STATUS = 3)  and  ( q1.ESQUALIFIED IS NULL )  order by  q1.FAILURETIME desc";

    /**
     * This is a join with no DISTINCT. An event with several FAILEDEVENTBOTYPES rows matching the
     * pattern appears once per match.
     */
    private static java.lang.String findFailedEventsByTypeQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1, FAILEDEVENTBOTYPES q2 where  ( q2.BOTYPE LIKE ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3)  and  ( q2.MSGID =  q1.MSGID) ";

    /**
     * The plain STATUS 1 or 3 listing, newest first. The count query
     * ejbSelectFailedEventNumberQuery_0 uses the same condition.
     */
    private static java.lang.String findAllFailedEventsQuery_0 = " select  q1.MSGID,  q1.DESTINATION_MODULE_NAME,  q1.DESTINATION_COMPONENT_NAME,  q1.DESTINATION_METHOD_NAME,  q1.SOURCE_MODULE_NAME,  q1.SOURCE_COMPONENT_NAME,  q1.RESUBMITDESTINATION,  q1.INTERACTIONTYPE,  q1.EXCEPTIONDETAILS,  q1.SESSIONID,  q1.CORRELATIONID,  q1.DEPLOYMENTTARGET,  q1.FAILURETIME,  q1.STATUS,  q1.ESQUALIFIED,  q1.EVENTTYPE from FAILEDEVENTS q1 where  ( q1.STATUS = 1 or  q1.STATUS = 3)  order by  q1.FAILURETIME desc";

    /**
     * No placeholders and a single count(*) column, so the result is always one row.
     */
    private static java.lang.String ejbSelectFailedEventNumberQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.STATUS = 1 or  q1.STATUS = 3) ";

    /**
     * One placeholder for SESSIONID, combined with the fixed STATUS 1 or 3 condition used by the
     * session finder.
     */
    private static java.lang.String ejbSelectFailedEventCountBySessionIdQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.SESSIONID = ?)  and  ( q1.STATUS = 1 or  q1.STATUS = 3) ";

    /**
     * Same thirteen filters in the same order as findFailedEventsQueryFiltersQuery_0, so the count
     * and the row list agree for identical parameters. There is no ORDER BY because a single count
     * row is returned.
     */
    private static java.lang.String ejbSelectFailedEventCountByParameterQuery_0 = " select  count(*) from FAILEDEVENTS q1 where  ( q1.DESTINATION_MODULE_NAME LIKE ?)  and  ( q1.DESTINATION_COMPONENT_NAME LIKE ?)  and  ( q1.DESTINATION_METHOD_NAME LIKE ?)  and  ( q1.EVENTTYPE = ? or  q1.EVENTTYPE = ? or  q1.EVENTTYPE = ? or  q1.EVENTTYPE = ? or  q1.EVENTTYPE = ?)  and  ( q1.STATUS = ? or  q1.STATUS = ?)  and  ( q1.DEPLOYMENTTARGET LIKE ?)  and  ( q1.FAILURETIME >= ?)  and  ( q1.FAILURETIME <= ?) ";

    /**
     * Sets up only the name-to-number map. updateTemplateList stays null here and is filled on the
     * first partial store, so building an instance never touches the template helper.
     */
    public FailedEventsBeanFunctionSet_27e43f40() {
        // Runs the resource adapter base constructor first, so the inherited helpers used by every
        // method are initialised before the map is built.
        super();
        // The numbers here are the case labels in execute; renumbering one side without the other
        // sends calls to the wrong method. At the default 0.75 load factor, capacity 26 is rounded
        // up to 32 buckets with a threshold of 24, so the 25th put causes one resize.
        functionHash = new java.util.HashMap(26);
        functionHash.put("Create", new java.lang.Integer(0));
        functionHash.put("Remove", new java.lang.Integer(1));
        functionHash.put("Store", new java.lang.Integer(2));
        functionHash.put("StoreUsingOCC", new java.lang.Integer(3));
        functionHash.put("FindAllEvents", new java.lang.Integer(4));
        functionHash.put("FindAllEvents444Update", new java.lang.Integer(5));
        functionHash.put("FindFailedEventsByException", new java.lang.Integer(6));
        functionHash.put("FindFailedEventsByException444Update", new java.lang.Integer(7));
        functionHash.put("FindFailedEventsBySessionId", new java.lang.Integer(8));
        functionHash.put("FindFailedEventsForTimeStamp", new java.lang.Integer(9));
        functionHash.put("FindFailedEventsForDestination", new java.lang.Integer(10));
        functionHash.put("FindFailedEventsForSource", new java.lang.Integer(11));
        functionHash.put("FindFailedEventsByES", new java.lang.Integer(12));
        functionHash.put("FindByPrimaryKey", new java.lang.Integer(13));
        functionHash.put("FindByPrimaryKey444Update", new java.lang.Integer(14));
        functionHash.put("FindFailedEventsQueryFilters", new java.lang.Integer(15));
        functionHash.put("FindFailedEventsByESNull", new java.lang.Integer(16));
        functionHash.put("FindFailedEventsByType", new java.lang.Integer(17));
        functionHash.put("FindAllFailedEvents", new java.lang.Integer(18));
        functionHash.put("ejbSelectFailedEventNumber", new java.lang.Integer(19));
        functionHash.put("ejbSelectFailedEventCountBySessionId", new java.lang.Integer(20));
        functionHash.put("ejbSelectFailedEventCountByParameter", new java.lang.Integer(21));
        functionHash.put("ReadReadChecking", new java.lang.Integer(22));
        functionHash.put("ReadReadCheckingForUpdate", new java.lang.Integer(23));
        functionHash.put("PartialStore", new java.lang.Integer(24));
        // The last four names have no finder queries of their own. They map to the read-check and
        // partial-store methods further down.
        functionHash.put("PartialStoreUsingOCC", new java.lang.Integer(25));
    }

    /**
     * Entry point for each interaction: reads the function name from spec, finds its number in
     * functionHash and calls the matching method with the same record, connection and spec. The
     * spec is passed on because StoreUsingOCC and the two partial stores read the old record and
     * changed-field flags from it. Exceptions from the called method pass through unchanged.
     */
    public javax.resource.cci.Record execute(
            com.ibm.websphere.rsadapter.WSInteractionSpec spec,
            javax.resource.cci.IndexedRecord record, java.lang.Object conn)
            throws javax.resource.ResourceException {
        // The lookup is exact and case-sensitive, so "create" would not find the "Create" entry.
        java.lang.String fname = spec.getFunctionName();
        // The name must be a key of functionHash. An unknown name makes get return null, and
        // intValue() then throws NullPointerException instead of reaching default. Every key has a
        // case, so default is hit only if the map and the switch stop agreeing.
        switch (((java.lang.Integer) functionHash.get(fname)).intValue()) {
        // Write operations return null. Finders and count selects return the record built from
        // their result set.
        case 0:
            Create(record, conn, spec);
            return null;

        case 1:
            Remove(record, conn, spec);
            return null;

        case 2:
            Store(record, conn, spec);
            return null;

        case 3:
            StoreUsingOCC(record, conn, spec);
            return null;

        case 4:
            return FindAllEvents(record, conn, spec);

        case 5:
            return FindAllEvents444Update(record, conn, spec);

        case 6:
            return FindFailedEventsByException(record, conn, spec);

        case 7:
            return FindFailedEventsByException444Update(record, conn, spec);

        case 8:
            return FindFailedEventsBySessionId(record, conn, spec);

        case 9:
            return FindFailedEventsForTimeStamp(record, conn, spec);

        case 10:
            return FindFailedEventsForDestination(record, conn, spec);

        case 11:
            return FindFailedEventsForSource(record, conn, spec);

        case 12:
            return FindFailedEventsByES(record, conn, spec);

        case 13:
            return FindByPrimaryKey(record, conn, spec);

        case 14:
            return FindByPrimaryKey444Update(record, conn, spec);

        case 15:
            return FindFailedEventsQueryFilters(record, conn, spec);

        case 16:
            return FindFailedEventsByESNull(record, conn, spec);

        case 17:
            return FindFailedEventsByType(record, conn, spec);

        case 18:
            return FindAllFailedEvents(record, conn, spec);

        case 19:
            return ejbSelectFailedEventNumber(record, conn, spec);

        case 20:
            return ejbSelectFailedEventCountBySessionId(record, conn, spec);

        case 21:
            return ejbSelectFailedEventCountByParameter(record, conn, spec);

        case 22:
            ReadReadChecking(record, conn, spec);
            return null;

        case 23:
            ReadReadCheckingForUpdate(record, conn, spec);
            return null;

        case 24:
            PartialStore(record, conn, spec);
            return null;

        case 25:
            PartialStoreUsingOCC(record, conn, spec);
            return null;

        // Reached only for a mapped value with no case. Every value put in the constructor has
        // one.
        default:
            return null;
        }
    }

    /**
     * Checks that the row with MSGID rec.get(0) still has STATUS rec.get(1), and otherwise raises
     * NoSuchEntityException. It reads nothing back and changes nothing. This method uses a
     * two-element record, MSGID then STATUS, not the sixteen-element layout of the write methods.
     * Example: (key, 5) succeeds only while that row's STATUS is 5.
     */
    public void ReadReadChecking(javax.resource.cci.IndexedRecord rec,
            java.lang.Object conn, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        try {
            // ReadReadQuery_0 selects a constant rather than columns, so only whether a row exists
            // is tested.
            pS = prepareStatement(conn, ReadReadQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            // Parameter 2 is compared against STATUS, so it is bound as an integer to match that
            // column.
            java.lang.Integer l1 = (java.lang.Integer) rec.get(1);
            if (l1 != null) {
                pS.setInt(2, l1.intValue());
            } else {
                pS.setNull(2, java.sql.Types.INTEGER);
            }
            // When no row with that MSGID and STATUS exists, NoSuchEntityException is raised.
            java.sql.ResultSet rS = executeQuery(conn, pS, ReadReadQuery_0);
            // rs.next() moving onto a first row is the whole test. Further matching rows, if any,
            // are not examined.
            if (!rS.next()) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlex) {
            // Only SQLException is wrapped here. The NoSuchEntityException above is already a
            // ResourceException and passes through. A ClassCastException from the record is not
            // caught.
            throw createResourceException(sqlex, this.getClass());
        } finally {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
        }
    }

    /**
     * Same existence check as ReadReadChecking, with the same two-element record, but run through
     * the locking query, so a row that passes the check stays update-locked for the rest of the
     * transaction.
     */
    public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord rec,
            java.lang.Object conn, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        try {
            pS = prepareStatement(conn, ReadReadForUpdateQuery_0);
            java.lang.String l0 = (java.lang.String) rec.get(0);
            if (l0 != null) {
                pS.setString(1, l0);
            } else {
                pS.setNull(1, java.sql.Types.VARCHAR);
            }
            // Same parameter order as ReadReadChecking: MSGID, then STATUS.
            java.lang.Integer l1 = (java.lang.Integer) rec.get(1);
            if (l1 != null) {
                pS.setInt(2, l1.intValue());
            } else {
                pS.setNull(2, java.sql.Types.INTEGER);
            }
            // As in ReadReadChecking, a missing row raises NoSuchEntityException. The
            // UPDLOCK/ROWLOCK hint in the query leaves update locks on any matching row for the
            // rest of the transaction.
            java.sql.ResultSet rS = executeQuery(conn, pS, ReadReadForUpdateQuery_0);
            if (!rS.next()) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        } finally {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
        }
    }

    /**
     * Returns a constant 1 per matching row. Only whether a row comes back matters to the
     * callers here, not the selected columns.
     */
    private static java.lang.String ReadReadQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WHERE T1.MSGID = ? AND T1.STATUS = ?";

    /**
     * Same test as ReadReadQuery_0 with the UPDLOCK,ROWLOCK hint after the alias. Each of the two
     * placeholders is bound by ReadReadCheckingForUpdate in the order MSGID, STATUS.
     */
    private static java.lang.String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTS  T1 WITH (UPDLOCK,ROWLOCK)  WHERE T1.MSGID = ? AND T1.STATUS = ?";

    /**
     * Held per instance, not shared statically, and filled on first use by
     * initializeUpdateTemplates. Only entry 0 is read, and it must be an RdbRuntimeUpdateTemplate
     * or the casts in the partial-store methods fail.
     */
    private java.util.List updateTemplateList = null;

    /**
     * The list is replaced wholesale on each call. Callers only invoke it while updateTemplateList
     * is still null.
     */
    private void initializeUpdateTemplates()
            throws javax.resource.ResourceException {
        // Whatever getUpdateTemplates returns is stored as is. If it were null, the next partial
        // store would call this again, and the get(0) that follows would then throw.
        updateTemplateList = FailedEventsBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns flagged true in spec.getChangedFieldsIndexes(), using SQL that the
     * update template builds for that flag set. Each flagged value is read from rec at the same
     * index as in Create's layout. No STATUS check is made. StoreUsingOCC's partial counterpart,
     * PartialStoreUsingOCC, adds one.
     */
    public void PartialStore(javax.resource.cci.IndexedRecord rec,
            java.lang.Object conn, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        try {
            // changed is indexed by record position 0..15, so it must have at least 16 entries.
            // Index 0 (MSGID) is never read.
            boolean[] changed = (boolean[]) spec.getChangedFieldsIndexes();
            // The templates are fetched on the first partial store and then reused by PartialStore
            // and PartialStoreUsingOCC. Both use entry 0 of the list.
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }
            // The list must hold at least one element. An empty list makes get(0) throw
            // IndexOutOfBoundsException, which this method does not catch or wrap.
            com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate updateTemplate = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // The SQL is built from the changed flags on each call, so two calls with different
            // flag sets can run different statements through the same code below.
            java.lang.String sql0 = updateTemplate.nativeQuery(changed);
            // A null query from the template means no statement is prepared or run, and the method
            // returns normally. pS stays null, so the finally block has nothing to return.
            if (sql0 != null) {
                pS = prepareStatement(conn, sql0);
                // JDBC parameters are 1-based, so numbering starts at 1 and moves up by one after
                // each value actually bound.
                int pIndex = 1;
                // Parameters are numbered compactly over the changed fields only. Example: if only
                // changed[3] and changed[13] are true, parameter 1 is record index 3, parameter 2
                // is record index 13, and parameter 3 is MSGID. This assumes the template's SET
                // list names the changed columns in the same ascending record-index order.
                if (changed[1]) {
                    java.lang.String l1 = (java.lang.String) rec.get(1);
                    if (l1 != null) {
                        pS.setString(pIndex, l1);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[2]) {
                    java.lang.String l2 = (java.lang.String) rec.get(2);
                    if (l2 != null) {
                        pS.setString(pIndex, l2);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[3]) {
                    java.lang.String l3 = (java.lang.String) rec.get(3);
                    if (l3 != null) {
                        pS.setString(pIndex, l3);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[4]) {
                    java.lang.String l4 = (java.lang.String) rec.get(4);
                    if (l4 != null) {
                        pS.setString(pIndex, l4);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[5]) {
                    java.lang.String l5 = (java.lang.String) rec.get(5);
                    if (l5 != null) {
                        pS.setString(pIndex, l5);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[6]) {
                    java.lang.String l6 = (java.lang.String) rec.get(6);
                    if (l6 != null) {
                        pS.setString(pIndex, l6);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[7]) {
                    java.lang.String l7 = (java.lang.String) rec.get(7);
                    if (l7 != null) {
                        pS.setString(pIndex, l7);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[8]) {
                    java.lang.String l8 = (java.lang.String) rec.get(8);
                    if (l8 != null) {
                        pS.setString(pIndex, l8);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[9]) {
                    java.lang.String l9 = (java.lang.String) rec.get(9);
                    if (l9 != null) {
                        pS.setString(pIndex, l9);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[10]) {
                    java.lang.String l10 = (java.lang.String) rec.get(10);
                    if (l10 != null) {
                        pS.setString(pIndex, l10);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[11]) {
                    java.lang.String l11 = (java.lang.String) rec.get(11);
                    if (l11 != null) {
                        pS.setString(pIndex, l11);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                // FAILURETIME, STATUS and ESQUALIFIED keep their types from the full layout:
                // Timestamp at 12, Integer at 13 and Short at 14, each bound with the matching
                // setter or a typed SQL NULL.
                if (changed[12]) {
                    java.sql.Timestamp l12 = (java.sql.Timestamp) rec.get(12);
                    if (l12 != null) {
                        pS.setTimestamp(pIndex, l12);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.TIMESTAMP);
                    }
                    pIndex++;
                }
                if (changed[13]) {
                    java.lang.Integer l13 = (java.lang.Integer) rec.get(13);
                    if (l13 != null) {
                        pS.setInt(pIndex, l13.intValue());
                    } else {
                        pS.setNull(pIndex, java.sql.Types.INTEGER);
                    }
                    pIndex++;
                }
                if (changed[14]) {
                    java.lang.Short l14 = (java.lang.Short) rec.get(14);
                    if (l14 != null) {
                        pS.setShort(pIndex, l14.shortValue());
                    } else {
                        pS.setNull(pIndex, java.sql.Types.SMALLINT);
                    }
                    pIndex++;
                }
                if (changed[15]) {
                    java.lang.String l15 = (java.lang.String) rec.get(15);
                    if (l15 != null) {
                        pS.setString(pIndex, l15);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                // MSGID is always bound last, after however many changed fields were bound, to
                // fill the key placeholder. Index 0 is never checked in changed, so the key itself
                // is never part of the SET list.
                pS.setString(pIndex, (java.lang.String) rec.get(0));
                pIndex++;
                // The generated SQL is passed along with the statement, just as the fixed queries
                // are elsewhere, and the returned count is the number of rows updated.
                int updateCount = executeUpdate(conn, pS, sql0);
                // Zero rows updated means no row has this MSGID.
                if (updateCount == 0) {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
                }
            }
        } catch (java.sql.SQLException sqlex) {
            // Only SQLException is wrapped. An exception from the template call or from a wrongly
            // typed record element leaves this method as is.
            throw createResourceException(sqlex, this.getClass());
        } finally {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
        }
    }

    /**
     * Partial update with an optimistic check: writes only the flagged columns, and only while the
     * row's STATUS still equals the old record's STATUS. Example: flags set at 3 and 13 give
     * parameters record index 3, record index 13, MSGID and old STATUS, so four values in all. A
     * STATUS changed by another writer leaves zero rows updated and raises NoSuchEntityException.
     */
    public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord rec,
            java.lang.Object conn, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
            throws javax.resource.ResourceException {
        java.sql.PreparedStatement pS = null;
        try {
            // The changed flags are read before the template list is touched, so a missing or
            // wrongly typed array fails before any template is loaded.
            boolean[] changed = (boolean[]) spec.getChangedFieldsIndexes();
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }
            // Uses the same template entry as PartialStore, but the optimistic SQL comes from a
            // different method of it, nativeOptimisticQuery.
            com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate updateTemplate = (com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // The old record must be present for the OCC path. Only its STATUS value is used.
            javax.resource.cci.IndexedRecord oldRecord = spec.getOldRecord();
            // STATUS (index 13) is the only old value read for the optimistic check. It is taken
            // before the SQL is built, so it is read even when there turns out to be nothing to
            // update.
            java.lang.Object[] oldVal = new java.lang.Object[1];
            // Index 13 of the old record is copied here and cast to Integer only when bound
            // further down.
            oldVal[0] = oldRecord.get(13);
            // Same placeholder order as PartialStore: changed fields in ascending index order,
            // then MSGID, then the old STATUS. When no SQL comes back, nothing is executed and no
            // exception is raised.
            java.lang.String sql0 = updateTemplate.nativeOptimisticQuery(changed);
            if (sql0 != null) {
                pS = prepareStatement(conn, sql0);
                int pIndex = 1;
                if (changed[1]) {
                    java.lang.String l1 = (java.lang.String) rec.get(1);
                    if (l1 != null) {
                        pS.setString(pIndex, l1);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[2]) {
                    java.lang.String l2 = (java.lang.String) rec.get(2);
                    if (l2 != null) {
                        pS.setString(pIndex, l2);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[3]) {
                    java.lang.String l3 = (java.lang.String) rec.get(3);
                    if (l3 != null) {
                        pS.setString(pIndex, l3);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[4]) {
                    java.lang.String l4 = (java.lang.String) rec.get(4);
                    if (l4 != null) {
                        pS.setString(pIndex, l4);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[5]) {
                    java.lang.String l5 = (java.lang.String) rec.get(5);
                    if (l5 != null) {
                        pS.setString(pIndex, l5);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[6]) {
                    java.lang.String l6 = (java.lang.String) rec.get(6);
                    if (l6 != null) {
                        pS.setString(pIndex, l6);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[7]) {
                    java.lang.String l7 = (java.lang.String) rec.get(7);
                    if (l7 != null) {
                        pS.setString(pIndex, l7);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[8]) {
                    java.lang.String l8 = (java.lang.String) rec.get(8);
                    if (l8 != null) {
                        pS.setString(pIndex, l8);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[9]) {
                    java.lang.String l9 = (java.lang.String) rec.get(9);
                    if (l9 != null) {
                        pS.setString(pIndex, l9);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[10]) {
                    java.lang.String l10 = (java.lang.String) rec.get(10);
                    if (l10 != null) {
                        pS.setString(pIndex, l10);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[11]) {
                    java.lang.String l11 = (java.lang.String) rec.get(11);
                    if (l11 != null) {
                        pS.setString(pIndex, l11);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                if (changed[12]) {
                    java.sql.Timestamp l12 = (java.sql.Timestamp) rec.get(12);
                    if (l12 != null) {
                        pS.setTimestamp(pIndex, l12);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.TIMESTAMP);
                    }
                    pIndex++;
                }
                if (changed[13]) {
                    java.lang.Integer l13 = (java.lang.Integer) rec.get(13);
                    if (l13 != null) {
                        pS.setInt(pIndex, l13.intValue());
                    } else {
                        pS.setNull(pIndex, java.sql.Types.INTEGER);
                    }
                    pIndex++;
                }
                if (changed[14]) {
                    java.lang.Short l14 = (java.lang.Short) rec.get(14);
                    if (l14 != null) {
                        pS.setShort(pIndex, l14.shortValue());
                    } else {
                        pS.setNull(pIndex, java.sql.Types.SMALLINT);
                    }
                    pIndex++;
                }
                if (changed[15]) {
                    java.lang.String l15 = (java.lang.String) rec.get(15);
                    if (l15 != null) {
                        pS.setString(pIndex, l15);
                    } else {
                        pS.setNull(pIndex, java.sql.Types.VARCHAR);
                    }
                    pIndex++;
                }
                // MSGID is always bound after all changed fields, as in PartialStore.
                pS.setString(pIndex, (java.lang.String) rec.get(0));
                pIndex++;
                // The old STATUS is always bound last. A null old STATUS is sent as a typed SQL
                // NULL, as in StoreUsingOCC.
                java.lang.Integer eO = (java.lang.Integer) oldVal[0];
                if (eO != null) {
                    pS.setInt(pIndex, eO.intValue());
                    pIndex++;
                } else {
                    pS.setNull(pIndex, java.sql.Types.INTEGER);
                    pIndex++;
                }
                // Runs the generated SQL with every placeholder filled: the changed fields, then
                // MSGID, then the old STATUS.
                int updateCount = executeUpdate(conn, pS, sql0);
                // Zero rows updated covers both a missing MSGID and an old STATUS that no longer
                // matches. Both surface as NoSuchEntityException.
                if (updateCount == 0) {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
                }
            }
        } catch (java.sql.SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        } finally {
            try {
                if (pS != null)
                    returnPreparedStatement(conn, pS);
            } catch (java.sql.SQLException sqlex) {
            }
        }
    }
}
