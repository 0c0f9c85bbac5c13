package com.ibm.wbiserver.transform.impl.xltxe2;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

/**
 * Hands the engine's warnings and errors to the ErrorListener the caller gave in the service or
 * stylesheet attributes.
 */
public class ErrorListenerWrapper implements ErrorListener {

	private final ErrorListener listener;

	public ErrorListenerWrapper(ErrorListener listener) {
		this.listener = listener;
	}

	public void warning(TransformerException exception) throws TransformerException {
		listener.warning(exception);
	}

	public void error(TransformerException exception) throws TransformerException {
		listener.error(exception);
	}

	public void fatalError(TransformerException exception) throws TransformerException {
		listener.fatalError(exception);
	}
}
