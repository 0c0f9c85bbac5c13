/*
 * Log handler that writes records to a stream and flushes right after each one, so messages show
 * up as soon as they are logged.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.io.OutputStream;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * Handler to automatically flush after publishing a message.
 * 
 */
public class AutoFlushStreamHandler extends StreamHandler {
	
	/** Copyright notice. */
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    public AutoFlushStreamHandler() {
    }

    public AutoFlushStreamHandler(OutputStream out, Formatter formatter) {
        super(out, formatter);
    }
    
    public synchronized void publish(LogRecord record) {
        super.publish(record);
        // Flush inside the synchronized publish so buffered output reaches the stream before the
        // call returns.
        super.flush();
    }
}
