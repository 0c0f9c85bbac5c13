// Stand-in for the SCA module description: an interface of an interface set, with its operations and qualifiers.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Interface extends EObject {
    EList<Operation> getOperations();

    EList<InterfaceQualifier> getInterfaceQualifiers();

    /** The type of the interface, resolved by the running module; null when only the description is loaded. */
    InterfaceType getInterfaceType();

    InteractionStyle getPreferredInteractionStyle();
}
