// Stand-in for the service message object: makes header objects.
package com.ibm.websphere.sibx.smobo;

public class ServiceMessageObjectFactory {

    public static final ServiceMessageObjectFactory INSTANCE = new ServiceMessageObjectFactory();

    public SOAPHeaderType createSOAPHeaderType() {
        return new SOAPHeaderType();
    }
}
