/*
 * Provides static logging helpers for data binding code around one shared Logger. Static
 * initialisers run in text order: the resource bundle loads first, then the BO model helper and
 * the logger are set. Every entry, exit and data method checks the logger level before doing any
 * work. DataObjects are serialised to XML text through the helper's serializer. Byte arrays are
 * turned into text with the platform default charset, and the resulting string is handed to the
 * logger as a parameter.
 */
package com.ibm.wbiservers.datahandler;

import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.cci.Record;

/**
 * Internal Utility class for WTX Databindings. 
 */
public class BindingLogUtil {

    /** Copyright notice */
    static final public String COPYRIGHT = 
        "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
    
    /**
     * One name serves two uses: looking up translated messages in getString and binding the
     * logger's messages in getLogger.
     */
    public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.databinding.DataBindingPIIMessages"; //$NON-NLS-1$
    
    /* Use class loader to pick up data handler resource bundle */
    public static ResourceBundle  RESOURCE_BUNDLE = null;
    
    static { 
        // If the bundle is missing, RESOURCE_BUNDLE stays null and the failure goes to FFDC, so
        // class loading still succeeds and getString falls back to returning the key.
        try {
            RESOURCE_BUNDLE = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        } catch (MissingResourceException mre) {
            FFDCFilter.processException(
                mre, "Unable to load resource bundle " //$NON-NLS-1$
                + RESOURCE_BUNDLE_NAME + ".", "41"); //$NON-NLS-1$ //$NON-NLS-2$
        }        
    }
    
    /**
     * Chosen once per class load by getInstance; here it is used only to reach the XML serializer.
     */
    private static BOModelHelper boModelHelper;
    
    protected static Logger logger;
    
    static {
    	// The log methods use logger without a null check, so this block must run before any of
    	// them; it comes after the bundle block so getLogger can bind to the bundle name.
    	boModelHelper  = BOModelHelper.getInstance();
    	logger  = getLogger();
    }    
    
    private BindingLogUtil() {
    }
    
    static public Logger getLogger() {
        // On the first call, from the static block, logger is still null, so the lookup below
        // runs.
        if (logger != null) return logger;
                
        try{
        	// Logger.getLogger throws when the named bundle cannot be found; the catch then
        	// returns a logger named "WTXDataBinding" with no bundle, which the static block
        	// stores.
        	logger = Logger.getLogger(
                    "DataBinding", RESOURCE_BUNDLE_NAME //$NON-NLS-1$
                    );
            logger.log(Level.ALL, "Got the logger for DataBinding");
            return logger;
        }
        catch (Exception ex){
        	FFDCFilter.processException(ex, "com.ibm.wbiservers.datahandler.BindingLogUtil.initLogger", "19");
        }
        return Logger.getLogger("WTXDataBinding");//$NON-NLS-1$
    }
    
    /**
     * Returns PIIZed string.
     * 
     * @param msg message ID
     * @return translated message if possible; same as msg if not.
     */
    static public String getString(String msg, Object [] parms) {
        // Example: if the bundle maps msg to "Value {0}" and parms is {"a"}, the result is "Value
        // a"; an unknown key makes ResourceBundle.getString throw.
        return (RESOURCE_BUNDLE == null) ? 
            msg : 
                MessageFormat.format(RESOURCE_BUNDLE.getString(msg), parms);
    } //getString()

