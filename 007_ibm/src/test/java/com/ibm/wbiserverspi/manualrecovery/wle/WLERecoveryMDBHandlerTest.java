package com.ibm.wbiserverspi.manualrecovery.wle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.management.FailedEventManagerMBean;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.RecoveryTestDatabase;
import com.ibm.wbiserver.manualrecovery.ejb.RecoveryMessageDrivenBean;
import com.ibm.wbiserver.manualrecovery.security.SecurityContextManager;
import com.ibm.ws.security.service.LocalSecurityService;
import com.ibm.wsspi.sca.container.Container;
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
import com.ibm.wsspi.sib.core.InMemoryBus;

import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A message of a process application whose import call fails on its last retry is stored as a failed
 * event of the export the import binds to, as the main capture stores it.
 */
public class WLERecoveryMDBHandlerTest {

    /** The operation the import's message calls; it travels with the message's headers. */
    static class ReserveOperation implements OperationType, Serializable {
        public String getName() {
            return "reserve";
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

    @SuppressWarnings("unchecked")
    private static <T> T model(Class<T> type, Object... nameValues) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            for (int i = 0; i < nameValues.length; i += 2) {
                if (m.getName().equals(nameValues[i])) {
                    return nameValues[i + 1];
                }
            }
            return m.getName().equals("toString") ? type.getSimpleName() : null;
        });
    }

    @Test
    public void aFailedImportCallIsStoredForTheExportItCalls() throws Exception {
        RecoveryTestDatabase.setUp();
        SecurityContextManager.getInstance().setSecurityService(new LocalSecurityService("localRealm"));
        final Import[] stockImport = new Import[1];
        Module shop = model(Module.class, "getName", "Shop");
        SCAImportBinding binding = model(SCAImportBinding.class, "getModuleName", "Stock", "getExportName", "StockExport");
        InterfaceSet port = (InterfaceSet) Proxy.newProxyInstance(InterfaceSet.class.getClassLoader(), new Class<?>[] { InterfaceSet.class },
                (p, m, a) -> m.getName().equals("getPart") ? stockImport[0] : null);
        stockImport[0] = model(Import.class, "getName", "StockImport", "getAggregate", shop, "getBinding", binding, "getInterfaceSet", port);
        Module running = (Module) Proxy.newProxyInstance(Module.class.getClassLoader(), new Class<?>[] { Module.class },
                (p, m, a) -> m.getName().equals("getName") ? "Shop" : m.getName().equals("getImport") && "StockImport".equals(a[0]) ? stockImport[0] : null);
        Module previous = Container.INSTANCE.getModule();
        Container.INSTANCE.setModule(running);
        try {
            Message sca = MessageFactory.eINSTANCE.createMessage();
            InteractionHeader interaction = new InteractionHeader();
            interaction.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);
            interaction.setTargetPort(port);
            interaction.setOperationType(new ReserveOperation());
            sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
            sca.setBody("item 12");
            ByteArrayOutputStream headers = new ByteArrayOutputStream();
            MessageSerializer.getInstance().saveHeaderElement(sca, headers, "UTF-8");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            MessageSerializer.getInstance().saveBodyElement(sca, body, "UTF-8");
            InMemoryBus.Message message = InMemoryBus.Message.create(body.toByteArray(), "SCA:request");
            message.setUserProperty("scaHeaders", headers.toByteArray());
            message.setUserProperty("scaTargetDestination", "sca/Shop/import/StockImport");
            message.setRedeliveredCount(4);

            new WLERecoveryMDBHandler().onException(new IllegalStateException("stock service unavailable"), message,
                    RecoveryTestDatabase.session("sca/Shop/import/StockImport"), null);
            // the messaging engine moves the message to the exception destination, where the recovery bean confirms the event
            RecoveryMessageDrivenBean exceptionDestinationBean = new RecoveryMessageDrivenBean();
            exceptionDestinationBean.ejbCreate();
            exceptionDestinationBean.onMessage(message, RecoveryTestDatabase.session("sca/Shop/exception"), null);

            List<?> events = new FailedEventManagerMBean().getFailedEventsForDestination("Stock", "StockExport", null, 10);
            assertEquals(1, events.size());
            FailedEvent event = (FailedEvent) events.get(0);
            assertEquals(message.getSystemMessageId(), event.getMsgId());
            assertEquals("Shop", event.getSourceModuleName());
            assertEquals("StockImport", event.getSourceComponentName());
            assertEquals("reserve", event.getDestinationMethodName());
            assertTrue(event.getFailureMessage().contains("stock service unavailable"));
        } finally {
            Container.INSTANCE.setModule(previous);
        }
    }
}
