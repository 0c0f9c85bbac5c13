package com.ibm.wbiserver.faults.j2w;

import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.dhframework.faults.FaultSelector;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class implements FaultSelector JAXWS Faults. 
 * 
 *
 */
public class EJBFaultSelector implements FaultSelector {

	public final static String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2008.";

	protected static String CLASSNAME = EJBFaultSelector.class.getName();


	/** Serial Version UID */
	private static final long serialVersionUID = -7854850222240953963L;

	private static final String TARGET_METHOD = "TARGET_METHOD";

	/** Target method taken from the binding context */
	Method method = null;

	DataHandlerLogUtil log = new DataHandlerLogUtil("FaultSelector.JAXWS");

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.websphere.dhframework.faults.FaultSelector#getFaultName(java.lang.Object)
	 */
	/**
	 * Extracts the fault name from the Java Runtime Exception or Business Fault.
	 * The fault name is extracted from the full type name of the Exception.
	 * 
	 */
	public String getFaultName(Object source) {
		log.logEntry(CLASSNAME, "getFaultName");

		// Any input other than an Object[], including null, is rejected with a RuntimeException.
		if(!(source instanceof Object[]))
			throw new RuntimeException("The input for FaultSelector should be in Object[]");
		
		String faultName = null;
		Object[] inputs = (Object[])source;
		// Only a single-element array holding an Exception is a fault. Any other array gives a
		// null name.
		if(inputs.length == 1 && inputs[0] instanceof Exception) {
			Exception e = (Exception)inputs[0];
			// The name is the fully qualified class name, for example "java.io.IOException".
			faultName = e.getClass().getName();
		}
		
		log.logExit(CLASSNAME, "getFaultName");
		return faultName;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.websphere.dhframework.faults.FaultSelector#getResponseType(java.lang.Object)
	 */
	/**
	 * Extracts the response type from the given input.
	 * 
	 * The response type returned is either RESPONSE or BUSINESS_FAULT or RUNTIME_EXCEPTION. 
	 *
	 */
	public ResponseType getResponseType(Object source) {
		log.logEntry(CLASSNAME, "getResponseType");

		if(!(source instanceof Object[]))
			throw new RuntimeException("The input for FaultSelector should be in Object[]");
		
		Object[] inputs = (Object[])source;
		if(inputs.length == 1 && inputs[0] instanceof Exception) {
			Exception e = (Exception)inputs[0];
			log.logData(CLASSNAME, "getResponseType", e.getClass().getName());

			// RemoteException and its subclasses are always runtime, even if the target method
			// declares them.
			if(e instanceof RemoteException) {
				// It is a plain System Exception, we treat it as runtime
				log.logExit(CLASSNAME, "getResponseType");
				return ResponseType.RUNTIME_EXCEPTION;
			} else {
				// setBindingContext must have been called first to supply the target method.
				Class[] excTypes = method.getExceptionTypes();
				boolean found = false;
				for(int i=0; i<excTypes.length; i++) {
					Class c = excTypes[i];
					// The class must match exactly. A subclass of a declared exception is not
					// found and is treated as runtime.
					if(e.getClass() == c) {
						found = true;
						break;
					}
				}
				
				if(found) {
					// it is in fault list for the operation, so it is Business fault
					log.logExit(CLASSNAME, "getResponseType");
					return ResponseType.BUSINESS_FAULT;
				} else {
					// not found in fault list, so, it is not a Business fault
					log.logExit(CLASSNAME, "getResponseType");
					return ResponseType.RUNTIME_EXCEPTION;
				}
			}
		}

		log.logExit(CLASSNAME, "getResponseType");
		// Anything other than a single Exception, including an empty array, counts as a normal
		// response.
		return ResponseType.RESPONSE;
	}

	@SuppressWarnings("unchecked")
	public void setBindingContext(Map bindingContext) {
		log.logEntry(CLASSNAME, "setBindingContext");

		// The TARGET_METHOD entry is required. Without it the error message is logged and a
		// RuntimeException is thrown.
		method = (Method) bindingContext.get(TARGET_METHOD);
		if (method == null) {
			Object[] paramValues = new Object[] { "setBindingContext",
					TARGET_METHOD };
			String errMessage = log.getString("java.invalid.method",
					paramValues);
			log.logData(CLASSNAME, "setBindingContext", errMessage);
			throw new RuntimeException("The " + TARGET_METHOD
					+ " not set in BindingContext");
		}
		
		log.logExit(CLASSNAME, "setBindingContext");
	}

}
