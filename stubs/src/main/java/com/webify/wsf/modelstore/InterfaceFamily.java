// Stand-in for the governance repository's interface family: which model interface stands for which ontology class.
package com.webify.wsf.modelstore;

import com.webify.wsf.support.uri.CUri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InterfaceFamily {
    private static final Map<CUri, Class<?>> INTERFACES = new ConcurrentHashMap<CUri, Class<?>>();
    private static final Map<Class<?>, CUri> CLASSES = new ConcurrentHashMap<Class<?>, CUri>();

    private final String name;

    public InterfaceFamily(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }

    /** Binds an ontology class to its model interface (an interface extending IThing); returns the class. */
    public static CUri bind(CUri ontologyClass, Class<?> modelInterface) {
        INTERFACES.put(ontologyClass, modelInterface);
        CLASSES.put(modelInterface, ontologyClass);
        return ontologyClass;
    }

    public static Class<?> interfaceOf(CUri ontologyClass) {
        return INTERFACES.get(ontologyClass);
    }

    public static CUri classOf(Class<?> modelInterface) {
        return CLASSES.get(modelInterface);
    }
}
