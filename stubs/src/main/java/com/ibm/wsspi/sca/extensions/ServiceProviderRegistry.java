// Stand-in for the SCA runtime's service provider registry: extension services by type, made by their factories.
package com.ibm.wsspi.sca.extensions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceProviderRegistry {
    public static final ServiceProviderRegistry INSTANCE = new ServiceProviderRegistry();

    private final Map<Class, ServiceFactory> factories = new ConcurrentHashMap<Class, ServiceFactory>();

    public void register(ServiceFactory factory) {
        factories.put(factory.getServiceType(), factory);
    }

    /** @return a new instance of the service of that type, null when none is registered */
    public Object getService(Class type) {
        ServiceFactory factory = factories.get(type);
        return factory == null ? null : factory.createInstance();
    }

    public interface ServiceFactory {
        Object createInstance();

        Class getServiceType();
    }
}
