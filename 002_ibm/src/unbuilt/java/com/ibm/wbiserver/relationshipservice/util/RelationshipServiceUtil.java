/*
 * Gates the relationship service on the server profile: enableRelationshipService returns normally
 * when WPS.isEnabledWBI or WPS.isEnabledESB returns true and throws ComponentDisabledException
 * otherwise, so callers treat a normal return as permission to continue.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.util.WPS;
import com.ibm.ws.exception.ComponentDisabledException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utils for relationship Service.
 * 
 */
public class RelationshipServiceUtil {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
    
    private static String SOURCECLASS = RelationshipServiceUtil.class.getName();
    
    /**
     * The logger is bound to a message resource bundle by name, and each trace call is wrapped in
     * a FINE check so that no record is built when that level is off.
     */
    private static transient Logger LOGGER = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
    public static void enableRelationshipService() throws ComponentDisabledException {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(SOURCECLASS, "enableRelationshipService");
        }
        if (WPS.isEnabledWBI() || WPS.isEnabledESB()) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.exiting(SOURCECLASS, "enableRelationshipService");
            }
        } else {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "Relationship Service is not supported in this profile type.");
            }
            throw new ComponentDisabledException();
        }
    }

}
