/*
 * Supplies Romanian texts for the map component's messages as a ListResourceBundle: getContents
 * hands the key/text table to ListResourceBundle, which answers lookups by key. The _ro suffix
 * lets ResourceBundle.getBundle pick this class for Romanian locales when loading the base name
 * MapPIIMessages in this package. Each text begins with its message ID, from CWLAS0001E to
 * CWLAS0026E, and uses numbered {n} placeholders that the caller fills in when formatting.
 */
package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

public class MapPIIMessages_ro extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it to build its
     * lookup table, so the entries must not be changed at run time.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { "attribute.subscript.ambiguous",
          "CWLAS0020E: Indexul {0} specificat pe atribut {1} este ambiguu." }, 
          { "conversion.data.error",
          "CWLAS0006E: Datele de tipul {0} cu valoarea {1} nu pot fi convertite la date de tipul {2}." },
          { "conversion.error", "CWLAS0005E: Datele de tipul {0} nu pot fi convertite la date de tipul {1}." }, 
          { "illegal.index.error",
          "CWLAS0007E: Nu s-a g\u0103sit niciun element la pozi\u0163ia {0}. Pozi\u0163ia maxim\u0103 a indexului este {1}." }, 
          { "incompatible.source.mapping",
          "CWLAS0022E: Tipul complex {0} este mapat la un tip simplu." },
          { "incompatible.target.mapping",
          "CWLAS0021E: Un tip simplu este mapat la tipul complex {0}." },
          { "input.is.null",
          "CWLAS0016E: Obiectul de intrare cu numele de variabil\u0103 {0} din maparea {1} este nul." },
          {
          "intermediate.bo.null",
          "CWLAS0024E: Valoarea obiectului business intermediar {0} din calea propriet\u0103\u0163ii {1} este nul\u0103 sau nevalid\u0103." },
          { "invalid.attribute.name", "CWLAS0009E: Atributul {0} nu exist\u0103 \u00een obiectul business {1}." }, { "invalid.attribute.subscript",
          "CWLAS0010E: Scrierea indice inferior {0}, care este specificat\u0103 pentru atributul {1} din obiectul business {2}, nu este valid\u0103." },
          { "invalid.data.type.for.transform",
          "CWLAS0011E: Atributul {0} de tipul de date {1} din obiectul business {2} nu este valid. Este specificat ca {3} a transform\u0103rii {4}." },
          { "invalid.date.format", "CWLAS0014E: Formatul de dat\u0103 {0} nu este valid." }, { "invalid.submap.transform",
          "CWLAS0023E: Submaparea {0} nu este valid\u0103 pentru c\u0103 un tip simplu este mapat ca parte a transform\u0103rii Submapare." },
          { "invalidcontext", "CWLAS0001E: Contextul de apelare care a fost transmis \u00een maparea {0} nu este valid." },
          { "join.output.not.string",
          "CWLAS0026E: Proprietatea {0} obiectului business {1} nu este un tip de date string. " },
          { "map.failed", "CWLAS0003E: Execu\u0163ia map\u0103rii {0} a e\u015fuat din cauza excep\u0163iei: {1}." }, { "map.not.found", "CWLAS0002E: Maparea {0} nu a fost g\u0103sit\u0103." },
          { "map.transform.failed",
          "CWLAS0015E: Transformarea {0} #{1} din maparea {2} nu s-a finalizat din cauza urm\u0103toarei excep\u0163ii: {3}" },
          { "no.attribute.subscript",
          "CWLAS0013E: Nu este specificat\u0103 nicio scriere indice inferior pentru atributul {1} din obiectul business {2}." },
          { "no.calling.context", "CWLAS0004E: Contextul de apelare din maparea {0} este nul." },
          { "output.is.null",
          "CWLAS0017E: Obiectul de ie\u015fire cu numele de variabil\u0103 {0} din maparea {1} este nul." },
          { "rel.validation.error",
          "CWLAS0018E: Parametrii de intrare/ie\u015fire ai transform\u0103rii Relationship nu sunt valizi." },
          { "runtime.validation.error", "CWLAS0012E: A survenit urm\u0103toarea eroare de validare runtime: {0}" },
          { "split.input.not.string",
          "CWLAS0025E: Proprietatea {0} obiectului business {1} trebuie s\u0103 fie un tip de date string. " },
          { "submap.validation.error",
          "CWLAS0019E: Parametrii de intrare/ie\u015fire ai transform\u0103rii Submapare nu sunt valizi." },
          {
          "unsupported.type",
          "CWLAS0008E: Metoda {0} nu suport\u0103 tipul de date {1} pentru argumentul de intrare, la pozi\u0163ia {2}." } };
}
