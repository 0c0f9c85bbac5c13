/*
 * Model object pairing a key attribute's name with its value, held as an untyped Object.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import org.eclipse.emf.ecore.EObject;

public interface KeyAttributeValue extends EObject
{
	String getName();

	void setName(String value);

	Object getValue();

	void setValue(Object value);
}
