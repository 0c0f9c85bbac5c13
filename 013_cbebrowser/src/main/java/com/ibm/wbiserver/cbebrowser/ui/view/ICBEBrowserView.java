package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.core.AContext;

import java.io.Serializable;

/**
 * Base interface for all views used in the CBEBrowser web application.
 */
public interface ICBEBrowserView extends Serializable {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT
    = "\n" + "\n" + "Licensed Materials - Property of Acme" + "\n" + "5724-L01, 5655-N53, 5724-I82, 5655-R15" + "\n" + "- Copyright Acme Corporation 2005,2007. All Rights Reserved." + "\n" + "US Government Users Restricted Rights - Use, duplication or disclosure"
    + "\n" + "restricted by GSA ADP Schedule Contract with Acme Corp.\n"
    + "\n";

    /**
     * Handle page preparation setup for the specified
     * request context.
     * @param appContext The AContext instance used for this request.
     */
    void preparePage(final AContext appContext);

    /**
     * Handle page entry for the specified request context.
     * @param appContext The AContext instance used for this request.
     */
    void enterPage(final AContext appContext);

    /**
     * Handle page exit for the specified request context.
     * @param appContext The AContext instance used for this request.
     */
    void exitPage(final AContext appContext);
} // end interface ICBEBrowserView
