/*
 * Supplies one locale's table of map-service error messages as a ListResourceBundle, so
 * ResourceBundle lookups by key on this bundle return the matching string, and keys missing here
 * fall back to the parent bundle chain that ResourceBundle.getBundle sets up. Each value starts
 * with a message id such as CWLAS0020E and a colon, followed by text with numbered placeholders
 * like {0} and {1} that a message formatter fills from the caller's arguments.
 */
package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * The traditional Chinese (zh_TW) report strings for CWL prefixed messages.
 */
public class MapPIIMessages_zh_TW extends ListResourceBundle {

    /**
     * Each row is a two-element {key, value} pair, listed in key order rather than id order; the
     * order has no effect on lookup. ListResourceBundle loads the rows into a hash table, so a
     * repeated key would keep only one of its values. The placeholder count differs by key:
     * invalid.data.type.for.transform uses {0} to {4}, so it needs five arguments, while
     * illegal.index.error given 5 and 3 puts 5 at {0} and 3 at {1} after the CWLAS0007E prefix.
     */
    private static final Object[][] resources = {
        { "attribute.subscript.ambiguous",		"CWLAS0020E: \u5728\u5c6c\u6027 {1} \u4e2d\u6307\u5b9a\u7684\u7d22\u5f15 {0} \u8a9e\u610f\u4e0d\u660e\u3002" },
        { "conversion.data.error",			"CWLAS0006E: \u5305\u542b\u503c {1} \u7684 {0} \u985e\u578b\u8cc7\u6599\u7121\u6cd5\u8f49\u63db\u6210 {2} \u985e\u578b\u7684\u8cc7\u6599\u3002" },
        { "conversion.error", 				"CWLAS0005E: {0} \u985e\u578b\u7684\u8cc7\u6599\u7121\u6cd5\u8f49\u63db\u6210 {1} \u985e\u578b\u7684\u8cc7\u6599\u3002" },
        { "illegal.index.error",			"CWLAS0007E: \u5728\u4f4d\u7f6e {0} \u627e\u4e0d\u5230\u5143\u7d20\u3002\u6700\u5927\u4f4d\u7f6e\u7d22\u5f15\u70ba {1}\u3002" },
        { "incompatible.source.mapping",		"CWLAS0022E: \u8907\u5f0f\u985e\u578b {0} \u5c0d\u6620\u81f3\u7c21\u5f0f\u985e\u578b\u3002" },
        { "incompatible.target.mapping",		"CWLAS0021E: \u7c21\u5f0f\u985e\u578b\u5c0d\u6620\u81f3\u8907\u5f0f\u985e\u578b {0}\u3002" },
        { "input.is.null",				"CWLAS0016E: \u5728\u5c0d\u6620 {1} \u4e2d\u8b8a\u6578\u540d\u7a31\u70ba {0} \u7684\u8f38\u5165\u7269\u4ef6\u70ba\u7a7a\u503c\u3002" },
        { "intermediate.bo.null",			"CWLAS0024E: \u5728 {1} \u5167\u5bb9\u8def\u5f91\u4e2d\u7684 {0} \u4e2d\u9593\u5546\u696d\u7269\u4ef6\u503c\u70ba\u7a7a\u503c\u6216\u7121\u6548\u3002" },
        { "invalid.attribute.name",			"CWLAS0009E: {0} \u5c6c\u6027\u4e0d\u5b58\u5728\u65bc {1} \u5546\u696d\u7269\u4ef6\u4e2d\u3002" },
        { "invalid.attribute.subscript",		"CWLAS0010E: \u91dd\u5c0d {2} \u5546\u696d\u7269\u4ef6\u4e2d {1} \u5c6c\u6027\u6240\u6307\u5b9a\u7684\u4e0b\u6a19 {0} \u7121\u6548\u3002" },
        { "invalid.data.type.for.transform",		"CWLAS0011E: \u5546\u696d\u7269\u4ef6 {2} \u4e2d\u8cc7\u6599\u985e\u578b {1} \u7684 {0} \u5c6c\u6027\u7121\u6548\u3002\u5b83\u88ab\u6307\u5b9a\u70ba {4} \u8f49\u63db\u4e2d\u7684 {3}\u3002" },
        { "invalid.date.format",			"CWLAS0014E: \u65e5\u671f\u683c\u5f0f {0} \u7121\u6548\u3002" },
        { "invalid.submap.transform",			"CWLAS0023E: \u56e0\u70ba\u7c21\u5f0f\u985e\u578b\u4f5c\u70ba\u5b50\u5c0d\u6620\u8f49\u63db\u7684\u4e00\u90e8\u4efd\u9032\u884c\u5c0d\u6620\uff0c\u6240\u4ee5\u5b50\u5c0d\u6620 {0} \u7121\u6548\u3002" },
        { "invalidcontext",				"CWLAS0001E: \u50b3\u905e\u81f3 {0} \u5c0d\u6620\u7684\u547c\u53eb\u74b0\u5883\u5b9a\u7fa9\u7121\u6548\u3002" },
        { "join.output.not.string",			"CWLAS0026E: {1} \u5546\u696d\u7269\u4ef6\u7684 {0} \u5167\u5bb9\u4e0d\u662f string \u8cc7\u6599\u985e\u578b\u3002" },
        { "map.failed",					"CWLAS0003E: \u7531\u65bc\u5f8c\u8ff0\u7684\u7570\u5e38\u72c0\u6cc1\uff0c\u57f7\u884c {0} \u5c0d\u6620\u5931\u6557\uff1a{1}\u3002" },
        { "map.not.found",				"CWLAS0002E: \u627e\u4e0d\u5230 {0} \u5c0d\u6620\u3002" },
        { "map.transform.failed",			"CWLAS0015E: \u7531\u65bc\u4e0b\u5217\u7570\u5e38\u72c0\u6cc1\uff0c\u672a\u5b8c\u6210 {2} \u5c0d\u6620\u4e2d\u7684 {0} \u8f49\u63db #{1}\uff1a{3}" },
        { "no.attribute.subscript",			"CWLAS0013E: \u672a\u5c0d\u5546\u696d\u7269\u4ef6 {2} \u4e2d\u7684\u5c6c\u6027 {1} \u6307\u5b9a\u4e0b\u6a19\u3002" },
        { "no.calling.context",				"CWLAS0004E: {0} \u5c0d\u6620\u4e2d\u7684\u547c\u53eb\u74b0\u5883\u5b9a\u7fa9\u662f\u7a7a\u503c\u3002" },
        { "output.is.null",				"CWLAS0017E: \u5728\u5c0d\u6620 {1} \u4e2d\u8b8a\u6578\u540d\u7a31\u70ba {0} \u7684\u8f38\u51fa\u7269\u4ef6\u70ba\u7a7a\u503c\u3002" },
        { "rel.validation.error",			"CWLAS0018E: Relationship \u8f49\u63db\u7684\u8f38\u5165/\u8f38\u51fa\u53c3\u6578\u7121\u6548\u3002" },
        { "runtime.validation.error",			"CWLAS0012E: \u767c\u751f\u4e0b\u5217\u57f7\u884c\u6642\u671f\u9a57\u8b49\u932f\u8aa4\uff1a{0}" },
        { "split.input.not.string",			"CWLAS0025E: {1} \u5546\u696d\u7269\u4ef6\u7684 {0} \u5167\u5bb9\u5fc5\u9808\u662f string \u8cc7\u6599\u985e\u578b\u3002" },
        { "submap.validation.error",			"CWLAS0019E: Submap \u8f49\u63db\u7684\u8f38\u5165/\u8f38\u51fa\u53c3\u6578\u7121\u6548\u3002" },
        { "unsupported.type",				"CWLAS0008E: {0} \u65b9\u6cd5\u4e0d\u652f\u63f4\u4f4d\u7f6e {2} \u4e2d\u8f38\u5165\u5f15\u6578\u7684 {1} \u8cc7\u6599\u985e\u578b\u3002" }
	
	};
	 	
	/**
	 * Returns message report strings as an object array. The key accesses the 
	 * array like a hash table. The value is a message identifier string,
	 * followed by a colon, a space and a message string.
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this on the first lookup and copies the pairs into its own
		// table, so the array is not read again for later lookups.
		return resources;
	}
}
