package com.ibm.ws.wbia;

import com.ibm.ejs.sm.client.ui.NLS;

/**
 * WBIA <strong>Admin Utility class</strong> to help
 * centralize common functions.
 * 
 */

class UtilityWBIA {
    
    // Call to access messages (optional WBIA message set)
   protected static NLS nlsWBIA = null;
   
   private static final String kPkgID = "WBIA";  
   
    private final static String  msgBundleName = "com.ibm.ws.wbia.resource.WBIAMessages";
    
    static {
        // The bundle is loaded once, when the class is initialized, and every getMessage overload
        // reads through this shared instance.
        nlsWBIA = new NLS(msgBundleName);
    }  


	/**
	 * Access the appropriate internationalized message from the resource bundle.
	 * @param pKey
	 * @return
	 */
	protected static String getMessage(String pKey)
	{
        return nlsWBIA.getString(pKey);
	}
	
	
	/**
	 * Access the appropriate internationalized message from the resource bundle.
	 * @param pKey
	 * @return
	 */
	protected static String getMessage(String pKey, String replace)
	{
        Object [] insert = {replace};
        // The single value is wrapped in a one-element array to match the formatter's argument
        // shape. The fallback text names the key so a missing entry can be traced.
        return nlsWBIA.getFormattedMessage(pKey, insert, "Internal Error: cannot find messsage key " + pKey);
	}
	
	
	/**
	 * Access the appropriate internationalized message from the resource bundle.
	 * @param pKey
	 * @return
	 */
	protected static String getMessage(String pKey, Object[] replace)
	{
        return nlsWBIA.getFormattedMessage(pKey, replace, "Internal Error: cannot find messsage key " + pKey);
	}
    
}
