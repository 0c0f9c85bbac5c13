// Stand-in for the EJB deploy tool's code generation framework: a plain text buffer.
package com.ibm.etools.ejbdeploy.codegen;

import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;

public class GenerationBuffer implements IGenerationBuffer
{
    private final StringBuilder text = new StringBuilder();
    private String margin = "";

    public void append(String s)
    {
        text.append(s);
    }

    public void format(String pattern, String[] args)
    {
        text.append(substitute(pattern, args));
    }

    public void formatWithMargin(String pattern, String[] args)
    {
        String[] lines = substitute(pattern, args).split("\n", -1);
        for (int i = 0; i < lines.length; i++)
        {
            if (i > 0)
            {
                text.append('\n');
            }
            if (lines[i].length() > 0)
            {
                text.append(margin).append(lines[i]);
            }
        }
    }

    /** Replaces %0, %1, ... %n; higher numbers first so that %10 is not read as %1 then 0. */
    static String substitute(String pattern, String[] args)
    {
        String result = pattern;
        for (int i = args.length - 1; i >= 0; i--)
        {
            result = result.replace("%" + i, args[i] == null ? "" : args[i]);
        }
        return result;
    }

    public String toString()
    {
        return text.toString();
    }
}
