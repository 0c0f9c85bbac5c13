/*
 * A Spanish-language resource bundle that maps fixed string keys to message patterns for logs and
 * errors about XML snippet templates, type conversion, command arguments, file and archive
 * handling, repository reading, artifact migration, connector maps and restricted Java snippets.
 * Java's ResourceBundle lookup pairs the _es suffix with the Spanish locale. The code holds no
 * behavior of its own: the single static table below is handed to ListResourceBundle, which serves
 * each lookup by key. Each text starts with a message identifier and may hold numbered
 * placeholders for a message formatter to fill.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the array from getContents into a key map on first lookup and answers
 * getString or getObject from that map. A key not found here is passed to the parent bundle, if
 * one is set, and MissingResourceException is thrown when no bundle has it. A null key or value in
 * the table makes building the map fail with NullPointerException. With a duplicated key, the
 * later row replaces the earlier one in the map.
 */
public class ICSMigrationPIIMessages_es extends ListResourceBundle {

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself rather than a copy. ListResourceBundle reads it
		// once to build its lookup map, so edits made to the array after the first lookup are not
		// seen by that bundle instance.
		return resources;
	}

	/**
	 * Each row is a pair: the key callers look up, then the Spanish pattern. Row order does not
	 * affect lookup. Accented letters are written as Unicode escapes so the source stays ASCII,
	 * and \" puts literal quotes around modifier names. Placeholders such as {0} follow
	 * MessageFormat syntax, and "{0, number, integer}" prints the argument as a whole number. For
	 * example, reposMigrator.migrating.bo with arguments 3, 10 and "Cliente" yields "CWWIC0108I:
	 * Se está migrando el objeto de negocio siguiente 3 de 10: Cliente." A new key needs a
	 * matching pattern in every locale bundle that callers may load.
	 */
	private static final Object[][] resources = {

		{"xmlsnippet.snippet.invalidchildtype",
			"CWWIC1022E: Como el tipo {0} del hijo no es v\u00E1lido, el hijo no se puede migrar."},
		{"xmlsnippet.snippet.invalidcwtype",
			"CWWIC1018E: Dado que el tipo {0} no es un tipo v\u00E1lido para convertir en su primitivo, no se ha producido ninguna evaluaci\u00F3n."},
		{"xmlsnippet.snippet.invalidobject",
			"CWWIC1015E: Se ha encontrado el objeto del tipo {0}, pero no est\u00e1 definido, por lo que no puede evaluarse."},
		{"xmlsnippet.snippet.invalidtype",
			"CWWIC1017E: El tipo del fragmento de c\u00f3digo XML {0} no es v\u00E1lido."},	
		{"xmlsnippet.snippet.null","CWWIC1020E: El fragmento de c\u00F3digo pasado en el constructor EvaluateSnippetWithTemplateAndTypesConversion est\u00E1 vac\u00EDo."},
		{"xmlsnippet.snippet.nullfragment", "CWWIC1016E: El fragmento de fragmento de c\u00F3digo XML est\u00E1 vac\u00EDo."},
		{"xmlsnippet.snippet.nullnode", "CWWIC1021E: El nodo pasado al m\u00E9todo SnippetHandler createSnippet es nulo."},

		{"xmlsnippet.template.invaliddirectory",
				"CWWIC1003E: No se puede encontrar el directorio de plantillas personalizado {0}."},
		{"xmlsnippet.template.missing",
				"CWWIC1000E: No se ha encontrado la plantilla {0}."},
		{"xmlsnippet.template.notemplates",
				"CWWIC1002E: El documento XML {0} no contiene plantillas v\u00E1lidas."},
		{"xmlsnippet.template.documenterror",
				"CWWIC1001E: No se ha podido cargar el documento de plantilla XML est\u00E1ndar {0}."},
		{"xmlsnippet.template.null",
				"CWWIC1004E: No se ha podido encontrar la plantilla de conversi\u00F3n XML."},
		{"xmlsnippet.template.templateoverride",
				"CWWIC1005W: Ya existe una plantilla con el nombre {0}. La nueva informaci\u00F3n de la plantilla sobrescribir\u00E1 la plantilla existente."},	

		{"xmlsnippet.typesconversion.invalidfromtype",
				"CWWIC1010E: El valor del tipo XML {0} no es v\u00E1lido."},
			{"xmlsnippet.typesconversion.invalidtotype",
				"CWWIC1009E: El valor del tipo Java {0} no es v\u00E1lido."},
			{"xmlsnippet.typesconversion.nofromrule",
				"CWWIC1007E: No se ha encontrado la regla de conversi\u00F3n de tipos para los tipos XML {0}."},
			{"xmlsnippet.typesconversion.notorule",
				"CWWIC1008E: No se ha encontrado la regla de conversi\u00F3n de tipos del tipo XML {0} al tipo Java {1}."},
			{"xmlsnippet.typesconversion.documenterror",
				"CWWIC1006E: No se ha cargado typesConversion {0} de documentos XML."},
			{"xmlsnippet.typesconversion.dopriviledged",
				"CWWIC1011E: No tiene privilegios de lectura en el recurso {0}."},

		{"xmlsnippet.snippet.cantfindconstant",
				"CWWIC1026W: No se encuentra la constante {0} y se devolver\u00E1 {0} en lugar del valor."},
			{"xmlsnippet.snippet.cantfindconstanttype",
				"CWWIC1027W: No se encuentra el tipo de contante al que se refiere el par\u00E1metro {0}. Se devolver\u00E1 el tipo del par\u00E1metro."},
			{"xmlsnippet.snippet.embeddedfragment",
				"CWWIC1025E: El XML del editor de ensamblaje no se puede convertir a c\u00F3digo Java debido al error siguiente: {0}"},
					  		
		{"xml.parse.file.failed",
				"CWWIC0000E: El archivo de entrada XML en {0} no se ha analizado."},
			{"xml.parse.string.failed",
				"CWWIC0001E: La serie de entrada XML {0} no se ha analizado."},
			{"xml.parse.stream.failed",
				"CWWIC0002E: El archivo XML de la clase InputStream no se puede analizar."},

			{"file.write.failed",
				"CWWIC0003E: Los datos {1} no se pueden grabar en el archivo {0}."},
			{"doc.serialize.failed",
				"CWWIC0004E: El documento XML no se puede serializar."},
			{"doc.serialize.file.failed",
				"CWWIC0005E: El documento XML no se puede serializar en el archivo {0}."},

		{"invalid.arguments.input_and_output_required",
				"CWWIC0006E: falta uno o ambos argumentos obligatorios en el mandato reposMigrate."},
		{"invalid.arguments.template_dir.missing_argument",
				"CWWIC0007E: El distintivo -td del mandato reposMigrate no tiene el argumento de directorio necesario."},
			{"invalid.arguments.unknown_flag",
				"CWWIC0008E: El distintivo {0} es desconocido."},
			{"invalid.arguments.unknown_arg",
				"CWWIC0009E: El argumento {0} es desconocido."},
			{"invalid.arguments.unknown_param",
				"CWWIC0010E: El par\u00E1metro {0} es desconocido."},
				
		{"reposMigrator.unexpected_exception",
				"CWWIC0011E: Se ha producido la siguiente excepci\u00F3n imprevista durante el proceso de migraci\u00F3n: {0}"},

		{"reposMigrator.fileUtil.exists.fail",
				"CWWIC0012E: No se puede encontrar el directorio {0}."},
			{"reposMigrator.fileUtil.mkdirs.fail",
				"CWWIC0013E: No se ha creado el directorio {0}."},
			{"reposMigrator.fileUtil.delete_file.fail",
				"CWWIC0014E: No se ha suprimido el archivo {0}."},
			{"reposMigrator.fileUtil.delete_directory.fail",
				"CWWIC0015E: El directorio {0} no se ha suprimido."},
			{"reposMigrator.fileUtil.copy_directory.fail",
				"CWWIC0016E: El directorio de origen {0} no se ha copiado en el directorio de destino {1}."},	
			{"reposMigrator.fileUtil.copy_file.fail",
				"CWWIC0017E: El archivo de origen {0} no se ha copiado en el archivo de destino {1}."},

			{"reposMigrator.jarUtil.unjar.fail",
				"CWWIC0018E: El contenido del archivo {0} no se puede extraer en el directorio {1}."},
			{"reposMigrator.jarUtil.jar.fail",
				"CWWIC0019E: El contenido del directorio {0} no se puede archivar en el archivo {1}."},

			{"reposMigrator.jarFile.reading",
				"CWWIC0020I: El repositorio de entrada {0} se est\u00E1 leyendo."},
			{"reposMigrator.jarFile.read_success",
				"CWWIC0021I: El repositorio de entrada se ha le\u00EDdo correctamente."},
			{"reposMigrator.jarFile.no_artifacts_found",
				"CWWIC0022E: No se han encontrado artefactos en el repositorio de entrada."},

			{"dependencyManager.dependency.beginResolving",
				"CWWIC0023I: El programa de utilidad de migraci\u00F3n est\u00E1 empezando a resolver las dependencias entre artefactos."},
			{"dependencyManager.artifact.notFound",
				"CWWIC0024W: No se ha encontrado el artefacto {0}."},
			{"dependencyManager.dependency.resovled",
				"CWWIC0025I: El programa de utilidad de migraci\u00F3n ha resuelto la dependencia del artefacto {0}."},
			{"dependencyManager.dependency.codeLevel.beginSearching",
				"CWWIC0026I: El programa de utilidad de migraci\u00F3n est\u00E1 buscando invocaciones de {0} en el fragmento de c\u00F3digo de Java."},
			{"dependencyManager.dependency.codeLevel.dependencyFound",
				"CWWIC0027I: El programa de utilidad de migraci\u00F3n ha determinado que el fragmento de c\u00F3digo de Java en el artefacto {1} depende del artefacto {0}."},

			{"reposMigrator.found.rel",
				"CWWIC0101I: Se han encontrado las siguientes relaciones en el repositorio de entrada: {0, number, integer}."},
			{"reposMigrator.found.map",
				"CWWIC0102I: Se han encontrado las siguientes correlaciones en el repositorio de entrada: {0, number, integer}."},
			{"reposMigrator.found.tmpl",
				"CWWIC0103I: Se han encontrado las siguientes plantillas de colaboraci\u00F3n en el repositorio de entrada: {0, number, integer}."},
			{"reposMigrator.found.collab",
				"CWWIC0104I: Se han encontrado los siguientes objetos de colaboraci\u00F3n en el repositorio de entrada: {0, number, integer}."},
			{"reposMigrator.found.conn",
				"CWWIC0105I: Se han encontrado los conectores siguientes en el repositorio de entrada: {0, number, integer}."},
			{"reposMigrator.found.dbconn",
				"CWWIC0106I: Se han encontrado las siguientes conexiones de base de datos en el repositorio de entrada: {0, number, integer}."},
			{"reposMigrator.found.sch",
				"CWWIC0107I: Se han encontrado las siguientes planificaciones en el repositorio de entrada: {0, number, integer}."},
			{"reposMigrator.migrating.bo",
				"CWWIC0108I: Se est\u00E1 migrando el objeto de negocio siguiente {0, number, integer} de {1, number, integer}: {2}."},
			{"reposMigrator.found.bo",
				"CWWIC0100I: Se han encontrado los siguientes objetos de negocio en el repositorio de entrada: {0, number, integer}."},
			{"reposMigrator.migrating.rel",
				"CWWIC0109I: Se est\u00E1 migrando la siguiente relaci\u00F3n: relaci\u00F3n {0, number, integer} de {1, number, integer}: {2}."},
			{"reposMigrator.migrating.map",
				"CWWIC0110I: Se est\u00E1 migrando la siguiente correlaci\u00F3n: correlaci\u00F3n {0, number, integer} de {1, number, integer}: {2}."},
			{"reposMigrator.migrating.tmpl",
				"CWWIC0111I: Se est\u00E1 migrando la siguiente plantilla de colaboraci\u00F3n: plantilla de colaboraci\u00F3n {0, number, integer} de {1, number, integer}: {2}."},
			{"reposMigrator.migrating.collab",
				"CWWIC0112I: Se est\u00E1 migrando el siguiente objeto de colaboraci\u00F3n: objeto de colaboraci\u00F3n {0, number, integer} de {1, number, integer}: {2}."},
			{"reposMigrator.migrating.conn",
				"CWWIC0113I: Se est\u00E1 migrando el siguiente conector: conector {0, number, integer} de {1, number, integer}: {2}."},
			{"reposMigrator.migrating.dbconn",
				"CWWIC0114I: Se est\u00E1 migrando la siguiente conexi\u00F3n de base de datos: conexi\u00F3n de base de datos {0, number, integer} de {1, number, integer}: {2}."},
			{"reposMigrator.migrating.sch",
				"CWWIC0115I: Se est\u00E1 migrando la siguiente planificaci\u00F3n: planificaci\u00F3n {0, number, integer} de {1, number, integer}: {2}."},
			{"reposMigrator.migrating.bo.maxlengthfixed",
				"CWWIC0125I: Se ha corregido el valor de la propiedad MaxLength del atributo {0} en el objeto de negocio {1}."},
			{"reposMigrator.migrate_success",
				"CWWIC0116I: El artefacto {0} se ha migrado correctamente."},
			{"reposMigrator.migrate_failed",
				"CWWIC0117E: No se ha podido migrar el artefacto {0}."},
			{"reposMigrator.comleting_modules",
				"CWWIC0118I: La migraci\u00F3n de los m\u00F3dulos se est\u00E1 completando."},
			{"reposMigrator.complete",
				"CWWIC0119I: La migraci\u00F3n ha finalizado."},

		{"plugin.migration.start","CWWIC0200I: El programa de utilidad de migraci\u00F3n est\u00E1 migrando el repositorio de WebSphere InterChange Server."},
		{"plugin.migration.lib_copy","CWWIC0201I: El programa de utilidad de migraci\u00F3n est\u00E1 copiando artefactos a la biblioteca de destino."},
		{"plugin.migration.module_create","CWWIC0202I: El programa de utilidad de migraci\u00F3n est\u00E1 creando el m\u00F3dulo {0}."},
		{"plugin.migration.module_copy","CWWIC0203I: El programa de utilidad de migraci\u00F3n est\u00E1 copiando artefactos en el m\u00F3dulo {0}."},
		{"setMigrationOptions","CWWIC0204I: Se han establecido las siguientes opciones para el conector {0}: enlace de destino = {1}; generar manejador de datos de esqueleto = {2}."},
			
		{"reposMigrator.conn.findinconfig","CWWIC0121I: Se ha encontrado el conector {0} en el archivo de configuraci\u00F3n."},
			{"reposMigrator.conn.notfindinconfig","CWWIC0122E: No se ha encontrado el conector {0} en el archivo de configuraci\u00F3n. "},
			{"reposMigrator.conn.nosuchconn","CWWIC0123E: El conector {0} no existe en el repositorio."},
			{"reposMigrator.jarFile.notfound","CWWIC0124W: No se encuentra el archivo de repositorio {0}."},
			{"reposMigrator.cfg_no_map","CWWIC0130E: No se ha encontrado ninguna correlaci\u00F3n para el conector de {0}; el m\u00F3dulo del conector no se generar\u00E1."},
			{"reposMigrator.cfg_asbo_not_found","CWWIC0128W: No se ha encontrado el objeto de negocio espec\u00EDfico de la aplicaci\u00F3n {0} para el conector {1} en el repositorio."},
			{"reposMigrator.cwt_gbo_not_found","CWWIC0129W: No se ha encontrado el objeto de negocio gen\u00E9rico {0} para la plantilla de colaboraci\u00F3n {1} en el repositorio."},
			{"reposMigrator.map_output_bo_not_found","CWWIC0126W: No se ha encontrado el objeto de negocio de salida {0} para la correlaci\u00F3n {1} en el repositorio."},
			{"reposMigrator.map_input_bo_not_found","CWWIC0127W: No se ha encontrado el objeto de negocio de entrada {0} para la correlaci\u00F3n {1} en el repositorio. "},
			{"reposMigrator.bo_verb_not_found","CWWIC0131E: No se ha encontrado el verbo desencadenante {1} para la plantilla de colaboraci\u00F3n {2} del objeto de negocio {0}. "},
			
			{"cfg.map.not.found","CWWIC4003W: No se encuentra la correlaci\u00F3n impl\u00EDcita para convertir el objeto de negocio {0} para el conector {1}."},
			{"cfg.map.not.found.inbound","CWWIC4008W: La correlaci\u00F3n impl\u00EDcita necesaria para convertir el objeto de negocio espec\u00EDfico de la aplicaci\u00F3n al objeto de negocio gen\u00E9rico de {0} no se puede encontrar para el conector de {1}."},
			{"cfg.map.duplicate.but.not.bind","CWWIC4005W: No se ha seleccionado ninguna correlaci\u00F3n inversa enlazada expl\u00EDcitamente del conector {0}, pero se han encontrado varias correlaciones calificadas."},
			{"cfg.map.explicit.not.found","CWWIC4004W: No existe la correlaci\u00F3n enlazada expl\u00EDcitamente {0} del conector {1}."},
			{"cfg.map.explicitmap.no.need","CWWIC4009W: El conector de {0} da soporte al objeto de negocio gen\u00E9rico de {1}; la correlaci\u00F3n expl\u00EDcita de {2} no es necesaria durante la migraci\u00F3n."},
			{"cfg.map.missing","CWWIC4000W: No se encuentra la correlaci\u00F3n enlazada expl\u00EDcitamente {0} para el conector {1}."},
			{"cfg.map.missinginboundreversemap","CWWIC4007W: Debido a que no se puede encontrar la correlaci\u00F3n inversa de entrada para el conector de {0}, el flujo de sincronizaci\u00F3n de entrada no se generar\u00E1. "},
			{"cfg.map.missingoutboundreversemap","CWWIC4006W: La correlaci\u00F3n inversa de salida del objeto de negocio de {0} al objeto de negocio de {1} no se puede encontrar para el conector de {2}."},
			{"cfg.map.multiple","CWWIC4002W: No se ha elegido ninguna correlaci\u00F3n impl\u00EDcita para convertir el objeto de negocio {0} en el objeto de negocio {1} debido a que se han encontrado varias correlaciones calificadas."},
			{"cfg.map.multiple.output","CWWIC4001W: No se ha elegido ninguna correlaci\u00F3n de salida impl\u00EDcita para la entrada {0} porque se han encontrado varias correlaciones calificadas."},
			
		{"cwc.asyncin","CWWIC2000W: El objeto de colaboraci\u00F3n {0} tiene varios puertos de desencadenantes y un conjunto de correlaciones con una operaci\u00F3n de entrada as\u00EDncrona."},
			{"cwc.referenced.collaboration.template.not.found","CWWIC2001E: No se ha encontrado la plantilla de colaboraci\u00F3n referenciada {1} para el objeto de colaboraci\u00F3n {0}."},

			{"cwt.correlationset","CWWIC3002W: Es posible que los conjuntos de correlaci\u00F3n configurados para el proceso {0} no funcionen como est\u00E1 previsto."},
			{"cwt.outboundports.portnotdefined","CWWIC3004W: La llamada {1} hace referencia al puerto {0}, pero el puerto no est\u00E1 definido."},
			{"cwt.outboundports.unabletodeterminebotype","CWWIC3003W: No puede determinarse el tipo de objeto de negocio siguiente: llamada de servicio saliente {0}, escenario {1}, plantilla {2}."},
			{"cwt.triggeringports.null","CWWIC3001E: La plantilla de colaboraci\u00F3n de WebSphere InterChange Server que se est\u00E1 migrando no tiene ning\u00FAn puerto de desencadenante definido."},
		{"java_parser.class","CWWIC0303W: No se permiten declaraciones de clase en los fragmentos de c\u00F3digo personalizados."},
			{"java_parser.exception.during.parsing",
				"CWWIC0300E: Se ha generado la excepci\u00F3n siguiente durante el an\u00E1lisis del c\u00F3digo personalizado: {0}"},		
			{"java_parser.final","CWWIC0308W: El modificador \"final\" no est\u00E1 permitido en fragmentos de c\u00F3digo personalizados."},
			{"java_parser.initializer", "CWWIC0306W: No se permite un inicializador de instancia en los fragmentos de c\u00F3digo personalizados."},
			{"java_parser.interface", "CWWIC0302W: No se permiten declaraciones de interfaz en fragmentos de c\u00F3digo personalizados."},
			{"java_parser.method", "CWWIC0304W: Las declaraciones de m\u00E9todo no est\u00E1n permitidas en fragmentos de c\u00F3digo personalizados."},
			{"java_parser.static","CWWIC0307W: El modificador \"static\" no est\u00E1 permitido en fragmentos de c\u00F3digo personalizados."},
			{"java_parser.static_initializer",
				"CWWIC0305W: No se permite un inicializador est\u00E1tico en los fragmentos de c\u00F3digo personalizados."},		
			{"java_parser.transient","CWWIC0309W: El modificador \"transient\" no est\u00E1 permitido en fragmentos de c\u00F3digo personalizados."},
			{"java_parser.volatile", "CWWIC0310W: El modificador \"volatile\" no est\u00E1 permitido en fragmentos de c\u00F3digo personalizados."},
			
		{"adapter.formatError",
				"CWWIC0120E: Al analizar los datos para una configuraci\u00F3n de adaptador, el programa de utilidad de migraci\u00F3n ha encontrado un formato que no es v\u00E1lido: {1}. El formato esperado es {2}."},
			
			{"pool_deployer.jdbc_url.invalid", "CWWIC0400E: El siguiente formato de URL JDBC no es v\u00E1lido o no est\u00E1 reconocido: {0}."},
			{"rel.missing.argument",
				"CWWIC0500E: La relaci\u00F3n {0} ha encontrado el error siguiente durante la migraci\u00F3n: {1}."},
	
			{"boMigrator.resolveKeys","CWWIC5001E: No se ha encontrado el objeto de negocio de tipo {0}, al que {1} hace referencia. "},
			{"boMigrator.resolveKeysNoES","CWWIC5002W: No se ha encontrado el objeto de negocio de tipo {0}, al que {1} hace referencia. "},
			{"boMigrator.noVerbEnumerationFound","CWWIC5003W: El objeto de negocio {0} no tiene un elemento de enumeraci\u00F3n para la definici\u00F3n de verbo."},


	};
}
