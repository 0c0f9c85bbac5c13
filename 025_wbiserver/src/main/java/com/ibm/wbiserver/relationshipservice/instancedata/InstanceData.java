/*
 * Model object for one instance-data entry: its property and role-instance lists and a numeric
 * instance ID.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import java.math.BigInteger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface InstanceData extends EObject
{
	EList getProperty();

	EList getRoleInstance();

	BigInteger getInstanceID();

	void setInstanceID(BigInteger instanceID);
}
