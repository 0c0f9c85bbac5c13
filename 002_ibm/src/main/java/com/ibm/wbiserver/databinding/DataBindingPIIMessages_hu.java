/*
 * Supplies the Hungarian text for the same data binding messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a Hungarian locale through the _hu suffix. getContents
 * exposes a static table of key/message pairs, and ListResourceBundle loads that table into its
 * lookup map on first use. Keys missing here fall through to the parent bundle. Messages keep the
 * CWLAP codes and placeholder indexes used by the French bundle, although the Hungarian wording
 * may place those placeholders in a different order within the sentence.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * Data Binding Specific Messages
 * 
 * 
 */
public class DataBindingPIIMessages_hu extends ListResourceBundle {

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Hands back the shared static array rather than a copy. ListResourceBundle reads it once
        // to build the key map for this bundle instance, and ResourceBundle.getBundle normally
        // caches that instance, so this method is rarely called again after the first lookup.
        return resources;
    }

    /**
     * Each row pairs a key with its Hungarian pattern, using the same keys in the same order as
     * the French bundle. Placeholders are bound by index, not by their position in the text. In
     * input.output.notsupported the pattern names {2} first, so arguments (A, B, H) put the
     * handler name H before the types A and B. Callers can therefore pass arguments in one order
     * for every language. The comma after the last row is allowed in a Java array initializer and
     * adds no entry.
     */
    private static final Object[][] resources = {
	{"unsuccessful.transform", "CWLAP0001E: A(z) {0} átalakítás eredménye nullérték"},
	{"wtx.invoke.error", "CWLAP0002E: Hiba a(z) {0} Websphere Transformation Extender leképezés meghívásakor: returnMessage: {1}, visszatérési kód: {2}"},
	{"databindingDescriptor.not.valid", "CWLAP0003E: A(z) {0} adatkötési leíró érvénytelen."},
	{"binding.config.null", "CWLAP0006E: A WTXDataBinding felé történő exportálás vagy importálás null kötési konfigurációt adott át."},
	{"binding.context.null", "CWLAP0005E: A WTXDataBinding felé történni exportálás vagy importálás null kötési kontextust adott át."},
	{"business.object.null", "CWLAP0007E: A WTXDataBinding tulajdonság (BusinessObject) null."},
	{"input.output.notsupported", "CWLAP0008E: A(z) {2} adatkezelő nem támogatja a(z) {0} típusú bemenetet és {1} típusú kimenetet."},
	{"api.not.supported", "CWLAP0009E: A(z) {0} adatkezelő a(z) {1} alkalmazás programozási felületet nem támogatja."},
	{"mqbinding.dataobject.null", "CWLAP0011E: A WTX adatkötés felé az MQ kötés null adatobjektumot küldött."},
	{"eis.record.null", "CWLAP0010E: A WTX adatkötés felé elküldött, adatobjektummá alakítani kívánt EIS rekord null."},
	{"input.dataobject.null", "CWLAP0012E: A(z) {0} az összerendelés felől null adatobjektumot fogadott."},
	{"map.not.valid", "CWLAP0013E: A WTX Adatkötés nem tudta betölteni a(z) {0} WTX térképet."},
	{"inputData.not.set", "CWLAP0014E: A bemeneti adat nullérték."},
	{"objectproperty.value.invalid", "CWLAP0018E: A(z) {0} tulajdonság típusa nincs az objektumon."},
	{"listproperty.value.invalid", "CWLAP0200E: A(z) {0} tulajdonság típusa nincs a listában."},
	{"property.access.error", "CWLAP0101E: A(z) {1} adatobjektum {0} tulajdonsága nnem érhető el, vagy nem hozható létre. "},
	{"input.data.invalid", "CWLAP0102E: Az adatok tartalmaznak fejléceket és utódobjektumokat."},
	{"expected.type.unset", "CWLAP1001W: A várt típus nem került beállításra az összerendelés által."},
	{"expected.element.unset", "CWLAP1002W: A várt elemet az összerendelés nem állította be."},
	{"expected.type.null", "CWLAP0103E: A várt típus nem került beállításra az összerendelés által."},
	{"manyvalues.count.invalid", "CWLAP0302W: A többszörös számosság tulajdonság száma nincs megadva: {0}."},
	{"record.data.insufficient", "CWLAP0301W: Nincs elegendő adat a rekordban."},
	{"token.size.invalid", "CWLAP0300E: A(z) {0} token nagyobb, mint a(z) {1} mező szélessége; a token hossza nem csonkolható."},
	{"invalid.char.location", "CWLAP0401E: A token érvénytelen, mivel a(z) {0} karakter nem fordulhat elő a(z) {1} helyen."},
	{"token.value.invalid", "CWLAP0402E: A(z) {0} token nem fejethető sorba, mivel egy vezérlőkarateres {1} határolót tartalmaz."},
	{"text.qualifier.invalid", "CWLAP0400E: Nem fordulhat elő szövegminősítő a(z) {0} helyen."},
	{"dataObject.not.created", "CWLAP0100E: A(z) {0} adatobjektum a(z) {1} névtérrel nem hozható létre hiányzó sémafájl miatt."},
	{"datahandler.not.configured", "CWLAP0602E: Nincs adatkezelő konfigurálva a(z) {0} tartalomtípushoz."},
	{"input.stream.null", "CWLAP0601E: Az összerendelés által az adatkezelőnek átadott bemeneti adatfolyam null."},
	{"java.requestbean.failed", "CWLAP0505E: A(z) {0} Java osztály {1} metódusához kérési komponensosztály nem hozható létre. Ok: {2}."},
	{"java.dataobject.failed", "CWLAP0509E: Az adatobjektum {0} névtérrel és {1} névvel nem hozható létre."},
	{"java.exception.notfound", "CWLAP0511E: A(z) {0} típus kivétele nincs meghatározva a(z) {1} EJB metódusban."},
	{"java.property.invalid", "CWLAP0510E: A(z) {0} tulajdonság nem megfelelő a(z) {1} adatobjektumhoz."},
	{"java.requestbean.read", "CWLAP0506E: A(z) {0} kérés komponens nem olvasható az objektumtömb felépítéséhez. Ok: {1}."},
	{"java.responsebean.failed", "CWLAP0507E: A(z) {0} Java osztály {1} metódusához válasz komponensosztály nem hozható létre. Ok: {2}."},
	{"java.invalid.method", "CWLAP0508E: A(z) {0} metódusnév érvénytelen. Nincs vonatkozó metódus meghatározva a(z) {1} munkamenet komponensben."},
	{"java.reader.failed", "CWLAP0501E: Nem lehet az Olvasóból olvasni. Ok: {0}."},
	{"java.transformation.unsuccessful", "CWLAP0503E: {0} - {1} átalakítás JAXBDataHandler számára nem sikerült. Javanév: {2}, BO típus: {3} {4}. Ok: {5}."},
	{"simple.type.invalid", "CWLAP0900E: Az egyszerű típus nem alakítható át XML adattá, mivel a dokumentum gyökérelemének neve és névtere nincs megadva a konfigurációban."},
	{"java.wrapper.notsupported", "CWLAP0504E: A JAXWSWrapperDataHandler nem támogatja a(z) {0} típusú bemenetet és {1} típusú kimenetet. "},
	{"java.notsupported", "CWLAP0502E: A JAXBDataHandler nem támogatja a(z) {0} típusú bemenetet és {1} típusú kimenetet. Ellenőrizze a(z) {2} java nevet és a kapcsolódó BO típust: {3} {4}."},
	{"invalid.atom.dataobject", "CWLAP0603E: A(z) {0} üzleti objektum a(z) {1} névtérben nem ATOM jelfolyam (\"http://www.w3.org/2005/Atom/feed\")  vagy beviteli (\"http://www.w3.org/2005/Atom/entry\") üzleti objektum, ezért az ATOM adatkezelő nem képes sorosítani."},
	{"export.not.valid", "CWLAP0801E: A következő névvel rendelkező exportáló egyik modulban sem létezik a kiszolgálón: {0}."},
	{"morethan.one.operation", "CWLAP0802E: A(z) {0} exportáló olyan felülettel rendelkezik, melyen több művelet is található. Ezzel szemben a felületen csak egy művelettel kell rendelkeznie. "},
	{"binding.name.null", "CWLAP0803E: Az exportáló összetevő nem állította be az exportáló nevét az összerendelési kontextusban."},
	{"binding.type.null", "CWLAP0804E: Az exportáló összetevő nem állította be az exportáló típusát az összerendelési kontextusban."},
	{"config.properties.null", "CWLAP0701E: Nincsenek konfigurációs tulajdonságok beállítva a következőn: {0}."},
	{"bo.qname.null",	"CWLAP0019E: A(z) {0} üzleti objektum név és/vagy {1} névtér null."},

};



}
