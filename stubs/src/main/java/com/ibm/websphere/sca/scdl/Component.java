// Stand-in for the SCA runtime's component (client view): a named component of a module.
package com.ibm.websphere.sca.scdl;

public interface Component {
    String getName();
}
