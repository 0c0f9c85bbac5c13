package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Contains English messages and help texts of the common database parameters
 * 
 */
public class CommonDBValidators extends ListResourceBundle
{
    /* (non-Javadoc)
     * @see ListResourceBundle#getContents()
     */
    public Object[][] getContents() 
    {
        // ListResourceBundle calls this to build its key table the first time a lookup happens.
        // The same static array is returned on every call, so the bundle's contents are fixed when
        // the class loads. Each row must be a two-element pair whose first element is a String key
        // and whose second element is the value. A null key or value in a row would make that
        // table build fail. If a key appears twice, the later row replaces the earlier one in the
        // table.
        return resources;
    }

    private static final Object[][] resources = 
    { 
        { "ConfigureBSpaceValidator.CannotConfigureOracle", "CWLDB0597E: Cannot configure Business Space because Oracle SQL script execution would fail." },
        /* 564 */ { "DbConnectionValidator.classNotFound", "CWLDB0564E: The JDBC driver is not found." },
        /* 565 */ { "DbConnectionValidator.dbExists", "CWLDB0565E: The database already exists." },
        /* 566 */ { "DbConnectionValidator.dbNotAvailable", "CWLDB0566E: Cannot connect to database." },
        /* 568 */ { "DbConnectionValidator.invalidParams", "CWLDB0568E: The database parameters are not valid for validating the database connection." },
        /* 567 */ { "DbConnectionValidator.invalidUserPwd", "CWLDB0567E: The user or password is not valid." },
        { "Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: The WebSphere Application Server Connect JDBC driver is deprecated." },
        { "Validator.dbAlreadyConfigured", "CWLDB0569E: Database Configuration  not performed for Websphere Process Server. Because dbAlreadyConfigured Parameter set incorrectly or it has been configured  already." },
        { "Validator.dbCommonForME.dbType", "CWLDB0575E: Messaging Engines configuration does not support \"{0}\" as its datastore." },
        /* 557 */ { "Validator.dbCreateNew", "CWLDB0557E: The \"{0}\" database type does not support creating a new database." },
        /* 570 */ { "Validator.dbCreateNew.derby", "CWLDB0570E: The database type \"{0}\" does not support the option of \"using an existing database\" when creating a profile." },
        /* 589 */ { "Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Profile must exist on an iSeries system to execute database scripts for an iSeries database." },
        /* 560 */ { "Validator.dbDriverType", "CWLDB0560E: The database driver type \"{0}\" is not supported." },
        /* 573 */ { "Validator.dbDriverType.dbType", "CWLDB0573E: The driver type \"{1}\" for database type \"{0}\" does not support creating a new database during profile creation." },
        { "Validator.dbDriverVersion", "CWLDB0596E: The database driver version \"{0}\" is not supported." },
        /* 562 */ { "Validator.dbHostName", "CWLDB0562E: The database host name \"{0}\" is not valid." },
        /* 590 */ { "Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Creating new database on a remote host is not supported during profile creation when delay execution of database scripts is not selected." },
        /* 591 */ { "Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Creating new database on a remote host is not supported during profile creation." },
        /* 563 */ { "Validator.dbInstance", "CWLDB0563E: The database instance name is not valid." },
        /* 561 */ { "Validator.dbName", "CWLDB0561E: The database name \"{0}\" is not valid." },
        /* 572 */ { "Validator.dbName.maxLength", "CWLDB0572E: {0} with more than {1} chars is not supported." },
        { "Validator.dbOutputScriptDir", "CWLDB0595E: {0} is not valid." }, 
        { "Validator.dbSchemaName", "CWLDB0594E: {0} parameter deprecated, set either dbSchemaName or cdbSchemaName but not both." }, 
        /* 558 */ { "Validator.dbType", "CWLDB0558E: The \"{0}\" database type is not supported." },
        /* 559 */ { "Validator.dbType.ND", "CWLDB0559E: The \"{0}\" database type is not supported for network deployment." },
        /* 571 */ { "Validator.dbType.managed", "CWLDB0571E: The database type \"{0}\" is inconsistent with database type \"{1}\" of deployment manager profile." },
        /* 556 */ { "Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" does not contain valid database driver files \"{2}\"." },
        /* 574 */ { "Validator.fileStoreForME", "CWLDB0574E: Messaging Engines configuration does not support both fileStoreForME parameter value of \"{0}\" and dbCommonForME parameter value of \"{1}\"." },
        /* 552 */ { "Validator.hasSpace", "CWLDB0552E: {0} must not contain a space." },
        /* 554 */ { "Validator.invalidChars", "CWLDB0554E: \"{0}\" contains one or more characters that are not valid." },
        /* 555 */ { "Validator.invalidDir", "CWLDB0555E: {0}  \"{1}\" do not exists or not valid." },
        /* 551 */ { "Validator.isNull", "CWLDB0551E: {0}  can not be empty or null." },
        { "Validator.notEmpty", "CWLDB0588E: {0} can not be set when dbPassword is set for oracle." }, 
        /* 553 */ { "Validator.notNumeric", "CWLDB0553E: \"{0}\" contains one or more characters that are not numeric." },
        /* cdbSchemaName */
        { "cdbSchemaName.help", "CWLDB0593I: The Common database schema name" }, 
        /* dbAlreadyConfigured */
        { "dbAlreadyConfigured.help", "CWLDB0547I: Websphere Process Server database configuration flag for WESB to WPS augmentation" }, 
        /* dbAppMePassword */
        { "dbAppMePassword.help", "CWLDB0583I: The Oracle database password for SCA APP ME Database objects" }, 
        /* dbAppMeUserId */
        { "dbAppMeUserId.help", "CWLDB0582I: The Oracle database schema or user name for SCA APP ME Database objects" }, 
        /* dbCeiMePassword */
        { "dbCeiMePassword.help", "CWLDB0585I: The Oracle database password for CEI ME Database objects" }, 
        /* dbCeiMeUserId */
        { "dbCeiMeUserId.help", "CWLDB0584I: The Oracle database schema or user name for CEI ME Database objects" }, 
        /* dbCeiPassword */
        { "dbCeiPassword.help", "CWLDB0587I: The Oracle database password for CEI Database objects" }, 
        /* dbCeiUserId */
        { "dbCeiUserId.help", "CWLDB0586I: The Oracle database schema or user name for CEI Database objects" }, 
        /* dbCommonForME */
        { "dbCommonForME.help", "CWLDB0549I: Flag to indicate if the Messaging Engines should use common database for datastore." }, 
        /* dbCommonPassword */
        { "dbCommonPassword.help", "CWLDB0579I: The Oracle database password for Common Database objects" }, 
        /* dbCommonUserId */
        { "dbCommonUserId.help", "CWLDB0578I: The Oracle database schema or user name for Common Database objects" }, 
        /* dbConnectionLocation */
        { "dbConnectionLocation.help", "CWLDB0545I: The database location name" }, 
        /* dbCreateNew */
        { "dbCreateNew.help", "CWLDB0532I: Whether to create a new database" }, 
        /* dbDelayConfig */
        { "dbDelayConfig.help", "CWLDB0533I: Should table create and insert be delayed ?" }, 
        /* dbDriverType */
        { "dbDriverType.help", "CWLDB0535I: The database driver type" }, 
        /* dbHostName */
        { "dbHostName.help", "CWLDB0539I: The database server host name" }, 
        /* dbInstance */
        { "dbInstance.help", "CWLDB0542I: The database instance name" }, 
        /* dbJDBCClasspath */
        { "dbJDBCClasspath.help", "CWLDB0543I: The location of JDBC driver files" }, 
        /* dbLocation */
        { "dbLocation.help", "CWLDB0541I: The database installation location" }, 
        /* dbName */
        { "dbName.help", "CWLDB0536I: The database name" }, 
        /* dbOutputScriptDir */
        { "dbOutputScriptDir.help", "CWLDB0548I: Directory location where the scripts for database configuration will be created" }, 
        /* dbPassword */
        { "dbPassword.help", "CWLDB0538I: The database password" }, 
        /* dbSchemaName */
        { "dbSchemaName.help", "CWLDB0544I: The database schema name" }, 
        { "dbSchemaNameValidator.deprecation", "DEPRECATION: The \"dbSchemaName\" parameter is deprecated, use \"cdbSchemaName\"." },
        /* dbServerPort */
        { "dbServerPort.help", "CWLDB0540I: The database server port" }, 
        /* dbStorageGroup */
        { "dbStorageGroup.help", "CWLDB0546I: The database storage group name" }, 
        /* dbSysMePassword */
        { "dbSysMePassword.help", "CWLDB0581I: The Oracle database password for SCA SYS ME Database objects" }, 
        /* dbSysMeUserId */
        { "dbSysMeUserId.help", "CWLDB0580I: The Oracle database schema or user name for SCA SYS ME Database objects" }, 
        /* dbSysPassword */
        { "dbSysPassword.help", "CWLDB0577I: The Oracle database sysdba password" }, 
        /* dbSysUserId */
        { "dbSysUserId.help", "CWLDB0576I: The Oracle database sysdba user" }, 
        /* dbType */
        { "dbType.help", "CWLDB0534I: The database product type" }, 
        /* dbUserId */
        { "dbUserId.help", "CWLDB0537I: The database user name" }, 
        /* fileStoreForME */
        { "fileStoreForME.help", "CWLDB0550I: Flag to indicate if the Messaging Engines should use files for filestore." }, 
    };
}
