/*
 * A model list of key/value entries, read through getEntry.
 */
package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Key/value entries.
 */
public interface MapType extends EObject {

    EList getEntry();
}
