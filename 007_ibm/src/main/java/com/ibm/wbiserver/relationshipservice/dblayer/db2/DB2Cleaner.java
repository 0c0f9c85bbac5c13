/*
 * Removes the DB2 objects that back a relationship or one of its roles at runtime: stored
 * procedures, sequences, tables and per-role views. Each public drop method borrows one
 * PersistentSession from the RelnDataSource and hands it to private helpers. A helper first runs
 * an existence query built by DB2Teller and issues the DROP only when that query returns a row.
 * The helpers swallow PersistentSessionException, so one failed drop does not stop the next, and
 * the session is always released in a finally block. The SchemaInfoTeller argument must be a
 * DB2Teller, because every method casts it.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.db2;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCleaner;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DB2Cleaner extends SchemaCleaner implements RelationshipConstants {
    public static final String COPYRIGHT = "\u00a9 Copyright Example Corporation 2006, 2011.";
    final private static String SOURCECLASS = DB2Cleaner.class.getName();
    /**
     * The logger is bound to a resource bundle, so strings such as "db.schema.not.found" passed to
     * logp are message keys looked up in that bundle, with the object name as the parameter.
     */
    final private static Logger LOGGER = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    public DB2Cleaner() {
    }

    /**
     * Drops the relationship-level stored procedure, then the sequence, then the property table,
     * all on one session and with names the teller derives from the relationship. An object whose
     * existence query returns no row is skipped with only a FINEST message.
     */
    @Override
    public void dropRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller infoTeller, Relationship reln) throws RelationshipServiceException {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(SOURCECLASS, "dropRelnRuntimeSchema", reln);
        }
        PersistentSession ps = null;
        // The cast happens before the try, so a teller that is not a DB2Teller fails with
        // ClassCastException before any session is acquired.
        DB2Teller teller = (DB2Teller) infoTeller;
        try {
            ps = ds.getConnection();
            // drop store procedure 
            dropStoreProcedure(teller, teller.getStoredProcName(reln), ps);
            // drop sequence
            dropSequence(teller, teller.getSequenceName(reln), ps);

            // Drop the relationship property table if it is exists
            dropTable(teller, teller.getPropertyTableName(reln), ps);

        } catch (RelationshipServiceException rse) {
            // The original exception goes to FFDC under this probe id. It is replaced by a new
            // RelationshipServiceException carrying its message, prefixed with the relationship's
            // quoted full name.
            FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropRelnRuntimeSchema", "100", this);
            throw new RelationshipServiceException("Error in reln " + '"' + RelationshipUtil.getFullName(reln) + '"' + " drop runtime schema : " + rse.getMessage());
        } finally {
            // ps is still null only if getConnection failed, so there is nothing to release. If
            // release fails while an exception from the try is already propagating, the exception
            // thrown here replaces it.
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropRelnRuntimeSchema", "112", this);
                    throw new RelationshipServiceException("Error in reln " + '"' + RelationshipUtil.getFullName(reln) + '"' + " drop runtime schema : " + pse.getMessage());
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(SOURCECLASS, "dropRelnRuntimeSchema");
        }
    }

    /**
     * Drops a role's sequence, stored procedure, role table and role property table, in that
     * order, on one shared session. Managed roles are left untouched.
     */
    @Override
    public void dropRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller infoTeller, Relationship reln, Role role) throws RelationshipServiceException {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(SOURCECLASS, "dropRoleRuntimeSchema", new Object[] { reln, role });
        }
        // managed roles keep their runtime schema
        if (role.isManaged()) {
            return;
        }

        // The cast comes after the managed check, so a managed role returns without the teller's
        // type ever being checked.
        DB2Teller teller = (DB2Teller) infoTeller;
        PersistentSession ps = null;
        try {
            ps = ds.getConnection();
            // drop sequence
            dropSequence(teller, teller.getSequenceName(role), ps);

            // drop store procedure
            dropStoreProcedure(teller, teller.getStoredProcName(role), ps);

            // Drop the role table
            dropTable(teller, teller.getTableName(role), ps);

            // Drop the relationship property table
            dropTable(teller, teller.getPropertyTableName(role), ps);

        } catch (RelationshipServiceException rse) {
            FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropRoleRuntimeSchema", "169", this);
            throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(role) + '"' + " drop runtime schema : " + rse.getMessage());
        } finally {
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropRoleRuntimeSchema", "181", this);
                    throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(role) + '"' + " drop runtime schema : " + pse.getMessage());
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(SOURCECLASS, "dropRoleRuntimeSchema");
        }
    }

    /**
     * Decides whether to drop by running the teller's existence query and asking the session,
     * through hasMoreElements, whether it produced a row. For example, if the sequence was never
     * created, the query yields no row, and only "db.schema.not.found" is logged. In that case no
     * DROP is sent.
     */
    private void dropSequence(DB2Teller teller, String seqName, PersistentSession ps) {
        try {
            // Drop the sequence if it is exists
            String existSeqStmt = teller.tellExistsSequenceStmt(seqName);
            ps.executeImmediate(existSeqStmt);
            boolean relationshipSeqExists = ps.hasMoreElements();
            if (!relationshipSeqExists) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "db.schema.not.found", seqName);
                }
            } else {
                String dropSeqStmt = teller.tellDropSequenceStmt(seqName);
                // This message is not wrapped in an isLoggable check as in the other helpers; logp
                // itself discards it when FINEST is off.
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "db.schema.dropping", seqName);

                ps.executeImmediate(dropSeqStmt);
            }

        } catch (PersistentSessionException e) {
            // It is safe to ignore
            FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropSequence", "225", this);
            // Any PersistentSessionException from the existence query or the drop ends here after
            // FFDC and a FINEST message. The caller then goes on with its next object.
            LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "encounter.exception");
        }
    }

    /**
     * Same existence-then-drop pattern as dropSequence, using the teller's stored-procedure
     * statements.
     */
    private void dropStoreProcedure(DB2Teller teller, String spName, PersistentSession ps) {
        try {
            // Drop the store procedure if it is exists
            String existSPStmt = teller.tellExistsStoredProcedureStmt(spName);
            ps.executeImmediate(existSPStmt);

            boolean relationshipSPExists = ps.hasMoreElements();

            if (!relationshipSPExists) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.not.found", spName);
                }
            } else {
                String dropSPStmt = teller.tellDropStoredProcedureStmt(spName);
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.dropping", spName);
                }
                ps.executeImmediate(dropSPStmt);
            }

        } catch (PersistentSessionException e) {
            // It is safe to ignore
            if (LOGGER.isLoggable(Level.FINEST)) {
                // FFDC is recorded only when FINEST is enabled; otherwise the exception is dropped
                // without any trace.
                FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropStoreProcedure", "272", this);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
            }
        }
    }

    /**
     * Serves both role tables and property tables. Despite its name, the flag below means only
     * that the existence query for tableName returned a row.
     */
    private void dropTable(DB2Teller teller, String tableName, PersistentSession ps) {
        try {
            // Drop the table if it is exists
            String existTableStmt = teller.tellExistsTableStmt(tableName);
            ps.executeImmediate(existTableStmt);

            boolean relationshipPropertyTableExists = ps.hasMoreElements();
            if (!relationshipPropertyTableExists) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.not.found", tableName);
                }
            } else {
                String dropTableStmt = teller.tellDropTableStmt(tableName);
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.dropping", tableName);
                }
                ps.executeImmediate(dropTableStmt);

            }
        } catch (PersistentSessionException e) {
            // It is safe to ignore
            if (LOGGER.isLoggable(Level.FINEST)) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropTable", "318", this);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "encounter.exception");
            }
        }
    }

    /**
     * Unlike the two schema methods, this one turns a PersistentSessionException from the
     * existence query or the drop into a RelationshipServiceException. A failure therefore aborts
     * the call and skips the metadata cleanup.
     */
    @Override
    public void dropViewOnRuntimeTable(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role) throws RelationshipServiceException {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(SOURCECLASS, "dropViewOnRuntimeTable", new Object[] { reln, role });
        }

        PersistentSession ps = null;
        try {
            ps = ds.getConnection();

            // check if view is found
            String viewName = teller.getViewName(role);
            // The cast sits inside the try. A ClassCastException is not caught by the handler
            // below, but the finally block still releases the session.
            String existViewStmt = ((DB2Teller) teller).tellExistsViewStmt(role);
            ps.executeImmediate(existViewStmt);

            boolean viewExists = ps.hasMoreElements();

            // An absent view ends the call here without touching the metadata table. The finally
            // block still releases the session.
            if (!viewExists) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "view.not.found", viewName);
                    // Exit is logged here because the return skips the exit trace at the end of
                    // the method.
                    LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
                }
                return;
            }

            // drop the existing view
            String dropViewStmt = ((DB2Teller) teller).tellDropViewStmt(role);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropRuntimeView", "db.view.dropping", viewName);
            }
            ps.executeImmediate(dropViewStmt);

            // remove the view from meta data table
            String relnName = RelationshipUtil.getFullName(reln);
            String roleName = RelationshipUtil.getFullName(role);
            String existsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
            String unregisterViewStmt = SchemaInfoTeller.tellDeleteViewMetaStmt(teller.getViewName(role), role);
            unregisterViewInMetaTable(existsStmt, unregisterViewStmt);

        } catch (PersistentSessionException pse) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropViewOnRuntimeTable", "395", this);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "encounter.exception");
            }
            // The wrapping exception is thrown whatever the log level; only the FFDC record and
            // log line depend on FINEST.
            throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(role) + '"' + " while dropping a view: " + pse.getMessage());
        } finally {
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner.dropViewOnRuntimeTable", "411", this);
                    throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(role) + '"'
                            + " while dropping a view: " + pse.getMessage());
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
        }   
    }

}
