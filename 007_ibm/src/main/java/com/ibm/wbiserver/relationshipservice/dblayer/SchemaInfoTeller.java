package com.ibm.wbiserver.relationshipservice.dblayer;

import com.ibm.wbiserver.persistentservice.CxStoredProcedureParam;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.cloudscape.CloudscapeTeller101;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2400Teller;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Teller;
import com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2zOSTeller;
import com.ibm.wbiserver.relationshipservice.dblayer.informix.InformixTeller;
import com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleTeller;
import com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServer2005Teller;
import com.ibm.wbiserver.relationshipservice.dblayer.sqlserver.SQLServerTeller;
import com.ibm.wbiserver.relationshipservice.dblayer.sybase.SybaseTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.Type;

import java.math.BigDecimal;
import java.net.URL;
import java.security.MessageDigest;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the dialect hierarchy; it implements the relationship-service constant interfaces so
 * their names can be used unqualified, and it is only instantiated as a subclass because the
 * constructor is protected and getSchemaInfoTeller returns one subclass per recognized type code.
 */
public class SchemaInfoTeller implements RelationshipConstants, RelationshipConstants.StoredProcedure, RelationshipConstants.RelationshipQuery, RelationshipConstants.DatabaseSchemaInfo{
    
    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2012.";

    /**
     * The source class name used for logging.
     */
    private static final String SOURCECLASS = SchemaInfoTeller.class.getName();

    /**
     * Shared by all instances; messages from the named resource bundle are used for the SEVERE
     * missing-type report in getAttrColumnsInfo, and the FINEST tracing in tellLengthQualified is
     * guarded by isLoggable so its message strings are built only when that level is enabled.
     */
    private static final Logger logger = Logger.getLogger(
        SOURCECLASS,
        "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"
    );

    /*
    start name related
    */
    protected static final String SEQUENCE_NAME_SUFFIX = "S";
    /**
     * getBaseName joins these suffixes with CONCAT, the display names and a digest, so a role
     * table base name looks like Cust_Sour_RT_<32 hex digits>; changing any suffix changes the
     * names of objects that may already exist in a database.
     */
    protected static final String TABLE_NAME_SUFFIX = "RT";
    protected static final String PROPERTY_TABLE_NAME_SUFFIX = "P";
    protected static final String STORED_PROC_NAME_SUFFIX = "RS";
    protected static final String VIEW_NAME_PREFIX = "V";
    protected static final String STORED_PROC_NAME_SUFFIX_43 = "_1_0_0_SP";
    protected static final String SEQUENCE_NAME_SUFFIX_43 = "_1_0_0";
    /**
     * Index names use these prefixes without display names: getBaseName gives key attribute and
     * instance index names as prefix plus digest with no separator, but ROLEID and property index
     * names as prefix, CONCAT, digest.
     */
    protected static final String PROP_INDEX_NAME_PREFIX = "P";
    protected static final String INSTANCE_INDEX_NAME_PREFIX = "I";
    protected static final String KEY_ATTR_INDEX_NAME_PREFIX = "A";
    protected static final String ROLEID_INDEX_NAME_PREFIX = "R";
    /**
     * getConstraintName appends an underscore and four characters taken after the last underscore
     * of a table name, so a table name ending in _9f3c... yields RANGE_9F3C after upper-casing.
     */
    public static final String CHECK_CONSTRAINT_BASE_NAME = "RANGE";
    /*
     * Alias of the role table in generated queries.
     */
    public static final String R = "T";

    /*
     * Alias of the property table in generated queries.
     */
    public static final String P = "P";

    /**
     * Name type codes select a branch in getBaseName: codes 0 to 7 are handled by the Role
     * overload and 8 to 11 by the Relationship overload; a code passed to the other overload, or
     * any other value, makes getBaseName return null.
     */
    public static final int TABLE_NAME_TYPE = 0;
    public static final int PROCEDURE_NAME_TYPE = 1;
    public static final int ROL_PROPERTY_NAME_TYPE = 2;
    public static final int KEY_ATTR_INDEX_NAME_TYPE = 3;
    public static final int INSTANCE_INDEX_NAME_TYPE = 4;
    public static final int ROLEID_INDEX_NAME_TYPE = 5;
    public static final int ROLE_PROPERTY_INDEX_NAME_TYPE = 6;
    public static final int ROLE_SEQUENCE_NAME_TYPE = 7;
    public static final int RELATIONSHIP_SEQUENCE_NAME_TYPE =8;
    public static final int RELATIONSHIP_STORED_PROC_NAME_TYPE =9;
    public static final int REL_PROPERTY_NAME_TYPE = 10;
    public static final int REL_PROPERTY_INDEX_NAME_TYPE = 11;
    /*
     * Maximum length of the relationship and role name parts in generated object names.
     */
    protected static final int DISPLAY_LENGTH=4;
    private static final int DISPLAY_LENGTH_TWENTY=20;
    /**
     * Separator between every part of generated names, for example V_<relationship>_<role>_<hex>
     * in getViewName and <reln>_<role>_RT_<digest> in getBaseName.
     */
    protected static final String CONCAT = "_";
    /**
     * Steers statement generation: "4.3" selects the skeletons without ROLEID and the column names
     * configured in RelationshipServiceConfig, other values take the ROLEID layout and
     * subclass-generated column names, except that tellRetrieveAllParticipantsStmt keeps ROLEID
     * only for a case-insensitive match with "6.0".
     */
    protected String version;
    /**
     * Recorded at construction and returned by isSchema(); the statement builders in this class do
     * not read it but ask RelnConfigUtil.hasSchema about the relationship or role on each call.
     */
    protected boolean isSchema;
    /**
     * Compared with getVersion() in tellRetrieveAllParticipantsStmt and, case-sensitively, in
     * isSupportedVersion.
     */
    public static final String DIAMOND_VERSION = "6.0";
    /**
     * Several builders compare the version with the literal "4.3" instead of this constant; both
     * spellings have the same value, so a change here alone would not change their behaviour.
     */
    public static final String ICS_VERSION = "4.3";
    
    /**
     * Marker that substitutePlaceHolders replaces; a skeleton must not contain '#' anywhere except
     * at substitution points, because every occurrence consumes the next parameter in order.
     */
    private static final String PLACE_HOLDER = "#";
    /**
     * Result columns are read by position, so this order, ROLEID first, then INSTANCEID through
     * TSTAMP, then the attribute columns, is part of the contract with result readers; the ICS
     * variant drops ROLEID and shifts every later column one place to the left.
     */
    private static final String NON_ATTRIBUTE_COLUMN_LIST = "ROLEID, INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP";
    private static final String NON_ATTRIBUTE_COLUMN_LIST_ICS = "INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP";
    /**
     * The same lists qualified with the alias T, used by the filtered queries, which alias the
     * role table as T in their FROM clause and reference it from property-table subqueries.
     */
    private static final String NON_ATTRIBUTE_COLUMN_LIST_ = "T.ROLEID, T.INSTANCEID, T.STATUS, T.LOGICAL_STATE, T.LSTATE_TSTAMP, T.UPDT_TSTAMP, T.TSTAMP";
    private static final String NON_ATTRIBUTE_COLUMN_LIST_ICS_ = "T.INSTANCEID, T.STATUS, T.LOGICAL_STATE, T.LSTATE_TSTAMP, T.UPDT_TSTAMP, T.TSTAMP";
    private static final String JOIN_CONDITION = "T.ROLEID = P.ROLEID";
    /*
     * Statement skeletons; each "#" is replaced in order by substitutePlaceHolders().
     */
    private static final String RETRIEVE_INSTANCEID_STMT_SKEL =
        "SELECT INSTANCEID \n" +
        "FROM # \n" +
        "WHERE # \n" +
        "ORDER BY TSTAMP DESC";

    /**
     * The first '?' is the instance id and the attribute markers that replace the second '#'
     * follow it, so callers bind the instance id first and then the attribute values in column
     * order.
     */
    private static final String RETRIEVE_ROLEID_STMT_SKEL =
        "SELECT ROLEID \n" +
        "FROM # \n" +
        "WHERE INSTANCEID = ? AND # \n" +
        "ORDER BY TSTAMP DESC";

    /**
     * Used by tellRetrieveParticipantsStmt; sorting by INSTANCEID ascending keeps rows of one
     * instance next to each other in the result.
     */
    private static final String RETRIEVE_PARTICIPANT_STMT_SKEL = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST + ", # \n" +
        "FROM # \n" +
        "WHERE # \n" +
        "ORDER BY INSTANCEID ASC";

    /**
     * Unfiltered full-table selects; the FROM '#' may also carry a WHERE line appended to the
     * table name by tellRetrieveAllParticipantsStmt, since these skeletons have no WHERE marker.
     */
    private static final String SELECT_ALL_ROLE_INSTANCES_STMT_SKEL = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST + ", # \n" +
        "FROM #";

    /**
     * The ICS form leaves ROLEID out of the select list and is chosen for version 4.3 by the query
     * builders.
     */
    private static final String SELECT_ALL_ROLE_INSTANCES_STMT_SKEL_ICS = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST_ICS + ", # \n" +
        "FROM #";
    
    /**
     * Range variant whose third '#' receives the lower, and optionally upper, INSTANCEID bound
     * clause; tellRetrieveParticipantsForBOInPathStmt also uses it, filling that marker with
     * attribute conditions instead.
     */
    private static final String SELECT_ALL_ROLE_INSTANCES_IN_RANGE_STMT_SKEL = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST + ", # \n" +
        "FROM # \n" +
        "WHERE #";
    
    private static final String SELECT_ALL_ROLE_INSTANCES_IN_RANGE_STMT_SKEL_ICS = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST_ICS + ", # \n" +
        "FROM # \n" +
        "WHERE #";
    
    /**
     * Filtered selects against the role table aliased T; the WHERE '#' receives the combined role,
     * universal and relationship-property conditions.
     */
    private static final String SELECT_ROLE_INSTANCE_STMT_SKEL = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST_ + ", # \n" +
        "FROM # \n" +
        "WHERE #";

    private static final String SELECT_ROLE_INSTANCE_STMT_SKEL_ICS = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST_ICS_ + ", # \n" +
        "FROM # \n" +
        "WHERE #";
    
    /**
     * Adds a second WHERE part for the instance-id range, so its bound values are bound after
     * every value of the first part.
     */
    private static final String SELECT_ROLE_INSTANCE_IN_RANGE_STMT_SKEL = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST_ + ", # \n" +
        "FROM # \n" +
        "WHERE # \n" +
        " AND #";

    private static final String SELECT_ROLE_INSTANCE_IN_RANGE_STMT_SKEL_ICS = "SELECT " + NON_ATTRIBUTE_COLUMN_LIST_ICS_ + ", # \n" +
        "FROM # \n" +
        "WHERE # \n" +
        " AND #";

    /**
     * Used by tellQueryInstanceIdStmtForRole: the first form when no qualifiers exist, the second
     * with the aliased table and the combined conditions.
     */
    private static final String SELECT_INSTANCE_IDS_FOR_ALL_ROLE_INSTANCES_STMT_SKEL ="SELECT INSTANCEID \n" +
        "FROM #";
    private static final String SELECT_INSTANCE_IDS_FOR_ROLE_INSTANCE_STMT_SKEL="SELECT INSTANCEID \n" +
        "FROM # \n" +
        "WHERE #";
    /**
     * Together the two clauses select a half-open range: with bounds 100 and 200 the instance ids
     * 100 to 199 are returned; the leading space separates the clause from the WHERE keyword or
     * the AND before it.
     */
    private static final String QUERY_BY_RANGE_LOWER_BOUND_CLAUSE = " INSTANCEID >= ?";
    private static final String QUERY_BY_RANGE_UPPER_BOUND_CLAUSE = " AND INSTANCEID < ?";

    /**
     * Used only by tellQueryStmtForReln, which fills the first '#' with the relationship property
     * table and the second with the translated conditions.
     */
    private static final String SELECT_RELN_PROPERTY_STMT_SKEL = "SELECT INSTANCEID \n" +
                                                                "FROM # \n" +
                                                                "WHERE #";
    /**
     * Subquery form used for a PropertyName qualifier in tellQueryStmtForReln: the first '#'
     * becomes the property table and the second a NAME comparison such as NAME = ?.
     */
    private static final String RELN_PROPERTY_CONDITION = "INSTANCEID IN (SELECT INSTANCEID FROM # WHERE #)";

    /**
     * The '#' after P.NAME receives operator and marker together, such as " = ?" from getOperator,
     * giving P.NAME = ?; the spaces inside the operator text keep the SQL tokens apart.
     */
    private static final String PROPERTY_SETTING_CONDITION = "T.ROLEID IN (SELECT P.ROLEID FROM # P WHERE P.NAME#)"; 

    /**
     * The quoted '#' receives the property name as literal text rather than a bind marker and the
     * last '#' a value comparison such as P.VARCHAR_VALUE = ?, so only the value is bound by the
     * caller.
     */
    private static final String PROPERTY_CONDITION = "T.ROLEID IN (SELECT P.ROLEID FROM # P WHERE P.NAME = \'#\' AND #)";

    /**
     * Operation codes accepted by both tellPropertyOperationStmt overloads; any other value makes
     * them return an error text instead of SQL.
     */
    public static final int OPERATION_SELECT_PROPERTY = 0;
    public static final int OPERATION_INSERT_PROPERTY = 1;
    public static final int OPERATION_UPDATE_PROPERTY = 2;
    public static final int OPERATION_DELETE_PROPERTY = 3;

    /*
     * Cache of generated hash strings, keyed by the hashed input.
     */
    public static HashMap uuidMap = new HashMap();

    /**
     * In these metadata statements the first '#' sits directly before the table name and receives
     * either an empty string or a schema name followed by a dot; the quoted markers receive values
     * already passed through escapeLiteral.
     */
    public static final String READ_RELATIONSHIP_VERSION_STMT = "SELECT VERSION FROM #RELN_METADATA_T WHERE RELATIONSHIP_NAME='#'";
    private static final String INSERT_RELATIONSHIP_VERSION_STMT = "INSERT INTO #RELN_METADATA_T ( RELATIONSHIP_NAME, VERSION) VALUES ('#', '#')";
    private static final String UPDATE_RELATIONSHIP_VERSION_STMT = "UPDATE #RELN_METADATA_T SET VERSION='#' WHERE RELATIONSHIP_NAME='#'";
    private static final String DELETE_RELATIONSHIP_VERSION_STMT = "DELETE FROM #RELN_METADATA_T WHERE RELATIONSHIP_NAME='#'";
    /**
     * Metadata rows for generated views, keyed by relationship and role name and deleted by view
     * name.
     */
    private static final String EXISTS_VIEW_META_STMT_SKEL = "SELECT VIEW_NAME FROM #RELN_VIEW_META_T WHERE RELATIONSHIP_NAME='#' AND ROLE_NAME='#'";
    private static final String INSERT_VIEW_META_STMT_SKEL = "INSERT INTO #RELN_VIEW_META_T (RELATIONSHIP_NAME, ROLE_NAME, VIEW_NAME, VERSION) VALUES('#', '#', '#', '#')";
    private static final String DELETE_VIEW_META_STMT_SKEL = "DELETE FROM #RELN_VIEW_META_T WHERE VIEW_NAME='#'";

    /**
     * Helper inner class to hold attribute column information
     */
    public static final class ColumnInfo {
        /**
         * Holds the key attribute path exactly as written in the role definition, subscripts and
         * '@' included, which is what the query builders compare against key attribute qualifier
         * names.
         */
        private String attrName;
        /**
         * Every column built by getAttrColumnsInfo and getAttrColumnsInfoNoChecking sets this flag
         * to true.
         */
        private boolean key = false;
        /**
         * SDO type reached at the end of the attribute path; null for the static DATA column and
         * for every column from getAttrColumnsInfoNoChecking.
         */
        private Type attrType;
        /**
         * Java class that getJDBCType maps to a stored procedure parameter type; String for the
         * checked static DATA column and null in unchecked columns.
         */
        private Class attrClass;
        /**
         * Column name placed directly into generated SQL, either generated by the subclass or
         * configured for version 4.3.
         */
        private String columnName;
        /*
         * Position index of the column, 0-based
         */
        private int index = -1;
        /*
         * Database type that corresponds to the attribute type
         */
        private String dbDatatype;
        /*
         * Allows specific subclasses of SchemaInfoTeller to keep something else with each instance.
         */
        private Object specificInfo;

        /**
         * Values are stored as given without validation; specificInfo starts null and changes only
         * through setSpecificInfo.
         */
        public ColumnInfo(String attrName, boolean isKey, Type attrType,
                          Class attrClass, String columnName, int index,
                          String dbDatatype) {
            this.attrName = attrName;
            this.key = isKey;
            this.attrType = attrType;
            this.attrClass = attrClass;
            this.columnName = columnName;
            this.index = index;
            this.dbDatatype = dbDatatype;
            this.specificInfo = null;
        }

        public String getAttrName(){
            return this.attrName;
        }
        
        public boolean isKeyAttr(){
            return this.key;
        }
        
        public Type getAttrType(){
            return this.attrType;
        }

        public Class getAttrClass(){
            return this.attrClass;
        }

        public String getColumnName(){
            return this.columnName;
        }

        public int getColumnIndex(){
            return this.index;
        }

        public String getDBDatatype(){
            return this.dbDatatype;
        }

        public Object getSpecificInfo(){
            return this.specificInfo;
        }

        public void setSpecificInfo(Object info){
            this.specificInfo = info;
        }

    }	// end of ColumnInfo
    
    /**
     * Protected so that instances come from subclasses, normally through getSchemaInfoTeller,
     * which supplies the stored relationship version and the schema flag.
     */
    protected SchemaInfoTeller(String version, boolean isSchema){
    	this.version = version;
    	this.isSchema = isSchema;
    }
    
