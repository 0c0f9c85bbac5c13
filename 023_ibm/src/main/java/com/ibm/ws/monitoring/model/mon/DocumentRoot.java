package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.ecore.EObject;

/**
 * The document root of a monitor model; its root element is the monitor.
 */
public interface DocumentRoot extends EObject {

    MonitorType getMonitor();
}
