/*
 * Creates the DB2 for z/OS database objects that the relationship service needs at run time. For a
 * relationship these are a sequence table and procedure and a property table. For each unmanaged
 * role they are property and runtime tables, a constraint, indexes, a stored procedure and a
 * runtime view. Each public entry point takes a session from the data source, works out the schema
 * qualifier and records in the v7 object cache whether version-7 objects exist; it then runs a
 * check-then-create step per object and releases the session in a finally block. Every check runs
 * a teller-built existence query and reads hasMoreElements at once on the same session, and
 * creation runs only when no row came back. Stored procedures are built by calling a build routine
 * through a CallableStatement inside a manual transaction, not with plain DDL.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.db2;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Database schema creator for DB2 on z/OS, Relationship Service.
 */
public class DB2zOSCreator extends SchemaCreator implements RelationshipConstants {
	
	public static final String COPYRIGHT = 
        "\u00a9 Copyright Example Vendor 2004, 2011."; //$NON-NLS-1$
    private static final String SOURCECLASS = DB2zOSCreator.class.getName();
    /**
     * Bound to a resource bundle, so a message given as a key, such as key.attributes.too.long in
     * createRoleBaseSchema, is resolved through it; the FINEST calls pass raw SQL text instead.
     */
    private static final Logger LOG = 
        Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"); //$NON-NLS-1$

	/**
	 * Does nothing; the overload taking an application name creates the 
	 * relationship runtime schema.
	 */
	@Override
	public void createRelnRuntimeSchema(
		RelnDataSource ds, SchemaInfoTeller teller, Relationship reln)
    throws RelationshipServiceException
    {
    }
	
