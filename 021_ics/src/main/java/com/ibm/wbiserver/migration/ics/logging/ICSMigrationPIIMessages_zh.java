/*
 * Supplies the Chinese-language message patterns for the ICS repository migration tooling as a
 * ListResourceBundle. ResourceBundle.getBundle picks the bundle by its base name plus the zh
 * language suffix, then calls getContents once and turns the key/pattern rows into a lookup map.
 * Each pattern starts with a readable message id such as CWWIC0020I, whose last letter marks it as
 * an error (E), a warning (W) or information (I). The text after the id carries numbered
 * placeholders that the caller fills in when it formats the message.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * A key that is not listed here is resolved through the parent bundles in the usual ResourceBundle
 * locale fallback chain, so a new message key can be added to a more general bundle without
 * breaking lookups under this locale.
 */
public class ICSMigrationPIIMessages_zh extends ListResourceBundle {

    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once
     * on the first lookup and caches the resulting map, so changing the array after that first
     * lookup has no effect on the messages this bundle returns.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row must have exactly two elements: the lookup key first, then the pattern. Rows do not
     * need to be in message-id order, since lookup goes through a map; for example, CWWIC0101I is
     * listed before CWWIC0100I. The placeholders use java.text.MessageFormat syntax. In
     * "reposMigrator.migrating.bo", {0, number, integer} and {1, number, integer} format the first
     * two arguments as locale-formatted whole numbers, and {2} prints the third argument as text.
     * So the arguments 3, 10 and a name fill those slots in that order. The quotation marks around
     * modifier names such as static are curly Unicode quotes, not apostrophes, so MessageFormat
     * does not treat them as quoting.
     */
    private static final Object[][] resources = { 
            // General (0s)
            { "xml.parse.file.failed",
                    "CWWIC0000E: \u672a\u5bf9 {0} \u4e2d\u7684 XML \u8f93\u5165\u6587\u4ef6\u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u3002" },
            { "xml.parse.string.failed",
                    "CWWIC0001E: \u672a\u89e3\u6790 XML \u8f93\u5165\u5b57\u7b26\u4e32 {0}\u3002" },
            { "xml.parse.stream.failed",
                    "CWWIC0002E: \u65e0\u6cd5\u5bf9 InputStream \u7c7b\u4e2d\u7684 XML \u6587\u4ef6\u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u3002" },
            { "file.write.failed",
                    "CWWIC0003E: \u65e0\u6cd5\u5c06\u6570\u636e {1} \u5199\u5165\u6587\u4ef6 {0}\u3002" },
            { "doc.serialize.failed",
                    "CWWIC0004E: \u65e0\u6cd5\u5c06 XML \u6587\u6863\u5e8f\u5217\u5316\u3002" },
            { "doc.serialize.file.failed",
                    "CWWIC0005E: XML \u6587\u6863\u65e0\u6cd5\u5e8f\u5217\u5316\u4e3a\u6587\u4ef6 {0}\u3002" },
            { "invalid.arguments.input_and_output_required",
                    "CWWIC0006E: reposMigrate \u547d\u4ee4\u7f3a\u5931\u4e00\u4e2a\u6216\u4e24\u4e2a\u6240\u9700\u7684\u53c2\u6570\u3002" },
            { "invalid.arguments.template_dir.missing_argument",
                    "CWWIC0007E: reposMigrate \u547d\u4ee4\u7684 -td \u6807\u5fd7\u6ca1\u6709\u5fc5\u9700\u7684\u76ee\u5f55\u53c2\u6570\u3002" },
            { "invalid.arguments.unknown_flag",
                    "CWWIC0008E: \u6807\u5fd7 {0} \u672a\u77e5\u3002" },
            { "invalid.arguments.unknown_arg",
                    "CWWIC0009E: \u53c2\u6570 {0} \u672a\u77e5\u3002" },
            { "invalid.arguments.unknown_param",
                    "CWWIC0010E: {0} \u53c2\u6570\u672a\u77e5\u3002" },
            { "reposMigrator.unexpected_exception",
                    "CWWIC0011E: \u5728\u8fc1\u79fb\u8fc7\u7a0b\u4e2d\u53d1\u751f\u4e86\u4ee5\u4e0b\u610f\u5916\u5f02\u5e38\uff1a{0}\u3002" },
            { "reposMigrator.fileUtil.exists.fail",
                    "CWWIC0012E: \u627e\u4e0d\u5230\u76ee\u5f55 {0}\u3002" },
            { "reposMigrator.fileUtil.mkdirs.fail",
                    "CWWIC0013E: \u672a\u521b\u5efa\u76ee\u5f55 {0}\u3002" },
            { "reposMigrator.fileUtil.delete_file.fail",
                    "CWWIC0014E: \u672a\u5220\u9664\u6587\u4ef6 {0}\u3002" },
            { "reposMigrator.fileUtil.delete_directory.fail",
                    "CWWIC0015E: \u672a\u5220\u9664\u76ee\u5f55 {0}\u3002" },
            { "reposMigrator.fileUtil.copy_directory.fail",
                    "CWWIC0016E: \u6e90\u76ee\u5f55 {0} \u672a\u590d\u5236\u5230\u76ee\u6807\u76ee\u5f55 {1}\u3002" },
            { "reposMigrator.fileUtil.copy_file.fail",
                    "CWWIC0017E: \u6e90\u6587\u4ef6 {0} \u672a\u590d\u5236\u5230\u76ee\u6807\u6587\u4ef6 {1}\u3002" },
            { "reposMigrator.jarUtil.unjar.fail",
                    "CWWIC0018E: \u65e0\u6cd5\u5c06\u6587\u4ef6 {0} \u7684\u5185\u5bb9\u62bd\u53d6\u5230\u76ee\u5f55 {1}\u3002" },
            { "reposMigrator.jarUtil.jar.fail",
                    "CWWIC0019E: \u65e0\u6cd5\u5c06\u76ee\u5f55 {0} \u7684\u5185\u5bb9\u5f52\u6863\u5230\u6587\u4ef6 {1}\u3002" },
            { "reposMigrator.jarFile.reading",
                    "CWWIC0020I: \u6b63\u5728\u8bfb\u53d6\u8f93\u5165\u5b58\u50a8\u5e93 {0}\u3002" },
            { "reposMigrator.jarFile.read_success",
                    "CWWIC0021I: \u5df2\u6210\u529f\u8bfb\u53d6\u8f93\u5165\u5b58\u50a8\u5e93\u3002" },
            { "reposMigrator.jarFile.no_artifacts_found",
                    "CWWIC0022E: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u4e0d\u5230\u4efb\u4f55\u5de5\u4ef6\u3002" },
            { "dependencyManager.dependency.beginResolving",
                    "CWWIC0023I: \u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u6b63\u5728\u5f00\u59cb\u89e3\u6790\u5de5\u4ef6\u4e4b\u95f4\u7684\u4f9d\u8d56\u5173\u7cfb\u3002" },
            { "dependencyManager.artifact.notFound",
                    "CWWIC0024W: \u627e\u4e0d\u5230\u5de5\u4ef6 {0}\u3002" },
            { "dependencyManager.dependency.resovled",
                    "CWWIC0025I: \u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u5df2\u89e3\u6790\u5de5\u4ef6 {0} \u7684\u4f9d\u8d56\u5173\u7cfb\u3002" },
            { "dependencyManager.dependency.codeLevel.beginSearching",
                    "CWWIC0026I: \u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u6b63\u5728 Java \u7247\u6bb5\u4e2d\u641c\u7d22 {0} \u8c03\u7528\u3002" },
            { "dependencyManager.dependency.codeLevel.dependencyFound",
                    "CWWIC0027I: \u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u5df2\u786e\u5b9a\u5de5\u4ef6 {1} \u4e2d\u7684 Java \u7247\u6bb5\u4f9d\u8d56\u4e8e\u5de5\u4ef6 {0}\u3002" },

            // Migration (100s)
            { "reposMigrator.found.rel",
                    "CWWIC0101I: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u5230\u4e86\u4e0b\u5217\u5173\u7cfb\uff1a{0, number, integer}\u3002" },
            { "reposMigrator.found.bo",
                    "CWWIC0100I: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u5230\u4e86\u4e0b\u5217\u4e1a\u52a1\u5bf9\u8c61\uff1a{0, number, integer}\u3002" },
            { "reposMigrator.found.map",
                    "CWWIC0102I: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u5230\u4e86\u4e0b\u5217\u6620\u5c04\uff1a{0, number, integer}\u3002" },
            { "reposMigrator.found.tmpl",
                    "CWWIC0103I: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u5230\u4e86\u4e0b\u5217\u534f\u4f5c\u6a21\u677f\uff1a{0, number, integer}\u3002" },
            { "reposMigrator.found.collab",
                    "CWWIC0104I: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u5230\u4e86\u4e0b\u5217\u534f\u4f5c\u5bf9\u8c61\uff1a{0, number, integer}\u3002" },
            { "reposMigrator.found.conn",
                    "CWWIC0105I: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u5230\u4e86\u4ee5\u4e0b\u8fde\u63a5\u5668\uff1a{0, number, integer}\u3002" },
            { "reposMigrator.found.dbconn",
                    "CWWIC0106I: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u5230\u4e86\u4e0b\u5217\u6570\u636e\u5e93\u8fde\u63a5\uff1a{0, number, integer}\u3002" },
            { "reposMigrator.found.sch",
                    "CWWIC0107I: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u5230\u4e86\u4e0b\u5217\u65f6\u95f4\u8868\uff1a{0, number, integer}\u3002" },

            { "reposMigrator.migrating.rel",
                    "CWWIC0109I: \u6b63\u5728\u8fc1\u79fb\u4ee5\u4e0b\u5173\u7cfb\uff1a\u7b2c {0, number, integer} \u4e2a\u5173\u7cfb\uff0c\u603b\u5171 {1, number, integer} \u4e2a\u5173\u7cfb\uff1a{2}\u3002" },
            { "reposMigrator.migrating.bo",
                    "CWWIC0108I: \u6b63\u5728\u8fc1\u79fb\u4ee5\u4e0b\u4e1a\u52a1\u5bf9\u8c61\uff1a\u7b2c {0, number, integer} \u4e2a\u4e1a\u52a1\u5bf9\u8c61\uff0c\u603b\u5171 {1, number, integer} \u4e2a\u4e1a\u52a1\u5bf9\u8c61\uff1a{2}\u3002" },
            { "reposMigrator.migrating.map",
                    "CWWIC0110I: \u6b63\u5728\u8fc1\u79fb\u4ee5\u4e0b\u6620\u5c04\uff1a\u7b2c {0, number, integer} \u4e2a\u6620\u5c04\uff0c\u603b\u5171 {1, number, integer} \u4e2a\u6620\u5c04\uff1a{2}\u3002" },
            { "reposMigrator.migrating.tmpl",
                    "CWWIC0111I: \u6b63\u5728\u8fc1\u79fb\u4ee5\u4e0b\u534f\u4f5c\u6a21\u677f\uff1a\u7b2c {0, number, integer} \u4e2a\u534f\u4f5c\u6a21\u677f\uff0c\u603b\u5171 {1, number, integer} \u4e2a\u534f\u4f5c\u6a21\u677f\uff1a{2}\u3002" },
            { "reposMigrator.migrating.collab",
                    "CWWIC0112I: \u6b63\u5728\u8fc1\u79fb\u4ee5\u4e0b\u534f\u4f5c\u5bf9\u8c61\uff1a\u7b2c {0, number, integer} \u4e2a\u534f\u4f5c\u5bf9\u8c61\uff0c\u603b\u5171 {1, number, integer} \u4e2a\u534f\u4f5c\u5bf9\u8c61\uff1a{2}\u3002" },
            { "reposMigrator.migrating.conn",
                    "CWWIC0113I: \u6b63\u5728\u8fc1\u79fb\u4ee5\u4e0b\u8fde\u63a5\u5668\uff1a\u7b2c {0, number, integer} \u4e2a\u8fde\u63a5\u5668\uff0c\u603b\u5171 {1, number, integer} \u4e2a\u8fde\u63a5\u5668\uff1a{2}\u3002" },
            { "reposMigrator.migrating.dbconn",
                    "CWWIC0114I: \u6b63\u5728\u8fc1\u79fb\u4ee5\u4e0b\u6570\u636e\u5e93\u8fde\u63a5\uff1a\u7b2c {0, number, integer} \u4e2a\u6570\u636e\u5e93\u8fde\u63a5\uff0c\u603b\u5171 {1, number, integer} \u4e2a\u6570\u636e\u5e93\u8fde\u63a5\uff1a{2}\u3002" },
            { "reposMigrator.migrating.sch",
                    "CWWIC0115I: \u6b63\u5728\u8fc1\u79fb\u4ee5\u4e0b\u65f6\u95f4\u8868\uff1a\u7b2c {0, number, integer} \u4e2a\u65f6\u95f4\u8868\uff0c\u603b\u5171 {1, number, integer} \u4e2a\u65f6\u95f4\u8868\uff1a{2}\u3002" },
            { "reposMigrator.migrate_success",
                    "CWWIC0116I: \u5df2\u6210\u529f\u8fc1\u79fb\u5de5\u4ef6 {0}\u3002" },
            { "reposMigrator.migrate_failed",
                    "CWWIC0117E: \u65e0\u6cd5\u8fc1\u79fb\u5de5\u4ef6 {0}\u3002" },
            { "reposMigrator.comleting_modules",
                    "CWWIC0118I: \u6b63\u5728\u5b8c\u6210\u6a21\u5757\u8fc1\u79fb\u3002" },
            { "reposMigrator.complete",
                    "CWWIC0119I: \u5df2\u5b8c\u6210\u8fc1\u79fb\u3002" },
            { "adapter.formatError",
                    "CWWIC0120E: \u5728\u89e3\u6790\u9002\u914d\u5668\u914d\u7f6e\u6570\u636e\u65f6\uff0c\u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u9047\u5230\u4e86\u65e0\u6548\u683c\u5f0f\uff1a{1}\u3002\u9884\u671f\u7684\u683c\u5f0f\u4e3a {2}\u3002" },
            { "reposMigrator.conn.findinconfig",
                    "CWWIC0121I: \u5728\u914d\u7f6e\u6587\u4ef6\u4e2d\u627e\u5230\u4e86\u8fde\u63a5\u5668 {0}\u3002" },
            { "reposMigrator.conn.notfindinconfig",
                    "CWWIC0122E: \u5728\u914d\u7f6e\u6587\u4ef6\u4e2d\u672a\u627e\u5230\u8fde\u63a5\u5668 {0}\u3002" },
            { "reposMigrator.conn.nosuchconn",
                    "CWWIC0123E: \u5b58\u50a8\u5e93\u4e2d\u4e0d\u5b58\u5728\u8fde\u63a5\u5668 {0}\u3002" },
            { "reposMigrator.cfg_asbo_not_found",
                    "CWWIC0128W: \u5728\u5b58\u50a8\u5e93\u4e2d\u672a\u627e\u5230\u8fde\u63a5\u5668 {1} \u7684\u7279\u5b9a\u4e8e\u5e94\u7528\u7a0b\u5e8f\u7684\u4e1a\u52a1\u5bf9\u8c61 {0}\u3002" },
            { "reposMigrator.cfg_no_map",
                    "CWWIC0130E: \u627e\u4e0d\u5230 {0} \u8fde\u63a5\u5668\u7684\u6620\u5c04\uff1b\u5c06\u4e0d\u4f1a\u751f\u6210\u8fde\u63a5\u5668\u6a21\u5757\u3002" },
            { "reposMigrator.cwt_gbo_not_found",
                    "CWWIC0129W: \u5728\u5b58\u50a8\u5e93\u4e2d\u672a\u627e\u5230\u534f\u4f5c\u6a21\u677f {1} \u7684\u901a\u7528\u4e1a\u52a1\u5bf9\u8c61 {0}\u3002" },
            { "reposMigrator.bo_verb_not_found",
                    "CWWIC0131E: \u672a\u627e\u5230\u4e1a\u52a1\u5bf9\u8c61 {0} \u7684\u534f\u4f5c\u6a21\u677f {2} \u7684\u89e6\u53d1\u52a8\u8bcd {1}\u3002" },
            { "reposMigrator.map_input_bo_not_found",
                    "CWWIC0127W: \u5728\u5b58\u50a8\u5e93\u4e2d\u672a\u627e\u5230\u6620\u5c04 {1} \u7684\u8f93\u5165\u4e1a\u52a1\u5bf9\u8c61 {0}\u3002" },
            { "reposMigrator.map_output_bo_not_found",
                    "CWWIC0126W: \u5728\u5b58\u50a8\u5e93\u4e2d\u672a\u627e\u5230\u6620\u5c04 {1} \u7684\u8f93\u51fa\u4e1a\u52a1\u5bf9\u8c61 {0}\u3002" },
            { "reposMigrator.migrating.bo.maxlengthfixed",
                    "CWWIC0125I: \u5728 {1} \u4e1a\u52a1\u5bf9\u8c61\u4e2d\uff0c\u66f4\u6b63\u4e86 {0} \u5c5e\u6027\u7684 MaxLength \u7279\u6027\u503c\u3002" },
            { "reposMigrator.jarFile.notfound",
                    "CWWIC0124W: \u627e\u4e0d\u5230\u5b58\u50a8\u5e93\u6587\u4ef6 {0}\u3002" },

            // Plugin (200s)
            { "plugin.migration.start",
                    "CWWIC0200I: \u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u6b63\u5728\u8fc1\u79fb WebSphere InterChange Server \u5b58\u50a8\u5e93\u3002" },
            { "plugin.migration.lib_copy",
                    "CWWIC0201I: \u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u6b63\u5728\u5c06\u5de5\u4ef6\u590d\u5236\u81f3\u76ee\u6807\u5e93\u3002" },
            { "plugin.migration.module_create",
                    "CWWIC0202I: \u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u6b63\u5728\u521b\u5efa\u6a21\u5757 {0}\u3002" },
            { "plugin.migration.module_copy",
                    "CWWIC0203I: \u8fc1\u79fb\u5b9e\u7528\u7a0b\u5e8f\u6b63\u5728\u5c06\u5de5\u4ef6\u590d\u5236\u5230\u6a21\u5757 {0}\u3002" },

            { "setMigrationOptions",
                    "CWWIC0204I: \u4e3a {0} \u8fde\u63a5\u5668\u8bbe\u7f6e\u4e86\u4e0b\u5217\u9009\u9879\uff1a\u76ee\u6807\u7ed1\u5b9a = {1}\uff1b\u751f\u6210\u6846\u67b6\u6570\u636e\u5904\u7406\u7a0b\u5e8f = {2}\u3002" },

            // Java Parser (300s)
            { "java_parser.exception.during.parsing",
                    "CWWIC0300E: \u89e3\u6790\u5b9a\u5236\u4ee3\u7801\u671f\u95f4\u629b\u51fa\u4e86\u4ee5\u4e0b\u5f02\u5e38\uff1a{0}\u3002" },
            { "java_parser.interface",
                    "CWWIC0302W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u63a5\u53e3\u58f0\u660e\u3002" },
            { "java_parser.class",
                    "CWWIC0303W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u7c7b\u58f0\u660e\u3002" },
            { "java_parser.method",
                    "CWWIC0304W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u65b9\u6cd5\u58f0\u660e\u3002" },
            { "java_parser.static_initializer",
                    "CWWIC0305W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u9759\u6001\u521d\u59cb\u5316\u7a0b\u5e8f\u3002" },
            { "java_parser.initializer",
                    "CWWIC0306W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u5b9e\u4f8b\u521d\u59cb\u5316\u7a0b\u5e8f\u3002" },
            { "java_parser.static",
                    "CWWIC0307W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u201cstatic\u201d\u4fee\u9970\u7b26\u3002" },
            { "java_parser.final",
                    "CWWIC0308W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u201cfinal\u201d\u4fee\u9970\u7b26\u3002" },
            { "java_parser.transient",
                    "CWWIC0309W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u201ctransient\u201d\u4fee\u9970\u7b26\u3002" },
            { "java_parser.volatile",
                    "CWWIC0310W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5305\u542b\u201cvolatile\u201d\u4fee\u9970\u7b26\u3002" },

            // Pool Deployer (400s)
            { "pool_deployer.jdbc_url.invalid",
                    "CWWIC0400E: \u4ee5\u4e0b JDBC URL \u683c\u5f0f\u65e0\u6548\u6216\u8005\u65e0\u6cd5\u8bc6\u522b\uff1a{0}\u3002" },

            // Relationship (500s)
            { "rel.missing.argument",
                    "CWWIC0500E: \u5728\u8fc1\u79fb\u671f\u95f4\uff0c\u5173\u7cfb {0} \u9047\u5230\u4e86\u4ee5\u4e0b\u9519\u8bef\uff1a{1}\u3002" },

            // CWT (3000s)
            { "cwt.triggeringports.null",
                    "CWWIC3001E: \u6b63\u5728\u8fc1\u79fb\u7684 WebSphere InterChange Server \u534f\u4f5c\u6a21\u677f\u4e0d\u5177\u6709\u5df2\u5b9a\u4e49\u7684\u89e6\u53d1\u7aef\u53e3\u3002" },
            { "cwt.outboundports.unabletodeterminebotype",
                    "CWWIC3003W: \u65e0\u6cd5\u786e\u5b9a\u4e0b\u5217\u4e1a\u52a1\u5bf9\u8c61\u7684\u7c7b\u578b\uff1a{0} \u51fa\u7ad9\u670d\u52a1\u8c03\u7528\uff0c{1} \u65b9\u6848\uff0c{2} \u6a21\u677f\u3002" },
            { "cwt.correlationset",
                    "CWWIC3002W: \u4e3a\u6d41\u7a0b {0} \u8bbe\u7f6e\u7684\u76f8\u5173\u96c6\u5408\u53ef\u80fd\u6ca1\u6709\u6309\u9884\u671f\u5de5\u4f5c\u3002" },
            { "cwt.outboundports.portnotdefined",
                    "CWWIC3004W: {1} \u8c03\u7528\u6d89\u53ca\u5230 {0} \u7aef\u53e3\uff0c\u4f46\u662f\u672a\u5b9a\u4e49\u6b64\u7aef\u53e3\u3002" },

            // Connector Configuration (4000s)
            { "cfg.map.missing",
                    "CWWIC4000W: \u627e\u4e0d\u5230\u8fde\u63a5\u5668 {1} \u7684\u663e\u5f0f\u7ed1\u5b9a\u6620\u5c04 ({0})\u3002" },
            { "cfg.map.explicit.not.found",
                    "CWWIC4004W: \u8fde\u63a5\u5668 {1} \u7684\u663e\u5f0f\u7ed1\u5b9a\u6620\u5c04 ({0}) \u4e0d\u5b58\u5728\u3002" },
            { "cfg.map.multiple.output",
                    "CWWIC4001W: \u6ca1\u6709\u4e3a\u8f93\u5165 {0} \u9009\u62e9\u9690\u5f0f\u8f93\u51fa\u6620\u5c04\uff0c\u56e0\u4e3a\u627e\u5230\u4e86\u591a\u4e2a\u9650\u5b9a\u6620\u5c04\u3002" },
            { "cfg.map.multiple",
                    "CWWIC4002W: \u6ca1\u6709\u9009\u62e9\u9690\u5f0f\u6620\u5c04\u6765\u5c06\u4e1a\u52a1\u5bf9\u8c61 {0} \u8f6c\u6362\u4e3a\u4e1a\u52a1\u5bf9\u8c61 {1}\uff0c\u56e0\u4e3a\u627e\u5230\u4e86\u591a\u4e2a\u9650\u5b9a\u6620\u5c04\u3002" },
            { "cfg.map.not.found",
                    "CWWIC4003W: \u5bf9\u4e8e\u8fde\u63a5\u5668 {1}\uff0c\u627e\u4e0d\u5230\u7528\u4e8e\u8f6c\u6362\u4e1a\u52a1\u5bf9\u8c61 {0} \u7684\u9690\u5f0f\u6620\u5c04\u3002" },
            { "cfg.map.duplicate.but.not.bind",
                    "CWWIC4005W: \u672a\u9009\u62e9\u8fde\u63a5\u5668 {0} \u7684\u663e\u5f0f\u7ed1\u5b9a\u53cd\u5411\u6620\u5c04\uff0c\u4f46\u662f\u627e\u5230\u4e86\u591a\u4e2a\u9650\u5b9a\u6620\u5c04\u3002" },
            { "cfg.map.missingoutboundreversemap",
                    "CWWIC4006W: \u5bf9\u4e8e {2} \u8fde\u63a5\u5668\uff0c\u627e\u4e0d\u5230\u4ece {0} \u4e1a\u52a1\u5bf9\u8c61\u81f3 {1} \u4e1a\u52a1\u5bf9\u8c61\u7684\u51fa\u7ad9\u53cd\u5411\u6620\u5c04\u3002" },
            { "cfg.map.missinginboundreversemap",
                    "CWWIC4007W: \u56e0\u4e3a\u627e\u4e0d\u5230 {0} \u8fde\u63a5\u5668\u7684\u5165\u7ad9\u53cd\u5411\u6620\u5c04\uff0c\u6240\u4ee5\u5c06\u4e0d\u4f1a\u751f\u6210\u8f93\u5165\u540c\u6b65\u6d41\u3002" },
            { "cfg.map.not.found.inbound",
                    "CWWIC4008W: \u5bf9\u4e8e {1} \u8fde\u63a5\u5668\uff0c\u627e\u4e0d\u5230\u5c06\u7279\u5b9a\u4e8e\u5e94\u7528\u7a0b\u5e8f\u7684\u4e1a\u52a1\u5bf9\u8c61\u8f6c\u6362\u4e3a {0} \u901a\u7528\u4e1a\u52a1\u5bf9\u8c61\u65f6\u6240\u9700\u7684\u9690\u5f0f\u6620\u5c04\u3002" },
            { "cfg.map.explicitmap.no.need",
                    "CWWIC4009W: {0} \u8fde\u63a5\u5668\u652f\u6301 {1} \u901a\u7528\u4e1a\u52a1\u5bf9\u8c61\uff1b\u8fc1\u79fb\u671f\u95f4\u4e0d\u9700\u8981 {2} \u663e\u5f0f\u6620\u5c04\u3002" },

            // Collaboration (2000s)
            { "cwc.asyncin",
                    "CWWIC2000W: \u534f\u4f5c\u5bf9\u8c61 {0} \u5177\u6709\u591a\u4e2a\u89e6\u53d1\u7aef\u53e3\u548c\u4e00\u4e2a\u5177\u6709\u5f02\u6b65\u64cd\u4f5c\u7684\u76f8\u5173\u96c6\u5408\u3002" },
            { "cwc.referenced.collaboration.template.not.found",
                    "CWWIC2001E: \u627e\u4e0d\u5230\u534f\u4f5c\u5bf9\u8c61 {0} \u7684\u5f15\u7528\u534f\u4f5c\u6a21\u677f {1}\u3002" },

            // XML Snippet (1000's)
            { "xmlsnippet.template.missing", "CWWIC1000E: \u627e\u4e0d\u5230\u6a21\u677f {0}\u3002" },
            { "xmlsnippet.template.documenterror",
                    "CWWIC1001E: \u65e0\u6cd5\u88c5\u5165 XML \u6807\u51c6\u6a21\u677f\u6587\u6863 {0}\u3002" },
            { "xmlsnippet.template.notemplates",
                    "CWWIC1002E: XML \u6587\u6863 {0} \u4e0d\u5305\u542b\u6709\u6548\u6a21\u677f\u3002" },
            { "xmlsnippet.template.invaliddirectory",
                    "CWWIC1003E: \u627e\u4e0d\u5230\u5b9a\u5236\u6a21\u677f\u76ee\u5f55 {0}\u3002" },
            { "xmlsnippet.template.null",
                    "CWWIC1004E: \u627e\u4e0d\u5230 XML \u8f6c\u6362\u6a21\u677f\u3002" },
            { "xmlsnippet.template.templateoverride",
                    "CWWIC1005W: \u540d\u4e3a {0} \u7684\u6a21\u677f\u5df2\u5b58\u5728\u3002\u65b0\u7684\u6a21\u677f\u4fe1\u606f\u5c06\u8986\u76d6\u73b0\u6709\u6a21\u677f\u3002" },
            {
                    "xmlsnippet.typesconversion.documenterror",
                    "CWWIC1006E: \u672a\u88c5\u5165 XML \u6587\u6863 typesConversion {0}\u3002" },
            { "xmlsnippet.typesconversion.nofromrule",
                    "CWWIC1007E: \u627e\u4e0d\u5230 XML \u7c7b\u578b {0} \u7684\u7c7b\u578b\u8f6c\u6362\u89c4\u5219\u3002" },
            { "xmlsnippet.typesconversion.notorule",
                    "CWWIC1008E: \u627e\u4e0d\u5230 XML \u7c7b\u578b {0} \u5230 Java \u7c7b\u578b {1} \u7684\u7c7b\u578b\u8f6c\u6362\u89c4\u5219\u3002" },
            { "xmlsnippet.typesconversion.invalidtotype",
                    "CWWIC1009E: Java \u7c7b\u578b\u503c {0} \u65e0\u6548\u3002" },
            { "xmlsnippet.typesconversion.invalidfromtype",
                    "CWWIC1010E: XML \u7c7b\u578b\u503c {0} \u65e0\u6548\u3002" },
            { "xmlsnippet.typesconversion.dopriviledged",
                    "CWWIC1011E: \u60a8\u4e0d\u5177\u6709\u5bf9\u8d44\u6e90 {0} \u7684\u8bfb\u7279\u6743\u3002" },
            { "xmlsnippet.snippet.nullfragment",
                    "CWWIC1016E: XML \u7247\u6bb5\u662f\u7a7a\u7684\u3002" },
            { "xmlsnippet.snippet.invalidtype",
                    "CWWIC1017E: XML \u7247\u6bb5\u7c7b\u578b {0} \u65e0\u6548\u3002" },
            { "xmlsnippet.snippet.invalidcwtype",
                    "CWWIC1018E: \u56e0\u4e3a\u7c7b\u578b {0} \u4e0d\u662f\u8981\u8f6c\u6362\u4e3a\u5176\u539f\u8bed\u7684\u6709\u6548\u7c7b\u578b\uff0c\u6240\u4ee5\u672a\u8fdb\u884c\u6c42\u503c\u3002" },
            { "xmlsnippet.snippet.invalidobject",
                    "CWWIC1015E: \u627e\u5230\u4e86 {0} \u7c7b\u578b\u7684\u5bf9\u8c61\uff0c\u4f46\u672a\u5b9a\u4e49\u6b64\u5bf9\u8c61\uff0c\u56e0\u6b64\u65e0\u6cd5\u5bf9\u5176\u8fdb\u884c\u6c42\u503c\u3002" },
            { "xmlsnippet.snippet.null",
                    "CWWIC1020E: \u5df2\u4f20\u9012\u5230 EvaluateSnippetWithTemplateAndTypesConversion \u6784\u9020\u51fd\u6570\u7684\u7247\u6bb5\u4e3a\u7a7a\u3002" },
            { "xmlsnippet.snippet.nullnode",
                    "CWWIC1021E: \u5df2\u4f20\u9012\u5230 SnippetHandler createSnippet \u65b9\u6cd5\u7684\u8282\u70b9\u4e3a\u7a7a\u3002" },
            { "xmlsnippet.snippet.invalidchildtype",
                    "CWWIC1022E: \u56e0\u4e3a\u5b50\u4ee3\u7684\u7c7b\u578b {0} \u65e0\u6548\uff0c\u6240\u4ee5\u65e0\u6cd5\u8fc1\u79fb\u5b50\u4ee3\u3002" },
            { "xmlsnippet.snippet.embeddedfragment",
                    "CWWIC1025E: \u7531\u4e8e\u53d1\u751f\u4ee5\u4e0b\u9519\u8bef\uff0c\u65e0\u6cd5\u5c06\u7ec4\u88c5\u7f16\u8f91\u5668 XML \u8f6c\u6362\u4e3a Java \u4ee3\u7801\uff1a{0}" },
            { "xmlsnippet.snippet.cantfindconstant",
                    "CWWIC1026W: \u627e\u4e0d\u5230\u5e38\u91cf {0}\uff0c\u5c06\u8fd4\u56de {0} \u800c\u975e\u8be5\u503c\u3002" },
            { "xmlsnippet.snippet.cantfindconstanttype",
                    "CWWIC1027W: \u627e\u4e0d\u5230\u53c2\u6570 {0} \u6240\u5f15\u7528\u7684\u5e38\u91cf\u7c7b\u578b\u3002\u5c06\u8fd4\u56de\u8be5\u53c2\u6570\u7684\u7c7b\u578b\u3002" },

            // Business Object Migrator (5000s)
            { "boMigrator.resolveKeys",
                    "CWWIC5001E: \u627e\u4e0d\u5230 {1} \u6240\u5f15\u7528\u7684\u7c7b\u578b\u4e3a {0} \u7684\u4e1a\u52a1\u5bf9\u8c61\u3002" },
            { "boMigrator.resolveKeysNoES",
                    "CWWIC5002W: \u627e\u4e0d\u5230 {1} \u6240\u5f15\u7528\u7684\u7c7b\u578b\u4e3a {0} \u7684\u4e1a\u52a1\u5bf9\u8c61\u3002" },
            { "boMigrator.noVerbEnumerationFound",
                    "CWWIC5003W: \u4e1a\u52a1\u5bf9\u8c61 {0} \u6ca1\u6709\u7528\u4e8e\u52a8\u8bcd\u5b9a\u4e49\u7684\u679a\u4e3e\u5143\u7d20\u3002" }
    };
}
