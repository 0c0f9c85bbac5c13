/*
 * Supplies the French texts for the migration utility's log and error messages as a
 * ListResourceBundle. A static two-column array pairs each lookup key with a message pattern, and
 * getContents hands that array to the ListResourceBundle machinery, which builds its key lookup
 * from it. Callers reach the class through ResourceBundle.getBundle, which picks it for a French
 * locale because of the _fr suffix on the class name. The patterns follow java.text.MessageFormat
 * syntax: {n} placeholders take the caller's arguments, and a doubled apostrophe yields a single
 * apostrophe. The array is built once when the class is initialised and is never written
 * afterwards.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name through reflection and creates it with the
 * implicit public no-argument constructor, so that constructor must stay accessible. For a locale
 * such as fr_CA, getBundle tries the _fr_CA name first and then falls back to this _fr class. A
 * key missing here is looked up in the parent bundle, if getBundle linked one. If no bundle in the
 * chain has the key, getString throws MissingResourceException. Each value begins with an
 * identifier and a colon inside the translated text, so the identifier is part of whatever message
 * is formatted from it.
 */
public class ICSMigrationPIIMessages_fr extends ListResourceBundle{
	

	/**
	 * ListResourceBundle calls this method when the bundle first needs its entries, for a lookup
	 * by key or for listing the keys, and builds its lookup table from the result. Every row must
	 * have a String key at index 0 and a non-null value at index 1; a null key or value makes that
	 * load fail with a NullPointerException. Row order has no effect on lookup, so the
	 * alphabetical ordering of the keys below only makes entries easier to find when editing.
	 * Adding a message means adding one more two-element row with a key string that callers pass
	 * to getString.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy. ListResourceBundle then copies the
		// rows into its own lookup table on the first load.
		return resources;
	}
	
	/**
	 * Each row is {key, pattern}, and the key is the string that callers pass to getString. The
	 * unicode escapes keep the source in ASCII while the loaded strings carry the accented French
	 * letters. For example, "reposMigrator.migrating.bo" formatted with the arguments 3, 12 and
	 * "Order" yields "CWWIC0108I: L'objet métier suivant est migré : objet métier 3 sur 12 :
	 * Order." The "number, integer" style formats a Number as a whole value with the locale's
	 * digit grouping. Placeholder indexes refer to positions in the caller's argument array.
	 * "adapter.formatError" prints only the arguments at indexes 1 and 2.
	 * "xmlsnippet.snippet.cantfindconstant" inserts argument 0 twice.
	 */
	static private final Object[][] resources = 
	{
		{ "adapter.formatError", "CWWIC0120E: Lors de l''analyse syntaxique des donn\u00e9es pour une configuration d''adaptateur, l''utilitaire de migration a d\u00e9tect\u00e9 un format qui n''est pas valide : {1}. Le format attendu est {2}."},
		{ "boMigrator.noVerbEnumerationFound", "CWWIC5003W: L''objet m\u00e9tier {0} n''inclut pas d''\u00e9l\u00e9ment d''\u00e9num\u00e9ration pour la d\u00e9finition d''instruction."},
		{ "boMigrator.resolveKeys", "CWWIC5001E: L''objet m\u00e9tier de type {0}, auquel {1} fait r\u00e9f\u00e9rence, est introuvable. "},
		{ "boMigrator.resolveKeysNoES", "CWWIC5002W: L''objet m\u00e9tier de type {0}, auquel {1} fait r\u00e9f\u00e9rence, est introuvable. "},
		{ "cfg.map.duplicate.but.not.bind", "CWWIC4005W: Aucune mappe inverse explicitement li\u00e9e du connecteur {0} n''a \u00e9t\u00e9 s\u00e9lectionn\u00e9e mais plusieurs mappes r\u00e9pondant aux crit\u00e8res ont \u00e9t\u00e9 trouv\u00e9es."},
		{ "cfg.map.explicit.not.found", "CWWIC4004W: La mappe li\u00e9e de mani\u00e8re explicite ({0}) du connecteur {1} n''existe pas."},
		{ "cfg.map.explicitmap.no.need", "CWWIC4009W: Le connecteur {0} prend en charge l''objet m\u00e9tier g\u00e9n\u00e9rique {1} ; la mappe explicite {2} n''est pas n\u00e9cessaire lors de la migration."},
		{ "cfg.map.missing", "CWWIC4000W: La mappe {0} li\u00e9e explicitement est introuvable pour le connecteur {1}."},
		{ "cfg.map.missinginboundreversemap", "CWWIC4007W: Du fait que la mappe inverse entrante est introuvable dans le connecteur {0}, le flux de synchronisation entrant ne sera pas g\u00e9n\u00e9r\u00e9. "},
		{ "cfg.map.missingoutboundreversemap", "CWWIC4006W: La mappe inverse sortante de l''objet m\u00e9tier {0} vers l''objet m\u00e9tier {1} est introuvable pour le connecteur {2}."},
		{ "cfg.map.multiple", "CWWIC4002W: Aucune mappe implicite n''a \u00e9t\u00e9 s\u00e9lectionn\u00e9e pour convertir l''objet m\u00e9tier {0} en objet m\u00e9tier {1} car plusieurs mappes r\u00e9pondant aux crit\u00e8res ont \u00e9t\u00e9 trouv\u00e9es."},
		{ "cfg.map.multiple.output", "CWWIC4001W: Aucune mappe de sortie implicite n''a \u00e9t\u00e9 s\u00e9lectionn\u00e9e pour l''entr\u00e9e {0} car plusieurs mappes r\u00e9pondant aux crit\u00e8res ont \u00e9t\u00e9 trouv\u00e9es."},
		{ "cfg.map.not.found", "CWWIC4003W: La mappe implicite pour convertir l''objet m\u00e9tier {0} est introuvable pour le connecteur {1}."},
		{ "cfg.map.not.found.inbound", "CWWIC4008W: La mappe implicite requise pour convertir l''objet m\u00e9tier sp\u00e9cifique \u00e0 l''application vers l''objet m\u00e9tier g\u00e9n\u00e9rique {0} est introuvable pour le connecteur {1}."},
		{ "cwc.asyncin", "CWWIC2000W: L''objet de collaboration {0} poss\u00e8de plusieurs ports de d\u00e9clenchement et un jeu de corr\u00e9lation associ\u00e9 \u00e0 une op\u00e9ration ''Async In''."},
		{ "cwc.referenced.collaboration.template.not.found", "CWWIC2001E: Le mod\u00e8le de collaboration r\u00e9f\u00e9renc\u00e9 {1} est introuvable pour l''objet de collaboration {0}."},
		{ "cwt.correlationset", "CWWIC3002W: Les ensembles de corr\u00e9lations configur\u00e9s pour le processus {0} risquent de ne pas fonctionner comme pr\u00e9vu."},
		{ "cwt.outboundports.portnotdefined", "CWWIC3004W: L''appel {1} fait r\u00e9f\u00e9rence au port {0}, mais celui-ci n''est pas d\u00e9fini."},
		{ "cwt.outboundports.unabletodeterminebotype", "CWWIC3003W: Le type de l''objet m\u00e9tier suivant n''a pas pu \u00eatre d\u00e9termin\u00e9 : {0} appel de service sortant, {1} sc\u00e9nario, {2} mod\u00e8le."},
		{ "cwt.triggeringports.null", "CWWIC3001E: Aucun port de d\u00e9clenchement n\'est d\u00e9fini pour le mod\u00e8le de migration WebSphere InterChange Server migr\u00e9."},
		{ "dependencyManager.artifact.notFound", "CWWIC0024W: L''artefact {0} est introuvable."},
		{ "dependencyManager.dependency.beginResolving", "CWWIC0023I: L'utilitaire de migration commence \u00e0 r\u00e9soudre les d\u00e9pendances des artefacts."},
		{ "dependencyManager.dependency.codeLevel.beginSearching", "CWWIC0026I: L''utilitaire de migration recherche {0} appels dans le snippet Java."},
		{ "dependencyManager.dependency.codeLevel.dependencyFound", "CWWIC0027I: L''utilitaire de migration a d\u00e9termin\u00e9 que le snippet Java de l''artefact {1} d\u00e9pend de l''artefact {0}."},
		{ "dependencyManager.dependency.resovled", "CWWIC0025I: L''utilitaire de migration a r\u00e9solu la d\u00e9pendance de l''artefact {0}."},
		{ "doc.serialize.failed", "CWWIC0004E: Le document XML ne peut pas \u00eatre s\u00e9rialis\u00e9."},
		{ "doc.serialize.file.failed", "CWWIC0005E: Le document XML ne peut pas \u00eatre s\u00e9rialis\u00e9 en fichier {0}."},
		{ "file.write.failed", "CWWIC0003E: Les donn\u00e9es {1} ne peuvent pas \u00eatre plac\u00e9es dans le fichier {0}."},
		{ "invalid.arguments.input_and_output_required", "CWWIC0006E: Un ou plusieurs arguments obligatoires manquent dans la commande reposMigrate."},
		{ "invalid.arguments.template_dir.missing_argument", "CWWIC0007E: L'indicateur -td de la commande reposMigrate ne dispose pas de l'argument de r\u00e9pertoire requis."},
		{ "invalid.arguments.unknown_arg", "CWWIC0009E: L''argument {0} est inconnu."},
		{ "invalid.arguments.unknown_flag", "CWWIC0008E: L''indicateur {0} est inconnu."},
		{ "invalid.arguments.unknown_param", "CWWIC0010E: Le param\u00e8tre {0} est inconnu."},
		{ "java_parser.class", "CWWIC0303W: Les d\u00e9clarations de classe ne sont pas autoris\u00e9es dans les snippets personnalis\u00e9s."},
		{ "java_parser.exception.during.parsing", "CWWIC0300E: L''exception suivante a \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9e lors de l''analyse syntaxique du code personnalis\u00e9 : {0}"},
		{ "java_parser.final", "CWWIC0308W: Le modificateur \"final\" n\'est pas autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{ "java_parser.initializer", "CWWIC0306W: Aucun initialiseur d\'instance n\'est autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{ "java_parser.interface", "CWWIC0302W: Les d\u00e9clarations d\'interface ne sont pas autoris\u00e9es dans les snippets personnalis\u00e9s."},
		{ "java_parser.method", "CWWIC0304W: Les d\u00e9clarations de m\u00e9thode ne sont pas autoris\u00e9es dans les snippets personnalis\u00e9s."},
		{ "java_parser.static", "CWWIC0307W: Le modificateur \"static\" n\'est pas autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{ "java_parser.static_initializer", "CWWIC0305W: Aucun initialiseur statique n\'est autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{ "java_parser.transient", "CWWIC0309W: Le modificateur \"transitoire\" n\'est pas autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{ "java_parser.volatile", "CWWIC0310W: Le modificateur \"volatile\" n\'est pas autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{ "plugin.migration.lib_copy", "CWWIC0201I: L'utilitaire de migration copie des artefacts dans la biblioth\u00e8que cible."},
		{ "plugin.migration.module_copy", "CWWIC0203I: L''utilitaire de migration copie des artefacts dans le module {0}."},
		{ "plugin.migration.module_create", "CWWIC0202I: L''utilitaire de migration cr\u00e9e le module {0}."},
		{ "plugin.migration.start", "CWWIC0200I: L'utilitaire de migration migre le r\u00e9f\u00e9rentiel WebSphere InterChange Server."},
		{ "pool_deployer.jdbc_url.invalid", "CWWIC0400E: Le format d''URL JDBC suivant n''est pas valide ou n''est pas reconnu : {0}."},
		{ "rel.missing.argument", "CWWIC0500E: La relation {0} a d\u00e9tect\u00e9 l''erreur suivante lors de la migration : {1}."},
		{ "reposMigrator.bo_verb_not_found", "CWWIC0131E: L''instruction de d\u00e9clenchement {1} du mod\u00e8le de collaboration {2} de l''objet m\u00e9tier {0} est introuvable. "},
		{ "reposMigrator.cfg_asbo_not_found", "CWWIC0128W: L''objet m\u00e9tier propre \u00e0 l''application {0} du connecteur {1} est introuvable dans le r\u00e9f\u00e9rentiel."},
		{ "reposMigrator.cfg_no_map", "CWWIC0130E: Aucune mappe n''a \u00e9t\u00e9 trouv\u00e9e pour le connecteur {0} ; le module de connecteur ne sera pas g\u00e9n\u00e9r\u00e9."},
		{ "reposMigrator.comleting_modules", "CWWIC0118I: La migration des modules est termin\u00e9e."},
		{ "reposMigrator.complete", "CWWIC0119I: La migration est termin\u00e9e."},
		{ "reposMigrator.conn.findinconfig", "CWWIC0121I: Le connecteur {0} a \u00e9t\u00e9 d\u00e9tect\u00e9 dans le fichier de configuration."},
		{ "reposMigrator.conn.nosuchconn", "CWWIC0123E: Le connecteur {0} n''existe pas dans le r\u00e9f\u00e9rentiel."},
		{ "reposMigrator.conn.notfindinconfig", "CWWIC0122E: Le connecteur {0} ne se trouve pas dans le fichier de configuration. "},
		{ "reposMigrator.cwt_gbo_not_found", "CWWIC0129W: L''objet m\u00e9tier g\u00e9n\u00e9rique {0} du mod\u00e8le de collaboration {1} est introuvable dans le r\u00e9f\u00e9rentiel."},
		{ "reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: Le r\u00e9pertoire source {0} n''a pas \u00e9t\u00e9 copi\u00e9 dans le r\u00e9pertoire cible {1}."},
		{ "reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: Le fichier source {0} n''a pas \u00e9t\u00e9 copi\u00e9 dans le r\u00e9pertoire cible {1}."},
		{ "reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: Le r\u00e9pertoire {0} n''a pas \u00e9t\u00e9 supprim\u00e9."},
		{ "reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: Le fichier {0} n''a pas \u00e9t\u00e9 supprim\u00e9."},
		{ "reposMigrator.fileUtil.exists.fail", "CWWIC0012E: Le r\u00e9pertoire {0} est introuvable."},
		{ "reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: Le r\u00e9pertoire {0} n''a pas \u00e9t\u00e9 cr\u00e9\u00e9."},
		{ "reposMigrator.found.bo", "CWWIC0100I: Les objets m\u00e9tier suivants ont \u00e9t\u00e9 d\u00e9tect\u00e9s dans le r\u00e9f\u00e9rentiel d''entr\u00e9e : {0, number, integer}."},
		{ "reposMigrator.found.collab", "CWWIC0104I: Les objets de collaboration suivants ont \u00e9t\u00e9 d\u00e9tect\u00e9s dans le r\u00e9f\u00e9rentiel d''entr\u00e9e : {0, number, integer}."},
		{ "reposMigrator.found.conn", "CWWIC0105I: Les connecteurs suivants ont \u00e9t\u00e9 d\u00e9tect\u00e9s dans le r\u00e9f\u00e9rentiel d''entr\u00e9e : {0, number, integer}."},
		{ "reposMigrator.found.dbconn", "CWWIC0106I: Les connexions de base de donn\u00e9es suivantes ont \u00e9t\u00e9 d\u00e9tect\u00e9es dans le r\u00e9f\u00e9rentiel d''entr\u00e9e : {0, number, integer}."},
		{ "reposMigrator.found.map", "CWWIC0102I: Les mappes suivantes ont \u00e9t\u00e9 d\u00e9tect\u00e9es dans le r\u00e9f\u00e9rentiel d''entr\u00e9e : {0, number, integer}."},
		{ "reposMigrator.found.rel", "CWWIC0101I: Les relations suivantes ont \u00e9t\u00e9 d\u00e9tect\u00e9es dans le r\u00e9f\u00e9rentiel d''entr\u00e9e : {0, number, integer}."},
		{ "reposMigrator.found.sch", "CWWIC0107I: Les planifications suivantes ont \u00e9t\u00e9 d\u00e9tect\u00e9es dans le r\u00e9f\u00e9rentiel d''entr\u00e9e : {0, number, integer}."},
		{ "reposMigrator.found.tmpl", "CWWIC0103I: Les mod\u00e8les de collaboration suivants ont \u00e9t\u00e9 d\u00e9tect\u00e9s dans le r\u00e9f\u00e9rentiel d''entr\u00e9e : {0, number, integer}."},
		{ "reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: Aucun artefact n\'a \u00e9t\u00e9 trouv\u00e9 dans le r\u00e9f\u00e9rentiel d\'entr\u00e9e."},
		{ "reposMigrator.jarFile.notfound", "CWWIC0124W: Le fichier du r\u00e9f\u00e9rentiel {0} est introuvable."},
		{ "reposMigrator.jarFile.read_success", "CWWIC0021I: Le r\u00e9f\u00e9rentiel d\'entr\u00e9e a \u00e9t\u00e9 lu correctement."},
		{ "reposMigrator.jarFile.reading", "CWWIC0020I: Le r\u00e9f\u00e9rentiel d''entr\u00e9e {0} est en cours de lecture."},
		{ "reposMigrator.jarUtil.jar.fail", "CWWIC0019E: Le contenu du r\u00e9pertoire {0} ne peut pas \u00eatre archiv\u00e9 dans le fichier {1}."},
		{ "reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: Le contenu du fichier {0} ne peut pas \u00eatre extrait et plac\u00e9 dans le r\u00e9pertoire {1}."},
		{ "reposMigrator.map_input_bo_not_found", "CWWIC0127W: L''objet m\u00e9tier d''entr\u00e9e {0} de la mappe {1} est introuvable dans le r\u00e9f\u00e9rentiel. "},
		{ "reposMigrator.map_output_bo_not_found", "CWWIC0126W: L''objet m\u00e9tier de sortie {0} de la mappe {1} \u00e9tait introuvable dans le r\u00e9f\u00e9rentiel."},
		{ "reposMigrator.migrate_failed", "CWWIC0117E: L''artefact {0} n''a pas pu \u00eatre migr\u00e9."},
		{ "reposMigrator.migrate_success", "CWWIC0116I: L''artefact {0} a \u00e9t\u00e9 correctement migr\u00e9."},
		{ "reposMigrator.migrating.bo", "CWWIC0108I: L''objet m\u00e9tier suivant est migr\u00e9 : objet m\u00e9tier {0, number, integer} sur {1, number, integer} : {2}."},
		{ "reposMigrator.migrating.bo.maxlengthfixed", "CWWIC0125I: La valeur de la propri\u00e9t\u00e9 MaxLength de l''attribut {0} dans l''objet m\u00e9tier {1} a \u00e9t\u00e9 corrig\u00e9e."},
		{ "reposMigrator.migrating.collab", "CWWIC0112I: L''objet de collaboration suivant est migr\u00e9 : objet de collaboration {0, number, integer} sur {1, number, integer} : {2}."},
		{ "reposMigrator.migrating.conn", "CWWIC0113I: Le connecteur suivant est migr\u00e9 : connecteur {0, number, integer} sur {1, number, integer} : {2}."},
		{ "reposMigrator.migrating.dbconn", "CWWIC0114I: La connexion de base de donn\u00e9es suivante est migr\u00e9e : connexion de base de donn\u00e9es {0, number, integer} sur {1, number, integer} : {2}."},
		{ "reposMigrator.migrating.map", "CWWIC0110I: La mappe suivante est migr\u00e9e : mappe {0, number, integer} sur {1, number, integer} : {2}."},
		{ "reposMigrator.migrating.rel", "CWWIC0109I: La relation suivante est migr\u00e9e : relation {0, number, integer} sur {1, number, integer} : {2}."},
		{ "reposMigrator.migrating.sch", "CWWIC0115I: La planification suivante est migr\u00e9e : planification {0, number, integer} sur {1, number, integer} : {2}."},
		{ "reposMigrator.migrating.tmpl", "CWWIC0111I: Le mod\u00e8le de collaboration suivant est migr\u00e9 : mod\u00e8le de collaboration {0, number, integer} sur {1, number, integer} : {2}."},
		{ "reposMigrator.unexpected_exception", "CWWIC0011E: L''exception inattendue s''est produite lors de la proc\u00e9dure de migration : {0}"},
		{ "setMigrationOptions", "CWWIC0204I: Les options suivantes ont \u00e9t\u00e9 d\u00e9finies pour le connecteur {0} : liaison cible = {1} ; g\u00e9n\u00e9rer le gestionnaire de donn\u00e9es de squelette = {2}."},
		{ "xml.parse.file.failed", "CWWIC0000E: Le fichier XML en entr\u00e9e dans {0} n''a pas \u00e9t\u00e9 analys\u00e9."},
		{ "xml.parse.stream.failed", "CWWIC0002E: Le fichier XML de la classe InputStream ne peut pas \u00eatre analys\u00e9."},
		{ "xml.parse.string.failed", "CWWIC0001E: La cha\u00eene d''entr\u00e9e XML {0} n''a pas \u00e9t\u00e9 analys\u00e9e."},
		{ "xmlsnippet.snippet.cantfindconstant", "CWWIC1026W: La constante {0} est introuvable et {0} sera renvoy\u00e9 \u00e0 la place de la valeur."},
		{ "xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027W: Le type de la constante auquel le param\u00e8tre {0} fait r\u00e9f\u00e9rence est introuvable. Le type du param\u00e8tre va \u00eatre renvoy\u00e9."},
		{ "xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: Impossible de convertir le code XML de l''\u00e9diteur d''assemblage en code Java, en raison de l''erreur suivante : {0}"},
		{ "xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: Le type {0} de l''enfant n''est pas valide. L''enfant ne peut pas \u00eatre migr\u00e9."},
		{ "xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: Le type {0} n''est pas un type valide qui peut \u00eatre converti en primitive. Aucune \u00e9valuation n''a \u00e9t\u00e9 effectu\u00e9e."},
		{ "xmlsnippet.snippet.invalidobject", "CWWIC1015E: L''objet du type {0} a \u00e9t\u00e9 d\u00e9tect\u00e9 mais il est ind\u00e9fini et ne peut donc pas \u00eatre \u00e9valu\u00e9."},
		{ "xmlsnippet.snippet.invalidtype", "CWWIC1017E: Le type de snippet XML {0} n''est pas valide."},
		{ "xmlsnippet.snippet.null", "CWWIC1020E: Le snippet transmis au constructeur EvaluateSnippetWithTemplateAndTypesConversion est vide."},
		{ "xmlsnippet.snippet.nullfragment", "CWWIC1016E: Le fragment de snippet XML est vide."},
		{ "xmlsnippet.snippet.nullnode", "CWWIC1021E: Le noeud transmis \u00e0 la m\u00e9thode \'SnippetHandler createSnippet\' est null."},
		{ "xmlsnippet.template.documenterror", "CWWIC1001E: Le document mod\u00e8le standard XML {0} ne peut pas \u00eatre charg\u00e9."},
		{ "xmlsnippet.template.invaliddirectory", "CWWIC1003E: Le r\u00e9pertoire des mod\u00e8les personnalis\u00e9 {0} est introuvable."},
		{ "xmlsnippet.template.missing", "CWWIC1000E: Le mod\u00e8le {0} est introuvable."},
		{ "xmlsnippet.template.notemplates", "CWWIC1002E: Le document XML {0} ne contient pas de mod\u00e8les valides."},
		{ "xmlsnippet.template.null", "CWWIC1004E: Le mod\u00e8le de conversion XML est introuvable."},
		{ "xmlsnippet.template.templateoverride", "CWWIC1005W: Le mod\u00e8le {0} existe d\u00e9j\u00e0. Les informations sur le nouveau mod\u00e8le vont remplacer le mod\u00e8le existant."},
		{ "xmlsnippet.typesconversion.documenterror", "CWWIC1006E: Le document XML {0} n''a pas \u00e9t\u00e9 charg\u00e9."},
		{ "xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: Vous ne disposez pas des droits d''acc\u00e8s en lecture \u00e0 la ressource {0}."},
		{ "xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: La valeur du type XML {0} n''est pas valide."},
		{ "xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: La valeur du type Java {0} n''est pas valide."},
		{ "xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: La r\u00e8gle de conversion du type XML {0} est introuvable."},
		{ "xmlsnippet.typesconversion.notorule", "CWWIC1008E: La r\u00e8gle de conversion du type XML {0} en type Java {1} est introuvable."}
	};
}
