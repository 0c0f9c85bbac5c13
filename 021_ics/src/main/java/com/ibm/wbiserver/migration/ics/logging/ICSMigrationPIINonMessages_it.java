/*
 * Supplies Italian-locale strings for the ICS migration tooling as a java.util.ListResourceBundle:
 * a single static table of key/value pairs, returned by getContents and read by the bundle
 * machinery. ResourceBundle.getBundle picks this class when the base name is requested for an
 * Italian locale, and resolves keys absent here through its parent bundles, if any exist. The
 * table holds the reposMigrate command-line help plus short step labels and messages under cwt.*
 * and xmlutil.* keys. Nothing changes after class initialization, so lookups need no particular
 * call order.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _it suffix on the base name and instantiates it
 * reflectively, which needs the class to stay public with its implicit public no-argument
 * constructor.
 */
public class ICSMigrationPIINonMessages_it extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies every
     * pair into its own map. Element 0 is the String key and element 1 the value. A null in either
     * throws NullPointerException, and a repeated key keeps the later value.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static table itself. It is set during class initialization, before any
        // instance exists, so it is never null here although it is declared below.
        return resources;
    }

    /**
     * Holds the same 18 keys as the ja, ko, pl and pt classes. Values with {n} are
     * MessageFormat-style patterns: formatting xmlutil.not.specified with {0}=cf would give "cf"
     * non specificato, and the doubled quote in l''oggetto would print as one apostrophe. The help
     * value joins only literals, so it is one constant string of newline-separated, tab-indented
     * lines.
     */
    private static final Object[][] resources =
    { { "reposMigrate.help",
                                                           "Utilizzo: "
                                                                   + "reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n\n"
                                                                   + "dove:\n\n" +

                                                                   "\t[-cf connectorconfigfile]\n" +
                                                                   "\t\tSpecifica il file config dei connettori\n" +
                                                                   "\t<input repository>\n" +
                                                                   "\t\tSpecifica il file jar di input\n" +
                                                                   "\t<module output directory>\n" +
                                                                   "\t\tSpecifica la directory del file di output\n\n"

                                                                   + "dove " + "le opzioni includono:\n\n" +
                                                                   "\t-lv\n" + "\t\tImposta il livello di log su dettagliato\n" + "\t-wi\n" +
                                                                   "\t\tIgnora gli errori di conversione Java (visualizza solo le avvertenze)\n" +
                                                                   "\t-fh\n" +
                                                                   "\t\tInterrompe la migrazione su altri malfunzionamenti\n" +
                                                                   "\t-mh\n" +
                                                                   "\t\tInterrompe la migrazione sul contenuto mancante\n" +
                                                                   "\t-es\n" +
                                                                   "\t\tAbilita la sequenza eventi su tutte le risorse generate\n" +
                                                                   "\t-td <template directory>\n" +
                                                                   "\t\tSpecifica la directory contenente i file modello personalizzati\n" +
                                                                   "\t-ks\n" +
                                                                   "\t\tSe questo connettore si collega a una sola collaborazione, unire il modulo del connettore e il modulo di collaborazione\n" +
                                                                   "\t-sl\n" +
                                                                   "\t\tSuddivide la libreria condivisa. I file JAR del modulo migrato conterranno solo le risorse di supporto utilizzate dal gruppo collaborazione-connettore del modulo (ad esempio, oggetto di business, mappa e risorse di relazione) anzich\u00e9 contenere tutte le risorse di supporto.  " },
              { "cwt.comment.reply.sync", "Rispondi solo se il mittente \u00E8 sincrono" },
              { "cwt.step.choice", "Scelta" },
              { "cwt.step.empty.action", "Azione vuota" },
              { "cwt.step.fault.message", "Si \u00E8 verificato un errore nell''attivit\u00E0 denominata ''{0}'' (nome visualizzato: ''{1}'')" },
              { "cwt.step.init", "Codice di inizializzazione" },
              { "cwt.step.otherwise", "Codice Otherwise" },
              { "cwt.step.otherwise.flow", "Otherwise" },
              { "cwt.step.parallel.activities", "Attivit\u00E0 parallele" },
              { "cwt.step.probe", "Azione probe BO" },
              { "cwt.step.receive.choice", "Ricevi scelta" },
              { "cwt.step.reply", "Rispondi" },
              { "cwt.step.sequence", "Sequenza" },
              { "cwt.step.set.log.level", "Per attivare la traccia nella seguente sezione di codice per l''oggetto di dati {0}, includere CxCommon=fine nella funzione \"Acceso e traccia\" di IBM Process Server" },
              { "cwt.step.snippet", "Frammento" },
              { "cwt.step.success", "Riuscita" },
              { "cwt.step.throw", "Restituisci" },
              { "xmlutil.not.specified", "\"{0}\" non specificato" },

    };

}
