// Stand-in for the application server's application manager and server state: starts and stops applications and tells the listeners.
package com.ibm.ws.runtime.component;

import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.runtime.deploy.DeployedApplication;
import com.ibm.ws.runtime.deploy.DeployedObject;
import com.ibm.ws.runtime.deploy.DeployedObjectEvent;
import com.ibm.ws.runtime.deploy.DeployedObjectListener;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server start registers one instance as both services (WsServiceRegistry), starts the
 * applications with {@link #startApplication}, then sets the server state STARTED.
 */
public class ApplicationMgrImpl implements ApplicationMgr, ApplicationServer {
    private final List<DeployedObjectListener> listeners = new CopyOnWriteArrayList<DeployedObjectListener>();
    private final PropertyChangeSupport server = new PropertyChangeSupport(this);
    private final Map<String, DeployedApplication> applications = new ConcurrentHashMap<String, DeployedApplication>();
    private String state = "STARTING";

    public void addDeployedObjectListener(DeployedObjectListener listener) {
        listeners.add(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        server.addPropertyChangeListener(propertyName, listener);
    }

    /** Changes the server's state (STARTING, STARTED, STOPPING). */
    public void setState(String newState) {
        String old = state;
        state = newState;
        server.firePropertyChange("state", old, newState);
    }

    /** Starts an application whose classes the class loader holds: its state goes STARTING, then STARTED. */
    public DeployedApplication startApplication(final String name, final ClassLoader classLoader) throws RuntimeError, RuntimeWarning {
        DeployedApplication app = new DeployedApplication() {
            public String getName() {
                return name;
            }

            public ClassLoader getClassLoader() {
                return classLoader;
            }

            public org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile getModuleFile() {
                return null;
            }
        };
        applications.put(name, app);
        fire(app, "STOPPED", "STARTING");
        fire(app, "STARTING", "STARTED");
        return app;
    }

    /** Stops a started application: its state goes STOPPING, then STOPPED. */
    public void stopApplication(String name) throws RuntimeError, RuntimeWarning {
        DeployedApplication app = applications.remove(name);
        if (app != null) {
            fire(app, "STARTED", "STOPPING");
            fire(app, "STOPPING", "STOPPED");
        }
    }

    private void fire(final DeployedObject app, final Object oldValue, final Object newValue) throws RuntimeError, RuntimeWarning {
        DeployedObjectEvent event = new DeployedObjectEvent() {
            public Object getNewValue() {
                return newValue;
            }

            public String getPropertyName() {
                return "state";
            }

            public DeployedObject getDeployedObject() {
                return app;
            }
        };
        for (DeployedObjectListener l : listeners) {
            l.stateChanged(event);
        }
    }
}
