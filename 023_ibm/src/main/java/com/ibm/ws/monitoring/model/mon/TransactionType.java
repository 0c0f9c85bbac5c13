package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The transaction a monitored event is emitted in: the one of the monitored element (SAME) or its own (NEW).
 */
public enum TransactionType implements Enumerator {

    SAME, NEW;

    public int getValue() {
        return ordinal();
    }

    public String getName() {
        return name();
    }

    public String getLiteral() {
        return name();
    }
}
