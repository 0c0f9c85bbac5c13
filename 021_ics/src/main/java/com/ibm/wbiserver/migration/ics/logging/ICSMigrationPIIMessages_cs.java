/*
 * Supplies the Czech texts for the migration tool's log and error messages through the platform's
 * resource-bundle lookup. Each entry pairs a dotted key with a message that starts with an
 * identifier of the form CWWIC plus four digits and a severity letter (E, W or I), followed by
 * text that may hold numbered placeholders. The platform's ListResourceBundle asks getContents for
 * the pair table and builds its key lookup from it. Callers then fetch a message by key and fill
 * in the placeholders. The table is a static constant, and nothing here changes it after class
 * loading.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * The _cs suffix is the Czech language code in ResourceBundle naming, so ResourceBundle.getBundle
 * with base name com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIIMessages and a Czech
 * locale resolves to this class. The returned bundle is chained to a parent bundle of the same
 * base name when one exists. A key absent from this table is therefore looked up there, and a key
 * found nowhere makes getString throw MissingResourceException. The class must stay public and
 * non-abstract so that getBundle can instantiate it.
 */
public class ICSMigrationPIIMessages_cs extends ListResourceBundle {

	/**
	 * getBundle creates this class reflectively through a public no-argument constructor. Removing
	 * this constructor or narrowing its access leaves getBundle unable to load the class, so the
	 * lookup moves on to a less specific bundle.
	 */
	public ICSMigrationPIIMessages_cs() {
		// Nothing is read from the table at construction. ListResourceBundle calls getContents
		// only when it first needs its lookup map, which happens on the first key query or key
		// listing.
		super();
	}

	/**
	 * Returns the table that the superclass turns into its lookup map, where element 0 of each row
	 * is the key and element 1 is the message. The superclass throws NullPointerException if
	 * either element of a row is null. Public access widens the superclass's protected method,
	 * which Java permits for an override.
	 */
	public Object[][] getContents() {
		// Every call hands out the same static array rather than a copy. The superclass only reads
		// it, copying each pair into its own map once per bundle instance.
		return _resources;
	}

