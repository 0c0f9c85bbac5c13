package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A monitored element, named kind:name, with its monitored events.
 */
public interface EventSourceType extends EObject {

    String getName();

    EList getProperty();

    EList getEvent();
}
