// Stand-in for the application server's scheduler notification sink bean interface.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;

public interface NotificationSink extends EJBObject {
    void handleEvent(TaskNotificationInfo task) throws RemoteException;
}
