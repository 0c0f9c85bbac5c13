// Stand-in for the console UI component library (WCL): the context of rendering components to HTML.
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

public class RenderingContext extends AContext {
    private final String triggerUrl;

    /** triggerUrl: the URL that triggers components of the page being rendered (ends with wclPage=id). */
    public RenderingContext(ServletRequest request, ServletContext servletContext, String triggerUrl) {
        super(request, servletContext);
        this.triggerUrl = triggerUrl;
    }

    public String getTriggerUrl() {
        return triggerUrl;
    }

    public DocumentFactory getDocumentFactory() {
        return new DocumentFactory();
    }

    public static class DocumentFactory {
        public HTMLDocumentFragmentWrapper createHTMLDocumentFragmentWrapper() {
            return new HTMLDocumentFragmentWrapper();
        }
    }
}
