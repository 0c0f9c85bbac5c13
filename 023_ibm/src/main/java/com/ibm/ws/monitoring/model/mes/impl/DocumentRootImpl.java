package com.ibm.ws.monitoring.model.mes.impl;

import com.ibm.ws.monitoring.model.mes.DocumentRoot;
import com.ibm.ws.monitoring.model.mes.MesPackage;
import com.ibm.ws.monitoring.model.mes.EventNaturesSpecType;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The model object of {@link DocumentRoot}; its features are kept as dynamic settings.
 */
public class DocumentRootImpl extends DynamicEObjectImpl implements DocumentRoot {

    public DocumentRootImpl() {
        super(MesPackage.eINSTANCE.getDocumentRoot());
    }

    public EventNaturesSpecType getEventNaturesSpec() {
        return (EventNaturesSpecType) eGet(eClass().getEStructuralFeature("eventNaturesSpec"));
    }
}
