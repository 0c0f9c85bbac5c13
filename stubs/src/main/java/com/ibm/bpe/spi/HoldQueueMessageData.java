// Stand-in for the process engine's hold queue message data.
package com.ibm.bpe.spi;

import java.util.Calendar;

public interface HoldQueueMessageData {
    String getMessageID();

    String getActivityInstanceID();

    String getProcessInstanceID();

    Calendar getMessageCreationTime();
}
