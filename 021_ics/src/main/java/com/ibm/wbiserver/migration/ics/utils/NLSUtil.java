package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.Constants;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up a message key in the migration's message bundle, then in its non-message bundle, and
 * formats it with its parameters. A key found in neither is returned as it is.
 */
public class NLSUtil
{

    public static String getString(String key)
    {
        return getString(key, (Object[]) null);
    }

    public static String getString(String key, String param)
    {
        return getString(key, new Object[] { param });
    }

    public static String getString(String key, String[] params)
    {
        return getString(key, (Object[]) params);
    }

    public static String getString(String key, Object[] params)
    {
        String pattern = lookup(Constants.MSG_RESOURCE_BUNDLE_NAME, key);
        if (pattern == null)
        {
            pattern = lookup(Constants.NONMSG_RESOURCE_BUNDLE_NAME, key);
        }
        if (pattern == null)
        {
            return key;
        }
        return (params == null || params.length == 0) ? pattern : MessageFormat.format(pattern, params);
    }

    private static String lookup(String bundle, String key)
    {
        if (key == null)
        {
            return null;
        }
        try
        {
            return ResourceBundle.getBundle(bundle).getString(key);
        }
        catch (MissingResourceException e)
        {
            return null;
        }
    }
}
