package com.ibm.wbiserver.relationshipservice.dblayer;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCleaner101;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Cleaner;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Cleaner;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCleaner;
import com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCleaner;
import com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCleaner;
import com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCleaner;
import com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseCleaner;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class allows a relationship to be cleaned up from the runtime database.
 * 
 */
public abstract class SchemaCleaner {
	public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";

	private static final String SOURCECLASS = SchemaCleaner.class.getName();

	private static final Logger LOGGER = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Get an appropriate SchemaCleaner for the specified datasource. A
	 * databaseType() method is defined in RelnDataSource in order to assist
	 * this process.
	 * 
	 * @param dataSource
	 *            the data source to be cleaned
	 * 
	 * @return a SchemaCleaner appropriate to the specified data source.
	 * @throws IllegalArgumentException
	 *             if there is no SchemaCleaner for the specified data source
	 */
	public static SchemaCleaner getSchemaCleaner(RelnDataSource dataSource) {

		// Each type code here must stay in step with getSchemaCreator, so that every database that
		// gets a creator also gets a matching cleaner. Any code not listed throws
		// IllegalArgumentException naming the data source.
		int databaseType = dataSource.databaseType();
		if (RelnDataSource.DB2 == databaseType) {
			return new DB2Cleaner();
		} else if (RelnDataSource.ORACLE == databaseType) {
			return new OracleCleaner();
		} else if (RelnDataSource.SQLSERVER == databaseType
				|| RelnDataSource.SQLSERVER2005 == databaseType) {
			// Two type codes share this cleaner.
			return new SQLServerCleaner();
		} else if (RelnDataSource.INFORMIX == databaseType) {
			return new InformixCleaner();
		} else if (RelnDataSource.SYBASE == databaseType) {
			return new SybaseCleaner();
		} else if (RelnDataSource.DB2_ZOS == databaseType) {
			return new DB2zOSCleaner();
		} else if (RelnDataSource.CLOUDSCAPE101 == databaseType
				|| RelnDataSource.DERBY_NETWORK == databaseType) {
			// Two type codes share this cleaner as well.
			return new CloudscapeCleaner101();
		} else if (RelnDataSource.DB2_ISERIES == databaseType) {
			// Every code is tested for equality only, so the order of these checks does not
			// matter.
			return new DB2400Cleaner();
		} else {
			throw new IllegalArgumentException(
					"No schema cleaner found for data source "
							+ dataSource.getDataSourceName());
		}
	}

	/**
	 * Clean all runtime schema assets for this Relationship across all Roles.
	 * 
	 * @param reln
	 *            the Relationship to be cleaned up
	 * 
	 * @throws RelationshipServiceException
	 *             if cleanup fails for any reason
	 */
	public static final void dropRuntimeSchema(Relationship reln)
			throws RelationshipServiceException {
		/*
		 * Get the datasource that holds the Relationship table.
		 * Additionally, get a SchemaCleaner to perform the operations.
		 */
		RelnDataSource ds = RelnDataSource.getDataSourceFor(reln);
		// The teller is read from the relationship's data source and is also handed to every role
		// below.
		SchemaInfoTeller teller = 
			SchemaInfoTeller.getSchemaInfoTeller(ds, reln);
		// The version compare ignores case. Returning here drops nothing at all, neither
		// relationship nor role objects.
		if (teller.getVersion().equalsIgnoreCase("4.3")) {
			//version 4.3 doesn't have physical runtime table
			return;
		}
		// The cleaner is chosen only after the version check, so a 4.3 schema on a data source of
		// unknown type returns without an exception.
		SchemaCleaner cleaner = getSchemaCleaner(ds);

		/*
		 * Drop the runtime schema on the Relationship datasource
		 */
		cleaner.dropRelnRuntimeSchema(ds, teller, reln);

		/*
		 * Drop the runtime schema on each Role datasource
		 */
		List roles = reln.getRole();
		// Relationship objects are dropped before this loop, so if that drop throws, no role is
		// touched.
		Iterator ri = roles.iterator();
		while (ri.hasNext()) {
			Role role = (Role) ri.next();
			if (role.isManaged()) {
				continue; // Managed Roles are not created by RRS
			}
			// Each role resolves its own data source and cleaner, so a role stored on another
			// database gets the cleaner for that database's type.
			ds = RelnDataSource.getDataSourceFor(role);
			cleaner = getSchemaCleaner(ds);
			cleaner.dropRoleRuntimeSchema(ds, teller, reln, role);
		}
		return;
	}

