// Stand-in for the EJB deploy tool's code generation framework: the base of the function set's methods, which run one query each.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.cnr.RoleHelper;
import com.ibm.etools.ejbdeploy.java.codegen.JavaMethodGenerator;
import com.ibm.etools.ejbdeploy.java.codegen.JavaParameterDescriptor;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jem.java.Method;

public class FunctionSetBaseMethod extends JavaMethodGenerator
{
    /** The names of the function set's methods that only read, shared by one generation run. */
    private static final Set<String> readMethods = new HashSet<String>();

    /** The bean method this function set method serves (handed down as the "Method" cookie). */
    protected Method method;

    /** For relationship finders, the role they navigate (handed down as the "RoleHelper" cookie). */
    protected RoleHelper relFinderHelper;

    private DataAccessSpecDetail dataAccessSpec;

    public void initialize(Object sourceElement) throws GenerationException
    {
        super.initialize(sourceElement);
        readCookies();
    }

    protected void readCookies()
    {
        method = (Method) getSourceContext().getNavigator().getCookie("Method");
        relFinderHelper = (RoleHelper) getSourceContext().getNavigator().getCookie("RoleHelper");
    }

    /** Each function takes the record of its input, the connection and the interaction spec, and signals failures as resource exceptions. */
    protected JavaParameterDescriptor[] getParameterDescriptors()
    {
        String[][] params = { { "IndexedRecord", "inputRecord" }, { "Object", "connection" }, { "WSInteractionSpec", "interactionSpec" } };
        JavaParameterDescriptor[] descriptors = new JavaParameterDescriptor[params.length];
        for (int i = 0; i < params.length; i++)
        {
            descriptors[i] = new JavaParameterDescriptor();
            descriptors[i].setType(params[i][0]);
            descriptors[i].setName(params[i][1]);
        }
        return descriptors;
    }

    protected String[] getExceptions()
    {
        return new String[] { "ResourceException" };
    }

    protected void registerAsReadMethod(String methodName)
    {
        readMethods.add(methodName);
    }

    protected DataAccessSpecDetail getDataAccessSpec()
    {
        if (dataAccessSpec == null)
        {
            dataAccessSpec = new DataAccessSpecDetail();
        }
        return dataAccessSpec;
    }
}
