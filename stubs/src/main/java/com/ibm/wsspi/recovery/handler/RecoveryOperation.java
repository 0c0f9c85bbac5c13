// Stand-in for the recovery SPI's operation on a binding's failed messages (JMS or MQ).
package com.ibm.wsspi.recovery.handler;

import com.ibm.wsspi.recovery.data.EventData;
import com.ibm.wsspi.recovery.exception.RecoveryException;

import java.util.Properties;

public interface RecoveryOperation {
    EventData retrieveEvent(String msgId, Properties props) throws RecoveryException;

    void deleteEvent(String msgId, Properties props) throws RecoveryException;

    void replayEvent(String msgId, Object data, Properties props) throws RecoveryException;
}
