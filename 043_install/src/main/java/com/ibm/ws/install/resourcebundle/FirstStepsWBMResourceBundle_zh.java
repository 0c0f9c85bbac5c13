/*
 * Holds the Chinese-language strings for the same first-steps launcher window as a static table of
 * key/value pairs. ResourceBundle.getBundle selects it for locales whose language is zh when no
 * more specific bundle class exists. ListResourceBundle then reads getContents once into an
 * internal map, and later lookups by key go through that map. It defines the same keys, in the
 * same order, as the tr_pt bundle, so code that reads one set of keys works unchanged across both.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents must be written; key lookup, key
 * enumeration and parent fallback come from the base class. A key absent here is searched for in
 * the parent bundle chain before getString gives up with MissingResourceException.
 */
public class FirstStepsWBMResourceBundle_zh
        extends ListResourceBundle {

    /**
     * The base class invokes this at most once per bundle instance, when it first needs its lookup
     * map. Each returned row must hold a non-null String key and a non-null value, or building the
     * map fails.
     */
    public Object[][] getContents() {
        // Hands back the class-wide array directly, so every instance of this bundle shares one
        // table.
        return resources;
    }

    private static final Object[][] resources = {
        { "FirstSteps.dialog.title", "IBM {0} \uFF0D \u7B2C\u4E00\u6B65" },
        { "FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor \uFF0D \u7B2C\u4E00\u6B65" },
        { "FirstSteps.adminConsole.description", "\u5B89\u88C5\u548C\u7BA1\u7406\u5E94\u7528\u7A0B\u5E8F\u3002" },
        { "FirstSteps.adminConsole.description.WBM", "\u90E8\u7F72\u670D\u52A1\u5E94\u7528\u7A0B\u5E8F\u3001\u914D\u7F6E\u548C\n"
                + "\u7BA1\u7406\u5E94\u7528\u7A0B\u5E8F\u96C6\u6210\u3001\u670D\u52A1\u5668\u548C\u603B\u7EBF\u73AF\u5883\uFF0C\u4EE5\u53CA\n"
                + "\u5E95\u5C42\u7684\u5168\u90E8\u53D7\u7BA1\u8D44\u6E90\u3002" },
        { "FirstSteps.adminConsole.label", "\u7BA1\u7406\u63A7\u5236\u53F0" },
        { "FirstSteps.infoCenter.description", "\u67E5\u627E\u5B89\u88C5\u3001\u7EF4\u62A4\u3001\n"
                + "\u4F7F\u7528 {0} \u548C WebSphere Integration Developer \u6240\u9700\u7684\u5168\u90E8\u4FE1\u606F\u3002" },
        { "FirstSteps.infoCenter.description.WBM", "\u67E5\u627E\u5B89\u88C5\u3001\u7EF4\u62A4\u3001\n"
                + "\u4F7F\u7528 WebSphere ESB \u548C WebSphere Integration Developer \u6240\u9700\u7684\u5168\u90E8\u4FE1\u606F\u3002" },
        { "FirstSteps.infoCenter.label", "\u4FE1\u606F\u4E2D\u5FC3" },
        { "FirstSteps.ivt.DMdescription", "\u786E\u8BA4\u60A8\u7684\u90E8\u7F72\u7ba1\u7406\u5668\u5DF2\u5B89\u88C5\uFF0C\u5E76\u4E14\u53EF\u4EE5\u6B63\u786E\u542F\u52A8\u3002" },
        { "FirstSteps.ivt.description", "\u786E\u8BA4\u60A8\u7684\u670D\u52A1\u5668\u5DF2\u5B89\u88C5\uFF0C\u5E76\u4E14\u53EF\u4EE5\u6B63\u786E\u542F\u52A8\u3002" },
        { "FirstSteps.ivt.label", "\u5B89\u88C5\u9A8C\u8BC1" },
        { "FirstSteps.productOverview.label", "\u4EA7\u54C1\u6982\u8981" },
        { "FirstSteps.productOverview.description.WBM", "WebSphere ESB \u5173\u952E\u6982\u5FF5\u4ECB\u7ECD\u3002" },
        { "FirstSteps.profileWizard.description", "\u521B\u5EFA\u6216\u6269\u5145\u6982\u8981\u6587\u4EF6\u3002" },
        { "FirstSteps.profileWizard.description.WBM", "\u521B\u5EFA\u6216\u6269\u5145\u53E6\u4E00\u4E2A\u6982\u8981\u6587\u4EF6\u3002\u6709\u5173\u6982\u8981\u6587\u4EF6\u7684\u66F4\u591A\u4FE1\u606F\uFF0C\u8BF7\u53C2\u9605\u4FE1\u606F\u4E2D\u5FC3\u3002" },
        { "FirstSteps.profileWizard.label", "\u6982\u8981\u6587\u4EF6\u7ba1\u7406\u5de5\u5177" },
        { "FirstSteps.migrationWizard.description", "\u8fc1\u79fb\u6570\u636e\u548c\u6a21\u578b\u81f3 {0} V6.1\u3002" },
        { "FirstSteps.migrationWizard.description.WBM", "\u4ece WebSphere Business Monitor \u7684\u67D0\u4E00\u5148\u524D\u7248\u672C\u4E2D\u8FC1\u79FB\u6570\u636E\u548C\u6A21\u578B\u3002" },
        { "FirstSteps.migrationWizard.label", "\u8fc1\u79fb\u5411\u5bfc" },
        { "FirstSteps.sampleGallery.description", "\u4E86\u89E3\u8FD0\u884C\u4E2D\u7684 {0} \u548C WebSphere Application Server\u3002" },
        { "FirstSteps.sampleGallery.description.WBM", "\u4E86\u89E3\u8FD0\u884C\u4E2D\u7684 WebSphere ESB \u548C WebSphere Application Server\u3002" },
        { "FirstSteps.sampleGallery.label", "\u6837\u672C\u5E93" },
        { "FirstSteps.startDmgr.description", "\u542F\u52A8\u90E8\u7F72\u7ba1\u7406\u5668\u53CA\u5176\u5E94\u7528\u7A0B\u5E8F\u3002" },
        { "FirstSteps.startServer.description", "\u542F\u52A8\u670D\u52A1\u5668\u53CA\u5176\u5E94\u7528\u7A0B\u5E8F\u3002" },
        { "FirstSteps.stopDmgr.description", "\u505C\u6B62\u90E8\u7F72\u7ba1\u7406\u5668\u53CA\u5176\u5E94\u7528\u7A0B\u5E8F\u3002" },
        { "FirstSteps.stopServer.description", "\u505C\u6B62\u670D\u52A1\u5668\u53CA\u5176\u5E94\u7528\u7A0B\u5E8F\u3002" },
        { "FirstSteps.startDmgr.description.WBM", "\u90E8\u7F72\u7ba1\u7406\u5668\u6CA1\u6709\u8FD0\u884C\uFF1A\u5355\u51fb\u6b64\u5904\u4ee5\u542f\u52a8\u90E8\u7F72\u7ba1\u7406\u5668\u3002" },
        { "FirstSteps.startServer.description.WBM", "\u670D\u52A1\u5668\u6CA1\u6709\u8FD0\u884C\uFF1A\u5355\u51FB\u6B64\u5904\u4EE5\u542F\u52A8\u670D\u52A1\u5668\u53CA\u5176\u5E94\u7528\u7A0B\u5E8F\u3002" },
        { "FirstSteps.stopDmgr.description.WBM", "\u90E8\u7f72\u7ba1\u7406\u5668\u6B63\u5728\u8FD0\u884C\uFF1A\u5355\u51fb\u6b64\u5904\u4ee5\u505c\u6b62\u90E8\u7F72\u7ba1\u7406\u5668\u3002" },
        { "FirstSteps.stopServer.description.WBM", "\u670D\u52A1\u5668\u6B63\u5728\u8FD0\u884C\uFF1A\u5355\u51FB\u6B64\u5904\u4EE5\u505C\u6B62\u670D\u52A1\u5668\u53CA\u5176\u5E94\u7528\u7A0B\u5E8F\u3002" },
        { "FirstSteps.startDmgr.label", "\u542f\u52a8\u90e8\u7f72\u7ba1\u7406\u5668" },
        { "FirstSteps.startServer.label", "\u542f\u52a8\u670d\u52a1\u5668" },
        { "FirstSteps.stopDmgr.label", "\u505c\u6b62\u90e8\u7f72\u7ba1\u7406\u5668" },
        { "FirstSteps.stopServer.label", "\u505c\u6b62\u670d\u52a1\u5668" },
        { "FirstSteps.copyright.description", "\u663e\u793a {0} \u7684\u7248\u6743\u548c\u5546\u6807\u4fe1\u606f\u3002" },
        { "FirstSteps.copyright.description.WBM", "\u663e\u793a WebSphere Business Monitor \u7684\u7248\u6743\u548c\u5546\u6807\u4fe1\u606f\u3002" },
        { "FirstSteps.copyright.label", "\u7248\u6743\u548c\u5546\u6807\u4fe1\u606f" },
        { "FirstSteps.exit.description", "\u9000\u51fa\u3002" },
        { "FirstSteps.exit.label", "\u9000\u51fa" },
        { "FirstSteps.copyright.file", "copyright_zh.html" },
        { "FirstSteps.title", "\u7B2C\u4E00\u6B65" },
        { "FirstSteps.title.WBM", "WebSphere Business Monitor \u7B2C\u4E00\u6B65" },
        { "FirstSteps.output", "\u201C\u7B2C\u4E00\u6B65\u201D\u8F93\u51FA" },
        { "FirstSteps.activation", "\u8981\u6FC0\u6D3B\u8BE5\u94FE\u63A5\uFF0C\u8BF7\u542F\u52A8\u670D\u52A1\u5668\u3002" },
        { "FirstSteps.noprofile.introduction.WBM", "\u8FD9\u662F\u4EA7\u54C1\u7684\u201C\u7B2C\u4E00\u6B65\u201D\u63A7\u5236\u53F0\u3002\u6BCF\u4E2A\u6982\u8981\u6587\u4EF6\u90FD\u6709\u5355\u72EC\u7684\u201C\u7B2C\u4E00\u6B65\u201D\u63A7\u5236\u53F0\u3002" },
        { "FirstSteps.standalone.introduction.WBM", "\u8FD9\u662F\u5728\u4EE5\u4E0B\u6982\u8981\u6587\u4EF6\u4E2D\u5B9A\u4E49\u7684\u72EC\u7ACB\u670D\u52A1\u5668\u7684\u201C\u7B2C\u4E00\u6B65\u201D\u63A7\u5236\u53F0" },
        { "FirstSteps.managed.introduction.WBM", "\u8FD9\u662F\u5728\u4EE5\u4E0B\u6982\u8981\u6587\u4EF6\u4E2D\u5B9A\u4E49\u7684\u53D7\u7BA1\u8282\u70B9\u7684\u201C\u7B2C\u4E00\u6B65\u201D\u63A7\u5236\u53F0" },
        { "FirstSteps.DM.introduction.WBM", "\u8FD9\u662F\u5728\u4EE5\u4E0B\u6982\u8981\u6587\u4EF6\u4E2D\u5B9A\u4E49\u7684\u90E8\u7F72\u7ba1\u7406\u5668\u7684\u201C\u7B2C\u4E00\u6B65\u201D\u63A7\u5236\u53F0" }

    };

}
