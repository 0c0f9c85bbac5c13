// Stand-in for the SCA module description model: the base of every qualifier class (description and the port, interface or operation holding it).
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class InterfaceQualifierImpl extends EObjectImpl implements InterfaceQualifier {
    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    protected InterfaceQualifierImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.Literals.INTERFACE_QUALIFIER;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SCDLPackage.INTERFACE_QUALIFIER__DESCRIPTION, oldDescription, description));
        }
    }

    private Object container(int featureID) {
        return eContainerFeatureID() == featureID ? eInternalContainer() : null;
    }

    public Port getPort() {
        return (Port) container(SCDLPackage.INTERFACE_QUALIFIER__PORT);
    }

    public Interface getInterface() {
        return (Interface) container(SCDLPackage.INTERFACE_QUALIFIER__INTERFACE);
    }

    public Operation getOperation() {
        return (Operation) container(SCDLPackage.INTERFACE_QUALIFIER__OPERATION);
    }

    private void setContainer(InternalEObject newContainer, int featureID, int containerFeatureID, Class<?> containerClass) {
        if (newContainer != eInternalContainer() || (eContainerFeatureID() != featureID && newContainer != null)) {
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newContainer != null) {
                msgs = newContainer.eInverseAdd(this, containerFeatureID, containerClass, msgs);
            }
            msgs = eBasicSetContainer(newContainer, featureID, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, featureID, newContainer, newContainer));
        }
    }

    public void setPort(Port newPort) {
        setContainer((InternalEObject) newPort, SCDLPackage.INTERFACE_QUALIFIER__PORT, SCDLPackage.PORT__INTERFACE_QUALIFIERS, Port.class);
    }

    public void setInterface(Interface newInterface) {
        setContainer((InternalEObject) newInterface, SCDLPackage.INTERFACE_QUALIFIER__INTERFACE,
                SCDLPackage.INTERFACE__INTERFACE_QUALIFIERS, Interface.class);
    }

    public void setOperation(Operation newOperation) {
        setContainer((InternalEObject) newOperation, SCDLPackage.INTERFACE_QUALIFIER__OPERATION,
                SCDLPackage.OPERATION__INTERFACE_QUALIFIERS, Operation.class);
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case SCDLPackage.INTERFACE_QUALIFIER__PORT:
        case SCDLPackage.INTERFACE_QUALIFIER__INTERFACE:
        case SCDLPackage.INTERFACE_QUALIFIER__OPERATION:
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            return eBasicSetContainer(otherEnd, featureID, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case SCDLPackage.INTERFACE_QUALIFIER__PORT:
        case SCDLPackage.INTERFACE_QUALIFIER__INTERFACE:
        case SCDLPackage.INTERFACE_QUALIFIER__OPERATION:
            return eBasicSetContainer(null, featureID, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
        case SCDLPackage.INTERFACE_QUALIFIER__PORT:
            return eInternalContainer().eInverseRemove(this, SCDLPackage.PORT__INTERFACE_QUALIFIERS, Port.class, msgs);
        case SCDLPackage.INTERFACE_QUALIFIER__INTERFACE:
            return eInternalContainer().eInverseRemove(this, SCDLPackage.INTERFACE__INTERFACE_QUALIFIERS, Interface.class, msgs);
        case SCDLPackage.INTERFACE_QUALIFIER__OPERATION:
            return eInternalContainer().eInverseRemove(this, SCDLPackage.OPERATION__INTERFACE_QUALIFIERS, Operation.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case SCDLPackage.INTERFACE_QUALIFIER__DESCRIPTION:
            return getDescription();
        case SCDLPackage.INTERFACE_QUALIFIER__PORT:
            return getPort();
        case SCDLPackage.INTERFACE_QUALIFIER__INTERFACE:
            return getInterface();
        case SCDLPackage.INTERFACE_QUALIFIER__OPERATION:
            return getOperation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case SCDLPackage.INTERFACE_QUALIFIER__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case SCDLPackage.INTERFACE_QUALIFIER__PORT:
            setPort((Port) newValue);
            return;
        case SCDLPackage.INTERFACE_QUALIFIER__INTERFACE:
            setInterface((Interface) newValue);
            return;
        case SCDLPackage.INTERFACE_QUALIFIER__OPERATION:
            setOperation((Operation) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
        case SCDLPackage.INTERFACE_QUALIFIER__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case SCDLPackage.INTERFACE_QUALIFIER__PORT:
            setPort(null);
            return;
        case SCDLPackage.INTERFACE_QUALIFIER__INTERFACE:
            setInterface(null);
            return;
        case SCDLPackage.INTERFACE_QUALIFIER__OPERATION:
            setOperation(null);
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case SCDLPackage.INTERFACE_QUALIFIER__DESCRIPTION:
            return description != null;
        case SCDLPackage.INTERFACE_QUALIFIER__PORT:
            return getPort() != null;
        case SCDLPackage.INTERFACE_QUALIFIER__INTERFACE:
            return getInterface() != null;
        case SCDLPackage.INTERFACE_QUALIFIER__OPERATION:
            return getOperation() != null;
        }
        return super.eIsSet(featureID);
    }
}
