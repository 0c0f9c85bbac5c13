// Stand-in for the event infrastructure's exception for an unknown event group.
package com.ibm.events;

public class EventGroupNotDefinedException extends EventsException {
    public EventGroupNotDefinedException(String message) {
        super(message);
    }
}
