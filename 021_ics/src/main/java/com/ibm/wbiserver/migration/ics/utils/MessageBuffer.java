/*
 * Keeps messages in a LinkedHashMap, so output follows first insertion, and a key added again
 * replaces its value and explanation but keeps its first place; toString renders them in
 * java.util.Properties file syntax.
 */
package com.ibm.wbiserver.migration.ics.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the messages of a map or template, written out as a .properties file: each message
 * preceded by its explanation as a comment, in the order added.
 */
public class MessageBuffer
{
    private final Map<String, String[]> messages = new LinkedHashMap<String, String[]>();

    public void addMessage(String key, String value, String explanation)
    {
        messages.put(key, new String[] { value, explanation });
    }

    public boolean isEmpty()
    {
        return messages.isEmpty();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String[]> e : messages.entrySet())
        {
            String explanation = e.getValue()[1];
            if (explanation != null && explanation.length() > 0)
            {
                // Every newline in the explanation is followed by "# ", so a multi-line
                // explanation stays comment lines.
                sb.append("# ").append(explanation.replace("\n", "\n# ")).append('\n');
            }
            sb.append(escape(e.getKey(), true)).append('=').append(escape(e.getValue()[0], false)).append('\n');
        }
        return sb.toString();
    }

    private static String escape(String s, boolean key)
    {
        if (s == null)
        {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '=': case ':': case '#': case '!': sb.append('\\').append(c); break;
                // Every space in a key is escaped, since an unescaped one would end the key; in a
                // value only a leading space is, since the loader strips leading blanks: key "a b"
                // gives "a\ b", value " x" gives "\ x".
                case ' ': sb.append(key || i == 0 ? "\\ " : " "); break;
                default:
                    if (c > 0x7e)
                    {
                        sb.append(String.format("\\u%04x", (int) c));
                    }
                    else
                    {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
