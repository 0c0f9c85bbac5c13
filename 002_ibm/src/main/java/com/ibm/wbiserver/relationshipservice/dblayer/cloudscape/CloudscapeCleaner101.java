package com.ibm.wbiserver.relationshipservice.dblayer.cloudscape;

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
 * Removes the Cloudscape schema information created for a relationship.
 * 
 * Two types of schema information need to be deleted for a relationship: (1)
 * relationship-instance information and (2) role-cross-reference
 * information. For (1), a stored procedure (with its jar file), an identity
 * table and a property table are removed. For (2), a stored procedure, a
 * table and a property table are removed.
 * 
 */
public final class CloudscapeCleaner101 extends SchemaCleaner implements RelationshipConstants {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
	/** Class name for logging and tracing. */
	private static final String SOURCECLASS = CloudscapeCleaner101.class.getName();

	/** Logger for logging and tracing. */
	private static final Logger logger = Logger.getLogger(SOURCECLASS,"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	
	/**
	 * Drops runtime Cloudscape schemas for the relationship.
	 * <p>
	 * For detailed javadoc, see abstract base class
	 * <link>com.ibm.wbiserver.relationshipservice.dblayer.SchemaCleaner</link>
	 * 
	 * @param ds <code>RelnDataSource</code>
	 * @param schemaInfoTeller <code>SchemaInfoTeller</code>
	 * @param reln <code>Relationship</code>
	 */
	public void dropRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller schemaInfoTeller, Relationship reln)
		throws RelationshipServiceException {
	
		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "dropRelnRuntimeSchema", reln);
		
		// This cast throws ClassCastException unless the teller is a CloudscapeTeller101.
		CloudscapeTeller101 teller = (CloudscapeTeller101)schemaInfoTeller;
		PersistentSession ps = null;

