package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getOperators <em>Operators</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getMethods <em>Methods</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getSuperTypes <em>Super Types</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getAllMethods <em>All Methods</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getContext <em>Context</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getUnqualifiedName <em>Unqualified Name</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getSuperType <em>Super Type</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getAllFields <em>All Fields</em>}</li>
 * </ul>
 */
public abstract class TypeImpl extends EObjectImpl implements Type {
	private static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+"restricted by contract with Example Corp.".intern();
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
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOperators() <em>Operators</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOperators()
	 * @generated
	 * @ordered
	 */
	protected EList operators = null;

	/**
	 * The cached value of the '{@link #getMethods() <em>Methods</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMethods()
	 * @generated
	 * @ordered
	 */
	protected EList methods = null;

	/**
	 * The cached value of the '{@link #getFields() <em>Fields</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFields()
	 * @generated
	 * @ordered
	 */
	protected EList fields = null;

	/**
	 * The cached value of the '{@link #getContext() <em>Context</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContext()
	 * @generated
	 * @ordered
	 */
	protected Context context = null;

	/**
	 * The default value of the '{@link #getUnqualifiedName() <em>Unqualified Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnqualifiedName()
	 * @generated
	 * @ordered
	 */
	protected static final String UNQUALIFIED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnqualifiedName() <em>Unqualified Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnqualifiedName()
	 * @generated
	 * @ordered
	 */
	protected String unqualifiedName = UNQUALIFIED_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSuperType() <em>Super Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuperType()
	 * @generated
	 * @ordered
	 */
	protected Type superType = null;

	/**
	 * The cached value of the '{@link #getAllFields() <em>All Fields</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAllFields()
	 * @generated
	 * @ordered
	 */
	protected EList allFields = null;

