/*
 * Supplies the names, SQL statement text and generated Java stored-procedure code that a
 * relationship service needs to create and check its objects in a Derby database. Object names
 * come from getBaseName and normalizeObjectName and are upper-cased; they are prefixed with the
 * configured schema when one applies. Statement text is produced by filling skeletons through
 * RelationshipUtil.format; the skeletons are read by key from a properties resource that is loaded
 * once into skels. For each procedure, generateJarFile writes Java source from those skeletons,
 * compiles it with the in-process javac, and merges the class into a single jar per relationship
 * under the temp directory. The comparison helpers check the columns and procedure parameters read
 * back from the database against the expected attribute columns plus a fixed set of system
 * columns.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.cloudscape;

import com.ibm.wbiserver.persistentservice.CxStoredProcedureParam;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import com.sun.tools.javac.Main;

import commonj.sdo.Type;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This implementation of SchemaInfoTeller is for Cloudscape 10.1.
 */
public final class CloudscapeTeller101 extends SchemaInfoTeller {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

    private static final String SOURCECLASS = CloudscapeTeller101.class.getName();
    /**
     * Logger bound to a message bundle; in this class it is used only for FINEST tracing in
     * getVARCHARType.
     */
    private static final Logger LOGGER = Logger
            .getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /**
     * Statement and code skeletons, loaded once when the class initializes and shared by every
     * instance. Most statement builders below fetch their skeleton from here by one of the key
     * constants and fill its placeholders with RelationshipUtil.format.
     */
    private static Properties skels = RelationshipUtil
            .loadInternalResource("com/ibm/wbiserver/relationshipservice/dblayer/cloudscape/CloudscapeSt.res");

    private static final String SKEL_RES_NAME = "com/ibm/wbiserver/relationshipservice/dblayer/cloudscape/CloudscapeSt.res";

    /**
     * Length limits of 128 characters for each kind of database object. The table, index and
     * procedure limits are passed to normalizeObjectName, and the column limit is enforced
     * directly in getColumnName.
     */
    public static final int MAXIMUM_SEQUENCE_NAME_LENGTH = 128;

    public static final int MAXIMUM_TABLE_NAME_LENGTH = 128;

    public static final int MAXIMUM_INDEX_NAME_LENGTH = 128;

    public static final int MAXIMUM_PROCEDURE_NAME_LENGTH = 128;

    public static final int MAXIMUM_COLUMN_NAME_LENGTH = 128;
    
    /**
     * Default and upper bound for VARCHAR attribute columns. getVARCHARType never returns a larger
     * length, and the DATA column of static relationships uses this value directly.
     */
    private static final int MAXIUM_VARCHAR_LENGTH = 255;

    // Cloudscape statement skeleton keys
    private static final String INSTALL_JAR_FILE_101_STMT_SKEL = "install.jar.file.101";
    private static final String REPLACE_JAR_FILE_101_STMT_SKEL = "replace.jar.file.101";
    private static final String GET_DATABASE_CLASSPATH_101_STMT = "get.database.classpath.101";
    private static final String SET_DATABASE_CLASSPATH_101_STMT_SKEL = "set.database.classpath.101";
    private static final String EXISTS_TABLE_51_STMT_SKEL = "exists.table.51";
    /**
     * The key text, not the constant's name, selects the skeleton, so a constant named for one
     * release can point at a key named for another; this one reads "create.reln.prop.table.51".
     */
    public static final String CREATE_RELN_PROP_TABLE_STMT_SKEL_101 = "create.reln.prop.table.51";
    public static final String EXISTS_INDEX_101_STMT_SKEL = "exists.index.101";
    private static final String EXISTS_STORED_PROC_101_STMT_SKEL = "exists.stored.proc.101";
    private static final String CREATE_IDENTITY_TABLE_101_STMT_SKEL = "create.identity.table.101";
    private static final String JAVA_CLASSES_PACKAGE_NAME = "java.classes.package.name.51";
    private static final String CREATE_RELN_STORED_PROC_101_STMT_SKEL = "create.reln.stored.proc.101";
    private static final String CREATE_ROLE_STORED_PROC_101_STMT_SKEL = "create.role.stored.proc.101";
    
    private static final String EXISTS_VIEW_DERBY_SKEL = "exists.view";
    private static final String CREATE_VIEW_DERBY_SKEL = "create.runtime.view";
    private static final String DROP_VIEW = "drop.view";
    private static final String EXISTS_CONSRAINT = "exists.constraint";
    private static final String ADD_CONSTRAINT = "alter.table.add.data.range";
    /**
     * Single attribute column that static relationship tables use in place of one column per
     * attribute. It is shared by the table definition, the key index and
     * fillAttrColumnsSpecificInfo_101.
     */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN = "DATA";
    /**
     * Column definition substituted for the attribute column list when the relationship is static:
     * a tab, then DATA VARCHAR(255) NOT NULL.
     */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION = "\t" + LOOKUP_RELN_ROLE_ATTR_COLUMN
            + " VARCHAR(" + MAXIUM_VARCHAR_LENGTH + ") NOT NULL";
    
    private static final String CREATE_TABLE_101_STMT_SKEL = "create.table.101";
    private static final String CREATE_INDEX_51_STMT_SKEL = "create.index.51";
    private static final String CREATE_UNIQUE_ROLEID_INDEX_51_STMT_SKEL = "create.unique.roleid.index.51";
    private static final String CREATE_INSTANCEID_INDEX_STMT_SKEL = "create.instanceid.index.51";
    private static final String CREATE_ROLEID_INDEX_51_STMT_SKEL = "create.roleid.index.51";
    private static final String CREATE_ROLE_PROP_TABLE_STMT_SKEL_101 = "create.role.prop.table.101";
    public static final String IDENTITY_TABLE_JAVA_STORED_PROC_101_SKEL = "identity.table.java.stored.proc.101";
    private static final String IDENTITY_RELN_ADD_PARTICIPANT_SNIPPET_101_SKEL = "identity.reln.add.participant.snippet.101";
    private static final String NON_IDENTITY_RELN_ADD_PARTICIPANT_SNIPPET_101_SKEL =
            "non.identity.reln.add.participant.snippet.101";
    private static final String UPDATE_NON_KEY_ATTR_COLUMN_SNIPPET_101_SKEL =
            "update.non.key.attr.column.snippet.101";
    private static final String NO_NON_KEY_ATTR_COLUMN_UPDATE_SNIPPET_51 = "no.non.key.attr.column.update.snippet.51";
    private static final String JAVA_STORED_PROC_SKEL = "role.java.stored.proc.101";
    private static final String REMOVE_JAR_FILE_101_STMT_SKEL = "remove.jar.file";
    private static final String DROP_TABLE_STMT_SKEL = "drop.table";
    private static final String DROP_STORED_PROC_STMT_SKEL = "drop.stored.procedure";
    
    /**
     * In network mode getSchemaNameStmt adds no schema filter. Otherwise the existence queries
     * that use it are limited to the APP schema.
     */
    private boolean isNetworkDerby;
    
    /**
     * Creates a CloudscapeTeller
     * 
     * @param isNetwork boolean value to tell whether Derby runs in network mode
     * @param version
     *            The Cloudscape release version. Cloudscape 10.1 is supported by this implementation.
     * @param isSchemakey true if schema is supported
     * @throws RelationshipServiceException if an invalid or unsupported version is specified
     */
    public CloudscapeTeller101(boolean isNetwork, String version, boolean isSchemakey) throws RelationshipServiceException   {
        // The superclass receives the version and schema flag first. An unsupported version then
        // aborts construction with a RelationshipServiceException before the network flag is
        // recorded.
        super(version, isSchemakey);
        if (!isSupportedVersion(version)) {
            throw new RelationshipServiceException("Invalid version " + version + " for Cloudscape 10.1");
        }
        isNetworkDerby = isNetwork;
    }

