package com.ibm.wbiserver.reliroot.RelinstanceRoot;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Relationship Instance Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot#getRelationshipInstance <em>Relationship Instance</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage#getRelationshipInstanceRoot()
 * @model extendedMetaData="name='RelationshipInstanceRoot_.RelationshipInstanceRoot'"
 * @generated
 */
public interface RelationshipInstanceRoot extends EObject {
    /**
     * Returns the value of the '<em><b>Relationship Instance</b></em>' containment reference list.
     * The list contents are of type {@link com.ibm.wbiserver.relationshipservice.relationshipTypes.RelationshipType}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Relationship Instance</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Relationship Instance</em>' containment reference list.
     * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage#getRelationshipInstanceRoot_RelationshipInstance()
     * @model type="com.ibm.wbiserver.relationshipservice.relationshipTypes.RelationshipType" containment="true" required="true"
     *        extendedMetaData="kind='element' name='relationship-instance' namespace='##targetNamespace'"
     * @generated
     */
    EList getRelationshipInstance();

} // RelationshipInstanceRoot
