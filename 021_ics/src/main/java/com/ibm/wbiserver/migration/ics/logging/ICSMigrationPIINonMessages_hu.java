/*
 * Provides Hungarian text for the same keys as the other language files: labels for collaboration
 * steps in generated code, a fault message taking two arguments, a tracing hint taking one, the
 * reposMigrate usage help, and the not-specified message. ResourceBundle selects this class by its
 * _hu suffix when a Hungarian locale is requested, obtains the pairs through getContents, and
 * falls back to the parent bundle for keys not present here.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Carries no instance fields, so every instance returns the same static data.
 */
public class ICSMigrationPIINonMessages_hu extends ListResourceBundle {

    /**
     * ListResourceBundle reads this once, when the first value is requested, and then answers
     * lookups from its own map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array, not a copy, so its rows are common to all callers.
        return resources;
    }

    /**
     * Rows are key/value pairs. The messages that take an argument write the article as A(z)
     * before the placeholder, because Hungarian uses a or az depending on the word that follows,
     * and that word is only known once the argument is filled in. fault.message keeps {0} before
     * {1} in the sentence, and its doubled apostrophes print as single quotes after formatting. In
     * the help text, the <input repository> placeholder stays in English, while the output
     * directory placeholder is translated. The final description ends with two trailing spaces.
     */
    private static final Object[][] resources = {
        {"cwt.comment.reply.sync", "Csak akkor v\u00e1laszol, ha a fogad\u00e1s szinkron"},
        {"cwt.step.choice", "V\u00e1laszt\u00e1s"},
        {"cwt.step.empty.action", "\u00dcres m\u0171velet"},
        {"cwt.step.fault.message", "A(z) ''{0}'' nev\u0171 tev\u00e9kenys\u00e9gben egy hiba jelentkezett (megjelen\u0151 n\u00e9v: ''{1}'')"},
        {"cwt.step.init", "Inicializ\u00e1l\u00e1si k\u00f3d"},
        {"cwt.step.otherwise", "Egy\u00e9b k\u00f3d"},
        {"cwt.step.otherwise.flow", "K\u00fcl\u00f6nben"},
        {"cwt.step.parallel.activities", "P\u00e1rhuzamos tev\u00e9kenys\u00e9gek"},
        {"cwt.step.probe", "BO vizsg\u00e1l\u00f3 tev\u00e9kenys\u00e9ge"},
        {"cwt.step.receive.choice", "Fogad\u00e1si v\u00e1laszt\u00e1s"},
        {"cwt.step.reply", "V\u00e1lasz"},
        {"cwt.step.sequence", "Sorozat"},
        {"cwt.step.set.log.level", "Ahhoz, hogy a(z) {0} adatobjektumhoz a rendszer a k\u00f3d k\u00f6vetkez\u0151 r\u00e9sz\u00e9ben aktiv\u00e1lja a nyomk\u00f6vet\u00e9st, vegye fel a CxCommon=fine elemet az IBM Process Server Logging and Tracing (Napl\u00f3z\u00e1s \u00e9s nyomk\u00f6vet\u00e9s) r\u00e9sz\u00e9be."},
        {"cwt.step.snippet", "K\u00f3dr\u00e9szlet"},
        {"cwt.step.success", "Siker"},
        {"cwt.step.throw", "Dob"},
        {"reposMigrate.help",
         "Haszn\u00e1lat: reposMigrate [-options] [-cf csatol\u00f3konfigur\u00e1ci\u00f3sf\u00e1jl] <input repository> <modul kimeneti k\u00f6nyvt\u00e1r>\n\n" +
         "ahol:\n\n" +
         "\t[-cf csatol\u00f3konfigur\u00e1ci\u00f3sf\u00e1jl]\n" +
         "\t\tMegadja a csatlakoz\u00f3k konfigur\u00e1ci\u00f3s f\u00e1jlj\u00e1t\n" +
         "\t<input repository>\n" +
         "\t\tMegadja a bemeneti jar f\u00e1jlt\n" +
         "\t<modul kimeneti k\u00f6nyvt\u00e1r>\n" +
         "\t\tMegadja a kimeneti f\u00e1jl k\u00f6nyvt\u00e1r\u00e1t\n\n" +
         "ahol a be\u00e1ll\u00edt\u00e1sok lehetnek:\n\n" +
         "\t-lv\n" +
         "\t\tA napl\u00f3z\u00e1si szintet r\u00e9szletesre \u00e1ll\u00edtja\n" +
         "\t-wi\n" +
         "\t\tJava \u00e1talak\u00edt\u00e1si hib\u00e1k figyelmen k\u00edv\u00fcl hagy\u00e1sa (csak figyelmeztet\u00e9sek megjelen\u00edt\u00e9se)\n" +
         "\t-fh\n" +
         "\t\t\u00c1tt\u00e9r\u00e9s meg\u00e1ll\u00edt\u00e1sa egy\u00e9b hib\u00e1k eset\u00e9n\n" +
         "\t-mh\n" +
         "\t\t\u00c1tt\u00e9r\u00e9s meg\u00e1ll\u00edt\u00e1sa hi\u00e1nyz\u00f3tartalom eset\u00e9n\n" +
         "\t-es\n" +
         "\t\tEsem\u00e9ny sorbarendez\u00e9s enged\u00e9lyez\u00e9se minden el\u0151\u00e1ll\u00edtott mell\u00e9kterm\u00e9k eset\u00e9n\n" +
         "\t-td <sablon k\u00f6nyvt\u00e1r>\n" +
         "\t\tMegadja az egy\u00e9ni sablonf\u00e1jlokat tartalmaz\u00f3 k\u00f6nyvt\u00e1rat\n" +
         "\t-ks\n" +
         "\t\tHa ez a csatol\u00f3 csak egy egy\u00fcttm\u0171k\u00f6d\u00e9shez kapcsol\u00f3dik, " +
         "akkor vonja \u00f6ssze a csatol\u00f3 modult \u00e9s az egy\u00fcttm\u0171k\u00f6d\u00e9si modult\n" +
         "\t-sl\n" +
         "\t\tOssza fel a megosztott k\u00f6nyvt\u00e1rat. Az \u00e1tt\u00e9rt modul JAR f\u00e1jljai csak " +
         "a modul egy\u00fcttm\u0171k\u00f6d\u00e9s-csatol\u00f3 csoportja \u00e1ltal haszn\u00e1lt " +
         "t\u00e1mogat\u00f3 mell\u00e9kterm\u00e9keket tartalmazza (p\u00e9ld\u00e1ul: \u00fczleti objektum, lek\u00e9pez\u00e9s " +
         "\u00e9s viszony mell\u00e9kterm\u00e9kek) \u00e9s nem az \u00f6sszes t\u00e1mogat\u00f3 mell\u00e9kterm\u00e9ket.  "
        },
        {"xmlutil.not.specified", "A(z) \"{0}\" nincs megadva"}
    };
}
