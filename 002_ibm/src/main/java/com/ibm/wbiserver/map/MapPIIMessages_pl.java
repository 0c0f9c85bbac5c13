/*
 * Supplies Polish texts for the mapping error messages as a ListResourceBundle, so a caller that
 * asks ResourceBundle for this bundle family under a Polish locale gets these strings. The only
 * data is the static key/message table, and getContents hands it to the inherited lookup
 * machinery, which reads it when the bundle is first used. Keys are the same as in the other
 * locale bundles of the family, so the same key resolves to a localized text under any locale.
 */
package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * The class name's locale suffix is how ResourceBundle.getBundle finds it, so renaming the class
 * or moving its package breaks lookup for Polish.
 */
public class MapPIIMessages_pl extends ListResourceBundle {

   /**
    * Returns the table itself, not a copy; ListResourceBundle reads these pairs into its own
    * lookup map, so each key must be a non-null String.
    */
   public Object[][] getContents() {
       return resources;
   }   

   /**
    * Twenty-six pairs of key and text. Each text starts with the same message identifier its key
    * carries in the other locale bundles, and the {n} markers are argument slots that a formatter
    * fills. For example, conversion.error expects two arguments, the source type and the target
    * type.
    */
   private final static java.lang.Object[][] resources = {
      {"attribute.subscript.ambiguous", "CWLAS0020E: Indeks {0} określony w atrybucie {1} jest wieloznaczny."},
      {"conversion.data.error", "CWLAS0006E: Nie można przekształcić danych typu {0} o wartości {1} w dane typu {2}."},
      {"conversion.error", "CWLAS0005E: Nie można przekształcić danych typu {0} w dane typu {1}."},
      {"illegal.index.error", "CWLAS0007E: Nie znaleziono elementu na pozycji {0}. Maksymalny indeks pozycji wynosi {1}."},
      {"incompatible.source.mapping", "CWLAS0022E: Typ złożony {0} jest odwzorowywany na typ prosty."},
      {"incompatible.target.mapping", "CWLAS0021E: Typ prosty jest odwzorowywany na typ złożony {0}."},
      {"input.is.null", "CWLAS0016E: Obiekt wejściowy o nazwie zmiennej {0} w odwzorowaniu {1} ma wartość NULL."},
      {"intermediate.bo.null", "CWLAS0024E: Pośredni obiekt biznesowy {0} w ścieżce właściwości {1} ma wartość NULL lub niepoprawną wartość."},
      {"invalid.attribute.name", "CWLAS0009E: Atrybut {0} nie istnieje w obiekcie biznesowym {1}."},
      {"invalid.attribute.subscript", "CWLAS0010E: Indeks {0} określony dla atrybutu {1} w obiekcie biznesowym {2} nie jest poprawny."},
      {"invalid.data.type.for.transform", "CWLAS0011E: Atrybut {0} typu danych {1} w obiekcie biznesowym {2} nie jest poprawny. Jest on określony jako {3} transformacji {4}."},
      {"invalid.date.format", "CWLAS0014E: Niepoprawny format daty {0}."},
      {"invalid.submap.transform", "CWLAS0023E: Odwzorowanie podrzędne {0} nie jest poprawne, ponieważ typ prosty jest odwzorowywany jako część transformacji Odwzorowanie podrzędne."},
      {"invalidcontext", "CWLAS0001E: Kontekst wywołujący przekazany do odwzorowania {0} nie jest poprawny."},
      {"join.output.not.string", "CWLAS0026E: Właściwość {0} obiektu biznesowego {1} nie ma łańcuchowego typu danych. "},
      {"map.failed", "CWLAS0003E: Nie powiodło się wykonanie odwzorowania {0} z powodu następującego wyjątku: {1}."},
      {"map.not.found", "CWLAS0002E: Nie znaleziono odwzorowania {0}."},
      {"map.transform.failed", "CWLAS0015E: Transformacja {0} #{1} w odwzorowaniu {2} nie została zakończona z powodu następującego wyjątku: {3}"},
      {"no.attribute.subscript", "CWLAS0013E: Nie określono indeksu dla atrybutu {1} w obiekcie biznesowym {2}."},
      {"no.calling.context", "CWLAS0004E: Kontekst wywołujący w odwzorowaniu {0} ma wartość NULL."},
      {"output.is.null", "CWLAS0017E: Obiekt wyjściowy o nazwie zmiennej {0} w odwzorowaniu {1} ma wartość NULL."},
      {"rel.validation.error", "CWLAS0018E: Parametry wejściowe/wyjściowe transformacji Relacja nie są poprawne."},
      {"runtime.validation.error", "CWLAS0012E: Wystąpił następujący błąd sprawdzania poprawności środowiska wykonawczego: {0}"},
      {"split.input.not.string", "CWLAS0025E: Właściwość {0} obiektu biznesowego {1} musi być łańcuchem. "},
      {"submap.validation.error", "CWLAS0019E: Parametry wejściowe/wyjściowe transformacji Odwzorowanie podrzędne są niepoprawne."},
      {"unsupported.type", "CWLAS0008E: Metoda {0} nie obsługuje typu danych {1} dla argumentu wejściowego na pozycji {2}."}
  };
}
