// Stand-in for the integration tooling's mediation component model (not served by any registry): a component implemented by an interface mediation flow.
package com.ibm.wbit.sca.scdl.mediation;

import com.ibm.wsspi.sca.scdl.Implementation;

public interface MediationImplementation extends Implementation {
    /** The project-relative path of the .ifm file. */
    String getIfmFile();
}
