/*
 * Maps a WSDL operation name and an input DataObject to a java.lang.reflect.Method on the
 * implementation class named in the SDO type's annotations. The Object entry point unpacks a
 * two-element array and hands off to the typed overload. That overload resolves the class name and
 * loads the class on the thread context class loader inside doPrivileged, then scans its public
 * methods for the first whose operation name matches. A non-empty @WebMethod operationName counts
 * as the operation name; otherwise the Java method name is used. A failed lookup, a failed load or
 * no match all end in a SelectorException.
 */
package com.ibm.wbiserver.selector.j2w;

import com.ibm.wbiserver.datahandler.j2w.util.SDOAnnotationHelper;
import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.dhframework.ImportFunctionSelector;

import commonj.connector.runtime.DataHandlerException;
import commonj.connector.runtime.SelectorException;
import commonj.sdo.DataObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jws.WebMethod;

public class EJBImportFunctionSelector implements ImportFunctionSelector {

    public static final String COPYRIGHT = "\ufffd\ufffd Copyright Example Vendor 2008.";

    private static final long serialVersionUID = -7854850222240953962L;

    protected static String CLASSNAME = EJBImportFunctionSelector.class.getName();

    private Logger log = DataHandlerLogUtil.getLogger("ImportFunctionSelector.JAXWS");

    /**
     * Constructor for EJBImportFunctionSelector
     */
    public EJBImportFunctionSelector() {
        super();
    }

    /**
     * Finds the method in one pass over the class's public methods and returns it as a Method
     * typed as Object.
     */
    public Object getMethod(String wsdlMethodName, DataObject dataObject) throws SelectorException {
        String methodName = "getMethod(String, DataObject)";

        BOModelHelper helper = BOModelHelper.getInstance();
        SDOAnnotationHelper annHelper = new SDOAnnotationHelper(helper.getTypeMetadata());
        Method method = null;
        String implClass = null;

        try {
            // The class name comes from annotation metadata on the DataObject's type, not from the
            // DataObject's values.
            implClass = annHelper.getImplClass(dataObject.getType());
            if (implClass == null)
                throw new DataHandlerException("Implementation class is null in annotations, or annotations cannot be processed");
            // getMethods includes inherited public methods, such as those from Object, so they are
            // candidates too.
            Method methods[] = getMethodsInSecurity(implClass);

            for (int i = 0; i < methods.length; i++) {
                Method methodType = methods[i];
                Annotation methAnnotation = methodType.getAnnotation(javax.jws.WebMethod.class);
                String sourceName = methodType.getName();

                log.logp(Level.FINER, CLASSNAME, methodName, sourceName);
                if (methAnnotation != null) {
                    // An empty operationName means no override, so the Java name stands. For
                    // example, doOrder annotated with operationName "placeOrder" matches the WSDL
                    // name placeOrder but not doOrder.
                    if (!((WebMethod) methAnnotation).operationName().equals(""))
                        sourceName = ((WebMethod) methAnnotation).operationName();
                }

                log.logp(Level.FINER, CLASSNAME, methodName, sourceName);

                // Matching is case-sensitive and stops at the first hit. getMethods returns
                // methods in no fixed order, so overloads sharing a name may resolve to any one of
                // them.
                if (sourceName.equals(wsdlMethodName)) {
                    method = methodType;
                    // found the method
                    break;
                }

            }
        } catch (Exception e) {
            // Every failure in the lookup is wrapped here, including the null-class check above
            // and the SelectorException from getMethodsInSecurity.
            throw new SelectorException(e);
        }

        // Reached with null only when the loop finished without a match.
        if (method == null) {
            Object params[] = { wsdlMethodName, implClass };
            String message = BindingLogUtil.getString("java.invalid.method", params);
            throw new SelectorException(message);

        }

        return method;

    }
    

    public Object getMethod(Object input) throws SelectorException {
        log.entering(CLASSNAME, "getMethod");
        
        // Anything other than an array of at least two elements is rejected; elements past index 1
        // are ignored.
        if (!(input instanceof Object[]) || ((Object[]) input).length < 2) {
            throw new SelectorException("The input to ImportFunctionSelector should be an Object[] including wsdl method name and input dataobject");
        }
        Object[] inputData = (Object[]) input;
        log.exiting(CLASSNAME, "getMethod");
        // Element 0 must be the String operation name and element 1 the DataObject. Wrong element
        // types surface as ClassCastException, not SelectorException.
        return getMethod((String) inputData[0], (DataObject) inputData[1]);
    }
    

    /**
     * Load a class and get all the methods implemented for the class. This
     * method is invoked in an Access controller's doPrivileged() and hence
     * executes with a permission of this code-base.
     * 
     * @param className -
     *            String name of the implementation class
     * 
     * @return Method[] - an array of Class methods
     * 
     * @exception SelectorException
     */
    private Method[] getMethodsInSecurity(final String className) throws SelectorException {
        try {
            return (Method[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws ClassNotFoundException {
                    // The class must be visible to the calling thread's context class loader, so
                    // the result depends on the thread that runs the selector.
                    Class objClass = Thread.currentThread().getContextClassLoader().loadClass(className);
                    return objClass.getMethods();
                }
            });
        } catch (PrivilegedActionException e) {
            // Unwraps the checked exception thrown in run, which can only be
            // ClassNotFoundException.
            throw new SelectorException(e.getException());
        }
    }
}
