package com.ibm.wbit.mapping.xml.internal.lookup;

import com.ibm.wbit.mapping.xml.lookup.ILookupEngine;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineLogUtil;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineNodeUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xpath.NodeSet;

/**
 * Simple lookup engine implementation that uses a properties file to do the lookup.
 */

public class PropertiesFileLookupEngine implements ILookupEngine {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Acme Vendor 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Vendor.\n\n"; //$NON-NLS-1$
	
	public static final String $sccsid  = "@(#) 1.4 COMMON2/ws/code/transformService/src/com/ibm/wbit/mapping/xml/internal/lookup/PropertiesFileLookupEngine.java, wbi.transformService, WBI70.COMMON2, o1124.05 11/03/07 10:59:34 [6/25/11 01:07:58]"; //$NON-NLS-1$
		
    // Trace related fields.
	private static final String CLASS_NAME = PropertiesFileLookupEngine.class.getName();
	private static Logger logger = Logger.getLogger(CLASS_NAME);
	/** Debug tracing level. */
	public static Level TRACE_LEVEL = LookupEngineWrapper.TRACE_LEVEL;  
	
	/**
	 * Set only through the setter below, which LookupEngineWrapper finds from the property key
	 * PropertiesFileLookupEngine_PropertyFileLocation. The bound value must be a File. While this
	 * is null, lookup throws.
	 */
	File propertiesFile = null;
	
	/**
	 * Constructor
	 */
	public PropertiesFileLookupEngine(){
		super();
	}

	
	/**
	 * Sets the properties file
	 * @param file
	 */
	public void setPropertiesFileLookupEngine_PropertyFileLocation(File file){
	    propertiesFile = file;
	}

	
	/**
	 * Do simple direct look-up for the one input value into the looked up file.
	 */
	public Object lookup(String outputElementName, List<NodeSet> inputs) 
	throws AssertionError {
		// Every failure is thrown as an AssertionError carrying a localized message, which
		// LookupEngineWrapper logs as the error. The checks run in order: file set, stream opened,
		// single input parsed, file loaded.
		String result = null;
		if(logger.isLoggable(TRACE_LEVEL))
      	      logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "outputElementName: " + outputElementName);
		if (propertiesFile != null){
			if(logger.isLoggable(TRACE_LEVEL))
        	      logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "propertiesFile: " + propertiesFile.getPath());
			// Get the file stream.
			InputStream inputStream = LookupEngineRuntimeUtil.getFileInputStream(propertiesFile.getPath());
			
			if (inputStream != null){
				try {
				// Get a single value from the inputs.
				String singleInputValue = LookupEngineNodeUtil.parseSingleSimpleInput(inputs);
				if (singleInputValue != null){
					if(logger.isLoggable(TRACE_LEVEL))
		        	      logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "singleInputValue: " + singleInputValue);
					
					// Initialize the properties object.
			        Properties properties = new Properties();
			        
			        // Load the properties from the file.
			        try{
			        	// The file is read on every call, so edits to it apply to the next lookup.
			        	properties.load(inputStream);
						if(logger.isLoggable(TRACE_LEVEL))
			        	      logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "properties: " + properties);
			        	
			        	// Get the result using the singleInputValue as a key for the look up.
			        	result = properties.getProperty(singleInputValue);
	
			            // Fall back to the default key.
			            if (result == null) {
			            	// The key com.ibm.wbit.mapping.xml.lookup.default answers for unknown
			            	// inputs. With US=United States and that key set to Other, input FR
			            	// returns Other.
			            	result = properties.getProperty("com.ibm.wbit.mapping.xml.lookup.default");
							// Log that could not find single input value.
			            	if (result == null) {
			            		// When neither key is found, null is returned and only logged as
			            		// info, not thrown.
			            		String message = LookupEngineMessages.getMessage("PropertiesFileLookupEngine_KeyNotFound", singleInputValue);
				            	if(logger.isLoggable(TRACE_LEVEL))
				    	       		logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", message);
				            	LookupEngineLogUtil.logInfo(message);
			            	}
			            }
			        
			        } catch (IOException e){
						String errorMsg = LookupEngineMessages.getMessage("PropertiesFileLookupEngine_FileNotParsed", propertiesFile.getPath());
						if(logger.isLoggable(TRACE_LEVEL))
			        	      logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "Error loading properties file: " + propertiesFile.getPath() + " errorMsg: " + errorMsg, e);
			        	throw new AssertionError(errorMsg);
			        }

				} else {
					// Input that parseSingleSimpleInput cannot reduce to one value is an error,
					// not a lookup miss.
					String errorMsg = LookupEngineMessages.getMessage("PropertiesFileLookupEngine_InvalidInput");
					if(logger.isLoggable(TRACE_LEVEL))
		        	      logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", errorMsg);
					throw new AssertionError(errorMsg);
				}
				} finally {
					try {
						inputStream.close();
					} catch (IOException closeEx) {
						// Nothing more to do if the stream cannot be closed.
					}
				}
			} else {
				String errorMsg = LookupEngineMessages.getMessage("PropertiesFileLookupEngine_FileNotFound", propertiesFile.getPath());
				if(logger.isLoggable(TRACE_LEVEL))
	        	      logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", errorMsg);
				throw new AssertionError(errorMsg);				
			}
		} else {
			String errorMsg = LookupEngineMessages.getMessage("PropertiesFileLookupEngine_FileNotSpecified");
			if(logger.isLoggable(TRACE_LEVEL))
        	      logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", errorMsg);
        	throw new AssertionError(errorMsg);
		}
		
		
		return result;
	}

}
