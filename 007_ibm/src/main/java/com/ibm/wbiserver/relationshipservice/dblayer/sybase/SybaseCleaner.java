/*
 * Removes the Sybase database objects behind a relationship or a role. For each object it first
 * looks the name up in a system catalog and issues a DROP only if a row comes back. Each public
 * drop method opens one PersistentSession from the data source, drops three objects in a fixed
 * order, and releases the session in a finally block. The helpers swallow per-object database
 * errors, so one failing object does not stop the others. A RelationshipServiceException raised in
 * the try block reaches the caller rewrapped. View dropping does nothing for this database.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.sybase;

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

/**
 * This class is for cleaning Relationship Runtime Schema in an Sybase database
 * 
 */
public final class SybaseCleaner extends SchemaCleaner implements RelationshipConstants 
{
    // ===========================================
    //               Constants
    // ===========================================

    /** copyright statement */
    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2006, 2011.";

    // The following names are for various DB object names templates
    private static final String DROP_TABLE_STMT_SKEL = "DROP TABLE {0}";
    /**
     * {0} in these templates is filled with the object name by RelationshipUtil.format.
     */
    private static final String DROP_STORED_PROC_STMT_SKEL = "DROP PROCEDURE {0}";

    // ===========================================================
    //   SQL string templates for checking if an object exists
    // ===========================================================
    private static final String EXISTS_TABLE_STMT_SKEL = "SELECT name FROM sysindexes WHERE  name= UPPER('{0}')";
    /**
     * Both existence templates compare the catalog name with UPPER of the given name. Only the
     * presence of a row is used, never its content. Tables are looked up in sysindexes and
     * procedures in sysobjects.
     */
    private static final String EXISTS_STORED_PROC_STMT_SKEL = "SELECT name FROM sysobjects WHERE name = UPPER('{0}')";

    // =========================================
    //            Class variables 
    // =========================================
    
    private static final String SOURCECLASS = SybaseCleaner.class.getName();
    /**
     * Message keys passed to logp, such as "db.schema.not.found", are resolved through this
     * resource bundle.
     */
    private static final Logger LOGGER = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    // ==================================================
    //  Methods for Relationship and Role DB cleanup
    // ==================================================
    
