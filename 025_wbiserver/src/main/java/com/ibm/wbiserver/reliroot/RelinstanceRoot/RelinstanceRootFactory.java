package com.ibm.wbiserver.reliroot.RelinstanceRoot;

import com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelinstanceRootFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage
 * @generated
 */
public interface RelinstanceRootFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    RelinstanceRootFactory eINSTANCE = RelinstanceRootFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Document Root</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Document Root</em>'.
     * @generated
     */
    DocumentRoot createDocumentRoot();

    /**
     * Returns a new object of class '<em>Relationship Instance Root</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Relationship Instance Root</em>'.
     * @generated
     */
    RelationshipInstanceRoot createRelationshipInstanceRoot();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    RelinstanceRootPackage getRelinstanceRootPackage();

} //RelinstanceRootFactory
