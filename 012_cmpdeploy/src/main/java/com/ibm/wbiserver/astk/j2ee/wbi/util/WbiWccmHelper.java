package com.ibm.wbiserver.astk.j2ee.wbi.util;

import com.ibm.websphere.models.extensions.helpers.wbi.WBIExtensionHelperFactory;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownEJBJarExtension;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

/**
 * Reads the push-down extension of an EJB project, as CoreWccmHelper reads its events extension.
 */
public class WbiWccmHelper
{
    /**
     * Returns the project's push-down EJB jar extension, read through the resource set of its
     * deployment descriptor. Without one, an empty extension is returned when addIfNotExists is
     * set, else null. Any failure is printed and gives null.
     */
    public static PushDownEJBJarExtension getPushDownEJBJarExtension(EJBArtifactEdit editModel, boolean addIfNotExists)
    {
        try
        {
            ResourceSet resourceSet = editModel.getDeploymentDescriptorResource().getResourceSet();
            return WBIExtensionHelperFactory.createWBIEJBJarExtensionHelper(resourceSet, addIfNotExists).getPushDownEJBJarExtension();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            return null;
        }
    }
}
