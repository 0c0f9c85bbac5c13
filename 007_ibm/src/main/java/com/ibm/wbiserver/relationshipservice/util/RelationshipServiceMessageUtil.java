package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.ws.ffdc.FFDCFilter;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * I18N Utility class for the relationship service messages.
 * Prevent instantiation please
 */
public class RelationshipServiceMessageUtil {
    
    public static final String COPYRIGHT = "© Copyright IBM Corporation 2007, 2011."; //$NON-NLS-1$
    /**
     * Same bundle name as the loggers in this package, so message keys resolve the same way.
     */
    public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"; //$NON-NLS-1$
    
    /**
     * Prevent instantiation of this class.
     */
    private RelationshipServiceMessageUtil() {
    }
    
    /**
     * the bundle to be used for Relationship Service messages.
     * Stays null if the bundle cannot be found.
     */
    public static ResourceBundle RESOURCE_BUNDLE;
    
    static {
        // Initialize the resource bundle with the specified base bundle name.
        try {
            // Loaded once at class initialization for the default locale. If the bundle is
            // missing, it stays null and both getString methods fail.
            RESOURCE_BUNDLE = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        }
        catch (MissingResourceException mre) {
            Object[] ffdcParams = { RESOURCE_BUNDLE_NAME };
            // The missing bundle is reported to FFDC and logged through a logger without a bundle,
            // which cannot fail the same way.
            FFDCFilter.processException(mre, "com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil", "62", ffdcParams);
            String className = RelationshipServiceMessageUtil.class.getName();
            Logger.getLogger(className).logp(Level.FINEST, className, "class variable static block"
                    , "missing resource bundle: " +RESOURCE_BUNDLE_NAME);
        }
    }
    
    /**
     * Initialize a logger with the relationship service resource bundle.
     * @param class_Name The Logger name.
     * @return The Logger.
     */
    public static Logger initLogger (String class_Name) {
        try {
            // Logger.getLogger throws MissingResourceException when the named bundle is not found.
            return Logger.getLogger(class_Name, RESOURCE_BUNDLE_NAME);
        }
        
        // fall back to a logger without a resource bundle
        catch (MissingResourceException mre) {
            FFDCFilter.processException(mre, "com.ibm.wbiserver.map.util.MapUtil.initLogger", "56");
            return Logger.getLogger(class_Name);
        }
    }
    
    /**
     * Get a message from the resources with substitution.
     * @param msg The message key.
     * @param params The parameters to substitute in the message.
     * @return The formatted message.
     */
    public static String getString(String msg, Object[] params) {
        // MessageFormat fills numbered placeholders: "Role {0} not found" with {"R1"} gives "Role
        // R1 not found". Single quotes in the pattern escape text.
        return MessageFormat.format(RESOURCE_BUNDLE.getString(msg), params);
    }
    
    /**
     * Get a message from the base bundle.
     * @param msg The message key.
     * @return The message.
     */
    public static String getString(String msg) {
        // An unknown key throws MissingResourceException.
        return RESOURCE_BUNDLE.getString(msg);
    }
}
