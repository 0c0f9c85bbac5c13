// Stand-in for the integration tooling's state machine component model (not served by any registry): the state machine a component names.
package com.ibm.wbit.sca.scdl.ae;

public interface TAdaptiveEntity {
    /** The project-relative path of the .sacl file. */
    String getSacl();
}
