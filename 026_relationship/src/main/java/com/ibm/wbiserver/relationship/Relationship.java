/*
 * Relationship definition data object holding a display name, name, target namespace, identity and
 * static flags, and live lists of properties and roles.
 */
package com.ibm.wbiserver.relationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.sdo.EDataObject;

public interface Relationship extends EDataObject {

    static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	String getDisplayName();

	void setDisplayName(String value);

	EList getProperty();

	EList getRole();

	boolean isIdentity();

	void setIdentity(boolean value);

	/**
	 * Unlike setIdentity(false), unset leaves the flag not set, so isSetIdentity reports false;
	 * the static flag follows the same pattern.
	 */
	void unsetIdentity();

	boolean isSetIdentity();

	String getName();

	void setName(String value);

	boolean isStatic();

	void setStatic(boolean value);

	void unsetStatic();

	boolean isSetStatic();

	String getTargetNamespace();

	void setTargetNamespace(String value);

} // Relationship
