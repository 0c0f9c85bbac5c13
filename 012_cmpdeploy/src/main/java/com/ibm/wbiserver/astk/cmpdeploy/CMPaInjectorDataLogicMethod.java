package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.java.codegen.JavaMethodGenerator;
import com.ibm.etools.ejbdeploy.java.codegen.JavaParameterDescriptor;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.jem.java.Method;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.MethodElement;

/**
 * Generates an injector data-logic method for a pushdown method element.
 * The generated method puts the bean and the method arguments into an
 * IndexedRecord.
 *
 */
public class CMPaInjectorDataLogicMethod extends JavaMethodGenerator {
    
    /**
     * initialize must run before getName, getParameterDescriptors or getBody, because all of them
     * read methodElement.
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003, 2006.";
    
    // cached method for the method element
    private Method cachedMethod = null;
    
    /** Method ejb element */
    private MethodElement methodElement = null;
    
    private Vector exceptionsVector = null;
    private boolean throwsFinderException = false;

    /**
     * Resolves the method at most once per generator. Any failure is rethrown as a
     * GenerationException.
     */
    private Method getMethod() throws GenerationException
    {
        if (cachedMethod == null)
        {
            try
            {
                cachedMethod = CMPaUtil.getMethod(methodElement);
            }
            catch (Throwable t)
            {
                throw new GenerationException(t);
            }
        }

        return cachedMethod;
    }
    
    /**
     * Get the name of the bean class.
     * @return   The bean class name.
     */
    private String getBeanName() 
    {
        EnterpriseBean bean = methodElement.getEnterpriseBean();
        return bean.getEjbClassName();
    }
    
    /**
     * This is the java method's name.
     * @return Java method name
     */
    protected String getName()
    {
        return methodElement.getName();
    }
       
    
    /**
     * Method parameters: the bean, the method arguments and the record
     * @return JavaParameterDescriptor[]
     */
    protected JavaParameterDescriptor[] getParameterDescriptors() throws GenerationException 
    {

        // Create a vector that will hold the parameters
        Vector vector = new Vector(); 
        
        // Create the parameter for the bean class
        JavaParameterDescriptor beanDescriptor = new JavaParameterDescriptor();
        // The bean comes first, so it takes record slot 0.
        beanDescriptor.setType(getBeanName());
        beanDescriptor.setName("bean");
        
        vector.add(beanDescriptor);
        
        // Now create the parameters based on the method element
        int paramCount = 0;
        List params = methodElement.getMethodParams();
        if (params != null)
        {
        
            Iterator iter = params.iterator();
            while(iter.hasNext())
            {
                String param = (String) iter.next();
                // Arguments are numbered from 1 because slot 0 is the bean. getBody must use the
                // same numbering so the argN names match.
                ++paramCount;
                
                JavaParameterDescriptor paramDescriptor = new JavaParameterDescriptor();
                paramDescriptor.setType(param);
                paramDescriptor.setName("arg" + paramCount);
            
                vector.add(paramDescriptor);
            }
        }
        
        // Now create the last parameter, which is an IndexedRecord
        JavaParameterDescriptor recordDescriptor = new JavaParameterDescriptor();
        // The record is always the last parameter. Example: params ["int", "java.lang.String"]
        // give (Bean bean, int arg1, java.lang.String arg2, javax.resource.cci.IndexedRecord
        // record).
        recordDescriptor.setType("javax.resource.cci.IndexedRecord");
        recordDescriptor.setName("record");
        
        vector.add(recordDescriptor);
                
        // convert the vector to an array of parameter descriptors
        JavaParameterDescriptor[] descriptors = new JavaParameterDescriptor[vector.size()];
        for (int index = 0; index < descriptors.length; index++)
            descriptors[index] = (JavaParameterDescriptor) vector.elementAt(index);
        
        return descriptors;
    }

    
    /**
     * @see JavaMethodGenerator#getBody()
     */
    protected String getBody() {
        // Set the cmp bean as the first record object
        String bodyText = "record.set(0, bean);\n";
        
        // Generate the parameters to the IndexedRecord
        List params = methodElement.getMethodParams();

        // With null or empty params, the body only stores the bean.
        if (params != null)
        {
            int paramCount = 0;
        
            Iterator iter = params.iterator();
            while(iter.hasNext())
            {
                String param = (String) iter.next();
                ++paramCount;
                // Each argument goes to the slot equal to its number, passed through
                // CMPaUtil.wrapPrimitive with its declared type name. Example: "record.set(1,
                // …arg1…);".
                bodyText = bodyText + "record.set(" + paramCount + ", " + CMPaUtil.wrapPrimitive(param,  "arg" + paramCount) + ");\n";
            }
        }
        
        return bodyText;
    }
    
    /**
     * Initialize method.
     * @param   method   Object which represents a method.
     * @throws  GenerationException   Code generation exception
     */
    @Override
    public void initialize(Object method) throws GenerationException {
        super.initialize(method);
        
        // Save the current methodElement
        methodElement = (MethodElement) method;
    }
    
}
