// Stand-in for the SCA runtime's interface type (service provider view).
package com.ibm.wsspi.sca.scdl;

public interface InterfaceType extends com.ibm.websphere.sca.scdl.InterfaceType {
    /** The operation types of the interface. */
    java.util.List getOperationTypes();
}
