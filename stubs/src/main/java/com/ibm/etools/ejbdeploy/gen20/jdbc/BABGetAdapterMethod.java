// Stand-in for the EJB deploy tool / server model type BABGetAdapterMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class BABGetAdapterMethod extends com.ibm.etools.ejbdeploy.java.codegen.JavaMethodGenerator
{
    /** The bean's back end adapter: the relational one. */
    protected String getBody()
    {
        return "return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();\n";
    }
}
