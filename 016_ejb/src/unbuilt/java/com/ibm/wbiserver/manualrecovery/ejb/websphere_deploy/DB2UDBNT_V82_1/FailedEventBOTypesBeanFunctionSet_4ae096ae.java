/*
 * Maps named persistence operations on the FAILEDEVENTBOTYPES table onto parameterized SQL
 * statements, and is invoked through execute with a WSInteractionSpec whose function name picks
 * the operation. The constructor fills functionHash with name-to-number entries, and execute
 * switches on that number to reach one method per operation. Each method prepares its SQL on the
 * supplied connection, copies fields out of the IndexedRecord by position into JDBC placeholders,
 * runs the statement and wraps failures as ResourceException. Write and probe methods return their
 * statement in finally, while finders hand their ResultSet to createCCIRecord. The partial-store
 * methods share a lazily loaded list of update templates that builds SQL from the changed-field
 * flags.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

@SuppressWarnings("unused")
public class FailedEventBOTypesBeanFunctionSet_4ae096ae extends WSResourceAdapterBase implements DataAccessFunctionSet
{
/**
 * Keys are the function names execute can dispatch; values are the case numbers in execute's
 * switch, so a new operation needs an entry here and a matching case there.
 */
private HashMap functionHash;

/**
 * Placeholders run MSGID, ARGUMENT_POSITION, BOTYPE, which is not the record order (MSGID, BOTYPE,
 * ARGUMENT_POSITION), so Create binds record index 1 to placeholder 3 and index 2 to placeholder
 * 2.
 */
private static String CreateQuery_0= "INSERT INTO FAILEDEVENTBOTYPES (MSGID, ARGUMENT_POSITION, BOTYPE) VALUES (?, ?, ?)";

private static String RemoveQuery_0= "DELETE FROM FAILEDEVENTBOTYPES  WHERE MSGID = ? AND ARGUMENT_POSITION = ?";

/**
 * Placeholder order is new BOTYPE, new MSGID, then the key MSGID and ARGUMENT_POSITION; Store
 * fills both MSGID slots from the same record field.
 */
private static String StoreQuery_0= "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";

/**
 * Same text as StoreQuery_0, so the OCC path also matches rows by key alone, with no extra column
 * compared in the WHERE clause.
 */
private static String StoreOCCQuery_0= "UPDATE FAILEDEVENTBOTYPES  SET BOTYPE = ?, MSGID = ? WHERE MSGID = ? AND ARGUMENT_POSITION = ?";

private static String FindByPrimaryKeyQuery_0= " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";

/**
 * Reads with FOR READ ONLY and no lock clause; the RR and RS variants below add isolation and keep
 * update locks on the rows read.
 */
private static String FindByPrimaryKeyForUpdateQuery_0= " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY ";

private static String FindByPrimaryKeyForUpdateWithRRQuery_0= " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

private static String FindByPrimaryKeyForUpdateWithRSQuery_0= " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Takes no parameters and returns each distinct BOTYPE value in the table once.
 */
private static String ejbSelectFailedEventBOTypeNamesQuery_0= " select  distinct  q1.\"BOTYPE\" from FAILEDEVENTBOTYPES q1";

/**
 * Filters on MSGID only, so unlike the key finders it can return several rows, one per
 * ARGUMENT_POSITION stored for that message.
 */
private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0= " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ?";

private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0= " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY ";

private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0= " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

private static String findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0= " SELECT T1.MSGID, T1.BOTYPE, T1.ARGUMENT_POSITION FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Selects a constant rather than columns because ReadReadChecking only tests whether any row
 * exists for the key.
 */
private static String ReadReadQuery_0= " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ?";

private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM FAILEDEVENTBOTYPES  T1 WHERE T1.MSGID = ? AND T1.ARGUMENT_POSITION = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Inserts one row from a record laid out as index 0 MSGID, index 1 BOTYPE, index 2
 * ARGUMENT_POSITION.
 */
