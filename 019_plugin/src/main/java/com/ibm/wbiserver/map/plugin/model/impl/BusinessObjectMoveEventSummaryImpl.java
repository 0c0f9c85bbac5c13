package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 *
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Object Move Event Summary</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveEventSummaryImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveEventSummaryImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveEventSummaryImpl#getEventSummaryMoveType <em>Event Summary Move Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BusinessObjectMoveEventSummaryImpl extends EObjectImpl implements BusinessObjectMoveEventSummary {
    public static final String COPYRIGHT = "Â© Copyright Sample Vendor 2005, 2007."; //$NON-NLS-1$

	/**
     * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInput()
     * @generated
     * @ordered
     */
    protected BusinessObjectOptionalPropertyReference input = null;

	/**
     * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOutput()
     * @generated
     * @ordered
     */
    protected BusinessObjectOptionalPropertyReference output = null;

	/**
     * The default value of the '{@link #getEventSummaryMoveType() <em>Event Summary Move Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEventSummaryMoveType()
     * @generated
     * @ordered
     */
    protected static final BusinessObjectEventSummaryMoveType EVENT_SUMMARY_MOVE_TYPE_EDEFAULT = BusinessObjectEventSummaryMoveType.EVENT_LITERAL;

	/**
     * The cached value of the '{@link #getEventSummaryMoveType() <em>Event Summary Move Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEventSummaryMoveType()
     * @generated
     * @ordered
     */
    protected BusinessObjectEventSummaryMoveType eventSummaryMoveType = EVENT_SUMMARY_MOVE_TYPE_EDEFAULT;

	/**
     * This is true if the Event Summary Move Type attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean eventSummaryMoveTypeESet = false;

    protected BusinessObjectMoveEventSummaryImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        return MapPackage.Literals.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY;
    }

    public BusinessObjectOptionalPropertyReference getInput() {
        return input;
    }

    public NotificationChain basicSetInput(BusinessObjectOptionalPropertyReference newInput, NotificationChain msgs) {
        BusinessObjectOptionalPropertyReference oldInput = input;
        input = newInput;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT, oldInput, newInput);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setInput(BusinessObjectOptionalPropertyReference newInput) {
        if (newInput != input) {
            NotificationChain msgs = null;
            if (input != null)
                msgs = ((InternalEObject)input).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT, null, msgs);
            if (newInput != null)
                msgs = ((InternalEObject)newInput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT, null, msgs);
            msgs = basicSetInput(newInput, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT, newInput, newInput));
    }

    public BusinessObjectOptionalPropertyReference getOutput() {
        return output;
    }

    public NotificationChain basicSetOutput(BusinessObjectOptionalPropertyReference newOutput, NotificationChain msgs) {
        BusinessObjectOptionalPropertyReference oldOutput = output;
        output = newOutput;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT, oldOutput, newOutput);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setOutput(BusinessObjectOptionalPropertyReference newOutput) {
        if (newOutput != output) {
            NotificationChain msgs = null;
            if (output != null)
                msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT, null, msgs);
            if (newOutput != null)
                msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT, null, msgs);
            msgs = basicSetOutput(newOutput, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT, newOutput, newOutput));
    }

    public BusinessObjectEventSummaryMoveType getEventSummaryMoveType() {
        return eventSummaryMoveType;
    }

    public void setEventSummaryMoveType(BusinessObjectEventSummaryMoveType newEventSummaryMoveType) {
        BusinessObjectEventSummaryMoveType oldEventSummaryMoveType = eventSummaryMoveType;
        eventSummaryMoveType = newEventSummaryMoveType == null ? EVENT_SUMMARY_MOVE_TYPE_EDEFAULT : newEventSummaryMoveType;
        boolean oldEventSummaryMoveTypeESet = eventSummaryMoveTypeESet;
        eventSummaryMoveTypeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__EVENT_SUMMARY_MOVE_TYPE, oldEventSummaryMoveType, eventSummaryMoveType, !oldEventSummaryMoveTypeESet));
    }

    public void unsetEventSummaryMoveType() {
        BusinessObjectEventSummaryMoveType oldEventSummaryMoveType = eventSummaryMoveType;
        boolean oldEventSummaryMoveTypeESet = eventSummaryMoveTypeESet;
        eventSummaryMoveType = EVENT_SUMMARY_MOVE_TYPE_EDEFAULT;
        eventSummaryMoveTypeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__EVENT_SUMMARY_MOVE_TYPE, oldEventSummaryMoveType, EVENT_SUMMARY_MOVE_TYPE_EDEFAULT, oldEventSummaryMoveTypeESet));
    }

    public boolean isSetEventSummaryMoveType() {
        return eventSummaryMoveTypeESet;
    }

    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT:
                return basicSetInput(null, msgs);
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT:
                return basicSetOutput(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT:
                return getInput();
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT:
                return getOutput();
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__EVENT_SUMMARY_MOVE_TYPE:
                return getEventSummaryMoveType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT:
                setInput((BusinessObjectOptionalPropertyReference)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT:
                setOutput((BusinessObjectOptionalPropertyReference)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__EVENT_SUMMARY_MOVE_TYPE:
                setEventSummaryMoveType((BusinessObjectEventSummaryMoveType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT:
                setInput((BusinessObjectOptionalPropertyReference)null);
                return;
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT:
                setOutput((BusinessObjectOptionalPropertyReference)null);
                return;
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__EVENT_SUMMARY_MOVE_TYPE:
                unsetEventSummaryMoveType();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT:
                return input != null;
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT:
                return output != null;
            case MapPackage.BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__EVENT_SUMMARY_MOVE_TYPE:
                return isSetEventSummaryMoveType();
        }
        return super.eIsSet(featureID);
    }

    @Override
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (eventSummaryMoveType: "); //$NON-NLS-1$
        if (eventSummaryMoveTypeESet) result.append(eventSummaryMoveType); else result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} //BusinessObjectMoveEventSummaryImpl
