/*
 * Creates the objects of the store-and-forward model and gives access to its package. The static
 * init first asks the EMF package registry for a factory registered under the model's namespace
 * URI. If none is registered, or if the lookup throws, it builds a new StoreAndForwardFactoryImpl.
 * The reflective create method maps a classifier ID to one of the four typed create methods, and
 * those methods build the concrete Impl objects.
 */
package com.ibm.wbiserver.storeandforward.model.impl;

import com.ibm.wbiserver.storeandforward.model.DocumentRoot;
import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardFactory;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class StoreAndForwardFactoryImpl extends EFactoryImpl implements
		StoreAndForwardFactory {
	public static StoreAndForwardFactory init() {
		try {
			StoreAndForwardFactory theStoreAndForwardFactory = (StoreAndForwardFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0");
			if (theStoreAndForwardFactory != null) {
				return theStoreAndForwardFactory;
			}
		} catch (Exception exception) {
			// A failing registry lookup is logged, not rethrown, so init still returns a usable
			// factory through the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry holds no factory for the URI or the lookup failed; this new
		// instance is not added to the registry here.
		return new StoreAndForwardFactoryImpl();
	}

	public StoreAndForwardFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Classifier IDs map by position: 0 document root, 1 exception specification, 2
		// store-and-forward, 3 qualifier. For example, an EClass with ID 2 yields a new
		// StoreAndForwardImpl, and ID 4 reaches the default and throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case 0:
			return this.createDocumentRoot();
		case 1:
			return this.createExceptionSpecification();
		case 2:
			return this.createStoreAndForward();
		case 3:
			return this.createStoreAndForwardQualifier();
		default:
			throw new IllegalArgumentException("The class '"
					+ eClass.getName() + "' is not a valid classifier");
		}
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public ExceptionSpecification createExceptionSpecification() {
		ExceptionSpecificationImpl exceptionSpecification = new ExceptionSpecificationImpl();
		return exceptionSpecification;
	}

	public StoreAndForward createStoreAndForward() {
		StoreAndForwardImpl storeAndForward = new StoreAndForwardImpl();
		return storeAndForward;
	}

	public StoreAndForwardQualifier createStoreAndForwardQualifier() {
		StoreAndForwardQualifierImpl storeAndForwardQualifier = new StoreAndForwardQualifierImpl();
		return storeAndForwardQualifier;
	}

	public StoreAndForwardPackage getStoreAndForwardPackage() {
		// Casts the EPackage that the base factory is bound to, so it only works when that package
		// is a StoreAndForwardPackage.
		return (StoreAndForwardPackage) this.getEPackage();
	}

	/**
	 * Static access to the package singleton, no matter which package this instance is bound to.
	 */
	public static StoreAndForwardPackage getPackage() {
		return StoreAndForwardPackage.eINSTANCE;
	}

}
