/*
 * Supplies Polish-locale strings for the ICS migration tooling as a java.util.ListResourceBundle
 * whose getContents returns one static table of key/value pairs. ResourceBundle.getBundle picks
 * this class for a Polish locale and resolves keys absent here through its parent bundles, if any
 * exist. Accented letters are written as backslash-u escapes, so the source stays ASCII. The table
 * holds the reposMigrate command-line help and short step labels and messages, and is fixed once
 * the class is initialized.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _pl suffix and creates it reflectively, so it
 * must stay public with its implicit public no-argument constructor.
 */
public class ICSMigrationPIINonMessages_pl extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies every
     * pair into its own map, with element 0 as the String key and element 1 as the value. A null
     * in either throws NullPointerException, and a repeated key keeps the later value.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table itself. Class initialization sets it before any instance
        // exists, so it is not null here although it is declared below.
        return resources;
    }

    /**
     * Holds the same 18 keys as the other locale classes here. Unlike those, the help also
     * translates the usage line and argument names, for example [-opcje] in place of [-options].
     * The flags -cf, -lv, -wi, -fh, -mh, -es, -td, -ks and -sl stay as typed on the command line.
     * cwt.step.fault.message puts {0} and {1} without surrounding quotes, and
     * xmlutil.not.specified ends with a bare {0}, so formatting it with {0}=cf would give the
     * label, a colon and cf. Upper- and lower-case hex escapes here denote the same characters.
     */
    private static final Object[][] resources =
    { { "reposMigrate.help",
                                                           "Sk\u0142adnia: "
                                                                   + "reposMigrate [-opcje] [-cf plik_konfiguracyjny_konektor\u00f3w] <repozytorium wej\u015bciowe> <katalog wyj\u015bciowy modu\u0142u>\n \n"
                                                                   + "Gdzie:\n\n" +
                                                                   "\t[-cf plik_konfiguracyjny_konektor\u00f3w]\n" +
                                                                   "\t\tOkre\u015bla plik konfiguracyjny konektor\u00f3w\n" +
                                                                   "\t<repozytorium wej\u015bciowe>\n" +
                                                                   "\t\tOkre\u015bla wej\u015bciowy plik jar\n" +
                                                                   "\t<katalog wyj\u015bciowy modu\u0142u>\n" +
                                                                   "\t\tOkre\u015bla katalog pliku wyj\u015bciowego\n\n"

                                                                   + "Dost\u0119pne opcje:\n\n" +
                                                                   "\t-lv\n" +
                                                                   "\t\tUstawienie poziomu rejestrowania na szczeg\u00f3\u0142owy\n" +
                                                                   "\t-wi\n" +
                                                                   "\t\tIgnorowanie b\u0142\u0119d\u00f3w konwersji Java (tylko wy\u015bwietlanie ostrze\u017ce\u0144)\n" +
                                                                   "\t-fh\n" +
                                                                   "\t\tZatrzymywanie migracji przy innym niepowodzeniu\n" +
                                                                   "\t-mh\n" +
                                                                   "\t\tZatrzymywanie migracji przy brakuj\u0105cej tre\u015bci\n" +
                                                                   "\t-es\n" +
                                                                   "\t\tW\u0142\u0105czenie kolejkowania zdarze\u0144 dla wszystkich wygenerowanych artefakt\u00f3w\n" +
                                                                   "\t-td <katalog szablon\u00f3w>\n" +
                                                                   "\t\tOkre\u015bla katalog zawieraj\u0105cy pliki szablon\u00f3w niestandardowych\n" +
                                                                   "\t-ks\n" +
                                                                   "\t\tJe\u015bli konektor \u0142\u0105czy si\u0119 tylko z jedn\u0105 instancj\u0105 pracy grupowej, scalenie modu\u0142u konektora z modu\u0142em pracy grupowej\n"
                                                                   +
                                                                   "\t-sl\n"
                                                                   +
                                                                   "\t\tPodzia\u0142 biblioteki wsp\u00f3\u0142u\u017cytkowanej. Pliki JAR migrowanego modu\u0142u b\u0119d\u0105 zawiera\u0107 tylko artefakty pomocnicze u\u017cywane przez grup\u0119 collaboration-connector modu\u0142u (np. artefakty obiektu biznesowego, odwzorowania i relacji), a nie wszystkie artefakty pomocnicze.  " },
              { "cwt.comment.reply.sync", "Odpowiadanie tylko wtedy, gdy odbieranie jest synchroniczne" },
              { "cwt.step.choice", "Wyb\u00F3r" },
              { "cwt.step.empty.action", "Puste dzia\u0142anie" },
              { "cwt.step.fault.message", "Wyst\u0105pi\u0142 b\u0142\u0105d w dzia\u0142aniu o nazwie {0} (nazwa wy\u015bwietlana: {1})" },
              { "cwt.step.init", "Kod inicjowania" },
              { "cwt.step.otherwise", "Kod alternatywny" },
              { "cwt.step.otherwise.flow", "W przeciwnym razie" },
              { "cwt.step.parallel.activities", "Dzia\u0142ania r\u00F3wnoleg\u0142e" },
              { "cwt.step.probe", "Dzia\u0142anie sondy obiektu biznesowego" },
              { "cwt.step.receive.choice", "Wyb\u00F3r odbioru" },
              { "cwt.step.reply", "Odpowied\u017A" },
              { "cwt.step.sequence", "Sekwencja" },
              { "cwt.step.set.log.level",
                "Aby aktywowa\u0107 \u015Bledzenie w nast\u0119puj\u0105cej sekcji kodu dla obiektu danych {0}, podaj parametr CxCommon=fine na stronie \"Rejestrowanie i \u015Bledzenie\" serwera IBM Process Server" },
              { "cwt.step.snippet", "Fragment kodu" },
              { "cwt.step.success", "Powodzenie" },
              { "cwt.step.throw", "Zg\u0142o\u015B" },
              { "xmlutil.not.specified", "Nie okre\u015Blono: {0}" },

    };

}
