/*
 * Drives a page that lets a user drill down from BPEL process names to process instances, then to
 * the events of one instance, then to the fields of one event, all built from the event store held
 * by the AContext. preparePage creates the table models. enterPage and exitPage fill or clear
 * them. Select, deselect and user-action requests refill one table and clear the tables below it.
 * Process and instance lists come from scanning every stored event, reading either an XML payload
 * (WBIEventVersion 6.1 or later) or extended values (older or unversioned events). Besides the
 * cached column set, the only per-object state is lastDataStoreUpdateTime_, which lets
 * populateProcesses skip rebuilding when the store is unchanged.
 */
package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserXMLUtilities;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldRetriever;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldTraverser;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldUtilities;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.ICBEBrowserFieldRetriever;
import com.ibm.wbiserver.cbebrowser.ui.events.CBEBrowserEventStore;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserChooserTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserColumnDefinition;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserColumnDefinitionSet;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventDataTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserProcessInstanceFilter;
import com.ibm.wbiserver.cbebrowser.utils.Version;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.xml.sax.InputSource;

public class CBEBrowserViewBPELProcesses implements ICBEBrowserViewTables {
	
	public static final String COPYRIGHT =
				"\n\nLicensed Materials - Property of ExampleCo\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n"
			+   "- Copyright ExampleCo 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+   "restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";

	/**
	 * Used both as the logger name and as the source class in every trace entry and exit record.
	 */
	public static final String CLASS_NAME = CBEBrowserViewBPELProcesses.class.getName();
	
    /**
     * Method names passed to the tracing calls; they only label trace output and do not affect
     * behaviour.
     */
    private static final String METHOD_NAME_CTOR                             = "CBEBrowserViewBPELProcesses";
    
    private static final String METHOD_NAME_PREPAREPAGE                      = "preparePage";
    private static final String METHOD_NAME_ENTERPAGE                        = "enterPage";
    private static final String METHOD_NAME_EXITPAGE                         = "exitPage";
    private static final String METHOD_NAME_HANDLESELECTREQUEST              = "handleSelectRequest";
    private static final String METHOD_NAME_HANDLEDESELECTREQUEST            = "handleDeselectRequest";
    private static final String METHOD_NAME_HANDLEUSERACTIONREQUEST          = "handleUserActionRequest";
    private static final String METHOD_NAME_GETCOLDEFNSET                    = "getColDefnSet";
    private static final String METHOD_NAME_POPULATEPROCESSES                = "populateProcesses";
    private static final String METHOD_NAME_DEPOPULATEPROCESSES              = "depopulateProcesses";
    private static final String METHOD_NAME_POPULATEPROCESSINSTANCES         = "populateProcessInstances";
    private static final String METHOD_NAME_DEPOPULATEPROCESSINSTANCES       = "populateProcessInstances";
    private static final String METHOD_NAME_POPULATEEVENTS                   = "populateEvents";
    private static final String METHOD_NAME_DEPOPULATEEVENTS                 = "depopulateEvents";
    private static final String METHOD_NAME_POPULATEEVENTDATA                = "populateEventData";
    private static final String METHOD_NAME_DEPOPULATEEVENTDATA              = "depopulateEventData";
    private static final String METHOD_NAME_BUILDPROCESSLIST                 = "buildProcessList";
    private static final String METHOD_NAME_BUILDPROCESSINSTANCELIST         = "buildProcessInstanceList";
    private static final String METHOD_NAME_BUILDACTIVITYMAP                 = "buildActivityMap";
    
    // error strings
    private static final String TEXT_ERROR_BADTABLEID                        = "Unexpected table id ({0}); request ignored.";
    /**
     * Both templates go through CBEBrowserNlsUtilities.doStringSubs, which fills {0} with the
     * rejected table id or action. The result is logged only at FINER.
     */
    private static final String TEXT_ERROR_BADUSERACTION                     = "Unexpected user action ({0}); action ignored.";
	
    /**
     * Every method checks isLoggable(FINER) before tracing, so argument arrays are not built when
     * tracing is off.
     */
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    /**
     * Built lazily by getColDefnSet and reused on every later call. Nothing resets it, so the
     * event table's columns are fixed for the life of this object.
     */
    private CBEBrowserColumnDefinitionSet colDefnSet_ = null;

