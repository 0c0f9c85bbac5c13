// Stand-in for an adapter's administration side: answers the admin commands sent to its admin-in queue with its status.
package com.ibm.wbia.connector;

import java.io.StringReader;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Keeps the adapter's state (active 4, inactive 6, paused 8). Each command message (RequestType
 * Request) changes the state and is answered, to its reply-to queue with the request's message id as
 * correlation id and RequestType Response, by a ConnectorStatus document: 0 for an executed command,
 * the state for GetStatus, -1 for a command the adapter does not know.
 */
public class AdapterAdminListener implements MessageListener {
    public static final int ACTIVE = 4;
    public static final int INACTIVE = 6;
    public static final int PAUSED = 8;

    private final QueueConnection connection;
    private final QueueSession session;
    private int state = INACTIVE;

    public AdapterAdminListener(QueueConnectionFactory factory, Queue adminIn) throws JMSException {
        connection = factory.createQueueConnection();
        session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        session.createReceiver(adminIn, "RequestType = 'Request'").setMessageListener(this);
        connection.start();
    }

    public synchronized int getState() {
        return state;
    }

    public void close() throws JMSException {
        connection.close();
    }

    public void onMessage(Message request) {
        try {
            String text = ((TextMessage) request).getText();
            NodeList commands = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(text))).getElementsByTagName("Command");
            String command = commands.getLength() == 0 ? "" : commands.item(0).getTextContent().trim();
            int status;
            synchronized (this) {
                if ("Activate".equals(command) || "Resume".equals(command)) {
                    state = ACTIVE;
                    status = 0;
                } else if ("Deactivate".equals(command) || "Shutdown".equals(command)) {
                    state = INACTIVE;
                    status = 0;
                } else if ("Suspend".equals(command)) {
                    state = PAUSED;
                    status = 0;
                } else if ("GetStatus".equals(command)) {
                    status = state;
                } else {
                    status = -1;
                }
            }
            TextMessage reply = session.createTextMessage("<ConnectorStatus><status>" + status + "</status></ConnectorStatus>");
            reply.setJMSCorrelationID(request.getJMSMessageID());
            reply.setStringProperty("RequestType", "Response");
            MessageProducer producer = session.createProducer(request.getJMSReplyTo());
            producer.send(reply);
            producer.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
