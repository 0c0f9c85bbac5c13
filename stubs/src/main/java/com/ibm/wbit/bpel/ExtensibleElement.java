// Stand-in for the integration tooling's BPEL process model (not served by any registry): an element that can carry extension elements.
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExtensibleElement extends EObject {
    EList getEExtensibilityElements();
}
