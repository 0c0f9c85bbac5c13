// Stand-in for the EJB deploy tool's code generation framework: a method parameter.
package com.ibm.etools.ejbdeploy.java.codegen;

public class JavaParameterDescriptor
{
    private String name;
    private String type;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
