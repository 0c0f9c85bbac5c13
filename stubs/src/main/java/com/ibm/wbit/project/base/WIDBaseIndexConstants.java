// Stand-in for the integration tooling's project base: the index types of its artifacts.
package com.ibm.wbit.project.base;

import com.ibm.wbit.index.util.QName;

public interface WIDBaseIndexConstants {
	String INDEX_NAMESPACE = "http://www.ibm.com/wbit/index/";

	QName INDEX_QNAME_DATA_TYPE = new QName(INDEX_NAMESPACE, "dataType");
	QName INDEX_QNAME_BUSINESS_OBJECT_MAPS = new QName(INDEX_NAMESPACE, "businessObjectMap");
	QName INDEX_QNAME_CUSTOM_ACTIVITY = new QName(INDEX_NAMESPACE, "customActivity");
	QName INDEX_QNAME_COMMON_BUSINESS_EVENT = new QName(INDEX_NAMESPACE, "commonBusinessEvent");
}
