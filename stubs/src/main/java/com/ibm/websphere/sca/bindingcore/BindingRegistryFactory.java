// Stand-in for the SCA binding registry: binding configurations registered by name (binding class and
// configuration bean); locating one makes the binding and hands it its context with the configuration.
package com.ibm.websphere.sca.bindingcore;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.BindingException;
import commonj.connector.runtime.BindingRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

public class BindingRegistryFactory {

    private static final Map<QName, Object[]> CONFIGURATIONS = new ConcurrentHashMap<QName, Object[]>();

    private static final BindingRegistry INSTANCE = new BindingRegistry() {
        public Object locateBinding(QName name, Map context) throws BindingException {
            Object[] configuration = name == null ? null : CONFIGURATIONS.get(name);
            if (configuration == null) {
                throw new BindingException("No binding configuration " + name);
            }
            Object binding;
            try {
                binding = ((Class) configuration[0]).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new BindingException(e);
            }
            if (binding instanceof BindingContext) {
                Map bindingContext = context == null ? new HashMap() : new HashMap(context);
                bindingContext.put(BindingContext.BINDING_CONFIGURATION, configuration[1]);
                ((BindingContext) binding).setBindingContext(bindingContext);
            }
            return binding;
        }
    };

    public static BindingRegistry getInstance() {
        return INSTANCE;
    }

    /** Registers a binding configuration: the binding class and its configuration bean. */
    public static void register(QName name, Class bindingClass, Object configuration) {
        CONFIGURATIONS.put(name, new Object[] {bindingClass, configuration});
    }
}
