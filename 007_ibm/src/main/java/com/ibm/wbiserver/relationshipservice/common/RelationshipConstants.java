/*
 * Collects the relationship service's shared constants in one interface, so classes can read them
 * by implementing it or by qualified reference; no field here holds changeable state. Top-level
 * fields cover instance states, status codes, service lookup names, path separators, configuration
 * settings and schema resource paths. Nested interfaces each group one area: change verbs, query
 * document names, instance document names, database column names and positions, and stored
 * procedure operation and return codes. The int and String fields with literal values are
 * compile-time constants, which Java copies into each class that uses them, so a changed value
 * reaches those classes only after they are recompiled.
 */
package com.ibm.wbiserver.relationshipservice.common;

import java.util.regex.Pattern;

/**
 * Every field and nested interface declared here is implicitly public and static, and every field
 * is implicitly final, so the explicit modifiers add nothing.
 */
public interface RelationshipConstants {

    public static final String COPYRIGHT ="\u00A9 Copyright Example Company 2004, 2011.";

    /**
     * -1 is distinct from every other int constant declared at this level, so it can mark an
     * absent instance id without colliding with a state or status code.
     */
    public static final int INVALID_INSTANCE_ID = -1;
    /**
     * These two codes pair with InstanceSchema.IS_LOGICAL_STATE_ACTIVE and
     * IS_LOGICAL_STATE_DEACTIVE in the same order, 0 for active and 1 for deactivated.
     */
    public static final int LOGICAL_STATE_ACTIVE = 0;
    public static final int LOGICAL_STATE_DEACTIVATED = 1;
    /**
     * Codes 0 to 4 use the same numbers and order as the InstanceSchema *_PARTICIPANT constants
     * and the IS_STATUS_* strings. Adding or renumbering a status here means updating those sets
     * too, or conversions by position will drift.
     */
    public static final int STATUS_CREATED = 0;
    public static final int STATUS_UPDATED = 1;
    public static final int STATUS_DELETED = 2;
    public static final int STATUS_ACTIVATED = 3;
    public static final int STATUS_DEACTIVATED = 4;

    /**
     * Lookup names are written as slash-separated paths rather than dotted Java package names.
     */
    public static final String BOCOPY_JSERVICE_NAME = "com/ibm/websphere/bo/BOCopy";
    public static final String BOCHANGESUMMARY_JSERVICE_NAME = "com/ibm/websphere/bo/BOChangeSummary";
    public static final String BODATAOBJECT_JSERVICE_NAME = "com/ibm/websphere/bo/BODataObject";
    public static final String BOFACTORY_JSERVICE_NAME = "com/ibm/websphere/bo/BOFactory";
    public static final String BOFCOPY_JSERVICE_NAME = "com/ibm/websphere/bo/BOCopy";
    public static final String BOTYPE_JSERVICE_NAME = "com/ibm/websphere/bo/BOType";
    public static final String BOTYPEMETADATA_JSERVICE_NAME = "com/ibm/websphere/bo/BOTypeMetadata";
    public static final String BOXMLSERIALIZER_JSERVICE_NAME = "com/ibm/websphere/bo/BOXMLSerializer";
    public static final String RELATIONSHIP_JSERVICE_NAME = "com/ibm/wbiserver/rel/RelationshipService";
    public static final String RELATIONSHIP_MIGRATION_JSERVICE_NAME = "com/ibm/wbiserverspi/rel/RelationshipServiceMigration";

    /**
     * Holds the same single character that compiledPathSeparator matches, so joining parts with
     * this string and splitting with that pattern use the same separator.
     */
    public static final String ATTRIBUTE_PATH_SEPARATOR = "/";
    /**
     * Read once when the interface is initialized: the platform line separator, typically "\n" on
     * Unix-like systems and "\r\n" on Windows.
     */
    public static final String NEW_LINE_FORMAT = System.getProperty("line.separator");
    /**
     * PARENT and CHILD are the indices 0 and 1, and PARENT_CHILD_OBJECTS is 2, the number of those
     * indices.
     */
    public static final int PARENT = 0;
    public static final int CHILD = 1;
    public static final int PARENT_CHILD_OBJECTS = 2;

