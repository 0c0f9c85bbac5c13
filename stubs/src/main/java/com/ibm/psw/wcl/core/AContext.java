// Stand-in for the console UI component library (WCL): the context of one request: the request, the servlet context and the pages kept in the session.
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.page.PageManager;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public abstract class AContext {
    private final ServletRequest request;
    private final ServletContext servletContext;

    protected AContext(ServletRequest request, ServletContext servletContext) {
        this.request = request;
        this.servletContext = servletContext;
    }

    public ServletRequest getRequest() {
        return request;
    }

    public ServletContext getServletContext() {
        return servletContext;
    }

    public PageManager getPageManager() {
        return PageManager.of(((HttpServletRequest) request).getSession());
    }

    /** The page registered under this id in the session, or null. */
    public AWPage getPage(String id) throws PageException {
        return getPageManager().getPage(id);
    }
}
