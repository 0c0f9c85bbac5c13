/*
 * Removes the Informix objects that back a relationship or a role at runtime: sequences, stored
 * procedures, tables and per-role views. Each public method takes one PersistentSession from the
 * RelnDataSource and passes it to private helpers. A helper runs an existence query built by
 * InformixTeller and sends the DROP only if that query returns a row. Helper failures of type
 * PersistentSessionException are absorbed, so later objects are still attempted, and the session
 * is released in a finally block. The SchemaInfoTeller passed in must be an InformixTeller.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.informix;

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

public final class InformixCleaner extends SchemaCleaner implements RelationshipConstants {
    public InformixCleaner() {
    }

    public static final String COPYRIGHT = "\u00a9 Copyright Example Corporation 2006, 2011.";
    final private static String SOURCECLASS = InformixCleaner.class.getName();
    /**
     * Messages logged through logp are keys into the named resource bundle, with the object name
     * as the substituted parameter.
     */
    final private static Logger LOGGER = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /**
     * Drops the relationship's sequence, then its stored procedure, then its property table,
     * sharing one session. Each object is dropped only if its existence query finds it.
     */
    @Override
    public void dropRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln) throws RelationshipServiceException {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(SOURCECLASS, "dropRelnRuntimeSchema", reln);
        }
        PersistentSession ps = null;
        try {
            ps = ds.getConnection();
            // drop sequence
            dropSequence((InformixTeller) teller, teller.getSequenceName(reln), ps);

            dropStoreProcedure((InformixTeller) teller, teller.getStoredProcName(reln), ps);

            dropTable((InformixTeller) teller, teller.getPropertyTableName(reln), ps);

        } catch (RelationshipServiceException rse) {
            // Logs the original to FFDC and rethrows a new RelationshipServiceException with its
            // message, prefixed by the relationship's quoted full name.
            FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropRelnRuntimeSchema", "92", this);
            throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(reln) + '"' + " drop runtime schema : " + rse.getMessage());
        } finally {
            // ps stays null only when getConnection failed. An exception thrown from release here
            // replaces any exception already leaving the try.
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropRelnRuntimeSchema", "102", this);
                    throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(reln) + '"' + " drop runtime schema : " + pse.getMessage());
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(SOURCECLASS, "dropRelnRuntimeSchema");
        }
    }

    /**
     * Drops the role's stored procedure, role table and role property table, in that order, on one
     * session. This method has no managed-role check and no sequence step, so every role reaching
     * it has these three objects looked up and dropped if present.
     */
    @Override
    public void dropRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role) throws RelationshipServiceException {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(SOURCECLASS, "dropRoleRuntimeSchema", new Object[] { reln, role });
        }

        PersistentSession ps = null;

        try {
            ps = ds.getConnection();

            dropStoreProcedure((InformixTeller) teller, teller.getStoredProcName(role), ps);
            // Drop the role table
            dropTable((InformixTeller) teller, teller.getTableName(role), ps);

            // Drop the role property table
            dropTable((InformixTeller) teller, teller.getPropertyTableName(role), ps);
        } catch (RelationshipServiceException rse) {
            // Only a RelationshipServiceException is wrapped here; failures inside the helpers
            // never reach this point because they are absorbed there.
            FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropRoleRuntimeSchema", "156", this);
            throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(role) + '"' + " drop runtime schema : " + rse.getMessage());
        } finally {
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropRoleRuntimeSchema", "165", this);
                    throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(role) + '"' + " drop runtime schema : " + pse.getMessage());
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(SOURCECLASS, "dropRoleRuntimeSchema");
        }

    }
    /**
     * Uses the teller's sequence-table statements for both the existence query and the drop.
     * hasMoreElements on the session reports whether the query returned a row. With no row, only
     * "db.schema.not.found" is logged.
     */
    private void dropSequence(InformixTeller teller, String seqName, PersistentSession ps) {
        try {
            // Drop the sequence if it is exists
            String existSeqStmt = teller.tellExistsSequenceTableStmt(seqName);
            ps.executeImmediate(existSeqStmt);
            boolean relationshipSeqExists = ps.hasMoreElements();
            if (!relationshipSeqExists) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "db.schema.not.found", seqName);
                }
            } else {
                String dropSeqStmt = teller.tellDropSequenceTableStmt(seqName);
                // This FINEST message has no isLoggable guard; logp drops it when the level is
                // off.
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "db.schema.dropping", seqName);

                ps.executeImmediate(dropSeqStmt);
            }

        } catch (PersistentSessionException e) {
            // It is safe to ignore
            FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropSequence", "213", this);
            // The exception is recorded by FFDC and then absorbed, so the calling method moves on
            // to its next object.
            LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "encounter.exception");
        }
    }
    /**
     * Same existence-then-drop steps as dropSequence, using the teller's stored-procedure
     * statements.
     */
    private void dropStoreProcedure(InformixTeller teller, String spName, PersistentSession ps) {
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
                // FFDC runs only when FINEST logging is enabled; at other levels the exception
                // leaves no record.
                FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropStoreProcedure", "261", this);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
            }
        }
    }
    /**
     * Used for both role tables and property tables. The flag name is generic to whatever
     * tableName was passed.
     */
    private void dropTable(InformixTeller teller, String tableName, PersistentSession ps) {
        try {
            // Drop the table if it is exists
            String existTableStmt = teller.tellExistsTableStmt(tableName);
            ps.executeImmediate(existTableStmt);

            // True only when the existence query for tableName produced at least one row.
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
                FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropTable", "306", this);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "encounter.exception");
            }
        }
    }

    /**
     * Failures of the existence query or the drop here become a RelationshipServiceException
     * rather than being absorbed. Any such failure stops the method before the metadata row is
     * touched.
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
            // The teller is cast only where Informix-specific statements are needed; getViewName
            // comes from the base type.
            String existViewStmt = ((InformixTeller) teller).tellExistsViewStmt(role);
            ps.executeImmediate(existViewStmt);

            boolean viewExists = ps.hasMoreElements();

            // Without the view, the method returns before dropping or unregistering anything; the
            // finally block still releases ps.
            if (!viewExists) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "view.not.found", viewName);
                    // Exit is traced here because the trace at the end of the method is not
                    // reached on this path.
                    LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
                }
                return;
            }

            String dropViewStmt = ((InformixTeller) teller).tellDropViewStmt(role);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "db.view.dropping", viewName);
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
                FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropViewOnRuntimeTable", "382", this);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "encounter.exception");
            }
            // Thrown regardless of log level; only the FFDC record and the FINEST line depend on
            // it.
            throw new RelationshipServiceException("Error in role " + '"' + RelationshipUtil.getFullName(role) + '"' + " while dropping a view: " + pse.getMessage());
        } finally {
            // Release failure here raises its own RelationshipServiceException, replacing one that
            // may already be propagating.
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner.dropViewOnRuntimeTable", "411", this);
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
