// Stand-in for the EJB deploy tool's code generation framework: writes a method that the bean's interfaces define (its source element is the Java method).
package com.ibm.etools.ejbdeploy.generators;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.java.codegen.JavaMethodGenerator;
import com.ibm.etools.ejbdeploy.java.codegen.JavaParameterDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.Method;

public class DefinedMethodGenerator extends JavaMethodGenerator
{
    protected Method getMethod()
    {
        return (Method) getSourceElement();
    }

    public String getName()
    {
        return getMethod().getName();
    }

    public String getReturnType()
    {
        JavaHelpers type = getMethodReturnType();
        return type == null ? "void" : type.getQualifiedName();
    }

    public JavaHelpers getMethodReturnType()
    {
        return getMethod().getReturnType();
    }

    /** The method's position in the bean's method table, handed down as the "MethodIndex" cookie. */
    public int getMethodIndex()
    {
        Object index = getSourceContext().getNavigator().getCookie("MethodIndex");
        return index instanceof Integer ? ((Integer) index).intValue() : 0;
    }

    public JavaParameterDescriptor[] getParameterDescriptors()
    {
        List params = new ArrayList();
        for (Object o : getMethod().getParameters())
        {
            JavaParameter p = (JavaParameter) o;
            JavaParameterDescriptor d = new JavaParameterDescriptor();
            d.setName(p.getName());
            d.setType(p.getJavaType().getQualifiedName());
            params.add(d);
        }
        return (JavaParameterDescriptor[]) params.toArray(new JavaParameterDescriptor[params.size()]);
    }

    /** The parameter names separated by commas. */
    public String getArgumentString()
    {
        StringBuilder s = new StringBuilder();
        JavaParameterDescriptor[] params = getParameterDescriptors();
        for (int i = 0; i < params.length; i++)
        {
            s.append(i > 0 ? ", " : "").append(params[i].getName());
        }
        return s.toString();
    }

    public String getMethodCallString()
    {
        return getName() + "(" + getArgumentString() + ")";
    }

    /** The signature in method element form: name(type,type). */
    public String getMethodElementSignature()
    {
        StringBuilder s = new StringBuilder(getName()).append('(');
        JavaParameterDescriptor[] params = getParameterDescriptors();
        for (int i = 0; i < params.length; i++)
        {
            s.append(i > 0 ? "," : "").append(params[i].getType());
        }
        return s.append(')').toString();
    }

    /** The declared exceptions, subclasses before their superclasses so that catch blocks compile. */
    public JavaClass[] getSortedExceptionTypes()
    {
        return sortExceptionTypes((JavaClass[]) getMethod().getJavaExceptions().toArray(new JavaClass[0]));
    }

    public static JavaClass[] sortExceptionTypes(JavaClass[] exceptions)
    {
        exceptions = exceptions.clone();
        Arrays.sort(exceptions, new Comparator<JavaClass>() {
            public int compare(JavaClass a, JavaClass b)
            {
                return depth(b) - depth(a);
            }
        });
        return exceptions;
    }

    private static int depth(JavaClass c)
    {
        int depth = 0;
        for (JavaClass s = c.getSupertype(); s != null; s = s.getSupertype())
        {
            depth++;
        }
        return depth;
    }

    protected String[] getExceptions() throws GenerationException
    {
        JavaClass[] exceptions = getSortedExceptionTypes();
        String[] names = new String[exceptions.length];
        for (int i = 0; i < exceptions.length; i++)
        {
            names[i] = exceptions[i].getQualifiedName();
        }
        return names;
    }
}
