package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.EmitterActivity;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.Parameter;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Emitter Activity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.activity.impl.EmitterActivityImpl#getUniqueID <em>Unique ID</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.EmitterActivityImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.EmitterActivityImpl#getBoTypeNamespaces <em>Bo Type Namespaces</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.EmitterActivityImpl#getBoTypeNames <em>Bo Type Names</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EmitterActivityImpl extends LibraryActivityImpl implements EmitterActivity {
	/**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueID()
	 * @generated
	 * @ordered
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueID()
	 * @generated
	 * @ordered
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected static final String DISPLAY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected String displayName = DISPLAY_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBoTypeNamespaces() <em>Bo Type Namespaces</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBoTypeNamespaces()
	 * @generated
	 * @ordered
	 */
	protected EList boTypeNamespaces;

	/**
	 * The cached value of the '{@link #getBoTypeNames() <em>Bo Type Names</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBoTypeNames()
	 * @generated
	 * @ordered
	 */
	protected EList boTypeNames;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EmitterActivityImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.EMITTER_ACTIVITY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldUniqueID, uniqueID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDisplayNameGen() {
		return displayName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getDisplayName() {
				// the display name is taken from the expression feeding the first parameter, if there is one
				if (getParameters().size()>0) {
					Parameter parmeter = (Parameter)getParameters().get(0);
				
					if(parmeter!=null && parmeter.getAllDataInputs().size()>0) {
						
						if (((DataLink)parmeter.getAllDataInputs().get(0)).eContainer() instanceof Expression)
						{
							final Expression expr = (Expression)(((DataLink)parmeter.getAllDataInputs().get(0)).eContainer());
							displayName = expr.getValue_2();
							return displayName;
						}
					}
				}
				return displayName;
			
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldDisplayName, displayName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getBoTypeNamespaces() {
		if (boTypeNamespaces == null) {
			boTypeNamespaces = new EDataTypeUniqueEList(String.class, this, 17);
		}
		return boTypeNamespaces;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getBoTypeNames() {
		if (boTypeNames == null) {
			boTypeNames = new EDataTypeUniqueEList(String.class, this, 18);
		}
		return boTypeNames;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 15:
				return getUniqueID();
			case 16:
				return getDisplayName();
			case 17:
				return getBoTypeNamespaces();
			case 18:
				return getBoTypeNames();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 15:
				setUniqueID((String)newValue);
				return;
			case 16:
				setDisplayName((String)newValue);
				return;
			case 17:
				getBoTypeNamespaces().clear();
				getBoTypeNamespaces().addAll((Collection)newValue);
				return;
			case 18:
				getBoTypeNames().clear();
				getBoTypeNames().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 15:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 16:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case 17:
				getBoTypeNamespaces().clear();
				return;
			case 18:
				getBoTypeNames().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 15:
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 16:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case 17:
				return boTypeNamespaces != null && !boTypeNamespaces.isEmpty();
			case 18:
				return boTypeNames != null && !boTypeNames.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(", displayName: ");
		result.append(displayName);
		result.append(", boTypeNamespaces: ");
		result.append(boTypeNamespaces);
		result.append(", boTypeNames: ");
		result.append(boTypeNames);
		result.append(')');
		return result.toString();
	}

} //EmitterActivityImpl
