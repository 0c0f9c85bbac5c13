/*
 * Defines the string constants that the event browser's servlet and JSP code share. These are
 * attribute keys for objects kept in the session and request, the "view" and "action" URL
 * parameters with their values, browser URLs built from those pieces, JSP paths, ids for pages,
 * frames, layouts and widgets, and element names and paths for context data inside an event. There
 * is no logic here, and every value is a compile-time constant, so Java copies it into each class
 * that uses it. A changed value only takes effect in classes recompiled against the new interface,
 * and a key written by one class is found by another only when both refer to the same constant.
 */
package com.ibm.wbiserver.cbebrowser.ui;

/**
 * Every field of an interface is implicitly public, static and final, so the explicit modifiers
 * below change nothing. A class can implement this interface to use the names unqualified, or it
 * can refer to them as ICBEBrowserConstants.NAME.
 */
public interface ICBEBrowserConstants {
    
    /**
     * The five literals are joined at compile time into one string with embedded line breaks,
     * which opens and closes with two newlines. Each //$NON-NLS-1$ marker tells the Eclipse
     * string-externalization check that the literal on that line is not meant for translation, and
     * the same markers recur on every literal below.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n" + //$NON-NLS-1$
                                           "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" + //$NON-NLS-1$
                                           "- Copyright ExampleCo 2005,2007. All Rights Reserved.\n" + //$NON-NLS-1$
                                           "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
                                           "restricted by GSA ADP Schedule Contract with ExampleCo.\n\n"; //$NON-NLS-1$
    
    //
    // CBE Browser required objects in request/session
    //
    public static final String SESSATTR_WCL_FACADE              = "CBEBrowser.wclFacade";  //$NON-NLS-1$
    /**
     * Keys for the widget-library objects kept per session all start with "CBEBrowser.", the same
     * prefix as the session keys further down. They therefore share one attribute namespace, in
     * which two constants holding equal strings would read and overwrite the same slot.
     */
    public static final String SESSATTR_WCL_TRIGGER_MANAGER     = "CBEBrowser.wclTriggerManager"; //$NON-NLS-1$
    public static final String SESSATTR_WCL_FRAME_RELOAD_MANAGER = "CBEBrowser.wclFrameReloadManager"; //$NON-NLS-1$
    public static final String SESSATTR_WCL_RESOURCE_LOADER_MANAGER = "CBEBrowser.wclResourceLoaderManager"; //$NON-NLS-1$
    public static final String SESSATTR_WCL_RENDERER_FACTORY    = "CBEBrowser.wclRendererFactory"; //$NON-NLS-1$
    public static final String SESSATTR_WCL_SKIN_MANAGER        = "CBEBrowser.wclSkinManager";  //$NON-NLS-1$
    public static final String SESSATTR_WCL_PAGE_MANAGER        = "CBEBrowser.wclPageManager";  //$NON-NLS-1$
    /**
     * This key uses the same "CBEBrowser." prefix as the session keys around it, although its
     * constant name lacks the SESSATTR_ part, so a search for SESSATTR_ constants alone will not
     * find it.
     */
    public static final String WCL_FACADE_CONFIG                = "CBEBrowser.wclFacadeConfig"; //$NON-NLS-1$
    
    //
    //  URL parameter values for the viewer
    //
    public static final String URLPARM_VIEW                            = "view"; //$NON-NLS-1$
    /**
     * These are the values of the "view" parameter, and the URL_* constants below are built by
     * concatenating them. Changing a value here therefore changes the matching URL too, and so
     * does any code that compares an incoming parameter against the constant; a copied literal
     * elsewhere would not follow.
     */
    public static final String URLPARMVALUE_VIEW_GETEVENTS            = "getevents"; //$NON-NLS-1$
    public static final String URLPARMVALUE_VIEW_VIEWALL               = "viewall"; //$NON-NLS-1$
    public static final String URLPARMVALUE_VIEW_VIEWBPELPROCESSES     = "viewbpelprocesses"; //$NON-NLS-1$
    public static final String URLPARMVALUE_VIEW_VIEWUSERDATA          = "viewuserdata"; //$NON-NLS-1$
    public static final String URLPARMVALUE_VIEW_VIEWSERVERS           = "viewservers"; //$NON-NLS-1$
    // View parms that need an action 
    public static final String URLPARMVALUE_ACTION                     = "action"; //$NON-NLS-1$
    public static final String URLPARMVALUE_ACTION_VIEWEVENTS          = "viewevents"; //$NON-NLS-1$
    /**
     * "sessionId" is also the parameter name at the end of URL_FAILEDEVENTMANAGER, which ends in
     * "&sessionId=" with nothing after the equals sign. The two strings are written separately and
     * are not linked in code.
     */
    public static final String URLPARMVALUE_SESSIONID                  = "sessionId"; //$NON-NLS-1$
    
