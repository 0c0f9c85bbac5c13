package com.ibm.ws.monitoring.model.mes;

import org.eclipse.emf.ecore.EObject;

/**
 * An event nature of an element kind.
 */
public interface EventNature extends EObject {

    String getName();
}
