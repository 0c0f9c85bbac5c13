package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.StaticLookup;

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
 * Concrete implementation of the <code>staticLookup</code>
 * MapIntegrationSchema.text element. The <code>staticLookup</code> element
 * supports static relationship lookups.
 */
public class StaticLookupImpl extends EObjectImpl implements
        StaticLookup {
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
	 * The default value of the '{@link #getInputRoleName()
	 * <em>Input Role Name</em>}' attribute.
	 * @see #getInputRoleName()
	 * @generated
	 * @ordered
	 */
	protected static final Object INPUT_ROLE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInputRoleName()
	 * <em>Input Role Name</em>}' attribute.
	 * @see #getInputRoleName()
	 * @generated
	 * @ordered
	 */
	protected Object inputRoleName = INPUT_ROLE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOutputRoleName()
	 * <em>Output Role Name</em>}' attribute.
	 * @see #getOutputRoleName()
	 * @generated
	 * @ordered
	 */
	protected static final Object OUTPUT_ROLE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOutputRoleName()
	 * <em>Output Role Name</em>}' attribute.
	 * @see #getOutputRoleName()
	 * @generated
	 * @ordered
	 */
	protected Object outputRoleName = OUTPUT_ROLE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getRelationshipDef()
	 * <em>Relationship Def</em>}' attribute.
	 * @see #getRelationshipDef()
	 * @generated
	 * @ordered
	 */
	protected static final Object RELATIONSHIP_DEF_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRelationshipDef()
	 * <em>Relationship Def</em>}' attribute.
	 * @see #getRelationshipDef()
	 * @generated
	 * @ordered
	 */
	protected Object relationshipDef = RELATIONSHIP_DEF_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected StaticLookupImpl()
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
		return MapPackage.Literals.STATIC_LOOKUP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <dl>
	 *     <dt>
	 *         null
	 *     </dt>
	 *     <dd>
	 *         This attribute contains the input BOR(s) (business object
	 *         reference) of the StaticLookup element.
	 *     </dd>
	 * </dl>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Input</em>' containment reference list.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_Input()
	 * @model type="com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference"
	 *          containment="true" resolveProxies="false" required="true"
	 * @generated
	 */
	public EList getInput()
	{
		if (input == null)
		{
			input = new EObjectContainmentEList(
			        BusinessObjectRequiredPropertyReference.class, this,
			        MapPackage.STATIC_LOOKUP__INPUT);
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
	 *         This attribute contains the output BOR(s) (business object
	 *         reference) of the StaticLookup element.
	 *     </dd>
	 * </dl>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Output</em>' containment reference list.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_Output()
	 * @model type="com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference"
	 *          containment="true" resolveProxies="false" required="true"
	 * @generated
	 */
	public EList getOutput()
	{
		if (output == null)
		{
			output = new EObjectContainmentEList(
			        BusinessObjectRequiredPropertyReference.class, this,
			        MapPackage.STATIC_LOOKUP__OUTPUT);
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
	 *         This attribute is the role name of the input business objects
	 *         given to lookup. The lookup will be done using the role.
	 *     </dd>
	 * </dl>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Input Role Name</em>' attribute.
	 * @see #setInputRoleName(Object)
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_InputRoleName()
	 * @model type="java.lang.Object" required="true"
	 * @generated
	 */
	public Object getInputRoleName()
	{
		return inputRoleName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInputRoleName(Object newInputRoleName)
	{
		Object oldInputRoleName = inputRoleName;
		inputRoleName = newInputRoleName;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			        MapPackage.STATIC_LOOKUP__INPUT_ROLE_NAME,
			        oldInputRoleName, inputRoleName));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <dl>
	 *     <dt>
	 *         null
	 *     </dt>
	 *     <dd>
	 *         This attribute is the role name of the output business object
	 *         given to lookup. The lookup will be done using the role.
	 *     </dd>
	 * </dl>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Output Role Name</em>' attribute.
	 * @see #setOutputRoleName(Object)
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_OutputRoleName()
	 * @model type="java.lang.Object" required="true"
	 * @generated
	 */
	public Object getOutputRoleName()
	{
		return outputRoleName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOutputRoleName(Object newOutputRoleName)
	{
		Object oldOutputRoleName = outputRoleName;
		outputRoleName = newOutputRoleName;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			        MapPackage.STATIC_LOOKUP__OUTPUT_ROLE_NAME,
			        oldOutputRoleName, outputRoleName));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <dl>
	 *     <dt>
	 *         null
	 *     </dt>
	 *     <dd>
	 *         This attribute is the business object relationship/reference
	 *         (business object type name scoped by property name) which relates
	 *         the input and output objects.
	 *     </dd>
	 * </dl>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Relationship Def</em>' attribute.
	 * @see #setRelationshipDef(Object)
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_RelationshipDef()
	 * @model type="java.lang.Object" required="true"
	 * @generated
	 */
	public Object getRelationshipDef()
	{
		return relationshipDef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRelationshipDef(Object newRelationshipDef)
	{
		Object oldRelationshipDef = relationshipDef;
		relationshipDef = newRelationshipDef;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			        MapPackage.STATIC_LOOKUP__RELATIONSHIP_DEF,
			        oldRelationshipDef, relationshipDef));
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
			case MapPackage.STATIC_LOOKUP__INPUT:
				return (
				        (InternalEList) getInput())
				        .basicRemove(otherEnd, msgs);
			case MapPackage.STATIC_LOOKUP__OUTPUT:
				return (
				        (InternalEList) getOutput())
				        .basicRemove(otherEnd, msgs);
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
			case MapPackage.STATIC_LOOKUP__INPUT:
				return getInput();
			case MapPackage.STATIC_LOOKUP__OUTPUT:
				return getOutput();
			case MapPackage.STATIC_LOOKUP__INPUT_ROLE_NAME:
				return getInputRoleName();
			case MapPackage.STATIC_LOOKUP__OUTPUT_ROLE_NAME:
				return getOutputRoleName();
			case MapPackage.STATIC_LOOKUP__RELATIONSHIP_DEF:
				return getRelationshipDef();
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
			case MapPackage.STATIC_LOOKUP__INPUT:
				getInput().clear();
				getInput().addAll((Collection) newValue);
				return;
			case MapPackage.STATIC_LOOKUP__OUTPUT:
				getOutput().clear();
				getOutput().addAll((Collection) newValue);
				return;
			case MapPackage.STATIC_LOOKUP__INPUT_ROLE_NAME:
				setInputRoleName(newValue);
				return;
			case MapPackage.STATIC_LOOKUP__OUTPUT_ROLE_NAME:
				setOutputRoleName(newValue);
				return;
			case MapPackage.STATIC_LOOKUP__RELATIONSHIP_DEF:
				setRelationshipDef(newValue);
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
			case MapPackage.STATIC_LOOKUP__INPUT:
				getInput().clear();
				return;
			case MapPackage.STATIC_LOOKUP__OUTPUT:
				getOutput().clear();
				return;
			case MapPackage.STATIC_LOOKUP__INPUT_ROLE_NAME:
				setInputRoleName(INPUT_ROLE_NAME_EDEFAULT);
				return;
			case MapPackage.STATIC_LOOKUP__OUTPUT_ROLE_NAME:
				setOutputRoleName(OUTPUT_ROLE_NAME_EDEFAULT);
				return;
			case MapPackage.STATIC_LOOKUP__RELATIONSHIP_DEF:
				setRelationshipDef(RELATIONSHIP_DEF_EDEFAULT);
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
			case MapPackage.STATIC_LOOKUP__INPUT:
				return input != null && !input.isEmpty();
			case MapPackage.STATIC_LOOKUP__OUTPUT:
				return output != null && !output.isEmpty();
			case MapPackage.STATIC_LOOKUP__INPUT_ROLE_NAME:
				return INPUT_ROLE_NAME_EDEFAULT == null
				        ? inputRoleName != null
				        : !INPUT_ROLE_NAME_EDEFAULT.equals(inputRoleName);
			case MapPackage.STATIC_LOOKUP__OUTPUT_ROLE_NAME:
				return OUTPUT_ROLE_NAME_EDEFAULT == null
				        ? outputRoleName != null
				        : !OUTPUT_ROLE_NAME_EDEFAULT.equals(outputRoleName);
			case MapPackage.STATIC_LOOKUP__RELATIONSHIP_DEF:
				return RELATIONSHIP_DEF_EDEFAULT == null
				        ? relationshipDef != null
				        : !RELATIONSHIP_DEF_EDEFAULT.equals(relationshipDef);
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
		result.append(" (inputRoleName: "); //$NON-NLS-1$
		result.append(inputRoleName);
		result.append(", outputRoleName: "); //$NON-NLS-1$
		result.append(outputRoleName);
		result.append(", relationshipDef: "); //$NON-NLS-1$
		result.append(relationshipDef);
		result.append(')');
		return result.toString();
	}

} // StaticLookupImpl
