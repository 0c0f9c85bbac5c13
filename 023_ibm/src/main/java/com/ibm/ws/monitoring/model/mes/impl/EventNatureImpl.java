package com.ibm.ws.monitoring.model.mes.impl;

import com.ibm.ws.monitoring.model.mes.EventNature;
import com.ibm.ws.monitoring.model.mes.MesPackage;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link EventNature}; its features are kept as dynamic settings.
 */
public class EventNatureImpl extends DynamicEObjectImpl implements EventNature {

    public EventNatureImpl() {
        super(MesPackage.eINSTANCE.getEventNature());
    }

    public String getName() {
        return (String) eGet(eClass().getEStructuralFeature("name"));
    }
}
