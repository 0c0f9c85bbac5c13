/*
 * Provides the German values for the same keys as the other language files: step labels for
 * generated code, two placeholder messages, the reposMigrate usage text and the not-specified
 * message. ResourceBundle picks this class for a German locale by its _de suffix and pulls the
 * pairs from getContents. Several step labels are kept in English, such as Choice and Snippet, and
 * are returned exactly as written.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Stateless apart from the static table, so building several instances yields identical content.
 */
public class ICSMigrationPIINonMessages_de extends ListResourceBundle {

    /**
     * Called by ListResourceBundle when it first needs a value; it then answers later lookups from
     * its own cached map.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array directly, so its rows are shared with every caller.
        return resources;
    }

    /**
     * Values are looked up by exact key. In set.log.level, {0} is replaced by the data object
     * name, so the argument Order places that word before "zu aktivieren". The doubled apostrophes
     * in fault.message print as single ones once formatted. The help entry ends with "enthalten."
     * followed by two spaces. The row for xmlutil.not.specified follows directly after the help
     * row's closing brace; this still forms a separate two-element row.
     */
    private static final Object[][] resources = {
        {"cwt.comment.reply.sync", "Nur bei synchronem Empfang antworten"},
        {"cwt.step.choice", "Choice"},
        {"cwt.step.empty.action", "Empty Action"},
        {"cwt.step.fault.message", "In der Aktivit\u00e4t ''{0}'' (Anzeigename: ''{1}'') ist ein Fehler aufgetreten."},
        {"cwt.step.init", "Initialization Code"},
        {"cwt.step.otherwise", "Otherwise Code"},
        {"cwt.step.otherwise.flow", "Otherwise"},
        {"cwt.step.parallel.activities", "Parallel Activities"},
        {"cwt.step.probe", "BO Probe Action"},
        {"cwt.step.receive.choice", "Receive Choice"},
        {"cwt.step.reply", "Reply"},
        {"cwt.step.sequence", "Sequence"},
        {"cwt.step.set.log.level", "Um die Traceerstellung f\u00fcr den folgenden Codeabschnitt f\u00fcr das Datenobjekt {0} zu aktivieren, schlie\u00dfen Sie CxCommon=fine im Bereich \"Protokollierung und Traceerstellung\" von IBM Process Server ein."},
        {"cwt.step.snippet", "Snippet"},
        {"cwt.step.success", "Success"},
        {"cwt.step.throw", "Throw"},
        {"reposMigrate.help",
         "Syntax: reposMigrate [-optionen] [-cf connectorkonfigurationsdatei] <eingaberepository> <modulausgabeverzeichnis>\n" +
         " \n" +
         "Hierbei gilt Folgendes:\n\n" +
         "\t[-cf connectorkonfigurationsdatei]\n" +
         "\t\tGibt die Konfigurationsdatei f\u00fcr den Connector an. \n" +
         "\t<Eingaberepository>\n" +
         "\t\tGibt die JAR-Eingabedatei an.\n" +
         "\t<modulausgabeverzeichnis>\n" +
         "\t\tGibt das Verzeichnis f\u00fcr die Ausgabedatei an.\n\n" +
         "Die folgenden Optionen k\u00f6nnen angegeben werden:\n\n" +
         "\t-lv\n" +
         "\t\tDie Protokollstufe wird mit 'ausf\u00fchrlich' festgelegt.\n" +
         "\t-wi\n" +
         "\t\tJava-Konvertierungsfehler werden ignoriert (es werden nur Warnungen angezeigt).\n" +
         "\t-fh\n" +
         "\t\tDie Migration wird bei anderen Fehlern angehalten.\n" +
         "\t-mh\n" +
         "\t\tDie Migration wird bei fehlendem Inhalt angehalten.\n" +
         "\t-es\n" +
         "\t\tDie Ereignissequenzierung wird f\u00fcr alle generierten Artefakte aktiviert.\n" +
         "\t-td <schablonenverzeichnis>\n" +
         "\t\tGibt das Verzeichnis an, das die angepassten Schablonendateien enth\u00e4lt.\n" +
         "\t-ks\n" +
         "\t\tFalls dieser Connector nur zu einer einzigen Collaboration eine Verbindung herstellt, " +
         "werden das Connectormodul und das Collaboration-Modul zusammengef\u00fchrt.\n" +
         "\t-sl\n" +
         "\t\tGemeinsam genutzte Bibliothek trennen. Die migrierten Modul-JAR-Dateien werden " +
         "ausschlie\u00dflich die unterst\u00fctzten Artefakte enthalten, die von der Collaboration-" +
         "Connector-Gruppe des Moduls verwendet werden (z. B. Business-Objekt-, Zuordnungs- " +
         "und Beziehungsartefakte). Die Dateien werden nicht alle unterst\u00fctzten Artefakte " +
         "enthalten.  "
        },{"xmlutil.not.specified", "\"{0}\" wurde nicht angegeben."}

    };
}
