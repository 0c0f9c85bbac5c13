// Stand-in for the EJB deploy tool's code generation framework: writes the function set's FindByPrimaryKey method, which returns the record found.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class FunctionSetFindByPKMethod extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
    protected String getName()
    {
        return "FindByPrimaryKey";
    }

    protected String getReturnType()
    {
        return "Record";
    }
}
