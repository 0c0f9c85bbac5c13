/*
 * Routes row-selection changes and command events from one table on a JSP page to a view object
 * kept in the HTTP session. Each instance is bound to a page id, a table id and a session
 * attribute name; both handlers use them to find the table component and the ICBEBrowserViewTables
 * view. valueChanged forwards selects and deselects to the view and toggles the event-data user
 * action. commandPerformed handles hyperlink clicks by reading request parameters and selecting a
 * row or storing ids as request attributes; it forwards other commands to the view as user
 * actions. Around each call into the view, this listener is detached from the model and then
 * re-attached.
 */
package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.components.table.IExtendedTableModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.wbiserver.cbebrowser.ui.view.ICBEBrowserViewTables;
import com.ibm.wbiserver.cbebrowser.utils.XMLContentContainer;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.impl.ContextDataElementImpl;

/**
 * This class provides listener support for the event table.
 */
public class CBEBrowserEventTableListener implements ICommandListener,
            IExtendedListSelectionListener, Serializable {
    public final static String COPYRIGHT =
        "Copyright Example Corporation 2005,2008.";

    /** Our classname, for logging */
    public final static String CLASS_NAME = CBEBrowserEventTableListener
        .class.getName();

    /** Constructor name, for logging */
    private final static String
        METHOD_NAME_CTOR = "CBEBrowserEventTableListener";
    /** Method name, for logging */
    private final static String
        METHOD_NAME_VALUECHANGED = "valueChanged";
    /** Method name, for logging */
    private final static String
        METHOD_NAME_COMMANDPERFORMED = "commandPerformed";

    /**
     * The message string logged on debug when the model was not found.
     */
    private static final String TEXT_ERROR_MODELNOTFOUND =
        "Unable to process the listener action; table model not found.";

    /**
     * The message string logged on debug when the table was not found.
     */
    private static final String TEXT_ERROR_TABLENOTFOUND =
        "Unable to process the listener action; table not found.";

    /**
     * The message string logged on debug when the jsp page was not found.
     */
    private static final String TEXT_ERROR_PAGENOTFOUND =
        "Unable to process the listener action; jsp page not found.";

    /**
     * The message string logged on debug when the model row parameter was
     * invalid.
     */
    private static final String TEXT_ERROR_BADROWPARM =
        "The model row selected parameter value ({0}) is invalid.";

    /** -- Trace logger instance. */
    private final static Logger trcLogger = Logger.getLogger(CLASS_NAME);

    /** Contains the id of the JSP page containing our data */
    private String pageId_ = null;
    /** Contains the id of the JSP table containing our data */
    private String tableId_ = null;

    /** Contains the jsp page-scoped session attribute name */
    private String viewAttr_ = null;

    /**
     * Constructor
     *
     * @param pageId
     *            The id of the JSP page containing the table
     * @param tableId
     *            The id of the JSP table to handle selections for
     * @param viewAttr
     *            The name of the page-scoped session attribute
     */
    public CBEBrowserEventTableListener(final String pageId,
                                        final String tableId,
                                        final String viewAttr) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                               METHOD_NAME_CTOR,
                               new Object[] { pageId, tableId, viewAttr });
        }

        // Save the arguments.
        this.pageId_ = pageId;
        // The page and table ids are passed to CBEBrowserWclUtilities.getJspWclComponent to find
        // the table and to every view handler; viewAttr_ is the session key whose value is cast to
        // ICBEBrowserViewTables.
        this.tableId_ = tableId;
        this.viewAttr_ = viewAttr;

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
        }

        return;
    }

    /**
     * Handles the change on table row selections.
     *
     * @param lse
     *            The list selection event
     */
    public void valueChanged(final ExtendedListSelectionEvent lse) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_VALUECHANGED, lse);
        }

        // A missing context yields a null request and then a null session, so the code falls
        // through to the "model not found" trace instead of throwing.
        final AContext ac = lse.getContext();
        final HttpServletRequest request = (ac != null)
                ? (HttpServletRequest) ac.getRequest()
                : null;
        final HttpSession session = (request != null)
                ? request.getSession()
                : null;
        // The event source must implement ICBEBrowserItemTableModel; a source of any other type
        // causes a ClassCastException here.
        final ICBEBrowserItemTableModel tModel =
            (ICBEBrowserItemTableModel) lse.getSource();

        // A missing session and a missing model both produce the same "model not found" trace,
        // because this one check covers both.
        if ((session != null) && (tModel != null)) {
            // For CBEBrowserEventTableModel, getSelectedItemRow returns the first selected model
            // row, or -1 when none is selected. For example, row 3 gives select == true and row -1
            // gives select == false.
            final int selRow = tModel.getSelectedItemRow();
            final boolean select = selRow >= 0;

            // Only the event table model gets its event-data user action toggled; other item
            // models go straight to the view-page step.
            if (tModel instanceof CBEBrowserEventTableModel) {
                final WTable tTable = (WTable) CBEBrowserWclUtilities
                    .getJspWclComponent(ac, this.pageId_, this.tableId_);

                if (tTable != null) {
                    // The "CBEBrowser.useractEventData" action is visible only while a row is
                    // selected, and is hidden again when the selection is cleared.
                    tTable.setUserActionVisible("CBEBrowser.useractEventData",
                                                select);
                } else {
                    if (trcLogger.isLoggable(Level.FINE)) {
                        trcLogger.logp(Level.FINE,
                                       CLASS_NAME,
                                       METHOD_NAME_VALUECHANGED,
                                       TEXT_ERROR_TABLENOTFOUND);
                    }
                }
            }

            final ICBEBrowserViewTables viewPage =
                (ICBEBrowserViewTables) session.getAttribute(this.viewAttr_);

            if (viewPage != null) {
                // Each selection change puts a new XMLContentContainer into the session under
                // "CBEBrowser.XMLContentContainer", before the view is told about the select or
                // deselect.
                session.setAttribute("CBEBrowser.XMLContentContainer",
                        new XMLContentContainer());

                // Remove the listener while making the updates.
                ((IExtendedTableModel) tModel).removeListSelectionListener(this);

                // The listener was detached just before this, so any selection changes the view
                // makes while handling the request do not call valueChanged again recursively.
                if (select) {
                    // Get the selected object.
                    final Object selObject = tModel.getItem(selRow);

                    // Tell the view page about the newly selected item.
                    viewPage.handleSelectRequest(ac,
                                                 this.pageId_,
                                                 this.tableId_,
                                                 selObject);
                } else {
                    // None selected.
                    viewPage.handleDeselectRequest(ac,
                                                   this.pageId_,
                                                   this.tableId_);
                }

                // Add the listener back.
                ((IExtendedTableModel) tModel).addListSelectionListener(this);
            } else {
                // The view is looked up in the session on every event, so a view removed from the
                // session only produces this FINE trace and nothing else happens.
                if (trcLogger.isLoggable(Level.FINE)) {
                    trcLogger.logp(Level.FINE,
                                   CLASS_NAME,
                                   METHOD_NAME_VALUECHANGED,
                                   TEXT_ERROR_PAGENOTFOUND);
                }
            }
        } else {
            if (trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE,
                               CLASS_NAME,
                               METHOD_NAME_VALUECHANGED,
                               TEXT_ERROR_MODELNOTFOUND);
            }
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_VALUECHANGED);
        }
    }

    /**
     * Invoked when a link is clicked or a user action is performed on the
     * table.
     *
     * @param ce
     *            The command event
     */
    public void commandPerformed(final CommandEvent ce) {
        final String methodName = METHOD_NAME_COMMANDPERFORMED;

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, methodName, ce);
        }

        // The command name is used only in the non-hyperlink branch, where it is passed to
        // handleUserActionRequest.
        final String cmdName = ce.getCommandName();
        final AContext ac = ce.getTriggerContext();
        final HttpServletRequest request = (ac != null)
                ? (HttpServletRequest) ac.getRequest()
                : null;
        final HttpSession session = (request != null)
                ? request.getSession()
                : null;
        // The table is looked up again for each command, because a CommandEvent carries no model
        // reference; the model is then read from that table.
        final WTable tTable = (WTable) CBEBrowserWclUtilities
            .getJspWclComponent(ac, this.pageId_, this.tableId_);
        // If no table is found, the model is null and the method ends with the "model not found"
        // trace.
        final ICBEBrowserItemTableModel tModel = (ICBEBrowserItemTableModel) ((tTable != null)
                ? tTable.getModel()
                : null);

        if ((session != null) && (tModel != null)) {
            // Hyperlink clicks carry their target in request parameters. Only the first of the
            // row, cell and BPC-link parameters present is handled, in that order.
            if (ce.getSource() instanceof WHyperlink) {
                final String selRowString = request.getParameter("CBEBrowser.hypereventrow");
                final String selCellString = request.getParameter("CBEBrowser.hypereventcell");
                final String selBPCLink = request.getParameter("CBEBrowser.hyperbpclink");

                if (selRowString != null) {
                    int selRow;
                    try {
                        // Integer.parseInt turns a value such as "4" into row 4. A value such as
                        // "abc" throws NumberFormatException, which is caught below.
                        // CBEBrowserEventTableModel.setSelectedItemRow ignores rows outside
                        // 0..getItemCount()-1.
                        selRow = Integer.parseInt(selRowString);
                        tModel.setSelectedItemRow(selRow, ac);
                    } catch (final Throwable te) {
                        // Any Throwable from parsing or from selection is reported through
                        // FFDCFilter and then traced at FINER with the row value substituted into
                        // TEXT_ERROR_BADROWPARM.
                        FFDCFilter.processException(te, CLASS_NAME + "." + methodName, "255", this, new Object[0]);
                        if (trcLogger.isLoggable(Level.FINER)) {
                            trcLogger.logp(Level.FINER,
                                           CLASS_NAME,
                                           methodName,
                                           CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADROWPARM,
                                                                               new Object[] { selRowString }),
                                           te);
                        }
                    }
                } else if (selCellString != null) {
                    int selRow;
                    try {
                        // CBEBrowserFEMlinkRenderer fills "CBEBrowser.hypereventcell" with the
                        // cell's row number, so this value is used as a model row index.
                        selRow = Integer.parseInt(selCellString);
                        final Object selObj = tModel.getItem(selRow);
                        CommonBaseEvent event;
                        ContextDataElementImpl dataElement;

                        if (selObj instanceof CommonBaseEvent) {
                            event = (CommonBaseEvent) selObj;
                            // Only the first "WBISESSION_ID" context data element is used. If the
                            // event has none, get(0) throws, and the handler below logs it as a
                            // bad row parameter.
                            dataElement = (ContextDataElementImpl) event.getContextDataElements("WBISESSION_ID").get(0);

                            // The session id is stored on the request, not the session, so it is
                            // visible only for the rest of this request.
                            request.setAttribute("CBEBrowser.SESSIONID",
                                                 dataElement.getContextValue());
                        }
                    } catch (final Throwable te) {
                        FFDCFilter.processException(te, CLASS_NAME + "." + methodName, "283", this, new Object[0]);
                        if (trcLogger.isLoggable(Level.FINER)) {
                            trcLogger.logp(Level.FINER,
                                           CLASS_NAME,
                                           methodName,
                                           CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADROWPARM,
                                                                               new Object[] { selCellString }),
                                           te);
                        }
                    }
                } else if (selBPCLink != null) {
                    int selRow;
                    try {
                        selRow = Integer.parseInt(selBPCLink);
                        // hasPIID records whether the current-id element already supplied a
                        // qualifying id, so the parent id is consulted only as a fallback.
                        boolean hasPIID = false;

                        final Object selObj = tModel.getItem(selRow);
                        CommonBaseEvent event;
                        ContextDataElementImpl dataElement;
                        String contextValue;

                        if (selObj instanceof CommonBaseEvent) {
                            event = (CommonBaseEvent) selObj;

                            // An "ECSCurrentID" value counts only if it starts with "_PI" or
                            // "_AI". For example, "_AIx" is stored and the parent is skipped,
                            // while "abc" leaves hasPIID false and the parent id is tried next.
                            if (!event.getContextDataElements("ECSCurrentID").isEmpty()) {
                                dataElement = (ContextDataElementImpl) event.getContextDataElements("ECSCurrentID").get(0);
                                contextValue = dataElement.getContextValue();

                                if (contextValue.startsWith("_PI")
                                        || contextValue.startsWith("_AI")) {
                                    hasPIID = true;
                                    request.setAttribute("CBEBrowser.PIID",
                                                         contextValue);
                                }
                            }

                            // Fall back to the parent id for the process instance id.
                            if (!hasPIID
                                    && !event.getContextDataElements("ECSParentID").isEmpty()) {
                                // The parent value must pass the same "_PI"/"_AI" prefix test. If
                                // neither value passes, no "CBEBrowser.PIID" attribute is set.
                                dataElement = (ContextDataElementImpl) event.getContextDataElements("ECSParentID").get(0);
                                contextValue = dataElement.getContextValue();

                                if (contextValue.startsWith("_PI")
                                        || contextValue.startsWith("_AI")) {
                                    request.setAttribute("CBEBrowser.PIID",
                                                         contextValue);
                                }
                            }
                        } else if (selObj instanceof String) {
                            // A row item that is a String is taken as the process instance id
                            // directly, without the prefix test.
                            request.setAttribute("CBEBrowser.PIID",
                                                 selObj.toString());
                        }
                    } catch (final Throwable te) {
                        FFDCFilter.processException(te, CLASS_NAME + "." + methodName, "332", this, new Object[0]);
                        if (trcLogger.isLoggable(Level.FINER)) {
                            trcLogger.logp(Level.FINER,
                                           CLASS_NAME,
                                           methodName,
                                           CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADROWPARM,
                                                                               new Object[] { selBPCLink }),
                                           te);
                        }
                    }
                } else {
                    // None of the three parameters was present, so selRowString is null here and
                    // the traced message shows that null value.
                    if (trcLogger.isLoggable(Level.FINER)) {
                        trcLogger.logp(Level.FINER,
                                       CLASS_NAME,
                                       methodName,
                                       CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADROWPARM,
                                                                           new Object[] { selRowString }));
                    }
                }
            } else {
                // A command from anything other than a hyperlink is treated as a table user action
                // and forwarded to the view.
                final ICBEBrowserViewTables viewPage =
                    (ICBEBrowserViewTables) session.getAttribute(this.viewAttr_);

                if (viewPage != null) {
                    // The item at the currently selected row is passed to the view together with
                    // the command name, so the view acts on the selection as it stood before the
                    // command.
                    final int selRow = tModel.getSelectedItemRow();
                    final Object selObj = tModel.getItem(selRow);

                    // Remove the listener while making the updates.
                    ((IExtendedTableModel) tModel).removeListSelectionListener(this);

                    // Capture the request.
                    viewPage.handleUserActionRequest(ac,
                                                 this.pageId_,
                                                 this.tableId_,
                                                 cmdName,
                                                 selObj);

                    // Add the listener back.
                    ((IExtendedTableModel) tModel).addListSelectionListener(this);
                } else {
                    if (trcLogger.isLoggable(Level.FINE)) {
                        trcLogger.logp(Level.FINE,
                                       CLASS_NAME,
                                       methodName,
                                       TEXT_ERROR_PAGENOTFOUND);
                    }
                }
            }
        } else {
            // As in valueChanged, a missing session and a missing table or model both lead only to
            // this FINE trace.
            if (trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE,
                               CLASS_NAME,
                               methodName,
                               TEXT_ERROR_MODELNOTFOUND);
            }
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, methodName);
        }
    }
}
/* EOF */
