// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): moves parameters between the operations of a binding.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ParameterMediation extends EObject {
    EList getParameterBinding();

    /** The QName of the source fault this mediation handles; null when none. */
    Object getSrcFaultType();

    /** The QName of the target fault this mediation handles; null when none. */
    Object getTgtFaultType();
}
