package com.ibm.wbiserver.cbebrowser.ui;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that records the root node of a parsed document and whether that root is the
 * server's own event (wbi:event in the monitoring namespace).
 */
public class CBEBrowserXMLHandler extends DefaultHandler {

    private static final String WBI_EVENT_LOCAL_NAME = "event";

    private static final String WBI_EVENT_ELEMENT_NAME = "wbi:event";

    private static final String WBI_EVENT_NLS = "http://www.acme.example/xmlns/prod/websphere/monitoring/6.1";

    private String rootNodeName = null;

    private boolean wbiEvent = false;

    public CBEBrowserXMLHandler() {
    }

    public void startElement(String uri, String localName, String qName, Attributes attr) throws SAXException {
        super.startElement(uri, localName, qName, attr);
        if (null == rootNodeName) {
            rootNodeName = localName;
            wbiEvent = WBI_EVENT_ELEMENT_NAME.equals(qName)
                    || (WBI_EVENT_NLS.equals(uri) && WBI_EVENT_LOCAL_NAME.equals(localName));
        }
    }

    /**
     * @return the local name of the document's root element, or null before any element
     */
    public String getRootNodeName() {
        return rootNodeName;
    }

    /**
     * @return true if the root element is the server's own event
     */
    public boolean isWbiEvent() {
        return wbiEvent;
    }
}
