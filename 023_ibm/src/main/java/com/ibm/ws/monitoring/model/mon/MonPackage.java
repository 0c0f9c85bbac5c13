/*
 * Declares the .mon metamodel: its name, namespace and prefix, the package instance, the
 * classifier IDs and one getter per classifier.
 */
package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EEnum;

/**
 * The metamodel of the monitor (.mon) model, built in code and registered under {@link #eNS_URI}.
 */
public interface MonPackage extends EPackage {

    String eNAME = "mon";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mon";

    String eNS_PREFIX = "mon";

    /**
     * Reading this field first calls MonPackageImpl.init.
     */
    MonPackage eINSTANCE = com.ibm.ws.monitoring.model.mon.impl.MonPackageImpl.init();

    /**
     * The IDs number the eight classifiers 0 to 7. TRANSACTION_TYPE names an enum, so its getter
     * returns an EEnum.
     */
    int ASSOCIATION_TYPE = 0;

    int DOCUMENT_ROOT = 1;

    int PROPERTY_TYPE = 2;

    int EVENT_SOURCE_TYPE = 3;

    int EVENT_TYPE = 4;

    int MAP_TYPE = 5;

    int MONITOR_TYPE = 6;

    int TRANSACTION_TYPE = 7;

    EClass getAssociationType();

    EClass getDocumentRoot();

    EClass getPropertyType();

    EClass getEventSourceType();

    EClass getEventType();

    EClass getMapType();

    EClass getMonitorType();

    EEnum getTransactionType();
}
