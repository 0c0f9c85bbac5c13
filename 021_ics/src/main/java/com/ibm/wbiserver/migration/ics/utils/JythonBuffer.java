package com.ibm.wbiserver.migration.ics.utils;

/**
 * Collects the admin scripting (Jython) code the migration generates for database connections,
 * relationships and schedules; ReposMigrator writes it out as one script.
 */
public class JythonBuffer
{
    public static final JythonBuffer INSTANCE = new JythonBuffer();

    private final StringBuffer code = new StringBuffer();

    private JythonBuffer()
    {
    }

    public synchronized void addCode(String text)
    {
        code.append(text);
    }

    public synchronized boolean isEmpty()
    {
        return code.length() == 0;
    }

    public synchronized void clear()
    {
        code.setLength(0);
    }

    public synchronized String toString()
    {
        return code.toString();
    }
}
