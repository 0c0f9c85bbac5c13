/*
 * Holds the English text for the migration tool's step labels, fault and tracing messages,
 * reposMigrate usage help and the not-specified message. ResourceBundle selects it by the _en
 * suffix when an English locale is requested, and reads its rows through getContents.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Carries no per-instance state; all text lives in the static table below.
 */
public class ICSMigrationPIINonMessages_en extends ListResourceBundle {

    /**
     * ListResourceBundle invokes this once, on first lookup, to fill the map it answers from.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, without copying it.
        return resources;
    }
    
    /**
     * The pairs are key, then value. fault.message takes the activity name as {0} and the display
     * name as {1}, so formatting it with "A1" and "Start" gives: A fault occurred in the activity
     * named 'A1' (display name: 'Start'). The doubled apostrophes become single ones. The help
     * string lists the two positional arguments first and the options after "where options
     * include", each option followed by a line indented with two tabs.
     */
    private static final Object[][] resources = {
        {"cwt.comment.reply.sync", "Only reply if the receive is Synchronous"},
        {"cwt.step.choice", "Choice"},
        {"cwt.step.empty.action", "Empty Action"},
        {"cwt.step.fault.message", "A fault occurred in the activity named ''{0}'' (display name: ''{1}'')"},
        {"cwt.step.init", "Initialization Code"},
        {"cwt.step.otherwise", "Otherwise Code"},
        {"cwt.step.otherwise.flow", "Otherwise"},
        {"cwt.step.parallel.activities", "Parallel Activities"},
        {"cwt.step.probe", "BO Probe Action"},
        {"cwt.step.receive.choice", "Receive Choice"},
        {"cwt.step.reply", "Reply"},
        {"cwt.step.sequence", "Sequence"},
        {"cwt.step.set.log.level", "To activate the tracing in the following section of code for the {0} data object, include CxCommon=fine in the IBM Process Server \"Logging and Tracing\""},
        {"cwt.step.snippet", "Snippet"},
        {"cwt.step.success", "Success"},
        {"cwt.step.throw", "Throw"},
        
        {"reposMigrate.help",
         "Usage: reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n\n" +
         "where:\n\n" +
         "\t[-cf connectorconfigfile]\n" +
         "\t\tSpecifies the connectors config file\n" +
         "\t<input repository>\n" +
         "\t\tSpecifies the input jar file\n" +
         "\t<module output directory>\n" +
         "\t\tSpecifies the output file directory\n\n" +
         "where options include:\n\n" +
         "\t-lv\n" +
         "\t\tSets log level to verbose\n" +
         "\t-wi\n" +
         "\t\tIgnore Java conversion errors (only display warnings)\n" +
         "\t-fh\n" +
         "\t\tHalt migration at other failure\n" +
         "\t-mh\n" +
         "\t\tHalt migration at missing content\n" +
         "\t-es\n" +
         "\t\tEnable Event Sequencing on all generated artifacts\n" +
         "\t-td <template directory>\n" +
         "\t\tSpecifies the directory containing the custom template files\n" +
         "\t-ks\n" +
         "\t\tIf this connector connects to only one collaboration, merge the connector module and collaboration module\n" +
         "\t-sl\n" +
         "\t\tSplit shared library. The migrated module JAR files will contain only the supporting " +
         "artifacts used by the module's collaboration-connector group (for example, business object, " +
         "map, and relationship artifacts) instead of containing all of the supporting artifacts. " +
         " "
        },
        {"xmlutil.not.specified", "\"{0}\" not specified"}
    };
}
