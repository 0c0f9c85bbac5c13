/*
 * Supplies the Spanish text of the common database validator messages and parameter help as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for Spanish locales because of the _es
 * suffix on the class name. Each pair in resources maps a key, such as Validator.dbName or
 * dbHostName.help, to its message. Any key not found here is looked up in the parent bundle
 * instead. The {0} to {2} placeholders take values supplied when a message is formatted. For
 * example, Validator.dbName.maxLength with dbName and 8 gives "CWLDB0572E: dbName con más de 8
 * caracteres no está soportado."
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * The list of properties and messages for the common database validators
 * 
 */
public class CommonDBValidators_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup and copies each {key, value} pair into its
     * own table, so the order of entries in resources has no effect on lookups. If a key is
     * repeated, the later entry wins. A null key or value makes that first lookup throw
     * NullPointerException. Keys must match the ones the validators ask for exactly, case
     * included. Literal accented letters, such as the á in parámetros, rely on the compiler
     * reading this file in the right encoding, whereas Unicode escapes, such as the one in común,
     * are decoded by the compiler itself.
     */
    public Object[][] getContents() {
	return resources;
    }

    /**
     * List of resources of this locale
     */
    private static final Object[][] resources = {
	    { "DbConnectionValidator.classNotFound",
		    "CWLDB0564E: No se ha encontrado el controlador JDBC." },
	    { "DbConnectionValidator.dbExists",
		    "CWLDB0565E: Ya existe la base de datos." },
	    { "DbConnectionValidator.dbNotAvailable",
		    "CWLDB0566E: No se puede conectar con la base de datos." },
	    {
		    "DbConnectionValidator.invalidParams",
		    "CWLDB0568E: Los parámetros de base de datos no son válidos para validar la conexión de base de datos." },
	    { "DbConnectionValidator.invalidUserPwd",
		    "CWLDB0567E: El usuario o contraseña no es válido." },
	    { "Validator.dbAlreadyConfigured",
		    "CWLDB0569E: La configuración de la base de datos no se ha realizado para WebSphere Process Server. Debido a que el parámetro "
		            + " dbAlreadyConfigured se ha establecido incorrectamente o a que ya se ha configurado." },
	    { "Validator.dbCommonForME.dbType",
		    "CWLDB0575E: La configuración de los motores de mensajería no da soporte a \"{0}\" como su almacén de datos." },
	    { "Validator.dbCreateNew",
		    "CWLDB0557E: El tipo de base de datos \"{0}\" no soporta la creación de una nueva base de datos." },
	    {
		    "Validator.dbCreateNew.derby",
		    "CWLDB0570E: El tipo de base de datos \"{0}\" no soporta la opción \"utilizar una base de datos existente\" cuando se crea un perfil." },
	    {
		    "Validator.dbDelayConfig.noExecuteForNonISeries",
		    "CWLDB0589E: El perfil debe existir en un sistema iSeries para poder ejecutar los scripts de base de datos en una base de datos iSeries." },
	    { "Validator.dbDriverType",
		    "CWLDB0560E: No se admite el tipo de controlador de bases de datos \"{0}\"." },
	    {
		    "Validator.dbDriverType.dbType",
		    "CWLDB0573E: El tipo de controlador \"{1}\" para la base de datos \"{0}\" no admite la creación de una nueva base de datos durante la creación del perfil." },
	    { "Validator.dbDriverVersion",
		    "CWLDB0596E: No se admite la versión de controlador de bases de datos \"{0}\"." },
	    { "Validator.dbHostName",
		    "CWLDB0562E: El nombre de sistema principal de base de datos \"{0}\" no es válido." },
	    {
		    "Validator.dbHostName.noRemoteDBExecution",
		    "CWLDB0590E: La creación de una nueva base de datos en un sistema principal remoto no está soportada durante la creación de perfiles cuando no se selecciona la ejecución de retardo de los scripts de base de datos." },
	    {
		    "Validator.dbHostName.noRemoteDBExecutionND",
		    "CWLDB0591E: La creación de una nueva base de datos en un sistema principal remoto no está soportada durante la creación de perfiles." },
	    { "Validator.dbInstance",
		    "CWLDB0563E: El nombre de la instancia de base de datos no es válido." },
	    { "Validator.dbName",
		    "CWLDB0561E: El nombre de base de datos \"{0}\" no es válido." },
	    {
		    "Validator.dbName.maxLength",
		    "CWLDB0572E: {0} con más de {1} caracteres no está soportado." },
	    { "Validator.dbOutputScriptDir",
		    "CWLDB0595E: {0} no es válido." },
	    {
		    "Validator.dbSchemaName",
		    "CWLDB0594E: Parámetro {0} en desuso, defina dbSchemaName o cdbSchemaName, pero no ambos." },
	    { "Validator.dbType",
		    "CWLDB0558E: El tipo de base de datos \"{0}\" no está soportado." },
	    { "Validator.dbType.ND",
		    "CWLDB0559E: El tipo de base de datos \"{0}\" no está soportado para el despliegue de red." },
	    {
		    "Validator.dbType.managed",
		    "CWLDB0571E: El tipo de base de datos \"{0}\" no es coherente con el tipo de base de datos \"{1}\" del perfil del gestor de despliegue." },
	    {
		    "Validator.fileNotFound",
		    "CWLDB0556E: {0} \"{1}\" no contiene archivos de controlador de base de datos válidos \"{2}\"." },
	    {
		    "Validator.fileStoreForME",
		    "CWLDB0574E: La configuración de los motores de mensajería (ME) no dan soporte al mismo tiempo al valor \"{0}\" del parámetro fileStoreForME y al valor \"{1}\" del parámetro dbCommonForME." },
	    { "Validator.hasSpace",
		    "CWLDB0552E: {0} no debe contener espacios." },
	    {
		    "Validator.invalidChars",
		    "CWLDB0554E: \"{0}\" contiene uno o más caracteres que no son válidos." },
	    { "Validator.invalidDir",
		    "CWLDB0555E: {0}  \"{1}\" no existe o no es válido." },
	    { "Validator.isNull",
		    "CWLDB0551E: {0}  no puede estar vacío ni ser nulo." },
	    {
		    "Validator.notEmpty",
		    "CWLDB0588E: {0} no puede establecerse cuando se ha establecido dbPassword para oracle." },
	    {
		    "Validator.notNumeric",
		    "CWLDB0553E: \"{0}\" contiene uno o varios caracteres que no son numéricos." },
	    { "Validator.MSSQLSERVER_Embedded.deprecation",
	    	"CWLDB0592I: El controlador JDBC de WebSphere Application Server Connect está en desuso." },
	    { "cdbSchemaName.help", "CWLDB0593I: El nombre del esquema de base de datos com\u00fan" },
	    { "dbAlreadyConfigured.help",
		    "CWLDB0547I: Distintivo de configuración de base de datos de WebSphere Process Server para aumento de WESB a WPS" },
	    {
		    "dbAppMePassword.help",
		    "CWLDB0583I: La contraseña de la base de datos Oracle de los objetos de base de datos SCA APP ME" },
	    {
		    "dbAppMeUserId.help",
		    "CWLDB0582I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos SCA APP ME" },
	    { "dbCeiMePassword.help",
		    "CWLDB0585I: La contraseña de la base de datos Oracle de los objetos de base de datos CEI ME" },
	    { "dbCeiMeUserId.help",
		    "CWLDB0584I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos CEI ME" },
	    { "dbCeiPassword.help",
		    "CWLDB0587I: La contraseña de la base de datos Oracle de los objetos de base de datos CEI" },
	    { "dbCeiUserId.help",
		    "CWLDB0586I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos CEI" },
	    {
		    "dbCommonForME.help",
		    "CWLDB0549I: Distintivo que indica si los motores de mensajería (ME) deben utilizar la base de datos común como almacén de datos." },
	    { "dbCommonPassword.help",
		    "CWLDB0579I: La contraseña de la base de datos Oracle de los objetos de base de datos común" },
	    { "dbCommonUserId.help",
		    "CWLDB0578I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos común" },
	    { "dbConnectionLocation.help",
		    "CWLDB0545I: Nombre de la ubicación de la base de datos" },
	    {
		    "dbCreateNew.help",
		    "CWLDB0532I: Determina si se va a crear una nueva base de datos" },
	    {
		    "dbDelayConfig.help",
		    "CWLDB0533I: \u00bfSe debe retardar la creación e inserción de la tabla?" },
	    { "dbDriverType.help",
		    "CWLDB0535I: Tipo de controlador de bases de datos" },
	    { "dbHostName.help",
		    "CWLDB0539I: Nombre de sistema principal del servidor de bases de datos" },
	    { "dbInstance.help",
		    "CWLDB0542I: Nombre de la instancia de base de datos" },
	    { "dbJDBCClasspath.help",
		    "CWLDB0543I: Ubicación de los archivos del controlador JDBC" },
	    { "dbLocation.help",
		    "CWLDB0541I: Ubicación de la instalación de base de datos" },
	    { "dbName.help", "CWLDB0536I: Tipo de base de datos" },
	    {
		    "dbOutputScriptDir.help",
		    "CWLDB0548I: Ubicación del directorio en que se crearán los scritps para la configuración de la base de datos." },
	    { "dbPassword.help", "CWLDB0538I: Contraseña de la base de datos" },
	    { "dbSchemaName.help",
		    "CWLDB0544I: Nombre del esquema de base de datos" },
	    { "dbSchemaNameValidator.deprecation",
		    "EN DESUSO: el parámetro \"dbSchemaName\" está en desuso, utilice \"cdbSchemaName\"." },
	    { "dbServerPort.help",
		    "CWLDB0540I: Puerto del servidor de bases de datos" },
	    {
		    "dbStorageGroup.help",
		    "CWLDB0546I: Nombre del grupo de almacenamiento de la base de datos" },
	    { "dbSysMePassword.help",
		    "CWLDB0581I: La contraseña de la base de datos Oracle de los objetos de base de datos SCA SYS ME" },
	    { "dbSysMeUserId.help",
		    "CWLDB0580I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos SCA SYS ME" },
	    { "dbSysPassword.help",
		    "CWLDB0577I: La contraseña sysdba de la base de datos Oracle" },
	    { "dbSysUserId.help",
		    "CWLDB0576I: El usuario sysdba de la base de datos Oracle" },
	    { "dbType.help",
		    "CWLDB0534I: Tipo de producto de base de datos" },
	    { "dbUserId.help",
		    "CWLDB0537I: Nombre de usuario de la base de datos" },
	    {
		    "fileStoreForME.help",
		    "CWLDB0550I: Distintivo que indica si los motores de mensajería (ME) deben utilizar archivos como almacenes de datos." },
	    {
		    "ConfigureBSpaceValidator.CannotConfigureOracle",
		    "CWLDB0597E: No se puede configurar Business Space porque la ejecución de scripts SQL de Oracle fallaría." } };
}
