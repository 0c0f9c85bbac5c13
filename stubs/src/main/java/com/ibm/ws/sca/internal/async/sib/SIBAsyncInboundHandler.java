// Stand-in for the SCA runtime's asynchronous inbound handler: on the last retry of a call with a callback, sends the failure back to the caller.
package com.ibm.ws.sca.internal.async.sib;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.InMemoryBus;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class SIBAsyncInboundHandler {
    private final String replyDestination;

    /** @param replyDestination the destination the caller's responses arrive on */
    public SIBAsyncInboundHandler(String replyDestination) {
        this.replyDestination = replyDestination;
    }

    /**
     * @return null when the failure went back to the caller as the response of its call; the message
     *         itself when the call has no caller waiting for a response
     */
    public Message processLastRetryMessage(Message message, Exception failure) throws Exception {
        InteractionHeader interaction = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
        if (interaction == null || interaction.getInteractionType() != InteractionType.INVOKE_ASYNC_WITH_CALLBACK_LITERAL
                || replyDestination == null) {
            return message;
        }
        Message response = MessageFactory.eINSTANCE.createMessage();
        for (Map.Entry<String, Object> header : message.getHeaders().entrySet()) {
            response.setHeader(header.getKey(), header.getValue());
        }
        InteractionHeader responseInteraction = new InteractionHeader();
        responseInteraction.setInteractionType(InteractionType.INVOKE_RESPONSE_LITERAL);
        responseInteraction.setOperationType(interaction.getOperationType());
        response.setHeader(InteractionHeader.HEADER_NAME, responseInteraction);
        response.setBody(new ServiceRuntimeException(failure));
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveHeaderElement(response, headers, "UTF-8");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveBodyElement(response, body, "UTF-8");
        InMemoryBus.Message busMessage = InMemoryBus.Message.create(body.toByteArray(), "SCA:response");
        busMessage.setUserProperty("scaHeaders", headers.toByteArray());
        InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null).send(busMessage, null,
                SIDestinationAddressFactory.getInstance().createSIDestinationAddress(replyDestination, false), DestinationType.QUEUE,
                null, null);
        return null;
    }
}
