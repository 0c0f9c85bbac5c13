// Stand-in for the SCA module description model: a reference of a component to the interfaces it calls.
package com.ibm.wsspi.sca.scdl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Reference extends EObject {
    String getName();

    /** "1..1" or "0..n". */
    String getMultiplicity();

    EList<Interface> getInterfaces();

    /** The types of the reference's interfaces. */
    default List getInterfaceTypes() {
        List types = new ArrayList();
        for (Interface i : getInterfaces()) {
            types.add(i.getInterfaceType());
        }
        return types;
    }

    EList<Wire> getWires();

    EList<ReferenceQualifier> getReferenceQualifiers();
}
