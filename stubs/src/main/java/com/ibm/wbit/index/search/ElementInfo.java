// Stand-in for the integration tooling's artifact index: one element an indexed file defines.
package com.ibm.wbit.index.search;

import com.ibm.wbit.index.util.QNamePair;

public class ElementInfo {
	private final QNamePair element;

	public ElementInfo(QNamePair element) {
		this.element = element;
	}

	public QNamePair getElement() {
		return element;
	}
}
