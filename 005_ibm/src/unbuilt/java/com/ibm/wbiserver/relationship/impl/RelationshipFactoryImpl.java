/*
 * EMF factory for the relationship model: init returns the factory registered for the package
 * namespace, or a new instance when none is registered or the lookup fails. The reflective create
 * maps each classifier ID from 0 to 6 to one typed create method, which builds the matching
 * implementation class with its no-argument constructor.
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

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RelationshipFactoryImpl extends EFactoryImpl implements RelationshipFactory {
	public static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	/**
	 * Creates the default factory implementation.
	 */
	public static RelationshipFactory init() {
		try {
			// Looks the factory up in the global EMF package registry by the package namespace
			// URI, so a factory registered elsewhere wins over a fresh one.
			RelationshipFactory theRelationshipFactory = (RelationshipFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0"); 
			if (theRelationshipFactory != null) {
				return theRelationshipFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged and not rethrown, so the caller still receives a usable
			// factory below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached on a null result or an exception; this instance is not placed in the registry
		// here.
		return new RelationshipFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RelationshipFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the classifier ID within the package, so an EClass with ID 3 yields a
	 * RelationshipImpl; any ID outside 0 to 6 throws IllegalArgumentException naming the class.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentRoot();
			case 1: return createKeyAttribute();
			case 2: return createProperty();
			case 3: return createRelationship();
			case 4: return createRole();
			case 5: return createRoleBase();
			case 6: return createRoleObjectType();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method builds a fresh object with no features set; the protected
	 * DocumentRootImpl constructor is reachable here because both classes share a package.
	 */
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
	 * Casts the package this factory was attached to, so it returns null when no package has been
	 * set.
	 */
	public RelationshipPackage getRelationshipPackage() {
		return (RelationshipPackage)getEPackage();
	}

	/**
	 * Static shortcut that returns the package's singleton instance directly, regardless of which
	 * factory instance is in use.
	 */
	public static RelationshipPackage getPackage() {
		return RelationshipPackage.eINSTANCE;
	}

} //RelationshipFactoryImpl
