package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.ecore.EObject;

/**
 * A property of an event source; its text form is name=value.
 */
public interface PropertyType extends EObject {

    String getName();

    String getValue();
}
