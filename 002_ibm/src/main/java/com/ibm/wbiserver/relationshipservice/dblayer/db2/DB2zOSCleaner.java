/*
 * Drops the DB2 for z/OS objects that hold runtime data for a relationship or a role: tables,
 * stored procedures and views. Each public method borrows a PersistentSession from the
 * RelnDataSource and resolves the schema owner through the session's JDBC connection. It then runs
 * an existence query before each drop statement, and releases the session in a finally block.
 * Session failures inside the private helpers are swallowed, so one failed drop does not stop the
 * ones after it. Other failures are reported to FFDC and rethrown as RelationshipServiceException.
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

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every public method casts the given SchemaInfoTeller to DB2zOSTeller, so callers must pass that
 * subtype or the call fails with ClassCastException before any object is dropped.
 */
public class DB2zOSCleaner extends SchemaCleaner implements RelationshipConstants {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

	private static final String SOURCECLASS = DB2zOSCleaner.class.getName();

	private static final Logger LOGGER = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	public DB2zOSCleaner() {
	}

	@Override
	public void dropRelnRuntimeSchema(RelnDataSource rds, SchemaInfoTeller teller, Relationship reln) throws RelationshipServiceException {

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(SOURCECLASS, "dropRelnRuntimeSchema", new Object[] { reln });
		}

		String relnTableOwner;
		DB2zOSTeller schmaInfo = (DB2zOSTeller) teller;

		PersistentSession ps = null;

