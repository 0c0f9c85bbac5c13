// Stand-in for the SCA runtime's listener extension point: wraps the delivery of bus messages to their targets.
package com.ibm.wsspi.sca.async.bean;

import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SITransaction;

public interface ServiceSIBusMessageListener extends ServiceSibRaMessageListener {
    void onMessage(SIBusMessage message, AbstractConsumerSession session, SITransaction transaction);

    /** @param delegate the runtime's own delivery, which the listener calls */
    void setSibRaMessageListenerDelegate(ServiceSibRaMessageListener delegate);
}
