package com.ibm.wbiserver.nd.topology.exceptions;

/**
 * A deployment environment (topology) could not be handled.
 */
public class WBINDException extends Exception {

    private static final long serialVersionUID = 1L;

    public WBINDException(String message) {
        super(message);
    }
}
