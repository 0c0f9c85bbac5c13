/*
 * Builds the SQL Server tables, indexes, sequence tables, stored procedures and views that a
 * relationship and its roles need at runtime, creating each object only when an existence query
 * finds no row for it. Each public entry point takes a connection from the data source and runs
 * private helpers that issue statements produced by a SQLServerTeller. The connection is released
 * in a finally block, and PersistentSessionException is wrapped into RelationshipServiceException.
 * Each helper runs an exists statement, reads hasMoreElements on the same session, and if nothing
 * was found runs the create statement, ignoring duplicate-object errors raised when the object
 * appears between the check and the create.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.sqlserver;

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
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SQL Server implementation of SchemaCreator; every teller passed in is cast to SQLServerTeller,
 * so callers must supply that type or get a ClassCastException.
 */
public final class SQLServerCreator extends SchemaCreator implements RelationshipConstants {

	public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2011."; //$NON-NLS-1$

	private static final String SOURCECLASS = SQLServerCreator.class.getName();
	/**
	 * Message keys such as "key.attributes.too.long" passed to logp are resolved through the
	 * resource bundle named here.
	 */
	private static final Logger logger = Logger.getLogger(SQLServerCreator.SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	@Override
	public void createRelnRuntimeSchema(RelnDataSource rds, SchemaInfoTeller schemaInfo, Relationship reln) throws RelationshipServiceException {
		logger.entering(SOURCECLASS, "createRelnRuntimeSchema", reln);
		// The session obtained here is shared by both helper calls, and their exists checks rely
		// on reading its current result right after each executeImmediate.
		PersistentSession ps = rds.getConnection();
		try {
			createRelnBaseSchema((SQLServerTeller) schemaInfo, ps, reln);
			createRelnPropertySchema((SQLServerTeller) schemaInfo, ps, reln);
		} catch (PersistentSessionException pse) {
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCreator.createRelnRuntimeSchema", "559", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" " + "runtime schema creation: "
					+ pse.getMessage());
		} finally {
			try {
				// If release itself fails, the exception thrown from this finally block replaces
				// any exception already propagating from the try block.
				ps.release();
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCreator.createRelnRuntimeSchema", "568",
						this);
				throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" " + "runtime schema creation: "
						+ pse.getMessage());
			}
		}
		logger.exiting(SOURCECLASS, "createRelnRuntimeSchema");
	}

	@Override
	public void createRoleRuntimeSchema(RelnDataSource rds, SchemaInfoTeller schemaInfo, Relationship reln, Role role) throws RelationshipServiceException {
		logger.entering(SOURCECLASS, "createRoleRuntimeSchema", new Object[] { reln, role });
		// Returns before a connection is taken, so a managed role has no session to release and no
		// schema objects of its own.
		if (role.isManaged()) {
			// Managed role - do nothing
			return;
		}
		PersistentSession ps = rds.getConnection();
		try {
			createRolePropertySchema((SQLServerTeller) schemaInfo, ps, reln, role);
			createRoleBaseSchema((SQLServerTeller) schemaInfo, ps, reln, role);
		} catch (PersistentSessionException pse) {
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCreator.createRoleRuntimeSchema", "613", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime schema creation: "
					+ pse.getMessage());
		} finally {
			try {
				ps.release();
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCreator.createRoleRuntimeSchema", "621",
						this);
				throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime schema creation: "
						+ pse.getMessage());
			}
		}
		logger.exiting(SOURCECLASS, "createRoleRuntimeSchema");
	}

	@Override
	protected final String substitutePlaceHolders(String skeleton, List params) {
		return null;
	}

	/**
	 * Ensures the relationship's sequence table (seeded with its initial row) and the stored
	 * procedure over it exist, checking each independently so a missing procedure is created even
	 * when the table is already there.
	 */
	private void createRelnBaseSchema(SQLServerTeller schemaInfo, PersistentSession ps, Relationship reln) throws PersistentSessionException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "createRelnBaseSchema", new Object[] { schemaInfo, ps, reln });
		}

		String existsSeqTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getSequenceName(reln));
		ps.executeImmediate(existsSeqTableStmt);
		// A returned row means the table is present; an empty result means it must be created.
		boolean sequenceTableExists = ps.hasMoreElements();
		if (sequenceTableExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Sequence already exists", schemaInfo.getSequenceName(reln));
			}
		} else {
			String createSeqTableStmt = schemaInfo.tellCreateRelationshipSequenceStmt(reln);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Creating sequence", createSeqTableStmt);
			}
			// Create and seed share one try block. If the create fails as a duplicate, the insert
			// is skipped, because another creator that made the table is assumed to have seeded
			// it. If the insert alone fails as a duplicate, that failure is ignored too.
			try {
				ps.executeImmediate(createSeqTableStmt);
				String insertDataStmt = schemaInfo.tellInsertDataStmt(reln);
				ps.executeImmediate(insertDataStmt);
			} catch (PersistentSessionException pse) {
				// Any error the teller does not classify as a duplicate is logged to FFDC and
				// rethrown, which ends the whole schema creation.
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "231");
					throw pse;
				}
			}

		}

		// Checked by procedure name after the table step, whether or not the table was created
		// just now.
		String existsSeqSPStmt = schemaInfo.tellExistsStoredProcedureStmt(schemaInfo.getStoredProcName(reln));
		ps.executeImmediate(existsSeqSPStmt);
		boolean sequenceSPExists = ps.hasMoreElements();
		if (sequenceSPExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Sequence stored procedure already exists", schemaInfo.getStoredProcName(reln));
			}
		} else {
			String createSeqSPStmt = schemaInfo.tellCreateSequeceStoredProcedure(reln);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Creating sequence stored procedure", createSeqSPStmt);
			}
			try {
				ps.executeImmediate(createSeqSPStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "267", new Object[] { createSeqSPStmt });
					throw pse;
				}
			}
		}
	}

	/**
	 * Ensures the relationship property table and its index exist, each guarded by its own
	 * existence query.
	 */
	private void createRelnPropertySchema(SQLServerTeller schemaInfo, PersistentSession ps, Relationship reln) throws PersistentSessionException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "createRelnPropertySchema", new Object[] { schemaInfo, ps, reln });
		}

		String existRelationshipPropertyTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getPropertyTableName(reln));
		ps.executeImmediate(existRelationshipPropertyTableStmt);
		boolean relationshipPropertyTableExists = ps.hasMoreElements();
		if (relationshipPropertyTableExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Relationship property table already exists", schemaInfo
						.getPropertyTableName(reln));
			}
		} else {
			String createRelationshipPropertyTableStmt = schemaInfo.tellCreateRelationshipPropertyTable(reln);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Creating relationship property table", createRelationshipPropertyTableStmt);
			}
			try {
				// create property table
				ps.executeImmediate(createRelationshipPropertyTableStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "320", new Object[] { createRelationshipPropertyTableStmt });
					throw pse;
				}
			}
		}

		// also create the index on the property table
		String existInstanceidIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getPropertyTableIndexName(reln));
		// The index is checked even when the table already existed, so a table created earlier
		// without its index gets the index now.
		ps.executeImmediate(existInstanceidIndexStmt);
		boolean instanceidIndexExists = ps.hasMoreElements();
		if (instanceidIndexExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Relationship property table index already exists", schemaInfo
						.getPropertyTableIndexName(reln));
			}
		} else {
			String createInstanceidIndexStmt = schemaInfo.tellCreatePropertyTableIndexStmt(reln);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Creating index for relationship property table", createInstanceidIndexStmt);
			}
			try {
				ps.executeImmediate(createInstanceidIndexStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "354", new Object[] { createInstanceidIndexStmt });
					throw pse;
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "createRelnPropertySchema");
		}
	}

	/**
	 * Builds the role runtime table, its constraint, instance-id and key-attribute indexes, role
	 * sequence table and stored procedure. Unlike the other helpers, it validates existing objects
	 * against the current role definition.
	 */
	private void createRoleBaseSchema(SQLServerTeller schemaInfo, PersistentSession ps, Relationship reln, Role role) throws PersistentSessionException,
			RelationshipServiceException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "createRoleBaseSchema", new Object[] { schemaInfo, ps, reln, role });
		}

		String existTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getTableName(role));
		ps.executeImmediate(existTableStmt);
		boolean tableExists = ps.hasMoreElements();
		if (tableExists) {
		   // The schema used for the column lookup comes from configuration when the role has one;
		   // otherwise it is queried from the database, and that query returns null if no row
		   // comes back.
		   String schemaName = null;
           if (RelnConfigUtil.hasSchema(role)) {
              schemaName =  RelnConfigUtil.getSchemaName();
           }else{
              schemaName = getDBSchemaName(ps, schemaInfo.tellQuerySchemaNameStmt());
           }
           // Compares the existing table's columns with those derived from the relationship and
           // role. A mismatch stops creation with RelationshipServiceException rather than
           // altering the table, so a changed role definition cannot run against an old table.
           List columnInfo = getColumnInfo(ps,schemaInfo.getTableName(role), schemaName);
			boolean equalTableSchema = schemaInfo.tellColumnsEqual(columnInfo, schemaInfo.getAttrColumnsInfo(reln, role));
			if (!equalTableSchema) {
				// This exception bypasses the PersistentSessionException handler in
				// createRoleRuntimeSchema and reaches the caller unwrapped.
				throw new RelationshipServiceException("table " + schemaInfo.getTableName(role) + " already exist," + "but the table schema is different from current role definition");
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "table already exists", schemaInfo.getTableName(role));
			}
		} else {
			String createTableStmt = schemaInfo.tellCreateRoleRuntimeTableStmt(reln, role);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "creating table", createTableStmt);
			}
			try {
				ps.executeImmediate(createTableStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "430", new Object[] { createTableStmt });
					throw pse;
				}
			}
		}

		String existsStmt = schemaInfo.tellExistsConstraintStmt(schemaInfo.getTableName(role));
		String createStmt = schemaInfo.tellAlterRuntimeTableStmt(schemaInfo.getTableName(role));
		try {
			// Delegates the constraint step to the superclass with both statements; only duplicate
			// errors from it are tolerated here.
			this.alterRuntimeTableSchema(ps, existsStmt, createStmt);
		} catch (PersistentSessionException pse) {
			if (!schemaInfo.isDuplicateException(pse)) {
				Manager.Ffdc.log(pse, this, getClass().getName(), "443", new Object[] { ps, existsStmt, createStmt });
				throw pse;
			}
		}

		// Both index existence queries run before either index is created, so each flag reflects
		// the state before this method changed anything.
		String existInstanceIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getInstanceIndexName(role));
		ps.executeImmediate(existInstanceIndexStmt);
		boolean instanceIndexExists = ps.hasMoreElements();

		String existKeyAttrIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getKeyAttrIndexName(role));
		ps.executeImmediate(existKeyAttrIndexStmt);
		boolean keyAttrIndexExists = ps.hasMoreElements();

		if (instanceIndexExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for instanceid already exists", schemaInfo.getInstanceIndexName(role));
			}
		} else {
			String createIndexStmt = schemaInfo.tellCreateInstanceIDIndexStmt(reln, role);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating instanceid index", createIndexStmt);
			}
			try {
				// A duplicate error from the instance-id index is ignored; any other error aborts
				// the role creation.
				ps.executeImmediate(createIndexStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "483", new Object[] { createIndexStmt });
					throw pse;
				}
			}
		}

		if (keyAttrIndexExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for key attributes already exists", schemaInfo.getKeyAttrIndexName(role));
			}
		} else {
			String createIndexStmt = schemaInfo.tellCreateKeyAttributeIndexStmt(reln, role);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating index for key attributes", createIndexStmt);
			}
			try {
				// Any failure creating the key-attribute index is only logged as a warning, not
				// just duplicates, so role creation goes on without that index.
				ps.executeImmediate(createIndexStmt);
			} catch (PersistentSessionException pse) {
				// ignore index creation failure for key attr index, the key attributes may be too long to index
				logger.logp(Level.WARNING, SOURCECLASS, "createRoleBaseSchema", "key.attributes.too.long");
			}
		}

		String existsSequenceTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getSequenceName(role));
		// The role sequence table is created and seeded silently; when it already exists nothing
		// is logged or checked.
		ps.executeImmediate(existsSequenceTableStmt);
		boolean sequenceExists = ps.hasMoreElements();

		if (!sequenceExists) {
			String createSequenceTableStmt = schemaInfo.tellCreateRoleSequenceStmt(role);
			String insertDataStmt = schemaInfo.tellInsertRoleSequenceStmt(role);

			try {
				// Same pairing as the relationship sequence: a duplicate on create skips the
				// seeding insert.
				ps.executeImmediate(createSequenceTableStmt);
				ps.executeImmediate(insertDataStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "533");
					throw pse;
				}
			}
		}

		String existProcedureStmt = schemaInfo.tellExistsStoredProcedureStmt(schemaInfo.getStoredProcName(role));
		ps.executeImmediate(existProcedureStmt);
		boolean procedureExists = ps.hasMoreElements();

		// An existing procedure is kept only if its parameters match the role's attribute columns;
		// the schema name is resolved the same way as for the table check.
		if (procedureExists) {
			String schemaName = null;
			if (RelnConfigUtil.hasSchema(role)) {
				schemaName = RelnConfigUtil.getSchemaName();
			} else {
				schemaName = getDBSchemaName(ps, schemaInfo.tellQuerySchemaNameStmt());
			}
			List parameterInfo = getSPParameterInfo(ps, schemaInfo.getStoredProcName(role), schemaName);
			boolean equalParameters = schemaInfo.tellSPParametersEqual(parameterInfo, schemaInfo.getAttrColumnsInfo(reln, role));
			if (!equalParameters) {
				// The procedure name is the only argument substituted into the localized
				// "storedprocedure.inconsistent.parameters" message.
				String[] params = new String[1];
				params[0] = schemaInfo.getStoredProcName(role).toString();
				String formattedMsg = RelationshipServiceMessageUtil.getString("storedprocedure.inconsistent.parameters", params);
				throw new RelationshipServiceException(formattedMsg);
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Role stored procedure already exists", schemaInfo.getStoredProcName(role));
			}
		} else {
			// The procedure body is generated from the relationship and role definitions, so its
			// parameter list matches the attribute columns used in the comparison above.
			String createStoredProcedureStmt = schemaInfo.generateStoredProcedureSQLStatement(reln, role);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating role stored procedure", createStoredProcedureStmt);
			}
			try {
				ps.executeImmediate(createStoredProcedureStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "592", new Object[] { createStoredProcedureStmt });
					throw pse;
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "createRoleBaseSchema");
		}
	}

	/**
	 * Ensures the role property table and its index exist, mirroring createRelnPropertySchema but
	 * keyed by the role's names.
	 */
	private void createRolePropertySchema(SQLServerTeller schemaInfo, PersistentSession ps, Relationship reln, Role role) throws PersistentSessionException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "createRolePropertySchema", new Object[] { schemaInfo, ps, reln, role });
		}

		String existRolePropertyTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getPropertyTableName(role));
		ps.executeImmediate(existRolePropertyTableStmt);
		boolean rolePropertyTableExists = ps.hasMoreElements();
		if (rolePropertyTableExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Role property table already exists", schemaInfo.getPropertyTableName(role));
			}
		} else {
			String createRolePropertyTableStmt = schemaInfo.tellCreateRolePropertyTable(role);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Creating role property table", createRolePropertyTableStmt);
			}
			try {
				ps.executeImmediate(createRolePropertyTableStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "651", new Object[] { createRolePropertyTableStmt });
					throw pse;
				}
			}
		}

		String existRoleidIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getPropertyTableIndexName(role));
		// Checked independently of the table step, so an existing table missing its index still
		// gets one.
		ps.executeImmediate(existRoleidIndexStmt);
		boolean roleidIndexExists = ps.hasMoreElements();
		if (roleidIndexExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Index for roleid already exists", schemaInfo.getPropertyTableIndexName(role));
			}
		} else {
			String createRoleidIndexStmt = schemaInfo.tellCreatePropertyTableIndexStmt(role);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Creating role property table", createRoleidIndexStmt);
			}
			try {
				ps.executeImmediate(createRoleidIndexStmt);
			} catch (PersistentSessionException pse) {
				if (!schemaInfo.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "683", new Object[] { createRoleidIndexStmt });
					throw pse;
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "createRolePropertySchema");
		}
	}

	@Override
	public void createViewOnRuntimeTable(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role) throws RelationshipServiceException {
		logger.entering(SOURCECLASS, "createViewOnRuntimeTable", new Object[] { reln, role });
		SQLServerTeller sqlTeller = (SQLServerTeller) teller;
		PersistentSession ps = ds.getConnection();
		try {
			String tableExistsStmt = sqlTeller.tellExistsTableStmt(sqlTeller.getTableName(role));
			// All three statements are built before any is run; createView receives the
			// table-exists statement as well as the view statements.
			String viewExistsStmt = sqlTeller.tellExistsViewStmt(role);
			String createViewStmt = sqlTeller.tellCreateRuntimeViewStmt(reln, role);

			try {
				this.createView(ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt);
			} catch (PersistentSessionException pse) {
				// A duplicate error from view creation is ignored, and registration still runs, so
				// an existing view can still be recorded in the meta table.
				if (!sqlTeller.isDuplicateException(pse)) {
					Manager.Ffdc.log(pse, this, getClass().getName(), "730", new Object[] { ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt });
					throw pse;
				}
			}

			// register the view in the view meta table
			String viewName = teller.getViewName(role);
			// Full relationship and role names are the key for the meta table row; its existence
			// statement and insert statement are built from the same two names, along with the
			// view name and the teller's version.
			String relnName = RelationshipUtil.getFullName(reln);
			String roleName = RelationshipUtil.getFullName(role);
			String viewMetaExistsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
			String registerViewStmt = SchemaInfoTeller.tellInsertViewMetaStmt(relnName, roleName, viewName, sqlTeller.getVersion());
			// Registration does not receive the session opened here, so it is not covered by this
			// method's connection handling.
			this.registerViewInMetaTable(viewMetaExistsStmt, registerViewStmt);

		} catch (PersistentSessionException pse) {
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCreator.createViewOnRuntimeTable", "707", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime view creation: "
					+ pse.getMessage());
		} finally {
			// Unlike the other entry points, the release is guarded by a null check on the
			// session.
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCreator.createWPSRuntimeView", "717",
							this);
					throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime view creation: "
							+ pse.getMessage());
				}
			}
		}
		logger.exiting(SOURCECLASS, "createViewOnRuntimeTable");
	}

	@Override
	   protected String getDBSchemaName(PersistentSession ps, String stmt) throws RelationshipServiceException {
	      String schemaName = null;
	      try {
	          // query the schema name from the database
	          ps.executeImmediate(stmt);
	          if (ps.hasMoreElements()) {
	          // Only the first row is read; any further rows the statement returns are ignored.
	          schemaName = ps.getCurrentResultSet().getString(1);
	          }
	       }catch(Exception e){
	          Object[] ffdcParams={stmt};
	          FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCreator", "747", ffdcParams);
	          throw new RelationshipServiceException(e.getMessage());
	       }
	      return schemaName;
	   }
}
