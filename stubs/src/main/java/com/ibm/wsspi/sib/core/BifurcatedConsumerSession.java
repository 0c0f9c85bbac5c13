// Stand-in for the messaging bus's bifurcated consumer session: reads and deletes messages locked to a consumer session, on another connection.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.exception.SIException;

public interface BifurcatedConsumerSession extends AbstractConsumerSession {
    /** The locked messages of the handles (null for a handle whose message is gone). */
    SIBusMessage[] readSet(SIMessageHandle[] handles) throws SIException;

    void deleteSet(SIMessageHandle[] handles, SITransaction transaction) throws SIException;

    void close() throws SIException;
}