    //
    //  Path info checking parameter values
    //
    public static final String CHKINGPATHINFO_ACTION                   = "action"; //$NON-NLS-1$
    
    //
    //  URL values for other purposes
    //
    public static final String URL_MAIN                                = "/events"; //$NON-NLS-1$
    /**
     * Worked example: "/events" + "?" + "view" + "=" + "getevents" gives "/events?view=getevents".
     * The two NON-NLS markers cover the two literals "?" and "=" on this line, since the other
     * operands are constants. Because every operand is a constant, the result is still a
     * compile-time constant.
     */
    public static final String URL_GETEVENTS                           = URL_MAIN + "?" + URLPARM_VIEW + "=" + URLPARMVALUE_VIEW_GETEVENTS; //$NON-NLS-1$ //$NON-NLS-2$
    public static final String URL_VIEWALL                             = URL_MAIN + "?" + URLPARM_VIEW + "=" + URLPARMVALUE_VIEW_VIEWALL; //$NON-NLS-1$ //$NON-NLS-2$
    public static final String URL_VIEWBPELPROCESSES                   = URL_MAIN + "?" + URLPARM_VIEW + "=" + URLPARMVALUE_VIEW_VIEWBPELPROCESSES; //$NON-NLS-1$ //$NON-NLS-2$
    public static final String URL_VIEWUSERDATA                        = URL_MAIN + "?" + URLPARM_VIEW + "=" + URLPARMVALUE_VIEW_VIEWUSERDATA; //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * The same pattern yields "/events?view=viewall", "/events?view=viewbpelprocesses",
     * "/events?view=viewuserdata" and "/events?view=viewservers". Each of these strings carries
     * only the view parameter, so no action or sessionId parameter is part of them.
     */
    public static final String URL_VIEWSERVERS                         = URL_MAIN + "?" + URLPARM_VIEW + "=" + URLPARMVALUE_VIEW_VIEWSERVERS; //$NON-NLS-1$ //$NON-NLS-2$

    //
    //  JSP file names
    //
    public static final String JSPNAME_MAIN                            = "/jsp/viewer/CBEBrowserMain.jsp"; //$NON-NLS-1$
    /**
     * Every JSP path begins with "/jsp/viewer/", and that folder is repeated inside each literal
     * rather than held in one constant. Moving the JSP files therefore means editing every one of
     * these strings.
     */
    public static final String JSPNAME_RELOADMAIN                      = "/jsp/viewer/CBEBrowserReloadMain.jsp"; //$NON-NLS-1$
    public static final String JSPNAME_BANNER                          = "/jsp/viewer/CBEBrowserBanner.jsp"; //$NON-NLS-1$
    public static final String JSPNAME_NAVIGATOR                       = "/jsp/viewer/CBEBrowserNavigator.jsp"; //$NON-NLS-1$
    public static final String JSPNAME_GETEVENTS                       = "/jsp/viewer/CBEBrowserGetEvents.jsp"; //$NON-NLS-1$
    /**
     * The extra indentation on this and the following lines sets each view's table and data-table
     * JSPs under that view's main JSP. It is layout only: every field is an equal top-level member
     * of the interface.
     */
    public static final String JSPNAME_VIEWALL                         = "/jsp/viewer/CBEBrowserViewAllMain.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWALLEVENTTABLE             = "/jsp/viewer/CBEBrowserViewAllEventTable.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWALLEVENTDATA              = "/jsp/viewer/CBEBrowserViewAllEventDataTable.jsp"; //$NON-NLS-1$
    public static final String JSPNAME_VIEWBPELPROCESSES               = "/jsp/viewer/CBEBrowserViewBPELProcessesMain.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWBPELPROCESSESPROCESSESTABLE  = "/jsp/viewer/CBEBrowserViewBPELProcessesProcessesTable.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWBPELPROCESSESINSTANCESTABLE  = "/jsp/viewer/CBEBrowserViewBPELProcessesProcessInstancesTable.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWBPELPROCESSESEVENTTABLE   = "/jsp/viewer/CBEBrowserViewBPELProcessesEventTable.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWBPELPROCESSESEVENTDATA    = "/jsp/viewer/CBEBrowserViewBPELProcessesEventDataTable.jsp"; //$NON-NLS-1$
    public static final String JSPNAME_VIEWUSERDATA                    = "/jsp/viewer/CBEBrowserViewUserDataMain.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWUSERDATAEVENTTABLE        = "/jsp/viewer/CBEBrowserViewUserDataEventTable.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWUSERDATAEVENTDATA         = "/jsp/viewer/CBEBrowserViewUserDataEventDataTable.jsp"; //$NON-NLS-1$
    public static final String JSPNAME_VIEWSERVERS                     = "/jsp/viewer/CBEBrowserViewServersMain.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWSERVERSSERVERSTABLE       = "/jsp/viewer/CBEBrowserViewServersServersTable.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWSERVERSEVENTTABLE         = "/jsp/viewer/CBEBrowserViewServersEventTable.jsp"; //$NON-NLS-1$
      public static final String JSPNAME_VIEWSERVERSEVENTDATA          = "/jsp/viewer/CBEBrowserViewServersEventDataTable.jsp"; //$NON-NLS-1$

