package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Submap;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Concrete implementation of the <code>submap</code>
 * MapIntegrationSchema.text element. The submap element supports calling another
 * map from the current map. It defines the input and output business objects.
 */
public class SubmapImpl extends EObjectImpl implements Submap {
	public static final String COPYRIGHT = "\u00c2\u00a9 Copyright Example Vendor 2005, 2007."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getInput() <em>Input</em>}' containment
	 * reference list.
	 * @see #getInput()
	 * @generated
	 * @ordered
	 */
	protected EList input = null;

	/**
	 * The cached value of the '{@link #getOutput()
	 * <em>Output</em>}' containment reference list.
	 * @see #getOutput()
	 * @generated
	 * @ordered
	 */
	protected EList output = null;

	/**
	 * The default value of the '{@link #getSubmapName() <em>Submap Name</em>}'
	 * attribute.
	 * @see #getSubmapName()
	 * @generated
	 * @ordered
	 */
	protected static final Object SUBMAP_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSubmapName() <em>Submap Name</em>}'
	 * attribute.
	 * @see #getSubmapName()
	 * @generated
	 * @ordered
	 */
	protected Object submapName = SUBMAP_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SubmapImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass()
	{
		return MapPackage.Literals.SUBMAP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <dl>
	 *     <dt>
	 *         null
	 *     </dt>
	 *     <dd>
	 *         The input BOPR (business object property) which getting passed
	 *         to sub-map. The user should give the path or root name of the
	 *         parameter.
	 *     </dd>
	 * </dl>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Input</em>' containment reference list.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSubmap_Input()
	 * @model type="com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap"
	 *          containment="true" resolveProxies="false"
	 * @generated
	 */
	public EList getInput()
	{
		if (input == null)
		{
			input = new EObjectContainmentEList(
			        BusinessObjectPropertyReferenceSubmap.class, this,
			        MapPackage.SUBMAP__INPUT);
		}
		return input;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <dl>
	 *     <dt>
	 *         null
	 *     </dt>
	 *     <dd>
	 *         The output BOPR (business object property) which getting passed
	 *         to sub-map.  The user should give the path or root name of the
	 *         parameter.
	 *     </dd>
	 * </dl>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Output</em>' containment reference list.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSubmap_Output()
	 * @model type="com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap"
	 *          containment="true" resolveProxies="false"
	 * @generated
	 */
	public EList getOutput()
	{
		if (output == null)
		{
			output = new EObjectContainmentEList(
			        BusinessObjectPropertyReferenceSubmap.class, this,
			        MapPackage.SUBMAP__OUTPUT);
		}
		return output;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <dl>
	 *     <dt>
	 *         null
	 *     </dt>
	 *     <dd>
	 *         The name of the sub-map.
	 *     </dd>
	 * </dl>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Submap Name</em>' attribute.
	 * @see #setSubmapName(Object)
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSubmap_SubmapName()
	 * @model type="java.lang.Object" required="true"
	 * @generated
	 */
	public Object getSubmapName()
	{
		return submapName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSubmapName(Object newSubmapName)
	{
		Object oldSubmapName = submapName;
		submapName = newSubmapName;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			        MapPackage.SUBMAP__SUBMAP_NAME, oldSubmapName, submapName));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
	        int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case MapPackage.SUBMAP__INPUT:
				return (
				        (InternalEList) getInput()).basicRemove(
				        otherEnd, msgs);
			case MapPackage.SUBMAP__OUTPUT:
				return (
				        (InternalEList) getOutput()).basicRemove(
				        otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case MapPackage.SUBMAP__INPUT:
				return getInput();
			case MapPackage.SUBMAP__OUTPUT:
				return getOutput();
			case MapPackage.SUBMAP__SUBMAP_NAME:
				return getSubmapName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case MapPackage.SUBMAP__INPUT:
				getInput().clear();
				getInput().addAll((Collection) newValue);
				return;
			case MapPackage.SUBMAP__OUTPUT:
				getOutput().clear();
				getOutput().addAll((Collection) newValue);
				return;
			case MapPackage.SUBMAP__SUBMAP_NAME:
				setSubmapName(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case MapPackage.SUBMAP__INPUT:
				getInput().clear();
				return;
			case MapPackage.SUBMAP__OUTPUT:
				getOutput().clear();
				return;
			case MapPackage.SUBMAP__SUBMAP_NAME:
				setSubmapName(SUBMAP_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case MapPackage.SUBMAP__INPUT:
				return input != null && !input.isEmpty();
			case MapPackage.SUBMAP__OUTPUT:
				return output != null && !output.isEmpty();
			case MapPackage.SUBMAP__SUBMAP_NAME:
				return SUBMAP_NAME_EDEFAULT == null
				        ? submapName != null
				        : !SUBMAP_NAME_EDEFAULT.equals(submapName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString()
	{
		if (eIsProxy())
		{
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (submapName: "); //$NON-NLS-1$
		result.append(submapName);
		result.append(')');
		return result.toString();
	}

} // SubmapImpl
