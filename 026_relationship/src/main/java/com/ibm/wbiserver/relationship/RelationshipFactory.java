/*
 * Creation point for every class in the model. eINSTANCE is filled by
 * RelationshipFactoryImpl.init() when this interface is first initialized, and
 * getRelationshipPackage leads back to the model's metadata.
 */
package com.ibm.wbiserver.relationship;

import com.ibm.wbiserver.relationship.impl.RelationshipFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RelationshipFactory extends EFactory {

    static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	RelationshipFactory eINSTANCE = RelationshipFactoryImpl.init();

	DocumentRoot createDocumentRoot();

	KeyAttribute createKeyAttribute();

	Property createProperty();

	Relationship createRelationship();

	Role createRole();

	RoleBase createRoleBase();

	RoleObjectType createRoleObjectType();

	RelationshipPackage getRelationshipPackage();

} //RelationshipFactory
