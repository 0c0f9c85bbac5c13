/*
 * Produces the DB2/400-specific object names, SQL text and stored-procedure parameter handling
 * that the relationship service's SchemaInfoTeller base class asks for. Generated names come from
 * the inherited getBaseName, are fitted to per-kind length limits by normalizeObjectName and are
 * upper-cased; for versions other than 6.0, role table and procedure names are looked up in
 * RelationshipServiceConfig instead. DDL, existence and drop statements are built by filling
 * positional arguments into skeleton statements loaded once from a resource into skels. For
 * version 4.3, preProcessStoredProcParameters reorders the parameter list to match the call text
 * from tellStoredProcCallStmt, and postProcessStoredProcParameters must then run on the list the
 * call returned to restore the caller's layout. tellColumnsEqual and tellSPParametersEqual compare
 * database metadata against the column set computed for a role.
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
 * DB2400Teller
 *
 *tell read time service to retrieve anything related to the schema information
 * -- table, view, stored procedure
*/

public final class DB2400Teller extends SchemaInfoTeller {

    
    public static final String COPYRIGHT = "\u00A9 Copyright IBM Corporation 2004, 2011.";
    
    /** Class name for logging */
    private static final String SOURCECLASS = DB2400Teller.class.getName();
    
    /** Trace logger: output entry/exit trace if in debug mode */
    private static final Logger logger = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
    /**
     * Length limits handed to normalizeObjectName when generated sequence, table, index and
     * procedure names are fitted; the column limit further down is applied by getColumnName
     * itself.
     */
    public static final int MAXIMUM_SEQUENCE_NAME_LENGTH = 128;
    public static final int MAXIMUM_TABLE_NAME_LENGTH = 128;
    public static final int MAXIMUM_INDEX_NAME_LENGTH = 18;        // On i/5, the index name may be at most 18 characters
    public static final int MAXIMUM_PROCEDURE_NAME_LENGTH = 128;
    /**
     * Limit enforced by getColumnName, whose third step builds 20 + 10 = 30 characters; if this
     * value changes, those two substring lengths must change with it.
     */
    public static final int MAXIMUM_COLUMN_NAME_LENGTH = 30;

    /** The DB2/400 skeleton resource name. */
    private final static String SKEL_RES_NAME = "com/ibm/wbiserver/relationshipservice/dblayer/db2/DB2400St.res";

    /** Skeleton statements for DB2/400 */
    private static Properties skels = RelationshipUtil.loadInternalResource(SKEL_RES_NAME);

    /**
     * The following constants are the keys of the (skeleton) database statements
     * that are specific to DB2/400.
     * The contents are loaded from the skeleton resource.
     */
    private static final String EXISTS_SEQUENCE = "exists.sequence";
    /**
     * Each existence check has a plain key and a WithSchema key; the WithSchema variant is
     * formatted with the schema name as an additional argument, and the matching tell method picks
     * one of the two.
     */
    private static final String EXISTS_SEQUENCEWITHSCHEMA = "exists.sequenceWithSchema";
    private static final String CREATE_SEQUENCE = "create.sequence";
    private static final String CREATE_SEQUENCE_STORED_PROC = "create.sequence.stored.procedure";
    private static final String CREATE_RELN_PROP_TABLE = "create.relationship.property.table";
    private static final String EXISTS_TABLE = "exists.table";
    private static final String EXISTS_TABLEWITHSCHEMA = "exists.tableWithSchema";
    private static final String CREATE_ROLE_RUNTIME_TABLE = "create.role.runtime.table";
    private static final String EXISTS_INDEX = "exists.index";
    private static final String EXISTS_INDEXWITHSCHEMA = "exists.indexWithSchema";
    private static final String CREATE_INDEX = "create.index";
    private static final String CREATE_ROLEID_INDEX = "create.roleid.index";
    private static final String CREATE_INSTANCEID_INDEX = "create.instanceid.index";
    private static final String CREATE_ROLE_PROP_TABLE = "create.role.property.table";
    private static final String EXISTS_STORED_PROC = "exists.stored.procedure";
    private static final String EXISTS_STORED_PROCWITHSCHEMA = "exists.stored.procedureWithSchema";
    private static final String CREATE_ROLE_STORED_PROC = "create.role.stored.procedure";
    /**
     * generateStoredProcedureSQLStatement picks one of these two skeletons by reln.isIdentity()
     * and fills six positional arguments, whose order differs between the two.
     */
    private static final String IDENTITY_RELN_ADD_PARTICIPANT_OPERATION = "identity.relationship.add.participant.operation";
    private static final String NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION = "non.identity.relationship.add.participant.operation";
    /**
     * Fills all three update slots of the role procedure when the role has no non-key columns, in
     * place of UPDATE statements.
     */
    private static final String SET_SUCCESS_RESULT_STMT = "set.success.result";
    private static final String UPDATE_NON_KEY_ATTR_COLUMNS = "update.non.key.attributes.columns";
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION = "relationship.role.attribute.column.definition";
    private static final String LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION = "relationship.role.attribute.param.declaration";
    /**
     * WHERE fragment used on its own in the second update statement of the role procedure and
     * ANDed before the key qualification in the third.
     */
    private static final String INSTANCEID_QUALIFICATION = "instance.id.qualification";
    
    /**
     * Filled by tellCreateRuntimeViewStmt with the view name, the attribute column name and the
     * role table name, in that order.
     */
    private static final String CREATE_VIEW_WPS = "create.runtime.view";
    private static final String EXISTS_VIEW = "exists.view";
    private static final String EXISTS_VIEWWITHSCHEMA = "exists.viewWithSchema";
    private static final String DROP_VIEW = "drop.view";

    
    
    /**
     * Constraint existence is keyed on a name from getConstraintName, with the table name or the
     * schema name as its second argument.
     */
    private static final String EXISTS_CONSRAINT = "exists.constraint";
    private static final String EXISTS_CONSRAINTWITHSCHEMA = "exists.constraintWithSchema";
    /**
     * Behind tellAlterRuntimeTableStmt, filled with the possibly schema-qualified table name and
     * then the constraint name.
     */
    private static final String ADD_CONSTRAINT = "alter.table.add.data.range";
    
    /**
     * Drop skeletons take a single name argument; with a schema it is joined as schema.name,
     * unlike the exists skeletons, which receive schema and name separately.
     */
    private static final String DROP_SEQUENCE = "drop.sequence";
    private static final String DROP_STORED_PROC = "drop.stored.procedure";
    private static final String DROP_TABLE = "drop.table";


    

    /**
     * The constructor
     *
     * @param version The db version
     *
     */
    public DB2400Teller(String version, boolean isSchema) throws RelationshipServiceException {

        // The superclass stores version and schema flag first; every later getVersion() and
        // isSchema() call in this class reads what it stored here.
        super(version, isSchema);

        //Validate the supported versions
        if (!isSupportedVersion(version)) {
            // An unsupported version fails construction, so no instance exists whose version
            // isSupportedVersion rejects.
            throw new RelationshipServiceException("Invalid version " + version + " for DB2400");
        }
    }

