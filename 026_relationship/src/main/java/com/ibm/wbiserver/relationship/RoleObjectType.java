/*
 * Data object pairing an untyped role object type value with a display name; callers must cast the
 * value themselves.
 */
package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.sdo.EDataObject;

public interface RoleObjectType extends EDataObject {

    static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	Object getRoleObjectType();

	void setRoleObjectType(Object value);

	String getDisplayName();

	void setDisplayName(String value);

} // RoleObjectType
