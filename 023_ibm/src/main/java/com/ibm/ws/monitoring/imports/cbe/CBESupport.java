package com.ibm.ws.monitoring.imports.cbe;

/**
 * Common Base Event support of the monitoring component.
 */
public class CBESupport {

    private static volatile RuntimeContextProvider rtContextProvider;

    public static void setRtContextProvider(RuntimeContextProvider provider) {
        rtContextProvider = provider;
    }

    public static RuntimeContextProvider getRtContextProvider() {
        return rtContextProvider;
    }
}
