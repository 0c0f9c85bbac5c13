package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Temp Variable Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.TempVariableReferenceImpl#getSimpleTypeTempVar <em>Simple Type Temp Var</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.TempVariableReferenceImpl#getBoTypeTempVar <em>Bo Type Temp Var</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.TempVariableReferenceImpl#getJavaClassTempVar <em>Java Class Temp Var</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TempVariableReferenceImpl extends EObjectImpl implements TempVariableReference {
    /**
     * The cached value of the '{@link #getSimpleTypeTempVar() <em>Simple Type Temp Var</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSimpleTypeTempVar()
     * @generated
     * @ordered
     */
    protected TempSimpleDataTypeVariableReference simpleTypeTempVar = null;

    /**
     * The cached value of the '{@link #getBoTypeTempVar() <em>Bo Type Temp Var</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBoTypeTempVar()
     * @generated
     * @ordered
     */
    protected ExternalBusinessObjectReference boTypeTempVar = null;

    /**
     * The cached value of the '{@link #getJavaClassTempVar() <em>Java Class Temp Var</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getJavaClassTempVar()
     * @generated
     * @ordered
     */
    protected TempAnyJavaClassVariableReference javaClassTempVar = null;

    public static final String COPYRIGHT = "\u00c2\u00a9 Copyright IBM Corporation 2005, 2007.";

    protected TempVariableReferenceImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return MapPackage.Literals.TEMP_VARIABLE_REFERENCE;
    }

    public TempSimpleDataTypeVariableReference getSimpleTypeTempVar() {
        return simpleTypeTempVar;
    }

    public NotificationChain basicSetSimpleTypeTempVar(TempSimpleDataTypeVariableReference newSimpleTypeTempVar, NotificationChain msgs) {
        TempSimpleDataTypeVariableReference oldSimpleTypeTempVar = simpleTypeTempVar;
        simpleTypeTempVar = newSimpleTypeTempVar;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldSimpleTypeTempVar, newSimpleTypeTempVar);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setSimpleTypeTempVar(TempSimpleDataTypeVariableReference newSimpleTypeTempVar) {
        if (newSimpleTypeTempVar != simpleTypeTempVar) {
            NotificationChain msgs = null;
            if (simpleTypeTempVar != null)
                msgs = ((InternalEObject)simpleTypeTempVar).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newSimpleTypeTempVar != null)
                msgs = ((InternalEObject)newSimpleTypeTempVar).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetSimpleTypeTempVar(newSimpleTypeTempVar, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newSimpleTypeTempVar, newSimpleTypeTempVar));
    }

    public ExternalBusinessObjectReference getBoTypeTempVar() {
        return boTypeTempVar;
    }

    public NotificationChain basicSetBoTypeTempVar(ExternalBusinessObjectReference newBoTypeTempVar, NotificationChain msgs) {
        ExternalBusinessObjectReference oldBoTypeTempVar = boTypeTempVar;
        boTypeTempVar = newBoTypeTempVar;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldBoTypeTempVar, newBoTypeTempVar);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setBoTypeTempVar(ExternalBusinessObjectReference newBoTypeTempVar) {
        if (newBoTypeTempVar != boTypeTempVar) {
            NotificationChain msgs = null;
            if (boTypeTempVar != null)
                msgs = ((InternalEObject)boTypeTempVar).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newBoTypeTempVar != null)
                msgs = ((InternalEObject)newBoTypeTempVar).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetBoTypeTempVar(newBoTypeTempVar, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newBoTypeTempVar, newBoTypeTempVar));
    }

    public TempAnyJavaClassVariableReference getJavaClassTempVar() {
        return javaClassTempVar;
    }

    public NotificationChain basicSetJavaClassTempVar(TempAnyJavaClassVariableReference newJavaClassTempVar, NotificationChain msgs) {
        TempAnyJavaClassVariableReference oldJavaClassTempVar = javaClassTempVar;
        javaClassTempVar = newJavaClassTempVar;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldJavaClassTempVar, newJavaClassTempVar);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setJavaClassTempVar(TempAnyJavaClassVariableReference newJavaClassTempVar) {
        if (newJavaClassTempVar != javaClassTempVar) {
            NotificationChain msgs = null;
            if (javaClassTempVar != null)
                msgs = ((InternalEObject)javaClassTempVar).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newJavaClassTempVar != null)
                msgs = ((InternalEObject)newJavaClassTempVar).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetJavaClassTempVar(newJavaClassTempVar, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newJavaClassTempVar, newJavaClassTempVar));
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetSimpleTypeTempVar(null, msgs);
            case 1:
                return basicSetBoTypeTempVar(null, msgs);
            case 2:
                return basicSetJavaClassTempVar(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getSimpleTypeTempVar();
            case 1:
                return getBoTypeTempVar();
            case 2:
                return getJavaClassTempVar();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setSimpleTypeTempVar((TempSimpleDataTypeVariableReference)newValue);
                return;
            case 1:
                setBoTypeTempVar((ExternalBusinessObjectReference)newValue);
                return;
            case 2:
                setJavaClassTempVar((TempAnyJavaClassVariableReference)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setSimpleTypeTempVar((TempSimpleDataTypeVariableReference)null);
                return;
            case 1:
                setBoTypeTempVar((ExternalBusinessObjectReference)null);
                return;
            case 2:
                setJavaClassTempVar((TempAnyJavaClassVariableReference)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return simpleTypeTempVar != null;
            case 1:
                return boTypeTempVar != null;
            case 2:
                return javaClassTempVar != null;
        }
        return super.eIsSet(featureID);
    }

} //TempVariableReferenceImpl
