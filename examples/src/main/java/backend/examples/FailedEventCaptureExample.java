package backend.examples;

import backend.server.BackendServer;

import com.ibm.bpe.api.InMemoryProcessEngine;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
import com.ibm.wbiserver.manualrecovery.FailedEventWithParameters;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
import com.ibm.wbiserver.manualrecovery.MQEvent;
import com.ibm.wbiserver.manualrecovery.handler.RecoveryBaseHandler;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.wbiserverspi.manualrecovery.wle.WLERecoveryMDBHandler;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SIMessageHandle;

import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.InitialContext;

/**
 * Plays the process engine against the server: starts the server in this process on a settings file (whose
 * applications folder holds the process applications' modules), then for each failed call of a process application
 * (a properties file: module, import, operation, body, failure and the number of failed deliveries) sends the call's
 * SCA message to the import's destination, takes it there in the application's class context and hands each failed
 * delivery to the failure capture ({@link WLERecoveryMDBHandler#onException}) before it rolls the delivery back, as
 * the engine does. The bus moves a message whose last delivery failed to the server's failed-event destination. The
 * stored failed events are then read through the FailedEventManager MBean over JMX.
 * <p>
 * A call file may instead name a process instance (process): the engine records it as failed in the server's
 * process container; a binding (JMS or MQ): the binding hands its failure to the recovery handler; or a component of
 * the module: as an SCA caller, the call's request goes to the component, which the server runs. Each stored event
 * prints with its detail: an SCA event's parameters, a hold-queue message's process instance and activity, a JMS or
 * MQ event's destination.
 * <p>
 * Arguments: the settings file, then the failed-call files.
 */
