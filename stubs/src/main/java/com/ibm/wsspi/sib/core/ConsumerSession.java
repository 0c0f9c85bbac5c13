// Stand-in for a messaging bus consumer session with asynchronous delivery.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.exception.SIException;

/**
 * Only asynchronous delivery is declared; the bus's consumer session also offers synchronous
 * receives such as receiveNoWait, which this interface does not.
 */
public interface ConsumerSession extends AbstractConsumerSession {
    void registerAsynchConsumerCallback(AsynchConsumerCallback callback, int maxActiveMessages, long messageLockExpiry, int maxBatchSize,
            OrderingContext orderingContext) throws SIException;

    void start(boolean deliverImmediately) throws com.ibm.wsspi.sib.core.exception.SISessionDroppedException,
            com.ibm.wsspi.sib.core.exception.SIConnectionDroppedException, com.ibm.wsspi.sib.core.exception.SISessionUnavailableException,
            com.ibm.wsspi.sib.core.exception.SIConnectionUnavailableException, com.ibm.wsspi.sib.core.exception.SIConnectionLostException,
            com.ibm.websphere.sib.exception.SIResourceException;

    void stop() throws com.ibm.wsspi.sib.core.exception.SISessionDroppedException,
            com.ibm.wsspi.sib.core.exception.SIConnectionDroppedException, com.ibm.wsspi.sib.core.exception.SISessionUnavailableException,
            com.ibm.wsspi.sib.core.exception.SIConnectionUnavailableException, com.ibm.wsspi.sib.core.exception.SIConnectionLostException,
            com.ibm.websphere.sib.exception.SIResourceException;

    void close() throws SIException;

    /** The id under which other connections open bifurcated sessions on this session. */
    long getId();

    void deleteSet(SIMessageHandle[] handles, SITransaction transaction) throws SIException;

    void unlockSet(SIMessageHandle[] handles) throws SIException;
}
