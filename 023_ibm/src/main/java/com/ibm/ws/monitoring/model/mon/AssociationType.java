/*
 * A model entry that pairs a key string with a value string.
 */
package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.ecore.EObject;

/**
 * A key/value entry.
 */
public interface AssociationType extends EObject {

    String getKey();

    String getValue();
}
