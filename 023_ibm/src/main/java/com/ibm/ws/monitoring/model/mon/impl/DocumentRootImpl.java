package com.ibm.ws.monitoring.model.mon.impl;

import com.ibm.ws.monitoring.model.mon.DocumentRoot;
import com.ibm.ws.monitoring.model.mon.MonPackage;
import com.ibm.ws.monitoring.model.mon.MonitorType;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link DocumentRoot}; its features are kept as dynamic settings.
 */
public class DocumentRootImpl extends DynamicEObjectImpl implements DocumentRoot {

    public DocumentRootImpl() {
        super(MonPackage.eINSTANCE.getDocumentRoot());
    }

    public MonitorType getMonitor() {
        return (MonitorType) eGet(eClass().getEStructuralFeature("monitor"));
    }
}
