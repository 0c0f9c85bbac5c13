/*
 * EMF package descriptor of the event-sequencing model: the name, namespace URI and prefix that
 * identify it, plus accessors for each meta-class and its attributes and references, which EMF
 * uses to build, read and write the model's objects.
 */
package com.ibm.wbiserver.sequencing.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The event-sequencing model: an eventSequencingQualifier (an SCDL interface qualifier) holds an
 * eventSequencing with its keySpecification of parameters (name, xpath*).
 */
public interface ModelPackage extends EPackage {
    String eNAME = "model";

    /**
     * EMF matches XML elements in this namespace to this package's classes.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0";

    String eNS_PREFIX = "_0";

    /**
     * Filled by ModelPackageImpl.init the first time the interface is initialized, and shared by
     * all callers.
     */
    ModelPackage eINSTANCE = com.ibm.wbiserver.sequencing.model.impl.ModelPackageImpl.init();

    EClass getDocumentRoot();

    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_EventSequencingQualifier();

    EClass getEventSequencing();

    EReference getEventSequencing_KeySpecification();

    EAttribute getEventSequencing_ContinueOnError();

    EAttribute getEventSequencing_SequencingGroup();

    EClass getEventSequencingQualifier();

    EReference getEventSequencingQualifier_EventSequencing();

    EClass getKeySpecification();

    EAttribute getKeySpecification_Group();

    EReference getKeySpecification_Parameter();

    EClass getParameter();

    EAttribute getParameter_Group();

    EAttribute getParameter_Xpath();

    EAttribute getParameter_Name();

    ModelFactory getModelFactory();
}
