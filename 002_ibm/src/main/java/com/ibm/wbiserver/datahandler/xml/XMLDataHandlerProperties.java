/*
 * Serializable holder for the XML data handler's binding settings: the encoding, defaulting to
 * UTF-8, and the root element name and namespace, both null until set. Setters store values
 * unchanged; XMLDataHandler.setBindingContext does the trimming and defaulting.
 */
package com.ibm.wbiserver.datahandler.xml;

import java.io.Serializable;

public class XMLDataHandlerProperties implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";


    private String encoding = "UTF-8";
    private String rootElementName = null;
    private String rootElementTNS = null;


    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getRootElementName() {
        return rootElementName;
    }

    public void setRootElementName(String rootElementName) {
        this.rootElementName = rootElementName;
    }

    public String getRootElementTNS() {
        return rootElementTNS;
    }

    public void setRootElementTNS(String rootElementTNS) {
        this.rootElementTNS = rootElementTNS;
    }

}
