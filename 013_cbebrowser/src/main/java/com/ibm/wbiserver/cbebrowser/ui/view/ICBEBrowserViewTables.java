package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.core.AContext;

/**
 * Base interface for table-oriented views used in the CBEBrowser
 * web application.
 * <p>
 * This interface adds the table-oriented event processing methods.
 */
public interface ICBEBrowserViewTables extends ICBEBrowserView {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT
    = "\n" + "\n" + "Licensed Materials - Property of Acme" + "\n" + "5724-L01, 5655-N53, 5724-I82, 5655-R15" + "\n" + "- Copyright Acme Corporation 2005,2007. All Rights Reserved." + "\n" + "US Government Users Restricted Rights - Use, duplication or disclosure"
    + "\n" + "restricted by GSA ADP Schedule Contract with Acme Corp.\n"
    + "\n";

    /**
     * Handle notification of row selection within the specified table.
     * @param appContext The AContext instance used for this request.
     * @param pageId The id of the page issuing the request.
     * @param tableId The id of the table whose selected row(s) changed.
     * @param selectedRowData The data object associated with the selected row.
     */
    void handleSelectRequest(final AContext appContext, final String pageId, final String tableId, final Object selectedRowData);

    /**
     * Handle notification of row de-selection within the specified table.
     * @param appContext The AContext instance used for this request.
     * @param pageId The id of the page issuing the request.
     * @param tableId The id of the table whose selected row(s) changed.
     */
    void handleDeselectRequest(final AContext appContext, final String pageId, final String tableId);

    /**
     * Handle notification of user action within a row of the specified table.
     * @param appContext The AContext instance used for this request.
     * @param pageId The id of the page issuing the request.
     * @param tableId The id of the table containing the target row.
     * @param userActionId The id of the action performed.
     * @param targetRowData The data object associated with the target row.
     */
    void handleUserActionRequest(final AContext appContext, final String pageId, final String tableId, final String userActionId, final Object targetRowData);
} // end interface ICBEBrowserViewTables
