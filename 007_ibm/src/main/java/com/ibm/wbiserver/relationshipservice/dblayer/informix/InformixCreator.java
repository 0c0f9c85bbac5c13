/*
 * Builds the Informix database objects that back relationships and their roles, plus a view over
 * each role's runtime table. Each public entry point takes a session from the data source and
 * casts the schema teller to InformixTeller, so it must be given one. It then calls private
 * helpers that share that session, and releases the session in a finally block. Every helper
 * follows the same check-then-create pattern: it runs an existence query, treats any returned row
 * as "already present", and otherwise executes the DDL produced by the teller. Duplicate-object
 * errors are tolerated, and all other session errors are logged and rethrown.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.informix;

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
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Informix database client class for create relationship and role specific
 * resources (database tables, etc).  The public methods of this class 
 * essentially check for the existence of a relationship's database artifacts 
 * and call private methods to create the Informix-specific table definitions.
 */
public final class InformixCreator extends SchemaCreator implements
		RelationshipConstants {

	public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2011.";
	/**
	 * Fully qualified class name, passed as the source class to every entering, exiting and logp
	 * call so trace records group under this class.
	 */
	private final static String SOURCECLASS = InformixCreator.class.getName();
	/**
	 * Logger bound to a resource bundle, so a message such as the warning key used for an
	 * oversized key-attribute index is looked up there rather than printed literally.
	 */
	private final static Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	/**
	 * Bind-marker token handed to the shared placeholder substitution; each occurrence in a
	 * skeleton is replaced from the parameter list.
	 */
	private final static String PLACEHOLDER = "?";

	/**
	 * No state to initialise; all configuration comes from the teller and data source passed to
	 * each call.
	 */
	public InformixCreator() {
	}

	/**
	 * Creates a bi-directional relationship's database resources.
	 *
	 */
	public void createRelnRuntimeSchema(RelnDataSource relnDs, SchemaInfoTeller schemaInfo, Relationship reln) throws RelationshipServiceException {
		// Unlike the private helpers, entry and exit tracing here is not guarded by isLoggable,
		// because the arguments are already built.
		logger.entering(SOURCECLASS, "createRelnRuntimeSchema", reln);
		// One session serves both helper calls, so the sequence objects and property objects are
		// created over the same connection; the finally block below releases it on success and on
		// failure.
		PersistentSession ps = relnDs.getConnection();

		try {
			// Base objects (sequence table, then sequence stored procedure) are created first,
			// then the relationship property table and its index; the first failure stops the
			// sequence, and later objects are not attempted.
			createRelnBaseSchema((InformixTeller) schemaInfo, ps, reln);
			createRelnPropertySchema((InformixTeller) schemaInfo, ps, reln);
		} catch (PersistentSessionException pse) {
			// Any session failure from either helper is reported to first-failure data capture and
			// then wrapped in a RelationshipServiceException carrying the relationship's full name
			// and the underlying message.
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCreator.createRelnRuntimeSchema", "638", this);
			throw new com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" " + "runtime schema creation: " + pse.getMessage());
		} finally {
			try {
			    // Release runs whether or not creation succeeded, so the pooled session is
			    // returned even after a DDL error.
			    ps.release();
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCreator.createRelnRuntimeSchema", "647", this);
				throw new com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" " + "runtime schema creation: " + pse.getMessage());
			}
		}
		logger.exiting(SOURCECLASS, "createRelnRuntimeSchema");
	}
	
    /**
     * Creates relationship role runtime database resources.
     */
	public void createRoleRuntimeSchema(RelnDataSource relnDs, SchemaInfoTeller schemaInfo, Relationship reln, Role role) throws RelationshipServiceException {
		logger.entering(SOURCECLASS, "createRoleRuntimeSchema", new Object[] { reln, role });
		// Managed roles get no runtime schema from this class; the method returns before a session
		// is taken, so nothing needs releasing.
		if (role.isManaged()) {
			return;
		}
		PersistentSession ps = relnDs.getConnection();
		try {
			// The role property table and its index are built before the role table, constraint,
			// indexes and stored procedure; a property-schema failure means none of the base
			// objects are attempted.
			createRolePropertySchema((InformixTeller) schemaInfo, ps, reln, role);
			// createRoleBaseSchema can also throw RelationshipServiceException directly when an
			// existing table's columns differ; that exception is not caught here, but the finally
			// block still releases the session.
			createRoleBaseSchema((InformixTeller) schemaInfo, ps, reln, role);
		} catch (PersistentSessionException pse) {
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCreator.createRoleRuntimeSchema", "694", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime schema creation: " + pse.getMessage());
		} finally {
			try {
			    ps.release();
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCreator.createRoleRuntimeSchema", "702", this);
				throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime schema creation: " + pse.getMessage());
			}
		}
		logger.exiting(SOURCECLASS, "createRoleRuntimeSchema");
	}
	
	/**
	 * Binds the Informix "?" marker into the shared substitution routine, so callers supply only
	 * the skeleton and the values in order.
	 */
	protected final String substitutePlaceHolders(String skeleton, List params) {
		return SchemaInfoTeller.substitutePlaceHolders(skeleton, PLACEHOLDER, params);
	}

	/*
	 * Creates relationship level database resources.
	 */
	private void createRelnBaseSchema(InformixTeller schemaInfo,
			PersistentSession ps, Relationship reln)
			throws PersistentSessionException {

		// Trace calls in the helpers are guarded so the argument arrays and concatenated strings
		// are built only when FINER or FINEST logging is on.
		if (logger.isLoggable(Level.FINER))
		    logger.entering(SOURCECLASS, "createRelnBaseSchema", new Object[] { schemaInfo, ps, reln });
		// check and create sequence table
		boolean sequenceTableExists;
		String existsSeqTableStmt = schemaInfo.tellExistsSequenceTableStmt(schemaInfo.getSequenceName(reln));
		// executeImmediate leaves the query's result on the session; hasMoreElements is true when
		// at least one row came back, which is taken as "the sequence table exists".
		ps.executeImmediate(existsSeqTableStmt);
		sequenceTableExists = ps.hasMoreElements();
		if (sequenceTableExists) {
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Sequence already exists "
	                    + schemaInfo.getSequenceName(reln));
		} else {
			String createSeqTableStmt = schemaInfo
					.tellCreateSequenceTableStmt(reln);
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Creating sequence "
	                    + createSeqTableStmt);
			try {
				// The create can still fail with a duplicate error if the object appeared after
				// the existence check; isDuplicateException lets that case pass silently, while
				// any other error is logged with the failing statement and rethrown.
				ps.executeImmediate(createSeqTableStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "235", new Object[] { createSeqTableStmt });
			        throw pse;
			    }
			}
		}
		// check and create sequence stored procedure
		boolean sequenceSPExists;
		// The stored procedure name comes from the relationship, and the check runs on the same
		// session, so the result of the sequence-table query above has already been consumed or
		// replaced.
		String existsSeqSPStmt = schemaInfo
				.tellExistsStoredProcedureStmt(schemaInfo
						.getStoredProcName(reln));
		if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Check whether sequence stored procedure exists: "
                    + existsSeqSPStmt);
		ps.executeImmediate(existsSeqSPStmt);
		sequenceSPExists = ps.hasMoreElements();
		if (sequenceSPExists) {
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Sequence stored procedure already exists "
	                    + schemaInfo.getStoredProcName(reln));
		} else {
			// Created only when the existence query returned no row; a duplicate error on create
			// is ignored as above.
			String createSeqSPStmt = schemaInfo.tellCreateSeqSPStmt(reln);
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Creating sequence stored procedure "
	                    + createSeqSPStmt);
			try {
				ps.executeImmediate(createSeqSPStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "277", new Object[] { createSeqSPStmt });
			        throw pse;
			    }
			}
		}
		if (logger.isLoggable(Level.FINER))
		    logger.exiting(SOURCECLASS, "createRelnBaseSchema");
	}

	/*
	 * Creates relationship level property database resources.
	 */
	private void createRelnPropertySchema(InformixTeller schemaInfo,
			PersistentSession ps, Relationship reln)
			throws PersistentSessionException {

		if (logger.isLoggable(Level.FINER))
		    logger.entering(SOURCECLASS, "createRelnPropertySchema", new Object[] { schemaInfo, ps, reln });
		// check and create relationship property table
		boolean relationshipPropertyTableExists;
		// The relationship property table is looked up by the name the teller derives from the
		// relationship, and is created from the teller's DDL only if that lookup returns no row.
		String existRelationshipPropertyTableStmt = schemaInfo
				.tellExistsTableStmt(schemaInfo.getPropertyTableName(reln));
		ps.executeImmediate(existRelationshipPropertyTableStmt);
		relationshipPropertyTableExists = ps.hasMoreElements();
		if (relationshipPropertyTableExists) {
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Relationship property table already exists "
	                    + schemaInfo.getPropertyTableName(reln));
		} else {
			String createRelationshipPropertyTableStmt = schemaInfo
					.tellCreateRelationshipPropertyTableStmt(reln);
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema",
	                    "Creating relationship property table "
	                            + createRelationshipPropertyTableStmt);
			try {
				ps.executeImmediate(createRelationshipPropertyTableStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "335", new Object[] { createRelationshipPropertyTableStmt });
			        throw pse;
			    }
			}
		}

		// check and create instanceid index
		boolean instanceidIndexExists;
		// The property-table index is checked separately from the table, so a rerun after a
		// failure between the two steps creates only the missing index.
		String existInstanceidIndexStmt = schemaInfo
				.tellExistsIndexStmt(schemaInfo.getPropertyTableIndexName(reln));
		ps.executeImmediate(existInstanceidIndexStmt);
		instanceidIndexExists = ps.hasMoreElements();
		if (instanceidIndexExists) {
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Relationship property table index already exists "
	                    + schemaInfo.getPropertyTableIndexName(reln));
		} else {
			String createInstanceidIndexStmt = schemaInfo
					.tellCreatePropertyTableIndexStmt(reln);
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema",
	                    "Creating index for relationship property table "
	                            + createInstanceidIndexStmt);
			try {
				ps.executeImmediate(createInstanceidIndexStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "368", new Object[] { createInstanceidIndexStmt });
			        throw pse;
			    }
			}
		}
		if (logger.isLoggable(Level.FINER))
		    logger.exiting(SOURCECLASS, "createRelnPropertySchema");
	}

	/*
	 * Creates relationship role level related database resources.
	 */
	private void createRoleBaseSchema(InformixTeller schemaInfo,
			PersistentSession ps, Relationship reln, Role role)
			throws PersistentSessionException, RelationshipServiceException {
		if (logger.isLoggable(Level.FINER))
            logger.entering(SOURCECLASS, "createRoleBaseSchema", new Object[] { schemaInfo, ps, reln,
                    role });
        // check and create the role table
		boolean tableExists;
		// The role's runtime table name comes from the role alone, and the same name feeds the
		// constraint and view statements later.
		String existTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getTableName(role));
		ps.executeImmediate(existTableStmt);
		tableExists = ps.hasMoreElements();

		if (tableExists) {
			// A null schema name is passed when the role has no configured schema; otherwise the
			// configured name is upper-cased before the column lookup.
			String schemaName = null;
			if (RelnConfigUtil.hasSchema(role)){
				schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
			}
			List columnInfo = getColumnInfo(ps, schemaInfo.getTableName(role), schemaName);
			// For an existing table, the actual columns must match the columns the teller derives
			// for the relationship and role; any difference stops creation with a
			// RelationshipServiceException instead of reusing an incompatible table.
			if (!schemaInfo.tellColumnsEqual(columnInfo, schemaInfo.getAttrColumnsInfo(reln, role)))
				throw new RelationshipServiceException("table "
						+ schemaInfo.getTableName(role) + " already exist,"
						+ "but the table schema is different from current role definition");
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "table already exists "
	                    + schemaInfo.getTableName(role));
		} else {
			// Reached only when the existence query found no row; a concurrent creator's duplicate
			// error is tolerated.
			String createTableStmt = schemaInfo.tellCreateTableStmt(reln,role);
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "creating table "
	                    + createTableStmt);
			try {
				ps.executeImmediate(createTableStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "439", new Object[] { createTableStmt });
			        throw pse;
			    }
			}
		}

		// The constraint step runs on both paths, new table or existing one, so an existing table
		// that lacks the constraint is altered to add it; duplicate errors from that alteration
		// are ignored.
		String existsStmt = schemaInfo.tellExistsConstraintStmt(schemaInfo
				.getTableName(role));
		String createStmt = schemaInfo.tellAlterRuntimeTableStmt(schemaInfo
				.getTableName(role));	
		try {
			alterRuntimeTableSchema(ps, existsStmt, createStmt);
		} catch (PersistentSessionException pse) {
		    if (!schemaInfo.isDuplicateException(pse)) {
		        Manager.Ffdc.log(pse, this, getClass().getName(), "452", new Object[] { ps, existsStmt, createStmt });
		        throw pse;
		    }
		}
		
		// Both index existence queries run before either index is created, so each flag reflects
		// the state after the table and constraint steps.
		boolean instanceIndexExists, keyAttrIndexExists;
		String existInstanceIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getInstanceIndexName(role));
		ps.executeImmediate(existInstanceIndexStmt);
		instanceIndexExists = ps.hasMoreElements();
		
		String existKeyAttrIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getKeyAttrIndexName(role));
		ps.executeImmediate(existKeyAttrIndexStmt);
		keyAttrIndexExists = ps.hasMoreElements();
		// check and create instanceid Index
		if (instanceIndexExists) {
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for instanceid already exists "
	                    + schemaInfo.getInstanceIndexName(role));
		} else {
			// The instance-id index is required: a non-duplicate failure is logged and rethrown,
			// aborting the rest of the role schema.
			String createIndexStmt = schemaInfo.tellCreateInstanceIDIndexStmt(reln, role);
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating instanceid index "
	                    + createIndexStmt);
			try {
				ps.executeImmediate(createIndexStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "490", new Object[] { createIndexStmt });
			        throw pse;
			    }
			}
		}
		// check and create key attribute index; a failure only logs a warning
		if (keyAttrIndexExists) {
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for key attributes already exists "
	                    + schemaInfo.getKeyAttrIndexName(role));
		} else {
			// The teller may return null here, in which case no key-attribute index is created and
			// no error is raised.
			String createIndexStmt = schemaInfo.tellCreateKeyAttributeIndexStmt(reln, role);
			if (createIndexStmt != null) {
				if (logger.isLoggable(Level.FINEST))
		            logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating index for key attributes "
		                    + createIndexStmt);
				try {
					ps.executeImmediate(createIndexStmt);
				} catch (PersistentSessionException pse) {
					// Any failure, not only a duplicate, is swallowed after a bundle-keyed
					// warning, so the stored procedure below is still created and the role works
					// without this index.
					logger.logp(Level.WARNING, SOURCECLASS,
		                    "createRoleBaseSchema", "key.attributes.too.long");
				}
			}
		}

		// check procedure
		boolean procedureExists;
		// The stored procedure is the last role object and is created only after the table,
		// constraint and indexes steps above have completed without a rethrown error.
		String existProcedureStmt = schemaInfo
				.tellExistsStoredProcedureStmt(schemaInfo
						.getStoredProcName(role));
		ps.executeImmediate(existProcedureStmt);
		procedureExists = ps.hasMoreElements();
		if (procedureExists) {
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Role stored procedure already exists "
	                    + schemaInfo.getStoredProcName(role));
		} else {
			// The procedure body is generated from both the relationship and the role, so it is
			// tied to the columns checked or created above.
			String createStoredProcedureStmt = schemaInfo
					.generateStoredProcedureSQLStatement(reln, role);
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating role stored procedure "
	                    + createStoredProcedureStmt);
			try {
				ps.executeImmediate(createStoredProcedureStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "570", new Object[] { createStoredProcedureStmt });
			        throw pse;
			    }
			}
		}
		if (logger.isLoggable(Level.FINER))
		    logger.exiting(SOURCECLASS, "createRoleBaseSchema");
	}

	/*
	 * Creates relationship role level property database resources.
	 */
	private void createRolePropertySchema(InformixTeller schemaInfo,
			PersistentSession ps, Relationship reln, Role role)
			throws PersistentSessionException {
		if (logger.isLoggable(Level.FINER))
            logger.entering(SOURCECLASS, "createRolePropertySchema", new Object[] { schemaInfo, ps, reln,
                    role });
        // check and create role property table
		boolean rolePropertyTableExists;
		// Role property objects are named from the role alone, and their DDL takes only the role,
		// unlike the role table, which also needs the relationship.
		String existRolePropertyTableStmt = schemaInfo
				.tellExistsTableStmt(schemaInfo.getPropertyTableName(role));
		ps.executeImmediate(existRolePropertyTableStmt);
		rolePropertyTableExists = ps.hasMoreElements();
		if (rolePropertyTableExists) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRolePropertySchema",
						"Role property table already exists "
								+ schemaInfo.getPropertyTableName(role));
			}
		} else {
			// Created only when the existence query returned no row; duplicate errors are ignored
			// and anything else is logged with the statement and rethrown.
			String createRolePropertyTableStmt = schemaInfo
					.tellCreateRolePropertyTableStmt(role);
			if (logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRolePropertySchema",
						"Creating role property table "
								+ createRolePropertyTableStmt);
			}
			try {
				ps.executeImmediate(createRolePropertyTableStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "628", new Object[] { createRolePropertyTableStmt });
			        throw pse;
			    }
			}
		}
		// check and create role property table index
		boolean roleidIndexExists;
		// The role property table index is checked independently of its table, so a partly built
		// schema is completed on a later call.
		String existRoleidIndexStmt = schemaInfo
				.tellExistsIndexStmt(schemaInfo.getPropertyTableIndexName(role));
		ps.executeImmediate(existRoleidIndexStmt);
		roleidIndexExists = ps.hasMoreElements();
		if (roleidIndexExists) {
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Index for roleid already exists "
	                    + schemaInfo.getPropertyTableIndexName(role));
		} else {
			// The index DDL comes from the role; as elsewhere, only a non-duplicate failure stops
			// the method.
			String createRoleidIndexStmt = schemaInfo
					.tellCreatePropertyTableIndexStmt(role);
			if (logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema",
	                    "Creating role property table " + createRoleidIndexStmt);
			try {
				ps.executeImmediate(createRoleidIndexStmt);
			} catch (PersistentSessionException pse) {
			    if (!schemaInfo.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "660", new Object[] { createRoleidIndexStmt });
			        throw pse;
			    }
			}
		}
		if (logger.isLoggable(Level.FINER))
		    logger.exiting(SOURCECLASS, "createRolePropertySchema");
	}

	/**
	 * Create view on runtime tables and register it in the view meta table.
	 */
	public void createViewOnRuntimeTable(RelnDataSource relnDs, SchemaInfoTeller schemaInfo, Relationship reln, Role role) throws RelationshipServiceException {
		logger.entering(SOURCECLASS, "createViewOnRuntimeTable", new Object[] { reln, role });
		// The cast fails with ClassCastException for any teller that is not an InformixTeller; it
		// is done before a session is taken, so no session is leaked in that case.
		InformixTeller infxTeller = (InformixTeller)schemaInfo;
		PersistentSession ps = relnDs.getConnection();
		try {
			// All three statements are built up front from the teller and handed to the inherited
			// createView, which decides from the table and view existence checks whether to run
			// the create.
			String tableExistsStmt = infxTeller.tellExistsTableStmt(infxTeller.getTableName(role));
			String viewExistsStmt = infxTeller.tellExistsViewStmt(role);
			String createViewStmt = infxTeller.tellCreateRuntimeViewStmt(reln, role);
			try {
				// A duplicate error from view creation is tolerated, so the view metadata is still
				// registered when the view already exists.
				createView(ps, schemaInfo, viewExistsStmt, createViewStmt, tableExistsStmt);
			} catch (PersistentSessionException pse) {
			    if (!infxTeller.isDuplicateException(pse)) {
			        Manager.Ffdc.log(pse, this, getClass().getName(), "708", new Object[] { ps, schemaInfo, viewExistsStmt, createViewStmt, tableExistsStmt });
			        throw pse;
			    }
			}
			// Registration keys the metadata row by the full relationship and role names and
			// stores the view name and the teller's version alongside them.
			String viewName = schemaInfo.getViewName(role);
			String relnName = RelationshipUtil.getFullName(reln);
			String roleName = RelationshipUtil.getFullName(role);
			String viewMetaExistsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
			String registerViewStmt = SchemaInfoTeller.tellInsertViewMetaStmt(relnName, roleName, viewName, ((InformixTeller)schemaInfo).getVersion());
			// Receives an existence query and an insert statement; only session failures reach the
			// catch below, where they are wrapped with the role's full name.
			registerViewInMetaTable(viewMetaExistsStmt, registerViewStmt);
		} catch (PersistentSessionException pse) {
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCreator.createViewOnRuntimeTable", "695", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime view creation: " + pse.getMessage());
		} finally {
			// Guards against a null session from the data source, since the release below would
			// otherwise fail.
			if (ps != null) {
				try {
				    // Release failures are reported and wrapped in the same way as creation
				    // failures.
				    ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.informixCreator.createWPSRuntimeView", "705", this);
					throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime view creation: " + pse.getMessage());
				}
			}
		}
		logger.exiting(SOURCECLASS, "createViewOnRuntimeTable");
	}

}
