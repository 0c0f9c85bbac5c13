// Stand-in for the application server's service registry: services registered by the server start, by type.
package com.ibm.wsspi.runtime.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WsServiceRegistry {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static Object getService(Object caller, Class serviceClass) {
        return SERVICES.get(serviceClass);
    }

    public static void addService(Object service, Class serviceClass) {
        SERVICES.put(serviceClass, service);
    }
}
