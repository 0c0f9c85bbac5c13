// Stand-in for the SCA container's resource set: loads the module's model files.
package com.ibm.ws.sca.internal.scdl.resources.impl;

import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ContainerResourceSetImpl extends ResourceSetImpl {
    /** Components, imports and exports are read as SCA module description documents. */
    public ContainerResourceSetImpl() {
        for (String kind : new String[] {"component", "import", "export"}) {
            getResourceFactoryRegistry().getExtensionToFactoryMap().put(kind, (Resource.Factory) SCDLResourceImpl::new);
        }
    }
}
