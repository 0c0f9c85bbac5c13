// Stand-in for the EJB deploy tool's code generation framework: writes one Java method from its name, parameters, exceptions and body.
package com.ibm.etools.ejbdeploy.java.codegen;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;

public class JavaMethodGenerator extends JavaMemberGroupGenerator
{
    protected JavaParameterDescriptor[] getParameterDescriptors() throws GenerationException
    {
        return new JavaParameterDescriptor[0];
    }

    protected String[] getExceptions() throws GenerationException
    {
        return new String[0];
    }

    protected String getReturnType() throws GenerationException
    {
        return "void";
    }

    protected String getBody() throws GenerationException
    {
        return "";
    }

    public void run(IGenerationBuffer buffer) throws GenerationException
    {
        StringBuilder s = new StringBuilder("public ").append(getReturnType()).append(' ').append(getName()).append('(');
        JavaParameterDescriptor[] params = getParameterDescriptors();
        for (int i = 0; i < params.length; i++)
        {
            s.append(i > 0 ? ", " : "").append(params[i].getType()).append(' ').append(params[i].getName());
        }
        s.append(')');
        String[] exceptions = getExceptions();
        for (int i = 0; i < exceptions.length; i++)
        {
            s.append(i > 0 ? ", " : " throws ").append(exceptions[i]);
        }
        buffer.append(s.append(" {\n").toString());
        buffer.append(getBody());
        super.run(buffer);
        buffer.append("\n}\n");
    }
}