	/**
	 * Reads the stored relationship version and schema flag before choosing a class, so a failure
	 * in RelationshipVersion.getVersion surfaces as RelationshipServiceException before any teller
	 * is built.
	 */
	public static SchemaInfoTeller getSchemaInfoTeller(RelnDataSource dataSource, Relationship reln) 
				throws RelationshipServiceException{
		int databaseType = dataSource.databaseType();
		// The version stored for this relationship decides, for the lifetime of the teller, which
		// layouts and column-naming path the builders use.
		String version = RelationshipVersion.getVersion(dataSource, reln);
		boolean isSchema = RelnConfigUtil.hasSchema(reln); 
		
		// Each recognized type code maps to exactly one subclass; codes 10 and 12 share one class
		// and differ only in the boolean passed as its first argument.
		if(1 == databaseType){
			return  new DB2Teller(version, isSchema);
		}
		else if(10 == databaseType){
			return new CloudscapeTeller101(false, version, isSchema);
		}
		else if(12 == databaseType){
			return new CloudscapeTeller101(true, version, isSchema);
		}
		else if(3 == databaseType){
			return new OracleTeller(version, isSchema);
		}
		else if(4 == databaseType){
			return new SQLServerTeller(version, isSchema);
		}
		else if(11 == databaseType){
			return new SQLServer2005Teller(version, isSchema);
		}
		else if(5 == databaseType){
			return new InformixTeller(version, isSchema);
		}
		else if(6 == databaseType){
			return new SybaseTeller(version, isSchema);
		}
		else if(8 == databaseType){
			// This subclass also receives the type code itself as its first constructor argument.
			return new DB2zOSTeller(8, version, isSchema);
		}
		else if(9 == databaseType){
			return new DB2400Teller(version, isSchema);
		}
		else{
			// An unrecognized code raises IllegalArgumentException, which is unchecked and so is
			// not covered by the declared RelationshipServiceException.
			throw new IllegalArgumentException("No appropriate schema information teller found for data source " +
					dataSource.getDataSourceName());
		}
	}
    
    /**
     * Every name getter in this block throws UnsupportedOperationException here, so each builder
     * below that needs a table, procedure, sequence or property-table name works only on a
     * subclass that overrides them.
     */
    public String getSequenceName(Relationship reln){
        throw new UnsupportedOperationException();
    }
    
    public String getSequenceNameWithSchema(Relationship reln){
        throw new UnsupportedOperationException();
    }
    
    public String getStoredProcName(Relationship reln){
        throw new UnsupportedOperationException();
    }
    
    public String getStoredProcNameWithSchema(Relationship reln){
        throw new UnsupportedOperationException();
    }
    
    public String getPropertyTableName(Relationship reln){
        throw new UnsupportedOperationException();
    }
    
    public String getPropertyTableNameWithSchema(Relationship reln){
        throw new UnsupportedOperationException();
    }
    
    protected String getPropertyTableIndexName(Relationship reln){
        throw new UnsupportedOperationException();
    }
    
    protected String getPropertyTableIndexNameWithSchema(Relationship reln){
        throw new UnsupportedOperationException();
    }
    
    public String getSequenceName(Role role){
        throw new UnsupportedOperationException();
    }
    
    public String getSequenceNameWithSchema(Role role){
        throw new UnsupportedOperationException();
    }
    
    public String getTableName(Role role){
        throw new UnsupportedOperationException();
    }
    
    public String getTableNameWithSchema(Role role){
        throw new UnsupportedOperationException();
    }
    
    /**
     * Used by both column-info methods for versions other than 4.3, receiving the business object
     * type's local name, the normalized attribute path and the role's full name.
     */
    protected String getColumnName(String boTypeName, String attrName, String roleName){
        throw new UnsupportedOperationException();
    }
    
    protected String getInstanceIndexName(Role role){
        throw new UnsupportedOperationException();
    }
    
    protected String getInstanceIndexNameWithSchema(Role role){
        throw new UnsupportedOperationException();
    }
    
    protected String getKeyAttrIndexName(Role role){
        throw new UnsupportedOperationException();
    }
    
    protected String getKeyAttrIndexNameWithSchema(Role role){
        throw new UnsupportedOperationException();
    }
    
    protected String getRoleIdIndexName(Role role){
        throw new UnsupportedOperationException();
    }
    
    protected String getRoleIdIndexNameWithSchema(Role role){
        throw new UnsupportedOperationException();
    }
    
    public String getPropertyTableName(Role role){
        throw new UnsupportedOperationException();
    }
    
    public String getPropertyTableNameWithSchema(Role role){
        throw new UnsupportedOperationException();
    }
    
    protected String getPropertyTableIndexName(Role role){
        throw new UnsupportedOperationException();
    }
    
    protected String getPropertyTableIndexNameWithSchema(Role role){
        throw new UnsupportedOperationException();
    }
    
    public String getStoredProcName(Role role){
        throw new UnsupportedOperationException();
    }
    
    public String getStoredProcNameWithSchema(Role role){
        throw new UnsupportedOperationException();
    }
    
    /**
     * Only an SQLException cause is examined; its vendor error code and SQL state go to the
     * protected overload, which returns false in this class, so subclasses decide which codes mean
     * a duplicate.
     */
    public boolean isDuplicateException(PersistentSessionException pse){
    	Throwable t = pse.getCause();
    	if(t instanceof SQLException){
        	SQLException sqle = (SQLException)t;
        	return isDuplicateException(sqle.getErrorCode(), sqle.getSQLState());
    	}
    	return false;
    }

    /**
     * Same unwrapping as isDuplicateException; any other cause type, or a null cause, gives false.
     */
    public boolean isDeadlockException(PersistentSessionException pse){
    	Throwable t = pse.getCause();
    	if(t instanceof SQLException){
        	SQLException sqle = (SQLException)t;
        	return isDeadlockException(sqle.getErrorCode(), sqle.getSQLState());
    	}
    	return false;
    }

    /**
     * The base implementation recognizes no codes at all; dialect subclasses override these two
     * checks.
     */
    protected boolean isDuplicateException(int sqlCode, String sqlState){
    	return false;
    }
    
    protected boolean isDeadlockException(int sqlCode, String sqlState){
    	return false;
    }
    
	/**
	 * Builds V_<relationship, at most 20 chars>_<role, at most 20 chars>_<3 hex digits> and
	 * upper-cases it; the digest input is the relationship full name followed by the role full
	 * name, so roles whose truncated names collide are still told apart unless their first three
	 * digest characters match too.
	 */
	public String getViewName(Role role) {
        // append UUID for uniqueness
        String relnFullName = RelationshipUtil.getFullName(
                XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        String roleFullName  = RelationshipUtil.getFullName(role);
        String uuid = generateUUID(relnFullName +roleFullName);
        // Only the first three of the 32 hex digits are kept to keep the view name short, so
        // uniqueness rests on the display names plus these three characters.
        uuid = uuid.substring(0, 3);		// appending the first three chars should be fine.
        
        String relnName = XSDTypeUtil.getQNameLocalPart(role.getRelationship());
        String relnDisplayName = null;         
        // A relationship local name of 27 characters keeps its first 20, while one of 20
        // characters or fewer is used whole; the role name below is cut the same way.
        if (relnName.length() > 20) {
            relnDisplayName = relnName.substring(0, 20);
        }
        else {
            relnDisplayName = relnName;
        }    

        String roleName = role.getName();
        String roleDisplayName = null;         
        if (roleName.length() > 20) {
            roleDisplayName = roleName.substring(0, 20); 
        }
        else {
            roleDisplayName = roleName;
        }    
        // Upper-casing comes last, so mixed-case names and the lower-case hex digits all end up in
        // capitals, for example V_ORDERMAP_TARGET_A1F.
        String viewName = VIEW_NAME_PREFIX + CONCAT + relnDisplayName + CONCAT + roleDisplayName + CONCAT + uuid; 
        /*
         * Not allow lowercase supported
         */
        return viewName.toUpperCase();
	}	// end getViewName()
    
    /**
     * Prefixes the view name with RelnConfigUtil.getSchemaName() and a dot regardless of whether
     * the role has a schema, unlike the statement builders, which ask hasSchema.
     */
    public String getViewNameWithSchema(Role role) {
        String viewName = getViewName(role);
        String schemName = RelnConfigUtil.getSchemaName();
        return (schemName+"."+viewName);
    }
    
    /**
     * Expects a name from getBaseName whose last underscore is followed by the digest and keeps
     * four characters after it; a name with fewer than four characters after its last underscore
     * makes substring throw StringIndexOutOfBoundsException.
     */
    public String getConstraintName(String tableName){
        /*
         * Get the UUID part
         */
        int index = tableName.lastIndexOf("_");
        String constrName = CHECK_CONSTRAINT_BASE_NAME + "_" + tableName.substring(index + 1, index + 5); 
        /*
         * Not allow lowercase supported
         */
        return constrName.toUpperCase();
    }

    /**
     * Schema-qualified form, prefixed the same way as getViewNameWithSchema.
     */
    public String getConstraintNameWithSchema(String tableName){
        String constraintName = getConstraintName(tableName);
        String schemName = RelnConfigUtil.getSchemaName();
        return (schemName+"."+constraintName);
    }

    /**
     * Calls the appropreate stored procedure.
     *
     * {? = call StoredProcName(?, ?, ?, ?, ?, ...)}
     */
    public String tellStoredProcCallStmt(Relationship reln, Role role){
        // The marker count must equal the descriptor count of tellStoredProcFormalParams: one
        // return marker, five fixed inputs, then one DATA marker for a static relationship or one
        // per key attribute column; three key attributes give {? = call NAME(?, ?, ?, ?, ?, ?, ?,
        // ?)}, nine markers in all.
        StringBuffer buf = new StringBuffer();
        buf.append("{");
        buf.append("? = call ");
        // Schema qualification follows the role's setting, not the relationship's.
        if(RelnConfigUtil.hasSchema(role)){
            buf.append(this.getStoredProcNameWithSchema(role));
        }
        else{
            buf.append(this.getStoredProcName(role));
        }
        buf.append("(");
        buf.append("?");
        buf.append(", ");
        buf.append("?");
        buf.append(", ");
        buf.append("?");
        buf.append(", ");
        buf.append("?");
        buf.append(", ");
        buf.append("?");
        // A static relationship stores a single value, so exactly one marker follows the five
        // fixed ones.
        if (reln.isStatic()) {
            buf.append(", ");
            buf.append("?");
        } else {
            // The unchecked column list is enough here because only its size matters, and it has
            // one entry per key attribute just like the checked list that supplies the parameter
            // types.
            List columns = this.getAttrColumnsInfoNoChecking(reln, role);
    
            for (int i = 0; i < columns.size(); i++) {
                buf.append(", ");
                buf.append("?");
            }
        }
        buf.append(")}");
        return buf.toString();
    }   

    /**
     * Builds the descriptors in the same order as the markers of tellStoredProcCallStmt, numbering
     * them from 0 with a post-incremented index: return slot 0, role id 1, instance id 2 and so
     * on.
     */
    public List tellStoredProcFormalParams(Relationship reln, Role role) throws RelationshipServiceException {
        List params = new ArrayList();

        /*
         * Add return type as the first parameter
         */
        int paramIndex = 0;
        // The first constructor argument differs between the return slot, the two id inputs and
        // the remaining entries; its meaning is defined by CxStoredProcedureParam.
        CxStoredProcedureParam param = new CxStoredProcedureParam
                                         ( 1, Types.INTEGER, null, paramIndex++);
        params.add(param);
        
        /*
         * Role ID
         */
        param = new CxStoredProcedureParam(0, Types.INTEGER, null, paramIndex++); 
        params.add(param);
        
        /*
         * Instance id
         */
        param = new CxStoredProcedureParam(0, Types.INTEGER, null, paramIndex++); 
        params.add(param);
        
        /*
         * Status id
         */
        param = new CxStoredProcedureParam(2, Types.INTEGER, null, paramIndex++); 
        params.add(param);
        
        /*
         * Logical state
         */
        param = new CxStoredProcedureParam(2, Types.INTEGER, null, paramIndex++); 
        params.add(param);
        
        /*
         * Update timestamp
         */
        param = new CxStoredProcedureParam(2, Types.TIMESTAMP, null, paramIndex++); 
        // The sixth descriptor is TIMESTAMP, the only fixed parameter that is not INTEGER.
        params.add(param);

        /*
         * If this relationship is static, i.e. is associated with only one column, do the following:
         */
        if (reln.isStatic()) {
            // A static relationship has a single DATA column, so one VARCHAR descriptor follows
            // the fixed ones.
            param = new CxStoredProcedureParam(2, Types.VARCHAR, null, paramIndex++); 
            params.add(param);
        } else {
            /*
             * Otherwise, in a loop, add each attribute column..
              */
            List attrColumns = this.getAttrColumnsInfo(reln, role);
            // Uses the checked column list so each descriptor gets the JDBC type of its
            // attribute's Java class; this may throw RelationshipServiceException when the
            // business object type or a path cannot be resolved, and a class unknown to
            // getJDBCType yields Types.NULL.
            for( Iterator it = attrColumns.iterator(); it.hasNext(); ) {
	            ColumnInfo column = (ColumnInfo)it.next();
                param = new CxStoredProcedureParam(2, this.getJDBCType(column.getAttrClass()), null, paramIndex++);
                params.add(param);
            }
        }
        return params;
    }

    /**
     * Return a JDBC syntax statement that calls the new id stored procedure.
     */
    public String tellNewIdStoredProcCall(Relationship reln) {
        // Produces {call NAME(?)}, schema-qualified when the relationship has a schema; its single
        // marker pairs with the one descriptor from getNewIdStoredProcParams.
        StringBuffer buf = new StringBuffer();
        buf.append("{call ");
        if(RelnConfigUtil.hasSchema(reln)){
            buf.append(this.getStoredProcNameWithSchema(reln));
        }
        else{
            buf.append(this.getStoredProcName(reln));
        }
        buf.append("(");
        buf.append("?");
        buf.append(")}");
        return buf.toString();
    }

    /**
     * Return the stored procedure parameters for calling the new id
     * stored procedure.
     *
     * @return A list of one CxStoredProcedureParam object.
     */
    public List getNewIdStoredProcParams(Relationship reln) {
        // One INTEGER descriptor at index 0, built with the same first argument as the return slot
        // in tellStoredProcFormalParams.
        List params = new ArrayList(1);
        CxStoredProcedureParam param = 
          new CxStoredProcedureParam(1, Types.INTEGER, null, 0);
        params.add(param);
        return params;
    }	// end getNewIdStoredProcParams
	
    /**
     * Statement skeleton:
     * <pre>
     * SELECT ROLEID 
     * FROM # 
     * WHERE INSTANCEID = ? AND # 
     * ORDER BY TSTAMP DESC  
     * </pre>
     * The second "#" is replaced with the attribute column conditions.
     *
     * @param reln Relationship payload
     * @param role RoleSchema
     */
    public String tellRetrieveRoleIdStmt(Relationship reln, Role role) {
        // Parameters are collected in skeleton order, table name first and then the WHERE text,
        // because substitutePlaceHolders fills the '#' markers strictly in that order.
        List params = new ArrayList();
        /*
         * First param: table name of the role 
         */
        if (RelnConfigUtil.hasSchema(role)) {
            params.add(getTableNameWithSchema(role));
        } else {
            params.add(getTableName(role));
        }
   
        StringBuffer buf = new StringBuffer();
        // A static relationship compares only its DATA column; otherwise each key attribute column
        // gets a marker and they are joined with AND, so columns A1 and A2 give A1 = ? AND A2 = ?.
        if (reln.isStatic()) {
            buf.append("DATA");
            buf.append(" = ?");
        }
        else {
            List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
            for (Iterator it = attrColumns.iterator(); it.hasNext();) {
                ColumnInfo column = (ColumnInfo)it.next();
                buf.append(column.getColumnName());
                buf.append(" = ?");
                if (it.hasNext()) {
                    buf.append(" AND ");
                }
            }
        }
        params.add(buf.toString());
        String retrieveRoleIdStmt = substitutePlaceHolders(RETRIEVE_ROLEID_STMT_SKEL, PLACE_HOLDER, params);
        return retrieveRoleIdStmt;
    }

    /**
     * Statement skeleton:
     * <pre>
     * SELECT INSTANCEID 
     * FROM # 
     * WHERE # 
     * ORDER BY TSTAMP DESC
     * </pre>
     * The first "#" is replaced with the table name, the second one with the
     * attribute column conditions. "ORDER BY TSTAMP DESC" puts the most recently
     * created row first.
     *
     * @param reln Relationship payload
     * @param role RoleSchema
     */
    public String tellRetrieveIDsStmt(int flag, Relationship reln, Role role) {
        // Same table-then-condition parameter order as tellRetrieveRoleIdStmt, but the result is
        // instance ids ordered newest first.
        List params = new ArrayList();
        /*
         * First param: table name of the role 
         */
        if (RelnConfigUtil.hasSchema(role)){
        	params.add(getTableNameWithSchema(role));
        } else{
        	params.add(getTableName(role));
        }

        /*
         * Second param: string for WHERE condition
         */
        StringBuffer buf = new StringBuffer();
        if (reln.isStatic()) {
            buf.append("DATA");
            buf.append(" = ?");
        }
        else {
            List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
            for (Iterator it = attrColumns.iterator(); it.hasNext();) {
                ColumnInfo column = (ColumnInfo)it.next();
                buf.append(column.getColumnName());
                buf.append(" = ?");
                if (it.hasNext()) {
                    buf.append(" AND ");
                }
            }
        }
    	// Unless flag is 1, rows whose LOGICAL_STATE equals 1 are excluded; the literal adds no
    	// bind value, so with flag 0 and one column the WHERE reads COL = ? AND LOGICAL_STATE !=
    	// 1.
    	if(1 != flag){
			buf.append(" AND ");
			buf.append("LOGICAL_STATE");
            buf.append(" != ");
			buf.append(String.valueOf(1));
    	}

        params.add(buf.toString());

        String retrieveInstanceIdStmt = substitutePlaceHolders(RETRIEVE_INSTANCEID_STMT_SKEL, PLACE_HOLDER, params);

        return retrieveInstanceIdStmt;
    }

    /**
     * Like tellRetrieveIDsStmt(), but only the parent key attributes of the role are
     * used in the WHERE condition.
     */
    public String tellRetrieveIDsForParentStmt(int flag, Relationship reln, Role role) throws RelationshipUserException {
        List params = new ArrayList();
        /*
         * First param: table name of the role
         */
        if (RelnConfigUtil.hasSchema(role)){
        	params.add(getTableNameWithSchema(role));
        } else{
        	params.add(getTableName(role));
        }
        // categorizeKeyAttrs fills parentAttrs with the parent key attribute entries that are
        // matched against the column attribute paths below; null is passed for the other category,
        // which this method does not need.
        List parentAttrs = new ArrayList(1);
        RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, null);

        /*
         * Second param: string for WHERE condition
         */
        StringBuffer buf = new StringBuffer();
        List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
        List parentAttrColumns = new ArrayList(parentAttrs.size());
        // Columns are kept in the role's key attribute order, not in the order of parentAttrs, so
        // bind values must follow that order.
        for( Iterator it = attrColumns.iterator(); it.hasNext(); ) {
            ColumnInfo column = (ColumnInfo)it.next();
            String attrName = column.getAttrName();
            if (parentAttrs.contains(attrName)) {
                parentAttrColumns.add(column);
            }
        }
        for (Iterator it = parentAttrColumns.iterator(); it.hasNext();) {
            ColumnInfo column = (ColumnInfo)it.next();
            buf.append(column.getColumnName());
            buf.append(" = ?");
            if (it.hasNext()) {
                buf.append(" AND ");
            }
        }
        if(1 != flag){
            buf.append(" AND ");
            buf.append("LOGICAL_STATE");
            buf.append(" != ");
            buf.append(String.valueOf(1));
        }

        params.add(buf.toString());

        String retrieveInstanceIdStmt = substitutePlaceHolders(RETRIEVE_INSTANCEID_STMT_SKEL, PLACE_HOLDER, params);
        return retrieveInstanceIdStmt;
    }

