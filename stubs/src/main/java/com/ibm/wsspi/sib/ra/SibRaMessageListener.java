// Stand-in for the messaging bus resource adapter's listener: message-driven beans that take bus messages.
package com.ibm.wsspi.sib.ra;

import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SITransaction;

public interface SibRaMessageListener {
    void onMessage(SIBusMessage message, AbstractConsumerSession session, SITransaction transaction);
}
