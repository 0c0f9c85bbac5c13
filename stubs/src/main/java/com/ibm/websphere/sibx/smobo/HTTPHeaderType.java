// Stand-in for the service message object: the HTTP header of the message context.
package com.ibm.websphere.sibx.smobo;

public class HTTPHeaderType {

    private HTTPControl control;

    public HTTPControl getControl() {
        return control;
    }
}
