// Stand-in for the messaging bus, its messaging engine and resource adapter: queues held in memory, consumers called on the sender's thread.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.Reliability;
import com.ibm.websphere.sib.SIDataGraphFactory;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.wsspi.sib.ra.SibRaMessageListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.Subject;

import commonj.sdo.DataGraph;

public class InMemoryBus implements SICoreConnectionFactory {
    public static final InMemoryBus INSTANCE = new InMemoryBus();

    private static final AtomicLong IDS = new AtomicLong();

    private static final String STARTED = Long.toString(System.currentTimeMillis(), 36);

    /** The exception reason of a message moved because its deliveries failed. */
    private static final Integer DELIVERIES_FAILED = Integer.valueOf(1);

    private final Map<String, Deque<Message>> queues = new HashMap<String, Deque<Message>>();
    private final Map<String, Consumer> consumers = new HashMap<String, Consumer>();
    private final Map<Long, Consumer> sessions = new HashMap<Long, Consumer>();
    private final Map<String, SibRaMessageListener> endpoints = new LinkedHashMap<String, SibRaMessageListener>();
    private String exceptionDestination = "_SYSTEM.Exception.Destination";

    /** The destination a message goes to when its deliveries have failed as often as its destination allows. */
    public void setExceptionDestination(String destination) {
        exceptionDestination = destination;
    }

    /**
     * The resource adapter's part: the message-driven bean takes the messages of each destination whose name
     * starts with the prefix; a message it takes without failing is deleted.
     */
    public synchronized void activate(String prefix, SibRaMessageListener bean) {
        endpoints.put(prefix, bean);
    }

    /** The consumer of the bean activated on the destination, started; null when none is. */
    private Consumer endpoint(String destination) {
        for (Map.Entry<String, SibRaMessageListener> e : endpoints.entrySet()) {
            if (destination.startsWith(e.getKey())) {
                final SibRaMessageListener bean = e.getValue();
                final Consumer consumer = new Consumer(new Connection(),
                        SIDestinationAddressFactory.getInstance().createSIDestinationAddress(destination, false));
                consumer.registerAsynchConsumerCallback(messages -> {
                    SIBusMessage m = messages.nextLocked();
                    bean.onMessage(m, consumer, null);
                    consumer.deleteSet(new SIMessageHandle[] { m.getMessageHandle() }, null);
                }, 1, 0, 1, null);
                consumer.started = true;
                consumers.put(destination, consumer);
                return consumer;
            }
        }
        return null;
    }

    /** @return the messages waiting on a destination, oldest first */
    public synchronized List<SIBusSdoMessage> getMessages(String destination) {
        return new ArrayList<SIBusSdoMessage>(queue(destination));
    }

    private Deque<Message> queue(String destination) {
        Deque<Message> q = queues.get(destination);
        if (q == null) {
            q = new LinkedList<Message>();
            queues.put(destination, q);
        }
        return q;
    }

    /**
     * Neither overload authenticates: the subject, user name, password and properties are ignored,
     * whereas the bus refuses a connection whose credentials fail.
     */
    public SICoreConnection createConnection(Subject subject, Map properties) {
        return new Connection();
    }

    public SICoreConnection createConnection(String userName, String password, Map properties) {
        return new Connection();
    }

    void put(String destination, SIBusMessage message) throws SIException {
        Message m = message instanceof Message ? (Message) message : null;
        if (m == null) {
            throw new SIMessageException("Not a message of this bus: " + message);
        }
        enqueue(destination, m);
    }

    private void enqueue(String destination, Message m) {
        Consumer consumer;
        synchronized (this) {
            queue(destination).addLast(m);
            consumer = consumers.get(destination);
            if (consumer == null) {
                consumer = endpoint(destination);
            }
        }
        if (consumer != null) {
            consumer.deliver();
        }
    }

    class Connection implements SICoreConnection {
        /**
         * Each connection gets its own engine id, whereas on the bus all connections to one
         * messaging engine report the same UUID.
         */
        private final String meUuid = "ME" + IDS.incrementAndGet();

