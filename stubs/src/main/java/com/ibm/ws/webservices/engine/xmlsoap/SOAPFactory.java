// Stand-in for the web-services engine's SOAP factory: hands name and element creation to the SAAJ factory.
package com.ibm.ws.webservices.engine.xmlsoap;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SOAPFactory {

    private final javax.xml.soap.SOAPFactory factory;

    private SOAPFactory(javax.xml.soap.SOAPFactory factory) {
        this.factory = factory;
    }

    public static SOAPFactory newInstance() throws SOAPException {
        return new SOAPFactory(javax.xml.soap.SOAPFactory.newInstance());
    }

    public Name createName(String localName, String prefix, String uri) throws SOAPException {
        return factory.createName(localName, prefix, uri);
    }

    /** Parses the XML of one element and makes it a SOAP element. */
    public SOAPElement createElementFromInputSource(InputSource input, Class elementClass) throws SOAPException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            return factory.createElement(dbf.newDocumentBuilder().parse(input).getDocumentElement());
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new SOAPException(e);
        }
    }
}
