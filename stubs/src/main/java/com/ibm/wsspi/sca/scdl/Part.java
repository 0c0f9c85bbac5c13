// Stand-in for the SCA module description: a component, import or export of a module.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

public interface Part extends EObject {
    String getName();

    void setName(String name);

    String getDisplayName();

    void setDisplayName(String displayName);

    InterfaceSet getInterfaceSet();

    void setInterfaceSet(InterfaceSet interfaceSet);

    /** The module the part runs in; null when only the description is loaded. */
    Aggregate getAggregate();
}
