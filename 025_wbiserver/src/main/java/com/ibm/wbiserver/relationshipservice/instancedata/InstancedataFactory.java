/*
 * Creates each model object of this package; eINSTANCE is the shared factory built by the
 * implementation's init method when this interface is first initialized.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import com.ibm.wbiserver.relationshipservice.instancedata.impl.InstancedataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface InstancedataFactory extends EFactory
{
	InstancedataFactory eINSTANCE = InstancedataFactoryImpl.init();

	DocumentRoot createDocumentRoot();

	InstanceData createInstanceData();

	KeyAttributeValue createKeyAttributeValue();

	PropertyValue createPropertyValue();

	RelationshipInstance createRelationshipInstance();

	RoleInstance createRoleInstance();

	InstancedataPackage getInstancedataPackage();
}
