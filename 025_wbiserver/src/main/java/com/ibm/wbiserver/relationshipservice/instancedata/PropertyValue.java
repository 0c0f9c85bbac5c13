/*
 * Model object for a named property whose type and value are both held as untyped Objects.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import org.eclipse.emf.ecore.EObject;

public interface PropertyValue extends EObject
{
	String getName();

	void setName(String value);

	Object getType();

	void setType(Object value);

	Object getValue();

	void setValue(Object value);
}
