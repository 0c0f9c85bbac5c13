/*
 * Supplies the French text of the common database validator messages and parameter help as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for French locales because of the _fr
 * suffix on the class name. Each pair maps a key, such as Validator.dbType or dbUserId.help, to
 * its message, and a key not found here falls back to the parent bundle. Accented letters are
 * written as Unicode escapes, so the text does not depend on the encoding of the source file.
 * Escaped double quotes stay in the output: Validator.dbType with X gives a message that shows the
 * X in double quotes, as in « "X" n'est pas pris en charge ».
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * The list of properties and messages for the common database validators
 * 
 */
public class CommonDBValidators_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle reads this once, on the first lookup, into its own table, so the entry
	 * order has no effect. A repeated key is replaced by its later entry, and a null key or value
	 * causes a NullPointerException at that first lookup. In entries with {n} placeholders,
	 * apostrophes are written twice, as in n''est. This matters when they are formatted with
	 * java.text.MessageFormat, which treats a single quote as the start of quoted text and prints
	 * a doubled one as one apostrophe. Entries without placeholders, such as invalidUserPwd, use
	 * single apostrophes, so adding a placeholder to one of them means doubling its apostrophes.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * List of resources of this locale
	 */
	private static final Object[][] resources = {
			{ "DbConnectionValidator.classNotFound",
					"CWLDB0564E: Le pilote JDBC est introuvable." },
			{ "DbConnectionValidator.dbExists",
					"CWLDB0565E: La base de donn\u00e9es existe d\u00e9j\u00e0." },
			{
					"DbConnectionValidator.dbNotAvailable",
					"CWLDB0566E: Connexion impossible \u00e0 la base de donn\u00e9es." },
			{
					"DbConnectionValidator.invalidParams",
					"CWLDB0568E: Les param\u00e8tres de base de donn\u00e9es ne sont pas valides et ne permettent pas de valider la connexion." },
			{
					"DbConnectionValidator.invalidUserPwd",
					"CWLDB0567E: L'utilisateur ou le mot de passe est incorrect." },
			{
					"Validator.dbAlreadyConfigured",
					"CWLDB0569E: Configuration de la base de donn\u00e9es non ex\u00e9cut\u00e9e pour Websphere Process Server car le param\u00e8tre dbAlreadyConfigured est d\u00e9fini incorrectement ou a d\u00e9j\u00e0 \u00e9t\u00e9 configur\u00e9." },
			{
					"Validator.dbCommonForME.dbType",
					"CWLDB0575E: La configuration des moteurs de messagerie ne prend pas en charge \"{0}\" comme magasin de donn\u00e9es." },
			{
					"Validator.dbCreateNew",
					"CWLDB0557E: Le type de base de donn\u00e9es \"{0}\" ne prend pas en charge la cr\u00e9ation d''une base de donn\u00e9es." },
			{
					"Validator.dbCreateNew.derby",
					"CWLDB0570E: Le type de base de donn\u00e9es \"{0}\" ne prend pas en charge l''option \"\u00e0 l''aide d''une base de donn\u00e9es existante\" lors de la cr\u00e9ation d''un profil." },
			{
					"Validator.dbDelayConfig.noExecuteForNonISeries",
					"CWLDB0589E: Le profil doit exister sur un syst\u00e8me iSeries pour qu'il soit possible d'ex\u00e9cuter des scripts de base de donn\u00e9es pour une base de donn\u00e9es iSeries." },
			{
					"Validator.dbDriverType",
					"CWLDB0560E: Le type de pilote de base de donn\u00e9es \"{0}\" n''est pas pris en charge." },
			{
					"Validator.dbDriverType.dbType",
					"CWLDB0573E: Le type de pilote \"{1}\" correspondant au type de base de donn\u00e9es \"{0}\" ne prend pas en charge la cr\u00e9ation d''une nouvelle base de donn\u00e9es pendant la cr\u00e9ation d''un profil." },
			{
					"Validator.dbDriverVersion",
					"CWLDB0596E: La version du pilote de base de donn\u00e9es \"{0}\" n''est pas prise en charge." },
			{
					"Validator.dbHostName",
					"CWLDB0562E: Le nom d''h\u00f4te de base de donn\u00e9es \"{0}\" n''est pas valide." },
			{
					"Validator.dbHostName.noRemoteDBExecution",
					"CWLDB0590E: La cr\u00e9ation d'une nouvelle base de donn\u00e9es sur un h\u00f4te distant n'est pas prise en charge lors de la cr\u00e9ation du profil lorsque l'option Retarder l'ex\u00e9cution n'est pas d\u00e9finie pour les scripts de base de donn\u00e9es." },
			{
					"Validator.dbHostName.noRemoteDBExecutionND",
					"CWLDB0591E: La cr\u00e9ation d'une nouvelle base de donn\u00e9es sur un h\u00f4te distant n'est pas prise en charge lors de la cr\u00e9ation du profil." },
			{ "Validator.dbInstance",
					"CWLDB0563E: Le nom d'instance de base de donn\u00e9es n'est pas valide." },
			{ "Validator.dbName",
					"CWLDB0561E: Le nom de base de donn\u00e9es \"{0}\" n''est pas valide." },
			{
					"Validator.dbName.maxLength",
					"CWLDB0572E: {0} contenant plus de {1} chars n''est pas pris en charge." },
			{ "Validator.dbOutputScriptDir", "CWLDB0595E: {0} n''est pas valide." },
			{
					"Validator.dbSchemaName",
					"CWLDB0594E: Le param\u00e8tre {0} est d\u00e9pr\u00e9ci\u00e9, d\u00e9finissez soit dbSchemaName, soit cdbSchemaName, mais pas les deux \u00e0 la fois." },
			{ "Validator.dbType",
					"CWLDB0558E: Le type de base de donn\u00e9es \"{0}\" n''est pas pris en charge." },
			{
					"Validator.dbType.ND",
					"CWLDB0559E: Le type de base de donn\u00e9es \"{0}\" n''est pas pris en charge pour le d\u00e9ploiement r\u00e9seau." },
			{
					"Validator.dbType.managed",
					"CWLDB0571E: Le type de base de donn\u00e9es \"{0}\" n''est pas conforme au type de base de donn\u00e9es \"{1}\" du profil du gestionnaire de d\u00e9ploiement." },
			{
					"Validator.fileNotFound",
					"CWLDB0556E: {0} \"{1}\" ne contient pas les fichiers de pilote de base de donn\u00e9es corrects \"{2}\"." },
			{
					"Validator.fileStoreForME",
					"CWLDB0574E: La configuration des moteurs de messagerie ne peut pas prendre en charge \u00e0 la fois la valeur \"{0}\" pour le param\u00e8tre fileStoreForME et la valeur \"{1}\" pour le param\u00e8tre dbCommonForME." },
			{ "Validator.hasSpace",
					"CWLDB0552E: {0} ne doit contenir aucun espace." },
			{
					"Validator.invalidChars",
					"CWLDB0554E: \"{0}\" contient un ou plusieurs caract\u00e8res non autoris\u00e9s." },
			{ "Validator.invalidDir",
					"CWLDB0555E: {0} \"{1}\" n''existe pas ou n''est pas correct." },
			{ "Validator.isNull",
					"CWLDB0551E: {0} ne peut pas \u00eatre vide ou nul." },
			{
					"Validator.notEmpty",
					"CWLDB0588E: {0} ne peut pas \u00eatre d\u00e9fini lorsque dbPassword est d\u00e9fini pour Oracle." },
			{
					"Validator.notNumeric",
					"CWLDB0553E: \"{0}\" contient un ou plusieurs caract\u00e8res non num\u00e9riques." },
			{
					"Validator.MSSQLSERVER_Embedded.deprecation",
					"CWLDB0592I: Le pilote JDBC Connect WebSphere Application Server est obsol\u00e8te." },
			{ "cdbSchemaName.help",
					"CWLDB0593I: Le nom du sch\u00e9ma commun de base de donn\u00e9es" },
			{
					"dbAlreadyConfigured.help",
					"CWLDB0547I: Indicateur de configuration de la base de donn\u00e9es Websphere Process Server pour une extension de WESB vers WPS" },
			{
					"dbAppMePassword.help",
					"CWLDB0583I: Mot de passe de la base de donn\u00e9es Oracle pour les objets de la base de donn\u00e9es SCA APP ME" },
			{
					"dbAppMeUserId.help",
					"CWLDB0582I: Le sch\u00e9ma ou nom d'utilisateur de la base de donn\u00e9es Oracle pour les objets de la base de SCA APP ME" },
			{
					"dbCeiMePassword.help",
					"CWLDB0585I: Mot de passe de la base de donn\u00e9es Oracle pour les objets de la base de donn\u00e9es CEI ME" },
			{
					"dbCeiMeUserId.help",
					"CWLDB0584I: Le sch\u00e9ma ou nom d'utilisateur de la base de donn\u00e9es Oracle pour les objets de la base de CEI ME" },
			{
					"dbCeiPassword.help",
					"CWLDB0587I: Mot de passe de la base de donn\u00e9es Oracle pour les objets de la base de donn\u00e9es CEI" },
			{
					"dbCeiUserId.help",
					"CWLDB0586I: Le sch\u00e9ma ou nom d'utilisateur de la base de donn\u00e9es Oracle pour les objets de la base de CEI" },
			{
					"dbCommonForME.help",
					"CWLDB0549I: Activer pour indiquer si les moteurs de messagerie doivent utiliser la base de donn\u00e9es commune pour le magasin de donn\u00e9es." },
			{
					"dbCommonPassword.help",
					"CWLDB0579I: Mot de passe de la base de donn\u00e9es Oracle pour les objets de la base de donn\u00e9es commune" },
			{
					"dbCommonUserId.help",
					"CWLDB0578I: Le sch\u00e9ma ou nom d'utilisateur de la base de donn\u00e9es Oracle pour les objets de la base de donn\u00e9es commune" },
			{ "dbConnectionLocation.help",
					"CWLDB0545I: Nom d'emplacement de la base de donn\u00e9es" },
			{
					"dbCreateNew.help",
					"CWLDB0532I: Permet d'indiquer si une base de donn\u00e9es doit \u00eatre cr\u00e9\u00e9e" },
			{
					"dbDelayConfig.help",
					"CWLDB0533I: La cr\u00e9ation et l'insertion de la table doivent-elles \u00eatre diff\u00e9r\u00e9es ?" },
			{ "dbDriverType.help",
					"CWLDB0535I: Type de pilote de base de donn\u00e9es" },
			{ "dbHostName.help",
					"CWLDB0539I: Nom d'h\u00f4te du serveur de base de donn\u00e9es" },
			{ "dbInstance.help",
					"CWLDB0542I: Nom de l'instance de la base de donn\u00e9es" },
			{ "dbJDBCClasspath.help",
					"CWLDB0543I: Emplacement des fichiers de pilote JDBC" },
			{ "dbLocation.help",
					"CWLDB0541I: Emplacement d'installation de la base de donn\u00e9es" },
			{ "dbName.help", "CWLDB0536I: Nom de la base de donn\u00e9es" },
			{
					"dbOutputScriptDir.help",
					"CWLDB0548I: Emplacement du r\u00e9pertoire de cr\u00e9ation des scripts de configuration de la base de donn\u00e9es" },
			{ "dbPassword.help",
					"CWLDB0538I: Mot de passe de la base de donn\u00e9es" },
			{ "dbSchemaName.help",
					"CWLDB0544I: Nom de sch\u00e9ma de la base de donn\u00e9es" },
			{
					"dbSchemaNameValidator.deprecation",
					"DEPRECIATION : Le param\u00e8tre \"dbSchemaName\" est d\u00e9pr\u00e9ci\u00e9, utilisez plut\u00f4t \"cdbSchemaName\"." },
			{ "dbServerPort.help",
					"CWLDB0540I: Port du serveur de base de donn\u00e9es" },
			{ "dbStorageGroup.help",
					"CWLDB0546I: Nom de groupe de stockage de la base de donn\u00e9es" },
			{
					"dbSysMePassword.help",
					"CWLDB0581I: Mot de passe de la base de donn\u00e9es Oracle pour les objets de la base de donn\u00e9es SCA SYS ME" },
			{
					"dbSysMeUserId.help",
					"CWLDB0580I: Le sch\u00e9ma ou nom d'utilisateur de la base de donn\u00e9es Oracle pour les objets de la base de SCA SYS ME" },
			{
					"dbSysPassword.help",
					"CWLDB0577I: Mot de passe sysdba de la base de donn\u00e9es Oracle" },
			{ "dbSysUserId.help",
					"CWLDB0576I: Utilisateur sysdba de la base de donn\u00e9es Oracle" },
			{ "dbType.help", "CWLDB0534I: Type de base de donn\u00e9es" },
			{ "dbUserId.help",
					"CWLDB0537I: Nom d'utilisateur de la base de donn\u00e9es" },
			{
					"fileStoreForME.help",
					"CWLDB0550I: Activer pour indiquer si les moteurs de messagerie doivent utiliser des fichiers pour le magasin de fichiers." },
			{
					"ConfigureBSpaceValidator.CannotConfigureOracle",
					"CWLDB0597E: Impossible de configurer Business Space car l'exécution du script SQL Oracle échouerait." } };
}
