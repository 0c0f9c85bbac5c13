// Stand-in for the server's push-down EJB extension model: a CMP field and the back-end field it maps to.
package com.ibm.websphere.models.extensions.pushdownejbext;

import org.eclipse.jst.j2ee.ejb.CMPAttribute;

public class PushDownCMPAttribute
{
    private final CMPAttribute cmpAttribute;
    private final String backEndAttributeName;

    public PushDownCMPAttribute(CMPAttribute cmpAttribute, String backEndAttributeName)
    {
        this.cmpAttribute = cmpAttribute;
        this.backEndAttributeName = backEndAttributeName;
    }

    public CMPAttribute getCmpAttribute()
    {
        return cmpAttribute;
    }

    public String getBackEndAttributeName()
    {
        return backEndAttributeName;
    }
}
