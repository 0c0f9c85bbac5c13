// Stand-in for the SCA container: runs the SCA modules of the started applications and delivers their messages to the components.
package com.ibm.wsspi.sca.container;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.ws.security.service.SecurityService;
import com.ibm.wsspi.bpm.session.ContextPropagation;
import com.ibm.wsspi.bpm.session.SessionContextUtil;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.async.bean.ServiceSibRaMessageListener;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.security.SecurityContext;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.ModelObjects;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wsspi.security.token.WSOpaqueTokenHelper;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SITransaction;

import commonj.sdo.DataObject;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.Subject;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class Container {

    public static final Container INSTANCE = new Container();

    private Module module;

    /** The running modules, by the class loader of their application. */
    private final Map<ClassLoader, Module> modules = new ConcurrentHashMap<ClassLoader, Module>();

    /** The module of the application whose class loader (or a parent of it) is the thread's context class loader; else the one set. */
    public Module getModule() {
        for (ClassLoader l = Thread.currentThread().getContextClassLoader(); l != null; l = l.getParent()) {
            Module running = modules.get(l);
            if (running != null) {
                return running;
            }
        }
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    private boolean started;

    /**
     * Starts the container, in the server or for tools that load modules: the system bus is named after the
     * cell, and messages taken from the bus are delivered to the components of the running modules.
     */
    public void start() {
        if (bus.getSIBusName() == null) {
            bus.setSIBusName("SCA.SYSTEM." + AdminServiceFactory.getAdminService().getCellName() + ".Bus");
        }
        ServiceProviderRegistry.INSTANCE.register(new ServiceProviderRegistry.ServiceFactory() {
            public Object createInstance() {
                return new Delivery();
            }

            public Class getServiceType() {
                return ServiceSibRaMessageListener.class;
            }
        });
        started = true;
    }

    /**
     * Runs the SCA module in the folder, its sca.module and the .component, .import and .export files under
     * it, for the application of the class loader, and records it on the bus.
     */
    public Module loadModule(File folder, ClassLoader classLoader) {
        JavaPackage.eINSTANCE.getName();
        WSDLPackage.eINSTANCE.getName();
        ModelObjects.ModuleImpl running = (ModelObjects.ModuleImpl) load(new File(folder, "sca.module")).getModule();
        running.setClassLoader(classLoader);
        loadParts(folder, running);
        modules.put(classLoader, running);
        bus.addComponent(new ModelObjects.ComponentImpl(SCDLPackage.eINSTANCE.getComponent()) {
            {
                setName(running.getName());
            }

            public Implementation getImplementation() {
                return running;
            }
        });
        return running;
    }

    /** Stops the module of the application of the class loader. */
    public void unloadModule(ClassLoader classLoader) {
        Module stopped = modules.remove(classLoader);
        if (stopped != null) {
            bus.modules.remove(stopped.getName());
        }
    }

    private static DocumentRoot load(File file) {
        Resource resource = new SCDLResourceImpl(URI.createFileURI(file.getAbsolutePath()));
        new ResourceSetImpl().getResources().add(resource);
        try {
            resource.load(null);
        } catch (java.io.IOException e) {
            throw new ServiceRuntimeException("Cannot read " + file + ": " + e.getMessage(), e);
        }
        return (DocumentRoot) resource.getContents().get(0);
    }

    private static void loadParts(File folder, ModelObjects.ModuleImpl running) {
        File[] files = folder.listFiles();
        java.util.Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                loadParts(f, running);
            } else if (f.getName().matches(".*\\.(component|import|export)")) {
                DocumentRoot root = load(f);
                Part part = root.getComponent() != null ? root.getComponent() : root.getImport() != null ? root.getImport() : root.getExport();
                ((ModelObjects.PartImpl) part).setAggregate(running);
                if (part == root.getComponent()) {
                    running.getComponents().add(root.getComponent());
                } else if (part == root.getImport()) {
                    running.getImports().add(root.getImport());
                } else {
                    running.getExports().add(root.getExport());
                }
            }
        }
    }

    /**
     * Delivers a request taken from a component's destination (sca/module/component/name): the message's
     * session becomes the thread's, the operation of the component's Java implementation is called with the
     * body's values, as the caller of the message's security context (as none when it carries none or security
     * is off), then the message handler registered by the runtime components sees the delivered message.
     */
    static class Delivery implements ServiceSibRaMessageListener {
        public void onMessage(SIBusMessage message, Message scaMessage, AbstractConsumerSession session, SITransaction transaction) {
            String[] target = session.getDestinationAddress().getDestinationName().split("/");
            Component moduleComponent = INSTANCE.bus.getComponent(target[1]);
            Module running = moduleComponent == null ? null : (Module) moduleComponent.getImplementation();
            Component component = running == null ? null : running.getComponent(target[target.length - 1]);
            if (component == null || !(component.getImplementation() instanceof JavaImplementation)) {
                throw new ServiceRuntimeException("No component runs for the destination " + session.getDestinationAddress().getDestinationName());
            }
            SessionContextUtil.INSTANCE.restoreSessionContext(scaMessage);
            String operation = ((InteractionHeader) scaMessage.getHeader(InteractionHeader.HEADER_NAME)).getOperationType().getName();
            SecurityService service = (SecurityService) WsServiceRegistry.getService(this, SecurityService.class);
            SecurityContext security = service != null && service.isSecurityEnabled() ? (SecurityContext) scaMessage.getHeader(SecurityContext.HEADER_NAME) : null;
            Subject thread = WSSubject.getCallerSubject();
            try {
                WSSubject.setCallerSubject(security == null ? null : WSOpaqueTokenHelper.getInstance().createSubjectFromOpaqueToken(security.getAuthorizationToken()));
                Class<?> type = running.getClassLoader().loadClass(((JavaImplementation) component.getImplementation()).getClass_());
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(operation)) {
                        Object[] args = new Object[m.getParameterTypes().length];
                        for (int i = 0; i < args.length; i++) {
                            args[i] = ((DataObject) scaMessage.getBody()).get(i);
                        }
                        m.invoke(type.getDeclaredConstructor().newInstance(), args);
                        MessageHandler handler = (MessageHandler) ServiceProviderRegistry.INSTANCE.getService(MessageHandler.class);
                        if (handler != null) {
                            handler.processMessage(scaMessage);
                        }
                        return;
                    }
                }
            } catch (InvocationTargetException e) {
                throw new ServiceRuntimeException(e.getCause());
            } catch (ReflectiveOperationException | WSSecurityException e) {
                throw new ServiceRuntimeException(e);
            } finally {
                ContextPropagation.INSTANCE.setSessionContext(null);
                WSSubject.setCallerSubject(thread);
            }
            throw new ServiceRuntimeException("The component " + component.getName() + " has no operation " + operation);
        }
    }

    private final Bus bus = new Bus();

    public Bus getBus() {
        return bus;
    }

    /** The messaging bus the SCA runtime uses; its name is null until the container starts. */
    public static class Bus {
        private String siBusName;
        private final java.util.Map<String, com.ibm.wsspi.sca.scdl.Component> modules = new java.util.concurrent.ConcurrentHashMap<>();

        /** The component of a running module (its implementation is the module); null when the module does not run here. */
        public com.ibm.wsspi.sca.scdl.Component getComponent(String moduleName) {
            return modules.get(moduleName);
        }

        /** Records a module that runs on this bus, under its component's name. */
        public void addComponent(com.ibm.wsspi.sca.scdl.Component moduleComponent) {
            modules.put(moduleComponent.getName(), moduleComponent);
        }

        public String getSIBusName() {
            return siBusName;
        }

        public void setSIBusName(String siBusName) {
            this.siBusName = siBusName;
        }
    }
}
