/*
 * Supplies the WBIA service's message texts for the zh_TW locale through the standard
 * ListResourceBundle mechanism, so ResourceBundle.getBundle selects this class by its name suffix.
 * The only data is a static two-column table of message keys and texts. getContents hands that
 * table to ListResourceBundle, which reads it when the bundle is first queried and indexes it by
 * key. Keys not present here are looked up in the parent bundles that ResourceBundle chains behind
 * this one.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) resource bundle for the WBIA service messages.
 */
public class WBIAMessages_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs to look up a key, not message users. It
     * returns the shared static array itself rather than a copy, so the rows must not be changed.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row is a {key, text} pair with a String key, and every text begins with its own key and
     * a colon, so the displayed message already carries its ID. Keys run from WBIA0001 to WBIA0024
     * with no duplicates, and each ends in the same letter that appears in its text prefix.
     * Placeholders such as {0} and {1} are filled in order from the arguments when the message is
     * formatted. For example, WBIA0013I takes two arguments, while WBIA0001I takes none.
     */
    private static final Object[][] resources = {

            {"WBIA0001I", "WBIA0001I: WebSphere Business Integration Adapter \u670D\u52D9\u5DF2\u555F\u52D5\u3002"},

            {"WBIA0002I", "WBIA0002I: WebSphere Business Integration Adapter \u670D\u52D9\u5DF2\u505C\u6B62\u3002"},

            {"WBIA0003E", "WBIA0003E: \u555F\u52D5 WBIA \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\uFF1A{0}\u3002"},

            {"WBIA0004E", "WBIA0004E: \u5B58\u53D6\u76EE\u7684\u5730\u4F47\u5217\u6642\u767C\u751F\u932F\u8AA4\uFF1A{0}"},

            {"WBIA0005I", "WBIA0005I: \u627E\u4E0D\u5230 JNDI \u540D\u7A31\u70BA {0} \u7684\u76EE\u7684\u5730\u4F47\u5217\u3002"},

            {"WBIA0006E", "WBIA0006E: \u5B58\u53D6 Queue Connection Factory \u6642\u767C\u751F\u932F\u8AA4\uFF1A{0}"},

            {"WBIA0007I", "WBIA0007I: \u627E\u4E0D\u5230 JNDI \u540D\u7A31\u70BA {0} \u7684 Queue Connection Factory\u3002"},

            {"WBIA0008E", "WBIA0008E: \u5B58\u53D6 WebSphere Business Integration Adapter Factory \u6642\u767C\u751F\u932F\u8AA4\uFF1A{0}"},

            {"WBIA0009I", "WBIA0009I: WebSphere Business Integration Adapter \u670D\u52D9\u672A\u555F\u7528\u3002"},

            {"WBIA0010I", "WBIA0010I: WebSphere Business Integration Adapter \u670D\u52D9\u5DF2\u555F\u7528\u3002"},

            {"WBIA0011I", "WBIA0011I: \u767C\u751F\u975E\u9810\u671F\u7684\u7570\u5E38\u72C0\u6CC1\uFF1A{0}"},

            {"WBIA0012I", "WBIA0012I: WebSphere Business Integration Adapter \u914D\u7F6E\u7121\u6548\uFF1A{0}"},

            {"WBIA0013I", "WBIA0013I: \u5DF2\u78BA\u8A8D {0} \u6307\u4EE4\u6B63\u7531 {1} \u914D\u63A5\u5668\u63A5\u6536\u3002"},

            {"WBIA0014E", "WBIA0014E: \u672A\u5728\u6307\u5B9A\u7684\u903E\u6642\u503C\u5167\u78BA\u8A8D {0} \u6307\u4EE4\u6B63\u7531 {1} \u914D\u63A5\u5668\u63A5\u6536\u3002"},

            {"WBIA0015E", "WBIA0015E: \u672A\u5728\u6307\u5B9A\u7684\u903E\u6642\u503C\u5167\u78BA\u8A8D {0} \u6307\u4EE4\u6B63\u7531 {1} \u914D\u63A5\u5668\u63A5\u6536\u3002\u4E26\u672A\u5F9E\u4F47\u5217\u4E2D\u79FB\u9664\u9001\u5165\u914D\u63A5\u5668\u7684\u8A0A\u606F\u3002"},

            {"WBIA0016E", "WBIA0016E: \u672A\u5728\u6307\u5B9A\u7684\u903E\u6642\u503C\u5167\u78BA\u8A8D {0} \u6307\u4EE4\u6B63\u7531 {1} \u914D\u63A5\u5668\u63A5\u6536\u3002\u5DF2\u5F9E\u4F47\u5217\u4E2D\u79FB\u9664\u9001\u5165\u914D\u63A5\u5668\u7684\u8A0A\u606F\u3002"},

            {"WBIA0017I", "WBIA0017I: \u5DF2\u78BA\u8A8D {0} \u914D\u63A5\u5668\u6B63\u5728\u63A5\u6536\u72C0\u614B\u6307\u4EE4\u3002\u72C0\u614B\u70BA\u4F5C\u7528\u4E2D\u3002"},

            {"WBIA0018I", "WBIA0018I: \u5DF2\u78BA\u8A8D {0} \u914D\u63A5\u5668\u6B63\u5728\u63A5\u6536\u72C0\u614B\u6307\u4EE4\u3002\u72C0\u614B\u70BA\u975E\u4F5C\u7528\u4E2D\u3002"},

            {"WBIA0019I", "WBIA0019I: \u5DF2\u78BA\u8A8D {0} \u914D\u63A5\u5668\u6B63\u5728\u63A5\u6536\u72C0\u614B\u6307\u4EE4\u3002\u72C0\u614B\u70BA\u66AB\u505C\u3002"},

            {"WBIA0020I", "WBIA0020I: \u6AA2\u8996\u6D3B\u52D5\u65E5\u8A8C\u3002"},

            {"WBIA0021I", "WBIA0021I: WebSphere Business Integration Adapter \u8CC7\u8A0A\uFF1A\"{0}\""},

            {"WBIA0022E", "WBIA0022E: \u50B3\u9001\u6307\u4EE4\u81F3\u914D\u63A5\u5668\u6642\u767C\u751F\u932F\u8AA4\u3002"},

            {"WBIA0023E", "WBIA0023E: \u63A5\u6536\u50B3\u9001\u81F3\u914D\u63A5\u5668\u7684\u6307\u4EE4\u6240\u767C\u51FA\u7684\u56DE\u61C9\u6642\u767C\u751F\u932F\u8AA4\u3002"},

            {"WBIA0024E", "WBIA0024E: \u5B58\u53D6\u6240\u9078\u7684\u914D\u63A5\u5668\u8CC7\u6E90\u6642\u767C\u751F\u932F\u8AA4\u3002\u9019\u53EF\u80FD\u662F\u56E0\u70BA\u5728\u5EFA\u7ACB\u6240\u9078\u7684\u8CC7\u6E90\u5F8C\uFF0C\u4E26\u672A\u91CD\u65B0\u555F\u52D5\u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668\u3002\u8ACB\u505C\u6B62\u4E26\u91CD\u65B0\u555F\u52D5\u4F3A\u670D\u5668\uFF0C\u7136\u5F8C\u518D\u8A66\u4E00\u6B21\u3002"}

    };
}
