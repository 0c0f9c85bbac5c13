/*
 * Supplies a fixed table of message texts, keyed by dotted strings, as a
 * java.util.ListResourceBundle whose _zh_TW name suffix lets ResourceBundle.getBundle choose it
 * for that locale. Callers look up a key through the inherited getString or getObject methods. The
 * base class pulls the whole table from getContents once, builds a key map from it, and answers
 * every later lookup from that map. Each value starts with a message ID such as CWWIC0000E and a
 * colon, followed by text written as Unicode escapes. Many values hold java.text.MessageFormat
 * placeholders that the caller fills with arguments by index.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * The class must stay public, and its name must keep the locale suffix, because
 * ResourceBundle.getBundle finds it by building the class name from the base name and the
 * requested locale. A key that is not in this table is looked up next in the parent bundle chain
 * that getBundle sets up. If no bundle in that chain has the key, getString throws
 * MissingResourceException, so a key added elsewhere without a row here still resolves through a
 * parent that has it.
 */
public class ICSMigrationPIIMessages_zh_TW extends ListResourceBundle {
    /**
     * The default ResourceBundle.Control creates bundles by reflection through a public
     * no-argument constructor. Removing this constructor, or making it non-public while adding a
     * constructor that takes arguments, would make getBundle fail for this locale.
     */
    public ICSMigrationPIIMessages_zh_TW() {
        // This does the same as the implicit call. ListResourceBundle does not read the contents
        // here; it builds its key map lazily on the first getObject, handleGetObject or getKeys
        // call, and it builds the map only once per instance.
        super();
    }

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it once and
     * copies the pairs into its own map. Each row must be a two-element array with a String key at
     * index 0 and the value at index 1. A null key or a null value makes that load throw
     * NullPointerException, and a key that is not a String fails its cast to String.
     */
    public Object[][] getContents()
    {
        // Row order does not change lookups, which go by key. That is why the rows can run out of
        // message-ID order, for example CWWIC0102I before CWWIC0101I. When two rows share a key,
        // the later row replaces the earlier one in the map, so only the last such row would be
        // visible.
        return resources;
    }

