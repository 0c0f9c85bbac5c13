// Stand-in for the server's event-emission EJB extension model: the event policies of one EJB jar.
package com.ibm.websphere.models.extensions.eventsejbext;

import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.impl.EObjectImpl;

public class EventsEJBJarExtension extends EObjectImpl
{
    private final List<CommonBaseEventMethodPolicy> commonBaseEventMethods = new ArrayList<CommonBaseEventMethodPolicy>();
    private EJBJarExtension ejbJarExtension;

    public List<CommonBaseEventMethodPolicy> getCommonBaseEventMethods()
    {
        return commonBaseEventMethods;
    }

    public void setEjbJarExtension(EJBJarExtension ejbJarExtension)
    {
        this.ejbJarExtension = ejbJarExtension;
    }
}
