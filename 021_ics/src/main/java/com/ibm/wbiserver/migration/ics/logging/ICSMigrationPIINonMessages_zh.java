/*
 * Supplies the Chinese text for the migration resource keys: the usage help for the reposMigrate
 * command, the xmlutil "not specified" message, and a group of cwt.step and cwt.comment entries.
 * The class is a java.util.ListResourceBundle, so ResourceBundle.getBundle selects it by the _zh
 * suffix of its name when the requested locale's language is Chinese. Its only state is the static
 * resources table. getContents hands that table to the base class, which turns the rows into a
 * key-to-value map the first time any key is looked up.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * This class holds all translatable String.
 *
 */
public class ICSMigrationPIINonMessages_zh extends ListResourceBundle 
{
    /** 
     * This accessor is called to get the contents array from this resource instance.
     */
    public Object[][] getContents() 
    {
        // ListResourceBundle calls this on the first key lookup and loads every two-element row
        // into its lookup map, with column 0 as the key and column 1 as the value. A null key or
        // value in any row makes that load throw NullPointerException, and a repeated key would
        // keep only the later row's value. The {0} and {1} in some values are positional
        // placeholders in java.text.MessageFormat syntax, filled in by whoever formats the string.
        return resources;
    }
    
    /**
     * This array is used by the accessor method above to get
     * a list of the resource name/value Strings.
     */
    private final static Object[][] resources = {
    		{"reposMigrate.help", "\u7528\u6CD5\uFF1AreposMigrate [-options] [-cf connectorconfigfile] " +
    				"<input repository> <module output directory>\n\n\u5176\u4E2D\uFF1A\n\n\t" +
    				"[-cf connectorconfigfile]\n\t\t\u6307\u5B9A\u8FDE\u63A5\u5668\u914D\u7F6E\u6587\u4EF6\n\t" +
    				"<input repository>\n\t\t\u6307\u5B9A\u8F93\u5165 JAR \u6587\u4EF6\n\t<module output directory>\n\t\t" +
    				"\u6307\u5B9A\u8F93\u51FA\u6587\u4EF6\u76EE\u5F55\n\n\u5176\u4E2D options \u5305\u62EC\uFF1A\n\n\t-lv\n\t\t" +
    				"\u5C06\u65E5\u5FD7\u7EA7\u522B\u8BBE\u7F6E\u4E3A\u8BE6\u7EC6\n\t-wi\n\t\t" +
    				"\u5FFD\u7565 Java \u8F6C\u6362\u9519\u8BEF\uFF08\u4EC5\u663E\u793A\u8B66\u544A\uff09\n\t-fh\n\t\t" +
    				"\u53D1\u751F\u5176\u4ED6\u6545\u969C\u65F6\u505C\u6B62\u8FC1\u79FB\n\t-mh\n\t\t" +
    				"\u7F3A\u5C11\u5185\u5BB9\u65F6\u505C\u6B62\u8FC1\u79FB\n\t-es\n\t\t" +
    				"\u5BF9\u6240\u6709\u751F\u6210\u7684\u5DE5\u4EF6\u542F\u7528\u4E8B\u4EF6\u6392\u5E8F\n\t-td <template directory>\n\t\t" +
    				"\u6307\u5B9A\u5305\u542B\u5B9A\u5236\u6A21\u677F\u6587\u4EF6\u7684\u76EE\u5F55\n\t-ks\n\t\t" +
    				"\u5982\u679C\u6B64\u8FDE\u63A5\u5668\u53EA\u8FDE\u63A5\u81F3\u4E00\u4E2A\u534F\u4F5C\uFF0C\u8BF7\u5408\u5E76\u8FDE\u63A5\u5668\u6A21\u5757\u548C\u534F\u4F5C\u6A21\u5757\n\t-sl\n\t\t" +
    				"\u5206\u5272\u5171\u4EAB\u5E93\u3002\u8FC1\u79FB\u7684\u6A21\u5757 JAR \u6587\u4EF6\u5C06\u53EA\u5305\u542B" +
    				"\u6A21\u5757\u7684\u534F\u4F5C\u8FDE\u63A5\u5668\u7EC4\u4F7F\u7528\u7684\u652F\u6301\u5DE5\u4EF6\uFF08\u4F8B\u5982\uFF0C\u4E1A\u52A1\u5BF9\u8C61\u3001\u6620\u5C04\u548C\u5173\u7CFB\u5DE5\u4EF6\uFF09\uFF0C" +
    				"\u800C\u4E0D\u662F\u5305\u542B\u6240\u6709\u652F\u6301\u5DE5\u4EF6\u3002"},
    		{"xmlutil.not.specified", "\u672A\u6307\u5B9A\u201C{0}\u201D"},    		
    		{"cwt.comment.reply.sync", "\u4EC5\u5F53\u63A5\u6536\u4E3A\u540C\u6B65\u65F6\u5E94\u7B54"},
    		{"cwt.step.choice", "\u9009\u9879"},
    		{"cwt.step.empty.action", "\u7A7A\u7684\u64CD\u4F5C"},
    		{"cwt.step.fault.message", "\u5728\u540D\u4E3A\u201C{0}\u201D\uFF08\u663E\u793A\u540D\u79F0\uFF1A\u201C{1}\u201D\uFF09\u7684\u6D3B\u52A8\u4E2D\u51FA\u73B0\u6545\u969C\u3002"},
    		{"cwt.step.init",  "\u521D\u59CB\u5316\u4EE3\u7801"},
    		{"cwt.step.otherwise",  "Otherwise \u4EE3\u7801"},
    		{"cwt.step.otherwise.flow", "\u5426\u5219"},
    		{"cwt.step.parallel.activities", "\u5E76\u884C\u6D3B\u52A8"},
    		{"cwt.step.probe", "BO \u63A2\u6D4B\u5668\u64CD\u4F5C"},
    		{"cwt.step.receive.choice", "\u63A5\u6536\u9009\u9879"},
    		{"cwt.step.reply", "\u5E94\u7B54"},
    		{"cwt.step.sequence", "\u5E8F\u5217"},
    		{"cwt.step.set.log.level", "\u8981\u6FC0\u6D3B\u5728\u6570\u636E\u5BF9\u8C61 {0} \u7684\u4EE5\u4E0B\u4EE3\u7801\u6BB5\u4E2D\u7684\u8DDF\u8E2A\uFF0C\u8BF7\u5C06 CxCommon=fine \u5305\u62EC\u5728 IBM Process Server\u201C\u8BB0\u5F55\u4E0E\u8DDF\u8E2A\u201D\u4E2D"},
    		{"cwt.step.snippet", "\u7247\u6BB5"},
    		{"cwt.step.success",  "\u6210\u529F"},
    		{"cwt.step.throw",  "\u629B\u51FA"},
    };
}
