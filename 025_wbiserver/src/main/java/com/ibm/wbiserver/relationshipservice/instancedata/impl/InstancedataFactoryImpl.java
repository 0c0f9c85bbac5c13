/*
 * Creates the model objects of the relationship instance data package and converts its Status and
 * LogicalState values between enumerators and strings. Classes and data types are told apart by
 * classifier ID, using the constants of InstancedataPackage, and any ID not handled raises
 * IllegalArgumentException. init returns the factory already registered for the package's
 * namespace URI, so the EMF registry and direct callers share one instance when one is registered.
 */
package com.ibm.wbiserver.relationshipservice.instancedata.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot;
import com.ibm.wbiserver.relationshipservice.instancedata.InstanceData;
import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataFactory;
import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue;
import com.ibm.wbiserver.relationshipservice.instancedata.LogicalState;
import com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue;
import com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance;
import com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance;
import com.ibm.wbiserver.relationshipservice.instancedata.Status;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the relationship instance data model and converts its enumerations
 * (Status, LogicalState) to and from their XML literals.
 */
public class InstancedataFactoryImpl extends EFactoryImpl implements InstancedataFactory {

	/**
	 * When no factory is registered yet, a new unregistered one is returned, so two such calls
	 * give two different factories.
	 */
	public static InstancedataFactory init() {
		InstancedataFactory theInstancedataFactory = (InstancedataFactory) EPackage.Registry.INSTANCE
				.getEFactory("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0");
		if (theInstancedataFactory != null) {
			return theInstancedataFactory;
		}
		return new InstancedataFactoryImpl();
	}

	/**
	 * Generic creation used through EMF, for example while loading XML: the classifier ID picks
	 * the typed create method, so a new class needs both a case here and a method of its own.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case InstancedataPackage.DOCUMENT_ROOT:
			return createDocumentRoot();
		case InstancedataPackage.INSTANCE_DATA:
			return createInstanceData();
		case InstancedataPackage.KEY_ATTRIBUTE_VALUE:
			return createKeyAttributeValue();
		case InstancedataPackage.PROPERTY_VALUE:
			return createPropertyValue();
		case InstancedataPackage.RELATIONSHIP_INSTANCE:
			return createRelationshipInstance();
		case InstancedataPackage.ROLE_INSTANCE:
			return createRoleInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		// The enum type and its object-wrapper type share one lookup, so both accept the same
		// literals.
		case InstancedataPackage.LOGICAL_STATE:
		case InstancedataPackage.LOGICAL_STATE_OBJECT:
			return enumValue(LogicalState.get(initialValue), eDataType, initialValue);
		case InstancedataPackage.STATUS:
		case InstancedataPackage.STATUS_OBJECT:
			return enumValue(Status.get(initialValue), eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Throws only when a non-null literal matched no enumerator. When the literal is null, the
	 * lookup result comes back unchanged, so an absent value stays absent.
	 */
	private static Object enumValue(Object value, EDataType eDataType, String literal) {
		if (value == null && literal != null)
			throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return value;
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case InstancedataPackage.LOGICAL_STATE:
		case InstancedataPackage.LOGICAL_STATE_OBJECT:
		case InstancedataPackage.STATUS:
		case InstancedataPackage.STATUS_OBJECT:
			// Null converts to null; any other value is rendered by its own toString.
			return instanceValue == null ? null : instanceValue.toString();
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method calls the protected constructor of its implementation class, which it can
	 * reach because both share this package.
	 */
	public DocumentRoot createDocumentRoot() {
		return new DocumentRootImpl();
	}

	public InstanceData createInstanceData() {
		return new InstanceDataImpl();
	}

	public KeyAttributeValue createKeyAttributeValue() {
		return new KeyAttributeValueImpl();
	}

	public PropertyValue createPropertyValue() {
		return new PropertyValueImpl();
	}

	public RelationshipInstance createRelationshipInstance() {
		return new RelationshipInstanceImpl();
	}

	public RoleInstance createRoleInstance() {
		return new RoleInstanceImpl();
	}

	/**
	 * Casts the package that EFactoryImpl holds for this factory to the typed package interface.
	 */
	public InstancedataPackage getInstancedataPackage() {
		return (InstancedataPackage) getEPackage();
	}
}