        /**
         * Selection criteria, reliability, read-ahead, noLocal and the bifurcatable flag are
         * ignored, so every message on the destination reaches the session and any session can be
         * bifurcated, unlike the bus, which filters by selector and bifurcates only sessions
         * created bifurcatable.
         */
        public ConsumerSession createConsumerSession(SIDestinationAddress destination, Object destinationType, Object selectionCriteria,
                Object reliability, boolean enableReadAhead, boolean noLocal, Object unrecoverableReliability, boolean bifurcatable,
                String alternateUser) {
            return new Consumer(this, destination);
        }

        public ProducerSession createProducerSession(final SIDestinationAddress destination, DestinationType destinationType,
                OrderingContext orderingContext, String alternateUser) {
            return new ProducerSession() {
                // The transaction is ignored, so the message is queued and delivered at once,
                // whereas the bus makes a transacted send visible only when the transaction
                // commits.
                public void send(SIBusMessage message, SITransaction transaction) throws SIException {
                    put(destination.getDestinationName(), message);
                }

                public void close() {
                }
            };
        }

        public void send(SIBusMessage message, SITransaction transaction, SIDestinationAddress destination, DestinationType destinationType,
                OrderingContext orderingContext, String alternateUser) throws SIException {
            put(destination.getDestinationName(), message);
        }

        /**
         * The listener is dropped, so no connection event, such as the loss of the engine, ever
         * reaches it.
         */
        public void addConnectionListener(SICoreConnectionListener listener) {
        }

        public String getMeUuid() {
            return meUuid;
        }

        /** Every destination lets a message fail five times before it goes to the exception destination. */
        public DestinationConfiguration getDestinationConfiguration(SIDestinationAddress destination) {
            return () -> 5;
        }

        /** A session that reads and deletes the messages locked to the consumer session of that id. */
        public BifurcatedConsumerSession createBifurcatedConsumerSession(long id) throws SIException {
            final Consumer consumer;
            synchronized (InMemoryBus.this) {
                consumer = sessions.get(id);
            }
            if (consumer == null) {
                throw new SIException("No consumer session " + id);
            }
            final Connection connection = this;
            return new BifurcatedConsumerSession() {
                public SIBusMessage[] readSet(SIMessageHandle[] handles) {
                    SIBusMessage[] result = new SIBusMessage[handles.length];
                    synchronized (InMemoryBus.this) {
                        for (int i = 0; i < handles.length; i++) {
                            for (Message m : queue(consumer.destination.getDestinationName())) {
                                if (m.locked && m.getSystemMessageId().equals(handles[i].getSystemMessageId())) {
                                    result[i] = m;
                                }
                            }
                        }
                    }
                    return result;
                }

                public void deleteSet(SIMessageHandle[] handles, SITransaction transaction) {
                    consumer.deleteSet(handles, transaction);
                }

                public SIDestinationAddress getDestinationAddress() {
                    return consumer.destination;
                }

                public SICoreConnection getConnection() {
                    return connection;
                }

                public void close() {
                }
            };
        }

        /**
         * Closing does nothing here and sessions made on the connection keep working, whereas
         * closing a bus connection closes its sessions.
         */
        public void close() {
        }
    }

    class Consumer implements ConsumerSession {
        private final Connection connection;
        private final SIDestinationAddress destination;
        private AsynchConsumerCallback callback;
        private boolean started;
        private final long id = IDS.incrementAndGet();
        private int maxActiveMessages = 1;
        private final ThreadLocal<Boolean> delivering = new ThreadLocal<Boolean>();

        Consumer(Connection connection, SIDestinationAddress destination) {
            this.connection = connection;
            this.destination = destination;
            synchronized (InMemoryBus.this) {
                sessions.put(id, this);
            }
        }

        public long getId() {
            return id;
        }

        public SIDestinationAddress getDestinationAddress() {
            return destination;
        }

        public SICoreConnection getConnection() {
            return connection;
        }

        /**
         * The lock expiry, batch size and ordering context are ignored, so each callback gets one
         * message, whereas the bus hands up to maxBatchSize locked messages in one enumeration.
         */
        public void registerAsynchConsumerCallback(AsynchConsumerCallback callback, int maxActiveMessages, long messageLockExpiry,
                int maxBatchSize, OrderingContext orderingContext) {
            this.callback = callback;
            this.maxActiveMessages = Math.max(1, maxActiveMessages);
        }

        public void start(boolean deliverImmediately) {
            synchronized (InMemoryBus.this) {
                started = true;
                consumers.put(destination.getDestinationName(), this);
            }
            deliver();
        }

