/*
 * Builds the objects of the relationship instance root model, a document root or a relationship
 * instance root, choosing which by the classifier ID of the requested class. init hands out the
 * factory already registered under the package's namespace URI and makes a new one only when none
 * is found.
 */
package com.ibm.wbiserver.reliroot.RelinstanceRoot.impl;

import com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootFactory;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the relationship instance root model.
 */
public class RelinstanceRootFactoryImpl extends EFactoryImpl implements RelinstanceRootFactory {

	/**
	 * The registry returns the factory of whatever package is registered for this URI, so once the
	 * package is set up every caller shares that one factory; a fresh instance is made only before
	 * then.
	 */
	public static RelinstanceRootFactory init() {
		RelinstanceRootFactory theFactory = (RelinstanceRootFactory) EPackage.Registry.INSTANCE
				.getEFactory(RelinstanceRootPackage.eNS_URI);
		if (theFactory != null) {
			return theFactory;
		}
		return new RelinstanceRootFactoryImpl();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case RelinstanceRootPackage.DOCUMENT_ROOT:
			return createDocumentRoot();
		case RelinstanceRootPackage.RELATIONSHIP_INSTANCE_ROOT:
			return createRelationshipInstanceRoot();
		default:
			// Any classifier ID other than the two above ends here, with the class name in the
			// message.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DocumentRoot createDocumentRoot() {
		return new DocumentRootImpl();
	}

	public RelationshipInstanceRoot createRelationshipInstanceRoot() {
		return new RelationshipInstanceRootImpl();
	}

	public RelinstanceRootPackage getRelinstanceRootPackage() {
		return (RelinstanceRootPackage) getEPackage();
	}
}
