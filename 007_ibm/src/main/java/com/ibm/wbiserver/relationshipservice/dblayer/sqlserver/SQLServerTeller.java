/*
 * Generates SQL Server DDL, stored-procedure source, JDBC call strings and queries for
 * relationship runtime storage, and reshapes stored-procedure parameter lists between the two
 * accepted versions, "4.3" and "6.0". Each object name comes from getBaseName with a per-kind
 * code, is passed to normalizeObjectName with a SQL Server length limit, and is upper-cased. A
 * schema prefix is added when RelnConfigUtil reports a schema. Most statements are built by
 * filling skeletons from the SQLServerSt.res resource through RelationshipUtil.format, so each
 * argument list must keep the order its skeleton expects. For "4.3", tellStoredProcCallStmt,
 * preProcessStoredProcParameters and postProcessStoredProcParameters work as a set: the formal
 * list in 6.0 order is rearranged before the call and restored after it. tellColumnsEqual and
 * tellSPParametersEqual check database metadata against the expected columns and parameters.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.sqlserver;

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
 * The version string picks between the name lookup, call shape and parameter handling of the "4.3"
 * and "6.0" paths. isSchema() decides whether the existence, drop, view-existence and constraint
 * statements qualify names with the configured schema, while most other statements decide per
 * relationship or role through RelnConfigUtil.hasSchema.
 */
public class SQLServerTeller extends SchemaInfoTeller {

    public static final String COPYRIGHT = "© Copyright Example Vendor 2004, 2010.";

    /**
     * The superclass is initialised first, then any version other than exactly "4.3" or "6.0" is
     * rejected with a RelationshipServiceException, so an instance is only built for those two
     * versions.
     */
    public SQLServerTeller(String version, boolean isSchema)
	    throws RelationshipServiceException {
	super(version, isSchema);
	if (!isSupportedVersion(version))
	    throw new RelationshipServiceException("Invalid version "
		    + version + " for SQLServer");
    }

    private final static String SOURCECLASS = SQLServerTeller.class
	    .getName();

