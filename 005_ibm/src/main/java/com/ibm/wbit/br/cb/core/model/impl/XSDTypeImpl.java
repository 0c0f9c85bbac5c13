package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.util.ResolverAdapter;
import com.ibm.wbit.br.cb.core.model.util.XSDElementHelper;
import com.ibm.wbit.br.cb.core.model.util.XSDUnionTypeHelper;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.TypeMappingUtils;
import com.ibm.wbit.model.utils.XMLCatalogUtil;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.trace.Trace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.xerces.dom.ElementNSImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWildcard;
import org.eclipse.xsd.util.XSDConstants;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XSD Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl#getXSDTypeDefinition <em>XSD Type Definition</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class XSDTypeImpl extends TypeImpl implements XSDType {
    /**
     * The parent resource of the type.
     */
    Resource resource;

    /**
     * Trace logger.
     */
    private static final Logger traceLogger = Trace.getLogger(XSDTypeImpl.class
            .getPackage().getName());

    /**
     * The prefix used for nillable xsd types.
     */
    public static final String NILLABLE_PREFIX = "nillable:"; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getXSDTypeDefinition() <em>XSD Type Definition</em>}' reference.
     */
    protected XSDTypeDefinition xSDTypeDefinition = null;

    /**
     * nillable is false at the default.
     */
    protected boolean nillable = false;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    protected XSDTypeImpl() {
        super();

    }

    /* (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eStaticClass()
     */
    protected EClass eStaticClass() {
        return CBModelPackage.eINSTANCE.getXSDType();
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.XSDType#isXSDAny()
     */
    public boolean isXSDAny() {
        if (getPrefix() != null && getPrefix().startsWith("xsd") && //$NON-NLS-1$
                ("any".equals(getName()) || (XSDTypeImpl.NILLABLE_PREFIX + "any").equals(getName()))) //$NON-NLS-1$ //$NON-NLS-2$
            return true;

        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.XSDType#isXSDAnyType()
     */
    public boolean isXSDAnyType() {
        if (getPrefix() != null && getPrefix().startsWith("xsd") && //$NON-NLS-1$
                ("anyType".equals(getName()) || (XSDTypeImpl.NILLABLE_PREFIX + "anyType").equals(getName()))) //$NON-NLS-1$ //$NON-NLS-2$
            return true;
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.XSDType#isXSDAnyAttribute()
     */
    public boolean isXSDAnyAttribute() {
        if (getPrefix() != null && getPrefix().startsWith("xsd") && //$NON-NLS-1$
                ("anyAttribute".equals(getName()) || (XSDTypeImpl.NILLABLE_PREFIX + "anyAttribute").equals(getName()))) //$NON-NLS-1$ //$NON-NLS-2$
            return true; 
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.XSDType#isXSDAnySimpleType()
     */
    public boolean isXSDAnySimpleType() {
        if (getPrefix() != null && getPrefix().startsWith("xsd") && //$NON-NLS-1$
                ("anySimpleType".equals(getName()) || (XSDTypeImpl.NILLABLE_PREFIX + "anySimpleType").equals(getName()))) //$NON-NLS-1$ //$NON-NLS-2$
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XSDTypeDefinition getXSDTypeDefinition() {
        if (xSDTypeDefinition == null)
            loadXSD();
        if (xSDTypeDefinition != null && xSDTypeDefinition.eIsProxy()) {
            XSDTypeDefinition oldXSDTypeDefinition = xSDTypeDefinition;
            xSDTypeDefinition = (XSDTypeDefinition)eResolveProxy((InternalEObject)xSDTypeDefinition);
            if (xSDTypeDefinition != oldXSDTypeDefinition) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldXSDTypeDefinition, xSDTypeDefinition));
            }
        }
        return xSDTypeDefinition;
    }

    /**
     * Load the schema model object for this type.
     */
    public void loadXSD() {
        XSDTypeDefinition typeDef = loadXSDTypeDefinition();
        if (typeDef == null)
            return;
        setXSDTypeDefinition(typeDef);
    }

    private void loadAnonymousXSDTypeDefinition(
            XSDTypeDefinition xSDTypeDefinition) {

        if (Trace.isTracing(traceLogger, Level.INFO))
            Trace.entry(traceLogger, Level.INFO,
                    new Object[] {xSDTypeDefinition});
        
        if (xSDTypeDefinition instanceof XSDComplexTypeDefinition) {
            List innerElements = XSDUtils
                    .getChildFields((XSDComplexTypeDefinition)xSDTypeDefinition);

            Iterator iter = innerElements.iterator();

            while (iter.hasNext()) {
                XSDElementDeclaration innerElementDecl = (XSDElementDeclaration) iter
                        .next();

                XSDTypeDefinition innerTypeDef = innerElementDecl
                        .getAnonymousTypeDefinition();

                if (innerTypeDef != null) {

                    XSDType anonyResult = (XSDType) (context.getType(prefix, innerElementDecl
                            .getName()));
                    if (anonyResult == null) {
                        anonyResult = CBModelFactory.eINSTANCE
                                .createXSDType();
                        anonyResult
                                .setName(innerElementDecl.getName());
                        anonyResult.setPrefix(prefix);
                        context.addType(anonyResult);
                    }

                    if (anonyResult.getXSDTypeDefinition() == null)
                        anonyResult.setXSDTypeDefinition(innerTypeDef);

                    Field innerElementField = createField2(getContext(),
                            innerElementDecl.getName(), innerElementDecl
                                    .getName(), innerElementDecl,
                            innerTypeDef);

                    // need to populate inner element's xpath field
                    if (innerElementField.getType() instanceof XSDType) {
                        XSDType innerElementFieldXSDType = (XSDType) innerElementField
                                .getType();
                        innerElementFieldXSDType.getFields();
                    }

                    loadAnonymousXSDTypeDefinition(innerTypeDef);
                }

                // Check if the ElementDecl is an InlineType; could also be a
                // reference
                XSDTypeDefinition typeDefinition = innerElementDecl
                        .getTypeDefinition();
                if (typeDefinition instanceof XSDComplexTypeDefinition)  {
                    /* Do this to avoid circular containment */
                    if (typeDefinition.contains(innerElementDecl)) {
                        if (Trace.isTracing(traceLogger, Level.INFO))
                            Trace.trace(traceLogger, Level.INFO,
                                    "Cyclic containment detected for type " //$NON-NLS-1$
                                            + typeDefinition.getName(),
                                    new Object[] {typeDefinition});
                        continue;
                    }

                    if (Trace.isTracing(traceLogger, Level.INFO))
                        Trace.trace(traceLogger, Level.INFO,
                                "Calling loadAnonymousXSDTypeDefinition recursively", //$NON-NLS-1$
                                new Object[] {typeDefinition});

                    loadAnonymousXSDTypeDefinition(typeDefinition);
                }
            }
        }
        if (Trace.isTracing(traceLogger, Level.INFO))
            Trace.exit(traceLogger, Level.INFO, new Object[0]);
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.util.TypeHelper#getQName()
     */
    public Object getQName() {
        Context localContext = getContext();
        String ns = (String) localContext.getNamespaces().get(getPrefix());
        String prefix = getPrefix();
        if (prefix == null)
            prefix = ""; //$NON-NLS-1$
        return XMLTypeUtil.createQName(ns, getTypeName(), prefix);
    }

    /**
     * Load the schema model object for this type.
     * 
     * @return XSDTypeDefinition
     */
    public XSDTypeDefinition loadXSDTypeDefinition() {
        Object referenceObject = (Object) context.getReferenceObject();
        ResolverAdapter adapter = null;
        // flat context don't have referenceObject.
        if (referenceObject != null)  {
            List adapters = context.getReferenceObject().eAdapters();
            for (int i = 0; i < adapters.size(); i++) {
                if (adapters.get(i) instanceof ResolverAdapter) {
                    adapter = (ResolverAdapter) adapters.get(i);
                    break;
                }
            }
        }

        if (adapter != null && adapter.getResolver() != null)
            referenceObject = adapter.getResolver();

        if (xSDTypeDefinition != null)
            return xSDTypeDefinition;
        Object qName = getQName();
        xSDTypeDefinition = XSDResolverUtil.getXSDTypeDefinition(qName,
                referenceObject);
        if (xSDTypeDefinition == null && context.getReferenceObject() != null) {
            xSDTypeDefinition = (XSDTypeDefinition) XMLCatalogUtil
                    .resolveFromSystemSchema(new QName(XMLTypeUtil
                            .getQNameNamespaceURI(qName), XMLTypeUtil
                            .getQNameLocalPart(qName)), XSDPackage.eINSTANCE
                            .getXSDTypeDefinition().getName(),
                            context.getReferenceObject().eResource());
            if (xSDTypeDefinition != null && xSDTypeDefinition.getSchema() == null)
                xSDTypeDefinition = null;
        }
        if (xSDTypeDefinition == null) {
            Object tempQName = XMLTypeUtil.createQName(XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001, getTypeName(), "xsd"); //$NON-NLS-1$
            xSDTypeDefinition = XSDResolverUtil.getXSDTypeDefinition(tempQName, referenceObject);
        }

        // Try to find an element decl if an anonymous
        // inline type is used
        // within the definition
        if (xSDTypeDefinition == null) {
            XSDElementDeclaration element = XSDResolverUtil
                    .getXSDElementDeclaration(qName, referenceObject);
            if (element == null && context.getReferenceObject() != null) {
                element = (XSDElementDeclaration) XMLCatalogUtil
                        .resolveFromSystemSchema(new QName(XMLTypeUtil
                                .getQNameNamespaceURI(qName),
                                XMLTypeUtil.getQNameLocalPart(qName)),
                                XSDPackage.eINSTANCE.getXSDElementDeclaration()
                                        .getName(), context
                                        .getReferenceObject().eResource());
                if (element != null && element.getSchema() == null)
                    element = null;
            }
            if (element != null
                    && (element.getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition || element
                            .getAnonymousTypeDefinition() instanceof XSDSimpleTypeDefinition))
                xSDTypeDefinition = element.getAnonymousTypeDefinition();

            if (element != null
                    && element.getAnonymousTypeDefinition() != null
                    && xSDTypeDefinition instanceof XSDComplexTypeDefinition) {
                List innerElements = XSDUtils
                        .getChildFields((XSDComplexTypeDefinition)xSDTypeDefinition);

                Iterator iter = innerElements.iterator();

                while (iter.hasNext()) {
                    XSDElementDeclaration innerElementDecl = (XSDElementDeclaration) iter
                            .next();

                    XSDTypeDefinition innerTypeDef = innerElementDecl
                            .getAnonymousTypeDefinition();

                    // if innerElement has inlineType, then create a field
                    // whose xsdtype carries the corresponding xsdtypedefinition
                    if (innerTypeDef != null) {

                        Field innerElementField = createField2(getContext(),
                                innerElementDecl.getName(), innerElementDecl
                                        .getName(), innerElementDecl,
                                innerTypeDef);

                        // create all deeper inline types by viewing any
                        // include/import
                        // xsd file
                        XSDTypeDefinition baseType = innerTypeDef.getBaseType();
                        loadAnonymousXSDTypeDefinition(baseType);

                        // need to populate inner element's xpath field
                        if (innerElementField.getType() instanceof XSDType) {
                            XSDType innerElementFieldXSDType = (XSDType) innerElementField
                                    .getType();
                            innerElementFieldXSDType.getFields();
                        }
                    }
                }
            }
        }
        return xSDTypeDefinition;
    }

    /**
     * Get the name of the type without any prefix.
     * 
     * @return the name of the underlying type
     */
    public String getTypeName() {
        if (nillable)
            return getName().substring(NILLABLE_PREFIX.length());

        return getName();

    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XSDTypeDefinition basicGetXSDTypeDefinition() {
        return xSDTypeDefinition;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setXSDTypeDefinition(XSDTypeDefinition newXSDTypeDefinition) {
        XSDTypeDefinition oldXSDTypeDefinition = xSDTypeDefinition;
        xSDTypeDefinition = newXSDTypeDefinition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldXSDTypeDefinition, xSDTypeDefinition));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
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
                if (resolve) return getXSDTypeDefinition();
                return basicGetXSDTypeDefinition();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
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
                setXSDTypeDefinition((XSDTypeDefinition)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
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
                setXSDTypeDefinition((XSDTypeDefinition)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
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
            case 11:
                return xSDTypeDefinition != null;
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * <!-- begin-user-doc --> If the XSDType is simple, then the field operators that are valid for the top parent type
     * are returned. <!-- end-user-doc -->
     * @generated NOT
     */
    public EList getOperators() {
        if (operators == null) {

            if (XSDUnionTypeHelper.startValidate(this, null,
                (byte) 2)) {
                return super.getOperators();
            }

            if (isSimpleType()
                    || getRootJavaType().getName().equals("java.math.BigDecimal")) { //$NON-NLS-1$
                if (getRootJavaType() != null) {
                    super.getOperators().addAll(
                        getRootJavaType().getOperators());
                }

            }
            else {
                super.getOperators().add("=="); //$NON-NLS-1$
                super.getOperators().add("!="); //$NON-NLS-1$
                if ("string".equals(getName()) || (XSDTypeImpl.NILLABLE_PREFIX + "string").equals(getName())) //$NON-NLS-1$ //$NON-NLS-2$
                    super.getOperators().add("+"); //$NON-NLS-1$
            }
        }

        return super.getOperators();
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.util.TypeHelper#isAssignableBy(com.ibm.wbit.br.cb.core.model.Type)
     */
    public boolean isAssignableBy(Type typeToSubstituteWith) {
        if (isNillable() && typeToSubstituteWith == getContext().nullType())
            return true;

        if (typeToSubstituteWith == null)
            return false;

        // xsd:any and xsd:anyAttribute are special, so we do some special
        // handling
        // if either left or right are any* wildcard types
        if (typeToSubstituteWith.isXSDAny())
            return isXSDAny();
        if (typeToSubstituteWith.isXSDAnyAttribute())
            return isXSDAnyAttribute();
        if (isXSDAny())
            // right is neither any or anyAttribute, so left can only match if
            // right is any
            return typeToSubstituteWith.isXSDAny();
        if (isXSDAnyAttribute())
            // right is neither any or anyAttribute, so left can only match if
            // right is anyAttribute
            return typeToSubstituteWith.isXSDAnyAttribute();
        
        // anyType and anySimpleType work similarly to xsd:any and anyAttribute
        if (isXSDAnyType()) {
            // anyType actually has no substitutability restraints
            return true;
        } else if (isXSDAnySimpleType()) {
            if (typeToSubstituteWith.isXSDAnyType() || typeToSubstituteWith.isXSDAnySimpleType()
                    || typeToSubstituteWith.isXSDSimpleType()) {
                return true;
            }
            return false;
        } else if (typeToSubstituteWith.isXSDAnyType()) {
            return true;
        } else if (typeToSubstituteWith.isXSDAnySimpleType()) {
            if (isXSDAnyType() || isXSDAnySimpleType() || isXSDSimpleType()) {
                return true;
            }
            return false;
        }
        
        // union types are validated by the helper
        if (XSDUnionTypeHelper.startValidate(this,
                typeToSubstituteWith,
                (byte) 65))
            return XSDUnionTypeHelper.validationResult();

        // Complex type can only be assigned with BO. Also BO can only be
        // assigned to complex type, unless right is
        // xsd:any or xsd:anyAttribute
        if (typeToSubstituteWith.isXSDComplexType() ^ isXSDComplexType()) {
            return false;
        }
        //check if this is a simple xsd type
        boolean isSimpleType = "xsd".equals(this.getPrefix()) && (this.getRootJavaType() instanceof PrimitiveType); //$NON-NLS-1$

        if (!isSimpleType && typeToSubstituteWith instanceof XSDTypeImpl) {
            return isAssignableByXSDType((XSDType) typeToSubstituteWith);
        }
        else {
            if (typeToSubstituteWith instanceof JavaType && "java.util.List".equals(typeToSubstituteWith.getName())) //$NON-NLS-1$
                return false;
            if (this.getRootJavaType() != null) {
                boolean isAssignable = this.getRootJavaType()
                        .isAssignableBy(typeToSubstituteWith);
                if (isAssignable)
                    return true;
            }
        }
        return false;
    }

    private boolean isAssignableByXSDType(XSDType xsdType) {
        Type type = xsdType;
        while (type instanceof XSDType) {

            XSDTypeDefinition rightXSDTypeDefination = ((XSDType) type)
                    .getXSDTypeDefinition();
            //if right and left have same base types return true
            if (isCompatibleXSDTypeDefs(xSDTypeDefinition,
                    rightXSDTypeDefination))
                return true;
            if (type.getName().equals("anyType")) //$NON-NLS-1$
                return false;
            type = type.getSuperType();
        }

        return false;
    }

    /**
     * Simple types are compatible when they share the same root simple type;
     * other definitions only when they are identical.
     */
    public static boolean isCompatibleXSDTypeDefs(
            XSDTypeDefinition leftXSDTypeDefination,
            XSDTypeDefinition rightXSDTypeDefination) {

        if (leftXSDTypeDefination instanceof XSDSimpleTypeDefinition
                && rightXSDTypeDefination instanceof XSDSimpleTypeDefinition) {
            XSDSimpleTypeDefinition rootLeft = getRootXSDSimpleType((XSDSimpleTypeDefinition) leftXSDTypeDefination);
            XSDSimpleTypeDefinition rootRight = getRootXSDSimpleType((XSDSimpleTypeDefinition) rightXSDTypeDefination);
            if (rootLeft == rootRight)
                return true;
            else
                return false;
        } else {
            if (leftXSDTypeDefination == rightXSDTypeDefination)
                return true;
            else
                return false;
        }
    }

    public static XSDSimpleTypeDefinition getRootXSDSimpleType(
            XSDSimpleTypeDefinition type) {
        XSDSimpleTypeDefinition root = null;

        while (type != null
                && !XSDConstants.isAnySimpleType(type)) {
            root = type;
            type = type.getBaseTypeDefinition();
        }
        return root;

    }


    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.util.TypeHelper#isComparableTo(com.ibm.wbit.br.cb.core.model.Type)
     */
    public boolean isComparableTo(Type typeToCompareTo) {
        if (typeToCompareTo == null)
            return false;
        if (isXSDAnyType())
            return false;
        else if (isXSDAnySimpleType())
            return false;
        else if (typeToCompareTo.isXSDAnyType())
            return false;
        else if (typeToCompareTo.isXSDAnySimpleType())
            return false;
        if (XSDUnionTypeHelper.isXsdUnion(this)
                || XSDUnionTypeHelper.isXsdUnion(typeToCompareTo)) {
            //not supporting union to anything
            return false;
        } else {
            if (this.getRootJavaType() != null)
                return getRootJavaType().isComparableTo(typeToCompareTo);
        }
        return false;
    }

    /* (non-Javadoc)
      * @see com.ibm.wbit.br.cb.core.model.util.TypeHelper#isEqualityComparableTo(com.ibm.wbit.br.cb.core.model.Type)
      */
     public boolean isEqualityComparableTo(Type typeToCompareTo) {
         if (typeToCompareTo == null) {
             return false;
         }
         if (isNillable() && typeToCompareTo == getContext().nullType()) {
             return true;
         }
         // if xsd:anyType is on the left side then we don't know what it
         // could be so to be safe we return false
         if (isXSDAnyType())
             return false;
         else if (isXSDAnySimpleType())
             // xsd:anySimpleType is handled like xsd:anyType
         return false;
         else if (typeToCompareTo.isXSDAnyType())
         return false;
         else if (typeToCompareTo.isXSDAnySimpleType())
         return false;
         if (XSDUnionTypeHelper.isXsdUnion(this)
                 || XSDUnionTypeHelper.isXsdUnion(typeToCompareTo)) {
             //not supporting union to anything
             return false;
         } else {
          if (this.getRootJavaType() != null) {
             boolean isEQ = getRootJavaType()
                     .isEqualityComparableTo(typeToCompareTo);
             return isEQ;
          }
       }
         return false;
     }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.XSDType#isNillable()
     */
    public boolean isNillable() {
        if (!nillable) {
            if (isSimpleType())
                return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.XSDType#setNillable(boolean)
     */
    public void setNillable(boolean nillable) {
        this.nillable = nillable;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.BoundElement#exists()
     */
    public boolean exists() {
        if (getXSDTypeDefinition() != null)
            return true;
        return false;
    }

    /**
     * Get the top most parent of this type.
     * 
     * @return Type
     */
    public Type getRootJavaType() {
        Type type = this;

        while (type instanceof XSDType) {
            type = type.getSuperType();
        }
        if (type != null)
            return type;
        else
            return context.objectType();
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.XSDType#isSimpleType()
     */
    public boolean isSimpleType() {
        if ("xsd".equals(getPrefix())) //$NON-NLS-1$
            return getRootJavaType() instanceof PrimitiveType; 

        Type superT = getSuperType();
        if (superT != null && superT != this)
            return ((TypeImpl) superT).isSimpleType();
        XSDTypeDefinition typeDef = getXSDTypeDefinition();
        return (typeDef instanceof XSDSimpleTypeDefinition); 
    }

    public boolean isXSDSimpleType() {
        XSDTypeDefinition typeDef = getXSDTypeDefinition();
        return (typeDef instanceof XSDSimpleTypeDefinition); 
    }

    public boolean isXSDComplexType() {
        XSDTypeDefinition typeDef = getXSDTypeDefinition();
        return (typeDef instanceof XSDComplexTypeDefinition); 
    }

    /**
     * Get all the methods available to this type. Extended TypeImpl so that all union type sub type's Methods are exposed.
     * 
     * @return EList
     * @generated NOT
     */
    public EList getMethods() {
        if (XSDUnionTypeHelper.startValidate(this, null,
                (byte) 3)) {
            return super.getMethods();
        }
        boolean hasXSDSimpleSuperType = false;
        EList superTypes = getSuperTypes();

        if (superTypes != null) {
            for (Iterator iterator = superTypes.iterator(); iterator.hasNext();) {
                Type type = (Type) iterator.next();
                
                if (type != null && type.isXSDSimpleType()) {
                    hasXSDSimpleSuperType = true;
                    break;
                }
            }
        }
        if (getRootJavaType() != null && !hasXSDSimpleSuperType) {
            return getRootJavaType().getMethods();
        }
        return super.getMethods();
    }

    /**
     * Returns a copy of the fields of this type.
     * @return EList
     */
    public EList getAllFields() {
        EList fieldsList = new BasicEList();
        fieldsList.addAll(getFields());
        return fieldsList;
    }

    /**
     * Get all the methods available to this type, collected from all
     * super types.
     * 
     * @generated NOT
     * @return EList
     */
    public EList getAllMethods() {

        EList allMethods = new BasicEList();  
        EList superclasses = getSuperTypes();  
        
        boolean hasComplexTypeWithSimpleTypeParent =
            isXSDComplexType() && getSuperType() != null && getSuperType().isXSDSimpleType();
        
        if (superclasses != null) {
            Iterator i = superclasses.iterator();
            
            if (!hasComplexTypeWithSimpleTypeParent) {
                while (i.hasNext()) {
                    Type type = (Type) i.next();
                    if (type.isXSDComplexType() && type.getSuperType() != null && type.getSuperType().isXSDSimpleType()) {
                        hasComplexTypeWithSimpleTypeParent = true;
                        break;
                    }
                }
            }
        }
        
        if (superclasses != null) {
            for (Iterator iter = superclasses.iterator(); iter.hasNext();) {
               Type type = (Type) iter.next();
               
               // skip java and simple xsd super types of a complex type with simple content
               if (hasComplexTypeWithSimpleTypeParent &&
                       (type instanceof JavaType &&
                               !"java.lang.Object".equals( type.getName()) || type instanceof XSDType && type.isXSDSimpleType())) { //$NON-NLS-1$
                   continue;
               }
               
               allMethods.addAll(type.getMethods());
            }
        }
        //Accept XSD union type
        if (XSDUnionTypeHelper.startValidate(this, null,
                (byte) 3)) {
            allMethods.addAll(super.getMethods());
        }
        return allMethods;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.util.TypeHelper#getFields()
     */
    public EList getFields() {
        if (XSDUnionTypeHelper.startValidate(this, null,
                (byte) 1)) {
            return super.getFields();
        }
        if (fields == null) {
            // in case of Flat type
            if (isSimpleType()) {
                return super.getFields();
            }

            XSDTypeDefinition typeDef = getXSDTypeDefinition();

            if (typeDef == null || typeDef instanceof XSDSimpleTypeDefinition) {
                super.getFields().addAll(getSuperType().getFields());
            } else {
                List fieldsList = new ArrayList();
                //Add Simple Content field to the EList first
                XSDSimpleTypeDefinition xsdSimpleTypeDef = typeDef.getSimpleType();
                if (xsdSimpleTypeDef != null) {
        		fieldsList.addAll(getValuePlaceHolderField(xsdSimpleTypeDef));
                }
                if (typeDef instanceof XSDComplexTypeDefinition) {
                    List l = getFieldsList(typeDef);
                    fieldsList.addAll(l);	
                }
                super.getFields().addAll(fieldsList);
                
                if (getSuperType() instanceof XSDType) {
                	
                    //When complex type is using complex content extension, and the base type is simple type,
                    //the fields for the base type (value) should not be added again.
                	if (typeDef instanceof XSDComplexTypeDefinition &&
                		((XSDType)getSuperType()).getXSDTypeDefinition() instanceof XSDSimpleTypeDefinition)
                    {
                    	//the fields have already been added above.  So nothing to do here.
                    }
                    else
                    {               	
                		
                        super.getFields().addAll(getSuperType().getFields());
                	}
                }
                removeDuplicateFields(super.getFields());
            }
        }
        return super.getFields();
    }
        
      private static void removeDuplicateFields (List fields){
          Map<String, Field> fieldMap = new HashMap(fields.size());
           
          Iterator fieldIter = fields.iterator();
          fieldLoop:
              while (fieldIter.hasNext()){
                  Field field = (Field) fieldIter.next();
                  Field matching = fieldMap.get(field.getName());
                  if ( matching != null) {
                      if (field.getType() == matching.getType()){
                          fieldIter.remove();
                          continue fieldLoop;
                      } 
                  }
                  fieldMap.put(field.getName(), field);
              }
      }

    /**
     * @generated NOT
     */
    public List getFieldsList(XSDTypeDefinition typeDef) {
        List fList = new ArrayList();
        List l = XSDUtils
                .getBOFields((XSDComplexTypeDefinition)typeDef, true);
        Iterator iter = l.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            if (next instanceof XSDElementDeclaration) {
                XSDElementDeclaration element = (XSDElementDeclaration) next;
                addElementField(element, fList,null);
                List<XSDElementDeclaration> substElements = XSDUtils.getSubstitutableElements(element);
                for (XSDElementDeclaration substElement : substElements) {
                	addElementField(substElement, fList, element);
                }
            } else if (next instanceof XSDAttributeDeclaration) {
                XSDAttributeDeclaration attr = (XSDAttributeDeclaration) next;
                String attrName = attr.getName();
                if (attrName == null)
                    attrName = attr.getResolvedAttributeDeclaration()
                            .getName();
                attrName = "@" + attrName; //$NON-NLS-1$
                Field partField = XSDTypeImpl.createField(getContext(),
                        attrName, attr);
                fList.add(partField);
            } else if (next instanceof XSDWildcard) {
                XSDWildcard any = (XSDWildcard) next;
                if ((any.getElement()) instanceof ElementNSImpl &&
                    "anyAttribute".compareTo(((ElementNSImpl)any.getElement()).getLocalName()) == 0) { //$NON-NLS-1$
                    Field existing = basicGetField(fList,
                            "@xsd:anyAttribute");  //$NON-NLS-1$
                    if (existing == null) {
                        Type type = getContext().getXSDType("anyAttribute", XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001); //$NON-NLS-1$
                        Field partField = XSDTypeImpl.createField(
                                "@xsd:anyAttribute", type); //$NON-NLS-1$
                        fList.add(partField);
                    }
                } else {
                    Field existing = basicGetField(fList, "xsd:any"); //$NON-NLS-1$
                    if (existing == null) {
                        Type type = getContext().getXSDType("any", XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001); //$NON-NLS-1$
                        Field partField = XSDTypeImpl.createField(
                                "xsd:any", type); //$NON-NLS-1$
                        fList.add(partField);
                    }
                }
            } else {
                throw new IllegalStateException("Unknow attribute kind"); //$NON-NLS-1$
            }
        }
        return fList;
    }

	protected void addElementField(XSDElementDeclaration element, List elementList,XSDElementDeclaration substGroupHead) {
		String elementName = element.getName();
		if ( elementName == null
				&& element.getResolvedElementDeclaration() != null)
			elementName = element
					.getResolvedElementDeclaration().getName();

		XSDTypeDefinition innerTypeDef = element
				.getAnonymousTypeDefinition();
		if (innerTypeDef == null && element.getResolvedElementDeclaration() != null) {
			innerTypeDef = element
			.getResolvedElementDeclaration().getAnonymousTypeDefinition();
		}

		
		// if innerElement has an inline complex type, then create a field
		// whose xsdtype carries the corresponding xsdtypedefinition
		if (innerTypeDef instanceof XSDComplexTypeDefinition)
		 {
			
			// create a field corresponding to this field
		
			Field innerElementField = XSDTypeImpl
					.createField2(getContext(), elementName,
							elementName, element,
							innerTypeDef);
			
			elementList.add(innerElementField);
		} else 
            elementList.add(XSDTypeImpl.createField(getContext(),
                    elementName, element, substGroupHead));

	}

    private static Field basicGetField(List fields, String name) {
        if (fields == null || name == null)
            return null;
        Iterator iter = fields.iterator();
        while (iter.hasNext()) {
            Field field = (Field) iter.next();
            if (name.compareTo(field.getName()) == 0)
                return field;
        }
        return null;
    }
    
    /**
	* @generated NOT
	*/
	public List getValuePlaceHolderField(XSDSimpleTypeDefinition xsdSimpleTypeDef) {
		List fList = new ArrayList();
		Field partField = XSDTypeImpl.createField(getContext(),
				"value", xsdSimpleTypeDef.getName(), xsdSimpleTypeDef); //$NON-NLS-1$
		fList.add(partField);
		return fList;
	}

    
    /**
     * @generated NOT
     */
    public static Field createField(Context context, String fieldName,
            String typeName, XSDTypeDefinition typeDef) {
        Type fieldType = context.getXSDType(typeName, typeDef
                .getTargetNamespace());

        return createField(fieldName, fieldType);
    }

    /**
     * @generated NOT
     */
    public static Field createField2(Context context, String fieldName,
            String typeName, XSDElementDeclaration element,
            XSDTypeDefinition typeDef) {
        
        Type fieldType = null;
        int maxOccurs = element != null ? XSDElementHelper.getMaxOccurs(element) : 0;
        if (maxOccurs > 1 || maxOccurs < 0)
            fieldType = context.getJavaType("java.util.List"); //$NON-NLS-1$
        
        if (fieldType == null) {
            // the type name is qualified with the xpath location of the anonymous type
            fieldType = context.getXSDType(new StringBuilder(String.valueOf(typeName)).append(";").append(getXPathLocation(typeDef)).toString(), typeDef.getTargetNamespace()); //$NON-NLS-1$ 
            if (fieldType instanceof XSDType) {
                XSDType xsdType = (XSDType) fieldType;
                xsdType.setXSDTypeDefinition(typeDef);
            }
        }
        return createField(fieldName, fieldType);
    }

    /**
     * @generated NOT
     */
    public static Field createField(Context context, String fieldName,
            XSDAttributeDeclaration attribute) {
        XSDAttributeDeclaration resolvedAttribute = attribute
                .getResolvedAttributeDeclaration();
        if (fieldName == null)
            fieldName = resolvedAttribute.getName();
        XSDTypeDefinition typeDef = resolvedAttribute.getType();
        String typeName = getTypeName(typeDef);
        if (XSDUtils.getMinOccurs(attribute) != 1) {
            // optional attributes get a nillable type.
            Type fieldType = ((ContextImpl) context).getXSDNillableType(typeName, typeDef
                    .getTargetNamespace());

            return createField(fieldName, fieldType);
        }
        return createField(context, fieldName, typeName, typeDef);
    }

    /**
     * @generated NOT
     */
    public static Field createField(Context context, String name,
            XSDElementDeclaration decl) {
    	return createField(context, name,decl,null);
    }

    /**
     * @generated NOT
     */
    public static Field createField(Context context, String fieldName,
            XSDElementDeclaration element, XSDElementDeclaration substGroupHead) {
    	
    	XSDElementDeclaration resolvedElement = element.getResolvedElementDeclaration();
    	if (fieldName == null)
            fieldName = resolvedElement.getName();
        XSDTypeDefinition typeDef = resolvedElement.getType();
        String typeName = getTypeName(typeDef);
        String ns = typeDef.getTargetNamespace();

        // for global elements, use nillable to see if the
        // element is optional.
        int minOccurs ;
        if (element.eContainer() instanceof XSDSchema) {
            minOccurs = element.isNillable() ? 0 : 1;
        } else if (substGroupHead != null) {
        	minOccurs = XSDUtils.getMinOccurs(substGroupHead);
        } else {
            minOccurs = XSDUtils.getMinOccurs(element);
        }

        boolean hasAnonymousInnterType =  element.getAnonymousTypeDefinition() != null; 

        Type fieldType;
		int maxOccurs = 1;
		if (substGroupHead != null) {
			maxOccurs = XSDElementHelper.getMaxOccurs(substGroupHead);
		} else {
			maxOccurs = XSDElementHelper.getMaxOccurs(element);
		}
		if (maxOccurs > 1 || maxOccurs < 0) {
			fieldType = context.getJavaType("java.util.List"); //$NON-NLS-1$
		} else {  
			if (hasAnonymousInnterType) {
				XSDTypeDefinition baseTypeDefn = element.getAnonymousTypeDefinition().getBaseType();
                // For the anyType which has been instantiated correctly at parsing, do not overwrite it with namespace from next level base type deployment location
                if (!baseTypeDefn.getName().equals("anyType")) {  //$NON-NLS-1$
                    ns = baseTypeDefn.getTargetNamespace();
                }
				fieldType = context.getXSDType(typeName, ns);
				if (!baseTypeDefn.equals( ((XSDType)fieldType).getXSDTypeDefinition())) 
					((XSDType)fieldType).setXSDTypeDefinition(typeDef);
				
			} else if (typeName == null) {
                fieldType = null;
            } else {
                // If an element is nillable or optional, use nillable type.
				// The resolved element is checked as well as the local one.
				if (element.isNillable() || minOccurs == 0 || resolvedElement.isNillable()) {
					fieldType = ((ContextImpl) context).getXSDNillableType(typeName, ns);
				} else {
					fieldType = context.getXSDType(typeName, ns);
				}
			}
		}

		return createField(fieldName, fieldType);
    }

    /**
     * @generated NOT
     */
    private static Field createField(String fieldName, Type fieldType) {
        Field result = CBModelFactory.eINSTANCE.createField();
        result.setName(fieldName);
        result.setType(fieldType);
        result.setDirectAccess(false);
        result.setSettable(true);
        return result;
    }

    /**
     * @generated NOT
     */
    public static String getTypeName(XSDTypeDefinition typeDef) {
        while (typeDef != null) {
            String name = XSDUtils.getDisplayNameFromXSDType(typeDef);
            if (name != null)
                return name;
            name = typeDef.getName();
            if (name != null)
                return name;
            typeDef = typeDef.getBaseType();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getSuperType()
     */
    public Type getSuperType() {
    	if (this.superType != null)
    		return super.getSuperType();
    	if ("xsd".equals(getPrefix())) { //$NON-NLS-1$
    		superType = getKnownSuperType(context, getName());
    		if (superType != null) {
    			setSuperType(superType);
    			return super.getSuperType();
    		}
    	}
        XSDTypeDefinition typeDef = getXSDTypeDefinition();
        if (typeDef instanceof XSDSimpleTypeDefinition) {
            String typeName = getTypeName(typeDef);
            superType = getKnownSuperType(context, typeName);
            if (superType == null) {
            	XSDTypeDefinition superTypeDef = typeDef.getBaseType();
            	if (superTypeDef != null) {
            		String superTypeName = getTypeName(superTypeDef);
            		String ns = superTypeDef.getTargetNamespace();
            		superType = context.getXSDType(superTypeName, ns);
            	}
            }
        } else if (typeDef != null) {
            XSDTypeDefinition superTypeDef = typeDef.getBaseType();
            String superTypeName = superTypeDef.getName();
            
            if(superTypeName == null)
            {
            	superTypeName = superTypeDef.getBaseType().getName();
            }
                
            String ns = superTypeDef.getTargetNamespace();
            superType = context.getXSDType(superTypeName, ns);
            if (superType == null) {
            	superType = getContext().objectType();
            } else if (superType instanceof XSDTypeImpl) {
                XSDTypeImpl xsdSuperType = (XSDTypeImpl) superType;
                if (xsdSuperType.basicGetXSDTypeDefinition() == null)
                    xsdSuperType.setXSDTypeDefinition(superTypeDef);
            }
        } else 
            superType = getContext().voidType();
        setSuperType(superType);
        return super.getSuperType();
    }


    private static Type getKnownSuperType(Context context, String typeName) {
        // we cannot determine other types of any* here
        if ("any".equals(typeName) || "anyAttribute".equals(typeName)) //$NON-NLS-1$ //$NON-NLS-2$
            return context.objectType();

        String mappedType = TypeMappingUtils.xsdToJava(typeName);
        if (mappedType == null)
            return null;
        if (mappedType.equals("[byte")) //$NON-NLS-1$
            return context.objectType();

        // if mappedType is Java type e.g. java.lang.Object;
        Type type = null;
        if (mappedType.indexOf('.') > 0)
            type = context.getType("java", mappedType); //$NON-NLS-1$
        else
            type = context.getType("prim", mappedType);     //$NON-NLS-1$

        if (type == null)
            type = context.getJavaType(mappedType);
        return type;

    }

    public static String getXPathLocation(XSDTypeDefinition typeDef) {
        StringBuffer buffer = new StringBuffer();
        EObject parent = typeDef.eContainer();
        while (parent != null && !(parent instanceof XSDSchema)) {
            if (parent instanceof XSDElementDeclaration) {
                XSDElementDeclaration declaration = (XSDElementDeclaration) parent;
                String name = declaration.getName();
                if (name != null)
                    buffer.insert(0, name);
                else {
                    buffer.insert(0, "]"); //$NON-NLS-1$
                    buffer.insert(0, parent.eContainer().eContents().indexOf(declaration));
                    buffer.insert(0, "["); //$NON-NLS-1$
                }
                buffer.insert(0, "/"); //$NON-NLS-1$
            }
            parent = parent.eContainer();
        }
        return buffer.toString();
    }
	public void addUnionSubFields(Type subType) {
		super.getFields().addAll(subType.getFields());	
	}
	public void addUnionSubOperators(Type subType) {
		super.getOperators().addAll(subType.getOperators());
	}

	public void addUnionSubMethods(Type subType) {
		super.getMethods().addAll(subType.getMethods());
		
	}

	} // XSDTypeImpl
