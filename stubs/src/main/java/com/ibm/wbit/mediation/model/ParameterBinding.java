// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): one source location bound to its target locations.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ParameterBinding extends EObject {
    FromLocation getFrom();

    EList getTo();
}
