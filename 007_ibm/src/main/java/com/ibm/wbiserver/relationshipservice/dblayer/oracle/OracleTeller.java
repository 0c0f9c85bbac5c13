package com.ibm.wbiserver.relationshipservice.dblayer.oracle;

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
 * This is the Oracle version of {@link com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller}.
 */
public final class OracleTeller extends SchemaInfoTeller {

    public static final String COPYRIGHT = "\u00a9 Copyright Example Vendor 2004, 2011."; //$NON-NLS-1$

    
    /**
     * The superclass gets the version and schema flag first, and only then is the version checked,
     * so any instance that survives construction runs under "4.3" or "6.0". Every version test
     * later in the class relies on that and treats anything that is not "6.0" as 4.3.
     */
    public OracleTeller(String version, final boolean aIsSchema) throws RelationshipServiceException {
        super(version, aIsSchema);
		if (!isSupportedVersion(version)) {
			throw new RelationshipServiceException("Invalid version " + version + " for Oracle");
        }
    }

    /**
     * Serves both as the logger name and as the source-class argument of logp, so FINEST records
     * are attributed to this class.
     */
    private static final String SOURCECLASS = OracleTeller.class.getName();
    /**
     * The logger is bound to the relationship service's message bundle, so messages looked up by
     * key resolve from that bundle.
     */
    private static final Logger LOGGER = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"); //$NON-NLS-1$

    /**
     * Upper bounds handed to normalizeObjectName, one per kind of object. The index limit of 18 is
     * tighter than the 30 used for tables, procedures and sequences, so index names are shortened
     * first.
     */
    public static final int MAXIMUM_TABLE_NAME_LENGTH = 30;
    public static final int MAXIMUM_INDEX_NAME_LENGTH = 18;
    public static final int MAXIMUM_PROCEDURE_NAME_LENGTH = 30;
    /**
     * Applied only by getColumnName. It is one below the table limit, and getColumnName's
     * truncation (19 kept characters plus 10 hash characters) lands exactly on it.
     */
    public static final int MAXIMUM_COLUMN_NAME_LENGTH = 29;
    public static final int MAXIMUM_SEQUENCE_NAME_LENGTH = 30;

    /**
     * Both the default VARCHAR2 size and the ceiling for sizes taken from a schema facet. A facet
     * of 255 or more still yields VARCHAR2(255).
     */
    private static final int MAXIMUM_VARCHAR_LENGTH = 255;
    // Oracle represents double precision with a column size of 126
    // and float number with a column size of 63.
    private static final int DOUBLE_PRECISION_COLUMN_SIZE = 126;
    /**
     * Together with DOUBLE_PRECISION_COLUMN_SIZE, this lets getDataType tell REAL from DOUBLE
     * PRECISION when metadata reports the same JDBC type for both.
     */
    private static final int REAL_COLUMN_SIZE = 63;
    /**
     * Number of leading characters of the relationship and role names that getViewName keeps; the
     * hash suffix tells apart names that share this prefix.
     */
    private static final int DISPLAY_LENGTH_TEN = 10;

    /**
     * Class-path location of the properties file holding every DDL skeleton that the *_SKEL, VIEW
     * and CONSTRAINT keys below name.
     */
    private static final String SKEL_RES_NAME = "com/ibm/wbiserver/relationshipservice/dblayer/oracle/OracleSt.res"; //$NON-NLS-1$
    private static Properties skels = RelationshipUtil.loadInternalResource(SKEL_RES_NAME);

    //
    //  Begin skeleton string constants
    //
    private static final String INSTANCEID_QUALIFICATION = "INSTANCEID = vINSTANCEID"; // $NON-NLS-1$

    /**
     * Static (lookup) relationships store their single value in this one column; it serves as the
     * attribute column and the key column.
     */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN = "DATA"; // $NON-NLS-1$
    /**
     * Column definition used by tellCreateRoleRuntimeTalbe for static relationships, in place of
     * the per-attribute definitions.
     */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION = "\t" + LOOKUP_RELN_ROLE_ATTR_COLUMN + " VARCHAR2(255)"; // $NON-NLS-1$ $NON-NLS-2$
    /**
     * Parameter declaration for the DATA column in the static case. Its name is the column name
     * prefixed with "v", the same convention the non-static declarations follow.
     */
    private static final String LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION = "\tv" + LOOKUP_RELN_ROLE_ATTR_COLUMN + " IN OUT VARCHAR2"; // $NON-NLS-1$ //$NON-NLS-2$

    // Sequence skeleton statements
    private static final String EXISTS_SEQUENCE_STMT_SKEL = "exists.sequence"; // $NON-NLS-1$
    /**
     * These constants are property keys into skels, not SQL text; the SQL lives in the resource
     * file.
     */
    private static final String CREATE_SEQUENCE_STMT_SKEL = "create.sequence"; // $NON-NLS-1$
    private static final String CREATE_SEQUENCE_STORED_PROC_STMT_SKEL = "create.sequence.stored.proc"; // $NON-NLS-1$

    // Table skeleton satatements
    private static final String EXISTS_TABLE_STMT_SKEL = "exists.table"; // $NON-NLS-1$
    private static final String CREATE_RELN_PROP_TABLE_STMT_SKEL = "create.reln.prop.table"; // $NON-NLS-1$
    private static final String CREATE_PROP_TABLE_INDEX_SKEL = "create.prop.table.index"; // $NON-NLS-1$

    //runtime table for both identity and non-identity relationship
    private static final String CREATE_TABLE_STMT_SKEL = "create.table"; // $NON-NLS-1$
    private static final String CREATE_ROLE_PROP_TABLE_STMT_SKEL = "create.role.prop.table"; // $NON-NLS-1$

    // Index skeleton statements
    private static final String EXISTS_INDEX_STMT_SKEL = "exists.index"; // $NON-NLS-1$
    private static final String CREATE_INDEX_STMT_SKEL = "create.index"; // $NON-NLS-1$

    // Stored procedure skeleton statements
    private static final String EXISTS_STORED_PROC_STMT_SKEL = "exists.stored.proc"; // $NON-NLS-1$
    private static final String CREATE_STORED_PROC_STMT_SKEL = "create.stored.proc"; // $NON-NLS-1$

    // Store procedure common skeleton fragments
    private static final String IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL =
        "identity.reln.add.participant.operation"; // $NON-NLS-1$
    private static final String NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL =
        "non.identity.reln.add.participant.operation"; //$NON-NLS-1$
    /**
     * Literal PL/SQL assignment that fills the three update slots of the procedure skeleton when a
     * role has no non-key columns, so those branches just set vresult to 0.
     */
    private static final String RETURN_SUCCESS_CODE_STMT = "    vresult :=0; "; // $NON-NLS-1$
    /**
     * Skeleton filled three times per non-static role, once for each WHERE variant built in
     * generateStoredProcedureSQLStatement.
     */
    private static final String UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL = "update.non.key.attr.columns";// $NON-NLS-1$

    /* Drop statement skeleton */
    private static final String DROP_SEQUENCE_STMT_SKEL = "drop.sequence"; // $NON-NLS-1$
    /**
     * Drop skeletons take a name that the tellDrop* methods have already qualified with the schema
     * when isSchema is set.
     */
    private static final String DROP_STORED_PROC_STMT_SKEL = "drop.stored.proc"; // $NON-NLS-1$
    private static final String DROP_TABLE_STMT_SKEL = "drop.table"; // $NON-NLS-1$

    //
    // constraint views
    //
    private static final String EXISTS_VIEW = "exists.view"; //$NON-NLS-1$
    /**
     * Runtime-view skeleton used only when the version is "4.3"; CREATE_VIEW_WPS serves the other
     * version.
     */
    private static final String CREATE_VIEW_ICS = "create.ics.runtime.view"; //$NON-NLS-1$
    private static final String CREATE_VIEW_WPS = "create.wps.runtime.view"; //$NON-NLS-1$
    private static final String DROP_VIEW = "drop.view"; //$NON-NLS-1$
    private static final String EXISTS_CONSRAINT = "exists.constraint"; //$NON-NLS-1$
    /**
     * Constraint skeleton filled with the table name and the name getConstraintName derives from
     * it.
     */
    private static final String ADD_CONSTRAINT = "alter.table.add.data.range"; //$NON-NLS-1$
    //
    //  End skeleton string constants
    //

    /** {@inheritDoc}
     */
    @Override
    protected String getColumnName(final String boTypeName, final String attrName, final String roleName) {
        // Prefers "<boType>_<attr>", with '/' in the attribute path turned into '_'. For example,
        // "Customer" and "address/street" give "Customer_address_street" (23 characters, within
        // 29), so the result is CUSTOMER_ADDRESS_STREET.
        String name = boTypeName + "_" + attrName.replace('/', '_'); //$NON-NLS-1$
        // When the prefixed form is too long, the type prefix is dropped and the bare attribute
        // path is tried instead.
        if (name.length() > MAXIMUM_COLUMN_NAME_LENGTH) {
            name = attrName.replace('/', '_');
        }
        // If even the bare path is too long, 19 characters are kept and the first 10 characters of
        // a hash of the name are appended. A 40-character path thus becomes 19 + 10 = 29
        // characters, and paths sharing a prefix still differ.
        if (name.length() > MAXIMUM_COLUMN_NAME_LENGTH) {
            name =
                name.substring(0, 19)
                             + generateUUID(name).substring(0, 10);
        }
        // Upper-cased so the name matches what the Oracle dictionary reports for unquoted
        // identifiers, which tellColumnsEqual compares against.
        return name.toUpperCase();              // Oracle is not case sensitive
    }