    /**
     * Positions 0 and 1 of a name/value pair, name first.
     */
    public static final int PROPERTYNAME = 0;
    public static final int PROPERTYVALUE = 1;
    public static final String SHARED_LIB = "SHARED_LIB";


    /**
     * Compiled once at interface initialization; a Pattern is immutable and can be shared across
     * threads. Splitting "a/b/c" yields three parts. Splitting "a/b/" yields two, because the
     * single-argument split drops trailing empty strings, while "/a" yields an empty first part.
     */
    public static final Pattern compiledPathSeparator = Pattern.compile("/");
    /**
     * Follows the same split rules: "x:y" gives ["x", "y"], and a string with no colon comes back
     * as a single element holding the whole string.
     */
    public static final Pattern compiledColon = Pattern.compile(":");
    public static final String DOT_SUBSCRIPT = ".";
    public static final String BR_SUBSCRIPT_START = "[";
    public static final String BR_SUBSCRIPT_END = "]";

    /**
     * This is the system property key, not the directory. RUN_IN_J2SE_MODE below tests whether the
     * property is set only once, at interface initialization, so setting it later in the run has
     * no effect on that flag.
     */
    public static final String RELATIONSHIP_CONFIG_FILE_DIR = "wbiserver.reln.config.dir";
    public static final String RELATIONSHIP_CONFIG_FILE_NAME = "RelnConfig.txt";
    // Standalone mode when the config directory system property is set
    public static final boolean RUN_IN_J2SE_MODE = (System.getProperty(RelationshipConstants.RELATIONSHIP_CONFIG_FILE_DIR) != null) ? true : false;
    /**
     * Extensions are stored without a leading dot, so a full file name needs "." added between the
     * name and the extension.
     */
    public static final String RELATIONSHIP_FILE_EXTENSION = "rel";
    public static final String ROLE_FILE_EXTENSION = "rol";
    public static final String RELATIONSHIP_INSTANCE_FILE_EXTENSION = "ri";
    /**
     * Written in dotted form, the base-name format that ResourceBundle.getBundle expects.
     */
    public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages";
    /**
     * Classpath resource paths without a leading slash, the form ClassLoader.getResource expects.
     */
    public static final String REL_INST_BG_XSD = "com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceBG.xsd";
    public static final String REL_INST_XSD = "com/ibm/wbiserver/relationshipservice/model/RelationshipInstance.xsd";
    public static final String REL_INST_ROOT_XSD = "com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceRoot.xsd";
    public static final String REL_QUERY = "com/ibm/wbiserver/relationshipservice/model/RelationshipQuery.xsd";

    /**
     * Verb strings and change kinds used for business object change handling.
     */
    public interface Verb {
        /**
         * Values are capitalized words, so any comparison against them with String.equals must
         * match case exactly.
         */
        public static final String CREATE_VERB = "Create";
        public static final String UPDATE_VERB = "Update";
        public static final String DELETE_VERB = "Delete";
        public static final String RETRIEVE_VERB = "Retrieve";
        public static final String VERB_ATTRIBUTE = "verb";
        public static final String UPDATE_WITH_DELETE_VERB = "UpdateWithDelete";
        /**
         * CREATED, UPDATED and DELETED are 0 to 2. CHANGE_FLAGS is 3, which equals the number of
         * change kinds before it. The *_CHANGE strings below name the same three kinds in the same
         * order.
         */
        public static final int CREATED = 0;
        public static final int UPDATED = 1;
        public static final int DELETED = 2;
        public static final int CHANGE_FLAGS = 3;
        public static final String CREATED_CHANGE = "Created";
        public static final String UPDATED_CHANGE = "Updated";
        public static final String DELETED_CHANGE = "Deleted";

    }

