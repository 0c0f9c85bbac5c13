/*
 * Typed read access to a monitor object, each getter looking up its feature by name on the
 * MonitorType class and reading it with eGet. The names must match the ones given in
 * MonPackageImpl exactly, capitals included, such as Perspective and EnableDefaultEvents.
 */
package com.ibm.ws.monitoring.model.mon.impl;

import com.ibm.ws.monitoring.model.mon.MonitorType;
import com.ibm.ws.monitoring.model.mon.MonPackage;
import com.ibm.ws.monitoring.model.mon.MapType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link MonitorType}; its features are kept as dynamic settings.
 */
public class MonitorTypeImpl extends DynamicEObjectImpl implements MonitorType {

    public MonitorTypeImpl() {
        super(MonPackage.eINSTANCE.getMonitorType());
    }

    public String getName() {
        return (String) eGet(eClass().getEStructuralFeature("name"));
    }

    public String getTargetNamespace() {
        return (String) eGet(eClass().getEStructuralFeature("targetNamespace"));
    }

    public String getTargetName() {
        return (String) eGet(eClass().getEStructuralFeature("targetName"));
    }

    public String getKind() {
        return (String) eGet(eClass().getEStructuralFeature("kind"));
    }

    public String getPerspective() {
        return (String) eGet(eClass().getEStructuralFeature("Perspective"));
    }

    /**
     * EBoolean is primitive-valued, so an unset attribute reads as false rather than null and the
     * unboxing does not fail.
     */
    public boolean isEnableDefaultEvents() {
        return ((Boolean) eGet(eClass().getEStructuralFeature("EnableDefaultEvents"))).booleanValue();
    }

    /**
     * A single-valued containment: null when the monitor file has no Attributes element;
     * getConfiguration behaves the same.
     */
    public MapType getAttributes() {
        return (MapType) eGet(eClass().getEStructuralFeature("Attributes"));
    }

    public MapType getConfiguration() {
        return (MapType) eGet(eClass().getEStructuralFeature("Configuration"));
    }

    /**
     * Many-valued, so this is the live list of EventSourceType children, empty rather than null
     * when none were read.
     */
    public EList getEventSource() {
        return (EList) eGet(eClass().getEStructuralFeature("EventSource"));
    }
}