     /**
      * The XML content page is the one JSP in this list whose file name does not start with
      * "CBEBrowser", and it sits outside the four per-view groups above it.
      */
     public static final String JSPNAME_VIEWXMLCONTENT                 = "/jsp/viewer/DisplayXMLContent.jsp";  //$NON-NLS-1$
      
    //
    //  Context data element names
    //
    public static final String TEXT_WBISESSION_ID                      = "WBISESSION_ID"; //$NON-NLS-1$
    public static final String TEXT_ECSCURRENTID                       = "ECSCurrentID"; //$NON-NLS-1$
    public static final String TEXT_ECSPARENTID                        = "ECSParentID";  //$NON-NLS-1$

    //
    //  Paths to the context data values within a CBE
    //
    public static final String TEXT_CONTEXTDATA_WBISESSION_ID          = "contextDataElement / WBISESSION_ID / contextValue"; //$NON-NLS-1$
    /**
     * Each path puts an element name between "contextDataElement / " and " / contextValue", with a
     * space on both sides of every slash. The names are typed as literals instead of being
     * concatenated from the TEXT_ constants above, so renaming an element means editing both its
     * name constant and its path constant.
     */
    public static final String TEXT_CONTEXTDATA_ECSCURRENTID           = "contextDataElement / ECSCurrentID / contextValue"; //$NON-NLS-1$
    public static final String TEXT_CONTEXTDATA_ECSPARENTID            = "contextDataElement / ECSParentID / contextValue"; //$NON-NLS-1$
    
    //
    //  Links to other applications
    //
    public static final String URL_FAILEDEVENTMANAGER                  = "/ibm/console/WBIFailedEventManagerSearch.do?searchBySessionId=true&sessionId="; //$NON-NLS-1$ 
    
    // Page names
    public static final String PAGENAME_CBEBROWSERMAIN                 = "cbeb_pg_main"; //$NON-NLS-1$
    
    // Frame names
    public static final String FRAMENAME_BANNER                        = "cbeb_fr_ban"; //$NON-NLS-1$
    /**
     * Component ids share the "cbeb_" prefix followed by a two-letter tag that matches the kind in
     * the constant name: fr frame, pg page, lo layout, cn container, hl hyperlink, dv divider, tx
     * text, sp space, fm form, mb message box, te text entry, bt button and tb table. The
     * datastore combo box also uses te, and the in-progress div also uses dv.
     */
    public static final String FRAMENAME_NAVIGATOR                     = "cbeb_fr_nav"; //$NON-NLS-1$
    public static final String FRAMENAME_VIEW                          = "cbeb_fr_view"; //$NON-NLS-1$
    