		try {
			ps = rds.getConnection();

			// The owner is resolved once and reused for every existence check below, so all three
			// objects are looked up in the same schema.
			relnTableOwner = schmaInfo.getSchemaQualifier(reln, ps.getConnection());
			// Drops run in this order: sequence table, stored procedure, property table; each is
			// skipped when its existence query returns no row.
			dropTable(schmaInfo, relnTableOwner, schmaInfo.getSequenceName(reln), ps);
			dropStoreProcedure(schmaInfo, relnTableOwner, schmaInfo.getStoredProcName(reln), ps);
			dropTable(schmaInfo, relnTableOwner, schmaInfo.getPropertyTableName(reln), ps);

		} catch (RelationshipServiceException rse) {
			FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCleaner.dropRelnRuntimeSchema", "78", this);
			throw new RelationshipServiceException("Fail to drop runtime schemas for relationship \"" +
					RelationshipUtil.getFullName(reln) + "\"", rse);
		} catch (SQLException e) {
			Object[] ffdcParams = { reln, rds };
			FFDCFilter.processException(e, SOURCECLASS + ".dropRelnRuntimeSchema", "89", ffdcParams);
			throw new RelationshipServiceException("Fail to drop runtime schemas for relationship \"" +
					RelationshipUtil.getFullName(reln) + "\"", e);
		} finally {
			// ps stays null when getConnection fails, so release is only attempted on a session
			// that was actually obtained.
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse,
							"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCleaner.dropRelnRuntimeSchema",
							"91", this);
					// Throwing here from finally replaces any exception already leaving the try
					// block, so the caller sees the release failure instead.
					throw new RelationshipServiceException("Fail to drop runtime schemas for relationship \"" +
							RelationshipUtil.getFullName(reln) + "\"", pse);
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.exiting(SOURCECLASS, "dropRelnRuntimeSchema");
		}
	}

	@Override
	public void dropRoleRuntimeSchema(
			RelnDataSource ds,
			SchemaInfoTeller teller,
			Relationship reln,
			Role role) throws RelationshipServiceException {

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(SOURCECLASS, "dropRoleRuntimeSchema", new Object[] { reln, role });
		}

		String relnTableOwner;
		DB2zOSTeller schemaInfo = (DB2zOSTeller) teller;

		PersistentSession ps = null;

		try {
			ps = ds.getConnection();

			// The schema owner comes from the relationship, not the role, so role objects are
			// looked up in the relationship's schema.
			relnTableOwner = schemaInfo.getSchemaQualifier(reln, ps.getConnection());

			// Role drops run as stored procedure, role table, then role property table; each one
			// is independent because the helpers never throw session failures.
			dropStoreProcedure(schemaInfo, relnTableOwner, schemaInfo.getStoredProcName(role), ps);
			dropTable(schemaInfo, relnTableOwner, schemaInfo.getTableName(role), ps);
			dropTable(schemaInfo, relnTableOwner, schemaInfo.getPropertyTableName(role), ps);

		} catch (RelationshipServiceException rse) {
			FFDCFilter.processException(
					rse,
					"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCleaner.dropRoleRuntimeSchema",
					"172", this);
			throw new RelationshipServiceException("Fail to drop runtime schemas for role \"" +
					RelationshipUtil.getFullName(role) + "\", relationship \"" +
					RelationshipUtil.getFullName(reln) + "\"", rse);
		} catch (SQLException se) {
			Object[] ffdcParams = { reln, role, ds };
			FFDCFilter.processException(se, SOURCECLASS + ".dropRoleRuntimeSchema", "160", ffdcParams);
			throw new RelationshipServiceException("Fail to drop runtime schemas for role \"" +
					RelationshipUtil.getFullName(role) + "\", relationship \"" +
					RelationshipUtil.getFullName(reln) + "\"", se);
		} finally {
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse,
							"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCleaner.dropRoleRuntimeSchema",
							"162", this);
					throw new RelationshipServiceException("Fail to drop runtime schemas for role \"" +
							RelationshipUtil.getFullName(role) + "\", relationship \"" +
							RelationshipUtil.getFullName(reln) + "\"", pse);
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.exiting(SOURCECLASS, "dropRoleRuntimeSchema");
		}
	}

	/**
	 * A row from the existence query means the procedure exists; hasMoreElements reports whether
	 * the executed query produced any row.
	 */
	private void dropStoreProcedure(DB2zOSTeller teller, String relnSchemaName, String spName, PersistentSession ps) {
		try {
			String existSPStmt = teller.tellExistsStoredProcedureStmt(relnSchemaName, spName);
			ps.executeImmediate(existSPStmt);
			boolean relationshipSPExists = ps.hasMoreElements();

			if (!relationshipSPExists) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.not.found", spName);
				}
			} else {
				// The drop statement is built from spName alone; relnSchemaName only qualifies the
				// existence query.
				String dropSPStmt = teller.tellDropStoredProcedureStmt(spName);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "db.schema.dropping", spName);
				}
				ps.executeImmediate(dropSPStmt);
			}
		} catch (PersistentSessionException e) {
			// the failure is only traced, not rethrown.
			if (LOGGER.isLoggable(Level.FINEST)) {
				// FFDC reporting and the trace line both happen only when FINEST is loggable, so
				// at lower levels the exception leaves no record.
				FFDCFilter.processException(e, SOURCECLASS + ".dropStoreProcedure", "243", this);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
			}
		}
	}

	/**
	 * Mirrors dropStoreProcedure for tables: an existence query first, then a drop only when a row
	 * comes back.
	 */
	private void dropTable(DB2zOSTeller teller, String relnSchemaName, String tableName, PersistentSession ps) {
		try {
			String existTableStmt = teller.tellExistsTableStmt(relnSchemaName, tableName);
			ps.executeImmediate(existTableStmt);
			boolean relationshipPropertyTableExists = ps.hasMoreElements();

			if (!relationshipPropertyTableExists) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.not.found", tableName);
				}
			} else {
				// As with procedures, the drop statement takes only the table name, while the
				// owner is used just for the existence check.
				String dropTableStmt = teller.tellDropTableStmt(tableName);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "db.schema.dropping", tableName);
				}
				ps.executeImmediate(dropTableStmt);
			}
		} catch (PersistentSessionException e) {
			// the failure is only traced, not rethrown.
			if (LOGGER.isLoggable(Level.FINEST)) {
				FFDCFilter.processException(e, SOURCECLASS + ".dropTable", "288", this);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "encounter.exception");
			}
		}
	}

	@Override
	public void dropViewOnRuntimeTable(
			RelnDataSource ds,
			SchemaInfoTeller teller,
			Relationship reln,
			Role role) throws RelationshipServiceException {

		// Entry and exit for this method are traced at FINEST, unlike the FINE level used by the
		// other public methods.
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(SOURCECLASS, "dropViewOnRuntimeTable", new Object[] { reln, role });
		}

		PersistentSession ps = null;

		try {
			ps = ds.getConnection();
			DB2zOSTeller schemaInfo = (DB2zOSTeller) teller;
			String relnSchemaName = schemaInfo.getSchemaQualifier(reln, ps.getConnection());
			/*
			 * SQL to check existence of the view.
			 */
			String viewName = teller.getViewName(role);
			// The existence query is built from the role and the relationship's schema owner.
			String existViewStmt = schemaInfo.tellExistsViewStmt(role, relnSchemaName);

			ps.executeImmediate(existViewStmt);
			boolean viewExists = ps.hasMoreElements();

			if (!viewExists) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "view.not.found", viewName);
					LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
				}
				// Returning early skips the metadata cleanup, but the finally block still releases
				// the session.
				return;
			}

			/**
			 * SQL for dropping view.
			 */

			String dropViewStmt = schemaInfo.tellDropViewStmt(role);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "db.view.dropping", viewName);
			}
			// The view is dropped before its metadata is removed; if the drop throws, the metadata
			// row is left in place.
			ps.executeImmediate(dropViewStmt);

			// unregister the view information in the meta table.
			// first check the existence of the meta info.
			String relnName = RelationshipUtil.getFullName(reln);
			String roleName = RelationshipUtil.getFullName(role);
			String existsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
			// Both statements use full names from RelationshipUtil, so they match the metadata row
			// for this relationship and role pair.
			String unregisterViewStmt = SchemaInfoTeller.tellDeleteViewMetaStmt(teller.getViewName(role), role);
			unregisterViewInMetaTable(existsStmt, unregisterViewStmt);

		} catch (PersistentSessionException pse) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				FFDCFilter.processException(pse, SOURCECLASS + ".dropViewOnRuntimeTable", "365", this);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "encounter.exception");
			}
			// Only the session exception's message is carried into the new exception; the
			// exception itself is not attached as a cause.
			throw new RelationshipServiceException("Error in role \"" +
					RelationshipUtil.getFullName(role) + "\" " + "while dropping a view: " +
					pse.getMessage());
		} catch (SQLException e) {
			// SQLException from the JDBC-level calls in the try is reported with the relationship
			// and data source as FFDC data.
			Object[] ffdcParams = { reln, ds };
			FFDCFilter.processException(e, SOURCECLASS + ".dropViewOnRuntimeTable", "379", ffdcParams);
			throw new RelationshipServiceException("Fail to drop view for role \"" + RelationshipUtil.getFullName(role) +
					"\"", e);
		} finally {
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse,
							"com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCleaner.dropViewOnRuntimeTable",
							"381", this);
					// A release failure also discards any exception already propagating from the
					// try or catch blocks.
					throw new RelationshipServiceException("Error in role \"" +
							RelationshipUtil.getFullName(role) + "\" " + "while dropping a view: " +
							pse.getMessage());
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
		}
	}
}
