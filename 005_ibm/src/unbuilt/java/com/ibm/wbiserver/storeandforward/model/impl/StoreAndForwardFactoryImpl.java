/*
 * EMF factory for the store-and-forward model that turns a classifier ID into a new instance of
 * the matching implementation class. init first looks for a factory already registered in the
 * global package registry under the model's namespace URI. It builds a fresh one only when that
 * lookup yields null or throws, and it logs any exception through the Ecore plugin. The package
 * can be reached either through the EPackage tied to this factory or through the static package
 * singleton.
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

public class StoreAndForwardFactoryImpl extends EFactoryImpl implements StoreAndForwardFactory {
	
    /**
     * Returns the registered factory when there is one, so repeated calls share that instance; a
     * failed lookup or cast is caught, logged, and answered with a new factory.
     */
    public static StoreAndForwardFactory init() {
        try {
            StoreAndForwardFactory theStoreAndForwardFactory = (StoreAndForwardFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0"); 
            if (theStoreAndForwardFactory != null) {
                return theStoreAndForwardFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new StoreAndForwardFactoryImpl();
    }


	
    public StoreAndForwardFactoryImpl() {
        super();
    }

    @Override
	public EObject create(EClass eClass) {
        // IDs 0 to 3 map to the four model classes, so an EClass with ID 2 yields a
        // StoreAndForwardImpl; any other ID raises IllegalArgumentException naming the class.
        switch (eClass.getClassifierID()) {
            case 0: return createDocumentRoot();
            case 1: return createExceptionSpecification();
            case 2: return createStoreAndForward();
            case 3: return createStoreAndForwardQualifier();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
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
        // Returns the package linked to this factory instance, whereas getPackage below reads the
        // static singleton.
        return (StoreAndForwardPackage)getEPackage();
    }

	
	public static StoreAndForwardPackage getPackage() {
        return StoreAndForwardPackage.eINSTANCE;
    }



} //StoreAndForwardFactoryImpl
