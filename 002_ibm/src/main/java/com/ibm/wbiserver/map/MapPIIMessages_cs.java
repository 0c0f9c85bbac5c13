package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * This class provides messages having personally identifiable information for the Map component.
 */
public class MapPIIMessages_cs extends ListResourceBundle {

	/**
	 * Returns the messages as an array of object.
	 */
	public Object[][] getContents() {
		// Returns the static table as is, and the base class builds its lookup from it. Because
		// every key of the base bundle is present here, a Czech lookup never needs the parent
		// bundle. A key added only to the base would still resolve, but it would show the English
		// text. Rows must stay two-element pairs of a String key and a non-null value.
		return resources;
	}
	
	/**
	 * An array of arrays (fixed-size, two elements) that contains the resources (message key and text).
	 */
	private static final Object[][] resources = {
		{"attribute.subscript.ambiguous","CWLAS0020E: Index {0} zadan\u00fd v atributu {1} je nejednozna\u010dn\u00fd."},
		{"conversion.data.error","CWLAS0006E: Data typu {0} s hodnotou {1} nelze p\u0159ev\u00e9st na data typu {2}."},
		{"conversion.error","CWLAS0005E: Data typu {0} nelze p\u0159ev\u00e9st na data typu {1}."},
		{"illegal.index.error","CWLAS0007E: Na pozici {0} nebyl nalezen \u017e\u00e1dn\u00fd prvek. Maxim\u00e1ln\u00ed index pozice je {1}."},
		{"incompatible.source.mapping","CWLAS0022E: Komplexn\u00ed typ {0} je mapov\u00e1n na jednoduch\u00fd typ."},
		{"incompatible.target.mapping","CWLAS0021E: Na komplexn\u00ed typ {0} je mapov\u00e1n jednoduch\u00fd typ."},
		{"input.is.null","CWLAS0016E: Vstupn\u00ed objekt s n\u00e1zvem prom\u011bnn\u00e9 {0} v map\u011b {1} je null."},
		{"intermediate.bo.null","CWLAS0024E: Hodnota intermedia\u010dn\u00edho obchodn\u00edho objektu {0} na cest\u011b k vlastnosti {1} je null nebo neplatn\u00e1."},
		{"invalid.attribute.name","CWLAS0009E: Atribut {0} v obchodn\u00edm objektu {1} neexistuje."},
		{"invalid.attribute.subscript","CWLAS0010E: Doln\u00ed index {0}, kter\u00fd je ur\u010den pro atribut {1} v obchodn\u00edm objektu {2}, je neplatn\u00fd."},
		{"invalid.data.type.for.transform","CWLAS0011E: Atribut {0} datov\u00e9ho typu {1} v obchodn\u00edm objektu {2} je neplatn\u00fd. Je ur\u010den jako {3} transformace {4}."},
		{"invalid.date.format","CWLAS0014E: Form\u00e1t data {0} je neplatn\u00fd."},
		{"invalid.submap.transform","CWLAS0023E: D\u00edl\u010d\u00ed mapa {0} je neplatn\u00e1, proto\u017ee se jako sou\u010d\u00e1st transformace d\u00edl\u010d\u00ed mapy mapuje jednoduch\u00fd typ."},
		{"invalidcontext","CWLAS0001E: Kontext vol\u00e1n\u00ed, kter\u00fd byl p\u0159ed\u00e1n do mapy {0}, je neplatn\u00fd."},
		{"join.output.not.string","CWLAS0026E: Vlastnost {0} obchodn\u00edho objektu {1} nen\u00ed datov\u00fd typ string. "},
		{"map.failed","CWLAS0003E: Proveden\u00ed mapy {0} se nezda\u0159ilo kv\u016fli v\u00fdjimce: {1}."},
		{"map.not.found","CWLAS0002E: Mapa {0} nebyla nalezena."},
		{"map.transform.failed","CWLAS0015E: Transformace {0} \u010d\u00edslo {1} v map\u011b {2} nebyla dokon\u010dena kv\u016fli n\u00e1sleduj\u00edc\u00ed v\u00fdjimce: {3}"},
		{"no.attribute.subscript","CWLAS0013E: Pro atribut {1} v obchodn\u00edm objektu {2} nen\u00ed ur\u010den \u017e\u00e1dn\u00fd doln\u00ed index."},
		{"no.calling.context","CWLAS0004E: Kontext vol\u00e1n\u00ed v map\u011b {0} je null."},
		{"output.is.null","CWLAS0017E: V\u00fdstupn\u00ed objekt s n\u00e1zvem prom\u011bnn\u00e9 {0} v map\u011b {1} je null."},
		{"rel.validation.error","CWLAS0018E: Vstupn\u00ed/v\u00fdstupn\u00ed parametry transformace vztahu jsou neplatn\u00e9."},
		{"runtime.validation.error","CWLAS0012E: Do\u0161lo k n\u00e1sleduj\u00edc\u00ed chyb\u011b ov\u011b\u0159en\u00ed za b\u011bhu: {0}"},
		{"split.input.not.string","CWLAS0025E: Vlastnost {0} obchodn\u00edho objektu {1} mus\u00ed b\u00fdt datov\u00fd typ string. "},
		{"submap.validation.error","CWLAS0019E: Vstupn\u00ed/v\u00fdstupn\u00ed parametry transformace d\u00edl\u010d\u00ed mapy jsou neplatn\u00e9."},
		{"unsupported.type","CWLAS0008E: Metoda {0} nepodporuje datov\u00fd typ {1} pro vstupn\u00ed argument na pozici {2}."}
	};
}
