/*
 * Supplies German-language message texts for the relationship service's message keys through the
 * standard Java resource bundle mechanism. The class extends ListResourceBundle, so its only job
 * is to hand a fixed key-to-text table to the superclass, which builds its lookup map from it and
 * answers getString and getObject calls. ResourceBundle.getBundle selects this class over a
 * base-named class when the requested locale is German, following the "_de" suffix convention.
 * Keys missing here are then looked up in the parent bundle that getBundle links in. Each text
 * starts with a CWLAE message code and may hold indexed placeholders that the calling code fills
 * in.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * An array of <key, value> string pairs is used to store information.
 * Each key describes a unique id used to denote the specific message returned.
 * The value associated with the key is the string used to provide the specific message.
 * This class outlines hard-coded messages used within the relationship service group that may
 * return an exception with PII data within.
 */
public class relationshipservicePIIMessages_de extends ListResourceBundle {
	/**
	 * Returns the same static array object on every call, not a copy. ListResourceBundle calls
	 * this method when it builds its internal lookup map the first time a key is requested, and
	 * reuses that map afterwards. Changing the array after that point therefore has no effect on
	 * lookups already served by a loaded bundle instance. The superclass throws a
	 * NullPointerException while building the map if any key or value in the array is null, so
	 * every entry must hold two non-null strings.
	 */
	public Object[][] getContents() {
		// Handing back the field directly keeps all instances of this bundle on one shared table
		// instead of allocating a new one per call.
		return resources;
	}

