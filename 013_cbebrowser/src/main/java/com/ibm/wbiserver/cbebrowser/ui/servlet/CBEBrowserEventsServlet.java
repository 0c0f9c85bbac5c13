package com.ibm.wbiserver.cbebrowser.ui.servlet;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.tags.core.WJspPage;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceAccessException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceCastException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceEventGroupException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceNameException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceServerException;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserXMLUtilities;
import com.ibm.wbiserver.cbebrowser.ui.events.CBEBrowserEventStore;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserDataStorePropsBean;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserFilterPropsBean;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserGetEvents;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserViewAll;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserViewBPELProcesses;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserViewServers;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserViewUserData;
import com.ibm.wbiserver.cbebrowser.utils.HttpHelper;
import com.ibm.wbiserver.cbebrowser.utils.XMLContent;
import com.ibm.wbiserver.cbebrowser.utils.XMLContentContainer;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>HTTP request handler for the Common Base Event Browser.</p>
 */
public class CBEBrowserEventsServlet extends HttpServlet {

  public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005,2008.";

  /**
   * Serves as the logger name and as the FFDC source prefix.
   */
  public static final String CLASS_NAME =
    CBEBrowserEventsServlet.class.getName();

  // Method names which can be logged (DO NOT INTERNALIZE).
  private static final String METHOD_NAME_INIT =
    "init";

  private static final String METHOD_NAME_DESTROY =
    "destroy";

  private static final String METHOD_NAME_DOGET =
    "doGet";

  private static final String METHOD_NAME_DOPOST =
    "doPost";

  private static final String METHOD_NAME_HANDLETRIGGERREQUEST =
    "handleTriggerRequest";

  private static final String METHOD_NAME_HANDLEPAGEREQUEST =
    "handlePageRequest";

  private static final String METHOD_NAME_FORWARD =
    "forward";

  private static final String METHOD_NAME_INCLUDE =
    "include";

  private static final String METHOD_NAME_PREPAREMAINPAGE =
    "prepareMainPage";

  private static final String METHOD_NAME_PREPAREGETEVENTSPAGE =
    "prepareGetEventsPage";

  private static final String METHOD_NAME_PREPAREVIEWALLPAGE =
    "prepareViewAllPage";

  private static final String METHOD_NAME_PREPAREVIEWBPELPROCESSESPAGE =
    "prepareViewBPELProcessesPage";

  private static final String METHOD_NAME_PREPAREVIEWUSERDATAPAGE =
    "prepareViewUserDataPage";  

  private static final String METHOD_NAME_PREPAREVIEWSERVERSPAGE =
    "prepareViewServersPage"; 

  private static final String METHOD_NAME_RETRIEVEEVENTS =
    "retrieveEvents";

  // Diagnostic text written to the trace log.
  private static final String TEXT_THROWABLE_SAVEPAGES =
    "An error occurred serializing the JSP pages.";

  private static final String TEXT_ERROR_HANDLETRIGGER =
    "An error occurred handling a PS trigger.";

  private static final String TEXT_THROWABLE_HANDLETRIGGER =
    "An error occurred handling a PS trigger.";

  private static final String TEXT_INFO_REQUESTEDPAGE =
    "The new JSP page requested is {0}.";

  private static final Logger trcLogger =
    Logger.getLogger(CLASS_NAME);

  // Task manager MBean attribute holding the BPC Explorer URL prefix.
  private static final String TEXT_BPCEXPLORER_URL_PREFIX =
    "BPCExplorerURLPrefix";

