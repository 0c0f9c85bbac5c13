package com.ibm.wbiserver.relationshipservice.dblayer.informix;

import com.ibm.wbiserver.persistentservice.CxStoredProcedureParam;
import com.ibm.wbiserver.persistentservice.DbResultSet;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.Type;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A schema information class that tells IBM Informix version. It is used to generate 
 * table and index names, column definitions, and various SQL statements specifically
 * for IBM Informix version.
 */
public final class InformixTeller extends SchemaInfoTeller {
	
	public static final String COPYRIGHT = "\u00A9 Copyright IBM Corporation 2004, 2011.";
	
    public InformixTeller(String version, boolean isSchema) throws RelationshipServiceException {
        super(version, isSchema);

        // The version must pass isSupportedVersion, or construction fails.
        if (!isSupportedVersion(version)) {
            throw new RelationshipServiceException("Invalid version " + version + " for Informix!");
        }
    }


    private static final String SOURCECLASS = InformixTeller.class.getName();
    
    private static final Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /* The maximum table name length. */
    public static final int MAXIMUM_TABLE_NAME_LENGTH = 128;

    /** The maximum index name length. */
    public static final int MAXIMUM_INDEX_NAME_LENGTH = 128;

    /** The maximum stored procedure name length. */
    public static final int MAXIMUM_PROCEDURE_NAME_LENGTH = 128;

    /* The maximum column name length. */
    public static final int MAXIMUM_COLUMN_NAME_LENGTH = 128;

    /* Statements skeleton file. Loaded once by all instances */
    private static final String SKEL_RES_NAME = "com/ibm/wbiserver/relationshipservice/dblayer/informix/InformixSt.res";

    /**
     * The skeletons are loaded once when the class initialises and shared by all instances. Every
     * statement below looks up its skeleton here by key.
     */
    private static Properties skels = RelationshipUtil.loadInternalResource(SKEL_RES_NAME);

    /**
     * The stored procedure qualification with INSTANCEID.
     */
    private static final String INSTANCEID_QUALIFICATION = "INSTANCEID = vINSTANCEID";


    /** The relationship role attribute column name. */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN = "DATA";

    /** The relationship role attribute column definition. */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION = "\tDATA NVARCHAR(255)";

    /**
     * The stored procedure attribute column parameter declaration
     */
    private static final String LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION = "\tvDATA NVARCHAR(255)";

    // Constants
    private static final String EXISTS_TABLE_STMT_SKEL = "exists.table";

    private static final String EXISTS_TABLE_STMT_SKELWITHSCHEMA = "exists.tableWithSchema";

    private static final String CREATE_SEQUENCE_TABLE_STMT_SKEL = "create.sequence.table";

    private static final String CREATE_SEQUENCE_STORED_PROC_STMT_SKEL = "create.sequence.procedure";

    private static final String CREATE_RELN_PROP_TABLE_STMT_SKEL = "create.reln.prop.table";

    private static final String CREATE_TABLE_STMT_SKEL = "create.table";

    private static final String EXISTS_INDEX_STMT_SKEL = "exists.index";

    private static final String EXISTS_INDEX_STMT_SKELWITHSCHEMA = "exists.indexWithSchema";

    private static final String CREATE_PROP_TABLE_INDEX_SKEL = "create.prop.table.index";

    private static final String CREATE_INDEX_STMT_SKEL = "create.index";

    private static final String CREATE_ROLE_PROP_TABLE_STMT_SKEL = "create.role.prop.table";

    private static final String EXISTS_STORED_PROC_STMT_SKEL = "exists.stored.proc";

    private static final String EXISTS_STORED_PROC_STMT_SKELWITHSCHEMA = "exists.stored.procWithSchema";

    private static final String CREATE_STORED_PROC_STMT_SKEL = "create.stored.proc";

    private static final String IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL = "identity.reln.add.participant";

    private static final String NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL = "non.identity.reln.add.participant";

    private static final String RETURN_SUCCESS_CODE_STMT = "LET vresult=0; " + " ";

    private static final String UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL = "update.non.key.attr.columns";

    private static final String DROP_SEQUENCE_TABLE_STMT_SKEL = "drop.sequence.table";

    private static final String DROP_STORED_PROC_STMT_SKEL = "drop.stored.proc";

    private static final String DROP_TABLE_STMT_SKEL = "drop.table";

    private static final String EXISTS_VIEW_STMT_SKEL = "exists.view";

    private static final String EXISTS_VIEW_STMT_SKELWITHSCHEMA = "exists.viewWithSchema";

    private static final String CREATE_VIEW_WPS_STMT_SKEL = "create.wps.runtime.view";

    private static final String DROP_VIEW = "drop.view";

    private static final String EXISTS_CONSRAINT = "exists.constraint";

    private static final String EXISTS_CONSRAINTWITHSCHEMA = "exists.constraintWithSchema";

    private static final String ADD_CONSTRAINT = "alter.table.add.data.range";
   
    // End Constants


    /**
     * Gets a sequence name for the relationship.
     * @param reln the relationship.
     * @return the sequence name.
     */
    public String getSequenceName(Relationship reln) {
        String baseName = getBaseName(reln, 8);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        // Object names are normalised against the 128-character limit and returned in lower case.
        return baseName.toLowerCase();
    }


