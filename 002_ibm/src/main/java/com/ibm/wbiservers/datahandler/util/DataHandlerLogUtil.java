package com.ibm.wbiservers.datahandler.util;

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

/**
 * Helper class for binding applications to write log entries.
 *
 */
public class DataHandlerLogUtil {

	static public final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	
	public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.databinding.DataBindingPIIMessages"; //$NON-NLS-1$

	/**
	 * The data binding message resource bundle, or null if it cannot be found.
	 */
	public static ResourceBundle RESOURCE_BUNDLE = null;
	static {
		// A missing bundle leaves RESOURCE_BUNDLE null, and getString then returns keys
		// unformatted.
		try {
			RESOURCE_BUNDLE = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
		} catch (MissingResourceException mre) {
		}
	}
	
	/**
	 * Gets a log for the specified class and resource bundle name.
	 * 
	 */
	public static Logger getLogger(String className) {
		// Logger.getLogger throws MissingResourceException if the bundle cannot be found. It
		// throws IllegalArgumentException if a logger of this name already uses a different
		// bundle.
		return Logger.getLogger(className, RESOURCE_BUNDLE_NAME);
	}
	
	private Logger logger = null;
	
	public DataHandlerLogUtil (String className) {
		super();
		
		// Such failures are reported to FFDC and not rethrown, and a logger without the bundle is used instead.
		try {
			logger =Logger.getLogger(className, RESOURCE_BUNDLE_NAME);
		    logger.log(java.util.logging.Level.ALL, "Got the logger for " + className); //$NON-NLS-1$
		 }
		 catch(Exception ex){
		    FFDCFilter.processException(ex, "com.ibm.wbiservers.datahandler.DataHandlerLogUtil", "19"); //$NON-NLS-1$ //$NON-NLS-2$
		    logger = Logger.getLogger(className);
		 }
	}					
	
	/**
	 * Formats and returns the string referenced by <code>msg</code>.
	 * 
	 * @param msg   Resource key for the format string.
	 * @param params   Parameters for substitution.
	 * 
	 * @return   Formatted message.
	 */
	public String getString(String msg, Object[] params) {
		// With no bundle, the key is returned as is and params are ignored. With a bundle, an
		// unknown key throws MissingResourceException.
		return (RESOURCE_BUNDLE == null) ? msg :
			MessageFormat.format(RESOURCE_BUNDLE.getString(msg), params);
	}
	
