// Stand-in for the server configuration model: the integration server's extension of server.xml (server-core.xml).
package com.ibm.websphere.models.config.coreserver;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class CoreServerExtension extends MinimalEObjectImpl.Container {

    private final List<Object> services = new ArrayList<Object>();

    public List<Object> getServices() {
        return services;
    }
}