        public void stop() {
            synchronized (InMemoryBus.this) {
                started = false;
                consumers.remove(destination.getDestinationName());
            }
        }

        public void close() {
            // The session stays registered under its id, so it can be started again and still
            // opens bifurcated sessions, whereas the bus throws on any use of a closed session.
            stop();
        }

        /**
         * Hands each waiting message, locked, to the callback; a message left unlocked is delivered
         * again later, one whose delivery failed at once. Deleting a message lets the next ones be delivered.
         */
        void deliver() {
            if (delivering.get() != null) {
                return;
            }
            delivering.set(Boolean.TRUE);
            try {
                deliverWaiting();
            } finally {
                delivering.remove();
            }
        }

        /** Hands out the oldest unlocked messages while fewer than maxActiveMessages are locked. */
        private void deliverWaiting() {
            while (true) {
                Message next = null;
                synchronized (InMemoryBus.this) {
                    if (!started || callback == null) {
                        return;
                    }
                    int locked = 0;
                    // Messages are taken strictly oldest first, and neither priority nor time to
                    // live is applied, whereas the bus delivers higher-priority messages first and
                    // discards expired ones.
                    for (Message m : queue(destination.getDestinationName())) {
                        if (m.locked) {
                            locked++;
                        } else if (next == null) {
                            next = m;
                        }
                    }
                    if (next == null || locked >= maxActiveMessages) {
                        return;
                    }
                    next.locked = true;
                }
                final Message handed = next;
                try {
                    callback.consumeMessages(new LockedMessageEnumeration() {
                        private boolean given;

                        public SIBusMessage nextLocked() {
                            if (given) {
                                return null;
                            }
                            given = true;
                            return handed;
                        }

                        public void unlockCurrent() {
                            failed(handed, "The delivery of the message was rolled back");
                        }
                    });
                } catch (Throwable t) {
                    failed(handed, t.toString());
                }
            }
        }

        /**
         * The transaction is ignored and the messages are removed at once, whereas the bus deletes
         * them only when the transaction commits and restores them if it rolls back.
         */
        public void deleteSet(SIMessageHandle[] handles, SITransaction transaction) {
            synchronized (InMemoryBus.this) {
                for (SIMessageHandle h : handles) {
                    Deque<Message> q = queue(destination.getDestinationName());
                    for (Message m : q) {
                        if (m.getSystemMessageId().equals(h.getSystemMessageId())) {
                            q.remove(m);
                            m.locked = false;
                            break;
                        }
                    }
                }
            }
            deliver();
        }

        public void unlockSet(SIMessageHandle[] handles) {
            List<Message> unlocked = new ArrayList<Message>();
            synchronized (InMemoryBus.this) {
                for (Message m : queue(destination.getDestinationName())) {
                    for (SIMessageHandle h : handles) {
                        if (m.getSystemMessageId().equals(h.getSystemMessageId())) {
                            unlocked.add(m);
                        }
                    }
                }
            }
            for (Message m : unlocked) {
                failed(m, "The delivery of the message was rolled back");
            }
        }

        /**
         * A delivery of the message failed: it is unlocked and counted; once its destination's maximum failed
         * deliveries is reached, the engine marks it and moves it to the exception destination.
         *
         * @return whether the message was moved
         */
        private boolean failed(Message m, String reason) {
            synchronized (InMemoryBus.this) {
                m.locked = false;
                m.redeliveredCount++;
                if (m.redeliveredCount < connection.getDestinationConfiguration(destination).getMaxFailedDeliveries()
                        || !queue(destination.getDestinationName()).remove(m)) {
                    return false;
                }
            }
            m.redeliveredCount = 0;
            m.setException(DELIVERIES_FAILED, destination.getDestinationName(), reason);
            enqueue(exceptionDestination, m);
            return true;
        }
    }

