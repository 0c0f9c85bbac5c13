// Stand-in for the XML engine (XCI, XSLT 2 runtime): a compiled stylesheet, run on a document into the context's primary result.
package com.ibm.xml.xci.exec;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;

import com.ibm.xml.xci.Cursor;

public class Executable {

	private final Templates templates;

	Executable(Templates templates) {
		this.templates = templates;
	}

	public void execute(Cursor input, BasicMutableDynamicContext context, Cursor.Profile profile, Object options) {
		try {
			Transformer t = templates.newTransformer();
			if (context.getSourceURIResolver() != null)
				t.setURIResolver(context.getSourceURIResolver());
			if (context.getErrorHandler() != null)
				t.setErrorListener(context.getErrorHandler());
			t.transform(input.getSource(), context.getPrimaryResult());
		} catch (TransformerException e) {
			throw new RuntimeException(e);
		}
	}
}
