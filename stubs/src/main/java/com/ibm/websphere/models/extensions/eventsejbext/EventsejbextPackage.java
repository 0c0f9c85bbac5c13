// Stand-in for the server's event-emission EJB extension model package: the features whose set state the generators test.
package com.ibm.websphere.models.extensions.eventsejbext;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EcoreFactory;

public class EventsejbextPackage
{
    public static final EventsejbextPackage eINSTANCE = new EventsejbextPackage();

    /**
     * These attributes belong to no EClass and serve only as identity keys, unlike a generated EMF
     * package whose accessors return features of its classes.
     */
    private final EAttribute priority = attribute("priority");
    private final EAttribute severity = attribute("severity");
    private final EAttribute timestamp = attribute("timestamp");
    private final EAttribute parameter = attribute("parameter");
    private final EventsejbextFactory factory = new EventsejbextFactory();

    private static EAttribute attribute(String name)
    {
        EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
        a.setName(name);
        return a;
    }

    public EAttribute getCommonBaseEventMethodPolicy_Priority()
    {
        return priority;
    }

    public EAttribute getCommonBaseEventMethodPolicy_Severity()
    {
        return severity;
    }

    public EAttribute getCommonBaseEventExtendedDataElement_Timestamp()
    {
        return timestamp;
    }

    public EAttribute getCommonBaseEventExtendedDataElement_Parameter()
    {
        return parameter;
    }

    public EventsejbextFactory getEventsejbextFactory()
    {
        return factory;
    }
}
