/*
 * Maps dotted message keys to the English text patterns that the migration utility's messages are
 * built from. The Java runtime's ListResourceBundle calls getContents the first time a key is
 * looked up. It builds a key-to-value map from the two-element rows of the resources array, and
 * getString(key) then answers from that map. Each value starts with a message identifier and may
 * hold numbered placeholders such as {0} and {1}, which are filled from an argument array when the
 * message is formatted.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Serves as the base resource bundle for these messages; its only job is to hand its table to
 * ListResourceBundle. Lookups of a key that is not in the table throw MissingResourceException
 * from the bundle machinery rather than returning null. The placeholders follow
 * java.text.MessageFormat syntax. Under that syntax a single quote starts literal text, so a new
 * message that needs an apostrophe must write it as two single quotes to print one.
 */
public class ICSMigrationPIIMessages extends ListResourceBundle {
	/**
	 * ListResourceBundle turns the returned rows into its lookup map. The order of the rows
	 * therefore does not affect which value a key returns. Each row must be a pair of key and
	 * value, with the key a String; a null key or value makes the bundle throw
	 * NullPointerException when it loads the table.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself and not a copy. Changing a row through this
		// reference would change the table for every later caller of getContents.
		return resources;
	}

	/**
	 * Rows are {key, pattern} pairs grouped by key prefix, such as the boMigrator, cfg.map,
	 * dependencyManager, reposMigrator and xmlsnippet groups. Placeholder numbers refer to
	 * positions in the argument array, not to the order in which they appear in the text. For
	 * example, "cwt.outboundports.portnotdefined" prints argument 1 before argument 0. In
	 * "reposMigrator.migrating.bo", the {0, number, integer} and {1, number, integer} elements
	 * format numbers as whole numbers with locale grouping. With arguments {3, 10, "Customer"}, it
	 * yields "business object 3 of 10: Customer." For "reposMigrator.found.bo", an argument of
	 * 1234 prints as 1,234 in an English locale.
	 */
	private static final Object[][] resources = {
		
		{
			"adapter.formatError", //$NON-NLS-1$
			"CWWIC0120E: While parsing data for an adapter configuration, the migration utility encountered a format that is not valid: {1}. The expected format is {2}."}, //$NON-NLS-1$
		{
			"boMigrator.noVerbEnumerationFound",  //$NON-NLS-1$
			"CWWIC5003W: The {0} business object does not have an enumeration element for the verb definition."}, //$NON-NLS-1$
		
		{
			"boMigrator.resolveKeys", //$NON-NLS-1$
			"CWWIC5001E: The business object of type {0}, which {1} refers to, cannot be found. "}, //$NON-NLS-1$

		{
			"boMigrator.resolveKeysNoES", //$NON-NLS-1$
			"CWWIC5002W: The business object of type {0}, which {1} refers to, cannot be found. "}, //$NON-NLS-1$

		{
			"cfg.map.duplicate.but.not.bind", //$NON-NLS-1$
			"CWWIC4005W: No explicitly bound reverse map of the {0} connector was selected, but multiple qualifying maps were found."}, //$NON-NLS-1$

		{
			"cfg.map.explicit.not.found", //$NON-NLS-1$
			"CWWIC4004W: The explicitly bound map ({0}) of the {1} connector does not exist."}, //$NON-NLS-1$

		{
			"cfg.map.explicitmap.no.need", //$NON-NLS-1$
			"CWWIC4009W: The {0} connector supports the {1} generic business object; the {2} explicit map is not needed during migration."}, //$NON-NLS-1$

		{
			"cfg.map.missing", //$NON-NLS-1$
			"CWWIC4000W: The explicitly bound map ({0}) cannot be found for the {1} connector."}, //$NON-NLS-1$

		{
			"cfg.map.missinginboundreversemap", //$NON-NLS-1$
			"CWWIC4007W: Because the inbound reverse map cannot be found for the {0} connector, the input sync flow will not be generated. "}, //$NON-NLS-1$

		{
			"cfg.map.missingoutboundreversemap", //$NON-NLS-1$
			"CWWIC4006W: The outbound reverse map from the {0} business object to the {1} business object cannot be found for the {2} connector."}, //$NON-NLS-1$

		{
			"cfg.map.multiple", //$NON-NLS-1$
			"CWWIC4002W: No implicit map was chosen to convert the {0} business object to the {1} business object because multiple qualifying maps were found."}, //$NON-NLS-1$

		{
			"cfg.map.multiple.output", //$NON-NLS-1$
			"CWWIC4001W: No implicit output map was chosen for the {0} input because multiple qualifying maps were found."}, //$NON-NLS-1$

		{
			"cfg.map.not.found", //$NON-NLS-1$
			"CWWIC4003W: The implicit map for converting the {0} business object cannot be found for the {1} connector."}, //$NON-NLS-1$

		{
			"cfg.map.not.found.inbound", //$NON-NLS-1$
			"CWWIC4008W: The implicit map required to convert the application-specific business object to the {0} generic business object cannot be found for the {1} connector."}, //$NON-NLS-1$

		{
			"cwc.asyncin", //$NON-NLS-1$
			"CWWIC2000W: The {0} collaboration object has multiple triggering ports and a correlation set with an Async In operation."}, //$NON-NLS-1$

		{
			"cwc.referenced.collaboration.template.not.found", //$NON-NLS-1$
			"CWWIC2001E: The {1} referenced collaboration template cannot be found for the {0} collaboration object."}, //$NON-NLS-1$
		
		{
			"cwt.correlationset", //$NON-NLS-1$
			"CWWIC3002W: The correlation sets set up for the {0} process might not work as expected."}, //$NON-NLS-1$

		{
			"cwt.outboundports.portnotdefined", //$NON-NLS-1$
			"CWWIC3004W: The {1} call refers to the {0} port, but the port is not defined."}, //$NON-NLS-1$

		{
			"cwt.outboundports.unabletodeterminebotype", //$NON-NLS-1$
			"CWWIC3003W: The type of the following business object cannot be determined: {0} outbound service call, {1} scenario, {2} template."}, //$NON-NLS-1$

		{
			"cwt.triggeringports.null", //$NON-NLS-1$
			"CWWIC3001E: The WebSphere InterChange Server collaboration template being migrated does not have a defined triggering port."}, //$NON-NLS-1$


	  // ----------------------------------------------------------------------
	  // dependencyManager messages
	  // ----------------------------------------------------------------------
	  {
		"dependencyManager.artifact.notFound", //$NON-NLS-1$
		"CWWIC0024W: The {0} artifact could not be found."}, //$NON-NLS-1$
	  {
		"dependencyManager.dependency.beginResolving", //$NON-NLS-1$
		"CWWIC0023I: The migration utility is starting to resolve dependencies among the artifacts."}, //$NON-NLS-1$
	  {
		"dependencyManager.dependency.codeLevel.beginSearching", //$NON-NLS-1$
		"CWWIC0026I: The migration utility is searching for {0} invocations in the Java snippet."}, //$NON-NLS-1$
	  {
		"dependencyManager.dependency.codeLevel.dependencyFound", //$NON-NLS-1$
		"CWWIC0027I: The migration utility determined that the Java snippet in the {1} artifact depends on the {0} artifact."}, //$NON-NLS-1$
	  {
		"dependencyManager.dependency.resovled", //$NON-NLS-1$
		"CWWIC0025I: The migration utility resolved the dependency for the {0} artifact."}, //$NON-NLS-1$
	  
	  // ----------------------------------------------------------------------
	  // doc messages
	  // ----------------------------------------------------------------------
	  {
		"doc.serialize.failed", //$NON-NLS-1$
		"CWWIC0004E: The XML document cannot be serialized."}, //$NON-NLS-1$
	  {
		"doc.serialize.file.failed", //$NON-NLS-1$
		"CWWIC0005E: The XML document cannot be serialized to the {0} file."}, //$NON-NLS-1$

	  // ----------------------------------------------------------------------
	  // file messages
	  // ----------------------------------------------------------------------
	  {
		"file.write.failed", //$NON-NLS-1$
		"CWWIC0003E: The {1} data cannot be written to the {0} file."}, //$NON-NLS-1$

	  // ----------------------------------------------------------------------
	  // migration messages
	  // ----------------------------------------------------------------------
	  {
		"invalid.arguments.input_and_output_required", //$NON-NLS-1$
		"CWWIC0006E: The reposMigrate command is missing one or both of the required arguments."}, //$NON-NLS-1$

	  {
		"invalid.arguments.template_dir.missing_argument", //$NON-NLS-1$
		"CWWIC0007E: The -td flag of the reposMigrate command does not have the required directory argument."}, //$NON-NLS-1$

	  {
		"invalid.arguments.unknown_arg", //$NON-NLS-1$
		"CWWIC0009E: The {0} argument is unknown."}, //$NON-NLS-1$

	  {
		"invalid.arguments.unknown_flag", //$NON-NLS-1$
		"CWWIC0008E: The {0} flag is unknown."}, //$NON-NLS-1$

	  {
		"invalid.arguments.unknown_param", //$NON-NLS-1$
		"CWWIC0010E: The {0} parameter is unknown."}, //$NON-NLS-1$
		
		{
			"java_parser.class",  //$NON-NLS-1$
			"CWWIC0303W: Class declarations are not allowed in custom snippets."}, //$NON-NLS-1$
		
		{
			"java_parser.exception.during.parsing", //$NON-NLS-1$
			"CWWIC0300E: The following exception was thrown during the parsing of customized code: {0}"}, //$NON-NLS-1$
		
		{
			"java_parser.final",  //$NON-NLS-1$
			"CWWIC0308W: The \"final\" modifier is not allowed in custom snippets."}, //$NON-NLS-1$
			
		{
			"java_parser.initializer",  //$NON-NLS-1$
			"CWWIC0306W: An instance initializer is not allowed in custom snippets."}, //$NON-NLS-1$
			
		{
			"java_parser.interface",  //$NON-NLS-1$
			"CWWIC0302W: Interface declarations are not allowed in custom snippets."}, //$NON-NLS-1$
		
		{
			"java_parser.method",  //$NON-NLS-1$
			"CWWIC0304W: Method declarations are not allowed in custom snippets."}, //$NON-NLS-1$
		
		{
			"java_parser.static",  //$NON-NLS-1$
			"CWWIC0307W: The \"static\" modifier is not allowed in custom snippets."}, //$NON-NLS-1$
			
		{
			"java_parser.static_initializer",  //$NON-NLS-1$
			"CWWIC0305W: A static initializer is not allowed in custom snippets."}, //$NON-NLS-1$

		{
			"java_parser.transient",  //$NON-NLS-1$
			"CWWIC0309W: The \"transient\" modifier is not allowed in custom snippets."}, //$NON-NLS-1$

		{
			"java_parser.volatile",  //$NON-NLS-1$
			"CWWIC0310W: The \"volatile\" modifier is not allowed in custom snippets."}, //$NON-NLS-1$
		
		// ----------------------------------------------------------------------
		// plugin migration messages
		// ----------------------------------------------------------------------
		{
			"plugin.migration.lib_copy",  //$NON-NLS-1$
			"CWWIC0201I: The migration utility is copying artifacts to the target library."}, //$NON-NLS-1$
		{
			"plugin.migration.module_copy",  //$NON-NLS-1$
			"CWWIC0203I: The migration utility is copying artifacts to the {0} module."}, //$NON-NLS-1$
		{
			"plugin.migration.module_create",  //$NON-NLS-1$
			"CWWIC0202I: The migration utility is creating the {0} module."}, //$NON-NLS-1$
		{
			"plugin.migration.start",  //$NON-NLS-1$
			"CWWIC0200I: The migration utility is migrating the WebSphere InterChange Server repository."}, //$NON-NLS-1$
		
		// ----------------------------------------------------------------------
		// pool deployer messages
		// ----------------------------------------------------------------------
		{
			"pool_deployer.jdbc_url.invalid",  //$NON-NLS-1$
			"CWWIC0400E: The following JDBC URL format is either not valid or not recognized: {0}."}, //$NON-NLS-1$
		
		// ----------------------------------------------------------------------
		// rel messages
		// ----------------------------------------------------------------------
		{
			"rel.missing.argument",  //$NON-NLS-1$
			"CWWIC0500E: The {0} relationship encountered the following error during migration: {1}."}, //$NON-NLS-1$
		
		// ----------------------------------------------------------------------
		// reposMigrator messages
		// ----------------------------------------------------------------------
		{
			"reposMigrator.bo_verb_not_found",  //$NON-NLS-1$
			"CWWIC0131E: The triggering verb {1} for the {2} collaboration template of the {0} business object was not found. "}, //$NON-NLS-1$
		{
			"reposMigrator.cfg_asbo_not_found",  //$NON-NLS-1$
			"CWWIC0128W: The {0} application-specific business object for the {1} connector was not found in the repository."}, //$NON-NLS-1$
		{
			"reposMigrator.cfg_no_map",  //$NON-NLS-1$
			"CWWIC0130E: No map was found for the {0} connector; the connector module will not be generated."}, //$NON-NLS-1$
		{
			"reposMigrator.comleting_modules",  //$NON-NLS-1$
				"CWWIC0118I: Migration of the modules is completing."}, //$NON-NLS-1$
		{
			"reposMigrator.complete",  //$NON-NLS-1$
				"CWWIC0119I: The migration is complete."}, //$NON-NLS-1$
		{
			"reposMigrator.conn.findinconfig",  //$NON-NLS-1$
			"CWWIC0121I: The {0} connector is found in the config file."}, //$NON-NLS-1$
		{
			"reposMigrator.conn.nosuchconn",  //$NON-NLS-1$
			"CWWIC0123E: The {0} connector does not exist in the repository."}, //$NON-NLS-1$
		{
			"reposMigrator.conn.notfindinconfig",  //$NON-NLS-1$
			"CWWIC0122E: The {0} connector is not found in the config file. "}, //$NON-NLS-1$
		{
			"reposMigrator.cwt_gbo_not_found",  //$NON-NLS-1$
			"CWWIC0129W: The {0} generic business object for the {1} collaboration template was not found in the repository."}, //$NON-NLS-1$
		{
			"reposMigrator.fileUtil.copy_directory.fail", //$NON-NLS-1$
			"CWWIC0016E: The {0} source directory was not copied to the {1} target directory."}, //$NON-NLS-1$
		{
			"reposMigrator.fileUtil.copy_file.fail", //$NON-NLS-1$
			"CWWIC0017E: The {0} source file was not copied to the {1} target file."}, //$NON-NLS-1$
		{
			"reposMigrator.fileUtil.delete_directory.fail", //$NON-NLS-1$
			"CWWIC0015E: The {0} directory was not deleted."}, //$NON-NLS-1$
		{
			"reposMigrator.fileUtil.delete_file.fail", //$NON-NLS-1$
			"CWWIC0014E: The {0} file was not deleted."}, //$NON-NLS-1$
		{
			"reposMigrator.fileUtil.exists.fail", //$NON-NLS-1$
			"CWWIC0012E: The {0} directory cannot be found."}, //$NON-NLS-1$
		{
			"reposMigrator.fileUtil.mkdirs.fail", //$NON-NLS-1$
			"CWWIC0013E: The {0} directory was not created."}, //$NON-NLS-1$
		{
			"reposMigrator.found.bo", //$NON-NLS-1$
			"CWWIC0100I: The following business objects were found in the input repository: {0, number, integer}."}, //$NON-NLS-1$
		{
			"reposMigrator.found.collab", //$NON-NLS-1$
			"CWWIC0104I: The following collaboration objects were found in the input repository: {0, number, integer}."}, //$NON-NLS-1$
		{
			"reposMigrator.found.conn", //$NON-NLS-1$
			"CWWIC0105I: The following connectors were found in the input repository: {0, number, integer}."}, //$NON-NLS-1$
		{
			"reposMigrator.found.dbconn", //$NON-NLS-1$
			"CWWIC0106I: The following database connections were found in the input repository: {0, number, integer}."}, //$NON-NLS-1$
		{
			"reposMigrator.found.map", //$NON-NLS-1$
			"CWWIC0102I: The following maps were found in the input repository: {0, number, integer}."}, //$NON-NLS-1$
		{
			"reposMigrator.found.rel", //$NON-NLS-1$
			"CWWIC0101I: The following relationships were found in the input repository: {0, number, integer}."}, //$NON-NLS-1$
		{
			"reposMigrator.found.sch", //$NON-NLS-1$
			"CWWIC0107I: The following schedules were found in the input repository: {0, number, integer}."}, //$NON-NLS-1$
		{
			"reposMigrator.found.tmpl", //$NON-NLS-1$
			"CWWIC0103I: The following collaboration templates were found in the input repository: {0, number, integer}."}, //$NON-NLS-1$
		{
			"reposMigrator.jarFile.no_artifacts_found", //$NON-NLS-1$
			"CWWIC0022E: No artifacts were found in the input repository."}, //$NON-NLS-1$
		{
			"reposMigrator.jarFile.notfound", //$NON-NLS-1$
			"CWWIC0124W: The {0} repository file cannot be found."}, //$NON-NLS-1$
		{
			"reposMigrator.jarFile.read_success", //$NON-NLS-1$
			"CWWIC0021I: The input repository has been read successfully."}, //$NON-NLS-1$
		{
			"reposMigrator.jarFile.reading", //$NON-NLS-1$
			"CWWIC0020I: The {0} input repository is being read."}, //$NON-NLS-1$
		{
			"reposMigrator.jarUtil.jar.fail", //$NON-NLS-1$
			"CWWIC0019E: The contents of the {0} directory cannot be archived to the {1} file."}, //$NON-NLS-1$
		{
			"reposMigrator.jarUtil.unjar.fail", //$NON-NLS-1$
			"CWWIC0018E: The contents of the {0} file cannot be extracted to the {1} directory."}, //$NON-NLS-1$
		{
			"reposMigrator.map_input_bo_not_found",  //$NON-NLS-1$
			"CWWIC0127W: The {0} input business object for the {1} map was not found in the repository. "}, //$NON-NLS-1$
		{
			"reposMigrator.map_output_bo_not_found",  //$NON-NLS-1$
			"CWWIC0126W: The {0} output business object for the {1} map was not found in the repository."}, //$NON-NLS-1$
		{
			"reposMigrator.migrate_failed", //$NON-NLS-1$
			"CWWIC0117E: The {0} artifact could not be migrated."}, //$NON-NLS-1$
		{
			"reposMigrator.migrate_success", //$NON-NLS-1$
			"CWWIC0116I: The {0} artifact has been migrated successfully."}, //$NON-NLS-1$
		{
			"reposMigrator.migrating.bo", //$NON-NLS-1$
			"CWWIC0108I: The following business object is being migrated: business object {0, number, integer} of {1, number, integer}: {2}."}, //$NON-NLS-1$
			{
			"reposMigrator.migrating.bo.maxlengthfixed",  //$NON-NLS-1$
			"CWWIC0125I: The value of the MaxLength property of the {0} attribute in the {1} business object was corrected."}, //$NON-NLS-1$
		{
			"reposMigrator.migrating.collab", //$NON-NLS-1$
			"CWWIC0112I: The following collaboration object is being migrated: collaboration object {0, number, integer} of {1, number, integer}: {2}."}, //$NON-NLS-1$
		{
			"reposMigrator.migrating.conn", //$NON-NLS-1$
			"CWWIC0113I: The following connector is being migrated: connector {0, number, integer} of {1, number, integer}: {2}."}, //$NON-NLS-1$
		{
			"reposMigrator.migrating.dbconn", //$NON-NLS-1$
			"CWWIC0114I: The following database connection is being migrated: database connection {0, number, integer} of {1, number, integer}: {2}."}, //$NON-NLS-1$
		{
			"reposMigrator.migrating.map", //$NON-NLS-1$
			"CWWIC0110I: The following map is being migrated: map {0, number, integer} of {1, number, integer}: {2}."}, //$NON-NLS-1$
		{
			"reposMigrator.migrating.rel", //$NON-NLS-1$
			"CWWIC0109I: The following relationship is being migrated: relationship {0, number, integer} of {1, number, integer}: {2}."}, //$NON-NLS-1$
		{
			"reposMigrator.migrating.sch", //$NON-NLS-1$
			"CWWIC0115I: The following schedule is being migrated: schedule {0, number, integer} of {1, number, integer}: {2}."}, //$NON-NLS-1$
		{
			"reposMigrator.migrating.tmpl", //$NON-NLS-1$
			"CWWIC0111I: The following collaboration template is being migrated: collaboration template {0, number, integer} of {1, number, integer}: {2}."}, //$NON-NLS-1$
		{
			"reposMigrator.unexpected_exception", //$NON-NLS-1$
			"CWWIC0011E: The following unexpected exception occurred during the migration process: {0}"}, //$NON-NLS-1$
		{
			"setMigrationOptions",  //$NON-NLS-1$
			"CWWIC0204I: The following options were set for the {0} connector: target binding = {1}; generate skeleton data handler = {2}."}, //$NON-NLS-1$
		
		// ----------------------------------------------------------------------
		// xml messages
		// ----------------------------------------------------------------------
		{
			"xml.parse.file.failed", //$NON-NLS-1$
			"CWWIC0000E: The XML input file at {0} was not parsed."}, //$NON-NLS-1$
		{
			"xml.parse.stream.failed", //$NON-NLS-1$
			"CWWIC0002E: The XML file from the class InputStream cannot be parsed."}, //$NON-NLS-1$
		{
			"xml.parse.string.failed", //$NON-NLS-1$
			"CWWIC0001E: The {0} XML input string was not parsed."}, //$NON-NLS-1$

		// ----------------------------------------------------------------------
		// xmlsnippet messages
		// ----------------------------------------------------------------------
		{
			"xmlsnippet.snippet.cantfindconstant",  //$NON-NLS-1$
			"CWWIC1026W: The {0} constant cannot be found and {0} will be returned rather than the value."}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.cantfindconstanttype",  //$NON-NLS-1$
			"CWWIC1027W: The type of the constant that the {0} parameter refers to cannot be found. The type of the parameter will be returned."}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.embeddedfragment",  //$NON-NLS-1$
			"CWWIC1025E: The assembly editor XML cannot be converted to Java code because of the following error: {0}"}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.invalidchildtype",  //$NON-NLS-1$
			"CWWIC1022E: Because the {0} type of the child is not valid, the child cannot be migrated."}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.invalidcwtype",  //$NON-NLS-1$
			"CWWIC1018E: Because the {0} type is not a valid type to be converted to its primitive, no evaluation occurred."}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.invalidobject",  //$NON-NLS-1$
			"CWWIC1015E: The object of the {0} type was found, but it is undefined so it cannot be evaluated."}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.invalidparamtype",  //$NON-NLS-1$
			"The {0} type of a parameter value is not valid, so the value cannot be evaluated."}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.invalidtype",  //$NON-NLS-1$
			"CWWIC1017E: The {0} XML snippet type is not valid."}, //$NON-NLS-1$

		{
			"xmlsnippet.snippet.null",  //$NON-NLS-1$
			"CWWIC1020E: The snippet that was passed to the EvaluateSnippetWithTemplateAndTypesConversion constructor is empty."}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.nullfragment",  //$NON-NLS-1$
			"CWWIC1016E: The XML snippet fragment is empty."}, //$NON-NLS-1$
		{
			"xmlsnippet.snippet.nullnode",  //$NON-NLS-1$
			"CWWIC1021E: The node passed to the SnippetHandler createSnippet method is null."}, //$NON-NLS-1$
		{
			"xmlsnippet.template.documenterror",  //$NON-NLS-1$
			"CWWIC1001E: The {0} XML standard template document cannot be loaded."}, //$NON-NLS-1$
		{
			"xmlsnippet.template.invaliddirectory",  //$NON-NLS-1$
			"CWWIC1003E: The {0} custom template directory cannot be found."}, //$NON-NLS-1$
		{
			"xmlsnippet.template.missing",  //$NON-NLS-1$
			"CWWIC1000E: The {0} template cannot be found."}, //$NON-NLS-1$
		{
			"xmlsnippet.template.notemplates",  //$NON-NLS-1$
			"CWWIC1002E: The {0} XML document does not contain valid templates."}, //$NON-NLS-1$
		{
			"xmlsnippet.template.null",  //$NON-NLS-1$
			"CWWIC1004E: The XML conversion template cannot be found."}, //$NON-NLS-1$
		{
			"xmlsnippet.template.templateoverride",  //$NON-NLS-1$
			"CWWIC1005W: A template named {0} already exists. The new template information will overwrite the existing template."}, //$NON-NLS-1$
		{
			"xmlsnippet.typesconversion.documenterror",  //$NON-NLS-1$
			"CWWIC1006E: The {0} XML document typesConversion did not load."}, //$NON-NLS-1$
		{
			"xmlsnippet.typesconversion.dopriviledged",  //$NON-NLS-1$
			"CWWIC1011E: You do not have read privileges to the {0} resource."}, //$NON-NLS-1$
		{
			"xmlsnippet.typesconversion.invalidfromtype",  //$NON-NLS-1$
			"CWWIC1010E: The {0} XML type value is not valid."}, //$NON-NLS-1$
		{
			"xmlsnippet.typesconversion.invalidtotype",  //$NON-NLS-1$
			"CWWIC1009E: The {0} Java type value is not valid."}, //$NON-NLS-1$
		{
			"xmlsnippet.typesconversion.nofromrule",  //$NON-NLS-1$
			"CWWIC1007E: The types conversion rule for the {0} XML type cannot be found."}, //$NON-NLS-1$
		{
			"xmlsnippet.typesconversion.notorule",  //$NON-NLS-1$
			"CWWIC1008E: The types conversion rule for the {0} XML type to the {1} Java type was not found."}, //$NON-NLS-1$
	};
}
