// Stand-in for the EJB deploy tool's code generation framework: writes one Java field.
package com.ibm.etools.ejbdeploy.java.codegen;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;

public class JavaFieldGenerator extends JavaMemberGroupGenerator
{
    protected String getType() throws GenerationException
    {
        return "Object";
    }

    public void run(IGenerationBuffer buffer) throws GenerationException
    {
        buffer.append("private " + getType() + " " + getName() + ";\n");
    }
}
