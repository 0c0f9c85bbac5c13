/*
 * Drives a page of three linked tables: the distinct servers found in the shared event store, the
 * events of the selected server, and the fields of one selected event. Page lifecycle and request
 * handlers call paired populate and depopulate helpers. Each helper fetches its model or filter
 * from the context, changes it, and then sets the reload frame flag. Selecting a server puts that
 * server into the server filter, attaches the store to the event table and clears the event data.
 * Selecting an event, or running the event-data action, fills the data table and shows its
 * subtitle. The instance keeps a lazily built column set and the last store update time it has
 * seen.
 */
package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldRetriever;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldTraverser;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.ICBEBrowserFieldRetriever;
import com.ibm.wbiserver.cbebrowser.ui.events.CBEBrowserEventStore;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserChooserTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserColumnDefinition;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserColumnDefinitionSet;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventDataTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventTableModel;

import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class CBEBrowserViewServers
    implements ICBEBrowserViewTables
{
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n" + //$NON-NLS-1$ 
    "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" + //$NON-NLS-1$ 
    "- Copyright Example Corporation 2005,2007. All Rights Reserved.\n" + //$NON-NLS-1$ 
    "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$

    /**
     * Serves as the logger name and as the class name in every entering, exiting and logp trace
     * record.
     */
    public static final String CLASS_NAME = CBEBrowserViewServers.class.getName();
    /**
     * Method names passed to the entering, exiting and logp trace calls, so trace records name the
     * method they came from.
     */
    private static final String METHOD_NAME_CTOR = "CBEBrowserViewServers"; //$NON-NLS-1$
    private static final String METHOD_NAME_PREPAREPAGE = "preparePage"; //$NON-NLS-1$
    private static final String METHOD_NAME_ENTERPAGE = "enterPage"; //$NON-NLS-1$
    private static final String METHOD_NAME_EXITPAGE = "exitPage"; //$NON-NLS-1$
    private static final String METHOD_NAME_HANDLESELECTREQUEST = "handleSelectRequest"; //$NON-NLS-1$
    private static final String METHOD_NAME_HANDLEDESELECTREQUEST = "handleDeselectRequest"; //$NON-NLS-1$
    private static final String METHOD_NAME_HANDLEUSERACTIONREQUEST = "handleUserActionRequest"; //$NON-NLS-1$
    private static final String METHOD_NAME_GETCOLDEFNSET = "getColDefnSet"; //$NON-NLS-1$
    private static final String METHOD_NAME_POPULATESERVERS = "populateServers"; //$NON-NLS-1$
    private static final String METHOD_NAME_DEPOPULATESERVERS = "depopulateServers"; //$NON-NLS-1$
    private static final String METHOD_NAME_POPULATEEVENTS = "populateEvents"; //$NON-NLS-1$
    private static final String METHOD_NAME_DEPOPULATEEVENTS = "depopulateEvents"; //$NON-NLS-1$
    private static final String METHOD_NAME_POPULATEEVENTDATA = "populateEventData"; //$NON-NLS-1$
    private static final String METHOD_NAME_DEPOPULATEEVENTDATA = "depopulateEventData"; //$NON-NLS-1$
    private static final String METHOD_NAME_BUILDSERVERLIST = "buildServerList"; //$NON-NLS-1$
    /**
     * Templates whose {0} is filled by CBEBrowserNlsUtilities.doStringSubs. They are written only
     * when FINER is enabled, so with tracing off an unexpected table id or action is ignored
     * without any record.
     */
    private static final String TEXT_ERROR_BADTABLEID = "Unexpected table id ({0}); request ignored."; //$NON-NLS-1$
    private static final String TEXT_ERROR_BADUSERACTION = "Unexpected user action ({0}); action ignored."; //$NON-NLS-1$

    /**
     * Every call on this logger is guarded by isLoggable(Level.FINER), so the argument arrays and
     * message substitutions are built only when tracing is on.
     */
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    /**
     * Event table columns, built on the first getColDefnSet call and reused afterwards by
     * populateEvents and depopulateEvents.
     */
    private CBEBrowserColumnDefinitionSet colDefnSet_ = null;
    /**
     * Store update time seen at the last call to populateServers, or 0 once the server list has
     * been cleared by depopulateServers. The server list is rebuilt only
     * when the store reports a change since this time.
     */
    private long lastDataStoreUpdateTime_ = 0;

    /**
     * Does nothing but trace. The column set starts null and the update time starts at 0, so the
     * first populateServers compares the store against 0.
     */
    public CBEBrowserViewServers()
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
    }

    /**
     * Gives the server chooser column a header taken from a resource bundle key. The last three
     * lookups discard their results, so only whatever they do inside ctx matters here.
     */
    public void preparePage(AContext ctx)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_PREPAREPAGE, ctx);

        CBEBrowserChooserTableModel serverTableModel = CBEBrowserWclUtilities.getServerChooserModel(ctx);

        serverTableModel.setColDefn("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages", "COLHDG.SERVLISTSERVER"); //$NON-NLS-1$ //$NON-NLS-2$

        CBEBrowserWclUtilities.getViewServersModel(ctx);
        CBEBrowserWclUtilities.getServerFilter(ctx);
        CBEBrowserWclUtilities.getViewServersDataModel(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_PREPAREPAGE);
    }

    /**
     * Refreshes the server list, which is rebuilt only if the store changed, and then empties the
     * event and data tables so no earlier selection carries over. clearReloadFrame runs after all
     * three helpers have set the reload flag, so the flag ends up cleared.
     */
    public void enterPage(AContext ctx)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_ENTERPAGE, ctx);

        populateServers(ctx);
        depopulateEvents(ctx);
        depopulateEventData(ctx);

        CBEBrowserWclUtilities.clearReloadFrame(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ENTERPAGE);
    }

    /**
     * Empties all three tables and, through depopulateServers, resets the stored update time to 0.
     * The flag is cleared last, as in enterPage.
     */
    public void exitPage(AContext ctx)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_EXITPAGE, ctx);

        depopulateServers(ctx);
        depopulateEvents(ctx);
        depopulateEventData(ctx);

        CBEBrowserWclUtilities.clearReloadFrame(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_EXITPAGE);
    }

    /**
     * Dispatches on the table id. The server table refills the event table, and the event table
     * fills the data table. Any other id is traced and ignored without changing any model.
     */
    public void handleSelectRequest(AContext ctx, String pageId, String tableId, Object selObj)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST, new Object[] { ctx, pageId, tableId, selObj });

        if ("cbeb_tb_vservServs".equals(tableId)) //$NON-NLS-1$
        {
            // A null or non-String selection becomes null, and that null goes into the filter.
            // This is the same value depopulateEvents uses, but here the store is still attached
            // to the event table.
            String server = selObj instanceof String ? (String) selObj : null;
            populateEvents(ctx, server);
            // Clears the data table so it does not keep showing an event from the earlier server
            // selection.
            depopulateEventData(ctx);
        }
        else if ("cbeb_tb_vservEvs".equals(tableId)) //$NON-NLS-1$
        {
            // A selection that is not a CommonBaseEvent is passed on as null to
            // buildEventFieldList.
            CommonBaseEvent event = selObj instanceof CommonBaseEvent ? (CommonBaseEvent) selObj : null;
            populateEventData(ctx, event);
        }
        else
        {
            if (trcLogger.isLoggable(Level.FINER))
            {
                trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST,
                        CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADTABLEID, new Object[] { tableId }));
            }
        }

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST);
    }

    /**
     * Acts only on the event table, where it hides and empties the event data. Deselecting on the
     * server table, or on any other id, is traced and leaves the event table as it is.
     */
    public void handleDeselectRequest(AContext ctx, String pageId, String tableId)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST, new Object[] { ctx, pageId, tableId });

        if ("cbeb_tb_vservEvs".equals(tableId)) //$NON-NLS-1$
        {
            depopulateEventData(ctx);
        }
        else
        {
            if (trcLogger.isLoggable(Level.FINER))
            {
                trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST,
                        CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADTABLEID, new Object[] { tableId }));
            }
        }

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST);
    }

    /**
     * Handles only the event-data action and does not check tableId. Any other action is traced
     * and ignored.
     */
    public void handleUserActionRequest(AContext ctx, String pageId, String tableId, String userAction, Object selObj)
    {
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST, new Object[] { ctx, pageId, tableId, userAction, selObj });
        }

        if ("CBEBrowser.useractEventData".equals(userAction)) //$NON-NLS-1$
        {
            CommonBaseEvent event = selObj instanceof CommonBaseEvent ? (CommonBaseEvent) selObj : null;
            populateEventData(ctx, event);
        }
        else
        {
            if (trcLogger.isLoggable(Level.FINER))
            {
                trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST,
                        CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADUSERACTION, new Object[] { userAction }));
            }
        }

        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST);
        }
    }

    /**
     * On the first call, creates nine columns in the order they are added. Each column pairs a
     * header key in the named bundle with a retriever for one event field. Later calls return the
     * same set.
     */
    private CBEBrowserColumnDefinitionSet getColDefnSet()
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCOLDEFNSET);

        if (colDefnSet_ == null)
        {
            colDefnSet_ = new CBEBrowserColumnDefinitionSet("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages"); //$NON-NLS-1$

            // One retriever serves as the outer instance for all nine inner-class retrievers; the
            // fr.new syntax needs such an instance.
            CBEBrowserFieldRetriever fr = new CBEBrowserFieldRetriever();

            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.CREATIONTIME", fr.new CreationTime())); //$NON-NLS-1$
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.EXTENSIONNAME", fr.new ExtensionName())); //$NON-NLS-1$
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.MSG", fr.new Msg())); //$NON-NLS-1$
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PRIORITY", fr.new Priority())); //$NON-NLS-1$
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.SEVERITY", fr.new Severity())); //$NON-NLS-1$
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.SERVER", fr.new SourceInstanceId())); //$NON-NLS-1$
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.SUBCOMP", fr.new SourceSubComponent())); //$NON-NLS-1$
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.CATEGORYNAME", fr.new SitCategoryName())); //$NON-NLS-1$
            colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.APPL", fr.new SourceApplication())); //$NON-NLS-1$
        }

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCOLDEFNSET, colDefnSet_);

        return colDefnSet_;
    }

    /**
     * Rebuilds the server list only when hasChanged reports a change since
     * lastDataStoreUpdateTime_. The update time and the reload flag are set on every call, even
     * when nothing was rebuilt.
     */
    private void populateServers(AContext ctx)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATESERVERS, ctx);

        CBEBrowserEventStore eventStore = CBEBrowserWclUtilities.getEventStore(ctx);
        CBEBrowserChooserTableModel serverTableModel = CBEBrowserWclUtilities.getServerChooserModel(ctx);

        if (eventStore.hasChanged(lastDataStoreUpdateTime_))
        {
            Object[] servers = buildServerList(eventStore);
            serverTableModel.setDataList(servers, ctx);
        }

        // Recorded after the check, so the next call compares against the store time that the
        // current list reflects.
        lastDataStoreUpdateTime_ = eventStore.getLastUpdateTime();

        CBEBrowserWclUtilities.setReloadFrame(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATESERVERS);
    }

    /**
     * Clears the server list by passing null to setDataList.
     */
    private void depopulateServers(AContext ctx)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DEPOPULATESERVERS, ctx);

        CBEBrowserChooserTableModel serverTableModel = CBEBrowserWclUtilities.getServerChooserModel(ctx);
        serverTableModel.setDataList(null, ctx);
        // Reset to 0 so the next populateServers compares against 0 instead of the time of the
        // list just discarded.
        lastDataStoreUpdateTime_ = 0;

        CBEBrowserWclUtilities.setReloadFrame(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DEPOPULATESERVERS);
    }

    /**
     * Sets the server filter value and activates it before attaching the store to the event table
     * model. The column set is applied on every call, and getColDefnSet builds it if needed.
     */
    private void populateEvents(AContext ctx, String server)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEEVENTS, new Object[] { ctx, server });

        CBEBrowserEventStore eventStore = CBEBrowserWclUtilities.getEventStore(ctx);

        DefaultTableStringFilter serverFilter = CBEBrowserWclUtilities.getServerFilter(ctx);
        serverFilter.setObjectValue(server);
        serverFilter.setActive(true);

        CBEBrowserEventTableModel eventTableModel = CBEBrowserWclUtilities.getViewServersModel(ctx);
        eventTableModel.setColDefnSet(getColDefnSet());
        eventTableModel.setEventStore(eventStore, ctx);

        CBEBrowserWclUtilities.setReloadFrame(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEEVENTS);
    }

    /**
     * Leaves the filter active with a null value, detaches the store by passing null, and still
     * applies the column set.
     */
    private void depopulateEvents(AContext ctx)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTS, ctx);

        DefaultTableStringFilter serverFilter = CBEBrowserWclUtilities.getServerFilter(ctx);
        serverFilter.setObjectValue(null);
        serverFilter.setActive(true);

        CBEBrowserEventTableModel eventTableModel = CBEBrowserWclUtilities.getViewServersModel(ctx);
        eventTableModel.setColDefnSet(getColDefnSet());
        eventTableModel.setEventStore(null, ctx);

        CBEBrowserWclUtilities.setReloadFrame(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTS);
    }

    /**
     * Builds the field list for the event and hands it to the data table model. The event may be
     * null when the selection was not a CommonBaseEvent.
     */
    private void populateEventData(AContext ctx, CommonBaseEvent event)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEEVENTDATA, new Object[] { ctx, event });

        List eventdataList = CBEBrowserFieldTraverser.buildEventFieldList(event);

        CBEBrowserEventDataTableModel eventDataTableModel = CBEBrowserWclUtilities.getViewServersDataModel(ctx);
        eventDataTableModel.setEventData(eventdataList);

        // Looks up the subtitle component by page id and component id, and skips the visibility
        // change if the lookup returns null.
        WComponent dataComp = (WComponent) CBEBrowserWclUtilities.getJspWclComponent(ctx, "cbeb_pg_ViewServEvData", //$NON-NLS-1$
                "cbeb_lo_vservDatSubTit"); //$NON-NLS-1$
        if (dataComp != null)
            dataComp.setVisible(true);

        CBEBrowserWclUtilities.setReloadFrame(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEEVENTDATA);
    }

    /**
     * Mirrors populateEventData: it clears the data table model with null and hides the same
     * subtitle component if it is found.
     */
    private void depopulateEventData(AContext ctx)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTDATA, ctx);

        CBEBrowserEventDataTableModel eventDataTableModel = CBEBrowserWclUtilities.getViewServersDataModel(ctx);
        eventDataTableModel.setEventData(null);

        WComponent dataComp = (WComponent) CBEBrowserWclUtilities.getJspWclComponent(ctx, "cbeb_pg_ViewServEvData", //$NON-NLS-1$
                "cbeb_lo_vservDatSubTit"); //$NON-NLS-1$
        if (dataComp != null)
            dataComp.setVisible(false);

        CBEBrowserWclUtilities.setReloadFrame(ctx);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTDATA);
    }

    /**
     * Collects the distinct non-null source instance ids of all events in the store. For example,
     * events with ids A, B, A and null give a two-element array holding A and B.
     */
    private Object[] buildServerList(CBEBrowserEventStore eventStore)
    {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_BUILDSERVERLIST, eventStore);

        Object[] retServerList = null;

        CBEBrowserFieldRetriever fr = new CBEBrowserFieldRetriever();
        // Reads the same field as the COLHDG.SERVER column, so the server list matches the values
        // in that column.
        ICBEBrowserFieldRetriever fieldRetriever = fr.new SourceInstanceId();

        Hashtable serverMap = new Hashtable();
        // Walks the store by index from 0 to getEventCount() - 1, and re-reads the count on each
        // pass.
        for (int i = 0; i < eventStore.getEventCount(); i++)
        {
            CommonBaseEvent event = eventStore.getEvent(i);
            Object serverObj = fieldRetriever.getValue(event);
            // Each id is reduced to its toString form. A null value is skipped, so events without
            // an id add no entry.
            String server = serverObj != null ? serverObj.toString() : null;
            if (server != null)
                serverMap.put(server, server);
        }
        // The array order follows the Hashtable, not the event order. An empty store gives an
        // empty String array rather than null.
        retServerList = serverMap.values().toArray(new String[0]);

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_BUILDSERVERLIST, retServerList);

        return retServerList;
    }
}
