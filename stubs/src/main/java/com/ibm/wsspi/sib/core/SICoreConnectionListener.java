// Stand-in for the messaging bus's connection listener.
package com.ibm.wsspi.sib.core;

import com.ibm.wsspi.sib.core.exception.SIConnectionLostException;

public interface SICoreConnectionListener {
    void asynchronousException(ConsumerSession session, Throwable exception);

    void meQuiescing(SICoreConnection connection);

    void commsFailure(SICoreConnection connection, SIConnectionLostException exception);

    void meTerminated(SICoreConnection connection);
}
