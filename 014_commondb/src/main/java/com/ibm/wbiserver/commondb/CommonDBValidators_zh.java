/*
 * Supplies locale-specific text for database configuration parameter help and for validation
 * errors, as key-to-message pairs in a standard Java list resource bundle. The trailing "_zh" in
 * the class name is what lets ResourceBundle.getBundle pick this class when the requested locale
 * is "zh". After that, callers look up messages by key and never touch the table directly. The
 * bundle builds its own lookup map from getContents on the first lookup, then serves every later
 * lookup from that map. A key that is missing here is looked up in the parent bundles. If no
 * bundle in the chain has it, getString throws MissingResourceException.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Has no fields or constructor of its own, because ResourceBundle.getBundle instantiates it
 * through the implicit public no-argument constructor. Every instance reads the same shared static
 * table, so it makes no difference which instance answers a lookup.
 */
public class CommonDBValidators_zh extends ListResourceBundle 
{

	/**
	 * ListResourceBundle calls this once per instance, when it first needs a key, and copies each
	 * pair into an internal map. Because of that copy, an edit to the table takes effect only in
	 * instances whose map has not been built yet. A null key or null value in any row makes that
	 * first load fail with a NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance and the base
		// class's loader see the same rows.
		return resources;
	}
	
	private static final Object[][] resources = {
  {"dbAppMePassword.help", "CWLDB0583I: SCA APP ME \u6570\u636E\u5e93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u5BC6\u7801"},
  {"dbAppMeUserId.help", "CWLDB0582I: SCA APP ME \u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u6A21\u5F0F\u6216\u7528\u6237\u540D"},
  {"dbCeiMePassword.help", "CWLDB0585I: CEI ME \u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u5BC6\u7801"},
  {"dbCeiMeUserId.help", "CWLDB0584I: CEI ME \u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u6A21\u5F0F\u6216\u7528\u6237\u540D"},
  {"dbCeiPassword.help", "CWLDB0587I: CEI \u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u5BC6\u7801"},
  {"dbCeiUserId.help", "CWLDB0586I: CEI \u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u6A21\u5F0F\u6216\u7528\u6237\u540D"},
  {"dbCommonForME.help", "CWLDB0549I: \u7528\u4E8E\u6307\u793A\u6D88\u606F\u4F20\u9012\u5F15\u64CE\u662F\u5426\u5E94\u4F7F\u7528\u6570\u636E\u5B58\u50A8\u7684\u516C\u5171\u6570\u636E\u5E93\u7684\u6807\u5FD7\u3002"},
  {"dbCommonPassword.help", "CWLDB0579I: \u516C\u5171\u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u5BC6\u7801"},
  {"dbCommonUserId.help", "CWLDB0578I: \u516C\u5171\u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u6A21\u5F0F\u6216\u7528\u6237\u540D"},
  {"dbSysMePassword.help", "CWLDB0581I: SCA SYS ME \u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u5BC6\u7801"},
  {"dbSysMeUserId.help", "CWLDB0580I: SCA SYS ME \u6570\u636E\u5E93\u5BF9\u8C61\u7684 Oracle \u6570\u636E\u5E93\u6A21\u5F0F\u6216\u7528\u6237\u540D"},
    {"fileStoreForME.help", "CWLDB0550I: \u7528\u4E8E\u6307\u793A\u6D88\u606F\u4F20\u9012\u5F15\u64CE\u662F\u5426\u5E94\u4F7F\u7528\u6587\u4EF6\u5B58\u50A8\u7684\u6587\u4EF6\u7684\u6807\u5FD7\u3002"},
    {"cdbSchemaName.help", "CWLDB0593I: \u516C\u5171\u6570\u636E\u5E93\u6A21\u5F0F\u540D"},
    {"dbAlreadyConfigured.help", "CWLDB0547I: \u7528\u4E8E WESB \u5230 WPS \u6269\u5145\u7684 Websphere Process Server \u6570\u636E\u5E93\u914D\u7F6E\u6807\u5FD7"},
    {"dbConnectionLocation.help", "CWLDB0545I: \u6570\u636E\u5E93\u4F4D\u7F6E\u540D"},
    {"dbCreateNew.help", "CWLDB0532I: \u662F\u5426\u521B\u5EFA\u65B0\u7684\u6570\u636E\u5E93"},
    {"dbDelayConfig.help", "CWLDB0533I: \u5E94\u8BE5\u5EF6\u8FDF\u521B\u5EFA\u548C\u63D2\u5165\u8868\u5417\uFF1F"},
    {"dbDriverType.help", "CWLDB0535I: \u6570\u636E\u5E93\u9A71\u52A8\u7A0B\u5E8F\u7C7B\u578B"},
    {"dbHostName.help", "CWLDB0539I: \u6570\u636E\u5E93\u670D\u52A1\u5668\u4E3B\u673A\u540D"},
    {"dbInstance.help", "CWLDB0542I: \u6570\u636E\u5E93\u5B9E\u4F8B\u540D"},
    {"dbJDBCClasspath.help", "CWLDB0543I: JDBC \u9A71\u52A8\u7A0B\u5E8F\u6587\u4EF6\u6240\u5728\u7684\u4F4D\u7F6E"},
    {"dbLocation.help", "CWLDB0541I: \u6570\u636E\u5E93\u5B89\u88C5\u4F4D\u7F6E"},
    {"dbName.help", "CWLDB0536I: \u6570\u636E\u5E93\u540D\u79F0"},
    {"dbOutputScriptDir.help", "CWLDB0548I: \u5728\u5176\u4E2D\u5C06\u521B\u5EFA\u6570\u636E\u5E93\u914D\u7F6E\u7684\u811A\u672C\u7684\u76EE\u5F55\u4F4D\u7F6E"},
    {"dbPassword.help", "CWLDB0538I: \u6570\u636E\u5E93\u5BC6\u7801"},
    {"dbSchemaName.help", "CWLDB0544I: \u6570\u636E\u5E93\u6A21\u5F0F\u540D"},
    {"dbServerPort.help", "CWLDB0540I: \u6570\u636E\u5E93\u670D\u52A1\u5668\u7AEF\u53E3"},
    {"dbStorageGroup.help", "CWLDB0546I: \u6570\u636E\u5E93\u5B58\u50A8\u5668\u7EC4\u540D"},
    {"dbSysPassword.help", "CWLDB0577I: Oracle \u6570\u636E\u5E93 sysdba \u5BC6\u7801"},
    {"dbSysUserId.help", "CWLDB0576I: Oracle \u6570\u636E\u5E93 sysdba \u7528\u6237"},
    {"dbType.help", "CWLDB0534I: \u6570\u636E\u5E93\u4EA7\u54C1\u7C7B\u578B"},
    {"dbUserId.help", "CWLDB0537I: \u6570\u636E\u5E93\u7528\u6237\u540D"},
    {"dbSchemaNameValidator.deprecation", "\u4E0D\u63A8\u8350\uFF1A\u4E0D\u63A8\u8350\u4F7F\u7528\u201CdbSchemaName\u201D\u53C2\u6570\uFF0C\u8BF7\u4F7F\u7528\u201CcdbSchemaName\u201D\u3002"},
  {"Validator.dbName", "CWLDB0561E: \u6570\u636E\u5E93\u540D\u79F0\u201C{0}\u201D\u65E0\u6548\u3002"},
  {"Validator.dbName.maxLength", "CWLDB0572E: \u4E0D\u652F\u6301\u5B57\u7B26\u6570\u8D85\u8FC7 {1} \u4E2A\u7684 {0}\u3002"},
  {"Validator.dbDriverType", "CWLDB0560E: \u4E0D\u652F\u6301\u6570\u636E\u5E93\u9A71\u52A8\u7A0B\u5E8F\u7C7B\u578B\u201C{0}\u201D\u3002"},
  {"Validator.dbDriverType.dbType", "CWLDB0573E: \u6570\u636E\u5E93\u7C7B\u578B\u201C{0}\u201D\u7684\u9A71\u52A8\u7A0B\u5E8F\u7C7B\u578B\u201C{1}\u201D\u4E0D\u652F\u6301\u5728\u521B\u5EFA\u6982\u8981\u6587\u4EF6\u671F\u95F4\u521B\u5EFA\u65B0\u7684\u6570\u636E\u5E93\u3002"},
  {"Validator.dbDriverVersion", "CWLDB0596E: \u4E0D\u652F\u6301\u6570\u636E\u5E93\u9A71\u52A8\u7A0B\u5E8F\u7248\u672C\u201C{0}\u201D\u3002"},  
  {"Validator.dbHostName", "CWLDB0562E: \u6570\u636E\u5E93\u4E3B\u673A\u540D\u201C{0}\u201D\u65E0\u6548\u3002"},
  {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: \u5F53\u672A\u9009\u62E9\u5EF6\u8FDF\u6267\u884C\u6570\u636E\u5E93\u811A\u672C\u65F6\uFF0C\u4E0D\u652F\u6301\u5728\u521B\u5EFA\u6982\u8981\u6587\u4EF6\u671F\u95F4\u5728\u8FDC\u7A0B\u4E3B\u673A\u4E0A\u521B\u5EFA\u65B0\u7684\u6570\u636E\u5E93\u3002"},
  {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: \u4E0D\u652F\u6301\u5728\u521B\u5EFA\u6982\u8981\u6587\u4EF6\u671F\u95F4\u5728\u8FDC\u7A0B\u4E3B\u673A\u4E0A\u521B\u5EFA\u65B0\u7684\u6570\u636E\u5E93\u3002"},  
  {"Validator.dbInstance", "CWLDB0563E: \u6570\u636E\u5E93\u5B9E\u4F8B\u540D\u65E0\u6548\u3002"},
  {"DbConnectionValidator.classNotFound", "CWLDB0564E: \u627E\u4E0D\u5230 JDBC \u9A71\u52A8\u7A0B\u5E8F\u3002"},
  {"DbConnectionValidator.dbExists", "CWLDB0565E: \u6570\u636E\u5E93\u5DF2\u5B58\u5728\u3002"},
  {"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: \u65E0\u6CD5\u8FDE\u63A5\u81F3\u6570\u636E\u5E93\u3002"},    
  {"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: \u7528\u6237\u540D\u6216\u5BC6\u7801\u65E0\u6548\u3002"},
  {"DbConnectionValidator.invalidParams", "CWLDB0568E: \u6570\u636E\u5E93\u53C2\u6570\u4E0D\u53EF\u7528\u4E8E\u9A8C\u8BC1\u6570\u636E\u5E93\u8FDE\u63A5\u3002"},
  {"Validator.dbAlreadyConfigured", "CWLDB0569E: \u672A\u5BF9 Websphere Process Server \u6267\u884C\u6570\u636E\u5E93\u914D\u7F6E\u3002\u8FD9\u662F\u56E0\u4E3A dbAlreadyConfigured \u53C2\u6570\u672A\u6B63\u786E\u8BBE\u7F6E\u6216\u5DF2\u7ECF\u914D\u7F6E\u3002"},
  {"Validator.dbCreateNew.derby", "CWLDB0570E: \u521B\u5EFA\u6982\u8981\u6587\u4EF6\u65F6\uFF0C\u6570\u636E\u5E93\u7C7B\u578B\u201C{0}\u201D\u4E0D\u652F\u6301\u201C\u4F7F\u7528\u73B0\u6709\u6570\u636E\u5E93\u201D\u9009\u9879\u3002"},
  {"Validator.dbType.managed", "CWLDB0571E: \u6570\u636E\u5E93\u7C7B\u578B\u201C{0}\u201D\u4E0E Deployment Manager \u6982\u8981\u6587\u4EF6\u7684\u6570\u636E\u5E93\u7C7B\u578B\u201C{1}\u201D\u4E0D\u4E00\u81F4\u3002"},    
  {"Validator.dbCreateNew", "CWLDB0557E: \u6570\u636E\u5E93\u7C7B\u578B\u201C{0}\u201D\u4E0D\u652F\u6301\u521B\u5EFA\u65B0\u7684\u6570\u636E\u5E93\u3002"},
  {"Validator.dbType", "CWLDB0558E: \u6570\u636E\u5E93\u7C7B\u578B\u201C{0}\u201D\u4E0D\u53D7\u652F\u6301\u3002"},
  {"Validator.dbType.ND", "CWLDB0559E: \u6570\u636E\u5E93\u7C7B\u578B\u201C{0}\u201D\u4E0D\u652F\u6301\u8FDB\u884C\u7F51\u7EDC\u90E8\u7F72\u3002"},    
  {"Validator.fileNotFound", "CWLDB0556E: {0}\u201C{1}\u201D\u6CA1\u6709\u5305\u542B\u6709\u6548\u7684\u6570\u636E\u5E93\u9A71\u52A8\u7A0B\u5E8F\u6587\u4EF6\u201C{2}\u201D\u3002"},      
  {"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: iSeries \u7CFB\u7EDF\u4E0A\u5FC5\u987B\u5B58\u5728\u6982\u8981\u6587\u4EF6\uFF0C\u624D\u80FD\u5BF9 iSeries \u6570\u636E\u5E93\u6267\u884C\u6570\u636E\u5E93\u811A\u672C\u3002"},  
  {"ConfigureBSpaceValidator.CannotConfigureOracle", "CWLDB0597E: \u7531\u4E8E Oracle SQL \u811A\u672C\u6267\u884C\u53EF\u80FD\u4F1A\u5931\u8D25\uFF0C\u56E0\u6B64\u65E0\u6CD5\u914D\u7F6E\u4E1A\u52A1\u7A7A\u95F4\u3002"},
  {"Validator.hasSpace", "CWLDB0552E: {0} \u4E0D\u80FD\u5305\u542B\u7A7A\u683C\u3002"},
  {"Validator.invalidChars", "CWLDB0554E: \u201C{0}\u201D\u5305\u542B\u4E00\u4E2A\u6216\u591A\u4E2A\u65E0\u6548\u7684\u5B57\u7B26\u3002"},
  {"Validator.invalidDir", "CWLDB0555E: {0}\u201C{1}\u201D\u4E0D\u5B58\u5728\u6216\u65E0\u6548\u3002"},
  {"Validator.isNull", "CWLDB0551E: {0} \u4E0D\u80FD\u4E3A\u7A7A\u6216 null\u3002"},
  {"Validator.notEmpty", "CWLDB0588E: \u8BBE\u7F6E Oracle \u7684 dbPassword \u65F6\uFF0C\u65E0\u6CD5\u8BBE\u7F6E {0}\u3002"},
  {"Validator.notNumeric", "CWLDB0553E: \u201C{0}\u201D\u5305\u542B\u4E00\u4E2A\u6216\u591A\u4E2A\u975E\u6570\u5B57\u7684\u5B57\u7B26\u3002"},
  {"Validator.dbCommonForME.dbType", "CWLDB0575E: \u6D88\u606F\u4F20\u9012\u5F15\u64CE\u914D\u7F6E\u4E0D\u652F\u6301\u201C{0}\u201D\u4F5C\u4E3A\u5176\u6570\u636E\u5B58\u50A8\u3002"}, 
  {"Validator.fileStoreForME", "CWLDB0574E: \u6D88\u606F\u4F20\u9012\u5F15\u64CE\u914D\u7F6E\u4E0D\u652F\u6301\u503C\u4E3A\u201C{0}\u201D\u7684 fileStoreForME \u53C2\u6570\uFF0C\u4E5F\u4E0D\u652F\u6301\u503C\u4E3A\u201C{1}\u201D\u7684 dbCommonForME \u53C2\u6570\u3002"},
  {"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: \u4E0D\u63A8\u8350\u4F7F\u7528 WebSphere Application Server Connect JDBC \u9A71\u52A8\u7A0B\u5E8F\u3002"},
  {"Validator.dbOutputScriptDir", "CWLDB0595E: {0} \u65E0\u6548\u3002"},
  {"Validator.dbSchemaName", "CWLDB0594E: \u4E0D\u63A8\u8350\u4F7F\u7528 {0} \u53C2\u6570\uFF0C\u8BBE\u7F6E dbSchemaName \u6216 cdbSchemaName\uFF0C\u7136\u800C\u4E0D\u8981\u540C\u65F6\u8BBE\u7F6E\u4E24\u8005\u3002"}
};

	
}
