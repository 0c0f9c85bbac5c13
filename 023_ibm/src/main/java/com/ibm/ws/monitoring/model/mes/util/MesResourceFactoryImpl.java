/*
 * Creates XML resources for .mes files with extended metadata on for both load and save. Element
 * and attribute names then follow the annotations of the mes metamodel.
 */
package com.ibm.ws.monitoring.model.mes.util;

import com.ibm.ws.monitoring.model.mes.MesPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Makes the resources of monitoring event specification (.mes) files.
 */
public class MesResourceFactoryImpl extends ResourceFactoryImpl {

    public Resource createResource(URI uri) {
        // Touches eINSTANCE so the package is built and registered before any load.
        MesPackage.eINSTANCE.getName();
        XMLResource resource = new XMLResourceImpl(uri);
        resource.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        resource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        return resource;
    }
}
