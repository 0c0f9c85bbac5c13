// Stand-in for the XML engine (XCI, XSLT 2 runtime): a buffer written as an output stream and read back as an input stream.
package com.ibm.xml.xci;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class XCIOutputInputStream {

	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public OutputStream asOutputStream() {
		return buffer;
	}

	public InputStream asInputStream() {
		return new ByteArrayInputStream(buffer.toByteArray());
	}
}
