package com.ibm.wbiserver.relationshipservice.dblayer.sybase;

import com.ibm.wbiserver.persistentservice.CxStoredProcedureParam;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;

import commonj.sdo.Type;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is for telling Relationship Runtime Schema in an sybase database
 * 
 */
public final class SybaseTeller extends SchemaInfoTeller 
{

    // ===========================================
    //               Constants
    // ===========================================

    /** copyright statement */
    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2011.";

    private static final String SOURCECLASS = SybaseTeller.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
    //Sybase naming length limitation
    public static final int MAXIMUM_TABLE_NAME_LENGTH=30;
    /**
     * Index names have a shorter limit than table and procedure names, so index names are
     * normalized to 18 characters.
     */
    public static final int MAXIMUM_INDEX_NAME_LENGTH=18;
    public static final int MAXIMUM_PROCEDURE_NAME_LENGTH=30;
    /**
     * Generated column names are kept to 29 characters. The truncation in getColumnName keeps 19
     * characters and adds 10, which is exactly 29.
     */
    public static final int MAXIMUM_COLUMN_NAME_LENGTH=29;     
    
    // the allowed maximum length of the VARCHAR type in Sybase is 255. 
    // if the attribute maxlength value is larger than this value, 
    // we convert it to be only 255
    private static final int MAXIMUM_VARCHAR_LENGTH = 255;    
    /**
     * A DOUBLE PRECISION column reads back from the database as FLOAT with size 53 and no decimal
     * digits; getDataType uses this to map it back.
     */
    private static final int DOUBLE_PRECISION_COLUMN_SIZE = 53;

    // ==============================================
    //    Constructor
    // ===============================================

    /**
     * Constructor
     * @param serviceLevel the version
     * @param isSchemaMigrateSupported the schema flag
     */
    public SybaseTeller(String serviceLevel, boolean isSchemaMigrateSupported) {
        super(serviceLevel, isSchemaMigrateSupported);
    }
    
    // ====================================================================
    //  CONTRACT: the following methods must be supported by all subclasses
    // ====================================================================

    /**
     * @param boTypeName       
     * @param attrName 
     * @param roleName  
     * @return database column name  
     */
    @Override
    protected String getColumnName(String boTypeName, String attrName, String roleName) 
    {
        // The column name is built from the type name and the attribute path.
        // If it is too long, only the attribute path is used; if that is still
        // too long, it is truncated and suffixed with part of a generated UUID.
        String name = boTypeName + "_" + attrName.replace('/', '_');
        
        //roleName is not used to create the column name
        if (name.length() > MAXIMUM_COLUMN_NAME_LENGTH) // sybase limitation
            name = attrName.replace('/', '_');
        // Suppose the attribute path alone is 40 characters. Its first 19 characters are kept and
        // 10 characters of the UUID generated from the full name are appended, giving 29.
        if (name.length() > MAXIMUM_COLUMN_NAME_LENGTH) 
            name = name.substring(0, 19) + generateUUID(name).substring(0,10);
        // Upper-cased because tellColumnsEqual looks up database column names without changing
        // their case.
        return name.toUpperCase();
    }


    @Override
    protected String getDatabaseType(int jdbcDatatype, Type propType) {
        // BIT is stored as TINYINT. BIGINT uses NUMERIC(20,0) because a long has at most 19
        // digits. BINARY and any unlisted type give null, meaning no column type.
        return  (Types.TINYINT == jdbcDatatype) ? "TINYINT" :   // $NON-NLS-1$
        (Types.BIT == jdbcDatatype) ? "TINYINT" :   // $NON-NLS-1$
        (Types.SMALLINT == jdbcDatatype) ? "SMALLINT" : // $NON-NLS-1$
        (Types.INTEGER == jdbcDatatype) ? "INTEGER" :   // $NON-NLS-1$
        (Types.BIGINT== jdbcDatatype) ? "NUMERIC(20,0)" :   // $NON-NLS-1$
        (Types.REAL == jdbcDatatype) ? "REAL" : // $NON-NLS-1$
        (Types.DOUBLE == jdbcDatatype) ? "DOUBLE PRECISION" :   // $NON-NLS-1$
        (Types.VARCHAR == jdbcDatatype) ? getVARCHARType(propType) : // $NON-NLS-1$
        (Types.NUMERIC == jdbcDatatype) ? "NUMERIC(38,11)":   // $NON-NLS-1$
        (Types.BINARY == jdbcDatatype) ?  null :  // $NON-NLS-1$
        (Types.TIMESTAMP==jdbcDatatype) ?  "DATETIME" :  // $NON-NLS-1$
        (Types.TIME==jdbcDatatype) ? "DATETIME" : // $NON-NLS-1$
        (Types.DATE==jdbcDatatype) ? "DATETIME" : null;  // $NON-NLS-1$
    }
    
