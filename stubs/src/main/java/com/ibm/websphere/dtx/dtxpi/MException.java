// Stand-in for the transformation engine's programming interface: a map call failed.
package com.ibm.websphere.dtx.dtxpi;

public class MException extends Exception {

    private static final long serialVersionUID = 1L;

    public MException(String message) {
        super(message);
    }
}
