// Stand-in for the SCA module description: a component.
package com.ibm.wsspi.sca.scdl;

public interface Component extends Part, com.ibm.websphere.sca.scdl.Component {
    Object getImplementation();
}