    /**
     * Element and attribute names of relationship query documents, together with the namespace
     * those documents use.
     */
    public interface RelationshipQuery {
        public static final String QUERY_SCHEMA_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/relquery/6.0.0";
        public static final String IS_RELATONSHIP_QUERY = "RelationshipQuery";
        public static final String RELATIONSHIP_NAMESPACE = "targetNamespace";
        public static final String RELATIONSHIP_NAME = "name";
        public static final String WHERE_CLAUSE_ON_RELATIONSHIP = "relWhereClause";
        public static final String WHERE_CLAUSE_ON_ROLE = "roleWhereClause";
        public static final String ROLE_NAME = "roleName";
        public static final String EXPRESSION = "expression";
        /**
         * The three expression slots are told apart only by the digit suffix: expression1,
         * expression2 and expression3.
         */
        public static final String FIRST_EXPRESSION = "expression1";
        public static final String OTHER_EXPRESSIONS = "expression2";
        public static final String LEFT_PARENTHESIS = "openingBracket";
        public static final String COLUMN_NAME = "columnName";
        public static final String IS_KEY_ATTRIBUTE = "keyColumn";
        public static final String OPERATOR = "operator";
        public static final String VALUE = "value";
        public static final String RIGHT_PARENTHESIS = "closingBracket";
        /**
         * Holds the same text, "operator", as OPERATOR, so the two are interchangeable wherever
         * only the string value matters.
         */
        public static final String LOGICAL_OPERATOR = "operator";
        public static final String SUB_EXPRESSION = "expression3";
        /**
         * Comparison operators are lowercase words, while the logical operators AND and OR are
         * uppercase, so a case-sensitive match must use the exact spelling.
         */
        public static final String OPERATOR_EQUALS = "equals";
        public static final String OPERATOR_NOTEQUALS = "notequals";
        public static final String OPERATOR_LIKE = "like";
        public static final String OPERATOR_LESS_THAN = "lessthan";
        public static final String OPERATOR_LESS_THAN_EQUALS = "lessthanequals";
        public static final String OPERATOR_GREATER_THAN = "greaterthan";
        public static final String OPERATOR_GREATER_THAN_EQUALS = "greaterthanequals";
        public static final String LOGICAL_OPERATOR_AND = "AND";
        public static final String LOGICAL_OPERATOR_OR = "OR";
        /**
         * These values begin with an uppercase letter, unlike the element names above, which begin
         * with a lowercase letter.
         */
        public static final String INSTANCE_ID = "InstanceID";
        public static final String CREATED_DATE = "CreatedDate";
        public static final String LOGICAL_STATE = "LogicalState";
        public static final String PROPERTY_NAME = "PropertyName";
        public static final String STRING_PROPERTY_VALUE = "StringPropertyValue";
    }

