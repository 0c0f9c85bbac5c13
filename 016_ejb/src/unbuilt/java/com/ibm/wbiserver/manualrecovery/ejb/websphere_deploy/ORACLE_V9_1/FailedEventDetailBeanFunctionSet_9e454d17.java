/*
 * Maps reads and writes of FAILEDEVENTDETAIL rows onto JDBC prepared statements, using the Oracle
 * row-locking form SELECT ... FOR UPDATE for the locking finders. The caller passes a
 * WSInteractionSpec whose function name execute looks up in functionHash, and execute then runs
 * one of twelve methods. Each method reads values by fixed position from an IndexedRecord, binds
 * them to placeholders and runs the statement through the inherited prepareStatement,
 * executeUpdate or executeQuery helpers. Each SQLException is wrapped by createResourceException.
 * The write methods and ReadRead checks hand the statement back with returnPreparedStatement in
 * finally. The partial updates share a list of update templates that is loaded on the first
 * partial update.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * For Create, Store, StoreUsingOCC and the finders, record index 0 is MSGID, 1 to 3 are the
 * byte-array BLOB columns MESSAGE, PARAMETERS and EXCEPTIONDETAIL, 4 and 5 are the strings
 * APPLICATIONNAME and CEITRACECONTROL, 6 is the Timestamp EXPIRATIONTIME, 7 is a Boolean for
 * WRAPPERTYPE and 8 is the string USERIDENTITY. The ReadRead checks use a shorter record with the
 * key at 0 and the WRAPPERTYPE Boolean at 1.
 */
public class FailedEventDetailBeanFunctionSet_9e454d17 extends WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet{
    /**
     * Maps each function name that execute accepts to the case number of its switch. It is filled
     * once in the constructor and only read afterwards.
     */
    private java.util.HashMap functionHash;


    /**
     * The nine placeholders follow the record order 0 to 8, so Create binds each record index i to
     * position i + 1.
     */
    private static java.lang.String CreateQuery_0 ="INSERT INTO FAILEDEVENTDETAIL (MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private static java.lang.String RemoveQuery_0 ="DELETE FROM FAILEDEVENTDETAIL  WHERE MSGID = ?";

    /**
     * MSGID appears twice, as the ninth SET placeholder and as the tenth, in WHERE. Store
     * therefore binds record index 0 at positions 9 and 10 and shifts record indexes 1 to 8 down
     * to positions 1 to 8.
     */
    private static java.lang.String StoreQuery_0 ="UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ?";

    /**
     * Identical to StoreQuery_0 except for an eleventh placeholder, the WRAPPERTYPE value from the
     * old record. The update then matches only while the row still holds that value.
     */
    private static java.lang.String StoreOCCQuery_0 ="UPDATE FAILEDEVENTDETAIL  SET MESSAGE = ?, PARAMETERS = ?, EXCEPTIONDETAIL = ?, APPLICATIONNAME = ?, CEITRACECONTROL = ?, EXPIRATIONTIME = ?, WRAPPERTYPE = ?, USERIDENTITY = ?, MSGID = ? WHERE MSGID = ? AND WRAPPERTYPE = ?";

    /**
     * The selected columns follow the record order 0 to 8. The result set handed to
     * createCCIRecord therefore lists the columns in record order.
     */
    private static java.lang.String FindByPrimaryKeyQuery_0 =" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";

    /**
     * FOR UPDATE makes Oracle lock the selected row until the current transaction commits or rolls
     * back.
     */
    private static java.lang.String FindByPrimaryKeyForUpdateQuery_0 =" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * The SQL text is the same as FindByPrimaryKeyQuery_0: both look up a row by MSGID alone.
     */
    private static java.lang.String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0 =" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ?";

    private static java.lang.String findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0 =" SELECT T1.MSGID, T1.MESSAGE, T1.PARAMETERS, T1.EXCEPTIONDETAIL, T1.APPLICATIONNAME, T1.CEITRACECONTROL, T1.EXPIRATIONTIME, T1.WRAPPERTYPE, T1.USERIDENTITY FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? FOR UPDATE ";

    /**
     * SELECT 1 returns no column data. The query only shows whether a row with this MSGID and this
     * WRAPPERTYPE exists.
     */
    private static java.lang.String ReadReadQuery_0 =" SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ?";

