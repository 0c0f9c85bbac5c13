package com.ibm.wbiserver.databinding.delimited;

import com.ibm.wbiserver.databinding.GenericDataBinding;
import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandler;
import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerProperties;
import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.BindingException;
import commonj.connector.runtime.DataHandlerException;

import java.util.HashMap;

import javax.xml.namespace.QName;

/**
 * Binding that hands each conversion to a new DelimitedDataHandler, configured from this binding's
 * context.
 */
public class DelimitedHTTPDataBinding extends GenericDataBinding
{	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * initialize the class name 
	 */
	private static final String CLASSNAME = DelimitedHTTPDataBinding.class.getName();
	
 	/* (non-Javadoc)
 	 * @see com.ibm.wbiserver.databinding.GenericDataBinding#invokeDataHandler(java.lang.Object, java.lang.Class, java.lang.Object)
 	 */
 	protected Object invokeDataHandler(Object o, Class clazz, Object bindingContext) throws BindingException, DataHandlerException
 	{		
 		// A new handler per call means no handler state carries over between calls. The
 		// bindingContext argument is only logged; the handler sees childContext alone.
 		final String methodName = "invokeDataHandler(Object source, Object target, Object headers)";
 		
 		// log the entry
		BindingLogUtil.logEntry(CLASSNAME, methodName,  new Object[] { o, clazz, bindingContext } );
		
  		// Create the data handler
 		DelimitedDataHandler dataHandler = new DelimitedDataHandler();
 		
 		// Get the properties object
 		HashMap childContext = setupDataHandler();
 		    		    		
 		// Set the context to the incoming parameter
 		dataHandler.setBindingContext(childContext);
 		    		
 		// invoke the data handler passing it the object
 		Object returnValue = dataHandler.transform(o, clazz, null);
 		    		
 		// log the exit
	 	BindingLogUtil.logExit(CLASSNAME, methodName);
	    		
	 	return returnValue;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.databinding.GenericDataBinding#invokeDataHandler(java.lang.Object, java.lang.Object, java.lang.Object)
	 */
	protected void invokeDataHandler(Object o, Object businessObject, Object bindingContext) throws BindingException, DataHandlerException
 	{		
 		// Same setup as the other overload, but the handler fills the given businessObject instead
 		// of returning a new object.
 		final String methodName = "invokeDataHandler(Object source, Object target, Object headers)";
 		
 		// log the entry
		BindingLogUtil.logEntry( CLASSNAME, methodName, new Object[] { o, businessObject, bindingContext });
		
   		// Create the data handler
 		DelimitedDataHandler dataHandler = new DelimitedDataHandler();
 		
 		// Get the properties object
 		HashMap childContext = setupDataHandler();
 		
 		// Set the binding context
 		dataHandler.setBindingContext(childContext);
 		    		
 		// invoke the data handler
 		dataHandler.transformInto(o, businessObject, null);
 		    		
 		// log the exit
	 	BindingLogUtil.logExit(CLASSNAME, methodName);
	 }

	public byte[] getBytes() {
		// Returns the inherited array itself, not a copy.
		return bytes;
	}
	
	/**
	 * Builds a new map holding only the binding configuration and "ExpectedType". No other context
	 * entries reach the handler.
	 */
	public HashMap setupDataHandler() {
		// get the Expected Type
 		QName expectedType = (QName) context.get("ExpectedType");
 		   
 		// Get the properties object
 		HashMap childContext = new HashMap();
 		    		    		
 		// The configuration must be a DelimitedDataHandlerProperties or a subclass, so both the
 		// HTTP and the output-type beans pass.
 		DelimitedDataHandlerProperties propertiesObject = (DelimitedDataHandlerProperties) context.get(BindingContext.BINDING_CONFIGURATION);
 		childContext.put(BindingContext.BINDING_CONFIGURATION, propertiesObject);
 		// ExpectedType must be a QName. An absent entry is put as null.
 		childContext.put("ExpectedType", expectedType);
 		return childContext;
	}
}
