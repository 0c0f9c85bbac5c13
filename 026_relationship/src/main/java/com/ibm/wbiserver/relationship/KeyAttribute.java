/*
 * SDO data object holding a path string and a display name, each read and written through a plain
 * get/set pair.
 */
package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.sdo.EDataObject;

public interface KeyAttribute extends EDataObject {

	static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	String getPath();

	void setPath(String value);

	String getDisplayName();

	void setDisplayName(String value);

} // KeyAttribute
