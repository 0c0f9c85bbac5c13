// Stand-in for the SCA runtime's operation type (service provider view).
package com.ibm.wsspi.sca.scdl;

public interface OperationType extends com.ibm.websphere.sca.scdl.OperationType {
    InterfaceType getInterfaceType();

    /** Whether the operation's messages are document-literal wrapped; not wrapped unless the type says so. */
    default boolean isWrappedStyle() {
        return false;
    }
}