    /**
     * Store update time seen by the last populateProcesses call; it stays 0 until that first call
     * and is reset to 0 once depopulateProcesses has cleared the process list.
     * The process list is rebuilt only when the store reports a change since this time.
     */
    private long lastDataStoreUpdateTime_ = 0;
	
	/**
	 * Holds no setup beyond tracing; all table models live in the AContext and are fetched per
	 * call.
	 */
	public CBEBrowserViewBPELProcesses() {
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR);
		}
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
    	}
    }

    /**
     * Sets column headings on the two chooser models and calls the getters for the event table
     * model, the process filter and the event data model, so all of them exist in the context
     * before enterPage or any request uses them.
     */
    public void preparePage(AContext acontext) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_PREPAREPAGE, acontext);
    	}
    	// prepare chooser table models
    	CBEBrowserChooserTableModel processTableModel = CBEBrowserWclUtilities.getProcessChooserModel(acontext);
    	processTableModel.setColDefn("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages", "COLHDG.PROCLISTPROCESS");
    	CBEBrowserChooserTableModel processInstanceTableModel = CBEBrowserWclUtilities.getProcessInstanceChooserModel(acontext);
    	processInstanceTableModel.setColDefn("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages", "COLHDG.PROCINSTLISTINSTANCE");
    	processInstanceTableModel.setColDefn("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages", "");
    	// force creation of process table models by getting the process table model and process instance filter
    	CBEBrowserWclUtilities.getViewBPELProcessesModel(acontext);
    	CBEBrowserProcessInstanceFilter processFilter = CBEBrowserWclUtilities.getProcessFilter(acontext);
    	// The filter is active from the start; depopulateEvents and populateEvents also leave it
    	// active.
    	processFilter.setActive(true);
    	CBEBrowserWclUtilities.getViewBPELProcessesDataModel(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_PREPAREPAGE);
    	}
    }
    
    /**
     * Refreshes the process list (rebuilt only if the store changed) and empties the instance,
     * event and event-data tables, so entering the page never shows a selection left from an
     * earlier visit.
     */
    public void enterPage(AContext acontext) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_ENTERPAGE, acontext);
    	}
    	populateProcesses(acontext);
    	depopulateProcessInstances(acontext);
    	depopulateEvents(acontext);
    	depopulateEventData(acontext);
    	// also clear the reload frame
    	CBEBrowserWclUtilities.clearReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_ENTERPAGE);
    	}
    }

    /**
     * Empties all four tables. Clearing the process list also resets lastDataStoreUpdateTime_ to
     * 0, so the next enterPage compares the store against 0 rather than against the time of the
     * list just discarded.
     */
    public void exitPage(AContext acontext) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_EXITPAGE, acontext);
    	}
    	depopulateProcesses(acontext);
    	depopulateProcessInstances(acontext);
    	depopulateEvents(acontext);
    	depopulateEventData(acontext);
    	// also clear the reload frame
    	CBEBrowserWclUtilities.clearReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_EXITPAGE);
    	}
    }

    /**
     * Dispatches on the table id. Selecting in one table fills the next table down and clears
     * every table below that. For example, a row chosen in "cbeb_tb_vbprocProcs" fills the
     * instance table for that process name and empties the event and event-data tables. The
     * instance table is left as it is when an event row is chosen.
     */
    public void handleSelectRequest(AContext acontext, String pageid, String tableid, Object selObject) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST, new Object[] {acontext, pageid, tableid, selObject});
    	}
    	if ("cbeb_tb_vbprocProcs".equals(tableid)) {
            // A selection that is not a String is passed on as null. buildProcessInstanceList then
            // matches no process, because process.equals(null) is false, so the instance table
            // ends up empty.
            String process = (selObject instanceof String) ? (String)selObject : null;
            populateProcessInstances(acontext, process);
            depopulateEvents(acontext);
            depopulateEventData(acontext);
    	} else if ("cbeb_tb_vbprocInsts".equals(tableid)) {
            String processInstance = (selObject instanceof String) ? (String)selObject : null;
            populateEvents(acontext, processInstance);
            depopulateEventData(acontext);
    	} else if ("cbeb_tb_vbprocEvs".equals(tableid)) {
            CommonBaseEvent event = (selObject instanceof CommonBaseEvent) ? (CommonBaseEvent)selObject : null;
            populateEventData(acontext, event);
    	} else {
    		// An unknown table id changes no table; it only produces a FINER trace record.
    		if (trcLogger.isLoggable(Level.FINER)) {
    			trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST, CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADTABLEID, new Object[] {tableid}));
    		}
    	}
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLESELECTREQUEST);
    	}
    }
    
    /**
     * Acts only on deselection in the event table, clearing the event-data table. Deselection in
     * the process or instance table is traced and ignored, so the lower tables keep their content.
     */
    public void handleDeselectRequest(AContext acontext, String pageid, String tableid) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST, new Object[] {acontext, pageid, tableid});
    	}
    	if ("cbeb_tb_vbprocEvs".equals(tableid)) {
            depopulateEventData(acontext);
    	} else {
    		if (trcLogger.isLoggable(Level.FINER)) {
    			trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST, CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADTABLEID, new Object[] {tableid}));
    		}
    	}
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLEDESELECTREQUEST);
    	}
    }
    
    /**
     * Only the "CBEBrowser.useractEventData" action is handled; it follows the same path as
     * selecting an event row. The table id plays no part, and any other action is traced and
     * ignored.
     */
    public void handleUserActionRequest(AContext acontext, String pageid, String tableid, String userAction, Object selObject) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST, new Object[] {acontext, pageid, tableid, userAction, selObject});
    	}
    	if ("CBEBrowser.useractEventData".equals(userAction)) {
    		CommonBaseEvent event = (selObject instanceof CommonBaseEvent) ? (CommonBaseEvent)selObject : null;
    		populateEventData(acontext, event);
    	} else {
    		if (trcLogger.isLoggable(Level.FINER)) {
    			trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST, CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADUSERACTION, new Object[] {userAction}));
    		}
    	}
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLEUSERACTIONREQUEST);
    	}
    }

    /**
     * getColDefnSet - construct and populate the column definition set
     * for the event table.
     * 
     * @return column definition set, never null
     */
    private CBEBrowserColumnDefinitionSet getColDefnSet() {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCOLDEFNSET);
    	}
    	// If the set hasn't been built, build it
		if (colDefnSet_ == null) {
			// The first call builds the set and stores it in colDefnSet_; later calls return the
			// same object. Columns are defined in the order they are added.
			colDefnSet_ = new CBEBrowserColumnDefinitionSet("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages");
			// The retrievers are inner classes of CBEBrowserFieldRetriever, hence one outer
			// instance and the fr.new form.
			CBEBrowserFieldRetriever fr = new CBEBrowserFieldRetriever();
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCCREATIONTIME", fr.new CreationTime()));
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCEXTENSIONNAME", fr.new ExtensionName()));
			// ExtendedValueFirst is given two alternative extended-value names for one column; the
			// same form is used for the user name column below.
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCEVENTCODE", fr.new ExtendedValueFirst(new String[] {"BPCEventCode","WPCEventCode"} )));
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCPROCESSSNAME", fr.new ExtendedValue("processTemplateName")));
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCPROCESSEXECSTATE", fr.new ExtendedValue("processInstanceExecutionState")));
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCPROCESSUSERNAME", fr.new ExtendedValueFirst(new String[] {"username","Username"} )));
	        colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCACTIVITYNAME", fr.new ExtendedValue("activityTemplateName")));
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCACTIVITYKIND", fr.new ExtendedValue("activityKind")));
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCACTIVITYSTATE", fr.new ExtendedValue("state")));
			// The link and variable columns both read "elementName" but pass different extension
			// names, "WPC:LinkEvent" and "WPC:VariableEvent", to ExtendedValueForExtensionName.
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCLINKNAME", fr.new ExtendedValueForExtensionName("elementName", "WPC:LinkEvent")));
			colDefnSet_.addColDefn(new CBEBrowserColumnDefinition("COLHDG.PROCVARIABLENAME", fr.new ExtendedValueForExtensionName("elementName", "WPC:VariableEvent")));
		}
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCOLDEFNSET, colDefnSet_);
    	}
    	return colDefnSet_;
    }

    /**
     * Rebuilds the process list only when eventStore.hasChanged reports a change since
     * lastDataStoreUpdateTime_. Otherwise the chooser keeps its current rows. The reload frame is
     * set either way.
     */
    private void populateProcesses(AContext acontext) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEPROCESSES, acontext);
    	}
    	CBEBrowserEventStore eventStore = CBEBrowserWclUtilities.getEventStore(acontext);
    	// get table model
    	CBEBrowserChooserTableModel processTableModel = CBEBrowserWclUtilities.getProcessChooserModel(acontext);
    	// update process table if data changed
    	if (eventStore.hasChanged(lastDataStoreUpdateTime_)) {
    		Object[] processes = buildProcessList(eventStore);
    		processTableModel.setDataList(processes, acontext);
    	}
    	// Recorded after the change check so that the check compares against the previous value.
    	// It is recorded even when nothing was rebuilt, so repeated calls on an unchanged store
    	// skip the rescan.
    	lastDataStoreUpdateTime_ = eventStore.getLastUpdateTime();
    	CBEBrowserWclUtilities.setReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEPROCESSES);
    	}
    }
    
    private void depopulateProcesses(AContext acontext) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_DEPOPULATEPROCESSES, acontext);
    	}
    	// get table model
    	CBEBrowserChooserTableModel processTableModel = CBEBrowserWclUtilities.getProcessChooserModel(acontext);
		// clear process table
		processTableModel.setDataList(null, acontext);
		// Without this reset, an unchanged store would make the next populateProcesses skip the
		// rebuild and leave the just-emptied table blank.
		lastDataStoreUpdateTime_ = 0;
    	CBEBrowserWclUtilities.setReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_DEPOPULATEPROCESSES);
    	}
    }

    /**
     * Unlike the process list, the instance list is rebuilt from the full store on every call,
     * with no change check.
     */
    private void populateProcessInstances(AContext acontext, String process) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEPROCESSINSTANCES, new Object[] {acontext, process});
    	}
    	CBEBrowserEventStore eventStore = CBEBrowserWclUtilities.getEventStore(acontext);
		Object[] processInstances = buildProcessInstanceList(eventStore, process);
		CBEBrowserChooserTableModel processInstanceTableModel = CBEBrowserWclUtilities.getProcessInstanceChooserModel(acontext);
		processInstanceTableModel.setDataList(processInstances, acontext);
		CBEBrowserWclUtilities.setReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEPROCESSINSTANCES);
    	}
    }
    
    private void depopulateProcessInstances(AContext acontext) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEPROCESSINSTANCES, acontext);
    	}
		// Passing null to setDataList is how every chooser table in this class is emptied.
		CBEBrowserChooserTableModel processInstanceTableModel = CBEBrowserWclUtilities.getProcessInstanceChooserModel(acontext);
		processInstanceTableModel.setDataList(null, acontext);
		CBEBrowserWclUtilities.setReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEPROCESSINSTANCES);
    	}
    }
    
    /**
     * Points the shared process filter at the chosen instance and its activity map, then hands the
     * whole store to the event table model. The filter is updated before the store is set.
     */
    private void populateEvents(AContext acontext, String processInstance) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEEVENTS, new Object[] {acontext, processInstance});
    	}
    	CBEBrowserEventStore eventStore = CBEBrowserWclUtilities.getEventStore(acontext);
    	CBEBrowserProcessInstanceFilter processFilter = CBEBrowserWclUtilities.getProcessFilter(acontext);
    	processFilter.setObjectValue(processInstance);
        // The activity map is recomputed from the whole store on each selection; it is not cached.
        processFilter.setActivityMap(buildActivityMap(eventStore, processInstance));
        processFilter.setActive(true);
		CBEBrowserEventTableModel eventTableModel = CBEBrowserWclUtilities.getViewBPELProcessesModel(acontext);
		// Re-applies the same cached column set each time, so the columns are in place whichever
		// of populateEvents or depopulateEvents ran first.
		eventTableModel.setColDefnSet(getColDefnSet());
		eventTableModel.setEventStore(eventStore, acontext);
		CBEBrowserWclUtilities.setReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEEVENTS);
    	}
    }
    
    private void depopulateEvents(AContext acontext) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTS, acontext);
    	}
    	// The filter's instance and activity map are cleared but the filter stays active; the
    	// table itself is emptied by giving it a null store.
    	CBEBrowserProcessInstanceFilter processFilter = CBEBrowserWclUtilities.getProcessFilter(acontext);
    	processFilter.setObjectValue(null);
        processFilter.setActivityMap(null);
        processFilter.setActive(true);
		CBEBrowserEventTableModel eventTableModel = CBEBrowserWclUtilities.getViewBPELProcessesModel(acontext);
		eventTableModel.setColDefnSet(getColDefnSet());
		eventTableModel.setEventStore(null, acontext);
		CBEBrowserWclUtilities.setReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTS);
    	}
    }
    
    /**
     * Flattens the event into a list of fields for the event-data table and makes the data
     * sub-title visible.
     */
    private void populateEventData(AContext acontext, CommonBaseEvent event) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_POPULATEEVENTDATA, new Object[] {acontext, event});
    	}
    	List eventdataList = CBEBrowserFieldTraverser.buildEventFieldList(event);
		CBEBrowserEventDataTableModel eventDataTableModel = CBEBrowserWclUtilities.getViewBPELProcessesDataModel(acontext);
		eventDataTableModel.setEventData(eventdataList);
		// make the sub-title visible
		WComponent dataComp = (WComponent) CBEBrowserWclUtilities.getJspWclComponent(acontext, "cbeb_pg_ViewBprocEvData", "cbeb_lo_vbprocDatSubTit");
		// The sub-title component may not be found in the context; in that case only the table is
		// updated.
		if (dataComp != null) {
			dataComp.setVisible(true);
		}
		CBEBrowserWclUtilities.setReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_POPULATEEVENTDATA);
    	}
    }
    
    /**
     * Mirrors populateEventData: null event data empties the table, and the sub-title is hidden if
     * it is found.
     */
    private void depopulateEventData(AContext acontext) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTDATA, acontext);
    	}
		CBEBrowserEventDataTableModel eventDataTableModel = CBEBrowserWclUtilities.getViewBPELProcessesDataModel(acontext);
		eventDataTableModel.setEventData(null);
		// hide the sub-title
		WComponent dataComp = (WComponent) CBEBrowserWclUtilities.getJspWclComponent(acontext, "cbeb_pg_ViewBprocEvData", "cbeb_lo_vbprocDatSubTit");
		if (dataComp != null) {
			dataComp.setVisible(false);
		}
		CBEBrowserWclUtilities.setReloadFrame(acontext);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_DEPOPULATEEVENTDATA);
    	}
    }
    
    /**
     * Returns the distinct process template names seen across all stored events. Names are keys in
     * a Hashtable, so the returned order does not follow the event order.
     */
    private Object[] buildProcessList(CBEBrowserEventStore eventStore) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_BUILDPROCESSLIST, eventStore);
    	}
    	Object[] retProcessList = null;
    	CBEBrowserFieldRetriever fr = new CBEBrowserFieldRetriever();
    	ICBEBrowserFieldRetriever frProcesses = fr.new ExtendedValues("processTemplateName");
        
        Hashtable processMap = new Hashtable();
    	// The store is read by index from 0 to getEventCount(); an empty store yields an empty
    	// array.
    	for (int i = 0; i < eventStore.getEventCount(); i++) {
    		CommonBaseEvent event = eventStore.getEvent(i);    		
    		
    		// Selects the parsing path. For example, a first WBIEventVersion value of "6.1" or
    		// "7.0" compares at or above 6.1 and takes the XML path. "6.0", a missing element or a
    		// null value (treated as "0.0") leaves oldVersion true.
    		EList elist = event.getContextDataElements("WBIEventVersion");
    		boolean oldVersion = true;
			if (null != elist && elist.size() > 0) {
				String sVersion = ((ContextDataElement)elist.get(0)).getContextValue();
				if (null == sVersion) sVersion = "0.0";
				Version version = new Version(sVersion);
				if (version.compareTo(new Version("6.1")) >= 0) {
					oldVersion = false;
					// Each entry of the event's any-content list is cast to String and parsed as
					// XML on its own.
					List list = CBEBrowserFieldUtilities.getAny(event);
					for(int n=0; n < list.size(); n++) {
						String eventContent = (String)list.get(n);
						
						// Read CBE as XML
						InputSource inputSource;
						try {
							// UTF-8 is a charset every Java platform must support, so the branch
							// with the platform default encoding is not expected to run.
							inputSource = new InputSource(new ByteArrayInputStream(eventContent.getBytes("UTF-8")));
						} catch(UnsupportedEncodingException e) {
							inputSource = new InputSource(new ByteArrayInputStream(eventContent.getBytes()));
						}
						// A new handler is created for each entry, so a name found in one entry
						// cannot carry over to the next.
						CBEBrowserXMLHandlerForBPELProcess xmlHandler = new CBEBrowserXMLHandlerForBPELProcess();
						// The process name is read only when isXML accepts the input with this
						// handler; other entries are skipped.
						if(CBEBrowserXMLUtilities.isXML(inputSource, xmlHandler)) {
							String process = xmlHandler.getProcessName();
							if (null != process) {
								// The name is both key and value, so duplicates collapse. For
								// example, three events naming "OrderProcess" give one row.
								processMap.put(process,process);
							}
						}
					}
				}
			}
			
			// Events at 6.1 or later never reach this path, even if their XML gave no process
			// name.
			if (oldVersion) {	
				Object processObjList = frProcesses.getValue(event);
				// A value that is not a List, including null, contributes nothing; null elements
				// inside the list are skipped.
				if(processObjList instanceof List)
				{
					Iterator it = ((List)processObjList).iterator();
					while(it.hasNext())
					{
						Object processValue = it.next();			
						String process = processValue != null ? processValue.toString() : null;
						if ((process != null)) {
							processMap.put(process,process);
						}
					}								
				}
			}	        
        }
        // An empty map yields an empty String array rather than null.
        retProcessList = (String[])processMap.values().toArray(new String[0]);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_BUILDPROCESSLIST, retProcessList);
    	}
    	return retProcessList;
    }
    
    /**
     * Returns the distinct ECSCurrentID context values of events that belong to processName and
     * carry a process template id. The id comes from the event's context data on both paths, not
     * from the XML payload.
     */
    private Object[] buildProcessInstanceList(CBEBrowserEventStore eventStore, String processName) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_BUILDPROCESSINSTANCELIST, new Object[] {eventStore, processName});
    	}
    	Object[] retProcessInstanceList = null;
    	CBEBrowserFieldRetriever fr = new CBEBrowserFieldRetriever();
        ICBEBrowserFieldRetriever frProcessTemplateId = fr.new ExtendedValues("processTemplateId");
        ICBEBrowserFieldRetriever frProcesses = fr.new ExtendedValues("processTemplateName");
        ICBEBrowserFieldRetriever frProcessInstanceId = fr.new ExtendedValues("processInstanceId");
        ICBEBrowserFieldRetriever frCurrent = fr.new ContextValue("ECSCurrentID");
        
        Hashtable processInstanceMap = new Hashtable();
    	for (int i = 0; i < eventStore.getEventCount(); i++) {
    		CommonBaseEvent event = eventStore.getEvent(i);
    		
    		EList elist = event.getContextDataElements("WBIEventVersion");
    		boolean oldVersion = true;
			if (null != elist && elist.size() > 0) {
				String sVersion = ((ContextDataElement)elist.get(0)).getContextValue();
				if (null == sVersion) sVersion = "0.0";
				Version version = new Version(sVersion);
				if (version.compareTo(new Version("6.1")) >= 0) {
					oldVersion = false;
					List list = CBEBrowserFieldUtilities.getAny(event);
					for(int n=0; n < list.size(); n++) {
						String eventContent = (String)list.get(n);
						
						// Read CBE as XML
						InputSource inputSource;
						try {
							inputSource = new InputSource(new ByteArrayInputStream(eventContent.getBytes("UTF-8")));
						} catch(UnsupportedEncodingException e) {
							inputSource = new InputSource(new ByteArrayInputStream(eventContent.getBytes()));
						}
						CBEBrowserXMLHandlerForBPELProcess xmlHandler = new CBEBrowserXMLHandlerForBPELProcess();
						if(CBEBrowserXMLUtilities.isXML(inputSource, xmlHandler)) {
							// On the XML path, an entry counts only if the handler found a process
							// template id, mirroring the template-id check on the older path.
							if(xmlHandler.getProcessTemplateId() != null) {
								String process = xmlHandler.getProcessName();
								// A null processName never matches here, so a non-String selection
								// gives an empty list.
								if ((process != null) && (process.equals(processName))) {
									Object currentObj = frCurrent.getValue(event);
									String current = currentObj != null ? currentObj.toString() : null;
									if (current != null) {
										processInstanceMap.put(current,current);
									}
								}
							}
						}
					}
				}
			}
			
			// Older events need a non-null processTemplateId extended value and at least one
			// processTemplateName value equal to processName.
			if (oldVersion) {
	        	Object processTemplateIdObj = frProcessTemplateId.getValue(event);
	        	if(processTemplateIdObj != null)
				{
					Object processObjList = frProcesses.getValue(event);
					if(processObjList instanceof List)
					{
						boolean processMatch = false;
						Iterator it = ((List)processObjList).iterator();
						while(it.hasNext())
						{
							Object processValue = it.next();			
							String process = processValue != null ? processValue.toString() : null;
							if ((process != null) && (process.equals(processName))) {
								processMatch = true;
								// One matching name is enough; the remaining names are not
								// examined.
								break;
							}
						}
						
						if (processMatch) {
							Object current = frCurrent.getValue(event);
							current = current != null ? current.toString() : null;
							if (current != null) {
								processInstanceMap.put(current,current);
							}
						}
					}
				}	        
			}
        }
        // The order is that of the Hashtable's values, not the event order.
        retProcessInstanceList = (String[])processInstanceMap.values().toArray(new String[0]);
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_BUILDPROCESSINSTANCELIST, retProcessInstanceList);
    	}
    	return retProcessInstanceList;
    }

    /**
     * Collects the ECSCurrentID of each event that is a direct child of processInstanceId and
     * meets the event-code and activity-kind tests. Each id is both key and value. A null
     * processInstanceId matches nothing, so the map is empty.
     */
    private Map buildActivityMap(CBEBrowserEventStore eventStore, String processInstanceId) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME, METHOD_NAME_BUILDACTIVITYMAP, new Object[] {eventStore, processInstanceId});
    	}
		Map retActivityMap = new Hashtable();
    	CBEBrowserFieldRetriever fr = new CBEBrowserFieldRetriever();
        // Unlike the process and instance lists, this scan checks no WBIEventVersion; it reads
        // context values and extended values for every event.
        ICBEBrowserFieldRetriever frCurrent = fr.new ContextValue("ECSCurrentID");
        ICBEBrowserFieldRetriever frParent = fr.new ContextValue("ECSParentID");
        ICBEBrowserFieldRetriever frEventCode = fr.new ExtendedValue("WPCEventCode");
        ICBEBrowserFieldRetriever frActivityKind = fr.new ExtendedValue("activityKind");
		for (int i = 0; i < eventStore.getEventCount(); i++) {
    		CommonBaseEvent event = eventStore.getEvent(i);
    		Object eventcodeObj = frEventCode.getValue(event);
    		String eventcode = eventcodeObj != null ? eventcodeObj.toString() : null;
    		// Events without a WPCEventCode are skipped before any other value is read.
    		if (eventcode != null) {
    	    	Object currentObj = frCurrent.getValue(event);
    	    	String current = currentObj != null ? currentObj.toString() : null;
    	    	Object parentObj = frParent.getValue(event);
    	    	String parent = parentObj != null ? parentObj.toString() : null;
    	 		Object activitykindObj = frActivityKind.getValue(event);
        		String activitykind = activitykindObj != null ? activitykindObj.toString() : null;
    	    	// For example, an event with parent "PI1", current "A5", event code "21007" and
    	    	// activity kind "21012", scanned with processInstanceId "PI1", adds "A5". The same
    	    	// event with kind "42", or with a null current id, adds nothing.
    	    	if ((parent != null) && parent.equals(processInstanceId)
    	    			&& (current != null)
    	    			&& eventcode.equals("21007") 
    	    			&& (activitykind != null) && activitykind.startsWith("21")) {
    	    		retActivityMap.put(current, current);
    	    	}
    		}
    	}
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME, METHOD_NAME_BUILDACTIVITYMAP, retActivityMap);
    	}
    	return retActivityMap;
    }
}
