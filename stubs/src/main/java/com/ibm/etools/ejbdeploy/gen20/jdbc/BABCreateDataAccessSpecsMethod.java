// Stand-in for the EJB deploy tool / server model type BABCreateDataAccessSpecsMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class BABCreateDataAccessSpecsMethod extends com.ibm.etools.ejbdeploy.java.codegen.JavaMethodGenerator
{
    /** The bean map has no data access specs of its own to create. */
    protected String getBody()
    {
        return "";
    }
}
