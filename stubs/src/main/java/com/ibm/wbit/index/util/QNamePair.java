// Stand-in for the integration tooling's artifact index: an element name with the type of element it is.
package com.ibm.wbit.index.util;

public class QNamePair {
	public QName type;
	public QName name;

	public QNamePair(QName type, QName name) {
		this.type = type;
		this.name = name;
	}
}
