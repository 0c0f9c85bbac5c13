/*
 * Supplies Korean-locale strings for the ICS migration tooling as a java.util.ListResourceBundle
 * whose getContents returns one static table of key/value pairs. ResourceBundle.getBundle selects
 * this class for a Korean locale and resolves keys absent here through its parent bundles, if any
 * exist. Localized text is stored as backslash-u escapes, so the source stays ASCII, and the
 * option flags and usage syntax of the reposMigrate help stay as typed on the command line. The
 * table is fixed once the class is initialized, so lookups need no call order.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _ko suffix and instantiates it reflectively,
 * which needs the class to stay public with its implicit public no-argument constructor.
 */
public class ICSMigrationPIINonMessages_ko extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies every
     * pair into its own map, with element 0 as the String key and element 1 as the value. A null
     * key or value throws NullPointerException, and when a key repeats, the later value wins.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table itself. Class initialization fills it before any instance
        // exists, so it is never null here despite being declared below.
        return resources;
    }

    /**
     * Holds the same 18 keys as the other locale classes here. Several step labels are plain ASCII
     * words (Choice, Reply, Sequence, Snippet, Throw), and others combine an ASCII word such as
     * Empty, Otherwise, Parallel or Receive with escaped text, so those terms show unchanged.
     * Under MessageFormat, cwt.step.fault.message with {0}=A and {1}=B would show 'A' and 'B' in
     * single quotes, because each doubled quote yields one apostrophe. The escaped double quotes
     * in cwt.step.set.log.level are not special to MessageFormat and print as they are.
     */
    private static final Object[][] resources =
    { { "reposMigrate.help",
                                                           "\uC0AC\uC6A9\uBC95: "
                                                                   + "reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n\n"
                                                                   + "\uC5EC\uAE30\uC11C,\n\n" +
                                                                   "\t[-cf connectorconfigfile]\n" +
                                                                   "\t\t\uCEE4\uB125\uD130 \uAD6C\uC131 \uD30C\uC77C \uC9C0\uC815\n" +
                                                                   "\t<input repository>\n" +
                                                                   "\t\t\uC785\uB825 jar \uD30C\uC77C \uC9C0\uC815\n" +
                                                                   "\t<module output directory>\n" +
                                                                   "\t\t\uCD9C\uB825 \uD30C\uC77C \uB514\uB809\uD1A0\uB9AC \uC9C0\uC815\n\n"

                                                                   + "\uC635\uC158:" + "\n\n" +
                                                                   "\t-lv\n" + "\t\t\uB85C\uADF8 \uB808\uBCA8\uC744 \uC790\uC138\uD55C \uB808\uBCA8\uB85C \uC124\uC815\n" +
                                                                   "\t-wi\n" +
                                                                   "\t\tJava \uBCC0\uD658 \uC624\uB958 \uBB34\uC2DC(\uACBD\uACE0\uB9CC \uD45C\uC2DC)\n" +
                                                                   "\t-fh\n" +
                                                                   "\t\t\uAE30\uD0C0 \uC2E4\uD328 \uC2DC \uB9C8\uC774\uADF8\uB808\uC774\uC158 \uC815\uC9C0\n" +
                                                                   "\t-mh\n" +
                                                                   "\t\t\uCEE8\uD150\uCE20 \uB204\uB77D \uC2DC \uB9C8\uC774\uADF8\uB808\uC774\uC158 \uC815\uC9C0\n" +
                                                                   "\t-es\n" +
                                                                   "\t\t\uC0DD\uC131\uB41C \uBAA8\uB4E0 \uC544\uD2F0\uD329\uD2B8\uC5D0 \uB300\uD574 \uC774\uBCA4\uD2B8 \uC21C\uC11C \uC9C0\uC815 \uC0AC\uC6A9\n" +
                                                                   "\t-td <template directory>\n" +
                                                                   "\t\t\uC0AC\uC6A9\uC790 \uC815\uC758 \uD15C\uD50C\uB9BF \uD30C\uC77C\uC774 \uC788\uB294 \uB514\uB809\uD1A0\uB9AC \uC9C0\uC815\n" +
                                                                   "\t-ks\n"

                                                                   +
                                                                   "\t\t\uC774 \uCEE4\uB125\uD130\uAC00 \uD558\uB098\uC758 \uD611\uC5C5\uC5D0\uB9CC \uC5F0\uACB0\uB418\uC5B4 \uC788\uB294 \uACBD\uC6B0, \uCEE4\uB125\uD130 \uBAA8\uB4C8\uACFC \uD611\uC5C5 \uBAA8\uB4C8\uC744 \uBCD1\uD569\n"
                                                                   + "\t-sl\n"
                                                                   +
                                                                   "\t\t\uACF5\uC720 \uB77C\uC774\uBE0C\uB7EC\uB9AC \uBD84\uD560. \uB9C8\uC774\uADF8\uB808\uC774\uC158\uB41C \uBAA8\uB4C8 JAR \uD30C\uC77C\uC5D0\uB294 \uC9C0\uC6D0 \uC544\uD2F0\uD329\uD2B8\uAC00 \uBAA8\uB450 \uD3EC\uD568\uB418\uB294 \uAC83\uC774 \uC544\uB2C8\uB77C \uBAA8\uB4C8\uC758 \uD611\uC5C5-\uCEE4\uB125\uD130 \uADF8\uB8F9(\uC608: \uBE44\uC988\uB2C8\uC2A4 \uC624\uBE0C\uC81D\uD2B8, \uB9F5 \uBC0F \uAD00\uACC4 \uC544\uD2F0\uD329\uD2B8)\uC5D0\uC11C \uC0AC\uC6A9\uD558\uB294 \uC9C0\uC6D0 \uC544\uD2F0\uD329\uD2B8\uB9CC \uD3EC\uD568\uB429\uB2C8\uB2E4. " },
              { "cwt.comment.reply.sync", "\uC218\uC2E0\uC774 \uB3D9\uAE30\uC778 \uACBD\uC6B0\uC5D0\uB9CC \uC751\uB2F5\uD558\uC2ED\uC2DC\uC624." },
              { "cwt.step.choice", "Choice" },
              { "cwt.step.empty.action", "Empty \uC870\uCE58" },
              { "cwt.step.fault.message", "''{0}''(\uD45C\uC2DC \uC774\uB984: ''{1}'') \uD65C\uB3D9\uC5D0\uC11C \uACB0\uD568\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
              { "cwt.step.init", "\uCD08\uAE30\uD654 \uCF54\uB4DC" },
              { "cwt.step.otherwise", "Otherwise \uCF54\uB4DC" },
              { "cwt.step.otherwise.flow", "Otherwise" },
              { "cwt.step.parallel.activities", "Parallel \uD65C\uB3D9" },
              { "cwt.step.probe", "BO Probe \uC870\uCE58" },
              { "cwt.step.receive.choice", "Receive \uC120\uD0DD" },
              { "cwt.step.reply", "Reply" },
              { "cwt.step.sequence", "Sequence" },
              { "cwt.step.set.log.level",
                "{0} \uB370\uC774\uD130 \uC624\uBE0C\uC81D\uD2B8\uC5D0 \uC0AC\uC6A9\uD560 \uB2E4\uC74C \uCF54\uB4DC \uC139\uC158\uC5D0\uC11C \uCD94\uC801\uC744 \uD65C\uC131\uD654\uD558\uB824\uBA74 CxCommon=fine\uC744 IBM Process Server \"\uB85C\uAE45 \uBC0F \uCD94\uC801\"\uC5D0 \uD3EC\uD568\uC2DC\uD0A4\uC2ED\uC2DC\uC624." },
              { "cwt.step.snippet", "Snippet" },
              { "cwt.step.success", "\uC131\uACF5" },
              { "cwt.step.throw", "Throw" },
              { "xmlutil.not.specified", "\"{0}\"\uC744(\uB97C) \uC9C0\uC815\uD558\uC9C0 \uC54A\uC74C" },

    };

}
