package com.ibm.wbiserver.databinding.delimited;

import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.BindingContext;

import java.util.Map;

/**
 * Binding that adds the OutputType choice on top of the delimited HTTP binding's handler
 * invocation.
 */
public class DelimitedDataBinding extends DelimitedHTTPDataBinding
{	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * initialize the class name 
	 */
	private static final String CLASSNAME = DelimitedDataBinding.class.getName();
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.databinding.GenericDataBinding#setBindingContext(java.util.Map)
	 */
	public void setBindingContext(Map bindingContext)
	{
		final String methodName = "setBindingContext(Map bindingContext)";
			
		// log the entry
		BindingLogUtil.logEntry( CLASSNAME, methodName, bindingContext );
		
		// Set the context to the incoming parameter
		this.context = bindingContext;
	
		// Get the binding context
		Object propertiesObject = context.get(BindingContext.BINDING_CONFIGURATION);
		
		// The configuration entry must be a DelimitedDataBindingProperties, or this cast fails.
		DelimitedDataBindingProperties properties = (DelimitedDataBindingProperties) propertiesObject;
		
		String output = properties.getOutputType();
		
		// Only "bytes", ignoring case and surrounding spaces, selects 2, so " Bytes " gives 2.
		// Null, "characters" or any other value gives 1.
		if (output != null && output.trim().equalsIgnoreCase("bytes")) {
			this.outputType = 2;
		} else {
			this.outputType = 1;
		}
		
		// log the exit
		BindingLogUtil.logExit( CLASSNAME, methodName );
	}
	
}
