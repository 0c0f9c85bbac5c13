/*
 * Produces DB2 for z/OS object names and the SQL text that checks for, creates, alters and drops
 * the objects behind relationships and roles: sequence tables, role runtime tables, property
 * tables, indexes, views, a constraint and stored procedures. Table, index, sequence and procedure
 * names come either from a short hashed form or from getBaseName with a per-object offset and a
 * 128-character limit. The short form is a letter prefix plus generateUUID of a full name, passed
 * to normalizeObjectName with an 18-character limit. Either way the name is then upper-cased.
 * Statement builders pick plain or schema-qualified names and fill a SQL skeleton from the
 * statically loaded skels properties through RelationshipUtil.format, so each call's argument
 * order must match that skeleton's placeholders. The class also checks that a stored procedure's
 * parameters match the expected columns, and classifies SQL errors by SQLCODE and SQLSTATE.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.db2;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;

import commonj.sdo.Type;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Supplies the DB2 for z/OS answers to the SchemaInfoTeller contract; instances differ only in the
 * version and isSchema flag passed to the base class and in the stored db2zOSVersion, while all
 * skeleton text is shared through the static skels field.
 */
public class DB2zOSTeller extends SchemaInfoTeller {

    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2011.";

    private static final String SOURCECLASS = DB2zOSTeller.class.getName();
    /**
     * The logger is bound to the relationship service message bundle; in this class it is used
     * only at FINEST, to explain why a VARCHAR length or a stored procedure parameter comparison
     * came out as it did.
     */
    private static final Logger LOGGER = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /**
     * Set once by the constructor and returned by getDB2zOSVersion; none of the naming or
     * statement methods here read it, because they decide between short and long names through
     * ArtifactLoaderUtility.isV7dbObj or an explicit dbObjVersion argument.
     */
    private int db2zOSVersion;

    /**
     * Besides naming the long-name scheme, this value is the getBaseName offset for relationship
     * sequences; relationship property tables use 10 and their indexes 11, while role objects use
     * 0, 2, 3, 4, 5 and 6, so no two objects in this class share an offset.
     */
    public static final int DB2_ZOS = 8;
    /**
     * Only the overloads that take a dbObjVersion compare against this value; passing 7 forces the
     * short hashed name, and any other value, including DB2_ZOS, gives the long name.
     */
    public static final int DB2_ZOS_OBJ_V7 = 7;

    /**
     * Last fallback of getSchemaQualifier; unlike the other two outcomes of that method, it is
     * returned without single quotes around it.
     */
    public static final String AUTHENTICATION_ALIAS = "USER";

    /**
     * The 18-character limit applies to every short hashed name and to every stored procedure
     * name, for relationships and roles alike, whichever naming scheme the relationship uses.
     */
    private static final int V7_BASE_NAME_LENGTH = 18;
    private static final int V8_BASE_NAME_LENGTH = 128;
    /**
     * Column name limits chosen in getColumnName: 17 when the role is a V7 object, 30 otherwise.
     */
    private static final int V7_COLUMN_NAME_LENGTH = 17;
    private static final int V8_COLUMN_NAME_LENGTH = 30;

    /**
     * Both the default and the ceiling for VARCHAR columns built by getVARCHARType; a maxLength
     * facet can lower it but never raise it.
     */
    private static final int MAXIMUM_VARCHAR_LENGTH = 255;

    private static final String SKEL_RES_NAME = "com/ibm/wbiserver/relationshipservice/dblayer/db2/DB2zOSSt.res";

    /**
     * Loaded once when the class is initialized and shared by every instance; each statement
     * builder looks its skeleton up here by key, and a key absent from the resource makes
     * getProperty return null.
     */
    private static Properties skels = RelationshipUtil.loadInternalResource(SKEL_RES_NAME);

    /**
     * Used for both sequence and table existence checks, since a sequence is kept as a table
     * created from CREATE_SEQ_TABLE and seeded from INIT_SEQ_TABLE.
     */
    private static final String EXISTS_TABLE = "table.exists";

    private static final String CREATE_SEQ_TABLE = "create.sequence.table";

    private static final String INIT_SEQ_TABLE = "init.sequence.table";

    private static final String EXISTS_STORED_PROC = "stored.procedure.exists";

    private static final String CREATE_SEQUENCE_PROC = "create.sequence.stored.procedure";

    private static final String CREATE_RELN_PROP_TABLE = "create.relationship.property.table";

    private static final String CREATE_RELN_PROP_TABLE_INDEX = "create.relationship.property.table.index";

    private static final String EXISTS_INDEX = "index.exists";

    private static final String DATA_COLUMN_DEF = "data.column.definition";

    /**
     * Runtime table skeleton, filled with the table name, the column definitions from
     * runtimeTableColumnDefs and the placement clause from tableInDatabaseClause.
     */
    private static final String CREATE_ROLE_RT_TABLE = "create.role.runtime.table";

    /**
     * Shared by the instance ID index and the key attribute index; both fill five slots:
     * uniqueness keyword, index name, table name, column list and storage group clause.
     */
    private static final String CREATE_ROLE_RT_TABLE_INDEX = "create.role.runtime.table.index";

    /**
     * Shared by the role ID index and the role property table index; both fill four slots, and
     * only the role ID index passes UNIQUE in the first.
     */
    private static final String CREATE_ROLEID_INDEX = "create.role.id.index";

    private static final String CREATE_ROLE_PROP_TABLE = "create.role.property.table";

    private static final String DATA_COLUMN_PARAM_DECL = "data.column.parameter.declaration";

    private static final String IDEN_RELN_ADD_PART = "identity.relationship.add.participant";

    private static final String NON_IDEN_RELN_ADD_PART = "non.identity.relationship.add.participant";

    /**
     * Put into all three update slots of the stored procedure when there are no non-key columns,
     * so the generated procedure has nothing to update there.
     */
    private static final String RETURN_SUCCESS = "return.success";

    private static final String UPDATE_NON_KEY_ATTR = "update.non.key.attribute.columns";

    private static final String INSTANCE_ID_QUALIFICATION = "instance.id.qualification";

    private static final String CREATE_STORED_PROC = "create.role.stored.procedure";

    private static final String BUILD_STORED_PROC = "build.stored.procedure";

    private static final String DROP_TABLE_STMT_SKEL = "drop.table";

    private static final String DROP_STORED_PROC_STMT_SKEL = "drop.stored.procedure";

    private static final String CREATE_VIEW_WPS = "create.runtime.view";

    private static final String EXISTS_VIEW = "exists.view";

    private static final String DROP_VIEW = "drop.view";

    private static final String EXISTS_CONSRAINT = "exists.constraint";

    private static final String ADD_CONSTRAINT = "alter.table.add.data.range";