    // Values for CBEBrowserBanner.jsp
    public static final String PAGENAME_BANNER                         = "cbeb_pg_ban"; //$NON-NLS-1$
    /**
     * The banner ids cover the page, four layouts, the toolbar container, three hyperlinks, three
     * dividers, the user text and one space. The dividers and the space are told apart only by a
     * trailing digit, so an added one needs the next unused number to keep its id distinct.
     */
    public static final String LAYOUTNAME_BANNER_VERT                  = "cbeb_lo_banVert"; //$NON-NLS-1$
    public static final String CONTAINER_BANNER_TOOLBAR                = "cbeb_cn_banTbar"; //$NON-NLS-1$
    public static final String LAYOUTNAME_BANNER_TOOLBAR               = "cbeb_lo_banTbar"; //$NON-NLS-1$
    public static final String LAYOUTNAME_BANNER_TOOLBARLEFT           = "cbeb_lo_banTbarLeft"; //$NON-NLS-1$
    public static final String HYPERLINK_BANNER_GETEVENTS              = "cbeb_hl_banGetEvs"; //$NON-NLS-1$
    public static final String DIVIDER_BANNER_1                        = "cbeb_dv_ban1"; //$NON-NLS-1$
    public static final String HYPERLINK_BANNER_LOGOUT                 = "cbeb_hl_banLogout"; //$NON-NLS-1$
    public static final String DIVIDER_BANNER_2                        = "cbeb_dv_ban2"; //$NON-NLS-1$
    public static final String HYPERLINK_BANNER_HELP                   = "cbeb_hl_banHelp"; //$NON-NLS-1$
    public static final String DIVIDER_BANNER_3                        = "cbeb_dv_ban3"; //$NON-NLS-1$
    public static final String LAYOUTNAME_BANNER_TOOLBARRIGHT          = "cbeb_lo_banTbarRight"; //$NON-NLS-1$
    public static final String TEXT_BANNER_USERID                      = "cbeb_tx_banUser"; //$NON-NLS-1$
    public static final String SPACE_BANNER_1                          = "cbeb_sp_ban1"; //$NON-NLS-1$
    
    // Values for CBEBrowserNavigator.jsp
    public static final String PAGENAME_NAVIGATOR                      = "cbeb_pg_nav"; //$NON-NLS-1$
    /**
     * The navigator holds one form, two layouts and four hyperlink ids. The four hyperlinks line
     * up one for one with the four view parameter values other than getevents.
     */
    public static final String FORMNAME_NAVIGATOR                      = "cbeb_fm_nav"; //$NON-NLS-1$
    public static final String LAYOUTNAME_NAVIGATOR                    = "cbeb_lo_nav"; //$NON-NLS-1$
    public static final String LAYOUTNAME_VIEWGROUP                    = "cbeb_lo_ViewGrp"; //$NON-NLS-1$
    public static final String LAYOUTNAME_VIEWITEMGROUP                = "cbeb_lo_ViewItGrp"; //$NON-NLS-1$
    public static final String HYPERLINK_VIEWALL                       = "cbeb_hl_ViewAll"; //$NON-NLS-1$
    public static final String HYPERLINK_VIEWBPELPROCESSES             = "cbeb_hl_ViewBProc";  //$NON-NLS-1$
    public static final String HYPERLINK_VIEWUSERDATA                  = "cbeb_hl_ViewUData"; //$NON-NLS-1$
    public static final String HYPERLINK_VIEWSERVERS                   = "cbeb_hl_ViewServs"; //$NON-NLS-1$
    
