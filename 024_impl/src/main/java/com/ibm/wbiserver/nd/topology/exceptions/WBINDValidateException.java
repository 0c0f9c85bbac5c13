package com.ibm.wbiserver.nd.topology.exceptions;

/**
 * A component of the deployment environment is not valid.
 */
public class WBINDValidateException extends WBINDException {

    private static final long serialVersionUID = 1L;

    public WBINDValidateException(String message) {
        super(message);
    }
}
