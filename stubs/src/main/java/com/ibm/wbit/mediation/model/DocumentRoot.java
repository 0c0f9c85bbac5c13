// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): the root of an .ifm file.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.ecore.EObject;

public interface DocumentRoot extends EObject {
    InterfaceMediation getInterfaceMediation();
}
