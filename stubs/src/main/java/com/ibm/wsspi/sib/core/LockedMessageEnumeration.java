// Stand-in for the messages handed locked to an asynchronous consumer.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.exception.SIResourceException;

public interface LockedMessageEnumeration {
    SIBusMessage nextLocked() throws SIResourceException;

    void unlockCurrent() throws SIResourceException;
}
