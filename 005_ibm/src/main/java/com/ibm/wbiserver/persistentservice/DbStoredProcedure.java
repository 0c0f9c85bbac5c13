package com.ibm.wbiserver.persistentservice;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps a CallableStatement built from a JDBC call escape. Parameter type 0 is input, 1 is output
 * and 2 is in/out.
 */
public class DbStoredProcedure

                          extends DbPreparedStatement

                          implements CxSqlDataType.STORED_PROC_PARAM_TYPE {

    public static final String COPYRIGHT =
        "Copyright Example Vendor 2004, 2006.";

    /********************************************************************************/
    /*    Private Constants       */
    /********************************************************************************/

    private static final String STR_SP_BEGIN =
        "{call ";
    private static final String STR_SP_END =
        "}";
    /**
     * Entry n holds n markers, so counts 0 to 8 need no string building.
     */
    private static final String [] STR_SP_ARGS =  {
                                                      "()",
                                                      "(?)",
                                                      "(?, ?)",
                                                      "(?, ?, ?)",
                                                      "(?, ?, ?, ?)",
                                                      "(?, ?, ?, ?, ?)",
                                                      "(?, ?, ?, ?, ?, ?)",
                                                      "(?, ?, ?, ?, ?, ?, ?)",
                                                      "(?, ?, ?, ?, ?, ?, ?, ?)"
                                                  };

    /**
     * This equals 8. Larger counts take the loop in createInstance.
     */
    private static final int MAX_PREBUILT_SP_ARGS =
        STR_SP_ARGS.length - 1;

    /********************************************************************************/
    /*    Private Variables       */
    /********************************************************************************/
    private final int m_numParams;
    private final String dbmsName;
    /********************************************************************************/
    /****     DbStoredProcedure         */
    /********************************************************************************/



    private DbStoredProcedure(CallableStatement csHandle,
                              int    numParams)
    throws SQLException {

        // The statement must be open, because its connection's metadata is queried during
        // construction.
        super(csHandle);

        // product name of the database behind the statement's connection
        dbmsName = csHandle.getConnection().getMetaData().getDatabaseProductName();

        m_numParams = numParams;

    }

    /********************************************************************************/
    /****     DbStoredProcedure         */
    /********************************************************************************/

    DbStoredProcedure(CallableStatement csHandle,
                      int               numParams,
                      String            storedProcStatement)
    throws SQLException {

        super(csHandle);
        // product name of the database behind the statement's connection
        dbmsName = csHandle.getConnection().getMetaData().getDatabaseProductName();
        
        m_numParams = numParams;
    }

    /********************************************************************************/
    /****     createInstance          */
    /********************************************************************************/

    public static DbStoredProcedure createInstance(String storedProcName,
                                                   int    numParams,
                                                   Connection connection)
    throws SQLException {
        String                      storedProcStatement;

        // numParams must be non-negative; a negative count indexes STR_SP_ARGS out of bounds.
        if (numParams <= MAX_PREBUILT_SP_ARGS) {
            // Construct the stored procedure call statemement; including all "?" markers
            storedProcStatement =   STR_SP_BEGIN   +
                                     storedProcName +
                                     STR_SP_ARGS[numParams] +
                                     STR_SP_END;
        }
        else {

            StringBuffer sp_str = new StringBuffer();
            sp_str. append(STR_SP_BEGIN + storedProcName);
            sp_str. append("(");
            // Emits numParams-1 "?," and then a closing "?)". For example, 10 parameters give
            // "{call NAME(?,?,?,?,?,?,?,?,?,?)}", without the spaces the prebuilt forms use.
            int last = (numParams - 1);
            for (int i = 0; i < last; i++) {
                sp_str.append("?,");
            }

            sp_str.append("?)");
            sp_str.append(STR_SP_END);

            storedProcStatement = sp_str.toString();
        }

        DbStoredProcedure       dbSP;
        
        // The call is prepared on the given connection before the wrapper exists.
        final CallableStatement csHandle = connection.prepareCall(storedProcStatement);
        
        // Physically construct the DbStoredProcedure instance
        dbSP = new DbStoredProcedure(csHandle, numParams, storedProcStatement);

        return dbSP;

    }

    /*------------------------------------------------------------------------------*/
    /**
    Binds the input and in/out parameters, registers the output and in/out
    parameters, executes the stored procedure and reads the output values back.
    Parameter type 0 is input, 1 is output and 2 is in/out.
    @param   cxSP_Params the stored procedure parameters
    @return  the result of executing the statement
    @exception SQLException (also thrown by CallableStatement.registerOutParameter())
     */
    /*------------------------------------------------------------------------------*/

    boolean execute(final CxStoredProcedureParam[] cxSP_Params)
    throws IOException, SQLException {
        // cxSP_Params must hold at least m_numParams entries, and only those first entries are
        // read.
        ArrayList<Object> inputParams = new ArrayList<Object>(m_numParams);
        ArrayList<CxStoredProcedureParam> outputParams = new ArrayList<CxStoredProcedureParam>();
        boolean hasInputParams = true;
        boolean hasOutputParams = true;
        int inputIndexes_length = 0;
        // Only the first inputIndexes_length slots are filled, each with a 0-based parameter
        // position. The remaining slots stay 0.
        int inputParamIndex[] = new int[m_numParams];

        for (int i = 0; i < m_numParams; i++) {
            final CxStoredProcedureParam spParam = cxSP_Params[i];
            final int paramType = spParam.getParamType();

            if (paramType == PARAM_IN || paramType == PARAM_INOUT) {
                final Object value = spParam.getValue();
                inputParams.add(value);
                // An in/out parameter lands in both lists.
                inputParamIndex[inputIndexes_length++] = i;
            }
            if (paramType == PARAM_INOUT || paramType == PARAM_OUT) {
                // Stores the 0-based position; registration and fetching both add 1.
                spParam.setParamIndex(i); // IN OUTs share the index of their input
                outputParams.add(spParam);
            }
        }
        
        if (inputParams.isEmpty()) {
            hasInputParams = false;
        }
        
        if (outputParams.isEmpty()) {
            hasOutputParams = false;
        }

        // Binding is skipped entirely when no parameter is input or in/out.
        if (hasInputParams) {
            super.setInputParameters(inputParams.toArray(), inputParamIndex);
        }
        
        // JDBC requires output parameters to be registered before execution, so this precedes
        // super.execute. The values are read only after the call.
        if (hasOutputParams) {
            setOutputParameters(outputParams);
        }
        final boolean runStatus = super.execute();
        if (hasOutputParams) {
            fetchOutputParameters(outputParams);
        }

        return runStatus;
    }

    /**
    Executes the stored procedure with the parameters given as stored procedure parameters.
    @param spParams
    @return the result of executing the statement
    @exception SQLException
     */
    
    
    @Override
    public boolean execute(List spParams)
    throws IOException, SQLException {
        // On this path getParamIndex is treated as 0-based, and both registration and fetching add
        // 1.
        prepareStoredProcedureParameters(spParams);
        final boolean runStatus = super.execute();
        fetchOutputParameters(spParams);
        return runStatus;
    }


    /*------------------------------------------------------------------------------*/
    /**
        Extracts parameters from stored procedure parameters (a List) and binds 
        them correctly to the underlying CallableStatement. Input and in/out
        parameters are bound as input values, output and in/out parameters
        are registered as output parameters.
    @param spParams
    @exception SQLException
     */
    /*------------------------------------------------------------------------------*/

    protected void prepareStoredProcedureParameters(List spParams)
        throws SQLException, IOException {
        CallableStatement spHandle = (CallableStatement) super.getStatementHandle();
        // Does nothing when either the handle or the list is null.
        if (spHandle != null && spParams != null) {

            // Drops bindings from any earlier run so a reused statement carries no stale values.
            spHandle.clearParameters();

            for (Iterator it = spParams.iterator(); it.hasNext();) {
                final CxStoredProcedureParam spParam = (CxStoredProcedureParam) it.next();
              
                // Null entries in the list are skipped.
                if (spParam != null) {                           
                    if ((spParam.getParamType() == PARAM_IN) ||
                        (spParam.getParamType() == PARAM_INOUT)) {

                        super.setInputParameter(spParam);
                    }

                    if ((spParam.getParamType() == PARAM_OUT) ||
                        (spParam.getParamType() == PARAM_INOUT)) {

                        registerOutputParameter(spParam);
                    }
                }
            }
        }
    }

    
    /*------------------------------------------------------------------------------*/
    /**
        Registers an output parameter with a stored procedure parameter value (instance of CxStoredProcedureParam). 
    @param spParam
    @exception SQLException
     */
    /*------------------------------------------------------------------------------*/

    private void registerOutputParameter(CxStoredProcedureParam spParam)
        throws SQLException {
        CallableStatement spHandle = (CallableStatement) super.getStatementHandle();
        final int sourceJDBCType = spParam.getDataType(); 
        // Passes the data type straight through as the JDBC type code. setOutputParameters instead
        // converts it with DataConversion.getJDBCType.
        spHandle.registerOutParameter(spParam.getParamIndex()+1, sourceJDBCType);
    }
    
    
    /*------------------------------------------------------------------------------*/
    /**
        Registers an output parameter for each stored procedure parameter value (instance of 
        CxStoredProcedureParam) in the list, using the JDBC type of its data type. 
    @param spParams
    @exception SQLException
     */
    /*------------------------------------------------------------------------------*/

    private void setOutputParameters(List spParams)
        throws SQLException {
        CallableStatement spHandle = (CallableStatement)super.getStatementHandle();
        int sourceJDBCType;

        for (Iterator it = spParams.iterator(); it.hasNext();) {
            final CxStoredProcedureParam spParam = (CxStoredProcedureParam) it.next();
             
            sourceJDBCType = CxSqlDataType.DataConversion.getJDBCType(spParam.getDataType());
            // getParamIndex is 0-based here too, so 1 is added for the JDBC position.
            spHandle.registerOutParameter(spParam.getParamIndex() + 1, sourceJDBCType);
        }
    }


    /*------------------------------------------------------------------------------*/
    /**
        Reads the values of the output and in/out parameters from the statement and
        stores them in the parameters; BigDecimal values are narrowed to Integer.
    @param spParams
    @exception SQLException
     */
    /*------------------------------------------------------------------------------*/

    private void fetchOutputParameters(List spParams)
        throws SQLException {
        Object value;
        CallableStatement spHandle = (CallableStatement)super.getStatementHandle();

        for (Iterator it = spParams.iterator(); it.hasNext();) {
            final CxStoredProcedureParam spParam = (CxStoredProcedureParam) it.next();
             
            int paramType = spParam.getParamType();
            
            // Input-only parameters keep the value they were bound with.
            if (paramType == PARAM_OUT || paramType == PARAM_INOUT) {
                value = spHandle.getObject(spParam.getParamIndex() + 1);
                if (value instanceof BigDecimal) {
                    BigDecimal big = (BigDecimal)value;
                    // Every BigDecimal output becomes an Integer regardless of scale, so 7.9 comes
                    // back as 7.
                    value = new Integer(big.intValue());
                }
                spParam.setValue(value);
            }
        }
    }  // fetchOutputParameters

} // class DbStoredProcedure
