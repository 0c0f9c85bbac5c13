package com.ibm.wbiserver.reliroot.RelinstanceRoot;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getRelationshipInstanceRoot <em>Relationship Instance Root</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage#getDocumentRoot()
 * @model
 * @generated
 */
public interface DocumentRoot extends EObject {
    /**
     * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
     * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Mixed</em>' attribute list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Mixed</em>' attribute list.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage#getDocumentRoot_Mixed()
     * @model unique="false" dataType="org.eclipse.emf.ecore.EFeatureMapEntry" many="true"
     *        extendedMetaData="kind='elementWildcard' name=':mixed'"
     * @generated
     */
    FeatureMap getMixed();

    /**
     * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
     * The key is of type {@link java.lang.String},
     * and the value is of type {@link java.lang.String},
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>XMLNS Prefix Map</em>' map.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage#getDocumentRoot_XMLNSPrefixMap()
     * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>" keyType="org.eclipse.emf.ecore.EString" valueType="org.eclipse.emf.ecore.EString" transient="true"
     *        extendedMetaData="kind='attribute' name='xmlns:prefix'"
     * @generated
     */
    EMap getXMLNSPrefixMap();

    /**
     * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
     * The key is of type {@link java.lang.String},
     * and the value is of type {@link java.lang.String},
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>XSI Schema Location</em>' map.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage#getDocumentRoot_XSISchemaLocation()
     * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>" keyType="org.eclipse.emf.ecore.EString" valueType="org.eclipse.emf.ecore.EString" transient="true"
     *        extendedMetaData="kind='attribute' name='xsi:schemaLocation'"
     * @generated
     */
    EMap getXSISchemaLocation();

    /**
     * Returns the value of the '<em><b>Relationship Instance Root</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Relationship Instance Root</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Relationship Instance Root</em>' containment reference.
     * @see #setRelationshipInstanceRoot(RelationshipInstanceRoot)
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage#getDocumentRoot_RelationshipInstanceRoot()
     * @model containment="true" required="true"
     *        extendedMetaData="kind='element' name='RelationshipInstanceRoot'"
     * @generated
     */
    RelationshipInstanceRoot getRelationshipInstanceRoot();

    /**
     * Sets the value of the '{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot#getRelationshipInstanceRoot <em>Relationship Instance Root</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Relationship Instance Root</em>' containment reference.
     * @see #getRelationshipInstanceRoot()
     * @generated
     */
    void setRelationshipInstanceRoot(RelationshipInstanceRoot value);

} // DocumentRoot
