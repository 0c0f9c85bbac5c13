package com.ibm.ws.install.wbmserver.htmlshell.uicomponents;

import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

/**
 * HTML editor kit whose documents load synchronously, so that JEditorPane.setPage returns only
 * once the page content is in the document.
 */
public class HTMLEditorKitSynchronousDocLoad extends HTMLEditorKit
{
	public Document createDefaultDocument()
	{
		Document doc = super.createDefaultDocument();
		((javax.swing.text.html.HTMLDocument) doc).setAsynchronousLoadPriority( -1);
		return doc;
	}  // createDefaultDocument

	private static final long serialVersionUID = 1L;
}
