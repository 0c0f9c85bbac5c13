// Stand-in for the SCA service manager: a registry of named services that the host start fills.
package com.ibm.websphere.sca;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    public static final ServiceManager INSTANCE = new ServiceManager();

    private static final Map<String, Object> SERVICES = new ConcurrentHashMap<String, Object>();

    public ServiceManager() {
    }

    /** Registers a service under its name (the host start calls this). */
    public void register(String name, Object service) {
        SERVICES.put(name, service);
    }

    /** The service registered under the name; ServiceRuntimeException-free: an unknown name gives null. */
    public Object locateService(String name) {
        return SERVICES.get(name);
    }
}
