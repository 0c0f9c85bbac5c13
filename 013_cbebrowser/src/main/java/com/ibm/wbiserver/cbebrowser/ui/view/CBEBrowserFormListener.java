/*
 * Connects the browser form's validation and submit events to a form page object kept in the HTTP
 * session. Both callbacks take the request from the trigger context, read the session attribute
 * named by the constructor argument, and cast it to ICBEBrowserViewForm. Validation passes a reset
 * request and then the validation call to that page, while a submit is passed on whole. When
 * nothing is stored under that name, validation fails and the submit does nothing, and each case
 * leaves only a FINE trace message.
 */
package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.IValidator;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Validator and command listener for the CBE browser view form.
 */
public class CBEBrowserFormListener
									implements IValidator, ICommandListener, Serializable
{
	//------------------------------------------------------------------------
	// COPYRIGHT
	//------------------------------------------------------------------------
	public final static String COPYRIGHT =
	  "\n\nLicensed Materials - Property of IBM\n" +
	  "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" +
	  "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" +
	  "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
	  "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	//-------------------------------------------------------------------------
	// CLASS AND METHOD NAMES
	//-------------------------------------------------------------------------
	public final static String CLASS_NAME =
		CBEBrowserFormListener.class.getName(); 

	/**
	 * Method names for the FINER entering and exiting trace records.
	 */
	private final static String METHOD_NAME_CTOR =
		"CBEBrowserFormListener";

	private final static String METHOD_NAME_VALIDATE =
		"validate";

	private final static String METHOD_NAME_COMMANDPERFORMED =
		"commandPerformed";

	//------------------------------------------------------------------------
	// TEXT STRINGS
	//------------------------------------------------------------------------
	private final static String TEXT_ERROR_PAGENOTFOUND =
		"Unable to process the Get Events request; get events handler not found.";
  
	//-------------------------------------------------------------------------
	// TRACE LOGGER
	//-------------------------------------------------------------------------
	private static final Logger trcLogger =
		Logger.getLogger(CLASS_NAME); 

	//-------------------------------------------------------------------------
	// MEMBERS
	//-------------------------------------------------------------------------
	private String viewAttr_ = null;
  
  
	//-------------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------------
	public CBEBrowserFormListener(String viewAttr)
	{
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME,
							   METHOD_NAME_CTOR,
							   viewAttr);
      
		// The session attribute name used by both callbacks; it is fixed for the life of the
		// listener, so the form page has to be stored under this name before events arrive or
		// every lookup finds nothing.
		viewAttr_ = viewAttr;
      
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
	}

	//-------------------------------------------------------------------------
	// VALIDATION
	//-------------------------------------------------------------------------
  public boolean validate(TriggerContext tc,
                          WComponent comp,
                          Object newValue)
  {
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(CLASS_NAME,
                         METHOD_NAME_VALIDATE,
                         new Object[] { tc,
                                        comp,
                                        newValue }
                        );
    // Starts true but is overwritten on both paths: by the page's verdict, or by false when no
    // page is found.
    boolean retIsValid = true;
    HttpServletRequest request = (HttpServletRequest) (tc != null?tc.getRequest():null);
    HttpSession session = request!=null?request.getSession():null;

		// Look up the page that is responsible for processing incoming events
		ICBEBrowserViewForm formPage = 
		(ICBEBrowserViewForm) session.getAttribute(viewAttr_);
  
    if (formPage != null)
    {
      // Process validation
			formPage.handleResetRequest(tc);
			// The page receives the reset for this trigger context before the validation call, and
			// the validation call's return value becomes the result.
			retIsValid = formPage.handleValidateRequest(tc, comp, newValue);
    }
    else
    {  
      // A missing page counts as a failed validation; the reason goes only to the FINE trace.
      retIsValid = false;
      if (trcLogger.isLoggable(Level.FINE))
        trcLogger.logp(Level.FINE,
                       CLASS_NAME,
                       METHOD_NAME_VALIDATE,
                       TEXT_ERROR_PAGENOTFOUND);
    }

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(CLASS_NAME,
                        METHOD_NAME_VALIDATE,
                        Boolean.valueOf(retIsValid));
    return retIsValid;
  }

	//-------------------------------------------------------------------------
	// COMMANDS
	//-------------------------------------------------------------------------
  public void commandPerformed(CommandEvent ce)
  {
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(CLASS_NAME,
                         METHOD_NAME_COMMANDPERFORMED, ce);

    // Get the command being executed - can be used to
    // route logic
    ce.getCommandName();

    // The trigger context carried by the event supplies the request, as in validate.
    AContext ac = ce.getTriggerContext();

    HttpServletRequest request = (HttpServletRequest) (ac != null?ac.getRequest():null);
    HttpSession session = request!=null?request.getSession():null;

    // Look up the page that is responsible for processing incoming events
    ICBEBrowserViewForm formPage =
      (ICBEBrowserViewForm) session.getAttribute(viewAttr_);

    if (formPage != null)
    {
      // The form page is responsible for evaluating
      // the action associated with the command target
			formPage.handleSubmitRequest(ac);
    }
    else
    {
      // Unlike validate, this callback has no return value to signal failure, so the submit is
      // dropped after the FINE message.
      if (trcLogger.isLoggable(Level.FINE))
        trcLogger.logp(Level.FINE,
                       CLASS_NAME,
                       METHOD_NAME_COMMANDPERFORMED,
                       TEXT_ERROR_PAGENOTFOUND);
    }

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(CLASS_NAME,
                        METHOD_NAME_COMMANDPERFORMED);
  }
}
