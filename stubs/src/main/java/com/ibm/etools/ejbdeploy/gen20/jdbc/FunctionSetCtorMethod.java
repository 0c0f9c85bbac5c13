// Stand-in for the EJB deploy tool / server model type FunctionSetCtorMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class FunctionSetCtorMethod extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
    /** The constructor of the deployed function set has no statements of its own. */
    public String getBody()
    {
        return "";
    }
}
