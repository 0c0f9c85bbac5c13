// Stand-in for the EJB deploy tool / server model type BABGetMetadataMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class BABGetMetadataMethod extends com.ibm.etools.ejbdeploy.java.codegen.JavaMethodGenerator
{
    /** No runtime metadata is known for the bean. */
    protected String getBody()
    {
        return "return null;\n";
    }
}
