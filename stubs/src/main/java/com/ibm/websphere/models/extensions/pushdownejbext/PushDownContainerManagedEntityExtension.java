// Stand-in for the server's push-down EJB extension model: how one CMP bean's state is pushed down to a back end.
package com.ibm.websphere.models.extensions.pushdownejbext;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PushDownContainerManagedEntityExtension extends EObjectImpl
{
    private final ContainerManagedEntityExtension cmpExtension;
    private final Map<String, String> settings;
    private final List<PushDownMethodElement> pushDownMethods = new ArrayList<PushDownMethodElement>();
    private final List<PushDownCMPAttribute> pushDownAttributes = new ArrayList<PushDownCMPAttribute>();
    private final List<PushDownConnectionSpecProperty> connSpecProperties = new ArrayList<PushDownConnectionSpecProperty>();

    /**
     * @param settings the bean's attributes as written in the extension document: procedural,
     *        backEndType, backEndClassName, connectionSpecClassName, interactionSpecClassName,
     *        ejbRefName, jserviceRefName, wsdlServiceFileName, ejbToRAAdapter
     */
    public PushDownContainerManagedEntityExtension(ContainerManagedEntityExtension cmpExtension, Map<String, String> settings)
    {
        this.cmpExtension = cmpExtension;
        this.settings = settings;
    }

    public ContainerManagedEntityExtension getCmpExtension()
    {
        return cmpExtension;
    }

    public boolean isProcedural()
    {
        return Boolean.parseBoolean(settings.get("procedural"));
    }

    /** JDBC, SQLJ, CCI, EJB, JAXRPC, WSIF, JSERVICE or Custom. */
    public Enumerator getBackEndType()
    {
        // Each call builds a new enumerator with value 0 whatever the type, so only its name and
        // literal tell types apart; a generated EMF enumeration gives one shared literal per type,
        // each with its own value.
        String type = settings.get("backEndType");
        return new AbstractEnumerator(0, type, type) {};
    }

    public String getBackEndClassName()
    {
        return settings.get("backEndClassName");
    }

    public String getConnectionSpecClassName()
    {
        return settings.get("connectionSpecClassName");
    }

    public String getInteractionSpecClassName()
    {
        return settings.get("interactionSpecClassName");
    }

    public String getEjbRefName()
    {
        return settings.get("ejbRefName");
    }

    public String getJserviceRefName()
    {
        return settings.get("jserviceRefName");
    }

    public String getWsdlServiceFileName()
    {
        return settings.get("wsdlServiceFileName");
    }

    public String getEjbToRAAdapter()
    {
        return settings.get("ejbToRAAdapter");
    }

    public List<PushDownMethodElement> getPushDownMethods()
    {
        return pushDownMethods;
    }

    public List<PushDownCMPAttribute> getPushDownAttributes()
    {
        return pushDownAttributes;
    }

    public List<PushDownConnectionSpecProperty> getConnSpecProperties()
    {
        return connSpecProperties;
    }
}