    // Values for CBEBrowserGetEvents.jsp
    public static final String PAGENAME_GETEVENTS                      = "cbeb_pg_getev"; //$NON-NLS-1$
    public static final String LAYOUTNAME_GETEVENTSTITLE               = "cbeb_lo_getevTit"; //$NON-NLS-1$
    /**
     * The get-events page holds a message box id for entry errors, then form fields. Date, time,
     * priority and severity each come as a from/to pair of text entries, so a range filter is
     * always two separate ids rather than one.
     */
    public static final String MSGBOX_ENTRYERRORS                      = "cbeb_mb_errors"; //$NON-NLS-1$
    public static final String FORMNAME_GETEVENTS                      = "cbeb_fm_getev"; //$NON-NLS-1$
    public static final String LAYOUTNAME_GETEVENTS_OUTER              = "cbeb_lo_getevOut"; //$NON-NLS-1$
    public static final String LAYOUTNAME_GETEVENTS_DATASTOREOUTER     = "cbeb_lo_getevdStoreOut"; //$NON-NLS-1$
    public static final String LAYOUTNAME_GETEVENTS_DATASTORE          = "cbeb_lo_getevdStore"; //$NON-NLS-1$
    public static final String COMBOBOX_GETEVENTS_DATASTORE            = "cbeb_te_getevdStore"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_EVENTGROUP          = "cbeb_te_geteveGroup"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_MAXEVENTS           = "cbeb_te_getevmEvs"; //$NON-NLS-1$
    public static final String LAYOUTNAME_GETEVENTS_FILTEROUTER        = "cbeb_lo_getevFiltOut"; //$NON-NLS-1$
    public static final String LAYOUTNAME_GETEVENTS_FILTER             = "cbeb_lo_getevFilt"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_FROMDATE            = "cbeb_te_getevfDate"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_FROMTIME            = "cbeb_te_getevfTime"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_TODATE              = "cbeb_te_getevtDate"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_TOTIME              = "cbeb_te_getevtTime"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_SERVER              = "cbeb_te_getevServer"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_SUBCOMP             = "cbeb_te_getevsComp"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_SESSIONID           = "cbeb_te_getevsSessionId"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_FROMPRIO            = "cbeb_te_getevfPrio"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_TOPRIO              = "cbeb_te_getevtPrio"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_FROMSEV             = "cbeb_te_getevfSev"; //$NON-NLS-1$
    public static final String TEXTENTRY_GETEVENTS_TOSEV               = "cbeb_te_getevtSev"; //$NON-NLS-1$
    public static final String LAYOUTNAME_GETEVENTS_BUTTONS            = "cbeb_lo_getevBtnss"; //$NON-NLS-1$
    public static final String BUTTON_GETEVENTS_GETEVENTS              = "cbeb_bt_getevGetEvs"; //$NON-NLS-1$
    /**
     * This div id belongs to the get-events page alongside its button, and like the dividers it
     * uses the dv tag.
     */
    public static final String DIV_GETEVENTS_INPROGRESS                = "cbeb_dv_getevInProg"; //$NON-NLS-1$
    
    // Values for CBEBrowserViewAllMain.jsp 
    public static final String FRAMENAME_VIEWALLEVENTTABLE             = "cbeb_fr_vallevtab"; //$NON-NLS-1$
    /**
     * The view-all and user-data views follow one shape: two frames, one for the event table and
     * one for the event data table, a page and a table id for each frame, and a subtitle layout on
     * the data page. A new view in this shape needs all five pieces plus its JSP paths.
     */
    public static final String FRAMENAME_VIEWALLEVENTDATATABLE          = "cbeb_fr_vallevdtab"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWALLEVENT                   = "cbeb_pg_ViewAllEv"; //$NON-NLS-1$
    public static final String TABLE_VIEWALL_EVENTS                    = "cbeb_tb_vallEvs"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWALLEVENTDATA               = "cbeb_pg_ViewAllEvData"; //$NON-NLS-1$
    public static final String LAYOUTNAME_VIEWALLDATASUBTITLE          = "cbeb_lo_vallDatSubTit"; //$NON-NLS-1$
    public static final String TABLE_VIEWALL_EVENTDATA                 = "cbeb_tb_vallEvData"; //$NON-NLS-1$
    
    // Values for CBEBrowserViewBPELProcessesMain.jsp
    public static final String FRAMENAME_VIEWBPELPROCESSESPROCCHOOSERTABLE  = "cbeb_fr_vbprocproctab"; //$NON-NLS-1$
    public static final String FRAMENAME_VIEWBPELPROCESSESINSTCHOOSERTABLE  = "cbeb_fr_vbprocinsttab"; //$NON-NLS-1$
    public static final String FRAMENAME_VIEWBPELPROCESSESEVENTTABLE   = "cbeb_fr_vbprocevtab"; //$NON-NLS-1$
    public static final String FRAMENAME_VIEWBPELPROCESSESEVENTDATATABLE = "cbeb_fr_vbprocevdtab"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWBPELPROCESSESPROCESSES     = "cbeb_pg_ViewBprocProc"; //$NON-NLS-1$
    public static final String TABLE_VIEWBPELPROCESSES_PROCESSES       = "cbeb_tb_vbprocProcs"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWBPELPROCESSESINSTANCES     = "cbeb_pg_ViewBprocInst"; //$NON-NLS-1$
    public static final String TABLE_VIEWBPELPROCESSES_INSTANCES       = "cbeb_tb_vbprocInsts"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWBPELPROCESSESEVENT         = "cbeb_pg_ViewBprocEv"; //$NON-NLS-1$
    public static final String TABLE_VIEWBPELPROCESSES_EVENTS          = "cbeb_tb_vbprocEvs"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWBPELPROCESSESEVENTDATA     = "cbeb_pg_ViewBprocEvData"; //$NON-NLS-1$
    public static final String LAYOUTNAME_VIEWBPELPROCESSESDATASUBTITLE = "cbeb_lo_vbprocDatSubTit"; //$NON-NLS-1$
    public static final String TABLE_VIEWBPELPROCESSES_EVENTDATA       = "cbeb_tb_vbprocEvData"; //$NON-NLS-1$
    
