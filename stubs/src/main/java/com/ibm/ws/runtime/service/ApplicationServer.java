// Stand-in for the application server runtime: ApplicationServer.
package com.ibm.ws.runtime.service;

import java.beans.PropertyChangeListener;

public interface ApplicationServer {
    /** Listens to a property of the server, e.g. "state" (STARTING, STARTED, STOPPING). */
    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