    /**
     * Statement skeleton:
     * <pre>
     * SELECT INSTANCEID 
     * FROM # 
     * WHERE # 
     * ORDER BY TSTAMP DESC
     * </pre>
     * Only the key attributes up to the given key level are used in the WHERE condition.
     *
     * @param reln Relationship payload
     * @param role RoleSchema
     */
    public String tellRetrieveIDsForBOInPathStmt(Relationship reln, Role role,int flag, int keyLevel) throws RelationshipUserException {
        List params = new ArrayList();
        /*
         * First param: table name of the role
         */
        if (RelnConfigUtil.hasSchema(role)){
        	params.add(getTableNameWithSchema(role));
        } else{
        	params.add(getTableName(role));
        }
        // categorizeKeyAttributes returns one list of attribute names per key level; levels 0
        // through keyLevel are merged, a null level is skipped, and a keyLevel past the last level
        // makes get throw IndexOutOfBoundsException.
        List<List<String>> keyAttr = RelationshipUtil.categorizeKeyAttributes(role, true);
        List attr = new LinkedList();
        for (int i=0; i<=keyLevel; i++){
            List attrAtLevel = keyAttr.get(i);
            if (attrAtLevel == null) continue;
            for (Iterator iter = attrAtLevel.iterator(); iter.hasNext();){ 
                attr.add((String)iter.next());
            }
        }


        /*
         * Second param: string for WHERE condition
         */
        StringBuffer buf = new StringBuffer();
        List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
        List attributeQualifiers = new ArrayList(attr.size());
        // Filtering walks attrColumns, so markers follow key attribute order rather than level
        // order: with attribute A on level 1 listed before B on level 0 and keyLevel 1, the
        // condition is A = ? AND B = ?.
        for( Iterator it = attrColumns.iterator(); it.hasNext(); ) {
            ColumnInfo column = (ColumnInfo)it.next();
            String attrName = column.getAttrName();
            if (attr.contains(attrName)) {
                attributeQualifiers.add(column);
            }
        }
        for (Iterator it = attributeQualifiers.iterator(); it.hasNext();) {
            ColumnInfo column = (ColumnInfo)it.next();
            buf.append(column.getColumnName());
            buf.append(" = ?");
            if (it.hasNext()) {
                buf.append(" AND ");
            }
        }
        if(1 != flag){
            buf.append(" AND ");
            buf.append("LOGICAL_STATE");
            buf.append(" != ");
            buf.append(String.valueOf(1));
        }

        params.add(buf.toString());

        String retrieveInstanceIdStmt = substitutePlaceHolders(RETRIEVE_INSTANCEID_STMT_SKEL, PLACE_HOLDER, params);
        return retrieveInstanceIdStmt;
    }

    /**
     * Statement skeleton:
     * <pre>
     * SELECT ROLEID, INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP, # 
     * FROM # 
     * WHERE # 
     * ORDER BY INSTANCEID ASC
     * </pre>
     *
     * This method differs from method tellRetrieveIDsStmt() in the way that it returns
     * the non-attribute columns followed by the attribute columns, rather than a single
     * column like tellRetrieveIDsStmt() does.
     *
     * @param reln Relationship payload
     * @param role RoleSchema
     */
    public String tellRetrieveParticipantsStmt(int flag, Relationship reln, Role role) {
        // Unlike the id queries this adds the column list first and the table second, matching the
        // '#' order of RETRIEVE_PARTICIPANT_STMT_SKEL.
        List params = new ArrayList();

        /*
         * First param: attribute column names
         */
        StringBuffer buf = new StringBuffer();
        // A static relationship reads only DATA; otherwise the key attribute columns are listed
        // comma-separated after the fixed columns of the skeleton.
        if (reln.isStatic()) {
           buf.append("DATA");
        } else {
            List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
            for (Iterator it = attrColumns.iterator(); it.hasNext();) {
                ColumnInfo column = (ColumnInfo)it.next();
                buf.append(column.getColumnName());
                if (it.hasNext()) {
                    buf.append(", ");
                }
            }
        }
        

        params.add(buf.toString());

        /*
         * Second param: table name of the role
         */
        if (RelnConfigUtil.hasSchema(role)){
          params.add(getTableNameWithSchema(role));
        } else{
          params.add(getTableName(role));
        }

        /*
         * Third param: string for WHERE condition
         */
        buf = new StringBuffer();
        // The instance id is the only bind value; the LOGICAL_STATE filter added when flag is not
        // 1 is a literal.
        buf.append("INSTANCEID");
        buf.append(" = ?");
        if(1 != flag){
        	buf.append(" AND ");
			buf.append("LOGICAL_STATE");
            buf.append(" != ");
			buf.append(String.valueOf(1));
        }
        params.add(buf.toString());

        String retrieveParticipantStmt = substitutePlaceHolders(RETRIEVE_PARTICIPANT_STMT_SKEL, PLACE_HOLDER, params);

        return retrieveParticipantStmt;
    }
    
    /**
     * Statement skeleton:
     * <pre>
     * SELECT ROLEID, INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP, # 
     * FROM #
     * </pre>
     *
     * Returns all instances of the role; ROLEID is left out for versions other than 6.0.
     *
     * @param reln Relationship payload
     * @param role RoleSchema
     */
    public String tellRetrieveAllParticipantsStmt(int flag, Relationship reln, Role role) {
        // Reads every row of the role table, with the same attribute column list as
        // tellRetrieveParticipantsStmt.
        List params = new ArrayList();

        /*
         * First param: attribute column names
         */
        StringBuffer buf = new StringBuffer();
        if (reln.isStatic()) {
           buf.append("DATA");
        } else {
            List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
            for (Iterator it = attrColumns.iterator(); it.hasNext();) {
                ColumnInfo column = (ColumnInfo)it.next();
                buf.append(column.getColumnName());
                if (it.hasNext()) {
                    buf.append(", ");
                }
            }
        }
        params.add(buf.toString());

        /*
         * Second param: table name of the role
         */
        buf = new StringBuffer();
        if (RelnConfigUtil.hasSchema(role)){
        	buf.append(getTableNameWithSchema(role));
        }
        else{
        	buf.append(getTableName(role));
        }
        // The filter is attached to the table-name parameter as a new WHERE line, because these
        // skeletons end with FROM # and have no WHERE marker.
        if(1 != flag){
        	buf.append("\n");
            buf.append("WHERE ");
            buf.append("LOGICAL_STATE");
            buf.append(" != ");
            buf.append(String.valueOf(1));
        }
        params.add(buf.toString());
        
        String retrieveParticipantStmt = null;
        // Only a version equal to "6.0", ignoring case, selects the layout with ROLEID; every
        // other version string, not only "4.3", gets the ICS layout without it.
        if(this.getVersion().equalsIgnoreCase(DIAMOND_VERSION)){
        	retrieveParticipantStmt = substitutePlaceHolders(SELECT_ALL_ROLE_INSTANCES_STMT_SKEL, PLACE_HOLDER, params);
        }
        else{
        	retrieveParticipantStmt = substitutePlaceHolders(SELECT_ALL_ROLE_INSTANCES_STMT_SKEL_ICS, PLACE_HOLDER, params);
        }
        return retrieveParticipantStmt;
    }

    /**
     * Lists all key attribute columns, then filters on those that belong to key levels 0 through
     * levelInPath; it always uses the skeleton with ROLEID whatever the version and has no
     * separate branch for static relationships.
     */
    public String tellRetrieveParticipantsForBOInPathStmt(Relationship reln, Role role, int flag, int levelInPath) throws RelationshipUserException {
        List params = new ArrayList();

        /*
         * First param: attribute column names
         */
        StringBuffer buf = new StringBuffer();
        List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
        for (Iterator iter = attrColumns.iterator(); iter.hasNext();) {
            ColumnInfo column = (ColumnInfo)iter.next();
            buf.append(column.getColumnName());
            if (iter.hasNext()) {
                buf.append(", ");
            }
        }
        params.add(buf.toString());

        /*
         * Second param: table name of the role
         */
        if (RelnConfigUtil.hasSchema(role)){
          params.add(getTableNameWithSchema(role));
        } else{
          params.add(getTableName(role));
        }

        // Same level merge as tellRetrieveIDsForBOInPathStmt, including the
        // IndexOutOfBoundsException for a level past the end; the marker order again follows
        // attrColumns.
        List<List<String>> keyAttr = RelationshipUtil.categorizeKeyAttributes(role, true);
        List attr = new LinkedList();
        for (int i=0; i<=levelInPath; i++){
            List attrAtLevel =keyAttr.get(i);
            if (attrAtLevel == null) continue;
            for (Iterator it = attrAtLevel.iterator(); it.hasNext();){
                attr.add((String)it.next());
            }
        }
        
        

        /*
         * Third params: involves the attributes
         */
        buf = new StringBuffer();
        List attributeQualifiers = new ArrayList(attr.size());
        for( Iterator it = attrColumns.iterator(); it.hasNext(); ) {
            ColumnInfo column = (ColumnInfo)it.next();
            String attrName = column.getAttrName();
            if (attr.contains(attrName)) {
                attributeQualifiers.add(column);
            }
        }
        for (Iterator it = attributeQualifiers.iterator(); it.hasNext();) {
            ColumnInfo column = (ColumnInfo)it.next();
            buf.append(column.getColumnName());
            buf.append(" = ?");
            if (it.hasNext()) {
                buf.append(" AND ");
            }
        }

    	if(1 != flag){
    		buf.append(" AND ");
    		buf.append("LOGICAL_STATE");
    		buf.append(" != ");
    		buf.append(String.valueOf(1));
    	}
        params.add(buf.toString());

        // The third '#' of this skeleton receives the attribute conditions, so its WHERE acts here
        // as an ordinary filter rather than an instance-id range.
        String retrieveParticipantStmt = substitutePlaceHolders(SELECT_ALL_ROLE_INSTANCES_IN_RANGE_STMT_SKEL, PLACE_HOLDER, params);

        return retrieveParticipantStmt;
    }
   
    /**
     * Default mapping from Java primary data JDBC types
     *
     * @param attrType the attribute class
     * @return the JDBC type
     */
    public int getJDBCType(Class attrType){
        // Matches exact classes only: primitives and their wrappers map alike except that boxed
        // Byte and Short are not listed, an implementation class of Clob, Blob or another listed
        // interface does not match the interface, and anything unmatched yields Types.NULL.
        int columnType = 0;
        columnType =
           boolean.class.equals(attrType) ? Types.BIT :
           Boolean.class.equals(attrType) ? Types.BIT :
           byte.class.equals(attrType) ? Types.TINYINT : 
           byte[].class.equals(attrType) ? Types.VARBINARY :
           short.class.equals(attrType) ? Types.SMALLINT : 
           int.class.equals(attrType) ? Types.INTEGER :
           Integer.class.equals(attrType) ? Types.INTEGER : 
           long.class.equals(attrType) ? Types.BIGINT : 
           Long.class.equals(attrType) ? Types.BIGINT : 
           float.class.equals(attrType) ? Types.REAL : 
           Float.class.equals(attrType) ? Types.REAL : 
           double.class.equals(attrType) ? Types.DOUBLE : 
           Double.class.equals(attrType) ? Types.DOUBLE : 
           String.class.equals(attrType) ? Types.VARCHAR : 
           BigDecimal.class.equals(attrType) ? Types.NUMERIC : 
           Date.class.equals(attrType) ? Types.DATE :
           Time.class.equals(attrType) ? Types.TIME : 
           Timestamp.class.equals(attrType) ? Types.TIMESTAMP :
           Clob.class.equals(attrType) ? Types.CLOB :
           Blob.class.equals(attrType) ? Types.BLOB : 
           Array.class.equals(attrType) ? Types.ARRAY :
           Struct.class.equals(attrType) ? Types.STRUCT : 
           Ref.class.equals(attrType) ? Types.REF :
           URL.class.equals(attrType) ? Types.DATALINK : 
           Types.NULL;
        return columnType;
    }   // end getJDBCType

    /**
     * Default mapping from Java primary data to the property table value column
     *
     * @param propertyType the property class
     * @return the value column name
     */
    public String getDBColumnType(Class propertyType){
    	// Picks the typed value column of a property table for a property's Java class; boolean
    	// and byte types have no column here and, like any unmatched class, give null, which the
    	// column-index helpers turn into index 0.
    	String columnType = null;
    	columnType =
           int.class.equals(propertyType) ? "INTEGER_VALUE" :
           Integer.class.equals(propertyType) ? "INTEGER_VALUE" :
           long.class.equals(propertyType) ? "BIGINT_VALUE" :
           Long.class.equals(propertyType) ? "BIGINT_VALUE" :
           float.class.equals(propertyType) ? "REAL_VALUE" :
           Float.class.equals(propertyType) ? "REAL_VALUE" :
           double.class.equals(propertyType) ? "DOUBLE_VALUE" :
           Double.class.equals(propertyType) ? "DOUBLE_VALUE" :
           String.class.equals(propertyType) ? "VARCHAR_VALUE" :
           BigDecimal.class.equals(propertyType) ? "NUMERIC_VALUE" :
           Date.class.equals(propertyType) ? "DATE_VALUE" :
           Time.class.equals(propertyType) ? "TIME_VALUE" :
           Timestamp.class.equals(propertyType) ? "TIMESTAMP_VALUE" :
           null;
	   
        return columnType;
    }   // end getDBColumnType    

    /**
     * @param jdbcType  The JDBC type
     * @return The database column type
     */
    protected String getDatabaseType(int jdbcType, Type DataType){
        // Dialect hook; the base class has no mapping from JDBC types to column types.
        throw new UnsupportedOperationException();
    }   // end getDatabaseType

    /**
     * Final convenience overload that passes no SDO type, so subclasses override only the
     * two-argument form.
     */
    protected final String getDatabaseType(int jdbcType){
    	return getDatabaseType(jdbcType, null);
    }

    /**
     * Delegates with a null SDO type; getAttrColumnsInfo uses this form for the static DATA column
     * and the two-argument form for attribute columns, where a null result rejects the datatype.
     */
    protected String getColumnDBDatatype(Class attrType){
        return getColumnDBDatatype(attrType, null);
    }   // end getColumnDBDatatype

    protected String getColumnDBDatatype(Class attrType, Type DataType){
        throw new UnsupportedOperationException();
    }

    /**
     * Maps the two property qualifier names case-insensitively to property-table columns; any
     * other name returns null.
     */
    protected String getPropertyTableColumnName(String columnName){
        String column =
                "PropertyName".equalsIgnoreCase(columnName) ? "NAME" :
                "StringPropertyValue".equalsIgnoreCase(columnName) ? "VARCHAR_VALUE" : 
                null;
        return column;
    }	// end getPropertyTableColumnName(String)