  /**
   * <p>Initialize the servlet.</p>.
   *
   * @exception ServletException
   *  Declared by the servlet API.
   */
  public void init()
    throws ServletException {

    // Entry and exit tracing here and elsewhere is guarded, so argument arrays are only built when
    // FINER is on.
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_INIT);
    }

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_INIT);
    }

  }

  /**
   * <p>Release all resources that need to be explicitly released.</p>.
   */
  public void destroy() {

    // No resources are held, so only tracing happens here.
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_DESTROY);
    }

    // Purposely nothing to free up.

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_DESTROY);
    }

  }

  /**
   * <p>Called by the server via the service method to allow a servlet to handle
   * a GET request.</p>.
   *
   * @param request
   *  <p>Used to get the parameters from the HTTP request.</p>.
   *
   * @param response
   *  <p>Used to send a response to the HTTP request.</p>.
   *
   * @exception IOException
   *  <p>An error occurred during the servicing of the request.</p>.
   *
   * @exception ServletException
   *  <p>The superclass detects an error in the HTTP servlet request.</p>.
   */
  public void doGet(
    HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException {

    String methodName = METHOD_NAME_DOGET;

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_DOGET,
        new Object[] {
          request,
          response
        }
        );
    }

    // Decode the request parameters as UTF-8.
    request.setCharacterEncoding("UTF-8");

    // Reuse the facade created by a prior request.
    WclFacade wclFacade = CBEBrowserWclUtilities.getWclFacade(getServletContext(), request);

    // This shouldn't happen but if it does for some reason build it now.
    if (wclFacade == null) {
      // Fallback so the rest of the request always has a facade to work with.
      wclFacade = CBEBrowserWclUtilities.createWclFacade(getServletContext(), request);
    }

    // This will be used to invoke everything, so get it now.
    TriggerContext tc = 
      wclFacade.createTriggerContext(
        request,
        getServletContext());

    // Decides between a toolkit postback and a plain page view. Both paths are followed by the
    // page save below.
    if (wclFacade.canHandleRequest(tc)) {

      // A WCL trigger (postback) request.
      handleTriggerRequest(
        request,
        response,
        wclFacade);

    } else {

      handlePageRequest(
        request,
        response,
        wclFacade);

    }

    /* Persist the state of all pages.
     */
    try {
	// Runs after the forward or redirect, so page state is saved even when the response is already
	// complete. A failure is only reported and logged, and it does not change what the client
	// receives.
	wclFacade.saveAllPages(tc);
    } catch (PageException pe) {

      FFDCFilter.processException(
        pe,
        CLASS_NAME + "." + methodName,
        "205",
        this,
        new Object[] {
          tc
        }
        );

      if (trcLogger.isLoggable(Level.FINE)) {
        trcLogger.logp(
          Level.FINE,
          CLASS_NAME,
          METHOD_NAME_DOGET,
          TEXT_THROWABLE_SAVEPAGES,
          pe);
      }

    }

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_DOGET);
    }

  }

  /**
  * <p>Called by the server via the service method to allow a servlet to handle
  * a POST request.</p>.
  *
  * @param request
  *  <p>Used to get the parameters from the HTTP request. </p>.
  *
  * @param response
  *  <p>Used to send a response to the HTTP request.</p>.
  *
  * @exception IOException
  *  <p>An error occurred during the servicing of the request.</p>.
  *
  * @exception ServletException
  *  <p>The superclass detects an error in the HTTP servlet request.</p>.
  */
  public void doPost(
    HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException {

    // POST adds only its own entry and exit trace around the GET handling.
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_DOPOST,
        new Object[] {
          request,
          response
        }
        );
    }

    /* POST requests are handled the same way as GET requests.
     */
    doGet(
      request,
      response);

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_DOPOST);
    }

  }

  /**
   * <p>Handle a PS trigger request (aka postback). The WCL toolkit handles the
   * trigger itself in handleRequest(); afterwards the request attributes set
   * by the trigger decide whether to redirect, to show XML content, or to
   * forward to the JSP page of the triggering component when the response was
   * not handled.</p>.
   *
   * @param request
   *  <p>(Required) Used to handle the trigger request.</p>.
   *
   * @param response
   *  <p>(Required) Used to potentially redirect a request.</p>.
   *
   * @param wclFacade
   *  <p>(Required) The WCL facade reference from which a trigger can be
   * generated and handled.</p>.
   *
   * @exception IOException
   *  <p>An error occurred during the servicing of the request.</p>.
   *
   * @exception ServletException
   *  <p>The superclass detects an error in the HTTP servlet request.</p>.
   */
  private void handleTriggerRequest(
    HttpServletRequest request,
    HttpServletResponse response,
    WclFacade wclFacade)
    throws IOException, ServletException {

    String methodName = METHOD_NAME_HANDLETRIGGERREQUEST;

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        methodName,
        new Object[] {
          request,
          response,
          wclFacade
        }
        );
    }

    boolean responseError = false;

    try {

      // The toolkit runs the trigger itself and may write the response. A null result means no
      // result was produced, which is treated as an error.
      IResult result = wclFacade.handleRequest(
        request,
        response,
        getServletContext());

      if (result != null) {

	// If the URL of a PI or an AI is specified, open that page in BPC.
        String SessionID =
          (String) request.getAttribute(
            "CBEBrowser.SESSIONID");
	String PIID =
    		(String) request.getAttribute(
        		"CBEBrowser.PIID");

        String showXMLContent =
          (String) request.getAttribute(
            "CBEBrowser.hypershowxmlraw");	
	String xmlNodeName =
          (String) request.getAttribute(
            "CBEBrowser.hyperxmlnodename");
	// if the XML is null for a Failed Event, then redirect to FEM
	String nullLink = 
	  (String) request.getAttribute(
	  "CBEBrowser.NULLLINK");
        // The request attributes set by the trigger are checked in a fixed order: session id, then
        // PIID, then null link, then raw XML, then the plain postback. Only the first one present
        // is acted on, so changing the order changes which redirect wins.
        if (SessionID != null) {

	  // The session id is appended to the query string as the trigger stored it.
	  String   jspUrl = "/ibm/console/WBIFailedEventManagerSearch.do?searchBySessionId=true&sessionId=" + SessionID;
          response.sendRedirect(response.encodeRedirectURL(jspUrl));


    	} else if (PIID != null) {
		
                StringBuffer   url = request.getRequestURL();
      		AdminService   adminService   = AdminServiceFactory.getAdminService();
      	        String         NodeName       = adminService.getNodeName();
      		String         ProcessName    = adminService.getProcessName();
                String         hostName       = "";
		ObjectName     htmMBeanName;
         	// Matches TaskManager MBeans of this node and process only. The trailing "*" lets any
         	// other key properties in the name still match.
         	ObjectName     queryObjName   = new ObjectName("WebSphere:type=TaskManager,node="+ NodeName + ",process=" + ProcessName + ",*");
         	Object[]       objectnames    = adminService.queryNames(queryObjName, null).toArray();

        	// Every matching MBean is read in turn, so when several match, the last one's prefix
        	// is kept. When none match, hostName stays "" and the fallback below builds it.
        	if (objectnames != null && objectnames.length > 0) {
        		for (int j = 0; j < objectnames.length; j++) {
           			htmMBeanName = (ObjectName)objectnames[j];
           			hostName     = (String)adminService.getAttribute(htmMBeanName, TEXT_BPCEXPLORER_URL_PREFIX);
			}
		}

         	String jspUrl = "";

		if (hostName.length()==0){
			int hostStart = url.indexOf("//") + 2;
			int hostEnd = url.lastIndexOf(":");
			if (hostEnd < hostStart) {
				hostEnd = url.indexOf("/", hostStart);
				if (hostEnd < 0) hostEnd = url.length();
			}
			hostName = "http://" + url.substring(hostStart, hostEnd) + ":9080/bpc/";
		}

		// The id prefix picks the query parameter: "_PI" ids go as piid and "_AI" ids as aiid. An
		// id with neither prefix leaves jspUrl as "".
		if(PIID.startsWith("_PI"))
			jspUrl = hostName+"?piid=" + PIID;
		else if(PIID.startsWith("_AI"))
			jspUrl = hostName+"?aiid=" + PIID;

          	response.sendRedirect(response.encodeRedirectURL(jspUrl));

	} else if (nullLink != null) {

    	  // Same Failed Event Manager search as above, but with an empty session id.
    	  String   jspUrl = "/ibm/console/WBIFailedEventManagerSearch.do?searchBySessionId=true&sessionId=";
          response.sendRedirect(response.encodeRedirectURL(jspUrl));

      } else if (null != showXMLContent) {

          // Show the content of the linked XML

          // retrieve XML content object from session object
          XMLContentContainer xmlContainer = 
            (XMLContentContainer) request.getSession()
              .getAttribute("CBEBrowser.XMLContentContainer");
          // The XML content is looked up by the node name the trigger stored. The container must
          // already be in the session under "CBEBrowser.XMLContentContainer".
          XMLContent xmlContent = xmlContainer.getXMLContent(xmlNodeName);
	  String transformed = null;
	  // Transform string to get it displayed properly.
	  // Truncated content is only escaped instead of transformed.
	  if(xmlContent.getXmlContent().endsWith("...")) {
             // Content ending in "..." was cut short, so it is only escaped and never handed to
             // the XML transformer.
             transformed = HttpHelper.escape(xmlContent.getXmlContent());
          } else {
             transformed =
               CBEBrowserXMLUtilities.transformXML2Tags(super.getServletContext(),
                                                        xmlContent.getXmlContent());
          }
          // store transformed XML and its title in the session
          request.getSession().setAttribute("CBEBrowser.transformedXMLContent",
                                            transformed);
          // The display page reads both the text and the title from the session, so both are set
          // before forwarding.
          request.getSession().setAttribute("CBEBrowser.transformedXMLContentTitle",
                                            xmlContent.getPageTitle());
          // forward to XML printer page
          forward(request, response, "/jsp/viewer/DisplayXMLContent.jsp");

      } else {
        // Only act if the trigger event's response was not handled.
        if (!result.isResponseHandled()) {

          // Obtain the component that generated the trigger event.
          WComponent wComp = result.getComponent();

          // A component that is not a WJspPage gets no forward, and the response is left as the
          // trigger wrote it.
          if (wComp instanceof WJspPage) {

            // Retrieve the JSP path and file name, and transfer to it.
            String jspUrl = ((WJspPage) wComp).getURL();

            forward(request, response, jspUrl);
          }

        }
      }

    } else {

      if (trcLogger.isLoggable(Level.FINE)) {
        trcLogger.logp(
          Level.FINE,
          CLASS_NAME,
          methodName,
          TEXT_ERROR_HANDLETRIGGER);
      }

      // A null result leads to the 500 response below. A Throwable caught further down also leads
      // to it when the response is not yet committed.
      responseError = true;

    }

  } catch (Throwable t) {

    // Any Throwable from handling or redirecting ends up here, so this method never throws to
    // doGet. The page save in doGet still runs afterwards.
    responseError = !response.isCommitted();
    FFDCFilter.processException(
      t,
      CLASS_NAME + "." + methodName,
      "374",
      this,
      new Object[] {});

    if (trcLogger.isLoggable(Level.FINE)) {
      trcLogger.logp(
        Level.FINE,
        CLASS_NAME,
        methodName,
        TEXT_THROWABLE_HANDLETRIGGER,
        t);
    }

  }

  if (responseError) {

    // The error text comes from the non-PII bundle in the requester's locale.
    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
      CBEBrowserNlsUtilities.getString(
        "com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages",
        request.getLocale(),
        "RESPONSE.ERROR.HANDLETRIGGER"));

  }

  if (trcLogger.isLoggable(Level.FINER)) {
    trcLogger.exiting(
      CLASS_NAME,
      methodName);
  }

}

  /**
   * Handle a page request (e.g., all of the POST tags except PS tags, and
   * GET tags).
   *
   * @param request
   *  <p>(Required) Used to handle the trigger request.</p>.
   *
   * @param response
   *  <p>(Required) Used to potentially redirect a request.</p>.
   *
   * @param wclFacade
   *  <p>(Required) The WCL facade reference from which a trigger can be
   * generated and handled.</p>.
   *
   * @exception IOException
   *  <p>An error occurred during the servicing of the request.</p>.
   *
   * @exception ServletException
   *  <p>The superclass detects an error in the HTTP servlet request.</p>.
   */
  private void handlePageRequest(
    HttpServletRequest request,
    HttpServletResponse response,
    WclFacade wclFacade)
    throws IOException, ServletException {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_HANDLEPAGEREQUEST,
        new Object[] {
          request,
          response,
          wclFacade
        }
        );
    }

    /* A JSP page was requested to be viewed, possibly with URL query string
     * parameters that we need to deal with.
     */
    String reqView = request.getParameter(
      "view");

    // The substituted message is only built when FINEST is enabled.
    if (trcLogger.isLoggable(Level.FINEST)) {
      trcLogger.logp(
        Level.FINEST,
        CLASS_NAME,
        METHOD_NAME_HANDLEPAGEREQUEST,
        CBEBrowserNlsUtilities.doStringSubs(
          TEXT_INFO_REQUESTEDPAGE,
          new Object[] {
            reqView
          }
          )
        );
    }

    // Just create a context here so that the page bean enter methods can pull
    // out the information from.
    AContext ac = wclFacade.createTriggerContext(
      request,
      getServletContext());

    HttpSession session = request.getSession();
    // Read once here, but it only matters when a view parameter is present.
    boolean isSessionNew = session.isNew();

    // Without a view parameter, the action parameter decides the page. An action other than
    // "viewevents" forwards nowhere.
    if (reqView == null) {

      String reqAction = request.getParameter(
        "action");
      String reqSessionId = request.getParameter(
        "sessionId");

      if (reqAction == null) {

        String pathInfo = request.getPathInfo();
	// A path containing "action" sends the client to the reload page instead of the main page.
	if (pathInfo != null && pathInfo.indexOf("action") >= 0) {
		forward(
			request, 
			response,
			"/jsp/viewer/CBEBrowserReloadMain.jsp");
	} else {
        	// The content browser home page is being launched.
        	prepareMainPage(ac);

	        forward(
	          request,
	          response,
	          "/jsp/viewer/CBEBrowserMain.jsp");
	}
      } else if (
        reqAction.equals("viewevents")) {
        // The Failed Event manager is requesting that this content browser view
	// events with the specified session identifer. 
        try {
          // Can throw CeiInterfaceException, which the catch below handles by falling back to the
          // main page.
          prepareViewAllPageLinkedFromFEM(ac, reqSessionId);

          forward(
            request,
            response,
            "/jsp/viewer/CBEBrowserViewAllMain.jsp");
        } catch (CeiInterfaceException e) {
          // Exception has already been logged in prepareViewAllPageLinkedFromFEM
          // Redirect to main page.
          prepareMainPage(ac);

          // Hands the failed session id to the main page as a request attribute. The trigger code
          // above treats the same name as a redirect request.
          request.setAttribute("CBEBrowser.SESSIONID",
            reqSessionId);	

          forward(
            request,
            response,
            "/jsp/viewer/CBEBrowserMain.jsp");
        }
      }

    } else {

    /* A new session means the content browser has to be reloaded.
     */
    if (isSessionNew) {

      // A view request on a new session never prepares a page; it always forwards to the reload
      // page. Any view value not listed below forwards nowhere.
      forward(
        request,
        response,
        "/jsp/viewer/CBEBrowserReloadMain.jsp");

    } else if (reqView.equals("getevents")) {

      prepareGetEventsPage(ac);

      forward(
        request,
        response,
        "/jsp/viewer/CBEBrowserGetEvents.jsp");

    } else if (
      reqView.equals("viewall")) {

      prepareViewAllPage(ac);

      forward(
        request,
        response,
        "/jsp/viewer/CBEBrowserViewAllMain.jsp");

    } else if (
      reqView.equals(
        "viewbpelprocesses")) {

      prepareViewBPELProcessesPage(ac);

      forward(
        request,
        response,
        "/jsp/viewer/CBEBrowserViewBPELProcessesMain.jsp");

    } else if (
      reqView.equals("viewuserdata")) {

      prepareViewUserDataPage(ac);

      forward(
        request,
        response,
        "/jsp/viewer/CBEBrowserViewUserDataMain.jsp");

    } else if (
      reqView.equals("viewservers")) {

      prepareViewServersPage(ac);

      forward(
        request,
        response,
        "/jsp/viewer/CBEBrowserViewServersMain.jsp");
        }

    }

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_HANDLEPAGEREQUEST);
    }

  }

  /**
   * Forward to a JSP page (i.e., actually change the Java execution path).
   *
   * @param request
   *  Refer to the API specifications.
   *
   * @param response
   *  Refer to the API specifications.
   *
   * @param forwardUrl
   *  Refer to the API specifications.
   *
   * @exception IOException
   *  Refer to the API specifications.
   *
   * @exception ServletException
   *  Refer to the API specifications.
   */
  private void forward(
    HttpServletRequest request,
    HttpServletResponse response,
    String forwardUrl)
    throws IOException, ServletException {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_FORWARD,
        new Object[] {
          request,
          response,
          forwardUrl
        }
        );
    }

    // Null URL could occur for several reason, nonetheless just return and
    // allow the browser to fail with a HTTP 404 status code.
    if ((request != null) && (forwardUrl != null)) {

      // A null request or URL, or a null dispatcher, returns without forwarding. The response then
      // stays empty.
      RequestDispatcher rd = request.getRequestDispatcher(forwardUrl);

      if (rd != null) {
        // The forward must happen before the response is committed, so nothing may be written to
        // it first.
        rd.forward(request, response);
      }

    }

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_FORWARD);
    }

  }

  /**
   * Include a fragment of another page (i.e., simply fetches the fragment and
   * presents it for the page being currently displayed).
   *
   * @param request
   *  Refer to the API specifications.
   *
   * @param response
   *  Refer to the API specifications.
   *
   * @param includeUrl
   *  Refer to the API specifications.
   *
   * @exception IOException
   *  Refer to the API specifications.
   *
   * @exception ServletException
   *  Refer to the API specifications.
   */
  private void include(
    HttpServletRequest request,
    HttpServletResponse response,
    String includeUrl)
    throws IOException, ServletException {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_INCLUDE,
        new Object[] {
          request,
          response,
          includeUrl
        }
        );
    }

    // Null URL could occur for several reasons, nonetheless just return and
    // allow the browser to fail with a HTTP 404 status code.
    if ((request != null) && (includeUrl != null)) {
      // Same null handling as forward(), but the target's output is added to the current response.
      RequestDispatcher rd = request.getRequestDispatcher(includeUrl);
      if (rd != null) {
        rd.include(request, response);
      }
    }

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_INCLUDE);
    }

  }

  /**
   * Prepare thet main page.
   *
   * @param ac
   *  Refer to the API specifications.
   */
  private void prepareMainPage(
    AContext ac) {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_PREPAREMAINPAGE,
        ac
        );
    }

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_PREPAREMAINPAGE);
    }

  }

  /**
   * Prepare thet Get Events page.
   *
   * @param ac
   *  Refer to the API specifications.
   */
  private void prepareGetEventsPage(
    AContext ac) {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_PREPAREGETEVENTSPAGE,
        ac
        );
    }

    // The page bean comes from the toolkit context for this request.
    CBEBrowserGetEvents getEventsPage =
      CBEBrowserWclUtilities.getGetEventsPage(ac);

    // The page is entered before events are retrieved. Retrieval then uses whatever data store and
    // filter properties are current at that point.
    getEventsPage.enterPage(ac);

    // Retrieve the events using the current data store and filter
    // properties.
    CBEBrowserDataStorePropsBean dataStorePropsBean =
      CBEBrowserWclUtilities.getDataStoreProps(ac);
    CBEBrowserFilterPropsBean filterPropsBean =
      CBEBrowserWclUtilities.getFilterProps(ac);

    // Fills the page with events that match the current filter, taken from the current data store.
    getEventsPage.retrieveEvents(ac, dataStorePropsBean, filterPropsBean);

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_PREPAREGETEVENTSPAGE);
    }

  }

  /**
   * Prepare thet View All page for the events of a session.
   *
   * @param ac
   *  Refer to the API specifications.
   * @param sessionId
   *  The session identifier to filter the events by.
   * @throws CeiInterfaceException
   *  If the events could not be retrieved.
   */
  private void prepareViewAllPageLinkedFromFEM(
    AContext ac, String sessionId) throws CeiInterfaceException{

    // Locale used for the error messages built below.
    Locale locale =
      ((HttpServletRequest) ac.getRequest()).getLocale();
      HttpSession session =
        ((HttpServletRequest)ac.getRequest()).getSession();

      // The data store settings already in the session are reused when present. Otherwise defaults
      // are created and stored, so later requests see the same data store.
      CBEBrowserDataStorePropsBean dataStorePropsBean =
        (CBEBrowserDataStorePropsBean) session.getAttribute("CBEBrowser.dataStorePropsBean");
      //create default data store properties
      if (dataStorePropsBean == null) {
        dataStorePropsBean = new CBEBrowserDataStorePropsBean();
        dataStorePropsBean.setDataStore(dataStorePropsBean.getDataStore());

        session.setAttribute("CBEBrowser.dataStorePropsBean", dataStorePropsBean);	
      }

      //set filter to retrieve events by session identifier
      CBEBrowserFilterPropsBean filterPropsBean = new CBEBrowserFilterPropsBean();
      // A fresh filter with only the session id set. It replaces any filter the user had before.
      filterPropsBean.setSessionId(sessionId);

      // Stored so later view pages work with this session id filter.
      session.setAttribute("CBEBrowser.filterPropsBean", filterPropsBean);

      CBEBrowserEventStore eventStore =
        CBEBrowserWclUtilities.getEventStore(ac);

      // The XPath is built from the session-id-only filter.
      String xpathString = filterPropsBean.buildXpath();

      MessageInfo errorMsg = null;
      try {

        // Results are capped at the data store's maximum event count.
        eventStore.retrieveEvents(
          ac,
          dataStorePropsBean.getDataStore(),
          dataStorePropsBean.getEventGroup(),
          xpathString,
          dataStorePropsBean.getMaxEventsAsInt());

      } catch (CeiInterfaceAccessException ciae) {

        // Weren't given correct access rights to CEI.

        errorMsg = new MessageInfo(
          locale,
          "CEIBACKEND.AUTHORIZATION",
          "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages",
          0, // Severity
          null, // Exception object
          false // No exit code
          );
        // Each catch builds a message only for the trace log in finally and then rethrows, so the
        // caller can fall back to the main page. The more specific catches must stay ahead of the
        // general CeiInterfaceException catch.
        throw ciae;

      } catch (CeiInterfaceEventGroupException ciae) {

        // Incorrect event group was requested.

        errorMsg = new MessageInfo(
          locale,
          "CEIBACKEND.EVENTGROUP",
          "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages",
          0, // Severity
          null, // Exception object
          false // No exit code
          );
        throw ciae;

      } catch (CeiInterfaceNameException ciae) {

        // Incorrect data store name was requested.

        errorMsg = new MessageInfo(
          locale,
          "CEIBACKEND.EVENTDATASTORE",
          "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages",
          0, // Severity
          null, // Exception object
          false // No exit code
          );
        throw ciae;

      } catch (CeiInterfaceCastException ciae) {

        // Wrong EJB component has been retrieved

        errorMsg = new MessageInfo(
          locale,
          "CEIBACKEND.INVALIDEJB",
          "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages",
          0, // Severity
          null, // Exception object
          false // No exit code
          );
        throw ciae;

      } catch (CeiInterfaceServerException ciae) {

        // CEI Server Exception

        errorMsg = new MessageInfo(
          locale,
          "CEIBACKEND.CEISERVER",
          "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages",
          0, // Severity
          null, // Exception object
          false // No exit code
          );
        throw ciae;

      } catch (CeiInterfaceException ciae) {

        // General unspecified CEI exception

        errorMsg = new MessageInfo(
          locale,
          "CEIBACKEND.OTHER",
          "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages",
          0, // Severity
          null, // Exception object
          false // No exit code
          );
        throw ciae;

      } finally {

        // errorMsg is set only when a catch ran. On success nothing is logged, and the message
        // text is never shown to the user.
        if (errorMsg != null) {

          // Log diagnostic information about the exception.

          if (trcLogger.isLoggable(Level.FINE)) {
            trcLogger.logp(
              Level.FINE,
              CLASS_NAME,
              METHOD_NAME_RETRIEVEEVENTS,
              errorMsg.getMsgText());
          }
        }
      }


    // Entered only after a successful retrieval, since every failure above rethrows.
    prepareViewAllPage(ac);

    CBEBrowserWclUtilities.getViewAllPage(ac);
  }

  private void prepareViewAllPage(
    AContext ac) {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_PREPAREVIEWALLPAGE,
        ac
        );
    }

    CBEBrowserViewAll viewAllPage =
      CBEBrowserWclUtilities.getViewAllPage(ac);

    // Prepares the View All page before the JSP is forwarded to.
    viewAllPage.enterPage(ac);

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_PREPAREVIEWALLPAGE);
    }

  }

  /**
   * Prepare thet View BPEL Processes page.
   *
   * @param ac
   *  Refer to the API specifications.
   */
  private void prepareViewBPELProcessesPage(
    AContext ac) {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_PREPAREVIEWBPELPROCESSESPAGE,
        ac
        );
    }

    CBEBrowserViewBPELProcesses viewBPELProcessesPage =
      CBEBrowserWclUtilities.getViewBPELProcessesPage(ac);

    // Prepares the page bean before its JSP is forwarded to.
    viewBPELProcessesPage.enterPage(ac);

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_PREPAREVIEWBPELPROCESSESPAGE);
    }

  }

  /**
   * Prepare thet View User Data page.
   *
   * @param ac
   *  Refer to the API specifications.
   */
  private void prepareViewUserDataPage(
    AContext ac) {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_PREPAREVIEWUSERDATAPAGE,
        ac
        );
    }

    CBEBrowserViewUserData viewUserDataPage =
      CBEBrowserWclUtilities.getViewUserDataPage(ac);

    // Prepares the page bean before its JSP is forwarded to.
    viewUserDataPage.enterPage(ac);

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_PREPAREVIEWUSERDATAPAGE);
    }

  }

  /**
   * Prepare thet View Servers page.
   *
   * @param ac
   *  Refer to the API specifications.
   */
  private void prepareViewServersPage(
    AContext ac) {

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_PREPAREVIEWSERVERSPAGE,
        ac
        );
    }

    CBEBrowserViewServers viewServersPage =
      CBEBrowserWclUtilities.getViewServersPage(ac);

    // Prepares the page bean before its JSP is forwarded to.
    viewServersPage.enterPage(ac);

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_PREPAREVIEWSERVERSPAGE);
    }

  }

}