    /** {@inheritDoc}
     */
    @Override
    protected String getDatabaseType(final int jdbcType, final Type eDataType) {
        // BigintType in Oracle is not implemented as NUMBER but for consistency
        // with other rdbms we will also map bignumber and biginteger to bigint
        return Types.BIT == jdbcType
        ? "SMALLINT" //$NON-NLS-1$
        : Types.TINYINT == jdbcType
        ? "SMALLINT" //$NON-NLS-1$
        : Types.SMALLINT == jdbcType
        ? "NUMBER(10,0)" //$NON-NLS-1$
        : Types.INTEGER == jdbcType
        ? "NUMBER(10,0)" //$NON-NLS-1$
        : Types.BIGINT == jdbcType
        ? "NUMBER(20,0)" //$NON-NLS-1$
        : Types.REAL == jdbcType
        ? "REAL" //$NON-NLS-1$
        : Types.DOUBLE == jdbcType
        ? "DOUBLE PRECISION" //$NON-NLS-1$
        : Types.VARCHAR == jdbcType
        ? this.getVARCHARType(eDataType)
        : Types.NUMERIC == jdbcType
        ? "NUMBER(38,11)" //$NON-NLS-1$
        : Types.BINARY == jdbcType
        ? null
        : Types.DATE == jdbcType
        ? "DATE" //$NON-NLS-1$
        : Types.TIME == jdbcType
        ? "DATE" //$NON-NLS-1$
        : Types.TIMESTAMP == jdbcType
        ? "DATE" //$NON-NLS-1$
        : null;
    }

