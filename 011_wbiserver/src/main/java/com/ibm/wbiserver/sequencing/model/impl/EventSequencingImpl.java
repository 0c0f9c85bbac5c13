package com.ibm.wbiserver.sequencing.model.impl;

import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Event Sequencing</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.EventSequencingImpl#getKeySpecification <em>Key Specification</em>}</li>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.EventSequencingImpl#isContinueOnError <em>Continue On Error</em>}</li>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.EventSequencingImpl#getSequencingGroup <em>Sequencing Group</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EventSequencingImpl extends EObjectImpl implements EventSequencing {
    /**
     * The cached value of the '{@link #getKeySpecification() <em>Key Specification</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getKeySpecification()
     * @generated
     * @ordered
     */
    protected KeySpecification keySpecification = null;

    /**
     * The default value of the '{@link #isContinueOnError() <em>Continue On Error</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isContinueOnError()
     * @generated
     * @ordered
     */
    protected static final boolean CONTINUE_ON_ERROR_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isContinueOnError() <em>Continue On Error</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isContinueOnError()
     * @generated
     * @ordered
     */
    protected boolean continueOnError = CONTINUE_ON_ERROR_EDEFAULT;

    /**
     * This is true if the Continue On Error attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean continueOnErrorESet = false;

    /**
     * The default value of the '{@link #getSequencingGroup() <em>Sequencing Group</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSequencingGroup()
     * @generated
     * @ordered
     */
    protected static final String SEQUENCING_GROUP_EDEFAULT = "DefaultGroup";

    /**
     * The cached value of the '{@link #getSequencingGroup() <em>Sequencing Group</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSequencingGroup()
     * @generated
     * @ordered
     */
    protected String sequencingGroup = SEQUENCING_GROUP_EDEFAULT;

    /**
     * This is true if the Sequencing Group attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean sequencingGroupESet = false;

    protected EventSequencingImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getEventSequencing();
    }

    public KeySpecification getKeySpecification() {
        return keySpecification;
    }

    public NotificationChain basicSetKeySpecification(KeySpecification newKeySpecification, NotificationChain msgs) {
        KeySpecification oldKeySpecification = keySpecification;
        keySpecification = newKeySpecification;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldKeySpecification, newKeySpecification);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setKeySpecification(KeySpecification newKeySpecification) {
        if (newKeySpecification != keySpecification) {
            NotificationChain msgs = null;
            if (keySpecification != null)
                msgs = ((InternalEObject)keySpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newKeySpecification != null)
                msgs = ((InternalEObject)newKeySpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetKeySpecification(newKeySpecification, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newKeySpecification, newKeySpecification));
    }

    public boolean isContinueOnError() {
        return continueOnError;
    }

    public void setContinueOnError(boolean newContinueOnError) {
        boolean oldContinueOnError = continueOnError;
        continueOnError = newContinueOnError;
        boolean oldContinueOnErrorESet = continueOnErrorESet;
        continueOnErrorESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldContinueOnError, continueOnError, !oldContinueOnErrorESet));
    }

    public void unsetContinueOnError() {
        boolean oldContinueOnError = continueOnError;
        boolean oldContinueOnErrorESet = continueOnErrorESet;
        continueOnError = CONTINUE_ON_ERROR_EDEFAULT;
        continueOnErrorESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldContinueOnError, CONTINUE_ON_ERROR_EDEFAULT, oldContinueOnErrorESet));
    }

    public boolean isSetContinueOnError() {
        return continueOnErrorESet;
    }

    public String getSequencingGroup() {
        return sequencingGroup;
    }

    public void setSequencingGroup(String newSequencingGroup) {
        String oldSequencingGroup = sequencingGroup;
        sequencingGroup = newSequencingGroup;
        boolean oldSequencingGroupESet = sequencingGroupESet;
        sequencingGroupESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSequencingGroup, sequencingGroup, !oldSequencingGroupESet));
    }

    public void unsetSequencingGroup() {
        String oldSequencingGroup = sequencingGroup;
        boolean oldSequencingGroupESet = sequencingGroupESet;
        sequencingGroup = SEQUENCING_GROUP_EDEFAULT;
        sequencingGroupESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldSequencingGroup, SEQUENCING_GROUP_EDEFAULT, oldSequencingGroupESet));
    }

    public boolean isSetSequencingGroup() {
        return sequencingGroupESet;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 0:
                    return basicSetKeySpecification(null, msgs);
            }
            return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
        }
        else {
            return eBasicSetContainer(null, featureID, msgs);
        }
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getKeySpecification();
            case 1:
                return isContinueOnError() ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return getSequencingGroup();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setKeySpecification((KeySpecification)newValue);
                return;
            case 1:
                setContinueOnError(((Boolean)newValue).booleanValue());
                return;
            case 2:
                setSequencingGroup((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setKeySpecification((KeySpecification)null);
                return;
            case 1:
                unsetContinueOnError();
                return;
            case 2:
                unsetSequencingGroup();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return keySpecification != null;
            case 1:
                return isSetContinueOnError();
            case 2:
                return isSetSequencingGroup();
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (continueOnError: ");
        if (continueOnErrorESet) result.append(continueOnError); else result.append("<unset>");
        result.append(", sequencingGroup: ");
        if (sequencingGroupESet) result.append(sequencingGroup); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //EventSequencingImpl
