package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.util.WPS;
import com.ibm.ws.exception.ComponentDisabledException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * class contain common utility methods used by relationship service.
 */
public class RelationshipServiceUtil {

  /**
   * Copyright
   */
  public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

  /**
   * Class name
   */
  
  private static String SOURCECLASS = RelationshipServiceUtil.class.getName();
  
  /**
   * Logger instance
   */
  
  private static Logger LOGGER = Logger.getLogger(SOURCECLASS,"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
  /**
   * Null means the state is not known yet. Once computed, the value is cached for the life of the
   * class.
   */
  private static Boolean isRelEnabled;
  
  /** enableRelationshipService 
   * @throws ComponentDisabledException - if relationship service is not enabled
   */
  public static void enableRelationshipService() throws ComponentDisabledException{
    if ( LOGGER.isLoggable(Level.FINE) )
      LOGGER.entering(SOURCECLASS, "enableRelationshipService");
     // Callers that need the service get ComponentDisabledException instead of a false result.
     if (!isRelationshipServiceEnabled()) {
      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.log(Level.FINE,
            "Relationship Service is disabled or not supported in this profile type.");
      }

      throw new ComponentDisabledException ();
    }
    if ( LOGGER.isLoggable(Level.FINE) )
      LOGGER.exiting(SOURCECLASS, "enableRelationshipService");
  }

  /** isRelationshipServiceEnabled - is the Relationship Service turned on or not?
   * @return if the Relationship Service is turned on.
   */
  public static boolean isRelationshipServiceEnabled() {
    // The check runs lazily and is unsynchronized, so concurrent first calls may each compute the
    // same value.
    if (isRelEnabled == null) {
      try {
        // Check if we are running on a supported profile and if we are, that
        // the relationship service is enabled.
        boolean enabled = (WPS.isEnabledWBI() || WPS.isEnabledESB());
        // Only a supported profile reaches the system property, which can disable the service but
        // never enable it.
        if (enabled) {
          // RelationshipServiceEnabled is by default true. If we find a system
          // property specified, then use it.
          enabled = !("false".equalsIgnoreCase(System
              .getProperty("RelationshipServiceEnabled")));
        }
        isRelEnabled = enabled;
      } catch (Throwable t) {
        // Eat any throwable; if the state cannot be determined the service
        // is treated as enabled.
        LOGGER.logp(Level.FINE, SOURCECLASS, "isRelationshipServiceEnabled",
            t.getMessage(), t);
      }
    }
    // If the check threw, the field stays null: the service reports enabled, and the check is
    // retried on the next call.
    return (isRelEnabled ==  null? true : isRelEnabled) ;
  }
}
