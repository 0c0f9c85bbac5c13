package com.ibm.bpm.config.fem;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.logging.Level;

public class BPMFEMProperties {

	
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corporation 2012." +
        "\n\n";
	/**
	 * Class name of this class
	 */
	private static final String CLASSNAME = BPMFEMProperties.class.getName();

	/**
	 * Logger which is used for log messages
	 */
	private final static java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger(BPMFEMProperties.class.getName());
	/**
	 * Properties
	 */
	private static Properties femProperties;

	/**
	 * Name of properties file
	 */
	public static final String FEM_PROPERTY_FILE = "failedEventManager.properties";

	/**
	 * Name of the property that indicates whether FEM is enabled in the Admin console.
	 */	  	 
	public static final String ENABLE_FEM_IN_ADMIN_CONSOLE = "EnableFailedEventManagerInAdminConsole";
	
	/**
	 * value "true" | "yes" means enabled 
	 */
	public static final String ENABLE_FEM_IN_ADMIN_CONSOLE_VALUE = "true";
	
	/**
	 * Default values for FEM properties
	 */
	public static Properties defaults = new Properties();
	static {
	    // Default values are initialized here.
		defaults.setProperty("EnableFailedEventManagerInAdminConsole", "true");	
	    
		// Create new femProperties class which contains the 
	    // FEM global settings property list. 
	    // Properties specified in failedEventManager.properties file
		// override properties with the same name in 
		// the defaults property list.
        femProperties = new Properties(defaults);
		
        // loadProperties will update the femProperties class with 
        // the given settings in failedEventManager.properties file.
		loadProperties();		
	}

	/**
	 * Loads properties from the failed event manager properties file
	 * under the install root's properties directory, if it exists.
	 */
	public synchronized static void loadProperties() {
		final String methodName = "loadProperties";
		LOGGER.entering(CLASSNAME, "loadProperties");

		// If was.install.root is unset, string concatenation produces a path beginning with
		// "null", which normally does not exist and is logged as a warning.
		String installRoot = System.getProperties().getProperty("was.install.root");
		String propertiesFileName = installRoot + "/properties/" + FEM_PROPERTY_FILE;

		try {			
			File propertiesFile = new File(propertiesFileName);
			if (propertiesFile.exists()) {
				FileInputStream fInStream = new FileInputStream(propertiesFile);				
				try {
					// load the given femProperties from the file and store 
					// with the defaults
					femProperties.load(fInStream);
				} finally {
					fInStream.close();
				}
			}
			else {
				// Fail to load Properties file
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "load.props.failed " + propertiesFileName);
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, e.getMessage());
		}
		
		LOGGER.exiting(CLASSNAME, "loadProperties", "Default values: " + defaults.toString() + " User specified values: " + femProperties.toString());
	}

	/**
	 * Gets the string value of the defined property
	 * 
	 * @param  propertyName
	 * 			  name of the property
	 * @return Returns the String value of the property or null if no such property is defined
	 */
	public static String getProperty(String propertyName) {
		final String methodName = "getProperty";
		LOGGER.entering(CLASSNAME, methodName);

		String value = null;

		// Set in the static initializer before any caller can reach this, so value falls back to
		// the defaults whenever the key is absent.
		if (femProperties != null) {
			value = femProperties.getProperty(propertyName);
		} 

		LOGGER.exiting(CLASSNAME, methodName, "propertyName: " + propertyName + " value: " + value);
	
		return value;
	}

	/*
	 * Returns the property "EnableFailedEventManagerInAdminConsole" value from property list.
	 */
	public static String getEnableFEMInAdminConsoleProperty() {

		return getProperty(ENABLE_FEM_IN_ADMIN_CONSOLE);
	}
}
