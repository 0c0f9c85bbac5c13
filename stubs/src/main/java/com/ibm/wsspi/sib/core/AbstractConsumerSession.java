// Stand-in for a messaging bus consumer session.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.SIDestinationAddress;

public interface AbstractConsumerSession {
    SIDestinationAddress getDestinationAddress();

    SICoreConnection getConnection();
}
