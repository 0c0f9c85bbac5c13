package com.ibm.wbiserver.databinding.fixedwidth;

import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.BindingContext;

import java.util.Map;

/**
 * Binding that adds the OutputType choice on top of the fixed-width HTTP binding's handler
 * invocation.
 */
public class FixedWidthDataBinding extends FixedWidthHTTPDataBinding
{	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * initialize the class name 
	 */
	private static final String CLASSNAME = FixedWidthDataBinding.class.getName();
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.databinding.GenericDataBinding#setBindingContext(java.util.Map)
	 */
	public void setBindingContext(Map bindingContext)
	{
		final String methodName = "setBindingContext(Map bindingContext)";
			
		// log the entry
		BindingLogUtil.logEntry( CLASSNAME, methodName,  bindingContext );
		
		// Set the context to the incoming parameter
		this.context = bindingContext;
	
		// Get the binding context
		Object propertiesObject = context.get(BindingContext.BINDING_CONFIGURATION);
			
		// Any other configuration type, or null, leaves outputType as it was instead of failing.
		if (propertiesObject instanceof FixedWidthDataBindingProperties) {
			FixedWidthDataBindingProperties properties = (FixedWidthDataBindingProperties) propertiesObject;
			
			String output = properties.getOutputType();
			
			// Only "bytes", ignoring case and surrounding spaces, selects 2, so " Bytes " gives 2.
			// Null or any other value gives 1.
			if (output != null && output.trim().equalsIgnoreCase("bytes")) {
				this.outputType = 2;
			} else {
				this.outputType = 1;
			}
		}
		
		// log the exit
		BindingLogUtil.logExit( CLASSNAME, methodName );
	}
	
}
