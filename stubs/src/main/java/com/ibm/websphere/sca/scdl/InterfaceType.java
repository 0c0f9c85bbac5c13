// Stand-in for the SCA runtime's interface type.
package com.ibm.websphere.sca.scdl;

public interface InterfaceType {
    String getName();

    String getURI();
}
