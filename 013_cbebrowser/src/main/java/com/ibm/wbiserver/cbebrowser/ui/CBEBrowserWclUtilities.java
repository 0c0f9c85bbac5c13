/*
 * Lazily creates and caches, in the HTTP session, the objects the browser pages need: the
 * WclFacade, the event store, the backend interface, table models with their listeners and
 * hyperlink cells, page objects, filters and the data store combo box. Almost every getter reads a
 * fixed session attribute and, only when it is absent, builds the object, wires it and stores it,
 * so later calls in the same session return the same instance. Objects are linked through shared
 * keys: a table listener is given the session key under which a page getter stores its page, and
 * each table model getter writes the same listener key as its flyover model getter.
 * createWclFacade must run before getWclFacade returns anything. The JSP page helpers work through
 * the page manager of the AContext rather than through the session.
 */
package com.ibm.wbiserver.cbebrowser.ui;

import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.cell.DefaultHyperlinkCell;
import com.ibm.psw.wcl.core.config.WclConfig;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.tags.core.WJspPage;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiAdminTaskHelper;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceFactory;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceUtilities;
import com.ibm.wbiserver.cbebrowser.ceibackend.ICeiInterface;
import com.ibm.wbiserver.cbebrowser.ui.events.CBEBrowserEventStore;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserChooserTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventDataTableListener;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventDataTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventTableListener;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserProcessInstanceFilter;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserDataStorePropsBean;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserFilterPropsBean;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserFormListener;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserGetEvents;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserViewAll;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserViewBPELProcesses;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserViewServers;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserViewUserData;
import com.ibm.websphere.management.Session;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Has only static members and no instance state. All state it shares lives in HttpSession
 * attributes under fixed string keys, so a key renamed here is no longer found by any code that
 * reads the old key.
 */
public class CBEBrowserWclUtilities {
	public static final String COPYRIGHT = "Copyright Example Vendor 2005,2008.";

	/**
	 * Fully qualified class name. It is the logger name and the source class given in every
	 * entering, exiting and logp call below.
	 */
	public static final String CLASS_NAME = CBEBrowserWclUtilities.class.getName();

	// methods names
	private static final String METHOD_NAME_GETWCLFACADE = "getWclFacade";

	/**
	 * Each METHOD_NAME constant is the method name written into trace records by the method it
	 * matches, so a renamed method needs its constant renamed too or its traces will carry the old
	 * name.
	 */
	private static final String METHOD_NAME_CREATEWCLFACADE = "createWclFacade";

	private static final String METHOD_NAME_GETEVENTSTORE = "getEventStore";

	private static final String METHOD_NAME_GETCEIINTERFACE = "getCeiInterface";

	private static final String METHOD_NAME_GETVIEWALLMODEL = "getViewAllModel";

	private static final String METHOD_NAME_GETVIEWBPELPROCESSESMODEL = "getViewBPELProcessesModel";

	private static final String METHOD_NAME_GETVIEWUSERDATAMODEL = "getViewUserDataModel";

	private static final String METHOD_NAME_GETVIEWSERVERSMODEL = "getViewServersModel";

	private static final String METHOD_NAME_GETPROCESSCHOOSERMODEL = "getProcessChooserModel";

	private static final String METHOD_NAME_GETPROCESSINSTANCECHOOSERMODEL = "getProcessInstanceChooserModel";
	
	private static final String METHOD_NAME_GETSERVERCHOOSERMODEL = "getServerChooserModel";

	private static final String METHOD_NAME_GETVIEWALLDATAMODEL = "getViewAllDataModel";

	private static final String METHOD_NAME_GETVIEWBPELPROCESSESDATAMODEL = "getViewBPELProcessesDataModel";

	private static final String METHOD_NAME_GETVIEWUSERDATADATAMODEL = "getViewUserDataDataModel";

	private static final String METHOD_NAME_GETVIEWSERVERSDATAMODEL = "getViewServersDataModel";

	private static final String METHOD_NAME_GETDATASTOREPROPS = "getDataStoreProps";

	private static final String METHOD_NAME_GETFILTERPROPS = "getFilterProps";

	private static final String METHOD_NAME_GETGETEVENTSPAGE = "getGetEventsPage";

	private static final String METHOD_NAME_GETVIEWALLPAGE = "getViewAllPage";

	private static final String METHOD_NAME_GETVIEWBPELPROCESSESPAGE = "getViewBPELProcessesPage";

	private static final String METHOD_NAME_GETVIEWUSERDATAPAGE = "getViewUserDataPage";

	private static final String METHOD_NAME_GETVIEWSERVERSPAGE = "getViewServersPage";

	private static final String METHOD_NAME_GETPROCESSFILTER = "getProcessFilter";

	private static final String METHOD_NAME_GETUSERDATAFILTER = "getUserDataFilter";

	private static final String METHOD_NAME_GETSERVERFILTER = "getServerFilter";

	private static final String METHOD_NAME_SETRELOADFRAME = "setReloadFrame";
	
	private static final String METHOD_NAME_CLEARRELOADFRAME = "clearReloadFrame";

	private static final String METHOD_NAME_GETJSPPAGE = "getJspPage";

	private static final String METHOD_NAME_REMOVEJSPPAGE = "removeJspPage";

	private static final String METHOD_NAME_GETJSPWCLCOMPONENT = "getJspWclComponent";
	
	private static final String METHOD_NAME_REMOVEJSPWCLCOMPONENT = "removeJspWclComponent";

