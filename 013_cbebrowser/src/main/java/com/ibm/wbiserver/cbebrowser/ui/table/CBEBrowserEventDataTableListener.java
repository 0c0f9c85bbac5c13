package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Command listener for the hyperlinks in the event data table.
 *
 * <p>For error handling, the commandPerformed() method does not normally throw exceptions, as
 * the base API does not specify an exception. Instead, any errors are logged in TRACE.
 */
public class CBEBrowserEventDataTableListener implements ICommandListener, Serializable {

    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "Copyright Example Corporation 2005,2008.";

    /**
     * The logging class name.
     */
    public static final String CLASS_NAME = CBEBrowserEventDataTableListener.class.getName();

    /**
     * The method names.
     */
    private static final String METHOD_NAME_CTOR = "CBEBrowserEventTableListener";
    private static final String METHOD_NAME_COMMANDPERFORMED = "commandPerformed";

    /**
     * The error messages.
     */
    private static final String TEXT_ERROR_MODELNOTFOUND = "Unable to process the listener action; table model not found.";
    private static final String TEXT_ERROR_BADROWPARM = "The model row selected parameter value ({0}) is invalid.";

    /**
     * The trace logger.
     */
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);



    /**
     * The Page Id.
     */
    private String pageId_ = null;
    /**
     * The name of the table managed by this listener.
     */
    private String tableId_ = null;


    /**
     * The constructor.
     * @param pageId (String) The page Id.
     * @param tableId (String) The name of the table managed by this listener, must not
     *                         be empty
     * @param viewAttr (String) The view attribute; only traced.
     */
    public CBEBrowserEventDataTableListener(String pageId, String tableId, String viewAttr) {
        if (trcLogger.isLoggable(Level.FINER)) {
        	trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR, new Object[]{pageId, tableId,viewAttr});
        }
        pageId_ = pageId;
        tableId_ = tableId;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
        }
    }

    /**
     * commandPerformed
     * This method implements the commandPerformed() in the ICommandLister.
     * @param ce (CommandEvent) event generated from interaction with the component.
     */
    public void commandPerformed(CommandEvent ce) {
        // Log the entry.
        final String methodName = METHOD_NAME_COMMANDPERFORMED;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, methodName, ce);
        }
        // The application context and session.
        AContext ac = ce.getTriggerContext();
        // With no trigger context there is no request and no session, and the event is only
        // traced. The cast assumes a servlet request.
        HttpServletRequest request = (ac != null) ? (HttpServletRequest) ac.getRequest() : null;
        HttpSession session = (request != null) ? request.getSession() : null;
        // Look up the target table.
        WTable tTable = (WTable) CBEBrowserWclUtilities.getJspWclComponent(ac, pageId_, tableId_);
        // If there is a session then handle the hyperlink event as follows.
        if (session != null) {
            // Check if this is a hyperlink action.
            if (ce.getSource() instanceof WHyperlink) {
                // The selected data row, represented as a string.
                String selDataRowString = request.getParameter("CBEBrowser.hyperdatacellrow");
                String selDataValueString = request.getParameter("CBEBrowser.hyperdatacellvalue");
                String showXMLContent= request.getParameter("CBEBrowser.hypershowxmlraw");
                // Copied into request attributes so the XML view choice reaches the rest of this
                // request.
                if(null != showXMLContent)
                {
                    request.setAttribute("CBEBrowser.hypershowxmlraw",showXMLContent);
                }
                String xmlNodeName= request.getParameter("CBEBrowser.hyperxmlnodename");
                if(null != xmlNodeName)
                {
                    request.setAttribute("CBEBrowser.hyperxmlnodename",xmlNodeName);
                }

                String sessionId = "";
                // Only session and ID links carry both parameters. XML links carry neither, so
                // they fall through to the trace below.
                if ((selDataRowString != null) && (selDataValueString != null)) {
                    int  selRow = Integer.parseInt(selDataRowString);
                    try {
                        // This is the same session ID scan the renderer uses, so a value it linked
                        // as the session ID is recognised as such here.
                        for(int i=0; i<tTable.getRowCount(); i++)
                        {
                            String columnName = (String) tTable.getValueFromModel(i, 0);
                            if(columnName.equals("contextDataElement / WBISESSION_ID / contextValue")) {
                                sessionId = (String.valueOf(tTable.getValueFromModel(i, 1)));
                                break;
                            }

                        }
                        // The session ID match is tested first. A current or parent ID equal to
                        // the session ID is set as SESSIONID, not PIID.
                        if(selDataValueString.equals(sessionId)) {
                            request.setAttribute("CBEBrowser.SESSIONID", selDataValueString);
                        } else if(((String) tTable.getValueFromModel(selRow, 0)).equals("contextDataElement / ECSCurrentID / contextValue") ||
                            ((String) tTable.getValueFromModel(selRow, 0)).equals("contextDataElement / ECSParentID / contextValue")) {
                            request.setAttribute("CBEBrowser.PIID", selDataValueString);
                        }
                    }
                    catch(Exception ex) {
                        FFDCFilter.processException(ex, CLASS_NAME + "." + methodName, "178", this, new Object[] {});
                        if (trcLogger.isLoggable(Level.FINER)) {
                            trcLogger.logp(Level.FINER,
                                CLASS_NAME,
                                methodName,
                                CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADROWPARM, new Object[] {selDataRowString}),
                                ex);
                        }
                    }
                }
                // Log the invalid selected row parameter.
                else if (trcLogger.isLoggable(Level.FINER)) {
                    trcLogger.logp(Level.FINER,
                        CLASS_NAME,
                        methodName,
                        CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADROWPARM, new Object[] {selDataRowString}));
                }
            }
        }
        // Log the error.
        else if (trcLogger.isLoggable(Level.FINE)) {
            trcLogger.logp(Level.FINE,
                CLASS_NAME,
                methodName,
                TEXT_ERROR_MODELNOTFOUND);
        }
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, methodName);
        }
    }
}
