// Stand-in for the XML engine (XCI, XSLT 2 runtime): compiles stylesheets; this one hands the work to the JAXP engine of the class path.
package com.ibm.xml.xci.exec;

import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

public class Preparer {

	/** @return the compiled stylesheet, or null when it does not compile */
	public Executable prepare(Source stylesheet, BasicStaticContext context, int options) {
		try {
			TransformerFactory factory = TransformerFactory.newInstance();
			if (context.getSourceURIResolver() != null)
				factory.setURIResolver(context.getSourceURIResolver());
			if (context.getErrorHandler() != null)
				factory.setErrorListener(context.getErrorHandler());
			Templates templates = factory.newTemplates(stylesheet);
			return new Executable(templates);
		} catch (TransformerConfigurationException e) {
			return null;
		}
	}

	public Executable load(CompilationParameters parameters) throws ClassNotFoundException {
		// this engine keeps no precompiled stylesheets
		throw new ClassNotFoundException(((BasicCompilationParameters) parameters).getClassName());
	}
}
