package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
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
 * An implementation of the model object '<em><b>Business Object Move Change Summary</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveChangeSummaryImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveChangeSummaryImpl#getOutput <em>Output</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BusinessObjectMoveChangeSummaryImpl extends EObjectImpl implements BusinessObjectMoveChangeSummary {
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

    protected BusinessObjectMoveChangeSummaryImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        return MapPackage.Literals.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY;
    }

    public BusinessObjectOptionalPropertyReference getInput() {
        return input;
    }

    public NotificationChain basicSetInput(BusinessObjectOptionalPropertyReference newInput, NotificationChain msgs) {
        BusinessObjectOptionalPropertyReference oldInput = input;
        input = newInput;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT, oldInput, newInput);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setInput(BusinessObjectOptionalPropertyReference newInput) {
        if (newInput != input) {
            NotificationChain msgs = null;
            if (input != null)
                msgs = ((InternalEObject)input).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT, null, msgs);
            if (newInput != null)
                msgs = ((InternalEObject)newInput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT, null, msgs);
            msgs = basicSetInput(newInput, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT, newInput, newInput));
    }

    public BusinessObjectOptionalPropertyReference getOutput() {
        return output;
    }

    public NotificationChain basicSetOutput(BusinessObjectOptionalPropertyReference newOutput, NotificationChain msgs) {
        BusinessObjectOptionalPropertyReference oldOutput = output;
        output = newOutput;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT, oldOutput, newOutput);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setOutput(BusinessObjectOptionalPropertyReference newOutput) {
        if (newOutput != output) {
            NotificationChain msgs = null;
            if (output != null)
                msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT, null, msgs);
            if (newOutput != null)
                msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT, null, msgs);
            msgs = basicSetOutput(newOutput, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT, newOutput, newOutput));
    }

    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT:
                return basicSetInput(null, msgs);
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT:
                return basicSetOutput(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT:
                return getInput();
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT:
                return getOutput();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT:
                setInput((BusinessObjectOptionalPropertyReference)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT:
                setOutput((BusinessObjectOptionalPropertyReference)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT:
                setInput((BusinessObjectOptionalPropertyReference)null);
                return;
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT:
                setOutput((BusinessObjectOptionalPropertyReference)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT:
                return input != null;
            case MapPackage.BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT:
                return output != null;
        }
        return super.eIsSet(featureID);
    }

} //BusinessObjectMoveChangeSummaryImpl
