/*
 * Model object naming a relationship and its target namespace, and holding the list of its
 * instance-data entries.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface RelationshipInstance extends EObject
{
	EList getInstanceData();

	String getName();

	void setName(String value);

	String getTargetNamespace();

	void setTargetNamespace(String value);
}
