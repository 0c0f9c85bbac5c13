/*
 * Holds one key attribute as a name and an untyped value, both read and written through
 * EObjectImpl's eGet and eSet with the package's feature objects.
 */
package com.ibm.wbiserver.relationshipservice.instancedata.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>KeyAttributeValue</b></em>'. Its features are kept
 * reflectively, by the feature objects of InstancedataPackage.
 */
public class KeyAttributeValueImpl extends EObjectImpl implements KeyAttributeValue {

	protected KeyAttributeValueImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstancedataPackage.eINSTANCE.getKeyAttributeValue();
	}

	/**
	 * Zero static features keeps both values in the dynamic settings instead of in fields.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getKeyAttributeValue_Name(), true);
	}

	public void setName(String newName) {
		eSet(InstancedataPackage.eINSTANCE.getKeyAttributeValue_Name(), newName);
	}

	/**
	 * The value is typed Object, so callers cast it themselves to whatever type they stored.
	 */
	public Object getValue() {
		return (Object) eGet(InstancedataPackage.eINSTANCE.getKeyAttributeValue_Value(), true);
	}

	public void setValue(Object newValue) {
		eSet(InstancedataPackage.eINSTANCE.getKeyAttributeValue_Value(), newValue);
	}
}
