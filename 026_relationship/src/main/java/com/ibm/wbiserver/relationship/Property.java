/*
 * Name, type and value triple stored as an SDO data object; type and value are untyped Objects, so
 * callers must cast them.
 */
package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.sdo.EDataObject;

public interface Property extends EDataObject {

    static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	String getName();

	void setName(String value);

	Object getPropertyType();

	void setPropertyType(Object value);

	Object getValue();

	void setValue(Object value);

} // Property