public void Create(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
try
 {
preparedStatement = prepareStatement(ManagedConnection, CreateQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
// A null field is bound as SQL NULL with an explicit VARCHAR type, since setString alone is not
// used for nulls here; every bind block in this class follows the same pattern.
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// BOTYPE.String
{
String value = (String) inputData.get(1);
if (value != null) {
preparedStatement.setString(3,value);
}
else {
preparedStatement.setNull(3, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
// A record value that is not an Integer fails this cast with ClassCastException, which the
// SQLException handler below does not wrap.
Integer value = (Integer) inputData.get(2);
if (value != null) {
preparedStatement.setInt(2, value.intValue());
}
else
{
preparedStatement.setNull(2, java.sql.Types.INTEGER);
}
value = null;
}
int rowCount = executeUpdate(ManagedConnection, preparedStatement, CreateQuery_0);
// An insert reporting zero affected rows is treated like a missing entity and surfaces as a
// ResourceException wrapping NoSuchEntityException.
if (rowCount == 0)
{
throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
}
}
catch (SQLException ex)
{
// Only SQLException is converted here; runtime exceptions from the casts pass through unchanged.
throw createResourceException(ex, this.getClass());
}
finally
{
// The statement is handed back to the connection whether the insert succeeded or failed; an error
// while handing it back is swallowed so it cannot replace the exception already in flight.
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
}
}

/**
 * Deletes by the full key, reading the same record layout as Create: MSGID at index 0 and
 * ARGUMENT_POSITION at index 2, with index 1 unused.
 */
public void Remove(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
try
 {
preparedStatement = prepareStatement(ManagedConnection, RemoveQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(2);
if (value != null) {
preparedStatement.setInt(2, value.intValue());
}
else
{
preparedStatement.setNull(2, java.sql.Types.INTEGER);
}
value = null;
}
int rowCount = executeUpdate(ManagedConnection, preparedStatement, RemoveQuery_0);
// Zero deleted rows means no row had that key, reported as NoSuchEntityException inside a
// ResourceException.
if (rowCount == 0)
{
throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
}
}
catch (SQLException ex)
{
throw createResourceException(ex, this.getClass());
}
finally
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
}
}

/**
 * Rewrites BOTYPE and MSGID for the row whose key matches; because SET MSGID and WHERE MSGID both
 * take record index 0, the key column ends up with the value it was matched on.
 */
public void Store(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
try
 {
preparedStatement = prepareStatement(ManagedConnection, StoreQuery_0);
// MSGID.String
{
// Record index 0 goes to placeholder 2 (the SET value) here and again to placeholder 3 (the WHERE
// value) in the next block.
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(2,value);
}
else {
preparedStatement.setNull(2, java.sql.Types.VARCHAR);
}
value = null;
}
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(3,value);
}
else {
preparedStatement.setNull(3, java.sql.Types.VARCHAR);
}
value = null;
}
// BOTYPE.String
{
// BOTYPE is record index 1 but placeholder 1, because it is the first column in the SET list.
String value = (String) inputData.get(1);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(2);
if (value != null) {
preparedStatement.setInt(4, value.intValue());
}
else
{
preparedStatement.setNull(4, java.sql.Types.INTEGER);
}
value = null;
}
int rowCount = executeUpdate(ManagedConnection, preparedStatement, StoreQuery_0);
// A zero row count means the key matched nothing, so the update is reported as a missing entity
// rather than silently ignored.
if (rowCount == 0)
{
throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
}
}
catch (SQLException ex)
{
throw createResourceException(ex, this.getClass());
}
finally
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
}
}

/**
 * Binds exactly as Store does, against the same SQL text, and fails the same way when no row
 * matches the key.
 */
