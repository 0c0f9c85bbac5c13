package com.ibm.wbiserver.sequencing.util;

import com.ibm.wbiserver.sequencing.exceptions.SequencingRuntimeException;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Loggers of the event-sequencing classes and their messages from EventSequencingPIIMessages. */
public class LogUtil {
    public static final String BUNDLE_NAME = "com.ibm.wbiserver.sequencing.EventSequencingPIIMessages";

    public static Logger initLogger(String className) {
        return Logger.getLogger(className, BUNDLE_NAME);
    }

    /** The message of the key with its arguments; the key itself when the bundle lacks it. */
    public static String getFormattedMessage(String key, Object[] args) {
        String text;
        try {
            text = ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
        } catch (MissingResourceException e) {
            text = key;
        }
        return args == null || args.length == 0 ? text : MessageFormat.format(text, args);
    }

    public static void logESException(Logger logger, String methodName, String key, Object[] args) {
        logESException(logger, methodName, key, args, null);
    }

    public static void logESException(Logger logger, String methodName, String key, Object[] args, Throwable t) {
        logger.logp(Level.SEVERE, logger.getName(), methodName, getFormattedMessage(key, args), t);
    }

    /** Logs the message and returns the exception carrying it, for the caller to throw. */
    public static SequencingRuntimeException logAndThrowESRuntimeException(Logger logger, String methodName, String key, Object[] args) {
        return logAndThrowESRuntimeException(logger, methodName, key, args, null);
    }

    public static SequencingRuntimeException logAndThrowESRuntimeException(Logger logger, String methodName, String key, Object[] args,
            Throwable t) {
        String msg = getFormattedMessage(key, args);
        logger.logp(Level.SEVERE, logger.getName(), methodName, msg, t);
        return t == null ? new SequencingRuntimeException(msg) : new SequencingRuntimeException(msg, t);
    }
}
