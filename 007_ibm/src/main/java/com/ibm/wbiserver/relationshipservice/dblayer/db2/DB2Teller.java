/*
 * Generates DB2-specific SQL text and object names for relationship storage. It derives
 * upper-cased names for relationships and roles: sequences, tables, indexes, views and stored
 * procedures, with WithSchema variants that prefix the configured schema. Outside version 6.0,
 * role tables and procedures take their names from RelationshipServiceConfig lookups. DDL, drop
 * and existence-check statements are built either by filling skeletons from the shared skels
 * properties through RelationshipUtil.format, or, when a schema applies, by querying the SYSCAT
 * catalog views directly. For version 4.3, preProcessStoredProcParameters reorders a role
 * procedure's parameters into the layout that tellStoredProcCallStmt's placeholders expect, and
 * postProcessStoredProcParameters maps the returned list back to the layout the pre-step received.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.db2;

import com.ibm.wbiserver.persistentservice.CxStoredProcedureParam;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;

import commonj.sdo.Type;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Final, so the constructor's call to isSupportedVersion always runs this class's own version
 * check.
 */
public final class DB2Teller extends SchemaInfoTeller {

	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "\u00a9 Copyright Example Vendor 2004, 2011.";

	/**
	 * Used as the source class in log records and as the logger name.
	 */
	private static final String SOURCECLASS = DB2Teller.class.getName();

	/**
	 * The logger is bound to a message bundle; in this class it only traces the max-length facet
	 * in getVARCHARType.
	 */
	private static final  Logger LOGGER = Logger.getLogger(
	        SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/* Runtime Object Constraints */
	public static final int MAXIMUM_SEQUENCE_NAME_LENGTH = 128;

	/**
	 * Passed to normalizeObjectName when table names are built for version 6.0 role tables and for
	 * property tables.
	 */
	public static final int MAXIMUM_TABLE_NAME_LENGTH = 128;

	/**
	 * Much shorter than the other limits; every index name getter passes it to
	 * normalizeObjectName.
	 */
	public static final int MAXIMUM_INDEX_NAME_LENGTH = 18;

	public static final int MAXIMUM_PROCEDURE_NAME_LENGTH = 128;

	/**
	 * getColumnName applies the same limit of 30 as a literal rather than through this constant.
	 */
	public static final int MAXIMUM_COLUMN_NAME_LENGTH = 30;

	/**
	 * Both the default width and the upper bound for generated VARCHAR columns; see
	 * getVARCHARType.
	 */
	private static final int MAXIMUM_VARCHAR_LENGTH = 255;
	
	/**
	 * Classpath resource holding the SQL skeletons that the tell methods fill in.
	 */
	private static final String SKEL_RES_NAME = "com/ibm/wbiserver/relationshipservice/dblayer/db2/DB2St.res";
	
	/**
	 * Loaded once when the class initialises and shared by every instance; the keys below index
	 * into it.
	 */
	private static Properties skels = RelationshipUtil.loadInternalResource(SKEL_RES_NAME);
	
	/**
	 * Keys into skels: the exists ones are used when no schema applies, the others are creation,
	 * drop and fragment skeletons.
	 */
	private static final String EXISTS_SEQUENCE = "exists.sequence";
	
	private static final String EXISTS_STORED_PROC = "exists.stored.procedure";
	
	private static final String EXISTS_TABLE = "exists.table";
	
	private static final String EXISTS_INDEX = "exists.index";
	
	private static final String EXISTS_VIEW = "exists.view";
	
	private static final String EXISTS_CONSRAINT = "exists.constraint";
	
	private static final String CREATE_SEQUENCE = "create.sequence";
	
	private static final String CREATE_SEQUENCE_STORED_PROC = "create.sequence.stored.procedure";
	
	private static final String CREATE_INDEX = "create.index";
	
	private static final String CREATE_INSTANCEID_INDEX = "create.instanceid.index";
	
	private static final String CREATE_ROLEID_INDEX = "create.roleid.index";
	
	private static final String CREATE_RELN_PROP_TABLE = "create.relationship.property.table";
	
	private static final String CREATE_ROLE_PROP_TABLE = "create.role.property.table";
	
	private static final String CREATE_ROLE_RUNTIME_TABLE = "create.role.runtime.table";
	
	private static final String CREATE_VIEW_ICS = "create.ics.runtime.view";
	
	private static final String CREATE_VIEW_WPS = "create.wps.runtime.view";
	
	private static final String ADD_CONSTRAINT = "alter.table.add.data.range";
	
	private static final String CREATE_ROLE_STORED_PROC = "create.role.stored.procedure";

	private static final String IDENTITY_RELN_ADD_PARTICIPANT_OPERATION = "identity.relationship.add.participant.operation";
	
	private static final String NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION = "non.identity.relationship.add.participant.operation";
	
	private static final String SET_SUCCESS_RESULT_STMT = "set.success.result";
	
	private static final String UPDATE_NON_KEY_ATTR_COLUMNS = "update.non.key.attributes.columns";
	
	private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION = "relationship.role.attribute.column.definition";
	
	private static final String LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION = "relationship.role.attribute.param.declaration";
	
	private static final String INSTANCEID_QUALIFICATION = "instance.id.qualification";
	
	private static final String DROP_SEQUENCE_STMT_SKEL = "drop.sequence";
	
	private static final String DROP_STORED_PROC_STMT_SKEL = "drop.stored.procedure";

	private static final String DROP_TABLE_STMT_SKEL = "drop.table";

	private static final String DROP_VIEW = "drop.view";

	/**
	 * The version must be exactly "4.3" or "6.0", because isSupportedVersion compares
	 * case-sensitively; anything else, including differing case, is rejected after super has run.
	 */
	public DB2Teller(String version, boolean isSchema) throws RelationshipServiceException {
		super(version, isSchema);
		if (!isSupportedVersion(version)) {
			throw new RelationshipServiceException("Invalid version " + version + "for DB2");
		}
	}

	

	/* Methods for relationship name related object */
	public String getSequenceName(Relationship reln) {
		// The name comes from getBaseName with a selector value, is limited through
		// normalizeObjectName, and is then upper-cased, as in all the 6.0-style name getters
		// below.
		String baseName = getBaseName(reln, 8);
		baseName = normalizeObjectName(baseName, MAXIMUM_SEQUENCE_NAME_LENGTH);
		return baseName.toUpperCase();
	}
	
	public String getSequenceNameWithSchema(Relationship reln) {
		// The schema is not upper-cased here; only the object name part is.
		String schemaName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(reln);
        return schemaName + "." + sequenceName;
	}

	public String getStoredProcName(Relationship reln) {

		// In 6.0 the name is derived like the other objects; otherwise it is the relationship name
		// with a fixed suffix, e.g. a relationship named Cust becomes CUST_1_0_0_SP.
		if (getVersion().equalsIgnoreCase("6.0")) {
			String baseName = getBaseName(reln, 9);
			baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
			return baseName.toUpperCase();
		}
		else {
		    String relnName = reln.getName();
		    return (relnName + "_1_0_0_SP").toUpperCase();
		}
	}
	
	public String getStoredProcNameWithSchema(Relationship reln) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(reln);
        return schemaName + "." + spName;
	}