    /**
     * Placeholders are written for MessageFormat. In reposMigrator.migrating.bo, {0} and {1} use
     * the integer number style and {2} is inserted as given, so the arguments (3, 12, "X") put
     * 3/12 and X into the text. A double such as 2.7 in an integer slot formats as 3, and grouping
     * separators depend on the locale. The adapter.formatError text uses only {1} and {2}, so
     * argument 0 does not appear, and cantfindconstant shows {0} twice. An ASCII apostrophe added
     * to a value starts a quoted section in MessageFormat, so it must be written as two
     * apostrophes.
     */
    private static final Object[][] resources = { 
        { "xml.parse.file.failed"                                   , "CWWIC0000E: \u672a\u5256\u6790\u4f4d\u65bc {0} \u7684 XML \u8f38\u5165\u6a94\u3002" }, 
        { "xml.parse.string.failed"                                 , "CWWIC0001E: \u672a\u5256\u6790 {0} XML \u8f38\u5165\u5b57\u4e32\u3002" },
        { "xml.parse.stream.failed"                                 , "CWWIC0002E: \u7121\u6cd5\u5256\u6790 InputStream \u985e\u5225\u7684 XML \u6a94\u6848\u3002" }, 
        { "file.write.failed"                                       , "CWWIC0003E: {1} \u8cc7\u6599\u7121\u6cd5\u5beb\u5165 {0} \u6a94\u6848\u3002" },
        { "doc.serialize.failed"                                    , "CWWIC0004E: \u7121\u6cd5\u5e8f\u5217\u5316 XML \u6587\u4ef6\u3002" },
        { "doc.serialize.file.failed"                               , "CWWIC0005E: \u7121\u6cd5\u5c07 XML \u6587\u4ef6\u5e8f\u5217\u5316\u81f3 {0} \u6a94\u6848\u3002" }, 
        { "invalid.arguments.input_and_output_required"             , "CWWIC0006E: reposMigrate \u6307\u4ee4\u907a\u6f0f\u4e00\u500b\u6216\u5169\u500b\u5fc5\u8981\u5f15\u6578\u3002" }, 
        { "invalid.arguments.template_dir.missing_argument"         , "CWWIC0007E: reposMigrate \u6307\u4ee4\u7684 -td \u65d7\u6a19\u6c92\u6709\u5fc5\u8981\u7684\u76ee\u9304\u5f15\u6578\u3002" }, 
        { "invalid.arguments.unknown_flag"                          , "CWWIC0008E: {0} \u65d7\u6a19\u4e0d\u660e\u3002" },
        { "invalid.arguments.unknown_arg"                           , "CWWIC0009E: {0} \u5f15\u6578\u4e0d\u660e\u3002" },
        { "invalid.arguments.unknown_param"                         , "CWWIC0010E: {0} \u53c3\u6578\u4e0d\u660e\u3002" },
        { "reposMigrator.unexpected_exception"                      , "CWWIC0011E: \u79fb\u8f49\u7a0b\u5e8f\u671f\u9593\u767c\u751f\u4e0b\u5217\u975e\u9810\u671f\u7684\u7570\u5e38\u72c0\u6cc1\uff1a{0}" },
        { "reposMigrator.fileUtil.exists.fail"                      , "CWWIC0012E: \u627e\u4e0d\u5230 {0} \u76ee\u9304\u3002" },
        { "reposMigrator.fileUtil.mkdirs.fail"                      , "CWWIC0013E: \u672a\u5efa\u7acb {0} \u76ee\u9304\u3002" },
        { "reposMigrator.fileUtil.delete_file.fail"                 , "CWWIC0014E: \u672a\u522a\u9664 {0} \u6a94\u6848\u3002" }, 
        { "reposMigrator.fileUtil.delete_directory.fail"            , "CWWIC0015E: \u672a\u522a\u9664 {0} \u76ee\u9304\u3002" }, 
        { "reposMigrator.fileUtil.copy_directory.fail"              , "CWWIC0016E: {0} \u4f86\u6e90\u76ee\u9304\u672a\u8907\u88fd\u5230 {1} \u76ee\u6a19\u76ee\u9304\u3002" },
        { "reposMigrator.fileUtil.copy_file.fail"                   , "CWWIC0017E: {0} \u539f\u59cb\u6a94\u672a\u8907\u88fd\u5230 {1} \u76ee\u6a19\u6a94\u3002" }, 
        { "reposMigrator.jarUtil.unjar.fail"                        , "CWWIC0018E: {0} \u6a94\u6848\u7684\u5167\u5bb9\u7121\u6cd5\u89e3\u58d3\u7e2e\u81f3 {1} \u76ee\u9304\u3002" }, 
        { "reposMigrator.jarUtil.jar.fail"                          , "CWWIC0019E: {0} \u76ee\u9304\u7684\u5167\u5bb9\u7121\u6cd5\u4fdd\u5b58\u81f3 {1} \u6a94\u6848\u3002" }, 
        { "reposMigrator.jarFile.reading"                           , "CWWIC0020I: \u6b63\u5728\u8b80\u53d6 {0} \u8f38\u5165\u5132\u5b58\u5eab\u3002" }, 
        { "reposMigrator.jarFile.read_success"                      , "CWWIC0021I: \u5df2\u9806\u5229\u8b80\u53d6\u8f38\u5165\u5132\u5b58\u5eab\u3002" },
        { "reposMigrator.jarFile.no_artifacts_found"                , "CWWIC0022E: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u4e0d\u5230\u69cb\u4ef6\u3002" },
        { "dependencyManager.dependency.beginResolving"             , "CWWIC0023I: \u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u6b63\u5728\u958b\u59cb\u89e3\u6790\u69cb\u4ef6\u9593\u7684\u76f8\u4f9d\u95dc\u4fc2\u3002" },
        { "dependencyManager.artifact.notFound"                     , "CWWIC0024W: \u627e\u4e0d\u5230 {0} \u69cb\u4ef6\u3002" }, 
        { "dependencyManager.dependency.resovled"                   , "CWWIC0025I: \u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u5df2\u89e3\u6790 {0} \u69cb\u4ef6\u7684\u76f8\u4f9d\u95dc\u4fc2\u3002" }, 
        { "dependencyManager.dependency.codeLevel.beginSearching"   , "CWWIC0026I: \u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u6b63\u5728 Java \u7247\u6bb5\u4e2d\u641c\u5c0b {0} \u547c\u53eb\u3002" }, 
        { "dependencyManager.dependency.codeLevel.dependencyFound"  , "CWWIC0027I: \u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u5224\u5b9a {1} \u69cb\u4ef6\u4e2d\u7684 Java \u7247\u6bb5\u8207 {0} \u69cb\u4ef6\u76f8\u4f9d\u3002" }, 
        { "reposMigrator.found.map"                                 , "CWWIC0102I: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u5230\u4e0b\u5217\u5c0d\u6620\uff1a{0, number, integer}\u3002" }, 
        { "reposMigrator.found.rel"                                 , "CWWIC0101I: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u5230\u4e0b\u5217\u95dc\u4fc2\uff1a{0, number, integer}\u3002" }, 
        { "reposMigrator.found.bo"                                  , "CWWIC0100I: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u5230\u4e0b\u5217\u5546\u696d\u7269\u4ef6\uff1a{0, number, integer}\u3002" }, 
        { "reposMigrator.found.tmpl"                                , "CWWIC0103I: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u5230\u4e0b\u5217\u5354\u540c\u4f5c\u696d\u7bc4\u672c\uff1a{0, number, integer}\u3002" },
        { "reposMigrator.found.collab"                              , "CWWIC0104I: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u5230\u4e0b\u5217\u5354\u540c\u4f5c\u696d\u7269\u4ef6\uff1a{0, number, integer}\u3002" }, 
        { "reposMigrator.found.conn"                                , "CWWIC0105I: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u5230\u4e0b\u5217\u9023\u63a5\u5668\uff1a{0, number, integer}\u3002" },
        { "reposMigrator.found.dbconn"                              , "CWWIC0106I: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u5230\u4e0b\u5217\u8cc7\u6599\u5eab\u9023\u7dda\uff1a{0, number, integer}\u3002" }, 
        { "reposMigrator.found.sch"                                 , "CWWIC0107I: \u5728\u8f38\u5165\u5132\u5b58\u5eab\u4e2d\u627e\u5230\u4e0b\u5217\u6392\u7a0b\uff1a{0, number, integer}\u3002" }, 
        { "reposMigrator.migrating.bo"                              , "CWWIC0108I: \u6b63\u5728\u79fb\u8f49\u4e0b\u5217\u5546\u696d\u7269\u4ef6\uff1a\u5546\u696d\u7269\u4ef6 {0, number, integer}/{1, number, integer}\uff1a{2}\u3002" }, 
        { "reposMigrator.migrating.rel"                             , "CWWIC0109I: \u6b63\u5728\u79fb\u8f49\u4e0b\u5217\u95dc\u4fc2\uff1a\u95dc\u4fc2 {0, number, integer}/{1, number, integer}\uff1a{2}\u3002" }, 
        { "reposMigrator.migrating.map"                             , "CWWIC0110I: \u6b63\u5728\u79fb\u8f49\u4e0b\u5217\u5c0d\u6620\uff1a\u5c0d\u6620 {0, number, integer}/{1, number, integer}\uff1a{2}\u3002" }, 
        { "reposMigrator.migrating.tmpl"                            , "CWWIC0111I: \u6b63\u5728\u79fb\u8f49\u4e0b\u5217\u5354\u540c\u4f5c\u696d\u7bc4\u672c\uff1a\u5354\u540c\u4f5c\u696d\u7bc4\u672c {0, number, integer}/{1, number, integer}\uff1a{2}\u3002"},
        { "reposMigrator.migrating.collab"                          , "CWWIC0112I: \u6b63\u5728\u79fb\u8f49\u4e0b\u5217\u5354\u540c\u4f5c\u696d\u7269\u4ef6\uff1a\u5354\u540c\u4f5c\u696d\u7269\u4ef6 {0, number, integer}/{1, number, integer}\uff1a{2}\u3002"}, 
        { "reposMigrator.migrating.conn"                            , "CWWIC0113I: \u6b63\u5728\u79fb\u8f49\u4e0b\u5217\u9023\u63a5\u5668\uff1a\u9023\u63a5\u5668 {0, number, integer}/{1, number, integer}\uff1a{2}\u3002" }, 
        { "reposMigrator.migrating.dbconn"                          , "CWWIC0114I: \u6b63\u5728\u79fb\u8f49\u4e0b\u5217\u8cc7\u6599\u5eab\u9023\u7dda\uff1a\u8cc7\u6599\u5eab\u9023\u7dda {0, number, integer}/{1, number, integer}\uff1a{2}\u3002"}, 
        { "reposMigrator.migrating.sch"                             , "CWWIC0115I: \u6b63\u5728\u79fb\u8f49\u4e0b\u5217\u6392\u7a0b\uff1a\u6392\u7a0b {0, number, integer}/{1, number, integer}\uff1a{2}\u3002" }, 
        { "reposMigrator.migrate_success"                           , "CWWIC0116I: \u5df2\u9806\u5229\u79fb\u8f49 {0} \u69cb\u4ef6\u3002" }, 
        { "reposMigrator.migrate_failed"                            , "CWWIC0117E: \u7121\u6cd5\u79fb\u8f49 {0} \u69cb\u4ef6\u3002" }, 
        { "reposMigrator.comleting_modules"                         , "CWWIC0118I: \u6a21\u7d44\u7684\u79fb\u8f49\u5373\u5c07\u5b8c\u6210\u3002" }, 
        { "reposMigrator.complete"                                  , "CWWIC0119I: \u79fb\u8f49\u5b8c\u6210\u3002" }, 
        { "reposMigrator.conn.findinconfig"                         , "CWWIC0121I: \u5728\u914d\u7f6e\u6a94\u4e2d\u627e\u5230 {0} \u9023\u63a5\u5668\u3002" }, 
        { "reposMigrator.conn.notfindinconfig"                      , "CWWIC0122E: \u5728\u914d\u7f6e\u6a94\u4e2d\u627e\u4e0d\u5230 {0} \u9023\u63a5\u5668\u3002" }, 
        { "reposMigrator.conn.nosuchconn"                           , "CWWIC0123E: {0} \u9023\u63a5\u5668\u4e0d\u5728\u5132\u5b58\u5eab\u4e2d\u3002" }, 
        { "reposMigrator.jarFile.notfound"                          , "CWWIC0124W: \u627e\u4e0d\u5230 {0} \u5132\u5b58\u5eab\u6a94\u6848\u3002" }, 
        { "reposMigrator.migrating.bo.maxlengthfixed"               , "CWWIC0125I: \u5df2\u66f4\u6b63 {1} \u5546\u696d\u7269\u4ef6\u4e2d {0} \u5c6c\u6027\u7684 MaxLength \u5167\u5bb9\u7684\u503c\u3002" }, 
        { "reposMigrator.map_output_bo_not_found"                   , "CWWIC0126W: \u5728\u5132\u5b58\u5eab\u4e2d\u627e\u4e0d\u5230 {1} \u5c0d\u6620\u7684 {0} \u8f38\u51fa\u5546\u696d\u7269\u4ef6\u3002" }, 
        { "reposMigrator.map_input_bo_not_found"                    , "CWWIC0127W: \u5728\u5132\u5b58\u5eab\u4e2d\u627e\u4e0d\u5230 {1} \u5c0d\u6620\u7684 {0} \u8f38\u5165\u5546\u696d\u7269\u4ef6\u3002" },
        { "reposMigrator.cfg_asbo_not_found"                        , "CWWIC0128W: \u5728\u5132\u5b58\u5eab\u4e2d\u627e\u4e0d\u5230 {1} \u9023\u63a5\u5668\u7684 {0} \u61c9\u7528\u7a0b\u5f0f\u5c08\u5c6c\u5546\u696d\u7269\u4ef6\u3002" }, 
        { "reposMigrator.cwt_gbo_not_found"                         , "CWWIC0129W: \u5728\u5132\u5b58\u5eab\u4e2d\u627e\u4e0d\u5230 {1} \u5354\u540c\u4f5c\u696d\u7bc4\u672c\u7684 {0} \u4e00\u822c\u5546\u696d\u7269\u4ef6\u3002" }, 
        { "reposMigrator.cfg_no_map"                                , "CWWIC0130E: \u627e\u4e0d\u5230 {0} \u9023\u63a5\u5668\u7684\u5c0d\u6620\uff1b\u4e0d\u6703\u7522\u751f\u9023\u63a5\u5668\u6a21\u7d44\u3002" }, 
        { "reposMigrator.bo_verb_not_found"                         , "CWWIC0131E: \u627e\u4e0d\u5230 {0} \u5546\u696d\u7269\u4ef6\u7684 {2} \u5354\u540c\u4f5c\u696d\u7bc4\u672c\u7684\u89f8\u767c\u52d5\u8a5e {1}\u3002" }, 
        { "cfg.map.missing"                                         , "CWWIC4000W: \u627e\u4e0d\u5230 {1} \u9023\u63a5\u5668\u7684\u660e\u78ba\u9023\u7d50\u5c0d\u6620 ({0})\u3002" }, 
        { "cfg.map.explicit.not.found"                              , "CWWIC4004W: {1} \u9023\u63a5\u5668\u7684\u660e\u78ba\u9023\u7d50\u5c0d\u6620 ({0}) \u4e0d\u5b58\u5728\u3002" }, 
        { "cfg.map.not.found.inbound"                               , "CWWIC4008W: \u91dd\u5c0d {1} \u9023\u63a5\u5668\uff0c\u627e\u4e0d\u5230\u5c07\u61c9\u7528\u7a0b\u5f0f\u5c08\u5c6c\u5546\u696d\u7269\u4ef6\u8f49\u63db\u6210 {0} \u4e00\u822c\u5546\u696d\u7269\u4ef6\u6240\u9700\u8981\u7684\u96b1\u542b\u5c0d\u6620\u3002" }, 
        { "cfg.map.missinginboundreversemap"                        , "CWWIC4007W: \u56e0\u70ba\u627e\u4e0d\u5230 {0} \u9023\u63a5\u5668\u7684\u5165\u57e0\u53cd\u8f49\u5c0d\u6620\uff0c\u6240\u4ee5\u4e0d\u6703\u7522\u751f\u8f38\u5165\u540c\u6b65\u6d41\u7a0b\u3002" }, 
        { "cfg.map.missingoutboundreversemap"                       , "CWWIC4006W: \u91dd\u5c0d {2} \u9023\u63a5\u5668\uff0c\u627e\u4e0d\u5230\u5f9e {0} \u5546\u696d\u7269\u4ef6\u81f3 {1} \u5546\u696d\u7269\u4ef6\u7684\u96e2\u57e0\u53cd\u8f49\u5c0d\u6620\u3002" }, 
        { "cfg.map.multiple"                                        , "CWWIC4002W: \u56e0\u70ba\u627e\u5230\u591a\u500b\u9650\u5b9a\u5c0d\u6620\uff0c\u6240\u4ee5\u672a\u9078\u64c7\u4efb\u4f55\u96b1\u542b\u5c0d\u6620\uff0c\u4ee5\u5c07 {0} \u5546\u696d\u7269\u4ef6\u8f49\u63db\u70ba {1} \u5546\u696d\u7269\u4ef6\u3002" }, 
        { "cfg.map.multiple.output"                                 , "CWWIC4001W: \u56e0\u70ba\u627e\u5230\u591a\u500b\u9650\u5b9a\u5c0d\u6620\uff0c\u6240\u4ee5\u672a\u91dd\u5c0d {0} \u8f38\u5165\u9078\u64c7\u96b1\u542b\u7684\u8f38\u51fa\u5c0d\u6620\u3002" }, 
        { "cfg.map.not.found"                                       , "CWWIC4003W: \u91dd\u5c0d {1} \u9023\u63a5\u5668\uff0c\u627e\u4e0d\u5230\u7528\u4f86\u8f49\u63db {0} \u5546\u696d\u7269\u4ef6\u7684\u96b1\u542b\u5c0d\u6620\u3002" }, 
        { "cfg.map.duplicate.but.not.bind"                          , "CWWIC4005W: \u672a\u9078\u53d6 {0} \u9023\u63a5\u5668\u7684\u660e\u78ba\u9023\u7d50\u53cd\u8f49\u5c0d\u6620\uff0c\u4f46\u627e\u5230\u591a\u500b\u9650\u5b9a\u5c0d\u6620\u3002" }, 
        { "cfg.map.explicitmap.no.need"                             , "CWWIC4009W: {0} \u9023\u63a5\u5668\u652f\u63f4 {1} \u4e00\u822c\u5546\u696d\u7269\u4ef6\uff1b\u79fb\u8f49\u671f\u9593\u4e0d\u9700\u8981 {2} \u660e\u78ba\u5c0d\u6620\u3002" }, 
        { "cwc.referenced.collaboration.template.not.found"         , "CWWIC2001E: \u5c0d\u65bc {0} \u5354\u540c\u4f5c\u696d\u7269\u4ef6\uff0c\u627e\u4e0d\u5230 {1} \u53c3\u7167\u7684\u5354\u540c\u4f5c\u696d\u7bc4\u672c\u3002" },
        { "cwc.asyncin"                                             , "CWWIC2000W: {0} \u5354\u540c\u4f5c\u696d\u7269\u4ef6\u5177\u6709\u591a\u500b\u89f8\u767c\u57e0\u53ca\u300c\u975e\u540c\u6b65\u300d\u4f5c\u696d\u7684\u76f8\u4e92\u95dc\u4fc2\u96c6\u3002" }, 
        { "cwt.correlationset"                                      , "CWWIC3002W: \u91dd\u5c0d {0} \u7a0b\u5e8f\u8a2d\u5b9a\u7684\u76f8\u4e92\u95dc\u4fc2\u96c6\u53ef\u80fd\u672a\u5982\u9810\u671f\u822c\u904b\u4f5c\u3002" }, 
        { "cwt.triggeringports.null"                                , "CWWIC3001E: \u6b63\u5728\u79fb\u8f49\u7684 WebSphere InterChange Server \u5354\u540c\u4f5c\u696d\u7bc4\u672c\u6c92\u6709\u5df2\u5b9a\u7fa9\u7684\u89f8\u767c\u57e0\u3002" }, 
        { "cwt.outboundports.unabletodeterminebotype"               , "CWWIC3003W: \u7121\u6cd5\u5224\u5b9a\u4e0b\u5217\u5546\u696d\u7269\u4ef6\u7684\u985e\u578b\uff1a{0} \u51fa\u57e0\u670d\u52d9\u547c\u53eb\uff0c{1} \u5be6\u52d9\uff0c{2} \u7bc4\u672c\u3002" }, 
        { "cwt.outboundports.portnotdefined"                        , "CWWIC3004W: {1} \u547c\u53eb\u53c3\u7167 {0} \u57e0\uff0c\u4f46\u672a\u5b9a\u7fa9\u8a72\u57e0\u3002" }, 
        { "java_parser.exception.during.parsing"                    , "CWWIC0300E: \u5728\u5256\u6790\u81ea\u8a02\u7684\u7a0b\u5f0f\u78bc\u671f\u9593\uff0c\u64f2\u51fa\u4e0b\u5217\u7570\u5e38\u72c0\u6cc1\uff1a{0}" }, 
        { "java_parser.class"                                       , "CWWIC0303W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u985e\u5225\u5ba3\u544a\u3002" }, 
        { "java_parser.interface"                                   , "CWWIC0302W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u4ecb\u9762\u5ba3\u544a\u3002" }, 
        { "java_parser.method"                                      , "CWWIC0304W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u65b9\u6cd5\u5ba3\u544a\u3002" }, 
        { "java_parser.initializer"                                 , "CWWIC0306W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u5be6\u4f8b\u8d77\u59cb\u8a2d\u5b9a\u7a0b\u5f0f\u3002" }, 
        { "java_parser.static_initializer"                          , "CWWIC0305W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u975c\u614b\u8d77\u59cb\u8a2d\u5b9a\u7a0b\u5f0f\u3002" }, 
        { "java_parser.final"                                       , "CWWIC0308W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u300c\u6700\u7d42\u300d\u4fee\u98fe\u5143\u3002" }, 
        { "java_parser.static"                                      , "CWWIC0307W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u300c\u975c\u614b\u300d\u4fee\u98fe\u5143\u3002" }, 
        { "java_parser.transient"                                   , "CWWIC0309W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u300c\u66ab\u6642\u6027\u300d\u4fee\u98fe\u5143\u3002" }, 
        { "java_parser.volatile"                                    , "CWWIC0310W: \u5728\u81ea\u8a02\u7247\u6bb5\u4e2d\u4e0d\u5bb9\u8a31\u300c\u66ab\u6642\u300d\u4fee\u98fe\u5143\u3002" }, 
        { "pool_deployer.jdbc_url.invalid"                          , "CWWIC0400E: \u4e0b\u5217 JDBC URL \u683c\u5f0f\u7121\u6548\u6216\u7121\u6cd5\u8fa8\u8b58\uff1a{0}\u3002" }, 
        { "rel.missing.argument"                                    , "CWWIC0500E: {0} \u95dc\u4fc2\u5728\u79fb\u8f49\u671f\u9593\u767c\u751f\u4e0b\u5217\u932f\u8aa4\uff1a{1}\u3002" }, 
        { "boMigrator.resolveKeys"                                  , "CWWIC5001E: \u627e\u4e0d\u5230 {1} \u6240\u53c3\u7167\u4e14\u985e\u578b\u70ba {0} \u7684\u5546\u696d\u7269\u4ef6\u3002" }, 
        { "boMigrator.resolveKeysNoES"                              , "CWWIC5002W: \u627e\u4e0d\u5230 {1} \u6240\u53c3\u7167\u4e14\u985e\u578b\u70ba {0} \u7684\u5546\u696d\u7269\u4ef6\u3002" }, 
        { "boMigrator.noVerbEnumerationFound"                       , "CWWIC5003W: {0} \u5546\u696d\u7269\u4ef6\u4e0d\u5177\u6709\u52d5\u8a5e\u5b9a\u7fa9\u7684\u5217\u8209\u5143\u7d20\u3002" }, 
        { "xmlsnippet.template.missing"                             , "CWWIC1000E: \u627e\u4e0d\u5230 {0} \u7bc4\u672c\u3002" },
        { "xmlsnippet.template.documenterror"                       , "CWWIC1001E: \u7121\u6cd5\u8f09\u5165 {0} XML \u6a19\u6e96\u7bc4\u672c\u6587\u4ef6\u3002" },
        { "xmlsnippet.template.notemplates"                         , "CWWIC1002E: {0} XML \u6587\u4ef6\u4e0d\u5305\u542b\u6709\u6548\u7684\u7bc4\u672c\u3002" },
        { "xmlsnippet.template.invaliddirectory"                    , "CWWIC1003E: \u627e\u4e0d\u5230 {0} \u81ea\u8a02\u7bc4\u672c\u76ee\u9304\u3002" },
        { "xmlsnippet.template.null"                                , "CWWIC1004E: \u627e\u4e0d\u5230 XML \u8f49\u63db\u7bc4\u672c\u3002" },
        { "xmlsnippet.template.templateoverride"                    , "CWWIC1005W: \u540d\u7a31\u70ba {0} \u7684\u7bc4\u672c\u5df2\u5b58\u5728\u3002\u65b0\u7684\u7bc4\u672c\u8cc7\u8a0a\u5c07\u6703\u6539\u5beb\u73fe\u6709\u7684\u7bc4\u672c\u3002" },
        { "xmlsnippet.typesconversion.documenterror"                , "CWWIC1006E: \u672a\u8f09\u5165 {0} XML \u6587\u4ef6 typesConversion\u3002" },
        { "xmlsnippet.typesconversion.nofromrule"                   , "CWWIC1007E: \u627e\u4e0d\u5230 {0} XML \u985e\u578b\u7684\u985e\u578b\u8f49\u63db\u898f\u5247\u3002" },
        { "xmlsnippet.typesconversion.notorule"                     , "CWWIC1008E: \u627e\u4e0d\u5230 {0} XML \u985e\u578b\u5230 {1} Java \u985e\u578b\u7684\u985e\u578b\u8f49\u63db\u898f\u5247\u3002" },
        { "xmlsnippet.typesconversion.invalidtotype"                , "CWWIC1009E: {0} Java \u985e\u578b\u503c\u7121\u6548\u3002" },
        { "xmlsnippet.typesconversion.invalidfromtype"              , "CWWIC1010E: {0} XML \u985e\u578b\u503c\u7121\u6548\u3002" },
        { "xmlsnippet.typesconversion.dopriviledged"                , "CWWIC1011E: \u60a8\u6c92\u6709 {0} \u8cc7\u6e90\u7684\u8b80\u53d6\u5c08\u7528\u6b0a\u3002" },
        { "xmlsnippet.snippet.null"                                 , "CWWIC1020E: \u50b3\u905e\u81f3 EvaluateSnippetWithTemplateAndTypesConversion \u5efa\u69cb\u5b50\u7684\u7247\u6bb5\u662f\u7a7a\u7684\u3002" },
        { "xmlsnippet.snippet.nullnode"                             , "CWWIC1021E: \u50b3\u905e\u81f3 SnippetHandler createSnippet \u65b9\u6cd5\u7684\u7bc0\u9ede\u662f\u7a7a\u503c\u3002" },
        { "xmlsnippet.snippet.invalidchildtype"                     , "CWWIC1022E: \u56e0\u70ba {0} \u985e\u578b\u7684\u5b50\u9805\u7121\u6548\uff0c\u6240\u4ee5\u7121\u6cd5\u79fb\u8f49\u5b50\u9805\u3002" },
        { "xmlsnippet.snippet.invalidcwtype"                        , "CWWIC1018E: \u56e0\u70ba {0} \u985e\u578b\u4e0d\u662f\u8981\u8f49\u63db\u70ba\u5176\u57fa\u672c\u5143\u7d20\u7684\u6709\u6548\u985e\u578b\uff0c\u6240\u4ee5\u672a\u9032\u884c\u8a55\u4f30\u3002" },
        { "xmlsnippet.snippet.invalidtype"                          , "CWWIC1017E: {0} XML \u7247\u6bb5\u985e\u578b\u7121\u6548\u3002" },
        { "xmlsnippet.snippet.nullfragment"                         , "CWWIC1016E: XML \u7247\u6bb5\u662f\u7a7a\u7684\u3002" },
        { "xmlsnippet.snippet.invalidobject"                        , "CWWIC1015E: \u627e\u5230 {0} \u985e\u578b\u7684\u7269\u4ef6\uff0c\u4f46\u7531\u65bc\u5c1a\u672a\u5b9a\u7fa9\u8a72\u7269\u4ef6\uff0c\u6240\u4ee5\u7121\u6cd5\u8a55\u4f30\u5b83\u3002" },
        { "xmlsnippet.snippet.embeddedfragment"                     , "CWWIC1025E: \u56e0\u70ba\u767c\u751f\u4e0b\u5217\u932f\u8aa4\uff0c\u6240\u4ee5\u7121\u6cd5\u5c07\u7d44\u5408\u7de8\u8f2f\u5668 XML \u8f49\u63db\u70ba Java \u7a0b\u5f0f\u78bc\uff1a{0}" },
        { "xmlsnippet.snippet.cantfindconstant"                     , "CWWIC1026W: \u627e\u4e0d\u5230 {0} \u5e38\u6578\uff0c\u5c07\u50b3\u56de {0}\uff0c\u800c\u4e0d\u662f\u503c\u3002" },
        { "xmlsnippet.snippet.cantfindconstanttype"                 , "CWWIC1027W: \u627e\u4e0d\u5230 {0} \u53c3\u6578\u6240\u53c3\u7167\u7684\u5e38\u6578\u985e\u578b\u3002\u5c07\u50b3\u56de\u53c3\u6578\u7684\u985e\u578b\u3002" }, 
        { "adapter.formatError"                                     , "CWWIC0120E: \u5256\u6790\u8cc7\u6599\u4ee5\u9032\u884c\u914d\u63a5\u5668\u914d\u7f6e\u6642\uff0c\u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u767c\u73fe\u7121\u6548\u7684\u683c\u5f0f\uff1a{1}\u3002\u9810\u671f\u7684\u683c\u5f0f\u70ba {2}\u3002" }, 
        { "plugin.migration.start"                                  , "CWWIC0200I: \u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u6b63\u5728\u79fb\u8f49 WebSphere InterChange Server \u5132\u5b58\u5eab\u3002" }, 
        { "plugin.migration.lib_copy"                               , "CWWIC0201I: \u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u6b63\u5728\u5c07\u69cb\u4ef6\u8907\u88fd\u5230\u76ee\u6a19\u7a0b\u5f0f\u5eab\u3002" }, 
        { "plugin.migration.module_create"                          , "CWWIC0202I: \u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u6b63\u5728\u5efa\u7acb {0} \u6a21\u7d44\u3002" }, 
        { "plugin.migration.module_copy"                            , "CWWIC0203I: \u79fb\u8f49\u516c\u7528\u7a0b\u5f0f\u6b63\u5728\u5c07\u69cb\u4ef6\u8907\u88fd\u5230 {0} \u6a21\u7d44\u3002" }, 
        { "setMigrationOptions"                                     , "CWWIC0204I: \u5df2\u91dd\u5c0d {0} \u9023\u63a5\u5668\u8a2d\u5b9a\u4e0b\u5217\u9078\u9805\uff1a\u76ee\u6a19\u9023\u7d50 = {1}\uff1b\u7522\u751f\u57fa\u672c\u67b6\u69cb\u8cc7\u6599\u8655\u7406\u7a0b\u5f0f = {2}\u3002" }
    };
}
