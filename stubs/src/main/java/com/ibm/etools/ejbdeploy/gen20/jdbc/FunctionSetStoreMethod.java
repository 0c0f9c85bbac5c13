// Stand-in for the EJB deploy tool's code generation framework: writes the function set's Store method.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class FunctionSetStoreMethod extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
    protected String getName()
    {
        return "Store";
    }
}
