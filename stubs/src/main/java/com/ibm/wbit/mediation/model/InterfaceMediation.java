// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): a mediation flow between a source and a target interface.
package com.ibm.wbit.mediation.model;

import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface InterfaceMediation extends EObject {
    String getName();

    /** The source interface. */
    InterfaceSet getInterfaces();

    /** The reference to the target interface. */
    ReferenceSet getReferences();

    EList getOperationBinding();
}
