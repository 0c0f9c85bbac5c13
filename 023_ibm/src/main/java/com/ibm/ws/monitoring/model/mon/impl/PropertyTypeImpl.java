/*
 * Read access to a property's name and value attributes through feature lookup by name, plus a
 * name=value text form.
 */
package com.ibm.ws.monitoring.model.mon.impl;

import com.ibm.ws.monitoring.model.mon.PropertyType;
import com.ibm.ws.monitoring.model.mon.MonPackage;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link PropertyType}; its features are kept as dynamic settings.
 */
public class PropertyTypeImpl extends DynamicEObjectImpl implements PropertyType {

    public PropertyTypeImpl() {
        super(MonPackage.eINSTANCE.getPropertyType());
    }

    public String getName() {
        return (String) eGet(eClass().getEStructuralFeature("name"));
    }

    public String getValue() {
        return (String) eGet(eClass().getEStructuralFeature("value"));
    }

    /**
     * Unset attributes print as null: name "x" with no value gives "x=null".
     */
    public String toString() {
        return getName() + '=' + getValue();
    }
}
