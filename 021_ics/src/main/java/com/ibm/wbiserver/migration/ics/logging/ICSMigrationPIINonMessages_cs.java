/*
 * Supplies Czech text for a fixed set of keys: labels for migrated collaboration steps, a fault
 * message, a tracing hint, the reposMigrate usage text and a message for a value that was not
 * specified. The standard ResourceBundle lookup selects this class by its _cs suffix when a Czech
 * locale is requested, and reads its key/value pairs through getContents. A key that is not listed
 * here is looked up in the parent bundle of the ResourceBundle chain instead.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Has no instance fields, so every instance serves the same static table below.
 */
public class ICSMigrationPIINonMessages_cs extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own map. The
     * array is therefore read once per bundle instance, not on every getString.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Writing into the result would
        // change the text for every bundle built from this class afterwards.
        return resources;
    }

    /**
     * Each row is a key followed by its value, and the keys are the same as in the other language
     * files shown, so one lookup works in every locale. Values holding {0} or {1} are
     * MessageFormat patterns, in which a doubled apostrophe prints as one. The help text is a
     * single string joined with +. It uses \n for line breaks and \t for indentation, so each
     * option sits one tab in and its description two tabs in.
     */
    private static final Object[][] resources = {
        {"cwt.comment.reply.sync", "Odpov\u011bd\u011bt pouze, pokud je p\u0159ijet\u00ed synchronn\u00ed"},
        {"cwt.step.choice", "Volba"},
        {"cwt.step.empty.action", "Pr\u00e1zdn\u00e1 akce"},
        {"cwt.step.fault.message", "Do\u0161lo k poru\u0161e v aktivit\u011b s n\u00e1zvem ''{0}'' (zobrazovan\u00fd n\u00e1zev: ''{1}'')"},
        {"cwt.step.init", "K\u00f3d inicializace"},
        {"cwt.step.otherwise", "K\u00f3d Jinak"},
        {"cwt.step.otherwise.flow", "Jinak"},
        {"cwt.step.parallel.activities", "Paraleln\u00ed aktivity"},
        {"cwt.step.probe", "Akce zkou\u0161ky BO"},
        {"cwt.step.receive.choice", "Volba p\u0159\u00edjmu"},
        {"cwt.step.reply", "Odpov\u011bd\u011bt"},
        {"cwt.step.sequence", "Sequence"},
        {"cwt.step.set.log.level", "Chcete-li aktivovat trasov\u00e1n\u00ed v n\u00e1sleduj\u00edc\u00ed \u010d\u00e1sti k\u00f3du pro datov\u00fd objekt {0}, vlo\u017ete do \"Protokolov\u00e1n\u00ed a trasov\u00e1n\u00ed\" serveru IBM Process Server \u0159\u00e1dek: CxCommon=fine"},
        {"cwt.step.snippet", "Snippet"},
        {"cwt.step.success", "\u00dasp\u011bch"},
        {"cwt.step.throw", "Throw"},
        {"reposMigrate.help",
         "Pou\u017eit\u00ed: reposMigrate [-volby] [-cf konfigura\u010dn\u00ed_soubor_konektoru] <input repository> <v\u00fdstupn\u00ed_adres\u00e1\u0159_modulu>\n" +
         " \n" +
         "Kde:\n\n" +
         "\t[-cf konfigura\u010dn\u00ed_soubor_konektoru]\n" +
         "\t\tUr\u010duje konfigura\u010dn\u00ed soubor konektoru\n" +
         "\t<input repository>\n" +
         "\t\tUr\u010duje vstupn\u00ed soubor JAR\n" +
         "\t<v\u00fdstupn\u00ed_adres\u00e1\u0159_modulu>\n" +
         "\t\tUr\u010duje adres\u00e1\u0159 v\u00fdstupn\u00edho souboru\n\n" +
         "Pou\u017eiteln\u00e9 volby:\n\n" +
         "\t-lv\n" +
         "\t\tNastavuje podrobnou \u00farove\u0148 protokolov\u00e1n\u00ed\n" +
         "\t-wi\n" +
         "\t\tIgnorovat chyby konverze Java (varov\u00e1n\u00ed pouze zobrazovat)\n" +
         "\t-fh\n" +
         "\t\tZastavit migraci p\u0159i jin\u00e9m selh\u00e1n\u00ed\n" +
         "\t-mh\n" +
         "\t\tZastavit migraci, chyb\u00ed-li obsah\n" +
         "\t-es\n" +
         "\t\tPovolit sekven\u010dn\u00ed zpracov\u00e1n\u00ed ud\u00e1lost\u00ed pro v\u0161echny generovan\u00e9 artefakty\n" +
         "\t-td <adres\u00e1\u0159_\u0161ablon>\n" +
         "\t\tUr\u010duje adres\u00e1\u0159 obsahuj\u00edc\u00ed soubory vlastn\u00edch \u0161ablon\n" +
         "\t-ks\n" +
         "\t\tPokud se tento konektor p\u0159ipojuje pouze k jedn\u00e9 spolupr\u00e1ci, slou\u010dit modul konektoru a modul spolupr\u00e1ce\n " +
         "\t-sl\n" +
         "\t\tRozd\u011blit sd\u00edlenou knihovnu. Migrovan\u00e9 soubory JAR budou obsahovat pouze podp\u016frn\u00e9 " +
         "artefakty pou\u017e\u00edvan\u00e9 skupinou konektoru spolupr\u00e1ce modulu (nap\u0159\u00edklad artefakty obchodn\u00edho " +
         "objektu, mapy a vztahu), m\u00edsto aby obsahovaly v\u0161echny podp\u016frn\u00e9 artefakty. "
        },
        {"xmlutil.not.specified", "\"{0}\" nen\u00ed ur\u010den" }

    };
}
