package com.ibm.ws.monitoring.model.mes;

import org.eclipse.emf.ecore.EObject;

/**
 * The document root of a monitoring event specification.
 */
public interface DocumentRoot extends EObject {

    EventNaturesSpecType getEventNaturesSpec();
}
