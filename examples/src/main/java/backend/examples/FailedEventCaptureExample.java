package backend.examples;

import backend.server.BackendServer;

import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.wbiserverspi.manualrecovery.wle.WLERecoveryMDBHandler;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SIMessageHandle;

import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Plays the process engine against the server: starts the server in this process on a settings file (whose
 * applications folder holds the process applications' modules), then for each failed call of a process application
 * (a properties file: module, import, operation, body, failure and the number of failed deliveries) sends the call's
 * SCA message to the import's destination, takes it there in the application's class context and hands each failed
 * delivery to the failure capture ({@link WLERecoveryMDBHandler#onException}) before it rolls the delivery back, as
 * the engine does. The bus moves a message whose last delivery failed to the server's failed-event destination. The
 * stored failed events are then read through the FailedEventManager MBean over JMX.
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
                    fail(call);
                    System.out.println(args[i] + ": " + mbs.invoke(manager, "getFailedEventCount", null, null) + " failed event(s)");
                } catch (Exception e) {
                    System.out.println(args[i] + ": " + e.getMessage());
                } finally {
                    Thread.currentThread().setContextClassLoader(engine);
                }
            }
            for (Object o : (List<?>) mbs.invoke(manager, "getAllFailedEvents", new Object[] { 100 }, new String[] { "int" })) {
                FailedEvent event = (FailedEvent) o;
                System.out.println(event.getMsgId() + ": " + event.getSourceModuleName() + "/" + event.getSourceComponentName() + " -> "
                        + event.getDestinationModuleName() + "/" + event.getDestinationComponentName() + "."
                        + event.getDestinationMethodName() + ": " + event.getFailureMessage().split("\n")[0]);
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
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveHeaderElement(sca, headers, "UTF-8");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveBodyElement(sca, body, "UTF-8");
        String destination = "sca/" + module + "/import/" + importName;
        InMemoryBus.Message message = InMemoryBus.Message.create(body.toByteArray(), "SCA:request");
        message.setUserProperty("scaHeaders", headers.toByteArray());
        message.setUserProperty("scaTargetDestination", destination);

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
        }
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
