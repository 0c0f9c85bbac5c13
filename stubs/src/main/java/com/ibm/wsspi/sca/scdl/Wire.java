// Stand-in for the SCA module description model: a wire from a reference to the part it targets.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

public interface Wire extends EObject {
    String getTargetName();
}
