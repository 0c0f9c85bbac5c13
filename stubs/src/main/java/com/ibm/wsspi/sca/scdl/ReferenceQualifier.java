// Stand-in for the SCA module description model: a qualifier on a reference or a reference set.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

public interface ReferenceQualifier extends EObject {
}
