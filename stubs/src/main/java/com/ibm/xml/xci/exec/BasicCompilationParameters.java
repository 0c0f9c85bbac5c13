// Stand-in for the XML engine (XCI, XSLT 2 runtime): names the class of a precompiled stylesheet.
package com.ibm.xml.xci.exec;

public class BasicCompilationParameters implements CompilationParameters {

	private final String className;
	private ClassLoader classLoader;

	public BasicCompilationParameters(String className) {
		this.className = className;
	}

	public String getClassName() {
		return className;
	}

	public void setClassLoader(ClassLoader loader) {
		this.classLoader = loader;
	}

	public ClassLoader getClassLoader() {
		return classLoader;
	}
}
