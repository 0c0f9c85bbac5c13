package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * This class provides messages having personally identifiable information for the Map component.
 */
public class MapPIIMessages_de extends ListResourceBundle {

	/**
	 * Returns the messages as an array of object.
	 */
	public Object[][] getContents() {
		// Returns the static table itself for the base class to index on first use. Reordering
		// rows is harmless, but changing a placeholder number would bind a different argument than
		// in the base and Czech texts. Every row must remain a String key with a non-null value.
		return resources;
	}
	
	/**
	 * An array of arrays (fixed-size, two elements) that contains the resources (message key and text).
	 */
	private static final Object[][] resources = {
		{"attribute.subscript.ambiguous","CWLAS0020E: Der bei Attribut {1} angegebene Index {0} ist mehrdeutig."},
		{"conversion.data.error","CWLAS0006E: Die Daten des Typs {0} mit dem Wert {1} k\u00f6nnen nicht in Daten des Typs {2} konvertiert werden."},
		{"conversion.error","CWLAS0005E: Die Daten des Typs {0} k\u00f6nnen nicht in Daten des Typs {1} konvertiert werden."},
		{"illegal.index.error","CWLAS0007E: An der Position {0} wurde kein Element gefunden. Der maximale Positionsindex ist {1}."},
		{"incompatible.source.mapping","CWLAS0022E: Der komplexe Typ {0} wird einem einfachen Typ zugeordnet."},
		{"incompatible.target.mapping","CWLAS0021E: Ein einfacher Typ wird dem komplexen Typ {0} zugeordnet."},
		{"input.is.null","CWLAS0016E: Das Eingabeobjekt mit dem Variablennamen {0} in der Zuordnung {1} ist null."},
		{"intermediate.bo.null","CWLAS0024E: Der Wert des tempor\u00e4ren Business-Objekts {0} im Merkmalpfad {1} ist null oder ung\u00fcltig."},
		{"invalid.attribute.name","CWLAS0009E: Das Attribut {0} ist im Business-Objekt {1} nicht vorhanden."},
		{"invalid.attribute.subscript","CWLAS0010E: Der Indexwert {0}, der f\u00fcr das Attribut {1} im Business-Objekt {2} angegeben ist, ist nicht g\u00fcltig."},
		{"invalid.data.type.for.transform","CWLAS0011E: Das Attribut {0} des Datentyps {1} im Business-Objekt {2} ist nicht g\u00fcltig. Es ist als {3} der Umsetzung {4} angegeben."},
		{"invalid.date.format","CWLAS0014E: Das Datumsformat {0} ist ung\u00fcltig."},
		{"invalid.submap.transform","CWLAS0023E: Die ungeordnete Zuordnung {0} ist ung\u00fcltig, weil ein einfacher Typ als Teil der Umsetzung der untergeordneten Zuordnung zugeordnet wird."},
		{"invalidcontext","CWLAS0001E: Der Aufrufkontext, der der Zuordnung {0} \u00fcbergeben wurde, ist nicht g\u00fcltig."},
		{"join.output.not.string","CWLAS0026E: Das Merkmal {0} des Business-Objekts {1} hat keinen string-Datentyp. "},
		{"map.failed","CWLAS0003E: Die Ausf\u00fchrung der Zuordnung {0} ist mit der folgenden Ausnahmebedingung fehlgeschlagen:  {1}."},
		{"map.not.found","CWLAS0002E: Die Zuordnung {0} wurde nicht gefunden."},
		{"map.transform.failed","CWLAS0015E: Die Umsetzung #{1} vom Typ {0} in der Zuordnung {2} konnte nicht abgeschlossen werden. Ausnahmebedingung: {3}"},
		{"no.attribute.subscript","CWLAS0013E: Es ist kein Indexwert f\u00fcr das Attribut {1} im Business-Objekt {2} angegeben."},
		{"no.calling.context","CWLAS0004E: Der Aufrufkontext in der Zuordnung {0} ist null."},
		{"output.is.null","CWLAS0017E: Das Ausgabeobjekt mit dem Variablennamen {0} in der Zuordnung {1} ist null."},
		{"rel.validation.error","CWLAS0018E: Die Ein-/Ausgabeparameter der Beziehungsumsetzung sind ung\u00fcltig."},
		{"runtime.validation.error","CWLAS0012E: Der folgende G\u00fcltigkeitsfehler zur Laufzeit ist aufgetreten: {0}."},
		{"split.input.not.string","CWLAS0025E: Das Merkmal {0} des Business-Objekts {1} muss einen string-Datentyp haben. "},
		{"submap.validation.error","CWLAS0019E: Die Ein-/Ausgabeparameter der Umsetzung der untergeordneten Zuordnung sind ung\u00fcltig."},
		{"unsupported.type","CWLAS0008E: Die Methode {0} unterst\u00fctzt den Datentyp {1} nicht f\u00fcr das Eingabeargument an der Position {2}."}
	};
}
