package com.ibm.wbiserver.calendar.exceptions;

/**
 * A duration cannot be applied in a business calendar: it is malformed, has years or months, is
 * negative, or reaches no available day.
 */
public class InvalidDurationException extends BusinessCalendarException {
    private static final long serialVersionUID = 1L;

    public InvalidDurationException(String message) {
        super(message);
    }
}
