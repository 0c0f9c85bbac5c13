package com.ibm.wbiserver.migration.ics.utils;

/**
 * Turns broker names into names the generated XML and Java accept.
 */
public class NamingUtil
{
    /**
     * Replaces every character that may not appear in a Java identifier or XML name with '_', and
     * puts '_' before a name that starts with a digit: "max-retry count" gives "max_retry_count".
     */
    public static String convertName(String name)
    {
        if (name == null || name.length() == 0)
        {
            return name;
        }
        StringBuffer sb = new StringBuffer(name.length() + 1);
        if (!Character.isJavaIdentifierStart(name.charAt(0)))
        {
            sb.append('_');
        }
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            sb.append(Character.isJavaIdentifierPart(c) && c != '$' ? c : '_');
        }
        return sb.toString();
    }

    /**
     * Escapes the characters that XML text and attribute values may not hold literally.
     */
    public static String escapeXML(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Removes the indices from an attribute path: "lines[0].item[2]" gives "lines.item".
     */
    public static String removeIndices(String path)
    {
        if (path == null)
        {
            return null;
        }
        return path.replaceAll("\\[[^\\]]*\\]", "");
    }
}
