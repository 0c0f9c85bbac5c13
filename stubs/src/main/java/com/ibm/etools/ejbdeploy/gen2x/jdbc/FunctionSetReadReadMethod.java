// Stand-in for the EJB deploy tool / server model type FunctionSetReadReadMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen2x.jdbc;

public class FunctionSetReadReadMethod extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
    /** Reading methods only record the bean map they are generated for. */
    public void initialize(Object ejbMap)
    {
        setSourceElement(ejbMap);
        readCookies();
    }
}
