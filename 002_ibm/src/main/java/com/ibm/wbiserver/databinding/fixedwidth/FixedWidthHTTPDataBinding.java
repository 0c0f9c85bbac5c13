package com.ibm.wbiserver.databinding.fixedwidth;

import com.ibm.wbiserver.databinding.GenericDataBinding;
import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandler;
import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandlerProperties;
import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.BindingException;
import commonj.connector.runtime.DataHandlerException;

import java.util.HashMap;

import javax.xml.namespace.QName;

/**
 * Binding that hands each conversion to a new FixedWidthDataHandler, configured from this
 * binding's context.
 */
public class FixedWidthHTTPDataBinding extends GenericDataBinding
{	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * initialize the class name 
	 */
	private static final String CLASSNAME = FixedWidthHTTPDataBinding.class.getName();
	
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
 		FixedWidthDataHandler dataHandler = new FixedWidthDataHandler();
 		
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
 		FixedWidthDataHandler dataHandler = new FixedWidthDataHandler();
 		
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
	 * Builds a new map holding only "ExpectedType" and the binding configuration. No other context
	 * entries reach the handler.
	 */
	public HashMap setupDataHandler() {
		// get the Expected Type
 		QName expectedType = (QName) context.get("ExpectedType");
 		   
 		// Get the properties object
 		HashMap childContext = new HashMap();
 		    		    		
 		// ExpectedType must be a QName; an absent entry is put as null. Put order does not matter
 		// in a HashMap.
 		childContext.put("ExpectedType", expectedType);
 		// The configuration must be a FixedWidthDataHandlerProperties or a subclass, so both the
 		// HTTP and the output-type beans pass.
 		FixedWidthDataHandlerProperties propertiesObject = (FixedWidthDataHandlerProperties) context.get(BindingContext.BINDING_CONFIGURATION);
 		childContext.put(BindingContext.BINDING_CONFIGURATION, propertiesObject);
 		return childContext;
	}
}
