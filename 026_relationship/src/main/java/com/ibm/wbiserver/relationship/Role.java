/*
 * Role data object with every RoleBase feature plus an untyped relationship value and a target
 * namespace.
 */
package com.ibm.wbiserver.relationship;

public interface Role extends RoleBase {

    static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	Object getRelationship();

	void setRelationship(Object value);

	String getTargetNamespace();

	void setTargetNamespace(String value);

} // Role
