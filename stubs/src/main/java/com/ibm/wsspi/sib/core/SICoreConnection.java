// Stand-in for a connection to a messaging engine of the bus.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.exception.SIException;

public interface SICoreConnection {
    ConsumerSession createConsumerSession(SIDestinationAddress destination, Object destinationType, Object selectionCriteria,
            Object reliability, boolean enableReadAhead, boolean noLocal, Object unrecoverableReliability, boolean bifurcatable,
            String alternateUser) throws SIException;

    ProducerSession createProducerSession(SIDestinationAddress destination, DestinationType destinationType,
            OrderingContext orderingContext, String alternateUser) throws SIException;

    void send(SIBusMessage message, SITransaction transaction, SIDestinationAddress destination, DestinationType destinationType,
            OrderingContext orderingContext, String alternateUser) throws SIException;

    void addConnectionListener(SICoreConnectionListener listener) throws SIException;

    String getMeUuid();

    DestinationConfiguration getDestinationConfiguration(SIDestinationAddress destination) throws SIException;

    /** A session on this connection over the messages locked to the consumer session with that id. */
    BifurcatedConsumerSession createBifurcatedConsumerSession(long consumerSessionId) throws SIException;

    void close() throws SIException;
}
