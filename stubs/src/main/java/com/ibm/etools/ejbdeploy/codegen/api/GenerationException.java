// Stand-in for the EJB deploy tool's code generation framework: a failure while generating code.
package com.ibm.etools.ejbdeploy.codegen.api;

public class GenerationException extends Exception
{
    public GenerationException(String message)
    {
        super(message);
    }

    public GenerationException(Throwable cause)
    {
        super(cause);
    }
}