    // Values for CBEBrowserViewUserDataMain.jsp 
    public static final String FRAMENAME_VIEWUSERDATAEVENTTABLE        = "cbeb_fr_vudataevtab"; //$NON-NLS-1$
    public static final String FRAMENAME_VIEWUSERDATAEVENTDATATABLE     = "cbeb_fr_vudataevdtab"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWUSERDATAEVENT              = "cbeb_pg_ViewUdataEv"; //$NON-NLS-1$
    public static final String TABLE_VIEWUSERDATA_EVENTS               = "cbeb_tb_vudataEvs"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWUSERDATAEVENTDATA          = "cbeb_pg_ViewUdataEvData"; //$NON-NLS-1$
    public static final String LAYOUTNAME_VIEWUSERDATADATASUBTITLE     = "cbeb_lo_vudataDatSubTit"; //$NON-NLS-1$
    public static final String TABLE_VIEWUSERDATA_EVENTDATA            = "cbeb_tb_vudataEvData"; //$NON-NLS-1$
    
    // Values for CBEBrowserViewServersMain.jsp
    public static final String FRAMENAME_VIEWSERVERSSERVCHOOSERTABLE  = "cbeb_fr_vservservtab"; //$NON-NLS-1$
    public static final String FRAMENAME_VIEWSERVERSEVENTTABLE         = "cbeb_fr_vservevtab"; //$NON-NLS-1$
    public static final String FRAMENAME_VIEWSERVERSEVENTDATATABLE     = "cbeb_fr_vservevdtab"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWSERVERSSERVERS            = "cbeb_pg_ViewServServ"; //$NON-NLS-1$
    public static final String TABLE_VIEWSERVERS_SERVERS               = "cbeb_tb_vservServs"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWSERVERSEVENT               = "cbeb_pg_ViewServEv"; //$NON-NLS-1$
    public static final String TABLE_VIEWSERVERS_EVENTS                = "cbeb_tb_vservEvs"; //$NON-NLS-1$
    public static final String PAGENAME_VIEWSERVERSEVENTDATA           = "cbeb_pg_ViewServEvData"; //$NON-NLS-1$
    public static final String LAYOUTNAME_VIEWSERVERSDATASUBTITLE      = "cbeb_lo_vservDatSubTit"; //$NON-NLS-1$
    public static final String TABLE_VIEWSERVERS_EVENTDATA             = "cbeb_tb_vservEvData"; //$NON-NLS-1$
    
    // Values for DisplayXMLContent.jsp
    public static final String PAGENAME_VIEWXMLCONTENT                 = "cbeb_pg_ViewXMLContentData"; //$NON-NLS-1$
    /**
     * The XML content page defines only a page name and a subtitle layout, with no frames or
     * tables of its own.
     */
    public static final String LAYOUTNAME_VIEWXMLCONTENTSUBTITLE       = "cbeb_lo_xmlContentSubTit"; //$NON-NLS-1$
     


