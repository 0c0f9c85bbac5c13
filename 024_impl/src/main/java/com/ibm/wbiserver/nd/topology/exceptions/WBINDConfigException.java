package com.ibm.wbiserver.nd.topology.exceptions;

/**
 * A component of the deployment environment could not be configured.
 */
public class WBINDConfigException extends WBINDException {

    private static final long serialVersionUID = 1L;

    public WBINDConfigException(String message) {
        super(message);
    }
}
