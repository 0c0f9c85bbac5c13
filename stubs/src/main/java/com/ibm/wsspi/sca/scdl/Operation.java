// Stand-in for the SCA module description: an operation of an interface, with its qualifiers.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Operation extends EObject {
    String getName();

    void setName(String name);

    EList<InterfaceQualifier> getInterfaceQualifiers();

    /** The operation type of the same name in its interface's type; null when that type is not known. */
    OperationType getOperationType();
}