    /**
     * The base name is cut to the 128-character sequence limit and upper-cased;
     * tellCreateSequenceStmt and the add-participant block use this name, while
     * tellGetNewidStatement builds a sequence name of its own.
     */
    @Override
    public String getSequenceName(Relationship reln) {
        String baseName = getBaseName(reln, 8);
        baseName = normalizeObjectName(baseName, MAXIMUM_SEQUENCE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * The qualified form is schema + "." + name, with the schema taken from RelnConfigUtil rather
     * than from the relationship; callers decide through hasSchema whether to use it.
     */
    @Override
    public String getSequenceNameWithSchema(Relationship reln) {
        String schemName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(reln);
        return schemName + "." + sequenceName;
    }

    /**
     * For 6.0 the name is generated and limited to 128 characters; for any other version it is the
     * raw relationship name plus _1_0_0_SP, neither upper-cased nor length-limited. Example:
     * relationship Customer on version 4.3 gives Customer_1_0_0_SP.
     */
    @Override
    public String getStoredProcName(Relationship reln) {
        if (this.getVersion().equalsIgnoreCase("6.0")) {
            String baseName = getBaseName(reln, 9);
            baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
            return baseName.toUpperCase();
        } else {
            String relnName = reln.getName();
            return relnName + "_1_0_0_SP";
        }
    }
    
    @Override
    public String getStoredProcNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String spName = getStoredProcName(reln);
        return schemaName + "." + spName;
    }

    /**
     * Limited to 128 characters and upper-cased; consumed by
     * tellCreateRelationshipPropertyTableStmt and tellCreatePropertyTableIndexStmt(Relationship).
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

    /**
     * Index names are held to the 18-character limit, so a long relationship name is shortened
     * here far more than its table name.
     */
    @Override
    public String getPropertyTableIndexName(Relationship reln) {
        String baseName = getBaseName(reln, 11);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    @Override
    public String getPropertyTableIndexNameWithSchema(Relationship reln) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTableIndexName = getPropertyTableIndexName(reln);
        return schemaName + "." + propTableIndexName;
    }

    /**
     * Role-level sequence name, passed as the fifth add-participant argument and used by
     * tellCreateSequenceStmt(Role).
     */
    @Override
    public String getSequenceName(Role role) {
        String baseName = getBaseName(role, 7);
        baseName = normalizeObjectName(baseName, MAXIMUM_SEQUENCE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    @Override
    public String getSequenceNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String sequenceName = getSequenceName(role);
        return schemaName + "." + sequenceName;
    }

    /**
     * For 6.0 the role table name is generated like the other object names; any other version
     * returns whatever getTableNameFromWCCM finds in RelationshipServiceConfig, with no
     * upper-casing or length limit applied here.
     */
    @Override
    public String getTableName(Role role) {
        if (this.getVersion().equalsIgnoreCase("6.0")) {
            // Only for 6.0
            String baseName = getBaseName(role, 0);
            baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
            return baseName.toUpperCase();
        } else {
            return getTableNameFromWCCM(role);
        }
    }
    
    @Override
    public String getTableNameWithSchema(Role role) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getTableName(role);
        return schemName + "." + tableName;
    }
    

    /**
     * Briefly describe the algorithm for generating the column name:
     * <ol>
     * <li>Generate the initial column name by concatenating the "BoTypeName"
     * with the "AttrName" of the KeyAttribute object. Note that the "/" in
     * the attribute name will be replaced with "_". If the initial column
     * name is longer than 30, go to Step-2; else return the initial column
     * name.
     * </li>
     * <li>Use the AttrName (with "/" replaced by "_") alone as the column
     * name. If it is still longer than 30, go to Step-3; else return it as
     * the column name.
     * </li>
     * <li>Generate the column name by joining the first 20 characters of the
     * name, and the first 10 characters of the UUID generated from
     * the name.
     * </li>
     * </ol>
     * The result is returned in upper case.
     *
     * @param boTypeName
     * @param attrName
     * @param roleName
     * @return
     */
    @Override
    protected String getColumnName(String boTypeName, String attrName, String roleName) {

        // Example: boTypeName Customer with attrName address/city gives Customer_address_city, 21
        // characters, so CUSTOMER_ADDRESS_CITY is returned unchanged by the later steps.
        String name = boTypeName + "_" + attrName.replace('/', '_');
        if (name.length() > MAXIMUM_COLUMN_NAME_LENGTH) {
            // Second step drops the type prefix: a 25-character boTypeName plus a 10-character
            // path makes 36 characters, over 30, so only the 10-character path remains.
            name = attrName.replace('/', '_');
        }
        if (name.length() > MAXIMUM_COLUMN_NAME_LENGTH) {
            // Third step: 20 leading characters plus 10 characters of generateUUID(name) give
            // exactly 30, and names sharing their first 20 characters are told apart only by that
            // UUID part; generateUUID must return at least 10 characters or substring throws
            // StringIndexOutOfBoundsException.
            name = name.substring(0, 20) + generateUUID(name).substring(0, 10);
        }
        // Upper-casing comes after the length checks, and tellColumnsEqual upper-cases these names
        // again before comparing them with database metadata.
        return name.toUpperCase();
    }
    


    /**
     * @see SchemaInfoTeller#getInstanceIndexName
     */
    @Override
    public String getInstanceIndexName(Role role) {
        // All role index names (instance, key attribute, role id, property table) share the
        // 18-character index limit and differ only in the argument given to getBaseName.
        String baseName = getBaseName(role, 4);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    @Override
    public String getInstanceIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String instanceIndexName = getInstanceIndexName(role);
        return schemaName + "." + instanceIndexName;
    }

    @Override
    public String getKeyAttrIndexName(Role role) {
        String baseName = getBaseName(role, 3);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    @Override
    public String getKeyAttrIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String attributeIndexName = getKeyAttrIndexName(role);
        return schemaName + "." + attributeIndexName;
    }

    @Override
    public String getRoleIdIndexName(Role role) {
        String baseName = getBaseName(role, 5);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    @Override
    public String getRoleIdIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String indexName = getRoleIdIndexName(role);
        return schemaName + "." + indexName;
    }

    /**
     * Role property table name, held to the 128-character table limit and consumed by
     * tellCreateRolePropertyTableStmt and generateStoredProcedureSQLStatement.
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
    
    @Override
    public String getPropertyTableIndexNameWithSchema(Role role) {
        String schemaName = RelnConfigUtil.getSchemaName();
        String propTabIndexName = getPropertyTableIndexName(role);
        return schemaName + "." + propTabIndexName;
    }

    /**
     * As with the table name, only 6.0 generates the procedure name; other versions take whatever
     * RelationshipServiceConfig returns for the relationship and role full names.
     */
    @Override
    public String getStoredProcName(Role role) {
        if (this.getVersion().equalsIgnoreCase("6.0")) {
            // Only needed for 6.0
            String baseName = getBaseName(role, 1);
            baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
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
     * Maps the Java class to a JDBC type with the inherited getJDBCType, then to a DB2/400 column
     * type; the SDO type matters only for VARCHAR, where it supplies the length facet.
     */
    @Override
    protected String getColumnDBDatatype(Class klass, Type eDataType) {
        return getDatabaseType(getJDBCType(klass), eDataType);
    }

    /**
     * Returns null for BINARY and for any type not listed, so such attributes get no column type;
     * TINYINT and BIT widen to SMALLINT.
     */
    @Override
    final protected String getDatabaseType(int jdbcType, Type eDataType) {
        String columnDBDatatype;
        if (Types.TINYINT == jdbcType) {
            columnDBDatatype = "SMALLINT";
        } else if (Types.SMALLINT == jdbcType) {
            columnDBDatatype = "SMALLINT";
        } else if (Types.BIT == jdbcType) {
            columnDBDatatype = "SMALLINT";
        } else if (Types.INTEGER == jdbcType) {
            columnDBDatatype = "INTEGER";
        } else if (Types.BIGINT == jdbcType) {
            columnDBDatatype = "BIGINT";
        } else if (Types.REAL == jdbcType) {
            columnDBDatatype = "REAL";
        } else if (Types.DOUBLE == jdbcType) {
            columnDBDatatype = "DOUBLE";
        } else if (Types.VARCHAR == jdbcType) {
            columnDBDatatype = getVARCHARType(eDataType);
        } else if (Types.NUMERIC == jdbcType) {
        	// Precision and scale come from the inherited DECIMAL_PRECISION and DECIMAL_SCALE; the
        	// "DECIMAL(p, s)" spelling with comma and space must stay identical to what
        	// getDataType builds from metadata, since the two are compared as text.
        	columnDBDatatype = "DECIMAL(".concat(String.valueOf(DECIMAL_PRECISION)).concat(", ").concat(String.valueOf(DECIMAL_SCALE)).concat(")");
        } else if (Types.BINARY == jdbcType ) {
            // Null here, as for unknown types below; callers that store the type in a Hashtable,
            // as tellColumnsEqual does, need a non-null value because Hashtable rejects nulls.
            columnDBDatatype = null;
        } else if (Types.DATE == jdbcType) {
            columnDBDatatype = "DATE";
        } else if (Types.TIME == jdbcType) {
            columnDBDatatype = "TIME";
        } else if (Types.TIMESTAMP == jdbcType) {
            columnDBDatatype = "TIMESTAMP";
        } else {
            columnDBDatatype = null;
        }
        return columnDBDatatype;
    }
    
    /**
     * 255 is both the fallback and the ceiling: a null type or a facet result of -1 gives
     * VARCHAR(255), a facet of 40 gives VARCHAR(40), and a facet of 1000 stays VARCHAR(255).
     */
    private String getVARCHARType(Type eDataType) {
        String columnDBType = "VARCHAR(255)";
        
        if (eDataType  == null) {
            return columnDBType;
        }
        
        int maxLen = XSDTypeUtil.getMaxLengthFacet(eDataType);
        
       
        
        if (maxLen == -1) {
            return columnDBType;
        }
               
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, SOURCECLASS, "getVARCHARType" + "(" + eDataType.getName() + ")" ,"maxLen is: " + maxLen);      
        }
        
        // Only lengths below 255 narrow the column; compareColumnsToMap later accepts a differing
        // VARCHAR length only when tellLengthQualified allows the pair.
        if (maxLen < 255) {
            columnDBType = "VARCHAR(" + maxLen + ")";
        }
        return columnDBType;
    }
    
    /**
     * Get the stored procedure name from WCCM
     * 
     * @param role
     * @return
     */
    private String getStoredProcNameFromWCCM(Role role) {
        // RelationshipServiceConfig is keyed by two full names: the relationship's, rebuilt from
        // the namespace URI and local part of its QName, and the role's from
        // RelationshipUtil.getFullName; getTableNameFromWCCM builds them the same way, so a change
        // to the key format belongs in both.
        String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        String roleFullName = RelationshipUtil.getFullName(role);
            
        return RelationshipServiceConfig.getRunTimeSProcName(relnFullName,roleFullName);       
    }
    
    /**
     * Get the table name from WCCM
     * 
     * @param role
     * @return
     */
    private String getTableNameFromWCCM(Role role) {
        String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        String roleFullName = RelationshipUtil.getFullName(role);
            
        return RelationshipServiceConfig.getRunTimeTableName(relnFullName,roleFullName);
    }

    /**
     * @see SchemaInfoTeller#tellStoredProcCallStmt
     */
    @Override
    public String tellStoredProcCallStmt(Relationship reln, Role role) {
        // Placeholder counts must equal the parameters the caller binds. For 6.0 with two
        // attribute columns the text is {? = call SP(?, ?, ?, ?, ?, ?, ?)}: a return marker, five
        // fixed markers and two column markers; a static relationship gets one column marker for
        // its single value.
        StringBuffer buf = new StringBuffer();
        if (this.getVersion().equalsIgnoreCase("6.0")) {
            buf.append("{? = call ");

            if (RelnConfigUtil.hasSchema(role)) {
                buf.append(getStoredProcNameWithSchema(role));
            } else {
                buf.append(getStoredProcName(role));
            }

            buf.append("(?, ?, ?, ?, ?");
            if (reln.isStatic()) {
                buf.append(", ?");
            } else {
                List columns = getAttrColumnsInfoNoChecking(reln, role);
                for (int i = 0; i < columns.size(); i++) {
                    buf.append(", ?");
                }
            }

            buf.append(")}");
        } else {
            // Other versions use plain call syntax without a return marker and with the
            // unqualified procedure name, even when a schema is configured; two attribute columns
            // give { call SP(?, ?, ?, ?, ?, ?, ?, ?, ?)}, four leading, two column and three
            // trailing markers.
            buf.append("{ call ");
            buf.append(getStoredProcName(role));
            buf.append("(?, ?, ?, ?");
            if (reln.isStatic()) {
                buf.append(", ?");
            } else {
                List columns = getAttrColumnsInfoNoChecking(reln, role);
                for (int i = 0; i < columns.size(); i++) {
                    buf.append(", ?");
                }
            }

            // When the attribute column count equals the role's key attribute count k, these 4 + k
            // + 3 markers line up with the 7 + k parameters that preProcessStoredProcParameters
            // produces for 4.3, the last three being the result and two fresh parameters.
            buf.append(", ?, ?, ?");
            buf.append(")}");
        }
        return buf.toString();
    }

    /**
     * Pre-process parameters for the 4.3 stored procedure: the parameters
     * are reordered, the update timestamp is passed as a VARCHAR, the key
     * attribute values are sorted by attribute path, and the result and
     * two output parameters are appended at the end.
     * 
     *@param storedProcParameters
     *@param role
     *@see SchemaInfoTeller#preProcessStoredProcParameters
     */
    @Override
    public void preProcessStoredProcParameters(List storedProcParameters, Role role) {
        // Runs only for 4.3 and rewrites the list in place. Input [result, p1, p2, p3, p4,
        // timestamp, k key values] becomes [p1, p3, p4, timestamp as VARCHAR, key values sorted by
        // path, result, new INTEGER, new VARCHAR], with paramIndex renumbered from 0, so 6 + k
        // entries become 7 + k.
        if (this.getVersion().equalsIgnoreCase("4.3")) {
            // The copy is needed because the list is cleared and refilled while the original
            // parameters are still read by position.
            List backup = new ArrayList();
            // Create a backup of the storedProcParams
            for (int i = 0; i < storedProcParameters.size(); i++) {
                backup.add(storedProcParameters.get(i));
            }
            storedProcParameters.clear();
            int currentIndex = 0;
            int paramIndex = 0;
            // Position 0 is held back and re-added after the key values, moving the result from
            // first to third-last place, where postProcessStoredProcParameters finds it through
            // size - 3.
            CxStoredProcedureParam result = (CxStoredProcedureParam) backup.get(paramIndex);
            paramIndex++;
            CxStoredProcedureParam param = (CxStoredProcedureParam) backup.get(paramIndex);
            param.setParamIndex(currentIndex++);
            storedProcParameters.add(param);
 
            
            // Don't include instance_id_of_record
            paramIndex++;

            // The two consecutive increments take paramIndex from 1 to 3, so position 2 never
            // reaches the call; postProcessStoredProcParameters later puts a fresh INTEGER
            // parameter in that slot.
            paramIndex++;
            param = (CxStoredProcedureParam) backup.get(paramIndex);
            param.setParamIndex(currentIndex++);
            storedProcParameters.add(param);
            paramIndex++;

            param = (CxStoredProcedureParam) backup.get(paramIndex);
            param.setParamIndex(currentIndex++);
            storedProcParameters.add(param);
            paramIndex++;

            param = (CxStoredProcedureParam) backup.get(paramIndex);
            // A null timestamp stays null; otherwise Timestamp.toString gives the JDBC escape form
            // yyyy-mm-dd hh:mm:ss.fffffffff, which postProcessStoredProcParameters parses back
            // with Timestamp.valueOf. A value that is not a java.sql.Timestamp makes the cast
            // throw ClassCastException.
            Object value = param.getValue();
            String timestamp = null;
            if (value != null) {
                timestamp = ((Timestamp) value).toString();
            }
            // Pass the update timestamp as a VARCHAR parameter
            CxStoredProcedureParam updateTimeStampParam = new CxStoredProcedureParam(2,
                    Types.VARCHAR, timestamp, currentIndex++);
            storedProcParameters.add(updateTimeStampParam);
            paramIndex++;

            // The next parameters could be a list of attribute values.
            // At this point, we find the corresponding key attribute
            // object and store the attribute path, so that in the
            // next iteration, we will be able to re-order them.
            List attrs = role.getKeyAttribute();
            // TreeMap orders the key values by attribute path, not by position. Example: paths
            // name and id at positions 6 and 7 give id first, so position 7 is sent before 6. If
            // two key attributes share a path, the later index replaces the earlier and only one
            // value is sent.
            TreeMap sorter = new TreeMap();
            for (int i = 0; i < attrs.size(); i++) {
                String attrName = ((KeyAttribute) attrs.get(i)).getPath();
                // Assumes the key values follow the timestamp in the same order as
                // role.getKeyAttribute(); paramIndex is 6 here, the position of the first key
                // value.
                sorter.put(attrName, new Integer(paramIndex + i));
            }
            
            Iterator it = sorter.values().iterator();
            while (it.hasNext()) {
                int index = ((Integer) it.next()).intValue();
                param = (CxStoredProcedureParam) backup.get(index);
                param.setParamIndex(currentIndex++);
                storedProcParameters.add(param);               
            }
            
            // Make sure we add the result back
            result.setParamIndex(currentIndex++);
            storedProcParameters.add(result);
            
            
            // Two fresh parameters with null values complete the 7 + k layout that the three
            // trailing markers of tellStoredProcCallStmt expect.
            param = new CxStoredProcedureParam(1,
                    Types.INTEGER, null, currentIndex++);
            storedProcParameters.add(param);

            param = new CxStoredProcedureParam(1,
                    Types.VARCHAR, null, currentIndex++);
            storedProcParameters.add(param);           
        }
    }
    
    /**
     * Get the parameters into their corresponding places.
     * Set the result to 3 when an operation 10 returned an instance id of -1,
     * or an operation 11 returned no key attribute value.
     *
     *@param storedProcParameters
     *@param role
     *@see SchemaInfoTeller#postProcessStoredProcParameters 
     */
    @Override
    public void postProcessStoredProcParameters(List storedProcParameters, Role role) {
        // Runs only for 4.3 and inverts preProcessStoredProcParameters on the list the call
        // returned. From [p1, p3, p4, timestamp text, sorted key values, result, x, y] it builds
        // [result, p1, flag, p3, p4, timestamp, key values in role order], dropping x and y and
        // restoring the caller's 6 + k positions with a new null INTEGER where p2 was.
        if (this.getVersion().equalsIgnoreCase("4.3")) {
            List backup = new ArrayList();
            // Create a backup of the storedProcParams
            for (int i = 0; i < storedProcParameters.size(); i++) {
                backup.add(storedProcParameters.get(i));
            }
             
            storedProcParameters.clear();
            
            int paramIndex = 0;
            // The result is not added first: it is taken from backup by size - 3 and inserted at
            // position 0 only after the key values are restored.
            storedProcParameters.add(backup.get(paramIndex));
            
            // Manually add the flag parameter
            CxStoredProcedureParam flag = new CxStoredProcedureParam(0,
                    Types.INTEGER, null, 2);
            storedProcParameters.add(flag);
           
            paramIndex++;
            storedProcParameters.add(backup.get(paramIndex));
                       
            paramIndex++;
            storedProcParameters.add(backup.get(paramIndex));
            
            paramIndex++;
            CxStoredProcedureParam param = (CxStoredProcedureParam) backup.get(paramIndex);           
            // The timestamp travelled as text; Timestamp.valueOf parses it back, a null stays
            // null, and text not in the escape form makes valueOf throw IllegalArgumentException.
            String value = (String)param.getValue();
            param = new CxStoredProcedureParam(2,
                    Types.TIMESTAMP, value == null ? null : Timestamp.valueOf(value), paramIndex);
            storedProcParameters.add(param);
           
            paramIndex++;
            
            // The next parameters could be a list of attribute values.
            // At this point, we find the corresponding key attribute 
            // object and store the attribute path, so that in the 
            // next iteration, we will be able to put them back in
            // their original order.
            List attrs = role.getKeyAttribute();
            // Here the map holds each attribute's position in role.getKeyAttribute(). Walking it
            // in path order pairs the n-th sorted value with its original slot: for paths name
            // then id, the first value returned (id) goes to tempArray[1] and the second (name) to
            // tempArray[0].
            TreeMap sorter = new TreeMap();
            for (int i = 0; i < attrs.size(); i++) {
                String attrName = ((KeyAttribute) attrs.get(i)).getPath();
                sorter.put(attrName, new Integer(i));
            }
            
            // With duplicate paths the map has fewer entries than attributes, leaving null slots
            // in tempArray that Collections.addAll still appends.
            CxStoredProcedureParam[] tempArray = new CxStoredProcedureParam[attrs.size()];

            Iterator it = sorter.values().iterator();
            int i = paramIndex;           
            while (it.hasNext()) {
                 int index = ((Integer) it.next()).intValue();
                 tempArray[index] = (CxStoredProcedureParam) backup.get(i);
                 i++;
            }            
            Collections.addAll(storedProcParameters, tempArray);
            
            // backup.size() - 3 is where preProcessStoredProcParameters placed the result: 7 + k
            // entries with the result at 4 + k. Inserting at 0 shifts everything right, so the
            // operation lands at 1 and the instance id at 3.
            storedProcParameters.add(0, backup.get(backup.size() - 3));
            
            CxStoredProcedureParam result = (CxStoredProcedureParam) storedProcParameters.get(0);
            CxStoredProcedureParam operation = (CxStoredProcedureParam) storedProcParameters.get(1);
            CxStoredProcedureParam instanceid = (CxStoredProcedureParam) storedProcParameters.get(3);           
           
            // The last entry is the last key value in role order; with no key attributes it is the
            // timestamp parameter instead. The result, operation and instance id values are cast
            // to Integer and unboxed in the checks below, so a null in any of them throws
            // NullPointerException.
            CxStoredProcedureParam key_attribute = (CxStoredProcedureParam) storedProcParameters.get(storedProcParameters.size() - 1);
         
            // result 0, operation 10 and instance id -1: report result 3
            if (((Integer)result.getValue()).intValue() == 0 && ((Integer)operation.getValue()).intValue() == 10 && ((Integer)instanceid.getValue()).intValue() == -1) {
               result.setValue(new Integer(3));             
            }
            
            // result 0, operation 11 and no key attribute value: report result 3
            if (((Integer)result.getValue()).intValue() == 0 && ((Integer)operation.getValue()).intValue() == 11 && key_attribute.getValue() == null) {
                result.setValue(new Integer(3)); 
            }             
            
        }             
    }

    /**
     * Build the retrieve participants statement; 6.0 uses the superclass statement
     * @param flag
     * @param reln
     * @param role
     * @return
     *@see SchemaInfoTeller#tellRetrieveParticipantsStmt
     */
    @Override
    public String tellRetrieveParticipantsStmt(int flag, Relationship reln, Role role) {
        // Other versions build the statement here against the unqualified role table. Example:
        // attribute columns A and B give SELECT INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP,
        // UPDT_TSTAMP, TSTAMP, A, B FROM TBL WHERE INSTANCEID = ? AND LOGICAL_STATE != 1 ORDER BY
        // INSTANCEID ASC, with the instance id as the only bound value.
        if (this.getVersion().equalsIgnoreCase("6.0")) {// 6.0
            return super.tellRetrieveParticipantsStmt(flag, reln, role);
        }
        
        StringBuffer buf = new StringBuffer();
        SchemaInfoTeller.ColumnInfo column;        
        
        List attrColumns = getAttrColumnsInfoNoChecking(reln, role);
        
        Iterator it = attrColumns.iterator();
        while (it.hasNext()) {
            // Column order follows getAttrColumnsInfoNoChecking, which also fixes where each
            // attribute value appears after the six fixed columns in a result row.
            column = (SchemaInfoTeller.ColumnInfo)it.next();
            buf.append(column.getColumnName());           
            if (it.hasNext()) {
                buf.append(", ");
            }           
        }

        return ("SELECT INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP, " + buf.toString() + " \n"
                + " FROM " + getTableName(role) + "\n" + "WHERE INSTANCEID = ? AND LOGICAL_STATE != 1 \n" + 
                        "ORDER BY INSTANCEID ASC \n");
    }
    
    /**
     * Duplicate the first element (the instance id) at the front of the list
     * 
     *@param list
     *@see SchemaInfoTeller#postProcessResult
     */
    @Override
    public void postProcessResult(List list) {
        // Skipped for 6.0 and for a null list. Example: [5, 0, 2] becomes [5, 5, 0, 2]; an empty
        // list makes get(0) throw IndexOutOfBoundsException.
        if (!this.getVersion().equalsIgnoreCase("6.0") && list != null) { 
            Object instanceid =  list.get(0);
            list.add(0, instanceid);
        }
    }
    
    /**
     * Column1 must contain the columns of column2 plus the 7 fixed runtime
     * columns, with matching data types.
     * 
     *@param columnList1 is from DB, columnList2 is from the set we calculated
     *@see SchemaInfoTeller#tellColumnsEqual
     */
    @Override
    public boolean tellColumnsEqual(List columnList1, List columnList2) {
        // Map keys are the upper-cased computed names, while compareColumnsToMap looks up database
        // names exactly as reported, so the database must report them in upper case to match.
        // Every computed column needs a non-null type, because Hashtable rejects null values.
        Map map = new Hashtable();

        if (columnList1 != null && columnList2 != null) {

        	// columnList1 is from DB, columnList2 is from the set we calculated
        	if( ((columnList1.size())) != (columnList2.size() + 7 )) {
				// Count check first: two computed columns require exactly nine database columns.
				// With the counts equal and every database column required to be a map key, each
				// expected column is present once as long as the database reports no duplicate
				// names.
				return false;
			}

            for (int i = 0; i < columnList2.size(); i++) {
                SchemaInfoTeller.ColumnInfo info = (SchemaInfoTeller.ColumnInfo) columnList2.get(i);
                map.put(info.getColumnName().toUpperCase(), info.getDBDatatype());
            }
            // The seven fixed columns expected alongside the attribute columns, with the types the
            // database must report for them.
            map.put("ROLEID", "INTEGER");
            map.put("INSTANCEID", "INTEGER");
            map.put("STATUS", "INTEGER"); 
            map.put("LOGICAL_STATE", "INTEGER");
            map.put("LSTATE_TSTAMP", "TIMESTAMP");  
            map.put("UPDT_TSTAMP", "TIMESTAMP");  
            map.put("TSTAMP", "TIMESTAMP"); 
            
            return compareColumnsToMap(columnList1, map);

        }
        // A null on either side counts as a mismatch.
        return false;        
    }
    
    /**
     * Make sure stored procedure parameters match
     * 
     *@param parameterList is from DB, columnList is from the set we calculated
     *@param columnList
     *@return
     */
    public boolean tellSPParametersEqual(List parameterList, List columnList) {
        // Parameters are expected under the column name prefixed with V, so column A must appear
        // as parameter VA; with the five fixed parameters added below, three computed columns
        // require exactly eight parameters.
        Map map = new Hashtable();

        if (parameterList != null && columnList != null) {
           
            // parameterList is from DB
            if (parameterList.size() != columnList.size() + 5) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, SOURCECLASS, "tellSPParametersEqual", "The parameter size does not match! The acual size is " + 
                            parameterList.size() + ", while the expected size is " +
                            (columnList.size() + 5));
                }
             
                return false;
            }

