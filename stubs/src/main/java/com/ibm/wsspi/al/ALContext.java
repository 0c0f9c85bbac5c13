// Stand-in for the artifact loader's thread context: the configuration artifacts are loaded with on this thread.
package com.ibm.wsspi.al;

public class ALContext {
    private static final ThreadLocal<ALConfiguration> CONTEXT = new ThreadLocal<ALConfiguration>();

    public static void setContext(ALConfiguration config) {
        CONTEXT.set(config);
    }

    public static ALConfiguration getContext() {
        return CONTEXT.get();
    }

    public static void unset() {
        CONTEXT.remove();
    }

    /** Nothing is cached by this stand-in. */
    public static void cleanRALCache(ALConfiguration config) throws InvalidConfigException {
    }
}
