/*
 * Backs EventType with a dynamic EMF object of its MonPackage class. Each getter looks up its
 * feature by name and casts the value eGet returns.
 */
package com.ibm.ws.monitoring.model.mon.impl;

import com.ibm.ws.monitoring.model.mon.EventType;
import com.ibm.ws.monitoring.model.mon.MonPackage;
import com.ibm.ws.monitoring.model.mon.TransactionType;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link EventType}; its features are kept as dynamic settings.
 */
public class EventTypeImpl extends DynamicEObjectImpl implements EventType {

    public EventTypeImpl() {
        super(MonPackage.eINSTANCE.getEventType());
    }

    public String getName() {
        return (String) eGet(eClass().getEStructuralFeature("name"));
    }

    public String getLabel() {
        return (String) eGet(eClass().getEStructuralFeature("label"));
    }

    public boolean isActive() {
        // Unboxes the stored Boolean; if eGet returns null, this throws NullPointerException.
        return ((Boolean) eGet(eClass().getEStructuralFeature("active"))).booleanValue();
    }

    public String getPayload() {
        return (String) eGet(eClass().getEStructuralFeature("payload"));
    }

    public TransactionType getTx() {
        // The value is cast to TransactionType, which is either SAME or NEW.
        return (TransactionType) eGet(eClass().getEStructuralFeature("tx"));
    }
}
