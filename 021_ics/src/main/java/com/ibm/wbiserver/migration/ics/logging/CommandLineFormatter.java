/*
 * Formats each log record as one plain line for the command line, holding only the message text,
 * with no level, time or source.
 */
package com.ibm.wbiserver.migration.ics.logging;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formatter for printing to the command line.
 * 
 */
public class CommandLineFormatter extends Formatter {
	
	/** Copyright notice. */
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /** @see java.util.logging.Formatter#format(java.util.logging.LogRecord) */
    public String format(LogRecord record) {
        StringBuffer sbuf = new StringBuffer();
        // formatMessage applies the record's resource bundle and parameters.
        sbuf.append(formatMessage(record));
        // The shared newline keeps each record on its own line.
        sbuf.append(Constants.NEWLINE);
        return sbuf.toString();
    }

}