	/**
	 * Template for the FINEST record in createWclFacade. {0} takes the user name, which is null
	 * for requests without a principal, and {1} takes the session id;
	 * CBEBrowserNlsUtilities.doStringSubs fills both in.
	 */
	private static final String TEXT_FACADE_CREATED = "WclFacade created for user {0}, session {1}.";
	
	/**
	 * Fixed FINEST text that each getter logs only on the branch where it has just created and
	 * stored a new session attribute, so its presence in a trace marks a cache miss for that
	 * method.
	 */
	private static final String TEXT_SESSATTR_CREATED = "Session object associated with this method has been created.";
	
	/**
	 * Logged at FINE together with the PageException when getJspPage fails to obtain a page.
	 */
	private static final String TEXT_THROWABLE_NOPAGE = "An error was detected trying to find the specified WJspPage.";
	
	/**
	 * Every use is guarded by isLoggable, so the argument arrays and substituted messages are
	 * built only when the matching level is enabled.
	 */
	static private final Logger trcLogger = Logger.getLogger(CLASS_NAME);

	/**
	 * Retrieves a reference to the WclFacade object for the user's session.
	 */
	public static WclFacade getWclFacade(ServletContext context, HttpServletRequest request) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETWCLFACADE, new Object[] { context, request });

		// getSession() with no argument creates a session when the request has none, so the
		// session is never null here. A fresh session simply has no facade yet.
		HttpSession session = request.getSession();
		
		// Stays null until createWclFacade has run in this session; this method only reads and
		// never creates a facade.
		WclFacade retWclFacade = (WclFacade) session.getAttribute("CBEBrowser.wclFacade");
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETWCLFACADE, retWclFacade);
		return retWclFacade;
	}
	
	/**
	 * Creates a new WclFacade object which is stored as a session attribute.
	 */
	public static WclFacade createWclFacade(ServletContext context, HttpServletRequest request) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_CREATEWCLFACADE, new Object[] { context, request });

		HttpSession session = request.getSession();

		// The facade configuration named "CBEBrowser.wclFacadeConfig" is taken from a WclConfig
		// built on the servlet context. Every call makes a new facade and replaces any facade
		// already in the session.
		WclConfig wclConfig = new WclConfig(context);
		WclFacade retWclFacade = new WclFacade(wclConfig.getWclFacadeConfig("CBEBrowser.wclFacadeConfig"));
		session.setAttribute("CBEBrowser.wclFacade", retWclFacade);
		// Requests without an authenticated principal give a null user name. Under the servlet
		// API, setAttribute with a null value acts like removeAttribute, so the user name key is
		// then absent.
		String userName = ((request.getUserPrincipal() != null) ? request.getUserPrincipal().getName() : null);
		session.setAttribute("CBEBrowser.userName", userName);
		// The HTML_ALL renderer info is stored in the same call as the facade, so both attributes
		// appear together whenever a facade is created.
		session.setAttribute("CBEBrowser.htmlrendinfo", RendererInfo.HTML_ALL);
		
		if(trcLogger.isLoggable(Level.FINEST))
			trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_CREATEWCLFACADE,
					CBEBrowserNlsUtilities.doStringSubs(TEXT_FACADE_CREATED, 
					new Object[]{userName, session.getId()}));

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CREATEWCLFACADE, retWclFacade);
		return retWclFacade;
	}

	/**
	 * Retrieves the event store object for the current session.
	 * @param ac -- the AContext we are working with.
	 * @return CBEBrowserEventStore for the session.
	 */
	public static CBEBrowserEventStore getEventStore(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEVENTSTORE, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserEventStore retEventStore = (CBEBrowserEventStore) session.getAttribute("CBEBrowser.eventStore");
		// On first use in a session the store is cleared with the current context before it is
		// stored. If clearEvents throws, nothing is stored and the next call tries again with a
		// new store.
		if (retEventStore == null) {
			retEventStore = new CBEBrowserEventStore();
			retEventStore.clearEvents(ac);
			session.setAttribute("CBEBrowser.eventStore", retEventStore);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETEVENTSTORE, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEVENTSTORE, retEventStore);
		return retEventStore;
	}

	/**
	 * Retrieves the ICeiInterface interface implementation for the current session.
	 * @param ac -- the AContext we are working with.
	 * @return ICeiInterface for the session.
	 */
	public static ICeiInterface getCeiInterface(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCEIINTERFACE, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		ICeiInterface retCeiInterface = (ICeiInterface) session.getAttribute("CBEBrowser.ceiInterface");
		if (retCeiInterface == null) {
			// The factory is called with a null argument, and the result is kept for the rest of
			// the session. Later calls never ask the factory again unless this attribute is
			// removed.
			retCeiInterface = CeiInterfaceFactory.getCeiInterface(null);
			session.setAttribute("CBEBrowser.ceiInterface", retCeiInterface);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETCEIINTERFACE, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCEIINTERFACE, retCeiInterface);
		return retCeiInterface;
	}

	/**
	 * viewall page - TableModel
	 */
	public static CBEBrowserEventTableModel getViewAllModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWALLMODEL, ac);

		// The request locale is used only when the model is first built. The model keeps the
		// locale of the request that created it, even if later requests carry another locale.
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserEventTableModel retViewAllModel = (CBEBrowserEventTableModel) session
				.getAttribute("CBEBrowser.viewAllModel");
		if (retViewAllModel == null) {
			// The arguments are the page id, the table id and "CBEBrowser.viewAllPage", which is
			// the session key under which getViewAllPage stores its page object.
			CBEBrowserEventTableListener tListener = new CBEBrowserEventTableListener("cbeb_pg_ViewAllEv",
					"cbeb_tb_vallEvs", "CBEBrowser.viewAllPage");
			// getViewAllDataModel writes its own listener under this same key. Whichever of the
			// two methods builds later leaves its listener here, and the other listener stays
			// reachable only through its model and cell.
			session.setAttribute("CBEBrowser.useractionListAll", tListener);

			retViewAllModel = new CBEBrowserEventTableModel(locale);
			// One listener has two roles: it receives row selection events from the model, and it
			// is the action target of the hyperlink built below.
			retViewAllModel.addListSelectionListener(tListener);
			session.setAttribute("CBEBrowser.viewAllModel", retViewAllModel);

			// The hyperlink gets the listener and the literal text "null" as its second argument.
			// Its ID and name are the same fixed value in the four event table models and the four
			// flyover models.
			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			hyperLink.setID("CBEBrowser.useractEventData");
			hyperLink.setName("CBEBrowser.useractEventData");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			// The cell that wraps the hyperlink is stored under a key of its own page. It is
			// created only together with the model, so removing only the cell attribute leaves it
			// absent until the model attribute is also gone.
			session.setAttribute("CBEBrowser.hyperlinkCellAll", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWALLMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWALLMODEL, retViewAllModel);
		return retViewAllModel;
	}

	/**
	 * viewbpelprocesses page - TableModel
	 */
	public static CBEBrowserEventTableModel getViewBPELProcessesModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESMODEL, ac);

		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserEventTableModel retViewBPELProcessesModel = (CBEBrowserEventTableModel) session
				.getAttribute("CBEBrowser.viewBPELProcessesModel");
		if (retViewBPELProcessesModel == null) {
			// Same wiring as getViewAllModel, with this page's ids. The third argument is the key
			// under which getViewBPELProcessesPage stores its page.
			CBEBrowserEventTableListener tListener = new CBEBrowserEventTableListener("cbeb_pg_ViewBprocEv",
					"cbeb_tb_vbprocEvs", "CBEBrowser.viewBPELProcessesPage");
			// getViewBPELProcessesDataModel writes to this key too, so whichever of the two builds
			// later leaves its listener here.
			session.setAttribute("CBEBrowser.useractionListProcs", tListener);

			retViewBPELProcessesModel = new CBEBrowserEventTableModel(locale);
			retViewBPELProcessesModel.addListSelectionListener(tListener);
			session.setAttribute("CBEBrowser.viewBPELProcessesModel", retViewBPELProcessesModel);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			hyperLink.setID("CBEBrowser.useractEventData");
			hyperLink.setName("CBEBrowser.useractEventData");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			// The cell key is specific to this page, so the four event table cells never overwrite
			// each other.
			session.setAttribute("CBEBrowser.hyperlinkCellProcs", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESMODEL, retViewBPELProcessesModel);
		return retViewBPELProcessesModel;
	}

	/**
	 * viewuserdata page - TableModel
	 */
	public static CBEBrowserEventTableModel getViewUserDataModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWUSERDATAMODEL, ac);

		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserEventTableModel retViewUserDataModel = (CBEBrowserEventTableModel) session
				.getAttribute("CBEBrowser.viewUserDataModel");
		if (retViewUserDataModel == null) {
			// Same wiring as the other event table models. The third argument is the key under
			// which getViewUserDataPage stores its page.
			CBEBrowserEventTableListener tListener = new CBEBrowserEventTableListener("cbeb_pg_ViewUdataEv",
					"cbeb_tb_vudataEvs", "CBEBrowser.viewUserDataPage");
			// Shared with getViewUserDataDataModel, which replaces this listener if it builds
			// after this method.
			session.setAttribute("CBEBrowser.useractionListUData", tListener);

			retViewUserDataModel = new CBEBrowserEventTableModel(locale);
			retViewUserDataModel.addListSelectionListener(tListener);
			session.setAttribute("CBEBrowser.viewUserDataModel", retViewUserDataModel);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			hyperLink.setID("CBEBrowser.useractEventData");
			hyperLink.setName("CBEBrowser.useractEventData");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			session.setAttribute("CBEBrowser.hyperlinkCellUData", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWUSERDATAMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWUSERDATAMODEL, retViewUserDataModel);
		return retViewUserDataModel;
	}

	/**
	 * viewservers page - TableModel
	 */
	public static CBEBrowserEventTableModel getViewServersModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWSERVERSMODEL, ac);

		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserEventTableModel retViewServersModel = (CBEBrowserEventTableModel) session
				.getAttribute("CBEBrowser.viewServersModel");
		if (retViewServersModel == null) {
			// Same wiring as the other event table models. The third argument is the key under
			// which getViewServersPage stores its page.
			CBEBrowserEventTableListener tListener = new CBEBrowserEventTableListener("cbeb_pg_ViewServEv",
					"cbeb_tb_vservEvs", "CBEBrowser.viewServersPage");
			// Shared with getViewServersDataModel, which replaces this listener if it builds after
			// this method.
			session.setAttribute("CBEBrowser.useractionListServs", tListener);

			retViewServersModel = new CBEBrowserEventTableModel(locale);
			retViewServersModel.addListSelectionListener(tListener);
			session.setAttribute("CBEBrowser.viewServersModel", retViewServersModel);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			hyperLink.setID("CBEBrowser.useractEventData");
			hyperLink.setName("CBEBrowser.useractEventData");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			session.setAttribute("CBEBrowser.hyperlinkCellServs", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWSERVERSMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWSERVERSMODEL, retViewServersModel);
		return retViewServersModel;
	}
	
	/**
	 * Model/Table bean for select process name, process id, and process smry.
	 * Used for choosing a process name for filtering ajax refreshes.
	 */
	public static CBEBrowserChooserTableModel getProcessChooserModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROCESSCHOOSERMODEL, ac);

		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserChooserTableModel retProcessChooserModel = (CBEBrowserChooserTableModel) session
				.getAttribute("CBEBrowser.chooseProcModel");
		// We use the CBEBrowserChooserTableModel for multiple scenarios -- chooser for process name, process id, and server
		// name.
		// We only want to create a single one if it is needed
		if (retProcessChooserModel == null) {
			// Unlike the event table models, the chooser's listener is not put in the session. It
			// is reachable only through the model and the hyperlink cell, and its hyperlink gets
			// no ID or name.
			CBEBrowserEventTableListener tListener = new CBEBrowserEventTableListener("cbeb_pg_ViewBprocProc",
					"cbeb_tb_vbprocProcs", "CBEBrowser.viewBPELProcessesPage");

			// Each chooser getter keeps its own instance under its own key. The process name,
			// process instance and server choosers share the class but never a model.
			retProcessChooserModel = new CBEBrowserChooserTableModel(locale);
			retProcessChooserModel.addListSelectionListener(tListener);
			session.setAttribute("CBEBrowser.chooseProcModel", retProcessChooserModel);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			session.setAttribute("CBEBrowser.hyperlinkCellChooseProc", hyperCell);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETPROCESSCHOOSERMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROCESSCHOOSERMODEL, retProcessChooserModel);
		return retProcessChooserModel;
	}

	/**
	 * Model/Table bean for select process id.
	 * Used for choosing a process name for filtering ajax refreshes.
	 */
	public static CBEBrowserChooserTableModel getProcessInstanceChooserModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROCESSINSTANCECHOOSERMODEL, ac);

		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserChooserTableModel retProcessInstanceChooserModel = 
			(CBEBrowserChooserTableModel) session.getAttribute("CBEBrowser.chooseProcInstModel");
		// We use the CBEBrowserChooserTableModel for multiple scenarios -- chooser for process name, process id, and server
		// name.
		// We only want to create a single one if it is needed
		if (retProcessInstanceChooserModel == null) {
			// Same wiring as getProcessChooserModel, with instance ids. It targets the same
			// "CBEBrowser.viewBPELProcessesPage" key, so selections in both choosers lead to the
			// one BPEL processes page object.
			CBEBrowserEventTableListener tListener = new CBEBrowserEventTableListener("cbeb_pg_ViewBprocInst",
					"cbeb_tb_vbprocInsts", "CBEBrowser.viewBPELProcessesPage");

			retProcessInstanceChooserModel = new CBEBrowserChooserTableModel(locale);
			retProcessInstanceChooserModel.addListSelectionListener(tListener);
			session.setAttribute("CBEBrowser.chooseProcInstModel", retProcessInstanceChooserModel);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			session.setAttribute("CBEBrowser.hyperlinkCellChooseProcInst", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETPROCESSINSTANCECHOOSERMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROCESSINSTANCECHOOSERMODEL, retProcessInstanceChooserModel);
		return retProcessInstanceChooserModel;
	}

	/**
	 * Model/Table bean for select server name.
	 * Used for choosing a server name for filtering ajax refreshes.
	 */
	public static CBEBrowserChooserTableModel getServerChooserModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETSERVERCHOOSERMODEL, ac);

		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserChooserTableModel retServerChooserModel = (CBEBrowserChooserTableModel) session
				.getAttribute("CBEBrowser.chooseServModel");
		// We use the CBEBrowserChooserTableModel for multiple scenarios -- chooser for process name, process id, and server
		// name.
		// We only want to create a single one if it is needed
		if (retServerChooserModel == null) {
			// The server chooser's listener points at "CBEBrowser.viewServersPage", the key used
			// by getViewServersPage.
			CBEBrowserEventTableListener tListener = new CBEBrowserEventTableListener("cbeb_pg_ViewServServ",
					"cbeb_tb_vservServs", "CBEBrowser.viewServersPage");

			retServerChooserModel = new CBEBrowserChooserTableModel(locale);
			retServerChooserModel.addListSelectionListener(tListener);
			session.setAttribute("CBEBrowser.chooseServModel", retServerChooserModel);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			session.setAttribute("CBEBrowser.hyperlinkCellChooseServ", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETSERVERCHOOSERMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETSERVERCHOOSERMODEL, retServerChooserModel);
		return retServerChooserModel;
	}

	/**
	 * viewall page - Flyover Table Information TableModel
	 */
	public static CBEBrowserEventDataTableModel getViewAllDataModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWALLDATAMODEL, ac);

		HttpServletRequest request = (HttpServletRequest) ac.getRequest();
		Locale locale = request.getLocale();
		HttpSession session = request.getSession();

		CBEBrowserEventDataTableModel retViewAllDataModel = (CBEBrowserEventDataTableModel) session
				.getAttribute("CBEBrowser.viewAllDataModel");
		if (retViewAllDataModel == null) {
			// The order differs from the event table models. The flyover model is stored first,
			// and its listener is never registered for list selection; the listener is attached
			// only to the hyperlink.
			retViewAllDataModel = new CBEBrowserEventDataTableModel(locale);
			session.setAttribute("CBEBrowser.viewAllDataModel", retViewAllDataModel);

			CBEBrowserEventDataTableListener tListener = new CBEBrowserEventDataTableListener("cbeb_pg_ViewAllEvData",
					"cbeb_tb_vallEvData", "CBEBrowser.viewAllPage");
			// Replaces the listener that getViewAllModel stored under this key, and is itself
			// replaced if getViewAllModel builds afterwards.
			session.setAttribute("CBEBrowser.useractionListAll", tListener);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			hyperLink.setID("CBEBrowser.useractEventData");
			hyperLink.setName("CBEBrowser.useractEventData");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			// The flyover cell uses a different key from "CBEBrowser.hyperlinkCellAll", so the
			// event table cell and the flyover cell for this page exist side by side.
			session.setAttribute("CBEBrowser.flyoverCellAll", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWALLDATAMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWALLDATAMODEL, retViewAllDataModel);
		return retViewAllDataModel;
	}

	/**
	 * viewbpelprocesses page - Flyover Table Information TableModel
	 */
	public static CBEBrowserEventDataTableModel getViewBPELProcessesDataModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESDATAMODEL, ac);

		HttpServletRequest request = (HttpServletRequest) ac.getRequest();
		Locale locale = request.getLocale();
		HttpSession session = request.getSession();

		CBEBrowserEventDataTableModel retViewBPELProcessesDataModel = (CBEBrowserEventDataTableModel) session
				.getAttribute("CBEBrowser.viewBPELProcessesDataModel");
		if (retViewBPELProcessesDataModel == null) {
			retViewBPELProcessesDataModel = new CBEBrowserEventDataTableModel(locale);
			session.setAttribute("CBEBrowser.viewBPELProcessesDataModel", retViewBPELProcessesDataModel);

			// Same wiring as getViewAllDataModel, with BPEL processes ids and that page's key.
			CBEBrowserEventDataTableListener tListener = new CBEBrowserEventDataTableListener(
					"cbeb_pg_ViewBprocEvData", "cbeb_tb_vbprocEvData", "CBEBrowser.viewBPELProcessesPage");
			// Shares the listener key with getViewBPELProcessesModel; the later builder wins.
			session.setAttribute("CBEBrowser.useractionListProcs", tListener);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			hyperLink.setID("CBEBrowser.useractEventData");
			hyperLink.setName("CBEBrowser.useractEventData");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			session.setAttribute("CBEBrowser.flyoverCellProcs", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESDATAMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESDATAMODEL, retViewBPELProcessesDataModel);
		return retViewBPELProcessesDataModel;
	}

	/**
	 * viewuserdata page - Flyover Table Information TableModel
	 */
	public static CBEBrowserEventDataTableModel getViewUserDataDataModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWUSERDATADATAMODEL, ac);

		HttpServletRequest request = (HttpServletRequest) ac.getRequest();
		Locale locale = request.getLocale();
		HttpSession session = request.getSession();

		CBEBrowserEventDataTableModel retViewUserDataDataModel = (CBEBrowserEventDataTableModel) session
				.getAttribute("CBEBrowser.viewUserDataDataModel");
		if (retViewUserDataDataModel == null) {
			retViewUserDataDataModel = new CBEBrowserEventDataTableModel(locale);
			session.setAttribute("CBEBrowser.viewUserDataDataModel", retViewUserDataDataModel);

			// Same wiring as getViewAllDataModel, with user data ids and that page's key.
			CBEBrowserEventDataTableListener tListener = new CBEBrowserEventDataTableListener("cbeb_pg_ViewUdataEvData",
					"cbeb_tb_vudataEvData", "CBEBrowser.viewUserDataPage");
			// Shares the listener key with getViewUserDataModel; the later builder wins.
			session.setAttribute("CBEBrowser.useractionListUData", tListener);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			hyperLink.setID("CBEBrowser.useractEventData");
			hyperLink.setName("CBEBrowser.useractEventData");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			session.setAttribute("CBEBrowser.flyoverCellUData", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWUSERDATADATAMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWUSERDATADATAMODEL, retViewUserDataDataModel);
		return retViewUserDataDataModel;
	}

	/**
	 * viewservers page - Flyover Table Information TableModel
	 */
	public static CBEBrowserEventDataTableModel getViewServersDataModel(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWSERVERSDATAMODEL, ac);

		HttpServletRequest request = (HttpServletRequest) ac.getRequest();
		Locale locale = request.getLocale();
		HttpSession session = request.getSession();

		CBEBrowserEventDataTableModel retViewServersDataModel = (CBEBrowserEventDataTableModel) session
				.getAttribute("CBEBrowser.viewServersDataModel");
		if (retViewServersDataModel == null) {
			retViewServersDataModel = new CBEBrowserEventDataTableModel(locale);
			session.setAttribute("CBEBrowser.viewServersDataModel", retViewServersDataModel);

			// Same wiring as getViewAllDataModel, with servers ids and that page's key.
			CBEBrowserEventDataTableListener tListener = new CBEBrowserEventDataTableListener("cbeb_pg_ViewServEvData",
					"cbeb_tb_vservEvData", "CBEBrowser.viewServersPage");
			// Shares the listener key with getViewServersModel; the later builder wins.
			session.setAttribute("CBEBrowser.useractionListServs", tListener);

			WHyperlink hyperLink = new WHyperlink(tListener, "null");
			hyperLink.setID("CBEBrowser.useractEventData");
			hyperLink.setName("CBEBrowser.useractEventData");
			DefaultHyperlinkCell hyperCell = new DefaultHyperlinkCell(hyperLink);
			session.setAttribute("CBEBrowser.flyoverCellServs", hyperCell);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWSERVERSDATAMODEL, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWSERVERSDATAMODEL, retViewServersDataModel);
		return retViewServersDataModel;
	}

	/**
	 * getevents page variable used to store the data store attributes
	 */
	public static CBEBrowserDataStorePropsBean getDataStoreProps(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETDATASTOREPROPS, ac);

		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserDataStorePropsBean retDataStoreProps = (CBEBrowserDataStorePropsBean) session
				.getAttribute("CBEBrowser.dataStorePropsBean");
		// The props bean and the combo box below are cached under separate keys and checked
		// separately, so either one can exist without the other.
		if (retDataStoreProps == null) {
			retDataStoreProps = new CBEBrowserDataStorePropsBean();
			session.setAttribute("CBEBrowser.dataStorePropsBean", retDataStoreProps);

			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETDATASTOREPROPS, 
						TEXT_SESSATTR_CREATED);
		}

		// the data store choices are kept in a session-scoped combo box
		WComboBox combobox = (WComboBox) session.getAttribute("cbeb_te_getevdStore");
		// The combo box is built once per session. Later calls return the bean without touching
		// the box or the bean's data store default.
		if (null == combobox) {
			combobox = new WComboBox();
			
			// Starts true and is cleared when the JNDI lookup throws a NamingException or returns
			// null. The exception is swallowed because a missing default is handled by the else
			// branch below.
			boolean defaultEventAccessAvailable = true;
			Object refObject = null;
			try {
		        refObject = CeiInterfaceUtilities.lookupObject("java:comp/env/eventsaccess");
			} catch(NamingException e) {
		        // Ignore the exception; refObject stays null
			}
			if (null == refObject) {
				defaultEventAccessAvailable = false;
			}

			// The list of event access scopes comes from CeiAdminTaskHelper, which is given a new
			// configuration Session.
			Session configSession = new Session();
			ArrayList list = CeiAdminTaskHelper.getCEIEventAccessScopes(configSession);
			
			// Each scope becomes one entry by appending "/ejb/com/ibm/events/access/EventAccess".
			// For example, a scope "scopeA" yields "scopeA/ejb/com/ibm/events/access/EventAccess".
			// An empty list adds nothing here, and only the default name is added below.
			for (int n = 0; n < list.size(); n++) {
				String ceiJNDIValue = list.get(n) + "/" + "ejb/com/ibm/events/access/EventAccess";
				combobox.addElement(ceiJNDIValue);
			}
			// The box is editable. Its add-option text, description and label are localized with
			// the current request's locale, so they keep the language of the request that first
			// built the box.
			combobox.setEditable(true);
			combobox.setID("cbeb_te_getevdStore");
			combobox.setName("cbeb_te_getevdStore");
			combobox.setAddOptionText(CBEBrowserNlsUtilities.getNonMessageString(locale, "TEXT.INPUT.CUSTOMJNDINAME"));
			String descdatastoreString = CBEBrowserNlsUtilities.getNonMessageString(locale, "DESC.FIELD.DATASTORE");
			combobox.setDescription(descdatastoreString);
			String labeldatastoreString = CBEBrowserNlsUtilities.getNonMessageString(locale, "LABEL.FIELD.DATASTORE");
			combobox.setLabel(labeldatastoreString);
			combobox.setStatus(1);
			
			// If available, the CEI default jndi is placed at the first position.
			if (defaultEventAccessAvailable) {
				// When the default lookup succeeded, the default name is put at index 0, ahead of
				// all scope entries, and the bean's data store is left unchanged.
				combobox.insertElementAt("java:comp/env/eventsaccess", 0);
			}
			else {
				// When the default lookup failed, the default name is still offered, but last,
				// after all scope entries.
				combobox.addElement("java:comp/env/eventsaccess");

			    // If the default string does not exist, we will take the first value of what we gathered 
				// and make that the default value for data store.
				if (list.size() > 0) {
					// With at least one scope, the bean's data store becomes the first scope's
					// entry, e.g. "scopeA/ejb/com/ibm/events/access/EventAccess". With no scopes
					// and no default, the bean's data store stays as it was.
					String ceiJNDIDefaultValue = list.get(0) + "/" 
						+ "ejb/com/ibm/events/access/EventAccess";
					retDataStoreProps.setDataStore(ceiJNDIDefaultValue);
				}
				
			}
			
			// Stored only after every entry and label is set. If the scope query throws first,
			// nothing is stored and the next call builds the box again.
			session.setAttribute("cbeb_te_getevdStore", combobox);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETDATASTOREPROPS, retDataStoreProps);
		return retDataStoreProps;
	}

	/**
	 * getevents page variable used to store the filter attributes
	 */
	public static CBEBrowserFilterPropsBean getFilterProps(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETFILTERPROPS, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserFilterPropsBean retFilterProps = (CBEBrowserFilterPropsBean) session
				.getAttribute("CBEBrowser.filterPropsBean");
		if (retFilterProps == null) {
			// A new filter bean is stored with whatever initial state its constructor gives; later
			// edits to the cached bean persist for the session.
			retFilterProps = new CBEBrowserFilterPropsBean();
			session.setAttribute("CBEBrowser.filterPropsBean", retFilterProps);
		
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETFILTERPROPS, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETFILTERPROPS, retFilterProps);
		return retFilterProps;
	}

	/**
	 * getevents page
	 */
	public static CBEBrowserGetEvents getGetEventsPage(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETGETEVENTSPAGE, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserGetEvents retGetEventsPage = (CBEBrowserGetEvents) session.getAttribute("CBEBrowser.getEventsPage");
		if (retGetEventsPage == null) {
			retGetEventsPage = new CBEBrowserGetEvents();
			// preparePage runs before the page is stored. If it throws, no attribute is set and
			// the next call builds and prepares a fresh page.
			retGetEventsPage.preparePage(ac);
			session.setAttribute("CBEBrowser.getEventsPage", retGetEventsPage);

			// The form listener is given the page's own session key. It is created only together
			// with the page, so there is one per session as long as the page attribute stays.
			CBEBrowserFormListener fListener = new CBEBrowserFormListener("CBEBrowser.getEventsPage");
			session.setAttribute("CBEBrowser.getEventsFormListener", fListener);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETGETEVENTSPAGE, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETGETEVENTSPAGE, retGetEventsPage);
		return retGetEventsPage;
	}

	/**
	 * viewall page
	 */
	public static CBEBrowserViewAll getViewAllPage(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWALLPAGE, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserViewAll retViewAllPage = (CBEBrowserViewAll) session.getAttribute("CBEBrowser.viewAllPage");
		if (retViewAllPage == null) {
			retViewAllPage = new CBEBrowserViewAll();
			// Prepared before storing, as in getGetEventsPage. Its key is the one passed to the
			// view all table and flyover listeners.
			retViewAllPage.preparePage(ac);
			session.setAttribute("CBEBrowser.viewAllPage", retViewAllPage);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWALLPAGE, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWALLPAGE, retViewAllPage);
		return retViewAllPage;
	}

	/**
	 * viewbpelprocesses page
	 */
	public static CBEBrowserViewBPELProcesses getViewBPELProcessesPage(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESPAGE, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserViewBPELProcesses retViewBPELProcessesPage = (CBEBrowserViewBPELProcesses) session
				.getAttribute("CBEBrowser.viewBPELProcessesPage");
		if (retViewBPELProcessesPage == null) {
			retViewBPELProcessesPage = new CBEBrowserViewBPELProcesses();
			// Prepared before storing. Its key is the one the BPEL event table, flyover and both
			// process choosers pass to their listeners.
			retViewBPELProcessesPage.preparePage(ac);
			session.setAttribute("CBEBrowser.viewBPELProcessesPage", retViewBPELProcessesPage);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESPAGE, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWBPELPROCESSESPAGE, retViewBPELProcessesPage);
		return retViewBPELProcessesPage;
	}

	/**
	 * viewuserdata page
	 */
	public static CBEBrowserViewUserData getViewUserDataPage(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWUSERDATAPAGE, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserViewUserData retViewUserDataPage = (CBEBrowserViewUserData) session
				.getAttribute("CBEBrowser.viewUserDataPage");
		if (retViewUserDataPage == null) {
			retViewUserDataPage = new CBEBrowserViewUserData();
			// Prepared before storing. Its key is the one the user data table and flyover
			// listeners receive.
			retViewUserDataPage.preparePage(ac);
			session.setAttribute("CBEBrowser.viewUserDataPage", retViewUserDataPage);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWUSERDATAPAGE, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWUSERDATAPAGE, retViewUserDataPage);
		return retViewUserDataPage;
	}

	/**
	 * viewservers page
	 */
	public static CBEBrowserViewServers getViewServersPage(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVIEWSERVERSPAGE, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserViewServers retViewServersPage = (CBEBrowserViewServers) session
				.getAttribute("CBEBrowser.viewServersPage");
		if (retViewServersPage == null) {
			retViewServersPage = new CBEBrowserViewServers();
			// Prepared before storing. Its key is the one the servers table, flyover and server
			// chooser listeners receive.
			retViewServersPage.preparePage(ac);
			session.setAttribute("CBEBrowser.viewServersPage", retViewServersPage);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETVIEWSERVERSPAGE, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVIEWSERVERSPAGE, retViewServersPage);
		return retViewServersPage;
	}

	/**
	 * Retrieve the process filter for BPEL Processes page.
	 * @return CBEBrowserProcessInstanceFilter for the session.
	 */
	public static CBEBrowserProcessInstanceFilter getProcessFilter(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROCESSFILTER, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		CBEBrowserProcessInstanceFilter retProcessFilter = (CBEBrowserProcessInstanceFilter) session
				.getAttribute("CBEBrowser.procFilter");
		if (retProcessFilter == null) {
			// Created with default state; the filter is reused for the session, so criteria set on
			// it later remain for following requests.
			retProcessFilter = new CBEBrowserProcessInstanceFilter();
			session.setAttribute("CBEBrowser.procFilter", retProcessFilter);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETPROCESSFILTER, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROCESSFILTER, retProcessFilter);
		return retProcessFilter;
	}

	/**
	 * Retrieve the user data string filter for view user data page.
	 * @return DefaultTableStringFilter for the session.
	 */
	public static DefaultTableStringFilter getUserDataFilter(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETUSERDATAFILTER, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		DefaultTableStringFilter retUserDataFilter = (DefaultTableStringFilter) session
				.getAttribute("CBEBrowser.udataFilter");
		if (retUserDataFilter == null) {
			retUserDataFilter = new DefaultTableStringFilter();
			// Starts with object value "ECS:UserDataEvent", condition 4 and case-sensitive
			// matching. These are applied only on creation, so later changes to the cached filter
			// are kept.
			retUserDataFilter.setObjectValue("ECS:UserDataEvent");
			retUserDataFilter.setCondition(4);
			retUserDataFilter.setMatchCase(true);
			session.setAttribute("CBEBrowser.udataFilter", retUserDataFilter);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETUSERDATAFILTER, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETUSERDATAFILTER, retUserDataFilter);
		return retUserDataFilter;
	}

	/**
	 * Retrieve the server string filter for view servers page.
	 * @return DefaultTableStringFilter for the session.
	 */
	public static DefaultTableStringFilter getServerFilter(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETSERVERFILTER, ac);

		@SuppressWarnings("unused")
		Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		DefaultTableStringFilter retServerFilter = (DefaultTableStringFilter) session
				.getAttribute("CBEBrowser.servFilter");
		if (retServerFilter == null) {
			retServerFilter = new DefaultTableStringFilter();
			// Gets the same condition and case-sensitive matching as the user data filter, but no
			// object value is set here.
			retServerFilter.setCondition(4);
			retServerFilter.setMatchCase(true);
			session.setAttribute("CBEBrowser.servFilter", retServerFilter);
			
			if(trcLogger.isLoggable(Level.FINEST))
				trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_GETSERVERFILTER, 
						TEXT_SESSATTR_CREATED);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETSERVERFILTER, retServerFilter);
		return retServerFilter;
	}

	/**
	 * Sets the viewReloadParent attribute so that we know to do a parent reload on the next raiseEvent -- to
	 * refresh the framed pages with the new viewall
	 */
	public static void setReloadFrame(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_SETRELOADFRAME, ac);

		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		// Stores Boolean.TRUE. clearReloadFrame removes the attribute rather than leaving FALSE,
		// so the key holds either TRUE or nothing.
		session.setAttribute("CBEBrowser.viewReloadParent", Boolean.TRUE);
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETRELOADFRAME);
	}

	/**
	 * Clears the viewReloadParent attribute so that we don't reload the frame on the next raiseEvent
	 */
	public static void clearReloadFrame(AContext ac) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_CLEARRELOADFRAME, ac);

		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();

		// When TRUE was present, session attribute listeners see a replace and then a remove.
		// Either way the attribute is absent when this method returns.
		session.setAttribute("CBEBrowser.viewReloadParent", Boolean.FALSE);
		session.removeAttribute("CBEBrowser.viewReloadParent");
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CLEARRELOADFRAME);
	}

	/**
	 * Retrieves the proper JSP page by name, using the AContext object located in the user's session.
	 * @param ac -- the AContext we are working with
	 * @param pageName -- the page name of the JSP for which we want the corresponding WJspPage
	 */
	public static WJspPage getJspPage(AContext ac, String pageName) {
		// Used to build the FFDC source id, which is the class name, a dot and this method name.
		final String METHODNAME = METHOD_NAME_GETJSPPAGE;
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETJSPPAGE, new Object[] { ac, pageName });

		WJspPage jspPage = null;
		try {
			// A null context returns null without any error or FFDC report.
			if (ac != null)
				jspPage = (WJspPage) ac.getPage(pageName);
		} catch (PageException pe) {
			// A PageException is reported to FFDC with the page name and logged at FINE, then
			// swallowed. Callers therefore get null both for a null context and for a failed
			// lookup. A page that is not a WJspPage still fails the cast with ClassCastException.
			FFDCFilter.processException(pe, CLASS_NAME + "." + METHODNAME, "1470", CBEBrowserWclUtilities.class,
					new Object[] { pageName });
			
			if(trcLogger.isLoggable(Level.FINE))
				trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_GETJSPPAGE, 
						TEXT_THROWABLE_NOPAGE, pe);
		}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETJSPPAGE, jspPage);
		return jspPage;
	}
	
	/**
	 * Deregisters the WJspPage by name from the AContext object located in the user's session.
	 * @param ac -- the AContext we are working with
	 * @param pageName -- the page name of the JSP for which we want the corresponding WJspPage
	 */
	public static void removeJspPage(AContext ac, String pageName) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_REMOVEJSPPAGE, new Object[] { ac, pageName });

		// With a null context nothing is deregistered. The page manager receives the context, the
		// page name and true as given.
		if (ac != null)
			ac.getPageManager().deregisterPage(ac, pageName, true);
		
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_REMOVEJSPPAGE);
		return;
	}
	
	
	/**
	 * Retrieves the WCL component by name, using the WJspPage located using the AContext object
	 * located in the user's session.
	 * @param ac -- The AContext we are working with
	 * @param pageName -- the page name of the JSP for which we want the corresponding WJspPage
	 * @param objectScopeId -- the scope name under which the object should be registered
	 */
	public static Object getJspWclComponent(AContext ac, String pageName, String objectScopeId) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETJSPWCLCOMPONENT, new Object[] { ac, pageName,
					objectScopeId });

		Object retComp = null;
		// Goes through getJspPage, so a null context, a failed page lookup or a missing attribute
		// all yield null.
		WJspPage jspPage = getJspPage(ac, pageName);
		if (jspPage != null)
			retComp = jspPage.getAttribute(objectScopeId);

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETJSPWCLCOMPONENT, retComp);
		return retComp;
	}

	
	/**
	 * Removes the WCL component by name, using the WJspPage located using the AContext object
	 * located in the user's session.
	 * @param ac -- The AContext we are working with
	 * @param pageName -- the page name of the JSP for which we want the corresponding WJspPage
	 * @param objectScopeId -- the scope name under which the object should be registered
	 */
	public static void removeJspWclComponent(AContext ac, String pageName, String objectScopeId) {
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_REMOVEJSPWCLCOMPONENT, new Object[] { ac, pageName,
					objectScopeId });

		Object retComp = null;
		// Does nothing when the page cannot be found, including for a null context. The exit trace
		// records retComp, which stays null on every path.
		WJspPage jspPage = getJspPage(ac, pageName);
		if (null != jspPage)
			jspPage.removeAttribute(objectScopeId);

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_REMOVEJSPWCLCOMPONENT, retComp);
		return;

	}

}