	/**
	 * Clean all runtime schema assets for this Relationship associated with a
	 * particular Role.
	 * 
	 * @param reln
	 *            the Relationship to be cleaned up
	 * @param role
	 *            the Role whose database objects are to be cleaned up
	 * 
	 * @throws RelationshipServiceException
	 *             if cleanup fails for any reason
	 */
	public static final void dropRuntimeSchema(Relationship reln, Role role)  
			throws RelationshipServiceException {
		/*
		 * Get the datasource that holds the Role table.
		 * Additionally, get a SchemaCleaner to perform the operations.
		 */
		RelnDataSource ds = RelnDataSource.getDataSourceFor(role);
		SchemaInfoTeller teller = 
			SchemaInfoTeller.getSchemaInfoTeller(ds, reln);
		// Same 4.3 check as above, but the teller is read from the role's data source.
		if (teller.getVersion().equalsIgnoreCase("4.3")) {
			//version 4.3 doesn't have physical runtime table
			return;
		}
		SchemaCleaner cleaner = getSchemaCleaner(ds);

		/*
		 * Drop any runtime schema objects for the datasource associated with
		 * the Role.
		 */
		cleaner.dropRoleRuntimeSchema(ds, teller, reln, role);
		return;
	}

	/**
	 * Drop any Relationship runtime schema objects.
	 * 
	 * @param ds
	 *            RelnDataSource provides the context.
	 * @param tellme
	 *            Version and schema info
	 * @param reln
	 *            the Relationship for which the schema was created
	 * 
	 * @throws RelationshipServiceException
	 *             if the drop fails for any reason
	 */
	abstract public void dropRelnRuntimeSchema(RelnDataSource ds,
			SchemaInfoTeller tellme, Relationship reln)
			throws RelationshipServiceException;

	/**
	 * Drop any runtime Role specific schema objects.
	 * 
	 * @param ds
	 *            RelnDataSource provides the context.
	 * @param tellme
	 *            Version and schema info
	 * @param reln
	 *            the Relationship for which the schema was created
	 * @param role
	 *            the Role for which the schema was created
	 * 
	 * @throws RelationshipServiceException
	 *             if the drop fails for any reason
	 */
	abstract public void dropRoleRuntimeSchema(RelnDataSource ds,
			SchemaInfoTeller tellme, Relationship reln, Role role)
			throws RelationshipServiceException;

	/**
	 * Drop any view asociated with row-level role schema.
	 * 
	 * @param reln
	 *            the Relationship for which the schema was created
	 * @throws RelationshipServiceException
	 *             if drop fails
	 */
	public static final void dropViewOnRuntimeTable(Relationship reln)
			throws RelationshipServiceException {
		/*
		 * Drop any runtime schema objects for all Roles associated with the
		 * Relationship.
		 */
		List roles = reln.getRole();
		Iterator ri = roles.iterator();
		while (ri.hasNext()) {
			Role role = (Role) ri.next();
			if (role.isManaged()) {
				continue; // Managed Roles are not created by RRS
			}
			// Each role runs its own version check and data source lookup, so a 4.3 role returns
			// early without stopping the loop.
			dropViewOnRuntimeTable(reln, role);
		}
		return;
	}

