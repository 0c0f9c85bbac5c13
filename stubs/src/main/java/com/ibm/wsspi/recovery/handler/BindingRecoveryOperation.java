// Stand-in for the JMS and MQ bindings' recovery operations, which the server start registers as the host's bindings register theirs:
// a failed message is given back from the context its binding handed the recovery handler with the failure. It came from the destination
// a resubmission goes to, with its binding's defaults (JMS: persistent, priority 4; MQ: the message descriptor's); no binding here keeps
// the message's body, so none is given, a discard has no message to remove, and a resubmission has none to send.
package com.ibm.wsspi.recovery.handler;

import com.ibm.websphere.sca.mq.structures.MQMD;
import com.ibm.websphere.sibx.smobo.HeadersType;
import com.ibm.websphere.sibx.smobo.JMSHeaderType;
import com.ibm.websphere.sibx.smobo.MQHeaderType;
import com.ibm.wsspi.recovery.data.EventData;
import com.ibm.wsspi.recovery.exception.RecoveryException;

import java.io.InputStream;
import java.io.Reader;
import java.util.Properties;

import javax.jms.Message;

public class BindingRecoveryOperation implements RecoveryOperation {

    public EventData retrieveEvent(String msgId, Properties props) {
        String destination = props.getProperty("RESUBMIT_DESTINATION");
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
            public String getDataType() { return "NONE"; }
            public Object getObject() { return null; }
            public Reader getReader() { return null; }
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
        throw new RecoveryException();
    }
}
