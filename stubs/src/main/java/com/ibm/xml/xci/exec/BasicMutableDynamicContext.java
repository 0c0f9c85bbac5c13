// Stand-in for the XML engine (XCI, XSLT 2 runtime): the run-time settings of one transformation.
package com.ibm.xml.xci.exec;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.URIResolver;

import com.ibm.xml.xci.SessionContext;

public class BasicMutableDynamicContext {

	private final SessionContext session;
	private final BasicStaticContext staticContext;
	private Result primaryResult;
	private URIResolver sourceURIResolver;
	private ErrorListener errorHandler;

	public BasicMutableDynamicContext(SessionContext session, BasicStaticContext staticContext) {
		this.session = session;
		this.staticContext = staticContext;
	}

	public BasicStaticContext getStaticContext() {
		return staticContext;
	}

	public void setPrimaryResult(Result result) {
		this.primaryResult = result;
	}

	public Result getPrimaryResult() {
		return primaryResult;
	}

	public void setSourceURIResolver(URIResolver resolver) {
		this.sourceURIResolver = resolver;
	}

	public URIResolver getSourceURIResolver() {
		return sourceURIResolver;
	}

	public void setErrorHandler(ErrorListener errorHandler) {
		this.errorHandler = errorHandler;
	}

	public ErrorListener getErrorHandler() {
		return errorHandler;
	}
}
