// Stand-in for the application server's scheduler user calendar bean interface.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;
import java.util.Date;
import javax.ejb.EJBObject;

public interface UserCalendar extends EJBObject {
    Date applyDelta(Date baseTime, String calendar, String delta) throws UserCalendarSpecifierInvalid, UserCalendarPeriodInvalid, RemoteException;
}
