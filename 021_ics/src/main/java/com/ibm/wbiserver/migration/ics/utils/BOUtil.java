package com.ibm.wbiserver.migration.ics.utils;

/**
 * Converts business object paths and names between the broker's notation and the XML notation of
 * the migrated artifacts.
 */
public class BOUtil
{
    /**
     * Converts a broker attribute path, whose segments are separated by periods, to a path whose
     * segments are separated by slashes. Indices stay as written: "lines[0].item" gives
     * "lines[0]/item".
     */
    public static String convertPath(String path)
    {
        if (path == null)
        {
            return null;
        }
        return path.replace('.', '/');
    }

    /**
     * Returns the qualified name prefix:localName, or the local name alone for an empty prefix.
     */
    public static String getQName(String prefix, String localName)
    {
        if (prefix == null || prefix.length() == 0)
        {
            return localName;
        }
        return prefix + ":" + localName;
    }
}
