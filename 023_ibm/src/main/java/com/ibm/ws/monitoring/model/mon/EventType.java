package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.ecore.EObject;

/**
 * A monitored event nature ("all" for every one) with its payload level and transaction.
 */
public interface EventType extends EObject {

    String getName();

    String getLabel();

    boolean isActive();

    String getPayload();

    TransactionType getTx();
}
