// Stand-in for the console UI component library (WCL): the pages of a session, by id.
package com.ibm.psw.wcl.core.page;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.AWPage;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;

public class PageManager implements Serializable {
    private static final String ATTRIBUTE = PageManager.class.getName();
    private final Map<String, AWPage> pages = new ConcurrentHashMap<String, AWPage>();

    public static synchronized PageManager of(HttpSession session) {
        PageManager pm = (PageManager) session.getAttribute(ATTRIBUTE);
        if (pm == null) {
            pm = new PageManager();
            session.setAttribute(ATTRIBUTE, pm);
        }
        return pm;
    }

    public AWPage getPage(String id) {
        return pages.get(id);
    }

    public void registerPage(AWPage page) {
        pages.put(page.getID(), page);
    }

    public void deregisterPage(AContext context, String id, boolean destroy) {
        pages.remove(id);
    }
}
