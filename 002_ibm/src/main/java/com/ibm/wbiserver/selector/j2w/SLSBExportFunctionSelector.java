/*
 * Gives the EIS function name for the Java method passed as the first array element. It returns
 * the @WebMethod operationName when present and non-empty, else the method's Java name.
 */
package com.ibm.wbiserver.selector.j2w;

import commonj.connector.runtime.FunctionSelector;
import commonj.connector.runtime.SelectorException;

import java.lang.reflect.Method;

import javax.jws.WebMethod;

public class SLSBExportFunctionSelector implements FunctionSelector {

	
	public String generateEISFunctionName(Object[] paramNames) throws SelectorException {
		// Only an empty array is rejected here; a null array or a non-Method first element fails
		// with a runtime exception.
		if (paramNames.length == 0) {
        	throw new SelectorException("Input data passed is invalid. Java method name is missing in the array");
        }       
        Method m = (Method)paramNames[0];
        
        WebMethod wm = m.getAnnotation(WebMethod.class);
        if (wm == null) {
        	return m.getName();
        } 
        String name = wm.operationName();
        if (name == null || name.length()==0) {
        	// must use the method name
        	return m.getName();
        }
        	
        return name;
	}
}
