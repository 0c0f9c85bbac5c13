// Stand-in for the XML engine (XCI, XSLT 2 runtime): the compile-time settings of a stylesheet.
package com.ibm.xml.xci.exec;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.URIResolver;

public class BasicStaticContext {

	private int languageTypeAndVersion;
	private ErrorListener errorHandler;
	private URIResolver sourceURIResolver;
	private final Map<String, Boolean> features = new HashMap<String, Boolean>();

	public void setLanguageTypeAndVersion(int languageTypeAndVersion) {
		this.languageTypeAndVersion = languageTypeAndVersion;
	}

	public void setErrorHandler(ErrorListener errorHandler) {
		this.errorHandler = errorHandler;
	}

	public ErrorListener getErrorHandler() {
		return errorHandler;
	}

	public void setSourceURIResolver(URIResolver resolver) {
		this.sourceURIResolver = resolver;
	}

	public URIResolver getSourceURIResolver() {
		return sourceURIResolver;
	}

	public void setFeature(String name, boolean value) {
		features.put(name, Boolean.valueOf(value));
	}
}