	protected TypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getType();
	}

	public boolean isXSDAny() {
		return false;
	}

	public boolean isXSDAnyType() {
		return false;
	}

	public boolean isXSDAnyAttribute() {
		return false;
	}

	public boolean isXSDAnySimpleType() {
		return false;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public EList getOperators() {
		if (operators == null) {
			operators = new EDataTypeUniqueEList(String.class, this, 2);
		}
		return operators;
	}

	public EList getMethods() {
		if (methods == null) {
			methods = new EObjectResolvingEList(Method.class, this, 3);
		}
		return methods;
	}

	public EList getSuperTypes() {
		EList superClasses = new BasicEList();

		if (getName().equals("null")) {
			return superClasses;
		}

		Type superType = getSuperType();
		if (superType != null) {
			superClasses.add(superType);
			superClasses.addAll(superType.getSuperTypes());
		}

		return superClasses;
	}

	public Type basicGetSuperType() {
		return superType;
	}

	public void setSuperType(Type newSuperType) {
		Type oldSuperType = superType;
		superType = newSuperType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSuperType, superType));
	}

	public EList getAllFields() {
		EList allFields = new BasicEList();
		allFields.addAll(getFields());
		EList superclasses = getSuperTypes();

		Iterator iter = superclasses.iterator();
		while (iter.hasNext()) {
			Type type = (Type) iter.next();
			allFields.addAll(type.getFields());
		}

		return allFields;
	}

	public EList getAllMethods() {
		EList allMethods = new BasicEList();
		allMethods.addAll(getMethods());
		EList superclasses = getSuperTypes();

		Iterator iter = superclasses.iterator();
		while (iter.hasNext()) {
			Type type = (Type) iter.next();
			allMethods.addAll(type.getMethods());
		}

		return allMethods;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Transitively follow super type until we come up with the root native java class anchor of the hierarchy. Return null if no such type exists.
	 * <!-- end-user-doc -->
	 * @model
	 * @generated NOT
	 */
	public abstract Type getRootJavaType();

	public boolean isSimpleType() {
		return false;
	}

	public boolean isXSDSimpleType() {
		return isSimpleType();
	}

	public boolean isXSDComplexType() {
		return false;
	}

	public boolean isAssignableBy(Type type) {
		return false;
	}

	public boolean isComparableTo(Type type) {
		return false;
	}

	public boolean isEqualityComparableTo(Type typeToCompareTo) {

		if( typeToCompareTo == null ) {
			return false;
		}

		return !((TypeImpl)typeToCompareTo).isSimpleType();
	}

	public EList getFilteredMethods() {
		return getMethods();
	}

	public boolean isNillable() {
		return true;
	}

	public boolean exists() {
		return true;
	}

	public Context getContext() {
		if (context != null && context.eIsProxy()) {
			Context oldContext = context;
			context = (Context)eResolveProxy((InternalEObject)context);
			if (context != oldContext) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldContext, context));
			}
		}
		return context;
	}

	public Context basicGetContext() {
		return context;
	}

	public void setContext(Context newContext) {
		Context oldContext = context;
		context = newContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldContext, context));
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPrefix, prefix));
	}

	public EList getFields() {
		if (fields == null) {
			fields = new EObjectResolvingEList(Field.class, this, 6);
		}
		return fields;
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getName();
			case 1:
				return getPrefix();
			case 2:
				return getOperators();
			case 3:
				return getMethods();
			case 4:
				return getSuperTypes();
			case 5:
				return getAllMethods();
			case 6:
				return getFields();
			case 7:
				if (resolve) return getContext();
				return basicGetContext();
			case 8:
				return getUnqualifiedName();
			case 9:
				if (resolve) return getSuperType();
				return basicGetSuperType();
			case 10:
				return getAllFields();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setPrefix((String)newValue);
				return;
			case 2:
				getOperators().clear();
				getOperators().addAll((Collection)newValue);
				return;
			case 3:
				getMethods().clear();
				getMethods().addAll((Collection)newValue);
				return;
			case 4:
				getSuperTypes().clear();
				getSuperTypes().addAll((Collection)newValue);
				return;
			case 5:
				getAllMethods().clear();
				getAllMethods().addAll((Collection)newValue);
				return;
			case 6:
				getFields().clear();
				getFields().addAll((Collection)newValue);
				return;
			case 7:
				setContext((Context)newValue);
				return;
			case 8:
				setUnqualifiedName((String)newValue);
				return;
			case 9:
				setSuperType((Type)newValue);
				return;
			case 10:
				getAllFields().clear();
				getAllFields().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case 2:
				getOperators().clear();
				return;
			case 3:
				getMethods().clear();
				return;
			case 4:
				getSuperTypes().clear();
				return;
			case 5:
				getAllMethods().clear();
				return;
			case 6:
				getFields().clear();
				return;
			case 7:
				setContext((Context)null);
				return;
			case 8:
				setUnqualifiedName(UNQUALIFIED_NAME_EDEFAULT);
				return;
			case 9:
				setSuperType((Type)null);
				return;
			case 10:
				getAllFields().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case 2:
				return operators != null && !operators.isEmpty();
			case 3:
				return methods != null && !methods.isEmpty();
			case 4:
				return !getSuperTypes().isEmpty();
			case 5:
				return !getAllMethods().isEmpty();
			case 6:
				return fields != null && !fields.isEmpty();
			case 7:
				return context != null;
			case 8:
				return UNQUALIFIED_NAME_EDEFAULT == null ? unqualifiedName != null : !UNQUALIFIED_NAME_EDEFAULT.equals(unqualifiedName);
			case 9:
				return superType != null;
			case 10:
				return allFields != null && !allFields.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", prefix: ");
		result.append(prefix);
		result.append(", operators: ");
		result.append(operators);
		result.append(", unqualifiedName: ");
		result.append(unqualifiedName);
		result.append(')');
		return result.toString();
	}

	

	public Field getField(String fieldName) {		 
			EList lFields=getFields();
			for(int i=0;i<lFields.size();i++){
				Field aField=(Field)lFields.get(i);
				if (aField.getName().equals(fieldName))
					return aField;			
				
			}
		 return null;		 
	}


	public String getUnqualifiedName() {
		return getName();
	}


	public void setUnqualifiedName(String newUnqualifiedName) {
		String oldUnqualifiedName = unqualifiedName;
		unqualifiedName = newUnqualifiedName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldUnqualifiedName, unqualifiedName));
	}

	public Type getSuperType() {
		if (superType != null && superType.eIsProxy()) {
			Type oldSuperType = superType;
			superType = (Type)eResolveProxy((InternalEObject)superType);
			if (superType != oldSuperType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldSuperType, superType));
			}
		}
		return superType;
	}

	private Method getLocalMethod(Type jTypeImpl, String methodName, Type[] parmTypes) {
		Method m;

		Iterator iter = jTypeImpl.getMethods().iterator();
		while (iter.hasNext()) {
			m = (Method) iter.next();
			if (m.getName().equals(methodName)) {
				// test for good parms
				if (parmTypes.length == m.getParameters().size()) {
					// test each argument list
					Iterator pIter = m.getParameters().iterator();
					int i = 0;
					boolean found = true;
					while (pIter.hasNext()) {
						TypedElement parm = (TypedElement) pIter.next();
						if (!isAssignableBy(methodName, parm.getType(), parmTypes[i])) {
							found = false;
						}
						i++;
					}
					if (found)
						return m;
				}
			}
		}
		return null;
	}
	
	/**
	 * This method is to help ensure that List require Object to accept any type of parameters when a specific
	 * method is called. 
	 * 
	 * @param methodName
	 * @param assigningToType
	 * @param valueType
	 * @return true if a value of valueType may be passed where assigningToType is expected
	 */
	private boolean isAssignableBy(String methodName, Type assigningToType, Type valueType) {
		boolean isAssignable = assigningToType.isAssignableBy(valueType); 
		
		if (isAssignable)
			return true;		
		
		if (this.getName().equals("java.util.List") && methodAllowsPrimitives(methodName))
		{
			// if we can assign the simple type to an object then it's ok
			if (assigningToType == this.getContext().objectType())
				return true;    // it's an object so we support this		
		}	
		
		return isAssignable;
	}
	
	/**
	 * 
	 * @param methodName
	 * @returns true if the method is one of the List methods that accept primitive arguments, false if not.
	 */
	public static boolean methodAllowsPrimitives(String methodName) {
		String[] methodsAllowingPrimitives = {"add", "contains", "indexOf", "lastIndexOf", "remove", "set", "get", "removeOBject"};
		for (int i=0; i<methodsAllowingPrimitives.length; i++)
		{
			if (methodsAllowingPrimitives[i].equals(methodName))
				return true;
		}
		return false;
	}
	
	private Method getInheritedMethod(String methodName, Type[] args, Context context) {
		Method m;

		//		 look all through my superClasses for an inheritable member
		EList superTypes = getSuperTypes();
		
		Iterator iter = superTypes.iterator();

		while (iter.hasNext()) {
			Type type = (Type) iter.next();
			if ((m = getLocalMethod(type, methodName, args)) != null)
				return m;
		}
		return null;
	}

	public Method getMethod(String methodName, Type[] args, Context context) {
		Method method = getLocalMethod(this, methodName, args);
		if (method != null) {
			return method;
		}

		method = getInheritedMethod(methodName, args, context);
		if (method != null) {
			return method;
		}

		return null;
	}
	
	public String resolveJava5GenericNameToJava4Names(String name) {
		if (name == null)
			return name;
		
		if (name.length() == 1)
			name = "java.lang.Object";    // convert Java5 reference of T to Object in Java4 
			
		int genericIndex = name.indexOf('<');
		
		if (genericIndex != -1)
			name = name.substring(0, genericIndex);
		
		return name;
	}


} // TypeImpl
