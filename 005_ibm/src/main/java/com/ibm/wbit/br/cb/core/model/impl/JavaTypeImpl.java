package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.CBCorePlugin;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;
import com.ibm.wbit.br.cb.core.model.util.DecimalTypeHelper;
import com.ibm.wbit.br.cb.core.model.util.XSDUnionTypeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Java Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getOperators <em>Operators</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getMethods <em>Methods</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getSuperTypes <em>Super Types</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getAllMethods <em>All Methods</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getContext <em>Context</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getUnqualifiedName <em>Unqualified Name</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getSuperType <em>Super Type</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.JavaTypeImpl#getAllFields <em>All Fields</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class JavaTypeImpl extends TypeImpl implements JavaType {
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66, 5724-L01 (C) Copyright Example Vendor 2005, 2011 - All Rights Reserved. Note to U.S. Government Users " //$NON-NLS-1$
    + "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$ //$NON-NLS-2$;

  /**
   * Cache of existence of default constructor on this java class.
   */
  private Boolean hasDefaultConstructor;
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected JavaTypeImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  protected EClass eStaticClass() {
    return CBModelPackage.eINSTANCE.getJavaType();
  }

  /**
   * <p>
   * Return <code>true</code> if the Java class of this type can be found in the project of
   * the context.
   * </p>
   * 
   * @return <code>true</code> if the Java class of this <code>Type</code> exists,
   *         <code>false</code> otherwise
   */
  public boolean exists() {
    try {
      IType type = loadJavaClass();
      if (type != null) {
        return true;
      }
    }
    catch (JavaModelException jme) {
      jme.printStackTrace();
    } 
    return false;
  }
      
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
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
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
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
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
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
    }
    eDynamicUnset(eFeature);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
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
        return allFields != null && !allFields.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public Type getRootJavaType() {
    return this;
    
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public String getPrefix() {
    return "java"; //$NON-NLS-1$
  }
  
  /**
   * <p>
   * Lazily initializes the operators of this type: <code>==</code> and <code>!=</code>, plus
   * the decimal operators for <code>java.math.BigDecimal</code> or <code>+</code> for
   * <code>java.lang.String</code>.
   * </p>
   * 
   * @return EList 
   */
  public EList getOperators() {
    if ( operators == null) {
      super.getOperators().add("==");
      super.getOperators().add("!=");
                 
      if (getName().equals("java.math.BigDecimal"))
      	DecimalTypeHelper.addDecimalOperator(super.getOperators());
      else if (getName().equals("java.lang.String"))
      	super.getOperators().add("+");		
    }
    return super.getOperators();
  }

  /**
   * getFields
   * Lazy initialization of field containment
   */
  public EList getFields() {
    if (fields != null) {
        return super.getFields();
    }
    
    super.getFields();

    try {
      // Special case the 'null' type
      if ("null".equals(getName())) {
        return super.getFields();
      }
  
      IType clazz = loadJavaClass();
      if (clazz == null)  {
        return super.getFields();
      }
  
      //Load any fields first
      IField[] fieldz = clazz.getFields();
      for (int i = 0; i < fieldz.length; i++) {
        addField(fieldz[i]);
      }
    }
    catch (JavaModelException e) {
      CBCorePlugin.log(e);
      return super.getFields();
    }      

    //Now synthesize pseudo fields for accessor and setter methods
    EList mMethods = getMethods();
    for (int i=0; i<mMethods.size(); i++) {
      Method mMethod = (Method)mMethods.get(i);
      Field mField = null;
      if (mMethod.isAccessor() || mMethod.isSetter()) {
        String fieldName = mMethod.getReferencedFieldName();
        mField = getField(fieldName);
        if (mField == null) {
          mField = addPseudoField(fieldName, mMethod.getType());
        }
        if (mField != null) {
          mField.setSettable(mField.isSettable() || mMethod.isSetter());
        }
      }
    }
    return super.getFields();
  }

  /**
   * <p>
   * This method supports the JDT Java model loading. This method adds a pseudo-field representing
   * the accessor method information defined on this {@link JavaType}.
   * </p>
   * 
   * @param fieldName the fieldName
   * @param type the previously resolved type
   * 
   * @return Field 
   */
  private Field addPseudoField(String fieldName, Type type) {
    Field mField;
    mField = CBModelFactory.eINSTANCE.createField();
    mField.setName(fieldName);
    mField.setDirectAccess(false);
    mField.setType(type);
    super.getFields().add(mField);
    return mField;
  }

  /**
   * <p>
   * JDT model resolution of Java primitive array types.
   * </p>
   * 
   * @return Type
   * 
   * @param typeSignature the signature of this type
   * @param arrayCount the number of times it appears as an array
   */
  private Type resolveArrayType(String typeSignature, int arrayCount) {
    String type = typeSignature.substring(arrayCount);
    if (type.length() == 1) {
      char typeChar = type.charAt(0);
      String primType = null;
      if ('Z' == typeChar) {
        primType = "boolean";
      }
      else if ('B' == typeChar) {
        primType = "byte";
      }
      else if ('C' == typeChar) {
        primType = "char";
      }          
      else if ('D' == typeChar) {
        primType = "double";
      }
      else if ('F' == typeChar) {
        primType = "float";
      }
      else if ('I' == typeChar) {
        primType = "int";
      }
      else if ('J' == typeChar) {
        primType = "long";
      }
      else if ('S' == typeChar) {
        primType = "short";
      }
      if (primType != null) {
        StringBuilder sb = new StringBuilder();
        sb.append(primType);
        for (int i=0; i<arrayCount; i++) {
          sb.append("[]");
        }
        return context.getJavaType(sb.toString());
      }      
    }
    
    return getContext().objectType();
    
  }
  
  /**
   * <p>
   * JDT model resolution of a type.
   * </p>
   * 
   * @param jType the java type on which to resolve the type signature
   * @param typeSignature the signature of the type
   * 
   * @return Type the java type as a Compound BO type model
   * @throws JavaModelException if there is a problem retrieving the type
   */
  private Type addType(IType jType, String typeSignature) throws JavaModelException {
    Type mParameterType = null;
    int arrayCount = Signature.getArrayCount(typeSignature);
    if (arrayCount > 0) {
      if (arrayCount == 1) {
        mParameterType = resolveArrayType(typeSignature, arrayCount);
      }
      else {
        return getContext().objectType();
      }
    }
    else if (typeSignature.length() == 1) {
      char typeChar = typeSignature.charAt(0);
      mParameterType = resolveBaseType(typeChar);
    }    
    else {
      //TODO getTypeErasure only on the parameterized types
      typeSignature = typeSignature.substring(1, typeSignature.length() - 1);
      String returnType;
      if (jType.isBinary())
        returnType = typeSignature;
      else  {
        String[][] resolvedTypeString = jType.resolveType(typeSignature);
        if (resolvedTypeString == null) {
          return null;
        }
        returnType = resolvedTypeString[0][0] + "." + resolvedTypeString[0][1]; 
      }
      mParameterType = getContext().getJavaType(returnType);
    }
    return mParameterType;
  }
  
  /**
   * <p>
   * JDT model resolution of Java primitive types.
   * </p>
   * 
   * @param typeChar the char signature
   * @return Type
   */
  private Type resolveBaseType(char typeChar) {
    Type mType;
    switch (typeChar) {
      case 'V' :
        mType= getContext().voidType();
      break;
      case 'Z' :
        mType= getContext().booleanType();
      break;          
      case 'B' :
        mType = getContext().byteType();
      break;
      case 'C' :
        mType = getContext().charType();
      break;
      case 'D' :
        mType = getContext().doubleType();
      break;
      case 'F' :
        mType = getContext().floatType();
      break;
      case 'I' :
        mType = getContext().intType();
      break;
      case 'J' :
        mType = getContext().longType();
      break;
      case 'S' :
        mType = getContext().shortType();
      break;
      default:
        //TODO log this?
        mType = getContext().voidType();
    }
    return mType;
  }
  
  private void addField(IField jField) throws JavaModelException {
    if (Flags.isPublic(jField.getFlags())) {
      Field mField = CBModelFactory.eINSTANCE.createField();
      mField.setName(jField.getElementName());
      mField.setDirectAccess(true);
      Type mType = addType(jField.getDeclaringType(), jField.getTypeSignature());
      mField.setType(mType);
      mField.setSettable(!Flags.isFinal(jField.getFlags()));
      super.getFields().add(mField);
    }
  }
  
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public EList getFilteredMethods() {
    EList filteredMethods = new EObjectResolvingEList(Method.class, this, 3);
    
    for (int i = 0; i < getMethods().size(); i++) {
      Method aMethod = (Method)getMethods().get(i);
      if (!aMethod.isAccessor() && !aMethod.isSetter()){
        filteredMethods.add(aMethod);
      }
    }
    
    return filteredMethods;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public Type getSuperType() {
    //Explicity set super type
    if (superType != null) {
      return super.getSuperType();
    }      
    if (getName().equals("java.lang.Object")) {
      return null;
    }
    
    IType thisType;
    String superclassName = null;
    try {
      thisType = loadJavaClass(getName());
      if (thisType != null) {
        superclassName = thisType.getSuperclassName();
      }
      if (superclassName != null) {
        superclassName = resolveName(thisType, superclassName);
      }
    }
    catch (JavaModelException jme) {
      return null; //Don't set the supertype
    }
    
    if (superclassName != null) {
      setSuperType((JavaType)getContext().getJavaType(superclassName));          
    }
    else {
      setSuperType(getContext().objectType());
    }
    return super.getSuperType();
  }
  
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  private String resolveName(IType type, String className) throws JavaModelException {
    String[][] matches = type.resolveType(className);
    if (matches != null && matches.length > 0) {
      className = matches[0][0] + "." + matches[0][1];
    }
    return className;
  }
  
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean isXSDSimpleType() {
    return "java.lang.String".equals(this.getName());
  }
  
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  protected ArrayList getSuperInterfaceNames() {
    ArrayList superInterfaces = new ArrayList();
    IType thisType;
    try {
      thisType = loadJavaClass(getName());
    if (thisType == null)  {
        return superInterfaces;
      }
      String[] superinterfaceNames = thisType.getSuperInterfaceNames();
      superInterfaces.addAll(Arrays.asList(superinterfaceNames));
    } catch (JavaModelException jme) {jme.printStackTrace(System.out);}
    return superInterfaces;
  }
  
  /**
   * getMethods
   * Lazy initialization of methods containment
   */
  public EList getMethods() {
    if (this.methods != null) {
      return super.getMethods();
    }
    
    super.getMethods();
    try {
      // Special case the 'null' type
      if ("null".equals(getName())) {
        return super.getMethods();
      }
  
      IType clazz = loadJavaClass();
      if (clazz == null)  {
        return super.getMethods();
      }
              
      IMethod[] methodz = clazz.getMethods();
      for (int i = 0; i < methodz.length; i++) {
        addMethod(methodz[i]);
      }
    }
    catch (JavaModelException e) {
      CBCorePlugin.log(e);
    }      
    return super.getMethods();
  }
  
  /** 
   * <!-- begin-user-doc -->
   * Returns true if both parameters are "comparable" primitive types,
   * meaning they are both java primitive types or one is a Java boolean/string and
   * the other is as well
   *
   * 
   * @param primitiveType
   * @param typeToSubstitute
   * @return
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public static boolean isPrimitiveComparable(Type primitiveType, Type typeToSubstitute) {
    if (primitiveType instanceof PrimitiveTypeImpl &&
        typeToSubstitute instanceof PrimitiveTypeImpl) {
      
      if (primitiveType.getName().equals("boolean")) {
        if (typeToSubstitute.getName().equals("boolean")) {
          return true;
        }        
        return false;
      } else if (primitiveType.getName().equals("void")) {
        if (typeToSubstitute.getName().equals("void")) {
          return true;
        }        
        return false;
      } else if (primitiveType.getName().equals("java.lang.String")){
        if (typeToSubstitute.getName().equals("java.lang.String")) {
          return true;
        }
        return false;        
      } else {
        if (primitiveType.getName().equals("byte")||
            primitiveType.getName().equals("char")||
            primitiveType.getName().equals("short")||
            primitiveType.getName().equals("int")||
            primitiveType.getName().equals("long")||
            primitiveType.getName().equals("float")||
            primitiveType.getName().equals("double")||
            primitiveType.getName().equals("int")) {
          if (typeToSubstitute.getName().equals("byte")||
              typeToSubstitute.getName().equals("char")||
              typeToSubstitute.getName().equals("short")||
              typeToSubstitute.getName().equals("int")||
              typeToSubstitute.getName().equals("long")||
              typeToSubstitute.getName().equals("float")||
              typeToSubstitute.getName().equals("double")||
              typeToSubstitute.getName().equals("int")) {
            return true;
          }
        }
        return false;
      }
    }
    return false;
  }


  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean isComparableTo(Type typeToCompareTo){
    //fail all structural checks
    if (typeToCompareTo == null) {
      return false;
    }
    
    if (typeToCompareTo.isXSDAnyType()){
      return false;
    }
    
    if (typeToCompareTo.isXSDAnySimpleType()){
      return false;
    }
    
    if(XSDUnionTypeHelper.isXsdUnion(typeToCompareTo)) {
      return false;
    }
    
    if (getName().equals("java.math.BigDecimal")){
      return DecimalTypeHelper.isComparableToDecimal(typeToCompareTo);  
    }
    
    return false;
    
  }
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean isAssignableBy(Type typeToSubstituteWith) {
    if (this == typeToSubstituteWith) {
      return true;
    }
    if (getName().equals("java.math.BigDecimal")){        
      return DecimalTypeHelper.isComparableToDecimal(typeToSubstituteWith);
    }    
    if (typeToSubstituteWith == null) {
      return false;
    }
    if (typeToSubstituteWith.isXSDAnyType()) {
      return true;
    } 
    if (typeToSubstituteWith.isXSDAnySimpleType()) {
      return false;
    }
    if (((TypeImpl)typeToSubstituteWith).isSimpleType())
    	return false;
    
    if ("java.util.List".equals(getName()) && !(typeToSubstituteWith instanceof JavaType)) 
    	return false;
    
    if (typeToSubstituteWith.isXSDComplexType()) {
      return false;
    }    
            
    if (getName().equals(typeToSubstituteWith.getName()) || typeToSubstituteWith.getName().equals("null")) {
      return true;
    }
    
    String typeToSubstituteWithName = typeToSubstituteWith.getName();
    if (typeToSubstituteWith instanceof JavaType) {
      typeToSubstituteWithName = resolveJava5GenericNameToJava4Names(typeToSubstituteWithName);
    }
    
    if (resolveJava5GenericNameToJava4Names(getName()).equals(typeToSubstituteWithName)) {
      return true;
    }
    //Check the super type of the typeToSubstituteWith type      
    if (this.isAssignableBy(typeToSubstituteWith.getSuperType())) {
      return true;
    }      
    
    IType thisType; //Use the Java model to test if this type's interface is implemented by the typeToSubstituteWith type
    try {
      thisType = loadJavaClass(getName());
      if (thisType == null)  {
        return false;
      }
      if (thisType.isInterface()) {
          if (!(typeToSubstituteWith instanceof JavaTypeImpl)) {
            return false;
          }
          
          List superInterfaces = ((JavaTypeImpl)typeToSubstituteWith).getSuperInterfaceNames();
          if (superInterfaces.contains(getName())) {
            return true;
          }                    
          for (Iterator iter = superInterfaces.iterator(); iter.hasNext(); ) {
            try {
              String typeName = (String)iter.next();
              typeName = resolveName(((JavaTypeImpl)typeToSubstituteWith).loadJavaClass(), typeName);
              Type interfaceType = getContext().getJavaType(typeName);
              if (this.isAssignableBy(interfaceType)) {
                return true;
              }
            }
            catch (JavaModelException jme) {
              return false;
            }
          }
        return false;
      } //else if -- "this" type is not an interface so cannot be assignable by hierarchy
      return false;            
    }
    catch (JavaModelException exp) {        
      return false;
    }
  }

  /**
   * <p>
   * Return <code>true</code> if this type can be compared for equality with the given type.
   * </p>
   * 
   * @param typeToCompareTo
   * @return <code>true</code> if the two types can be compared for equality
   */
  public boolean isEqualityComparableTo(Type typeToCompareTo) {
    
    if (typeToCompareTo == null) {
      return false;
    }

    if (typeToCompareTo.isXSDAnyType()) {
      return false;
    }
    
    if (typeToCompareTo.isXSDAnySimpleType() ) {
      return false;
    }
    
    if(XSDUnionTypeHelper.isXsdUnion(typeToCompareTo)) {
      return false;
    }
    
    if (getName().equals("java.math.BigDecimal")){
      return DecimalTypeHelper.isComparableToDecimal(typeToCompareTo);
    }
    
    if (typeToCompareTo == null) {
      return false;
    }

    if (this == getContext().nullType()) {
      if (typeToCompareTo.isNillable()) {
        return true;
      }
    } 

    return super.isEqualityComparableTo(typeToCompareTo);
  }
  
  /**
   * <p>
   * Return a "real" java type as the Compound BO model java type is generic.
   * </p>
   *
   * @return IType
   */
  private IType loadJavaClass() throws JavaModelException {
    return loadJavaClass(getName());
  }
  
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  private IType loadJavaClass(String className) throws JavaModelException {
    /* if there is no resource associated with this context
     * we won't be able to create an IJavaProject 
     */
    if (getContext().getResource() == null) {
      return null;
    }
    
    IJavaProject jProject = JavaCore.create(getContext().getResource().getProject());
    
    IType type = jProject.findType(className);
    if (type == null) {
      type = jProject.findType(getRawClassName(className));
    }
    
    return type; 
  }
  
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  private String getRawClassName(String cName) {
    int indexOfLessThanSymbol = cName.indexOf('<');
    if (indexOfLessThanSymbol != -1) {
      cName = cName.substring(0, indexOfLessThanSymbol);
    }
    return cName;
  }
  
  /**
   * addMethod
   * Adds a model method for a public, non-constructor JDT method
   */
  private void addMethod(IMethod jMethod) throws JavaModelException {
    if (Flags.isPublic(jMethod.getFlags()) && !jMethod.isConstructor()) {
      Method mMethod = CBModelFactory.eINSTANCE.createMethod();
      mMethod.setName(jMethod.getElementName());
      
      IType jType = jMethod.getDeclaringType();
      Type  mType = addType(jType, jMethod.getReturnType());
      mMethod.setType(mType);
      
      boolean listRemove = (getName().equals("java.util.List") && mMethod.getName().equals("remove"));

      String[] jParamTypeNames = jMethod.getParameterTypes();
      String[] jParamNames = jMethod.getParameterNames();
      for (int i = 0; i < jParamTypeNames.length; i++) {
        Type mParameterType = addType(jType, jParamTypeNames[i]);
        
        TypedElement mParameter = CBModelFactory.eINSTANCE.createTypedElement();
        mParameter.setName(jParamNames[i]);
        mParameter.setType(mParameterType);
        mMethod.getParameters().add(mParameter);
      }
      if (listRemove) {
        cloneRemoveMethod(mMethod);
      }
      
      super.getMethods().add(mMethod);
    }
  }
  
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  private void cloneRemoveMethod(Method existingRemoveMethod){
    
    if ( existingRemoveMethod.getParameters().size() != 1){
      return;
    }
    
    TypedElement removeMethodParameter = (TypedElement) existingRemoveMethod.getParameters().get(0);
    Type removeMethodParameterType = removeMethodParameter.getType();
    
    TypedElement newParameter = CBModelFactory.eINSTANCE.createTypedElement();
    newParameter.setName(removeMethodParameter.getName());
    newParameter.setType(removeMethodParameterType);
    
    String newMethodName = "";
    if ( removeMethodParameterType.getName().equals("int") ){
      newMethodName = "removeAtIndex";
    } else if ( removeMethodParameterType.getName().equals("java.lang.Object")){
      newMethodName = "removeObject";
    }
    
    Method newNameRemoveMethod = CBModelFactory.eINSTANCE.createMethod();
    newNameRemoveMethod.setName(newMethodName);
    newNameRemoveMethod.setType(existingRemoveMethod.getType());
    newNameRemoveMethod.getParameters().add(newParameter);
    
    super.getMethods().add(newNameRemoveMethod);
  }

  public String getUnqualifiedName() {
    String str = getName();
    
    int indexOfFirstLessThanSymbol = str.indexOf('<');
    if (indexOfFirstLessThanSymbol != -1){
      str = str.substring(0,indexOfFirstLessThanSymbol);
    }

    int lastDot = str.lastIndexOf('.');
    if (lastDot >= 0) {
      str = str.substring(lastDot + 1);
    }
    return str;
  }
  
  /**
   * Returns <code>true</code> if this class declares no public constructor
   * or declares a public no-arg constructor.
   * Returns <code>false</code> if only public constructors with arguments
   * are declared or the class cannot be loaded.
   * 
   * @return boolean <code>true</code> if this class has a default constructor
   */
  public boolean hasDefaultConstructor() {
    
    if (hasDefaultConstructor != null) {
      return hasDefaultConstructor.booleanValue();
    }
        
    try {
      IType jClass = loadJavaClass();
      if (jClass == null) {
        hasDefaultConstructor = Boolean.FALSE;
      }
      else {
        boolean hasAnyConstructor = false;
          
        IMethod[] jMethods = jClass.getMethods();
        for (int i = 0; i < jMethods.length; i++) {
          if (Flags.isPublic(jMethods[i].getFlags()) && jMethods[i].isConstructor()) {
            hasAnyConstructor = true;
            if (jMethods[i].getParameterNames().length == 0) {
              hasDefaultConstructor = Boolean.TRUE;
              return hasDefaultConstructor.booleanValue();
            }
          }
        }
        if (hasAnyConstructor) {
          hasDefaultConstructor = Boolean.FALSE;
        }
        else {
          hasDefaultConstructor = Boolean.TRUE;
        }
      }
    }
    catch (JavaModelException jme) {
      hasDefaultConstructor = Boolean.FALSE;
    }
    
    return hasDefaultConstructor.booleanValue();
  }
} //JavaTypeImpl
