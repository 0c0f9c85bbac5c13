// Stand-in for the SCA runtime's message rebuilding: an SCA message from the header and body bytes carried on the bus.
package com.ibm.ws.sca.internal.message.util;

import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.Port;

import java.io.IOException;

public class SCALazyParsingMessageUtil {
    public static Message createSCAMessageFromNativeHeaderAndBodyBytes(byte[] headers, byte[] body) throws IOException {
        Message message = MessageFactory.eINSTANCE.createMessage();
        if (headers != null) {
            MessageSerializer.getInstance().loadHeaders(message, headers);
        }
        if (body != null) {
            MessageSerializer.getInstance().loadBody(message, body);
        }
        return message;
    }

    /** The body is read whole already: its type needs no port. */
    public static void setExpectedBodyType(Message message, Port port) {
    }
}
