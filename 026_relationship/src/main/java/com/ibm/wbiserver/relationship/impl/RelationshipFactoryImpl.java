/*
 * Builds the relationship model's objects. init() picks which factory instance callers get.
 * create(EClass) sends each classifier ID to one typed create method, and each of those returns a
 * new, empty implementation object with no container.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RelationshipFactoryImpl extends EFactoryImpl implements
		RelationshipFactory {
	public static final String COPYRIGHT = "Copyright Acme Ltd. 2005, 2007.";

	/**
	 * Returns the factory registered in the global package registry for this model's namespace
	 * URI. If the lookup returns null or throws, the exception is logged and a fresh factory is
	 * built, so the result is never null.
	 */
	public static RelationshipFactory init() {
		try {
			RelationshipFactory theRelationshipFactory = (RelationshipFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0");
			if (theRelationshipFactory != null) {
				return theRelationshipFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RelationshipFactoryImpl();
	}

	public EObject create(EClass eClass) {
		// The switch relies on the package's classifier IDs 0 to 6 being in this order. For
		// example, an EClass with ID 3 gives a new RelationshipImpl.
		switch (eClass.getClassifierID()) {
		case 0:
			return createDocumentRoot();
		case 1:
			return createKeyAttribute();
		case 2:
			return createProperty();
		case 3:
			return createRelationship();
		case 4:
			return createRole();
		case 5:
			return createRoleBase();
		case 6:
			return createRoleObjectType();
		// Any ID outside 0 to 6, such as one from a different package, is rejected here.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public KeyAttribute createKeyAttribute() {
		KeyAttributeImpl keyAttribute = new KeyAttributeImpl();
		return keyAttribute;
	}

	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public Relationship createRelationship() {
		RelationshipImpl relationship = new RelationshipImpl();
		return relationship;
	}

	public Role createRole() {
		RoleImpl role = new RoleImpl();
		return role;
	}

	public RoleBase createRoleBase() {
		RoleBaseImpl roleBase = new RoleBaseImpl();
		return roleBase;
	}

	public RoleObjectType createRoleObjectType() {
		RoleObjectTypeImpl roleObjectType = new RoleObjectTypeImpl();
		return roleObjectType;
	}

	/**
	 * Casts the package this factory instance is bound to.
	 */
	public RelationshipPackage getRelationshipPackage() {
		return (RelationshipPackage) getEPackage();
	}

	/**
	 * Static access to the package singleton, which needs no factory instance.
	 */
	public static RelationshipPackage getPackage() {
		return RelationshipPackage.eINSTANCE;
	}

}
