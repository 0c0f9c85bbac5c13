// Stand-in for the SCA module description: a component.
package com.ibm.wsspi.sca.scdl;

public interface Component extends Part, com.ibm.websphere.sca.scdl.Component {
    Implementation getImplementation();

    ReferenceSet getReferenceSet();

    /** The references of the component's reference set. */
    default java.util.List getReferences() {
        return getReferenceSet() == null ? new java.util.ArrayList() : getReferenceSet().getReferences();
    }

    /** The types of the component's interfaces. */
    default java.util.List getInterfaceTypes() {
        java.util.List types = new java.util.ArrayList();
        if (getInterfaceSet() != null) {
            for (Interface i : getInterfaceSet().getInterfaces()) {
                types.add(i.getInterfaceType());
            }
        }
        return types;
    }
}
