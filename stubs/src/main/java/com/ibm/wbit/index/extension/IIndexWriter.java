// Stand-in for the integration tooling's artifact index: records the references an artifact makes.
package com.ibm.wbit.index.extension;

import com.ibm.wbit.index.util.QName;

public interface IIndexWriter {
	void addElementReference(QName elementType, QName elementName, QName sourceName, QName sourceType);
}
