/*
 * Provides the German texts for the data binding's error and warning messages as a Java
 * ListResourceBundle. ResourceBundle.getBundle selects this class when the requested locale's
 * language is German. On the first lookup, ListResourceBundle calls getContents once and copies
 * the rows into its own map, and every later getString reads that map. Each text begins with the
 * same CWLAP code as the English and Spanish bundles, followed by numbered placeholders that a
 * caller fills in. A key missing here goes to the parent bundle if getBundle set one; otherwise
 * getString throws MissingResourceException.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by adding "_de" to the base name and creates it by reflection. The
 * class must therefore stay public, keep a usable no-argument constructor (the implicit one here)
 * and stay in this package. If it is renamed or moved, German lookups silently fall through to the
 * next candidate bundle instead of failing. Some texts quote their arguments where the English
 * text does not. For example, "bo.qname.null" with "Order" and "urn:x" prints Der
 * Business-Objektname "Order" und/oder der -Namespace "urn:x", while the English text shows the
 * same values without quotes.
 */
public class DataBindingPIIMessages_de extends ListResourceBundle {
    /**
     * Each row holds exactly two entries, a String key and its message. A null key or value makes
     * loading the bundle throw NullPointerException. Row order does not affect lookup, and if a
     * key appears twice the later row wins. The text before the colon must match the other
     * languages so the same message can be found in logs whatever the locale. Placeholders are
     * argument indexes: in "java.notsupported" this text writes "{3} {4}" with a space, so
     * arguments "a" and "B" print as "a B", as the English and Spanish texts do. A
     * single apostrophe would start quoted text under MessageFormat and hide any placeholder after
     * it.
     */
    private static final Object[][] resources = {
            {"api.not.supported", "CWLAP0009E: Der Datenhandler {0} unterstützt die API {1} nicht."},
            {"binding.config.null", "CWLAP0006E: Vom Export oder Import wird eine leere Bindungskonfiguration an \"WTXDataBinding\" übergeben."},
            {"binding.context.null", "CWLAP0005E: Vom Export oder Import wird ein leerer Bindungskontext an \"WTXDataBinding\" übergeben."},
            {"binding.name.null", "CWLAP0803E: Der Exportname wurde im Bindungskontext von der Exportkomponente nicht gesetzt."},
            {"binding.type.null", "CWLAP0804E: Der Exporttyp wurde im Bindungskontext von der Exportkomponente nicht gesetzt."},
            {"bo.qname.null", "CWLAP0019E: Der Business-Objektname \"{0}\" und/oder der -Namespace \"{1}\" sind Leerwerte."},
            {"business.object.null", "CWLAP0007E: Das Merkmal \"WTXDataBinding\" des Business-Objekts ist leer."},
            {"config.properties.null", "CWLAP0701E: Für {0} wurden keine Konfigurationsmerkmale definiert."},
            {"dataObject.not.created", "CWLAP0100E: Das Datenobjekt \"{0}\" mit dem Namespace \"{1}\" kann wegen des fehlenden Dateischemas nicht erstellt werden."},
            {"databindingDescriptor.not.valid", "CWLAP0003E: Der Datenbindungsdeskriptor {0} ist ungültig."},
            {"datahandler.not.configured", "CWLAP0602E: Es ist kein Datenhandler für den Inhaltstyp \"{0}\" konfiguriert."},
            {"eis.record.null", "CWLAP0010E: Der in ein Datenobjekt umzusetzende EIS-Satz, der an die WTX-Datenbindung gesendet wurde, ist leer."},
            {"expected.element.unset", "CWLAP1002W: Das erwartete Element wird durch die Bindung nicht gesetzt."},
            {"expected.type.null", "CWLAP0103E: Der erwartete Typ wird durch die Bindung nicht gesetzt."},
            {"expected.type.unset", "CWLAP1001W: Der erwartete Typ wird durch die Bindung nicht gesetzt."},
            {"export.not.valid", "CWLAP0801E: Der Export mit dem folgenden Namen {0} ist in keinem Modul auf dem Server vorhanden."},
            {"input.data.invalid", "CWLAP0102E: Die Daten enthalten Header und untergeordnete Objekte."},
            {"input.dataobject.null", "CWLAP0012E: {0} hat von der Bindung ein Nulldatenobjekt erhalten."},
            {"input.output.notsupported", "CWLAP0008E: Die Eingabe des Typs {0} und die Ausgabe des Typs {1} wird vom Datenhandler {2} nicht unterstützt."},
            {"input.stream.null", "CWLAP0601E: Der durch die Bindung an den Datenhandler übergebene Eingabedatenstrom ist leer."},
            {"inputData.not.set", "CWLAP0014E: Die Eingabedaten sind leer."},
            {"invalid.atom.dataobject", "CWLAP0603E: Das Business-Objekt \"{0}\" im Namensbereich \"{1}\" ist kein Atom-Feed- (\"http://www.w3.org/2005/Atom/feed\") oder Eintrags-Business-Objekt (\"http://www.w3.org/2005/Atom/entry\") und kann deshalb nicht vom ATOM-Handler serialisiert werden."},
            {"invalid.char.location", "CWLAP0401E: Das Token ist ungültig, weil das Zeichen {0} an der Position {1} nicht zulässig ist."},
            {"java.dataobject.failed", "CWLAP0509E: Das Datenobjekt mit dem Namensbereich \"{0}\" und dem Namen \"{1}\" kann nicht erstellt werden."},
            {"java.exception.notfound", "CWLAP0511E: Die Ausnahmebedingung für Typ \"{0}\" ist in der EJB-Methode \"{1}\" nicht definiert."},
            {"java.invalid.method", "CWLAP0508E: Der Methodenname \"{0}\" ist ungültig. In der Session-Bean \"{1}\" ist die entsprechende Methode nicht definiert."},
            {"java.notsupported", "CWLAP0502E: Die Eingabe des Typs \"{0}\" und die Ausgabe des Typs \"{1}\" werden von JAXBDataHandler nicht unterstützt. Überprüfen Sie den Java-Namen \"{2}\" und den entsprechenden Business-Objekttyp \"{3} {4}\"."},
            {"java.property.invalid", "CWLAP0510E: Das Merkmal \"{0}\" ist für das Datenobjekt \"{1}\" falsch."},
            {"java.reader.failed", "CWLAP0501E: Daten des Lesers können nicht gelesen werden. Ursache: {0}."},
            {"java.requestbean.failed", "CWLAP0505E: Die Request-Bean-Klasse für Java-Klasse \"{0}\", Methode \"{1}\", kann nicht erstellt werden. Ursache: {2}."},
            {"java.requestbean.read", "CWLAP0506E: Die Request-Bean \"{0}\" konnte nicht zum Erstellen des Objektarrays gelesen werden. Ursache: {1}."},
            {"java.responsebean.failed", "CWLAP0507E: Die Response-Bean-Klasse für Java-Klasse \"{0}\", Methode \"{1}\", kann nicht erstellt werden. Ursache: {2}."},
            {"java.transformation.unsuccessful", "CWLAP0503E: Die Umsetzung von {0} in {1} für JAXBDataHandler ist fehlgeschlagen. Java-Name: {2}, Business-Objekttyp: {3} {4}. Ursache: {5}."},
            {"java.wrapper.notsupported", "CWLAP0504E: Die Eingabe des Typs {0} und Ausgabe des Typs {1} werden nicht von JAXWSWrapperDataHandler unterstützt. "},
            {"listproperty.value.invalid", "CWLAP0200E: Der Typ des Merkmals {0} ist keine Liste."},
            {"manyvalues.count.invalid", "CWLAP0302W: Die Anzahl des Merkmals für die mehrfache Kardinalität ({0}) wurde nicht bereitgestellt."},
            {"map.not.valid", "CWLAP0013E: Die WTX-Datenbindung konnte die WTX-Zuordnung {0} nicht laden."},
            {"morethan.one.operation", "CWLAP0802E: Der Export {0} verfügt über eine Schnittstelle, für die mehrere Operationen vorhanden sind. Für die Schnittstelle muss genau eine Operation vorhanden sein. "},
            {"mqbinding.dataobject.null", "CWLAP0011E: Die MQ-Bindung hat ein leeres Datenobjekt an die WTX-Datenbindung gesendet."},
            {"objectproperty.value.invalid", "CWLAP0018E: Der Typ des Merkmals {0} ist kein Objekt."},
            {"property.access.error", "CWLAP0101E: Das Merkmal {0} im Datenobjekt {1} ist nicht zugänglich oder kann nicht erstellt werden. "},
            {"record.data.insufficient", "CWLAP0301W: Der Datensatz enthält nicht genügend Daten."},
            {"simple.type.invalid", "CWLAP0900E: Der einfache Typ kann nicht in XML-Daten konvertiert werden, da der Name und der Namespace des Dokumentstammelements in der Konfiguration nicht angegeben sind."},
            {"text.qualifier.invalid", "CWLAP0400E: An Position {0} ist ein Textqualifikationsmerkmal nicht zulässig."},
            {"token.size.invalid", "CWLAP0300E: Das Token {0} ist größer als die Feldbreite {1}; die Tokenlänge kann nicht abgeschnitten werden."},
            {"token.value.invalid", "CWLAP0402E: Das Token {0} kann nicht serialisiert werden, weil es einen Begrenzer {1} ohne zugehöriges Escapezeichen enthält."},
            {"unsuccessful.transform", "CWLAP0001E: Das Ergebnis der Umsetzung {0} ist leer."},
            {"wtx.invoke.error", "CWLAP0002E: Fehler beim Aufrufen der Zuordnung {0} von WebSphere Transformation Extender: Antwortnachricht: {1}, Rückkehrcode: {2}"}
    };

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it only on the
     * first lookup and caches the pairs, so a change made to the array afterwards never reaches
     * getString. getString casts each value to String, so every value must stay a String or that
     * call throws ClassCastException. Numbers passed as arguments are formatted by MessageFormat
     * with the locale's grouping. For example, a width of 1234 in "token.size.invalid" prints as
     * 1.234 under German but as 1,234 under English.
     */
    public Object[][] getContents() { return resources; }
}
