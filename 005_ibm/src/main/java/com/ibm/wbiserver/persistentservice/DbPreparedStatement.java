/*
 * Wraps one JDBC PreparedStatement. createInstance prepares only SELECT, UPDATE, DELETE or INSERT
 * text. Values are then bound either from an Object array or from a list of
 * CxStoredProcedureParam, execute runs the statement, and getResultSet or getUpdateCount read the
 * outcome. Binding turns CxSqlNull into setNull, InputStream into a binary stream and Timestamp
 * into a UTC timestamp, and the caller must call close when done.
 */
package com.ibm.wbiserver.persistentservice;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class DbPreparedStatement {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    private final PreparedStatement m_preparedStmt;

    protected DbPreparedStatement(PreparedStatement preparedStmt) {
        super();
        m_preparedStmt = preparedStmt;
    }

    /**
     * Prepares the given SQL if it is a SELECT, UPDATE, DELETE or INSERT
     * statement.
     * 
     * @param sql
     * @param connection
     * @return the prepared statement, or null for any other kind of statement
     * @throws SQLException
     */
    static DbPreparedStatement createInstance(String sql, Connection connection) throws SQLException {

        // StringTokenizer splits on whitespace, so leading blanks are skipped. An empty or
        // all-blank string makes nextToken throw NoSuchElementException.
        String firstToken = new StringTokenizer(sql).nextToken();
        DbPreparedStatement preparedStatement = null;

        // Any other first word, such as CALL or WITH, yields null, so callers must check for it.
        if ("SELECT".equalsIgnoreCase(firstToken)
                || "UPDATE".equalsIgnoreCase(firstToken)
                || "DELETE".equalsIgnoreCase(firstToken)
                || "INSERT".equalsIgnoreCase(firstToken)) {
            preparedStatement = new DbPreparedStatement(connection.prepareStatement(sql));
        }

        return preparedStatement;
    }

    /**
     * Each list element must be a CxStoredProcedureParam. The result is true when the first result
     * is a ResultSet.
     */
    boolean execute(List inParams) throws IOException, SQLException {
        setInputParameters(inParams);
        return m_preparedStmt.execute();
    }

    /**
     * Passing a null index table binds params[i] at position i + 1.
     */
    boolean execute(Object[] params) throws IOException, SQLException {
        setInputParameters(params, null);
        return m_preparedStmt.execute();
    }

    boolean execute() throws IOException, SQLException {
        return m_preparedStmt.execute();
    }

    ResultSet getResultSet() throws SQLException {
        return m_preparedStmt.getResultSet();
    }

    int getUpdateCount() throws SQLException {
        return m_preparedStmt.getUpdateCount();
    }

    /**
     * Closes the prepared statement.
     * 
     * @throws SQLException
     */
    void close() throws SQLException {
            if (m_preparedStmt != null) {
                m_preparedStmt.close();
            }
    }

    protected PreparedStatement getStatementHandle() {
        return m_preparedStmt;
    }

    /**
     * Sets the given values as the statement's parameters. The arrays are
     * 0-based while JDBC parameter indexes are 1-based.
     * 
     * @param params
     * @param lengths
     *            optional 0-based parameter indexes for the values
     * @throws SQLException
     * @throws IOException
     */
    protected void setInputParameters(Object[] params, int[] lengths) throws SQLException,
            IOException {

        final int length;

        // A null array returns before clearParameters, so values bound earlier stay in place.
        if (null == m_preparedStmt
                || null == params) {
            return;
        }

        m_preparedStmt.clearParameters();

        // null parameters are left unset
        for (int i = 0, len = (length = params.length); i < len; i++) {

            Object param = params[i];

            // With an index table, the positions come from it: lengths {2, 0} puts params[0] at
            // position 3 and params[1] at position 1.
            final int index = (null == lengths) ? (i + 1) : lengths[i] + 1;

            if (param == null) {
                continue;
            }

            if (param instanceof CxSqlNull) {
                CxSqlNull sqlNull = (CxSqlNull) param;
                // The stored type number goes through getJDBCType; for example, STRING (5) binds
                // NULL as Types.VARCHAR.
                int sqlType = CxSqlDataType.DataConversion.getJDBCType(sqlNull.getTypeNum());
                m_preparedStmt.setNull(index, sqlType);
            } else if (param instanceof InputStream) {
                // The length is available(), the number of bytes readable without blocking. For a
                // ByteArrayInputStream, such as those convertByteStreams2InputStreams builds, that
                // is all remaining bytes.
                m_preparedStmt.setBinaryStream(index, (InputStream) param, ((InputStream) param)
                        .available());
            } else if (param instanceof java.sql.Timestamp) {
                // A UTC Calendar makes the driver build the stored value in UTC instead of the JVM
                // default zone.
                m_preparedStmt.setTimestamp(index, (java.sql.Timestamp) param, Calendar.getInstance(TimeZone.getTimeZone("UTC"))); 
            } else {
                m_preparedStmt.setObject(index, param);
            }
        }
    }

    /**
     * Binds in list order without clearing first. Each element's own index picks the position, so
     * when two elements share an index, the later value stays bound.
     */
    protected void setInputParameters(List inParamters) throws SQLException, IOException {
        Iterator paramIt = inParamters.iterator();
        while (paramIt.hasNext()) {
            CxStoredProcedureParam param = (CxStoredProcedureParam) paramIt.next();
            setInputParameter(param);
        }
    }

    /**
     * Sets a single parameter on the prepared statement.
     * 
     * @param param
     *            - the {@link CxStoredProcedureParam} used for the set
     *            operation
     * @throws SQLException
     * @throws IOException
     */
    protected void setInputParameter(CxStoredProcedureParam param) throws SQLException,
            IOException {
        Object value = param.getValue();
        if (null == value) {
            // Every branch adds 1 because JDBC positions start at 1 while the parameter index
            // starts at 0.
            m_preparedStmt.setNull(param.getParamIndex() + 1, param.getDataType());
        } else if (value instanceof java.io.InputStream) {
            m_preparedStmt.setBinaryStream(param.getParamIndex() + 1, (java.io.InputStream) value,
                    ((java.io.InputStream) value).available());
        } else if (value instanceof java.sql.Timestamp) {
            m_preparedStmt.setTimestamp(param.getParamIndex() + 1, (java.sql.Timestamp) value, 
                    Calendar.getInstance(TimeZone.getTimeZone("UTC"))); 
        } else {
            m_preparedStmt.setObject(param.getParamIndex() + 1, value);
        }
    }
}
