/*
 * Supplies Japanese-locale strings for the ICS migration tooling as a java.util.ListResourceBundle
 * whose getContents returns one static table of key/value pairs. ResourceBundle.getBundle picks
 * this class for a Japanese locale and resolves keys absent here through its parent bundles, if
 * any exist. Non-ASCII text is written as backslash-u escapes, which the language turns into the
 * characters themselves before parsing, so the source stays ASCII-only while the values carry the
 * localized text. The table holds the reposMigrate command-line help and short step labels and
 * messages. Nothing changes after class initialization.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _ja suffix on the base name and creates it
 * reflectively, so it must stay public with its implicit public no-argument constructor.
 */
public class ICSMigrationPIINonMessages_ja extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies every
     * pair into its own map, with element 0 as the String key and element 1 as the value. A null
     * in either throws NullPointerException, and a repeated key keeps the later value. The keys
     * are plain ASCII, so callers use the same key string whatever locale they ask for.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table itself. It is filled during class initialization, before any
        // instance can call this, so it is not null here even though it is declared further down.
        return resources;
    }

    /**
     * Holds the same 18 keys as the it, ko, pl and pt classes; only the values differ. In the
     * help, the option flags, the usage syntax line and argument names such as <template
     * directory> stay ASCII. The -td and -ks descriptions continue onto further lines that repeat
     * the two-tab indent, so the wrapped text lines up under its flag. In cwt.step.fault.message
     * the placeholders sit between doubled quotes, which MessageFormat would print as single
     * apostrophes around the {0} and {1} values. cwt.step.set.log.level mixes upper- and
     * lower-case hex digits in its escapes, and both forms denote the same characters.
     */
    private static final Object[][] resources =
    { { "reposMigrate.help",
                                                           "\u4F7F\u7528\u6CD5: "
                                                                   + "reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n\n"
                                                                   + "\u8AAC\u660E:\n\n" +
                                                                   "\t[-cf connectorconfigfile]\n" +
                                                                   "\t\t\u30B3\u30CD\u30AF\u30BF\u30FC\u306E\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u3092\u6307\u5B9A\u3057\u307E\u3059\n" +
                                                                   "\t<input repository>\n" +
                                                                   "\t\t\u5165\u529B jar \u30D5\u30A1\u30A4\u30EB\u3092\u6307\u5B9A\u3057\u307E\u3059\n" +
                                                                   "\t<module output directory>\n" +
                                                                   "\t\t\u51FA\u529B\u30D5\u30A1\u30A4\u30EB\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u3092\u6307\u5B9A\u3057\u307E\u3059\n\n"

                                                                   + "\u30AA\u30D7\u30B7\u30E7\u30F3\u306B\u306F\u3001\u4EE5\u4E0B\u306E\u3082\u306E\u304C\u3042\u308A\u307E\u3059\n\n"

                                                                   + "\t-lv\n" + "\t\t\u30ED\u30B0\u30FB\u30EC\u30D9\u30EB\u3092\u8A73\u7D30\u306B\u8A2D\u5B9A\u3057\u307E\u3059\n" +
                                                                   "\t-wi\n" + "\t\tJava \u5909\u63DB\u30A8\u30E9\u30FC\u3092\u7121\u8996\u3057\u307E\u3059 (\u8B66\u544A\u306E\u307F\u3092\u8868\u793A)\n" +
                                                                   "\t-fh\n" + "\t\t\u4ED6\u306E\u5931\u6557\u7B87\u6240\u3067\u30DE\u30A4\u30B0\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u505C\u6B62\u3057\u307E\u3059\n" +
                                                                   "\t-mh\n" + "\t\t\u30B3\u30F3\u30C6\u30F3\u30C4\u306E\u6B20\u843D\u7B87\u6240\u3067\u30DE\u30A4\u30B0\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u505C\u6B62\u3057\u307E\u3059\n" +
                                                                   "\t-es\n" + "\t\t\u751F\u6210\u3055\u308C\u308B\u3059\u3079\u3066\u306E\u6210\u679C\u7269\u4E0A\u3067\u30A4\u30D9\u30F3\u30C8\u9806\u5E8F\u4ED8\u3051\u3092\u4F7F\u7528\u53EF\u80FD\u306B\u3057\u307E\u3059\n" +
                                                                   "\t-td <template directory>\n" +
                                                                   "\t\t\u30AB\u30B9\u30BF\u30E0\u30FB\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u683C\u7D0D\u3059\u308B\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u3092\u6307\u5B9A\n" +
                                                                   "\t\t\u3057\u307E\u3059\n" +
                                                                   "\t-ks\n"

                                                                   +
                                                                   "\t\t\u3053\u306E\u30B3\u30CD\u30AF\u30BF\u30FC\u304C\u63A5\u7D9A\u3059\u308B\u30B3\u30E9\u30DC\u30EC\u30FC\u30B7\u30E7\u30F3\u304C 1 \u3064\u306E\u307F\u306E\u5834\u5408\u306F\u3001\n"
                                                                   + "\t\t\u30B3\u30CD\u30AF\u30BF\u30FC\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u3068\u30B3\u30E9\u30DC\u30EC\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u3092\u30DE\u30FC\u30B8\n"
                                                                   + "\t\t\u3057\u307E\u3059\n"
                                                                   + "\t-sl\n"
                                                                   +
                                                                   "\t\t\u5171\u6709\u30E9\u30A4\u30D6\u30E9\u30EA\u30FC\u3092\u5206\u5272\u3057\u307E\u3059\u3002 \u30DE\u30A4\u30B0\u30EC\u30FC\u30B7\u30E7\u30F3\u6E08\u307F\u30E2\u30B8\u30E5\u30FC\u30EB JAR \u30D5\u30A1\u30A4\u30EB\u306B\u306F\u3001\u3059\u3079\u3066\u306E\u30B5\u30DD\u30FC\u30C8\u6210\u679C\u7269\u304C\u542B\u3081\u3089\u308C\u308B\u306E\u3067\u306F\u306A\u304F\u3001\u30E2\u30B8\u30E5\u30FC\u30EB\u306E\u300C\u30B3\u30E9\u30DC\u30EC\u30FC\u30B7\u30E7\u30F3\u3068\u30B3\u30CD\u30AF\u30BF\u30FC\u300D\u30B0\u30EB\u30FC\u30D7\u3067\u4F7F\u7528\u3055\u308C\u308B\u30B5\u30DD\u30FC\u30C8\u6210\u679C\u7269 (\u30D3\u30B8\u30CD\u30B9\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3001\u30DE\u30C3\u30D7\u3001\u95A2\u4FC2\u6210\u679C\u7269\u306A\u3069) \u306E\u307F\u304C\u542B\u3081\u3089\u308C\u307E\u3059\u3002  " },
              { "cwt.comment.reply.sync", "\u53D7\u4FE1\u304C\u540C\u671F\u3067\u3042\u308B\u5834\u5408\u306B\u306E\u307F\u5FDC\u7B54\u3057\u307E\u3059" },
              { "cwt.step.choice", "\u9078\u629E" },
              { "cwt.step.empty.action", "\u7A7A\u306E\u30A2\u30AF\u30B7\u30E7\u30F3" },
              { "cwt.step.fault.message", "\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u30FC ''{0}'' (\u8868\u793A\u540D: ''{1}'') \u3067\u969C\u5BB3\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },
              { "cwt.step.init", "\u521D\u671F\u5316\u30B3\u30FC\u30C9" },
              { "cwt.step.otherwise", "\u305D\u306E\u4ED6\u306E\u5834\u5408\u306E\u30B3\u30FC\u30C9" },
              { "cwt.step.otherwise.flow", "\u305D\u306E\u4ED6\u306E\u5834\u5408" },
              { "cwt.step.parallel.activities", "\u4E26\u5217\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u30FC" },
              { "cwt.step.probe", "BO \u30D7\u30ED\u30FC\u30D6\u30FB\u30A2\u30AF\u30B7\u30E7\u30F3" },
              { "cwt.step.receive.choice", "\u53D7\u4FE1\u306E\u9078\u629E" },
              { "cwt.step.reply", "\u5FDC\u7B54" },
              { "cwt.step.sequence", "\u30B7\u30FC\u30B1\u30F3\u30B9" },
              { "cwt.step.set.log.level",
                "{0} \u30C7\u30FC\u30BF\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u95A2\u3059\u308B\u4ee5\u4e0b\u306e\u30b3\u30fc\u30c9\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3067\u30c8\u30ec\u30fc\u30b9\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3059\u308b\u306b\u306f\u3001IBM Process Server \u306e\u300cLogging and Tracing\u300d\u306b CxCommon=fine \u3092\u5165\u308c\u3066\u304f\u3060\u3055\u3044\u3002" },
              { "cwt.step.snippet", "\u65ad\u7247" },
              { "cwt.step.success", "\u6210\u529F" },
              { "cwt.step.throw", "\u30B9\u30ED\u30FC" },
              { "xmlutil.not.specified", "\"{0}\" \u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093" },

    };

}
