package com.ibm.wbiserver.relationshipservice.dblayer;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCreator101;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Creator;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Creator;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseCreator;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class allows a relationship to be integrated with the runtime database.
 * 
 */
public abstract class SchemaCreator implements RelationshipConstants, RelationshipConstants.StoredProcedure, RelationshipConstants.DatabaseSchemaInfo {

	public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";

	private static final String SOURCECLASS = SchemaCreator.class.getName();

	private static final Logger LOGGER = Logger.getLogger(SOURCECLASS,
		"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Get an appropriate SchemaCreator for the specified datasource. A
	 * databaseType() method is defined in RelnDataSource in order to assist
	 * this process.
	 * 
	 * @param dataSource
	 *            the data source to be used
	 * 
	 * @return a SchemaCreator appropriate to the specified data source.
	 * @throws IllegalArgumentException
	 *             if there is no SchemaCreator for the specified data source
	 */
	public static SchemaCreator getSchemaCreator(RelnDataSource dataSource) {

		// Each type code must match getSchemaCleaner. Codes are compared for equality only, so the
		// order of checks does not matter, and any code not listed throws
		// IllegalArgumentException.
		int databaseType = dataSource.databaseType();
		if (RelnDataSource.DB2 == databaseType) {
			return new DB2Creator();
		} else if (RelnDataSource.CLOUDSCAPE101 == databaseType
			|| RelnDataSource.DERBY_NETWORK == databaseType) {
			return new CloudscapeCreator101();
		} else if (RelnDataSource.ORACLE == databaseType) {
			return new OracleCreator();
		} else if (RelnDataSource.SQLSERVER == databaseType
			|| RelnDataSource.SQLSERVER2005 == databaseType) {
			return new SQLServerCreator();
		} else if (RelnDataSource.INFORMIX == databaseType) {
			return new InformixCreator();
		} else if (RelnDataSource.SYBASE == databaseType) {
			return new SybaseCreator();
		} else if (RelnDataSource.DB2_ZOS == databaseType) {
			return new DB2zOSCreator();
		} else if (RelnDataSource.DB2_ISERIES == databaseType) {
			return new DB2400Creator();
		} else {
			throw new IllegalArgumentException(
				"No schema creator found for data source "
					+ dataSource.getDataSourceName());
		}
	}

	/**
	 * Create all runtime schema assets for this Relationship across all Roles.
	 * 
	 * @param reln
	 *            the Relationship for which database objects must be created
	 * @param appName
	 *            the application name, used by the DB2 z/OS creator
	 * 
	 * @throws RelationshipServiceException
	 *             if creation fails for any reason
	 */
	public static final void createRuntimeSchema(Relationship reln, String appName)
		throws RelationshipServiceException {
		/*
		 * Get the datasource that holds the Relationship table.
		 * Additionally, get a SchemaCreator to perform the operations.
		 */
		RelnDataSource ds = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = 
			SchemaInfoTeller.getSchemaInfoTeller(ds, reln);
		if (teller.getVersion().equalsIgnoreCase("4.3")) {
			//version 4.3 doesn't have physical runtime table
			return;
		}
		// The creator is chosen only after the version check, so a 4.3 schema never needs a
		// creator for its database type.
		SchemaCreator creator = getSchemaCreator(ds);

		/*
		 * Create the runtime schema on the Relationship datasource
		 */
		if (creator instanceof DB2zOSCreator) {			
			((DB2zOSCreator) creator)
				.createRelnRuntimeSchema(ds, teller, reln, appName);
		} else {
			// The abstract methods take no application name, so only DB2zOSCreator receives
			// appName. It is ignored for every other creator.
			creator.createRelnRuntimeSchema(ds, teller, reln);
		}

		/*
		 * Create the runtime schema for each Role
		 */
		List roles = reln.getRole();
		// The relationship objects are created first, so if that step throws, no role is created.
		// Every role then uses the relationship's data source, creator and teller.
		Iterator ri = roles.iterator();
		while (ri.hasNext()) {
			Role role = (Role) ri.next();
			if (role.isManaged()) {
				continue; // Managed Roles are not created by RRS
			}
			if (creator instanceof DB2zOSCreator) {
				((DB2zOSCreator) creator)
					.createRoleRuntimeSchema(ds, teller, reln, role, appName);	
			} else {
				creator.createRoleRuntimeSchema(ds, teller, reln, role);
			}
		}
		return;
	}

	/**
	 * Create any Relationship runtime schema objects.
	 * 
	 * @param ds
	 *            RelnDataSource provides the context.
	 * @param tellme
	 *            Version and schema info
	 * @param reln
	 *            the Relationship for which the schema is being created
	 * 
	 * @throws RelationshipServiceException
	 *             if creation fails for any reason
	 */
	abstract public void createRelnRuntimeSchema(RelnDataSource ds,
		SchemaInfoTeller tellme, Relationship reln)
		throws RelationshipServiceException;

	/**
	 * Create any runtime Role specific schema objects.
	 * 
	 * @param ds
	 *            RelnDataSource provides the context.
	 * @param tellme
	 *            Version and schema info
	 * @param reln
	 *            the Relationship for which the schema is being created
	 * @param role
	 *            the Role for which the schema is being created
	 * 
	 * @throws RelationshipServiceException
	 *             if creation fails for any reason
	 */
	abstract public void createRoleRuntimeSchema(RelnDataSource ds,
		SchemaInfoTeller tellme, Relationship reln, Role role)
		throws RelationshipServiceException;

	/**
	 * This method substitutes any placeholders in a javaSQL statement with the
	 * parameters provided in the parameters list. Subclasses provide the
	 * implementation. This class also includes simple utility methods that
	 * call this method with convenient lists of parameters.
	 * 
	 * @param javaSQL
	 *            the statement string
	 * @param parameters
	 *            the list of substitutions
	 * 
	 * @return the statement with the substitutions applied
	 */
	abstract protected String substitutePlaceHolders(String javaSQL,
		List parameters);

	/**
	 * This method substitues a single parameter
	 * 
	 * @param statement
	 *            the statement with a single point of substitution
	 * @param parm
	 *            the single substitution
	 * 
	 * @return return statement with the single substitution
	 */
	protected String substitutePlaceHolders(String statement, String parm) {
		// A null parm is passed on as a null list element rather than dropped.
		List list = new ArrayList(1);
		list.add(parm);
		return substitutePlaceHolders(statement, list);
	}

	/**
	 * This method substitues two specific parameters
	 * 
	 * @param statement
	 *            the statement with two points of substitution
	 * @param parm1
	 *            the first substitution
	 * @param parm2
	 *            the second substitution
	 * 
	 * @return return statement with two substitutions
	 */
	protected String substitutePlaceHolders(String statement, String parm1,
		String parm2) {
		// parm1 is element 0 and parm2 is element 1 of the list handed to the subclass, so
		// swapping them swaps the substitutions.
		List list = new ArrayList(2);
		list.add(parm1);
		list.add(parm2);
		return substitutePlaceHolders(statement, list);
	}

	/**
	 * This method retrieves column information for the specified table.
	 * 
	 * @param ps
	 *            PersistentSession provides the connection to be used
	 * @param tableName
	 *            The table whose columns information is to be retrieved
	 * @param schemaName
	 *            the schema of the table.
	 * 
	 * @return List of SchemaInfoTeller.ColumnInfo available for the table
	 * 
	 * @throws PersistentSessionException
	 *             if reading the metadata fails
	 */
	protected List getColumnInfo(PersistentSession ps, String tableName, String schemaName)
		throws PersistentSessionException {
		// Returns one ColumnInfo per column. If the table is not found, the result is an empty
		// list rather than an exception.
		List columnInfos = new ArrayList();
		DatabaseMetaData metaData;
		ResultSet rs = null;
		String columnName;
		int dataType;
		int columnSize;
		int decimalDigits;
		List dataTypeInfo;
		SchemaInfoTeller.ColumnInfo columnInfo;
		try {
			// Flush out the connection's cache
			ps.flush();
			metaData = (ps.getConnection()).getMetaData();
			// In case the schema name isn't available, use the user id by
			// default
			if (schemaName == null) {
				// With no schema, the user name in upper case is used. A quoted value such as
				// 'RELN' becomes RELN. A value that is only a single quote makes substring throw
				// StringIndexOutOfBoundsException.
				schemaName = metaData.getUserName().toUpperCase();
			} else if (schemaName.startsWith("'")
				&& schemaName.endsWith("'")) {
				//need to strip off the quotations around the SCHEMANAME
				schemaName = schemaName.substring(schemaName.indexOf("'") + 1,
					schemaName.lastIndexOf("'"));
			}
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, SOURCECLASS, "getColumnInfo",
					"SchemaCreator: metaData.getColumns(null, " + schemaName
						+ ", " + tableName + ", " + ", null");
			// JDBC treats the schema and table arguments as LIKE patterns, so an underscore or
			// percent sign in a name can also match other tables. The table name is passed
			// unchanged, so its case must match the catalog.
			rs = metaData.getColumns(null, schemaName, tableName, null);

			while (rs.next()) {
				// Column names are upper-cased so callers can compare without regard to case.
				// Parameter names in getSPParameterInfo are left as returned.
				columnName = rs.getString("COLUMN_NAME").toUpperCase();
				dataType = rs.getInt("DATA_TYPE");
				columnSize = rs.getInt("COLUMN_SIZE");
				// getInt returns 0 for SQL NULL, so a column without decimal digits reads 0.
				decimalDigits = rs.getInt("DECIMAL_DIGITS");
				// The specific info list is ordered DATA_TYPE, COLUMN_SIZE, DECIMAL_DIGITS. For
				// example, DECIMAL(10,2) gives Types.DECIMAL, 10, 2.
				dataTypeInfo = new ArrayList();
				dataTypeInfo.add(new Integer(dataType));
				dataTypeInfo.add(new Integer(columnSize));
				dataTypeInfo.add(new Integer(decimalDigits));
				// Only the name and the specific info carry data. The other fields are left null,
				// false or 0.
				columnInfo = new SchemaInfoTeller.ColumnInfo(null, false,
					null, null, columnName, 0, null);
				columnInfo.setSpecificInfo(dataTypeInfo);
				columnInfos.add(columnInfo);
			}

			return columnInfos;
		} catch (SQLException sqle) {
			FFDCFilter.processException(sqle, SOURCECLASS
				+ ".getColumnInfo", "233", this);
			throw new PersistentSessionException(sqle);
		} finally {
			try {
				if (rs != null)
					rs.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, SOURCECLASS
					+ ".getColumnInfo", "240", this);
			}
		}
	}

	/**
	 * This method retrieves parameter information for the specified stored
	 * procedure.
	 * 
	 * @param ps
	 *            PersistentSession provides the connection to be used
	 * @param storedProcedureName
	 *            The stored procedure whose parameter information is to be
	 *            retrieved
	 * @param schemaName
	 *            the schema of the stored procedure.
	 * @return List of SchemaInfoTeller.ColumnInfo available for the stored procedure
	 * 
	 * @throws PersistentSessionException
	 *             if reading the metadata fails
	 */
	protected List getSPParameterInfo(PersistentSession ps,
		String storedProcedureName, String schemaName)
		throws PersistentSessionException {
		DatabaseMetaData metaData;
		ResultSet rs = null;
		String parameterName;
		int dataType;
		int length;
		int precision;
		List parameterInfo;
		SchemaInfoTeller.ColumnInfo columnInfo;
		List parameters = new ArrayList();
		try {
			// Flush out the connection's cache
			ps.flush();
			metaData = (ps.getConnection()).getMetaData();
			// In case schemaName isn't available, use the user id by default
			if (schemaName == null) {
				// Same schema defaulting and quote stripping as in getColumnInfo.
				schemaName = metaData.getUserName().toUpperCase();
			} else if (schemaName.startsWith("'")
				&& schemaName.endsWith("'")) {
				//need to strip off the quotations around the SCHEMANAME
				schemaName = schemaName.substring(schemaName.indexOf("'") + 1,
					schemaName.lastIndexOf("'"));
			}

			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, SOURCECLASS, "getSPParameterInfo",
					"SchemaCreator: metaData.getProcedureColumns(null, "
						+ schemaName + ", "
						+ storedProcedureName + ", " + ", null");
			// COLUMN_TYPE is not checked, so every row the driver reports is kept, including any
			// return value or result column.
			rs = metaData.getProcedureColumns(null, schemaName, storedProcedureName, null);

			while (rs.next()) {
				parameterName = rs.getString("COLUMN_NAME");
				dataType = rs.getInt("DATA_TYPE");
				length = rs.getInt("PRECISION"); // PRECISION return column
													// precision
				precision = rs.getInt("SCALE"); // SCALE return column scale
				// The list is ordered DATA_TYPE, PRECISION, SCALE, the same positions as
				// getColumnInfo, so callers read both lists alike.
				parameterInfo = new ArrayList();
				parameterInfo.add(new Integer(dataType));
				parameterInfo.add(new Integer(length));
				parameterInfo.add(new Integer(precision));
				columnInfo = new SchemaInfoTeller.ColumnInfo(null, false,
					null, null, parameterName, 0,
					null);
				columnInfo.setSpecificInfo(parameterInfo);
				parameters.add(columnInfo);
			}
			return parameters;
		} catch (SQLException sqle) {
			FFDCFilter.processException(sqle, SOURCECLASS
				+ ".getSPColumnInfo", "270", this);
			throw new PersistentSessionException(sqle);
		} 
		finally {
			// A failure to close is only reported to FFDC, so it never replaces the returned list
			// or the exception already thrown.
			try {
				if (rs != null)
					rs.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, SOURCECLASS
					+ ".getSPColumnInfo", "280", this);
			}
		}
	}

	protected String getDBSchemaName(PersistentSession ps, String stmt)
		throws RelationshipServiceException {

        return null;

	}

	//////////////////////////////////////////////////////////////////////////
	///////////////////// methods that deal with views ///////////////////////
	/**
	 * Create any view asociated with row-level role
	 * 
	 * @param reln
	 *            the Relationship for which the schema is being created
	 * @throws RelationshipServiceException
	 *             if creation fails
	 */
	public static final void createViewOnRuntimeTable(Relationship reln)
		throws RelationshipServiceException {
		/*
		 * Get the datasource that holds the Relationship table.
		 * Additionally, get a SchemaCreator to perform the operations.
		 */
		RelnDataSource ds = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = 
			SchemaInfoTeller.getSchemaInfoTeller(ds, reln);
		// All roles share the relationship's data source, teller and creator.
		SchemaCreator sc = SchemaCreator.getSchemaCreator(ds);

		/*
		 * Create any runtime view objects
		 */
		List roles = reln.getRole();
		Iterator ri = roles.iterator();
		while (ri.hasNext()) {
			Role role = (Role) ri.next();
			if (role.isManaged()) {
				continue; // Managed Roles are not created by RRS
			}
			sc.createViewOnRuntimeTable(ds, teller, reln, role);
		}
		return;
	}

	/**
	 * Create any runtime views associated with the Role.
	 * 
	 * @param ds
	 *            RelnDataSource provides the context.
	 * @param tellme
	 *            Version and schema info
	 * @param reln
	 *            the Relationship for which the schema is being created
	 * @param role
	 *            the Role for which the view must be created
	 * @throws RelationshipServiceException
	 *             if creation fails
	 */
	public abstract void createViewOnRuntimeTable(RelnDataSource ds,
		SchemaInfoTeller tellme, Relationship reln, Role role)
		throws RelationshipServiceException;

	/**
	 * Register a view to the relationship metadata table based on the arguments
	 * provided.
	 * 
	 * @param existsStmt
	 *            SQL to query if the row already exists for the view.
	 * @param registerStmt
	 *            SQL to insert the meta data for the view.
	 * @throws RelationshipServiceException
	 *             if creation fails
	 */
	protected void registerViewInMetaTable(String existsStmt,
		String registerStmt) throws PersistentSessionException,
		RelationshipServiceException {
		// The insert runs only when the exists query returns no row, so repeated registration
		// leaves a single row. The row is always written through the RMT data source.
		RelnDataSource ds;
		PersistentSession ps = null;
		boolean exists = false;
		try {
			ds = RelnDataSource.getDataSourceForRMT();
			ps = ds.getConnection();

			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.logp(Level.FINER, SOURCECLASS,
					"registerViewInMetaTable()",
					"check view meta information exists: " + existsStmt);
			ps.executeImmediate(existsStmt);
			exists = ps.hasMoreElements();
			if (!exists) {
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, SOURCECLASS,
						"registerViewInMetaTable()", "registering.a.view",
						registerStmt);
				ps.executeImmediate(registerStmt);
			}
		} catch (RelationshipServiceException rse) {
			FFDCFilter.processException(rse, SOURCECLASS
				+ ".registerViewInMetaTable", "469", this);
			throw new RelationshipServiceException(
				"Error in getting data source: " + rse.getMessage());
		} catch (PersistentSessionException pse) {
			// Session failures are rethrown as PersistentSessionException with the message only,
			// while data source failures become RelationshipServiceException.
			FFDCFilter.processException(pse, SOURCECLASS
				+ ".registerViewInMetaTable", "472", this);
			throw new PersistentSessionException(
				"Error in registering a view in view_meta_t: "
					+ pse.getMessage());
		} finally {
			// The session is released on every path. A failing release is rethrown as
			// RelationshipServiceException.
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse, SOURCECLASS
						+ ".registerViewInMetaTable", "480", this);
					throw new RelationshipServiceException(
						"Error in releasing PersistentSession: "
							+ pse.getMessage());
				}
			}
		}
	}

	/**
	 * Create any view asociated with row-level role schema.
	 * 
	 * @param ps
	 *            PersistentSession used to run the statements
	 * @param tellme
	 *            Version and schema info
	 * @param vExistsStmt
	 *            SQL to query if the row already exists for the view.
	 * @param vCreateStmt
	 *            SQL to create the view.
	 * @param tExistsStmt
	 *            SQL to query if the name of the runtime table exists
	 * @throws RelationshipServiceException
	 *             if creation fails
	 */
	protected void createView(PersistentSession ps, SchemaInfoTeller tellme,
		String vExistsStmt, String vCreateStmt, String tExistsStmt)
		throws PersistentSessionException, RelationshipServiceException {
		// Steps run in a fixed order: check the table, check the view, then create. A null ps or
		// tellme returns without doing anything, and tellme is used only for that check.
		boolean exists = false;

		if (null == ps || null == tellme)
			return;
		/* validate if the table exists (for UID NOT EMPTY) */
		ps.executeImmediate(tExistsStmt);
		// hasMoreElements reads the result of the query just run, so it must be called before the
		// next executeImmediate.
		exists = ps.hasMoreElements();
		/* if table doesn't exist, it means there is no table to make view on */
		if (!exists) {
			LOGGER.exiting(SOURCECLASS, "createView");
			return;
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.logp(Level.FINER, SOURCECLASS, "createView()",
				"check view exists: " + vExistsStmt);
		ps.executeImmediate(vExistsStmt);
		exists = ps.hasMoreElements();
		// An existing view is left unchanged, so repeated calls create it only once.
		if (exists) {
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, SOURCECLASS, "createView",
					"view.found", vExistsStmt);
			LOGGER.exiting(SOURCECLASS, "createRuntimeView");
			return;
		}

		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, SOURCECLASS, "createRuntimeView",
				"db.view.creating", vCreateStmt);
		ps.executeImmediate(vCreateStmt);
	}

	/**
	 * Alter the runtime table with the given statement unless the checked
	 * constraint already exists.
	 */
	protected void alterRuntimeTableSchema(PersistentSession ps,
		String existStmt, String createStmt) throws PersistentSessionException {

		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, SOURCECLASS, "alterRuntimeTableSchema",
				"check constraint: " + existStmt);
		// Any row from existStmt counts as the constraint being present, so repeated calls alter
		// the table only once.
		ps.executeImmediate(existStmt);
		boolean exists = ps.hasMoreElements();
		if (exists) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, SOURCECLASS,
					"alterRuntimeTableSchema",
					"constraintRANGE",
					existStmt);
			}
			return;
		}

		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, SOURCECLASS, "alterRuntimeTableSchema",
				"altering table: " + createStmt);
		ps.executeImmediate(createStmt);
	}
}
