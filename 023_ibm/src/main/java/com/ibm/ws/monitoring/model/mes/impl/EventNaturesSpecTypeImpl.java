/*
 * Backs EventNaturesSpecType with a dynamic EMF object of its MesPackage class. Each getter finds
 * its feature by name on every call and casts what eGet returns.
 */
package com.ibm.ws.monitoring.model.mes.impl;

import com.ibm.ws.monitoring.model.mes.EventNaturesSpecType;
import com.ibm.ws.monitoring.model.mes.MesPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link EventNaturesSpecType}; its features are kept as dynamic settings.
 */
public class EventNaturesSpecTypeImpl extends DynamicEObjectImpl implements EventNaturesSpecType {

    public EventNaturesSpecTypeImpl() {
        super(MesPackage.eINSTANCE.getEventNaturesSpecType());
    }

    public String getName() {
        return (String) eGet(eClass().getEStructuralFeature("name"));
    }

    public String getTargetNamespace() {
        return (String) eGet(eClass().getEStructuralFeature("targetNamespace"));
    }

    public String getShortName() {
        return (String) eGet(eClass().getEStructuralFeature("shortName"));
    }

    public EList getElementKind() {
        // Returns the many-valued containment list of ElementKind objects. If a lookup name drifts
        // from the feature names set in MesPackageImpl.build, the lookup breaks.
        return (EList) eGet(eClass().getEStructuralFeature("elementKind"));
    }
}
