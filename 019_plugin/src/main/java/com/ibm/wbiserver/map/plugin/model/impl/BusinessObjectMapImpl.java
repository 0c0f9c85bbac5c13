package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 *
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Object Map</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getImport <em>Import</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getInputBusinessObjectVariable <em>Input Business Object Variable</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getOutputBusinessObjectVariable <em>Output Business Object Variable</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getTempVariable <em>Temp Variable</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getPropertyMap <em>Property Map</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getTargetNamespace <em>Target Namespace</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BusinessObjectMapImpl extends EObjectImpl implements BusinessObjectMap {
    public static final String COPYRIGHT = "Â© Copyright Sample Vendor 2005, 2009."; //$NON-NLS-1$

	/**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

	/**
     * The cached value of the '{@link #getImport() <em>Import</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getImport()
     * @generated
     * @ordered
     */
    protected EList import_ = null;

	/**
     * The cached value of the '{@link #getInputBusinessObjectVariable() <em>Input Business Object Variable</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInputBusinessObjectVariable()
     * @generated
     * @ordered
     */
    protected EList inputBusinessObjectVariable = null;

	/**
     * The cached value of the '{@link #getOutputBusinessObjectVariable() <em>Output Business Object Variable</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOutputBusinessObjectVariable()
     * @generated
     * @ordered
     */
    protected EList outputBusinessObjectVariable = null;

	/**
     * The cached value of the '{@link #getTempVariable() <em>Temp Variable</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTempVariable()
     * @generated
     * @ordered
     */
    protected EList tempVariable = null;

	/**
     * The cached value of the '{@link #getPropertyMap() <em>Property Map</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPropertyMap()
     * @generated
     * @ordered
     */
    protected EList propertyMap = null;

	/**
     * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDocumentation()
     * @generated
     * @ordered
     */
    protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDocumentation()
     * @generated
     * @ordered
     */
    protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
     * The default value of the '{@link #getTargetNamespace() <em>Target Namespace</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTargetNamespace()
     * @generated
     * @ordered
     */
    protected static final String TARGET_NAMESPACE_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getTargetNamespace() <em>Target Namespace</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTargetNamespace()
     * @generated
     * @ordered
     */
    protected String targetNamespace = TARGET_NAMESPACE_EDEFAULT;

    protected BusinessObjectMapImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        return MapPackage.Literals.BUSINESS_OBJECT_MAP;
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MAP__NAME, oldName, name));
    }

    public EList getImport() {
        if (import_ == null) {
            import_ = new EDataTypeEList(String.class, this, MapPackage.BUSINESS_OBJECT_MAP__IMPORT);
        }
        return import_;
    }

    public EList getInputBusinessObjectVariable() {
        if (inputBusinessObjectVariable == null) {
            inputBusinessObjectVariable = new EObjectContainmentEList(ExternalBusinessObjectReference.class, this, MapPackage.BUSINESS_OBJECT_MAP__INPUT_BUSINESS_OBJECT_VARIABLE);
        }
        return inputBusinessObjectVariable;
    }

    public EList getOutputBusinessObjectVariable() {
        if (outputBusinessObjectVariable == null) {
            outputBusinessObjectVariable = new EObjectContainmentEList(ExternalBusinessObjectReference.class, this, MapPackage.BUSINESS_OBJECT_MAP__OUTPUT_BUSINESS_OBJECT_VARIABLE);
        }
        return outputBusinessObjectVariable;
    }

    public EList getTempVariable() {
        if (tempVariable == null) {
            tempVariable = new EObjectContainmentEList(TempVariableReference.class, this, MapPackage.BUSINESS_OBJECT_MAP__TEMP_VARIABLE);
        }
        return tempVariable;
    }

    public EList getPropertyMap() {
        if (propertyMap == null) {
            propertyMap = new EObjectContainmentEList(PropertyMap.class, this, MapPackage.BUSINESS_OBJECT_MAP__PROPERTY_MAP);
        }
        return propertyMap;
    }

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String newDocumentation) {
        String oldDocumentation = documentation;
        documentation = newDocumentation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MAP__DOCUMENTATION, oldDocumentation, documentation));
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public void setTargetNamespace(String newTargetNamespace) {
        String oldTargetNamespace = targetNamespace;
        targetNamespace = newTargetNamespace;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_MAP__TARGET_NAMESPACE, oldTargetNamespace, targetNamespace));
    }

    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MAP__INPUT_BUSINESS_OBJECT_VARIABLE:
                return ((InternalEList)getInputBusinessObjectVariable()).basicRemove(otherEnd, msgs);
            case MapPackage.BUSINESS_OBJECT_MAP__OUTPUT_BUSINESS_OBJECT_VARIABLE:
                return ((InternalEList)getOutputBusinessObjectVariable()).basicRemove(otherEnd, msgs);
            case MapPackage.BUSINESS_OBJECT_MAP__TEMP_VARIABLE:
                return ((InternalEList)getTempVariable()).basicRemove(otherEnd, msgs);
            case MapPackage.BUSINESS_OBJECT_MAP__PROPERTY_MAP:
                return ((InternalEList)getPropertyMap()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MAP__NAME:
                return getName();
            case MapPackage.BUSINESS_OBJECT_MAP__IMPORT:
                return getImport();
            case MapPackage.BUSINESS_OBJECT_MAP__INPUT_BUSINESS_OBJECT_VARIABLE:
                return getInputBusinessObjectVariable();
            case MapPackage.BUSINESS_OBJECT_MAP__OUTPUT_BUSINESS_OBJECT_VARIABLE:
                return getOutputBusinessObjectVariable();
            case MapPackage.BUSINESS_OBJECT_MAP__TEMP_VARIABLE:
                return getTempVariable();
            case MapPackage.BUSINESS_OBJECT_MAP__PROPERTY_MAP:
                return getPropertyMap();
            case MapPackage.BUSINESS_OBJECT_MAP__DOCUMENTATION:
                return getDocumentation();
            case MapPackage.BUSINESS_OBJECT_MAP__TARGET_NAMESPACE:
                return getTargetNamespace();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MAP__NAME:
                setName((String)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__IMPORT:
                getImport().clear();
                getImport().addAll((Collection)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__INPUT_BUSINESS_OBJECT_VARIABLE:
                getInputBusinessObjectVariable().clear();
                getInputBusinessObjectVariable().addAll((Collection)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__OUTPUT_BUSINESS_OBJECT_VARIABLE:
                getOutputBusinessObjectVariable().clear();
                getOutputBusinessObjectVariable().addAll((Collection)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__TEMP_VARIABLE:
                getTempVariable().clear();
                getTempVariable().addAll((Collection)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__PROPERTY_MAP:
                getPropertyMap().clear();
                getPropertyMap().addAll((Collection)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__DOCUMENTATION:
                setDocumentation((String)newValue);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__TARGET_NAMESPACE:
                setTargetNamespace((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MAP__NAME:
                setName(NAME_EDEFAULT);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__IMPORT:
                getImport().clear();
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__INPUT_BUSINESS_OBJECT_VARIABLE:
                getInputBusinessObjectVariable().clear();
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__OUTPUT_BUSINESS_OBJECT_VARIABLE:
                getOutputBusinessObjectVariable().clear();
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__TEMP_VARIABLE:
                getTempVariable().clear();
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__PROPERTY_MAP:
                getPropertyMap().clear();
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__DOCUMENTATION:
                setDocumentation(DOCUMENTATION_EDEFAULT);
                return;
            case MapPackage.BUSINESS_OBJECT_MAP__TARGET_NAMESPACE:
                setTargetNamespace(TARGET_NAMESPACE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case MapPackage.BUSINESS_OBJECT_MAP__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case MapPackage.BUSINESS_OBJECT_MAP__IMPORT:
                return import_ != null && !import_.isEmpty();
            case MapPackage.BUSINESS_OBJECT_MAP__INPUT_BUSINESS_OBJECT_VARIABLE:
                return inputBusinessObjectVariable != null && !inputBusinessObjectVariable.isEmpty();
            case MapPackage.BUSINESS_OBJECT_MAP__OUTPUT_BUSINESS_OBJECT_VARIABLE:
                return outputBusinessObjectVariable != null && !outputBusinessObjectVariable.isEmpty();
            case MapPackage.BUSINESS_OBJECT_MAP__TEMP_VARIABLE:
                return tempVariable != null && !tempVariable.isEmpty();
            case MapPackage.BUSINESS_OBJECT_MAP__PROPERTY_MAP:
                return propertyMap != null && !propertyMap.isEmpty();
            case MapPackage.BUSINESS_OBJECT_MAP__DOCUMENTATION:
                return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
            case MapPackage.BUSINESS_OBJECT_MAP__TARGET_NAMESPACE:
                return TARGET_NAMESPACE_EDEFAULT == null ? targetNamespace != null : !TARGET_NAMESPACE_EDEFAULT.equals(targetNamespace);
        }
        return super.eIsSet(featureID);
    }

    @Override
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: "); //$NON-NLS-1$
        result.append(name);
        result.append(", import: "); //$NON-NLS-1$
        result.append(import_);
        result.append(", documentation: "); //$NON-NLS-1$
        result.append(documentation);
        result.append(", targetNamespace: "); //$NON-NLS-1$
        result.append(targetNamespace);
        result.append(')');
        return result.toString();
    }

} //BusinessObjectMapImpl