    /**
     * Identity-table name: the base name from getBaseName with argument 8, passed through
     * normalizeObjectName with the 128-character table limit, then upper-cased. The other
     * single-object name getters in this class follow the same three steps with their own
     * getBaseName argument and limit.
     */
    public String getIdentityTableName(Relationship reln) {
        String baseName = getBaseName(reln, 8);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getIdentityTableName except it prepends with a schema name
     * 
     * @param reln
     * @return the identity table name prepended with the configured schema name
     */
    public String getIdentifyTableNameWithSchema(Relationship reln) {
        // The schema name is used exactly as RelnConfigUtil returns it, so only the table part is
        // forced to upper case. Every *WithSchema getter here joins the two the same way, as
        // SCHEMA.NAME.
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getIdentityTableName(reln);
        return schemName + "." + tableName;
    }

    /**
     * Name of the identity table's stored procedure, built with getBaseName argument 9 and the
     * procedure length limit.
     */
    public String getIdentityTableStoredProcName(Relationship reln) {
        String baseName = getBaseName(reln, 9);
        baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getIdentityTableStoredProcName except it is prepending with a schema name
     * @param reln
     * @return the stored procedure name for the identity table prepended with the configured schema name
     */
    public String getIdentityTableStoredProcNameWithSchema(Relationship reln) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getIdentityTableStoredProcName(reln);
        return schemName + "." + tableName;
    }
    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getStoredProcName
     */
    @Override
    public String getStoredProcName(Relationship reln) {
    	// A relationship's stored procedure is its identity-table procedure, so the two getters
    	// always yield the same name.
    	return getIdentityTableStoredProcName(reln);
    }
    
    /**
     * Schema-qualified form of getStoredProcName(Relationship); it equals
     * getIdentityTableStoredProcNameWithSchema for the same relationship.
     */
    @Override
    public String getStoredProcNameWithSchema(Relationship reln) {
    	String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getStoredProcName(reln);
        return schemName + "." + tableName;
    }


    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getPropertyTableName
     */
    @Override
    public String getPropertyTableName(Relationship reln) {
        // Relationship property table name, from getBaseName argument 10 and the table length
        // limit.
        String baseName = getBaseName(reln, 10);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getPropertyTableName except it prepends with the schema name
     * 
     * @param reln
     * @return the property table name prepended with the configured schema name
     */
    @Override
    public String getPropertyTableNameWithSchema(Relationship reln) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getPropertyTableName(reln);
        return schemName + "." + tableName;
    }
    
    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getPropertyTableIndexName
     */
    @Override
    public String getPropertyTableIndexName(Relationship reln) {
        // Index on the relationship property table, from getBaseName argument 11 and the index
        // length limit.
        String baseName = getBaseName(reln, 11);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getPropertyTableIndexName except it prepends with a schema name
     * 
     * @param reln
     * @return the property table index name prepended with the configured schema name
     */
    @Override
    public String getPropertyTableIndexNameWithSchema(Relationship reln) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getPropertyTableIndexName(reln);
        return schemName + "." + tableName;
    }

    /**
     * Property column names are only upper-cased; they get no length check and no character
     * replacement.
     */
    public String getPropertyColumnName(String propertyName) {
        return propertyName.toUpperCase();
    }

    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getTableName
     */
    @Override
    public String getTableName(Role role) {
        // Runtime table of a role, from getBaseName argument 0. This table is created by
        // tellCreateRoleRuntimeTableStmt and its name is passed into the generated role procedure
        // code.
        String baseName = getBaseName(role, 0);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getTableName except it prepends a schema name
     * 
     * @param role
     * @return the table name prepended with the configured schema name
     */
    @Override
    public String getTableNameWithSchema(Role role) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getTableName(role);
        return schemName + "." + tableName;
    }

    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getColumnName
     */
    @Override
    public String getColumnName(String boTypeName, String attrName, String roleName) {
        // The column name is the business-object type name, an underscore, and the attribute path
        // with '/', '[' and ']' turned into underscores. For example, Customer and addr/line[1]
        // give Customer_addr_line_1_, which is returned as CUSTOMER_ADDR_LINE_1_.
        String columnName = boTypeName + '_' + attrName.replace('/', '_').replace('[', '_').replace(']', '_');
        // When the combined name exceeds 128 characters, the type prefix is dropped and only the
        // cleaned attribute path is kept.
        if (columnName.length() > MAXIMUM_COLUMN_NAME_LENGTH) {
            columnName = attrName.replace('/', '_').replace('[', '_').replace(']', '_');
        }

        if (columnName.length() > MAXIMUM_COLUMN_NAME_LENGTH) {
            // If the path alone is still too long, its first 118 characters are joined to the
            // first ten characters of a generateUUID value over that path, for 128 characters in
            // all. Paths that share the same 118-character start can then still produce different
            // names.
            columnName = columnName.substring(0, MAXIMUM_COLUMN_NAME_LENGTH - 10) + generateUUID(columnName).substring(0, 10);
        }
        return columnName.toUpperCase();
    }

    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getInstanceIndexName
     */
    @Override
    public String getInstanceIndexName(Role role) {
        // Index on the INSTANCEID column of the role table, from getBaseName argument 4.
        String baseName = getBaseName(role, 4);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getInstanceIndexName except it prepends a schema name
     * 
     * @param role
     * @return the instance index name prepended with the configured schema name
     */
    @Override
    public String getInstanceIndexNameWithSchema(Role role) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getInstanceIndexName(role);
        return schemName + "." + tableName;
    }

    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getKeyAttrIndexName
     */
    @Override
    public String getKeyAttrIndexName(Role role) {
        // Index on the key attribute columns of the role table, from getBaseName argument 3.
        String baseName = getBaseName(role, 3);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getKeyAttrIndexName except it prepends a schema name
     * 
     * @param role
     * @return the key atribute index name prepended with the configured schema name
     */
    @Override
    public String getKeyAttrIndexNameWithSchema(Role role) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getKeyAttrIndexName(role);
        return schemName + "." + tableName;
    }

    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getRoleIdIndexName
     */
    @Override
    public String getRoleIdIndexName(Role role) {
        // Unique index on the role id of the role table, from getBaseName argument 5.
        String baseName = getBaseName(role, 5);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getRoleIdIndexName except it prepends a schema name
     * 
     * @param role
     * @return the role index name prepended with the configured schema name
     */
    @Override
    public String getRoleIdIndexNameWithSchema(Role role) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getRoleIdIndexName(role);
        return schemName + "." + tableName;
    }

    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getPropertyTableName
     */
    @Override
    public String getPropertyTableName(Role role) {
        // Role property table name, from getBaseName argument 2 and the table length limit.
        String baseName = getBaseName(role, 2);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getPropertyTableName except it prepends a schema name
     * 
     * @param role
     * @return the property table name prepended with the configured schema name
     */
    @Override
    public String getPropertyTableNameWithSchema(Role role) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getPropertyTableName(role);
        return schemName + "." + tableName;
    }
    
    /**
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getPropertyTableIndexName
     */
    @Override
    public String getPropertyTableIndexName(Role role) {
        // Index on the role property table, from getBaseName argument 6.
        String baseName = getBaseName(role, 6);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    /**
     * This method is the same as getPropertyTableIndexName except it prepends a schema name
     * 
     * @param role
     * @return the property table index name prepended with the configured schema name
     */
    @Override
    public String getPropertyTableIndexNameWithSchema(Role role) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getPropertyTableIndexName(role);
        return schemName + "." + tableName;
    }

    
    /**
     * Role procedure name, from getBaseName argument 1. tellStoredProcCallStmt calls it, and
     * tellCreateRoleStoredProcedureStmt declares it.
     */
    @Override
    public String getStoredProcName(Role role) {
        String baseName = getBaseName(role, 1);
        baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
        return baseName.toUpperCase();
    }
    
    @Override
    public String getStoredProcNameWithSchema(Role role) {
        String schemName = RelnConfigUtil.getSchemaName();
        String tableName = getStoredProcName(role);
        return schemName + "." + tableName;
    }

    /**
     * Resolves the JDBC type of the attribute's Java class through getJDBCType and maps it to a
     * column type. The SDO type is passed along so that string columns can take a length facet.
     */
    @Override
    protected String getColumnDBDatatype(Class attrClass,Type eDataType) {
        return getDatabaseType(getJDBCType(attrClass), eDataType);
    }


    /**
     * Class name of a role's generated procedure: the relationship's local name, the role name and
     * a generateUUID value over the relationship's full name joined with the role's full name,
     * separated by underscores. The hash part brings in the namespace, which the readable prefix
     * leaves out.
     */
    String roleStoredProcClassName(Role role) {
        String relnFullName = RelationshipUtil.getFullName(
            XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
            XSDTypeUtil.getQNameLocalPart(role.getRelationship()));

        String roleFullName = RelationshipUtil.getFullName(role);

        return XSDTypeUtil.getQNameLocalPart(role.getRelationship()) + "_" + role.getName() + "_"
            + generateUUID(relnFullName + roleFullName);
    }

    /**
     * Class of the identity-table procedure: the relationship name, an underscore, then
     * generateUUID of the full name. relnJarFileName appends .jar to the same text, so the jar is
     * named after this class.
     */
    String relnStoredProcClassName(Relationship reln) {
        return reln.getName() + '_' + generateUUID(RelationshipUtil.getFullName(reln));
    }

    String relnJarFileName(Relationship reln) {
        return reln.getName() + '_' + generateUUID(RelationshipUtil.getFullName(reln)) + ".jar";
    }

    /**
     * Name the jar is stored under in the database: the APP prefix, the same name and hash as
     * relnJarFileName upper-cased, and a _JAR suffix in place of .jar.
     */
    String cloudscapeJarName(Relationship reln) {
        return "APP." + reln.getName().toUpperCase() + '_' + generateUUID(RelationshipUtil.getFullName(reln)).toUpperCase()
                + "_JAR";
    }

    /**
     * columnList1 holds the columns read from the existing table, and columnList2 holds the
     * expected attribute columns. The table must have exactly seven more columns, namely the
     * system columns added below with their fixed types, so three expected attributes require a
     * ten-column table. Expected names are upper-cased as map keys before the comparison.
     */
    @Override
    public boolean tellColumnsEqual(List columnList1, List columnList2) {
        Map map = new Hashtable();
        // A missing list on either side counts as a mismatch rather than an error.
        if(columnList1 == null || columnList2 == null) {
            return false;
        }
        
        if(columnList1.size() != columnList2.size() + 7) {//inlude  ROLEID,INSTANCEID,STATUS, LSTATE_TSTAMP, LOGICAL_STATE,UPDT_TSTAMP,TSTAMP;
            return false;
        }
        
        for(int i = 0; i < columnList2.size(); i++) {
            ColumnInfo info = (ColumnInfo)columnList2.get(i);
            map.put(info.getColumnName().toUpperCase(), info.getDBDatatype());
        }
        
        //add additional columns
        map.put("ROLEID", "INTEGER");
        map.put("INSTANCEID", "INTEGER");
        map.put("STATUS", "INTEGER");
        map.put("LOGICAL_STATE", "INTEGER");
        map.put("LSTATE_TSTAMP", "TIMESTAMP");
        map.put("UPDT_TSTAMP", "TIMESTAMP");
        map.put("TSTAMP", "TIMESTAMP");
        
        return compareColumnsToMap(columnList1, map);
    }    
    
    /**
     * Same check for procedure parameters: the procedure must have exactly six more parameters
     * than there are expected columns, named and typed as the fixed entries below. Two expected
     * columns therefore call for eight parameters.
     */
    public boolean tellSPParametersEqual(List parameterList, List columnList) {
        Map map = new Hashtable();
        
        if(parameterList == null || columnList == null) {
            return false;
        }
        
        if(parameterList.size() != columnList.size() + 6) { //include RESULT, OPERATION, FLAG, INSTANCEID, STATUS, LSTATETSTAMP
            return false;
        }
        
        for(int i = 0; i < columnList.size(); i++) {
            ColumnInfo info = (ColumnInfo)columnList.get(i);
            map.put(info.getColumnName().toUpperCase(), info.getDBDatatype());
        }
        
        //add additional parameters
        map.put("RESULT", "INTEGER");
        map.put("OPERATION", "INTEGER");
        map.put("FLAG", "INTEGER");
        map.put("INSTANCEID", "INTEGER");
        map.put("STATUS", "INTEGER");
        map.put("LSTATETSTAMP", "TIMESTAMP");
        
        return compareColumnsToMap(parameterList, map);
    }    
    
    /**
     * Each listed column must have a map entry under its name as read. Its type, rebuilt by
     * getDataType, must equal the mapped type ignoring case, or both must be VARCHAR types whose
     * lengths tellLengthQualified accepts. An empty list passes.
     */
    private boolean compareColumnsToMap(List columnList, Map map) {
        for(int i = 0; i < columnList.size(); i++) {
            ColumnInfo columnInfo = (ColumnInfo)columnList.get(i);
            String columnName = columnInfo.getColumnName();
            // A single column missing from the map fails the whole comparison at once.
            if(map.get(columnName) == null) {
                return false;
            }
            // The specific info is expected to be a list of the JDBC type code, the column size
            // and the decimal digits, in that order.
            List datatypeInfo = (ArrayList)columnInfo.getSpecificInfo();
            String columnDatatype = getDataType(datatypeInfo);
            String mapDataType = (String)map.get(columnName);
            if(!(columnDatatype.equalsIgnoreCase(mapDataType)) && 
                    !( columnDatatype.startsWith("VARCHAR(") && mapDataType.startsWith("VARCHAR(") && tellLengthQualified(columnDatatype, mapDataType) )) {
                return false;
            }
        }
        
        return true;
    }
    /**
     * Rebuilds the declared type from the metadata triple. DECIMAL keeps size and scale, so 31 and
     * 11 give DECIMAL(31, 11), the same text getDatabaseType produces for NUMERIC. VARCHAR keeps
     * its size, for example VARCHAR(100). Other codes go through the one-argument getDatabaseType,
     * and a null result becomes the text INVALID_TYPE.
     */
    private String getDataType(List datatypeInfo) {
        int datatype = ((Integer)datatypeInfo.get(0)).intValue();
        int columnSize = ((Integer)datatypeInfo.get(1)).intValue();
        int decimalDigits = ((Integer)datatypeInfo.get(2)).intValue();
        
        if(datatype == Types.DECIMAL) { //handle decimal format
            return "DECIMAL(" + columnSize + ", " + decimalDigits + ")";
        }
        if(datatype == Types.VARCHAR) { //handle varchar format
            return "VARCHAR(" + columnSize + ")";
        }
        
        return getDatabaseType(datatype) == null? "INVALID_TYPE": getDatabaseType(datatype); 
            
    }

    /**
     * Builds the JDBC escape call for a role's procedure: six fixed placeholders, then either one
     * for the DATA column of a static relationship or one per attribute column. With three
     * attribute columns the text is {call NAME(?, ?, ?, ?, ?, ?, ?, ?, ?)}, nine placeholders in
     * all.
     */
    @Override
    public String tellStoredProcCallStmt(Relationship reln, Role role) {
        StringBuffer buf = new StringBuffer();
        
        buf.append("{call ");
        // The procedure name is schema-qualified only when the role's configuration has a schema.
        if (RelnConfigUtil.hasSchema(role)){
        	buf.append(getStoredProcNameWithSchema(role));
        } else {
        	buf.append(getStoredProcName(role));
        }
        buf.append("(?, ?, ?, ?, ?, ?");
        
        if(reln.isStatic()) {
            buf.append(", ?");
        } else {
            // Only the number of attribute columns is used here, so they are fetched through
            // getAttrColumnsInfoNoChecking.
            List columns = getAttrColumnsInfoNoChecking(reln, role);
            for(int i = 0 ; i< columns.size() ; i++)
                buf.append(", ?");
        }

        buf.append(")}");
        
        return buf.toString();
    }



    /**
     * Parameter list for the CREATE PROCEDURE statement, built from the key attribute columns
     * only. Each column becomes INOUT NAME TYPE, comma separated, for example INOUT CUST_ID
     * INTEGER, INOUT CODE VARCHAR(20). An empty key list yields an empty string.
     */
    public String getRoleSPParamList(Relationship reln, Role role) throws RelationshipServiceException {
        StringBuffer buf = new StringBuffer();
        List columnInfoList = getKeyAttrColumnsInfo(reln, role);

        for (int i = 0; i < columnInfoList.size(); i ++) {
            ColumnInfo column = (ColumnInfo) columnInfoList.get(i);
            // The separator goes before every entry except the first, so no trailing comma is
            // left.
            if (i > 0) {
                buf.append(", ");
                
            }

            buf.append("INOUT ");

            buf.append(column.getColumnName());
            buf.append(" ");
            buf.append(column.getDBDatatype());
        }  // end for
                
        return buf.toString();
    }

    /**
     * Maps a column type back to the Java type name of a procedure parameter, the reverse of
     * getDatabaseType. Only the exact text DECIMAL(31, 11) maps to BigDecimal, any VARCHAR length
     * maps to String, Date, Time and Timestamp are the java.sql classes, and any other text gives
     * null.
     */
    public String getSPParaClassFromDBType(String DBDatatype) {
        return DBDatatype.equals("BOOLEAN")? boolean.class.getName() :
            DBDatatype.equals("SMALLINT")? short.class.getName() :
            DBDatatype.equals("INTEGER")? int.class.getName() :
            DBDatatype.equals("BIGINT")? long.class.getName() :
            DBDatatype.equals("REAL")? float.class.getName() :
            DBDatatype.equals("DOUBLE")? double.class.getName() :
            DBDatatype.equals("DECIMAL(31, 11)") ? BigDecimal.class.getName() :
            DBDatatype.equals("CHAR")? String.class.getName() :
            DBDatatype.startsWith("VARCHAR")? String.class.getName() :
            DBDatatype.equals("DATE")? Date.class.getName() :
            DBDatatype.equals("TIME")? Time.class.getName() :
            DBDatatype.equals("TIMESTAMP")? Timestamp.class.getName() : null;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#getDatabaseType
     */
    @Override
    protected final String getDatabaseType(int jdbcType,Type eDataType) {
        // Maps a JDBC type code to the column type used in generated DDL. BIT and BOOLEAN become
        // BOOLEAN, TINYINT widens to SMALLINT, NUMERIC becomes DECIMAL(31, 11), and VARCHAR takes
        // its length from the SDO type. BINARY and any unlisted code give null.
        return (Types.BIT == jdbcType) ? "BOOLEAN" :
            (Types.BOOLEAN == jdbcType) ? "BOOLEAN" :
            (Types.CHAR == jdbcType) ? "CHAR" :
            (Types.TINYINT == jdbcType) ? "SMALLINT" :
            (Types.SMALLINT == jdbcType) ? "SMALLINT" :
            (Types.INTEGER == jdbcType) ? "INTEGER" :
            (Types.BIGINT == jdbcType) ? "BIGINT" :
            (Types.REAL == jdbcType) ? "REAL" :
            (Types.DOUBLE == jdbcType) ? "DOUBLE" :
            (Types.VARCHAR == jdbcType) ? getVARCHARType(eDataType) :
            (Types.NUMERIC == jdbcType) ? "DECIMAL(31, 11)" :
            (Types.BINARY == jdbcType) ? null :
            (Types.DATE == jdbcType) ? "DATE" :
            (Types.TIME == jdbcType) ? "TIME" :
            (Types.TIMESTAMP == jdbcType) ? "TIMESTAMP" : null;
    }
    /**
     * Determine VARCHAR data type for the column based on the length restriction
     * @param type Type for which look up is being done
     * @return if length restriction for the type exists return "VARCHAR(length)" else return "VARCHAR(255)"
     */
    private String getVARCHARType(Type type) {
    	// Starts from VARCHAR(255), which is returned unchanged for a null type or when the type
    	// has no maxLength facet, reported as -1.
    	String columnDBType = "VARCHAR(" + MAXIUM_VARCHAR_LENGTH + ")";
    	if(type == null) {
    		return columnDBType;
    	}
    	int  maxLen = XSDTypeUtil.getMaxLengthFacet(type);
    	if(maxLen == -1) { //no length qualification
    		return columnDBType;
    	}
    	
    	if(LOGGER.isLoggable(Level.FINEST)) {
    		LOGGER.logp(Level.FINEST, SOURCECLASS, "getVARCHARType(" + type.getName() + ")", "maxLen is: " + maxLen);
    	}
    	
    	// A facet below 255 narrows the column, so maxLength 50 gives VARCHAR(50), while 255 or
    	// 300 keep VARCHAR(255).
    	if(maxLen < MAXIUM_VARCHAR_LENGTH) {
    		columnDBType = "VARCHAR(" + maxLen + ")";
    	}
    	
    	return columnDBType;
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller#preProcessStoredProcParameters
	 */
	@Override
	public void preProcessStoredProcParameters(List storedProcParameters, Role role) {
		// Starts at index 6, skipping the six fixed parameters that come first in
		// tellStoredProcCallStmt. A null value is replaced only for primitive-mapped types:
		// BOOLEAN gets true and numeric types get zero. Other types, such as String or dates, stay
		// null.
		for (int i = 6; i< storedProcParameters.size(); i++) {
			CxStoredProcedureParam eachParam = (CxStoredProcedureParam)storedProcParameters.get(i);
			Object value = eachParam.getValue();
			//give a init value (since derby doesn't handle null value for the primitive type but other types
			if(value == null) {
				// The parameter's JDBC type is turned into a column type and then into a Java type
				// name, and that name selects the default below.
				String paramType = getSPParaClassFromDBType(getDatabaseType(eachParam.getDataType()));
				
				if(paramType.equals(boolean.class.getName())) {
					eachParam.setValue(new Boolean(true));
				} else if(paramType.equals(short.class.getName())) {
					eachParam.setValue(new Short((short)0));
				} else if(paramType.equals(int.class.getName())) {
					eachParam.setValue(new Integer(0));
				} else if(paramType.equals(long.class.getName())) {
					eachParam.setValue(new Long(0));
				} else if(paramType.equals(float.class.getName())) {
					eachParam.setValue(new Float(0));
				} else if(paramType.equals(double.class.getName())) {
					eachParam.setValue(new Double(0));
				}
			}
			
		}
	}
    /**
     * Fills the identity-table DDL skeleton with the table name, schema-qualified when the
     * relationship has a schema configured.
     */
    protected String tellCreateIdentityTableStmt(Relationship reln) {
        if (RelnConfigUtil.hasSchema(reln)) {
        	return RelationshipUtil.format(skels.getProperty(CREATE_IDENTITY_TABLE_101_STMT_SKEL),
            		getIdentifyTableNameWithSchema(reln));
        }
        return RelationshipUtil.format(skels.getProperty(CREATE_IDENTITY_TABLE_101_STMT_SKEL),
        	getIdentityTableName(reln));
    }

    /**
     * With isSchema set, this queries the system catalog directly for a procedure alias (type and
     * namespace P) with this name in the upper-cased configured schema. Otherwise the skeleton is
     * filled with the name alone. The name is quoted as given, so it must already be in stored
     * case, as the upper-cased getters here produce it.
     */
    protected String tellExistsStoredProcedureStmt(String spName) {
    	if(isSchema) {
    		String schemeName = RelnConfigUtil.getSchemaName().toUpperCase();
    		String stmt = "SELECT ALIAS FROM SYS.SYSALIASES A, SYS.SYSSCHEMAS S WHERE A.ALIAS = '" +
            spName + "' AND A.ALIASTYPE = " + "'" + "P" + "'" + " AND A.NAMESPACE = " + "'" + "P" + "'" +
                " AND S.SCHEMANAME= '" + schemeName +"' AND A.SCHEMAID = S.SCHEMAID";
    		return stmt;
    	} 
        return RelationshipUtil.format(skels.getProperty(EXISTS_STORED_PROC_101_STMT_SKEL), spName);
    }

    /**
     * Fills the relationship procedure skeleton with the procedure name and the class that
     * generateJarFile(Relationship) compiles, so the declared external class and the jar content
     * agree.
     */
    protected String tellCreateRelationshipStoredProcedureStmt(Relationship reln) {
    	if(RelnConfigUtil.hasSchema(reln)) {
    	 return RelationshipUtil.format(skels.getProperty(CREATE_RELN_STORED_PROC_101_STMT_SKEL),
    			 getIdentityTableStoredProcNameWithSchema(reln),
    	            relnStoredProcClassName(reln));
    	}
        return RelationshipUtil.format(skels.getProperty(CREATE_RELN_STORED_PROC_101_STMT_SKEL),
        		getIdentityTableStoredProcName(reln),
            relnStoredProcClassName(reln));
    }

    /**
     * Property table DDL for the relationship, schema-qualified according to the relationship's
     * configuration.
     */
    protected String tellCreateRelationshipPropertyTableStmt(Relationship reln) {
    	if(RelnConfigUtil.hasSchema(reln)) {
    		return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE_STMT_SKEL_101), 
    				getPropertyTableNameWithSchema(reln));
    	}
        return RelationshipUtil.format(skels.getProperty(CREATE_RELN_PROP_TABLE_STMT_SKEL_101), 
        		getPropertyTableName(reln));
    }
    
    /**
     * The last placeholder takes a schema filter clause. It names the configured schema when
     * isSchema is set; otherwise getSchemaNameStmt decides between the APP filter and no filter.
     */
    protected String tellExistsIndexStmt(String indexName,String tableName) {
    	if(isSchema){
    		return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX_101_STMT_SKEL), 
    				indexName, tableName, getSchemaNameStmtWithSchema());
    	}
        return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX_101_STMT_SKEL), 
             indexName, tableName, getSchemaNameStmt());
    }
      /**
     * Tells the statement that checks whether the specified index exists in the configured schema.
     */
    protected String tellExistsIndexStmtWithSchema(String indexName,String tableName) {
        // Unlike tellExistsIndexStmt, this always filters on the configured schema, whatever
        // isSchema says.
        return RelationshipUtil.format(skels.getProperty(EXISTS_INDEX_101_STMT_SKEL), 
             indexName, tableName, getSchemaNameStmtWithSchema());
    }

    /**
     * Fills the instance-id index skeleton with the relationship's property index name and then
     * its property table name.
     */
    protected String tellCreateRelationshipPropertyIndexStmt(Relationship reln) {
    	if(RelnConfigUtil.hasSchema(reln)) {
        	return RelationshipUtil.format(skels.getProperty(CREATE_INSTANCEID_INDEX_STMT_SKEL), 
        			getPropertyTableIndexNameWithSchema(reln), 
        			getPropertyTableNameWithSchema(reln));
    	}
        return RelationshipUtil.format(skels.getProperty(CREATE_INSTANCEID_INDEX_STMT_SKEL), 
        		getPropertyTableIndexName(reln), 
            getPropertyTableName(reln));
    }

    /**
     * Property table DDL for the role, schema-qualified according to the role's configuration.
     */
    protected String tellCreateRolePropertyTableStmt(Role role) {
    	if(RelnConfigUtil.hasSchema(role)) {
    		return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE_STMT_SKEL_101), 
    				getPropertyTableNameWithSchema(role));
    	}
        return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_PROP_TABLE_STMT_SKEL_101), 
            getPropertyTableName(role));
    }

    /**
     * Role id index on the role property table: the index name first, then the table.
     */
    protected String tellCreateRolePropertyIndexStmt(Role role) {
    	if(RelnConfigUtil.hasSchema(role)) {
    		return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX_51_STMT_SKEL), 
    				getPropertyTableIndexNameWithSchema(role), 
    				getPropertyTableNameWithSchema(role));
    	}
        return RelationshipUtil.format(skels.getProperty(CREATE_ROLEID_INDEX_51_STMT_SKEL), 
        		getPropertyTableIndexName(role), 
            getPropertyTableName(role));
    }

    /**
     * @throws RelationshipServiceException if a non-static relationship role has no attribute columns
     */
    protected String tellCreateRoleRuntimeTableStmt(Relationship reln, Role role) throws RelationshipServiceException {
        // Column definitions come either from the single DATA column of a static relationship or
        // from the role's attribute columns as NAME TYPE pairs, for example ID INTEGER, NAME
        // VARCHAR(40). An empty attribute list throws.
        String attributeColumnsDefinition = null;
        
        if(reln.isStatic()) {
            attributeColumnsDefinition = LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION;
        } else {
            List attrColumns = getAttrColumnsInfo(reln, role);
            StringBuffer buf = new StringBuffer();
            ColumnInfo column = null;
            if (attrColumns.isEmpty()) {
                throw new RelationshipServiceException("The key attribute list is null");
            }

            // The first column is written before the loop so the separator can precede each later
            // one.
            column = (ColumnInfo) attrColumns.get(0);
            buf.append(column.getColumnName());
            buf.append(" ");
            buf.append(column.getDBDatatype());

            for (int i = 1; i < attrColumns.size(); i++) {
                column = (ColumnInfo) attrColumns.get(i);
                buf.append(", ");
                buf.append(column.getColumnName());
                buf.append(" ");
                buf.append(column.getDBDatatype());
            }
            
            attributeColumnsDefinition = buf.toString();
        }
        
        if(RelnConfigUtil.hasSchema(role)) {
        	return RelationshipUtil.format(skels.getProperty(CREATE_TABLE_101_STMT_SKEL), getTableNameWithSchema(role), attributeColumnsDefinition);
        }
        return RelationshipUtil.format(skels.getProperty(CREATE_TABLE_101_STMT_SKEL), getTableName(role), attributeColumnsDefinition);
    }

    /**
     * Parameters in skeleton order: the UNIQUE keyword for identity relationships or null
     * otherwise, the index name, the table name and the column INSTANCEID. With UNIQUE, the index
     * permits at most one row per instance id.
     */
    protected String tellCreateInstanceIDIndexStmt(Relationship reln, Role role) {
        List params = new ArrayList(4);
        String uniqueClause = null;

        uniqueClause = reln.isIdentity() ? "UNIQUE" : null;
        params.add(uniqueClause);

        if(RelnConfigUtil.hasSchema(role)) {
        	params.add(getInstanceIndexNameWithSchema(role));
        	params.add(getTableNameWithSchema(role));
        } else {
        	params.add(getInstanceIndexName(role));
        	params.add(getTableName(role));
        }

        params.add("INSTANCEID");

        return RelationshipUtil.format(skels.getProperty(CREATE_INDEX_51_STMT_SKEL), params);
    }

    /**
     * Role id index on the runtime table: the index name first, then the table name.
     */
    protected String tellCreateUniqueRoleIDIndexStmt(Role role) {
    	if(RelnConfigUtil.hasSchema(role)) {
    		return RelationshipUtil.format(skels.getProperty(CREATE_UNIQUE_ROLEID_INDEX_51_STMT_SKEL), 
    				getRoleIdIndexNameWithSchema(role), 
    				getTableNameWithSchema(role));
    	}
        return RelationshipUtil.format(skels.getProperty(CREATE_UNIQUE_ROLEID_INDEX_51_STMT_SKEL), 
        		getRoleIdIndexName(role), 
            getTableName(role));
    }

    /**
     * @throws RelationshipServiceException if the key attribute columns cannot be determined
     */
    protected String tellCreateRoleStoredProcedureStmt(Relationship reln, Role role) throws RelationshipServiceException {
        // Parameters in skeleton order: the procedure name, the INOUT list from
        // getRoleSPParamList, the package of the generated classes, and the class name from
        // roleStoredProcClassName. The class name must match the class that
        // generateJarFile(Relationship, Role) compiles.
        List params = new ArrayList(3);

        if(RelnConfigUtil.hasSchema(role)) {
        	params.add(getStoredProcNameWithSchema(role));
        } else {
        	params.add(getStoredProcName(role));
        }
        
        params.add(getRoleSPParamList(reln, role));
        
        params.add(skels.getProperty(JAVA_CLASSES_PACKAGE_NAME));
        params.add(roleStoredProcClassName(role));

        return RelationshipUtil.format(skels.getProperty(CREATE_ROLE_STORED_PROC_101_STMT_SKEL), params);
    }
    

    /**
     * Changes the given list in place. For a static relationship, the first column is replaced by
     * a single DATA column of VARCHAR(255) with accessor suffix String, and all other columns are
     * removed; the list must then hold at least one column. Otherwise each column gets the
     * accessor suffix for its Java class, such as Int for Integer, which the code generator uses
     * to write ps.setInt and rs.getInt.
     */
    private void fillAttrColumnsSpecificInfo_101(Relationship reln, List attrColumns) throws RelationshipServiceException {
        if(reln.isStatic()) {
            ColumnInfo  column = (ColumnInfo)attrColumns.get(0); //lookup relationship has only one attribute column 
            ColumnInfo dataColumn = new ColumnInfo(column.getAttrName(), column.isKeyAttr(), column.getAttrType(), column.getAttrClass(), 
                    LOOKUP_RELN_ROLE_ATTR_COLUMN, 0, "VARCHAR(" + MAXIUM_VARCHAR_LENGTH + ")");
            dataColumn.setSpecificInfo("String");
            attrColumns.clear();
            attrColumns.add(dataColumn);
        }else {
            Iterator it = attrColumns.iterator();
            while (it.hasNext()) {
                ColumnInfo column = (ColumnInfo) it.next();
                String javaTypeStr = getPreparedStatementParameterTypeStr_101(column.getAttrClass());
                column.setSpecificInfo(javaTypeStr);
            }
        }
    }

    /**
     * Produces the jar that holds the identity-table procedure class. It clears a package folder
     * under Relntemp in java.io.tmpdir, writes the generated source there as UTF-8, compiles it
     * with the in-process javac into the Relntemp root, and merges the class into the
     * relationship's jar, which it returns. A failure writing the source or the jar, or a missing
     * class file after compiling, is raised as RelationshipServiceException.
     */
    protected File generateJarFile(Relationship reln) throws RelationshipServiceException {

        // Generate java code
        String tmpDirName = System.getProperty("java.io.tmpdir") + File.separator + "Relntemp";
        String packagePrefix = skels.getProperty(JAVA_CLASSES_PACKAGE_NAME).replace('.', File.separatorChar);
        File dir = new File(tmpDirName, packagePrefix);
        // Emptying the folder first means a class file found after compiling can only come from
        // this run, since success is judged only by that file existing.
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if(files != null){
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
        }else {
            // A plain file standing where the folder should be is removed first so the folder can
            // be created.
            if(dir.exists()){
                dir.delete();
                dir.mkdirs();
            }else {
                dir.mkdirs();
            }
        }
        
        List classfileEntryList = new ArrayList();
        List classfilePathList = new ArrayList();

        String className = relnStoredProcClassName(reln);
        String javafileFullPathname = dir.getAbsolutePath() + File.separator + className + ".java";
        String classfileFullPathname = dir.getAbsolutePath() + File.separator + className + ".class";
        // Jar entry names always use '/', whatever separator the file paths above use.
        String classfileEntryName = skels.getProperty(JAVA_CLASSES_PACKAGE_NAME).replace('.', '/') + '/'
                + className + ".class";
        BufferedOutputStream javaOut = null;
        
        try {
            javaOut = new BufferedOutputStream(new FileOutputStream(javafileFullPathname));
            String codeStr = generateRelnStoredProcJavaCode101(reln);
            // The source is written as UTF-8 to match the -encoding option passed to the compiler
            // below.
            byte[] content = codeStr.getBytes("UTF-8");
            javaOut.write(content, 0, content.length);
        }catch(IOException ioe) {
            FFDCFilter
                    .processException(
                        ioe,
                        "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCreator.generateJarFile",
                        "1188", this);
            throw new RelationshipServiceException("Cannot generate java code for stored procedure " + getIdentityTableStoredProcName(reln), ioe);
        }finally {
            // The stream is closed even when writing failed; a failure to close is only recorded
            // for diagnostics and does not stop the build.
            try{
                if(javaOut != null) {
                    javaOut.close();
                }
            }catch(IOException ioe){
                FFDCFilter
                .processException(
                    ioe,
                    "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCreator.generateJarFile",
                    "1197", this);
            }
        }
        // Compile generated java file
        Main.compile(new String[]{"-g", "-d", tmpDirName, "-encoding", "UTF-8",javafileFullPathname});
        // The class file is expected in the folder cleared above; if it is missing, the build is
        // reported as a compilation error.
        File classfile = new File(classfileFullPathname);
        if(classfile.exists()) {
            classfileEntryList.add(classfileEntryName);
            classfilePathList.add(classfileFullPathname);
        }else {
            throw new RelationshipServiceException("Cannot generate java code for stored procedure "
                + getIdentityTableStoredProcName(reln) + ". Reason: class " + className + " compilation error");
        }
        
        // The jar is named per relationship, so the role variant below writes into this same file.
        String jarFileFullPathname = tmpDirName + File.separator + relnJarFileName(reln);
        // The temp jar file will be used to keep the new jar contents if a jar file with the same name exists. 
        String tmpJarFileFullPathname = jarFileFullPathname + "t";
        File jarfile = new File(jarFileFullPathname);
        JarInputStream jarIn = null;
        JarOutputStream jarOut = null;
        BufferedInputStream classIn = null;

        try {
            // The new class entries go first into the temporary jar, which is opened with an empty
            // manifest.
            jarOut = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(tmpJarFileFullPathname)), new Manifest());
            byte[] buf = new byte[10240];
            int len = 0;
            for (Iterator it1 = classfileEntryList.iterator(), it2 = classfilePathList.iterator(); it1.hasNext();) {
                classfileEntryName = (String) it1.next();
                classfileFullPathname = (String) it2.next();
                JarEntry jarEntry = new JarEntry(classfileEntryName);
                jarOut.putNextEntry(jarEntry);
                classIn = new BufferedInputStream(new FileInputStream(classfileFullPathname));
                // read returns -1 at end of stream, which ends the copy.
                while ((len = classIn.read(buf, 0, 10240)) >= 0) {
                    jarOut.write(buf, 0, len);
                }
                jarOut.closeEntry();
                classIn.close();
                classIn = null;
            }

            // When the relationship's jar already exists, its entries are copied after the new
            // ones, skipping any name just written. A recompiled class therefore replaces its old
            // copy and the other classes are kept: an old jar with A.class and B.class plus a new
            // B.class yields the new B followed by the old A.
            if (jarfile.exists()) {
                jarIn = new JarInputStream(new BufferedInputStream(new FileInputStream(jarFileFullPathname)));
                JarEntry jarEntry = null;

                while ((jarEntry = jarIn.getNextJarEntry()) != null) {
                    if (classfileEntryList.contains(jarEntry.getName())) {
                        continue;
                    }
                    jarOut.putNextEntry(jarEntry);
                    len = 0;
                    while ((len = jarIn.read(buf, 0, 10240)) >= 0) {
                        jarOut.write(buf, 0, len);
                    }
                    jarIn.closeEntry();
                    jarOut.closeEntry();
                }
                jarIn.close();
                jarIn = null;
                // The old jar is deleted only after all its entries have been copied, and the
                // temporary jar is then renamed into its place.
                jarfile.delete();
            }

            jarOut.close();
            jarOut = null;
            File tmpJarfile = new File(tmpJarFileFullPathname);
            tmpJarfile.renameTo(jarfile);
        }catch(IOException ioe) {
            FFDCFilter
                    .processException(
                        ioe,
                        "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCreator.generateJarFile",
                        "1306", this);
            // On failure, any open streams are closed quietly and the original exception is
            // rethrown wrapped; the temporary jar stays on disk.
            try {
                if(jarIn != null) {
                    jarIn.close();
                }
                if(jarOut != null) {
                    jarOut.close();
                }
                if(classIn != null) {
                    classIn.close();
                }
            }catch(IOException ioe1) {
                //ignore
            }
            
            throw new RelationshipServiceException("Cannot generate java code for relationship \"" +
                RelationshipUtil.getFullName(reln) + "\"", ioe);
        }
        return jarfile;
    }

    /**
     * Same pipeline as generateJarFile(Relationship), but for a role's procedure. The source comes
     * from generateRoleJavaStoredProcCode101 and the class is named by roleStoredProcClassName.
     * The jar is still the relationship's, so each role's class is added beside the identity-table
     * class and the classes of other roles.
     */
    protected File generateJarFile(Relationship reln, Role role) throws RelationshipServiceException {        

        // Generate java code
        String tmpDirName = System.getProperty("java.io.tmpdir") + File.separator + "Relntemp";
        String packagePrefix = skels.getProperty(JAVA_CLASSES_PACKAGE_NAME).replace('.', File.separatorChar);
        File dir = new File(tmpDirName, packagePrefix);
        // Emptying the folder removes the source and class files of earlier calls; only the merged
        // jar keeps their classes.
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if(files != null){
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
        }else {
            if(dir.exists()){
                dir.delete();
                dir.mkdirs();
            }else {
                dir.mkdirs();
            }
        }
        
        List classfileEntryList = new ArrayList();
        List classfilePathList = new ArrayList();

        String className = roleStoredProcClassName(role);
        String javafileFullPathname = dir.getAbsolutePath() + File.separator + className + ".java";
        String classfileFullPathname = dir.getAbsolutePath() + File.separator + className + ".class";
        String classfileEntryName = skels.getProperty(JAVA_CLASSES_PACKAGE_NAME).replace('.', '/') + '/'
                + className + ".class";
        BufferedOutputStream javaOut = null;
        
        try {
            javaOut = new BufferedOutputStream(new FileOutputStream(javafileFullPathname));
            String codeStr = generateRoleJavaStoredProcCode101(reln, role);
            byte[] content = codeStr.getBytes("UTF-8");
            javaOut.write(content, 0, content.length);
        }catch(IOException ioe) {
            FFDCFilter
                    .processException(
                        ioe,
                        "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCreator.generateJarFile",
                        "1244", this);
            throw new RelationshipServiceException("Cannot generate java code for stored procedure " + getStoredProcName(role), ioe);
        }finally {
            try{
                if(javaOut != null) {
                    javaOut.close();
                }
            }catch(IOException ioe){
                FFDCFilter
                .processException(
                    ioe,
                    "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCreator.generateJarFile",
                    "1253", this);
            }
        }
        // Compile generated java file
        Main.compile(new String[]{"-g", "-d", tmpDirName, "-encoding", "UTF-8",javafileFullPathname});
        File classfile = new File(classfileFullPathname);
        if(classfile.exists()) {
            classfileEntryList.add(classfileEntryName);
            classfilePathList.add(classfileFullPathname);
        }else {
            throw new RelationshipServiceException("Cannot generate java code for stored procedure "
                + getStoredProcName(role) + ". Reason: class " + className + " compilation error");
        }
        
        // Uses relnJarFileName(reln), not a role name, so all classes of one relationship collect
        // in a single jar.
        String jarFileFullPathname = tmpDirName + File.separator + relnJarFileName(reln);
        // The temp jar file will be used to keep the new jar contents if a jar file with same name exists.
        String tmpJarFileFullPathname = jarFileFullPathname + "t";
        File jarfile = new File(jarFileFullPathname);
        JarInputStream jarIn = null;
        JarOutputStream jarOut = null;
        BufferedInputStream classIn = null;

        try {
            jarOut = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(tmpJarFileFullPathname)), new Manifest());
            byte[] buf = new byte[10240];
            int len = 0;
            for (Iterator it1 = classfileEntryList.iterator(), it2 = classfilePathList.iterator(); it1.hasNext();) {
                classfileEntryName = (String) it1.next();
                classfileFullPathname = (String) it2.next();
                JarEntry jarEntry = new JarEntry(classfileEntryName);
                jarOut.putNextEntry(jarEntry);
                classIn = new BufferedInputStream(new FileInputStream(classfileFullPathname));
                while ((len = classIn.read(buf, 0, 10240)) >= 0) {
                    jarOut.write(buf, 0, len);
                }
                jarOut.closeEntry();
                classIn.close();
                classIn = null;
            }

            // Existing entries with a different name, such as the identity-table class or other
            // roles' classes, are carried over into the new jar.
            if (jarfile.exists()) {
                jarIn = new JarInputStream(new BufferedInputStream(new FileInputStream(jarFileFullPathname)));
                JarEntry jarEntry = null;

                while ((jarEntry = jarIn.getNextJarEntry()) != null) {
                    if (classfileEntryList.contains(jarEntry.getName())) {
                        continue;
                    }
                    jarOut.putNextEntry(jarEntry);
                    len = 0;
                    while ((len = jarIn.read(buf, 0, 10240)) >= 0) {
                        jarOut.write(buf, 0, len);
                    }
                    jarIn.closeEntry();
                    jarOut.closeEntry();
                }
                jarIn.close();
                jarIn = null;
                jarfile.delete();
            }

            jarOut.close();
            jarOut = null;
            File tmpJarfile = new File(tmpJarFileFullPathname);
            tmpJarfile.renameTo(jarfile);
        }catch(IOException ioe) {
            FFDCFilter
                    .processException(
                        ioe,
                        "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeCreator.generateJarFile",
                        "1306", this);
            try {
                if(jarIn != null) {
                    jarIn.close();
                }
                if(jarOut != null) {
                    jarOut.close();
                }
                if(classIn != null) {
                    classIn.close();
                }
            }catch(IOException ioe1) {
                //ignore
            }
            
            throw new RelationshipServiceException("Cannot generate java code for relationship \"" +
                RelationshipUtil.getFullName(reln) + "\"", ioe);
        }
        return jarfile;
    }

    /**
     * Fills the identity-table procedure skeleton with its class name, then the identity table
     * name three times for the next three parameters. The table name is schema-qualified when the
     * relationship has a schema.
     */
    private String generateRelnStoredProcJavaCode101(Relationship reln) {
        List params = new ArrayList();

        params.add(relnStoredProcClassName(reln));
        if(RelnConfigUtil.hasSchema(reln)) {
        	params.add(getIdentifyTableNameWithSchema(reln));
        	params.add(getIdentifyTableNameWithSchema(reln));
            params.add(getIdentifyTableNameWithSchema(reln));
        } else {
        	params.add(getIdentityTableName(reln));
        	params.add(getIdentityTableName(reln));
            params.add(getIdentityTableName(reln));
        }

        return RelationshipUtil.format(skels.getProperty(IDENTITY_TABLE_JAVA_STORED_PROC_101_SKEL), params);
    }

    /**
     * Builds the Java source of a role's procedure. The parameter order must match the skeleton:
     * class name, role and property tables, key columns and count, non-key columns and count, all
     * columns with count and placeholders, the key WHERE condition, the non-key SET list, identity
     * and role tables, parameter declarations, key setter lines, result getter lines, the
     * add-participant snippet and the update snippet.
     */
    private String generateRoleJavaStoredProcCode101(Relationship reln, Role role) throws RelationshipServiceException {
        List attrColumns = getAttrColumnsInfo(reln, role);
        // This must run before the key and non-key split. It replaces a static relationship's
        // columns with the DATA column and sets the accessor suffix that every generated ps.set
        // and rs.get call uses.
        fillAttrColumnsSpecificInfo_101(reln, attrColumns);
        List keyAttrColumns = getKeyAttrColumns(attrColumns);
        List nonKeyAttrColumns = getNonKeyAttrColumns(attrColumns);
        List params = new ArrayList();

        params.add(roleStoredProcClassName(role));
        if(RelnConfigUtil.hasSchema(role)) {
        	params.add(getTableNameWithSchema(role));
        	params.add(getPropertyTableNameWithSchema(role));
        } else {
        	params.add(getTableName(role));
        	params.add(getPropertyTableName(role));
        }
        String keyAttributeColumnsQualification;
        // With no key columns, the list and count slots get null and 0, and no WHERE condition is
        // built.
        if (keyAttrColumns.isEmpty()) {
            params.add(null);
            params.add("0");
            keyAttributeColumnsQualification = null;
        } else {
            StringBuffer buf = new StringBuffer();
            ColumnInfo column = (ColumnInfo) keyAttrColumns.get(0);
            buf.append(column.getColumnName());
            for (int i = 1; i < keyAttrColumns.size(); i++) {
                buf.append(", ");
                column = (ColumnInfo) keyAttrColumns.get(i);
                buf.append(column.getColumnName());
            }
            params.add(buf.toString());
            
            //set number of key attribute columns
            params.add(String.valueOf(keyAttrColumns.size()));

            // Key attribute columns qualification
            buf = new StringBuffer();
            // The key condition, for example ID = ? AND CODE = ? for keys ID and CODE, is held
            // back and added after the insert slots to keep the skeleton order.
            column = (ColumnInfo) keyAttrColumns.get(0);
            buf.append(column.getColumnName());
            buf.append(" = ?");
            for (int i = 1; i < keyAttrColumns.size(); i++) {
                buf.append(" AND ");
                column = (ColumnInfo) keyAttrColumns.get(i);
                buf.append(column.getColumnName());
                buf.append(" = ?");
            }
            keyAttributeColumnsQualification = buf.toString();
        }

        String updateNonKeyAttributeColumnsStatement;
        // With no non-key columns, the list and count slots get null and 0, and the SET list stays
        // null.
        if (nonKeyAttrColumns.isEmpty()) {
            params.add(null);
            params.add("0");
            updateNonKeyAttributeColumnsStatement = null;
        }
        else {
            // Update non-key columns statement
            StringBuffer buf = new StringBuffer();
            ColumnInfo column = (ColumnInfo) nonKeyAttrColumns.get(0);
            buf.append(column.getColumnName());
            for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                buf.append(", ");
                column = (ColumnInfo) nonKeyAttrColumns.get(i);
                buf.append(column.getColumnName());
            }
            params.add(buf.toString());
            
            //set number of non-key attribute columns
            params.add(String.valueOf(nonKeyAttrColumns.size()));

            // non-key attribute columns assignments
            buf = new StringBuffer();
            // The assignments, for example FIRST = ?, LAST = ?, serve the UPDATE and are likewise
            // added after the insert slots.
            column = (ColumnInfo) nonKeyAttrColumns.get(0);
            buf.append(column.getColumnName());
            buf.append(" = ?");
            for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                buf.append(", ");
                column = (ColumnInfo) nonKeyAttrColumns.get(i);
                buf.append(column.getColumnName());
                buf.append(" = ?");
            }
            updateNonKeyAttributeColumnsStatement = buf.toString();
        }

        // Insert statement info
        if (attrColumns.isEmpty()) {
            params.add(null);
            params.add("0");
            params.add(null);
        }
        else {
            StringBuffer buf = new StringBuffer();
            ColumnInfo column = (ColumnInfo) attrColumns.get(0);
            buf.append(column.getColumnName());
            for (int i = 1; i < attrColumns.size(); i++) {
                buf.append(", ");
                column = (ColumnInfo) attrColumns.get(i);
                buf.append(column.getColumnName());
            }

            params.add(buf.toString()); // listAttributeColumnsNamw
            
            //set number of all attribute columns
            params.add(String.valueOf(attrColumns.size()));

            buf = new StringBuffer();
            buf.append("?");
            for (int i = 1; i < attrColumns.size(); i++) {
                buf.append(", ?");
            }
            params.add(buf.toString()); //valueQualification
        }
        params.add(keyAttributeColumnsQualification); // Key attribute columns qualification
        params.add(updateNonKeyAttributeColumnsStatement); // Update non-key columns statement
        // The identity table is qualified according to the relationship's schema setting, while
        // the role table above followed the role's.
        if(RelnConfigUtil.hasSchema(reln)) {
        	params.add(getIdentifyTableNameWithSchema(reln));
        	params.add(getTableNameWithSchema(role));
        } else {
        	params.add(getIdentityTableName(reln));
            params.add(getTableName(role));
        }
        // Declares one array parameter per attribute column, for example int[] ID or
        // java.lang.String[] NAME, because INOUT Java procedure parameters are passed as
        // one-element arrays. The [0] in the generated lines below reads and writes that element.
        StringBuffer buf = new StringBuffer();
        if (!attrColumns.isEmpty()) {
            ColumnInfo column = (ColumnInfo) attrColumns.get(0);
            buf.append("\t\t\t");
            buf.append(getSPParaClassFromDBType(column.getDBDatatype()) + "[]");
            buf.append(" ");
            buf.append(column.getColumnName());
            for (int i = 1; i < attrColumns.size(); i++) {
                buf.append(", " + NEW_LINE_FORMAT + "\t\t\t");
                column = (ColumnInfo) attrColumns.get(i);
                buf.append(getSPParaClassFromDBType(column.getDBDatatype()) + "[]");
                buf.append(" ");
                buf.append(column.getColumnName());
            }
        }
        params.add(buf.toString());//CxStoredProcedureParamList
        
        // Assume code as below inserted into Java Code
        
        // ps.setInt(1, CustomerId[0]);
        // ps.setIn(2, CustomerPrimary[0]);
        buf = new StringBuffer();
        
        // Binds the key columns in order starting at 1, for example ps.setInt(1, ID[0]); then
        // ps.setString(2, CODE[0]);.
        if (!keyAttrColumns.isEmpty()) {        
            for (int i=0; i < keyAttrColumns.size(); i ++) {
                ColumnInfo column = (ColumnInfo) keyAttrColumns.get(i);
                buf.append("\t\t\t\t");
                buf.append("ps.set");
                buf.append((String)column.getSpecificInfo());
                buf.append("(");
                buf.append(String.valueOf(i+1));
                buf.append(", ");
                buf.append(column.getColumnName() + "[0]");
                buf.append("); " +NEW_LINE_FORMAT);
            }
        }

        String setKeyAttrColumnsStmtArguments = buf.toString();
        params.add(setKeyAttrColumnsStmtArguments);
        
        // attrColumnsStmtArguments, assume code as below inserted into Java Code
        
        // FirstName[0] = rs.getString(7);
        // LastName[0] = rs.getInt(8);
        String getAttrColumnsStmtArguments = null;

        buf = new StringBuffer();

        // With columns FIRST and LAST, the generated lines are FIRST[0] = rs.getString(8); and
        // LAST[0] = rs.getString(9);, so the first attribute is read at result position 8.
        if (!attrColumns.isEmpty()) {        
            for (int i=0; i < attrColumns.size(); i ++) {
                ColumnInfo column = (ColumnInfo) attrColumns.get(i);
                buf.append("\t\t\t\t\t");
                buf.append(column.getColumnName() + "[0]");
                buf.append(" = ");
                buf.append("rs.get");
                buf.append(column.getSpecificInfo());
                buf.append("(");
                //offset by 7 standard parameters
                buf.append(String.valueOf(7+i+1));
                buf.append("); "+NEW_LINE_FORMAT );
            }
        }
        getAttrColumnsStmtArguments = buf.toString();
        params.add(getAttrColumnsStmtArguments);

        // setAttrColumnsStmtArguments, assume code as below inserted into Java Code
        
        // ps.setInt(8, FirstName[0]);
        // ps.setIn(9, LastName[0]);
        String setAttrColumnsStmtArguments = null;

        buf = new StringBuffer();

        // Insert binding starts at position 2, so the first attribute goes to parameter 2. With no
        // attribute columns this text stays null rather than empty.
        if (!attrColumns.isEmpty()) {        
            for (int i=0; i < attrColumns.size(); i ++) {
                ColumnInfo column = (ColumnInfo) attrColumns.get(i);
                buf.append("\t\t\t\t");
                buf.append("ps.set");
                buf.append((String)column.getSpecificInfo());
                buf.append("(");
                buf.append(String.valueOf(i+2));
                buf.append(", ");
                buf.append(column.getColumnName() + "[0]");
                buf.append("); " +NEW_LINE_FORMAT);
            }

            setAttrColumnsStmtArguments = buf.toString();
        }
        String identityRelnAddParticipantStatements;
        // Identity and non-identity relationships take different add-participant snippets; each is
        // filled with the key setter lines and the attribute setter lines.
        if(reln.isIdentity()) {
            identityRelnAddParticipantStatements = RelationshipUtil.format(skels.getProperty(IDENTITY_RELN_ADD_PARTICIPANT_SNIPPET_101_SKEL),
                setKeyAttrColumnsStmtArguments, setAttrColumnsStmtArguments);
            params.add(identityRelnAddParticipantStatements);
        }else {
            String nonIdentityRelnAddParticipantStatements = RelationshipUtil.format(skels.getProperty(NON_IDENTITY_RELN_ADD_PARTICIPANT_SNIPPET_101_SKEL),
                setKeyAttrColumnsStmtArguments, setAttrColumnsStmtArguments);
            params.add(nonIdentityRelnAddParticipantStatements);
        }
       
        // Without non-key columns there is nothing to update, so a fixed snippet is used instead.
        if(nonKeyAttrColumns.isEmpty()) { //no non-key attribute columns
            params.add(skels.getProperty(NO_NON_KEY_ATTR_COLUMN_UPDATE_SNIPPET_51));
        }else {
            // non-key attribute arguments, assume code as below inserted into Java Code
            
            // ps.setInt(1, FirstName[0]);
            // ps.setIn(2, LastName[0]);
            buf = new StringBuffer();

            // Non-key columns bind from 1, and setKeyAttrColumnsStmtArguments is reused to hold
            // these lines. The key columns then follow after them. With non-key FIRST and LAST and
            // key ID, the lines are ps.setString(1, FIRST[0]); ps.setString(2, LAST[0]);
            // ps.setInt(3, ID[0]);.
            if (!nonKeyAttrColumns.isEmpty()) {        
                for (int i=0; i < nonKeyAttrColumns.size(); i ++) {
                    ColumnInfo column = (ColumnInfo) nonKeyAttrColumns.get(i);
                    buf.append("\t\t\t\t");
                    buf.append("ps.set");
                    buf.append((String)column.getSpecificInfo());
                    buf.append("(" + String.valueOf(i+1) + ", ");
                    buf.append(column.getColumnName() + "[0]");
                    buf.append("); " +NEW_LINE_FORMAT);
                }
            }
            setKeyAttrColumnsStmtArguments = buf.toString();
            
            // key attribute arguments following the non-key ones, assume code as below inserted into Java Code
            
            // ps.setInt(3, FirstPrimary[0]);
            // ps.setIn(4, SecondPrimary[0]);
            buf = new StringBuffer();

            if (!keyAttrColumns.isEmpty()) {        
                for (int i=0; i < keyAttrColumns.size(); i ++) {
                    ColumnInfo column = (ColumnInfo) keyAttrColumns.get(i);
                    buf.append("\t\t\t\t");
                    buf.append("ps.set");
                    buf.append((String)column.getSpecificInfo());
                    buf.append("(" + String.valueOf(i+nonKeyAttrColumns.size()+1) + ", ");
                    buf.append(column.getColumnName() + "[0]");
                    buf.append("); " +NEW_LINE_FORMAT);
                }
            }
            String setKeyAttrColumnsStmtArguments_new = buf.toString();
            // The update skeleton takes five arguments in this order: the non-key lines, the key
            // lines, the non-key lines twice more, then the key lines again.
            List args = new ArrayList();
            args.add(setKeyAttrColumnsStmtArguments);
            args.add(setKeyAttrColumnsStmtArguments_new);
            args.add(setKeyAttrColumnsStmtArguments);
            args.add(setKeyAttrColumnsStmtArguments);
            args.add(setKeyAttrColumnsStmtArguments_new);

            params.add(RelationshipUtil.format(skels.getProperty(UPDATE_NON_KEY_ATTR_COLUMN_SNIPPET_101_SKEL), args));
        }
        return RelationshipUtil.format(skels.getProperty(JAVA_STORED_PROC_SKEL), params);
    }
    
    /**
     * Returns the suffix that completes ps.set and rs.get calls for a Java class. Primitives and
     * their wrappers share a suffix (int and Integer both give Int), and Character maps to Object.
     * BigDecimal, String and the java.sql date types map to their own names, and any other class
     * gives null.
     */
    private String getPreparedStatementParameterTypeStr_101(Class klass) {
        return (boolean.class.equals(klass)) ? "Boolean" : (Boolean.class.equals(klass)) ? "Boolean" : (byte.class.equals(klass)) ? "Byte"
            : (Byte.class.equals(klass)) ? "Byte" : (Character.class.equals(klass)) ? "Object" : (short.class.equals(klass)) ? "Short"
                : (Short.class.equals(klass)) ? "Short" : (int.class.equals(klass)) ? "Int" : (Integer.class.equals(klass)) ? "Int"
                    : (long.class.equals(klass)) ? "Long" : (Long.class.equals(klass)) ? "Long" : (float.class.equals(klass)) ? "Float"
                        : (Float.class.equals(klass)) ? "Float" : (double.class.equals(klass)) ? "Double"
                            : (Double.class.equals(klass)) ? "Double" :(BigDecimal.class.equals(klass)) ? "BigDecimal" : (String.class.equals(klass)) ? "String"
                                : (Date.class.equals(klass)) ? "Date" : (Time.class.equals(klass)) ? "Time" : (Timestamp.class.equals(klass)) ? "Timestamp" : null;
    }

    /**
     * Fills the install skeleton with the jar's file path and its database name as built by
     * cloudscapeJarName.
     */
    protected String tellInstallJarFileStmt(String absolutePath, String cloudscapeJarName) {
        return RelationshipUtil.format(skels.getProperty(INSTALL_JAR_FILE_101_STMT_SKEL), absolutePath, cloudscapeJarName);
    }
    
    /**
     * Same arguments as the install statement, used when a jar with that database name is already
     * present.
     */
    protected String tellReplaceJarFileStmt(String absolutePath, String cloudscapeJarName) {
        return RelationshipUtil.format(skels.getProperty(REPLACE_JAR_FILE_101_STMT_SKEL), absolutePath, cloudscapeJarName);
    }

    /**
     * Returned without formatting, so this statement takes no parameters.
     */
    protected String tellGetDatabaseClasspathStmt() {
        return skels.getProperty(GET_DATABASE_CLASSPATH_101_STMT);
    }

    /**
     * The new classpath text is supplied whole by the caller.
     */
    protected String tellSetDatabaseClasspathStmt(String newClasspath) {
        return RelationshipUtil.format(skels.getProperty(SET_DATABASE_CLASSPATH_101_STMT_SKEL), newClasspath);
    }

    protected String tellRemoveJarFileStmt(String cloudscapeJarName) {
        return RelationshipUtil.format(skels.getProperty(REMOVE_JAR_FILE_101_STMT_SKEL), cloudscapeJarName);
    }

    /**
     * With isSchema set, the procedure name is prefixed with the configured schema as stored, not
     * upper-cased.
     */
    protected String tellDropStoredProcedureStmt(String storedProcedureName) {
    	if (isSchema) {
    		return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL), 
    				RelnConfigUtil.getSchemaName() + "." + storedProcedureName);
    	}
        return RelationshipUtil.format(skels.getProperty(DROP_STORED_PROC_STMT_SKEL), 
             storedProcedureName);
    }

    /**
     * With isSchema set, this queries the catalog tables directly for the name in the upper-cased
     * configured schema. Otherwise the skeleton gets the name plus the network-dependent filter
     * from getSchemaNameStmt.
     */
    protected String tellExistsTableStmt(String tableName) {
    	if(isSchema) {
        String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
        String existsIdentityTableStmt = "SELECT T.TABLENAME FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S WHERE T.TABLENAME = '"
            + tableName + "'" + " AND S.SCHEMANAME = " + "'" + schemaName +"'"+
            " AND T.SCHEMAID = S.SCHEMAID";
        return existsIdentityTableStmt;
    	} 
        return RelationshipUtil.format(skels.getProperty(EXISTS_TABLE_51_STMT_SKEL), 
           tableName, getSchemaNameStmt());
    }
    
    /**
     * Tells the statement that checks whether the runtime view of the role exists,
     * qualified by the configured schema if the role has one.
     */
    protected String tellExistsViewStmt(Role role) {
    	// The view name itself stays unqualified here; the schema enters only through the filter
    	// clause.
    	if (RelnConfigUtil.hasSchema(role)) {
    		return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW_DERBY_SKEL), 
        			getViewName(role), 
        			getSchemaNameStmtWithSchema());
    	}
        return RelationshipUtil.format(skels.getProperty(EXISTS_VIEW_DERBY_SKEL), 
        	getViewName(role), 
        	getSchemaNameStmt());
    }
    
    /**
     * Qualification here follows the relationship's schema setting. The middle argument is the
     * attribute column text from getAttributeColumnName.
     */
    protected String tellCreateRuntimeViewStmt(Relationship reln,Role role) throws RelationshipServiceException{
    	if(RelnConfigUtil.hasSchema(reln)) {
    		return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_DERBY_SKEL), 
    				getViewNameWithSchema(role),
    				getAttributeColumnName(reln, role), 
    	    		getTableNameWithSchema(role));
    	}
        return RelationshipUtil.format(skels.getProperty(CREATE_VIEW_DERBY_SKEL), 
        	getViewName(role),
        	getAttributeColumnName(reln, role), 
    		getTableName(role));
    }
    
    /**
     * Drops the role's view, schema-qualified according to the role's configuration.
     */
    protected String tellDropViewStmt(Role role) {
    	if(RelnConfigUtil.hasSchema(role)) {
    		return RelationshipUtil.format(skels.getProperty(DROP_VIEW), 
    				getViewNameWithSchema(role));
    	}
        return RelationshipUtil.format(skels.getProperty(DROP_VIEW), 
        		getViewName(role));
    }
    
    /**
     * Both constraint statements derive the constraint name from the table name but pass them in
     * opposite orders: name then table here, table then name in tellAlterRuntimeTableStmt.
     */
    protected String tellExistsConstraintStmt(String tableName) {
        String conName = getConstraintName(tableName);
        return RelationshipUtil.format(skels.getProperty(EXISTS_CONSRAINT), 
            conName, tableName);
    }
    
    protected String tellAlterRuntimeTableStmt(String tableName) {
        String conName = getConstraintName(tableName);
        return RelationshipUtil.format(skels.getProperty(ADD_CONSTRAINT), 
            tableName, conName);
    }
    
    
    /**
     * With isSchema set, the table name is prefixed with the configured schema as stored.
     */
    protected String tellDropTableStmt(String tableName) {
    	if (isSchema)
    	{
    		return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL), 
    				RelnConfigUtil.getSchemaName() + "." + tableName);
    	}
        return RelationshipUtil.format(skels.getProperty(DROP_TABLE_STMT_SKEL), 
            tableName);
    }

    /**
     * @throws RelationshipServiceException if a non-static relationship role has no key attribute columns
     */
    public String tellCreateKeyAttributeIndexStmt(Relationship reln, Role role)
            throws RelationshipServiceException {
        // Same skeleton and parameter order as tellCreateInstanceIDIndexStmt, with the key columns
        // in place of INSTANCEID. UNIQUE applies to identity relationships; then come the index
        // and table names, then DATA for static relationships or the comma-separated key column
        // names, for example ID, CODE.
        List params = new ArrayList(4);

        String uniqueClause = reln.isIdentity() ? "UNIQUE" : null;
        params.add(uniqueClause);

        if(RelnConfigUtil.hasSchema(role)) {
        	params.add(getKeyAttrIndexNameWithSchema(role));
        	params.add(getTableNameWithSchema(role));
        } else {
        	params.add(getKeyAttrIndexName(role));
        	params.add(getTableName(role));
        }

        String keyAttributeColumnsList = null;

        if(reln.isStatic()) {
            keyAttributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
        }else {
            List keyAttrColumns = getKeyAttrColumnsInfo(reln, role);
            StringBuffer buf = new StringBuffer();
            ColumnInfo column = null;
            if (keyAttrColumns.isEmpty()) {
                throw new RelationshipServiceException("The key attribute list is null");
            }


            column = (ColumnInfo) keyAttrColumns.get(0);
            buf.append(column.getColumnName());

            for (int i = 1; i < keyAttrColumns.size(); i++) {
                column = (ColumnInfo) keyAttrColumns.get(i);
                buf.append(", ");
                buf.append(column.getColumnName());
            }
            keyAttributeColumnsList = buf.toString();
        }
        
        params.add(keyAttributeColumnsList);

        return RelationshipUtil.format(skels.getProperty(CREATE_INDEX_51_STMT_SKEL), params);
    }
    
    /**
     * Filter clause appended to catalog queries. It is empty in network mode, so no schema
     * restriction applies; otherwise it limits the query to the APP schema.
     */
    private String getSchemaNameStmt() {
    	if (isNetworkDerby) return "";
    	else return "AND S.SCHEMANAME = 'APP'";
    }
    /**
     * Filter clause for the configured schema. The name is upper-cased because SQL stores unquoted
     * identifiers in upper case.
     */
    private String getSchemaNameStmtWithSchema() {
        return "AND S.SCHEMANAME = '" + RelnConfigUtil.getSchemaName().toUpperCase() +"'";
    }
}