    /** A message of this bus. */
    public static class Message implements SIBusSdoMessage, Serializable {
        /** Unique over the engine's restarts, as the ids of the failed events stored from its messages must be. */
        private final String systemMessageId = "SIB" + STARTED + "_" + IDS.incrementAndGet();
        private transient DataGraph graph;
        private String format;
        transient boolean locked;
        /** The engine's count of the failed deliveries on the destination the message waits on; not part of the message. */
        transient int redeliveredCount;
        private List forwardRoutingPath = new ArrayList();
        private List reverseRoutingPath = new ArrayList();
        private byte[] apiMessageId;
        private byte[] correlationId;
        private String discriminator;
        private Integer priority = Integer.valueOf(4);
        private Reliability reliability = Reliability.ASSURED_PERSISTENT;
        private Long timeToLive = Long.valueOf(0);
        private Long remainingTimeToLive;
        private String replyDiscriminator;
        private Integer replyPriority;
        private Reliability replyReliability;
        private Long replyTimeToLive;
        private Byte reportExpiry, reportException, reportCOD, reportCOA;
        private Boolean reportPAN, reportNAN, reportPassMsgId, reportPassCorrelId, reportDiscardMsg;
        private Integer reportFeedback;
        private String userid;
        private final Map<String, Serializable> properties = new HashMap<String, Serializable>();
        private final Map<String, Serializable> userProperties = new LinkedHashMap<String, Serializable>();

        /** Marks the message as failed, as the engine does before moving it to an exception destination. */
        public void setException(Integer reason, String problemDestination, String message) {
            properties.put("SI_ExceptionReason", reason);
            properties.put("SI_ExceptionTimestamp", Long.valueOf(System.currentTimeMillis()));
            properties.put("SI_ExceptionProblemDestination", problemDestination);
            properties.put("JMS_IBM_ExceptionMessage", message);
        }

        public void setRedeliveredCount(int count) {
            redeliveredCount = count;
        }

        public String getSystemMessageId() {
            return systemMessageId;
        }

        public SIMessageHandle getMessageHandle() {
            return new SIMessageHandle() {
                public String getSystemMessageId() {
                    return systemMessageId;
                }
            };
        }

        public String getFormat() {
            return format;
        }

        public DataGraph getDataGraph() throws SIMessageException {
            if (graph == null && format != null) {
                try {
                    graph = SIDataGraphFactory.getInstance().createDataGraph(format);
                } catch (SIException e) {
                    throw new SIMessageException(e);
                }
                graph.getRootObject().setBytes("data/value", body);
            }
            return graph;
        }

        private byte[] body;

        /** The graph is written as its body bytes, and built again from them when read. */
        private void writeObject(java.io.ObjectOutputStream out) throws IOException {
            if (graph != null) {
                body = graph.getRootObject().getBytes("data/value");
            }
            out.defaultWriteObject();
        }

        public DataGraph getNewDataGraph(String newFormat) throws SIMessageDomainNotSupportedException, SIMessageException {
            if (newFormat == null || newFormat.indexOf(':') < 0) {
                throw new SIMessageDomainNotSupportedException(String.valueOf(newFormat));
            }
            return getDataGraph();
        }

        public void setDataGraph(DataGraph graph, String format) throws SIMessageDomainNotSupportedException {
            if (format == null || format.indexOf(':') < 0) {
                throw new SIMessageDomainNotSupportedException(String.valueOf(format));
            }
            this.graph = graph;
            this.format = format;
        }

        /** Sets the body of a new message in the given format. */
        public static Message create(byte[] body, String format) throws SIException {
            Message message = new Message();
            DataGraph graph = SIDataGraphFactory.getInstance().createDataGraph(format);
            graph.getRootObject().setBytes("data/value", body);
            message.setDataGraph(graph, format);
            return message;
        }

        public String getApiMessageId() {
            return apiMessageId == null ? null : "ID:" + new String(apiMessageId);
        }

        public byte[] getApiMessageIdAsBytes() {
            return apiMessageId;
        }

        public void setApiMessageIdAsBytes(byte[] id) {
            apiMessageId = id;
        }

        public String getCorrelationId() {
            return correlationId == null ? null : new String(correlationId);
        }

        public byte[] getCorrelationIdAsBytes() {
            return correlationId;
        }

        public void setCorrelationIdAsBytes(byte[] id) {
            correlationId = id;
        }

        public List getForwardRoutingPath() {
            return forwardRoutingPath;
        }

        public void setForwardRoutingPath(List path) {
            forwardRoutingPath = path;
        }

        public List getReverseRoutingPath() {
            return reverseRoutingPath;
        }