    /**
     * @param ds the data source
     * @param schemaInfo the schema info teller
     * @param reln the relationship
     * @throws RelationshipServiceException
     */
    @Override
    public void dropRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller schemaInfo, Relationship reln) throws RelationshipServiceException 
    {
        // Entry and exit tracing is guarded so the argument array is not logged unless FINE is
        // enabled.
        if (LOGGER.isLoggable(Level.FINE)) 
            LOGGER.entering(SOURCECLASS, "dropRelnRuntimeSchema", reln );

        // Declared outside the try so the finally block can release it. It stays null when
        // getConnection fails, and then release is skipped.
        PersistentSession ps = null;
        try {
            // This single session is shared by all three drops, which run in this order: sequence
            // table, stored procedure, property table.
            ps = ds.getConnection();
            // drop the Relationship sequence
            dropTable(schemaInfo.getSequenceName(reln), ps);
    
            // drop the stored procedure
            dropStoreProcedure(schemaInfo.getStoredProcName(reln), ps);
            
            // Drop the property Table
            dropTable(schemaInfo.getPropertyTableName(reln), ps);
        } catch (RelationshipServiceException rse) {

            // The failure is recorded with FFDC first. The new exception carries only the original
            // message text, prefixed with the full name of the relationship.
            FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseCleaner.dropRelnRuntimeSchema", "611", this);
            
            throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" "
                                + "drop runtime schema : " + rse.getMessage());            
        }finally {
            try {
                // Release runs on success and on failure. An exception thrown here replaces any
                // exception already leaving the try block.
                if (ps != null)
                    ps.release();
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseCleaner.dropRelnRuntimeSchema", "620", this);                
                
                throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" "
                                + "drop runtime schema : " + pse.getMessage());            
            }
        }
        // Reached only when no exception escaped, so a failed drop produces no exit trace.
        if (LOGGER.isLoggable(Level.FINE))
            LOGGER.exiting(SOURCECLASS, "dropRelnRuntimeSchema");
    }

    /**
     * @param ds the data source
     * @param schemaInfo the schema info teller
     * @param reln the relationship
     * @param role the role
     * @throws RelationshipServiceException
     */
    @Override
    public void dropRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller schemaInfo, Relationship reln, Role role) throws RelationshipServiceException 
    {
        if (LOGGER.isLoggable(Level.FINE)) 
            LOGGER.entering(SOURCECLASS, "dropRoleRuntimeSchema", 
                            new Object [] {reln, role});

        // Same session pattern as dropRelnRuntimeSchema, with names taken from the role.
        PersistentSession ps = null;
        try {
            // The role's stored procedure is dropped before its table, and its property table
            // last.
            ps = ds.getConnection();            
            // drop the role stored procedure
            dropStoreProcedure(schemaInfo.getStoredProcName(role), ps);
            
            // drop the role table
            dropTable(schemaInfo.getTableName(role), ps);
            
            // Drop the property Table
            dropTable(schemaInfo.getPropertyTableName(role), ps);
        } catch (RelationshipServiceException rse) {
            // The rethrown message uses the role's full name rather than the relationship's.
            FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseCleaner.dropRoleRuntimeSchema", "666", this);            
            
            throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
                                + "drop runtime schema : " + rse.getMessage());            
        }finally {
            try {
                // A release failure becomes a RelationshipServiceException even after all three
                // drops succeeded.
                if (ps != null)
                    ps.release();
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseCleaner.dropRoleRuntimeSchema", "675", this);                            
                
                throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
                                + "drop runtime schema : " + pse.getMessage());            
            }
        }

        if (LOGGER.isLoggable(Level.FINE))
            LOGGER.exiting(SOURCECLASS, "dropRoleRuntimeSchema");
    }

    // =========================================
    //    Helper functions
    // ========================================= 
    private void dropStoreProcedure( String spName, PersistentSession ps) 
    {
        try {   
            // The name is substituted into the template as given. The SQL itself applies UPPER, so
            // a lowercase name still matches an uppercase catalog entry.
            String existSPStmt = RelationshipUtil.format(EXISTS_STORED_PROC_STMT_SKEL, spName);
            ps.executeImmediate(existSPStmt);
            // The object counts as existing as soon as the query returns at least one row.
            boolean relationshipSPExists = ps.hasMoreElements();
            // A missing procedure is not an error; it is only traced at FINEST and nothing is
            // dropped.
            if (!relationshipSPExists) {
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.not.found", spName);
            } else {
                String dropSPStmt = RelationshipUtil.format(DROP_STORED_PROC_STMT_SKEL, spName); 
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.dropping", spName);
                // Runs on the same session that just ran the existence query.
                ps.executeImmediate(dropSPStmt);
            }
        }catch (PersistentSessionException e) {
            //ignore
            if (LOGGER.isLoggable(Level.FINEST)) {
                // The exception is always swallowed, but the FFDC record and trace are written
                // only when FINEST is enabled. At normal log levels the failure leaves no trace
                // and the caller moves on to the next object.
                FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseCleaner.dropStoreProcedure", "235", this);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
            }
        }
    }
    /**
     * Mirrors dropStoreProcedure, but with the table templates. Its failures are likewise never
     * propagated to the caller.
     */
    private void dropTable( String tableName, PersistentSession ps) 
    {
        try {
            String existTableStmt = RelationshipUtil.format(EXISTS_TABLE_STMT_SKEL, tableName);
            ps.executeImmediate(existTableStmt);
            // True when sysindexes holds a row named like the uppercased table name. For example,
            // for "abc" the query matches "ABC".
            boolean relationshipPropertyTableExists = ps.hasMoreElements();
            if (!relationshipPropertyTableExists) {
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.not.found", tableName);
            } else {
                String dropTableStmt = RelationshipUtil.format(DROP_TABLE_STMT_SKEL, tableName);
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.dropping", tableName);
                ps.executeImmediate(dropTableStmt);
            }
        }catch (PersistentSessionException e) {
            //ignore.
            if (LOGGER.isLoggable(Level.FINEST)) {
                // As in dropStoreProcedure, FFDC recording depends on FINEST being enabled.
                FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseCleaner.dropTable", "281", this);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "encounter.exception");
            }
        }
    }

    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaCleaner#dropViewOnRuntimeTable(com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource, com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller, com.ibm.wbiserver.relationship.Relationship, com.ibm.wbiserver.relationship.Role)
     */
    @Override
    public void dropViewOnRuntimeTable(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role) 
    {
        // Nothing to drop for Sybase.
    }
    
}
