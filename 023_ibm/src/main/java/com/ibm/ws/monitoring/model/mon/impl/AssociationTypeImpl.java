package com.ibm.ws.monitoring.model.mon.impl;

import com.ibm.ws.monitoring.model.mon.AssociationType;
import com.ibm.ws.monitoring.model.mon.MonPackage;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link AssociationType}; its features are kept as dynamic settings.
 */
public class AssociationTypeImpl extends DynamicEObjectImpl implements AssociationType {

    public AssociationTypeImpl() {
        super(MonPackage.eINSTANCE.getAssociationType());
    }

    public String getKey() {
        return (String) eGet(eClass().getEStructuralFeature("key"));
    }

    public String getValue() {
        return (String) eGet(eClass().getEStructuralFeature("value"));
    }
}
