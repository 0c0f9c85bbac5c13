// Stand-in for the application server's scheduler callback bean interface.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;

public interface TaskHandler extends EJBObject {
    void process(TaskStatus status) throws RemoteException;
}
