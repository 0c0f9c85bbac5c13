/*
 * Supplies the German texts for the migration tool's log and error messages as a Java resource
 * bundle. Each entry pairs a lookup key with a message that starts with its own message ID, such
 * as CWWIC0116I. The Java resource-bundle lookup selects this class for a German locale through
 * its _de suffix. It then calls getContents to build the key-to-text table. Braced markers like
 * {0} or {1, number, integer} are filled in by java.text.MessageFormat, and the doubled quote
 * around MaxLength is how that syntax writes one literal quote.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Export PII Messages to a resource bundle for internationalization/localization
 */
public class ICSMigrationPIIMessages_de extends ListResourceBundle {

	/*
	 *  (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Hands back the static table itself, so every call returns the same array object.
		// ListResourceBundle reads it once into its own lookup map and then caches the result. A
		// null key or null value in any pair would make that first load throw. For example,
		// formatting the reposMigrator.found.bo text with the argument 42 yields the German line
		// ending in "gefunden: 42.".
		return resources;
	}
	
	/** 
	 * Message strings.
	 */
	private static final Object[][] resources = new Object[][] {
		{ "adapter.formatError", "CWWIC0120E: Bei der Syntaxanalyse von Daten für eine Adapterkonfiguration stellte das Migrationsprogramm ein ungültiges Format fest: {1}. Das erwartete Format ist {2}." },

		// BO Migrator Messages
		{ "boMigrator.noVerbEnumerationFound",  "CWWIC5003W: Das Business-Objekt {0} enthält kein Aufzählungselement für die Verbdefinition." }, 
		{ "boMigrator.resolveKeys", "CWWIC5001E: Das Business-Objekt des Typs {0}, auf das von {1} verwiesen wird, wurde nicht gefunden. " },
	    { "boMigrator.resolveKeysNoES",  "CWWIC5002W: Das Business-Objekt des Typs {0}, auf das von {1} verwiesen wird, wurde nicht gefunden. "},
	    
		// Configuration Migrator messages
	    
		{ "cfg.map.duplicate.but.not.bind", "CWWIC4005W: Es wurde keine explizit gebundene umgekehrte Zuordnung des Connectors {0} ausgewählt, es wurden jedoch mehrere geeignete Zuordnungen gefunden." },
		{ "cfg.map.explicit.not.found", "CWWIC4004W: The explicitly bound map ({0}) of the {1} connector does not exist." },
		{ "cfg.map.explicitmap.no.need", "CWWIC4009W: Der Connector {0} unterstützt das generische Business-Objekt {1}; die explizite Zuordnung {2} ist für die Migration nicht erforderlich." },
		{ "cfg.map.missing", "CWWIC4000W: The explicitly bound map ({0}) cannot be found for the {1} connector." },
		{ "cfg.map.missinginboundreversemap", "CWWIC4007W: Da die eingehende umgekehrte Zuordnung für den Connector {0} nicht gefunden wurde, wird kein Eingabesynchronisationsablauf generiert. " },
		{ "cfg.map.missingoutboundreversemap", "CWWIC4006W: Die abgehende umgekehrte Zuordnung von Business-Objekt {0} zu Business-Objekt {1} kann für den Connector {2} nicht gefunden werden." },
		{ "cfg.map.multiple", "CWWIC4002W: Es wurde keine implizite Zuordnung für die Konvertierung von Business-Objekt {0} in Business-Objekt {1} ausgewählt, da mehrere in Frage kommende Zuordnungen gefunden wurden." },
		{ "cfg.map.multiple.output", "CWWIC4001W: Es wurde keine implizite Ausgabezuordnung für die Eingabe {0} ausgewählt, da mehrere in Frage kommende Zuordnungen gefunden wurden." },
		{ "cfg.map.not.found", "CWWIC4003W: Die implizite Zuordnung für die Konvertierung des Business-Objekts {0} kann für den Connector {1} nicht gefunden werden." },
		{ "cfg.map.not.found.inbound", "CWWIC4008W: Die implizite Zuordnung, die zur Konvertierung des anwendungsspezifischen Business-Objekts in das generische Business-Objekt {0} erforderlich ist, kann für den Connector {1} nicht gefunden werden." },
		
		// Collaboration Specific Messages
		{ "cwc.asyncin", "CWWIC2000W: Das Collaboration-Objekt {0} hat mehrere Auslöserports und eine Korrelationsgruppe mit einer asynchronen In-Operation." },
		{ "cwc.referenced.collaboration.template.not.found", "CWWIC2001E: The {1} referenced collaboration template cannot be found for the {0} collaboration object."},

		// Collaboration Template Messages
		{ "cwt.correlationset", "CWWIC3002W: Die Konfiguration von Korrelationsgruppen für den Prozess {0} funktioniert möglicherweise nicht wie erwartet."  },
		{ "cwt.outboundports.portnotdefined", "CWWIC3004W: Der Aufruf von {1} verweist auf den Port {0}, aber der Port ist nicht definiert."  },
		{ "cwt.outboundports.unabletodeterminebotype", "CWWIC3003W: Der Typ des folgenden Business-Objekts kann nicht ermittelt werden: abgehender Serviceaufruf {0}, Szenario {1}, Schablone {2}." },
		{ "cwt.triggeringports.null", "CWWIC3001E: Die WebSphere InterChange Server-Collaboration-Schablone, die momentan migriert wird, hat keinen definierten Auslöserport."	},

		
		//  Dependency Manager Migration Messages
		{ "dependencyManager.artifact.notFound", "CWWIC0024W: Das Artefakt {0} konnte nicht gefunden werden." },
		{ "dependencyManager.dependency.beginResolving", "CWWIC0023I: Das Migrationsdienstprogramm beginnt mit dem Auflösen der Artefaktabhängigkeiten." },
		{ "dependencyManager.dependency.codeLevel.beginSearching", "CWWIC0026I: Das Migrationsdienstprogramm sucht im Java-Snippet nach Aufrufen von {0}." },
		{ "dependencyManager.dependency.codeLevel.dependencyFound", "CWWIC0027I: Das Migrationsdienstprogramm hat ermittelt, dass das Java-Snippet im Artefakt {1} von dem Artefakt {0} abhängt." },
		{ "dependencyManager.dependency.resovled", "CWWIC0025I: Das Migrationsdienstprogramm hat die Abhängigkeit für das Artefakt {0} aufgelöst." },
		
		// File IO Utility Messages
		{ "doc.serialize.failed", "CWWIC0004E: Das XML-Dokument kann nicht serialisiert werden." },
		{ "doc.serialize.file.failed", "CWWIC0005E: Das XML-Dokument kann nicht in die Datei {0} serialisiert werden." },
		{ "file.write.failed", "CWWIC0003E: Die Daten {1} können nicht in die Datei {0} geschrieben werden." },
		
		{ "invalid.arguments.input_and_output_required", "CWWIC0006E: The reposMigrate command is missing one or both of the required arguments." },
		{ "invalid.arguments.template_dir.missing_argument", "CWWIC0007E: Der Parameter '-td' des Befehls 'reposMigrate' enthält nicht das erforderliche Verzeichnisargument." },
		{ "invalid.arguments.unknown_arg", "CWWIC0009E: Das Argument {0} ist unbekannt." },
		{ "invalid.arguments.unknown_flag", "CWWIC0008E: Der Parameter {0} ist unbekannt." },
		{ "invalid.arguments.unknown_param", "CWWIC0010E: The {0} parameter is unknown." },
		
		{ "java_parser.class", "CWWIC0303W: Klassendeklarationen sind in angepassten Snippets nicht zulässig." },
		{ "java_parser.exception.during.parsing", "CWWIC0300E: Die folgende Ausnahmebedingung wurde beim Parsen von angepasstem Code ausgelöst: {0}" },
		{ "java_parser.final", "CWWIC0308W: Der Modifikator \"final\" ist in angepassten Snippets nicht zulässig." },
		{ "java_parser.initializer", "CWWIC0306W: Ein Instanzinitialisierungsoperator ist in angepassten Snippets nicht zulässig." },
		{ "java_parser.interface", "CWWIC0302W: Schnittstellendeklarationen sind in angepassten Snippets nicht zulässig." },
		{ "java_parser.method", "CWWIC0304W: Methodendeklarationen sind in angepassten Snippets nicht zulässig." },
		{ "java_parser.static", "CWWIC0307W: Der Modifikator \"static\" ist in angepassten Snippets nicht zulässig." },
		{ "java_parser.static_initializer", "CWWIC0305W: Ein statischer Initialisierungsoperator ist in angepassten Snippets nicht zulässig." },
		{ "java_parser.transient", "CWWIC0309W: Der Modifikator \"transient\" ist in angepassten Snippets nicht zulässig." },
		{ "java_parser.volatile", "CWWIC0310W: Der Modifikator \"volatile\" ist in angepassten Snippets nicht zulässig." },
		
		{ "plugin.migration.lib_copy", "CWWIC0201I: Das Migrationsprogramm kopiert Artefakte in die Zielbibliothek." },
		{ "plugin.migration.module_copy", "CWWIC0203I: Das Migrationsprogramm kopiert Artefakte in das Modul {0}." },
		{ "plugin.migration.module_create", "CWWIC0202I: Das Migrationsprogramm erstellt das Modul {0}." },
		{ "plugin.migration.start", "CWWIC0200I: Das Migrationsprogramm migriert das WebSphere InterChange Server-Repository." },
		
		{ "pool_deployer.jdbc_url.invalid", "CWWIC0400E: Das folgende JDBC-URL-Format ist entweder nicht gültig oder wird nicht erkannt: {0}." },            
		{ "rel.missing.argument", "CWWIC0500E: Bei der Beziehung {0} ist während der Migration der folgende Fehler aufgetreten: {1}." },  
		{ "reposMigrator.bo_verb_not_found", "CWWIC0131E: Das auslösende Verb {1} des Business-Objekts {0} für die Collaboration-Schablone {2} wurde nicht gefunden. " },
		{ "reposMigrator.cfg_asbo_not_found", "CWWIC0128W: Das anwendungsspezifische Business-Objekt {0} für den Connector {1} wurde im Repository nicht gefunden." },
		{ "reposMigrator.cfg_no_map", "CWWIC0130E: Für den Connector {0} wurde keine Zuordnung gefunden; das Connectormodul wird nicht generiert." },
		{ "reposMigrator.comleting_modules", "CWWIC0118I: Die Migration der Module wird abgeschlossen." },
		{ "reposMigrator.complete", "CWWIC0119I: Die Migration wurde beendet." },
		{ "reposMigrator.conn.findinconfig", "CWWIC0121I: Der Connector {0} wurde in der Konfigurationsdatei gefunden." },
		{ "reposMigrator.conn.nosuchconn", "CWWIC0123E: Der Connector {0} ist im Repository nicht vorhanden." },
		{ "reposMigrator.conn.notfindinconfig", "CWWIC0122E: Der Connector {0} wurde nicht in der Konfigurationsdatei gefunden. " },
		{ "reposMigrator.cwt_gbo_not_found", "CWWIC0129W: Das generische Business-Objekt {0} für die Collaboration-Schablone {1} wurde im Repository nicht gefunden." },
		{ "reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: Das Quellenverzeichnis {0} wurde nicht ins Zielverzeichnis {1} kopiert." },
		{ "reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: Die Quellendatei {0} wurde nicht in die Zieldatei {1} kopiert." },
		{ "reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: Das Verzeichnis {0} wurde nicht gelöscht." },
		{ "reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: Die Datei {0} wurde nicht gelöscht." },
		{ "reposMigrator.fileUtil.exists.fail", "CWWIC0012E: Das Verzeichnis {0} wurde nicht gefunden." },
		{ "reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: Das Verzeichnis {0} wurde nicht erstellt." },
		{ "reposMigrator.found.bo", "CWWIC0100I: Die folgenden Business-Objekte wurden im Eingaberepository gefunden: {0, number, integer}." },
		{ "reposMigrator.found.collab", "CWWIC0104I: Die folgenden Collaboration-Objekte wurden im Eingaberepository gefunden: {0, number, integer}." },
		{ "reposMigrator.found.conn", "CWWIC0105I: Die folgenden Connectoren wurden im Eingaberepository gefunden: {0, number, integer}." },
		{ "reposMigrator.found.dbconn", "CWWIC0106I: Die folgenden Datenbankverbindungen wurden im Eingaberepository gefunden: {0, number, integer}." },
		{ "reposMigrator.found.map", "CWWIC0102I: Die folgenden Zuordnungen wurden im Eingaberepository gefunden: {0, number, integer}." },
		{ "reposMigrator.found.rel", "CWWIC0101I: Die folgenden Beziehungen wurden im Eingaberepository gefunden: {0, number, integer}." },
		{ "reposMigrator.found.sch", "CWWIC0107I: Die folgenden Zeitpläne wurden im Eingaberepository gefunden: {0, number, integer}." },
		{ "reposMigrator.found.tmpl", "CWWIC0103I: Die folgenden Collaboration-Schablonen wurden im Eingaberepository gefunden: {0, number, integer}." },
		{ "reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: Im Eingaberepository wurden keine Artefakte gefunden." },
		{ "reposMigrator.jarFile.notfound", "CWWIC0124W: Die Repository-Datei {0} kann nicht gefunden werden." },
		{ "reposMigrator.jarFile.read_success", "CWWIC0021I: Das Eingaberepository wurde erfolgreich gelesen." },
		{ "reposMigrator.jarFile.reading", "CWWIC0020I: Das Eingaberepository {0} wird gelesen." },
		{ "reposMigrator.jarUtil.jar.fail", "CWWIC0019E: The contents of the {0} directory cannot be archived to the {1} file." },
		{ "reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: Der Inhalt der Datei {0} kann nicht in das Verzeichnis {1} extrahiert werden." },
		{ "reposMigrator.map_input_bo_not_found", "CWWIC0127W: Das Eingabe-Business-Objekt {0} für die Zuordnung {1} wurde im Repository nicht gefunden. " },
		{ "reposMigrator.map_output_bo_not_found", "CWWIC0126W: Das Ausgabe-Business-Objekt {0} für die Zuordnung {1} wurde im Repository nicht gefunden." },
		{ "reposMigrator.migrate_failed", "CWWIC0117E: Das Artefakt {0} konnte nicht migriert werden." },
		{ "reposMigrator.migrate_success", "CWWIC0116I: Das Artefakt {0} wurde erfolgreich migriert." },
		{ "reposMigrator.migrating.bo", "CWWIC0108I: Das folgende Business-Objekt wird migriert: Business-Objekt {0, number, integer} von {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.bo.maxlengthfixed", "CWWIC0125I: Der Wert des Merkmals ''MaxLength'' für das Attribut {0} im Business-Objekt {1} wurde korrigiert." },
		{ "reposMigrator.migrating.collab", "CWWIC0112I: Das folgende Collaboration-Objekt wird migriert: Collaboration-Objekt {0, number, integer} von {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.conn", "CWWIC0113I: Der folgende Connector wird migriert: Connector {0, number, integer} von {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.dbconn", "CWWIC0114I: Die folgende Datenbankverbindung wird migriert: Datenbankverbindung {0, number, integer} von {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.map", "CWWIC0110I: Die folgende Zuordnung wird migriert: Zuordnung {0, number, integer} von {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.rel", "CWWIC0109I: Die folgende Beziehung wird migriert: Beziehung {0, number, integer} von {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.sch", "CWWIC0115I: Der folgende Zeitplan wird migriert: Zeitplan {0, number, integer} von {1, number, integer}: {2}." },
		{ "reposMigrator.migrating.tmpl", "CWWIC0111I: Die folgende Collaboration-Schablone wird migriert: Collaboration-Schablone {0, number, integer} von {1, number, integer}: {2}." },
		{ "reposMigrator.unexpected_exception", "CWWIC0011E: Während des Migrationsprozesses ist die folgende unerwartete Ausnahmebedingung aufgetreten: {0}" },
		{ "setMigrationOptions", "CWWIC0204I: Die folgenden Optionen wurden für den Connector {0} definiert: Zielbindung = {1}; Datenhandler für Entwurf generieren = {2}." },
		
		// XML Parser Messages
		{ "xml.parse.file.failed", "CWWIC0000E: Die XML-Eingabedatei in {0} wurde nicht geparst." },
		{ "xml.parse.stream.failed", "CWWIC0002E: Die XML-Datei aus dem Klasseneingabedatenstrom (InputStream) kann nicht geparst werden." },
		{ "xml.parse.string.failed", "CWWIC0001E: Die XML-Eingabezeichenfolge {0} wurde nicht geparst." },
        
		// XML snippet messages
		{ "xmlsnippet.snippet.cantfindconstant",  "CWWIC1026W: Die Konstante {0} wurde nicht gefunden. " +
				                                  "Anstelle des Werts wird {0} zurückgegeben." },
		{ "xmlsnippet.snippet.cantfindconstanttype",  "CWWIC1027W: Der Typ der Konstante, auf die der Parameter {0} verweist, wurde nicht gefunden. " +
				                                      "Der Typ des Parameters wird zurückgegeben." },
		{ "xmlsnippet.snippet.embeddedfragment",  "CWWIC1025E: Das Assemblyeditor-XML kann wegen des folgenden Fehlers nicht in Java-Code konvertiert werden: {0}" },
		{ "xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: Das untergeordnete Element kann nicht migriert werden, da der Typ {0} des untergeordneten Objekts nicht gültig ist." },
		{ "xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: Da der Typ {0} kein gültiger Typ ist, der in seinen primitiven Typ zu konvertiert werden soll, hat keine Auswertung stattgefunden." },
		{ "xmlsnippet.snippet.invalidobject", "CWWIC1015E: Das Objekt des Typs {0} wurde gefunden. Der Typ ist jedoch undefiniert, sodass er nicht ausgewertet werden kann." },
		{ "xmlsnippet.snippet.invalidtype", "CWWIC1017E: Der XML-Snippettyp {0} ist nicht gültig." },
		{ "xmlsnippet.snippet.null", "CWWIC1020E: Das an den Konstruktor EvaluateSnippetWithTemplateAndTypesConversion übergebene Snippet ist leer." },
		{ "xmlsnippet.snippet.nullfragment", "CWWIC1016E: Das XML-Snippetfragment ist leer." },
		{ "xmlsnippet.snippet.nullnode", "CWWIC1021E: Der an die Methode createSnippet von SnippetHandler übergebene Knoten ist null." },
		{ "xmlsnippet.template.documenterror", "CWWIC1001E: Das XML-Standardschablonendokument {0} kann nicht geladen werden." },
		{ "xmlsnippet.template.invaliddirectory", "CWWIC1003E: Das Verzeichnis für angepasste Schablonen {0} wurde nicht gefunden." },
		{ "xmlsnippet.template.missing", "CWWIC1000E: Die Schablone {0} kann nicht gefunden werden." },
		{ "xmlsnippet.template.notemplates", "CWWIC1002E: Das XML-Dokument {0} enthält keine gültigen Schablonen." },
		{ "xmlsnippet.template.null", "CWWIC1004E: Die XML-Konvertierungsschablone wurde nicht gefunden." },
		{ "xmlsnippet.template.templateoverride", "CWWIC1005W: Eine Schablone mit dem Namen {0} ist bereits vorhanden. Die neuen Schabloneninformationen überschreiben die vorhandene Schablone." },
		{ "xmlsnippet.typesconversion.documenterror",  "CWWIC1006E: Die Typenkonvertierung {0} für das XML-Dokument wurde nicht geladen." },
		{ "xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: Sie haben keine Leseberechtigungen für die Ressource {0}." },
		{ "xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: Der XML-Typwert {0} ist nicht gültig." },
		{ "xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: Der Java-Typwert {0} ist nicht gültig." },
		{ "xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: Die Typenkonvertierungsregel für den XML-Typ {0} wurde nicht gefunden." },
		{ "xmlsnippet.typesconversion.notorule", "CWWIC1008E: Die Typenkonvertierungsregel für den XML-Typ {0} in den Java-Typ {1} wurde nicht gefunden." },
	   
		
	};

}
