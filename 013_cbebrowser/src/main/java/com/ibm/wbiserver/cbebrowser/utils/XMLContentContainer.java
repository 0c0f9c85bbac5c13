package com.ibm.wbiserver.cbebrowser.utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The XML payloads of the selected event, by field key; kept in the HTTP session.
 */
public class XMLContentContainer implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map contents = new HashMap();

    public synchronized void addElement(String key, XMLContent content) {
        contents.put(key, content);
    }

    /**
     * @return the payload stored under key, or null
     */
    public synchronized XMLContent getXMLContent(String key) {
        return (XMLContent) contents.get(key);
    }
}
