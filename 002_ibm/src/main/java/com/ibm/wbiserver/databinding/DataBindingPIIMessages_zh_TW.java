/*
 * Supplies the message texts for data binding errors and warnings as a ListResourceBundle whose
 * class name ends in the zh_TW locale suffix. Because of that suffix, ResourceBundle.getBundle can
 * pick this class for that locale under the base name DataBindingPIIMessages in the same package.
 * One static table of key and message pairs is built when the class initializes, and getContents
 * hands that table to the ListResourceBundle machinery, which turns it into its key lookup.
 * Callers ask for a text by its dotted key, such as "property.access.error", and get back a String
 * that may hold numbered placeholders like {0}; nothing in this class fills them in.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * The class keeps no state of its own, and every lookup method, such as getString, getObject and
 * getKeys, comes from ListResourceBundle. If a key is not in this table, ResourceBundle falls back
 * to the parent bundle when the loader has set one. When no bundle in the chain has the key,
 * getString throws MissingResourceException instead of returning null.
 */
public class DataBindingPIIMessages_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first builds its lookup table, not on every getString
     * call. The rows therefore have to be complete by that moment, and static initialization
     * finishes them before any instance can exist.
     */
    @Override
    public Object[][] getContents() {
        // Each call returns the same static array, so every instance of this bundle reads from one
        // shared table.
        return resources;
    }
    
    /**
     * Each row is a pair: first the String key, then its message String. ListResourceBundle throws
     * NullPointerException for a null key or a null value, so every row needs both entries. Row
     * order does not affect lookup, and the 48 keys here are all different from one another. Keys
     * are matched exactly, including case, so "inputData.not.set" and "input.data.invalid" are
     * separate entries. The number of placeholder arguments differs from key to key. For example,
     * "java.transformation.unsuccessful" uses {0} through {5}, which means six arguments,
     * "property.access.error" uses {0} and {1}, and "input.data.invalid" uses none. Each text
     * starts with an identifier and a colon before the message itself, and in
     * "invalid.atom.dataobject" the \" escapes put literal double quotes around the two URIs. A
     * new key added here should also be added to the bundles for the other locales. Otherwise a
     * lookup for that key in those locales will find it only if their parent chain reaches a
     * bundle that has it.
     */
    private static final Object[][] resources = { 
        {"property.access.error", "CWLAP0101E: \u7121\u6cd5\u5b58\u53d6\u6216\u5efa\u7acb {1} \u8cc7\u6599\u7269\u4ef6\u4e2d\u7684 {0} \u5167\u5bb9\u3002"},
        {"wtx.invoke.error", "CWLAP0002E: \u547c\u53eb Websphere Transformation Extender \u5c0d\u6620 {0} \u6642\u767c\u751f\u932f\u8aa4\uff1areturnMessage {1}\u3001\u56de\u8986\u78bc {2}"},
        {"input.output.notsupported", "CWLAP0008E: \u8cc7\u6599\u8655\u7406\u7a0b\u5f0f {2} \u4e0d\u652f\u63f4\u985e\u578b\u70ba {0} \u7684\u8f38\u5165\u53ca\u985e\u578b\u70ba {1} \u7684\u8f38\u51fa\u3002"},
        {"unsuccessful.transform", "CWLAP0001E: \u8f49\u63db {0} \u7684\u7d50\u679c\u70ba\u7a7a\u503c"},
        {"binding.context.null", "CWLAP0005E: \u532f\u51fa\u6216\u532f\u5165\u5c07\u7a7a\u503c\u9023\u7d50\u74b0\u5883\u5b9a\u7fa9\u50b3\u905e\u81f3 WTXDataBinding\u3002"},
        {"map.not.valid", "CWLAP0013E: \u300cWTX \u8cc7\u6599\u9023\u7d50\u300d\u7121\u6cd5\u8f09\u5165 WTX \u5c0d\u6620 {0}\u3002"},
        {"eis.record.null", "CWLAP0010E: \u8981\u8f49\u63db\u70ba\u8cc7\u6599\u7269\u4ef6\u4e14\u50b3\u9001\u81f3\u300cWTX \u8cc7\u6599\u9023\u7d50\u300d\u7684 EIS \u8a18\u9304\u70ba\u7a7a\u503c\u3002"},
        {"binding.config.null", "CWLAP0006E: \u532f\u51fa\u6216\u532f\u5165\u5c07\u7a7a\u503c\u9023\u7d50\u914d\u7f6e\u50b3\u905e\u81f3 WTXDataBinding\u3002"},
        {"databindingDescriptor.not.valid", "CWLAP0003E: \u8cc7\u6599\u9023\u7d50\u63cf\u8ff0\u5b50 {0} \u7121\u6548\u3002"},
        {"business.object.null", "CWLAP0007E: WTXDataBinding \u5167\u5bb9 (BusinessObject) \u70ba\u7a7a\u503c\u3002"},
        {"mqbinding.dataobject.null", "CWLAP0011E: \u300cMQ \u9023\u7d50\u300d\u50b3\u9001\u7a7a\u503c\u8cc7\u6599\u7269\u4ef6\u81f3\u300cWTX \u8cc7\u6599\u9023\u7d50\u300d\u3002"},
        {"bo.qname.null", "CWLAP0019E: \u5546\u696d\u7269\u4ef6\u540d\u7a31 {0} \u53ca (\u6216) \u540d\u7a31\u7a7a\u9593 {1} \u662f\u7a7a\u503c\u3002"},
        {"input.dataobject.null", "CWLAP0012E: {0} \u5f9e\u9023\u7d50\u63a5\u6536\u5230\u7a7a\u503c\u8cc7\u6599\u7269\u4ef6\u3002"},
        {"binding.name.null", "CWLAP0803E: \u532f\u51fa\u5143\u4ef6\u672a\u5728\u9023\u7d50\u74b0\u5883\u5b9a\u7fa9\u4e2d\u8a2d\u5b9a\u532f\u51fa\u540d\u7a31\u3002"},
        {"manyvalues.count.invalid", "CWLAP0302W: \u672a\u63d0\u4f9b\u591a\u57fa\u6578\u5167\u5bb9 {0} \u7684\u8a08\u6578\u3002"},
        {"export.not.valid", "CWLAP0801E: \u5177\u6709\u4e0b\u5217\u540d\u7a31 {0} \u7684\u532f\u51fa\u4e0d\u5b58\u5728\u65bc\u4f3a\u670d\u5668\u7684\u4efb\u4f55\u6a21\u7d44\u4e2d\u3002"},
        {"morethan.one.operation", "CWLAP0802E: \u532f\u51fa {0} \u7684\u4ecb\u9762\u4e0a\u6709\u591a\u500b\u4f5c\u696d\u3002\u4ecb\u9762\u4e0a\u53ea\u80fd\u6709\u4e00\u500b\u4f5c\u696d\u3002"},
        {"input.data.invalid", "CWLAP0102E: \u8cc7\u6599\u5305\u542b\u6a19\u982d\u53ca\u5b50\u7269\u4ef6\u3002"},
        {"listproperty.value.invalid", "CWLAP0200E: {0} \u5167\u5bb9\u7684\u985e\u578b\u4e0d\u662f\u6e05\u55ae\u3002"},
        {"text.qualifier.invalid", "CWLAP0400E: \u6587\u5b57\u9650\u5b9a\u5143\u7121\u6cd5\u51fa\u73fe\u5728 {0} \u4f4d\u7f6e\u3002"},
        {"api.not.supported", "CWLAP0009E: \u8cc7\u6599\u8655\u7406\u7a0b\u5f0f {0} \u4e0d\u652f\u63f4 {1} API\u3002"},
        {"java.dataobject.failed", "CWLAP0509E: \u7121\u6cd5\u5efa\u7acb\u540d\u7a31\u7a7a\u9593\u70ba {0} \u4e14\u540d\u7a31\u70ba {1} \u7684 DataObject\u3002"},
        {"java.reader.failed", "CWLAP0501E: \u7121\u6cd5\u5f9e\u300c\u8b80\u53d6\u5668\u300d\u9032\u884c\u8b80\u53d6\u3002\u539f\u56e0\uff1a{0}\u3002"},
        {"config.properties.null", "CWLAP0701E: {0} \u4e0a\u672a\u8a2d\u5b9a\u914d\u7f6e\u5167\u5bb9\u3002"},
        {"java.wrapper.notsupported", "CWLAP0504E: JAXWSWrapperDataHandler \u4e0d\u652f\u63f4\u985e\u578b\u70ba {0} \u7684\u8f38\u5165\u53ca\u985e\u578b\u70ba {1} \u7684\u8f38\u51fa\u3002"},
        {"token.value.invalid", "CWLAP0402E: \u56e0\u70ba {0} \u8a18\u865f\u5305\u542b\u975e\u8df3\u51fa\u7684 {1} \u5b9a\u754c\u5b57\u5143\uff0c\u6240\u4ee5\u7121\u6cd5\u5e8f\u5217\u5316\u8a72\u8a18\u865f\u3002"},
        {"objectproperty.value.invalid", "CWLAP0018E: {0} \u5167\u5bb9\u7684\u985e\u578b\u4e0d\u662f\u7269\u4ef6\u3002"},
        {"java.exception.notfound", "CWLAP0511E: \u985e\u578b {0} \u7684\u7570\u5e38\u72c0\u6cc1\u672a\u5b9a\u7fa9\u65bc EJB \u65b9\u6cd5 {1} \u4e0a\u3002"},
        {"java.responsebean.failed", "CWLAP0507E: \u7121\u6cd5\u5efa\u7acb Java \u985e\u5225 {0} \u65b9\u6cd5 {1} \u7684\u56de\u61c9 Bean \u985e\u5225\u3002\u539f\u56e0\uff1a{2}\u3002"},
        {"java.requestbean.read", "CWLAP0506E: \u7121\u6cd5\u8b80\u53d6\u8981\u6c42 Bean {0}\uff0c\u4ee5\u5efa\u7f6e Object \u9663\u5217\u3002\u539f\u56e0\uff1a{1}\u3002"},
        {"record.data.insufficient", "CWLAP0301W: \u8a18\u9304\u4e2d\u7684\u8cc7\u6599\u4e0d\u8db3\u3002"},
        {"expected.element.unset", "CWLAP1002W: \u9023\u7d50\u672a\u8a2d\u5b9a\u9810\u671f\u7684\u5143\u7d20\u3002"},
        {"invalid.char.location", "CWLAP0401E: \u56e0\u70ba\u5b57\u5143 {0} \u7121\u6cd5\u51fa\u73fe\u5728 {1} \u4f4d\u7f6e\uff0c\u6240\u4ee5\u8a18\u865f\u7121\u6548\u3002"},
        {"expected.type.unset", "CWLAP1001W: \u9023\u7d50\u672a\u8a2d\u5b9a\u9810\u671f\u7684\u985e\u578b\u3002"},
        {"java.requestbean.failed", "CWLAP0505E: \u7121\u6cd5\u5efa\u7acb Java \u985e\u5225 {0} \u65b9\u6cd5 {1} \u7684\u8981\u6c42 Bean \u985e\u5225\u3002\u539f\u56e0\uff1a{2}\u3002"},
        {"input.stream.null", "CWLAP0601E: \u7531\u9023\u7d50\u50b3\u905e\u7d66\u8cc7\u6599\u8655\u7406\u7a0b\u5f0f\u7684\u8f38\u5165\u4e32\u6d41\u662f\u7a7a\u503c\u3002"},
        {"simple.type.invalid", "CWLAP0900E: \u7c21\u5f0f\u985e\u578b\u7121\u6cd5\u8f49\u63db\u70ba XML \u8cc7\u6599\uff0c\u56e0\u70ba\u5728\u914d\u7f6e\u4e2d\u6c92\u6709\u6307\u5b9a\u6587\u4ef6\u6839\u76ee\u9304\u5143\u7d20\u540d\u7a31\u53ca\u540d\u7a31\u7a7a\u9593\u3002"},
        {"java.notsupported", "CWLAP0502E: JAXBDataHandler \u4e0d\u652f\u63f4\u985e\u578b\u70ba {0} \u7684\u8f38\u5165\u53ca\u985e\u578b\u70ba {1} \u7684\u8f38\u51fa\u3002\u8acb\u6aa2\u67e5 Java \u540d\u7a31 {2} \u53ca\u5c0d\u61c9\u7684 BO \u985e\u578b {3} {4}\u3002"},
        {"java.property.invalid", "CWLAP0510E: \u5167\u5bb9 {0} \u5c0d\u65bc DataObject {1} \u800c\u8a00\u4e0d\u6b63\u78ba\u3002"},
        {"expected.type.null", "CWLAP0103E: \u9023\u7d50\u672a\u8a2d\u5b9a\u9810\u671f\u7684\u985e\u578b\u3002"},
        {"dataObject.not.created", "CWLAP0100E: \u56e0\u70ba\u7db1\u76ee\u6a94\u907a\u6f0f\uff0c\u6240\u4ee5\u7121\u6cd5\u5efa\u7acb\u542b\u6709 {1} \u540d\u7a31\u7a7a\u9593\u7684 {0} \u8cc7\u6599\u7269\u4ef6\u3002"},
        {"java.transformation.unsuccessful", "CWLAP0503E: JAXBDataHandler \u5f9e {0} \u8f49\u63db\u81f3 {1} \u5931\u6557\u3002Java \u540d\u7a31\u662f {2}\uff0c\u800c\u300cBO \u985e\u578b\u300d\u662f {3} {4}\u3002\u539f\u56e0\uff1a{5}\u3002"},
        {"binding.type.null", "CWLAP0804E: \u532f\u51fa\u5143\u4ef6\u672a\u5728\u9023\u7d50\u74b0\u5883\u5b9a\u7fa9\u4e2d\u8a2d\u5b9a\u532f\u51fa\u985e\u578b\u3002"},
        {"java.invalid.method", "CWLAP0508E: \u65b9\u6cd5\u540d\u7a31 {0} \u7121\u6548\u3002\u5c0d\u61c9\u7684\u65b9\u6cd5\u672a\u5b9a\u7fa9\u65bc SessionBean {1} \u4e0a\u3002"},
        {"inputData.not.set", "CWLAP0014E: \u8f38\u5165\u8cc7\u6599\u662f\u7a7a\u503c\u3002"},
        {"token.size.invalid", "CWLAP0300E: {0} \u8a18\u865f\u5927\u65bc {1} \u6b04\u4f4d\u5bec\u5ea6\uff1b\u4f46\u7121\u6cd5\u622a\u65b7\u8a18\u865f\u9577\u5ea6\u3002"},
        {"datahandler.not.configured", "CWLAP0602E: \u6c92\u6709\u914d\u7f6e\u7d66\u5167\u5bb9\u985e\u578b {0} \u7684\u8cc7\u6599\u8655\u7406\u7a0b\u5f0f\u3002"},
        {"invalid.atom.dataobject", "CWLAP0603E: \u540d\u7a31\u7a7a\u9593 {1} \u4e2d\u7684\u5546\u696d\u7269\u4ef6 {0} \u4e0d\u662f ATOM \u994b\u9001 (\"http://www.w3.org/2005/Atom/feed\") \u6216\u9805\u76ee (\"http://www.w3.org/2005/Atom/entry\") \u5546\u696d\u7269\u4ef6\uff0c\u56e0\u6b64 ATOM \u8cc7\u6599\u8655\u7406\u7a0b\u5f0f\u7121\u6cd5\u5c07\u5b83\u5e8f\u5217\u5316\u3002"}
    };
}
