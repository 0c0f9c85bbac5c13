/*
 * Marks a typed SQL NULL parameter: DbPreparedStatement converts the stored type number with
 * getJDBCType and binds NULL. The no-argument form stores INVALID_TYPE_NUM (-1).
 */
package com.ibm.wbiserver.persistentservice;

public class CxSqlNull implements com.ibm.wbiserver.persistentservice.CxSqlDataType {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    private int typeNum;

    public CxSqlNull(int typeNum) {
        this.typeNum = typeNum;
    }

    public CxSqlNull() {
        this.typeNum = CxSqlDataType.INVALID_TYPE_NUM;
    }

    public int getTypeNum() {
        return this.typeNum;
    }
}