            for (int i = 0; i < columnList.size(); i++) {
                SchemaInfoTeller.ColumnInfo info = (SchemaInfoTeller.ColumnInfo) columnList.get(i);
                map.put("V" + info.getColumnName().toUpperCase(), info.getDBDatatype());
            }
            // The five fixed parameter names and types that make up the + 5 in the size check
            // above; a change to one needs a matching change to the other.
            map.put("VOPERATION", "INTEGER");
            map.put("VFLAG", "INTEGER");
            map.put("VINSTANCEID", "INTEGER");
            map.put("VSTATUS", "INTEGER");         
            map.put("VLSTATE_TSTAMP", "TIMESTAMP");
           
            return compareColumnsToMap(parameterList, map);

        } 
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, SOURCECLASS, "tellSPParametersEqual", "either parameterList or columnList is null");
        }
        return false;  
    }
    
    /**
     * columnList will be from the database, while map holds the expectations
     * 
     * @param columnList
     * @param map
     * @return
     */
    private boolean compareColumnsToMap(List columnList, Map map) {
 
        // Walks the database side only: each reported column must be a key in the expected map and
        // carry a matching type. Expected entries that no database column names go unnoticed here,
        // which is why both callers check the counts first.
        for (int i = 0; i < columnList.size(); i++) {
            SchemaInfoTeller.ColumnInfo columnInfo = (SchemaInfoTeller.ColumnInfo) columnList.get(i);
            String columnName = columnInfo.getColumnName();

            if (map.get(columnName) == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, SOURCECLASS, "compareColumnsToMap", "Unexpected column name: " + columnName);
                }
              
                return false;
            }
                       
            // columnDatatype represents the real info in database
            List datatypeInfo = (ArrayList)columnInfo.getSpecificInfo();
            
            String columnDatatype = getDataType(datatypeInfo);          
            String mapDataType = (String) map.get(columnName);

            
            // Types compare case-insensitively. Differing VARCHAR lengths, such as VARCHAR(40) in
            // the database against an expected VARCHAR(255), pass only when tellLengthQualified
            // accepts the pair; any other difference fails the whole comparison.
            if (!columnDatatype.equalsIgnoreCase(mapDataType)) {
                if (columnDatatype.startsWith("VARCHAR(") && mapDataType.startsWith("VARCHAR(")) {
                    if (tellLengthQualified(columnDatatype, mapDataType)) {
                        continue;
                    } 
                }
                
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, SOURCECLASS, "compareColumnsToMap", "Column info doesn't match! the real column is "+ columnDatatype 
                            + ", while the expected column is " + mapDataType);
                }
                
                return false;
            }
        }
        return true;
    }
    
    /**
     * Make the database type string from the database datatype
     * 
     * @param datatypeInfo
     * @return
     */
    private String getDataType(List datatypeInfo) {
        // Reads [JDBC type, column size, decimal digits]. Example: [Types.DECIMAL, 31, 5] gives
        // DECIMAL(31, 5) and [Types.VARCHAR, 40, 0] gives VARCHAR(40), spelled the same way
        // getDatabaseType spells expected types.
        int datatype = ((Integer)datatypeInfo.get(0)).intValue();
        int columnSize = ((Integer)datatypeInfo.get(1)).intValue();
        int decimalDigits = ((Integer)datatypeInfo.get(2)).intValue();
        
        if (datatype == Types.DECIMAL)
        {
            return "DECIMAL("+columnSize+", "+decimalDigits +")";
        } else if (datatype == Types.VARCHAR) {
        	return "VARCHAR("+columnSize+")";
        }

        // Other types go through the single-argument getDatabaseType overload; a null from it
        // becomes INVALID_TYPE, a text that none of the types produced by getDatabaseType equal.
        return getDatabaseType(datatype) == null? "INVALID_TYPE" : getDatabaseType(datatype);
    }
    
    
    
    /**
     * Tell get newid statement
     * @param reln
     * @return
     *@see SchemaInfoTeller#tellGetNewidStatement     
     */
    @Override
    public String tellGetNewidStatement(Relationship reln) {
        // Builds the sequence name from the relationship name plus _1_0_0 rather than through
        // getSequenceName, so it is not upper-cased, length-limited or schema-qualified. Example:
        // relationship Customer gives VALUES (NEXTVAL FOR Customer_1_0_0).
        String relnName = reln.getName();
        String relnSequenceName = relnName + "_1_0_0";
       
        return ("VALUES (NEXTVAL FOR " + relnSequenceName + ")");
     
    }
   

    /**
     * Builds text fragments from the role's attribute columns and places them into the 13
     * positional slots of the role stored-procedure skeleton; a slot is null when the role has
     * nothing for that fragment.
     */
    String generateStoredProcedureSQLStatement(Relationship reln, Role role) throws RelationshipServiceException {

        // Let's make the major building blocks for building the stored
        // procedures
        String attributeColumnsList;
        String procParametersListForAttributeColumns;
        String storedProcParametersDeclaration;
        String keyAttributeColumnsQualification;
        String nonKeyAttributeColumnsList;
        String procParametersListForNonKeyAttributeColumns;
        String nonKeyAttributeColumnsAssignment;
        
        // Begin building the major blocks
        List nonKeyAttrColumns;
        // Static relationships keep their value in one DATA column, so every list collapses to
        // DATA or vDATA and the parameter declaration comes from the skeleton; with no non-key
        // columns, the update slots later receive the success statement.
        if (reln.isStatic()) {
            // Static relationship model (single table):
            // Change the major blocks accordingly
            attributeColumnsList = "DATA";
            procParametersListForAttributeColumns = "v" + "DATA";
            storedProcParametersDeclaration = skels.getProperty(LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION);
            String keyAttributeColumnsList = "DATA";
            keyAttributeColumnsQualification = "DATA" + " = v" + "DATA";
            nonKeyAttributeColumnsList = null;
            procParametersListForNonKeyAttributeColumns = null;
            nonKeyAttributeColumnsAssignment = null;
            nonKeyAttrColumns = new ArrayList();
        } else {
            // Dynamic relationship model (multi-table):
            List attrColumns = getAttrColumnsInfo(reln, role);
            List keyAttrColumns = getKeyAttrColumns(attrColumns);
            nonKeyAttrColumns = getNonKeyAttrColumns(attrColumns);

            // An empty attribute list leaves the three attribute fragments null.
            if (attrColumns.isEmpty()) {
                attributeColumnsList = null;
                procParametersListForAttributeColumns = null;
                storedProcParametersDeclaration = null;
            } else {
                // Example for attribute columns A, B, C where A and B are key columns: the list is
                // A, B, C, the parameters vA, vB, vC, the declaration one INOUT line per column
                // such as INOUT vA INTEGER, the key qualification A = vA AND B = vB, and the
                // non-key list C, vC and assignment C = vC.
                StringBuffer buf = new StringBuffer();
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
                attributeColumnsList = buf.toString();

                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(0);
                buf.append("v");
                buf.append(column.getColumnName());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(i);
                    buf.append(", v");
                    buf.append(column.getColumnName());
                }
                procParametersListForAttributeColumns = buf.toString();

                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(0);
                buf.append("\tINOUT v");
                buf.append(column.getColumnName());
                buf.append(" ");
                buf.append(column.getDBDatatype());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(i);
                    buf.append(", \n\tINOUT v");
                    buf.append(column.getColumnName());
                    buf.append(" ");
                    buf.append(column.getDBDatatype());
                }
                storedProcParametersDeclaration = buf.toString();
            }

            // With no key columns the qualification is null, and the add-participant block and the
            // first update statement receive null in its place.
            if (keyAttrColumns.isEmpty()) {
                String keyAttributeColumnsList = null;
                keyAttributeColumnsQualification = null;
            } else {
                StringBuffer buf = new StringBuffer();
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
                String keyAttributeColumnsList = buf.toString();

                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                buf.append(" = v");
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    buf.append(" AND ");
                    column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(i);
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
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    buf.append(", ");
                    column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(i);
                    buf.append(column.getColumnName());
                }
                nonKeyAttributeColumnsList = buf.toString();

                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(0);
                buf.append("v");
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    buf.append(", ");
                    column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(i);
                    buf.append("v");
                    buf.append(column.getColumnName());
                }
                procParametersListForNonKeyAttributeColumns = buf.toString();

                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(0);
                buf.append(column.getColumnName());
                buf.append(" = v");
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) nonKeyAttrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                    buf.append(" = v");
                    buf.append(column.getColumnName());
                }
                nonKeyAttributeColumnsAssignment = buf.toString();
            }
        }

        // The 13 parameters for the skeleton
        Object[] params = new Object[13];
        // Slot 0 is the procedure name, qualified when the role has a schema; slots 1 to 3 are the
        // parameter declaration, the role table and the key qualification.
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
        // Slots 4 and 5 carry the non-key column and parameter lists with a leading ", " already
        // attached, or null when there are none.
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
        // Both add-participant skeletons take six arguments in different positions: identity puts
        // the role table and key qualification first and the relationship sequence third,
        // non-identity puts the relationship sequence first; relationship names are qualified by
        // hasSchema(reln), role names by hasSchema(role).
        if (reln.isIdentity()) { // Identity Relationship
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
            addParticipantOperationStr = RelationshipUtil.format(
                    skels.getProperty(IDENTITY_RELN_ADD_PARTICIPANT_OPERATION), args);
        } else { // Non-Identity Relationship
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

            addParticipantOperationStr = RelationshipUtil.format(
                    skels.getProperty(NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION), args);

        }
        // Slot 8 embeds the already formatted add-participant text, slot 9 the role property table
        // name.
        params[8] = addParticipantOperationStr;
        if (RelnConfigUtil.hasSchema(role)) {
            params[9] = getPropertyTableNameWithSchema(role);
        } else {
            params[9] = getPropertyTableName(role);
        }

        // Slots 10 to 12 are three UPDATE statements of the non-key columns that differ only in
        // the WHERE fragment: the key qualification, the instance-id qualification, and both
        // joined with AND.
        if (nonKeyAttrColumns.isEmpty()) {// No non-key columns to update
            params[10] = skels.getProperty(SET_SUCCESS_RESULT_STMT);
            params[11] = skels.getProperty(SET_SUCCESS_RESULT_STMT);
            params[12] = skels.getProperty(SET_SUCCESS_RESULT_STMT);
        } else {
            if (RelnConfigUtil.hasSchema(role)) {
                params[10] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS),
                        getTableNameWithSchema(role), nonKeyAttributeColumnsAssignment, keyAttributeColumnsQualification);
                params[11] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS),
                        getTableNameWithSchema(role), nonKeyAttributeColumnsAssignment, skels
                                .getProperty(INSTANCEID_QUALIFICATION));
                // String.concat throws NullPointerException on a null argument, so this branch
                // needs key columns whenever non-key columns exist; the same holds for the
                // unqualified branch below.
                params[12] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS),
                        getTableNameWithSchema(role), nonKeyAttributeColumnsAssignment, skels
                                .getProperty(INSTANCEID_QUALIFICATION).concat(" AND ").concat(
                                        keyAttributeColumnsQualification));
            } else {
                params[10] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS),
                        getTableName(role), nonKeyAttributeColumnsAssignment, keyAttributeColumnsQualification);
                params[11] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS),
                        getTableName(role), nonKeyAttributeColumnsAssignment, skels
                                .getProperty(INSTANCEID_QUALIFICATION));
                params[12] = RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMNS),
                        getTableName(role), nonKeyAttributeColumnsAssignment, skels
                                .getProperty(INSTANCEID_QUALIFICATION).concat(" AND ").concat(
                                        keyAttributeColumnsQualification));
            }
        }

        // The 13 slots must line up with the placeholders of the CREATE_ROLE_STORED_PROC skeleton;
        // the formatted text is returned as it is.
        String statements = RelationshipUtil.format(skels.getProperty(CREATE_ROLE_STORED_PROC), params);
      
        return statements;
    }

    /**
     * Relationship-level create statements qualify their names when RelnConfigUtil.hasSchema(reln)
     * holds, unlike the exists and drop statements further down, which follow isSchema().
     */
    protected String tellCreateSequenceStmt(Relationship reln) {
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE), getSequenceNameWithSchema(reln));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE), getSequenceName(reln));
        }
    }

    /**
     * Procedure and sequence names are qualified together, so both refer to the same schema.
     */
    protected String tellCreateSequenceStoredProcedureStmt(Relationship reln) {
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STORED_PROC),
                    getStoredProcNameWithSchema(reln), getSequenceNameWithSchema(reln));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE_STORED_PROC),
                    getStoredProcName(reln), getSequenceName(reln));
        }
    }

    protected String tellCreateRelationshipPropertyTableStmt(Relationship reln) {
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE),
                    getPropertyTableNameWithSchema(reln));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE), getPropertyTableName(reln));
        }
    }

    /**
     * The relationship property index uses the instance-id index skeleton, filled with the index
     * name and then the table name.
     */
    protected String tellCreatePropertyTableIndexStmt(Relationship reln) {
        if (RelnConfigUtil.hasSchema(reln)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_INSTANCEID_INDEX),
                    getPropertyTableIndexNameWithSchema(reln), getPropertyTableNameWithSchema(reln));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_INSTANCEID_INDEX),
                    getPropertyTableIndexName(reln), getPropertyTableName(reln));
        }
    }

    /**
     * Each attribute column becomes NAME TYPE NOT NULL; columns A INTEGER and B VARCHAR(40) give A
     * INTEGER NOT NULL, B VARCHAR(40) NOT NULL. A dynamic relationship with no attribute columns
     * throws instead of producing a table without them.
     */
    protected String tellCreateRoleRuntimeTableStmt(Relationship reln, Role role)
            throws RelationshipServiceException {
        String attributeColumnsDefinition = null;
        if (!reln.isStatic()) {
            // Dynamic relationship model (multi-table):
            List attrColumns = getAttrColumnsInfo(reln, role);
            StringBuffer buf = new StringBuffer();
            if (attrColumns.isEmpty()) {
                throw new RelationshipServiceException("The key attribute list is null");
            } else {
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(0);
                buf.append(column.getColumnName());
                buf.append(" ");
                buf.append(column.getDBDatatype());
                buf.append(" NOT NULL");
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) attrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                    buf.append(" ");
                    buf.append(column.getDBDatatype());
                    buf.append(" NOT NULL");
                }
                attributeColumnsDefinition = buf.toString();
            }

        } else {
            // Static relationship model (single table):
            attributeColumnsDefinition = skels.getProperty(LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION);
        }

        // The column definition follows the table name in the runtime-table skeleton; a static
        // relationship gets its fixed definition from the skeleton resource.
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_RUNTIME_TABLE), getTableNameWithSchema(role),
                    attributeColumnsDefinition);
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_RUNTIME_TABLE), getTableName(role),
                    attributeColumnsDefinition);
        }
    }
    
    
    /**
     * Create a view
     * @param reln
     * @param role
     * @return
     * @throws RelationshipServiceException
     */  
    protected String tellCreateRuntimeViewStmt(Relationship reln, Role role)
    throws RelationshipServiceException {
        // getAttributeColumnName comes from the superclass; only the view and table names switch
        // to the qualified form when the role has a schema.
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS), getViewNameWithSchema(role), getAttributeColumnName(reln, role),
                getTableNameWithSchema(role));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_WPS), getViewName(role), getAttributeColumnName(reln, role),
                    getTableName(role));
        }
    }
    
    /**
     * Drop follows hasSchema(role), as view creation does, so it targets the same qualified or
     * unqualified view name.
     */
    protected String tellDropViewStmt(Role role) {
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(DROP_VIEW), getViewNameWithSchema(role));
        } else {
            return  RelationshipUtil.format(skels.getProperty(DROP_VIEW), getViewName(role));
        }
    }

    

    /** Tell create sequence stmt. */
    protected String tellCreateSequenceStmt(Role role) {
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE), getSequenceNameWithSchema(role));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_SEQUENCE), getSequenceName(role));
        }
    }

    /** Tell create instance ID index statement. */
    protected String tellCreateInstanceIDIndexStmt(Relationship reln, Role role) {
        // List order is the skeleton's argument order: uniqueness keyword, index name, table name,
        // column list. Identity relationships get UNIQUE; other relationships pass null in that
        // slot.
        List params = new ArrayList(4);
        if (reln.isIdentity()) {
            params.add("UNIQUE");
        } else {
            params.add(null);
        }
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(getInstanceIndexNameWithSchema(role));
            params.add(getTableNameWithSchema(role));
        } else {
            params.add(getInstanceIndexName(role));
            params.add(getTableName(role));
        }
        params.add("INSTANCEID");
        return RelationshipUtil.format(skels.getProperty(CREATE_INDEX), params);
    }

    /** Tell create key attribute index statement. */
    protected String tellCreateKeyAttributeIndexStmt(Relationship reln, Role role)
            throws RelationshipServiceException {
        // Same four-argument order as the instance-id index, with the key columns as the column
        // list; static relationships index DATA, and a dynamic one without key columns throws.
        List params = new ArrayList(4);
        if (reln.isIdentity()) {
            params.add("UNIQUE");
        } else {
            params.add(null);
        }
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(getKeyAttrIndexNameWithSchema(role));
            params.add(getTableNameWithSchema(role));
        } else {
            params.add(getKeyAttrIndexName(role));
            params.add(getTableName(role));
        }
        String keyAttributeColumnsList;
        if (!reln.isStatic()) {
            List keyAttrColumns = getKeyAttrColumnsInfo(reln, role);
            StringBuffer buf = new StringBuffer();
            if (keyAttrColumns.isEmpty()) {
                throw new RelationshipServiceException("the key attributes list is null");
            } else {
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo) keyAttrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
                keyAttributeColumnsList = buf.toString();
            }
        } else {
            keyAttributeColumnsList = "DATA";
        }
        params.add(keyAttributeColumnsList);
        return RelationshipUtil.format(skels.getProperty(CREATE_INDEX), params);
    }

    /** Tell create role ID index statement. */
    protected String tellCreateRoleIDIndexStmt(Role role) {
        // The role-id index skeleton is filled with the index name and then the table name.
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX), getRoleIdIndexNameWithSchema(role),
                    getTableNameWithSchema(role));
        } else {
            return RelationshipUtil
                    .format(skels.getProperty(CREATE_ROLEID_INDEX), getRoleIdIndexName(role), getTableName(role));
        }
    }

    /** Tell create Role Property Table Stmt. */
    protected String tellCreateRolePropertyTableStmt(Role role) {
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE),
                    getPropertyTableNameWithSchema(role));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE), getPropertyTableName(role));
        }
    }

    /** Tell create Role Property Table Index Stmt. */
    protected String tellCreatePropertyTableIndexStmt(Role role) {
        // The role property table index reuses the role-id index skeleton, whereas the
        // relationship property index uses the instance-id skeleton.
        if (RelnConfigUtil.hasSchema(role)) {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX),
                    getPropertyTableIndexNameWithSchema(role), getPropertyTableNameWithSchema(role));
        } else {
            return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX),
                    getPropertyTableIndexName(role), getPropertyTableName(role));
        }
    }

    /**
     * Exists and drop statements choose qualification from isSchema(), the flag given to the
     * constructor; existence checks pass schema and name as separate arguments, while drops pass
     * one schema.name argument.
     */
    protected String tellExistsStoredProcedureStmt(String spName) {
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROCWITHSCHEMA), schemaName, spName);
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROC), spName);
        }
    }
    
    protected String tellDropStoredProcedureStmt(String spName) {
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC), schemaName + "." + spName);
        } else {
            return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC), spName);
        }
    }

    protected String tellExistsSequenceStmt(String seqName) {
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_SEQUENCEWITHSCHEMA), schemaName, seqName);
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_SEQUENCE), seqName);
        }
    }
    
    protected String tellDropSequenceStmt(String seqName) {
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_SEQUENCE), schemaName + "." + seqName);
        } else {
            return RelationshipUtil.format(skels.getProperty(DROP_SEQUENCE), seqName);
        }
    }

    protected String tellExistsTableStmt(String tableName) {
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLEWITHSCHEMA), schemaName, tableName);
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE), tableName);
        }
    }
    
    /**
     * Unlike the other existence checks, this one follows hasSchema(role) and derives the view
     * name from the role itself.
     */
    protected String tellExistsViewStmt(Role role) {
        if (RelnConfigUtil.hasSchema(role)) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_VIEWWITHSCHEMA), schemaName, getViewName(role));       
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW), getViewName(role));
        }
    }
    
    protected String tellDropTableStmt(String tableName) {
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(DROP_TABLE), schemaName + "." + tableName);
        } else {
            return RelationshipUtil.format(skels.getProperty(DROP_TABLE), tableName);
        }
    }

    protected String tellExistsIndexStmt(String tableName, String indexName) {
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_INDEXWITHSCHEMA), schemaName, tableName, indexName);
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX), tableName, indexName);
        } 
    }
    
    /**
     * The constraint name is derived from the unqualified table name. With a schema the skeleton
     * receives the constraint and schema names, without one the constraint and table names.
     */
    protected String tellExistsConstraintStmt(String tableName) {
        String conName = getConstraintName(tableName);
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName();
            return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINTWITHSCHEMA), conName, schemaName);
           
        } else {
            return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINT), conName, tableName);
        } 
    }
    
    /**
     * Only the table argument gains the schema prefix; the constraint name is the same in both
     * branches because it is computed from the bare table name.
     */
    protected String tellAlterRuntimeTableStmt(String tableName) {
        String conName = getConstraintName(tableName);
        if (this.isSchema()) {
            String schemaName = RelnConfigUtil.getSchemaName(); 
            return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), schemaName + "." +tableName, conName);
        } else {
            return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), tableName, conName);
        }
    }
}
