/*
 * Supplies the message table that ResourceBundle.getBundle selects for a Portuguese locale under
 * the base name com.ibm.wbiserver.commondb.CommonDBValidators, matched through the "_pt" suffix on
 * the class name. The message texts in this table are written in English. getContents passes the
 * static key/value table to ListResourceBundle, which builds its lookup map from it once and
 * serves later getString or getObject calls from that map. Keys missing here are looked up in the
 * parent bundle.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Portuguese messages for the common database validators
 */
public class CommonDBValidators_pt extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Hands back the same static array on every call rather than a copy, and
        // ListResourceBundle reads it when it first builds its lookup map. For example,
        // getString("Validator.dbType") returns CWLDB0558E: The "{0}" database type is not
        // supported. The quote marks are ordinary characters in the stored string, and {0} is
        // still unfilled.
        return resources;
    }

    /**
     * Rows pair a key with its value. ListResourceBundle throws NullPointerException for a null
     * key or value, and if a key were repeated, only its last row would be kept. Static
     * initialization fills this field before any instance can call getContents. Keys and leading
     * message identifiers match the Polish table. For instance, Validator.fileStoreForME carries
     * CWLDB0574E in both, with {0} for the fileStoreForME value and {1} for the dbCommonForME
     * value, as the text itself states. The \" escapes in the Java literals produce plain double
     * quotes, so the stored text holds "{0}" with its quote marks.
     */
    private static final Object[][] resources = {
        {"cdbSchemaName.help", "CWLDB0593I: The Common database schema name"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Websphere Process Server database configuration flag for WESB to WPS augmentation"},
        {"dbAppMePassword.help", "CWLDB0583I: The Oracle database password for SCA APP ME Database objects"},
        {"dbAppMeUserId.help", "CWLDB0582I: The Oracle database schema or user name for SCA APP ME Database objects"},
        {"dbCeiMePassword.help", "CWLDB0585I: The Oracle database password for CEI ME Database objects"},
        {"dbCeiMeUserId.help", "CWLDB0584I: The Oracle database schema or user name for CEI ME Database objects"},
        {"dbCeiPassword.help", "CWLDB0587I: The Oracle database password for CEI Database objects"},
        {"dbCeiUserId.help", "CWLDB0586I: The Oracle database schema or user name for CEI Database objects"},
        {"dbCommonForME.help", "CWLDB0549I: Flag to indicate if the Messaging Engines should use common database for datastore."},
        {"dbCommonPassword.help", "CWLDB0579I: The Oracle database password for Common Database objects"},
        {"dbCommonUserId.help", "CWLDB0578I: The Oracle database schema or user name for Common Database objects"},
        {"dbConnectionLocation.help", "CWLDB0545I: The database location name"},
        {"dbCreateNew.help", "CWLDB0532I: Whether to create a new database"},
        {"dbDelayConfig.help", "CWLDB0533I: Should table create and insert be delayed ?"},
        {"dbDriverType.help", "CWLDB0535I: The database driver type"},
        {"dbHostName.help", "CWLDB0539I: The database server host name"},
        {"dbInstance.help", "CWLDB0542I: The database instance name"},
        {"dbJDBCClasspath.help", "CWLDB0543I: The location of JDBC driver files"},
        {"dbLocation.help", "CWLDB0541I: The database installation location"},
        {"dbName.help", "CWLDB0536I: The database name"},
        {"dbOutputScriptDir.help", "CWLDB0548I: Directory location where the scripts for database configuration will be created"},
        {"dbPassword.help", "CWLDB0538I: The database password"},
        {"dbSchemaName.help", "CWLDB0544I: The database schema name"},
        {"dbSchemaNameValidator.deprecation", "DEPRECATION: The \"dbSchemaName\" parameter is deprecated, use \"cdbSchemaName\"."},
        {"dbServerPort.help", "CWLDB0540I: The database server port"},
        {"dbStorageGroup.help", "CWLDB0546I: The database storage group name"},
        {"dbSysMePassword.help", "CWLDB0581I: The Oracle database password for SCA SYS ME Database objects"},
        {"dbSysMeUserId.help", "CWLDB0580I: The Oracle database schema or user name for SCA SYS ME Database objects"},
        {"dbSysPassword.help", "CWLDB0577I: The Oracle database sysdba password"},
        {"dbSysUserId.help", "CWLDB0576I: The Oracle database sysdba user"},
        {"dbType.help", "CWLDB0534I: The database product type"},
        {"dbUserId.help", "CWLDB0537I: The database user name"},
        {"fileStoreForME.help", "CWLDB0550I: Flag to indicate if the Messaging Engines should use files for filestore."},

        {"Validator.hasSpace", "CWLDB0552E: {0} must not contain a space."},
        {"Validator.notNumeric", "CWLDB0553E: \"{0}\" contains one or more characters that are not numeric."},
        {"Validator.invalidChars", "CWLDB0554E: \"{0}\" contains one or more characters that are not valid."},
        {"Validator.isNull", "CWLDB0551E: {0}  can not be empty or null."},
        {"Validator.notEmpty", "CWLDB0588E: {0} can not be set when dbPassword is set for oracle."},
        {"Validator.invalidDir", "CWLDB0555E: {0}  \"{1}\" do not exists or not valid."},
        {"Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" does not contain valid database driver files \"{2}\"."},
        {"Validator.dbType", "CWLDB0558E: The \"{0}\" database type is not supported."},
        {"Validator.dbType.ND", "CWLDB0559E: The \"{0}\" database type is not supported for network deployment."},
        {"Validator.dbCreateNew", "CWLDB0557E: The \"{0}\" database type does not support creating a new database."},
        {"Validator.dbName", "CWLDB0561E: The database name \"{0}\" is not valid."},
        {"Validator.dbDriverType", "CWLDB0560E: The database driver type \"{0}\" is not supported."},
        {"Validator.dbHostName", "CWLDB0562E: The database host name \"{0}\" is not valid."},
        {"Validator.dbInstance", "CWLDB0563E: The database instance name is not valid."},
        {"Validator.dbType.managed", "CWLDB0571E: The database type \"{0}\" is inconsistent with database type \"{1}\" of deployment manager profile."},
        {"Validator.dbAlreadyConfigured", "CWLDB0569E: Database Configuration  not performed for Websphere Process Server. Because dbAlreadyConfigured Parameter set incorrectly or it has been configured  already."},
        {"Validator.dbDriverType.dbType", "CWLDB0573E: The driver type \"{1}\" for database type \"{0}\" does not support creating a new database during profile creation."},
        {"Validator.dbName.maxLength", "CWLDB0572E: {0} with more than {1} chars is not supported."},
        {"Validator.dbCreateNew.derby", "CWLDB0570E: The database type \"{0}\" does not support the option of \"using an existing database\" when creating a profile."},
        {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Creating new database on a remote host is not supported during profile creation when delay execution of database scripts is not selected."},
        {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Creating new database on a remote host is not supported during profile creation."},
        {"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Profile must exist on an iSeries system to execute database scripts for an iSeries database."},
        {"Validator.dbDriverVersion", "CWLDB0596E: The database driver version \"{0}\" is not supported."},
        {"Validator.dbSchemaName", "CWLDB0594E: {0} parameter deprecated, set either dbSchemaName or cdbSchemaName but not both."},
        {"Validator.dbOutputScriptDir", "CWLDB0595E: {0} is not valid."},
        {"DbConnectionValidator.classNotFound", "CWLDB0564E: The JDBC driver is not found."},
        {"DbConnectionValidator.dbExists", "CWLDB0565E: The database already exists."},
        {"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: Cannot connect to database."},
        {"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: The user or password is not valid."},
        {"DbConnectionValidator.invalidParams", "CWLDB0568E: The database parameters are not valid for validating the database connection."},
        {"Validator.dbCommonForME.dbType", "CWLDB0575E: Messaging Engines configuration does not support \"{0}\" as its datastore."},
		{"Validator.fileStoreForME", "CWLDB0574E: Messaging Engines configuration does not support both fileStoreForME parameter value of \"{0}\" and dbCommonForME parameter value of \"{1}\"."},
		{"Validator.MSSQLSERVER_Embedded.deprecation","CWLDB0592I: The WebSphere Application Server Connect JDBC driver is deprecated."},
		{"ConfigureBSpaceValidator.CannotConfigureOracle","CWLDB0597E: Cannot configure Business Space because Oracle SQL script execution would fail."}
    };
}
