// Stand-in for the web-services engine's SOAP element: a SAAJ element that knows its factory.
package com.ibm.ws.webservices.engine.xmlsoap;

public interface SOAPElement extends javax.xml.soap.SOAPElement {

    SOAPFactory getSOAPFactory();
}
