// Stand-in for the server's business-integration extension helper: answers questions about one EJB jar's push-down extension.
package com.ibm.websphere.models.extensions.helpers.wbi;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownEJBJarExtension;

import java.util.ArrayList;
import java.util.List;

public class WBIEJBJarExtensionHelper
{
    private final PushDownEJBJarExtension pushDownEJBJarExtension;

    WBIEJBJarExtensionHelper(PushDownEJBJarExtension pushDownEJBJarExtension)
    {
        this.pushDownEJBJarExtension = pushDownEJBJarExtension;
    }

    /** Null when the jar has no push-down extension document. */
    public PushDownEJBJarExtension getPushDownEJBJarExtension()
    {
        return pushDownEJBJarExtension;
    }

    public PushDownContainerManagedEntityExtension getPushDownContainerManagedEntityExtension(ContainerManagedEntityExtension cmpExt)
    {
        if (pushDownEJBJarExtension != null && cmpExt != null)
        {
            for (PushDownContainerManagedEntityExtension pd : pushDownEJBJarExtension.getPushDownBeans())
            {
                if (pd.getCmpExtension() == cmpExt)
                {
                    return pd;
                }
            }
        }
        return null;
    }

    public List getPushDownMethodElementsForBean(PushDownContainerManagedEntityExtension pdCMP)
    {
        return pdCMP == null ? new ArrayList() : new ArrayList(pdCMP.getPushDownMethods());
    }

    public boolean isProcedural(ContainerManagedEntityExtension cmpExt)
    {
        PushDownContainerManagedEntityExtension pd = getPushDownContainerManagedEntityExtension(cmpExt);
        return pd != null && pd.isProcedural();
    }

    /** The adapter class between the EJB container and the back end's resource adapter, if the extension names one. */
    public String getEJBToRAAdapterImplForBean(ContainerManagedEntityExtension cmpExt)
    {
        PushDownContainerManagedEntityExtension pd = getPushDownContainerManagedEntityExtension(cmpExt);
        return pd == null ? null : pd.getEjbToRAAdapter();
    }
}