    /**
     * Gets a sequence name with schema for the relationship.
     * @param reln the relationship.
     * @return the sequence name.
     */
    public String getSequenceNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(reln);
        // This is the schema-qualified form "schema.name", joined with a single dot.
        return schemaName + "." + sequenceName;
    }


    /**
     * Gets the stored procedure name for the relationship.
     * @param reln the relationship.
     * @return the stored procedure name.
     */
    public String getStoredProcName(Relationship reln) {
        String baseName = getBaseName(reln, 9);
        baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    /**
     * Gets the stored procedure name with schema for the relationship.
     * @param reln the relationship.
     * @return the stored procedure name.
     */
    public String getStoredProcNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(reln);
        return schemaName + "." + spName;
    }


    /**
     * Gets the table name for the role.
     * @param role the role.
     * @return the table name.
     */
    public String getTableName(Role role) {
        String baseName = getBaseName(role, 0);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    /**
     * Gets the table name with schema for the role.
     * @param role the role.
     * @return the table name.
     */
    public String getTableNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String tableName = getTableName(role);
        return schemaName + "." + tableName;
    }


    /**
     * Gets the instanceId index name for the role.
     * @param role the role.
     * @return the instanceId index name.
     */
    public String getInstanceIndexName(Role role) {
        String baseName = getBaseName(role, 4);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    /**
     * Gets the instanceId index name with schema for the role.
     * @param role the role.
     * @return the instanceId index name.
     */
    public String getInstanceIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String instanceIndexName = getInstanceIndexName(role);
        return schemaName + "." + instanceIndexName;
    }


    /**
     * Gets the key attribute index name for the role.
     * @param role the role.
     * @return the key attribute index name.
     */
    public String getKeyAttrIndexName(Role role) {
        String baseName = getBaseName(role, 3);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    /**
     * Gets the key attribute index name with schema for the role.
     * @param role the role.
     * @return the key attribute index name.
     */
    public String getKeyAttrIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String attIndexName = getKeyAttrIndexName(role);
        return schemaName + "." + attIndexName;
    }


    /**
     * Gets the stored procedure name for the role.
     * @param role the role.
     * @return the stored procedure name.
     */
    public String getStoredProcName(Role role) {
        String baseName = getBaseName(role, 1);
        baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    /**
     * Gets the stored procedure name with schema for the role.
     * @param role the role.
     * @return the stored procedure name.
     */
    public String getStoredProcNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(role);
        return schemaName + "." + spName;
    }


    /**
     * Gets the SQL select statement for retrieving the INSTANCEID, STATUS, LSTATE_TSTAMP and
     * attribute columns of the role's table, qualified by ROLEID.
     * @param reln the relationship.
     * @param role the role.
     * @return the post stored procedure call select statement string, or an empty string on failure.
     */
    public String getPostCallSelectStmt(Relationship reln, Role role) {
        try {
            StringBuffer buf = new StringBuffer();
            // The column order here is INSTANCEID, STATUS, LSTATE_TSTAMP, then the attributes.
            // processPostCallSelectResult writes the values back into the parameter list in that
            // order.
            buf.append("SELECT ");
            buf.append("INSTANCEID, ");
            buf.append("STATUS, ");
            buf.append("LSTATE_TSTAMP");
            // Static relationships have only the DATA column. Other relationships list their
            // attribute columns in getAttrColumnsInfo order.
            if (reln.isStatic()) {
                buf.append(", ");
                buf.append(LOOKUP_RELN_ROLE_ATTR_COLUMN);
            } else {
                List attrColumns = getAttrColumnsInfo(reln, role);
                Iterator it = attrColumns.iterator();
                while (it.hasNext()) {
                    ColumnInfo column = (ColumnInfo)it.next();
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
            }
            buf.append(" \n");

            buf.append("FROM ");
            if (RelnConfigUtil.hasSchema(role)) {
                buf.append(this.getTableNameWithSchema(role));
            } else {
                buf.append(this.getTableName(role));
            }
            buf.append(" \n");
            // The single placeholder takes the row ID from getPostCallSelectStmtParams.
            buf.append("WHERE ROLEID = ?");
            return buf.toString();

        } catch (RelationshipServiceException rse) {
            FFDCFilter.processException(rse, "com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixTeller.getPostCallSelectStmt",
                                       "239", this);
            // A failure is recorded through FFDC and an empty string is returned instead of an
            // exception, so callers must treat "" as no statement.
            return "";
        }
    }


    /**
     * Gets the parameters list for the post operation SQL statement.
     * The row ID is taken from the upper bits of the stored procedure return code.
     * @param storedProcCallParams the stored procedure call parameters list.
     * @return the post operation SQL statement parameters list, or null when no row ID is available.
     * @see #tellStoredProcFormalParams
     */
    public List getPostCallSelectStmtParams(List storedProcCallParams) {
        List params = new ArrayList(1);

        // 1. Return code
        CxStoredProcedureParam param = (CxStoredProcedureParam)storedProcCallParams.get(0);
        // The first parameter must already hold an Integer. A null value fails with a
        // NullPointerException on the shift below.
        Integer value = (Integer)param.getValue();
        // The procedure packs two values into its return code: the row ID in the bits above the
        // lowest 8, and the result code in the lowest 8. A return value of 4611 (0x1203) gives row
        // ID 18 here, and processPostCallSelectResult reads result code 3 from the same value.
        int rowId = value.intValue() >> 8;
        // A zero row ID means there is no row to read back. Null tells the caller to skip the
        // post-call SELECT, and processPostCallSelectResult takes a null result list the same way.
        if (0 == rowId) {
            return null;
        } else {
            params.add(new Integer(rowId));
        }
        return params;
    }


    /**
     * Updates the stored procedure parameters with the column values from the result list
     * of the post operation SQL statement.
     * @param resultList the result list of the post operation SQL statement.
     * @param storedProcParams the update stored procedure parameters.
     */
    public void processPostCallSelectResult(List resultList, List storedProcParams) {

        int paramIndex = 0;
        // Return code, keeping only the lower 8 bits
        CxStoredProcedureParam param = (CxStoredProcedureParam)storedProcParams.get(paramIndex);
        int resultValue = (Integer)param.getValue();
        // This strips the row ID packed above the lowest 8 bits, so a stored 4611 (0x1203) becomes
        // 3. The unboxing on the line above throws if the value is null.
        int result = resultValue & 0xFF;
        // A new parameter object replaces the one at index 0 rather than having its value changed.
        param = new CxStoredProcedureParam(1, Types.INTEGER, new Integer(result), paramIndex);
        storedProcParams.set(paramIndex++, param);

        // Nothing more to do when the post operation SQL statement is not used.
        if (null == resultList) return;

        // Indexes 1 and 2 are skipped. Result values are copied from index 3 onward in the order
        // getPostCallSelectStmt selects its columns, so that column order and this parameter order
        // must stay aligned.
        paramIndex++;
        paramIndex++;

        Iterator it = resultList.iterator();
        while (it.hasNext()) {
            param = (CxStoredProcedureParam)storedProcParams.get(paramIndex++);
            Object value = it.next();
            // A null column value leaves the parameter's existing value in place. A result list
            // longer than the remaining parameters throws IndexOutOfBoundsException.
            if (value != null) {
                param.setValue(value);
            }
        }
    }

    public void processStoredProcCallResult(List storedProcParams, DbResultSet result) {

        // Both branches insert exactly one return-code parameter at index 0; only its value
        // differs. Every existing parameter shifts up by one.
        if (result != null && result.size() > 0) {
            int paramIndex = 0;
            // Return code
            CxStoredProcedureParam param = new CxStoredProcedureParam(1, Types.INTEGER, (Integer)result.get(0),
                                                                      paramIndex++);
            storedProcParams.add(0, param);
        }
        else {
            int paramIndex = 0;
            // append additional result code parameter at the beginning of the parameters list.
            // -1 is used when no result is available.
            int resultInt = -1;
            CxStoredProcedureParam param = new CxStoredProcedureParam(1, Types.INTEGER, new Integer(resultInt),
                                                                      paramIndex++);
            storedProcParams.add(0, param);
        }

    }

    /**
     * Generates and gets the column name for the business object attribute.
     * The business object type name is dropped when the name gets too long, and the name is
     * shortened with a generated suffix if it is still too long. The roleName is not used.
     * @param boTypeName the business object type name.
     * @param attrName the business object attribute path name.
     * @param roleName the role name.
     * @return the attribute column name.
     */
    @Override
    protected String getColumnName(String boTypeName, String attrName, String roleName) {
        // Path separators and brackets become underscores. For boTypeName "Order" and attrName
        // "lines[1]/sku", the name is "Order_lines_1__sku". The type name is dropped only if the
        // combined name exceeds 128 characters.
        String columnName = boTypeName + "_" + attrName.replace('/', '_').replace('[', '_').replace(']', '_');
        if (columnName.length() > MAXIMUM_COLUMN_NAME_LENGTH) {
            columnName = attrName.replace('/', '_').replace('[', '_').replace(']', '_');
        }
        if (columnName.length() > MAXIMUM_COLUMN_NAME_LENGTH) {
            // The 118 kept characters plus 10 from generateUUID(columnName) give exactly
            // MAXIMUM_COLUMN_NAME_LENGTH (128). The suffix is computed from the whole untruncated
            // name. generateUUID must return at least 10 characters, or substring throws.
            columnName = columnName.substring(0, 118)
                + generateUUID(columnName).substring(0, 10);
        }
        // Column names are returned in upper case, while the table, index, procedure and sequence
        // names in this class are returned in lower case.
        return columnName.toUpperCase();
    }


    /**
     * Overrides the inherited method.  Maps the business object attribute class to the
     * Informix column type.
     * @param klass the Java business object attribute class.
     * @param eDataType the business object attribute data type.
     * @return the Informix column type
     */
    protected String getColumnDBDatatype(Class klass, Type eDataType) {
        return getDatabaseType(getJDBCType(klass), eDataType);

    }


    protected final String getDatabaseType(int jdbcType, Type eDataType) {

        // The codes are java.sql.Types values: BIT, TINYINT, SMALLINT, INTEGER, BIGINT, REAL,
        // DOUBLE, VARCHAR, NUMERIC, BINARY, DATE, TIME and TIMESTAMP. BINARY and any unlisted code
        // give null.
        return Types.BIT == jdbcType ? "SMALLINT"
            : Types.TINYINT == jdbcType ? "SMALLINT"
            : Types.SMALLINT == jdbcType ? "SMALLINT"
            : Types.INTEGER == jdbcType ? "INTEGER"
            : Types.BIGINT == jdbcType ? "DECIMAL(20,0)"
            : Types.REAL == jdbcType ? "SMALLFLOAT"
            : Types.DOUBLE == jdbcType ? "DOUBLE PRECISION"
            : Types.VARCHAR == jdbcType ? getVARCHARType(eDataType) // Uses the max length facet to determine the type for this column.
            : Types.NUMERIC == jdbcType ? "DECIMAL(32,11)"
            : Types.BINARY == jdbcType ? null
            : Types.DATE == jdbcType ? "DATETIME year to day"
            : Types.TIME == jdbcType ? "datetime hour to second"
            : Types.TIMESTAMP == jdbcType ? "datetime year to fraction(5)" : null;
    }

    /*
     * Gets the string data type determined by the maxLength facet.
     * @param dataType (Type) The data type to find maxLength for.
     * @return string The string data type determined from maxLength.
     */
    private String getVARCHARType(Type dataType) {
        // NVARCHAR(255) is the default when there is no type or no maxLength facet (reported as
        // -1). Only a facet below 255 narrows the column: maxLen 40 gives NVARCHAR(40), while 1000
        // still gives NVARCHAR(255).
        String columnDBType = "NVARCHAR(255)";

        if (dataType == null)
        {
            return columnDBType;
        }

        int maxLen = XSDTypeUtil.getMaxLengthFacet(dataType);
        if (maxLen == -1) {
            return columnDBType;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, SOURCECLASS, "getVARCHARType(" + dataType.getName() + ")", "maxLen is: " + maxLen);
        }

        if (maxLen < 255) {
            columnDBType = "NVARCHAR(" + maxLen + ")";
        }

        return columnDBType;
    }


    /**
     * Generates and gets the SQL stored procedure call statement.
     * The stored procedure accepts the parameters in the following order:
     * <ol>
     * <li>A return code.
     * <li>The participant's role ID.
     * <li>The operation code.
     * <li>The logical state.
     * <li>A time stamp.
     * <li>The participant's attribute columns.
     * </ol>
     * @param reln the relationship.
     * @param role the role.
     * @return the stored procedure call SQL statement string.
     */
    public String tellStoredProcCallStmt(Relationship reln, Role role) {
        StringBuffer buf = new StringBuffer();
        // This uses JDBC call escape syntax: one return placeholder and five fixed arguments, then
        // one argument per attribute column (a single one for the DATA column of a static
        // relationship). Three attribute columns give "{? = call name(?, ?, ?, ?, ?, ?, ?, ?)}".
        buf.append("{? = call ");
        if (RelnConfigUtil.hasSchema(role)) {
            buf.append(this.getStoredProcNameWithSchema(role));
        } else {
            buf.append(this.getStoredProcName(role));
        }
        buf.append("(?, ?, ?, ?, ?");
        if (reln.isStatic()) {
            buf.append(", ?");
        } else {
            // The number of columns here must equal what getAttrColumnsInfo returns for
            // tellStoredProcFormalParams. Otherwise the placeholders and the bound parameters get
            // out of step.
            List columns = getAttrColumnsInfoNoChecking(reln, role);
            for (int i = 0; i < columns.size(); i++) {
                buf.append(", ?");
            }
        }
        buf.append(")}");

        return buf.toString();
    }


    /**
     * Generates and gets the SQL stored procedure call statement at generating new IDs.
     * @param reln the relationship.
     * @return the stored procedure call SQL statement string.
     */
    public String tellNewIdStoredProcCall(Relationship reln) {
        StringBuffer buf = new StringBuffer();
        buf.append("{? = call ");
        // The procedure name is never schema-qualified here, whatever the schema configuration.
        buf.append(this.getStoredProcName(reln));
        buf.append("(?)}");

        return buf.toString();
    }


    /**
     * Generates the stored procedure parameters for generating new instanceIDs.
     * @param reln the relationship.
     * @return the a list of stored procedure parameters.
     */
    public List getNewIdStoredProcParams(Relationship reln) {
        List params = new ArrayList();

        // 1. Return code
        CxStoredProcedureParam param = new CxStoredProcedureParam(0, Types.INTEGER, null, 0);
        params.add(param);

        return params;
    }


    /**
     * Builds and returns the stored procedure parameters.
     * @param reln the relationship.
     * @param role the role.
     * @return the list of stored procedure parameters.
     * @see #getPostCallSelectStmtParams
     */
    public List tellStoredProcFormalParams(Relationship reln, Role role) throws RelationshipServiceException {
        // Parameter indexes start at 0 and follow list order. The post-call methods read the
        // return code at position 0 and rely on the positions that follow.
        List params = new ArrayList();
        int paramIndex = 0;

        // 1. Return code
        CxStoredProcedureParam param = new CxStoredProcedureParam(0, Types.INTEGER, null, paramIndex++);
        params.add(param);

        // 2. RoleID
        param = new CxStoredProcedureParam(0, Types.INTEGER, null, paramIndex++);
        params.add(param);

        // 3. Operation
        param = new CxStoredProcedureParam(0, Types.INTEGER, null, paramIndex++);
        params.add(param);

        // 4. Logical state
        param = new CxStoredProcedureParam(0, Types.INTEGER, null, paramIndex++);
        params.add(param);

        // 5. Timestamp
        param = new CxStoredProcedureParam(0, Types.TIMESTAMP, null, paramIndex++);
        params.add(param);

        // 6. Attribute column
        if (reln.isStatic()) {
            // The attribute column
            param = new CxStoredProcedureParam(0, Types.VARCHAR, null, paramIndex++);
            params.add(param);
        } else {
            // The attribute column
            List attrColumns = getAttrColumnsInfo(reln, role);
            Iterator it = attrColumns.iterator();
            while (it.hasNext()) {
                ColumnInfo column = (ColumnInfo)it.next();
                // Each attribute parameter takes the JDBC type of its attribute class, while the
                // static DATA parameter is always VARCHAR.
                param = new CxStoredProcedureParam(0, getJDBCType(column.getAttrClass()), null, paramIndex++);
                params.add(param);
            }
        }

        return params;
    }


    /**
     * Gets the relationship property table name.
     * @param reln the relationship.
     * @return the relationship property table name.
     */
    public String getPropertyTableName(Relationship reln) {
        String baseName = getBaseName(reln, 10);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    public String getPropertyTableNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTabName = getPropertyTableName(reln);
        return schemaName + "." + propTabName;
    }


    /**
     * Gets the relationship property table index name.
     * @param reln the relationship.
     * @return the table index name.
     */
    public String getPropertyTableIndexName(Relationship reln) {
        String baseName = getBaseName(reln, 11);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    public String getPropertyTableIndexNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTabIndexName = getPropertyTableIndexName(reln);
        return schemaName + "." + propTabIndexName;
    }


    /**
     * Gets the role property table name.
     * @param role the role.
     * @return the role property table name.
     */
    public String getPropertyTableName(Role role) {
        String baseName = getBaseName(role, 2);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    public String getPropertyTableNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTabName = getPropertyTableName(role);

        return schemaName + "." + propTabName;
    }


    /**
     * Gets the role property table index name.
     * @param role the role.
     * @return the role table index name.
     */
    public String getPropertyTableIndexName(Role role) {
        String baseName = getBaseName(role, 6);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    public String getPropertyTableIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTabIndexName = getPropertyTableIndexName(role);
        return schemaName + "." + propTabIndexName;
    }


    public String getSequenceName(Role role) {
        String baseName = getBaseName(role, 7);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toLowerCase();
    }


    public String getSequenceNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(role);
        return schemaName + "." + sequenceName;
    }


    /**
     * Generates and gets the SQL INSERT statement for inserting a new relationship property.
     * @param reln the relationship.
     * @param columnName the column name.
     * @return the SQL INSERT statement string.
     */
    public String tellInsertPropertyStmt(Relationship reln, String columnName) {

        if (RelnConfigUtil.hasSchema(reln)) {
            // CURRENT stamps UPDT_TSTAMP in the database. The three placeholders bind INSTANCEID,
            // NAME and the value, in that order. columnName goes into the SQL text as is.
            return " INSERT INTO " + getPropertyTableNameWithSchema(reln) + "\n" + "(UPDT_TSTAMP, INSTANCEID, NAME," + columnName + " )\n"
                + " VALUES (CURRENT, ? ,?, ?)";
        }
        return " INSERT INTO " + getPropertyTableName(reln) + "\n" + "(UPDT_TSTAMP, INSTANCEID, NAME," + columnName + " )\n"
            + " VALUES (CURRENT, ? ,?, ?)";
    }


    /**
     * Generates and gets the SQL UPDATE statement for updating a relationship property.
     * @param reln the relationship.
     * @param columnName the column name.
     * @return The SQL UPDATE statement string.
     */
    public String tellUpdatePropertyStmt(Relationship reln, String columnName) {

        if (RelnConfigUtil.hasSchema(reln)) {
            // The placeholders bind the value, then INSTANCEID, then NAME.
            return " UPDATE " + getPropertyTableNameWithSchema(reln) + "\n" + " SET " + columnName + " = ? , UPDT_TSTAMP=CURRENT" + "\n"
                + " WHERE INSTANCEID = ? AND NAME = ?";
        }
        return " UPDATE " + getPropertyTableName(reln) + "\n" + " SET " + columnName + " = ? , UPDT_TSTAMP=CURRENT" + "\n"
            + " WHERE INSTANCEID = ? AND NAME = ?";
    }


    /**
     * Generates and gets the SQL INSERT statement for inserting a new role property.
     * @param role the role.
     * @param columnName the column name.
     * @return the SQL INSERT statement string.
     */
    public String tellInsertPropertyStmt(Role role, String columnName) {

        if (RelnConfigUtil.hasSchema(role)) {
            // The placeholders bind INSTANCEID, ROLEID, NAME and the value, in that order.
            return " INSERT INTO " + getPropertyTableNameWithSchema(role) + "\n" + "(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, " + columnName
                + " )\n" + " VALUES (CURRENT, ? ,?, ?, ?)";
        }
        return " INSERT INTO " + getPropertyTableName(role) + "\n" + "(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, " + columnName + " )\n"
            + " VALUES (CURRENT, ? ,?, ?, ?)";
    }


    /**
     * Generates and gets the SQL UPDATE statement for updating a role property.
     * @param role the role.
     * @param columnName the column name.
     * @return the SQL UPDATE statement string.
     */
    public String tellUpdatePropertyStmt(Role role, String columnName) {

        if (RelnConfigUtil.hasSchema(role)) {
            // The placeholders bind the value, then INSTANCEID, ROLEID and NAME.
            return " UPDATE " + getPropertyTableNameWithSchema(role) + "\n" + " SET " + columnName + " = ? , UPDT_TSTAMP=CURRENT" + "\n"
                + " WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?";
        }

        return " UPDATE " + getPropertyTableName(role) + "\n" + " SET " + columnName + " = ? , UPDT_TSTAMP=CURRENT" + "\n"
            + " WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?";
    }


    /**
     * Generates and gets the SQL UPDATE statement for updating a table timestamp.
     * @param role the relationship role.
     * @return the SQL UPDATE statement string.
     */
    public String tellUpdateTimestampStmt(Role role) {

        if (RelnConfigUtil.hasSchema(role)) {
            // The single placeholder binds ROLEID, and every row with that ROLEID gets the current
            // time.
            return "UPDATE " + this.getTableNameWithSchema(role) + "\n" + " SET UPDT_TSTAMP = CURRENT \n" + "WHERE ROLEID = ?";
        }
        return "UPDATE " + this.getTableName(role) + "\n" + " SET UPDT_TSTAMP = CURRENT \n" + "WHERE ROLEID = ?";
    }


    /**
     * Compares and returns whether the specified table columns are equivalent in structure.
     * @param columnList1 the first table columns list with ColumnInfo list.
     * @param columnList2 the second table columns list with ColumnInfo list but this list does not contain
     * STATUS, LOGICAL_STATE, LSTATE_TSTAMP in new table structure.
     * @return whether the specified tables' columns are equivalent in structure.
     */
    public boolean tellColumnsEqual(List columnList1, List columnList2) {

        Map map = new Hashtable();

        if ((columnList1 == null) || (columnList2 == null)) {
            return false;
        }

        // columnList1 describes the existing table and must have exactly seven more columns than
        // the attribute list, matching the seven fixed columns added below. For example, 3
        // attribute columns require 10 table columns.
        if (columnList1.size() != (columnList2.size() + 7)) {
            return false;
        }

        // keep the latest definitions for duplicate columns
        for (int i = 0; i < columnList2.size(); i++) {

            ColumnInfo info = (ColumnInfo)columnList2.get(i);
            // Keys and types are upper-cased, and a repeated column name keeps its last
            // definition. Hashtable rejects null, so every name and datatype here must be
            // non-null.
            map.put(info.getColumnName().toUpperCase(), info.getDBDatatype().toUpperCase());
        }

        // The fixed columns are added after the attribute columns, so they override any attribute
        // column of the same name.
        map.put("ROLEID", "INTEGER");
        map.put("INSTANCEID", "INTEGER");
        map.put("STATUS", "INTEGER");
        map.put("LOGICAL_STATE", "INTEGER");
        map.put("LSTATE_TSTAMP", "DATETIME");
        map.put("UPDT_TSTAMP", "DATETIME");
        map.put("TSTAMP", "DATETIME");

        //now compare list1
        for (int i = 0; i < columnList1.size(); i++) {
            ColumnInfo info = (ColumnInfo)columnList1.get(i);
            // The lookup uses this name as given, so it must already be upper case to match the
            // upper-cased keys.
            String columnName = info.getColumnName();

            String columnDatatype1 = null;
            if (map.get(columnName) == null) {
                return false;
            } else {
                List datatypeInfo = (ArrayList)info.getSpecificInfo();
                columnDatatype1 = getDataType(datatypeInfo);
                String columnDatatype2 = (String)map.get(columnName);

                // Inspect datatypes to determine if they are equivalent.  For the most part,
                // the datatypes must match.  NVARCHAR columns of differing length are
                // accepted when tellLengthQualified allows it.

                // DATETIME columns are compared without their qualifiers.
                if (columnDatatype1.equalsIgnoreCase("DATETIME")) {
                    // This passes when the expected type contains "DATETIME", so "DATETIME YEAR TO
                    // FRACTION(5)" matches any reported DATETIME column. indexOf is
                    // case-sensitive, which works because the expected types were upper-cased.
                    if (columnDatatype2.indexOf(columnDatatype1) <= -1)
                    {
                        return false;
                    }
                }
                else if (!columnDatatype1.equalsIgnoreCase(columnDatatype2))
                {
                    // Not indicating that columns are equal yet.  Check for other equivalencies.
                    if (!columnDatatype1.startsWith("NVARCHAR(") || !columnDatatype2.startsWith("NVARCHAR(")
                        || !tellLengthQualified(columnDatatype1, columnDatatype2)) {
                        return false;
                    }
                }

            }
        }

        return true;

    }


    /*
     * Gets the Informix data type string for the BO attribute column as created
     * from the previously calculated datatypeInfo.
     * @param datatypeInfo (List) The JDBC type, column size and decimal digits.
     * @return The string representation of the Informix data type for the
     *         specified header.
     */
    private String getDataType(List datatypeInfo) {
        // datatypeInfo must hold three Integers in the order JDBC type, column size, decimal
        // digits. A shorter list or another element type throws.
        int datatype = ((Integer)datatypeInfo.get(0)).intValue();
        int columnSize = ((Integer)datatypeInfo.get(1)).intValue();
        int decimalDigits = ((Integer)datatypeInfo.get(2)).intValue();

        if (datatype == java.sql.Types.TIMESTAMP)
        {
            // All DATETIME qualifiers are reported as plain DATETIME.
            return "DATETIME";
        }
        else if (datatype == java.sql.Types.DECIMAL) {
            // A reported size of 32 with 11 digits gives "DECIMAL(32,11)", the same form
            // getDatabaseType produces for NUMERIC.
            return "DECIMAL(" + columnSize + "," + decimalDigits + ")";
        }
        else if (datatype == java.sql.Types.VARCHAR) {
            return "NVARCHAR(" + columnSize + ")";
        }

        // An unmapped type yields "INVALID_TYPE" rather than null. The comparison in
        // tellColumnsEqual then fails instead of throwing on a null string.
        return (getDatabaseType(datatype) == null) ? "INVALID_TYPE" : getDatabaseType(datatype);
    }


    /**
     * Returns the stored procedure SQL statement.
     */
    String generateStoredProcedureSQLStatement(Relationship reln, Role role) throws RelationshipServiceException {
        String attributeColumnsList = null;
        String procParametersListForAttributeColumns = null;
        String storedProcParametersDeclaration = null;
        String attributeColumnsAssignment = null;
        String keyAttributeColumnsList = null;
        String keyAttributeColumnsQualification = null;
        String nonKeyAttributeColumnsList = null;
        String nonKeyAttributeColumnAssignment = null;
        String procParametersListForNonKeyAttributeColumns = null;
        String nonKeyAttributeColumnsAssignment = null;
        List keyAttrColumns = null;
        List nonKeyAttrColumns = null;
        // A static relationship keeps its one value in the DATA column, which serves as both the
        // attribute column and the key column. The empty non-key list sends the later steps down
        // the no-update path. keyAttrColumns stays null in this branch and is not read.
        if (reln.isStatic()) {
            attributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
            procParametersListForAttributeColumns = "v" + "DATA";
            storedProcParametersDeclaration = LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION;
            attributeColumnsAssignment = null;
            keyAttributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
            keyAttributeColumnsQualification = LOOKUP_RELN_ROLE_ATTR_COLUMN + " = v" + LOOKUP_RELN_ROLE_ATTR_COLUMN;
            nonKeyAttributeColumnsList = null;
            nonKeyAttributeColumnAssignment = null;
            procParametersListForNonKeyAttributeColumns = null;
            nonKeyAttributeColumnsAssignment = null;
            nonKeyAttrColumns = new ArrayList();
        } else {
            List attrColumns = getAttrColumnsInfo(reln, role);
            keyAttrColumns = SchemaInfoTeller.getKeyAttrColumns(attrColumns);
            nonKeyAttrColumns = SchemaInfoTeller.getNonKeyAttrColumns(attrColumns);

            // Build the attribute columns list.
            if (attrColumns.isEmpty()) {
                attributeColumnsList = null;
                procParametersListForAttributeColumns = null;
                storedProcParametersDeclaration = null;
                attributeColumnsAssignment = null;
            } else {
                //
                // The attribute columns list, e.g. "PurchaseOrder, ShipDate, ..."
                //
                StringBuffer buf = new StringBuffer();
                ColumnInfo column = (ColumnInfo)attrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (ColumnInfo)attrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
                attributeColumnsList = buf.toString();

                //
                // The procedure parameters list for attribute columns,
                // e.g. "vPurchaseOrder, vShipDate, ..."
                //
                buf = new StringBuffer();
                column = (ColumnInfo)attrColumns.get(0);
                buf.append("v");
                buf.append(column.getColumnName());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (ColumnInfo)attrColumns.get(i);
                    buf.append(", v");
                    buf.append(column.getColumnName());
                }
                procParametersListForAttributeColumns = buf.toString();

                //
                // The procedure parameters' declaration for attribute columns,
                // e.g. "vPurchaseOrder NVARCHAR(32), vShipDate datetime year to fraction(5), ..."
                //
                buf = new StringBuffer();
                column = (ColumnInfo)attrColumns.get(0);
                buf.append("\t");
                buf.append(" v");
                buf.append(column.getColumnName());
                buf.append(" ");
                buf.append(column.getDBDatatype());
                buf.append(" ");
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (ColumnInfo)attrColumns.get(i);
                    buf.append(", \n\t");
                    buf.append(" v");
                    buf.append(column.getColumnName());
                    buf.append(" ");
                    buf.append(column.getDBDatatype());
                    buf.append(" ");
                }
                storedProcParametersDeclaration = buf.toString();

                //
                // The attribute columns assignment for dynamic SQL statement,
                // e.g. "vPurchaseOrder=PurchaseOrder, vShipDate=ShipDate, ..."
                //
                buf = new StringBuffer();
                column = (ColumnInfo)attrColumns.get(0);
                buf.append("v");
                buf.append(column.getColumnName());
                buf.append("=");
                buf.append(column.getColumnName());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (ColumnInfo)attrColumns.get(i);
                    buf.append(",");
                    buf.append("v");
                    buf.append(column.getColumnName());
                    buf.append("=");
                    buf.append(column.getColumnName());
                }
                attributeColumnsAssignment = buf.toString();
            }

            // Build the key attribute columns list.
            if (keyAttrColumns.isEmpty()) {
                keyAttributeColumnsList = null;
                keyAttributeColumnsQualification = null;
            } else {
                //
                // The key attribute columns list
                //
                StringBuffer buf = new StringBuffer();
                ColumnInfo column = (ColumnInfo)keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    column = (ColumnInfo)keyAttrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
                keyAttributeColumnsList = buf.toString();

                //
                // The key attribute columns qualification
                //
                buf = new StringBuffer();
                column = (ColumnInfo)keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                buf.append(" = ");
                buf.append("v");
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    buf.append(" AND ");
                    column = (ColumnInfo)keyAttrColumns.get(i);
                    buf.append(column.getColumnName());
                    buf.append(" = ");
                    buf.append("v");
                    buf.append(column.getColumnName());
                }
                keyAttributeColumnsQualification = buf.toString();
            }

            // Build the non-key attribute columns list. This list does not include
            // key attribute columns.
            if (nonKeyAttrColumns.isEmpty()) {
                nonKeyAttributeColumnsList = null;
                nonKeyAttributeColumnAssignment = null;
                procParametersListForNonKeyAttributeColumns = null;
                nonKeyAttributeColumnsAssignment = null;
            } else {
                //
                // The non-key attribute columns list
                //
                StringBuffer buf = new StringBuffer();
                ColumnInfo column = (ColumnInfo)nonKeyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    buf.append(", ");
                    column = (ColumnInfo)nonKeyAttrColumns.get(i);
                    buf.append(column.getColumnName());
                }
                nonKeyAttributeColumnsList = buf.toString();

                //
                // The non-key attribute columns assignments are for dynamic SQL statement
                //
                buf = new StringBuffer();
                // Every entry here is preceded by a comma, including the first.
                for (int i = 0; i < nonKeyAttrColumns.size(); i++) {
                    column = (ColumnInfo)nonKeyAttrColumns.get(i);
                    buf.append(",");
                    buf.append("v");
                    buf.append(column.getColumnName());
                    buf.append("=");
                    buf.append(column.getColumnName());
                }
                nonKeyAttributeColumnAssignment = buf.toString();

                //
                // The procedure parameters list for non-key attribute columns,
                // e.g. "vPurchaseOrder, vShipDate, ..."
                //
                buf = new StringBuffer();
                column = (ColumnInfo)nonKeyAttrColumns.get(0);
                buf.append("v");
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    buf.append(", ");
                    column = (ColumnInfo)nonKeyAttrColumns.get(i);
                    buf.append("v");
                    buf.append(column.getColumnName());
                }
                procParametersListForNonKeyAttributeColumns = buf.toString();

                //
                // The non-key attribute columns assignment for non-dynamic SQL statement
                //
                buf = new StringBuffer();
                column = (ColumnInfo)nonKeyAttrColumns.get(0);
                buf.append(column.getColumnName());
                buf.append(" = ");
                buf.append("v");
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    column = (ColumnInfo)nonKeyAttrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                    buf.append(" = ");
                    buf.append("v");
                    buf.append(column.getColumnName());
                }
                nonKeyAttributeColumnsAssignment = buf.toString();

            }
        }

        //
        // Build the create stored procedure statement
        //
        List params = new ArrayList();
        // The positional order of params must match the placeholders of the create.stored.proc
        // skeleton. Adding or moving an entry shifts every later value.
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getStoredProcNameWithSchema(role));
        } else {
            params.add(this.getStoredProcName(role));
        }
        params.add(storedProcParametersDeclaration);
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getTableNameWithSchema(role));
        } else {
            params.add(this.getTableName(role));
        }
        params.add(keyAttributeColumnsQualification);
        // Non-empty lists get a leading ", " so they can follow a preceding list directly. When
        // there are no non-key columns, null fills both slots.
        if (nonKeyAttrColumns.isEmpty()) {
            params.add(null);
            params.add(null);
        } else {
            params.add(", " + nonKeyAttributeColumnsList);
            params.add(", " + procParametersListForNonKeyAttributeColumns);
        }
        params.add(attributeColumnsList);
        params.add(procParametersListForAttributeColumns);
        String addParticipantOperationStr = null;
        // The identity and non-identity skeletons take the same values in different orders: table
        // first here, sequence first below. Each argument list must follow its own skeleton.
        if (reln.isIdentity()) {
            List args = new ArrayList();
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(this.getTableNameWithSchema(role));
            } else {
                args.add(this.getTableName(role));
            }
            args.add(keyAttributeColumnsQualification);
            if (RelnConfigUtil.hasSchema(reln)) {
                args.add(this.getSequenceNameWithSchema(reln));
            } else {
                args.add(this.getSequenceName(reln));
            }
            args.add(attributeColumnsList);
            args.add(procParametersListForAttributeColumns);

            addParticipantOperationStr = RelationshipUtil.format(skels.getProperty(IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL), args);
        } else {
            List args = new ArrayList();
            if (RelnConfigUtil.hasSchema(reln)) {
                args.add(this.getSequenceNameWithSchema(reln));
            } else {
                args.add(this.getSequenceName(reln));
            }
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(this.getTableNameWithSchema(role));
            } else {
                args.add(this.getTableName(role));
            }
            args.add(keyAttributeColumnsQualification);
            args.add(attributeColumnsList);
            args.add(procParametersListForAttributeColumns);

            addParticipantOperationStr = RelationshipUtil.format(skels.getProperty(NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL),
                                                                 args);
        }
        params.add(addParticipantOperationStr);
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getPropertyTableNameWithSchema(role));
        } else {
            params.add(this.getPropertyTableName(role));
        }

        // With no non-key columns, the three update slots only set vresult to 0. Those operations
        // therefore report success without touching the table.
        if (nonKeyAttrColumns.isEmpty()) {
            params.add(RETURN_SUCCESS_CODE_STMT);
            params.add(RETURN_SUCCESS_CODE_STMT);
            params.add(RETURN_SUCCESS_CODE_STMT);
        } else {
            List args = new ArrayList();
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(this.getTableNameWithSchema(role));
            } else {
                args.add(this.getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(keyAttributeColumnsQualification);
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(this.getTableNameWithSchema(role));
            } else {
                args.add(this.getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(keyAttributeColumnsQualification);

            // Each update is formatted with the table, the assignment and the qualification, each
            // given twice. This first one matches rows by key attributes, the second by
            // INSTANCEID, and the third by both.
            params.add(RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL), args));

            args.clear();
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(this.getTableNameWithSchema(role));
            } else {
                args.add(this.getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION);
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(this.getTableNameWithSchema(role));
            } else {
                args.add(this.getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION);

            params.add(RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL), args));

            args.clear();
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(this.getTableNameWithSchema(role));
            } else {
                args.add(this.getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION + " AND " + keyAttributeColumnsQualification);
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(this.getTableNameWithSchema(role));
            } else {
                args.add(this.getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION + " AND " + keyAttributeColumnsQualification);

            params.add(RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL), args));
        }
        String createStoredProcStmtStr = RelationshipUtil.format(skels.getProperty(CREATE_STORED_PROC_STMT_SKEL), params);

        return createStoredProcStmtStr;
    }


    /**
     * Returns the create sequence table SQL statement.
     */
    protected String tellCreateSequenceTableStmt(Relationship reln) {
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_TABLE_STMT_SKEL), this.getSequenceNameWithSchema(reln));
        }
        return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_TABLE_STMT_SKEL), this.getSequenceName(reln));
    }


    /**
     * Returns the create sequence stored procedure statement.
     */
    protected String tellCreateSeqSPStmt(Relationship reln) {
        List params = new ArrayList(3);
        if (RelnConfigUtil.hasSchema(reln)) {
            params.add(this.getStoredProcNameWithSchema(reln));
            params.add(this.getSequenceNameWithSchema(reln));
        } else {
            params.add(this.getStoredProcName(reln));
            params.add(this.getSequenceName(reln));
        }

        return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STORED_PROC_STMT_SKEL), params);
    }


    /**
     * Returns the create relationship property table statement.
     */
    protected String tellCreateRelationshipPropertyTableStmt(Relationship reln) {
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE_STMT_SKEL), this.getPropertyTableNameWithSchema(reln));
        }
        return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE_STMT_SKEL), this.getPropertyTableName(reln));
    }


    /**
     * Returns the exists index SQL statement.
     */
    protected String tellExistsIndexStmt(String indexName) {

        // The name-based statements follow the isSchema flag given to the constructor. Role- and
        // relationship-based statements instead ask RelnConfigUtil.hasSchema for each object.
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            // Exists statements pass the schema as a separate argument, while the drop statements
            // prefix it onto the name as "schema.name".
            return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX_STMT_SKELWITHSCHEMA), indexName, schemaName);
        }

        return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX_STMT_SKEL), indexName);
    }


    /**
     * Returns the create statement for creating an index on table "INSTANCEID" column.
     */
    protected String tellCreatePropertyTableIndexStmt(Relationship reln) {
        List params = new ArrayList(3);
        if (RelnConfigUtil.hasSchema(reln)) {
            params.add(this.getPropertyTableIndexNameWithSchema(reln));
            params.add(this.getPropertyTableNameWithSchema(reln));
        } else {
            params.add(this.getPropertyTableIndexName(reln));
            params.add(this.getPropertyTableName(reln));
        }
        // The relationship property table is indexed on INSTANCEID, while the role property table
        // below is indexed on ROLEID.
        params.add("INSTANCEID");

        return RelationshipUtil.format(skels.getProperty(CREATE_PROP_TABLE_INDEX_SKEL), params);
    }


    /**
     * Returns the create table statement.
     */
    protected String tellCreateTableStmt(Relationship reln, Role role) throws RelationshipServiceException {
        // Static relationships always get the single DATA NVARCHAR(255) column. Every other
        // relationship needs at least one attribute column, or the statement is refused below.
        String attributeColumnsDefinition = LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION;
        if (!reln.isStatic()) {
            List attrColumns = getAttrColumnsInfo(reln, role);
            StringBuffer buf = new StringBuffer();
            if (attrColumns.isEmpty()) {
                throw new RelationshipServiceException("No BO attribute referenced in role \"" + RelationshipUtil.getFullName(role) + "\"");
            }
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
        }
        if (RelnConfigUtil.hasSchema(role)) {

            return RelationshipUtil.format(skels.getProperty(CREATE_TABLE_STMT_SKEL), this.getTableNameWithSchema(role),
                                           attributeColumnsDefinition);
        }
        return RelationshipUtil.format(skels.getProperty(CREATE_TABLE_STMT_SKEL), this.getTableName(role), attributeColumnsDefinition);

    }


    /**
     * Returns the create role property table statement.
     */
    protected String tellCreateRolePropertyTableStmt(Role role) {
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE_STMT_SKEL), this.getPropertyTableNameWithSchema(role));
        }
        return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE_STMT_SKEL), this.getPropertyTableName(role));
    }


    /**
     * Returns the create role property table index statement.
     */
    protected String tellCreatePropertyTableIndexStmt(Role role) {
        List params = new ArrayList(3);
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getPropertyTableIndexNameWithSchema(role));
            params.add(this.getPropertyTableNameWithSchema(role));
        } else {
            params.add(this.getPropertyTableIndexName(role));
            params.add(this.getPropertyTableName(role));
        }
        params.add("ROLEID");

        return RelationshipUtil.format(skels.getProperty(CREATE_PROP_TABLE_INDEX_SKEL), params);
    }


    /**
     * Returns the create key attribute index statement.
     */
    protected String tellCreateKeyAttributeIndexStmt(Relationship reln, Role role) throws RelationshipServiceException {
        // When the relationship is static, LOOKUP_RELN_ROLE_ATTR_COLUMN is indexed.
        // Null is returned when there is more than one key attribute column.
        List params = new ArrayList(4);
        // UNIQUE is used only for identity relationships; otherwise a null fills the slot.
        params.add(reln.isIdentity() ? "UNIQUE" : null);
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getKeyAttrIndexNameWithSchema(role));
            params.add(this.getTableNameWithSchema(role));
        } else {
            params.add(this.getKeyAttrIndexName(role));
            params.add(this.getTableName(role));
        }
        int attributeSize = 1;
        String keyAttributeColumnsList = null;
        if (!reln.isStatic()) {
            List keyAttrColumns = getKeyAttrColumnsInfo(reln, role);

            StringBuffer buf = new StringBuffer();
            if (keyAttrColumns.isEmpty()) {
                // The key columns must be non-empty, or the role cannot get a key index at all.
                throw new RelationshipServiceException("No key attribute referenced in role \"" + RelationshipUtil.getFullName(role) + "\"");
            }
            ColumnInfo column = (ColumnInfo)keyAttrColumns.get(0);
            buf.append(column.getColumnName());
            for (int i = 1; i < keyAttrColumns.size(); i++) {
                column = (ColumnInfo)keyAttrColumns.get(i);
                buf.append(", ");
                buf.append(column.getColumnName());
            }
            attributeSize = keyAttrColumns.size();
            keyAttributeColumnsList = buf.toString();
        } else {
            keyAttributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
        }
        params.add(keyAttributeColumnsList);

        // A statement is built only for a single key column, or for DATA in a static relationship.
        // With two or more key columns, null is returned.
        return (attributeSize == 1) ? RelationshipUtil.format(skels.getProperty(CREATE_INDEX_STMT_SKEL), params) : null;
    }


    /**
     * Returns the create key instanceID index statement.
     */
    protected String tellCreateInstanceIDIndexStmt(Relationship reln, Role role) {
        List params = new ArrayList(4);
        params.add(reln.isIdentity() ? "UNIQUE" : null);
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getInstanceIndexNameWithSchema(role));
            params.add(this.getTableNameWithSchema(role));
        } else {
            params.add(this.getInstanceIndexName(role));
            params.add(this.getTableName(role));
        }
        // The same rule as the key attribute index applies: the INSTANCEID index is UNIQUE only
        // for identity relationships.
        params.add("INSTANCEID");

        return RelationshipUtil.format(skels.getProperty(CREATE_INDEX_STMT_SKEL), params);
    }


    protected String tellExistsSequenceTableStmt(String seqName) {
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE_STMT_SKELWITHSCHEMA), seqName, schemaName);
        }

        return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE_STMT_SKEL), seqName);
    }


    protected String tellDropSequenceTableStmt(String seqName) {
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_SEQUENCE_TABLE_STMT_SKEL), schemaName + "." + seqName);
        }
        return RelationshipUtil.format(skels.getProperty(DROP_SEQUENCE_TABLE_STMT_SKEL), seqName);
    }


    protected String tellExistsStoredProcedureStmt(String spName) {
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROC_STMT_SKELWITHSCHEMA), spName, schemaName);
        }

        return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROC_STMT_SKEL), spName);
    }


    protected String tellDropStoredProcedureStmt(String spName) {
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL), schemaName + "." + spName);
        }

        return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL), spName);
    }


    protected String tellExistsTableStmt(String tableName) {

        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE_STMT_SKELWITHSCHEMA), tableName, schemaName);
        }

        return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE_STMT_SKEL), tableName);

    }


    protected String tellDropTableStmt(String tableName) {
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL), schemaName + "." + tableName);
        }
        return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL), tableName);
    }


    /**
     * Overrides the inherited method.
     * Determines if the specified error indicates that an object already exists.
     * <ul>
     * <li>Returns true for IBM Informix code -316 and SQL state S0011.
     * <li>Returns true for IBM Informix code -310 and SQL state S0001.
     * <li>Returns true for IBM Informix code -673 and SQL state IX000.
     * <li>Returns true for IBM Informix code -625 and SQL state IX000.
     * <li>Returns true for IBM Informix code -8301 and SQL state IX000.
     * </ul>
     * @param sqlCode the SQL error code.
     * @param sqlState the SQL state.
     * @return whether the object exists.
     */
    protected boolean isDuplicateException(int sqlCode, String sqlState) {
        boolean found = false;

        // A code counts as a duplicate only together with its listed SQL state. The same code with
        // any other state returns false.
        switch (sqlCode) {
            case -316:
                if ("S0011".equals(sqlState)) {
                    found = true;
                }
                break;

            case -310:
                if ("S0001".equals(sqlState)) {
                    found = true;
                }
                break;

            case -673:
                if ("IX000".equals(sqlState)) {
                    found = true;
                }
                break;

            case -625:
                if ("IX000".equals(sqlState)) {
                    found = true;
                }
                break;

            case -8301:
                if ("IX000".equals(sqlState)) {
                    found = true;
                }
                break;
        }

        return found;
    }


    protected String tellExistsViewStmt(Role role) {

        if (RelnConfigUtil.hasSchema(role)) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW_STMT_SKELWITHSCHEMA), this.getViewName(role), schemaName);
        }
        return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW_STMT_SKEL), this.getViewName(role));
    }


    protected String tellCreateRuntimeViewStmt(Relationship reln, Role role) throws RelationshipServiceException {

        if (RelnConfigUtil.hasSchema(role)) {
            // The view is built from the view name, the role's attribute column name and the
            // role's table, qualified with the schema or unqualified alike.
            return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS_STMT_SKEL), this.getViewNameWithSchema(role),
                                           this.getAttributeColumnName(reln, role), this.getTableNameWithSchema(role));
        }
        return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS_STMT_SKEL), this.getViewName(role),
                                       this.getAttributeColumnName(reln, role), this.getTableName(role));
    }


    protected String tellDropViewStmt(Role role) {

        if (RelnConfigUtil.hasSchema(role)) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_VIEW), schemaName + "." + this.getViewName(role));
        }
        return RelationshipUtil.format(skels.getProperty(DROP_VIEW), this.getViewName(role));
    }


    protected String tellExistsConstraintStmt(String tableName) {
        String conName = this.getConstraintName(tableName);
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINTWITHSCHEMA), conName, schemaName);
        }

        // Without a schema, the table name is passed as the second argument in its place.
        return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINT), conName, tableName);

    }


    protected String tellAlterRuntimeTableStmt(String tableName) {
        String conName = this.getConstraintName(tableName);
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), schemaName + "." + tableName, conName);
        }

        return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), tableName, conName);
    }


}