    /*
     * Instance ID is the result. Each parsed expression condition takes seven entries:
     * logical operator, left bracket, column name, key attribute flag, operator, value
     * and right bracket (the first condition has no logical operator). Each universal
     * qualifier condition takes six entries, without the key attribute flag.
     */
    public String tellQueryInstanceIdStmtForRole(Relationship reln, Role role, List parsedExpression, List universalQualifiers, List relnPropertyQualifiers) {
        // Column info is fetched first because key attribute qualifiers are resolved against it.
        List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
        // Only when all three qualifier lists are null or empty does the method return the
        // unfiltered SELECT INSTANCEID FROM <table>, without the T alias.
        if (null == parsedExpression || 0 == parsedExpression.size()) {	// if parsedExpression is null or is empty
        		if(null == universalQualifiers || 0 == universalQualifiers.size()){
        			if(null == relnPropertyQualifiers || 0 == relnPropertyQualifiers.size()){
        				List params = new ArrayList(1);
		            	if (RelnConfigUtil.hasSchema(role)){
		            	    params.add(getTableNameWithSchema(role));
		            	}
						else{
				           	params.add(getTableName(role));
						}
        	    		String stmt = substitutePlaceHolders(SELECT_INSTANCE_IDS_FOR_ALL_ROLE_INSTANCES_STMT_SKEL, PLACE_HOLDER, params);
	    	       		return stmt; 	
	    	       	}
        		}
        	}
        /*
         * Multiple conditions
         */
		String roleQualifiers = null;
		// Role conditions are built first and universal or relationship-property conditions
		// second, then both are joined with AND, so bind values must follow that order.
		if(null != parsedExpression && 0 != parsedExpression.size()){
			StringBuffer buf = new StringBuffer();
	        // Cursors for 7-entry conditions; the first condition has no logical operator, so its
	        // entries are left bracket 0, column 1, key flag 2, operator 3, value 4, right bracket
	        // 5, and the next condition starts with its logical operator at 6.
	        int logicalOperatorIndex = -1;
			int leftBracketIndex = 0;
	        int columnNameIndex = 1;
	        int isKeyAttributeIndex = 2;
	        int operatorIndex = 3;
			String logicalOperator = null;
	       	String leftBracket = null;
	       	String columnName = null;
			Boolean isKeyAttribute = Boolean.FALSE;
			String operator = null;	
			String rightBracket = null;
			int length = parsedExpression.size();
			
	        // The loop runs while a whole condition fits: for the second condition operatorIndex
	        // becomes 10 and the right bracket index 12, and a trailing partial condition is
	        // ignored; the value entry at operatorIndex + 1 is never read because the SQL carries
	        // a '?' in its place.
	        for (int rightBracketIndex = 5; rightBracketIndex < length; rightBracketIndex = operatorIndex + 2) {
				
	         	if(logicalOperatorIndex >= 0){
		            logicalOperator = (String)parsedExpression.get(logicalOperatorIndex);
	        	}
	            leftBracket = (String)parsedExpression.get(leftBracketIndex);
	            columnName = (String)parsedExpression.get(columnNameIndex);
	            isKeyAttribute = (Boolean)parsedExpression.get(isKeyAttributeIndex);
	            operator = (String)parsedExpression.get(operatorIndex);
	            rightBracket = (String)parsedExpression.get(rightBracketIndex);

	            // Only AND and OR, in any case, are accepted between conditions; anything else
	            // makes the whole method return null instead of partial SQL.
	            if (logicalOperatorIndex >= 0) {
	                if ("AND".equalsIgnoreCase(logicalOperator)) {
	                    buf.append(" AND ");
	                } else if ("OR".equalsIgnoreCase(logicalOperator)) {
	                    buf.append(" OR ");
	                } else {
	                    return null;
	                }
	            }

	            // getOperator returns null for an unknown operator name, which also aborts the
	            // method with null.
	            String op1 = this.getOperator(operator);
				if(null == op1){
					return null;
				}
	            // Only whether a bracket entry is non-null matters; each adds one parenthesis, so
	            // nesting depth comes from several conditions carrying brackets.
	            if (leftBracket != null) {
	                buf.append("(");
	            }
	            // A key attribute qualifier must equal a column's attribute path exactly, case
	            // included, and then compares the real column, so qualifier Id with column CUST_ID
	            // and operator equals gives (T.CUST_ID = ?); an unmatched name returns null.
	            if (Boolean.TRUE.equals(isKeyAttribute)) {
	                boolean found = false;
	                for (Iterator it = attrColumns.iterator(); it.hasNext();){
	                    ColumnInfo column = (ColumnInfo)it.next();
	                    String attrName = column.getAttrName();
		    			if(!attrName.equals(columnName)){
	                        continue;
	                    }
	            		buf.append("(");
	    				buf.append("T." + column.getColumnName());
	    				buf.append(op1);
	    				buf.append("?)");
					    found = true;
						break;
	                }
	                if(!found){
	                    return null;
					}
	            }
	            else if("InstanceID".equalsIgnoreCase(columnName)){
	    			buf.append("(");
	    			buf.append("T.INSTANCEID");
	    			buf.append(op1);
	    			buf.append("?)");
	            }
	            else if("LogicalState".equalsIgnoreCase(columnName)){
	    			buf.append("(");
	    			buf.append("T.LOGICAL_STATE");
	    			buf.append(op1);
	    			buf.append("?)");
	            }
	            else if("CreatedDate".equalsIgnoreCase(columnName)){
	    			buf.append("(");
	    			buf.append("T.TSTAMP");
	    			buf.append(op1);
	    			buf.append("?)");
	    		}
	            else if("PropertyName".equalsIgnoreCase(columnName)){
	                List args = new ArrayList(2);
		            if (RelnConfigUtil.hasSchema(role)){
		                args.add(getPropertyTableNameWithSchema(role));
		            }
		            else{
	                    args.add(getPropertyTableName(role));
		            }
                    args.add(op1 + "?");
                    buf.append("(");
                    buf.append(substitutePlaceHolders(PROPERTY_SETTING_CONDITION, PLACE_HOLDER, args));
	                buf.append(")");
	            }
	            else{
	            	// Any other name must match one of the role's properties case-insensitively;
	            	// the property's XSD type picks the typed value column compared, such as
	            	// P.VARCHAR_VALUE when the type resolves to String, and the definition's
	            	// spelling of the name goes into the SQL as a quoted literal.
	            	List props = role.getProperty();
    	        	boolean found = false;
					for (Iterator it = props.iterator(); it.hasNext();){
						Property prop = (Property)it.next();
						String propName = prop.getName();
						if(!propName.equalsIgnoreCase(columnName)){ // If not a qualified property name
							continue;
						}
						Object propTypeQName = prop.getPropertyType();
						Class klass = XSDTypeUtil.getInternalClass(
                                        XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
			                            XSDTypeUtil.getQNameLocalPart(propTypeQName));
						String valueColumn = this.getDBColumnType(klass);
						List args = new ArrayList(3);
                        if (RelnConfigUtil.hasSchema(role)){
                            args.add(getPropertyTableNameWithSchema(role));
                        }
                        else{
                            args.add(getPropertyTableName(role));
                        }
						args.add(propName);
						args.add("P." + valueColumn + op1 + "?");				
						buf.append("(");
						buf.append(substitutePlaceHolders(PROPERTY_CONDITION, PLACE_HOLDER, args));
						buf.append(")");
			    		found = true;
						break;
	            	}
					if(!found){
						// This is an illegal qualifier name
						return null;
					}
			    }
				if (rightBracket != null) {
					buf.append(")");
				}
				// Advances every cursor by one 7-entry condition; the right bracket index is then
				// recomputed by the loop update from operatorIndex.
				logicalOperatorIndex += 7;
				leftBracketIndex = logicalOperatorIndex + 1;
				columnNameIndex = leftBracketIndex + 1;
				isKeyAttributeIndex = columnNameIndex + 1;
				operatorIndex = isKeyAttributeIndex + 1;
			}
	        // An expression with fewer than six entries runs no iteration and leaves an empty
	        // string here.
	        roleQualifiers = buf.toString();
		}	// end if parsed expression.
		else{
			roleQualifiers = null;
		}

        String uniQualifiers = null;
		// One buffer serves both the universal and the relationship-property branch, since at most
		// one of them runs.
		StringBuffer buf = new StringBuffer();
		if(null != universalQualifiers && 0 != universalQualifiers.size()){
	        // Universal conditions have six entries and no key flag: left bracket 0, column 1,
	        // operator 2, value 3, right bracket 4 for the first, and the next condition's logical
	        // operator at 5.
	        int logicalOperatorIndex = -1;
			int leftBracketIndex = 0;
	        int columnNameIndex = 1;
	        int operatorIndex = 2;
			String logicalOperator = null;
	       	String leftBracket = null;
	       	String columnName = null;
			String operator = null;	
			String rightBracket = null;
			int length = universalQualifiers.size();

	        for (int rightBracketIndex = 4; rightBracketIndex < length; rightBracketIndex = operatorIndex + 2) {
				
	         	if(logicalOperatorIndex >= 0){
		            logicalOperator = (String)universalQualifiers.get(logicalOperatorIndex);
	        	}
	            leftBracket = (String)universalQualifiers.get(leftBracketIndex);
	            columnName = (String)universalQualifiers.get(columnNameIndex);
	            operator = (String)universalQualifiers.get(operatorIndex);
	            rightBracket = (String)universalQualifiers.get(rightBracketIndex);

	            if (logicalOperatorIndex >= 0) {
	                if ("AND".equalsIgnoreCase(logicalOperator)) {
	                    buf.append(" AND ");
	                } else if ("OR".equalsIgnoreCase(logicalOperator)) {
	                    buf.append(" OR ");
	                } else {
	                    return null;
	                }
	            }

	            String op1 = this.getOperator(operator);
				if(null == op1){
					return null;
				}
	            if (leftBracket != null) {
	                buf.append("(");
	            }
	            // Only InstanceID is accepted as a universal qualifier; any other column name
	            // returns null.
	            if("InstanceID".equalsIgnoreCase(columnName)){
	    			buf.append("(");
	    			buf.append("T.INSTANCEID" + op1 + "?");
	    			buf.append(")");
	            } // Only InstanceID can be used as a universal SO qualifier
	            else{
		    		return null;
				}
				if (rightBracket != null) {
					buf.append(")");
				}
				logicalOperatorIndex += 6;
				leftBracketIndex = logicalOperatorIndex + 1;
				columnNameIndex = leftBracketIndex + 1;
				operatorIndex = columnNameIndex + 1;
			}
            uniQualifiers = buf.toString();
		}	// end if universal SO qualifier is non-null
		else if (null != relnPropertyQualifiers && relnPropertyQualifiers.size() > 0) {
		    buf.append("(");
		    buf.append("T.INSTANCEID IN (");
		    for(int i=0; i < relnPropertyQualifiers.size(); i++) {
                buf.append("? ");
                if (i + 1 < relnPropertyQualifiers.size()) {
                    buf.append(", ");
                }
           }
		    buf.append("))");
		    uniQualifiers = buf.toString();
		} else{ // no universal or relationship property qualifiers
			uniQualifiers = null;
		}

		String qualifiers = null;

		// When both parts exist they are parenthesized and joined as (role) AND (universal);
		// otherwise whichever part exists is used alone.
		if(null == roleQualifiers){
			qualifiers = uniQualifiers;
		}
		else if(null == uniQualifiers){
			qualifiers = roleQualifiers;
		}
		else{
			qualifiers = "(" + roleQualifiers + ") AND (" + uniQualifiers + ")";
		}
        List params = new ArrayList(2);
		if (RelnConfigUtil.hasSchema(role)){
           // The role table is aliased T here, which the T.-prefixed conditions and the property
           // subqueries rely on.
           params.add(getTableNameWithSchema(role) + " " + R);
		}
		else{
           params.add(getTableName(role) + " " + R);
		}
        params.add(qualifiers);

        String stmt = substitutePlaceHolders(SELECT_INSTANCE_IDS_FOR_ROLE_INSTANCE_STMT_SKEL, PLACE_HOLDER, params);

        return stmt;
   	}	// end tellQueryInstanceIdStmtForRole()



    /*
     * If all qualifier lists are null or empty, this method returns a statement
     * selecting all instances of the role. The layout of the parsed expression and
     * the universal qualifiers is the same as in tellQueryInstanceIdStmtForRole().
     */
    public String tellQueryStmtForRole(Relationship reln, Role role, List parsedExpression, List universalQualifiers, List relnPropertyQualifiers) {
        // Same qualifier handling as tellQueryInstanceIdStmtForRole, but the result rows carry the
        // fixed columns plus every key attribute column.
        List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);

        boolean parsedExpressionIsNull = false;
        if(parsedExpression == null || parsedExpression.size() == 0) {
            parsedExpressionIsNull = true;
        }
        
        boolean universalQualifiersIsNull = false;
        if(universalQualifiers == null || universalQualifiers.size() == 0) {
            universalQualifiersIsNull = true;
        }
        
        boolean propQualifiersIsNull = false;
        if(relnPropertyQualifiers == null || relnPropertyQualifiers.size() == 0){
            propQualifiersIsNull = true;
        }
        
