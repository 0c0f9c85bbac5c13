// Stand-in for the console UI component library (WCL): a page made by a JSP: its URL and page attributes.
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.AWPage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WJspPage extends AWPage {
    private final String url;
    private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

    public WJspPage(String id, String url) {
        setID(id);
        this.url = url;
    }

    public String getURL() {
        return url;
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public void removeAttribute(String name) {
        attributes.remove(name);
    }
}