    /**
     * Element, attribute and type names of relationship instance documents, with the three
     * namespaces involved.
     */
    public interface InstanceSchema {
        public static final String IS_RELATIONSHIP_INSTANCE_ROOT = "relationshipInstanceRoot";
        public static final String IS_RELATIONSHIP_INSTANCE = "relationshipInstance";
        public static final String IS_INSTANCE_DATA = "instanceData";
        public static final String IS_ROLE_INSTANCES = "roleInstance";
        public static final String INSTANCE_DATA_TYPE = "InstanceData";
        public static final String ROLE_INSTANCE_TYPE = "RoleInstance";
        public static final String PROPERTY_VALUE_TYPE = "PropertyValue";
        public static final String IS_TARGET_NAMESPACE = "targetNamespace";
        /**
         * IS_RELATIONSHIP_NAME, IS_ROLE_NAME, IS_PROPERTY_NAME and IS_KEY_ATTRIBUTE_NAME all hold
         * "name", so the string alone does not show which owner type it belongs to.
         */
        public static final String IS_RELATIONSHIP_NAME = "name";
        public static final String IS_INSTANCE_ID = "instanceID";
        public static final String IS_PROPERTIES = "property";
        public static final String IS_ROLE_NAME = "name";
        public static final String IS_STATUS = "status";
        public static final String IS_LOGICAL_STATE = "logicalState";
        public static final String IS_LSTATE_TIMESTAMP = "logicalTimeStamp";
        public static final String IS_UPDATE_TIMESTAMP = "updatedTimeStamp";
        public static final String IS_CREATE_TIMESTAMP = "createdTimeStamp";
        public static final String IS_KEY_ATTRIBUTES = "keyAttributeValue";
        public static final String IS_PROPERTY_NAME = "name";
        public static final String IS_PROPERTY_TYPE = "type";
        public static final String IS_PROPERTY_VALUE = "value";
        public static final String IS_KEY_ATTRIBUTE_NAME = "name";
        public static final String IS_KEY_ATTRIBUTE_VALUE = "value";
        /**
         * The five status words follow the order of the top-level STATUS_* codes, from "created"
         * for 0 to "deactivated" for 4.
         */
        public static final String IS_STATUS_CREATED = "created";
        public static final String IS_STATUS_UPDATED = "updated";
        public static final String IS_STATUS_DELETED = "deleted";
        public static final String IS_STATUS_ACTIVATED = "activated";
        public static final String IS_STATUS_DEACTIVATED = "deactivated";
        public static final String IS_LOGICAL_STATE_ACTIVE = "active";
        public static final String IS_LOGICAL_STATE_DEACTIVE = "deactive";
        /**
         * The instance, root and BG namespaces are three distinct URIs, so elements in one are not
         * matched by a lookup in another.
         */
        public static final String INST_SCHEMA_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0";
        public static final String ROOT_SCHEMA_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0";
        public static final String BG_SCHEMA_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0";
        public static final String IS_RELATIONSHIP_INSTANCE_BG_TYPE = "RelationshipInstanceBG";
        public static final String IS_RELATIONSHIP_INSTANCE_ROOT_TYPE = "RelationshipInstanceRoot";
        public static final String IS_RELATIONSHIP_INSTANCE_TYPE = "RelationshipInstance";
        public static final String IS_INSTANCE_DATA_TYPE = "InstanceData";
        public static final String IS_ROLE_INSTANCE_TYPE = "RoleInstance";
        public static final String IS_KEY_ATTRIBUTE_VALUE_TYPE = "KeyAttributeValue";
        public static final String IS_PROPERTY_VALUE_TYPE = "PropertyValue";
        /**
         * These codes repeat the numbers 0 to 4 of the top-level STATUS_* codes in the same order.
         */
        public static final int CREATED_PARTICIPANT = 0;
        public static final int UPDATED_PARTICIPANT = 1;
        public static final int DELETED_PARTICIPANT = 2;
        public static final int ACTIVATED_PARTICIPANT = 3;
        public static final int DEACTIVATED_PARTICIPANT = 4;
    }

    /**
     * Column, parameter and SQL type names, plus the zero-based positions used for the
     * relationship tables.
     */
    public interface DatabaseSchemaInfo {
        // Column names
        public static final String ROLEID_COLUMN_NAME = "ROLEID";
        public static final String INSTANCEID_COLUMN_NAME = "INSTANCEID";
        public static final String STATUS_COLUMN_NAME = "STATUS";
        public static final String LOGICAL_STATE_COLUMN_NAME = "LOGICAL_STATE";
        public static final String LSTATE_TSTAMP_COLUMN_NAME = "LSTATE_TSTAMP";
        public static final String UPDT_TSTAMP_COLUMN_NAME = "UPDT_TSTAMP";
        public static final String TSTAMP_COLUMN_NAME = "TSTAMP";
        public static final String DATA_COLUMN_NAME = "DATA";

     // Return parameter name
        public static final String RESULT_PARAM_NAME = "RESULT";
        /**
         * An alternative name for the result parameter, used where RESULT is not the name in
         * effect.
         */
        public static final String RESULT_PARAM_NAME_SQLSERVER = "RETURN_VALUE";
        public static final String FLAG_PARAM_NAME = "FLAG";

        // Stored procedure Parameters
        public static final String OPERATION_PARAM_NAME = "OPERATION";
        public static final String INSTANCEID_PARAM_NAME = "INSTANCEID";
        public static final String STATUS_PARAM_NAME = "STATUS";
        public static final String LSTATE_TSTAMP_PARAM_NAME = "LSTATE_TSTAMP";
        /**
         * The same parameter name without the underscore, as a separate variant.
         */
        public static final String LSTATE_TSTAMP_PARAM_NAME_DERBY = "LSTATETSTAMP";
        
        
        /**
         * "@" is the prefix SQL Server uses for stored procedure parameter names.
         */
        public static final String PARAM_PREFIX_V = "V";
        public static final String PARAM_SUFFIX_X = "X";
        public static final String PARAM_PREFIX_AT = "@";
        