    private final static Logger LOGGER = Logger.getLogger(SOURCECLASS,
	    "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /**
     * Upper bounds passed to normalizeObjectName: 128 for table and sequence names, 18 for index
     * names and 128 for procedure names.
     */
    public final static int MAXIMUM_TABLE_NAME_LENGTH = 128;

    public final static int MAXIMUM_INDEX_NAME_LENGTH = 18;

    public final static int MAXIMUM_PROCEDURE_NAME_LENGTH = 128;
    
    /**
     * Used by getColumnName; a generated column name longer than this is shortened to exactly 30
     * characters.
     */
    public final static int MAXIMUM_COLUMN_NAME_LENGTH = 30;
    
    /**
     * Upper bound for NVARCHAR columns; a longer XSD maxLength facet is capped at NVARCHAR(255).
     */
    private static final int MAXIMUM_VARCHAR_LENGTH=255;

    /**
     * FLOAT column size reported for a DOUBLE PRECISION column; getDataType uses it, together with
     * zero decimal digits, to map such a column back to that type name.
     */
    private static final int DOUBLE_PRECISION_COLUMN_SIZE=53;

    private static final String SKEL_RES_NAME = "com/ibm/wbiserver/relationshipservice/dblayer/sqlserver/SQLServerSt.res";
    /**
     * Loaded once at class initialisation and shared by all instances; the constants below are its
     * property keys.
     */
    private static Properties skels = RelationshipUtil
	    .loadInternalResource(SKEL_RES_NAME);

    /**
     * Fragment passed as the WHERE qualification of the second and third non-key update statements
     * in generateStoredProcedureSQLStatement.
     */
    private static final String INSTANCEID_QUALIFICATION = "instanceid.qualification";
    
    /**
     * The three LOOKUP_RELN_ROLE_ATTR_* entries supply the single attribute column, its definition
     * and its parameter declaration, used for static relationships in place of real attribute
     * columns.
     */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN = "lookup.reln.role.attr.column";

    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION = "lookup.reln.role.attr.column.definition";

    private static final String LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION = "lookup.reln.role.attr.para.declaration";

    /**
     * The exists skeletons come in a plain form and a WithSchema form; the WithSchema form is
     * given the schema name as a second argument after the object name.
     */
    private static final String EXISTS_TABLE_STMT_SKEL = "exists.table";

    private static final String EXISTS_TABLE_STMT_SKELWITHSCHEMA = "exists.tableWithSchema";

    private static final String CREATE_SEQUENCE_TABLE_STMT_SKEL = "create.sequence.table";

    private static final String INSERT_START_VALUE_STMT_SKEL = "insert.start.value";

    private static final String CREATE_SEQUENCE_STORED_PROC_STMT_SKEL = "create.sequence.stored.proc";

    private static final String CREATE_RELN_PROP_TABLE_STMT_SKEL = "create.reln.prop.table";

    private static final String CREATE_TABLE_STMT_SKEL = "create.table";

    private static final String EXISTS_INDEX_STMT_SKEL = "exists.index";

    private static final String CREATE_INDEX_STMT_SKEL = "create.index";

    private static final String CREATE_PROP_TABLE_INDEX_SKEL = "create.prop.table.index";

    private static final String EXISTS_STORED_PROC_STMT_SKEL = "exists.stored.proc";

    private static final String EXISTS_STORED_PROC_STMT_SKELWITHSCHEMA = "exists.stored.procWithSchema";

    private static final String CREATE_ROLE_PROP_TABLE_STMT_SKEL = "create.role.prop.table";

    private static final String CREATE_STORED_PROC_STMT_SKEL = "create.stored.proc";

    /**
     * The generated stored procedure's add-participant section uses one of these two, chosen by
     * reln.isIdentity(); both take the same six fragments, in different orders.
     */
    private static final String IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL = "identity.reln.add.participant.operation";

    private static final String NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL = "non.identity.reln.add.participant.operation";
    
    /**
     * Used three times in place of the non-key update statements when a role has no non-key
     * attribute columns.
     */
    private static final String RETURN_SUCCESS_CODE_STMT = "return.success.code";

    private static final String DROP_TABLE_STMT_SKEL = "drop.table";

    private static final String DROP_STORED_PROC_STMT_SKEL = "drop.stored.proc";

    private static final String UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL = "update.non.key.attr.columns";

    private static final String EXISTS_VIEW_STMT_SKEL = "exists.view";

    private static final String EXISTS_VIEW_STMT_SKELWITHSCHEMA = "exists.viewWithSchema";

    private static final String CREATE_VIEW_WPS_STMT_SKEL = "create.wps.runtime.view";

    private static final String CREATE_VIEW_ICS_STMT_SKEL = "create.ics.runtime.view";

    private static final String DROP_VIEW = "drop.view";

    private static final String EXISTS_CONSRAINT = "exists.constraint";

    private static final String EXISTS_CONSRAINTWITHSCHEMA = "exists.constraintWithSchema";

    private static final String ADD_CONSTRAINT = "alter.table.add.data.range";

    /**
     * Returns the shared static Properties object itself, so a change made through it is seen by
     * every instance.
     */
    protected Properties getSkels() {
	return skels;
    }

    /**
     * Builds boTypeName_path, with '/', '[' and ']' in the attribute path turned into '_'. Over 30
     * characters, it drops the type prefix. If the path alone is still over 30, it keeps the first
     * 20 characters and appends the first 10 of generateUUID(columnName), giving exactly 30.
     * Example: type Customer with path address/street[1] gives CUSTOMER_ADDRESS_STREET_1_ (26
     * characters), so neither shortening step runs.
     */
    @Override
    protected String getColumnName(String boTypeName, String attrName,
	    String roleName) {
	String columnName = boTypeName + '_'
		+ attrName.replace('/', '_').replace('[', '_').replace(']', '_');

	//If the column exceeds the maximum length allowed for a column name in SQLServer (30 bytes)
	if (columnName.length() > MAXIMUM_COLUMN_NAME_LENGTH)
	    columnName=attrName.replace('/', '_').replace('[', '_').replace(']', '_');
	
	//If the attribute name (columnName) is more than 30 bytes, add some UUID to the first 20 bytes of the columnName
	if (columnName.length() > MAXIMUM_COLUMN_NAME_LENGTH){
	    // The suffix is computed from the full over-long name, so two paths sharing their first 20
	    // characters get different columns only if generateUUID yields different first 10
	    // characters for them.
	    columnName=columnName.substring(0, 20)+generateUUID(columnName).substring(0,10);
	}

	return columnName.toUpperCase();
    }

    
    /**
     * Maps the attribute's Java class to a JDBC type code through getJDBCType, then to SQL Server
     * column text through getDatabaseType. The SDO type is passed along so a VARCHAR column can
     * honour a maxLength facet.
     */
    @Override
    protected String getColumnDBDatatype(Class klass, Type eDataType) {
	return getDatabaseType(getJDBCType(klass), eDataType);
    }

    /**
     * Chained conditional from JDBC code to SQL Server type text. BIT and TINYINT both give
     * TINYINT, BIGINT gives NUMERIC(20,0) and NUMERIC gives NUMERIC(38,11). DATE, TIME and
     * TIMESTAMP all give DATETIME, and VARCHAR is sized by getVARCHARType. BINARY and any code not
     * listed give null.
     */
    @Override
    protected String getDatabaseType(int jdbcType, Type dataType) {

	return Types.BIT == jdbcType ? "TINYINT" : Types.TINYINT == jdbcType ? "TINYINT" : Types.SMALLINT == jdbcType ? "SMALLINT"
		: Types.INTEGER == jdbcType ? "INTEGER" : Types.BIGINT == jdbcType ? "NUMERIC(20,0)" : Types.REAL == jdbcType ? "REAL"
			: Types.DOUBLE == jdbcType ? "DOUBLE PRECISION" : Types.VARCHAR == jdbcType ? getVARCHARType(dataType) : Types.NUMERIC == jdbcType ? "NUMERIC(38,11)"
				: Types.BINARY == jdbcType ? null : Types.DATE == jdbcType ? "DATETIME" : Types.TIME == jdbcType ? "DATETIME"
					: Types.TIMESTAMP == jdbcType ? "DATETIME" : null;
    }
    
    /**
     * Starts from NVARCHAR(255) and narrows it only when the SDO type has a maxLength facet below
     * 255. A null type or a facet result of -1 keeps the default. maxLength 40 gives NVARCHAR(40),
     * while 255 or 1000 gives NVARCHAR(255).
     */
    private String getVARCHARType(Type eDataType){
	String columnDBType = "NVARCHAR" + "(" + MAXIMUM_VARCHAR_LENGTH + ")";
	
	if(null == eDataType)
	    return columnDBType;
	
	int maxLen = XSDTypeUtil.getMaxLengthFacet(eDataType);
	if(maxLen == -1)
	    return columnDBType;
	if(LOGGER.isLoggable(Level.FINEST))
	    LOGGER.logp(Level.FINEST, SOURCECLASS,
		"getVARCHARType(" + eDataType.getName() + ")",
		"maxLen is: " + maxLen);

	if(maxLen < MAXIMUM_VARCHAR_LENGTH)
	    columnDBType = "NVARCHAR" + "(" + maxLen + ")";

	return columnDBType;
    }
    /**
     * Relationship sequence name from getBaseName code 8 with the 128 limit, upper-cased. Every
     * other name getter below follows this pattern with its own code and limit, so changing a code
     * changes the name generated for objects that may already exist.
     */
    @Override
    public String getSequenceName(Relationship reln) {
	String baseName = getBaseName(reln, 8);
	baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
	return baseName.toUpperCase();
    }


    /**
     * Adds the schema prefix without checking; callers in this class pick this variant after a
     * hasSchema check.
     */
    @Override
    public String getSequenceNameWithSchema(Relationship reln) {
	 String schemaName = RelnConfigUtil.getSchemaName();
	 String sequenceName = getSequenceName(reln);
	 return schemaName + "." + sequenceName;
    }

    @Override
    public String getStoredProcName(Relationship reln) {
	String baseName = getBaseName(reln, 9);
	baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
	return baseName.toUpperCase();
    }


    @Override
    public String getStoredProcNameWithSchema(Relationship reln) {
	 String schemaName = RelnConfigUtil.getSchemaName();
	 String spName = getStoredProcName(reln);
	 return schemaName + "." + spName;
    }
    
    /**
     * For "6.0" the name is derived locally with code 0 and the 128 limit. For "4.3" it is looked
     * up in RelationshipServiceConfig by getTableNameFromWCCM, keyed by the relationship's and
     * role's full names.
     */
    @Override
    public String getTableName(Role role) {
	if (getVersion().equalsIgnoreCase("6.0")) {
	    String baseName = getBaseName(role, 0);
	    baseName = normalizeObjectName(baseName,
		    MAXIMUM_TABLE_NAME_LENGTH);
	    return baseName.toUpperCase();
	} else
	    return getTableNameFromWCCM(role);
    }

    @Override
    public String getTableNameWithSchema(Role role) {
	String schemaName = RelnConfigUtil.getSchemaName();
	String tableName = getTableName(role);
	return schemaName + "." + tableName;
    }

    
    /**
     * Index names are held to 18 characters, against 128 for tables. Code 4 here is for the
     * instance-id index; getKeyAttrIndexName uses code 3 for the key-attribute index.
     */
    @Override
    public String getInstanceIndexName(Role role) {
	String baseName = getBaseName(role, 4);
	baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
	return baseName.toUpperCase();
    }

    @Override
    public String getKeyAttrIndexName(Role role) {
	String baseName = getBaseName(role, 3);
	baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
	return baseName.toUpperCase();
    }

    /**
     * Same version split as getTableName: derived with code 1 for "6.0", looked up through
     * getStoredProcNameFromWCCM for "4.3".
     */
    @Override
    public String getStoredProcName(Role role) {
	if (getVersion().equalsIgnoreCase("6.0")) {
	    String baseName = getBaseName(role, 1);
	    baseName = normalizeObjectName(baseName,
		    MAXIMUM_PROCEDURE_NAME_LENGTH);
	    return baseName.toUpperCase();
	} else {
	    return getStoredProcNameFromWCCM(role);
	}
    }


    @Override
    public String getStoredProcNameWithSchema(Role role) {
	String schemaName = RelnConfigUtil.getSchemaName();
	String spName = getStoredProcName(role);
	return schemaName + "." + spName;
    }


    /**
     * The placeholder count must match the parameter list prepared for the same version. For "6.0"
     * there is one return placeholder and five fixed ones, then one per attribute column, or a
     * single one for a static relationship. With two attribute columns that is 1 + 5 + 2 = 8,
     * matching the eight entries of tellStoredProcFormalParams.
     */
    @Override
    public String tellStoredProcCallStmt(Relationship reln, Role role) {
	StringBuffer buf = new StringBuffer();

	if (getVersion().equalsIgnoreCase("6.0")) {
	    buf.append("{? = call ");
	    if(RelnConfigUtil.hasSchema(role))
		buf.append(getStoredProcNameWithSchema(role));
	    else    
		buf.append(getStoredProcName(role));
	    buf.append("(?, ?, ?, ?, ?");

	    if (reln.isStatic()) {
		buf.append(", ?");
	    } else {
		List columns = getAttrColumnsInfoNoChecking(reln, role);
		int colSize = columns.size();
		for (int i = 0; i < colSize; i++) {
		    buf.append(", ?");
		}
	    }
	    buf.append(")}");
	} else {
	    buf.append("{ call ");
	    buf.append(getStoredProcName(role));
	    buf.append("(?, ?, ?, ?");

	    if (reln.isStatic()) {
		buf.append(", ?");
	    } else {
		List columns = getAttrColumnsInfoNoChecking(reln, role);
		int colSize = columns.size();
		for (int i = 0; i < colSize; i++) {
		    buf.append(", ?");
		}
	    }
	    buf.append(", ?, ?, ?");
	    buf.append(")}");
	}
	return buf.toString();
    }

 
    /**
     * Returns the parameters in 6.0 call order, all with null values. It has six fixed entries:
     * index 0 INTEGER with first argument 1, indices 1 and 2 INTEGER with 0, indices 3 and 4
     * INTEGER with 2, and index 5 TIMESTAMP with 2. These are followed by one VARCHAR for a static
     * relationship, or one entry per attribute column typed by getJDBCType.
     */
    @Override
    public List tellStoredProcFormalParams(Relationship reln, Role role)
	    throws RelationshipServiceException {
	List params = new ArrayList();
	// Incremented after each use, so the parameter indices run 0, 1, 2 and on in list order.
	int paramIndex = 0;
	CxStoredProcedureParam param;

	param = new CxStoredProcedureParam(
		1, Types.INTEGER,
		null, paramIndex++);
	params.add(param);

	param = new CxStoredProcedureParam(
		0, Types.INTEGER, null,
		paramIndex++);
	params.add(param);

	param = new CxStoredProcedureParam(
		0, Types.INTEGER, null,
		paramIndex++);
	params.add(param);

	param = new CxStoredProcedureParam(
		2, Types.INTEGER, null,
		paramIndex++);
	params.add(param);

	param = new CxStoredProcedureParam(
		2, Types.INTEGER, null,
		paramIndex++);
	params.add(param);

	param = new CxStoredProcedureParam(
		2, Types.TIMESTAMP,
		null, paramIndex++);
	params.add(param);

	// a lookup relationship has a single attribute parameter
	if (reln.isStatic()) {
	    param = new CxStoredProcedureParam(
		    2, Types.VARCHAR,
		    null, paramIndex++);
	    params.add(param);
	} else {
	    // Uses getAttrColumnsInfo, while tellStoredProcCallStmt counts with
	    // getAttrColumnsInfoNoChecking; both must give the same number of columns for placeholders
	    // and parameters to line up.
	    List attrColumns = getAttrColumnsInfo(reln, role);
	    Iterator it = attrColumns.iterator();
	    while (it.hasNext()) {
		ColumnInfo column = (ColumnInfo) it.next();
		param = new CxStoredProcedureParam(
			2,
			getJDBCType(column.getAttrClass()), null, paramIndex++);
		params.add(param);
	    }
	}
	return params;
    }

  
    /**
     * For "4.3" only, rewrites the 6.0-ordered list in place into the 4.3 procedure's order; for
     * "6.0" the list is left as is. With n key attributes, the 6 + n entries map as follows: entry
     * 1 goes to 0, entry 2 is dropped, 3 goes to 1 and 4 to 2. Entry 5 becomes a VARCHAR copy at
     * 3, entries 6 to 5+n go to 4 to 3+n sorted by key path, entry 0 moves to 4+n, and two new
     * entries fill 5+n and 6+n, giving 7 + n.
     */
    @Override
    public void preProcessStoredProcParameters(
	    List storedProcParameters, Role role) {
	if (getVersion().equalsIgnoreCase("4.3")) {
	    // The list is cleared and refilled from this copy. The same parameter objects are reused
	    // and renumbered by setParamIndex, so the caller's objects change index too.
	    List backup = new ArrayList();

	    // copy the list to back up
	    int sppSize = storedProcParameters.size();
	    for (int i = 0; i < sppSize; i++) {
		backup.add(storedProcParameters.get(i));
	    }

	    // clear original list
	    storedProcParameters.clear();

	    // keep the return value aside; it is re-added after the key attributes
	    int currentIndex = 0;
	    // paramIndex walks the backup; currentIndex numbers the rebuilt list.
	    int paramIndex = 0;
	    CxStoredProcedureParam result = (CxStoredProcedureParam) backup
		    .get(paramIndex++);
	    // add ROLE_ID
	    CxStoredProcedureParam param = (CxStoredProcedureParam) backup
		    .get(paramIndex++);
	    param.setParamIndex(currentIndex++);
	    storedProcParameters.add(param);
	    // skip OPERATION
	    paramIndex++;
	    // add FLAG
	    param = (CxStoredProcedureParam) backup.get(paramIndex++);
	    param.setParamIndex(currentIndex++);
	    storedProcParameters.add(param);

	    // add INSTANCE_ID
	    param = (CxStoredProcedureParam) backup.get(paramIndex++);
	    param.setParamIndex(currentIndex++);
	    storedProcParameters.add(param);

	    param = (CxStoredProcedureParam) backup.get(paramIndex++);

	    // have to covert timestamp(Types.TIMESTAMP) to String
	    // (Types.VARCHAR)
	    Object value = param.getValue();
	    String timestamp = null;
	    if (value != null) {
		timestamp = ((Timestamp) value).toString();
	    }

	    CxStoredProcedureParam updateTimeStampParam = new CxStoredProcedureParam(
		    2, Types.VARCHAR,
		    timestamp, currentIndex++);
	    storedProcParameters.add(updateTimeStampParam);

	    // sort the attributes, make it consistent with SQLServer
	    // create time
	    List attrs = role.getKeyAttribute();
	    // paramIndex is now 6, so each key path maps to backup index 6 + i, its declared position,
	    // and iterating the TreeMap yields those indices in ascending path order. Example:
	    // declared paths zip then city give zip→6 and city→7, and the rebuilt list gets city
	    // before zip.
	    TreeMap sorter = new TreeMap();
	    for (int i = 0; i < attrs.size(); i++) {
		String attrName = ((KeyAttribute) attrs.get(i)).getPath();
		sorter.put(attrName, new Integer(paramIndex + i));
	    }

	    // re-add the key attribute values
	    Iterator it = sorter.values().iterator();
	    while (it.hasNext()) {
		int index = ((Integer) it.next()).intValue();
		param = (CxStoredProcedureParam) backup.get(index);
		param.setParamIndex(currentIndex++);
		storedProcParameters.add(param);
	    }

	    // readd RETURN VALUE
	    result.setParamIndex(currentIndex++);
	    storedProcParameters.add(result);

	    // add out param INSTANCEID
	    param = new CxStoredProcedureParam(
		    1, Types.INTEGER,
		    null, currentIndex++);
	    storedProcParameters.add(param);

	    // add FLAG_STR
	    param = new CxStoredProcedureParam(
		    1, Types.VARCHAR,
		    null, currentIndex++);
	    storedProcParameters.add(param);
	}
    }

  
    /**
     * For "4.3" only, turns the 7 + n list from the call back into the 6 + n layout of
     * tellStoredProcFormalParams, then adjusts the result code. It expects a list laid out by
     * preProcessStoredProcParameters for the same role. Entries 0, 1 and 2 return, with a new null
     * INTEGER after entry 0. Entry 3 is parsed back into a Timestamp, the key attributes regain
     * their declared order, and entry 4 + n moves to the front.
     */
    @Override
    public void postProcessStoredProcParameters(
	    List storedProcParameters, Role role) {
	if (getVersion().equalsIgnoreCase("4.3")) {
	    List backup = new ArrayList();

	    // copy the list to back up
	    int sppSize = storedProcParameters.size();
	    for (int i = 0; i < sppSize; i++) {
		backup.add(storedProcParameters.get(i));
	    }

	    // clear original list
	    storedProcParameters.clear();

	    int paramIndex = 0;
	    storedProcParameters.add(backup.get(paramIndex));

	    // add OPERATION, set it to null
	    CxStoredProcedureParam flag = new CxStoredProcedureParam(
		    0, Types.INTEGER,
		    null, 2);
	    storedProcParameters.add(flag);
	    paramIndex++;

	    storedProcParameters.add(backup.get(paramIndex++));

	    storedProcParameters.add(backup.get(paramIndex++));

	    CxStoredProcedureParam param = (CxStoredProcedureParam) backup
		    .get(paramIndex);

	    // have to convert TIMESTAMP(Types.VARCHAR) to Timestamp
	    // (Types.TIMESTAMP)
	    String value = (String) param.getValue();

	    param = new CxStoredProcedureParam(
		    2, Types.TIMESTAMP,
		    value == null ? null : Timestamp.valueOf(value),
		    paramIndex++);
	    storedProcParameters.add(param);

	    // sort the attributes
	    List attrs = role.getKeyAttribute();
	    // Each path now maps to its declared index i, and paramIndex is 4. Iterating in path order
	    // pairs the k-th sorted path with backup entry 4 + k, and tempArray puts it back at its
	    // declared slot. Continuing the zip/city example: city (declared 1) takes backup 4 and zip
	    // (declared 0) takes backup 5, giving zip, city.
	    TreeMap sorter = new TreeMap();
	    for (int i = 0; i < attrs.size(); i++) {
		String attrName = ((KeyAttribute) attrs.get(i)).getPath();
		sorter.put(attrName, new Integer(i));
	    }

	    // restore the key attributes to their declared order
	    CxStoredProcedureParam[] tempArray = new CxStoredProcedureParam[attrs
		    .size()];
	    Iterator it = sorter.values().iterator();
	    int i = paramIndex;
	    while (it.hasNext()) {
		int index = ((Integer) it.next()).intValue();
		tempArray[index] = (CxStoredProcedureParam) backup.get(i);
		i++;
	    }

	    Collections.addAll(storedProcParameters, tempArray);

	    // INSTANCEID
	    storedProcParameters.add(0, backup.get(backup.size() - 3));

	    // map empty lookups to result code 3
	    CxStoredProcedureParam result = (CxStoredProcedureParam) storedProcParameters
		    .get(0);
	    CxStoredProcedureParam operation = (CxStoredProcedureParam) storedProcParameters
		    .get(1);
	    CxStoredProcedureParam instanceid = (CxStoredProcedureParam) storedProcParameters
		    .get(3);
	    CxStoredProcedureParam key_attribute = (CxStoredProcedureParam) storedProcParameters
		    .get(storedProcParameters.size() - 1);

	    // Both checks need a result of 0. If position 1 holds 10 and position 3 holds -1, or
	    // position 1 holds 11 and the last key-attribute value is null, the result becomes 3. The
	    // Integer casts need non-null values at positions 0, 1 and 3.
	    if (((Integer) result.getValue()).intValue() == 0
		    && ((Integer) operation.getValue()).intValue() == 10
		    && ((Integer) instanceid.getValue()).intValue() == -1)
		result.setValue(new Integer(3));

	    if (((Integer) result.getValue()).intValue() == 0
		    && ((Integer) operation.getValue()).intValue() == 11
		    && key_attribute.getValue() == null)
		result.setValue(new Integer(3));

	}
    }


    /**
     * Relationship property table uses code 10 and the 128 limit; its index in
     * getPropertyTableIndexName uses code 11 and the 18 limit.
     */
    @Override
    public String getPropertyTableName(Relationship reln) {
	    String baseName = getBaseName(reln, 10);
	    baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
	    return baseName.toUpperCase();
	}

    @Override
    public String getPropertyTableNameWithSchema(Relationship reln) {
	 String schemaName = RelnConfigUtil.getSchemaName();
	 String propTableName = getPropertyTableName(reln);
	 return schemaName + "." + propTableName;
    }

    
    @Override
    public String getPropertyTableIndexName(Relationship reln) {
	    String baseName = getBaseName(reln, 11);
	    baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
	    return baseName.toUpperCase();
	}


    /**
     * Role sequence uses code 7. The add-participant section of the stored procedure gets both
     * this name and the relationship sequence from getSequenceName(Relationship).
     */
    @Override
    public String getSequenceName(Role role) {
	    String baseName = getBaseName(role, 7);
	    baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
	    return baseName.toUpperCase();
	}


    @Override
    public String getSequenceNameWithSchema(Role role) {
	 String schemaName = RelnConfigUtil.getSchemaName();
	 String sequenceName = getSequenceName(role);
	 return schemaName + "." + sequenceName;
    }
    

    /**
     * Role property table uses code 2 and the 128 limit; its index below uses code 6 and the 18
     * limit.
     */
    @Override
    public String getPropertyTableName(Role role) {
	    String baseName = getBaseName(role, 2);
	    baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
	    return baseName.toUpperCase();
	}

    @Override
    public String getPropertyTableNameWithSchema(Role role) {
	 String schemaName = RelnConfigUtil.getSchemaName();
	 String propTableName = getPropertyTableName(role);
	 return schemaName + "." + propTableName;
    }

    @Override
    public String getPropertyTableIndexName(Role role) {
	    String baseName = getBaseName(role, 6);
	    baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
	    return baseName.toUpperCase();
	}

    
    /**
     * Builds the relationship's full name from the namespace URI and local part of
     * role.getRelationship(). Together with the role's full name it forms the lookup key into
     * RelationshipServiceConfig; getTableNameFromWCCM uses the same key for the table name.
     */
    private String getStoredProcNameFromWCCM(Role role) {
	String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil
		.getQNameNamespaceURI(role.getRelationship()), XSDTypeUtil
		.getQNameLocalPart(role.getRelationship()));

	String roleFullName = RelationshipUtil.getFullName(role);

	return RelationshipServiceConfig.getRunTimeSProcName(relnFullName,
		roleFullName);
    }

