// Stand-in for the SCA JMS binding: a data binding that reads and writes a JMS message.
package com.ibm.websphere.sca.jms.data;

import javax.jms.JMSException;
import javax.jms.Message;

public interface JMSDataBinding {

    int getMessageType();

    void read(Message message) throws JMSException;

    void write(Message message) throws JMSException;
}
