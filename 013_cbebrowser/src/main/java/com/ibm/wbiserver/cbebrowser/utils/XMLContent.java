package com.ibm.wbiserver.cbebrowser.utils;

import java.io.Serializable;

/**
 * An XML payload of an event field, kept under the key of the field that shows it.
 */
public class XMLContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String pageTitle;

    private final String xmlContent;

    /**
     * @param pageTitle  the key of the field, shown as the title of the payload page
     * @param xmlContent the XML text
     */
    public XMLContent(String pageTitle, String xmlContent) {
        this.pageTitle = pageTitle;
        this.xmlContent = xmlContent;
    }

    public String getXmlContent() {
        return xmlContent;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