        //Resultset column names
        public static final String RS_COLUMN_NAME = "COLUMN_NAME";
        /**
         * These match result set column labels defined by JDBC DatabaseMetaData: COLUMN_SIZE and
         * DECIMAL_DIGITS come from getColumns, and PRECISION, SCALE and LENGTH come from
         * getProcedureColumns.
         */
        public static final String RS_COLUMN_SIZE = "COLUMN_SIZE";
        public static final String RS_DATA_TYPE = "DATA_TYPE";
        public static final String RS_PRECISION = "PRECISION";
        public static final String RS_SCALE = "SCALE";
        public static final String RS_DECIMAL_DIGITS = "DECIMAL_DIGITS";
        public static final String RS_LENGTH = "LENGTH";

        /**
         * SQL type names are kept as plain text, so they must match the spelling the target
         * database accepts.
         */
        public static final String INTEGER = "INTEGER";

   
        public static final String DATETIME = "DATETIME";
        public static final String DATE = "DATE";
        public static final String TIMESTAMP = "TIMESTAMP";
        /**
         * NVARCHAR(80) holds up to 80 characters. NUMBER(10,0) holds up to 10 digits with no
         * fraction, up to 9,999,999,999, which exceeds the Java int maximum of 2,147,483,647.
         * NUMBER(22,0) holds up to 22 digits.
         */
        public static final String NVARCHAR_80 = "NVARCHAR(80)";
        public static final String ORACLE_NUMBER_10 = "NUMBER(10,0)";
        public static final String ORACLE_NUMBER_22 = "NUMBER(22,0)";
        

        
        // Participant column indexes
        public static final int ROLEID_COLUMN_INDEX = 0;
        /**
         * Positions 0 to 7 follow the order of the participant column name constants above, from
         * ROLEID at 0 to DATA at 7.
         */
        public static final int INSTANCEID_COLUMN_INDEX = 1;
        public static final int STATUS_COLUMN_INDEX = 2;
        public static final int LOGICAL_STATE_COLUMN_INDEX = 3;
        public static final int LSTATE_TSTAMP_COLUMN_INDEX = 4;
        public static final int UPDT_TSTAMP_COLUMN_INDEX = 5;
        public static final int TSTAMP_COLUMN_INDEX = 6;
        public static final int DATA_COLUMN_INDEX = 7;
        /**
         * Has the same value, 7, as DATA_COLUMN_INDEX.
         */
        public static final int ATTR_COLUMN_INDEX_BASE = 7;
        
        // Relationship property table related column information
        public static final String NAME_COLUMN_NAME = "NAME";
        /**
         * Each property has one typed value column per value kind, alongside NAME, UPDT_TSTAMP,
         * INSTANCEID and, for role properties, ROLEID.
         */
        public static final String INTEGER_VALUE_COLUMN_NAME = "INTEGER_VALUE";
        public static final String BIGINT_VALUE_COLUMN_NAME = "BIGINT_VALUE";
        public static final String REAL_VALUE_COLUMN_NAME = "REAL_VALUE";
        public static final String DOUBLE_VALUE_COLUMN_NAME = "DOUBLE_VALUE";
        public static final String NUMERIC_VALUE_COLUMN_NAME = "NUMERIC_VALUE";
        public static final String DATE_VALUE_COLUMN_NAME = "DATE_VALUE";
        public static final String TIME_VALUE_COLUMN_NAME = "TIME_VALUE";
        public static final String TIMESTAMP_VALUE_COLUMN_NAME = "TIMESTAMP_VALUE";
        public static final String VARCHAR_VALUE_COLUMN_NAME = "VARCHAR_VALUE";
        /**
         * Comma-separated list of 12 columns. The RELN_PROPERTY_*_COLUMN_INDEX constants below are
         * the zero-based position of each name in this string, so reordering or inserting a column
         * requires renumbering them.
         */
        public static final String RELN_PROPERTY_TABLE_COLUMN_LIST = "NAME, UPDT_TSTAMP, INSTANCEID, INTEGER_VALUE, BIGINT_VALUE, REAL_VALUE, DOUBLE_VALUE, NUMERIC_VALUE, DATE_VALUE, TIME_VALUE, TIMESTAMP_VALUE, VARCHAR_VALUE";

