/*
 * Creates instances of the five model classes from their metadata: create maps a class's
 * classifier ID to the matching constructor, and the typed create methods build each
 * implementation directly. The IDs 0 to 4 match the order in which the package creates its
 * classes, so the two must change together.
 */
package com.ibm.wbiserver.sequencing.model.impl;

import com.ibm.wbiserver.sequencing.model.DocumentRoot;
import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelFactory;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.model.Parameter;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentRoot();
			case 1: return createEventSequencing();
			case 2: return createEventSequencingQualifier();
			case 3: return createKeySpecification();
			case 4: return createParameter();
			default:
				// Any classifier ID outside 0 to 4, such as one from another package, is rejected
				// with an exception rather than returning null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public EventSequencing createEventSequencing() {
		EventSequencingImpl eventSequencing = new EventSequencingImpl();
		return eventSequencing;
	}

	public EventSequencingQualifier createEventSequencingQualifier() {
		EventSequencingQualifierImpl eventSequencingQualifier = new EventSequencingQualifierImpl();
		return eventSequencingQualifier;
	}

	public KeySpecification createKeySpecification() {
		KeySpecificationImpl keySpecification = new KeySpecificationImpl();
		return keySpecification;
	}

	public Parameter createParameter() {
		ParameterImpl parameter = new ParameterImpl();
		return parameter;
	}

	public ModelPackage getModelPackage() {
		// Casts the package this factory is attached to; the static getPackage below returns the
		// package singleton instead.
		return (ModelPackage)getEPackage();
	}

	public static ModelPackage getPackage() {
		return ModelPackage.eINSTANCE;
	}

} //ModelFactoryImpl
