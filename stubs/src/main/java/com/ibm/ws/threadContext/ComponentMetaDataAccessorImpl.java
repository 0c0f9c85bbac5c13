// Stand-in for the container's thread context: the component running on the current thread.
package com.ibm.ws.threadContext;

import com.ibm.ws.runtime.metadata.ComponentMetaData;

public class ComponentMetaDataAccessorImpl {
    private static final ComponentMetaDataAccessorImpl INSTANCE = new ComponentMetaDataAccessorImpl();
    private final ThreadLocal<ComponentMetaData> current = new ThreadLocal<ComponentMetaData>();

    public static ComponentMetaDataAccessorImpl getComponentMetaDataAccessor() {
        return INSTANCE;
    }

    public ComponentMetaData getComponentMetaData() {
        return current.get();
    }

    public void beginContext(ComponentMetaData metaData) {
        current.set(metaData);
    }

    /**
     * Clears the slot outright, whereas the server's accessor pops a stack and restores any
     * enclosing context.
     */
    public void endContext() {
        current.remove();
    }
}
