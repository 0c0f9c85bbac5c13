package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldRetriever;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldTraverser;
import com.ibm.wbiserver.cbebrowser.ui.events.CBEBrowserEventStore;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserColumnDefinition;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserColumnDefinitionSet;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventDataTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventTableModel;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Class that provides the view handling for the viewUserData page.
 */
public class CBEBrowserViewUserData implements ICBEBrowserViewTables {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT
    = "\n" + "\n" + "Licensed Materials - Property of Acme" + "\n" + "5724-L01, 5655-N53, 5724-I82, 5655-R15" + "\n" + "- Copyright Acme Corporation 2005,2007. All Rights Reserved." + "\n" + "US Government Users Restricted Rights - Use, duplication or disclosure"
    + "\n" + "restricted by GSA ADP Schedule Contract with Acme Corp.\n"
    + "\n";

    /** name of class */
    public static final String CLASS_NAME
    = CBEBrowserViewUserData.class.getName();

    ////////////////////////////////////////////////////////////////////
    //
    // Private constants
    //
    ////////////////////////////////////////////////////////////////////

    //////////////////
    // Method Names
    //////////////////
    private static final String METHOD_NAME_CTOR
    = "CBEBrowserViewUserData";
    /**
     * Trace labels passed to the logger's entering, exiting and logp calls. Each must match the
     * method it traces, or trace records will name the wrong method.
     */
    private static final String METHOD_NAME_PREPAREPAGE = "preparePage";
    private static final String METHOD_NAME_ENTERPAGE = "enterPage";
    private static final String METHOD_NAME_EXITPAGE = "exitPage";
    private static final String METHOD_NAME_HANDLESELECTREQUEST = "handleSelectRequest";
    private static final String METHOD_NAME_HANDLEDESELECTREQUEST = "handleDeselectRequest";
    private static final String METHOD_NAME_HANDLEUSERACTIONREQUEST = "handleUserActionRequest";
    private static final String METHOD_NAME_GETCOLDEFNSET = "getColDefnSet";
    private static final String METHOD_NAME_POPULATEEVENTS = "populateEvents";
    private static final String METHOD_NAME_DEPOPULATEEVENTS = "depopulateEvents";
    private static final String METHOD_NAME_POPULATEEVENTDATA = "populateEventData";
    private static final String METHOD_NAME_DEPOPULATEEVENTDATA = "depopulateEventData";

    /**
     * Message templates whose {0} is filled by doStringSubs with the rejected id. They are only
     * written to the FINER trace and are never shown on the page.
     */
    private static final String TEXT_ERROR_BADTABLEID = "Unexpected table id ({0}); request ignored.";
    private static final String TEXT_ERROR_BADUSERACTION = "Unexpected user action ({0}); action ignored.";

    /**
     * trace/logging support and strings
     */
    private static final Logger trcLogger
    = Logger.getLogger(CLASS_NAME);

    ////////////////////////////////////////////////////////////////////
    //
    // Private fields
    //
    ////////////////////////////////////////////////////////////////////
    /**
     * column definitions used for events data table rows.
     */
    private CBEBrowserColumnDefinitionSet colDefnSet_ = null;

    ////////////////////////////////////////////////////////////////////
    //
    // ctors
    //
    ////////////////////////////////////////////////////////////////////

