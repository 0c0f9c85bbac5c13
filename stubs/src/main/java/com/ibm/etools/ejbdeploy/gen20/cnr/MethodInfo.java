// Stand-in for the EJB deploy tool's code generation framework: a home method described by its names only.
package com.ibm.etools.ejbdeploy.gen20.cnr;

import com.ibm.etools.ejbdeploy.java.codegen.JavaParameterDescriptor;

public class MethodInfo
{
    private final String name;
    private final String returnType;
    private final String[] exceptions;
    private final JavaParameterDescriptor[] parameters;

    public MethodInfo(String name, String returnType, JavaParameterDescriptor[] parameters, String[] exceptions)
    {
        this.parameters = parameters;
        this.name = name;
        this.returnType = returnType;
        this.exceptions = exceptions;
    }

    public String getName()
    {
        return name;
    }

    public String getReturnType()
    {
        return returnType;
    }

    public JavaParameterDescriptor[] getParameters()
    {
        return parameters;
    }

    public String[] getExceptions()
    {
        return exceptions;
    }
}
