// Stand-in for the EJB deploy tool's code generation framework: writes the function set class of a CMP bean's map, its methods (one
// per persistence function) written by the generators the dictionaries name.
package com.ibm.etools.ejbdeploy.gen2x.jdbc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Entity20FunctionSetClass extends com.ibm.etools.ejbdeploy.java.codegen.JavaMemberGroupGenerator
{
    protected List getRequiredMemberGeneratorNames()
    {
        return new ArrayList(Arrays.asList("FunctionSetCreateMethod", "FunctionSetRemoveMethod", "FunctionSetStoreMethod", "FunctionSetFindByPKMethod"));
    }
}
