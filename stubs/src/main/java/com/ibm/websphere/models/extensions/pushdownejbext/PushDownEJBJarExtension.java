// Stand-in for the server's push-down EJB extension model: the push-down settings of one EJB jar.
package com.ibm.websphere.models.extensions.pushdownejbext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PushDownEJBJarExtension extends EObjectImpl
{
    private final List<PushDownContainerManagedEntityExtension> pushDownBeans = new ArrayList<PushDownContainerManagedEntityExtension>();

    public List<PushDownContainerManagedEntityExtension> getPushDownBeans()
    {
        return pushDownBeans;
    }
}
