// Stand-in for the integration tooling's artifact index: the qualified name of an indexed element.
package com.ibm.wbit.index.util;

public class QName {
	private final String namespace;
	private final String localName;

	public QName(String namespace, String localName) {
		this.namespace = namespace;
		this.localName = localName;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getLocalName() {
		return localName;
	}

	public boolean equals(Object o) {
		if (!(o instanceof QName))
			return false;
		QName q = (QName) o;
		return String.valueOf(namespace).equals(String.valueOf(q.namespace)) && String.valueOf(localName).equals(String.valueOf(q.localName));
	}

	public int hashCode() {
		return String.valueOf(namespace).hashCode() * 31 + String.valueOf(localName).hashCode();
	}

	public String toString() {
		return "{" + namespace + "}" + localName;
	}
}
