package com.ibm.ws.monitoring.model.mes;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The metamodel of the monitoring event specification (.mes) model, built in code and registered under {@link #eNS_URI}.
 */
public interface MesPackage extends EPackage {

    String eNAME = "mes";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mes";

    String eNS_PREFIX = "mes";

    MesPackage eINSTANCE = com.ibm.ws.monitoring.model.mes.impl.MesPackageImpl.init();

    int DOCUMENT_ROOT = 0;

    int ELEMENT_KIND = 1;

    int EVENT_NATURE = 2;

    int EVENT_NATURES_SPEC_TYPE = 3;

    EClass getDocumentRoot();

    EClass getElementKind();

    EClass getEventNature();

    EClass getEventNaturesSpecType();
}