        /**
         * Zero-based positions: NAME is 0 and VARCHAR_VALUE is 11, the last of the 12 entries in
         * the list.
         */
        public static final int RELN_PROPERTY_NAME_COLUMN_INDEX = 0;
        public static final int RELN_PROPERTY_UPDT_TSTAMP_COLUMN_INDEX = 1;
        public static final int RELN_PROPERTY_INSTANCEID_COLUMN_INDEX = 2;
        public static final int RELN_PROPERTY_INTEGER_VALUE_COLUMN_INDEX = 3;
        public static final int RELN_PROPERTY_BIGINT_VALUE_COLUMN_INDEX = 4;
        public static final int RELN_PROPERTY_REAL_VALUE_COLUMN_INDEX = 5;
        public static final int RELN_PROPERTY_DOUBLE_VALUE_COLUMN_INDEX = 6;
        public static final int RELN_PROPERTY_NUMERIC_VALUE_COLUMN_INDEX = 7;
        public static final int RELN_PROPERTY_DATE_VALUE_COLUMN_INDEX = 8;
        public static final int RELN_PROPERTY_TIME_VALUE_COLUMN_INDEX = 9;
        public static final int RELN_PROPERTY_TIMESTAMP_VALUE_COLUMN_INDEX = 10;
        public static final int RELN_PROPERTY_VARCHAR_VALUE_COLUMN_INDEX = 11;

        /**
         * Matches the relationship list except that ROLEID is inserted at position 2, giving 13
         * columns, so every column from INSTANCEID onward sits one place later here.
         */
        public static final String ROLE_PROPERTY_TABLE_COLUMN_LIST = "NAME, UPDT_TSTAMP, ROLEID, INSTANCEID, INTEGER_VALUE, BIGINT_VALUE, REAL_VALUE, DOUBLE_VALUE, NUMERIC_VALUE, DATE_VALUE, TIME_VALUE, TIMESTAMP_VALUE, VARCHAR_VALUE";

        /**
         * VARCHAR_VALUE is 12 here against 11 in the relationship list, the one-place shift caused
         * by ROLEID.
         */
        public static final int ROLE_PROPERTY_NAME_COLUMN_INDEX = 0;
        public static final int ROLE_PROPERTY_UPDT_TSTAMP_COLUMN_INDEX = 1;
        public static final int ROLE_PROPERTY_ROLEID_COLUMN_INDEX = 2;
        public static final int ROLE_PROPERTY_INSTANCEID_COLUMN_INDEX = 3;
        public static final int ROLE_PROPERTY_INTEGER_VALUE_COLUMN_INDEX = 4;
        public static final int ROLE_PROPERTY_BIGINT_VALUE_COLUMN_INDEX = 5;
        public static final int ROLE_PROPERTY_REAL_VALUE_COLUMN_INDEX = 6;
        public static final int ROLE_PROPERTY_DOUBLE_VALUE_COLUMN_INDEX = 7;
        public static final int ROLE_PROPERTY_NUMERIC_VALUE_COLUMN_INDEX = 8;
        public static final int ROLE_PROPERTY_DATE_VALUE_COLUMN_INDEX = 9;
        public static final int ROLE_PROPERTY_TIME_VALUE_COLUMN_INDEX = 10;
        public static final int ROLE_PROPERTY_TIMESTAMP_VALUE_COLUMN_INDEX = 11;
        public static final int ROLE_PROPERTY_VARCHAR_VALUE_COLUMN_INDEX = 12;
        
        // Decimal Precision, Scale
        public static final int DECIMAL_PRECISION = 31;
        /**
         * A precision of 31 with a scale of 11 leaves 20 digits before the decimal point, so
         * magnitudes must stay below 10^20, and fractions beyond 11 places do not fit.
         */
        public static final int DECIMAL_SCALE = 11;
    }

