package com.ibm.wbiserver.relationshipservice.dblayer.oracle;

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
 * specific to Oracle. A critical task in this layer is to ensure any database resource used
 * but not completely released (persistent handle is released) is indeed accomplished, before this layer
 * returns. Such resources include database connection and database cursor. 
 */
public final class OracleCleaner extends SchemaCleaner implements RelationshipConstants {

	public static final String COPYRIGHT = "© Copyright Example Vendor 2006, 2011.";
	private final static String SOURCECLASS = OracleCleaner.class.getName();

	/**
	 * The message strings passed to logp, such as "db.schema.not.found", are keys looked up in
	 * this resource bundle. A key missing from the bundle is logged as the raw key text.
	 */
	private static final Logger LOGGER = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Drops all schema objects (e.g sequence, stored procedure, table) specific to a specific relationship type. 
	 * 
	 * @param ds DataSource for the Oracle database server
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
		OracleTeller schemaInfo = (OracleTeller) teller;
		try {
			ps = ds.getConnection();
			// The drops run in this order on one session: sequence, stored procedure, then
			// property table. Each helper swallows its own PersistentSessionException, so one
			// failed drop does not stop the later ones.
			dropSequence(schemaInfo, schemaInfo.getSequenceName(reln), ps);
			dropStoreProcedure(schemaInfo, schemaInfo.getStoredProcName(reln), ps);
			dropTable(schemaInfo, schemaInfo.getPropertyTableName(reln), ps);

		} catch (RelationshipServiceException pse) {
			FFDCFilter.processException(pse,
					"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropRelnRuntimeSchema",
					"565", this);
			// Only the message of the caught exception is carried into the new one; its cause is
			// not attached.
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" "
					+ "drop runtime schema : " + pse.getMessage());
		} finally {
			if (ps != null) {
				try {
					// If release fails, the exception thrown here replaces, by Java's rules, any
					// exception already leaving the catch block above.
					ps.release();
				} catch (PersistentSessionException rse) {
					FFDCFilter.processException(rse,
							"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropRelnRuntimeSchema",
							"574", this);
					throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" "
							+ "drop runtime schema : " + rse.getMessage());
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
	 * @param ds DataSource for the Oracle database server
	 * @param teller DB object name teller, where all DB object names are derived from
	 * @param reln Relationship type which the wanted role is defined in
	 * @param role Management info for the wanted role
	 */
	@Override
	public void dropRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role)
			throws RelationshipServiceException {

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(SOURCECLASS, "dropRoleRuntimeSchema", new Object[] { reln, role });
		}

		OracleTeller schemaInfo = (OracleTeller) teller;
		PersistentSession ps = null;
		try {
			ps = ds.getConnection();
			// A role gets one more drop than a relationship: its own table as well as its property
			// table. The order is sequence, stored procedure, role table, property table.
			dropSequence(schemaInfo, schemaInfo.getSequenceName(role), ps);
			dropStoreProcedure(schemaInfo, schemaInfo.getStoredProcName(role), ps);
			dropTable(schemaInfo, schemaInfo.getTableName(role), ps);
			dropTable(schemaInfo, schemaInfo.getPropertyTableName(role), ps);
		} catch (RelationshipServiceException rse) {
			FFDCFilter.processException(rse,
					"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropRoleRuntimeSchema",
					"618", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
					+ "drop runtime schema : " + rse.getMessage());
		} finally {
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse,
							"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropRoleRuntimeSchema",
							"626", this);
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
	 * Runs the existence query first and drops the sequence only when that query returns a row, so
	 * an absent sequence is logged and skipped. A failure is always recorded through FFDC and then
	 * swallowed, and the caller goes on with the next object.
	 */
	private void dropSequence(OracleTeller teller, String seqName, PersistentSession ps) {
		// first determine if DB object exists

		try {
			String existSeqStmt = teller.tellExistsSequenceStmt(seqName);
			ps.executeImmediate(existSeqStmt);
			// Any row from the existence query counts as "exists"; only whether a first row is
			// present is checked.
			boolean relationshipSeqExists = ps.hasMoreElements();

			if (!relationshipSeqExists) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "db.schema.not.found", seqName);
				}
			} else {
				String dropSeqStmt = teller.tellDropSequenceStmt(seqName);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "db.schema.dropping", seqName);
				ps.executeImmediate(dropSeqStmt);
			}
		} catch (PersistentSessionException e) {
			FFDCFilter
					.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropSequence",
							"210", this);
			LOGGER.logp(Level.FINEST, SOURCECLASS, "dropSequence", "encounter.exception");
		}
	}

	/**
	 * Uses the same probe-then-drop pattern as dropSequence. Here, though, the FFDC record and the
	 * log entry happen only when FINEST is enabled; otherwise the exception is discarded and the
	 * caller continues.
	 */
	private void dropStoreProcedure(OracleTeller teller, String spName, PersistentSession ps) {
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
				FFDCFilter.processException(e,
						"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropStoreProcedure",
						"257", this);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropStoreProcedure", "encounter.exception");
			}
		}
	}

	/**
	 * Probes and drops one table name and serves both role tables and property tables. Failures
	 * are handled as in dropStoreProcedure: swallowed, and recorded only at FINEST.
	 */
	private void dropTable(OracleTeller teller, String tableName, PersistentSession ps) {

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
						"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropTable", "303", this);
				LOGGER.logp(Level.FINEST, SOURCECLASS, "dropTable", "encounter.exception");
			}
		}
	}

	
	/**
	 * Drops the view object specific to a specific role. 
	 * 
	 * @param ds DataSource for the Oracle database server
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
			String viewName = ((OracleTeller) teller).getViewName(role);
			String existViewStmt = ((OracleTeller) teller).tellExistsViewStmt(role);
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
				String dropViewStmt = ((OracleTeller) teller).tellDropViewStmt(role);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, SOURCECLASS, "dropRuntimeView", "db.schema.dropping", viewName);
				}
				ps.executeImmediate(dropViewStmt);

				// The metadata row is removed only after the drop statement has succeeded; if the
				// drop throws, this step is skipped. unregisterViewInMetaTable is not given this
				// session.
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
								"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropViewOnRuntimeTable",
								"379", this);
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
									"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner.dropViewOnRuntimeTable",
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
