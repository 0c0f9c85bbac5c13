// Stand-in for the JMS and MQ bindings' recovery operations, which the server start registers as the host's bindings register theirs:
// a failed message is given back from the context its binding handed the recovery handler with the failure, which keeps the message's
// text (MESSAGE_BODY) where the binding gave one. It came from the destination a resubmission goes to, with its binding's defaults
// (JMS: persistent, priority 4; MQ: the message descriptor's); a resubmission sends it again there, as a text message on the server's
// bus (which plays the host's messaging and the MQ queue manager), and one with no text is refused.
package com.ibm.wsspi.recovery.handler;

import com.ibm.websphere.sca.mq.structures.MQMD;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.websphere.sibx.smobo.HeadersType;
import com.ibm.websphere.sibx.smobo.JMSHeaderType;
import com.ibm.websphere.sibx.smobo.MQHeaderType;
import com.ibm.wsspi.recovery.data.EventData;
import com.ibm.wsspi.recovery.exception.RecoveryException;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.InMemoryBus;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.jms.Message;
import javax.security.auth.Subject;

public class BindingRecoveryOperation implements RecoveryOperation {

    public EventData retrieveEvent(String msgId, Properties props) {
        String destination = props.getProperty("RESUBMIT_DESTINATION");
        String body = props.getProperty("MESSAGE_BODY");
        JMSHeaderType jms = new JMSHeaderType() {
            public String getJMSCorrelationID() { return null; }
            public DeliveryMode getJMSDeliveryMode() { return () -> Message.DEFAULT_DELIVERY_MODE; }
            public String getJMSDestination() { return destination; }
            public Integer getJMSPriority() { return Message.DEFAULT_PRIORITY; }
            public boolean isJMSRedelivered() { return false; }
            public String getJMSReplyTo() { return null; }
            public String getJMSType() { return null; }
        };
        MQMD md = new MQMD();
        MQHeaderType mq = new MQHeaderType() {
            public MQMD getMd() { return md; }
        };
        return new EventData() {
            public String getDataType() { return body == null ? "NONE" : "TEXT"; }
            public Object getObject() { return null; }
            public Reader getReader() { return body == null ? null : new StringReader(body); }
            public InputStream getInputStream() { return null; }
            public HeadersType getHeaders() {
                return new HeadersType() {
                    public JMSHeaderType getJMSHeader() { return jms; }
                    public MQHeaderType getMQHeader() { return mq; }
                };
            }
        };
    }

    public void deleteEvent(String msgId, Properties props) {
    }

    public void replayEvent(String msgId, Object data, Properties props) throws RecoveryException {
        String body = props.getProperty("MESSAGE_BODY");
        if (body == null) {
            throw new RecoveryException();
        }
        try {
            InMemoryBus.INSTANCE.createConnection((Subject) null, null).send(InMemoryBus.Message.create(body.getBytes(StandardCharsets.UTF_8), "JMS:text"),
                    null, SIDestinationAddressFactory.getInstance().createSIDestinationAddress(props.getProperty("RESUBMIT_DESTINATION"), false),
                    DestinationType.QUEUE, null, null);
        } catch (SIException e) {
            throw (RecoveryException) new RecoveryException().initCause(e);
        }
    }
}