	/* property table, this table name should all upper case for SQL */
	public String getPropertyTableName(Relationship reln) {
		String baseName = getBaseName(reln, 10);
		baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
		return baseName.toUpperCase();
	}

	public String getPropertyTableNameWithSchema(Relationship reln) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String propTableName = getPropertyTableName(reln);
        return schemaName + "." + propTableName;
	}

	public String getPropertyTableIndexName(Relationship reln) {
		String baseName = getBaseName(reln, 11);
		baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
		return baseName.toUpperCase();
	}
	
	public String getPropertyTableIndexNameWithSchema(Relationship reln) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String propTabIndexName = getPropertyTableIndexName(reln);
        return schemaName + "." + propTabIndexName;
	}

	/* Methods for role name related object */
	public String getSequenceName(Role role) {
		String baseName = getBaseName(role, 7);
		baseName = normalizeObjectName(baseName, MAXIMUM_SEQUENCE_NAME_LENGTH);
		return baseName.toUpperCase();
	}

	public String getSequenceNameWithSchema(Role role) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(role);
        return schemaName + "." + sequenceName;
	}
	
	/**
	 * Role table names are derived locally only in 6.0; in 4.3 they come from the runtime
	 * configuration through getTableNameFromWCCM.
	 */
	public String getTableName(Role role) {
		if (getVersion().equalsIgnoreCase("6.0")) {
			String baseName = getBaseName(role, 0);
			baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
			return baseName.toUpperCase();
		}
		else {
			return getTableNameFromWCCM(role);
		}
	}

	public String getTableNameWithSchema(Role role) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String tableName = getTableName(role);
        return schemaName + "." + tableName;
	}

	/**
	 * Builds a column name of at most 30 characters. "Customer" with "address/street" gives
	 * CUSTOMER_ADDRESS_STREET (23 chars). When the prefixed form is too long, the type prefix is
	 * dropped. When the bare attribute is still too long, the first 20 characters are kept and the
	 * first 10 characters of generateUUID(name) are appended, so the result is exactly 30
	 * characters. roleName plays no part.
	 */
	protected String getColumnName(String boTypeName, String attrName, String roleName) {
		// Path separators in nested attribute paths become underscores, since '/' cannot appear in
		// an unquoted column name.
		String name = boTypeName + '_' + attrName.replace('/', '_');
		if (name.length() > 30) {
			name = attrName.replace('/', '_');
		}
		if (name.length() > 30) {
			name = name.substring(0, 20) + generateUUID(name).substring(0, 10);
		}
		return name.toUpperCase();
	}

	public String getInstanceIndexName(Role role) {
		String baseName = getBaseName(role, 4);
		baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
		return baseName.toUpperCase();
	}

	public String getInstanceIndexNameWithSchema(Role role) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String instanceIndexName = getInstanceIndexName(role);
        return schemaName + "." + instanceIndexName;
	}
	
	public String getKeyAttrIndexName(Role role) {
		String baseName = getBaseName(role, 3);
		baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
		return baseName.toUpperCase();
	}

	public String getKeyAttrIndexNameWithSchema(Role role) {
		String schemName = RelnConfigUtil.getSchemaName();
        String keyAttrIndexName = getKeyAttrIndexName(role);
        return schemName + "." + keyAttrIndexName;
	}
	
	public String getRoleIdIndexName(Role role) {
		String baseName = getBaseName(role, 5);
		baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
		return baseName.toUpperCase();
	}

	public String getRoleIdIndexNameWithSchema(Role role) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String roleIndexName = getRoleIdIndexName(role);
        return schemaName + "." + roleIndexName;
	}
	
	public String getPropertyTableName(Role role) {
		String baseName = getBaseName(role, 2);
		baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
		return baseName.toUpperCase();
	}

	public String getPropertyTableNameWithSchema(Role role) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String propTabName = getPropertyTableName(role);
        return schemaName + "." + propTabName;
	}

	public String getPropertyTableIndexName(Role role) {
		String baseName = getBaseName(role, 6);
		baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
		return baseName.toUpperCase();
	}

	public String getPropertyTableIndexNameWithSchema(Role role) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String propTabIndexName = getPropertyTableIndexName(role);
        return schemaName + "." + propTabIndexName;
	}
	
	public String getStoredProcName(Role role) {
		if (getVersion().equalsIgnoreCase("6.0")) {
			String baseName = getBaseName(role, 1);
			baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
			return baseName.toUpperCase();
		}
		else {
			// The configured name is upper-cased, matching the 6.0 branch.
			return getStoredProcNameFromWCCM(role).toUpperCase();
		}
	}

	public String getStoredProcNameWithSchema(Role role) {
		String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(role);
        return schemaName + "." + spName;
	}

	protected String getColumnDBDatatype(Class klass, Type eDataType) {
		// Maps the Java class to a JDBC type code, then to a DB2 column type.
		return getDatabaseType(getJDBCType(klass), eDataType);
	}

	/**
	 * Maps a java.sql.Types code to DB2 column type text. TINYINT, SMALLINT and BIT all become
	 * SMALLINT, NUMERIC becomes DECIMAL with the inherited precision and scale, and BINARY or any
	 * unlisted code yields null, which callers must handle.
	 */
	protected final String getDatabaseType(int jdbcType, Type eDataType) {
		String dataType = null;

		if (Types.TINYINT == jdbcType) {
			dataType = "SMALLINT";
		} else if (Types.SMALLINT == jdbcType) {
			dataType = "SMALLINT";
		} else if (Types.BIT == jdbcType) {
			dataType = "SMALLINT";
		} else if (Types.INTEGER == jdbcType) {
			dataType = "INTEGER";
		} else if (Types.BIGINT == jdbcType) {
			dataType = "BIGINT";
		} else if (Types.REAL == jdbcType) {
			dataType = "REAL";
		} else if (Types.DOUBLE == jdbcType) {
			dataType = "DOUBLE";
		} else if (Types.VARCHAR == jdbcType) {
			dataType = getVARCHARType(eDataType);
		} else if (Types.NUMERIC == jdbcType) {
			// Written as "DECIMAL(p, s)" with a comma and a space, the same form getDataType
			// produces, so compareColumnsToMap can match them as strings.
			dataType = "DECIMAL(".concat(String.valueOf(DECIMAL_PRECISION)).concat(", ").concat(String.valueOf(DECIMAL_SCALE)).concat(")");
		} else if (Types.BINARY == jdbcType) {
			dataType = null;
		} else if (Types.DATE == jdbcType) {
			dataType = "DATE";
		} else if (Types.TIME == jdbcType) {
			dataType = "TIME";
		} else if (Types.TIMESTAMP == jdbcType) {
			dataType = "TIMESTAMP";
		}

		return dataType;
	}

	/**
	 * Narrows VARCHAR(255) to the XSD maxLength facet when the facet is smaller. A facet of 40
	 * gives VARCHAR(40); 1000 stays VARCHAR(255); a missing type or a facet reported as -1 keeps
	 * the default.
	 */
	private String getVARCHARType(Type eDataType) {

		String columnDBType = "VARCHAR(" + MAXIMUM_VARCHAR_LENGTH + ")";

		if (eDataType == null) {
			return columnDBType;
		}

		int maxLen = XSDTypeUtil.getMaxLengthFacet(eDataType);

		if (maxLen == -1) {
			return columnDBType;
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, SOURCECLASS, "getVARCHARType(" + eDataType.getName() + ")", "maxLen is: " + maxLen);
		}
		if (maxLen < MAXIMUM_VARCHAR_LENGTH) {
			columnDBType = "VARCHAR(" + maxLen + ")";
		}

		return columnDBType;
	}

	/**
	 * Looks up the runtime procedure name by the relationship's full name, built from its QName
	 * namespace and local part, together with the role's full name.
	 */
	private String getStoredProcNameFromWCCM(Role role) {
		String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()), XSDTypeUtil.getQNameLocalPart(role
				.getRelationship()));
		String roleFullName = RelationshipUtil.getFullName(role);
		return RelationshipServiceConfig.getRunTimeSProcName(relnFullName, roleFullName);
	}

	/**
	 * Same lookup key as getStoredProcNameFromWCCM, but returns the configured runtime table name,
	 * which is not upper-cased here.
	 */
	private String getTableNameFromWCCM(Role role) {

		String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()), XSDTypeUtil.getQNameLocalPart(role
				.getRelationship()));
		String roleFullName = RelationshipUtil.getFullName(role);
		return RelationshipServiceConfig.getRunTimeTableName(relnFullName, roleFullName);
	}

	/**
	 * Builds the JDBC call escape for a role's procedure. The number of placeholders must match
	 * the procedure's parameters: one for static relationships, otherwise one per attribute
	 * column.
	 */
	public String tellStoredProcCallStmt(Relationship reln, Role role) {

		StringBuffer buf = new StringBuffer();

		if (getVersion().equalsIgnoreCase("6.0")) {
			// 6.0 form: a return placeholder, five fixed parameters, the attribute parameters, and
			// a schema prefix when the role has one.
			buf.append("{? = call ");
			if(RelnConfigUtil.hasSchema(role)) {
				buf.append(getStoredProcNameWithSchema(role));
			}
			else {
				buf.append(getStoredProcName(role));
			}
			buf.append("(?, ?, ?, ?, ?");

			if (reln.isStatic()) {
				buf.append(", ?");
			} else {
				List columns = getAttrColumnsInfoNoChecking(reln, role);
				int colSize = columns.size();
				for (int i = 0; i < colSize; ++i) {
					buf.append(", ?");
				}
			}

			buf.append(")}");

		} else {
			// 4.3 form: no return placeholder and no schema. Four leading and three trailing
			// placeholders frame the attribute ones, n+7 in total for n attribute columns, which
			// is the size of the list preProcessStoredProcParameters produces.
			buf.append("{ call ");
			buf.append(getStoredProcName(role));
			buf.append("(?, ?, ?, ?");

			if (reln.isStatic()) {
				buf.append(", ?");
			} else {
				List columns = getAttrColumnsInfoNoChecking(reln, role);
				int colSize = columns.size();
				for (int i = 0; i < colSize; ++i) {
					buf.append(", ?");
				}

			}
			buf.append(", ?, ?, ?");

			buf.append(")}");
		}

		return buf.toString();
	}

	/**
	 * Only for 4.3: rebuilds the list in place. Input layout is [result, p1, flag, p3, p4,
	 * timestamp, key attrs...]. Output is [p1, p3, p4, timestamp as VARCHAR, key attrs sorted by
	 * path, result, INTEGER, VARCHAR], with paramIndex renumbered 0.. along the way. The input
	 * must hold at least 6 + key attribute count entries.
	 */
	public void preProcessStoredProcParameters(List storedProcParameters, Role role) {
		if (!getVersion().equalsIgnoreCase("4.3")) {
		    return;
	    }

		// The originals are copied aside because the caller's list is cleared and refilled with
		// the same parameter objects.
		List backup = new ArrayList();
		int sppSize = storedProcParameters.size();
		for (int i = 0; i < sppSize; i++) {
			backup.add(storedProcParameters.get(i));
		}
		storedProcParameters.clear();

		CxStoredProcedureParam result = null;
		int currentIndex = 0;
		int paramIndex = 0;
		CxStoredProcedureParam param = (CxStoredProcedureParam) backup.get(paramIndex);
		++paramIndex;
		// The first parameter is held back so that it can be appended after the key attributes.
		result = param;

		param = (CxStoredProcedureParam) backup.get(paramIndex);
		param.setParamIndex(currentIndex++);
		storedProcParameters.add(param);
		++paramIndex;

		++paramIndex; //skip flag

		param = (CxStoredProcedureParam) backup.get(paramIndex);
		param.setParamIndex(currentIndex++);
		storedProcParameters.add(param);
		++paramIndex; // skip instance id


		param = (CxStoredProcedureParam) backup.get(paramIndex);
		param.setParamIndex(currentIndex++);
		storedProcParameters.add(param);
		++paramIndex;

		param = (CxStoredProcedureParam) backup.get(paramIndex);
		Object value = param.getValue();

		String timestamp = null;

		if (value != null) {
			// Timestamp.toString yields the JDBC escape form, which
			// postProcessStoredProcParameters turns back with Timestamp.valueOf; a null value
			// stays null.
			timestamp = ((Timestamp) value).toString();
		} 
		
		CxStoredProcedureParam updateTimeStampParam = new CxStoredProcedureParam(2, Types.VARCHAR, timestamp, currentIndex++);
			storedProcParameters.add(updateTimeStampParam);
		++paramIndex;

		List attrs = role.getKeyAttribute();

		// Key attribute parameters are reordered by attribute path. With paths "b" then "a" at
		// positions 6 and 7, the map iterates a→7, b→6, so position 7 is sent first. If two
		// attributes share a path, only the later one's parameter survives.
		TreeMap sorter = new TreeMap();
		for (int i = 0; i < attrs.size(); ++i) {
			String attrName = ((KeyAttribute) attrs.get(i)).getPath();
			sorter.put(attrName, new Integer(paramIndex + i));
		}

		//column data parameter
		Iterator it = sorter.values().iterator();
		while (it.hasNext()) {

			int index = ((Integer) it.next()).intValue();
			param = (CxStoredProcedureParam) backup.get(index);
			param.setParamIndex(currentIndex++);
			storedProcParameters.add(param);
		}

		// The held-back first parameter goes after the key attributes, followed by two new
		// parameters with null values.
		result.setParamIndex(currentIndex++);
		storedProcParameters.add(result);
		
		param = new CxStoredProcedureParam(1, Types.INTEGER, null, currentIndex++);
		storedProcParameters.add(param);
		param = new CxStoredProcedureParam(1, Types.VARCHAR, null, currentIndex++);
		storedProcParameters.add(param);

	}

	/**
	 * Only for 4.3: inverts the pre-step after the call. From [p1, p3, p4, ts, keys sorted...,
	 * result, x, y] it rebuilds [result, p1, new flag, p3, p4, ts as TIMESTAMP, keys in role
	 * order], so n+7 entries become n+6. The role must be the one used in the pre-step, or the key
	 * order will not be restored correctly.
	 */
	public void postProcessStoredProcParameters(List storedProcParameters, Role role) {
		if (!getVersion().equalsIgnoreCase("4.3")) {
		    return;
	    }

		List backup = new ArrayList();
		int sppSize = storedProcParameters.size();
		for (int i = 0; i < sppSize; i++) {
			backup.add(storedProcParameters.get(i));
		}
		storedProcParameters.clear();

		int paramIndex = 0;
		storedProcParameters.add(backup.get(paramIndex));
		// The flag dropped by the pre-step is recreated with a null value at index 2.
		CxStoredProcedureParam param = new CxStoredProcedureParam(0, Types.INTEGER, null, 2); //flag
		storedProcParameters.add(param);

		++paramIndex;
		storedProcParameters.add(backup.get(paramIndex));

		++paramIndex;
		storedProcParameters.add(backup.get(paramIndex));

		++paramIndex;
		param = (CxStoredProcedureParam) backup.get(paramIndex);
		String value = (String) param.getValue();
		// Parses the VARCHAR form produced by the pre-step back into a Timestamp.
		param = new CxStoredProcedureParam(2, Types.TIMESTAMP, value == null ? null : Timestamp.valueOf(value), paramIndex); //lstate_timestamp
		storedProcParameters.add(param);

		++paramIndex;
		List attrs = role.getKeyAttribute();

		// The map goes from path to original position, so walking its values visits positions in
		// sorted-path order, which is the order the pre-step used.
		TreeMap sorter = new TreeMap();
		for (int i = 0; i < attrs.size(); ++i) {
			String attrName = ((KeyAttribute) attrs.get(i)).getPath();
			sorter.put(attrName, new Integer(i));
		}

		CxStoredProcedureParam[] tempArray = new CxStoredProcedureParam[attrs.size()];

		//column data parameter
		Iterator it = sorter.values().iterator();
		int i = paramIndex;
		while (it.hasNext()) {

			int index = ((Integer) it.next()).intValue();
			// The k-th returned key parameter goes back to its original slot. With paths "b", "a",
			// the first returned parameter is written to slot 1 and the second to slot 0.
			tempArray[index] = (CxStoredProcedureParam) backup.get(i);
			++i;

		}
		Collections.addAll(storedProcParameters, tempArray);


		// In the returned list, size-3 is the slot where the pre-step placed the result parameter:
		// it comes after the n key parameters and before the two trailing ones.
		storedProcParameters.add(0, backup.get(backup.size() - 3)); //result

		CxStoredProcedureParam result = (CxStoredProcedureParam) storedProcParameters.get(0);
		CxStoredProcedureParam operation = (CxStoredProcedureParam) storedProcParameters.get(1);
		CxStoredProcedureParam instanceid = (CxStoredProcedureParam) storedProcParameters.get(3);
		CxStoredProcedureParam key_attribute = (CxStoredProcedureParam) storedProcParameters.get(storedProcParameters.size() - 1);

		// Both adjustments only turn a result of 0 into 3: the first when the operation is 10 and
		// the instance id is -1, the second when the operation is 11 and the last key attribute is
		// null. Each value read here is unboxed as Integer.
		if (((Integer) result.getValue()).intValue() == 0 && ((Integer) operation.getValue()).intValue() == 10 && ((Integer) instanceid.getValue()).intValue() == -1) {
			result.setValue(new Integer(3));
		}

		if (((Integer) result.getValue()).intValue() == 0 && ((Integer) operation.getValue()).intValue() == 11 && key_attribute.getValue() == null) {
			result.setValue(new Integer(3));
		}

		return;
	}

	/**
	 * For 4.3, builds the participant query directly: the fixed status columns followed by the
	 * attribute columns, from the unqualified role table, excluding rows whose LOGICAL_STATE is 1.
	 */
	public String tellRetrieveParticipantsStmt(int flag, Relationship reln, Role role) {
		if (getVersion().equalsIgnoreCase("6.0")) {
		    return super.tellRetrieveParticipantsStmt(flag, reln, role);
	    }

		StringBuffer buf = new StringBuffer();
		List attrColumns = getAttrColumnsInfoNoChecking(reln, role);
		Iterator it = attrColumns.iterator();
		while (it.hasNext()) {
			ColumnInfo column = (ColumnInfo) it.next();
			buf.append(column.getColumnName());
			if (it.hasNext()) {
				buf.append(", ");
			}
		}

		return "SELECT INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP, "
				+ buf.toString()
				+ " "
				+ NEW_LINE_FORMAT
				+ " FROM "
				+ getTableName(role)
				+ NEW_LINE_FORMAT
				+ "WHERE INSTANCEID = ? AND LOGICAL_STATE != 1 "
				+ NEW_LINE_FORMAT
				+ "ORDER BY INSTANCEID ASC "
				+ NEW_LINE_FORMAT;
	}

	/**
	 * For 4.3, duplicates the first element at the front, so [7, s, ...] becomes [7, 7, s, ...]
	 * and the remaining values shift one position later. A null list is left alone.
	 */
	public void postProcessResult(List list) {
		if (getVersion().equalsIgnoreCase("6.0")) {
			return;
		}

		if (list != null) {
			Object instanceid = list.get(0);
			list.add(0, instanceid);
		}

		return;
	}

	/**
	 * Checks an existing table's columns (list 1) against the expected attribute columns (list 2).
	 * List 1 must have exactly seven more entries, one for each fixed column added to the map.
	 * Each name in list 1 must then be a key in the map with a compatible type.
	 */
	public boolean tellColumnsEqual(List columnList1, List columnList2) {
		Map map = new Hashtable();

		if ((columnList1 == null) || (columnList2 == null)) {
			return false;
		}

		if (columnList1.size() != columnList2.size() + 7) {
			return false;

		} else {
			int colist2Size = columnList2.size();
			for (int i = 0; i < colist2Size; i++) {
				ColumnInfo info = (ColumnInfo) columnList2.get(i);
				// Expected names are upper-cased. Actual names are looked up as given, so they
				// must already be upper case, as catalog metadata normally reports them. Duplicate
				// expected names collapse to one entry.
				map.put(info.getColumnName().toUpperCase(), info.getDBDatatype());
			}

			map.put("ROLEID", "INTEGER");
			map.put("INSTANCEID", "INTEGER");
			map.put("STATUS", "INTEGER");
			map.put("LOGICAL_STATE", "INTEGER");
			map.put("LSTATE_TSTAMP", "TIMESTAMP");
			map.put("UPDT_TSTAMP", "TIMESTAMP");
			map.put("TSTAMP", "TIMESTAMP");

			return compareColumnsToMap(columnList1, map);
		}
	}

	/**
	 * Same check for procedure parameters: each expected column is looked up with a V prefix, and
	 * five fixed parameters account for the size difference.
	 */
	public boolean tellSPParametersEqual(List parameterList, List columnList) {
		Map map = new Hashtable();

		if ((parameterList == null) || (columnList == null)) {
			return false;
		}

		if (parameterList.size() != columnList.size() + 5) {
			return false;
		} else {
			for (int i = 0; i < columnList.size(); i++) {
				ColumnInfo info = (ColumnInfo) columnList.get(i);
				map.put("V" + info.getColumnName().toUpperCase(), info.getDBDatatype());
			}

			map.put("VOPERATION", "INTEGER");
			map.put("VFLAG", "INTEGER");
			map.put("VINSTANCEID", "INTEGER");
			map.put("VSTATUS", "INTEGER");
			map.put("VLSTATE_TSTAMP", "TIMESTAMP");

			return compareColumnsToMap(parameterList, map);
		}
	}

	/**
	 * Fails on the first name missing from the map. Differing types still pass when both are
	 * VARCHAR and tellLengthQualified accepts the pair of lengths; every other mismatch fails.
	 */
	private boolean compareColumnsToMap(List columnList, Map map) {
		for (int i = 0; i < columnList.size(); i++) {
			ColumnInfo info = (ColumnInfo) columnList.get(i);
			String columnName = info.getColumnName();
			if (map.get(columnName) == null) {
				return false;
			}
			// specificInfo is expected to be a list holding [JDBC type, column size, decimal
			// digits], as read by getDataType.
			List datatypeInfo = (ArrayList) info.getSpecificInfo();
			String columnDatatype1 = getDataType(datatypeInfo);
			String columnDatatype2 = (String) map.get(columnName);
			if (!columnDatatype1.equalsIgnoreCase(columnDatatype2)) { // datatypes do not match
				if (columnDatatype1.startsWith("VARCHAR(") && columnDatatype2.startsWith("VARCHAR(")) { // check varchar length
					if (!tellLengthQualified(columnDatatype1, columnDatatype2)) {
						return false;
					}
				}
				else {
					return false; // mismatch
				}
				
			}
		}
		return true;
	}

	/**
	 * Rebuilds type text from metadata: DECIMAL with size 31 and 5 digits gives "DECIMAL(31, 5)",
	 * VARCHAR with size 40 gives "VARCHAR(40)", and other codes go through the single-argument
	 * getDatabaseType. A null mapping becomes INVALID_TYPE, which matches no expected type.
	 */
	private String getDataType(List datatypeInfo) {
		int datatype = ((Integer) datatypeInfo.get(0)).intValue();
		int columnSize = ((Integer) datatypeInfo.get(1)).intValue();
		int decimalDigits = ((Integer) datatypeInfo.get(2)).intValue();
		if (datatype == Types.DECIMAL) {
			return "DECIMAL(" + columnSize + ", " + decimalDigits + ")";
		} else if (datatype == Types.VARCHAR) {
			return "VARCHAR(" + columnSize + ")";

		} else {
			return (getDatabaseType(datatype) == null) ? "INVALID_TYPE" : getDatabaseType(datatype);
		}
	}

	/**
	 * Builds the next-value query from the relationship name plus a fixed suffix, without a schema
	 * and without upper-casing, whatever the version.
	 */
	public String tellGetNewidStatement(Relationship reln) {
		String relnName = reln.getName();
		String relnSequenceName = relnName + "_1_0_0";	
		return "VALUES (NEXTVAL FOR " + relnSequenceName + ")";
	}
	
	/**
	 * Builds the CREATE PROCEDURE text for a role by filling the CREATE_ROLE_STORED_PROC skeleton
	 * with 13 fragments. For key column A and non-key column B it produces the list "A, B", the
	 * parameters "vA, vB", one INOUT declaration per column, the key test "A = vA" and the
	 * assignment "B = vB". Fragments with no columns are left null.
	 */
	protected String generateStoredProcedureSQLStatement(Relationship reln, Role role) throws RelationshipServiceException {
		String attributeColumnsList = null;
		String procParametersListForAttributeColumns = null;
		String storedProcParametersDeclaration = null;
		String keyAttributeColumnsList = null;
		String keyAttributeColumnsQualification = null;
		String nonKeyAttributeColumnsList = null;
		String procParametersListForNonKeyAttributeColumns = null;
		String nonKeyAttributeColumnsAssignment = null;
		List nonKeyAttrColumns = null;
		// A static relationship stores its data in a single DATA column, which is also its key, so
		// there are no non-key columns.
		if (reln.isStatic()) {
			attributeColumnsList = "DATA";
			procParametersListForAttributeColumns = "v".concat("DATA");
			storedProcParametersDeclaration = skels.getProperty(LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION);
			keyAttributeColumnsList = "DATA";
			keyAttributeColumnsQualification = "DATA".concat(" = v").concat("DATA");
			nonKeyAttributeColumnsList = null;
			procParametersListForNonKeyAttributeColumns = null;
			nonKeyAttributeColumnsAssignment = null;
			nonKeyAttrColumns = new ArrayList();
		} else {
			List attrColumns = getAttrColumnsInfo(reln, role);
			List keyAttrColumns = getKeyAttrColumns(attrColumns);
			nonKeyAttrColumns = getNonKeyAttrColumns(attrColumns);

			if (attrColumns.isEmpty()) {
				attributeColumnsList = null;

				procParametersListForAttributeColumns = null;

				storedProcParametersDeclaration = null;

			} else {

				StringBuffer buf = new StringBuffer();
				ColumnInfo column = (ColumnInfo) attrColumns.get(0);
				buf.append(column.getColumnName());
				for (int i = 1; i < attrColumns.size(); ++i) {
					column = (ColumnInfo) attrColumns.get(i);
					buf.append(", ");
					buf.append(column.getColumnName());
				}
				attributeColumnsList = buf.toString();

				buf = new StringBuffer();
				column = (ColumnInfo) attrColumns.get(0);
				buf.append("v");
				buf.append(column.getColumnName());
				for (int i = 1; i < attrColumns.size(); ++i) {
					column = (ColumnInfo) attrColumns.get(i);
					buf.append(", v");
					buf.append(column.getColumnName());
				}
				procParametersListForAttributeColumns = buf.toString();

				buf = new StringBuffer();
				column = (ColumnInfo) attrColumns.get(0);
				// Declarations are tab-indented and separated by a comma and a newline, and each
				// column's DB type is taken from ColumnInfo.
				buf.append("\tINOUT v");
				buf.append(column.getColumnName());
				buf.append(" ");
				buf.append(column.getDBDatatype());
				for (int i = 1; i < attrColumns.size(); ++i) {
					column = (ColumnInfo) attrColumns.get(i);
					buf.append(", \n\tINOUT v");
					buf.append(column.getColumnName());
					buf.append(" ");
					buf.append(column.getDBDatatype());
				}

				storedProcParametersDeclaration = buf.toString();
			}

			if (keyAttrColumns.isEmpty()) {
				keyAttributeColumnsList = null;

				keyAttributeColumnsQualification = null;

			} else {
				StringBuffer buf = new StringBuffer();
				ColumnInfo column = (ColumnInfo) keyAttrColumns.get(0);
				buf.append(column.getColumnName());
				for (int i = 1; i < keyAttrColumns.size(); ++i) {
					column = (ColumnInfo) keyAttrColumns.get(i);
					buf.append(", ");
					buf.append(column.getColumnName());
				}
				keyAttributeColumnsList = buf.toString();

				buf = new StringBuffer();
				column = (ColumnInfo) keyAttrColumns.get(0);
				buf.append(column.getColumnName());
				buf.append(" = v");
				buf.append(column.getColumnName());
				for (int i = 1; i < keyAttrColumns.size(); ++i) {
					// Key columns are joined with AND to form the WHERE test that locates a
					// participant by its key values.
					buf.append(" AND ");
					column = (ColumnInfo) keyAttrColumns.get(i);
					buf.append(column.getColumnName());
					buf.append(" = v");
					buf.append(column.getColumnName());
				}

				keyAttributeColumnsQualification = buf.toString();
			}

			if (nonKeyAttrColumns.isEmpty()) {

				nonKeyAttributeColumnsList = null;

				procParametersListForNonKeyAttributeColumns = null;

				nonKeyAttributeColumnsAssignment = null;

			} else {

				StringBuffer buf = new StringBuffer();
				ColumnInfo column = (ColumnInfo) nonKeyAttrColumns.get(0);
				buf.append(column.getColumnName());

				for (int i = 1; i < nonKeyAttrColumns.size(); ++i) {
					buf.append(", ");
					column = (ColumnInfo) nonKeyAttrColumns.get(i);
					buf.append(column.getColumnName());

				}

				nonKeyAttributeColumnsList = buf.toString();

				buf = new StringBuffer();
				column = (ColumnInfo) nonKeyAttrColumns.get(0);
				buf.append("v");
				buf.append(column.getColumnName());
				for (int i = 1; i < nonKeyAttrColumns.size(); ++i) {
					buf.append(", ");
					column = (ColumnInfo) nonKeyAttrColumns.get(i);
					buf.append("v");
					buf.append(column.getColumnName());
				}
				procParametersListForNonKeyAttributeColumns = buf.toString();

				buf = new StringBuffer();
				column = (ColumnInfo) nonKeyAttrColumns.get(0);
				buf.append(column.getColumnName());
				buf.append(" = v");
				buf.append(column.getColumnName());
				// Non-key columns form a SET list separated by commas, not AND.
				for (int i = 1; i < nonKeyAttrColumns.size(); ++i) {
					column = (ColumnInfo) nonKeyAttrColumns.get(i);
					buf.append(", ");
					buf.append(column.getColumnName());
					buf.append(" = v");
					buf.append(column.getColumnName());
				}
				nonKeyAttributeColumnsAssignment = buf.toString();
			}
		}

		Object[] params = new Object[13];
		if (RelnConfigUtil.hasSchema(role)) {
			params[0] = getStoredProcNameWithSchema(role); 	
		} else {
			params[0] = getStoredProcName(role);
		}
		params[1] = storedProcParametersDeclaration;
		if (RelnConfigUtil.hasSchema(role)) {
			params[2] = getTableNameWithSchema(role);
		} else {
			params[2] = getTableName(role);
		}
		params[3] = keyAttributeColumnsQualification;
		// The leading ", " lets the skeleton append these lists after its own fixed columns; when
		// there are no non-key columns, nothing is appended.
		if (nonKeyAttrColumns.isEmpty()) {
			params[4] = null;
			params[5] = null;
		} else {
			params[4] = ", ".concat(nonKeyAttributeColumnsList);
			params[5] = ", ".concat(procParametersListForNonKeyAttributeColumns);
		}
		params[6] = attributeColumnsList;
		params[7] = procParametersListForAttributeColumns;

		String addParticipantOperationStr = null;

		// Identity and non-identity relationships use different skeletons whose arguments come in
		// different orders: identity puts the table and key test first and the relationship
		// sequence third, while non-identity puts the relationship sequence first. Each args array
		// must stay in step with its skeleton.
		if (reln.isIdentity()) {
			Object[] args = new Object[6];

			if (RelnConfigUtil.hasSchema(role)) {
				args[0] = getTableNameWithSchema(role);
			} else {
				args[0] = getTableName(role);
			}
			args[1] = keyAttributeColumnsQualification;
			if (RelnConfigUtil.hasSchema(reln)) {
				args[2] = getSequenceNameWithSchema(reln);
			} else {
				args[2] = getSequenceName(reln);
			}
			args[3] = attributeColumnsList;
			if (RelnConfigUtil.hasSchema(role)) {
				args[4] = getSequenceNameWithSchema(role);
			} else {
				args[4] = getSequenceName(role);
			}
			args[5] = procParametersListForAttributeColumns;
			addParticipantOperationStr = RelationshipUtil.format(skels.getProperty(IDENTITY_RELN_ADD_PARTICIPANT_OPERATION), args);

		} else {
			Object[] args = new Object[6];
			if (RelnConfigUtil.hasSchema(reln)) {
				args[0] = getSequenceNameWithSchema(reln);
			} else {
				args[0] = getSequenceName(reln);
			}
			if (RelnConfigUtil.hasSchema(role)) {
				args[1] = getTableNameWithSchema(role);
			} else {
				args[1] = getTableName(role);
			}
			args[2] = keyAttributeColumnsQualification;
			args[3] = attributeColumnsList;
			if (RelnConfigUtil.hasSchema(role)) {
				args[4] = getSequenceNameWithSchema(role);
			} else {
				args[4] = getSequenceName(role);
			}
			args[5] = procParametersListForAttributeColumns;
			addParticipantOperationStr = RelationshipUtil.format(skels.getProperty(NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION), args);
		}

		params[8] = addParticipantOperationStr;

		if (RelnConfigUtil.hasSchema(role)) {
			params[9] = getPropertyTableNameWithSchema(role);
		} else {
			params[9] = getPropertyTableName(role);
		}

		// Without non-key columns there is nothing to update, so all three update slots become the
		// plain success-result statement.
		if (nonKeyAttrColumns.isEmpty()) {
			params[10] = skels.getProperty(SET_SUCCESS_RESULT_STMT);
			params[11] = skels.getProperty(SET_SUCCESS_RESULT_STMT);
			params[12] = skels.getProperty(SET_SUCCESS_RESULT_STMT);

		} else {

			if (RelnConfigUtil.hasSchema(role)) {
				// Three UPDATE variants share the same SET list and differ only in their WHERE
				// clause: by key values, by instance id, or by both joined with AND.
				params[10] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS), getTableNameWithSchema(role),
						nonKeyAttributeColumnsAssignment, keyAttributeColumnsQualification);
				params[11] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS), getTableNameWithSchema(role),
						nonKeyAttributeColumnsAssignment, skels.getProperty(INSTANCEID_QUALIFICATION));
				params[12] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS), getTableNameWithSchema(role),
						nonKeyAttributeColumnsAssignment, skels.getProperty(INSTANCEID_QUALIFICATION).concat(" AND ").concat(keyAttributeColumnsQualification));
			}
			else {
				params[10] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS), getTableName(role), nonKeyAttributeColumnsAssignment, keyAttributeColumnsQualification);
				params[11] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS), getTableName(role), nonKeyAttributeColumnsAssignment, skels.getProperty(INSTANCEID_QUALIFICATION));
				params[12] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS), getTableName(role), nonKeyAttributeColumnsAssignment, skels.getProperty(INSTANCEID_QUALIFICATION).concat(" AND ").concat(keyAttributeColumnsQualification));
			
			}
		}
		return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_STORED_PROC), params);
	}

	/**
	 * The relationship sequence is schema-qualified when the relationship has a schema.
	 */
	protected String tellCreateSequenceStmt(Relationship reln) {
		if (RelnConfigUtil.hasSchema(reln)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE), getSequenceNameWithSchema(reln));
		} 
		return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE), getSequenceName(reln));
		
	}

	protected String tellCreateSequenceStoredProcedureStmt(Relationship reln) {
		if (RelnConfigUtil.hasSchema(reln)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STORED_PROC), getStoredProcNameWithSchema(reln),
					getSequenceNameWithSchema(reln));
		} 
		return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STORED_PROC), getStoredProcName(reln),
				getSequenceName(reln));
		
	}

	protected String tellCreateRelationshipPropertyTableStmt(Relationship reln) {
		if (RelnConfigUtil.hasSchema(reln)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE),
					getPropertyTableNameWithSchema(reln));
		} 
		return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE), getPropertyTableName(reln));

	}
	
	/**
	 * With a schema in effect, the check queries SYSCAT.INDEXES directly, upper-casing the schema
	 * and wrapping the names in UPPER so they match the catalog's stored form; otherwise it uses
	 * the skeleton. The names are placed inside quotes in the SQL text as given.
	 */
	protected String tellExistsIndexStmt(String tableName, String indexName) {
		if (isSchema()) {
			String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
        	String stmt =  new StringBuilder().append("SELECT INDNAME FROM SYSCAT.INDEXES WHERE TABSCHEMA = '").append(schemaName)
        			.append("'").append(" AND TABNAME = UPPER('").append(tableName).append("')")
        			.append(" AND INDNAME = UPPER('").append(indexName).append("')").toString();
        	return stmt;
        } else {
        	return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX), tableName, indexName);
        }
	}
	
	protected String tellCreatePropertyTableIndexStmt(Relationship reln) {
		if (RelnConfigUtil.hasSchema(reln)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_INSTANCEID_INDEX), getPropertyTableIndexNameWithSchema(reln), getPropertyTableNameWithSchema(reln));
		} 
		return RelationshipUtil.format(skels.getProperty(CREATE_INSTANCEID_INDEX), getPropertyTableIndexName(reln), getPropertyTableName(reln));

	}

	/**
	 * Same pattern as tellExistsIndexStmt, against SYSCAT.TABLES.
	 */
	protected String tellExistsTableStmt(String tableName) {
        if (isSchema()) {
        	String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
        	String stmt =  new StringBuilder().append("SELECT TABNAME FROM SYSCAT.TABLES WHERE TABSCHEMA = '").append(schemaName)
        			.append("'").append(" AND TABNAME = UPPER('").append(tableName).append("')").toString();
        	return stmt;
        } else {
        	return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE), tableName);
        }
    }
	
	/**
	 * The constraint name is derived from the table name, and the catalog lookup goes to
	 * SYSCAT.CHECKS, so this check concerns check constraints.
	 */
	protected String tellExistsConstraintStmt(String tableName) {
		String conName = getConstraintName(tableName);
		if (isSchema()) {
			String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
			String stmt = new StringBuilder().append("SELECT CONSTNAME FROM SYSCAT.CHECKS WHERE CONSTNAME=UPPER('").append(conName)
					.append("') AND TABNAME=UPPER('").append(tableName).append("') AND TABSCHEMA = ").append("'").append(schemaName).append("'").toString();
			return stmt;
		}
		else {
			return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINT), conName, tableName);
		}
		
	}
	
	/**
	 * Adds the data-range constraint, qualifying the table with the schema as given (not
	 * upper-cased) when isSchema is true.
	 */
	protected String tellAlterRuntimeTableStmt(String tableName) {
		String conName = getConstraintName(tableName);
		if (isSchema()) {
			return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), RelnConfigUtil.getSchemaName() + "." + tableName, conName); 
		}
		else {
		    return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), tableName, conName);
		}

	}
	
	/**
	 * Unlike the other existence checks, this one chooses the catalog query by the role's schema
	 * flag rather than isSchema().
	 */
	protected String tellExistsViewStmt(Role role) {
		if (RelnConfigUtil.hasSchema(role)) {
			String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
			String stmt = new StringBuilder().append("SELECT VIEWNAME FROM SYSCAT.VIEWS WHERE VIEWSCHEMA = '")
					.append(schemaName).append("'").append(" AND VIEWNAME = UPPER('").append(getViewName(role)).append("')").toString();
			return stmt;
			
		}
		else {
			return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW), getViewName(role));
		}
		
		
	}

	/**
	 * Version 4.3 always uses the ICS view skeleton without a schema; otherwise the WPS skeleton
	 * is used, qualified when the relationship has a schema.
	 */
	protected String tellCreateRuntimeViewStmt(Relationship reln, Role role) throws RelationshipServiceException {
		if (getVersion().equalsIgnoreCase("4.3")) {
			return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_ICS), getViewName(role), getAttributeColumnName(reln, role), getTableName(role));
		}

		if (RelnConfigUtil.hasSchema(reln)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS), getViewNameWithSchema(role), getAttributeColumnName(reln, role), getTableNameWithSchema(role));
		}

	    return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS), getViewName(role), getAttributeColumnName(reln, role), getTableName(role));
	}

	protected String tellDropViewStmt(Role role) {
		if (RelnConfigUtil.hasSchema(role)) {
			return RelationshipUtil.format(skels.getProperty(DROP_VIEW), getViewNameWithSchema(role));
		}
		else {
			return RelationshipUtil.format(skels.getProperty(DROP_VIEW), getViewName(role));
		}


	}

	/**
	 * Defines one NOT NULL column per attribute for a non-static relationship; a static
	 * relationship uses the fixed definition from the skeleton. A non-static role with no
	 * attribute columns is rejected, because the table needs at least one. Whether a schema prefix
	 * is used depends on the relationship, not the role.
	 */
	protected String tellCreateRoleRuntimeTableStmt(Relationship reln, Role role) throws RelationshipServiceException {
		String attributeColumnsDefinition = null;

		if (!reln.isStatic()) {
			List attrColumns = getAttrColumnsInfo(reln, role);
			StringBuffer buf = new StringBuffer();
			if (attrColumns.isEmpty()) {
				throw new RelationshipServiceException("The key attribute list is null");
			}

			ColumnInfo column = (ColumnInfo) attrColumns.get(0);
			buf.append(column.getColumnName());
			buf.append(" ");
			buf.append(column.getDBDatatype());
			buf.append(" NOT NULL");
			for (int i = 1; i < attrColumns.size(); ++i) {
				column = (ColumnInfo) attrColumns.get(i);
				buf.append(", ");
				buf.append(column.getColumnName());
				buf.append(" ");
				buf.append(column.getDBDatatype());
				buf.append(" NOT NULL");
			}
			attributeColumnsDefinition = buf.toString();
		} else {
			attributeColumnsDefinition = skels.getProperty(LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION);
		}
		if (RelnConfigUtil.hasSchema(reln)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_RUNTIME_TABLE), getTableNameWithSchema(role), attributeColumnsDefinition);
			
		} else {
		    return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_RUNTIME_TABLE), getTableName(role), attributeColumnsDefinition);
		}
	}

	protected String tellCreateSequenceStmt(Role role) {
		if (RelnConfigUtil.hasSchema(role)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE), getSequenceNameWithSchema(role));
		} 
		return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE), getSequenceName(role));

	}

	/**
	 * When isSchema is true, both the index and the table are qualified with the same schema.
	 */
	protected String tellCreateRoleIDIndexStmt(String indexName, String tableName) {
		if (isSchema()) {
        	return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX), RelnConfigUtil.getSchemaName() + "." +  indexName, RelnConfigUtil.getSchemaName() + "." + tableName);
        } else {
        	return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX), indexName, tableName);
        }
	}
	
	protected String tellCreateRolePropertyTableStmt(Role role) {
		if (RelnConfigUtil.hasSchema(role)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE), getPropertyTableNameWithSchema(role));
		}
		else {
			return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE), getPropertyTableName(role));
		}


	}

	/**
	 * Same catalog pattern as the other existence checks, against SYSCAT.SEQUENCES.
	 */
	protected String tellExistsSequenceStmt(String seqName) {
		if (isSchema()) {
			String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
        	String stmt =  new StringBuilder().append("SELECT SEQNAME FROM SYSCAT.SEQUENCES WHERE SEQSCHEMA = '").append(schemaName)
        			.append("'").append(" AND SEQNAME = UPPER('").append(seqName).append("')").toString();
        	return stmt;
        	
		}
		else {
			return RelationshipUtil.format(skels.getProperty(EXISTS_SEQUENCE), seqName);
		}
	}

	protected String tellDropSequenceStmt(String seqName) {
		if (isSchema()) {
			return RelationshipUtil.format(skels.getProperty(DROP_SEQUENCE_STMT_SKEL), RelnConfigUtil.getSchemaName() + "." + seqName);
		}
		else {
			return RelationshipUtil.format(skels.getProperty(DROP_SEQUENCE_STMT_SKEL), seqName);
		}
	}

	/**
	 * Restricted to ROUTINETYPE 'P', so a function with the same name is not counted as the
	 * procedure.
	 */
	protected String tellExistsStoredProcedureStmt(String spName) {
		if (isSchema()) {
			String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
			String stmt = new StringBuilder().append("SELECT ROUTINENAME FROM SYSCAT.ROUTINES WHERE ROUTINESCHEMA = '").append(schemaName).append("'")
					.append(" AND ROUTINENAME = UPPER('").append(spName).append("')").append(" AND ROUTINETYPE = '").append("P").append("'").toString();
			return stmt;
		}
		else {
			return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROC), spName);
		}
	}

	protected String tellDropStoredProcedureStmt(String spName) {
		if (isSchema()) {
			return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL), RelnConfigUtil.getSchemaName() + "." + spName);
		}
		else {
			return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL), spName);
		}
	}

	protected String tellDropTableStmt(String tableName) {
		if (isSchema()) {
			return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL), RelnConfigUtil.getSchemaName() + "." + tableName);
		}
		else {
			return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL), tableName);
		}
	}

	/**
	 * The comparison is case-sensitive, unlike the equalsIgnoreCase version tests elsewhere in
	 * this class.
	 */
	protected boolean isSupportedVersion(String version) {

		if (version.equals("4.3")
				|| version.equals("6.0")) {
			return true;
		}

		return false;
	}
	
	/**
	 * Fills the CREATE_INDEX skeleton with [UNIQUE or null, index name, table name, column list];
	 * the index is UNIQUE only for identity relationships, which allow one row per instance id.
	 */
	public String tellCreateInstanceIDIndexStmt(Relationship reln, Role role) {
		List params = new ArrayList(4);

		params.add(reln.isIdentity() ? "UNIQUE" : null);

		if (RelnConfigUtil.hasSchema(role)) {
			params.add(getInstanceIndexNameWithSchema(role));
			params.add(getTableNameWithSchema(role));
		}
		else {
			params.add(getInstanceIndexName(role));
			params.add(getTableName(role));	
		}

		params.add("INSTANCEID");

		return RelationshipUtil.format(skels.getProperty(CREATE_INDEX), params);
		
	}

	/**
	 * Same shape as tellCreateInstanceIDIndexStmt, with the key columns, or DATA for static
	 * relationships, as the indexed columns. A non-static role without key columns is rejected.
	 */
	public String tellCreateKeyAttributeIndexStmt(Relationship reln, Role role) throws RelationshipServiceException {
		List params = new ArrayList(4);
		params.add(reln.isIdentity() ? "UNIQUE" : null);
		if (RelnConfigUtil.hasSchema(role)) {
			params.add(getKeyAttrIndexNameWithSchema(role));	
			params.add(getTableNameWithSchema(role));
		}
		else {
			params.add(getKeyAttrIndexName(role));
			params.add(getTableName(role));
		}
         
        
		String keyAttributeColumnsList;
		if (!reln.isStatic()) {
			List keyAttrColumns = getKeyAttrColumnsInfo(reln, role);
			StringBuffer buf = new StringBuffer();
			
			if (keyAttrColumns.isEmpty()) {
				throw new RelationshipServiceException("the key attributes list is null");
			}

			ColumnInfo column = (ColumnInfo) keyAttrColumns.get(0);
			buf.append(column.getColumnName());

			for (int i = 1; i < keyAttrColumns.size(); ++i) {
				column = (ColumnInfo) keyAttrColumns.get(i);
				buf.append(", ");
				buf.append(column.getColumnName());

			}
			keyAttributeColumnsList = buf.toString();

		} else {
			keyAttributeColumnsList = "DATA";
		}
		params.add(keyAttributeColumnsList);
		
		return RelationshipUtil.format(skels.getProperty(CREATE_INDEX), params);
		
	}

	/**
	 * Role property tables reuse the role-id index skeleton, whereas relationship property tables
	 * use the instance-id one.
	 */
	public String tellCreatePropertyTableIndexStmt(Role role) {
		if (RelnConfigUtil.hasSchema(role)) {
			return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX), getPropertyTableIndexNameWithSchema(role), getPropertyTableNameWithSchema(role));
		}
		else {
		    return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX), getPropertyTableIndexName(role), getPropertyTableName(role));
		}
	}
	
	/**
	 * Returns true only when both the SQL code and the SQLSTATE match one of the two listed pairs;
	 * a matching code with another state is not treated as a duplicate.
	 */
	protected boolean isDuplicateException(int sqlCode, String sqlState) {
		switch (sqlCode) {
		case -601:
			// duplicate constraint name
			if ("42710".equals(sqlState)) {
				return true;
			}
			break;
		case -454:
			// duplicate function name, i.e: normally stored procedure 
			if ("42723".equals(sqlState)) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * Requires both the code and the state to match.
	 */
	protected boolean isDeadlockException(int sqlCode, String sqlState) {
		if (sqlCode == -911 && "40001".equals(sqlState)) {
			return true;
		}
		return false;
	}
}
