/*
 * Generates one concrete-bean method that forwards a push-down call. The signature comes from the
 * method element and its resolved Java method. The body fetches an input record, passes the
 * arguments through the injector, runs the find, and maps wrapped exceptions back to the declared
 * ones. initialize must run first, because every other method reads the stored method element. The
 * resolved method and its exception list are cached in fields after first use.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.java.codegen.JavaMethodGenerator;
import com.ibm.etools.ejbdeploy.java.codegen.JavaParameterDescriptor;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.Method;
import org.eclipse.jst.j2ee.ejb.MethodElement;

public class CMPaConcreteBeanDataLogicMethod extends JavaMethodGenerator
{
  public static final String COPYRIGHT = 
			"(C) Copyright Example Vendor 2003, 2006.";
  /**
   * Resolved lazily by getMethod; a null result is not kept, so the lookup repeats on the next
   * call.
   */
  private Method cachedMethod = null;

  private MethodElement methodElement = null;

  /**
   * throwsFinderException is set only while getExceptionsVector fills the vector, so it stays
   * false until that method has run on this instance.
   */
  private Vector exceptionsVector = null;
  private boolean throwsFinderException = false;

  public CMPaConcreteBeanDataLogicMethod()
  {
  }

  private Method getMethod() throws GenerationException
  {
    if (cachedMethod == null)
      try
      {
	  cachedMethod = CMPaUtil.getMethod(methodElement);
      }
      catch (Throwable t)
      {
	throw new GenerationException(t);
      }
    return cachedMethod;
  }

  protected String getName()
  {
    return methodElement.getName();
  }

  protected JavaParameterDescriptor[] getParameterDescriptors() throws GenerationException
  {
    // Parameters are named by position starting at 1, so the types int and java.lang.String give
    // int arg1 and java.lang.String arg2, the same names getBody passes on.
    Vector vector = new Vector();
    List params = methodElement.getMethodParams();
    if (params != null)
    {
      int paramCount = 0;
      Iterator iter = params.iterator();
      while (iter.hasNext())
      {
        String param = (String)iter.next();
        paramCount++;
      
        JavaParameterDescriptor descriptor = new JavaParameterDescriptor();
        descriptor.setType(param);
        descriptor.setName("arg" + paramCount);
        vector.add(descriptor);
      }
    }
      
    JavaParameterDescriptor[] descriptors = new JavaParameterDescriptor[vector.size()];
    for (int i = 0; i < descriptors.length; i++)
      descriptors[i] = (JavaParameterDescriptor)vector.elementAt(i);
    return descriptors;
  }

  private Vector getExceptionsVector() throws GenerationException
  {
    if (exceptionsVector == null)
    {
      // The empty vector is stored before the lookup, so if getMethod throws or finds nothing,
      // later calls return it empty without trying again.
      exceptionsVector = new Vector();

      Method method = getMethod();
      if (method == null)
        return exceptionsVector;

      List exceptionList = method.getJavaExceptions();
      Iterator iter = exceptionList.iterator();
      while (iter.hasNext())
      {
        JavaClass exception = (JavaClass)iter.next();
        String exceptionName = exception.getJavaName();
        if (exceptionName.equals("javax.ejb.FinderException"))
          throwsFinderException = true;
        exceptionsVector.add(exceptionName);
      }
    }
    return exceptionsVector;
  }

  protected String[] getExceptions() throws GenerationException
  {
    Vector vector = getExceptionsVector();
    String[] exceptions = new String[vector.size()];
    for (int i = 0; i < exceptions.length; i++)
    {
      exceptions[i] = (String)vector.elementAt(i);
    }
    return exceptions;
  }

  protected String getReturnType() throws GenerationException
  {
    Method method = getMethod();
    // With no resolved method, the generated method returns java.lang.Object.
    if (method == null)
      return "java.lang.Object";
    JavaHelpers returnType = method.getReturnType();
    return returnType.getJavaName();
  }

  protected String getBody() throws GenerationException
  {
    String body = "";
    String methodName = methodElement.getName();

    String returnType = getReturnType();

    body += "javax.resource.cci.IndexedRecord record = " +
            "instanceExtension.getInputRecord(\"" + methodName + "\");\n";

    // For a method foo with two parameters this emits getInjector().foo(this, arg1, arg2,
    // record);.
    body += "getInjector()." + methodName + "(this";
    
    List params = methodElement.getMethodParams();
    if (params != null)
    {
      int paramCount = 0;
      Iterator iter = params.iterator();
      while (iter.hasNext())
      {
        String s = (String)iter.next();
        paramCount++;
        body += ", arg" + paramCount;
      }
    }
    
    body += ", record);\n";

    body += "try {\n";
    String returnString = "\t";
    // Only a void method leaves out return; the executeFind call text is passed through
    // CMPaUtil.unwrapPrimitive together with the return type.
    if (!returnType.equals("void"))
      returnString += "return ";

    body += returnString + 
            CMPaUtil.unwrapPrimitive
            (returnType, "instanceExtension.executeFind(\"" + methodName + "\", record)") + ";\n";

    // Reads the flag as left by any earlier getExceptionsVector call, because getBody fills the
    // vector only after this check. When the flag is false, the generated catch wraps a
    // FinderException in an EJBException.
    if (!throwsFinderException)
    {
      body += "} catch (javax.ejb.FinderException fe) {\n";
      body += "\tthrow new javax.ejb.EJBException(fe);\n";
    }

    Vector vector = null;
    try
    {
      vector = getExceptionsVector();
    }
    catch (GenerationException ge)
    {
    }
    if ((vector != null) && !vector.isEmpty())
    {
      body += "} catch (javax.ejb.EJBException ee) {\n";

      // There can only be one caused-by exception wrapped by an EJBException
      body += "\tException cause = ee.getCausedByException();\n";

      // Generate a list of if/then/else statements, to test whether the
      // caused-by exception is a declared exception.  If the cause doesn't
      // match a declared exception, then re-throw the EJBException.
      String exceptionName = (String)vector.elementAt(0);
      // For declared exceptions A and B this emits if (cause instanceof A) throw (A) cause; else
      // if (cause instanceof B) throw (B) cause; else throw ee;, testing them in declared order.
      body += "\tif (cause instanceof " + exceptionName + ") {\n";
      body += "\t\tthrow (" + exceptionName + ") cause;\n";
      for (int i = 1; i < vector.size(); i++)
      {
        exceptionName = (String)vector.elementAt(i);
        body += "\t} else if (cause instanceof " + exceptionName + ") {\n";
        body += "\t\tthrow (" + exceptionName + ") cause;\n";
      }
      body += "\t} else {\n";
      body += "\t\tthrow ee;\n";
      body += "\t}\n";
    }

    // Closes whichever catch block was emitted last.
    body += "}\n";

    return body;
  }
 
  public void initialize(Object method) throws GenerationException
  {
    super.initialize(method); 
    // Stored after super.initialize; getName, getParameterDescriptors and getBody all read this
    // field.
    this.methodElement = (MethodElement)method;
  }
}