    /**
     * Operation codes, flags and return codes passed to and from the relationship stored
     * procedures as ints.
     */
    public interface StoredProcedure {
        //stored procedure Operations
        public static final int OPERATION_EXISTS_PARTICIPANT = 10;
        /**
         * Operation codes are grouped by tens: 10s check existence, 20s add, 30 to 33 delete, 35
         * to 39 soft delete or undo it, and 40s update.
         */
        public static final int OPERATION_EXISTS_INSTANCE = 11;
        public static final int OPERATION_ADD_PARTICIPANT = 20;
        public static final int OPERATION_ADD_PARTICIPANT_GENID = 21;
        public static final int OPERATION_DELETE_PARTICIPANT = 30;
        public static final int OPERATION_DELETE_INSTANCE = 31;
        public static final int OPERATION_DELETE_INSTANCE_PARTICIPANT = 32;
        public static final int OPERATION_DELETE_ALL_INSTANCE_PARTICIPANT = 33;
        public static final int OPERATION_SOFT_DELETE_PARTICIPANT = 35;
        public static final int OPERATION_SOFT_DELETE_INSTANCE = 36;
        public static final int OPERATION_SOFT_DELETE_INSTANCE_PARTICIPANT = 37;
        public static final int OPERATION_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT = 38;
        public static final int OPERATION_UN_SOFT_DELETE_INSTANCE_PARTICIPANT = 39;
        public static final int OPERATION_UPDATE_PARTICIPANT = 40;
        public static final int OPERATION_UPDATE_INSTANCE = 41;
        public static final int OPERATION_UPDATE_INSTANCE_PARTICIPANT = 42;

        // Generic Flag parameters
        public static final int FLAG_NONE = 0;
        /**
         * A flag value passed alongside an operation. It shares the number 1 with
         * ERROR_INVALID_OPERATION, but the two belong to different parameters.
         */
        public static final int FLAG_USE_DEACTIVATED = 1;

        
        // Stored procedure return values
        public static final int SPROC_RESULT_OK = 0;

        /**
         * Return codes 1 to 5 do not overlap the operation-numbered error codes, which start at
         * 10.
         */
        public static final int ERROR_INVALID_OPERATION = 1;
        public static final int DUPLICATE_PARTICIPANTS_FOUND = 2;
        public static final int PARTICIPANT_NOT_FOUND = 3;
        public static final int DUPLICATE_PARTICIPANTS_IN_IDENTITY_RELATIONSHIP = 4;
        public static final int DUPLICATE_PARTICIPANTS_IN_NON_IDENTITY_RELATIONSHIP = 5;

        /**
         * Each ERROR_* value reuses the number of the OPERATION_* constant with the same suffix.
         * For example, ERROR_SOFT_DELETE_INSTANCE and OPERATION_SOFT_DELETE_INSTANCE are both 36.
         */
        public static final int ERROR_EXISTS_PARTICIPANT = 10;
        public static final int ERROR_EXISTS_INSTANCE = 11;
        public static final int ERROR_ADD_PARTICIPANT = 20;
        public static final int ERROR_DELETE_PARTICIPANT = 30;
        public static final int ERROR_DELETE_INSTANCE = 31;
        public static final int ERROR_DELETE_INSTANCE_PARTICIPANT = 32;
        public static final int ERROR_DELETE_ALL_INSTANCE_PARTICIPANT = 33;
        public static final int ERROR_SOFT_DELETE_PARTICIPANT = 35;
        public static final int ERROR_SOFT_DELETE_INSTANCE = 36;
        public static final int ERROR_SOFT_DELETE_INSTANCE_PARTICIPANT = 37;
        public static final int ERROR_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT = 38;
        public static final int ERROR_UN_SOFT_DELETE_INSTANCE_PARTICIPANT = 39;
        public static final int ERROR_UPDATE_PARTICIPANT = 40;
        public static final int ERROR_UPDATE_INSTANCE = 41;
        public static final int ERROR_UPDATE_INSTANCE_PARTICIPANT = 42;

        // SP Parameters Index 
        public static final int KEY_ATTR_SP_INDEX = 6;
    }
}
