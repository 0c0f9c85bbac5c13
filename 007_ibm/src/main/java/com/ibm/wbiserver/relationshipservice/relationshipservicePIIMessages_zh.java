/*
 * Maps message keys to message texts for the zh locale through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle selects this class by the _zh suffix on the base name. On
 * the first lookup it calls getContents and indexes the returned pairs, and later getString or
 * getObject calls read from that index. Each text begins with a message code, followed by
 * localized wording in which numbered brace placeholders mark where caller arguments go. Nothing
 * here fills in or checks those placeholders, so whatever formats the text must pass arguments in
 * the index order that the key expects.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * A lookup for a key not listed here falls back to the parent bundle in the chain that
 * ResourceBundle builds, such as the bundle for the plain base name. getString throws
 * MissingResourceException only when no bundle in that chain has the key. Keys match
 * case-sensitively, so a key with mixed case such as the one containing inputBO must be spelled
 * exactly as written.
 */
public class relationshipservicePIIMessages_zh extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this to build its key table. Each row must be a two-element array
     * holding the key first and the value second, and a null key or value makes loading throw. If
     * a key appeared twice, the later row would replace the earlier one. Apart from that, row
     * order has no effect on lookups, so the rows do not need to follow message-code order.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every call gets the same object.
        return resources;
    }

    /**
     * Static and final, so the array is built once during class initialization, before any call to
     * getContents. A placeholder index refers to the caller's argument position, not to where it
     * appears in the text. For example, duplicated.role places {1} before {0}, so the caller's
     * argument order stays fixed while the wording may put them in any order. The number of
     * arguments differs by key: key.attributes.too.long takes none, and unmatched.instance.id
     * takes five, {0} through {4}. The leading code, such as CWLAE0100I, is part of the value
     * itself and comes back unchanged in the returned string.
     */
    private static final Object[][] resources =
    {
        {
            "duplicated.role", "CWLAE0403W: \u5728\u5173\u7cfb {1} \u4e2d\u627e\u5230\u4e86\u89d2\u8272 {0} \u7684\u591a\u4e2a\u5b9e\u4f8b\u3002"
        }, {
            "empty.string.as.key.attribute", "CWLAE0102W: \u4e1a\u52a1\u5bf9\u8c61 {1} \u5c5e\u6027 {0} \u7684\u503c\u662f\u4e00\u4e2a\u7a7a\u5b57\u7b26\u4e32\u3002"
        }, {
            "key.attributes.too.long", "CWLAE0104W: \u65e0\u6cd5\u5bf9\u952e\u5c5e\u6027\u521b\u5efa\u7d22\u5f15\u3002"
        }, {
            "missing.participant", "CWLAE0100I: \u627e\u4e0d\u5230\u5173\u7cfb {0}\u3001\u89d2\u8272 {1} \u548c\u503c {2} \u7684\u53c2\u4e0e\u8005\u3002"
        }, {
            "missing.instance.id", "CWLAE0101I: \u627e\u4e0d\u5230\u5173\u7cfb {0}\u3001\u89d2\u8272 {1} \u548c\u5b9e\u4f8b\u6807\u8bc6 {2} \u7684\u53c2\u4e0e\u8005\u3002"
        }, {
            "create.missing.participant", "CWLAE0105W: \u627e\u4e0d\u5230\u5173\u7cfb {0}\u3001\u89d2\u8272 {1} \u548c\u503c {2} \u7684\u53c2\u4e0e\u8005\u3002\u5173\u7cfb\u670d\u52a1\u5c06\u521b\u5efa\u65b0\u7684\u53c2\u4e0e\u8005\u3002"
        }, {
            "leave.gboid.as.missing.participant", "CWLAE0106I: \u627e\u4e0d\u5230\u5173\u7cfb {0}\u3001\u89d2\u8272 {1} \u548c\u503c {2} \u7684\u53c2\u4e0e\u8005\u3002\u8f93\u51fa GBOID \u5c06\u4fdd\u6301\u4e0d\u53d8\u3002"
        }, {
            "unmatched.instance.id", "CWLAE0103W: \u4e3a\u5173\u7cfb {0}\u3001\u89d2\u8272 {1} \u548c\u503c {2} \u521b\u5efa\u4e86\u53c2\u4e0e\u8005\u3002\u5b9e\u4f8b\u6807\u8bc6\u4e3a {3}\uff0c\u4f46\u6240\u9700\u6807\u8bc6\u4e3a {4}\u3002"
        }, {
            "missing.part.with.instance.id", "CWLAE0107W: \u627e\u4e0d\u5230\u5173\u7cfb {1} \u548c\u89d2\u8272 {2} \u7684\u5b9e\u4f8b\u6807\u8bc6\u4e3a {0} \u7684\u53c2\u4e0e\u8005\u3002"
        }, {
            "missing.part.with.value", "CWLAE0108W: \u627e\u4e0d\u5230\u5173\u7cfb {0}\u3001\u89d2\u8272 {1} \u548c\u503c {2} \u7684\u53c2\u4e0e\u8005\u3002"
        }, {
            "not.static.relationship", "CWLAE0109E: \u5173\u7cfb {0} \u4e0d\u662f\u9759\u6001\u5173\u7cfb\u3002"
        }, {
            "key.attribute.not.set", "CWLAE0110E: \u672a\u8bbe\u7f6e\u5173\u7cfb {1} \u7684\u89d2\u8272 {0} \u7684\u952e\u5c5e\u6027\u3002"
        }, {
            "instance.id.not.found", "CWLAE0111E: \u627e\u4e0d\u5230\u5173\u7cfb {1} \u7684\u89d2\u8272 {0} \u548c\u6570\u636e {2} \u7684\u5b9e\u4f8b\u6807\u8bc6\u3002"
        }, {
            "participant.not.found", "CWLAE0112E: \u627e\u4e0d\u5230\u5173\u7cfb {1} \u7684\u89d2\u8272 {0} \u548c\u5b9e\u4f8b\u6807\u8bc6 {2} \u7684\u53c2\u4e0e\u8005\u3002"
        }, {
            "instance.id.not.set", "CWLAE0135E: {1} \u4e1a\u52a1\u5bf9\u8c61\uff08\u5c5e\u4e8e {2} \u89d2\u8272\uff09\u7684 {0} \u5c5e\u6027\u4e2d\u7684\u5b9e\u4f8b\u6807\u8bc6\u672a\u8bbe\u7f6e\u3002"
        }, {
            "instance.id.mult", "CWLAE0113E: \u627e\u5230\u4e86\u5173\u7cfb {1} \u7684\u89d2\u8272 {0} \u548c\u6570\u636e {2} \u7684\u591a\u4e2a\u5b9e\u4f8b\u6807\u8bc6\u3002"
        }, {
            "participant.mult", "CWLAE0114E: \u627e\u5230\u4e86\u5173\u7cfb {1} \u7684\u89d2\u8272 {0} \u548c\u5b9e\u4f8b\u6807\u8bc6 {2} \u7684\u591a\u4e2a\u53c2\u4e0e\u8005\u3002"
        }, {
            "no.parent.found", "CWLAE0115E: \u5728\u89d2\u8272\u201c{2}\u201d\u4e2d\u68c0\u7d22\u5b50\u4ee3\u201c{1}\u201d\u7684\u89d2\u8272\u7236\u5bf9\u8c61\u65f6\uff0c\u627e\u4e0d\u5230\u201c{0}\u201d\u7684\u7236\u5bf9\u8c61"
        }, {
            "existing.instance.id.found", "CWLAE0116E: \u627e\u5230\u4e86\u5173\u7cfb\u4e3a\u201c{1}\u201d\u548c\u6570\u636e\u4e3a\u201c{2}\u201d\u7684\u89d2\u8272\u201c{0}\u201d\u7684\u73b0\u6709\u5b9e\u4f8b\u6807\u8bc6\u3002"
        }, {
            "existing.part.found", "CWLAE0117E: \u627e\u5230\u4e86\u5173\u7cfb\u4e3a\u201c{1}\u201d\u548c\u503c\u4e3a\u201c{2}\u201d\u7684\u89d2\u8272\u201c{0}\u201d\u7684\u73b0\u6709\u53c2\u4e0e\u8005\u3002"
        }, {
            "pattern.violation", "CWLAE0118E: \u68c0\u6d4b\u5230\u89d2\u8272\u201c{0}\u201d\u3001\u5173\u7cfb\u201c{1}\u201d\u3001\u5b9e\u4f8b\u6807\u8bc6\u201c{2}\u201d\u7684\u6a21\u5f0f\u8fdd\u4f8b \uff0d \u4e0d\u652f\u6301\u4e3a\u76ee\u6807\u5e94\u7528\u7a0b\u5e8f\u5bf9\u8c61\u521b\u5efa\u4e8b\u4ef6\u4f20\u9012\u3002"
        }, {
            "invalid.correlation.invocation.managed.role", "CWLAE0119E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u53d7\u7ba1\u89d2\u8272\u201c{0}\u201d\u7684\u952e\u5c5e\u6027\u672a\u5b9a\u4e49\u4e3a\u4e1a\u52a1\u5bf9\u8c61\u7684\u7b80\u5355\u5c5e\u6027\u3002"
        }, {
        
           "invalid.correlation.invocation.roles", "CWLAE0120E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u6e90\u89d2\u8272\u201c{0}\u201d\u548c\u76ee\u6807\u89d2\u8272\u201c{1}\u201d\u672a\u6307\u5b9a\u4e00\u4e2a\u53d7\u7ba1\u89d2\u8272\u548c\u4e00\u4e2a\u7279\u5b9a\u4e8e\u5e94\u7528\u7a0b\u5e8f\u7684\u89d2\u8272\u3002"
        }, {
        
           "invalid.correlation.invocation.relationship", "CWLAE0121E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u5173\u7cfb\u201c{0}\u201d\u4e0d\u662f\u6807\u8bc6\u5173\u7cfb\u3002"
        }, {
        
           "invalid.correlation.invocation.verb.change", "CWLAE0130E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u52a8\u8bcd\u4e0e\u66f4\u6539\u6458\u8981\u4e2d\u8bb0\u5f55\u7684\u66f4\u6539\u4e0d\u5339\u914d\uff1a\u5bf9 {1} \u52a8\u8bcd\u8bb0\u5f55\u4e86 {0}"
        }, {

           "invalid.correlation.invocation.no.annotations", "CWLAE0131E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u7c7b\u578b\u4e3a {0} \u7684\u4e1a\u52a1\u5bf9\u8c61\u4e0d\u662f\u5305\u542b\u52a8\u8bcd\u6216\u66f4\u6539\u6458\u8981\u4fe1\u606f\u7684\u4e1a\u52a1\u56fe\u7684\u4e00\u90e8\u5206\u3002"
        }, {

           "invalid.correlation.invocation.simple.role", "CWLAE0122E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u5bf9\u7ec4\u5408\u89d2\u8272\u201c{0}\u201d\u8c03\u7528\u4e86\u201ccorrelate\u201d\u65b9\u6cd5\uff0c\u4f46\u6b64\u65b9\u6cd5\u53ea\u80fd\u7528\u4e8e\u7b80\u5355\u89d2\u8272\u3002"
        }, {

           "invalid.correlation.invocation.composite.role", "CWLAE0123E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u5bf9\u7b80\u5355\u89d2\u8272\u201c{1}\u201d\u8c03\u7528\u4e86\u201c{0}\u201d\u65b9\u6cd5\uff0c\u4f46\u6b64\u65b9\u6cd5\u53ea\u80fd\u7528\u4e8e\u7ec4\u5408\u89d2\u8272\u3002"
        }, {

           "invalid.correlation.invocation.from.composite.role", "CWLAE0124E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d correlateFromComposite \u4e0d\u80fd\u7528\u4e8e\u5c06\u4e00\u822c\u89d2\u8272\u4e0e\u7279\u5b9a\u4e8e\u5e94\u7528\u7a0b\u5e8f\u7684\u89d2\u8272\u5173\u8054\u3002"
        }, {

           "invalid.correlation.invocation.to.composite.role", "CWLAE0125E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d correlateToComposite \u4e0d\u80fd\u7528\u4e8e\u5c06\u7279\u5b9a\u4e8e\u5e94\u7528\u7a0b\u5e8f\u7684\u89d2\u8272\u4e0e\u4e00\u822c\u89d2\u8272\u5173\u8054\u3002"
        }, {

           "invalid.correlation.invocation.no.child", "CWLAE0128E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u5c1d\u8bd5\u4f7f\u8de8\u591a\u4e2a\u4e1a\u52a1\u5bf9\u8c61\u7684\u5173\u7cfb\u5173\u8054\u65f6\u627e\u4e0d\u5230\u4efb\u4f55\u5b50\u4ee3"
        }, {

           "invalid.correlation.invocation.inputBO.type", "CWLAE0129E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d inputBO \u65e2\u4e0d\u662f\u89d2\u8272\u7c7b\u578b {0}\uff0c\u4e5f\u4e0d\u662f\u53d7\u7ba1\u89d2\u8272\u7c7b\u578b {1}\uff0c\u800c\u662f\u7c7b\u578b {2}"
        }, {
        
           "invalid.correlation.invocation.origBO", "CWLAE0127E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u539f\u59cb\u8f93\u5165\u4e1a\u52a1\u5bf9\u8c61\u5bf9\u4e8e\u670d\u52a1\u8c03\u7528\u54cd\u5e94\u6216\u5931\u8d25\u53ef\u80fd\u4e0d\u4e3a null \u6216\u7a7a"
        }, {
        
           "invalid.correlation.invocation.children.unequal", "CWLAE0126E: \u5173\u8054\u8c03\u7528\u65e0\u6548 \uff0d \u73b0\u6709\u6e90\u5b50\u4ee3\u3001\u76ee\u6807\u5b50\u4ee3\u548c\u539f\u59cb\u76ee\u6807\u5b50\u4ee3\u7684\u6570\u76ee\u4e0d\u76f8\u540c"
        }, {

           "unsupported.type.for.static.reln", "CWLAE0433E: \u5728\u9759\u6001\u67e5\u8be2\u5173\u7cfb {1} \u548c\u89d2\u8272 {2} \u4e2d\u4f7f\u7528\u7684\u503c {0} \u5c5e\u4e8e\u4e0d\u53d7\u652f\u6301\u7684\u7c7b\u578b {3}\u3002"
        }, {

           "orphan.role.found", "CWLAE0400W: \u627e\u5230\u4e86\u5b64\u7acb\u89d2\u8272 {0}\u3002\u4e0d\u4f1a\u5c06\u5176\u88c5\u5165\u3002"
        }, {

           "role.aggregated", "CWLAE0402I: \u5df2\u5bf9\u5173\u7cfb {1} \u805a\u96c6\u4e86\u89d2\u8272 {0}\u3002"
        }, {

           "relationship.aggregated", "CWLAE0401I: \u5df2\u5c06\u5173\u7cfb {0} \u805a\u96c6\u5230\u9ad8\u901f\u7f13\u5b58\u4e2d\u3002"
        }, {

           "remove.jar.file", "CWLAE0424I: \u5df2\u7ecf\u4ece\u6570\u636e\u5e93\u4e2d\u9664\u53bb\u4e86 .jar \u6587\u4ef6 {0}\u3002"
        }, {

           "duplicate.relationship.definitions", "CWLAE0406I: \u5173\u7cfb\u670d\u52a1\u65e0\u6cd5\u4ece URL {1} \u88c5\u5165\u5173\u7cfb {0}\uff0c\u56e0\u4e3a\u5df2\u7ecf\u88c5\u5165\u4e86\u6b64\u5173\u7cfb\u3002\u5c06\u5ffd\u7565\u6b64\u5173\u7cfb\u3002"
        }, {

           "duplicate.role.definitions", "CWLAE0410I: \u89d2\u8272 {0}\uff08URL {1}\uff09\u5f15\u7528\u4e86\u5173\u7cfb {2}\uff0c\u4f46\u662f\u6b64\u5173\u7cfb\u4e2d\u5b58\u5728\u540c\u540d\u7684\u89d2\u8272\u3002\u5c06\u5ffd\u7565\u6b64\u89d2\u8272\u3002"
        }, {

           "role.without.relationship", "CWLAE0409W: \u89d2\u8272 {0}\uff08URL {1}\uff09\u5f15\u7528\u4e86\u4e0d\u5b58\u5728\u7684\u5173\u7cfb {2}\u3002\u5c06\u5ffd\u7565\u6b64\u89d2\u8272\u3002"
        }, {

           "relationship.instance.load.error", "CWLAE0408W: \u65e0\u6cd5\u4ece URL {0} \u88c5\u5165\u5173\u7cfb\u5b9e\u4f8b\u3002\u9519\u8bef\u4e3a {1}\u3002"
        }, {

           "relationship.instance.without.relationship", "CWLAE0412W: \u6765\u81ea URL {0} \u7684\u5173\u7cfb\u5b9e\u4f8b\u5bf9\u8c61\u5f15\u7528\u4e86\u4e0d\u5b58\u5728\u7684\u5173\u7cfb {1}\u3002\u5b83\u5c06\u88ab\u5ffd\u7565\u3002"
        }, {

           "duplicate.relationship.instances", "CWLAE0413W: \u6765\u81ea URL {0} \u7684\u5173\u7cfb\u5b9e\u4f8b\u5bf9\u8c61\u5f15\u7528\u4e86\u5173\u7cfb {1}\uff0c\u4f46\u662f\u5df2\u5b58\u5728\u4e00\u4e2a\u5b9e\u4f8b\u6807\u8bc6\u3002"
        }, {

           "relationship.instance.populate.error", "CWLAE0416W: \u672a\u5bf9\u5173\u7cfb {0} \u586b\u5145\u5b9e\u4f8b\u6570\u636e\u3002\u9519\u8bef\u4e3a {1}\u3002"
        }, {

           "role.load.error", "CWLAE0407W: \u65e0\u6cd5\u88c5\u5165\u6765\u81ea URL {0} \u7684\u89d2\u8272\u3002\u9519\u8bef\u4e3a {1}\u3002"
        }, {

           "relationship.load.error", "CWLAE0405W: \u65e0\u6cd5\u88c5\u5165\u6765\u81ea URL {0} \u7684\u5173\u7cfb\u3002\u9519\u8bef\u4e3a {1}\u3002"
        }, {

           "begin.to.load.all.relationships", "CWLAE0404I: \u6b63\u5728\u88c5\u5165\u6b64\u5e94\u7528\u7a0b\u5e8f\u4e2d\u7684\u6240\u6709\u5173\u7cfb\u548c\u89d2\u8272\uff08.rel \u548c .rol \u6587\u4ef6\uff09\u3002"
        }, {

           "end.loading.all.relationships", "CWLAE0411I: \u5df2\u88c5\u5165\u6b64\u5e94\u7528\u7a0b\u5e8f\u4e2d\u7684\u6240\u6709\u5173\u7cfb\u548c\u89d2\u8272\u3002"
        }, {

           "begin.to.create.runtime.schema", "CWLAE0414I: \u6b63\u5728\u4e3a\u6b64\u5e94\u7528\u7a0b\u5e8f\u4e2d\u5df2\u88c5\u5165\u7684\u6240\u6709\u5173\u7cfb\u548c\u89d2\u8272\u521b\u5efa\u8fd0\u884c\u65f6\u6a21\u5f0f\u3002"
        }, {

           "end.creating.runtime.schema", "CWLAE0415I: \u5df2\u7ecf\u4e3a\u6b64\u5e94\u7528\u7a0b\u5e8f\u4e2d\u88c5\u5165\u7684\u6240\u6709\u5173\u7cfb\u548c\u89d2\u8272\u521b\u5efa\u4e86\u6a21\u5f0f\u3002"
        }, {

           "relationship.not.found.in.application", "CWLAE0417W: \u627e\u4e0d\u5230\u5e94\u7528\u7a0b\u5e8f {1} \u7684\u5173\u7cfb {0}\u3002"
        }, {

           "role.not.found.in.application", "CWLAE0418W: \u627e\u4e0d\u5230\u5e94\u7528\u7a0b\u5e8f {1} \u7684\u89d2\u8272 {0}\u3002"
        }, {

           "db.schema.not.found", "CWLAE0420I: \u6570\u636e\u5e93\u4e2d\u4e0d\u5b58\u5728\u5173\u7cfb\u8868\u6a21\u5f0f {0}\u3002"
        }, {

           "db.schema.dropping", "CWLAE0421I: \u6b63\u5728\u4ece\u6570\u636e\u5e93\u4e2d\u5220\u9664\u5173\u7cfb\u8868\u6a21\u5f0f {0}\u3002"
        }, {

           "encounter.exception", "CWLAE0005I: \u6267\u884c\u5173\u7cfb\u670d\u52a1\u4ee3\u7801\u65f6\u53d1\u751f\u5f02\u5e38\u3002"
        }, {

           "relationship.metadata.not.found", "CWLAE0000E: \u627e\u4e0d\u5230\u5173\u7cfb\u5b9a\u4e49 {0}\u3002"
        }, {

           "role.object.type.not.found", "CWLAE0006E: \u627e\u4e0d\u5230\u89d2\u8272 {0} \u4e2d\u7684\u89d2\u8272\u5bf9\u8c61\u7c7b\u578b\u3002"
        }, {

           "role.metadata.not.found", "CWLAE0001E: \u627e\u4e0d\u5230\u89d2\u8272\u5b9a\u4e49 {0}\u3002"
        }, {

           "input.value.can.not.be.null", "CWLAE0520E: \u89d2\u8272 {0} \u7684\u8f93\u5165\u503c\u4e0d\u80fd\u4e3a null\u3002"
        }, {

           "app.is.loose.config", "CWLAE0422I: {0} \u662f\u677e\u6563\u5e94\u7528\u7a0b\u5e8f\u3002"
        }, {

           "app.is.not.loose.config", "CWLAE0423I: {0} \u4e0d\u662f\u677e\u6563\u5e94\u7528\u7a0b\u5e8f\u3002"
        }, {

           "relationship.in.app.uninstalled", "CWLAE0425I: \u5df2\u7ecf\u5378\u8f7d\u4e86\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u4e2d\u7684\u5173\u7cfb\u3002"
        }, {

           "relationship.in.app.installed", "CWLAE0426I: \u5df2\u7ecf\u5b89\u88c5\u4e86\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u4e2d\u7684\u5173\u7cfb\u3002"
        }, {

           "neither.wps.nor.esb.is.enabled", "CWLAE0430E: \u65e0\u6cd5\u8bbf\u95ee\u5173\u7cfb\u670d\u52a1 WebSphere \u516c\u5171\u914d\u7f6e\u6a21\u578b\uff08WCCM\uff09\u3002"
        }, {

           "attribute.name.not.match", "CWLAE0431E: \u5c5e\u6027\u540d\u79f0 {0} \u4e0e\u89d2\u8272 {2} \u4e2d\u5b9a\u4e49\u7684\u952e\u5c5e\u6027 {1} \u4e0d\u5339\u914d\u3002"
        }, {

           "transform.failure", "CWLAE0432E: \u5c06\u539f\u59cb\u5b57\u7b26\u4e32 {0} \u53d8\u6362\u4e3a\u539f\u59cb\u5bf9\u8c61\u5931\u8d25\uff0c\u51fa\u73b0\u4ee5\u4e0b\u5f02\u5e38\uff1a{1}"

        }, {
           "relationship.def.not.found", "CWLAE0136E: \u627e\u4e0d\u5230\u5173\u7cfb\u5b9a\u4e49 {0}\u3002\u6570\u636e\u5e93\u5df2\u5173\u95ed\u6216\u8005\u672a\u6b63\u786e\u5b89\u88c5\u5173\u7cfb\u3002"
        }, {

           "invalid.instance.id", "CWLAE0521E: \u8f93\u5165\u5b9e\u4f8b\u6807\u8bc6 {1} \u5bf9\u4e8e\u89d2\u8272 {0} \u65e0\u6548\u3002"
        }, {

           "no.participant.available.for.managed.role", "CWLAE0133E: \u53d7\u7ba1\u89d2\u8272 {0} \u6ca1\u6709\u4efb\u4f55\u53c2\u4e0e\u8005\u3002\u5bf9\u53d7\u7ba1\u89d2\u8272\u6267\u884c\u53c2\u4e0e\u8005\u6dfb\u52a0/\u521b\u5efa/\u5220\u9664/\u505c\u7528/\u68c0\u7d22\u64cd\u4f5c\u65e0\u6548\u3002"

        }, {

           "failed.rename.file", "CWLAE0527W: \u65e0\u6cd5\u5c06\u6587\u4ef6 {0} \u91cd\u547d\u540d\u4e3a {1}\u3002"
        }, {

           "grant.privilege.view", "CWLAE0523W: \u65e0\u6cd5\u521b\u5efa\u89c6\u56fe\u3002"
        }, {

           "failed.create.file", "CWLAE0524W: \u65e0\u6cd5\u521b\u5efa\u6587\u4ef6 {0}\u3002"
        }, {

           "failed.upgrade.file", "CWLAE0525W: \u65e0\u6cd5\u4f7f\u7528\u65b0\u5185\u5bb9\u5bf9\u6587\u4ef6 {0} \u8fdb\u884c\u5347\u7ea7\u3002"

        }, {

           "recovery.cellwbi.file", "CWLAE0531I: \u53ef\u4ee5\u4f7f\u7528 cell-wbi.xml.bak \u6765\u6062\u590d cell-wbi.xml \u6587\u4ef6\u3002"
        }, {

           "write.access.file", "CWLAE0530W: \u6587\u4ef6 {0} \u6ca1\u6709\u5199\u8bbf\u95ee\u6743\u3002"

        }, {

           "failed.create.backupfile", "CWLAE0526W: \u65e0\u6cd5\u521b\u5efa\u5907\u4efd\u6587\u4ef6 {0}\u3002"

        }, {

           "create.relationship.schema.success", "CWLAE0532I: \u5df2\u521b\u5efa\u6240\u6709\u5173\u7cfb\u3002"

        },{

           "create.relationship.schema.failure", "CWLAE0533I: \u672a\u521b\u5efa {0} \u5173\u7cfb\uff0c\u56e0\u4e3a\u6a21\u5f0f\u521b\u5efa\u5931\u8d25\u3002"

        },{

           "drop.relationship.schema.begin", "CWLAE0534I: \u5f00\u59cb\u9664\u53bb {0} \u5173\u7cfb\u7684\u5173\u7cfb\u6570\u636e\u5e93\u5de5\u4ef6\u3002"

        },{

           "drop.relationship.schema.end", "CWLAE0535I: \u5df2\u9664\u53bb {0} \u5173\u7cfb\u7684\u6570\u636e\u5e93\u5de5\u4ef6\u3002"
        },{

           "drop.relationship.schema.noexist", "CWLAE0536E: \u5728\u670d\u52a1\u5668\u4e0a\u627e\u4e0d\u5230 {0} \u5173\u7cfb\u3002"

        }, {

           "db.view.creating", "CWLAE0503I: \u6b63\u5728\u4ece\u6570\u636e\u5e93 {0} \u521b\u5efa\u5173\u7cfb\u8fd0\u884c\u65f6\u8868\u89c6\u56fe\u3002"
        }, {

           "db.view.dropping", "CWLAE0502I: \u6b63\u5728\u4ece\u6570\u636e\u5e93\u4e2d\u5220\u9664\u5173\u7cfb\u8fd0\u884c\u65f6\u8868\u89c6\u56fe {0}\u3002"
        }, {

           "view.found", "CWLAE0501I: \u6b64\u65f6\u4e0d\u4f1a\u521b\u5efa\u89c6\u56fe\uff0c\u56e0\u4e3a\u6570\u636e\u5e93 {0} \u4e2d\u5df2\u5b58\u5728\u8be5\u89c6\u56fe\u3002"
        }, {

           "view.not.found", "CWLAE0500I: \u6570\u636e\u5e93\u4e2d\u4e0d\u5b58\u5728\u5173\u7cfb\u8fd0\u884c\u65f6\u8868\u89c6\u56fe {0}\u3002"
        }, {

           "registering.a.view", "CWLAE0505I: \u6b63\u5728\u5411 RELN_VIEW_META_T \u8868 {0} \u6dfb\u52a0\u89c6\u56fe\u5143\u6570\u636e\u3002"
        }, {

           "unregistering.a.view", "CWLAE0504I: \u6b63\u5728\u4ece RELN_VIEW_META_T \u8868 {0} \u4e2d\u5220\u9664\u89c6\u56fe\u5143\u6570\u636e\u3002"

        }, {

           "file.url.is.null", "CWLAE0452W: \u5173\u7cfb\u5b9e\u4f8b\u6587\u4ef6\u7684 URL \u4e3a null\u3002"
        },

        {
           "relationshipinstance.not.found", "CWLAE0454W: \u5728 URL {0} \u4e2d\u627e\u4e0d\u5230\u5173\u7cfb\u5b9e\u4f8b\u3002"
        },

        {

           "bo.type.not.expected", "CWLAE0434E: \u4e1a\u52a1\u5bf9\u8c61\u4e0d\u5c5e\u4e8e\u6240\u9700\u7c7b\u578b {0}\uff1a{1}\u3002\u5b83\u5c5e\u4e8e {2}\uff1a{3} \u7c7b\u578b\u3002" 
        },

        {

           "inconsistent.instance.id", "CWLAE0455W: \u4e00\u4e2a\u5173\u7cfb\u5b9e\u4f8b\u4e2d\u7684\u5b9e\u4f8b\u6807\u8bc6\u4e0d\u4e00\u81f4\u3002"
        },

        {

           "invalid.key.attribute.value", "CWLAE0134E: \u6709\u5173\u952e\u5c5e\u6027\u7c7b\u578b {1} \u7684\u952e\u5c5e\u6027\u503c {0} \u65e0\u6548\u3002"

        }, {
        
           "property.not.found", "CWLAE0132E: \u5728\u4e1a\u52a1\u5bf9\u8c61 {1} \u4e2d\u627e\u4e0d\u5230\u5c5e\u6027 {0}"
        },
        
        {
        
           "invalid.input.data.type", "CWLAE0522E: \u8f93\u5165\u503c {0} \u7684\u7c7b\u578b\u65e0\u6548\u3002"
        },

        {

           "storedprocedure.inconsistent.parameters", "CWLAE0007E: \u5b58\u50a8\u8fc7\u7a0b {0} \u5df2\u5b58\u5728\uff0c\u4f46\u662f\u5b83\u7684\u53c2\u6570\u4e0e\u5f53\u524d\u89d2\u8272\u5b9a\u4e49\u4e0d\u4e00\u81f4\u3002"
        },

        {

           "successfully.create.file", "CWLAE0528I: \u521b\u5efa\u4e86\u6587\u4ef6 {0}\u3002"
        },

        {

           "successfully.upgrade.file", "CWLAE0529I: \u5df2\u5bf9\u6587\u4ef6 {0} \u8fdb\u884c\u5347\u7ea7\u3002"
        },

        {

           "relationshipinstances.representlist.is.null", "CWLAE0451W: \u5173\u7cfb\u5b9e\u4f8b\u8868\u793a\u7684\u5217\u8868\u4e3a null\u3002"
        },

        {

           "relmanager.instance.graph.invalid", "CWLAE0456E: \u5173\u7cfb\u5b9e\u4f8b\u4e1a\u52a1\u56fe\u4e2d\u5305\u542b\u591a\u4e2a\u5173\u7cfb\u7684\u5b9e\u4f8b\u3002"
        },

        {

           "relmanager.admin.context.null", "CWLAE0457E: \u5173\u7cfb {0} \u7684\u5e94\u7528\u7a0b\u5e8f\u76ee\u5f55\u4e3a null\u3002"
        },

        {

           "relationshipinstance.file.is.invalid", "CWLAE0453W: \u5173\u7cfb\u5b9e\u4f8b\u6587\u4ef6\u4e2d\u5305\u542b\u65e0\u6548\u5bf9\u8c61\u3002"
        }

    };
    
}
