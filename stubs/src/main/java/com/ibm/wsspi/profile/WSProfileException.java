// Stand-in for the profile registry's exception.
package com.ibm.wsspi.profile;

public class WSProfileException extends Exception {
    public WSProfileException(String message, Throwable cause) {
        super(message, cause);
    }
}