    /**
     * Falls back to VARCHAR2(255) when there is no SDO type or the type has no maxLength facet,
     * which XSDTypeUtil signals with -1.
     */
    private String getVARCHARType(final Type dataType) {
        String columnDBType = "VARCHAR2(" + MAXIMUM_VARCHAR_LENGTH + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        if (dataType == null) {
            return columnDBType;
        }

        // Only facets below 255 narrow the column. A facet of 40 gives VARCHAR2(40), while a facet
        // of 1000 stays VARCHAR2(255).
        int maxLen = XSDTypeUtil.getMaxLengthFacet(dataType);
        if (maxLen == -1) {
            return columnDBType;
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, SOURCECLASS, "getVARCHARType(" + dataType.getName() + ")", "maxLen is: " + maxLen); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // A facet equal to 255 falls through unchanged, giving the same text as the default.
        if (maxLen < MAXIMUM_VARCHAR_LENGTH) {
            columnDBType = "VARCHAR2(" + maxLen + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        return columnDBType;
    }

    /** {@inheritDoc}
     */
    @Override
    protected String getColumnDBDatatype(final Class klass, final Type eDataType) {
        // ColumnSize is only needed for the CHAR, VARCHAR and binary types,
        // i.e., when Types.CHAR, Types.VARCHAR or Types.BINARY.
        // since we normally don't use those types, we just use the default
        // column size.

        return getDatabaseType(getJDBCType(klass), eDataType);
    }
    
    /** {@inheritDoc}
     */
    @Override
    public String getSequenceName(final Relationship reln) {
        // Each name getter passes getBaseName its own selector literal, and no two in this class
        // share one. That keeps a relationship's sequence, procedure and property-table names from
        // coinciding before truncation.
        String baseName = getBaseName(reln, 8);
        // Cut to 30 characters; normalizeObjectName decides how the name is shortened.
        baseName = normalizeObjectName(baseName, MAXIMUM_SEQUENCE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /** {@inheritDoc}
     */
    @Override
    public String getSequenceNameWithSchema(final Relationship reln) {
        // The schema comes from global configuration, not from the relationship, so every
        // WithSchema getter in this class qualifies with the same schema.
        String sequenceName = getSequenceName(reln);
        String schemaName = RelnConfigUtil.getSchemaName();
        return schemaName + "." + sequenceName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String getStoredProcName(final Relationship reln) {
        // Under 6.0 the name is derived and limited to 30 characters. Under 4.3 it is the
        // relationship name plus "_1_0_0_SP", with no truncation and no case change, so "Customer"
        // gives "Customer_1_0_0_SP".
        if (getVersion().equalsIgnoreCase("6.0")) { //$NON-NLS-1$
            String baseName = getBaseName(reln, 9);
            baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
            return baseName.toUpperCase();
        } else {
            final String relnName = reln.getName();
            return relnName + "_1_0_0_SP"; //$NON-NLS-1$
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public String getStoredProcNameWithSchema(final Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(reln);
        return schemaName + "." + spName; //$NON-NLS-1$
    }


    /** {@inheritDoc}
     */
    @Override
    public String getTableName(final Role role) {
        // Only 6.0 derives the table name. Under 4.3 the name configured for this relationship and
        // role is returned exactly as RelationshipServiceConfig holds it.
        if (getVersion().equalsIgnoreCase("6.0")) { //$NON-NLS-1$
            String baseName = getBaseName(role, 0);
            baseName =
                normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
            return baseName.toUpperCase();      // Oracle is not case sensitive
        }
        return getTableNameFromWCCM(role);
    }

    /** {@inheritDoc}
     */
    @Override
    public String getTableNameWithSchema(final Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String tableName = getTableName(role);
        return schemaName + "." + tableName; //$NON-NLS-1$
    }
    
    @Override
    public String getViewName(final Role role) {
        // The hash input joins the relationship's full name (namespace and local part) with the
        // role's full name, so equal role names under different relationships get different
        // suffixes.
        String relnFullName =
            RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                                         XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        final String roleFullName = RelationshipUtil.getFullName(role);
        // Three hash characters tell apart views whose ten-character name prefixes coincide.
        final String uuid = generateUUID(relnFullName + roleFullName).substring(0, 3);

        final String relnName = XSDTypeUtil.getQNameLocalPart(role.getRelationship());
        // Names of ten characters or fewer are kept whole; longer ones keep their first ten.
        final String relnDisplayName = relnName.length() > DISPLAY_LENGTH_TEN ? relnName.substring(0, DISPLAY_LENGTH_TEN) : relnName;

        final String roleName = role.getName();
        // The same ten-character cap applies to the role name.
        final String roleDisplayName = roleName.length() > DISPLAY_LENGTH_TEN ? roleName.substring(0, DISPLAY_LENGTH_TEN) : roleName;

        // The result has at most 2 + 10 + 1 + 10 + 1 + 3 = 27 characters, so it always fits
        // Oracle's 30-character limit without normalizeObjectName. For example, relationship
        // "CustomerRelationship" and role "Source" give V_CUSTOMERRE_SOURCE_ followed by the three
        // hash characters.
        final String viewName = "V_" + relnDisplayName + "_" + roleDisplayName + "_" + uuid; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        return viewName.toUpperCase(); // case insensitive
    }
    /** {@inheritDoc}
     */
    @Override
    public String getViewNameWithSchema(final Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String viewName = getViewName(role);
        return schemaName + "." + viewName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String getInstanceIndexName(final Role role) {
        // Index names are held to 18 characters, which is stricter than table names.
        String baseName = getBaseName(role, 4);
        baseName =
            normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();          // Oracle is not case sensitive
    }
    
    /** {@inheritDoc}
     */
    @Override
    public String getInstanceIndexNameWithSchema(final Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String indexName = getInstanceIndexName(role);
        return schemaName + "." + indexName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String getKeyAttrIndexName(final Role role) {
        // Uses a selector different from the instance-id index, so a role's two indexes get
        // distinct names.
        String baseName = getBaseName(role, 3);
        baseName =
            normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();          // Oracle is not case sensitive
    }

    /** {@inheritDoc}
     */
    @Override
    public String getKeyAttrIndexNameWithSchema(final Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String indexName = getKeyAttrIndexName(role);
        return schemaName + "." + indexName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String getStoredProcName(final Role role) {
        // Mirrors the relationship overload: derived under 6.0, and under 4.3 looked up per
        // relationship and role in configuration.
        if (getVersion().equalsIgnoreCase("6.0")) { //$NON-NLS-1$
            String baseName = getBaseName(role, 1);
            baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
            return baseName.toUpperCase();
        } else {
            return getStoredProcNameFromWCCM(role);
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public String getStoredProcNameWithSchema(final Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(role);
        return schemaName + "." + spName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String tellStoredProcCallStmt(final Relationship reln, final Role role) {
        // The number of ? markers must equal the size of the parameter list bound to this call.
        // Under 6.0 that is the list from tellStoredProcFormalParams; under 4.3 it is that list
        // after preProcessStoredProcParameters reshapes it.
        StringBuffer buf = new StringBuffer();

        if (getVersion().equalsIgnoreCase("6.0")) { // $NON-NLS-1$

            buf.append("{ call "); // $NON-NLS-1$
            // Only the 6.0 form qualifies the procedure with the schema; the 4.3 branch below
            // always uses the bare configured name.
            if (RelnConfigUtil.hasSchema(role)) {
                buf.append(this.getStoredProcNameWithSchema(role));
            } else {
                buf.append(this.getStoredProcName(role));
            }

            // Six fixed markers, one for each fixed entry at the head of
            // tellStoredProcFormalParams. With three attribute columns the call has 6 + 3 = 9
            // markers.
            buf.append("(?, ?, ?, ?, ?, ?"); // $NON-NLS-1$

            // A static relationship always contributes exactly one marker, for DATA.
            if (reln.isStatic()) {
                // In this case, there is only one attribute column.
                // However, it is always named DATA
                buf.append(", ?"); // $NON-NLS-1$
            } else {
                // Only the count of columns is used here, which is why the non-checking lookup
                // suffices.
                final List columns = getAttrColumnsInfoNoChecking(reln, role);
                int colSize= columns.size();
                for (int i = 0; i < colSize; i++) {
                    buf.append(", ?"); // $NON-NLS-1$
                }
            }
            buf.append(")}"); // $NON-NLS-1$
        } else {
            buf.append("{ call "); // $NON-NLS-1$

            buf.append(getStoredProcName(role));

            // Four leading markers match the flag, the next two kept parameters and the string
            // timestamp that preProcessStoredProcParameters puts first.
            buf.append("(?, "); // $NON-NLS-1$
            buf.append("?, ?, ?"); // $NON-NLS-1$

            if (reln.isStatic()) {
                // In this case, there is only one attribute column.
                // However, it is always named DATA
                buf.append(", ?"); // $NON-NLS-1$
            } else {
                final List columns = getAttrColumnsInfoNoChecking(reln, role);
                int colSize= columns.size();
                for (int i = 0; i < colSize; i++) {
                    buf.append(", ?"); // $NON-NLS-1$
                }
            }

            // Three trailing markers match the result and the two extra parameters that
            // preProcessStoredProcParameters appends. With two key attributes the call has 4 + 2 +
            // 3 = 9 markers.
            buf.append(", ?, ?, ?"); // $NON-NLS-1$
            buf.append(")}"); // $NON-NLS-1$
        }
        return buf.toString();
    }

    /** {@inheritDoc}
     */
    @Override
    public List tellStoredProcFormalParams(final Relationship reln, final Role role) throws RelationshipServiceException {
        // Builds the list in the exact order of the call text, with paramIndex numbering entries
        // from 0. A non-static role with two attribute columns yields indices 0 through 7.
        final List params = new ArrayList();
        CxStoredProcedureParam param;
        int paramIndex = 0;

        // the first parameter is the procedure return value
        param = new CxStoredProcedureParam(1, 4, null, paramIndex++ );
        // The return value sits at position 0. The next five fixed entries follow in the order
        // their trailing comments name. The second constructor argument is a java.sql.Types code
        // (4 INTEGER, 93 TIMESTAMP, 12 VARCHAR), as the loop below confirms by passing
        // getJDBCType.
        params.add(param);
        param = new CxStoredProcedureParam(0, 4, null, paramIndex++ );// vFlag
        params.add(param);
        param = new CxStoredProcedureParam(0, 4, null, paramIndex++ );// vOperation
        params.add(param);
        param = new CxStoredProcedureParam(2, 4, null, paramIndex++ );// vResult
        params.add(param);
        param = new CxStoredProcedureParam(2, 4, null, paramIndex++ );// vInstanceId
        params.add(param);
        param = new CxStoredProcedureParam(2, 93, null, paramIndex++ );// vUpdateTimestamp
        params.add(param);
        // The static case has a single VARCHAR entry for DATA, in line with the one marker the
        // call text adds.
        if (reln.isStatic()) {
            // In this case, there is only one attribute column.
            // However, it is always named DATA
            param = new CxStoredProcedureParam(2, 12, null, paramIndex++ );// vData
            params.add(param);
        } else {
            // The checking variant is used here, unlike the call text, so model problems surface
            // as RelationshipServiceException when the parameters are built. Column order must be
            // the same as in the call text, because entries are bound by position.
            final List attrColumns = getAttrColumnsInfo(reln, role);
            SchemaInfoTeller.ColumnInfo column;
            for (Iterator it = attrColumns.iterator(); it.hasNext();) {
                column = (SchemaInfoTeller.ColumnInfo) it.next();
                
                //In case of stored procedure direction would be always output.
                int jdbcType = getJDBCType(column.getAttrClass());
                // The JDBC type comes from the attribute's Java class, so each parameter is
                // registered with the type its column maps to.
                param = 
                    new CxStoredProcedureParam(
                                        2, 
                                        jdbcType, 
                                        null, 
                                        paramIndex++);
                
                
                params.add(param);
            }
        }
        return params;
    }


    /** {@inheritDoc}
     */
    @Override
    public void preProcessStoredProcParameters(final List storedProcParameters, final Role role) {

        // Applies only under 4.3; under 6.0 the list is left as tellStoredProcFormalParams built
        // it. The list is rewritten in place, so the caller's own list object ends up in the 4.3
        // layout.
        if (getVersion().equalsIgnoreCase("4.3")) { //$NON-NLS-1$

            // backup the params into array
            List backup = new ArrayList();
            // A copy is taken first because the same list is cleared and refilled below while
            // entries are still read from it.
            int sppSize = storedProcParameters.size();
            for (int i = 0; i < sppSize; i++)
                backup.add(storedProcParameters.get(i));

            storedProcParameters.clear();
            int currentIndex = 0;
            int paramIndex = 0;
            // The return value is held back here and re-added near the end, since the 4.3 call
            // places it after the key attributes.
            CxStoredProcedureParam result =
                (CxStoredProcedureParam) backup.get(paramIndex++);
            // vFlag
            CxStoredProcedureParam param =
                (CxStoredProcedureParam) backup.get(paramIndex++);
            // Every kept entry is renumbered from 0 so that its index matches its new position in
            // the 4.3 call.
            param.setParamIndex(currentIndex++);
            storedProcParameters.add(param);
            // vOperation is not passed
            paramIndex++;

            // Input entries 3 and 4 move to positions 1 and 2; entry 2 was skipped just above and
            // is not passed.
            param = (CxStoredProcedureParam) backup.get(paramIndex++);
            param.setParamIndex(currentIndex++);
            storedProcParameters.add(param);
            param = (CxStoredProcedureParam) backup.get(paramIndex++);
            param.setParamIndex(currentIndex++);
            storedProcParameters.add(param);
            // LSTATE_TIMESTAMP, but should send the data as string type
            param = (CxStoredProcedureParam) backup.get(paramIndex++);
            // The input timestamp (position 5) is sent as text in Timestamp.toString form,
            // yyyy-mm-dd hh:mm:ss.fffffffff. A null value stays null. A non-null value must be a
            // java.sql.Timestamp or the cast fails.
            Object value = param.getValue();
            String timestamp = null;
            if (value != null) {
                timestamp = ((Timestamp) value).toString();
            } 
            // A new VARCHAR (12) parameter replaces the TIMESTAMP entry at position 3 of the 4.3
            // call.
            CxStoredProcedureParam updateTimeStampParam =
                new CxStoredProcedureParam(
                    2,
                    12,
                    timestamp,
                    currentIndex++);

            storedProcParameters.add(updateTimeStampParam);

            // in sorted order of key attribute names.

            List attrs = role.getKeyAttribute();
            // Key attributes are re-emitted in ascending order of their paths. Each path maps to
            // its input position, paramIndex + i, where paramIndex is now 6. For example, paths
            // "id" (i=0) and "code" (i=1) map to 6 and 7, and "code" is emitted first. If two
            // attributes share a path, only the later position is kept.
            TreeMap sorter = new TreeMap();
            for (int i = 0; i < attrs.size(); i++) {
                String attrName = ((KeyAttribute) attrs.get(i)).getPath();
                sorter.put(attrName, new Integer(paramIndex + i));
            }

            int index;
            for (Iterator it = sorter.values().iterator(); it.hasNext();) {
                index = ((Integer) it.next()).intValue();
                param = (CxStoredProcedureParam) backup.get(index);
                param.setParamIndex(currentIndex++);
                storedProcParameters.add(param);
            }

            // add the result and 2 extra params to the end
            result.setParamIndex(currentIndex++);
            // The result follows the sorted key attributes, which is where the 4.3 call's first
            // trailing marker sits.
            storedProcParameters.add(result);

            // Two extra parameters with no value, INTEGER then VARCHAR, complete the three
            // trailing markers of the 4.3 call text.
            param =
                new CxStoredProcedureParam(
                    1,
                    4,
                    null,
                    currentIndex++);

            storedProcParameters.add(param);

            param =
                new CxStoredProcedureParam(
                    1,
                    12,
                    null,
                    currentIndex++);
            storedProcParameters.add(param);

        }

    }

    /** {@inheritDoc}
     */
    @Override
    public void postProcessStoredProcParameters(final List storedProcParameters, final Role role) {

        // Undoes preProcessStoredProcParameters after a 4.3 call. The input is in the 4.3 layout
        // [flag, p1, p2, timestamp string, sorted keys..., result, extra, extra]. The output
        // returns to the six-plus-keys shape of tellStoredProcFormalParams. With two keys, the
        // 9-entry 4.3 list becomes 8 entries.
        if (getVersion().equalsIgnoreCase("4.3")) { //$NON-NLS-1$

            // backup the params into array
            List backup = new ArrayList();
            // The list is copied before it is cleared because the rebuild reads positions from the
            // copy.
            int sppSize = storedProcParameters.size();
            for (int i = 0; i < sppSize; i++)
                backup.add(storedProcParameters.get(i));

            storedProcParameters.clear();
            int paramIndex = 0;
            // add return
            storedProcParameters.add(backup.get(paramIndex));

            // A fresh flag parameter with no value is inserted here, so the rebuilt list has the
            // flag slot that the 4.3 call did not return.
            CxStoredProcedureParam flag =
                new CxStoredProcedureParam(
                    0,
                    4,
                    null,
                    2);
            storedProcParameters.add(flag);
            paramIndex++;
            // add operation
            storedProcParameters.add(backup.get(paramIndex));
            paramIndex++;
            // add vStatus
            storedProcParameters.add(backup.get(paramIndex));
            paramIndex++;
            // add vTimeStamp
            CxStoredProcedureParam param =
                (CxStoredProcedureParam) backup.get(paramIndex);

            String value = (String) param.getValue();

            if (value == null)
                param =
                    new CxStoredProcedureParam(
                        2,
                        93,
                        null,
                        paramIndex);
            else
                param =
                    new CxStoredProcedureParam(
                        2,
                        93,
                        Timestamp.valueOf(value),
                        paramIndex);
            storedProcParameters.add(param);

            paramIndex++;
            // add key attributes in sorted order

            List attrs = role.getKeyAttribute();
            // Maps each key path to its position in the model's key-attribute order. The sorted
            // traversal then tells which model slot each returned value belongs in.
            TreeMap sorter = new TreeMap();
            for (int i = 0; i < attrs.size(); i++) {
                String attrName = ((KeyAttribute) attrs.get(i)).getPath();
                sorter.put(attrName, new Integer(i));
            }
            CxStoredProcedureParam tempArray[] =
                new CxStoredProcedureParam[attrs.size()];

            int index;
            // Returned key values start at position 4 of the 4.3 layout, in path-sorted order.
            int i = paramIndex;

            // Values are placed back into model order. For paths "id" (model 0) and "code" (model
            // 1), the first returned value, which belongs to "code", goes to slot 1, and the
            // second goes to slot 0.
            for (Iterator it = sorter.values().iterator(); it.hasNext();) {
                index = ((Integer) it.next()).intValue();
                tempArray[index] = (CxStoredProcedureParam) backup.get(i++);
            }
            // The key values are appended after the six fixed entries, giving the same order as
            // the attribute columns of the formal list.
            Collections.addAll(storedProcParameters, tempArray);

            // move the result to the beginning
            storedProcParameters.add(0, backup.get(backup.size() - 3));

            // handle result
            CxStoredProcedureParam result =
                (CxStoredProcedureParam) storedProcParameters.get(0);

            // Return codes 10 and 11 from the 4.3 procedure are both rewritten to 3 before the
            // caller sees them. The result value must be a non-null Integer, since it is unboxed
            // here.
            if (((Integer) result.getValue()).intValue() == 10
                && ((Integer) result.getValue()).intValue() == 10)
                result.setValue(new Integer(3));

            if (((Integer) result.getValue()).intValue() == 11
                && ((Integer) result.getValue()).intValue() == 11)
                result.setValue(new Integer(3));

        }

    }

    /** {@inheritDoc}
     */
    @Override
    public String getPropertyTableName(final Relationship reln) {
        // Relationship-level property table, limited to the 30-character table limit.
        String baseName = getBaseName(reln, 10);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();          // Oracle is not case sensitive
    }

    /** {@inheritDoc}
     */
    @Override
    public String getPropertyTableNameWithSchema(final Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propName = getPropertyTableName(reln);
        return schemaName + "." + propName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String getPropertyTableIndexName(final Relationship reln) {
        // Index on the relationship property table, limited to 18 characters like the other index
        // names.
        String baseName = getBaseName(reln, 11);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();          // Oracle is not case sensitive
    }

    /** {@inheritDoc}
     */
    @Override
    public String getPropertyTableIndexNameWithSchema(final Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTableName = getPropertyTableIndexName(reln);
        return schemaName + "." + propTableName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String getPropertyTableName(final Role role) {
        // Role-level property table; its selector differs from the relationship overload, so the
        // two tables never share a derived base name.
        String baseName = getBaseName(role, 2);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();          // Oracle is not case sensitive
    }

    /** {@inheritDoc}
     */
    @Override
    public String getPropertyTableNameWithSchema(final Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTableName = getPropertyTableName(role);
        return schemaName + "." + propTableName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String getPropertyTableIndexName(final Role role) {
        // Index on the role property table, limited to 18 characters.
        String baseName = getBaseName(role, 6);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();          // Oracle is not case sensitive
    }

    /** {@inheritDoc}
     */
    @Override
    public String getPropertyTableIndexNameWithSchema(final Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTableIndexName = getPropertyTableIndexName(role);
        return schemaName + "." + propTableIndexName; //$NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String getSequenceName(final Role role) {
        // Role sequence name. It is distinct from the relationship sequence, and the procedure
        // skeleton receives both.
        String baseName = getBaseName(role, 7);
        baseName = normalizeObjectName(baseName, MAXIMUM_SEQUENCE_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /** {@inheritDoc}
     */
    @Override
    public String getSequenceNameWithSchema(final Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(role);
        return schemaName + "." + sequenceName; //$NON-NLS-1$
    }

    /**
     * The configured name is keyed by the relationship's full name (namespace plus local part) and
     * the role's full name. It is returned exactly as configured, without truncation or
     * upper-casing.
     */
    private String getStoredProcNameFromWCCM(final Role role) {
        final String relnFullName =
            RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                                         XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        final String roleFullName = RelationshipUtil.getFullName(role);
        return RelationshipServiceConfig.getRunTimeSProcName(relnFullName,
                                                             roleFullName);
    }

    /**
     * Same key as the procedure lookup, reading the table name that configuration holds for this
     * relationship and role.
     */
    private String getTableNameFromWCCM(Role role) {
        final String relnFullName =
            RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                                         XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        final String roleFullName = RelationshipUtil.getFullName(role);
        return RelationshipServiceConfig.getRunTimeTableName(relnFullName,
                                                             roleFullName);
    }

    /** {@inheritDoc}
     */
    @Override
    public String tellRetrieveParticipantsStmt(final int flag, final Relationship rn, final Role role) {
        // Under 6.0 the superclass statement is used unchanged. Under 4.3 the fixed state columns
        // come first, then every attribute column, read from the bare table name without a schema
        // prefix.
        if (getVersion().equalsIgnoreCase("6.0")) { // $NON-NLS-1$
            return super.tellRetrieveParticipantsStmt(flag, rn, role);
        }
        StringBuffer buf = new StringBuffer();
        final List attrColumns = getAttrColumnsInfoNoChecking(rn, role);
        
        // Builds "A, B" style text, with a separator only between columns, from the same column
        // list the call text counts.
        for (Iterator it = attrColumns.iterator(); it.hasNext();) {
            SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo) it.next();
            buf.append(column.getColumnName());
            if (it.hasNext()) {
                buf.append(", "); // $NON-NLS-1$
            }
        }
        
        // The single ? binds an instance id. Rows whose LOGICAL_STATE is 1 are left out, and
        // results are sorted by INSTANCEID.
        return "SELECT INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, "  // $NON-NLS-1$
               + "UPDT_TSTAMP, TSTAMP,"  // $NON-NLS-1$
               + buf.toString() + NEW_LINE_FORMAT
               + " FROM " + getTableName(role) + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$
               + "WHERE INSTANCEID = ? AND LOGICAL_STATE != 1 " + NEW_LINE_FORMAT // $NON-NLS-1$
               + "ORDER BY INSTANCEID ASC " + NEW_LINE_FORMAT; // $NON-NLS-1$
    }

    /** {@inheritDoc}
     */
    @Override
    public String tellInsertPropertyStmt(final Relationship reln, final String columnName) {
        // UPDT_TSTAMP is set server-side with SYSDATE. The three markers bind INSTANCEID, NAME and
        // the value, in that order. The value column name is spliced in as given by the caller.
        if (RelnConfigUtil.hasSchema(reln)) {
            return " INSERT INTO " + getPropertyTableNameWithSchema(reln) + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
                   + "(UPDT_TSTAMP, INSTANCEID, NAME," + columnName + " )" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + " VALUES (SYSDATE, ? ,?, ?)"; // $NON-NLS-1$
        } else {
            return " INSERT INTO " + getPropertyTableName(reln) + "" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + "(UPDT_TSTAMP, INSTANCEID, NAME," + columnName + " )" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + " VALUES (SYSDATE, ? ,?, ?)"; // $NON-NLS-1$
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public String tellUpdatePropertyStmt(final Relationship reln, final String columnName) {
        // Markers bind the new value first, then INSTANCEID and NAME; UPDT_TSTAMP is refreshed to
        // SYSDATE on the same row.
        if (RelnConfigUtil.hasSchema(reln)) {
            return " UPDATE " + getPropertyTableNameWithSchema(reln) + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
                   + " SET " + columnName + " = ? , UPDT_TSTAMP=SYSDATE" + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$
                   + " WHERE INSTANCEID = ? AND NAME = ?"; // $NON-NLS-1$
        } else {
            return " UPDATE " + getPropertyTableName(reln) + "" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + " SET " + columnName + " = ? , UPDT_TSTAMP=SYSDATE" + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$
                   + " WHERE INSTANCEID = ? AND NAME = ?"; // $NON-NLS-1$
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public String tellInsertPropertyStmt(final Role role, final String columnName) {
        // Role rows carry ROLEID as well, so there are four markers: INSTANCEID, ROLEID, NAME,
        // then the value.
        if (RelnConfigUtil.hasSchema(role)) {
            return " INSERT INTO " + getPropertyTableNameWithSchema(role) + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
                   + "(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, " + columnName + " )" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + " VALUES (SYSDATE, ? ,?, ?, ?)"; // $NON-NLS-1$
        } else {
            return " INSERT INTO " + getPropertyTableName(role) + "" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + "(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, " + columnName + " )" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + " VALUES (SYSDATE, ? ,?, ?, ?)"; // $NON-NLS-1$
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public String tellUpdatePropertyStmt(final Role role, final String columnName) {
        // Matches a single property row by instance, role and name; the markers bind the value,
        // INSTANCEID, ROLEID and NAME.
        if (RelnConfigUtil.hasSchema(role)) {
            return " UPDATE " + getPropertyTableNameWithSchema(role) + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
                   + " SET " + columnName + " = ? , UPDT_TSTAMP=SYSDATE" + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$
                   + " WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?"; // $NON-NLS-1$
        } else {
            return " UPDATE " + getPropertyTableName(role) + "" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + " SET " + columnName + " = ? , UPDT_TSTAMP=SYSDATE" + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$
                   + " WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?"; // $NON-NLS-1$
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public String tellUpdateTimestampStmt(final Role role) {
        // Touches every row of the role's runtime table that has the bound ROLEID, setting
        // UPDT_TSTAMP to SYSDATE.
        if (RelnConfigUtil.hasSchema(role)) {
            return "UPDATE " + getTableNameWithSchema(role) + "" + NEW_LINE_FORMAT // $NON-NLS-1$ $NON-NLS-2$
                   + " SET UPDT_TSTAMP = SYSDATE " + NEW_LINE_FORMAT // $NON-NLS-1$
                   + "WHERE ROLEID = ?"; // $NON-NLS-1$
        } else {
            return "UPDATE " + getTableName(role) + "" + NEW_LINE_FORMAT // $NON-NLS-1$
                   + " SET UPDT_TSTAMP = SYSDATE " + NEW_LINE_FORMAT // $NON-NLS-1$
                   + "WHERE ROLEID = ?"; // $NON-NLS-1$
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public void postProcessResult(final List list) {
        // Under 4.3 the first element is duplicated at the front, so [7, "A"] becomes [7, 7, "A"]
        // and the list grows by one. A null list is left alone; a non-null list must not be empty.
        if (!getVersion().equalsIgnoreCase("6.0") && list != null) { // $NON-NLS-1$
            final Object instanceid = list.get(0);
            list.add(0, instanceid);
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public boolean tellColumnsEqual(final List columnList1, final List columnList2) {
        // The first list comes from database metadata, since its entries carry the
        // type/size/digits info that getDataType reads. The second list is the model. The database
        // must have exactly seven more columns than the model, so three model columns require ten
        // database columns.
        Map map = new Hashtable();
        if (columnList1 == null || columnList2 == null) {
            return false;
        }
        if (columnList1.size() != columnList2.size() + 7) // in the database, each role table has
            // 7 more columns than relationship table in designer model
            return false;
        final int colist2Size = columnList2.size();
        for (int i = 0; i < colist2Size; i++) {
            SchemaInfoTeller.ColumnInfo info =
                (SchemaInfoTeller.ColumnInfo) columnList2.get(i);
            // Model names and types are upper-cased into the map. Database names are looked up
            // unchanged in compareColumnsToMap, so they match only if they are already upper case.
            map.put(info.getColumnName().toUpperCase(), info.getDBDatatype().toUpperCase());
        }

        // The seven fixed columns of every runtime table are added with their expected Oracle
        // types. A model column with one of these names is overwritten by the fixed entry.
        map.put("ROLEID", "NUMBER(10,0)"); // $NON-NLS-1$ $NON-NLS-2$
        map.put("INSTANCEID", "NUMBER(10,0)"); // $NON-NLS-1$ $NON-NLS-2$
        map.put("STATUS", "NUMBER(10,0)"); // $NON-NLS-1$ $NON-NLS-2$
        map.put("LOGICAL_STATE", "NUMBER(10,0)"); // $NON-NLS-1$ $NON-NLS-2$
        map.put("LSTATE_TSTAMP", "DATE"); // $NON-NLS-1$ $NON-NLS-2$
        map.put("UPDT_TSTAMP", "DATE"); // $NON-NLS-1$ $NON-NLS-2$
        map.put("TSTAMP", "DATE"); //$NON-NLS-1$ $NON-NLS-2$

        // Every database column must appear in the map with a compatible type. The size check
        // above keeps the counts equal.
        return compareColumnsToMap(columnList1, map);
    }

    /**
     * Compares the stored procedure parameters with the expected columns.
     */
    public boolean tellSPParametersEqual(final List parameterList, final List columnList) {
        // The first list holds the procedure's parameters as read from the database; the second
        // holds the model columns. There must be exactly six more parameters than model columns.
        Map map = new Hashtable();
        if (parameterList == null || columnList == null) {
            return false;
        }
        //in the database, each stored procedure has
        // 6 more parameters than relationship table in designer model
        if (parameterList.size() != columnList.size() + 6) {
            return false;
        }
        for (int i = 0; i < columnList.size(); i++) {
            SchemaInfoTeller.ColumnInfo info =
                (SchemaInfoTeller.ColumnInfo) columnList.get(i);
            // Parameter names are the column names prefixed with "V" and upper-cased. The model
            // type is kept as given, and compareSPColumnsToMap later ignores its size part.
            map.put("V" + info.getColumnName().toUpperCase(), info.getDBDatatype()); //$NON-NLS-1$
        }

        // The six fixed parameters and their types. Only the part before any "(" is compared, so
        // the 22,0 precision does not have to match.
        map.put("VRESULT","NUMBER(22,0)"); //$NON-NLS-1$ $NON-NLS-2$
        map.put("VOPERATION","NUMBER(22,0)"); //$NON-NLS-1$ $NON-NLS-2$
        map.put("VFLAG","NUMBER(22,0)"); //$NON-NLS-1$ $NON-NLS-2$
        map.put("VINSTANCEID","NUMBER(22,0)"); //$NON-NLS-1$ $NON-NLS-2$
        map.put("VSTATUS","NUMBER(22,0)"); //$NON-NLS-1$ $NON-NLS-2$
        map.put("VLSTATE_TSTAMP","DATE");  //$NON-NLS-1$ $NON-NLS-2$

        return compareSPColumnsToMap(parameterList, map);
    }

    /**
     * Fails on the first database column that has no model entry. Passes a column whose derived
     * type equals the model type ignoring case. When both types are VARCHAR2 with different
     * lengths, the outcome is whatever tellLengthQualified decides for the pair.
     */
    private boolean compareColumnsToMap(List parameterList, Map map) {
        final int colist1Size = parameterList.size();
        for (int i = 0; i < colist1Size; i++) {
            SchemaInfoTeller.ColumnInfo info =
                (SchemaInfoTeller.ColumnInfo) parameterList.get(i);
            String columnName = info.getColumnName();
            // An extra or misnamed database column makes the structures unequal straight away.
            if (map.get(columnName) == null) {
                return false;
            }
            List datatypeInfo = (ArrayList) info.getSpecificInfo();
            String columnDatatype1 = getDataType(datatypeInfo);
            String columnDatatype2 = (String) map.get(columnName);

            // For example, NUMBER(10,0) against NUMBER(10,0) passes. VARCHAR2(100) against
            // VARCHAR2(255) passes only if tellLengthQualified accepts the lengths. DATE against
            // NUMBER(10,0) fails.
            if (!columnDatatype1.equalsIgnoreCase(columnDatatype2)
                && (!(columnDatatype1.startsWith("VARCHAR2(") //$NON-NLS-1$
                      && columnDatatype2.startsWith("VARCHAR2(")  //$NON-NLS-1$
                      && tellLengthQualified(columnDatatype1, columnDatatype2))))
                return false;
        }
        return true;
    }

    /**
     * Like compareColumnsToMap, but sizes are cut off before comparing, so only the base type
     * names must agree.
     */
    private boolean compareSPColumnsToMap(List parameterList, Map map) {
        final int colist1Size = parameterList.size();
        for (int i = 0; i < colist1Size; i++) {
            SchemaInfoTeller.ColumnInfo info =
                (SchemaInfoTeller.ColumnInfo) parameterList.get(i);
            String columnName = info.getColumnName();
            if (map.get(columnName) == null) {
                return false;
            }

            List datatypeInfo = (ArrayList) info.getSpecificInfo();
            String columnDatatype1 = getDataType(datatypeInfo);
            String columnDatatype2 = (String) map.get(columnName);
            //get stored procedure parameters comparison string as the length of the field will be modified
            if(columnDatatype1.indexOf('(')!=-1){
                columnDatatype1 = columnDatatype1.substring(0, columnDatatype1.indexOf('('));
            }
            if(columnDatatype2.indexOf('(')!=-1){
                columnDatatype2 = columnDatatype2.substring(0, columnDatatype2.indexOf('('));
            }
            if (!columnDatatype1.equalsIgnoreCase(columnDatatype2))
                return false;
        }
        return true;
    }
    /**
     * Get data type in database according to the database metatdata.
     * 
     * @param datatypeInfo the JDBC type, column size and decimal digits
     * @return the database type name
     */
    private String getDataType(List datatypeInfo) {
		// The list must hold three Integers: JDBC type, column size and decimal digits, in that
		// order.
		int datatype = ((Integer) datatypeInfo.get(0)).intValue();
		int columnSize = ((Integer) datatypeInfo.get(1)).intValue();
		int decimalDigits = ((Integer) datatypeInfo.get(2)).intValue();

		// DECIMAL is reported with its precision and scale, so a column made as NUMBER(10,0) comes
		// back as exactly the text getDatabaseType emits for INTEGER.
		if (datatype == Types.DECIMAL) {
			return "NUMBER(" + columnSize + "," + decimalDigits + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		} else if (datatype == Types.OTHER) {
			// Under Types.OTHER, only the two sizes named by the constants are recognised. Any
			// other size falls through to the checks below and finally to the generic mapping.
			if (columnSize == DOUBLE_PRECISION_COLUMN_SIZE) {
				return "DOUBLE PRECISION"; //$NON-NLS-1$
			} else if (columnSize == REAL_COLUMN_SIZE) {
				return "REAL"; //$NON-NLS-1$
			}
		}
		
		// FLOAT is accepted as DOUBLE PRECISION or REAL only when the decimal digits are 0 as well
		// as the size matching.
		if (datatype == Types.FLOAT) {
			if (columnSize == DOUBLE_PRECISION_COLUMN_SIZE
					&& decimalDigits == 0) {
				return "DOUBLE PRECISION"; //$NON-NLS-1$
			} else if (columnSize == REAL_COLUMN_SIZE && decimalDigits == 0) {
				return "REAL"; //$NON-NLS-1$
			}
		}

		// VARCHAR keeps its reported length, so the comparison can still see a length difference.
		if (datatype == Types.VARCHAR) {
			return "VARCHAR2(" + columnSize + ")"; //$NON-NLS-1$ $NON-NLS-2$
		}

		// Any other type goes through the one-argument getDatabaseType. If that has no mapping the
		// result is "INVALID_TYPE", a string that none of the expected types used in this class
		// equals.
		return getDatabaseType(datatype) == null ? "INVALID_TYPE" //$NON-NLS-1$
				: getDatabaseType(datatype);
	}
    
    /** {@inheritDoc}
     */
    @Override
    public String tellGetNewidStatement(final Relationship reln) {
        // The sequence is named from the relationship name plus "_1_0_0" and read through dual.
        // This is not the name getSequenceName derives, and it is not schema-qualified. For
        // example, "Customer" gives " SELECT Customer_1_0_0.nextval from dual".
        String relnName = reln.getName();
        String relnSequenceName = relnName + "_1_0_0"; // $NON-NLS-1$
        return " SELECT " + relnSequenceName + ".nextval from dual"; //$NON-NLS-1$
    }

    /**
     * Builds the statement that creates the runtime stored procedure of a role
     * from the stored procedure skeleton.
     * 
     * @param reln is the relationship under consideration.
     * @param role is the role under consideration.
     * 
     * @return a SQL statement that is suitable for creating a stored procedure.
     * 
     * @throws RelationshipServiceException iff there is some issue of relationship model.
     */
    String generateStoredProcedureSQLStatement(final Relationship reln, final Role role)
        throws RelationshipServiceException {

        String attributeColumnsList;
        String procParametersListForAttributeColumns;
        String storedProcParametersDeclaration;
        String keyAttributeColumnsQualification;
        String nonKeyAttributeColumnsList;
        String procParametersListForNonKeyAttributeColumns;
        String nonKeyAttributeColumnsAssignment;
        List nonKeyAttrColumns;

        // For a static relationship the single DATA column is at once the attribute column and the
        // key. The empty non-key list set here later steers the skeleton into its success-code
        // placeholders.
        if (reln.isStatic()) {
            attributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
            procParametersListForAttributeColumns =
                "v" + LOOKUP_RELN_ROLE_ATTR_COLUMN; // $NON-NLS-1$
            storedProcParametersDeclaration =
                LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION;

            String keyAttributeColumnsList = "DATA"; // $NON-NLS-1$
            // Matches the DATA column against the vDATA parameter declared by
            // LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION.
            keyAttributeColumnsQualification = "DATA = vDATA"; // $NON-NLS-1$

            nonKeyAttributeColumnsList = null;
            procParametersListForNonKeyAttributeColumns = null;
            nonKeyAttributeColumnsAssignment = null;
            nonKeyAttrColumns = new ArrayList();
        } else {
            // The attribute columns are split into key and non-key sets. Key columns drive WHERE
            // clauses; non-key columns drive the UPDATE SET lists.
            final List attrColumns = getAttrColumnsInfo(reln, role);
            final List keyAttrColumns =
                SchemaInfoTeller.getKeyAttrColumns(attrColumns);
            nonKeyAttrColumns = SchemaInfoTeller.getNonKeyAttrColumns(attrColumns);

            String keyAttributeColumnsList;

            // With no attribute columns, all three fragments stay null and are passed to the
            // skeleton as null.
            if (attrColumns.isEmpty()) {
                attributeColumnsList = null;
                procParametersListForAttributeColumns = null;
                storedProcParametersDeclaration = null;
            } else {
                // Each loop reads the current column, then fetches the next one only when another
                // follows, so separators fall between names. For A and B, the three loops give "A,
                // B", "vA, vB" and a tab-indented IN OUT declaration per column.
                StringBuffer buf = new StringBuffer();
                SchemaInfoTeller.ColumnInfo column =
                    (SchemaInfoTeller.ColumnInfo) attrColumns.get(0);
                for (int i = 0; i < attrColumns.size(); i++) {
                    buf.append(column.getColumnName());
                    if((i + 1)  < attrColumns.size()) {
                        column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(i + 1);
                        buf.append(", "); // $NON-NLS-1$
                    }
                }
                attributeColumnsList = buf.toString();
                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(0);
                for (int i = 0; i < attrColumns.size(); i++) {
                    buf.append("v");
                    buf.append(column.getColumnName());
                    if((i + 1)  < attrColumns.size()) {
                        column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(i + 1);
                        buf.append(", "); // $NON-NLS-1$
                    }
                }
                procParametersListForAttributeColumns = buf.toString();
                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(0);
                buf.append("\t"); // $NON-NLS-1$
                for (int i = 0; i < attrColumns.size(); i++) {
                    buf.append("v");
                    buf.append(column.getColumnName());
                    buf.append(" IN OUT"); // $NON-NLS-1$
                    buf.append(" "); // $NON-NLS-1$
                    String dataType = column.getDBDatatype();
                    // PL/SQL formal parameters take a type without size, so NUMBER(10,0) is
                    // declared as NUMBER and VARCHAR2(40) as VARCHAR2. Types such as DATE pass
                    // through unchanged.
                    if (dataType.indexOf("NUMBER") != -1) {
                        dataType = "NUMBER";
                    }
                    if (dataType.indexOf("VARCHAR2") != -1) {
                        dataType = "VARCHAR2";
                    }
                    buf.append(dataType);
                    if((i + 1)  < attrColumns.size()) {
                        column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(i + 1);
                        buf.append(", \n\t"); // $NON-NLS-1$
                    }
                }
                storedProcParametersDeclaration = buf.toString();
            }

            // Builds the key match "K1 = vK1 AND K2 = vK2". A role without key columns leaves it
            // null, and the null also reaches the add-participant and update fragments.
            if (keyAttrColumns.isEmpty()) {
                keyAttributeColumnsList = null;
                keyAttributeColumnsQualification = null;
            } else {
                StringBuffer buf = new StringBuffer();
                SchemaInfoTeller.ColumnInfo column =
                    (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(0);
                for (int i = 0; i < keyAttrColumns.size(); i++) {
                    buf.append(column.getColumnName());
                    if((i + 1)  < keyAttrColumns.size()) {
                        column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(i + 1);
                        buf.append(", "); // $NON-NLS-1$
                    }
                }
                keyAttributeColumnsList = buf.toString();
                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(0);
                for (int i = 0; i < keyAttrColumns.size(); i++) {
                    buf.append(column.getColumnName());
                    buf.append(" = v"); // $NON-NLS-1$
                    buf.append(column.getColumnName());
                    if((i + 1)  < keyAttrColumns.size()) {
                        column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(i + 1);
                        buf.append(" AND "); // $NON-NLS-1$
                    }
                }
                keyAttributeColumnsQualification = buf.toString();
            }

            // The non-key columns yield three pieces: the column list, the matching v-parameter
            // list, and the SET text "N1 = vN1, N2 = vN2" used by the update fragments.
            if (nonKeyAttrColumns.isEmpty()) {
                nonKeyAttributeColumnsList = null;
                procParametersListForNonKeyAttributeColumns = null;
                nonKeyAttributeColumnsAssignment = null;
            } else {
                StringBuffer buf = new StringBuffer();
                SchemaInfoTeller.ColumnInfo column =
                    (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(0);
                for (int i = 0; i < nonKeyAttrColumns.size(); i++) {
                    buf.append(column.getColumnName());
                    if((i + 1)  < nonKeyAttrColumns.size()) {
                        column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(i + 1);
                        buf.append(", "); // $NON-NLS-1$
                    }
                }
                nonKeyAttributeColumnsList = buf.toString();
                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(0);
                for (int i = 0; i < nonKeyAttrColumns.size(); i++) {
                    buf.append("v");
                    buf.append(column.getColumnName());
                    if((i + 1)  < nonKeyAttrColumns.size()) {
                        column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(i + 1);
                        buf.append(", ");
                    }
                }
                procParametersListForNonKeyAttributeColumns = buf.toString();
                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(0);
                for (int i = 0; i < nonKeyAttrColumns.size(); i++) {
                    buf.append(column.getColumnName());
                    buf.append(" = v"); // $NON-NLS-1$
                    buf.append(column.getColumnName());
                    if((i + 1)  < nonKeyAttrColumns.size()) {
                        column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(i + 1);
                        buf.append(", "); // $NON-NLS-1$
                    }
                }
                nonKeyAttributeColumnsAssignment = buf.toString();
            }
        }

        // The order of additions is the argument order that the create.stored.proc skeleton is
        // formatted with. Adding, removing or reordering an entry shifts every later argument.
        final List params = new ArrayList();
        // Build a list of arguments that will be used in a call to format a stored procedure.
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getStoredProcNameWithSchema(role));
        } else {
            params.add(this.getStoredProcName(role));
        }

        // The declaration is passed as is, so a null from the empty-column case reaches the
        // skeleton as null.
        params.add(storedProcParametersDeclaration);

        // Non-key fragments carry a leading ", " so they extend a list the skeleton already
        // writes. With no non-key columns both slots are null.
        if (nonKeyAttrColumns.isEmpty()) {
            params.add(null);
            params.add(null);
        } else {
            params.add(", " + nonKeyAttributeColumnsList); // $NON-NLS-1$
            params.add(", " + procParametersListForNonKeyAttributeColumns); // $NON-NLS-1$ 
        }

        if (RelnConfigUtil.hasSchema(role)) {
            params.add(getTableNameWithSchema(role));
        } else {
            params.add(getTableName(role));
        }

        params.add(keyAttributeColumnsQualification);
        params.add(attributeColumnsList);
        params.add(procParametersListForAttributeColumns);

        String addParticipantOperationStr = null;

        // The identity and non-identity add-participant skeletons take their six arguments in
        // different orders. Identity takes role sequence, table, key qualification, relationship
        // sequence, column list and parameter list; non-identity takes both sequences first, then
        // the table.
        if (reln.isIdentity()) {
            final List args = new ArrayList();
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(getSequenceNameWithSchema(role));
                args.add(getTableNameWithSchema(role));
            } else {
                args.add(getSequenceName(role));
                args.add(getTableName(role));
            }
            args.add(keyAttributeColumnsQualification);
            if (RelnConfigUtil.hasSchema(reln)) {
                args.add(getSequenceNameWithSchema(reln));
            } else {
                args.add(getSequenceName(reln));
            }
            args.add(attributeColumnsList);
            args.add(procParametersListForAttributeColumns);

            addParticipantOperationStr =
                RelationshipUtil.format(skels.getProperty(IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL),
                                        args);

        } else {

            final List args = new ArrayList();
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(getSequenceNameWithSchema(role));

            } else {
                args.add(getSequenceName(role));
            }

            if (RelnConfigUtil.hasSchema(reln)) {
                args.add(getSequenceNameWithSchema(reln));
            } else {
                args.add(getSequenceName(reln));
            }

            if (RelnConfigUtil.hasSchema(role)) {
                args.add(getTableNameWithSchema(role));
            } else {
                args.add(getTableName(role));
            }
            args.add(keyAttributeColumnsQualification);
            args.add(attributeColumnsList);
            args.add(procParametersListForAttributeColumns);

            addParticipantOperationStr =
                RelationshipUtil.format(skels.getProperty(NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL),
                                        args);
        }

        // The formatted add-participant block becomes one argument of the outer procedure
        // skeleton.
        params.add(addParticipantOperationStr);

        if (RelnConfigUtil.hasSchema(role)) {
            params.add(getPropertyTableNameWithSchema(role));
        } else {
            params.add(getPropertyTableName(role));
        }

        String updateRoleOperationStr;
        // With no non-key columns there is nothing to update, so each of the three update slots
        // just sets vresult to 0.
        if (nonKeyAttrColumns.isEmpty()) {
            params.add(RETURN_SUCCESS_CODE_STMT);
            params.add(RETURN_SUCCESS_CODE_STMT);
            params.add(RETURN_SUCCESS_CODE_STMT);
        } else {
            // Three UPDATE fragments differ only in their WHERE clause. For key K and non-key N
            // they share "N = vN" and match on "K = vK", on "INSTANCEID = vINSTANCEID", and on
            // "INSTANCEID = vINSTANCEID AND K = vK".
            final List args = new ArrayList();
            if (RelnConfigUtil.hasSchema(role)) {
                args.add(getTableNameWithSchema(role));
            } else {
                args.add(getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(keyAttributeColumnsQualification);
            updateRoleOperationStr =
                RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL),
                                        args);
            params.add(updateRoleOperationStr);

            // The argument list is reused, so it is cleared to keep the previous fragment's table
            // and WHERE text out of the next one.
            args.clear();

            if (RelnConfigUtil.hasSchema(role)) {
                args.add(getTableNameWithSchema(role));
            } else {
                args.add(getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION);
            updateRoleOperationStr =
                RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL),
                                        args);
            params.add(updateRoleOperationStr);

            args.clear();

            if (RelnConfigUtil.hasSchema(role)) {
                args.add(getTableNameWithSchema(role));
            } else {
                args.add(getTableName(role));
            }
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION + " AND " + keyAttributeColumnsQualification); // $NON-NLS-1$
            updateRoleOperationStr =
                RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL),
                                        args);
            params.add(updateRoleOperationStr);
        }

        // The 13 collected arguments fill the procedure skeleton, and the formatted SQL is the
        // method's result.
        return RelationshipUtil.format(skels.getProperty(CREATE_STORED_PROC_STMT_SKEL),
                                       params);
    }

    //
    //  Begin public methods that answer database manipulation statements
    //

    /** {@inheritDoc}
     */
    protected String tellExistsSequenceStmt(final String seqName) {

        // In schema mode the check reads ALL_SEQUENCES filtered by the configured schema as owner,
        // and both sides are upper-cased by UPPER in the SQL. Otherwise the exists.sequence
        // skeleton is filled with the bare name.
        if (isSchema()) {
            String existsSequenceStmt =
                "SELECT SEQUENCE_NAME " // $NON-NLS-1$
                + " FROM ALL_SEQUENCES " //$NON-NLS-1$
                + " WHERE SEQUENCE_NAME = UPPER('" + seqName + "') AND SEQUENCE_OWNER= UPPER(" //$NON-NLS-1$ $NON-NLS-2$
                + "'" + RelnConfigUtil.getSchemaName() + "')"; //$NON-NLS-1$ $NON-NLS-2$
            return existsSequenceStmt;
        }
        return RelationshipUtil.format(skels.getProperty(EXISTS_SEQUENCE_STMT_SKEL),
                                       seqName);
    }

    /** {@inheritDoc}
     */
    protected String tellCreateRelationshipSequenceStmt(final Relationship reln) {

        // Creation qualifies with the schema when RelnConfigUtil.hasSchema says so, while the
        // existence checks test isSchema instead.
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STMT_SKEL),
                                           getSequenceNameWithSchema(reln));
        }

        return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STMT_SKEL),
                                       getSequenceName(reln));
    }

    /** {@inheritDoc}
     */
    protected String tellExistsStoredProcedureStmt(final String spName) {
        // Procedures are looked up in ALL_OBJECTS by name and owner. The query does not filter on
        // object type, so any object with that name and owner counts.
        if (isSchema()) {
        	String existStoredProcedureStmt = "SELECT OBJECT_NAME FROM ALL_OBJECTS WHERE "  //$NON-NLS-1$
        					                  + "OBJECT_NAME = UPPER('" 
        					                  + spName 
        					                  + "') AND OWNER= UPPER('" 
        					                  + RelnConfigUtil.getSchemaName()
        					                  + "')";
        	return existStoredProcedureStmt;
        }
        
        return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROC_STMT_SKEL),
                                       spName);
    }

    /** {@inheritDoc}
     */
    protected String tellCreateSequenceStoredProcedureStmt(final Relationship reln) {
        // The sequence-access procedure skeleton gets the procedure and sequence names, both
        // qualified or both bare, in that order.
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STORED_PROC_STMT_SKEL),
                                           this.getStoredProcNameWithSchema(reln),
                                           this.getSequenceNameWithSchema(reln));
        }

        return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STORED_PROC_STMT_SKEL),
                                       this.getStoredProcName(reln),
                                       this.getSequenceName(reln));
    }

    /** {@inheritDoc}
     */
    protected String tellExistsTableStmt(final String tableName) {
    	
    	 // Schema mode reads ALL_TABLES by name and owner; otherwise the exists.table skeleton is
    	 // used.
    	 if (isSchema()) {
    		 	String existTableStmt = "SELECT TABLE_NAME " 
    	    							+ " FROM ALL_TABLES " 
    	    							+ " WHERE TABLE_NAME = UPPER('"  
    	    							+ tableName + "') AND OWNER= UPPER('"
    	    							+ RelnConfigUtil.getSchemaName()
    	    							+ "')";
    	    	return existTableStmt;
    	 }
    	
        return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE_STMT_SKEL),
                                       tableName);
    }
    
    /** {@inheritDoc}
     */
    protected String tellExistsViewStmt(final Role role) {
    	
    	// Unlike the other checks, this one tests hasSchema for the role. VIEW_NAME holds the bare
    	// name, so getViewName is used even in the schema form.
    	if (RelnConfigUtil.hasSchema(role)) {
    		final String existViewStmt = "SELECT VIEW_NAME FROM ALL_VIEWS WHERE VIEW_NAME = UPPER('" + getViewName(role) + "') AND OWNER= UPPER('"
    									+ RelnConfigUtil.getSchemaName()
		  								+ "')";
    		
    		return existViewStmt;
    	}
    	
        return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW),
                getViewName(role));
    	
    }
    
    /** {@inheritDoc}
     */
    protected String tellDropViewStmt(final Role role) {
    	
    	// Drops the qualified view when the role has a schema; otherwise the bare view name is
    	// used.
    	if (RelnConfigUtil.hasSchema(role)) {
    		return RelationshipUtil.format(skels.getProperty(DROP_VIEW),
                    this.getViewNameWithSchema(role));
    	}
    	
        return RelationshipUtil.format(skels.getProperty(DROP_VIEW),
                                        getViewName(role));
    }
    
    /** {@inheritDoc}
     */
    protected String tellCreateRuntimeViewStmt(final Relationship reln, final Role role) throws RelationshipServiceException {
    	// Under 4.3 the ICS view skeleton is used with bare view and table names, whatever the
    	// schema setting. Under 6.0 the WPS skeleton is used, qualified when the role has a
    	// schema.
    	if (getVersion().equalsIgnoreCase("4.3")) { //$NON-NLS-1$
	        return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_ICS), 
					        	getViewName(role), 
					        	getAttributeColumnName(reln, role), 
					        	getTableName(role));
        }
        else {
	    	if(RelnConfigUtil.hasSchema(role)) {
	    		return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS), 
	    				this.getViewNameWithSchema(role),
	    				getAttributeColumnName(reln, role),
	    				this.getTableNameWithSchema(role));
	    	}
	    	return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS), 
	    			getViewName(role), getAttributeColumnName(reln, role), getTableName(role));
        }
    }
    
