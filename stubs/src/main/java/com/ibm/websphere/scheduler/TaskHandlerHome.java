// Stand-in for the application server's scheduler callback bean home.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TaskHandlerHome extends EJBHome {
    TaskHandler create() throws CreateException, RemoteException;
}
