// Stand-in for the XML engine (XCI, XSLT 2 runtime): opens documents and hands out stylesheet preparers.
package com.ibm.xml.xci;

import javax.xml.transform.Source;

import com.ibm.xml.xci.exec.Preparer;

public class SessionContext {

	public Cursor document(Source source, RequestInfo info) {
		return new Cursor(source);
	}

	public Preparer getPreparer(int language) {
		return new Preparer();
	}
}
