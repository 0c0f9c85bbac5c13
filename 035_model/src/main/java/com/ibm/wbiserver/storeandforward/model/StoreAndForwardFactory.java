/*
 * Declares the factory that creates the four model object types and exposes their package
 * metadata.
 */
package com.ibm.wbiserver.storeandforward.model;

import com.ibm.wbiserver.storeandforward.model.impl.StoreAndForwardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface StoreAndForwardFactory extends EFactory {
    /**
     * Shared factory instance, obtained once from the implementation's init when this interface is
     * first initialized.
     */
    StoreAndForwardFactory eINSTANCE = StoreAndForwardFactoryImpl.init();

    DocumentRoot createDocumentRoot();

    ExceptionSpecification createExceptionSpecification();

    StoreAndForward createStoreAndForward();

    StoreAndForwardQualifier createStoreAndForwardQualifier();

    StoreAndForwardPackage getStoreAndForwardPackage();
} // StoreAndForwardFactory