	/**
	 * Helper method to log an entry into a method.
	 * 
	 * @param className
	 * @param methodName
	 */
	public void logEntry(String className, String methodName) {
		// Each helper checks the level first, so arguments are only turned into strings when
		// tracing is on. Entering and exiting log at FINER.
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className, methodName);
		}
	}
	/**
	 * Helper message to log an entry into a method.
	 * 
	 * @param className
	 * @param methodName
	 * @param param
	 */
	public void logEntry(String className, String methodName, Object param) {
		if (logger.isLoggable(Level.FINER)) {
		logger.entering(className, methodName, param);
		}
	}
	
	/**
	 * Helper method to log an entry into a method.
	 * 
	 * @param className
	 * @param methodName
	 * @param params
	 */
	public void logEntry(String className, String methodName, Object[] params) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className, methodName, params);
		}
	}
	/**
	 * Helper method accepting DataObject with parameters as classname, method name and DataBearing Object for logging purposes.
	 * 
	 * @param className , class Name from where this method is called
	 * @param methodName, method from where this method is called
	 * @param dataObject, DataObject containing the data.
	 */
	public void logEntry(String className, String methodName, DataObject dataObject){
		if (logger.isLoggable(Level.FINER)) {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				// The data object is logged through its toString().
				logger.entering(className, methodName, dataObject.toString());
				byteArrayOutputStream.close();
			} catch (IOException e) {
				FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler.BindingLogUtil.logEntry", "180"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	/**
	 * 
	 * @param className, class Name from where this method is called
	 * @param methodName, method from where this method is called
	 * @param DataObjectToString, DataObject in String format containing the data. 
	 */
	public void logEntry(String className, String methodName, byte[] DataObjectToString ){
		if (logger.isLoggable(Level.FINER)) {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				// Bytes are decoded with the platform default charset, so data in another encoding
				// may show garbled in the trace.
				byteArrayOutputStream.write(DataObjectToString);
				logger.entering(className, methodName, byteArrayOutputStream.toString());
				byteArrayOutputStream.close();
			} catch (IOException e) {
				FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler..BindingLogUtil.logEntry", "180"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
public void logEntry(String className, String methodName, String mapName, byte[] DataObjectToString ){
if (logger.isLoggable(Level.FINER)) {
ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
try {
	byteArrayOutputStream.write(DataObjectToString);
	// The data comes first and the map name second in the entry parameters.
	logger.entering(className, methodName, new Object[] {byteArrayOutputStream.toString(),mapName});
	byteArrayOutputStream.close();
} catch (IOException e) {
	FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler..BindingLogUtil.logEntry", "180"); //$NON-NLS-1$ //$NON-NLS-2$
}
}
}
/**
	 * Helper method to log an exit from a method.
	 * 
	 * @param className
	 * @param methodName
	 */
	public void logExit(String className, String methodName) {
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(className, methodName);
		}
	}

	/**
	 * Helper method to log an exit from a method with a result.
	 * 
	 * @param className
	 * @param methodName
	 * @param result
	 */
	public void logExit(String className, String methodName, Object result) {
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(className, methodName, result);
		}
	}
	public void logExit(String className, String methodName, byte[] DataObjectToString ){
		if (logger.isLoggable(Level.FINER)) {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				byteArrayOutputStream.write(DataObjectToString);
				logger.exiting(className, methodName, byteArrayOutputStream.toString());
				byteArrayOutputStream.close();
			} catch (IOException e) {
				FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler..BindingLogUtil.logEntry", "180"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	public void logData(String classname, String methodName, String message, byte[] data){
		if (logger.isLoggable(Level.FINER)) {
			try {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				byteArrayOutputStream.write(data);
				logger.logp(Level.FINER,classname, methodName, message, byteArrayOutputStream.toString());
				byteArrayOutputStream.close();
			} catch (IOException e) {
				FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler..BindingLogUtil.logData", "214"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	@SuppressWarnings({ "nls", "nls" })
public void logData(String classname, String methodName, String message, String mapName ,byte[] data){
		if (logger.isLoggable(Level.FINER)) {
			try {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				byteArrayOutputStream.write(data);
				// The message argument is not used. A fixed pattern puts the data in {0} and the
				// map name in {1}.
				logger.logp(Level.FINER,classname, methodName,"Input data: \"{0}\", mapName: \"{1}\"", new Object[] {byteArrayOutputStream.toString(),mapName});
				byteArrayOutputStream.close();
			} catch (IOException e) {
				FFDCFilter.processException(e, "com.ibm.wbiservers.datahandler..BindingLogUtil.logData", "235"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	@SuppressWarnings("nls")
public void logData(String classname, String methodName, String message, String mapName ,DataObject data){
		if (logger.isLoggable(Level.FINER)) {	
				// Same fixed pattern as above; the data object is formatted through its
				// toString().
				logger.logp(Level.FINER,classname, methodName,"Input data: \"{0}\", mapName: \"{1}\"", new Object[] {data,mapName});
		}
	}
	public void logData(String classname, String methodName, String message, String output){
		// Unlike the other logData variants, this one logs at FINE, so it shows even when FINER
		// tracing is off.
		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE,classname, methodName, message,output);
		}
	}
	@SuppressWarnings("unchecked")
	public void logData(String classname, String methodName, String message, HashMap output){
		if (logger.isLoggable(Level.FINER)) {
			// The map is passed as a single parameter, so a pattern can only refer to it as {0}.
			logger.logp(Level.FINER,classname, methodName, message,output);
		}
	}
	
	public void logData(String classname, String methodName, String message){
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER,classname, methodName, message);
		}
	}
	public void logData(String classname, String methodName, String message, String[] data){
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER,classname, methodName, message,data);
		}
	}
	public void logData(String classname, String methodName, String message, Object[] data){
		if (logger.isLoggable(Level.FINER)) {
			// Each array element becomes one parameter, {0}, {1} and so on, in the message
			// pattern.
			logger.logp(Level.FINER,classname, methodName, message,data);
		}
	}
	public void logp(Level severe, String classname, String methodName,
			String formattedMsg) {
		// The gate checks SEVERE whatever level is passed, while the record is logged at the
		// passed level.
		if (logger.isLoggable(java.util.logging.Level.SEVERE)) {
			logger.logp(severe, classname, methodName, formattedMsg);
		}
	}
	
	public void setLogLevel(Level level) {
		// Loggers are shared per name, so this changes the level for every user of the same class
		// name.
		logger.setLevel(level);
	}
}
