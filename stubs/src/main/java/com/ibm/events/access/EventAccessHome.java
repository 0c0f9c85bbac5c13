// Stand-in for the home of the event infrastructure's event access bean (remote view).
package com.ibm.events.access;

public interface EventAccessHome {
    EventAccess create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
