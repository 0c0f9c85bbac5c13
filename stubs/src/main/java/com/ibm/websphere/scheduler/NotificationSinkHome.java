// Stand-in for the application server's scheduler notification sink bean home.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NotificationSinkHome extends EJBHome {
    NotificationSink create() throws CreateException, RemoteException;
}