    // check if the maxlength is larger than 255. If it is, 
    // only allocate 255 size for this column.
    private String getVARCHARType(Type type) {
        // Used unchanged when there is no type or no maxLength facet.
        String columnDBType = "VARCHAR("+ MAXIMUM_VARCHAR_LENGTH + ")";
        if (type== null) {
            return columnDBType;
        }

        //check if value of maxLength facet is larger than  255        
        int maxLen = XSDTypeUtil.getMaxLengthFacet(type);
        // -1 means no maxLength facet is set
        if (maxLen == -1) {
            return columnDBType;
        }
        
        if (LOGGER.isLoggable(Level.FINEST))
            LOGGER.logp(Level.FINEST, SOURCECLASS, "getVARCHARType(" + type.getName() + ")",
            "maxLen is: " + maxLen);

        // The facet can only narrow the column. A facet of 100 gives VARCHAR(100), while 255 or
        // 1000 gives VARCHAR(255).
        if (maxLen < 255) {
            columnDBType = "VARCHAR("+ maxLen + ")";
        }
        
        return columnDBType;
    }

    /**
     * @param klass           attribute property class
     * @param propType        Property type
     * @return database column data type 
     */
    @Override
    protected String getColumnDBDatatype(Class klass, Type propType) 
    {
        int jdbcDatatype = getJDBCType(klass);
        return getDatabaseType(jdbcDatatype, propType);
    }
    
    /**
     * @param reln the relationship
     * @return database sequence name
     */
    @Override
    public String getSequenceName(Relationship reln) 
    {
      String baseName = getBaseName(reln, 8);
                
      // The sequence is a table on Sybase, so the table-name limit applies.
      baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
      return baseName.toUpperCase();
    }

