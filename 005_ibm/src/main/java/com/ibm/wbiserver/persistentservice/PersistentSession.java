/*
 * PersistentSession runs SQL over one JDBC connection and keeps one current outcome, either a
 * result set or an update count, for later calls to read. Every execute method first calls flush,
 * which closes the previous result set and ad hoc statement and resets the count. executeImmediate
 * substitutes arguments into the SQL text, executePreparedQuery and executeQuery reuse prepared
 * statements cached by SQL string, and stored procedures run through a fresh DbStoredProcedure
 * that is closed after each call. hasMoreElements and nextElement walk the current result set.
 * Transactions follow the order beginWork, then commitWork or rollbackWork, tracked by
 * mInTransaction together with the connection's autocommit flag.
 */
package com.ibm.wbiserver.persistentservice;

import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersistentSession implements Resource, CxDbmsConstants.DB_TYPE_ID {

    public static final String     COPYRIGHT           = "Copyright Example Vendor 2004, 2006.";

    /**
     * The one connection behind every statement; release and closeConnection close it, but the
     * field keeps referring to the closed connection.
     */
    private final Connection       m_conn;

    /**
     * Compared with the DB_TYPE_ID constants and passed to each DbResultSet built from this
     * session's rows.
     */
    private final int              m_dbType;

    /**
     * "N" on SQL Server, otherwise empty; executeImmediate writes it in front of each quoted
     * string argument, so O'Brien becomes N'O''Brien' on SQL Server and 'O''Brien' elsewhere.
     */
    private final String           m_strPrefix;

    /**
     * Statement for textual SQL. executeImmediate creates it, and flush closes it and sets it to
     * null, so each executeImmediate call works on a new statement.
     */
    private Statement              m_nonPreparedQuery;

    /**
     * Current result set, set by the execute methods or setResultSet; flush and setResultSet close
     * it before replacing it.
     */
    private ResultSet              m_rs;

    /**
     * True when hasMoreElements has already moved the cursor onto a row that nextElement has not
     * yet returned; this stops a peek from skipping a row.
     */
    private boolean                m_cursorMovedAhead;

    /**
     * Count from the last statement that produced no result set; flush and setResultSet reset it
     * to 0.
     */
    private int                    m_updateCount;

    /**
     * Maps the exact SQL text to its DbPreparedStatement. Strings differing only in spacing get
     * separate entries, and flush does not close or remove them.
     */
    private final HashMap          m_preparedQueryDir  = new HashMap();

    /**
     * Every occurrence of this character in the SQL text, including one inside a quoted literal,
     * takes the next argument in executeImmediate.
     */
    private static final char      CHAR_ARG            = '?';

    private static final String    STR_QUOTE           = "'";

    private static final String    STR_NULL            = "null";

    private DatabaseMetaData       m_meta;            // cached on first use

    /**
     * Schema filter for metadata lookups: null on SQL Server, so no schema filter is applied, and
     * otherwise the upper-cased user name of the connection.
     */
    private String                 m_schema;

    /**
     * Set by beginWork and cleared by doCommitOrRollback; checkInTran uses it to reject a second
     * beginWork.
     */
    private boolean                mInTransaction      = false;

    PersistentSession(Connection conn, int dbType) {

        m_conn = conn;
        m_dbType = dbType;
        // Fixed at construction, because the database type cannot change afterwards.
        m_strPrefix = isDbmsSqlServer() ? "N" : "";
    }

    public boolean existsTable(String strName) throws PersistentSessionException {
        // Looks the name up through DatabaseMetaData.getTables; see existsDatabaseObject for case
        // handling and schema.
        return existsDatabaseObject(strName, true);
    }

    public boolean existsProcedure(String strName)    throws PersistentSessionException 	{
        // Same lookup as existsTable, but through DatabaseMetaData.getProcedures.
        return existsDatabaseObject(strName, false);
    }

    public boolean isDbmsSqlServer() {
        return DB_TYPE_ID_SQLSERVER == m_dbType;
    }

    public boolean isDbmsCloudscape() {
        return DB_TYPE_ID_CLOUDSCAPE == m_dbType;
    }

    public boolean isDbmsOracle() {
        return DB_TYPE_ID_ORACLE == m_dbType;
    }

    public void executeImmediate(String strSql) throws PersistentSessionException {
        // The cast picks the Object[] overload; a bare null would match both the List and Object[]
        // overloads and not compile.
        executeImmediate(strSql, (Object[]) null /* no args */);
    }

    public void executeImmediate(String strSql, Object zero) throws PersistentSessionException {
        // The fixed-arity overloads only wrap their arguments into an array, in order, so zero
        // fills the first '?'.
        executeImmediate(strSql, new Object[]{zero});
    }

    public void executeImmediate(String strSql, Object zero, Object one) throws PersistentSessionException {
        executeImmediate(strSql, new Object[]{zero, one});
    }

    public void executeImmediate(String strSql, Object zero, Object one, Object two) throws PersistentSessionException {
        executeImmediate(strSql, new Object[]{zero, one, two});
    }

    public void executeImmediate(String strSql, Object zero, Object one, Object two, Object three) throws PersistentSessionException {
        executeImmediate(strSql, new Object[]{zero, one, two, three});
    }

    public void executeImmediate(String strSql, Object zero, Object one, Object two, Object three, Object four) throws PersistentSessionException {
        executeImmediate(strSql, new Object[]{zero, one, two, three, four});
    }

    public void executeImmediate(String strSql, List arg) throws PersistentSessionException {
        // A null list becomes a null array, which means the SQL runs with no substitution.
        executeImmediate(strSql, (null == arg) ? null : arg.toArray());
    }

    public void executeImmediate(String strSql, Object[] pArg) throws PersistentSessionException {

        try {
            // Because flush sets m_nonPreparedQuery to null, the check below always creates a new
            // statement here.
            flush();        // release any prior result set / update count resources.
            if (null == m_nonPreparedQuery) { // no one using it for anything nec.
                m_nonPreparedQuery = m_conn.createStatement();
            }
            // process args (keep eye on total length for perf)
            if (null != pArg && 0 < pArg.length) { // ...get ready to substitute

                // Rebuilds the SQL one character at a time; for example "A=? AND B=?" with {5,
                // "x"} becomes "A=5 AND B='x'". More '?' than arguments throws
                // ArrayIndexOutOfBoundsException, which is not caught here, while extra arguments
                // are ignored.
                int nLen = strSql.length();
                StringBuffer sb = new StringBuffer(nLen);
                int iIth = 0;
                for (int ii = 0; ii < nLen; ii++) {
                    char c = strSql.charAt(ii);
                    if (CHAR_ARG == c) {
                        Object obArg = pArg[iIth++];
                        // quotes inside string arguments are doubled so they stay in the literal
                        String strArg = obArg instanceof Number ? obArg.toString() : obArg instanceof String ? m_strPrefix + STR_QUOTE + obArg.toString().replace(STR_QUOTE, STR_QUOTE + STR_QUOTE) + STR_QUOTE : null == obArg || obArg instanceof CxSqlNull ? STR_NULL : null;

                        // Numbers are written with toString, Strings are quoted, and null or
                        // CxSqlNull become the word null; any other type, such as a
                        // java.util.Date, leaves strArg null.
                        if (null == strArg) {
                            // unknown type
                            throw new PersistentSessionException("Unsupported type encountered for parameter \"" + (iIth - 1) + "\" in query \"" + strSql + "\"");
                        } else {
                            sb.append(strArg);
                        }
                    } else { // not an argument character
                        sb.append(c);
                    }
                }
                strSql = sb.toString(); // tweaked sql with params subbed in
            }

            // execute returns true when the first result is a result set; otherwise only the
            // update count is kept and m_rs stays null from flush.
            if (m_nonPreparedQuery.execute(strSql)) {
                m_rs = m_nonPreparedQuery.getResultSet();
            } else {
                m_updateCount = m_nonPreparedQuery.getUpdateCount();
            }
        } // end try
        catch (SQLException sqe) {
            // Every failure is reported to FFDC first and then rethrown as
            // PersistentSessionException, so callers only ever see that type.
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.executeImmediate", "330", this);
            throw new PersistentSessionException(sqe);
        } // end catch

    } // end executeImmediate( Object[] )


    public void executePreparedQuery(String strSql) throws PersistentSessionException {
        executePreparedQuery(strSql, (Object[]) null /* no args */);
    }

    public void executePreparedQuery(String strSql, Object zero) throws PersistentSessionException {
        executePreparedQuery(strSql, new Object[]{zero});
    }

    public void executePreparedQuery(String strSql, Object zero, Object one) throws PersistentSessionException {
        executePreparedQuery(strSql, new Object[]{zero, one});
    }

    public void executePreparedQuery(String strSql, Object zero, Object one, Object two) throws PersistentSessionException {
        executePreparedQuery(strSql, new Object[]{zero, one, two});
    }

    public void executePreparedQuery(String strSql, Object zero, Object one, Object two, Object three) throws PersistentSessionException {
        executePreparedQuery(strSql, new Object[]{zero, one, two, three});
    }

    public void executePreparedQuery(String strSql, Object zero, Object one, Object two, Object three, Object four) throws PersistentSessionException {
        executePreparedQuery(strSql, new Object[]{zero, one, two, three, four});
    }

    public void executePreparedQuery(String strSql, List arg) throws PersistentSessionException {
        executePreparedQuery(strSql, (null == arg) ? null : arg.toArray());
    }

    public void executePreparedQuery(String strSql, Object[] pArg) throws PersistentSessionException {

        try {
            flush();        // release any prior result set / update count resources.
            // find in cache
            DbPreparedStatement dps = (DbPreparedStatement) m_preparedQueryDir.get(strSql);
            // A cache hit reuses the prepared statement, so the same SQL text is prepared only
            // once per session.
            if (null == dps) { // not cached 

                // When createInstance returns null, the same arguments are substituted textually
                // by executeImmediate. Nothing is cached, so the next call with this SQL tries to
                // prepare it again.
                dps = DbPreparedStatement.createInstance(strSql, m_conn);
                if (null == dps) { // error creating prepared stmt., querying with no conversions, no cache.
                    executeImmediate(strSql, pArg); // also initializes status (result set / update count)
                    return; // !EXIT!
                }
                m_preparedQueryDir.put(strSql, dps);
            }

            // DbPreparedStatement binds pArg and reports, as Statement.execute does, whether a
            // result set came back.
            if (dps.execute(pArg)) { // result set
                m_rs = dps.getResultSet();
            } else {
                m_updateCount = dps.getUpdateCount();
            }
        }
        // end try
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.executePreparedQuery", "492", this);
            throw new PersistentSessionException(sqe);
        }
        // end catch
        catch (IOException ioe) {
            FFDCFilter.processException(ioe, "com.ibm.wbiserver.persistentservice.PersistentSession.executePreparedQuery", "496", this);
            throw new PersistentSessionException(ioe);
        }

    } // end executePreparedQuery( Object[] )

    /**
     * Prepared statements share the executePreparedQuery cache. If the statement cannot be prepared,
     * the call returns silently with no result set and an update count of 0.
     */
    public void executeQuery(String strSql, List lst) throws PersistentSessionException {

        // Unlike executePreparedQuery, this has no textual fallback, and the list goes to
        // DbPreparedStatement.execute(List) without conversion to an array.
        try {
            flush();        // release any prior result set / update count resources.
            DbPreparedStatement dps = (DbPreparedStatement) m_preparedQueryDir.get(strSql);
            if (null == dps) {
                dps = DbPreparedStatement.createInstance(strSql, m_conn);
                if (null == dps) {
                    return; // !EXIT! 
                }
                m_preparedQueryDir.put(strSql, dps);
            }

            if (dps.execute(lst)) { // result set
                m_rs = dps.getResultSet();
            } else {
                m_updateCount = dps.getUpdateCount();
            }
        } // end try
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.executeQuery", "529", this);
            throw new PersistentSessionException(sqe);
        } // end catch
        catch (IOException ioe) {
            FFDCFilter.processException(ioe, "com.ibm.wbiserver.persistentservice.PersistentSession.executeQuery", "533", this);
            throw new PersistentSessionException(ioe);
        }
    } // end executeQuery( List )

    /**
     * Returns only the first row of the procedure's result set as a DbResultSet. It returns null
     * when there is no row, no result set, or only an update count. argList must not be null,
     * because size() is called on it.
     */
    public DbResultSet executeStoredProcedure(String strCall, List argList) throws PersistentSessionException {
        DbStoredProcedure dps = null;
        DbResultSet result = null;
        try {
            flush();        // release any prior result set / update count resources
            int cb = argList.size();
            // A new CallableStatement is prepared on every call and closed in the finally block.
            // m_rs is never set, so hasMoreElements stays false after this call.
            CallableStatement c = m_conn.prepareCall(strCall);
            dps = new DbStoredProcedure(c, cb, strCall);
            boolean fResultSet = dps.execute(argList);
            if (fResultSet) {
                ResultSet rsCur = dps.getResultSet();
                if (rsCur == null) {
                    // the procedure returned no result set
                } else {
                    // Only one next() is taken. Any further rows are never read, and the procedure
                    // is closed before the method returns.
                    if (rsCur.next()) { // grab the first row only!
                        result = new DbResultSet(rsCur, m_dbType);
                    }
                }
            } else { // getUpdateCount
                m_updateCount = dps.getUpdateCount();
            }
        } // end try 
        catch (IOException e) { // problem deciphering result
            FFDCFilter.processException(e, "com.ibm.wbiserver.persistentservice.PersistentSession.executeStoredProcedure", "572", this);
            throw new PersistentSessionException(e);
        }
        // end catch
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.executeStoredProcedure", "576", this);
            throw new PersistentSessionException(sqe);
        }
        // end catch
        finally {
            // An exception thrown by close replaces any exception already leaving the try block.
            if (null != dps) {
                try {
                    dps.close();
                    dps = null;
                } catch (SQLException sqe) {
                    FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.executeStoredProcedure", "584", this);
                    throw new PersistentSessionException(sqe);
                }
            }
        }
        return result;
    } // end executeStoredProcedure( List )

    /**
     * Runs a procedure whose parameters are described by args; the existing comment on execute
     * notes that output values are written back into them. Any result set is ignored, and only the
     * update count is kept.
     */
    public void executeStoredProcedure(String strCall, CxStoredProcedureParam[] args) throws PersistentSessionException {
        DbStoredProcedure dps = null;

        try {
            flush();        // release any prior result set / update count resources
            // A null args array means a call with zero parameters.
            int cb = null != args ? args.length : 0;
            dps = DbStoredProcedure.createInstance(strCall, cb, m_conn);

            dps.execute(args); // plus, update output values..

            m_updateCount = dps.getUpdateCount();

        } // end try 
        catch (IOException e) { // problem deciphering result
            FFDCFilter.processException(e, "com.ibm.wbiserver.persistentservice.PersistentSession.executeStoredProcedure", "617", this);
            throw new PersistentSessionException(e);
        }
        // end catch
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.executeStoredProcedure", "621", this);
            throw new PersistentSessionException(sqe);
        }
        // end catch
        finally {
            if (null != dps) {
                try {
                    dps.close();
                    dps = null;
                } catch (SQLException sqe) {
                    FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.executeStoredProcedure", "629", this);
                    throw new PersistentSessionException(sqe);
                }
            }
        }

    } //end executeStoredProcedure( CxStoredProcedureParam[] )


    /**
     * Peeks without consuming. The first call advances the cursor and sets m_cursorMovedAhead, and
     * repeated calls return true without moving again until nextElement takes the row. It returns
     * false when there is no current result set.
     */
    public boolean hasMoreElements() throws PersistentSessionException {
        boolean fRet = false;
        try {
            if (m_cursorMovedAhead) { // already in position
                fRet = true;
            } else {
                fRet = null != m_rs && m_rs.next();
                if (fRet) {
                    m_cursorMovedAhead = true;
                }
            }
        } // end try
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.hasMoreElements", "659", this);
            throw new PersistentSessionException(sqe);
        }
        return fRet;
    } // end hasMoreElements()

    public ArrayList nextElement() throws PersistentSessionException {
        try {
            if (m_cursorMovedAhead) { // position cached
                m_cursorMovedAhead = false;
                // Clearing the flag makes the next hasMoreElements or nextElement advance the
                // cursor again.
                return new DbResultSet(m_rs, m_dbType);
            } else if (null == m_rs || !m_rs.next()) {
                return null;
            } else {
                return new DbResultSet(m_rs, m_dbType);
            }
        } // end try
        catch (Exception ex) {
            FFDCFilter.processException(ex, "com.ibm.wbiserver.persistentservice.PersistentSession.nextElement", "686", this);
            throw new PersistentSessionException(ex);
        }
    } // end nextElement()

    /**
     * Get result from an update statement (expect hasMoreElements == false)
     * @return the update count of the last statement
     */

    public int getUpdateCount() {
        // Returns 0 after a statement that produced a result set, and after flush or setResultSet.
        return m_updateCount;
    }

    /**
     * Installs a result set from the caller as the current one, so the session closes it on the
     * next flush, execute or setResultSet. m_nonPreparedQuery is left untouched.
     */
    public void setResultSet(ResultSet rs) throws PersistentSessionException {
        try {
            if (null != m_rs) { // release old rs
                m_rs.close();
                m_rs = null;
            }
            m_updateCount = 0;
            m_cursorMovedAhead = false;
            m_rs = rs;
        } catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.setResultSet", "723", this);
            throw new PersistentSessionException(sqe);
        }
    }

    /**
     * Called at the start of every execute method. Closing the result set before its statement
     * keeps the order of release; cached prepared statements are not closed.
     */
    public void flush() throws PersistentSessionException {

        try {
            if (null != m_rs) { // release rs
                m_rs.close();
                m_rs = null;
            }
            if (null != m_nonPreparedQuery) { // release the statement
                m_nonPreparedQuery.close();
                m_nonPreparedQuery = null;
            }
            m_updateCount = 0;
            m_cursorMovedAhead = false;
        } // end try
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.flush", "750", this);
            throw new PersistentSessionException(sqe);
        }
    } // end flush()


    /**
     * Flushes first, so the open result set and statement are closed before their connection.
     */
    public void release() throws PersistentSessionException {
        try {
            flush();
            if (null != m_conn) {
                Connection conn = m_conn;
                conn.close();
            }
        } // end try
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.release", "772", this);
            throw new PersistentSessionException(sqe);
        }
    } // end release()

    /**
     * Runs only once, because m_meta stays non-null afterwards; the schema is fixed at the same
     * time.
     */
    private void initMetaData() throws SQLException {
        if (null == m_meta) {
            m_meta = m_conn.getMetaData();
            m_schema = isDbmsSqlServer() ? null : m_meta.getUserName().toUpperCase();
        }
    }

    /**
     * Returns true when metadata lists at least one table or procedure matching the name. The name
     * acts as a JDBC metadata pattern, so '_' and '%' in it match as wildcards. Names are
     * upper-cased except on SQL Server.
     */
    private boolean existsDatabaseObject(String strName, boolean fTable) throws PersistentSessionException {
        boolean result = false;
        ResultSet rs = null;

        try {
            initMetaData();
            String strUpr = isDbmsSqlServer() ? strName : strName.toUpperCase(); // assume 
            // sqlserver is case insensitive & case aware; 
            // all others not
            rs = fTable ? m_meta.getTables(null, m_schema, strUpr, null) : m_meta.getProcedures(null, m_schema, strUpr);
            result = rs.next();
        } // end try
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.existsDatabaseObject", "817", this);
            throw new PersistentSessionException(sqe);
        }
        finally {
            // A failure to close the metadata result set is only logged, so the existence result
            // is still returned.
            if (null != rs) {
                try {
                    rs.close();
                } catch (SQLException sqe) {
                    FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.existsDatabaseObject", "817", this);
                }
            }
        }
        return result;
    }

    /**
     * Returns the live current result set, which the session still owns and closes on the next
     * flush.
     */
    public ResultSet getCurrentResultSet() {
        return m_rs;
    }

    public Connection getConnection() {
        return m_conn;
    }

    /**
     * Unlike release, this does not flush first, and a close failure is logged but not thrown.
     */
    public void closeConnection() {
        try {
            m_conn.close();
        }
        catch (SQLException sqe) {
            FFDCFilter.processException(sqe, "com.ibm.wbiserver.persistentservice.PersistentSession.closeConnection", "856", this);
        }
    }

    /**
     * checkInTran runs first, so a session already in a transaction, or with autocommit off, is
     * rejected before anything changes. The flag is set only after autocommit is turned off, so a
     * failure leaves it false.
     */
    public void beginWork() throws PersistentSessionException {
        checkInTran();
 
        try {
        	m_conn.setAutoCommit(false);
        } catch (SQLException se) {
        	FFDCFilter.processException(se, "com.ibm.wbiserver.persistentservice.PersistentSession.beginWork", "875", this);
        	throw new PersistentSessionException(se);
        }
        mInTransaction = true;
    }
    
    public void commitWork() throws PersistentSessionException {
       
        // The commit must come before autocommit is restored. If the commit throws, autocommit
        // stays off, and a later beginWork is rejected by checkInTran, because it checks
        // autocommit as well as mInTransaction.
        doCommitOrRollback(true);
        setAutoComminTrue();
        
    }
    
    public void rollbackWork() throws PersistentSessionException {
        // Same order as commitWork: roll back first, then switch autocommit back on.
        doCommitOrRollback(false);
        setAutoComminTrue();
    }
    
    protected void setAutoComminTrue() throws PersistentSessionException {
        try {
            m_conn.setAutoCommit(true);
        } catch (SQLException se) {
            FFDCFilter.processException(se, "com.ibm.wbiserver.persistentservice.PersistentSession.setAutoComminTrue", "947", this);
            throw new PersistentSessionException(se);
        }
    }
    
    protected void doCommitOrRollback (boolean isCommit) throws PersistentSessionException{
        // Refuses to commit or roll back when beginWork has not been called, even if autocommit
        // was turned off some other way.
        if (false == mInTransaction) {
            throw new PersistentSessionException("Try to commit or roll back current transaction on this connection, but this connection is not in a transaction");
        }
        mInTransaction = false; //even if rollback is failed, we also set this param to false, because set it to true makes no sense.
        try {
            if (true == isCommit) {
                m_conn.commit();
            } else {
                m_conn.rollback();
            }
        } catch (SQLException se) {
            FFDCFilter.processException(se, "com.ibm.wbiserver.persistentservice.PersistentSession.doCommitOrRollback", "970", this);
            throw new PersistentSessionException(se);
        }
    }
    
    /**
     * Rejects two states: this session's flag already set, or a connection that is null or has
     * autocommit off, which catches a transaction opened directly on the connection.
     */
    public void checkInTran() throws PersistentSessionException {
        if (mInTransaction) {
            throw new PersistentSessionException("This connection is already in a transaction");
        }
        try {
            if ((null == m_conn) || (false == m_conn.getAutoCommit())) {
                throw new PersistentSessionException("This connection is already in a transaction");
            }
        } catch (SQLException se) {
            FFDCFilter.processException(se, "com.ibm.wbiserver.persistentservice.PersistentSession.checkInTran", "929", this);
            throw new PersistentSessionException(se);
        }
    }
    
} // end class com.ibm.wbiserver.persistentservice.PersistentSession
