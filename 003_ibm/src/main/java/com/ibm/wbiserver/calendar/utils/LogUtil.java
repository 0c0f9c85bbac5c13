package com.ibm.wbiserver.calendar.utils;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of the business calendar, from the BizCalendarMessages bundle.
 */
public class LogUtil {
    public static final String BUNDLE = "com.ibm.wbiserver.calendar.utils.BizCalendarMessages";

    /**
     * The message of the key with the arguments filled in; the key itself when the bundle lacks it.
     */
    public static String getFormattedMessage(String key, Object[] args) {
        String pattern;
        try {
            pattern = ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
        return MessageFormat.format(pattern, args);
    }
}
