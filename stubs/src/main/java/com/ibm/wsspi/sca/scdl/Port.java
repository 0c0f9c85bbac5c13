// Stand-in for the SCA module description: the port a message enters or leaves a part through.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Port extends EObject {
    String getName();

    Part getPart();

    EList<InterfaceQualifier> getInterfaceQualifiers();
}
