/*
 * Declares the form callbacks that a view adds to the page lifecycle of ICBEBrowserView: reset,
 * validate and submit, each driven by the request's AContext.
 */
package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WComponent;

/**
 * Interface for views that have a form associated with them.
 */
public interface ICBEBrowserViewForm extends ICBEBrowserView {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT
    = "\n" + "\n" + "Licensed Materials - Property of Acme" + "\n" + "5724-L01, 5655-N53, 5724-I82, 5655-R15" + "\n" + "- Copyright Acme Corporation 2005,2007. All Rights Reserved." + "\n" + "US Government Users Restricted Rights - Use, duplication or disclosure"
    + "\n" + "restricted by GSA ADP Schedule Contract with Acme Corp.\n"
    + "\n";

    /**
     * Gets only the request context, so whatever it resets must be reached through that context or
     * the view's own state.
     */
    void handleResetRequest(final AContext appContext);


    /**
     * Unlike reset and submit, it also receives the form component and its target data object, and
     * it answers with a boolean.
     */
    boolean handleValidateRequest(final AContext appContext, final WComponent formComponent, final Object formComponentTargetDataObject);

    /**
     * Like reset, it gets only the request context, so submitted values must come from that
     * context or the view's state.
     */
    void handleSubmitRequest(final AContext appContext);
} // end interface ICBEBrowserViewForm
