// Stand-in for the messaging bus's handle of a locked message.
package com.ibm.wsspi.sib.core;

import java.io.Serializable;

public interface SIMessageHandle extends Serializable {
    String getSystemMessageId();

    /** The handle as a string that SIMessageHandleRestorer turns back into a handle: the system message id. */
    default String flattenToString() {
        return getSystemMessageId();
    }
}