    /**
     * The base constructor runs first, so isSupportedVersion can consult the base state; an
     * unsupported version throws RelationshipServiceException before db2_zos_v is stored, leaving
     * no usable instance.
     */
    public DB2zOSTeller(int db2_zos_v, String version, boolean isSchema) throws RelationshipServiceException {

        super(version, isSchema);

        if (!isSupportedVersion(version)) {
            throw new RelationshipServiceException("Invalid version " + version + " for DB2zOS");
        }
        this.db2zOSVersion = db2_zos_v;
    }

    public int getDB2zOSVersion() {
        return this.db2zOSVersion;
    }

    /**
     * The relationship's full name decides the scheme: for a V7 object the name is S plus
     * generateUUID of that full name, normalized to 18 characters; otherwise it is getBaseName
     * with offset DB2_ZOS, normalized to 128; both are upper-cased.
     */
    @Override
    public String getSequenceName(Relationship reln) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(reln))) {
            String baseName = "S" + generateUUID(RelationshipUtil.getFullName(reln));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(reln, DB2_ZOS);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getSequenceNameWithSchema(Relationship reln) {
        // Joins the configured schema name and the sequence name with a dot and no quoting; the
        // same pattern is used by every WithSchema method in this class.
        String schemaName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(reln);
        return schemaName+"."+ sequenceName;
    }
    
    /**
     * Same two schemes as getSequenceName(Relationship), but the caller picks the scheme through
     * dbObjVersion instead of the isV7dbObj lookup, so a name for either scheme can be computed
     * for any relationship.
     */
    public String getSequenceName(Relationship reln, int dbObjVersion) {

        if (DB2_ZOS_OBJ_V7 == dbObjVersion) {
            String baseName = "S" + generateUUID(RelationshipUtil.getFullName(reln));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(reln, DB2_ZOS);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    public String getSequenceNameWithSchema(Relationship reln, int dbObjVersion) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(reln, dbObjVersion);
        return  schemaName+"."+sequenceName;
    }
    
    /**
     * The qualifier is chosen in a fixed order: the SQLID configured for the relationship's data
     * source, then the connection's user name, then USER. A non-empty value from either of the
     * first two is wrapped in single quotes, so a configured SQLID RSADM yields 'RSADM'.
     * Connection metadata is read only when no SQLID is configured, and only then can SQLException
     * escape.
     */
    public String getSchemaQualifier(Relationship reln, Connection connection) throws SQLException {

        String relationshipName = RelationshipUtil.getFullName(reln);
        String schemaQualifier = AUTHENTICATION_ALIAS;
        String currentSQLID = RelationshipServiceConfig.getSchemaQualifierFromDataSource(relationshipName);

        if (currentSQLID != null && currentSQLID.length() != 0) {
            schemaQualifier = "'" + currentSQLID + "'";
        } else {
            String userName = connection.getMetaData().getUserName();
            if (userName != null && userName.length() != 0) {
                schemaQualifier = "'" + userName + "'";
            }
        }
        return schemaQualifier;
    }

    /**
     * There is no V7 test here: the name is always RS plus generateUUID of the relationship's full
     * name, normalized to the 18-character limit and upper-cased.
     */
    @Override
    public String getStoredProcName(Relationship reln) {

        String baseName = "RS" + generateUUID(RelationshipUtil.getFullName(reln));
        return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getStoredProcNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(reln);
        return schemaName + "." + spName;
    }

    /**
     * A V7 relationship gets P plus generateUUID of its full name within 18 characters; otherwise
     * getBaseName is called with offset 10 (DB2_ZOS + 2) within 128 characters.
     */
    @Override
    public String getPropertyTableName(Relationship reln) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(reln))) {

            String baseName = "P" + generateUUID(RelationshipUtil.getFullName(reln));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(reln, DB2_ZOS + 2);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getPropertyTableNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTabName = getPropertyTableName(reln);
        return schemaName + "." + propTabName;
    }

    /**
     * A V7 relationship gets P plus generateUUID of its full name within 18 characters; otherwise
     * getBaseName uses offset 11 (DB2_ZOS + 3) within 128 characters.
     */
    @Override
    public String getPropertyTableIndexName(Relationship reln) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(reln))) {
            String baseName = "P" + generateUUID(RelationshipUtil.getFullName(reln));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(reln, DB2_ZOS + 3);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getPropertyTableIndexNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String proTabIndexName = getPropertyTableIndexName(reln);
        return schemaName + "." + proTabIndexName;
    }

    /**
     * The V7 test uses the role's full name. The hash input concatenates the owning relationship's
     * full name, built from its QName namespace and local part, with the role's full name, so
     * equal role names under different relationships give different RT names. Other roles use
     * getBaseName with offset 0 within 128 characters.
     */
    @Override
    public String getTableName(Role role) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(role))) {
            String baseName = "RT" + generateUUID(RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                    XSDTypeUtil.getQNameLocalPart(role.getRelationship()))
                    + RelationshipUtil.getFullName(role));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(role, 0);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getTableNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String tableName = getTableName(role);
        return schemaName + "." + tableName;
    }

    /**
     * Like getTableName(Role), except that dbObjVersion equal to DB2_ZOS_OBJ_V7 picks the RT
     * hashed name and any other value picks the offset-0 base name, without consulting isV7dbObj.
     */
    public String getTableName(Role role, int dbObjVersion) {

        if (DB2_ZOS_OBJ_V7 == dbObjVersion) {
            String baseName = "RT" + generateUUID(RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                    XSDTypeUtil.getQNameLocalPart(role.getRelationship()))
                    + RelationshipUtil.getFullName(role));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(role, 0);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    public String getTableNameWithSchema(Role role, int dbObjVersion) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String tableName = getTableName(role, dbObjVersion);
        return schemaName + "." + tableName;
    }
    
    /**
     * The limit comes from isV7dbObj on roleName as passed, not on a full name. Candidates are
     * tried in order: boTypeName_attrName, then attrName alone, then C plus a hash of the last
     * candidate, each with slashes turned into underscores. For Customer and address/zip the first
     * candidate has 20 characters, so V8 keeps CUSTOMER_ADDRESS_ZIP, while V7 with its limit of 17
     * falls back to ADDRESS_ZIP. Upper-casing comes last, so the hash input keeps its original
     * case.
     */
    @Override
    public String getColumnName(String boTypeName, String attrName, String roleName) {

        int max = ArtifactLoaderUtility.isV7dbObj(roleName) ? V7_COLUMN_NAME_LENGTH : V8_COLUMN_NAME_LENGTH;

        String name = boTypeName + "_" + attrName.replace('/', '_');

        if (name.length() > max) {
            name = attrName.replace('/', '_');
        }
        if (name.length() > max) {
            name = normalizeObjectName("C" + generateUUID(name), max);
        }
        return name.toUpperCase();
    }

    @Override
    public String getInstanceIndexName(Role role) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(role))) {
            String baseName = "I" + generateUUID(RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                    XSDTypeUtil.getQNameLocalPart(role.getRelationship()))
                    + RelationshipUtil.getFullName(role));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(role, 4);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getInstanceIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String instanceIndexName = getInstanceIndexName(role);
        return schemaName + "." + instanceIndexName;
    }
    
    /**
     * The V7 name is A plus the same relationship-and-role hash used by the other role names;
     * other roles use getBaseName offset 3.
     */
    @Override
    public String getKeyAttrIndexName(Role role) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(role))) {
            String baseName = "A" + generateUUID(RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                    XSDTypeUtil.getQNameLocalPart(role.getRelationship()))
                    + RelationshipUtil.getFullName(role));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(role, 3);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getKeyAttrIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String keyAttrIndexName = getKeyAttrIndexName(role);
        return schemaName + "." + keyAttrIndexName;
    }
    
    /**
     * The V7 name is R plus the relationship-and-role hash; other roles use getBaseName offset 5.
     */
    @Override
    public String getRoleIdIndexName(Role role) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(role))) {
            String baseName = "R" + generateUUID(RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                    XSDTypeUtil.getQNameLocalPart(role.getRelationship()))
                    + RelationshipUtil.getFullName(role));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(role, 5);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getRoleIdIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String roleIndexName = getRoleIdIndexName(role);
        return schemaName + "." + roleIndexName;
    }
    
    /**
     * The V7 name is P plus the relationship-and-role hash within 18 characters; other roles use
     * getBaseName offset 2.
     */
    @Override
    public String getPropertyTableName(Role role) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(role))) {

            String baseName = "P" + generateUUID(RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                    XSDTypeUtil.getQNameLocalPart(role.getRelationship()))
                    + RelationshipUtil.getFullName(role));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(role, 2);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getPropertyTableNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTableName = getPropertyTableName(role);
        return schemaName + "." + propTableName;
    }
    
    /**
     * The V7 name is P plus the relationship-and-role hash; other roles use getBaseName offset 6
     * within 128 characters.
     */
    @Override
    public String getPropertyTableIndexName(Role role) {

        if (ArtifactLoaderUtility.isV7dbObj(RelationshipUtil.getFullName(role))) {

            String baseName = "P" + generateUUID(RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                    XSDTypeUtil.getQNameLocalPart(role.getRelationship()))
                    + RelationshipUtil.getFullName(role));
            return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();
        }

        String baseName = getBaseName(role, 6);
        return normalizeObjectName(baseName, V8_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getPropertyTableIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propertyTableIndexName = getPropertyTableIndexName(role);
        return schemaName + "." + propertyTableIndexName;
    }
    
    /**
     * Like the relationship version, this always yields the RS hashed form within 18 characters;
     * its hash input adds the role's full name to the relationship's, which keeps it apart from
     * the relationship's own procedure name.
     */
    @Override
    public String getStoredProcName(Role role) {

        String baseName = "RS" + generateUUID(RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                XSDTypeUtil.getQNameLocalPart(role.getRelationship()))
                + RelationshipUtil.getFullName(role));
        return normalizeObjectName(baseName, V7_BASE_NAME_LENGTH).toUpperCase();

    }

    @Override
    public String getStoredProcNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(role);
        return schemaName + "." + spName;
    }

    /**
     * Builds a JDBC escape call with six fixed markers plus one marker for the DATA column of a
     * static relationship, or one per attribute column otherwise; a dynamic role with three
     * attribute columns gives nine markers. The marker count has to line up with the parameters
     * that getStoredProcedureDef declares and with the count tellSPParametersEqual expects.
     */
    @Override
    public String tellStoredProcCallStmt(Relationship reln, Role role) {

        StringBuffer buf = new StringBuffer();
        buf.append("{call ");
        if (RelnConfigUtil.hasSchema(role)) {
            buf.append(getStoredProcNameWithSchema(role));
        } else {
            buf.append(getStoredProcName(role));
        }
        buf.append("(?, ?, ?, ?, ?, ?");

        if (reln.isStatic()) {
            buf.append(", ?");
        } else {
            // getAttrColumnsInfoNoChecking is used here, unlike getAttrColumnsInfo in the DDL
            // builders, which can throw RelationshipServiceException.
            List columns = getAttrColumnsInfoNoChecking(reln, role);
            int colSize = columns.size();
            for (int i = 0; i < colSize; i++) {
                buf.append(", ?");
            }
        }
        buf.append(")}");

        return buf.toString();
    }

    /**
     * Turns the Java class into a JDBC type code through the inherited getJDBCType, then maps that
     * code to DB2 for z/OS column text, so a class with no listed code ends with null.
     */
    @Override
    protected String getColumnDBDatatype(Class klass, Type eDataType) {
        return getDatabaseType(getJDBCType(klass), eDataType);
    }

    /*
     * DB2 for z/OS column types for JDBC type codes:
     * -7 BIT, -6 TINYINT, 5 SMALLINT -> SMALLINT
     * 4 INTEGER -> INTEGER
     * -5 BIGINT -> DECIMAL(19, 0)
     * 7 REAL -> REAL
     * 8 DOUBLE -> DOUBLE
     * 12 VARCHAR -> VARCHAR(n), see getVARCHARType
     * 2 NUMERIC -> DECIMAL(31, 11)
     * -2 BINARY -> no mapping
     * 91 DATE -> DATE, 92 TIME -> TIME, 93 TIMESTAMP -> TIMESTAMP
     */
    @Override
    protected final String getDatabaseType(int jdbcType, Type dataType) {

        // Any code absent from the chain, for example Types.DECIMAL or Types.CHAR, also falls
        // through to null.
        return (Types.BIT == jdbcType) ? "SMALLINT" : (Types.TINYINT == jdbcType) ? "SMALLINT" : (Types.SMALLINT == jdbcType) ? "SMALLINT" : (Types.INTEGER == jdbcType) ? "INTEGER"
                : (Types.BIGINT == jdbcType) ? "DECIMAL(19, 0)" : (Types.REAL == jdbcType) ? "REAL" : (Types.DOUBLE == jdbcType) ? "DOUBLE" : (Types.VARCHAR == jdbcType) ? getVARCHARType(dataType)
                        : (Types.NUMERIC == jdbcType) ? "DECIMAL(".concat(String.valueOf(DECIMAL_PRECISION)).concat(", ").concat(String.valueOf(DECIMAL_SCALE)).concat(")")
                                : (Types.BINARY == jdbcType) ? null : (Types.DATE == jdbcType) ? "DATE" : (Types.TIME == jdbcType) ? "TIME" : (Types.TIMESTAMP == jdbcType) ? "TIMESTAMP" : null;
    }

    /**
     * Returns VARCHAR(255) when there is no type or no maxLength facet, reported as -1. A facet
     * below 255 is used as is, so maxLength 40 gives VARCHAR(40), while a facet of 255 or more
     * stays capped, so 1000 gives VARCHAR(255).
     */
    private String getVARCHARType(Type eDataType) {
        String columnDBType = "VARCHAR(" + MAXIMUM_VARCHAR_LENGTH + ")";
        if (eDataType == null)
            return columnDBType;
        int maxLen = XSDTypeUtil.getMaxLengthFacet(eDataType);
        if (maxLen == -1)
            return columnDBType;
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, SOURCECLASS, "getVARCHARType(" + eDataType.getName() + ")", "maxLen is: " + maxLen);
        }
        if (maxLen < MAXIMUM_VARCHAR_LENGTH) {
            columnDBType = "VARCHAR(" + maxLen + ")";
        }
        return columnDBType;
    }

    /**
     * The options clause holds COLLID followed by a newline when a collection ID is set, then WLM
     * ENVIRONMENT when a WLM environment is set; blank or null settings are left out, so it may be
     * empty. Procedure and sequence names are schema-qualified when the relationship has a schema.
     */
    String getSequenceStoredProcedureDef(Relationship reln) {

        String collId = RelnConfigUtil.getStoredProcCollId();
        String wlmEnv = RelnConfigUtil.getStoredProcWLMEnv();
        StringBuffer option = new StringBuffer();
        if (!(collId == null || collId.trim().length() == 0))
            option.append("COLLID ").append(collId).append(NEW_LINE_FORMAT);
        if (!(wlmEnv == null || wlmEnv.trim().length() == 0))
            option.append("WLM ENVIRONMENT ").append(wlmEnv);

        String createSeqProcStmt = null;
        if (RelnConfigUtil.hasSchema(reln)) {
            createSeqProcStmt = RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_PROC), getStoredProcNameWithSchema(reln),
                    getSequenceNameWithSchema(reln), option.toString());
        } else {
            createSeqProcStmt = RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_PROC), getStoredProcName(reln), getSequenceName(reln),
                    option.toString());
        }
        return createSeqProcStmt;
    }

    /**
     * Builds the text fragments once, then drops them into a fourteen-slot array formatted against
     * the create.role.stored.procedure skeleton. A static relationship uses the single DATA column
     * with parameter vDATA. A dynamic one splits its attribute columns into key and non-key lists.
     * For a key column ID and a non-key column NAME the pieces are ID, NAME; vID, vNAME; ID = vID;
     * and the assignment NAME = vNAME.
     */
    public String getStoredProcedureDef(Relationship reln, Role role) throws RelationshipServiceException {

        String attrColumnsList;
        String procParametersListForAttrColumns;
        String storedProcParametersDeclaration;

        String keyAttrColumnsQualification;
        String nonKeyAttrColumnsList;
        String procParametersListForNonKeyAttrColumns;
        String nonKeyAttrColumnsAssignment;

        // In the static case the non-key pieces are null, so the update slots later get the
        // return.success skeleton.
        if (reln.isStatic()) {
            attrColumnsList = "DATA";
            procParametersListForAttrColumns = "vDATA";
            storedProcParametersDeclaration = skels.getProperty(DATA_COLUMN_PARAM_DECL);

            String keyAttrColumnsList = attrColumnsList;
            keyAttrColumnsQualification = "DATA = vDATA";
            nonKeyAttrColumnsList = null;
            procParametersListForNonKeyAttrColumns = null;
            nonKeyAttrColumnsAssignment = null;

            List attrColumns = new ArrayList();
        } else {
            // getAttrColumnsInfo is trusted to return the key and non-key columns together, and
            // the key and non-key lists are drawn from that one list, so the fragments stay
            // consistent with one another.
            List attrColumns = getAttrColumnsInfo(reln, role);
            List keyAttrColumns = getKeyAttrColumns(attrColumns);
            List nonKeyAttrColumns = getNonKeyAttrColumns(attrColumns);

            // With no attribute columns the column list, parameter list and declaration stay null
            // and go to the formatter in that state.
            if (attrColumns.isEmpty()) {
                attrColumnsList = null;
                procParametersListForAttrColumns = null;
                storedProcParametersDeclaration = null;
            } else {
                StringBuffer buf = new StringBuffer();
                ColumnInfo column = (ColumnInfo) attrColumns.get(0);
                buf.append(column.getColumnName());
                int aColSize = attrColumns.size();
                for (int i = 1; i < aColSize; i++) {
                    column = (ColumnInfo) attrColumns.get(i);
                    buf.append(", ").append(column.getColumnName());
                }
                attrColumnsList = buf.toString();

                buf = new StringBuffer();
                column = (ColumnInfo) attrColumns.get(0);
                buf.append("v").append(column.getColumnName());
                int atColSize = attrColumns.size();
                for (int i = 1; i < atColSize; i++) {
                    column = (ColumnInfo) attrColumns.get(i);
                    buf.append(", v").append(column.getColumnName());
                }
                procParametersListForAttrColumns = buf.toString();

                buf = new StringBuffer();
                column = (ColumnInfo) attrColumns.get(0);
                // Each attribute becomes an INOUT parameter named v plus the column name, typed
                // with the column's database type, one per line after the first; a column NAME of
                // VARCHAR(40) gives INOUT vNAME VARCHAR(40).
                buf.append("\tINOUT v").append(column.getColumnName()).append(" ").append(column.getDBDatatype());
                int arColSize = attrColumns.size();
                for (int i = 1; i < arColSize; i++) {
                    column = (ColumnInfo) attrColumns.get(i);
                    buf.append(", ").append(NEW_LINE_FORMAT).append("\tINOUT v").append(column.getColumnName()).append(" ").append(
                            column.getDBDatatype());
                }
                storedProcParametersDeclaration = buf.toString();
            }
            // Without key columns the WHERE qualification is null, and the null reaches the
            // add-participant snippet and the update slots.
            if (keyAttrColumns.isEmpty()) {
                String keyAttrColumnsList = null;
                keyAttrColumnsQualification = null;
            } else {
                StringBuffer buf = new StringBuffer();
                ColumnInfo column = (ColumnInfo) keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                int kColSize = keyAttrColumns.size();
                for (int i = 1; i < kColSize; i++) {
                    column = (ColumnInfo) keyAttrColumns.get(i);
                    buf.append(", ").append(column.getColumnName());
                }
                String keyAttrColumnsList = buf.toString();

                buf = new StringBuffer();
                column = (ColumnInfo) keyAttrColumns.get(0);
                // Key columns are joined with AND, so a row matches only when every key column
                // equals its parameter: ID = vID AND CODE = vCODE.
                buf.append(column.getColumnName()).append(" = v").append(column.getColumnName());
                int kaColSize = keyAttrColumns.size();
                for (int i = 1; i < kaColSize; i++) {
                    buf.append(" AND ");
                    column = (ColumnInfo) keyAttrColumns.get(i);
                    buf.append(column.getColumnName()).append(" = v").append(column.getColumnName());
                }
                keyAttrColumnsQualification = buf.toString();
            }

            if (nonKeyAttrColumns.isEmpty()) {
                nonKeyAttrColumnsList = null;
                // The following two are set to null due to no non-key
                // attribute column in this case
                procParametersListForNonKeyAttrColumns = null;
                nonKeyAttrColumnsAssignment = null;
            } else {
                StringBuffer buf = new StringBuffer();
                ColumnInfo column = (ColumnInfo) nonKeyAttrColumns.get(0);
                buf.append(column.getColumnName());
                int nkColSize = nonKeyAttrColumns.size();
                for (int i = 1; i < nkColSize; i++) {
                    buf.append(", ");
                    column = (ColumnInfo) nonKeyAttrColumns.get(i);
                    buf.append(column.getColumnName());
                }
                nonKeyAttrColumnsList = buf.toString();

                buf = new StringBuffer();
                column = (ColumnInfo) nonKeyAttrColumns.get(0);
                buf.append("v").append(column.getColumnName());
                int nkaColSize = nonKeyAttrColumns.size();
                for (int i = 1; i < nkaColSize; i++) {
                    buf.append(", ");
                    column = (ColumnInfo) nonKeyAttrColumns.get(i);
                    buf.append("v").append(column.getColumnName());
                }
                procParametersListForNonKeyAttrColumns = buf.toString();

                buf = new StringBuffer();
                column = (ColumnInfo) nonKeyAttrColumns.get(0);
                // Non-key columns become a comma-separated SET list such as NAME = vNAME, CITY =
                // vCITY, which each update snippet reuses.
                buf.append(column.getColumnName()).append(" = v").append(column.getColumnName());
                int nkeColSize = nonKeyAttrColumns.size();
                for (int i = 1; i < nkeColSize; i++) {
                    column = (ColumnInfo) nonKeyAttrColumns.get(i);
                    buf.append(", ").append(column.getColumnName()).append(" = v").append(column.getColumnName());
                }
                nonKeyAttrColumnsAssignment = buf.toString();

            }
        }

        // Slots in order: procedure name, parameter declarations, add-participant snippet, runtime
        // table, key qualification, non-key columns, non-key parameters, all attribute columns,
        // all attribute parameters, role property table, three update snippets, options clause.
        Object[] params = new Object[14];
        if (RelnConfigUtil.hasSchema(role)) {
            params[0] = getStoredProcNameWithSchema(role);
        } else {
            params[0] = getStoredProcName(role);
        }
        params[1] = storedProcParametersDeclaration;

        String addParticipantSnippet = null;

        // The two add-participant skeletons take their five arguments in different orders:
        // identity puts the table and key qualification before the sequence, non-identity puts the
        // sequence first. The procedure and table names follow the role's schema setting, the
        // sequence the relationship's.
        if (reln.isIdentity()) {
            Object[] args = new Object[5];
            if (RelnConfigUtil.hasSchema(role)) {
                args[0] = getTableNameWithSchema(role);
            } else {
                args[0] = getTableName(role);
            }
            args[1] = keyAttrColumnsQualification;
            if (RelnConfigUtil.hasSchema(reln)) {
                args[2] = getSequenceNameWithSchema(reln);
            } else {
                args[2] = getSequenceName(reln);
            }
            args[3] = attrColumnsList;
            args[4] = procParametersListForAttrColumns;
            addParticipantSnippet = RelationshipUtil.format(skels.getProperty(IDEN_RELN_ADD_PART), args);
        } else {
            Object[] args = new Object[5];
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
            args[2] = keyAttrColumnsQualification;
            args[3] = attrColumnsList;
            args[4] = procParametersListForAttrColumns;
            addParticipantSnippet = RelationshipUtil.format(skels.getProperty(NON_IDEN_RELN_ADD_PART), args);
        }
        params[2] = addParticipantSnippet;

        if (RelnConfigUtil.hasSchema(role)) {
            params[3] = getTableNameWithSchema(role);
        } else {
            params[3] = getTableName(role);
        }
        params[4] = keyAttrColumnsQualification;
        params[5] = nonKeyAttrColumnsList;
        params[6] = procParametersListForNonKeyAttrColumns;

        params[7] = attrColumnsList;
        params[8] = procParametersListForAttrColumns;

        if (RelnConfigUtil.hasSchema(role)) {
            params[9] = getPropertyTableNameWithSchema(role);
        } else {
            params[9] = getPropertyTableName(role);
        }

        // Without non-key columns all three update slots hold return.success. Otherwise the same
        // SET list is applied three times, under the key qualification, under the instance ID
        // qualification, and under both joined by AND.
        if (null == nonKeyAttrColumnsList) {
            params[10] = skels.getProperty(RETURN_SUCCESS);
            params[11] = skels.getProperty(RETURN_SUCCESS);
            params[12] = skels.getProperty(RETURN_SUCCESS);
        } else {
            if (RelnConfigUtil.hasSchema(role)) {
                params[10] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR), getTableNameWithSchema(role),
                        nonKeyAttrColumnsAssignment, keyAttrColumnsQualification);
                params[11] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR), getTableNameWithSchema(role),
                        nonKeyAttrColumnsAssignment, skels.getProperty(INSTANCE_ID_QUALIFICATION));
                params[12] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR), getTableNameWithSchema(role),
                        nonKeyAttrColumnsAssignment, keyAttrColumnsQualification + " AND " + skels.getProperty(INSTANCE_ID_QUALIFICATION));
            } else {
                params[10] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR), getTableName(role), nonKeyAttrColumnsAssignment,
                        keyAttrColumnsQualification);
                params[11] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR), getTableName(role), nonKeyAttrColumnsAssignment,
                        skels.getProperty(INSTANCE_ID_QUALIFICATION));
                params[12] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR), getTableName(role), nonKeyAttrColumnsAssignment,
                        keyAttrColumnsQualification + " AND " + skels.getProperty(INSTANCE_ID_QUALIFICATION));
            }
        }

        // The same options clause rules as getSequenceStoredProcedureDef: COLLID with a newline,
        // then WLM ENVIRONMENT, each only when configured and not blank.
        String collId = RelnConfigUtil.getStoredProcCollId();
        String wlmEnv = RelnConfigUtil.getStoredProcWLMEnv();
        StringBuffer option = new StringBuffer();
        if (!(collId == null || collId.trim().length() == 0))
            option.append("COLLID ").append(collId).append(NEW_LINE_FORMAT);
        if (!(wlmEnv == null || wlmEnv.trim().length() == 0))
            option.append("WLM ENVIRONMENT ").append(wlmEnv);
        params[13] = option.toString();

        String createStoredProcStmt = RelationshipUtil.format(skels.getProperty(CREATE_STORED_PROC), params);

        return createStoredProcStmt;
    }

    /**
     * Sequences are looked up with the table existence skeleton. With a schema configured, its
     * name goes in single quotes; otherwise the caller's qualifier goes in unchanged, which
     * getSchemaQualifier supplies already quoted or as USER. The sequence name itself stays
     * unqualified.
     */
    protected String tellExistsSequenceStmt(Relationship reln, String schemaQualifier) {

        if (RelnConfigUtil.hasSchema(reln)) {
            String schemaName = "'" + RelnConfigUtil.getSchemaName() + "'";
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE), schemaName, getSequenceName(reln));
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE), schemaQualifier, getSequenceName(reln));
        }
    }

    /**
     * Like the two-argument form, but the sequence name follows dbObjVersion, so the short or long
     * name can be checked regardless of the isV7dbObj setting.
     */
    protected String tellExistsSequenceStmt(Relationship reln, String schemaQualifier, int dbObjVersion) {

        if (RelnConfigUtil.hasSchema(reln)) {
            String schemaName = "'" + RelnConfigUtil.getSchemaName() + "'";
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE), schemaName, getSequenceName(reln, dbObjVersion));
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE), schemaQualifier, getSequenceName(reln, dbObjVersion));
        }

    }

    /**
     * The sequence table is created under its possibly qualified name, placed by
     * tableInDatabaseClause.
     */
    protected String tellCreateSequenceStmt(Relationship reln) {

        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQ_TABLE), getSequenceNameWithSchema(reln), tableInDatabaseClause());
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQ_TABLE), getSequenceName(reln), tableInDatabaseClause());
        }

    }

    /**
     * With a database DB1 and tablespace TS1 this gives IN DB1.TS1; with only the database it
     * gives IN DATABASE DB1; without a database it is empty, and any tablespace setting is then
     * ignored.
     */
    private String tableInDatabaseClause() {

        String dbName = RelnConfigUtil.getZOSDatabase();
        String tablespace = RelnConfigUtil.getZOSTablespace();

        if (dbName != null && dbName.length() > 0) {
            if (null == tablespace || tablespace.length() == 0) {
                return "IN DATABASE " + dbName;
            } else {
                return "IN " + dbName + "." + tablespace;
            }
        } else {
            return "";
        }

    }

    /**
     * Formats the seeding skeleton against the same name choice that tellCreateSequenceStmt makes,
     * so the row goes into the table just created.
     */
    protected String tellInitSequenceStmt(Relationship reln) {

        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(INIT_SEQ_TABLE), getSequenceNameWithSchema(reln));
        } else {
            return RelationshipUtil.format(skels.getProperty(INIT_SEQ_TABLE), getSequenceName(reln));
        }

    }

    /**
     * Unlike the relationship- and role-based checks, this one decides on the isSchema flag given
     * to the constructor; the procedure name should arrive unqualified, since the schema travels
     * as a separate quoted argument.
     */
    protected String tellExistsStoredProcedureStmt(String schemaQualifier, String spName) {

        if (isSchema()) {
            String schemaName = "'" + RelnConfigUtil.getSchemaName() + "'";
            return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROC), schemaName, spName);
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROC), schemaQualifier, spName);
        }
    }

    /**
     * Uses the instance's isSchema flag; the schema, quoted or as passed, and the unqualified
     * table name are separate skeleton arguments.
     */
    protected String tellExistsTableStmt(String schemaQualifier, String tableName) {

        if (isSchema()) {
            String schemaName = "'" + RelnConfigUtil.getSchemaName() + "'";
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE), schemaName, tableName);
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE), schemaQualifier, tableName);
        }
    }

    /**
     * The view name comes from the inherited getViewName; the role's schema setting decides
     * between the quoted configured schema and the caller's qualifier.
     */
    protected String tellExistsViewStmt(Role role, String schemaQualifier) {

        if (RelnConfigUtil.hasSchema(role)) {
            String schemaName = "'" + RelnConfigUtil.getSchemaName() + "'";
            return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW), schemaName, getViewName(role));
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW), schemaQualifier, getViewName(role));
        }
    }

    /**
     * The view is defined over the role's runtime table with the column given by
     * getAttributeColumnName, and the view and table share one schema choice.
     */
    protected String tellCreateRuntimeViewStmt(Relationship reln, Role role) throws RelationshipServiceException {

        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS), getViewNameWithSchema(role), getAttributeColumnName(reln, role),
                    getTableNameWithSchema(role));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS), getViewName(role), getAttributeColumnName(reln, role), getTableName(role));
        }
    }

    /**
     * Uses the same schema choice as tellCreateRuntimeViewStmt, so the drop names the view that
     * was created.
     */
    protected String tellDropViewStmt(Role role) {

        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(DROP_VIEW), getViewNameWithSchema(role));
        } else {
            return RelationshipUtil.format(skels.getProperty(DROP_VIEW), getViewName(role));
        }

    }

    /**
     * The constraint name is derived from the table name by getConstraintName. Here the skeleton
     * takes constraint, table, then schema, whereas the other existence checks put the schema
     * first.
     */
    protected String tellExistsConstraintStmt(String tableName, String schemaQualifier) {

        String conName = getConstraintName(tableName);
        if (isSchema()) {
            String schemaName = "'" + RelnConfigUtil.getSchemaName() + "'";
            return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINT), conName, tableName, schemaName);
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINT), conName, tableName, schemaQualifier);
        }

    }

    /**
     * The constraint name is derived from the table name just as in tellExistsConstraintStmt, so
     * the two statements refer to one constraint. The schema is left unquoted here because it is
     * dot-joined to the table name, while existence checks pass it quoted as a separate value.
     */
    protected String tellAlterRuntimeTableStmt(String tableName) {

        String conName = getConstraintName(tableName);

        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), schemaName + "." + tableName, conName);
        } else {
            return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), tableName, conName);
        }

    }

    /**
     * Created with the same placement clause as the other tables, so every table follows one
     * database and tablespace setting.
     */
    protected String tellCreateRelationshipPropertyTableStmt(Relationship reln) {

        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE), getPropertyTableNameWithSchema(reln), tableInDatabaseClause());
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE), getPropertyTableName(reln), tableInDatabaseClause());
        }

    }

    /**
     * Index lookups take schema, table and index as three separate arguments, with the quoting
     * rule of the other isSchema-based checks.
     */
    protected String tellExistsIndexStmt(String schemaQualifer, String tableName, String indexName) {

        if (isSchema()) {
            String schemaName = "'" + RelnConfigUtil.getSchemaName() + "'";
            return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX), schemaName, tableName, indexName);
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX), schemaQualifer, tableName, indexName);
        }
    }

    /**
     * Index and table names follow the relationship's schema setting together, and the index gets
     * the storage group clause.
     */
    protected String tellCreatePropertyTableIndex(Relationship reln) {

        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE_INDEX), getPropertyTableIndexNameWithSchema(reln),
                    getPropertyTableNameWithSchema(reln), usingStorageGroupClause());
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE_INDEX), getPropertyTableIndexName(reln), getPropertyTableName(reln),
                    usingStorageGroupClause());
        }

    }

    /**
     * Gives USING STOGROUP followed by the configured name, or an empty string when none is set,
     * so index statements then carry no storage clause.
     */
    private String usingStorageGroupClause() {

        String storagegroup = RelnConfigUtil.getZOSStorageGroup();
        if (null != storagegroup && storagegroup.length() > 0)
            return "USING STOGROUP " + storagegroup;
        else
            return "";

    }

    /**
     * The qualified table name is chosen by the relationship's schema setting; the column list can
     * throw when a dynamic relationship has no attribute columns.
     */
    protected String tellCreateRoleRuntimTableStmt(Relationship reln, Role role) throws RelationshipServiceException {

        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_RT_TABLE), getTableNameWithSchema(role), runtimeTableColumnDefs(reln, role),
                    tableInDatabaseClause());
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_RT_TABLE), getTableName(role), runtimeTableColumnDefs(reln, role),
                    tableInDatabaseClause());
        }

    }

    /**
     * A dynamic relationship gets one NAME TYPE NOT NULL entry per attribute column, joined by
     * commas, for example ID INTEGER NOT NULL, NAME VARCHAR(40) NOT NULL; an empty list throws. A
     * static one uses the data.column.definition skeleton.
     */
    private String runtimeTableColumnDefs(Relationship reln, Role role) throws RelationshipServiceException {
        if (!reln.isStatic()) {

            StringBuffer buf = new StringBuffer();
            List attrColumns = getAttrColumnsInfo(reln, role);
            if (attrColumns.isEmpty()) {
                throw new RelationshipServiceException("The attribute column list is empty");
            }

            ColumnInfo column = (ColumnInfo) attrColumns.get(0);
            buf.append(column.getColumnName()).append(" ").append(column.getDBDatatype()).append(" NOT NULL");
            int aColSize = attrColumns.size();
            for (int i = 1; i < aColSize; i++) {
                column = (ColumnInfo) attrColumns.get(i);
                buf.append(", ").append(column.getColumnName()).append(" ").append(column.getDBDatatype()).append(" NOT NULL");
            }
            return buf.toString();

        }

        return skels.getProperty(DATA_COLUMN_DEF);
    }

    /**
     * Identity relationships get a UNIQUE index on INSTANCEID; for the others the first slot is
     * null and RelationshipUtil.format decides how that reads in the skeleton.
     */
    protected String tellCreateInstanceIDIndexStmt(Relationship reln, Role role) {

        Object[] params = new Object[5];
        params[0] = reln.isIdentity() ? "UNIQUE" : null;
        if (RelnConfigUtil.hasSchema(role)) {
            params[1] = getInstanceIndexNameWithSchema(role);
            params[2] = getTableNameWithSchema(role);
        } else {
            params[1] = getInstanceIndexName(role);
            params[2] = getTableName(role);
        }
        params[3] = "INSTANCEID";
        params[4] = usingStorageGroupClause();

        return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_RT_TABLE_INDEX), params);

    }

    /**
     * Always UNIQUE; the skeleton takes no column argument, so the indexed columns come from the
     * skeleton text itself.
     */
    protected String tellCreateRoleIDIndexStmt(Role role) {

        Object[] params = new Object[4];
        params[0] = "UNIQUE";
        if (RelnConfigUtil.hasSchema(role)) {
            params[1] = getRoleIdIndexNameWithSchema(role);
            params[2] = getTableNameWithSchema(role);
        } else {
            params[1] = getRoleIdIndexName(role);
            params[2] = getTableName(role);
        }
        params[3] = usingStorageGroupClause();
        return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX), params);

    }

    /**
     * Indexes the key attribute columns, or DATA for a static relationship, and is UNIQUE only for
     * identity relationships; it throws when a dynamic relationship has no key columns.
     */
    protected String tellCreateKeyAttributeIndexStmt(Relationship reln, Role role) throws RelationshipServiceException {

        Object[] params = new Object[5];
        params[0] = reln.isIdentity() ? "UNIQUE" : null;
        if (RelnConfigUtil.hasSchema(role)) {
            params[1] = getKeyAttrIndexNameWithSchema(role);
            params[2] = getTableNameWithSchema(role);
        } else {
            params[1] = getKeyAttrIndexName(role);
            params[2] = getTableName(role);
        }
        params[3] = attrColumnsList(reln, role);
        params[4] = usingStorageGroupClause();
        return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_RT_TABLE_INDEX), params);

    }

    /**
     * Key columns come from getKeyAttrColumnsInfo and are joined with commas, so keys ID and CODE
     * give ID, CODE; an empty list throws, and a static relationship always gives DATA.
     */
    private String attrColumnsList(Relationship reln, Role role) throws RelationshipServiceException {
        if (!reln.isStatic()) {
            StringBuffer buf = new StringBuffer();
            List keyAttrColumns = getKeyAttrColumnsInfo(reln, role);

            if (keyAttrColumns.isEmpty()) {
                throw new RelationshipServiceException("the key attribute list is empty");
            }
            ColumnInfo column = (ColumnInfo) keyAttrColumns.get(0);
            buf.append(column.getColumnName());
            int kColSize = keyAttrColumns.size();
            for (int i = 1; i < kColSize; i++) {
                column = (ColumnInfo) keyAttrColumns.get(i);
                buf.append(", ").append(column.getColumnName());
            }
            String attrColumnsList = buf.toString();
            return attrColumnsList;
        }

        return "DATA";
    }

    /**
     * Placed with the same tableInDatabaseClause as the runtime table of the same role.
     */
    protected String tellCreateRolePropertyTableStmt(Role role) {

        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE), getPropertyTableNameWithSchema(role), tableInDatabaseClause());
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE), getPropertyTableName(role), tableInDatabaseClause());
        }

    }

    protected String tellCreatePropertyTableIndexStmt(Role role) {

        Object[] params = new Object[4];
        // Leaving the uniqueness slot null makes this a non-unique index, though it shares the
        // role ID index skeleton.
        params[0] = null;

        if (RelnConfigUtil.hasSchema(role)) {
            params[1] = getPropertyTableIndexNameWithSchema(role);
            params[2] = getPropertyTableNameWithSchema(role);
        } else {
            params[1] = getPropertyTableIndexName(role);
            params[2] = getPropertyTableName(role);
        }

        params[3] = usingStorageGroupClause();
        return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX), params);

    }

    /**
     * Returns the build.stored.procedure skeleton text unformatted; being static, it needs no
     * instance.
     */
    protected static String getBuildStoredProc() {
        return skels.getProperty(BUILD_STORED_PROC);
    }

    // Drop table
    protected String tellDropTableStmt(String tableName) {

        // With the isSchema flag set, the configured schema is dot-joined to the table name
        // without quotes.
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL), schemaName + "." + tableName);
        } else {
            return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL), tableName);
        }
    }

    // Drop stored procedure
    protected String tellDropStoredProcedureStmt(String spName) {

        // Same qualification rule as tellDropTableStmt, applied to the procedure name.
        if (isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL), schemaName + "." + spName);
        } else {
            return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL), spName);
        }
    }

    /*
     * Checks that the stored procedure parameters match the attribute columns
     * plus the six fixed parameters.
     */
    public boolean tellSPParametersEqual(List parameterList, List columnList) {

        // Expected parameters are held in a map from V plus the upper-cased column name to its
        // database type; a Hashtable throws NullPointerException if a column's database type is
        // null.
        Map map = new Hashtable();

        // Null input is logged at FINEST and counts as a mismatch rather than an error.
        if (parameterList == null || columnList == null) {
            String msg = parameterList == null ? "parameterList==null" : "columnList==null";
            LOGGER.logp(Level.FINEST, SOURCECLASS, "tellSPParametersEqual", msg);
            return false;
        }

        // The procedure must have exactly six more parameters than there are columns; three
        // columns need nine parameters, so eight or ten fail here before any names are read.
        if (parameterList.size() != columnList.size() + 6) {
            LOGGER.logp(Level.FINEST, SOURCECLASS, "tellSPParametersEqual", "parameterList.size(" + parameterList.size() + ")" + " != columnList.size"
                    + "(" + columnList.size() + ")" + " + 6");
            return false;
        }
        for (int i = 0; i < columnList.size(); i++) {
            ColumnInfo info = (ColumnInfo) columnList.get(i);
            map.put("V" + info.getColumnName().toUpperCase(), info.getDBDatatype());
        }
        // These six fixed entries are the extra parameters counted above; each is INTEGER except
        // VLSTATE_TSTAMP, which is TIMESTAMP.
        map.put("RESULTX", "INTEGER");
        map.put("VOPERATION", "INTEGER");
        map.put("VFLAG", "INTEGER");
        map.put("VINSTANCEID", "INTEGER");
        map.put("VSTATUS", "INTEGER");
        map.put("VLSTATE_TSTAMP", "TIMESTAMP");

        // Only parameters are looked up in the map, so each parameter name must equal a key
        // exactly, in upper case.
        return compareColumnsToMap(parameterList, map);
    }

    /**
     * Stops at the first parameter whose name is missing or whose type differs, and returns true
     * for an empty list. A type matches when the texts are equal ignoring case, or when both are
     * VARCHAR and the inherited tellLengthQualified accepts the two lengths.
     */
    private boolean compareColumnsToMap(List columnList, Map map) {
        for (int i = 0; i < columnList.size(); i++) {
            ColumnInfo columnInfo = (ColumnInfo) columnList.get(i);
            String columnName = columnInfo.getColumnName();
            if (map.get(columnName) == null) {
                LOGGER.logp(Level.FINEST, SOURCECLASS, "compareColumnsToMap", "map.get(" + columnName + ")==null");
                return false;
            }
            // The specific info must be an ArrayList holding the type code, size and decimal
            // digits as Integers; any other List type fails the cast.
            List datatypeInfo = (ArrayList) columnInfo.getSpecificInfo();
            String columnDatatype = getDataType(datatypeInfo);
            String mapDataType = (String) map.get(columnName);
            if ((!columnDatatype.equalsIgnoreCase(mapDataType))
                    && !(columnDatatype.startsWith("VARCHAR(") && mapDataType.startsWith("VARCHAR(") && tellLengthQualified(columnDatatype, mapDataType))) {
                LOGGER.logp(Level.FINEST, SOURCECLASS, "compareColumnsToMap(", columnDatatype + ") != (" + mapDataType + "where columnName is " + columnName);
                return false;
            }
        }
        return true;
    }

    private String getDataType(List datatypeInfo) {

        // For a DECIMAL with size 19 and 0 digits the result is DECIMAL(19, 0), with the same
        // spacing that getDatabaseType produces, so equalsIgnoreCase can match.
        int datatype = ((Integer) datatypeInfo.get(0)).intValue();
        int columnSize = ((Integer) datatypeInfo.get(1)).intValue();
        int decimalDigits = ((Integer) datatypeInfo.get(2)).intValue();

        // DECIMAL(p,s) - p: precision, s: scale
        if (datatype == Types.DECIMAL) {
            return "DECIMAL(" + columnSize + ", " + decimalDigits + ")";
        }

        // VARCHAR
        if (datatype == Types.VARCHAR) {
            // A VARCHAR of size 40 gives VARCHAR(40), which compareColumnsToMap may still accept
            // against a different expected length through tellLengthQualified.
            return "VARCHAR(" + columnSize + ")";
        }

        // otherwise use the generic type mapping; unmapped types give INVALID_TYPE
        return (getDatabaseType(datatype) == null) ? "INVALID_TYPE" : getDatabaseType(datatype);
    }

    /**
     * Both values must match; SQLCODE -601 with any other SQLSTATE does not count as a duplicate.
     */
    @Override
    protected boolean isDuplicateException(int sqlCode, String sqlState) {
        return (-601 == sqlCode) && "42710".equals(sqlState);
    }

    /**
     * The check needs the SQLCODE and the SQLSTATE together; either one alone returns false.
     */
    @Override
    protected boolean isDeadlockException(int sqlCode, String sqlState) {
        /*
         * SQLCODE -913 with SQLState '57033': DB2 for z/OS resource unavailable
         */
        return (-913 == sqlCode) && "57033".equals(sqlState);
    }

}
