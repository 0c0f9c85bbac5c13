// Stand-in for the console UI component library (WCL): the context of a request that may trigger a component.
package com.ibm.psw.wcl.core;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

public class TriggerContext extends AContext {
    public TriggerContext(ServletRequest request, ServletContext servletContext) {
        super(request, servletContext);
    }
}
