// Stand-in for the event correlation service: the correlation sphere of the current thread.
package com.ibm.websphere.CorrelationSphere;

public class CorrelationControler {
    private static final ThreadLocal<String> SPHERE = new ThreadLocal<String>();

    public String getCurrentSphereID() {
        return SPHERE.get();
    }
}