    public static void logEntry(String cn, String mn) {
    	// The level check keeps the disabled case cheap; the overloads below that take a
    	// DataObject or bytes skip serialisation and copying the same way.
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(cn,mn);
    	}
    }
    
    public static void logEntry(String cn, String mn, Object msg) {
      	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(cn,mn,msg);
    	}
    }
    
    public static void logEntry(String cn,String mn, Object[] msg) {
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(cn,mn,msg);
    	}
    }
    
    public static void logEntry(String cn, String mn, DataObject msg) {
    	if (logger.isLoggable(Level.FINER)) {
    		// The object is written as an XML document in a fixed namespace, with a root element
    		// named after its type; that text becomes the entering parameter.
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		
    		try {
    			boModelHelper.getXMLSerializer().writeDataObject(msg, "http://www.ibm.com/crm", msg.getType().getName(), bos); //$NON-NLS-1$
    			
    			logger.entering(cn, mn, bos.toString());
    			bos.close();
    		} catch (IOException e) {
    			// On a serialisation failure the entry record is not written; the error goes to
    			// FFDC.
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler.BindingLogUtil.logEntry", "180");
    			return;
    		}
    	}

    }
    
    public static void logEntry(String cn,String mn, byte[] msg) {
    	if (logger.isLoggable(Level.FINER)) {
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		try {
    			bos.write(msg);
    			logger.entering(cn, mn, bos.toString());
    			bos.close();
    		} catch (IOException e) {
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler..BindingLogUtil.logEntry", "180");
    			return;
    		}
    	}
    }

    public static void logEntry(String cn,String mn, String mapName,byte[] msg) {
       	if (logger.isLoggable(Level.FINER)) {
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		try {
    			bos.write(msg);
    			// Two parameters are logged in this order: the decoded data first, the map name
    			// second.
    			logger.entering(cn, mn, new Object [] {bos.toString(), mapName});
    			bos.close();
    		} catch (IOException e) {
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler..BindingLogUtil.logEntry", "180");
    			return;
    		}
    	}

    }
    
    public static void logExit(String cn,String mn) {
    	if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(cn,mn);
    	}
    }
    
    public static void logExit(String cn, String mn, Object msg) {
    	if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(cn,mn,msg);
    	}
    }
    
    public static void logExit(String cn,String mn, DataObject msg) {
    	if (logger.isLoggable(Level.FINER)) {
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();

    		try {
    			// Serialised the same way as in logEntry, then logged as the exit result.
    			boModelHelper.getXMLSerializer().writeDataObject(msg, "http://www.ibm.com/crm", msg.getType().getName(), bos); //$NON-NLS-1$

    			logger.exiting(cn, mn, bos.toString());
    			bos.close();
    		} catch (IOException e) {
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler.BindingLogUtil.logEntry", "180");
    			return;
    		}
    	}

    }
    
    public static void logExit(String cn,String mn, byte[] msg) {
    	if (logger.isLoggable(Level.FINER)) {
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();

    		try {
    			bos.write(msg);

    			logger.exiting(cn, mn, bos.toString());
    			bos.close();
    		} catch (IOException e) {
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler.BindingLogUtil.logEntry", "180");
    			return;
    		}
    	}
    }

    
    // Logging Data.
    // Data logging is done at level FINER.
    public static void logData(String cn, String mn, String context, DataObject data){
    	if (logger.isLoggable(Level.FINER)) {
        	try {
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		boModelHelper.getXMLSerializer().writeDataObject(data, "http://www.ibm.com/crm", data.getType().getName(), bos); //$NON-NLS-1$
    		// The serialised XML is the single parameter, so when the record is formatted a
    		// context of "Out {0}" reads "Out <xml…>".
    		logger.logp(Level.FINER,cn, mn, context, bos.toString());
    		bos.close();
        	} catch (IOException e) {
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler.BindingLogUtil.logData", "180");
    		}
    	}
    }
    
    public static void logData(String cn, String mn, String context, byte[] data){
    	if (logger.isLoggable(Level.FINER)) {
    		try {
    			ByteArrayOutputStream bos = new ByteArrayOutputStream();
    			bos.write(data);
    			logger.logp(Level.FINER,cn, mn, context, bos.toString());
    			bos.close();
    		} catch (IOException e) {
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler.BindingLogUtil.logData", "214");
    		}
    	}
    }

    public static void logData(String cn, String mn,  String context, String mapName, byte [] data){
    	
       	if (logger.isLoggable(Level.FINER)) {
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		try {
    			bos.write(data);
    			// A fixed pattern is logged here: data "abc" with map "M" formats as Input data:
    			// "abc", mapName: "M".
    			logger.logp(Level.FINER,cn, mn, "Input data: \"{0}\", mapName: \"{1}\"", new Object[]{bos.toString(), mapName});
    			bos.close();
    		} catch (IOException e) {
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler.BindingLogUtil.logData", "235");
    	
    		}
    	}

    }

    public static void logData(String cn, String mn,  String context, String mapName, DataObject data){
    	
    	if (logger.isLoggable(Level.FINER)) {
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		try {

    			// The root element name passed here is empty, unlike the other DataObject
    			// overloads, which use the type name.
    			boModelHelper.getXMLSerializer().writeDataObject(data, "http://www.ibm.com/crm", "", bos); //$NON-NLS-1$
    			logger.logp(Level.FINER,cn, mn, "Input data: \"{0}\", mapName: \"{1}\"", new Object[]{bos.toString(), mapName});
    			bos.close();
    		} catch (IOException e) {
    			FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler.BindingLogUtil.logData", "235");
    			
    		}
    	}

    }

    public static void logData(String cn, String mn, String context, String data){
    	// Plain strings are logged at FINE, one level coarser than FINER, so they appear when FINE
    	// is enabled even if FINER is not.
    	if (logger.isLoggable(Level.FINE)) {
    		logger.logp(Level.FINE, cn, mn, context, data);
    	}
    }
    
    public static void logData(String cn, String mn, String context, Record data){
    	if (logger.isLoggable(Level.FINER)) {
		// The Record is a single parameter, rendered through its toString when formatted.
		logger.logp(Level.FINER,cn, mn, context, data);
    	}
    }
    
    public static void logData(String cn, String mn, String context, HashMap data){
    	if (logger.isLoggable(Level.FINER)) {
    		// The map is a single parameter, filling {0} in context.
    		logger.logp(Level.FINER,cn, mn, context, data);
    	}
    }

    public static void logData(String cn, String mn, String context){
    	if (logger.isLoggable(Level.FINER)) {
    		logger.logp(Level.FINER,cn, mn, context);
    	}
    }

    public static void logData(String cn, String mn, String context, String[] data){
    	if (logger.isLoggable(Level.FINER)) {
    		// A String[] is an Object[], so Java picks the array overload of logp, and the
    		// elements fill {0}, {1} and so on in context.
    		logger.logp(Level.FINER,cn, mn, context, data);
    	}
    }

    public static void logData(String cn, String mn, String context, Object[] data){
    	if (logger.isLoggable(Level.FINER)) {
    		// Each element fills its own placeholder, in array order.
    		logger.logp(Level.FINER,cn, mn, context, data);
    	}
    }
}
