// Stand-in for the SCA module description model: the implementation of a component.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

public interface Implementation extends EObject {
    Component getComponent();

    java.util.List getImplementationQualifiers();
}
