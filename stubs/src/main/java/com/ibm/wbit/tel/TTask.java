// Stand-in for the integration tooling's human-task model (not served by any registry): a task definition.
package com.ibm.wbit.tel;

import org.eclipse.emf.ecore.EObject;

public interface TTask extends EObject {
    String getName();
}
