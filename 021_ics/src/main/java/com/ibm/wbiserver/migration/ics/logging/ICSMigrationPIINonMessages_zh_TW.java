/*
 * Supplies the Traditional Chinese text for the same eighteen resource keys as the _zh bundle,
 * from reposMigrate.help through cwt.step.throw. Because the class name ends in _zh_TW,
 * ResourceBundle.getBundle picks it for a Chinese-language, Taiwan-country locale. For that locale
 * the _zh bundle and then the base bundle form its parent chain, so a key missing from this table
 * would be resolved from them. Since every key here is also in _zh, no lookup of these keys falls
 * through. As with any ListResourceBundle, the static resources table is the only state, read once
 * through getContents.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * This class holds all translatable String.
 *
 */
public class ICSMigrationPIINonMessages_zh_TW extends ListResourceBundle 
{
    /** 
     * This accessor is called to get the contents array from this resource instance.
     */
    public Object[][] getContents() 
    {
        // The base class reads this table once, on the first lookup, and maps each row's first
        // element to its second. A null in any row would make that load fail with
        // NullPointerException. In the cwt.step.fault.message value, each doubled single quote
        // around {0} and {1} is MessageFormat syntax for one literal apostrophe. A lone apostrophe
        // would instead start a quoted section, and the placeholders inside it would then print as
        // plain text rather than being replaced.
        return resources;
    }
    
    /**
     * This array is used by the accessor method above to get
     * a list of the resource name/value Strings.
     */
    private final static Object[][] resources = {
    		{"reposMigrate.help", "\u7528\u6CD5\uFF1AreposMigrate [-options] [-cf connectorconfigfile] " +
    				"<input repository> <module output " +
    				"directory>\n\n\u5176\u4E2D\uFF1A\n\n\t" +
    				"[-cf connectorconfigfile]\n\t\t\u6307\u5B9A\u9023\u63A5\u5668\u914D\u7F6E\u6A94\n\t" +
    				"<input repository>\n\t\t\u6307\u5B9A\u8F38\u5165 Jar \u6A94\n\t<module output " +
    				"directory>\n\t\t\u6307\u5B9A\u8F38\u51FA\u6A94\u76EE\u9304\n\n\u5176\u4E2D\u7684 options \u5305\u62EC\uFF1A\n\n\t-lv" +
    				"\n\t\t\u5C07\u76EE\u8A8C\u5C64\u6B21\u8A2D\u70BA\u8A73\u7D30\n\t-wi\n\t\t" +
    				"\u5FFD\u7565 Java \u8F49\u63DB\u932F\u8AA4\uFF08\u53EA\u986F\u793A\u8B66\u544A\uFF09" +
    				"\n\t-fh\n\t\t\u5176\u4ED6\u5931\u6557\u6642\u7D42\u6B62" +
    				"\u79FB\u8F49\n\t-mh\n\t\t\u907A\u6F0F\u5167\u5BB9\u6642\u7D42\u6B62" +
    				"\u79FB\u8F49\n\t-es\n\t\t\u5C0D\u6240\u6709\u7522\u751F\u7684\u69CB\u4EF6\u555F\u7528" +
    				"\u300C\u4E8B\u4EF6\u6392\u5E8F\u300D\n\t-td <template directory>\n\t\t\u6307\u5B9A\u5305\u542B\u81EA\u8A02\u7BC4\u672C\u6A94\u7684" +
    				"\u76EE\u9304\n\t-ks\n\t\t\u5982\u679C\u9019\u500B\u9023\u63A5\u5668\u53EA" +
    				"\u9023\u63A5\u4E00\u500B\u5354\u540C\u4F5C\u696D\uFF0C\u5247\u5408\u4F75" +
    				"\u9023\u63A5\u5668\u6A21\u7D44\u548C\u5354\u540C\u4F5C\u696D" +
    				"\u6A21\u7D44\n\t-sl\n\t\t\u79FB\u8F49\u7684 Jar \u6A94\u5C07" +
    				"\u53EA\u5305\u542B\u6A21\u7D44\u4E4B\u5354\u540C\u4F5C\u696D" +
    				"\u9023\u63A5\u5668\u7FA4\u7D44\u6240\u4F7F\u7528\u7684\u652F\u63F4" +
    				"\u69CB\u4EF6\uFF08\u4F8B\u5982\uFF0C\u5546\u696D\u7269\u4EF6\u3001\u5C0D\u6620\u53CA\u95DC\u4FC2" +
    				"\u69CB\u4EF6\uFF09\uFF0C\u800C\u4E0D\u662F\u5305\u542B" +
    				"\u6240\u6709\u652F\u63F4\u69CB\u4EF6\u3002  "},
    		{"xmlutil.not.specified", "\u672A\u6307\u5B9A \"{0}\""},    		
    		{"cwt.comment.reply.sync", "\u53EA\u5728\u63A5\u6536\u662F\u300C\u540C\u6B65\u300D\u6642\u624D\u6703\u56DE\u8986"},
    		{"cwt.step.choice", "\u9078\u64C7"},
    		{"cwt.step.empty.action", "\u7A7A\u7684\u52D5\u4F5C"},
    		{"cwt.step.fault.message", "\u540D\u70BA ''{0}'' \u7684\u6D3B\u52D5 (\u986F\u793A\u540D\u7A31\uFF1A''{1}'') \u767C\u751F\u932F\u8AA4"},
    		{"cwt.step.init", "\u8D77\u59CB\u8A2D\u5B9A\u78BC"},
    		{"cwt.step.otherwise",  "\u5176\u4ED6\u7A0B\u5F0F\u78BC"},
    		{"cwt.step.otherwise.flow", "\u5426\u5247"},
    		{"cwt.step.parallel.activities", "\u5E73\u884C\u6D3B\u52D5"},
    		{"cwt.step.probe", "BO \u63A2\u6E2C\u52D5\u4F5C"},
    		{"cwt.step.receive.choice", "\u63A5\u6536\u9078\u64C7"},
    		{"cwt.step.reply", "\u56DE\u8986"},
    		{"cwt.step.sequence", "\u9806\u5E8F"},
    		{"cwt.step.set.log.level",  "\u82E5\u8981\u5728 {0} \u8CC7\u6599\u7269\u4EF6\u7A0B\u5F0F\u78BC\u7684\u4E0B\u5217\u5340\u6BB5\u4E2D\u555F\u52D5\u8FFD\u8E64\uFF0C" +
    				"\u8ACB\u5C07 CxCommon=fine \u4F75\u5165 IBM Process Server " +
    				"\u7684\u300C\u8A18\u8F09\u53CA\u8FFD\u8E64\u300D"},
    		{"cwt.step.snippet",  "Snippet"},
    		{"cwt.step.success",  "\u6210\u529F"},
    		{"cwt.step.throw",  "\u64F2\u51FA"},
    };
}
