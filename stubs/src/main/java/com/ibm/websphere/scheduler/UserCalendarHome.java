// Stand-in for the application server's scheduler user calendar bean home.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserCalendarHome extends EJBHome {
    UserCalendar create() throws CreateException, RemoteException;
}