	private final static Object[][] resources =
	{
		{
			"app.is.loose.config", 
			"CWLAE0422I: {0} ist eine eigenst\u00E4ndige Anwendung."
		}, 
		{
			"app.is.not.loose.config", 
			"CWLAE0423I: {0} ist keine eigenst\u00E4ndige Anwendung."
		}, 
		{
			"attribute.name.not.match", 
			"CWLAE0431E: Der Attributname {0} stimmt nicht mit dem Schl\u00FCsselattribut {1} \u00FCberein, das im Aufgabenbereich {2} definiert ist."
		}, 
		{
			"begin.to.create.runtime.schema", 
			"CWLAE0414I: Laufzeitschemas f\u00FCr alle geladenen Beziehungen und Aufgabenbereiche in dieser Anwendung werden erstellt."
		}, 
		{
			"begin.to.load.all.relationships", 
			"CWLAE0404I: Alle Beziehungen und Aufgabenbereiche (.rel- und .rol-Dateien) in dieser Anwendung werden erneut geladen."
		}, 
		{
			"bo.type.not.expected", 
			"CWLAE0434E: Das Business-Objekt hat nicht den erwarteten Typ {0}:{1}. Es hat den Typ {2}:{3}."
		}, 
		{
			"create.missing.participant", 
			"CWLAE0105W: F\u00FCr die Beziehung {0}, den Aufgabenbereich {1} und die Werte {2} wurde kein Teilnehmer gefunden. Mithilfe eines Relationship Service wird ein neuer Teilnehmer erstellt."
		}, 
		{
			"create.relationship.schema.failure", 
			"CWLAE0533I: {0} Beziehungen konnten aufgrund eines Fehlers bei der Schemaerstellung nicht erstellt werden."
		}, 
		{
			"create.relationship.schema.success", 
			"CWLAE0532I: Alle Beziehungen wurden erstellt."
		}, 
		{
			"db.schema.dropping", 
			"CWLAE0421I: Das Beziehungstabellenschema {0} wird aus der Datenbank gel\u00F6scht."
		}, 
		{
			"db.schema.not.found", 
			"CWLAE0420I: Das Beziehungstabellenschema {0} ist nicht in der Datenbank vorhanden."
		}, 
		{
			"db.view.creating", 
			"CWLAE0503I: Die Laufzeittabellensicht f\u00FCr Beziehungen wird anhand der Datenbank {0} erstellt."
		}, 
		{
			"db.view.dropping", 
			"CWLAE0502I: Die Laufzeittabellensicht f\u00FCr Beziehungen {0} wird in der Datenbank gel\u00F6scht."
		}, 
		{
			"drop.relationship.schema.begin", 
			"CWLAE0534I: Der Vorgang zum Entfernen des Beziehungsdatenbankartefakts f\u00FCr die Beziehung {0} wurde gestartet."
		}, 
		{
			"drop.relationship.schema.end", 
			"CWLAE0535I: Das Datenbankartefakt f\u00FCr die Beziehung {0} wurde entfernt."
		}, 
		{
			"drop.relationship.schema.noexist", 
			"CWLAE0536E: Die Beziehung {0} wurde auf dem Server nicht gefunden."
		}, 
		{
			"duplicate.relationship.definitions", 
			"CWLAE0406I: Der Relationship Service kann die Beziehung {0} aus der URL {1} nicht laden, da die Beziehung bereits geladen ist. Diese Beziehung wird ignoriert."
		}, 
		{
			"duplicate.relationship.instances", 
			"CWLAE0413W: Das Objekt der Beziehungsinstanz von der URL {0} referenziert die Beziehung {1}, es ist jedoch bereits eine Instanz-ID vorhanden."
		}, 
		{
			"duplicate.role.definitions", 
			"CWLAE0410I: Der Aufgabenbereich {0} (URL {1}) bezieht sich auf eine Beziehung {2}; in dieser Beziehung ist jedoch eine Aufgabenbereich mit dem gleichen Namen vorhanden. Dieser Aufgabenbereich wird ignoriert."
		}, 
		{
			"duplicated.role", 
			"CWLAE0403W: Mehr als eine Instanz des Aufgabenbereichs {0} wurde in der Beziehung {1} gefunden."
		}, 
		{
			"empty.string.as.key.attribute", 
			"CWLAE0102W: Der Wert des Attributs {0} des Business-Objekts {1} ist eine leere Zeichenfolge."
		}, 
		{
			"encounter.exception", 
			"CWLAE0005I: Bei der Ausf\u00FChrung von Relationship Service-Code ist eine Ausnahmebedingung aufgetreten."
		}, 

		{
			"end.creating.runtime.schema", 
			"CWLAE0415I: Schemas wurden f\u00FCr alle geladenen Beziehungen und Aufgabenbereiche in dieser Anwendung erstellt."
		}, 
		{
			"end.loading.all.relationships", 
			"CWLAE0411I: Alle Beziehungen und Aufgabenbereiche in dieser Anwendung wurde abgeschlossen wurden geladen. "
		}, 
		{
			"existing.instance.id.found", 
			"CWLAE0116E: F\u00FCr den Aufgabenbereich \"{0}\" der Beziehung \"{1}\" und die Daten \"{2}\" wurde eine vorhandene Instanz-ID gefunden."
		}, 
		{
			"existing.part.found", 
			"CWLAE0117E: F\u00FCr den Aufgabenbereich \"{0}\" der Beziehung \"{1}\" und mit dem Wert \"{2}\" wurde ein vorhandener Teilnehmer gefunden."
		}, 
		{
			"failed.create.backupfile", 
			"CWLAE0526W: Die Sicherungsdatei {0} kann nicht erstellt werden."
		}, 
		{
			"failed.create.file", 
			"CWLAE0524W: Die Datei {0} kann nicht erstellt werden."
		}, 
		{
			"failed.rename.file", 
			"CWLAE0527W: Die Datei {0} kann nicht in {1} umbenannt werden."
		}, 
		{
			"failed.upgrade.file", 
			"CWLAE0525W: F\u00FCr die Datei {0} kann kein Upgrade mit neuem Inhalt durchgef\u00FChrt werden."
		}, 
		{
			"file.url.is.null", 
			"CWLAE0452W: Die URL der Beziehungsinstanzdatei ist null."
		}, 
		{
			"grant.privilege.view", 
			"CWLAE0523W: Die Ansicht kann nicht erstellt werden."
		}, 
		{
			"inconsistent.instance.id", 
			"CWLAE0455W: Inkonsistente Instanz-ID in einer Beziehungsinstanz."
		}, 
		{
			"input.value.can.not.be.null", 
			"CWLAE0520E: Der Eingabewert f\u00FCr den Aufgabenbereich \"{0}\" darf kein Nullwert sein."
		}, 
		{
			"instance.id.mult", 
			"CWLAE0113E: F\u00FCr den Aufgabenbereich {0} der Beziehung {1} und den Daten {2} wurde mehr als eine Instanz-ID gefunden."
		}, 
		{
			"instance.id.not.found", 
			"CWLAE0111E: Die Instanz-ID f\u00FCr den Aufgabenbereich {0} der Beziehung {1} und der Daten {2} wurde nicht gefunden."
		}, 
		{
			"instance.id.not.set", 
			"CWLAE0135E: Die Instanz-ID im Merkmal {0} des {1} Business-Objekts, das zum Aufgabenbereich {2} geh\u00F6rt, wurde nicht definiert."
		}, 
		{
			"invalid.correlation.invocation.children.unequal", 
			"CWLAE0126E: Ung\u00FCltiger Korrelationsaufruf - Die Anzahl der vorhandenen untergeordneten Zielobjekte, untergeordneten Quellenobjekte und untergeordneten urspr\u00FCnglichen Zielobjekte ist nicht gleich."
		}, 
		{
			"invalid.correlation.invocation.composite.role", 
			"CWLAE0123E: Ung\u00FCltiger Korrelationsaufruf - \"{0}\" wurde mit dem einfachen Aufgabenbereich \"{1}\" aufgerufen, kann aber nur f\u00FCr kombinierte Aufgabenbereiche verwendet werden."
		}, 
		{
			"invalid.correlation.invocation.from.composite.role", 
			"CWLAE0124E: Ung\u00FCltiger Korrelationsaufruf - \"correlateFromComposite\" kann nicht f\u00FCr eine Korrelation verwendet werden, die vom generischen zu einem anwendungsspezifischen Aufgabenbereich verl\u00E4uft."
		}, 
		{
			"invalid.correlation.invocation.inputBO.type", 
			"CWLAE0129E: Ung\u00FCltiger Korrelationsaufruf - Das Eingabe-Business-Objekt hat weder den Aufgabenbereichstyp {0} noch den Typ {1} eines verwalteten Aufgabenbereichs, sondern den Typ {2}."
		}, 
		{
			"invalid.correlation.invocation.managed.role", 
			"CWLAE0119E: Ung\u00FCltiger Korrelationsaufruf - Das Schl\u00FCsselattribut des verwalteten Aufgabenbereichs \"{0}\" ist nicht als einfaches Merkmal (\"simple\") eines Business-Objekts definiert."
		}, 
		{
			"invalid.correlation.invocation.no.annotations", 
			"CWLAE0131E: Ung\u00FCltiger Korrelationsaufruf - Das Business-Objekt des Typs {0} ist kein Teil eines Business Graph, der Informationen zum Verb oder der \u00C4nderungs\u00FCbersicht enth\u00E4lt."
		}, 
		{
			"invalid.correlation.invocation.no.child", 
			"CWLAE0128E: Ung\u00FCltiger Korrelationsaufruf - Beim Korrelieren einer Beziehung die mehrere Business-Objekte umfasst, wurde kein untergeordnetes Objekt gefunden."
		}, 
		{
			"invalid.correlation.invocation.origBO", 
			"CWLAE0127E: Ung\u00FCltiger Korrelationsaufruf - Die urspr\u00FCnglichen Eingabe-Business-Objekte d\u00FCrfen f\u00FCr Seviceaufrufantworten oder -fehler nicht Null oder leer sein."
		}, 
		{
			"invalid.correlation.invocation.relationship", 
			"CWLAE0121E: Ung\u00FCltiger Korrelationsaufruf - Die Beziehung \"{0}\" ist keine Identit\u00E4tsbeziehung."
		}, 
		{
			"invalid.correlation.invocation.roles", 
			"CWLAE0120E: Ung\u00FCltiger Korrelationsaufruf - F\u00FCr den Quellenaufgabenbereich \"{0}\" und den Zielaufgabenbereich \"{1}\" wird nicht ein verwalteter und ein anwendungsspezifischer Aufgabenbereich angegeben."
		}, 
		{
			"invalid.correlation.invocation.simple.role", 
			"CWLAE0122E: Ung\u00FCltiger Korrelationsaufruf - \"correlate\" wurde mit dem kombinierten Aufgabenbereich \"{0}\" aufgerufen, kann aber nur f\u00FCr einfache Aufgabenbereiche verwendet werden."
		}, 
		{
			"invalid.correlation.invocation.to.composite.role", 
			"CWLAE0125E: Ung\u00FCltiger Korrelationsaufruf - \"correlateToComposite\" kann nicht f\u00FCr eine Korrelation verwendet werden, die von einem anwendungsspezifischen zum generischen Aufgabenbereich verl\u00E4uft."
		}, 
		{
			"invalid.correlation.invocation.verb.change", 
			"CWLAE0130E: Ung\u00FCltiger Korrelationsaufruf - Das Verb stimmt nicht mit \u00C4nderungen \u00FCberein, die in \u00C4nderungs\u00FCbersicht protokolliert wurden: {0} wurde f\u00FCr das Verb {1} protokolliert."
		}, 
		{
			"invalid.input.data.type", 
			"CWLAE0522E: Der Eingabewert {0} weist einen ung\u00FCltigen Typ auf."
		}, 
		{
			"invalid.instance.id", 
			"CWLAE0521E: Die Eingabeinstanz-ID {1} ist f\u00FCr den Aufgabenbereich {0} nicht g\u00FCltig."
		}, 
		{
			"invalid.key.attribute.value", 
			"CWLAE0134E: Ung\u00FCltiger Schl\u00FCsselattributwert {0} f\u00FCr Schl\u00FCsselattributtyp {1}."
		}, 
		{
			"key.attribute.not.set", 
			"CWLAE0110E: Das Schl\u00FCsselattribut f\u00FCr den Aufgabenbereich {0} der Beziehung {1} ist nicht festgelegt."
		}, 
		{
			"key.attributes.too.long", 
			"CWLAE0104W: Der Index bei Schl\u00FCsselattributen kann nicht erstellt werden. "
		}, 
		{
			"leave.gboid.as.missing.participant", 
			"CWLAE0106I: F\u00FCr die Beziehung {0}, den Aufgabenbereich {1} und die Werte {2} wurde kein Teilnehmer gefunden. Die Ausgabe-GBOID wird unver\u00E4ndert beibehalten."
		}, 
		{
			"missing.instance.id", 
			"CWLAE0101I: F\u00FCr die Beziehung {0}, den Aufgabenbereich {1} und die Instanz-ID {2} wurde kein Teilnehmer gefunden."
		}, 
		{
			"missing.part.with.instance.id", 
			"CWLAE0107W: Es wurde kein Teilnehmer mit der Instanz-ID {0} f\u00FCr die Beziehung {1} und den Aufgabenbereich {2} gefunden."
		}, 
		{
			"missing.part.with.value", 
			"CWLAE0108W: F\u00FCr die Beziehung {0}, den Aufgabenbereich {1} und die Werte {2} wurde kein Teilnehmer gefunden."
		}, 
		{
			"missing.participant", 
			"CWLAE0100I: F\u00FCr die Beziehung {0}, den Aufgabenbereich {1} und die Werte {2} wurde kein Teilnehmer gefunden."
		}, 
		{
			"neither.wps.nor.esb.is.enabled", 
			"CWLAE0430E: Zugriff auf das WCCM-Modell (WebSphere Common Configuration Model) des Relationship Service schlug fehl."
		}, 
		{
			"no.parent.found", 
			"CWLAE0115E: Beim Abrufen des \u00FCbergeordneten Aufgabenbereichsobjekts f\u00FCr das untergeordnete Objekt \"{1}\" im Aufgabenbereich \"{2}\" wurde kein \u00FCbergeordnetes Objekt f\u00FCr \"{0}\" gefunden."
		}, 
		{
			"no.participant.available.for.managed.role", 
			"CWLAE0133E: Es ist kein Teilnehmer f\u00FCr den verwalteten Aufgabenbereich {0} verf\u00FCgbar. Das Hinzuf\u00FCgen, Erstellen, L\u00F6schen, Inaktivieren oder Abrufen eines Teilnehmers f\u00FCr einen verwalteten Aufgabenbereich ist ung\u00FCltig."
		}, 
		{
			"not.static.relationship", 
			"CWLAE0109E: Die Beziehung {0} ist nicht statisch."
		}, 
		{
			"orphan.role.found", 
			"CWLAE0400W: Der verwaiste Aufgabenbereich {0} wurde gefunden. Der Aufgabenbereich wird nicht geladen."
		}, 
		{
			"participant.mult", 
			"CWLAE0114E: F\u00FCr den Aufgabenbereich {0} der Beziehung {1} und der Instanz-ID {2} wurde mehr als ein Teilnehmer gefunden."
		}, 
		{
			"participant.not.found", 
			"CWLAE0112E: F\u00FCr den Aufgabenbereich {0} der Beziehung {1} und der Instanz-ID {2} wurde kein Teilnehmer gefunden."
		}, 
		{
			"pattern.violation", 
			"CWLAE0118E: F\u00FCr Aufgabenbereich \"{0}\", Beziehung \"{1}\", Instanz-ID \"{2}\" wurde ein Versto\u00DF gegen das Muster festgestellt - F\u00FCr das Erstellen eines Zielanwendungsobjekts wird die Ereigniszustellung nicht unterst\u00FCtzt."
		}, 
		{
			"property.not.found", 
			"CWLAE0132E: Das Merkmal {0} wurde im Business-Objekt {1} nicht gefunden."
		}, 
		{
			"recovery.cellwbi.file", 
			"CWLAE0531I: Sie k\u00F6nnen die Datei 'cell-wbi.xml' mit 'cell-wbi.xml.bak' wiederherstellen."
		}, 
		{
			"registering.a.view", 
			"CWLAE0505I: Ansichtsmetadaten werden zur RELN_VIEW_META_T-Tabelle \"{0}\" hinzugef\u00FCgt."
		}, 
		{
			"relationship.aggregated", 
			"CWLAE0401I: Die Beziehung {0} wurde in den Cache gestellt."
		}, 
		{
			"relationship.def.not.found", 
			"CWLAE0136E: Die Beziehungsdefinition {0} wurde nicht gefunden. Entweder ist die Datenbank ausgefallen oder die Beziehung wurde nicht korrekt installiert."
		}, 
		{
			"relationship.in.app.installed", 
			"CWLAE0426I: Beziehungen in Anwendung \"{0}\" wurden installiert."
		}, 
		{
			"relationship.in.app.uninstalled", 
			"CWLAE0425I: Beziehungen in Anwendung \"{0}\" wurden deinstalliert."
		}, 
		{
			"relationship.instance.load.error", 
			"CWLAE0408W: Die Beziehungsinstanzen konnten nicht von der URL {0} geladen werden. Fehler: {1}."
		}, 
		{
			"relationship.instance.populate.error", 
			"CWLAE0416W: Instanzdaten f\u00FCr die Beziehung {0} wurden nicht mit Daten vorbelegt. Fehler: {1}."
		}, 
		{
			"relationship.instance.without.relationship", 
			"CWLAE0412W: Das Beziehungsinstanzobjekt von der URL {0} referenziert die nicht vorhandene Beziehung {1}. Diese wird ignoriert."
		}, 
		{
			"relationship.load.error", 
			"CWLAE0405W: Die Beziehung konnte nicht von der URL {0} geladen werden. Fehler: {1}."
		}, 
		{
			"relationship.metadata.not.found", 
			"CWLAE0000E: Die Beziehungsdefinition {0} wurde nicht gefunden."
		}, 
		{
			"relationship.not.found.in.application", 
			"CWLAE0417W: Die Beziehung {0} konnte f\u00FCr die Anwendung {1} nicht gefunden werden."
		}, 
		{
			"relationshipinstance.file.is.invalid", 
			"CWLAE0453W: Die Beziehungsinstanzdatei enth\u00E4lt ung\u00FCltige Objekte."
		}, 
		{
			"relationshipinstance.not.found", 
			"CWLAE0454W: Die Beziehungsinstanz wurde in der URL {0} nicht gefunden."
		}, 
		{
			"relationshipinstances.representlist.is.null", 
			"CWLAE0451W: Die durch die Beziehungsinstanz dargestellte Liste ist Null."
		}, 
		{
			"relmanager.admin.context.null", 
			"CWLAE0457E: Das Anwendungsverzeichnis f\u00FCr die Beziehung {0} ist null."
		}, 
		{
			"relmanager.instance.graph.invalid", 
			"CWLAE0456E: Die Business-Grafik der Beziehungsinstanz enth\u00E4lt Instanzen f\u00FCr mehr als eine Beziehung."
		}, 
		{
			"remove.jar.file", 
			"CWLAE0424I: Die .jar-Datei {0} wurde aus der Datenbank entfernt."
		}, 
		{
			"role.aggregated", 
			"CWLAE0402I: Der Aufgabenbereich {0} wurde zur Beziehung {1} hinzugef\u00FCgt."
		}, 
		{
			"role.load.error", 
			"CWLAE0407W: Der Aufgabenbereich konnte nicht von der URL {0} geladen werden. Fehler: {1}."
		}, 
		{
			"role.metadata.not.found", 
			"CWLAE0001E: Die Aufgabenbereichsdefinition {0} wurde nicht gefunden."
		}, 
		{
			"role.not.found.in.application", 
			"CWLAE0418W: Der Aufgabenbereich {0} konnte f\u00FCr die Anwendung {1} nicht gefunden werden."
		}, 
		{
			"role.object.type.not.found", 
			"CWLAE0006E: Der Objekttyp des Aufgabenbereichs im Aufgabenbereich {0} wurde nicht gefunden."
		}, 
		{
			"role.without.relationship", 
			"CWLAE0409W: Der Aufgabenbereich {0} (URL {1}) bezieht sich auf eine nicht vorhandene Beziehung {2}. Dieser Aufgabenbereich wird ignoriert."
		}, 
		{
			"storedprocedure.inconsistent.parameters", 
			"CWLAE0007E: Die gespeicherte Prozedur {0} ist bereits vorhanden, jedoch sind die Parameter nicht konsistent mit der aktuellen Aufgabenbereichsdefinition."
		}, 
		{
			"successfully.create.file", 
			"CWLAE0528I: Die Datei {0} wurde erstellt."
		}, 
		{
			"successfully.upgrade.file", 
			"CWLAE0529I: F\u00FCr die Datei {0} wurde ein Upgrade durchgef\u00FChrt."
		}, 
		{
			"transform.failure", 
			"CWLAE0432E: Die Umsetzung der unformatierten Zeichenfolge {0} in ein Rohobjekt ist fehlgeschlagen. Ausnahmebedingung: {1}"
		}, 
		{
			"unmatched.instance.id", 
			"CWLAE0103W: F\u00FCr die Beziehung {0}, den Aufgabenbereich {1} und die Werte {2} wurde ein Teilnehmer erstellt. Die Instanz-ID ist {3}, die erwartete ID ist jedoch {4}."
		}, 
		{
			"unregistering.a.view", 
			"CWLAE0504I: Ansichtsmetadaten in RELN_VIEW_META_T-Tabelle \"{0}\" werden gel\u00F6scht."
		}, 
		{
			"unsupported.type.for.static.reln", 
			"CWLAE0433E: Der Wert {0}, der in der statischen Suchbeziehung {1} und im Aufgabenbereich {2} verwendet wird, hat den nicht unterst\u00FCtzten Typ {3}."
		}, 
		{
			"view.found", 
			"CWLAE0501I: Es wird jetzt keine Ansicht erstellt, da die Ansicht bereits in der Datenbank \"{0}\" vorhanden ist."
		}, 
		{
			"view.not.found", 
			"CWLAE0500I: Die Laufzeittabellensicht f\u00FCr Beziehungen {0} ist nicht in der Datenbank vorhanden."
		}, 
		{
			"write.access.file", 
			"CWLAE0530W: Auf die Datei {0} besteht kein Schreibzugriff."
		}
	};
}
