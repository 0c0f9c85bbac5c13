// Stand-in for the messaging bus's message handle restorer: a handle flattened to a string is the message's system id.
package com.ibm.wsspi.sib.core;

import java.io.Serializable;

public class SIMessageHandleRestorer {
    private static final SIMessageHandleRestorer INSTANCE = new SIMessageHandleRestorer();

    public static SIMessageHandleRestorer getInstance() {
        return INSTANCE;
    }

    public SIMessageHandle restoreFromString(String flattened) {
        if (flattened == null) {
            throw new IllegalArgumentException("no message handle");
        }
        return new Handle(flattened);
    }

    /** The handle of a bus message: its system message id. */
    public static class Handle implements SIMessageHandle, Serializable {
        private static final long serialVersionUID = 1L;
        private final String systemMessageId;

        public Handle(String systemMessageId) {
            this.systemMessageId = systemMessageId;
        }

        public String getSystemMessageId() {
            return systemMessageId;
        }

        public String flattenToString() {
            return systemMessageId;
        }

        public boolean equals(Object o) {
            return o instanceof Handle && ((Handle) o).systemMessageId.equals(systemMessageId);
        }

        public int hashCode() {
            return systemMessageId.hashCode();
        }

        public String toString() {
            return systemMessageId;
        }
    }
}
