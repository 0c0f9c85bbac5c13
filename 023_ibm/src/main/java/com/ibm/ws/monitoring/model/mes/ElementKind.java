package com.ibm.ws.monitoring.model.mes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An element kind and its event natures; a default kind fires all of them.
 */
public interface ElementKind extends EObject {

    String getName();

    boolean isDefault();

    EList getEventNature();
}
