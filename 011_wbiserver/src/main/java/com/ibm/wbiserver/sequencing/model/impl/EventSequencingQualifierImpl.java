package com.ibm.wbiserver.sequencing.model.impl;

import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.impl.InterfaceQualifierImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Event Sequencing Qualifier</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.EventSequencingQualifierImpl#getEventSequencing <em>Event Sequencing</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EventSequencingQualifierImpl extends InterfaceQualifierImpl implements EventSequencingQualifier {
    /**
     * The cached value of the '{@link #getEventSequencing() <em>Event Sequencing</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEventSequencing()
     * @generated
     * @ordered
     */
    protected EventSequencing eventSequencing = null;

    protected EventSequencingQualifierImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getEventSequencingQualifier();
    }

    public EventSequencing getEventSequencing() {
        return eventSequencing;
    }

    public NotificationChain basicSetEventSequencing(EventSequencing newEventSequencing, NotificationChain msgs) {
        EventSequencing oldEventSequencing = eventSequencing;
        eventSequencing = newEventSequencing;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldEventSequencing, newEventSequencing);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setEventSequencing(EventSequencing newEventSequencing) {
        if (newEventSequencing != eventSequencing) {
            NotificationChain msgs = null;
            if (eventSequencing != null)
                msgs = ((InternalEObject)eventSequencing).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newEventSequencing != null)
                msgs = ((InternalEObject)newEventSequencing).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetEventSequencing(newEventSequencing, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newEventSequencing, newEventSequencing));
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 4:
                    return basicSetEventSequencing(null, msgs);
            }
            return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
        }
        else {
            return eBasicSetContainer(null, featureID, msgs);
        }
    }

    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 1:
                    return eContainer.eInverseRemove(this, 2, Port.class, msgs);
                case 2:
                    return eContainer.eInverseRemove(this, 4, Interface.class, msgs);
                case 3:
                    return eContainer.eInverseRemove(this, 4, Operation.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getPort();
            case 2:
                return getInterface();
            case 3:
                return getOperation();
            case 4:
                return getEventSequencing();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                setPort((Port)newValue);
                return;
            case 2:
                setInterface((Interface)newValue);
                return;
            case 3:
                setOperation((Operation)newValue);
                return;
            case 4:
                setEventSequencing((EventSequencing)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                setPort((Port)null);
                return;
            case 2:
                setInterface((Interface)null);
                return;
            case 3:
                setOperation((Operation)null);
                return;
            case 4:
                setEventSequencing((EventSequencing)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return getPort() != null;
            case 2:
                return getInterface() != null;
            case 3:
                return getOperation() != null;
            case 4:
                return eventSequencing != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //EventSequencingQualifierImpl
