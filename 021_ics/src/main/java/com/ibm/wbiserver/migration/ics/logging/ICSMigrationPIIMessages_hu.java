/*
 * Supplies the Hungarian text for the migration tool's log and error messages as a
 * ListResourceBundle. Each row of a static two-column table pairs a lookup key with a message
 * pattern. The bundle machinery reads that table through getContents and resolves keys against it.
 * By the standard naming rule, ResourceBundle.getBundle picks this class for a locale whose
 * language is hu, because of the _hu suffix on the class name.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Hungarian messages for the migration tool, keyed by message key.
 */

public class ICSMigrationPIIMessages_hu extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when a key is first looked up, not on every call, and builds
	 * its key-to-value table from the returned rows. In each row, element 0 must be a String key
	 * and element 1 is the value. A null key or value makes that load fail with a
	 * NullPointerException. If a key appeared twice, the later row would replace the earlier one
	 * in the lookup table.
	 */
	public Object[][] getContents() {
		// Returns the static array directly, so every instance of this bundle reads the same rows.
		return resources;
	}	 
	
	/**
	 * Rows are grouped roughly alphabetically by key. Lookup goes through a hash table, so row
	 * order does not affect results, and the blank line and trailing comma are legal in a Java
	 * array initializer. Each value begins with an identifier such as CWWIC0120E, whose last
	 * letter is I, W or E, followed by the Hungarian text. Accented letters use Unicode escape
	 * sequences, which the compiler resolves before parsing, so upper- and lower-case hex digits
	 * behave the same. Placeholders follow java.text.MessageFormat syntax. For example, with
	 * arguments 3, 10 and a name, reposMigrator.migrating.bo renders "3/10" before that name. In
	 * cantfindconstant, {0} appears twice, so the same argument is inserted in both places.
	 */
	private static final Object[][] resources = {
		{"adapter.formatError", "CWWIC0120E: Egy adapterkonfigur\u00E1ci\u00F3 adatainak \u00E9rtelmez\u00E9se sor\u00E1n az \u00E1t\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram \u00E9rv\u00E9nytelen form\u00E1tumot tal\u00E1lt: {1}. A v\u00E1rt form\u00E1tum: {2}."}, 
		{"boMigrator.noVerbEnumerationFound", "CWWIC5003W: A(z) {0} \u00FCzleti objektum nem rendelkezik felsorol\u00E1si elemmel a cselekv\u00E9s meghat\u00E1roz\u00E1s\u00E1hoz."},
		{"boMigrator.resolveKeys", "CWWIC5001E: A(z) {0} t\u00EDpus\u00FA \u00FCzleti objektum, amelyre a(z) {1} hivatkozik, nem tal\u00E1lhat\u00F3. "},
		{"boMigrator.resolveKeysNoES", "CWWIC5002W: A(z) {0} t\u00EDpus\u00FA \u00FCzleti objektum, amelyre a(z) {1} hivatkozik, nem tal\u00E1lhat\u00F3. "},
		{"cfg.map.duplicate.but.not.bind", "CWWIC4005W: Nincs kiv\u00E1lasztva explicit m\u00F3don k\u00F6t\u00F6tt ford\u00EDtott lek\u00E9pez\u00E9s a(z) {0} csatol\u00F3hoz, azonban t\u00F6bb min\u0151s\u00EDt\u0151 lek\u00E9pez\u00E9s tal\u00E1lhat\u00F3."},
		{"cfg.map.explicit.not.found", "CWWIC4004W: A(z) {1} csatol\u00F3 explicit m\u00F3don k\u00F6t\u00F6tt lek\u00E9pez\u00E9se ({0}) nem l\u00E9tezik."},
		{"cfg.map.explicitmap.no.need", "CWWIC4009W: A(z) {0} csatol\u00F3 t\u00E1mogatja a(z) {1} \u00E1ltal\u00E1nos \u00FCzleti objektumot; a(z) {2} explicit lek\u00E9pez\u00E9sre nincs sz\u00FCks\u00E9g a migr\u00E1ci\u00F3 sor\u00E1n."},
		{"cfg.map.missing", "CWWIC4000W: A(z) {0} explicit m\u00F3don k\u00F6t\u00F6tt lek\u00E9pez\u00E9s nem tal\u00E1lhat\u00F3 a(z) {1} csatol\u00F3hoz."},
		{"cfg.map.missinginboundreversemap", "CWWIC4007W: Mivel a bej\u00f6v\u0151 ford\u00edtott lek\u00e9pez\u00e9s nem tal\u00e1lhat\u00f3 a(z) {0} csatol\u00f3hoz, a bemeneti szinkroniz\u00e1ci\u00f3 \u00e1raml\u00e1s nem lesz el\u0151\u00e1ll\u00edtva. "},
		{"cfg.map.missingoutboundreversemap", "CWWIC4006W: A kimen\u0151 ford\u00edtott lek\u00e9pez\u00e9s a(z) {0} \u00fczleti objektumt\u00f3l a(z) {1} \u00fczleti objektumhoz nem tal\u00e1lhat\u00f3 a(z) {2} csatol\u00f3hoz."},
		{"cfg.map.multiple", "CWWIC4002W: A(z) {0} \u00FCzleti objektum {1} \u00FCzleti objektumra t\u00F6rt\u00E9n\u0151 \u00E1talak\u00EDt\u00E1s\u00E1hoz nem lett kiv\u00E1lasztva bele\u00E9rtett lek\u00E9pez\u00E9s, mivel t\u00F6bb min\u0151s\u00EDt\u0151 lek\u00E9pez\u00E9s tal\u00E1lhat\u00F3."},
		{"cfg.map.multiple.output", "CWWIC4001W: Nem lett kiv\u00E1lasztva implicit kimeneti lek\u00E9pez\u00E9s a(z) {0} bemenethez, mivel t\u00F6bb min\u0151s\u00EDt\u0151 lek\u00E9pez\u00E9s tal\u00E1lhat\u00F3."},
		{"cfg.map.not.found", "CWWIC4003W: A(z) {0} \u00FCzleti objektum \u00E1talak\u00EDt\u00E1s\u00E1nak bele\u00E9rtett lek\u00E9pez\u00E9se nem tal\u00E1lhat\u00F3 a(z) {1} csatol\u00F3hoz."},
		{"cfg.map.not.found.inbound", "CWWIC4008W: A(z) {0} alkalmaz\u00E1sspecifikus \u00FCzleti objektum \u00E1ltal\u00E1nos \u00FCzleti objektumm\u00E1 val\u00F3 \u00E1talak\u00EDt\u00E1s\u00E1hoz sz\u00FCks\u00E9ges bele\u00E9rtett lek\u00E9pez\u00E9s nem tal\u00E1lhat\u00F3 a(z) {1} csatol\u00F3hoz."},
		{"cwc.asyncin", "CWWIC2000W: A(z) {0} egy\u00FCttm\u0171k\u00F6d\u00E9si objektum t\u00F6bb ind\u00EDt\u00F3 porttal \u00E9s aszinkron be\u00E1ll\u00EDt\u00E1s\u00FA m\u0171veletet tartalmaz\u00F3 korrel\u00E1ci\u00F3halmazzal rendelkezik."},
		{"cwc.referenced.collaboration.template.not.found", "CWWIC2001E: A(z) {1} hivatkozott egy\u00FCttm\u0171k\u00F6d\u00E9si sablon nem tal\u00E1lhat\u00F3 a(z) {0} egy\u00FCttm\u0171k\u00F6d\u00E9si objektumhoz."},
		{"cwt.correlationset", "CWWIC3002W: El\u0151fordulhat, hogy a(z) {0} folyamathoz be\u00E1ll\u00EDtott korrel\u00E1ci\u00F3halmazok nem a v\u00E1rt m\u00F3don m\u0171k\u00F6dnek."},
		{"cwt.outboundports.portnotdefined", "CWWIC3004W: A(z) {1} h\u00EDv\u00E1s a(z) {0} portra hivatkozik, de a port nincs meghat\u00E1rozva."},
		{"cwt.outboundports.unabletodeterminebotype", "CWWIC3003W: A k\u00F6vetkez\u0151 \u00FCzleti objektum t\u00EDpusa nem hat\u00E1rozhat\u00F3 meg: {0} kimen\u0151 szolg\u00E1ltat\u00E1sh\u00EDv\u00E1s, {1} p\u00E9ldahelyzet, {2} sablon."},
		{"cwt.triggeringports.null", "CWWIC3001E: Az \u00E1t\u00E1ll\u00EDtand\u00F3 WebSphere InterChange Server egy\u00FCttm\u0171k\u00F6d\u00E9si sablon nem rendelkezik megadott aktiv\u00E1l\u00F3 porttal."},
		{"dependencyManager.artifact.notFound", "CWWIC0024W: A(z) {0} m\u0171term\u00E9k nem tal\u00E1lhat\u00F3."},
		{"dependencyManager.dependency.beginResolving", "CWWIC0023I: Az \u00E1t\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram elkezdi feloldani a m\u0171term\u00E9kek k\u00F6z\u00F6tti f\u00FCgg\u0151s\u00E9geket."},
		{"dependencyManager.dependency.codeLevel.beginSearching", "CWWIC0026I: A migr\u00E1ci\u00F3s funkcionalit\u00E1s {0} megh\u00EDv\u00E1sokat keres a Java r\u00E9szletben."},
		{"dependencyManager.dependency.codeLevel.dependencyFound", "CWWIC0027I: Az \u00E1t\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram azt \u00E1llap\u00EDtotta meg, hogy a(z) {1} m\u0171term\u00E9kben l\u00E9v\u0151 Java k\u00F3dr\u00E9szlet a(z) {0} m\u0171term\u00E9kt\u0151l f\u00FCgg."},
		{"dependencyManager.dependency.resovled", "CWWIC0025I: Az \u00E1t\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram feloldotta a(z) {0} m\u0171term\u00E9k f\u00FCgg\u0151s\u00E9g\u00E9t."},
		{"doc.serialize.failed", "CWWIC0004E: Az XML dokumentum nem soros\u00EDthat\u00F3."},
		{"doc.serialize.file.failed", "CWWIC0005E: Az XML dokumentum nem soros\u00EDthat\u00F3 a(z) {0} f\u00E1jlba."},
		{"file.write.failed", "CWWIC0003E: A(z) {1} adatok nem \u00EDrhat\u00F3k a(z) {0} f\u00E1jlba."},
		{"invalid.arguments.input_and_output_required", "CWWIC0006E: A reposMigrate parancshoz legal\u00E1bb egy k\u00F6telez\u0151 param\u00E9ter hi\u00E1nyzik."},
		{"invalid.arguments.template_dir.missing_argument", "CWWIC0007E: A reposMigrate parancs -td param\u00E9tere nem rendelkezik a k\u00F6telez\u0151 k\u00F6nyvt\u00E1rargumentumokkal."},
		{"invalid.arguments.unknown_arg", "CWWIC0009E: A(z) {0} argumentum ismeretlen."},
		{"invalid.arguments.unknown_flag", "CWWIC0008E: A(z) {0} kapcsol\u00F3 ismeretlen."},
		{"invalid.arguments.unknown_param", "CWWIC0010E: A(z) {0} param\u00E9ter ismeretlen."},
		{"java_parser.class", "CWWIC0303W: Az oszt\u00E1lydeklar\u00E1ci\u00F3k egy\u00E9ni r\u00E9szletekben nem enged\u00E9lyezettek."},
		{"java_parser.exception.during.parsing", "CWWIC0300E: A k\u00F6vetkez\u0151 kiv\u00E9tel t\u00F6rt\u00E9nt az egy\u00E9ni k\u00F3d \u00E9rtelmez\u00E9se sor\u00E1n: {0}"},
		{"java_parser.final", "CWWIC0308W: Az egy\u00E9ni r\u00E9szletekben a \"v\u00E9gs\u0151\" m\u00F3dos\u00EDt\u00F3 nem megengedett."},
		{"java_parser.initializer", "CWWIC0306W: A p\u00E9ld\u00E1ny inicializ\u00E1l\u00F3 egy\u00E9ni r\u00E9szletekben nem enged\u00E9lyezett."},
		{"java_parser.interface", "CWWIC0302W: A fel\u00FCletdeklar\u00E1ci\u00F3k egy\u00E9ni r\u00E9szletekben nem enged\u00E9lyezettek."},
		{"java_parser.method", "CWWIC0304W: A met\u00F3dusdeklar\u00E1ci\u00F3k egy\u00E9ni r\u00E9szletekben nem enged\u00E9lyezettek."},
		{"java_parser.static", "CWWIC0307W: Az egy\u00E9ni r\u00E9szletekben a \"statikus\" m\u00F3dos\u00EDt\u00F3 nem megengedett."},
		{"java_parser.static_initializer", "CWWIC0305W: A statikus inicializ\u00E1l\u00F3 egy\u00E9ni r\u00E9szletekben nem enged\u00E9lyezett."},
		{"java_parser.transient", "CWWIC0309W: Az egy\u00E9ni r\u00E9szletekben az \"\u00E1tmeneti\" m\u00F3dos\u00EDt\u00F3 nem megengedett."},
		{"java_parser.volatile", "CWWIC0310W: Az egy\u00E9ni r\u00E9szletekben a \"v\u00E1ltoz\u00E9kony\" m\u00F3dos\u00EDt\u00F3 nem megengedett."},
		{"plugin.migration.lib_copy", "CWWIC0201I: Az \u00E1t\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram m\u0171term\u00E9keket m\u00E1sol a c\u00E9lk\u00F6nyvt\u00E1rba."},
		{"plugin.migration.module_copy", "CWWIC0203I: Az \u00E1t\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram m\u0171term\u00E9keket m\u00E1sol a(z) {0} modulba."},
		{"plugin.migration.module_create", "CWWIC0202I: Az \u00E1t\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram l\u00E9trehozza a(z) {0} modult."},
		{"plugin.migration.start", "CWWIC0200I: Az \u00E1t\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram \u00E1t\u00E1ll\u00EDtja a WebSphere InterChange Server lerakatot."},
		{"pool_deployer.jdbc_url.invalid", "CWWIC0400E: A k\u00F6vetkez\u0151 JDBC URL form\u00E1tum \u00E9rv\u00E9nytelen vagy nem felismert: {0}."},
		{"rel.missing.argument", "CWWIC0500E: A(z) {0} viszony a k\u00F6vetkez\u0151 hib\u00E1t \u00E9szlelte az \u00E1t\u00E1ll\u00EDt\u00E1s sor\u00E1n: {1}."},
		{"reposMigrator.bo_verb_not_found", "CWWIC0131E: A(z) {0} \u00FCzleti objektum {2} egy\u00FCttm\u0171k\u00F6d\u00E9si sablonj\u00E1nak {1} ind\u00EDt\u00F3 cselekv\u00E9se nem tal\u00E1lhat\u00F3. "},
		{"reposMigrator.cfg_asbo_not_found", "CWWIC0128W: A(z) {1} csatol\u00F3 {0} alkalmaz\u00E1sspecifikus \u00FCzleti objektuma nem tal\u00E1lhat\u00F3 meg a lerakatban."},
		{"reposMigrator.cfg_no_map", "CWWIC0130E: Nem tal\u00E1lhat\u00F3 lek\u00E9pez\u00E9s a(z) {0} csatol\u00F3hoz; nem lesz el\u0151\u00E1ll\u00EDtva csatol\u00F3 modul."},
		{"reposMigrator.comleting_modules", "CWWIC0118I: A modulok \u00E1t\u00E1ll\u00EDt\u00E1s\u00E1nak befejez\u00E9se folyamatban van."},
		{"reposMigrator.complete", "CWWIC0119I: Az \u00E1t\u00E1ll\u00EDt\u00E1s befejez\u0151d\u00F6tt."},
		{"reposMigrator.conn.findinconfig", "CWWIC0121I: A(z) {0} csatol\u00F3 megtal\u00E1lhat\u00F3 a konfigur\u00E1ci\u00F3s f\u00E1jlban."},
		{"reposMigrator.conn.nosuchconn", "CWWIC0123E: A(z) {0} csatol\u00F3 nem l\u00E9tezik a lerakatban."},
		{"reposMigrator.conn.notfindinconfig", "CWWIC0122E: A(z) {0} csatol\u00F3 nem tal\u00E1lhat\u00F3 meg a konfigur\u00E1ci\u00F3s f\u00E1jlban. "},
		{"reposMigrator.cwt_gbo_not_found", "CWWIC0129W: A(z) {1} egy\u00FCttm\u0171k\u00F6d\u00E9si sablon {0} \u00E1ltal\u00E1nos \u00FCzleti objektuma nem tal\u00E1lhat\u00F3 meg a lerakatban."},
		{"reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: A(z) {0} forr\u00E1sk\u00F6nyvt\u00E1r nem lett \u00E1tm\u00E1solva a(z) {1} c\u00E9lk\u00F6nyvt\u00E1rba."},
		{"reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: A(z) {0} forr\u00E1sf\u00E1jl nem lett \u00E1tm\u00E1solva a(z) {1} c\u00E9lf\u00E1jlba."},
		{"reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: A(z) {0} k\u00F6nyvt\u00E1r t\u00F6rl\u00E9se nem t\u00F6rt\u00E9nt meg."},
		{"reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: A(z) {0} f\u00E1jl t\u00F6rl\u00E9se nem t\u00F6rt\u00E9nt meg."},
		{"reposMigrator.fileUtil.exists.fail", "CWWIC0012E: A(z) {0} k\u00F6nyvt\u00E1r nem tal\u00E1lhat\u00F3."},
		{"reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: A(z) {0} k\u00F6nyvt\u00E1r nem lett l\u00E9trehozva."},
		{"reposMigrator.found.bo", "CWWIC0100I: A k\u00F6vetkez\u0151 \u00FCzleti objektumok tal\u00E1lhat\u00F3k a bemeneti lerakatban: {0, number, integer}."},
		{"reposMigrator.found.collab", "CWWIC0104I: A k\u00F6vetkez\u0151 egy\u00FCttm\u0171k\u00F6d\u00E9si objektumok tal\u00E1lhat\u00F3k a bemeneti lerakatban:  {0, number, integer}."},
		{"reposMigrator.found.conn", "CWWIC0105I: A k\u00F6vetkez\u0151 csatol\u00F3k tal\u00E1lhat\u00F3k a bemeneti lerakatban: {0, number, integer}."},
		{"reposMigrator.found.dbconn", "CWWIC0106I: A k\u00F6vetkez\u0151 adatb\u00E1zis-kapcsolatok tal\u00E1lhat\u00F3k a bemeneti  lerakatban:  {0, number, integer}."},
		{"reposMigrator.found.map", "CWWIC0102I: A k\u00F6vetkez\u0151 lek\u00E9pez\u00E9sek tal\u00E1lhat\u00F3k a bemeneti lerakatban: {0, number, integer}."},
		{"reposMigrator.found.rel", "CWWIC0101I: A k\u00F6vetkez\u0151 kapcsolatok tal\u00E1lhat\u00F3k a bemeneti lerakatban: {0, number, integer}."},
		{"reposMigrator.found.sch", "CWWIC0107I: A k\u00F6vetkez\u0151 \u00FCtemez\u00E9sek tal\u00E1lhat\u00F3k a bemeneti lerakatban: {0, number, integer}."},
		{"reposMigrator.found.tmpl", "CWWIC0103I: A k\u00F6vetkez\u0151 egy\u00FCttm\u0171k\u00F6d\u00E9si sablonok tal\u00E1lhat\u00F3k a bemeneti lerakatban:  {0, number, integer}."},
		{"reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: A bemeneti lerakatban nem tal\u00E1lhat\u00F3k m\u0171term\u00E9kek."},
		{"reposMigrator.jarFile.notfound", "CWWIC0124W: A(z) {0} lerakatf\u00E1jl nem tal\u00E1lhat\u00F3."},
		{"reposMigrator.jarFile.read_success", "CWWIC0021I: A bemeneti lerakat beolvas\u00E1sa sikeres volt."},
		{"reposMigrator.jarFile.reading", "CWWIC0020I: A(z) {0} bemeneti lerakat olvas\u00E1sa folyamatban van."},
		{"reposMigrator.jarUtil.jar.fail", "CWWIC0019E: A(z) {0} k\u00F6nyvt\u00E1r tartalma nem archiv\u00E1lhat\u00F3 a(z) {1} f\u00E1jlba."},
		{"reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: A(z) {0} f\u00E1jl tartalma nem bonthat\u00F3 ki a(z) {1} k\u00F6nyvt\u00E1rba."},
		{"reposMigrator.map_input_bo_not_found", "CWWIC0127W: A(z) {1} lek\u00E9pez\u00E9s {0} bemeneti \u00FCzleti objektuma nem tal\u00E1lhat\u00F3 meg a lerakatban. "},
		{"reposMigrator.map_output_bo_not_found", "CWWIC0126W: A(z) {1} lek\u00E9pez\u00E9s {0} kimeneti \u00FCzleti objektuma nem tal\u00E1lhat\u00F3 meg a lerakatban."},
		{"reposMigrator.migrate_failed", "CWWIC0117E: A(z) {0} m\u0171term\u00E9k nem \u00E1ll\u00EDthat\u00F3 \u00E1t."},
		{"reposMigrator.migrate_success", "CWWIC0116I: A rendszer sikeresen \u00E1t\u00E1ll\u00EDtotta a(z) {0} m\u0171term\u00E9ket."},
		{"reposMigrator.migrating.bo", "CWWIC0108I: A k\u00F6vetkez\u0151 \u00FCzleti objektum \u00E1t\u00E1ll\u00EDt\u00E1sra ker\u00FCl: {0, number, integer}/{1, number, integer} \u00FCzleti objektum: {2}."},
		{"reposMigrator.migrating.bo.maxlengthfixed", "CWWIC0125I: A(z) {1} \u00FCzleti objektumban l\u00E9v\u0151 {0} attrib\u00FAtum MaxLength tulajdons\u00E1g\u00E1nak \u00E9rt\u00E9ke kijav\u00EDt\u00E1sra ker\u00FClt."},
		{"reposMigrator.migrating.collab", "CWWIC0112I: A k\u00F6vetkez\u0151 egy\u00FCttm\u0171k\u00F6d\u00E9si objektum \u00E1t\u00E1ll\u00EDt\u00E1sra ker\u00FCl: {0, number, integer}/{1, number, integer} egy\u00FCttm\u0171k\u00F6d\u00E9si objektum: {2}."},
		{"reposMigrator.migrating.conn", "CWWIC0113I: A k\u00F6vetkez\u0151 kapcsolat \u00E1t\u00E1ll\u00EDt\u00E1sra ker\u00FCl: {0, number, integer}/{1, number, integer} kapcsolat: {2}."},
		{"reposMigrator.migrating.dbconn", "CWWIC0114I: A k\u00F6vetkez\u0151 adatb\u00E1zis-kapcsolat \u00E1t\u00E1ll\u00EDt\u00E1sra ker\u00FCl: {0, number, integer}/{1, number, integer} adatb\u00E1zis-kapcsolat: {2}."},
		{"reposMigrator.migrating.map", "CWWIC0110I: A k\u00F6vetkez\u0151 lek\u00E9pez\u00E9s \u00E1t\u00E1ll\u00EDt\u00E1sra ker\u00FCl: {0, number, integer}/{1, number, integer} lek\u00E9pez\u00E9s: {2}."},
		{"reposMigrator.migrating.rel", "CWWIC0109I: A k\u00F6vetkez\u0151 kapcsolat \u00E1t\u00E1ll\u00EDt\u00E1sra ker\u00FCl: {0, number, integer}/{1, number, integer} kapcsolat: {2}."},
		{"reposMigrator.migrating.sch", "CWWIC0115I: A k\u00F6vetkez\u0151 \u00FCtemez\u00E9s \u00E1t\u00E1ll\u00EDt\u00E1sra ker\u00FCl: {0, number, integer}/{1, number, integer} \u00FCtemez\u00E9s: {2}."},
		{"reposMigrator.migrating.tmpl", "CWWIC0111I: A k\u00F6vetkez\u0151 egy\u00FCttm\u0171k\u00F6d\u00E9si sablon \u00E1t\u00E1ll\u00EDt\u00E1sra ker\u00FCl: {0, number, integer}/{1, number, integer} egy\u00FCttm\u0171k\u00F6d\u00E9si sablon: {2}."},
		{"reposMigrator.unexpected_exception", "CWWIC0011E: A k\u00F6vetkez\u0151 v\u00E1ratlan kiv\u00E9tel t\u00F6rt\u00E9nt az \u00E1t\u00E1ll\u00EDt\u00E1si folyamat sor\u00E1n: {0}"},
		{"setMigrationOptions", "CWWIC0204I: A k\u00F6vetkez\u0151 param\u00E9terek lettek be\u00E1ll\u00EDtva a(z) {0} csatol\u00F3hoz: c\u00E9l \u00F6sszerendel\u00E9s = {1}; v\u00E1z adatkezel\u0151 el\u0151\u00E1ll\u00EDt\u00E1sa = {2}."},
		{"xml.parse.file.failed", "CWWIC0000E: Az XML bemeneti f\u00E1jl a(z) {0} helyen nem ker\u00FClt \u00E9rtelmez\u00E9sre."},
		{"xml.parse.stream.failed", "CWWIC0002E: Az InputStream oszt\u00E1lyb\u00F3l sz\u00E1rmaz\u00F3 XML f\u00E1jl nem \u00E9rtelmezhet\u0151."},
		{"xml.parse.string.failed", "CWWIC0001E: A(z) {0} XML bemeneti karakterl\u00E1nc nem lett \u00E9rtelmezve."},
	
		{"xmlsnippet.snippet.cantfindconstant", "CWWIC1026W: A(z) {0} \u00E1lland\u00F3 nem tal\u00E1lhat\u00F3 \u00E9s a rendszer az \u00E9rt\u00E9k helyett {0} \u00E9rt\u00E9ket ad vissza."},
		{"xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027W: A(z) {0} param\u00E9ter \u00E1ltal hivatkozott \u00E1lland\u00F3 t\u00EDpusa nem tal\u00E1lhat\u00F3. A param\u00E9ter t\u00EDpusa ker\u00FCl visszaad\u00E1sra."},
		{"xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: Az \u00F6ssze\u00E1ll\u00EDt\u00E1s-szerkeszt\u0151 XML a k\u00F6vetkez\u0151 hiba miatt nem alak\u00EDthat\u00F3 \u00E1t Java k\u00F3dd\u00E1: {0}"},
		{"xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: Mivel a lesz\u00E1rmazott {0} t\u00EDpusa \u00E9rv\u00E9nytelen, a lesz\u00E1rmazott nem \u00E1ll\u00EDthat\u00F3 \u00E1t."},
		{"xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: Mivel a(z) {0} t\u00EDpus \u00E9rv\u00E9nytelen t\u00EDpus a primit\u00EDvj\u00E9re val\u00F3 \u00E1talak\u00EDt\u00E1shoz, nem t\u00F6rt\u00E9nt ki\u00E9rt\u00E9kel\u00E9s."},
		{"xmlsnippet.snippet.invalidobject", "CWWIC1015E: A(z) {0} t\u00EDpus\u00FA objektumot megtal\u00E1lta a rendszer, de nincs meghat\u00E1rozva, ez\u00E9rt nem \u00E9rt\u00E9kelhet\u0151 ki."},
		{"xmlsnippet.snippet.invalidtype", "CWWIC1017E: A(z) {0} XML k\u00F3dr\u00E9szlet t\u00EDpusa \u00E9rv\u00E9nytelen."},
		{"xmlsnippet.snippet.null", "CWWIC1020E: Az EvaluateSnippetWithTemplateAndTypesConversion konstruktorba \u00E1tadott k\u00F3dr\u00E9szlet \u00FCres."},
		{"xmlsnippet.snippet.nullfragment", "CWWIC1016E: Az XML r\u00E9szlet t\u00F6red\u00E9k \u00FCres"},
		{"xmlsnippet.snippet.nullnode", "CWWIC1021E: A SnippetHandler createSnippet met\u00F3dusba \u00E1tadott csom\u00F3pont null \u00E9rt\u00E9k\u0171."},
		{"xmlsnippet.template.documenterror", "CWWIC1001E: A(z) {0} XML szabv\u00E1ny sablondokumentum nem t\u00F6lthet\u0151 be."},
		{"xmlsnippet.template.invaliddirectory", "CWWIC1003E: A(z) {0} egy\u00E9ni sablonk\u00F6nyvt\u00E1r nem tal\u00E1lhat\u00F3."},
		{"xmlsnippet.template.missing", "CWWIC1000E: A(z) {0} sablon nem tal\u00E1lhat\u00F3."},
		{"xmlsnippet.template.notemplates", "CWWIC1002E: A(z) {0} XML dokumentum nem tartalmaz \u00E9rv\u00E9nyes sablonokat."},
		{"xmlsnippet.template.null", "CWWIC1004E: Az XML \u00E1talak\u00EDt\u00E1si sablon nem tal\u00E1lhat\u00F3."},
		{"xmlsnippet.template.templateoverride", "CWWIC1005W: {0} nev\u0171 sablon m\u00E1r l\u00E9tezik. Az \u00FAj sabloninform\u00E1ci\u00F3k fel\u00FCl\u00EDrj\u00E1k a megl\u00E9v\u0151 sablont."},
		{"xmlsnippet.typesconversion.documenterror", "CWWIC1006E: A(z) {0} XML dokumentum typesConversion nem lett bet\u00F6ltve."},
		{"xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: Nem rendelkezik olvas\u00E1si jogosults\u00E1gokkal a(z) {0} er\u0151forr\u00E1shoz."},
		{"xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: A(z) {0} XML t\u00EDpus \u00E9rt\u00E9ke \u00E9rv\u00E9nytelen."},
		{"xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: A(z) {0} Java \u00E9rt\u00E9k \u00E9rv\u00E9nytelen."},
		{"xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: A(z) {0} XML t\u00EDpus t\u00EDpus\u00E1talak\u00EDt\u00E1si szab\u00E1lya nem tal\u00E1lhat\u00F3."},
		{"xmlsnippet.typesconversion.notorule", "CWWIC1008E: A(z) {0} XML t\u00EDpus {1} Java t\u00EDpusba t\u00F6rt\u00E9n\u0151 t\u00EDpus\u00E1talak\u00EDt\u00E1si szab\u00E1lya nem tal\u00E1lhat\u00F3."},
	};
}
