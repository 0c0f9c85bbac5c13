// Stand-in for the SCA module description model: the references of a component and the qualifiers on all of them.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ReferenceSet extends EObject {
    EList<Reference> getReferences();

    EList<ReferenceQualifier> getReferenceQualifiers();
}
