/*
 * Backs EventSourceType with a dynamic EMF object of its MonPackage class. Each getter finds its
 * feature by name and casts what eGet returns.
 */
package com.ibm.ws.monitoring.model.mon.impl;

import com.ibm.ws.monitoring.model.mon.EventSourceType;
import com.ibm.ws.monitoring.model.mon.MonPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link EventSourceType}; its features are kept as dynamic settings.
 */
public class EventSourceTypeImpl extends DynamicEObjectImpl implements EventSourceType {

    public EventSourceTypeImpl() {
        super(MonPackage.eINSTANCE.getEventSourceType());
    }

    public String getName() {
        // These lookups use capitalised names, "Name", "Property" and "Event", which must match
        // the metamodel's feature names exactly.
        return (String) eGet(eClass().getEStructuralFeature("Name"));
    }

    public EList getProperty() {
        return (EList) eGet(eClass().getEStructuralFeature("Property"));
    }

    public EList getEvent() {
        return (EList) eGet(eClass().getEStructuralFeature("Event"));
    }
}
