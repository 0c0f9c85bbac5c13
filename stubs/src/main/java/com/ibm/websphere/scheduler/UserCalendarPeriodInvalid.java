// Stand-in for the application server's scheduler error: a malformed calendar period.
package com.ibm.websphere.scheduler;

public class UserCalendarPeriodInvalid extends Exception {
    public UserCalendarPeriodInvalid(Throwable cause) {
        super(cause);
    }
}
