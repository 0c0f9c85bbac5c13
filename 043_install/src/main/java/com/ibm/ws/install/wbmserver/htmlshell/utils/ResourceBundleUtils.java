package com.ibm.ws.install.wbmserver.htmlshell.utils;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Wrapper class for ResourceBundle so that we can get its strings and 
 * format them accordingly.
 *
 */
public class ResourceBundleUtils
{
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	public ResourceBundleUtils(String sBundleName)
	{
	    // The JVM default locale is taken once, at construction.
	    this(sBundleName, Locale.getDefault());
	}
	    
    // Load the resource bundle for the propertiesfile.
    public ResourceBundleUtils(String sBundleName, Locale l)
    {	  
      this.sBundleName = sBundleName;
      // ResourceBundle.getBundle throws MissingResourceException if no bundle of this name exists,
      // and the constructor lets it propagate.
      m_bundle = ResourceBundle.getBundle(sBundleName, l);
    }

    // Get the string for sId from the resource bundle, or null if it is missing.
    public String getString(String sId)
    {
      String sResult = null;
      
      try
      {
        // A missing key prints a stack trace and yields null instead of throwing.
        sResult = m_bundle.getString(sId);
      }
      catch( MissingResourceException e )
      {
        e.printStackTrace();
      }
        
      return sResult;      
    }
    
    public Enumeration getKeys()
    {
      return m_bundle.getKeys();
    }

    // Use the bundle's getString to create a String.  Then use the returned string or format.  The slot for the application
    // name is inserted into the String giving it the format you are looking for.
    public String getFormattedMessage(String sKey, Object[] args)
    {
      String sKeyValue = "";
      try
      {
        sKeyValue = m_bundle.getString(sKey);
      }
      catch( MissingResourceException e )
      {
        e.printStackTrace();
      }
        
        // {0} in the bundle text is replaced by args[0]. MessageFormat treats single quotes as
        // escapes, so a literal apostrophe must be doubled in the bundle.
        return MessageFormat.format(sKeyValue, args);
    }
    
    /*
     * The application name inserted into the formatted messages.
     */
    public String getApplicationName()
    {
      // The fixed name that replaceMacroGlobalization passes as {0}.
      return "WebSphere Business Monitor";
    }

    private ResourceBundle m_bundle = null;
    private String sBundleName = ""; 
}