    private String getTableNameFromWCCM(Role role) {
	String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil
		.getQNameNamespaceURI(role.getRelationship()), XSDTypeUtil
		.getQNameLocalPart(role.getRelationship()));

	String roleFullName = RelationshipUtil.getFullName(role);

	return RelationshipServiceConfig.getRunTimeTableName(relnFullName,
		roleFullName);
    }

  
    /**
     * For "4.3", lists the six fixed columns and then each attribute column, reads the unqualified
     * table name and binds one value, the instance id; flag only reaches the "6.0" superclass
     * method. With columns A and B: SELECT INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP,
     * UPDT_TSTAMP, TSTAMP, A, B FROM T WHERE INSTANCEID = ? AND LOGICAL_STATE != 1 ORDER BY
     * INSTANCEID ASC.
     */
    @Override
    public String tellRetrieveParticipantsStmt(int flag, Relationship reln, Role role) {
	// Retrieve the table contents with given instance ID in given role,
	// skipping participants with logical_state 1 (deleted).

	if (getVersion().equalsIgnoreCase("6.0")) {
	    return super.tellRetrieveParticipantsStmt(flag, reln, role);
	}
	else{
	    StringBuffer buf = new StringBuffer();

	    // need to retrieve all the attribute columns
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
		    + buf.toString() + "" + NEW_LINE_FORMAT
		    + " FROM " + getTableName(role) + ""
		    + NEW_LINE_FORMAT
		    + "WHERE INSTANCEID = ? AND LOGICAL_STATE != 1 "
		    + NEW_LINE_FORMAT
		    + "ORDER BY INSTANCEID ASC " + NEW_LINE_FORMAT;
	}
    }


   
    /**
     * UPDT_TSTAMP comes from GETDATE() on the server, so the three placeholders bind instance id,
     * property name and the value for columnName, in that order. columnName is written into the
     * text as given.
     */
    @Override
    public String tellInsertPropertyStmt(Relationship reln, String columnName) {
	String stmtString = null;
	if(RelnConfigUtil.hasSchema(reln)){
	    stmtString = " INSERT INTO " + this.getPropertyTableNameWithSchema(reln) + ""
		    + NEW_LINE_FORMAT + "(UPDT_TSTAMP, INSTANCEID, NAME," + columnName + " )"
		    + NEW_LINE_FORMAT + " VALUES (GETDATE(), ? ,?, ?)";
	}
	else{
	    stmtString = " INSERT INTO " + this.getPropertyTableName(reln) + ""
		    + NEW_LINE_FORMAT + "(UPDT_TSTAMP, INSTANCEID, NAME," + columnName + " )"
		    + NEW_LINE_FORMAT + " VALUES (GETDATE(), ? ,?, ?)";
	}
	return stmtString;
    }


 
    /**
     * Unlike the insert, the value placeholder comes first, then instance id and name; UPDT_TSTAMP
     * is refreshed by GETDATE().
     */
    @Override
    public String tellUpdatePropertyStmt(Relationship reln, String columnName) {
	String stmtString =null;
	if(RelnConfigUtil.hasSchema(reln))
	{
	    stmtString = " UPDATE " + this.getPropertyTableNameWithSchema(reln) + ""
		    + NEW_LINE_FORMAT + " SET " + columnName + " = ? , UPDT_TSTAMP=GETDATE()"
		    + "" + NEW_LINE_FORMAT + " WHERE INSTANCEID = ? AND NAME = ?";
	}
	else
	{
	    stmtString = " UPDATE " + this.getPropertyTableName(reln) + ""
		    + NEW_LINE_FORMAT + " SET " + columnName + " = ? , UPDT_TSTAMP=GETDATE()"
		    + "" + NEW_LINE_FORMAT + " WHERE INSTANCEID = ? AND NAME = ?";
	}
	return stmtString;
    }


    

    /**
     * Adds ROLEID to the relationship form, so four placeholders: instance id, role id, name,
     * value.
     */
    @Override
    public String tellInsertPropertyStmt(Role role, String columnName) {
	String stmtString =null;
	if(RelnConfigUtil.hasSchema(role))
	{
	    stmtString = " INSERT INTO " + this.getPropertyTableNameWithSchema(role) + ""
		    + NEW_LINE_FORMAT + "(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, " + columnName + " )"
		    + NEW_LINE_FORMAT + " VALUES (GETDATE(), ? ,?, ?, ?)";
	}
	else{
	    stmtString = " INSERT INTO " + this.getPropertyTableName(role) + ""
		    + NEW_LINE_FORMAT + "(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, " + columnName + " )"
		    + NEW_LINE_FORMAT + " VALUES (GETDATE(), ? ,?, ?, ?)";
	}
	return stmtString;
    }

    
  
    /**
     * Binds value, instance id, role id and name, in that order.
     */
    @Override
    public String tellUpdatePropertyStmt(Role role, String columnName) {
	String stmtString =null;
	if(RelnConfigUtil.hasSchema(role))
	{
	    stmtString = " UPDATE " + this.getPropertyTableNameWithSchema(role) + ""
		    + NEW_LINE_FORMAT + " SET " + columnName + " = ? , UPDT_TSTAMP=GETDATE()"
		    + "" + NEW_LINE_FORMAT + " WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?";
	}
	else{
	    stmtString = " UPDATE " + this.getPropertyTableName(role) + ""
		    + NEW_LINE_FORMAT + " SET " + columnName + " = ? , UPDT_TSTAMP=GETDATE()"
		    + "" + NEW_LINE_FORMAT + " WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?";
	}
	return stmtString;
    }

    
    /**
     * Refreshes UPDT_TSTAMP on every row of the role table with the given ROLEID, not on one
     * instance.
     */
    @Override
    public String tellUpdateTimestampStmt(Role role) {
	if(RelnConfigUtil.hasSchema(role)){
	return "UPDATE " + this.getTableNameWithSchema(role) + ""
	+ NEW_LINE_FORMAT + " SET UPDT_TSTAMP = GETDATE() "
	+ NEW_LINE_FORMAT + "WHERE ROLEID = ?";
	}
	else
	{
	    return "UPDATE " + this.getTableName(role) + ""
	+ NEW_LINE_FORMAT + " SET UPDT_TSTAMP = GETDATE() "
	+ NEW_LINE_FORMAT + "WHERE ROLEID = ?";

	}
    }

   
    /**
     * For "4.3", duplicates the first element at the front, so [7, 2, X] becomes [7, 7, 2, X]; for
     * "6.0" or a null list nothing changes. A "4.3" list must hold at least one element, or get(0)
     * throws.
     */
    @Override
    public void postProcessResult(List list) {
	if (getVersion().equalsIgnoreCase("6.0")
		|| (list == null)) {
	    // nothing to do for 6.0 or a missing result
	    return;
	} else {
	    // Get the first entry, the instance id
	    Object instanceid = list.get(0);

	    // Now add the same at top
	    list.add(0, instanceid);
	}
    }

  
    /**
     * The first list's entries carry metadata through getSpecificInfo; the second holds the
     * expected attribute columns. The first must have exactly seven more entries, for ROLEID,
     * INSTANCEID, STATUS, LOGICAL_STATE and three DATETIME timestamps, so three attribute columns
     * require ten. Each entry of the first list must then be found in the map with a matching
     * type.
     */
    @Override
    public boolean tellColumnsEqual(List columnList1, List columnList2) {
	// A Hashtable rejects null values, so an expected column whose getDBDatatype is null makes put
	// throw NullPointerException.
	Map map = new Hashtable();
	if(null == columnList1 || null == columnList2)
	     return false;
	int columnsListSize = 0;
	columnsListSize = columnList1.size() - 7;
	if(columnsListSize != columnList2.size())
	{
	    return false;
	}
	int colist2Size = columnList2.size();
	for (int i = 0; i < colist2Size; i++) {
	    ColumnInfo info = (ColumnInfo) columnList2.get(i);
	    map.put(info.getColumnName().toUpperCase(), info.getDBDatatype());
	}
	map.put("ROLEID", "INTEGER");
	map.put("INSTANCEID", "INTEGER");
	map.put("STATUS", "INTEGER");
	map.put("LOGICAL_STATE", "INTEGER");
	map.put("LSTATE_TSTAMP", "DATETIME");
	map.put("UPDT_TSTAMP", "DATETIME");
	map.put("TSTAMP", "DATETIME");
	return compareColumnsToMap(columnList1, map);
    }

    
    public boolean tellSPParametersEqual(List parameterList,
	    List columnList) {
	Map map = new Hashtable();
	if(null == parameterList || null == columnList){
		return false;
	}
	int parameterListSize = 0;
	parameterListSize = parameterList.size() - 6;
	if(parameterListSize != columnList.size())
	{
	    return false;
	}

	for (int i = 0; i < columnList.size(); i++) {
	    ColumnInfo info = (ColumnInfo) columnList.get(i);
	    map.put("@" + info.getColumnName().toUpperCase(), info
		    .getDBDatatype());
	}
	map.put("@RETURN_VALUE", "INTEGER");
	map.put("@OPERATION", "INTEGER");
	map.put("@FLAG", "INTEGER");
	map.put("@INSTANCEID", "INTEGER");
	map.put("@STATUS", "INTEGER");
	map.put("@LSTATE_TSTAMP", "NVARCHAR(80)");
	return compareColumnsToMap(parameterList, map);
    }

	/**
	 * Stops at the first column missing from the map or with a different type. Types compare
	 * case-insensitively; two differing NVARCHAR(...) types go to tellLengthQualified, so
	 * NVARCHAR(40) against NVARCHAR(255) is not an immediate mismatch. Map entries with no
	 * matching column are not checked, which is why the callers compare sizes first.
	 */
	private boolean compareColumnsToMap(List columnList, Map map) {
		for (int i = 0; i < columnList.size(); i++) {
			ColumnInfo info = (ColumnInfo) columnList.get(i);
			String columnName = info.getColumnName();
			if (map.get(columnName.toUpperCase()) == null) {
				return false;
			} else {
				List datatypeInfo = (ArrayList) info.getSpecificInfo();
				String columnDatatype1 = getDataType(datatypeInfo);
				String columnDatatype2 = (String) map.get(columnName
						.toUpperCase());
				if (!columnDatatype1.equalsIgnoreCase(columnDatatype2)) {
					if (columnDatatype1.startsWith("NVARCHAR(")
							&& columnDatatype2.startsWith("NVARCHAR(")) {
						if (!tellLengthQualified(columnDatatype1,
								columnDatatype2)) {
							return false;
						}
					} else {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Rebuilds type text from metadata held as [JDBC type, column size, decimal digits], shaped
	 * like getDatabaseType's output. NUMERIC with 38 and 11 gives NUMERIC(38,11), FLOAT with 53
	 * and 0 gives DOUBLE PRECISION, and VARCHAR or NVARCHAR of size 40 gives NVARCHAR(40).
	 * Anything else goes to the one-argument getDatabaseType, and a null from it becomes
	 * INVALID_TYPE, so the comparison always has a string.
	 */
	private String getDataType(List datatypeInfo) {
		int datatype = (Integer) datatypeInfo.get(0);
		int columnSize = (Integer) datatypeInfo.get(1);
		int decimalDigits = (Integer) datatypeInfo.get(2);

		if (datatype == Types.NUMERIC) {
			return "NUMERIC("
					+ columnSize + "," + decimalDigits + ")";
		} else if (datatype == Types.FLOAT && columnSize==DOUBLE_PRECISION_COLUMN_SIZE && decimalDigits==0) {
			return "DOUBLE PRECISION";
		} else if (datatype==Types.VARCHAR || datatype==Types.NVARCHAR) {
			return "NVARCHAR("
					+ columnSize + ")";
		} else {
			return getDatabaseType(datatype) == null ? "INVALID_TYPE"
					: getDatabaseType(datatype);
		}
	}

    
    /**
     * Reads the counter row named after the relationship in CxReposSequence;
     * tellUpdateSequenceStmt below raises that same row's value by 1.
     */
    @Override
    public String tellGetNewidStatement(Relationship reln) {
	// SELECT value FROM CxReposSequence WHERE name = relationship name
	String relnName = reln.getName();
	return "SELECT value FROM " + "CxReposSequence"
		+ " WHERE name='" + relnName + "'";
    }
    
    public String tellUpdateSequenceStmt(Relationship reln){
	String relnName = reln.getName();
	return "UPDATE " + "CxReposSequence" + " SET value = value + 1 WHERE name='" + relnName + "'";
    }

    /**
     * Builds text fragments from the role's columns and passes them with object names, in a fixed
     * order, to the create.stored.proc skeleton. A static relationship uses the single lookup
     * column from the skeletons. Otherwise the fragments come from getAttrColumnsInfo split into
     * key and non-key columns, and an empty group leaves its fragments null.
     */
    String generateStoredProcedureSQLStatement(
	    Relationship reln, Role role)
	    throws RelationshipServiceException {
	String attributeColumns;
	String procParametersForAttributeColumns;
	String procParametersDeclarationList;
	String attributeColumnsAssignment;
	String keyAttributeColumnsQualification;
	String nonKeyAttributeColumnsAssignment;
	String nonKeyAttributeColumnsAssignmentHelper;
	List nonKeyAttrColumns;
	// For a lookup relationship with skeleton column C, the fragments are @C, @C=C and C = @C.
	// There are no non-key columns, so the three update slots later get the success-return text.
	if (reln.isStatic()) {
	    attributeColumns =  skels
		.getProperty(	LOOKUP_RELN_ROLE_ATTR_COLUMN );
	    procParametersForAttributeColumns = "@"
		    + getSkels()
			    .getProperty(
				    LOOKUP_RELN_ROLE_ATTR_COLUMN);
	    procParametersDeclarationList = getSkels()
		    .getProperty(
			    LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION);
	    attributeColumnsAssignment = "@"
		    + getSkels()
			    .getProperty(
				    LOOKUP_RELN_ROLE_ATTR_COLUMN)
		    + "="
		    + getSkels()
			    .getProperty(
				    LOOKUP_RELN_ROLE_ATTR_COLUMN);
	    String keyAttributeColumns = LOOKUP_RELN_ROLE_ATTR_COLUMN;
	    keyAttributeColumnsQualification = getSkels()
		    .getProperty(
			    LOOKUP_RELN_ROLE_ATTR_COLUMN)
		    + " = @"
		    + getSkels()
			    .getProperty(
				    LOOKUP_RELN_ROLE_ATTR_COLUMN);

	    String nonKeyAttributeColumns = null;
	    nonKeyAttributeColumnsAssignment = null;
	    nonKeyAttributeColumnsAssignmentHelper = null;
	    nonKeyAttrColumns = new ArrayList();
	} else {
	    List attrColumns = getAttrColumnsInfo(reln, role);
	    List keyAttrColumns = getKeyAttrColumns(attrColumns);
	    nonKeyAttrColumns = getNonKeyAttrColumns(attrColumns);

	    if (attrColumns.isEmpty()) {
		attributeColumns = null;
		procParametersForAttributeColumns = null;
		procParametersDeclarationList = null;
		attributeColumnsAssignment = null;
	    } else {
		// Each loop writes the first item before looping, so separators appear only between items.
		// With A (key) and B (non-key): attributeColumns is "A, B", the parameter list "@A, @B",
		// the declarations "@A typeA out" and "@B typeB out" separated by comma, newline and tab,
		// and the assignment "@A=A,@B=B".
		StringBuffer buf = new StringBuffer();
		ColumnInfo column = (ColumnInfo)attrColumns.get(0);
		buf.append(column.getColumnName());
		for (int i = 1; i < attrColumns.size(); i++) {
		    column = (ColumnInfo)attrColumns.get(i);
		    buf.append(", ");
		    buf.append(column.getColumnName());
		}
		attributeColumns = buf.toString();

		buf = new StringBuffer();
		column = (ColumnInfo)attrColumns.get(0);
		buf.append("@");
		buf.append(column.getColumnName());
		for (int i = 1; i < attrColumns.size(); i++) {
		    column = (ColumnInfo)attrColumns.get(i);
		    buf.append(", @");
		    buf.append(column.getColumnName());
		}
		procParametersForAttributeColumns = buf.toString();

		buf = new StringBuffer();
		column = (ColumnInfo)attrColumns.get(0);
		buf.append("\t");
		buf.append(" @");
		buf.append(column.getColumnName());
		buf.append(" ");
		buf.append(column.getDBDatatype());
		buf.append(" ");
		buf.append("out");
		for (int i = 1; i < attrColumns.size(); i++) {
		    column = (ColumnInfo)attrColumns.get(i);
		    buf.append(", \n\t");
		    buf.append(" @");
		    buf.append(column.getColumnName());
		    buf.append(" ");
		    buf.append(column.getDBDatatype());
		    buf.append(" ");
		    buf.append("out");
		}
		procParametersDeclarationList = buf.toString();

		buf = new StringBuffer();
		column = (ColumnInfo)attrColumns.get(0);
		buf.append("@");
		buf.append(column.getColumnName());
		buf.append("=");
		buf.append(column.getColumnName());
		for (int i = 1; i < attrColumns.size(); i++) {
		    column = (ColumnInfo)attrColumns.get(i);
		    buf.append(",");
		    buf.append("@");
		    buf.append(column.getColumnName());
		    buf.append("=");
		    buf.append(column.getColumnName());
		}
		attributeColumnsAssignment = buf.toString();
	    }

	    if (keyAttrColumns.isEmpty()) {
		String keyAttributeColumns = null;
		keyAttributeColumnsQualification = null;
	    } else {
		// Key columns are joined with " AND ": for A and K the qualification is "A = @A AND K =
		// @K". It serves as a WHERE condition in the add-participant and update sections.
		StringBuffer buf = new StringBuffer();
		ColumnInfo column = (ColumnInfo)keyAttrColumns.get(0);
		buf.append(column.getColumnName());
		for (int i = 1; i < keyAttrColumns.size(); i++) {
		    column = (ColumnInfo)keyAttrColumns.get(i);
		    buf.append(", ");
		    buf.append(column.getColumnName());
		}
		String keyAttributeColumns = buf.toString();

		buf = new StringBuffer();
		column = (ColumnInfo)keyAttrColumns.get(0);
		buf.append(column.getColumnName());
		buf.append(" = @");
		buf.append(column.getColumnName());
		for (int i = 1; i < keyAttrColumns.size(); i++) {
		    buf.append(" AND ");
		    column = (ColumnInfo)keyAttrColumns.get(i);
		    buf.append(column.getColumnName());
		    buf.append(" = @");
		    buf.append(column.getColumnName());
		}
		keyAttributeColumnsQualification = buf.toString();
	    }

	    if (nonKeyAttrColumns.isEmpty()) {
		String nonKeyAttributeColumns = null;
		nonKeyAttributeColumnsAssignment = null;
		nonKeyAttributeColumnsAssignmentHelper = null;
		nonKeyAttributeColumnsAssignment = null;
	    } else {
		StringBuffer buf = new StringBuffer();
		ColumnInfo column = (ColumnInfo)nonKeyAttrColumns.get(0);
		buf.append(column.getColumnName());
		for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
		    buf.append(", ");
		    column = (ColumnInfo)nonKeyAttrColumns.get(i);
		    buf.append(column.getColumnName());
		}
		String nonKeyAttributeColumns = buf.toString();

		// Every item, including the first, is preceded by a comma, giving ",@B=B" for one column;
		// it fills the third skeleton slot.
		buf = new StringBuffer();
		for (int i = 0; i < nonKeyAttrColumns.size(); i++) {
		    column = (ColumnInfo)nonKeyAttrColumns.get(i);
		    buf.append(",");
		    buf.append("@");
		    buf.append(column.getColumnName());
		    buf.append("=");
		    buf.append(column.getColumnName());

		}
		nonKeyAttributeColumnsAssignmentHelper = buf.toString();

		buf = new StringBuffer();
		column = (ColumnInfo)nonKeyAttrColumns.get(0);
		buf.append("@");
		buf.append(column.getColumnName());
		for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
		    buf.append(", ");
		    column = (ColumnInfo)nonKeyAttrColumns.get(i);
		    buf.append("@");
		    buf.append(column.getColumnName());
		}
		nonKeyAttributeColumnsAssignment = buf.toString();

		// The SET list given to the update skeletons: for B and D, "B = @B, D = @D".
		buf = new StringBuffer();
		column = (ColumnInfo)nonKeyAttrColumns.get(0);
		buf.append(column.getColumnName());
		buf.append(" = @");
		buf.append(column.getColumnName());
		for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
		    column = (ColumnInfo)nonKeyAttrColumns.get(i);
		    buf.append(", ");
		    buf.append(column.getColumnName());
		    buf.append(" = @");
		    buf.append(column.getColumnName());
		}
		nonKeyAttributeColumnsAssignment = buf.toString();
	    }
	}

	// Slot order for create.stored.proc: procedure name, declarations, non-key helper, table, key
	// qualification, attribute assignment, add-participant section, property table, then three
	// update-or-success entries. Reordering any add breaks the alignment with the skeleton.
	List params = new ArrayList();
	if(RelnConfigUtil.hasSchema(role))
	    params.add(getStoredProcNameWithSchema(role));
	else
	    params.add(getStoredProcName(role));
	params.add(procParametersDeclarationList);
	if (nonKeyAttrColumns.isEmpty())
	    params.add(null);
	else
	    params.add(nonKeyAttributeColumnsAssignmentHelper);
	if(RelnConfigUtil.hasSchema(role))
	    params.add(getTableNameWithSchema(role));
	else
	    params.add(getTableName(role));
	params.add(keyAttributeColumnsQualification);
	params.add(attributeColumnsAssignment);

	String addParticipantOperationStr = null;
	// Identity passes the table and key qualification first, then the role and relationship
	// sequences; non-identity starts with the two sequences. Both end with the attribute columns
	// and their parameters.
	if (reln.isIdentity()) {
	    List args = new ArrayList();

	    if(RelnConfigUtil.hasSchema(role))
		args.add(getTableNameWithSchema(role));
	    else
		args.add(getTableName(role));
	    args.add(keyAttributeColumnsQualification);
	    if(RelnConfigUtil.hasSchema(role))
		args.add(getSequenceNameWithSchema(role));
	    else
		args.add(getSequenceName(role));
	    if(RelnConfigUtil.hasSchema(role))
		args.add(getSequenceNameWithSchema(reln));
	    else
		args.add(getSequenceName(reln));
	    args.add(attributeColumns);
	    args.add(procParametersForAttributeColumns);
	    addParticipantOperationStr = RelationshipUtil
		    .format(
			    getSkels()
				    .getProperty(
					    IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL),
			    args);
	} else {
	    List args = new ArrayList();
	    if(RelnConfigUtil.hasSchema(role))
		args.add(getSequenceNameWithSchema(role));
	    else
		args.add(getSequenceName(role));
	    if(RelnConfigUtil.hasSchema(reln))
		args.add(getSequenceNameWithSchema(reln));
	    else	
		args.add(getSequenceName(reln));
	    if(RelnConfigUtil.hasSchema(role))
		args.add(getTableNameWithSchema(role));
	    else
		args.add(getTableName(role));
	    args.add(keyAttributeColumnsQualification);
	    args.add(attributeColumns);
	    args.add(procParametersForAttributeColumns);

	    addParticipantOperationStr = RelationshipUtil
		    .format(
			    getSkels()
				    .getProperty(
					    NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL),
			    args);
	}
	params.add(addParticipantOperationStr);
	if(RelnConfigUtil.hasSchema(role))
	    params.add(getPropertyTableNameWithSchema(role));
	else
	    params.add(getPropertyTableName(role));

	// Without non-key columns, all three slots get the RETURN_SUCCESS_CODE_STMT text. Otherwise
	// three UPDATEs share the same SET list and differ only in WHERE: key qualification,
	// instance-id qualification, and both joined by AND.
	if (nonKeyAttrColumns.isEmpty()) {
	    params.add(getSkels().getProperty(RETURN_SUCCESS_CODE_STMT));
	    params.add(getSkels().getProperty(RETURN_SUCCESS_CODE_STMT));
	    params.add(getSkels().getProperty(RETURN_SUCCESS_CODE_STMT));
	} else {
	    List args = new ArrayList();
	    if(RelnConfigUtil.hasSchema(role))
		args.add(getTableNameWithSchema(role));
	    else
		args.add(getTableName(role));
	    args.add(nonKeyAttributeColumnsAssignment);
	    args.add(keyAttributeColumnsQualification);
	    params
		    .add(RelationshipUtil
			    .format(
				    getSkels()
					    .getProperty(
						    UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL),
				    args));

	    args.clear();
	    if(RelnConfigUtil.hasSchema(role))
		args.add(getTableNameWithSchema(role));
	    else
		args.add(getTableName(role));
	    args.add(nonKeyAttributeColumnsAssignment);
	    args.add(getSkels().getProperty(INSTANCEID_QUALIFICATION));

	    params
		    .add(RelationshipUtil
			    .format(
				    getSkels()
					    .getProperty(
						    UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL),
				    args));
	    args.clear();
	    if(RelnConfigUtil.hasSchema(role))
		args.add(getTableNameWithSchema(role));
	    else
		args.add(getTableName(role));
	    args.add(nonKeyAttributeColumnsAssignment);
	    args
		    .add(getSkels().getProperty(INSTANCEID_QUALIFICATION)
			    + " AND " + keyAttributeColumnsQualification);
	    params
		    .add(RelationshipUtil
			    .format(
				    getSkels()
					    .getProperty(
						    UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL),
				    args));
	}

	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_STORED_PROC_STMT_SKEL), params);
    }

    /**
     * Chooses by the teller-wide isSchema() rather than RelnConfigUtil.hasSchema. With it the
     * skeleton gets table and schema names separately; without it, the table name alone.
     */
    protected String tellExistsTableStmt(String tableName) {
	if(isSchema()){
	    List params = new ArrayList();
	    String schemaName = RelnConfigUtil.getSchemaName();
	    params.add(tableName);
	    params.add(schemaName);
	    return RelationshipUtil.format(getSkels()
		    .getProperty(EXISTS_TABLE_STMT_SKELWITHSCHEMA), params);
	}
	else
	    return RelationshipUtil.format(getSkels()
		    .getProperty(EXISTS_TABLE_STMT_SKEL),tableName);
	}

    protected String tellCreateRelationshipSequenceStmt(Relationship reln) {
	if(RelnConfigUtil.hasSchema(reln))
	    return RelationshipUtil.format(getSkels().getProperty(
		CREATE_SEQUENCE_TABLE_STMT_SKEL), getSequenceNameWithSchema(reln));
	else
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_SEQUENCE_TABLE_STMT_SKEL), getSequenceName(reln));
    }

    /**
     * Seeds the relationship sequence table through insert.start.value, given only the sequence
     * name, schema-qualified when the relationship has a schema.
     */
    protected String tellInsertDataStmt(Relationship reln) {
	List params = new ArrayList(3);
	params.add(getStoredProcName(reln));
	params.add(getSequenceName(reln));
	params.add(getSequenceName(reln));
	if(RelnConfigUtil.hasSchema(reln))
	    return RelationshipUtil.format(getSkels().getProperty(
		INSERT_START_VALUE_STMT_SKEL), getSequenceNameWithSchema(reln));
	else
	return RelationshipUtil.format(getSkels().getProperty(
		INSERT_START_VALUE_STMT_SKEL), getSequenceName(reln));
    }

    /**
     * Same isSchema() split as tellExistsTableStmt, with the procedure name as the object.
     */
    protected String tellExistsStoredProcedureStmt(String storedProcName) {
	if(isSchema()){
	     String schemaName = RelnConfigUtil.getSchemaName();
	    List params = new ArrayList();
	    params.add(storedProcName);
	    params.add(schemaName);
	    return RelationshipUtil.format(getSkels().getProperty(
		    EXISTS_STORED_PROC_STMT_SKELWITHSCHEMA), params);
	}    
	else
	    return RelationshipUtil.format(getSkels().getProperty(
		EXISTS_STORED_PROC_STMT_SKEL), storedProcName);
    }    

    /**
     * The skeleton gets the procedure name, then the sequence name twice, all schema-qualified or
     * all plain according to hasSchema(reln).
     */
    protected String tellCreateSequeceStoredProcedure(Relationship reln) {
	List params = new ArrayList(3);
	if(RelnConfigUtil.hasSchema(reln)){
	    params.add(this.getStoredProcNameWithSchema(reln));
	    params.add(this.getSequenceNameWithSchema(reln));
	    params.add(this.getSequenceNameWithSchema(reln));
	}
	else{
	    params.add(getStoredProcName(reln));
	    params.add(getSequenceName(reln));
	    params.add(getSequenceName(reln));
	}
	
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_SEQUENCE_STORED_PROC_STMT_SKEL), params);
    }

    protected String tellCreateRelationshipPropertyTable(Relationship reln) {
	if(RelnConfigUtil.hasSchema(reln))
	    return RelationshipUtil.format(getSkels().getProperty(
		CREATE_RELN_PROP_TABLE_STMT_SKEL), getPropertyTableNameWithSchema(reln));
	else
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_RELN_PROP_TABLE_STMT_SKEL), getPropertyTableName(reln));
    }

    /**
     * Takes only the index name, with no schema argument on either path.
     */
    protected String tellExistsIndexStmt(String indexName) {
	return RelationshipUtil
		.format(getSkels().getProperty(EXISTS_INDEX_STMT_SKEL),
			indexName);
    }

    /**
     * The relationship property table index is on INSTANCEID; the role version below indexes
     * ROLEID instead.
     */
    protected String tellCreatePropertyTableIndexStmt(Relationship reln) {
	List params = new ArrayList(3);
	params.add(getPropertyTableIndexName(reln));
	if(RelnConfigUtil.hasSchema(reln))
	    params.add(getPropertyTableNameWithSchema(reln));
	else
	    params.add(getPropertyTableName(reln));
	
	params.add("INSTANCEID");
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_PROP_TABLE_INDEX_SKEL), params);
    }

    /**
     * A non-static relationship needs at least one attribute column, else
     * RelationshipServiceException names the role. Each column is written as tab, name, space,
     * type, separated by comma, newline and tab, and fills create.table after the table name. A
     * static relationship uses the skeleton's lookup column definition.
     */
    protected String tellCreateRoleRuntimeTableStmt(
	    Relationship reln, Role role)
	    throws RelationshipServiceException {
	String attributeColumnsDefinition;
	if (!reln.isStatic()) {
	    List attrColumns = getAttrColumnsInfo(reln, role);
	    StringBuffer buf = new StringBuffer();

	    if (attrColumns.isEmpty())
		throw new RelationshipServiceException(
			"No BO attribute referenced in role \""
				+ RelationshipUtil.getFullName(role) + "\"");

	    ColumnInfo column = (ColumnInfo)attrColumns.get(0);
	    buf.append("\t");
	    buf.append(column.getColumnName());
	    buf.append(" ");
	    buf.append(column.getDBDatatype());
	    for (int i = 1; i < attrColumns.size(); i++) {
		column = (ColumnInfo)attrColumns.get(i);
		buf.append(", \n\t");
		buf.append(column.getColumnName());
		buf.append(" ");
		buf.append(column.getDBDatatype());
	    }
	    attributeColumnsDefinition = buf.toString();
	} else {
	    attributeColumnsDefinition = getSkels()
		    .getProperty(
			    LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION);
	}
	if(RelnConfigUtil.hasSchema(role))
	    return RelationshipUtil.format(getSkels().getProperty(
		CREATE_TABLE_STMT_SKEL), getTableNameWithSchema(role), attributeColumnsDefinition);
	else
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_TABLE_STMT_SKEL), getTableName(role), attributeColumnsDefinition);
    }

    /**
     * create.index gets "UNIQUE" for an identity relationship or null otherwise, then index name,
     * table and the INSTANCEID column.
     */
    protected String tellCreateInstanceIDIndexStmt(
	    Relationship reln, Role role) {
	List params = new ArrayList(4);
	params.add(reln.isIdentity() ? "UNIQUE" : null);
	params.add(getInstanceIndexName(role));
	if(RelnConfigUtil.hasSchema(role))
	    params.add(getTableNameWithSchema(role));
	else
	    params.add(getTableName(role));
	params.add("INSTANCEID");
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_INDEX_STMT_SKEL), params);
    }

    /**
     * Same skeleton and UNIQUE rule as the instance-id index, but indexes the key-attribute
     * columns joined by ", ", or the lookup column for a static relationship. A non-static role
     * with no key column raises RelationshipServiceException.
     */
    protected String tellCreateKeyAttributeIndexStmt(
	    Relationship reln, Role role)
	    throws RelationshipServiceException {
	List params = new ArrayList(4);
	params.add(reln.isIdentity() ? "UNIQUE" : null);
	params.add(getKeyAttrIndexName(role));
	if(RelnConfigUtil.hasSchema(reln))
	    params.add(getTableNameWithSchema(role));
	else
	    params.add(getTableName(role));

	String keyAttributeColumns;
	if (!reln.isStatic()) {
	    List keyAttrColumns = getKeyAttrColumnsInfo(reln, role);
	    StringBuffer buf = new StringBuffer();

	    if (keyAttrColumns.isEmpty())
		throw new RelationshipServiceException(
			"No key attribute referenced in role \""
				+ RelationshipUtil.getFullName(role) + "\"");

	    ColumnInfo column = (ColumnInfo)keyAttrColumns.get(0);
	    buf.append(column.getColumnName());
	    for (int i = 1; i < keyAttrColumns.size(); i++) {
		column = (ColumnInfo)keyAttrColumns.get(i);
		buf.append(", ");
		buf.append(column.getColumnName());
	    }
	    keyAttributeColumns = buf.toString();
	} else {
	    keyAttributeColumns = getSkels().getProperty(
		LOOKUP_RELN_ROLE_ATTR_COLUMN);
	}

	params.add(keyAttributeColumns);

	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_INDEX_STMT_SKEL), params);
    }

    /**
     * Role sequences reuse the relationship-level skeletons create.sequence.table and
     * insert.start.value; only the name passed differs.
     */
    protected String tellCreateRoleSequenceStmt(Role role) {
	if(RelnConfigUtil.hasSchema(role))
	    return RelationshipUtil.format(getSkels().getProperty(
		CREATE_SEQUENCE_TABLE_STMT_SKEL), getSequenceNameWithSchema(role));
	else
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_SEQUENCE_TABLE_STMT_SKEL), getSequenceName(role));
    }

    protected String tellInsertRoleSequenceStmt(Role role) {
	if(RelnConfigUtil.hasSchema(role))
	    return RelationshipUtil.format(getSkels().getProperty(
		INSERT_START_VALUE_STMT_SKEL), getSequenceNameWithSchema(role));
	else
	return RelationshipUtil.format(getSkels().getProperty(
		INSERT_START_VALUE_STMT_SKEL), getSequenceName(role));
    }

    protected String tellCreateRolePropertyTable(Role role) {
	if(RelnConfigUtil.hasSchema(role))
	    return RelationshipUtil.format(getSkels().getProperty(
		CREATE_ROLE_PROP_TABLE_STMT_SKEL), getPropertyTableNameWithSchema(role));
	else
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_ROLE_PROP_TABLE_STMT_SKEL), getPropertyTableName(role));
    }

    protected String tellCreatePropertyTableIndexStmt(Role role) {
	List params = new ArrayList(3);
	params.add(getPropertyTableIndexName(role));
	if(RelnConfigUtil.hasSchema(role))
	    params.add(getPropertyTableNameWithSchema(role));
	else
	    params.add(getPropertyTableName(role));
	
	params.add("ROLEID");
	return RelationshipUtil.format(getSkels().getProperty(
		CREATE_PROP_TABLE_INDEX_SKEL), params);
    }

    
    /**
     * With isSchema() the schema prefix is added here, so callers pass the bare table name.
     */
    protected String tellDropTableStmt(String tableName) {
	if(isSchema()){
	     String schemaName = RelnConfigUtil.getSchemaName();
	    return RelationshipUtil
	    .format(getSkels().getProperty(DROP_TABLE_STMT_SKEL),
		schemaName+"."+tableName);
	}
	else
	return RelationshipUtil
	    .format(getSkels().getProperty(DROP_TABLE_STMT_SKEL),
		    tableName);
    }

 
    /**
     * Same isSchema() prefixing as tellDropTableStmt, with the procedure name.
     */
    protected String tellDropStoredProcedureStmt(String spName) {
	if(isSchema()){
	     String schemaName = RelnConfigUtil.getSchemaName();
	    return RelationshipUtil
	    .format(getSkels().getProperty(DROP_STORED_PROC_STMT_SKEL),
		schemaName+"."+spName);
	}
	else
	return RelationshipUtil
		.format(getSkels().getProperty(DROP_STORED_PROC_STMT_SKEL),
			spName);
    }


    /**
     * Exact, case-sensitive match, while the version checks elsewhere use equalsIgnoreCase; the
     * constructor throws for any other value.
     */
    @Override
    protected boolean isSupportedVersion(String version) {
	if (version.equals("4.3") || version.equals("6.0"))
	    return true;
	else
	    return false;
    }

  
    /**
     * True only for SQL Server error 2714 or 1913 together with SQLSTATE "S0001"; any other code,
     * another state or a null state gives false.
     */
    @Override
    protected boolean isDuplicateException(int sqlCode, String sqlState) {

	
	switch (sqlCode){
	    case 2714:
			// object already exists in the database
			if ("S0001".equals(sqlState)) {
			    return true;
			}
			break;
	    case 1913:
			// index already exists
			if ("S0001".equals(sqlState)) {
			    return true;
			}
			break;
			default:
				break;	
	}
	
	return false;
    }

    
    /**
     * Same isSchema() split as tellExistsTableStmt, with getViewName(role) as the object name.
     */
    protected String tellExistsViewStmt(Role role) {
	if(isSchema()){
	List params = new ArrayList();
	String schemaName = RelnConfigUtil.getSchemaName();
	String viewName = getViewName(role);
	params.add(viewName);
	params.add(schemaName);
	    return RelationshipUtil.format(
		    getSkels().getProperty(EXISTS_VIEW_STMT_SKELWITHSCHEMA),
		    params);
	}
	else
	    return RelationshipUtil.format(skels
		.getProperty(EXISTS_VIEW_STMT_SKEL), getViewName(role));
    }

    /**
     * For "4.3", create.ics.runtime.view always gets unqualified view and table names. Otherwise
     * create.wps.runtime.view gets them schema-qualified when the role has a schema. Both get
     * getAttributeColumnName(reln, role) between the view and the table.
     */
    protected String tellCreateRuntimeViewStmt(
	    Relationship reln, Role role)
	    throws RelationshipServiceException {
	if(getVersion().equalsIgnoreCase("4.3"))
	    return RelationshipUtil.format(skels
		    .getProperty(CREATE_VIEW_ICS_STMT_SKEL), getViewName(role),
		    getAttributeColumnName(reln, role), getTableName(role));
	else {
	    if(RelnConfigUtil.hasSchema(role))
		return RelationshipUtil.format(skels
		    .getProperty(CREATE_VIEW_WPS_STMT_SKEL), getViewNameWithSchema(role),
		    getAttributeColumnName(reln, role), getTableNameWithSchema(role));
	    else
		return RelationshipUtil.format(skels
		    .getProperty(CREATE_VIEW_WPS_STMT_SKEL), getViewName(role),
		    getAttributeColumnName(reln, role), getTableName(role));
	}
    }

    protected String tellDropViewStmt(Role role) {
	if(RelnConfigUtil.hasSchema(role))
	    return RelationshipUtil
	    .format(skels.getProperty(DROP_VIEW), getViewNameWithSchema(role));
	else
	return RelationshipUtil.format(skels.getProperty(DROP_VIEW), getViewName(role));
    }

    /**
     * The constraint name comes from getConstraintName(tableName). With isSchema() the second
     * argument is the schema name; otherwise it is the table name.
     */
    protected String tellExistsConstraintStmt(String tableName) {
	String conName = getConstraintName(tableName);
	if(isSchema()){
	    String schemaName = RelnConfigUtil.getSchemaName();
	    return RelationshipUtil.format(getSkels().getProperty(
		EXISTS_CONSRAINTWITHSCHEMA),
		conName, schemaName);
	}
	else
	    return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINT),
		conName, tableName);
    }

 
    /**
     * Arguments are the table, schema-qualified under isSchema(), then the constraint name; this
     * is the reverse of tellExistsConstraintStmt's order.
     */
    protected String tellAlterRuntimeTableStmt(String tableName) {
	String conName = getConstraintName(tableName);
	if(isSchema()){
	    String schemaName = RelnConfigUtil.getSchemaName();
	    return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), schemaName+"."+tableName, conName);
	}
	else
	    return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), tableName, conName);
    }
    
    /**
     * With no argument, SQL Server's SCHEMA_NAME() returns the default schema of the current user.
     */
    public String tellQuerySchemaNameStmt(){
	return "SELECT SCHEMA_NAME()";
    }

  
}
