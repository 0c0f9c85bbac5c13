// Stand-in for the home of the event infrastructure's event bus bean (Local view).
package com.ibm.events.bus;

public interface EventBusLocalHome {
    EventBusLocal create() throws javax.ejb.CreateException;
}
