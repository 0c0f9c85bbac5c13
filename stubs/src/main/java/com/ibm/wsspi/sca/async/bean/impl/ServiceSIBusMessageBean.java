// Stand-in for the SCA runtime's message-driven bean: delivers a bus message to its target through the registered delivery.
package com.ibm.wsspi.sca.async.bean.impl;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wsspi.sca.async.bean.ServiceSibRaMessageListener;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SITransaction;

public class ServiceSIBusMessageBean implements ServiceSibRaMessageListener {
    private javax.ejb.MessageDrivenContext messageDrivenContext;

    /** The context of the bean delivering the message; a rollback it asks for rolls back the delivery. */
    public void setMessageDrivenContext(javax.ejb.MessageDrivenContext context) {
        this.messageDrivenContext = context;
    }

    public void onMessage(SIBusMessage message, Message scaMessage, AbstractConsumerSession session, SITransaction transaction) {
        ServiceSibRaMessageListener target = (ServiceSibRaMessageListener) ServiceProviderRegistry.INSTANCE
                .getService(ServiceSibRaMessageListener.class);
        if (target == null) {
            throw new ServiceRuntimeException("No target for the message " + message.getSystemMessageId());
        }
        target.onMessage(message, scaMessage, session, transaction);
    }
}
