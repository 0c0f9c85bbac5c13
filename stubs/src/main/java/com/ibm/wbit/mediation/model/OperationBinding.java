// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): binds a source operation to a target operation.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface OperationBinding extends EObject {
    String getSource();

    String getTarget();

    EList getParameterMediation();
}