    private static java.lang.String ReadReadForUpdateQuery_0 =" SELECT 1 FROM FAILEDEVENTDETAIL  T1 WHERE T1.MSGID = ? AND T1.WRAPPERTYPE = ? FOR UPDATE ";




    /**
     * Inserts one row from a nine-element record and expects the insert count to be non-zero.
     */
    public void Create(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        try{
            statement = prepareStatement(connection, CreateQuery_0);
            java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
            // Each nullable value is bound as SQL NULL with its column's JDBC type when the record
            // holds null. setString and setTimestamp are used only for non-null values.
            if (_MsgId != null)                statement.setString(1,_MsgId);
            else
                statement.setNull(1,java.sql.Types.VARCHAR);
            byte[] _Message = (byte[]) record.get(1); /* property 1 */
            // A BLOB value is streamed from the array, with the array length as the stream length.
            // An empty array streams zero bytes and is not bound as NULL.
            if (_Message != null)                statement.setBinaryStream(2,new java.io.ByteArrayInputStream(_Message),_Message.length);
            else
                statement.setNull(2,java.sql.Types.BLOB);
            byte[] _Parameters = (byte[]) record.get(2); /* property 2 */
            if (_Parameters != null)                statement.setBinaryStream(3,new java.io.ByteArrayInputStream(_Parameters),_Parameters.length);
            else
                statement.setNull(3,java.sql.Types.BLOB);
            byte[] _ExceptionDetail = (byte[]) record.get(3); /* property 3 */
            if (_ExceptionDetail != null)                statement.setBinaryStream(4,new java.io.ByteArrayInputStream(_ExceptionDetail),_ExceptionDetail.length);
            else
                statement.setNull(4,java.sql.Types.BLOB);
            java.lang.String _ApplicationName = (java.lang.String) record.get(4); /* property 4 */
            if (_ApplicationName != null)                statement.setString(5,_ApplicationName);
            else
                statement.setNull(5,java.sql.Types.VARCHAR);
            java.lang.String _CEITraceControl = (java.lang.String) record.get(5); /* property 5 */
            if (_CEITraceControl != null)                statement.setString(6,_CEITraceControl);
            else
                statement.setNull(6,java.sql.Types.VARCHAR);
            java.sql.Timestamp _ExpirationTime = (java.sql.Timestamp) record.get(6); /* property 6 */
            if (_ExpirationTime != null)                statement.setTimestamp(7,_ExpirationTime);
            else
                statement.setNull(7,java.sql.Types.TIMESTAMP);
            // Record index 7 must hold a non-null Boolean, because it is unboxed directly. true is
            // stored as 1 and false as 0 in a SMALLINT-style column.
            statement.setShort(8,((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0); /* property 7 */
            java.lang.String _UserIdentity = (java.lang.String) record.get(8); /* property 8 */
            if (_UserIdentity != null)                statement.setString(9,_UserIdentity);
            else
                statement.setNull(9,java.sql.Types.VARCHAR);
            int result = executeUpdate(connection,statement, CreateQuery_0);
            // An insert that reports zero affected rows is treated like a missing entity and
            // raised as NoSuchEntityException inside a ResourceException.
            if (result == 0)               {
                throw createResourceException(new NoSuchEntityException(),this.getClass());
            }
        }catch(SQLException e){
            // Wrapping keeps the method's signature to ResourceException. Exceptions raised by the
            // base-class helpers propagate unchanged.
            throw createResourceException(e,this.getClass());
        }finally{
            try{
                // The statement goes back to the connection on success and on failure alike. A
                // SQLException raised while returning it is discarded, so it cannot replace the
                // exception already in flight.
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
        }
    }

    /**
     * Only record index 0 is read. Other record positions may hold anything.
     */
    public void Remove(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        try{
            statement = prepareStatement(connection, RemoveQuery_0);
            java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(1,_MsgId);
            else
                statement.setNull(1,java.sql.Types.VARCHAR);
            // Zero deleted rows means no row had this MSGID, and that is reported as
            // NoSuchEntityException.
            int result = executeUpdate(connection,statement, RemoveQuery_0);
            if (result == 0)               {
                throw createResourceException(new NoSuchEntityException(),this.getClass());
            }
        }catch(SQLException e){
            throw createResourceException(e,this.getClass());
        }finally{
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
        }
    }

    /**
     * Rewrites all eight non-key columns of the row whose MSGID equals record index 0. Because the
     * same value is written back into MSGID, the key never changes through this method.
     */
    public void Store(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        try{
            statement = prepareStatement(connection, StoreQuery_0);
            // Positions 9 and 10 are bound first, but JDBC placeholders are positional, so the
            // order of the set calls does not matter.
            java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(9,_MsgId);
            else
                statement.setNull(9,java.sql.Types.VARCHAR);
            java.lang.String _MsgId22 = (java.lang.String) record.get(0); /* property 0 */
            if (_MsgId22 != null)                statement.setString(10,_MsgId22);
            else
                statement.setNull(10,java.sql.Types.VARCHAR);
            // Record indexes 1 to 8 go to positions 1 to 8 here, one lower than in Create, because
            // MSGID has moved to the end of the statement.
            byte[] _Message = (byte[]) record.get(1); /* property 1 */
            if (_Message != null)                statement.setBinaryStream(1,new java.io.ByteArrayInputStream(_Message),_Message.length);
            else
                statement.setNull(1,java.sql.Types.BLOB);
            byte[] _Parameters = (byte[]) record.get(2); /* property 2 */
            if (_Parameters != null)                statement.setBinaryStream(2,new java.io.ByteArrayInputStream(_Parameters),_Parameters.length);
            else
                statement.setNull(2,java.sql.Types.BLOB);
            byte[] _ExceptionDetail = (byte[]) record.get(3); /* property 3 */
            if (_ExceptionDetail != null)                statement.setBinaryStream(3,new java.io.ByteArrayInputStream(_ExceptionDetail),_ExceptionDetail.length);
            else
                statement.setNull(3,java.sql.Types.BLOB);
            java.lang.String _ApplicationName = (java.lang.String) record.get(4); /* property 4 */
            if (_ApplicationName != null)                statement.setString(4,_ApplicationName);
            else
                statement.setNull(4,java.sql.Types.VARCHAR);
            java.lang.String _CEITraceControl = (java.lang.String) record.get(5); /* property 5 */
            if (_CEITraceControl != null)                statement.setString(5,_CEITraceControl);
            else
                statement.setNull(5,java.sql.Types.VARCHAR);
            java.sql.Timestamp _ExpirationTime = (java.sql.Timestamp) record.get(6); /* property 6 */
            if (_ExpirationTime != null)                statement.setTimestamp(6,_ExpirationTime);
            else
                statement.setNull(6,java.sql.Types.TIMESTAMP);
            // The new WRAPPERTYPE Boolean is written as 1 or 0, the same encoding Create uses.
            statement.setShort(7,((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0); /* property 7 */
            java.lang.String _UserIdentity = (java.lang.String) record.get(8); /* property 8 */
            if (_UserIdentity != null)                statement.setString(8,_UserIdentity);
            else
                statement.setNull(8,java.sql.Types.VARCHAR);
            // Zero updated rows means no row with this MSGID exists, and it is raised as
            // NoSuchEntityException.
            int result = executeUpdate(connection,statement, StoreQuery_0);
            if (result == 0)               {
                throw createResourceException(new NoSuchEntityException(),this.getClass());
            }
        }catch(SQLException e){
            throw createResourceException(e,this.getClass());
        }finally{
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
        }
    }

    /**
     * Binds positions 1 to 10 exactly as Store does. It then adds the old WRAPPERTYPE at position
     * 11, so the update applies only if the row's WRAPPERTYPE has not changed since it was read.
     */
    public void StoreUsingOCC(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        try{
            statement = prepareStatement(connection, StoreOCCQuery_0);
            java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(9,_MsgId);
            else
                statement.setNull(9,java.sql.Types.VARCHAR);
            java.lang.String _MsgId22 = (java.lang.String) record.get(0); /* property 0 */
            if (_MsgId22 != null)                statement.setString(10,_MsgId22);
            else
                statement.setNull(10,java.sql.Types.VARCHAR);
            byte[] _Message = (byte[]) record.get(1); /* property 1 */
            if (_Message != null)                statement.setBinaryStream(1,new java.io.ByteArrayInputStream(_Message),_Message.length);
            else
                statement.setNull(1,java.sql.Types.BLOB);
            byte[] _Parameters = (byte[]) record.get(2); /* property 2 */
            if (_Parameters != null)                statement.setBinaryStream(2,new java.io.ByteArrayInputStream(_Parameters),_Parameters.length);
            else
                statement.setNull(2,java.sql.Types.BLOB);
            byte[] _ExceptionDetail = (byte[]) record.get(3); /* property 3 */
            if (_ExceptionDetail != null)                statement.setBinaryStream(3,new java.io.ByteArrayInputStream(_ExceptionDetail),_ExceptionDetail.length);
            else
                statement.setNull(3,java.sql.Types.BLOB);
            java.lang.String _ApplicationName = (java.lang.String) record.get(4); /* property 4 */
            if (_ApplicationName != null)                statement.setString(4,_ApplicationName);
            else
                statement.setNull(4,java.sql.Types.VARCHAR);
            java.lang.String _CEITraceControl = (java.lang.String) record.get(5); /* property 5 */
            if (_CEITraceControl != null)                statement.setString(5,_CEITraceControl);
            else
                statement.setNull(5,java.sql.Types.VARCHAR);
            java.sql.Timestamp _ExpirationTime = (java.sql.Timestamp) record.get(6); /* property 6 */
            if (_ExpirationTime != null)                statement.setTimestamp(6,_ExpirationTime);
            else
                statement.setNull(6,java.sql.Types.TIMESTAMP);
            statement.setShort(7,((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0); /* property 7 */
            java.lang.String _UserIdentity = (java.lang.String) record.get(8); /* property 8 */
            if (_UserIdentity != null)                statement.setString(8,_UserIdentity);
            else
                statement.setNull(8,java.sql.Types.VARCHAR);
            // set old values begin
            IndexedRecord oldRecord = (IndexedRecord) spec.getOldRecord();
            // The old record comes from the spec, not from the input record, and index 7 there
            // holds the WRAPPERTYPE value as first read. A null old record or a null Boolean fails
            // on unboxing.
            boolean oldWrapperType = ((Boolean) oldRecord.get(7)).booleanValue(); /* old property 7 */
            // For example, if the entity was read with WRAPPERTYPE true, position 11 gets 1. If
            // another transaction has since stored 0, the WHERE clause matches nothing.
            statement.setShort(11,oldWrapperType ? (short) 1 : (short) 0);
            // set old values end
            int result = executeUpdate(connection,statement, StoreOCCQuery_0);
            // Zero rows covers both cases: the key no longer exists, or WRAPPERTYPE no longer
            // matches the old value. Both are reported as NoSuchEntityException.
            if (result == 0)               {
                throw createResourceException(new NoSuchEntityException(),this.getClass());
            }
        }catch(SQLException e){
            throw createResourceException(e,this.getClass());
        }finally{
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
        }
    }

    /**
     * Runs the key lookup and passes the open result set to createCCIRecord. The statement is not
     * returned on the success path, because closing a JDBC statement also closes its result set.
     */
    public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        java.sql.ResultSet rset = null;

        ResultSet resultSet=null;
        try{
            statement = prepareStatement(connection, FindByPrimaryKeyQuery_0);
            java.lang.String _MsgId = (java.lang.String) inputRecord.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(1,_MsgId);
            else
                statement.setNull(1,java.sql.Types.VARCHAR);
            resultSet = executeQuery(connection,statement, FindByPrimaryKeyQuery_0);
        }catch(Throwable t){
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
            throw createResourceException(t,this.getClass());
        }
        // createCCIRecord runs outside the try block, so an exception it throws does not trigger
        // the cleanup above.
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same flow as FindByPrimaryKey, but with the FOR UPDATE query. The returned row stays locked
     * by Oracle until the transaction ends.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        java.sql.ResultSet rset = null;

        ResultSet resultSet=null;
        try{
            statement = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
            java.lang.String _MsgId = (java.lang.String) inputRecord.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(1,_MsgId);
            else
                statement.setNull(1,java.sql.Types.VARCHAR);
            resultSet = executeQuery(connection,statement, FindByPrimaryKeyForUpdateQuery_0);
        }catch(Throwable t){
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
            throw createResourceException(t,this.getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Runs the same MSGID lookup as FindByPrimaryKey under a separate function name and query
     * constant. The two can be dispatched and changed independently.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        java.sql.ResultSet rset = null;

        ResultSet resultSet=null;
        try{
            statement = prepareStatement(connection, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
            java.lang.String _MsgId = (java.lang.String) inputRecord.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(1,_MsgId);
            else
                statement.setNull(1,java.sql.Types.VARCHAR);
            resultSet = executeQuery(connection,statement, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalQuery_0);
        }catch(Throwable t){
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
            throw createResourceException(t,this.getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Locking counterpart of the method above. It uses the FOR UPDATE form of the same MSGID
     * query.
     */
    public Record findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        java.sql.ResultSet rset = null;

        ResultSet resultSet=null;
        try{
            statement = prepareStatement(connection, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
            java.lang.String _MsgId = (java.lang.String) inputRecord.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(1,_MsgId);
            else
                statement.setNull(1,java.sql.Types.VARCHAR);
            resultSet = executeQuery(connection,statement, findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateQuery_0);
        }catch(Throwable t){
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
            throw createResourceException(t,this.getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Registers every function name execute can dispatch. A name added to the switch must also be
     * put here, or its lookup returns null.
     */
    public FailedEventDetailBeanFunctionSet_9e454d17() {
        // Twelve entries are stored, one for each case 0 to 11 in execute.
        functionHash = new java.util.HashMap(12);
        functionHash.put("Create",new Integer(0));
        functionHash.put("Remove",new Integer(1));
        functionHash.put("Store",new Integer(2));
        functionHash.put("StoreUsingOCC",new Integer(3));
        functionHash.put("FindByPrimaryKey",new Integer(4));
        functionHash.put("FindByPrimaryKey444Update",new Integer(5));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local",new Integer(6));
        functionHash.put("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update",new Integer(7));
        functionHash.put("ReadReadChecking",new Integer(8));
        functionHash.put("ReadReadCheckingForUpdate",new Integer(9));
        functionHash.put("PartialStore",new Integer(10));
        functionHash.put("PartialStoreUsingOCC",new Integer(11));

    }

    /**
     * Looks up the spec's function name and calls the matching method with the same record,
     * connection and spec. Writes and ReadRead checks report failure only by throwing.
     */
    public Record execute(WSInteractionSpec spec, IndexedRecord inputRecord, Object connection) throws ResourceException{
        String functionName = spec.getFunctionName();
        Record returnRecord = null;

        // A name missing from functionHash makes get return null, and the cast and intValue call
        // then throw NullPointerException before any SQL runs.
        switch(((Integer)functionHash.get(functionName)).intValue()){

            case 0:
                Create(inputRecord, connection, spec);
                break;
            case 1:
                Remove(inputRecord, connection, spec);
                break;
            case 2:
                Store(inputRecord, connection, spec);
                break;
            case 3:
                StoreUsingOCC(inputRecord, connection, spec);
                break;
            case 4:
                returnRecord = FindByPrimaryKey(inputRecord, connection, spec);
                break;
            case 5:
                returnRecord = FindByPrimaryKey444Update(inputRecord, connection, spec);
                break;
            case 6:
                returnRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(inputRecord, connection, spec);
                break;
            case 7:
                returnRecord = findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update(inputRecord, connection, spec);
                break;
            case 8:
                ReadReadChecking(inputRecord, connection, spec);
                break;
            case 9:
                ReadReadCheckingForUpdate(inputRecord, connection, spec);
                break;
            case 10:
                PartialStore(inputRecord, connection, spec);
                break;
            case 11:
                PartialStoreUsingOCC(inputRecord, connection, spec);
                break;

            // Every value stored in functionHash has its own case, so default is reached only if
            // the map and the switch drift apart. In that case it returns null without doing
            // anything.
            default:
                break;

        }
        // Holds a record only for cases 4 to 7, the finders. Every other case returns null.
        return returnRecord;

    }

    /**
     * A missing row raises NoSuchEntityException, and an SQLException is reported. The statement
     * is still returned in finally.
     */
    public void ReadReadChecking(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        try{
            statement = prepareStatement(connection, ReadReadQuery_0);
            java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(1,_MsgId);
            else
                statement.setNull(1,java.sql.Types.VARCHAR);
            // Unlike the full-row methods, this record carries the WRAPPERTYPE Boolean at index 1,
            // right after the key at index 0.
            statement.setShort(2,((Boolean) record.get(1)).booleanValue() ? (short) 1 : (short) 0); /* property 1 */
            ResultSet resultSet = executeQuery(connection,statement, ReadReadQuery_0);
            // Only the presence of a first row matters. The result set is not read further.
            if (!resultSet.next())
                throw createResourceException(new NoSuchEntityException(),this.getClass());
        }catch(SQLException e){
            throw createResourceException(e,this.getClass());
        }finally{
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
        }
    }

    /**
     * With FOR UPDATE, Oracle locks the matched row until the transaction ends. A missing row
     * raises NoSuchEntityException.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        try{
            statement = prepareStatement(connection, ReadReadForUpdateQuery_0);
            java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
            if (_MsgId != null)                statement.setString(1,_MsgId);
            else
                statement.setNull(1,java.sql.Types.VARCHAR);
            // Same two-value record layout as ReadReadChecking: the key at index 0 and the
            // WRAPPERTYPE Boolean at index 1, stored as 1 or 0.
            statement.setShort(2,((Boolean) record.get(1)).booleanValue() ? (short) 1 : (short) 0); /* property 1 */
            ResultSet resultSet = executeQuery(connection,statement, ReadReadForUpdateQuery_0);
            if (!resultSet.next())
                throw createResourceException(new NoSuchEntityException(),this.getClass());
        }catch(SQLException e){
            throw createResourceException(e,this.getClass());
        }finally{
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
        }
    }

    /**
     * Stays null until the first PartialStore or PartialStoreUsingOCC call loads it. Both methods
     * use only element 0.
     */
    private java.util.List updateTemplateList = null;

    /**
     * Replaces the field with whatever list the helper returns. Calling it again reloads the list.
     */
    private void initializeUpdateTemplates() throws ResourceException {
        updateTemplateList = FailedEventDetailBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }


    /**
     * Updates only the columns the spec marks as changed. The SQL text comes from the template's
     * nativeQuery for the changed-field flags, and values are bound in a fixed sequence.
     */
    public void PartialStore(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        try{
            // One boolean per persistent field. The flag positions are not the record positions:
            // flags 4, 5, 6, 7 and 8 gate record indexes 7, 4, 5, 8 and 6.
            boolean[] dirtyField = spec.getChangedFieldsIndexes();
            // The list is loaded lazily, on the first partial store rather than at construction
            // time.
            if (updateTemplateList == null) initializeUpdateTemplates();
            // retrieve correct template
            RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // adjust query according to dirty fields
            String queryString = updateTemplate.nativeQuery(dirtyField);
            // When nativeQuery returns null, nothing is prepared or executed and the method
            // returns without error. The finally block then sees a null statement and returns
            // nothing.
            if (queryString != null) {
                statement = prepareStatement(connection, queryString);
                // JDBC positions start at 1. Each bound changed field takes the next position, so
                // the positions depend on which flags are set.
                int fieldCount = 1;

                // The set blocks run in a fixed sequence: MESSAGE, PARAMETERS, EXCEPTIONDETAIL,
                // APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY,
                // MSGID. The placeholders in queryString must follow that same sequence.
                if (dirtyField[1]) {
                    byte[] _Message = (byte[]) record.get(1); /* property 1 */
                    if (_Message != null)                statement.setBinaryStream(fieldCount,new java.io.ByteArrayInputStream(_Message),_Message.length);
                    else
                        statement.setNull(fieldCount,java.sql.Types.BLOB);
                    fieldCount++;
                }
                if (dirtyField[2]) {
                    byte[] _Parameters = (byte[]) record.get(2); /* property 2 */
                    if (_Parameters != null)                statement.setBinaryStream(fieldCount,new java.io.ByteArrayInputStream(_Parameters),_Parameters.length);
                    else
                        statement.setNull(fieldCount,java.sql.Types.BLOB);
                    fieldCount++;
                }
                if (dirtyField[3]) {
                    byte[] _ExceptionDetail = (byte[]) record.get(3); /* property 3 */
                    if (_ExceptionDetail != null)                statement.setBinaryStream(fieldCount,new java.io.ByteArrayInputStream(_ExceptionDetail),_ExceptionDetail.length);
                    else
                        statement.setNull(fieldCount,java.sql.Types.BLOB);
                    fieldCount++;
                }
                // The flag at index 5 gates record index 4, APPLICATIONNAME. It does not gate
                // record index 5.
                if (dirtyField[5]) {
                    java.lang.String _ApplicationName = (java.lang.String) record.get(4); /* property 4 */
                    if (_ApplicationName != null)                statement.setString(fieldCount,_ApplicationName);
                    else
                        statement.setNull(fieldCount,java.sql.Types.VARCHAR);
                    fieldCount++;
                }
                if (dirtyField[6]) {
                    java.lang.String _CEITraceControl = (java.lang.String) record.get(5); /* property 5 */
                    if (_CEITraceControl != null)                statement.setString(fieldCount,_CEITraceControl);
                    else
                        statement.setNull(fieldCount,java.sql.Types.VARCHAR);
                    fieldCount++;
                }
                // The flag at index 8 gates record index 6, EXPIRATIONTIME.
                if (dirtyField[8]) {
                    java.sql.Timestamp _ExpirationTime = (java.sql.Timestamp) record.get(6); /* property 6 */
                    if (_ExpirationTime != null)                statement.setTimestamp(fieldCount,_ExpirationTime);
                    else
                        statement.setNull(fieldCount,java.sql.Types.TIMESTAMP);
                    fieldCount++;
                }
                // The flag at index 4 gates the WRAPPERTYPE Boolean at record index 7. It is bound
                // after EXPIRATIONTIME, not in record order.
                if (dirtyField[4]) {
                    statement.setShort(fieldCount,((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0); /* property 7 */
                    fieldCount++;
                }
                if (dirtyField[7]) {
                    java.lang.String _UserIdentity = (java.lang.String) record.get(8); /* property 8 */
                    if (_UserIdentity != null)                statement.setString(fieldCount,_UserIdentity);
                    else
                        statement.setNull(fieldCount,java.sql.Types.VARCHAR);
                    fieldCount++;
                }
                // A changed key is written into the SET list last, after all other changed
                // columns.
                if (dirtyField[0]) {
                    java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
                    if (_MsgId != null)                statement.setString(fieldCount,_MsgId);
                    else
                        statement.setNull(fieldCount,java.sql.Types.VARCHAR);
                    fieldCount++;
                }
                // set the primary key fields
                java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
                // The WHERE key takes the position after the last SET value. For example, with
                // only flags 1 and 6 set, MESSAGE is bound at 1, CEITRACECONTROL at 2 and MSGID at
                // 3.
                statement.setString(fieldCount,_MsgId);
                fieldCount++;

                int result = executeUpdate(connection,statement, queryString);
                // Zero updated rows means no row matched the key, and it is raised as
                // NoSuchEntityException.
                if (result == 0)               {
                    throw createResourceException(new NoSuchEntityException(),this.getClass());
                }
            }
        }catch(SQLException e){
            throw createResourceException(e,this.getClass());
        }finally{
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
        }
    }

    /**
     * Same binding as PartialStore, but the SQL comes from nativeOptimisticQuery. The old
     * WRAPPERTYPE value is appended after the key, so the update fails with zero rows if another
     * writer has changed that column.
     */
    public void PartialStoreUsingOCC(IndexedRecord record, Object connection, WSInteractionSpec spec) throws ResourceException{
        PreparedStatement statement = null;
        try{
            boolean[] dirtyField = spec.getChangedFieldsIndexes();
            if (updateTemplateList == null) initializeUpdateTemplates();
            // retrieve correct template
            RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

            // set old values of OCC fields
            IndexedRecord oldRecord = (IndexedRecord) spec.getOldRecord();
            // The old WRAPPERTYPE is captured before the query is built. Its array slot is then
            // bound after the key.
            Object[] oldValues = new Object[1];
            oldValues[0] = oldRecord.get(7);

            // adjust query according to dirty fields
            String queryString = updateTemplate.nativeOptimisticQuery(dirtyField);
            // A null optimistic query skips execution entirely, as in PartialStore, and no version
            // check takes place.
            if (queryString != null) {
                statement = prepareStatement(connection, queryString);
                int fieldCount = 1;

                if (dirtyField[1]) {
                    byte[] _Message = (byte[]) record.get(1); /* property 1 */
                    if (_Message != null)                statement.setBinaryStream(fieldCount,new java.io.ByteArrayInputStream(_Message),_Message.length);
                    else
                        statement.setNull(fieldCount,java.sql.Types.BLOB);
                    fieldCount++;
                }
                if (dirtyField[2]) {
                    byte[] _Parameters = (byte[]) record.get(2); /* property 2 */
                    if (_Parameters != null)                statement.setBinaryStream(fieldCount,new java.io.ByteArrayInputStream(_Parameters),_Parameters.length);
                    else
                        statement.setNull(fieldCount,java.sql.Types.BLOB);
                    fieldCount++;
                }
                if (dirtyField[3]) {
                    byte[] _ExceptionDetail = (byte[]) record.get(3); /* property 3 */
                    if (_ExceptionDetail != null)                statement.setBinaryStream(fieldCount,new java.io.ByteArrayInputStream(_ExceptionDetail),_ExceptionDetail.length);
                    else
                        statement.setNull(fieldCount,java.sql.Types.BLOB);
                    fieldCount++;
                }
                if (dirtyField[5]) {
                    java.lang.String _ApplicationName = (java.lang.String) record.get(4); /* property 4 */
                    if (_ApplicationName != null)                statement.setString(fieldCount,_ApplicationName);
                    else
                        statement.setNull(fieldCount,java.sql.Types.VARCHAR);
                    fieldCount++;
                }
                if (dirtyField[6]) {
                    java.lang.String _CEITraceControl = (java.lang.String) record.get(5); /* property 5 */
                    if (_CEITraceControl != null)                statement.setString(fieldCount,_CEITraceControl);
                    else
                        statement.setNull(fieldCount,java.sql.Types.VARCHAR);
                    fieldCount++;
                }
                if (dirtyField[8]) {
                    java.sql.Timestamp _ExpirationTime = (java.sql.Timestamp) record.get(6); /* property 6 */
                    if (_ExpirationTime != null)                statement.setTimestamp(fieldCount,_ExpirationTime);
                    else
                        statement.setNull(fieldCount,java.sql.Types.TIMESTAMP);
                    fieldCount++;
                }
                if (dirtyField[4]) {
                    statement.setShort(fieldCount,((Boolean) record.get(7)).booleanValue() ? (short) 1 : (short) 0); /* property 7 */
                    fieldCount++;
                }
                if (dirtyField[7]) {
                    java.lang.String _UserIdentity = (java.lang.String) record.get(8); /* property 8 */
                    if (_UserIdentity != null)                statement.setString(fieldCount,_UserIdentity);
                    else
                        statement.setNull(fieldCount,java.sql.Types.VARCHAR);
                    fieldCount++;
                }
                if (dirtyField[0]) {
                    java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
                    if (_MsgId != null)                statement.setString(fieldCount,_MsgId);
                    else
                        statement.setNull(fieldCount,java.sql.Types.VARCHAR);
                    fieldCount++;
                }
                // set the primary key fields
                java.lang.String _MsgId = (java.lang.String) record.get(0); /* property 0 */
                // The key is bound right after the last changed column. For example, with only
                // flag 2 set, PARAMETERS takes position 1 and MSGID takes position 2.
                statement.setString(fieldCount,_MsgId);

                fieldCount++;
                // The old WRAPPERTYPE takes the final position, 3 in the example above, encoded as
                // 1 or 0 like the new value.
                statement.setShort(fieldCount,((Boolean) oldValues[0]).booleanValue() ? (short) 1 : (short) 0);
                fieldCount++;

                int result = executeUpdate(connection,statement, queryString);
                // Zero rows means either that the key is gone or that WRAPPERTYPE differs from the
                // old value. Both cases become NoSuchEntityException.
                if (result == 0)               {
                    throw createResourceException(new NoSuchEntityException(),this.getClass());
                }
            }
        }catch(SQLException e){
            throw createResourceException(e,this.getClass());
        }finally{
            try{
                if(statement != null)returnPreparedStatement(connection,statement);
            }catch(SQLException ignore){}
        }
    }

}
