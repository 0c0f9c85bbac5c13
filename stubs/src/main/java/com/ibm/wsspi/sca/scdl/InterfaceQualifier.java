// Stand-in for the SCA module description: a qualifier on an interface set, interface or operation.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

public interface InterfaceQualifier extends EObject {
    String getDescription();

    void setDescription(String description);

    Port getPort();

    Interface getInterface();

    Operation getOperation();
}
