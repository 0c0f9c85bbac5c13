package com.ibm.wbiserver.cbebrowser.ui.servlet;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.tags.core.WJspPage;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>A servlet for processing logon requests from web clients. </p>
 * <p> When logon is required the client receives a jsp
 *     that asks for a valid user ID and password.</p>
 */
public class CBEBrowserLogonServlet extends HttpServlet {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2005,2008.";

    // ==================================
    // Constants
    // ==================================
    // Constants - Class Names
    public static final String CLASS_NAME = CBEBrowserLogonServlet.class.getName();

    // Constants - Method Names
    private static final String METHOD_NAME_INIT = "init";
    private static final String METHOD_NAME_DESTROY = "destroy";
    private static final String METHOD_NAME_DOGET = "doGet";
    private static final String METHOD_NAME_DOPOST = "doPost";
    private static final String METHOD_NAME_HANDLETRIGGERREQUEST = "handleTriggerRequest";
    private static final String METHOD_NAME_HANDLEPAGEREQUEST = "handlePageRequest";
    private static final String METHOD_NAME_FORWARD = "forward";
    private static final String METHOD_NAME_GETWCLFACADE = "getWclFacade";

    // Constants - Messages
    private static final String TEXT_THROWABLE_SAVEPAGES =
            "An error occurred serializing the JSP pages.";
    private static final String TEXT_ERROR_HANDLETRIGGER =
            "An error occurred handling a PS trigger.";
    private static final String TEXT_THROWABLE_HANDLETRIGGER =
            "An error occurred handling a PS trigger.";

    // Logger
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    // ==================================
    // Private characteristics
    // ==================================
    // Request parameter signalling a failed logon
    private static final String REQATTR_LOGONERROR = "login_failed";

    // Login error value
    private static final String LOGONERROR_FAILED = "yes";

    // Path to the logon form JSP file - relative to the web app context.
    private static final String JSPNAME_LOGON =
            "/jsp/logon/CBEBrowserLogonMain.jsp";

    // Part of the URL path.
    private static final String WCL_TRIGGER_PATH = "/logon/action/";

    // ==================================
    // Constants used in session scope
    // ==================================
    public static final String SESSATTR_WCL_FACADE = "CBEBrowser.logon.wclfacade";
    /**
     * Both session keys are set together in getWclFacade, and only when the session has no facade
     * yet.
     */
    public static final String SESSATTR_FORMLISTENER = "CBEBrowser.logon.formlistener";

    // ==================================
    // Constants used with WCL
    // ==================================
    // Frame names
    public static final String FRAMENAME_BANNER = "cbeblog_fr_ban";
    public static final String FRAMENAME_LOGON = "cbeblog_fr_logon";

    // Page names
    public static final String PAGENAME_BANNER = "cbeblog_pg_ban";
    /**
     * Component lookups here and in the logon listener pair this page name with the component ids
     * below.
     */
    public static final String PAGENAME_LOGONFORM = "cbeblog_pg_lform";

    // Layout names
    public static final String LAYOUTNAME_BANNER_VERT = "cbeblog_lo_banVert";
    public static final String CONTAINER_BANNER_TOOLBAR = "cbeblog_cn_banTbar";
    public static final String LAYOUTNAME_BANNER_TOOLBAR = "cbeblog_lo_banTbar";
    public static final String LAYOUTNAME_BANNER_TOOLBARLEFT = "cbeblog_lo_banTbarLeft";
    public static final String LAYOUTNAME_LOGON_OUTER = "cbeblog_lo_lformOuter";
    public static final String LAYOUTNAME_LOGON_BOX = "cbeblog_lo_lformBox";
    public static final String LAYOUTNAME_LOGON_TITLE = "cbeblog_lo_lformTit";
    public static final String LAYOUTNAME_LOGON_FIELDS = "cbeblog_lo_lformFields";

    // Individual component ids
    public static final String HYPERLINK_BANNER_HELP = "cbeblog_hl_banHelp";
    public static final String DIVIDER_BANNER_3 = "cbeblog_dv_ban3";
    public static final String MSGBOX_LOGON = "cbeblog_mb_lform";
    /**
     * The logon listener compares against this id before validating. Input from a form without
     * this id is never checked.
     */
    public static final String FORM_LOGON = "cbeblog_fm_lform";
    public static final String TEXTENTRY_LOGON_USERID = "cbeblog_te_lformUid";
    public static final String TEXTENTRY_LOGON_PASSWORD = "cbeblog_te_lformPw";
    public static final String BUTTON_LOGON_LOGON = "cbeblog_bt_lformLog";

    // Variable names used with J2EE Servlet Specification
    public static final String JSECURITYCHECK_URL = "j_security_check";
    /**
     * The servlet specification's form login requires these exact field names at j_security_check.
     * The logon listener also reads the submitted map by these names.
     */
    public static final String JSECURITYCHECK_USERNAME = "j_username";
    public static final String JSECURITYCHECK_PASSWORD = "j_password";

