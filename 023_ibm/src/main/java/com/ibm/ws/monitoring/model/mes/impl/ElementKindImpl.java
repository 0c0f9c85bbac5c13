/*
 * Backs the ElementKind model interface with a dynamic EMF object of its MesPackage class, and
 * reads each value by feature name through eGet.
 */
package com.ibm.ws.monitoring.model.mes.impl;

import com.ibm.ws.monitoring.model.mes.ElementKind;
import com.ibm.ws.monitoring.model.mes.MesPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link ElementKind}; its features are kept as dynamic settings.
 */
public class ElementKindImpl extends DynamicEObjectImpl implements ElementKind {

    public ElementKindImpl() {
        super(MesPackage.eINSTANCE.getElementKind());
    }

    public String getName() {
        // Feature names must match the ones MesPackageImpl.build gives this class: "name",
        // "default" and "eventNature".
        return (String) eGet(eClass().getEStructuralFeature("name"));
    }

    public boolean isDefault() {
        return ((Boolean) eGet(eClass().getEStructuralFeature("default"))).booleanValue();
    }

    public EList getEventNature() {
        return (EList) eGet(eClass().getEStructuralFeature("eventNature"));
    }
}
