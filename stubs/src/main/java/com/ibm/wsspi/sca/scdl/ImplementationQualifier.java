// Stand-in for the SCA module description model: a qualifier on a component implementation.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

public interface ImplementationQualifier extends EObject {
}
