// Stand-in for the SCA runtime's message-driven bean: delivers a bus message to its target through the registered delivery.
package com.ibm.wsspi.sca.async.bean.impl;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.sca.internal.message.util.SCALazyParsingMessageUtil;
import com.ibm.wsspi.sca.async.bean.ServiceSIBusMessageListener;
import com.ibm.wsspi.sca.async.bean.ServiceSibRaMessageListener;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SITransaction;
import com.ibm.wsspi.sib.ra.SibRaMessageListener;

public class ServiceSIBusMessageBean implements ServiceSibRaMessageListener, SibRaMessageListener {
    private javax.ejb.MessageDrivenContext messageDrivenContext;

    /** The context of the bean delivering the message; a rollback it asks for rolls back the delivery. */
    public void setMessageDrivenContext(javax.ejb.MessageDrivenContext context) {
        this.messageDrivenContext = context;
    }

    /** A message of an SCA destination, as the resource adapter hands it over: the SCA message is read from it. */
    public void onMessage(SIBusMessage message, AbstractConsumerSession session, SITransaction transaction) {
        Message scaMessage;
        try {
            SIBusSdoMessage sdo = (SIBusSdoMessage) message;
            scaMessage = SCALazyParsingMessageUtil.createSCAMessageFromNativeHeaderAndBodyBytes((byte[]) sdo.getUserProperty("scaHeaders"),
                    sdo.getDataGraph().getRootObject().getBytes("data/value"));
        } catch (Exception e) {
            throw new ServiceRuntimeException(e);
        }
        onMessage(message, scaMessage, session, transaction);
    }

    /** The listener registered for bus messages (if any) wraps the delivery, which it calls. */
    public void onMessage(SIBusMessage message, Message scaMessage, AbstractConsumerSession session, SITransaction transaction) {
        ServiceSIBusMessageListener listener = (ServiceSIBusMessageListener) ServiceProviderRegistry.INSTANCE
                .getService(ServiceSIBusMessageListener.class);
        if (listener == null) {
            deliver(message, scaMessage, session, transaction);
        } else {
            listener.setSibRaMessageListenerDelegate(this::deliver);
            listener.onMessage(message, scaMessage, session, transaction);
        }
    }

    private void deliver(SIBusMessage message, Message scaMessage, AbstractConsumerSession session, SITransaction transaction) {
        ServiceSibRaMessageListener target = (ServiceSibRaMessageListener) ServiceProviderRegistry.INSTANCE
                .getService(ServiceSibRaMessageListener.class);
        if (target == null) {
            throw new ServiceRuntimeException("No target for the message " + message.getSystemMessageId());
        }
        target.onMessage(message, scaMessage, session, transaction);
    }
}
