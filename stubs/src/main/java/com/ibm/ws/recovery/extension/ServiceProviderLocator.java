// Stand-in for the recovery extension registry: recovery operations registered by name.
package com.ibm.ws.recovery.extension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceProviderLocator {
    private static final Map<String, Object> PROVIDERS = new ConcurrentHashMap<String, Object>();

    public static void register(String name, Object provider) {
        PROVIDERS.put(name, provider);
    }

    public static Object getServiceProvider(String name) {
        Object provider = PROVIDERS.get(name);
        if (provider == null) {
            throw new IllegalStateException("No service provider " + name);
        }
        return provider;
    }
}
