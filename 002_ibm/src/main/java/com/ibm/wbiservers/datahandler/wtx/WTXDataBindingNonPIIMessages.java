package com.ibm.wbiservers.datahandler.wtx;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *
 * This file support NLS functionality
 * The resource properties file is:   DataBindingNonPIIMessages.properties
 *  
 * 
 */
public class WTXDataBindingNonPIIMessages {
	
	public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2007.";


	
	  //First the constant variable for the message keys
    public  static final String WTXMAPSELECTIONDH_PG_DESCRIPTION            = "mapselectiondh.pg.description";
    public  static final String WTXMAPSELECTIONDH_PG_NAME                   = "mapselectiondh.pg.name";

    public  static final String WTXDATABINDING_PG_DESCRIPTION            = "wtxdatabindingdb.pg.description";
    public  static final String WTXDATABINDING_PG_NAME                   = "wtxdatabindingdb.pg.name";

    public  static final String CONTENT_TYPE_DESCRIPTION = "content.type.description";
    public  static final String CONTENT_TYPE_NAME        = "content.type.property.name";
    public  static final String BUSINESS_OBJECT_DESCRIPTION = "business.object.description";
    public  static final String BUSINESS_OBJECT_NAME        = "business.object.property.name";
    public  static final String TOXML_MAPNAME_DESCRIPTION = "toxml.transform.description";
    public  static final String TOXML_MAPNAME_NAME        = "toxml.transform.property.name";
    public  static final String TONATIVE_MAPNAME_DESCRIPTION = "tonative.transform.description";
    public  static final String TONATIVE_MAPNAME_NAME        = "tonative.transform.property.name";
	
	    
    // only one message file is loaded; it is the databinding message file.
    public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.databinding.DataBindingNonPIIMessages";

    public  static final String ENCODING_NAME        = "encoding.property.name";
    public  static final String ENCODING_DESCRIPTION = "encoding.description";
   
    //variables to provide nls functionality
    public static ResourceBundle RESOURCE_BUNDLE = null;

    static {
        try {
        	// Loaded once, at class initialization, for the default locale.
        	RESOURCE_BUNDLE = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        } catch (MissingResourceException x) {
        	// A missing bundle is tolerated, and getString then returns the keys themselves.
        	RESOURCE_BUNDLE = null;     //In case it is not in the jar
        } 
    }
    
    /**
     *  Get Message from properties bundle.<br>
     * 
     * @param msg the name of the key to a message the appears in the properties file
     * @return the nls message from the properties file 
     */
    public static String getString(String msg) {
        // Without the bundle, the key is returned unchanged, e.g. "toxml.transform.property.name".
        // With the bundle loaded, a key absent from it makes ResourceBundle.getString throw
        // MissingResourceException.
        return RESOURCE_BUNDLE == null ? msg : RESOURCE_BUNDLE.getString(msg);
    }

}