        public void setReverseRoutingPath(List path) {
            reverseRoutingPath = path;
        }

        public String getDiscriminator() {
            return discriminator;
        }

        public void setDiscriminator(String d) {
            discriminator = d;
        }

        public Integer getPriority() {
            return priority;
        }

        public void setPriority(Integer p) {
            priority = p;
        }

        public Reliability getReliability() {
            return reliability;
        }

        public void setReliability(Reliability r) {
            reliability = r;
        }

        public Long getTimeToLive() {
            return timeToLive;
        }

        public void setTimeToLive(Long t) {
            timeToLive = t;
        }

        /** A message sent without a time to live never expires: its remaining time to live is negative. */
        public long getRemainingTimeToLive() {
            if (remainingTimeToLive != null) {
                return remainingTimeToLive.longValue();
            }
            // Nothing counts the time down: a set time to live comes back unchanged however long
            // the message has waited, whereas on the bus the remaining time shrinks while the
            // message waits.
            return timeToLive != null && timeToLive.longValue() > 0 ? timeToLive.longValue() : -1;
        }

        public void setRemainingTimeToLive(long r) {
            remainingTimeToLive = Long.valueOf(r);
        }

        public String getReplyDiscriminator() {
            return replyDiscriminator;
        }

        public void setReplyDiscriminator(String d) {
            replyDiscriminator = d;
        }

        public Integer getReplyPriority() {
            return replyPriority;
        }

        public void setReplyPriority(Integer p) {
            replyPriority = p;
        }

        public Reliability getReplyReliability() {
            return replyReliability;
        }

        public void setReplyReliability(Reliability r) {
            replyReliability = r;
        }

        public Long getReplyTimeToLive() {
            return replyTimeToLive;
        }

        public void setReplyTimeToLive(Long t) {
            replyTimeToLive = t;
        }

        public Byte getReportExpiry() {
            return reportExpiry;
        }

        public void setReportExpiry(Byte v) {
            reportExpiry = v;
        }

        public Byte getReportException() {
            return reportException;
        }

        public void setReportException(Byte v) {
            reportException = v;
        }

        public Byte getReportCOD() {
            return reportCOD;
        }

        public void setReportCOD(Byte v) {
            reportCOD = v;
        }

        public Byte getReportCOA() {
            return reportCOA;
        }

        public void setReportCOA(Byte v) {
            reportCOA = v;
        }

        public Boolean getReportPAN() {
            return reportPAN;
        }

        public void setReportPAN(Boolean v) {
            reportPAN = v;
        }

        public Boolean getReportNAN() {
            return reportNAN;
        }

        public void setReportNAN(Boolean v) {
            reportNAN = v;
        }

        public Boolean getReportPassMsgId() {
            return reportPassMsgId;
        }

        public void setReportPassMsgId(Boolean v) {
            reportPassMsgId = v;
        }

        public Boolean getReportPassCorrelId() {
            return reportPassCorrelId;
        }

        public void setReportPassCorrelId(Boolean v) {
            reportPassCorrelId = v;
        }

        public Boolean getReportDiscardMsg() {
            return reportDiscardMsg;
        }

        public void setReportDiscardMsg(Boolean v) {
            reportDiscardMsg = v;
        }

        public Integer getReportFeedback() {
            return reportFeedback;
        }

        public void setReportFeedback(Integer v) {
            reportFeedback = v;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String u) {
            userid = u;
        }

        public int getRedeliveredCount() {
            return redeliveredCount;
        }

        public Integer getExceptionReason() {
            return (Integer) properties.get("SI_ExceptionReason");
        }

        public Long getExceptionTimestamp() {
            return (Long) properties.get("SI_ExceptionTimestamp");
        }

        public String getExceptionProblemDestination() {
            return (String) properties.get("SI_ExceptionProblemDestination");
        }

        public Serializable getMessageProperty(String name) {
            return properties.get(name);
        }

        public void setMessageProperty(String name, Serializable value) {
            properties.put(name, value);
        }

        public List getUserPropertyNames() {
            return new ArrayList<String>(userProperties.keySet());
        }

        public Serializable getUserProperty(String name) throws IOException, ClassNotFoundException {
            return userProperties.get(name);
        }

        public void setUserProperty(String name, Serializable value) throws IOException {
            userProperties.put(name, value);
        }
    }
}
