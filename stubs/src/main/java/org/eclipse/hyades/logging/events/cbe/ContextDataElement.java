// Stand-in for the Common Base Event model of the event infrastructure: a named context value of an event.
package org.eclipse.hyades.logging.events.cbe;

public interface ContextDataElement {
    String getName();

    String getType();

    String getContextValue();

    String getContextId();
}
