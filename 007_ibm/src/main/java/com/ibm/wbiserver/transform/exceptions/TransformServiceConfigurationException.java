package com.ibm.wbiserver.transform.exceptions;

/**
 * A TransformServiceConfigurationException will be thrown when the transform
 * service is unable to create a 
 * Transformer meeting the requirements passed to the "newTransformer" methods.
 */
public class TransformServiceConfigurationException extends Exception {
    
    /**
     * IBM copyright 
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright IBM Corporation 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    
    /**
     * This identifier is used by SCCS and will be substituted by the 
     * version, date and time when the file is extracted.
     */
    public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";
    
    /**
     * Construct a new TransformServiceConfigurationException.
     * @param message the message to be delivered with the exception.
     */
    public TransformServiceConfigurationException(String message) {
        // Message only; getCause stays null unless initCause is called later.
        super(message);
    }
    
    /**
     * Construct a new TransformServiceConfigurationException.
     * @param message the message to be delivered with the exception.
     * @param e a {@link Throwable}.
     */
    public TransformServiceConfigurationException(String message, Throwable e) {
        // Keeps e as the cause. The delegate uses this form to wrap a failure from stylesheet
        // preparation behind a generic message.
        super(message, e);
    }
    
    
}
