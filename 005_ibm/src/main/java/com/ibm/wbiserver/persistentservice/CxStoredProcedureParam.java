/*
 * Carries one statement parameter as a direction code, a CxSqlDataType type number, a value and a
 * 0-based index. The typed constructors choose the type number from the value's class, and
 * DbPreparedStatement.setInputParameter binds the value at index + 1.
 */
package com.ibm.wbiserver.persistentservice;

import java.sql.Timestamp;

/**
 * Specifies a parameter to be passed to a database statement: its parameter
 * type, data type, value and index.
 */
public class CxStoredProcedureParam implements CxSqlDataType {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    private int m_paramType;

    /**
     * A CxSqlDataType number such as INTEGER (2), not a java.sql.Types code.
     */
    private int m_dataType;

    /**
     * 0-based. The constructors without an index leave it at 0, which binds at JDBC position 1, so
     * set it through setParamIndex before binding.
     */
    private int m_paramIndex;

    private Object m_value;

    /**
     * @param paramType
     *            the parameter type
     * @param dataType
     *            the data type
     * @param o
     *            the parameter value
     */
    public CxStoredProcedureParam(int paramType, int dataType, Object o) {
        super();
        m_paramType = paramType;
        m_dataType = dataType;
        m_value = o;
    }

    public CxStoredProcedureParam(int paramType, int dataType, Object o, int paramIndex) {
        super();
        m_paramType = paramType;
        m_dataType = dataType;
        m_value = o;
        m_paramIndex = paramIndex;
    }

    public CxStoredProcedureParam(int paramType, Boolean o) {
        this(paramType, BOOLEAN, o);
    }

    /**
     * Primitive overloads box the value and chain to the wrapper overload; for example, int 7
     * becomes Integer 7 tagged INTEGER (2).
     */
    public CxStoredProcedureParam(int paramType, boolean o) {
        this(paramType, new Boolean(o));
    }

    public CxStoredProcedureParam(int paramType, String o) {
        this(paramType, STRING, o);
    }

    public CxStoredProcedureParam(int paramType, Integer o) {
        this(paramType, INTEGER, o);
    }

    public CxStoredProcedureParam(int paramType, int o) {
        this(paramType, new Integer(o));
    }

    public CxStoredProcedureParam(int paramType, Float o) {
        this(paramType, FLOAT, o);
    }

    public CxStoredProcedureParam(int paramType, float o) {
        this(paramType, new Float(o));
    }

    public CxStoredProcedureParam(int paramType, Double o) {
        this(paramType, DOUBLE, o);
    }

    public CxStoredProcedureParam(int paramType, double o) {
        this(paramType, new Double(o));
    }

    /**
     * Timestamps are tagged DATE (6). No constructor here sets LONGTEXT, BLOB or the other large
     * types, which need the general constructor.
     */
    public CxStoredProcedureParam(int paramType, Timestamp o) {
        this(paramType, DATE, o);
    }

    public int getParamType() {
        return m_paramType;
    }

    public int getDataType() {
        return m_dataType;
    }

    public int getParamIndex() {
        return m_paramIndex;
    }

    public void setParamIndex(int paramIndex) {
        m_paramIndex = paramIndex;
    }

    public Object getValue() {
        return m_value;
    }

    public void setValue(Object value) {
        m_value = value;
    }
}
