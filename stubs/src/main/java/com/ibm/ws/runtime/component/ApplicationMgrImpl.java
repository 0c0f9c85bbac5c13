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
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wsspi.bo.BOXSDHelper;
import com.ibm.wsspi.sca.container.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

/**
 * The server start registers one instance as both services (WsServiceRegistry), starts its runtime
 * components, then the applications with {@link #startApplication}, then sets the server state STARTED.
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

    /** Starts the application installed in the folder, with a class loader over it (the server start starts those of applications.dir here). */
    public DeployedApplication startApplication(String name, File folder) throws RuntimeError, RuntimeWarning {
        try {
            return startApplication(name, new URLClassLoader(new URL[] { folder.toURI().toURL() }, ApplicationMgrImpl.class.getClassLoader()));
        } catch (MalformedURLException e) {
            throw new RuntimeError(e);
        }
    }

    /**
     * Starts an application whose classes the class loader holds: the artifacts of the loader's folders
     * reach the artifact loader and their XML schemas the business-object runtime, the SCA module of a
     * folder holding sca.module runs in the container, then the application's state goes STARTING, then
     * STARTED.
     */
    public DeployedApplication startApplication(final String name, final ClassLoader classLoader) throws RuntimeError, RuntimeWarning {
        List<File> folders = new ArrayList<File>();
        for (URL url : classLoader instanceof URLClassLoader ? ((URLClassLoader) classLoader).getURLs() : new URL[0]) {
            if ("file".equals(url.getProtocol())) {
                folders.add(new File(URI.create(url.toString())));
            }
        }
        ArtifactLoader.INSTANCE.addApplication(name, folders);
        for (File folder : folders) {
            try (Stream<Path> files = Files.walk(folder.toPath())) {
                for (Path xsd : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xsd")).sorted()::iterator) {
                    BOXSDHelper.INSTANCE.loadXSD(xsd.toUri().toURL());
                }
            } catch (IOException e) {
                throw new RuntimeError(e);
            }
            if (new File(folder, "sca.module").isFile()) {
                Container.INSTANCE.loadModule(folder, classLoader);
            }
        }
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

    /** Stops a started application: its state goes STOPPING, then STOPPED; its module and artifacts are gone. */
    public void stopApplication(String name) throws RuntimeError, RuntimeWarning {
        DeployedApplication app = applications.remove(name);
        if (app != null) {
            fire(app, "STARTED", "STOPPING");
            Container.INSTANCE.unloadModule(app.getClassLoader());
            ArtifactLoader.INSTANCE.removeApplication(name);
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
