package com.ibm.ws.monitoring.model.mes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The event natures of a component kind, by element kind.
 */
public interface EventNaturesSpecType extends EObject {

    String getName();

    String getTargetNamespace();

    String getShortName();

    EList getElementKind();
}
