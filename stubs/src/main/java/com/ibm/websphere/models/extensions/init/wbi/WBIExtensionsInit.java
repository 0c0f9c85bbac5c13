// Stand-in for the server's business-integration extension model start-up: registers the extension document type.
package com.ibm.websphere.models.extensions.init.wbi;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class WBIExtensionsInit
{
    /** Lets resource sets load *.xmi extension documents. */
    public static void init()
    {
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent("xmi", new XMIResourceFactoryImpl());
    }
}
