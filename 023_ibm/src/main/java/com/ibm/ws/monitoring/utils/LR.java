/*
 * Builds a SEVERE log record whose message is a key of the monitoring bundle, with the bundle
 * attached so a logger can localise it, plus the source class, method and exception.
 */
package com.ibm.ws.monitoring.utils;

import com.ibm.wsspi.monitoring.MessageConstants;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Builds log records whose message is a key of the monitoring message bundle.
 */
public class LR {

    public static LogRecord severe(Class source, String method, String key, Throwable thrown) {
        LogRecord record = new LogRecord(Level.SEVERE, key);
        record.setResourceBundleName(MessageConstants.BUNDLE);
        // getBundle throws MissingResourceException when the bundle cannot be found.
        record.setResourceBundle(ResourceBundle.getBundle(MessageConstants.BUNDLE));
        record.setSourceClassName(source.getName());
        record.setSourceMethodName(method);
        record.setThrown(thrown);
        return record;
    }
}
