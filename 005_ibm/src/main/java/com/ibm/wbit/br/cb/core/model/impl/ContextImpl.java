package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.model.utils.TypeMappingUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.ContextImpl#getResource <em>Resource</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.ContextImpl#getTypes <em>Types</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.ContextImpl#getTypeRegistry <em>Type Registry</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.ContextImpl#getReferenceObject <em>Reference Object</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.ContextImpl#getNamespaces <em>Namespaces</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ContextImpl extends TypeImpl implements Context {
	/**
	 * @generated NOT
	 */
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66, 5724-L01 " + //$NON-NLS-1$
	"(C) Copyright Example Vendor 2005, 2011 - All Rights Reserved. " + //$NON-NLS-1$
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

	/**
	 * @generated NOT
	 */
	private static final String COLON = ":";

	/**
	 * @generated NOT
	 */
	private static final String SLASH = "/";

	/**
	 * @generated NOT
	 */
	private static final String SEMI_COLON = ";";

	/**
	 * The default value of the '{@link #getResource() <em>Resource</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResource()
	 * @generated
	 * @ordered
	 */
	protected static final IResource RESOURCE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResource() <em>Resource</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResource()
	 * @generated
	 * @ordered
	 */
	protected IResource resource = RESOURCE_EDEFAULT;
	
	
	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public void init() {			
		EMap namespaces = getNamespaces();
		namespaces.put("xsd", "http://www.w3.org/2001/XMLSchema");
		namespaces.put("wsdl", "http://schemas.xmlsoap.org/wsdl/");	
		namespaces.put("java", "http://com.ibm.wbit.br.cb.core/java/");
		namespaces.put("prim", "http://com.ibm.wbit.br.cb.core/prim/");
		
		String[] types = {"boolean","byte","double","float","int","long","short","void", "char"};		
		for (int i = 0 ; i < types.length; i++) {
			String tName = types[i];
			Type t = CBModelFactory.eINSTANCE.createPrimitiveType();
			t.setName(tName);
			t.setPrefix("prim");
			addType(t);
		}
		
		for (int i = 0; i < types.length - 2; i++) {
			getXSDType(types[i], "http://www.w3.org/2001/XMLSchema");
		}

		String[] jTypes = {"java.lang.String", "null", "java.lang.Object"};
		for (int i = 0 ; i < jTypes.length; i++) {
			String tName = jTypes[i];
			getJavaType(tName);
		}
		getXSDType("string", "http://www.w3.org/2001/XMLSchema");	
	}

	/**
	 * The cached value of the '{@link #getTypes() <em>Types</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTypes()
	 * @generated
	 * @ordered
	 */
	protected EList types = null;


	/**
	 * The cached value of the '{@link #getTypeRegistry() <em>Type Registry</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTypeRegistry()
	 * @generated
	 * @ordered
	 */
	protected EMap typeRegistry = null;


	/**
	 * The cached value of the '{@link #getReferenceObject() <em>Reference Object</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceObject()
	 * @generated
	 * @ordered
	 */
	protected EObject referenceObject = null;

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	protected ContextImpl() {
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getContext();
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IResource getResource() {
		return resource;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResource(IResource newResource) {
		IResource oldResource = resource;
		resource = newResource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldResource, resource));
	}


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public EList getTypes() {
		if (types == null) {
			types = new EObjectContainmentEList(Type.class, this, 13);
		}
		return types;
	}


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */

	public EMap getTypeRegistry() {
		if (typeRegistry == null) {
			typeRegistry = new EcoreEMap(CBModelPackage.eINSTANCE.getEStringToTypeMapEntry(), EStringToTypeMapEntryImpl.class, this, 14);
		}
		return typeRegistry;
	}


	/**
	 * @generated NOT
	 */
	public EObject getReferenceObject() {
		if (referenceObject != null && referenceObject.eIsProxy()) {
			EObject oldReferenceObject = referenceObject;
			referenceObject = eResolveProxy((InternalEObject)referenceObject);
			if (referenceObject != oldReferenceObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldReferenceObject,
							referenceObject));
			}
		}
		return referenceObject;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject basicGetReferenceObject() {
		return referenceObject;
	}


	/**
	 * @generated NOT
	 */
	public Type getRootJavaType() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReferenceObject(EObject newReferenceObject) {
		EObject oldReferenceObject = referenceObject;
		referenceObject = newReferenceObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldReferenceObject, referenceObject));
	}


	/**
	 * The cached value of the '{@link #getNamespaces() <em>Namespaces</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNamespaces()
	 * @generated
	 * @ordered
	 */
	protected EMap namespaces = null;


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public EMap getNamespaces() {
		if (namespaces == null) {
			namespaces = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 12);
		}
		return namespaces;
	}

	/**
	 * @generated NOT
	 */
	public String qNamePrefix(String sugestionPrefix, String namespace) {

		//stage one
		//look if there is a namespace with same name and prefix
		EMap namespaces = getNamespaces();
		Set entries = namespaces.entrySet();
		String prefixFound = null;
		for (Iterator iter = entries.iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			if (compareNamespaces(namespace, (String) entry.getValue())) {
				prefixFound = (String) entry.getKey();				
				if (prefixFound.compareTo(sugestionPrefix) == 0) {
					return prefixFound;
				}
			}
		}
		//stage 2 - return another prefix with same namespace
		if (prefixFound != null) {
			return prefixFound;
		} else {		
			//either there is no prefix with the sugestion or there is conflict
			String cachedNamespace = (String) namespaces.get(sugestionPrefix);
			if (cachedNamespace == null) {
				namespaces.put(sugestionPrefix, namespace);
				return sugestionPrefix;
			} else {
				
				//there is conflict -> add index to sugestion
				int index = namespaces.size();
				String newSugestionPrefix = null;
				do {
					index++;
					newSugestionPrefix = sugestionPrefix + index;
				} while (namespaces.containsKey(newSugestionPrefix));
				namespaces.put(newSugestionPrefix, namespace);
				return newSugestionPrefix;
			}
		}

	}

	/**
	 * @generated NOT
	 */
	private boolean compareNamespaces(String ns1, String ns2) {
		if (ns1 == null) {
			if (ns2 == null) {
				return true;
			} else {
				return false;
			}
		} else {
			if (ns2 == null) {
				if (ns1 != null) {
					return false;
				} else {
					return true;
				}
			} else {
				//try to compare them case insensitive
				if (ns1.equalsIgnoreCase(ns2)) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	/**
	 * @generated NOT
	 */
	public Type getType(String type, String typeName) {
		return (Type) getTypeRegistry().get(new StringBuilder(String.valueOf(type)).append(":").append(typeName).toString());
	}

	/**
	 * @generated NOT
	 */
	public Type getJavaType(String typeName) {
		typeName = resolveJava5GenericNameToJava4Names(typeName);
		Type result = getType("java", typeName);
		if (result == null) {
			result = CBModelFactory.eINSTANCE.createJavaType();
			result.setName(typeName);
			result.setPrefix("java");
			addType(result);
		}
		return result;
	}

	/**
	 * @generated NOT
	 */
	public Type getPrimType(String typeName) {
		Type result = getType("prim", typeName);
		if (result == null) {
			throw new IllegalStateException("Unexpected metatype - primitive type should be pre-defined");
		} else {
			return result;
		}

	}

	/**
	 * @generated NOT
	 */
	public Type getXSDType(String typeName, String namespace) {
		String prefix = qNamePrefix("xsd", namespace);
		Type result = getType(prefix,typeName);
		if (result == null) {
			result = CBModelFactory.eINSTANCE.createXSDType();
			result.setName(typeName);
			result.setPrefix(prefix);
			addType(result);
		}
		return result;
	}

	/**
	 * @generated NOT
	 */
	public XSDTypeImpl getXSDTypeFromXPath(String typeName, String namespace) {

		int parentIdx = typeName.indexOf(SEMI_COLON);
		int xpathIdx = typeName.indexOf(SLASH)+1;
		
		if (xpathIdx == 0) {
			return (XSDTypeImpl) getXSDType(typeName, namespace);
		}
		
		String parentTypeName = typeName.substring(0, parentIdx);
		String xpathStr = typeName.substring(xpathIdx);
		
		XSDTypeImpl type = (XSDTypeImpl) getXSDType(parentTypeName, namespace);
		
		// Get the XSDTypeDefinition from the XSDTypeImpl
		XSDTypeDefinition typeDef = type.getXSDTypeDefinition();
			
		EObject parent = typeDef.eContainer();
		
		// split the xpathStr on the '/' character (we skip the first characters)
		for (String typeStr : xpathStr.split(SLASH)) {
			//  if we were handed someone who asked for something that does exist, 
			//		then blow it out of the water.
			if (type.getName().equals(typeStr)) 
				return type;

			// a numeric thing will be a [\d+] - what we need to do is
			//  get the type index from the [\d+], and then, from the parent
			//   grab the type so we can obtain the type name, and then get the typeimpl again
			//    for those times when parent types (cylic types)
			if (typeStr.matches("\\[\\d+\\]")) {
				int typeIndex = Integer.valueOf(typeStr.replaceAll("\\[|\\]", ""));

				Object typeObject = parent.eContainer().eContents().get(typeIndex);
					
				if (typeObject instanceof XSDNamedComponent) {
					XSDNamedComponent namedCompTyped = (XSDNamedComponent)typeObject;
					type = (XSDTypeImpl) getXSDType(namedCompTyped.getName(), namedCompTyped.getTargetNamespace());
				}
			} else {
				Field field = type.getField(typeStr);
				if (field != null) {
					type = (XSDTypeImpl) field.getType();
				} 
			}

		}
		return type;
	}
	
	/**
	 * @generated NOT
	 */
	public Type getXSDNillableType(String typeName, String namespace) {
		String prefix = qNamePrefix("xsd", namespace);
		
		// see which, if any, type mapping. 
		String mappedType = TypeMappingUtils.xsdToJava(typeName);
		
		XSDTypeImpl type = null;
		if (mappedType == null) {
			// we'll do this only if we run into this, and in such as case, we need
			//  to process the results very differently from how we normally did.
			if (typeName.indexOf(SEMI_COLON) != -1) {
				type = getXSDTypeFromXPath(typeName, namespace);
			} else {
				type = (XSDTypeImpl) getXSDType(typeName, namespace);
			}
			if (!type.isSimpleType()){
				return type;
			}
		} else {
			type = (XSDTypeImpl)getType(prefix,typeName);
			if (type == null && !"http://schemas.xmlsoap.org/soap/encoding/".equals(namespace)) {
				type = (XSDTypeImpl) getType("xsd", typeName);
			}
			if (type == null) {
				type = (XSDTypeImpl) CBModelFactory.eINSTANCE.createXSDType();
				type.setName(typeName);
				type.setPrefix(prefix);
				addType(type);
			}
			type.getSuperType();
		}
		Type result = getType(prefix,"nillable:" + typeName);
		if (result == null) {
			result = CBModelFactory.eINSTANCE.createXSDType();
			result.setName("nillable:" + typeName);
			result.setPrefix(prefix);
			//TODO make the nullable type to be base contributed
			result.setSuperType(type);
			((XSDType)result).setXSDTypeDefinition(type.getXSDTypeDefinition());
			((XSDType)result).setNillable(true);
			addType(result);
		}
		return result;
	}

	/**
	 * @generated NOT
	 */
	public boolean doesXSDTypeExist(String typeName, String namespace) {
		//if there is no name or namespace in the path then return false
		if (!((typeName == null)  || (typeName.length() == 0) || (namespace == null) || (namespace.length() == 0))) {
			String prefix = qNamePrefix("xsd", namespace);
			Type result = getType(prefix,typeName);
			if (result == null) {
				result = getXSDType(typeName, namespace);
				if (result.exists()) {
					return true;
				} else {
					removeType(result);
					return false;
				}
			} else {
				return result.exists();
			}
		}
		return false;
	}

	/**
	 * Create a messageType - 
	 * @generated NOT
	 */
	public Type getMessageType(String typeName, String namespace) {
		String prefix = qNamePrefix("wsdl", namespace);
		Type result = getType(prefix,typeName);
		if (result == null) {
			result = CBModelFactory.eINSTANCE.createMessageType();
			result.setName(typeName);
			result.setPrefix(prefix);
			addType(result);
		}
		return result;
	}

	/**
	 * @generated NOT
	 */
	public void addType(Type type) {
		String key = new StringBuilder(String.valueOf(type.getPrefix())).append(":").append(type.getName()).toString();
		if (getTypeRegistry().get(key) == null) {
			type.setContext(this);
			getTypes().add(type);
			getTypeRegistry().put(key,type);
		}		
	}

	/**
	 * @generated NOT
	 */
	public void removeType(Type type) {		
		String key = new StringBuilder(String.valueOf(type.getPrefix())).append(":").append(type.getName()).toString();
		if (getTypeRegistry().get(key) != null) {
			getTypes().remove(type);
			getTypeRegistry().removeKey(key);
		}
	}

	/**
	 * @generated NOT
	 */
	public Type nullType() {
		return getType("java","null");
	}

	/**
	 * @generated NOT
	 */
	public Type objectType() {
		return getType("java","java.lang.Object");
	}

	/**
	 * @generated NOT
	 */
	public Type voidType() {
		return getType("prim","void");
	}

	/**
	 * @generated NOT
	 */
	public Type stringType() {
		return getType("java","java.lang.String");
	}

	/**
	 * @generated NOT
	 */
	public Type xsdStringType() {
		return getType("xsd","string");
	}

	/**
	 * @generated NOT
	 */
	public Type booleanType() {
		return getType("prim","boolean");
	}

	/**
	 * @generated NOT
	 */
	public Type byteType() {
		return getType("prim","byte");
	}

	/**
	 * @generated NOT
	 */
	public Type charType() {
		return getType("prim","char");
	}

	/**
	 * @generated NOT
	 */
	public Type doubleType() {
		return getType("prim","double");
	}

	/**
	 * @generated NOT
	 */
	public Type floatType() {
		return getType("prim","float");
	}

	/**
	 * @generated NOT
	 */
	public Type intType() {
		return getType("prim","int");
	}

	/**
	 * @generated NOT
	 */
	public Type longType() {
		return getType("prim","long");
	}

	/**
	 * @generated NOT
	 */
	public Type shortType() {
		return getType("prim","short");
	}

	/**
	 * @generated NOT
	 */
	public String getPrefix() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
			if (featureID >= 0) {
				switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
					case 12:
						return ((InternalEList)getNamespaces()).basicRemove(otherEnd, msgs);
					case 13:
						return ((InternalEList)getTypes()).basicRemove(otherEnd, msgs);
					case 14:
						return ((InternalEList)getTypeRegistry()).basicRemove(otherEnd, msgs);
					default:
						return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
				}
			}
			return eBasicSetContainer(null, featureID, msgs);
	}


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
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
				case 11:
					return getResource();
				case 12:
					return getNamespaces();
				case 13:
					return getTypes();
				case 14:
					return getTypeRegistry();
				case 15:
					if (resolve) return getReferenceObject();
					return basicGetReferenceObject();
			}
			return eDynamicGet(eFeature, resolve);
	}


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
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
				case 11:
					setResource((IResource)newValue);
					return;
				case 12:
					getNamespaces().clear();
					getNamespaces().addAll((Collection)newValue);
					return;
				case 13:
					getTypes().clear();
					getTypes().addAll((Collection)newValue);
					return;
				case 14:
					getTypeRegistry().clear();
					getTypeRegistry().addAll((Collection)newValue);
					return;
				case 15:
					setReferenceObject((EObject)newValue);
					return;
			}
			eDynamicSet(eFeature, newValue);
	}


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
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
				case 11:
					setResource(RESOURCE_EDEFAULT);
					return;
				case 12:
					getNamespaces().clear();
					return;
				case 13:
					getTypes().clear();
					return;
				case 14:
					getTypeRegistry().clear();
					return;
				case 15:
					setReferenceObject((EObject)null);
					return;
			}
			eDynamicUnset(eFeature);
	}


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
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
					return allFields!=null && !allFields.isEmpty();
				case 11:
					return RESOURCE_EDEFAULT == null ? resource != null : !RESOURCE_EDEFAULT.equals(resource);
				case 12:
					return namespaces != null && !namespaces.isEmpty();
				case 13:
					return types != null && !types.isEmpty();
				case 14:
					return typeRegistry != null && !typeRegistry.isEmpty();
				case 15:
					return referenceObject != null;
			}
			return eDynamicIsSet(eFeature);
	}


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (resource: ");
		result.append(resource);
		result.append(')');
		return result.toString();
	}
} // ContextImpl
