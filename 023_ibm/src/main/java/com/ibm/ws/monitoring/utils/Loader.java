package com.ibm.ws.monitoring.utils;

import com.ibm.ws.monitoring.model.mes.util.MesResourceFactoryImpl;
import com.ibm.ws.monitoring.model.mon.util.MonResourceImpl;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Loads monitoring models (.mon, .mes) into EMF. The resource's first content is the model's root
 * element (the monitor, the event natures spec), not its document root.
 */
public class Loader implements MessageConstants {

    /**
     * @return the loaded resource, or null when it cannot be loaded.
     */
    public static Resource load(URI uri) {
        ResourceSet resourceSet = new ResourceSetImpl();
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("mon", new ResourceFactoryImpl() {
            public Resource createResource(URI location) {
                return new MonResourceImpl(location);
            }
        });
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("mes", new MesResourceFactoryImpl());
        resourceSet.getLoadOptions().put(XMLResource.OPTION_SUPPRESS_DOCUMENT_ROOT, Boolean.TRUE);
        try {
            return resourceSet.getResource(uri, true);
        } catch (RuntimeException e) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "cannot load " + uri, e);
            }
            return null;
        }
    }
}