		try {
			ps = ds.getConnection();
		
			// The relationship-level procedure is dropped along with its jar name, so the jar is
			// also taken off the database class path and removed. Role-level drops pass no
			// relationship and leave jars alone.
			dropStoreProcedure(teller, teller.getStoredProcName(reln), reln, teller.cloudscapeJarName(reln), ps);
			
			// dropStoreProcedure and dropTable never throw, and a failure in them is only logged
			// at FINEST. The remaining drops still run, and this method can return normally while
			// some objects remain.
			dropTable(teller, teller.getIdentityTableName(reln), ps);
			dropTable(teller, teller.getPropertyTableName(reln), ps);
		}
		catch (RelationshipServiceException rse) {
			// Because the drop helpers swallow their own errors, this catch only sees failures
			// raised outside them, such as while obtaining the session.
			FFDCFilter.processException(
					rse,
					"com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropRelnRuntimeSchema",
					"83",
					this);
			// The rethrown exception carries only the message text of the original, not the
			// original exception itself.
			throw new RelationshipServiceException("Error in role \""	+RelationshipUtil.getFullName(reln) +"\" "
						+"drop runtime schema : " + rse.getMessage());
		}
		finally {
			if (ps != null) {
				try {
					// A failure here is thrown from the finally block, so it replaces any
					// exception already leaving the try block.
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropRelnRuntimeSchema",
							"94",
							this);
					throw new RelationshipServiceException("Error in role \""+ RelationshipUtil.getFullName(reln) +"\" "
							+"drop runtime schema : " + pse.getMessage());
				}
			}
		}
		
		if (logger.isLoggable(Level.FINE)) 
			logger.exiting(SOURCECLASS, "dropRelnRuntimeSchema");
	}
	
	/**
	 * Drops runtime Cloudscape schemas for a role.
	 * <p>
	 * For detailed javadoc, see abstract base class
	 * <link>com.ibm.wbiserver.relationshipservice.dblayer.SchemaCleaner</link>
	 * 
	 * @param ds <code>RelnDataSource</code>
	 * @param schemaInfoTeller <code>SchemaInfoTeller</code>
	 * @param reln <code>Relationship</code>
	 */
	public void dropRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller schemaInfoTeller, Relationship reln, Role role)
		throws RelationshipServiceException {
	
		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "dropRoleRuntimeSchema", new Object[]{reln, role});
		CloudscapeTeller101 teller = (CloudscapeTeller101)schemaInfoTeller;
		PersistentSession ps = null;

		try {
			// Role-level objects are dropped in this order, with no jar removal: the procedure,
			// then the referencing table, then the property table. Each drop is skipped when its
			// object is absent.
			ps = ds.getConnection();
		
			// role referencing store procedure
			dropStoreProcedure(teller, teller.getStoredProcName(role), ps);
			
			// role referencing table
			dropTable(teller, teller.getTableName(role), ps);
		
			// property table
			dropTable(teller, teller.getPropertyTableName(role), ps);
		}
		catch (RelationshipServiceException rse) {
			FFDCFilter.processException(
					rse,
					"com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropRoleRuntimeSchema",
					"148",
					this);
			throw new RelationshipServiceException("Error in role \""	+RelationshipUtil.getFullName(role) +"\" "
						+"drop runtime schema : " + rse.getMessage());
		}
		finally {
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropRoleRuntimeSchema",
							"159",
							this);
					throw new RelationshipServiceException("Error in role \""+ RelationshipUtil.getFullName(role) +"\" "
							+"drop runtime schema : " + pse.getMessage());
				}
			}
		}
		
		if (logger.isLoggable(Level.FINE)) 
			logger.exiting(SOURCECLASS, "dropRoleRuntimeSchema");

	}
	
	/**
	 * Removes jar file from Cloudscape.
	 * 
	 * @param ps <code>PersistentSession</code>
	 * @param teller <code>CloudscapeTeller101</code>
	 * @param reln <code>Relationship</code> 
	*/
	private void removeJarFile(
		PersistentSession ps, 
		CloudscapeTeller101 teller, 
		Relationship reln,
		String cloudscapeJarName) throws RelationshipServiceException {
	
		try {
			
			boolean alreadySet = false;
			// get current class path
			String oldClasspath = "";
			// Only the first column of the first row is read as the current class path. If no row
			// comes back, the path stays empty.
			ps.executeImmediate(teller.tellGetDatabaseClasspathStmt());
			if (ps.hasMoreElements()) {
				oldClasspath = (String) ps.nextElement().get(0);
			}
			
			// A null or empty class path skips the reset, but the jar is still removed below.
			if (null != oldClasspath && oldClasspath.length() != 0) {
			
				// split classpath
				String newClasspath = "";
				String[] paths = null;
				if (oldClasspath.indexOf(':') == -1) {
					paths = new String[1];
					paths[0] = oldClasspath;
				} else
					paths = RelationshipUtil.splitByColon(oldClasspath);
				// search & remove cloudscapeJarName
				for (int i = 0; i < paths.length; i++) {
					// Matching is exact and case-sensitive, and every occurrence of the jar name
					// is dropped. For example, "A:J:B" with jar "J" builds "A:B:", and the
					// trailing colon is trimmed to "A:B". A path holding only "J" becomes "".
					if (!paths[i].equals(cloudscapeJarName))
						newClasspath = newClasspath + paths[i] + ":";
				}
				if (newClasspath.endsWith(":"))
					newClasspath = newClasspath.substring(0, newClasspath.length() - 1);
				/** reset database class path */
				String resetDatabaseClasspathStmt = teller.tellSetDatabaseClasspathStmt(newClasspath);
				if (logger.isLoggable(Level.FINEST)) 
					logger.logp(Level.FINEST, SOURCECLASS, "removeJarFile", "reset.class.path", newClasspath);
				// The class path is reset before the jar is removed, so the jar is no longer
				// listed when the remove statement runs.
				ps.executeImmediate(resetDatabaseClasspathStmt);
			}
			
			String removeJarFileStmt = teller.tellRemoveJarFileStmt(cloudscapeJarName);
			if (logger.isLoggable(Level.FINEST)) 
			    logger.logp(Level.FINEST, SOURCECLASS, "removeJarFile", "remove.jar.file", cloudscapeJarName);
			ps.executeImmediate(removeJarFileStmt);
			
		} catch (PersistentSessionException pse) {
			FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.removeJarFile",
					"248",
					this);
			throw new RelationshipServiceException(
				"Remove jar file failed : " + pse.getMessage()); 
		}
	}

	
	/**
	 * Drops the stored procedure with the specified name. If the stored
	 * procedure does not exist, do nothing.
	 * 
	 * @param teller <code>CloudscapeTeller101</code>
	 * @param spName <code>String</code> - name of the stored procedure
	 * @param ps <code>PersistentSession</code> - a persistent session
	 */
	private void dropStoreProcedure(CloudscapeTeller101 teller, String spName, PersistentSession ps) {
		
		dropStoreProcedure(teller, spName, null, null, ps);
	}
	
	/**
	 * Drops the stored procedure with the specified name. If the stored
	 * procedure does not exist, do nothing. If the stored procedure belongs to a relationship, 
	 * after dropping it, removes the jar file from the class path.
	 * 
	 * @param teller  <code>CloudscapeTeller101</code>
	 * @param spName  <code>String</code> - name of the stored procedure
	 * @param reln    <code>Relationship</code> 
	 * @param cloudscapeJarName <code>String</code> - name of the jar file for the store procedure in the relationship
	 * @param ps      <code>PersistentSession</code> - a persistent session
	 */
	private void dropStoreProcedure(CloudscapeTeller101 teller, String spName, Relationship reln, String cloudscapeJarName, 
					PersistentSession ps) {
		
		try
		{
			String existSPStmt = teller.tellExistsStoredProcedureStmt(spName);
			ps.executeImmediate(existSPStmt);
			// Any returned row counts as the procedure existing. No row means nothing is dropped
			// and no jar is touched.
			boolean relationshipSPExists = ps.hasMoreElements();

			if (!relationshipSPExists) {
				if (logger.isLoggable(Level.FINEST))
			    	logger.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.not.found", spName);
				return;
			} else {
				String dropSPStmt = teller.tellDropStoredProcedureStmt(spName);
				if (logger.isLoggable(Level.FINEST))
			    	logger.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.dropping", spName);
				ps.executeImmediate(dropSPStmt);
				
				// remove jar file on relationship level
				if (reln != null)
					removeJarFile(ps, teller, reln, cloudscapeJarName);
			}
		}
		catch (PersistentSessionException e) {
			// The exception is swallowed. It is reported to FFDC and logged only when FINEST is
			// enabled; otherwise it is ignored without trace.
			if (logger.isLoggable(Level.FINEST)) {
				FFDCFilter.processException(
					e,
					"com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropStoreProcedure",
					"303",
					this);
			   	logger.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
			}
		} catch (RelationshipServiceException e) {
			// A failure from removeJarFile is swallowed too, so the procedure can end up dropped
			// while its jar stays on the class path.
			if (logger.isLoggable(Level.FINEST)) {
				FFDCFilter.processException(
					e,
					"com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropStoreProcedure",
					"312",
					this);
			    logger.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
	    	}
		}  
	}
	

	
	/**
	 * Drops the table with the specified name. If the table does not exist, do nothing.
	 * 
	 * @param teller <code>CloudscapeTeller101</code>
	 * @param tableName <code>String</code> - name of the table
	 * @param ps <code>PersistentSession</code> persistent session
	 */
	private void dropTable(CloudscapeTeller101 teller, String tableName, PersistentSession ps) {
		
		try 
		{
			String existTableStmt = teller.tellExistsTableStmt(tableName);
			ps.executeImmediate(existTableStmt);
			// Any returned row counts as the table existing. No row means nothing is dropped.
			boolean relationshipPropertyTableExists = ps.hasMoreElements();

			if (!relationshipPropertyTableExists) {
				if (logger.isLoggable(Level.FINEST))
			    	logger.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.not.found", tableName);
				return;
			} else {
				String dropTableStmt = teller.tellDropTableStmt(tableName);
				if (logger.isLoggable(Level.FINEST))
			    	logger.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.dropping", tableName);
				ps.executeImmediate(dropTableStmt);
			}
		}
		catch (PersistentSessionException e) {
			// As with procedures, a failed existence check or drop is swallowed and only recorded
			// when FINEST is enabled.
			if (logger.isLoggable(Level.FINEST)) {
				FFDCFilter.processException(
					e,
					"com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropTable",
					"357",
					this);
				logger.logp(Level.FINEST, SOURCECLASS, "dropTable", "encounter.exception");
			}
		}
	}

	/**
	 * Drops the view that is on a runtime table (created by the deployment)
	 * that is associated with the given role, and unregisters it in the
	 * meta table. If the view does not exist, do nothing.
	 * 
	 * @param ds    <code>RelnDataSource</code> - data source
	 * @param teller <code>SchemaInfoTeller</code> - used to describe the schema to be dropped
	 * @param reln  <code>Relationship</code> - the relationship of the view
	 * @param role  <code>Role</code> - the role of the view
	 */
	public void dropViewOnRuntimeTable(	RelnDataSource ds, 
										SchemaInfoTeller teller, 
										Relationship reln, 
										Role role) 
		throws RelationshipServiceException
	{
		if (logger.isLoggable(Level.FINEST)) {
	        logger.entering(SOURCECLASS, "dropViewOnRuntimeTable", new Object[]{reln, role});
	    }
		
		PersistentSession ps = null;
		
		try {
		    ps = ds.getConnection();		    
		    String viewName = teller.getViewName(role);
		    // Existence is checked by role through the Cloudscape teller; viewName is only used
		    // for logging here.
		    String existViewStmt = ((CloudscapeTeller101)teller).tellExistsViewStmt(role);
		    ps.executeImmediate(existViewStmt);
		    boolean viewExists = ps.hasMoreElements();
		    
		    if (!viewExists) {
		        if (logger.isLoggable(Level.FINEST)) {
		            logger.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "view.not.found", viewName);
		            // The exit trace is logged here because the early return skips the trace at
		            // the end of the method.
		            logger.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
		        }
		        return;
		    } else {
		        String dropViewStmt = ((CloudscapeTeller101)teller).tellDropViewStmt(role);
		        if (logger.isLoggable(Level.FINEST)) {
		            logger.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "db.view.dropping", viewName);
		        }
		        ps.executeImmediate(dropViewStmt);

                //Unregister the view in meta table
                String relnName = RelationshipUtil.getFullName(reln);
                String roleName = RelationshipUtil.getFullName(role);
                // The meta-table entry is unregistered only after the view drop succeeds. When the
                // view is absent, the meta table is left untouched.
                String existsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
                String unregisterViewStmt = SchemaInfoTeller.tellDeleteViewMetaStmt(teller.getViewName(role), role);
                unregisterViewInMetaTable(existsStmt, unregisterViewStmt);
		    }
		} catch (PersistentSessionException pse) {
		    // FFDC recording happens only at FINEST, but the exception is rethrown regardless,
		    // unlike in the private drop helpers.
		    if (logger.isLoggable(Level.FINEST)) {
	            FFDCFilter.processException(
	                pse,
	                "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropViewOnRuntimeTable",
	                "433",
	                this);
	            logger.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "encounter.exception");
		    }
			throw new RelationshipServiceException("Error in role \""+ RelationshipUtil.getFullName(role) +"\" "
						+"while dropping a view: " + pse.getMessage());
		} finally {
		    if (ps != null) {
	            try {
	                ps.release();
	            } catch (PersistentSessionException pse) {
	                FFDCFilter.processException(
	                    pse,
	                    "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101.dropViewOnRuntimeTable",
	                    "451",
	                    this);
	    			throw new RelationshipServiceException("Error in role \""+ RelationshipUtil.getFullName(role) +"\" "
	    						+"while dropping a view: " + pse.getMessage());
	            }
	        }
		}
		
		if (logger.isLoggable(Level.FINEST)) {
		    logger.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
		}
	}
}
