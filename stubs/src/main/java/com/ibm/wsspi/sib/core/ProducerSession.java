// Stand-in for a messaging bus producer session.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.exception.SIException;

public interface ProducerSession {
    void send(SIBusMessage message, SITransaction transaction) throws SIException;

    void close() throws SIException;
}