        // With no qualifiers at all every row is returned, with the fixed columns and the key
        // attribute columns unaliased.
        if (parsedExpressionIsNull && universalQualifiersIsNull && propQualifiersIsNull) {

	        StringBuffer buf = new StringBuffer();
	
	        for (Iterator it = attrColumns.iterator(); it.hasNext();) {
	            ColumnInfo column = (ColumnInfo)it.next();
	            String columnName = column.getColumnName();
	            buf.append(columnName);
	            if (it.hasNext()) {
	                buf.append(", ");
	            }
	        }
	
	        List params = new ArrayList(2);
	        params.add(buf.toString());
	
	        if (RelnConfigUtil.hasSchema(role)){
	           params.add(getTableNameWithSchema(role));
	        }
	
	        else{
	           params.add(getTableName(role));
	        }
	
			// A version of "4.3", ignoring case, selects the layout without ROLEID; all other
			// versions keep ROLEID.
			String selectStatement = SELECT_ALL_ROLE_INSTANCES_STMT_SKEL;
	
	        if (this.getVersion().equalsIgnoreCase("4.3")) {
	        	selectStatement = SELECT_ALL_ROLE_INSTANCES_STMT_SKEL_ICS;
	        }
	        
	        String stmt = substitutePlaceHolders(selectStatement, PLACE_HOLDER, params);
	        
	        return stmt;
       }
       else {
       
	        /*
	         * Multiple conditions
	         */
			String roleQualifiers = null;
			// Parsing follows the same entry layout and rules as tellQueryInstanceIdStmtForRole;
			// an unknown logical operator, operator, key attribute or property name returns null.
			if(null != parsedExpression && 0 != parsedExpression.size()){
				StringBuffer buf = new StringBuffer();
		        int logicalOperatorIndex = -1;
				int leftBracketIndex = 0;
		        int columnNameIndex = 1;
		        int isKeyAttributeIndex = 2;
		        int operatorIndex = 3;
				String logicalOperator = null;
		       	String leftBracket = null;
		       	String columnName = null;
				Boolean isKeyAttribute = Boolean.FALSE;
				String operator = null;	
		       	String rightBracket = null;
		       	int length = parsedExpression.size();
		
		        for (int rightBracketIndex = 5; rightBracketIndex < length; rightBracketIndex = operatorIndex + 2) {
					
		         	if(logicalOperatorIndex >= 0){
			            logicalOperator = (String)parsedExpression.get(logicalOperatorIndex);
		        	}
		            leftBracket = (String)parsedExpression.get(leftBracketIndex);
		            columnName = (String)parsedExpression.get(columnNameIndex);
		            isKeyAttribute = (Boolean)parsedExpression.get(isKeyAttributeIndex);
		            operator = (String)parsedExpression.get(operatorIndex);
		            rightBracket = (String)parsedExpression.get(rightBracketIndex);
		
		            if (logicalOperatorIndex >= 0) {
		                if ("AND".equalsIgnoreCase(logicalOperator)) {
		                    buf.append(" AND ");
		                } else if ("OR".equalsIgnoreCase(logicalOperator)) {
		                    buf.append(" OR ");
		                } else {
		                    return null;
		                }
		            }

		            String op1 = this.getOperator(operator);
					if(null == op1){
						return null;
					}
	
		            if (leftBracket != null) {
		                buf.append("(");
		            }
		
		            if (Boolean.TRUE.equals(isKeyAttribute)) {
		                boolean found = false;
		                for (Iterator it = attrColumns.iterator(); it.hasNext();) {
		                    ColumnInfo column = (ColumnInfo)it.next();
		                    String attrName = column.getAttrName();
		                    if (attrName.equals(columnName)) {
		            			buf.append("(");
		    					buf.append("T." + column.getColumnName());	// the real column name, not columnName
		    					buf.append(op1);
								buf.append("?");
		    					buf.append(")");
		                        found = true;
								break;
		                    }
		                }
		                if(!found){
		                    return null;
						}
		            }
		            else if("InstanceID".equalsIgnoreCase(columnName)){
		    			buf.append("(");
		    			buf.append("T.INSTANCEID");
		    			buf.append(op1);
						buf.append("?");
		    			buf.append(")");
		            }
		            else if("LogicalState".equalsIgnoreCase(columnName)){
		    			buf.append("(");
		    			buf.append("T.LOGICAL_STATE");
		    			buf.append(op1);
						buf.append("?");
		    			buf.append(")");
		            }
		            else if("CreatedDate".equalsIgnoreCase(columnName)){
		    			buf.append("(");
		    			buf.append("T.TSTAMP");
		    			buf.append(op1);
						buf.append("?");
		    			buf.append(")");
		    		}
		            else if("PropertyName".equalsIgnoreCase(columnName)){
		                List args = new ArrayList(2);
		                args.add(getPropertyTableName(role));
						args.add(op1 + "?");
	                    buf.append("(");
	                    buf.append(substitutePlaceHolders(PROPERTY_SETTING_CONDITION, PLACE_HOLDER, args));
	                    buf.append(")");
	                }
		            else{
		            	List props = role.getProperty();
	    	        	boolean found = false;
						for (Iterator it = props.iterator(); it.hasNext();){
							Property prop = (Property)it.next();
							String propName = prop.getName();
							if(!propName.equalsIgnoreCase(columnName)){ // If not a qualified property name
							     continue;
							}
							Object propTypeQName = prop.getPropertyType();
							Class klass = XSDTypeUtil.getInternalClass(
                                            XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
			                                XSDTypeUtil.getQNameLocalPart(propTypeQName));
							String valueColumn = this.getDBColumnType(klass);
							List args = new ArrayList(3);
		                    args.add(getPropertyTableName(role));
							args.add(propName);
							args.add("P." + valueColumn + op1 + "?");				
							buf.append("(");
							buf.append(substitutePlaceHolders(PROPERTY_CONDITION, PLACE_HOLDER, args));
				 			buf.append(")");
				    		found = true;
							break;
		            	}
						if(!found){
							// This is an illegal qualifier name
							return null;
						}
			    	}
					if (rightBracket != null) {
						buf.append(")");
					}
					logicalOperatorIndex += 7;
					leftBracketIndex = logicalOperatorIndex + 1;
					columnNameIndex = leftBracketIndex + 1;
					isKeyAttributeIndex = columnNameIndex + 1;
					operatorIndex = isKeyAttributeIndex + 1;
				}
		        roleQualifiers = buf.toString();
			}	// end if parsed expression.
			else{
				roleQualifiers = null;
			}
	
	        String uniQualifiers = null;
			// Universal qualifiers take precedence: relationship property qualifiers become an IN
			// list only when no universal qualifiers are given.
			if(null != universalQualifiers && 0 != universalQualifiers.size()){
				StringBuffer buf = new StringBuffer();
	        	int logicalOperatorIndex = -1;
				int leftBracketIndex = 0;
	        	int columnNameIndex = 1;
	        	int operatorIndex = 2;
				String logicalOperator = null;
		       	String leftBracket = null;
		       	String columnName = null;
				String operator = null;	
		       	String rightBracket = null;
		       	int length = universalQualifiers.size();
		
		        for (int rightBracketIndex = 4; rightBracketIndex < length; rightBracketIndex = operatorIndex + 2) {
					
		         	if(logicalOperatorIndex >= 0){
			            logicalOperator = (String)universalQualifiers.get(logicalOperatorIndex);
		        	}
		            leftBracket = (String)universalQualifiers.get(leftBracketIndex);
		            columnName = (String)universalQualifiers.get(columnNameIndex);
		            operator = (String)universalQualifiers.get(operatorIndex);
		            rightBracket = (String)universalQualifiers.get(rightBracketIndex);

		            if (logicalOperatorIndex >= 0) {
		                if ("AND".equalsIgnoreCase(logicalOperator)) {
		                    buf.append(" AND ");
		                } else if ("OR".equalsIgnoreCase(logicalOperator)) {
		                    buf.append(" OR ");
		                } else {
		                    return null;
		                }
		            }

		            String op1 = this.getOperator(operator);
					if(null == op1){
						return null;
					}
		            if (leftBracket != null) {
		                buf.append("(");
	    	        }
		            if("InstanceID".equalsIgnoreCase(columnName)){
		    			buf.append("(");
		    			buf.append("T.INSTANCEID" + op1 + "?");
		    			buf.append(")");
		            } // Only InstanceID can be used as a universal SO qualifier
		            else{
			    		return null;
					}
					if (rightBracket != null) {
						buf.append(")");
					}
					logicalOperatorIndex += 6;
					leftBracketIndex = logicalOperatorIndex + 1;
					columnNameIndex = leftBracketIndex + 1;
					operatorIndex = columnNameIndex + 1;
				}
	            uniQualifiers = buf.toString();
			}	// end if universal SO qualifier is non-null
            else if (null != relnPropertyQualifiers && 0 != relnPropertyQualifiers.size()) {
                StringBuffer buf = new StringBuffer();
                buf.append("(");
                buf.append("T.INSTANCEID IN (");
                for(int i=0; i < relnPropertyQualifiers.size(); i++) {
                    buf.append("? ");
                    if (i + 1 < relnPropertyQualifiers.size()) {
                        buf.append(", ");
                    }
               }
                buf.append("))");
                uniQualifiers = buf.toString();
            }
            else { // no universal or relationship property qualifiers
				uniQualifiers = null;
			}

			String qualifiers = null;

			if(null == roleQualifiers){
				qualifiers = uniQualifiers;
			}
			else if(null == uniQualifiers){
				qualifiers = roleQualifiers;
			}
			else{
				qualifiers = "(" + roleQualifiers + ") AND (" + uniQualifiers + ")";
			}

	        // Attribute columns get the T prefix to match the T-prefixed fixed columns of
	        // SELECT_ROLE_INSTANCE_STMT_SKEL.
	        StringBuffer buf = new StringBuffer();

	        for (Iterator it = attrColumns.iterator(); it.hasNext();) {
	            ColumnInfo column = (ColumnInfo)it.next();
				String colName = column.getColumnName();
	            buf.append("T." + colName);
				if (it.hasNext()) {
		            buf.append(", ");
		        }
		    }
			String attrColumnsList = buf.toString();
	
	        List params = new ArrayList(3);
			params.add(attrColumnsList);
			if (RelnConfigUtil.hasSchema(role)){
				params.add(getTableNameWithSchema(role) + " " + R);
			}
			else{
				params.add(getTableName(role) + " " + R);
			}
			params.add(qualifiers);
	
	        // The chosen skeleton has three markers, filled with the column list, the aliased
	        // table and the combined conditions in that order.
	        String selectStatement = SELECT_ROLE_INSTANCE_STMT_SKEL;
	        if (this.getVersion().equalsIgnoreCase("4.3")) {
	        	selectStatement = SELECT_ROLE_INSTANCE_STMT_SKEL_ICS;
	        }
	        
	        String stmt = substitutePlaceHolders(selectStatement, PLACE_HOLDER, params);

	        return stmt;
        }
    }	// end tellQueryStmtForRole

    /*
     * Like tellQueryStmtForRole(), but restricts the instance ids to a range:
     * a lower bound and, if requested, an upper bound.
     */
    public String tellQueryStmtForRoleWithRangeClause(Relationship reln, Role role, 
            List parsedExpression, List universalQualifiers, boolean isUpperClauseInRangeRequired) {
        // Range variant of tellQueryStmtForRole without relationship-property qualifiers; the
        // lower bound marker is always emitted and the upper one only on request, so callers bind
        // one or two values after all qualifier values.
        List attrColumns = this.getAttrColumnsInfoNoChecking(reln, role);
       
        // With no qualifiers the range clause becomes the whole WHERE, e.g. ... WHERE  INSTANCEID
        // >= ? AND INSTANCEID < ?, and the column list is unaliased.
        if (null == parsedExpression || 0 == parsedExpression.size()) {	// if parsedExpression is null or is empty
                if(null == universalQualifiers || 0 == universalQualifiers.size()){

	        StringBuffer buf = new StringBuffer();

	        for (Iterator it = attrColumns.iterator(); it.hasNext();) {
	            ColumnInfo column = (ColumnInfo)it.next();
	            String columnName = column.getColumnName();
	            buf.append(columnName);
	            if (it.hasNext()) {
	                buf.append(", ");
	            }
	        }

	        List params = new ArrayList(3);
	        params.add(buf.toString());

	        if (RelnConfigUtil.hasSchema(role)){
	           params.add(getTableNameWithSchema(role));
	        }

	        else{
	           params.add(getTableName(role));
	        }
	        String lastParamIntheList = QUERY_BY_RANGE_LOWER_BOUND_CLAUSE;
	        if (isUpperClauseInRangeRequired) {
                lastParamIntheList = lastParamIntheList + QUERY_BY_RANGE_UPPER_BOUND_CLAUSE;
	        }
	        params.add(lastParamIntheList);        
	        String selectStatement = SELECT_ALL_ROLE_INSTANCES_IN_RANGE_STMT_SKEL;
			
	        if (this.getVersion().equalsIgnoreCase("4.3")) {
	            selectStatement = SELECT_ALL_ROLE_INSTANCES_IN_RANGE_STMT_SKEL_ICS;
	        }
	        
	        String stmt = substitutePlaceHolders(selectStatement, PLACE_HOLDER, params);
	        return stmt;
	        	}
        	}
        /*
         * Multiple conditions
         */
		String roleQualifiers = null;
		// Role conditions are parsed exactly as in tellQueryStmtForRole, with the same null
		// returns on unknown names or operators.
		if(null != parsedExpression && 0 != parsedExpression.size()){
			StringBuffer buf = new StringBuffer();
	        int logicalOperatorIndex = -1;
			int leftBracketIndex = 0;
	        int columnNameIndex = 1;
	        int isKeyAttributeIndex = 2;
	        int operatorIndex = 3;
			String logicalOperator = null;
	       	String leftBracket = null;
	       	String columnName = null;
			Boolean isKeyAttribute = Boolean.FALSE;
			String operator = null;	
			String rightBracket = null;
			int length = parsedExpression.size();

	        for (int rightBracketIndex = 5; rightBracketIndex < length; rightBracketIndex = operatorIndex + 2) {
				
	         	if(logicalOperatorIndex >= 0){
		            logicalOperator = (String)parsedExpression.get(logicalOperatorIndex);
	        	}
	            leftBracket = (String)parsedExpression.get(leftBracketIndex);
	            columnName = (String)parsedExpression.get(columnNameIndex);
	            isKeyAttribute = (Boolean)parsedExpression.get(isKeyAttributeIndex);
	            operator = (String)parsedExpression.get(operatorIndex);
	            rightBracket = (String)parsedExpression.get(rightBracketIndex);

	            if (logicalOperatorIndex >= 0) {
	                if ("AND".equalsIgnoreCase(logicalOperator)) {
	                    buf.append(" AND ");
	                } else if ("OR".equalsIgnoreCase(logicalOperator)) {
	                    buf.append(" OR ");
	                } else {
	                    return null;
	                }
	            }

	            String op1 = this.getOperator(operator);
				if(null == op1){
					return null;
				}
	            if (leftBracket != null) {
	                buf.append("(");
	            }
	            if (Boolean.TRUE.equals(isKeyAttribute)) {
	                boolean found = false;
	                for (Iterator it = attrColumns.iterator(); it.hasNext();){
	                    ColumnInfo column = (ColumnInfo)it.next();
	                    String attrName = column.getAttrName();
		    			if(!attrName.equals(columnName)){
	                        continue;
	                    }
	            		buf.append("(");
	    				buf.append("T." + column.getColumnName());
	    				buf.append(op1);
	    				buf.append("?)");
					    found = true;
						break;
	                }
	                if(!found){
	                    return null;
					}
	            }
	            else if("InstanceID".equalsIgnoreCase(columnName)){
	    			buf.append("(");
	    			buf.append("T.INSTANCEID");
	    			buf.append(op1);
	    			buf.append("?)");
	            }
	            else if("LogicalState".equalsIgnoreCase(columnName)){
	    			buf.append("(");
	    			buf.append("T.LOGICAL_STATE");
	    			buf.append(op1);
	    			buf.append("?)");
	            }
	            else if("CreatedDate".equalsIgnoreCase(columnName)){
	    			buf.append("(");
	    			buf.append("T.TSTAMP");
	    			buf.append(op1);
	    			buf.append("?)");
	    		}
	            else if("PropertyName".equalsIgnoreCase(columnName)){
	                List args = new ArrayList(2);
                    args.add(getPropertyTableName(role));
                    args.add(op1 + "?");
                    buf.append("(");
                    buf.append(substitutePlaceHolders(PROPERTY_SETTING_CONDITION, PLACE_HOLDER, args));
	                buf.append(")");
	            }
	            else{
	            	List props = role.getProperty();
    	        	boolean found = false;
					for (Iterator it = props.iterator(); it.hasNext();){
						Property prop = (Property)it.next();
						String propName = prop.getName();
						if(!propName.equalsIgnoreCase(columnName)){ // If not a qualified property name
							continue;
						}
						Object propTypeQName = prop.getPropertyType();
						Class klass = XSDTypeUtil.getInternalClass(
                                        XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
			                            XSDTypeUtil.getQNameLocalPart(propTypeQName));
						String valueColumn = this.getDBColumnType(klass);
						List args = new ArrayList(3);
                        if (RelnConfigUtil.hasSchema(role)){
                            args.add(getPropertyTableNameWithSchema(role));
                        }
                        else{
                            args.add(getPropertyTableName(role));
                        }
						args.add(propName);
						args.add("P." + valueColumn + op1 + "?");				
						buf.append("(");
						buf.append(substitutePlaceHolders(PROPERTY_CONDITION, PLACE_HOLDER, args));
			    		buf.append(")");
			    		found = true;
						break;
	            	}
					if(!found){
						// This is an illegal qualifier name
						return null;
					}
			    }
				if (rightBracket != null) {
					buf.append(")");
				}
				logicalOperatorIndex += 7;
				leftBracketIndex = logicalOperatorIndex + 1;
				columnNameIndex = leftBracketIndex + 1;
				isKeyAttributeIndex = columnNameIndex + 1;
				operatorIndex = isKeyAttributeIndex + 1;
			}
	        roleQualifiers = buf.toString();
		}	// end if parsed expression.
		else{
			roleQualifiers = null;
		}

        String uniQualifiers = null;
		StringBuffer buf = new StringBuffer();
		// Universal qualifiers again allow only InstanceID; there is no relationship-property
		// branch in this method.
		if(null != universalQualifiers && 0 != universalQualifiers.size()){
	        int logicalOperatorIndex = -1;
			int leftBracketIndex = 0;
	        int columnNameIndex = 1;
	        int operatorIndex = 2;
			String logicalOperator = null;
	       	String leftBracket = null;
	       	String columnName = null;
			String operator = null;	
			String rightBracket = null;
			int length = universalQualifiers.size();

	        for (int rightBracketIndex = 4; rightBracketIndex < length; rightBracketIndex = operatorIndex + 2) {
				
	         	if(logicalOperatorIndex >= 0){
		            logicalOperator = (String)universalQualifiers.get(logicalOperatorIndex);
	        	}
	            leftBracket = (String)universalQualifiers.get(leftBracketIndex);
	            columnName = (String)universalQualifiers.get(columnNameIndex);
	            operator = (String)universalQualifiers.get(operatorIndex);
	            rightBracket = (String)universalQualifiers.get(rightBracketIndex);

	            if (logicalOperatorIndex >= 0) {
	                if ("AND".equalsIgnoreCase(logicalOperator)) {
	                    buf.append(" AND ");
	                } else if ("OR".equalsIgnoreCase(logicalOperator)) {
	                    buf.append(" OR ");
	                } else {
	                    return null;
	                }
	            }

	            String op1 = this.getOperator(operator);
				if(null == op1){
					return null;
				}
	            if (leftBracket != null) {
	                buf.append("(");
	            }
	            if("InstanceID".equalsIgnoreCase(columnName)){
	    			buf.append("(");
	    			buf.append("T.INSTANCEID" + op1 + "?");
	    			buf.append(")");
	            } // Only InstanceID can be used as a universal SO qualifier
	            else{
		    		return null;
				}
				if (rightBracket != null) {
					buf.append(")");
				}
				logicalOperatorIndex += 6;
				leftBracketIndex = logicalOperatorIndex + 1;
				columnNameIndex = leftBracketIndex + 1;
				operatorIndex = columnNameIndex + 1;
			}
            uniQualifiers = buf.toString();
		}	// end if universal SO qualifier is non-null
		else{ // null == universalQualifiers or 0 == universalQualifiers.size()
			uniQualifiers = null;
		}	// end if universal SO qualifier is null

		String qualifiers = null;

		// When both parts exist they are combined as (role) AND (universal), before the range
		// clause is appended by the skeleton.
		if(null == roleQualifiers){
			qualifiers = uniQualifiers;
		}
		else if(null == uniQualifiers){
			qualifiers = roleQualifiers;
		}
		else{
			qualifiers = "(" + roleQualifiers + ") AND (" + uniQualifiers + ")";
		}
        // The buffer is reused for the column list after the universal conditions have been read
        // out of it.
        buf = new StringBuffer();

        for (Iterator it = attrColumns.iterator(); it.hasNext();) {
            ColumnInfo column = (ColumnInfo)it.next();
			String colName = column.getColumnName();
            buf.append("T." + colName);
			if (it.hasNext()) {
	            buf.append(", ");
	        }
	    }
		String attrColumnsList = buf.toString();

        List params = new ArrayList(4);
		params.add(attrColumnsList);
		if (RelnConfigUtil.hasSchema(role)){
			params.add(getTableNameWithSchema(role) + " " + R);
		}
		else{
			params.add(getTableName(role) + " " + R);
		}
        params.add(qualifiers);
        // The range clause fills the last '#' after AND, giving WHERE <conditions> AND  INSTANCEID
        // >= ? and optionally AND INSTANCEID < ?.
        String lastParamIntheList = QUERY_BY_RANGE_LOWER_BOUND_CLAUSE;
        if (isUpperClauseInRangeRequired) {
            lastParamIntheList = lastParamIntheList + QUERY_BY_RANGE_UPPER_BOUND_CLAUSE;
        }
        params.add(lastParamIntheList);

        // Version "4.3" picks the range skeleton without ROLEID, as in the other role queries.
        String selectStatement = SELECT_ROLE_INSTANCE_IN_RANGE_STMT_SKEL;
        if (this.getVersion().equalsIgnoreCase("4.3")) {
            selectStatement = SELECT_ROLE_INSTANCE_IN_RANGE_STMT_SKEL_ICS;
        }
        
        String stmt = substitutePlaceHolders(selectStatement, PLACE_HOLDER, params);

        return stmt;
   	}	// end tellQueryStmtForRoleWithRangeClause()
    
    /* This method is only used for property query. Each condition in the parsed
     * expression takes six entries: logical operator, left bracket, column name,
     * operator, value and right bracket.
     */
    public String tellQueryStmtForReln(Relationship reln, List parsedExpression) {

        // Builds SELECT INSTANCEID against the relationship property table from 6-entry conditions
        // laid out like universal qualifiers; parsedExpression must not be null because its size
        // is read directly.
        StringBuffer buf = new StringBuffer();
        int logicalOperatorIndex = -1;
        int leftBracketIndex = 0;
        int columnNameIndex = 1;
		int operatorIndex = 2;
		String logicalOperator = null;
	   	String leftBracket = null;
	   	String columnName = null;
		String operator = null;	
		String rightBracket = null;
		int length = parsedExpression.size();

        for (int rightBracketIndex = 4; rightBracketIndex < length; rightBracketIndex = operatorIndex + 2) {
			
         	if(logicalOperatorIndex >= 0){
	            logicalOperator = (String)parsedExpression.get(logicalOperatorIndex);
        	}
            leftBracket = (String)parsedExpression.get(leftBracketIndex);
            columnName = (String)parsedExpression.get(columnNameIndex);
            operator = (String)parsedExpression.get(operatorIndex);
            rightBracket = (String)parsedExpression.get(rightBracketIndex);

            if (logicalOperatorIndex >= 0) {
                if ("AND".equalsIgnoreCase(logicalOperator)) {
                    buf.append(" AND ");
                } else if ("OR".equalsIgnoreCase(logicalOperator)) {
                    buf.append(" OR ");
                } else {
                    return null;
                }
            }

            String op1 = this.getOperator(operator);
			if(null == op1){
				return null;
			}
            if (leftBracket != null) {
                buf.append("(");
            }
            // InstanceID compares the property table's own INSTANCEID column.
            if("InstanceID".equalsIgnoreCase(columnName)){
                buf.append("(");
                buf.append("INSTANCEID");
                buf.append(op1);
				buf.append("?)");
            }
            else if("PropertyName".equalsIgnoreCase(columnName)){
                List args = new ArrayList(2);
                if (RelnConfigUtil.hasSchema(reln)){
                    args.add(getPropertyTableNameWithSchema(reln));
                }
                else{
                    args.add(getPropertyTableName(reln));
                }
                args.add("NAME" + op1 + "?");
                String propNameCondition = substitutePlaceHolders(RELN_PROPERTY_CONDITION, PLACE_HOLDER, args);
                buf.append(propNameCondition);
            }
            else{
            	List props = reln.getProperty();
	        	boolean found = false;
				for (Iterator it = props.iterator(); it.hasNext();){
					Property prop = (Property)it.next();
					String propName = prop.getName();
					if(!propName.equalsIgnoreCase(columnName)){ // If not a qualified property name
						continue;
					}
					found = true;
					Object propTypeQName = prop.getPropertyType();
					Class klass = XSDTypeUtil.getInternalClass(
                                    XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
			                        XSDTypeUtil.getQNameLocalPart(propTypeQName));
					String valueColumn = this.getDBColumnType(klass);
					List args = new ArrayList(2);
		            if (RelnConfigUtil.hasSchema(reln)){
		            	args.add(getPropertyTableNameWithSchema(reln));				
		            }
					else{
						args.add(getPropertyTableName(reln));
					}
					args.add("NAME = '" + propName + "' AND " + valueColumn + op1 + "?");
					buf.append("NAME = '" + propName + "' AND " + valueColumn + op1 + "?");
					
					break;
            	}
				if(!found){
					// This is an illegal qualifier name
					return null;
				}
		    }
			if (rightBracket != null) {
				buf.append(")");
			}
			// Advances the cursors by one 6-entry condition, as for universal qualifiers in the
			// role queries.
			logicalOperatorIndex += 6;
			leftBracketIndex = logicalOperatorIndex + 1;
			columnNameIndex = leftBracketIndex + 1;
			operatorIndex = columnNameIndex + 1;
		}
        String qualifiers = buf.toString();

        // The property table fills the FROM '#' and the accumulated conditions the WHERE '#'.
        List params = new ArrayList(1);
        if (RelnConfigUtil.hasSchema(reln)){
		    params.add(getPropertyTableNameWithSchema(reln));
		}
		else{
		    params.add(getPropertyTableName(reln));
		}
        params.add(qualifiers);
        String stmt = substitutePlaceHolders(SELECT_RELN_PROPERTY_STMT_SKEL, PLACE_HOLDER, params);
        
        return stmt;
    }	// end tellQueryStmtForReln()

    /**
     * Returns the attribute columns of the role, checking the attribute paths and
     * datatypes against the business object definition.
     */
    public List getAttrColumnsInfo(Relationship reln, Role role) throws RelationshipServiceException {
        // The method name string carries the relationship and role names into the SEVERE log
        // record.
        String methodName = "getAttrColumnsInfo(" + RelationshipUtil.getFullName(reln) + ", "
                + RelationshipUtil.getFullName(role) + ")";
        List columnsList = new ArrayList();
        // A static relationship has one String DATA column at index 0 whose datatype comes from
        // getColumnDBDatatype(String.class).
        if (reln.isStatic()) {
            ColumnInfo column = new ColumnInfo("DATA", true, null, String.class, "DATA", 0,
                    getColumnDBDatatype(String.class));
            columnsList.add(column);
            return columnsList;
        }
        // The role object's type QName provides the names used in error messages and in generated
        // column names.
        Object roleObjectType = role.getRoleObject().getRoleObjectType();
        String boTypeName = XSDTypeUtil.getQNameLocalPart(roleObjectType);
        String boTypeNamespace = XSDTypeUtil.getQNameNamespaceURI(roleObjectType);
        // The SDO type comes from RoleObjectTypeCache; when it is missing the failure is logged at
        // SEVERE and thrown, so no partial column list is returned.
        Type boType = RoleObjectTypeCache.getRoleObjectType(role);
        if (null == boType) {
            String[] params = new String[1];
            params[0] = RelationshipUtil.getFullName(role);
            String formattedMsg = RelationshipServiceMessageUtil.getString("role.object.type.not.found", params);
            logger.logp(Level.SEVERE, SOURCECLASS, methodName, formattedMsg);
            throw new RelationshipServiceException("Business object definition \""
                    + RelationshipUtil.getFullName(boTypeNamespace, boTypeName) + "\" not found");
        }
        // Tracks the names already produced so that two attribute paths mapping to the same column
        // name are rejected.
        List columnNamesList = new ArrayList();
        List attrs = role.getKeyAttribute();
        Iterator it = attrs.iterator();
        int attrIndex = 0;
        while (it.hasNext()) {
            // Each key attribute path is walked step by step through the SDO type; a path without
            // '/' is a single step.
            String path = ((KeyAttribute) it.next()).getPath();
            String[] steps = null;
            if (path.indexOf("/") != -1) {
                steps = RelationshipUtil.splitByPathSeparator(path);
            } else {
                steps = new String[]{path};
            }
            StringBuffer normalizedPath = new StringBuffer(path.length());
            Type type = boType;
            commonj.sdo.Property property = null;
            int length = steps.length;
            for (int idx = 0; idx < length; idx++) {
                String currStep = steps[idx];
                // strip a trailing ".n" or "[n]" subscript
                int subscript = currStep.lastIndexOf('.');
                // Lookup uses the step without its subscript, e.g. Address[2] becomes Address; '.'
                // is checked first, so a step holding both is cut at its last '.'.
                if (subscript != -1) {
                    currStep = currStep.substring(0, subscript);
                } else {
                    subscript = currStep.lastIndexOf('[');
                    if (subscript != -1) {
                        currStep = currStep.substring(0, subscript);
                    }
                }
                // The lookup keeps any leading '@'; an unknown step fails the whole call with
                // RelationshipServiceException naming the original path.
                property = type.getProperty(currStep);
                if (null == property) {
                    throw new RelationshipServiceException("Attribute \"" + path
                            + "\" not found in business object definition \""
                            + RelationshipUtil.getFullName(boTypeNamespace, boTypeName) + "\"");
                }
                type = property.getType();
                // '@' is dropped only after the lookup, so the normalized path used for the column
                // name has none: Address[1]/@zip normalizes to Address/zip.
                if (currStep.charAt(0) == '@') {
                    currStep = currStep.substring(1, currStep.length());
                }
                normalizedPath.append(currStep);
                if (idx < length - 1) {
                    normalizedPath.append('/');
                }
            }
            // The leaf type decides the Java class and the database datatype; a datatype the
            // subclass cannot map, returned as null, is rejected with the type's URI, name and
            // class.
            Class attrClass = XSDTypeUtil.getInternalClass(type);
            String dbDatatype = getColumnDBDatatype(attrClass, type);
            if (null == dbDatatype) {
                throw new RelationshipServiceException("Datatype \"" + type.getURI() + ":" + type.getName()
                        + "\" (instance class: " + attrClass.getName() + ") is not supported in relationship service");
            }
            String columnName;
            // For version 4.3 the column name is read from configuration by relationship, role and
            // normalized path; otherwise the subclass generates it from the business object type
            // name, the normalized path and the role's full name.
            if (getVersion().equalsIgnoreCase("4.3")) {
                String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                        XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
                String roleFullName = RelationshipUtil.getFullName(role);
                columnName = RelationshipServiceConfig.getAttributeColumnName(relnFullName, roleFullName,
                        normalizedPath.toString());
            } else {
                columnName = getColumnName(boTypeName, normalizedPath.toString(), RelationshipUtil.getFullName(role));
            }
            // attrIndex counts only columns that were added, so indexes run 0 to n-1 in key
            // attribute order.
            ColumnInfo column = new ColumnInfo(path, true, type, attrClass, columnName, attrIndex++, dbDatatype);
            if (columnNamesList.contains(column.getColumnName())) {
                throw new RelationshipServiceException("There will be multiple columns named \""
                        + column.getColumnName() + "\" in the runtime table for relationship \""
                        + RelationshipUtil.getFullName(reln) + "\", role \"" + RelationshipUtil.getFullName(role)
                        + "\", which is not allowed");
            }
            columnsList.add(column);
            columnNamesList.add(column.getColumnName());
        }
        // Clearing the helper list does not affect the result; only columnsList is returned.
        columnNamesList.clear();
        return columnsList;
    }

    /**
     * Returns the attribute columns of the role without looking up the business
     * object definition; type information is left empty.
     */
    public List getAttrColumnsInfoNoChecking(Relationship reln, Role role) {
        // Same path normalization and column naming as getAttrColumnsInfo, but without loading the
        // SDO type, so a missing type or unknown attribute raises no error and type, class and
        // datatype stay null.
        List columnsList = new ArrayList();
        if (reln.isStatic()) {
            ColumnInfo column = new ColumnInfo("DATA", true, null, null, "DATA", 0, null);
            columnsList.add(column);
            return columnsList;
        }
        String boTypeName = XSDTypeUtil.getQNameLocalPart(role.getRoleObject().getRoleObjectType());
        KeyAttribute[] attrs = (KeyAttribute[]) role.getKeyAttribute().toArray();
        for (int i = 0; i < attrs.length; i++) {
            String path = attrs[i].getPath();
            String[] steps = null;
            if (path.indexOf("/") != -1) {
                steps = RelationshipUtil.splitByPathSeparator(path);
            } else {
                steps = new String[]{path};
            }
            StringBuffer normalizedPath = new StringBuffer();
            int length = steps.length;
            for (int idx = 0; idx < length; idx++) {
                String currStep = steps[idx];
                // strip a trailing ".n" or "[n]" subscript
                int suffixIndex = currStep.lastIndexOf('.');
                if (suffixIndex != -1) {
                    currStep = currStep.substring(0, suffixIndex);
                } else {
                    suffixIndex = currStep.lastIndexOf('[');
                    if (suffixIndex != -1) {
                        currStep = currStep.substring(0, suffixIndex);
                    }
                }
                if (currStep.charAt(0) == '@') {
                    currStep = currStep.substring(1, currStep.length());
                }
                normalizedPath.append(currStep);
                if (idx < length - 1) {
                    normalizedPath.append('/');
                }
            }
            String columnName;
            // Version 4.3 again reads configured names, so both column-info methods produce the
            // same column names for a role.
            if (getVersion().equalsIgnoreCase("4.3")) {
                String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                        XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
                String roleFullName = RelationshipUtil.getFullName(role);
                columnName = RelationshipServiceConfig.getAttributeColumnName(relnFullName, roleFullName,
                        normalizedPath.toString());
            } else {
                columnName = getColumnName(boTypeName, normalizedPath.toString(), RelationshipUtil.getFullName(role));
            }
            // The loop index serves as column index, giving the same 0 to n-1 numbering as the
            // checked method.
            ColumnInfo column = new ColumnInfo(path, true, null, null, columnName, i, null);
            columnsList.add(column);
        }
        return columnsList;
    }

    /**
     * Filters the checked list by the key flag; because getAttrColumnsInfo marks every column as
     * key, this returns the full list and getNonKeyAttrColumnsInfo returns an empty list.
     */
    public List getKeyAttrColumnsInfo(Relationship reln, Role role) throws RelationshipServiceException {
        List keyColumns = new ArrayList();
        List attrColumns = getAttrColumnsInfo(reln, role);
        for (int i = 0; i < attrColumns.size(); i++) {
            ColumnInfo column = (ColumnInfo) attrColumns.get(i);
            if (column.isKeyAttr()) {
                keyColumns.add(column);
            }
        }
        return keyColumns;
    }

    public List getNonKeyAttrColumnsInfo(Relationship reln, Role role) throws RelationshipServiceException {
        List nonKeyColumns = new ArrayList();
        List attrColumns = getAttrColumnsInfo(reln, role);
        for (int i = 0; i < attrColumns.size(); i++) {
            ColumnInfo column = (ColumnInfo) attrColumns.get(i);
            if (!column.isKeyAttr()) {
                nonKeyColumns.add(column);
            }
        }
        return nonKeyColumns;
    }

    /**
     * Static forms of the key filters for a column list the caller already holds; the input list
     * itself is not changed.
     */
    public static List getKeyAttrColumns(List attrColumns) {
        List keyColumns = new ArrayList();
        for (int i = 0; i < attrColumns.size(); i++) {
            ColumnInfo column = (ColumnInfo) attrColumns.get(i);
            if (column.isKeyAttr()) {
                keyColumns.add(column);
            }
        }
        return keyColumns;
    }

    public static List getNonKeyAttrColumns(List attrColumns) {
        List nonKeyColumns = new ArrayList();
        for (int i = 0; i < attrColumns.size(); i++) {
            ColumnInfo column = (ColumnInfo) attrColumns.get(i);
            if (!column.isKeyAttr()) {
                nonKeyColumns.add(column);
            }
        }
        return nonKeyColumns;
    }

    /**
     * Comma-separated column names for SQL: DATA for a static relationship, an empty string when
     * the role has no key attributes, and a RelationshipServiceException from getAttrColumnsInfo
     * when the type or a path cannot be resolved.
     */
    public String getAttributeColumnName(Relationship reln, Role role) throws RelationshipServiceException {
        if (reln.isStatic()) {
            return "DATA";
        }
        List attrColumnInfo = getAttrColumnsInfo(reln, role);
        if (attrColumnInfo.isEmpty()) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        Iterator it = attrColumnInfo.iterator();
        while (it.hasNext()) {
            ColumnInfo column = (ColumnInfo) it.next();
            buf.append(column.getColumnName());
            if (it.hasNext()) {
                buf.append(", ");
            }
        }
        return buf.toString();
    }

    /**
     * Replaces the place holders in the skeleton, in order, with the given parameters;
     * a null parameter is replaced with an empty string.
     */
    public static String substitutePlaceHolders(String skeleton, String placeHolder, List params) {
        // Walks the skeleton once, copying the text between markers and one parameter per marker,
        // so "FROM # WHERE #" with TAB and A = ? gives "FROM TAB WHERE A = ?"; extra parameters
        // are ignored, a '#' inside a parameter is not rescanned, and a non-String parameter
        // throws ClassCastException.
        if (params != null && !params.isEmpty()) {
            int placeHolderIndex = skeleton.indexOf(placeHolder);
            if (-1 == placeHolderIndex) {
                return skeleton;
            }
            StringBuffer buf = new StringBuffer();
            Iterator it = params.iterator();
            int lastPlaceHolderIndex = 0;
            String param = null;
            for (; placeHolderIndex != -1 && it.hasNext(); placeHolderIndex = skeleton.indexOf(placeHolder,
                    lastPlaceHolderIndex)) {
                buf.append(skeleton.substring(lastPlaceHolderIndex, placeHolderIndex));
                param = (String) it.next();
                buf.append(null == param ? "" : param);
                lastPlaceHolderIndex = placeHolderIndex + placeHolder.length();
            }
            // The text after the last consumed marker is copied as is, including any markers left
            // over when parameters ran out.
            buf.append(skeleton.substring(lastPlaceHolderIndex));
            return buf.toString();
        }
        // Null or empty params return the skeleton with all its markers still in place.
        return skeleton;
    }

    /**
     * Truncates to the first limit characters, so a 25-character name with limit 18 keeps 18;
     * shorter names are returned unchanged.
     */
    protected String normalizeObjectName(String baseName, int limit) {
        int length = baseName.length();
        if (length > limit) {
            baseName = baseName.substring(0, limit);
        }
        return baseName;
    }

    /**
     * The column order of this SELECT fixes the indexes used by relnPropertyTableColumnIndex and
     * processPropertyData; its single marker is the instance id.
     */
    public String tellReadPropertyDataStmt(Relationship reln) {
        if (RelnConfigUtil.hasSchema(reln)) {
            return new StringBuilder()
                    .append("SELECT NAME, UPDT_TSTAMP, INSTANCEID, INTEGER_VALUE, BIGINT_VALUE, REAL_VALUE, DOUBLE_VALUE, NUMERIC_VALUE, DATE_VALUE, TIME_VALUE, TIMESTAMP_VALUE, VARCHAR_VALUE FROM ")
                    .append(getPropertyTableNameWithSchema(reln)).append(" WHERE ").append("INSTANCEID").append(" = ?")
                    .toString();
        }
        return new StringBuilder()
                .append("SELECT NAME, UPDT_TSTAMP, INSTANCEID, INTEGER_VALUE, BIGINT_VALUE, REAL_VALUE, DOUBLE_VALUE, NUMERIC_VALUE, DATE_VALUE, TIME_VALUE, TIMESTAMP_VALUE, VARCHAR_VALUE FROM ")
                .append(getPropertyTableName(reln)).append(" WHERE ").append("INSTANCEID").append(" = ?").toString();
    }

    /*
     * Position of a column in the result of tellReadPropertyDataStmt(Relationship).
     */
    private int relnPropertyTableColumnIndex(String columnName) {
        // Must mirror the select list of tellReadPropertyDataStmt(Relationship), NAME at 0 through
        // VARCHAR_VALUE at 11; an unknown or null name yields 0, the NAME column.
        return "NAME".equalsIgnoreCase(columnName) ? 0
                : "UPDT_TSTAMP".equalsIgnoreCase(columnName) ? 1
                : "INSTANCEID".equalsIgnoreCase(columnName) ? 2
                : "INTEGER_VALUE".equalsIgnoreCase(columnName) ? 3
                : "BIGINT_VALUE".equalsIgnoreCase(columnName) ? 4
                : "REAL_VALUE".equalsIgnoreCase(columnName) ? 5
                : "DOUBLE_VALUE".equalsIgnoreCase(columnName) ? 6
                : "NUMERIC_VALUE".equalsIgnoreCase(columnName) ? 7
                : "DATE_VALUE".equalsIgnoreCase(columnName) ? 8
                : "TIME_VALUE".equalsIgnoreCase(columnName) ? 9
                : "TIMESTAMP_VALUE".equalsIgnoreCase(columnName) ? 10
                : "VARCHAR_VALUE".equalsIgnoreCase(columnName) ? 11 : 0;
    }

    /**
     * Turns property table rows into name/value pairs for the properties defined
     * on the relationship.
     */
    public List processPropertyData(Relationship reln, List rows) {
        // Each row is a list in the column order of tellReadPropertyDataStmt(Relationship); the
        // name at position 0 selects a property definition whose type selects the value column, so
        // a type resolving to Long gives BIGINT_VALUE at index 4.
        List props = reln.getProperty();
        int num = rows.size();
        List pairs = new ArrayList(num);
        for (int i = 0; i < num; i++) {
            List row = (List) rows.get(i);
            String name = (String) row.get(0);
            Iterator it = props.iterator();
            while (it.hasNext()) {
                Property prop = (Property) it.next();
                String propName = prop.getName();
                // Rows whose name matches no defined property, compared case-insensitively,
                // produce no pair; the first matching definition wins.
                if (!propName.equalsIgnoreCase(name)) {
                    continue;
                }
                Object propTypeQName = prop.getPropertyType();
                Class klass = XSDTypeUtil.getInternalClass(XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
                        XSDTypeUtil.getQNameLocalPart(propTypeQName));
                String valueColumn = getDBColumnType(klass);
                int columnIndex = relnPropertyTableColumnIndex(valueColumn);
                Object val = row.get(columnIndex);
                // Timestamp values are turned into the string form of the property's XSD type;
                // other values pass through unchanged.
                if (val instanceof Timestamp) {
                    Type type = XSDTypeUtil.getType(XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
                            XSDTypeUtil.getQNameLocalPart(propTypeQName));
                    val = XSDTypeUtil.convertTimestampToString(type, (Timestamp) val);
                }
                // Each pair holds the name as stored in the row and the converted value.
                Object[] pair = new Object[2];
                pair[0] = name;
                pair[1] = val;
                pairs.add(pair);
                break;
            }
        }
        return pairs;
    }

    /**
     * Inserts ROLEID after UPDT_TSTAMP, so every later column sits one place further right than in
     * the relationship form; rolePropertyTableColumnIndex follows this order.
     */
    public String tellReadPropertyDataStmt(Role role) {
        if (RelnConfigUtil.hasSchema(role)) {
            return new StringBuilder()
                    .append("SELECT NAME, UPDT_TSTAMP, ROLEID, INSTANCEID, INTEGER_VALUE, BIGINT_VALUE, REAL_VALUE, DOUBLE_VALUE, NUMERIC_VALUE, DATE_VALUE, TIME_VALUE, TIMESTAMP_VALUE, VARCHAR_VALUE FROM ")
                    .append(getPropertyTableNameWithSchema(role)).append(" WHERE ").append("ROLEID").append(" = ?")
                    .toString();
        }
        return new StringBuilder()
                .append("SELECT NAME, UPDT_TSTAMP, ROLEID, INSTANCEID, INTEGER_VALUE, BIGINT_VALUE, REAL_VALUE, DOUBLE_VALUE, NUMERIC_VALUE, DATE_VALUE, TIME_VALUE, TIMESTAMP_VALUE, VARCHAR_VALUE FROM ")
                .append(getPropertyTableName(role)).append(" WHERE ").append("ROLEID").append(" = ?").toString();
    }

    /*
     * Position of a column in the result of tellReadPropertyDataStmt(Role).
     */
    private int rolePropertyTableColumnIndex(String columnName) {
        // Same mapping as relnPropertyTableColumnIndex shifted by ROLEID at 2, so BIGINT_VALUE is
        // 5 here and 4 there.
        return "NAME".equalsIgnoreCase(columnName) ? 0
                : "UPDT_TSTAMP".equalsIgnoreCase(columnName) ? 1
                : "ROLEID".equalsIgnoreCase(columnName) ? 2
                : "INSTANCEID".equalsIgnoreCase(columnName) ? 3
                : "INTEGER_VALUE".equalsIgnoreCase(columnName) ? 4
                : "BIGINT_VALUE".equalsIgnoreCase(columnName) ? 5
                : "REAL_VALUE".equalsIgnoreCase(columnName) ? 6
                : "DOUBLE_VALUE".equalsIgnoreCase(columnName) ? 7
                : "NUMERIC_VALUE".equalsIgnoreCase(columnName) ? 8
                : "DATE_VALUE".equalsIgnoreCase(columnName) ? 9
                : "TIME_VALUE".equalsIgnoreCase(columnName) ? 10
                : "TIMESTAMP_VALUE".equalsIgnoreCase(columnName) ? 11
                : "VARCHAR_VALUE".equalsIgnoreCase(columnName) ? 12 : 0;
    }

    /**
     * Turns property table rows into name/value pairs for the properties defined
     * on the role.
     */
    public List processPropertyData(Role role, List rows) {
        // Same matching and conversion as the relationship overload, with indexes from
        // rolePropertyTableColumnIndex.
        List props = role.getProperty();
        int num = rows.size();
        List pairs = new ArrayList(num);
        for (int i = 0; i < num; i++) {
            List row = (List) rows.get(i);
            String name = (String) row.get(0);
            Iterator it = props.iterator();
            while (it.hasNext()) {
                Property prop = (Property) it.next();
                String propName = prop.getName();
                if (!propName.equalsIgnoreCase(name)) {
                    continue;
                }
                Object propTypeQName = prop.getPropertyType();
                Class klass = XSDTypeUtil.getInternalClass(XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
                        XSDTypeUtil.getQNameLocalPart(propTypeQName));
                String valueColumn = getDBColumnType(klass);
                int columnIndex = rolePropertyTableColumnIndex(valueColumn);
                Object val = row.get(columnIndex);
                if (val instanceof Timestamp) {
                    Type type = XSDTypeUtil.getType(XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
                            XSDTypeUtil.getQNameLocalPart(propTypeQName));
                    val = XSDTypeUtil.convertTimestampToString(type, (Timestamp) val);
                }
                Object[] pair = new Object[2];
                pair[0] = name;
                pair[1] = val;
                pairs.add(pair);
                break;
            }
        }
        return pairs;
    }

    /**
     * Returns the hex MD5 digest of the input, cached in uuidMap.
     */
    protected String generateUUID(String input) {
        // Digests the input bytes in the platform default charset with MD5 and writes each byte as
        // two lower-case hex digits, 32 characters in all; zero padding turns a byte 0x0a into 0a
        // rather than a.
        String temp = "";
        String uuid;
        // The map lock is held only for the lookup and the store, not while digesting; two threads
        // missing the same key both compute it and the second put stores an equal value.
        synchronized (uuidMap) {
            uuid = (String) uuidMap.get(input);
        }
        if (uuid != null) {
            return uuid;
        }
        uuid = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(input.getBytes());
            for (int i = 0; i < digest.length; i++) {
                temp = Integer.toHexString(digest[i] & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                uuid = uuid + temp;
            }
        } catch (Exception exp) {
            FFDCFilter.processException(exp,
                    "com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller.generateUUID", "2132", this);
        }
        // Entries are never removed, so the cache keeps one entry per distinct input for as long
        // as the class is loaded.
        synchronized (uuidMap) {
            uuidMap.put(input, uuid);
        }
        return uuid;
    }

    /**
     * Combines the first DISPLAY_LENGTH characters of the relationship and role names with a kind
     * suffix and the full digest of relationship full name plus role full name, so Customer and
     * Source give Cust_Sour_RT_<digest> for a table; index kinds use only a prefix and the digest.
     */
    protected String getBaseName(Role role, int type) {
        String baseName = null;
        String relnName = XSDTypeUtil.getQNameLocalPart(role.getRelationship());
        String roleName = role.getName();
        String relnFullName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        String roleFullName = RelationshipUtil.getFullName(role);
        String relnDisplayName = null;
        String roleDisplayName = null;
        if (relnName.length() > DISPLAY_LENGTH) {
            relnDisplayName = relnName.substring(0, DISPLAY_LENGTH);
        } else {
            relnDisplayName = relnName;
        }
        if (roleName.length() > DISPLAY_LENGTH) {
            roleDisplayName = roleName.substring(0, DISPLAY_LENGTH);
        } else {
            roleDisplayName = roleName;
        }
        // The digest covers the full names, so roles whose four-character display names coincide
        // still get different names as long as their full names differ.
        String uuid = generateUUID(relnFullName + roleFullName);
        if (type == TABLE_NAME_TYPE) {
            baseName = new StringBuilder().append(relnDisplayName).append(CONCAT).append(roleDisplayName).append(CONCAT)
                    .append(TABLE_NAME_SUFFIX).append(CONCAT).append(uuid).toString();
        } else if (type == PROCEDURE_NAME_TYPE) {
            baseName = new StringBuilder().append(relnDisplayName).append(CONCAT).append(roleDisplayName).append(CONCAT)
                    .append(STORED_PROC_NAME_SUFFIX).append(CONCAT).append(uuid).toString();
        } else if (type == ROL_PROPERTY_NAME_TYPE) {
            baseName = new StringBuilder().append(relnDisplayName).append(CONCAT).append(roleDisplayName).append(CONCAT)
                    .append(PROPERTY_TABLE_NAME_SUFFIX).append(CONCAT).append(uuid).toString();
        } else if (type == KEY_ATTR_INDEX_NAME_TYPE) {
            baseName = KEY_ATTR_INDEX_NAME_PREFIX + uuid;
        } else if (type == INSTANCE_INDEX_NAME_TYPE) {
            baseName = INSTANCE_INDEX_NAME_PREFIX + uuid;
        } else if (type == ROLE_SEQUENCE_NAME_TYPE) {
            baseName = new StringBuilder().append(relnDisplayName).append(CONCAT).append(roleDisplayName).append(CONCAT)
                    .append(SEQUENCE_NAME_SUFFIX).append(CONCAT).append(uuid).toString();
        } else if (type == ROLEID_INDEX_NAME_TYPE) {
            baseName = ROLEID_INDEX_NAME_PREFIX + CONCAT + uuid;
        } else if (type == ROLE_PROPERTY_INDEX_NAME_TYPE) {
            baseName = PROP_INDEX_NAME_PREFIX + CONCAT + uuid;
        }
        return baseName;
    }

    /**
     * Relationship-level names use the relationship display name and the digest of its full name
     * alone, such as Cust_S_<digest> for the sequence; role kinds passed here return null.
     */
    protected String getBaseName(Relationship reln, int type) {
        String baseName = null;
        String relnName = reln.getName();
        String relnFullName = RelationshipUtil.getFullName(reln);
        String relnDisplayName = null;
        if (relnName.length() > DISPLAY_LENGTH) {
            relnDisplayName = relnName.substring(0, DISPLAY_LENGTH);
        } else {
            relnDisplayName = relnName;
        }
        String uuid = generateUUID(relnFullName);
        if (type == RELATIONSHIP_SEQUENCE_NAME_TYPE) {
            baseName = new StringBuilder().append(relnDisplayName).append(CONCAT).append(SEQUENCE_NAME_SUFFIX).append(CONCAT).append(uuid)
                    .toString();
        } else if (type == RELATIONSHIP_STORED_PROC_NAME_TYPE) {
            baseName = new StringBuilder().append(relnDisplayName).append(CONCAT).append(STORED_PROC_NAME_SUFFIX).append(CONCAT).append(uuid)
                    .toString();
        } else if (type == REL_PROPERTY_NAME_TYPE) {
            baseName = new StringBuilder().append(relnDisplayName).append(CONCAT).append(PROPERTY_TABLE_NAME_SUFFIX).append(CONCAT).append(uuid)
                    .toString();
        } else if (type == REL_PROPERTY_INDEX_NAME_TYPE) {
            baseName = PROP_INDEX_NAME_PREFIX + CONCAT + uuid;
        }
        return baseName;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSchema() {
        return isSchema;
    }

    /**
     * Changing the version changes which skeletons and column-naming path the builders pick on
     * their next call.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Hooks with empty bodies that subclasses may override to adjust a stored procedure parameter
     * list before and after a call.
     */
    public void preProcessStoredProcParameters(List storedProcParameters, Role role) {
    }
    
    public void postProcessStoredProcParameters(List storedProcParameters, Role role) {
    }
	/* 
		Each property is associated with a NAME column and a second column whose attribute type
		is determined by the 'PropertyType' XML attribute. 
	*/
    public String tellPropertyOperationStmt(Relationship reln, String propName, int operation) {
        // Looks the property up by case-insensitive name, derives its typed value column and
        // dispatches on the operation code; an unknown operation or property returns a plain-text
        // message, so the caller receives text rather than SQL in those cases.
        List props = reln.getProperty();
        for(Iterator it = props.iterator(); it.hasNext();){
            Property prop = (Property)it.next();
            String name = prop.getName();
            if(name.equalsIgnoreCase(propName)){
                Object typeQName = prop.getPropertyType();
                Class klass  = XSDTypeUtil.getInternalClass(
                                   XSDTypeUtil.getQNameNamespaceURI(typeQName),
                                   XSDTypeUtil.getQNameLocalPart(typeQName));
                String valueColumnName = getDBColumnType(klass);
                return operation == OPERATION_SELECT_PROPERTY
                           ? this.tellGetPropertyValueStmt(reln, valueColumnName) : operation == OPERATION_INSERT_PROPERTY
                           ? this.tellInsertPropertyStmt(reln, valueColumnName) : operation == OPERATION_UPDATE_PROPERTY
                           ? this.tellUpdatePropertyStmt(reln, valueColumnName) : operation == OPERATION_DELETE_PROPERTY
                           ? this.tellDeletePropertyStmt(reln) :
                           "unrecognized property operation: " + operation;
            }
        }
        // Returned in place of a statement when no property definition matches propName.
        return new StringBuilder().append("property \"").append(propName).append("\" not found ").
        append(" in relationship \"").
        append(RelationshipUtil.getFullName(reln)).append("\"").toString();
    }

    /**
     * Bind the instance id, then the property name.
     */
    public String tellGetPropertyValueStmt(Relationship reln, String columnName) {
        if (RelnConfigUtil.hasSchema(reln)){
           return new StringBuilder().append(" SELECT ").append(columnName).append(" FROM ").append(this.getPropertyTableNameWithSchema(reln)).
                           append(" \n").
                           append(" WHERE INSTANCEID = ? and NAME = ?").
                           toString();
         }
	
         else{
           return new StringBuilder().append(" SELECT ").append(columnName).append(" FROM ").append(this.getPropertyTableName(reln)).
                           append(" \n").
                           append(" WHERE INSTANCEID = ? and NAME = ?").
                           toString();
         }

    }

    /**
     * UPDT_TSTAMP comes from the database's CURRENT TIMESTAMP; bind the instance id, the name and
     * then the value.
     */
    public String tellInsertPropertyStmt(Relationship reln, String columnName) {

         if (RelnConfigUtil.hasSchema(reln)){
           return new StringBuilder().append(" INSERT INTO ").append(this.getPropertyTableNameWithSchema(reln)).append("\n").
                           append("(UPDT_TSTAMP, INSTANCEID, NAME,").append(columnName).append(" )\n").
                           append(" VALUES (CURRENT TIMESTAMP, ? ,?, ?)").
                           toString();
         }
	 
         else{
             return new StringBuilder().append(" INSERT INTO ").append(this.getPropertyTableName(reln)).append("\n").
                             append("(UPDT_TSTAMP, INSTANCEID, NAME,").append(columnName).append(" )\n").
                             append(" VALUES (CURRENT TIMESTAMP, ? ,?, ?)").
                             toString();
        }

    }

    /**
     * Bind the new value, the instance id and then the name; UPDT_TSTAMP is refreshed by the
     * database.
     */
    public String tellUpdatePropertyStmt(Relationship reln, String columnName) {

        if (RelnConfigUtil.hasSchema(reln)){
          return new StringBuilder().append(" UPDATE ").append(this.getPropertyTableNameWithSchema(reln)).append("\n").
                          append(" SET ").append(columnName).append(" = ? , UPDT_TSTAMP=CURRENT TIMESTAMP").append("\n").
                          append(" WHERE INSTANCEID = ? AND NAME = ?").
                          toString();
        }
         else{
               return new StringBuilder().append(" UPDATE ").append(this.getPropertyTableName(reln)).append("\n").
                               append(" SET ").append(columnName).append(" = ? , UPDT_TSTAMP=CURRENT TIMESTAMP").append("\n").
                               append(" WHERE INSTANCEID = ? AND NAME = ?").
                               toString();
         }

     }

    /**
     * Deletes one property of one relationship instance; bind the instance id, then the name.
     */
    public String tellDeletePropertyStmt(Relationship reln) {

        if (RelnConfigUtil.hasSchema(reln)){
           return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableNameWithSchema(reln)).append("\n").
        		   append("WHERE INSTANCEID = ? AND NAME = ?").toString();
        }
       
        else{
           return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableName(reln)).append("\n").
           append("WHERE INSTANCEID = ? AND NAME = ?").toString();
        }

    }

	/* 
		Each property is associated with a NAME column and a second column whose attribute type
		is determined by the 'PropertyType' XML attribute. 
	*/
    public String tellPropertyOperationStmt(Role role, String propName, int operation) {
        // Same lookup and dispatch as the relationship overload, against the role's properties and
        // the role property table.
        List props = role.getProperty();
        for(Iterator it = props.iterator(); it.hasNext();){
            Property prop = (Property)it.next();
            String name = prop.getName();
            if(name.equalsIgnoreCase(propName)){
                Object typeQName = prop.getPropertyType();
                Class klass  = XSDTypeUtil.getInternalClass(
                                XSDTypeUtil.getQNameNamespaceURI(typeQName),
                                XSDTypeUtil.getQNameLocalPart(typeQName));
                String valueColumnName = getDBColumnType(klass);
                return operation == OPERATION_SELECT_PROPERTY
                        ? this.tellGetPropertyValueStmt(
                                        role, valueColumnName) : operation == OPERATION_INSERT_PROPERTY
                        ? this.tellInsertPropertyStmt(
                                        role, valueColumnName) : operation == OPERATION_UPDATE_PROPERTY
                        ? this.tellUpdatePropertyStmt(
                                        role, valueColumnName) : operation == OPERATION_DELETE_PROPERTY
                        ? this.tellDeletePropertyStmt(
                                        role) :
                        "unrecognized property operation: " + operation;
            }
        }
        return new StringBuilder().append("property \"").append(propName).append("\" not found ").
        append(" in role \"").
        append(RelationshipUtil.getFullName(role)).append("\"").toString();
    }

    /**
     * Bind the instance id, the role id and then the name.
     */
    public String tellGetPropertyValueStmt(Role role, String columnName) {
        if (RelnConfigUtil.hasSchema(role)){
            return new StringBuilder().append(" SELECT ").append(columnName).append(" FROM ").append(this.getPropertyTableNameWithSchema(role)).append("\n").
                            append(" WHERE INSTANCEID = ? and ROLEID = ? AND NAME = ?").
                            toString();
        }
        else{
            return new StringBuilder().append(" SELECT ").append(columnName).append(" FROM ").append(this.getPropertyTableName(role)).append("\n").
                            append(" WHERE INSTANCEID = ? and ROLEID = ? AND NAME = ?").
                            toString();
        }
    }

    /**
     * Bind the instance id, the role id, the name and then the value.
     */
    public String tellInsertPropertyStmt(Role role, String columnName) {
        if (RelnConfigUtil.hasSchema(role)){
            return new StringBuilder().append(" INSERT INTO ").append(this.getPropertyTableNameWithSchema(role)).append("\n").
                            append("(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, ").append(columnName).append(" )\n").
                            append(" VALUES (CURRENT TIMESTAMP, ? ,?, ?, ?)").
                            toString();
        }
        else{
            return new StringBuilder().append(" INSERT INTO ").append(this.getPropertyTableName(role)).append("\n").
                            append("(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, ").append(columnName).append(" )\n").
                            append(" VALUES (CURRENT TIMESTAMP, ? ,?, ?, ?)").
                            toString();
        }
    }

    /**
     * Bind the value, the instance id, the role id and then the name.
     */
    public String tellUpdatePropertyStmt(Role role, String columnName) {
        if (RelnConfigUtil.hasSchema(role)){
            return new StringBuilder().append(" UPDATE ").append(this.getPropertyTableNameWithSchema(role)).append("\n").
                            append(" SET ").append(columnName).append(" = ? , UPDT_TSTAMP=CURRENT TIMESTAMP").append("\n").
                            append(" WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?").
                            toString();
        }
        else{
            return new StringBuilder().append(" UPDATE ").append(this.getPropertyTableName(role)).append("\n").
                            append(" SET ").append(columnName).append(" = ? , UPDT_TSTAMP=CURRENT TIMESTAMP").append("\n").
                            append(" WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?").
                            toString();
        }
    }
    
    /**
     * Finds the role ids whose given value column matches; bind the value, the instance id and
     * then the name.
     */
    public String tellSelectRoleidStmt(Role role, String columnName){
        if (RelnConfigUtil.hasSchema(role)){
            return new StringBuilder().append(" SELECT ROLEID FROM ").append(this.getPropertyTableNameWithSchema(role)).append("\n").
            append(" WHERE ").append(columnName).append("= ? AND INSTANCEID = ? AND NAME = ?").
            toString();
        }
        
        else{
            return new StringBuilder().append(" SELECT ROLEID FROM ").append(this.getPropertyTableName(role)).append("\n").
            append(" WHERE ").append(columnName).append("= ? AND INSTANCEID = ? AND NAME = ?").
            toString();
        }
    }

    /**
     * Bind the instance id, the role id and then the name.
     */
    public String tellDeletePropertyStmt(Role role) {
        if (RelnConfigUtil.hasSchema(role)){
            return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableNameWithSchema(role)).append("\n").
                    append("WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?").toString();
        }
        else{
            return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableName(role)).append("\n").
            append("WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?").toString();
        }
    }
	
    /**
     * Refreshes UPDT_TSTAMP on the role table row with the bound role id.
     */
    public String tellUpdateTimestampStmt(Role role) {
        if (RelnConfigUtil.hasSchema(role)){
            return new StringBuilder().append("UPDATE ").append(this.getTableNameWithSchema(role)).append("\n").
                    append(" SET UPDT_TSTAMP = CURRENT TIMESTAMP \n").append("WHERE ROLEID = ?").toString();
        }
        else{
            return new StringBuilder().append("UPDATE ").append(this.getTableName(role)).append("\n").
            append(" SET UPDT_TSTAMP = CURRENT TIMESTAMP \n").append("WHERE ROLEID = ?").toString();
        }
    }

    /*
     * Returns the SQL form of a query operator name, or null if the name is not known.
     */
    private String getOperator(String operator) {
        // Maps seven operator names case-insensitively to SQL text padded with spaces so it can
        // sit directly between a column and '?'; any other name, or null, gives null, which the
        // query builders treat as failure.
        return "equals".equalsIgnoreCase(operator)
                        ? " = " : "notequals".equalsIgnoreCase(operator)
                        ? " <> " : "lessthan".equalsIgnoreCase(operator)
                        ? " < " : "lessthanequals".equalsIgnoreCase(operator)
                        ? " <= " : "greaterthan".equalsIgnoreCase(operator)
                        ?" > " : "greaterthanequals".equalsIgnoreCase(operator)
                        ? " >= " : "like".equalsIgnoreCase(operator)
                        ? " LIKE " : null;
    }	// end of getOperator
    
    /**
     * Subclass may override to perform post process on the result list from
     * an SQL query.
     */
    public void postProcessResult(List list){
    }

    /**
     * Counts rows of the relationship property table, schema-qualified when the relationship has a
     * schema.
     */
    public String tellCountPropTableRowsStmt(Relationship reln){
        if (RelnConfigUtil.hasSchema(reln)){
            return "SELECT COUNT(*) FROM " + this.getPropertyTableNameWithSchema(reln);
        }
        else{
            return "SELECT COUNT(*) FROM " + this.getPropertyTableName(reln);
        }
    }

    public String tellCountTableRowsStmt(Role role){
        if (RelnConfigUtil.hasSchema(role)){
            return "SELECT COUNT(*) FROM " + this.getTableNameWithSchema(role);
        }
        else{
            return "SELECT COUNT(*) FROM " + this.getTableName(role);
        }
    }

    public String tellCountPropTableRowsStmt(Role role){
        if (RelnConfigUtil.hasSchema(role)){
            return "SELECT COUNT(*) FROM " + this.getPropertyTableNameWithSchema(role);
        }
        else{
            return "SELECT COUNT(*) FROM " + this.getPropertyTableName(role);
        }
    }

    /**
     * The base implementation treats any two column lists as equal; dialect subclasses may
     * override it.
     */
    public boolean tellColumnsEqual(List columnList1, List columnList2){
        return true;
    }
    
    /*
     * Get the statement to get the new Id from the database. 
     * Subclasses may override this method.
     */
    public String tellGetNewidStatement(Relationship reln){
        // The base returns null, meaning no statement is provided; subclasses may supply one.
        return null;
    }
    
    /**
     * Deletes every row of the role property table, with no WHERE clause.
     */
    public String tellCleanupRolePropertyDataStmt(Role role){
        if (RelnConfigUtil.hasSchema(role)){
            return "DELETE FROM " + this.getPropertyTableNameWithSchema(role);
        }
        else{
            return "DELETE FROM " + this.getPropertyTableName(role);
        }
    }
    
    public String tellCleanupRelationshipPropertyDataStmt(Relationship rel){    
        if (RelnConfigUtil.hasSchema(rel)){
            return "DELETE FROM " + this.getPropertyTableNameWithSchema(rel);
        }
        else{
            return "DELETE FROM " + this.getPropertyTableName(rel);
        }
    }
       
    /*
     * Compares the lengths given in parentheses in the two datatypes, e.g. VARCHAR(4).
     * @return false if the source length is smaller than the target length, true otherwise
     */
	public boolean tellLengthQualified(String srcType, String tgtType){
        // Compares the integers between the first '(' and first ')' of each type: VARCHAR(40)
        // against VARCHAR(80) returns false, the reverse or equal lengths true; a type without
        // parentheses makes substring throw, and text such as 10,2 makes parseInt throw
        // NumberFormatException.
        int beginIdx, endIdx;
        
        //retrieve string indicating length
        beginIdx = srcType.indexOf("(") + 1;
        endIdx = srcType.indexOf(")");
        String srcLen = srcType.substring(beginIdx, endIdx);
        beginIdx = tgtType.indexOf("(") + 1;
        endIdx = tgtType.indexOf(")");
        String tgtLen = tgtType.substring(beginIdx, endIdx);
        
        //convert string to int for comparison
        if(Integer.parseInt(srcLen) < Integer.parseInt(tgtLen)){
            if (logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "tellLengthQualified",
                    "source length("+srcLen+")"+" < target length("+tgtLen+")" + ", return false. ");
            }
            return false;
        }
        if (logger.isLoggable(Level.FINEST)){
            logger.logp(Level.FINEST, SOURCECLASS, "tellLengthQualified",
                "source length("+srcLen+")"+" >= target length("+tgtLen+")" + ", return true. ");
        }
		return true;   
	}	// end tellLengthQualified()

	/*
	 * Doubles single quotes so that a value can be placed inside a quoted SQL literal.
	 */
	private static String escapeLiteral(String value){
		// Doubles each single quote so that a'b becomes a''b inside a quoted literal; null stays
		// null and substitutePlaceHolders then writes an empty string.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The schema prefix is empty or the schema name plus a dot, because the skeleton puts '#'
	 * right before RELN_METADATA_T; schema S and name R give SELECT VERSION FROM S.RELN_METADATA_T
	 * WHERE RELATIONSHIP_NAME='R'.
	 */
	public static String tellSelectRelationshipVersionStmt (String relationshipName){
		String schemaInfo = RelnConfigUtil.getSchemaName();
		if ((schemaInfo == null) || (schemaInfo.length() == 0))
			schemaInfo = ""; 
		else 
			schemaInfo += ".";
		
		List param = new ArrayList(2);
		param.add(schemaInfo);
		param.add(escapeLiteral(relationshipName));
		return substitutePlaceHolders(READ_RELATIONSHIP_VERSION_STMT, "#", param);	
	}
	
	/**
	 * After the schema prefix the quoted markers take the relationship name and then the version,
	 * both escaped.
	 */
	public static String tellInsertRelationshipVersionStmt(String relationshipName, String version){
		String schemaInfo = RelnConfigUtil.getSchemaName();
		
		//if no schema
		if (schemaInfo == null || schemaInfo.length() == 0)
			schemaInfo = ""; 
		else
			schemaInfo += ".";
		
		List param = new ArrayList(3);
		param.add(schemaInfo); 
		param.add(escapeLiteral(relationshipName));
		param.add(escapeLiteral(version));
		return substitutePlaceHolders(INSERT_RELATIONSHIP_VERSION_STMT, "#", param);
	}
	
	public static String tellDeleteRelationshipVersionStmt (String relationshipName){
		String schemaInfo = RelnConfigUtil.getSchemaName();
		if ((schemaInfo == null) || (schemaInfo.length() == 0))
			schemaInfo = ""; 
		else
			schemaInfo += ".";

		List params = new ArrayList(2);
		params.add(schemaInfo);
		params.add(escapeLiteral(relationshipName));		
		
		return substitutePlaceHolders(DELETE_RELATIONSHIP_VERSION_STMT, "#", params);
	}
	
	/**
	 * Looks a view up by relationship and role name in RELN_VIEW_META_T, using the same schema
	 * prefix rule.
	 */
	public static String tellExistViewMetaStmt (String relName, String roleName){
		List params = new ArrayList(3);
		String schemaInfo = RelnConfigUtil.getSchemaName();
		if ((null==schemaInfo) || (0==schemaInfo.length()))
			schemaInfo = "";
		else 
			schemaInfo += ".";

		params.add(schemaInfo);
		params.add(escapeLiteral(relName));
		params.add(escapeLiteral(roleName));
		return substitutePlaceHolders(EXISTS_VIEW_META_STMT_SKEL, "#", params);
	}
	
	/**
	 * Fills relationship, role, view and version into the four quoted markers in that order, after
	 * the schema prefix.
	 */
	public static String tellInsertViewMetaStmt (String relName,  String roleName,
	             String viewName, String viewVersion){
        String schemaInfo = RelnConfigUtil.getSchemaName();
        if ((schemaInfo==null) || (schemaInfo.length()==0))
            schemaInfo = "";
        else 
           schemaInfo += ".";

		List params = new ArrayList(5);
		params.add(schemaInfo);
		params.add(escapeLiteral(relName));
		params.add(escapeLiteral(roleName));
		params.add(escapeLiteral(viewName));
		params.add(escapeLiteral(viewVersion));
		return substitutePlaceHolders(INSERT_VIEW_META_STMT_SKEL, "#", params);
	}
	
	/**
	 * The role argument is not consulted; only the view name selects the rows deleted.
	 */
	public static String tellDeleteViewMetaStmt( String viewName, Role role ) {
        String schemaInfo = RelnConfigUtil.getSchemaName();
        if ((schemaInfo==null) || (schemaInfo.length()==0))
            schemaInfo = "";
        else 
            schemaInfo += ".";

		List params = new ArrayList(2);
		params.add(schemaInfo);
		params.add(escapeLiteral(viewName));
		return substitutePlaceHolders(DELETE_VIEW_META_STMT_SKEL, "#", params);
	}
	/**
	 * To a given in role, tell a SchemaInfoTeller
	 * 
	 */
	public static SchemaInfoTeller getSchemaInfoTeller(RelnDataSource dataSource, Role role)
					throws RelationshipServiceException{
		// Resolves the role's relationship definition by full name and delegates, so the same
		// subclass choice and version lookup apply.
		String relName = RelationshipUtil.getFullName(
					XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                    XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
		Relationship reln = RelationshipUtil.getRelationshipSchema(relName);
		return getSchemaInfoTeller(dataSource, reln);
	}
        /**
         * Check whether wrapped version is supported. This base implementation
         * returns true only for the 6.0 version.
         * @param version
         * @return true if the version is supported
         */
         protected boolean isSupportedVersion(String version) {
             // Exact, case-sensitive comparison; a null version throws NullPointerException
             // because equals is called on it.
             if (version.equals(DIAMOND_VERSION)){
                 return true;
             } 
             return false;
         }

         /**
          * Lists every instance id of the role table without any filter.
          */
         public String tellSelectAllIdStmt(Role role) {
             if (RelnConfigUtil.hasSchema(role)){
                 return "SELECT INSTANCEID \n" +
                     "FROM " + getTableNameWithSchema(role);
                 }
                 else{
                 return "SELECT INSTANCEID \n" +
                     "FROM " + getTableName(role);
                 }

           }	// end tellSelectAllIdStmt

 
           /**
            * Deletes the named property for every instance of the relationship; only the name is
            * bound.
            */
           public String tellDeletePropertyByNameStmt(Relationship reln){
               if (RelnConfigUtil.hasSchema(reln)) {
                    return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableNameWithSchema(reln)).append("\n").
                    append("WHERE ").append("NAME").append(" = ?").
                    toString();
                 }
                 else {
                     return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableName(reln)).append("\n").
                     append("WHERE ").append("NAME").append(" = ?").
                     toString();
                 }
           }

  
           /**
            * Produces the same SQL as tellSelectRoleidByIidStmt; bind the instance id.
            */
           public String tellSelectRoleidStmt(Role role) {
               if (RelnConfigUtil.hasSchema(role)){
                  return new StringBuilder()
                             .append("SELECT ROLEID")
                             .append("\nFROM ").append(this.getTableNameWithSchema(role)).append("\n")
                             .append("WHERE INSTANCEID = ?")
                             .toString();
                  }
                  else{
                     return new StringBuilder()
                     .append("SELECT ROLEID")
                     .append("\nFROM ").append(this.getTableName(role)).append("\n")
                     .append("WHERE INSTANCEID = ?")
                     .toString();

                  }
          }

 
           /**
            * Deletes the named property for every role instance; only the name is bound.
            */
           public String tellDeletePropertyByNameStmt(Role role) {
               if (RelnConfigUtil.hasSchema(role)){
                   return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableNameWithSchema(role)).append("\n").
                            append("WHERE ").append("NAME").append(" = ?").
                            toString();
               }
               else{
                   return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableName(role)).append("\n").
                            append("WHERE ").append("NAME").append(" = ?").
                            toString();
               }
          }



          /**
           * Bind the instance id, then the name.
           */
          public String tellDeletePropertyByNameAndIidStmt(Role role) {
              if (RelnConfigUtil.hasSchema(role)){
                 return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableNameWithSchema(role)).append("\n").
                            append("WHERE ").append("INSTANCEID").append(" = ? AND ").append("NAME").append(" = ?").
                            toString();
              }
              else{
                 return new StringBuilder().append("DELETE FROM ").append(this.getPropertyTableName(role)).append("\n").
                            append("WHERE ").append("INSTANCEID").append(" = ? AND ").append("NAME").append(" = ?").
                            toString();
              }
         }



         public String tellSelectAllRoleidAndIidStmt(Role role) {
             if (RelnConfigUtil.hasSchema(role)){
                 return "SELECT INSTANCEID, ROLEID\n" +
                     "FROM " + this.getTableNameWithSchema(role);
             }
             else{
                 return "SELECT INSTANCEID, ROLEID\n" +
                     "FROM " + this.getTableName(role);
                 }
         }


         /**
          * Returns the instance id and the given value column for every row with the bound
          * property name; the column name is inserted as text.
          */
         public String tellSelectPropertyByName(Relationship reln, String columnName) {
             if (RelnConfigUtil.hasSchema(reln)){
                 return new StringBuilder()
                          .append("SELECT INSTANCEID, ").append(columnName).append("\n")
                          .append("FROM ").append(this.getPropertyTableNameWithSchema(reln)).append(" \n")
                          .append("WHERE NAME = ?")
                          .toString();
              }
              else{
                  return new StringBuilder()
                           .append("SELECT INSTANCEID, ").append(columnName).append("\n")
                           .append("FROM ").append(this.getPropertyTableName(reln)).append(" \n")
                           .append("WHERE NAME = ?")
                           .toString();
               }
         }


        public String tellSelectPropertyByName(Role role, String columnName) {
            if (RelnConfigUtil.hasSchema(role)){
                 return new StringBuilder()
                          .append("SELECT INSTANCEID, ROLEID, ").append(columnName).append("\n")
                          .append("FROM ").append(this.getPropertyTableNameWithSchema(role)).append(" \n")
                          .append("WHERE NAME = ?")
                          .toString();
            }
             else{
                return new StringBuilder()
                         .append("SELECT INSTANCEID, ROLEID, ").append(columnName).append("\n")
                         .append("FROM ").append(this.getPropertyTableName(role)).append(" \n")
                         .append("WHERE NAME = ?")
                         .toString();
               }
         }


         /**
          * Bind the name, then the instance id.
          */
         public String tellSelectPropertyByNameAndIid(Role role, String columnName) {
             if (RelnConfigUtil.hasSchema(role)){
                return new StringBuilder()
                          .append("SELECT ROLEID, ").append(columnName).append("\n")
                          .append("FROM ").append(this.getPropertyTableNameWithSchema(role)).append(" \n")
                          .append("WHERE ").append("NAME").append(" = ?").append(" AND ")
                          .append("INSTANCEID").append(" = ?")
                          .toString();
              }
              else{
                  return new StringBuilder()
                           .append("SELECT ROLEID, ").append(columnName).append("\n")
                           .append("FROM ").append(this.getPropertyTableName(role)).append(" \n")
                           .append("WHERE ").append("NAME").append(" = ?").append(" AND ")
                           .append("INSTANCEID").append(" = ?")
                           .toString();
               }
          }


          public String tellSelectRoleidByIidStmt(Role role) {
              if (RelnConfigUtil.hasSchema(role)){
                  return new StringBuilder()
                             .append("SELECT ROLEID")
                             .append("\nFROM ").append(this.getTableNameWithSchema(role)).append("\n")
                             .append("WHERE ").append("INSTANCEID").append(" = ?")
                             .toString();

              }
              else{
                  return new StringBuilder()
                  .append("SELECT ROLEID")
                  .append("\nFROM ").append(this.getTableName(role)).append("\n")
                  .append("WHERE ").append("INSTANCEID").append(" = ?")
                  .toString();

               }
            }
    
}	// end class SchemaInfoTeller
