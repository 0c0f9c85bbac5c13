/*
 * Supplies French text for the migration step labels, the fault and tracing messages, the
 * reposMigrate usage help and the not-specified message, keyed like the other language files.
 * ResourceBundle chooses this class by the _fr suffix for a French locale and reads its pairs via
 * getContents.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Has no state of its own beyond the static table.
 */
public class ICSMigrationPIINonMessages_fr extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup to build the map it serves values from.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, shared across calls.
        return resources;
    }

    /**
     * Apostrophes appear doubled only in values that hold placeholders (fault.message and
     * set.log.level), where MessageFormat turns each doubled apostrophe back into one, as in
     * s''est and l''objet. Values without placeholders, such as init, probe and the help text,
     * keep single apostrophes. A value that gains a {0} must double its apostrophes the same way.
     * Each row is a key then its value. The help text follows the same tab layout as the other
     * languages.
     */
    private static final Object[][] resources = {
        {"cwt.comment.reply.sync", "R\u00e9ponse uniquement si les donn\u00e9es re\u00e7ues sont synchrones"},
        {"cwt.step.choice", "Choix"},
        {"cwt.step.empty.action", "Action vide"},
        {"cwt.step.fault.message", "Un incident s''est produit dans l''activit\u00e9 nomm\u00e9e ''{0}'' (nom affich\u00e9 : ''{1}'')"},
        {"cwt.step.init", "Code d'initialisation"},
        {"cwt.step.otherwise", "Autre code"},
        {"cwt.step.otherwise.flow", "Sinon"},
        {"cwt.step.parallel.activities", "Activit\u00e9s parall\u00e8les"},
        {"cwt.step.probe", "Action d'analyse BO"},
        {"cwt.step.receive.choice", "Choix de r\u00e9ception"},
        {"cwt.step.reply", "R\u00e9ponse"},
        {"cwt.step.sequence", "S\u00e9quence"},
        {"cwt.step.set.log.level", "Activer la fonction de trace dans la section de code suivante pour l''objet de donn\u00e9es {0}, inclut CxCommon=fine dans la fonction \"Connexion et Trace\" d''IBM Process Server"},
        {"cwt.step.snippet", "Fragment"},
        {"cwt.step.success", "Op\u00e9ration r\u00e9ussie"},
        {"cwt.step.throw", "Emettre"},
        {"reposMigrate.help",
         "Syntaxe : reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n\n" +
         "o\u00f9 :\n\n" +
         "\t[-cf connectorconfigfile]\n" +
         "\t\tD\u00e9finit le fichier de configuration des connecteurs\n" +
         "\t<input repository>\n" +
         "\t\tD\u00e9finit le fichier jar entrant\n" +
         "\t<module output directory>\n" +
         "\t\tD\u00e9finit le r\u00e9pertoire des fichiers de sortie\n\n" +
         "o\u00f9 les options comprennent :\n\n" +
         "\t-lv\n" +
         "\t\tD\u00e9finit le niveau de consignation sur verbose\n" +
         "\t-wi\n" +
         "\t\tIgnore les erreurs de conversion Java (affiche uniquement les avertissements)\n" +
         "\t-fh\n" +
         "\t\tInterrompt la migration en cas d'autre \u00e9chec\n" +
         "\t-mh\n" +
         "\t\tInterrompt la migration en cas de contenu manquant\n" +
         "\t-es\n" +
         "\t\tActive le senquen\u00e7age d'\u00e9v\u00e9nements sur tous les artefacts g\u00e9n\u00e9r\u00e9s\n" +
         "\t-td <template directory>\n" +
         "\t\tD\u00e9finit le r\u00e9pertoire contenant les fichiers de mod\u00e8le personnalis\u00e9s\n" +
         "\t-ks\n" +
         "\t\tSi ce connecteur se connecte \u00e0 une seule collaboration, " +
         "fusionnez le module de connecteur et le module de collaboration\n" +
         "\t-sl\n" +
         "\t\tS\u00e9pare les biblioth\u00e8ques partag\u00e9es. Les fichiers JAR du module migr\u00e9 ne " +
         "contiendront que les artefacts de support utilis\u00e9s par le groupe connecteur-collaboration " +
         "du module (par exemple, l'objet m\u00e9tier, la mappe et les artefacts de relation), au lieu de " +
         "contenir tous les artefacts de support. " +
         " "
        },
        {"xmlutil.not.specified", "\"{0}\" non indiqu\u00e9"}

    };
}
