// Stand-in for the server's event-emission EJB extension model factory.
package com.ibm.websphere.models.extensions.eventsejbext;

public class EventsejbextFactory
{
    public EventsEJBJarExtension createEventsEJBJarExtension()
    {
        return new EventsEJBJarExtension();
    }
}
