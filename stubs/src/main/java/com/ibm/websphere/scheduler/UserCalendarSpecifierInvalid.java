// Stand-in for the application server's scheduler error: an unknown calendar specifier.
package com.ibm.websphere.scheduler;

public class UserCalendarSpecifierInvalid extends Exception {
    public UserCalendarSpecifierInvalid(String message) {
        super(message);
    }
}
