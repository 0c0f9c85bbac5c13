/*
 * EMF factory for the model's five object types, one create method each.
 */
package com.ibm.wbiserver.sequencing.model;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the event-sequencing model. */
public interface ModelFactory extends EFactory {
    /**
     * Created when the interface is first initialized; every caller shares this one factory
     * instance.
     */
    ModelFactory eINSTANCE = new com.ibm.wbiserver.sequencing.model.impl.ModelFactoryImpl();

    DocumentRoot createDocumentRoot();

    EventSequencing createEventSequencing();

    EventSequencingQualifier createEventSequencingQualifier();

    KeySpecification createKeySpecification();

    Parameter createParameter();

    ModelPackage getModelPackage();
}