    //
    //  Session keys for JSPs and related session values
    //
    public static final String SESSATTR_USERNAME                       = "CBEBrowser.userName"; //$NON-NLS-1$
    /**
     * These keys share the "CBEBrowser." namespace with the widget-library keys at the top.
     * Attribute names are case-sensitive, so a key is found only under exactly the string written
     * here.
     */
    public static final String SESSATTR_CEIINTERFACE                   = "CBEBrowser.ceiInterface"; //$NON-NLS-1$
    public static final String SESSATTR_EVENTSTORE                     = "CBEBrowser.eventStore"; //$NON-NLS-1$
    public static final String SESSATTR_NUMBEREVENTS                   = "CBEBrowser.numberEvents"; //$NON-NLS-1$
    /**
     * Each of the four views gets a set of keys: a model here, a data model, a page, a user action
     * list, a hyperlink cell and a flyover cell further down. A new view needs the full set for
     * its keys to line up.
     */
    public static final String SESSATTR_VIEWALLMODEL                   = "CBEBrowser.viewAllModel"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWBPELPROCESSESMODEL         = "CBEBrowser.viewBPELProcessesModel"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWUSERDATAMODEL              = "CBEBrowser.viewUserDataModel"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWSERVERSMODEL               = "CBEBrowser.viewServersModel"; //$NON-NLS-1$
    /**
     * The three chooser model keys match the three chooser tables: processes, process instances
     * and servers. They also match the three choose-hyperlink-cell keys below.
     */
    public static final String SESSATTR_PROCESSCHOOSERMODEL            = "CBEBrowser.chooseProcModel"; //$NON-NLS-1$
    public static final String SESSATTR_PROCESSINSTCHOOSERMODEL        = "CBEBrowser.chooseProcInstModel"; //$NON-NLS-1$
    public static final String SESSATTR_SERVERCHOOSERMODEL             = "CBEBrowser.chooseServModel"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWALLDATAMODEL               = "CBEBrowser.viewAllDataModel"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWBPELPROCESSESDATAMODEL     = "CBEBrowser.viewBPELProcessesDataModel"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWUSERDATADATAMODEL          = "CBEBrowser.viewUserDataDataModel"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWSERVERSDATAMODEL           = "CBEBrowser.viewServersDataModel"; //$NON-NLS-1$
    public static final String SESSATTR_DATASTOREPROPSBEAN             = "CBEBrowser.dataStorePropsBean"; //$NON-NLS-1$
    public static final String SESSATTR_FILTERPROPSBEAN                = "CBEBrowser.filterPropsBean"; //$NON-NLS-1$
    public static final String SESSATTR_GETEVENTSLISTENER              = "CBEBrowser.getEventsFormListener"; //$NON-NLS-1$
    public static final String SESSATTR_GETEVENTSTURNOFFPROGRESS       = "CBEBrowser.getEventsTurnOffProgress"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWRELOADPARENT               = "CBEBrowser.viewReloadParent"; //$NON-NLS-1$
    public static final String SESSATTR_GETEVENTSPAGE                  = "CBEBrowser.getEventsPage"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWALLPAGE                    = "CBEBrowser.viewAllPage"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWBPELPROCESSESPAGE          = "CBEBrowser.viewBPELProcessesPage"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWUSERDATAPAGE               = "CBEBrowser.viewUserDataPage"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWSERVERSPAGE                = "CBEBrowser.viewServersPage"; //$NON-NLS-1$
    public static final String SESSATTR_HTMLRENDINFO                   = "CBEBrowser.htmlrendinfo"; //$NON-NLS-1$
    /**
     * The stored strings abbreviate the view names as All, Procs, UData and Servs and do not
     * repeat the constant names. A search for a key seen in a log or debugger therefore has to use
     * these short forms.
     */
    public static final String SESSATTR_VIEWALLUSERACTIONLIST          = "CBEBrowser.useractionListAll"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWBPELPROCESSESUSERACTIONLIST = "CBEBrowser.useractionListProcs"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWUSERDATAUSERACTIONLIST     = "CBEBrowser.useractionListUData"; //$NON-NLS-1$
    public static final String SESSATTR_VIEWSERVERSUSERACTIONLIST      = "CBEBrowser.useractionListServs"; //$NON-NLS-1$
    public static final String SESSATTR_HYPERCELL_ALL                  = "CBEBrowser.hyperlinkCellAll"; //$NON-NLS-1$
    public static final String SESSATTR_HYPERCELL_PROCS                = "CBEBrowser.hyperlinkCellProcs"; //$NON-NLS-1$
    public static final String SESSATTR_HYPERCELL_UDATA                = "CBEBrowser.hyperlinkCellUData"; //$NON-NLS-1$
    public static final String SESSATTR_HYPERCELL_SERVS                = "CBEBrowser.hyperlinkCellServs"; //$NON-NLS-1$
    public static final String SESSATTR_HYPERCELL_CHOOSEPROCESS        = "CBEBrowser.hyperlinkCellChooseProc"; //$NON-NLS-1$
    public static final String SESSATTR_HYPERCELL_CHOOSEPROCESSINST     = "CBEBrowser.hyperlinkCellChooseProcInst"; //$NON-NLS-1$
    public static final String SESSATTR_HYPERCELL_CHOOSESERVER         = "CBEBrowser.hyperlinkCellChooseServ"; //$NON-NLS-1$
    public static final String SESSATTR_FLYOVERCELL_ALL                = "CBEBrowser.flyoverCellAll"; //$NON-NLS-1$
    public static final String SESSATTR_FLYOVERCELL_PROCS              = "CBEBrowser.flyoverCellProcs"; //$NON-NLS-1$
    public static final String SESSATTR_FLYOVERCELL_UDATA              = "CBEBrowser.flyoverCellUData"; //$NON-NLS-1$
    public static final String SESSATTR_FLYOVERCELL_SERVS              = "CBEBrowser.flyoverCellServs"; //$NON-NLS-1$
    /**
     * Filter keys exist for the processes, user-data and servers views only; view-all has none.
     */
    public static final String SESSATTR_PROCESSFILTER                  = "CBEBrowser.procFilter"; //$NON-NLS-1$
    public static final String SESSATTR_USERDATAFILTER                 = "CBEBrowser.udataFilter"; //$NON-NLS-1$
    public static final String SESSATTR_SERVERFILTER                   = "CBEBrowser.servFilter"; //$NON-NLS-1$
    /**
     * The three XML keys use mixed case such as "XMLContentContainer", unlike most other keys
     * here. Because lookups are case-sensitive, the exact spelling matters when matching them.
     */
    public static final String SESSATTR_TRANSFORMED_XML_CONTENT        = "CBEBrowser.transformedXMLContent";   //$NON-NLS-1$
    public static final String SESSATTR_XML_CONTENT_CONTAINER          = "CBEBrowser.XMLContentContainer";   //$NON-NLS-1$
    public static final String SESSATTR_TRANSFORMED_XML_CONTENT_TITLE  = "CBEBrowser.transformedXMLContentTitle";   //$NON-NLS-1$
    /**
     * This key ends the session list; its value spells out "EJBJNDIName" in capitals within the
     * shared prefix.
     */
    public static final String SESSATTR_COMBOBOX_EJB_JNDI_NAME         = "CBEBrowser.comboboxEJBJNDIName"; //$NON-NLS-1$
    
    
    //
    //  Request Attributes for the viewers
    //
    public static final String REQATTR_ECSCURRENTID                    = "CBEBrowser.ECSCURRENTID"; //$NON-NLS-1$
    /**
     * Request attribute keys capitalise everything after the prefix. "CBEBrowser.ECSCURRENTID" is
     * a different string from the element name "ECSCurrentID", and "CBEBrowser.SESSIONID" is
     * different from the "sessionId" URL parameter, so a value stored under one is not found under
     * the other.
     */
    public static final String REQATTR_SESSIONID                       = "CBEBrowser.SESSIONID"; //$NON-NLS-1$
    public static final String REQATTR_PIID                            = "CBEBrowser.PIID"; //$NON-NLS-1$
    public static final String REQATTR_NULLLINK                        = "CBEBrowser.NULLLINK"; //$NON-NLS-1$
 
