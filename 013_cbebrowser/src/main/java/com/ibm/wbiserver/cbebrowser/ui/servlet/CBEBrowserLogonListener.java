package com.ibm.wbiserver.cbebrowser.ui.servlet;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>A listener for the logon form component.  It is used to validate the input
 *    and to perform the command for the logon.</p>
 */
public class CBEBrowserLogonListener implements IValidator, ICommandListener, Serializable {

    public static final String COPYRIGHT =
            "\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" +
            "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
            "\n";
    // ==================================
    // Constants
    // ==================================
    // Constants - Class Names
    public static final String CLASS_NAME = CBEBrowserLogonListener.class.getName();

    // Constants - Method Names
    private static final String METHOD_NAME_CTOR = "CBEBrowserLogonListener";
    private static final String METHOD_NAME_VALIDATE = "validate";
    private static final String METHOD_NAME_COMMANDPERFORMED = "commandPerformed";

    // Constants - Messages
    private static final String TEXT_LOGON_FORWARDED =
            "A logon request has been validated and is being " +
            "forward to j_security_check for authentication.";

    // ==================================
    // Private variables
    // ==================================
    // Logger
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    // ==================================
    // Initialization Operations
    // ==================================
    /**
     * Create a new CBEBrowserLogonListener.
     * 
     */
    public CBEBrowserLogonListener() {
        final String METHOD_NAME = METHOD_NAME_CTOR;

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME);
        }


        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME);
        }

    }

    // ==================================
    // Validate Operations
    // ==================================    
    /**
     * Validate the data sent back by the browser for the login form.  The login form
     * is an input form containing two text fields (userid and password) plus a button
     * to submit the request.  
     * 
     * A Java Map contains the user-entered text in the form of 
     * (text field id - text value) for each of the text fields in the login component.
     * 
     * Validate means verify that the text for both userid and password is present.
     */
    public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
        final String METHOD_NAME = METHOD_NAME_VALIDATE;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME, new Object[]{tc, comp, newValue});
        }

        /***
         * Get the required request objects.
         */
        Locale locale = ((HttpServletRequest)tc.getRequest()).getLocale();
        ((HttpServletRequest)tc.getRequest()).getSession();

        /***
         * Determine what and how to validate.
         * 
         * 1.) Get the id of the component being validated.  If it's null
         *     set it to an empty string.
         * 2.) Set the current status of the component's data to valid.
         */
        boolean retIsValid = true;
        // A null component gets an empty id. That id never equals the form id, so validation is
        // skipped and the result stays true.
        String compId = (comp != null) ? comp.getID() : "";

        /***
         * Validate the input for the input form component.
         * 
         * 1.) Check if the component being validated is the input form component.
         *     Else don't attempt any validation.
         * 2.) Check if the data passed is a Map, if so cast the data as a Map in
         *     preparation for processing the data and validating each of the user
         *     entered values for userid and password.  If the data passed is not a
         *     Map, do nothing.
         */
        if (compId.equals(CBEBrowserLogonServlet.FORM_LOGON) && newValue instanceof Map) {
            // Retrieve the data entered into the form fields.
            int usernameStatus = 0;
            int passwordStatus = 0;
            // The form value maps field names to entered values. Fields are looked up by the
            // j_username and j_password names that j_security_check expects, not by the text entry
            // component ids.
            Map compValueMap = (Map)newValue;
            Object usernameValue = compValueMap.get(CBEBrowserLogonServlet.JSECURITYCHECK_USERNAME);
            Object passwordValue = compValueMap.get(CBEBrowserLogonServlet.JSECURITYCHECK_PASSWORD);

            /***
             * Validate the form input field data by checking for null or empty values for all
             * fields in the input form.  (The only error condition we deal with is a
             * missing entry.)
             */
            if (!isNewValuePresent(usernameValue)) {
                usernameStatus = 2;
                retIsValid = false;
            }

            // Both fields are checked on every submit, even when the username is already missing,
            // so each empty field gets its own error status in one pass.
            if (!isNewValuePresent(passwordValue)) {
                passwordStatus = 2;
                retIsValid = false;
            }

            /***
             * Update the status of the input field components.
             */
            AWInputComponent usernameField = getUsernameField(tc);
            // The status is written whether the field is missing or not, so a field flagged on an
            // earlier submit is set back to 0 once it is filled in. A field that cannot be found
            // is left alone and does not change the return value.
            if (usernameField != null) {
                usernameField.setStatus(usernameStatus);
            }

            AWInputComponent passwordField = getPasswordField(tc);
            if (passwordField != null) {
                passwordField.setStatus(passwordStatus);
            }

            /***
             * Update message box as applicable
             */
            WMessageBox msgBox = getMessageBox(tc);
            if (msgBox != null) {
                // Old messages are removed before adding, so repeated bad submits show a single
                // message and a good submit leaves the box empty.
                msgBox.removeAllMessages();
                if (!retIsValid) {
                    MessageInfo mi =
                            new MessageInfo(locale, "LOGON.MISSING",
                            "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages",
                            0, null, false);
                    msgBox.addMessage(mi);
                    if (trcLogger.isLoggable(Level.FINEST)) {
                        trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                mi.getMsgText());
                    }
                }
            }
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(retIsValid));
        }
        // Any component other than the logon form, or a value that is not a Map, is treated as
        // valid.
        return retIsValid;
    }

    // ==================================
    // Command Operations
    // ====================================    
    /**
     * Identify that the user input is valid and the login request should
     * be forwarded to j_security_check.
     */
    public void commandPerformed(CommandEvent ce) {
        // The forward target is the relative j_security_check name, so the servlet container's
        // form login authenticates the submitted fields.
        final String METHOD_NAME = METHOD_NAME_COMMANDPERFORMED;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME, ce);
        }

        // Signal that the request can be forwarded to j_security_check.
        ce.setForwardPath(CBEBrowserLogonServlet.JSECURITYCHECK_URL, false);

        // Trace that we are forwarding due to a successful login request.
        if (trcLogger.isLoggable(Level.FINE)) {
            trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, TEXT_LOGON_FORWARDED);
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    // ==================================
    // Utility Operations
    // ==================================
    /**
     * Get a reference to the the userid entry component for the logon form
     * 
     * @param ac The AContext for this transaction
     * @return The userid entry component, or null is not found
     */
    private WTextEntry getUsernameField(AContext ac) {
        // The result is cast straight to WTextEntry. Callers must handle null when the component
        // is not on the logon page.
        return (WTextEntry)CBEBrowserWclUtilities.getJspWclComponent(ac,
                CBEBrowserLogonServlet.PAGENAME_LOGONFORM, CBEBrowserLogonServlet.TEXTENTRY_LOGON_USERID);
    }

    /**
     * Get a reference to the the password entry component for the logon form
     * 
     * @param ac The AContext for this transaction
     * @return The password entry component, or null is not found
     */
    private WTextEntry getPasswordField(AContext ac) {
        return (WTextEntry)CBEBrowserWclUtilities.getJspWclComponent(ac,
                CBEBrowserLogonServlet.PAGENAME_LOGONFORM, CBEBrowserLogonServlet.TEXTENTRY_LOGON_PASSWORD);
    }

    /**
     * Get a reference to the the message box component for the logon form
     * 
     * @param ac The AContext for this transaction
     * @return The message box component, or null is not found
     */
    private WMessageBox getMessageBox(AContext ac) {
        return (WMessageBox)CBEBrowserWclUtilities.getJspWclComponent(ac,
                CBEBrowserLogonServlet.PAGENAME_LOGONFORM, CBEBrowserLogonServlet.MSGBOX_LOGON);
    }

    /**
     * Check if the input data is present.
     * 
     * @param newValue The object from the Map representing an input field value
     * @return True if a value is detected, else false
     */
    private boolean isNewValuePresent(Object newValue) {
        boolean isPresent = false;
        // Only a non-empty String counts as present. Null, "" and non-String values such as a
        // String array count as absent. "  " (length 2) counts as present because nothing is
        // trimmed.
        if (newValue != null && newValue instanceof String && ((String)newValue).length() > 0) {
            isPresent = true;
        }

        return isPresent;
    }
}
