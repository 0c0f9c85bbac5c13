/*
 * Supplies a table of migration log messages, chosen when a bundle with the base name
 * ICSMigrationPIIMessages is requested for a Portuguese (pt) locale. Each entry pairs a lookup key
 * with a message pattern. The pattern starts with a CWWIC code and may hold numbered placeholders
 * such as {0}. ListResourceBundle calls getContents the first time a key is looked up on an
 * instance, copies the rows into its own key map, and answers later getString calls from that map.
 * Callers fill the placeholders with java.text.MessageFormat-style arguments. The static array,
 * built when the class loads, is the only state, and every instance shares it.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep its
 * implicit public no-argument constructor. If a key is missing here, the lookup moves on to the
 * parent bundle in the locale chain. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class ICSMigrationPIIMessages_pt extends ListResourceBundle {
	/**
	 * Returns the shared static array itself, not a copy. Writing into the returned rows would
	 * change the table for any bundle instance that loads afterwards. Instances that have already
	 * copied the rows into their key map are unaffected. Every key must be a String and every
	 * value non-null, or loading the bundle fails with an exception.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Each row is a key followed by its pattern. Lookup goes through a hash map, so row order has
	 * no effect; the rows are only grouped by key prefix for reading. If a key were repeated, only
	 * one of its texts would stay reachable. Placeholder numbers are positions in the argument
	 * array passed to the formatter. For example, "reposMigrator.migrating.bo" with arguments 3,
	 * 10 and "Customer" formats to "...being migrated: business object 3 of 10: Customer." A form
	 * such as {0, number, integer} prints a numeric argument with no fraction digits and uses the
	 * formatter locale's digit grouping. MessageFormat treats a single quote as an escape
	 * character, so a literal apostrophe added to a pattern must be written as two quotes. The
	 * embedded double quotes around keywords such as final are Java string escapes, not formatting
	 * syntax. The comma after the last row is allowed by Java array initializers and adds no empty
	 * entry.
	 */
	private static final Object[][] resources = {
		{ "adapter.formatError",				"CWWIC0120E: While parsing data for an adapter configuration, the migration utility encountered a format that is not valid: {1}. The expected format is {2}." }, //$NON-NLS-1$
		{ "boMigrator.noVerbEnumerationFound",  "CWWIC5003W: The {0} business object does not have an enumeration element for the verb definition." }, //$NON-NLS-1$
		{ "boMigrator.resolveKeys",  			"CWWIC5001E: The business object of type {0}, which {1} refers to, cannot be found. " }, //$NON-NLS-1$
		{ "boMigrator.resolveKeysNoES",  		"CWWIC5002W: The business object of type {0}, which {1} refers to, cannot be found. " }, //$NON-NLS-1$
		{ "cfg.map.duplicate.but.not.bind",		"CWWIC4005W: No explicitly bound reverse map of the {0} connector was selected, but multiple qualifying maps were found." }, //$NON-NLS-1$
		{ "cfg.map.explicit.not.found",  		"CWWIC4004W: The explicitly bound map ({0}) of the {1} connector does not exist." }, //$NON-NLS-1$
		{ "cfg.map.explicitmap.no.need",  		"CWWIC4009W: The {0} connector supports the {1} generic business object; the {2} explicit map is not needed during migration." }, //$NON-NLS-1$
		{ "cfg.map.missing",  					"CWWIC4000W: The explicitly bound map ({0}) cannot be found for the {1} connector." }, //$NON-NLS-1$
		{ "cfg.map.missinginboundreversemap", 	"CWWIC4007W: Because the inbound reverse map cannot be found for the {0} connector, the input sync flow will not be generated. " }, //$NON-NLS-1$
		{ "cfg.map.missingoutboundreversemap",	"CWWIC4006W: The outbound reverse map from the {0} business object to the {1} business object cannot be found for the {2} connector." }, //$NON-NLS-1$
		{ "cfg.map.multiple",  					"CWWIC4002W: No implicit map was chosen to convert the {0} business object to the {1} business object because multiple qualifying maps were found." }, //$NON-NLS-1$
		{ "cfg.map.multiple.output",  			"CWWIC4001W: No implicit output map was chosen for the {0} input because multiple qualifying maps were found." }, //$NON-NLS-1$
		{ "cfg.map.not.found",  				"CWWIC4003W: The implicit map for converting the {0} business object cannot be found for the {1} connector." }, //$NON-NLS-1$
		{ "cfg.map.not.found.inbound",  		"CWWIC4008W: The implicit map required to convert the application-specific business object to the {0} generic business object cannot be found for the {1} connector." }, //$NON-NLS-1$
		{ "cwc.asyncin",						"CWWIC2000W: The {0} collaboration object has multiple triggering ports and a correlation set with an Async In operation." }, //$NON-NLS-1$
		{ "cwc.referenced.collaboration.template.not.found",  "CWWIC2001E: The {1} referenced collaboration template cannot be found for the {0} collaboration object." }, //$NON-NLS-1$
		{ "cwt.correlationset",  				"CWWIC3002W: The correlation sets set up for the {0} process might not work as expected." }, //$NON-NLS-1$
		{ "cwt.outboundports.portnotdefined",	"CWWIC3004W: The {1} call refers to the {0} port, but the port is not defined." }, //$NON-NLS-1$
		{ "cwt.outboundports.unabletodeterminebotype",	"CWWIC3003W: The type of the following business object cannot be determined: {0} outbound service call, {1} scenario, {2} template." }, //$NON-NLS-1$
		{ "cwt.triggeringports.null",  			"CWWIC3001E: The WebSphere InterChange Server collaboration template being migrated does not have a defined triggering port." }, //$NON-NLS-1$

		{ "dependencyManager.artifact.notFound",			"CWWIC0024W: The {0} artifact could not be found." }, //$NON-NLS-1$
		{ "dependencyManager.dependency.beginResolving",	"CWWIC0023I: The migration utility is starting to resolve dependencies among the artifacts." }, //$NON-NLS-1$
		{ "dependencyManager.dependency.codeLevel.beginSearching",	"CWWIC0026I: The migration utility is searching for {0} invocations in the Java snippet." }, //$NON-NLS-1$
		{ "dependencyManager.dependency.codeLevel.dependencyFound", "CWWIC0027I: The migration utility determined that the Java snippet in the {1} artifact depends on the {0} artifact." }, //$NON-NLS-1$
		{ "dependencyManager.dependency.resovled",		"CWWIC0025I: The migration utility resolved the dependency for the {0} artifact." }, //$NON-NLS-1$

		{ "doc.serialize.failed",				"CWWIC0004E: The XML document cannot be serialized." }, //$NON-NLS-1$
		{ "doc.serialize.file.failed",			"CWWIC0005E: The XML document cannot be serialized to the {0} file." }, //$NON-NLS-1$
		{ "file.write.failed",	  				"CWWIC0003E: The {1} data cannot be written to the {0} file." }, //$NON-NLS-1$
		{ "invalid.arguments.input_and_output_required", "CWWIC0006E: The reposMigrate command is missing one or both of the required arguments." }, //$NON-NLS-1$
		{ "invalid.arguments.template_dir.missing_argument", "CWWIC0007E: The -td flag of the reposMigrate command does not have the required directory argument." }, //$NON-NLS-1$
		{ "invalid.arguments.unknown_arg",		"CWWIC0009E: The {0} argument is unknown." }, //$NON-NLS-1$
		{ "invalid.arguments.unknown_flag",		"CWWIC0008E: The {0} flag is unknown." },	//$NON-NLS-1$
		{ "invalid.arguments.unknown_param",	"CWWIC0010E: The {0} parameter is unknown." }, //$NON-NLS-1$

		{ "java_parser.class",					"CWWIC0303W: Class declarations are not allowed in custom snippets." }, //$NON-NLS-1$
		{ "java_parser.exception.during.parsing", "CWWIC0300E: The following exception was thrown during the parsing of customized code: {0}" }, //$NON-NLS-1$
		{ "java_parser.final",					"CWWIC0308W: The \"final\" modifier is not allowed in custom snippets." }, //$NON-NLS-1$
		{ "java_parser.initializer",			"CWWIC0306W: An instance initializer is not allowed in custom snippets." }, //$NON-NLS-1$
		{ "java_parser.interface",				"CWWIC0302W: Interface declarations are not allowed in custom snippets." }, //$NON-NLS-1$
		{ "java_parser.method",					"CWWIC0304W: Method declarations are not allowed in custom snippets." }, //$NON-NLS-1$
		{ "java_parser.static",					"CWWIC0307W: The \"static\" modifier is not allowed in custom snippets." }, //$NON-NLS-1$
		{ "java_parser.static_initializer",		"CWWIC0305W: A static initializer is not allowed in custom snippets." }, //$NON-NLS-1$
		{ "java_parser.transient",				"CWWIC0309W: The \"transient\" modifier is not allowed in custom snippets." }, //$NON-NLS-1$
		{ "java_parser.volatile",				"CWWIC0310W: The \"volatile\" modifier is not allowed in custom snippets." }, //$NON-NLS-1$

		{ "plugin.migration.lib_copy",			"CWWIC0201I: The migration utility is copying artifacts to the target library." }, //$NON-NLS-1$
		{ "plugin.migration.module_copy",		"CWWIC0203I: The migration utility is copying artifacts to the {0} module." }, //$NON-NLS-1$
		{ "plugin.migration.module_create",		"CWWIC0202I: The migration utility is creating the {0} module." }, //$NON-NLS-1$
		{ "plugin.migration.start",				"CWWIC0200I: The migration utility is migrating the WebSphere InterChange Server repository." }, //$NON-NLS-1$
		
		{ "pool_deployer.jdbc_url.invalid",		"CWWIC0400E: The following JDBC URL format is either not valid or not recognized: {0}." }, //$NON-NLS-1$

		{ "rel.missing.argument",				"CWWIC0500E: The {0} relationship encountered the following error during migration: {1}." }, //$NON-NLS-1$
		{ "reposMigrator.bo_verb_not_found",	"CWWIC0131E: The triggering verb {1} for the {2} collaboration template of the {0} business object was not found. " }, //$NON-NLS-1$
		{ "reposMigrator.cfg_asbo_not_found", 	"CWWIC0128W: The {0} application-specific business object for the {1} connector was not found in the repository." }, //$NON-NLS-1$
		{ "reposMigrator.cfg_no_map", 			"CWWIC0130E: No map was found for the {0} connector; the connector module will not be generated." }, //$NON-NLS-1$
		{ "reposMigrator.comleting_modules",	"CWWIC0118I: Migration of the modules is completing." }, //$NON-NLS-1$
		{ "reposMigrator.complete", 			"CWWIC0119I: The migration is complete." }, //$NON-NLS-1$
		{ "reposMigrator.conn.findinconfig",	"CWWIC0121I: The {0} connector is found in the config file." }, //$NON-NLS-1$
		{ "reposMigrator.conn.nosuchconn",		"CWWIC0123E: The {0} connector does not exist in the repository." }, //$NON-NLS-1$
		{ "reposMigrator.conn.notfindinconfig",	"CWWIC0122E: The {0} connector is not found in the config file. " }, //$NON-NLS-1$
		{ "reposMigrator.cwt_gbo_not_found",	"CWWIC0129W: The {0} generic business object for the {1} collaboration template was not found in the repository." }, //$NON-NLS-1$
		{ "reposMigrator.fileUtil.copy_directory.fail",	"CWWIC0016E: The {0} source directory was not copied to the {1} target directory." }, //$NON-NLS-1$
		{ "reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: The {0} source file was not copied to the {1} target file." }, //$NON-NLS-1$
		{ "reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: The {0} directory was not deleted." }, //$NON-NLS-1$
		{ "reposMigrator.fileUtil.delete_file.fail",  "CWWIC0014E: The {0} file was not deleted." }, //$NON-NLS-1$
		{ "reposMigrator.fileUtil.exists.fail", "CWWIC0012E: The {0} directory cannot be found." }, //$NON-NLS-1$
		{ "reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: The {0} directory was not created." }, //$NON-NLS-1$
		{ "reposMigrator.found.bo", 			"CWWIC0100I: The following business objects were found in the input repository: {0, number, integer}." }, //$NON-NLS-1$
		{ "reposMigrator.found.collab",			"CWWIC0104I: The following collaboration objects were found in the input repository: {0, number, integer}." }, //$NON-NLS-1$
		{ "reposMigrator.found.conn",			"CWWIC0105I: The following connectors were found in the input repository: {0, number, integer}." }, //$NON-NLS-1$
		{ "reposMigrator.found.dbconn",			"CWWIC0106I: The following database connections were found in the input repository: {0, number, integer}." }, //$NON-NLS-1$
		{ "reposMigrator.found.map",			"CWWIC0102I: The following maps were found in the input repository: {0, number, integer}." }, //$NON-NLS-1$
		{ "reposMigrator.found.rel",			"CWWIC0101I: The following relationships were found in the input repository: {0, number, integer}." }, //$NON-NLS-1$
		{ "reposMigrator.found.sch",			"CWWIC0107I: The following schedules were found in the input repository: {0, number, integer}." }, //$NON-NLS-1$
		{ "reposMigrator.found.tmpl",			"CWWIC0103I: The following collaboration templates were found in the input repository: {0, number, integer}." }, //$NON-NLS-1$
		{ "reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: No artifacts were found in the input repository." }, //$NON-NLS-1$
		{ "reposMigrator.jarFile.notfound",		"CWWIC0124W: The {0} repository file cannot be found." }, //$NON-NLS-1$
		{ "reposMigrator.jarFile.read_success",	"CWWIC0021I: The input repository has been read successfully." }, //$NON-NLS-1$
		{ "reposMigrator.jarFile.reading",		"CWWIC0020I: The {0} input repository is being read." }, //$NON-NLS-1$
		{ "reposMigrator.jarUtil.jar.fail", 	"CWWIC0019E: The contents of the {0} directory cannot be archived to the {1} file." }, //$NON-NLS-1$
		{ "reposMigrator.jarUtil.unjar.fail", 	"CWWIC0018E: The contents of the {0} file cannot be extracted to the {1} directory." }, //$NON-NLS-1$
		{ "reposMigrator.map_input_bo_not_found",	"CWWIC0127W: The {0} input business object for the {1} map was not found in the repository. " }, //$NON-NLS-1$
		{ "reposMigrator.map_output_bo_not_found",	"CWWIC0126W: The {0} output business object for the {1} map was not found in the repository." }, //$NON-NLS-1$
		{ "reposMigrator.migrate_failed",		"CWWIC0117E: The {0} artifact could not be migrated." }, //$NON-NLS-1$
		{ "reposMigrator.migrate_success",		"CWWIC0116I: The {0} artifact has been migrated successfully." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.bo", 		"CWWIC0108I: The following business object is being migrated: business object {0, number, integer} of {1, number, integer}: {2}." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.bo.maxlengthfixed",		"CWWIC0125I: The value of the MaxLength property of the {0} attribute in the {1} business object was corrected." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.collab", 	"CWWIC0112I: The following collaboration object is being migrated: collaboration object {0, number, integer} of {1, number, integer}: {2}." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.conn",		"CWWIC0113I: The following connector is being migrated: connector {0, number, integer} of {1, number, integer}: {2}." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.dbconn", 	"CWWIC0114I: The following database connection is being migrated: database connection {0, number, integer} of {1, number, integer}: {2}." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.map",		"CWWIC0110I: The following map is being migrated: map {0, number, integer} of {1, number, integer}: {2}." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.rel",		"CWWIC0109I: The following relationship is being migrated: relationship {0, number, integer} of {1, number, integer}: {2}." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.sch",		"CWWIC0115I: The following schedule is being migrated: schedule {0, number, integer} of {1, number, integer}: {2}." }, //$NON-NLS-1$
		{ "reposMigrator.migrating.tmpl",		"CWWIC0111I: The following collaboration template is being migrated: collaboration template {0, number, integer} of {1, number, integer}: {2}." }, //$NON-NLS-1$
		{ "reposMigrator.unexpected_exception",	"CWWIC0011E: The following unexpected exception occurred during the migration process: {0}" }, //$NON-NLS-1$
		{ "setMigrationOptions",				"CWWIC0204I: The following options were set for the {0} connector: target binding = {1}; generate skeleton data handler = {2}." }, //$NON-NLS-1$

		{ "xml.parse.file.failed",				"CWWIC0000E: The XML input file at {0} was not parsed." }, //$NON-NLS-1$
		{ "xml.parse.stream.failed",			"CWWIC0002E: The XML file from the class InputStream cannot be parsed." }, //$NON-NLS-1$
		{ "xml.parse.string.failed",			"CWWIC0001E: The {0} XML input string was not parsed." }, //$NON-NLS-1$

		{ "xmlsnippet.snippet.cantfindconstant","CWWIC1026W: The {0} constant cannot be found and {0} will be returned rather than the value." }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.cantfindconstanttype","CWWIC1027W: The type of the constant that the {0} parameter refers to cannot be found. The type of the parameter will be returned." }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: The assembly editor XML cannot be converted to Java code because of the following error: {0}" }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.invalidchildtype","CWWIC1022E: Because the {0} type of the child is not valid, the child cannot be migrated." }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.invalidcwtype",	"CWWIC1018E: Because the {0} type is not a valid type to be converted to its primitive, no evaluation occurred." }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.invalidobject",	"CWWIC1015E: The object of the {0} type was found, but it is undefined so it cannot be evaluated." }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.invalidtype",		"CWWIC1017E: The {0} XML snippet type is not valid." }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.null",		    "CWWIC1020E: The snippet that was passed to the EvaluateSnippetWithTemplateAndTypesConversion constructor is empty." }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.nullfragment",	"CWWIC1016E: The XML snippet fragment is empty." }, //$NON-NLS-1$
		{ "xmlsnippet.snippet.nullnode",		"CWWIC1021E: The node passed to the SnippetHandler createSnippet method is null." }, //$NON-NLS-1$
		{ "xmlsnippet.template.documenterror",	"CWWIC1001E: The {0} XML standard template document cannot be loaded." }, //$NON-NLS-1$
		{ "xmlsnippet.template.invaliddirectory","CWWIC1003E: The {0} custom template directory cannot be found." }, //$NON-NLS-1$
		{ "xmlsnippet.template.missing",		"CWWIC1000E: The {0} template cannot be found." }, //$NON-NLS-1$
		{ "xmlsnippet.template.notemplates",	"CWWIC1002E: The {0} XML document does not contain valid templates." }, //$NON-NLS-1$
		{ "xmlsnippet.template.null",			"CWWIC1004E: The XML conversion template cannot be found." }, //$NON-NLS-1$
		{ "xmlsnippet.template.templateoverride", "CWWIC1005W: A template named {0} already exists. The new template information will overwrite the existing template." }, //$NON-NLS-1$
		{ "xmlsnippet.typesconversion.documenterror",	"CWWIC1006E: The {0} XML document typesConversion did not load." }, //$NON-NLS-1$
		{ "xmlsnippet.typesconversion.dopriviledged",	"CWWIC1011E: You do not have read privileges to the {0} resource." }, //$NON-NLS-1$
		{ "xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: The {0} XML type value is not valid." }, //$NON-NLS-1$
		{ "xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: The {0} Java type value is not valid." }, //$NON-NLS-1$
		{ "xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: The types conversion rule for the {0} XML type cannot be found." }, //$NON-NLS-1$
		{ "xmlsnippet.typesconversion.notorule", "CWWIC1008E: The types conversion rule for the {0} XML type to the {1} Java type was not found." }, //$NON-NLS-1$

	}; 
}
