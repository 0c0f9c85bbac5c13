// Stand-in for the home of the event infrastructure's event bus bean (remote view).
package com.ibm.events.bus;

public interface EventBusHome {
    EventBus create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