public class FailedEventCaptureExample {

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(args[0])) {
            settings.load(in);
        }
        BackendServer server = new BackendServer(settings);
        server.start();
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=FailedEventManager,*"), null).iterator().next();
            for (int i = 1; i < args.length; i++) {
                Properties call = new Properties();
                try (InputStream in = new FileInputStream(args[i])) {
                    call.load(in);
                }
                ClassLoader engine = Thread.currentThread().getContextClassLoader();
                try {
                    if (call.getProperty("process") != null) {
                        record(call);
                    } else if (call.getProperty("binding") != null) {
                        handOver(call);
                    } else if (call.getProperty("component") != null) {
                        request(call);
                    } else {
                        fail(call);
                    }
                    System.out.println(args[i] + ": " + mbs.invoke(manager, "getFailedEventCount", null, null) + " failed event(s)");
                } catch (Exception e) {
                    System.out.println(args[i] + ": " + e.getMessage());
                } finally {
                    Thread.currentThread().setContextClassLoader(engine);
                }
            }
            for (Object o : (List<?>) mbs.invoke(manager, "getAllFailedEvents", new Object[] { 100 }, new String[] { "int" })) {
                FailedEvent event = (FailedEvent) o;
                String parameters = "";
                if ("SCA".equals(event.getType())) {
                    FailedEventWithParameters detail = (FailedEventWithParameters) mbs.invoke(manager, "getFailedEventWithParameters",
                            new Object[] { event.getMsgId() }, new String[] { String.class.getName() });
                    for (Object p : detail.getFailedEventParameters()) {
                        parameters += " " + ((FailedEventParameter) p).getName() + "=" + ((FailedEventParameter) p).getValue();
                    }
                } else if ("BFMHold".equals(event.getType())) {
                    BFMHoldQueueEvent detail = (BFMHoldQueueEvent) mbs.invoke(manager, "getEventDetailForBFMHold", new Object[] { event },
                            new String[] { FailedEvent.class.getName() });
                    parameters = " held in " + detail.getPIID() + " " + detail.getProcessInstanceName() + " (" + detail.getProcessTemplateName()
                            + ", state " + detail.getProcessInstanceState() + "), activity " + detail.getAIID() + " " + detail.getActivityInstanceName();
                } else if ("JMS".equals(event.getType()) || "MQ".equals(event.getType())) {
                    Object detail = mbs.invoke(manager, "getEventDetailFor" + event.getType(), new Object[] { event }, new String[] { FailedEvent.class.getName() });
                    parameters = " destination=" + (detail instanceof JMSEvent ? ((JMSEvent) detail).getJMSDestination() : ((MQEvent) detail).getDestination());
                }
                System.out.println(event.getMsgId() + " " + event.getType() + ": " + event.getSourceModuleName() + "/" + event.getSourceComponentName()
                        + " -> " + event.getDestinationModuleName() + "/" + event.getDestinationComponentName() + "."
                        + event.getDestinationMethodName() + ": " + String.valueOf(event.getFailureMessage()).split("\n")[0] + parameters);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * The engine's part for one call, in the class context of the call's application: the request goes through the
     * import of the module the container runs for it, and its first failedDeliveries deliveries fail (by default
     * every one).
     */
    static void fail(Properties call) throws Exception {
        String module = call.getProperty("module");
        String importName = call.getProperty("import");
        FailedEventMessageUtil.loadClassContext(module);

        Message sca = MessageFactory.eINSTANCE.createMessage();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);
        interaction.setTargetPort(Container.INSTANCE.getModule().getImport(importName).getInterfaceSet());
        interaction.setOperationType(new Operation(call.getProperty("operation")));
        sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
        sca.setHeader(AsyncInteractionHeader.HEADER_NAME, new AsyncInteractionHeader());
        sca.setBody(call.getProperty("body"));
        String destination = "sca/" + module + "/import/" + importName;
        InMemoryBus.Message message = message(sca, destination);

        int failed = Integer.parseInt(call.getProperty("failedDeliveries", String.valueOf(Integer.MAX_VALUE)));
        SIDestinationAddress address = SIDestinationAddressFactory.getInstance().createSIDestinationAddress(destination, false);
        SICoreConnection connection = InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null);
        ConsumerSession session = connection.createConsumerSession(address, DestinationType.QUEUE, null, null, false, false, null, false, null);
        session.registerAsynchConsumerCallback(messages -> {
            SIBusMessage delivered = messages.nextLocked();
            SIMessageHandle[] handle = { delivered.getMessageHandle() };
            if (delivered.getRedeliveredCount() < failed) {
                new WLERecoveryMDBHandler().onException(new IllegalStateException(call.getProperty("failure")), delivered, session, null);
                session.unlockSet(handle);
            } else {
                session.deleteSet(handle, null);
            }
        }, 1, 0, 1, null);
        session.start(false);
        try {
            connection.send(message, null, address, DestinationType.QUEUE, null, null);
        } finally {
            session.close();
            connection.close();
        }
    }

    /** The bus message that carries the SCA message to the destination. */
    static InMemoryBus.Message message(Message sca, String destination) throws Exception {
        InMemoryBus.Message message = InMemoryBus.Message.create(new byte[0], "SCA:request");
        FailedEventMessageUtil.updateSIBusMessage(message, sca);
        message.setUserProperty("scaTargetDestination", destination);
        return message;
    }

    /**
     * An SCA caller's part: the request of the call's operation, its body the business object the call's XML holds,
     * goes to the destination of the module's component, where the server calls the component; the bus moves a
     * request whose last delivery failed to the failed-event destination.
     */
    static void request(Properties call) throws Exception {
        String module = call.getProperty("module");
        FailedEventMessageUtil.loadClassContext(module);
        Message sca = MessageFactory.eINSTANCE.createMessage();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.ASYNC_DELIVERY_LITERAL);
        interaction.setMessageType(MessageType.REQUEST_LITERAL);
        InterfaceType type = Container.INSTANCE.getModule().getComponent(call.getProperty("component")).getInterfaceSet().getInterfaces().get(0)
                .getInterfaceType();
        for (Object operation : type.getOperationTypes()) {
            if (((OperationType) operation).getName().equals(call.getProperty("operation"))) {
                interaction.setOperationType((OperationType) operation);
            }
        }
        sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
        sca.setHeader(AsyncInteractionHeader.HEADER_NAME, new AsyncInteractionHeader());
        BOXMLSerializer xml = (BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");
        sca.setBody(xml.readXMLDocument(new ByteArrayInputStream(call.getProperty("body").getBytes(StandardCharsets.UTF_8))).getDataObject());
        String destination = "sca/" + module + "/component/" + call.getProperty("component");
        SICoreConnection connection = InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null);
        try {
            connection.send(message(sca, destination), null,
                    SIDestinationAddressFactory.getInstance().createSIDestinationAddress(destination, false), DestinationType.QUEUE, null, null);
        } finally {
            connection.close();
        }
    }

    /**
     * The process engine's own part: records in the server's process container the call's process instance (its name)
     * of the process (its template) of the application, in its state (5 failed, 6 terminated, 2 running with its
     * activity stopped), its activity when the call names one (running unless stopped), and the activity's message on
     * the hold queue when the call names one.
     */
    static void record(Properties call) throws Exception {
        AdminService admin = AdminServiceFactory.getAdminService();
        InMemoryProcessEngine engine = (InMemoryProcessEngine) new InitialContext()
                .lookup("cell/nodes/" + admin.getNodeName() + "/servers/" + admin.getProcessName() + "/com/ibm/bpe/api/BusinessFlowManagerHome");
        String piid = call.getProperty("instance");
        String activity = call.getProperty("activity");
        int state = Integer.parseInt(call.getProperty("state", "5"));
        Date now = new Date();
        engine.addProcessTemplate("_PT:" + piid, call.getProperty("process"), call.getProperty("application"));
        engine.addProcessInstance(piid, "_PT:" + piid, call.getProperty("name"), state, null, now, state == 2 ? null : now);
        if (activity != null) {
            engine.addActivity(activity, piid, call.getProperty("activityName"), 21, state == 2 ? 13 : 2);
        }
        if (call.getProperty("holdQueueMessage") != null) {
            engine.addHoldQueueMessage(call.getProperty("holdQueueMessage"), activity, piid, now);
        }
    }

    /**
     * A JMS or MQ binding's part: its failed call goes to the recovery handler with the context the binding gives
     * (its type, the module, component and operation, the destination a resubmission goes to, the failed message's
     * text, no expiration).
     */
    static void handOver(Properties call) throws Exception {
        Properties context = new Properties();
        String[][] names = { { "binding", "COMPONENT_TYPE" }, { "module", "MODULE_NAME" }, { "component", "COMPONENT_NAME" },
                { "operation", "OPERATION_NAME" }, { "destination", "RESUBMIT_DESTINATION" }, { "body", "MESSAGE_BODY" } };
        for (String[] name : names) {
            if (call.getProperty(name[0]) != null) {
                context.setProperty(name[1], call.getProperty(name[0]));
            }
        }
        context.put("EXPIRATION", 0L);
        new RecoveryBaseHandler().handleException("ID:" + UUID.randomUUID().toString().replace("-", ""),
                new IllegalStateException(call.getProperty("failure")), context);
    }

    /** The operation a call invokes; it travels with the message's headers. */
    static class Operation implements OperationType, Serializable {
        private final String name;

        Operation(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public Type getInputType() {
            return null;
        }

        public boolean isWrapperType(Type type) {
            return false;
        }

        public InterfaceType getInterfaceType() {
            return null;
        }

        public Type getOutputType() {
            return null;
        }

        public List getExceptionTypes() {
            return Collections.emptyList();
        }
    }
}
