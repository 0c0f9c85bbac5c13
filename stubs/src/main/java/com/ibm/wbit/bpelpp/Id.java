// Stand-in for the integration tooling's BPEL extensions (not served by any registry): the id extension element of a process element.
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface Id extends EObject {
    String getId();
}
