package com.ibm.wbi.wccm.services;

import com.ibm.websphere.models.config.wbiaservice.WebSphereBusinessIntegrationAdapterService;
import com.ibm.websphere.models.config.wbiserver.WBIServerExtension;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.runtime.config.ConfigLocator;
import com.ibm.ws.runtime.service.Repository;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Locate Configuration for WBI Common Configuration services
 */
public class WBICommonConfigLocator implements ConfigLocator {

  public static final String COPYRIGHT = 
  "(C) Copyright IBM Corporation 2007.";	
	  
  protected final static  String CLASS_NAME = WBICommonConfigLocator.class.getName();
  protected static Logger logger = Logger.getLogger(CLASS_NAME);
	
  /**
   * Stays null until initialize succeeds. If loading fails it stays null, and every later lookup
   * returns null.
   */
  Resource wbiServerResource = null;

  /**
  * Called by the runtime to initialize the Configuration Locator 
  */
  public void initialize(Repository repository) throws ConfigurationWarning, ConfigurationError {
    try {
      // Any exception, runtime ones included, is reported as a ConfigurationWarning rather than an
      // error, and the resource is left unset.
      wbiServerResource = 
	  repository.getConfigRoot().getResource(4, 
	      "server-wbi.xml");
    } catch (Exception e) {

      // the WBI configuration resource could not be loaded
      throw new ConfigurationWarning(e);
    }
  }

  /**
  * Method to fetch the configs for the requested serviceClass
  */
  protected Object getConfigServices(Class serviceClass) {
    final String METHOD_NAME = "getConfigServices";
    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME, new Object[] { serviceClass });

    Object configService = null;

    // A null class or an unloaded resource skips the scan, and null is returned.
    if (serviceClass != null && wbiServerResource != null) {
      // Only the first root object is examined. An empty contents list makes get(0) throw.
      Object obj = wbiServerResource.getContents().get(0);
      if (obj instanceof WBIServerExtension) {
        // extract the WBI services from the WBIServerExtension
        EList services = ((WBIServerExtension) obj).getServices();
        // look for the desired service
        Iterator i = services.iterator();
        while (i.hasNext()) {
          Object configObj = i.next();
          // if the type of this object is the type that we want, then
          // remember it; the last match wins
          if (serviceClass.isInstance(configObj))
            configService = configObj;
        }
      }
      logger.exiting(CLASS_NAME, METHOD_NAME, configService);
      return configService;
    }

    logger.exiting(CLASS_NAME, METHOD_NAME, configService);
    return configService;
  }

  /**
   * Called by the runtime
   */
  public Object getConfig(EObject currentConfig, String configType)
      throws ConfigurationWarning, ConfigurationError {
    final String METHOD_NAME = "getConfig";
    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME,	new Object[] { currentConfig, configType });
    Object configuration = null;

    // The type name is matched ignoring case. A null type or any other type yields null.
    if (configType != null){
      // only the adapter service configuration type is supported
      if (configType.equalsIgnoreCase("wbiaservice." + "WebSphereBusinessIntegrationAdapterService"))
        configuration = getConfigServices(WebSphereBusinessIntegrationAdapterService.class);
	}

    logger.exiting(CLASS_NAME, METHOD_NAME, configuration);
    return configuration;
  }


}
