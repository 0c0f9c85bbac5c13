/*
 * Unchecked exception carrying a message that Command turns into an error marker on the changed
 * file.
 */
package com.ibm.wbiserver.mediation.validation;

public class AbortException extends RuntimeException {

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";

    public AbortException(String message) {
        super(message);
    }
}
