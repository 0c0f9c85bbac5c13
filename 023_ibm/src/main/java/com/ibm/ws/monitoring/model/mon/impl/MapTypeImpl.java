package com.ibm.ws.monitoring.model.mon.impl;

import com.ibm.ws.monitoring.model.mon.MapType;
import com.ibm.ws.monitoring.model.mon.MonPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link MapType}; its features are kept as dynamic settings.
 */
public class MapTypeImpl extends DynamicEObjectImpl implements MapType {

    public MapTypeImpl() {
        super(MonPackage.eINSTANCE.getMapType());
    }

    public EList getEntry() {
        return (EList) eGet(eClass().getEStructuralFeature("Entry"));
    }
}
