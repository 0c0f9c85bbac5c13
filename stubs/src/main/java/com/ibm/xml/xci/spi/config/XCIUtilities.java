// Stand-in for the XML engine (XCI, XSLT 2 runtime): engine utilities.
package com.ibm.xml.xci.spi.config;

import com.ibm.xml.xci.XCIOutputInputStream;

public class XCIUtilities {
	public static XCIOutputInputStream getXLXPOutputInputStream() {
		return new XCIOutputInputStream();
	}
}
