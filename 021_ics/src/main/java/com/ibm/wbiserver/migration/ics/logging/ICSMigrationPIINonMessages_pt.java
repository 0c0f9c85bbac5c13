/*
 * Supplies strings for the ICS migration tooling under the Portuguese-locale class name as a
 * java.util.ListResourceBundle, and every value in its table is English text. getContents returns
 * one static table of key/value pairs, which ResourceBundle.getBundle serves for a Portuguese
 * locale, resolving absent keys through any parent bundles. The table holds the reposMigrate
 * command-line help and short step labels and messages. Nothing changes after class
 * initialization.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _pt suffix and instantiates it reflectively,
 * which needs the class to stay public with its implicit public no-argument constructor.
 */
public class ICSMigrationPIINonMessages_pt extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies every
     * pair into its own map, with element 0 as the String key and element 1 as the value. A null
     * key or value throws NullPointerException, and the later of two equal keys wins.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table itself. It is set during class initialization, before any
        // instance exists, so it is never null here although it is declared below.
        return resources;
    }

    /**
     * Holds the same 18 keys as the other locale classes here. Formatted with MessageFormat and
     * {0}=A, {1}=B, cwt.step.fault.message would read: A fault occurred in the activity named 'A'
     * (display name: 'B'), with each doubled quote becoming one apostrophe. The help value has no
     * placeholders and ends with two trailing spaces after its last sentence.
     */
    private static final Object[][] resources =
    { { "reposMigrate.help",
                                                           "Usage: "
                                                                   + "reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n\n"
                                                                   + "where:\n\n" +
                                                                   "\t[-cf connectorconfigfile]\n" +
                                                                   "\t\tSpecifies the connectors config file\n" +
                                                                   "\t<input repository>\n" +
                                                                   "\t\tSpecifies the input jar file\n" +
                                                                   "\t<module output directory>\n" +
                                                                   "\t\tSpecifies the output file directory\n\n"

                                                                   + "where options include:\n\n" +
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
                                                                   "\t\tIf this connector connects to only one collaboration, merge the connector module and collaboration module\n"
                                                                   +
                                                                   "\t-sl\n"
                                                                   +
                                                                   "\t\tSplit shared library. The migrated module JAR files will contain only the supporting artifacts used by the module's collaboration-connector group (for example, business object, map, and relationship artifacts) instead of containing all of the supporting artifacts.  " },
              { "cwt.comment.reply.sync", "Only reply if the receive is Synchronous" },
              { "cwt.step.choice", "Choice" },
              { "cwt.step.empty.action", "Empty Action" },
              { "cwt.step.fault.message", "A fault occurred in the activity named ''{0}'' (display name: ''{1}'')" },
              { "cwt.step.init", "Initialization Code" },
              { "cwt.step.otherwise", "Otherwise Code" },
              { "cwt.step.otherwise.flow", "Otherwise" },
              { "cwt.step.parallel.activities", "Parallel Activities" },
              { "cwt.step.probe", "BO Probe Action" },
              { "cwt.step.receive.choice", "Receive Choice" },
              { "cwt.step.reply", "Reply" },
              { "cwt.step.sequence", "Sequence" },
              { "cwt.step.set.log.level",
                "To activate the tracing in the following section of code for the {0} data object, include CxCommon=fine in the IBM Process Server \"Logging and Tracing\"" },
              { "cwt.step.snippet", "Snippet" },
              { "cwt.step.success", "Success" },
              { "cwt.step.throw", "Throw" },
              { "xmlutil.not.specified", "\"{0}\" not specified" },

    };

}
