/*
 * Supplies the Chinese texts of the same mapping error messages as a ListResourceBundle.
 * ResourceBundle.getBundle picks it through the _zh suffix of the class name. It holds the same 26
 * keys as the Russian bundle, in the same order and under the same CWLAS codes. So a caller's key
 * and argument array work unchanged whichever of the two locales is chosen.
 */
package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * For a locale such as zh_CN, getBundle first tries MapPIIMessages_zh_CN. It falls back to this
 * class when that more specific class does not exist, so every Chinese region variant shares these
 * texts.
 */
public class MapPIIMessages_zh extends ListResourceBundle {

    /**
     * Hands back the static table without copying it. ListResourceBundle builds its key map from
     * it once, so getContents is not called on every message lookup.
     */
    public Object[][] getContents() {
	return resources;
    }

    private final static Object[][] resources = {
	    {"invalidcontext", "CWLAS0001E: \u4f20\u9012\u7ed9 {0} \u6620\u5c04\u7684\u8c03\u7528\u4e0a\u4e0b\u6587\u65e0\u6548\u3002"},
	    {"map.not.found", "CWLAS0002E: \u627e\u4e0d\u5230 {0} \u6620\u5c04\u3002"},
	    {"map.failed", "CWLAS0003E: \u7531\u4e8e\u53d1\u751f\u5f02\u5e38 {1}\uff0c\u6267\u884c {0} \u6620\u5c04\u5931\u8d25\u3002"},
	    {"no.calling.context", "CWLAS0004E: {0} \u6620\u5c04\u4e2d\u7684\u8c03\u7528\u4e0a\u4e0b\u6587\u4e3a\u7a7a\u3002"},
	    {"conversion.error", "CWLAS0005E: \u65e0\u6cd5\u5c06 {0} \u7c7b\u578b\u7684\u6570\u636e\u8f6c\u6362\u6210 {1} \u7c7b\u578b\u7684\u6570\u636e\u3002"},
	    {"conversion.data.error", "CWLAS0006E: \u65e0\u6cd5\u5c06\u503c\u4e3a {1} \u7684 {0} \u7c7b\u578b\u7684\u6570\u636e\u8f6c\u6362\u6210 {2} \u7c7b\u578b\u7684\u6570\u636e\u3002"},
	    {"illegal.index.error", "CWLAS0007E: \u5728 {0} \u4f4d\u7f6e\u627e\u4e0d\u5230\u4efb\u4f55\u5143\u7d20\u3002\u6700\u5927\u4f4d\u7f6e\u4e0b\u6807\u662f {1}\u3002"},
	    {"unsupported.type", "CWLAS0008E: {0} \u65b9\u6cd5\u4e0d\u652f\u6301\u4f4d\u7f6e {2} \u5904\u8f93\u5165\u53c2\u6570\u7684 {1} \u6570\u636e\u7c7b\u578b\u3002"},
	    {"invalid.attribute.name", "CWLAS0009E: \u4e1a\u52a1\u5bf9\u8c61 {1} \u4e2d\u4e0d\u5b58\u5728\u5c5e\u6027 {0}\u3002"},
	    {"invalid.attribute.subscript", "CWLAS0010E: \u4e3a\u4e1a\u52a1\u5bf9\u8c61 {2} \u4e2d\u7684\u5c5e\u6027 {1} \u6307\u5b9a\u7684\u4e0b\u6807 {0} \u65e0\u6548\u3002"},
	    {"invalid.data.type.for.transform", "CWLAS0011E: \u4e1a\u52a1\u5bf9\u8c61 {2} \u4e2d\u7684\u6570\u636e\u7c7b\u578b {1} \u7684\u5c5e\u6027 {0} \u65e0\u6548\u3002\u5b83\u88ab\u6307\u5b9a\u4e3a {4} \u53d8\u6362\u7684 {3}\u3002"},
	    {"runtime.validation.error", "CWLAS0012E: \u53d1\u751f\u4e86\u4ee5\u4e0b\u8fd0\u884c\u65f6\u9a8c\u8bc1\u9519\u8bef\uff1a{0}"},
	    {"no.attribute.subscript", "CWLAS0013E: \u6ca1\u6709\u4e3a\u4e1a\u52a1\u5bf9\u8c61 {2} \u4e2d\u7684\u5c5e\u6027 {1} \u6307\u5b9a\u4e0b\u6807\u3002"},
	    {"invalid.date.format", "CWLAS0014E: \u65e5\u671f\u683c\u5f0f {0} \u65e0\u6548\u3002"},
	    {"map.transform.failed", "CWLAS0015E: \u6620\u5c04 {2} \u4e2d\u7684 {0} \u53d8\u6362 #{1} \u672a\u5b8c\u6210\uff0c\u56e0\u4e3a\u53d1\u751f\u4e86\u4ee5\u4e0b\u5f02\u5e38\uff1a{3}"},
	    {"input.is.null", "CWLAS0016E: \u6620\u5c04 {1} \u4e2d\u53d8\u91cf\u540d\u4e3a {0} \u7684\u8f93\u5165\u5bf9\u8c61\u4e3a\u7a7a\u3002"},
	    {"output.is.null", "CWLAS0017E: \u6620\u5c04 {1} \u4e2d\u53d8\u91cf\u540d\u4e3a {0} \u7684\u8f93\u51fa\u5bf9\u8c61\u4e3a\u7a7a\u3002"},
	    {"rel.validation.error", "CWLAS0018E: \u201c\u5173\u7cfb\u201d\u53d8\u6362\u7684\u8f93\u5165/\u8f93\u51fa\u53c2\u6570\u65e0\u6548\u3002"},
	    {"submap.validation.error", "CWLAS0019E: \u201c\u5b50\u6620\u5c04\u201d\u53d8\u6362\u7684\u8f93\u5165/\u8f93\u51fa\u53c2\u6570\u65e0\u6548\u3002"},
	    {"attribute.subscript.ambiguous", "CWLAS0020E: \u5bf9 {1} \u5c5e\u6027\u6307\u5b9a\u7684\u4e0b\u6807 {0} \u4e0d\u660e\u786e\u3002"},
	    {"incompatible.target.mapping", "CWLAS0021E: \u7b80\u5355\u7c7b\u578b\u88ab\u6620\u5c04\u81f3\u590d\u6742\u7c7b\u578b {0}\u3002"},
	    {"incompatible.source.mapping", "CWLAS0022E: \u590d\u6742\u7c7b\u578b {0} \u88ab\u6620\u5c04\u81f3\u7b80\u5355\u7c7b\u578b\u3002"},
	    {"invalid.submap.transform", "CWLAS0023E: \u7531\u4e8e\u6b63\u5728\u4f5c\u4e3a\u5b50\u6620\u5c04\u53d8\u6362\u7684\u4e00\u90e8\u5206\u6620\u5c04\u7b80\u5355\u7c7b\u578b\uff0c\u56e0\u6b64\u5b50\u6620\u5c04 {0} \u65e0\u6548\u3002"},
	    {"intermediate.bo.null", "CWLAS0024E: {1} \u5c5e\u6027\u8def\u5f84\u4e2d\u7684 {0} \u4e2d\u95f4\u4e1a\u52a1\u5bf9\u8c61\u7684\u503c\u4e3a\u7a7a\u6216\u65e0\u6548\u3002"},
	    {"split.input.not.string", "CWLAS0025E: \u4e1a\u52a1\u5bf9\u8c61 {1} \u7684\u5c5e\u6027 {0} \u5fc5\u987b\u5c5e\u4e8e String \u6570\u636e\u7c7b\u578b\u3002"},
	    {"join.output.not.string", "CWLAS0026E: \u4e1a\u52a1\u5bf9\u8c61 {1} \u7684\u5c5e\u6027 {0} \u4e0d\u5c5e\u4e8e String \u6570\u636e\u7c7b\u578b\u3002"}
    };
}
