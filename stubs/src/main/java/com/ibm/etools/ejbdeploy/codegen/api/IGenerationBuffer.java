// Stand-in for the EJB deploy tool's code generation framework: the text a generator writes into.
package com.ibm.etools.ejbdeploy.codegen.api;

public interface IGenerationBuffer
{
    void append(String text);

    /** Appends the pattern with each %n replaced by args[n]. */
    void format(String pattern, String[] args);

    /** Like format, with every line of the result indented at the buffer's margin. */
    void formatWithMargin(String pattern, String[] args);
}
