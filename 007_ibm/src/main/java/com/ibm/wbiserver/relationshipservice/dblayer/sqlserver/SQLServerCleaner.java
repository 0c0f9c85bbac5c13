package com.ibm.wbiserver.relationshipservice.dblayer.sqlserver;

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
 * This class performs the cleanup tasks (removal of sequences, tables, stored procedures, etc)
 * specific to SQL Server. A critical task in this layer is to ensure any database resource used
 * but not completely released (persistent handle is released) is indeed accomplished, before this layer
 * returns. Such resources include database connection and database cursor. 
 */

public final class SQLServerCleaner extends SchemaCleaner implements RelationshipConstants {
	
	public static final String COPYRIGHT = "© Copyright Example Vendor 2006, 2011.";
	private final static String SOURCECLASS = SQLServerCleaner.class.getName();

	/**
	 * The message strings passed to logp are keys looked up in this resource bundle. A key missing
	 * from the bundle is logged as the raw key text.
	 */
	private static final Logger LOGGER = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Drops all schema objects (e.g sequence, stored procedure, table) specific to a specific relationship type. 
	 * 
	 * @param ds DataSource for the SQL Server database server
	 * @param teller DB object name teller, where all DB object names are derived from
	 * @param reln Management info for the wanted relationship type
	 */
	@Override
	public void dropRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln)
			throws RelationshipServiceException {
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(SOURCECLASS, "dropRelnRuntimeSchema", reln);
		}

		// Starts as null so the finally block releases only a connection that was actually
		// obtained.
		PersistentSession ps = null;
		// The cast runs before any connection is taken, so a teller of another type fails without
		// leaving a session open.
		SQLServerTeller schemaInfo = (SQLServerTeller) teller;
		try {
			ps = ds.getConnection();

			// There is no sequence drop here: the name from getSequenceName is probed and dropped
			// with the table statements, so that object is dropped only if it exists as a table.
			// Each helper swallows its own failures, so later drops still run.
			dropTable(schemaInfo, schemaInfo.getSequenceName(reln), ps);
			dropStoreProcedure(schemaInfo, schemaInfo.getStoredProcName(reln), ps);
			dropTable(schemaInfo, schemaInfo.getPropertyTableName(reln), ps);

		} catch (RelationshipServiceException rse) {
			FFDCFilter
					.processException(rse,
							"com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner.dropRelnRuntimeSchema",
							"89", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" "
					+ "drop runtime schema : " + rse.getMessage());
		} finally {
			if (ps != null) {
				try {
					// If release fails, the exception thrown here replaces, by Java's rules, any
					// exception already leaving the catch block above.
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter
							.processException(pse,
									"com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner.dropRelnRuntimeSchema",
									"99", this);
					throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" "
							+ "drop runtime schema : " + pse.getMessage());
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.exiting(SOURCECLASS, "dropRelnRuntimeSchema");
		}
	}

	/**
	 * Drops all schema objects (e.g sequence, stored procedure, tables) specific to a specific role. 
	 * 
	 * @param ds DataSource for the SQL Server database server
	 * @param schemaInfo DB object name teller, where all DB object names are derived from
	 * @param reln Relationship type which the wanted role is defined in
	 * @param role Management info for the wanted role
	 */
	@Override
	public void dropRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller schemaInfo, Relationship reln, Role role)
			throws RelationshipServiceException {

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(SOURCECLASS, "dropRoleRuntimeSchema", new Object[] { reln, role });
		}

		SQLServerTeller teller = (SQLServerTeller) schemaInfo;
		PersistentSession ps = null;
		try {
			ps = ds.getConnection();

			// As for a relationship, the sequence name goes through dropTable. The role's own
			// table and its property table follow the stored procedure.
			dropTable(teller, teller.getSequenceName(role), ps);
			dropStoreProcedure(teller, teller.getStoredProcName(role), ps);
			dropTable(teller, teller.getTableName(role), ps);
			dropTable(teller, teller.getPropertyTableName(role), ps);

		} catch (RelationshipServiceException rse) {
			FFDCFilter
					.processException(rse,
							"com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner.dropRoleRuntimeSchema",
							"153", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
					+ "drop runtime schema : " + rse.getMessage());
		} finally {
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter
							.processException(pse,
									"com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner.dropRoleRuntimeSchema",
									"161", this);
					throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
							+ "drop runtime schema : " + pse.getMessage());
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.exiting(SOURCECLASS, "dropRoleRuntimeSchema");
		}
	}

	/**
	 * Runs the existence query first and drops the procedure only when that query returns a row.
	 * Failures are swallowed so the caller continues; FFDC and the log entry happen only at
	 * FINEST.
	 */
	private void dropStoreProcedure(SQLServerTeller teller, String spName, PersistentSession ps) {
		try {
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
			if (LOGGER.isLoggable(Level.FINEST)) {
				FFDCFilter
						.processException(e,
								"com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner.dropStoreProcedure",
								"215", this);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
			}
		}
	}

	/**
	 * Probes and drops one table name; it is also used for the object named by getSequenceName.
	 * Any row from the existence query counts as "exists". Failures are swallowed and recorded
	 * only at FINEST.
	 */
	private void dropTable(SQLServerTeller teller, String tableName, PersistentSession ps) {

		try {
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
			if (LOGGER.isLoggable(Level.FINEST)) {
				FFDCFilter.processException(e,
						"com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner.dropTable", "259",
						this);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "encounter.exception");
			}
		}
	}

	/**
	 * Drops the view object specific to a specific role. 
	 * 
	 * @param ds DataSource for the SQL Server database server
	 * @param teller DB object name teller, where all DB object names are derived from
	 * @param reln Relationship type which the wanted role is defined in
	 * @param role Management info for the wanted role
	 */
	@Override
	public void dropViewOnRuntimeTable(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role)
			throws RelationshipServiceException {

		// Entry and exit here are traced at FINEST, while the other public methods trace at FINE.
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(SOURCECLASS, "dropViewOnRuntimeTable", new Object[] { reln, role });
		}

		PersistentSession ps = null;
		try {
			ps = ds.getConnection();
			// The view name is used only in log messages; the exists and drop statements are built
			// from the role.
			String viewName = teller.getViewName(role);
			String existViewStmt = ((SQLServerTeller) teller).tellExistsViewStmt(role);
			ps.executeImmediate(existViewStmt);
			boolean viewExists = ps.hasMoreElements();

			if (!viewExists) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "view.not.found", viewName);
					LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
				}
				// The finally block still releases the connection on this early return. When the
				// view is absent, its metadata entry is not touched.
				return;
			} else {
				String dropViewStmt = ((SQLServerTeller) teller).tellDropViewStmt(role);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropRuntimeView", "db.schema.dropping", viewName);
				}
				ps.executeImmediate(dropViewStmt);

				// The metadata row is removed only after the drop statement has succeeded.
				// unregisterViewInMetaTable is not given this session.
				String relnName = RelationshipUtil.getFullName(reln);
				String roleName = RelationshipUtil.getFullName(role);
				String existsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
				String unregisterViewStmt = SchemaInfoTeller.tellDeleteViewMetaStmt(teller.getViewName(role), role);
				unregisterViewInMetaTable(existsStmt, unregisterViewStmt);
			}
		} catch (PersistentSessionException pse) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				FFDCFilter
						.processException(pse,
								"com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner.dropViewOnRuntimeTable",
								"336", this);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropViewOnRuntimeTable", "encounter.exception");
			}
			// Unlike the private drop helpers, this method rethrows, so callers learn that the
			// view could not be probed or dropped.
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
					+ "while dropping a view: " + pse.getMessage());
		} finally {
			// make sure we always release database connection
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter
							.processException(pse,
									"com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner.dropViewOnRuntimeTable",
									"411", this);
					throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role)
							+ "\" " + "while dropping a view: " + pse.getMessage());
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(SOURCECLASS, "dropViewOnRuntimeTable");
		}
	}
}