	/**
	 * Creates the sequence table, the sequence stored procedure and the 
	 * property table of the given relationship if they do not exist yet.
	 */
	public void createRelnRuntimeSchema(
		RelnDataSource ds, SchemaInfoTeller teller, 
		Relationship reln,String appName)
	throws RelationshipServiceException {
		if (LOG.isLoggable(Level.FINER)) {
			LOG.logp(
				Level.FINER, SOURCECLASS, "createRelnRuntimeSchema", 
				"Creating runtime schemas for relationship \"{0}\"", 
				RelationshipUtil.getFullName(reln)); //$NON-NLS-1$
		}
		
		// Declared outside the try so the finally block can release whatever session was obtained;
		// it stays null if getConnection fails, and then nothing is released.
		PersistentSession ps = null;
		try {
			ps = ds.getConnection();
			// The cast requires the DB2 z/OS teller; any other SchemaInfoTeller fails here with a
			// ClassCastException, which neither catch clause below handles.
			DB2zOSTeller schemaTeller = (DB2zOSTeller) teller;
			String schemaQualifier=null;
			// A configured schema name wins and is upper-cased, so a configured "relns" becomes
			// "RELNS"; otherwise the teller derives the qualifier from the live JDBC connection,
			// which is where the SQLException branch can be entered.
			if (RelnConfigUtil.hasSchema(reln)) {
				schemaQualifier = RelnConfigUtil.getSchemaName().toUpperCase();
			} else {
				schemaQualifier = schemaTeller.getSchemaQualifier(reln, ps.getConnection());
			}
			// Check if the relationship's backend artifacts are v7, if yes, cache 
			// the relationship's full name in the local v7 db object cache.
			checkV7dbObjVersion(schemaTeller, ps, reln, schemaQualifier,appName);
			
			// The sequence table and procedure are handled before the property table; both helpers
			// reuse this one session, and any PersistentSessionException they rethrow ends the
			// whole call before later objects are checked.
			createRelnBaseSchema(schemaTeller, ps, reln, schemaQualifier);
			createRelnPropertySchema(schemaTeller, ps, reln, schemaQualifier);
		} catch (PersistentSessionException pse) {
			// The failure is recorded through FFDC with this creator as context and wrapped, so
			// callers only ever see RelationshipServiceException with the relationship's full name
			// in the message and the original as cause.
			FFDCFilter.processException(
				pse, 
				"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createRelnRuntimeSchema", //$NON-NLS-1$
				"84", this); //$NON-NLS-1$
			throw new RelationshipServiceException(
				"Fail to create runtime schemas for relationship \"" //$NON-NLS-1$
				+ RelationshipUtil.getFullName(reln) + "\"", pse); //$NON-NLS-1$
		} catch (SQLException e) {
			// The SQLException path hands FFDC the relationship and the data source as context
			// rather than this creator, and wraps the cause the same way as above.
			Object[] ffdcParams = {reln, ds};
			FFDCFilter.processException(e, SOURCECLASS + ".createRelnRuntimeSchema", "95", ffdcParams); //$NON-NLS-1$ //$NON-NLS-2$
			throw new RelationshipServiceException("Fail to create runtime schemas for relationship \"" //$NON-NLS-1$
					+ RelationshipUtil.getFullName(reln) + "\"", e);  //$NON-NLS-1$
		} finally {
			// Release runs on success and on failure; if release itself fails, the exception
			// thrown here replaces any exception already leaving the try block.
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(
						pse,
						"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createRelnRuntimeSchema", //$NON-NLS-1$
						"97", this); //$NON-NLS-1$
					throw new RelationshipServiceException(
						"Fail to create runtime schemas for relationship \"" //$NON-NLS-1$
						+ RelationshipUtil.getFullName(reln) + "\"", pse); //$NON-NLS-1$
				}
			}
		}
		
		// Reached only when every creation step and the release completed without an exception.
		if (LOG.isLoggable(Level.FINER)) {
			LOG.logp(
				Level.FINER, SOURCECLASS, "createRelnRuntimeSchema", 
				"Created runtime schemas for relationship \"{0}\"", 
				RelationshipUtil.getFullName(reln)); //$NON-NLS-1$
		}
	}
    
    /**
     * Create relationship-wide schema artifacts.
     * 
     * @param teller
     * @param ps
     * @param reln
     * @param schemaQualifier 
     * @throws PersistentSessionException
     */
    private void createRelnBaseSchema(
        DB2zOSTeller teller, PersistentSession ps, Relationship reln, String schemaQualifier) 
    throws PersistentSessionException {
        
        // check sequence table existence
        String existsTableStmt = teller.tellExistsSequenceStmt(reln, schemaQualifier);
        // Each generated statement is logged at FINEST before it runs, so the exact SQL sent to
        // the database can be inspected.
        LOG.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", existsTableStmt); //$NON-NLS-1$
        ps.executeImmediate(existsTableStmt);
        // True when the existence query returned at least one row; the answer is read straight
        // away, before the session runs any other statement.
        boolean seqTableExists = ps.hasMoreElements();
        if (seqTableExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRelnBaseSchema", //$NON-NLS-1$
                    "Table \"{0}\" already exists", teller.getSequenceName(reln)); //$NON-NLS-1$
            }
        } else {
            // create the sequence table
            String createSeqTableStmt = teller.tellCreateSequenceStmt(reln);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", createSeqTableStmt); //$NON-NLS-1$
            // Create and initialise share one try, so a duplicate error on the create also skips
            // the initialisation and leaves an existing table's rows untouched.
            try {
                ps.executeImmediate(createSeqTableStmt);
                // initialize the sequence table
                String initSeqTableStmt = teller.tellInitSequenceStmt(reln);
                LOG.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", initSeqTableStmt); //$NON-NLS-1$
                ps.executeImmediate(initSeqTableStmt);
            } catch (PersistentSessionException pse) {
                // A duplicate-object error means the table exists after all and counts as success;
                // any other error is logged through FFDC and rethrown to createRelnRuntimeSchema,
                // which wraps it.
                if (teller.isDuplicateException(pse)) {
                    /* skip */
                } else {
                    Manager.Ffdc.log(pse, this, getClass().getName(), "177"); //$NON-NLS-1$
                    throw pse;
                }
            }
        }
        
        // check Stored Procedure existence
        String existsProcStmt = teller.tellExistsStoredProcedureStmt(schemaQualifier, teller.getStoredProcName(reln));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", existsProcStmt); //$NON-NLS-1$
        ps.executeImmediate(existsProcStmt);
        // The procedure check uses the bare procedure name plus the qualifier, even when the build
        // below uses the schema-qualified name.
        boolean seqProcExists = ps.hasMoreElements();
        if (seqProcExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRelnBaseSchema", //$NON-NLS-1$
                    "Sequence stored procedure \"{0}\" already exists", 
                    teller.getStoredProcName(reln)); //$NON-NLS-1$
            }
        } else {
            String createSeqProcStmt = teller.getSequenceStoredProcedureDef(reln);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", createSeqProcStmt); //$NON-NLS-1$
            String procName;
            // With a configured schema the build receives the schema-qualified procedure name,
            // otherwise the bare name; the qualifier is still passed on because createStoredProc
            // derives the bind options from it.
            if (RelnConfigUtil.hasSchema(reln)) {
                procName = teller.getStoredProcNameWithSchema(reln);
            } else {
                procName = teller.getStoredProcName(reln);
            }
            createStoredProc(ps, procName, createSeqProcStmt, schemaQualifier);
        }
    }
    
    /**
     * Ensures the relationship property table and then its index exist, each guarded by its own
     * existence query; the table step runs first so the index step has a table to index.
     */
    private void createRelnPropertySchema(
            DB2zOSTeller teller, PersistentSession ps, Relationship reln, String schemaQualifier) 
    throws PersistentSessionException {
        // check property table existence
        String existsTableStmt = teller.tellExistsTableStmt(schemaQualifier, teller.getPropertyTableName(reln));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", existsTableStmt); //$NON-NLS-1$
        ps.executeImmediate(existsTableStmt);
        boolean tableExists = ps.hasMoreElements();
        if (tableExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRelnPropertySchema", //$NON-NLS-1$
                    "Relationship property table \"{0}\" already exists", 
                    teller.getPropertyTableName(reln)); //$NON-NLS-1$
            }
        } else {
            // create the relationship property table
            String createTableStmt = teller.tellCreateRelationshipPropertyTableStmt(reln);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", createTableStmt); //$NON-NLS-1$
            try {
	            ps.executeImmediate(createTableStmt);
            } catch (PersistentSessionException pse) {
                // Only duplicate errors are tolerated for the table; anything else is logged with
                // the failing CREATE text and rethrown.
                if (teller.isDuplicateException(pse)) {
                    /* skip */
                } else {
                    Manager.Ffdc.log(pse, this, getClass().getName(), "241", new Object[]{createTableStmt}); //$NON-NLS-1$
                    throw pse;
                }
            }
        }
        
        // check property table index existence
        String existsIndexStmt = teller.tellExistsIndexStmt(
            schemaQualifier,
            teller.getPropertyTableName(reln), teller.getPropertyTableIndexName(reln));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", existsIndexStmt); //$NON-NLS-1$
        ps.executeImmediate(existsIndexStmt);
        boolean indexExists = ps.hasMoreElements();
        if (indexExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRelnPropertySchema", //$NON-NLS-1$
                    "Relationship property table index \"{0}\" already exists", 
                    teller.getPropertyTableIndexName(reln)); //$NON-NLS-1$
            }
        } else {
            // create the relationship property table index on the table
            String createIndexStmt = teller.tellCreatePropertyTableIndex(reln);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", createIndexStmt); //$NON-NLS-1$
            try {
	            ps.executeImmediate(createIndexStmt);
            } catch (PersistentSessionException pse) {
                // Index creation also tolerates deadlock errors, in which case the method returns
                // without the index having been confirmed.
                if (teller.isDuplicateException(pse) || teller.isDeadlockException(pse)) {
                    /* skip */
                } else {
                    Manager.Ffdc.log(pse, this, getClass().getName(), "272", new Object[]{createIndexStmt}); //$NON-NLS-1$
                    throw pse;
                }
            }
        }
    }
    
	/**
	 * Does nothing; the overload taking an application name creates the 
	 * role runtime schema.
	 */
	@Override
	public void createRoleRuntimeSchema(
		RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role)
    throws RelationshipServiceException
    {
    }
	
	/**
	 * Creates the property table, runtime table, indexes and stored 
	 * procedure of the given unmanaged role if they do not exist yet.
	 */
	public void createRoleRuntimeSchema(
		RelnDataSource ds, SchemaInfoTeller teller, Relationship reln,
		Role role, String appName)
	throws RelationshipServiceException {

		// A managed role returns before any session is taken, so nothing is opened, logged or
		// released.
		if (role.isManaged()) {
		    // managed roles get no runtime artifacts here
		    return; 
		}
		
		if (LOG.isLoggable(Level.FINER)) {
			LOG.logp(
				Level.FINER, SOURCECLASS, "createRoleRuntimeSchema", //$NON-NLS-1$
				"Creating runtime schemas for role \"{0}\", relationship \"{1}\"", //$NON-NLS-1$
				new Object[] {RelationshipUtil.getFullName(role), RelationshipUtil.getFullName(reln)});
		}
		
		PersistentSession ps = null;
		try {
			ps = ds.getConnection();
			DB2zOSTeller schemaTeller = (DB2zOSTeller) teller;
			String schemaQualifier = null;
			// Same qualifier rule as for relationships and decided by the relationship's
			// configuration, although createRoleBaseSchema later picks the procedure name by the
			// role's own configuration.
			if (RelnConfigUtil.hasSchema(reln)) {
				schemaQualifier = RelnConfigUtil.getSchemaName().toUpperCase();
			} else {
				schemaQualifier = schemaTeller.getSchemaQualifier(reln, ps.getConnection());
			}
			// Check if the role's backend artifacts are v7, if yes, cache 
			// the role's full name in the local v7 db object cache.
			checkV7dbObjVersion(schemaTeller, ps, reln, role, schemaQualifier,appName);
			// Property table and index come before the runtime table, its constraint, indexes and
			// procedure; a failure in the property step keeps the base step from running at all.
			createRolePropertySchema(schemaTeller, ps, reln, role, schemaQualifier);
			createRoleBaseSchema(schemaTeller, ps, reln, role, schemaQualifier);
		} catch (PersistentSessionException pse) {
			// Wrapped with both the role's and the relationship's full names so the message
			// identifies which role of which relationship failed.
			FFDCFilter.processException(
				pse, 
				"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createRoleRuntimeSchema", //$NON-NLS-1$
				"265", this); //$NON-NLS-1$
			throw new RelationshipServiceException(
				"Fail to create runtime schemas for role \"" //$NON-NLS-1$
				+ RelationshipUtil.getFullName(role)  
				+ "\", relationship \"" + RelationshipUtil.getFullName(reln) + "\"", pse); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (SQLException e) {
			// The SQLException path gives FFDC the relationship, role and data source as context.
			Object[] ffdcParams = {reln, role, ds};
			FFDCFilter.processException(e, SOURCECLASS + ".createRoleRuntimeSchema", "291", ffdcParams); //$NON-NLS-1$ //$NON-NLS-2$
			throw new RelationshipServiceException("Fail to create runtime schemas for role \"" //$NON-NLS-1$
					+ RelationshipUtil.getFullName(role) 
					+ "\", relationship \"" + RelationshipUtil.getFullName(reln) + "\"", e);  //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			// As for relationships, the session is released on every path, and a failed release
			// raises its own RelationshipServiceException in place of any pending one.
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(
						pse, 
						"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createRoleRuntimeSchema", //$NON-NLS-1$
						"280", this); //$NON-NLS-1$
					throw new RelationshipServiceException(
						"Fail to create runtime schemas for role \"" //$NON-NLS-1$
						+ RelationshipUtil.getFullName(role)  
						+ "\", relationship \"" + RelationshipUtil.getFullName(reln) + "\"", pse); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		if (LOG.isLoggable(Level.FINER)) {
			LOG.logp(
				Level.FINER, SOURCECLASS, "createRoleRuntimeSchema", //$NON-NLS-1$
				"Created runtime schemas for role \"{0}\", relationship \"{1}\"", //$NON-NLS-1$
				new Object[] {RelationshipUtil.getFullName(role), RelationshipUtil.getFullName(reln)});
		} 
	}
    
    /**
     * Ensures the role runtime table, its constraint, three indexes and its stored procedure.
     * Unlike the other helpers it can also throw RelationshipServiceException, when an existing
     * procedure's parameters disagree with the role's attribute columns.
     */
    private void createRoleBaseSchema(
        DB2zOSTeller teller, PersistentSession ps, Relationship reln, Role role, String schemaQualifier) 
    throws PersistentSessionException, RelationshipServiceException {
        
        // check table existence
        String existsTableStmt = teller.tellExistsTableStmt(schemaQualifier, teller.getTableName(role));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", existsTableStmt); //$NON-NLS-1$
        ps.executeImmediate(existsTableStmt);
        boolean tableExists = ps.hasMoreElements();
        if (tableExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRoleBaseSchema", //$NON-NLS-1$
                    "Role runtime table \"{0}\" already exists", teller.getTableName(role)); //$NON-NLS-1$
            }
        } else {
            // create the role runtime table
            String createTableStmt = teller.tellCreateRoleRuntimTableStmt(reln, role);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", createTableStmt); //$NON-NLS-1$
            try {
	            ps.executeImmediate(createTableStmt);
            } catch (PersistentSessionException pse) {
                // A duplicate error means the runtime table exists and is treated as success; any
                // other failure is logged with the statement and rethrown.
                if (teller.isDuplicateException(pse)) {
                    /* skip */
                } else {
                    Manager.Ffdc.log(pse, this, getClass().getName(), "412", new Object[]{createTableStmt}); //$NON-NLS-1$
                    throw pse;
                }
            }
        }
        
        // check constraint existence
        String existsStmt = teller.tellExistsConstraintStmt(
        	teller.getTableName(role), schemaQualifier);
        // The constraint has no separate branch here: both the existence query and the ALTER
        // statement go to the inherited alterRuntimeTableSchema, and duplicate or deadlock errors
        // from it are ignored.
        String createStmt = teller.tellAlterRuntimeTableStmt(
                teller.getTableName(role));
        try {
        	alterRuntimeTableSchema(ps, existsStmt, createStmt);
        } catch (PersistentSessionException pse) {
            if (teller.isDuplicateException(pse) || teller.isDeadlockException(pse)) {
                /* skip */
            } else {
                Manager.Ffdc.log(pse, this, getClass().getName(), "425", new Object[]{ps, existsStmt, createStmt}); //$NON-NLS-1$
                throw pse;
            }
        }
        
        // check index existence
        String existsInstIndexStmt = teller.tellExistsIndexStmt(
            schemaQualifier, teller.getTableName(role), teller.getInstanceIndexName(role));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", existsInstIndexStmt); //$NON-NLS-1$
        ps.executeImmediate(existsInstIndexStmt);
        // Both index queries run before either index is created, and each answer is captured into
        // a boolean right after its own query so the second query cannot disturb the first result.
        boolean instanceIndexExists = ps.hasMoreElements();
        
        String existsIdIndexStmt = teller.tellExistsIndexStmt(
            schemaQualifier, teller.getTableName(role), teller.getRoleIdIndexName(role));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", existsIdIndexStmt); //$NON-NLS-1$
        ps.executeImmediate(existsIdIndexStmt);
        boolean roleIdIndexExists = ps.hasMoreElements();
        
        if (instanceIndexExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRoleBaseSchema", //$NON-NLS-1$
                    "Index \"{0}\" for INSTANCEID column already exists", teller.getInstanceIndexName(role)); //$NON-NLS-1$
            }
        } else {
            // create the INSTANCEID index on the table
            String createIndexStmt = teller.tellCreateInstanceIDIndexStmt(reln, role);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", createIndexStmt); //$NON-NLS-1$
            try {
	            ps.executeImmediate(createIndexStmt);
            } catch (PersistentSessionException pse) {
                // Duplicate and deadlock errors are both ignored for this index, matching the
                // ROLEID and property indexes.
                if (teller.isDuplicateException(pse) || teller.isDeadlockException(pse)) {
                    /* skip */
                } else {
                    Manager.Ffdc.log(pse, this, getClass().getName(), "466", new Object[]{createIndexStmt}); //$NON-NLS-1$
                    throw pse;
                }
            }
        }
        
        if (roleIdIndexExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRoleBaseSchema", //$NON-NLS-1$
                    "Index \"{0}\" for ROLEID column already exists", teller.getRoleIdIndexName(role)); //$NON-NLS-1$
            }
        } else {
	        // create the RoleID index on the table
	        String createIndexStmt = teller.tellCreateRoleIDIndexStmt(role);
	        LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", createIndexStmt); //$NON-NLS-1$
	        try {
		        ps.executeImmediate(createIndexStmt);
	        } catch (PersistentSessionException pse) {
	            if (teller.isDuplicateException(pse) || teller.isDeadlockException(pse)) {
	                /* skip */
	            } else {
	                Manager.Ffdc.log(pse, this, getClass().getName(), "490", new Object[]{createIndexStmt}); //$NON-NLS-1$
	                throw pse;
	            }
	        }
        }
        
        String existsAttrIndexStmt = teller.tellExistsIndexStmt(
            schemaQualifier, teller.getTableName(role), teller.getKeyAttrIndexName(role));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", existsAttrIndexStmt); //$NON-NLS-1$
        ps.executeImmediate(existsAttrIndexStmt);
        // The key-attribute index is checked separately, after the INSTANCEID and ROLEID indexes
        // have been dealt with.
        boolean keyAttrIndexExists = ps.hasMoreElements();
        if (keyAttrIndexExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRoleBaseSchema", //$NON-NLS-1$
                    "Index \"{0}\" for attribute columns already exists", teller.getKeyAttrIndexName(role)); //$NON-NLS-1$
            }
        } else {
            // create the index for attribute columns on the table
            String createIndexStmt = teller.tellCreateKeyAttributeIndexStmt(reln, role);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", createIndexStmt); //$NON-NLS-1$
            try {
	            ps.executeImmediate(createIndexStmt);
            } catch (PersistentSessionException pse) {
                // Any failure creating the key-attribute index, whatever its cause, is only logged
                // as a warning under the key.attributes.too.long message key, and the method goes
                // on to the stored procedure without that index.
                LOG.logp(Level.WARNING, SOURCECLASS, "createRoleBaseSchema", "key.attributes.too.long"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        // check stored procedure existence
        String existsProcStmt = teller.tellExistsStoredProcedureStmt(
            schemaQualifier, teller.getStoredProcName(role));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", existsProcStmt); //$NON-NLS-1$
        ps.executeImmediate(existsProcStmt);
        boolean procedureExists = ps.hasMoreElements();
        // create the stored procedure for the given role
        if (procedureExists) {
            // An existing procedure is never rebuilt; instead its parameter list, read by the
            // inherited getSPParameterInfo, is compared with the role's attribute columns.
            List parameterInfo = 
                getSPParameterInfo(ps, teller.getStoredProcName(role), schemaQualifier);
            if (!teller.tellSPParametersEqual(
                parameterInfo,
                teller.getAttrColumnsInfo(reln, role))) {
                // A mismatch is fatal: the procedure name fills the
                // storedprocedure.inconsistent.parameters message, and the exception passes
                // unwrapped through createRoleRuntimeSchema after the session is released.
                String[] params = new String[1];
                params[0] = teller.getStoredProcName(role).toString();
                String formattedMsg = RelationshipServiceMessageUtil.getString(
                        "storedprocedure.inconsistent.parameters", params); //$NON-NLS-1$
                throw new RelationshipServiceException(formattedMsg);
            } else {
                if (LOG.isLoggable(Level.FINEST)) {
                    LOG.logp(
                        Level.FINEST, SOURCECLASS, "createRoleBaseSchema", //$NON-NLS-1$
                        "procedure already exists", teller.getStoredProcName(role)); //$NON-NLS-1$
                }
            }
        } else {
            String createProcStmt = teller.getStoredProcedureDef(reln, role);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", createProcStmt); //$NON-NLS-1$
            String procName;
            // Here the schema-qualified name depends on the role's configuration, whereas
            // schemaQualifier was chosen by the relationship's.
            if (RelnConfigUtil.hasSchema(role)) {
                procName = teller.getStoredProcNameWithSchema(role);
            } else {
                procName = teller.getStoredProcName(role);
            }
            createStoredProc(ps, procName, createProcStmt, schemaQualifier);
        }
    }
    
    /**
     * Ensures the role property table and then its ROLEID index exist, following the same
     * check-then-create pattern as the relationship property schema.
     */
    private void createRolePropertySchema(
            DB2zOSTeller teller, PersistentSession ps, Relationship reln, Role role, String schemaQualifier) 
    throws PersistentSessionException {
        
        // check property table existence
        String existsTableStmt = teller.tellExistsTableStmt(schemaQualifier, teller.getPropertyTableName(role));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", existsTableStmt); //$NON-NLS-1$
        ps.executeImmediate(existsTableStmt);
        boolean tableExists = ps.hasMoreElements();
        if (tableExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRolePropertySchema", //$NON-NLS-1$
                    "Role property table \"{0}\" already exists", teller.getPropertyTableName(role)); //$NON-NLS-1$
            }
        } else {
            // create the role property table
            String createTableStmt = teller.tellCreateRolePropertyTableStmt(role);
            LOG.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", createTableStmt); //$NON-NLS-1$
            try {
	            ps.executeImmediate(createTableStmt);
            } catch (PersistentSessionException pse) {
                // Only duplicate errors are tolerated for the table, whereas the index below also
                // tolerates deadlocks.
                if (teller.isDuplicateException(pse)) {
                    /* skip */
                } else {
                    Manager.Ffdc.log(pse, this, getClass().getName(), "608", new Object[]{createTableStmt}); //$NON-NLS-1$
                    throw pse;
                }
            }
        }
        
        // check property table index existence
        String existsIndexStmt = teller.tellExistsIndexStmt(
            schemaQualifier,
            teller.getPropertyTableName(role), teller.getPropertyTableIndexName(role));
        LOG.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", existsIndexStmt); //$NON-NLS-1$
        ps.executeImmediate(existsIndexStmt);
        boolean indexExists = ps.hasMoreElements();
        if (indexExists) {
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "createRolePropertySchema", //$NON-NLS-1$
                    "Property table index \"{0}\" for ROLEID column already exists", //$NON-NLS-1$
                    teller.getPropertyTableIndexName(role));
            }
        } else {
	        // create the property table index on the table
	        String createIndexStmt = teller.tellCreatePropertyTableIndexStmt(role);
	        LOG.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", createIndexStmt); //$NON-NLS-1$
	        try {
		        ps.executeImmediate(createIndexStmt);
	        } catch (PersistentSessionException pse) {
	            if (teller.isDuplicateException(pse) || teller.isDeadlockException(pse)) {
	                /* skip */
	            } else {
	                Manager.Ffdc.log(pse, this, getClass().getName(), "640", new Object[]{createIndexStmt}); //$NON-NLS-1$
	                throw pse;
	            }
	        }
        }
    }
    
    /**
     * Builds a stored procedure by calling the build routine whose call text comes from
     * DB2zOSTeller.getBuildStoredProc. It passes the procedure name, its source and option strings
     * from RelnConfigUtil, and reads a return code from the thirteenth parameter.
     */
    private void createStoredProc(
        PersistentSession ps, String procName, String proc, String schemaQualifier) 
    throws PersistentSessionException {
        
        // Only the bind option depends on the schema qualifier; the other options and the
        // builder's name and schema come from global configuration.
        String bindOptions = RelnConfigUtil.getStoredProcBindOption(schemaQualifier);
        String compilerOptions = RelnConfigUtil.getStoredProcCompilerOption();
        String preCompilerOptions = RelnConfigUtil.getStoredProcPreCompilerOption();
        String preLinkOptions = RelnConfigUtil.getStoredProcPreLinkOption();
        String linkOptions = RelnConfigUtil.getStoredProcLinkOption();
        String leRuntimeOptions = RelnConfigUtil.getStoredProcLERuntimeOption();
        String builderName = RelnConfigUtil.getStoredProcBuilderName();
        String builderSchema = RelnConfigUtil.getStoredProcBuilderSchema();
        
		// The call text must declare thirteen parameter markers, twelve inputs followed by one
		// output, to match the bindings below.
		String buildProcStmt = DB2zOSTeller.getBuildStoredProc();
        
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.logp(Level.FINEST, SOURCECLASS, "createStoredProc", buildProcStmt); //$NON-NLS-1$
            LOG.logp(Level.FINEST, SOURCECLASS, "createStoredProc", "(BUILD, " + procName + ", " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    + proc + ", " + bindOptions + ", " + compilerOptions + ", " //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
                    + preCompilerOptions + ", " + preLinkOptions + ", " + linkOptions //$NON-NLS-1$//$NON-NLS-2$
                    + ", " + leRuntimeOptions + ", , " + builderSchema + ", " + builderName);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        // The connection is borrowed from the session and not closed here; the caller's finally
        // block releases the session.
        Connection con = ps.getConnection();
        CallableStatement stmt = null;
        try {
            // Auto-commit is switched off so the build is committed or rolled back as one unit,
            // and each normal exit turns it back on.
            con.setAutoCommit(false);
            stmt = con.prepareCall(buildProcStmt);
            stmt.clearParameters();
            // Positions: 1 is the action, 2 the procedure name, 3 its source, 4 to 9 the bind,
            // compiler, precompiler, prelink, link and runtime options, 10 is left empty, and 11
            // and 12 name the builder's schema and routine.
            stmt.setString(1, "BUILD"); //$NON-NLS-1$
            stmt.setString(2, procName);
            stmt.setString(3, proc);
            stmt.setString(4, bindOptions);
            stmt.setString(5, compilerOptions);
            stmt.setString(6, preCompilerOptions);
            stmt.setString(7, preLinkOptions);
            stmt.setString(8, linkOptions);
            stmt.setString(9, leRuntimeOptions);
            stmt.setString(10, ""); //$NON-NLS-1$
            stmt.setString(11, builderSchema);
            stmt.setString(12, builderName);
            // Parameter 13 carries the build's return code back as text, which is trimmed before
            // any comparison.
            stmt.registerOutParameter(13, Types.VARCHAR);
            stmt.execute();
            
            String result = stmt.getString(13).trim();
            if (LOG.isLoggable(Level.FINEST)) {
                LOG.logp(Level.FINEST, SOURCECLASS, "createStoredProc",  //$NON-NLS-1$
                    "The output string from {0} call is: {1}", new Object[] {builderName, result}); //$NON-NLS-1$
            }
            
            String resultSet = null;
            // The result set is drained only when the code is neither "999" nor "0", each row
            // becoming tab-separated column values followed by NEW_LINE_FORMAT. For "999" nothing
            // is read, resultSet stays null and the thrown message ends in "null".
            if (!"999".equals(result) && !"0".equals(result)) { //$NON-NLS-1$ //$NON-NLS-2$
                ResultSet rs = stmt.getResultSet();
                StringBuffer buf = new StringBuffer();
                int columnCount = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    for (int i = 1; i <= columnCount; i++) {
                        buf.append(rs.getObject(i)).append("\t"); //$NON-NLS-1$
                    }
                    buf.append(NEW_LINE_FORMAT);
                }
                resultSet = buf.toString();
        		rs.close();
            }
        
            // The statement is closed before the outcome is decided, so any result set must
            // already have been copied into resultSet.
            stmt.close();
            // Only "0" and "4" count as success and are committed; "4" also logs a warning note
            // and the drained rows. Example: a return of "8" drains the result set, rolls back and
            // throws with those rows in the message.
            if ("0".equals(result) || "4".equals(result)) { //$NON-NLS-1$ //$NON-NLS-2$
                if ("4".equals(result)) { //$NON-NLS-1$
                    LOG.logp(Level.FINER, SOURCECLASS, "createStoredProc",  //$NON-NLS-1$
                        "Stored procedure \"{0}\" created successfully with warnings.", //$NON-NLS-1$
                        procName); //$NON-NLS-1$
                    
                    if (LOG.isLoggable(Level.FINEST)) {
                        LOG.logp(Level.FINEST, SOURCECLASS, "createStoredProc",  //$NON-NLS-1$
                            "Result set returned from DSNTPSMP: {0}", resultSet); //$NON-NLS-1$
                    }
                }
                con.commit();
                con.setAutoCommit(true);
                return;
            }
            
            if (LOG.isLoggable(Level.FINEST)) {
                LOG.logp(Level.FINEST, SOURCECLASS, "createStoredProc",  //$NON-NLS-1$
                    "Result set returned from DSNTPSMP: {0}", resultSet); //$NON-NLS-1$
            }
            con.rollback();
            con.setAutoCommit(true);
            
            throw new PersistentSessionException("DSNTPSMP return following result set: " //$NON-NLS-1$
                + NEW_LINE_FORMAT + resultSet);
        } catch (SQLException se) {
            FFDCFilter.processException(
                se, 
				"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createStoredProc", //$NON-NLS-1$
                "648", this); //$NON-NLS-1$
            // On a JDBC error, the statement is closed, the build is rolled back and auto-commit
            // is restored. A failure while doing this is only recorded through FFDC, so the
            // original SQLException is the one rethrown, wrapped in PersistentSessionException.
            try {
                if (stmt != null) {
                    stmt.close();
                }
                if (con != null) {
                    con.rollback();
                    con.setAutoCommit(true);
                }
            } catch (SQLException se1) {
                FFDCFilter.processException(
                    se1, 
					"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createStoredProc", //$NON-NLS-1$
                    "736", this); //$NON-NLS-1$
            }
            // The original SQLException becomes the cause; the PersistentSessionException thrown
            // above for a failed return code is not caught here, since it is not an SQLException.
            throw new PersistentSessionException(se);
        } 
    }
    
    @Override
    protected String substitutePlaceHolders(String skeleton, List params)
    {
        return null;
    }
    
    @Override
    public void createViewOnRuntimeTable(
    RelnDataSource ds, SchemaInfoTeller teller, 
    Relationship reln, Role role) throws RelationshipServiceException {
        // Unlike the schema-creation entry points, this one does not look at the v7 cache or at
        // whether the role is managed.
        LOG.entering(SOURCECLASS, "createViewOnRuntimeTable", new Object[]{reln, role});  //$NON-NLS-1$
        
        DB2zOSTeller zosTeller = (DB2zOSTeller) teller;
        String schemaQualifier = null;
        // The session is obtained before the try, so a failure here propagates directly and no
        // release is attempted.
        PersistentSession ps = ds.getConnection();
        try {
        	// The qualifier is fetched from the connection first and then replaced by the
        	// upper-cased configured schema when one is set, giving the same value as the other
        	// entry points but with the connection lookup always run.
        	schemaQualifier = zosTeller.getSchemaQualifier(reln, ps.getConnection());
        	if (RelnConfigUtil.hasSchema(reln)) {
        		schemaQualifier = RelnConfigUtil.getSchemaName().toUpperCase();
        	}
            String tableExistsStmt = 
                zosTeller.tellExistsTableStmt(schemaQualifier, zosTeller.getTableName(role));
            String viewExistsStmt = 
                zosTeller.tellExistsViewStmt(role, schemaQualifier);
            String createViewStmt = 
                zosTeller.tellCreateRuntimeViewStmt(reln, role);
            try {
              // The inherited createView gets the view and table existence queries with the create
              // statement; only duplicate errors from it are ignored here.
              createView(ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt);
            } catch (PersistentSessionException pse) {
                if (teller.isDuplicateException(pse)) {
                    /* skip */
                } else {
                    Manager.Ffdc.log(pse, this, getClass().getName(), "858", //$NON-NLS-1$
                        new Object[]{ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt});
                    throw pse;
                }
            }
            
            // register the role's runtime view name in the view meta table
            String viewName = teller.getViewName(role);
            String relnName = RelationshipUtil.getFullName(reln);
            String roleName = RelationshipUtil.getFullName(role);
            // Registration is a separate check-then-insert on the view meta table, keyed by the
            // relationship's and role's full names and stamped with the teller's version.
            String viewMetaExistsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
            String registerViewStmt = SchemaInfoTeller.tellInsertViewMetaStmt(
                    relnName, roleName, viewName, ((DB2zOSTeller)teller).getVersion());
            try {
                // registerViewInMetaTable receives only the two statements, not this session; a
                // deadlock during registration is ignored and the method still ends normally.
                registerViewInMetaTable(viewMetaExistsStmt, registerViewStmt);
            } catch (PersistentSessionException pse) {
                if (teller.isDeadlockException(pse)){
                    /* skip */
                } else {
                    Manager.Ffdc.log(pse, this, getClass().getName(), "877", //$NON-NLS-1$
                        new Object[]{viewMetaExistsStmt, registerViewStmt});
                    throw pse;
                }
            }
        } catch (PersistentSessionException pse) {
        	FFDCFilter.processException(
                    pse, 
    				"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createViewOnRuntimeTable", //$NON-NLS-1$
                    "812", this); //$NON-NLS-1$
            // Unlike the other entry points, the wrapped exception keeps only the original's
            // message, not the exception itself as cause.
            throw new RelationshipServiceException( 
                "Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime view creation: " +pse.getMessage());  //$NON-NLS-1$ //$NON-NLS-2$ 
        } catch (SQLException sqle) {
        	 FFDCFilter.processException(
                     sqle,
     				"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createViewOnRuntimeTable", //$NON-NLS-1$
                     "816", this); //$NON-NLS-1$
             // SQLExceptions, which can only come from the qualifier lookup in this method, are
             // reported the same way, message only.
             throw new RelationshipServiceException( 
                 "Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime view creation: " +sqle.getMessage());  //$NON-NLS-1$ //$NON-NLS-2$ 
		} finally {
			if (ps != null) {
				try {
					// Release happens on every path once a session was obtained; a failed release
					// raises a new RelationshipServiceException built from its message.
					ps.release();
				} catch (PersistentSessionException pse) {
		        	FFDCFilter.processException(
				        pse, 
						"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator.createWPSRuntimeView", //$NON-NLS-1$
				        "747", this); //$NON-NLS-1$
		            throw new RelationshipServiceException( 
		                "Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime view creation: " +pse.getMessage());  //$NON-NLS-1$ //$NON-NLS-2$ 
				}
			}
        }
        
         
        LOG.exiting(SOURCECLASS, "createViewOnRuntimeTable");  //$NON-NLS-1$
    }
    
    /**
     * Check if the input role's backend artifacts are v7.
     * 
     * @param teller
     * @param ps
     * @param reln
     * @param role
     * @param appName
     * @throws PersistentSessionException
     */
    public void checkV7dbObjVersion(
    		DB2zOSTeller teller, PersistentSession ps,
    		Relationship reln, Role role,
    		String schemaQualifier,
    		String appName) throws PersistentSessionException {
        
        // check db2 v7 table existence
        String existsTableStmt = 
            teller.tellExistsTableStmt(schemaQualifier, teller.getTableName(role, 7));
        LOG.logp(Level.FINEST, SOURCECLASS, "checkV7dbObjVersion", existsTableStmt); //$NON-NLS-1$
        // The only test is whether the role's table exists under its version-7 name from
        // getTableName(role, 7), using the same qualifier as the current objects.
        ps.executeImmediate(existsTableStmt);
        Boolean tableExists = ps.hasMoreElements();
         
        // When found, the role's full name is added to the v7 cache under appName; when absent,
        // nothing is added or removed, so an earlier entry stays.
        if (tableExists) {
            // add to local cache
            ArtifactLoaderUtility.addToV7dbObjCache
            (appName,RelationshipUtil.getFullName(role));
             
             if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "checkV7dbObjVersion", //$NON-NLS-1$
                    "The DB object version of role " + RelationshipUtil.getFullName(role) + //$NON-NLS-1$
                    " of relationship " + RelationshipUtil.getFullName(reln) + //$NON-NLS-1$
                    " is v7 because v7 table \"{0}\" is found", //$NON-NLS-1$
                    teller.getTableName(role, 7));
             } 
        }
    }
    
    /**
     * Check if the input relationship's backend artifacts are v7.
     * 
     * @param teller
     * @param ps
     * @param reln
     * @param appName
     * @throws PersistentSessionException
     */
    public void checkV7dbObjVersion(
    		DB2zOSTeller teller, PersistentSession ps,
    		Relationship reln, 
    		String schemaQualifier,
    		String appName) throws PersistentSessionException {
        
        // check sequence table existence
        String existsTableStmt = 
        	teller.tellExistsSequenceStmt(reln, schemaQualifier, 7);
        LOG.logp(Level.FINEST, SOURCECLASS, "checkV7dbObjVersion", existsTableStmt); //$NON-NLS-1$
        // The relationship's test uses the version-7 form of the sequence table name, built by
        // tellExistsSequenceStmt with version 7.
        ps.executeImmediate(existsTableStmt);
        boolean seqTableExists = ps.hasMoreElements();
         
        // A hit adds the relationship's full name to the v7 cache under appName; a miss leaves the
        // cache unchanged, and no error is raised either way.
        if (seqTableExists) {
           // add to local cache
           ArtifactLoaderUtility.addToV7dbObjCache(appName,RelationshipUtil.getFullName(reln));
            
            if (LOG.isLoggable(Level.FINER)) {
                LOG.logp(
                    Level.FINER, SOURCECLASS, "checkV7dbObjVersion", //$NON-NLS-1$
                    "The DB object version of relationship " + RelationshipUtil.getFullName(reln) + //$NON-NLS-1$
                    " is v7 because v7 table \"{0}\" is found", //$NON-NLS-1$
                    teller.getSequenceName(reln, 7));
            } 
        }
    }


}
