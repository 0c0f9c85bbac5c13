package com.ibm.wbiserver.reliroot.RelinstanceRoot;

import com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelinstanceRootPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootFactory
 * @model kind="package"
 * @generated
 */
public interface RelinstanceRootPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "RelinstanceRoot";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    RelinstanceRootPackage eINSTANCE = RelinstanceRootPackageImpl.init();

    /**
     * The meta object id for the '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.DocumentRootImpl <em>Document Root</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.DocumentRootImpl
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelinstanceRootPackageImpl#getDocumentRoot()
     * @generated
     */
    int DOCUMENT_ROOT = 0;

    /**
     * The feature id for the '<em><b>Mixed</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DOCUMENT_ROOT__MIXED = 0;

    /**
     * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

    /**
     * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

    /**
     * The feature id for the '<em><b>Relationship Instance Root</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DOCUMENT_ROOT__RELATIONSHIP_INSTANCE_ROOT = 3;

    /**
     * The number of structural features of the '<em>Document Root</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelationshipInstanceRootImpl <em>Relationship Instance Root</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelationshipInstanceRootImpl
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelinstanceRootPackageImpl#getRelationshipInstanceRoot()
     * @generated
     */
    int RELATIONSHIP_INSTANCE_ROOT = 1;

    /**
     * The feature id for the '<em><b>Relationship Instance</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int RELATIONSHIP_INSTANCE_ROOT__RELATIONSHIP_INSTANCE = 0;

    /**
     * The number of structural features of the '<em>Relationship Instance Root</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int RELATIONSHIP_INSTANCE_ROOT_FEATURE_COUNT = 1;


    /**
     * Returns the meta object for class '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot <em>Document Root</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Document Root</em>'.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot
     * @generated
     */
    EClass getDocumentRoot();

    /**
     * Returns the meta object for the attribute list '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getMixed <em>Mixed</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute list '<em>Mixed</em>'.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getMixed()
     * @see #getDocumentRoot()
     * @generated
     */
    EAttribute getDocumentRoot_Mixed();

    /**
     * Returns the meta object for the map '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getXMLNSPrefixMap()
     * @see #getDocumentRoot()
     * @generated
     */
    EReference getDocumentRoot_XMLNSPrefixMap();

    /**
     * Returns the meta object for the map '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the map '<em>XSI Schema Location</em>'.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getXSISchemaLocation()
     * @see #getDocumentRoot()
     * @generated
     */
    EReference getDocumentRoot_XSISchemaLocation();

    /**
     * Returns the meta object for the containment reference '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getRelationshipInstanceRoot <em>Relationship Instance Root</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Relationship Instance Root</em>'.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getRelationshipInstanceRoot()
     * @see #getDocumentRoot()
     * @generated
     */
    EReference getDocumentRoot_RelationshipInstanceRoot();

    /**
     * Returns the meta object for class '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot <em>Relationship Instance Root</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Relationship Instance Root</em>'.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot
     * @generated
     */
    EClass getRelationshipInstanceRoot();

    /**
     * Returns the meta object for the containment reference list '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot#getRelationshipInstance <em>Relationship Instance</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Relationship Instance</em>'.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot#getRelationshipInstance()
     * @see #getRelationshipInstanceRoot()
     * @generated
     */
    EReference getRelationshipInstanceRoot_RelationshipInstance();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    RelinstanceRootFactory getRelinstanceRootFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.DocumentRootImpl <em>Document Root</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.DocumentRootImpl
         * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelinstanceRootPackageImpl#getDocumentRoot()
         * @generated
         */
        EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

        /**
         * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

        /**
         * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

        /**
         * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

        /**
         * The meta object literal for the '<em><b>Relationship Instance Root</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DOCUMENT_ROOT__RELATIONSHIP_INSTANCE_ROOT = eINSTANCE.getDocumentRoot_RelationshipInstanceRoot();

        /**
         * The meta object literal for the '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelationshipInstanceRootImpl <em>Relationship Instance Root</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelationshipInstanceRootImpl
         * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelinstanceRootPackageImpl#getRelationshipInstanceRoot()
         * @generated
         */
        EClass RELATIONSHIP_INSTANCE_ROOT = eINSTANCE.getRelationshipInstanceRoot();

        /**
         * The meta object literal for the '<em><b>Relationship Instance</b></em>' containment reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference RELATIONSHIP_INSTANCE_ROOT__RELATIONSHIP_INSTANCE = eINSTANCE.getRelationshipInstanceRoot_RelationshipInstance();

    }

} //RelinstanceRootPackage
