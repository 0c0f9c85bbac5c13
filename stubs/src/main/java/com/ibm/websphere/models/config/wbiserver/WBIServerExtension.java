// Stand-in for the server configuration model: the integration server's extension of a server (server-wbi.xml), holding its services.
package com.ibm.websphere.models.config.wbiserver;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class WBIServerExtension extends MinimalEObjectImpl.Container {
    private final EList services = new BasicEList();

    public EList getServices() {
        return services;
    }
}
