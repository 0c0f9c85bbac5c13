// Stand-in for the server's EJB extension model: finds the extensions that belong to a jar or a bean.
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class EjbExtensionsHelper
{
    private static final Map<EJBJar, EJBJarExtension> jarExtensions = new WeakHashMap<EJBJar, EJBJarExtension>();

    static synchronized void register(EJBJarExtension extension)
    {
        jarExtensions.put(extension.getEjbJar(), extension);
    }

    public static synchronized EJBJarExtension getEJBJarExtension(EJBJar jar)
    {
        return jarExtensions.get(jar);
    }

    public static Object getEjbExtension(EnterpriseBean ejb)
    {
        EJBJarExtension jarExt = getEJBJarExtension(ejb.getEjbJar());
        if (jarExt != null)
        {
            for (ContainerManagedEntityExtension ext : jarExt.getEjbExtensions())
            {
                if (ext.getEnterpriseBean() == ejb)
                {
                    return ext;
                }
            }
        }
        return null;
    }
}
