/*
 * Adds an output type string that FixedWidthDataBinding reads when its binding configuration is of
 * this type, and that the OutputType property is synced with.
 */
package com.ibm.wbiserver.databinding.fixedwidth;

import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandlerProperties;

public class FixedWidthDataBindingProperties extends FixedWidthDataHandlerProperties {

	
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to characters; only a trimmed, case-insensitive "bytes" gives output type 2, and
	 * any other text or null gives 1.
	 */
	protected String outputType = "characters";
	
	/**
	 * @return Returns the outputType.
	 */
	public String getOutputType() {
		return outputType;
	}
	
	/**
	 * @param outputType the outputType to set
	 */
	public void setOutputType( String outputType)
	{
		this.outputType = outputType;
	}
	
}
