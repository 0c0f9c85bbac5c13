/*
 * Model object for one role in a relationship instance, with status, logical state, string
 * timestamps, property and key-attribute lists, name and target namespace.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface RoleInstance extends EObject
{
	Status getStatus();

	void setStatus(Status value);

	/**
	 * Only status and logical state have unset and isSet methods, which tell an unset value apart
	 * from an explicitly set one.
	 */
	void unsetStatus();

	boolean isSetStatus();

	LogicalState getLogicalState();

	void setLogicalState(LogicalState value);

	void unsetLogicalState();

	boolean isSetLogicalState();

	String getLogicalTimeStamp();

	void setLogicalTimeStamp(String value);

	String getUpdatedTimeStamp();

	void setUpdatedTimeStamp(String value);

	String getCreatedTimeStamp();

	void setCreatedTimeStamp(String value);

	EList getProperty();

	EList getKeyAttributeValue();

	String getName();

	void setName(String value);

	String getTargetNamespace();

	void setTargetNamespace(String value);
}
