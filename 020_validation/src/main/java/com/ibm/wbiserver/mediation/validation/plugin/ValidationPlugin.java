/*
 * Eclipse plug-in activator for mediation validation: start stores the running instance for
 * getDefault, gets a shared logger, loads the message bundle and forces the mediation and map EMF
 * models to load. getResourceString turns message keys into text, first from the running
 * instance's bundle, then by loading the bundle directly, and returns the key itself when no text
 * is found. The logger is only set in start, so stop relies on start having run first.
 */
package com.ibm.wbiserver.mediation.validation.plugin;

import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.mediation.validation.util.MedLogger;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.sca.scdl.mediation.MediationPackage;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class ValidationPlugin extends Plugin {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	// The shared instance.
	private static ValidationPlugin plugin;

	// The plugin id
	public static final String PLUGIN_ID = "com.ibm.wbiserver.mediation.validation";

	// Marker definition ID
	public static final String MARKER_ID = "com.ibm.wbiserver.mediation.validation.marker";

	/*
	 * Constants
	 */
	public final static String COMPONENT_EXTENSION = "component";
	public final static String REFERENCES_EXTENSION = "references";
	public final static String IFM_EXTENSION = "ifm";

	public final static String JAVA_MEDIATION_CLASSNAME = "com.ibm.wbiserverspi.mediation.JavaMediation";
	public final static String JAVA_MEDIATION_DATAOBJECT_CLASSNAME = "com.ibm.wbiserverspi.mediation.JavaMediationDataObject";
	
	 /**
	  * Stays null when the bundle cannot be found at start.
	  */
	 private ResourceBundle resourceBundle;
	 
	 public Logger logger;
	
	/**
	 * The constructor.
	 */
	public ValidationPlugin() {
		super();
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);

		// Set after super.start so getDefault returns null until activation.
		plugin = this;
		
	    logger = MedLogger.initLogger();
		   
	    try {
	 		resourceBundle = ResourceBundle.getBundle("com.ibm.wbiserver.mediation.validation.plugin.InterfaceMapPIIMessages");
			}
	 	catch (MissingResourceException e) {
			// A null bundle makes getResourceString load the bundle again on each call.
			resourceBundle = null;
			// Logs at SEVERE when that level is enabled, otherwise writes to standard error so the
			// problem is still reported.
			if ( logger.isLoggable(Level.SEVERE) ) { logger.logp(Level.SEVERE, this.getClass().getName(),"start", "missing resource bundle: com.ibm.wbiserver.mediation.validation.plugin.InterfaceMapPIIMessages");  }
			else { System.err.println("missing resource bundle: com.ibm.wbiserver.mediation.validation.plugin.InterfaceMapPIIMessages"); }
	    }
		
		// Touch the package instances so the EMF models get initialized and registered
		InterfaceMediationPackage imPackage = InterfaceMediationPackage.eINSTANCE;
		// Reading each eINSTANCE loads the package class, which registers the model; the local
		// variables are not used.
		MediationPackage mediationPackage = MediationPackage.eINSTANCE; 
		MapPackage packageMap  = MapPackage.eINSTANCE;
		
		logger.exiting(this.getClass().getName(),"start");
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		logger.exiting(this.getClass().getName(),"stop");
	}

	/**
	 * Returns the shared instance.
	 */
	public static ValidationPlugin getDefault() {
		return plugin;
	}
	
	public static String getResourceString(String key) {
		   ValidationPlugin default1 = ValidationPlugin.getDefault();
		   ResourceBundle bundle = null;
		   if ( default1 != null )
		   	bundle = default1.getResourceBundle();
		   if ( bundle == null )
		   	bundle = ResourceBundle.getBundle("com.ibm.wbiserver.mediation.validation.plugin.InterfaceMapPIIMessages");
		   try {
			    if ( bundle != null )
		   		   bundle.getString(key);
				// For example, with key "X" and no entry for it, getString throws and the catch
				// returns "X".
				return (bundle != null) ? bundle.getString(key) : key;
			} 
			catch (MissingResourceException e) {
				return key;
			}	
		}
		
		public ResourceBundle getResourceBundle() {
			return this.resourceBundle;
		} 
}
