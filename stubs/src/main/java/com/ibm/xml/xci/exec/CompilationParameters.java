// Stand-in for the XML engine (XCI, XSLT 2 runtime): where to load a precompiled stylesheet from.
package com.ibm.xml.xci.exec;

public interface CompilationParameters {
	void setClassLoader(ClassLoader loader);
}
