package com.ibm.wbiserver.calendar.exceptions;

/**
 * A business calendar could not be read, stored or used.
 */
public class BusinessCalendarException extends Exception {
    private static final long serialVersionUID = 1L;

    public BusinessCalendarException(String message) {
        super(message);
    }

    public BusinessCalendarException(String message, Throwable cause) {
        super(message, cause);
    }
}
