// Stand-in for the XML engine (XCI, XSLT 2 runtime): makes data items.
package com.ibm.xml.xci;

import javax.xml.namespace.QName;

public class CursorFactory {
	public Cursor data(QName name, Object type, boolean copy) {
		throw new UnsupportedOperationException("no XML engine to create items");
	}
}
