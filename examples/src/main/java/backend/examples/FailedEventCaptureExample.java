package backend.examples;

import backend.server.BackendServer;

import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.ejb.RecoveryMessageDrivenBean;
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
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SICoreConnection;

import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Plays the process engine against the server: starts the server in this process on a settings file, then for each
 * failed call of a process application (a properties file: module, import, target module/export, operation, body,
 * failure and the number of failed deliveries) runs the process application's module (as the container's module),
 * makes the call's SCA message a bus message of the import's destination and hands each failed delivery to the
 * failure capture
 * ({@link WLERecoveryMDBHandler#onException}), as the engine does. A message whose last delivery failed goes, as
 * the messaging engine moves it, to the exception destination, where the recovery bean takes it. The stored failed
 * events are then read through the FailedEventManager MBean over JMX.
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
            RecoveryMessageDrivenBean exceptionDestination = new RecoveryMessageDrivenBean();
            exceptionDestination.ejbCreate();
            for (int i = 1; i < args.length; i++) {
                Properties call = new Properties();
                try (InputStream in = new FileInputStream(args[i])) {
                    call.load(in);
                }
                InMemoryBus.Message message = fail(call);
                if (message != null) {
                    message.setException(Integer.valueOf(1), message.getUserProperty("scaTargetDestination").toString(),
                            call.getProperty("failure"));
                    exceptionDestination.onMessage(message, session("sca/" + call.getProperty("module") + "/exception"), null);
                }
                System.out.println(args[i] + ": " + mbs.invoke(manager, "getFailedEventCount", null, null) + " failed event(s)");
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
     * The engine's part for one call: its module runs, and each failed delivery of the call's message is handed
     * to the failure capture. Returns the message when its last delivery failed, null when a later one succeeded.
     */
    static InMemoryBus.Message fail(Properties call) throws Exception {
        String module = call.getProperty("module");
        String importName = call.getProperty("import");
        String[] target = call.getProperty("target").split("/");
        Import[] part = new Import[1];
        InterfaceSet port = model(InterfaceSet.class, "getPart", part);
        Module running = model(Module.class, "getName", module, "getImport", part);
        part[0] = model(Import.class, "getName", importName, "getAggregate", running, "getInterfaceSet", port,
                "getBinding", model(SCAImportBinding.class, "getModuleName", target[0], "getExportName", target[1]));
        Container.INSTANCE.setModule(running);

        Message sca = MessageFactory.eINSTANCE.createMessage();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);
        interaction.setTargetPort(port);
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

        AbstractConsumerSession session = session(destination);
        int deliveries = session.getConnection().getDestinationConfiguration(session.getDestinationAddress()).getMaxFailedDeliveries();
        int failed = Integer.parseInt(call.getProperty("failedDeliveries", String.valueOf(deliveries)));
        for (int delivery = 0; delivery < Math.min(failed, deliveries); delivery++) {
            message.setRedeliveredCount(delivery);
            new WLERecoveryMDBHandler().onException(new IllegalStateException(call.getProperty("failure")), message, session, null);
        }
        return failed < deliveries ? null : message;
    }

    /** The consumer session of a destination, as the messaging engine hands it to its listener. */
    static AbstractConsumerSession session(String destination) {
        SICoreConnection connection = InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null);
        return new AbstractConsumerSession() {
            public SIDestinationAddress getDestinationAddress() {
                return SIDestinationAddressFactory.getInstance().createSIDestinationAddress(destination, false);
            }

            public SICoreConnection getConnection() {
                return connection;
            }
        };
    }

    /** A description of the process application's module: each method named answers the value after it. */
    @SuppressWarnings("unchecked")
    private static <T> T model(Class<T> type, Object... namesAndValues) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                if (method.getName().equals(namesAndValues[i])) {
                    Object value = namesAndValues[i + 1];
                    return value instanceof Object[] ? ((Object[]) value)[0] : value;
                }
            }
            return method.getName().equals("toString") ? type.getSimpleName() : null;
        });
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