    /** {@inheritDoc}
     */
    protected String tellExistsConstraintStmt(final String tableName) {
    	// The constraint name is derived from the table name, so the check and
    	// tellAlterRuntimeTableStmt refer to the same constraint.
    	final String conName = getConstraintName(tableName);
    	
    	// ALL_CONSTRAINTS is filtered on constraint name, table name and owner together.
    	if (isSchema()) {
    		 final String existsConstraintStmt = "SELECT CONSTRAINT_NAME "
    			 								+ "FROM ALL_CONSTRAINTS "
    												+ "WHERE CONSTRAINT_NAME = UPPER('"
	    											+ conName 
	    											+ "') AND TABLE_NAME = UPPER('"
	    											+ tableName
	    											+ "') AND OWNER= UPPER('"
	    											+ RelnConfigUtil.getSchemaName()
    			                                    + "')";
    		 return existsConstraintStmt;
    	}
    	
    	return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINT), 
				        	conName, 
				        	tableName);

    }
    
    /** {@inheritDoc}
     */
    protected String tellAlterRuntimeTableStmt(final String tableName) {
    	// In schema mode only the table is qualified; the constraint name stays bare.
    	final String conName = getConstraintName(tableName);
    	
    	if (isSchema()) {
    		final String alterRuntTimeTableStmt = RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), 
			    			RelnConfigUtil.getSchemaName() + "." + tableName,
			    			conName);
    		return alterRuntTimeTableStmt;
    	}
    	
    	return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), 
    			tableName,
    			conName);
    }
    
    /** {@inheritDoc}
     */
    protected String tellCreateRelationshipPropertyTableStmt(final Relationship reln) {
        // Fills the relationship property-table skeleton with the qualified or bare table name.
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE_STMT_SKEL),
                                           getPropertyTableNameWithSchema(reln));
        }

        return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE_STMT_SKEL),
                                       getPropertyTableName(reln));
    }

    /** {@inheritDoc}
     */
    protected String tellExistsIndexStmt(final String tableName, final String indexName) {

        // Schema mode reads ALL_INDEXES on table name, index name and owner, each upper-cased in
        // SQL.
        if (isSchema()) {
            String existIndexStmt =
                "SELECT INDEX_NAME " //$NON-NLS-1$
                + " FROM ALL_INDEXES " //$NON-NLS-1$
                + " WHERE " //$NON-NLS-1$
                + " TABLE_NAME = UPPER('" + tableName + "') " //$NON-NLS-1$ $NON-NLS-2$
                + " AND INDEX_NAME = UPPER('" + indexName + "') AND OWNER = UPPER('" //$NON-NLS-1$ $NON-NLS-2$
                + RelnConfigUtil.getSchemaName() + "')"; //$NON-NLS-1$
            return existIndexStmt;
        }

        return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX_STMT_SKEL),
                                       tableName,
                                       indexName);
    }

    /** {@inheritDoc}
     */
    protected String tellCreatePropertyTableIndexStmt(final Relationship reln) {
        // Arguments are index name, table name, and the indexed column INSTANCEID, in the order
        // the skeleton is formatted with.
        List params = new ArrayList(3);

        if (RelnConfigUtil.hasSchema(reln)) {
            params.add(getPropertyTableIndexNameWithSchema(reln));
            params.add(getPropertyTableNameWithSchema(reln));
        } else {
            params.add(getPropertyTableIndexName(reln));
            params.add(getPropertyTableName(reln));
        }

        params.add("INSTANCEID"); //$NON-NLS-1$

        return RelationshipUtil.format(skels.getProperty(CREATE_PROP_TABLE_INDEX_SKEL),
                                       params);
    }

    // runtime table for both identity and non-identity relationship
    /** {@inheritDoc}
     */
    protected String tellCreateRoleRuntimeTalbe(final Relationship reln, final Role role) throws RelationshipServiceException {
        // A non-static role needs at least one attribute column or creation fails with
        // RelationshipServiceException. The definitions read like "\tA NUMBER(10,0), \n\tB
        // VARCHAR2(40)", and a static role gets the single DATA column.
        String attributeColumnsDefinition;

        if (!reln.isStatic()) {
            final List attrColumns = getAttrColumnsInfo(reln, role);
            StringBuffer buf = new StringBuffer();

            if (attrColumns.isEmpty()) {
                throw new RelationshipServiceException("No BO attribute referenced in role \"" //$NON-NLS-1$
                                                       + RelationshipUtil.getFullName(role)
                                                       + "\""); //$NON-NLS-1$
            } else {
                SchemaInfoTeller.ColumnInfo column =
                    (SchemaInfoTeller.ColumnInfo) attrColumns.get(0);
                buf.append("\t"); //$NON-NLS-1$
                buf.append(column.getColumnName());
                buf.append(" "); //$NON-NLS-1$
                buf.append(column.getDBDatatype());
                // Columns after the first are each prefixed with a comma and a new tab-indented
                // line.
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(i);
                    buf.append(", \n\t"); //$NON-NLS-1$
                    buf.append(column.getColumnName());
                    buf.append(" "); //$NON-NLS-1$
                    buf.append(column.getDBDatatype());
                }
            }
            attributeColumnsDefinition = buf.toString();
        } else {
            attributeColumnsDefinition = LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION;
        }

        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_TABLE_STMT_SKEL),
                                           this.getTableNameWithSchema(role),
                                           attributeColumnsDefinition);
        }
        return RelationshipUtil.format(skels.getProperty(CREATE_TABLE_STMT_SKEL),
                                       this.getTableName(role),
                                       attributeColumnsDefinition);
    }

    /** {@inheritDoc}
     */
    protected String tellCreateInstanceIDIndexStmt(final Relationship reln, final Role role) {
        // The first argument is "UNIQUE" for identity relationships and null otherwise. It is
        // followed by the index name, the table and the INSTANCEID column.
        List params = new ArrayList(4);
        params.add(reln.isIdentity() ? "UNIQUE" : null); //$NON-NLS-1$
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getInstanceIndexNameWithSchema(role));
            params.add(this.getTableNameWithSchema(role));
        } else {
            params.add(this.getInstanceIndexName(role));
            params.add(this.getTableName(role));
        }
        params.add("INSTANCEID"); //$NON-NLS-1$

        return RelationshipUtil.format(skels.getProperty(CREATE_INDEX_STMT_SKEL),
                                       params);
    }

    /** {@inheritDoc}
     */
    protected String tellCreateKeyAttributeIndexStmt(final Relationship reln, final Role role) throws RelationshipServiceException {
        // Same argument layout as the instance-id index, with the key column list as the last
        // argument instead of INSTANCEID.
        List params = new ArrayList(4);
        params.add(reln.isIdentity() ? "UNIQUE" : null); //$NON-NLS-1$
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(this.getKeyAttrIndexNameWithSchema(role));
            params.add(this.getTableNameWithSchema(role));
        } else {
            params.add(this.getKeyAttrIndexName(role));
            params.add(this.getTableName(role));
        }

        String keyAttributeColumnsList;
        // A non-static role must have at least one key column or a RelationshipServiceException is
        // thrown. A static role indexes DATA.
        if (!reln.isStatic()) {
            final List keyAttrColumns = getKeyAttrColumnsInfo(reln, role);
            StringBuffer buf = new StringBuffer();
            if (keyAttrColumns.isEmpty()) {
                throw new RelationshipServiceException("No key attribute referenced in role \"" //$NON-NLS-1$
                                                       + RelationshipUtil.getFullName(role)
                                                       + "\""); //$NON-NLS-1$
            } else {
                SchemaInfoTeller.ColumnInfo column =
                    (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(i);
                    buf.append(", "); //$NON-NLS-1$
                    buf.append(column.getColumnName());
                }
            }
            keyAttributeColumnsList = buf.toString();
        } else {
            keyAttributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
        }
        params.add(keyAttributeColumnsList);

        return RelationshipUtil.format(skels.getProperty(CREATE_INDEX_STMT_SKEL),
                                       params);
    }

    /** {@inheritDoc}
     */
    protected String tellCreateRoleSequenceStmt(final Role role) {
        // The role sequence is created qualified when the role has a schema; otherwise the bare
        // name is used.
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STMT_SKEL),
                                           this.getSequenceNameWithSchema(role));
        }

        return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STMT_SKEL),
                                       getSequenceName(role));
    }

    /** {@inheritDoc}
     */
    protected String tellCreateRolePropertyTable(final Role role) {
        // Fills the role property-table skeleton with the qualified or bare table name.
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE_STMT_SKEL),
                                           getPropertyTableNameWithSchema(role));
        }

        return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE_STMT_SKEL),
                                       getPropertyTableName(role));
    }

    /** {@inheritDoc}
     */
    protected String tellCreatePropertyTableIndexStmt(final Role role) {
        // Role property tables are indexed on ROLEID, while relationship property tables are
        // indexed on INSTANCEID.
        List params = new ArrayList(3);

        if (RelnConfigUtil.hasSchema(role)) {
            params.add(getPropertyTableIndexNameWithSchema(role));
            params.add(getPropertyTableNameWithSchema(role));
        } else {
            params.add(this.getPropertyTableIndexName(role));
            params.add(this.getPropertyTableName(role));
        }

        params.add("ROLEID"); //$NON-NLS-1$

        return RelationshipUtil.format(skels.getProperty(CREATE_PROP_TABLE_INDEX_SKEL),
                                       params);
    }

    /** {@inheritDoc}
     */
    protected String tellDropSequenceStmt(final String seqName) {
        // The drop methods qualify with the schema under isSchema, matching the existence checks
        // rather than the create methods.
        if (isSchema()) {
            return RelationshipUtil.format(skels.getProperty(DROP_SEQUENCE_STMT_SKEL),
                                           RelnConfigUtil.getSchemaName() + "." + seqName); //$NON-NLS-1$
        }
        return RelationshipUtil.format(skels.getProperty(DROP_SEQUENCE_STMT_SKEL),
                                       seqName);
    }

    /** {@inheritDoc}
     */
    protected String tellDropStoredProcedureStmt(final String spName) {
        // In schema mode the procedure name is prefixed with the configured schema before the
        // skeleton is filled.
        if (isSchema()) {
            return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL),
                                           RelnConfigUtil.getSchemaName() + "." + spName); //$NON-NLS-1$
        }
        
        return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL),
                                       spName);
    }

    /** {@inheritDoc}
     */
    protected String tellDropTableStmt(final String tableName) {
        // In schema mode the table name is prefixed with the configured schema; otherwise the bare
        // name is used.
        if (isSchema()) {
            return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL),
                                           RelnConfigUtil.getSchemaName() + "." + tableName); //$NON-NLS-1$
        }

        return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL),
                                       tableName);
    }

    //
    //  End public methods that answer database manipulation statements
    //
    
    /** {@inheritDoc}
     */
    @Override
    protected boolean isSupportedVersion (final String version) {
    	// Exact, case-sensitive match against the two accepted versions. The version must not be
    	// null, since equals is called on it.
    	if (!version.equals("4.3") && !version.equals("6.0")) {
    		return false;
    	}
    	
    	return true;
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected boolean isDuplicateException (final int sqlCode, final String sqlState) {
    	// True only when both the vendor code 955 and the SQL state "42000" match the pair given
    	// here; any other code or state counts as a different error.
    	return (955 == sqlCode && "42000".equals(sqlState));
    }

}
