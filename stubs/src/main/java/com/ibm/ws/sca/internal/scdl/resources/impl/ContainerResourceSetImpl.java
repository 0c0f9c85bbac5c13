// Stand-in for the SCA container's resource set: loads the module's model files.
package com.ibm.ws.sca.internal.scdl.resources.impl;

import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ContainerResourceSetImpl extends ResourceSetImpl {
    /** Components, imports, exports and sca.module are read as SCA module description documents, with their Java and WSDL interfaces. */
    public ContainerResourceSetImpl() {
        JavaPackage.eINSTANCE.getName();
        WSDLPackage.eINSTANCE.getName();
        for (String kind : new String[] {"component", "import", "export", "module"}) {
            getResourceFactoryRegistry().getExtensionToFactoryMap().put(kind, (Resource.Factory) SCDLResourceImpl::new);
        }
    }
}