    /**
     * @param reln   the relationship
     * @return  the relationship stored procedure name
     */
    @Override
    public String getStoredProcName(Relationship reln) 
    {
        // Each object kind passes its own number to getBaseName: 8, 9, 10 and 11 for the
        // relationship's sequence, procedure, property table and property index.
        String baseName = getBaseName(reln, 9);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /**
     * @param role the role
     * @return database table name
     */
    @Override
    public String getTableName(Role role)
    {
      String baseName = getBaseName(role, 0);
      baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
      return baseName.toUpperCase();
    }

    /**
     * @param role the role
     * @return database index name
     */
    @Override
    public String getInstanceIndexName(Role role) 
    {
        String baseName = getBaseName(role, 4);
        // Index names use the 18-character limit, not the 30-character table limit.
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /**
     * @param role the current role name
     * @return sybase index name
     */
    @Override
    public String getKeyAttrIndexName(Role role) 
    {
        String baseName = getBaseName(role, 3);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /**
     * @param role the  current role
     * @return database stored procedure name
     */
    @Override
    public String getStoredProcName(Role role) {
        String baseName = getBaseName(role, 1);
        // Role procedures use the procedure limit; the relationship procedure uses the table
        // limit. Both are 30.
        baseName = normalizeObjectName(baseName, MAXIMUM_PROCEDURE_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /**
     * @param reln the relationship
     * @param role the current role name
     * @return String CALL statement of the RC procedure
     */
    @Override
    public String tellStoredProcCallStmt(Relationship reln, Role role) 
    {
        StringBuffer buf = new StringBuffer();
        
        // In the JDBC escape syntax, the leading "? =" is the return value. It matches the mode-1
        // parameter at index 0 in tellStoredProcFormalParams.
        buf.append("{? = call "); // $NON-NLS-1$
        buf.append(this.getStoredProcName(role));

        /**
         * CALL NEW_UNI1_UP_ROLE1(L_ROLEID, L_STATUS, L_INSTANCEID,
         * L_LOGICAL_STATE, L_LSTATE_TSTAMP, L_1_M_UP_UP, L_1_M_UP_L)
         *                        0 1 2 3 4 5(reln.u.k1) 6(reln.u.k2)
         */
        List columns;
        buf.append("(?"); // $NON-NLS-1$  //role id
        buf.append(", ?"); // $NON-NLS-1$ //statusId
        buf.append(", ?"); // $NON-NLS-1$ //instanceid
        buf.append(", ?"); // $NON-NLS-1$ //logical state
        buf.append(", ?"); // $NON-NLS-1$ //tstamp
        
        // The number of placeholders here must equal the number of parameters built in
        // tellStoredProcFormalParams. A static relationship takes one placeholder; otherwise there
        // is one per attribute column.
        if(reln.isStatic()) {
            buf.append(", ?");
        } else {
            columns = getAttrColumnsInfoNoChecking(reln, role);
            int colSize = columns.size();
            for(int i=0; i<colSize; i++) {
                buf.append(", ?"); //column name
            }    
        }        
        buf.append(")}"); // $NON-NLS-1$
        return buf.toString();    
    }
    
    /**
     * @param reln the relationship
     * @param role the current role name
     * @return List - a list of CxStoredProcedureParam
     */
    @Override
    public List tellStoredProcFormalParams(Relationship reln, Role role) throws RelationshipServiceException
    {
        // Indexes run 0 for the return value, then 1 to 5 for role id, status, instance id,
        // logical state and timestamp. Attribute columns start at 6.
        List params = new ArrayList();
        int paramIndex = 0;
        
        // parameter modes: 1 = return, 0 = in, 2 = inout
        CxStoredProcedureParam param = new CxStoredProcedureParam (1, Types.INTEGER, null, paramIndex++);
        params.add(param);
        /**
         * CALL NEW_UNI1_UP_ROLE1(L_ROLEID, L_STATUS, L_INSTANCEID,
         * L_LOGICAL_STATE, L_LSTATE_TSTAMP, L_1_M_UP_UP, L_1_M_UP_L)
         *                        0 1 2 3 4 5(reln.u.k1) 6(reln.u.k2)
         */
        // role id
        param = new CxStoredProcedureParam (0, Types.INTEGER, null, paramIndex++);
        params.add(param);
        // status
        param = new CxStoredProcedureParam (0, Types.INTEGER, null, paramIndex++);
        params.add(param);
        // instanceId
        param = new CxStoredProcedureParam (2, Types.INTEGER, null, paramIndex++);
        // From the instance id on, every parameter is inout; only role id and status are in-only.
        params.add(param);
        // logical state
        param = new CxStoredProcedureParam (2, Types.INTEGER, null, paramIndex++);
        params.add(param);
        //tstamp
        param = new CxStoredProcedureParam (2, Types.TIMESTAMP, null, paramIndex++);
        
        params.add(param);
        
        if(reln.isStatic()) {
            //column names
            param = new CxStoredProcedureParam (2, Types.VARCHAR, null, paramIndex++);
            params.add(param);
        } else {
            // Each attribute column becomes an inout parameter whose JDBC type comes from the
            // attribute class, in the column list's order.
            List attrColumns = this.getAttrColumnsInfo(reln, role);
            Iterator it = attrColumns.iterator();
            while(it.hasNext()) {
                ColumnInfo column = (ColumnInfo)it.next();
                
                param = new CxStoredProcedureParam (2, 
                                getJDBCType(column.getAttrClass()),
                                null, paramIndex++);
                params.add(param);
            }    
        }
        
        return params;
    }

    /*
     * Implement methods related to Property Table
     */
    //-------RELATIONSHIP -----------------
    /**
     * @param reln the relationship
     * @return sybase name of stored procedure Property Table
     */
    @Override
    public String getPropertyTableName(Relationship reln) {
        String baseName = getBaseName(reln, 10);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /**
     * @param reln     the relationship
     * @return sybase index name of stored procedure Property Table
     */
    @Override
    public String getPropertyTableIndexName(Relationship reln) {
        String baseName = getBaseName(reln, 11);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }    

    
    //------ROLE -----------
    /**
     * @param role the Role instance
     * @return sybase name of stored procedure Property Table
     */
    @Override
    public String getPropertyTableName(Role role) {
        String baseName = getBaseName(role, 2);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /**
     * @param role the Role instance
     * @return sybase index name of stored procedure Property Table
     */
    @Override
    public String getPropertyTableIndexName(Role role) {
        String baseName = getBaseName(role, 6);
        baseName = normalizeObjectName(baseName, MAXIMUM_INDEX_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /**
     * @param role the Role instance
     * @return sybase sequence name for the concept
     */
    @Override
    public String getSequenceName(Role role) {
        String baseName = getBaseName(role, 7);
        baseName = normalizeObjectName(baseName, MAXIMUM_TABLE_NAME_LENGTH);
        return baseName.toUpperCase();
    }

    /**
     * @param reln the relationship
     * @param columnName the role instance column name
     * @return String
     */
    @Override
    public String tellInsertPropertyStmt(Relationship reln, String columnName) {
        // UPDT_TSTAMP is set to the current timestamp.
        return " INSERT INTO " + getPropertyTableName(reln) + "" + NEW_LINE_FORMAT +
        "(UPDT_TSTAMP, INSTANCEID, NAME," + columnName + " )" + NEW_LINE_FORMAT + 
        " VALUES (GETDATE(), ? ,?, ?)";
    }
    
    /**
     * @param reln the relationship
     * @param columnName the role instance column name
     * @return String
     */
    @Override
    public String tellUpdatePropertyStmt(Relationship reln, String columnName) {
        // Bind order is the new value, then the instance id, then the name.
        return " UPDATE " + getPropertyTableName(reln) + "" + NEW_LINE_FORMAT +
        " SET " + columnName + " = ? ," + "UPDT_TSTAMP=GETDATE()" +"" + NEW_LINE_FORMAT +
        " WHERE INSTANCEID = ? AND NAME = ?";
    }

    /**
     * @param role the role
     * @param columnName the role instance column name
     * @return String
     */
    @Override
    public String tellInsertPropertyStmt(Role role, String columnName) {
        // Bind order is instance id, role id, name, then the value; UPDT_TSTAMP is filled by
        // GETDATE().
        return " INSERT INTO " + getPropertyTableName(role) + "" + NEW_LINE_FORMAT +
        "(UPDT_TSTAMP, INSTANCEID, ROLEID, NAME, " + columnName + " )" + NEW_LINE_FORMAT + 
        " VALUES (GETDATE(), ? ,?, ?, ?)";
    }
    
    /**
     * @param role the role
     * @param columnName the role instance column name
     * @return String
     */
    @Override
    public String tellUpdatePropertyStmt(Role role, String columnName) {
        return " UPDATE " + getPropertyTableName(role) + "" + NEW_LINE_FORMAT +
        " SET " + columnName + " = ? ," + "UPDT_TSTAMP=GETDATE()" +"" + NEW_LINE_FORMAT +
        " WHERE INSTANCEID = ? AND ROLEID = ? AND NAME = ?";
    }

    @Override
    public String tellUpdateTimestampStmt(Role role) {
        return "UPDATE " + getTableName(role) + ""+ NEW_LINE_FORMAT +
        " SET UPDT_TSTAMP = GETDATE() " + NEW_LINE_FORMAT +
        "WHERE ROLEID = ?";
    }
    
    @Override
    public boolean tellColumnsEqual(List columnList1, List columnList2) {
        // Hashtable rejects null values, so a column whose database type is null makes put throw
        // NullPointerException.
        Map map = new Hashtable();
        // If either list is null, the columns are treated as unequal.
        if (columnList1 != null && columnList2 != null) {
            // make sure the length is equal after adding the exta 7 columns
            if (columnList1.size() != (columnList2.size() + 7))
                return false;
            
            // create a map to include all the columns in columnList2
            int colist2Size = columnList2.size();
            // columnList1 must have exactly seven more entries than columnList2, for the fixed
            // columns added below. For example, 3 attribute columns need 10 database columns.
            for (int i=0; i<colist2Size; i++) {
                ColumnInfo info = (ColumnInfo)columnList2.get(i);
                // Keys are upper-cased here, but the lookup below uses columnList1's names as
                // given, so those names must already be upper case.
                map.put(info.getColumnName().toUpperCase(), info.getDBDatatype());
            }
            
            // add the fixed columns into the map as well 
            map.put("ROLEID", "NUMERIC(10,0)");
            map.put("INSTANCEID", "INTEGER");
            map.put("STATUS", "INTEGER");
            map.put("LOGICAL_STATE", "INTEGER");
            map.put("LSTATE_TSTAMP", "DATETIME");
            map.put("UPDT_TSTAMP", "DATETIME");
            map.put("TSTAMP", "DATETIME");
            
            // check if all columns in columnList1 can be find in 
            // columnList2
            int colist1Size = columnList1.size();
            for (int i=0; i<colist1Size; i++) {
                ColumnInfo info = (ColumnInfo)columnList1.get(i);
                String columnName = info.getColumnName();
                // A database column that is neither an attribute column nor a fixed column makes
                // the lists unequal.
                if (map.get(columnName) == null) 
                    return false;
                
                // Compare the data types. Two columns match if
                // custDatatype = systemDatatype 
                // or customDatatype.startsWith(VARCHAR) 
                // and systemDatatype.startsWith(VARCHAR) 
                // and tellLengthQualified(custDatatype, systemDatatype = true)
                List datatypeInfo = (ArrayList)info.getSpecificInfo();
                String columnDatatype1 = getDataType(datatypeInfo);
                String columnDatatype2 = (String)map.get(columnName);
                // An exact match, ignoring case, passes. Otherwise, two VARCHAR types pass only if
                // tellLengthQualified accepts their lengths; any other difference fails.
                if (!columnDatatype1.equalsIgnoreCase(columnDatatype2)) {
                    if (!(columnDatatype1.startsWith("VARCHAR(") &&
                            columnDatatype2.startsWith("VARCHAR(") && 
                            tellLengthQualified(columnDatatype1, columnDatatype2))){
                        return false;
                    }
                }
            }
        } else {
            // one of the column list is null
            return false;
        }
        
        return true;
    }
    
    // given a column info saved in the database, 
    // return its data type and length. For example 
    // "INTEGER", "NUMERIC(38,11)", and "VARCHAR(255)"
    private String getDataType(List datatypeInfo) {
        // datatypeInfo saving the following value
        // datatype, size, and decimal digit. 
        int datatype = ((Integer)datatypeInfo.get(0)).intValue();
        // datatypeInfo holds Integers: the JDBC type at 0, the column size at 1 and the decimal
        // digits at 2.
        int columnSize = ((Integer)datatypeInfo.get(1)).intValue();
        int decimalDigits = ((Integer)datatypeInfo.get(2)).intValue();

        if (datatype == Types.NUMERIC) {
            // For example, size 38 and 11 digits give "NUMERIC(38,11)", matching what
            // getDatabaseType produces for NUMERIC.
            return "NUMERIC(" + columnSize + "," + decimalDigits + ")";
        } else if (datatype == Types.FLOAT && columnSize == DOUBLE_PRECISION_COLUMN_SIZE 
                        && decimalDigits == 0) {
            return "DOUBLE PRECISION";
        } else if (datatype == Types.VARCHAR) {
            return "VARCHAR("+ columnSize+ ")";
        } else {
            String result = getDatabaseType(datatype);
            // Returning a marker instead of null avoids a NullPointerException at the
            // equalsIgnoreCase call in tellColumnsEqual.
            return result == null ? "INVALID_TYPE" : result;
        }
    }    
}
