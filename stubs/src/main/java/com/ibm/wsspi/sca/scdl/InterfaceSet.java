// Stand-in for the SCA module description: the interfaces of a part and the qualifiers on all of them.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** A part's interface set is the port its messages enter by. */
public interface InterfaceSet extends Port {
    EList<Interface> getInterfaces();

    EList<InterfaceQualifier> getInterfaceQualifiers();

    /** The operation of that name declared on one of the set's interfaces; null when there is none. */
    default Operation getOperationType_(String name) {
        for (Interface i : getInterfaces()) {
            for (Operation o : i.getOperations()) {
                if (name.equals(o.getName())) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * The qualifier of that type in effect for the operation: the operation's own, else its
     * interface's, else this set's; null when there is none.
     */
    default InterfaceQualifier getInterfaceQualifier(String operationName, org.eclipse.emf.ecore.EClass qualifierType) {
        for (Interface i : getInterfaces()) {
            for (Operation o : i.getOperations()) {
                if (o.getName().equals(operationName)) {
                    for (InterfaceQualifier q : o.getInterfaceQualifiers()) {
                        if (qualifierType.isInstance(q)) {
                            return q;
                        }
                    }
                }
            }
        }
        for (Interface i : getInterfaces()) {
            for (InterfaceQualifier q : i.getInterfaceQualifiers()) {
                if (qualifierType.isInstance(q)) {
                    return q;
                }
            }
        }
        for (InterfaceQualifier q : getInterfaceQualifiers()) {
            if (qualifierType.isInstance(q)) {
                return q;
            }
        }
        return null;
    }
}