	/**
	 * Drop any view asociated with row-level role
	 * 
	 * @param reln
	 *            the Relationship for which the schema was created
	 * @param role
	 *            the Role for which the schema was created
	 * @throws RelationshipServiceException
	 *             if drop fails
	 */
	public static final void dropViewOnRuntimeTable(Relationship reln, Role role)
			throws RelationshipServiceException {
		/*
		 * Get the datasource that holds the Role table.
		 * Additionally, get a SchemaCleaner to perform the operations.
		 */
 		RelnDataSource ds = RelnDataSource.getDataSourceFor(role);
 		// This teller is built from the role alone, while both dropRuntimeSchema methods pass the
 		// relationship.
 		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(ds,
			role);
 		if (teller.getVersion().equalsIgnoreCase("4.3")) {
 			//version 4.3 doesn't have physical runtime table
 			return;
 		} 
 
		SchemaCleaner sc = SchemaCleaner.getSchemaCleaner(ds);

		/*
		 * Drop any runtime view objects for the datasource associated with the
		 * Role.
		 */
		sc.dropViewOnRuntimeTable(ds, teller, reln, role);
		return;

	}

	/**
	 * Drop any runtime views associated with the Role.
	 * 
	 * @param ds
	 *            RelnDataSource provides the context.
	 * @param tellme
	 *            Version and schema info
	 * @param reln
	 *            the Relationship for which the schema was created
	 * @param role
	 *            the Role for which the schema was created
	 * 
	 * @throws RelationshipServiceException
	 *             if drop fails
	 */
	abstract public void dropViewOnRuntimeTable(RelnDataSource ds,
			SchemaInfoTeller tellme, Relationship reln, Role role)
			throws RelationshipServiceException;

	/**
	 * Unregister a view from the relationship metadata table based on the
	 * arguments provided.
	 * 
	 * @param existsStmt
	 *            SQL to query if the row already exists for the view.
	 * @param unregisterStmt
	 *            SQL to delete the meta data for the view.
	 * @throws RelationshipServiceException
	 *             if drop fails
	 */
	protected void unregisterViewInMetaTable(String existsStmt,
			String unregisterStmt) throws PersistentSessionException,
			RelationshipServiceException {
		// The metadata row is always handled on the RMT data source, whatever data source holds
		// the view.
		RelnDataSource ds;
		PersistentSession ps = null;
		boolean exists = false;
		try {
			ds = RelnDataSource.getDataSourceForRMT();
			ps = ds.getConnection();

			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.logp(Level.FINER, SOURCECLASS,
						"unregisterViewInMetaTable()",
						"check view meta information exists: " + existsStmt);
			// The delete runs only when the exists query returns a row, so unregistering a view
			// that has no row does nothing.
			ps.executeImmediate(existsStmt);
			exists = ps.hasMoreElements();
			if (exists) {
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, SOURCECLASS,
							"unregisterViewInMetaTable()",
							"unregistering.a.view", unregisterStmt);
				ps.executeImmediate(unregisterStmt);
			}
		} catch (RelationshipServiceException rse) {
			// Both failures are rethrown as RelationshipServiceException carrying only the
			// message, so callers see a single exception type.
			FFDCFilter.processException(rse, SOURCECLASS
					+ ".unregisterViewInMetaTable", "469", this);
			throw new RelationshipServiceException(
					"Error in getting data source: " + rse.getMessage());
		} catch (PersistentSessionException pse) {
			FFDCFilter.processException(pse, SOURCECLASS
					+ ".unregisterViewInMetaTable", "472", this);
			throw new RelationshipServiceException(
					"Error in unregistering a view in view_meta_t: "
							+ pse.getMessage());
		} finally {
			// The session is released on every path. ps stays null if getConnection failed, so
			// nothing is released then. A failing release is rethrown as
			// RelationshipServiceException.
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse, SOURCECLASS
							+ ".unregisterViewInMetaTable", "480", this);
					throw new RelationshipServiceException(
							"Error in releasing PersistentSession: "
									+ pse.getMessage());
				}
			}
		}
	}
}
