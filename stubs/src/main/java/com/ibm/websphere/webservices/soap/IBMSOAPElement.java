// Stand-in for the web-services engine's SOAP element: a SAAJ element that can be read back as a document.
package com.ibm.websphere.webservices.soap;

import javax.xml.soap.SOAPElement;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IBMSOAPElement extends SOAPElement {

    InputSource toInputSource(boolean standalone) throws SAXException;
}
