// Stand-in for the SCA runtime's asynchronous inbound listener: delivers an SCA message taken from the bus to its target.
package com.ibm.wsspi.sca.async.bean;

import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SITransaction;

public interface ServiceSibRaMessageListener {
    void onMessage(SIBusMessage message, Message scaMessage, AbstractConsumerSession session, SITransaction transaction);
}