    /**
     * Ctor for the user data view.
     */
    public CBEBrowserViewUserData() {

        // trace ctor entry/exit (default)
        if (trcLogger.isLoggable(Level.FINER)) {
            // Every trace call in this class is guarded by isLoggable(FINER), so argument arrays
            // and substituted messages are only built when that level is on. The ctor does no
            // other setup.
            trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR);
        }
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
        }
    }

    ////////////////////////////////////////////////////////////////////
    //
    // ICBEBrowserViewTables implementation (to handle JSP events)
    //
    ////////////////////////////////////////////////////////////////////
    
    ///////////////////////
    // ICBEBrowserView
    ///////////////////////

    /**
     * Handle page preparation setup for the specified
     * request context.
     * @param appContext The AContext instance used for this request.
     */
    public void preparePage(final AContext appContext) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_PREPAREPAGE, appContext);
        }

        // initialize any cached wcl ptrs
        CBEBrowserWclUtilities.getViewUserDataModel(appContext);

        // make sure user data filter active
        DefaultTableStringFilter eudf
                = CBEBrowserWclUtilities.getUserDataFilter(appContext);
        // The filter is switched on at every page preparation, so it is active on each request
        // whatever its earlier state.
        eudf.setActive(true);

        // setup event data submodel; used to display event data
        // when an event is selected
        CBEBrowserWclUtilities.getViewUserDataDataModel(appContext);

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_PREPAREPAGE);
        }
    } // preparePage()

    /**
     * Handle page entry for the specified request context.
     * <p>
     * Populates the events table and clears any shown event data.
     * @param appContext The AContext instance used for this request.
     */
    public void enterPage(final AContext appContext) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_ENTERPAGE, appContext);
        }

        // populate events
        populateEvents(appContext);
        // de-populate event data (make sure no existing event data shown)
        depopulateEventData(appContext);

        // clear the reload request of this page's frame
        CBEBrowserWclUtilities.clearReloadFrame(appContext);

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            // populateEvents and depopulateEventData each request a frame reload, and
            // clearReloadFrame runs after them, so page entry ends with no reload pending. Moving
            // the clear before those calls would leave the reload request in place.
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ENTERPAGE);
        }
    }

    /**
     * Handle page exit for the specified request context.
     * <p>
     * Clears the events table and any shown event data.
     * @param appContext The AContext instance used for this request.
     */
    public void exitPage(final AContext appContext) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_EXITPAGE, appContext);
        }

        // de-populate events (no stale state)
        depopulateEvents(appContext);
        // de-populate event data (no stale state)
        depopulateEventData(appContext);

        // clear the reload request of this page's frame
        CBEBrowserWclUtilities.clearReloadFrame(appContext);

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            // Same ordering as enterPage: both depopulate steps request a reload, and the clear
            // that follows cancels it.
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_EXITPAGE);
        }
    }

    ///////////////////////
    // ICBEBrowserViewTables
    ///////////////////////

    /**
     * Handle notification of row selection within the specified table; shows the
     * event data of the selected event.
     */
    public void handleSelectRequest(final AContext appContext, final String pageId, final String tableId, final Object selectedRowData) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST, new Object[] { appContext, pageId, tableId, selectedRowData });
        }

        // Only this table id is handled. A selection in any other table is ignored apart from a
        // FINER trace.
        if ("cbeb_tb_vudataEvs".equals(tableId)){

            // Row data that is not a CommonBaseEvent, including null, is passed on as a null
            // event. The event data layout is still made visible for it.
            CommonBaseEvent eventObj = (selectedRowData instanceof CommonBaseEvent)
            ? (CommonBaseEvent) selectedRowData : null;

            // setup/show event data for the selected event
            populateEventData(appContext, eventObj);
        }else {
            // got request for an unknown/unhandled table -> trace
            if (trcLogger.isLoggable(Level.FINER)) {
                trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST, 
                        CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADTABLEID, new Object[] { tableId }));
            }
        }

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST);
        }
    }

    /**
     * Handle notification of row deselection within the specified table; hides the
     * event data.
     */
    public void handleDeselectRequest(final AContext appContext, final String pageId, final String tableId) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST, new Object[] { appContext, pageId, tableId });
        }

        // Deselection in the events table always clears and hides the event data, whichever row
        // was selected before.
        if ("cbeb_tb_vudataEvs".equals(tableId)){

            // de-populate event data since no event selected
            depopulateEventData(appContext);

        }else {
            // got request for an unknown/unhandled table -> trace
            if (trcLogger.isLoggable(Level.FINER)) {
                trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST,
                        CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADTABLEID, new Object[] { tableId }));
            }
        }

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST);
        }
    }

    /**
     * Handle notification of user action within the specified table; the event data
     * action shows the event data of the target event.
     */
    public void handleUserActionRequest(final AContext appContext, final String pageId, final String tableId, final String userActionId, final Object targetRowData) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST, new Object[] { appContext, pageId, tableId, userActionId, targetRowData });
        }

        // Dispatch here is by action id only. tableId is not checked, so this action shows event
        // data for a row from any table.
        if ("CBEBrowser.useractEventData".equals(userActionId)){

            // Same conversion as in handleSelectRequest: anything but a CommonBaseEvent becomes
            // null.
            CommonBaseEvent eventObj = (targetRowData instanceof CommonBaseEvent)
            ? (CommonBaseEvent) targetRowData : null;

            // setup/show event data for the target event
            populateEventData(appContext, eventObj);
        }else {
            // got request for an unknown/unhandled user action -> trace
            if (trcLogger.isLoggable(Level.FINER)) {
                trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST,
                        CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADUSERACTION, new Object[] { userActionId }));
            }
        }

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST);
        }
    }

    ////////////////////////////////////////////////////////////////////
    //
    // Helper methods
    //
    ////////////////////////////////////////////////////////////////////
    /**
     * Obtain (create if necessary) the column definitions for the events table.
     *
     * @return The CBEBrowserColumnDefinitionSet
     *         which controls the rendering for the associated event table model.
     */
    private CBEBrowserColumnDefinitionSet getColDefnSet() {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCOLDEFNSET);
        }

        // make sure created (e.g. basically cached)
        if (colDefnSet_ == null) {
            // Built once per view instance and reused on later calls. The argument is the bundle
            // name for the COLHDG heading keys. Columns appear in the order they are added below.
            colDefnSet_ = new CBEBrowserColumnDefinitionSet("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages");
            // add column definitions that describe the table
            CBEBrowserFieldRetriever fclr
            = new CBEBrowserFieldRetriever();

            // add columns (heading key + field retriever)
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.CREATIONTIME", fclr.new CreationTime()));
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.EXTENSIONNAME", fclr.new ExtensionName()));
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.MSG", fclr.new Msg()));
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.PRIORITY", fclr.new Priority()));
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.SEVERITY", fclr.new Severity()));
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.SERVER", fclr.new SourceInstanceId()));
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.SUBCOMP", fclr.new SourceSubComponent()));
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.CATEGORYNAME", fclr.new SitCategoryName()));
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                    "COLHDG.APPL", fclr.new SourceApplication()));
        }

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCOLDEFNSET, colDefnSet_);
        }

        // return colDefnSet_
        return colDefnSet_;
    } // getColDefnSet()

    /**
     * Associate the 'events' table with events currently held by the
     * session store.
     *
     * @param appContext The AContext instance used for this request.
     */
    private void populateEvents(
            final AContext appContext) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEEVENTS, appContext);
        }

        // get event store from session
        CBEBrowserEventStore eventStore
                = CBEBrowserWclUtilities.getEventStore(appContext);

        // get table model
        CBEBrowserEventTableModel etm
                = CBEBrowserWclUtilities.getViewUserDataModel(appContext);

        // set the column definitions, then the event store to load all the data.
        etm.setColDefnSet(getColDefnSet());
        // As the step above says, the column set is applied first so that the load triggered by
        // setEventStore already has it.
        etm.setEventStore(eventStore, appContext);

        // request reload of this page's frame
        CBEBrowserWclUtilities.setReloadFrame(appContext);

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEEVENTS);
        }
    } // populateEvents

    /**
     * De-populate the events table model.
     *
     * @param appContext The AContext instance used for this request.
     */
    private void depopulateEvents(
            final AContext appContext) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTS, appContext);
        }

        // get table model
        CBEBrowserEventTableModel etm
                = CBEBrowserWclUtilities.getViewUserDataModel(appContext);

        // replace stored event store with null
        etm.setColDefnSet(getColDefnSet());
        // The column set is applied here too, so the model has its definitions even if exitPage
        // runs before any enterPage. A null store detaches the table from the session's events.
        etm.setEventStore(null, appContext);

        // request reload of this page's frame
        CBEBrowserWclUtilities.setReloadFrame(appContext);

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTS);
        }
    } // depopulateEvents

    /**
     * Populate the event data table to reflect the specified event.
     *
     * @param appContext The AContext instance used for this request.
     * @param event The event whose data is being shown.
     */
    private void populateEventData(
            final AContext appContext, final CommonBaseEvent event) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEEVENTDATA, new Object[] { appContext, event });
        }

        // get eventdata (setup name/value pairs for the selected event)
        List eventdataList
                = CBEBrowserFieldTraverser.buildEventFieldList(event);

        // get the table model
        CBEBrowserEventDataTableModel etmd
                = CBEBrowserWclUtilities.getViewUserDataDataModel(appContext);

        // set the event data (name/value pairs) for the table
        etmd.setEventData(eventdataList);

        // show the event data layout
        WComponent dataComp = (WComponent) CBEBrowserWclUtilities.getJspWclComponent(
                appContext,
                "cbeb_pg_ViewUdataEvData",
                "cbeb_lo_vudataDatSubTit");
        // The layout lookup can return null. Then only the visibility change is skipped; the model
        // is still updated and a reload is still requested.
        if (dataComp != null) {
            dataComp.setVisible(true);
        }

        // request reload of this page's frame
        CBEBrowserWclUtilities.setReloadFrame(appContext);

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEEVENTDATA);
        }
    } // populateEventData

    /**
     * De-populate the event data table model (no more event selected) and hide
     * the associated layout that shows the event data.
     *
     * @param appContext The AContext instance used for this request.
     */
    private void depopulateEventData(
            final AContext appContext) {

        // trace method entry
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTDATA, appContext);
        }

        // get table model, replace event data with null
        CBEBrowserEventDataTableModel etm
                = CBEBrowserWclUtilities.getViewUserDataDataModel(appContext);
        // Null event data empties the detail table. This also runs from enterPage, so an event
        // selected on an earlier visit is not shown when the page is entered again.
        etm.setEventData(null);

        // hide associated table layout that shows event data details
        WComponent dataComp = (WComponent) CBEBrowserWclUtilities.getJspWclComponent(
                appContext,
                "cbeb_pg_ViewUdataEvData",
                "cbeb_lo_vudataDatSubTit");
        if (dataComp != null) {
            // Hidden even when the model was already empty, so the detail layout never stays
            // visible without data.
            dataComp.setVisible(false);
        }

        // request reload of this page's frame
        CBEBrowserWclUtilities.setReloadFrame(appContext);

        // trace method exit
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTDATA);
        }
    } // depopulateEventData

} // end class CBEBrowserViewUserData
