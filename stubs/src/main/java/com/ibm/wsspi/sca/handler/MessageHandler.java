// Stand-in for the SCA runtime's message handler: a runtime component's step in the delivery of a message.
package com.ibm.wsspi.sca.handler;

import com.ibm.wsspi.sca.message.Message;

public interface MessageHandler {
    Message processMessage(Message message);
}
