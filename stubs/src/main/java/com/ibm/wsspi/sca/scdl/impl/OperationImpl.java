// Stand-in for the SCA module description model: an operation of an interface, holding its features dynamically.
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class OperationImpl extends ModelObjects.Base implements Operation {
    public OperationImpl(EClass eClass) {
        super(eClass);
    }

    public String getName() {
        return (String) get("name");
    }

    public void setName(String name) {
        set("name", name);
    }

    public EList<InterfaceQualifier> getInterfaceQualifiers() {
        return list("interfaceQualifiers");
    }

    public OperationType getOperationType() {
        if (!(eContainer() instanceof Interface) || ((Interface) eContainer()).getInterfaceType() == null) {
            return null;
        }
        for (Object type : ((Interface) eContainer()).getInterfaceType().getOperationTypes()) {
            if (((OperationType) type).getName().equals(getName())) {
                return (OperationType) type;
            }
        }
        return null;
    }
}
