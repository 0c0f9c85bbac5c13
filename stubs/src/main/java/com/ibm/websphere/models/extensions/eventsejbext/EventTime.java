// Stand-in for the server's event-emission EJB extension model: when a method emits its event.
package com.ibm.websphere.models.extensions.eventsejbext;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class EventTime extends AbstractEnumerator
{
    public static final EventTime BEFORE_LITERAL = new EventTime(0, "BEFORE");
    public static final EventTime AFTER_LITERAL = new EventTime(1, "AFTER");

    private EventTime(int value, String name)
    {
        super(value, name, name);
    }
}
