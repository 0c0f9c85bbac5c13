/*
 * Holds a named property with a type and a value, both typed Object. All three are stored
 * reflectively through eGet and eSet, using the package's feature objects.
 */
package com.ibm.wbiserver.relationshipservice.instancedata.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>PropertyValue</b></em>'. Its features are kept
 * reflectively, by the feature objects of InstancedataPackage.
 */
public class PropertyValueImpl extends EObjectImpl implements PropertyValue {

	protected PropertyValueImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstancedataPackage.eINSTANCE.getPropertyValue();
	}

	/**
	 * With zero static features, every property feature is dynamic and stored in the object's
	 * settings.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getPropertyValue_Name(), true);
	}

	public void setName(String newName) {
		eSet(InstancedataPackage.eINSTANCE.getPropertyValue_Name(), newName);
	}

	/**
	 * Type and value are separate features: setting one leaves the other unchanged, so callers
	 * must keep the two consistent themselves.
	 */
	public Object getType() {
		return (Object) eGet(InstancedataPackage.eINSTANCE.getPropertyValue_Type(), true);
	}

	public void setType(Object newType) {
		eSet(InstancedataPackage.eINSTANCE.getPropertyValue_Type(), newType);
	}

	public Object getValue() {
		return (Object) eGet(InstancedataPackage.eINSTANCE.getPropertyValue_Value(), true);
	}

	public void setValue(Object newValue) {
		eSet(InstancedataPackage.eINSTANCE.getPropertyValue_Value(), newValue);
	}
}