    //
    //  Hyperlink Attributes for the viewers
    //
    public static final String HYPERATTR_EVENTROW                      = "CBEBrowser.hypereventrow"; //$NON-NLS-1$
    /**
     * Hyperlink attribute keys all start with "CBEBrowser.hyper", which keeps them apart from the
     * request and session keys. The event row and event cell keys form one pair, and the data cell
     * row and value keys below form another.
     */
    public static final String HYPERATTR_EVENTCELL                     = "CBEBrowser.hypereventcell"; //$NON-NLS-1$
    public static final String HYPERATTR_BPC_LINK                      = "CBEBrowser.hyperbpclink"; //$NON-NLS-1$
    public static final String HYPERATTR_SHOW_XMLRAW                   = "CBEBrowser.hypershowxmlraw";  //$NON-NLS-1$
    public static final String HYPERATTR_XML_NODENAME                  = "CBEBrowser.hyperxmlnodename"; //$NON-NLS-1$
    public static final String HYPERATTR_DATACELLROW                   = "CBEBrowser.hyperdatacellrow"; //$NON-NLS-1$
    /**
     * This value key pairs with the data cell row key on the line above, and both lie in the same
     * "CBEBrowser.hyper" namespace.
     */
    public static final String HYPERATTR_DATACELLVALUE                 = "CBEBrowser.hyperdatacellvalue"; //$NON-NLS-1$
  
    //
    //  User Action Names
    //
    public static final String USERACT_EVENTDATA                       = "CBEBrowser.useractEventData"; //$NON-NLS-1$

}