    // ==================================
    // Initialization Operations
    // ==================================
    /**
     * Initialize the servlet.
     * 
     * @exception ServletException  
     * 
     */
    public void init() throws ServletException {
        final String METHOD_NAME = METHOD_NAME_INIT;

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME);
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME);
        }

    }

    public void destroy() {
        final String METHOD_NAME = METHOD_NAME_DESTROY;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME);
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME);
        }

    }

    // ==================================
    // Request Processing
    // ==================================
    /**
     * Send a page in response to a GET request.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // GET and POST both end here. UTF-8 is set before anything reads a parameter, because the
        // servlet API ignores the encoding after that. Form submits go to the trigger handler and
        // everything else gets the logon page. Pages are saved in both cases.
        final String methodName = METHOD_NAME_DOGET;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, methodName, new Object[]{request, response});
        }

        // Set the encoding information on the request
        request.setCharacterEncoding("UTF-8");

        // Retrieve the WclFacade associated with this session.
        WclFacade wclFacade = getWclFacade(getServletContext(), request);

        // Create a TriggerContext
        TriggerContext tc = wclFacade.createTriggerContext(request, getServletContext());

        // Determine if this is a form submit or an external page request.
        if (wclFacade.canHandleRequest(tc)) {
            this.handleTriggerRequest(request, response, wclFacade);

        } else {
            this.handlePageRequest(request, response, wclFacade);

        }

        // Update all the jsp pages that have been handled
        try {
            // Saving runs after the response has been forwarded or handled. A failure is recorded
            // through FFDC and trace only and is not rethrown, so the page already sent is not
            // affected.
            wclFacade.saveAllPages(tc);
        } catch (PageException pe) {
            FFDCFilter.processException(pe, CLASS_NAME + "." + methodName,
                    "210", this,
                    new Object[]{tc});
            if (trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_DOGET,
                        TEXT_THROWABLE_SAVEPAGES, pe);
            }
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, methodName);
        }

    }

    /**
     * Send a page in response to a POST request.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        final String methodName = METHOD_NAME_DOPOST;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, methodName, new Object[]{request, response});
        }

        // POST is handled exactly like GET, so form submits and page loads share one code path.
        doGet(request, response);

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, methodName);
        }

    }

    // ==================================
    // Trigger Request Handling
    // ==================================
    /**
     * <p>Handle a trigger request.</p> 
     */
    private void handleTriggerRequest(HttpServletRequest request, HttpServletResponse response,
            WclFacade wclFacade)
            throws IOException, ServletException {
        final String methodName = METHOD_NAME_HANDLETRIGGERREQUEST;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, methodName, new Object[]{request, response, wclFacade});
        }

        // A null result from handleRequest sets this flag. A Throwable caught below is recorded
        // through FFDC and trace and also sets it, unless the response is already committed.
        boolean responseError = false;

        // Handle the trigger request
        try {
            IResult result = wclFacade.handleRequest(request, response, getServletContext());
            if (result != null) {
                // Check if a jsp page was returned in the result.
                if (!result.isResponseHandled()) {
                    WComponent wComp = result.getComponent();
                    if (((Object)wComp instanceof WJspPage)) {
                        String jspUrl = ((WJspPage)(Object)wComp).getURL();
                        this.forward(request, response, jspUrl);
                    }
                }

            } else {
                if (trcLogger.isLoggable(Level.FINE)) {
                    trcLogger.logp(Level.FINE, CLASS_NAME, methodName,
                            TEXT_ERROR_HANDLETRIGGER);
                }
                responseError = true;
            }

        } catch (Throwable t) {
            FFDCFilter.processException(t, CLASS_NAME + "." + methodName, "309", this,
                    new Object[]{});
            if (trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, methodName,
                        TEXT_THROWABLE_HANDLETRIGGER, t);
            }
            responseError = !response.isCommitted();
        }

        // Check if there was a problem handling the trigger request
        if (responseError) {
            // The error text comes from the non-PII message bundle, in the request locale.
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                    CBEBrowserNlsUtilities.getString(
                            "com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages",
                            request.getLocale(), "RESPONSE.ERROR.HANDLETRIGGER"));
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, methodName);
        }
    }

    // ==================================
    // Page Requests
    // ==================================
    /**
     * <p>Process a page request by updating the logon form's message box and
     *    password field and then forwarding the request to the logon JSP.</p>
     */
    private void handlePageRequest(HttpServletRequest request, HttpServletResponse response,
            WclFacade wclFacade)
            throws IOException, ServletException {
        final String METHOD_NAME = METHOD_NAME_HANDLEPAGEREQUEST;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME, new Object[]{request, response, wclFacade});
        }

        // Create a trigger context
        AContext ac = wclFacade.createTriggerContext(request, getServletContext());

        // Check if this is a failed login attempt
        String isLogonError = request.getParameter(REQATTR_LOGONERROR);
        // Comparing from the constant side sends a missing parameter (null) to the else branch.
        // Only the exact value "yes" shows the authorization failure message.
        if (LOGONERROR_FAILED.equals(isLogonError)) {

            // Render the login failed message in the message box for the logon form.
            WMessageBox msgBox = getMessageBox(ac);
            if (msgBox != null) {
                MessageInfo mi =
                        new MessageInfo(request.getLocale(), "LOGON.AUTHORIZATION",
                        "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages",
                        0, null, false);
                msgBox.addMessage(mi);
                if (trcLogger.isLoggable(Level.FINEST)) {
                    trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                            mi.getMsgText());
                }
            }

            // Clear the password field
            WTextEntry passwordField = getPasswordField(ac);
            if (passwordField != null) {
                // The password is blanked on both branches, so the re-rendered form never shows a
                // previously entered password.
                passwordField.setText("");
            }

        } else {

            // Remove all messages from the message box
            WMessageBox msgBox = getMessageBox(ac);
            if (msgBox != null) {
                // A plain page load drops messages left from an earlier attempt, such as the
                // missing-field message set during validation.
                msgBox.removeAllMessages();
            }

            // Clear the password field
            WTextEntry passwordField = getPasswordField(ac);
            if (passwordField != null) {
                passwordField.setText("");
            }

        }

        // Forward to the JSP pages.
        forward(request, response, JSPNAME_LOGON);

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME);
        }

    }

    // ==================================
    // Forwarding
    // ==================================
    /**
     * Forward the request to the given URL.
     * 
     * @param request The HttpServletRequest object.
     * @param response The HttpServletResponse object.
     * @param forwardUrl The URL to forward the request to.
     * 
     * @exception IOException 
     * @exception ServletException
     */
    private void forward(HttpServletRequest request, HttpServletResponse response, String forwardUrl)
            throws IOException, ServletException {
        final String METHOD_NAME = METHOD_NAME_FORWARD;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME, new Object[]{request, response, forwardUrl});
        }

        // Forward to the JSP page
        if (request != null && forwardUrl != null) {
            RequestDispatcher rd = request.getRequestDispatcher(forwardUrl);
            if (rd != null) {
                rd.forward(request, response);
            }

        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME);
        }

    }

    // ==================================
    // WclFacade management
    // ==================================
    /**
     * Return the WclFacade for this login servlet, kept in the session.
     * 
     * A WclFacade will be created if one is not present.
     * 
     * @param context  The ServletContext for this web app
     * @param request  The HttpServletRequest for this web app
     * @return The associated WclFacade
     */
    public WclFacade getWclFacade(ServletContext context, HttpServletRequest request) {
        // getSession() creates the session when it is absent, so this always returns a facade
        // bound to a session. One facade and one logon listener are kept per HTTP session.
        final String METHOD_NAME = METHOD_NAME_GETWCLFACADE;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME, new Object[]{context, request});
        }

        // Get the session for this request
        HttpSession session = request.getSession();

        // Get the WclFacade.  If one is not present, create the WclFacade and
        // add it to the session.
        WclFacade retWclFacade = (WclFacade)session.getAttribute(SESSATTR_WCL_FACADE);
        if (retWclFacade == null) {
            retWclFacade = new WclFacade(WCL_TRIGGER_PATH);
            session.setAttribute(SESSATTR_WCL_FACADE, retWclFacade);
            // The listener is stored only when the facade is first created, so an existing facade
            // keeps the listener created with it.
            session.setAttribute(SESSATTR_FORMLISTENER, new CBEBrowserLogonListener());
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME, retWclFacade);
        }

        return retWclFacade;
    }

    // ==================================
    // Component Accessing
    // ==================================
    /**
     * Get a reference to the the userid entry component for the logon form
     * 
     * @param ac The AContext for this transaction
     * @return The userid entry component, or null is not found
     */
    private WTextEntry getUsernameField(AContext ac) {
        // This is the same lookup as in the logon listener. It returns null when the component is
        // not on the logon page.
        return (WTextEntry)CBEBrowserWclUtilities.getJspWclComponent(ac,
                PAGENAME_LOGONFORM, TEXTENTRY_LOGON_USERID);
    }

    /**
     * Get a reference to the the password entry component for the logon form
     * 
     * @param ac The AContext for this transaction
     * @return The password entry component, or null is not found
     */
    private WTextEntry getPasswordField(AContext ac) {
        return (WTextEntry)CBEBrowserWclUtilities.getJspWclComponent(ac,
                PAGENAME_LOGONFORM, TEXTENTRY_LOGON_PASSWORD);
    }

    /**
     * Get a reference to the the message box component for the logon form
     * 
     * @param ac The AContext for this transaction
     * @return The message box component, or null is not found
     */
    private WMessageBox getMessageBox(AContext ac) {
        return (WMessageBox)CBEBrowserWclUtilities.getJspWclComponent(ac,
                PAGENAME_LOGONFORM, MSGBOX_LOGON);
    }
}