	/**
	 * Keys match exactly and are case-sensitive, so callers must use each key as written,
	 * including dependencyManager.dependency.resovled; the order of rows does not matter for
	 * lookup. Values must be Strings for getString. Placeholders bind by index rather than by
	 * position in the text. For example, adapter.formatError shows only arguments 1 and 2. With
	 * reposMigrator.migrating.bo, the arguments 3, 10 and a name fill in the position, the total
	 * and the name. The {0, number, integer} format would print 2.5 as 2 because it rounds
	 * half-even. A single quote starts quoted text in MessageFormat syntax, so any apostrophe in a
	 * message must be written twice.
	 */
	private static final Object[][] _resources = {
		{
			"cwc.referenced.collaboration.template.not.found",
			"CWWIC2001E: Nelze naj\u00edt odkazovanou \u0161ablonu spolupr\u00e1ce {1} pro objekt spolupr\u00e1ce {0}." },
		{
			"cwc.asyncin",
			"CWWIC2000W: Objekt spolupr\u00e1ce {0} m\u00e1 v\u00edce spou\u0161t\u011bc\u00edch port\u016f a korela\u010dn\u00ed sadu s operac\u00ed Async In." },
		{
			"doc.serialize.failed",
			"CWWIC0004E: Dokument XML nelze serializovat." },
		{
			"doc.serialize.file.failed",
			"CWWIC0005E: Dokument XML nelze serializovat do souboru {0}." },
		{ 
			"invalid.arguments.input_and_output_required", 
			"CWWIC0006E: V p\u0159\u00edkazu reposMigrate chyb\u00ed jeden nebo oba povinn\u00e9 argumenty."},
		{ 
			"invalid.arguments.template_dir.missing_argument", 
			"CWWIC0007E: P\u0159\u00edznak -td p\u0159\u00edkazu reposMigrate nem\u00e1 argument po\u017eadovan\u00e9ho adres\u00e1\u0159e."},
		{ 
			"invalid.arguments.unknown_arg", 
			"CWWIC0009E: Argument {0} je nezn\u00e1m\u00fd." },
		{ 
			"invalid.arguments.unknown_flag", 
			"CWWIC0008E: P\u0159\u00edznak {0} je nezn\u00e1m\u00fd."},
		{ 
			"invalid.arguments.unknown_param", 
			"CWWIC0010E: Parametr {0} je nezn\u00e1m\u00fd."},
		{
			"xml.parse.file.failed",
			"CWWIC0000E: Vstupn\u00ed soubor XML v {0} nebyl analyzov\u00e1n."},	
		{ 
			"xml.parse.stream.failed", 
			"CWWIC0002E: Soubor XML z t\u0159\u00eddy InputStream nelze analyzovat."},
		{
			"xml.parse.string.failed", 
			"CWWIC0001E: Vstupn\u00ed \u0159et\u011bzec XML {0} nebyl analyzov\u00e1n." },	
		{
			"file.write.failed",
			"CWWIC0003E: Data {1} nelze zapsat do souboru {0}."},
		{
			"plugin.migration.start",
			"CWWIC0200I: Migra\u010dn\u00ed utilita prov\u00e1d\u00ed migraci \u00falo\u017ei\u0161t\u011b serveru WebSphere InterChange Server."},
		{
			"plugin.migration.module_create",
			"CWWIC0202I: Migra\u010dn\u00ed utilita vytv\u00e1\u0159\u00ed modul {0}."},
		{
			"plugin.migration.module_copy",
			"CWWIC0203I: Migra\u010dn\u00ed utilita kop\u00edruje artefakty do modulu {0}."},
		{
			"plugin.migration.lib_copy",
			"CWWIC0201I: Utilita pro migraci kop\u00edruje artefakty do c\u00edlov\u00e9 knihovny."},
		{
			"setMigrationOptions",
			"CWWIC0204I: Pro konektor {0} byly nastaveny n\u00e1sleduj\u00edc\u00ed volby: C\u00edlov\u00e1 vazba = {1}; generovat popisova\u010d dat kostry = {2}."},
		{
			"cfg.map.duplicate.but.not.bind",
			"CWWIC4005W: Nebylo vybr\u00e1no \u017e\u00e1dn\u00e9 explicitn\u011b v\u00e1zan\u00e9 reverzn\u00ed mapov\u00e1n\u00ed konektoru {0}, ale bylo nalezeno v\u00edce kvalifikovan\u00fdch mapov\u00e1n\u00ed."},
		{
			"cfg.map.explicit.not.found",
			"CWWIC4004W: Explicitn\u011b v\u00e1zan\u00e1 mapa {0} konektoru {1} neexistuje."},
		{
			"cfg.map.missing",
			"CWWIC4000W: Nelze naj\u00edt explicitn\u011b v\u00e1zanou mapu {0} pro konektor {1}."},
		{
			"cfg.map.not.found",
			"CWWIC4003W: Nelze naj\u00edt implicitn\u00ed mapu pro p\u0159evod obchodn\u00edho objektu {0} pro konektor {1}."},
		{
			"cfg.map.not.found.inbound",
			"CWWIC4008W: Nelze nal\u00e9zt implicitn\u00ed mapu nezbytnou pro p\u0159evod obchodn\u00edho objektu specifick\u00e9ho pro aplikaci na generick\u00fd obchodn\u00ed objekt {0} pro konektor {1}."},
		{
			"cfg.map.missingoutboundreversemap",
			"CWWIC4006W: Nelze nal\u00e9zt odchoz\u00ed reverzn\u00ed mapov\u00e1n\u00ed od obchodn\u00edho objektu {0} k obchodn\u00edmu objektu {1} pro konektor {2}."},
		{
			"cfg.map.missinginboundreversemap",
			"CWWIC4007W: Proto\u017ee p\u0159\u00edchoz\u00ed reverzn\u00ed mapov\u00e1n\u00ed pro konektor {0} nelze nal\u00e9zt, nebude vygenerov\u00e1n vstupn\u00ed tok synchronizace. "},
		{
			"cfg.map.multiple.output",
			"CWWIC4001W: Pro vstup {0} nebyla zvolena \u017e\u00e1dn\u00e1 implicitn\u00ed mapa v\u00fdstup\u016f, proto\u017ee bylo nalezeno v\u00edce kvalifikovan\u00fdch map."},
		{
			"cfg.map.multiple",
			"CWWIC4002W: Nebyla zvolena \u017e\u00e1dn\u00e1 implicitn\u00ed mapa pro p\u0159evod obchodn\u00edho objektu {0} na obchodn\u00ed objekt {1}, proto\u017ee bylo nalezeno v\u00edce kvalifikovan\u00fdch map."},
		{
			"cfg.map.explicitmap.no.need",
			"CWWIC4009W: Konektor {0} podporuje generick\u00fd obchodn\u00ed objekt {1}. Explicitn\u00ed mapa {2} nen\u00ed b\u011bhem migrace zapot\u0159eb\u00ed."},
		{
			"dependencyManager.artifact.notFound",
			"CWWIC0024W: Nebyl nalezen artefakt {0}."},
		{
			"dependencyManager.dependency.beginResolving",
			"CWWIC0023I: Migra\u010dn\u00ed utilita za\u010d\u00edn\u00e1 interpretovat z\u00e1vislosti mezi artefakty."},
		{
			"dependencyManager.dependency.resovled",
			"CWWIC0025I: Migra\u010dn\u00ed utilita interpretovala z\u00e1vislost pro artefakt {0}."},
		{
			"dependencyManager.dependency.codeLevel.beginSearching",
			"CWWIC0026I: Migra\u010dn\u00ed utilita vyhled\u00e1v\u00e1 vyvol\u00e1n\u00ed {0} v \u00faseku k\u00f3du Java."},
		{
			"dependencyManager.dependency.codeLevel.dependencyFound",
			"CWWIC0027I: Migra\u010dn\u00ed utilita ur\u010dila, \u017ee \u00fasek k\u00f3du Java v artefaktu {1} z\u00e1vis\u00ed na artefaktu {0}."},
		{
			"java_parser.exception.during.parsing",
			"CWWIC0300E: Do\u0161lo k v\u00fdjimce b\u011bhem anal\u00fdzy upraven\u00e9ho k\u00f3du: {0}"},
		{
			"java_parser.class",
			"CWWIC0303W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nejsou povolen\u00e9 deklarace t\u0159\u00edd."},
		{
			"java_parser.interface",
			"CWWIC0302W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nejsou povolen\u00e9 deklarace rozhran\u00ed."},
		{
			"java_parser.method",
			"CWWIC0304W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nejsou povolen\u00e9 deklarace metod."},
		{
			"java_parser.static_initializer",
			"CWWIC0305W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nen\u00ed povolen statick\u00fd inicializ\u00e1tor."},
		{
			"java_parser.initializer",
			"CWWIC0306W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nen\u00ed povolen inicializ\u00e1tor instanc\u00ed."},
		{
			"java_parser.static",
			"CWWIC0307W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nen\u00ed povolen \"statick\u00fd\" modifik\u00e1tor."},
		{
			"java_parser.final",
			"CWWIC0308W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nen\u00ed povolen \"kone\u010dn\u00fd\" modifik\u00e1tor."},
		{
			"java_parser.transient",
			"CWWIC0309W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nen\u00ed povolen \"do\u010dasn\u00fd\" modifik\u00e1tor."},
		{
			"java_parser.volatile",
			"CWWIC0310W: Ve vlastn\u00edch \u00fasec\u00edch k\u00f3du nen\u00ed povolen \"nest\u00e1l\u00fd\" modifik\u00e1tor."},
		{
			"boMigrator.resolveKeys",
			"CWWIC5001E: Nelze nal\u00e9zt obchodn\u00ed objekt typu {0}, na kter\u00fd odkazuje {1}. " },
		{
			"boMigrator.resolveKeysNoES",
			"CWWIC5002W: Nelze nal\u00e9zt obchodn\u00ed objekt typu {0}, na kter\u00fd odkazuje {1}. " },
		{
			"boMigrator.noVerbEnumerationFound",
			"CWWIC5003W: Obchodn\u00ed objekt {0} neobsahuje prvek v\u00fd\u010dtu pro definici p\u0159\u00edkazov\u00e9ho slova." },
		{
			"cwt.triggeringports.null",
			"CWWIC3001E: \u0160ablona spolupr\u00e1ce serveru WebSphere InterChange Server p\u0159ev\u00e1d\u011bn\u00fd migrac\u00ed nem\u00e1 definovan\u00fd spou\u0161t\u011bc\u00ed port." },
		{
			"cwt.correlationset",
			"CWWIC3002W: Korela\u010dn\u00ed sady nastaven\u00e9 pro proces {0} nemus\u00ed fungovat podle o\u010dek\u00e1v\u00e1n\u00ed." },
		{
			"cwt.outboundports.unabletodeterminebotype",
			"CWWIC3003W: Typ n\u00e1sleduj\u00edc\u00edho obchodn\u00edho objektu nelze ur\u010dit: {0} vol\u00e1n\u00ed odchoz\u00ed slu\u017eby, sc\u00e9n\u00e1\u0159 {1}, \u0161ablona {2}." },
		{
			"cwt.outboundports.portnotdefined",
			"CWWIC3004W: Vol\u00e1n\u00ed {1} odkazuje na port {0}, ale port nen\u00ed definov\u00e1n." },		
		{
			"pool_deployer.jdbc_url.invalid",
			"CWWIC0400E: Form\u00e1t adresy URL JDBC bu\u010f nen\u00ed platn\u00fd, nebo nen\u00ed rozpoznan\u00fd: {0}." },
		{
			"rel.missing.argument",
			"CWWIC0500E: Vztah {0} rozpoznal b\u011bhem migrace tuto chybu: {1}."},
		{
			"adapter.formatError",
			"CWWIC0120E: B\u011bhem anal\u00fdzy dat pro konfiguraci adapt\u00e9ru rozpoznala migra\u010dn\u00ed utilita neplatn\u00fd form\u00e1t: {1}. O\u010dek\u00e1van\u00fd form\u00e1t je {2}."},
		{
			"reposMigrator.bo_verb_not_found",
			"CWWIC0131E: Nebylo nalezeno spou\u0161t\u011bc\u00ed p\u0159\u00edkazov\u00e9 slovo {1} \u0161ablony spolupr\u00e1ce {2} obchodn\u00edho objektu {0}. "},
		{
			"reposMigrator.cfg_no_map",
			"CWWIC0130E: Pro konektor {0} nebyla nalezena \u017e\u00e1dn\u00e1 mapa. Modul konektoru nebude vygenerov\u00e1n."},
		{
			"reposMigrator.cfg_asbo_not_found",
			"CWWIC0128W: V \u00falo\u017ei\u0161ti nebyl nalezen obchodn\u00ed objekt specifick\u00fd pro aplikaci {0} pro konektor {1}."}, 
		{
			"reposMigrator.cwt_gbo_not_found",
			"CWWIC0129W: V \u00falo\u017ei\u0161ti nebyl nalezen generick\u00fd obchodn\u00ed objekt {0} pro \u0161ablonu spolupr\u00e1ce {1}."},
		{
			"reposMigrator.comleting_modules",
			"CWWIC0118I: Dokon\u010duje se migrace modul\u016f."},
		{
			"reposMigrator.complete",
			"CWWIC0119I: Migrace je dokon\u010dena."},
		{
			"reposMigrator.conn.findinconfig",
			"CWWIC0121I: V konfigura\u010dn\u00edm souboru se nach\u00e1z\u00ed konektor {0}."},
		{
			"reposMigrator.conn.notfindinconfig",
			"CWWIC0122E: V konfigura\u010dn\u00edm souboru se nenach\u00e1z\u00ed konektor {0}. "},
		{
			"reposMigrator.conn.nosuchconn",
			"CWWIC0123E: V \u00falo\u017ei\u0161ti neexistuje konektor {0}."},
		{
			"reposMigrator.fileUtil.copy_file.fail",
			"CWWIC0017E: Zdrojov\u00fd soubor {0} nebyl zkop\u00edrov\u00e1n do c\u00edlov\u00e9ho souboru {1}."},	
		{
			"reposMigrator.fileUtil.copy_directory.fail",
			"CWWIC0016E: Zdrojov\u00fd adres\u00e1\u0159 {0} nebyl zkop\u00edrov\u00e1n do c\u00edlov\u00e9ho adres\u00e1\u0159e {1}."},	
		{
			"reposMigrator.fileUtil.delete_file.fail",
			"CWWIC0014E: Soubor {0} nebyl odstran\u011bn."},	
		{
			"reposMigrator.fileUtil.delete_directory.fail",
			"CWWIC0015E: Adres\u00e1\u0159 {0} nebyl odstran\u011bn."},	
		{
			"reposMigrator.fileUtil.mkdirs.fail",
			"CWWIC0013E: Adres\u00e1\u0159 {0} nebyl vytvo\u0159en."},	
		{
			"reposMigrator.fileUtil.exists.fail",
			"CWWIC0012E: Nelze naj\u00edt adres\u00e1\u0159 {0}."},	
		{
			"reposMigrator.found.bo",
			"CWWIC0100I: Ve vstupn\u00edm \u00falo\u017ei\u0161ti byly nalezeny n\u00e1sleduj\u00edc\u00ed obchodn\u00ed objekty: {0, number, integer}." },		
		{
			"reposMigrator.found.map",
			"CWWIC0102I: Ve vstupn\u00edm \u00falo\u017ei\u0161ti byly nalezeny n\u00e1sleduj\u00edc\u00ed mapy: {0, number, integer}." },
		{
			"reposMigrator.found.rel",
			"CWWIC0101I: Ve vstupn\u00edm \u00falo\u017ei\u0161ti byly nalezeny n\u00e1sleduj\u00edc\u00ed vztahy: {0, number, integer}." },
		{
			"reposMigrator.found.tmpl",
			"CWWIC0103I: Ve vstupn\u00edm \u00falo\u017ei\u0161ti byly nalezeny n\u00e1sleduj\u00edc\u00ed \u0161ablony spolupr\u00e1ce: {0, number, integer}." },
		{
			"reposMigrator.found.collab",
			"CWWIC0104I: Ve vstupn\u00edm \u00falo\u017ei\u0161ti byly nalezeny n\u00e1sleduj\u00edc\u00ed objekty spolupr\u00e1ce: {0, number, integer}." },
		{
			"reposMigrator.found.conn",
			"CWWIC0105I: Ve vstupn\u00edm \u00falo\u017ei\u0161ti byly nalezeny n\u00e1sleduj\u00edc\u00ed konektory: {0, number, integer}." },
		{
			"reposMigrator.found.dbconn",
			"CWWIC0106I: Ve vstupn\u00edm \u00falo\u017ei\u0161ti byla nalezena n\u00e1sleduj\u00edc\u00ed p\u0159ipojen\u00ed k datab\u00e1zi: {0, number, integer}." },
		{
			"reposMigrator.found.sch",
			"CWWIC0107I: Ve vstupn\u00edm \u00falo\u017ei\u0161ti byly nalezeny n\u00e1sleduj\u00edc\u00ed rozvrhy: {0, number, integer}." },
		{
			"reposMigrator.jarFile.notfound",
			"CWWIC0124W: Nelze naj\u00edt soubor \u00falo\u017ei\u0161t\u011b {0}."  },
		{
			"reposMigrator.jarFile.no_artifacts_found",
			"CWWIC0022E: Ve vstupn\u00edm \u00falo\u017ei\u0161ti nebyly nalezeny \u017e\u00e1dn\u00e9 artefakty."},		
		{
			"reposMigrator.jarFile.reading",
			"CWWIC0020I: Na\u010d\u00edt\u00e1 se vstupn\u00ed \u00falo\u017ei\u0161t\u011b {0}."},
		{
			"reposMigrator.jarFile.read_success",
			"CWWIC0021I: Vstupn\u00ed \u00falo\u017ei\u0161t\u011b bylo \u00fasp\u011b\u0161n\u011b na\u010dteno."},
		{
			"reposMigrator.jarUtil.jar.fail",
			"CWWIC0019E: Obsah adres\u00e1\u0159e {0} nelze archivovat do souboru {1}."},		
		{
			"reposMigrator.jarUtil.unjar.fail",
			"CWWIC0018E: Obsah souboru {0} nelze extrahovat do adres\u00e1\u0159e {1}."},		
		{
			"reposMigrator.map_input_bo_not_found",
			"CWWIC0127W: V \u00falo\u017ei\u0161ti nebyl nalezen vstupn\u00ed obchodn\u00ed objekt {0} pro mapu {1}. "}, 
		{
			"reposMigrator.map_output_bo_not_found",
			"CWWIC0126W: V \u00falo\u017ei\u0161ti nebyl nalezen v\u00fdstupn\u00ed obchodn\u00ed objekt {0} pro mapu {1}."}, 
		{
			"reposMigrator.migrate_failed",
			"CWWIC0117E: Artefakt {0} nelze p\u0159ev\u00e9st migrac\u00ed."},		
		{
			"reposMigrator.migrate_success",
			"CWWIC0116I: Artefakt {0} byl \u00fasp\u011b\u0161n\u011b p\u0159eveden migrac\u00ed."},
		{
			"reposMigrator.migrating.bo",
			"CWWIC0108I: Prov\u00e1d\u00ed se migrace n\u00e1sleduj\u00edc\u00edho obchodn\u00edho objektu: obchodn\u00ed objekt {0, number, integer} z {1, number, integer}: {2}." },		
		{
			"reposMigrator.migrating.bo.maxlengthfixed",
			"CWWIC0125I: Hodnota vlastnosti MaxLength atributu {0} v obchodn\u00edm objektu {1} byla opravena."  },
		{
			"reposMigrator.migrating.map",
			"CWWIC0110I: Prov\u00e1d\u00ed se migrace n\u00e1sleduj\u00edc\u00ed mapy: mapa {0, number, integer} z {1, number, integer}: {2}." },
		{
			"reposMigrator.migrating.rel",
			"CWWIC0109I: Prov\u00e1d\u00ed se migrace n\u00e1sleduj\u00edc\u00edho vztahu: vztah {0, number, integer} z {1, number, integer}: {2}." },
		{
			"reposMigrator.migrating.tmpl",
			"CWWIC0111I: Prov\u00e1d\u00ed se migrace n\u00e1sleduj\u00edc\u00ed \u0161ablony spolupr\u00e1ce: \u0161ablona spolupr\u00e1ce {0, number, integer} z {1, number, integer}: {2}." },
		{
			"reposMigrator.migrating.collab",
			"CWWIC0112I: Prov\u00e1d\u00ed se migrace n\u00e1sleduj\u00edc\u00edho objektu spolupr\u00e1ce: objekt spolupr\u00e1ce {0, number, integer} z {1, number, integer}: {2}." },
		{
			"reposMigrator.migrating.conn",
			"CWWIC0113I: Prov\u00e1d\u00ed se migrace n\u00e1sleduj\u00edc\u00edho konektoru: konektor {0, number, integer} z {1, number, integer}: {2}." },
		{
			"reposMigrator.migrating.dbconn",
			"CWWIC0114I: Prov\u00e1d\u00ed se migrace n\u00e1sleduj\u00edc\u00edho p\u0159ipojen\u00ed k datab\u00e1zi: p\u0159ipojen\u00ed k datab\u00e1zi {0, number, integer} z {1, number, integer}: {2}." },
		{
			"reposMigrator.migrating.sch",
			"CWWIC0115I: Prov\u00e1d\u00ed se migrace n\u00e1sleduj\u00edc\u00edho rozvrhu: rozvrh {0, number, integer} z {1, number, integer}: {2}." },		
		{
			"reposMigrator.unexpected_exception",
			"CWWIC0011E: B\u011bhem procesu migrace do\u0161lo k n\u00e1sleduj\u00edc\u00ed neo\u010dek\u00e1van\u00e9 v\u00fdjimce: {0}" },
		{
			"xmlsnippet.snippet.cantfindconstant",
			"CWWIC1026W: Nelze naj\u00edt konstantu {0} a nebude vr\u00e1cena hodnota, ale {0}." },
		{
			"xmlsnippet.snippet.cantfindconstanttype",
			"CWWIC1027W: Nelze naj\u00edt typ konstanty, na kterou odkazuje parametr {0}. Bude vr\u00e1cen typ parametru." },
		{
			"xmlsnippet.snippet.embeddedfragment",
			"CWWIC1025E: K\u00f3d XML editoru sestav nelze p\u0159ev\u00e9st na k\u00f3d Java kv\u016fli t\u00e9to chyb\u011b: {0}" },
		{
			"xmlsnippet.snippet.invalidchildtype",
			"CWWIC1022E: Proto\u017ee je typ {0} pod\u0159\u00edzen\u00e9ho prvku neplatn\u00fd, pod\u0159\u00edzen\u00fd prvek nelze migrovat." },
		{
			"xmlsnippet.snippet.invalidcwtype",
			"CWWIC1018E: Proto\u017ee typ {0} nen\u00ed platn\u00fd typ, kter\u00fd lze p\u0159ev\u00e9st na primitivum, nedo\u0161lo k vyhodnocen\u00ed." },
		{
			"xmlsnippet.snippet.invalidobject",
			"CWWIC1015E: Objekt typu {0} byl nalezen, ale nen\u00ed definovan\u00fd, tak\u017ee ho nelze vyhodnotit." },
		{
			"xmlsnippet.snippet.invalidtype",
			"CWWIC1017E: Typ \u00faseku k\u00f3du XML {0} je neplatn\u00fd." },
		{
			"xmlsnippet.snippet.null",
			"CWWIC1020E: \u00dasek k\u00f3du p\u0159edan\u00fd konstruktoru EvaluateSnippetWithTemplateAndTypesConversion je pr\u00e1zdn\u00fd." },
		{
			"xmlsnippet.snippet.nullfragment",
			"CWWIC1016E: Fragment \u00faseku k\u00f3du XML je pr\u00e1zdn\u00fd." },
		{
			"xmlsnippet.snippet.nullnode",
			"CWWIC1021E: Uzel p\u0159edan\u00fd metod\u011b SnippetHandler createSnippet m\u00e1 hodnotu null." },
		{
			"xmlsnippet.template.documenterror",
			"CWWIC1001E: Nelze na\u010d\u00edst dokument standardn\u00ed \u0161ablony k\u00f3du XML {0}." },
		{
			"xmlsnippet.template.invaliddirectory",
			"CWWIC1003E: Nelze naj\u00edt vlastn\u00ed adres\u00e1\u0159 \u0161ablon {0}." },
		{
			"xmlsnippet.template.missing",
			"CWWIC1000E: Nelze naj\u00edt \u0161ablonu {0}." },
		{
			"xmlsnippet.template.notemplates",
			"CWWIC1002E: Dokument XML {0} neobsahuje platn\u00e9 \u0161ablony." },
		{
			"xmlsnippet.template.null",
			"CWWIC1004E: Nelze nal\u00e9zt \u0161ablonu p\u0159evodu k\u00f3du XML." },
		{
			"xmlsnippet.template.templateoverride",
			"CWWIC1005W: \u0160ablona s n\u00e1zvem {0} ji\u017e existuje. Informace o nov\u00e9 \u0161ablon\u011b p\u0159ep\u00ed\u0161\u00ed ji\u017e existuj\u00edc\u00ed \u0161ablonu." },
		{
			"xmlsnippet.typesconversion.documenterror",
			"CWWIC1006E: Dokument XML typesConversion {0} se nena\u010detl." },
		{
			"xmlsnippet.typesconversion.dopriviledged",
			"CWWIC1011E: Nem\u00e1te opr\u00e1vn\u011bn\u00ed ke \u010dten\u00ed prost\u0159edku {0}." },
		{
			"xmlsnippet.typesconversion.invalidfromtype",
			"CWWIC1010E: Hodnota typu k\u00f3du XML {0} je neplatn\u00e1." },
		{
			"xmlsnippet.typesconversion.invalidtotype",
			"CWWIC1009E: Hodnota typu k\u00f3du Java {0} je neplatn\u00e1." },
		{
			"xmlsnippet.typesconversion.nofromrule",
			"CWWIC1007E: Nelze naj\u00edt pravidlo pro p\u0159evod typ\u016f pro typ XML {0}." },
		{
			"xmlsnippet.typesconversion.notorule",
			"CWWIC1008E: Nebylo nalezeno pravidlo pro p\u0159evod typu XML {0} na typ k\u00f3du Java {1}." }
	}; 
}
