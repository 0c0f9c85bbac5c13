// Stand-in for the SCA container's component context: runs the component's work with its class loader.
package com.ibm.wsspi.sca.container;

public class ComponentMetaDataManager {
    private static final ThreadLocal<ClassLoader> PREVIOUS = new ThreadLocal<ClassLoader>();

    public static void beginContext(ClassLoader loader) {
        PREVIOUS.set(Thread.currentThread().getContextClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
    }

    public static void endContext(ClassLoader loader) {
        ClassLoader previous = PREVIOUS.get();
        PREVIOUS.remove();
        Thread.currentThread().setContextClassLoader(previous);
    }
}
