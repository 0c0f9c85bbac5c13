/*
 * Supplies the English text for the migration tool's messages as a ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for English locales under the base name without the _en
 * suffix. The static resources table holds key and text pairs, and getContents hands that table to
 * ListResourceBundle, which reads it when it builds its lookup map and then answers getString by
 * key. Callers look a message up by key and fill in its numbered placeholders; the order of the
 * rows has no effect on lookup.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * English messages of the ICS repository migration.
 */
public class ICSMigrationPIIMessages_en extends ListResourceBundle {

    /**
     * Each row is a pair with a String key at index 0 and the message at index 1.
     * ListResourceBundle rejects a null in either place, and getString casts the value, so values
     * must stay Strings. Keys must match the callers' keys exactly, because a missing key makes
     * getString throw MissingResourceException. Placeholders follow MessageFormat syntax and are
     * matched by index, not by where they appear in the text: file.write.failed takes the file as
     * argument 0 and the data as argument 1. With {0, number, integer} in English, 1234 prints as
     * 1,234 and 2.5 rounds to 2. A literal apostrophe in a message would need doubling.
     */
    private static final Object[][] resources = { 
    	{ "xml.parse.file.failed", "CWWIC0000E: The XML input file at {0} was not parsed." },
    	{ "xml.parse.string.failed", "CWWIC0001E: The {0} XML input string was not parsed." },
        { "xml.parse.stream.failed", "CWWIC0002E: The XML file from the class InputStream cannot be parsed." }, 
        { "file.write.failed", "CWWIC0003E: The {1} data cannot be written to the {0} file." },
        { "doc.serialize.failed", "CWWIC0004E: The XML document cannot be serialized." }, 
        { "doc.serialize.file.failed", "CWWIC0005E: The XML document cannot be serialized to the {0} file." },
		{"invalid.arguments.input_and_output_required", "CWWIC0006E: " +
		"The reposMigrate command is missing one or both of the required arguments." },
		{"invalid.arguments.template_dir.missing_argument", "CWWIC0007E: " +
		"The -td flag of the reposMigrate command does not have the required directory argument." },
		{"invalid.arguments.unknown_flag", "CWWIC0008E: " +
		"The {0} flag is unknown." },
		{"invalid.arguments.unknown_arg", "CWWIC0009E: " +
		"The {0} argument is unknown." },
		{"invalid.arguments.unknown_param", "CWWIC0010E: " +
		"The {0} parameter is unknown." },
        { "reposMigrator.unexpected_exception", "CWWIC0011E: "
                + "The following unexpected exception occurred during the migration process: {0}" },
        { "reposMigrator.fileUtil.exists.fail",
        		"CWWIC0012E: The {0} directory cannot be found." },
		{ "reposMigrator.fileUtil.mkdirs.fail",
				"CWWIC0013E: The {0} directory was not created." },
        { "reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: "
        		+ "The {0} file was not deleted." },
		{ "reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: "
				+ "The {0} directory was not deleted." },
		{ "reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: "
				+ "The {0} source directory was not copied to the {1} target directory." },
		{ "reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: "
				+ "The {0} source file was not copied to the {1} target file." },
        { "reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: "
                + "The contents of the {0} file cannot be extracted to the {1} directory." },
        { "reposMigrator.jarUtil.jar.fail", "CWWIC0019E: "
                + "The contents of the {0} directory cannot be archived to the {1} file." },
        { "reposMigrator.jarFile.reading", "CWWIC0020I: The {0} input repository is being read." },
        { "reposMigrator.jarFile.read_success", "CWWIC0021I: The input repository has been read successfully." },
        { "reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: No artifacts were found in the input repository." },		
        { "dependencyManager.dependency.beginResolving", "CWWIC0023I: The migration utility is starting to resolve dependencies among the artifacts." },		
		{ "dependencyManager.artifact.notFound", "CWWIC0024W: The {0} artifact could not be found." },		
		{ "dependencyManager.dependency.resovled", "CWWIC0025I: The migration utility resolved the dependency for the {0} artifact." },		
        { "dependencyManager.dependency.codeLevel.beginSearching", "CWWIC0026I: The migration utility is searching for {0} invocations in the Java snippet." },		
        { "dependencyManager.dependency.codeLevel.dependencyFound", "CWWIC0027I: The migration utility determined that the Java snippet in the {1} artifact depends on the {0} artifact." },		
		
        { "reposMigrator.found.bo", "CWWIC0100I: The following business objects were found in the input repository: {0, number, integer}." },        
        { "reposMigrator.found.rel", "CWWIC0101I: The following relationships were found in the input repository: {0, number, integer}." },
        { "reposMigrator.found.map", "CWWIC0102I: The following maps were found in the input repository: {0, number, integer}." },
        { "reposMigrator.found.tmpl", "CWWIC0103I: The following collaboration templates were found in the input repository: {0, number, integer}." },
        { "reposMigrator.found.collab", "CWWIC0104I: The following collaboration objects were found in the input repository: {0, number, integer}." },
        { "reposMigrator.found.conn", "CWWIC0105I: The following connectors were found in the input repository: {0, number, integer}." },
        { "reposMigrator.found.dbconn", "CWWIC0106I: The following database connections were found in the input repository: {0, number, integer}." },
        { "reposMigrator.found.sch", "CWWIC0107I: The following schedules were found in the input repository: {0, number, integer}." },
        { "reposMigrator.migrating.bo", "CWWIC0108I: The following business object is being migrated: business object {0, number, integer} of {1, number, integer}: {2}." },
        { "reposMigrator.migrating.rel", "CWWIC0109I: The following relationship is being migrated: relationship {0, number, integer} of {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.map", "CWWIC0110I: The following map is being migrated: map {0, number, integer} of {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.tmpl", "CWWIC0111I: The following collaboration template is being migrated: collaboration template {0, number, integer} of {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.collab", "CWWIC0112I: The following collaboration object is being migrated: collaboration object {0, number, integer} of {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.conn", "CWWIC0113I: The following connector is being migrated: connector {0, number, integer} of {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.dbconn", "CWWIC0114I: The following database connection is being migrated: database connection {0, number, integer} of {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.sch", "CWWIC0115I: The following schedule is being migrated: schedule {0, number, integer} of {1, number, integer}: {2}." },
		{ "reposMigrator.migrate_success", "CWWIC0116I: The {0} artifact has been migrated successfully." },
		{ "reposMigrator.migrate_failed", "CWWIC0117E: The {0} artifact could not be migrated." },
		{ "reposMigrator.comleting_modules", "CWWIC0118I: Migration of the modules is completing." },
		{ "reposMigrator.complete", "CWWIC0119I: The migration is complete." },
		{ "reposMigrator.conn.findinconfig", "CWWIC0121I: The {0} connector is found in the config file." },
		{ "reposMigrator.conn.notfindinconfig", "CWWIC0122E: The {0} connector is not found in the config file. " },
		{ "reposMigrator.conn.nosuchconn", "CWWIC0123E: The {0} connector does not exist in the repository." },
        { "cfg.map.multiple.output", "CWWIC4001W: No implicit output map was chosen for the {0} input because multiple qualifying maps were found." },
        { "cfg.map.missing", "CWWIC4000W: The explicitly bound map ({0}) cannot be found for the {1} connector." },
        { "cfg.map.duplicate.but.not.bind", "CWWIC4005W: No explicitly bound reverse map of the {0} connector was selected, but multiple qualifying maps were found." },
        { "cfg.map.explicit.not.found", "CWWIC4004W: The explicitly bound map ({0}) of the {1} connector does not exist." },
        { "cfg.map.explicitmap.no.need", "CWWIC4009W: The {0} connector supports the {1} generic business object; the {2} explicit map is not needed during migration." },
        { "cfg.map.missingoutboundreversemap", "CWWIC4006W: The outbound reverse map from the {0} business object to the {1} business object cannot be found for the {2} connector." },
        { "cfg.map.missinginboundreversemap", "CWWIC4007W: Because the inbound reverse map cannot be found for the {0} connector, the input sync flow will not be generated. " },
        { "cfg.map.multiple", "CWWIC4002W: No implicit map was chosen to convert the {0} business object to the {1} business object because multiple qualifying maps were found." },
        { "cfg.map.not.found", "CWWIC4003W: The implicit map for converting the {0} business object cannot be found for the {1} connector." },
        { "cfg.map.not.found.inbound", "CWWIC4008W: The implicit map required to convert the application-specific business object to the {0} generic business object cannot be found for the {1} connector." },
        { "reposMigrator.map_input_bo_not_found", "CWWIC0127W: The {0} input business object for the {1} map was not found in the repository. " },
        { "reposMigrator.map_output_bo_not_found", "CWWIC0126W: The {0} output business object for the {1} map was not found in the repository." },
		{ "xmlsnippet.template.notemplates", "CWWIC1002E: The {0} XML document does not contain valid templates." },   
		{ "rel.missing.argument", 		"CWWIC0500E: The {0} relationship encountered the following error during migration: {1}." },	
		    
		// Java parser messages
		{ "java_parser.exception.during.parsing", "CWWIC0300E: The following exception was thrown during the parsing of customized code: {0}" },
		{ "java_parser.class", "CWWIC0303W: Class declarations are not allowed in custom snippets." },
		{ "java_parser.final", "CWWIC0308W: The \"final\" modifier is not allowed in custom snippets." },
		{ "java_parser.initializer", "CWWIC0306W: An instance initializer is not allowed in custom snippets." },
		{ "java_parser.interface", "CWWIC0302W: Interface declarations are not allowed in custom snippets." },
		{ "java_parser.method", "CWWIC0304W: Method declarations are not allowed in custom snippets." },
		{ "java_parser.static", "CWWIC0307W: The \"static\" modifier is not allowed in custom snippets." },
		{ "java_parser.static_initializer", "CWWIC0305W: A static initializer is not allowed in custom snippets." },
		{ "java_parser.transient", "CWWIC0309W: The \"transient\" modifier is not allowed in custom snippets." },
		{ "java_parser.volatile", "CWWIC0310W: The \"volatile\" modifier is not allowed in custom snippets." },

        { "xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: The assembly editor XML cannot be converted to Java code because of the following error: {0}" },
        { "xmlsnippet.snippet.cantfindconstant", "CWWIC1026W: The {0} constant cannot be found and {0} will be returned rather than the value." },
        { "xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027W: The type of the constant that the {0} parameter refers to cannot be found. The type of the parameter will be returned." },
        { "xmlsnippet.template.documenterror", "CWWIC1001E: The {0} XML standard template document cannot be loaded." },
        { "xmlsnippet.template.missing", "CWWIC1000E: The {0} template cannot be found." },
        { "xmlsnippet.template.invaliddirectory", "CWWIC1003E: The {0} custom template directory cannot be found." },
        { "xmlsnippet.template.null", "CWWIC1004E: The XML conversion template cannot be found." },
        { "xmlsnippet.template.templateoverride", "CWWIC1005W: A template named {0} already exists. The new template information will overwrite the existing template." },

        { "xmlsnippet.typesconversion.documenterror", "CWWIC1006E: The {0} XML document typesConversion did not load." },
        { "xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: The types conversion rule for the {0} XML type cannot be found." },
        { "xmlsnippet.typesconversion.notorule", "CWWIC1008E: The types conversion rule for the {0} XML type to the {1} Java type was not found." },
        { "xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: The {0} Java type value is not valid." },
        { "xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: The {0} XML type value is not valid." },
        { "xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: You do not have read privileges to the {0} resource." },

        { "xmlsnippet.snippet.invalidtype", "CWWIC1017E: The {0} XML snippet type is not valid." },
        { "xmlsnippet.snippet.invalidobject", "CWWIC1015E: The object of the {0} type was found, but it is undefined so it cannot be evaluated." },
        { "xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: Because the {0} type is not a valid type to be converted to its primitive, no evaluation occurred." },
        { "xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: Because the {0} type of the child is not valid, the child cannot be migrated." },

        { "xmlsnippet.snippet.nullfragment", "CWWIC1016E: The XML snippet fragment is empty." },
        { "xmlsnippet.snippet.nullnode", "CWWIC1021E: The node passed to the SnippetHandler createSnippet method is null." },
        { "xmlsnippet.snippet.null", "CWWIC1020E: The snippet that was passed to the EvaluateSnippetWithTemplateAndTypesConversion constructor is empty." },
        
        { "reposMigrator.cfg_no_map",       "CWWIC0130E: No map was found for the {0} connector; the connector module will not be generated." },
        { "adapter.formatError",       "CWWIC0120E: While parsing data for an adapter configuration, the migration utility encountered a format that is not valid: {1}. The expected format is {2}." },
	    { "boMigrator.noVerbEnumerationFound",      "CWWIC5003W: The {0} business object does not have an enumeration element for the verb definition." },
	    { "boMigrator.resolveKeys",      "CWWIC5001E: The business object of type {0}, which {1} refers to, cannot be found. " },
	    { "boMigrator.resolveKeysNoES",      "CWWIC5002W: The business object of type {0}, which {1} refers to, cannot be found. " },
		
		// plugin
		{ "plugin.migration.start",      	"CWWIC0200I: The migration utility is migrating the WebSphere InterChange Server repository." },
		{ "plugin.migration.lib_copy", 		"CWWIC0201I: The migration utility is copying artifacts to the target library." },
		{ "plugin.migration.module_create",	"CWWIC0202I: The migration utility is creating the {0} module." },
		{ "plugin.migration.module_copy", 	"CWWIC0203I: The migration utility is copying artifacts to the {0} module." },
	
		{"setMigrationOptions", 			"CWWIC0204I: The following options were set for the {0} connector: target binding = {1}; generate skeleton data handler = {2}."},

		{"pool_deployer.jdbc_url.invalid", "CWWIC0400E: The following JDBC URL format is either not valid or not recognized: {0}."},
		
		// CWC
		{"cwc.asyncin", "CWWIC2000W: The {0} collaboration object has multiple triggering ports and a correlation set with an Async In operation."}, 
		{"cwc.referenced.collaboration.template.not.found", "CWWIC2001E: The {1} referenced collaboration template cannot be found for the {0} collaboration object."}, 

		//CWT
		{"cwt.correlationset", "CWWIC3002W: The correlation sets set up for the {0} process might not work as expected."},
		{"cwt.triggeringports.null", "CWWIC3001E: The WebSphere InterChange Server collaboration template being migrated does not have a defined triggering port."},
		{"cwt.outboundports.portnotdefined", "CWWIC3004W: The {1} call refers to the {0} port, but the port is not defined."},
		{"cwt.outboundports.unabletodeterminebotype", "CWWIC3003W: The type of the following business object cannot be determined: {0} outbound service call, {1} scenario, {2} template."},
	
		{"reposMigrator.bo_verb_not_found", "CWWIC0131E: The triggering verb {1} for the {2} collaboration template of the {0} business object was not found. "},
		{"reposMigrator.cfg_asbo_not_found", "CWWIC0128W: The {0} application-specific business object for the {1} connector was not found in the repository."},
		{"reposMigrator.cwt_gbo_not_found", "CWWIC0129W: The {0} generic business object for the {1} collaboration template was not found in the repository."},
	
		{"reposMigrator.jarFile.notfound", "CWWIC0124W: The {0} repository file cannot be found."},
		{"reposMigrator.migrating.bo.maxlengthfixed", "CWWIC0125I: The value of the MaxLength property of the {0} attribute in the {1} business object was corrected."}, 
}; 

	/**
	 * Returns the shared static array itself, not a copy, so every instance of this bundle builds
	 * its lookup map from the same rows. The CWWIC identifier at the start of each text is part of
	 * the value, so it appears wherever the resolved message is printed.
	 */
	public Object[][] getContents() {
		return resources;
	}
}