public void StoreUsingOCC(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
try
 {
preparedStatement = prepareStatement(ManagedConnection, StoreOCCQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(2,value);
}
else {
preparedStatement.setNull(2, java.sql.Types.VARCHAR);
}
value = null;
}
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(3,value);
}
else {
preparedStatement.setNull(3, java.sql.Types.VARCHAR);
}
value = null;
}
// BOTYPE.String
{
String value = (String) inputData.get(1);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(2);
if (value != null) {
preparedStatement.setInt(4, value.intValue());
}
else
{
preparedStatement.setNull(4, java.sql.Types.INTEGER);
}
value = null;
}
IndexedRecord oldInputData = spec.getOldRecord();
int rowCount = executeUpdate(ManagedConnection, preparedStatement, StoreOCCQuery_0);
if (rowCount == 0)
{
throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
}
}
catch (SQLException ex)
{
throw createResourceException(ex, this.getClass());
}
finally
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
}
}

/**
 * Finders take a key record with only two fields: MSGID at index 0 and ARGUMENT_POSITION at index
 * 1, unlike the three-field entity record the write methods read.
 */
public Record FindByPrimaryKey(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, FindByPrimaryKeyQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(1);
if (value != null) {
preparedStatement.setInt(2, value.intValue());
}
else
{
preparedStatement.setNull(2, java.sql.Types.INTEGER);
}
value = null;
}
// On success the statement is not returned here; it stays with the open result set that
// createCCIRecord receives.
resultSet = executeQuery(ManagedConnection, preparedStatement, FindByPrimaryKeyQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
// An absent row is not an error at this level; whatever the query returned, possibly no rows, is
// passed on as a record.
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * Same key binding and error handling as FindByPrimaryKey, but runs the FOR READ ONLY variant of
 * the key query.
 */
public Record FindByPrimaryKey444Update(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, FindByPrimaryKeyForUpdateQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(1);
if (value != null) {
preparedStatement.setInt(2, value.intValue());
}
else
{
preparedStatement.setNull(2, java.sql.Types.INTEGER);
}
value = null;
}
resultSet = executeQuery(ManagedConnection, preparedStatement, FindByPrimaryKeyForUpdateQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * Runs the key query with the RR clause, so the update locks taken on the row are kept for the
 * rest of the unit of work rather than released after the read.
 */
public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, FindByPrimaryKeyForUpdateWithRRQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(1);
if (value != null) {
preparedStatement.setInt(2, value.intValue());
}
else
{
preparedStatement.setNull(2, java.sql.Types.INTEGER);
}
value = null;
}
resultSet = executeQuery(ManagedConnection, preparedStatement, FindByPrimaryKeyForUpdateWithRRQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * Runs the key query with the RS clause; like the RR variant it keeps update locks on the row that
 * was read.
 */
public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, FindByPrimaryKeyForUpdateWithRSQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(1);
if (value != null) {
preparedStatement.setInt(2, value.intValue());
}
else
{
preparedStatement.setNull(2, java.sql.Types.INTEGER);
}
value = null;
}
resultSet = executeQuery(ManagedConnection, preparedStatement, FindByPrimaryKeyForUpdateWithRSQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * The input record is never read, since the distinct BOTYPE query has no placeholders.
 */
public Record ejbSelectFailedEventBOTypeNames(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, ejbSelectFailedEventBOTypeNamesQuery_0);
resultSet = executeQuery(ManagedConnection, preparedStatement, ejbSelectFailedEventBOTypeNamesQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * Looks up every row belonging to one message; only index 0 (MSGID) of the input record is bound.
 */
public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
resultSet = executeQuery(ManagedConnection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * Same MSGID-only binding as the plain lookup, using the FOR READ ONLY form of the query.
 */
public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
resultSet = executeQuery(ManagedConnection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * MSGID-only lookup that keeps update locks under RR isolation on every row it returns.
 */
public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
resultSet = executeQuery(ManagedConnection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRRQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * MSGID-only lookup that keeps update locks under RS isolation on every row it returns.
 */
public Record findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
Object outputDataRecord = null;
ResultSet resultSet = null;
try
{
preparedStatement = prepareStatement(ManagedConnection, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
resultSet = executeQuery(ManagedConnection, preparedStatement, findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRSQuery_0);
}
catch (Throwable th)
{
try
{
if (preparedStatement != null)
{
returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException ex)
{
}
throw createResourceException(th, this.getClass());
}
return createCCIRecord(ManagedConnection,resultSet);
}

/**
 * Registers 17 function names numbered 0 to 16, matching the 17 cases in execute one for one.
 */
public FailedEventBOTypesBeanFunctionSet_4ae096ae()
{
functionHash = new HashMap(17);
functionHash.put("Create", new Integer(0));
functionHash.put("Remove", new Integer(1));
functionHash.put("Store", new Integer(2));
functionHash.put("StoreUsingOCC", new Integer(3));
functionHash.put("FindByPrimaryKey", new Integer(4));
functionHash.put("FindByPrimaryKey444Update", new Integer(5));
functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
functionHash.put("ejbSelectFailedEventBOTypeNames", new Integer(8));
functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local", new Integer(9));
functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update", new Integer(10));
functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR", new Integer(11));
functionHash.put("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS", new Integer(12));
functionHash.put("ReadReadChecking", new Integer(13));
functionHash.put("ReadReadCheckingForUpdate", new Integer(14));
functionHash.put("PartialStore", new Integer(15));
functionHash.put("PartialStoreUsingOCC", new Integer(16));
}

/**
 * The spec's function name must be one of the keys registered in the constructor; write and probe
 * operations leave result null, and finders return the record built from their result set.
 */
public Record execute(WSInteractionSpec spec,IndexedRecord inputData, Object ManagedConnection) throws ResourceException
{
Record result = null;
String functionName = spec.getFunctionName();
switch (((Integer) functionHash.get(functionName)).intValue())
{
case 0 : Create(inputData,ManagedConnection,spec);
break;
case 1 : Remove(inputData,ManagedConnection,spec);
break;
case 2 : Store(inputData,ManagedConnection,spec);
break;
case 3 : StoreUsingOCC(inputData,ManagedConnection,spec);
break;
case 4 : result = FindByPrimaryKey(inputData,ManagedConnection,spec);
break;
case 5 : result = FindByPrimaryKey444Update(inputData,ManagedConnection,spec);
break;
case 6 : result = FindByPrimaryKeyForUpdateWithRR(inputData,ManagedConnection,spec);
break;
case 7 : result = FindByPrimaryKeyForUpdateWithRS(inputData,ManagedConnection,spec);
break;
case 8 : result = ejbSelectFailedEventBOTypeNames(inputData,ManagedConnection,spec);
break;
case 9 : result = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(inputData,ManagedConnection,spec);
break;
case 10 : result = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update(inputData,ManagedConnection,spec);
break;
case 11 : result = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR(inputData,ManagedConnection,spec);
break;
case 12 : result = findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS(inputData,ManagedConnection,spec);
break;
case 13 : ReadReadChecking(inputData,ManagedConnection,spec);
break;
case 14 : ReadReadCheckingForUpdate(inputData,ManagedConnection,spec);
break;
case 15 : PartialStore(inputData,ManagedConnection,spec);
break;
case 16 : PartialStoreUsingOCC(inputData,ManagedConnection,spec);
break;
}
return result;
}

/**
 * Existence probe on the full key. A missing row raises NoSuchEntityException, and the statement is
 * handed back in finally. Unlike the finders, only SQLException is wrapped here.
 */
public void ReadReadChecking(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
try
 {
preparedStatement = prepareStatement(ManagedConnection, ReadReadQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(1);
if (value != null) {
preparedStatement.setInt(2, value.intValue());
}
else
{
preparedStatement.setNull(2, java.sql.Types.INTEGER);
}
value = null;
}
ResultSet resultSet = executeQuery(ManagedConnection, preparedStatement, ReadReadQuery_0);
if (!resultSet.next())
{
throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
}
}
catch(SQLException e)
{
throw createResourceException(e, this.getClass());
}
finally
{
try
{
if (preparedStatement != null)
{
this.returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException e)
{
}
}
}

/**
 * Same existence probe and cleanup as ReadReadChecking, but its query keeps update locks under RS
 * isolation on the row it finds.
 */
public void ReadReadCheckingForUpdate(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement preparedStatement = null;
try
 {
preparedStatement = prepareStatement(ManagedConnection, ReadReadForUpdateQuery_0);
// MSGID.String
{
String value = (String) inputData.get(0);
if (value != null) {
preparedStatement.setString(1,value);
}
else {
preparedStatement.setNull(1, java.sql.Types.VARCHAR);
}
value = null;
}
// ARGUMENT_POSITION.int
{
Integer value = (Integer) inputData.get(1);
if (value != null) {
preparedStatement.setInt(2, value.intValue());
}
else
{
preparedStatement.setNull(2, java.sql.Types.INTEGER);
}
value = null;
}
ResultSet resultSet = executeQuery(ManagedConnection, preparedStatement, ReadReadForUpdateQuery_0);
// next() returning false means no row has this key, which is reported as NoSuchEntityException
// wrapped in a ResourceException.
if (!resultSet.next())
{
throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
}
}
catch(SQLException e)
{
throw createResourceException(e, this.getClass());
}
finally
{
try
{
if (preparedStatement != null)
{
this.returnPreparedStatement(ManagedConnection, preparedStatement);
}
}
catch (SQLException e)
{
}
}
}

////////////////////////////
// Partial Update Support //
////////////////////////////

private List updateTemplateList=null;

/**
 * Loads the template list from the helper; callers check for null first so the load happens once
 * and later partial stores reuse the list.
 */
private void initializeUpdateTemplates() throws ResourceException
{
	updateTemplateList= FailedEventBOTypesBeanPartialUpdateQueryHelper.getUpdateTemplates();
}

/**
 * Updates only the columns flagged in the spec's changed-field array, where index 0 is MSGID and
 * index 1 is BOTYPE, matching the entity record positions.
 */
public void PartialStore(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement updatePreparedStatement = null;
try
{
    // JDBC placeholders start at 1; d advances only when a value is bound, so each column's slot
    // depends on which columns changed.
    int d=1;
    boolean[] changedFields= spec.getChangedFieldsIndexes();
                                		 
    if(updateTemplateList == null) 
    this.initializeUpdateTemplates();
	
    // Only the first template in the list is used, and its nativeQuery call turns the
    // changed-field flags into the UPDATE text.
    RdbRuntimeUpdateTemplate updateTemplate= (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
    String updateQuery= updateTemplate.nativeQuery(changedFields);
    // A null query is taken to mean there is nothing to write, and the method returns without
    // preparing a statement or touching the row count check.
    if (updateQuery!= null)
    {
	updatePreparedStatement = prepareStatement(ManagedConnection, updateQuery);
// BOTYPE.String
{
// BOTYPE is bound before MSGID because that is the order of the SET list, as in StoreQuery_0, not
// the record order.
int updateBit=1;
if(changedFields[updateBit])
{
{
String value = (String) inputData.get(1);
if (value != null) {
updatePreparedStatement.setString(d,value);
}
else {
updatePreparedStatement.setNull(d, java.sql.Types.VARCHAR);
}
value = null;
}
d++;
}
}
// MSGID.String
{
// MSGID takes the next free slot only when flagged; with only BOTYPE changed this block binds
// nothing and d stays at 2.
int updateBit=0;
if(changedFields[updateBit])
{
{
String value = (String) inputData.get(0);
if (value != null) {
updatePreparedStatement.setString(d,value);
}
else {
updatePreparedStatement.setNull(d, java.sql.Types.VARCHAR);
}
value = null;
}
d++;
}
}
// MSGID.String
updatePreparedStatement.setString(d, (String) inputData.get(0));
// The two key values that follow are bound with no null check, so both must be present; a null
// ARGUMENT_POSITION fails with NullPointerException during unboxing, outside the SQLException
// handler.
d++;
// ARGUMENT_POSITION.int
updatePreparedStatement.setInt(d, ((Integer) inputData.get(2)).intValue());
d++;
// Trace with both flags set: BOTYPE at 1, MSGID at 2, key MSGID at 3, ARGUMENT_POSITION at 4. With
// only BOTYPE set: BOTYPE at 1, key MSGID at 2, ARGUMENT_POSITION at 3.
int rowCount = executeUpdate(ManagedConnection, updatePreparedStatement, updateQuery);
if (rowCount == 0)
{
// A partial update that matches no key is reported as a missing entity, the same as a full Store.
throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
}
	}
    }
catch (SQLException ex)
{
throw createResourceException(ex, this.getClass());
}
finally
{
// Runs even when updateQuery was null; the null check skips the return because no statement was
// prepared.
try
{
if (updatePreparedStatement != null)
{
returnPreparedStatement(ManagedConnection, updatePreparedStatement);
}
}
catch (SQLException ex)
{
}
}
}

/**
 * Builds and binds the update exactly as PartialStore does, using the same first template, so the
 * OCC path adds no extra condition to the WHERE clause.
 */
public void PartialStoreUsingOCC(IndexedRecord inputData, Object ManagedConnection, WSInteractionSpec spec) throws ResourceException
{
PreparedStatement updatePreparedStatementOCC = null;
try
{
        int d=1;
        boolean[] changedFields= spec.getChangedFieldsIndexes();
        // Shares updateTemplateList with PartialStore, so whichever partial-store method runs
        // first loads the templates for both.
        if(updateTemplateList == null) 
        this.initializeUpdateTemplates();

        RdbRuntimeUpdateTemplate updateTemplate= (RdbRuntimeUpdateTemplate)    updateTemplateList.get(0);
        String updateQuery= updateTemplate.nativeQuery(changedFields);
        if (updateQuery!= null)
        {
        updatePreparedStatementOCC = prepareStatement(ManagedConnection, updateQuery);
// BOTYPE.String
{
int updateBit=1;
// Flag 1 is BOTYPE; with BOTYPE unchanged, the key values shift down one slot, starting at
// placeholder 1 if MSGID is unchanged too.
if(changedFields[updateBit])
{
{
String value = (String) inputData.get(1);
if (value != null) {
updatePreparedStatementOCC.setString(d,value);
}
else {
updatePreparedStatementOCC.setNull(d, java.sql.Types.VARCHAR);
}
value = null;
}
d++;
}
}
// MSGID.String
{
int updateBit=0;
// MSGID is bound from record index 0 when flagged, and the key MSGID below also reads index 0, so
// both slots carry the same value.
if(changedFields[updateBit])
{
{
String value = (String) inputData.get(0);
if (value != null) {
updatePreparedStatementOCC.setString(d,value);
}
else {
updatePreparedStatementOCC.setNull(d, java.sql.Types.VARCHAR);
}
value = null;
}
d++;
}
}
// MSGID.String
updatePreparedStatementOCC.setString(d, (String) inputData.get(0));
d++;
// ARGUMENT_POSITION.int
updatePreparedStatementOCC.setInt(d, ((Integer) inputData.get(2)).intValue());
d++;
// The statement text passed for execution is the generated query, not a fixed field, because it
// differs with each combination of changed flags.
int rowCount = executeUpdate(ManagedConnection, updatePreparedStatementOCC, updateQuery);
if (rowCount == 0)
{
throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
}
}
}
catch (SQLException ex)
{
throw createResourceException(ex, this.getClass());
}
finally
{
try
{
// The statement is handed back only if one was prepared, and any error while handing it back is
// dropped so the original exception still reaches the caller.
if (updatePreparedStatementOCC != null)
{
returnPreparedStatement(ManagedConnection, updatePreparedStatementOCC);
}
}
catch (SQLException ex)
{
}
}
}

}
