/*
 * Common shape of roles: display name, name, one role object type, a managed flag that can be
 * unset, and live lists of properties and key attributes.
 */
package com.ibm.wbiserver.relationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.sdo.EDataObject;

public interface RoleBase extends EDataObject {

    static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	String getDisplayName();

	void setDisplayName(String value);

	EList getProperty();

	RoleObjectType getRoleObject();

	void setRoleObject(RoleObjectType value);

	EList getKeyAttribute();

	boolean isManaged();

	void setManaged(boolean value);

	/**
	 * Leaves managed not set, so isSetManaged returns false.
	 */
	void unsetManaged();

	boolean isSetManaged();

	String getName();

	void setName(String value);

} // RoleBase
