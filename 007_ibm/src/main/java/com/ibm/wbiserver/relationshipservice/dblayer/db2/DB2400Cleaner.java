/*
 * Drops the database objects that back a relationship or a role at runtime: sequences, stored
 * procedures, tables and a role's view. Each public method opens a session from the data source,
 * asks the teller for object names and SQL text, and releases the session in a finally block.
 * Sequences, procedures and tables go through private helpers that first run an existence query
 * and treat any returned row as proof the object exists, so missing objects are skipped instead of
 * failing. The helpers swallow session errors so later drops still run, while the view path wraps
 * them in RelationshipServiceException.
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

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class to delete runtime schema associated with the relationship and role.
 * 
 */
public final class DB2400Cleaner extends SchemaCleaner implements
	RelationshipConstants {
    
	public static final String COPYRIGHT = "© Copyright Example Vendor 2004, 2011.";


    /* Logging */
    private static final String SOURCECLASS = DB2400Cleaner.class.getName();
    /**
     * Message keys passed to logp, such as db.schema.not.found, are resolved against the resource
     * bundle named here.
     */
    private static final Logger LOGGER = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    private static final String SKEL_RES_NAME="com/ibm/wbiserver/relationshipservice/dblayer/db2/DB2400St.res";
    
    private static Properties skels = null;

    /**
     * Called to drop artifacts associated with a relationship at runtime 
     * @param ds The data source to connect to the DB
     * @param teller The schema info teller
     * @param reln Relationship
     *      
     * @throws RelationshipServiceException
     */
    @Override
	public void dropRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln)
	    throws RelationshipServiceException {

	if (LOGGER.isLoggable(Level.FINE)) {
	    LOGGER.entering(SOURCECLASS, "dropRelnRuntimeSchema",
		    reln);
	}

	PersistentSession ps = null;

	try {
	    ps = ds.getConnection();
	    // The teller must be a DB2400Teller because the helpers need its statement builders; any
	    // other type fails here with ClassCastException. Drops run in the order sequence, stored
	    // procedure, property table, and each helper catches its own session errors, so one failed
	    // drop does not stop the next.
	    dropSequence((DB2400Teller)teller, teller.getSequenceName(reln), ps);
	    dropStoreProcedure((DB2400Teller)teller, teller.getStoredProcName(reln), ps);
	    dropTable((DB2400Teller)teller, teller.getPropertyTableName(reln), ps);
	} catch (RelationshipServiceException rse) {
	    // A RelationshipServiceException from any call in the try block is recorded with
	    // FFDCFilter and rethrown with the relationship's full name prefixed to the message.
	    FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropRelnRuntimeSchema",
            "101", this);
	    throw new RelationshipServiceException("Error in reln \""
		    + RelationshipUtil.getFullName(reln) + "\" " 
		    + "drop runtime schema : "
		    + rse.getMessage());
	} finally {
	    // ps stays null when getConnection fails, so release is tried only on an opened session. A
	    // release failure is thrown as a new RelationshipServiceException, which replaces any
	    // exception already leaving the try block.
	    if (ps != null) {
		try {
		    ps.release();
		} catch (PersistentSessionException pse) {
		    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropRelnRuntimeSchema",
	            "113", this);
		    throw new RelationshipServiceException("Error in reln \""
			    + RelationshipUtil.getFullName(reln) + "\" " 
			    + "drop runtime schema : "
			    + pse.getMessage());
		}
	    }
	}

	if (LOGGER.isLoggable(Level.FINE)) {
	    LOGGER.exiting(SOURCECLASS, "dropRelnRuntimeSchema");
	}
    }

    /**
     * Called to drop runtime artifacts associated with a role
     * @param ds The data source to use for db connection
     * @param teller The schema info teller
     * @param reln relationship
     * @param role role to drop runtime artifacts
     * @throws RelationshipServiceException
     */
    @Override
	public void dropRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role)
	    throws RelationshipServiceException {

	if (LOGGER.isLoggable(Level.FINE)) {
	    LOGGER.entering(SOURCECLASS, "dropRoleRuntimeSchema", new Object[]{reln, role});
	}
	// Managed roles are skipped entirely: nothing is dropped and the exiting trace is not logged.
	if (role.isManaged()) {
	    return;
	}

	PersistentSession ps = null;

	try {
		
	    ps = ds.getConnection();
	    // Same order and per-object error handling as for a relationship, plus the role's own data
	    // table, dropped before its property table.
	    dropSequence((DB2400Teller)teller, teller.getSequenceName(role), ps);
	    dropStoreProcedure((DB2400Teller)teller, teller.getStoredProcName(role), ps);
	    dropTable((DB2400Teller)teller, teller.getTableName(role), ps);
	    dropTable((DB2400Teller)teller, teller.getPropertyTableName(role), ps);
	} catch (RelationshipServiceException rse) {
		FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropRoleRuntimeSchema",
            "165", this);
	    throw new RelationshipServiceException("Error in role \""
		    + RelationshipUtil.getFullName(role) + "\" " 
		    + "drop runtime schema : "
		    + rse.getMessage());
	} finally {
	    if (ps != null) {
		try {
		    ps.release();
		} catch (PersistentSessionException pse) {
		    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropRoleRuntimeSchema",
	            "177", this);
		    throw new RelationshipServiceException("Error in role \""
			    + RelationshipUtil.getFullName(role) + "\" " 
			    + "drop runtime schema : "
			    + pse.getMessage());
		}
	    }
	}

	if (LOGGER.isLoggable(Level.FINE)) {
	    LOGGER.exiting(SOURCECLASS, "dropRoleRuntimeSchema");
	}
    }

    /**
     * Drop the specified sequence
     * @param seqName The name of the sequence
     * @param ps Use an existing Persistent service
     */
    private void dropSequence( DB2400Teller teller, String seqName, PersistentSession ps) {
    try {
        // check the existence of the sequence
        String existSeqStmt = teller.tellExistsSequenceStmt(seqName);
        // The existence query decides the branch: hasMoreElements is true when at least one row
        // came back, and only then is the drop statement built and run; no row means not found,
        // logged at FINEST.
        ps.executeImmediate(existSeqStmt);
        boolean relationshipSeqExists = ps.hasMoreElements();
        if (relationshipSeqExists == false)  {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence",
                        "db.schema.not.found", seqName);
            }
        } else {
            String dropSeqStmt = teller.tellDropSequenceStmt(seqName);
            LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence",
                    "db.schema.dropping", seqName);
            ps.executeImmediate(dropSeqStmt);
        }
    } catch (PersistentSessionException e) {
    	// Session errors from either the check or the drop end here and are recorded and logged
    	// but not rethrown, so the calling method carries on with the next object.
    	FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropSequence",
       "222", this);	
        LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "encounter.exception");
    }

    }

    /**
     * Drop the specified Stored Procedure
     *
     * @param spName The name of the Stored Procedure
     * @param ps Persistent service used to drop the Stored Procedure
     */
   private void dropStoreProcedure(DB2400Teller teller, String spName, PersistentSession ps) {
        try {
            // check the existence of the stored procedure
            String existSPStmt = teller.tellExistsStoredProcedureStmt(spName);
            // Same check-then-drop pattern as dropSequence, using the teller's stored procedure
            // statements.
            ps.executeImmediate(existSPStmt);
            boolean relationshipSPExists = ps.hasMoreElements();
            if (relationshipSPExists == false) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", 
                            "db.schema.not.found", spName);
                    }
            } else {
                    String dropSPStmt = teller.tellDropStoredProcedureStmt(spName);
                    if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.dropping", spName);
                    }
                    ps.executeImmediate(dropSPStmt);
            }
        } catch (PersistentSessionException e) {
            // The error is swallowed in every case; the FFDC record and the trace are written only
            // when FINEST is enabled.
            if (LOGGER.isLoggable(Level.FINEST)) {
        	FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropStoreProcedure",
        "270", this);	

                LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
            }
        }
    }
   
    /**
     * Drop the specified table
     *
     * @param tableName The name of the table
     * @param ps Persistent service used
     */
    private void dropTable(DB2400Teller teller, String tableName, PersistentSession ps) {
        try {
            // check the existence of the table
           String existTableStmt = teller.tellExistsTableStmt(tableName);
            // Used for both data tables and property tables; a table the query does not find is
            // logged and skipped.
            ps.executeImmediate(existTableStmt);
            boolean relationshipPropertyTableExists = ps.hasMoreElements();
            if (relationshipPropertyTableExists == false) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.not.found",
                        tableName);
                    }
            } else {
            String dropTableStmt = teller.tellDropTableStmt(tableName);
              if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.dropping", tableName);
                }
                ps.executeImmediate(dropTableStmt);
            }
        } catch (PersistentSessionException e) {
        	// As in dropStoreProcedure, the error never reaches the caller, and recording depends
        	// on FINEST being enabled.
        	if (LOGGER.isLoggable(Level.FINEST)) {
        		FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropTable",
            "317", this);	
            LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "encounter.exception");
        	}
        }
    }
    
    /**
	 * This method is called to drop a view on a runtime table.
	 * @param ds
	 * @param teller
	 * @param reln
	 * @param role
	 * @throws RelationshipServiceException 
	 */
	@Override
	public void dropViewOnRuntimeTable(RelnDataSource ds,
			SchemaInfoTeller teller, Relationship reln, Role role) 
	throws RelationshipServiceException {
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(SOURCECLASS, "dropViewOnRuntimeTable", new Object[]{reln, role});
		}
		PersistentSession ps = null; 
		try {
			
			ps = ds.getConnection();
		    // The view name is used only in log messages; the existence and drop statements are
		    // built from the role by the DB2400Teller.
		    String viewName = teller.getViewName(role);
            // does the view exist?
			String existViewStmt = ((DB2400Teller)teller).tellExistsViewStmt(role);
        	ps.executeImmediate(existViewStmt);
        	boolean viewExists = ps.hasMoreElements();
        	// An absent view ends the method early: the finally block still releases the session,
        	// and no meta table entry is touched.
        	if (!viewExists) {
        		if (LOGGER.isLoggable(Level.FINEST)) {
        		LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable",
				"view.not.found", viewName);
        		LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
            	}
        		return;
        	}
        	// drop it
        	String dropViewStmt = ((DB2400Teller)teller).tellDropViewStmt(role);
        	if (LOGGER.isLoggable(Level.FINEST)) {
        		LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "db.view.dropping", viewName);
        	}
        	// The view is dropped before its meta table entry is removed, so if the drop throws,
        	// the registration stays in place.
        	ps.executeImmediate(dropViewStmt);
        	// unregister the view
        	String relnName = RelationshipUtil.getFullName(reln);
        	String roleName = RelationshipUtil.getFullName(role);

        	// statement checking whether the view is registered in the view meta table
        	String existsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);

        	String unregisterViewStmt = SchemaInfoTeller.tellDeleteViewMetaStmt(teller.getViewName(role), role);
        	unregisterViewInMetaTable(existsStmt, unregisterViewStmt);
		} catch (PersistentSessionException pse) {
			// Unlike the private drop helpers, a session error here is rethrown as
			// RelationshipServiceException naming the role, so the caller learns that the view
			// drop failed.
			if (LOGGER.isLoggable(Level.FINEST)) {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropViewOnRuntimeTable",
            "393", this);	
            LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "encounter.exception");
			}
			throw new RelationshipServiceException("Error in role \""
		    + RelationshipUtil.getFullName(role) + "\" "
		    +"while dropping a view: " + pse.getMessage());
		} finally {
			// Release runs on both the normal and the early-return paths; a release failure is
			// rethrown and replaces any exception from the try block.
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner.dropViewOnRuntimeTable",
            "410", this);	
            throw new RelationshipServiceException("Error in role \""
		    + RelationshipUtil.getFullName(role) + "\" "
		    +"while dropping a view: " + pse.getMessage());
				}
			}
		}
		// Reached only when the view existed and was dropped and unregistered, since the not-found
		// path returns earlier.
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
		}
	}
	
}
