package com.ibm.ws.wbia;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;

/**
 * WBIAAdminMBean contains the MBean interface methods for the WBIA Intermediary 
 * 
 *
 */
public class WBIAAdminMBean extends DefaultRuntimeCollaborator
{
	private static final TraceComponent tc =
		Tr.register(
			WBIAAdminMBeanImpl.class,
			"WBIAAdmin",
			"com.ibm.ws.wbia.resource.WBIAMessages");
	
	/**
	 * Calls through this field reach only the static getMessage methods and use no instance state.
	 */
	private static final UtilityWBIA Util = new UtilityWBIA();
	
	
	/**
	 * This method is the single point of entry for WBIA Intermediary commands supported by the MBean. 
	 * @param JNDIName - wbiaadminobject.jndi_name
	 * @param command - (activate, deactivate, shutdown, suspend, resume, status)
	 * @return - success or failure
	 */

	public String executeCommand(String JNDIName, String command)
	{
		String statusMessage = null;
		if (tc.isEntryEnabled())
			Tr.entry(tc, "executeCommand", new Object[] {JNDIName, command});
		
		//Make sure the parameters are not null

	    if (JNDIName == null||JNDIName.equals("")||JNDIName.equals(" ")){
	        // Only null, empty or exactly one space is rejected here. A name of two or more spaces
	        // passes on to the command handlers.
	        Tr.error(tc, "WBIA0022E");
	        if (tc.isDebugEnabled())
	            Tr.debug(tc, "The provided parameter for WBIA JNDI Name was null or blank.  Enter a valid WBIA JNDI Name and try again.");
		    if (tc.isEntryEnabled())
		    	Tr.exit(tc, "executeCommand", new Object[] {"The provided parameter for WBIA JNDI Name was null or blank.  Enter a valid WBIA JNDI Name and try again."});
		    // Validation failures come back to the caller as the localized WBIA0022E text instead
		    // of an exception. The same key is used for every rejected input.
		    statusMessage = Util.getMessage("WBIA0022E");
		    return statusMessage;
	    }
	    
	    // This uses the same blank rule as the JNDI name. The name is checked first, so if both
	    // are blank the name failure is the one traced.
	    if (command == null||command.equals(" ")||command.equals("")){
	        Tr.error(tc, "WBIA0022E");
	        if (tc.isDebugEnabled())
	            Tr.debug(tc, "The provided parameter for command was null or blank.  Enter a valid command and try again.  Valid commands include:  activate, deactivate, shutdown, suspend, resume, or status.");
		    if (tc.isEntryEnabled())
		    	Tr.exit(tc, "executeCommand", new Object[] {"The provided parameter for command was null or blank.  Enter a valid command and try again.  Valid commands include:  activate, deactivate, shutdown, suspend, resume, or status."});
			statusMessage = Util.getMessage("WBIA0022E");
		    return statusMessage;		    
	    }

	    //Secondary validation occurs meaning that you need to examine the contents of the parameter

	    if (command.equalsIgnoreCase("activate")){
	    	// Matching ignores case, so "Activate" or "STATUS" dispatch the same as the lowercase
	    	// forms.
	    	statusMessage = activate(JNDIName);
	    }else if(command.equalsIgnoreCase("deactivate")){
	    	statusMessage = deactivate(JNDIName);	    	
	    }else if(command.equalsIgnoreCase("shutdown")){
	    	statusMessage = shutdown(JNDIName);
	    }else if(command.equalsIgnoreCase("suspend")){
	    	statusMessage = suspend(JNDIName);	    	
	    }else if(command.equalsIgnoreCase("resume")){
	    	statusMessage = resume(JNDIName);	    	
	    }else if(command.equalsIgnoreCase("status")){
	    	statusMessage = status(JNDIName);	    	
	    }else{
			// An unrecognized command returns from inside this branch and never reaches the shared
			// exit trace at the end of the method.
			statusMessage = Util.getMessage("WBIA0022E");
	        Tr.error(tc, "WBIA0022E");
	        if (tc.isDebugEnabled())
	            Tr.debug(tc, "An invalid command of " + command + " was specified.  Valid commands include: "
	            		   +"activate, deactivate, shutdown, suspend, resume, or status.");
		    if (tc.isEntryEnabled())
		    	Tr.exit(tc, "executeCommand", new Object[] {"An invalid command of " + command + " was specified."  
	            		   +"  Valid commands include:  " +"activate, deactivate, shutdown, suspend, resume, or status."});

		    return statusMessage;	    	
	    }
		// This is reached only after one of the six handlers ran. statusMessage holds the text
		// that handler returned.
		if (tc.isEntryEnabled())
			Tr.exit(tc, "executeCommand", new Object[] {statusMessage});		
		return statusMessage;
	}


	/**
	 * Handles the activate command by delegating to WBIAAdminMBeanImpl.
	 * @param JNDIName - wbiaadminobject.jndi_name 
	 * @return - text indication of status or any errors
	 */

	private static String activate(String JNDIName){
		String statusMessage = null;
		// The name is passed through unchanged. executeCommand has already rejected null and blank
		// values.
		return WBIAAdminMBeanImpl.activate(JNDIName);
	}

	
	/**
	 * Handles the deactivate command by delegating to WBIAAdminMBeanImpl.
	 * @param JNDIName - wbiaadminobject.jndi_name 
	 * @return - text indication of status or any errors
	 */

	private static String deactivate(String JNDIName){
		String statusMessage = null;
		return WBIAAdminMBeanImpl.deactivate(JNDIName);
	}
	
	
	/**
	 * Handles the shutdown command by delegating to WBIAAdminMBeanImpl.
	 * @param JNDIName - wbiaadminobject.jndi_name
	 * @return - text indication of status or any errors
	 */
	
	private static String shutdown(String JNDIName){
		String statusMessage = null;
		return WBIAAdminMBeanImpl.shutdown(JNDIName);		
	}
	

	/**
	 * Handles the suspend command by delegating to WBIAAdminMBeanImpl.
	 * @param JNDIName - wbiaadminobject.jndi_name 
	 * @return - text indication of status or any errors
	 */

	private static String suspend(String JNDIName){
		String statusMessage = null;
		return WBIAAdminMBeanImpl.suspend(JNDIName);
	}

	
	/**
	 * Handles the resume command by delegating to WBIAAdminMBeanImpl.
	 * @param JNDIName - wbiaadminobject.jndi_name 
	 * @return - text indication of status or any errors
	 */

	private static String resume(String JNDIName){
		String statusMessage = null;
		return WBIAAdminMBeanImpl.resume(JNDIName);
	}

	
	/**
	 * Handles the status command by delegating to WBIAAdminMBeanImpl.
	 * @param JNDIName - wbiaadminobject.jndi_name 
	 * @return - text indication of status or any errors
	 */
	
	private static String status(String JNDIName){
		String statusMessage = null;
		return WBIAAdminMBeanImpl.status(JNDIName);
	}

}
